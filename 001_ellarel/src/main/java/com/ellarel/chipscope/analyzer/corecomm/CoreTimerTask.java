/*
 * Periodic TimerTask that sends one command to a unit's cable on each tick, but skips ticks while
 * a previous command is still outstanding. run and the updateData exit callback share
 * commandRunning under the task's monitor. run stores the boolean result of cableCmd.command in
 * commandRunning, and the callback clears it when the command exits. A successful, non-null reply
 * is then handed to the listener on the Swing event thread through CoreTaskHandler.updateListener.
 * A 10 second timeout clears a stuck flag so that polling can resume.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.devcomm.ExitCommand;

import java.awt.event.ActionListener;
import java.util.TimerTask;

class CoreTimerTask extends TimerTask
{
    private Unit unit;
    private String commandType;
    private String displayedCommandName;
    private String commandData;
    private ActionListener listener;
    private boolean verbose;
    private long  period;
    private long maxTardiness;

    private boolean mustRun = false;

    private boolean commandRunning; // is a command already running?
    private long lastSent;
    private static final long TIME_OUT = 10000L; // 10 seconds

    CoreTimerTask(Unit unit,
                  String commandType,
                  String displayedCommandName,
                  String commandData,
                  ActionListener listener,
                  boolean verbose,
                  long period,
                  long maxTardiness)
    {
        this.unit = unit;
        this.commandType = commandType;
        this.displayedCommandName = displayedCommandName;
        this.commandData = commandData;
        this.listener = listener;
        this.verbose = verbose;
        this.period = period;
        this.maxTardiness = maxTardiness;
    }

    public synchronized void run()
    {
        // Example: with maxTardiness 500, a tick starting 700 ms after its scheduled time gives
        // ok2run false.
        long current = System.currentTimeMillis();
        // ok2run is true only while this tick runs less than maxTardiness after its scheduled
        // time; it is passed to the cable command.
        boolean ok2run = (current - scheduledExecutionTime()) < maxTardiness;

        if (!CS.isAutoCoreStatusPollOn())
        {
            Msg.report(8, "Auto Core Status Poll, is turned off");
            return;
        }

        // lastSent starts at 0, so the first tick always enters this branch while commandRunning
        // is already false. After that, a command outstanding for more than 10 seconds is treated
        // as finished.
        if ((current-lastSent) > TIME_OUT)
        {
            commandRunning = false;
            Msg.report(7, "timeout: " + (int)(current - lastSent));
        }

        // Don't delegate the command while the previous one is still running.
        if (commandRunning)
        {
            return;
        }

        commandRunning = unit.cableCmd.command(commandType,
        		displayedCommandName + "\t" + unit.getJtagUserRegNumber(),
        		                                     CoreTaskHandler.makeByteCommand(commandData),
                                             !verbose, // no echo
                                             ok2run,
                                             updateData);
        // lastSent moves only when command returned true, so the timeout is measured from the last
        // command actually sent.
        if (commandRunning)
            lastSent = current;
    }

    /**
     * Field initializers run before the constructor body, so this callback exists before the timer
     * can call run. onExit clears the flag under the same lock run holds. It then calls the
     * listener outside that lock, and only for exit status 0 with a non-null reply.
     */
    private ExitCommand updateData = new ExitCommand()
    {
        public void onExit(int exitStatus, Unit unit, String returnString)
        {
            synchronized (CoreTimerTask.this)
            {
                commandRunning = false;
            }
            if (exitStatus == 0 &&
                returnString != null &&
                listener != null )
            {
                CoreTaskHandler.updateListener(CoreTimerTask.this,
                                               listener,
                                               returnString);
            }
        }
    };
}
