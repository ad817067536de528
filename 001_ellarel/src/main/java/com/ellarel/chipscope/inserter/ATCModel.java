/*
 * Holds one capture unit's external-capture settings as keyed parameters on top of ILAModelBase:
 * transmit rate, output buffer type, and the counts and locations of data and clock pins. It also
 * derives resource counts, maximum clock frequency and data width from the rate. Each setter
 * stores its value through setParameter and notifies listeners that implement
 * ATCModelChangeListener only when told to mark the model changed. Pin locations are stored per
 * index, so the matching pin count must be set before the pin lists read them back. readProperties
 * loads everything silently, applyAllParameters re-fires every notification, and getCoregenParams
 * turns the state into command-line style arguments.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.coremanager.DeviceFamily;
import com.ellarel.chipscope.generator.GeneratorGlobals;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

public final class ATCModel extends ILAModelBase {

  /**
   * Combined with the unit number in getModelName, giving for example ATCMODEL<3>.
   */
  private static final String MODELNAME = "ATCMODEL";
  private static final String ATCPREFIX = "ilaatc.";

  /**
   * Parameter keys; the two pin-location keys get an "<index>" suffix per pin, e.g.
   * extCapDataPinLoc<0>.
   */
  private static final String PARAM_captureRate = "externalCaptureRate";
  private static final String PARAM_obufType = "extCapObufType";
  private static final String PARAM_dataPinCount = "extCapNumDataPins";
  private static final String PARAM_dataPinLoc = "extCapDataPinLoc";
  private static final String PARAM_clockPinCount = "extCapNumClockPins";
  private static final String PARAM_clockPinLoc = "extCapClockPinLoc";

  /**
   * The _V2 list aliases the whole shared rate array, while the _V list holds only its first
   * entry.
   */
  public static final String[] EXTCAPTRANSMITRATEDATA_V2 =
          GeneratorGlobals.EXTCAPTRANSMITRATEDATA;
  public static final String[] EXTCAPTRANSMITRATEDATA_V = {
      GeneratorGlobals.EXTCAPTRANSMITRATEDATA[0]
    };

  /**
   * Keys accepted by isValidParameter beyond the base ones; the pin-location entries end in a
   * pattern for one or two digits in angle brackets.
   */
  private String[] validATCParameters = {
        PARAM_captureRate,
        PARAM_obufType,
        PARAM_dataPinCount,
        PARAM_clockPinCount,
        PARAM_clockPinLoc + "<\\d{1,2}>",
        PARAM_dataPinLoc + "<\\d{1,2}>",
  };


