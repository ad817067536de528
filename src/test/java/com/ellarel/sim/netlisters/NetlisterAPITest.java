/*
 * Tests NetlisterAPI end to end. Most tests call netlist in-process with an argument array, send
 * output into a fresh temporary directory through -OutputFileNameFormat, then read the written
 * files back and look for exact substrings. Pipe is the small core that several tests netlist by
 * its binary class name. One test drives VhdlOutput directly on a hand-built hierarchy. The last
 * two reach outside the JVM: one looks for an open Swing window, and one runs the externals
 * generator as a child process in its own working directory.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * NetlisterAPI netlists a Sim class given by name, with its defaults from netlister.ini; its
 * -ViewCoreHier opens the SimTree window. UnisimEdifExternalsGenerator writes the unisim cells.
 */
public class NetlisterAPITest extends TestCase
{
    public void testEdifOfUnisimPrimitive() throws Exception
    {
        File outDir = Files.createTempDirectory("netlister").toFile();
        // The pattern is rooted in the temp directory, so every output file lands there; the tests
        // expect names such as FDCE.edn and vio.opt.
        String format = new File(outDir, "{0}{1}").getPath();
        assertTrue(new NetlisterAPI().netlist(new String[] { "-EDIF", "-NoPads",
                "-DeviceFamily=virtex", "-OutputFileNameFormat=" + format,
                "com.ellarel.ip.unisim.FDCE" }, null, null));

        String edif = new String(Files.readAllBytes(new File(outDir, "FDCE.edn").toPath()));
        assertTrue(edif.indexOf("(cellRef FDCE (libraryRef xilinxun))") >= 0);
        assertTrue(edif.indexOf("(port ( rename CLR \"CLR\") (direction INPUT))") >= 0);
        // -NoPads was given, so only the unpadded netlist may exist.
        assertFalse(new File(outDir, "FDCE_padded.edn").exists());
    }

    /** -GenerateInitFiles writes the parameter values of the -ParamsFile. */
    public void testInitFilesHoldTheParameters() throws Exception
    {
        File outDir = Files.createTempDirectory("netlister").toFile();
        File params = new File(outDir, "p.opt");
        // One parameter line is enough; the .opt written below must carry the same key and value
        // back out.
        Files.write(params.toPath(), "c_async_in_width=5\n".getBytes());
        assertTrue(new NetlisterAPI().netlist(new String[] { "-GenerateInitFiles", "-DeviceFamily=virtex",
                "-ParamsFile=" + params.getPath(), "-OutputFileNameFormat=" + new File(outDir, "{0}{1}").getPath(),
                "com.ellarel.ip.vio.vio" }, null, null));
        String opt = new String(Files.readAllBytes(new File(outDir, "vio.opt").toPath()));
        assertTrue(opt, opt.indexOf("c_async_in_width=5") >= 0);
    }

    /** A parameters file with a bad value writes no netlist and reports failure. */
    public void testBadParamsFileWritesNoNetlist() throws Exception
    {
        File outDir = Files.createTempDirectory("netlister").toFile();
        File params = new File(outDir, "p.opt");
        // A non-numeric width makes netlist return false rather than throw, and the EDIF file must
        // not be left behind.
        Files.write(params.toPath(), "c_async_in_width=abc\n".getBytes());
        assertFalse(new NetlisterAPI().netlist(new String[] { "-EDIF", "-NoPads", "-DeviceFamily=virtex",
                "-ParamsFile=" + params.getPath(), "-OutputFileNameFormat=" + new File(outDir, "{0}{1}").getPath(),
                "com.ellarel.ip.vio.vio" }, null, null));
        assertFalse(new File(outDir, "vio.edn").exists());
    }

    public void testUnknownFamilyIsRefused()
    {
        // No output format is given because nothing is expected on disk; the only check is the
        // false return for an unknown -DeviceFamily.
        assertFalse(new NetlisterAPI().netlist(new String[] { "-EDIF",
                "-DeviceFamily=nosuchfamily", "com.ellarel.ip.unisim.FDCE" }, null, null));
    }

