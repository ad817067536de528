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
 * Holds the component definitions this package declares, keyed by component name;
 * declare__ila_trigger stores its entry here under "ila_trigger".
 */
public class ila_package extends HdlPackage {
    private static Hashtable componentDefsH;
    /**
     * Cached Class objects for the std_logic and std_logic_vector types, filled on first use by
     * the ternaries below so each class is looked up by name at most once.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the symbol-table description of the ila_trigger component: its parameters (generics)
     * first, then its ports, each with a default value and flags. The insertion order into the
     * component follows the declaration order here, so reordering these blocks changes the order
     * of the fields in the component.
     */
    private static final void declare__ila_trigger() {
        // The component is bound to the class found by name; that lookup happens before any field
        // is added.
        com.ellarel.xcc.rt.symtable.Component component = new com.ellarel.xcc.rt.symtable.Component("ila_trigger", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trigger"));
        // Integer defaults for the component's generics. Each value is passed to initData below,
        // so changing a number here changes the default the component reports for that parameter.
        int c_device_family__val = 0;
        int c_ram_type__val = 1;
        int c_srl16_type__val = 2;
        int c_use_rpm__val = 0;
        int c_timestamp_type__val = 0;
        int c_tseq_type__val = 0;
        int c_num_tseq_cnt__val = 2;
        int c_tseq_cnt1_width__val = 16;
        int c_tseq_cnt0_width__val = 16;
        int c_num_tseq_states__val = 4;
        int c_use_tc_mcnt__val = 0;
        int c_tc_mcnt_width__val = 16;
        int c_num_match_units__val = 16;
        // This width also sizes the trig_in port below: with 8 here, trig_in spans bits 7 downto
        // 0.
        int c_trig_width__val = 8;
        // Vector-valued generics get a fixed descending range. For example 127 downto 0 gives 128
        // elements, 63 downto 0 gives 64, 15 downto 0 gives 16 and 79 downto 0 gives 80. Each
        // vector is sized by setRange before init, and resetNdx is called last, so the range must
        // be set first.
        base_std_logic_1164$std_logic_vector c_trig_width_vec__val = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(127, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector c_match_tpid_vec__val = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(63, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector c_match_type_vec__val = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(63, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector c_use_mcnt_vec__val = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector c_mcnt_width_vec__val = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(79, 0, false)).init().resetNdx();
        // Each generic is registered as a ComponentField typed from its Java representation,
        // marked with the Parameter flag, given its default, then added to the component.
        ComponentField c_device_family__field = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_device_family__field).setFlags(Field.Parameter);
        // Integer defaults are passed with true as the second argument, while vector defaults
        // below pass false. Keep this flag matched to the kind of value when adding a field.
        c_device_family__field.initData(c_device_family__val, true);
        component.add(c_device_family__field);
        ComponentField c_ram_type__field = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_ram_type__field).setFlags(Field.Parameter);
        c_ram_type__field.initData(c_ram_type__val, true);
        component.add(c_ram_type__field);
        ComponentField c_srl16_type__field = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_srl16_type__field).setFlags(Field.Parameter);
        c_srl16_type__field.initData(c_srl16_type__val, true);
        component.add(c_srl16_type__field);
        ComponentField c_use_rpm__field = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_use_rpm__field).setFlags(Field.Parameter);
        c_use_rpm__field.initData(c_use_rpm__val, true);
        component.add(c_use_rpm__field);
        ComponentField c_timestamp_type__field = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_timestamp_type__field).setFlags(Field.Parameter);
        c_timestamp_type__field.initData(c_timestamp_type__val, true);
        component.add(c_timestamp_type__field);
        ComponentField c_tseq_type__field = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_tseq_type__field).setFlags(Field.Parameter);
        c_tseq_type__field.initData(c_tseq_type__val, true);
        component.add(c_tseq_type__field);
        ComponentField c_num_tseq_cnt__field = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_num_tseq_cnt__field).setFlags(Field.Parameter);
        c_num_tseq_cnt__field.initData(c_num_tseq_cnt__val, true);
        component.add(c_num_tseq_cnt__field);
        ComponentField c_tseq_cnt1_width__field = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_tseq_cnt1_width__field).setFlags(Field.Parameter);
        c_tseq_cnt1_width__field.initData(c_tseq_cnt1_width__val, true);
        component.add(c_tseq_cnt1_width__field);
        ComponentField c_tseq_cnt0_width__field = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_tseq_cnt0_width__field).setFlags(Field.Parameter);
        c_tseq_cnt0_width__field.initData(c_tseq_cnt0_width__val, true);
        component.add(c_tseq_cnt0_width__field);
        ComponentField c_num_tseq_states__field = new ComponentField("c_num_tseq_states", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_num_tseq_states__field).setFlags(Field.Parameter);
        c_num_tseq_states__field.initData(c_num_tseq_states__val, true);
        component.add(c_num_tseq_states__field);
        ComponentField c_use_tc_mcnt__field = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_use_tc_mcnt__field).setFlags(Field.Parameter);
        c_use_tc_mcnt__field.initData(c_use_tc_mcnt__val, true);
        component.add(c_use_tc_mcnt__field);
        ComponentField c_tc_mcnt_width__field = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_tc_mcnt_width__field).setFlags(Field.Parameter);
        c_tc_mcnt_width__field.initData(c_tc_mcnt_width__val, true);
        component.add(c_tc_mcnt_width__field);
        ComponentField c_num_match_units__field = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_num_match_units__field).setFlags(Field.Parameter);
        c_num_match_units__field.initData(c_num_match_units__val, true);
        component.add(c_num_match_units__field);
        ComponentField c_trig_width__field = new ComponentField("c_trig_width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)c_trig_width__field).setFlags(Field.Parameter);
        c_trig_width__field.initData(c_trig_width__val, true);
        component.add(c_trig_width__field);
        // The type lookup falls back to loading the class by name only when the cached field is
        // still null, then stores it so later fields reuse the same Class object.
        ComponentField c_trig_width_vec__field = new ComponentField("c_trig_width_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)c_trig_width_vec__field).setFlags(Field.Parameter);
        // Vector generics use false for the second initData argument, like every port below.
        c_trig_width_vec__field.initData(c_trig_width_vec__val, false);
        component.add(c_trig_width_vec__field);
        ComponentField c_match_tpid_vec__field = new ComponentField("c_match_tpid_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)c_match_tpid_vec__field).setFlags(Field.Parameter);
        c_match_tpid_vec__field.initData(c_match_tpid_vec__val, false);
        component.add(c_match_tpid_vec__field);
        ComponentField c_match_type_vec__field = new ComponentField("c_match_type_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)c_match_type_vec__field).setFlags(Field.Parameter);
        c_match_type_vec__field.initData(c_match_type_vec__val, false);
        component.add(c_match_type_vec__field);
        ComponentField c_use_mcnt_vec__field = new ComponentField("c_use_mcnt_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)c_use_mcnt_vec__field).setFlags(Field.Parameter);
        c_use_mcnt_vec__field.initData(c_use_mcnt_vec__val, false);
        component.add(c_use_mcnt_vec__field);
        ComponentField c_mcnt_width_vec__field = new ComponentField("c_mcnt_width_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)c_mcnt_width_vec__field).setFlags(Field.Parameter);
        c_mcnt_width_vec__field.initData(c_mcnt_width_vec__val, false);
        component.add(c_mcnt_width_vec__field);
        // Default values for the ports. Single-bit signals are std_logic enum values created with
        // init; buses are std_logic_vector arrays sized before init.
        base_std_logic_1164$std_logic clk__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        // The reset bus is fixed at 6 bits, 5 downto 0, independent of any generic.
        base_std_logic_1164$std_logic_vector reset__val = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(5, 0, false)).init().resetNdx();
        // This port's width comes from c_trig_width__val, so the generic must be assigned above
        // this line. With the value 8 the range is 7 downto 0; a value of 0 would give the range
        // -1 downto 0, which is empty.
        base_std_logic_1164$std_logic_vector trig_in__val = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(c_trig_width__val - 1, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic trigger__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic capture__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic rewind__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic timestamp__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic endstate__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic endstateq__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic cfg_clk__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        // This enable bus has one bit per match unit: with 16 units the range is 15 downto 0. It
        // depends on c_num_match_units__val being set earlier, and a value of 0 would leave the
        // range empty.
        base_std_logic_1164$std_logic_vector cfg_match_en__val = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(c_num_match_units__val - 1, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic cfg_trig_en__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic cfg_tseq_en__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        // Fixed at 16 bits, 15 downto 0, regardless of the number of match units.
        base_std_logic_1164$std_logic_vector cfg_en_vec__val = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic cfg_en_16_0__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic cfg_en_16_1__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic cfg_din__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        base_std_logic_1164$std_logic cfg_tseq_dout__val = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
        // Ports carry both the Parameter and Port flags. Ports that also carry the Out flag are
        // outputs; the rest get no direction flag here.
        ComponentField clk__field = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)clk__field).setFlags(Field.Parameter);
        ((BitFlagsUser)clk__field).setFlags(Field.Port);
        clk__field.initData(clk__val, false);
        component.add(clk__field);
        ComponentField reset__field = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)reset__field).setFlags(Field.Parameter);
        ((BitFlagsUser)reset__field).setFlags(Field.Port);
        reset__field.initData(reset__val, false);
        component.add(reset__field);
        ComponentField trig_in__field = new ComponentField("trig_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)trig_in__field).setFlags(Field.Parameter);
        ((BitFlagsUser)trig_in__field).setFlags(Field.Port);
        trig_in__field.initData(trig_in__val, false);
        component.add(trig_in__field);
        // Output port: it gets the Out flag in addition to Parameter and Port.
        ComponentField trigger__field = new ComponentField("trigger", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)trigger__field).setFlags(Field.Parameter);
        ((BitFlagsUser)trigger__field).setFlags(Field.Port);
        ((BitFlagsUser)trigger__field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        trigger__field.initData(trigger__val, false);
        component.add(trigger__field);
        ComponentField capture__field = new ComponentField("capture", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)capture__field).setFlags(Field.Parameter);
        ((BitFlagsUser)capture__field).setFlags(Field.Port);
        ((BitFlagsUser)capture__field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        capture__field.initData(capture__val, false);
        component.add(capture__field);
        ComponentField rewind__field = new ComponentField("rewind", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)rewind__field).setFlags(Field.Parameter);
        ((BitFlagsUser)rewind__field).setFlags(Field.Port);
        ((BitFlagsUser)rewind__field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        rewind__field.initData(rewind__val, false);
        component.add(rewind__field);
        ComponentField timestamp__field = new ComponentField("timestamp", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)timestamp__field).setFlags(Field.Parameter);
        ((BitFlagsUser)timestamp__field).setFlags(Field.Port);
        ((BitFlagsUser)timestamp__field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        timestamp__field.initData(timestamp__val, false);
        component.add(timestamp__field);
        ComponentField endstate__field = new ComponentField("endstate", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)endstate__field).setFlags(Field.Parameter);
        ((BitFlagsUser)endstate__field).setFlags(Field.Port);
        ((BitFlagsUser)endstate__field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        endstate__field.initData(endstate__val, false);
        component.add(endstate__field);
        ComponentField endstateq__field = new ComponentField("endstateq", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)endstateq__field).setFlags(Field.Parameter);
        ((BitFlagsUser)endstateq__field).setFlags(Field.Port);
        ((BitFlagsUser)endstateq__field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        endstateq__field.initData(endstateq__val, false);
        component.add(endstateq__field);
        // The cfg_* ports are inputs except cfg_tseq_dout, which is the only one given the Out
        // flag.
        ComponentField cfg_clk__field = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cfg_clk__field).setFlags(Field.Parameter);
        ((BitFlagsUser)cfg_clk__field).setFlags(Field.Port);
        cfg_clk__field.initData(cfg_clk__val, false);
        component.add(cfg_clk__field);
        ComponentField cfg_match_en__field = new ComponentField("cfg_match_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)cfg_match_en__field).setFlags(Field.Parameter);
        ((BitFlagsUser)cfg_match_en__field).setFlags(Field.Port);
        cfg_match_en__field.initData(cfg_match_en__val, false);
        component.add(cfg_match_en__field);
        ComponentField cfg_trig_en__field = new ComponentField("cfg_trig_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cfg_trig_en__field).setFlags(Field.Parameter);
        ((BitFlagsUser)cfg_trig_en__field).setFlags(Field.Port);
        cfg_trig_en__field.initData(cfg_trig_en__val, false);
        component.add(cfg_trig_en__field);
        ComponentField cfg_tseq_en__field = new ComponentField("cfg_tseq_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cfg_tseq_en__field).setFlags(Field.Parameter);
        ((BitFlagsUser)cfg_tseq_en__field).setFlags(Field.Port);
        cfg_tseq_en__field.initData(cfg_tseq_en__val, false);
        component.add(cfg_tseq_en__field);
        ComponentField cfg_en_vec__field = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)cfg_en_vec__field).setFlags(Field.Parameter);
        ((BitFlagsUser)cfg_en_vec__field).setFlags(Field.Port);
        cfg_en_vec__field.initData(cfg_en_vec__val, false);
        component.add(cfg_en_vec__field);
        ComponentField cfg_en_16_0__field = new ComponentField("cfg_en_16_0", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cfg_en_16_0__field).setFlags(Field.Parameter);
        ((BitFlagsUser)cfg_en_16_0__field).setFlags(Field.Port);
        cfg_en_16_0__field.initData(cfg_en_16_0__val, false);
        component.add(cfg_en_16_0__field);
        ComponentField cfg_en_16_1__field = new ComponentField("cfg_en_16_1", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cfg_en_16_1__field).setFlags(Field.Parameter);
        ((BitFlagsUser)cfg_en_16_1__field).setFlags(Field.Port);
        cfg_en_16_1__field.initData(cfg_en_16_1__val, false);
        component.add(cfg_en_16_1__field);
        ComponentField cfg_din__field = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cfg_din__field).setFlags(Field.Parameter);
        ((BitFlagsUser)cfg_din__field).setFlags(Field.Port);
        cfg_din__field.initData(cfg_din__val, false);
        component.add(cfg_din__field);
        // The last port added, and the only cfg_* port flagged as an output.
        ComponentField cfg_tseq_dout__field = new ComponentField("cfg_tseq_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)cfg_tseq_dout__field).setFlags(Field.Parameter);
        ((BitFlagsUser)cfg_tseq_dout__field).setFlags(Field.Port);
        ((BitFlagsUser)cfg_tseq_dout__field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
        cfg_tseq_dout__field.initData(cfg_tseq_dout__val, false);
        component.add(cfg_tseq_dout__field);
        // The component is published only after every field has been added, so a lookup of
        // "ila_trigger" never sees a partly built definition from this method. The map must
        // already exist when this runs; otherwise put throws a NullPointerException. An earlier
        // entry under the same name is replaced.
        componentDefsH.put("ila_trigger", component);
    }
}
