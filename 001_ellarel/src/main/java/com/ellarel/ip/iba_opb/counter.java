/*
 * Builds a gate-level netlist of a width-bit register whose next value comes from a carry chain
 * fed back from its own outputs. For each bit, a one-input lookup table reads the registered bit,
 * and an XOR primitive combines that result with the incoming carry. A carry multiplexer passes
 * the carry upward, with a constant '1' entering at bit 0. A flip-flop clocked by c, enabled by ce
 * and reset by r stores each bit, and the output q mirrors the stored bits. setPortWidths must run
 * before architectureBody so that q is sized from the width parameter.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class counter extends Module
{
    /**
     * The default of 8 is registered in the constructor and replaced in setParameters. It sets q's
     * index range to width-1 down to 0, and every internal vector copies that range.
     */
    private int width = 8;

    // i ports
    private base_std_logic_1164.std_logic c;			// i, clock;
    private base_std_logic_1164.std_logic ce;			// i, clock enable;
    private base_std_logic_1164.std_logic r;			// i, reset;

    // o ports
    private base_std_logic_1164.std_logic_vector q;		// o output of counter;


    // map of implementations
    private static String[] architectureMaps = { "virtex", "virtex" };

    public counter()
    {
	addParameters();

	addPort("c", 0, 1);	/* i */
	addPort("ce", 0, 1);	/* i */
	addPort("r", 0, 1);	/* i */
	addPort("q", 1, 0);	/* o */
    }

    protected void addParameters()
    {
	try
	{
	    addParam("width", width);
        setParamDisplayable("width", false);
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Adding parameters: " +e.getMessage());
	}
    }


    public void architectureBody(String architecture)
    {
	String impl = findImplementation(architecture, architectureMaps);
	if (impl == null)
	    throw new UnimplementedArchitectureException(this, architecture);

	getPortNets();

	if (impl.equals("virtex"))
	    new virtex(this).implementStructure(architecture);
    }

    private void getPortNets()
    {
	try
	{
	    getPortNet("c", c);
	    getPortNet("ce", ce);
	    getPortNet("r", r);
	    getPortNet("q", q);
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " +e.getMessage());
	}
    }

    private void setParameters()
    {
	try
	{
	    width = getParameter("width", width);
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " +e.getMessage());
	}
    }

    /**
     * setParameters must precede setPorts because q's range is built from width.
     */
    public void setPortWidths()
    {
	setParameters();
	setPorts();

	try
	{
	    setPortWidth("c", c);
	    setPortWidth("ce", ce);
	    setPortWidth("r", r);
	    setPortWidth("q", q);
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " +e.getMessage());
	}
    }

    private void setPorts()
    {
	try
	{
	    c = new base_std_logic_1164.std_logic();  /* i */
	    ce = new base_std_logic_1164.std_logic();  /* i */
	    r = new base_std_logic_1164.std_logic();  /* i */
	    // For width 8 q spans 7 to 0; the clock, enable and reset ports are single bits.
	    q = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
           new Range(width-1, 0, false)).init().resetNdx();  /* o */
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " +e.getMessage());
	}
    }

    static class virtex extends Implementation
    {
	private final counter owner;
	private String targetDeviceFamily;

	// nets
	base_std_logic_1164.std_logic_vector d;
	base_std_logic_1164.std_logic_vector s;
	base_std_logic_1164.std_logic_vector ci;
	base_std_logic_1164.std_logic_vector iq;
	base_std_logic_1164.std_logic logic_0;

 	/**
 	 * d, s, ci and iq all copy q's range, so each counter bit i has its own next-state bit, table
 	 * output, carry-in and stored value at the same index.
 	 */
 	virtex(final counter owner)
	{
	    this.owner = owner;
 	    d = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
           ((Array)owner.q).range()).init().resetNdx();
 	    s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
           ((Array)owner.q).range()).init().resetNdx();
 	    ci = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
           ((Array)owner.q).range()).init().resetNdx();
 	    iq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
           ((Array)owner.q).range()).init().resetNdx();
 	    logic_0 = new base_std_logic_1164.std_logic();
 	}

	private void addNets()
	{
	    owner.addNet("d", d);
	    owner.addNet("s", s);
	    owner.addNet("ci", ci);
	    owner.addNet("iq", iq);
	    owner.addNet("logic_0", logic_0);
	}



	protected void implementStructure(String targetDeviceFamily)
	{
	    this.targetDeviceFamily = targetDeviceFamily;
	    addNets();
	    BaseSim c0 = new BaseSim();
	    c0.setName("pldirv"); c0.setPlacementVersion(1);
	    c0.getPlaceInfo().applyVectorTemplate();
	    owner.addChildBaseSim(c0);
	    // q is driven from iq, so the stored register bits are what leave the module.
	    owner.assign(owner.getNet(owner.q.resetNdx()), owner.getNet(iq.resetNdx()));
	    owner.assign(owner.getNet(logic_0), owner.getNet('0'));

	    // One pass per bit of iq's range. For width 8 this creates 8 tables, 8 XOR primitives, 8
	    // flip-flops and 7 carry multiplexers.
	    for (int i = Services.RangeIterator.init(((Array)iq).range()); 
         Services.RangeIterator.more(i,((Array)iq).range()); 
         i = Services.RangeIterator.next(i,((Array)iq).range())) {
		LUT1 gLuti_u_lut = new LUT1(Services.to_String("10"), owner.getNet(iq.resetNdx().setNdx(i)), owner.getNet(s.resetNdx().setNdx(i)));
		gLuti_u_lut.setName("g/" +i+ "/" +"u_lut");
		gLuti_u_lut.implement(targetDeviceFamily);
		owner.addChildSim(gLuti_u_lut);
		// The top bit gets no multiplexer because it would drive ci(high+1), which lies outside
		// the range.
		if (i != ((Array)owner.q).high()) {
		    // Stage i takes logic_0, carry ci(i) and table output s(i), and drives ci(i+1),
		    // linking the bits from index 0 upward.
		    MUXCY_L gLutiwghwidth_gnh_u_muxcy = new MUXCY_L(owner.getNet(logic_0), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i+1)));
		    gLutiwghwidth_gnh_u_muxcy.setName("g/" +i+ "/" +"gnh" +"/"+ "u_muxcy");
		    gLutiwghwidth_gnh_u_muxcy.implement(targetDeviceFamily);
		    owner.addChildSim(gLutiwghwidth_gnh_u_muxcy);
		}
		// The range always ends at 0, so this runs exactly once and ties the first carry-in to
		// '1'.
		if (i == 0) {
		    owner.assign(owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet('1'));
		}
		// d(i) is formed from s(i) and ci(i) and becomes the flip-flop input, so each bit's next
		// value depends on its own stored bit and the carry from below.
		XORCY gLuti_u_xorcy = new XORCY(owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(d.resetNdx().setNdx(i)));
		gLuti_u_xorcy.setName("g/" +i+ "/" +"u_xorcy");
		gLuti_u_xorcy.implement(targetDeviceFamily);
		owner.addChildSim(gLuti_u_xorcy);
		// Each flip-flop stores d(i) into iq(i) using the shared c, ce and r nets, which closes
		// the loop back into the table at the top of this pass.
		FDRE gLuti_u_fdre = new FDRE(owner.getNet(d.resetNdx().setNdx(i)), owner.getNet(owner.c), owner.getNet(owner.ce), owner.getNet(owner.r), owner.getNet(iq.resetNdx().setNdx(i)));
		gLuti_u_fdre.setName("g/" +i+ "/" +"u_fdre");
		gLuti_u_fdre.implement(targetDeviceFamily);
		owner.addChildSim(gLuti_u_fdre);
	    } /* for */
	}
    }

}
