package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xinstaller.CommandLine;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xipanel.XIPanels;
import com.ellarel.xinstaller.xitaskmaster.tasklist.Tasklist;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * This class is a task master, which keeps track of all tasks,
 *
 *  their supertasks and subtasks, and executes
 *    a specified subset of all tasks
 */
public class XITaskMaster
{
  // a table that maps a xitask name to a xitask object
  private static Hashtable tasks = new Hashtable();

  // a set of the names of the tasks that the user said to execute
  private static HashSet tasksToExecute = new HashSet();

  private static String currentPlatform;

  private static int workload = -1;	// total workload of the tasks to execute
					//   (-1 until computed)
  private static int workCompleted = 0;	// amount of work completed so far
  private static String status = null;

  /*
   * Task execution status values.
   */
  public final static String PENDING = "pending";
  public final static String RUNNING = "running";
  public final static String SUCCEEDED = "succeeded";
  public final static String FAILED = "failed";
  public final static String INTERRUPTED = "interrupted";

  private static String majorMessage = null;		// a brief description of the current task
  private static String minorMessage = null;		// a brief description of what the current command in
						//   the current task is doing
  // flag indicating to show GUI or not
  private static boolean executingFromGui = false;

  // the thread executing the tasks
  private static XITaskThread taskThread = null;
  public static void addTask(
                XITask task
  ) {
    tasks.put(task.getName(),task);
  } /* End of addTask() */





  public static HashSet augmentTaskSet(
                String taskName,
                HashSet taskNames
  ) {
    // add the task's subtasks and their subtasks...
    HashSet taskNamesToAdd = new HashSet(taskNames);

    taskNamesToAdd.add(taskName);
    HashSet frontierTasks = new HashSet();

    frontierTasks.add(taskName);

    HashSet processedTasks = new HashSet();

    while (!frontierTasks.isEmpty()) {
      // Iterating a copy lets frontierTasks be modified inside the loop without a
      // ConcurrentModificationException; each pass handles one generation of the graph.
      HashSet nextFrontierTasks = new HashSet(frontierTasks);

      for (Iterator i = nextFrontierTasks.iterator(); i.hasNext(); ) {
        String nextName = (String)(i.next());

        frontierTasks.remove(nextName);
        processedTasks.add(nextName);

        // Descends through subtasks, so selecting a task also selects everything beneath it;
        // processedTasks keeps a cycle from looping forever.
        for (Iterator j = getSubtasks(nextName).iterator(); j.hasNext(); ) {
          String nextSupertask = (String)(j.next());

          if (!processedTasks.contains(nextSupertask)) {
            taskNamesToAdd.add(nextSupertask);
            frontierTasks.add(nextSupertask);
          }
        }
      }
    }

    // add the task's supertasks and their supertasks...
    frontierTasks.add(taskName);
    // A fresh set is needed because taskName was already marked processed by the downward walk and
    // would otherwise be skipped.
    processedTasks = new HashSet();

    while (!frontierTasks.isEmpty()) {
      HashSet nextFrontierTasks = new HashSet(frontierTasks);

      for (Iterator i = nextFrontierTasks.iterator(); i.hasNext(); ) {
        String nextName = (String)(i.next());

        frontierTasks.remove(nextName);
        processedTasks.add(nextName);

        for (Iterator j = getSupertasks(nextName).iterator(); j.hasNext(); ) {
          String nextSubtask = (String)(j.next());

          if (!processedTasks.contains(nextSubtask)) {
            taskNamesToAdd.add(nextSubtask);
            frontierTasks.add(nextSubtask);
          }
        }
      }
    }

    // return set with additional task names
    return(taskNamesToAdd);
  }





