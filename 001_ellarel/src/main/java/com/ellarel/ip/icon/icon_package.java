/*
 * Builds runtime symbol-table descriptions of the generic parameters and ports of six hardware
 * components, plus package constants for a ten-bit index layout and an eight-bit std_logic_vector
 * constant. componentDefsH owns a shared Hashtable and fills it on its first call by running one
 * private declare__ method per component. Each of those methods creates a Component, adds its
 * ComponentFields one after another, and stores the Component in the table under its own name. The
 * declare__ methods write straight into the static table, so they work only after componentDefsH
 * has created it. getmaxscanchain does not touch the table; it maps an architecture code to a
 * small count using checks from cs_pro_package.
 */
package com.ellarel.ip.icon;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Enum;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.util.Hashtable;

/**
 * Extends HdlPackage, which is where the unqualified getComponentClass calls below must come from,
 * since the class defines no such method and has no static imports. Every member shown is static,
 * so callers use the class without creating an instance.
 */
public class icon_package extends HdlPackage {
    /**
     * The index constants split one span, from target_high_index 15 down to target_low_index 6 (15
     * - 6 + 1 = 10 bits), into three subfields: core id at 15..12, command at 11..8 and command
     * group at 7..6. Together they cover every bit of the span with no gap and no overlap.
     */
    static public final int target_high_index = 15;
    static public final int target_core_id_high_index = 15;
    static public final int target_core_id_low_index = 12;
    static public final int target_command_high_index = 11;
    static public final int target_command_low_index = 8;
    static public final int target_command_group_high_index = 7;
    static public final int target_command_group_low_index = 6;
    /**
     * Equal to target_command_group_low_index. The span therefore ends at the bottom of its lowest
     * subfield, and the two values have to move together if the layout changes.
     */
    static public final int target_low_index = 6;
    /**
     * The widths are literals and are not derived from the indices: 15 - 12 + 1 = 4 for core id
     * and 11 - 8 + 1 = 4 for command. Moving an index leaves them unchanged. The command group has
     * no width constant; its 7..6 span gives 2 bits, the width of the command_grp vectors declared
     * below with range 1..0.
     */
    static public final int target_core_id_width = 4;
    static public final int target_command_width = 4;
    /**
     * The range 7..0 is set before init, so the vector is created with eight elements. The
     * eight-character string then gives one character per element. The cast is needed because the
     * builder chain does not return the std_logic_vector type. final fixes only the reference, so
     * this one object is shared by every user of the constant.
     */
    static public final base_std_logic_1164.std_logic_vector data_sync_word = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx()).assign("10101001");
    /**
     * A plain int constant. Nothing else in this class relates it to the index layout above.
     */
    static public final int icon_read_stat_cmd = 0;
    /**
     * Stays null until the first call to the method of the same name. After that it holds a raw
     * Hashtable whose keys are component name strings and whose values are the Component objects
     * built below.
     */
    private static Hashtable componentDefsH;

    /**
     * The first call creates the table and then runs the six declarations. Later calls see a
     * non-null field, skip them, and return the same instance. The table must be created before
     * the declarations because each one calls componentDefsH.put on the field itself, which would
     * throw NullPointerException on null. The six keys are all different, so the order of the
     * declaration calls does not change the result.
     */
    public static Hashtable componentDefsH(){
        if (componentDefsH == null) {
            componentDefsH = new Hashtable();

            declare__icon_bscan();
            declare__icon_cmd_decode();
            declare__icon_core();
            declare__icon_ctrl_out();
            declare__icon_status();
            declare__icon_sync();
        }
        return componentDefsH;
    }

    /**
     * Describes icon_bscan with three int parameters followed by eleven single-bit std_logic
     * ports. It stores the result in the shared table, so it may run only after componentDefsH has
     * created that table.
     */
    private static final void declare__icon_bscan() {
        Component           _icon_bscan;
        ComponentField      c_device_family;
        ComponentField      c_use_jtag_bufg;
        ComponentField      c_user_scan_chain;
        ComponentField      reset;
        ComponentField      update;
        ComponentField      capture;
        ComponentField      shift;
        ComponentField      tdi;
        ComponentField      drck_local;
        ComponentField      drck_ext;
        ComponentField      sel_local;
        ComponentField      sel_ext;
        ComponentField      tdo_local;
        ComponentField      tdo_ext;
        Enum                reset_initialvalue;
        Enum                update_initialvalue;
        Enum                capture_initialvalue;
        Enum                shift_initialvalue;
        Enum                tdi_initialvalue;
        Enum                drck_local_initialvalue;
        Enum                drck_ext_initialvalue;
        Enum                sel_local_initialvalue;
        Enum                sel_ext_initialvalue;
        Enum                tdo_local_initialvalue;
        Enum                tdo_ext_initialvalue;

        // The first argument is the component name, and the second is the class looked up from a
        // fully qualified name string in this package. The same name string is used as the table
        // key at the end of this method.
        _icon_bscan= new Component( "icon_bscan", getComponentClass( "com.ellarel.ip.icon.icon_bscan") );
        // Each int parameter follows the same pattern: a type from PrecompiledType.get(int.class),
        // only the Parameter flag, and initData with the default value and true. The defaults here
        // are 0, 0 and 1 for c_device_family, c_use_jtag_bufg and c_user_scan_chain. In all six
        // declarations, true is passed for every int parameter and false for every port.
        c_device_family= new ComponentField( "c_device_family", PrecompiledType.get( int.class ) );
        c_device_family.setFlags(Field.Parameter);
        c_device_family.initData( 0, true);
        _icon_bscan.add( c_device_family );
        c_use_jtag_bufg= new ComponentField( "c_use_jtag_bufg", PrecompiledType.get( int.class ) );
        c_use_jtag_bufg.setFlags(Field.Parameter);
        c_use_jtag_bufg.initData( 0, true);
        _icon_bscan.add( c_use_jtag_bufg );
        c_user_scan_chain= new ComponentField( "c_user_scan_chain", PrecompiledType.get( int.class ) );
        c_user_scan_chain.setFlags(Field.Parameter);
        c_user_scan_chain.initData( 1, true);
        _icon_bscan.add( c_user_scan_chain );
        // Each port gets its own std_logic created by new and init(), so no two fields share a
        // value object. The std_logic objects are stored in Enum variables, and the
        // std_logic_vector objects elsewhere in Array variables, which are the parameter types the
        // declarations rely on.
        reset_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        update_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        capture_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        shift_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdi_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        drck_local_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        drck_ext_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        sel_local_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        sel_ext_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdo_local_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdo_ext_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        // Each port is given the Parameter and Port flags, plus ComponentField.Out for the
        // outputs, with one setFlags call per flag. The port is then initialised with its value
        // object and false.
        reset= new ComponentField( "reset", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        reset.setFlags(Field.Parameter);
        reset.setFlags(Field.Port);
        reset.setFlags(ComponentField.Out);
        reset.initData( reset_initialvalue, false );
        _icon_bscan.add( reset );
        update= new ComponentField("update", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        update.setFlags(Field.Parameter);
        update.setFlags(Field.Port);
        update.setFlags(ComponentField.Out);
        update.initData( update_initialvalue, false );
        _icon_bscan.add( update );
        capture= new ComponentField("capture", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        capture.setFlags(Field.Parameter);
        capture.setFlags(Field.Port);
        capture.setFlags(ComponentField.Out);
        capture.initData( capture_initialvalue, false );
        _icon_bscan.add( capture );
        shift= new ComponentField("shift", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        shift.setFlags(Field.Parameter);
        shift.setFlags(Field.Port);
        shift.setFlags(ComponentField.Out);
        shift.initData( shift_initialvalue, false );
        _icon_bscan.add( shift );
        tdi= new ComponentField("tdi", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdi.setFlags(Field.Parameter);
        tdi.setFlags(Field.Port);
        tdi.setFlags(ComponentField.Out);
        tdi.initData( tdi_initialvalue, false );
        _icon_bscan.add( tdi );
        drck_local= new ComponentField("drck_local", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        drck_local.setFlags(Field.Parameter);
        drck_local.setFlags(Field.Port);
        drck_local.setFlags(ComponentField.Out);
        drck_local.initData( drck_local_initialvalue, false );
        _icon_bscan.add( drck_local );
        drck_ext= new ComponentField("drck_ext", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        drck_ext.setFlags(Field.Parameter);
        drck_ext.setFlags(Field.Port);
        drck_ext.setFlags(ComponentField.Out);
        drck_ext.initData( drck_ext_initialvalue, false );
        _icon_bscan.add( drck_ext );
        sel_local= new ComponentField("sel_local", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        sel_local.setFlags(Field.Parameter);
        sel_local.setFlags(Field.Port);
        sel_local.setFlags(ComponentField.Out);
        sel_local.initData( sel_local_initialvalue, false );
        _icon_bscan.add( sel_local );
        sel_ext= new ComponentField("sel_ext", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        sel_ext.setFlags(Field.Parameter);
        sel_ext.setFlags(Field.Port);
        sel_ext.setFlags(ComponentField.Out);
        sel_ext.initData( sel_ext_initialvalue, false );
        _icon_bscan.add( sel_ext );
        // tdo_local and tdo_ext get no ComponentField.Out flag, unlike the nine ports above them.
        // In this declaration, that flag is the only thing the code uses to tell the two groups
        // apart.
        tdo_local= new ComponentField("tdo_local", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdo_local.setFlags(Field.Parameter);
        tdo_local.setFlags(Field.Port);
        tdo_local.initData( tdo_local_initialvalue, false );
        _icon_bscan.add( tdo_local );
        tdo_ext= new ComponentField("tdo_ext", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdo_ext.setFlags(Field.Parameter);
        tdo_ext.setFlags(Field.Port);
        tdo_ext.initData( tdo_ext_initialvalue, false );
        _icon_bscan.add( tdo_ext );
        // The key matches the string passed to the Component constructor above, so a lookup by
        // name finds a Component with that same name.
        componentDefsH.put("icon_bscan", _icon_bscan);
    }

    /**
     * Describes icon_cmd_decode, which has no int parameters. It has five single-bit ports without
     * the Out flag and five vector ports with it; the vectors' initial values get fixed ranges
     * before init.
     */
    private static final void declare__icon_cmd_decode(){
        Component           _icon_cmd_decode;
        ComponentField      drck;
        ComponentField      tdi;
        ComponentField      shift;
        ComponentField      sel;
        ComponentField      data_cmd;
        ComponentField      command_grp;
        ComponentField      core_id;
        ComponentField      core_id_sel;
        ComponentField      command;
        ComponentField      command_sel;
        Enum                drck_initialvalue;
        Enum                tdi_initialvalue;
        Enum                shift_initialvalue;
        Enum                sel_initialvalue;
        Enum                data_cmd_initialvalue;
        Array               command_grp_iv;
        Array               core_id_iv;
        Array               core_id_sel_iv;
        Array               command_iv;
        Array               command_sel_iv;

        _icon_cmd_decode= new Component("icon_cmd_decode", getComponentClass( "com.ellarel.ip.icon.icon_cmd_decode") );
        drck_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdi_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        shift_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        sel_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        data_cmd_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        // The vector widths are literals. command_grp 1..0 is two bits, the same as the 7..6
        // command group span. core_id and command 3..0 are four bits, the same as the two width
        // constants. core_id_sel and command_sel 15..0 are sixteen bits, which equals 2^4, the
        // number of values a four-bit field can hold.
        command_grp_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx()) );
        core_id_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx()) );
        core_id_sel_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx()) );
        command_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx()) );
        command_sel_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx()) );
        // drck, tdi, shift, sel and data_cmd get the Parameter and Port flags only, with no Out
        // flag.
        drck= new ComponentField("drck", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        drck.setFlags(Field.Parameter);
        drck.setFlags(Field.Port);
        drck.initData( drck_initialvalue, false );
        _icon_cmd_decode.add( drck );
        tdi= new ComponentField("tdi", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdi.setFlags(Field.Parameter);
        tdi.setFlags(Field.Port);
        tdi.initData( tdi_initialvalue, false );
        _icon_cmd_decode.add( tdi );
        shift= new ComponentField("shift", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        shift.setFlags(Field.Parameter);
        shift.setFlags(Field.Port);
        shift.initData( shift_initialvalue, false );
        _icon_cmd_decode.add( shift );
        sel= new ComponentField("sel", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        sel.setFlags(Field.Parameter);
        sel.setFlags(Field.Port);
        sel.initData( sel_initialvalue, false );
        _icon_cmd_decode.add( sel );
        data_cmd= new ComponentField("data_cmd", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        data_cmd.setFlags(Field.Parameter);
        data_cmd.setFlags(Field.Port);
        data_cmd.initData( data_cmd_initialvalue, false );
        _icon_cmd_decode.add( data_cmd );
        // Vector ports use the std_logic_vector class rather than the std_logic class.
        command_grp= new ComponentField("command_grp", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        command_grp.setFlags(Field.Parameter);
        command_grp.setFlags(Field.Port);
        // All five vector fields in this declaration get the Out flag, while none of the std_logic
        // ports above do.
        command_grp.setFlags(ComponentField.Out);
        command_grp.initData( command_grp_iv, false );
        _icon_cmd_decode.add( command_grp );
        core_id= new ComponentField("core_id", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        core_id.setFlags(Field.Parameter);
        core_id.setFlags(Field.Port);
        core_id.setFlags(ComponentField.Out);
        core_id.initData( core_id_iv, false );
        _icon_cmd_decode.add( core_id );
        core_id_sel= new ComponentField("core_id_sel", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        core_id_sel.setFlags(Field.Parameter);
        core_id_sel.setFlags(Field.Port);
        core_id_sel.setFlags(ComponentField.Out);
        core_id_sel.initData( core_id_sel_iv, false );
        _icon_cmd_decode.add( core_id_sel );
        command= new ComponentField("command", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        command.setFlags(Field.Parameter);
        command.setFlags(Field.Port);
        command.setFlags(ComponentField.Out);
        command.initData( command_iv, false );
        _icon_cmd_decode.add( command );
        command_sel= new ComponentField("command_sel", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        command_sel.setFlags(Field.Parameter);
        command_sel.setFlags(Field.Port);
        command_sel.setFlags(ComponentField.Out);
        command_sel.initData( command_sel_iv, false );
        _icon_cmd_decode.add( command_sel );
        // The key matches the Component name given at construction.
        componentDefsH.put( "icon_cmd_decode", _icon_cmd_decode );
    }

    /**
     * Describes icon_core with ten int parameters, two vector ports sized from a local port count,
     * and sixteen std_logic ports in matching _in and _out pairs. Only the _out ports and
     * control_out get the Out flag.
     */
    private static final void declare__icon_core() {
        Component           _icon_core;
        ComponentField      c_core_type;
        ComponentField      c_major_version;
        ComponentField      c_minor_version;
        ComponentField      c_build_revision;
        ComponentField      c_mfg_id;
        ComponentField      c_device_family;
        ComponentField      c_use_jtag_bufg;
        ComponentField      c_num_control_ports;
        ComponentField      c_use_ext_bscan;
        ComponentField      c_user_scan_chain;
        ComponentField      control_in;
        ComponentField      control_out;
        ComponentField      tdi_in;
        ComponentField      tdo_in;
        ComponentField      reset_in;
        ComponentField      shift_in;
        ComponentField      update_in;
        ComponentField      capture_in;
        ComponentField      sel_in;
        ComponentField      drck_in;
        ComponentField      tdi_out;
        ComponentField      tdo_out;
        ComponentField      reset_out;
        ComponentField      shift_out;
        ComponentField      update_out;
        ComponentField      capture_out;
        ComponentField      sel_out;
        ComponentField      drck_out;
        Enum                tdi_in_initialvalue;
        Enum                tdo_in_initialvalue;
        Enum                reset_in_initialvalue;
        Enum                shift_in_initialvalue;
        Enum                update_in_initialvalue;
        Enum                capture_in_initialvalue;
        Enum                sel_in_initialvalue;
        Enum                drck_in_initialvalue;
        Enum                tdi_out_initialvalue;
        Enum                tdo_out_initialvalue;
        Enum                reset_out_initialvalue;
        Enum                shift_out_initialvalue;
        Enum                update_out_initialvalue;
        Enum                capture_out_initialvalue;
        Enum                sel_out_initialvalue;
        Enum                drck_out_initialvalue;
        Array               control_in_iv;
        Array               control_out_iv;
        // This one local sets both the c_num_control_ports default and the widths of the two
        // control vectors, so the three stay consistent inside this declaration. It is fixed at 1
        // here and is not read from anywhere else.
        int                 num_control_ports = 1;

        _icon_core= new Component( "icon_core", getComponentClass( "com.ellarel.ip.icon.icon_core") );
        // The parameter defaults are: c_core_type 1, c_major_version 2, c_minor_version 0,
        // c_build_revision 0, c_mfg_id 1, c_device_family 0, c_use_jtag_bufg 0,
        // c_num_control_ports from the local, c_use_ext_bscan 0 and c_user_scan_chain 1. Each is
        // added immediately after it is created.
        c_core_type= new ComponentField( "c_core_type", PrecompiledType.get( int.class ) );
        c_core_type.setFlags(Field.Parameter);
        c_core_type.initData( 1, true);
        _icon_core.add( c_core_type );
        c_major_version= new ComponentField( "c_major_version", PrecompiledType.get( int.class ) );
        c_major_version.setFlags(Field.Parameter);
        c_major_version.initData( 2, true);
        _icon_core.add( c_major_version );
        c_minor_version= new ComponentField( "c_minor_version", PrecompiledType.get( int.class ) );
        c_minor_version.setFlags(Field.Parameter);
        c_minor_version.initData( 0, true);
        _icon_core.add( c_minor_version );
        c_build_revision= new ComponentField( "c_build_revision", PrecompiledType.get( int.class ) );
        c_build_revision.setFlags(Field.Parameter);
        c_build_revision.initData( 0, true);
        _icon_core.add( c_build_revision );
        c_mfg_id= new ComponentField( "c_mfg_id", PrecompiledType.get( int.class ) );
        c_mfg_id.setFlags(Field.Parameter);
        c_mfg_id.initData( 1, true);
        _icon_core.add( c_mfg_id );
        c_device_family= new ComponentField( "c_device_family", PrecompiledType.get( int.class ) );
        c_device_family.setFlags(Field.Parameter);
        c_device_family.initData( 0, true);
        _icon_core.add( c_device_family );
        c_use_jtag_bufg= new ComponentField( "c_use_jtag_bufg", PrecompiledType.get( int.class ) );
        c_use_jtag_bufg.setFlags(Field.Parameter);
        c_use_jtag_bufg.initData( 0, true);
        _icon_core.add( c_use_jtag_bufg );
        c_num_control_ports= new ComponentField( "c_num_control_ports", PrecompiledType.get( int.class ) );
        c_num_control_ports.setFlags(Field.Parameter);
        c_num_control_ports.initData( num_control_ports, true);
        _icon_core.add( c_num_control_ports );
        c_use_ext_bscan= new ComponentField( "c_use_ext_bscan", PrecompiledType.get( int.class ) );
        c_use_ext_bscan.setFlags(Field.Parameter);
        c_use_ext_bscan.initData( 0, true);
        _icon_core.add( c_use_ext_bscan );
        c_user_scan_chain= new ComponentField( "c_user_scan_chain", PrecompiledType.get( int.class ) );
        c_user_scan_chain.setFlags(Field.Parameter);
        c_user_scan_chain.initData( 1, true);
        _icon_core.add( c_user_scan_chain );
        // control_in has one bit per control port, control_out 35 bits per control port
        control_in_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(num_control_ports - 1, 0, false)).init().resetNdx()) );
        // With num_control_ports = 1, control_in spans 0..0 (one bit) and control_out spans 34..0
        // (35 bits). With 3 ports they would be 2..0 and 104..0 (3 * 35 - 1 = 104). A count of 0
        // would pass -1 as the high bound of both ranges.
        control_out_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(num_control_ports * 35 - 1, 0, false)).init().resetNdx()) );
        tdi_in_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdo_in_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        reset_in_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        shift_in_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        update_in_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        capture_in_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        sel_in_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        drck_in_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdi_out_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdo_out_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        reset_out_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        shift_out_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        update_out_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        capture_out_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        sel_out_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        drck_out_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        // control_in gets the Parameter and Port flags only. control_out, just below, also gets
        // the Out flag.
        control_in= new ComponentField( "control_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        control_in.setFlags(Field.Parameter);
        control_in.setFlags(Field.Port);
        control_in.initData( control_in_iv, false );
        _icon_core.add( control_in );
        control_out= new ComponentField( "control_out", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        control_out.setFlags(Field.Parameter);
        control_out.setFlags(Field.Port);
        control_out.setFlags(ComponentField.Out);
        control_out.initData( control_out_iv, false );
        _icon_core.add( control_out );
        // The eight _in ports, from tdi_in to drck_in, get no Out flag and each has its own fresh
        // std_logic initial value.
        tdi_in= new ComponentField("tdi_in", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdi_in.setFlags(Field.Parameter);
        tdi_in.setFlags(Field.Port);
        tdi_in.initData( tdi_in_initialvalue, false );
        _icon_core.add( tdi_in );
        tdo_in= new ComponentField("tdo_in", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdo_in.setFlags(Field.Parameter);
        tdo_in.setFlags(Field.Port);
        tdo_in.initData( tdo_in_initialvalue, false );
        _icon_core.add( tdo_in );
        reset_in= new ComponentField("reset_in", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        reset_in.setFlags(Field.Parameter);
        reset_in.setFlags(Field.Port);
        reset_in.initData( reset_in_initialvalue, false );
        _icon_core.add( reset_in );
        shift_in= new ComponentField("shift_in", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        shift_in.setFlags(Field.Parameter);
        shift_in.setFlags(Field.Port);
        shift_in.initData( shift_in_initialvalue, false );
        _icon_core.add( shift_in );
        update_in= new ComponentField("update_in", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        update_in.setFlags(Field.Parameter);
        update_in.setFlags(Field.Port);
        update_in.initData( update_in_initialvalue, false );
        _icon_core.add( update_in );
        capture_in= new ComponentField("capture_in", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        capture_in.setFlags(Field.Parameter);
        capture_in.setFlags(Field.Port);
        capture_in.initData( capture_in_initialvalue, false );
        _icon_core.add( capture_in );
        sel_in= new ComponentField("sel_in", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        sel_in.setFlags(Field.Parameter);
        sel_in.setFlags(Field.Port);
        sel_in.initData( sel_in_initialvalue, false );
        _icon_core.add( sel_in );
        drck_in= new ComponentField("drck_in", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        drck_in.setFlags(Field.Parameter);
        drck_in.setFlags(Field.Port);
        drck_in.initData( drck_in_initialvalue, false );
        _icon_core.add( drck_in );
        // The eight _out ports have the same base names as the _in ports above, in the same order,
        // and each gets the Out flag.
        tdi_out= new ComponentField("tdi_out", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdi_out.setFlags(Field.Parameter);
        tdi_out.setFlags(Field.Port);
        tdi_out.setFlags(ComponentField.Out);
        tdi_out.initData( tdi_out_initialvalue, false );
        _icon_core.add( tdi_out );
        tdo_out= new ComponentField("tdo_out", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdo_out.setFlags(Field.Parameter);
        tdo_out.setFlags(Field.Port);
        tdo_out.setFlags(ComponentField.Out);
        tdo_out.initData( tdo_out_initialvalue, false );
        _icon_core.add( tdo_out );
        reset_out= new ComponentField("reset_out", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        reset_out.setFlags(Field.Parameter);
        reset_out.setFlags(Field.Port);
        reset_out.setFlags(ComponentField.Out);
        reset_out.initData( reset_out_initialvalue, false );
        _icon_core.add( reset_out );
        shift_out= new ComponentField("shift_out", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        shift_out.setFlags(Field.Parameter);
        shift_out.setFlags(Field.Port);
        shift_out.setFlags(ComponentField.Out);
        shift_out.initData( shift_out_initialvalue, false );
        _icon_core.add( shift_out );
        update_out= new ComponentField("update_out", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        update_out.setFlags(Field.Parameter);
        update_out.setFlags(Field.Port);
        update_out.setFlags(ComponentField.Out);
        update_out.initData( update_out_initialvalue, false );
        _icon_core.add( update_out );
        capture_out= new ComponentField("capture_out", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        capture_out.setFlags(Field.Parameter);
        capture_out.setFlags(Field.Port);
        capture_out.setFlags(ComponentField.Out);
        capture_out.initData( capture_out_initialvalue, false );
        _icon_core.add( capture_out );
        sel_out= new ComponentField("sel_out", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        sel_out.setFlags(Field.Parameter);
        sel_out.setFlags(Field.Port);
        sel_out.setFlags(ComponentField.Out);
        sel_out.initData( sel_out_initialvalue, false );
        _icon_core.add( sel_out );
        drck_out= new ComponentField("drck_out", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        drck_out.setFlags(Field.Parameter);
        drck_out.setFlags(Field.Port);
        drck_out.setFlags(ComponentField.Out);
        drck_out.initData( drck_out_initialvalue, false );
        _icon_core.add( drck_out );
        // The key matches the Component name given at construction.
        componentDefsH.put( "icon_core", _icon_core );
    }


    /**
     * Describes icon_ctrl_out with one int parameter, four single-bit inputs, three vector inputs
     * and one vector output. In this declaration, only control_out gets the Out flag.
     */
    private static final void declare__icon_ctrl_out() {
        Component           _icon_ctrl_out;
        ComponentField      c_num_control_ports;
        ComponentField      drck;
        ComponentField      tdi;
        ComponentField      shift;
        ComponentField      sync;
        ComponentField      command_grp;
        ComponentField      core_id_sel;
        ComponentField      command_sel;

        ComponentField      control_out;
        Enum                drck_initialvalue;
        Enum                tdi_initialvalue;
        Enum                shift_initialvalue;
        Enum                sync_initialvalue;
        Array               command_grp_iv;
        Array               core_id_sel_iv;
        Array               command_sel_iv;
        Array               control_out_iv;
        // This count is independent of the local of the same name in declare__icon_core, although
        // both are 1. It sets the c_num_control_ports default and the width of control_out below.
        int                 num_control_ports = 1;

        _icon_ctrl_out= new Component("icon_ctrl_out", getComponentClass( "com.ellarel.ip.icon.icon_ctrl_out") );
        c_num_control_ports= new ComponentField("c_num_control_ports", PrecompiledType.get( int.class ) );
        c_num_control_ports.setFlags(Field.Parameter);
        c_num_control_ports.initData( num_control_ports, true);
        _icon_ctrl_out.add( c_num_control_ports );
        drck_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdi_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        shift_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        sync_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        // The ranges 1..0, 15..0 and 15..0 equal those of the same-named outputs of
        // icon_cmd_decode. Here these three fields get no Out flag.
        command_grp_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx()) );
        core_id_sel_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx()) );
        command_sel_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx()) );
        // 36 bits per control port
        control_out_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(num_control_ports * 36 - 1, 0, false)).init().resetNdx()) );
        // With num_control_ports = 1, control_out spans 35..0; with 2 it would span 71..0 (2 * 36
        // - 1).
        drck= new ComponentField("drck", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        drck.setFlags(Field.Parameter);
        drck.setFlags(Field.Port);
        drck.initData( drck_initialvalue, false );
        _icon_ctrl_out.add( drck );
        tdi= new ComponentField("tdi", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdi.setFlags(Field.Parameter);
        tdi.setFlags(Field.Port);
        tdi.initData( tdi_initialvalue, false );
        _icon_ctrl_out.add( tdi );
        shift= new ComponentField("shift", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        shift.setFlags(Field.Parameter);
        shift.setFlags(Field.Port);
        shift.initData( shift_initialvalue, false );
        _icon_ctrl_out.add( shift );
        sync= new ComponentField("sync", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        sync.setFlags(Field.Parameter);
        sync.setFlags(Field.Port);
        sync.initData( sync_initialvalue, false );
        _icon_ctrl_out.add( sync );
        command_grp= new ComponentField("command_grp", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        command_grp.setFlags(Field.Parameter);
        command_grp.setFlags(Field.Port);
        command_grp.initData( command_grp_iv, false );
        _icon_ctrl_out.add( command_grp );
        core_id_sel= new ComponentField("core_id_sel", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        core_id_sel.setFlags(Field.Parameter);
        core_id_sel.setFlags(Field.Port);
        core_id_sel.initData( core_id_sel_iv, false );
        _icon_ctrl_out.add( core_id_sel );
        command_sel= new ComponentField("command_sel", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        command_sel.setFlags(Field.Parameter);
        command_sel.setFlags(Field.Port);
        command_sel.initData( command_sel_iv, false );
        _icon_ctrl_out.add( command_sel );
        control_out= new ComponentField("control_out", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        control_out.setFlags(Field.Parameter);
        control_out.setFlags(Field.Port);
        control_out.setFlags(ComponentField.Out);
        control_out.initData( control_out_iv, false );
        _icon_ctrl_out.add( control_out );
        // The key matches the Component name given at construction.
        componentDefsH.put( "icon_ctrl_out", _icon_ctrl_out );
    }

    /**
     * Describes icon_status with six int parameters, five inputs and one output, tdo. Its only
     * vector is command_grp.
     */
    private static final void declare__icon_status() {
        Component           _icon_status;
        ComponentField      c_core_type;
        ComponentField      c_major_version;
        ComponentField      c_minor_version;
        ComponentField      c_build_revision;
        ComponentField      c_mfg_id;
        ComponentField      c_num_control_ports;
        ComponentField      drck;
        ComponentField      shift;
        ComponentField      sync;
        ComponentField      command_grp;
        ComponentField      icon_id_sel;
        ComponentField      statcmd_sel;
        ComponentField      tdo;
        Enum                drck_initialvalue;
        Enum                shift_initialvalue;
        Enum                sync_initialvalue;
        Array               command_grp_iv;
        Enum                icon_id_sel_initialvalue;
        Enum                statcmd_sel_initialvalue;
        Enum                tdo_initialvalue;

        _icon_status= new Component( "icon_status", getComponentClass( "com.ellarel.ip.icon.icon_status") );
        // The first five defaults are 1, 2, 0, 0 and 1, the same values declare__icon_core uses
        // for the same names.
        c_core_type= new ComponentField( "c_core_type", PrecompiledType.get( int.class ) );
        c_core_type.setFlags(Field.Parameter);
        c_core_type.initData( 1, true);
        _icon_status.add( c_core_type );
        c_major_version= new ComponentField( "c_major_version", PrecompiledType.get( int.class ) );
        c_major_version.setFlags(Field.Parameter);
        c_major_version.initData( 2, true);
        _icon_status.add( c_major_version );
        c_minor_version= new ComponentField( "c_minor_version", PrecompiledType.get( int.class ) );
        c_minor_version.setFlags(Field.Parameter);
        c_minor_version.initData( 0, true);
        _icon_status.add( c_minor_version );
        c_build_revision= new ComponentField( "c_build_revision", PrecompiledType.get( int.class ) );
        c_build_revision.setFlags(Field.Parameter);
        c_build_revision.initData( 0, true);
        _icon_status.add( c_build_revision );
        c_mfg_id= new ComponentField( "c_mfg_id", PrecompiledType.get( int.class ) );
        c_mfg_id.setFlags(Field.Parameter);
        c_mfg_id.initData( 1, true);
        _icon_status.add( c_mfg_id );
        c_num_control_ports= new ComponentField( "c_num_control_ports", PrecompiledType.get( int.class ) );
        c_num_control_ports.setFlags(Field.Parameter);
        // Here the default is the literal 1 rather than a local count, and no port in this
        // declaration has a width derived from it.
        c_num_control_ports.initData( 1, true);
        _icon_status.add( c_num_control_ports );
        drck_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        shift_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        sync_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        // A two-bit 1..0 range, the same as command_grp in icon_cmd_decode and icon_ctrl_out.
        command_grp_iv= ((base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx()));
        icon_id_sel_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        statcmd_sel_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdo_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        drck= new ComponentField( "drck", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        drck.setFlags(Field.Parameter);
        drck.setFlags(Field.Port);
        drck.initData( drck_initialvalue, false );
        _icon_status.add( drck );
        shift= new ComponentField("shift", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        shift.setFlags(Field.Parameter);
        shift.setFlags(Field.Port);
        shift.initData( shift_initialvalue, false );
        _icon_status.add( shift );
        sync= new ComponentField("sync", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        sync.setFlags(Field.Parameter);
        sync.setFlags(Field.Port);
        sync.initData( sync_initialvalue, false );
        _icon_status.add( sync );
        command_grp= new ComponentField("command_grp", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class) );
        command_grp.setFlags(Field.Parameter);
        command_grp.setFlags(Field.Port);
        command_grp.initData( command_grp_iv, false );
        _icon_status.add( command_grp );
        // icon_id_sel and statcmd_sel are single-bit std_logic ports. By contrast, the *_sel
        // fields of icon_cmd_decode and icon_ctrl_out are sixteen-bit vectors.
        icon_id_sel= new ComponentField("icon_id_sel", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        icon_id_sel.setFlags(Field.Parameter);
        icon_id_sel.setFlags(Field.Port);
        icon_id_sel.initData( icon_id_sel_initialvalue, false );
        _icon_status.add( icon_id_sel );
        statcmd_sel= new ComponentField("statcmd_sel", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        statcmd_sel.setFlags(Field.Parameter);
        statcmd_sel.setFlags(Field.Port);
        statcmd_sel.initData( statcmd_sel_initialvalue, false );
        _icon_status.add( statcmd_sel );
        // tdo is the only field in this declaration that gets the Out flag.
        tdo= new ComponentField("tdo", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdo.setFlags(Field.Parameter);
        tdo.setFlags(Field.Port);
        tdo.setFlags(ComponentField.Out);
        tdo.initData( tdo_initialvalue, false );
        _icon_status.add( tdo );
        componentDefsH.put( "icon_status", _icon_status );
    }

    /**
     * Describes icon_sync with four single-bit ports and no parameters or vectors. Only sync gets
     * the Out flag.
     */
    private static final void declare__icon_sync() {
        Component           _icon_sync;
        ComponentField      tdi;
        ComponentField      drck;
        ComponentField      data_cmd;
        ComponentField      sync;

        Enum                tdi_initialvalue;
        Enum                drck_initialvalue;
        Enum                data_cmd_initialvalue;
        Enum                sync_initialvalue;

        _icon_sync= new Component("icon_sync", getComponentClass( "com.ellarel.ip.icon.icon_sync") );
        tdi_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        drck_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        data_cmd_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        sync_initialvalue= ((base_std_logic_1164.std_logic)( new base_std_logic_1164.std_logic()).init() );
        tdi= new ComponentField("tdi", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        tdi.setFlags(Field.Parameter);
        tdi.setFlags(Field.Port);
        tdi.initData( tdi_initialvalue, false );
        _icon_sync.add( tdi );
        drck= new ComponentField("drck", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        drck.setFlags(Field.Parameter);
        drck.setFlags(Field.Port);
        drck.initData( drck_initialvalue, false );
        _icon_sync.add( drck );
        data_cmd= new ComponentField("data_cmd", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        data_cmd.setFlags(Field.Parameter);
        data_cmd.setFlags(Field.Port);
        data_cmd.initData( data_cmd_initialvalue, false );
        _icon_sync.add( data_cmd );
        sync= new ComponentField("sync", PrecompiledType.get(base_std_logic_1164.std_logic.class) );
        sync.setFlags(Field.Parameter);
        sync.setFlags(Field.Port);
        sync.setFlags(ComponentField.Out);
        sync.initData( sync_initialvalue, false );
        _icon_sync.add( sync );
        // The key matches the Component name given at construction.
        componentDefsH.put( "icon_sync", _icon_sync );
    }

    /**
     * Returns 2, 4 or 0 for an architecture code, using three checks from cs_pro_package tested in
     * a fixed order. It reads and writes no state, so the same code always gives the same result
     * as long as those checks do.
     */
    public static int getmaxscanchain( int architecture){

        // The first two check results are converted with Services.to_boolean, but the third is
        // used as a condition directly, so it must return boolean. With ||, the second check runs
        // only when the first is false.
        if (Services.to_boolean(cs_pro_package.isvirtexarchitecture( architecture ))
                || Services.to_boolean(cs_pro_package.isvirtex2architecture( architecture )))
        {
            // A code that passes either of the first two checks returns 2 here, even if the third
            // check would also accept it, because that check is never reached.
            return 2;
        }
        else if (cs_pro_package.isvirtex4architecture( architecture ))
        {
            // Reached only when both earlier checks fail and this one returns true.
            return 4;
        }
        else
        {
            // Any code not accepted by the three checks, including an unknown one, falls through
            // to 0 without an exception.
            return 0;
        }

    }
}
