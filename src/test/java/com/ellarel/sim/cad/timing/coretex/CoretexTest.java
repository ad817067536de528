package com.ellarel.sim.cad.timing.coretex;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.timing.data.virtex_6SpeedLib;
import com.ellarel.sim.cad.timing.model.CheckRecord;
import com.ellarel.sim.cad.timing.model.DlyConst;
import com.ellarel.sim.cad.timing.model.SimDelay;
import com.ellarel.sim.cad.timing.model.SpeedLib;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

/**
 * The static timing analyser, switched on by the shipped coretex.ini (virtex, speed grade -6):
 * netlisting a small core with -SDF writes its timing model.
 */
public class CoretexTest extends TestCase
{
    /**
     * A register, two LUTs in a row and a second register:
     * CLK -> r0 -> q0 -> l1 -> n1 (Y1) -> l2 -> n2 (Y2) -> r1, and B into both LUTs.
     */
    public static class LutChain extends Sim
    {
        public LutChain()
        {
            Net clk = addPort("CLK", Port.IN, 1, null);
            Net a = addPort("A", Port.IN, 1, null);
            Net b = addPort("B", Port.IN, 1, null);
            Net n1 = addPort("Y1", Port.OUT, 1, null);
            Net n2 = addPort("Y2", Port.OUT, 1, null);
            Net q0 = addNet("q0");
            addChildSim(new FDCE(a, clk, PowerNet.VCC, PowerNet.GND, q0));
            addChildSim(new LUT4("0x0006", q0, b, PowerNet.GND, PowerNet.GND, n1));
            addChildSim(new LUT4("0x0006", n1, b, PowerNet.GND, PowerNet.GND, n2));
            addChildSim(new FDCE(n2, clk, PowerNet.VCC, PowerNet.GND, null));
        }
    }

    /** The chain with a further output port left without an internal net. */
    public static class LutChainSpareOut extends LutChain
    {
        public LutChainSpareOut()
        {
            addPort("Y3", Port.OUT, 1, null, true);
        }
    }

    /** A block whose second register is clocked by its first register's output Q. */
    public static class Divider extends Sim
    {
        public Divider(Net clk, Net d, Net o)
        {
            Net c = addPort("CLK", Port.IN, 1, clk);
            Net dd = addPort("D", Port.IN, 1, d);
            Net oo = addPort("O", Port.OUT, 1, o);
            Net half = addNet("half");
            addChildSim(new FDCE(dd, c, PowerNet.VCC, PowerNet.GND, half));
            addChildSim(new FDCE(dd, half, PowerNet.VCC, PowerNet.GND, oo));
        }
    }

