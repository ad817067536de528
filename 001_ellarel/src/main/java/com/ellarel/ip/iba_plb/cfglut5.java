/*
 * Elaborates a five-input configurable lookup-table cell as a netlist of primitives and child
 * modules. The module declares seven ports and two integer parameters, and architectureBody hands
 * the owner to the nested virtex class as its only implementation. setPortWidths reads the
 * parameters into fields and creates the port objects, and getPortNets and the structure code then
 * use those same objects. The virtex class reads c_srl16_type to choose among three structures: a
 * shift chain behind a LUT2 joined by a MUXF5, or two cfglut4 children joined by a LUT3 and loaded
 * either separately or in a chain. c_use_rpm decides whether the type-2 primitives are grouped for
 * relative placement, and each caught exception is printed and rethrown as ElaborationException.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

//------------------------------------------------------------------
public class cfglut5 extends com.ellarel.xcc.rt.std.Module {
//------------------------------------------------------------------


// *************************************************************************
// boilerplate

// The architectureMaps array stores the 
// implementation types and the maps to the architecture.
private static String[] architectureMaps =
{
    // Implementation types
    "virtex",
    // Architecture mapping
    "virtex"
};


// Constructor
public cfglut5 ()
{
     // Add parameters, ports and architectures
    addParameters();

    // Port type: 0 = in, 1 = out; width 0 = array
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    // Declared as an array with width 0; setPorts later makes it two elements, and type 1 gives
    // one bit to each cfglut4 half as its enable.
    addPort("cfg_en_vec", 0, 0);
    addPort("cfg_din", 0, 1);
    addPort("cfg_dout", 1, 1);
    // Five address bits: bits 3..0 go to both halves and bit 4 feeds the final LUT3 or MUXF5 that
    // joins them.
    addPort("i", 0, 0);
    addPort("o", 1, 1);
}

	// c_srl16_type
	private int c_srl16_type = 2;

	// c_use_rpm
	private int c_use_rpm = 1;


// Parameter processing
protected void addParameters()
{
    // The field values passed here act as the defaults, and both parameters are hidden from
    // display.
    try {
        // User-specified parameters
	 addParam("c_srl16_type", c_srl16_type);
	 setParamDisplayable("c_srl16_type", false);
	 addParam("c_use_rpm", c_use_rpm);
	 setParamDisplayable("c_use_rpm", false);
    } catch (Exception e) {
        // Any failure while registering parameters stops elaboration with an ElaborationException
        // carrying the original message.
        e.printStackTrace();
        throw new com.ellarel.sim.exception.ElaborationException("Adding parameters: "+e.getMessage());
    }
}

// Main method for architecture selection
public void architectureBody(String archName) {
    
   // Determine the appropriate implementation
   String implName = findImplementation(archName, architectureMaps);
   // findImplementation returns null when archName matches no pair in architectureMaps, and
   // elaboration then stops with an exception instead of building nothing.
   if(implName==null) {
       throw new UnimplementedArchitectureException(this, archName);
   }

    
   // Extract the connections from the enclosing context, and set the 
   // port nets for the structure
   getPortNets();   // user connections

   // Now, create the structure based on the parameters and connections.
   if (implName.equals ("virtex")) {
        // A new virtex instance is built on each call, and it reads the owner's parameter and port
        // fields directly.
        new cfglut5.virtex(this).implementStructure(archName);
    }

}


/**
 * Port objects, which stay null until setPorts creates them; getPortNets, setPortWidth and the
 * virtex structure all use these same instances.
 */
private base_std_logic_1164.std_logic cfg_clk;private base_std_logic_1164.std_logic cfg_en;private base_std_logic_1164.std_logic_vector cfg_en_vec;private base_std_logic_1164.std_logic cfg_din;private base_std_logic_1164.std_logic cfg_dout;private base_std_logic_1164.std_logic_vector i;private base_std_logic_1164.std_logic o;
private void getPortNets()
{
    // Binds each declared port name to its field's object, in the same order as the constructor's
    // addPort calls.
    try {
        getPortNet("cfg_clk", cfg_clk);
        getPortNet("cfg_en", cfg_en);
        getPortNet("cfg_en_vec", cfg_en_vec);
        getPortNet("cfg_din", cfg_din);
        getPortNet("cfg_dout", cfg_dout);
        getPortNet("i", i);
        getPortNet("o", o);
    } catch (Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Processing ports: "+e.getMessage());
    }
}






