package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.common.util.ReturnBytes;
import com.ellarel.chipscope.common.util.ReturnString;

import java.util.Vector;

/**
 * Commands run on one shared background thread fed from a static queue; deviceIndex and unitIndex
 * stay -1 when no unit is given.
 */
public class CableCmd {
/*
An instance of this class is used for calling commands on a specific trace unit
or device.
*/

  public static final boolean VERBOSE_TRUE = true;
  public static final boolean VERBOSE_FALSE = false;
  public static final String CORE_COMMAND = "Core Command";
  public static final String VIO_CORE_COMMAND = "VIO Core Command";
  private int deviceIndex = -1;
  private int unitIndex = -1;
  private static boolean printTimeOn = false;
  Unit unit;

  public CableCmd(Unit unit) {
    this.unit = unit;
    if (unit != null) {
      this.deviceIndex = unit.getDeviceIndex();
      this.unitIndex = unit.getUnitIndex();
    }
  }

  public void doPrintTime(boolean onOff) {
    printTimeOn = onOff;
  }

  public final static boolean SILENT_FALSE = false;
  public final static boolean SILENT_TRUE = true;
  public final static boolean MUST_RUN_FALSE = false;
  public final static boolean MUST_RUN_TRUE = true;
  public static boolean isCableThread() {
    return Thread.currentThread().equals(cmdThread);
  }

  public boolean silentCommand(String cmd,
                               String scanInfo,
                               byte writeData[],
                               ExitCommand exitCmd) {
    return command(cmd, scanInfo, writeData, SILENT_TRUE, MUST_RUN_FALSE,
                    exitCmd);
  }

  public boolean command(String cmd,
                         String scanInfo,
                         byte writeData[]) {
    return command(cmd, scanInfo, writeData, SILENT_FALSE, MUST_RUN_FALSE, null);
  }

  public boolean command(String cmd,
                         String scanInfo,
                         byte writeData[],
                         ExitCommand exitCmd) {
    return command(cmd, scanInfo, writeData, SILENT_FALSE, MUST_RUN_FALSE,
                    exitCmd);
  }

  public boolean command(String cmd,
                         String scanInfo,
                         byte writeData[],
                         boolean silent,
                         boolean mustRun,
                         ExitCommand exitCmd) {
    // On the cable thread itself the command runs inline; queueing it would deadlock, since this
    // thread is the one that drains the queue.
    if (Thread.currentThread().equals(cmdThread)) {
      // already on commmand thread, so run the command now
      doCommand(new CmdInfo(unit, deviceIndex, unitIndex, cmd, scanInfo,
                            writeData, exitCmd, silent));
      return true;
    } else if (mustRun || okToQueue(silent)) {
      // place command and exit action on queue
      appendQueue(new CmdInfo(unit, deviceIndex, unitIndex, cmd, scanInfo, writeData,
                              exitCmd, silent));

      // start the thread if it's not running
      if (cmdThread.isAlive()) {
        // notify needs the monitor the thread waits on in run().
        synchronized (cmdThread) {
          cmdThread.notify();
        }
      } else
        cmdThread.start();

      return true;
    } else
      return false;
  }

  public void abortCommand() {
    cable.abortCommand();
  }

  public void invoke(CableRunnable cableRunnable) {
    // place invoke and exit action on queue
    appendQueue(new CmdInfo(cableRunnable));

    // start the thread if it's not running
    if (cmdThread.isAlive()) {
      synchronized (cmdThread) {
        cmdThread.notify();
      }
    } else
      cmdThread.start();
  }

  /**
   * Returns -1 without running anything when called off the cable thread.
   */
  public int runNow(String cmd,
                    String scanInfo,
                    byte writeData[],
                    boolean verbose) {
    int returnVal = -1;

    if (!Thread.currentThread().equals(cmdThread))
      return returnVal;

    if (verbose)
      returnVal = cable.command(deviceIndex, unitIndex, cmd, scanInfo, writeData, printTimeOn);
    else
      returnVal = cable.silentCommand(deviceIndex, unitIndex, cmd, scanInfo, writeData);

    return returnVal;
  }

