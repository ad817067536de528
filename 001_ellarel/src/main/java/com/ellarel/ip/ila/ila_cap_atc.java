/*
 * Elaborates a simulation module with eleven ports into a netlist of child cells. The constructor
 * registers five integer parameters and the ports. setPortWidths then reads the parameter values
 * and builds port signals sized by them. architectureBody resolves the architecture name and
 * collects the port nets. It then hands off to the nested virtex builder, which reads the owner's
 * fields and nets directly. In that netlist, cfg_enable and cfg_disable are registered on wr_clk
 * and turned into pulses that set or clear a held enable bit. That bit drives atc_enable and,
 * inverted, a trace-port child, which also gets cfg_rstdcm delayed two wr_clk cycles and drives
 * one output pad per trace bit plus a clock pad.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDRS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_cap_atc extends Module {

	/**
	 * Parameter defaults: addParameters registers each value, and setParameters overwrites it with
	 * whatever value the parameter holds when port widths are set.
	 */
	private int c_device_family = 0;

	/**
	 * Sizes wr_data as c_data_width - 1 downto 0, so the default 19 gives bits 18..0.
	 */
	private int c_data_width = 19;

	private int c_atc_flop = 1;

	/**
	 * Sizes atc_d_pad and sets how many data pads are built; the default 20 gives bits 19..0 and
	 * twenty pads.
	 */
	private int c_atc_w = 20;

	private int c_atc_m = 0;

	private base_std_logic_1164.std_logic wr_clk;

	private base_std_logic_1164.std_logic wr_reset;

	private base_std_logic_1164.std_logic_vector wr_data;

	private base_std_logic_1164.std_logic wr_trigger;

	private base_std_logic_1164.std_logic atc_clkin;

	private base_std_logic_1164.std_logic atc_rdy;

	private base_std_logic_1164.std_logic atc_enable;

	private base_std_logic_1164.std_logic cfg_clk;

	private base_std_logic_1164.std_logic cfg_enable;

	private base_std_logic_1164.std_logic cfg_disable;

	private base_std_logic_1164.std_logic cfg_rstdcm;

	/**
	 * Handed to findImplementation to resolve an architecture name; "virtex" is the only structure
	 * architectureBody acts on.
	 */
	private static String[] architectureMaps = new String[] { "virtex", "virtex" };

	public ila_cap_atc()
	{
		addParameters();
		// Setup the ports (direction 0 = in, 1 = out)
		addPort("wr_clk", 0, 1);
		addPort("wr_reset", 0, 1);
		// wr_data is the only vector port and the only one registered with 0 as its third
		// argument; the scalar ports all pass 1.
		addPort("wr_data", 0, 0);
		addPort("wr_trigger", 0, 1);
		addPort("atc_clkin", 0, 1);
		addPort("atc_rdy", 1, 1);
		addPort("atc_enable", 1, 1);
		addPort("cfg_clk", 0, 1);
		addPort("cfg_enable", 0, 1);
		addPort("cfg_disable", 0, 1);
		addPort("cfg_rstdcm", 0, 1);
	}

	/**
	 * Each parameter is hidden from display, and its current field value becomes its default.
	 */
	protected void addParameters()
	{
		try {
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
		} catch(Exception e) {
			e.printStackTrace();
			// Any failure is printed and rethrown as an ElaborationException that carries only the
			// original message, so elaboration stops.
			throw new ElaborationException("Adding parameters: " +
				e.getMessage());
		}
	}

	public void architectureBody(String architecture)
	{
		String structure = this.findImplementation(architecture,
				architectureMaps);
		// An architecture name the lookup cannot resolve aborts elaboration.
		if (structure == null) {
			throw new UnimplementedArchitectureException(this, architecture);
		}
		
		// Get the port nets
		getPortNets();
		
		// A resolved name other than "virtex" adds no children.
		if (structure.equals("virtex")) {
			(new virtex(this)).implementStructure(architecture);
		}
		
	}

	/**
	 * The port fields are null until setPorts runs, so setPortWidths has to have been called
	 * before architectureBody reaches this.
	 */
	private void getPortNets()
	{
		try {
			getPortNet("wr_clk", wr_clk);
			getPortNet("wr_reset", wr_reset);
			getPortNet("wr_data", wr_data);
			getPortNet("wr_trigger", wr_trigger);
			getPortNet("atc_clkin", atc_clkin);
			getPortNet("atc_rdy", atc_rdy);
			getPortNet("atc_enable", atc_enable);
			getPortNet("cfg_clk", cfg_clk);
			getPortNet("cfg_enable", cfg_enable);
			getPortNet("cfg_disable", cfg_disable);
			getPortNet("cfg_rstdcm", cfg_rstdcm);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " +
				e.getMessage());
		}
	}

	/**
	 * Each call passes the current field value as the fallback, so a parameter that was never
	 * changed keeps its default.
	 */
	private void setParameters()
	{
		try {
			c_device_family = getParameter("c_device_family", c_device_family);
			c_data_width = getParameter("c_data_width", c_data_width);
			c_atc_flop = getParameter("c_atc_flop", c_atc_flop);
			c_atc_w = getParameter("c_atc_w", c_atc_w);
			c_atc_m = getParameter("c_atc_m", c_atc_m);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " +
				e.getMessage());
		}
	}

	public void setPortWidths()
	{
		// Parameters are read first because setPorts sizes wr_data from c_data_width; reversing
		// these calls would size it from the stale default.
		setParameters();
		setPorts();
		try {
			setPortWidth("wr_clk", wr_clk);
			setPortWidth("wr_reset", wr_reset);
			setPortWidth("wr_data", wr_data);
			setPortWidth("wr_trigger", wr_trigger);
			setPortWidth("atc_clkin", atc_clkin);
			setPortWidth("atc_rdy", atc_rdy);
			setPortWidth("atc_enable", atc_enable);
			setPortWidth("cfg_clk", cfg_clk);
			setPortWidth("cfg_enable", cfg_enable);
			setPortWidth("cfg_disable", cfg_disable);
			setPortWidth("cfg_rstdcm", cfg_rstdcm);
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " +
				e.getMessage());
		}
	}

	private void setPorts()
	{
		try {
			wr_clk = new base_std_logic_1164.std_logic();
			wr_reset = new base_std_logic_1164.std_logic();
			// The range gives c_data_width bits in descending order.
			wr_data = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(
				new Range(c_data_width - 1, 0, false)).init().resetNdx();
			wr_trigger = new base_std_logic_1164.std_logic();
			atc_clkin = new base_std_logic_1164.std_logic();
			atc_rdy = new base_std_logic_1164.std_logic();
			atc_enable = new base_std_logic_1164.std_logic();
			cfg_clk = new base_std_logic_1164.std_logic();
			cfg_enable = new base_std_logic_1164.std_logic();
			cfg_disable = new base_std_logic_1164.std_logic();
			cfg_rstdcm = new base_std_logic_1164.std_logic();
		} catch(Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " +
				e.getMessage());
		}
	}

	/**
	 * Builds the netlist for the "virtex" structure. It keeps the owner to add nets and children
	 * and to reach its port fields and parameters.
	 */
	static class virtex extends Implementation
	{
		private final ila_cap_atc owner;

		private String targetDeviceFamily;

		base_std_logic_1164.std_logic logic_1;

		base_std_logic_1164.std_logic logic_0;

		base_std_logic_1164.std_logic enable;

		base_std_logic_1164.std_logic enable_dly1;

		base_std_logic_1164.std_logic enable_pulse;

		base_std_logic_1164.std_logic disable_dly1;

		base_std_logic_1164.std_logic disable_pulse;

		base_std_logic_1164.std_logic rstdcm_dly1;

		base_std_logic_1164.std_logic rstdcm_dly2;

		base_std_logic_1164.std_logic atc_en_l;

		base_std_logic_1164.std_logic atc_c_pad;

		base_std_logic_1164.std_logic_vector atc_d_pad;

		virtex(ila_cap_atc owner)
		{
			this.owner = owner;

			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			enable = new base_std_logic_1164.std_logic();
			enable_dly1 = new base_std_logic_1164.std_logic();
			enable_pulse = new base_std_logic_1164.std_logic();
			disable_dly1 = new base_std_logic_1164.std_logic();
			disable_pulse = new base_std_logic_1164.std_logic();
			rstdcm_dly1 = new base_std_logic_1164.std_logic();
			rstdcm_dly2 = new base_std_logic_1164.std_logic();
			atc_en_l = new base_std_logic_1164.std_logic();
			atc_c_pad = new base_std_logic_1164.std_logic();
			// owner.c_atc_w is read when this object is built inside architectureBody, so the
			// width reflects values already loaded by setParameters.
			atc_d_pad = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(
				new Range(owner.c_atc_w - 1, 0, false)).init().resetNdx();
		}

		/**
		 * Registers every internal signal under its name so later getNet calls on these objects
		 * resolve to owner nets.
		 */
		private void addNets()
		{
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

		protected void implementStructure(String architecture)
		{
			
			Sim child;
			
			// Stored but not read again in the shown code.
			targetDeviceFamily = architecture;
			
			// Nets must be added before any getNet call below uses these signals.
			addNets();
			
			BaseSim childBSP = null;

			// Adds a bare child named "pldirv" with placement version 1 and the vector template
			// applied; no nets are connected to it here.
			childBSP = new BaseSim();
			childBSP.setName("pldirv");
			childBSP.setPlacementVersion(1);
			childBSP.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim((BaseSim) childBSP);
			
			// Ties logic_1 to constant '1' so the flops below can take it as an always-high input.
			owner.assign(owner.getNet(logic_1), owner.getNet('1'));
			owner.assign(owner.getNet(logic_0), owner.getNet('0'));
			// Registers cfg_enable into enable_dly1 on wr_clk, with logic_1 on the third input so
			// it loads on every edge.
			child = new FDE(owner.getNet(owner.cfg_enable),
					owner.getNet(owner.wr_clk),
					owner.getNet(logic_1),
					owner.getNet(enable_dly1));
			((BaseSim) child).setName("u_en_d1");
			child.implement(architecture);
			owner.addChildSim(child);
			// 	Create child module with (dout, din, clk);
			// 	Set child generics, c_l2h
			// 	Add the module as a child
			edge_detector edge_detector1 = new edge_detector();
			((com.ellarel.sim.base.ParametricSim)edge_detector1).setName("u_en_p");
			try {
				// The edge detector is configured with c_l2h false before it is added as a child.
				owner.setParameter(edge_detector1, "c_l2h", false);	
			} catch(Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " +
					e.getMessage());
			}
			owner.addChild(edge_detector1, architecture);
			((com.ellarel.sim.base.Sim)edge_detector1).connectNet("dout",owner.getNet(enable_pulse));
			((com.ellarel.sim.base.Sim)edge_detector1).connectNet("din",owner.getNet(enable_dly1));
			((com.ellarel.sim.base.Sim)edge_detector1).connectNet("clk",owner.getNet(owner.wr_clk));
			// Called after the three explicit connections, so only ports left unconnected receive
			// defaults.
			owner.defaultUnconnectedPorts(edge_detector1);
                        

			// Mirrors the enable path: cfg_disable is registered into disable_dly1 and then turned
			// into disable_pulse by a second edge detector.
			child = new FDE(owner.getNet(owner.cfg_disable),
					owner.getNet(owner.wr_clk),
					owner.getNet(logic_1),
					owner.getNet(disable_dly1));
			((BaseSim) child).setName("u_dis_d1");
			child.implement(architecture);
			owner.addChildSim(child);
			// 	Create child module with (dout, din, clk);
			// 	Set child generics, c_l2h
			// 	Add the module as a child
			edge_detector edge_detector2 = new edge_detector();
			((com.ellarel.sim.base.ParametricSim)edge_detector2).setName("u_dis_p");
			try {
				owner.setParameter(edge_detector2, "c_l2h", false);	
			} catch(Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " +
					e.getMessage());
			}
			owner.addChild(edge_detector2, architecture);
			((com.ellarel.sim.base.Sim)edge_detector2).connectNet("dout",owner.getNet(disable_pulse));
			((com.ellarel.sim.base.Sim)edge_detector2).connectNet("din",owner.getNet(disable_dly1));
			((com.ellarel.sim.base.Sim)edge_detector2).connectNet("clk",owner.getNet(owner.wr_clk));
			owner.defaultUnconnectedPorts(edge_detector2);
                        

			// enable feeds back as its own data input, so the flop holds its value; enable_pulse
			// and disable_pulse on the two control inputs set and clear it.
			child = new FDRS(owner.getNet(enable),
					owner.getNet(owner.wr_clk),
					owner.getNet(disable_pulse),
					owner.getNet(enable_pulse),
					owner.getNet(enable));
			((BaseSim) child).setName("u_en");
			child.implement(architecture);
			owner.addChildSim(child);
			// atc_en_l is the inverted enable that goes to the trace port.
			child = new INV(owner.getNet(enable),
					owner.getNet(atc_en_l));
			((BaseSim) child).setName("u_en_l");
			child.implement(architecture);
			owner.addChildSim(child);
			// The atc_enable output port follows the held enable net.
			owner.assign(owner.getNet(owner.atc_enable), owner.getNet(enable));
			// Two flops in series delay cfg_rstdcm by two wr_clk edges before it reaches the trace
			// port as rstdcm_dly2.
			child = new FDE(owner.getNet(owner.cfg_rstdcm),
					owner.getNet(owner.wr_clk),
					owner.getNet(logic_1),
					owner.getNet(rstdcm_dly1));
			((BaseSim) child).setName("u_rstdcm_d1");
			child.implement(architecture);
			owner.addChildSim(child);
			child = new FDE(owner.getNet(rstdcm_dly1),
					owner.getNet(owner.wr_clk),
					owner.getNet(logic_1),
					owner.getNet(rstdcm_dly2));
			((BaseSim) child).setName("u_rstdcm_d2");
			child.implement(architecture);
			owner.addChildSim(child);
			// 	Create child module with (wr_clk, wr_trigger, wr_reset,
			// atc_rdy, atc_en_l, wr_data,
			// 		atc_d_pad, atc_c_pad, atc_clkin,
			// atc_rstdcm);
			// 	Set child generics, c_data_width c_device_family c_atc_m c_atc_w
			// c_atc_flop
			// 	Add the module as a child
			atc_trace_port atc_trace_port1 = new atc_trace_port();
			((com.ellarel.sim.base.ParametricSim)atc_trace_port1).setName("u1");
			// The trace port receives all five owner parameters, so its widths match wr_data and
			// atc_d_pad.
			try {
				owner.setParameter(atc_trace_port1, "c_data_width", owner.c_data_width);	
				owner.setParameter(atc_trace_port1, "c_device_family", owner.c_device_family);	
				owner.setParameter(atc_trace_port1, "c_atc_m", owner.c_atc_m);	
				owner.setParameter(atc_trace_port1, "c_atc_w", owner.c_atc_w);	
				owner.setParameter(atc_trace_port1, "c_atc_flop", owner.c_atc_flop);	
			} catch(Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " +
					e.getMessage());
			}
			// Vector connections below pass each array after resetNdx, which hands over the whole
			// vector rather than one bit.
			owner.addChild(atc_trace_port1, architecture);
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("atc_rstdcm",owner.getNet(rstdcm_dly2));
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("atc_clkin",owner.getNet(owner.atc_clkin));
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("wr_clk",owner.getNet(owner.wr_clk));
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("wr_trigger",owner.getNet(owner.wr_trigger));
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("wr_reset",owner.getNet(owner.wr_reset));
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("atc_rdy",owner.getNet(owner.atc_rdy));
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("atc_en_l",owner.getNet(atc_en_l));
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("wr_data",owner.getNet(((ObjectArray)owner.wr_data).resetNdx()));
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("atc_d_pad",owner.getNet(((ObjectArray)atc_d_pad).resetNdx()));
			((com.ellarel.sim.base.Sim)atc_trace_port1).connectNet("atc_c_pad",owner.getNet(atc_c_pad));
			owner.defaultUnconnectedPorts(atc_trace_port1);
                        

			// 	Create child module with ( pad);
			// 	Add the module as a child
			xopad xopad1 = new xopad();
			((com.ellarel.sim.base.ParametricSim)xopad1).setName("u2");
			// Gives the trace port's clock output atc_c_pad its own pad.
			owner.addChild(xopad1, architecture);
			((com.ellarel.sim.base.Sim)xopad1).connectNet("pad",owner.getNet(atc_c_pad));
			owner.defaultUnconnectedPorts(xopad1);
                        

			// One output pad per trace data bit, from c_atc_w - 1 down to 0
			for (int index = Services.RangeIterator.init(owner.c_atc_w - 1); Services.RangeIterator.more(index,
					owner.c_atc_w - 1, 0, false); index = Services.RangeIterator.next(index, false)) {
				// For the default width of 20, this loop builds children u3/19/dpad down to
				// u3/0/dpad, each tied to the matching atc_d_pad bit selected with setNdx.
				xopad xopad2 = new xopad();
				((com.ellarel.sim.base.ParametricSim)xopad2).setName("u3"+"/"+index+"/"+"dpad");
				owner.addChild(xopad2, architecture);
				((com.ellarel.sim.base.Sim)xopad2).connectNet("pad",owner.getNet(((ObjectArray)atc_d_pad).resetNdx().setNdx(index)));
				owner.defaultUnconnectedPorts(xopad2);
			}
		}
	}
}
