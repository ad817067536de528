/*
 * Elaborates a module that serializes configuration and capture status onto cfg_dout. It registers
 * integer and vector parameters with defaults, reads overrides, creates and sizes the ports, and
 * for the "virtex" architecture places flip-flops, LUTs, muxes and submodules under the owner
 * module. The nested virtex class first packs the parameters into a 512-bit constant, whose 16-bit
 * slices become the contents of up to 32 static-word LUT4s. A 9-bit counter on cfg_clk runs while
 * cfg_sstat_en or cfg_dstat_en is high and addresses either those static bits or 64 dynamic bits
 * taken from cap_clk-domain signals; cfg_sstat_en picks which path feeds the output register. Port
 * fields are created only in setPorts, which setPortWidths reaches after setParameters, so
 * setPortWidths comes before architectureBody, which binds and wires those same objects.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.FDCP;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.FDRS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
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
import com.ellarel.xcc.rt.vhdl.std.Standard;

/**
 * Each configuration value lives in two places: a field, which starts at the constructor default
 * and is later replaced by setParameters, and the framework parameter table filled by
 * addParameters. Port fields stay null until setPorts creates them. The nested virtex class reads
 * all of these fields directly through its owner reference.
 */
public class ila_status extends Module {
	/**
	 * Most integer parameters from here to c_num_match_units follow the same path: constructor
	 * default, addParameters registration, setParameters override, then encoding by the virtex
	 * constructor into a fixed slice of stat_init. The core type is written in 8 bits at stat_init
	 * 23..16, in status word 1 below both version nibbles.
	 */
	private int                      c_core_type;
	/**
	 * Encoded in 4 bits at stat_init 31..28, directly above the minor version at 27..24. The
	 * default 2 becomes 0010 and the default minor version 0 becomes 0000.
	 */
	private int                      c_major_version;
	private int                      c_minor_version;
	/**
	 * Written in 8 bits to stat_init 39..32, the low byte of status word 2, below the match-unit
	 * count, RAM type and sequencer type fields.
	 */
	private int                      c_build_revision;
	/**
	 * Written in 8 bits to stat_init 15..8. Status word 0 therefore holds this byte, then six zero
	 * bits, then the fixed reserved pair 01 at the bottom.
	 */
	private int                      c_mfg_id;
	/**
	 * Never packed into the status constant. The virtex class passes it unchanged as the
	 * device_family generic of every async_mux it creates.
	 */
	private int                      c_device_family;
	/**
	 * Two bits at stat_init 43..42 inside status word 2; the default 1 is encoded as 01.
	 */
	private int                      c_ram_type;
	/**
	 * Two bits at stat_init 78..77, in status word 4 just below the one-bit use_rpm flag at 79.
	 */
	private int                      c_srl16_type;
	private int                      c_use_rpm;
	/**
	 * A flag stored as one bit at stat_init 95, the top bit of status word 5. It changes no wiring
	 * in this module; it is reported only.
	 */
	private int                      c_use_trig_out;
	/**
	 * Stored as the width minus one in 8 bits at stat_init 55..48, so the default 16 appears as
	 * 15, i.e. 00001111.
	 */
	private int                      c_data_width;
	/**
	 * Drives two things. It feeds data_depth_stat through cs_pro_package.encode_depth (8 bits at
	 * stat_init 63..56). Through depth2width it also sets the width of cap_num_samples, which
	 * decides how many sample-count registers and dynamic-status byte muxes are built.
	 */
	private int                      c_data_depth;
	/**
	 * One bit at stat_init 94, just below the trigger-out flag.
	 */
	private int                      c_use_gap;
	/**
	 * Two bits at stat_init 85..84.
	 */
	private int                      c_timestamp_type;
	/**
	 * Stored as the width minus one, but in only 2 bits, at stat_init 81..80.
	 */
	private int                      c_timestamp_width;
	/**
	 * Stored as the depth minus one, again in only 2 bits, at stat_init 83..82.
	 */
	private int                      c_timestamp_depth;
	/**
	 * Two bits at stat_init 41..40. It is also the first argument to choose_tseq_option, which
	 * fills the 5-bit field at 68..64.
	 */
	private int                      c_tseq_type;
	/**
	 * Stored as given, not minus one, in 2 bits at stat_init 70..69; the default 2 gives 10.
	 */
	private int                      c_num_tseq_cnt;
	/**
	 * Stored minus one in 5 bits at stat_init 76..72; the default 16 gives 01111.
	 */
	private int                      c_tseq_cnt1_width;
	/**
	 * Has no status field of its own. It reaches stat_init only as the third argument, minus one,
	 * of choose_tseq_option, whose 5-bit result fills bits 68..64.
	 */
	private int                      c_tseq_cnt0_width;
	/**
	 * Passed as the second argument to choose_tseq_option, so it takes part in the 5-bit sequencer
	 * option field at stat_init 68..64.
	 */
	private int                      c_num_tseq_states;
	/**
	 * One bit at stat_init 93, directly above the 5-bit match-counter width.
	 */
	private int                      c_use_tc_mcnt;
	/**
	 * Stored minus one in 5 bits at stat_init 92..88; the default 16 gives 01111.
	 */
	private int                      c_tc_mcnt_width;
	/**
	 * Three bits at stat_init 110..108 in status word 6.
	 */
	private int                      c_ext_cap_rate_mode;
	/**
	 * Four bits at stat_init 107..104.
	 */
	private int                      c_ext_cap_pin_mode;
	/**
	 * Stored as given in 8 bits at stat_init 103..96, the low byte of word 6; the default 20 gives
	 * 00010100.
	 */
	private int                      c_num_ext_cap_pins;
	/**
	 * One bit at stat_init 111, the top bit of status word 6.
	 */
	private int                      c_ext_cap_use_reg;
	/**
	 * Stored minus one in 4 bits at stat_init 47..44, so the default 16 gives 1111. It also
	 * decides how many of the 32 static status words get a LUT, because each unit occupies 24 bits
	 * above bit 127.
	 */
	private int                      c_num_match_units;
	/**
	 * Sixteen 8-bit entries, one per trigger port; entry p is bits 8p+7..8p. Each match unit
	 * copies the entry chosen by its own 4-bit trigger port id, so id 3 reads bits 31..24.
	 */
	private base_std_logic_1164.std_logic_vector c_trig_width_vec;
	/**
	 * Sixteen 4-bit trigger port ids, with match unit n at bits 4n+3..4n; unit 15 uses 63..60. The
	 * virtex class uses each id both as a reported field and as an index into c_trigdata_status
	 * and c_trig_width_vec.
	 */
	private base_std_logic_1164.std_logic_vector c_match_tpid_vec;
	/**
	 * Sixteen 4-bit fields laid out like c_match_tpid_vec. Each unit's slice is copied straight
	 * into that unit's type field.
	 */
	private base_std_logic_1164.std_logic_vector c_match_type_vec;
	/**
	 * One bit per match unit: bit n belongs to unit n.
	 */
	private base_std_logic_1164.std_logic_vector c_use_mcnt_vec;
	/**
	 * Sixteen 5-bit fields, with unit n at bits 5n+4..5n. Unit 15 is 79..75 and unit 0 is 4..0.
	 */
	private base_std_logic_1164.std_logic_vector c_mcnt_width_vec;
	/**
	 * One bit per trigger port. Each match unit picks its bit by its trigger port id, not by its
	 * unit number.
	 */
	private base_std_logic_1164.std_logic_vector c_trigdata_status;
	/**
	 * Copied unchanged into stat_init 127..112, status word 7, which sits just below the record of
	 * match unit 0.
	 */
	private base_std_logic_1164.std_logic_vector c_extra_status;
	/**
	 * Port fields from here down are null until setPorts creates them. getPortNets then binds each
	 * object to the module port of the same name, and the virtex class wires primitives to them.
	 * cap_clk clocks the capture-side registers; cfg_clk clocks the counter and the output
	 * register.
	 */
	private base_std_logic_1164.std_logic      cap_clk;
	private base_std_logic_1164.std_logic      cap_reset;
	private base_std_logic_1164.std_logic      cap_arm;
	private base_std_logic_1164.std_logic      cap_endstate;
	private base_std_logic_1164.std_logic      cap_trigger;
	/**
	 * Two bits, registered into state_dstat each time dynamic status is loaded.
	 */
	private base_std_logic_1164.std_logic_vector cap_state;
	/**
	 * Width is depth2width(c_data_depth), set in setPorts. Every bit gets its own register in
	 * implementStructure. Widths above 16 or above 24 add the extra byte muxes for dynamic bytes 6
	 * and 7.
	 */
	private base_std_logic_1164.std_logic_vector cap_num_samples;
	private base_std_logic_1164.std_logic      cap_done;
	private base_std_logic_1164.std_logic      cap_tstamp_overflow;
	private base_std_logic_1164.std_logic      cap_extcap_ready;
	private base_std_logic_1164.std_logic      cap_extcap_enable;
	private base_std_logic_1164.std_logic      cfg_halt_en;
	private base_std_logic_1164.std_logic      cfg_clk;
	private base_std_logic_1164.std_logic      cfg_sstat_en;
	private base_std_logic_1164.std_logic      cfg_dstat_en;
	/**
	 * The one port whose second addPort argument is 1. It is driven by the u_tdo register on
	 * cfg_clk.
	 */
	private base_std_logic_1164.std_logic      cfg_dout;

	/**
	 * Sets every parameter field to its default, gives the vector parameters their bit ranges,
	 * then registers parameters and ports. addParameters reads the current field values, so it
	 * must run after these assignments; called earlier, it would register zeros and null vectors.
	 */
	public  ila_status () {
		c_core_type = 2;
		c_major_version = 2;
		c_minor_version = 0;
		c_build_revision = 0;
		c_mfg_id = 1;
		c_device_family = 0;
		c_ram_type = 1;
		c_srl16_type = 2;
		c_use_rpm = 0;
		c_use_trig_out = 0;
		c_data_width = 16;
		c_data_depth = 512;
		c_use_gap = 1;
		c_timestamp_type = 0;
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
		c_num_match_units = 16;
		// Vector parameters are only sized here: 128 bits for trigger widths, 16 ports × 8. Their
		// contents are whatever init leaves until setParameters assigns the configured value.
		c_trig_width_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
			.setRange( new Range( 127, 0, false ) )
				.init()
					.resetNdx(); ;
		// 64 bits: sixteen 4-bit trigger port ids, one per match unit.
		c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
			.setRange( new Range( 63, 0, false ) )
				.init()
					.resetNdx(); ;
		c_match_type_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
			.setRange( new Range( 63, 0, false ) )
				.init()
					.resetNdx(); ;
		c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
			.setRange( new Range( 15, 0, false ) )
				.init()
					.resetNdx(); ;
		// 80 bits: sixteen match units × 5 bits of counter width.
		c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
			.setRange( new Range( 79, 0, false ) )
				.init()
					.resetNdx(); ;
		// 16 bits, one per trigger port, so any 4-bit id indexes inside it.
		c_trigdata_status = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
			.setRange( new Range( 15, 0, false ) )
				.init()
					.resetNdx(); ;
		c_extra_status = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
			.setRange( new Range( 15, 0, false ) )
				.init()
					.resetNdx(); ;
		// Registers the current field values, which at this point are the defaults above.
		addParameters();
		// The third argument is 1 for each single-bit port and 0 for the two vector ports,
		// cap_state and cap_num_samples. The second argument is 0 for every port except cfg_dout.
		addPort( "cap_clk", 0,1 );
		addPort( "cap_reset", 0,1 );
		addPort( "cap_arm", 0,1 );
		addPort( "cap_endstate", 0,1 );
		addPort( "cap_trigger", 0,1 );
		addPort( "cap_state", 0,0 );
		addPort( "cap_num_samples", 0,0 );
		addPort( "cap_done", 0,1 );
		addPort( "cap_tstamp_overflow", 0,1 );
		addPort( "cap_extcap_ready", 0,1 );
		addPort( "cap_extcap_enable", 0,1 );
		addPort( "cfg_halt_en", 0,1 );
		addPort( "cfg_clk", 0,1 );
		addPort( "cfg_sstat_en", 0,1 );
		addPort( "cfg_dstat_en", 0,1 );
		addPort( "cfg_dout", 1,1 );
	}

