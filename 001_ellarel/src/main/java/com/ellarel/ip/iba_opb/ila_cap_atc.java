/*
 * Describes a capture block as a simulation module: five integer generics and eleven std_logic
 * ports are registered, sized and bound to nets, then the "virtex" implementation builds the
 * internal netlist. Call order matters: setPortWidths reads the generics and creates the port
 * objects, and architectureBody then looks up their nets and builds the structure, whose trace
 * data vector is sized from c_atc_w. cfg_enable and cfg_disable are registered on wr_clk and
 * turned into pulses that set or reset a held enable flop. That enable, its inverse and a
 * twice-registered cfg_rstdcm then drive an atc_trace_port child whose clock and data lines each
 * end in an output pad.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDRS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.ip.ila.xopad;

/**
 * The generic fields start at the defaults shown and are replaced in setParameters; the port
 * signal fields stay null until setPorts creates them.
 */
public class ila_cap_atc extends com.ellarel.xcc.rt.std.Module
{
    // Generics ---------------------------------------------------------------
    //  c_device_family : INTEGER;
    private int c_device_family = 0;
    //  c_data_width : INTEGER;
    private int c_data_width = 19;
    //  c_atc_flop : INTEGER;
    private int c_atc_flop = 1;
    //  c_atc_w : INTEGER;
    private int c_atc_w = 20;
    //  c_atc_m : INTEGER;
    private int c_atc_m = 0;
    
    // Signals ----------------------------------------------------------------
    //    wr_clk : IN     std_logic;
    private base_std_logic_1164.std_logic wr_clk;
    //    wr_reset : IN     std_logic;
    private base_std_logic_1164.std_logic wr_reset;
    //    wr_data : IN     std_logic_vector (c_data_width-1 downto 0);
    private base_std_logic_1164.std_logic_vector wr_data;
    //    wr_trigger : IN     std_logic;
    private base_std_logic_1164.std_logic wr_trigger;
    //    atc_clkin : IN     std_logic;
    private base_std_logic_1164.std_logic atc_clkin;
    //    atc_rdy : OUT    std_logic;
    private base_std_logic_1164.std_logic atc_rdy;
    //    atc_enable : OUT    std_logic;
    private base_std_logic_1164.std_logic atc_enable;
    //    cfg_clk : IN     std_logic;
    private base_std_logic_1164.std_logic cfg_clk;
    //    cfg_enable : IN     std_logic;
    private base_std_logic_1164.std_logic cfg_enable;
    //    cfg_disable : IN     std_logic;
    private base_std_logic_1164.std_logic cfg_disable;
    //    cfg_rstdcm : IN     std_logic);
    private base_std_logic_1164.std_logic cfg_rstdcm;
    
    // Mappings ---------------------------------------------------------------
    
    private static String[] architectureMaps = { "virtex", "virtex" };
    
    
    /**
     * Registers parameters first, then declares each port with a direction and a third flag, which
     * is 1 for every single-bit port and 0 only for the wr_data vector.
     */
    public ila_cap_atc()
    {
	addParameters();
	
        // signals (direction: 0 = in, 1 = out)
        addPort("wr_clk",     0, 1);
        addPort("wr_reset",   0, 1);
        addPort("wr_data",    0, 0);
        addPort("wr_trigger", 0, 1);
        addPort("atc_clkin",  0, 1);
        addPort("atc_rdy",    1, 1);
        addPort("atc_enable", 1, 1);
        addPort("cfg_clk",    0, 1);
        addPort("cfg_enable", 0, 1);
        addPort("cfg_disable",0, 1);
        addPort("cfg_rstdcm", 0, 1);
    }
    
    
    /**
     * Publishes each generic under its own name with its current field value and marks it hidden
     * from display; any failure is rethrown as an ElaborationException that carries only the
     * message text.
     */
    protected void addParameters()
    {
	try
	{
	    addParam("c_device_family", c_device_family);
	    setParamDisplayable("c_device_family", false);
	    addParam("c_data_width", c_data_width);
	    setParamDisplayable("c_data_width", false);
	    addParam("c_atc_flop", c_atc_flop);
	    setParamDisplayable("c_atc_flop", false);
	    addParam("c_atc_w", c_atc_w);
	    setParamDisplayable("c_atc_w", false);
	    addParam("c_atc_m", c_atc_m);
	    setParamDisplayable("c_atc_m", false);
	}
	catch( Exception e )
	{ e.printStackTrace();
	  throw new com.ellarel.sim.exception.
	  ElaborationException("Adding parameters: "+e.getMessage());
	}
    }
    
