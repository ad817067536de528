package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;

import java.util.Hashtable;

public class iba_opb_package extends com.ellarel.xcc.rt.std.HdlPackage {

    /**
     * Each min/max pair bounds one slice of a flat bit vector, and the pair's width constant
     * equals max - min + 1. For example, ctrl is 0..16, 17 bits, matching width_opb_ctrl. Moving
     * one bound shifts every later slice.
     */
    public static final int write_pv_setup_cmd           = 12;
    public static final int write_pv_setup_cmd_bit       = 15;
    public static final int iba_opb_pv_delay             =  4;
    public static final int sel_opb_ctrl                 =   0;
    public static final int sel_opb_abus                 =   1;
    public static final int sel_opb_dbus                 =   2;
    public static final int sel_opb_rddbus               =   3;
    public static final int sel_opb_wrdbus               =   4;
    public static final int sel_opb_master0              =   5;
    /**
     * 21 = sel_opb_master0 + max_num_masters (5 + 16), so there is one select code for each
     * possible master before the slave codes start.
     */
    public static final int sel_opb_slave0               =  21;
    /**
     * 85 = sel_opb_slave0 + max_num_slaves (21 + 64). sel_trig_in follows directly at 86.
     */
    public static final int sel_opb_pv                   =  85;
    public static final int sel_trig_in                  =  86;
    public static final int min_opb_ctrl                 =   0;
    public static final int max_opb_ctrl                 =  16;
    /**
     * abus, dbus, rddbus and wrdbus each take 32 bits (width_opb_abus / width_opb_dbus), packed
     * back to back after ctrl: 17..48, 49..80, 81..112, 113..144.
     */
    public static final int min_opb_abus                 =  17;
    public static final int max_opb_abus                 =  48;
    public static final int min_opb_dbus                 =  49;
    public static final int max_opb_dbus                 =  80;
    public static final int min_opb_rddbus               =  81;
    public static final int max_opb_rddbus               = 112;
    public static final int min_opb_wrdbus               = 113;
    public static final int max_opb_wrdbus               = 144;
    /**
     * Only master 0's 11-bit slice (width_opb_master) is named here. Room is left for
     * max_num_masters slices, since 145 + 16 * 11 = 321, which is min_opb_slave0.
     */
    public static final int min_opb_master0              = 145;
    public static final int max_opb_master0              = 155;
    /**
     * Slave 0 takes 4 bits (width_opb_slave). Room is left for max_num_slaves slices, since 321 +
     * 64 * 4 = 577, which is min_opb_pv.
     */
    public static final int min_opb_slave0               = 321;
    public static final int max_opb_slave0               = 324;
    /**
     * 577..582 is 6 bits, equal to width_pv_error. The trigger input begins right after, at 583.
     */
    public static final int min_opb_pv                   = 577;
    public static final int max_opb_pv                   = 582;
    public static final int min_trig_in                  = 583;
    public static final int max_num_masters              =  16;
    public static final int max_num_slaves               =  64;
    public static final int width_opb_abus               =  32;
    public static final int width_opb_dbus               =  32;
    public static final int width_opb_ctrl               =  17;
    public static final int width_opb_master             =  11;
    public static final int width_opb_slave              =   4;
    public static final int width_pv_error               =   6;

    /**
     * Filled once by componentDefsH() and keyed by component name.
     */
    private static Hashtable componentDefsH;

    // Builds the component table on first use.
    public static Hashtable componentDefsH() {
        // Built only on the first call. Later calls return the same table without redeclaring
        // anything. Each declare__ method puts into this table, so it must exist before any of
        // them runs.
        if(componentDefsH == null) {
            componentDefsH = new Hashtable();
            declare__iba_opb_pv_ack_activation();
            declare__iba_opb_pv_bad_buslock_owner();
            declare__iba_opb_pv_be_misaligned();
            declare__iba_opb_pv_be_noncontiguous();
            declare__iba_opb_pv_bus_owner_check();
            declare__iba_opb_pv_bus_owner_gen();
            declare__iba_opb_pv_change_state_trans();
            declare__iba_opb_pv_correct_master();
            declare__iba_opb_pv_error_check();
            declare__iba_opb_pv_error_encode();
            declare__iba_opb_pv_held_after_retry();
            declare__iba_opb_pv_improper_master();
            declare__iba_opb_pv_mask_config();
            declare__iba_opb_pv_multiple_ones();
            declare__iba_opb_pv_mx_held();
            declare__iba_opb_pv_no_mxselect();
            declare__iba_opb_pv_no_mxselect_32_zeros();
            declare__iba_opb_pv_retry_held();
            declare__iba_opb_pv_seqaddr_increment();
            declare__iba_opb_pv_seq_no_boundary();
            declare__iba_opb_pv_timeout_cntr();
            declare__iba_opb_pv_top();
            declare__iba_opb_trig_connect();
            declare__iba_opb_pv_zeros();
        }
        return componentDefsH;
    }


