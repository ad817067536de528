/*
 * Tests for the task master. Task subclasses record their names in one shared static vector when
 * they run. One test registers them, builds a command line of "-task" pairs and calls
 * executeFromCommandLine, with the XInstaller uninstaller swapped in by reflection. Other tests
 * check platform gating through shouldRun and setPlatform, and compound expansion through
 * getSubtasks and getSupertasks.
 */
package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.xinstaller.CommandLine;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * The rules the task master runs tasks by: atomic tasks in ascending level, only on their
 * platform, and compounds expanded through the task ids they name.
 */
public class XITaskRulesTest extends TestCase {

    /**
     * Each execute appends the task name to the static ran vector and reports success. Nothing
     * here clears ran, so the order assertion depends on no other code running these tasks first.
     */
    static class Task extends CustomXITask {
        static Vector ran = new Vector();
        Task(String name, int level) { super(name); this.level = level; }
        public boolean execute() { ran.addElement(getName()); return true; }
    }

    protected void setUp() {
        Log.setup(System.err);
    }

    public void testAtomicTasksRunInLevelOrder() throws Exception {
        String[] names = { "CustomTask.levelTen", "CustomTask.levelOne", "CustomTask.levelThree",
                           "CustomTask.levelTwo", "CustomTask.levelFour" };
        // Levels pair with names by index and are deliberately out of order. Sorting them
        // ascending gives 1, 2, 3, 4, 10, which is the order asserted below.
        int[] levels = { 10, 1, 3, 2, 4 };
        // Each task takes two arguments, "-task" and its name, so five tasks give ten entries.
        String[] args = new String[2 * names.length];
        for (int i = 0; i < names.length; i++) {
            XITaskMaster.addTask(new Task(names[i], levels[i]));
            args[2 * i] = "-task";
            args[2 * i + 1] = names[i];
        }
        // as XInstaller.main runs the -task names of its command line (a set: their order is lost);
        // a playback uninstaller neither records nor plays back anything at the end of the run
        CommandLine.setup(args);
        // The private static field is replaced through reflection. The finally block puts the
        // saved value back, so later code sees the original uninstaller even if execution throws.
        Field uninstaller = XInstaller.class.getDeclaredField("uninstaller");
        uninstaller.setAccessible(true);
        Object saved = uninstaller.get(null);
        uninstaller.set(null, new Uninstaller("playback"));
        try {
            XITaskMaster.executeFromCommandLine();
        } finally {
            uninstaller.set(null, saved);
        }
        assertEquals(Arrays.asList(new String[] { "CustomTask.levelOne", "CustomTask.levelTwo",
                                                  "CustomTask.levelThree", "CustomTask.levelFour",
                                                  "CustomTask.levelTen" }), Task.ran);
        assertEquals(XITaskMaster.SUCCEEDED, XITaskMaster.getStatus());
    }

    public void testTasksRunOnlyOnTheirPlatform() {
        // The platform mapping is checked only when the JVM reports Linux, since elsewhere there
        // is no expected value.
        if (System.getProperty("os.name").equals("Linux"))
            assertEquals(Platforms.UNIX, Platforms.getCurrentPlatform());
        Task t = new Task("CustomTask.anywhere", 1);
        // With no platform set, the task reports that it should run.
        assertTrue(t.shouldRun());
        t.setPlatform("pc");
        assertEquals(Platforms.isPc(), t.shouldRun());
        t.setPlatform("unix");
        assertEquals(Platforms.isUnix(), t.shouldRun());
        try {
            // Only the names "pc" and "unix" are exercised as accepted; "linux" must make
            // setPlatform throw.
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
        // Every id produced by the expansion must be a registered task.
        for (Iterator i = subtasks.iterator(); i.hasNext(); )
            assertTrue(XITaskMaster.isTask((String) i.next()));
        // getSupertasks answers the inverse question, from a subtask back to the compounds that
        // include it.
        assertTrue(XITaskMaster.getSupertasks("Unbundler.Installer").contains("Compound.UnbundleFoundationTools"));
    }
}
