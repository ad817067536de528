package com.ellarel.chipscope.analyzer.corecomm;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.devcomm.CableRunnable;
import com.ellarel.chipscope.common.util.ReturnString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Class is resposible for handling tasks relating to timer and dispatching of a command
 * to the core.  This class is used to perform operations such as regulate shift/runs
 * so that the GUI is not locked up by too many commands queued to be done.
 * One callback ActionListener is used to be invoked by UI updatable items.
 */
public class CoreTaskHandler
{
    /** internal variables */
    private static Timer timer = new Timer();
    /**
     * Holds only the tasks started here, so cancelAll does not touch tasks of other handlers that
     * share the static timer.
     */
    private Vector timerTasks = new Vector();
    private Unit unit;
    private String commandType;

    public CoreTaskHandler(Unit unit, String commandType)
    {
        this.unit = unit;
        this.commandType = commandType;
    }

    /**
     * Method is responsible for canceling a timer task from trickling further.
     */
    public void cancel(TimerTask timerTask)
    {
        timerTask.cancel();
        timerTasks.removeElement(timerTask);
    }

    /**
     * cancels all TimerTasks started by this handler.
     */
    public void cancelAll()
    {
        // Walks backwards because cancel removes each element from the vector during the loop.
        for (int i = timerTasks.size() - 1; i >= 0; --i)
            cancel((TimerTask) timerTasks.get(i));
        timerTasks.removeAllElements();
    }


    /**
     * Responsible for starting a timer task that dispatches a command to the core.
     *
     *
     * @param displayedCommandName, commandName dispayed to cable dsp
     * @param commandData, string data represents a command.
     * @param al, ActionListener to be invoked with return string reply from the
     * hardware.  If this is null, no callback will be performed.
     * @param verbose, flag to indicate if you want verbose cable dsp info
     * msgs or not
     * @param period, number of milliseconds between each status commands.
     * @param maxTardiness, number of msecs a tick may run after its scheduled
     * time and still have its command queued while the cable is busy.
     * @return resulting TimerTask
     */
    public TimerTask startTimerTask(String displayedCommandName,
                                    String commandData,
                                    ActionListener al,
                                    boolean verbose,
                                    long period,
                                    long maxTardiness)
    {
        CoreTimerTask coreTimerTask = new CoreTimerTask(unit,
                                                        commandType,
                                                        displayedCommandName,
                                                        commandData,
                                                        al,
                                                        verbose,
                                                        period,
                                                        maxTardiness);
        // add timer task to TimerTask Tasks container
        timerTasks.addElement(coreTimerTask);

        // Runs first with no delay and then every period ms. All handlers share one Timer thread,
        // so a slow task delays the others.
        timer.schedule(coreTimerTask, 0L, period);

        return coreTimerTask;
    }

    public void runCommand(final String displayedCommandName,
                           final String commandData,
                           final ActionListener al,
                           final boolean verbose)
    {

        // The command runs on the cable thread. The listener is called back on the Swing event
        // thread, and only when one was given.
        unit.cableCmd.invoke(new CableRunnable()
        {
            public void runCableThread()
            {
                ReturnString receiveString = new ReturnString();
                // The displayed name carries the JTAG user register number after a tab, so
                // messages show which register was used.
                unit.cableCmd.runNow(commandType, displayedCommandName + "\t" + unit.getJtagUserRegNumber(),
                        CoreTaskHandler.makeByteCommand(commandData),
                        receiveString,
                        verbose);
                if (al != null)
                    updateListener(this, al, receiveString.s);
            }
        });
    }

    /**
     * invokes ActionListener method actionPerformed() on the event thread.
     * @param source, source of the event
     * @param al, ActionListener
     * @param commandResult, Return String from Hardware
     */
    static void updateListener(final Object source,
                               final ActionListener al,
                               final String commandResult)
    {
        // Deferred to the event thread because listeners update Swing components.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ActionEvent e =
                    new ActionEvent(source,
                                    ActionEvent.ACTION_FIRST,
                                    commandResult);
                al.actionPerformed(e);
            }
        });
    }

    /**
     * Utility method to convert String data to a null terminated byte[].
     * @param commandData, data to convert to byte[]
     */
    public static byte[] makeByteCommand(String commandData)
    {
        // One extra byte holds the trailing zero. getBytes uses the platform charset, so a
        // multi-byte character would make the encoded bytes outnumber the string's length.
        byte[] command = new byte[commandData.length() + 1];
        System.arraycopy(commandData.getBytes(), 0, command, 0, command.length - 1);
        command[command.length - 1] = (byte)0; //null terminator byte necessary.
        return command;
    }
}
