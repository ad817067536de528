/*
 * Builds, on first request, a name-keyed table of component definitions for a family of OPB
 * checker blocks, and publishes integer constants and two offset helpers that lay out one wide
 * trigger vector. The public accessor creates the Hashtable and then runs one private declaration
 * method per component. Each of those builds a Component, adds its integer generics and then its
 * ports as ComponentField entries, and stores the result under the component's own name. The
 * declaration methods write straight into the shared static table, so they work only after the
 * accessor has created it. The two offset methods turn a slot number into the lowest and highest
 * bit of that slot, and their results agree with the min and max constants.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.HdlPackage;

import java.util.Hashtable;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Services;

/**
 * Extending HdlPackage lets the later declaration methods call getComponentClass without a prefix.
 * Those calls come from static methods, so the inherited getComponentClass must itself be static.
 * The class keeps no per-instance state: the constants, the shared table and every method are
 * static, so all callers in the program see one set of definitions.
 */
public class iba_opb_package extends com.ellarel.xcc.rt.std.HdlPackage {

    public static final int write_pv_setup_cmd           = 12;
    public static final int write_pv_setup_cmd_bit       = 15;
    public static final int iba_opb_pv_delay             =  4;
    /**
     * The sel values are slot numbers that getminoffset and getmaxoffset accept. Master slots
     * start at 5 and there are max_num_masters (16) of them, so the first slave slot is 5 + 16 =
     * 21. There are max_num_slaves (64) slave slots, so the slot after them is 21 + 64 = 85, which
     * is sel_opb_pv. sel_trig_in is the next one, 86. Moving any of these numbers means changing
     * the matching branch in both offset methods as well.
     */
    public static final int sel_opb_ctrl                 =   0;
    public static final int sel_opb_abus                 =   1;
    public static final int sel_opb_dbus                 =   2;
    public static final int sel_opb_rddbus               =   3;
    public static final int sel_opb_wrdbus               =   4;
    public static final int sel_opb_master0              =   5;
    public static final int sel_opb_slave0               =  21;
    public static final int sel_opb_pv                   =  85;
    public static final int sel_trig_in                  =  86;
    /**
     * Each min and max pair gives the first and last bit of a slot in the trigger vector, and
     * equals what the offset methods return for that slot. For example getminoffset(1) is 17 and
     * getmaxoffset(1) is 48. The span of a slot is max - min + 1: the control slot runs 0 to 16,
     * which is 17 bits, equal to width_opb_ctrl. The address slot runs 17 to 48, which is 32 bits,
     * equal to width_opb_abus.
     */
    public static final int min_opb_ctrl                 =   0;
    public static final int max_opb_ctrl                 =  16;
    public static final int min_opb_abus                 =  17;
    public static final int max_opb_abus                 =  48;
    public static final int min_opb_dbus                 =  49;
    /**
     * The data, read-data and write-data slots each span 32 bits, for example 49 to 80 and 81 to
     * 112. Each begins one bit above the end of the slot before it, so the slots sit next to each
     * other with no gap and no overlap. The last of them ends at 144, and the first master slot
     * begins at 145.
     */
    public static final int max_opb_dbus                 =  80;
    public static final int min_opb_rddbus               =  81;
    public static final int max_opb_rddbus               = 112;
    public static final int min_opb_wrdbus               = 113;
    public static final int max_opb_wrdbus               = 144;
    /**
     * Master slot 0 spans 145 to 155, which is 11 bits, equal to width_opb_master. Master k spans
     * 145 + 11k to 155 + 11k. The last of the 16 masters, k = 15, therefore ends at 155 + 165 =
     * 320. The first slave slot begins at 321, which is 145 + 16 * 11, right after the last
     * master.
     */
    public static final int min_opb_master0              = 145;
    public static final int max_opb_master0              = 155;
    /**
     * Slave slot 0 spans 321 to 324, which is 4 bits, equal to width_opb_slave. Slave k spans 321
     * + 4k to 324 + 4k. The last of the 64 slaves, k = 63, ends at 576. The next slot begins at
     * 577, which is 321 + 64 * 4.
     */
    public static final int min_opb_slave0               = 321;
    public static final int max_opb_slave0               = 324;
    /**
     * The slot numbered sel_opb_pv spans 577 to 582, which is 6 bits, equal to width_pv_error. The
     * trigger-input slot begins at 583. It has no max constant because its top bit depends on a
     * width given at call time; getmaxoffset computes it from its second argument.
     */
    public static final int min_opb_pv                   = 577;
    public static final int max_opb_pv                   = 582;
    public static final int min_trig_in                  = 583;
    /**
     * These counts fix how many slot numbers the per-master and per-slave branches of the offset
     * methods cover. Masters use slot numbers 5 to 20 and slaves use 21 to 84. Raising either
     * count would shift every later slot number and bit bound, so the sel and min/max constants
     * and both offset methods would have to change together.
     */
    public static final int max_num_masters              =  16;
    public static final int max_num_slaves               =  64;
    public static final int width_opb_abus               =  32;
    public static final int width_opb_dbus               =  32;
    public static final int width_opb_ctrl               =  17;
    public static final int width_opb_master             =  11;
    public static final int width_opb_slave              =   4;
    public static final int width_pv_error               =   6;

    /**
     * Holds null until the accessor is first called. After that it holds 24 Component entries, one
     * per declaration method, each keyed by the same string that was passed to its Component
     * constructor. Every declaration method calls put on this field directly. Running one of them
     * while the field is still null would throw a NullPointerException at that put.
     */
    private static Hashtable componentDefsH;