    /**
     * Runs the netlister in a directory that holds the shipped coretex.ini (the analyser reads it
     * from the working directory) and returns the SDF it writes.
     */
    private String netlistSdf(String core) throws Exception
    {
        File dir = Files.createTempDirectory("coretex").toFile();
        Files.copy(new File("stubs/samples/planner/coretex.ini").toPath(),
                   new File(dir, "coretex.ini").toPath(), StandardCopyOption.REPLACE_EXISTING);
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
        String cp = "";
        for (int i = 0; i < path.length; i++) {
            cp += (i == 0 ? "" : File.pathSeparator) + new File(path[i]).getAbsolutePath();
        }
        ProcessBuilder pb = new ProcessBuilder(new String[] { java, "-cp", cp,
                "com.ellarel.sim.netlisters.NetlisterAPI",
                "-SDF -EDIF=false -NoPads -DeviceFamily=virtex " + core });
        pb.directory(dir);
        pb.redirectErrorStream(true);
        pb.redirectOutput(new File(dir, "run.log"));
        Process p = pb.start();
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            fail("netlister timed out in " + dir);
        }
        assertEquals(0, p.exitValue());
        File sdf = new File(dir, core.substring(core.lastIndexOf('.') + 1) + ".sdf");
        assertTrue("no SDF written in " + dir, sdf.exists());
        return new String(Files.readAllBytes(sdf.toPath()));
    }

    /**
     * The speed records of a primitive are found by its class name and pin names; a primitive
     * without records is an error, not a zero delay.
     */
    public void testSpeedRecordsByPrimitive() throws Exception
    {
        SpeedLib lib = new virtex_6SpeedLib();
        SimDelay fdce = lib.getPrimDelay(new FDCE());
        assertEquals(1.0, fdce.getDelayRecord("C", "Q").getMaxRiseDelay(), 1e-9);
        assertNull(fdce.getDelayRecord("D", "Q"));
        CheckRecord setup = fdce.getCheckRecord("D", "C", 0, DlyConst.RISINGEDGE, DlyConst.SETUP);
        assertEquals(0.8, setup.getMaxRiseDelay(), 1e-9);
        try {
            lib.getPrimDelay(new MUXF6());
            fail("MUXF6 has no speed records");
        } catch (Exception e) {
            assertEquals("Missing speed record", e.getMessage());
        }
    }

    /**
     * Delays in ns from virtex_6SpeedLib (C->Q 1.0, LUT 0.6, setup 0.8) and DlyEst
     * (0.6 a net, 0.1 for each further load): the path through two LUTs is longer by a LUT and
     * a net than the path through one.
     */
    public void testNetlistingWritesTimingModel() throws Exception
    {
        String sdf = netlistSdf("com.ellarel.sim.cad.timing.coretex.CoretexTest$LutChain");

        assertTrue(sdf, sdf.indexOf("(TIMESCALE   1 ns)") >= 0);
        assertTrue(sdf, sdf.indexOf("(VERSION    \"-6\")") >= 0);
        // 1.0 C->Q + 0.6 net q0 + 0.6 LUT + 0.7 net n1 (two loads)
        assertTrue(sdf, sdf.indexOf("(IOPATH CLK Y1 (::2.9) (::2.9) )") >= 0);
        // ... + 0.6 LUT + 0.7 net n2 (two loads)
        assertTrue(sdf, sdf.indexOf("(IOPATH CLK Y2 (::4.2) (::4.2) )") >= 0);
        assertTrue(sdf, sdf.indexOf("(IOPATH B Y1 (::2.0) (::2.0) )") >= 0);
        assertTrue(sdf, sdf.indexOf("(IOPATH B Y2 (::3.3) (::3.3) )") >= 0);
        // 0.6 net A + 0.8 setup
        assertTrue(sdf, sdf.indexOf("(SETUP A (posedge CLK) (::1.4) (::1.4) )") >= 0);
        // register to register: 4.2 + 0.8 setup
        assertTrue(sdf, sdf.indexOf("(PERIOD CLK (::5.0) (::5.0) )") >= 0);
    }

    /** An output port bit that nothing drives has no pin; the model is still written. */
    public void testUnconnectedOutputBit() throws Exception
    {
        String sdf = netlistSdf("com.ellarel.sim.cad.timing.coretex.CoretexTest$LutChainSpareOut");
        assertTrue(sdf, sdf.indexOf("(IOPATH CLK Y2 (::4.2) (::4.2) )") >= 0);
    }

    /** At level 1 a block's own clock, driven by no port of it, keeps its setup and clock nodes. */
    public void testBlockClockedInside() throws Exception
    {
        Sim top = new Sim();
        Net clk = top.addPort("CLK", Port.IN, 1, null);
        Net d = top.addPort("D", Port.IN, 1, null);
        top.addChildSim(new Divider(clk, d, top.addPort("O", Port.OUT, 1, null)));
        top.implement("virtex");
        Analyzer analyzer = new Analyzer(top, "-6", false, 1);
        assertNotNull(analyzer.getNetlistGraph().findNode("SETUP#Q#NONINV"));
        assertNotNull(analyzer.getNetlistGraph().findNode("CLOCK#Q#NONINV"));
    }
}
