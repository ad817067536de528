/*
 * Builds a counter netlist from unisim primitives. Each bit of the register iq passes through a
 * LUT1 into s. A MUXCY_L/XORCY carry chain, seeded with '1' at bit 0, turns s into d, and an FDRE
 * clocked by c, with enable ce and reset r, stores d back into iq, which drives q. The width
 * parameter is registered in the constructor and read back in setPortWidths, where it sizes q; the
 * virtex implementation copies q's range for all its internal vectors, so setPortWidths must run
 * before architectureBody.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class counter extends Module
{
    //-------------------- Parameters ---------------------

    private int width = 8;

    //-------------------- Ports --------------------------

    private base_std_logic_1164.std_logic             c;
    private base_std_logic_1164.std_logic             ce;
    private base_std_logic_1164.std_logic             r;
    private base_std_logic_1164.std_logic_vector      q;

    //-------------------- Registry -----------------------

    private static String[] architectureMaps = {"virtex",		// architecture virtex
						"virtex"};	// architecture default

    //-------------------- Constructors ---------------------

    public counter()
    {
	addParameters();

	addPort("c", 0, 1);
	addPort("ce", 0, 1);
	addPort("r", 0, 1);
	// q is declared without a fixed size; setPorts later gives it indices width-1 down to 0 once
	// width has been read.
	addPort("q", 1, 0);
    }

    //-------------------- addParameters ----------------------------

    protected void addParameters()
    {
	try
	{
	    // width enters with its field default of 8 and is hidden from display; setParameters later
	    // overwrites the field with the value getParameter returns.
	    addParam("width", width);

	    // Hide parameters that should not be user-settable

	    setParamDisplayable("width", false);
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    // Any failure is printed and rethrown as ElaborationException with a prefix naming the
	    // stage; the other try blocks in these modules follow the same pattern.
	    throw new ElaborationException("Adding parameters: "+e.getMessage());
	}
    }

    //-------------------- architectureBody ---------------------------

    public void architectureBody(String architecture)
    {
	//-------------------- Structural definition -----------------------

	String implementation = findImplementation(architecture, architectureMaps);

	// A null lookup result stops elaboration with UnimplementedArchitectureException before any
	// net or cell is created.
	if (implementation == null)
	    throw new UnimplementedArchitectureException(this, architecture);

	// Port nets are fetched before the virtex structure is built, because its cells look up c, ce,
	// r and q through getNet.
	getPortNets();

	if (implementation.equals("virtex"))
	    new virtex(this).implementStructure(architecture);
    }

    //-------------------- getPortNets ----------------------------

    private void getPortNets()
    {
	try
	{
	    getPortNet("c", c);
	    getPortNet("ce", ce);
	    getPortNet("r", r);
	    getPortNet("q", q);
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: "+e.getMessage());	    
	}
    }

    //-------------------- setParameters ----------------------------

    private void setParameters()
    {
	try
	{
	    width = getParameter("width", width);
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: "+e.getMessage());	    
	}
    }

    //-------------------- setPortWidths ----------------------------

    public void setPortWidths() 
    {
	// Order matters: setPorts sizes q from width, so the parameter is refreshed first; with width
	// 8, q gets indices 7 down to 0.
	setParameters();
	setPorts();

	try
	{
	    setPortWidth("c", c);
	    setPortWidth("ce", ce);
	    setPortWidth("r", r);
	    setPortWidth("q", q);
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: "+e.getMessage());	    
	}
    }

    //-------------------- setPorts ----------------------------

    private void setPorts()
    {
	try
	{
	    c =		new base_std_logic_1164.std_logic();
	    ce =	new base_std_logic_1164.std_logic();
	    r =		new base_std_logic_1164.std_logic();
	    q =		(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector()
		                .setRange(new Range(width-1, 0, false)).init().resetNdx();
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: "+e.getMessage());	    
	}
    }

    //-------------------- Structural implementations------------------------

    static class virtex extends Implementation
    {
        // Owner

	private final counter owner;

        // Local Variables

	private String targetDeviceFamily;
        /**
         * Internal vectors, each with q's range: s is the LUT1 output per bit, ci the carry into
         * each bit, d the carry-chain sum, and iq the register contents.
         */
        base_std_logic_1164.std_logic_vector    d;
        base_std_logic_1164.std_logic_vector    s;
        base_std_logic_1164.std_logic_vector    ci;
        base_std_logic_1164.std_logic_vector    iq;
        base_std_logic_1164.std_logic           logic_0;

        //-------------------- Constructors ---------------------

	virtex(counter owner)
	{ 
	    // Attach owner

	    this.owner = owner;

	    // Local Variable instantiations
   
	    d =                 (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
		                                           .setRange(owner.q.range()).init().resetNdx();
	    // owner.q must already exist, so setPortWidths has to have run before this constructor;
	    // otherwise range() is called on null.
	    s =                 (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
		                                           .setRange(owner.q.range()).init().resetNdx();
	    ci =                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
		                                           .setRange(owner.q.range()).init().resetNdx();
	    iq =                (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
		                                           .setRange(owner.q.range()).init().resetNdx();
	    logic_0 =           new base_std_logic_1164.std_logic();
	}

	//-------------------- addNets ----------------------------

	private void addNets()
	{
	    // Set types of local wires and inferred signals

	    owner.addNet("d", d);
	    owner.addNet("s", s);
	    owner.addNet("ci", ci);
	    owner.addNet("iq", iq);
	    owner.addNet("logic_0", logic_0);
	}

	//-------------------- ImplementStructure ---------------------------

	protected void implementStructure(String targetDeviceFamily)
	{
	    this.targetDeviceFamily = targetDeviceFamily;

	    // Set types of local wires and inferred signals

	    addNets();

	    //-------------------- Hookup local signals ------------------------

	    BaseSim pldirv = new BaseSim();
	    // A bare BaseSim named pldirv, with placement version 1 and the vector placement template,
	    // is attached to the module ahead of the primitives.
	    pldirv.setName("pldirv");
	    pldirv.setPlacementVersion(1);
	    pldirv.getPlaceInfo().applyVectorTemplate();
	    owner.addChildBaseSim(pldirv);

	    // Implementing output q
	    
	    owner.assign(owner.getNet(owner.q.resetNdx()), owner.getNet(iq.resetNdx()));

	    // Implementing signal logic_0

	    owner.assign(owner.getNet(this.logic_0), owner.getNet('0'));
	    // One pass per index of iq's range, in the order RangeIterator gives; each pass builds the
	    // cells for bit i under the name prefix g/i/.
	    for (int i = Services.RangeIterator.init(iq.range()); Services.RangeIterator.more(i, iq.range());
		 i = Services.RangeIterator.next(i, iq.range())) 
	    {
		// Implementing instantiation u_lut of lut1

		LUT1 u_lut = new LUT1(Services.to_String("10"), 
		                     owner.getNet(iq.resetNdx().setNdx(i)),
		                     owner.getNet(s.resetNdx().setNdx(i)));
		u_lut.setName("g/" + i + "/" + "u_lut");

		u_lut.implement(targetDeviceFamily);
		owner.addChildSim(u_lut);

		// Where s[i] is 1 the mux passes ci[i] on to ci[i+1], and where it is 0 it passes logic_0,
		// ending the carry. The top bit gets no mux, since ci[high+1] lies outside the vector.
		if (i != owner.q.high())
		{
		    // Implementing instantiation gnh/u_muxcy of muxcy_l

		    MUXCY_L u_muxcy = new MUXCY_L(owner.getNet(this.logic_0), 
		                     owner.getNet(ci.resetNdx().setNdx(i)),
		                     owner.getNet(s.resetNdx().setNdx(i)),
		                     owner.getNet(ci.resetNdx().setNdx(i+1)));
		    u_muxcy.setName("g/" + i + "/" + "gnh" + "/" + "u_muxcy");

		    u_muxcy.implement(targetDeviceFamily);
		    owner.addChildSim(u_muxcy);
		}
		// The chain starts with a constant '1' at bit 0. With width 3 and s = 011: d0 = 1 xor 1 =
		// 0 with the carry passed on, d1 = 1 xor 1 = 0 with the carry passed on, d2 = 0 xor 1 = 1,
		// so d = 100, which is s plus one.
		if (i == 0)
		{
		    // Implementing ci

		    owner.assign(owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet('1'));
		}

		// Implementing instantiation u_xorcy of xorcy

		XORCY u_xorcy = new XORCY(owner.getNet(s.resetNdx().setNdx(i)),
		                     owner.getNet(ci.resetNdx().setNdx(i)),
		                     owner.getNet(d.resetNdx().setNdx(i)));
		u_xorcy.setName("g/" + i + "/" + "u_xorcy");

		u_xorcy.implement(targetDeviceFamily);
		owner.addChildSim(u_xorcy);

		// Implementing instantiation u_fdre of fdre

		FDRE u_fdre = new FDRE(owner.getNet(d.resetNdx().setNdx(i)),
		                     owner.getNet(owner.c), 
		                     owner.getNet(owner.ce), 
		                     owner.getNet(owner.r), 
		                     owner.getNet(iq.resetNdx().setNdx(i)));
		// Each FDRE stores d[i] into iq[i] on c when ce allows, with r clearing it; this closes
		// the loop from iq back through s and the carry chain.
		u_fdre.setName("g/" + i + "/" + "u_fdre");

		u_fdre.implement(targetDeviceFamily);
		owner.addChildSim(u_fdre);
	    }
	}
    }
}
