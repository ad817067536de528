/*
 * Polls an analyzer core's dynamic status on its own thread and starts an upload once the capture
 * has finished. update hands in the TriggerInfo to fill, then starts or wakes the thread. Each
 * pass of run waits while suspended, sends the read-status command over the unit's cable, and lets
 * the updateDynamicData callback store the reply and mark statusValid. After a pause, a valid
 * status that is done and not dirty triggers an "upload" command, and a zero result suspends
 * polling until the next update; stopIt ends the loop.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.corecomm.CoreCommand;
import com.ellarel.chipscope.analyzer.devcomm.ExitCommand;

public class TriggerMonitor extends Thread {
    //
    // Private class Fields
    //

    private LaUnit unit;
    private ExitCommand exitCommand;
    private Thread monitorThread = null;
    /**
     * Starts true so that a newly started thread blocks until resumeIt clears it.
     */
    private boolean threadSuspended = true;
    /**
     * Set true only by the callback after a good read, and cleared at the start of every pass and
     * by suspendIt and stopIt, so the upload check in run acts only on a status read during the
     * current pass.
     */
    private SynchedBool statusValid = new SynchedBool();
    private byte[] readDynamicCmd;
    private byte[] readDynamicCmdCopy;
    private TriggerInfo triggerInfo;

    //
    // Constructors
    //
    public TriggerMonitor(LaUnit unit) {
        this.unit = unit;
        statusValid.set(false);
        //
        // command for reading the dynamic core status
        //

        String coreCmd = CoreCommand.getReadUnitDynamicStatusCommand(
                unit.getDeviceIndex(), unit.getUnitIndex());
        readDynamicCmd = (new StringBuffer().append(coreCmd).append("\0").
            toString()).getBytes();

        readDynamicCmdCopy = new byte[readDynamicCmd.length];
    }

    //
    // Private Methods
    //
    private byte[]  getReadDynamicCmd() {
        // Refreshes the reused buffer from readDynamicCmd before each poll, so any change made to
        // the array passed to the cable command does not carry into the next poll.
        System.arraycopy(readDynamicCmd, 0, readDynamicCmdCopy, 0,
            readDynamicCmdCopy.length);
        return readDynamicCmdCopy;
    }

    //
    // Public Methods
    //
    public synchronized void update(TriggerInfo triggerInfo) {
        this.triggerInfo = triggerInfo;
        // Because update is synchronized, a new thread cannot enter run's synchronized block until
        // resumeIt below has set monitorThread, so it does not return at once.
        if(!isAlive()) {
            start();
        }
        resumeIt();
    }

    private TriggerInfo getTriggerInfo() {
        return triggerInfo;
    }

    //
    // Public Methods
    //
    public synchronized void stopIt() {
        statusValid.set(false);
        // Clearing monitorThread lets the wait loop in run exit even when suspended, so a stopped
        // monitor's thread ends its run loop.
        monitorThread = null;
        notify();
    }

    public synchronized void suspendIt() {
        statusValid.set(false);
        threadSuspended = true;
    }

    public synchronized boolean isSuspended() {

        return threadSuspended ;
    }

    public synchronized void resumeIt() {
        threadSuspended = false;
        monitorThread = this;
        notify();
    }


    ExitCommand updateDynamicData=new ExitCommand() {
        TriggerMonitor mon=TriggerMonitor.this;
        public void onExit(int status, Unit u, String out) {
            // Failed or empty replies, and replies that arrive after a suspend, are dropped, which
            // leaves statusValid false for this pass.
            if (status==0 && out!=null && !threadSuspended) {
                triggerInfo.setDynamicInformation(out);
                Msg.report(u,8,triggerInfo.getStatusMsg());
                // External-trace captures also need the trace-done flag that
                // TriggerTraceInfo.isDone checks.
                if (triggerInfo.isExternalTrace()) {
                    ((TriggerTraceInfo)triggerInfo).
                            setTraceDone(ExternalTraceCommand.
                            queryTraceDone((LaUnit)u));
                }
                statusValid.set(true);
            }
        }};
    public void run() {
        while (true) {
            sleep: {
                synchronized (this) {
                    try {
                        while (threadSuspended && monitorThread == Thread.currentThread())
                            wait();
                    } catch (InterruptedException e) {
                        break sleep;
                    }
                    // Reached after stopIt has cleared monitorThread; returning ends the thread.
                    if (monitorThread != Thread.currentThread())
                        return;
                }
            }

            statusValid.set(false);
            boolean msgClosed = false;

            if( !threadSuspended) {
                if( !CS.isAutoCoreStatusPollOn()) {
                    Msg.report(8, "Auto Core Status Poll, " +
                        "is turned off");
                }
                else {
                    msgClosed= (unit.cableCmd.command(
                            "Core Command",
                            "Read Dynamic Core Status\t"+unit.getJtagUserRegNumber(),
                            getReadDynamicCmd(), true, false,
                            updateDynamicData));
                }
            }
            //
            // sleep 1000 ms (one second) if all is well,
            // otherwise do checks more frequently
            //
            // the sleeping is done after the command execution here since
            // the command execution may take a long time if the connection
            // has been broken after a successful download
            //

            try {
                // Waits 100 ms when polling is on but the command returned false, and 1000 ms
                // otherwise, including when polling is off.
                Thread.sleep(!msgClosed && CS.isAutoCoreStatusPollOn() ?
                    100 : 1000);
            }  catch (InterruptedException localInterruptedException1) {}

            // A failed upload leaves polling running, so the upload is retried on the next valid
            // pass.
            if( statusValid.isSet() && triggerInfo.isDone() &&
                    !triggerInfo.isDirty() ) {

                String url ="upload " + unit.getUnitArgs();
                int ret = CS.cmd.execute(url);
                if (ret == 0) {
                    suspendIt();
                }
            }
        }
    }


}