    /**
     * Registers the iba_opb_pv_ack_activation interface: two inputs, opb_xferack and a 5-bit
     * count, and one output, dout.
     */
    private static final void declare__iba_opb_pv_ack_activation() {
        com.ellarel.xcc.rt.symtable.Component thisComp =
            new com.ellarel.xcc.rt.symtable.Component(
                "iba_opb_pv_ack_activation",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_ack_activation")
            );
        com.ellarel.xcc.rt.symtable.ComponentField field;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic        declInit;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector declInitVec;

        //----- Field declarations -----
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
        // Ports are flagged both Parameter and Port. Only fields that also get ComponentField.Out
        // act as outputs; the rest carry no direction flag.
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_xferack",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        // Port fields pass false to initData. The integer generics in the other declarations pass
        // true.
        field.initData(declInit, false);
        thisComp.add(field);
        // Range(4, 0, false) is a descending 4 downto 0 range, so count is 5 bits wide.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(4, 0, false)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "count",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "dout",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        field.initData(declInit, false);
        thisComp.add(field);
        // The key must equal the name given to the Component above, because lookups go by this
        // string.
        componentDefsH.put("iba_opb_pv_ack_activation", thisComp);
    }

    /**
     * Registers iba_opb_pv_bad_buslock_owner. It has the generic c_num_masters, two per-master
     * vectors, the opb_buslock input and the dout output.
     */
    private static final void declare__iba_opb_pv_bad_buslock_owner() {
        com.ellarel.xcc.rt.symtable.Component thisComp =
            new com.ellarel.xcc.rt.symtable.Component(
                "iba_opb_pv_bad_buslock_owner",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_bad_buslock_owner")
            );
        // Default for the generic. Both vector ports below are sized from it, so they always have
        // the same width.
        int c_num_masters = 8;
        com.ellarel.xcc.rt.symtable.ComponentField field;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic        declInit;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector declInitVec;

        //----- Field declarations -----
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "c_num_masters",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        // The generic is declared before the ports whose ranges depend on it.
        field.initData(c_num_masters, true);
        thisComp.add(field);
        // Range(0, c_num_masters - 1, true) ascends from 0, so with the default of 8 it gives 0 to
        // 7, 8 bits. A value of 0 would give an empty range, 0 to -1.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, c_num_masters - 1, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "mx_grant",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        // owner uses the same range as mx_grant, so the two stay bit-for-bit aligned.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, c_num_masters - 1, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "owner",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_buslock",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInit, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "dout",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        field.initData(declInit, false);
        thisComp.add(field);
        // The key must match the component name used above.
        componentDefsH.put("iba_opb_pv_bad_buslock_owner", thisComp);
    }

    /**
     * Registers iba_opb_pv_be_misaligned. It has the generic c_device_family, a 32-bit address, 4
     * byte enables, the opb_select input and the dout output.
     */
    private static final void declare__iba_opb_pv_be_misaligned() {
        com.ellarel.xcc.rt.symtable.Component thisComp =
            new com.ellarel.xcc.rt.symtable.Component(
                "iba_opb_pv_be_misaligned",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_be_misaligned")
            );
        // Default value for the generic. Nothing in this method depends on it.
        int c_device_family = 0;
        com.ellarel.xcc.rt.symtable.ComponentField field;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic        declInit;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector declInitVec;

        //----- Field declarations -----
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "c_device_family",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.initData(c_device_family, true);
        thisComp.add(field);
        // Ascending 0 to 31 gives 32 bits, the same as width_opb_abus.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, 31, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_abus",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        // Ascending 0 to 3 gives 4 byte enables, one per byte of the 32-bit data bus.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, 3, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_be",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_select",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInit, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "dout",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        field.initData(declInit, false);
        thisComp.add(field);
        // The key must match the component name used above.
        componentDefsH.put("iba_opb_pv_be_misaligned", thisComp);
    }

    /**
     * Registers iba_opb_pv_be_noncontiguous. It has the same byte-enable and select inputs as
     * be_misaligned, but no address and no generic.
     */
    private static final void declare__iba_opb_pv_be_noncontiguous() {
        com.ellarel.xcc.rt.symtable.Component thisComp =
            new com.ellarel.xcc.rt.symtable.Component(
                "iba_opb_pv_be_noncontiguous",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_be_noncontiguous")
            );
        com.ellarel.xcc.rt.symtable.ComponentField field;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic        declInit;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector declInitVec;

        //----- Field declarations -----
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, 3, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_be",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_select",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInit, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "dout",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class)
        );
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        field.initData(declInit, false);
        thisComp.add(field);
        // The key must match the component name used above.
        componentDefsH.put("iba_opb_pv_be_noncontiguous", thisComp);
    }

}
