/*
 * Describes a trigger block for a logic-analyzer core as a netlist of child modules and
 * primitives, for a simulation elaborator. The parent class first calls setPortWidths, which reads
 * the parameter overrides and then builds the port objects at their final widths. It then calls
 * architectureBody, which binds those objects to the parent's nets and hands them to the nested
 * virtex builder. The builder chains a match unit, a trigger-condition unit and a final output
 * stage (either a match counter or a single register), all sharing the clock, the configuration
 * bus and slices of a six-bit reset vector.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the generic parameters as fields and the ports as signal objects that the nested builder
 * reads directly through its owner reference.
 */
public class ila_trigger extends com.ellarel.xcc.rt.std.Module
{

	/**
	 * Integer generics start at these defaults. They are registered as parameters in the
	 * constructor and replaced by any override in setParameters before any widths or structure
	 * depend on them.
	 */
	private int c_device_family = 0;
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
	private int c_num_match_units = 2;
	/**
	 * Sets the width of trig_in. The default of 8 gives trig_in the range 7 downto 0.
	 */
	private int c_trig_width = 8;
	/**
	 * These packed vector generics have fixed ranges here. They are forwarded unchanged to the
	 * match unit rather than read by this class.
	 */
	private base_std_logic_1164.std_logic_vector c_trig_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(127, 0, false)).init().resetNdx();
	private base_std_logic_1164.std_logic_vector c_match_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx();
	private base_std_logic_1164.std_logic_vector c_match_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx();
	private base_std_logic_1164.std_logic_vector c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
	private base_std_logic_1164.std_logic_vector c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(79, 0, false)).init().resetNdx();
	/**
	 * Port signal fields stay null until setPorts creates them, so any method that passes them on
	 * must run after setPortWidths.
	 */
	private base_std_logic_1164.std_logic clk;
	private base_std_logic_1164.std_logic_vector reset;
	private base_std_logic_1164.std_logic_vector trig_in;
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
	private base_std_logic_1164.std_logic_vector cfg_en_vec;
	private base_std_logic_1164.std_logic cfg_en_16_0;
	private base_std_logic_1164.std_logic cfg_en_16_1;
	private base_std_logic_1164.std_logic cfg_din;
	private base_std_logic_1164.std_logic cfg_tseq_dout;
	/**
	 * Lookup table given to findImplementation, which turns the requested architecture name into
	 * the implementation name that architectureBody checks for.
	 */
	private static String architectureMaps[] = 
    {
	     "virtex",
         "virtex"
	};

	/**
	 * Registers every generic, then declares each port by name. Declaring the ports does not size
	 * them; sizing happens later in setPortWidths once the parameter values are known.
	 */
	public ila_trigger()
	  {
		addParameters();
		// In these calls the second argument is 1 for the seven ports the builder drives as
		// outputs and 0 for the rest. The third argument is 1 for every single-bit port and 0 for
		// each of the four vector ports.
		addPort("clk",  0, 1);
		addPort("reset",  0, 0);
		addPort("trig_in",  0, 0);
		addPort("trigger",  1, 1);
		addPort("capture",  1, 1);
		addPort("rewind",  1, 1);
		addPort("timestamp",  1, 1);
		addPort("endstate",  1, 1);
		addPort("endstateq",  1, 1);
		addPort("cfg_clk",  0, 1);
		addPort("cfg_match_en",  0, 0);
		addPort("cfg_trig_en",  0, 1);
		addPort("cfg_tseq_en",  0, 1);
		addPort("cfg_en_vec",  0, 0);
		addPort("cfg_en_16_0",  0, 1);
		addPort("cfg_en_16_1",  0, 1);
		addPort("cfg_din",  0, 1);
		addPort("cfg_tseq_dout",  1, 1);
	  }

	/**
	 * Publishes each generic with its current default and marks it as not displayable. Any failure
	 * is rethrown as an ElaborationException with a "Adding parameters" prefix.
	 */
	protected void addParameters()
	  {
		try {
			addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family", false);
			addParam("c_ram_type", c_ram_type);
			setParamDisplayable("c_ram_type", false);
			addParam("c_srl16_type", c_srl16_type);
			setParamDisplayable("c_srl16_type", false);
			addParam("c_use_rpm", c_use_rpm);
			setParamDisplayable("c_use_rpm", false);
			addParam("c_timestamp_type", c_timestamp_type);
			setParamDisplayable("c_timestamp_type", false);
			addParam("c_tseq_type", c_tseq_type);
			setParamDisplayable("c_tseq_type", false);
			addParam("c_num_tseq_cnt", c_num_tseq_cnt);
			setParamDisplayable("c_num_tseq_cnt", false);
			addParam("c_tseq_cnt1_width", c_tseq_cnt1_width);
			setParamDisplayable("c_tseq_cnt1_width", false);
			addParam("c_tseq_cnt0_width", c_tseq_cnt0_width);
			setParamDisplayable("c_tseq_cnt0_width", false);
			addParam("c_num_tseq_states", c_num_tseq_states);
			setParamDisplayable("c_num_tseq_states", false);
			addParam("c_use_tc_mcnt", c_use_tc_mcnt);
			setParamDisplayable("c_use_tc_mcnt", false);
			addParam("c_tc_mcnt_width", c_tc_mcnt_width);
			setParamDisplayable("c_tc_mcnt_width", false);
			addParam("c_num_match_units", c_num_match_units);
			setParamDisplayable("c_num_match_units", false);
			addParam("c_trig_width", c_trig_width);
			setParamDisplayable("c_trig_width", false);
			addParam("c_trig_width_vec", c_trig_width_vec);
			setParamDisplayable("c_trig_width_vec", false);
			addParam("c_match_tpid_vec", c_match_tpid_vec);
			setParamDisplayable("c_match_tpid_vec", false);
			addParam("c_match_type_vec", c_match_type_vec);
			setParamDisplayable("c_match_type_vec", false);
			addParam("c_use_mcnt_vec", c_use_mcnt_vec);
			setParamDisplayable("c_use_mcnt_vec", false);
			addParam("c_mcnt_width_vec", c_mcnt_width_vec);
			setParamDisplayable("c_mcnt_width_vec", false);
		} catch (Exception e) {
			// The trace is printed before rethrowing, so the original stack survives even though
			// only the message is carried in the new exception.
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: "+e.getMessage());
		}
	}

	/**
	 * Fails fast when the requested architecture has no mapping. Otherwise it binds the port nets
	 * before building, because every connection made by the builder looks up nets through these
	 * port objects.
	 */
	public void architectureBody(String architecture)
	  {

        String implementation = findImplementation(architecture, architectureMaps);
        
		// A null from findImplementation means the architecture is not in architectureMaps.
		if (implementation == null)
		  {
			throw new UnimplementedArchitectureException(this, architecture);
		  }
		// Move ports into local nets
		getPortNets();
		// Build the matching implementation
		if (implementation.equals("virtex"))
		{
			// A fresh builder is made on each call. It receives the architecture string as its
			// target device family, which every primitive's implement call uses.
			new virtex(this).implementStructure(architecture);
 		}
	} 

	/**
	 * Pairs each port name with its signal object so that owner.getNet on a port field later
	 * resolves to the connected net. It passes the objects made by setPorts, so it must follow
	 * setPortWidths.
	 */
	private void getPortNets()
	  {
		try {
			getPortNet("clk", clk);
			getPortNet("reset", reset);
			getPortNet("trig_in", trig_in);
			getPortNet("trigger", trigger);
			getPortNet("capture", capture);
			getPortNet("rewind", rewind);
			getPortNet("timestamp", timestamp);
			getPortNet("endstate", endstate);
			getPortNet("endstateq", endstateq);
			getPortNet("cfg_clk", cfg_clk);
			getPortNet("cfg_match_en", cfg_match_en);
			getPortNet("cfg_trig_en", cfg_trig_en);
			getPortNet("cfg_tseq_en", cfg_tseq_en);
			getPortNet("cfg_en_vec", cfg_en_vec);
			getPortNet("cfg_en_16_0", cfg_en_16_0);
			getPortNet("cfg_en_16_1", cfg_en_16_1);
			getPortNet("cfg_din", cfg_din);
			getPortNet("cfg_tseq_dout", cfg_tseq_dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}

	/**
	 * Replaces each field with the elaborated value, passing the field's current value as the
	 * second argument. Vector generics are cast back from the generic return type. The order does
	 * not matter here because no field reads another.
	 */
	private void setParameters()
	  {
		try {
			c_device_family = getParameter("c_device_family", c_device_family);
			c_ram_type = getParameter("c_ram_type", c_ram_type);
			c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
			c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
			c_timestamp_type = getParameter("c_timestamp_type", c_timestamp_type);
			c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
			c_num_tseq_cnt = getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
			c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
			c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
			c_num_tseq_states = getParameter("c_num_tseq_states", c_num_tseq_states);
			c_use_tc_mcnt = getParameter("c_use_tc_mcnt", c_use_tc_mcnt);
			c_tc_mcnt_width = getParameter("c_tc_mcnt_width", c_tc_mcnt_width);
			c_num_match_units = getParameter("c_num_match_units", c_num_match_units);
			c_trig_width = getParameter("c_trig_width", c_trig_width);
			c_trig_width_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_trig_width_vec", c_trig_width_vec);
			c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_match_tpid_vec", c_match_tpid_vec);
			c_match_type_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_match_type_vec", c_match_type_vec);
			c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_use_mcnt_vec", c_use_mcnt_vec);
			c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) getParameter("c_mcnt_width_vec", c_mcnt_width_vec);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
		}
	} 

	/**
	 * Order matters here: parameters must be final before setPorts sizes trig_in and cfg_match_en
	 * from them, and the objects must exist before their widths are reported.
	 */
	public void setPortWidths()
	  {
		setParameters();
		setPorts();
		try {
			setPortWidth("clk", clk);
			setPortWidth("reset", reset);
			setPortWidth("trig_in", trig_in);
			setPortWidth("trigger", trigger);
			setPortWidth("capture", capture);
			setPortWidth("rewind", rewind);
			setPortWidth("timestamp", timestamp);
			setPortWidth("endstate", endstate);
			setPortWidth("endstateq", endstateq);
			setPortWidth("cfg_clk", cfg_clk);
			setPortWidth("cfg_match_en", cfg_match_en);
			setPortWidth("cfg_trig_en", cfg_trig_en);
			setPortWidth("cfg_tseq_en", cfg_tseq_en);
			setPortWidth("cfg_en_vec", cfg_en_vec);
			setPortWidth("cfg_en_16_0", cfg_en_16_0);
			setPortWidth("cfg_en_16_1", cfg_en_16_1);
			setPortWidth("cfg_din", cfg_din);
			setPortWidth("cfg_tseq_dout", cfg_tseq_dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}

	/**
	 * Creates the port objects, with two vector widths taken from generics. With the defaults,
	 * c_trig_width 8 gives trig_in the range 7..0 and c_num_match_units 2 gives cfg_match_en the
	 * range 1..0.
	 */
	private void setPorts()
	  {
		try {
			clk = new base_std_logic_1164.std_logic();
			// The six reset bits are split by the builder as follows: bits 2..0 go to the match
			// unit, bits 4..3 to the condition unit, and bit 5 to the output counter or register.
			reset = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();
			trig_in = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_trig_width-1, 0, false)).init().resetNdx();
			trigger = new base_std_logic_1164.std_logic();
			capture = new base_std_logic_1164.std_logic();
			rewind = new base_std_logic_1164.std_logic();
			timestamp = new base_std_logic_1164.std_logic();
			endstate = new base_std_logic_1164.std_logic();
			endstateq = new base_std_logic_1164.std_logic();
			cfg_clk = new base_std_logic_1164.std_logic();
			cfg_match_en = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units-1, 0, false)).init().resetNdx();
			cfg_trig_en = new base_std_logic_1164.std_logic();
			cfg_tseq_en = new base_std_logic_1164.std_logic();
			// cfg_en_vec is always 16 bits wide. The builder's two 16-bit enable vectors are
			// either copied from it or derived from it bit by bit.
			cfg_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
			cfg_en_16_0 = new base_std_logic_1164.std_logic();
			cfg_en_16_1 = new base_std_logic_1164.std_logic();
			cfg_din = new base_std_logic_1164.std_logic();
			cfg_tseq_dout = new base_std_logic_1164.std_logic();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
		}
	} 
    
    /**
     * Builds the virtex structure on top of its owner. It reads the owner's generics and port
     * fields directly and adds all nets and children to the owner.
     */
    static class virtex extends Implementation { 

	private final ila_trigger owner;
	private String targetDeviceFamily;
    
	base_std_logic_1164.std_logic logic_1;
	/**
	 * Only bit 0 is driven, by the condition unit's configuration output. In the non-SRL mode that
	 * bit feeds the match counter's configuration input.
	 */
	base_std_logic_1164.std_logic_vector cfg_data;
	/**
	 * Holds one match result per match unit, from the match unit's output to the condition unit's
	 * input. Its width follows c_num_match_units, so 2 units give range 1..0.
	 */
	base_std_logic_1164.std_logic_vector trigcondin;
	/**
	 * The condition unit's trigger output. It is fed back to the match unit's trig_reset and
	 * passed on to the output stage.
	 */
	base_std_logic_1164.std_logic trigcondout;
	base_std_logic_1164.std_logic cfg_trigcond_en;
	base_std_logic_1164.std_logic cfg_trigmcnt_en;
	base_std_logic_1164.std_logic_vector cfg_trigcond_en_vec;
	base_std_logic_1164.std_logic_vector cfg_trigmcnt_en_vec;
	/**
	 * Configuration data input of the match counter. Its source depends on c_srl16_type.
	 */
	base_std_logic_1164.std_logic countcfgin;


	/**
	 * Sizes trigcondin from owner.c_num_match_units when constructed. It is only constructed
	 * inside architectureBody, after setParameters has fixed that value.
	 */
	virtex(ila_trigger owner)
	{
		this.owner = owner;
		logic_1 = new base_std_logic_1164.std_logic();
		cfg_data = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
		trigcondin = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.owner.c_num_match_units-1, 0, false)).init().resetNdx();
		trigcondout = new base_std_logic_1164.std_logic();
		cfg_trigcond_en = new base_std_logic_1164.std_logic();
		cfg_trigmcnt_en = new base_std_logic_1164.std_logic();
		cfg_trigcond_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
		cfg_trigmcnt_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
		countcfgin = new base_std_logic_1164.std_logic();
	}

        
	/**
	 * Registers the internal signals as named nets of the owner. This must happen before any
	 * assign or connectNet refers to them.
	 */
	private void addNets(){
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
	 * Builds in a fixed order: internal nets, a placement child, the enable and configuration
	 * routing chosen by c_srl16_type, the match unit, the condition unit, and finally the stage
	 * that drives the trigger port.
	 */
	protected void implementStructure(String targetDeviceFamily)
	{
		// Remember the target device family
		this.targetDeviceFamily = targetDeviceFamily;
		// Add locally used nets to the structure
		addNets();
		{
			// Adds a bare base-sim child whose placement information gets the vector template,
			// with placement version 1.
			BaseSim sim = new BaseSim();
			sim.setName("pldirv");
			sim.setPlacementVersion(1);
			sim.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(sim);
		}
		// Ties logic_1 to constant '1'. It is used both as a tie-off for unused enable bits and as
		// the counter's trig_reset.
		owner.assign(owner.getNet(logic_1), owner.getNet('1'));
		// When c_srl16_type is not 1, both unit enables simply follow cfg_trig_en, and both 16-bit
		// enable vectors are plain copies of cfg_en_vec.
		if (owner.c_srl16_type != 1)
		{
			owner.assign(owner.getNet(cfg_trigcond_en), owner.getNet(owner.cfg_trig_en));
			owner.assign(owner.getNet(cfg_trigmcnt_en), owner.getNet(owner.cfg_trig_en));
			owner.assign(owner.getNet(cfg_trigcond_en_vec.resetNdx()), owner.getNet(owner.cfg_en_vec.resetNdx()));
		 	owner.assign(owner.getNet(cfg_trigmcnt_en_vec.resetNdx()), owner.getNet(owner.cfg_en_vec.resetNdx()));
			// In this mode the counter's configuration input is chained from the condition unit's
			// cfg_dout through cfg_data bit 0.
			owner.assign(owner.getNet(countcfgin), owner.getNet(cfg_data.resetNdx().setNdx(0)));
		}
		// When c_srl16_type is 1, each enable is instead produced by a LUT. Each LUT combines
		// cfg_en_16_0, cfg_en_16_1 and cfg_trig_en, plus one bit of cfg_en_vec for the vector
		// enables, using the init strings given.
		if (owner.c_srl16_type == 1)
		{

			{
				// Drives cfg_trigcond_en. The next LUT3 drives cfg_trigmcnt_en from the same three
				// inputs with a different init string.
				LUT3 lut = new LUT3(Services.to_String("11100000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_trig_en), owner.getNet(cfg_trigcond_en));
				lut.setName("i_srlt_eq_1/u_tce");
				lut.implement(targetDeviceFamily);
				owner.addChildSim(lut);
			}
			{
				LUT3 lut = new LUT3(Services.to_String("00010000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_trig_en), owner.getNet(cfg_trigmcnt_en));
				lut.setName("i_srlt_eq_1/u_tme");
				lut.implement(targetDeviceFamily);
				owner.addChildSim(lut);
			}

                	// Builds one LUT4 for each of the low bits of cfg_trigcond_en_vec, each
                	// reading the matching cfg_en_vec bit. The index is built into the instance
                	// name so each LUT has a unique name.
                	for(int varLoop1 = Services.RangeIterator.init(0); Services.RangeIterator.more(varLoop1, 0, 4, true); varLoop1 = Services.RangeIterator.next(varLoop1, true)) {
				LUT4 lut = new LUT4(Services.to_String("1110000000000000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_trig_en), owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(varLoop1)), owner.getNet(cfg_trigcond_en_vec.resetNdx().setNdx(varLoop1)));
				lut.setName("i_srlt_eq_1/gi/"+varLoop1+"/"+"u_tcev");
				lut.implement(targetDeviceFamily);
				owner.addChildSim(lut);
			}

                	// Ties the remaining bits, from 5 up to 15, to logic_1. Together with the LUT
                	// loop, every bit of the 16-bit vector has a driver.
                	for(int varLoop2 = Services.RangeIterator.init(5); Services.RangeIterator.more(varLoop2, 5, 15, true); varLoop2 = Services.RangeIterator.next(varLoop2, true)) {
				owner.assign(owner.getNet(cfg_trigcond_en_vec.resetNdx().setNdx(varLoop2)), owner.getNet(logic_1));
			}

                	// Does the same for the match-count enable vector, but only its low bits from
                	// 0 to 2 get LUTs.
                	for(int varLoop3 = Services.RangeIterator.init(0); Services.RangeIterator.more(varLoop3, 0, 2, true); varLoop3 = Services.RangeIterator.next(varLoop3, true)) {
				LUT4 lut = new LUT4(Services.to_String("0001000000000000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_trig_en), owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(varLoop3)), owner.getNet(cfg_trigmcnt_en_vec.resetNdx().setNdx(varLoop3)));
				lut.setName("i_srlt_eq_1/gk/"+varLoop3+"/"+"u_tmev");
				lut.implement(targetDeviceFamily);
				owner.addChildSim(lut);
			}

                	// Ties bits 3 through 15 of cfg_trigmcnt_en_vec high so none of them is left
                	// floating.
                	for(int varLoop4 = Services.RangeIterator.init(3); Services.RangeIterator.more(varLoop4, 3, 15, true); varLoop4 = Services.RangeIterator.next(varLoop4, true)) {
				owner.assign(owner.getNet(cfg_trigmcnt_en_vec.resetNdx().setNdx(varLoop4)), owner.getNet(logic_1));
			}
			// In this mode the counter takes configuration data directly from cfg_din rather than
			// from the condition unit's output chain.
			owner.assign(owner.getNet(countcfgin), owner.getNet(owner.cfg_din));
		}
	
		{
			// Adds the match unit: its generics are copied from the owner and must be set before
			// addChild elaborates it.
			ila_trig_match a_ila_trig_match = new ila_trig_match();
			a_ila_trig_match.setName("u_tm");
			try{
					owner.setParameter(a_ila_trig_match, "c_num_match_units", owner.c_num_match_units);
					owner.setParameter(a_ila_trig_match, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(a_ila_trig_match, "c_match_tpid_vec", owner.c_match_tpid_vec.resetNdx());
					owner.setParameter(a_ila_trig_match, "c_trig_width_vec", owner.c_trig_width_vec.resetNdx());
					owner.setParameter(a_ila_trig_match, "c_match_type_vec", owner.c_match_type_vec.resetNdx());
					owner.setParameter(a_ila_trig_match, "c_use_mcnt_vec", owner.c_use_mcnt_vec.resetNdx());
					owner.setParameter(a_ila_trig_match, "c_trig_width", owner.c_trig_width);
					owner.setParameter(a_ila_trig_match, "c_mcnt_width_vec", owner.c_mcnt_width_vec.resetNdx());
					owner.setParameter(a_ila_trig_match, "c_use_rpm", owner.c_use_rpm);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: "+e.getMessage());
			}
			owner.addChild(a_ila_trig_match, targetDeviceFamily);
			a_ila_trig_match.connectNet("trig_in", owner.getNet(owner.trig_in.resetNdx()));
			a_ila_trig_match.connectNet("clk", owner.getNet(owner.clk));
			a_ila_trig_match.connectNet("cfg_en", owner.getNet(owner.cfg_match_en.resetNdx()));
			// Its match output fills trigcondin, which the condition unit reads below.
			a_ila_trig_match.connectNet("match", owner.getNet(trigcondin.resetNdx()));
			a_ila_trig_match.connectNet("cfg_en_16_1", owner.getNet(owner.cfg_en_16_1));
			// Passes reset bits 2..0; with the six-bit reset, bits 3..5 go elsewhere.
			a_ila_trig_match.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(new Range(2, 0, false))));
			a_ila_trig_match.connectNet("cfg_en_16_0", owner.getNet(owner.cfg_en_16_0));
			a_ila_trig_match.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
			// The condition unit's trigger output comes back here as trig_reset.
			a_ila_trig_match.connectNet("trig_reset", owner.getNet(trigcondout));
			a_ila_trig_match.connectNet("cfg_din", owner.getNet(owner.cfg_din));
			a_ila_trig_match.connectNet("cfg_en_vec", owner.getNet(owner.cfg_en_vec.resetNdx()));
			// Any match-unit port not connected above is left to the owner's defaulting.
			owner.defaultUnconnectedPorts(a_ila_trig_match);
		}

		{
			// Adds the condition unit, which turns the match results into the trigger and drives
			// the capture, rewind, timestamp and endstate ports.
			ila_trigcond a_ila_trigcond = new ila_trigcond();
			a_ila_trigcond.setName("u_tc");
			try{
					owner.setParameter(a_ila_trigcond, "c_num_tseq_cnt", owner.c_num_tseq_cnt);
					owner.setParameter(a_ila_trigcond, "c_num_tseq_states", owner.c_num_tseq_states);
					owner.setParameter(a_ila_trigcond, "c_num_match_units", owner.c_num_match_units);
					owner.setParameter(a_ila_trigcond, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(a_ila_trigcond, "c_device_family", owner.c_device_family);
					owner.setParameter(a_ila_trigcond, "c_tseq_cnt0_width", owner.c_tseq_cnt0_width);
					owner.setParameter(a_ila_trigcond, "c_tseq_type", owner.c_tseq_type);
					owner.setParameter(a_ila_trigcond, "c_timestamp_type", owner.c_timestamp_type);
					owner.setParameter(a_ila_trigcond, "c_tseq_cnt1_width", owner.c_tseq_cnt1_width);
					owner.setParameter(a_ila_trigcond, "c_use_rpm", owner.c_use_rpm);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: "+e.getMessage());
			}
			owner.addChild(a_ila_trigcond, targetDeviceFamily);
			// Its configuration output drives cfg_data bit 0, which the non-SRL mode routes to
			// countcfgin.
			a_ila_trigcond.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(0)));
			a_ila_trigcond.connectNet("cfg_tseq_en", owner.getNet(owner.cfg_tseq_en));
			a_ila_trigcond.connectNet("cfg_tseq_dout", owner.getNet(owner.cfg_tseq_dout));
			a_ila_trigcond.connectNet("endstate", owner.getNet(owner.endstate));
			// The trigger goes to the internal trigcondout rather than the trigger port, so it can
			// pass through the output stage below.
			a_ila_trigcond.connectNet("trigger", owner.getNet(trigcondout));
			a_ila_trigcond.connectNet("clk", owner.getNet(owner.clk));
			a_ila_trigcond.connectNet("endstateq", owner.getNet(owner.endstateq));
			a_ila_trigcond.connectNet("rewind", owner.getNet(owner.rewind));
			// In the SRL mode this enable is the LUT3 output; otherwise it is a copy of
			// cfg_trig_en.
			a_ila_trigcond.connectNet("cfg_en", owner.getNet(cfg_trigcond_en));
			a_ila_trigcond.connectNet("match", owner.getNet(trigcondin.resetNdx()));
			// Uses reset bits 4..3, a two-bit slice.
			a_ila_trigcond.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(new Range(4, 3, false))));
			a_ila_trigcond.connectNet("timestamp", owner.getNet(owner.timestamp));
			a_ila_trigcond.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
			a_ila_trigcond.connectNet("cfg_en_vec", owner.getNet(cfg_trigcond_en_vec.resetNdx()));
			a_ila_trigcond.connectNet("cfg_din", owner.getNet(owner.cfg_din));
			a_ila_trigcond.connectNet("capture", owner.getNet(owner.capture));
			owner.defaultUnconnectedPorts(a_ila_trigcond);
		}

		// With c_use_tc_mcnt equal to 1, a match counter of width c_tc_mcnt_width sits between
		// trigcondout and the trigger port.
		if(owner.c_use_tc_mcnt == 1)
		{
			ila_match_count a_ila_match_count = new ila_match_count();
			a_ila_match_count.setName("f_yes_tcmc/u_mc");
			try{
					owner.setParameter(a_ila_match_count, "c_use_rpm", owner.c_use_rpm);
					owner.setParameter(a_ila_match_count, "c_srl16_type", owner.c_srl16_type);
					owner.setParameter(a_ila_match_count, "c_mcnt_width", owner.c_tc_mcnt_width);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: "+e.getMessage());
			}
			owner.addChild(a_ila_match_count, targetDeviceFamily);
			a_ila_match_count.connectNet("clk", owner.getNet(owner.clk));
			// The counter's output is what drives the trigger port in this configuration.
			a_ila_match_count.connectNet("dout", owner.getNet(owner.trigger));
			a_ila_match_count.connectNet("cfg_en", owner.getNet(cfg_trigmcnt_en));
			a_ila_match_count.connectNet("din", owner.getNet(trigcondout));
			a_ila_match_count.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(5)));
			a_ila_match_count.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
			// trig_reset is tied to logic_1, a constant high level.
			a_ila_match_count.connectNet("trig_reset", owner.getNet(logic_1));
			// countcfgin comes from cfg_data bit 0 or from cfg_din, depending on c_srl16_type.
			a_ila_match_count.connectNet("cfg_din", owner.getNet(countcfgin));
			a_ila_match_count.connectNet("cfg_en_vec", owner.getNet(cfg_trigmcnt_en_vec.resetNdx()));
			owner.defaultUnconnectedPorts(a_ila_match_count);
		}
		// With c_use_tc_mcnt equal to 0, the trigger is instead trigcondout delayed by one clock
		// through a single reset register.
		if(owner.c_use_tc_mcnt == 0)
		{
			{
				// The FDR ports are given in this order: data trigcondout, clock clk, reset bit 5
				// and output trigger. Reset bit 5 is shared with the counter branch.
				FDR fdr = new FDR(owner.getNet(trigcondout), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(5)), owner.getNet(owner.trigger));
				fdr.setName("f_no_tcmc/u_fdr");
				fdr.implement(targetDeviceFamily);
				owner.addChildSim(fdr);
			}
		}
	}
  }
}