/* start external capture settings management */

  public static String[] getObufTypes(int deviceFamily) {
    // Stays null when the family matches none of the six checks; the checks run in order and the
    // first match wins.
    String[] obufTypes = null;
    if (DeviceFamily.getInstance().isVirtexArchitecture(deviceFamily)) {
      obufTypes = GeneratorGlobals.EXTCAPOBUFTYPE_V;
    } else if (DeviceFamily.getInstance().isVirtexEArchitecture(deviceFamily)) {
      obufTypes = GeneratorGlobals.EXTCAPOBUFTYPE_VE;
    } else if (DeviceFamily.getInstance().isVirtex2Architecture(deviceFamily)) {
      obufTypes = GeneratorGlobals.EXTCAPOBUFTYPE_V2;
    } else if (DeviceFamily.getInstance().isVirtex2ProArchitecture(deviceFamily)) {
      obufTypes = GeneratorGlobals.EXTCAPOBUFTYPE_V2P;
    } else if (DeviceFamily.getInstance().isSpartan3Architecture(deviceFamily)) {
      obufTypes = GeneratorGlobals.EXTCAPOBUFTYPE_S3;
    } else if (DeviceFamily.getInstance().isVirtex4Architecture(deviceFamily)) {
      obufTypes = GeneratorGlobals.EXTCAPOBUFTYPE_V4;
    }
    return obufTypes;
  }

  /**
   * The rate is first reduced to 1, 2 or 4, so the switch always hits a case: 1 gives 0, 2 gives
   * 1, and 4 gives 2 on ClkDll families and 1 otherwise. Reads the device family from the project
   * singleton, so a device model must already be set.
   */
  public static int getNumDCMs(String rate) {
    int int_rate = getExternalCaptureRateAsInteger(rate);
    int numDCMs = 0;

    int deviceFamily = InserterProjectModel.getInstance().getDeviceModel().getDeviceFamily();
    switch (int_rate) {
      case 1: numDCMs = 0; break;
      case 2: numDCMs = 1; break;
      case 4:
        if(DeviceFamily.getInstance().isClkDllArchitecture(deviceFamily)) {
            numDCMs = 2;
        } else {
            numDCMs = 1;
        }
        break;
    }
    return numDCMs;
  }

  /**
   * Rate 1 needs 0; rate 2 or 4 needs 1 on Virtex and VirtexE families and 2 on every other
   * family.
   */
  public static int getNumBUFGs(String rate) {
    int int_rate = getExternalCaptureRateAsInteger(rate);
    int deviceFamily = InserterProjectModel.getInstance().getDeviceModel().getDeviceFamily();
    int numBUFGs = 0;

    switch (int_rate) {
      case 1: numBUFGs = 0; break;
      case 2:
      case 4:
        if(DeviceFamily.getInstance().isVirtexArchitecture(deviceFamily) ||
           DeviceFamily.getInstance().isVirtexEArchitecture(deviceFamily)) {
            numBUFGs = 1;
        } else {
            numBUFGs = 2;
        }
        break;
    }

    return numBUFGs;
  }

  /**
   * The frequency falls as the rate rises: 200 MHz divided by the rate, so rate 4 gives 50 MHz.
   */
  public static String getMaxClkFreq(String rate) {
    int int_rate = getExternalCaptureRateAsInteger(rate);
    String maxClkFreq = "200 MHz";
    switch (int_rate) {
      case 1: maxClkFreq = "200 MHz"; break;
      case 2: maxClkFreq = "100 MHz"; break;
      case 4: maxClkFreq = "50 MHz"; break;
    }
    return maxClkFreq;
  }

  /**
   * Rate 1 gives clockEnables - 1; otherwise (clockEnables - 1) * rate - 1. For example, 5 clock
   * enables at rate 4 give 4 * 4 - 1 = 15, and at rate 1 they give 4.
   */
  public static int getMaxDataWidth(String rate, int clockEnables) {
      int data_pin_count;
      int int_rate = getExternalCaptureRateAsInteger(rate);
      if(int_rate == 1) {
          data_pin_count = clockEnables - 1;
      } else {
          data_pin_count = (clockEnables - 1) * int_rate - 1;
      }
      return data_pin_count;
  }