  /**
   * Removes taskName and all its descendant subtasks from a copy of taskNames; supertasks are left
   * in place and the input set is not changed.
   */
  public static HashSet diminishTaskSet(
                String taskName,
                HashSet taskNames
  ) {
    // start with taskName and in general a task and its subtasks
    HashSet taskNamesToDelete = new HashSet();

    taskNamesToDelete.add(taskName);
    HashSet frontierTasks = new HashSet();

    frontierTasks.add(taskName);

    while (!frontierTasks.isEmpty()) {
      HashSet nextFrontierTasks = new HashSet(frontierTasks);

      for (Iterator i = nextFrontierTasks.iterator(); i.hasNext(); ) {
        String nextName = (String)(i.next());

        frontierTasks.remove(nextName);

        for (Iterator j = getSubtasks(nextName).iterator(); j.hasNext(); ) {
          String nextSupertask = (String)(j.next());

          // Checking taskNamesToDelete doubles as the visited set, so shared or cyclic subtasks
          // are expanded only once.
          if (!taskNamesToDelete.contains(nextSupertask)) {
            taskNamesToDelete.add(nextSupertask);
            frontierTasks.add(nextSupertask);
          }
        }
      }
    }

    // remove the doomed task names from taskNames
    HashSet taskNamesAfterDiminution = new HashSet(taskNames);

    for (Iterator i = taskNamesToDelete.iterator(); i.hasNext(); ) {
      String nextName = (String)(i.next());

      taskNamesAfterDiminution.remove(nextName);
    }

    // return remaining work
    return(taskNamesAfterDiminution);
  }





  /**
   * <p>Set up and perform the rest of the command works.
   *   Invoked from executeFromCommandLine() or
   *   executeFromGui().</p>
   */
  static void execute() {
    // convert tasks names to array of actual tasks
    Log.verify(
      tasksToExecute != null && !tasksToExecute.isEmpty(),
      "task names to execute were not set"
    );

    HashSet badTaskNames = new HashSet();

    for (Iterator i = tasksToExecute.iterator(); i.hasNext(); ) {
      String nextTaskName = (String)(i.next());

      if (!tasks.containsKey(nextTaskName)) {
        badTaskNames.add(nextTaskName);
      }
    }

    if (!badTaskNames.isEmpty()) {
      Log.reportFatal(
        "bad task name(s) " + Utility.join(" ",badTaskNames)
      );
    }

    // Only atomic tasks are run; compound tasks just contribute their atomic descendants.
    HashSet atomicTaskNamesSet = expandCompoundTasks(tasksToExecute);

    Log.verify(
      !atomicTaskNamesSet.isEmpty(),
      "expected there to be at least one atomic task to execute"
    );

    Object[] atomicTaskArray = new Object[atomicTaskNamesSet.size()];
    // Starts at -1 because of the pre-increment below, so the first task lands in slot 0.
    int next = -1;

    for (Iterator i = atomicTaskNamesSet.iterator(); i.hasNext(); ) {
      String nextTaskName = (String)(i.next());
      XITask task = (XITask)(tasks.get(nextTaskName));

      // if the task is not found, report it
      if (task==null) {
        Log.reportFatal(
          "there is no task named " + nextTaskName
        );
      }

      atomicTaskArray[++next] = task;
    }

    // sort the array by level
    Arrays.sort(atomicTaskArray,new LevelComparator());

    /*
     * Create a task thread, which will execute all tasks.
     *   Then start the thread running...
     */
    taskThread = new XITaskThread(executingFromGui, atomicTaskArray);
    // Returns at once; GUI callers track progress via the status and message getters, and only the
    // command-line path joins the thread.
    taskThread.start(); 
  } /* End of execute(...) */





  public static void executeFromCommandLine()
    throws Exception
  {
    // set up indicator boolean
    executingFromGui = false;

    // set up task hash sets with names from command line
    tasksToExecute = (HashSet)(CommandLine.get("-task"));

    execute();

    // wait for completion of all tasks
    taskThread.join();
  }





  public static void executeFromGui()
  {
    // set up indicator boolean
    executingFromGui = true;

    // set up task hash sets with names from GUI
    tasksToExecute = XIPanels.getTasksToExecute();

    execute();
  }





