/*
 * Builds a gate-level netlist that combines the bits of vectors a and b through lookup-table
 * primitives and, for wider inputs, a chain of carry multiplexers that ends in the single output
 * eq. The bit width comes from the "width" parameter (default 8). The host must call setPortWidths
 * before architectureBody: setPortWidths reads width and sizes the ports, and the nested virtex
 * class reads owner.width and the port fields while it wires the primitives. Widths 1 and 2 use
 * one lookup table each. Wider inputs use one four-input table per bit pair plus a two-input table
 * for an odd last bit.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class compare extends Module
{
    /**
     * Registered as a parameter in the constructor and overwritten by setParameters; it sizes a
     * and b as width-1 down to 0 and the virtex chain vectors as width/2+1 bits.
     */
    private int width = 8;

    // i ports
    private base_std_logic_1164.std_logic_vector a;		// i port;
    private base_std_logic_1164.std_logic_vector b;		// i port;

    // o ports
    private base_std_logic_1164.std_logic eq;			// o port;


    // map of implementations
    private static String[] architectureMaps = { "virtex", "virtex" };

    public compare()
    {
	addParameters();

	addPort("a", 0, 0);	/* i */
	addPort("b", 0, 0);	/* i */
	addPort("eq", 1, 1);	/* o */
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


    /**
     * getPortNets runs only after an implementation name is found, so an unknown architecture
     * throws before any port is bound.
     */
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
	    getPortNet("a", a);
	    getPortNet("b", b);
	    getPortNet("eq", eq);
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " +e.getMessage());
	}
    }

    /**
     * getParameter is passed the current width as its second argument, so width stays 8 unless the
     * instance sets it. Any exception is printed and rethrown as an ElaborationException with a
     * context prefix, as in the other try blocks here.
     */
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

    public void setPortWidths()
    {
	// The order matters: setPorts sizes a and b from width, so the parameter must be read first.
	setParameters();
	setPorts();

	try
	{
	    setPortWidth("a", a);
	    setPortWidth("b", b);
	    setPortWidth("eq", eq);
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
	    // For width 8 this gives an index range of 7 to 0 for both a and b.
	    a = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
           new Range(width-1, 0, false)).init().resetNdx();  /* i */
	    b = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
           new Range(width-1, 0, false)).init().resetNdx();  /* i */
	    eq = new base_std_logic_1164.std_logic();  /* o */
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " +e.getMessage());
	}
    }

    static class virtex extends Implementation
    {
	private final compare owner;
	private String targetDeviceFamily;

	// nets
	base_std_logic_1164.std_logic logic_1;
	base_std_logic_1164.std_logic logic_0;
	base_std_logic_1164.std_logic_vector temp_out;
	base_std_logic_1164.std_logic_vector temp_data;

 	/**
 	 * Both chain vectors get indices width/2 to 0, one more than the number of bit pairs, because
 	 * the chain needs an input slot before the first pair. For width 8 they span 4 to 0, and for
 	 * width 7 they span 3 to 0.
 	 */
 	virtex(final compare owner)
	{
	    this.owner = owner;
 	    logic_1 = new base_std_logic_1164.std_logic();
 	    logic_0 = new base_std_logic_1164.std_logic();
 	    temp_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
           new Range((owner.width/2), 0, false)).init().resetNdx();
 	    temp_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
           new Range((owner.width/2), 0, false)).init().resetNdx();
 	}

	private void addNets()
	{
	    owner.addNet("logic_1", logic_1);
	    owner.addNet("logic_0", logic_0);
	    owner.addNet("temp_out", temp_out);
	    owner.addNet("temp_data", temp_data);
	}



	protected void implementStructure(String targetDeviceFamily)
	{
	    this.targetDeviceFamily = targetDeviceFamily;
	    addNets();
	    BaseSim c0 = new BaseSim();
	    c0.setName("pldirv"); c0.setPlacementVersion(1);
	    c0.getPlaceInfo().applyVectorTemplate();
	    owner.addChildBaseSim(c0);
	    owner.assign(owner.getNet(logic_1), owner.getNet('1'));
	    owner.assign(owner.getNet(logic_0), owner.getNet('0'));
	    // temp_data(0) is tied to logic_1, so the first multiplexer in the chain starts from a
	    // constant '1'.
	    owner.assign(owner.getNet(temp_data.resetNdx().setNdx(0)), owner.getNet(logic_1));

	    // With a single bit there is no chain: one two-input table reads b(0) and a(0) and drives
	    // eq directly.
	    if (owner.width == 1) {
		LUT2 gen_1_comp_lut2 = new LUT2(Services.to_String("1001"), owner.getNet(owner.b.resetNdx().setNdx(0)), owner.getNet(owner.a.resetNdx().setNdx(0)), owner.getNet(owner.eq));
		gen_1_comp_lut2.setName("gen_1/comp_lut2");
		gen_1_comp_lut2.implement(targetDeviceFamily);
		owner.addChildSim(gen_1_comp_lut2);
	    }


	    // With two bits, one four-input table reads both bit pairs and drives eq directly, so
	    // temp_out and temp_data are not wired to any primitive.
	    if (owner.width == 2) {
		LUT4 gen_2_comp_lut2 = new LUT4(Services.to_String("1001000000001001"), owner.getNet(owner.b.resetNdx().setNdx(0)), owner.getNet(owner.a.resetNdx().setNdx(0)), owner.getNet(owner.b.resetNdx().setNdx(1)), owner.getNet(owner.a.resetNdx().setNdx(1)), owner.getNet(owner.eq));
		gen_2_comp_lut2.setName("gen_2/comp_lut2");
		gen_2_comp_lut2.implement(targetDeviceFamily);
		owner.addChildSim(gen_2_comp_lut2);
	    }


	    if (owner.width > 2)
	    {
		// i runs over the bit pairs, from 0 to width/2-1. For width 8 that is i = 0 to 3, and pair
		// i reads bits 2i and 2i+1, giving bits 0 and 1, 2 and 3, 4 and 5, 6 and 7.
		for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,(((owner.width/2)-1)),true); i = Services.RangeIterator.next(i,true)) {
		LUT4 gen_ge2_gen_comp_comp_lut4 = new LUT4(Services.to_String("1001000000001001"), owner.getNet(owner.b.resetNdx().setNdx(2*i)), owner.getNet(owner.a.resetNdx().setNdx(2*i)), owner.getNet(owner.b.resetNdx().setNdx((2*i)+1)), owner.getNet(owner.a.resetNdx().setNdx((2*i)+1)), owner.getNet(temp_out.resetNdx().setNdx(i)));
		gen_ge2_gen_comp_comp_lut4.setName("gen_ge2/gen_comp/" +i+ "/" +"comp_lut4");
		gen_ge2_gen_comp_comp_lut4.implement(targetDeviceFamily);
		owner.addChildSim(gen_ge2_gen_comp_comp_lut4);
		// Each multiplexer takes logic_0, the chain value temp_data(i) and that pair's table
		// output temp_out(i), and drives temp_data(i+1). The stage outputs are linked in order
		// from temp_data(0) up to temp_data(width/2).
		MUXCY_L gen_ge2_gen_comp_comp_mux0 = new MUXCY_L(owner.getNet(logic_0), owner.getNet(temp_data.resetNdx().setNdx(i)), owner.getNet(temp_out.resetNdx().setNdx(i)), owner.getNet(temp_data.resetNdx().setNdx(i+1)));
		gen_ge2_gen_comp_comp_mux0.setName("gen_ge2/gen_comp/" +i+ "/" +"comp_mux0");
		gen_ge2_gen_comp_comp_mux0.implement(targetDeviceFamily);
		owner.addChildSim(gen_ge2_gen_comp_comp_mux0);
		}

		// For even widths the last chain slot temp_data(width/2) is the result. For width 8 that
		// is temp_data(4), which is assigned to eq.
		if ((owner.width % 2) == 0) {
		    owner.assign(owner.getNet(owner.eq), owner.getNet(temp_data.resetNdx().setNdx(owner.width/2)));
		}

		// For odd widths the top bit is left out of the pairs. For width 7, the loop covers bits 0
		// to 5, a two-input table reads bit 6 into temp_out(3), and one more multiplexer takes
		// temp_data(3) through to eq.
		if ((owner.width % 2) != 0) {
		    LUT2 gen_ge2_gen_mod1_last_lut = new LUT2(Services.to_String("1001"), owner.getNet(owner.b.resetNdx().setNdx(owner.width-1)), owner.getNet(owner.a.resetNdx().setNdx(owner.width-1)), owner.getNet(temp_out.resetNdx().setNdx(owner.width/2)));
		    gen_ge2_gen_mod1_last_lut.setName("gen_ge2/gen_mod1/last_lut");
		    gen_ge2_gen_mod1_last_lut.implement(targetDeviceFamily);
		    owner.addChildSim(gen_ge2_gen_mod1_last_lut);
		    MUXCY_L gen_ge2_gen_mod1_comp_mux0 = new MUXCY_L(owner.getNet(logic_0), owner.getNet(temp_data.resetNdx().setNdx(owner.width/2)), owner.getNet(temp_out.resetNdx().setNdx(owner.width/2)), owner.getNet(owner.eq));
		    gen_ge2_gen_mod1_comp_mux0.setName("gen_ge2/gen_mod1/comp_mux0");
		    gen_ge2_gen_mod1_comp_mux0.implement(targetDeviceFamily);
		    owner.addChildSim(gen_ge2_gen_mod1_comp_mux0);
		}
	    } /* if (owner.width > 2) */
	}
    }

}