	/**
	 * Registers each field under its own name with its current value and marks it non-displayable.
	 * Any exception is printed and rethrown as ElaborationException, which abandons the rest of
	 * the list.
	 */
	protected void addParameters() {
		try {
			addParam( "c_core_type", c_core_type );
			setParamDisplayable( "c_core_type", false );
			addParam( "c_major_version", c_major_version );
			setParamDisplayable( "c_major_version", false );
			addParam( "c_minor_version", c_minor_version );
			setParamDisplayable( "c_minor_version", false );
			addParam( "c_build_revision", c_build_revision );
			setParamDisplayable( "c_build_revision", false );
			addParam( "c_mfg_id", c_mfg_id );
			setParamDisplayable( "c_mfg_id", false );
			addParam( "c_device_family", c_device_family );
			setParamDisplayable( "c_device_family", false );
			addParam( "c_ram_type", c_ram_type );
			setParamDisplayable( "c_ram_type", false );
			addParam( "c_srl16_type", c_srl16_type );
			setParamDisplayable( "c_srl16_type", false );
			addParam( "c_use_rpm", c_use_rpm );
			setParamDisplayable( "c_use_rpm", false );
			addParam( "c_use_trig_out", c_use_trig_out );
			setParamDisplayable( "c_use_trig_out", false );
			addParam( "c_data_width", c_data_width );
			setParamDisplayable( "c_data_width", false );
			addParam( "c_data_depth", c_data_depth );
			setParamDisplayable( "c_data_depth", false );
			addParam( "c_use_gap", c_use_gap );
			setParamDisplayable( "c_use_gap", false );
			addParam( "c_timestamp_type", c_timestamp_type );
			setParamDisplayable( "c_timestamp_type", false );
			addParam( "c_timestamp_width", c_timestamp_width );
			setParamDisplayable( "c_timestamp_width", false );
			addParam( "c_timestamp_depth", c_timestamp_depth );
			setParamDisplayable( "c_timestamp_depth", false );
			addParam( "c_tseq_type", c_tseq_type );
			setParamDisplayable( "c_tseq_type", false );
			addParam( "c_num_tseq_cnt", c_num_tseq_cnt );
			setParamDisplayable( "c_num_tseq_cnt", false );
			addParam( "c_tseq_cnt1_width", c_tseq_cnt1_width );
			setParamDisplayable( "c_tseq_cnt1_width", false );
			addParam( "c_tseq_cnt0_width", c_tseq_cnt0_width );
			setParamDisplayable( "c_tseq_cnt0_width", false );
			addParam( "c_num_tseq_states", c_num_tseq_states );
			setParamDisplayable( "c_num_tseq_states", false );
			addParam( "c_use_tc_mcnt", c_use_tc_mcnt );
			setParamDisplayable( "c_use_tc_mcnt", false );
			addParam( "c_tc_mcnt_width", c_tc_mcnt_width );
			setParamDisplayable( "c_tc_mcnt_width", false );
			addParam( "c_ext_cap_rate_mode", c_ext_cap_rate_mode );
			setParamDisplayable( "c_ext_cap_rate_mode", false );
			addParam( "c_ext_cap_pin_mode", c_ext_cap_pin_mode );
			setParamDisplayable( "c_ext_cap_pin_mode", false );
			addParam( "c_num_ext_cap_pins", c_num_ext_cap_pins );
			setParamDisplayable( "c_num_ext_cap_pins", false );
			addParam( "c_ext_cap_use_reg", c_ext_cap_use_reg );
			setParamDisplayable( "c_ext_cap_use_reg", false );
			addParam( "c_num_match_units", c_num_match_units );
			setParamDisplayable( "c_num_match_units", false );
			// The seven vector parameters follow the same pattern as the integers: register, then
			// hide.
			addParam( "c_trig_width_vec", c_trig_width_vec );
			setParamDisplayable( "c_trig_width_vec", false );
			addParam( "c_match_tpid_vec", c_match_tpid_vec );
			setParamDisplayable( "c_match_tpid_vec", false );
			addParam( "c_match_type_vec", c_match_type_vec );
			setParamDisplayable( "c_match_type_vec", false );
			addParam( "c_use_mcnt_vec", c_use_mcnt_vec );
			setParamDisplayable( "c_use_mcnt_vec", false );
			addParam( "c_mcnt_width_vec", c_mcnt_width_vec );
			setParamDisplayable( "c_mcnt_width_vec", false );
			addParam( "c_trigdata_status", c_trigdata_status );
			setParamDisplayable( "c_trigdata_status", false );
			addParam( "c_extra_status", c_extra_status );
			setParamDisplayable( "c_extra_status", false );
		} catch ( Exception e ) {
			e.printStackTrace() ;
			// The original message is kept in the new exception; the stack trace goes only to
			// standard error.
			throw new ElaborationException("Adding parameters: " + e.getMessage()) ;
		}
	}

	/**
	 * Passed to findImplementation to resolve the requested architecture name. The only name
	 * listed is virtex.
	 */
	private static String[] architectureMaps = 
	{
		"virtex","virtex"
	};

