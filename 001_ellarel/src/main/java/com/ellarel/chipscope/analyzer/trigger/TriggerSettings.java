/*
 * Holds a unit's capture setup (capture mode, window count and depth, trigger position, samples
 * per trigger and timestamp flags) and keeps it within limits derived from the core's status
 * register and the Trigger. The constructor loads values from Project properties keyed by the unit
 * name and clamps them with ensureProperValues. updateProject writes them back under the same
 * keys, and the setters store values unchecked, so isValid is what reports out-of-range fields.
 * sendTriggerSetupCommands turns the settings into one command for the chosen mode.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;

import java.util.Observer;

public class TriggerSettings {
    //
    // Public Static Constants
    //
    public static final int CAPTURE_WINDOW =        1;
    public static final int CAPTURE_N_SAMPLES =     2;
    public static final int CAPTURE_COMPLEX_SEQUENCER =     3;

    public static final int MAX_WINDOW_COUNT_WITH_DISTRIBUTED_RAM = 32;
    public static final int MAX_WINDOW_COUNT_WITH_BLOCK_RAM = 512;

    //
    // Private Member Fields
    //
    private ComplexSequencerOnObservable complexSequencerOn = new ComplexSequencerOnObservable();
    private int                 captureMode = CAPTURE_WINDOW;
    private int                 windowCount = 0;
    private int                 windowDepth = 0;
    private int                 triggerPosition;
    private int                 samplesPerTrigger = 1;
    private boolean             enableWindowTimeStamps;
    private boolean             enableNSamplesTimeStamps;
    private LaCoreUnitStatusReg statusReg;
    private Trigger             trigger;
    private final String        projectUnit;

    //
    // Constructors
    //

    public TriggerSettings(LaCoreUnitStatusReg statusReg,Trigger trig,
            String projectUnit) {
        this.statusReg = statusReg;
        this.trigger = trig;
        this.projectUnit=projectUnit;
        initFromProject();
    }
    //
    // Private Methods
    //

    private void initFromProject() {
        boolean seqOn=Project.getProperty(projectUnit,"SequencerOn",false);
        complexSequencerOn.setOn(seqOn);

        captureMode = Project.getProperty(projectUnit,"triggerCapture",
                CAPTURE_WINDOW);
        windowCount = Project.getProperty(projectUnit,"triggerWindowCount",1);
        // The default depth is computed after windowCount is loaded but before the timestamp flag
        // is read, so it assumes timestamps are off.
        windowDepth = Project.getProperty(projectUnit,"triggerWindowDepth",
                getMaxWindowDepth());
        triggerPosition = Project.getProperty(projectUnit,"triggerPosition",0);
        samplesPerTrigger = Project.getProperty(projectUnit,"samplesPerTrigger",
                1);

        enableWindowTimeStamps = Project.getProperty(projectUnit,
                "triggerWindowTS",false);
        enableNSamplesTimeStamps = Project.getProperty(projectUnit,
                "triggerNSamplesTS",false);

        ensureProperValues();
    }

    public void updateProject(String unit) {
        Project.setProperty(unit, "SequencerOn", complexSequencerOn.isOn(),
                true);

        Project.setProperty(unit, "triggerCapture", captureMode,true);
        Project.setProperty(unit, "triggerWindowCount", windowCount,true);
        Project.setProperty(unit, "triggerWindowDepth", windowDepth,true);
        Project.setProperty(unit, "triggerPosition", triggerPosition,true);
        Project.setProperty(unit, "samplesPerTrigger", samplesPerTrigger,true);

        Project.setProperty(unit, "triggerWindowTS",
                enableWindowTimeStamps,true);
        Project.setProperty(unit, "triggerNSamplesTS",
                enableNSamplesTimeStamps,true);
    }

    /**
     * The order matters: the timestamp flag feeds both maximum helpers, windowCount feeds
     * getMaxWindowDepth, and windowDepth feeds getMaxTriggerPosition. So each value is clamped
     * before the next one that depends on it.
     */
    private void ensureProperValues() {
        if (enableWindowTimeStamps) {
            // Window timestamps stay on only if the core has distributed-RAM or block-RAM
            // timestamp storage or the trigger uses external trace memory.
            if (!statusReg.hasDistributedRamTimeStamps() &&
                !statusReg.hasBlockRamTimeStamps() &&
                !trigger.isExternalTraceMemory())
                enableWindowTimeStamps = false;
        }
        if (trigger.isExternalTraceMemory()) {
            captureMode = CAPTURE_WINDOW;
        }
        switch (captureMode) {
            case CAPTURE_WINDOW:
            case CAPTURE_N_SAMPLES:
                break;
            // Sequencer mode survives only when the sequencer is switched on and the trigger has
            // one; unknown modes also fall back to window capture.
            case CAPTURE_COMPLEX_SEQUENCER:
                if(!complexSequencerOn.isOn() ||
                   !trigger.hasComplexTriggerSequencer())
                    captureMode=CAPTURE_WINDOW;
                break;
            default:
                captureMode = CAPTURE_WINDOW;
        }

        if (windowCount < 1 || windowCount > getMaxWindowCount())
            windowCount = 1;

        final int maxWindowDepth = getMaxWindowDepth();
        if ((windowDepth < 1) || (windowDepth > maxWindowDepth))
            windowDepth = maxWindowDepth;
        // An out-of-range position goes to the last sample of the window, for example 255 for a
        // depth of 256.
        if (triggerPosition < 0 || triggerPosition > getMaxTriggerPosition())
            triggerPosition = getMaxTriggerPosition();
        // An out-of-range sample count is set to the maximum, the full data depth, not the
        // minimum.
        if (samplesPerTrigger < getMinSamplesPerTrigger() ||
                samplesPerTrigger > getMaxSamplesPerTrigger())
            samplesPerTrigger = getMaxSamplesPerTrigger();
    }


    //
    // Public Methods
    //
    public boolean isEnableWindowTimeStamps() {
        return enableWindowTimeStamps;
    }

    public void setEnableWindowTimeStamps(boolean enableWindowTimeStamps) {
        this.enableWindowTimeStamps = enableWindowTimeStamps;
    }

    public boolean isEnableNSamplesTimeStamps() {
        return enableNSamplesTimeStamps;
    }

    public void setEnableNSamplesTimeStamps(boolean enableNSamplesTimeStamps) {
        this.enableNSamplesTimeStamps = enableNSamplesTimeStamps;
    }


    public boolean isSequencerOn() {
        return complexSequencerOn.isOn();
    }

    public void setSequencerOn( boolean complexSequencerOn) {
        this.complexSequencerOn.setOn(complexSequencerOn);
    }

    /**
     * Starts unlimited and lowers the cap to 1 for external trace, 32 for distributed-RAM
     * timestamps or 512 for block-RAM timestamps, with block RAM winning when both exist. The data
     * depth is always an upper bound; for example, a depth of 256 with block-RAM timestamps gives
     * min(256, 512) = 256.
     */
    public int getMaxWindowCount() {
        int maxWinCount = Integer.MAX_VALUE;
        if (trigger.isExternalTraceMemory()) {
            maxWinCount = 1;
        }
        else {
            if (enableWindowTimeStamps &&
                statusReg.hasDistributedRamTimeStamps())
                maxWinCount = MAX_WINDOW_COUNT_WITH_DISTRIBUTED_RAM;
        }

        if (!trigger.isExternalTraceMemory() && enableWindowTimeStamps &&
            statusReg.hasBlockRamTimeStamps())
            maxWinCount = MAX_WINDOW_COUNT_WITH_BLOCK_RAM;

        return Math.min(statusReg.getDataDepth(), maxWinCount);
    }
    public int getMaxWindowDepth() {
        // Half the depth rounded down to a multiple of 8; for example, a depth of 1000 gives
        // 500/8*8 = 496.
        if (trigger.isExternalTraceMemory() && enableWindowTimeStamps)
            return statusReg.getDataDepth()/2/8*8;
        if (windowCount <= 1)
            return statusReg.getDataDepth();
        // Finds the largest power of two not above depth / windowCount. For example, depth 1024
        // with 3 windows gives 341, the loop stops at 512, and the shift returns 256. If there are
        // more windows than samples, the quotient is 0 and the result is 0.
        int max = 1,
        maxDepth = (statusReg.getDataDepth() / windowCount);
        for ( ; max <= maxDepth ; max<<=1)
            ;
        max >>>= 1;
        return max;
    }

    public int getWindowCount() {
        return windowCount;
    }

    public void setWindowCount(int wc) {
        windowCount = wc;
    }

    public int getTriggerPosition() {
        return triggerPosition;
    }
    /**
     * Any mode other than window capture, including the sequencer, reports samplesPerTrigger.
     */
    public int getWindowSize() {
        if (captureMode == CAPTURE_WINDOW)
            return getWindowDepth();
        return getSamplesPerTrigger();
    }


    public int getWindowDepth() {
        // The stored depth can exceed the current maximum after a setter call or a change of
        // window count, so it is capped when read.
        return Math.min(windowDepth, getMaxWindowDepth());
    }
    public void setWindowDepth(int wd) {
        windowDepth = wd;
    }
    public void setTriggerPosition(int pos) {
        triggerPosition = pos;
    }

    public int getMaxTriggerPosition() {
        // Based on the stored depth, not on the capped getWindowDepth.
        return windowDepth-1;
    }

    public int getSamplesPerTrigger() {
        return samplesPerTrigger;
    }

    public void setSamplesPerTrigger(int samples) {
        this.samplesPerTrigger=samples;
    }
    public int getMinSamplesPerTrigger() {
        if (trigger.isExternalTraceMemory())
            return ExternalTraceData.MIN_SAMPLE_COUNT;
        return 1;
    }

    public int getMaxSamplesPerTrigger() {
        return statusReg.getDataDepth();
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public void setCaptureMode(int mode) {
        captureMode = mode;
    }
    public boolean isActiveConditionUsed(){
        // The trigger's active condition applies only while the complex sequencer is off.
        return !complexSequencerOn.isOn();
    }

    public void addSequencerOnObserver(Observer ob){
        complexSequencerOn.addObserver(ob);
    }
    public void deleteSequencerOnObserver(Observer ob){
        complexSequencerOn.deleteObserver(ob);
    }
    /**
     * Each bad field sends its own level-1 message through the trigger, so several messages can
     * appear for one call; sequencer mode has no checks and is always valid.
     */
    public boolean isValid(boolean checkOnly){
        boolean valid = true;
        switch (getCaptureMode()) {
            case CAPTURE_WINDOW:
                if (windowCount <= 0 || windowCount>getMaxWindowCount()){
                    valid = false;
                    trigger.reportMsg(1,
                            "Capture Settings - 'Number of windows'" +
                            " has an invalid value.");

                }
                if (windowDepth < 0 || windowDepth>getMaxWindowDepth()){
                    valid = false;
                    trigger.reportMsg(1,
                            "Capture Settings - 'Window depth'" +
                            " has an invalid value.");
                }

                if (triggerPosition < 0
                        || triggerPosition > getMaxTriggerPosition()){
                    valid = false;
                    trigger.reportMsg(1,
                            "Capture Settings - 'Trigger position' has an" +
                            " invalid value.");
                }
                break;
            case CAPTURE_N_SAMPLES:
                if (samplesPerTrigger < getMinSamplesPerTrigger()
                        || samplesPerTrigger > getMaxSamplesPerTrigger()){
                    valid = false;
                    trigger.reportMsg(1,
                            "Capture Settings - 'Number of samples per trigger'" +
                            " has an invalid value.");

                }
            break;
        }

        return valid;
    }
    public void sendTriggerSetupCommands() {
        switch (captureMode) {
            case CAPTURE_WINDOW:
                // Arguments are timestamp flag, window count, window depth and trigger position;
                // for example, "1 4 256 0".
                trigger.sendCommand("set_window_capture",
                        ((isEnableWindowTimeStamps()) ? "1 " : "0 ")
                        +getWindowCount()+" "+getWindowDepth()+" "+
                        getTriggerPosition());
                break;
            case CAPTURE_N_SAMPLES:
                trigger.sendCommand("set_samples_capture",
                        ((isEnableNSamplesTimeStamps()) ? "1 " : "0 ")
                        +getSamplesPerTrigger());
                break;
            case CAPTURE_COMPLEX_SEQUENCER:
                trigger.sendCommand("set_sequencer_capture",null);
        }
    }
        public void sendTriggerRunNowCommands() {
        // Always uses window capture with one window of getWindowSize samples and trigger position
        // 0, so in N-samples mode the window is samplesPerTrigger long.
        trigger.sendCommand("set_window_capture",
                ((isEnableWindowTimeStamps()) ? "1 " : "0 ")
                +"1 "+getWindowSize()+" "+0);
    }
}