  /**
   * Compound names are remembered in compounds so a compound reachable along several paths, or in
   * a cycle, is expanded only once.
   */
  private static HashSet expandCompoundTasks(HashSet tasksToExpand)
    // collect the atomic tasks in tasksToExpand and the atomic
    //  subtasks of its compound tasks and return them
  {
    // start accumulating return set
    HashSet subtasks = new HashSet();		// atomic tasks found

    HashSet compounds = new HashSet();		// compound tasks found
    HashSet frontierCompounds = new HashSet();	// compound-level last-found tasks

    for (Iterator i = tasksToExpand.iterator(); i.hasNext(); ) {
      String nextFirstTask = (String)(i.next());

      if (isAtomic(nextFirstTask)) {
        subtasks.add(nextFirstTask);
      } else {
        compounds.add(nextFirstTask);
        frontierCompounds.add(nextFirstTask);
      }
    }

    while (!frontierCompounds.isEmpty()) {
      HashSet nextFrontierCompounds = new HashSet(frontierCompounds);

      for (Iterator i = nextFrontierCompounds.iterator(); i.hasNext(); ) {
        String nextLastCompound = (String)(i.next());

        frontierCompounds.remove(nextLastCompound);

        for (Iterator j = getSubtasks(nextLastCompound).iterator(); j.hasNext(); ) {
          String nextSubtask = (String)(j.next());

          if (isAtomic(nextSubtask)) {
            subtasks.add(nextSubtask);
          } else if (!compounds.contains(nextSubtask)) {
            compounds.add(nextSubtask);
            frontierCompounds.add(nextSubtask);
          }
        }
      }
    }

    // return the accumulated non-compound tasks
    return(subtasks);
  } /* End of expandCompoundTasks(...) */





  public static XITask get(String name) {
    XITask oResult = (XITask)(tasks.get(name));

    Log.verify(
      oResult != null,
      "there is no task named " + name
    );

    return(oResult);
  } /* End of get(...) */





  /*
    report disk space available on the drive that
      holds the installation directory
  */
  public static double getDiskAvailable()
  {
    // make sure that a target directory was specified
    if (!Globals.contains("targetdir")) {
      // -1.0 signals that no target directory is set yet, distinct from a real free-space figure.
      return(-1.0);
    }

    // ask the native code for the available disk
    return(
      XInstaller.getNativeCode().getAvailableDisk(
        Globals.get("targetdir")
      )
    );
  } /* End of getDiskAvailable() */





  public static synchronized String getMajorMessage() {
    return(majorMessage);
  } /* End of getMajorMessage() */




  public static synchronized String getMinorMessage() {
    return(minorMessage);
  } /* End of getMinorMessage() */




  public static synchronized String getMostRecentTask() {
    return currentTask;
  }

  /**
   * Unlike getWorkload this returns the named task's own calculated size, whether atomic or
   * compound.
   */
  public static Double getSize(String name) {
    XITask task = (XITask)(tasks.get(name));

    Log.verify(
      task != null,
      "there is no task named " + name
    );

    return(task.calculateSize());
  } /* End of getSize(...) */

  
  public static synchronized String getStatus() {
    return(status);
  } /* End of getStatus() */





  public static HashSet getSubtasks(String name) {
    XITask task = (XITask)(tasks.get(name));

    // check applicability
    if (task == null) {
      Log.reportFatal(
        "there is no task named " + name
      );
    }

    // handle easy case
    if (task instanceof AtomicXITask) {
      // Atomic tasks have no subtasks; a fresh empty set keeps callers free to iterate without a
      // null check.
      return(new HashSet());
    }

    // return its subtasks
    return(((CompoundXITask)(task)).getSubtasks());
  } /* End of getSubtasks(...) */





  public static HashSet getSupertasks(String name) {
    XITask task = (XITask)(tasks.get(name));

    // check applicability
    if (task == null) {
      Log.reportFatal(
        "there is no task named " + name
      );
    }

    // return its supertasks
    return(task.getSupertasks());
  } /* End of getSupertasks(...) */

  

