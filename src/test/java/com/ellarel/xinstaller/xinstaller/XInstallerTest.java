/*
 * Tests the installer mostly by running XInstaller in a child JVM with -global name/value pairs
 * and -task names, then checking its exit code, merged output and the files left in temporary
 * folders. setUp gives each test a fresh root holding a source folder with two jars and an empty
 * target folder, and tearDown deletes the whole root. install() builds the usual arguments for
 * product sample with those two folders, and run() launches the child and collects the result.
 * Some tests work in this JVM instead: UnixNativeCode directly, and the wizard's XIPanels after
 * product and sourcedir are put into Globals.
 */
package com.ellarel.xinstaller.xinstaller;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.UnixNativeCode;
import com.ellarel.xinstaller.xipanel.InstallerXIPanel;
import com.ellarel.xinstaller.xipanel.XIButton;
import com.ellarel.xinstaller.xipanel.XIPanels;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import junit.framework.TestCase;

/**
 * The installer in task mode, run as the program itself (a separate JVM, since it ends with
 * System.exit): Unbundler tasks inflate <i>sourcedir</i>/jars/<i>name</i>.jar into the target
 * directory and record the uninstall instructions in <i>targetdir</i>/<i>product</i>.uni,
 * which the Uninstaller task plays back.
 */
public class XInstallerTest extends TestCase {

    /**
     * A root per test, made unique by System.nanoTime, holding source, target, logs and any build
     * folders.
     */
    private File top;
    /**
     * Passed as sourcedir; its jars folder holds the bundles the Unbundler tasks read.
     */
    private File source;
    /**
     * Created empty, so the checks that target.list() has length 0 mean nothing was left behind.
     */
    private File target;

    protected void setUp() throws Exception {
        top = new File(System.getProperty("java.io.tmpdir"), "xinstaller" + System.nanoTime());
        source = new File(top, "cd");
        target = new File(top, "target");
        target.mkdirs();
        // the given names of the Unbundler tasks Unbundler.ellarel and Unbundler.testJar
        makeJar(new File(source, "jars/ellarel.jar"), new String[] { "bin/", "bin/tool.sh", "data/", "data/settings.txt" });
        makeJar(new File(source, "jars/testJar.jar"), new String[] { "examples/", "examples/one.txt" });
    }

    protected void tearDown() {
        delete(top);
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty folder; listFiles
     * returns null for a plain file, which ends the recursion.
     */
    private static void delete(File f) {
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
            delete(children[i]);
        f.delete();
    }

    /**
     * The parent folder is made first, as source/jars doesn't exist yet.
     */
    private static void makeJar(File jar, String[] entries) throws Exception {
        jar.getParentFile().mkdirs();
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        for (int i = 0; i < entries.length; i++) {
            out.putNextEntry(new JarEntry(entries[i]));
            // Names ending in "/" are folder entries with no data; each file gets "contents of "
            // plus its name and a newline, the text testInstallThenUninstall compares exactly.
            if (!entries[i].endsWith("/"))
                out.write(("contents of " + entries[i] + "\n").getBytes());
            out.closeEntry();
        }
        out.close();
    }

    /** Runs the installer with the arguments; returns its exit code and output. */
    private Object[] run(String[] args) throws Exception {
        // Four fixed items (java, -cp, class path, main class), then the installer's arguments.
        String[] cmd = new String[args.length + 4];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        cmd[1] = "-cp";
        // The child uses the test class path, so it finds XInstaller and the task classes.
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = "com.ellarel.xinstaller.xinstaller.XInstaller";
        System.arraycopy(args, 0, cmd, 4, args.length);
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.redirectErrorStream(true);
        // A new log per run, so tests running the installer twice keep both outputs.
        File log = new File(top, "log" + System.nanoTime());
        pb.redirectOutput(log);
        Process p = pb.start();
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            // On timeout the output so far is put into the failure message.
            fail("the installer didn't end within 60 s: " + read(log));
        }
        // Index 0 holds the exit code as an Integer, index 1 the output text.
        return new Object[] { new Integer(p.exitValue()), read(log) };
    }

