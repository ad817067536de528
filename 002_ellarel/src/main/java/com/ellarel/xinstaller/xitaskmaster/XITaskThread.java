package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.uninstaller.DeleteFileInstruction;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.IOException;

/**
 * This thread executes, in order, all of the atomic tasks in an array.
 */
public class XITaskThread
  extends Thread
{
  Object[] taskArray;

  // flag controlling if a task failure aborts thread execution
  private boolean failFast = true;

  public XITaskThread(
            boolean failFast,
            Object[] taskArray
  ) {
    this.failFast = failFast;
    this.taskArray = taskArray;
  } // end of constructor

  
  
  
  public void run() {
    // Lowest priority keeps the GUI responsive while the install runs.
    setPriority(Thread.MIN_PRIORITY);

    int failures = 0;

    XITaskMaster.setStatus(XITaskMaster.RUNNING);


    // The label lets breaks inside the try and catch leave the whole loop, not just the current
    // block.
    break_:
    for (int i = 0; i < taskArray.length; ++i)
    {
      // handle interruption
      if (isInterrupted())
      {
        break break_;
      }

      AtomicXITask task = (AtomicXITask) (taskArray[i]);

      Log.log("Running task " + task.getName() + ":");

      XITaskMaster.setCurrentTask(task.getName());
      XITaskMaster.setMajorMessage(task.defaultMajorMessage());
      XITaskMaster.setMinorMessage(null);
      
      try
      {
        if (!task.execute()) {
          ++failures;
          Log.log("running task " + task.getName() + ": failed" + System.getProperty("line.separator"));

          // The ignorefailedtasks global overrides failFast, so every task is attempted.
          if (failFast && !Globals.contains("ignorefailedtasks"))
          {
            break break_;
          }

        }
        else
        {
          Log.log("Successful\n");
        }
      } // end of try for running atomic task, processing possibly failing result
      catch (Exception e)
      {
        Log.reportError(e.toString());
        Log.printExceptionStackTrace(e);
        Log.reportError(task.getName() + " failed");
        ++failures;

        // A thrown exception counts as a failure exactly like a false return from execute.
        if (failFast && !Globals.contains("ignorefailedtasks"))
        {
          break break_;
        }
      } // end of catch for failure of executing atomic task
    } // end of for executing all the atomic tasks

    // decide what state to report at end of execution
    if (failures == 0 && !isInterrupted())
    {
      Log.log("all tasks succeeded");
      XITaskMaster.setStatus(XITaskMaster.SUCCEEDED);
    }
    else if (!isInterrupted() && Globals.contains("ignorefailedtasks"))
    {
      Log.log("ignored task failures");
      XITaskMaster.setStatus(XITaskMaster.SUCCEEDED);
    }
    else if (failures == 1)
    {
      Log.log("one task failed");
      XITaskMaster.setStatus(XITaskMaster.FAILED);
    }
    else if (failures > 1)
    {
      Log.log(failures + " tasks failed");
      XITaskMaster.setStatus(XITaskMaster.FAILED);
    }
    else if (isInterrupted())
    {
      Log.log("task execution was interrupted");
      XITaskMaster.setStatus(XITaskMaster.INTERRUPTED);
    } // end of decide what state to report at end of execution
    
    // save or playback Uninstaller
    Uninstaller uninstaller = XInstaller.getUninstaller();

    // A failed or interrupted run undoes what was recorded so far unless failures are ignored or
    // uninstalling is disabled; the status already set is kept.
    if (!Globals.contains("ignorefailedtasks") && !Globals.contains("nouninstalling")&& uninstaller.getMode().equals("record") && (failures > 0 || isInterrupted()))
    {
      uninstaller.switchToEmergencyPlayback();
      uninstaller.uninstall();

      return;
    
    }
    else if (uninstaller.getMode().equals("record") && !Globals.contains("nouninstalling"))
    {
      // Recording deletion of the uninstall script itself means a later uninstall also removes
      // that file.
      DeleteFileInstruction xi = new DeleteFileInstruction(uninstaller.getUninstFileName(), -1L, "ignore_lock", "no_use_count");

      uninstaller.saveInstruction(xi);

      try
      {
        uninstaller.writeInstructions();
      } // end of try for saving instructions for deleting uninstaller script
      catch(IOException e)
      {
        Log.log("couldn't write uninstalling instructions: " + e);
        // A successful install is downgraded to FAILED because without the saved instructions it
        // cannot be uninstalled.
        XITaskMaster.setStatus(XITaskMaster.FAILED);

        return;
      }
    } // end of else if save rather than playback uninstaller
  } // end of run()

} // end of XITaskThread
