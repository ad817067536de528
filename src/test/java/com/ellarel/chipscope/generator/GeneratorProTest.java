/*
 * Exercises the core generator in two ways: in-process through guimain, with a fixed device family
 * and a fresh temporary output directory for each test, and as a child JVM through main where the
 * exit status, the printed text or the working directory matters. Results are checked by reading
 * the written netlist, constraint, signal and HDL files as text and searching them for marker
 * strings. Tests that read templates/ run the child from a subdirectory of the test JVM's working
 * directory. Other tests run it from the output directory, which holds links to native libraries
 * taken from java.library.path.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.MessageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

/**
 * The command line generator (GeneratorPro.guimain, what GeneratorPro.main runs): cores, the
 * option rules and the HDL example.
 */
public class GeneratorProTest extends TestCase {

    private File dir;

    protected void setUp() throws Exception {
        MessageManager.out.printToMessageManager = false;
        // createTempFile reserves a unique name, and the delete and mkdirs that follow reuse that
        // name as an empty directory.
        dir = File.createTempFile("genpro", "");
        dir.delete();
        dir.mkdirs();
    }

    protected void tearDown() {
        // File.delete removes only an empty directory, so the direct entries go first. listFiles
        // gives null if dir is not a directory, hence the guard.
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        dir.delete();
    }

    /**
     * Options run in this order: the core name, the caller's options, then the device family and
     * output directory. The result is guimain's status: 0 on success and -1 for the rejected cases
     * below.
     */
    private int generate(String core, String[] options) {
        List args = new ArrayList();
        args.add(core);
        args.addAll(Arrays.asList(options));
        args.add("-devicefamily=virtex2");
        args.add("-outputdirectory=" + dir.getPath());
        return GeneratorPro.guimain((String[]) args.toArray(new String[0]));
    }

    private static String read(File f) throws IOException {
        StringBuffer sb = new StringBuffer();
        BufferedReader in = new BufferedReader(new FileReader(f));
        String line;
        while ((line = in.readLine()) != null) {
            sb.append(line).append('\n');
        }
        in.close();
        return sb.toString();
    }

