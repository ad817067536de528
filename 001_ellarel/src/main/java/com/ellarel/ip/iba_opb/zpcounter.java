/*
 * Builds a width-bit up counter from INV, LUT2, MUXCY_L, XORCY and FDPE primitives for the virtex
 * architecture, with a preset input instead of a reset. The constructor registers the width
 * parameter and ports. setPortWidths then reads width and creates the port signals, and it must
 * run before architectureBody, whose virtex class sizes its internal vectors from q. Per bit, the
 * register output iq passes through a masking LUT, a carry mux and an XOR back into its flip-flop.
 * Each enabled clock edge stores iq+1, or zero while ze is high, and pre drives every bit to one.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Up counter built from LUT2, MUXCY_L, XORCY and FDPE primitives.
 * While ze is high the next value is forced to zero; pre presets the registers.
 */
public class zpcounter extends com.ellarel.xcc.rt.std.Module {

    /**
     * Bit count of q, overwritten by setParameters from the parameter value before the ports are
     * created.
     */
    private int width = 8;

    private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic c;
    private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic ce;
    private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic ze;
    private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic pre;
    private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector q;

    public zpcounter() {
        super();
        addParameters();
        addPort("c", 0, 1);
        addPort("ce", 0, 1);
        addPort("ze", 0, 1);
        addPort("pre", 0, 1);
        addPort("q", 1, 0);
    }

    /**
     * findImplementation resolves the requested name against this table; virtex is the only entry
     * and the only branch built below.
     */
    private static String[] architectureMaps = {
            "virtex", "virtex"
    };