    /** Two registers between the 2-bit ports D and Q, clocked by C. */
    public static class Pipe extends Sim
    {
        public Pipe()
        {
            Net c = addPort("C", Port.IN, 1, null);
            Net d = addPort("D", Port.IN, 2, null);
            Net q = addPort("Q", Port.OUT, 2, null);
            for (int i = 0; i < 2; i++) {
                // getRipNet(d, i) is the one-bit slice of bit i, so each register joins one bit of
                // D to the same bit of Q. The names r0 and r1 reappear in the HDL as
                // NetlisterAPITest$Pipe_r1.
                FDCE reg = new FDCE(getRipNet(d, i), c, PowerNet.VCC, PowerNet.GND, getRipNet(q, i));
                reg.setName("r" + i);
                addChildSim(reg);
            }
        }
    }

    /**
     * This is the binary name with '$', which the netlister loads by name; the output files and
     * window title keep the '$' too.
     */
    private static final String PIPE = "com.ellarel.sim.netlisters.NetlisterAPITest$Pipe";

    /** Bit 1 of the bus port D reaches register r1 in both HDL netlists. */
    public void testVhdlAndVerilogNetlists() throws Exception
    {
        File outDir = Files.createTempDirectory("netlister").toFile();
        assertTrue(new NetlisterAPI().netlist(new String[] { "-VHDL", "-Verilog", "-NoPads",
                "-DeviceFamily=virtex", "-OutputFileNameFormat=" + new File(outDir, "{0}{1}").getPath(),
                PIPE }, null, null));

        String vhdl = new String(Files.readAllBytes(new File(outDir, "NetlisterAPITest$Pipe.vhd").toPath()));
        assertTrue(vhdl, vhdl.indexOf("D : IN STD_LOGIC_VECTOR(1 DOWNTO 0);") >= 0);
        // n8 is a name generated by the netlister for bit 1 of D. These checks depend on its net
        // numbering, so adding nets or ports to Pipe can change them.
        assertTrue(vhdl, vhdl.indexOf("n8 <= D(1);") >= 0);
        assertTrue(vhdl, vhdl.indexOf("NetlisterAPITest$Pipe_r1_D <= n8;") >= 0);
        assertTrue(vhdl, vhdl.indexOf("NetlisterAPITest$Pipe_r1 : FDCE") >= 0);
        String verilog = new String(Files.readAllBytes(new File(outDir, "NetlisterAPITest$Pipe.v").toPath()));
        assertTrue(verilog, verilog.indexOf("input [1 : 0] D;") >= 0);
        assertTrue(verilog, verilog.indexOf("assign n8 = D[1];") >= 0);
        assertTrue(verilog, verilog.indexOf("assign NetlisterAPITest$Pipe_r1_D = n8;") >= 0);
    }

    /** An instance's bus port is mapped bit by bit to the nets of its external bus. */
    public void testVhdlComponentMapsBusPort() throws Exception
    {
        Sim top = new Sim();
        top.setName("top");
        Net d = top.addPort("D", Port.IN, 2, null);
        Net q = top.addPort("Q", Port.OUT, 1, null);
        Sim inst = new Sim();
        inst.setName("u");
        inst.addPort("A", Port.IN, 2, d);
        Port a = inst.getPortByName("A");
        inst.addPort("Y", Port.OUT, 1, q);
        top.addChildSim(inst);

        File vhd = File.createTempFile("comp", ".vhd");
        Output out = new Output(vhd.getPath());
        VhdlOutput vhdl = new VhdlOutput(out);
        // VHDLcomp reads the netlist field, so it must be set before the call.
        vhdl.netlist = new Netlist(top, 4, true);
        vhdl.VHDLcomp(inst);
        // The output is closed before the file is read back, so the text is complete.
        out.closefiles();
        String text = new String(Files.readAllBytes(vhd.toPath()));
        vhd.delete();
        // The expected net names come from the same Netlist, so the check does not hard-code
        // generated names; each bit i of A must map to the net of bundle i.
        assertTrue(text, text.indexOf("A(0) => " + vhdl.netlist.getNetName(a.getExternNetBundle(0)) + ",") >= 0);
        assertTrue(text, text.indexOf("A(1) => " + vhdl.netlist.getNetName(a.getExternNetBundle(1)) + ",") >= 0);
        assertTrue(text, text.indexOf("Y => ") >= 0);
    }

