/*
 * Builds the structural netlist of a trace output port. The constructor registers parameters and
 * ports. setPortWidths reads the parameter values and creates the port signals sized from them.
 * architectureBody then binds those signals and has the nested virtex class build the netlist.
 * virtex reverses the bit order of wr_data and, depending on c_atc_m, takes atc_clk either from
 * wr_clk or from a family-specific child instance. It then puts wr_trigger below the data on a
 * wider bus, passes that bus through zero, one or two atc_accel stages, and feeds output-buffer
 * instances for atc_d_pad and atc_c_pad. virtex reads the owner's parameter fields and port
 * signals directly, so it only works after both are set.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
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

public class atc_trace_port extends Module
{
    //*********************************
	//*** Parameters ***
	//*********************************
	private int c_device_family;
	/**
	 * Width of wr_data and of the internal reversed copy; with the default 19, data bits sit at
	 * atc_d indices 1 through 19 above the trigger at index 0.
	 */
	private int c_data_width;
	/**
	 * Never read here; only forwarded as the c_atc_flop generic to the pad buffer instances,
	 * except the atc_c_pad buffer, which always gets 0.
	 */
	private int c_atc_flop;
	/**
	 * Width of atc_d_pad and atc_d; the vectors inside virtex are sized from c_atc_w - 1, so with
	 * the default 20 the double bus is 38 bits and the quadruple bus 76 bits.
	 */
	private int c_atc_w;
	/**
	 * Selects the clocking and data path in virtex.implementStructure: 0, 1 and 2 each have their
	 * own branches, and any other value matches none of them.
	 */
	private int c_atc_m;

	//********
	//*** Ports ***
	//********
	private base_std_logic_1164.std_logic wr_clk;
	private base_std_logic_1164.std_logic wr_reset;
	/**
	 * Created in setPorts with c_data_width bits, so it stays null until setPortWidths has run.
	 */
	private base_std_logic_1164.std_logic_vector wr_data;
	private base_std_logic_1164.std_logic wr_trigger;
	private base_std_logic_1164.std_logic atc_en_l;
	private base_std_logic_1164.std_logic atc_rstdcm;
	private base_std_logic_1164.std_logic atc_clkin;
	private base_std_logic_1164.std_logic atc_rdy;
	private base_std_logic_1164.std_logic atc_c_pad;
	/**
	 * Created in setPorts with c_atc_w bits; the mode decides whether one buffer instance drives
	 * every bit or bit 0 is driven separately from the rest.
	 */
	private base_std_logic_1164.std_logic_vector atc_d_pad;

	/**
	 * Handed to findImplementation in architectureBody; a null result there aborts elaboration,
	 * and virtex is the only implementation this class builds.
	 */
	private static String[] architectureMaps = new String[]
	{
		"virtex", "virtex"
	};

	/**
	 * Only declares defaults, parameters and ports; no signal objects exist until setPortWidths
	 * creates them from the parameter values.
	 */
	public atc_trace_port()
	{
		//*** Initialize Variables  ***

		this.c_device_family = 0;
		// Default widths: 19 data bits plus the trigger bit fill exactly the 20 bits of c_atc_w,
		// which is the fit the mode 0 path expects.
		this.c_data_width    = 19;
		this.c_atc_flop      = 1;
		this.c_atc_w         = 20;
		this.c_atc_m         = 0;

		// Registers the defaults just assigned, so the field values must be set before this call.
		addParameters();

		//***  Construct ports (direction: 0 in, 1 out)   ***
		addPort("wr_clk",     0, 1);
		// In these calls the third argument is 1 for each std_logic port and 0 for each
		// std_logic_vector port.
		addPort("wr_reset",   0, 1);
		addPort("wr_data",    0, 0);
		addPort("wr_trigger", 0, 1);
		addPort("atc_en_l",   0, 1);
		addPort("atc_rstdcm", 0, 1);
		addPort("atc_clkin",  0, 1);
		// From here on the second argument is 1, marking the three output ports.
		addPort("atc_rdy",    1, 1);
		addPort("atc_c_pad",  1, 1);
		addPort("atc_d_pad",  1, 0);
	}

	/**
	 * Registers each parameter under its field name and hides it from display; getParameter later
	 * looks the values up by these same names.
	 */
	protected void addParameters()
	{
		try
		{
			addParam("c_device_family", this.c_device_family);
			setParamDisplayable("c_device_family", false);

			addParam("c_data_width", this.c_data_width);
			setParamDisplayable("c_data_width", false);

			addParam("c_atc_flop", this.c_atc_flop);
			setParamDisplayable("c_atc_flop", false);

			addParam("c_atc_w", this.c_atc_w);
			setParamDisplayable("c_atc_w", false);

			addParam("c_atc_m", this.c_atc_m);
			setParamDisplayable("c_atc_m", false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Every catch in this class prints the trace and rethrows an ElaborationException
			// whose message starts with a prefix naming the stage, followed by the original
			// message.
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	/**
     * Selects the implementation for the given architecture and builds it.
     */
	public void architectureBody(String architecture)
	{
		// The architecture string is looked up in architectureMaps; the found name picks the
		// implementation, while the raw string is what virtex passes to every child.
		String architectureName = this.findImplementation(architecture, architectureMaps);
		if (architectureName == null) throw new UnimplementedArchitectureException(this, architecture);
		// Binds the ports before building, because virtex connects its children through the
		// owner's port fields.
		this.getPortNets();
		// virtex is created here, and its constructor sizes its vectors from the owner's current
		// parameter fields, so setParameters must already have run.
		if (architectureName.equals("virtex"))
			new virtex(this).implementStructure(architecture);
	}
	/**
     * Binds the port nets.
     */
	private void getPortNets()
	{
		// Hands the port fields to getPortNet by name; these are the objects made in setPorts, so
		// before setPortWidths they are still null.
		try
		{
			getPortNet("wr_clk", wr_clk);
			getPortNet("wr_reset", wr_reset);
			getPortNet("wr_data", wr_data);
			getPortNet("wr_trigger", wr_trigger);
			getPortNet("atc_en_l", atc_en_l);
			getPortNet("atc_rstdcm", atc_rstdcm);
			getPortNet("atc_clkin", atc_clkin);

			getPortNet("atc_rdy", atc_rdy);
			getPortNet("atc_c_pad", atc_c_pad);


			getPortNet("atc_d_pad", atc_d_pad);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	private void setParameters()
	{
		try
		{
			// Each lookup falls back to the current field value, which is the constructor default
			// unless the parameter was overridden.
			this.c_device_family = getParameter("c_device_family", this.c_device_family);
			this.c_data_width = getParameter("c_data_width", this.c_data_width);
			this.c_atc_flop = getParameter("c_atc_flop", this.c_atc_flop);
			this.c_atc_w = getParameter("c_atc_w", this.c_atc_w);
			this.c_atc_m = getParameter("c_atc_m", this.c_atc_m);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * The order matters: parameters are read first, then port signals are created at the widths
	 * those values imply, and only then are the widths registered.
	 */
	public void setPortWidths()
	{
		setParameters();
		setPorts();
		try
		{
			setPortWidth("wr_clk", wr_clk);
			setPortWidth("wr_reset", wr_reset);
			setPortWidth("wr_data", wr_data);
			setPortWidth("wr_trigger", wr_trigger);
			setPortWidth("atc_en_l", atc_en_l);
			setPortWidth("atc_rstdcm", atc_rstdcm);
			setPortWidth("atc_clkin", atc_clkin);

			setPortWidth("atc_rdy", atc_rdy);
			setPortWidth("atc_c_pad", atc_c_pad);


			setPortWidth("atc_d_pad", atc_d_pad);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	private void setPorts()
	{
		try
		{
			wr_clk = new base_std_logic_1164.std_logic();
			wr_reset = new base_std_logic_1164.std_logic();
			// Ascending range 0 to c_data_width - 1; with the default 19 that gives indices 0
			// through 18.
			wr_data = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.c_data_width - 1, true)).init().resetNdx();
			wr_trigger = new base_std_logic_1164.std_logic();
			atc_en_l = new base_std_logic_1164.std_logic();
			atc_rstdcm = new base_std_logic_1164.std_logic();
			atc_clkin = new base_std_logic_1164.std_logic();

			atc_rdy = new base_std_logic_1164.std_logic();
			atc_c_pad = new base_std_logic_1164.std_logic();

			// Ascending range 0 to c_atc_w - 1, so the default gives a 20-bit pad bus whose bit 0
			// is the trigger or sync bit and whose bits 1 and up carry data.
			atc_d_pad = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.c_atc_w - 1, true)).init().resetNdx();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

    /**
     * Structural implementation for the virtex architecture.
     */
	static class virtex extends Implementation
	{
		/**
		 * The enclosing module; every net, assignment and child instance goes through it, and it
		 * supplies the parameters and port signals.
		 */
		private final atc_trace_port owner;
		/**
		 * Set at the start of implementStructure to the architecture string and passed to each
		 * primitive's implement and each addChild.
		 */
		private String targetDeviceFamily;

		/**
		 * Tied to constant '1' and '0' in implementStructure; used for always-enabled clock
		 * enables, zero padding and the c pad's clock input.
		 */
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		/**
		 * The clock every data-path child runs on: wr_clk itself in mode 0, or the output of the
		 * family-specific clock child in modes 1 and 2.
		 */
		base_std_logic_1164.std_logic atc_clk;
		base_std_logic_1164.std_logic atc_clk_out;
		base_std_logic_1164.std_logic atc_rst;
		base_std_logic_1164.std_logic atc_rst_dly;
		base_std_logic_1164.std_logic dcm_lock;
		/**
		 * Same width as atc_d_pad (c_atc_w bits); it carries the trigger or sync at index 0 and
		 * data at the indices above.
		 */
		base_std_logic_1164.std_logic_vector atc_d;
		base_std_logic_1164.std_logic_vector atc_2x_d_in;
		base_std_logic_1164.std_logic_vector atc_4x_d_in;
		base_std_logic_1164.std_logic_vector atc_4x_d_in_2;
		base_std_logic_1164.std_logic_vector atc_clk_div_2x_0;
		base_std_logic_1164.std_logic_vector atc_clk_div_2x_1;
		base_std_logic_1164.std_logic_vector atc_clk_div_4x_0;
		base_std_logic_1164.std_logic_vector atc_clk_div_4x_1;
		base_std_logic_1164.std_logic atc_sync;
		base_std_logic_1164.std_logic_vector wr_data_flipped;

		virtex(atc_trace_port owner)
		{
			this.owner = owner;
			this.logic_1 = new base_std_logic_1164.std_logic();
			this.logic_0 = new base_std_logic_1164.std_logic();
			this.atc_clk = new base_std_logic_1164.std_logic();
			this.atc_clk_out = new base_std_logic_1164.std_logic();
			this.atc_rst = new base_std_logic_1164.std_logic();
			this.atc_rst_dly = new base_std_logic_1164.std_logic();
			this.dcm_lock = new base_std_logic_1164.std_logic();
			this.atc_d = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.owner.c_atc_w - 1, true)).init().resetNdx();
			// Twice the data-pad width minus the trigger bit: (20 - 1) * 2 = 38 bits with the
			// defaults; used only in mode 1.
			this.atc_2x_d_in = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (this.owner.c_atc_w - 1) * 2 - 1, true)).init().resetNdx();
			// Four times that width, (20 - 1) * 4 = 76 bits by default, feeding the first of the
			// two mode 2 atc_accel stages.
			this.atc_4x_d_in = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (this.owner.c_atc_w - 1) * 4 - 1, true)).init().resetNdx();
			// Output of the first mode 2 stage, sized like the double bus (38 bits by default),
			// and input of the second stage.
			this.atc_4x_d_in_2 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (this.owner.c_atc_w - 1) * 2 - 1, true)).init().resetNdx();
			// Two-bit vectors filled by the mode 1 sync instance; the three-bit 4x pair below is
			// filled by the mode 2 sync instance.
			this.atc_clk_div_2x_0 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 1, true)).init().resetNdx();
			this.atc_clk_div_2x_1 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 1, true)).init().resetNdx();
			this.atc_clk_div_4x_0 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 2, true)).init().resetNdx();
			this.atc_clk_div_4x_1 = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 2, true)).init().resetNdx();
			this.atc_sync = new base_std_logic_1164.std_logic();
			// Holds wr_data in reverse bit order; it is the only source of data bits for the later
			// buses.
			this.wr_data_flipped = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, this.owner.c_data_width - 1, true)).init().resetNdx();
		}
		/**
		 * Registers every internal signal as a named net on the owner; implementStructure calls
		 * this before any getNet on these fields.
		 */
		private void addNets()
		{
			owner.addNet("logic_1", logic_1);
			owner.addNet("logic_0", logic_0);
			owner.addNet("atc_clk", atc_clk);
			owner.addNet("atc_clk_out", atc_clk_out);
			owner.addNet("atc_rst", atc_rst);
			owner.addNet("atc_rst_dly", atc_rst_dly);
			owner.addNet("dcm_lock", dcm_lock);
			owner.addNet("atc_d", atc_d);
			owner.addNet("atc_2x_d_in", atc_2x_d_in);
			owner.addNet("atc_4x_d_in", atc_4x_d_in);
			owner.addNet("atc_4x_d_in_2", atc_4x_d_in_2);
			owner.addNet("atc_clk_div_2x_0", atc_clk_div_2x_0);
			owner.addNet("atc_clk_div_2x_1", atc_clk_div_2x_1);
			owner.addNet("atc_clk_div_4x_0", atc_clk_div_4x_0);
			owner.addNet("atc_clk_div_4x_1", atc_clk_div_4x_1);
			owner.addNet("atc_sync", atc_sync);
			owner.addNet("wr_data_flipped", wr_data_flipped);
		}

		/**
		 * The steps run in a fixed order: add the nets, tie off the constants, reverse the data,
		 * choose the clock for the mode, build the data path for the mode, and last add the
		 * atc_c_pad buffer, which every mode gets.
		 */
		protected void implementStructure(String architectureName)
		{
			this.targetDeviceFamily = architectureName;
			addNets();
			// Attached as the owner's first child, named "pldirv", with placement version 1 and a
			// vector template applied.
			BaseSim cs_pro_package1 = new BaseSim();
			cs_pro_package1.setName("pldirv");
			cs_pro_package1.setPlacementVersion(1);
			cs_pro_package1.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(cs_pro_package1);

			// The constants are driven once here so that later stages can connect to logic_1 and
			// logic_0 as ordinary nets.
			owner.assign(owner.getNet(this.logic_1),owner.getNet('1'));
			owner.assign(owner.getNet(this.logic_0),owner.getNet('0'));

			// Loops over indices 0 through c_data_width - 1 and creates one BUF per bit.
			for (int i_flip = Services.RangeIterator.init(0);
				Services.RangeIterator.more(i_flip, 0, owner.c_data_width - 1, true);
				i_flip = Services.RangeIterator.next(i_flip, true))
			{
				// Each BUF connects wr_data(i) to wr_data_flipped(c_data_width - 1 - i); with
				// width 19, bit 0 goes to 18, bit 9 stays at 9 and bit 18 goes to 0.
				BUF i_flip_u_flip = new BUF(
					owner.getNet(((ObjectArray)owner.wr_data).resetNdx().setNdx(i_flip)),
					owner.getNet(((ObjectArray)this.wr_data_flipped).resetNdx().setNdx(owner.c_data_width - 1-i_flip)));
				// The instance name puts the index in a path, for example "g_flip/3/u_flip", so
				// each buffer gets a unique name.
				i_flip_u_flip.setName(new StringBuffer("g_flip/").append(i_flip).append("/").append("u_flip").toString());
				i_flip_u_flip.implement(targetDeviceFamily);
				owner.addChildSim(i_flip_u_flip);
			}
			// Mode 0 uses no clock child: atc_clk and atc_rst are simply wr_clk and wr_reset.
			if (
				owner.c_atc_m == 0)
			{
				owner.assign(owner.getNet(this.atc_clk),owner.getNet(owner.wr_clk));
				owner.assign(owner.getNet(this.atc_rst),owner.getNet(owner.wr_reset));
				// No lock exists to wait for in this mode, so atc_rdy is held at '1'.
				owner.assign(owner.getNet(owner.atc_rdy),owner.getNet(this.logic_1));
				// atc_clk_out is the inverse of wr_clk, which is the same as the inverse of
				// atc_clk here; it later drives atc_c_pad.
				INV i_c_meq0_u_atc_clk_out = new INV(
					owner.getNet(owner.wr_clk),owner.getNet(this.atc_clk_out));
				i_c_meq0_u_atc_clk_out.setName("i_c_meq0/u_atc_clk_out");
				i_c_meq0_u_atc_clk_out.implement(this.targetDeviceFamily);
				owner.addChildSim(i_c_meq0_u_atc_clk_out);
			}

			// Mode 1 takes atc_clk and dcm_lock from a child instance chosen by the cs_pro_package
			// family checks on c_device_family.
			if (
				owner.c_atc_m == 1)
			{
				// This check's result is used directly as a Java boolean, while the next checks go
				// through Services.to_boolean. If the family matches none of them, nothing drives
				// atc_clk or dcm_lock in this mode.
				if (cs_pro_package.isvirtexarchitecture(owner.c_device_family))
				{
					atc_dll2x i_c_meq1_i_c_dfeq0_u_dll = new atc_dll2x();
					i_c_meq1_i_c_dfeq0_u_dll.setName("i_c_meq1/i_c_dfeq0/u_dll");
					owner.addChild(i_c_meq1_i_c_dfeq0_u_dll, this.targetDeviceFamily);
					((Sim)i_c_meq1_i_c_dfeq0_u_dll).connectNet("dcm_lock", owner.getNet(this.dcm_lock));
					((Sim)i_c_meq1_i_c_dfeq0_u_dll).connectNet("atc_clk", owner.getNet(this.atc_clk));
					((Sim)i_c_meq1_i_c_dfeq0_u_dll).connectNet("dcm_reset", owner.getNet(owner.atc_rstdcm));
					((Sim)i_c_meq1_i_c_dfeq0_u_dll).connectNet("atc_clkin", owner.getNet(owner.atc_clkin));
					Module.defaultUnconnectedPorts(i_c_meq1_i_c_dfeq0_u_dll);
				}

				// This child takes wr_clk as its input clock, whereas the atc_dll2x child above
				// takes atc_clkin; both are reset from atc_rstdcm.
				if (
					Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.c_device_family)))
				{
					atc_dcm2x i_c_meq1_i_c_dfgt0_u_dcm = new atc_dcm2x();
					i_c_meq1_i_c_dfgt0_u_dcm.setName("i_c_meq1/i_c_dfgt0/u_dcm");
					owner.addChild(i_c_meq1_i_c_dfgt0_u_dcm, this.targetDeviceFamily);
					((Sim)i_c_meq1_i_c_dfgt0_u_dcm).connectNet("dcm_lock", owner.getNet(this.dcm_lock));
					((Sim)i_c_meq1_i_c_dfgt0_u_dcm).connectNet("atc_clk", owner.getNet(this.atc_clk));
					((Sim)i_c_meq1_i_c_dfgt0_u_dcm).connectNet("dcm_reset", owner.getNet(owner.atc_rstdcm));
					((Sim)i_c_meq1_i_c_dfgt0_u_dcm).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					Module.defaultUnconnectedPorts(i_c_meq1_i_c_dfgt0_u_dcm);
				}

				// The clock pad output is atc_clk inverted, and atc_clk is the child's generated
				// clock rather than wr_clk.
				INV i_c_meq1_u_atc_clk_out = new INV(
					owner.getNet(this.atc_clk),owner.getNet(this.atc_clk_out));
				i_c_meq1_u_atc_clk_out.setName("i_c_meq1/u_atc_clk_out");
				i_c_meq1_u_atc_clk_out.implement(this.targetDeviceFamily);
				owner.addChildSim(i_c_meq1_u_atc_clk_out);

				// atc_rst is the inverse of dcm_lock, so the data path stays in reset until the
				// clock child reports lock.
				INV u_atc_rst = new INV(
					owner.getNet(this.dcm_lock),owner.getNet(this.atc_rst));
				u_atc_rst.setName("i_c_meq1/u_atc_rst");
				u_atc_rst.implement(this.targetDeviceFamily);
				owner.addChildSim(u_atc_rst);
				// atc_rdy follows dcm_lock directly.
				owner.assign(owner.getNet(owner.atc_rdy),owner.getNet(this.dcm_lock));
			}

			// Same structure as mode 1, but with the atc_dll4x and atc_dcm4x children; the outputs
			// and the reset and ready wiring are the same.
			if (
				owner.c_atc_m == 2)
			{
				if (cs_pro_package.isvirtexarchitecture(owner.c_device_family))
				{
					atc_dll4x i_c_meq2_i_c_dfeq0_u_dll = new atc_dll4x();
					i_c_meq2_i_c_dfeq0_u_dll.setName("i_c_meq2/i_c_dfeq0/u_dll");
					owner.addChild(i_c_meq2_i_c_dfeq0_u_dll, this.targetDeviceFamily);
					((Sim)i_c_meq2_i_c_dfeq0_u_dll).connectNet("dcm_lock", owner.getNet(this.dcm_lock));
					((Sim)i_c_meq2_i_c_dfeq0_u_dll).connectNet("atc_clk", owner.getNet(this.atc_clk));
					((Sim)i_c_meq2_i_c_dfeq0_u_dll).connectNet("dcm_reset", owner.getNet(owner.atc_rstdcm));
					((Sim)i_c_meq2_i_c_dfeq0_u_dll).connectNet("atc_clkin", owner.getNet(owner.atc_clkin));
					Module.defaultUnconnectedPorts(i_c_meq2_i_c_dfeq0_u_dll);
				}

				if (
					Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.c_device_family)) )
				{
					atc_dcm4x i_c_meq2_i_c_dfgt0_u_dcm = new atc_dcm4x();
					i_c_meq2_i_c_dfgt0_u_dcm.setName("i_c_meq2/i_c_dfgt0/u_dcm");
					owner.addChild(i_c_meq2_i_c_dfgt0_u_dcm, this.targetDeviceFamily);

					((Sim)i_c_meq2_i_c_dfgt0_u_dcm).connectNet("dcm_lock", owner.getNet(this.dcm_lock));
					((Sim)i_c_meq2_i_c_dfgt0_u_dcm).connectNet("atc_clk", owner.getNet(this.atc_clk));
					((Sim)i_c_meq2_i_c_dfgt0_u_dcm).connectNet("dcm_reset", owner.getNet(owner.atc_rstdcm));
					((Sim)i_c_meq2_i_c_dfgt0_u_dcm).connectNet("wr_clk", owner.getNet(owner.wr_clk));
					Module.defaultUnconnectedPorts(i_c_meq2_i_c_dfgt0_u_dcm);

				}

				INV i_c_meq2_u_atc_clk_out = new INV(
					owner.getNet(this.atc_clk),owner.getNet(this.atc_clk_out));
				i_c_meq2_u_atc_clk_out.setName("i_c_meq2/u_atc_clk_out");
				i_c_meq2_u_atc_clk_out.implement(this.targetDeviceFamily);
				owner.addChildSim(i_c_meq2_u_atc_clk_out);
				INV i_c_meq2_u_atc_rst = new INV(
					owner.getNet(this.dcm_lock),owner.getNet(this.atc_rst));
				i_c_meq2_u_atc_rst.setName("i_c_meq2/u_atc_rst");
				i_c_meq2_u_atc_rst.implement(this.targetDeviceFamily);
				owner.addChildSim(i_c_meq2_u_atc_rst);
				owner.assign(owner.getNet(owner.atc_rdy),owner.getNet(this.dcm_lock));
			}

			// Mode 0 data path: there is no intermediate bus, and atc_d is filled directly.
			if (
				owner.c_atc_m == 0)
			{
				// Bits 1 through c_data_width of atc_d get the reversed data; with defaults that
				// is 1 through 19, and together with bit 0 it fills all 20 bits of atc_d.
				owner.assign(owner.getNet(((ObjectArray)this.atc_d).resetNdx().setNdx(new Range(1, owner.c_data_width, true))),owner.getNet(((ObjectArray)this.wr_data_flipped).resetNdx()));
				owner.assign(owner.getNet(((ObjectArray)this.atc_d).resetNdx().setNdx(0)),owner.getNet(owner.wr_trigger));
				// One buffer instance with the full c_atc_w width drives every atc_d_pad bit from
				// atc_d, clocked on atc_clk and enabled by atc_en_l.
				atc_d_obuf i_d_meq0_u1 = new atc_d_obuf();
				i_d_meq0_u1.setName("i_d_meq0/u1");
				try
				{
					owner.setParameter(i_d_meq0_u1, "c_atc_w", owner.c_atc_w);
					owner.setParameter(i_d_meq0_u1, "c_atc_flop", owner.c_atc_flop);

				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq0_u1, this.targetDeviceFamily);
				((Sim)i_d_meq0_u1).connectNet("atc_d_pad", owner.getNet(((ObjectArray)owner.atc_d_pad).resetNdx()));
				((Sim)i_d_meq0_u1).connectNet("atc_en_l", owner.getNet(owner.atc_en_l));
				((Sim)i_d_meq0_u1).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq0_u1).connectNet("atc_out", owner.getNet(((ObjectArray)this.atc_d).resetNdx()));
				Module.defaultUnconnectedPorts(i_d_meq0_u1);
			}

			// Mode 1 data path: the trigger and data are placed on the 38-bit double bus, one
			// atc_accel instance feeds atc_d(1 to c_atc_w - 1), and bit 0 of the pad carries
			// atc_sync.
			if (
				owner.c_atc_m == 1)
			{
				// Its clock-divider outputs feed the atc_accel select inputs, and its atc_sync
				// output drives pad bit 0; it resets from atc_rst, which follows the lock signal.
				atc_freq_div i_d_meq1_u_atc_sync = new atc_freq_div();
				i_d_meq1_u_atc_sync.setName("i_d_meq1/u_atc_sync");
				try
				{
					owner.setParameter(i_d_meq1_u_atc_sync, "c_atc_m", owner.c_atc_m);

				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq1_u_atc_sync, this.targetDeviceFamily);
				((Sim)i_d_meq1_u_atc_sync).connectNet("atc_sync", owner.getNet(this.atc_sync));
				((Sim)i_d_meq1_u_atc_sync).connectNet("atc_rst", owner.getNet(this.atc_rst));
				((Sim)i_d_meq1_u_atc_sync).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq1_u_atc_sync).connectNet("wr_clk", owner.getNet(owner.wr_clk));
				((Sim)i_d_meq1_u_atc_sync).connectNet("atc_clk_div_1", owner.getNet(((ObjectArray)this.atc_clk_div_2x_1).resetNdx()));
				((Sim)i_d_meq1_u_atc_sync).connectNet("atc_clk_div_0", owner.getNet(((ObjectArray)this.atc_clk_div_2x_0).resetNdx()));
				Module.defaultUnconnectedPorts(i_d_meq1_u_atc_sync);

				// Bit 0 carries the trigger
				owner.assign(owner.getNet(((ObjectArray)this.atc_2x_d_in).resetNdx().setNdx(0)),owner.getNet(owner.wr_trigger));
				// The data fills every bit above the trigger
				if (owner.c_data_width == ((Array)this.atc_2x_d_in).length() - 1)
				{
					// Exact fit: the data fills indices 1 through length - 1 and no padding is
					// needed.
					owner.assign(owner.getNet(((ObjectArray)this.atc_2x_d_in).resetNdx().setNdx(new Range(1, owner.c_data_width, true))),owner.getNet(((ObjectArray)this.wr_data_flipped).resetNdx()));
				}

				// Narrower data: with defaults, length is 38 and c_data_width is 19, so the data
				// takes indices 1 through 19 and indices 20 through 37 get zeros. If c_data_width
				// is larger than length - 1, neither branch connects any data bits.
				if (owner.c_data_width < ((Array)this.atc_2x_d_in).length() - 1)
				{
					//*** Assign the data, then pad the upper bits with zeros    ***
					owner.assign(owner.getNet(((ObjectArray)this.atc_2x_d_in).resetNdx().setNdx(new Range(1, owner.c_data_width, true))),owner.getNet(((ObjectArray)this.wr_data_flipped).resetNdx()));

					// Covers indices c_data_width + 1 through length - 1 and ties each one to
					// logic_0; the defaults give 18 padded bits.
					for ( int i_null = Services.RangeIterator.init(owner.c_data_width+1);
						Services.RangeIterator.more(i_null, owner.c_data_width+1, ((Array)this.atc_2x_d_in).length()-1, true);
						i_null = Services.RangeIterator.next(i_null, true) )
					{
						owner.assign(owner.getNet(((ObjectArray)this.atc_2x_d_in).resetNdx().setNdx(i_null)),owner.getNet(this.logic_0));

					}
				}
				// Its c_data_width generic is the full double-bus length (38 by default), not the
				// owner's c_data_width.
				atc_accel i_d_meq1_u_atc_d = new atc_accel();
				i_d_meq1_u_atc_d.setName("i_d_meq1/u_atc_d");
				try
				{
					owner.setParameter(i_d_meq1_u_atc_d, "c_data_width", ((Array)this.atc_2x_d_in).length());
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq1_u_atc_d, this.targetDeviceFamily);
				((Sim)i_d_meq1_u_atc_d).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq1_u_atc_d).connectNet("atc_ce_1", owner.getNet(this.logic_1));
				((Sim)i_d_meq1_u_atc_d).connectNet("atc_sel_1", owner.getNet(((ObjectArray)this.atc_clk_div_2x_1).resetNdx().setNdx(0)));
				((Sim)i_d_meq1_u_atc_d).connectNet("atc_ce_0", owner.getNet(this.logic_1));
				((Sim)i_d_meq1_u_atc_d).connectNet("atc_sel_0", owner.getNet(((ObjectArray)this.atc_clk_div_2x_0).resetNdx().setNdx(0)));
				((Sim)i_d_meq1_u_atc_d).connectNet("atc_d_in", owner.getNet(((ObjectArray)this.atc_2x_d_in).resetNdx()));
				((Sim)i_d_meq1_u_atc_d).connectNet("atc_d_out", owner.getNet(((ObjectArray)this.atc_d).resetNdx().setNdx(new Range(1, owner.c_atc_w - 1, true))));
				// Both clock enables are tied to logic_1, and the selects come from bit 0 of the
				// two 2x divider vectors.
				Module.defaultUnconnectedPorts(i_d_meq1_u_atc_d);
				atc_d_obuf i_d_meq1_u_atc_d_pad = new atc_d_obuf();
				i_d_meq1_u_atc_d_pad.setName("i_d_meq1/u_atc_d_pad");
				try
				{
					// Pad bit 0 has its own buffer below, so this buffer covers only bits 1
					// through c_atc_w - 1 and gets c_atc_w - 1 as its width.
					owner.setParameter(i_d_meq1_u_atc_d_pad, "c_atc_w", owner.c_atc_w - 1);
					owner.setParameter(i_d_meq1_u_atc_d_pad, "c_atc_flop", owner.c_atc_flop);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq1_u_atc_d_pad, this.targetDeviceFamily);
				((Sim)i_d_meq1_u_atc_d_pad).connectNet("atc_d_pad", owner.getNet(((ObjectArray)owner.atc_d_pad).resetNdx().setNdx(new Range(1, owner.c_atc_w - 1, true))));
				((Sim)i_d_meq1_u_atc_d_pad).connectNet("atc_en_l", owner.getNet(owner.atc_en_l));
				((Sim)i_d_meq1_u_atc_d_pad).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq1_u_atc_d_pad).connectNet("atc_out", owner.getNet(((ObjectArray)this.atc_d).resetNdx().setNdx(new Range(1, owner.c_atc_w - 1, true))));
				Module.defaultUnconnectedPorts(i_d_meq1_u_atc_d_pad);
				// Drives atc_d_pad(0) from atc_sync on atc_clk; in mode 0 the same pad bit carried
				// wr_trigger through atc_d instead.
				atc_obuf i_d_meq1_u_atc_d_pad0 = new atc_obuf();
				i_d_meq1_u_atc_d_pad0.setName("i_d_meq1/u_atc_d_pad0");
				try
				{
					owner.setParameter(i_d_meq1_u_atc_d_pad0, "c_atc_flop", owner.c_atc_flop);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq1_u_atc_d_pad0, this.targetDeviceFamily);
				((Sim)i_d_meq1_u_atc_d_pad0).connectNet("atc_pad", owner.getNet(((ObjectArray)owner.atc_d_pad).resetNdx().setNdx(0)));
				((Sim)i_d_meq1_u_atc_d_pad0).connectNet("atc_en_l", owner.getNet(owner.atc_en_l));
				((Sim)i_d_meq1_u_atc_d_pad0).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq1_u_atc_d_pad0).connectNet("atc_out", owner.getNet(this.atc_sync));
				Module.defaultUnconnectedPorts(i_d_meq1_u_atc_d_pad0);
			}

			// Mode 2 data path: a delayed reset, a sync instance with 3-bit divider outputs, and
			// two atc_accel stages in a chain, going from 76 bits to 38 bits to the data pads.
			if (
				owner.c_atc_m == 2)
			{
				// The FDR is connected to atc_rst, atc_clk, logic_0 and atc_rst_dly; in this mode
				// atc_rst_dly, not atc_rst, is the reset input of the sync instance.
				FDR i_d_meq2_u_atc_rst_dly = new FDR(
					owner.getNet(this.atc_rst),owner.getNet(this.atc_clk),owner.getNet(this.logic_0),owner.getNet(this.atc_rst_dly));
				i_d_meq2_u_atc_rst_dly.setName("i_d_meq2/u_atc_rst_dly");
				i_d_meq2_u_atc_rst_dly.implement(this.targetDeviceFamily);
				owner.addChildSim(i_d_meq2_u_atc_rst_dly);
				atc_freq_div i_d_meq2_u_atc_sync = new atc_freq_div();
				i_d_meq2_u_atc_sync.setName("i_d_meq2/u_atc_sync");
				try
				{
					owner.setParameter(i_d_meq2_u_atc_sync, "c_atc_m", owner.c_atc_m);
					// The fanout generic is the length of the quadruple bus, 76 by default.
					owner.setParameter(i_d_meq2_u_atc_sync, "c_div_0_fanout", ((Array)this.atc_4x_d_in).length());
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq2_u_atc_sync, this.targetDeviceFamily);
				((Sim)i_d_meq2_u_atc_sync).connectNet("atc_sync", owner.getNet(this.atc_sync));
				((Sim)i_d_meq2_u_atc_sync).connectNet("atc_rst", owner.getNet(this.atc_rst_dly));
				((Sim)i_d_meq2_u_atc_sync).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq2_u_atc_sync).connectNet("wr_clk", owner.getNet(owner.wr_clk));
				((Sim)i_d_meq2_u_atc_sync).connectNet("atc_clk_div_1", owner.getNet(((ObjectArray)this.atc_clk_div_4x_1).resetNdx()));
				((Sim)i_d_meq2_u_atc_sync).connectNet("atc_clk_div_0", owner.getNet(((ObjectArray)this.atc_clk_div_4x_0).resetNdx()));
				Module.defaultUnconnectedPorts(i_d_meq2_u_atc_sync);
				// Bit 0 carries the trigger
				owner.assign(owner.getNet(((ObjectArray)this.atc_4x_d_in).resetNdx().setNdx(0)),owner.getNet(owner.wr_trigger));

				// The data fills every bit above the trigger
				if (owner.c_data_width == ((Array)this.atc_4x_d_in).length() - 1)
				{
					// With defaults, length - 1 is 75, so this exact-fit branch applies only when
					// c_data_width is 75.
					owner.assign(owner.getNet(((ObjectArray)this.atc_4x_d_in).resetNdx().setNdx(new Range(1, owner.c_data_width, true))),owner.getNet(((ObjectArray)this.wr_data_flipped).resetNdx()));
				}

				// The data is narrower than the bus
				if (owner.c_data_width < ((Array)this.atc_4x_d_in).length() - 1)
				{
					//*** Assign the data, then pad the upper bits with zeros    ***
					owner.assign(owner.getNet(((ObjectArray)this.atc_4x_d_in).resetNdx().setNdx(new Range(1, owner.c_data_width, true))),owner.getNet(((ObjectArray)this.wr_data_flipped).resetNdx()));

					// Ties indices c_data_width + 1 through length - 1 to zero; with defaults that
					// is 20 through 75, 56 bits.
					for ( int i_null = Services.RangeIterator.init(owner.c_data_width+1);
						Services.RangeIterator.more(i_null, owner.c_data_width+1, ((Array)this.atc_4x_d_in).length()-1, true);
						i_null = Services.RangeIterator.next(i_null, true) )
					{
						owner.assign(owner.getNet(((ObjectArray)this.atc_4x_d_in).resetNdx().setNdx(i_null)),owner.getNet(this.logic_0));

					}
				}
				// First stage: its input is the 76-bit bus and its output the 38-bit intermediate;
				// bit 1 of each 4x divider vector feeds a clock enable and bit 0 feeds a select.
				atc_accel i_d_meq2_u_atc_d_in_2 = new atc_accel();
				i_d_meq2_u_atc_d_in_2.setName("i_d_meq2/u_atc_d_in_2");
				try
				{
					owner.setParameter(i_d_meq2_u_atc_d_in_2, "c_data_width", ((Array)this.atc_4x_d_in).length());

				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq2_u_atc_d_in_2, this.targetDeviceFamily);
				((Sim)i_d_meq2_u_atc_d_in_2).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq2_u_atc_d_in_2).connectNet("atc_ce_1", owner.getNet(((ObjectArray)this.atc_clk_div_4x_1).resetNdx().setNdx(1)));
				((Sim)i_d_meq2_u_atc_d_in_2).connectNet("atc_sel_1", owner.getNet(((ObjectArray)this.atc_clk_div_4x_1).resetNdx().setNdx(0)));
				((Sim)i_d_meq2_u_atc_d_in_2).connectNet("atc_ce_0", owner.getNet(((ObjectArray)this.atc_clk_div_4x_0).resetNdx().setNdx(1)));
				((Sim)i_d_meq2_u_atc_d_in_2).connectNet("atc_sel_0", owner.getNet(((ObjectArray)this.atc_clk_div_4x_0).resetNdx().setNdx(0)));
				((Sim)i_d_meq2_u_atc_d_in_2).connectNet("atc_d_in", owner.getNet(((ObjectArray)this.atc_4x_d_in).resetNdx()));
				((Sim)i_d_meq2_u_atc_d_in_2).connectNet("atc_d_out", owner.getNet(((ObjectArray)this.atc_4x_d_in_2).resetNdx()));
				Module.defaultUnconnectedPorts(i_d_meq2_u_atc_d_in_2);
				// Second stage: its width is the intermediate length, its enables are tied to
				// logic_1, and its selects use bit 1 of the divider vectors. The output goes to
				// atc_d bits 1 through c_atc_w - 1.
				atc_accel i_d_meq2_u_atc_d = new atc_accel();
				i_d_meq2_u_atc_d.setName("i_d_meq2/u_atc_d");
				try
				{
					// Read from the vector's actual length so it stays matched to the first
					// stage's output width.
					owner.setParameter(i_d_meq2_u_atc_d, "c_data_width", ((Array)this.atc_4x_d_in_2).length());

				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq2_u_atc_d, this.targetDeviceFamily);
				((Sim)i_d_meq2_u_atc_d).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq2_u_atc_d).connectNet("atc_ce_1", owner.getNet(this.logic_1));
				((Sim)i_d_meq2_u_atc_d).connectNet("atc_sel_1", owner.getNet(((ObjectArray)this.atc_clk_div_4x_1).resetNdx().setNdx(1)));
				((Sim)i_d_meq2_u_atc_d).connectNet("atc_ce_0", owner.getNet(this.logic_1));
				((Sim)i_d_meq2_u_atc_d).connectNet("atc_sel_0", owner.getNet(((ObjectArray)this.atc_clk_div_4x_0).resetNdx().setNdx(1)));
				((Sim)i_d_meq2_u_atc_d).connectNet("atc_d_in", owner.getNet(((ObjectArray)this.atc_4x_d_in_2).resetNdx()));
				((Sim)i_d_meq2_u_atc_d).connectNet("atc_d_out", owner.getNet(((ObjectArray)this.atc_d).resetNdx().setNdx(new Range(1, owner.c_atc_w - 1, true))));
				Module.defaultUnconnectedPorts(i_d_meq2_u_atc_d);
				// Same split as mode 1: this buffer covers data pad bits 1 through c_atc_w - 1,
				// and the next one drives bit 0 from atc_sync.
				atc_d_obuf i_d_meq2_u_atc_d_pad = new atc_d_obuf();
				i_d_meq2_u_atc_d_pad.setName("i_d_meq2/u_atc_d_pad");
				try
				{
					owner.setParameter(i_d_meq2_u_atc_d_pad, "c_atc_w", owner.c_atc_w - 1);
					owner.setParameter(i_d_meq2_u_atc_d_pad, "c_atc_flop", owner.c_atc_flop);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq2_u_atc_d_pad, this.targetDeviceFamily);
				((Sim)i_d_meq2_u_atc_d_pad).connectNet("atc_d_pad", owner.getNet(((ObjectArray)owner.atc_d_pad).resetNdx().setNdx(new Range(1, owner.c_atc_w - 1, true))));
				((Sim)i_d_meq2_u_atc_d_pad).connectNet("atc_en_l", owner.getNet(owner.atc_en_l));
				((Sim)i_d_meq2_u_atc_d_pad).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq2_u_atc_d_pad).connectNet("atc_out", owner.getNet(((ObjectArray)this.atc_d).resetNdx().setNdx(new Range(1, owner.c_atc_w - 1, true))));
				Module.defaultUnconnectedPorts(i_d_meq2_u_atc_d_pad);
				atc_obuf i_d_meq2_u_atc_d_pad0 = new atc_obuf();
				i_d_meq2_u_atc_d_pad0.setName("i_d_meq2/u_atc_d_pad0");
				try
				{
					owner.setParameter(i_d_meq2_u_atc_d_pad0, "c_atc_flop", owner.c_atc_flop);

				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}
				owner.addChild(i_d_meq2_u_atc_d_pad0, this.targetDeviceFamily);
				((Sim)i_d_meq2_u_atc_d_pad0).connectNet("atc_pad", owner.getNet(((ObjectArray)owner.atc_d_pad).resetNdx().setNdx(0)));
				((Sim)i_d_meq2_u_atc_d_pad0).connectNet("atc_en_l", owner.getNet(owner.atc_en_l));
				((Sim)i_d_meq2_u_atc_d_pad0).connectNet("atc_clk", owner.getNet(this.atc_clk));
				((Sim)i_d_meq2_u_atc_d_pad0).connectNet("atc_out", owner.getNet(this.atc_sync));
				Module.defaultUnconnectedPorts(i_d_meq2_u_atc_d_pad0);
			}
			// Built in every mode, including values of c_atc_m that match no branch; it drives
			// atc_c_pad from atc_clk_out.
			atc_obuf i_d_meq3_u_atc_c_pad = new atc_obuf();
			i_d_meq3_u_atc_c_pad.setName("u_atc_c_pad");
			try
			{
				// The flop generic is fixed at 0 here, whatever the owner's c_atc_flop is.
				owner.setParameter(i_d_meq3_u_atc_c_pad, "c_atc_flop", 0);

			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(i_d_meq3_u_atc_c_pad, this.targetDeviceFamily);
			((Sim)i_d_meq3_u_atc_c_pad).connectNet("atc_pad", owner.getNet(owner.atc_c_pad));
			((Sim)i_d_meq3_u_atc_c_pad).connectNet("atc_en_l", owner.getNet(owner.atc_en_l));
			((Sim)i_d_meq3_u_atc_c_pad).connectNet("atc_clk", owner.getNet(this.logic_0));
			((Sim)i_d_meq3_u_atc_c_pad).connectNet("atc_out", owner.getNet(this.atc_clk_out));
			// Its atc_clk input is tied to logic_0 just above, so this buffer never gets a running
			// clock.
			Module.defaultUnconnectedPorts(i_d_meq3_u_atc_c_pad);
		}
	}
}
