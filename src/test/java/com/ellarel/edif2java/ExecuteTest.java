/*
 * Runs the edif2java converter on sample EDIF netlists and on small Sims built in code, then
 * checks the resulting Sim tree, its DRC counts, the Java and EDIF it writes, a serialised Sim
 * from a separate JVM, and generated Java after compiling it. Most tests build an argument array,
 * let Edif2JavaOptions.parseArgs return the input file names and pass the first to
 * Execute.Execute. setUp gives each test a fresh output folder, so files from one test never reach
 * another. Tests that compile generated code use the system Java compiler with the test classpath
 * and load the classes through a URLClassLoader over that folder.
 */
package com.ellarel.edif2java;

import com.ellarel.edif2java.edif2sim.edifparser.EdifParser;
import com.ellarel.edif2java.edif2sim.netlist.NetlistCell;
import com.ellarel.edif2java.edif2sim.netlist.NetlistInstance;
import com.ellarel.edif2java.edif2sim.netlist.NetlistRoot;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.SimDrc;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

/**
 * edif2java: the sample EDIF netlist (two FDCE and a LUT4) becomes a Sim of unisim
 * primitives, which is checked, written as Java and written back as EDIF.
 */
public class ExecuteTest extends TestCase
{
    /**
     * Resolved against the working directory, so the tests must run from the project root.
     */
    private static final File SAMPLE = new File("stubs/samples/two_fd_lut4.edn");

    private File outDir;

    /**
     * Runs before each test; each folder is new and is not removed afterwards.
     */
    protected void setUp() throws Exception
    {
        outDir = Files.createTempDirectory("edif2java").toFile();
    }

    private Sim run(String[] flags)
    {
        // Four fixed options, then the flags, then the EDIF path last: with three flags the array
        // has 8 entries, flags at 4 to 6 and the path at 7; with none it has 5.
        String[] args = new String[flags.length + 5];
        args[0] = "-family";
        args[1] = "virtex";
        args[2] = "-outputdir";
        args[3] = outDir.getPath();
        System.arraycopy(flags, 0, args, 4, flags.length);
        args[args.length - 1] = SAMPLE.getPath();
        Edif2JavaOptions options = new Edif2JavaOptions();
        // parseArgs returns the arguments that are not options, so files[0] is the EDIF path.
        String[] files = options.parseArgs(args);
        return Execute.Execute(new File(files[0]), options);
    }

    public void testEdifToSimJavaAndEdif() throws Exception
    {
        // -java writes Two_fd_lut4.java (capitalised class name) and -netlist writes
        // two_fd_lut4.out.edn, both into outDir.
        Sim sim = run(new String[] { "-e2jtest", "-java", "-netlist" });

        assertEquals("two_fd_lut4", sim.getName());
        // Three child Sims: the two FDCE and the LUT4.
        assertEquals(3, sim.getNumSims());
        assertEquals(2, sim.getPortByName("A").getWidth());
        assertEquals(0, SimDrc.errors);
        assertEquals(0, SimDrc.warnings);

        String java = new String(Files.readAllBytes(new File(outDir, "Two_fd_lut4.java").toPath()));
        assertTrue(java.indexOf("public class Two_fd_lut4 extends com.ellarel.sim.base.ParametricSim") >= 0);
        assertTrue(java.indexOf("new com.ellarel.ip.unisim.LUT4(\"0x0008\", ") >= 0);

        // The EDIF written back reads in again with the same primitives.
        NetlistRoot root = (NetlistRoot) EdifParser.parseEdif(new File(outDir, "two_fd_lut4.out.edn").getPath());
        NetlistCell top = root.getCell();
        Object[] instances = top.getInstances();
        int fdce = 0, lut4 = 0;
        for (int i = 0; i < instances.length; i++) {
            String cell = ((NetlistInstance) instances[i]).getReference().getName();
            if (cell.equals("FDCE")) fdce++;
            if (cell.equals("LUT4")) lut4++;
        }
        assertEquals(2, fdce);
        assertEquals(1, lut4);
        assertEquals(5, top.getPorts().length);
    }

