/*
 * Describes a hardware module as a simulation netlist: it declares generics and ports and, when
 * asked for its structure, builds child instances and wires them together with nets. Elaboration
 * uses the same object twice. First, setPortWidths reads the generic values and creates port
 * objects sized from them. Later, architectureBody binds those objects to port nets and hands off
 * to the nested virtex class. That class adds internal nets, builds enable logic according to
 * c_srl16_type, and instantiates ila_trig_match and ila_trigcond, which share the trigcondin and
 * trigcondout nets; last, it adds either ila_match_count or an FDR, chosen by c_use_tc_mcnt,
 * connected to the trigger port.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Entity : ila_trigger
 **/
public class ila_trigger extends Module {

	// Generic Variables
	private int c_device_family = 0;
	/**
	 * Defaults only: setParameters overwrites each field with the value getParameter returns, and
	 * setPorts and the virtex class read the fields after that, so a default here holds only when
	 * no value is supplied.
	 */
	private int c_ram_type = 1;
	private int c_srl16_type = 2;
	private int c_use_rpm = 0;
	private int c_timestamp_type = 0;
	private int c_tseq_type = 0;
	private int c_num_tseq_cnt = 2;
	private int c_tseq_cnt1_width = 16;
	private int c_tseq_cnt0_width = 16;
	private int c_num_tseq_states = 4;
	private int c_use_tc_mcnt = 0;
	private int c_tc_mcnt_width = 16;
	/**
	 * Sizes cfg_match_en and trigcondin as (c_num_match_units - 1) downto 0, so the default 2
	 * gives two bits, 1..0.
	 */
	private int c_num_match_units = 2;
	/**
	 * Sets trig_in to (c_trig_width - 1) downto 0, so the default 8 gives bits 7..0; the value is
	 * also forwarded unchanged to u_tm.
	 */
	private int c_trig_width = 8;
	/**
	 * Vector generics with fixed bounds: 128 bits here, 64 for c_match_tpid_vec and
	 * c_match_type_vec, 16 for c_use_mcnt_vec and 80 for c_mcnt_width_vec. All of them are
	 * forwarded only to u_tm.
	 */
	private base_std_logic_1164.std_logic_vector c_trig_width_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(127, 0, false)).init().resetNdx();
	private base_std_logic_1164.std_logic_vector c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(63, 0, false)).init().resetNdx();
	private base_std_logic_1164.std_logic_vector c_match_type_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(63, 0, false)).init().resetNdx();
	private base_std_logic_1164.std_logic_vector c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
	private base_std_logic_1164.std_logic_vector c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(79, 0, false)).init().resetNdx();


	// Port Variables
	private base_std_logic_1164.std_logic clk;
	/**
	 * A six-bit vector (5..0) split among children: bits 2..0 go to u_tm, bits 4..3 to u_tc, and
	 * bit 5 to whichever of ila_match_count or the FDR is built.
	 */
	private base_std_logic_1164.std_logic_vector reset;
	private base_std_logic_1164.std_logic_vector trig_in;
	/**
	 * Connected either to ila_match_count's dout or to the FDR's last net, both fed from
	 * trigcondout.
	 */
	private base_std_logic_1164.std_logic trigger;
	private base_std_logic_1164.std_logic capture;
	private base_std_logic_1164.std_logic rewind;
	private base_std_logic_1164.std_logic timestamp;
	private base_std_logic_1164.std_logic endstate;
	private base_std_logic_1164.std_logic endstateq;
	private base_std_logic_1164.std_logic cfg_clk;
	private base_std_logic_1164.std_logic_vector cfg_match_en;
	private base_std_logic_1164.std_logic cfg_trig_en;
	private base_std_logic_1164.std_logic cfg_tseq_en;
	/**
	 * Fixed at 16 bits. When c_srl16_type is not 1 it is copied whole into both internal enable
	 * vectors; otherwise its low bits become LUT4 inputs.
	 */
	private base_std_logic_1164.std_logic_vector cfg_en_vec;
	private base_std_logic_1164.std_logic cfg_en_16_0;
	private base_std_logic_1164.std_logic cfg_en_16_1;
	private base_std_logic_1164.std_logic cfg_din;
	private base_std_logic_1164.std_logic cfg_tseq_dout;


	/**
	 * The table findImplementation searches with the requested architecture name; a structure is
	 * built only when the result equals "virtex".
	 */
	private static String[] architectureMaps = {"virtex", "virtex"};

	/**
	 * Registers generics before ports; no port objects exist yet, because their widths depend on
	 * generic values that are read later by setPortWidths.
	 */
	public ila_trigger()
	{
		addParameters();
		// The second number is 1 for trigger, capture, rewind, timestamp, endstate, endstateq and
		// cfg_tseq_dout and 0 for the other eleven ports. The third number is 0 exactly for the
		// four vector ports: reset, trig_in, cfg_match_en and cfg_en_vec.
		super.addPort("clk", 0, 1);
		super.addPort("reset", 0, 0);
		super.addPort("trig_in", 0, 0);
		super.addPort("trigger", 1, 1);
		super.addPort("capture", 1, 1);
		super.addPort("rewind", 1, 1);
		super.addPort("timestamp", 1, 1);
		super.addPort("endstate", 1, 1);
		super.addPort("endstateq", 1, 1);
		super.addPort("cfg_clk", 0, 1);
		super.addPort("cfg_match_en", 0, 0);
		super.addPort("cfg_trig_en", 0, 1);
		super.addPort("cfg_tseq_en", 0, 1);
		super.addPort("cfg_en_vec", 0, 0);
		super.addPort("cfg_en_16_0", 0, 1);
		super.addPort("cfg_en_16_1", 0, 1);
		super.addPort("cfg_din", 0, 1);
		super.addPort("cfg_tseq_dout", 1, 1);
	}

	/**
	 * Registers each generic under its field name, with the field's default, and hides it from
	 * display. Any failure prints the stack trace and is rethrown as an ElaborationException that
	 * keeps only the original message, not the exception itself.
	 */
	protected void addParameters()
	{
		try {
			super.addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family",false);

			super.addParam("c_ram_type", c_ram_type);
			setParamDisplayable("c_ram_type",false);

			super.addParam("c_srl16_type", c_srl16_type);
			setParamDisplayable("c_srl16_type",false);

			super.addParam("c_use_rpm", c_use_rpm);
			setParamDisplayable("c_use_rpm",false);

			super.addParam("c_timestamp_type", c_timestamp_type);
			setParamDisplayable("c_timestamp_type",false);

			super.addParam("c_tseq_type", c_tseq_type);
			setParamDisplayable("c_tseq_type",false);

			super.addParam("c_num_tseq_cnt", c_num_tseq_cnt);
			setParamDisplayable("c_num_tseq_cnt",false);

			super.addParam("c_tseq_cnt1_width", c_tseq_cnt1_width);
			setParamDisplayable("c_tseq_cnt1_width",false);

			super.addParam("c_tseq_cnt0_width", c_tseq_cnt0_width);
			setParamDisplayable("c_tseq_cnt0_width",false);

			super.addParam("c_num_tseq_states", c_num_tseq_states);
			setParamDisplayable("c_num_tseq_states",false);

			super.addParam("c_use_tc_mcnt", c_use_tc_mcnt);
			setParamDisplayable("c_use_tc_mcnt",false);

			super.addParam("c_tc_mcnt_width", c_tc_mcnt_width);
			setParamDisplayable("c_tc_mcnt_width",false);

			super.addParam("c_num_match_units", c_num_match_units);
			setParamDisplayable("c_num_match_units",false);

			super.addParam("c_trig_width", c_trig_width);
			setParamDisplayable("c_trig_width",false);

			super.addParam("c_trig_width_vec", c_trig_width_vec);
			setParamDisplayable("c_trig_width_vec",false);

			super.addParam("c_match_tpid_vec", c_match_tpid_vec);
			setParamDisplayable("c_match_tpid_vec",false);

			super.addParam("c_match_type_vec", c_match_type_vec);
			setParamDisplayable("c_match_type_vec",false);

			super.addParam("c_use_mcnt_vec", c_use_mcnt_vec);
			setParamDisplayable("c_use_mcnt_vec",false);

			super.addParam("c_mcnt_width_vec", c_mcnt_width_vec);
			setParamDisplayable("c_mcnt_width_vec",false);

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	/**
	 * Maps the requested architecture through architectureMaps and throws
	 * UnimplementedArchitectureException when that gives null. It then binds the port objects to
	 * their nets and delegates the netlist to a fresh virtex instance.
	 */
	public void architectureBody(String actualArchitecture)
	{
		String requestedArchitecture =
		super.findImplementation(actualArchitecture, architectureMaps);

		if (requestedArchitecture == null)
			throw new UnimplementedArchitectureException(this, actualArchitecture);

		// Has to run before virtex is built, because virtex reads the owner's port fields and
		// looks up their nets through owner.getNet.
		getPortNets();

		if (requestedArchitecture.equals("virtex")) {
			virtex secondary = new virtex(this);
			secondary.implementStructure(actualArchitecture);
		}
	}

	/**
	 * Passes each port object to getPortNet under its declared name. These fields are assigned
	 * only in setPorts, so this relies on setPortWidths having already run on this instance.
	 */
	private void getPortNets()
	{
		try {
			super.getPortNet("clk",clk);
			super.getPortNet("reset",reset);
			super.getPortNet("trig_in",trig_in);
			super.getPortNet("trigger",trigger);
			super.getPortNet("capture",capture);
			super.getPortNet("rewind",rewind);
			super.getPortNet("timestamp",timestamp);
			super.getPortNet("endstate",endstate);
			super.getPortNet("endstateq",endstateq);
			super.getPortNet("cfg_clk",cfg_clk);
			super.getPortNet("cfg_match_en",cfg_match_en);
			super.getPortNet("cfg_trig_en",cfg_trig_en);
			super.getPortNet("cfg_tseq_en",cfg_tseq_en);
			super.getPortNet("cfg_en_vec",cfg_en_vec);
			super.getPortNet("cfg_en_16_0",cfg_en_16_0);
			super.getPortNet("cfg_en_16_1",cfg_en_16_1);
			super.getPortNet("cfg_din",cfg_din);
			super.getPortNet("cfg_tseq_dout",cfg_tseq_dout);

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Replaces every generic field with the value getParameter returns, passing the current field
	 * as the default. Vector generics come back as a general object and are cast back to
	 * std_logic_vector.
	 */
	private void setParameters()
	{
		try {
			c_device_family = super.getParameter("c_device_family", c_device_family);
			c_ram_type = super.getParameter("c_ram_type", c_ram_type);
			c_srl16_type = super.getParameter("c_srl16_type", c_srl16_type);
			c_use_rpm = super.getParameter("c_use_rpm", c_use_rpm);
			c_timestamp_type = super.getParameter("c_timestamp_type", c_timestamp_type);
			c_tseq_type = super.getParameter("c_tseq_type", c_tseq_type);
			c_num_tseq_cnt = super.getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
			c_tseq_cnt1_width = super.getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
			c_tseq_cnt0_width = super.getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
			c_num_tseq_states = super.getParameter("c_num_tseq_states", c_num_tseq_states);
			c_use_tc_mcnt = super.getParameter("c_use_tc_mcnt", c_use_tc_mcnt);
			c_tc_mcnt_width = super.getParameter("c_tc_mcnt_width", c_tc_mcnt_width);
			c_num_match_units = super.getParameter("c_num_match_units", c_num_match_units);
			c_trig_width = super.getParameter("c_trig_width", c_trig_width);
			c_trig_width_vec = (base_std_logic_1164.std_logic_vector) super.getParameter("c_trig_width_vec", c_trig_width_vec);
			c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) super.getParameter("c_match_tpid_vec", c_match_tpid_vec);
			c_match_type_vec = (base_std_logic_1164.std_logic_vector) super.getParameter("c_match_type_vec", c_match_type_vec);
			c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) super.getParameter("c_use_mcnt_vec", c_use_mcnt_vec);
			c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) super.getParameter("c_mcnt_width_vec", c_mcnt_width_vec);

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Order matters: setParameters must come before setPorts, because trig_in and cfg_match_en
	 * take their widths from c_trig_width and c_num_match_units. The sized objects are then
	 * reported through setPortWidth.
	 */
	public void setPortWidths()
	{
		setParameters();
		setPorts();
		try {
			super.setPortWidth("clk",clk);
			super.setPortWidth("reset",reset);
			super.setPortWidth("trig_in",trig_in);
			super.setPortWidth("trigger",trigger);
			super.setPortWidth("capture",capture);
			super.setPortWidth("rewind",rewind);
			super.setPortWidth("timestamp",timestamp);
			super.setPortWidth("endstate",endstate);
			super.setPortWidth("endstateq",endstateq);
			super.setPortWidth("cfg_clk",cfg_clk);
			super.setPortWidth("cfg_match_en",cfg_match_en);
			super.setPortWidth("cfg_trig_en",cfg_trig_en);
			super.setPortWidth("cfg_tseq_en",cfg_tseq_en);
			super.setPortWidth("cfg_en_vec",cfg_en_vec);
			super.setPortWidth("cfg_en_16_0",cfg_en_16_0);
			super.setPortWidth("cfg_en_16_1",cfg_en_16_1);
			super.setPortWidth("cfg_din",cfg_din);
			super.setPortWidth("cfg_tseq_dout",cfg_tseq_dout);

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Creates a new object for every port: scalars are single std_logic values and vectors get
	 * descending ranges. For example, with c_num_match_units at 2, cfg_match_en spans 1 downto 0.
	 */
	private void setPorts()
	{
		try {

			clk = new base_std_logic_1164.std_logic();

			reset = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(5, 0, false)).init().resetNdx();
			trig_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((c_trig_width - 1), 0, false)).init().resetNdx();
			trigger = new base_std_logic_1164.std_logic();

			capture = new base_std_logic_1164.std_logic();

			rewind = new base_std_logic_1164.std_logic();

			timestamp = new base_std_logic_1164.std_logic();

			endstate = new base_std_logic_1164.std_logic();

			endstateq = new base_std_logic_1164.std_logic();

			cfg_clk = new base_std_logic_1164.std_logic();

			cfg_match_en = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((c_num_match_units - 1), 0, false)).init().resetNdx();
			cfg_trig_en = new base_std_logic_1164.std_logic();

			cfg_tseq_en = new base_std_logic_1164.std_logic();

			// Fixed at 16 bits, the same width as cfg_trigcond_en_vec and cfg_trigmcnt_en_vec,
			// which it is copied into or gated onto.
			cfg_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
			cfg_en_16_0 = new base_std_logic_1164.std_logic();

			cfg_en_16_1 = new base_std_logic_1164.std_logic();

			cfg_din = new base_std_logic_1164.std_logic();

			cfg_tseq_dout = new base_std_logic_1164.std_logic();


		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Builds the netlist for the "virtex" architecture on behalf of owner. Every net, child and
	 * assignment is added to the owner; this class's own fields hold only the internal signals
	 * shared between children.
	 */
	static class virtex extends Implementation
	{
		private final ila_trigger owner;
		private String targetDeviceFamily ;
		base_std_logic_1164.std_logic logic_1 ;
		/**
		 * Two bits wide, but only bit 0 is used: u_tc's cfg_dout is connected to it, and when
		 * c_srl16_type is not 1, countcfgin copies it.
		 */
		base_std_logic_1164.std_logic_vector cfg_data ;
		/**
		 * Joins u_tm's match port to u_tc's match port, one bit per match unit.
		 */
		base_std_logic_1164.std_logic_vector trigcondin ;
		/**
		 * The single net that links u_tc's trigger port to u_tm's trig_reset and to the input of
		 * the stage connected to owner.trigger.
		 */
		base_std_logic_1164.std_logic trigcondout ;
		/**
		 * cfg_trigcond_en and cfg_trigcond_en_vec are the enables given to u_tc; cfg_trigmcnt_en
		 * and its vector go only to ila_match_count.
		 */
		base_std_logic_1164.std_logic cfg_trigcond_en ;
		base_std_logic_1164.std_logic cfg_trigmcnt_en ;
		base_std_logic_1164.std_logic_vector cfg_trigcond_en_vec ;
		base_std_logic_1164.std_logic_vector cfg_trigmcnt_en_vec ;
		/**
		 * Connected to ila_match_count's cfg_din; where its value comes from depends on
		 * c_srl16_type.
		 */
		base_std_logic_1164.std_logic countcfgin ;

		/**
		 * Sizes trigcondin from owner.c_num_match_units, so the owner's generics must already have
		 * been read, which holds when setPortWidths ran before architectureBody.
		 */
		virtex(ila_trigger owner)
		{
			this.owner = owner;

			logic_1 = new base_std_logic_1164.std_logic();
			cfg_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
			trigcondin = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((owner.c_num_match_units - 1), 0, false)).init().resetNdx();
			trigcondout = new base_std_logic_1164.std_logic();
			cfg_trigcond_en = new base_std_logic_1164.std_logic();
			cfg_trigmcnt_en = new base_std_logic_1164.std_logic();
			cfg_trigcond_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
			cfg_trigmcnt_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
			countcfgin = new base_std_logic_1164.std_logic();

		}

		/**
		 * Registers each internal net with the owner by name. implementStructure calls this before
		 * any assign or connectNet reaches these objects through owner.getNet.
		 */
		private void addNets()
		{
			owner.addNet("logic_1", logic_1);
			owner.addNet("cfg_data", cfg_data);
			owner.addNet("trigcondin", trigcondin);
			owner.addNet("trigcondout", trigcondout);
			owner.addNet("cfg_trigcond_en", cfg_trigcond_en);
			owner.addNet("cfg_trigmcnt_en", cfg_trigmcnt_en);
			owner.addNet("cfg_trigcond_en_vec", cfg_trigcond_en_vec);
			owner.addNet("cfg_trigmcnt_en_vec", cfg_trigmcnt_en_vec);
			owner.addNet("countcfgin", countcfgin);
		}
		/**
		 * Records the target family, adds the nets and a placement child, and derives the enable
		 * signals. It then instantiates the children in a fixed order: u_tm, u_tc and one trigger
		 * output stage.
		 */
		protected void implementStructure(String targetDeviceFamily)
		{
			this.targetDeviceFamily  = targetDeviceFamily;
			addNets();
 

			// Used only for placement data: it is named, given placement version 1 and the vector
			// template, and added as a child before any logic is built.
			BaseSim pldirv_virtex = new BaseSim();
			pldirv_virtex.setName("pldirv");
 			pldirv_virtex.setPlacementVersion(1);
			pldirv_virtex.getPlaceInfo().applyVectorTemplate();
 			owner.addChildBaseSim(pldirv_virtex);

			// Tied to the constant '1' net. Below, it fills unused enable bits and serves as
			// ila_match_count's trig_reset.
			owner.assign(owner.getNet(logic_1), owner.getNet('1'));
			// The two c_srl16_type tests are complementary, so exactly one way of deriving the
			// enables is built: plain copies here, or the LUT gates in the next block.
			if (owner.c_srl16_type != 1) {
				owner.assign(owner.getNet(cfg_trigcond_en), owner.getNet(( owner.cfg_trig_en )));
				owner.assign(owner.getNet(cfg_trigmcnt_en), owner.getNet(( owner.cfg_trig_en )));
				// Whole-vector assignments: both 16-bit enable vectors take cfg_en_vec unchanged.
				// Then countcfgin takes bit 0 of cfg_data, which links u_tc's cfg_dout to the
				// match counter's configuration input.
				owner.assign(owner.getNet((( ((ObjectArray) cfg_trigcond_en_vec).resetNdx() ))), owner.getNet((( ((ObjectArray) owner.cfg_en_vec).resetNdx() ))));
				owner.assign(owner.getNet((( ((ObjectArray) cfg_trigmcnt_en_vec).resetNdx() ))), owner.getNet((( ((ObjectArray) owner.cfg_en_vec).resetNdx() ))));
				owner.assign(owner.getNet(countcfgin), owner.getNet((( ((ObjectArray) cfg_data).resetNdx().setNdx(0) ))));
			}
			if (owner.c_srl16_type == 1) {
				// Gets its bit pattern as a string, then cfg_en_16_0, cfg_en_16_1 and cfg_trig_en,
				// with cfg_trigcond_en last. No assign targets cfg_trigcond_en in this branch.
				// Each gate is named with a slash path, implemented for the target family, then
				// added through addChildSim.
				LUT3 i_srlt_eq_1_u_tce = new LUT3(Services.to_String("11100000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_trig_en), owner.getNet(cfg_trigcond_en));
				BaseSim sim = ((BaseSim)(i_srlt_eq_1_u_tce));
				sim.setName("i_srlt_eq_1/u_tce");
				Sim sim7 = ((Sim)(i_srlt_eq_1_u_tce));
				sim7.implement(targetDeviceFamily);
				Sim sim8 = ((Sim)(owner));
				sim8.addChildSim(i_srlt_eq_1_u_tce);

				// Same three inputs as u_tce but a different bit pattern. Its last net is
				// cfg_trigmcnt_en, which is used only as ila_match_count's cfg_en.
				LUT3 i_srlt_eq_1_u_tme = new LUT3(Services.to_String("00010000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_trig_en), owner.getNet(cfg_trigmcnt_en));
				BaseSim sim1 = ((BaseSim)(i_srlt_eq_1_u_tme));
				sim1.setName("i_srlt_eq_1/u_tme");
				Sim sim9 = ((Sim)(i_srlt_eq_1_u_tme));
				sim9.implement(targetDeviceFamily);
				Sim sim10 = ((Sim)(owner));
				sim10.addChildSim(i_srlt_eq_1_u_tme);

				// This loop starts at 0 with bound 4, and the next one starts at 5, so together
				// they cover cfg_trigcond_en_vec 15..0. Each low bit gets a LUT4 that adds one
				// cfg_en_vec bit to the three shared inputs. The index goes into the instance
				// name; for example, i = 2 gives "i_srlt_eq_1/gi/2/u_tcev".
				for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 4, true); i = Services.RangeIterator.next(i, true)) {
					LUT4 i_srlt_eq_1_gi_i_u_tcev = new LUT4(Services.to_String("1110000000000000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_trig_en), owner.getNet((( ((ObjectArray) owner.cfg_en_vec).resetNdx().setNdx(i) ))), owner.getNet((( ((ObjectArray) cfg_trigcond_en_vec).resetNdx().setNdx(i) ))));
					BaseSim sim2 = ((BaseSim)(i_srlt_eq_1_gi_i_u_tcev));
					sim2.setName("i_srlt_eq_1/gi/" + i + "/" + "u_tcev");
					Sim sim11 = ((Sim)(i_srlt_eq_1_gi_i_u_tcev));
					sim11.implement(targetDeviceFamily);
					Sim sim12 = ((Sim)(owner));
					sim12.addChildSim(i_srlt_eq_1_gi_i_u_tcev);

				}
				// Bits from 5 upward are tied to logic_1 instead of being gated.
				for (int i = Services.RangeIterator.init(5); Services.RangeIterator.more(i, 5, 15, true); i = Services.RangeIterator.next(i, true)) {
					owner.assign(owner.getNet((( ((ObjectArray) cfg_trigcond_en_vec).resetNdx().setNdx(i) ))), owner.getNet(logic_1));

				}
				// The same split for cfg_trigmcnt_en_vec, but at index 3: the low bits go through
				// LUT4 gates with their own pattern, and bits from 3 up are tied to logic_1 by the
				// loop after this one.
				for (int k = Services.RangeIterator.init(0); Services.RangeIterator.more(k, 0, 2, true); k = Services.RangeIterator.next(k, true)) {
					LUT4 i_srlt_eq_1_gk_k_u_tmev = new LUT4(Services.to_String("0001000000000000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_trig_en), owner.getNet((( ((ObjectArray) owner.cfg_en_vec).resetNdx().setNdx(k) ))), owner.getNet((( ((ObjectArray) cfg_trigmcnt_en_vec).resetNdx().setNdx(k) ))));
					BaseSim sim3 = ((BaseSim)(i_srlt_eq_1_gk_k_u_tmev));
					sim3.setName("i_srlt_eq_1/gk/" + k + "/" + "u_tmev");
					Sim sim13 = ((Sim)(i_srlt_eq_1_gk_k_u_tmev));
					sim13.implement(targetDeviceFamily);
					Sim sim14 = ((Sim)(owner));
					sim14.addChildSim(i_srlt_eq_1_gk_k_u_tmev);

				}
				for (int i = Services.RangeIterator.init(3); Services.RangeIterator.more(i, 3, 15, true); i = Services.RangeIterator.next(i, true)) {
					owner.assign(owner.getNet((( ((ObjectArray) cfg_trigmcnt_en_vec).resetNdx().setNdx(i) ))), owner.getNet(logic_1));

				}
				// In this branch countcfgin comes straight from cfg_din rather than from
				// cfg_data(0), which leaves cfg_data connected only to u_tc's cfg_dout.
				owner.assign(owner.getNet(countcfgin), owner.getNet(( owner.cfg_din )));
			} 

			// Each composite child follows the same steps: name it, pass generics through
			// owner.setParameter, add it with addChild for the target family, connect its ports by
			// name, and call defaultUnconnectedPorts only after all of its connectNet calls.
			ila_trig_match u_tm = new ila_trig_match();
			BaseSim sim4 = ((BaseSim)(u_tm));
			sim4.setName("u_tm");
			try {
				// Vector generics are passed as the owner's fields after resetNdx. A failure on
				// any generic is rethrown before the child is added.
				owner.setParameter(u_tm, "c_num_match_units", owner.c_num_match_units);
				owner.setParameter(u_tm, "c_srl16_type", owner.c_srl16_type);
				owner.setParameter(u_tm, "c_match_tpid_vec", ((ObjectArray) owner.c_match_tpid_vec).resetNdx());
				owner.setParameter(u_tm, "c_trig_width_vec", ((ObjectArray) owner.c_trig_width_vec).resetNdx());
				owner.setParameter(u_tm, "c_match_type_vec", ((ObjectArray) owner.c_match_type_vec).resetNdx());
				owner.setParameter(u_tm, "c_use_mcnt_vec", ((ObjectArray) owner.c_use_mcnt_vec).resetNdx());
				owner.setParameter(u_tm, "c_trig_width", owner.c_trig_width);
				owner.setParameter(u_tm, "c_mcnt_width_vec", ((ObjectArray) owner.c_mcnt_width_vec).resetNdx());
				owner.setParameter(u_tm, "c_use_rpm", owner.c_use_rpm);
			}
			catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}

			owner.addChild(u_tm, targetDeviceFamily);
			Sim sim15 = ((Sim)(u_tm));
			// Whole vectors are passed through resetNdx and slices through setNdx; u_tm's reset
			// gets reset(2 downto 0), three of the six bits.
			sim15.connectNet("trig_in", owner.getNet((( ((ObjectArray) owner.trig_in).resetNdx() ))));
			Sim sim16 = ((Sim)(u_tm));
			sim16.connectNet("clk", owner.getNet(( owner.clk )));
			Sim sim17 = ((Sim)(u_tm));
			sim17.connectNet("cfg_en", owner.getNet((( ((ObjectArray) owner.cfg_match_en).resetNdx() ))));
			Sim sim18 = ((Sim)(u_tm));
			sim18.connectNet("match", owner.getNet((( ((ObjectArray) trigcondin).resetNdx() ))));
			Sim sim19 = ((Sim)(u_tm));
			sim19.connectNet("cfg_en_16_1", owner.getNet(( owner.cfg_en_16_1 )));
			Sim sim20 = ((Sim)(u_tm));
			sim20.connectNet("reset", owner.getNet((( ((ObjectArray) owner.reset).resetNdx().setNdx(new Range(2, 0, false)) ))));
			Sim sim21 = ((Sim)(u_tm));
			sim21.connectNet("cfg_en_16_0", owner.getNet(( owner.cfg_en_16_0 )));
			Sim sim22 = ((Sim)(u_tm));
			sim22.connectNet("cfg_clk", owner.getNet(( owner.cfg_clk )));
			Sim sim23 = ((Sim)(u_tm));
			// The same trigcondout net is connected to u_tc's trigger port below.
			sim23.connectNet("trig_reset", owner.getNet(( trigcondout )));
			Sim sim24 = ((Sim)(u_tm));
			sim24.connectNet("cfg_din", owner.getNet(( owner.cfg_din )));
			Sim sim25 = ((Sim)(u_tm));
			sim25.connectNet("cfg_en_vec", owner.getNet((( ((ObjectArray) owner.cfg_en_vec).resetNdx() ))));
			owner.defaultUnconnectedPorts(u_tm);

			ila_trigcond u_tc = new ila_trigcond();
			BaseSim sim5 = ((BaseSim)(u_tc));
			sim5.setName("u_tc");
			try {
				// c_device_family, the c_tseq_ and c_num_tseq_ values and c_timestamp_type are
				// passed only to u_tc; u_tm never receives them.
				owner.setParameter(u_tc, "c_num_tseq_cnt", owner.c_num_tseq_cnt);
				owner.setParameter(u_tc, "c_num_tseq_states", owner.c_num_tseq_states);
				owner.setParameter(u_tc, "c_num_match_units", owner.c_num_match_units);
				owner.setParameter(u_tc, "c_srl16_type", owner.c_srl16_type);
				owner.setParameter(u_tc, "c_device_family", owner.c_device_family);
				owner.setParameter(u_tc, "c_tseq_cnt0_width", owner.c_tseq_cnt0_width);
				owner.setParameter(u_tc, "c_tseq_type", owner.c_tseq_type);
				owner.setParameter(u_tc, "c_timestamp_type", owner.c_timestamp_type);
				owner.setParameter(u_tc, "c_tseq_cnt1_width", owner.c_tseq_cnt1_width);
				owner.setParameter(u_tc, "c_use_rpm", owner.c_use_rpm);
			}
			catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}

			owner.addChild(u_tc, targetDeviceFamily);
			Sim sim26 = ((Sim)(u_tc));
			// u_tc's cfg_dout goes to bit 0 of cfg_data; bit 1 has no connection in this method.
			sim26.connectNet("cfg_dout", owner.getNet((( ((ObjectArray) cfg_data).resetNdx().setNdx(0) ))));
			Sim sim27 = ((Sim)(u_tc));
			sim27.connectNet("cfg_tseq_en", owner.getNet(( owner.cfg_tseq_en )));
			Sim sim28 = ((Sim)(u_tc));
			sim28.connectNet("cfg_tseq_dout", owner.getNet(( owner.cfg_tseq_dout )));
			Sim sim29 = ((Sim)(u_tc));
			sim29.connectNet("endstate", owner.getNet(( owner.endstate )));
			Sim sim30 = ((Sim)(u_tc));
			sim30.connectNet("trigger", owner.getNet(( trigcondout )));
			Sim sim31 = ((Sim)(u_tc));
			sim31.connectNet("clk", owner.getNet(( owner.clk )));
			Sim sim32 = ((Sim)(u_tc));
			sim32.connectNet("endstateq", owner.getNet(( owner.endstateq )));
			Sim sim33 = ((Sim)(u_tc));
			sim33.connectNet("rewind", owner.getNet(( owner.rewind )));
			Sim sim34 = ((Sim)(u_tc));
			// u_tc's enables come from the internal cfg_trigcond_en and cfg_trigcond_en_vec, not
			// straight from cfg_trig_en and cfg_en_vec, so the c_srl16_type choice above decides
			// what u_tc sees.
			sim34.connectNet("cfg_en", owner.getNet(( cfg_trigcond_en )));
			Sim sim35 = ((Sim)(u_tc));
			sim35.connectNet("match", owner.getNet((( ((ObjectArray) trigcondin).resetNdx() ))));
			Sim sim36 = ((Sim)(u_tc));
			// u_tc gets reset bits 4 downto 3.
			sim36.connectNet("reset", owner.getNet((( ((ObjectArray) owner.reset).resetNdx().setNdx(new Range(4, 3, false)) ))));
			Sim sim37 = ((Sim)(u_tc));
			sim37.connectNet("timestamp", owner.getNet(( owner.timestamp )));
			Sim sim38 = ((Sim)(u_tc));
			sim38.connectNet("cfg_clk", owner.getNet(( owner.cfg_clk )));
			Sim sim39 = ((Sim)(u_tc));
			sim39.connectNet("cfg_en_vec", owner.getNet((( ((ObjectArray) cfg_trigcond_en_vec).resetNdx() ))));
			Sim sim40 = ((Sim)(u_tc));
			sim40.connectNet("cfg_din", owner.getNet(( owner.cfg_din )));
			Sim sim41 = ((Sim)(u_tc));
			sim41.connectNet("capture", owner.getNet(( owner.capture )));
			owner.defaultUnconnectedPorts(u_tc);

			// Built only when c_use_tc_mcnt is 1. c_tc_mcnt_width is passed under the child's name
			// c_mcnt_width, and the counter sits between trigcondout (din) and owner.trigger
			// (dout).
			if (  owner.c_use_tc_mcnt  == 1) {
				ila_match_count f_yes_tcmc_u_mc = new ila_match_count();
				BaseSim sim6 = ((BaseSim)(f_yes_tcmc_u_mc));
				sim6.setName("f_yes_tcmc/u_mc");
				try {
					owner.setParameter(f_yes_tcmc_u_mc, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(f_yes_tcmc_u_mc, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(f_yes_tcmc_u_mc, "c_mcnt_width", owner.c_tc_mcnt_width);
				}
				catch (Exception e) {
					e.printStackTrace();
					throw new ElaborationException("Setting generic parameters: " + e.getMessage());
				}

				owner.addChild(f_yes_tcmc_u_mc, targetDeviceFamily);
				Sim sim42 = ((Sim)(f_yes_tcmc_u_mc));
				sim42.connectNet("clk", owner.getNet(( owner.clk )));
				Sim sim43 = ((Sim)(f_yes_tcmc_u_mc));
				sim43.connectNet("dout", owner.getNet(( owner.trigger )));
				Sim sim44 = ((Sim)(f_yes_tcmc_u_mc));
				sim44.connectNet("cfg_en", owner.getNet(( cfg_trigmcnt_en )));
				Sim sim45 = ((Sim)(f_yes_tcmc_u_mc));
				sim45.connectNet("din", owner.getNet(( trigcondout )));
				Sim sim46 = ((Sim)(f_yes_tcmc_u_mc));
				// Reset bit 5 goes to whichever trigger stage is built.
				sim46.connectNet("reset", owner.getNet((( ((ObjectArray) owner.reset).resetNdx().setNdx(5) ))));
				Sim sim47 = ((Sim)(f_yes_tcmc_u_mc));
				sim47.connectNet("cfg_clk", owner.getNet(( owner.cfg_clk )));
				Sim sim48 = ((Sim)(f_yes_tcmc_u_mc));
				// trig_reset is held at the constant logic_1 net.
				sim48.connectNet("trig_reset", owner.getNet(( logic_1 )));
				Sim sim49 = ((Sim)(f_yes_tcmc_u_mc));
				sim49.connectNet("cfg_din", owner.getNet(( countcfgin )));
				Sim sim50 = ((Sim)(f_yes_tcmc_u_mc));
				sim50.connectNet("cfg_en_vec", owner.getNet((( ((ObjectArray) cfg_trigmcnt_en_vec).resetNdx() ))));
				owner.defaultUnconnectedPorts(f_yes_tcmc_u_mc);

			}
			// When c_use_tc_mcnt is 0, the counter is replaced by a single FDR given trigcondout,
			// clk, reset(5) and trigger, in that order. Any value other than 0 or 1 builds neither
			// stage, so nothing in this method is connected to owner.trigger.
			if (  owner.c_use_tc_mcnt  == 0) {
				FDR f_no_tcmc_u_fdr = new FDR(owner.getNet(trigcondout), owner.getNet( owner.clk ), owner.getNet( (( ((ObjectArray) owner.reset).resetNdx().setNdx(5) ))), owner.getNet( owner.trigger ));
				BaseSim sim3 = ((BaseSim)(f_no_tcmc_u_fdr));
				sim3.setName("f_no_tcmc/u_fdr");
				Sim sim2 = ((Sim)(f_no_tcmc_u_fdr));
				sim2.implement(targetDeviceFamily);
				Sim sim1 = ((Sim)(owner));
				sim1.addChildSim(f_no_tcmc_u_fdr);

			}
		}
	}
}