// Put parameters into local variables
private void setParameters()
{
   try {
        // The field is passed in and then overwritten with the result, so virtex later sees the
        // elaborated values and not only the initializers 2 and 1.
        c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
        c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
   } catch (Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
}

/**
 * Parameters are read first, then new port objects are built from them, then each width is
 * reported; this is the path that makes the port fields non-null.
 */
public void setPortWidths() {
   // Get the parameters from the params table
   setParameters();

   setPorts();
   try {
        setPortWidth("cfg_clk", cfg_clk);
        setPortWidth("cfg_en", cfg_en);
        setPortWidth("cfg_en_vec", cfg_en_vec);
        setPortWidth("cfg_din", cfg_din);
        setPortWidth("cfg_dout", cfg_dout);
        setPortWidth("i", i);
        setPortWidth("o", o);
   } catch (Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Processing ports: "+e.getMessage());
   }
}

// Calculate port widths given current parameter values.
private void setPorts()
{
   try {
        cfg_clk		= new base_std_logic_1164.std_logic();
        cfg_en		= new base_std_logic_1164.std_logic();
        // Range(1, 0, false) gives a two-element vector with indices 1 and 0, which matches the
        // setNdx(1) and setNdx(0) picks in type 1.
        cfg_en_vec	= ((base_std_logic_1164.std_logic_vector) 
	    new base_std_logic_1164.std_logic_vector().
	    setRange(new com.ellarel.xcc.rt.std.Range(1, 0, false)).init().resetNdx());
        cfg_din		= new base_std_logic_1164.std_logic();
        cfg_dout		= new base_std_logic_1164.std_logic();
        // Five elements with indices 4 to 0: setNdx(Range(3, 0, false)) takes the low four bits
        // for the halves, and setNdx(4) takes the top bit.
        i		= ((base_std_logic_1164.std_logic_vector) 
	    new base_std_logic_1164.std_logic_vector().
	    setRange(new com.ellarel.xcc.rt.std.Range(4, 0, false)).init().resetNdx());
        o		= new base_std_logic_1164.std_logic();
   } catch (Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
   }
}
// *************************************************************************

static class virtex extends com.ellarel.xcc.rt.std.Implementation
{
    /**
     * The enclosing module whose fields, nets and child lists the structure is built into.
     */
    private final cfglut5 owner;
    // Constructor
    virtex (cfglut5 sim)
    {
        owner = sim;
        // io is created here, before addNets registers it, so it already exists when
        // implementStructure runs.
        io = ((base_std_logic_1164.std_logic_vector)
	    new base_std_logic_1164.std_logic_vector().
	    setRange(new com.ellarel.xcc.rt.std.Range(1, 0, false)).init().resetNdx());
    }

    /**
     * Copied from the architecture name and passed to each primitive's implement call and each
     * addChild call.
     */
    private String targetDeviceFamily;
      /**
       * Holds the two half outputs: io<1> comes from the ug element and io<0> from the uf element,
       * and the joining LUT3 or MUXF5 reads both.
       */
      base_std_logic_1164.std_logic_vector io;


    private void addNets()
    {
        // Registers io with the owner; this runs first in implementStructure, before any io
        // element is looked up with getNet.
        owner.addNet("io", io);
    }

    /**
     * Creates the pd_rpm placement group, then builds one structure chosen by c_srl16_type. Values
     * other than 0, 1 and 2 add nothing past the group. Each branch ends with a joiner that drives
     * o from io<1>, io<0> and i<4>.
     */
    protected void implementStructure(/*architecture*/String targetDeviceFamily) {
        this.targetDeviceFamily = targetDeviceFamily;
        addNets();
	// Locals are declared once and shared by name across the branches, and each branch assigns
	// only the ones it uses.
	base_std_logic_1164.std_logic icfg_din;
	base_std_logic_1164.std_logic_vector icfg_data;
	LUT2 u_lut;
	LUT3 u_lut3;
	MUXF5 u_muxf5;
	BaseSim rpm_array_level;
	SRLC16E ug_srlc16e;
	SRLC16E uf_srlc16e;
	cfglut4 ug_cfglut4;
	cfglut4 uf_cfglut4;


	// The group is created and attached to the owner for every type, but only type 2 with
	// c_use_rpm == 1 adds members to it.
	rpm_array_level = new BaseSim();
	rpm_array_level.setName("pd_rpm");
	rpm_array_level.setPlacementVersion( 1 );
	rpm_array_level.getPlaceInfo().applyRPM();
	owner.addChildBaseSim(rpm_array_level);

        // Type 2 builds one shift chain: cfg_din passes through the LUT2 with cfg_en into
        // icfg_din, which is copied to icfg_data<2>. ug_srlc16e reads icfg_data<2> and drives
        // icfg_data<1>, and uf_srlc16e reads icfg_data<1> and drives icfg_data<0>, which is copied
        // to cfg_dout.
        if (owner.c_srl16_type == 2) {
            // A three-element vector, indices 2 to 0, holding the chain links between the LUT2 and
            // the two shift registers.
            icfg_data	= ((base_std_logic_1164.std_logic_vector) 
	        new base_std_logic_1164.std_logic_vector().
	        setRange(new com.ellarel.xcc.rt.std.Range(2, 0, false)).init().resetNdx());
            icfg_din	= new base_std_logic_1164.std_logic();
            owner.addNet("i_srl_t2/icfg_data", icfg_data);
            owner.addNet("i_srl_t2/icfg_din", icfg_din);
	    // The INIT string is passed as given; the inputs are cfg_din and cfg_en, and the output is
	    // icfg_din.
	    u_lut  = new com.ellarel.ip.unisim.LUT2(com.ellarel.xcc.rt.std.Services.to_String("1000"), owner.getNet(owner.cfg_din), owner.getNet(owner.cfg_en), owner.getNet(icfg_din));
	    u_lut.setName("i_srl_t2/u_lut");
            ((com.ellarel.sim.base.Sim) u_lut).implement(targetDeviceFamily);
            ((com.ellarel.sim.base.Sim) owner).addChildSim(u_lut);
            // Joins icfg_din to the head of the chain, so that ug_srlc16e, which reads
            // icfg_data<2>, sees the LUT2 result.
            owner.assign(owner.getNet(icfg_data.resetNdx().setNdx(2)), owner.getNet(icfg_din));	//  Net icfg_data<2>, u_lut - port O
            // The tail of the chain drives cfg_dout, so a bit entering at cfg_din reaches cfg_dout
            // only after passing both shift registers.
            owner.assign(owner.getNet(owner.cfg_dout), owner.getNet(icfg_data.resetNdx().setNdx(0)));	//  Net icfg_data<0>, port cfg_dout
            // Only the values 1 and 0 are tested; both branches build the same three primitives
            // with the same connections.
            if (owner.c_use_rpm == 1) {
	        // Both shift registers share cfg_en, cfg_clk and address bits i<0> to i<3>; ug drives
	        // io<1> and passes its chain output to icfg_data<1>.
	        ug_srlc16e  = new com.ellarel.ip.unisim.SRLC16E(com.ellarel.xcc.rt.std.Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(2)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(icfg_data.resetNdx().setNdx(1)));
		ug_srlc16e.setName("i_srl_t2/i_yes_rpm/ug_cfglut4");
                ((com.ellarel.sim.base.Sim) ug_srlc16e).implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim) owner).addChildSim(ug_srlc16e);
		((com.ellarel.sim.base.BaseSim) ug_srlc16e).getPlaceInfo().getArrangement().yCoord(0);
		((com.ellarel.sim.base.BaseSim) ug_srlc16e).getPlaceInfo().getArrangement().xCoord(0);
		// After the (0,0) arrangement is set, a primitive that addChildSim left with a parent is
		// detached from the owner and re-added under pd_rpm, so it is placed with the group.
		if (((com.ellarel.sim.base.BaseSim)ug_srlc16e).getParentBaseSim() != null) {
			owner.deleteChild((com.ellarel.sim.base.BaseSim)ug_srlc16e);
		}
		rpm_array_level.addChildBaseSim((com.ellarel.sim.base.BaseSim)ug_srlc16e);	
	        // The second stage is fed from icfg_data<1>; it drives io<0> and the tail of the
	        // chain, icfg_data<0>.
	        uf_srlc16e  = new com.ellarel.ip.unisim.SRLC16E(com.ellarel.xcc.rt.std.Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(icfg_data.resetNdx().setNdx(0)));
		uf_srlc16e.setName("i_srl_t2/i_yes_rpm/uf_cfglut4");
                ((com.ellarel.sim.base.Sim) uf_srlc16e).implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim) owner).addChildSim(uf_srlc16e);
		((com.ellarel.sim.base.BaseSim) uf_srlc16e).getPlaceInfo().getArrangement().yCoord(0);
		((com.ellarel.sim.base.BaseSim) uf_srlc16e).getPlaceInfo().getArrangement().xCoord(0);
		if (((com.ellarel.sim.base.BaseSim)uf_srlc16e).getParentBaseSim() != null) {
			owner.deleteChild((com.ellarel.sim.base.BaseSim)uf_srlc16e);
		}
		rpm_array_level.addChildBaseSim((com.ellarel.sim.base.BaseSim)uf_srlc16e);	
	        // Joins io<1> and io<0> with i<4> to drive o. For i = "10110" (index 4 down to 0),
	        // both shift registers get address bits i<3..0> = 0110, and i<4> = 1 reaches this
	        // MUXF5.
	        u_muxf5  = new com.ellarel.ip.unisim.MUXF5(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(4)), owner.getNet(owner.o));
		u_muxf5.setName("i_srl_t2/i_yes_rpm/u_muxf5");
                ((com.ellarel.sim.base.Sim) u_muxf5).implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim) owner).addChildSim(u_muxf5);
		((com.ellarel.sim.base.BaseSim) u_muxf5).getPlaceInfo().getArrangement().yCoord(0);
		((com.ellarel.sim.base.BaseSim) u_muxf5).getPlaceInfo().getArrangement().xCoord(0);
		if (((com.ellarel.sim.base.BaseSim)u_muxf5).getParentBaseSim() != null) {
			owner.deleteChild((com.ellarel.sim.base.BaseSim)u_muxf5);
		}
		rpm_array_level.addChildBaseSim((com.ellarel.sim.base.BaseSim)u_muxf5);	
            }
            // Same primitives and connections as the placed variant, but without coordinates and
            // without moving them into the pd_rpm group.
            if (owner.c_use_rpm == 0) {
	        ug_srlc16e  = new com.ellarel.ip.unisim.SRLC16E(com.ellarel.xcc.rt.std.Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(2)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(icfg_data.resetNdx().setNdx(1)));
		ug_srlc16e.setName("i_srl_t2/i_no_rpm/ug_cfglut4");
                ((com.ellarel.sim.base.Sim) ug_srlc16e).implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim) owner).addChildSim(ug_srlc16e);

	        uf_srlc16e  = new com.ellarel.ip.unisim.SRLC16E(com.ellarel.xcc.rt.std.Services.to_String("0000000000000000"), owner.getNet(icfg_data.resetNdx().setNdx(1)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(0)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(1)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(2)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(3)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(icfg_data.resetNdx().setNdx(0)));
		uf_srlc16e.setName("i_srl_t2/i_no_rpm/uf_cfglut4");
                ((com.ellarel.sim.base.Sim) uf_srlc16e).implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim) owner).addChildSim(uf_srlc16e);

	        u_muxf5  = new com.ellarel.ip.unisim.MUXF5(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(4)), owner.getNet(owner.o));
		u_muxf5.setName("i_srl_t2/i_no_rpm/u_muxf5");
                ((com.ellarel.sim.base.Sim) u_muxf5).implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim) owner).addChildSim(u_muxf5);

            }
        }
        // Type 1 has no shared chain: cfg_dout is tied to '0', and each cfglut4 half loads from
        // cfg_din on its own enable bit, ug on cfg_en_vec<1> and uf on cfg_en_vec<0>. The scalar
        // cfg_en is not used in this branch.
        if (owner.c_srl16_type == 1) {
            owner.assign(owner.getNet(owner.cfg_dout), owner.getNet('0'));
            ug_cfglut4  = new cfglut4();
            ug_cfglut4.setName("i_srl_t1/ug_cfglut4");
            try { 
	        // The child is elaborated with this module's c_srl16_type value.
	        owner.setParameter(ug_cfglut4, "c_srl16_type", owner.c_srl16_type);
            } catch (Exception e)  { 
	        e.printStackTrace(); 
		throw new ElaborationException("Setting generic parameters: " + e.getMessage());
	    }
            // addChild runs before the connectNet calls, which bind the child's ports to the
            // owner's nets.
            owner.addChild(ug_cfglut4, targetDeviceFamily);
            ug_cfglut4.connectNet("cfg_din", owner.getNet(owner.cfg_din));
            // The slice i(3 downto 0) gives the low four address bits to both halves; i<4> is kept
            // for the LUT3.
            ug_cfglut4.connectNet("i", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(3, 0, false))));
            ug_cfglut4.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(1)));
            ug_cfglut4.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            ug_cfglut4.connectNet("o", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(1)));
            // Gives default connections to the ports not connected above, including this child's
            // cfg_dout.
            Module.defaultUnconnectedPorts(ug_cfglut4);
            uf_cfglut4  = new cfglut4();
            uf_cfglut4.setName("i_srl_t1/uf_cfglut4");
            try { 
	        owner.setParameter(uf_cfglut4, "c_srl16_type", owner.c_srl16_type);
            } catch (Exception e)  { 
	        e.printStackTrace(); 
		throw new ElaborationException("Setting generic parameters: " + e.getMessage());
	    }
            owner.addChild(uf_cfglut4, targetDeviceFamily);
            uf_cfglut4.connectNet("cfg_din", owner.getNet(owner.cfg_din));
            uf_cfglut4.connectNet("i", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(3, 0, false))));
            uf_cfglut4.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(0)));
            uf_cfglut4.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            uf_cfglut4.connectNet("o", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(0)));
            Module.defaultUnconnectedPorts(uf_cfglut4);
	    // The LUT3 joins the halves: its inputs are io<1>, io<0> and i<4>, its output is o, and
	    // the INIT string is passed as given.
	    u_lut3  = new com.ellarel.ip.unisim.LUT3(com.ellarel.xcc.rt.std.Services.to_String("11001010"), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(4)), owner.getNet(owner.o));
	    u_lut3.setName("i_srl_t1/u_lut3");
            ((com.ellarel.sim.base.Sim) u_lut3).implement(targetDeviceFamily);
            ((com.ellarel.sim.base.Sim) owner).addChildSim(u_lut3);

        }
        // Type 0 chains the two halves: cfg_din enters ug, ug's cfg_dout drives icfg_din, which uf
        // takes as its cfg_din, and uf's cfg_dout drives the module's cfg_dout. Both halves share
        // cfg_en.
        if (owner.c_srl16_type == 0) {
	    icfg_din	= new base_std_logic_1164.std_logic();
            // Registers icfg_din, the link between the two halves, under the net name
            // i_srl_t0/icfg_data.
            owner.addNet("i_srl_t0/icfg_data", icfg_din);
            ug_cfglut4  = new cfglut4();
            ug_cfglut4.setName("i_srl_t0/ug_cfglut4");
            try { 
	        owner.setParameter(ug_cfglut4, "c_srl16_type", owner.c_srl16_type);
            } catch (Exception e)  { 
	        e.printStackTrace(); 
		throw new ElaborationException("Setting generic parameters: " + e.getMessage());
	    }
            owner.addChild(ug_cfglut4, targetDeviceFamily);
            ug_cfglut4.connectNet("cfg_din", owner.getNet(owner.cfg_din));
            ug_cfglut4.connectNet("i", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(3, 0, false))));
            ug_cfglut4.connectNet("cfg_dout", owner.getNet(icfg_din));
            ug_cfglut4.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            ug_cfglut4.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            ug_cfglut4.connectNet("o", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(1)));
            Module.defaultUnconnectedPorts(ug_cfglut4);
            uf_cfglut4  = new cfglut4();
            uf_cfglut4.setName("i_srl_t0/uf_cfglut4");
            try { 
	        owner.setParameter(uf_cfglut4, "c_srl16_type", owner.c_srl16_type);
            } catch (Exception e)  { 
	        e.printStackTrace(); 
		throw new ElaborationException("Setting generic parameters: " + e.getMessage());
	    }
            owner.addChild(uf_cfglut4, targetDeviceFamily);
            // uf reads ug's output instead of cfg_din, which makes it the second stage of the load
            // chain.
            uf_cfglut4.connectNet("cfg_din", owner.getNet(icfg_din));
            uf_cfglut4.connectNet("i", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(3, 0, false))));
            // Only the last stage drives the module's cfg_dout.
            uf_cfglut4.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            uf_cfglut4.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            uf_cfglut4.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            uf_cfglut4.connectNet("o", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(0)));
            Module.defaultUnconnectedPorts(uf_cfglut4);
	    // The same LUT3 join as in type 1, named under i_srl_t0/.
	    u_lut3  = new com.ellarel.ip.unisim.LUT3(com.ellarel.xcc.rt.std.Services.to_String("11001010"), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(1)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)io).resetNdx().setNdx(0)), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.i).resetNdx().setNdx(4)), owner.getNet(owner.o));
	    u_lut3.setName("i_srl_t0/u_lut3");
            ((com.ellarel.sim.base.Sim) u_lut3).implement(targetDeviceFamily);
            ((com.ellarel.sim.base.Sim) owner).addChildSim(u_lut3);
        }
    }


}	// end virtex class
// *************************************************************************

}