    /**
     * (member A 1) of the array port A<1:0> is bit A<0>; the net on it reaches q0_reg.D as
     * one strand with bit 0 of the top port.
     */
    public void testArrayMemberConnectsItsBit()
    {
        // No output flags: only the Sim is built and returned.
        Sim sim = run(new String[0]);
        Port a = sim.getPortByName("A");
        Sim q0 = null, q1 = null;
        for (java.util.Enumeration e = sim.simElements(); e.hasMoreElements(); ) {
            Sim s = (Sim) e.nextElement();
            if (s.getName().equals("q0_reg")) q0 = s;
            if (s.getName().equals("q1_reg")) q1 = s;
        }
        // assertSame checks the very same net bundle object, so bit 0 of A and q0_reg's D share
        // one strand rather than two connected nets.
        assertSame(a.getInternNetBundle(0), q0.getPortByName("D").getExternNetBundle(0));
        assertSame(a.getInternNetBundle(1), q1.getPortByName("D").getExternNetBundle(0));
    }

    /** -sim writes the Sim serialised to BASE.sim in the working folder; it reads back whole. */
    public void testSerialisedSimReadsBack() throws Exception
    {
        // A separate JVM is used because -sim writes into the working folder, which ProcessBuilder
        // can set to outDir without changing this JVM's.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
        String cp = "";
        for (int i = 0; i < path.length; i++) {
            // Entries are made absolute because the child runs in outDir, where relative classpath
            // entries would resolve wrongly.
            cp += (i == 0 ? "" : File.pathSeparator) + new File(path[i]).getAbsolutePath();
        }
        ProcessBuilder pb = new ProcessBuilder(new String[] { java, "-cp", cp,
                "com.ellarel.edif2java.Execute", "-family", "virtex", "-sim", SAMPLE.getAbsolutePath() });
        pb.directory(outDir);
        pb.redirectErrorStream(true);
        // Output goes to a file so a full pipe buffer cannot stall the child process.
        pb.redirectOutput(new File(outDir, "run.log"));
        Process p = pb.start();
        // Waits at most 30 seconds, then kills the process and fails.
        if (!p.waitFor(30, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            fail("edif2java did not end");
        }

        // No -outputdir is given, so the file is found in the child's working folder.
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(outDir, "two_fd_lut4.sim")));
        Sim sim = (Sim) in.readObject();
        in.close();
        assertEquals("two_fd_lut4", sim.getName());
        assertEquals(3, sim.getNumSims());
        Port a = sim.getPortByName("A");
        assertEquals(2, a.getWidth());
        Sim q1 = null;
        for (java.util.Enumeration e = sim.simElements(); e.hasMoreElements(); ) {
            Sim s = (Sim) e.nextElement();
            if (s.getName().equals("q1_reg")) q1 = s;
        }
        // Java serialisation keeps shared references within one stream, so the bundle identity
        // seen in memory must hold after reading back.
        assertSame(a.getInternNetBundle(1), q1.getPortByName("D").getExternNetBundle(0));
    }

    /** Runs -java on an EDIF file, compiles the Java and builds the Sim it describes. */
    private Sim buildJava(String edif, String className) throws Exception
    {
        Edif2JavaOptions options = new Edif2JavaOptions();
        String[] files = options.parseArgs(new String[] { "-family", "virtex", "-java", "-outputdir",
                outDir.getPath(), edif });
        Execute.Execute(new File(files[0]), options);
        // The compiler returns 0 on success; the test classpath lets the generated code find the
        // sim and unisim classes.
        assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn",
                "-cp", System.getProperty("java.class.path"), new File(outDir, className + ".java").getPath()));
        // The class is loaded from the default package in outDir and built through its public
        // no-argument constructor; implement runs before its children are read.
        Sim sim = (Sim) new java.net.URLClassLoader(new java.net.URL[] { outDir.toURI().toURL() })
            .loadClass(className).newInstance();
        sim.implement("virtex", 0, 0, null);
        return sim;
    }

    /**
     * The Java that -java writes, compiled and built, gives each primitive its RLOC and HU_SET, and
     * leaves the primitives of an EDIF without RLOCs unplaced.
     */
    public void testJavaKeepsPlacement() throws Exception
    {
        Sim sim = buildJava("stubs/samples/planner/counter4.edn", "Counter4");
        String rloc = null;
        for (java.util.Enumeration e = sim.simElements(); e.hasMoreElements(); ) {
            Sim s = (Sim) e.nextElement();
            if (s.getName().equals("R3")) rloc = s.getPlaceInfo().getRLOCstring(0);
        }
        assertEquals("rloc=r1c0.s0, hu_set=cnt_hset", rloc);
        // The second build reuses outDir, where Counter4.java stays, but only the named file is
        // compiled.
        sim = buildJava(SAMPLE.getPath(), "Two_fd_lut4");
        for (java.util.Enumeration e = sim.simElements(); e.hasMoreElements(); ) {
            Sim s = (Sim) e.nextElement();
            assertFalse(s.getName(), s.getPlaceInfo().hasValidRloc());
        }
    }

    public void testUnreadableNetlistGivesNoRoot()
    {
        // A missing file gives null rather than an exception.
        assertNull(EdifParser.parseEdif(new File(outDir, "missing.edn").getPath()));
    }

    /** -netlist on a file name without a dot names the EDIF after the whole file name. */
    public void testNetlistOfFileNameWithoutDot() throws Exception
    {
        // Copied without an extension; the output name must still be two_fd_lut4.out.edn.
        File edif = new File(outDir, "two_fd_lut4");
        Files.copy(SAMPLE.toPath(), edif.toPath());
        Edif2JavaOptions options = new Edif2JavaOptions();
        String[] files = options.parseArgs(new String[] { "-family", "virtex", "-netlist", "-outputdir",
                outDir.getPath(), edif.getPath() });
        Execute.Execute(new File(files[0]), options);
        assertTrue(new File(outDir, "two_fd_lut4.out.edn").exists());
    }

    /** An XNOR2 gate, with the short family name vx, becomes a LUT4 that computes XNOR. */
    public void testXnorGateBecomesXnorLut() throws Exception
    {
        File edif = new File(outDir, "xnor.edn");
        // An XNOR2 cell in an external VIRTEX library, instantiated once in cell xnor, with nets
        // joining the top ports A, B and O to pins I0, I1 and O.
        Files.write(edif.toPath(), ("(edif xnor (edifVersion 2 0 0) (edifLevel 0) (keywordMap (keywordLevel 0))"
            + " (external VIRTEX (edifLevel 0) (technology (numberDefinition)) (cell XNOR2 (cellType GENERIC)"
            + " (view view_1 (viewType NETLIST) (interface (port I0 (direction INPUT))"
            + " (port I1 (direction INPUT)) (port O (direction OUTPUT))))))"
            + " (library xnor_lib (edifLevel 0) (technology (numberDefinition)) (cell xnor (cellType GENERIC)"
            + " (view view_1 (viewType NETLIST) (interface (port A (direction INPUT))"
            + " (port B (direction INPUT)) (port O (direction OUTPUT)))"
            + " (contents (instance x (viewRef view_1 (cellRef XNOR2 (libraryRef VIRTEX))))"
            + " (net A (joined (portRef A) (portRef I0 (instanceRef x))))"
            + " (net B (joined (portRef B) (portRef I1 (instanceRef x))))"
            + " (net O (joined (portRef O) (portRef O (instanceRef x))))))))"
            + " (design xnor (cellRef xnor (libraryRef xnor_lib))))").getBytes());
        Edif2JavaOptions options = new Edif2JavaOptions();
        // No -outputdir and no output flags, so only the Sim is built.
        String[] files = options.parseArgs(new String[] { "-family", "vx", edif.getPath() });
        // The gate is the first and only child of the returned top Sim.
        Sim x = (Sim) Execute.Execute(new File(files[0]), options).simElements().nextElement();
        assertEquals("com.ellarel.ip.unisim.LUT4", x.getClass().getName());
        // Output 1 when I0 and I1 are equal: INIT bits 0 and 3 of the low nibble.
        assertEquals("fff9", x.getInitString());
    }

    /** An SRL16E_1 instance keeps the contents its INIT property gives. */
    public void testSrl16e1KeepsItsInit() throws Exception
    {
        File edif = new File(outDir, "srl.edn");
        // The instance carries INIT as the string "00FF"; the Sim reports it in lower case.
        Files.write(edif.toPath(), ("(edif srl (edifVersion 2 0 0) (edifLevel 0) (keywordMap (keywordLevel 0))"
            + " (external VIRTEX (edifLevel 0) (technology (numberDefinition)) (cell SRL16E_1 (cellType GENERIC)"
            + " (view view_1 (viewType NETLIST) (interface (port D (direction INPUT)) (port CE (direction INPUT))"
            + " (port CLK (direction INPUT)) (port A0 (direction INPUT)) (port A1 (direction INPUT))"
            + " (port A2 (direction INPUT)) (port A3 (direction INPUT)) (port Q (direction OUTPUT))))))"
            + " (library srl_lib (edifLevel 0) (technology (numberDefinition)) (cell srl (cellType GENERIC)"
            + " (view view_1 (viewType NETLIST) (interface (port D (direction INPUT)) (port Q (direction OUTPUT)))"
            + " (contents (instance s (viewRef view_1 (cellRef SRL16E_1 (libraryRef VIRTEX)))"
            + " (property INIT (string \"00FF\")))"
            + " (net D (joined (portRef D) (portRef D (instanceRef s))))"
            + " (net Q (joined (portRef Q) (portRef Q (instanceRef s))))))))"
            + " (design srl (cellRef srl (libraryRef srl_lib))))").getBytes());
        Edif2JavaOptions options = new Edif2JavaOptions();
        String[] files = options.parseArgs(new String[] { "-family", "virtex", edif.getPath() });
        Sim s = (Sim) Execute.Execute(new File(files[0]), options).simElements().nextElement();
        assertEquals("com.ellarel.ip.unisim.SRL16E_1", s.getClass().getName());
        assertEquals("00ff", s.getInitString());
    }

    /** -java on a Sim whose child has an open last port writes Java that compiles. */
    public void testJavaOfChildWithOpenLastPortCompiles() throws Exception
    {
        // Top holds u, which has an INV inside it; only u's A is wired to top's net a, leaving Z,
        // the last port added, open.
        Sim top = new com.ellarel.sim.base.ImplementedSim("virtex", 0, 0);
        top.setName("top");
        Sim u = new com.ellarel.sim.base.ImplementedSim("virtex", 0, 0);
        u.setName("u");
        u.addPort("A", Port.IN, 1);
        u.addPort("Z", Port.OUT, 1);
        u.addChildSim(new com.ellarel.ip.unisim.INV());
        top.addChildSim(u);
        u.connectNet("A", top.addNet("a", 1));
        // parseArgs takes "top" as its non-option argument; SimTraverse is handed the Sim itself.
        assertJavaCompiles(top, new String[] { "-family", "virtex", "-java", "-outputdir", outDir.getPath(), "top" });
    }

    /** Writes the Java of top and its child with the arguments, and compiles the two files. */
    private void assertJavaCompiles(Sim top, String[] arguments)
    {
        Edif2JavaOptions options = new Edif2JavaOptions();
        options.parseArgs(arguments);
        // Constructing SimTraverse writes the Java files into outDir.
        new com.ellarel.edif2java.sim2java.SimTraverse(top, options);
        // Every file in outDir is compiled, and exactly two must exist, one for top and one for u,
        // so any stray file there fails the count.
        File[] java = outDir.listFiles();
        // Three fixed compiler arguments, then one path per generated file.
        String[] args = new String[java.length + 3];
        args[0] = "-nowarn";
        args[1] = "-cp";
        args[2] = System.getProperty("java.class.path");
        for (int i = 0; i < java.length; i++) args[i + 3] = java[i].getPath();
        assertEquals(2, java.length);
        assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
    }

    /** -java with a package on a Sim whose child keeps a name given while it was a root compiles. */
    public void testJavaOfChildNamedAtTheTopCompiles() throws Exception
    {
        Sim top = new com.ellarel.sim.base.ImplementedSim("virtex", 0, 0);
        top.setName("top");
        Sim u = new com.ellarel.sim.base.ImplementedSim("virtex", 0, 0);
        u.setName("u");
        u.addPort("A", Port.IN, 1);
        u.addChildSim(new com.ellarel.ip.unisim.INV());
        // Names are assigned while u is still a root, before it is added under top.
        u.assignHierNames();
        top.addChildSim(u);
        // -outputPackage gen puts both generated classes in package gen.
        assertJavaCompiles(top, new String[] { "-family", "virtex", "-java", "-outputPackage", "gen", "-outputdir", outDir.getPath(), "top" });
    }
}