    // Description part which forks to the various implementations, according
    // to the given architecture.
    public void architectureBody( String architecture )
    {
        // architectureMaps pairs the name "virtex" with the implementation "virtex", so only that
        // architecture name resolves; any other yields null here.
        String implementation = findImplementation( architecture, architectureMaps );
        if ( implementation == null )
        {
            // This architecture was not implemented
            throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException( this, architecture );
        }
        
        // Find the port nets.
	getPortNets();
	
	// Port nets are looked up before the structure is built, because the virtex code connects
	// children to the owner's port fields.
	if (implementation.equals("virtex")) 
	{
	    // The virtex constructor reads owner.c_atc_w. The generics must therefore already be read
	    // by setParameters, or the default of 20 trace bits applies.
	    new virtex(this).implementStructure (architecture);
	}
	
    }
    
    /**
     * Binds each port name to its field; the fields are created in setPorts, so this depends on
     * setPortWidths having run earlier.
     */
    private void getPortNets()
    {	
	try
	{
	    // signals
	    getPortNet("wr_clk",     wr_clk);
	    getPortNet("wr_reset",   wr_reset);
	    getPortNet("wr_data",    wr_data);
	    getPortNet("wr_trigger", wr_trigger);
	    getPortNet("atc_clkin",  atc_clkin);
	    getPortNet("atc_rdy",    atc_rdy);
	    getPortNet("atc_enable", atc_enable);
	    getPortNet("cfg_clk",    cfg_clk);
	    getPortNet("cfg_enable", cfg_enable);
	    getPortNet("cfg_disable",cfg_disable);
	    getPortNet("cfg_rstdcm", cfg_rstdcm);
	}
	catch( Exception e )
	{
	    e.printStackTrace();
	    throw new com.ellarel.sim.exception.
	    ElaborationException("Processing ports: "+e.getMessage());
	}
    }

    /**
     * Copies the elaborated generic values into the fields; wr_data and atc_d_pad are sized from
     * them afterwards, so this must run before setPorts and before the virtex constructor.
     */
    private void setParameters()
    {
	try
	{
	    c_device_family = getParameter("c_device_family", c_device_family );
	    c_data_width = getParameter("c_data_width", c_data_width);
	    c_atc_flop = getParameter("c_atc_flop", c_atc_flop);
	    c_atc_w = getParameter("c_atc_w", c_atc_w);
	    c_atc_m = getParameter("c_atc_m", c_atc_m);
	}
	catch( Exception e )
	{
	    e.printStackTrace();
	    throw new com.ellarel.sim.exception.
	    ElaborationException("Setting ports/parameters: "+e.getMessage());
	}
    }

    public void setPortWidths()
    {
	// Order matters here: setPorts sizes wr_data from c_data_width, so parameters are read first.
	// With the default 19, the vector is 18 downto 0.
	setParameters();
	setPorts();
	
	try
	{ 
	    // Each port is registered from the object setPorts just created, so wr_data is the only
	    // multi-bit port here.
	    setPortWidth("wr_clk",     wr_clk);
	    setPortWidth("wr_reset",   wr_reset);
	    setPortWidth("wr_data",    wr_data);
	    setPortWidth("wr_trigger", wr_trigger);
	    setPortWidth("atc_clkin",  atc_clkin);
	    setPortWidth("atc_rdy",    atc_rdy);
	    setPortWidth("atc_enable", atc_enable);
	    setPortWidth("cfg_clk",    cfg_clk);
	    setPortWidth("cfg_enable", cfg_enable);
	    setPortWidth("cfg_disable",cfg_disable);
	    setPortWidth("cfg_rstdcm", cfg_rstdcm);
	}
	catch( Exception e )
        {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.
            ElaborationException("Processing ports: "+e.getMessage());
        }
    }
    
