/*
 * Builds a registered edge detector. Two always-enabled FDE flip-flops shift din through idout[0]
 * and idout[1] on clk, and one FDR compares these two samples to drive dout. The hidden boolean
 * c_l2h chooses the edge: when true, dout's FDR takes idout[0] as data and idout[1] as reset, and
 * when false the roles swap. c_l2h is registered in the constructor and read back in
 * setPortWidths, so setPortWidths has to run before architectureBody for a changed value to take
 * effect.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class edge_detector extends Module
{
    //-------------------- Parameters ---------------------

    private boolean		c_l2h = true;

    //-------------------- Ports --------------------------

    private base_std_logic_1164.std_logic	clk;
    private base_std_logic_1164.std_logic	din;
    private base_std_logic_1164.std_logic	dout;

    //-------------------- Registry -----------------------

    private static String[] architectureMaps = {"virtex",		// architecture virtex
						"virtex"};	// architecture default

    //-------------------- Constructors ---------------------

    public edge_detector()
    {
	addParameters();

	addPort("clk", 0, 1);
	addPort("din", 0, 1);
	addPort("dout", 1, 1);
    }

    //-------------------- addParameters ----------------------------

    protected void addParameters()
    {
	try
	{
	    // c_l2h defaults to true, the rising-edge wiring, and is hidden from display.
	    addParam("c_l2h", c_l2h);

	    // Hide parameters that should not be user-settable

	    setParamDisplayable("c_l2h", false);
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Adding parameters: "+e.getMessage());
	}
    }

    //-------------------- architectureBody ---------------------------

    public void architectureBody(String architecture)
    {
	//-------------------- Structural definition -----------------------

	String implementation = findImplementation(architecture, architectureMaps);

	if (implementation == null)
	    throw new UnimplementedArchitectureException(this, architecture);

	// Port nets are fetched first because the flip-flops built below look up clk, din and dout
	// through getNet.
	getPortNets();

	if (implementation.equals("virtex"))
	    new virtex(this).implementStructure(architecture);
    }

    //-------------------- getPortNets ----------------------------

    private void getPortNets()
    {
	try
	{
	    getPortNet("clk", clk);
	    getPortNet("din", din);
	    getPortNet("dout", dout);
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
	    // implementStructure tests the field, not the parameter, so this read is what decides
	    // which FDR wiring is built.
	    c_l2h = getParameter("c_l2h", c_l2h);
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
	setParameters();
	setPorts();

	try
	{
	    setPortWidth("clk", clk);
	    setPortWidth("din", din);
	    setPortWidth("dout", dout);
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
	    clk =	new base_std_logic_1164.std_logic();
	    din =	new base_std_logic_1164.std_logic();
	    dout =	new base_std_logic_1164.std_logic();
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

	private final edge_detector owner;

        // Local Variables

	private String targetDeviceFamily;
        /**
         * logic_1 is the constant '1' on both FDE enables.
         */
        base_std_logic_1164.std_logic           logic_1;
        base_std_logic_1164.std_logic_vector    idout;

        //-------------------- Constructors ---------------------

	virtex(edge_detector owner)
	{ 
	    // Attach owner

	    this.owner = owner;

	    // Local Variable instantiations
   
	    logic_1 =           new base_std_logic_1164.std_logic();
	    // A fixed two-bit history, independent of any port: idout[0] is din sampled on the latest
	    // clk edge, and idout[1] is the sample from the edge before.
	    idout =             (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
		                                           .setRange(new Range(1, 0, false)).init().resetNdx();
	}

	//-------------------- addNets ----------------------------

	private void addNets()
	{
	    // Set types of local wires and inferred signals

	    owner.addNet("logic_1", logic_1);
	    owner.addNet("idout", idout);
	}

	//-------------------- ImplementStructure ---------------------------

	protected void implementStructure(String targetDeviceFamily)
	{
	    this.targetDeviceFamily = targetDeviceFamily;

	    // Set types of local wires and inferred signals

	    addNets();

	    //-------------------- Hookup local signals ------------------------

	    BaseSim pldirv = new BaseSim();
	    pldirv.setName("pldirv");
	    pldirv.setPlacementVersion(1);
	    pldirv.getPlaceInfo().applyVectorTemplate();
	    owner.addChildBaseSim(pldirv);

	    // Implementing signal logic_1

	    owner.assign(owner.getNet(logic_1), owner.getNet('1'));

	    // Implementing instantiation u_dout0 of fde

	    FDE u_dout0 = new FDE(owner.getNet(owner.din), 
		                     owner.getNet(owner.clk), 
		                     owner.getNet(logic_1), 
		                     owner.getNet(idout.resetNdx().setNdx(0)));
	    u_dout0.setName("u_dout0");

	    u_dout0.implement(targetDeviceFamily);
	    owner.addChildSim(u_dout0);

	    // Implementing instantiation u_dout1 of fde

	    FDE u_dout1 = new FDE(owner.getNet(idout.resetNdx().setNdx(0)), 
		                     owner.getNet(owner.clk), 
		                     owner.getNet(logic_1), 
		                     owner.getNet(idout.resetNdx().setNdx(1)));
	    // u_dout1 shifts idout[0] into idout[1] on the same clock, so the two bits always hold
	    // consecutive samples of din.
	    u_dout1.setName("u_dout1");

	    u_dout1.implement(targetDeviceFamily);
	    owner.addChildSim(u_dout1);

	    // With the FDR's synchronous reset on idout[1], dout is loaded with 1 only when the newest
	    // sample is 1 and the previous one is 0. Example: din is 0 and then stays 1; after the
	    // second edge idout[0] is 1 and idout[1] is 0, so the third edge sets dout to 1. By then
	    // idout[1] is 1, so the fourth edge clears it, giving a one-clock pulse.
	    if (owner.c_l2h)
	    {
		// Implementing instantiation u_dout of fdr

		FDR u_dout = new FDR(owner.getNet(idout.resetNdx().setNdx(0)), 
		                     owner.getNet(owner.clk), 
		                     owner.getNet(idout.resetNdx().setNdx(1)), 
		                     owner.getNet(owner.dout));
		u_dout.setName("i_l2h/u_dout");

		u_dout.implement(targetDeviceFamily);
		owner.addChildSim(u_dout);
	    }
	    // A separate test on !c_l2h makes the two branches exclusive, so exactly one FDR drives
	    // dout. With the roles swapped, dout is set when the older sample is 1 and the newer is 0,
	    // which is a falling edge of din.
	    if (!owner.c_l2h)
	    {
		// Implementing instantiation u_dout of fdr

		FDR u_dout = new FDR(owner.getNet(idout.resetNdx().setNdx(1)), 
		                     owner.getNet(owner.clk), 
		                     owner.getNet(idout.resetNdx().setNdx(0)), 
		                     owner.getNet(owner.dout));
		u_dout.setName("i_h2l/u_dout");

		u_dout.implement(targetDeviceFamily);
		owner.addChildSim(u_dout);
	    }
	}
    }
}