	/**
	 * Resolves the architecture, binds the port nets and builds the structure. A null from
	 * findImplementation throws before any net is touched. A non-null result other than "virtex"
	 * binds the ports but builds nothing.
	 */
	public void architectureBody (String arch) {
		String archiMap = this.findImplementation (arch, architectureMaps);
		if (archiMap == null) {
			throw new UnimplementedArchitectureException (this, arch);
		}
		// Port binding has to happen before the structure is built, because implementStructure
		// looks up nets for these port objects through getNet.
		getPortNets();
		if (archiMap.equals("virtex")) {
			// A new virtex object is made on each call. Its constructor computes every status
			// constant from the owner's current parameter fields, so overrides must already have
			// been read by setParameters.
			new virtex(this).implementStructure(arch);
		}
	}
	/**
	 * Binds each port object that setPorts created to the module port of the same name. Names must
	 * match the ones given to addPort in the constructor. Any failure is printed and rethrown as
	 * ElaborationException.
	 */
	private void getPortNets() {
		try {
			getPortNet( "cap_clk", cap_clk );
			getPortNet( "cap_reset", cap_reset );
			getPortNet( "cap_arm", cap_arm );
			getPortNet( "cap_endstate", cap_endstate );
			getPortNet( "cap_trigger", cap_trigger );
			getPortNet( "cap_state", cap_state );
			getPortNet( "cap_num_samples", cap_num_samples );
			getPortNet( "cap_done", cap_done );
			getPortNet( "cap_tstamp_overflow", cap_tstamp_overflow );
			getPortNet( "cap_extcap_ready", cap_extcap_ready );
			getPortNet( "cap_extcap_enable", cap_extcap_enable );
			getPortNet( "cfg_halt_en", cfg_halt_en );
			getPortNet( "cfg_clk", cfg_clk );
			getPortNet( "cfg_sstat_en", cfg_sstat_en );
			getPortNet( "cfg_dstat_en", cfg_dstat_en );
			getPortNet( "cfg_dout", cfg_dout );
		} catch ( Exception e ) {
			e.printStackTrace() ;
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Replaces each field with the value getParameter returns for its name, passing the current
	 * field (normally the constructor default) as the second argument. Vector results are cast to
	 * std_logic_vector; a result of another type fails the cast, which is caught here and rethrown
	 * as ElaborationException.
	 */
	private void setParameters() {
		try {
			c_core_type = getParameter( "c_core_type", c_core_type );
			c_major_version = getParameter( "c_major_version", c_major_version );
			c_minor_version = getParameter( "c_minor_version", c_minor_version );
			c_build_revision = getParameter( "c_build_revision", c_build_revision );
			c_mfg_id = getParameter( "c_mfg_id", c_mfg_id );
			c_device_family = getParameter( "c_device_family", c_device_family );
			c_ram_type = getParameter( "c_ram_type", c_ram_type );
			c_srl16_type = getParameter( "c_srl16_type", c_srl16_type );
			c_use_rpm = getParameter( "c_use_rpm", c_use_rpm );
			c_use_trig_out = getParameter( "c_use_trig_out", c_use_trig_out );
			c_data_width = getParameter( "c_data_width", c_data_width );
			c_data_depth = getParameter( "c_data_depth", c_data_depth );
			c_use_gap = getParameter( "c_use_gap", c_use_gap );
			c_timestamp_type = getParameter( "c_timestamp_type", c_timestamp_type );
			c_timestamp_width = getParameter( "c_timestamp_width", c_timestamp_width );
			c_timestamp_depth = getParameter( "c_timestamp_depth", c_timestamp_depth );
			c_tseq_type = getParameter( "c_tseq_type", c_tseq_type );
			c_num_tseq_cnt = getParameter( "c_num_tseq_cnt", c_num_tseq_cnt );
			c_tseq_cnt1_width = getParameter( "c_tseq_cnt1_width", c_tseq_cnt1_width );
			c_tseq_cnt0_width = getParameter( "c_tseq_cnt0_width", c_tseq_cnt0_width );
			c_num_tseq_states = getParameter( "c_num_tseq_states", c_num_tseq_states );
			c_use_tc_mcnt = getParameter( "c_use_tc_mcnt", c_use_tc_mcnt );
			c_tc_mcnt_width = getParameter( "c_tc_mcnt_width", c_tc_mcnt_width );
			c_ext_cap_rate_mode = getParameter( "c_ext_cap_rate_mode", c_ext_cap_rate_mode );
			c_ext_cap_pin_mode = getParameter( "c_ext_cap_pin_mode", c_ext_cap_pin_mode );
			c_num_ext_cap_pins = getParameter( "c_num_ext_cap_pins", c_num_ext_cap_pins );
			c_ext_cap_use_reg = getParameter( "c_ext_cap_use_reg", c_ext_cap_use_reg );
			c_num_match_units = getParameter( "c_num_match_units", c_num_match_units );
			c_trig_width_vec = (base_std_logic_1164.std_logic_vector) getParameter( "c_trig_width_vec", c_trig_width_vec );
			c_match_tpid_vec = (base_std_logic_1164.std_logic_vector) getParameter( "c_match_tpid_vec", c_match_tpid_vec );
			c_match_type_vec = (base_std_logic_1164.std_logic_vector) getParameter( "c_match_type_vec", c_match_type_vec );
			c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector) getParameter( "c_use_mcnt_vec", c_use_mcnt_vec );
			c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector) getParameter( "c_mcnt_width_vec", c_mcnt_width_vec );
			c_trigdata_status = (base_std_logic_1164.std_logic_vector) getParameter( "c_trigdata_status", c_trigdata_status );
			c_extra_status = (base_std_logic_1164.std_logic_vector) getParameter( "c_extra_status", c_extra_status );
		} catch ( Exception e ) {
			e.printStackTrace() ;
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	// port widths
	public void setPortWidths() {
		// Parameters must be read before setPorts, because the cap_num_samples width comes from
		// c_data_depth. In the other order the port would be sized from the constructor default.
		setParameters();
		// ports
		setPorts();

		// Declares each port's width to the framework, using the objects setPorts has just
		// created.
		try {
			setPortWidth( "cap_clk", cap_clk );
			setPortWidth( "cap_reset", cap_reset );
			setPortWidth( "cap_arm", cap_arm );
			setPortWidth( "cap_endstate", cap_endstate );
			setPortWidth( "cap_trigger", cap_trigger );
			setPortWidth( "cap_state", cap_state );
			setPortWidth( "cap_num_samples", cap_num_samples );
			setPortWidth( "cap_done", cap_done );
			setPortWidth( "cap_tstamp_overflow", cap_tstamp_overflow );
			setPortWidth( "cap_extcap_ready", cap_extcap_ready );
			setPortWidth( "cap_extcap_enable", cap_extcap_enable );
			setPortWidth( "cfg_halt_en", cfg_halt_en );
			setPortWidth( "cfg_clk", cfg_clk );
			setPortWidth( "cfg_sstat_en", cfg_sstat_en );
			setPortWidth( "cfg_dstat_en", cfg_dstat_en );
			setPortWidth( "cfg_dout", cfg_dout );

		} catch ( Exception e ) {
			e.printStackTrace() ;
			throw new ElaborationException("Processing ports: " + e.getMessage()) ;
		}
	}

	/**
	 * Creates fresh signal objects for every port, replacing any left from an earlier call. Only
	 * the two vector ports need explicit ranges.
	 */
	private void setPorts() {
		try {
			cap_clk = new base_std_logic_1164.std_logic();
			cap_reset = new base_std_logic_1164.std_logic();
			cap_arm = new base_std_logic_1164.std_logic();
			cap_endstate = new base_std_logic_1164.std_logic();
			cap_trigger = new base_std_logic_1164.std_logic();
			// Two state bits, matching the two FDRE registers that implementStructure builds for
			// state_dstat.
			cap_state = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx(); ;
			// Indexed from depth2width(c_data_depth) minus one down to 0, so its length equals
			// that function's result.
			cap_num_samples = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( ((int) cs_pro_package.depth2width(c_data_depth))-1, 0, false ) )
					.init()
						.resetNdx(); ;
			cap_done = new base_std_logic_1164.std_logic();
			cap_tstamp_overflow = new base_std_logic_1164.std_logic();
			cap_extcap_ready = new base_std_logic_1164.std_logic();
			cap_extcap_enable = new base_std_logic_1164.std_logic();
			cfg_halt_en = new base_std_logic_1164.std_logic();
			cfg_clk = new base_std_logic_1164.std_logic();
			cfg_sstat_en = new base_std_logic_1164.std_logic();
			cfg_dstat_en = new base_std_logic_1164.std_logic();
			cfg_dout = new base_std_logic_1164.std_logic();
		} catch ( Exception e ) {
			e.printStackTrace() ;
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage()) ;
		}
	}
	/**
	 * Builds the netlist for the virtex architecture. The constructor turns the owner's parameters
	 * into fixed bit fields and the 512-bit stat_init. implementStructure then places the
	 * primitives that serialize either those static bits or live dynamic status onto cfg_dout.
	 */
	static class virtex extends Implementation {
		/**
		 * Gives access to the owner's parameter and port fields and to its net, child and assign
		 * calls. Every net and child built here is added to the owner.
		 */
		private ila_status                           owner;
		/**
		 * Set from the arch argument of implementStructure and passed to every primitive's
		 * implement call and every addChild call.
		 */
		private String              targetDeviceFamily;
		/**
		 * 5-bit counter-width field for each match unit, sliced from c_mcnt_width_vec. Each
		 * becomes bits 16..12 within its unit's 24-bit record.
		 */
		final base_std_logic_1164.std_logic_vector mcnt15_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt14_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt13_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt12_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt11_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt10_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt9_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt8_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt7_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt6_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt5_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt4_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt3_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt2_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt1_width_stat;
		final base_std_logic_1164.std_logic_vector mcnt0_width_stat;
		/**
		 * One-bit flag per unit from c_use_mcnt_vec, placed just above the counter-width field in
		 * each record.
		 */
		final base_std_logic_1164.std_logic_vector use_mcnt15_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt14_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt13_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt12_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt11_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt10_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt9_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt8_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt7_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt6_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt5_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt4_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt3_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt2_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt1_stat;
		final base_std_logic_1164.std_logic_vector use_mcnt0_stat;
		/**
		 * 4-bit trigger port id per unit, bits 11..8 of each 24-bit record.
		 */
		final base_std_logic_1164.std_logic_vector m15_tpid_stat;
		final base_std_logic_1164.std_logic_vector m14_tpid_stat;
		final base_std_logic_1164.std_logic_vector m13_tpid_stat;
		final base_std_logic_1164.std_logic_vector m12_tpid_stat;
		final base_std_logic_1164.std_logic_vector m11_tpid_stat;
		final base_std_logic_1164.std_logic_vector m10_tpid_stat;
		final base_std_logic_1164.std_logic_vector m9_tpid_stat;
		final base_std_logic_1164.std_logic_vector m8_tpid_stat;
		final base_std_logic_1164.std_logic_vector m7_tpid_stat;
		final base_std_logic_1164.std_logic_vector m6_tpid_stat;
		final base_std_logic_1164.std_logic_vector m5_tpid_stat;
		final base_std_logic_1164.std_logic_vector m4_tpid_stat;
		final base_std_logic_1164.std_logic_vector m3_tpid_stat;
		final base_std_logic_1164.std_logic_vector m2_tpid_stat;
		final base_std_logic_1164.std_logic_vector m1_tpid_stat;
		final base_std_logic_1164.std_logic_vector m0_tpid_stat;
		/**
		 * 4-bit match type per unit, bits 7..4 of each record.
		 */
		final base_std_logic_1164.std_logic_vector m15_type_stat;
		final base_std_logic_1164.std_logic_vector m14_type_stat;
		final base_std_logic_1164.std_logic_vector m13_type_stat;
		final base_std_logic_1164.std_logic_vector m12_type_stat;
		final base_std_logic_1164.std_logic_vector m11_type_stat;
		final base_std_logic_1164.std_logic_vector m10_type_stat;
		final base_std_logic_1164.std_logic_vector m9_type_stat;
		final base_std_logic_1164.std_logic_vector m8_type_stat;
		final base_std_logic_1164.std_logic_vector m7_type_stat;
		final base_std_logic_1164.std_logic_vector m6_type_stat;
		final base_std_logic_1164.std_logic_vector m5_type_stat;
		final base_std_logic_1164.std_logic_vector m4_type_stat;
		final base_std_logic_1164.std_logic_vector m3_type_stat;
		final base_std_logic_1164.std_logic_vector m2_type_stat;
		final base_std_logic_1164.std_logic_vector m1_type_stat;
		final base_std_logic_1164.std_logic_vector m0_type_stat;
		/**
		 * Integer value of each unit's trigger port id. It is used only during construction, as a
		 * bit index into the trigger vectors.
		 */
		final int                         m15_tpid_int;
		final int                         m14_tpid_int;
		final int                         m13_tpid_int;
		final int                         m12_tpid_int;
		final int                         m11_tpid_int;
		final int                         m10_tpid_int;
		final int                         m9_tpid_int;
		final int                         m8_tpid_int;
		final int                         m7_tpid_int;
		final int                         m6_tpid_int;
		final int                         m5_tpid_int;
		final int                         m4_tpid_int;
		final int                         m3_tpid_int;
		final int                         m2_tpid_int;
		final int                         m1_tpid_int;
		final int                         m0_tpid_int;
		/**
		 * Per unit, the one bit of c_trigdata_status chosen by that unit's trigger port id; bit 22
		 * of each record.
		 */
		final base_std_logic_1164.std_logic_vector m15_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m14_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m13_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m12_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m11_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m10_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m9_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m8_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m7_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m6_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m5_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m4_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m3_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m2_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m1_trigdata_stat;
		final base_std_logic_1164.std_logic_vector m0_trigdata_stat;
		/**
		 * Per unit, the 8-bit trigger width of the port it watches; the lowest byte of each
		 * record.
		 */
		final base_std_logic_1164.std_logic_vector m15_width_stat;
		final base_std_logic_1164.std_logic_vector m14_width_stat;
		final base_std_logic_1164.std_logic_vector m13_width_stat;
		final base_std_logic_1164.std_logic_vector m12_width_stat;
		final base_std_logic_1164.std_logic_vector m11_width_stat;
		final base_std_logic_1164.std_logic_vector m10_width_stat;
		final base_std_logic_1164.std_logic_vector m9_width_stat;
		final base_std_logic_1164.std_logic_vector m8_width_stat;
		final base_std_logic_1164.std_logic_vector m7_width_stat;
		final base_std_logic_1164.std_logic_vector m6_width_stat;
		final base_std_logic_1164.std_logic_vector m5_width_stat;
		final base_std_logic_1164.std_logic_vector m4_width_stat;
		final base_std_logic_1164.std_logic_vector m3_width_stat;
		final base_std_logic_1164.std_logic_vector m2_width_stat;
		final base_std_logic_1164.std_logic_vector m1_width_stat;
		final base_std_logic_1164.std_logic_vector m0_width_stat;
		/**
		 * Match-unit count minus one, in 4 bits.
		 */
		final base_std_logic_1164.std_logic_vector num_match_units_stat;
		/**
		 * Constant zero bit at the top (bit 23) of each unit's 24-bit record.
		 */
		final base_std_logic_1164.std_logic_vector unused_m15_stat;
		final base_std_logic_1164.std_logic_vector unused_m14_stat;
		final base_std_logic_1164.std_logic_vector unused_m13_stat;
		final base_std_logic_1164.std_logic_vector unused_m12_stat;
		final base_std_logic_1164.std_logic_vector unused_m11_stat;
		final base_std_logic_1164.std_logic_vector unused_m10_stat;
		final base_std_logic_1164.std_logic_vector unused_m9_stat;
		final base_std_logic_1164.std_logic_vector unused_m8_stat;
		final base_std_logic_1164.std_logic_vector unused_m7_stat;
		final base_std_logic_1164.std_logic_vector unused_m6_stat;
		final base_std_logic_1164.std_logic_vector unused_m5_stat;
		final base_std_logic_1164.std_logic_vector unused_m4_stat;
		final base_std_logic_1164.std_logic_vector unused_m3_stat;
		final base_std_logic_1164.std_logic_vector unused_m2_stat;
		final base_std_logic_1164.std_logic_vector unused_m1_stat;
		final base_std_logic_1164.std_logic_vector unused_m0_stat;
		/**
		 * Zero padding in the general status words: unused_b3 is one bit at stat_init 71,
		 * unused_b2 two bits at 87..86, and unused_b0 six bits at 7..2.
		 */
		final base_std_logic_1164.std_logic_vector unused_b3_stat;
		final base_std_logic_1164.std_logic_vector unused_b2_stat;
		final base_std_logic_1164.std_logic_vector unused_b1_stat;
		final base_std_logic_1164.std_logic_vector unused_b0_stat;
		/**
		 * The fields from here to mfg_id_stat each encode one integer parameter with
		 * conv_std_logic_vector, at the widths and positions noted on the owner's fields.
		 */
		final base_std_logic_1164.std_logic_vector ext_cap_use_reg_stat;
		final base_std_logic_1164.std_logic_vector ext_cap_rate_mode_stat;
		final base_std_logic_1164.std_logic_vector ext_cap_pin_mode_stat;
		final base_std_logic_1164.std_logic_vector num_ext_cap_pins_stat;
		final base_std_logic_1164.std_logic_vector tseq_option1_stat;
		final base_std_logic_1164.std_logic_vector tseq_cnt1_width_stat;
		final base_std_logic_1164.std_logic_vector num_tseq_cnt_stat;
		final base_std_logic_1164.std_logic_vector tseq_type_stat;
		final base_std_logic_1164.std_logic_vector num_tseq_states_stat;
		final base_std_logic_1164.std_logic_vector timestamp_depth_stat;
		final base_std_logic_1164.std_logic_vector timestamp_width_stat;
		final base_std_logic_1164.std_logic_vector timestamp_type_stat;
		final base_std_logic_1164.std_logic_vector use_tc_mcnt_stat;
		final base_std_logic_1164.std_logic_vector tc_mcnt_width_stat;
		final base_std_logic_1164.std_logic_vector data_depth_stat;
		final base_std_logic_1164.std_logic_vector data_width_stat;
		final base_std_logic_1164.std_logic_vector use_gap_stat;
		final base_std_logic_1164.std_logic_vector use_rpm_stat;
		final base_std_logic_1164.std_logic_vector use_trigout_stat;
		final base_std_logic_1164.std_logic_vector srl16_type_stat;
		final base_std_logic_1164.std_logic_vector ram_type_stat;
		final base_std_logic_1164.std_logic_vector build_revision_stat;
		final base_std_logic_1164.std_logic_vector major_version_stat;
		final base_std_logic_1164.std_logic_vector minor_version_stat;
		final base_std_logic_1164.std_logic_vector core_type_stat;
		final base_std_logic_1164.std_logic_vector mfg_id_stat;
		/**
		 * Fixed 01. It fills the two lowest bits of stat_init and also the two lowest bits of
		 * dynamic byte dstat0.
		 */
		final base_std_logic_1164.std_logic_vector rsvd_stat;
		/**
		 * All static status as std_logic, bit 511 first. It holds sixteen 24-bit unit records,
		 * from unit 15 (511..488) down to unit 0 (151..128), then eight 16-bit words of general
		 * fields (127..0).
		 */
		final base_std_logic_1164.std_logic_vector stat_init_slv;
		/**
		 * Bit-vector copy of stat_init_slv. Each 16-bit slice becomes the INIT string of one
		 * status LUT4.
		 */
		final Standard.VhdlBitVector stat_init;
		/**
		 * Constant nets driven from '1' and '0' at the start of implementStructure. logic_1 also
		 * serves as an always-on clock enable and as constant data.
		 */
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		/**
		 * High while either status enable is high. Its inverse, istatcmd_ce_n, holds the status
		 * counter in reset whenever both enables are low.
		 */
		base_std_logic_1164.std_logic istatcmd_ce;
		base_std_logic_1164.std_logic istatcmd_ce_n;
		/**
		 * The 9-bit status bit address, counted on cfg_clk. On the static path bits 3..0 pick a
		 * bit inside a 16-bit word and bits 8..4 pick one of 32 words. On the dynamic path bits
		 * 2..0 pick a bit inside a byte and bits 5..3 pick the byte.
		 */
		base_std_logic_1164.std_logic_vector istat_cnt;
		/**
		 * One bit per static word: the LUT4 output for that word at the current bit address, or
		 * logic_1 where no LUT is built.
		 */
		base_std_logic_1164.std_logic_vector istat;
		/**
		 * cap_reset delayed by one cap_clk. Together with cap_reset it lets u_nsl detect the first
		 * cycle of a reset.
		 */
		base_std_logic_1164.std_logic cap_reset_dly1;
		/**
		 * cfg_dstat_en carried into the cap_clk domain. dly1 comes from async_transfer, then two
		 * flip-flops give dly2 and dly3, so dly2 and dly3 are consecutive samples.
		 */
		base_std_logic_1164.std_logic dstat_en_dly3;
		base_std_logic_1164.std_logic dstat_en_dly2;
		base_std_logic_1164.std_logic dstat_en_dly1;
		/**
		 * A one-cycle pulse when dly2 is high and dly3 is low, i.e. the rising edge of the
		 * transferred enable. It loads cap_state into state_dstat.
		 */
		base_std_logic_1164.std_logic dstat_load;
		/**
		 * A one-cycle pulse when dly3 is high and dly2 is low, i.e. the falling edge. It clears
		 * state_dstat.
		 */
		base_std_logic_1164.std_logic dstat_reset;
		/**
		 * Eight dynamic status bytes; byte k feeds mux u_dmuxk where one is built. Bytes 7..4
		 * carry the sample count from ns_dstat, byte 1 carries flags, and byte 0 carries state and
		 * flags.
		 */
		base_std_logic_1164.std_logic_vector dstat7;
		base_std_logic_1164.std_logic_vector dstat6;
		base_std_logic_1164.std_logic_vector dstat5;
		base_std_logic_1164.std_logic_vector dstat4;
		base_std_logic_1164.std_logic_vector dstat3;
		base_std_logic_1164.std_logic_vector dstat2;
		base_std_logic_1164.std_logic_vector dstat1;
		base_std_logic_1164.std_logic_vector dstat0;
		/**
		 * One bit per byte: dstat(k) is the bit of byte k chosen by istat_cnt(2..0), or a
		 * constant. u_dmux then picks one of these eight with istat_cnt(5..3).
		 */
		base_std_logic_1164.std_logic_vector dstat;
		/**
		 * Sticky capture flags. Each is held by a flip-flop whose output feeds its own data input,
		 * and each is set by one capture signal and cleared by another.
		 */
		base_std_logic_1164.std_logic extcap_ready_dstat;
		base_std_logic_1164.std_logic extcap_enable_dstat;
		base_std_logic_1164.std_logic arm_dstat;
		base_std_logic_1164.std_logic endstate_dstat;
		base_std_logic_1164.std_logic trigger_dstat;
		base_std_logic_1164.std_logic full_dstat;
		base_std_logic_1164.std_logic tstamp_overflow_dstat;
		/**
		 * Registered copy of cap_state, updated on dstat_load and cleared on dstat_reset.
		 */
		base_std_logic_1164.std_logic_vector state_dstat;
		/**
		 * Preset asynchronously by cfg_halt_en and cleared asynchronously by cap_arm. Between
		 * those, cfg_clk only resamples the held value.
		 */
		base_std_logic_1164.std_logic dirty_dstat;
		/**
		 * Goes high at the first cap_clk edge after actreset_pulse clears it, so it shows whether
		 * cap_clk has ticked since the last pulse.
		 */
		base_std_logic_1164.std_logic act_dstat;
		/**
		 * Output of the edge detector on cfg_dstat_en, in the cfg_clk domain; it clears act_dstat.
		 */
		base_std_logic_1164.std_logic actreset_pulse;
		/**
		 * Clock enable for the sample-count registers, produced by u_nsl.
		 */
		base_std_logic_1164.std_logic ns_load;
		/**
		 * A 32-bit image of the sample count. The low bits are registered from cap_num_samples and
		 * the remaining upper bits are tied to 0.
		 */
		base_std_logic_1164.std_logic_vector ns_dstat;
		/**
		 * Bit 0 carries the dynamic status bit and bit 1 the static status bit; cfg_sstat_en
		 * chooses between them.
		 */
		base_std_logic_1164.std_logic_vector tdo_mux_in;
		/**
		 * The selected status bit before the output register.
		 */
		base_std_logic_1164.std_logic tdo_next;
		/**
		 * One-bit vector holding cfg_sstat_en, so it connects to the s port of u_mux the same way
		 * counter slices connect to the other muxes.
		 */
		base_std_logic_1164.std_logic_vector stat_mux_sel;