/* end external capture settings management */

  public String getExternalCaptureRate() {
    // Falls back to the first rate entry when no rate has been stored.
    return getParameter(PARAM_captureRate,
        GeneratorGlobals.EXTCAPTRANSMITRATEDATA[0]);
  }

  /**
   * Matches the first three rate entries without regard to case; any other string, null included,
   * yields 1.
   */
  public static int getExternalCaptureRateAsInteger(String rate) {
    int int_rate = 1;
    if (GeneratorGlobals.EXTCAPTRANSMITRATEDATA[0].equalsIgnoreCase(rate)) {
        int_rate = 1;
    } else if (GeneratorGlobals.EXTCAPTRANSMITRATEDATA[1].equalsIgnoreCase(rate)) {
        int_rate = 2;
    } else if (GeneratorGlobals.EXTCAPTRANSMITRATEDATA[2].equalsIgnoreCase(rate)) {
        int_rate = 4;
    }
    return int_rate;
  }

  public int getExternalCaptureRateAsInteger() {
    return getExternalCaptureRateAsInteger(getExternalCaptureRate());
  }

  /**
   * The parameter is stored either way, but listeners hear of it only when bSetModelChanged is
   * true, so silent loads fire nothing.
   */
  public void setExternalCaptureRate(String rate, boolean bSetModelChanged) {
    setParameter(PARAM_captureRate, rate, bSetModelChanged);

    if (bSetModelChanged)
      fireExternalCaptureRateChanged(new ILAModelChangeEvent(this));
  }

  /**
   * Maps an exact, case-sensitive buffer label to a code from 0 to 10 and returns -1 for any other
   * label; getCoregenParams emits this code as -obuftype.
   */
  public int getObufType(String obufStr) {
    int obufType = -1;
    if(obufStr.equals("LVTTL 3.3V 24mA Fast")) {
        obufType = 0;
    } else if(obufStr.equals("LVTTL 3.3V 12mA Fast"))  {
        obufType = 1;
    } else if(obufStr.equals("LVCMOS 3.3V 24mA Fast")) {
        obufType = 2;
    } else if(obufStr.equals("LVCMOS 3.3V 12mA Fast")) {
        obufType = 3;
    } else if(obufStr.equals("LVCMOS 2.5V 24mA Fast")) {
        obufType = 4;
    } else if(obufStr.equals("LVCMOS 2.5V 12mA Fast")) {
        obufType = 5;
    } else if(obufStr.equals("LVCMOS 1.8V 16mA Fast")) {
        obufType = 6;
    } else if(obufStr.equals("LVCMOS 1.8V 12mA Fast")) {
        obufType = 7;
    } else if(obufStr.equals("LVDCI 3.3V")) {
        obufType = 8;
    } else if(obufStr.equals("LVDCI 2.5V")) {
        obufType = 9;
    } else if(obufStr.equals("LVDCI 1.8V")) {
        obufType = 10;
    }
    return obufType;
  }

  public String getObufType() {
    // An empty string means no buffer type has been stored.
    return getParameter(PARAM_obufType, "");
  }

  public void setObufType(String obufType, boolean bSetModelChanged) {
    setParameter(PARAM_obufType, obufType, bSetModelChanged);
    if(bSetModelChanged)
        fireObufTypeChanged(new ILAModelChangeEvent(this));
  }

  public int getDataPinCount() {
    // 0 when unset, in which case getDataPins returns an empty list.
    return getParameter(PARAM_dataPinCount, 0);
  }

  public void setDataPinCount(int count, boolean bSetModelChanged) {
    setParameter(PARAM_dataPinCount, count, bSetModelChanged);
    if(bSetModelChanged)
        fireDataPinCountChanged(new ILAModelChangeEvent(this));
  }

  public int getClockPinCount() {
    return getParameter(PARAM_clockPinCount, 0);
  }

  public void setClockPinCount(int count, boolean bSetModelChanged) {
    setParameter(PARAM_clockPinCount, count, bSetModelChanged);
    if(bSetModelChanged)
        fireClockPinCountChanged(new ILAModelChangeEvent(this));
  }

  /**
   * Returns one entry per counted pin, with "" for any index whose location was never set.
   */
  public List getDataPins() {
    Vector pins = new Vector();
    for (int i=0; i< getDataPinCount(); i++) {
        pins.add(getDataPin(i));
    }
    return pins;
  }

  public String getDataPin(int pin) {
    return getParameter(PARAM_dataPinLoc + "<" +pin+">","");
  }

  /**
   * The event carries the pin index, so listeners can tell which pin moved.
   */
  public void setDataPin(int pin, String loc, boolean bSetModelChanged) {
    setParameter(PARAM_dataPinLoc + "<" + pin + ">", loc, bSetModelChanged);
    if (bSetModelChanged)
       fireDataPinChanged(new ILAModelChangeEvent(this, 0, pin));
  }

  public List getClockPins() {
    Vector pins = new Vector();
    for (int i=0; i< getClockPinCount(); i++) {
        pins.add(getClockPin(i));
    }
    return pins;
  }

  public String getClockPin(int pin) {
    return getParameter(PARAM_clockPinLoc + "<" +pin+">","");
  }

  public void setClockPin(int pin, String loc, boolean bSetModelChanged) {
    setParameter(PARAM_clockPinLoc + "<" + pin + ">", loc, bSetModelChanged);
    if (bSetModelChanged)
       fireClockPinChanged(new ILAModelChangeEvent(this, 0, pin));
  }

  /**
   * After the base class applies its own parameters, fires every ATC notification plus one pin
   * event per index up to the current counts, so listeners can resync from scratch.
   */
  public void applyAllParameters() {
    super.applyAllParameters();
    fireExternalCaptureRateChanged(new ILAModelChangeEvent(this));
    fireObufTypeChanged(new ILAModelChangeEvent(this));
    fireClockPinCountChanged(new ILAModelChangeEvent(this));
    fireDataPinCountChanged(new ILAModelChangeEvent(this));
    for (int i=0; i<getClockPinCount(); i++) {
         fireClockPinChanged(new ILAModelChangeEvent(this, 0, i));
    }
    for (int i=0; i<getDataPinCount(); i++) {
         fireDataPinChanged(new ILAModelChangeEvent(this, 0, i));
    }
  }

  public void clearSignals() {
      super.clearSignals();
  }

  /**
   * Each setter is called with true, so every default also fires its notification: 1 clock pin, 12
   * data pins, the first rate, a data port width of 11 and a depth of 0.
   */
  public void setDefaultValues() {
      super.setDefaultValues();
      setTriggerEqualsData(false, true);
      setClockPinCount(1, true);
      setDataPinCount(12, true);
      setExternalCaptureRate(GeneratorGlobals.EXTCAPTRANSMITRATEDATA[0], true);
      setObufType("LVTTL 3.3V 12mA Fast", true);
      setDataPortWidth(11, true);
      setDataDepth(0, true);
  }

  /**
   * Base keys are checked first, and the ATC patterns only when the base rejects the key.
   */
  protected boolean isValidParameter(String key) {
      boolean valid = super.isValidParameter(key);

      if(!valid)
        valid = ModelBase.isValidParameter(validATCParameters, key);
      return valid;
  }

  public boolean isValidModel() {
    return true;
  }

  /**
   * Each key is read under the given prefix. Each pin count is read and set before its location
   * loop, and that count bounds the loop, so stored locations beyond it are ignored. Missing
   * counts default to 1, unlike the 12 data pins in setDefaultValues. The changed flag is cleared
   * last so that a freshly loaded model reads as unchanged.
   */
  public void readProperties(Properties p, String prefix) {
    super.readProperties(p, prefix);

    int count;

    setExternalCaptureRate(getProperty(p,
        prefix + PARAM_captureRate,
        GeneratorGlobals.EXTCAPTRANSMITRATEDATA[0]),
        false);

    setObufType(getProperty(p,
        prefix + PARAM_obufType,
        "LVTTL 3.3V 12mA Fast"), false);

    count = getProperty(p,
        prefix + PARAM_dataPinCount, 1);
    setDataPinCount(count, false);

    for (int i=0; i<count; i++) {
         setDataPin(i, getProperty(p,
            prefix + PARAM_dataPinLoc + "<" + i + ">",""), false);
    }

    count = getProperty(p,
        prefix + PARAM_clockPinCount, 1);
    setClockPinCount(count, false);
    for (int i=0; i<count; i++) {
         setClockPin(i, getProperty(p,
            prefix + PARAM_clockPinLoc + "<" + i + ">",""), false);
    }

    setModelHasChanged(false);
  }

  public String getCoregenCompType() {
    return ("ila_pro_atc");
  }

  /**
   * Appends the unit's index in the project to the component type, e.g. unit 2 gives ila_pro_atc2.
   */
  public String getCoregenCompName() {
    InserterProjectModel inserter = InserterProjectModel.getInstance();
    int unitNumber = inserter.getUnit(this);
    return "ila_pro_atc" + Integer.toString(unitNumber);
  }

  /**
   * Extends the base argument list. Clock pins repeat the same -clkpinloc flag, so their order
   * carries their index, while data pins get numbered flags after -numdatapins. For example, two
   * data pins at A1 and B2 add -numdatapins=2, -datapinloc0=A1 and -datapinloc1=B2. The buffer
   * type is sent as its numeric code and the rate as its raw string.
   */
  public List getCoregenParams() {
    List params = super.getCoregenParams();


    // clock pins
    int cp_count = getClockPinCount();
    for (int i=0; i<cp_count; i++) {
        String pin = getClockPin(i);
        params.add("-clkpinloc="+pin);
    }

    // data pins
    int dp_count = getDataPinCount();
    params.add("-numdatapins="+dp_count);
    for (int i=0; i<dp_count; i++) {
        String pin = getDataPin(i);
        params.add("-datapinloc" + i + "=" + pin);
    }

    // obuf_type
    int obuftype = getObufType(getObufType());
    params.add("-obuftype="+obuftype);

    // rate
    String rate = getExternalCaptureRate();
    params.add("-rate=" + rate);

    return params;
  }

  public String getModelName() {
    return MODELNAME+"<"+this.getUnitNumber()+">";
  }

  public String getModelPrefix() {
    return ATCPREFIX;
  }

  /**
   * Walks the shared listener vector by index up to the size read at the start and skips listeners
   * that are not ATCModelChangeListener; a null vector means nothing is fired. The five fire
   * methods below follow the same pattern.
   */
  protected void fireExternalCaptureRateChanged(ILAModelChangeEvent e) {
    if(ILAModelChangeListeners != null) {
      Vector targets = ILAModelChangeListeners;
      int size = targets.size();
      for(int i = 0; i < size; i++) {
        Object target = targets.elementAt(i);
        if(target instanceof ATCModelChangeListener)
          ((ATCModelChangeListener)target)
                .externalCaptureRateChanged(e);
      }
    }
  }

  protected void fireObufTypeChanged(ILAModelChangeEvent e) {
    if(ILAModelChangeListeners != null) {
      Vector targets = ILAModelChangeListeners;
      int size = targets.size();
      for(int i = 0; i < size; i++) {
        Object target = targets.elementAt(i);
        if(target instanceof ATCModelChangeListener)
          ((ATCModelChangeListener)target)
                .obufTypeChanged(e);
      }
    }
  }

  protected void fireDataPinCountChanged(ILAModelChangeEvent e) {
    if(ILAModelChangeListeners != null) {
      Vector targets = ILAModelChangeListeners;
      int size = targets.size();
      for(int i = 0; i < size; i++) {
        Object target = targets.elementAt(i);
        if(target instanceof ATCModelChangeListener)
          ((ATCModelChangeListener)target)
                .dataPinCountChanged(e);
      }
    }
  }

  protected void fireClockPinCountChanged(ILAModelChangeEvent e) {
    if(ILAModelChangeListeners != null) {
      Vector targets = ILAModelChangeListeners;
      int size = targets.size();
      for(int i = 0; i < size; i++) {
        Object target = targets.elementAt(i);
        if(target instanceof ATCModelChangeListener)
          ((ATCModelChangeListener)target)
                .clockPinCountChanged(e);
      }
    }
  }

  protected void fireClockPinChanged(ILAModelChangeEvent e) {
    if(ILAModelChangeListeners != null) {
      Vector targets = ILAModelChangeListeners;
      int size = targets.size();
      for(int i = 0; i < size; i++) {
        Object target = targets.elementAt(i);
        if(target instanceof ATCModelChangeListener)
          ((ATCModelChangeListener)target)
                .clockPinChanged(e);
      }
    }
  }

  /**
   * Reached once per pin index from applyAllParameters, or for a single pin from setDataPin.
   */
  protected void fireDataPinChanged(ILAModelChangeEvent e) {
    if(ILAModelChangeListeners != null) {
      Vector targets = ILAModelChangeListeners;
      int size = targets.size();
      for(int i = 0; i < size; i++) {
        Object target = targets.elementAt(i);
        if(target instanceof ATCModelChangeListener)
          ((ATCModelChangeListener)target)
                .dataPinChanged(e);
      }
    }
  }
}