  public int runNow(String cmd,
                    String scanInfo,
                    byte writeData[],
                    ReturnString returnString,
                    boolean verbose) {
    int returnVal = -1;

    if (!Thread.currentThread().equals(cmdThread))
      return returnVal;

    if (verbose)
      returnVal = cable.command(deviceIndex, unitIndex, cmd, scanInfo, writeData, printTimeOn);
    else
      returnVal = cable.silentCommand(deviceIndex, unitIndex, cmd, scanInfo, writeData);

    // Return data is copied out right away, because the next command on the dispatcher replaces
    // it.
    if (returnString != null)
      returnString.s = new String(cable.getReturnData());

    return returnVal;
  }

  public int runNow(String cmd,
                    String scanInfo,
                    byte writeData[],
                    ReturnBytes returnBytes,
                    boolean verbose) {
    int returnVal = -1;

    if (!Thread.currentThread().equals(cmdThread))
      return returnVal;

    if (verbose)
      returnVal = cable.command(deviceIndex, unitIndex, cmd, scanInfo, writeData, printTimeOn);
    else
      returnVal = cable.silentCommand(deviceIndex, unitIndex, cmd, scanInfo, writeData);

    if (returnBytes != null)
      returnBytes.bytes = cable.getReturnData();

    return returnVal;
  }

  static CableDispatch cable = new CableDispatch();
  static boolean externalTraceMemory = false;

  public static void setCableName(String name) {
    cable.setCableName(name);
    if (name == null)
      externalTraceMemory = false;
  }

  public static String getCableName() {
    return cable != null ? cable.getCableName() : null;
  }

  public static void setExternalTraceMemory(boolean etm) {
    externalTraceMemory = etm;
  }

  public static boolean isExternalTraceMemory() {
    return externalTraceMemory;
  }

  // A vector that serves as a queue for commands; the first element is the
  // command actively being executed
  private static Vector queue = new Vector(10);

  // add a command to the queue
  private static void appendQueue(CmdInfo cmdInfo) {
    queue.addElement(cmdInfo);
  }

  // remove the currently active command from the queue
  private static boolean popQueue() {
    // The running command stays at index 0 until it finishes, which is what okToQueue inspects.
    queue.removeElementAt(0);
    return !queue.isEmpty();
  }

  // a command may be queued if the queue is empty, or if it is not silent
  // and the active command is silent
  private synchronized static boolean okToQueue(boolean silent) {
    // A non-silent command may join a queue whose active command is silent; silent commands are
    // refused unless the queue is empty.
    boolean ok = true;
    if (queue.isEmpty())
      ok = true;
    else if (silent)
      ok = false;
    else if ( ((CmdInfo)queue.elementAt(0)).silent)
      ok = true;
    else
      ok = false;
    return ok;
  }

  static Thread cmdThread = new Thread() {
    public void run() {
      CmdInfo cmdInfo = null;

      while (true) {
        // The active command stays queued while running and is popped in finally, so one that
        // throws is still removed and the loop carries on.
        if (!queue.isEmpty()) {
          cmdInfo = (CmdInfo)queue.elementAt(0);
          try {
            doCommand(cmdInfo);
          } catch (Throwable ignore) {
            Msg.report(1, "Cable Thread Internal Error: " + ignore.toString());
          } finally {
            // pop the completed command from the queue
            popQueue();
          }
        } else {
          // queue is empty so wait for new command to be added to the queue
          synchronized (this) {
            try {
              // Woken by notify from command or invoke after a new element is appended.
              if (queue.isEmpty())
                this.wait();
            } catch (InterruptedException ignore) {
            }
          }
        }
      }
    }
  };

  private static void doCommand(CmdInfo cmdInfo) {
    int returnVal = 0;

    if (cmdInfo.cableRunnable != null)
      cmdInfo.cableRunnable.runCableThread();
    else {
      // invoke the native method for the command
      if (cmdInfo.silent)
        returnVal = cable.silentCommand(cmdInfo.deviceIndex, cmdInfo.unitIndex,
                                        cmdInfo.cmd, cmdInfo.args, cmdInfo.data);
      else
        returnVal = cable.command(cmdInfo.deviceIndex, cmdInfo.unitIndex,
                                  cmdInfo.cmd, cmdInfo.args, cmdInfo.data, printTimeOn);
    }

    // invoke the exit action, if there was one provided
    if (cmdInfo.exitCmd != null)
      // direct the return value of the command to the action
      cmdInfo.exitCmd.onExit(returnVal, cmdInfo.unit, new String(cable.getReturnData()));
  }
}
