/*
 * Describes one parameterised hardware module for an elaboration framework and builds its netlist
 * through the inner virtex class. The constructor sets defaults for a large set of integer
 * parameters, registers each with an allowed range, and names 21 ports: a 36-bit control bus, clk,
 * atc_clkin, data, trig0 to trig15 and trig_out. setPortWidths then reads the configured values
 * and creates port objects sized from them. architectureBody binds those objects to nets and hands
 * off to virtex. virtex registers each enabled trigger and data bit, remaps the control bus and
 * adds one core child, choosing its variant by c_use_data.
 */
package com.ellarel.ip.ila;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.apxclient.xcc.ccdir;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import java.awt.Container;
import com.ellarel.sim.base.Sim;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.xcc.rt.std.Services;

/**
 * Every configuration value lives in a plain int field and every port in an object field. These
 * fields are the state shared between the framework callbacks in this class and the inner virtex
 * builder. The builder reads them both through its owner reference and through ila.this, which for
 * the call in architectureBody are the same object.
 */
public class ila extends Module {
	// parameters
	private int c_core_type;
	/**
	 * Like every c_* field, this one starts at the constructor's default and is registered under
	 * its own name by addParameters. setParameters replaces it with the configured value. The
	 * virtex builder hands this one to the core unchanged under the same name.
	 */
	private int c_major_version;
	private int c_minor_version;
	private int c_build_revision;
	private int c_mfg_id;
	private int c_device_family;
	private int c_ram_type;
	private int c_srl16_type;
	/**
	 * Chooses how iclk is produced in implementStructure. A value of 0 assigns clk straight to
	 * iclk; a value of 1 places an INV between clk and iclk. The value is also forwarded to the
	 * core.
	 */
	private int c_use_inv_clk;
	private int c_use_rpm;
	/**
	 * When nonzero, setPortWidths marks trig_out as required and implementStructure drives
	 * trig_out from the internal itrig_out net. When 0, the port is optional and this module
	 * leaves it unassigned. The value is forwarded to the core either way.
	 */
	private int c_use_trig_out;
	/**
	 * When nonzero, atc_clkin becomes a required port and is copied onto iatc_clkin, which feeds
	 * the core's atc_clkin input. When 0, iatc_clkin gets no assignment here. Unlike most flags,
	 * this one is not forwarded to the core as a parameter.
	 */
	private int c_use_atc_clkin;
	/**
	 * Selects the whole layout. A nonzero value registers the data port into idata and builds the
	 * core named i_yes_d/u_ila with c_data_width. A value of 0 leaves data unregistered, copies
	 * the selected trigger slices into itrigdata and builds i_no_d/u_ila with trigdata_width as
	 * its data width.
	 */
	private int c_use_data;
	/**
	 * Each of the sixteen c_use_trigN flags enables the matching trigN port. Throughout the
	 * builder the flag is used as a multiplier on c_trigN_width. With values 0 or 1, an enabled
	 * port therefore adds its width to the packed itrig_in bus, and a disabled port adds nothing
	 * and gets no registers.
	 */
	private int c_use_trig0;
	private int c_use_trig1;
	private int c_use_trig2;
	private int c_use_trig3;
	private int c_use_trig4;
	private int c_use_trig5;
	private int c_use_trig6;
	private int c_use_trig7;
	private int c_use_trig8;
	private int c_use_trig9;
	private int c_use_trig10;
	private int c_use_trig11;
	private int c_use_trig12;
	private int c_use_trig13;
	private int c_use_trig14;
	private int c_use_trig15;
	/**
	 * The c_use_trigdataN flags pick which trigger ports also serve as capture data when
	 * c_use_data is 0. They set the bits of trigdata_status. Multiplied by c_trigN_width, they
	 * also give the width of itrigdata. The core never receives these flags one by one.
	 */
	private int c_use_trigdata0;
	private int c_use_trigdata1;
	private int c_use_trigdata2;
	private int c_use_trigdata3;
	private int c_use_trigdata4;
	private int c_use_trigdata5;
	private int c_use_trigdata6;
	private int c_use_trigdata7;
	private int c_use_trigdata8;
	private int c_use_trigdata9;
	private int c_use_trigdata10;
	private int c_use_trigdata11;
	private int c_use_trigdata12;
	private int c_use_trigdata13;
	private int c_use_trigdata14;
	private int c_use_trigdata15;
	/**
	 * Sets the data port's width (bits c_data_width-1 down to 0) and the size of idata. The value
	 * is passed to the core as c_data_width only in the data-port variant; the trigger-only
	 * variant passes trigdata_width under that name instead.
	 */
	private int c_data_width;
	/**
	 * Forwarded to both core variants unchanged. Its declared range of 128 to 4194304 is the
	 * widest of any parameter here; the default of 512 matches c_timestamp_depth's default.
	 */
	private int c_data_depth;
	private int c_use_gap;
	private int c_timestamp_type;
	private int c_timestamp_width;
	private int c_timestamp_depth;
	private int c_tseq_type;
	private int c_num_tseq_cnt;
	private int c_tseq_cnt1_width;
	private int c_tseq_cnt0_width;
	private int c_num_tseq_states;
	private int c_use_tc_mcnt;
	private int c_tc_mcnt_width;
	private int c_ext_cap_rate_mode;
	private int c_ext_cap_pin_mode;
	private int c_num_ext_cap_pins;
	private int c_ext_cap_use_reg;
	/**
	 * Forwarded unchanged. It has a range of 1 to 16, so unlike the sixteen trigger ports it
	 * cannot be 0. The default of 1 goes with c_m0_type and c_m1_type being the only non-zero
	 * match types.
	 */
	private int c_num_match_units;
	/**
	 * Bit widths of trig0 to trig15. Each width sizes its port in setPorts, sets the length of
	 * that port's slice of itrig_in, and also sets the length of its slice of itrigdata when the
	 * port's trigdata flag is set. Every width is forwarded to the core as well.
	 */
	private int c_trig0_width;
	private int c_trig1_width;
	private int c_trig2_width;
	private int c_trig3_width;
	private int c_trig4_width;
	private int c_trig5_width;
	private int c_trig6_width;
	private int c_trig7_width;
	private int c_trig8_width;
	private int c_trig9_width;
	private int c_trig10_width;
	private int c_trig11_width;
	private int c_trig12_width;
	private int c_trig13_width;
	private int c_trig14_width;
	private int c_trig15_width;
	/**
	 * The groups c_mN_tpid, c_mN_type, c_use_mcntN and c_mcntN_width are not used by the netlist
	 * code in this file. Each value is registered with a range and forwarded to the core under the
	 * same name.
	 */
	private int c_m0_tpid;
	private int c_m1_tpid;
	private int c_m2_tpid;
	private int c_m3_tpid;
	private int c_m4_tpid;
	private int c_m5_tpid;
	private int c_m6_tpid;
	private int c_m7_tpid;
	private int c_m8_tpid;
	private int c_m9_tpid;
	private int c_m10_tpid;
	private int c_m11_tpid;
	private int c_m12_tpid;
	private int c_m13_tpid;
	private int c_m14_tpid;
	private int c_m15_tpid;
	/**
	 * Defaults are 3 for c_m0_type and c_m1_type and 0 for the other fourteen. All sixteen share
	 * the range 0 to 15.
	 */
	private int c_m0_type;
	private int c_m1_type;
	private int c_m2_type;
	private int c_m3_type;
	private int c_m4_type;
	private int c_m5_type;
	private int c_m6_type;
	private int c_m7_type;
	private int c_m8_type;
	private int c_m9_type;
	private int c_m10_type;
	private int c_m11_type;
	private int c_m12_type;
	private int c_m13_type;
	private int c_m14_type;
	private int c_m15_type;
	/**
	 * All sixteen counter enables default to 0 and have a range of 0 to 1. They are only
	 * forwarded.
	 */
	private int c_use_mcnt0;
	private int c_use_mcnt1;
	private int c_use_mcnt2;
	private int c_use_mcnt3;
	private int c_use_mcnt4;
	private int c_use_mcnt5;
	private int c_use_mcnt6;
	private int c_use_mcnt7;
	private int c_use_mcnt8;
	private int c_use_mcnt9;
	private int c_use_mcnt10;
	private int c_use_mcnt11;
	private int c_use_mcnt12;
	private int c_use_mcnt13;
	private int c_use_mcnt14;
	private int c_use_mcnt15;
	/**
	 * Each counter width defaults to 16 with a range of 1 to 32, the same range used for the tseq
	 * counter widths and c_tc_mcnt_width.
	 */
	private int c_mcnt0_width;
	private int c_mcnt1_width;
	private int c_mcnt2_width;
	private int c_mcnt3_width;
	private int c_mcnt4_width;
	private int c_mcnt5_width;
	private int c_mcnt6_width;
	private int c_mcnt7_width;
	private int c_mcnt8_width;
	private int c_mcnt9_width;
	private int c_mcnt10_width;
	private int c_mcnt11_width;
	private int c_mcnt12_width;
	private int c_mcnt13_width;
	private int c_mcnt14_width;
	private int c_mcnt15_width;

	// ports
	private base_std_logic_1164.std_logic_vector control;
	/**
	 * Single-bit clock input. It feeds iclk either directly or through an INV, and iclk clocks
	 * every trigger and data register as well as the core's clk input.
	 */
	private base_std_logic_1164.std_logic clk;
	/**
	 * Optional single-bit input. It is copied onto iatc_clkin only when c_use_atc_clkin is
	 * nonzero.
	 */
	private base_std_logic_1164.std_logic atc_clkin;
	/**
	 * Sized in setPorts to c_data_width bits. It is registered bit by bit into idata only when
	 * c_use_data and c_data_width are both nonzero.
	 */
	private base_std_logic_1164.std_logic_vector data;
	/**
	 * trig0 to trig15 are each sized to their own c_trigN_width. A port whose c_use_trigN is 0
	 * still gets a sized object and is bound in getPortNets, but implementStructure adds no
	 * registers for it.
	 */
	private base_std_logic_1164.std_logic_vector trig0;
	private base_std_logic_1164.std_logic_vector trig1;
	private base_std_logic_1164.std_logic_vector trig2;
	private base_std_logic_1164.std_logic_vector trig3;
	private base_std_logic_1164.std_logic_vector trig4;
	private base_std_logic_1164.std_logic_vector trig5;
	private base_std_logic_1164.std_logic_vector trig6;
	private base_std_logic_1164.std_logic_vector trig7;
	private base_std_logic_1164.std_logic_vector trig8;
	private base_std_logic_1164.std_logic_vector trig9;
	private base_std_logic_1164.std_logic_vector trig10;
	private base_std_logic_1164.std_logic_vector trig11;
	private base_std_logic_1164.std_logic_vector trig12;
	private base_std_logic_1164.std_logic_vector trig13;
	private base_std_logic_1164.std_logic_vector trig14;
	private base_std_logic_1164.std_logic_vector trig15;
	/**
	 * Single-bit output. It is driven from itrig_out only when c_use_trig_out is nonzero.
	 */
	private base_std_logic_1164.std_logic trig_out;

	/**
	 * Passed to findImplementation in architectureBody. Of the names that lookup can return, the
	 * only one this class builds is "virtex".
	 */
	private static String[] architectureMaps = {"virtex", "virtex"};

