package com.ellarel.sim.base;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.sim.cad.pldir.VectorTemplate;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import junit.framework.TestCase;

/**
 * The rules of the sim framework that netlisting rests on: equated and ripped nets share
 * strands, ports take only nets of their width, the sim tree looks through placement
 * groups, HDL children are elaborated when added, and the DRC counts.
 */
public class SimTest extends TestCase
{
    public void testEquatedBitsShareOneStrandAndPowerWins()
    {
        Sim sim = new Sim();
        Net a = sim.addNet("a", 2);
        Net b = sim.addNet("b");
        Net c = sim.addNet("c");

        assertTrue(sim.equateNets(a, 1, b, 0));
        assertSame(a.getNetStrand(1), b.getNetStrand(0));
        assertTrue(sim.equateNets(c, b));
        assertSame(a.getNetStrand(1), c.getNetStrand(0));

        NetStrand gnd = PowerNet.GND.getNetStrand(0);
        assertTrue(sim.equateNets(b, 0, PowerNet.GND, 0));
        assertSame(gnd, PowerNet.GND.getNetStrand(0));
        assertSame(gnd, a.getNetStrand(1));
        assertSame(gnd, c.getNetStrand(0));
        assertNotSame(gnd, a.getNetStrand(0));
        assertEquals(3, sim.getEquates().length);

        assertFalse(sim.equateNets(a, 2, b, 0));
        assertFalse(sim.equateNets(a, b));
    }

    public void testRipNetSharesStrandsOfItsRange()
    {
        Sim sim = new Sim();
        Net bus = sim.addNet("bus", 8);
        Net rip = sim.getRipNet(bus, 2, 5);

        assertEquals(4, rip.getWidth());
        for (int i = 0; i < 4; i++) {
            assertSame(bus.getNetStrand(2 + i), rip.getNetStrand(i));
        }
        assertSame(rip, sim.getRipNet(bus, 2, 5));
        assertSame(bus, sim.getRipNet(bus, 0, 7));
        assertNull(sim.getRipNet(bus, 6, 8));
        assertNull(sim.getRipNet(bus, 5, 4));

        // Equating a bit of the rip equates that bit of the bus.
        Net x = sim.addNet("x");
        sim.equateNets(x, 0, sim.getRipNet(bus, 3), 0);
        assertSame(x.getNetStrand(0), bus.getNetStrand(3));
        assertSame(x.getNetStrand(0), rip.getNetStrand(1));
    }

    public void testPortsTakeOnlyNetsOfTheirWidth()
    {
        Sim top = new Sim();
        Sim child = new Sim();
        top.addChildSim(child);
        Port d = child.addPort("D", Port.IN, 4);

        assertFalse(child.connectNet("D", top.addNet("n3", 3)));
        assertFalse(d.hasExternNet());
        assertFalse(child.connectNet("E", top.addNet("n4a", 4)));
        Net n4 = top.addNet("n4", 4);
        assertTrue(child.connectNet("D", n4));
        assertSame(n4, d.getExternNet());
        assertFalse(child.connectPortInternal(d, top.addNet("i3", 3)));

        try {
            new Sim().addPort("Q", Port.OUT, 2, top.addNet("one"));
            fail("a port was connected to a net of another width");
        } catch (RuntimeException e) {
        }
    }

    public void testTreeLooksThroughPlacementGroups()
    {
        Sim top = new Sim();
        BaseSim group = new BaseSim();
        top.addChildBaseSim(group);
        FDCE reg = new FDCE();
        group.addChildBaseSim(reg);

        assertEquals(1, top.getNumSims());
        assertSame(reg, top.simElements().nextElement());
        assertSame(top, reg.getParentSim());
    }

    /**
     * A vector template places the flip-flops of its group two to a slice, up a column.
     */
    public void testVectorTemplatePlacement()
    {
        Sim top = new Sim();
        top.setName("top");
        top.getPlaceInfo();
        BaseSim group = new BaseSim();
        group.getPlaceInfo().applyVectorTemplate();
        top.addChildBaseSim(group);
        FDCE[] regs = new FDCE[3];
        for (int i = 0; i < regs.length; i++) {
            regs[i] = new FDCE();
            regs[i].setName("r" + i);
            group.addChildBaseSim(regs[i]);
        }

        assertTrue(top.getPlaceInfo().evalPlacementDirectives());
        assertEquals(0, regs[0].getPlaceInfo().getArrangement().yCoord());
        assertEquals(0, regs[1].getPlaceInfo().getArrangement().yCoord());
        assertEquals(1, regs[2].getPlaceInfo().getArrangement().yCoord());
        for (int i = 0; i < regs.length; i++) {
            assertEquals(0, regs[i].getPlaceInfo().getArrangement().xCoord());
        }
    }