		/**
		 * Derives every static status field from the owner's current parameters and builds
		 * stat_init; no nets are touched here. The slices read fixed ranges, so they assume the
		 * owner's vectors keep the ranges set in its constructor: 80, 16, 64, 64, 128, 16 and 16
		 * bits.
		 */
		virtex(ila_status owner) {
			this.owner = owner;
			// Unit n's counter width is bits 5n+4..5n of c_mcnt_width_vec; for unit 15 that is
			// 79..75.
			mcnt15_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(79,75,false))); ;
			mcnt14_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(74,70,false))); ;
			mcnt13_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(69,65,false))); ;
			mcnt12_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(64,60,false))); ;
			mcnt11_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(59,55,false))); ;
			mcnt10_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(54,50,false))); ;
			mcnt9_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(49,45,false))); ;
			mcnt8_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(44,40,false))); ;
			// Unit 7 reads 39..35: 5×7+4 = 39 down to 5×7 = 35.
			mcnt7_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(39,35,false))); ;
			mcnt6_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(34,30,false))); ;
			mcnt5_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(29,25,false))); ;
			mcnt4_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(24,20,false))); ;
			mcnt3_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(19,15,false))); ;
			mcnt2_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(14,10,false))); ;
			mcnt1_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(9,5,false))); ;
			// Unit 0 takes the lowest five bits, 4..0, completing the 80-bit vector.
			mcnt0_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_mcnt_width_vec)
								.resetNdx()
									.setNdx(new Range(4,0,false))); ;
			// Unit n's flag is bit n of c_use_mcnt_vec, so unit 15 takes the top bit.
			use_mcnt15_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(15,15,false))); ;
			use_mcnt14_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(14,14,false))); ;
			use_mcnt13_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(13,13,false))); ;
			use_mcnt12_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(12,12,false))); ;
			use_mcnt11_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(11,11,false))); ;
			use_mcnt10_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(10,10,false))); ;
			use_mcnt9_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(9,9,false))); ;
			use_mcnt8_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(8,8,false))); ;
			use_mcnt7_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(7,7,false))); ;
			use_mcnt6_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(6,6,false))); ;
			use_mcnt5_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(5,5,false))); ;
			use_mcnt4_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(4,4,false))); ;
			use_mcnt3_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(3,3,false))); ;
			use_mcnt2_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(2,2,false))); ;
			use_mcnt1_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(1,1,false))); ;
			// Unit 0 takes bit 0.
			use_mcnt0_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_use_mcnt_vec)
								.resetNdx()
									.setNdx(new Range(0,0,false))); ;
			// Unit n's trigger port id is bits 4n+3..4n of c_match_tpid_vec; unit 15 reads 63..60.
			m15_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(63,60,false))); ;
			m14_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(59,56,false))); ;
			m13_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(55,52,false))); ;
			m12_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(51,48,false))); ;
			m11_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(47,44,false))); ;
			m10_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(43,40,false))); ;
			m9_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(39,36,false))); ;
			m8_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(35,32,false))); ;
			// Unit 7 reads 31..28: 4×7+3 = 31 down to 28.
			m7_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(31,28,false))); ;
			m6_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(27,24,false))); ;
			m5_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(23,20,false))); ;
			m4_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(19,16,false))); ;
			m3_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(15,12,false))); ;
			m2_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(11,8,false))); ;
			m1_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(7,4,false))); ;
			// Unit 0 reads the lowest nibble, 3..0.
			m0_tpid_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_tpid_vec)
								.resetNdx()
									.setNdx(new Range(3,0,false))); ;
			// Match types use the same 4-bit layout as the ids, with unit n at 4n+3..4n; unit 15
			// reads 63..60.
			m15_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(63,60,false))); ;
			m14_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(59,56,false))); ;
			m13_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(55,52,false))); ;
			m12_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(51,48,false))); ;
			m11_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(47,44,false))); ;
			m10_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(43,40,false))); ;
			m9_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(39,36,false))); ;
			m8_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(35,32,false))); ;
			m7_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(31,28,false))); ;
			m6_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(27,24,false))); ;
			m5_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(23,20,false))); ;
			m4_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(19,16,false))); ;
			m3_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(15,12,false))); ;
			m2_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(11,8,false))); ;
			m1_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(7,4,false))); ;
			// Unit 0's type is the lowest nibble, 3..0.
			m0_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_match_type_vec)
								.resetNdx()
									.setNdx(new Range(3,0,false))); ;
			// Converts the same 4-bit id slice to an integer with cs_pro_package.conv_integer. The
			// result indexes c_trigdata_status and c_trig_width_vec below, so it must fall in
			// 0..15 to stay inside their 16-bit and 128-bit ranges.
			m15_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(63,60,false))));
			m14_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(59,56,false))));
			m13_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(55,52,false))));
			m12_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(51,48,false))));
			m11_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(47,44,false))));
			m10_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(43,40,false))));
			m9_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(39,36,false))));
			m8_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(35,32,false))));
			// Unit 7's id integer comes from bits 31..28, the same slice that m7_tpid_stat holds.
			m7_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(31,28,false))));
			m6_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(27,24,false))));
			m5_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(23,20,false))));
			m4_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(19,16,false))));
			m3_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(15,12,false))));
			m2_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(11,8,false))));
			m1_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(7,4,false))));
			// Unit 0's id integer comes from bits 3..0.
			m0_tpid_int = cs_pro_package.conv_integer((base_std_logic_1164.std_logic_vector) 
				new base_std_logic_1164.std_logic_vector().
					assign(((ObjectArray) this.owner.c_match_tpid_vec)
						.resetNdx()
							.setNdx(new Range(3,0,false))));
			// Copies the c_trigdata_status bit at the unit's own id, so two units watching the
			// same port report the same bit.
			m15_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m15_tpid_int,m15_tpid_int,false))); ;
			m14_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m14_tpid_int,m14_tpid_int,false))); ;
			m13_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m13_tpid_int,m13_tpid_int,false))); ;
			m12_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m12_tpid_int,m12_tpid_int,false))); ;
			m11_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m11_tpid_int,m11_tpid_int,false))); ;
			m10_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m10_tpid_int,m10_tpid_int,false))); ;
			m9_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m9_tpid_int,m9_tpid_int,false))); ;
			m8_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m8_tpid_int,m8_tpid_int,false))); ;
			// Example: if unit 7 has id 5, this copies c_trigdata_status bit 5.
			m7_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m7_tpid_int,m7_tpid_int,false))); ;
			m6_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m6_tpid_int,m6_tpid_int,false))); ;
			m5_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m5_tpid_int,m5_tpid_int,false))); ;
			m4_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m4_tpid_int,m4_tpid_int,false))); ;
			m3_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m3_tpid_int,m3_tpid_int,false))); ;
			m2_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m2_tpid_int,m2_tpid_int,false))); ;
			m1_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m1_tpid_int,m1_tpid_int,false))); ;
			m0_trigdata_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trigdata_status)
								.resetNdx()
									.setNdx(new Range(m0_tpid_int,m0_tpid_int,false))); ;
			// Copies the 8-bit entry at bits id*8+7..id*8 of c_trig_width_vec. With id 15 that is
			// 127..120, the top entry.
			m15_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m15_tpid_int*8+7,m15_tpid_int*8,false))); ;
			m14_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m14_tpid_int*8+7,m14_tpid_int*8,false))); ;
			m13_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m13_tpid_int*8+7,m13_tpid_int*8,false))); ;
			m12_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m12_tpid_int*8+7,m12_tpid_int*8,false))); ;
			m11_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m11_tpid_int*8+7,m11_tpid_int*8,false))); ;
			m10_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m10_tpid_int*8+7,m10_tpid_int*8,false))); ;
			m9_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m9_tpid_int*8+7,m9_tpid_int*8,false))); ;
			m8_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m8_tpid_int*8+7,m8_tpid_int*8,false))); ;
			// Example: unit 7 with id 4 reads bits 39..32.
			m7_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m7_tpid_int*8+7,m7_tpid_int*8,false))); ;
			m6_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m6_tpid_int*8+7,m6_tpid_int*8,false))); ;
			m5_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m5_tpid_int*8+7,m5_tpid_int*8,false))); ;
			m4_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m4_tpid_int*8+7,m4_tpid_int*8,false))); ;
			m3_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m3_tpid_int*8+7,m3_tpid_int*8,false))); ;
			m2_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m2_tpid_int*8+7,m2_tpid_int*8,false))); ;
			m1_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m1_tpid_int*8+7,m1_tpid_int*8,false))); ;
			// Example: if unit 0 has id 2, this reads bits 23..16.
			m0_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) this.owner.c_trig_width_vec)
								.resetNdx()
									.setNdx(new Range(m0_tpid_int*8+7,m0_tpid_int*8,false))); ;
			// Stores the unit count minus one in 4 bits: 16 units give 1111 and one unit gives
			// 0000.
			num_match_units_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_num_match_units-1, 4))
								.resetNdx()); ;
			// Each unused_mN_stat is a one-bit aggregate with others set to '0'. It forms the top
			// bit of unit N's 24-bit record.
			unused_m15_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m14_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m13_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m12_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m11_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m10_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m9_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m8_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m7_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m6_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m5_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m4_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m3_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m2_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m1_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_m0_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			// One zero bit at stat_init 71, between the tseq counter-1 width and the tseq counter
			// count.
			unused_b3_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			// Two zero bits at stat_init 87..86, between the match-counter width and the timestamp
			// type.
			unused_b2_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			unused_b1_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			// Six zero bits at stat_init 7..2, between the manufacturer id and the reserved pair.
			unused_b0_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 5, 0, false ) )
					.init()
						.resetNdx()
							.setAsAggregate()
								.setNdx("Others")
									.assign('0')
										.resetNdx()
											.resetNdx(); ;
			// The general fields are converted with conv_std_logic_vector at exactly the width the
			// stat_init concatenation expects for each one.
			ext_cap_use_reg_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_ext_cap_use_reg, 1))
								.resetNdx()); ;
			ext_cap_rate_mode_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 2, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_ext_cap_rate_mode, 3))
								.resetNdx()); ;
			ext_cap_pin_mode_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_ext_cap_pin_mode, 4))
								.resetNdx()); ;
			num_ext_cap_pins_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_num_ext_cap_pins, 8))
								.resetNdx()); ;
			// Filled by choose_tseq_option from the sequencer type, the state count and the
			// counter-0 width minus one, with a 5-bit result requested.
			tseq_option1_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) ila_package.choose_tseq_option(this.owner.c_tseq_type,
								          this.owner.c_num_tseq_states, this.owner.c_tseq_cnt0_width-1, 5))
					                   .resetNdx()); ;
			// Width minus one: the default 16 becomes 15.
			tseq_cnt1_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_tseq_cnt1_width-1, 5))
								.resetNdx()); ;
			// Counter count stored as given in 2 bits.
			num_tseq_cnt_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_num_tseq_cnt, 2))
								.resetNdx()); ;
			tseq_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_tseq_type, 2))
								.resetNdx()); ;
			// State count minus one in 5 bits: the default 4 gives 00011.
			num_tseq_states_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_num_tseq_states-1, 5))
								.resetNdx()); ;
			// Depth minus one, converted to two bits.
			timestamp_depth_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_timestamp_depth-1, 2))
								.resetNdx()); ;
			// Width minus one, converted to two bits.
			timestamp_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_timestamp_width-1, 2))
								.resetNdx()); ;
			timestamp_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_timestamp_type, 2))
								.resetNdx()); ;
			use_tc_mcnt_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_use_tc_mcnt, 1))
								.resetNdx()); ;
			// Match-counter width minus one: the default 16 becomes 01111.
			tc_mcnt_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 4, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_tc_mcnt_width-1, 5))
								.resetNdx()); ;
			// The only general field built with encode_depth rather than a minus-one conversion.
			data_depth_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.encode_depth(this.owner.c_data_depth))
								.resetNdx()); ;
			// Data width minus one: the default 16 becomes 00001111.
			data_width_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_data_width-1, 8))
								.resetNdx()); ;
			use_gap_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_use_gap, 1))
								.resetNdx()); ;
			use_rpm_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_use_rpm, 1))
								.resetNdx()); ;
			use_trigout_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_use_trig_out, 1))
								.resetNdx()); ;
			srl16_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_srl16_type, 2))
								.resetNdx()); ;
			ram_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_ram_type, 2))
								.resetNdx()); ;
			// Build revision in 8 bits; the default 0 gives all zeros.
			build_revision_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_build_revision, 8))
								.resetNdx()); ;
			major_version_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_major_version, 4))
								.resetNdx()); ;
			minor_version_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 3, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_minor_version, 4))
								.resetNdx()); ;
			// Core type in 8 bits; the default 2 gives 00000010.
			core_type_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_core_type, 8))
								.resetNdx()); ;
			mfg_id_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) cs_pro_package.conv_std_logic_vector(this.owner.c_mfg_id, 8))
								.resetNdx()); ;
			// Constant 01, placed at the bottom of both the static and the dynamic status.
			rsvd_stat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx()
							.assign("01"); ;
			// Concatenates, MSB first, 24 bits per unit for units 15 down to 0, then the general
			// words. Each record, high to low, holds: zero bit, trigdata bit, use flag, 5-bit
			// counter width, 4-bit id, 4-bit type, 8-bit trigger width. Unit k spans 128+24k+23
			// down to 128+24k, so unit 1 is 175..152. Below the units come extra status, ext-cap,
			// timestamp, tseq, data, count/revision, version and id words, for a total of exactly
			// 512 bits.
			stat_init_slv = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 511, 0, false ) )
					.init()
						.resetNdx()
							.assign(((ObjectArray) unused_m15_stat ).resetNdx()
								.setNdx(new Range(0,0,false))
							.tclone()
								.concat(((ObjectArray) m15_trigdata_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) use_mcnt15_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) mcnt15_width_stat ).resetNdx()
									.setNdx(new Range(4,0,false)))
								.tclone()
									.concat(((ObjectArray) m15_tpid_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m15_type_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m15_width_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_m14_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) m14_trigdata_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) use_mcnt14_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) mcnt14_width_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) m14_tpid_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m14_type_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m14_width_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) unused_m13_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) m13_trigdata_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) use_mcnt13_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) mcnt13_width_stat ).resetNdx()
									.setNdx(new Range(4,0,false)))
								.tclone()
									.concat(((ObjectArray) m13_tpid_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m13_type_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m13_width_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_m12_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) m12_trigdata_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) use_mcnt12_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) mcnt12_width_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) m12_tpid_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m12_type_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m12_width_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) unused_m11_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) m11_trigdata_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) use_mcnt11_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) mcnt11_width_stat ).resetNdx()
									.setNdx(new Range(4,0,false)))
								.tclone()
									.concat(((ObjectArray) m11_tpid_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m11_type_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m11_width_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_m10_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) m10_trigdata_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) use_mcnt10_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) mcnt10_width_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) m10_tpid_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m10_type_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m10_width_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) unused_m9_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) m9_trigdata_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) use_mcnt9_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) mcnt9_width_stat ).resetNdx()
									.setNdx(new Range(4,0,false)))
								.tclone()
									.concat(((ObjectArray) m9_tpid_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m9_type_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m9_width_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_m8_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) m8_trigdata_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) use_mcnt8_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) mcnt8_width_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) m8_tpid_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m8_type_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m8_width_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) unused_m7_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) m7_trigdata_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) use_mcnt7_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) mcnt7_width_stat ).resetNdx()
									.setNdx(new Range(4,0,false)))
								.tclone()
									.concat(((ObjectArray) m7_tpid_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m7_type_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m7_width_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_m6_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) m6_trigdata_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) use_mcnt6_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) mcnt6_width_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) m6_tpid_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m6_type_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m6_width_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) unused_m5_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) m5_trigdata_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) use_mcnt5_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) mcnt5_width_stat ).resetNdx()
									.setNdx(new Range(4,0,false)))
								.tclone()
									.concat(((ObjectArray) m5_tpid_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m5_type_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m5_width_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_m4_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) m4_trigdata_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) use_mcnt4_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) mcnt4_width_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) m4_tpid_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m4_type_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m4_width_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) unused_m3_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) m3_trigdata_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) use_mcnt3_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) mcnt3_width_stat ).resetNdx()
									.setNdx(new Range(4,0,false)))
								.tclone()
									.concat(((ObjectArray) m3_tpid_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m3_type_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m3_width_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_m2_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) m2_trigdata_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) use_mcnt2_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) mcnt2_width_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) m2_tpid_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m2_type_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m2_width_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) unused_m1_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) m1_trigdata_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) use_mcnt1_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) mcnt1_width_stat ).resetNdx()
									.setNdx(new Range(4,0,false)))
								.tclone()
									.concat(((ObjectArray) m1_tpid_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m1_type_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m1_width_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_m0_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) m0_trigdata_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) use_mcnt0_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) mcnt0_width_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) m0_tpid_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) m0_type_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) m0_width_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) this.owner.c_extra_status ).resetNdx()
										.setNdx(new Range(15,0,false)))
									.tclone()
								.concat(((ObjectArray) ext_cap_use_reg_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) ext_cap_rate_mode_stat ).resetNdx()
										.setNdx(new Range(2,0,false)))
									.tclone()
								.concat(((ObjectArray) ext_cap_pin_mode_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) num_ext_cap_pins_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) use_trigout_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) use_gap_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) use_tc_mcnt_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) tc_mcnt_width_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_b2_stat ).resetNdx()
									.setNdx(new Range(1,0,false)))
								.tclone()
									.concat(((ObjectArray) timestamp_type_stat ).resetNdx()
										.setNdx(new Range(1,0,false)))
									.tclone()
								.concat(((ObjectArray) timestamp_depth_stat ).resetNdx()
									.setNdx(new Range(1,0,false)))
								.tclone()
									.concat(((ObjectArray) timestamp_width_stat ).resetNdx()
										.setNdx(new Range(1,0,false)))
									.tclone()
								.concat(((ObjectArray) use_rpm_stat ).resetNdx()
									.setNdx(new Range(0,0,false)))
								.tclone()
									.concat(((ObjectArray) srl16_type_stat ).resetNdx()
										.setNdx(new Range(1,0,false)))
									.tclone()
								.concat(((ObjectArray) tseq_cnt1_width_stat ).resetNdx()
									.setNdx(new Range(4,0,false)))
								.tclone()
									.concat(((ObjectArray) unused_b3_stat ).resetNdx()
										.setNdx(new Range(0,0,false)))
									.tclone()
								.concat(((ObjectArray) num_tseq_cnt_stat ).resetNdx()
									.setNdx(new Range(1,0,false)))
								.tclone()
									.concat(((ObjectArray) tseq_option1_stat ).resetNdx()
										.setNdx(new Range(4,0,false)))
									.tclone()
								.concat(((ObjectArray) data_depth_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) data_width_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) num_match_units_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) ram_type_stat ).resetNdx()
										.setNdx(new Range(1,0,false)))
									.tclone()
								.concat(((ObjectArray) tseq_type_stat ).resetNdx()
									.setNdx(new Range(1,0,false)))
								.tclone()
									.concat(((ObjectArray) build_revision_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) major_version_stat ).resetNdx()
									.setNdx(new Range(3,0,false)))
								.tclone()
									.concat(((ObjectArray) minor_version_stat ).resetNdx()
										.setNdx(new Range(3,0,false)))
									.tclone()
								.concat(((ObjectArray) core_type_stat ).resetNdx()
									.setNdx(new Range(7,0,false)))
								.tclone()
									.concat(((ObjectArray) mfg_id_stat ).resetNdx()
										.setNdx(new Range(7,0,false)))
									.tclone()
								.concat(((ObjectArray) unused_b0_stat ).resetNdx()
									.setNdx(new Range(5,0,false)))
								.tclone()
									.concat(((ObjectArray) rsvd_stat ).resetNdx()
										.setNdx(new Range(1,0,false)))); ;
			// Converts the std_logic image to a bit vector with cs_pro_package.cs_to_bitvector, so
			// its slices can serve as LUT INIT strings.
			stat_init = (Standard.VhdlBitVector) new Standard.VhdlBitVector()
				.setRange( new Range( 511, 0, false ) )
					.init()
						.resetNdx()
							.assign(((Array) cs_pro_package
								.cs_to_bitvector((base_std_logic_1164.std_logic_vector) 
									new base_std_logic_1164.std_logic_vector()
										.assign(((ObjectArray) stat_init_slv)
											.resetNdx())))
									.resetNdx()); ;
			// Signals from here on become nets only when addNets registers them with the owner.
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			istatcmd_ce = new base_std_logic_1164.std_logic();
			istatcmd_ce_n = new base_std_logic_1164.std_logic();
			// Nine bits, because 2^9 = 512 addresses cover every bit of stat_init.
			istat_cnt = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 8, 0, false ) )
					.init()
						.resetNdx(); ;
			// One bit per 16-bit static word: 32 × 16 = 512.
			istat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 31, 0, false ) )
					.init()
						.resetNdx(); ;
			cap_reset_dly1 = new base_std_logic_1164.std_logic();
			dstat_en_dly3 = new base_std_logic_1164.std_logic();
			dstat_en_dly2 = new base_std_logic_1164.std_logic();
			dstat_en_dly1 = new base_std_logic_1164.std_logic();
			dstat_load = new base_std_logic_1164.std_logic();
			dstat_reset = new base_std_logic_1164.std_logic();
			dstat7 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx(); ;
			dstat6 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx(); ;
			dstat5 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx(); ;
			dstat4 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx(); ;
			dstat3 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx(); ;
			dstat2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx(); ;
			dstat1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx(); ;
			dstat0 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx(); ;
			// Eight bits, one per dynamic byte, feeding the second-level mux u_dmux.
			dstat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 7, 0, false ) )
					.init()
						.resetNdx(); ;
			extcap_ready_dstat = new base_std_logic_1164.std_logic();
			extcap_enable_dstat = new base_std_logic_1164.std_logic();
			arm_dstat = new base_std_logic_1164.std_logic();
			endstate_dstat = new base_std_logic_1164.std_logic();
			trigger_dstat = new base_std_logic_1164.std_logic();
			full_dstat = new base_std_logic_1164.std_logic();
			tstamp_overflow_dstat = new base_std_logic_1164.std_logic();
			state_dstat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx(); ;
			dirty_dstat = new base_std_logic_1164.std_logic();
			act_dstat = new base_std_logic_1164.std_logic();
			actreset_pulse = new base_std_logic_1164.std_logic();
			ns_load = new base_std_logic_1164.std_logic();
			// Always 32 bits whatever the width of cap_num_samples; implementStructure ties the
			// unused upper bits low.
			ns_dstat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 31, 0, false ) )
					.init()
						.resetNdx(); ;
			// Two bits: dynamic at index 0, static at index 1.
			tdo_mux_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 1, 0, false ) )
					.init()
						.resetNdx(); ;
			tdo_next = new base_std_logic_1164.std_logic();
			stat_mux_sel = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
				.setRange( new Range( 0, 0, false ) )
					.init()
						.resetNdx(); ;
		}

		/**
		 * Registers every internal signal as a named net of the owner so that later getNet calls
		 * resolve them. implementStructure calls it before any assign or primitive, since those
		 * look these nets up.
		 */
		private void addNets () {
			owner.addNet( "logic_1", logic_1 );
			owner.addNet( "logic_0", logic_0 );
			owner.addNet( "istatcmd_ce", istatcmd_ce );
			owner.addNet( "istatcmd_ce_n", istatcmd_ce_n );
			owner.addNet( "istat_cnt", istat_cnt );
			owner.addNet( "istat", istat );
			owner.addNet( "cap_reset_dly1", cap_reset_dly1 );
			owner.addNet( "dstat_en_dly3", dstat_en_dly3 );
			owner.addNet( "dstat_en_dly2", dstat_en_dly2 );
			owner.addNet( "dstat_en_dly1", dstat_en_dly1 );
			owner.addNet( "dstat_load", dstat_load );
			owner.addNet( "dstat_reset", dstat_reset );
			owner.addNet( "dstat7", dstat7 );
			owner.addNet( "dstat6", dstat6 );
			owner.addNet( "dstat5", dstat5 );
			owner.addNet( "dstat4", dstat4 );
			owner.addNet( "dstat3", dstat3 );
			owner.addNet( "dstat2", dstat2 );
			owner.addNet( "dstat1", dstat1 );
			owner.addNet( "dstat0", dstat0 );
			owner.addNet( "dstat", dstat );
			owner.addNet( "extcap_ready_dstat", extcap_ready_dstat );
			owner.addNet( "extcap_enable_dstat", extcap_enable_dstat );
			owner.addNet( "arm_dstat", arm_dstat );
			owner.addNet( "endstate_dstat", endstate_dstat );
			owner.addNet( "trigger_dstat", trigger_dstat );
			owner.addNet( "full_dstat", full_dstat );
			owner.addNet( "tstamp_overflow_dstat", tstamp_overflow_dstat );
			owner.addNet( "state_dstat", state_dstat );
			owner.addNet( "dirty_dstat", dirty_dstat );
			owner.addNet( "act_dstat", act_dstat );
			owner.addNet( "actreset_pulse", actreset_pulse );
			owner.addNet( "ns_load", ns_load );
			owner.addNet( "ns_dstat", ns_dstat );
			owner.addNet( "tdo_mux_in", tdo_mux_in );
			owner.addNet( "tdo_next", tdo_next );
			owner.addNet( "stat_mux_sel", stat_mux_sel );

		}

		/******************** Implementation *********************************/

		protected void implementStructure(String arch) {
			// Stores the architecture name for every implement call that follows.
			targetDeviceFamily =arch;
			addNets();

			// An empty named BaseSim child with placement version 1 and a vector placement
			// template applied; no nets are attached to it here.
			BaseSim u_pldirv = new BaseSim();
			u_pldirv.setName("pldirv");
			u_pldirv.setPlacementVersion(1);
			u_pldirv.getPlaceInfo().applyVectorTemplate();
			this.owner.addChildBaseSim(u_pldirv);

			// Ties logic_1 and logic_0 to constant nets, so primitives can take constants as
			// ordinary nets.
			this.owner.assign(
				this.owner.getNet(logic_1), this.owner.getNet('1'));

			this.owner.assign(
				this.owner.getNet(logic_0), this.owner.getNet('0'));

			// LUT2 with INIT 1110 on cfg_sstat_en and cfg_dstat_en. Only the entry for both inputs
			// low is 0, so istatcmd_ce is their OR.
			LUT2 u_statcmd = new LUT2(
				Services.to_String("1110"),
				this.owner.getNet(owner.cfg_sstat_en),
				this.owner.getNet(owner.cfg_dstat_en),
				this.owner.getNet(istatcmd_ce));
			u_statcmd.setName("u_statcmd");
			u_statcmd.implement(targetDeviceFamily);
			this.owner.addChildSim(u_statcmd);

			// Inverts the enable into the counter reset. With both enables low the counter is held
			// at its reset value; raising either enable lets it count from there.
			INV u_statcmd_n = new INV(
				this.owner.getNet(istatcmd_ce),
				this.owner.getNet(istatcmd_ce_n));
			u_statcmd_n.setName("u_statcmd_n");
			u_statcmd_n.implement(targetDeviceFamily);
			this.owner.addChildSim(u_statcmd_n);

			// Nine-bit counter on cfg_clk, always enabled through logic_1 and reset by
			// istatcmd_ce_n. Its output istat_cnt is the bit address for both status paths.
			counter u_stat_cnt = new counter();
			u_stat_cnt.setName("u_stat_cnt");
 			try {
 				// Width 9 must match the 8..0 range of istat_cnt, which is connected to q below.
 				this.owner.setParameter(u_stat_cnt,  "width"  , (int )	9);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_stat_cnt, targetDeviceFamily );
			u_stat_cnt.connectNet("r", this.owner.getNet(istatcmd_ce_n));
			u_stat_cnt.connectNet("q", this.owner.getNet(istat_cnt.resetNdx() )) ;
			u_stat_cnt.connectNet("ce", this.owner.getNet(logic_1));
			u_stat_cnt.connectNet("c", this.owner.getNet(owner.cfg_clk));
			Module.defaultUnconnectedPorts(u_stat_cnt);

			// Moves cfg_dstat_en from the cfg_clk domain to the cap_clk domain with pulse length
			// 1, producing dstat_en_dly1.
			async_transfer u_dsl1 = new async_transfer();
			u_dsl1.setName("u_dsl1");
 			try {
 				this.owner.setParameter(u_dsl1,  "c_pulse_length"  , (int )	1);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_dsl1, targetDeviceFamily );
			u_dsl1.connectNet("dout", this.owner.getNet(dstat_en_dly1));
			u_dsl1.connectNet("tclk", this.owner.getNet(owner.cfg_clk));
			u_dsl1.connectNet("din", this.owner.getNet(owner.cfg_dstat_en));
			u_dsl1.connectNet("rclk", this.owner.getNet(owner.cap_clk));
			Module.defaultUnconnectedPorts(u_dsl1);

			// Second cap_clk stage: dly2 is dly1 one cycle later.
			FDE u_dsl2 = new FDE(
				this.owner.getNet(dstat_en_dly1),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(logic_1),
				this.owner.getNet(dstat_en_dly2));
			u_dsl2.setName("u_dsl2");
			u_dsl2.implement(targetDeviceFamily);
			this.owner.addChildSim(u_dsl2);

			// Third stage: dly3 trails dly2 by one cap_clk, so any change shows as dly2 ≠ dly3 for
			// exactly one cycle.
			FDE u_dsl3 = new FDE(
				this.owner.getNet(dstat_en_dly2),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(logic_1),
				this.owner.getNet(dstat_en_dly3));
			u_dsl3.setName("u_dsl3");
			u_dsl3.implement(targetDeviceFamily);
			this.owner.addChildSim(u_dsl3);

			// INIT 0100 with I0 = dly3 and I1 = dly2 is 1 only at address 2 (dly2 = 1, dly3 = 0).
			// This gives a one-cycle pulse on the rising edge of the transferred enable.
			LUT2 u_dsl = new LUT2(
				Services.to_String("0100"),
				this.owner.getNet(dstat_en_dly3),
				this.owner.getNet(dstat_en_dly2),
				this.owner.getNet(dstat_load));
			u_dsl.setName("u_dsl");
			u_dsl.implement(targetDeviceFamily);
			this.owner.addChildSim(u_dsl);

			// INIT 0010 is 1 only at address 1 (dly3 = 1, dly2 = 0). This gives a one-cycle pulse
			// on the falling edge.
			LUT2 u_dsr = new LUT2(
				Services.to_String("0010"),
				this.owner.getNet(dstat_en_dly3),
				this.owner.getNet(dstat_en_dly2),
				this.owner.getNet(dstat_reset));
			u_dsr.setName("u_dsr");
			u_dsr.implement(targetDeviceFamily);
			this.owner.addChildSim(u_dsr);

			// Delays cap_reset by one cap_clk so that u_nsl can see the previous reset level.
			FDE u_cr = new FDE(
				this.owner.getNet(owner.cap_reset),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(logic_1),
				this.owner.getNet(cap_reset_dly1));
			u_cr.setName("u_cr");
			u_cr.implement(targetDeviceFamily);
			this.owner.addChildSim(u_cr);

			// INIT 0000111100100010 on dly3, dly2, cap_reset_dly1 and cap_reset has ones at
			// addresses 8–11, 5 and 1. Addresses 8–11 mean cap_reset is high and cap_reset_dly1
			// low, the first reset cycle. Addresses 1 and 5 mean cap_reset is low with dly3 = 1
			// and dly2 = 0, the falling edge of the transferred enable. Example: address 9
			// (cap_reset 1, dly1 0, dly2 0, dly3 1) asserts ns_load.
			LUT4 u_nsl = new LUT4(
				Services.to_String("0000111100100010"),
				this.owner.getNet(dstat_en_dly3),
				this.owner.getNet(dstat_en_dly2),
				this.owner.getNet(cap_reset_dly1),
				this.owner.getNet(owner.cap_reset),
				this.owner.getNet(ns_load));
			u_nsl.setName("u_nsl");
			u_nsl.implement(targetDeviceFamily);
			this.owner.addChildSim(u_nsl);

			// Pads ns_dstat to 32 bits. When cap_num_samples has fewer than 32 bits, each bit from
			// 31 down to its length is tied to logic_0; with a 10-bit count, bits 31..10 are tied
			// low.
			if(((int) ((ObjectArray)owner.cap_num_samples).length()) < 32) {
				for (int g_ns_pad31_y_32 = Services.RangeIterator.init(31); 
					Services.RangeIterator.more( g_ns_pad31_y_32, 31, 
						((ObjectArray)owner.cap_num_samples).length(), false);
					 g_ns_pad31_y_32 =  Services.RangeIterator.next( g_ns_pad31_y_32,  false)) 
				{
					this.owner.assign(
						this.owner.getNet(ns_dstat.resetNdx()
							.setNdx(g_ns_pad31_y_32)),
						this.owner.getNet(logic_0));
				}		}
			// For each bit of cap_num_samples, an FDRE copies that bit into ns_dstat while ns_load
			// is high and clears it synchronously when cap_arm is high. Instance names take the
			// form g_ns/<index>/u_nsq.
			for (int g_ns_init_y_sn = Services.RangeIterator.init( ((Array) 
				owner.cap_num_samples).range());
				Services.RangeIterator.more(g_ns_init_y_sn, 
					((Array)owner.cap_num_samples).range());
				g_ns_init_y_sn=Services.RangeIterator.next(g_ns_init_y_sn, 
					((Array)owner.cap_num_samples).range())) 
			{
			FDRE u_nsq = new FDRE(
				this.owner.getNet(owner.cap_num_samples.resetNdx()
					.setNdx(g_ns_init_y_sn)),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(ns_load),
				this.owner.getNet(owner.cap_arm),
				this.owner.getNet(ns_dstat.resetNdx()
					.setNdx(g_ns_init_y_sn)));
u_nsq.setName(new StringBuffer().append("g_ns/").append(g_ns_init_y_sn).append("/").append("u_nsq").toString());
			u_nsq.implement(targetDeviceFamily);
			this.owner.addChildSim(u_nsq);
}
			// State bits load on dstat_load and clear synchronously on dstat_reset. state_dstat
			// therefore holds cap_state as sampled when the transferred enable rises, and returns
			// to 00 when it falls.
			FDRE u_state1 = new FDRE(
				this.owner.getNet(owner.cap_state.resetNdx()
					.setNdx(1)),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(dstat_load),
				this.owner.getNet(dstat_reset),
				this.owner.getNet(state_dstat.resetNdx()
					.setNdx(1)));
			u_state1.setName("u_state1");
			u_state1.implement(targetDeviceFamily);
			this.owner.addChildSim(u_state1);

			FDRE u_state0 = new FDRE(
				this.owner.getNet(owner.cap_state.resetNdx()
					.setNdx(0)),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(dstat_load),
				this.owner.getNet(dstat_reset),
				this.owner.getNet(state_dstat.resetNdx()
					.setNdx(0)));
			u_state0.setName("u_state0");
			u_state0.implement(targetDeviceFamily);
			this.owner.addChildSim(u_state0);

			// FDRS with its output fed back to its input: cap_arm sets arm_dstat, cap_reset clears
			// it, and otherwise it holds its value.
			FDRS u_arm = new FDRS(
				this.owner.getNet(arm_dstat),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(owner.cap_reset),
				this.owner.getNet(owner.cap_arm),
				this.owner.getNet(arm_dstat));
			u_arm.setName("u_arm");
			u_arm.implement(targetDeviceFamily);
			this.owner.addChildSim(u_arm);

			// The same latch for cap_trigger, also cleared by cap_reset.
			FDRS u_trigger = new FDRS(
				this.owner.getNet(trigger_dstat),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(owner.cap_reset),
				this.owner.getNet(owner.cap_trigger),
				this.owner.getNet(trigger_dstat));
			u_trigger.setName("u_trigger");
			u_trigger.implement(targetDeviceFamily);
			this.owner.addChildSim(u_trigger);

			// Here cap_done sets the flag and cap_arm clears it, so full_dstat reports completion
			// since the last arm.
			FDRS u_full = new FDRS(
				this.owner.getNet(full_dstat),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(owner.cap_arm),
				this.owner.getNet(owner.cap_done),
				this.owner.getNet(full_dstat));
			u_full.setName("u_full");
			u_full.implement(targetDeviceFamily);
			this.owner.addChildSim(u_full);

			// Timestamp overflow latch, set by cap_tstamp_overflow and cleared by cap_arm.
			FDRS u_tsof = new FDRS(
				this.owner.getNet(tstamp_overflow_dstat),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(owner.cap_arm),
				this.owner.getNet(owner.cap_tstamp_overflow),
				this.owner.getNet(tstamp_overflow_dstat));
			u_tsof.setName("u_tsof");
			u_tsof.implement(targetDeviceFamily);
			this.owner.addChildSim(u_tsof);

			// External-capture ready latch, set by cap_extcap_ready and cleared by cap_arm.
			FDRS u_ecr = new FDRS(
				this.owner.getNet(extcap_ready_dstat),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(owner.cap_arm),
				this.owner.getNet(owner.cap_extcap_ready),
				this.owner.getNet(extcap_ready_dstat));
			u_ecr.setName("u_ecr");
			u_ecr.implement(targetDeviceFamily);
			this.owner.addChildSim(u_ecr);

			// External-capture enable latch, set by cap_extcap_enable and cleared by cap_arm.
			FDRS u_ece = new FDRS(
				this.owner.getNet(extcap_enable_dstat),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(owner.cap_arm),
				this.owner.getNet(owner.cap_extcap_enable),
				this.owner.getNet(extcap_enable_dstat));
			u_ece.setName("u_ece");
			u_ece.implement(targetDeviceFamily);
			this.owner.addChildSim(u_ece);

			// FDCP with feedback: cfg_halt_en presets dirty_dstat and cap_arm clears it, both
			// asynchronously; cfg_clk only resamples the held value.
			FDCP u_dirty = new FDCP(
				this.owner.getNet(dirty_dstat),
				this.owner.getNet(owner.cfg_clk),
				this.owner.getNet(owner.cap_arm),
				this.owner.getNet(owner.cfg_halt_en),
				this.owner.getNet(dirty_dstat));
			u_dirty.setName("u_dirty");
			u_dirty.implement(targetDeviceFamily);
			this.owner.addChildSim(u_dirty);

			// Edge detector on cfg_dstat_en, clocked by cfg_clk, with generic c_l2h set to false.
			// Its dout pulse is actreset_pulse.
			edge_detector u_reset_edge = new edge_detector();
			u_reset_edge.setName("u_reset_edge");
 			try {
 				this.owner.setParameter(u_reset_edge,  "c_l2h"  , false);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_reset_edge, targetDeviceFamily );
			u_reset_edge.connectNet("dout", this.owner.getNet(actreset_pulse));
			u_reset_edge.connectNet("din", this.owner.getNet(owner.cfg_dstat_en));
			u_reset_edge.connectNet("clk", this.owner.getNet(owner.cfg_clk));
			Module.defaultUnconnectedPorts(u_reset_edge);

			// Constant-1 FDCE clocked by cap_clk and cleared asynchronously by actreset_pulse.
			// After a pulse, act_dstat reads 0 until cap_clk ticks again, so a 0 means no cap_clk
			// edge has arrived since the pulse.
			FDCE u_rising = new FDCE(
				this.owner.getNet(logic_1),
				this.owner.getNet(owner.cap_clk),
				this.owner.getNet(logic_1),
				this.owner.getNet(actreset_pulse),
				this.owner.getNet(act_dstat));
			u_rising.setName("u_rising");
			u_rising.implement(targetDeviceFamily);
			this.owner.addChildSim(u_rising);

			// Splits the sample-count image into bytes 7..4: ns_dstat 31..24 goes to dstat7, down
			// to 7..0 in dstat4.
			this.owner.assign(
				this.owner.getNet(dstat7.resetNdx()),
				this.owner.getNet(ns_dstat.resetNdx()
					.setNdx(new Range(31,24,false))));

			this.owner.assign(
				this.owner.getNet(dstat6.resetNdx()),
				this.owner.getNet(ns_dstat.resetNdx()
					.setNdx(new Range(23,16,false))));

			this.owner.assign(
				this.owner.getNet(dstat5.resetNdx()),
				this.owner.getNet(ns_dstat.resetNdx()
					.setNdx(new Range(15,8,false))));

			this.owner.assign(
				this.owner.getNet(dstat4.resetNdx()),
				this.owner.getNet(ns_dstat.resetNdx()
					.setNdx(new Range(7,0,false))));

			// dstat1 bits 7..4 are constant ones. Bits 3..0 carry act, dirty, extcap_ready and
			// extcap_enable.
			this.owner.assign(
				this.owner.getNet(dstat1.resetNdx()
					.setNdx(7)),
				this.owner.getNet(logic_1));

			this.owner.assign(
				this.owner.getNet(dstat1.resetNdx()
					.setNdx(6)),
				this.owner.getNet(logic_1));

			this.owner.assign(
				this.owner.getNet(dstat1.resetNdx()
					.setNdx(5)),
				this.owner.getNet(logic_1));

			this.owner.assign(
				this.owner.getNet(dstat1.resetNdx()
					.setNdx(4)),
				this.owner.getNet(logic_1));

			this.owner.assign(
				this.owner.getNet(dstat1.resetNdx()
					.setNdx(3)),
				this.owner.getNet(act_dstat));

			this.owner.assign(
				this.owner.getNet(dstat1.resetNdx()
					.setNdx(2)),
				this.owner.getNet(dirty_dstat));

			this.owner.assign(
				this.owner.getNet(dstat1.resetNdx()
					.setNdx(1)),
				this.owner.getNet(extcap_ready_dstat));

			this.owner.assign(
				this.owner.getNet(dstat1.resetNdx()
					.setNdx(0)),
				this.owner.getNet(extcap_enable_dstat));

			// dstat0 layout: bits 7..6 state, 5 timestamp overflow, 4 full, 3 trigger, 2 arm, and
			// 1..0 the reserved 01.
			this.owner.assign(
				this.owner.getNet(dstat0.resetNdx()
					.setNdx(new Range(7,6,false))),
				this.owner.getNet(state_dstat.resetNdx()));

			this.owner.assign(
				this.owner.getNet(dstat0.resetNdx()
					.setNdx(5)),
				this.owner.getNet(tstamp_overflow_dstat));

			this.owner.assign(
				this.owner.getNet(dstat0.resetNdx()
					.setNdx(4)),
				this.owner.getNet(full_dstat));

			this.owner.assign(
				this.owner.getNet(dstat0.resetNdx()
					.setNdx(3)),
				this.owner.getNet(trigger_dstat));

			this.owner.assign(
				this.owner.getNet(dstat0.resetNdx()
					.setNdx(2)),
				this.owner.getNet(arm_dstat));

			this.owner.assign(
				this.owner.getNet(dstat0.resetNdx()
					.setNdx(new Range(1,0,false))),
				this.owner.getNet(rsvd_stat.resetNdx()));

			// When cap_num_samples has 24 bits or fewer, byte 7 of the count is all padding, so
			// dstat(7) is tied to 0 instead of getting a mux.
			if (((int )((ObjectArray)this.owner.cap_num_samples).length()) <= 24) {
				this.owner.assign(
					this.owner.getNet(dstat.resetNdx()
						.setNdx(7)),
					this.owner.getNet(logic_0));
			}

			// Above 24 bits, byte 7 holds real count bits and gets its own byte mux, selected by
			// istat_cnt(2..0).
			if (((int )((ObjectArray)this.owner.cap_num_samples).length()) > 24) {
				async_mux u_dmux7 = new async_mux();
				u_dmux7.setName("i_csn_gt_24/u_dmux7");
 				try {
 					// Select width 3 matches the three counter bits and the eight bits of dstat7
 					// on i.
 					this.owner.setParameter(u_dmux7,  "s_width"  , (int )	3);
 					this.owner.setParameter(u_dmux7,  "device_family"  , (int )	this.owner.c_device_family);
 				} catch (Exception e) {
 					e.printStackTrace() ;
 					throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 				}
				this.owner.addChild( u_dmux7, targetDeviceFamily );
				u_dmux7.connectNet("i", this.owner.getNet(dstat7.resetNdx()));
				u_dmux7.connectNet("s", this.owner.getNet(istat_cnt.resetNdx()
					.setNdx(new Range(2,0,false))));
				u_dmux7.connectNet("o", this.owner.getNet(dstat.resetNdx()
					.setNdx(7)));
				Module.defaultUnconnectedPorts(u_dmux7);
			}

			// When cap_num_samples has 16 bits or fewer, byte 6 is all padding, so dstat(6) is
			// tied to 0.
			if (((int )((ObjectArray)this.owner.cap_num_samples).length()) <= 16) {
				this.owner.assign(
					this.owner.getNet(dstat.resetNdx()
						.setNdx(6)),
					this.owner.getNet(logic_0));
			}

			// Above 16 bits, byte 6 carries count bits and gets its own byte mux.
			if (((int )((ObjectArray)this.owner.cap_num_samples).length()) > 16) {
				async_mux u_dmux6 = new async_mux();
				u_dmux6.setName("i_csn_gt_16/u_dmux6");
 				try {
 					this.owner.setParameter(u_dmux6,  "s_width"  , (int )	3);
 					this.owner.setParameter(u_dmux6,  "device_family"  , (int )	this.owner.c_device_family);
 				} catch (Exception e) {
 					e.printStackTrace() ;
 					throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 				}
				this.owner.addChild( u_dmux6, targetDeviceFamily );
				u_dmux6.connectNet("i", this.owner.getNet(dstat6.resetNdx()));
				u_dmux6.connectNet("s", this.owner.getNet(istat_cnt.resetNdx()
					.setNdx(new Range(2,0,false))));
				u_dmux6.connectNet("o", this.owner.getNet(dstat.resetNdx()
					.setNdx(6)));
				Module.defaultUnconnectedPorts(u_dmux6);
			}

			// Bytes 5 and 4 always get muxes, since ns_dstat 15..0 always holds count bits or
			// padding.
			async_mux u_dmux5 = new async_mux();
			u_dmux5.setName("u_dmux5");
 			try {
 				this.owner.setParameter(u_dmux5,  "s_width"  , (int )	3);
 				this.owner.setParameter(u_dmux5,  "device_family"  , (int )	this.owner.c_device_family);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_dmux5, targetDeviceFamily );
			u_dmux5.connectNet("i", this.owner.getNet(dstat5.resetNdx()));
			u_dmux5.connectNet("s", this.owner.getNet(istat_cnt.resetNdx()
				.setNdx(new Range(2,0,false))));
			u_dmux5.connectNet("o", this.owner.getNet(dstat.resetNdx()
				.setNdx(5)));
			Module.defaultUnconnectedPorts(u_dmux5);

			async_mux u_dmux4 = new async_mux();
			u_dmux4.setName("u_dmux4");
 			try {
 				this.owner.setParameter(u_dmux4,  "s_width"  , (int )	3);
 				this.owner.setParameter(u_dmux4,  "device_family"  , (int )	this.owner.c_device_family);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_dmux4, targetDeviceFamily );
			u_dmux4.connectNet("i", this.owner.getNet(dstat4.resetNdx()));
			u_dmux4.connectNet("s", this.owner.getNet(istat_cnt.resetNdx()
				.setNdx(new Range(2,0,false))));
			u_dmux4.connectNet("o", this.owner.getNet(dstat.resetNdx()
				.setNdx(4)));
			Module.defaultUnconnectedPorts(u_dmux4);

			// Bytes 3 and 2 carry no data; their positions in dstat read as constant 1.
			this.owner.assign(
				this.owner.getNet(dstat.resetNdx()
					.setNdx(3)),
				this.owner.getNet(logic_1));

			this.owner.assign(
				this.owner.getNet(dstat.resetNdx()
					.setNdx(2)),
				this.owner.getNet(logic_1));

			// Byte 1 mux: it picks one of act, dirty, the two external-capture flags or the four
			// constant ones.
			async_mux u_dmux1 = new async_mux();
			u_dmux1.setName("u_dmux1");
 			try {
 				this.owner.setParameter(u_dmux1,  "s_width"  , (int )	3);
 				this.owner.setParameter(u_dmux1,  "device_family"  , (int )	this.owner.c_device_family);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_dmux1, targetDeviceFamily );
			u_dmux1.connectNet("i", this.owner.getNet(dstat1.resetNdx()));
			u_dmux1.connectNet("s", this.owner.getNet(istat_cnt.resetNdx()
				.setNdx(new Range(2,0,false))));
			u_dmux1.connectNet("o", this.owner.getNet(dstat.resetNdx()
				.setNdx(1)));
			Module.defaultUnconnectedPorts(u_dmux1);

			// Byte 0 mux: it picks the state, a capture flag or a reserved bit.
			async_mux u_dmux0 = new async_mux();
			u_dmux0.setName("u_dmux0");
 			try {
 				this.owner.setParameter(u_dmux0,  "s_width"  , (int )	3);
 				this.owner.setParameter(u_dmux0,  "device_family"  , (int )	this.owner.c_device_family);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_dmux0, targetDeviceFamily );
			u_dmux0.connectNet("i", this.owner.getNet(dstat0.resetNdx()));
			u_dmux0.connectNet("s", this.owner.getNet(istat_cnt.resetNdx()
				.setNdx(new Range(2,0,false))));
			u_dmux0.connectNet("o", this.owner.getNet(dstat.resetNdx()
				.setNdx(0)));
			Module.defaultUnconnectedPorts(u_dmux0);

			// Second mux level: istat_cnt(5..3) picks one of the eight per-byte bits. Example:
			// count 10 (binary 001 010) selects byte 1, bit 2, which is dirty_dstat.
			async_mux u_dmux = new async_mux();
			u_dmux.setName("u_dmux");
 			try {
 				this.owner.setParameter(u_dmux,  "s_width"  , (int )	3);
 				this.owner.setParameter(u_dmux,  "device_family"  , (int )	this.owner.c_device_family);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_dmux, targetDeviceFamily );
			u_dmux.connectNet("i", this.owner.getNet(dstat.resetNdx()));
			u_dmux.connectNet("s", this.owner.getNet(istat_cnt.resetNdx()
				.setNdx(new Range(5,3,false))));
			u_dmux.connectNet("o", this.owner.getNet(tdo_mux_in.resetNdx()
				.setNdx(0)));
			Module.defaultUnconnectedPorts(u_dmux);

			// static status words: a LUT per used word, unused words tied high
			for (int f_sstat_y_n = Services.RangeIterator.init(31); 
				Services.RangeIterator.more(f_sstat_y_n, 31, 
					0, false); 
				f_sstat_y_n=Services.RangeIterator.next(f_sstat_y_n, 
					false)) 
			{
				// Word n gets a LUT when n ≤ 7 + units*24/16 for an even unit count, or n ≤ 7 +
				// (units*24+8)/16 for an odd count, which rounds the half word up. Sixteen units
				// give 31, so every word; one unit gives 9, covering bits 159..128; two units give
				// 10.
				if (Services.to_boolean(
						Services.to_boolean(owner.c_num_match_units % 2 == 1) && 
						Services.to_boolean(f_sstat_y_n <= 7 + 
							(owner.c_num_match_units * 24 + 8) / 16)) ||
					Services.to_boolean(
						Services.to_boolean(owner.c_num_match_units % 2 == 0) && 
						Services.to_boolean(f_sstat_y_n <= 7 + 
							owner.c_num_match_units * 24 / 16))) {
				// Each LUT4 takes stat_init bits 16n+15..16n as INIT and istat_cnt(3..0) as
				// address, so it presents the addressed bit of word n. Example: word 2 uses bits
				// 47..32.
				LUT4 u_stat = new LUT4(
					Services.to_String(
						((Array) stat_init).resetNdx()
							.setNdx(new Range((16*f_sstat_y_n) + 15, 
								(16*f_sstat_y_n),false))),
					this.owner.getNet(istat_cnt.resetNdx()
						.setNdx(0)),
					this.owner.getNet(istat_cnt.resetNdx()
						.setNdx(1)),
					this.owner.getNet(istat_cnt.resetNdx()
						.setNdx(2)),
					this.owner.getNet(istat_cnt.resetNdx()
						.setNdx(3)),
					this.owner.getNet(istat.resetNdx()
						.setNdx(f_sstat_y_n)));
// Instance names take the form f_sstat/<n>/i_stat/u_stat.
u_stat.setName(new StringBuffer().append("f_sstat/").append(f_sstat_y_n).append("/").append("i_stat").append("/").append("u_stat").toString());
				u_stat.implement(targetDeviceFamily);
				this.owner.addChildSim(u_stat);
}				if (Services.operate(36,
					Services.to_boolean(
						Services.to_boolean(owner.c_num_match_units % 2 == 1) && 
						Services.to_boolean(f_sstat_y_n <= 7 + 
							(owner.c_num_match_units * 24 + 8) / 16)) ||
					Services.to_boolean(
						Services.to_boolean(owner.c_num_match_units % 2 == 0) && 
						Services.to_boolean(f_sstat_y_n <= 7 + 
							owner.c_num_match_units * 24 / 16)))) {
					// Words outside the used range are tied to logic_1, so reads past the last
					// match unit return ones.
					this.owner.assign(
						this.owner.getNet(istat.resetNdx()
							.setNdx(f_sstat_y_n)),
						this.owner.getNet(logic_1));
				}			}
			// 32-to-1 mux on istat with select istat_cnt(8..4); its output tdo_mux_in(1) is the
			// static bit. Count 19 (binary 0 0001 0011) selects word 1, bit 3, which is stat_init
			// bit 19.
			async_mux u_smux = new async_mux();
			u_smux.setName("u_smux");
 			try {
 				this.owner.setParameter(u_smux,  "s_width"  , (int )	5);
 				this.owner.setParameter(u_smux,  "device_family"  , (int )	this.owner.c_device_family);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_smux, targetDeviceFamily );
			u_smux.connectNet("i", this.owner.getNet(istat.resetNdx()));
			u_smux.connectNet("s", this.owner.getNet(istat_cnt.resetNdx()
				.setNdx(new Range(8,4,false))));
			u_smux.connectNet("o", this.owner.getNet(tdo_mux_in.resetNdx()
				.setNdx(1)));
			Module.defaultUnconnectedPorts(u_smux);

			// cfg_sstat_en alone decides the output path, even when cfg_dstat_en is also high.
			this.owner.assign(
				this.owner.getNet(stat_mux_sel.resetNdx()
					.setNdx(0)),
				this.owner.getNet(owner.cfg_sstat_en));

			// Two-input mux choosing between the dynamic bit (tdo_mux_in 0) and the static bit
			// (tdo_mux_in 1).
			async_mux u_mux = new async_mux();
			u_mux.setName("u_mux");
 			try {
 				this.owner.setParameter(u_mux,  "s_width"  , (int )	1);
 				this.owner.setParameter(u_mux,  "device_family"  , (int )	this.owner.c_device_family);
 			} catch (Exception e) {
 				e.printStackTrace() ;
 				throw new ElaborationException("Setting generic parameters: " + e.getMessage()) ;
 			}
			this.owner.addChild( u_mux, targetDeviceFamily );
			u_mux.connectNet("i", this.owner.getNet(tdo_mux_in.resetNdx()));
			u_mux.connectNet("s", this.owner.getNet(stat_mux_sel.resetNdx()));
			u_mux.connectNet("o", this.owner.getNet(tdo_next));
			Module.defaultUnconnectedPorts(u_mux);

			// Registers the chosen bit on cfg_clk into cfg_dout, so a bit addressed by the counter
			// appears one cfg_clk edge later.
			FDE u_tdo = new FDE(
				this.owner.getNet(tdo_next),
				this.owner.getNet(owner.cfg_clk),
				this.owner.getNet(logic_1),
				this.owner.getNet(owner.cfg_dout));
			u_tdo.setName("u_tdo");
			u_tdo.implement(targetDeviceFamily);
			this.owner.addChildSim(u_tdo);

		}
	}
}
