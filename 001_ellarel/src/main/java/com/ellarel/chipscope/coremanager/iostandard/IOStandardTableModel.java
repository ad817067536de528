/*
 * Holds the per-pin IO settings shown in the table: row 0 is the clock pin, followed by the data
 * pins, and the values live in parallel String arrays sized clockPinCount + dataPinCount. Setters
 * update one cell, fire Swing row updates and, on request, IOStandardTableListener callbacks.
 * Changing a row's IO standard checks its drive and slew with IOStandardManager for the current
 * family and endpoint type. When locked, every edit copies row 0's standard, drive and slew to all
 * other rows, and isCellEditable blocks those columns below row 0. Changing a pin count resizes
 * the arrays first, then notifies listeners, then revalidates.
 */
package com.ellarel.chipscope.coremanager.iostandard;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class IOStandardTableModel extends AbstractTableModel {
    protected int dataPinCount;
    protected int clockPinCount;
    protected static final String[] columns = {
        "Pin Name", "Pin Loc", "IO Standard", "VCCO", "Drive", "Slew Rate"
    };
    protected String[] pinLocs;
    protected String[] ioStandards;
    protected String[] slewRates;
    protected String[] outputDrives;
    protected String[] outputVCCOs;
    public static final int COLUMN_PINNAME      = 0;
    public static final int COLUMN_PINLOC       = 1;
    public static final int COLUMN_IOSTANDARD   = 2;
    public static final int COLUMN_OUTPUTVCCO   = 3;
    public static final int COLUMN_OUTPUTDRIVE  = 4;
    public static final int COLUMN_SLEWRATE     = 5;
    
    protected String family;
    protected String endpointType;
    protected boolean iostandardsLocked;
    
    public static final String EMPTYVAL = "N/A";
    
    
    /**
     * Copy-on-write list: add and remove swap in a new Vector, so a fire method that has read the
     * field loops over a snapshot that later registrations cannot change. Being transient, it is
     * null after deserialization, and firing then does nothing.
     */
    private transient Vector listeners;
    
    /**
     * The counts start at 0 so that init's setters see a change and size the arrays, giving 1
     * clock row plus 8 data rows, 9 in all. No listeners can exist yet, so those changes notify no
     * one.
     */
    IOStandardTableModel() {
        dataPinCount = 0;
        clockPinCount = 0;
        pinLocs = new String[0];
        ioStandards = new String[0];
        slewRates = new String[0];
        outputDrives = new String[0];
        outputVCCOs = new String[0];
        family = "Virtex2";
        endpointType = "SINGLE-ENDED";
        iostandardsLocked = true;
        init();
    }
    
    protected void init() {
        pinLocs = new String[0];
        ioStandards = new String[0];
        slewRates = new String[0];
        outputDrives = new String[0];
        outputVCCOs = new String[0];
        setClockPinCount(1);
        setDataPinCount(8);
    }
    
    public String getFamily() {
        return family;
    }
    
    public void applyAllParameters() {
        // Pin counts go first, with old equal to new and row -1, so listeners size themselves
        // before the per-row events arrive.
        fireClockPinCountChanged(new IOStandardTableEvent(this, new Integer(clockPinCount), new Integer(clockPinCount)));
        fireDataPinCountChanged(new IOStandardTableEvent(this, new Integer(dataPinCount), new Integer(dataPinCount)));
        for (int i = 0; i < getRowCount(); i++) {
            // Sends the raw stored strings, so an empty drive or slew goes out as "" rather than
            // the "N/A" the getters show. VCCO is not sent because it is derived from the IO
            // standard.
            firePinLocChanged(new IOStandardTableEvent(this, i, pinLocs[i], pinLocs[i]));
            fireIOStandardChanged(new IOStandardTableEvent(this, i, ioStandards[i], ioStandards[i]));
            fireSlewRateChanged(new IOStandardTableEvent(this, i, slewRates[i], slewRates[i]));
            fireOutputDriveChanged(new IOStandardTableEvent(this, i, outputDrives[i], outputDrives[i]));
        }
    }
    
    public void setDefaults() {
        // Each default is looked up once, drive from the default standard and slew from both, then
        // applied to every row.
        String ioStandard = IOStandardManager.getInstance().getDefaultIOStandard(family, endpointType);
        String outputDrive = IOStandardManager.getInstance().getDefaultOutputDrive(family, endpointType, ioStandard);
        String slewRate = IOStandardManager.getInstance().getDefaultSlewRate(family, endpointType, ioStandard, outputDrive);
        for (int i = 0; i < getRowCount(); i++) {
            // pin locations keep their values
            setIOStandard(i, ioStandard, false);
            setOutputDrive(i, outputDrive, false);
            setSlewRate(i, slewRate, false);
        }
    }

    private void validateIOStandards() {
        for (int i = 0; i < getRowCount(); i++) {
            String ioStandard = getIOStandard(i); 
            // Rows whose standard the manager rejects get the default standard silently, with no
            // listener event; setIOStandard then rechecks that row's drive and slew.
            if (!IOStandardManager.getInstance().isValidIOStandard(family, endpointType, ioStandard)) {
                setIOStandard(i, IOStandardManager.getInstance().getDefaultIOStandard(family,endpointType), false);
            }
        }
    }
    
    public boolean allRowsEqual() {
        boolean equal = true;
        // With zero or one row there is nothing to compare, so the result is true.
        if (getRowCount() > 1) {
            String ioStandard = getIOStandard(0);
            String outputDrive = getOutputDrive(0);
            String slewRate = getSlewRate(0);
            for (int i = 1; i < getRowCount(); i++) {
                // Compares through the getters, so an empty drive or slew and a literal "N/A"
                // count as equal. VCCO is not compared since it follows from the standard.
                if (!getIOStandard(i).equals(ioStandard)) {
                    return false;
                }
                if (!getOutputDrive(i).equals(outputDrive)) {
                    return false;
                }
                if (!getSlewRate(i).equals(slewRate)) {
                    return false;
                }
                
            }
        }
        return equal;
    }
    
    public int getEncoding() {
        int encoding = 0;
        // Rows that differ yield 0. Otherwise row 0 is read, so at least one row must exist.
        if (allRowsEqual()) {
            String ioStandard = getIOStandard(0);
            if (ioStandard.equals(IOStandardTableModel.EMPTYVAL)) {
                // The "N/A" marker is turned back into "" before the lookup. For example, an empty
                // stored drive reads as "N/A" and is passed on as "".
                ioStandard = "";
            }
            String outputDrive = getOutputDrive(0);
            if (outputDrive.equals(IOStandardTableModel.EMPTYVAL)) {
                outputDrive= "";
            }
            String slewRate = getSlewRate(0);
            if (slewRate.equals(IOStandardTableModel.EMPTYVAL)) {
                slewRate = "";
            }
            String endpointType = getEndpointType();
            if (endpointType.equals(IOStandardTableModel.EMPTYVAL)) {
                endpointType = "";
            }
            encoding = IOStandardManager.getInstance().getEncoding(ioStandard, endpointType, slewRate, outputDrive);
        }
        return encoding;
    }
    
    public boolean getLockIOStandards() {
        return iostandardsLocked;
    }
    
    public void setLockIOStandards(boolean lock) {
        // Only an actual change of state does anything. Unlocking leaves the rows as they are,
        // while locking copies row 0 onto every other row and fires listener events for each row
        // that changes.
        if (iostandardsLocked != lock) {
            iostandardsLocked = lock;
            // copy values of first to all other
            if (lock) {
                String ioStandard = getIOStandard(0);
                String outputVCCO = getOutputVCCO(0);
                String outputDrive = getOutputDrive(0);
                String slewRate = getSlewRate(0);
                for (int i = 1; i < getRowCount(); i++) {
                    setIOStandard(i, ioStandard, true);
                    setOutputVCCO(i, outputVCCO);
                    setOutputDrive(i, outputDrive, true);
                    setSlewRate(i, slewRate, true);
                }
            }
        }
    }
    
    public void setFamily(String family) {
        // The family is stored before the endpoint-type check, so that check and the later
        // validation run against the new family.
        this.family = family;
        if (!IOStandardManager.getInstance().isValidEndpointType(family, endpointType)) {
            endpointType = IOStandardManager.getInstance().getDefaultEndpointType(family);
        }
        validateIOStandards();
    }
    
    public String getEndpointType() {
        return endpointType;
    }
    
    public void setEndpointType(String endpointType) {
        // An endpoint type the manager rejects for the current family is ignored and leaves the
        // model unchanged.
        if (IOStandardManager.getInstance().isValidEndpointType(family,endpointType)) {
                this.endpointType = endpointType;
                validateIOStandards();
        }
    }
    
    /**
     * Copies the leading entries and pads any new slots with "" so that getters and equals never
     * meet null. For example, ["A","B"] resized to 3 gives ["A","B",""], and resized to 1 gives
     * ["A"].
     */
    protected String[] resizeArray(String[] input, int size) {
        String[] result = new String[size];
        for (int i = 0; i < result.length; i++) {
            if (i < input.length) {
                result[i] = input[i];
            } else {
                result[i] = "";
            }
        }
        return result;
    }
    
    /**
     * Shifts every row by one position. true moves rows down, so [a,b,c] becomes ["",a,b]; false
     * moves rows up, so [a,b,c] becomes [b,c,""]. The arrays must already be sized to
     * clockPinCount + dataPinCount.
     */
    protected void moveStrings(boolean side) {
        int rowCount = clockPinCount + dataPinCount;
        if (side) {
            for (int i = rowCount -1; i >= 1; i--) {
                pinLocs[i] = pinLocs[i-1];
                ioStandards[i] = ioStandards[i-1];
                slewRates[i] = slewRates[i-1];
                outputDrives[i] = outputDrives[i-1];
                outputVCCOs[i] = outputVCCOs[i-1];
            }
            pinLocs[0] = "";
            ioStandards[0] = "";
            slewRates[0] = "";
            outputDrives[0] = "";
            outputVCCOs[0] = "";
        } else {
            for (int i = 0; i < rowCount - 1; i++) {
                pinLocs[i] = pinLocs[i + 1];
                ioStandards[i] = ioStandards[i + 1];
                slewRates[i] = slewRates[i + 1];
                outputDrives[i] = outputDrives[i + 1];
                outputVCCOs[i] = outputVCCOs[i + 1];
            }
            pinLocs[rowCount -1] = "";
            ioStandards[rowCount -1] = "";
            slewRates[rowCount -1] = "";
            outputDrives[rowCount -1] = "";
            outputVCCOs[rowCount -1] = "";
        }
    }
    
    protected void resizeArrays() {
        pinLocs = resizeArray(pinLocs, clockPinCount + dataPinCount);
        ioStandards = resizeArray(ioStandards, clockPinCount + dataPinCount);
        slewRates = resizeArray(slewRates, clockPinCount + dataPinCount);
        outputDrives = resizeArray(outputDrives, clockPinCount + dataPinCount);
        outputVCCOs = resizeArray(outputVCCOs, clockPinCount + dataPinCount);
        // Fires a full data change because the row count may have changed, which a row-range
        // update cannot express.
        fireTableDataChanged();
    }
    
    public void setClockPinCount(int count) {
        if (clockPinCount != count) {
            int oldValue = clockPinCount;
            // The count is stored and the arrays resized before the event, so listeners see a
            // model whose row count matches the new value.
            clockPinCount = count;
            resizeArrays();
            fireClockPinCountChanged(new IOStandardTableEvent(this, -1, new Integer(oldValue), new Integer(count)));
            // Validation runs last, so any row whose standard is rejected, including newly padded
            // "" rows if the manager rejects "", gets the default without a listener event.
            validateIOStandards();
        }
    }
    
    public void setDataPinCount(int count) {
        if (count != dataPinCount) {
            int oldValue = dataPinCount;
            dataPinCount = count;
            // Same order as setClockPinCount: store, resize, notify, then validate.
            resizeArrays();
            fireDataPinCountChanged(new IOStandardTableEvent(this, -1, new Integer(oldValue), new Integer(count)));
            validateIOStandards();
        }
    }
    
    public int getRowCount() {
        return dataPinCount + clockPinCount;
    }
    
    public int getColumnCount() {
        return  columns.length;
    }
    
    public String getColumnName(int col) {
        return columns[col];
    }
    
    public Object getValueAt(int row, int col) {
        
        // Any column index outside the six known ones yields "".
        String val = "";
        switch(col) {
            case COLUMN_PINNAME: {
                val = getPinName(row);
                break;
            }
            case COLUMN_PINLOC: {
                val = getPinLoc(row);
                break;
            }
            case COLUMN_IOSTANDARD: {
                val = getIOStandard(row);
                break;
            }
            case COLUMN_OUTPUTVCCO: {
                val = getOutputVCCO(row);
                break;
            }
            case COLUMN_OUTPUTDRIVE:{
                val = getOutputDrive(row);
                break;
            }
            case COLUMN_SLEWRATE: {
                val = getSlewRate(row);
                break;
            }
        }
        return val;
    }
    
    public void setValueAt(Object aValue, int row, int col) {
        String val = "";
        // A null value is stored as "".
        if (aValue != null) {
            val = aValue.toString();
        }
        switch(col) {
            case COLUMN_PINNAME: {
                setPinName(row, val);
                break;
            }
            case COLUMN_PINLOC: {
                setPinLoc(row, val, true);
                break;
            }
            case COLUMN_IOSTANDARD: {
                setIOStandard(row, val, true);
                break;
            }
            case COLUMN_OUTPUTVCCO: {
                setOutputVCCO(row, val);
                break;
            }
            case COLUMN_OUTPUTDRIVE:{
                setOutputDrive(row, val, true);
                break;
            }
            case COLUMN_SLEWRATE: {
                setSlewRate(row, val, true);
                break;
            }
        }
        // copy values of first to all other
        if (iostandardsLocked) {
            int i = 0;
            String ioStandard = getIOStandard(i);
            String outputVCCO = getOutputVCCO(i);
            String outputDrive = getOutputDrive(i);
            String slewRate = getSlewRate(i);
            for (i = 1; i < getRowCount(); i++) {
                setIOStandard(i, ioStandard, true);
                setOutputVCCO(i, outputVCCO);
                setOutputDrive(i, outputDrive, true);
                setSlewRate(i, slewRate, true);
            }
        }
    }
    
    public boolean isCellEditable(int row, int col) {
        // Pin name and VCCO are computed, so they are never editable, while pin location stays
        // editable on every row. Under the lock, the other columns can only be edited on row 0.
        if ((col == COLUMN_PINNAME) || (col == COLUMN_OUTPUTVCCO)) {
            return false;
        } else if (iostandardsLocked && (row > 0) &&
                   ((col == COLUMN_IOSTANDARD) ||
                    (col == COLUMN_OUTPUTVCCO) ||
                    (col == COLUMN_OUTPUTDRIVE) ||
                    (col == COLUMN_SLEWRATE))) {
            return false;
        }
        return true;
    }
    
    protected String getPinName(int row) {
        String name;
        // Only row 0 is treated as the clock row, whatever clockPinCount is.
        if (isClockRow(row)) {
            name = "ATCK";
        } else {
            // Data pins are numbered from the first data row. For example, with one clock pin, row
            // 3 becomes ATD[2].
            name = new StringBuffer().append("ATD[")
            .append(row - clockPinCount)
            .append("]").toString();
        }
        return name;
    }

    public void setPinName(int row, String name) {

    }
    
    public String getPinLoc(int row) {
        return pinLocs[row];
    }
    
    public void setPinLoc(int row, String loc, boolean fireEvent) {
        // Compares with the raw stored string, so setting the same value again fires nothing.
        if (!pinLocs[row].equals(loc)) {
            String oldValue = pinLocs[row];
            pinLocs[row] = loc;
            fireTableRowsUpdated(row,row);
            if (fireEvent) {
                firePinLocChanged(new IOStandardTableEvent(this, row, oldValue, loc));
            }
        }
    }
    
    public String getIOStandard(int row) {
        return ioStandards[row];
    }
    
    public void setIOStandard(int row, String ioStandard, boolean fireEvent) {

        if (!ioStandards[row].equals(ioStandard)) {
            String oldValue = ioStandards[row];
            ioStandards[row] = ioStandard;
            // The getters are used here, so an empty drive or slew reaches the manager as "N/A".
            String outputDrive = getOutputDrive(row);
            String slewRate = getSlewRate(row);
            
            if (!IOStandardManager.getInstance().isValidOutputDrive(family, endpointType, ioStandard, outputDrive)) {
                // These nested setters fire their own events before this method fires
                // ioStandardChanged, so listeners see drive and slew updates before the standard
                // change that caused them.
                setOutputDrive(row, IOStandardManager.getInstance().getDefaultOutputDrive(family, endpointType, ioStandard), fireEvent);
                outputDrive = getOutputDrive(row);
            } 
            // The slew check uses the drive as it stands after any reset above.
            if (!IOStandardManager.getInstance().isValidSlewRate(family, endpointType, ioStandard, outputDrive, slewRate)) {
                setSlewRate(row, IOStandardManager.getInstance().getDefaultSlewRate(family,endpointType, ioStandard, outputDrive), fireEvent);
            }
            
            // The row is repainted once, after any drive or slew reset has been applied.
            fireTableRowsUpdated(row,row);
            if (fireEvent) {
                fireIOStandardChanged(new IOStandardTableEvent(this, row, oldValue, ioStandard));
            }
        }
    }
    
    public String getOutputVCCO(int row) {
        // VCCO is never read from storage; the manager derives it from the row's standard. It
        // shows "N/A" when no standard is set.
        String vcco = "N/A";
        String ioStandard = getIOStandard(row);
        if (ioStandard.length() > 0) {
            vcco = IOStandardManager.getInstance().getOutputVCCO(ioStandard);
        }
        return vcco;
    }
    
    public void setOutputVCCO(int row, String vcco) {
    }
    
    public String getOutputDrive(int row) {
        // An empty stored drive reads as "N/A". The setter compares with the raw string, so
        // setting "N/A" on an empty cell stores it and counts as a change.
        if (outputDrives[row].length() > 0) {
            return outputDrives[row];
        } else {
            return "N/A";
        }
    }
    
    public void setOutputDrive(int row, String driveStrength, boolean fireEvent) {
        if (!outputDrives[row].equals(driveStrength)) {
            String oldValue = outputDrives[row];
            outputDrives[row] = driveStrength;
            fireTableRowsUpdated(row,row);
            if (fireEvent) {
                fireOutputDriveChanged(new IOStandardTableEvent(this, row, oldValue, driveStrength));
            }
        }
    }
    
    public String getSlewRate(int row) {
        String value = "N/A";
        // An empty stored slew reads as "N/A", the same way as drive.
        if (slewRates[row].length() > 0) {
            value = slewRates[row];
        }
        return value;
    }
    
    public void setSlewRate(int row, String slew, boolean fireEvent) {
        if (!slewRates[row].equals(slew)) {
            String oldValue = slewRates[row];
            slewRates[row] = slew;
            fireTableRowsUpdated(row,row);
            if (fireEvent) {
                fireSlewRateChanged(new IOStandardTableEvent(this, row, oldValue, slew));
            }
        }
    }
    
    protected boolean isClockRow(int row) {
        return row == 0;
    }
    
    protected boolean isDataRow(int row) {
        return !isClockRow(row);
    }
    
    protected void firePinLocChanged(IOStandardTableEvent itce) {
        Vector targets;
        // The field is read once into targets, so the loop keeps working on that Vector even if a
        // listener adds or removes listeners during dispatch.
        if (listeners != null) {
            targets = listeners;
        } else {
            return;
        }
        int cnt = targets.size();
        for (int i=0; i<cnt; i++) {
            ((IOStandardTableListener)targets.elementAt(i)).pinLocChanged(itce);
        }
    }
    
    protected void fireIOStandardChanged(IOStandardTableEvent itce) {
        Vector targets;
        if (listeners != null) {
            targets = listeners;
        } else {
          return;
        }
        int cnt = targets.size();
        for (int i=0; i<cnt; i++) {
            ((IOStandardTableListener)targets.elementAt(i)).ioStandardChanged(itce);
        }
    }
    
    protected void fireOutputDriveChanged(IOStandardTableEvent itce) {
        Vector targets;
        if (listeners != null) {
            targets = listeners;
        } else {
            return;
        }

        int cnt = targets.size();
        for (int i=0; i< cnt; i++) {
            ((IOStandardTableListener)targets.elementAt(i)).outputDriveChanged(itce);
        }
    }
    
    protected void fireSlewRateChanged(IOStandardTableEvent itce) {
        Vector targets;
        if (listeners != null) {
            targets = listeners;
        } else {
            return;
        }
        int cnt = targets.size();
        for (int i=0; i<cnt; i++) {
            ((IOStandardTableListener)targets.elementAt(i)).slewRateChanged(itce);
        }
    }
    
    protected void fireClockPinCountChanged(IOStandardTableEvent itce) {
        Vector targets;
        if (listeners != null) {
            targets = listeners;
        } else {
            return;
        }
        int cnt = targets.size();
        for (int i=0; i<cnt; i++) {
            ((IOStandardTableListener)targets.elementAt(i)).clockPinCountChanged(itce);
        }
    }
    
    protected void fireDataPinCountChanged(IOStandardTableEvent itce) {
        Vector targets;
        if (listeners != null) {
            targets = listeners;
        } else {
            return;
        }
        int cnt = targets.size();
        for (int i=0; i<cnt; i++) {
            ((IOStandardTableListener)targets.elementAt(i)).dataPinCountChanged(itce);
        }
    }

    public synchronized void addTableChangeListener(IOStandardTableListener listener) {
        // Building a new Vector and swapping it in keeps fire loops that are already running
        // unaffected, and a listener that is already registered is not added twice.
        Vector v = listeners == null ? new Vector(2) : (Vector) listeners.clone();
        if (!v.contains(listener)) {
            v.addElement(listener);
            listeners = v;
        }
    }
    
    public synchronized void removeTableChangeListener(IOStandardTableListener listener) {
        // Removing a listener that was never added does nothing.
        if (listeners != null && listeners.contains(listener)) {
            Vector v = (Vector) listeners.clone();
            v.removeElement(listener);
            listeners = v;
        }
    }
}