    /**
     * Registers width with its default and hides it from display. A failure becomes an
     * ElaborationException tagged with this stage.
     */
    protected void addParameters() {
        try {
            addParam("width", width); setParamDisplayable("width", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * q must already exist: the virtex constructor calls owner.q.range(), which fails if
     * setPortWidths has not created q.
     */
    public void architectureBody(String archName) {
        String arch = findImplementation(archName, architectureMaps);
        { if (arch == null) { throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException(zpcounter.this, archName); } }
        getPortNets();
        if (arch.equals("virtex")) {
            new virtex(zpcounter.this).implementStructure(archName);
        }
    }

    private void getPortNets() {
        try {
    getPortNet("c", c);
    getPortNet("ce", ce);
    getPortNet("ze", ze);
    getPortNet("pre", pre);
    getPortNet("q", q);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters() {
        try {
    width = getParameter("width", width);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    @Override
    public void setPortWidths() {
        // width must be read before setPorts computes q's range; width 8 gives Range(7, 0, false).
        setParameters();
        setPorts();
        try {
    setPortWidth("c", c);
    setPortWidth("ce", ce);
    setPortWidth("ze", ze);
    setPortWidth("pre", pre);
    setPortWidth("q", q);
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
    c = new base_std_logic_1164.std_logic();
    ce = new base_std_logic_1164.std_logic();
    ze = new base_std_logic_1164.std_logic();
    pre = new base_std_logic_1164.std_logic();
    q = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(width-1, 0, false)).init().resetNdx();
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }



    /**
     * Virtex-family structure. d, s, ci and iq hold, per bit, the sum fed to the flip-flop, the
     * masked LUT output, the carry-in and the flip-flop output. ice, ze_n and logic_0 are shared
     * by every bit.
     */
    static class virtex extends Implementation { 
        private String targetDeviceFamily;

        private final zpcounter owner;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector d;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector s;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector ci;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector iq;
          base_std_logic_1164.std_logic ice;
          base_std_logic_1164.std_logic ze_n;
          base_std_logic_1164.std_logic logic_0;

        virtex(zpcounter owner) {
    this.owner = owner;
            d = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(owner.q.range()).init().resetNdx();
            s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(owner.q.range()).init().resetNdx();
            ci = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(owner.q.range()).init().resetNdx();
            iq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(owner.q.range()).init().resetNdx();
    ice = new base_std_logic_1164.std_logic();
    ze_n = new base_std_logic_1164.std_logic();
    logic_0 = new base_std_logic_1164.std_logic();
        }
        
        /**
         * Runs at the start of implementStructure, so these signals are registered with the owner
         * before any primitive is connected to them.
         */
        private void addNets() {
    owner.addNet("d", d);
    owner.addNet("s", s);
    owner.addNet("ci", ci);
    owner.addNet("iq", iq);
    owner.addNet("ice", ice);
    owner.addNet("ze_n", ze_n);
    owner.addNet("logic_0", logic_0);
        }

        @Override
        protected void implementStructure(String arch) {
            this.targetDeviceFamily = arch;
            addNets();
            {
				com.ellarel.sim.base.BaseSim sim = new com.ellarel.sim.base.BaseSim();
				sim.setName("pldirv");
				sim.setPlacementVersion(1);
				sim.getPlaceInfo().applyVectorTemplate();
				owner.addChildBaseSim(sim);
			}
    // Constant 0 on each MUXCY_L data input: when s(i) is 0, the carry into bit i+1 is 0.
    owner.assign(owner.getNet (logic_0), owner.getNet('0'));
    // q mirrors iq, the flip-flop outputs that the per-bit LUTs read back.
    owner.assign(owner.getNet (owner.q. resetNdx() ), owner.getNet (iq. resetNdx() ));
            { 
	// ze_n becomes ci(0): 1 while counting, which adds one, and 0 while zeroing, so no bit flips.
	com.ellarel.ip.unisim.INV inv = 
		new com.ellarel.ip.unisim.INV( 
			owner.getNet (owner.ze) ,
			owner.getNet (ze_n) );
	inv.setName("u_ze_n");
	inv.implement(targetDeviceFamily); 
	owner.addChildSim(inv); }
            { 
	// ice = ce OR ze. For example, ce=0 with ze=1 gives ice=1, so the zero value is still loaded;
	// only ce=0 with ze=0 holds the count.
	com.ellarel.ip.unisim.LUT2 lut = 
		new com.ellarel.ip.unisim.LUT2( Services.to_String("1110") ,
			owner.getNet (owner.ce) ,
			owner.getNet (owner.ze) ,
			owner.getNet (ice) );
	lut.setName("u_lut2");
	lut.implement(targetDeviceFamily); 
	owner.addChildSim(lut); }
            // Per bit: s = iq and not ze, carried through the chain seeded with ze_n, so the count
            // increments while ze is low and loads zero while ze is high.
            for(int i=Services.RangeIterator.init(iq.range()); Services.RangeIterator.more(i,iq.range()); i=Services.RangeIterator.next(i,iq.range())) { 
            { 
	com.ellarel.ip.unisim.LUT2 lut = 
		new com.ellarel.ip.unisim.LUT2( Services.to_String("0010") ,
			owner.getNet (iq.resetNdx().setNdx(i)) ,
			owner.getNet (owner.ze) ,
			owner.getNet (s.resetNdx().setNdx(i)) );
	// The bit index in each instance name, e.g. g/5/u_lut, keeps the per-bit primitives distinct.
	lut.setName("g" + "/" + i + "/" + "u_lut");
	lut.implement(targetDeviceFamily); 
	owner.addChildSim(lut); }
            // ci spans only q's range, so the top bit has no carry out and no MUXCY_L. All ones
            // plus one wraps to zero. A 1-bit counter builds no mux at all.
            if (i != owner.q.high()) { 
	com.ellarel.ip.unisim.MUXCY_L muxcy = 
		new com.ellarel.ip.unisim.MUXCY_L( 
			owner.getNet (logic_0) ,
			owner.getNet (ci.resetNdx().setNdx(i)) ,
			owner.getNet (s.resetNdx().setNdx(i)) ,
			owner.getNet (ci.resetNdx().setNdx(i+1)) );
	muxcy.setName("g" + "/" + i + "/" + "gnh" + "/" + "u_muxcy");
	muxcy.implement(targetDeviceFamily); 
	owner.addChildSim(muxcy); }
            // Bit 0 alone takes its carry-in from ze_n; ci(i) for i above 0 comes from the mux of
            // bit i-1, as s(i-1) AND ci(i-1).
            if (i == 0) {
    owner.assign(owner.getNet (ci. resetNdx().setNdx(i) ), owner.getNet (ze_n));
            }
            { 
	// d(i) = s(i) XOR ci(i). With ze low and iq = 0111, the carries from bit 0 up are 1,1,1,1, so
	// d = 1000 (7 + 1 = 8). With ze high, s and ci(0) are 0, so d is 0.
	com.ellarel.ip.unisim.XORCY xorcy = 
		new com.ellarel.ip.unisim.XORCY( 
			owner.getNet (s.resetNdx().setNdx(i)) ,
			owner.getNet (ci.resetNdx().setNdx(i)) ,
			owner.getNet (d.resetNdx().setNdx(i)) );
	xorcy.setName("g" + "/" + i + "/" + "u_xorcy");
	xorcy.implement(targetDeviceFamily); 
	owner.addChildSim(xorcy); }
            { 
	// Each FDPE loads d(i) on c while ice is high. pre drives its preset, which in the unisim FDPE
	// is asynchronous, so iq and q go to all ones. The next counting edge wraps that to zero.
	com.ellarel.ip.unisim.FDPE fdpe = 
		new com.ellarel.ip.unisim.FDPE( 
			owner.getNet (d.resetNdx().setNdx(i)) ,
			owner.getNet (owner.c) ,
			owner.getNet (ice) ,
			owner.getNet (owner.pre) ,
			owner.getNet (iq.resetNdx().setNdx(i)) );
	fdpe.setName("g" + "/" + i + "/" + "u_fdpe");
	fdpe.implement(targetDeviceFamily); 
	owner.addChildSim(fdpe); }
            }
        }
    }

}
