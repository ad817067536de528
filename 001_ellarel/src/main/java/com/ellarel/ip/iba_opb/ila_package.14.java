package com.ellarel.ip.iba_opb;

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

public class ila_package
    extends com.ellarel.xcc.rt.std.HdlPackage {

  /**
   * Builds the ila_status component description and stores it in componentDefsH. It does this by
   * adding one ComponentField per generic and per port, in a fixed order. The integer generics
   * come first, then the std_logic_vector generics, then the ports, so the order of the c.add
   * calls is the order the fields appear in the component.
   */
  private final static void declare__ila_status() {
    // The component is tied by name to the class com.ellarel.ip.iba_opb.ila_status through
    // HdlPackage.getComponentClass. Renaming either side breaks that lookup.
    Component c = new Component("ila_status",
                                HdlPackage.getComponentClass(
        "com.ellarel.ip.iba_opb.ila_status"));
    // This one variable is reused for every field. Each new ComponentField must be flagged,
    // initialised and added with c.add before f is reassigned, or the previous field is lost.
    ComponentField f;
    // These locals are the default values handed to initData for the matching generics below. A
    // field receives whatever value its local holds when its initData line runs.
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
    // The range runs from 127 down to 0, which is 128 elements. The vectors are built and given
    // their ranges before any field is created, so each initData call below receives an already
    // sized value.
    base_std_logic_1164$std_logic_vector __c_trig_width_vec =
        (base_std_logic_1164$std_logic_vector) ( (Array)
        new base_std_logic_1164$std_logic_vector()).setRange(new Range(127, 0,
        false)).init().resetNdx();
    // This range is 63 down to 0, which is 64 elements. c_match_type_vec below uses the same size.
    base_std_logic_1164$std_logic_vector __c_match_tpid_vec =
        (base_std_logic_1164$std_logic_vector) ( (Array)
        new base_std_logic_1164$std_logic_vector()).setRange(new Range(63, 0,
        false)).init().resetNdx();
    base_std_logic_1164$std_logic_vector __c_match_type_vec =
        (base_std_logic_1164$std_logic_vector) ( (Array)
        new base_std_logic_1164$std_logic_vector()).setRange(new Range(63, 0,
        false)).init().resetNdx();
    // This range is 15 down to 0, which is 16 elements. c_trigdata_status and c_extra_status use
    // the same size.
    base_std_logic_1164$std_logic_vector __c_use_mcnt_vec =
        (base_std_logic_1164$std_logic_vector) ( (Array)
        new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0,
        false)).init().resetNdx();
    // This range is 79 down to 0, which is 80 elements.
    base_std_logic_1164$std_logic_vector __c_mcnt_width_vec =
        (base_std_logic_1164$std_logic_vector) ( (Array)
        new base_std_logic_1164$std_logic_vector()).setRange(new Range(79, 0,
        false)).init().resetNdx();
    base_std_logic_1164$std_logic_vector __c_trigdata_status =
        (base_std_logic_1164$std_logic_vector) ( (Array)
        new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0,
        false)).init().resetNdx();
    base_std_logic_1164$std_logic_vector __c_extra_status =
        (base_std_logic_1164$std_logic_vector) ( (Array)
        new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0,
        false)).init().resetNdx();
    // Each integer generic follows the same four steps: create the field with the int type, mark
    // it Parameter, set its default, and add it. Leaving out setFlags would register the field
    // without the Parameter flag.
    f = new ComponentField("c_core_type", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    // Integer parameters pass their value with true, unlike the vector and std_logic fields
    // further down, which pass false.
    f.initData(c_core_type, true);
    c.add(f);
    f = new ComponentField("c_major_version", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_major_version, true);
    c.add(f);
    f = new ComponentField("c_minor_version", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_minor_version, true);
    c.add(f);
    f = new ComponentField("c_build_revision", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_build_revision, true);
    c.add(f);
    f = new ComponentField("c_mfg_id", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_mfg_id, true);
    c.add(f);
    f = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_device_family, true);
    c.add(f);
    f = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_ram_type, true);
    c.add(f);
    f = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_srl16_type, true);
    c.add(f);
    f = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_use_rpm, true);
    c.add(f);
    f = new ComponentField("c_use_trig_out", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_use_trig_out, true);
    c.add(f);
    f = new ComponentField("c_data_width", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_data_width, true);
    c.add(f);
    f = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_data_depth, true);
    c.add(f);
    f = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_use_gap, true);
    c.add(f);
    f = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_timestamp_type, true);
    c.add(f);
    f = new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_timestamp_width, true);
    c.add(f);
    f = new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_timestamp_depth, true);
    c.add(f);
    f = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_tseq_type, true);
    c.add(f);
    f = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_num_tseq_cnt, true);
    c.add(f);
    f = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_tseq_cnt1_width, true);
    c.add(f);
    f = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_tseq_cnt0_width, true);
    c.add(f);
    // This field follows the same pattern as the others; the call is only wrapped across two
    // lines.
    f = new ComponentField("c_num_tseq_states",
                           PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_num_tseq_states, true);
    c.add(f);
    f = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_use_tc_mcnt, true);
    c.add(f);
    f = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_tc_mcnt_width, true);
    c.add(f);
    f = new ComponentField("c_ext_cap_rate_mode",
                           PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_ext_cap_rate_mode, true);
    c.add(f);
    f = new ComponentField("c_ext_cap_pin_mode",
                           PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_ext_cap_pin_mode, true);
    c.add(f);
    f = new ComponentField("c_num_ext_cap_pins",
                           PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_num_ext_cap_pins, true);
    c.add(f);
    f = new ComponentField("c_ext_cap_use_reg", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_ext_cap_use_reg, true);
    c.add(f);
    f = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(c_num_match_units, true);
    c.add(f);
    f = new ComponentField("c_trig_width_vec", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    // Vector parameters are passed with false, while the integer parameters above are passed with
    // true. Keep that split when adding fields of either kind.
    f.initData(__c_trig_width_vec, false);
    c.add(f);
    f = new ComponentField("c_match_tpid_vec", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(__c_match_tpid_vec, false);
    c.add(f);
    f = new ComponentField("c_match_type_vec", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(__c_match_type_vec, false);
    c.add(f);
    f = new ComponentField("c_use_mcnt_vec", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(__c_use_mcnt_vec, false);
    c.add(f);
    f = new ComponentField("c_mcnt_width_vec", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(__c_mcnt_width_vec, false);
    c.add(f);
    f = new ComponentField("c_trigdata_status", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(__c_trigdata_status, false);
    c.add(f);
    f = new ComponentField("c_extra_status", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    f.initData(__c_extra_status, false);
    c.add(f);
    // Each single-bit port value is a fresh std_logic created through the Enum cast and init. The
    // separate objects mean no two ports share one value instance.
    base_std_logic_1164$std_logic __cap_clk = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cap_reset = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cap_arm = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cap_endstate = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cap_trigger = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    // This range is 1 down to 0, which gives a two-element vector for cap_state.
    base_std_logic_1164$std_logic_vector __cap_state =
        (base_std_logic_1164$std_logic_vector) ( (Array)
                                              new base_std_logic_1164$std_logic_vector()).
        setRange(new Range(1, 0, false)).init().resetNdx();
    // The top index of this range is one less than the width that depth2width returns for
    // c_data_depth, so the vector holds exactly that many elements. The range is computed when
    // this line runs, so c_data_depth must already hold its final value. Changing the depth above
    // changes the size of the cap_num_samples port.
    base_std_logic_1164$std_logic_vector __cap_num_samples =
        (base_std_logic_1164$std_logic_vector) ( (Array)
        new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.
        depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic __cap_done = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cap_tstamp_overflow = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cap_extcap_ready = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cap_extcap_enable = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cfg_halt_en = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cfg_clk = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cfg_sstat_en = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cfg_dstat_en = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    base_std_logic_1164$std_logic __cfg_dout = (base_std_logic_1164$std_logic) (
        (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).
        init();
    // Ports are marked with both Parameter and Port. The two setFlags calls are made in sequence
    // on the same field.
    f = new ComponentField("cap_clk", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_clk, false);
    c.add(f);
    f = new ComponentField("cap_reset", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_reset, false);
    c.add(f);
    f = new ComponentField("cap_arm", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_arm, false);
    c.add(f);
    f = new ComponentField("cap_endstate", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_endstate, false);
    c.add(f);
    f = new ComponentField("cap_trigger", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_trigger, false);
    c.add(f);
    // cap_state and cap_num_samples are the only vector-typed ports. Their values were sized
    // earlier, so their widths here follow from those ranges.
    f = new ComponentField("cap_state", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_state, false);
    c.add(f);
    // The width of this port depends on c_data_depth through the range built earlier, not on a
    // constant written here.
    f = new ComponentField("cap_num_samples", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_num_samples, false);
    c.add(f);
    f = new ComponentField("cap_done", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_done, false);
    c.add(f);
    f = new ComponentField("cap_tstamp_overflow", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_tstamp_overflow, false);
    c.add(f);
    f = new ComponentField("cap_extcap_ready", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_extcap_ready, false);
    c.add(f);
    f = new ComponentField("cap_extcap_enable", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cap_extcap_enable, false);
    c.add(f);
    f = new ComponentField("cfg_halt_en", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cfg_halt_en, false);
    c.add(f);
    f = new ComponentField("cfg_clk", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cfg_clk, false);
    c.add(f);
    f = new ComponentField("cfg_sstat_en", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cfg_sstat_en, false);
    c.add(f);
    f = new ComponentField("cfg_dstat_en", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    f.initData(__cfg_dstat_en, false);
    c.add(f);
    f = new ComponentField("cfg_dout", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
        (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
         class$(
             "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ( (BitFlagsUser) f).setFlags(Field.Parameter);
    ( (BitFlagsUser) f).setFlags(Field.Port);
    ( (BitFlagsUser) f).setFlags(ComponentField.Out);
    // cfg_dout is the only field that gets the Out flag as well as Parameter and Port. Every other
    // port here carries only Parameter and Port, so any new output port needs the same third
    // setFlags call.
    f.initData(__cfg_dout, false);
    c.add(f);
    // The table key must be exactly "ila_status", the same name given to the Component, so that a
    // lookup by component name finds this definition. Hashtable.put replaces any earlier entry
    // stored under the same key.
    componentDefsH.put("ila_status", c);
  }

  /**
   * This table holds the component definitions keyed by name. declare__ila_status writes to it and
   * does not create it, so it must refer to a table before that method runs.
   */
  private static Hashtable componentDefsH;
  /**
   * These hold the resolved std_logic and std_logic_vector classes, shared by every field that
   * needs those types. They start null and are filled on first use.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
}