    private static int count(String text, String word) {
        int n = 0;
        // The search restarts one character after each hit, so overlapping hits count: "aa" occurs
        // twice in "aaa".
        for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + 1)) {
            n++;
        }
        return n;
    }

    /**
     * Every core type writes its netlist and constraints, and with -createcdc its signal file; the
     * options shape the netlist (one control port needs less logic than two).
     */
    public void testGenerateEachCore() throws Exception {
        String pins = "-numdatapins=4 -clkpinloc=A1 -datapinloc0=B1 -datapinloc1=B2 -datapinloc2=B3 -datapinloc3=B4";
        String[][] cores = {
            { "icon", "-numports=2" },
            { "ila", "-numtrigports=1 -trigportwidth0=8 -nummatchunits=1 -mtrigport0=0 -datawidth=8 -createcdc" },
            { "ila_atc", "-numtrigports=1 -trigportwidth0=4 -nummatchunits=1 -mtrigport0=0 -datawidth=3 -createcdc " + pins },
            { "iba_opb", "-numtrigports=1 -trigportwidth0=17 -trigportsel0=0 -nummatchunits=1 -mtrigport0=0 -datawidth=8 -createcdc" },
            { "iba_plb", "-numtrigports=1 -trigportwidth0=26 -trigportsel0=0 -nummatchunits=1 -mtrigport0=0 -datawidth=8 -createcdc" },
            { "vio", "-asyncinwidth=4 -syncoutwidth=2 -createcdc" },
            { "atc2", "-clkpiniostandard=LVCMOS25 -datapiniostandard0=LVCMOS25 -datapiniostandard1=LVCMOS25"
                + " -datapiniostandard2=LVCMOS25 -datapiniostandard3=LVCMOS25 -createcdc " + pins },
        };
        for (int i = 0; i < cores.length; i++) {
            String core = cores[i][0];
            // Options are split on single spaces, so an option string must not contain doubled
            // spaces. With no -compname, each output file is named after the core.
            assertEquals(core, 0, generate(core, cores[i][1].split(" ")));
            String edif = read(new File(dir, core + ".edn"));
            assertTrue(core, edif.startsWith("(edif "));
            assertTrue(core, edif.indexOf("(instance ") > 0);
            assertTrue(core, new File(dir, core + ".ncf").length() > 0);
            // The icon entry does not pass -createcdc, so no .cdc file is checked for it.
            if (!core.equals("icon")) {
                assertTrue(core, read(new File(dir, core + ".cdc")).indexOf("SignalExport.") >= 0);
            }
        }
        // A one-port ICON named "one" is written next to the two-port icon.edn from the loop, so
        // the two netlists can be compared.
        assertEquals(0, generate("icon", new String[] { "-numports=1", "-compname=one" }));
        assertTrue(count(read(new File(dir, "icon.edn")), "(instance")
                   > count(read(new File(dir, "one.edn")), "(instance"));
    }

    /**
     * Runs GeneratorPro's main in a child JVM started in workDir, as the program is run, and
     * returns what it printed; the exit status must be the one given.
     */
    private String runMain(File workDir, String[] args, int status) throws Exception {
        // The child uses this JVM's java binary and class path, with GeneratorPro as its main
        // class.
        List cmd = new ArrayList(Arrays.asList(new String[] {
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), GeneratorPro.class.getName() }));
        cmd.addAll(Arrays.asList(args));
        // Output goes to a file rather than a pipe, so the child cannot block on a full pipe while
        // this thread waits for it.
        File log = File.createTempFile("genpro", ".log");
        ProcessBuilder pb = new ProcessBuilder((String[]) cmd.toArray(new String[0]));
        pb.directory(workDir);
        pb.redirectErrorStream(true);
        pb.redirectOutput(log);
        Process p = pb.start();
        // After 60 seconds the child is killed and the test fails, instead of hanging.
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            fail("GeneratorPro did not end");
        }
        String text = read(log);
        log.delete();
        // The exit value is reported as an unsigned byte, so the -1 expected from the usage run is
        // compared as -1 & 0xff = 255.
        assertEquals(text, status & 0xff, p.exitValue());
        return text;
    }

    /**
     * -version prints the version; no argument prints the usage text, with the device families
     * read through libVersion.so in the working directory, and fails.
     */
    public void testVersionAndUsage() throws Exception {
        assertEquals("6.2.03i", runMain(dir, new String[] { "-version" }, 0).trim());
        // The child runs in dir, so the first libVersion.so found on the library path is linked
        // there; the exists check skips later copies, which createSymbolicLink would reject.
        StringTokenizer st = new StringTokenizer(System.getProperty("java.library.path", ""), File.pathSeparator);
        while (st.hasMoreTokens()) {
            File lib = new File(st.nextToken(), "libVersion.so").getAbsoluteFile();
            if (lib.isFile() && !new File(dir, lib.getName()).exists()) {
                Files.createSymbolicLink(new File(dir, lib.getName()).toPath(), lib.toPath());
            }
        }
        // With no arguments the usage text is printed and the exit status is -1, which reads as
        // 255.
        String usage = runMain(dir, new String[0], -1);
        assertTrue(usage, usage.indexOf("generate icon [-f=<argfile>]") > 0);
        assertTrue(usage, usage.indexOf(" Virtex2\n") > 0);
    }

    /** External capture ignores -datasameastrig: the core keeps its data port of -datawidth bits. */
    public void testExternalCaptureIgnoresDataSameAsTrig() throws Exception {
        String opts = "-numtrigports=1 -trigportwidth0=4 -nummatchunits=1 -mtrigport0=0 -datawidth=3 -createcdc"
            + " -datasameastrig -enabledatatrig0 -numdatapins=4 -clkpinloc=A1 -datapinloc0=B1 -datapinloc1=B2"
            + " -datapinloc2=B3 -datapinloc3=B4";
        // Both -datasameastrig and -enabledatatrig0 are given, yet the signal file must still show
        // a separate 3-bit data port.
        assertEquals(0, generate("ila_atc", opts.split(" ")));
        String cdc = read(new File(dir, "ila_atc.cdc"));
        assertTrue(cdc, cdc.indexOf("SignalExport.dataEqualsTrigger=false") >= 0);
        assertTrue(cdc, cdc.indexOf("SignalExport.dataPortWidth=3") >= 0);
    }

    /** The netlister asked for XNF writes the netlist into the .xnf file. */
    public void testNetlisterWritesXnf() throws Exception {
        NetlisterGranite.main(new String[] { "-XNF", "-NoPads", "-DeviceFamily=virtex",
            "-OutputFileNameFormat=" + dir.getPath() + File.separator + "{0}{1}", "com.ellarel.ip.unisim.FDCE",
            new File(dir, "FDCE.edn").getPath() }, new java.util.Properties());
        String xnf = read(new File(dir, "FDCE.xnf"));
        assertTrue(xnf, xnf.indexOf("SYM, FDCE, FDCE") >= 0);
    }

    /** An unknown option or a value out of range fails with -1 and writes nothing. */
    public void testBadOptionIsRejected() {
        // Three rejections in a row: an unknown option, a port count of 16, and an unknown core.
        // dir started empty, so any file left after them was written by one of these failing runs.
        assertEquals(-1, generate("icon", new String[] { "-bogus" }));
        assertEquals(-1, generate("icon", new String[] { "-numports=16" }));
        assertEquals(-1, generate("nocore", new String[0]));
        assertEquals(0, dir.list().length);
    }

    /** An argument file gives one option a line, skips # lines and overrides the command line. */
    public void testArgumentFile() throws Exception {
        File argFile = new File(dir, "icon.arg");
        FileWriter w = new FileWriter(argFile);
        w.write("# ICON with two ports\n-numports=2\n-compname=fromfile\n");
        w.close();
        // The command line asks for one port; the file asks for two and the name fromfile. The
        // file wins, so fromfile.edn must report 2 control ports.
        assertEquals(0, generate("icon", new String[] { "-numports=1", "-f=" + argFile.getPath() }));
        String edif = read(new File(dir, "fromfile.edn"));
        assertTrue(edif.indexOf("Control port count: 2") > 0);
    }

    /**
     * The HDL example fills the template's tokens, for every tool offered and both languages; it
     * runs as the program does, from a directory holding templates/.
     */
    public void testExample() throws Exception {
        File root = new File(System.getProperty("user.dir"));
        File templates = new File(root, "001_ellarel/templates");
        assertTrue(templates.isDirectory());
        String[] tools = { "synopsys_fc", "synopsys_fc2", "synopsys_fe", "synplicity", "exemplar_leospec", "xst" };
        // Twelve runs: even i is VHDL and odd i is Verilog, with tool i/2. For example, i=5 runs
        // synopsys_fe in Verilog.
        for (int i = 0; i < tools.length * 2; i++) {
            boolean vhdl = i % 2 == 0;
            String tool = tools[i / 2];
            // The child's working directory is the parent of templates/, because the generator
            // looks for templates relative to where it runs.
            runMain(templates.getParentFile(), new String[] { "ila_example", "-numtrigports=2",
                "-trigportwidth0=4", "-trigportwidth1=8", "-datawidth=5", "-tool=" + tool,
                "-language=" + (vhdl ? "vhdl" : "verilog"), "-outputdirectory=" + dir.getPath() }, 0);
            String hdl = read(new File(dir, "ila_" + tool + "_example" + (vhdl ? ".vhd" : ".v")));
            if (vhdl) {
                assertTrue(tool, hdl.indexOf("component ila") >= 0);
                // -trigportwidth1=8 gives the range 7 downto 0, and -datawidth=5 gives 4 downto 0.
                assertTrue(tool, hdl.indexOf("trig1       : in    std_logic_vector(7 downto 0)\n") > 0);
                assertTrue(tool, hdl.indexOf("data        : in    std_logic_vector(4 downto 0);") > 0);
            } else {
                assertTrue(tool, hdl.indexOf("module ila") >= 0);
                assertTrue(tool, hdl.indexOf("input [7:0] trig1;") > 0);
                assertTrue(tool, hdl.indexOf("input [4:0] data;") > 0);
            }
            // Only ports trig0 and trig1 exist. No '$' may be left, which would show a template
            // token that was not filled.
            assertTrue(tool, hdl.indexOf("trig2") < 0);
            assertTrue(tool, hdl.indexOf('$') < 0);
        }
    }

    /** The IBA example declares trig_out only with -enabletrigout, and its port lists stay well formed. */
    public void testIbaExampleTrigOut() throws Exception {
        File work = new File(System.getProperty("user.dir"), "001_ellarel");
        // Pass 0 runs without -enabletrigout and expects no trig_out. Pass 1 adds it and expects
        // three occurrences; both passes overwrite the same file.
        for (int i = 0; i < 2; i++) {
            runMain(work, ("iba_opb_example -datawidth=8 -tool=xst -language=vhdl -outputdirectory="
                + dir.getPath() + (i == 0 ? "" : " -enabletrigout")).split(" "), 0);
            String hdl = read(new File(dir, "iba_opb_xst_example.vhd"));
            assertEquals(hdl, i * 3, count(hdl, "trig_out"));
            // The port lists must have commas between entries and no trailing separator before the
            // closing ");".
            assertTrue(hdl, hdl.indexOf("data        => data,\n") > 0);
            assertTrue(hdl, hdl.indexOf("opb_rnw     : in    std_logic\n    );") > 0);
        }
    }
}
