package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.IOException;

/** A task that carries out the instructions saved in the uninstaller.
 */
public abstract class UninstallerXITask extends AtomicXITask
{
    /**
     * Returns the workload of the uninstallation. Unless a workload has
     * already been set, it is the number of uninstalling instructions.
     */
    public int calculateWorkload()
    {
        // The default workload of -1 means it has not been computed yet. The first call caches the
        // instruction count, so later calls skip reading the instructions.
        if (workload >= 0)
            return(workload);

        // The uninstallation effort is the number of instructions
        // to be executed
        Uninstaller uninst = XInstaller.getUninstaller();
        try
        {
            // Instructions are read from disk only when none are loaded yet. This keeps
            // instructions saved earlier in this run.
            if (uninst.isEmpty())
                uninst.readInstructions();
            workload = uninst.numberOfInstructions();
            return(workload);
        }
        catch (IOException ioex)
        {
            Log.verify(false, "couldn't read uninstalling instructions");
            return(0);
        }
    }

    /**
     * Reads the uninstalling instructions if necessary and executes them.
     * Returns <code>true</code> if and only if no errors have been seen by
     * this task.
     */
    public boolean uninstall()
    {
        Uninstaller uninst = XInstaller.getUninstaller();
        try
        {
            if (uninst.isEmpty())
                uninst.readInstructions();
        }
        catch (IOException ioex)
        {
            error("couldn't read uninstalling instructions");
            return(false);
        }

        // Progress is recorded only if the workload was not explicitly
        // specified.
        boolean uninstallSucceeded;
        boolean recordProgress;
        recordProgress = !workloadSpecifiedExplicitly;
        uninstallSucceeded = uninst.uninstall(recordProgress);
        // A failed uninstall adds a single error, however many instructions failed.
        if (!uninstallSucceeded)
            ++errorCount;
        return(errorCount == 0);
    }

    /**
     * Instantiates a new UninstallerXITask.
     */
    public UninstallerXITask(String fullName)
    {
        super(fullName);
    }
}
