package com.ellarel.ip.iba_plb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * A package holding component descriptors, kept in componentDefsH and keyed by component name.
 */
public class ila_package extends HdlPackage
{
    private static Hashtable componentDefsH;

    /**
     * Cached Class objects for the two std_logic types. They start out null and are filled on
     * first use inside declare__ila_status.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    private static final void declare__ila_status()
    {
        // This method builds the ila_status component descriptor, binding it to the class named by
        // the string. It registers parameters first, then ports, each with a default value. The
        // finished descriptor is stored in componentDefsH under "ila_status". Field order follows
        // the add calls, so reordering them reorders the declared interface.
        Component component = new Component( "ila_status", HdlPackage.getComponentClass( "com.ellarel.ip.iba_plb.ila_status" ) );
        // These locals are the default values handed to initData for the parameters registered
        // below. Each one must line up with the ComponentField of the same name.
        int c_core_type = 1;
        int c_major_version = 2;
        int c_minor_version = 0;
        int c_build_revision = 0;
        int c_mfg_id = 1;
        int c_device_family = 0;
        int c_ram_type = 1;
        int c_srl16_type = 2;
        int c_use_rpm = 0;
        int c_use_trig_out = 0;
        int c_data_width = 16;
        // c_data_depth also sets the width of the cap_num_samples port, so changing it resizes
        // that port.
        int c_data_depth = 512;
        int c_use_gap = 1;
        int c_timestamp_type = 0;
        int c_timestamp_width = 32;
        int c_timestamp_depth = 512;
        int c_tseq_type = 0;
        int c_num_tseq_cnt = 2;
        int c_tseq_cnt1_width = 16;
        int c_tseq_cnt0_width = 16;
        int c_num_tseq_states = 4;
        int c_use_tc_mcnt = 0;
        int c_tc_mcnt_width = 16;
        int c_ext_cap_rate_mode = 0;
        int c_ext_cap_pin_mode = 0;
        int c_num_ext_cap_pins = 20;
        int c_ext_cap_use_reg = 1;
        int c_num_match_units = 2;
        // These vector parameters use descending ranges with fixed widths. For example, 127 down
        // to 0 gives 128 elements, 63 down to 0 gives 64, 79 down to 0 gives 80, and 15 down to 0
        // gives 16. Each one is created, ranged, initialised and index-reset in that order before
        // it is used as a default value.
        base_std_logic_1164$std_logic_vector c_trig_width_vec = (base_std_logic_1164$std_logic_vector)((Array)((Array)(new base_std_logic_1164$std_logic_vector()).setRange( new Range( 127, 0, false ) )).init()).resetNdx();
        base_std_logic_1164$std_logic_vector c_match_tpid_vec = (base_std_logic_1164$std_logic_vector)((Array)((Array)(new base_std_logic_1164$std_logic_vector()).setRange( new Range( 63, 0, false ) )).init()).resetNdx();
        base_std_logic_1164$std_logic_vector c_match_type_vec = (base_std_logic_1164$std_logic_vector)((Array)((Array)(new base_std_logic_1164$std_logic_vector()).setRange( new Range( 63, 0, false ) )).init()).resetNdx();
        base_std_logic_1164$std_logic_vector c_use_mcnt_vec = (base_std_logic_1164$std_logic_vector)((Array)((Array)(new base_std_logic_1164$std_logic_vector()).setRange( new Range( 15, 0, false ) )).init()).resetNdx();
        base_std_logic_1164$std_logic_vector c_mcnt_width_vec = (base_std_logic_1164$std_logic_vector)((Array)((Array)(new base_std_logic_1164$std_logic_vector()).setRange( new Range( 79, 0, false ) )).init()).resetNdx();
        base_std_logic_1164$std_logic_vector c_trigdata_status = (base_std_logic_1164$std_logic_vector)((Array)((Array)(new base_std_logic_1164$std_logic_vector()).setRange( new Range( 15, 0, false ) )).init()).resetNdx();
        base_std_logic_1164$std_logic_vector c_extra_status = (base_std_logic_1164$std_logic_vector)((Array)((Array)(new base_std_logic_1164$std_logic_vector()).setRange( new Range( 15, 0, false ) )).init()).resetNdx();

        // Integer parameters are registered with the primitive int type and passed to initData
        // with true. The vector and std_logic defaults further down pass false instead. Keep that
        // second argument matched to the kind of value when adding a field.
        ComponentField field = new ComponentField( "c_core_type", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_core_type, true );
        component.add( field );
        field = new ComponentField( "c_major_version", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_major_version, true );
        component.add( field );
        field = new ComponentField( "c_minor_version", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_minor_version, true );
        component.add( field );
        field = new ComponentField( "c_build_revision", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_build_revision, true );
        component.add( field );
        field = new ComponentField( "c_mfg_id", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_mfg_id, true );
        component.add( field );
        field = new ComponentField( "c_device_family", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_device_family, true );
        component.add( field );
        field = new ComponentField( "c_ram_type", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_ram_type, true );
        component.add( field );
        field = new ComponentField( "c_srl16_type", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_srl16_type, true );
        component.add( field );
        field = new ComponentField( "c_use_rpm", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_use_rpm, true );
        component.add( field );
        field = new ComponentField( "c_use_trig_out", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_use_trig_out, true );
        component.add( field );
        field = new ComponentField( "c_data_width", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_data_width, true );
        component.add( field );
        field = new ComponentField( "c_data_depth", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_data_depth, true );
        component.add( field );
        field = new ComponentField( "c_use_gap", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_use_gap, true );
        component.add( field );
        field = new ComponentField( "c_timestamp_type", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_timestamp_type, true );
        component.add( field );
        field = new ComponentField( "c_timestamp_width", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_timestamp_width, true );
        component.add( field );
        field = new ComponentField( "c_timestamp_depth", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_timestamp_depth, true );
        component.add( field );
        field = new ComponentField( "c_tseq_type", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_tseq_type, true );
        component.add( field );
        field = new ComponentField( "c_num_tseq_cnt", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_num_tseq_cnt, true );
        component.add( field );
        field = new ComponentField( "c_tseq_cnt1_width", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_tseq_cnt1_width, true );
        component.add( field );
        field = new ComponentField( "c_tseq_cnt0_width", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_tseq_cnt0_width, true );
        component.add( field );
        field = new ComponentField( "c_num_tseq_states", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_num_tseq_states, true );
        component.add( field );
        field = new ComponentField( "c_use_tc_mcnt", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_use_tc_mcnt, true );
        component.add( field );
        field = new ComponentField( "c_tc_mcnt_width", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_tc_mcnt_width, true );
        component.add( field );
        field = new ComponentField( "c_ext_cap_rate_mode", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_ext_cap_rate_mode, true );
        component.add( field );
        field = new ComponentField( "c_ext_cap_pin_mode", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_ext_cap_pin_mode, true );
        component.add( field );
        field = new ComponentField( "c_num_ext_cap_pins", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_num_ext_cap_pins, true );
        component.add( field );
        field = new ComponentField( "c_ext_cap_use_reg", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_ext_cap_use_reg, true );
        component.add( field );
        field = new ComponentField( "c_num_match_units", PrecompiledType.get( Integer.TYPE ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_num_match_units, true );
        component.add( field );
        // Vector-typed parameters look up their type through the cached Class field: the first use
        // resolves it with class$ and stores it, and later uses reuse the stored value. The same
        // ternary is repeated on every vector field, so whichever field runs first fills the
        // cache. Keep the class name string exactly equal to the type the field names, or the
        // lookup resolves a different class.
        field = new ComponentField( "c_trig_width_vec", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_trig_width_vec, false );
        component.add( field );
        field = new ComponentField( "c_match_tpid_vec", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_match_tpid_vec, false );
        component.add( field );
        field = new ComponentField( "c_match_type_vec", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_match_type_vec, false );
        component.add( field );
        field = new ComponentField( "c_use_mcnt_vec", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_use_mcnt_vec, false );
        component.add( field );
        field = new ComponentField( "c_mcnt_width_vec", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_mcnt_width_vec, false );
        component.add( field );
        field = new ComponentField( "c_trigdata_status", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_trigdata_status, false );
        component.add( field );
        field = new ComponentField( "c_extra_status", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        field.initData( c_extra_status, false );
        component.add( field );
        // Scalar ports start as freshly initialised std_logic values. They serve as the default
        // data each port field is initialised with.
        base_std_logic_1164$std_logic cap_clk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cap_reset = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cap_arm = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cap_endstate = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cap_trigger = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        // cap_state is 2 elements wide, 1 down to 0.
        base_std_logic_1164$std_logic_vector cap_state = (base_std_logic_1164$std_logic_vector)((Array)((Array)(new base_std_logic_1164$std_logic_vector()).setRange( new Range( 1, 0, false ) )).init()).resetNdx();
        // The width of cap_num_samples is not fixed. It is computed from c_data_depth through
        // cs_pro_package.depth2width, and the range runs from that result minus one down to 0. The
        // port therefore depends on the local c_data_depth declared above, and that value must
        // stay in step with the c_data_depth parameter registered below. If you change one without
        // the other, the port width no longer matches the declared depth.
        base_std_logic_1164$std_logic_vector cap_num_samples = (base_std_logic_1164$std_logic_vector)((Array)((Array)(new base_std_logic_1164$std_logic_vector()).setRange( (new Range( (cs_pro_package.depth2width( c_data_depth )-1), 0, false )) )).init()).resetNdx();
        base_std_logic_1164$std_logic cap_done = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cap_tstamp_overflow = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cap_extcap_ready = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cap_extcap_enable = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cfg_halt_en = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cfg_clk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cfg_sstat_en = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cfg_dstat_en = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic cfg_dout = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic()).init());
        // Ports carry both the Parameter and the Port flag. The flags are set before initData and
        // add, so the field is fully described when it joins the component.
        field = new ComponentField( "cap_clk", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_clk, false );
        component.add( field );
        field = new ComponentField( "cap_reset", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_reset, false );
        component.add( field );
        field = new ComponentField( "cap_arm", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_arm, false );
        component.add( field );
        field = new ComponentField( "cap_endstate", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_endstate, false );
        component.add( field );
        field = new ComponentField( "cap_trigger", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_trigger, false );
        component.add( field );
        field = new ComponentField( "cap_state", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_state, false );
        component.add( field );
        field = new ComponentField( "cap_num_samples", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_num_samples, false );
        component.add( field );
        field = new ComponentField( "cap_done", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_done, false );
        component.add( field );
        field = new ComponentField( "cap_tstamp_overflow", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_tstamp_overflow, false );
        component.add( field );
        field = new ComponentField( "cap_extcap_ready", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_extcap_ready, false );
        component.add( field );
        field = new ComponentField( "cap_extcap_enable", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cap_extcap_enable, false );
        component.add( field );
        field = new ComponentField( "cfg_halt_en", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cfg_halt_en, false );
        component.add( field );
        field = new ComponentField( "cfg_clk", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cfg_clk, false );
        component.add( field );
        field = new ComponentField( "cfg_sstat_en", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cfg_sstat_en, false );
        component.add( field );
        field = new ComponentField( "cfg_dstat_en", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        field.initData( cfg_dstat_en, false );
        component.add( field );
        // cfg_dout is the only field that also gets ComponentField.Out. Every other port here is
        // given only Parameter and Port. Adding or removing the Out flag changes the direction
        // recorded for this one port only.
        field = new ComponentField( "cfg_dout", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" )) ) );
        ((BitFlagsUser)field).setFlags( Field.Parameter );
        ((BitFlagsUser)field).setFlags( Field.Port );
        ((BitFlagsUser)field).setFlags( ComponentField.Out );
        field.initData( cfg_dout, false );
        component.add( field );
        // Registration happens last, so only a fully populated component is ever visible in the
        // table. Hashtable.put replaces any earlier entry under the same key, so calling this
        // method again swaps in a new descriptor rather than adding a second one. Hashtable also
        // rejects a null key or value.
        componentDefsH.put( "ila_status", component );
    }

}