    private String[] install(String[] extra, String[] tasks) {
        String[] base = { "-global", "product", "sample", "-global", "sourcedir", source.getPath(),
                          "-global", "targetdir", target.getPath() };
        // Room for the base pairs, the extra options, and two slots per task ("-task" and its
        // name): with extra {"-taskeffort", "medium"} and one task, 9 + 2 + 2 = 13.
        String[] args = new String[base.length + extra.length + 2 * tasks.length];
        System.arraycopy(base, 0, args, 0, base.length);
        // Extra options go after the globals and before every -task.
        System.arraycopy(extra, 0, args, base.length, extra.length);
        for (int i = 0; i < tasks.length; i++) {
            args[base.length + extra.length + 2 * i] = "-task";
            args[base.length + extra.length + 2 * i + 1] = tasks[i];
        }
        return args;
    }

    private static String read(File f) throws Exception {
        InputStream in = new java.io.FileInputStream(f);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; )
            out.write(buf, 0, n);
        in.close();
        // Bytes are decoded with the platform's default charset.
        return out.toString();
    }

    public void testInstallThenUninstall() throws Exception {
        // Both Unbundler tasks run in one installer process.
        Object[] r = run(install(new String[0], new String[] { "Unbundler.ellarel", "Unbundler.testJar" }));
        // The output is the assertion message, so a failed run shows why.
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        File tool = new File(target, "bin/tool.sh");
        File example = new File(target, "examples/one.txt");
        assertEquals("contents of bin/tool.sh\n", read(tool));
        assertTrue(new File(target, "data/settings.txt").isFile());
        assertTrue(example.isFile());

        // The uninstall record is named after the product global, "sample", plus .uni.
        File uni = new File(target, "sample.uni");
        String record = read(uni);
        // The record holds each installed file's absolute path in quotes.
        assertTrue(record, record.indexOf("DeleteFile \"" + tool.getAbsolutePath() + "\"") != -1);
        assertTrue(record, record.indexOf("DeleteFile \"" + example.getAbsolutePath() + "\"") != -1);
        // Only the start of the quoted folder path is matched, not its closing quote.
        assertTrue(record, record.indexOf("DeleteDir \"" + new File(target, "examples").getAbsolutePath()) != -1);

        // A second process plays back the record, found through uninstlocation.
        r = run(new String[] { "-global", "product", "uninstall", "-global", "uninstlocation", uni.getPath(),
                               "-task", "Uninstaller.uninstaller" });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        // The target must end fully empty, with the unpacked files, their folders and the record
        // itself gone.
        assertEquals(0, target.list().length);
    }

    /**
     * Each file's contents are its own name, so a copy can be checked by reading it back, as
     * "run.sh".
     */
    private static void write(File f) throws Exception {
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        out.write(f.getName().getBytes());
        out.close();
    }

    /**
     * Folder entries and the "executables" entry are skipped; the TreeSet sorts the names, and its
     * toString gives a form like "[a, b]".
     */
    private static String entries(File jar) throws Exception {
        java.util.jar.JarFile j = new java.util.jar.JarFile(jar);
        java.util.TreeSet names = new java.util.TreeSet();
        for (java.util.Enumeration e = j.entries(); e.hasMoreElements(); ) {
            String name = ((JarEntry) e.nextElement()).getName();
            if (!name.endsWith("/") && !name.equals("executables"))
                names.add(name);
        }
        j.close();
        return names.toString();
    }

    /** A bundled jar lists the executable files, and unbundling makes them executable again. */
    public void testBundleThenUnbundleKeepsExecutables() throws Exception {
        File build = new File(top, "build");
        write(new File(build, "mentor/data/xc4000x/lib/run.sh"));
        write(new File(build, "mentor/data/xc4000x/b.dat"));
        // Only run.sh is marked executable; b.dat stays plain as the control case.
        new File(build, "mentor/data/xc4000x/lib/run.sh").setExecutable(true);
        File cd = new File(top, "cd2");
        cd.mkdirs();
        // The bundle is written into cd, which the second run then reads as its sourcedir.
        Object[] r = run(new String[] { "-global", "product", "sample", "-global", "sourcedir", build.getPath(),
                                        "-global", "targetdir", cd.getPath(), "-task", "Bundler.Mentor4000x" });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());

        r = run(new String[] { "-global", "product", "sample", "-global", "sourcedir", cd.getPath(),
                               "-global", "targetdir", target.getPath(), "-task", "Unbundler.Mentor4000x" });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        assertEquals("run.sh", read(new File(target, "mentor/data/xc4000x/lib/run.sh")));
        assertTrue(new File(target, "mentor/data/xc4000x/lib/run.sh").canExecute());
        // Unbundling gives execute permission only to the listed file.
        assertFalse(new File(target, "mentor/data/xc4000x/b.dat").canExecute());
        // The list of executables is read from the jar, not unpacked into the target.
        assertFalse(new File(target, "executables").exists());
    }

    /** A path with a space reaches df and chmod as one argument. */
    public void testPathsWithASpace() throws Exception {
        // Both the folder and the file name contain a space.
        File tool = new File(top, "my tools/run me.sh");
        write(tool);
        UnixNativeCode nc = new UnixNativeCode();
        assertTrue(nc.getAvailableDisk(tool.getParent()) > 0);
        Vector files = new Vector();
        files.add(tool.getPath());
        // makeFilesExecutable takes a Vector of path strings.
        nc.makeFilesExecutable(files);
        assertTrue(tool.canExecute());
    }

    public void testBundlersExcludeAndRename() throws Exception {
        File build = new File(top, "build");
        write(new File(build, "xc5200/bin/sol/libx52dxf.so"));
        write(new File(build, "xc5200/bin/sol/tool"));
        write(new File(build, "xc5200/bin/hp/tool"));
        write(new File(build, "xc5200/data/5202.dat"));
        write(new File(build, "xc5200/data/x5.dat"));
        write(new File(build, "xc5200/msgs/usenglish/x522n.txt"));
        write(new File(build, "xc5200/msgs/usenglish/m.txt"));
        write(new File(build, "bin/nt/CTL3D95.DLL"));
        File cd = new File(top, "cd2");
        cd.mkdirs();
        // With platform sol, the expected jar keeps only the sol build of tool, not the hp one.
        Object[] r = run(new String[] { "-global", "product", "sample", "-global", "platform", "sol",
                                        "-global", "sourcedir", build.getPath(), "-global", "targetdir", cd.getPath(),
                                        "-task", "Bundler.xc5200Core", "-task", "Bundler.Shared95Dlls" });
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        // Of the seven xc5200 files written, only these three are expected in the jar.
        assertEquals("[xc5200/bin/sol/tool, xc5200/data/x5.dat, xc5200/msgs/usenglish/m.txt]",
                     entries(new File(cd, "jars/xc5200Core.jar")));
        // The DLL written as CTL3D95.DLL is expected in the jar under the name CTL3D32.DLL.
        assertEquals("[bin/nt/CTL3D32.DLL]", entries(new File(cd, "jars/Shared95Dlls.jar")));
    }

    /** The wizard on a CD made by the CD task finds its licence, readme, picture and billboards. */
    public void testWizardReadsTheCdTheTaskDelivers() throws Exception {
        String[] files = { "alliance.jpg", "license.txt", "README.txt", "billboard1.jpg", "billboard2.jpg" };
        for (int i = 0; i < files.length; i++)
            write(new File(top, "build/installer/data/alliance/" + files[i]));
        // The exit code of this run isn't checked; the wizard assertions below show what was
        // delivered into target.
        run(new String[] { "-global", "product", "alliance", "-global", "platform", "unix", "-global", "ignorefailedtasks",
                           "yes", "-global", "sourcedir", new File(top, "build").getPath(), "-global", "targetdir",
                           target.getPath(), "-task", "FileCopier.deliverInstallerToCd" });
        Globals.put("product", "alliance");
        // The delivered target stands in as the CD the wizard reads; both globals are put before
        // XIPanels.setup.
        Globals.put("sourcedir", target.getPath());
        XIPanels.setup();
        assertEquals("license agreement", ((XIButton) XIPanels.get("welcome").getButtons().elementAt(0)).getDestination());
        assertEquals("license.txt", XIPanels.get("license agreement").getMiddleText());
        // The picture file holds its own name, as write() made it, so reading it proves the path
        // is the delivered alliance.jpg.
        assertEquals("alliance.jpg", read(new File(XIPanels.get("welcome").getPicture())));
        // Two billboard files were delivered, so two billboards are expected.
        assertEquals(2, ((InstallerXIPanel) XIPanels.get("installing")).getBillboards().size());
        assertEquals("README.txt", XIPanels.getReadmePanel().getMiddleText());
        assertTrue(((XIButton) XIPanels.get("installation complete").getButtons().elementAt(0)).isVisible());
    }

    /** -savekeystrokes takes the keystroke file, so the options after it are read as options. */
    public void testSaveKeystrokesTakesItsFile() throws Exception {
        Object[] r = run(new String[] { "-savekeystrokes", new File(top, "keys.txt").getPath(), "-help" });
        // Only the exit code is checked; the keystroke file isn't examined.
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
    }

    /** Every panel of the wizard's storyboard, the directory chooser too, is of a registered type. */
    public void testEveryPanelTypeIsRegistered() {
        // Globals and XIPanels are reached through static calls, so this test sets product and
        // sourcedir itself before setup.
        Globals.put("product", "sample");
        Globals.put("sourcedir", source.getPath());
        XIPanels.setup();
        java.util.Iterator names = XIPanels.getPanelNames().iterator();
        while (names.hasNext()) {
            String type = XIPanels.get((String) names.next()).getType();
            // The type each panel reports must be one XIPanelTypes knows.
            assertTrue(type, com.ellarel.xinstaller.xipanel.XIPanelTypes.contains(type));
        }
    }

    public void testUnknownTaskIsRefused() throws Exception {
        Object[] r = run(install(new String[0], new String[] { "Unbundler.nosuch" }));
        // An unknown task name ends the run with exit code 1 and names it in the output.
        assertEquals(1, ((Integer) r[0]).intValue());
        assertTrue(r[1].toString(), r[1].toString().indexOf("bad task name(s) Unbundler.nosuch") != -1);
        // The target is left with nothing in it.
        assertEquals(0, target.list().length);
    }

    public void testFailedTaskUndoesTheInstallation() throws Exception {
        // Only testJar's bundle is missing, so Unbundler.ellarel has its bundle and the failure
        // comes from Unbundler.testJar.
        new File(source, "jars/testJar.jar").delete();
        Object[] r = run(install(new String[0], new String[] { "Unbundler.ellarel", "Unbundler.testJar" }));
        // Only the message is checked here, not the exit code.
        assertTrue(r[1].toString(), r[1].toString().indexOf("there is no bundle named") != -1);
        // whatever ran before the failure is played back, and no record is left
        assertEquals(0, target.list().length);
    }

    public void testMediumEffortOnlyPretends() throws Exception {
        // -taskeffort medium lands after the globals and before the task through the extra
        // options.
        Object[] r = run(install(new String[] { "-taskeffort", "medium" }, new String[] { "Unbundler.ellarel" }));
        assertEquals(r[1].toString(), 0, ((Integer) r[0]).intValue());
        assertTrue(r[1].toString(), r[1].toString().indexOf("pretending to run Unbundler.ellarel") != -1);
        // The task only announces itself; nothing is unpacked into the target.
        assertFalse(new File(target, "bin").exists());
    }
}