  public static XITaskThread getTaskThread() {
    return taskThread;
  }
  
  private static String currentTask = null;
  
  public static synchronized int getWorkCompleted() 
  {
    return(workCompleted);
  } /* End of getWorkCompleted() */





  /**
   * The result is cached after the first full computation, so later changes to tasksToExecute do
   * not alter it.
   */
  public static synchronized int getWorkload()
    // returns workload assuming tasks/tasksToExecute are set
  {
    // handle case where workload has already been entirely computed
    if (workload != -1) {
      return(workload);
    }

    // convert tasks names to array of actual tasks
    Log.verify(
      tasksToExecute != null &&
        !tasksToExecute.isEmpty(),
      "task names to execute were not set"
    );

    HashSet badTaskNames = new HashSet();

    for (Iterator i = tasksToExecute.iterator(); i.hasNext(); ) {
      String nextTaskName = (String)(i.next());

      if (!tasks.containsKey(nextTaskName)) {
        badTaskNames.add(nextTaskName);
      }
    }

    if (!badTaskNames.isEmpty()) {
      Log.reportFatal(
        "bad task name(s) " + Utility.join(" ",badTaskNames)
      );
    }

    HashSet atomicTaskNames = expandCompoundTasks(tasksToExecute);

    // sum up the workload
    workload = 0;

    for (Iterator i = atomicTaskNames.iterator(); i.hasNext(); ) {
      String nextAtomicTaskName = (String)(i.next());
      // expandCompoundTasks returns only atomic names, which makes this cast hold.
      AtomicXITask task = (AtomicXITask)(tasks.get(nextAtomicTaskName));

      if (task==null) {
        Log.reportFatal("there is no task named " + nextAtomicTaskName);
      }

      workload += task.calculateWorkload();
    }

    return(workload);
  } /* End of getWorkload() */

   
  /**
   * Reloads the GUI selection, but a workload already cached from an earlier call is still
   * returned unchanged.
   */
  public static int getWorkloadForGui() {
    // set up task hash sets with names from GUI
    tasksToExecute = XIPanels.getTasksToExecute();

    return getWorkload();
  }

  public static boolean isAtomic(String name) {
    XITask task = (XITask)(tasks.get(name));

    Log.verify(
      task!=null,
      "there is no task named " + name
    );

    return(task instanceof AtomicXITask);
  } /* End of isAtomic */





  // Returns true if invoked from GUI
  public boolean isExecutingFromGui()
  {
    return executingFromGui;
  }

  public static boolean isTask(String taskName) {
    return(tasks.containsKey(taskName));
  } /* End of isTask */





  public static boolean isTaskToExecute(String taskName) {
    return(tasksToExecute.contains(taskName));
  } /* End of isTaskToExecute(...) */





  public static void saveTaskToExecute(String taskName) {
    // Adds to whichever set is current; execute calls replace that set wholesale from the command
    // line or GUI.
    tasksToExecute.add(taskName);
  } /* End of saveTaskToExecute(...) */
 




  public static synchronized void setCurrentTask(String task) {
    currentTask = task;
  }
  
  public static synchronized void setMajorMessage(String message) {
    majorMessage = message;
  } /* setMajorMessage() */





  public static synchronized void setMinorMessage(String message) {
    minorMessage = message;
  } /* End of setMinorMessage */




  static synchronized void setStatus(String newStatus) {
    status = newStatus;
  } /* End of setStatus */





  public static synchronized void setWorkCompleted(int work) {
    workCompleted = work;
  } /* End of setWorkCompleted() */





  public static void setup() {
    // initialize values
    setStatus(PENDING);

    // set up all tasks
    Tasklist tasklist = new Tasklist();

    // Populates the task table through addTask, so it must run before any lookup or execute call.
    tasklist.$generatedSetup();
  } /* End of setup(...) */




} /* End of XITaskMaster */