    private void setPorts()
    {
	try
	{
	    wr_clk     = new base_std_logic_1164.std_logic();
	    wr_reset   = new base_std_logic_1164.std_logic();
	    // The false flag gives a descending range, c_data_width-1 downto 0, matching the port
	    // declaration; init and resetNdx prepare the vector before it is stored.
	    wr_data    = (base_std_logic_1164.std_logic_vector)
		(new base_std_logic_1164.std_logic_vector())
		.setRange(new Range((c_data_width - 1), 0, false))
		.init().resetNdx();
	    wr_trigger = new base_std_logic_1164.std_logic();
	    atc_clkin  = new base_std_logic_1164.std_logic();
	    atc_rdy    = new base_std_logic_1164.std_logic();
	    atc_enable = new base_std_logic_1164.std_logic();
	    cfg_clk    = new base_std_logic_1164.std_logic();
	    cfg_enable = new base_std_logic_1164.std_logic();
	    cfg_disable= new base_std_logic_1164.std_logic();
	    cfg_rstdcm = new base_std_logic_1164.std_logic();
	}
	catch( Exception e )
        {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.
            ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }
    
    
    /**
     * Structural implementation, created anew on each architectureBody call. It owns the internal
     * signals and adds them and all child instances to the owning module.
     */
    static class virtex extends com.ellarel.xcc.rt.std.Implementation
    {
	private final ila_cap_atc owner;
	private String targetDeviceFamily;
	
	// signals (internal)
	base_std_logic_1164.std_logic logic_1, logic_0;
	/**
	 * enable is the held state; the _dly1 nets are registered copies of cfg_enable and
	 * cfg_disable, and the _pulse nets are driven by the edge detectors.
	 */
	base_std_logic_1164.std_logic enable, enable_dly1, enable_pulse;
	base_std_logic_1164.std_logic disable_dly1, disable_pulse;
	/**
	 * rstdcm_dly1 and rstdcm_dly2 form a two-register chain from cfg_rstdcm to the trace port's
	 * atc_rstdcm input.
	 */
	base_std_logic_1164.std_logic rstdcm_dly1, rstdcm_dly2;
	base_std_logic_1164.std_logic atc_en_l, atc_c_pad;
	
	base_std_logic_1164.std_logic_vector atc_d_pad;
	
	
	virtex(ila_cap_atc owner)
	{
	    this.owner = owner;
	    
	    // signals (internal)
	    logic_1    = new base_std_logic_1164.std_logic();
	    logic_0    = new base_std_logic_1164.std_logic();
	    enable     = new base_std_logic_1164.std_logic();
	    enable_dly1    = new base_std_logic_1164.std_logic();
	    enable_pulse   = new base_std_logic_1164.std_logic();
	    disable_dly1   = new base_std_logic_1164.std_logic();
	    disable_pulse   = new base_std_logic_1164.std_logic();
	    rstdcm_dly1    = new base_std_logic_1164.std_logic();
	    rstdcm_dly2    = new base_std_logic_1164.std_logic();
	    atc_en_l       = new base_std_logic_1164.std_logic();
	    atc_c_pad      = new base_std_logic_1164.std_logic();
	    
	    // Sized from owner.c_atc_w with a descending range, for example 19 downto 0 for the
	    // default 20. There is one bit for each data pad built in the loop at the end of
	    // implementStructure.
	    atc_d_pad    = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())
		.setRange(new Range(((owner.c_atc_w) - (1)), (0), false))
		.init().resetNdx();
	}
	
	/**
	 * Internal nets are registered with the owner before any child refers to them through
	 * owner.getNet.
	 */
	private void addNets()
	{
	    // Add local signals
	    owner.addNet("logic_1", logic_1);
	    owner.addNet("logic_0", logic_0);
	    owner.addNet("enable", enable);
	    owner.addNet("enable_dly1", enable_dly1);
	    owner.addNet("enable_pulse", enable_pulse);
	    owner.addNet("disable_dly1", disable_dly1);
	    owner.addNet("disable_pulse", disable_pulse);
	    owner.addNet("rstdcm_dly1", rstdcm_dly1);
	    owner.addNet("rstdcm_dly2", rstdcm_dly2);
	    owner.addNet("atc_en_l", atc_en_l);
	    owner.addNet("atc_c_pad", atc_c_pad);
	    owner.addNet("atc_d_pad", atc_d_pad);
	}
	
	protected void implementStructure( String targetDeviceFamily )
	{
	    this.targetDeviceFamily = targetDeviceFamily;
	    
	    addNets();
	    
	    // A BaseSim child named "pldirv", with placement version 1 and a vector placement
	    // template, is attached to the owner before the other children.
	    BaseSim _u1 = new BaseSim();
	    {
		_u1.setName("pldirv");
		_u1.setPlacementVersion(1);
		_u1.getPlaceInfo().applyVectorTemplate();
		owner.addChildBaseSim(_u1);
	    }
	    
	    // constant signal assignments
	    owner.assign(owner.getNet(this.logic_1), owner.getNet('1'));
	    // logic_1 feeds the third connection of each FDE below.
	    owner.assign(owner.getNet(this.logic_0), owner.getNet('0'));
	    
	    // COMP 1
	    // signal statements
	    FDE u_en_d1 = new FDE(
		owner.getNet(owner.cfg_enable),
		owner.getNet(owner.wr_clk),
		owner.getNet(logic_1),
		owner.getNet(enable_dly1)
		);
	    // Each unisim primitive is named, implemented for the target family and added with
	    // addChildSim. The generated modules instead go through setParameter, addChild and
	    // connectNet.
	    u_en_d1.setName("u_en_d1");
	    u_en_d1.implement(targetDeviceFamily);
	    owner.addChildSim(u_en_d1);
	    
	    // COMP 2
	    // signal statements
	    edge_detector u_en_p = new edge_detector();
	    // c_l2h is set to false; the detector takes enable_dly1 on din with wr_clk and drives
	    // enable_pulse on dout.
	    u_en_p.setName("u_en_p");
	    try
	    {
		owner.setParameter(u_en_p,
		    "c_l2h", false
		    );
	    }
	    catch( Exception e )
	    { e.printStackTrace();
	      throw new com.ellarel.sim.exception.
	      ElaborationException("Setting generic parameters: "+e.getMessage());
	    }
	    owner.addChild(u_en_p, targetDeviceFamily);
	    u_en_p.connectNet("dout",  owner.getNet(enable_pulse));
	    u_en_p.connectNet("din",  owner.getNet(enable_dly1));
	    u_en_p.connectNet("clk",  owner.getNet(owner.wr_clk));
	    // Any edge_detector port not connected above is given its default connection.
	    Module.defaultUnconnectedPorts(u_en_p);
	    
	    // COMP 3
	    // signal statements
	    FDE u_dis_d1 = new FDE(
		owner.getNet(owner.cfg_disable),
		owner.getNet(owner.wr_clk),
		owner.getNet(logic_1),
		owner.getNet(disable_dly1)
		);
	    // Same registration for cfg_disable, whose edge detector below drives disable_pulse with
	    // identical settings.
	    u_dis_d1.setName("u_dis_d1");
	    u_dis_d1.implement(targetDeviceFamily);
	    owner.addChildSim(u_dis_d1);
	    
	    // COMP 4
	    // signal statements
	    edge_detector u_dis_p = new edge_detector();
	    u_dis_p.setName("u_dis_p");
	    try
	    {
		owner.setParameter(u_dis_p,
		    "c_l2h", false
		    );
	    }
	    catch( Exception e )
	    { e.printStackTrace();
	      throw new com.ellarel.sim.exception.
	      ElaborationException("Setting generic parameters: "+e.getMessage());
	    }
	    owner.addChild(u_dis_p, targetDeviceFamily);
	    u_dis_p.connectNet("dout",  owner.getNet(disable_pulse));
	    u_dis_p.connectNet("din",  owner.getNet(disable_dly1));
	    u_dis_p.connectNet("clk",  owner.getNet(owner.wr_clk));
	    Module.defaultUnconnectedPorts(u_dis_p);
	    
	    // COMP 5
	    // signal statements
	    FDRS u_en = new FDRS(
		owner.getNet(enable),
		owner.getNet(owner.wr_clk),
		owner.getNet(disable_pulse),
		owner.getNet(enable_pulse),
		owner.getNet(enable)
		);
	    // enable is passed both first and last, so the flop's output feeds back to its own data
	    // input and holds. disable_pulse and enable_pulse are the third and fourth nets, which
	    // change the held value.
	    u_en.setName("u_en");
	    u_en.implement(targetDeviceFamily);
	    owner.addChildSim(u_en);
	    
	    // COMP 6
	    // signal statements
	    INV u_en_l = new INV(
		owner.getNet(enable),
		owner.getNet(atc_en_l)
		);
	    // atc_en_l is the inverse of enable and goes to the trace port; enable itself is driven
	    // out on atc_enable just below.
	    u_en_l.setName("u_en_l");
	    u_en_l.implement(targetDeviceFamily);
	    owner.addChildSim(u_en_l);
	    
	    // concurrent signal assignments
	    owner.assign(owner.getNet(owner.atc_enable), owner.getNet(enable));
	    
	    // COMP 7
	    // signal statements
	    FDE u_rstdcm_d1 = new FDE(
		owner.getNet(owner.cfg_rstdcm),
		owner.getNet(owner.wr_clk),
		owner.getNet(logic_1),
		owner.getNet(rstdcm_dly1)
		);
	    // cfg_rstdcm passes through u_rstdcm_d1 and then u_rstdcm_d2, so the trace port sees it
	    // one register later than rstdcm_dly1. For example, a value captured on edge n reaches
	    // rstdcm_dly2 on edge n+1.
	    u_rstdcm_d1.setName("u_rstdcm_d1");
	    u_rstdcm_d1.implement(targetDeviceFamily);
	    owner.addChildSim(u_rstdcm_d1);
	    
	    // COMP 8
	    // signal statements
	    FDE u_rstdcm_d2 = new FDE(
		owner.getNet(rstdcm_dly1),
		owner.getNet(owner.wr_clk),
		owner.getNet(logic_1),
		owner.getNet(rstdcm_dly2)
		);
	    u_rstdcm_d2.setName("u_rstdcm_d2");
	    u_rstdcm_d2.implement(targetDeviceFamily);
	    owner.addChildSim(u_rstdcm_d2);
	    
	    // COMP 9
	    // signal statements
	    atc_trace_port u1 = new atc_trace_port();
	    u1.setName("u1");
	    try
	    {
		// All five generics are passed through unchanged, so the trace port's data and pad widths
		// follow this module's c_data_width and c_atc_w.
		owner.setParameter(u1,
		    "c_data_width", owner.c_data_width
		    );
		owner.setParameter(u1,
		    "c_device_family", owner.c_device_family
		    );
		owner.setParameter(u1,
		    "c_atc_m", owner.c_atc_m
		    );
		owner.setParameter(u1,
		    "c_atc_w", owner.c_atc_w
		    );
		owner.setParameter(u1,
		    "c_atc_flop", owner.c_atc_flop
		    );
	    }
	    catch( Exception e )
	    { e.printStackTrace();
	      throw new com.ellarel.sim.exception.
	      ElaborationException("Setting generic parameters: "+e.getMessage());
	    }
	    owner.addChild(u1, targetDeviceFamily);
	    u1.connectNet("atc_rstdcm",  owner.getNet(rstdcm_dly2));
	    u1.connectNet("atc_clkin",  owner.getNet(owner.atc_clkin));
	    u1.connectNet("wr_clk",  owner.getNet(owner.wr_clk));
	    u1.connectNet("wr_trigger",  owner.getNet(owner.wr_trigger));
	    u1.connectNet("wr_reset",  owner.getNet(owner.wr_reset));
	    u1.connectNet("atc_rdy",  owner.getNet(owner.atc_rdy));
	    u1.connectNet("atc_en_l",  owner.getNet(atc_en_l));
	    // resetNdx is called before each vector is passed, so the whole vector is connected rather
	    // than one selected bit; atc_d_pad is indexed bit by bit later, in the pad loop.
	    u1.connectNet("wr_data",  owner.getNet(owner.wr_data.resetNdx()));
	    u1.connectNet("atc_d_pad",  owner.getNet(this.atc_d_pad.resetNdx()));
	    u1.connectNet("atc_c_pad",  owner.getNet(atc_c_pad));
	    Module.defaultUnconnectedPorts(u1);
	    
	    // COMP 10
	    // signal statements
	    xopad u2 = new xopad();
	    // u2 puts the trace port's atc_c_pad output on an output pad; only its pad port is
	    // connected.
	    u2.setName("u2");
	    owner.addChild(u2, targetDeviceFamily);
	    u2.connectNet("pad",  owner.getNet(atc_c_pad));
	    Module.defaultUnconnectedPorts(u2);
	    
	    // one output pad per trace data bit, from c_atc_w-1 down to 0
	    for(int dpad_idx = Services.RangeIterator.init((owner.c_atc_w - 1));
		Services.RangeIterator.more(dpad_idx, (owner.c_atc_w - 1), (0), false);
		dpad_idx = Services.RangeIterator.next(dpad_idx, false))
	    {
		// With the default c_atc_w of 20, this builds 20 pads named u3/19/dpad down to u3/0/dpad;
		// with u2, that makes 21 output pads.
		xopad _u3 = new xopad();
		_u3.setName("u3"+"/"+dpad_idx+"/"+"dpad");
		owner.addChild(_u3, targetDeviceFamily);
		// resetNdx clears the index left by the previous iteration before setNdx selects bit
		// dpad_idx, so each pad connects to a single bit of atc_d_pad.
		_u3.connectNet("pad",  owner.getNet((this.atc_d_pad.resetNdx().setNdx(dpad_idx))));
		Module.defaultUnconnectedPorts(_u3);
		
	    }	// dpad_idx
	}
    }
}
