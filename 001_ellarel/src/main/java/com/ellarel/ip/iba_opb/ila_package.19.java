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

public class ila_package extends HdlPackage {

    private static Hashtable componentDefsH;
    
/**
 * Cached Class objects for the std_logic and std_logic_vector types, filled lazily the first time
 * a port of that type is declared and null until then.
 */
static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

/**
 * Builds the symbol-table description of ila_trigseq_complex, declaring its parameters first and
 * then its ports, and registers it under the name "ila_trigseq_complex". Fields are added in the
 * order they are declared, so reordering the add calls changes the declared field order.
 */
private static final void declare__ila_trigseq_complex() {
    Component comp = new Component("ila_trigseq_complex", getComponentClass("com.ellarel.ip.iba_opb.ila_trigseq_complex"));
    ComponentField fld;
    // These locals are the default values for the integer parameters; each is passed to initData
    // below, and c_num_match_units is also used to size the match port.
    int c_device_family = 0;
    int c_num_match_units = 16;
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    int c_timestamp_type = 0;
    int c_num_tseq_cnt = 2;
    int c_tseq_cnt1_width = 16;
    int c_tseq_cnt0_width = 16;

    fld = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    // The integer parameters pass true as the second initData argument, while every port below
    // passes false; keep that split when adding fields.
    fld.initData(c_device_family, true);
    comp.add(fld);

    fld = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    fld.initData(c_num_match_units, true);
    comp.add(fld);

    fld = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    fld.initData(c_srl16_type, true);
    comp.add(fld);

    fld = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    fld.initData(c_use_rpm, true);
    comp.add(fld);

    fld = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    fld.initData(c_timestamp_type, true);
    comp.add(fld);

    fld = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    fld.initData(c_num_tseq_cnt, true);
    comp.add(fld);

    fld = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    fld.initData(c_tseq_cnt1_width, true);
    comp.add(fld);

    fld = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    fld.initData(c_tseq_cnt0_width, true);
    comp.add(fld);

    // Each port value is created and initialised before its field is built, so the objects passed
    // to initData are already initialised.
    base_std_logic_1164$std_logic cfg_clk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfg_en = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    // The cfg_en_vec port has a fixed range of 15 downto 0, sixteen bits, independent of any
    // parameter; changing c_num_match_units does not resize it.
    base_std_logic_1164$std_logic_vector cfg_en_vec = (base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();
    base_std_logic_1164$std_logic cfg_din = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfg_dout = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    // The reset port is a two-bit vector, 1 downto 0, rather than a single std_logic like clk.
    base_std_logic_1164$std_logic_vector reset = (base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
    // The match vector's width is derived from c_num_match_units, so its range is
    // c_num_match_units-1 downto 0; with the value 16 this gives bits 15 downto 0. The local is
    // read here, so changing the parameter default above also changes the port width, and a value
    // of 0 would yield the range -1 downto 0.
    base_std_logic_1164$std_logic_vector match = (base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_num_match_units-1,0,false)).init().resetNdx();
    base_std_logic_1164$std_logic trigger = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic capture = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic rewind = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic timestamp = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic endstate = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic endstateq = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();

    // The type lookup caches the Class object in a static field on first use and reuses it
    // afterwards, so every later port of the same type skips the class$ lookup. The same pattern
    // repeats for each port below.
    fld = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    // Ports carry both the Parameter and the Port flag; only outputs additionally get
    // ComponentField.Out, so a port without that flag is treated as an input.
    fld.initData(cfg_clk, false);
    comp.add(fld);

    fld = new ComponentField("cfg_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    fld.initData(cfg_en, false);
    comp.add(fld);

    fld = new ComponentField("cfg_en_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    fld.initData(cfg_en_vec, false);
    comp.add(fld);

    fld = new ComponentField("cfg_din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    fld.initData(cfg_din, false);
    comp.add(fld);

    fld = new ComponentField("cfg_dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    ((BitFlagsUser)fld).setFlags(ComponentField.Out);
    fld.initData(cfg_dout, false);
    comp.add(fld);

    fld = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    fld.initData(clk, false);
    comp.add(fld);

    fld = new ComponentField("reset", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    fld.initData(reset, false);
    comp.add(fld);

    fld = new ComponentField("match", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    fld.initData(match, false);
    comp.add(fld);

    // From trigger through endstateq every port is an output, while clk, reset and match above are
    // inputs.
    fld = new ComponentField("trigger", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    ((BitFlagsUser)fld).setFlags(ComponentField.Out);
    fld.initData(trigger, false);
    comp.add(fld);

    fld = new ComponentField("capture", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    ((BitFlagsUser)fld).setFlags(ComponentField.Out);
    fld.initData(capture, false);
    comp.add(fld);

    fld = new ComponentField("rewind", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    ((BitFlagsUser)fld).setFlags(ComponentField.Out);
    fld.initData(rewind, false);
    comp.add(fld);

    fld = new ComponentField("timestamp", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    ((BitFlagsUser)fld).setFlags(ComponentField.Out);
    fld.initData(timestamp, false);
    comp.add(fld);

    fld = new ComponentField("endstate", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    ((BitFlagsUser)fld).setFlags(ComponentField.Out);
    fld.initData(endstate, false);
    comp.add(fld);

    fld = new ComponentField("endstateq", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)fld).setFlags(Field.Parameter);
    ((BitFlagsUser)fld).setFlags(Field.Port);
    ((BitFlagsUser)fld).setFlags(ComponentField.Out);
    fld.initData(endstateq, false);
    comp.add(fld);

    // The finished component is stored in the shared componentDefsH table keyed by its name; a
    // second put with the same key replaces the earlier entry. componentDefsH must be non-null
    // before this method runs, since put is called on it directly.
    componentDefsH.put("ila_trigseq_complex",comp);
}

}
