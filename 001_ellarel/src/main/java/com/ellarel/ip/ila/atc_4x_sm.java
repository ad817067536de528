/*
 * Builds a clock-divider netlist for a simulation module from an input clock atc_clk, a write
 * clock wr_clk and a reset atc_rst, using library flip-flops and LUTs. It produces two divided
 * clocks, each on an _a and a _b port, plus a delayed sync output. The setup calls must come in
 * order: the constructor registers ports and parameters, setPortWidths reads the parameter values
 * and creates the port signal objects, and architectureBody binds those objects to nets.
 * architectureBody then has the nested virtex class instantiate and wire every primitive. The
 * virtex class reads the outer module's port fields and c_div_0_fanout through owner, and that
 * parameter decides whether atc_clk_div_0_b gets its own duplicate register.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDC;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_4x_sm
    extends Module
{

	/**
	 * Default that addParameters registers and that setParameters replaces with the value
	 * configured for the instance.
	 */
	private int c_device_family 
								= 0;
	/**
	 * Default of 1 is at most 19, so unless it is configured higher, atc_clk_div_0_b shares the
	 * register that drives atc_clk_div_0_a.
	 */
	private int c_div_0_fanout 
								= 1;
	
	private base_std_logic_1164.std_logic wr_clk;
	private base_std_logic_1164.std_logic atc_clk;
	private base_std_logic_1164.std_logic atc_rst;
	private base_std_logic_1164.std_logic atc_clk_div_0_a;
	private base_std_logic_1164.std_logic atc_clk_div_1_a;
	private base_std_logic_1164.std_logic atc_clk_div_0_b;
	private base_std_logic_1164.std_logic atc_clk_div_1_b;
	private base_std_logic_1164.std_logic atc_sync;
	/**
	 * Table passed to findImplementation in architectureBody; virtex is the only implementation
	 * name the code acts on.
	 */
	private static String architectureMaps[] = 
	{
	    "virtex", "virtex"
	};
	

    /**
     * Registers the two parameters with their field defaults, then declares three input and five
     * output ports, all with the same third argument of 1.
     */
    public atc_4x_sm()
        
    {

        //  generic ports
        addParameters();
		
        //  normal ports (0 = in, 1 = out)
		addPort("wr_clk", 0, 1);
		addPort("atc_clk", 0, 1);
		addPort("atc_rst", 0, 1);
		addPort("atc_clk_div_0_a", 1, 1);
		addPort("atc_clk_div_1_a", 1, 1);
		addPort("atc_clk_div_0_b", 1, 1);
		addPort("atc_clk_div_1_b", 1, 1);
		addPort("atc_sync", 1, 1);
	}
	/**
	 * Registers each parameter under its field name, with the field's current value as default,
	 * and hides it from display. Any failure is printed and rethrown as an ElaborationException,
	 * so elaboration stops.
	 */
	protected void addParameters()
	{
		try
		{
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_div_0_fanout", c_div_0_fanout);
            setParamDisplayable("c_div_0_fanout", false);
		}
		catch(Exception e)
		{
		    e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}
	/**
	 * Throws UnimplementedArchitectureException when the lookup of s yields null. Port nets are
	 * bound before the virtex structure is built because that structure connects primitives to the
	 * outer port fields. If the lookup returns some other non-null name, nothing is built and no
	 * error is raised.
	 */
	public void architectureBody(String s)
	{
		String strImplementationName = findImplementation(s, architectureMaps);
		if(strImplementationName == null)
			throw new UnimplementedArchitectureException(this, s);
		getPortNets();
		if(strImplementationName.equals("virtex"))
		{
			(new virtex(this)).implementStructure(s);
		}
	}
	
    /**
     * Binds each port name to its signal field. The fields stay null until setPorts runs, so
     * setPortWidths must be called before architectureBody.
     */
    private void getPortNets()
    {
       try
       {
            getPortNet("wr_clk", wr_clk);
			getPortNet("atc_clk", atc_clk);
			getPortNet("atc_rst", atc_rst);
			getPortNet("atc_clk_div_0_a", atc_clk_div_0_a);
			getPortNet("atc_clk_div_1_a", atc_clk_div_1_a);
			getPortNet("atc_clk_div_0_b", atc_clk_div_0_b);
			getPortNet("atc_clk_div_1_b", atc_clk_div_1_b);
			getPortNet("atc_sync", atc_sync);
	  
       }
       catch(Exception e)
       {
		    e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
       }
    }

	/**
	 * Reads each parameter back, passing the current field as fallback. It must run before
	 * implementStructure reads c_div_0_fanout.
	 */
	private void setParameters()
	{
		try
	    {
            c_device_family = getParameter("c_device_family",
            c_device_family);
            c_div_0_fanout = getParameter("c_div_0_fanout",
            c_div_0_fanout);
		}
		catch(Exception e)
	    {
		    e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
	}
	
    /**
     * Parameters are read first and fresh signal objects are created next. Widths are attached
     * only after that, because setPortWidth receives the objects setPorts has just assigned.
     */
    public void setPortWidths()
    {
        setParameters();
        setPorts();

       try
       {
            setPortWidth("wr_clk", wr_clk);
			setPortWidth("atc_clk", atc_clk);
			setPortWidth("atc_rst", atc_rst);
			setPortWidth("atc_clk_div_0_a", atc_clk_div_0_a);
			setPortWidth("atc_clk_div_1_a", atc_clk_div_1_a);
			setPortWidth("atc_clk_div_0_b", atc_clk_div_0_b);
			setPortWidth("atc_clk_div_1_b", atc_clk_div_1_b);
			setPortWidth("atc_sync", atc_sync);
	  
       }
       catch(Exception e)
       {
		    e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
       }
    }
    /**
     * Creates a new single-bit std_logic object for every port, replacing any earlier ones;
     * getPortNets and the virtex structure use whatever objects are stored here.
     */
    private void setPorts()
    {
        try
        {
            wr_clk = 
            new base_std_logic_1164.std_logic();
			atc_clk = 
            new base_std_logic_1164.std_logic();
			atc_rst = 
            new base_std_logic_1164.std_logic();
			atc_clk_div_0_a = 
            new base_std_logic_1164.std_logic();
			atc_clk_div_1_a = 
            new base_std_logic_1164.std_logic();
			atc_clk_div_0_b = 
            new base_std_logic_1164.std_logic();
			atc_clk_div_1_b = 
            new base_std_logic_1164.std_logic();
			atc_sync = 
            new base_std_logic_1164.std_logic();
 
        }
        catch(Exception e)
        {
		    e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

/**
 * Builds the virtex netlist: a toggle register on wr_clk, an edge detector on atc_clk, five state
 * bits sm0 to sm4 with LUT next-state logic, registered clock outputs and a three-stage sync
 * delay. Every register except the toggle register is clocked by atc_clk, and all of them are
 * reset by atc_rst.
 */
static class virtex
    extends Implementation
{

	/**
	 * Outer module that owns every net, port, parameter and child that this structure creates or
	 * reads.
	 */
	private final atc_4x_sm owner;
    /**
     * Architecture name passed to implement on each primitive; it is set at the start of
     * implementStructure.
     */
    private String targetDeviceFamily;

	/**
	 * Internal nets, each created in the constructor and registered under its field name in
	 * addNets.
	 */
	base_std_logic_1164.std_logic logic_1;
	base_std_logic_1164.std_logic logic_0;
	base_std_logic_1164.std_logic toggle;
	base_std_logic_1164.std_logic toggle_in;
	base_std_logic_1164.std_logic ep;
	base_std_logic_1164.std_logic f_edge;
	base_std_logic_1164.std_logic sm0_out;
	base_std_logic_1164.std_logic sm1_out;
	base_std_logic_1164.std_logic sm2_out;
	base_std_logic_1164.std_logic sm3_out;
	base_std_logic_1164.std_logic sm4_out;
	base_std_logic_1164.std_logic sm0_in;
	base_std_logic_1164.std_logic sm1_ina;
	base_std_logic_1164.std_logic sm1_in;
	base_std_logic_1164.std_logic sm2_in;
	base_std_logic_1164.std_logic sm3_in;
	base_std_logic_1164.std_logic sm4_in;
	base_std_logic_1164.std_logic ck_in0a;
	base_std_logic_1164.std_logic ck_in0b;
	base_std_logic_1164.std_logic ck_in1a;
	base_std_logic_1164.std_logic ck_in1b;
	base_std_logic_1164.std_logic atc_sync_2;
	base_std_logic_1164.std_logic atc_sync_3;
    base_std_logic_1164.std_logic atc_clk_div_1;
	base_std_logic_1164.std_logic atc_clk_div_0;

	/**
	 * Gives each instance its own fresh signal object for every internal net.
	 */
	virtex(atc_4x_sm module)
    {
        owner = module;
        logic_1 = new base_std_logic_1164.std_logic();
        logic_0 = new base_std_logic_1164.std_logic();
        toggle = new base_std_logic_1164.std_logic();
        toggle_in = new base_std_logic_1164.std_logic();
        ep = new base_std_logic_1164.std_logic();
        f_edge = new base_std_logic_1164.std_logic();
        sm0_out = new base_std_logic_1164.std_logic();
        sm1_out = new base_std_logic_1164.std_logic();
        sm2_out = new base_std_logic_1164.std_logic();
        sm3_out = new base_std_logic_1164.std_logic();
        sm4_out = new base_std_logic_1164.std_logic();
        sm0_in = new base_std_logic_1164.std_logic();
        sm1_ina = new base_std_logic_1164.std_logic();
        sm1_in = new base_std_logic_1164.std_logic();
        sm2_in = new base_std_logic_1164.std_logic();
        sm3_in = new base_std_logic_1164.std_logic();
        sm4_in = new base_std_logic_1164.std_logic();
        ck_in0a = new base_std_logic_1164.std_logic();
        ck_in0b = new base_std_logic_1164.std_logic();
        ck_in1a = new base_std_logic_1164.std_logic();
        ck_in1b = new base_std_logic_1164.std_logic();
        atc_sync_2 = new base_std_logic_1164.std_logic();
        atc_sync_3 = new base_std_logic_1164.std_logic();
        atc_clk_div_1 = new base_std_logic_1164.std_logic();
        atc_clk_div_0 = new base_std_logic_1164.std_logic();
    }

    /**
     * Called first in implementStructure, so every internal net is registered under its name
     * before any primitive connects to it.
     */
    private void addNets()
    {
        owner.addNet("logic_1", logic_1);
        owner.addNet("logic_0", logic_0);
        owner.addNet("toggle", toggle);
        owner.addNet("toggle_in", toggle_in);
        owner.addNet("ep", ep);
        owner.addNet("f_edge", f_edge);
        owner.addNet("sm0_out", sm0_out);
        owner.addNet("sm1_out", sm1_out);
        owner.addNet("sm2_out", sm2_out);
        owner.addNet("sm3_out", sm3_out);
        owner.addNet("sm4_out", sm4_out);
        owner.addNet("sm0_in", sm0_in);
        owner.addNet("sm1_ina", sm1_ina);
        owner.addNet("sm1_in", sm1_in);
        owner.addNet("sm2_in", sm2_in);
        owner.addNet("sm3_in", sm3_in);
        owner.addNet("sm4_in", sm4_in);
        owner.addNet("ck_in0a", ck_in0a);
        owner.addNet("ck_in0b", ck_in0b);
        owner.addNet("ck_in1a", ck_in1a);
        owner.addNet("ck_in1b", ck_in1b);
        owner.addNet("atc_sync_2", atc_sync_2);
        owner.addNet("atc_sync_3", atc_sync_3);
        owner.addNet("atc_clk_div_1", atc_clk_div_1);
        owner.addNet("atc_clk_div_0", atc_clk_div_0);
    }

    /**
     * Each primitive is built, named, implemented for the target family and added to the owner.
     * Constructors take their input nets first and their output net last, and a LUT's init string
     * comes before its inputs.
     */
    protected void implementStructure(String s)
    {
        targetDeviceFamily = s;
        addNets();
		// A named placement base sim, with version 1 and a vector template, is added as a child
		// ahead of the primitives.
		BaseSim basesim0= new BaseSim();
        basesim0.setName("pldirv");
        basesim0.setPlacementVersion(1);
        basesim0.getPlaceInfo().applyVectorTemplate();
        owner.addChildBaseSim(basesim0);
        // The toggle register is the only one clocked by wr_clk. Its output, toggle, is fed back
        // through the inverter into toggle_in, so toggle flips on each wr_clk edge until atc_rst
        // clears it, running at half the wr_clk rate.
        FDC fdc;
        INV inv;
        owner.assign(owner.getNet(logic_1),owner.getNet('1'));
        owner.assign(owner.getNet(logic_0),owner.getNet('0'));
        (fdc = 
             new FDC(owner.getNet(toggle_in), owner.getNet(owner.wr_clk), owner.getNet(owner.atc_rst),owner.getNet(toggle))).setName("u_togfdr");
             fdc.implement(targetDeviceFamily);
             owner.addChildSim(fdc);
        (inv = 
                    new INV(owner.getNet(toggle),owner.getNet(toggle_in))).setName("u_toginv");
                    inv.implement(targetDeviceFamily);
                     owner.addChildSim(inv);
        // The edge detector samples toggle on atc_clk with c_rise set to false and drives ep. Its
        // parameter is set before addChild, and a failure aborts elaboration. Any ports left
        // unconnected receive defaults.
        com.ellarel.ip.ila.atc_edge atc_edge0;
        (atc_edge0 = 
            new com.ellarel.ip.ila.atc_edge()).setName("u_edge");
        try{
                    owner.setParameter(atc_edge0,"c_rise",false);}
                     catch(Exception exception) {
					 exception.printStackTrace();
                     throw new ElaborationException("Setting generic parameters: " + exception.getMessage());
                     }
        owner.addChild(atc_edge0, targetDeviceFamily);
        atc_edge0.connectNet("ep",owner.getNet(ep));
        atc_edge0.connectNet("d",owner.getNet(toggle));
        atc_edge0.connectNet("clk",owner.getNet(owner.atc_clk));
        Module.defaultUnconnectedPorts(atc_edge0);
        // Declarations for the state, output and sync primitives; lut3 holds a LUT4 despite its
        // name.
        FDR fdr;
        LUT4 lut4;
        FDS fds;
        LUT2 lut2;
        LUT4 lut3;
        FDR fdr0;
        LUT2 lut2_0;
        FDR fdr1;
        FDR fdr2;
        LUT4 lut4_0;
        FDR fdr3;
        LUT2 lut2_1;
        FDR fdr4;
        LUT2 lut2_2;
        LUT2 lut2_3;
        FDR fdr5;
        FDR fdr6;
        FDR fdr7;
        FDR fdr8;
        (fdr = 
                    new FDR(owner.getNet(ep), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(f_edge))).setName("u_edgedly");
                    // u_edgedly registers ep on atc_clk, so f_edge lags ep by one atc_clk edge;
                    // f_edge is the only edge input to the state logic.
                    fdr.implement(targetDeviceFamily);
                    owner.addChildSim(fdr);
        (lut4 = 
                    new LUT4(Services.to_String("0000000000010000"), owner.getNet(sm1_out), owner.getNet(sm2_out), owner.getNet(sm0_out), owner.getNet(f_edge), owner.getNet(sm0_in))).setName("u_smlut40");
                    // sm0's next state comes from sm1, sm2, sm0 and f_edge. sm0 is held by an FDS
                    // while sm1 to sm4 use FDR, so atc_rst sets sm0 while clearing the other state
                    // bits.
                    lut4.implement(targetDeviceFamily);
                    owner.addChildSim(lut4);
        (fds = 
         new FDS(owner.getNet(sm0_in),owner.getNet(owner.atc_clk),owner.getNet(owner.atc_rst),owner.getNet(sm0_out))).setName("u_smfds0");
         fds.implement(targetDeviceFamily);
         owner.addChildSim(fds);
        (lut2 = 
                    new LUT2(Services.to_String("0001"), owner.getNet(sm2_out), owner.getNet(sm1_out), owner.getNet(sm1_ina))).setName("u_smlut41a");
                    // sm1's next state takes two LUT stages: this LUT2 combines sm2 and sm1 into
                    // sm1_ina, which u_smlut41b then combines with sm0, f_edge and sm3.
                    lut2.implement(targetDeviceFamily);
                    owner.addChildSim(lut2);
        (lut3 = 
                    new LUT4(Services.to_String("1000000010100010"), owner.getNet(sm1_ina), owner.getNet(sm0_out), owner.getNet(f_edge), owner.getNet(sm3_out), owner.getNet(sm1_in))).setName("u_smlut41b");
                    lut3.implement(targetDeviceFamily);
                    owner.addChildSim(lut3);
        (fdr0 = 
                    new FDR(owner.getNet(sm1_in), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(sm1_out))).setName("u_smfdr1");
                    fdr0.implement(targetDeviceFamily);
                    owner.addChildSim(fdr0);
        (lut2_0 = 
                    new LUT2(Services.to_String("0010"), owner.getNet(sm1_out), owner.getNet(sm2_out), owner.getNet(sm2_in))).setName("u_smlut42");
                    // sm2's next state depends only on sm1 and sm2.
                    lut2_0.implement(targetDeviceFamily);
                    owner.addChildSim(lut2_0);
        (fdr1 = 
                     new FDR(owner.getNet(sm2_in), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(sm2_out))).setName("u_smfdr2");
                     fdr1.implement(targetDeviceFamily);
                     owner.addChildSim(fdr1);
        (fdr2 = 
                    new FDR(owner.getNet(sm2_out), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(sm3_out))).setName("u_smfdr3");
                    // u_smfdr3 has no LUT in front of it, so sm3 is sm2 delayed by one atc_clk
                    // edge.
                    fdr2.implement(targetDeviceFamily);
                    owner.addChildSim(fdr2);
        (lut4_0 = 
                    new LUT4(Services.to_String("0000000000010000"), owner.getNet(sm2_out), owner.getNet(sm1_out), owner.getNet(sm3_out), owner.getNet(sm0_out), owner.getNet(sm4_in))).setName("u_smlut44");
                    // sm4's LUT4 uses the same init string as sm0's, but its inputs are sm2, sm1,
                    // sm3 and sm0, so f_edge does not feed it directly.
                    lut4_0.implement(targetDeviceFamily);
                    owner.addChildSim(lut4_0);
        (fdr3 = 
                    new FDR(owner.getNet(sm4_in), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(sm4_out))).setName("u_smfdr4");
                    fdr3.implement(targetDeviceFamily);
                    owner.addChildSim(fdr3);
        (lut2_1 = 
                    new LUT2(Services.to_String("1110"), owner.getNet(sm3_out), owner.getNet(sm2_out), owner.getNet(ck_in0a))).setName("u_ckout0a");
                    // Divided clock 0 is a LUT2 of sm3 and sm2, registered on atc_clk, so the
                    // output changes only on atc_clk edges and comes straight from a flip-flop.
                    lut2_1.implement(targetDeviceFamily);
                    owner.addChildSim(lut2_1);
        (fdr4 = 
                    new FDR(owner.getNet(ck_in0a), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(atc_clk_div_0))).setName("u_ckout0fdra");
                    fdr4.implement(targetDeviceFamily);
                    owner.addChildSim(fdr4);
        // atc_clk_div_0_a is tied to the one register output atc_clk_div_0 regardless of fanout.
        owner.assign(owner.getNet(owner.atc_clk_div_0_a), owner.getNet(atc_clk_div_0));
        // The two conditions are complementary, so exactly one branch runs. With the default
        // fanout of 1, or any value up to 19, the _b port shares the _a register. At 20 or more, a
        // second LUT2 and register with the same inputs and init string drive _b, giving each port
        // its own flip-flop.
        if(owner.c_div_0_fanout <= 19)
        {
            owner.assign(owner.getNet(owner.atc_clk_div_0_b),owner.getNet(atc_clk_div_0));
        }
        if(owner.c_div_0_fanout > 19)
        {
            (lut2_2 = 
                        new LUT2(Services.to_String("1110"), owner.getNet(sm3_out), owner.getNet(sm2_out), owner.getNet(ck_in0b))).setName("i_dvfanoutgt19/u_ckout0b");
                        lut2_2.implement(targetDeviceFamily);
                        owner.addChildSim(lut2_2);
            (fdr5 = 
                        new FDR(owner.getNet(ck_in0b), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(owner.atc_clk_div_0_b))).setName("i_dvfanoutgt19/u_ckout0fdrb");
                        fdr5.implement(targetDeviceFamily);
                        owner.addChildSim(fdr5);
        }
        (lut2_3 = 
                    new LUT2(Services.to_String("1110"), owner.getNet(sm4_out), owner.getNet(sm2_out), owner.getNet(ck_in1a))).setName("u_ckout1a");
                    // Divided clock 1 uses sm4 in place of sm3, with the same init string. It has
                    // no fanout option, so both of its ports are tied to a single register output.
                    lut2_3.implement(targetDeviceFamily);
                    owner.addChildSim(lut2_3);
        (fdr6 = 
                    new FDR(owner.getNet(ck_in1a), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(atc_clk_div_1))).setName("u_ckout1fdra");
                    fdr6.implement(targetDeviceFamily);
                    owner.addChildSim(fdr6);
        owner.assign(owner.getNet(owner.atc_clk_div_1_a),owner.getNet(atc_clk_div_1));
        owner.assign(owner.getNet(owner.atc_clk_div_1_b),owner.getNet(atc_clk_div_1));
        (fdr7 = 
                    new FDR(owner.getNet(sm4_out), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(atc_sync_2))).setName("u_sync_2");
                    // Three registers in series carry sm4_out to the atc_sync port, so atc_sync
                    // repeats sm4_out three atc_clk edges later. The last stage, u_sync_4, writes
                    // the outer port net directly.
                    fdr7.implement(targetDeviceFamily);
                    owner.addChildSim(fdr7);
        (fdr8 = 
                    new FDR(owner.getNet(atc_sync_2), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(atc_sync_3))).setName("u_sync_3");
                    fdr8.implement(targetDeviceFamily);
                    owner.addChildSim(fdr8);
        FDR fdr9;
        (fdr9 = 
                    new FDR(owner.getNet(atc_sync_3), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(owner.atc_sync))).setName("u_sync_4");
                    fdr9.implement(targetDeviceFamily);
                    owner.addChildSim(fdr9);
                }
	}

}
