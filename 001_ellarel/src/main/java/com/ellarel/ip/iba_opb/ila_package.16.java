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

/**
 * Holds HDL component declarations keyed by component name; each declare__ method builds one
 * Component and stores it here under that name.
 */
public class ila_package extends HdlPackage {
    private static Hashtable componentDefsH;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the symbol-table entry for ila_trigcond: ten integer generics first, then eighteen
     * std_logic ports, in declaration order, and registers the result in componentDefsH, replacing
     * any earlier entry under the same key.
     */
    private static final void declare__ila_trigcond() {
        Component component = new Component("ila_trigcond", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_trigcond"));
        // generic defaults
        int deviceFamily = 0;
        // These locals are both the values stored into the generic fields below and, for
        // numMatchUnits, an input to a port range, so they must be set before the port objects are
        // created.
        int numMatchUnits = 16;
        int srl16Type = 2;
        int useRpm = 1;
        int timestampType = 0;
        int tseqType = 0;
        int numTseqCnt = 2;
        int tseqCnt1Width = 16;
        int tseqCnt0Width = 16;
        int numTseqStates = 4;
        // Every generic is an int field marked only as Parameter; ports below additionally carry
        // Port, and outputs also carry Out.
        ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        // The true flag here differs from the false passed for ports below; generics and ports are
        // initialized through the same call with this flag as the only difference.
        field.initData(deviceFamily, true);
        component.add(field);
        field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(numMatchUnits, true);
        component.add(field);
        field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(srl16Type, true);
        component.add(field);
        field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(useRpm, true);
        component.add(field);
        field = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(timestampType, true);
        component.add(field);
        field = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(tseqType, true);
        component.add(field);
        field = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(numTseqCnt, true);
        component.add(field);
        field = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(tseqCnt1Width, true);
        component.add(field);
        field = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(tseqCnt0Width, true);
        component.add(field);
        field = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(numTseqStates, true);
        component.add(field);
        // initial port values
        base_std_logic_1164$std_logic cfgClk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic cfgEn = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic cfgTseqEn = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // Fixed 16-bit range, 15 downto 0, independent of any generic, unlike match below.
        base_std_logic_1164$std_logic_vector cfgEnVec = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic cfgDin = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic cfgDout = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic cfgTseqDout = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // Two-bit reset vector, range 1 downto 0.
        base_std_logic_1164$std_logic_vector reset = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
        // The match vector's width comes from numMatchUnits, so with the default of 16 its range
        // is 15 downto 0; changing that generic default also changes this port's width, and a
        // value of 0 would give the range -1 downto 0.
        base_std_logic_1164$std_logic_vector match = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(numMatchUnits - 1, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic trigger = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic capture = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic rewind = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic timestamp = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic endstate = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic endstateq = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // The class$ lookup caches the Class object in the static field on first use, so later
        // ports reuse it instead of resolving the name again; the same pattern repeats for every
        // port.
        ComponentField port = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        // Ports without the Out flag, such as this one, are treated as inputs; the false flag
        // distinguishes port data from generic defaults.
        port.initData(cfgClk, false);
        component.add(port);
        port = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        port.initData(cfgEn, false);
        component.add(port);
        port = new ComponentField("cfg_tseq_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        port.initData(cfgTseqEn, false);
        component.add(port);
        port = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        port.initData(cfgEnVec, false);
        component.add(port);
        port = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        port.initData(cfgDin, false);
        component.add(port);
        // cfg_dout is the first output port; only the ports that set ComponentField.Out are
        // outputs, and the rest are inputs.
        port = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        ((BitFlagsUser) port).setFlags(ComponentField.Out);
        port.initData(cfgDout, false);
        component.add(port);
        // Output, like cfg_dout.
        port = new ComponentField("cfg_tseq_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        ((BitFlagsUser) port).setFlags(ComponentField.Out);
        port.initData(cfgTseqDout, false);
        component.add(port);
        port = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        port.initData(clk, false);
        component.add(port);
        // Reset is declared as a vector port, so it uses the std_logic_vector class cache rather
        // than the scalar one.
        port = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        port.initData(reset, false);
        component.add(port);
        // Input port whose width follows numMatchUnits through the match object built above.
        port = new ComponentField("match", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        port.initData(match, false);
        component.add(port);
        // trigger through endstateq are all outputs; each sets Out after Parameter and Port.
        port = new ComponentField("trigger", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        ((BitFlagsUser) port).setFlags(ComponentField.Out);
        port.initData(trigger, false);
        component.add(port);
        port = new ComponentField("capture", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        ((BitFlagsUser) port).setFlags(ComponentField.Out);
        port.initData(capture, false);
        component.add(port);
        port = new ComponentField("rewind", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        ((BitFlagsUser) port).setFlags(ComponentField.Out);
        port.initData(rewind, false);
        component.add(port);
        port = new ComponentField("timestamp", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        ((BitFlagsUser) port).setFlags(ComponentField.Out);
        port.initData(timestamp, false);
        component.add(port);
        port = new ComponentField("endstate", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        ((BitFlagsUser) port).setFlags(ComponentField.Out);
        port.initData(endstate, false);
        component.add(port);
        port = new ComponentField("endstateq", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) port).setFlags(Field.Parameter);
        ((BitFlagsUser) port).setFlags(Field.Port);
        ((BitFlagsUser) port).setFlags(ComponentField.Out);
        port.initData(endstateq, false);
        component.add(port);
        // Registration happens last, so the component only becomes visible by name once all
        // generics and ports have been added.
        componentDefsH.put("ila_trigcond", component);
    }
}
