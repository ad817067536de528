package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.corecomm.LaCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;

/**
 * Wraps one core unit's status register and command object and builds the status text; the trace
 * subclass overrides the completion and percent rules.
 */
public class TriggerInfo {

    //
    // Private class constants
    //
    private static final int DYNAMIC_HEX_STRING_LENGTH = 16;

    //
    // Protected class Fields
    //
    protected LaCoreUnitStatusReg   statusReg;
    protected LaCommand             cTC;
    //
    // Private class Fields
    //
    private boolean[] matchUnitsWithValuesSet;
    //
    // Constructors
    //
    public TriggerInfo(LaCoreUnitStatusReg statusReg, LaCommand cTC) {
        this.statusReg = statusReg;
        this.cTC = cTC;
        // One flag per match unit, sized once from the register; an index outside that count
        // throws in setMatchUnitSet.
        matchUnitsWithValuesSet = new boolean[statusReg.getNumMatchUnits()];
    }


    //
    // Public Methods
    //
    public boolean[] getMatchUnitsSet() {
        // Returns the live array, so callers that write to it change this object's state.
        return matchUnitsWithValuesSet;
    }
    public void setMatchUnitSet(int matchUnitIndex) {
        matchUnitsWithValuesSet[matchUnitIndex] = true;
    }

    public synchronized void setDynamicInformation(String dynamic) {
        // Only a string of exactly 16 characters reaches the register; null or any other length is
        // still logged but leaves the previous status unchanged.
        if (dynamic!=null && dynamic.length() ==
                DYNAMIC_HEX_STRING_LENGTH) {
            statusReg.setDynamicInformation(dynamic);
        }
        Msg.report(7, "dynamic status: "+dynamic);
    }

    public LaCoreUnitStatusReg getCoreUnitStatusReg() {
        return statusReg;
    }

    public synchronized String getStatusMsg() {
        //Current sample count in capture RAM
        //should be able to be shown before the ILA trigger condition is met
        StringBuffer msg = new StringBuffer(120);
        // A data depth of zero makes the percentage below throw ArithmeticException whenever the
        // buffer is not full.
        int maxCaptureDepth = statusReg.getDataDepth();

        if (statusReg.isDirty()) {
            msg.append(" Waiting for core to be armed");
        }
        else {
            //Core is armed or triggered
            if (statusReg.isCapture()) {
                msg.append(" Triggered,");
            } else if (statusReg.isArmed()) {
                msg.append(" Waiting for trigger,");
            }
            if (statusReg.isRamFull()) {
                msg.append(" Sample Buffer is full");
            }
            else {
                // Integer percent, truncated: 300 samples of depth 1024 gives 30000/1024 = 29%.
                msg.append(" Sample Buffer has " + statusReg.getCaptureValueCount() +
                        " samples ("+statusReg.getCaptureValueCount()*100/maxCaptureDepth+"%)");
            }
            if (statusReg.isTimestampOverflow()) {
                msg.append(", Timestamp Buffer is Full");
            }
        }
        // Appended even while dirty, so the text can begin with the comma separator.
        if (!statusReg.isActive()) {
            msg.append(", slow or stopped clock");
        }
        return msg.toString();
    }

    /**
     * @return a boolean indicating whether or not the current core status
     * needs to be refreshed. True implies that the new status needs to be
     * acquired.
     */
    public synchronized boolean isDirty() {
        return statusReg.isDirty();
    }
    /**
     * @return a boolean indicating whether or not the current core has
     * completed its capture cycle.
     */
    public synchronized boolean isDone() {
        return isCoreDone();
    }

    /**
     * Either condition alone counts as done; the timestamp flag is simply never set when
     * timestamps are off.
     */
    public synchronized boolean isCoreDone() {
        //
        // The trigger is done if the ram is full or the timestamp buffer is
        // full if the timestamp feature is on
        //
        return (statusReg.isRamFull() || statusReg.isTimestampOverflow());
    }

    public synchronized int getCaptureValueCount() {
        return statusReg.getCaptureValueCount();
    }

    public boolean isExternalTrace() {
        return false;
    }

    public LaCommand getCoreCommand() {
        return cTC;
    }
}
