package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import junit.framework.TestCase;

/**
 * The rules the task master runs tasks by: atomic tasks in ascending level, only on their
 * platform, and compounds expanded through the task ids they name.
 */
public class XITaskRulesTest extends TestCase {

    static class Task extends CustomXITask {
        Task(String name, int level) { super(name); this.level = level; }
        public boolean execute() { return true; }
    }

    protected void setUp() {
        Log.setup(System.err);
    }

    public void testAtomicTasksRunInLevelOrder() {
        Object[] tasks = { new Task("CustomTask.icons", 10), new Task("CustomTask.files", 1),
                           new Task("CustomTask.registry", 3), new Task("CustomTask.docs", 1),
                           new Task("CustomTask.env", 2) };
        // as XITaskMaster.execute() orders the tasks it hands to the task thread
        Arrays.sort(tasks, new LevelComparator());
        int[] levels = new int[tasks.length];
        for (int i = 0; i < tasks.length; i++)
            levels[i] = ((AtomicXITask) tasks[i]).getLevel();
        assertTrue(Arrays.equals(new int[] { 1, 1, 2, 3, 10 }, levels));
    }

    public void testTasksRunOnlyOnTheirPlatform() {
        if (System.getProperty("os.name").equals("Linux"))
            assertEquals(Platforms.UNIX, Platforms.getCurrentPlatform());
        Task t = new Task("CustomTask.anywhere", 1);
        assertTrue(t.shouldRun());
        t.setPlatform("pc");
        assertEquals(Platforms.isPc(), t.shouldRun());
        t.setPlatform("unix");
        assertEquals(Platforms.isUnix(), t.shouldRun());
        try {
            t.setPlatform("linux");
            fail("an unknown platform was accepted");
        } catch (RuntimeException expected) {
        }
    }

    public void testCompoundLeavesOutIdsThatNameNoTask() {
        Localizer.setup();
        XITaskMaster.setup();
        // this compound names Compound.UnbundleFoundationLicense, which no task is registered under
        HashSet subtasks = XITaskMaster.getSubtasks("Compound.UnbundleFoundationTools");
        assertFalse(subtasks.contains("Compound.UnbundleFoundationLicense"));
        assertTrue(subtasks.contains("Compound.UnbundleDevices"));
        assertTrue(subtasks.contains("Unbundler.Installer"));
        for (Iterator i = subtasks.iterator(); i.hasNext(); )
            assertTrue(XITaskMaster.isTask((String) i.next()));
        assertTrue(XITaskMaster.getSupertasks("Unbundler.Installer").contains("Compound.UnbundleFoundationTools"));
    }
}
