package com.ellarel.ip.ila;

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

public class ila_package extends HdlPackage {
    private static Hashtable componentDefsH;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the descriptor for component ila_trigger and registers it under that name in
     * componentDefsH. Each parameter and port becomes one ComponentField, created, flagged, given
     * its default and then added to cmp, in that order.
     */
    private static final void declare__ila_trigger() {
        // component ila_trigger
        final Component cmp = new Component("ila_trigger", getComponentClass("com.ellarel.ip.ila.ila_trigger"));
        // integer parameter defaults
        final int c_device_family = 0;
        // Integer defaults are plain int constants; each is copied into its field by initData
        // below, so changing a value here changes the registered default.
        final int c_ram_type = 1;
        final int c_srl16_type = 2;
        final int c_use_rpm = 0;
        final int c_timestamp_type = 0;
        final int c_tseq_type = 0;
        final int c_num_tseq_cnt = 2;
        final int c_tseq_cnt1_width = 16;
        final int c_tseq_cnt0_width = 16;
        final int c_num_tseq_states = 4;
        final int c_use_tc_mcnt = 0;
        final int c_tc_mcnt_width = 16;
        final int c_num_match_units = 16;
        // c_trig_width also sizes the trig_in port below. Changing it here changes that port's
        // width.
        final int c_trig_width = 8;
        // vector parameter defaults
        final base_std_logic_1164$std_logic_vector c_trig_width_vec = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(127, 0, false)).init().resetNdx();
        // Spans 63 down to 0, so 64 elements. It has the same width as c_match_type_vec.
        final base_std_logic_1164$std_logic_vector c_match_tpid_vec = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(63, 0, false)).init().resetNdx();
        final base_std_logic_1164$std_logic_vector c_match_type_vec = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(63, 0, false)).init().resetNdx();
        // Spans 15 down to 0, so 16 elements. It is written as a literal, so it will not track
        // c_num_match_units if that value changes.
        final base_std_logic_1164$std_logic_vector c_use_mcnt_vec = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
        // Spans 79 down to 0, so 80 elements.
        final base_std_logic_1164$std_logic_vector c_mcnt_width_vec = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(79, 0, false)).init().resetNdx();
        // One variable is reused for every field. Each block must call cmp.add before the next new
        // ComponentField replaces it.
        ComponentField fi;
        // parameter c_device_family
        fi = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        // Integer parameters pass true as the second argument of initData, and every vector and
        // port passes false. Keep that split when adding a field of either kind.
        fi.initData(c_device_family, true);
        cmp.add(fi);
        // parameter c_ram_type
        fi = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_ram_type, true);
        cmp.add(fi);
        // parameter c_srl16_type
        fi = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_srl16_type, true);
        cmp.add(fi);
        // parameter c_use_rpm
        fi = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_use_rpm, true);
        cmp.add(fi);
        // parameter c_timestamp_type
        fi = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_timestamp_type, true);
        cmp.add(fi);
        // parameter c_tseq_type
        fi = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_tseq_type, true);
        cmp.add(fi);
        // parameter c_num_tseq_cnt
        fi = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_num_tseq_cnt, true);
        cmp.add(fi);
        // parameter c_tseq_cnt1_width
        fi = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_tseq_cnt1_width, true);
        cmp.add(fi);
        // parameter c_tseq_cnt0_width
        fi = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_tseq_cnt0_width, true);
        cmp.add(fi);
        // parameter c_num_tseq_states
        fi = new ComponentField("c_num_tseq_states", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_num_tseq_states, true);
        cmp.add(fi);
        // parameter c_use_tc_mcnt
        fi = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_use_tc_mcnt, true);
        cmp.add(fi);
        // parameter c_tc_mcnt_width
        fi = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_tc_mcnt_width, true);
        cmp.add(fi);
        // parameter c_num_match_units
        fi = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_num_match_units, true);
        cmp.add(fi);
        // parameter c_trig_width
        fi = new ComponentField("c_trig_width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_trig_width, true);
        cmp.add(fi);
        // parameter c_trig_width_vec
        fi = new ComponentField("c_trig_width_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        // The default vector is handed over as built above, with its fixed range and init state.
        fi.initData(c_trig_width_vec, false);
        cmp.add(fi);
        // parameter c_match_tpid_vec
        fi = new ComponentField("c_match_tpid_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_match_tpid_vec, false);
        cmp.add(fi);
        // parameter c_match_type_vec
        fi = new ComponentField("c_match_type_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_match_type_vec, false);
        cmp.add(fi);
        // parameter c_use_mcnt_vec
        fi = new ComponentField("c_use_mcnt_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_use_mcnt_vec, false);
        cmp.add(fi);
        // parameter c_mcnt_width_vec
        fi = new ComponentField("c_mcnt_width_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        fi.initData(c_mcnt_width_vec, false);
        cmp.add(fi);
        // port values
        final base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // reset is a fixed 6-element vector, 5 down to 0, and does not depend on any parameter.
        final base_std_logic_1164$std_logic_vector reset = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(5, 0, false)).init().resetNdx();
        // The width comes from c_trig_width: with 8 the range is 7 down to 0, so 8 elements. A
        // width of 0 would give the range -1 down to 0.
        final base_std_logic_1164$std_logic_vector trig_in = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(c_trig_width - 1, 0, false)).init().resetNdx();
        final base_std_logic_1164$std_logic trigger = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic capture = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic rewind = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic timestamp = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic endstate = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic endstateq = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic cfg_clk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // One element per match unit: with c_num_match_units = 16 the range is 15 down to 0.
        final base_std_logic_1164$std_logic_vector cfg_match_en = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(c_num_match_units - 1, 0, false)).init().resetNdx();
        final base_std_logic_1164$std_logic cfg_trig_en = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic cfg_tseq_en = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // This vector is fixed at 16 elements and is not derived from c_num_match_units, even
        // though both are currently 16.
        final base_std_logic_1164$std_logic_vector cfg_en_vec = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
        final base_std_logic_1164$std_logic cfg_en_16_0 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic cfg_en_16_1 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic cfg_din = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        final base_std_logic_1164$std_logic cfg_tseq_dout = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // port clk
        fi = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        // The scalar default built above for clk becomes the port's initial value.
        fi.initData(clk, false);
        cmp.add(fi);
        // port reset
        fi = new ComponentField("reset", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        // The reset default keeps its 6-element range, so the port is registered with that width.
        fi.initData(reset, false);
        cmp.add(fi);
        // port trig_in
        fi = new ComponentField("trig_in", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        // The port takes the width already fixed on trig_in, so it follows c_trig_width only
        // through the range set above.
        fi.initData(trig_in, false);
        cmp.add(fi);
        // port trigger
        fi = new ComponentField("trigger", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        ((BitFlagsUser) fi).setFlags(ComponentField.Out);
        // The same steps as the input ports, with ComponentField.Out added before initData.
        fi.initData(trigger, false);
        cmp.add(fi);
        // port capture
        fi = new ComponentField("capture", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        ((BitFlagsUser) fi).setFlags(ComponentField.Out);
        fi.initData(capture, false);
        cmp.add(fi);
        // port rewind
        fi = new ComponentField("rewind", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        ((BitFlagsUser) fi).setFlags(ComponentField.Out);
        // rewind is an output, like trigger and capture.
        fi.initData(rewind, false);
        cmp.add(fi);
        // port timestamp
        fi = new ComponentField("timestamp", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        ((BitFlagsUser) fi).setFlags(ComponentField.Out);
        // timestamp is an output port. Its name matches the c_timestamp_type parameter, but the
        // two are set separately here.
        fi.initData(timestamp, false);
        cmp.add(fi);
        // port endstate
        fi = new ComponentField("endstate", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        ((BitFlagsUser) fi).setFlags(ComponentField.Out);
        // endstate and endstateq are both outputs, each with its own default value.
        fi.initData(endstate, false);
        cmp.add(fi);
        // port endstateq
        fi = new ComponentField("endstateq", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        ((BitFlagsUser) fi).setFlags(ComponentField.Out);
        fi.initData(endstateq, false);
        cmp.add(fi);
        // port cfg_clk
        fi = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        fi.initData(cfg_clk, false);
        cmp.add(fi);
        // port cfg_match_en
        fi = new ComponentField("cfg_match_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        // The port width is the c_num_match_units-derived range set on cfg_match_en above.
        fi.initData(cfg_match_en, false);
        cmp.add(fi);
        // port cfg_trig_en
        fi = new ComponentField("cfg_trig_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        fi.initData(cfg_trig_en, false);
        cmp.add(fi);
        // port cfg_tseq_en
        fi = new ComponentField("cfg_tseq_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        fi.initData(cfg_tseq_en, false);
        cmp.add(fi);
        // port cfg_en_vec
        fi = new ComponentField("cfg_en_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        // The port keeps the fixed 16-element range of cfg_en_vec.
        fi.initData(cfg_en_vec, false);
        cmp.add(fi);
        // port cfg_en_16_0
        fi = new ComponentField("cfg_en_16_0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        // cfg_en_16_0 and cfg_en_16_1 are separate single-bit ports, not slices of cfg_en_vec.
        fi.initData(cfg_en_16_0, false);
        cmp.add(fi);
        // port cfg_en_16_1
        fi = new ComponentField("cfg_en_16_1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        fi.initData(cfg_en_16_1, false);
        cmp.add(fi);
        // port cfg_din
        fi = new ComponentField("cfg_din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        // cfg_din is a single std_logic port with no Out flag.
        fi.initData(cfg_din, false);
        cmp.add(fi);
        // port cfg_tseq_dout
        fi = new ComponentField("cfg_tseq_dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) fi).setFlags(Field.Parameter);
        ((BitFlagsUser) fi).setFlags(Field.Port);
        ((BitFlagsUser) fi).setFlags(ComponentField.Out);
        // This is the last field added. Anything appended after the put below would still land in
        // the same cmp object, but only after registration.
        fi.initData(cfg_tseq_dout, false);
        cmp.add(fi);
        // The component is registered only after all of its fields are added. Hashtable.put
        // replaces any earlier entry stored under "ila_trigger", and it rejects a null key or
        // value.
        componentDefsH.put("ila_trigger", cmp);
    }
}
