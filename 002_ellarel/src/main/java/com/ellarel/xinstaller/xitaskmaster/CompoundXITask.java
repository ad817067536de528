package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.HashSet;
import java.util.Iterator;

/**
 * A <code>CompoundXITask</code> groups other tasks. Its <code>execute()</code> names its
 * subtasks with <code>addSubtask</code>, and may choose them from the globals, so the
 * subtasks are gathered afresh each time they are asked for.
 */
public abstract class CompoundXITask extends XITask
{
    private HashSet subtasks = new HashSet();

    public CompoundXITask(String fullName)
    {
        super(fullName);
        // Each task gets its own set of supertasks, so sets are never shared between tasks.
        supertasks = new HashSet();
    }

    /**
     * Names a subtask of this task. An id that no task is registered under is logged and
     * left out.
     */
    protected void addSubtask(String name)
    {
        // An unknown name is only logged, not counted as an error.
        if (!XITaskMaster.isTask(name))
        {
            Log.log(getName() + ": there is no task named " + name + ", left out");
            return;
        }
        subtasks.add(name);
    }

    protected void addSubtasks(String[] names)
    {
        for (int i = 0; i < names.length; i++)
            addSubtask(names[i]);
    }

    /**
     * Runs <code>execute()</code> to gather the subtasks, records this task as a supertask
     * of each, and returns their names.
     */
    public HashSet getSubtasks()
    {
        // The set is reset before execute() so repeated calls don't pile up subtasks from earlier
        // globals.
        subtasks = new HashSet();
        // If execute() fails, the error is reported but the subtasks named so far are still used.
        if (!execute())
            Log.reportError(getName() + " couldn't name its subtasks");
        for (Iterator i = subtasks.iterator(); i.hasNext(); )
            XITaskMaster.get((String)i.next()).getSupertasks().add(getName());
        return(new HashSet(subtasks));
    }

    /**
     * The size of a compound task is the sum of its subtasks' sizes.
     */
    public Double calculateSize()
    {
        double sum = 0;
        // Every call runs execute() again, so the sum reflects the globals as they are now.
        for (Iterator i = getSubtasks().iterator(); i.hasNext(); )
            sum += XITaskMaster.getSize((String)i.next()).doubleValue();
        return(new Double(sum));
    }
}
