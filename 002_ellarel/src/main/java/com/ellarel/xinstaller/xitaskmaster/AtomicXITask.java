package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.xinstaller.CommandLine;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;

import java.util.HashSet;

/**
 * An <code>AtomicXITask</code> does a piece of the deployment itself, as opposed to a
 * compound task, which only names its subtasks. Atomic tasks run in ascending order of
 * their level, and only on the platform they are meant for.
 */
public abstract class AtomicXITask extends XITask
{
    /**
     * The stage at which this task runs; tasks of a lower level run first.
     */
    protected int level = 0;

    /**
     * The platform, or group of platforms, the task runs on.
     */
    private String platform = Platforms.ALL;

    public AtomicXITask(String fullName)
    {
        super(fullName);
        // Each task gets its own set of supertasks, which compound tasks fill through
        // getSupertasks() when they list their subtasks.
        supertasks = new HashSet();
    }

    /**
     * Returns the level of this task.
     */
    public int getLevel()
    {
        return(level);
    }

    /**
     * Restricts the task to a platform or group of platforms ("pc", "unix", "all", "nt"...).
     */
    public void setPlatform(String platform)
    {
        Log.verify(Platforms.contains(platform), "'" + platform + "' is not a platform");
        this.platform = platform;
    }

    /**
     * Returns <code>true</code> if the task should do its work: the current platform is the
     * task's platform or one of its group, and the task effort isn't "medium" (under which
     * tasks only pretend to work).
     */
    public boolean shouldRun()
    {
        // The platform is wrapped in a one-element set so Platforms.augment can widen it; the test
        // is made on the widened set, not on the bare name.
        HashSet platforms = new HashSet();
        platforms.add(platform);
        if (!Platforms.augment(platforms).contains(Platforms.getCurrentPlatform()))
        {
            Log.log(getName() + " is not for platform " + Platforms.getCurrentPlatform() + ", skipped");
            return(false);
        }
        // Under "medium" effort a task on the right platform still returns false, so it is logged
        // but does none of its work.
        if (CommandLine.MEDIUM.equals(CommandLine.get(CommandLine.TASKEFFORT)))
        {
            Log.log("pretending to run " + getName());
            return(false);
        }
        return(true);
    }

    /**
     * Credits the whole workload of this task to the work completed so far.
     */
    public void updateWorkCompleted()
    {
        // Adds the full workload on every call, so calling it twice for one task counts its work
        // twice.
        XITaskMaster.setWorkCompleted(XITaskMaster.getWorkCompleted() + calculateWorkload());
    }
}
