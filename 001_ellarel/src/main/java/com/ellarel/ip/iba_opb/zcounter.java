/*
 * Builds a width-bit up counter as a netlist of INV, LUT2, MUXCY_L, XORCY and FDRE primitives for
 * the virtex architecture. The framework calls these methods in order. The constructor registers
 * the width parameter and the five ports, and setPortWidths reads width and creates the port
 * signals. architectureBody then looks up the port nets and hands off to the nested virtex class.
 * virtex wires each bit's register output iq through a LUT, a carry mux and an XOR back into that
 * bit's flip-flop. Unless reset, each enabled clock edge stores iq+1, or zero while ze is high.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Up counter built from LUT2, MUXCY_L, XORCY and FDRE primitives.
 * While ze is high the next value is forced to zero; r resets the registers.
 */
public class zcounter extends Module {

    /**
     * Default bit count of q. setParameters replaces it with the parameter value before setPorts
     * sizes q from it.
     */
    private int width = 8;

    private base_std_logic_1164.std_logic c;
    private base_std_logic_1164.std_logic ce;
    private base_std_logic_1164.std_logic ze;
    private base_std_logic_1164.std_logic r;
    private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector q;

    public zcounter() {
        super();
        addParameters();
        addPort("c", 0, 1);
        addPort("ce", 0, 1);
        addPort("ze", 0, 1);
        addPort("r", 0, 1);
        addPort("q", 1, 0);
    }

    /**
     * Table that findImplementation resolves the requested architecture name against; its only
     * entry is virtex, the one branch architectureBody builds.
     */
    private static String[] architectureMaps = {
            "virtex", "virtex"
    };

    /**
     * Registers width with its current default and marks it not displayable. Any failure is
     * rethrown as an ElaborationException whose message names this stage.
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
     * setPortWidths must run first: the virtex constructor reads owner.q.range(), and q stays null
     * until setPorts creates it.
     */
    public void architectureBody(String archName) {
        String arch = findImplementation(archName, architectureMaps);
        { if (arch == null) { throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException(zcounter.this, archName); } }
        getPortNets();
        if (arch.equals("virtex")) {
            new virtex(zcounter.this).implementStructure(archName);
        }
    }

    private void getPortNets() {
        try {
    getPortNet("c", c);
    getPortNet("ce", ce);
    getPortNet("ze", ze);
    getPortNet("r", r);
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
        // setParameters must precede setPorts because q's range comes from width; width 4, for
        // example, gives Range(3, 0, false) and a four-element q.
        setParameters();
        setPorts();
        try {
    setPortWidth("c", c);
    setPortWidth("ce", ce);
    setPortWidth("ze", ze);
    setPortWidth("r", r);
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
    r = new base_std_logic_1164.std_logic();
    // Every internal vector in virtex copies this range, so width fixes how many per-bit primitive
    // groups get built.
    q = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(width-1, 0, false)).init().resetNdx();
        } catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }



    /**
     * Virtex-family structure. d, s, ci and iq are per-bit nets: the XOR sum fed to each
     * flip-flop, the masked LUT output, the carry-in, and the flip-flop output. ice, ze_n and
     * logic_0 are single nets shared by every bit.
     */
    static class virtex extends Implementation { 
        private String targetDeviceFamily;

        private final zcounter owner;
        base_std_logic_1164.std_logic_vector d;
        base_std_logic_1164.std_logic_vector s;
        base_std_logic_1164.std_logic_vector ci;
        base_std_logic_1164.std_logic_vector iq;
          base_std_logic_1164.std_logic ice;
          base_std_logic_1164.std_logic ze_n;
          base_std_logic_1164.std_logic logic_0;

        virtex(zcounter owner) {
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
         * implementStructure calls this first, before any primitive is connected to these signals
         * through owner.getNet.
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
    // logic_0 is the constant '0' on every MUXCY_L data input, so a stage whose select s(i) is low
    // passes 0 upward and stops the carry.
    owner.assign(owner.getNet (logic_0), owner.getNet('0'));
    // The output port q is driven from iq, and the per-bit LUTs read iq to form the next value.
    owner.assign(owner.getNet (owner.q. resetNdx() ), owner.getNet (iq. resetNdx() ));
            { 
	// ze_n seeds the carry chain at bit 0 (assigned in the loop): 1 while counting, which adds
	// one, and 0 while zeroing.
	com.ellarel.ip.unisim.INV inv = 
		new com.ellarel.ip.unisim.INV( 
			owner.getNet (owner.ze) ,
			owner.getNet (ze_n) );
	inv.setName("u_ze_n");
	inv.implement(targetDeviceFamily); 
	owner.addChildSim(inv); }
            { 
	// With INIT "1110" the LUT drives ice high when ce or ze is high, an OR of the two. In this
	// class the flip-flops are enabled by ice, so a zero load takes effect on a clock edge
	// whenever ze is high, even while ce is low.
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
	// Instance names carry the bit index, e.g. g/3/u_lut for bit 3, so each bit's primitives get
	// distinct names within the module.
	lut.setName("g" + "/" + i + "/" + "u_lut");
	lut.implement(targetDeviceFamily); 
	owner.addChildSim(lut); }
            // ci has q's range, so there is no ci(high+1): the top bit gets no MUXCY_L and its
            // carry out is dropped. The count therefore wraps, e.g. 8 bits go from 255 to 0. With
            // width 1 no mux is built and d(0) is just s(0) XOR ze_n, a toggle.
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
            // Only bit 0 takes its carry-in from ze_n. Each higher ci(i) is driven by bit i-1's
            // MUXCY_L, which gives ci(i) = s(i-1) AND ci(i-1).
            if (i == 0) {
    owner.assign(owner.getNet (ci. resetNdx().setNdx(i) ), owner.getNet (ze_n));
            }
            { 
	// The sum bit is d(i) = s(i) XOR ci(i). With ze low and iq = 0011, the carries from bit 0 up
	// are 1,1,1,0, so d = 0100, i.e. 3 + 1 = 4. With ze high, s and ci(0) are 0, so every d(i) is
	// 0.
	com.ellarel.ip.unisim.XORCY xorcy = 
		new com.ellarel.ip.unisim.XORCY( 
			owner.getNet (s.resetNdx().setNdx(i)) ,
			owner.getNet (ci.resetNdx().setNdx(i)) ,
			owner.getNet (d.resetNdx().setNdx(i)) );
	xorcy.setName("g" + "/" + i + "/" + "u_xorcy");
	xorcy.implement(targetDeviceFamily); 
	owner.addChildSim(xorcy); }
            { 
	// Each FDRE stores d(i) on c while ice is high. r goes to its reset input, which in the unisim
	// FDRE is synchronous, clearing iq and hence q to zero on a clock edge.
	com.ellarel.ip.unisim.FDRE fdre = 
		new com.ellarel.ip.unisim.FDRE( 
			owner.getNet (d.resetNdx().setNdx(i)) ,
			owner.getNet (owner.c) ,
			owner.getNet (ice) ,
			owner.getNet (owner.r) ,
			owner.getNet (iq.resetNdx().setNdx(i)) );
	fdre.setName("g" + "/" + i + "/" + "u_fdre");
	fdre.implement(targetDeviceFamily); 
	owner.addChildSim(fdre); }
            }
        }
    }

}