    // Builds the component table on first use.
    public static Hashtable componentDefsH() {
        // Only the first call finds null and fills the table; every later call skips the
        // declarations and returns the table already built. The new Hashtable is stored in the
        // field before any declaration runs, because each declaration method puts into the static
        // field rather than into a table passed to it as an argument.
        if(componentDefsH == null) {
            componentDefsH = new Hashtable();
            // Every declaration uses a different key, so the order of these calls changes only the
            // insertion order, not what the table holds. Hashtable.put replaces the value stored
            // for a key that is already present. A new declaration that reused an existing name
            // would therefore silently replace the earlier definition instead of adding a second
            // one.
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
        // Returns the shared Hashtable itself, not a copy. A caller that adds, removes or replaces
        // an entry changes what every later caller of this accessor sees.
        return componentDefsH;
    }


    /**
     * Declares the component with no generics and three ports: the one-bit opb_xferack, the 5-bit
     * count vector and the one-bit output dout. This count port is declared with the same Range(4,
     * 0, false) as the count output that the timeout counter declares further down, so both are
     * five bits with the same bounds.
     */
    private static final void declare__iba_opb_pv_ack_activation() {
        // The Component pairs the name under which it is stored with a class found by its fully
        // qualified name through getComponentClass. The name given here must equal the key used in
        // the put at the end of the method, or a lookup by this name would fail.
        com.ellarel.xcc.rt.symtable.Component thisComp =
            new com.ellarel.xcc.rt.symtable.Component(
                "iba_opb_pv_ack_activation",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_ack_activation")
            );
        com.ellarel.xcc.rt.symtable.ComponentField field;
        // declInit and declInitVec are reused as holders while the ports are built. Each port
        // still gets an object created for it, because every assignment below starts with a fresh
        // new expression instead of reusing the previous one.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic        declInit;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector declInitVec;

        //----- Field declarations -----
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_xferack",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class)
        );
        // Every port in the table gets both the Parameter and the Port flag. The integer generics
        // get only Parameter. initData takes false as its second argument for every port and true
        // for every integer generic throughout the table.
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInit, false);
        thisComp.add(field);
        // Range(4, 0, false) gives the bounds 4 downto 0, five bits. In every range in this table
        // the third argument is false when the first bound is the higher one and true when it is
        // the lower one, as the inline notes in the trigger component show with "downto" and "to".
        // resetNdx is chained after init, and its result is what gets cast and stored.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(4, 0, false)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "count",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "dout",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        // Only outputs get the Out flag, added on top of Parameter and Port. Ports without it are
        // declared in exactly the same way, minus this flag. In this method dout is added last,
        // after the two ports that lack the flag.
        field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        field.initData(declInit, false);
        thisComp.add(field);
        componentDefsH.put("iba_opb_pv_ack_activation", thisComp);
    }

    /**
     * Declares one generic, c_num_masters with a default of 8, followed by the vectors mx_grant
     * and owner, the one-bit opb_buslock, and the dout output. Both vectors are sized from the
     * same local value, so their default bounds always match each other.
     */
    private static final void declare__iba_opb_pv_bad_buslock_owner() {
        com.ellarel.xcc.rt.symtable.Component thisComp =
            new com.ellarel.xcc.rt.symtable.Component(
                "iba_opb_pv_bad_buslock_owner",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_bad_buslock_owner")
            );
        // This local value is used twice: once as the stored default of the generic, and again to
        // size the vectors declared in this method. The vector bounds are computed here from the
        // default, so changing the default also changes the widths of the declared ports.
        int c_num_masters = 8;
        com.ellarel.xcc.rt.symtable.ComponentField field;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic        declInit;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector declInitVec;

        //----- Field declarations -----
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "c_num_masters",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.initData(c_num_masters, true);
        thisComp.add(field);
        // Range(0, c_num_masters - 1, true) with the default of 8 gives 0 to 7, eight bits, one
        // per master. With a value of 1 the same expression gives 0 to 0, a single bit.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, c_num_masters - 1, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "mx_grant",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        // The owner vector is built with its own new std_logic_vector, using the same range
        // expression as mx_grant, so each of the two ports gets an object created for it.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, c_num_masters - 1, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "owner",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_buslock",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInit, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "dout",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        field.initData(declInit, false);
        thisComp.add(field);
        componentDefsH.put("iba_opb_pv_bad_buslock_owner", thisComp);
    }

    /**
     * Declares c_device_family with a default of 0, the 32-bit opb_abus, the 4-bit opb_be, the
     * one-bit opb_select, and the dout output. No port width here depends on the generic. All the
     * bounds are literal numbers.
     */
    private static final void declare__iba_opb_pv_be_misaligned() {
        com.ellarel.xcc.rt.symtable.Component thisComp =
            new com.ellarel.xcc.rt.symtable.Component(
                "iba_opb_pv_be_misaligned",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_be_misaligned")
            );
        int c_device_family = 0;
        com.ellarel.xcc.rt.symtable.ComponentField field;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic        declInit;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector declInitVec;

        //----- Field declarations -----
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "c_device_family",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.initData(c_device_family, true);
        thisComp.add(field);
        // Range(0, 31, true) gives opb_abus the bounds 0 to 31, 32 bits, which is the value of
        // width_opb_abus. The same literal range is used for the address bus in the error checker,
        // the sequential-address checker, the top component and the trigger component.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, 31, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_abus",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        // opb_be gets 0 to 3, four bits. The trigger component sizes its per-master m_be as 4 *
        // c_num_masters bits, which is four such groups for every master.
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, 3, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_be",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_select",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInit, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "dout",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        field.initData(declInit, false);
        thisComp.add(field);
        componentDefsH.put("iba_opb_pv_be_misaligned", thisComp);
    }

    /**
     * Declares a component with no generics and only three ports: the 4-bit opb_be, opb_select and
     * the dout output. It uses the same holder-variable style as the methods above it.
     */
    private static final void declare__iba_opb_pv_be_noncontiguous() {
        com.ellarel.xcc.rt.symtable.Component thisComp =
            new com.ellarel.xcc.rt.symtable.Component(
                "iba_opb_pv_be_noncontiguous",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_be_noncontiguous")
            );
        com.ellarel.xcc.rt.symtable.ComponentField field;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic        declInit;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector declInitVec;

        //----- Field declarations -----
        declInitVec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(0, 3, true)).init().resetNdx();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_be",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInitVec, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "opb_select",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.initData(declInit, false);
        thisComp.add(field);
        declInit = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
        field = new com.ellarel.xcc.rt.symtable.ComponentField(
            "dout",
            com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class)
        );
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        field.initData(declInit, false);
        thisComp.add(field);
        componentDefsH.put("iba_opb_pv_be_noncontiguous", thisComp);
    }

    /**
     * Declares c_num_masters with a default of 1, so mx_grant_last defaults to a single bit, 0 to
     * 0, unlike the default of 8 used by several other checkers. Every initial value is built
     * before any port is added. Each port is then added inside its own brace block.
     */
    private static final void declare__iba_opb_pv_bus_owner_check() {
    Component component = new Component("iba_opb_pv_bus_owner_check", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_bus_owner_check"));
    final int c_num_masters = 1;

    {
      ComponentField field = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_num_masters, true);
      component.add(field);
    }
    // Here std_logic.init is called directly, without the cast to Enum used in the methods above.
    // The result is cast to std_logic in the same way.
    base_std_logic_1164.std_logic opbClk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic opbBuslock = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    // With c_num_masters fixed at 1, Range(0, 0, true) gives a one-bit vector. Because
    // c_num_masters is final, this width is decided by the literal above and by nothing else.
    base_std_logic_1164.std_logic_vector mxGrantLast = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
    base_std_logic_1164.std_logic opbSelect = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic dout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

    {
      ComponentField field = new ComponentField("opb_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbClk, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_buslock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbBuslock, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("mx_grant_last", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(mxGrantLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_select", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbSelect, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(dout, false);
      component.add(field);
    }
    componentDefsH.put("iba_opb_pv_bus_owner_check",component);
    }
    /**
     * Declares c_num_masters with a default of 1, the clock, opb_retry, opb_xferack, mx_grant and
     * opb_select as ports without the Out flag, and then two vector outputs, owner and
     * retried_owner. All three vectors use the range 0 to c_num_masters - 1, so by default each is
     * one bit, 0 to 0.
     */
    private static final void declare__iba_opb_pv_bus_owner_gen() {
    Component component = new Component("iba_opb_pv_bus_owner_gen", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_bus_owner_gen"));
    final int c_num_masters = 1;

    {
      ComponentField field = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_num_masters, true);
      component.add(field);
    }
    base_std_logic_1164.std_logic opbClk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic opbRetry = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic opbXferack = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic_vector mxGrant = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
    base_std_logic_1164.std_logic opbSelect = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    // owner and retried_owner are separate objects even though they are built with the same range,
    // so the two outputs never share an initial value object.
    base_std_logic_1164.std_logic_vector owner = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();
    base_std_logic_1164.std_logic_vector retriedOwner = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_num_masters-1, true)).init().resetNdx();

    {
      ComponentField field = new ComponentField("opb_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbClk, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_retry", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbRetry, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_xferack", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbXferack, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("mx_grant", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(mxGrant, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_select", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbSelect, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("owner", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(owner, false);
      component.add(field);
    }

    {
      // retried_owner is the second of the two ports in this component that carry the Out flag.
      // Both outputs come after every port that lacks the flag.
      ComponentField field = new ComponentField("retried_owner", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(retriedOwner, false);
      component.add(field);
    }
    componentDefsH.put("iba_opb_pv_bus_owner_gen",component);
    }
    /**
     * Declares c_din_width with a default of 32, the clock, the vector din, four one-bit ports
     * whose names end in _last, and the dout output. din is the only port whose width comes from
     * the generic.
     */
    private static final void declare__iba_opb_pv_change_state_trans() {
    Component component = new Component("iba_opb_pv_change_state_trans", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_change_state_trans"));
    final int c_din_width = 32;

    {
      ComponentField field = new ComponentField("c_din_width", PrecompiledType.get(int.class));
      field.setFlags(Field.Parameter);
      field.initData(c_din_width, true);
      component.add(field);
    }
    base_std_logic_1164.std_logic opbClk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    // c_din_width - 1 with the default of 32 gives din the bounds 0 to 31, 32 bits. Changing the
    // default changes this bound the same way.
    base_std_logic_1164.std_logic_vector din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0,c_din_width-1, true)).init().resetNdx();
    base_std_logic_1164.std_logic opbSelectLast = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic opbXferackLast = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic opbRetryLast = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic opbTimeoutLast = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic dout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

    {
      ComponentField field = new ComponentField("opb_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbClk, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(din, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_select_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbSelectLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_xferack_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbXferackLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_retry_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbRetryLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("opb_timeout_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.initData(opbTimeoutLast, false);
      component.add(field);
    }

    {
      ComponentField field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      field.setFlags(Field.Parameter);
      field.setFlags(Field.Port);
      field.setFlags(ComponentField.Out);
      field.initData(dout, false);
      component.add(field);
    }
    componentDefsH.put("iba_opb_pv_change_state_trans",component);
    }

    /**
     * Registers the iba_opb_pv_correct_master component with its c_num_masters
     * generic and its ports.
     */
    private static final void declare__iba_opb_pv_correct_master() {
        // Builds the component with a generic default of 8, then two vectors and three single
        // bits. All the initial values are built before any port is added.
        Component component = new Component("iba_opb_pv_correct_master",
                HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_correct_master"));
        // i carries the default of c_num_masters. It is stored as the generic's value and also
        // sets the upper bound i - 1 of both vectors, so with 8 each vector is 0 to 7.
        int i = 8;
        // Integer.TYPE is the same Class object as int.class, so this generic is registered with
        // the same precompiled type as the int generics in the other methods.
        ComponentField numMastersField = new ComponentField("c_num_masters", PrecompiledType.get(Integer.TYPE));
        numMastersField.setFlags(Field.Parameter);
        numMastersField.initData(i, true);
        component.add(numMastersField);
        // mx_select and mx_grant are built as two separate vectors with identical bounds, so each
        // of the two ports gets its own new object.
        base_std_logic_1164.std_logic_vector selectVector = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(0, i - 1, true)).init().resetNdx();
        base_std_logic_1164.std_logic_vector grantVector = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(0, i - 1, true)).init().resetNdx();
        base_std_logic_1164.std_logic xferAckValue = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
                .init();
        base_std_logic_1164.std_logic selectValue = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
                .init();
        base_std_logic_1164.std_logic doutValue = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
                .init();
        // The ports are added in this order: mx_select, mx_grant, opb_xferack, opb_select, dout.
        // This is the add order that the Component receives, whatever order the initial values
        // were created in above.
        ComponentField mxSelectField = new ComponentField("mx_select",
                PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        mxSelectField.setFlags(Field.Parameter);
        mxSelectField.setFlags(Field.Port);
        mxSelectField.initData(selectVector, false);
        component.add(mxSelectField);
        ComponentField mxGrantField = new ComponentField("mx_grant",
                PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        mxGrantField.setFlags(Field.Parameter);
        mxGrantField.setFlags(Field.Port);
        mxGrantField.initData(grantVector, false);
        component.add(mxGrantField);
        ComponentField opbXferAckField = new ComponentField("opb_xferack",
                PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opbXferAckField.setFlags(Field.Parameter);
        opbXferAckField.setFlags(Field.Port);
        opbXferAckField.initData(xferAckValue, false);
        component.add(opbXferAckField);
        ComponentField opbSelectField = new ComponentField("opb_select",
                PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opbSelectField.setFlags(Field.Parameter);
        opbSelectField.setFlags(Field.Port);
        opbSelectField.initData(selectValue, false);
        component.add(opbSelectField);
        ComponentField doutField = new ComponentField("dout",
                PrecompiledType.get(base_std_logic_1164.std_logic.class));
        doutField.setFlags(Field.Parameter);
        doutField.setFlags(Field.Port);
        doutField.setFlags(ComponentField.Out);
        doutField.initData(doutValue, false);
        component.add(doutField);
        componentDefsH.put("iba_opb_pv_correct_master", component);
    }

	/**
	 * Declares three generics: c_device_family with a default of 0, c_srl16_type with a default of
	 * 2, and c_num_masters with a default of 8. It then declares eighteen ports: fourteen single
	 * bits and buses, three master vectors, and the single output errors.
	 */
	private static final void declare__iba_opb_pv_error_check() {
		// getComponentClass is called without the HdlPackage prefix here. It resolves to the same
		// static method inherited from HdlPackage that the earlier methods call with the prefix.
		Component c = new Component("iba_opb_pv_error_check", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_error_check") );

		// default values of the generics
		int deviceFamily = 0;
		int srl16Type = 2;
		int numMasters = 8;

		ComponentField p_c_family = new ComponentField("c_device_family", PrecompiledType.get(int.class));
		p_c_family.setFlags(Field.Parameter);
		p_c_family.initData(deviceFamily, true);
		c.add(p_c_family);

		ComponentField p_c_srl_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		p_c_srl_type.setFlags(Field.Parameter);
		p_c_srl_type.initData(srl16Type, true);
		c.add(p_c_srl_type);

		ComponentField p_num_masters = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
		p_num_masters.setFlags(Field.Parameter);
		p_num_masters.initData(numMasters, true);
		c.add(p_num_masters);

		// The initial values for all eighteen ports are created first. The ports are added
		// afterwards, one block at a time, in the order the p_ variables appear.
		base_std_logic_1164.std_logic opb_clkInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic opb_rstInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic_vector opb_abusInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector opb_dbusInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector opb_beInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 3, true)).init().resetNdx();
		base_std_logic_1164.std_logic opb_rnwInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic opb_selectInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic opb_seqaddrInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic opb_timeoutInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic opb_toutsupInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic opb_xferackInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic opb_buslockInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic opb_retryInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic opb_errackInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		// numMasters sizes mx_select, mx_grant and mx_request. With the default of 8 each one is 0
		// to 7.
		base_std_logic_1164.std_logic_vector mx_selectInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, numMasters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector mx_grantInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, numMasters - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector mx_requestInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, numMasters - 1, true)).init().resetNdx();
		// errors uses the descending range 31 downto 0, 32 bits. The address and data buses in
		// this method ascend instead. The error encoder's errors_in and the mask component's
		// errors_in and errors_out use this same descending 32-bit range.
		base_std_logic_1164.std_logic_vector errorsInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();

		ComponentField p_opb_clk = new ComponentField("opb_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_clk.setFlags(Field.Parameter);
		p_opb_clk.setFlags(Field.Port);
		p_opb_clk.initData(opb_clkInit, false);
		c.add(p_opb_clk);

		ComponentField p_opb_rst = new ComponentField("opb_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_rst.setFlags(Field.Parameter);
		p_opb_rst.setFlags(Field.Port);
		p_opb_rst.initData(opb_rstInit, false);
		c.add(p_opb_rst);

		ComponentField p_opb_abus = new ComponentField("opb_abus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		p_opb_abus.setFlags(Field.Parameter);
		p_opb_abus.setFlags(Field.Port);
		p_opb_abus.initData(opb_abusInit, false);
		c.add(p_opb_abus);

		ComponentField p_opb_dbus = new ComponentField("opb_dbus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		p_opb_dbus.setFlags(Field.Parameter);
		p_opb_dbus.setFlags(Field.Port);
		p_opb_dbus.initData(opb_dbusInit, false);
		c.add(p_opb_dbus);

		ComponentField p_opb_be = new ComponentField("opb_be", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		p_opb_be.setFlags(Field.Parameter);
		p_opb_be.setFlags(Field.Port);
		p_opb_be.initData(opb_beInit, false);
		c.add(p_opb_be);

		ComponentField p_opb_rnw = new ComponentField("opb_rnw", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_rnw.setFlags(Field.Parameter);
		p_opb_rnw.setFlags(Field.Port);
		p_opb_rnw.initData(opb_rnwInit, false);
		c.add(p_opb_rnw);

		ComponentField p_opb_select = new ComponentField("opb_select", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_select.setFlags(Field.Parameter);
		p_opb_select.setFlags(Field.Port);
		p_opb_select.initData(opb_selectInit, false);
		c.add(p_opb_select);

		ComponentField p_opb_seqaddr = new ComponentField("opb_seqaddr", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_seqaddr.setFlags(Field.Parameter);
		p_opb_seqaddr.setFlags(Field.Port);
		p_opb_seqaddr.initData(opb_seqaddrInit, false);
		c.add(p_opb_seqaddr);

		ComponentField p_opb_timeout = new ComponentField("opb_timeout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_timeout.setFlags(Field.Parameter);
		p_opb_timeout.setFlags(Field.Port);
		p_opb_timeout.initData(opb_timeoutInit, false);
		c.add(p_opb_timeout);

		ComponentField p_opb_toutsup = new ComponentField("opb_toutsup", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_toutsup.setFlags(Field.Parameter);
		p_opb_toutsup.setFlags(Field.Port);
		p_opb_toutsup.initData(opb_toutsupInit, false);
		c.add(p_opb_toutsup);

		ComponentField p_opb_xferack = new ComponentField("opb_xferack", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_xferack.setFlags(Field.Parameter);
		p_opb_xferack.setFlags(Field.Port);
		p_opb_xferack.initData(opb_xferackInit, false);
		c.add(p_opb_xferack);

		ComponentField p_opb_buslock = new ComponentField("opb_buslock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_buslock.setFlags(Field.Parameter);
		p_opb_buslock.setFlags(Field.Port);
		p_opb_buslock.initData(opb_buslockInit, false);
		c.add(p_opb_buslock);

		ComponentField p_opb_retry = new ComponentField("opb_retry", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_retry.setFlags(Field.Parameter);
		p_opb_retry.setFlags(Field.Port);
		p_opb_retry.initData(opb_retryInit, false);
		c.add(p_opb_retry);

		ComponentField p_opb_errack = new ComponentField("opb_errack", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_errack.setFlags(Field.Parameter);
		p_opb_errack.setFlags(Field.Port);
		p_opb_errack.initData(opb_errackInit, false);
		c.add(p_opb_errack);

		ComponentField p_mx_select = new ComponentField("mx_select", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		p_mx_select.setFlags(Field.Parameter);
		p_mx_select.setFlags(Field.Port);
		p_mx_select.initData(mx_selectInit, false);
		c.add(p_mx_select);

		ComponentField p_mx_grant = new ComponentField("mx_grant", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		p_mx_grant.setFlags(Field.Parameter);
		p_mx_grant.setFlags(Field.Port);
		p_mx_grant.initData(mx_grantInit, false);
		c.add(p_mx_grant);

		ComponentField p_mx_request = new ComponentField("mx_request", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		p_mx_request.setFlags(Field.Parameter);
		p_mx_request.setFlags(Field.Port);
		p_mx_request.initData(mx_requestInit, false);
		c.add(p_mx_request);

		ComponentField p_errors = new ComponentField("errors", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		p_errors.setFlags(Field.Parameter);
		p_errors.setFlags(Field.Port);
		p_errors.setFlags(ComponentField.Out);
		p_errors.initData(errorsInit, false);
		c.add(p_errors);

		componentDefsH.put("iba_opb_pv_error_check", c);
	}

	/**
	 * Declares no generics and three ports: the clock, a 32-bit errors_in (31 downto 0), and a
	 * 6-bit error_bus output (5 downto 0). Six bits matches width_pv_error and the width of the
	 * errors output of the top component.
	 */
	private static final void declare__iba_opb_pv_error_encode() {
		Component c = new Component("iba_opb_pv_error_encode", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_error_encode") );

		base_std_logic_1164.std_logic opb_clkInit = ((base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic_vector errors_inInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();
		base_std_logic_1164.std_logic_vector error_busInit = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();

		ComponentField p_opb_clk = new ComponentField("opb_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		p_opb_clk.setFlags(Field.Parameter);
		p_opb_clk.setFlags(Field.Port);
		p_opb_clk.initData(opb_clkInit, false);
		c.add(p_opb_clk);

		ComponentField p_errors_in = new ComponentField("errors_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		p_errors_in.setFlags(Field.Parameter);
		p_errors_in.setFlags(Field.Port);
		p_errors_in.initData(errors_inInit, false);
		c.add(p_errors_in);

		ComponentField p_error_bus = new ComponentField("error_bus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		p_error_bus.setFlags(Field.Parameter);
		p_error_bus.setFlags(Field.Port);
		p_error_bus.setFlags(ComponentField.Out);
		p_error_bus.initData(error_busInit, false);
		c.add(p_error_bus);

		componentDefsH.put("iba_opb_pv_error_encode", c);
	}

	/**
	 * Declares three one-bit ports, opb_retry_last, other and the dout output, and no generics.
	 * The first two lack the Out flag; dout carries it.
	 */
	private static final void declare__iba_opb_pv_held_after_retry()
	{
		Component component = new Component("iba_opb_pv_held_after_retry", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_held_after_retry"));
		base_std_logic_1164.std_logic initval;
		ComponentField field;

		field = new ComponentField("opb_retry_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// initval is reassigned before each initData call, so every port receives an object built
		// from its own new std_logic.
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("other", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		componentDefsH.put("iba_opb_pv_held_after_retry", component);
	}

	/**
	 * initval and field start as null but are each assigned before their first use. initval2 holds
	 * the c_num_masters default of 1, so mx_grant and mx_select each default to a single bit, 0 to
	 * 0.
	 */
	private static final void declare__iba_opb_pv_improper_master()
	{
		Component component = new Component("iba_opb_pv_improper_master", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_improper_master"));
		base_std_logic_1164.std_logic initval = null;
		ComponentField field = null;
		int initval2 = 1;

		field = new ComponentField("c_num_masters", PrecompiledType.get(Integer.TYPE));
		field.setFlags(Field.Parameter);
		field.initData(initval2, true);
		component.add(field);

		field = new ComponentField("opb_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("opb_buslock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("mx_grant", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// The cast applies to the value returned by init. resetNdx is then called on that object
		// in a separate statement, and its return value is not used. The object passed to initData
		// is the one init returned.
		base_std_logic_1164.std_logic_vector initval3 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		initval3.resetNdx();
		field.initData(initval3, false);
		component.add(field);

		field = new ComponentField("mx_select", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		base_std_logic_1164.std_logic_vector initval4 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		initval4.resetNdx();
		field.initData(initval4, false);
		component.add(field);

		field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		componentDefsH.put("iba_opb_pv_improper_master", component);
	}

	/**
	 * Declares no generics. The ports are a 32-bit errors_in, three one-bit cfg ports, and a
	 * 32-bit errors_out output. The input and output vectors use the same 31 downto 0 range, so
	 * they have the same width and bounds.
	 */
	private static final void declare__iba_opb_pv_mask_config()
	{
		Component component = new Component("iba_opb_pv_mask_config", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_mask_config"));
		base_std_logic_1164.std_logic initval = null;
		ComponentField field = null;

		field = new ComponentField("errors_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		base_std_logic_1164.std_logic_vector initval2 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(31, 0, false)).init();
		initval2.resetNdx();
		field.initData(initval2, false);
		component.add(field);

		field = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("errors_out", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		base_std_logic_1164.std_logic_vector initval4 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(31, 0, false)).init();
		initval4.resetNdx();
		field.initData(initval4, false);
		component.add(field);

		componentDefsH.put("iba_opb_pv_mask_config", component);
	}

	/**
	 * Declares c_num_masters with a default of 8, a din vector of 0 to 7, and the one-bit dout
	 * output. The width of din follows the generic's default.
	 */
	private static final void declare__iba_opb_pv_multiple_ones()
	{
		Component component = new Component("iba_opb_pv_multiple_ones", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_multiple_ones"));
		base_std_logic_1164.std_logic initval = null;
		ComponentField field = null;
		int initval2 = 8;

		field = new ComponentField("c_num_masters", PrecompiledType.get(Integer.TYPE));
		field.setFlags(Field.Parameter);
		field.initData(initval2, true);
		component.add(field);

		field = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		base_std_logic_1164.std_logic_vector initval3 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		initval3.resetNdx();
		field.initData(initval3, false);
		component.add(field);

		field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		componentDefsH.put("iba_opb_pv_multiple_ones", component);
	}

	/**
	 * Declares c_num_masters with a default of 8. Two vectors, retried_owner and mx, are both 0 to
	 * 7, followed by opb_retry_last and the dout output.
	 */
	private static final void declare__iba_opb_pv_mx_held()
	{
		Component component = new Component("iba_opb_pv_mx_held", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_mx_held"));
		base_std_logic_1164.std_logic initval = null;
		ComponentField field = null;
		int initval2 = 8;

		field = new ComponentField("c_num_masters", PrecompiledType.get(Integer.TYPE));
		field.setFlags(Field.Parameter);
		field.initData(initval2, true);
		component.add(field);

		field = new ComponentField("retried_owner", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		base_std_logic_1164.std_logic_vector initval3 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		initval3.resetNdx();
		field.initData(initval3, false);
		component.add(field);

		field = new ComponentField("mx", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		base_std_logic_1164.std_logic_vector initval4 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		initval4.resetNdx();
		field.initData(initval4, false);
		component.add(field);

		field = new ComponentField("opb_retry_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		initval = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		componentDefsH.put("iba_opb_pv_mx_held", component);
	}

	/**
	 * The generic field is created and flagged before its default value is declared. This works
	 * because only initData reads the value, and the value is declared just before that call.
	 */
	private static final void declare__iba_opb_pv_no_mxselect()
	    {
	    Component component;
	    ComponentField field;

	    component = new Component("iba_opb_pv_no_mxselect", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_no_mxselect"));
	    field = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    int c_num_masters = 8;
	    field.initData(c_num_masters, true);
	    component.add(field);
	    // mx_select is sized from c_num_masters, 0 to 7 by default. It is followed by other and
	    // the dout output.
	    base_std_logic_1164.std_logic_vector mx_select =
		(base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
	    base_std_logic_1164.std_logic other =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic dout =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    field = new ComponentField("mx_select", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(mx_select, false);
	    component.add(field);
	    field = new ComponentField("other", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(other, false);
	    component.add(field);
	    field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.setFlags(ComponentField.Out);
	    field.initData(dout, false);
	    component.add(field);

	    componentDefsH.put("iba_opb_pv_no_mxselect", component);
	    }

	/**
	 * Declares c_num_masters with a default of 8, the clock, mx_select_last, din, and the dout
	 * output. Only mx_select_last follows the generic; din has fixed bounds.
	 */
	private static final void declare__iba_opb_pv_no_mxselect_32_zeros()
	    {
	    Component component;
	    ComponentField field;

	    component = new Component("iba_opb_pv_no_mxselect_32_zeros", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_no_mxselect_32_zeros"));
	    field = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    int c_num_masters = 8;
	    field.initData(c_num_masters, true);
	    component.add(field);
	    base_std_logic_1164.std_logic opb_clk =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic_vector mx_select_last =
		(base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
	    // din uses the literal range 0 to 31, so it stays 32 bits whatever c_num_masters is.
	    base_std_logic_1164.std_logic_vector din =
		(base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, 31, true)).init().resetNdx();
	    base_std_logic_1164.std_logic dout =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    field = new ComponentField("opb_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_clk, false);
	    component.add(field);
	    field = new ComponentField("mx_select_last", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(mx_select_last, false);
	    component.add(field);
	    field = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(din, false);
	    component.add(field);
	    field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.setFlags(ComponentField.Out);
	    field.initData(dout, false);
	    component.add(field);

	    componentDefsH.put("iba_opb_pv_no_mxselect_32_zeros", component);
	    }

	/**
	 * Declares no generics and three one-bit ports: opb_retry, opb_retry_last, and the dout
	 * output.
	 */
	private static final void declare__iba_opb_pv_retry_held()
	    {
	    Component component;
	    ComponentField field;

	    component = new Component("iba_opb_pv_retry_held", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_retry_held"));
	    base_std_logic_1164.std_logic opb_retry =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic opb_retry_last =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic dout =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    field = new ComponentField("opb_retry", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_retry, false);
	    component.add(field);
	    field = new ComponentField("opb_retry_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_retry_last, false);
	    component.add(field);
	    field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.setFlags(ComponentField.Out);
	    field.initData(dout, false);
	    component.add(field);

	    componentDefsH.put("iba_opb_pv_retry_held", component);
	    }

	/**
	 * Declares no generics, six one-bit ports without the Out flag, and the single dout output.
	 * The ports are added in the same order their initial values were created.
	 */
	private static final void declare__iba_opb_pv_seq_no_boundary()
	    {
	    Component component;
	    ComponentField field;

	    component = new Component("iba_opb_pv_seq_no_boundary", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_seq_no_boundary"));
	    base_std_logic_1164.std_logic opb_seqaddr =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic opb_seqaddr_last =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic opb_select =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic opb_select_last =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic opb_xferack_last =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic opb_errack_last =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    base_std_logic_1164.std_logic dout =
		(base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
	    field = new ComponentField("opb_seqaddr", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_seqaddr, false);
	    component.add(field);
	    field = new ComponentField("opb_seqaddr_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_seqaddr_last, false);
	    component.add(field);
	    field = new ComponentField("opb_select", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_select, false);
	    component.add(field);
	    field = new ComponentField("opb_select_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_select_last, false);
	    component.add(field);
	    field = new ComponentField("opb_xferack_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_xferack_last, false);
	    component.add(field);
	    field = new ComponentField("opb_errack_last", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_errack_last, false);
	    component.add(field);
	    field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    field.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.setFlags(ComponentField.Out);
	    field.initData(dout, false);
	    component.add(field);

	    componentDefsH.put("iba_opb_pv_seq_no_boundary", component);
	    }


    /**
     * The class name is joined from two string literals. Java folds that at compile time into the
     * same fully qualified name that the other methods pass as a single literal.
     */
    private static final void declare__iba_opb_pv_seqaddr_increment()
    {
        Component c;

        c = new Component("iba_opb_pv_seqaddr_increment",
                          getComponentClass(
                                  "com.ellarel.ip.iba_opb." +
                                  "iba_opb_pv_seqaddr_increment"));

        // These two generic defaults, 0 and 2, are the same as the device family and SRL16
        // defaults declared for the error checker.
        int c__device_family__v = 0;
        int c__srl16_type__v = 2;
        base_std_logic_1164.std_logic opb_clk__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        // opb_abus is 0 to 31, 32 bits. It is the only vector in this component. Every other port
        // is a single bit.
        base_std_logic_1164.std_logic_vector opb_abus__v = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true))).init().resetNdx();
        base_std_logic_1164.std_logic opb_select__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_seqaddr_last__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_xferack_last__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_errack_last__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_timeout_last__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_retry_last__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic dout__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();


        ComponentField c__device_family__f = new ComponentField("c_device_family", com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
            c__device_family__f.setFlags(Field.Parameter);
            c__device_family__f.initData(c__device_family__v, true);
            c.add(c__device_family__f);

        ComponentField c__srl16_type__f = new ComponentField("c_srl16_type", com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
            c__srl16_type__f.setFlags(Field.Parameter);
            c__srl16_type__f.initData(c__srl16_type__v, true);
            c.add(c__srl16_type__f);

        ComponentField opb_clk__f = new ComponentField("opb_clk", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_clk__f.setFlags(Field.Parameter);
            opb_clk__f.setFlags(Field.Port);
            opb_clk__f.initData(opb_clk__v, false);
            c.add(opb_clk__f);

        ComponentField opb_abus__f = new ComponentField("opb_abus", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            opb_abus__f.setFlags(Field.Parameter);
            opb_abus__f.setFlags(Field.Port);
            opb_abus__f.initData(opb_abus__v, false);
            c.add(opb_abus__f);

        ComponentField opb_select__f = new ComponentField("opb_select", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_select__f.setFlags(Field.Parameter);
            opb_select__f.setFlags(Field.Port);
            opb_select__f.initData(opb_select__v, false);
            c.add(opb_select__f);

        ComponentField opb_seqaddr_last__f = new ComponentField("opb_seqaddr_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_seqaddr_last__f.setFlags(Field.Parameter);
            opb_seqaddr_last__f.setFlags(Field.Port);
            opb_seqaddr_last__f.initData(opb_seqaddr_last__v, false);
            c.add(opb_seqaddr_last__f);

        ComponentField opb_xferack_last__f = new ComponentField("opb_xferack_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_xferack_last__f.setFlags(Field.Parameter);
            opb_xferack_last__f.setFlags(Field.Port);
            opb_xferack_last__f.initData(opb_xferack_last__v, false);
            c.add(opb_xferack_last__f);

        ComponentField opb_errack_last__f = new ComponentField("opb_errack_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_errack_last__f.setFlags(Field.Parameter);
            opb_errack_last__f.setFlags(Field.Port);
            opb_errack_last__f.initData(opb_errack_last__v, false);
            c.add(opb_errack_last__f);

        ComponentField opb_timeout_last__f = new ComponentField("opb_timeout_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_timeout_last__f.setFlags(Field.Parameter);
            opb_timeout_last__f.setFlags(Field.Port);
            opb_timeout_last__f.initData(opb_timeout_last__v, false);
            c.add(opb_timeout_last__f);

        ComponentField opb_retry_last__f = new ComponentField("opb_retry_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_retry_last__f.setFlags(Field.Parameter);
            opb_retry_last__f.setFlags(Field.Port);
            opb_retry_last__f.initData(opb_retry_last__v, false);
            c.add(opb_retry_last__f);

        ComponentField dout__f = new ComponentField("dout", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            dout__f.setFlags(Field.Parameter);
            dout__f.setFlags(Field.Port);
            dout__f.setFlags(ComponentField.Out);
            dout__f.initData(dout__v, false);
            c.add(dout__f);

        componentDefsH.put(
                "iba_opb_pv_seqaddr_increment",
                c);
    }


    /**
     * Declares no generics, six one-bit ports without the Out flag, and two outputs: the count
     * vector and dout. This is the only component in the table whose two outputs are a vector and
     * a single bit.
     */
    private static final void declare__iba_opb_pv_timeout_cntr()
    {
        Component c;

        c = new Component("iba_opb_pv_timeout_cntr",
                          getComponentClass(
                                  "com.ellarel.ip.iba_opb." +
                                  "iba_opb_pv_timeout_cntr"));

        base_std_logic_1164.std_logic opb_clk__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_select__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_xferack__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_retry__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_timeout__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic opb_toutsup__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        // count is 4 downto 0, five bits, the same range declared for the count port of the
        // acknowledge checker at the top of the table.
        base_std_logic_1164.std_logic_vector count__v = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(4, 0, false))).init().resetNdx();
        base_std_logic_1164.std_logic dout__v = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();


        ComponentField opb_clk__f = new ComponentField("opb_clk", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_clk__f.setFlags(Field.Parameter);
            opb_clk__f.setFlags(Field.Port);
            opb_clk__f.initData(opb_clk__v, false);
            c.add(opb_clk__f);

        ComponentField opb_select__f = new ComponentField("opb_select", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_select__f.setFlags(Field.Parameter);
            opb_select__f.setFlags(Field.Port);
            opb_select__f.initData(opb_select__v, false);
            c.add(opb_select__f);

        ComponentField opb_xferack__f = new ComponentField("opb_xferack", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_xferack__f.setFlags(Field.Parameter);
            opb_xferack__f.setFlags(Field.Port);
            opb_xferack__f.initData(opb_xferack__v, false);
            c.add(opb_xferack__f);

        ComponentField opb_retry__f = new ComponentField("opb_retry", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_retry__f.setFlags(Field.Parameter);
            opb_retry__f.setFlags(Field.Port);
            opb_retry__f.initData(opb_retry__v, false);
            c.add(opb_retry__f);

        ComponentField opb_timeout__f = new ComponentField("opb_timeout", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_timeout__f.setFlags(Field.Parameter);
            opb_timeout__f.setFlags(Field.Port);
            opb_timeout__f.initData(opb_timeout__v, false);
            c.add(opb_timeout__f);

        ComponentField opb_toutsup__f = new ComponentField("opb_toutsup", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            opb_toutsup__f.setFlags(Field.Parameter);
            opb_toutsup__f.setFlags(Field.Port);
            opb_toutsup__f.initData(opb_toutsup__v, false);
            c.add(opb_toutsup__f);

        ComponentField count__f = new ComponentField("count", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            count__f.setFlags(Field.Parameter);
            count__f.setFlags(Field.Port);
            count__f.setFlags(ComponentField.Out);
            count__f.initData(count__v, false);
            c.add(count__f);

        ComponentField dout__f = new ComponentField("dout", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            dout__f.setFlags(Field.Parameter);
            dout__f.setFlags(Field.Port);
            dout__f.setFlags(ComponentField.Out);
            dout__f.initData(dout__v, false);
            c.add(dout__f);

        componentDefsH.put(
                "iba_opb_pv_timeout_cntr",
                c);
    }
    /**
     * Registers the component definition of iba_opb_pv_top with its generics and ports.
     */
    private static final void declare__iba_opb_pv_top() {
        // Declares two generics, c_device_family with a default of 0 and c_num_masters with a
        // default of 8, followed by twenty-one ports. The ports are the same bus and master
        // signals as the error checker, plus the three cfg ports from the mask component, with a
        // 6-bit errors output in place of the error checker's 32-bit one.
        Component def = new Component("iba_opb_pv_top", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_top"));
        int c_device_family = 0;
        // if (true) always runs. The block only limits the scope of f, so each later block can
        // declare a new local named f.
        if (true) {
            ComponentField f = new ComponentField("c_device_family", PrecompiledType.get(int.class));
            f.setFlags(Field.Parameter);
            f.initData(c_device_family, true);
            def.add(f);
        }
        int c_num_masters = 8;
        if (true) {
            ComponentField f = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
            f.setFlags(Field.Parameter);
            f.initData(c_num_masters, true);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_clk = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_clk, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_rst = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_rst, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic_vector opb_abus = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("opb_abus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_abus, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic_vector opb_dbus = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("opb_dbus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_dbus, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic_vector opb_be = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 3, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("opb_be", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_be, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_rnw = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_rnw", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_rnw, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_select = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_select", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_select, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_seqaddr = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_seqaddr", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_seqaddr, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_timeout = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_timeout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_timeout, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_toutsup = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_toutsup", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_toutsup, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_xferack = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_xferack", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_xferack, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_buslock = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_buslock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_buslock, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_retry = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_retry", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_retry, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic opb_errack = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_errack", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_errack, false);
            def.add(f);
        }
        // mx_select, mx_grant and mx_request each use 0 to c_num_masters - 1, which is 0 to 7 with
        // the default of 8.
        base_std_logic_1164.std_logic_vector mx_select = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("mx_select", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(mx_select, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic_vector mx_grant = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("mx_grant", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(mx_grant, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic_vector mx_request = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("mx_request", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(mx_request, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic cfg_clk = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(cfg_clk, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic cfg_en = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(cfg_en, false);
            def.add(f);
        }
        base_std_logic_1164.std_logic cfg_din = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(cfg_din, false);
            def.add(f);
        }
        // errors is 5 downto 0, six bits. This matches width_pv_error and the error_bus output of
        // the error encoder.
        base_std_logic_1164.std_logic_vector errors = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("errors", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.setFlags(ComponentField.Out);
            f.initData(errors, false);
            def.add(f);
        }
        componentDefsH.put("iba_opb_pv_top", def);
    }

    /**
     * declares the iba_opb_pv_zeros component
     */
    private static final void declare__iba_opb_pv_zeros() {
        Component comp = new Component("iba_opb_pv_zeros",
                getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_zeros"));// $NON-NLS-1$
        // c_width, default 32, is stored as the generic and also sets din to 0 to c_width - 1,
        // which is 0 to 31.
        int c_width = 32;

        // Field: c_width
        ComponentField c_widthF = new ComponentField("c_width", // $NON-NLS-1$
                PrecompiledType.get(int.class));
        c_widthF.setFlags(Field.Parameter);
        c_widthF.initData(c_width, true);
        comp.add(c_widthF);

        base_std_logic_1164.std_logic_vector dinF_init =
                (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector())
                        .setRange(new Range(0, c_width - 1, true))
                        .init().resetNdx();
        // The dout initial value is built before either port is added. It is then handed to the
        // output field at the end of the method.
        base_std_logic_1164.std_logic doutF_init =
                (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        // Field: din
        ComponentField dinF = new ComponentField("din", // $NON-NLS-1$
                PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));// $NON-NLS-1$
        dinF.setFlags(Field.Parameter);
        dinF.setFlags(Field.Port);
        dinF.initData(dinF_init, false);
        comp.add(dinF);

        // Field: dout
        ComponentField doutF = new ComponentField("dout", // $NON-NLS-1$
                PrecompiledType.get(base_std_logic_1164.std_logic.class));// $NON-NLS-1$
        doutF.setFlags(Field.Parameter);
        doutF.setFlags(Field.Port);
        doutF.setFlags(ComponentField.Out);
        doutF.initData(doutF_init, false);
        comp.add(doutF);

        componentDefsH.put("iba_opb_pv_zeros", comp);// $NON-NLS-1$
    }
  private static final void declare__iba_opb_trig_connect(){
    // Registers the trigger component. Its four generics all default to 1, its ports cover resets,
    // the clock, per-master and per-slave vectors, the shared bus signals, pv_error and trig_in,
    // and trig is the single output. The outer brace block scopes all the defaults, and each port
    // has its own inner block.
    Component iba_opb_trig_connect = new Component("iba_opb_trig_connect",getComponentClass("com.ellarel.ip.iba_opb.iba_opb_trig_connect"));
    {
      // All four defaults are 1. With these values every per-master and per-slave vector below is
      // one bit, 0 to 0, except m_be, which has four bits per master.
      int default_c_use_pv_module = 1;
      int default_c_trig_in_width = 1;
      int default_c_num_masters = 1;
      int default_c_num_slaves = 1;
      { //decl iba_opb_trig_connect c_use_pv_module :  integer := 1
        ComponentField c_use_pv_module = new ComponentField("c_use_pv_module", PrecompiledType.get(int.class));
        c_use_pv_module.setFlags(Field.Parameter);
        c_use_pv_module.initData(default_c_use_pv_module,true);
        iba_opb_trig_connect.add(c_use_pv_module);
      } //decl
      { //decl iba_opb_trig_connect c_trig_in_width :  integer := 1
        ComponentField c_trig_in_width = new ComponentField("c_trig_in_width", PrecompiledType.get(int.class));
        c_trig_in_width.setFlags(Field.Parameter);
        c_trig_in_width.initData(default_c_trig_in_width,true);
        iba_opb_trig_connect.add(c_trig_in_width);
      } //decl
      { //decl iba_opb_trig_connect c_num_masters :  integer := 1
        ComponentField c_num_masters = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
        c_num_masters.setFlags(Field.Parameter);
        c_num_masters.initData(default_c_num_masters,true);
        iba_opb_trig_connect.add(c_num_masters);
      } //decl
      { //decl iba_opb_trig_connect c_num_slaves :  integer := 1
        ComponentField c_num_slaves = new ComponentField("c_num_slaves", PrecompiledType.get(int.class));
        c_num_slaves.setFlags(Field.Parameter);
        c_num_slaves.initData(default_c_num_slaves,true);
        iba_opb_trig_connect.add(c_num_slaves);
      } //decl
      base_std_logic_1164.std_logic default_sys_rst =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_debug_sys_rst =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_wdt_rst =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_opb_clk =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_opb_rst =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      // m_be spans 0 to 4 * c_num_masters - 1. The default of 1 gives 0 to 3, four bits; a value
      // of 8 would give 0 to 31.
      base_std_logic_1164.std_logic_vector default_m_be =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,(((4*default_c_num_masters)-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_m_buslock =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_m_request =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_m_rnw =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_m_select =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_m_seqaddr =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      // The four slave vectors are sized from default_c_num_slaves. With the default of 1, each is
      // 0 to 0.
      base_std_logic_1164.std_logic_vector default_sl_errack =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_slaves-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_sl_retry =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_slaves-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_sl_toutsup =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_slaves-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_sl_xferack =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_slaves-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_opb_abus =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_opb_be =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,3,true)).init().resetNdx();
      base_std_logic_1164.std_logic default_opb_buslock =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic_vector default_opb_rddbus =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_opb_wrdbus =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_opb_dbus =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,31,true)).init().resetNdx();
      base_std_logic_1164.std_logic default_opb_errack =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic_vector default_opb_mgrant =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic_vector default_opb_pendreq =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,((default_c_num_masters-1)),true)).init().resetNdx();
      base_std_logic_1164.std_logic default_opb_retry =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_opb_rnw =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_opb_select =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_opb_seqaddr =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_opb_timeout =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_opb_toutsup =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic default_opb_xferack =
        (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
      // pv_error is 5 downto 0, six bits, the same width as the errors output of the top
      // component.
      base_std_logic_1164.std_logic_vector default_pv_error =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(5,0,false)).init().resetNdx();
      // trig_in spans c_trig_in_width - 1 downto 0. The default of 1 gives 0 downto 0, a single
      // bit.
      base_std_logic_1164.std_logic_vector default_trig_in =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(((default_c_trig_in_width-1)),0,false)).init().resetNdx();
      // trig spans (583 + c_trig_in_width) - 1 downto 0. With the default of 1 this is 583 downto
      // 0, 584 bits. The fixed slots end at 582 (max_opb_pv), so this length leaves exactly
      // c_trig_in_width bits from 583, which is min_trig_in and getminoffset(86), upward.
      base_std_logic_1164.std_logic_vector default_trig =
        (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(((583+default_c_trig_in_width)-1),0,false)).init().resetNdx();
      { //decl iba_opb_trig_connect sys_rst :  std_logic
        ComponentField sys_rst = new ComponentField("sys_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        sys_rst.setFlags(Field.Parameter);
        sys_rst.setFlags(Field.Port);
        sys_rst.initData(default_sys_rst,false);
        iba_opb_trig_connect.add(sys_rst);
      } //decl
      { //decl iba_opb_trig_connect debug_sys_rst :  std_logic
        ComponentField debug_sys_rst = new ComponentField("debug_sys_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        debug_sys_rst.setFlags(Field.Parameter);
        debug_sys_rst.setFlags(Field.Port);
        debug_sys_rst.initData(default_debug_sys_rst,false);
        iba_opb_trig_connect.add(debug_sys_rst);
      } //decl
      { //decl iba_opb_trig_connect wdt_rst :  std_logic
        ComponentField wdt_rst = new ComponentField("wdt_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        wdt_rst.setFlags(Field.Parameter);
        wdt_rst.setFlags(Field.Port);
        wdt_rst.initData(default_wdt_rst,false);
        iba_opb_trig_connect.add(wdt_rst);
      } //decl
      { //decl iba_opb_trig_connect opb_clk :  std_logic
        ComponentField opb_clk = new ComponentField("opb_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_clk.setFlags(Field.Parameter);
        opb_clk.setFlags(Field.Port);
        opb_clk.initData(default_opb_clk,false);
        iba_opb_trig_connect.add(opb_clk);
      } //decl
      { //decl iba_opb_trig_connect opb_rst :  std_logic
        ComponentField opb_rst = new ComponentField("opb_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_rst.setFlags(Field.Parameter);
        opb_rst.setFlags(Field.Port);
        opb_rst.initData(default_opb_rst,false);
        iba_opb_trig_connect.add(opb_rst);
      } //decl
      { //decl iba_opb_trig_connect m_be :  std_logic_vector(0 to ((4*c_num_masters)-1))
        ComponentField m_be = new ComponentField("m_be", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        m_be.setFlags(Field.Parameter);
        m_be.setFlags(Field.Port);
        m_be.initData(default_m_be,false);
        iba_opb_trig_connect.add(m_be);
      } //decl
      { //decl iba_opb_trig_connect m_buslock :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_buslock = new ComponentField("m_buslock", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        m_buslock.setFlags(Field.Parameter);
        m_buslock.setFlags(Field.Port);
        m_buslock.initData(default_m_buslock,false);
        iba_opb_trig_connect.add(m_buslock);
      } //decl
      { //decl iba_opb_trig_connect m_request :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_request = new ComponentField("m_request", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        m_request.setFlags(Field.Parameter);
        m_request.setFlags(Field.Port);
        m_request.initData(default_m_request,false);
        iba_opb_trig_connect.add(m_request);
      } //decl
      { //decl iba_opb_trig_connect m_rnw :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_rnw = new ComponentField("m_rnw", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        m_rnw.setFlags(Field.Parameter);
        m_rnw.setFlags(Field.Port);
        m_rnw.initData(default_m_rnw,false);
        iba_opb_trig_connect.add(m_rnw);
      } //decl
      { //decl iba_opb_trig_connect m_select :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_select = new ComponentField("m_select", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        m_select.setFlags(Field.Parameter);
        m_select.setFlags(Field.Port);
        m_select.initData(default_m_select,false);
        iba_opb_trig_connect.add(m_select);
      } //decl
      { //decl iba_opb_trig_connect m_seqaddr :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField m_seqaddr = new ComponentField("m_seqaddr", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        m_seqaddr.setFlags(Field.Parameter);
        m_seqaddr.setFlags(Field.Port);
        m_seqaddr.initData(default_m_seqaddr,false);
        iba_opb_trig_connect.add(m_seqaddr);
      } //decl
      { //decl iba_opb_trig_connect sl_errack :  std_logic_vector(0 to (c_num_slaves-1))
        ComponentField sl_errack = new ComponentField("sl_errack", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        sl_errack.setFlags(Field.Parameter);
        sl_errack.setFlags(Field.Port);
        sl_errack.initData(default_sl_errack,false);
        iba_opb_trig_connect.add(sl_errack);
      } //decl
      { //decl iba_opb_trig_connect sl_retry :  std_logic_vector(0 to (c_num_slaves-1))
        ComponentField sl_retry = new ComponentField("sl_retry", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        sl_retry.setFlags(Field.Parameter);
        sl_retry.setFlags(Field.Port);
        sl_retry.initData(default_sl_retry,false);
        iba_opb_trig_connect.add(sl_retry);
      } //decl
      { //decl iba_opb_trig_connect sl_toutsup :  std_logic_vector(0 to (c_num_slaves-1))
        ComponentField sl_toutsup = new ComponentField("sl_toutsup", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        sl_toutsup.setFlags(Field.Parameter);
        sl_toutsup.setFlags(Field.Port);
        sl_toutsup.initData(default_sl_toutsup,false);
        iba_opb_trig_connect.add(sl_toutsup);
      } //decl
      { //decl iba_opb_trig_connect sl_xferack :  std_logic_vector(0 to (c_num_slaves-1))
        ComponentField sl_xferack = new ComponentField("sl_xferack", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        sl_xferack.setFlags(Field.Parameter);
        sl_xferack.setFlags(Field.Port);
        sl_xferack.initData(default_sl_xferack,false);
        iba_opb_trig_connect.add(sl_xferack);
      } //decl
      { //decl iba_opb_trig_connect opb_abus :  std_logic_vector(0 to 31)
        ComponentField opb_abus = new ComponentField("opb_abus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        opb_abus.setFlags(Field.Parameter);
        opb_abus.setFlags(Field.Port);
        opb_abus.initData(default_opb_abus,false);
        iba_opb_trig_connect.add(opb_abus);
      } //decl
      { //decl iba_opb_trig_connect opb_be :  std_logic_vector(0 to 3)
        ComponentField opb_be = new ComponentField("opb_be", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        opb_be.setFlags(Field.Parameter);
        opb_be.setFlags(Field.Port);
        opb_be.initData(default_opb_be,false);
        iba_opb_trig_connect.add(opb_be);
      } //decl
      { //decl iba_opb_trig_connect opb_buslock :  std_logic
        ComponentField opb_buslock = new ComponentField("opb_buslock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_buslock.setFlags(Field.Parameter);
        opb_buslock.setFlags(Field.Port);
        opb_buslock.initData(default_opb_buslock,false);
        iba_opb_trig_connect.add(opb_buslock);
      } //decl
      { //decl iba_opb_trig_connect opb_rddbus :  std_logic_vector(0 to 31)
        ComponentField opb_rddbus = new ComponentField("opb_rddbus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        opb_rddbus.setFlags(Field.Parameter);
        opb_rddbus.setFlags(Field.Port);
        opb_rddbus.initData(default_opb_rddbus,false);
        iba_opb_trig_connect.add(opb_rddbus);
      } //decl
      { //decl iba_opb_trig_connect opb_wrdbus :  std_logic_vector(0 to 31)
        ComponentField opb_wrdbus = new ComponentField("opb_wrdbus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        opb_wrdbus.setFlags(Field.Parameter);
        opb_wrdbus.setFlags(Field.Port);
        opb_wrdbus.initData(default_opb_wrdbus,false);
        iba_opb_trig_connect.add(opb_wrdbus);
      } //decl
      { //decl iba_opb_trig_connect opb_dbus :  std_logic_vector(0 to 31)
        ComponentField opb_dbus = new ComponentField("opb_dbus", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        opb_dbus.setFlags(Field.Parameter);
        opb_dbus.setFlags(Field.Port);
        opb_dbus.initData(default_opb_dbus,false);
        iba_opb_trig_connect.add(opb_dbus);
      } //decl
      { //decl iba_opb_trig_connect opb_errack :  std_logic
        ComponentField opb_errack = new ComponentField("opb_errack", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_errack.setFlags(Field.Parameter);
        opb_errack.setFlags(Field.Port);
        opb_errack.initData(default_opb_errack,false);
        iba_opb_trig_connect.add(opb_errack);
      } //decl
      { //decl iba_opb_trig_connect opb_mgrant :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField opb_mgrant = new ComponentField("opb_mgrant", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        opb_mgrant.setFlags(Field.Parameter);
        opb_mgrant.setFlags(Field.Port);
        opb_mgrant.initData(default_opb_mgrant,false);
        iba_opb_trig_connect.add(opb_mgrant);
      } //decl
      { //decl iba_opb_trig_connect opb_pendreq :  std_logic_vector(0 to (c_num_masters-1))
        ComponentField opb_pendreq = new ComponentField("opb_pendreq", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        opb_pendreq.setFlags(Field.Parameter);
        opb_pendreq.setFlags(Field.Port);
        opb_pendreq.initData(default_opb_pendreq,false);
        iba_opb_trig_connect.add(opb_pendreq);
      } //decl
      { //decl iba_opb_trig_connect opb_retry :  std_logic
        ComponentField opb_retry = new ComponentField("opb_retry", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_retry.setFlags(Field.Parameter);
        opb_retry.setFlags(Field.Port);
        opb_retry.initData(default_opb_retry,false);
        iba_opb_trig_connect.add(opb_retry);
      } //decl
      { //decl iba_opb_trig_connect opb_rnw :  std_logic
        ComponentField opb_rnw = new ComponentField("opb_rnw", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_rnw.setFlags(Field.Parameter);
        opb_rnw.setFlags(Field.Port);
        opb_rnw.initData(default_opb_rnw,false);
        iba_opb_trig_connect.add(opb_rnw);
      } //decl
      { //decl iba_opb_trig_connect opb_select :  std_logic
        ComponentField opb_select = new ComponentField("opb_select", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_select.setFlags(Field.Parameter);
        opb_select.setFlags(Field.Port);
        opb_select.initData(default_opb_select,false);
        iba_opb_trig_connect.add(opb_select);
      } //decl
      { //decl iba_opb_trig_connect opb_seqaddr :  std_logic
        ComponentField opb_seqaddr = new ComponentField("opb_seqaddr", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_seqaddr.setFlags(Field.Parameter);
        opb_seqaddr.setFlags(Field.Port);
        opb_seqaddr.initData(default_opb_seqaddr,false);
        iba_opb_trig_connect.add(opb_seqaddr);
      } //decl
      { //decl iba_opb_trig_connect opb_timeout :  std_logic
        ComponentField opb_timeout = new ComponentField("opb_timeout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_timeout.setFlags(Field.Parameter);
        opb_timeout.setFlags(Field.Port);
        opb_timeout.initData(default_opb_timeout,false);
        iba_opb_trig_connect.add(opb_timeout);
      } //decl
      { //decl iba_opb_trig_connect opb_toutsup :  std_logic
        ComponentField opb_toutsup = new ComponentField("opb_toutsup", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_toutsup.setFlags(Field.Parameter);
        opb_toutsup.setFlags(Field.Port);
        opb_toutsup.initData(default_opb_toutsup,false);
        iba_opb_trig_connect.add(opb_toutsup);
      } //decl
      { //decl iba_opb_trig_connect opb_xferack :  std_logic
        ComponentField opb_xferack = new ComponentField("opb_xferack", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        opb_xferack.setFlags(Field.Parameter);
        opb_xferack.setFlags(Field.Port);
        opb_xferack.initData(default_opb_xferack,false);
        iba_opb_trig_connect.add(opb_xferack);
      } //decl
      { //decl iba_opb_trig_connect pv_error :  std_logic_vector(5 downto 0)
        ComponentField pv_error = new ComponentField("pv_error", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        pv_error.setFlags(Field.Parameter);
        pv_error.setFlags(Field.Port);
        pv_error.initData(default_pv_error,false);
        iba_opb_trig_connect.add(pv_error);
      } //decl
      { //decl iba_opb_trig_connect trig_in :  std_logic_vector((c_trig_in_width-1) downto 0)
        ComponentField trig_in = new ComponentField("trig_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        trig_in.setFlags(Field.Parameter);
        trig_in.setFlags(Field.Port);
        trig_in.initData(default_trig_in,false);
        iba_opb_trig_connect.add(trig_in);
      } //decl
      { //decl iba_opb_trig_connect trig :  out std_logic_vector(((583+c_trig_in_width)-1) downto 0)
        // trig is the only port in this component with the Out flag. Every other port is declared
        // without it.
        ComponentField trig = new ComponentField("trig", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        trig.setFlags(Field.Parameter);
        trig.setFlags(Field.Port);
        trig.setFlags(ComponentField.Out);
        trig.initData(default_trig,false);
        iba_opb_trig_connect.add(trig);
      } //decl
      componentDefsH.put("iba_opb_trig_connect",iba_opb_trig_connect);
    }
  }
  // Highest bit index of the given slot within the trig vector.
  public static int getmaxoffset(int offsetid, int c_num_slaves) {
    // offset starts at 0 and is changed only by a matching branch. An id outside 0 to 86 falls
    // through every branch, so the method returns 0.
    int offset = 0;
    // Slots 0 to 4 return fixed top bits: 16, 48, 80, 112 and 144. These are the same values as
    // the max constants for the control, address, data, read-data and write-data slots.
    if(offsetid == 0) {
    offset = 16;
    }
    else if(offsetid == 1) {
    offset = 48;
    }
    else if(offsetid == 2) {
    offset = 80;
    }
    else if(offsetid == 3) {
    offset = 112;
    }
    else if(offsetid == 4) {
    offset = 144;
    }
    else if(Services.to_boolean(offsetid >= 5) && Services.to_boolean(offsetid < 21)) {
    offset = 155 + (offsetid - 5) * 11;
    }
    else if(Services.to_boolean(offsetid >= 21) && Services.to_boolean(offsetid < 85)) {
    // Covers ids 21 to 84. Id 21 gives 324, id 22 gives 328, and id 84 gives 324 + 63 * 4 = 576,
    // the last bit before slot 85 starts at 577.
    offset = 324 + (offsetid - 21) * 4;
    }
    else if(offsetid == 85) {
    offset = 582;
    }
    else if(offsetid == 86) {
    // This is the only branch that reads the second argument. The result is 582 + c_num_slaves, so
    // an argument of 1 gives 583, one bit above the fixed slots, and an argument of 3 gives 585.
    offset = 583 + (c_num_slaves - 1);
    }
    return offset;
  }
  // Lowest bit index of the given slot within the trig vector.
  public static int getminoffset(int offsetid) {
    // Uses the same chain of branches as getmaxoffset but needs no width argument, because every
    // slot's first bit is fixed. Ids outside 0 to 86 fall through every branch and return 0, the
    // same value slot 0 gets.
    int offset = 0;
    if(offsetid == 0) {
    offset = 0;
    }
    else if(offsetid == 1) {
    offset = 17;
    }
    else if(offsetid == 2) {
    offset = 49;
    }
    else if(offsetid == 3) {
    offset = 81;
    }
    else if(offsetid == 4) {
    offset = 113;
    }
    else if(Services.to_boolean(offsetid >= 5) && Services.to_boolean(offsetid < 21)) {
    // id 5 gives 145 and id 20 gives 145 + 15 * 11 = 310. Together with getmaxoffset, each master
    // slot spans 11 bits, for example 310 to 320.
    offset = 145 + (offsetid - 5) * 11;
    }
    else if(Services.to_boolean(offsetid >= 21) && Services.to_boolean(offsetid < 85)) {
    // id 21 gives 321 and id 84 gives 321 + 63 * 4 = 573. Together with getmaxoffset, each slave
    // slot spans 4 bits, for example 573 to 576.
    offset = 321 + (offsetid - 21) * 4;
    }
    else if(offsetid == 85) {
    offset = 577;
    }
    else if(offsetid == 86) {
    // Slot 86 always starts at 583, one bit above the end of slot 85 at 582, whatever top bit
    // getmaxoffset returns for it.
    offset = 583;
    }
    return offset;
  }
}
