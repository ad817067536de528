/*
 * Specializes TriggerInfo for cores that capture into external trace memory. The monitor sets the
 * trace-done flag after each good status read, and isDone requires that flag on top of the base
 * buffer or timestamp test. Capture settings are kept in an ExternalTraceData, and cable commands
 * reset the DCM or read the dynamic status synchronously.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.corecomm.CoreCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.common.util.ReturnString;

public class TriggerTraceInfo extends TriggerInfo {
    private ExternalTraceData traceData = new ExternalTraceData();
    private boolean traceDone = false;

    public TriggerTraceInfo(LaCoreUnitStatusReg statusReg, LaCommand cTC) {
        super(statusReg,cTC);
    }
    public synchronized String getStatusMsg() {
        //Current sample count in capture RAM
        //should be able to be shown before the ILA trigger condition is met
        StringBuffer msg = new StringBuffer(120);
        // The percentage uses the command's samples per trigger instead of the register's data
        // depth, with truncating integer math; for example, 512 captured of 2048 gives 25%.
        int maxCaptureDepth = cTC.getSampleCountPerTrigger();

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
                msg.append(" Sample Buffer has " + statusReg.getCaptureValueCount() +
                        " samples ("+statusReg.getCaptureValueCount()*100/maxCaptureDepth+"%)");
            }
            if (statusReg.isTimestampOverflow()) {
                msg.append(", Timestamp Buffer is Full");
            }
        }
        if (!statusReg.isActive()) {
            msg.append(", slow or stopped clock");
        }
        return msg.toString();
    }
    public synchronized boolean isDone() {
        // Both conditions are needed: a full buffer or timestamp overflow alone does not finish an
        // external-trace capture until the trace reports done.
        return super.isDone() && traceDone;
    }
    public void setTraceDone(boolean traceDone) {
        this.traceDone=traceDone;
    }
    public synchronized int getCaptureValueCount() {
        return statusReg.getCaptureValueCount();
    }
    ExternalTraceData getTraceData() {
        return this.traceData;
    }
    void setCaptureSetting(int captureMode,int captureDepth,int trigPos,
            boolean timestamp) {
        // Only the timestamp flag, depth and trigger position are stored in the trace data.
        traceData.setTimestampOn(timestamp);
        traceData.setCaptureDepth(captureDepth);
        traceData.setTriggerPosition(trigPos);
    }
    public synchronized boolean isExtCapReady() {
        return statusReg.isExtCapReady();
    }
    public boolean isExtCapEnabled() {
        return statusReg.isExtCapEnabled();
    }
    void resetDCM(Unit u) {
        String resetDCMCmd =
                getCoreCommand().getCommand(11);
        String resetDCMCommand =
                new StringBuffer().append(resetDCMCmd).append('\0').
                    toString();
        u.cableCmd.runNow("Core Command", "Reset DCM\t"+u.getJtagUserRegNumber(),
                resetDCMCommand.getBytes(), true);
    }
    /**
     * Builds the null-terminated read-status command and runs it synchronously instead of through
     * the monitor's callback. It passes the readback to setDynamicInformation, which ignores null
     * or any string that is not exactly 16 characters, and returns runNow's result code.
     */
    int updateDynamicStatus(Unit u) {
        int ret = 0;
        ReturnString readback = new ReturnString();
        String coreCmd = CoreCommand.getReadUnitDynamicStatusCommand(
                u.getDeviceIndex(), u.getUnitIndex());
        byte[] readDynamicCmd = (new StringBuffer().append(coreCmd).append("\0").
            toString()).getBytes();
        ret =u.cableCmd.runNow("Core Command",
                "Read Dynamic Core Status\t"+u.getJtagUserRegNumber(),
                readDynamicCmd,readback,true);
        setDynamicInformation(readback.s);
        return ret;
    }
    public boolean isExternalTrace() {
        return true;
    }
}
