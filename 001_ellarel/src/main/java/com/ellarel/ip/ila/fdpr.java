/*
 * Builds a single flip-flop netlist around an FDP primitive. d and r are first combined by a LUT2
 * whose truth table is the string "0100", and the LUT output lut_out becomes the FDP's data input,
 * clocked by c. pre is wired straight to the FDP's preset, and the FDP output is q. With no
 * parameters, setPortWidths only creates the five single-bit port signals; it must run before
 * architectureBody, which fetches those port nets and then builds the LUT2 and the FDP.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class fdpr extends Module
{
    //-------------------- Ports --------------------------

    private base_std_logic_1164.std_logic             c;
    private base_std_logic_1164.std_logic             d;
    private base_std_logic_1164.std_logic             pre;
    private base_std_logic_1164.std_logic             r;
    private base_std_logic_1164.std_logic             q;

    //-------------------- Registry -----------------------

    private static String[] architectureMaps = {"virtex",		// architecture virtex
						"virtex"};	// architecture default

    //-------------------- Constructors ---------------------

    public fdpr()
    {
	// addParameters is empty, so no parameter is registered and setParameters below has nothing to
	// read.
	addParameters();

	addPort("c", 0, 1);
	addPort("d", 0, 1);
	addPort("pre", 0, 1);
	addPort("r", 0, 1);
	addPort("q", 1, 1);
    }

    //-------------------- addParameters ----------------------------

    protected void addParameters()
    {
    }

    //-------------------- architectureBody ---------------------------

    public void architectureBody(String architecture)
    {
	//-------------------- Structural definition -----------------------

	String implementation = findImplementation(architecture, architectureMaps);

	if (implementation == null)
	    throw new UnimplementedArchitectureException(this, architecture);

	// Port nets are fetched before the cells are built; if setPortWidths has not run, the port
	// fields are still null here.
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
	    getPortNet("d", d);
	    getPortNet("pre", pre);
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
    }

    //-------------------- setPortWidths ----------------------------

    public void setPortWidths() 
    {
	setParameters();
	// setPorts must create the five signals before setPortWidth reads them below; setParameters is
	// empty.
	setPorts();

	try
	{
	    setPortWidth("c", c);
	    setPortWidth("d", d);
	    setPortWidth("pre", pre);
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
	    d =		new base_std_logic_1164.std_logic();
	    pre =	new base_std_logic_1164.std_logic();
	    r =		new base_std_logic_1164.std_logic();
	    q =		new base_std_logic_1164.std_logic();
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

	private final fdpr owner;

        // Local Variables

	private String targetDeviceFamily;
        /**
         * lut_out carries the LUT2 result to the FDP data pin; logic_0 and logic_1 are tied to
         * constants below.
         */
        base_std_logic_1164.std_logic           lut_out;
        base_std_logic_1164.std_logic           logic_0;
        base_std_logic_1164.std_logic           logic_1;

        //-------------------- Constructors ---------------------

	virtex(fdpr owner)
	{ 
	    // Attach owner

	    this.owner = owner;

	    // Local Variable instantiations
   
	    lut_out =           new base_std_logic_1164.std_logic();
	    logic_0 =           new base_std_logic_1164.std_logic();
	    logic_1 =           new base_std_logic_1164.std_logic();
	}

	//-------------------- addNets ----------------------------

	private void addNets()
	{
	    // Set types of local wires and inferred signals

	    owner.addNet("lut_out", lut_out);
	    owner.addNet("logic_0", logic_0);
	    owner.addNet("logic_1", logic_1);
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
	    // is attached to the module ahead of the two primitives.
	    pldirv.setName("pldirv");
	    pldirv.setPlacementVersion(1);
	    pldirv.getPlaceInfo().applyVectorTemplate();
	    owner.addChildBaseSim(pldirv);

	    // Implementing signal logic_0

	    owner.assign(owner.getNet(logic_0), owner.getNet('0'));

	    // Implementing signal logic_1

	    owner.assign(owner.getNet(logic_1), owner.getNet('1'));

	    // Implementing instantiation u_and of lut2

	    LUT2 u_and = new LUT2(Services.to_String("0100"), 
		                     owner.getNet(owner.r),
		                     owner.getNet(owner.d),
		                     owner.getNet(lut_out));
	    // r reaches the register only through the LUT and the data path, so it can change q only
	    // at a clock edge on c. pre, by contrast, drives the FDP's asynchronous preset and sets q
	    // without waiting for c.
	    u_and.setName("u_and");

	    u_and.implement(targetDeviceFamily);
	    owner.addChildSim(u_and);

	    // Implementing instantiation u_fdp of fdp

	    FDP u_fdp = new FDP(owner.getNet(lut_out), 
		                     owner.getNet(owner.c), 
		                     owner.getNet(owner.pre), 
		                     owner.getNet(owner.q));
	    // The FDP output is the port q itself, with no logic after the register.
	    u_fdp.setName("u_fdp");

	    u_fdp.implement(targetDeviceFamily);
	    owner.addChildSim(u_fdp);
	}
    }
}
