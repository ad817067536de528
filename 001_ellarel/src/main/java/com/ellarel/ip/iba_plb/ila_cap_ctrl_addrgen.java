/*
 * Builds the gate-level netlist of a capture-address generator for a logic-analyzer core,
 * parameterised by five integer parameters. The outer module declares the ports and parameters,
 * sizes the two vector ports from c_data_depth, and binds port nets. It then hands elaboration to
 * the nested virtex implementation. That implementation wires a sample counter and a write
 * counter, three comparators on those counts, an optional two-stage registered address path, and a
 * serial configuration chain. The chain runs from cfg_din through a fixed-length shift structure
 * and each comparator to cfg_dout. Callers must run setPortWidths before architectureBody, because
 * port widths and port objects come from the parameter values read there.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.SRL16E;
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

/**
 * Module whose ports are scalar std_logic signals apart from wcnt and cap_addr, which are vectors
 * W-1 downto 0, where W is cs_pro_package.depth2width(c_data_depth).
 */
public class ila_cap_ctrl_addrgen extends Module
{
	/**
	 * Registers the parameters first so their defaults exist before any override is read. It then
	 * declares each port. The second addPort argument is 1 exactly for the ports the virtex body
	 * drives (scnt_cmp, wcnt, wcnt_hcmp, wcnt_lcmp, cap_addr, cfg_dout), and the third is 0 only
	 * for the two vector ports.
	 */
	public ila_cap_ctrl_addrgen ()
	{
		addParameters();
		addPort("clk",0,1);
		addPort("reset",0,1);
		addPort("trigger",0,1);
		addPort("rewind",0,1);
		addPort("scnt_ce",0,1);
		addPort("scnt_reset",0,1);
		addPort("scnt_cmp",1,1);
		addPort("wcnt",1,0);
		addPort("wcnt_ce",0,1);
		addPort("wcnt_hcmp",1,1);
		addPort("wcnt_lcmp",1,1);
		addPort("cap_addr",1,0);
		addPort("cfg_clk",0,1);
		addPort("cfg_en",0,1);
		addPort("cfg_din",0,1);
		addPort("cfg_dout",1,1);
	}
	/**
	 * Publishes each parameter with its current field value as default and marks it
	 * non-displayable; any failure is printed and rethrown as an ElaborationException so
	 * elaboration stops.
	 */
	protected void addParameters()
	{
		try
		{
			addParam("c_core_type",c_core_type);
			setParamDisplayable("c_core_type",false);
			addParam("c_srl16_type",c_srl16_type);
			setParamDisplayable("c_srl16_type",false);
			addParam("c_use_rpm",c_use_rpm);
			setParamDisplayable("c_use_rpm",false);
			addParam("c_tseq_type",c_tseq_type);
			setParamDisplayable("c_tseq_type",false);
			addParam("c_data_depth",c_data_depth);
			setParamDisplayable("c_data_depth",false);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}
	/**
	 * Resolves the requested architecture name through architectureMaps; an unknown name throws
	 * UnimplementedArchitectureException, and a resolved name other than "virtex" builds nothing.
	 */
	public void architectureBody (String architectureName)
	{
		String implementation = findImplementation(architectureName,architectureMaps);
		if ( implementation == null )
			throw new UnimplementedArchitectureException(this,architectureName);
		// Binds the port objects created in setPorts to the module's nets; this has to happen
		// before the implementation reads owner's port fields while wiring.
		getPortNets();
		if ( implementation.equals("virtex") )
			(new virtex(this)).implementStructure(architectureName);
	}
	/**
	 * Port objects, created by setPorts and read directly by the nested virtex implementation when
	 * it connects children.
	 */
	private base_std_logic_1164.std_logic clk;
	private base_std_logic_1164.std_logic reset;
	private base_std_logic_1164.std_logic trigger;
	private base_std_logic_1164.std_logic rewind;
	private base_std_logic_1164.std_logic scnt_ce;
	private base_std_logic_1164.std_logic scnt_reset;
	private base_std_logic_1164.std_logic scnt_cmp;
	private base_std_logic_1164.std_logic_vector wcnt;
	private base_std_logic_1164.std_logic wcnt_ce;
	private base_std_logic_1164.std_logic wcnt_hcmp;
	private base_std_logic_1164.std_logic wcnt_lcmp;
	private base_std_logic_1164.std_logic_vector cap_addr;
	private base_std_logic_1164.std_logic cfg_clk;
	private base_std_logic_1164.std_logic cfg_en;
	private base_std_logic_1164.std_logic cfg_din;
	private base_std_logic_1164.std_logic cfg_dout;
	/**
	 * Looks up each declared port by name and binds it to its field; the names must match those
	 * passed to addPort in the constructor.
	 */
	private void getPortNets ()
	{
		try
		{
			getPortNet("clk",clk);
			getPortNet("reset",reset);
			getPortNet("trigger",trigger);
			getPortNet("rewind",rewind);
			getPortNet("scnt_ce",scnt_ce);
			getPortNet("scnt_reset",scnt_reset);
			getPortNet("scnt_cmp",scnt_cmp);
			getPortNet("wcnt",wcnt);
			getPortNet("wcnt_ce",wcnt_ce);
			getPortNet("wcnt_hcmp",wcnt_hcmp);
			getPortNet("wcnt_lcmp",wcnt_lcmp);
			getPortNet("cap_addr",cap_addr);
			getPortNet("cfg_clk",cfg_clk);
			getPortNet("cfg_en",cfg_en);
			getPortNet("cfg_din",cfg_din);
			getPortNet("cfg_dout",cfg_dout);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}
	/**
	 * Defaults used when no override is supplied. c_data_depth sets every count-width vector
	 * through depth2width. c_srl16_type, c_tseq_type and c_core_type choose which subcircuits
	 * virtex instantiates.
	 */
	private int c_core_type = 2;
	private int c_srl16_type = 2;
	private int c_use_rpm = 0;
	private int c_tseq_type = 0;
	private int c_data_depth = 512;
	/**
	 * Replaces each default with the value supplied for this instance, keeping the default when
	 * none is given as the second argument to getParameter.
	 */
	private void setParameters ()
	{
		try
		{
			c_core_type = getParameter("c_core_type",c_core_type);
			c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
			c_use_rpm = getParameter("c_use_rpm",c_use_rpm);
			c_tseq_type = getParameter("c_tseq_type",c_tseq_type);
			c_data_depth = getParameter("c_data_depth",c_data_depth);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}
	/**
	 * Elaboration step that must run before architectureBody. It reads parameters, builds port
	 * objects at their final widths, then reports each width to the module.
	 */
	public void setPortWidths ()
	{
		// Parameters are read first because setPorts sizes wcnt and cap_addr from c_data_depth;
		// reversing the two calls would size them from the default depth of 512.
		setParameters();
		setPorts();
		try
		{
			setPortWidth("clk",clk);
			setPortWidth("reset",reset);
			setPortWidth("trigger",trigger);
			setPortWidth("rewind",rewind);
			setPortWidth("scnt_ce",scnt_ce);
			setPortWidth("scnt_reset",scnt_reset);
			setPortWidth("scnt_cmp",scnt_cmp);
			setPortWidth("wcnt",wcnt);
			setPortWidth("wcnt_ce",wcnt_ce);
			setPortWidth("wcnt_hcmp",wcnt_hcmp);
			setPortWidth("wcnt_lcmp",wcnt_lcmp);
			setPortWidth("cap_addr",cap_addr);
			setPortWidth("cfg_clk",cfg_clk);
			setPortWidth("cfg_en",cfg_en);
			setPortWidth("cfg_din",cfg_din);
			setPortWidth("cfg_dout",cfg_dout);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}
	/**
	 * Creates fresh port objects; wcnt and cap_addr get range W-1 downto 0, so both vectors always
	 * share the width the internal counters use.
	 */
	private void setPorts ()
	{
		try
		{
			clk = new base_std_logic_1164.std_logic();
			reset = new base_std_logic_1164.std_logic();
			trigger = new base_std_logic_1164.std_logic();
			rewind = new base_std_logic_1164.std_logic();
			scnt_ce = new base_std_logic_1164.std_logic();
			scnt_reset = new base_std_logic_1164.std_logic();
			scnt_cmp = new base_std_logic_1164.std_logic();
			wcnt = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((cs_pro_package.depth2width(c_data_depth) - 1),0,false)).init().resetNdx();
			wcnt_ce = new base_std_logic_1164.std_logic();
			wcnt_hcmp = new base_std_logic_1164.std_logic();
			wcnt_lcmp = new base_std_logic_1164.std_logic();
			cap_addr = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((cs_pro_package.depth2width(c_data_depth) - 1),0,false)).init().resetNdx();
			cfg_clk = new base_std_logic_1164.std_logic();
			cfg_en = new base_std_logic_1164.std_logic();
			cfg_din = new base_std_logic_1164.std_logic();
			cfg_dout = new base_std_logic_1164.std_logic();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}
	/**
	 * Name table consulted by findImplementation; "virtex" is the only implementation name it
	 * contains.
	 */
	private static String [] architectureMaps = 
	{
		"virtex"
		,"virtex"
	};
	/**
	 * Structural body that owns the internal nets and instantiates every primitive and child
	 * module into owner. It reaches owner's private ports and parameters directly.
	 */
	static class virtex extends Implementation
	{
		virtex (ila_cap_ctrl_addrgen owner)
		{
			this.owner = owner;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			// Count-path nets are W bits wide, matching wcnt and cap_addr, so that whole-vector
			// connections between counters, comparators and ports line up.
			iwcnt = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth) - 1),0,false)).init().resetNdx();
			iscnt = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth) - 1),0,false)).init().resetNdx();
			iscnt_load = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth) - 1),0,false)).init().resetNdx();
			cap_addr_sel = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth) - 1),0,false)).init().resetNdx();
			cap_addr_next = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth) - 1),0,false)).init().resetNdx();
			icap_addr = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth) - 1),0,false)).init().resetNdx();
			// Five single-bit links of the configuration chain. Bit 0 feeds the first comparator,
			// bits 1–4 join the comparators and the two LUT2 gates, and the last comparator drives
			// cfg_dout directly.
			cfg_data = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4,0,false)).init().resetNdx();
			// Thirty-three elements, 32 downto 0, so the longest flop chain (32 flops) can use
			// indices 0 through 32.
			cfg_data_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(32,0,false)).init().resetNdx();
		}
		private final ila_cap_ctrl_addrgen owner;
		/**
		 * Architecture name passed on to every child's implement or addChild call during
		 * implementStructure.
		 */
		private String targetDeviceFamily;
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic_vector iwcnt;
		base_std_logic_1164.std_logic_vector iscnt;
		base_std_logic_1164.std_logic_vector iscnt_load;
		base_std_logic_1164.std_logic_vector cap_addr_sel;
		base_std_logic_1164.std_logic_vector cap_addr_next;
		base_std_logic_1164.std_logic_vector icap_addr;
		base_std_logic_1164.std_logic_vector cfg_data;
		base_std_logic_1164.std_logic_vector cfg_data_vec;
		/**
		 * Registers each internal net with owner by name so later getNet calls on these fields
		 * resolve.
		 */
		private void addNets ()
		{
			owner.addNet("logic_1",logic_1);
			owner.addNet("logic_0",logic_0);
			owner.addNet("iwcnt",iwcnt);
			owner.addNet("iscnt",iscnt);
			owner.addNet("iscnt_load",iscnt_load);
			owner.addNet("cap_addr_sel",cap_addr_sel);
			owner.addNet("cap_addr_next",cap_addr_next);
			owner.addNet("icap_addr",icap_addr);
			owner.addNet("cfg_data",cfg_data);
			owner.addNet("cfg_data_vec",cfg_data_vec);
		}
		/**
		 * Builds the whole structure in one pass, with the configuration chain wired first. Each
		 * branch below is chosen from W, c_srl16_type, c_tseq_type or c_core_type. Every pair of
		 * conditions on the same parameter is complementary, so exactly one counter and one
		 * shift-register variant are built per count.
		 */
		protected void implementStructure (String architectureName)
		{
			targetDeviceFamily = architectureName;
			addNets();
			// Adds a BaseSim child named "pldirv" with placement version 1 and a vector placement
			// template applied before it is attached to owner.
			BaseSim sim = new BaseSim();
			sim.setName("pldirv");
			sim.setPlacementVersion(1);
			sim.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(sim);
			// Ties logic_1 and logic_0 to constant '1' and '0'; these drive shift-register address
			// pins and the extcap address bits.
			owner.assign(owner.getNet(logic_1),owner.getNet('1'));
			owner.assign(owner.getNet(logic_0),owner.getNet('0'));
			// Serial configuration data enters at element 0 of cfg_data_vec, the head of the flop
			// chain.
			owner.assign(owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((0))),owner.getNet(owner.cfg_din));
			// Five mutually exclusive branches by W (1–16, 17–20, 21–24, 25–28, 29–32). In each,
			// flip-flops plus a shift-register tap give 32 stages from cfg_din to cfg_data[0]; for
			// a W outside 1..32 none of them applies.
			if ( Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 0)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 16)) )
			{
				// Sixteen FDE flops shift cfg_data_vec element N into N+1 on cfg_clk while cfg_en
				// is high. This happens for any W in this range, so W=10 still gets 16 flops.
				for ( int N_64k_to_64kNdx = Services.RangeIterator.init((0)); Services.RangeIterator.more(N_64k_to_64kNdx,(0),(15),true); N_64k_to_64kNdx = Services.RangeIterator.next(N_64k_to_64kNdx,true) )
				{
					FDE N_64k_to_64kLabel = new FDE(owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx(N_64k_to_64kNdx)),owner.getNet(owner.cfg_clk),owner.getNet(owner.cfg_en),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((N_64k_to_64kNdx + 1))));
					N_64k_to_64kLabel.setName(("i_0_to_64k/f_sel/").concat((Services.to_String(N_64k_to_64kNdx)).concat(("/").concat("u_sel"))));
					N_64k_to_64kLabel.implement(targetDeviceFamily);
					owner.addChildSim(N_64k_to_64kLabel);
				}
				// The c_srl16_type != 0 and == 0 tests pick exactly one of SRL16E or xsrl16e for
				// the tail of the chain.
				if ( Services.to_boolean(owner.c_srl16_type != (0)) )
				{
					// An SRL16E preloaded with zeros shifts element 16 in under cfg_en/cfg_clk and
					// outputs onto cfg_data[0]. Address lines all at logic_1 select address 15,
					// i.e. 16 stages, so 16 flops plus 16 stages totals 32.
					SRL16E i_srlLabel = new SRL16E(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((16))),owner.getNet(owner.cfg_en),owner.getNet(owner.cfg_clk),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))));
					i_srlLabel.setName("i_0_to_64k/i_srl/u_selx");
					i_srlLabel.implement(targetDeviceFamily);
					owner.addChildSim(i_srlLabel);
				}
				// Same tail built from xsrl16e with named pins; a3..a0 all at logic_1 mirror the
				// SRL16E address 15.
				if ( Services.to_boolean(owner.c_srl16_type == (0)) )
				{
					xsrl16e i_xsrlLabel = new xsrl16e();
					i_xsrlLabel.setName("i_0_to_64k/i_xsrl/u_selx");
					owner.addChild(i_xsrlLabel,targetDeviceFamily);
					i_xsrlLabel.connectNet("a2",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("a1",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("a0",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("q",owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))));
					i_xsrlLabel.connectNet("ce",owner.getNet(owner.cfg_en));
					i_xsrlLabel.connectNet("clk",owner.getNet(owner.cfg_clk));
					i_xsrlLabel.connectNet("d",owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((16))));
					i_xsrlLabel.connectNet("a3",owner.getNet(logic_1));
					// Gives every xsrl16e pin not connected above its default value.
					if ( true ) owner.defaultUnconnectedPorts(i_xsrlLabel);
				}
			}
			// Twenty flops, then a shift register whose address pins a3..a0 read 1,0,1,1 (address
			// 11, 12 stages), so 20 + 12 = 32 stages.
			if ( Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 16)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 20)) )
			{
				for ( int N_64k_to_1mNdx = Services.RangeIterator.init((0)); Services.RangeIterator.more(N_64k_to_1mNdx,(0),(19),true); N_64k_to_1mNdx = Services.RangeIterator.next(N_64k_to_1mNdx,true) )
				{
					FDE N_64k_to_1mLabel = new FDE(owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx(N_64k_to_1mNdx)),owner.getNet(owner.cfg_clk),owner.getNet(owner.cfg_en),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((N_64k_to_1mNdx + 1))));
					N_64k_to_1mLabel.setName(("i_64k_to_1m/f_sel/").concat((Services.to_String(N_64k_to_1mNdx)).concat(("/").concat("u_sel"))));
					N_64k_to_1mLabel.implement(targetDeviceFamily);
					owner.addChildSim(N_64k_to_1mLabel);
				}
				if ( Services.to_boolean(owner.c_srl16_type != (0)) )
				{
					// Same address as the xsrl16e variant: the third address argument is logic_0,
					// matching a2 tied low below.
					SRL16E i_srlLabel = new SRL16E(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((20))),owner.getNet(owner.cfg_en),owner.getNet(owner.cfg_clk),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_1),owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))));
					i_srlLabel.setName("i_64k_to_1m/i_srl/u_selx");
					i_srlLabel.implement(targetDeviceFamily);
					owner.addChildSim(i_srlLabel);
				}
				if ( Services.to_boolean(owner.c_srl16_type == (0)) )
				{
					xsrl16e i_xsrlLabel = new xsrl16e();
					i_xsrlLabel.setName("i_64k_to_1m/i_xsrl/u_selx");
					owner.addChild(i_xsrlLabel,targetDeviceFamily);
					i_xsrlLabel.connectNet("a2",owner.getNet(logic_0));
					i_xsrlLabel.connectNet("a1",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("a0",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("q",owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))));
					i_xsrlLabel.connectNet("ce",owner.getNet(owner.cfg_en));
					i_xsrlLabel.connectNet("clk",owner.getNet(owner.cfg_clk));
					i_xsrlLabel.connectNet("d",owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((20))));
					i_xsrlLabel.connectNet("a3",owner.getNet(logic_1));
					if ( true ) owner.defaultUnconnectedPorts(i_xsrlLabel);
				}
			}
			// Twenty-four flops, then address pins a3..a0 at 0,1,1,1 (address 7, 8 stages), again
			// giving 24 + 8 = 32 stages.
			if ( Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 20)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 24)) )
			{
				for ( int N_1m_to_16mNdx = Services.RangeIterator.init((0)); Services.RangeIterator.more(N_1m_to_16mNdx,(0),(23),true); N_1m_to_16mNdx = Services.RangeIterator.next(N_1m_to_16mNdx,true) )
				{
					FDE N_1m_to_16mLabel = new FDE(owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx(N_1m_to_16mNdx)),owner.getNet(owner.cfg_clk),owner.getNet(owner.cfg_en),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((N_1m_to_16mNdx + 1))));
					N_1m_to_16mLabel.setName(("i_1m_to_16m/f_sel/").concat((Services.to_String(N_1m_to_16mNdx)).concat(("/").concat("u_sel"))));
					N_1m_to_16mLabel.implement(targetDeviceFamily);
					owner.addChildSim(N_1m_to_16mLabel);
				}
				if ( Services.to_boolean(owner.c_srl16_type != (0)) )
				{
					SRL16E i_srlLabel = new SRL16E(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((24))),owner.getNet(owner.cfg_en),owner.getNet(owner.cfg_clk),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))));
					i_srlLabel.setName("i_1m_to_16m/i_srl/u_selx");
					i_srlLabel.implement(targetDeviceFamily);
					owner.addChildSim(i_srlLabel);
				}
				if ( Services.to_boolean(owner.c_srl16_type == (0)) )
				{
					xsrl16e i_xsrlLabel = new xsrl16e();
					i_xsrlLabel.setName("i_1m_to_16m/i_xsrl/u_selx");
					owner.addChild(i_xsrlLabel,targetDeviceFamily);
					i_xsrlLabel.connectNet("a2",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("a1",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("a0",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("q",owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))));
					i_xsrlLabel.connectNet("ce",owner.getNet(owner.cfg_en));
					i_xsrlLabel.connectNet("clk",owner.getNet(owner.cfg_clk));
					i_xsrlLabel.connectNet("d",owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((24))));
					i_xsrlLabel.connectNet("a3",owner.getNet(logic_0));
					if ( true ) owner.defaultUnconnectedPorts(i_xsrlLabel);
				}
			}
			// Twenty-eight flops, then address pins a3..a0 at 0,0,1,1 (address 3, 4 stages), so 28
			// + 4 = 32 stages.
			if ( Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 24)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 28)) )
			{
				for ( int N_16m_to_256mNdx = Services.RangeIterator.init((0)); Services.RangeIterator.more(N_16m_to_256mNdx,(0),(27),true); N_16m_to_256mNdx = Services.RangeIterator.next(N_16m_to_256mNdx,true) )
				{
					FDE N_16m_to_256mLabel = new FDE(owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx(N_16m_to_256mNdx)),owner.getNet(owner.cfg_clk),owner.getNet(owner.cfg_en),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((N_16m_to_256mNdx + 1))));
					N_16m_to_256mLabel.setName(("i_16m_to_256m/f_sel/").concat((Services.to_String(N_16m_to_256mNdx)).concat(("/").concat("u_sel"))));
					N_16m_to_256mLabel.implement(targetDeviceFamily);
					owner.addChildSim(N_16m_to_256mLabel);
				}
				if ( Services.to_boolean(owner.c_srl16_type != (0)) )
				{
					SRL16E i_srlLabel = new SRL16E(Services.to_String("0000000000000000"),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((28))),owner.getNet(owner.cfg_en),owner.getNet(owner.cfg_clk),owner.getNet(logic_1),owner.getNet(logic_1),owner.getNet(logic_0),owner.getNet(logic_0),owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))));
					i_srlLabel.setName("i_16m_to_256m/i_srl/u_selx");
					i_srlLabel.implement(targetDeviceFamily);
					owner.addChildSim(i_srlLabel);
				}
				if ( Services.to_boolean(owner.c_srl16_type == (0)) )
				{
					xsrl16e i_xsrlLabel = new xsrl16e();
					i_xsrlLabel.setName("i_16m_to_256m/i_xsrl/u_selx");
					owner.addChild(i_xsrlLabel,targetDeviceFamily);
					i_xsrlLabel.connectNet("a2",owner.getNet(logic_0));
					i_xsrlLabel.connectNet("a1",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("a0",owner.getNet(logic_1));
					i_xsrlLabel.connectNet("q",owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))));
					i_xsrlLabel.connectNet("ce",owner.getNet(owner.cfg_en));
					i_xsrlLabel.connectNet("clk",owner.getNet(owner.cfg_clk));
					i_xsrlLabel.connectNet("d",owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((28))));
					i_xsrlLabel.connectNet("a3",owner.getNet(logic_0));
					if ( true ) owner.defaultUnconnectedPorts(i_xsrlLabel);
				}
			}
			// With 32 flops the chain already has 32 stages, so no shift register is added; the
			// last element drives cfg_data[0] directly.
			if ( Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 28)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 32)) )
			{
				for ( int N_256m_to_4gNdx = Services.RangeIterator.init((0)); Services.RangeIterator.more(N_256m_to_4gNdx,(0),(31),true); N_256m_to_4gNdx = Services.RangeIterator.next(N_256m_to_4gNdx,true) )
				{
					FDE N_256m_to_4gLabel = new FDE(owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx(N_256m_to_4gNdx)),owner.getNet(owner.cfg_clk),owner.getNet(owner.cfg_en),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((N_256m_to_4gNdx + 1))));
					N_256m_to_4gLabel.setName(("i_256m_to_4g/f_sel/").concat((Services.to_String(N_256m_to_4gNdx)).concat(("/").concat("u_sel"))));
					N_256m_to_4gLabel.implement(targetDeviceFamily);
					owner.addChildSim(N_256m_to_4gLabel);
				}
				owner.assign(owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((32))));
			}
			// Address-path block, guarded by Services.operate(36, …) applied to the test
			// c_core_type ∈ {6,7,8}. The extcap block below applies the same test without operate.
			if ( Services.operate(36,Services.to_boolean(Services.to_boolean((owner.c_core_type == (6))) || Services.to_boolean((owner.c_core_type == (7)))) || Services.to_boolean((owner.c_core_type == (8)))) )
			{
				for ( int intcapNdx = Services.RangeIterator.init((0)); Services.RangeIterator.more(intcapNdx,(0),(cs_pro_package.depth2width(owner.c_data_depth) - 1),true); intcapNdx = Services.RangeIterator.next(intcapNdx,true) )
				{
					// Bit i of the address select is tapped from chain element i+1, so select bits
					// sit at fixed positions of the shifted configuration word. For example, W=9
					// uses elements 1 through 9.
					owner.assign(owner.getNet(((ObjectArray) cap_addr_sel).resetNdx().setNdx(intcapNdx)),owner.getNet(((ObjectArray) cfg_data_vec).resetNdx().setNdx((intcapNdx + 1))));
					// Per-bit LUT3 combining bit i of iwcnt, iscnt and cap_addr_sel according to
					// its init string into cap_addr_next[i].
					LUT3 f_cap_addrLabel = new LUT3(Services.to_String("11001010"),owner.getNet(((ObjectArray) iwcnt).resetNdx().setNdx(intcapNdx)),owner.getNet(((ObjectArray) iscnt).resetNdx().setNdx(intcapNdx)),owner.getNet(((ObjectArray) cap_addr_sel).resetNdx().setNdx(intcapNdx)),owner.getNet(((ObjectArray) cap_addr_next).resetNdx().setNdx(intcapNdx)));
					f_cap_addrLabel.setName(("i_intcap/f_cap_addr/").concat((Services.to_String(intcapNdx)).concat(("/").concat("u_cap_addr_mux"))));
					f_cap_addrLabel.implement(targetDeviceFamily);
					owner.addChildSim(f_cap_addrLabel);
					// Two FDR stages on clk with synchronous reset (cap_addr_next → icap_addr →
					// cap_addr), so cap_addr follows the LUT3 output two clk cycles later and
					// clears on reset.
					FDR f_cap_addrLabel0 = new FDR(owner.getNet(((ObjectArray) cap_addr_next).resetNdx().setNdx(intcapNdx)),owner.getNet(owner.clk),owner.getNet(owner.reset),owner.getNet(((ObjectArray) icap_addr).resetNdx().setNdx(intcapNdx)));
					f_cap_addrLabel0.setName(("i_intcap/f_cap_addr/").concat((Services.to_String(intcapNdx)).concat(("/").concat("u_icap_addr"))));
					f_cap_addrLabel0.implement(targetDeviceFamily);
					owner.addChildSim(f_cap_addrLabel0);
					FDR f_cap_addrLabel1 = new FDR(owner.getNet(((ObjectArray) icap_addr).resetNdx().setNdx(intcapNdx)),owner.getNet(owner.clk),owner.getNet(owner.reset),owner.getNet(((ObjectArray) owner.cap_addr).resetNdx().setNdx(intcapNdx)));
					f_cap_addrLabel1.setName(("i_intcap/f_cap_addr/").concat((Services.to_String(intcapNdx)).concat(("/").concat("u_cap_addr"))));
					f_cap_addrLabel1.implement(targetDeviceFamily);
					owner.addChildSim(f_cap_addrLabel1);
				}
			}
			// When c_core_type is 6, 7 or 8 every bit of cap_addr is tied to logic_0.
			if ( Services.to_boolean(Services.to_boolean(Services.to_boolean((owner.c_core_type == (6))) || Services.to_boolean((owner.c_core_type == (7)))) || Services.to_boolean((owner.c_core_type == (8)))) )
			{
				for ( int extcapNdx = Services.RangeIterator.init((0)); Services.RangeIterator.more(extcapNdx,(0),(cs_pro_package.depth2width(owner.c_data_depth) - 1),true); extcapNdx = Services.RangeIterator.next(extcapNdx,true) )
					owner.assign(owner.getNet(((ObjectArray) owner.cap_addr).resetNdx().setNdx(extcapNdx)),owner.getNet(logic_0));
			}
			// Sample counter without the rewind register: a plain counter reset by scnt_reset, or,
			// when c_srl16_type is 1, a zpcounter with scnt_reset on ze and cfg_en on pre. Either
			// way it counts on scnt_ce into iscnt.
			if ( Services.to_boolean(owner.c_tseq_type != (2)) )
			{
				if ( Services.to_boolean(owner.c_srl16_type != (1)) )
				{
					counter i_srlt_ne_1Label = new counter();
					i_srlt_ne_1Label.setName("i_no_tseq/i_srlt_ne_1/u_scnt");
					try
					{
						owner.setParameter(i_srlt_ne_1Label,"width",cs_pro_package.depth2width(owner.c_data_depth));
					}
					catch ( Exception e )
					{
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_srlt_ne_1Label,targetDeviceFamily);
					i_srlt_ne_1Label.connectNet("r",owner.getNet(owner.scnt_reset));
					i_srlt_ne_1Label.connectNet("q",owner.getNet(((ObjectArray) iscnt).resetNdx()));
					i_srlt_ne_1Label.connectNet("ce",owner.getNet(owner.scnt_ce));
					i_srlt_ne_1Label.connectNet("c",owner.getNet(owner.clk));
					if ( true ) owner.defaultUnconnectedPorts(i_srlt_ne_1Label);
				}
				if ( Services.to_boolean(owner.c_srl16_type == (1)) )
				{
					zpcounter i_srlt_eq_1Label = new zpcounter();
					i_srlt_eq_1Label.setName("i_no_tseq/i_srlt_eq_1/u_scnt");
					try
					{
						owner.setParameter(i_srlt_eq_1Label,"width",cs_pro_package.depth2width(owner.c_data_depth));
					}
					catch ( Exception e )
					{
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_srlt_eq_1Label,targetDeviceFamily);
					i_srlt_eq_1Label.connectNet("q",owner.getNet(((ObjectArray) iscnt).resetNdx()));
					i_srlt_eq_1Label.connectNet("pre",owner.getNet(owner.cfg_en));
					i_srlt_eq_1Label.connectNet("ce",owner.getNet(owner.scnt_ce));
					i_srlt_eq_1Label.connectNet("ze",owner.getNet(owner.scnt_reset));
					i_srlt_eq_1Label.connectNet("c",owner.getNet(owner.clk));
					if ( true ) owner.defaultUnconnectedPorts(i_srlt_eq_1Label);
				}
			}
			// Sample counter with rewind support: a register bank holds a copy of iscnt, and a
			// loadable counter takes that copy back on rewind.
			if ( Services.to_boolean(owner.c_tseq_type == (2)) )
			{
				for ( int f_rewNdx = Services.RangeIterator.init((0)); Services.RangeIterator.more(f_rewNdx,(0),(cs_pro_package.depth2width(owner.c_data_depth) - 1),true); f_rewNdx = Services.RangeIterator.next(f_rewNdx,true) )
				{
					// Per-bit FDRE on clk copies iscnt[i] into iscnt_load[i], with trigger on the
					// enable position and scnt_reset on the reset position, keeping the count seen
					// at trigger.
					FDRE f_rewLabel = new FDRE(owner.getNet(((ObjectArray) iscnt).resetNdx().setNdx(f_rewNdx)),owner.getNet(owner.clk),owner.getNet(owner.trigger),owner.getNet(owner.scnt_reset),owner.getNet(((ObjectArray) iscnt_load).resetNdx().setNdx(f_rewNdx)));
					f_rewLabel.setName(("i_yes_tseq/f_rew/").concat((Services.to_String(f_rewNdx)).concat(("/").concat("u_rew"))));
					f_rewLabel.implement(targetDeviceFamily);
					owner.addChildSim(f_rewLabel);
				}
				// Loadable counter whose d input is iscnt_load and whose le input is rewind, so
				// the held trigger count is what it can reload; scnt_reset goes to r.
				if ( Services.to_boolean(owner.c_srl16_type != (1)) )
				{
					lcounter i_srlt_ne_1Label = new lcounter();
					i_srlt_ne_1Label.setName("i_yes_tseq/i_srlt_ne_1/u_scnt");
					try
					{
						owner.setParameter(i_srlt_ne_1Label,"width",cs_pro_package.depth2width(owner.c_data_depth));
					}
					catch ( Exception e )
					{
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_srlt_ne_1Label,targetDeviceFamily);
					i_srlt_ne_1Label.connectNet("le",owner.getNet(owner.rewind));
					i_srlt_ne_1Label.connectNet("r",owner.getNet(owner.scnt_reset));
					i_srlt_ne_1Label.connectNet("q",owner.getNet(((ObjectArray) iscnt).resetNdx()));
					i_srlt_ne_1Label.connectNet("ce",owner.getNet(owner.scnt_ce));
					i_srlt_ne_1Label.connectNet("d",owner.getNet(((ObjectArray) iscnt_load).resetNdx()));
					i_srlt_ne_1Label.connectNet("c",owner.getNet(owner.clk));
					if ( true ) owner.defaultUnconnectedPorts(i_srlt_ne_1Label);
				}
				// Loadable zpcounter variant for c_srl16_type 1, wired like the plain one but with
				// scnt_reset on ze and cfg_en on pre.
				if ( Services.to_boolean(owner.c_srl16_type == (1)) )
				{
					lzpcounter i_srlt_eq_1Label = new lzpcounter();
					i_srlt_eq_1Label.setName("i_yes_tseq/i_srlt_eq_1/u_scnt");
					try
					{
						owner.setParameter(i_srlt_eq_1Label,"width",cs_pro_package.depth2width(owner.c_data_depth));
					}
					catch ( Exception e )
					{
						e.printStackTrace();
						throw new ElaborationException("Setting generic parameters: " + e.getMessage());
					}
					owner.addChild(i_srlt_eq_1Label,targetDeviceFamily);
					i_srlt_eq_1Label.connectNet("le",owner.getNet(owner.rewind));
					i_srlt_eq_1Label.connectNet("q",owner.getNet(((ObjectArray) iscnt).resetNdx()));
					i_srlt_eq_1Label.connectNet("pre",owner.getNet(owner.cfg_en));
					i_srlt_eq_1Label.connectNet("ce",owner.getNet(owner.scnt_ce));
					i_srlt_eq_1Label.connectNet("d",owner.getNet(((ObjectArray) iscnt_load).resetNdx()));
					i_srlt_eq_1Label.connectNet("ze",owner.getNet(owner.scnt_reset));
					i_srlt_eq_1Label.connectNet("c",owner.getNet(owner.clk));
					if ( true ) owner.defaultUnconnectedPorts(i_srlt_eq_1Label);
				}
			}
			// Comparator on the W-bit sample count, driving scnt_cmp, with no input or output
			// register. It is the first configurable stage after the shift chain.
			ila_match_gand u_scnt_cmpLabel = new ila_match_gand();
			u_scnt_cmpLabel.setName("u_scnt_cmp");
			try
			{
				owner.setParameter(u_scnt_cmpLabel,"c_din_width",cs_pro_package.depth2width(owner.c_data_depth));
				owner.setParameter(u_scnt_cmpLabel,"c_use_rpm",owner.c_use_rpm);
				owner.setParameter(u_scnt_cmpLabel,"c_srl16_type",owner.c_srl16_type);
				owner.setParameter(u_scnt_cmpLabel,"c_use_output_reg",(0));
				owner.setParameter(u_scnt_cmpLabel,"c_use_input_reg",(0));
			}
			catch ( Exception e )
			{
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_scnt_cmpLabel,targetDeviceFamily);
			u_scnt_cmpLabel.connectNet("dout",owner.getNet(owner.scnt_cmp));
			// Sits between cfg_data[0] and cfg_data[1], so its configuration bits are shifted in
			// immediately after the 32 chain stages.
			u_scnt_cmpLabel.connectNet("cfg_din",owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((0))));
			u_scnt_cmpLabel.connectNet("cfg_dout",owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((1))));
			u_scnt_cmpLabel.connectNet("cfg_en",owner.getNet(owner.cfg_en));
			u_scnt_cmpLabel.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
			u_scnt_cmpLabel.connectNet("reset",owner.getNet(owner.reset));
			u_scnt_cmpLabel.connectNet("din",owner.getNet(((ObjectArray) iscnt).resetNdx()));
			u_scnt_cmpLabel.connectNet("clk",owner.getNet(owner.clk));
			if ( true ) owner.defaultUnconnectedPorts(u_scnt_cmpLabel);
			// LUT2 combining cfg_data[1] with cfg_en according to its init string to produce
			// cfg_data[2], the configuration input of the high write-count comparator.
			LUT2 u_brk0Label = new LUT2(Services.to_String("1000"),owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((1))),owner.getNet(owner.cfg_en),owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((2))));
			u_brk0Label.setName("u_brk0");
			u_brk0Label.implement(targetDeviceFamily);
			owner.addChildSim(u_brk0Label);
			// Write counter on iwcnt, counting on wcnt_ce and cleared by reset. The zpcounter
			// variant, chosen when c_srl16_type is 1, also takes cfg_en on pre.
			if ( Services.to_boolean(owner.c_srl16_type != (1)) )
			{
				counter i_srlt_ne_1Label = new counter();
				i_srlt_ne_1Label.setName("i_srlt_ne_1/u_wcnt");
				try
				{
					owner.setParameter(i_srlt_ne_1Label,"width",cs_pro_package.depth2width(owner.c_data_depth));
				}
				catch ( Exception e )
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_srlt_ne_1Label,targetDeviceFamily);
				i_srlt_ne_1Label.connectNet("r",owner.getNet(owner.reset));
				i_srlt_ne_1Label.connectNet("q",owner.getNet(((ObjectArray) iwcnt).resetNdx()));
				i_srlt_ne_1Label.connectNet("ce",owner.getNet(owner.wcnt_ce));
				i_srlt_ne_1Label.connectNet("c",owner.getNet(owner.clk));
				if ( true ) owner.defaultUnconnectedPorts(i_srlt_ne_1Label);
			}
			if ( Services.to_boolean(owner.c_srl16_type == (1)) )
			{
				zpcounter i_srlt_eq_1Label = new zpcounter();
				i_srlt_eq_1Label.setName("i_srlt_eq_1/u_wcnt");
				try
				{
					owner.setParameter(i_srlt_eq_1Label,"width",cs_pro_package.depth2width(owner.c_data_depth));
				}
				catch ( Exception e )
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_srlt_eq_1Label,targetDeviceFamily);
				i_srlt_eq_1Label.connectNet("q",owner.getNet(((ObjectArray) iwcnt).resetNdx()));
				i_srlt_eq_1Label.connectNet("pre",owner.getNet(owner.cfg_en));
				i_srlt_eq_1Label.connectNet("ce",owner.getNet(owner.wcnt_ce));
				i_srlt_eq_1Label.connectNet("ze",owner.getNet(owner.reset));
				i_srlt_eq_1Label.connectNet("c",owner.getNet(owner.clk));
				if ( true ) owner.defaultUnconnectedPorts(i_srlt_eq_1Label);
			}
			// The wcnt port exposes the internal write count, which also feeds both write-count
			// comparators and the address LUTs.
			owner.assign(owner.getNet(((ObjectArray) owner.wcnt).resetNdx()),owner.getNet(((ObjectArray) iwcnt).resetNdx()));
			// Comparator on iwcnt driving wcnt_hcmp; configuration enters on cfg_data[2] and
			// leaves on cfg_data[3].
			ila_match_gand u_wcnt_hcmpLabel = new ila_match_gand();
			u_wcnt_hcmpLabel.setName("u_wcnt_hcmp");
			try
			{
				owner.setParameter(u_wcnt_hcmpLabel,"c_din_width",cs_pro_package.depth2width(owner.c_data_depth));
				owner.setParameter(u_wcnt_hcmpLabel,"c_use_rpm",owner.c_use_rpm);
				owner.setParameter(u_wcnt_hcmpLabel,"c_srl16_type",owner.c_srl16_type);
				owner.setParameter(u_wcnt_hcmpLabel,"c_use_output_reg",(0));
				owner.setParameter(u_wcnt_hcmpLabel,"c_use_input_reg",(0));
			}
			catch ( Exception e )
			{
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_wcnt_hcmpLabel,targetDeviceFamily);
			u_wcnt_hcmpLabel.connectNet("dout",owner.getNet(owner.wcnt_hcmp));
			u_wcnt_hcmpLabel.connectNet("cfg_din",owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((2))));
			u_wcnt_hcmpLabel.connectNet("cfg_dout",owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((3))));
			u_wcnt_hcmpLabel.connectNet("cfg_en",owner.getNet(owner.cfg_en));
			u_wcnt_hcmpLabel.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
			u_wcnt_hcmpLabel.connectNet("reset",owner.getNet(owner.reset));
			u_wcnt_hcmpLabel.connectNet("din",owner.getNet(((ObjectArray) iwcnt).resetNdx()));
			u_wcnt_hcmpLabel.connectNet("clk",owner.getNet(owner.clk));
			if ( true ) owner.defaultUnconnectedPorts(u_wcnt_hcmpLabel);
			// Second LUT2 link, combining cfg_data[3] with cfg_en into cfg_data[4] for the last
			// comparator.
			LUT2 u_brk1Label = new LUT2(Services.to_String("1000"),owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((3))),owner.getNet(owner.cfg_en),owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((4))));
			u_brk1Label.setName("u_brk1");
			u_brk1Label.implement(targetDeviceFamily);
			owner.addChildSim(u_brk1Label);
			// Last comparator on iwcnt driving wcnt_lcmp. Its configuration output is the module's
			// cfg_dout, so the serial path ends after the chain, u_scnt_cmp, u_wcnt_hcmp and this
			// stage, in that order.
			ila_match_gand u_wcnt_lcmpLabel = new ila_match_gand();
			u_wcnt_lcmpLabel.setName("u_wcnt_lcmp");
			try
			{
				owner.setParameter(u_wcnt_lcmpLabel,"c_din_width",cs_pro_package.depth2width(owner.c_data_depth));
				owner.setParameter(u_wcnt_lcmpLabel,"c_use_rpm",owner.c_use_rpm);
				owner.setParameter(u_wcnt_lcmpLabel,"c_srl16_type",owner.c_srl16_type);
				owner.setParameter(u_wcnt_lcmpLabel,"c_use_output_reg",(0));
				owner.setParameter(u_wcnt_lcmpLabel,"c_use_input_reg",(0));
			}
			catch ( Exception e )
			{
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_wcnt_lcmpLabel,targetDeviceFamily);
			u_wcnt_lcmpLabel.connectNet("dout",owner.getNet(owner.wcnt_lcmp));
			u_wcnt_lcmpLabel.connectNet("cfg_din",owner.getNet(((ObjectArray) cfg_data).resetNdx().setNdx((4))));
			u_wcnt_lcmpLabel.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
			u_wcnt_lcmpLabel.connectNet("cfg_en",owner.getNet(owner.cfg_en));
			u_wcnt_lcmpLabel.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
			u_wcnt_lcmpLabel.connectNet("reset",owner.getNet(owner.reset));
			u_wcnt_lcmpLabel.connectNet("din",owner.getNet(((ObjectArray) iwcnt).resetNdx()));
			u_wcnt_lcmpLabel.connectNet("clk",owner.getNet(owner.clk));
			if ( true ) owner.defaultUnconnectedPorts(u_wcnt_lcmpLabel);
		}
	}
}
