/*
 * Runs InserterApp in child JVMs from a fresh temporary directory that holds links to the native
 * libraries, a copy of the sample EDIF design and the project file. In those children user.home
 * points at that directory and stubs/bin comes first on the PATH. createProject writes the project
 * in initial mode, then adds one ILA unit through the in-process InserterProjectModel singleton
 * and writes the file back, so later insert or setup runs read that unit. Checks read the output
 * netlists and the captured console text. One test calls the net-name Filter directly.
 */
package com.ellarel.chipscope.inserter;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.StringTokenizer;

import junit.framework.TestCase;

/**
 * InserterApp as the IDE runs it, each mode in its own JVM started in a directory holding
 * libInserter.so and libVersion.so (the stand-ins, from java.library.path), with the edif2ngd
 * stand-in (stubs/bin) on the PATH: -mode initial writes the project, -mode insert inserts an ICON
 * and an ILA into the sample design, -mode setup opens the window with the project.
 */
public class InserterAppTest extends TestCase {

    /**
     * The test JVM's working directory, against which the stubs/ paths are resolved.
     */
    private File root = new File(System.getProperty("user.dir"));
    private File run;
    private File cdc;
    private File out;

    protected void setUp() throws Exception {
        // A new directory for each test, so no project or output from an earlier test is visible.
        run = Files.createTempDirectory("inserter").toFile();
        // Each library is linked from the first library path entry that holds it. The exists check
        // keeps later entries from being linked again, which createSymbolicLink would reject.
        StringTokenizer st = new StringTokenizer(System.getProperty("java.library.path", ""), File.pathSeparator);
        while (st.hasMoreTokens()) {
            File dir = new File(st.nextToken());
            String[] libs = { "libInserter.so", "libVersion.so" };
            for (int i = 0; i < libs.length; i++) {
                File lib = new File(dir, libs[i]);
                if (lib.isFile() && !new File(run, libs[i]).exists()) {
                    Files.createSymbolicLink(new File(run, libs[i]).toPath(), lib.getAbsoluteFile().toPath());
                }
            }
        }
        // Only libInserter.so is required here; libVersion.so is linked only when it is found.
        assertTrue("libInserter.so on java.library.path", new File(run, "libInserter.so").exists());
        Files.copy(new File(root, "stubs/samples/inserter/cnt_top.edn").toPath(),
                   new File(run, "cnt_top.edn").toPath(), StandardCopyOption.REPLACE_EXISTING);
        // These are only paths; insert mode or the test itself creates out.
        cdc = new File(run, "cnt.cdc");
        out = new File(run, "out");
    }