    /**
     * With a fold size of two, the third flip-flop starts a new column.
     */
    public void testVectorTemplateFoldStartsNewColumn()
    {
        Sim top = new Sim();
        top.setName("top");
        top.getPlaceInfo();
        BaseSim group = new BaseSim();
        ((VectorTemplate) group.getPlaceInfo().applyVectorTemplate()).foldSize(2);
        top.addChildBaseSim(group);
        FDCE[] regs = new FDCE[3];
        for (int i = 0; i < regs.length; i++) {
            regs[i] = new FDCE();
            regs[i].setName("r" + i);
            group.addChildBaseSim(regs[i]);
        }

        assertTrue(top.getPlaceInfo().evalPlacementDirectives());
        assertEquals(0, regs[1].getPlaceInfo().getArrangement().xCoord());
        assertEquals(1, regs[2].getPlaceInfo().getArrangement().xCoord());
        assertEquals(0, regs[2].getPlaceInfo().getArrangement().yCoord());
    }

    static class Register extends HDLSim
    {
        public void addAllParams() {}

        public void setPortWidths()
        {
            addPort("Q", Port.OUT, 1);
        }

        public void architectureBody(String family)
        {
            FDCE reg = new FDCE(null, null, null, null, getPortNet("Q"));
            reg.setName("reg");
            addChildSim(reg);
        }
    }

    public void testAddedHDLSimIsElaborated()
    {
        Register register = new Register();
        Sim added = new UnnamedHDLSim().doAddHDLSim(register, Family.VIRTEX);

        assertSame(register, added);
        assertNull(register.checkParams());
        assertEquals(1, register.getNumPorts());
        assertEquals(1, register.getNumSims());
        Sim reg = (Sim) register.simElements().nextElement();
        assertSame(register.getPortNet("Q"), reg.getPortByName("Q").getExternNet());
    }

    /**
     * Two outputs on one net, and the undriven net d on a's input, are errors; an unconnected
     * required input of an instance is a warning; the ports of the top level are not checked.
     */
    public void testDrcCountsDriversAndUnconnectedPorts()
    {
        Sim top = new Sim();
        top.setName("top");
        Net clk = top.addPort("CLK", Port.IN, 1, null);
        Net q = top.addPort("Q", Port.OUT, 1, null);
        Net d = top.addNet("d");
        FDCE a = new FDCE(d, clk, PowerNet.VCC, PowerNet.GND, q);
        FDCE b = new FDCE(null, clk, PowerNet.VCC, PowerNet.GND, q);
        a.setName("a");
        b.setName("b");
        top.addChildSim(a);
        top.addChildSim(b);

        SimDrc.doDRC(top);
        assertEquals(2, SimDrc.errors);
        assertEquals(1, SimDrc.warnings);
    }

    /**
     * XST on a VHDL black box whose logical libraries were never set writes its project and
     * script files without a library; the VHDL wrapper after them needs the native file
     * encoder, which is absent here.
     */
    public void testXstBlackBoxWithoutLogicalLibraries() throws Exception
    {
        File proj = File.createTempFile("xstbb", "");
        proj.delete();
        proj.mkdirs();
        Hashtable props = new Hashtable();
        props.put("Encore.Project.Path", proj.getPath());
        props.put("Encore.Runtime.SkipSynthesis", "true");
        BlackBoxSim bbs = new BlackBoxSim();
        Hashtable old = bbs.setEncoreProperties(props);
        bbs.setBlackBoxCompName("bb");
        bbs.setBlackBoxPrimaryFiles(new String[] {"bb_core.vhd"});
        bbs.setBlackBoxDataHandle(SimTest.class);
        try {
            new XSTHandler().implement(bbs, "virtex");
        } catch (LinkageError e) {
            // the wrapper is written through the native file encoder
        } finally {
            bbs.setEncoreProperties(old);
            File[] dirs = {new File(proj, "_tmp_"), proj};
            for (int d = 0; d < dirs.length; d++) {
                File[] files = dirs[d].listFiles();
                for (int i = 0; files != null && i < files.length; i++)
                    files[i].delete();
                dirs[d].delete();
            }
        }
    }
}
