/*
 * Keeps the settings of one ATC2 unit as named entries in the inherited parameter list and turns
 * them into core-generation arguments. Each setter takes a notify flag: when it is true, the
 * setter fires the matching change event to registered listeners. readProperties loads every
 * setting with notify off, then calls applyAllParameters to announce them all in one pass. Pin
 * index 0 is the clock pin and data pins sit at indices 1 to N. The width of a data port is
 * derived from the data pin count, the capture mode and the TDM rate, so those settings must be
 * set before per-port signals are read or written.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.util.SignalInfo;
import com.ellarel.chipscope.common.util.SignalReader;
import com.ellarel.chipscope.coremanager.DeviceFamily;
import com.ellarel.chipscope.coremanager.iostandard.IOStandardManager;
import com.ellarel.chipscope.generator.GeneratorGlobals;

import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

public final class ATC2Model extends UnitModelBase {
   
    private static final String MODELNAME = "ATC2MODEL";
    /**
     * Prefix returned by getModelPrefix, used by code outside this class to build property keys
     * for this unit.
     */
    private static final String ATC2PREFIX = "atc2.";

    // Parameters
    private static final String PARAM_clockEdge = "clockEdge";
    private static final String PARAM_captureMode = "captureMode";
    private static final String PARAM_tdmRate = "tdmRate";
    private static final String PARAM_pinSelectionMode = "pinSelectionMode";
    private static final String PARAM_endpointType = "endpointType";
    private static final String PARAM_dataPinCount = "dataPinCount";
    private static final String PARAM_pinConnection = "pinConnection";
    private static final String PARAM_pinLocation = "pinLocation";
    private static final String PARAM_ioStandard = "ioStandard";
    private static final String PARAM_outputDrive = "outputDrive";
    private static final String PARAM_slewRate = "slewRate";
    private static final String PARAM_dataPortCount = "dataPortCount";
    private static final String PARAM_dataPortWidth = "dataPortWidth";
    private static final String PARAM_dataChannel = "dataChannel";
    private static final String PARAM_clockChannel = "clockChannel";
    /**
     * Names accepted by isValidParameter; indexed names carry regex fragments, so
     * "pinLocation<12>" or "dataChannel<3><17>" fit the patterns, with up to three digits for pin
     * and bit indices and up to two for the port index.
     */
    private static final String[] validParameters = {
        PARAM_clockEdge,
        PARAM_captureMode,
        PARAM_tdmRate,
        PARAM_pinSelectionMode,
        PARAM_endpointType,
        PARAM_dataPinCount,
        PARAM_pinConnection + "<" + "\\d{1,3}" + ">", 
        PARAM_pinLocation + "<" + "\\d{1,3}" + ">", 
        PARAM_ioStandard + "<" + "\\d{1,3}" + ">", 
        PARAM_outputDrive + "<" + "\\d{1,3}" + ">", 
        PARAM_slewRate + "<" + "\\d{1,3}" + ">", 
        PARAM_clockChannel,
        PARAM_dataPortCount,
        PARAM_dataPortWidth + "<" + "\\d{1,2}" + ">",
        PARAM_dataChannel + "<" + "\\d{1,2}" + ">" + "<" + "\\d{1,3}" + ">"
    };


    // String values for parameters
    public static final String CLOCK_RISING = "RISING";
    public static final String CLOCK_FALLING = "FALLING";
    /**
     * Lists the choices for the clock edge; getCoregenParams adds -invertclock only for the
     * falling edge.
     */
    public static final String[] CLOCKEDGES = {CLOCK_RISING, CLOCK_FALLING};

    public static final String CAPTURE_STATE = "STATE"; 
    public static final String CAPTURE_TIMING = "TIMING"; 
    /**
     * State capture is the default; CAPTURE_DEFAULT and DEFAULT_CAPTUREMODE name the same value.
     */
    public static final String CAPTURE_DEFAULT = CAPTURE_STATE; 
    public static final String[] CAPTUREMODES = {CAPTURE_STATE, CAPTURE_TIMING};
    public static final String DEFAULT_CAPTUREMODE = CAPTURE_STATE;
    
    public static final String TDMRATE_1X = "1X";
    public static final String TDMRATE_2X = "2X";
    public static final String TDMRATE_DEFAULT = TDMRATE_1X; 
    /**
     * setTDMRate(String) parses only the first character of these labels, so "2X" is stored as the
     * integer 2.
     */
    public static final String[] TDMRATES = {TDMRATE_1X, TDMRATE_2X};
    
    /**
     * Both selection modes are taken from the generator's shared table, so their text is defined
     * there rather than here.
     */
    public static final String PINSELECT_ALLPINS = GeneratorGlobals.ATC2_PIN_CHANGE_MODE_DATA[1];
    public static final String PINSELECT_INDIVIDUAL = GeneratorGlobals.ATC2_PIN_CHANGE_MODE_DATA[0];
    public static final String PINSELECT_DEFAULT = PINSELECT_ALLPINS; 
    public static final String[] PINSELECTMODES = {PINSELECT_ALLPINS, PINSELECT_INDIVIDUAL};
    
    public static final String ENDPOINT_SINGLEENDED = "SINGLE-ENDED";
    public static final String ENDPOINT_DIFFERENTIAL = "DIFFERENTIAL";
    /**
     * getCoregenParams maps single-ended to -drivertype=0 and differential to -drivertype=1.
     */
    public static final String ENDPOINT_DEFAULT = ENDPOINT_SINGLEENDED;
 
    // Valid range values
    public static final int MINDATAPINCOUNT = 4;
    public static final int MAXDATAPINCOUNT = 128;
    public static final int DEFAULTDATAPINCOUNT = 8;
    public static final int DEFAULTCLOCKPINCOUNT = 1;
    /**
     * Nine is the eight default data pins plus the one clock pin, matching getPinCount on a fresh
     * model.
     */
    public static final int DEFAULTPINCOUNT = 9;  //Default data + default clock
   
    /**
     * Port count choices as strings; the largest equals MAXDATAPORTCOUNT.
     */
    public static final String DATAPORTS[] = {"1", "2", "4", "8", "16","32"};
    public static final int MAXDATAPORTCOUNT = 32;
    
    public boolean isValidDeviceFamily(int deviceFamily) {
        return isValidATC2Family(deviceFamily);
    }
    
    /**
     * The enum value indexes DeviceFamily.DEVICEFAMILIES directly, so a value outside that array's
     * bounds throws ArrayIndexOutOfBoundsException; otherwise the name is checked against the
     * families enabled for ATC2.
     */
    public static boolean isValidATC2Family(int deviceFamilyEnum) {
		// look up the device family string
		String familyName = DeviceFamily.DEVICEFAMILIES[deviceFamilyEnum];
		
		if (DeviceFamily.getInstance().getEnabledATC2FamilyNames().contains(familyName)) {
		    return true;
		}  
		
		return false;
	}

    /**
     * Every port has the same width, so the index does not change the result.
     */
    public int getDataPortWidth(int index) {
        return getDataWidth();
    }

    /**
     * Timing mode adds one bit to the pin count before the TDM rate multiplies it; for example 8
     * data pins in timing mode at 2X gives (8 + 1) * 2 = 18 bits, and in state mode at 1X gives 8.
     */
    private int getDataWidth() {
        int pinCount = getDataPinCount();
        if(isTimingMode())
            pinCount++;
        return getTDMRateAsInteger() * pinCount;
    }

    /**
     * Fires every change event once so listeners can rebuild from the current state: the unit-wide
     * settings first, then the four pin events for each pin, then clock signal and port count,
     * then each port's width followed by one event per bit. With the defaults (8 data pins, one
     * port, state mode, 1X) that is 6 + 9 * 4 + 2 + 1 + 8 = 53 events.
     */
    public void applyAllParameters()
    {
        fireClockEdgeChanged(new ATC2ModelChangeEvent(this));
        fireCaptureModeChanged(new ATC2ModelChangeEvent(this));
        fireTDMRateChanged(new ATC2ModelChangeEvent(this));
        firePinSelectionModeChanged(new ATC2ModelChangeEvent(this));
        fireEndpointTypeChanged(new ATC2ModelChangeEvent(this));
        firePinCountChanged(new ATC2ModelChangeEvent(this));

        // getPinCount includes the clock pin, so pin events run from index 0 (clock) to the last
        // data pin.
        for(int index=0; index < getPinCount(); index++)
        {
            firePinLocationChanged(new ATC2ModelChangeEvent(this, index));
            fireIOStandardChanged(new ATC2ModelChangeEvent(this, index));
            fireOutputDriveChanged(new ATC2ModelChangeEvent(this, index));
            fireSlewRateChanged(new ATC2ModelChangeEvent(this, index));
        }

        fireClockSignalChanged(new ATC2ModelChangeEvent(this));
        fireDataPortCountChanged(new ATC2ModelChangeEvent(this));

        for(int index=0; index < getDataPortCount(); index++)
        {
            fireDataPortWidthChanged(new ATC2ModelChangeEvent(this, index));
            // Width is taken after the width event, from the current pin count, mode and rate.
            int width = getDataWidth();

            for(int pos=0; pos < width; pos++)
                fireDataSignalChanged(new ATC2ModelChangeEvent(this, index, pos));
        }
    }

    /**
     * Empties the parameter list and rebuilds the defaults with events enabled, then resets the
     * changed flag so a freshly defaulted model is reported as unchanged.
     */
    public void setDefaultValues() {
        paramList.clear();
 
        setClockEdge(CLOCK_RISING, true);
        setCaptureMode(CAPTURE_STATE, true);
        setTDMRate(TDMRATE_1X, true);
        setPinSelectionMode(PINSELECT_DEFAULT, true);
        setEndpointType(ENDPOINT_SINGLEENDED, true);

        // After the clear, getDataPinCount already returns the default 8, so setDataPinCount sees
        // no change and neither stores nor fires; the two events below are fired explicitly for
        // that reason.
        setDataPinCount(DEFAULTDATAPINCOUNT, true);
        firePinCountChanged(new ATC2ModelChangeEvent(this));
        fireDataPortWidthChanged(new ATC2ModelChangeEvent(this));
        // A port count of 1 is stored here because getDataPortCount would otherwise fall back to 0
        // ports.
        setDataPortCount(1, true);
        clearPins();
        clearSignals();

        setModelHasChanged(false);
    }

    /**
     * Removes the clock signal key and every indexed dataChannel key, leaving pin and unit
     * settings in place.
     */
    public void clearSignals()
    {
        for(Enumeration e = paramList.keys();e.hasMoreElements();) {
            String key = (String)e.nextElement();
            // The clock key has no index, so it is matched without the "<" suffix used for the
            // data keys.
            if(key.startsWith(PARAM_clockChannel)) {
                paramList.remove(key);
            }
            if(key.startsWith(PARAM_dataChannel + "<")) {
                paramList.remove(key);
            }
        }
    }

    /**
     * Drops the four per-pin settings for one pin index; index 0 is the clock pin and data pin i
     * is index i + 1, so the getters then return "" for it.
     */
    public void clearPin(int pinNumber)
    {
        paramList.remove(PARAM_pinLocation + "<" + pinNumber + ">");
        paramList.remove(PARAM_ioStandard + "<" + pinNumber + ">");
        paramList.remove(PARAM_outputDrive + "<" + pinNumber + ">");
        paramList.remove(PARAM_slewRate + "<" + pinNumber + ">");
    }

    /**
     * Removes the location, I/O standard, drive and slew entries of every pin; the "<" in each
     * prefix keeps the match to indexed keys only.
     */
    public void clearPins()
    {
        for(Enumeration e = paramList.keys();e.hasMoreElements();) {
            String key = (String)e.nextElement();
            if(key.startsWith(PARAM_pinLocation + "<")) {
                paramList.remove(key);
            }
            if(key.startsWith(PARAM_ioStandard + "<")) {
                paramList.remove(key);
            }
            if(key.startsWith(PARAM_outputDrive + "<")) {
                paramList.remove(key);
            }
            if(key.startsWith(PARAM_slewRate + "<")) {
                paramList.remove(key);
            }
        }
    }

    protected boolean isValidParameter(String param) {
        return ModelBase.isValidParameter(validParameters, param);
    }

    public boolean isValidModel()
    {
        boolean result = true;

        return result;
    }

    /**
     * Reads the unit's settings from properties whose keys begin with unitPrefix, using defaults
     * for missing keys and "" for missing pin and signal entries. All setters run with notify off;
     * the changed flag is then reset and applyAllParameters announces the loaded state.
     */
    public void readProperties(Properties props, String unitPrefix) {

        // The signal reader supplies the clock signal and the data port count; the individual data
        // bits are read directly below.
        SignalReader reader = new SignalReader();
        reader.setPrefix(unitPrefix);
        SignalInfo signalInfo = reader.importFromProperties(props);
 
        // Data pin count, capture mode and TDM rate must be stored before the loops below, because
        // getDataWidth and getPinCount are computed from them.
        int pinCount = getProperty(props, unitPrefix+PARAM_dataPinCount, DEFAULTDATAPINCOUNT);
        setDataPinCount(pinCount, false);
        String clockEdge = getProperty(props, unitPrefix+PARAM_clockEdge, CLOCK_RISING);
        setClockEdge(clockEdge, false);
        String captureMode = getProperty(props, unitPrefix+PARAM_captureMode, CAPTURE_DEFAULT);
        setCaptureMode(captureMode, false);
        String tdmRate = getProperty(props, unitPrefix+PARAM_tdmRate, TDMRATE_DEFAULT);
        setTDMRate(tdmRate, false);
        String pinChangeMode = getProperty(props, unitPrefix+PARAM_pinSelectionMode, PINSELECT_DEFAULT);
        setPinSelectionMode(pinChangeMode, false);
        String endpointType = getProperty(props, unitPrefix+PARAM_endpointType, ENDPOINT_DEFAULT);
        setEndpointType(endpointType, false);

        setClockSignal(signalInfo.getClockSignal(), false);
        setDataPortCount(signalInfo.getDataPortCount(), false);

        for(int index=0; index < getDataPortCount(); index++) {
            int width = getDataWidth();
            for(int pos=0; pos < width; pos++) {
                // For example port 0, bit 3 reads the property unitPrefix + "dataChannel<0><3>".
                String key = PARAM_dataChannel + "<" + index + ">" + "<" + pos + ">"; 
                String sig = getProperty(props, unitPrefix+key, "");
                setDataSignal(index, pos, sig, false);
            }
        }

        // Pin loop covers the clock pin at index 0 and each data pin, so a model with 8 data pins
        // reads indices 0 to 8.
        for(int index=0; index < getPinCount(); index++) {
            String key = PARAM_pinLocation + "<" + index + ">"; 
            String value = getProperty(props, unitPrefix+key, "");
            setPinLocation(value, index, false);
            key = PARAM_ioStandard + "<" + index + ">"; 
            value = getProperty(props, unitPrefix+key, "");
            setIOStandard(value, index, false);
            key = PARAM_outputDrive + "<" + index + ">"; 
            value = getProperty(props, unitPrefix+key, "");
            setOutputDrive(value, index, false);
            key = PARAM_slewRate + "<" + index + ">"; 
            value = getProperty(props, unitPrefix+key, "");
            setSlewRate(value, index, false);
        }

        // Cleared after loading so values read from the file are not reported as user edits.
        setModelHasChanged(false);

        // Have view components update themselves.
        applyAllParameters();
    }

    //---PUBLIC GET METHODS

    public int getPinCount() {
        // One clock pin is always added, so the default 8 data pins give 9.
        return getDataPinCount() + getClockPinCount();
    }

    public int getClockPinCount() { return DEFAULTCLOCKPINCOUNT; }

    public int getDataPinCount() {
        // Falls back to 8 when no count has been stored.
        return getParameter(PARAM_dataPinCount,  DEFAULTDATAPINCOUNT);
    }

    /**
     * Nothing is stored or fired when the value equals the current count. A new count also changes
     * the data port width, so both pin count and width events are fired.
     */
    public void setDataPinCount(int value, boolean notify) {
        if(value != getDataPinCount()) {
            setParameter(PARAM_dataPinCount, value, notify);
            if(notify) {
                firePinCountChanged(new ATC2ModelChangeEvent(this));
                fireDataPortWidthChanged(new ATC2ModelChangeEvent(this));
            }
        }
    }

    public String getClockEdge() {
        return getParameter(PARAM_clockEdge, CLOCK_RISING);
    }

    public void setClockEdge(String value, boolean notify) {
        setParameter(PARAM_clockEdge, value, notify);
        if(notify) {
            fireClockEdgeChanged(new ATC2ModelChangeEvent(this));
        }
    }

    public String getCaptureMode() {
        return getParameter(PARAM_captureMode, CAPTURE_DEFAULT);
    }

    /**
     * Comparison ignores case, so "state" or "State" also count as state mode.
     */
    public boolean isStateMode() {
        return CAPTURE_STATE.equalsIgnoreCase(getCaptureMode());
    }

    public boolean isTimingMode() {
        return CAPTURE_TIMING.equalsIgnoreCase(getCaptureMode());
    }

    /**
     * Capture mode changes the data width by one bit, so a width event follows the mode event.
     */
    public void setCaptureMode(String value, boolean notify) {
        setParameter(PARAM_captureMode, value, notify);
        if(notify) {
            fireCaptureModeChanged(new ATC2ModelChangeEvent(this));
            fireDataPortWidthChanged(new ATC2ModelChangeEvent(this));
        }
    }

    /**
     * Rebuilt from the stored integer: a stored 2 yields "2X".
     */
    public String getTDMRate() {
        int rateVal = getTDMRateAsInteger();
        return "" + rateVal + "X";
    }

    /**
     * Falls back to a rate of 1 when no rate is stored.
     */
    public int getTDMRateAsInteger() {
        int defaultVal = 1;
        return getParameter(PARAM_tdmRate, defaultVal);
    }

    /**
     * Only the first character is parsed, so "2X" becomes 2; an empty string throws
     * StringIndexOutOfBoundsException and a non-digit first character throws
     * NumberFormatException.
     */
    public void setTDMRate(String value, boolean notify) {
        int intValue = 1;
        String numberStr = value.substring(0, 1);
        intValue = Integer.parseInt(numberStr);
        setTDMRate(intValue, notify);
    }

    /**
     * The rate multiplies the data width, so a width event follows the rate event.
     */
    public void setTDMRate(int value, boolean notify) {
        setParameter(PARAM_tdmRate, value, notify);
        if(notify) {
            fireTDMRateChanged(new ATC2ModelChangeEvent(this));
            fireDataPortWidthChanged(new ATC2ModelChangeEvent(this));
        }
    }

    public String getPinSelectionMode() {
        return getParameter(PARAM_pinSelectionMode, PINSELECT_DEFAULT);
    }

    public void setPinSelectionMode(String value, boolean notify) {
        setParameter(PARAM_pinSelectionMode, value, notify);
        if(notify) {
            firePinSelectionModeChanged(new ATC2ModelChangeEvent(this));
        }
    }

    public String getEndpointType() {
        return getParameter(PARAM_endpointType, ENDPOINT_DEFAULT);
    }

    public void setEndpointType(String value, boolean notify) {
        setParameter(PARAM_endpointType, value, notify);
        if(notify) {
            fireEndpointTypeChanged(new ATC2ModelChangeEvent(this));
        }
    }

    /**
     * Keys are "pinLocation<n>"; an unset pin reads as "". The other per-pin accessors follow the
     * same key pattern with their own name.
     */
    public String getPinLocation(int index) {
        String key = PARAM_pinLocation + "<" + index + ">";
        return getParameter(key, "");
    }

    public void setPinLocation(String value, int index, boolean notify) {
        String key = PARAM_pinLocation + "<" + index + ">";
        setParameter(key, value, notify);
        if(notify) {
            firePinLocationChanged(new ATC2ModelChangeEvent(this, index));
        }
    }

    public String getIOStandard(int index) {
        String key = PARAM_ioStandard + "<" + index + ">";
        return getParameter(key, "");
    }

    public void setIOStandard(String value, int index, boolean notify) {
        String key = PARAM_ioStandard + "<" + index + ">";
        setParameter(key, value, notify);
        if(notify) {
            fireIOStandardChanged(new ATC2ModelChangeEvent(this, index));
        }
    }

    public String getOutputDrive(int index) {
        String key = PARAM_outputDrive + "<" + index + ">";
        return getParameter(key, "");
    }

    public void setOutputDrive(String value, int index, boolean notify) {
        String key = PARAM_outputDrive + "<" + index + ">";
        setParameter(key, value, notify);
        if(notify) {
            fireOutputDriveChanged(new ATC2ModelChangeEvent(this, index));
        }
    }

    public String getSlewRate(int index) {
        String key = PARAM_slewRate + "<" + index + ">";
        return getParameter(key, "");
    }

    public void setSlewRate(String value, int index, boolean notify) {
        String key = PARAM_slewRate + "<" + index + ">";
        setParameter(key, value, notify);
        if(notify) {
            fireSlewRateChanged(new ATC2ModelChangeEvent(this, index));
        }
    }

    /**
     * The clock signal key is not indexed; unset reads as "".
     */
    public String getClockSignal() {
        return getParameter(PARAM_clockChannel, "");
    }

    public void setClockSignal(String value, boolean notify) {
        setParameter(PARAM_clockChannel, value, notify);
        if(notify) {
            fireClockSignalChanged(new ATC2ModelChangeEvent(this));
        }
    }

    /**
     * Defaults to 0 ports, in which case the port loops elsewhere in this class do nothing.
     */
    public int getDataPortCount() {
        return getParameter(PARAM_dataPortCount, 0);
    }

    public void setDataPortCount(int value, boolean notify) {
        setParameter(PARAM_dataPortCount, value, notify);
        if(notify) {
            fireDataPortCountChanged(new ATC2ModelChangeEvent(this));
        }
    }

    /**
     * Keys take the form "dataChannel<port><bit>"; an unset bit reads as "".
     */
    public String getDataSignal(int index, int pos) {
        String key = PARAM_dataChannel + "<" + index + ">" + "<" + pos + ">"; 
        return getParameter(key, "");
    }

    public void setDataSignal(int index, int pos, String value, boolean notify) {
        String key = PARAM_dataChannel + "<" + index + ">" + "<" + pos + ">"; 
        setParameter(key, value, notify);
        if(notify) {
           fireDataSignalChanged(new ATC2ModelChangeEvent(this, index, pos));
        }
    }

    /**
     * Returns one entry per bit of the current data width, with "" for unset bits; for 8 data pins
     * at 1X in state mode that is 8 entries.
     */
    public List getDataSignals(int index) {
        List result = new Vector();
        int width = getDataWidth();
        for(int index2=0; index2 < width; index2++) {
            result.add(getDataSignal(index, index2));
        }
        return result;
    }

    /**
     * Writes values.size() bits starting at bit 0 of the port; each element is cast to String, so
     * any other element type throws ClassCastException.
     */
    public void setDataSignals(int index, List values, boolean notify) {
        for(int index2=0; index2 < values.size(); index2++) {
            String value = (String)(values.get(index2));
            setDataSignal(index, index2, value, notify);
        }
    }

    /**
     * Checks the clock signal first, then every bit of every port, and returns false at the first
     * signal checkSignal rejects.
     */
    public boolean validSignalConnections() {
        boolean good;
        good = checkSignal(getClockSignal());
        if(!good)
            return false;

        for(int portIndex=0; portIndex < getDataPortCount(); portIndex++) {
            int width = getDataWidth();
            for(int pos=0; pos < width; pos++) {
                good = checkSignal(getDataSignal(portIndex, pos));
                if(!good)
                    return false;
            }
        }

        return true;
    }

    //---PUBLIC CORE GENERATION METHODS

    public String getCoregenCompName() {
        // For unit 3 the component name is "atc2_3".
        int unitNumber = getUnitNumber();
        String unitNo = java.lang.Integer.toString(unitNumber);
        return "atc2_"+unitNo;
    }

    /**
     * Builds the argument list for the ATC2 core: the core type, then name, output directory and
     * device family from the project's device model, then port count, data pin count, lower-case
     * rate and optional flags, then clock pin settings from pin 0 and one set of settings per data
     * pin.
     */
    public List getCoregenParams() {

        ATC2Model unitModel = this;
        String compName = unitModel.getCoregenCompName();
        InserterProjectModel projectModel = InserterProjectModel.getInstance();
        DeviceModel deviceModel = projectModel.getDeviceModel();
        String outputDir = deviceModel.getOutputDirectory();
        
        List parms = new Vector();
        parms.add("atc2");
        parms.add("-compname="+compName);
        parms.add("-outputdirectory="+outputDir);
        
        String deviceFamily = deviceModel.getDeviceFamilyStr();
        parms.add("-devicefamily="+deviceFamily);
        
        int numPorts = unitModel.getDataPortCount();
        parms.add("-numdataports="+numPorts);
        
        int numPins = unitModel.getDataPinCount();
        parms.add("-numdatapins="+numPins);
        
        String tdmRate = unitModel.getTDMRate();
        // Lower-cased so a rate of 2 is passed as "-rate=2x".
        tdmRate = tdmRate.toLowerCase();
        parms.add("-rate="+tdmRate);
        
        String captureMode = unitModel.getCaptureMode();
        if(captureMode.equals(CAPTURE_TIMING))
            parms.add("-timingmode");

        String clockPolarity = unitModel.getClockEdge();
        if(clockPolarity.equals(CLOCK_FALLING))
            parms.add("-invertclock");
        
        String driverType = unitModel.getEndpointType();
        // An endpoint type matching neither constant adds no -drivertype argument.
        if(driverType.equals(ENDPOINT_SINGLEENDED))
            parms.add("-drivertype=0");
        else if(driverType.equals(ENDPOINT_DIFFERENTIAL))
            parms.add("-drivertype=1");
        
        // Pin index 0 holds the clock pin's settings.
        String clkpinloc = unitModel.getPinLocation(0);
        parms.add("-clkpinloc="+clkpinloc);
        
        String clkpiniostd = unitModel.getIOStandard(0);
        parms.add("-clkpiniostandard="+clkpiniostd);
        
        String clkpindrive = unitModel.getOutputDrive(0);
        parms.add("-clkpindrive="+clkpindrive);
        
        String clkpinslew = unitModel.getSlewRate(0);
        parms.add("-clkpinslew="+clkpinslew);

        // Driver properties are only emitted when every data pin matches the clock pin settings
        boolean isGlobal = true;
        // Data pin i is stored at pin index i + 1, so data pin 0 produces "-datapinloc0=" from pin
        // 1's location. Location is not compared; only I/O standard, drive and slew decide
        // isGlobal, and with zero data pins it stays true.
        int numDataPins = unitModel.getDataPinCount();
        for(int i=0;i<numDataPins;i++) {
            String loc = unitModel.getPinLocation(i+1);
            parms.add("-datapinloc"+i+"="+loc);
            
            String iostd = unitModel.getIOStandard(i+1);
            if(!iostd.equals(clkpiniostd))
                isGlobal = false;
            parms.add("-datapiniostandard"+i+"="+iostd);

            String drive = unitModel.getOutputDrive(i+1);
            if(!drive.equals(clkpindrive))
                isGlobal = false;
            parms.add("-datapindrive"+i+"="+drive);

            String slew = unitModel.getSlewRate(i+1);
            if(!slew.equals(clkpinslew))
                isGlobal = false;
            parms.add("-datapinslew"+i+"="+slew);
        }
        // The encoding is looked up from the clock pin's values, which all data pins share when
        // this branch runs.
        if(isGlobal) {
            int prop = 0;
            try
            {
                IOStandardManager ioManager = IOStandardManager.getInstance();
                prop = ioManager.getEncoding(clkpiniostd, driverType, clkpinslew, clkpindrive);
            }
            catch(Exception exc)
            {
                // encoding stays 0 when it cannot be determined
            }

            // The argument is added even when the lookup threw, in which case its value is 0.
            parms.add("-driverprops="+prop);
        }

        return parms;
    }

    public String getCoregenCompType() {
        return "atc2";
    }

    public String getModelName() {
        // For unit 3 this gives "ATC2MODEL<3>".
        return MODELNAME + "<" + Integer.toString(this.getUnitNumber()) + ">";
    }

    public String getModelPrefix() { return ATC2PREFIX; }

    // ATC2ModelChangeListener support
    private transient Vector ATC2ModelChangeListeners;

    /**
     * Copy-on-write: the list is cloned, changed and swapped in, so a fire method already
     * iterating the old Vector is not affected.
     */
    public synchronized void removeATC2ModelChangeListener(ATC2ModelChangeListener l) {
        if (ATC2ModelChangeListeners != null && ATC2ModelChangeListeners.contains(l)) {
            Vector v = (Vector) ATC2ModelChangeListeners.clone();
            v.removeElement(l);
            ATC2ModelChangeListeners = v;
        }
    }

    /**
     * Creates the list with room for two on first use and ignores a listener that is already
     * registered.
     */
    public synchronized void addATC2ModelChangeListener(ATC2ModelChangeListener l) {
        Vector v = (ATC2ModelChangeListeners == null) ? new Vector(2) : (Vector) ATC2ModelChangeListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            ATC2ModelChangeListeners = v;
        }
    }

    /**
     * Each fire method copies the field once and walks that Vector; because add and remove replace
     * the field rather than change it, the walk sees a fixed snapshot. The field is transient, so
     * after deserialization it is null and no listeners are called until one is added again.
     */
    protected void firePinCountChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).pinCountChanged(e);
            }
        }
    }

    protected void fireClockEdgeChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).clockEdgeChanged(e);
            }
        }
    }

    protected void fireCaptureModeChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).captureModeChanged(e);
            }
        }
    }

    protected void fireTDMRateChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).tdmRateChanged(e);
            }
        }
    }

    protected void firePinSelectionModeChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).pinSelectionModeChanged(e);
            }
        }
    }

    protected void fireEndpointTypeChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).endpointTypeChanged(e);
            }
        }
    }

    protected void firePinLocationChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).pinLocationChanged(e);
            }
        }
    }

    protected void fireIOStandardChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).ioStandardChanged(e);
            }
        }
    }

    protected void fireOutputDriveChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).outputDriveChanged(e);
            }
        }
    }

    protected void fireSlewRateChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).slewRateChanged(e);
            }
        }
    }

    protected void fireDataPortCountChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).dataPortCountChanged(e);
            }
        }
    }

    /**
     * Fired by the pin count, capture mode and TDM rate setters, since each of them changes
     * getDataWidth.
     */
    protected void fireDataPortWidthChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).dataPortWidthChanged(e);
            }
        }
    }

    protected void fireClockSignalChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).clockSignalChanged(e);
            }
        }
    }

    /**
     * The event passed here carries both the port index and the bit position.
     */
    protected void fireDataSignalChanged(ATC2ModelChangeEvent e) {
        if (ATC2ModelChangeListeners != null) {
            Vector listeners = ATC2ModelChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ATC2ModelChangeListener) listeners.elementAt(i)).dataSignalChanged(e);
            }
        }
    }

}