    /**
     * Depth-first search that checks c itself before its children, returning the first match in
     * that order or null if there is none.
     */
    private static Object find(Component c, Class type)
    {
        if (type.isInstance(c)) return c;
        if (c instanceof Container) {
            Component[] kids = ((Container) c).getComponents();
            for (int i = 0; i < kids.length; i++) {
                Object o = find(kids[i], type);
                if (o != null) return o;
            }
        }
        return null;
    }

    /** -ViewCoreHier opens the SimTree window (needs a display); selecting a node shows it. */
    public void testViewCoreHierOpensSimTree() throws Exception
    {
        assertTrue(new NetlisterAPI().netlist(new String[] { "-ViewCoreHier", "-DeviceFamily=virtex",
                PIPE }, null, null));
        JFrame frame = null;
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++) {
            // If several visible frames have this title, the last one in getFrames wins.
            if (frames[i].isVisible() && "NetlisterAPITest$Pipe".equals(frames[i].getTitle()))
                frame = (JFrame) frames[i];
        }
        assertNotNull("no SimTree window", frame);
        try {
            final JTree tree = (JTree) find(frame, JTree.class);
            // The root has one child per register of Pipe.
            assertEquals(2, tree.getModel().getChildCount(tree.getModel().getRoot()));
            // Running this with invokeAndWait on the event thread means the selection has been
            // handled before the pane text is read.
            SwingUtilities.invokeAndWait(new Runnable() {
                // Once the root is expanded, row 0 is the root, row 1 is r0 and row 2 is r1, which
                // is what the info pane is checked for.
                public void run() { tree.expandRow(0); tree.setSelectionRow(2); }
            });
            String info = ((JEditorPane) find(frame, JEditorPane.class)).getText();
            assertTrue(info, info.indexOf("Instance Name:  r1") >= 0);
            assertTrue(info, info.indexOf("Parent:  NetlisterAPITest$Pipe") >= 0);
        } finally {
            // The window is disposed even when an assertion fails, so it does not outlive the
            // test.
            frame.dispose();
        }
    }

    /** The unisim externals generator's main writes header.edn in its working folder. */
    public void testUnisimExternalsHeader() throws Exception
    {
        File dir = Files.createTempDirectory("externals").toFile();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
        String cp = "";
        for (int i = 0; i < path.length; i++) {
            // Entries are made absolute because the child runs in another working directory, where
            // relative classpath entries would not resolve.
            cp += (i == 0 ? "" : File.pathSeparator) + new File(path[i]).getAbsolutePath();
        }
        ProcessBuilder pb = new ProcessBuilder(new String[] { java, "-cp", cp,
                "com.ellarel.sim.netlisters.UnisimEdifExternalsGenerator" });
        // header.edn is written to the working folder, so the temp directory is used as the
        // working folder and holds the result.
        pb.directory(dir);
        pb.redirectErrorStream(true);
        // All child output goes to run.log, so a full pipe cannot stall the child, and the log
        // remains to read after a failure.
        pb.redirectOutput(new File(dir, "run.log"));
        Process p = pb.start();
        if (!p.waitFor(30, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            fail("UnisimEdifExternalsGenerator did not end");
        }
        assertEquals(0, p.exitValue());

        String edif = new String(Files.readAllBytes(new File(dir, "header.edn").toPath()));
        // trim allows leading whitespace before the external library block.
        assertTrue(edif.trim().startsWith("(external xilinxun"));
        assertTrue(edif.indexOf("(cell FDCE (cellType GENERIC)") >= 0);
        assertTrue(edif.indexOf("(port (rename ADDR_1_ \"ADDR<1>\") (direction INPUT))") >= 0);
        // VCC is in the list and also among the required cells: it is written once.
        assertEquals(edif.indexOf("(cell VCC "), edif.lastIndexOf("(cell VCC "));
    }
}