	/**
	 * Sets every parameter field to its default, then registers parameters and names the ports.
	 * The defaults must be assigned first, because each addParam call passes the field's current
	 * value. Port objects are not created here: the port fields stay null until setPorts runs.
	 */
	public ila() {
		super();

		// Starting identity values: c_core_type 2, c_major_version 2, c_minor_version 0,
		// c_build_revision 1, c_mfg_id 1. Each lies inside the range addParameters gives it:
		// 1..255, 1..15, 0..15, 1..255 and 1..255.
		c_core_type = 2;
		c_major_version = 2;
		c_minor_version = 0;
		c_build_revision = 1;
		c_mfg_id = 1;
		c_device_family = 0;
		c_ram_type = 1;
		c_srl16_type = 2;
		c_use_inv_clk = 0;
		c_use_rpm = 0;
		c_use_trig_out = 1;
		c_use_atc_clkin = 0;
		c_use_data = 1;
		// Every trigger and trigdata flag defaults to 0. A default build therefore has trig_width
		// and trigdata_width of 0, and itrig_in and itrigdata each collapse to a single bit
		// through maximum(0, width - 1).
		c_use_trig0 = 0;
		c_use_trig1 = 0;
		c_use_trig2 = 0;
		c_use_trig3 = 0;
		c_use_trig4 = 0;
		c_use_trig5 = 0;
		c_use_trig6 = 0;
		c_use_trig7 = 0;
		c_use_trig8 = 0;
		c_use_trig9 = 0;
		c_use_trig10 = 0;
		c_use_trig11 = 0;
		c_use_trig12 = 0;
		c_use_trig13 = 0;
		c_use_trig14 = 0;
		c_use_trig15 = 0;
		c_use_trigdata0 = 0;
		c_use_trigdata1 = 0;
		c_use_trigdata2 = 0;
		c_use_trigdata3 = 0;
		c_use_trigdata4 = 0;
		c_use_trigdata5 = 0;
		c_use_trigdata6 = 0;
		c_use_trigdata7 = 0;
		c_use_trigdata8 = 0;
		c_use_trigdata9 = 0;
		c_use_trigdata10 = 0;
		c_use_trigdata11 = 0;
		c_use_trigdata12 = 0;
		c_use_trigdata13 = 0;
		c_use_trigdata14 = 0;
		c_use_trigdata15 = 0;
		// With the default width of 16, setPorts makes the data port bits 15 to 0. Because
		// c_use_data defaults to 1, a default build registers those 16 bits and uses the i_yes_d
		// core.
		c_data_width = 16;
		c_data_depth = 512;
		c_use_gap = 1;
		c_timestamp_type = 2;
		c_timestamp_width = 32;
		c_timestamp_depth = 512;
		c_tseq_type = 0;
		c_num_tseq_cnt = 2;
		c_tseq_cnt1_width = 16;
		c_tseq_cnt0_width = 16;
		c_num_tseq_states = 4;
		c_use_tc_mcnt = 0;
		c_tc_mcnt_width = 16;
		c_ext_cap_rate_mode = 0;
		c_ext_cap_pin_mode = 0;
		c_num_ext_cap_pins = 20;
		c_ext_cap_use_reg = 1;
		c_num_match_units = 1;
		// Every trigger width defaults to 8. For example, enabling only trig0 and trig1 with these
		// widths gives trig_width 16, with trig0 in itrig_in(7..0) and trig1 in itrig_in(15..8).
		c_trig0_width = 8;
		c_trig1_width = 8;
		c_trig2_width = 8;
		c_trig3_width = 8;
		c_trig4_width = 8;
		c_trig5_width = 8;
		c_trig6_width = 8;
		c_trig7_width = 8;
		c_trig8_width = 8;
		c_trig9_width = 8;
		c_trig10_width = 8;
		c_trig11_width = 8;
		c_trig12_width = 8;
		c_trig13_width = 8;
		c_trig14_width = 8;
		c_trig15_width = 8;
		c_m0_tpid = 0;
		c_m1_tpid = 0;
		c_m2_tpid = 0;
		c_m3_tpid = 0;
		c_m4_tpid = 0;
		c_m5_tpid = 0;
		c_m6_tpid = 0;
		c_m7_tpid = 0;
		c_m8_tpid = 0;
		c_m9_tpid = 0;
		c_m10_tpid = 0;
		c_m11_tpid = 0;
		c_m12_tpid = 0;
		c_m13_tpid = 0;
		c_m14_tpid = 0;
		c_m15_tpid = 0;
		// Only match units 0 and 1 start with a non-zero type (3). The rest start at 0.
		c_m0_type = 3;
		c_m1_type = 3;
		c_m2_type = 0;
		c_m3_type = 0;
		c_m4_type = 0;
		c_m5_type = 0;
		c_m6_type = 0;
		c_m7_type = 0;
		c_m8_type = 0;
		c_m9_type = 0;
		c_m10_type = 0;
		c_m11_type = 0;
		c_m12_type = 0;
		c_m13_type = 0;
		c_m14_type = 0;
		c_m15_type = 0;
		c_use_mcnt0 = 0;
		c_use_mcnt1 = 0;
		c_use_mcnt2 = 0;
		c_use_mcnt3 = 0;
		c_use_mcnt4 = 0;
		c_use_mcnt5 = 0;
		c_use_mcnt6 = 0;
		c_use_mcnt7 = 0;
		c_use_mcnt8 = 0;
		c_use_mcnt9 = 0;
		c_use_mcnt10 = 0;
		c_use_mcnt11 = 0;
		c_use_mcnt12 = 0;
		c_use_mcnt13 = 0;
		c_use_mcnt14 = 0;
		c_use_mcnt15 = 0;
		c_mcnt0_width = 16;
		c_mcnt1_width = 16;
		c_mcnt2_width = 16;
		c_mcnt3_width = 16;
		c_mcnt4_width = 16;
		c_mcnt5_width = 16;
		c_mcnt6_width = 16;
		c_mcnt7_width = 16;
		c_mcnt8_width = 16;
		c_mcnt9_width = 16;
		c_mcnt10_width = 16;
		c_mcnt11_width = 16;
		c_mcnt12_width = 16;
		c_mcnt13_width = 16;
		c_mcnt14_width = 16;
		c_mcnt15_width = 16;

		// Has to come after the field defaults, since every registration reads the field value
		// current at that moment. The port declarations follow.
		addParameters();

		// The second and third arguments vary between ports. control uses 2, 0; trig_out uses 1,
		// 1; clk and atc_clkin use 0, 1; data and trig0 to trig15 use 0, 0. The third argument is
		// 1 exactly for the single-bit ports.
		addPort("control", 2, 0);
		addPort("clk", 0, 1);
		addPort("atc_clkin", 0, 1);
		addPort("data", 0, 0);
		addPort("trig0", 0, 0);
		addPort("trig1", 0, 0);
		addPort("trig2", 0, 0);
		addPort("trig3", 0, 0);
		addPort("trig4", 0, 0);
		addPort("trig5", 0, 0);
		addPort("trig6", 0, 0);
		addPort("trig7", 0, 0);
		addPort("trig8", 0, 0);
		addPort("trig9", 0, 0);
		addPort("trig10", 0, 0);
		addPort("trig11", 0, 0);
		addPort("trig12", 0, 0);
		addPort("trig13", 0, 0);
		addPort("trig14", 0, 0);
		addPort("trig15", 0, 0);
		addPort("trig_out", 1, 1);
	}
   
   
    // Registers each parameter; display is turned off while its allowed range is set, then turned back on.
    protected void addParameters()
    {
        // The registrations run one after another in a single try. The first exception skips every
        // later registration, is printed, and is rethrown as ElaborationException with the message
        // prefixed by "Adding parameters: ".
        try
        {	
        addParam("c_core_type", c_core_type); 
	setParamDisplayable("c_core_type", false); 
	// Every range is built the same way. A fresh integer_range is initialised and switched to
	// aggregate form, then its first element is set to the low bound and the next to the high
	// bound, and its index is reset before the range is passed on. Here the range is 1 to 255, and
	// in every pair in this method the first value is not above the second.
	setParameterRange("c_core_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
	setParamDisplayable("c_core_type", true);
        
	addParam("c_major_version", c_major_version); 
	setParamDisplayable("c_major_version", false); 
	// Range 1 to 15, so a major version of 0 falls outside it, while c_minor_version below allows
	// 0.
	setParameterRange("c_major_version", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(15).resetNdx());
	setParamDisplayable("c_major_version", true);

	addParam("c_minor_version", c_minor_version); 
	setParamDisplayable("c_minor_version", false); 
	setParameterRange("c_minor_version", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	setParamDisplayable("c_minor_version", true);
        
	addParam("c_build_revision", c_build_revision); 
	setParamDisplayable("c_build_revision", false); 
	setParameterRange("c_build_revision", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
	setParamDisplayable("c_build_revision", true);
        
	addParam("c_mfg_id", c_mfg_id); 
	setParamDisplayable("c_mfg_id", false); 
	setParameterRange("c_mfg_id", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
	setParamDisplayable("c_mfg_id", true);

	addParam("c_device_family", c_device_family); 
	setParamDisplayable("c_device_family", false); 
	// Range 0 to 12, with the default 0 at the bottom. Only the core uses this value; the builder
	// here does not branch on it.
	setParameterRange("c_device_family", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(12).resetNdx());
	setParamDisplayable("c_device_family", true);

	addParam("c_ram_type", c_ram_type); 
	setParamDisplayable("c_ram_type", false); 
	// Range 0 to 1, with default 1. The value is only forwarded.
	setParameterRange("c_ram_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	setParamDisplayable("c_ram_type", true);

	addParam("c_srl16_type", c_srl16_type); 
	setParamDisplayable("c_srl16_type", false); 
	// Range 0 to 3, with default 2. The value is only forwarded.
	setParameterRange("c_srl16_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(3).resetNdx());
	setParamDisplayable("c_srl16_type", true);

	   addParam("c_use_inv_clk", c_use_inv_clk);
	   setParamDisplayable("c_use_inv_clk", false); 
	   // Range 0 to 1. implementStructure tests only for 0 and for 1, so these two values are the
	   // only ones that drive iclk.
	   setParameterRange("c_use_inv_clk", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_inv_clk", true);

	   addParam("c_use_rpm", c_use_rpm);
	   setParamDisplayable("c_use_rpm", false); 
	   setParameterRange("c_use_rpm", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_rpm", true);

	   addParam("c_use_trig_out", c_use_trig_out);
	   setParamDisplayable("c_use_trig_out", false); 
	   setParameterRange("c_use_trig_out", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig_out", true);

	   addParam("c_use_atc_clkin", c_use_atc_clkin);
	   setParamDisplayable("c_use_atc_clkin", false); 
	   setParameterRange("c_use_atc_clkin", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_atc_clkin", true);
	       
	   addParam("c_use_data", c_use_data);
	   setParamDisplayable("c_use_data", false); 
	   // Range 0 to 1. Two core blocks test this value with != 0 and == 0, so exactly one of them
	   // runs for any value.
	   setParameterRange("c_use_data", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_data", true);

	   addParam("c_use_trig0", c_use_trig0);
	   setParamDisplayable("c_use_trig0", false); 
	   // Range 0 to 1 for every trigger enable. The offset arithmetic in implementStructure
	   // depends on this: it multiplies the flag by the width, so a flag of 1 counts the port's
	   // width exactly once.
	   setParameterRange("c_use_trig0", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig0", true);

	   addParam("c_use_trig1", c_use_trig1);
	   setParamDisplayable("c_use_trig1", false); 
	   setParameterRange("c_use_trig1", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig1", true);

	   addParam("c_use_trig2", c_use_trig2);
	   setParamDisplayable("c_use_trig2", false); 
	   setParameterRange("c_use_trig2", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig2", true);

	   addParam("c_use_trig3", c_use_trig3);
	   setParamDisplayable("c_use_trig3", false); 
	   setParameterRange("c_use_trig3", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig3", true);

	   addParam("c_use_trig4", c_use_trig4);
	   setParamDisplayable("c_use_trig4", false); 
	   setParameterRange("c_use_trig4", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig4", true);

	   addParam("c_use_trig5", c_use_trig5);
	   setParamDisplayable("c_use_trig5", false); 
	   setParameterRange("c_use_trig5", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig5", true);

	   addParam("c_use_trig6", c_use_trig6);
	   setParamDisplayable("c_use_trig6", false); 
	   setParameterRange("c_use_trig6", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig6", true);

	   addParam("c_use_trig7", c_use_trig7);
	   setParamDisplayable("c_use_trig7", false); 
	   setParameterRange("c_use_trig7", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig7", true);

	   addParam("c_use_trig8", c_use_trig8);
	   setParamDisplayable("c_use_trig8", false); 
	   setParameterRange("c_use_trig8", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig8", true);

	   addParam("c_use_trig9", c_use_trig9);
	   setParamDisplayable("c_use_trig9", false); 
	   setParameterRange("c_use_trig9", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig9", true);

	   addParam("c_use_trig10", c_use_trig10);
	   setParamDisplayable("c_use_trig10", false); 
	   setParameterRange("c_use_trig10", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig10", true);

	   addParam("c_use_trig11", c_use_trig11);
	   setParamDisplayable("c_use_trig11", false); 
	   setParameterRange("c_use_trig11", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig11", true);

	   addParam("c_use_trig12", c_use_trig12);
	   setParamDisplayable("c_use_trig12", false); 
	   setParameterRange("c_use_trig12", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig12", true);

	   addParam("c_use_trig13", c_use_trig13);
	   setParamDisplayable("c_use_trig13", false); 
	   setParameterRange("c_use_trig13", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig13", true);

	   addParam("c_use_trig14", c_use_trig14);
	   setParamDisplayable("c_use_trig14", false); 
	   setParameterRange("c_use_trig14", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig14", true);

	   addParam("c_use_trig15", c_use_trig15);
	   setParamDisplayable("c_use_trig15", false); 
	   setParameterRange("c_use_trig15", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trig15", true);

	   addParam("c_use_trigdata0", c_use_trigdata0);
	   setParamDisplayable("c_use_trigdata0", false); 
	   // Range 0 to 1 for every trigdata flag. Each flag becomes one bit of trigdata_status and
	   // weights its port's width in trigdata_width.
	   setParameterRange("c_use_trigdata0", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata0", true);

	   addParam("c_use_trigdata1", c_use_trigdata1);
	   setParamDisplayable("c_use_trigdata1", false); 
	   setParameterRange("c_use_trigdata1", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata1", true);

	   addParam("c_use_trigdata2", c_use_trigdata2);
	   setParamDisplayable("c_use_trigdata2", false); 
	   setParameterRange("c_use_trigdata2", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata2", true);

	   addParam("c_use_trigdata3", c_use_trigdata3);
	   setParamDisplayable("c_use_trigdata3", false); 
	   setParameterRange("c_use_trigdata3", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata3", true);

	   addParam("c_use_trigdata4", c_use_trigdata4);
	   setParamDisplayable("c_use_trigdata4", false); 
	   setParameterRange("c_use_trigdata4", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata4", true);

	   addParam("c_use_trigdata5", c_use_trigdata5);
	   setParamDisplayable("c_use_trigdata5", false); 
	   setParameterRange("c_use_trigdata5", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata5", true);

	   addParam("c_use_trigdata6", c_use_trigdata6);
	   setParamDisplayable("c_use_trigdata6", false); 
	   setParameterRange("c_use_trigdata6", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata6", true);

	   addParam("c_use_trigdata7", c_use_trigdata7);
	   setParamDisplayable("c_use_trigdata7", false); 
	   setParameterRange("c_use_trigdata7", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata7", true);

	   addParam("c_use_trigdata8", c_use_trigdata8);
	   setParamDisplayable("c_use_trigdata8", false); 
	   setParameterRange("c_use_trigdata8", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata8", true);

	   addParam("c_use_trigdata9", c_use_trigdata9);
	   setParamDisplayable("c_use_trigdata9", false); 
	   setParameterRange("c_use_trigdata9", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata9", true);

	   addParam("c_use_trigdata10", c_use_trigdata10);
	   setParamDisplayable("c_use_trigdata10", false); 
	   setParameterRange("c_use_trigdata10", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata10", true);

	   addParam("c_use_trigdata11", c_use_trigdata11);
	   setParamDisplayable("c_use_trigdata11", false); 
	   setParameterRange("c_use_trigdata11", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata11", true);

	   addParam("c_use_trigdata12", c_use_trigdata12);
	   setParamDisplayable("c_use_trigdata12", false); 
	   setParameterRange("c_use_trigdata12", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata12", true);

	   addParam("c_use_trigdata13", c_use_trigdata13);
	   setParamDisplayable("c_use_trigdata13", false); 
	   setParameterRange("c_use_trigdata13", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata13", true);

	   addParam("c_use_trigdata14", c_use_trigdata14);
	   setParamDisplayable("c_use_trigdata14", false); 
	   setParameterRange("c_use_trigdata14", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata14", true);

	   addParam("c_use_trigdata15", c_use_trigdata15);
	   setParamDisplayable("c_use_trigdata15", false); 
	   setParameterRange("c_use_trigdata15", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_trigdata15", true);

	   addParam("c_data_width", c_data_width);
	   setParamDisplayable("c_data_width", false); 
	   // A range of 1 to 256 keeps c_data_width - 1 at or above 0 when setPorts builds the data
	   // port, which applies no maximum clamp to the data port.
	   setParameterRange("c_data_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_data_width", true);

	   addParam("c_data_depth", c_data_depth);
	   setParamDisplayable("c_data_depth", false); 
	   // Range 128 to 4194304. The default is 512.
	   setParameterRange("c_data_depth", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(128).nextNdx().assign(4194304).resetNdx());
	   setParamDisplayable("c_data_depth", true);

           addParam("c_use_gap", c_use_gap);
	   setParamDisplayable("c_use_gap", false); 
	   setParameterRange("c_use_gap", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_gap", true);


           addParam("c_timestamp_type", c_timestamp_type);
	   setParamDisplayable("c_timestamp_type", false); 
	   // Range 0 to 2, with default 2. The value is only forwarded to the core.
	   setParameterRange("c_timestamp_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
	   setParamDisplayable("c_timestamp_type", true);

	   addParam("c_timestamp_width", c_timestamp_width);
	   setParamDisplayable("c_timestamp_width", false); 
	   // Range 16 to 48, with default 32. The value is only forwarded.
	   setParameterRange("c_timestamp_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(16).nextNdx().assign(48).resetNdx());
	   setParamDisplayable("c_timestamp_width", true);


	   addParam("c_timestamp_depth", c_timestamp_depth);
	   setParamDisplayable("c_timestamp_depth", false); 
	   // Range 32 to 2048, with default 512. The value is only forwarded.
	   setParameterRange("c_timestamp_depth", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(32).nextNdx().assign(2048).resetNdx());
	   setParamDisplayable("c_timestamp_depth", true);


           addParam("c_tseq_type", c_tseq_type);
	   setParamDisplayable("c_tseq_type", false); 
	   setParameterRange("c_tseq_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_tseq_type", true);

	   addParam("c_num_tseq_cnt", c_num_tseq_cnt);
	   setParamDisplayable("c_num_tseq_cnt", false); 
	   // Range 0 to 2, with default 2. Two width parameters follow, c_tseq_cnt1_width and
	   // c_tseq_cnt0_width.
	   setParameterRange("c_num_tseq_cnt", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
	   setParamDisplayable("c_num_tseq_cnt", true);

	   addParam("c_tseq_cnt1_width", c_tseq_cnt1_width);
	   setParamDisplayable("c_tseq_cnt1_width", false); 
	   // Both tseq counter widths use 1 to 32 and default to 16.
	   setParameterRange("c_tseq_cnt1_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_tseq_cnt1_width", true);

	   addParam("c_tseq_cnt0_width", c_tseq_cnt0_width);
	   setParamDisplayable("c_tseq_cnt0_width", false); 
	   setParameterRange("c_tseq_cnt0_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_tseq_cnt0_width", true);

	   addParam("c_num_tseq_states", c_num_tseq_states);
	   setParamDisplayable("c_num_tseq_states", false); 
	   // Range 1 to 16, with default 4. The value is only forwarded.
	   setParameterRange("c_num_tseq_states", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx());
	   setParamDisplayable("c_num_tseq_states", true);


           addParam("c_use_tc_mcnt", c_use_tc_mcnt);
	   setParamDisplayable("c_use_tc_mcnt", false); 
	   setParameterRange("c_use_tc_mcnt", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_tc_mcnt", true);

           addParam("c_tc_mcnt_width", c_tc_mcnt_width);
	   setParamDisplayable("c_tc_mcnt_width", false); 
	   setParameterRange("c_tc_mcnt_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_tc_mcnt_width", true);

	   addParam("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
	   setParamDisplayable("c_ext_cap_rate_mode", false); 
	   // Range 0 to 2, with default 0. The ext_cap values are forwarded and not used here.
	   setParameterRange("c_ext_cap_rate_mode", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
	   setParamDisplayable("c_ext_cap_rate_mode", true);

	   addParam("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
	   setParamDisplayable("c_ext_cap_pin_mode", false); 
	   // Range 0 to 10, with default 0. The value is only forwarded.
	   setParameterRange("c_ext_cap_pin_mode", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(10).resetNdx());
	   setParamDisplayable("c_ext_cap_pin_mode", true);
           

	   addParam("c_num_ext_cap_pins", c_num_ext_cap_pins);
	   setParamDisplayable("c_num_ext_cap_pins", false); 
	   // Range 4 to 20. The default of 20 sits at the top of it.
	   setParameterRange("c_num_ext_cap_pins", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(4).nextNdx().assign(20).resetNdx());
	   setParamDisplayable("c_num_ext_cap_pins", true);

	   addParam("c_ext_cap_use_reg", c_ext_cap_use_reg);
	   setParamDisplayable("c_ext_cap_use_reg", false); 
	   setParameterRange("c_ext_cap_use_reg", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_ext_cap_use_reg", true);
           

	   addParam("c_num_match_units", c_num_match_units);
	   setParamDisplayable("c_num_match_units", false); 
	   // Range 1 to 16. The value is only forwarded.
	   setParameterRange("c_num_match_units", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx());
	   setParamDisplayable("c_num_match_units", true);






	   addParam("c_trig0_width", c_trig0_width);
	   setParamDisplayable("c_trig0_width", false); 
	   // Every trigger width uses the range 1 to 256. With all sixteen ports enabled at 256 bits,
	   // trig_width reaches 4096 and itrig_in spans 4095 to 0.
	   setParameterRange("c_trig0_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig0_width", true);

	   addParam("c_trig1_width", c_trig1_width);
	   setParamDisplayable("c_trig1_width", false); 
	   setParameterRange("c_trig1_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig1_width", true);

	   addParam("c_trig2_width", c_trig2_width);
	   setParamDisplayable("c_trig2_width", false); 
	   setParameterRange("c_trig2_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig2_width", true);

	   addParam("c_trig3_width", c_trig3_width);
	   setParamDisplayable("c_trig3_width", false); 
	   setParameterRange("c_trig3_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig3_width", true);

	   addParam("c_trig4_width", c_trig4_width);
	   setParamDisplayable("c_trig4_width", false); 
	   setParameterRange("c_trig4_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig4_width", true);

	   addParam("c_trig5_width", c_trig5_width);
	   setParamDisplayable("c_trig5_width", false); 
	   setParameterRange("c_trig5_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig5_width", true);

	   addParam("c_trig6_width", c_trig6_width);
	   setParamDisplayable("c_trig6_width", false); 
	   setParameterRange("c_trig6_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig6_width", true);

	   addParam("c_trig7_width", c_trig7_width);
	   setParamDisplayable("c_trig7_width", false); 
	   setParameterRange("c_trig7_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig7_width", true);

	   addParam("c_trig8_width", c_trig8_width);
	   setParamDisplayable("c_trig8_width", false); 
	   setParameterRange("c_trig8_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig8_width", true);

	   addParam("c_trig9_width", c_trig9_width);
	   setParamDisplayable("c_trig9_width", false); 
	   setParameterRange("c_trig9_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig9_width", true);

	   addParam("c_trig10_width", c_trig10_width);
	   setParamDisplayable("c_trig10_width", false); 
	   setParameterRange("c_trig10_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig10_width", true);

	   addParam("c_trig11_width", c_trig11_width);
	   setParamDisplayable("c_trig11_width", false); 
	   setParameterRange("c_trig11_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig11_width", true);

	   addParam("c_trig12_width", c_trig12_width);
	   setParamDisplayable("c_trig12_width", false); 
	   setParameterRange("c_trig12_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig12_width", true);

	   addParam("c_trig13_width", c_trig13_width);
	   setParamDisplayable("c_trig13_width", false); 
	   setParameterRange("c_trig13_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig13_width", true);

	   addParam("c_trig14_width", c_trig14_width);
	   setParamDisplayable("c_trig14_width", false); 
	   setParameterRange("c_trig14_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig14_width", true);

	   addParam("c_trig15_width", c_trig15_width);
	   setParamDisplayable("c_trig15_width", false); 
	   setParameterRange("c_trig15_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
	   setParamDisplayable("c_trig15_width", true);





	   addParam("c_m0_tpid", c_m0_tpid);
	   setParamDisplayable("c_m0_tpid", false); 
	   // Every match-unit tpid has the range 0 to 15 and a default of 0.
	   setParameterRange("c_m0_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m0_tpid", true);

	   addParam("c_m1_tpid", c_m1_tpid);
	   setParamDisplayable("c_m1_tpid", false); 
	   setParameterRange("c_m1_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m1_tpid", true);

	   addParam("c_m2_tpid", c_m2_tpid);
	   setParamDisplayable("c_m2_tpid", false); 
	   setParameterRange("c_m2_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m2_tpid", true);

	   addParam("c_m3_tpid", c_m3_tpid);
	   setParamDisplayable("c_m3_tpid", false); 
	   setParameterRange("c_m3_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m3_tpid", true);

	   addParam("c_m4_tpid", c_m4_tpid);
	   setParamDisplayable("c_m4_tpid", false); 
	   setParameterRange("c_m4_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m4_tpid", true);

	   addParam("c_m5_tpid", c_m5_tpid);
	   setParamDisplayable("c_m5_tpid", false); 
	   setParameterRange("c_m5_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m5_tpid", true);

	   addParam("c_m6_tpid", c_m6_tpid);
	   setParamDisplayable("c_m6_tpid", false); 
	   setParameterRange("c_m6_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m6_tpid", true);

	   addParam("c_m7_tpid", c_m7_tpid);
	   setParamDisplayable("c_m7_tpid", false); 
	   setParameterRange("c_m7_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m7_tpid", true);

	   addParam("c_m8_tpid", c_m8_tpid);
	   setParamDisplayable("c_m8_tpid", false); 
	   setParameterRange("c_m8_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m8_tpid", true);

	   addParam("c_m9_tpid", c_m9_tpid);
	   setParamDisplayable("c_m9_tpid", false); 
	   setParameterRange("c_m9_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m9_tpid", true);

	   addParam("c_m10_tpid", c_m10_tpid);
	   setParamDisplayable("c_m10_tpid", false); 
	   setParameterRange("c_m10_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m10_tpid", true);

	   addParam("c_m11_tpid", c_m11_tpid);
	   setParamDisplayable("c_m11_tpid", false); 
	   setParameterRange("c_m11_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m11_tpid", true);

	   addParam("c_m12_tpid", c_m12_tpid);
	   setParamDisplayable("c_m12_tpid", false); 
	   setParameterRange("c_m12_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m12_tpid", true);

	   addParam("c_m13_tpid", c_m13_tpid);
	   setParamDisplayable("c_m13_tpid", false); 
	   setParameterRange("c_m13_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m13_tpid", true);

	   addParam("c_m14_tpid", c_m14_tpid);
	   setParamDisplayable("c_m14_tpid", false); 
	   setParameterRange("c_m14_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m14_tpid", true);

	   addParam("c_m15_tpid", c_m15_tpid);
	   setParamDisplayable("c_m15_tpid", false); 
	   setParameterRange("c_m15_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m15_tpid", true);


	   addParam("c_m0_type", c_m0_type);
	   setParamDisplayable("c_m0_type", false); 
	   // Every match-unit type has the range 0 to 15.
	   setParameterRange("c_m0_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m0_type", true);

	   addParam("c_m1_type", c_m1_type);
	   setParamDisplayable("c_m1_type", false); 
	   setParameterRange("c_m1_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m1_type", true);

	   addParam("c_m2_type", c_m2_type);
	   setParamDisplayable("c_m2_type", false); 
	   setParameterRange("c_m2_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m2_type", true);

	   addParam("c_m3_type", c_m3_type);
	   setParamDisplayable("c_m3_type", false); 
	   setParameterRange("c_m3_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m3_type", true);

	   addParam("c_m4_type", c_m4_type);
	   setParamDisplayable("c_m4_type", false); 
	   setParameterRange("c_m4_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m4_type", true);

	   addParam("c_m5_type", c_m5_type);
	   setParamDisplayable("c_m5_type", false); 
	   setParameterRange("c_m5_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m5_type", true);

	   addParam("c_m6_type", c_m6_type);
	   setParamDisplayable("c_m6_type", false); 
	   setParameterRange("c_m6_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m6_type", true);

	   addParam("c_m7_type", c_m7_type);
	   setParamDisplayable("c_m7_type", false); 
	   setParameterRange("c_m7_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m7_type", true);

	   addParam("c_m8_type", c_m8_type);
	   setParamDisplayable("c_m8_type", false); 
	   setParameterRange("c_m8_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m8_type", true);

	   addParam("c_m9_type", c_m9_type);
	   setParamDisplayable("c_m9_type", false); 
	   setParameterRange("c_m9_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m9_type", true);

	   addParam("c_m10_type", c_m10_type);
	   setParamDisplayable("c_m10_type", false); 
	   setParameterRange("c_m10_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m10_type", true);

	   addParam("c_m11_type", c_m11_type);
	   setParamDisplayable("c_m11_type", false); 
	   setParameterRange("c_m11_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m11_type", true);

	   addParam("c_m12_type", c_m12_type);
	   setParamDisplayable("c_m12_type", false); 
	   setParameterRange("c_m12_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m12_type", true);

	   addParam("c_m13_type", c_m13_type);
	   setParamDisplayable("c_m13_type", false); 
	   setParameterRange("c_m13_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m13_type", true);

	   addParam("c_m14_type", c_m14_type);
	   setParamDisplayable("c_m14_type", false); 
	   setParameterRange("c_m14_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m14_type", true);

	   addParam("c_m15_type", c_m15_type);
	   setParamDisplayable("c_m15_type", false); 
	   setParameterRange("c_m15_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
	   setParamDisplayable("c_m15_type", true);



	   addParam("c_use_mcnt0", c_use_mcnt0);
	   setParamDisplayable("c_use_mcnt0", false); 
	   // Every counter enable has the range 0 to 1.
	   setParameterRange("c_use_mcnt0", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt0", true);


	   addParam("c_use_mcnt1", c_use_mcnt1);
	   setParamDisplayable("c_use_mcnt1", false); 
	   setParameterRange("c_use_mcnt1", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt1", true);


	   addParam("c_use_mcnt2", c_use_mcnt2);
	   setParamDisplayable("c_use_mcnt2", false); 
	   setParameterRange("c_use_mcnt2", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt2", true);


	   addParam("c_use_mcnt3", c_use_mcnt3);
	   setParamDisplayable("c_use_mcnt3", false); 
	   setParameterRange("c_use_mcnt3", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt3", true);


	   addParam("c_use_mcnt4", c_use_mcnt4);
	   setParamDisplayable("c_use_mcnt4", false); 
	   setParameterRange("c_use_mcnt4", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt4", true);


	   addParam("c_use_mcnt5", c_use_mcnt5);
	   setParamDisplayable("c_use_mcnt5", false); 
	   setParameterRange("c_use_mcnt5", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt5", true);


	   addParam("c_use_mcnt6", c_use_mcnt6);
	   setParamDisplayable("c_use_mcnt6", false); 
	   setParameterRange("c_use_mcnt6", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt6", true);


	   addParam("c_use_mcnt7", c_use_mcnt7);
	   setParamDisplayable("c_use_mcnt7", false); 
	   setParameterRange("c_use_mcnt7", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt7", true);


	   addParam("c_use_mcnt8", c_use_mcnt8);
	   setParamDisplayable("c_use_mcnt8", false); 
	   setParameterRange("c_use_mcnt8", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt8", true);


	   addParam("c_use_mcnt9", c_use_mcnt9);
	   setParamDisplayable("c_use_mcnt9", false); 
	   setParameterRange("c_use_mcnt9", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt9", true);


	   addParam("c_use_mcnt10", c_use_mcnt10);
	   setParamDisplayable("c_use_mcnt10", false); 
	   setParameterRange("c_use_mcnt10", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt10", true);


	   addParam("c_use_mcnt11", c_use_mcnt11);
	   setParamDisplayable("c_use_mcnt11", false); 
	   setParameterRange("c_use_mcnt11", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt11", true);


	   addParam("c_use_mcnt12", c_use_mcnt12);
	   setParamDisplayable("c_use_mcnt12", false); 
	   setParameterRange("c_use_mcnt12", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt12", true);


	   addParam("c_use_mcnt13", c_use_mcnt13);
	   setParamDisplayable("c_use_mcnt13", false); 
	   setParameterRange("c_use_mcnt13", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt13", true);


	   addParam("c_use_mcnt14", c_use_mcnt14);
	   setParamDisplayable("c_use_mcnt14", false); 
	   setParameterRange("c_use_mcnt14", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt14", true);


	   addParam("c_use_mcnt15", c_use_mcnt15);
	   setParamDisplayable("c_use_mcnt15", false); 
	   setParameterRange("c_use_mcnt15", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
	   setParamDisplayable("c_use_mcnt15", true);



	   addParam("c_mcnt0_width", c_mcnt0_width);
	   setParamDisplayable("c_mcnt0_width", false); 
	   // Every counter width has the range 1 to 32, like c_tc_mcnt_width.
	   setParameterRange("c_mcnt0_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt0_width", true);


	   addParam("c_mcnt1_width", c_mcnt1_width);
	   setParamDisplayable("c_mcnt1_width", false); 
	   setParameterRange("c_mcnt1_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt1_width", true);


	   addParam("c_mcnt2_width", c_mcnt2_width);
	   setParamDisplayable("c_mcnt2_width", false); 
	   setParameterRange("c_mcnt2_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt2_width", true);


	   addParam("c_mcnt3_width", c_mcnt3_width);
	   setParamDisplayable("c_mcnt3_width", false); 
	   setParameterRange("c_mcnt3_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt3_width", true);


	   addParam("c_mcnt4_width", c_mcnt4_width);
	   setParamDisplayable("c_mcnt4_width", false); 
	   setParameterRange("c_mcnt4_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt4_width", true);


	   addParam("c_mcnt5_width", c_mcnt5_width);
	   setParamDisplayable("c_mcnt5_width", false); 
	   setParameterRange("c_mcnt5_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt5_width", true);


	   addParam("c_mcnt6_width", c_mcnt6_width);
	   setParamDisplayable("c_mcnt6_width", false); 
	   setParameterRange("c_mcnt6_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt6_width", true);


	   addParam("c_mcnt7_width", c_mcnt7_width);
	   setParamDisplayable("c_mcnt7_width", false); 
	   setParameterRange("c_mcnt7_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt7_width", true);


	   addParam("c_mcnt8_width", c_mcnt8_width);
	   setParamDisplayable("c_mcnt8_width", false); 
	   setParameterRange("c_mcnt8_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt8_width", true);


	   addParam("c_mcnt9_width", c_mcnt9_width);
	   setParamDisplayable("c_mcnt9_width", false); 
	   setParameterRange("c_mcnt9_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt9_width", true);


	   addParam("c_mcnt10_width", c_mcnt10_width);
	   setParamDisplayable("c_mcnt10_width", false); 
	   setParameterRange("c_mcnt10_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt10_width", true);


	   addParam("c_mcnt11_width", c_mcnt11_width);
	   setParamDisplayable("c_mcnt11_width", false); 
	   setParameterRange("c_mcnt11_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt11_width", true);


	   addParam("c_mcnt12_width", c_mcnt12_width);
	   setParamDisplayable("c_mcnt12_width", false); 
	   setParameterRange("c_mcnt12_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt12_width", true);


	   addParam("c_mcnt13_width", c_mcnt13_width);
	   setParamDisplayable("c_mcnt13_width", false); 
	   setParameterRange("c_mcnt13_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt13_width", true);


	   addParam("c_mcnt14_width", c_mcnt14_width);
	   setParamDisplayable("c_mcnt14_width", false); 
	   setParameterRange("c_mcnt14_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt14_width", true);


	   addParam("c_mcnt15_width", c_mcnt15_width);
	   setParamDisplayable("c_mcnt15_width", false); 
	   setParameterRange("c_mcnt15_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
	   setParamDisplayable("c_mcnt15_width", true);





        }
        catch (Exception e)
        {
            // The trace is printed here because the rethrown ElaborationException is built from
            // the message text alone.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    } 

    /**
     * Entry point for building the netlist of a named architecture. It resolves the name, binds
     * the port objects to nets, then runs a fresh virtex builder. It relies on setPortWidths
     * having run earlier, because the port fields it binds are assigned only in setPorts, and
     * virtex reads the parameter fields that setParameters refreshed.
     */
    public void architectureBody(String architecture) {
        // Looks up the requested architecture against architectureMaps. The result decides which
        // builder, if any, runs.
        String implementationName = this.findImplementation(architecture, architectureMaps);
        // An architecture with no mapping stops elaboration here, before any net is bound or any
        // child is added.
        if (implementationName == null) throw new UnimplementedArchitectureException(this, architecture);
        // Ports are bound before the builder runs, because implementStructure resolves nets for
        // clk, control, data, the trigN ports, trig_out and atc_clkin through getNet.
        getPortNets();
        // The builder receives the architecture string itself, not the mapped name, as
        // targetDeviceFamily. That string is what every FDP, INV and core child is implemented
        // against. A mapped name other than "virtex" adds no structure.
        if (implementationName.equals("virtex")) new virtex(this).implementStructure(architecture);

    }

    /**
     * Delegates to the base class with the pattern "{0}GUI". No other method in this class refers
     * to it.
     */
    public Container getCustomizerPanel() {
        return super.getCustomizerGui("{0}GUI");
    }

    /**
     * Binds each port object to the port of the same name, one call per port in declaration order.
     * If any call fails, later ports are not bound, and the error is printed and rethrown with the
     * prefix "Processing ports: ", the same prefix setPortWidths uses.
     */
    private void getPortNets() {
        try {
            getPortNet("control", control);
            getPortNet("clk", clk);
            getPortNet("atc_clkin", atc_clkin);
            getPortNet("data", data);
            getPortNet("trig0", trig0);
            getPortNet("trig1", trig1);
            getPortNet("trig2", trig2);
            getPortNet("trig3", trig3);
            getPortNet("trig4", trig4);
            getPortNet("trig5", trig5);
            getPortNet("trig6", trig6);
            getPortNet("trig7", trig7);
            getPortNet("trig8", trig8);
            getPortNet("trig9", trig9);
            getPortNet("trig10", trig10);
            getPortNet("trig11", trig11);
            getPortNet("trig12", trig12);
            getPortNet("trig13", trig13);
            getPortNet("trig14", trig14);
            getPortNet("trig15", trig15);
            getPortNet("trig_out", trig_out);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Refreshes every parameter field from the configured values by name, passing the field's
     * current value as the second argument. It runs at the start of setPortWidths. That way the
     * widths used in setPorts, and the flags and widths the virtex builder reads later, come from
     * the configuration rather than the constructor defaults.
     */
    private void setParameters() {
        try {
            c_core_type = getParameter("c_core_type", c_core_type);
            c_major_version = getParameter("c_major_version", c_major_version);
            c_minor_version = getParameter("c_minor_version", c_minor_version);
            c_build_revision = getParameter("c_build_revision", c_build_revision);
            c_mfg_id = getParameter("c_mfg_id", c_mfg_id);
            c_device_family = getParameter("c_device_family", c_device_family);
            c_ram_type = getParameter("c_ram_type", c_ram_type);
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_inv_clk = getParameter("c_use_inv_clk", c_use_inv_clk);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
            c_use_trig_out = getParameter("c_use_trig_out", c_use_trig_out);
            c_use_atc_clkin = getParameter("c_use_atc_clkin", c_use_atc_clkin);
            c_use_data = getParameter("c_use_data", c_use_data);
            // The trigger enable flags read here decide which trigN ports setPortWidths marks as
            // required, and later how itrig_in is packed.
            c_use_trig0 = getParameter("c_use_trig0", c_use_trig0);
            c_use_trig1 = getParameter("c_use_trig1", c_use_trig1);
            c_use_trig2 = getParameter("c_use_trig2", c_use_trig2);
            c_use_trig3 = getParameter("c_use_trig3", c_use_trig3);
            c_use_trig4 = getParameter("c_use_trig4", c_use_trig4);
            c_use_trig5 = getParameter("c_use_trig5", c_use_trig5);
            c_use_trig6 = getParameter("c_use_trig6", c_use_trig6);
            c_use_trig7 = getParameter("c_use_trig7", c_use_trig7);
            c_use_trig8 = getParameter("c_use_trig8", c_use_trig8);
            c_use_trig9 = getParameter("c_use_trig9", c_use_trig9);
            c_use_trig10 = getParameter("c_use_trig10", c_use_trig10);
            c_use_trig11 = getParameter("c_use_trig11", c_use_trig11);
            c_use_trig12 = getParameter("c_use_trig12", c_use_trig12);
            c_use_trig13 = getParameter("c_use_trig13", c_use_trig13);
            c_use_trig14 = getParameter("c_use_trig14", c_use_trig14);
            c_use_trig15 = getParameter("c_use_trig15", c_use_trig15);
            c_use_trigdata0 = getParameter("c_use_trigdata0", c_use_trigdata0);
            c_use_trigdata1 = getParameter("c_use_trigdata1", c_use_trigdata1);
            c_use_trigdata2 = getParameter("c_use_trigdata2", c_use_trigdata2);
            c_use_trigdata3 = getParameter("c_use_trigdata3", c_use_trigdata3);
            c_use_trigdata4 = getParameter("c_use_trigdata4", c_use_trigdata4);
            c_use_trigdata5 = getParameter("c_use_trigdata5", c_use_trigdata5);
            c_use_trigdata6 = getParameter("c_use_trigdata6", c_use_trigdata6);
            c_use_trigdata7 = getParameter("c_use_trigdata7", c_use_trigdata7);
            c_use_trigdata8 = getParameter("c_use_trigdata8", c_use_trigdata8);
            c_use_trigdata9 = getParameter("c_use_trigdata9", c_use_trigdata9);
            c_use_trigdata10 = getParameter("c_use_trigdata10", c_use_trigdata10);
            c_use_trigdata11 = getParameter("c_use_trigdata11", c_use_trigdata11);
            c_use_trigdata12 = getParameter("c_use_trigdata12", c_use_trigdata12);
            c_use_trigdata13 = getParameter("c_use_trigdata13", c_use_trigdata13);
            c_use_trigdata14 = getParameter("c_use_trigdata14", c_use_trigdata14);
            c_use_trigdata15 = getParameter("c_use_trigdata15", c_use_trigdata15);
            // This width and the sixteen c_trigN_width values read below size the port vectors in
            // setPorts, which setPortWidths calls right after this method returns.
            c_data_width = getParameter("c_data_width", c_data_width);
            c_data_depth = getParameter("c_data_depth", c_data_depth);
            c_use_gap = getParameter("c_use_gap", c_use_gap);
            c_timestamp_type = getParameter("c_timestamp_type", c_timestamp_type);
            c_timestamp_width = getParameter("c_timestamp_width", c_timestamp_width);
            c_timestamp_depth = getParameter("c_timestamp_depth", c_timestamp_depth);
            c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
            c_num_tseq_cnt = getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
            c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
            c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
            c_num_tseq_states = getParameter("c_num_tseq_states", c_num_tseq_states);
            c_use_tc_mcnt = getParameter("c_use_tc_mcnt", c_use_tc_mcnt);
            c_tc_mcnt_width = getParameter("c_tc_mcnt_width", c_tc_mcnt_width);
            c_ext_cap_rate_mode = getParameter("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
            c_ext_cap_pin_mode = getParameter("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
            c_num_ext_cap_pins = getParameter("c_num_ext_cap_pins", c_num_ext_cap_pins);
            c_ext_cap_use_reg = getParameter("c_ext_cap_use_reg", c_ext_cap_use_reg);
            c_num_match_units = getParameter("c_num_match_units", c_num_match_units);
            c_trig0_width = getParameter("c_trig0_width", c_trig0_width);
            c_trig1_width = getParameter("c_trig1_width", c_trig1_width);
            c_trig2_width = getParameter("c_trig2_width", c_trig2_width);
            c_trig3_width = getParameter("c_trig3_width", c_trig3_width);
            c_trig4_width = getParameter("c_trig4_width", c_trig4_width);
            c_trig5_width = getParameter("c_trig5_width", c_trig5_width);
            c_trig6_width = getParameter("c_trig6_width", c_trig6_width);
            c_trig7_width = getParameter("c_trig7_width", c_trig7_width);
            c_trig8_width = getParameter("c_trig8_width", c_trig8_width);
            c_trig9_width = getParameter("c_trig9_width", c_trig9_width);
            c_trig10_width = getParameter("c_trig10_width", c_trig10_width);
            c_trig11_width = getParameter("c_trig11_width", c_trig11_width);
            c_trig12_width = getParameter("c_trig12_width", c_trig12_width);
            c_trig13_width = getParameter("c_trig13_width", c_trig13_width);
            c_trig14_width = getParameter("c_trig14_width", c_trig14_width);
            c_trig15_width = getParameter("c_trig15_width", c_trig15_width);
            c_m0_tpid = getParameter("c_m0_tpid", c_m0_tpid);
            c_m1_tpid = getParameter("c_m1_tpid", c_m1_tpid);
            c_m2_tpid = getParameter("c_m2_tpid", c_m2_tpid);
            c_m3_tpid = getParameter("c_m3_tpid", c_m3_tpid);
            c_m4_tpid = getParameter("c_m4_tpid", c_m4_tpid);
            c_m5_tpid = getParameter("c_m5_tpid", c_m5_tpid);
            c_m6_tpid = getParameter("c_m6_tpid", c_m6_tpid);
            c_m7_tpid = getParameter("c_m7_tpid", c_m7_tpid);
            c_m8_tpid = getParameter("c_m8_tpid", c_m8_tpid);
            c_m9_tpid = getParameter("c_m9_tpid", c_m9_tpid);
            c_m10_tpid = getParameter("c_m10_tpid", c_m10_tpid);
            c_m11_tpid = getParameter("c_m11_tpid", c_m11_tpid);
            c_m12_tpid = getParameter("c_m12_tpid", c_m12_tpid);
            c_m13_tpid = getParameter("c_m13_tpid", c_m13_tpid);
            c_m14_tpid = getParameter("c_m14_tpid", c_m14_tpid);
            c_m15_tpid = getParameter("c_m15_tpid", c_m15_tpid);
            c_m0_type = getParameter("c_m0_type", c_m0_type);
            c_m1_type = getParameter("c_m1_type", c_m1_type);
            c_m2_type = getParameter("c_m2_type", c_m2_type);
            c_m3_type = getParameter("c_m3_type", c_m3_type);
            c_m4_type = getParameter("c_m4_type", c_m4_type);
            c_m5_type = getParameter("c_m5_type", c_m5_type);
            c_m6_type = getParameter("c_m6_type", c_m6_type);
            c_m7_type = getParameter("c_m7_type", c_m7_type);
            c_m8_type = getParameter("c_m8_type", c_m8_type);
            c_m9_type = getParameter("c_m9_type", c_m9_type);
            c_m10_type = getParameter("c_m10_type", c_m10_type);
            c_m11_type = getParameter("c_m11_type", c_m11_type);
            c_m12_type = getParameter("c_m12_type", c_m12_type);
            c_m13_type = getParameter("c_m13_type", c_m13_type);
            c_m14_type = getParameter("c_m14_type", c_m14_type);
            c_m15_type = getParameter("c_m15_type", c_m15_type);
            c_use_mcnt0 = getParameter("c_use_mcnt0", c_use_mcnt0);
            c_use_mcnt1 = getParameter("c_use_mcnt1", c_use_mcnt1);
            c_use_mcnt2 = getParameter("c_use_mcnt2", c_use_mcnt2);
            c_use_mcnt3 = getParameter("c_use_mcnt3", c_use_mcnt3);
            c_use_mcnt4 = getParameter("c_use_mcnt4", c_use_mcnt4);
            c_use_mcnt5 = getParameter("c_use_mcnt5", c_use_mcnt5);
            c_use_mcnt6 = getParameter("c_use_mcnt6", c_use_mcnt6);
            c_use_mcnt7 = getParameter("c_use_mcnt7", c_use_mcnt7);
            c_use_mcnt8 = getParameter("c_use_mcnt8", c_use_mcnt8);
            c_use_mcnt9 = getParameter("c_use_mcnt9", c_use_mcnt9);
            c_use_mcnt10 = getParameter("c_use_mcnt10", c_use_mcnt10);
            c_use_mcnt11 = getParameter("c_use_mcnt11", c_use_mcnt11);
            c_use_mcnt12 = getParameter("c_use_mcnt12", c_use_mcnt12);
            c_use_mcnt13 = getParameter("c_use_mcnt13", c_use_mcnt13);
            c_use_mcnt14 = getParameter("c_use_mcnt14", c_use_mcnt14);
            c_use_mcnt15 = getParameter("c_use_mcnt15", c_use_mcnt15);
            c_mcnt0_width = getParameter("c_mcnt0_width", c_mcnt0_width);
            c_mcnt1_width = getParameter("c_mcnt1_width", c_mcnt1_width);
            c_mcnt2_width = getParameter("c_mcnt2_width", c_mcnt2_width);
            c_mcnt3_width = getParameter("c_mcnt3_width", c_mcnt3_width);
            c_mcnt4_width = getParameter("c_mcnt4_width", c_mcnt4_width);
            c_mcnt5_width = getParameter("c_mcnt5_width", c_mcnt5_width);
            c_mcnt6_width = getParameter("c_mcnt6_width", c_mcnt6_width);
            c_mcnt7_width = getParameter("c_mcnt7_width", c_mcnt7_width);
            c_mcnt8_width = getParameter("c_mcnt8_width", c_mcnt8_width);
            c_mcnt9_width = getParameter("c_mcnt9_width", c_mcnt9_width);
            c_mcnt10_width = getParameter("c_mcnt10_width", c_mcnt10_width);
            c_mcnt11_width = getParameter("c_mcnt11_width", c_mcnt11_width);
            c_mcnt12_width = getParameter("c_mcnt12_width", c_mcnt12_width);
            c_mcnt13_width = getParameter("c_mcnt13_width", c_mcnt13_width);
            c_mcnt14_width = getParameter("c_mcnt14_width", c_mcnt14_width);
            c_mcnt15_width = getParameter("c_mcnt15_width", c_mcnt15_width);
        } catch (Exception e) {
            e.printStackTrace();
            // Uses the same prefix as setPorts, so the message alone does not show which of the
            // two methods failed.
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
	
	/**
	 * Reads the parameters, builds sized port objects, then declares each port's width. For the
	 * optional ports it also records whether the port is required, based on its enable flag.
	 * control and clk get no setRequired call. With the defaults, data and trig_out come out
	 * required, and atc_clkin and all sixteen trigger ports optional.
	 */
	public void setPortWidths() {
		// Must run before setPorts, which sizes data and every trigN vector from the parameter
		// fields.
		setParameters();
		// Assigns new objects to every port field. getPortNets, which runs later from
		// architectureBody, binds these objects.
		setPorts();
		
		// Each setRequired call uses the matching flag's != 0 test. For example, c_use_trig3 = 1
		// marks trig3 required, while 0 leaves it optional. Any failure inside this block reaches
		// the catch below.
		try {
			((Module)this).setPortWidth("control", control);
			((Module)this).setPortWidth("clk", clk);
			((Module)this).setPortWidth("atc_clkin", atc_clkin);
			((Sim)this).getPortByName("atc_clkin").setRequired((c_use_atc_clkin != 0));
			((Module)this).setPortWidth("data", data);
			((Sim)this).getPortByName("data").setRequired((c_use_data != 0));
			((Module)this).setPortWidth("trig0", trig0);
			((Sim)this).getPortByName("trig0").setRequired((c_use_trig0 != 0));
			((Module)this).setPortWidth("trig1", trig1);
			((Sim)this).getPortByName("trig1").setRequired((c_use_trig1 != 0));
			((Module)this).setPortWidth("trig2", trig2);
			((Sim)this).getPortByName("trig2").setRequired((c_use_trig2 != 0));
			((Module)this).setPortWidth("trig3", trig3);
			((Sim)this).getPortByName("trig3").setRequired((c_use_trig3 != 0));
			((Module)this).setPortWidth("trig4", trig4);
			((Sim)this).getPortByName("trig4").setRequired((c_use_trig4 != 0));
			((Module)this).setPortWidth("trig5", trig5);
			((Sim)this).getPortByName("trig5").setRequired((c_use_trig5 != 0));
			((Module)this).setPortWidth("trig6", trig6);
			((Sim)this).getPortByName("trig6").setRequired((c_use_trig6 != 0));
			((Module)this).setPortWidth("trig7", trig7);
			((Sim)this).getPortByName("trig7").setRequired((c_use_trig7 != 0));
			((Module)this).setPortWidth("trig8", trig8);
			((Sim)this).getPortByName("trig8").setRequired((c_use_trig8 != 0));
			((Module)this).setPortWidth("trig9", trig9);
			((Sim)this).getPortByName("trig9").setRequired((c_use_trig9 != 0));
			((Module)this).setPortWidth("trig10", trig10);
			((Sim)this).getPortByName("trig10").setRequired((c_use_trig10 != 0));
			((Module)this).setPortWidth("trig11", trig11);
			((Sim)this).getPortByName("trig11").setRequired((c_use_trig11 != 0));
			((Module)this).setPortWidth("trig12", trig12);
			((Sim)this).getPortByName("trig12").setRequired((c_use_trig12 != 0));
			((Module)this).setPortWidth("trig13", trig13);
			((Sim)this).getPortByName("trig13").setRequired((c_use_trig13 != 0));
			((Module)this).setPortWidth("trig14", trig14);
			((Sim)this).getPortByName("trig14").setRequired((c_use_trig14 != 0));
			((Module)this).setPortWidth("trig15", trig15);
			((Sim)this).getPortByName("trig15").setRequired((c_use_trig15 != 0));
			((Module)this).setPortWidth("trig_out", trig_out);
			((Sim)this).getPortByName("trig_out").setRequired((c_use_trig_out != 0));
		}
		catch (Exception ex) {
			ex.printStackTrace();
			// Uses the same "Processing ports: " prefix as getPortNets.
			throw new ElaborationException("Processing ports: " + ex.getMessage());
		}
	}
	
	/**
	 * Creates the port objects. control is fixed at bits 35 to 0, data and each trigN run from
	 * their configured width minus one down to 0, and clk, atc_clkin and trig_out get new
	 * single-bit objects. Unlike the internal vectors in virtex, these ranges use no maximum
	 * clamp, so they rely on the width ranges starting at 1.
	 */
	private void setPorts() {
		try {
			// Fixed at 36 bits regardless of parameters. implementStructure reads or drives every
			// index from 0 to 35, treating index 3 differently from the rest.
			control = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(35, 0, false)).init().resetNdx();
			clk = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
			atc_clkin = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
			// For example, c_data_width 16 gives data(15..0). The port is built even when
			// c_use_data is 0.
			data = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_data_width - 1), 0, false)).init().resetNdx();
			// Sized by trig0's own width, so 8 gives bits 7 to 0. Disabled ports are sized in the
			// same way.
			trig0 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig0_width - 1), 0, false)).init().resetNdx();
			trig1 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig1_width - 1), 0, false)).init().resetNdx();
			trig2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig2_width - 1), 0, false)).init().resetNdx();
			trig3 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig3_width - 1), 0, false)).init().resetNdx();
			trig4 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig4_width - 1), 0, false)).init().resetNdx();
			trig5 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig5_width - 1), 0, false)).init().resetNdx();
			trig6 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig6_width - 1), 0, false)).init().resetNdx();
			trig7 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig7_width - 1), 0, false)).init().resetNdx();
			trig8 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig8_width - 1), 0, false)).init().resetNdx();
			trig9 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig9_width - 1), 0, false)).init().resetNdx();
			trig10 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig10_width - 1), 0, false)).init().resetNdx();
			trig11 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig11_width - 1), 0, false)).init().resetNdx();
			trig12 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig12_width - 1), 0, false)).init().resetNdx();
			trig13 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig13_width - 1), 0, false)).init().resetNdx();
			trig14 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig14_width - 1), 0, false)).init().resetNdx();
			trig15 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range((c_trig15_width - 1), 0, false)).init().resetNdx();
			// A new single-bit object. implementStructure drives it from itrig_out only when
			// c_use_trig_out is nonzero.
			trig_out = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
		}
		catch (Exception ex) {
			ex.printStackTrace();
			// Uses the same "Setting ports/parameters: " prefix as setParameters.
			throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
		}
	}
	
	// **************************************************************************
	// 
	// Virtex elaboration code
	// 
	// **************************************************************************
	class virtex extends Implementation {
		/**
		 * The ila that created this builder. The constructor reads parameters through this
		 * reference, while implementStructure uses ila.this, which is the same object for the call
		 * in architectureBody.
		 */
		private final ila owner;
		
		/* Parameters */
		private String targetDeviceFamily;
		
		/* Locals */
		final int trig_width;
		/**
		 * trig_width and trigdata_width are fixed once in the constructor from the owner's flags
		 * and widths. A builder created before setParameters ran would keep the default values.
		 */
		final int trigdata_width;
		/**
		 * Sixteen one-bit flags gathered into one vector and passed to both core variants as
		 * c_trigdata_status.
		 */
		final com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector trigdata_status;
		/**
		 * A 16-bit constant passed to both core variants as c_extra_status.
		 */
		final com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector c_extra_status;
		
		/* Nets */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic logic_0;
		/**
		 * Together with logic_0, tied to constant levels in implementStructure. logic_0 is the
		 * third net of every FDP built there.
		 */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic logic_1;
		/**
		 * Internal clock. It is either a copy of clk or the output of the INV, and it clocks every
		 * FDP and the core's clk input.
		 */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic iclk;
		/**
		 * 35 bits taken from the 36-bit control port. It takes control(0..2) and control(4..35)
		 * and leaves out control(3).
		 */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector icontrol_in;
		/**
		 * A single bit driven by the core's control_out. It is assigned onto control(3).
		 */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector icontrol_out;
		/**
		 * Driven from atc_clkin only when c_use_atc_clkin is nonzero. It is connected to the
		 * core's atc_clkin either way.
		 */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic iatc_clkin;
		/**
		 * Receives the registered data bits. It is connected to the core only in the data-port
		 * variant.
		 */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector idata;
		/**
		 * Packed trigger bus. Each enabled port's registered bits follow those of the enabled
		 * ports below it, and the bus feeds the core's trig_in in both variants.
		 */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector itrig_in;
		/**
		 * Holds copies of the selected itrig_in slices. It is used as the core's data input only
		 * when c_use_data is 0.
		 */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector itrigdata;
		/**
		 * Driven by the core's trig_out. It is copied onto the trig_out port when c_use_trig_out
		 * is set.
		 */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic itrig_out;
		
		/**
		 * Derives the packed widths and the status vectors from the owner's current fields and
		 * creates every internal net object. Nothing is registered or wired until
		 * implementStructure runs.
		 */
		virtex(ila owner) {
			super();
			this.owner = owner;
			// Sums c_use_trigN * c_trigN_width over the sixteen ports. For example, trig0 at 8
			// bits and trig2 at 4 bits enabled with the rest off give 8 + 4 = 12. This matches the
			// top of the packing in implementStructure: the last enabled port ends at index
			// trig_width - 1.
			this.trig_width = ((((((((((((((((owner.c_use_trig0 * owner.c_trig0_width) + (owner.c_use_trig1 * owner.c_trig1_width)) + (owner.c_use_trig2 * owner.c_trig2_width)) + (owner.c_use_trig3 * owner.c_trig3_width)) + (owner.c_use_trig4 * owner.c_trig4_width)) + (owner.c_use_trig5 * owner.c_trig5_width)) + (owner.c_use_trig6 * owner.c_trig6_width)) + (owner.c_use_trig7 * owner.c_trig7_width)) + (owner.c_use_trig8 * owner.c_trig8_width)) + (owner.c_use_trig9 * owner.c_trig9_width)) + (owner.c_use_trig10 * owner.c_trig10_width)) + (owner.c_use_trig11 * owner.c_trig11_width)) + (owner.c_use_trig12 * owner.c_trig12_width)) + (owner.c_use_trig13 * owner.c_trig13_width)) + (owner.c_use_trig14 * owner.c_trig14_width)) + (owner.c_use_trig15 * owner.c_trig15_width));
			// The same sum, weighted by the trigdata flags but still using the trigger widths. For
			// example, trigdata1 at 8 bits and trigdata3 at 4 bits give 12. A port is counted here
			// whenever its trigdata flag is set, whatever its trig flag is.
			this.trigdata_width = ((((((((((((((((owner.c_use_trigdata0 * owner.c_trig0_width) + (owner.c_use_trigdata1 * owner.c_trig1_width)) + (owner.c_use_trigdata2 * owner.c_trig2_width)) + (owner.c_use_trigdata3 * owner.c_trig3_width)) + (owner.c_use_trigdata4 * owner.c_trig4_width)) + (owner.c_use_trigdata5 * owner.c_trig5_width)) + (owner.c_use_trigdata6 * owner.c_trig6_width)) + (owner.c_use_trigdata7 * owner.c_trig7_width)) + (owner.c_use_trigdata8 * owner.c_trig8_width)) + (owner.c_use_trigdata9 * owner.c_trig9_width)) + (owner.c_use_trigdata10 * owner.c_trig10_width)) + (owner.c_use_trigdata11 * owner.c_trig11_width)) + (owner.c_use_trigdata12 * owner.c_trig12_width)) + (owner.c_use_trigdata13 * owner.c_trig13_width)) + (owner.c_use_trigdata14 * owner.c_trig14_width)) + (owner.c_use_trigdata15 * owner.c_trig15_width));
			// Concatenates sixteen one-bit conversions, from c_use_trigdata15 first to
			// c_use_trigdata0 last, into a 16-bit vector. For example, with only trigdata0 set the
			// sequence is fifteen 0s followed by a 1.
			this.trigdata_status = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata15, 1)).resetNdx().tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata14, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata13, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata12, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata11, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata10, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata9, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata8, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata7, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata6, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata5, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata4, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata3, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata2, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata1, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata0, 1)).resetNdx()));
			// Sixteen 1 bits. Both core variants receive this value unchanged.
			this.c_extra_status = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx().assign("1111111111111111");
			
			// New net objects are created here. addNets later registers them on the owner under
			// their field names.
			logic_0 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
			logic_1 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
			iclk = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
			// Spans 34 to 0: 35 bits, one fewer than control, because control(3) is fed back from
			// icontrol_out instead of being read.
			icontrol_in = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(34, 0, false)).init().resetNdx();
			// A one-bit vector, 0..0, so the core's control_out is a vector of length 1.
			icontrol_out = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 0, false)).init().resetNdx();
			iatc_clkin = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
			// maximum keeps the high index at 0 or above. c_data_width 16 gives 15..0, and a width
			// of 0 would still give a single bit.
			idata = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(cs_pro_package.maximum(0, (owner.c_data_width - 1)), 0, false)).init().resetNdx();
			// With no trigger enabled, trig_width is 0 and this collapses to 0..0 rather than
			// -1..0. With trig0 at 8 bits and trig2 at 4 bits enabled it is 11..0.
			itrig_in = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(cs_pro_package.maximum(0, (trig_width - 1)), 0, false)).init().resetNdx();
			// Sized from trigdata_width in the same way. For example, trigdata0 and trigdata1 at 8
			// bits each give 15..0, and none set gives one bit.
			itrigdata = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(cs_pro_package.maximum(0, (trigdata_width - 1)), 0, false)).init().resetNdx();
			itrig_out = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic());
			
		}
		
		/**
		 * Registers the ten internal nets on the owner under their names. implementStructure calls
		 * it first, before any of these nets is assigned or connected.
		 */
		private void addNets() {
			((Module)this.owner).addNet("logic_0", logic_0);
			((Module)this.owner).addNet("logic_1", logic_1);
			((Module)this.owner).addNet("iclk", iclk);
			((Module)this.owner).addNet("icontrol_in", icontrol_in);
			((Module)this.owner).addNet("icontrol_out", icontrol_out);
			((Module)this.owner).addNet("iatc_clkin", iatc_clkin);
			((Module)this.owner).addNet("idata", idata);
			((Module)this.owner).addNet("itrig_in", itrig_in);
			((Module)this.owner).addNet("itrigdata", itrigdata);
			((Module)this.owner).addNet("itrig_out", itrig_out);
		}

        /**
         * Builds the whole netlist in a fixed order. It registers the internal nets, adds a
         * placement child and ties the constant nets. It then produces iclk and registers the
         * enabled trigger bits into itrig_in, copying the selected slices into itrigdata when
         * c_use_data is 0. After that it registers the data bits, wires trig_out, atc_clkin and
         * the control bus, and finally adds one core child chosen by c_use_data.
         */
        protected void implementStructure(String targetDeviceFamily) {
            // Stored in a field and also passed to every child's implement call and to addChild.
            // When called from architectureBody, this is the requested architecture name.
            this.targetDeviceFamily = targetDeviceFamily;
            // Must come before any assign or connectNet that uses these nets.
            addNets();
            // A separate BaseSim named "pldirv", with placement version 1 and the vector template
            // applied, is attached as a child before any logic is built.
            BaseSim sim = new BaseSim();
            sim.setName("pldirv");
            sim.setPlacementVersion(1);
            sim.getPlaceInfo().applyVectorTemplate();
            ((BaseSim) ila.this).addChildBaseSim(sim);
            // Tie-offs: logic_1 to constant '1' and, next, logic_0 to constant '0'. logic_0 then
            // serves as the third net of every FDP.
            ila.this.assign(ila.this.getNet(logic_1), ila.this.getNet('1'));
            ila.this.assign(ila.this.getNet(logic_0), ila.this.getNet('0'));
            // With 0, the clock passes through as a plain assignment, so iclk carries the same
            // value as clk.
            if (ila.this.c_use_inv_clk == 0) {
                ila.this.assign(ila.this.getNet(iclk), ila.this.getNet(ila.this.clk));
            }
            // With 1, an INV named i_clkinv/u_clkinv sits between clk and iclk. Because only 0 and
            // 1 are tested, any other value would leave iclk unassigned.
            if (ila.this.c_use_inv_clk == 1) {
                // The first net is the input clk and the second is iclk. Like the FDPs, the
                // instance is implemented against the target string and then added as a child.
                INV inv = new INV(ila.this.getNet(ila.this.clk), ila.this.getNet(iclk));
                ((BaseSim) inv).setName("i_clkinv/u_clkinv");
                ((Sim) inv).implement(targetDeviceFamily);
                ((Sim) ila.this).addChildSim(inv);
            }
            // Each enabled trigger port is registered bit by bit into itrig_in, packed after the enabled ports below it.
            if (ila.this.c_use_trig0 != 0) {
                // trig0 sits at the bottom of itrig_in, so its offset is 0 and its slice runs from
                // trigHigh down to 0. For example, width 8 gives 7..0.
                int trigOffset = 0;
                int trigHigh = ila.this.c_trig0_width - 1;
                // bit steps from 0 to c_trig0_width - 1, adding one FDP per bit. For example,
                // width 8 adds eight instances.
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig0_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    // Each FDP takes trig0(bit), iclk, logic_0 and itrig_in(bit), in that order.
                    // Its name is i_tq0/g_tw/<bit>/u_tq, so bit 3 gives i_tq0/g_tw/3/u_tq.
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig0).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq0/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // Trigger bits become capture data only when the data port is off and this port's
                // trigdata flag is set. The copy is a plain assignment from the itrig_in slice the
                // FDPs above drive, so no second register is added. The test sits inside the
                // port's enable block, so it needs both flags.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata0 != 0)) {
                    // Port 0 has no lower ports, so its itrigdata slice also starts at 0. That is
                    // why the ranges below use a literal 0 rather than the offsets.
                    int dataOffset = 0;
                    int dataHigh = ila.this.c_trig0_width - 1;
                    // Copies itrig_in(trigHigh..0) onto itrigdata(dataHigh..0). Both slices are
                    // c_trig0_width bits, so the assignment matches bit for bit.
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, 0, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, 0, false))));
                }
            }
            // From trig1 on, the same pattern repeats with offsets. Each block sums the widths of
            // the enabled lower ports, so the packing leaves no gaps and a disabled port takes no
            // bits.
            if (ila.this.c_use_trig1 != 0) {
                // For example, with trig0 enabled at 8 bits the offset is 8, and trig1 at width 8
                // occupies itrig_in(15..8). With trig0 disabled, trig1 starts at 0.
                int trigOffset = ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // The top index is the offset plus width minus one, which is 15 in the example
                // above.
                int trigHigh = ila.this.c_trig1_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig1_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    // The source index is the port's own bit, and the destination index is
                    // trigOffset + bit.
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig1).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq1/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The guard has the same form as for port 0, but now the slices below need
                // offsets.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata1 != 0)) {
                    // dataOffset counts only the lower ports that are themselves stored as data,
                    // so itrigdata is packed separately from itrig_in. For example, with trig0
                    // enabled but trigdata0 off, trig1's data slice starts at 0 while its trigger
                    // slice starts at 8.
                    int dataOffset = ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig1_width - 1 + dataOffset;
                    // Both ranges are c_trig1_width wide, so the data slice and the trigger slice
                    // line up bit for bit.
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig2 is packed above whichever of trig0 and trig1 are enabled.
            if (ila.this.c_use_trig2 != 0) {
                // For example, trig0 at 8 bits enabled and trig1 disabled give an offset of 8, so
                // trig2 at 4 bits lands in itrig_in(11..8). With both lower ports enabled at 8
                // bits, the offset would be 16.
                int trigOffset = ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 11 in the first example, the top of a 12-bit itrig_in when no higher port
                // is enabled.
                int trigHigh = ila.this.c_trig2_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig2_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    // Each register is named i_tq2/g_tw/<bit>/u_tq. The port's own bit 0 goes to
                    // itrig_in(trigOffset).
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig2).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq2/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // When c_use_data is nonzero, no trigger slice is copied here, and itrigdata is
                // not connected to the core in that variant.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata2 != 0)) {
                    // For example, trigdata0 on at 8 bits and trigdata1 off give 8, so trig2's
                    // data bits land in itrigdata from 8 upward.
                    int dataOffset = ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig2_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig3 follows the three lower ports.
            if (ila.this.c_use_trig3 != 0) {
                // For example, trig0 at 4 bits, trig1 disabled and trig2 at 16 bits give 4 + 0 +
                // 16 = 20. trig3 at 8 bits then occupies itrig_in(27..20).
                int trigOffset = ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 27 in that example: width 8 minus 1, plus 20.
                int trigHigh = ila.this.c_trig3_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig3_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    // Registers are named i_tq3/g_tw/<bit>/u_tq, each driving itrig_in(trigOffset
                    // + bit).
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig3).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq3/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // Copies only when both this port's enable and its trigdata flag are set and
                // c_use_data is 0.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata3 != 0)) {
                    // Counts only the trigdata-selected lower ports. For example, if only
                    // trigdata2 is set among them, at 16 bits, trig3's data slice starts at 16
                    // even though its trigger slice starts at 20.
                    int dataOffset = ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig3_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig4 follows the four lower ports.
            if (ila.this.c_use_trig4 != 0) {
                // For example, with trig0 to trig3 all enabled at the default 8 bits the offset is
                // 32, and trig4 fills itrig_in(39..32).
                int trigOffset = ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig4_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig4_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig4).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq4/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy uses the same three conditions as the earlier ports.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata4 != 0)) {
                    // For example, with trigdata0 and trigdata3 set at 8 bits each the offset is
                    // 16, so trig4's data lands at itrigdata(23..16) for width 8.
                    int dataOffset = ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig4_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig5 follows the five lower ports.
            if (ila.this.c_use_trig5 != 0) {
                // For example, with all five lower ports enabled at 8 bits the offset is 40, so
                // trig5 at 8 bits spans 47..40. Disabling trig1 drops it to 32.
                int trigOffset = ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 47 in that example.
                int trigHigh = ila.this.c_trig5_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig5_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig5).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq5/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // Skipped whenever c_use_data is nonzero, whatever trigdata5 holds.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata5 != 0)) {
                    // Sums the trigdata-weighted widths of ports 0 to 4. For example, only
                    // trigdata4 at 2 bits set gives 2.
                    int dataOffset = ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig5_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig6 follows the six lower ports.
            if (ila.this.c_use_trig6 != 0) {
                // For example, six lower ports at 8 bits each give 48, so trig6 spans
                // itrig_in(55..48) at width 8. With only trig5 enabled, at 3 bits, it starts at 3.
                int trigOffset = ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                int trigHigh = ila.this.c_trig6_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig6_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig6).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq6/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy works the same way as for the lower ports.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata6 != 0)) {
                    // Uses the trigdata flags of ports 0 to 5 only. The trig flags of those ports
                    // do not enter this sum.
                    int dataOffset = ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig6_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig7 follows the seven lower ports.
            if (ila.this.c_use_trig7 != 0) {
                // For example, seven lower ports at 8 bits give 56, so trig7 at 8 bits lands in
                // 63..56, filling the first 64 bits.
                int trigOffset = ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 63 in that example.
                int trigHigh = ila.this.c_trig7_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig7_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig7).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq7/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy is guarded the same way as for the other ports.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata7 != 0)) {
                    // For example, trigdata0 to trigdata6 all set at 8 bits give 56, matching the
                    // trigger offset only because every lower port is selected in both sums.
                    int dataOffset = ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig7_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig8 follows the eight lower ports.
            if (ila.this.c_use_trig8 != 0) {
                // For example, eight lower ports at 8 bits give 64, so trig8 spans 71..64. With
                // only trig0 enabled, at 256 bits, it starts at 256.
                int trigOffset = ila.this.c_use_trig7 * ila.this.c_trig7_width + ila.this.c_use_trig6 * ila.this.c_trig6_width
                        + ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 71 or, in the second example with width 8, 263.
                int trigHigh = ila.this.c_trig8_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig8_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig8).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq8/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy follows the same rule.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata8 != 0)) {
                    // Sums ports 0 to 7 weighted by their trigdata flags. For example, trigdata0
                    // at 256 bits alone gives 256.
                    int dataOffset = ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig8_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig9 follows the nine lower ports.
            if (ila.this.c_use_trig9 != 0) {
                // For example, nine lower ports at 8 bits give 72, so trig9 occupies 79..72 at
                // width 8.
                int trigOffset = ila.this.c_use_trig8 * ila.this.c_trig8_width + ila.this.c_use_trig7 * ila.this.c_trig7_width
                        + ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 79 in that example.
                int trigHigh = ila.this.c_trig9_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig9_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    // Registers are named i_tq9/g_tw/<bit>/u_tq. The source is trig9(bit) and the
                    // destination itrig_in(72 + bit) in the example.
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig9).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq9/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy follows the same rule.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata9 != 0)) {
                    // Weighted by the trigdata flags of ports 0 to 8. For example, three of them
                    // set at 8 bits give 24.
                    int dataOffset = ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig9_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig10 follows the ten lower ports.
            if (ila.this.c_use_trig10 != 0) {
                // For example, ten lower ports at 8 bits give 80, so trig10 fills 87..80. The name
                // prefix becomes i_tq10, so bit 0 is i_tq10/g_tw/0/u_tq.
                int trigOffset = ila.this.c_use_trig9 * ila.this.c_trig9_width + ila.this.c_use_trig8 * ila.this.c_trig8_width
                        + ila.this.c_use_trig7 * ila.this.c_trig7_width + ila.this.c_use_trig6 * ila.this.c_trig6_width
                        + ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 87 in that example.
                int trigHigh = ila.this.c_trig10_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig10_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig10).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq10/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy follows the same rule.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata10 != 0)) {
                    // Sums ports 0 to 9 by their trigdata flags. For example, none set gives 0, so
                    // trig10's data starts at itrigdata(0).
                    int dataOffset = ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig10_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig11 follows the eleven lower ports.
            if (ila.this.c_use_trig11 != 0) {
                // For example, eleven lower ports at 8 bits give 88, so trig11 spans 95..88 at
                // width 8.
                int trigOffset = ila.this.c_use_trig10 * ila.this.c_trig10_width + ila.this.c_use_trig9 * ila.this.c_trig9_width
                        + ila.this.c_use_trig8 * ila.this.c_trig8_width + ila.this.c_use_trig7 * ila.this.c_trig7_width
                        + ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 95 in that example.
                int trigHigh = ila.this.c_trig11_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig11_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig11).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq11/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy follows the same rule.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata11 != 0)) {
                    // Covers the trigdata flags of ports 0 to 10. For example, trigdata10 alone at
                    // 8 bits gives 8.
                    int dataOffset = ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig11_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig12 follows the twelve lower ports.
            if (ila.this.c_use_trig12 != 0) {
                // For example, twelve lower ports at 8 bits give 96, so trig12 occupies 103..96.
                int trigOffset = ila.this.c_use_trig11 * ila.this.c_trig11_width + ila.this.c_use_trig10 * ila.this.c_trig10_width
                        + ila.this.c_use_trig9 * ila.this.c_trig9_width + ila.this.c_use_trig8 * ila.this.c_trig8_width
                        + ila.this.c_use_trig7 * ila.this.c_trig7_width + ila.this.c_use_trig6 * ila.this.c_trig6_width
                        + ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 103 in that example.
                int trigHigh = ila.this.c_trig12_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig12_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig12).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq12/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy follows the same rule.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata12 != 0)) {
                    // Sums ports 0 to 11 by their trigdata flags. For example, six of them set at
                    // 16 bits give 96.
                    int dataOffset = ila.this.c_use_trigdata11 * ila.this.c_trig11_width
                            + ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig12_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig13 follows the thirteen lower ports.
            if (ila.this.c_use_trig13 != 0) {
                // For example, thirteen lower ports at 8 bits give 104, so trig13 fills 111..104.
                int trigOffset = ila.this.c_use_trig12 * ila.this.c_trig12_width + ila.this.c_use_trig11 * ila.this.c_trig11_width
                        + ila.this.c_use_trig10 * ila.this.c_trig10_width + ila.this.c_use_trig9 * ila.this.c_trig9_width
                        + ila.this.c_use_trig8 * ila.this.c_trig8_width + ila.this.c_use_trig7 * ila.this.c_trig7_width
                        + ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 111 in that example.
                int trigHigh = ila.this.c_trig13_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig13_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig13).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq13/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy follows the same rule.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata13 != 0)) {
                    // Sums ports 0 to 12 by their trigdata flags. For example, trigdata0 and
                    // trigdata12 set at 8 bits give 16.
                    int dataOffset = ila.this.c_use_trigdata12 * ila.this.c_trig12_width
                            + ila.this.c_use_trigdata11 * ila.this.c_trig11_width
                            + ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig13_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig14 follows the fourteen lower ports.
            if (ila.this.c_use_trig14 != 0) {
                // For example, fourteen lower ports at 8 bits give 112, so trig14 spans 119..112.
                int trigOffset = ila.this.c_use_trig13 * ila.this.c_trig13_width + ila.this.c_use_trig12 * ila.this.c_trig12_width
                        + ila.this.c_use_trig11 * ila.this.c_trig11_width + ila.this.c_use_trig10 * ila.this.c_trig10_width
                        + ila.this.c_use_trig9 * ila.this.c_trig9_width + ila.this.c_use_trig8 * ila.this.c_trig8_width
                        + ila.this.c_use_trig7 * ila.this.c_trig7_width + ila.this.c_use_trig6 * ila.this.c_trig6_width
                        + ila.this.c_use_trig5 * ila.this.c_trig5_width + ila.this.c_use_trig4 * ila.this.c_trig4_width
                        + ila.this.c_use_trig3 * ila.this.c_trig3_width + ila.this.c_use_trig2 * ila.this.c_trig2_width
                        + ila.this.c_use_trig1 * ila.this.c_trig1_width + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 119 in that example.
                int trigHigh = ila.this.c_trig14_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig14_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig14).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq14/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy follows the same rule.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata14 != 0)) {
                    // Sums ports 0 to 13 by their trigdata flags. For example, all fourteen set at
                    // 8 bits give 112.
                    int dataOffset = ila.this.c_use_trigdata13 * ila.this.c_trig13_width
                            + ila.this.c_use_trigdata12 * ila.this.c_trig12_width
                            + ila.this.c_use_trigdata11 * ila.this.c_trig11_width
                            + ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    int dataHigh = ila.this.c_trig14_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // trig15 is the last and highest port. When it is enabled, its top bit is trig_width -
            // 1.
            if (ila.this.c_use_trig15 != 0) {
                // For example, all fifteen lower ports at 8 bits give 120, so trig15 fills
                // 127..120 and trig_width is 128. At the maximum width of 256 for every port, the
                // offset is 3840.
                int trigOffset = ila.this.c_use_trig14 * ila.this.c_trig14_width + ila.this.c_use_trig13 * ila.this.c_trig13_width
                        + ila.this.c_use_trig12 * ila.this.c_trig12_width + ila.this.c_use_trig11 * ila.this.c_trig11_width
                        + ila.this.c_use_trig10 * ila.this.c_trig10_width + ila.this.c_use_trig9 * ila.this.c_trig9_width
                        + ila.this.c_use_trig8 * ila.this.c_trig8_width + ila.this.c_use_trig7 * ila.this.c_trig7_width
                        + ila.this.c_use_trig6 * ila.this.c_trig6_width + ila.this.c_use_trig5 * ila.this.c_trig5_width
                        + ila.this.c_use_trig4 * ila.this.c_trig4_width + ila.this.c_use_trig3 * ila.this.c_trig3_width
                        + ila.this.c_use_trig2 * ila.this.c_trig2_width + ila.this.c_use_trig1 * ila.this.c_trig1_width
                        + ila.this.c_use_trig0 * ila.this.c_trig0_width;
                // Gives 127 in the first example and 4095 at maximum width, the top index of
                // itrig_in in each case.
                int trigHigh = ila.this.c_trig15_width - 1 + trigOffset;
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_trig15_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.trig15).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) itrig_in).resetNdx().setNdx(trigOffset + bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_tq15/g_tw/").append(bit).append("/").append("u_tq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
                // The data copy follows the same rule.
                if (Services.to_boolean(ila.this.c_use_data == 0) && Services.to_boolean(ila.this.c_use_trigdata15 != 0)) {
                    // With every trigdata flag set, this offset plus c_trig15_width equals
                    // trigdata_width, so trig15's slice ends at the top of itrigdata.
                    int dataOffset = ila.this.c_use_trigdata14 * ila.this.c_trig14_width
                            + ila.this.c_use_trigdata13 * ila.this.c_trig13_width
                            + ila.this.c_use_trigdata12 * ila.this.c_trig12_width
                            + ila.this.c_use_trigdata11 * ila.this.c_trig11_width
                            + ila.this.c_use_trigdata10 * ila.this.c_trig10_width
                            + ila.this.c_use_trigdata9 * ila.this.c_trig9_width
                            + ila.this.c_use_trigdata8 * ila.this.c_trig8_width
                            + ila.this.c_use_trigdata7 * ila.this.c_trig7_width
                            + ila.this.c_use_trigdata6 * ila.this.c_trig6_width
                            + ila.this.c_use_trigdata5 * ila.this.c_trig5_width
                            + ila.this.c_use_trigdata4 * ila.this.c_trig4_width
                            + ila.this.c_use_trigdata3 * ila.this.c_trig3_width
                            + ila.this.c_use_trigdata2 * ila.this.c_trig2_width
                            + ila.this.c_use_trigdata1 * ila.this.c_trig1_width
                            + ila.this.c_use_trigdata0 * ila.this.c_trig0_width;
                    // Gives trigdata_width - 1 when all sixteen trigdata flags are set.
                    int dataHigh = ila.this.c_trig15_width - 1 + dataOffset;
                    ila.this
                            .assign(ila.this
                            .getNet(((ObjectArray) itrigdata).resetNdx().setNdx(new Range(dataHigh, dataOffset, false))),
                            ila.this
                            .getNet(((ObjectArray) itrig_in).resetNdx().setNdx(new Range(trigHigh, trigOffset, false))));
                }
            }
            // Data registers are built only when the data port is in use and has a nonzero width.
            // In the trigger-only variant, idata gets no drivers here.
            if (Services.to_boolean(ila.this.c_use_data != 0) && Services.to_boolean(ila.this.c_data_width != 0)) {
                // bit runs from 0 to c_data_width - 1. For example, 16 gives sixteen registers.
                for (int bit = Services.RangeIterator.init(0); Services.RangeIterator.more(bit, 0,
                        ila.this.c_data_width - 1, true); bit = Services.RangeIterator.next(bit, true)) {
                    // Each FDP takes data(bit), iclk, logic_0 and idata(bit). Its name is
                    // i_dq/g_dw/<bit>/u_dq, so bit 5 gives i_dq/g_dw/5/u_dq.
                    FDP fdp = new FDP(ila.this.getNet(((ObjectArray) ila.this.data).resetNdx().setNdx(bit)),
                            ila.this.getNet(iclk), ila.this.getNet(logic_0),
                            ila.this.getNet(((ObjectArray) idata).resetNdx().setNdx(bit)));
                    ((BaseSim) fdp)
                            .setName(new StringBuffer("i_dq/g_dw/").append(bit).append("/").append("u_dq").toString());
                    ((Sim) fdp).implement(targetDeviceFamily);
                    ((Sim) ila.this).addChildSim(fdp);
                }
            }
            // trig_out is driven only when enabled. setPortWidths uses the same flag to mark it as
            // required.
            if (ila.this.c_use_trig_out != 0) {
                ila.this.assign(ila.this.getNet(ila.this.trig_out), ila.this.getNet(itrig_out));
            }
            // Copies atc_clkin onto iatc_clkin when enabled. The core's atc_clkin input is
            // connected to iatc_clkin in both variants.
            if (ila.this.c_use_atc_clkin != 0) {
                ila.this
                        .assign(ila.this.getNet(iatc_clkin), ila.this.getNet(ila.this.atc_clkin));
            }
            // control(3) is driven from the core's icontrol_out(0) and is not read into
            // icontrol_in.
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(3)),
                    ila.this.getNet(((ObjectArray) icontrol_out).resetNdx().setNdx(0)));
            // control(0) to control(2) map straight to icontrol_in(0) to icontrol_in(2).
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(0)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(0)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(1)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(1)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(2)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(2)));
            // From here on, icontrol_in(n) takes control(n + 1): index 3 takes control(4), up to
            // index 34 taking control(35).
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(3)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(4)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(4)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(5)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(5)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(6)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(6)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(7)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(7)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(8)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(8)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(9)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(9)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(10)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(10)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(11)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(11)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(12)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(12)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(13)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(13)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(14)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(14)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(15)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(15)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(16)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(16)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(17)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(17)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(18)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(18)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(19)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(19)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(20)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(20)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(21)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(21)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(22)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(22)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(23)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(23)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(24)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(24)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(25)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(25)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(26)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(26)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(27)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(27)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(28)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(28)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(29)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(29)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(30)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(30)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(31)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(31)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(32)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(32)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(33)));
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(33)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(34)));
            // The last remap, control(35) into icontrol_in(34), reaches the top index of both
            // vectors. The 35 inputs are wired one by one, so resizing control in setPorts or
            // icontrol_in in the constructor means editing this list as well.
            ila.this
                    .assign(ila.this.getNet(((ObjectArray) icontrol_in).resetNdx().setNdx(34)),
                    ila.this.getNet(((ObjectArray) ila.this.control).resetNdx().setNdx(35)));
            // Data-port variant. The c_use_data == 0 block below is its exact complement, and
            // nothing in between changes the flag, so exactly one core is added.
            if (ila.this.c_use_data != 0) {
                // Instantiated with the name i_yes_d/u_ila. All its parameters are set by name
                // before it is added.
                ila_core core = new ila_core();
                ((ParametricSim) core).setName("i_yes_d/u_ila");
                // Most values are the owner's fields forwarded under the same names. The
                // exceptions are c_data_delay, c_trig_width, c_trigdata_status and c_extra_status,
                // which are computed or fixed here. The trig and trigdata enable flags reach the
                // core only through c_trig_width and c_trigdata_status, and c_use_data and
                // c_use_atc_clkin are not passed at all.
                try {
                    ila.this.setParameter(core, "c_m1_tpid", ila.this.c_m1_tpid);
                    ila.this.setParameter(core, "c_tseq_cnt0_width", ila.this.c_tseq_cnt0_width);
                    ila.this.setParameter(core, "c_timestamp_type", ila.this.c_timestamp_type);
                    ila.this.setParameter(core, "c_m13_tpid", ila.this.c_m13_tpid);
                    ila.this.setParameter(core, "c_mcnt12_width", ila.this.c_mcnt12_width);
                    ila.this.setParameter(core, "c_trig6_width", ila.this.c_trig6_width);
                    ila.this.setParameter(core, "c_m4_type", ila.this.c_m4_type);
                    ila.this.setParameter(core, "c_trig0_width", ila.this.c_trig0_width);
                    ila.this.setParameter(core, "c_trig11_width", ila.this.c_trig11_width);
                    ila.this.setParameter(core, "c_data_depth", ila.this.c_data_depth);
                    ila.this.setParameter(core, "c_mcnt4_width", ila.this.c_mcnt4_width);
                    ila.this.setParameter(core, "c_use_mcnt9", ila.this.c_use_mcnt9);
                    ila.this.setParameter(core, "c_use_mcnt8", ila.this.c_use_mcnt8);
                    ila.this.setParameter(core, "c_use_mcnt7", ila.this.c_use_mcnt7);
                    ila.this.setParameter(core, "c_use_mcnt6", ila.this.c_use_mcnt6);
                    ila.this.setParameter(core, "c_m8_tpid", ila.this.c_m8_tpid);
                    ila.this.setParameter(core, "c_use_mcnt5", ila.this.c_use_mcnt5);
                    ila.this.setParameter(core, "c_use_mcnt4", ila.this.c_use_mcnt4);
                    ila.this.setParameter(core, "c_use_mcnt3", ila.this.c_use_mcnt3);
                    ila.this.setParameter(core, "c_use_mcnt2", ila.this.c_use_mcnt2);
                    ila.this.setParameter(core, "c_use_mcnt1", ila.this.c_use_mcnt1);
                    ila.this.setParameter(core, "c_mfg_id", ila.this.c_mfg_id);
                    ila.this.setParameter(core, "c_use_mcnt0", ila.this.c_use_mcnt0);
                    ila.this.setParameter(core, "c_m10_type", ila.this.c_m10_type);
                    ila.this.setParameter(core, "c_m2_tpid", ila.this.c_m2_tpid);
                    ila.this.setParameter(core, "c_mcnt11_width", ila.this.c_mcnt11_width);
                    ila.this.setParameter(core, "c_trig5_width", ila.this.c_trig5_width);
                    // c_data_delay is not a parameter of ila. Both core variants receive the fixed
                    // value 9.
                    ila.this.setParameter(core, "c_data_delay", 9);
                    ila.this.setParameter(core, "c_srl16_type", ila.this.c_srl16_type);
                    ila.this.setParameter(core, "c_m14_tpid", ila.this.c_m14_tpid);
                    ila.this.setParameter(core, "c_minor_version", ila.this.c_minor_version);
                    ila.this.setParameter(core, "c_mcnt9_width", ila.this.c_mcnt9_width);
                    ila.this.setParameter(core, "c_use_trig_out", ila.this.c_use_trig_out);
                    ila.this.setParameter(core, "c_build_revision", ila.this.c_build_revision);
                    ila.this.setParameter(core, "c_m5_type", ila.this.c_m5_type);
                    ila.this.setParameter(core, "c_num_match_units", ila.this.c_num_match_units);
                    ila.this.setParameter(core, "c_m9_tpid", ila.this.c_m9_tpid);
                    // The packed width derived in the constructor. It equals the size of itrig_in
                    // when at least one trigger is enabled; for example, 12 matches
                    // itrig_in(11..0). With no trigger enabled the core gets 0 while itrig_in is
                    // one bit.
                    ila.this.setParameter(core, "c_trig_width", trig_width);
                    ila.this.setParameter(core, "c_tc_mcnt_width", ila.this.c_tc_mcnt_width);
                    ila.this.setParameter(core, "c_m11_type", ila.this.c_m11_type);
                    ila.this.setParameter(core, "c_trig10_width", ila.this.c_trig10_width);
                    ila.this.setParameter(core, "c_m3_tpid", ila.this.c_m3_tpid);
                    ila.this.setParameter(core, "c_timestamp_width", ila.this.c_timestamp_width);
                    ila.this.setParameter(core, "c_mcnt3_width", ila.this.c_mcnt3_width);
                    ila.this.setParameter(core, "c_m15_tpid", ila.this.c_m15_tpid);
                    ila.this.setParameter(core, "c_ram_type", ila.this.c_ram_type);
                    ila.this.setParameter(core, "c_m6_type", ila.this.c_m6_type);
                    ila.this.setParameter(core, "c_mcnt10_width", ila.this.c_mcnt10_width);
                    ila.this.setParameter(core, "c_trig4_width", ila.this.c_trig4_width);
                    ila.this.setParameter(core, "c_trig15_width", ila.this.c_trig15_width);
                    ila.this.setParameter(core, "c_timestamp_depth", ila.this.c_timestamp_depth);
                    ila.this.setParameter(core, "c_m0_type", ila.this.c_m0_type);
                    ila.this.setParameter(core, "c_num_tseq_cnt", ila.this.c_num_tseq_cnt);
                    ila.this.setParameter(core, "c_use_tc_mcnt", ila.this.c_use_tc_mcnt);
                    ila.this.setParameter(core, "c_mcnt8_width", ila.this.c_mcnt8_width);
                    ila.this.setParameter(core, "c_m12_type", ila.this.c_m12_type);
                    ila.this.setParameter(core, "c_mcnt2_width", ila.this.c_mcnt2_width);
                    ila.this.setParameter(core, "c_m4_tpid", ila.this.c_m4_tpid);
                    ila.this.setParameter(core, "c_use_mcnt15", ila.this.c_use_mcnt15);
                    ila.this.setParameter(core, "c_use_mcnt14", ila.this.c_use_mcnt14);
                    ila.this.setParameter(core, "c_use_mcnt13", ila.this.c_use_mcnt13);
                    ila.this.setParameter(core, "c_m7_type", ila.this.c_m7_type);
                    ila.this.setParameter(core, "c_mcnt15_width", ila.this.c_mcnt15_width);
                    ila.this.setParameter(core, "c_use_mcnt12", ila.this.c_use_mcnt12);
                    ila.this.setParameter(core, "c_use_mcnt11", ila.this.c_use_mcnt11);
                    ila.this.setParameter(core, "c_trig9_width", ila.this.c_trig9_width);
                    ila.this.setParameter(core, "c_use_mcnt10", ila.this.c_use_mcnt10);
                    ila.this.setParameter(core, "c_trig3_width", ila.this.c_trig3_width);
                    ila.this.setParameter(core, "c_trig14_width", ila.this.c_trig14_width);
                    ila.this.setParameter(core, "c_m10_tpid", ila.this.c_m10_tpid);
                    ila.this.setParameter(core, "c_mcnt7_width", ila.this.c_mcnt7_width);
                    ila.this.setParameter(core, "c_m1_type", ila.this.c_m1_type);
                    ila.this.setParameter(core, "c_tseq_type", ila.this.c_tseq_type);
                    ila.this.setParameter(core, "c_mcnt1_width", ila.this.c_mcnt1_width);
                    ila.this.setParameter(core, "c_core_type", ila.this.c_core_type);
                    ila.this.setParameter(core, "c_m13_type", ila.this.c_m13_type);
                    ila.this.setParameter(core, "c_ext_cap_pin_mode", ila.this.c_ext_cap_pin_mode);
                    ila.this.setParameter(core, "c_m5_tpid", ila.this.c_m5_tpid);
                    ila.this.setParameter(core, "c_ext_cap_rate_mode", ila.this.c_ext_cap_rate_mode);
                    ila.this.setParameter(core, "c_mcnt14_width", ila.this.c_mcnt14_width);
                    ila.this.setParameter(core, "c_trig8_width", ila.this.c_trig8_width);
                    ila.this.setParameter(core, "c_num_tseq_states", ila.this.c_num_tseq_states);
                    ila.this.setParameter(core, "c_trig13_width", ila.this.c_trig13_width);
                    ila.this.setParameter(core, "c_m8_type", ila.this.c_m8_type);
                    ila.this.setParameter(core, "c_major_version", ila.this.c_major_version);
                    // The index is reset before the vector is handed over. It is passed even in
                    // this variant, where itrigdata is not connected to the core.
                    ila.this
                            .setParameter(core, "c_trigdata_status", ((ObjectArray) trigdata_status).resetNdx());
                    ila.this.setParameter(core, "c_use_gap", ila.this.c_use_gap);
                    ila.this.setParameter(core, "c_mcnt6_width", ila.this.c_mcnt6_width);
                    ila.this.setParameter(core, "c_m11_tpid", ila.this.c_m11_tpid);
                    ila.this.setParameter(core, "c_m2_type", ila.this.c_m2_type);
                    // The 16-bit all-ones constant built in the constructor, passed with its index
                    // reset.
                    ila.this
                            .setParameter(core, "c_extra_status", ((ObjectArray) c_extra_status).resetNdx());
                    ila.this.setParameter(core, "c_m14_type", ila.this.c_m14_type);
                    ila.this.setParameter(core, "c_num_ext_cap_pins", ila.this.c_num_ext_cap_pins);
                    ila.this.setParameter(core, "c_m6_tpid", ila.this.c_m6_tpid);
                    ila.this.setParameter(core, "c_trig2_width", ila.this.c_trig2_width);
                    ila.this.setParameter(core, "c_mcnt0_width", ila.this.c_mcnt0_width);
                    ila.this.setParameter(core, "c_m9_type", ila.this.c_m9_type);
                    ila.this.setParameter(core, "c_m0_tpid", ila.this.c_m0_tpid);
                    ila.this.setParameter(core, "c_use_inv_clk", ila.this.c_use_inv_clk);
                    ila.this.setParameter(core, "c_m12_tpid", ila.this.c_m12_tpid);
                    ila.this.setParameter(core, "c_tseq_cnt1_width", ila.this.c_tseq_cnt1_width);
                    ila.this.setParameter(core, "c_m3_type", ila.this.c_m3_type);
                    ila.this.setParameter(core, "c_mcnt13_width", ila.this.c_mcnt13_width);
                    ila.this.setParameter(core, "c_trig7_width", ila.this.c_trig7_width);
                    ila.this.setParameter(core, "c_m15_type", ila.this.c_m15_type);
                    ila.this.setParameter(core, "c_trig1_width", ila.this.c_trig1_width);
                    ila.this.setParameter(core, "c_trig12_width", ila.this.c_trig12_width);
                    ila.this.setParameter(core, "c_use_rpm", ila.this.c_use_rpm);
                    ila.this.setParameter(core, "c_m7_tpid", ila.this.c_m7_tpid);
                    ila.this.setParameter(core, "c_mcnt5_width", ila.this.c_mcnt5_width);
                    ila.this.setParameter(core, "c_ext_cap_use_reg", ila.this.c_ext_cap_use_reg);
                    // In this variant the core's data width is the data port's own width, matching
                    // idata. For example, 16 gives idata(15..0).
                    ila.this.setParameter(core, "c_data_width", ila.this.c_data_width);
                    ila.this.setParameter(core, "c_device_family", ila.this.c_device_family);
                } catch (Exception e) {
                    // Any failure while setting parameters aborts before the core is added, and is
                    // rethrown with the prefix "Setting generic parameters: ".
                    e.printStackTrace();
                    throw new ElaborationException(new StringBuffer("Setting generic parameters: ")
                            .append(e.getMessage()).toString());
                }
                // Added only after every parameter is set, and before the connectNet calls that
                // bind the core's ports to the internal nets by name, including data to idata and
                // trig_in to itrig_in.
                ila.this.addChild(core, targetDeviceFamily);
                ((Sim) core)
                        .connectNet("control_out", ila.this.getNet(((ObjectArray) icontrol_out).resetNdx()));
                ((Sim) core).connectNet("trig_in", ila.this.getNet(((ObjectArray) itrig_in).resetNdx()));
                ((Sim) core).connectNet("trig_out", ila.this.getNet(itrig_out));
                ((Sim) core).connectNet("atc_clkin", ila.this.getNet(iatc_clkin));
                ((Sim) core).connectNet("data", ila.this.getNet(((ObjectArray) idata).resetNdx()));
                ((Sim) core).connectNet("clk", ila.this.getNet(iclk));
                ((Sim) core)
                        .connectNet("control_in", ila.this.getNet(((ObjectArray) icontrol_in).resetNdx()));
                // Called last, after all seven named connections, for the core's remaining ports.
                Module.defaultUnconnectedPorts(core);
            }
            // Trigger-only variant. The core's data input becomes itrigdata, fed by the copied
            // trigger slices.
            if (ila.this.c_use_data == 0) {
                // Instantiated with the name i_no_d/u_ila, which differs from the other variant's
                // name only in its first path segment.
                ila_core core = new ila_core();
                ((ParametricSim) core).setName("i_no_d/u_ila");
                // The same parameters in the same order as the data-port variant, except for
                // c_data_width.
                try {
                    ila.this.setParameter(core, "c_m1_tpid", ila.this.c_m1_tpid);
                    ila.this.setParameter(core, "c_tseq_cnt0_width", ila.this.c_tseq_cnt0_width);
                    ila.this.setParameter(core, "c_timestamp_type", ila.this.c_timestamp_type);
                    ila.this.setParameter(core, "c_m13_tpid", ila.this.c_m13_tpid);
                    ila.this.setParameter(core, "c_mcnt12_width", ila.this.c_mcnt12_width);
                    ila.this.setParameter(core, "c_trig6_width", ila.this.c_trig6_width);
                    ila.this.setParameter(core, "c_m4_type", ila.this.c_m4_type);
                    ila.this.setParameter(core, "c_trig0_width", ila.this.c_trig0_width);
                    ila.this.setParameter(core, "c_trig11_width", ila.this.c_trig11_width);
                    ila.this.setParameter(core, "c_data_depth", ila.this.c_data_depth);
                    ila.this.setParameter(core, "c_mcnt4_width", ila.this.c_mcnt4_width);
                    ila.this.setParameter(core, "c_use_mcnt9", ila.this.c_use_mcnt9);
                    ila.this.setParameter(core, "c_use_mcnt8", ila.this.c_use_mcnt8);
                    ila.this.setParameter(core, "c_use_mcnt7", ila.this.c_use_mcnt7);
                    ila.this.setParameter(core, "c_use_mcnt6", ila.this.c_use_mcnt6);
                    ila.this.setParameter(core, "c_m8_tpid", ila.this.c_m8_tpid);
                    ila.this.setParameter(core, "c_use_mcnt5", ila.this.c_use_mcnt5);
                    ila.this.setParameter(core, "c_use_mcnt4", ila.this.c_use_mcnt4);
                    ila.this.setParameter(core, "c_use_mcnt3", ila.this.c_use_mcnt3);
                    ila.this.setParameter(core, "c_use_mcnt2", ila.this.c_use_mcnt2);
                    ila.this.setParameter(core, "c_use_mcnt1", ila.this.c_use_mcnt1);
                    ila.this.setParameter(core, "c_mfg_id", ila.this.c_mfg_id);
                    ila.this.setParameter(core, "c_use_mcnt0", ila.this.c_use_mcnt0);
                    ila.this.setParameter(core, "c_m10_type", ila.this.c_m10_type);
                    ila.this.setParameter(core, "c_m2_tpid", ila.this.c_m2_tpid);
                    ila.this.setParameter(core, "c_mcnt11_width", ila.this.c_mcnt11_width);
                    ila.this.setParameter(core, "c_trig5_width", ila.this.c_trig5_width);
                    // The same fixed value of 9 as in the other variant.
                    ila.this.setParameter(core, "c_data_delay", 9);
                    ila.this.setParameter(core, "c_srl16_type", ila.this.c_srl16_type);
                    ila.this.setParameter(core, "c_m14_tpid", ila.this.c_m14_tpid);
                    ila.this.setParameter(core, "c_minor_version", ila.this.c_minor_version);
                    ila.this.setParameter(core, "c_mcnt9_width", ila.this.c_mcnt9_width);
                    ila.this.setParameter(core, "c_use_trig_out", ila.this.c_use_trig_out);
                    ila.this.setParameter(core, "c_build_revision", ila.this.c_build_revision);
                    ila.this.setParameter(core, "c_m5_type", ila.this.c_m5_type);
                    ila.this.setParameter(core, "c_num_match_units", ila.this.c_num_match_units);
                    ila.this.setParameter(core, "c_m9_tpid", ila.this.c_m9_tpid);
                    // The same derived value as in the other variant. itrig_in feeds trig_in in
                    // both variants.
                    ila.this.setParameter(core, "c_trig_width", trig_width);
                    ila.this.setParameter(core, "c_tc_mcnt_width", ila.this.c_tc_mcnt_width);
                    ila.this.setParameter(core, "c_m11_type", ila.this.c_m11_type);
                    ila.this.setParameter(core, "c_trig10_width", ila.this.c_trig10_width);
                    ila.this.setParameter(core, "c_m3_tpid", ila.this.c_m3_tpid);
                    ila.this.setParameter(core, "c_timestamp_width", ila.this.c_timestamp_width);
                    ila.this.setParameter(core, "c_mcnt3_width", ila.this.c_mcnt3_width);
                    ila.this.setParameter(core, "c_m15_tpid", ila.this.c_m15_tpid);
                    ila.this.setParameter(core, "c_ram_type", ila.this.c_ram_type);
                    ila.this.setParameter(core, "c_m6_type", ila.this.c_m6_type);
                    ila.this.setParameter(core, "c_mcnt10_width", ila.this.c_mcnt10_width);
                    ila.this.setParameter(core, "c_trig4_width", ila.this.c_trig4_width);
                    ila.this.setParameter(core, "c_trig15_width", ila.this.c_trig15_width);
                    ila.this.setParameter(core, "c_timestamp_depth", ila.this.c_timestamp_depth);
                    ila.this.setParameter(core, "c_m0_type", ila.this.c_m0_type);
                    ila.this.setParameter(core, "c_num_tseq_cnt", ila.this.c_num_tseq_cnt);
                    ila.this.setParameter(core, "c_use_tc_mcnt", ila.this.c_use_tc_mcnt);
                    ila.this.setParameter(core, "c_mcnt8_width", ila.this.c_mcnt8_width);
                    ila.this.setParameter(core, "c_m12_type", ila.this.c_m12_type);
                    ila.this.setParameter(core, "c_mcnt2_width", ila.this.c_mcnt2_width);
                    ila.this.setParameter(core, "c_m4_tpid", ila.this.c_m4_tpid);
                    ila.this.setParameter(core, "c_use_mcnt15", ila.this.c_use_mcnt15);
                    ila.this.setParameter(core, "c_use_mcnt14", ila.this.c_use_mcnt14);
                    ila.this.setParameter(core, "c_use_mcnt13", ila.this.c_use_mcnt13);
                    ila.this.setParameter(core, "c_m7_type", ila.this.c_m7_type);
                    ila.this.setParameter(core, "c_mcnt15_width", ila.this.c_mcnt15_width);
                    ila.this.setParameter(core, "c_use_mcnt12", ila.this.c_use_mcnt12);
                    ila.this.setParameter(core, "c_use_mcnt11", ila.this.c_use_mcnt11);
                    ila.this.setParameter(core, "c_trig9_width", ila.this.c_trig9_width);
                    ila.this.setParameter(core, "c_use_mcnt10", ila.this.c_use_mcnt10);
                    ila.this.setParameter(core, "c_trig3_width", ila.this.c_trig3_width);
                    ila.this.setParameter(core, "c_trig14_width", ila.this.c_trig14_width);
                    ila.this.setParameter(core, "c_m10_tpid", ila.this.c_m10_tpid);
                    ila.this.setParameter(core, "c_mcnt7_width", ila.this.c_mcnt7_width);
                    ila.this.setParameter(core, "c_m1_type", ila.this.c_m1_type);
                    ila.this.setParameter(core, "c_tseq_type", ila.this.c_tseq_type);
                    ila.this.setParameter(core, "c_mcnt1_width", ila.this.c_mcnt1_width);
                    ila.this.setParameter(core, "c_core_type", ila.this.c_core_type);
                    ila.this.setParameter(core, "c_m13_type", ila.this.c_m13_type);
                    ila.this.setParameter(core, "c_ext_cap_pin_mode", ila.this.c_ext_cap_pin_mode);
                    ila.this.setParameter(core, "c_m5_tpid", ila.this.c_m5_tpid);
                    ila.this.setParameter(core, "c_ext_cap_rate_mode", ila.this.c_ext_cap_rate_mode);
                    ila.this.setParameter(core, "c_mcnt14_width", ila.this.c_mcnt14_width);
                    ila.this.setParameter(core, "c_trig8_width", ila.this.c_trig8_width);
                    ila.this.setParameter(core, "c_num_tseq_states", ila.this.c_num_tseq_states);
                    ila.this.setParameter(core, "c_trig13_width", ila.this.c_trig13_width);
                    ila.this.setParameter(core, "c_m8_type", ila.this.c_m8_type);
                    ila.this.setParameter(core, "c_major_version", ila.this.c_major_version);
                    // The trigdata flags are passed here as well. In this variant they also
                    // decided which slices were copied into itrigdata.
                    ila.this
                            .setParameter(core, "c_trigdata_status", ((ObjectArray) trigdata_status).resetNdx());
                    ila.this.setParameter(core, "c_use_gap", ila.this.c_use_gap);
                    ila.this.setParameter(core, "c_mcnt6_width", ila.this.c_mcnt6_width);
                    ila.this.setParameter(core, "c_m11_tpid", ila.this.c_m11_tpid);
                    ila.this.setParameter(core, "c_m2_type", ila.this.c_m2_type);
                    ila.this
                            .setParameter(core, "c_extra_status", ((ObjectArray) c_extra_status).resetNdx());
                    ila.this.setParameter(core, "c_m14_type", ila.this.c_m14_type);
                    ila.this.setParameter(core, "c_num_ext_cap_pins", ila.this.c_num_ext_cap_pins);
                    ila.this.setParameter(core, "c_m6_tpid", ila.this.c_m6_tpid);
                    ila.this.setParameter(core, "c_trig2_width", ila.this.c_trig2_width);
                    ila.this.setParameter(core, "c_mcnt0_width", ila.this.c_mcnt0_width);
                    ila.this.setParameter(core, "c_m9_type", ila.this.c_m9_type);
                    ila.this.setParameter(core, "c_m0_tpid", ila.this.c_m0_tpid);
                    ila.this.setParameter(core, "c_use_inv_clk", ila.this.c_use_inv_clk);
                    ila.this.setParameter(core, "c_m12_tpid", ila.this.c_m12_tpid);
                    ila.this.setParameter(core, "c_tseq_cnt1_width", ila.this.c_tseq_cnt1_width);
                    ila.this.setParameter(core, "c_m3_type", ila.this.c_m3_type);
                    ila.this.setParameter(core, "c_mcnt13_width", ila.this.c_mcnt13_width);
                    ila.this.setParameter(core, "c_trig7_width", ila.this.c_trig7_width);
                    ila.this.setParameter(core, "c_m15_type", ila.this.c_m15_type);
                    ila.this.setParameter(core, "c_trig1_width", ila.this.c_trig1_width);
                    ila.this.setParameter(core, "c_trig12_width", ila.this.c_trig12_width);
                    ila.this.setParameter(core, "c_use_rpm", ila.this.c_use_rpm);
                    ila.this.setParameter(core, "c_m7_tpid", ila.this.c_m7_tpid);
                    ila.this.setParameter(core, "c_mcnt5_width", ila.this.c_mcnt5_width);
                    ila.this.setParameter(core, "c_ext_cap_use_reg", ila.this.c_ext_cap_use_reg);
                    // The core's data width becomes trigdata_width, matching itrigdata. For
                    // example, trigdata0 and trigdata1 at 8 bits each give 16 and
                    // itrigdata(15..0). With no trigdata flag set the core gets 0 while itrigdata
                    // is one bit.
                    ila.this.setParameter(core, "c_data_width", trigdata_width);
                    ila.this.setParameter(core, "c_device_family", ila.this.c_device_family);
                } catch (Exception e) {
                    // The trace is printed because the rethrown exception carries only the message
                    // text, prefixed by "Setting generic parameters: ".
                    e.printStackTrace();
                    throw new ElaborationException(new StringBuffer("Setting generic parameters: ")
                            .append(e.getMessage()).toString());
                }
                // Added with the same target string as every other child, after its parameters and
                // before its nets, in the same order as the data-port variant.
                ila.this.addChild(core, targetDeviceFamily);
                ((Sim) core)
                        .connectNet("control_out", ila.this.getNet(((ObjectArray) icontrol_out).resetNdx()));
                ((Sim) core).connectNet("trig_in", ila.this.getNet(((ObjectArray) itrig_in).resetNdx()));
                ((Sim) core).connectNet("trig_out", ila.this.getNet(itrig_out));
                ((Sim) core).connectNet("atc_clkin", ila.this.getNet(iatc_clkin));
                ((Sim) core).connectNet("data", ila.this.getNet(((ObjectArray) itrigdata).resetNdx()));
                ((Sim) core).connectNet("clk", ila.this.getNet(iclk));
                ((Sim) core)
                        .connectNet("control_in", ila.this.getNet(((ObjectArray) icontrol_in).resetNdx()));
                // Called after the named connections, one of which routes itrigdata instead of
                // idata into the core's data input.
                Module.defaultUnconnectedPorts(core);
            }
        }
		
	}

}