    private String java(String mainClass, String[] args, int expectedStatus) throws Exception {
        String[] cmd = new String[args.length + 5];
        cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        // Any path the application builds from user.home falls inside the temporary directory.
        cmd[3] = "-Duser.home=" + run.getPath();
        cmd[4] = mainClass;
        System.arraycopy(args, 0, cmd, 5, args.length);
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.directory(run);
        pb.redirectErrorStream(true);
        Map env = pb.environment();
        // stubs/bin goes before the inherited PATH, so its edif2ngd is found first.
        env.put("PATH", new File(root, "stubs/bin").getPath() + File.pathSeparator + env.get("PATH"));
        Process p = pb.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
        StringBuffer log = new StringBuffer();
        String line;
        // Output, merged with errors, is read to the end before waitFor, so the child never blocks
        // on a full pipe.
        while ((line = in.readLine()) != null) {
            log.append(line).append('\n');
        }
        assertEquals(log.toString(), expectedStatus, p.waitFor());
        return log.toString();
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    /** -mode initial, then one ILA unit added as the GUI would, then -mode insert. */
    private void createProject() throws Exception {
        java(InserterApp.class.getName(), new String[] { "-mode", "initial", "-proj", cdc.getPath(),
            "-p", "xc2v1000", "-input_netlist", new File(run, "cnt_top.edn").getPath(),
            "-output_dir", out.getPath(), "-log", "stdout" }, 0);
        assertTrue(read(cdc).indexOf("Project.device.deviceFamily=2") >= 0);

        // readProjectFile takes the directory and the file name separately and loads the project
        // written by initial mode into the singleton.
        InserterProjectModel project = InserterProjectModel.getInstance();
        project.readProjectFile(run.getPath(), cdc.getName());
        ILAProModel ila = project.newILAProModel();
        ila.setClockSignal("CLK", false);
        ila.setTriggerPortCount(1, false);
        // Port 0 is two bits wide, so trigger signals 0 and 1 below fill it exactly.
        ila.setTriggerPortWidth(0, 2, false);
        ila.setTriggerSignal(0, 0, "u_cnt q0", false);
        ila.setTriggerSignal(0, 1, "u_cnt q1", false);
        ila.setTriggerEqualsData(true, false);
        // Written back so the child's insert or setup run sees the new unit.
        project.writeProjectFile(run.getPath(), cdc.getName());
    }

    public void testInitialThenInsert() throws Exception {
        createProject();
        java(InserterApp.class.getName(), new String[] { "-mode", "insert", "-proj", cdc.getPath(),
            "-p", "xc2v1000", "-output_dir", out.getPath(), "-log", "stdout" }, 0);

        assertTrue(new File(out, "icon_pro.edn").length() > 0);
        assertTrue(new File(out, "ila_pro_0.edn").length() > 0);
        String netlist = read(new File(out, "cnt_top.ngo"));
        assertTrue(netlist.indexOf("(cell cnt2") > 0);
        assertTrue(netlist.indexOf("inserted core ICON: " + new File(out, "icon_pro.ngo").getPath()) > 0);
        assertTrue(netlist.indexOf("inserted core unit 0: " + new File(out, "ila_pro_0.ngo").getPath()) > 0);
        // The ILA's clock and both trigger bits must be wired to the nets set in createProject.
        assertTrue(netlist.indexOf("connection ila0_clk => CLK") > 0);
        assertTrue(netlist.indexOf("connection ila0_trig0<0> => u_cnt q0") > 0);
        assertTrue(netlist.indexOf("connection ila0_trig0<1> => u_cnt q1") > 0);
    }

    /** Without -output_dir the netlist given goes to the project's output directory. */
    public void testInsertKeepsProjectOutputDir() throws Exception {
        createProject();
        // With no -output_dir, the directory comes from the project, which still records out from
        // the initial run; the test creates that directory itself.
        out.mkdir();
        java(InserterApp.class.getName(), new String[] { "-mode", "insert", "-proj", cdc.getPath(),
            "-p", "xc2v1000", "-input_netlist", new File(run, "cnt_top.edn").getPath(), "-log", "stdout" }, 0);
        assertTrue(new File(out, "cnt_top.ngo").length() > 0);
    }

    /** A connection to a net the design lacks stops the insertion before any netlist is written. */
    public void testInsertRejectsUnknownNet() throws Exception {
        createProject();
        // Re-read so the singleton matches the file before the net is changed.
        InserterProjectModel project = InserterProjectModel.getInstance();
        project.readProjectFile(run.getPath(), cdc.getName());
        ((ILAModelBase) project.getUnitModelList().get(0)).setTriggerSignal(0, 1, "u_cnt nothere", false);
        project.writeProjectFile(run.getPath(), cdc.getName());
        String log = java(InserterApp.class.getName(), new String[] { "-mode", "insert", "-proj", cdc.getPath(),
            "-p", "xc2v1000", "-output_dir", out.getPath(), "-log", "stdout" }, 1);
        // Exit status 1, and no cnt_top.ngo written.
        assertTrue(log, log.indexOf("Invalid Signal Detected") >= 0);
        assertFalse(new File(out, "cnt_top.ngo").exists());
    }

    /** The net filter of the setup window: a star before a literal may end at a later occurrence of it. */
    public void testNetFilterStarTriesLaterOccurrences() {
        // The star's first stop, at the first "_q", leaves "_reg_q" unmatched, so only letting it
        // run on to the final "_q" makes this match.
        assertTrue(new Filter("*_q").match("cnt_q_reg_q", true));
        // Stopping the star at "cnt" leaves "/q/q1" after the "/q" and the "?", which is too much.
        // Stopping it at "cnt/q" lets "/q" and "?" consume "/q1" exactly.
        assertTrue(new Filter("u_*/q?").match("u_cnt/q/q1", true));
        // The name does not end in "_q", so no stop for the star can succeed.
        assertFalse(new Filter("*_q").match("cnt_q_reg", true));
    }

    public void testSetupOpensWindowWithProject() throws Exception {
        createProject();
        // The child's main class is this test class, so its main method below wraps InserterApp
        // and prints the report line.
        String log = java(InserterAppTest.class.getName(), new String[] { "-mode", "setup", "-proj", cdc.getPath(),
            "-p", "xc2v1000", "-output_dir", out.getPath(), "-log", new File(run, "setup.log").getPath() }, 0);
        // The title carries the project file name, and the count is the one unit added in
        // createProject.
        assertTrue(log, log.indexOf("WINDOW ChipScope Pro Core Inserter [cnt.cdc] units=1") >= 0);
    }

    /** Child JVM of testSetupOpensWindowWithProject: starts the inserter and reports its window. */
    public static void main(final String[] args) throws Exception {
        // The report is written through the stream that was System.out before InserterApp started.
        java.io.PrintStream console = System.out;
        // InserterApp.main runs on its own thread, so this thread is free to poll for its window.
        new Thread() {
            public void run() {
                InserterApp.main(args);
            }
        }.start();
        // Polls up to 100 times, 200 ms apart: roughly 20 seconds before giving up.
        for (int i = 0; i < 100; i++) {
            Frame[] frames = Frame.getFrames();
            for (int j = 0; j < frames.length; j++) {
                if (frames[j] instanceof InserterFrame && frames[j].isShowing()) {
                    // A short pause after the window shows, before its title and the unit count
                    // are read.
                    Thread.sleep(500);
                    console.println("WINDOW " + frames[j].getTitle() + " units="
                        + InserterProjectModel.getInstance().getUnitCount());
                    console.flush();
                    // exit ends the JVM with status 0 even though the window's threads are still
                    // running.
                    System.exit(0);
                }
            }
            Thread.sleep(200);
        }
        // On timeout, every open window is listed for diagnosis, and status 1 fails the test's
        // expected 0.
        java.awt.Window[] windows = java.awt.Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            console.println("other window: " + windows[i]);
        }
        System.exit(1);
    }
}
