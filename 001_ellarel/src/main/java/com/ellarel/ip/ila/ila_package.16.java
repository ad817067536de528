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

/**
 * Holds the component declarations of this HDL package, keyed by component name in componentDefsH,
 * so they can be looked up by name after registration.
 */
public class ila_package extends HdlPackage {
    private static Hashtable componentDefsH;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the declaration of the ila_trigcond component: ten integer generics, then its ports,
     * and stores it under "ila_trigcond". Fields go into defn in the order they are added, so keep
     * generics before ports and keep each group in its declared order.
     */
    private static final void declare__ila_trigcond() {
      Component defn = new Component("ila_trigcond", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_trigcond"));
      int _c_device_family;
      int _c_num_match_units;
      int _c_srl16_type;
      int _c_use_rpm;
      int _c_timestamp_type;
      int _c_tseq_type;
      int _c_num_tseq_cnt;
      int _c_tseq_cnt1_width;
      int _c_tseq_cnt0_width;
      int _c_num_tseq_states;
      PrecompiledType localPrecompType;
      ComponentField field;
      {
        // Default values for the generics. These are what each field is initialised with below and
        // what the port widths further down are computed from.
        _c_device_family = (int)0;
        _c_num_match_units = (int)16;
        _c_srl16_type = (int)2;
        _c_use_rpm = (int)1;
        _c_timestamp_type = (int)0;
        _c_tseq_type = (int)0;
        _c_num_tseq_cnt = (int)2;
        _c_tseq_cnt1_width = (int)16;
        _c_tseq_cnt0_width = (int)16;
        _c_num_tseq_states = (int)4;
      }
      // Every generic uses the int precompiled type, so it is looked up again before each field.
      // This mirrors the pattern used for the ports.
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_device_family", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      // The true flag is passed only for generics; every port below passes false with its freshly
      // initialised signal value.
      field.initData(_c_device_family,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_num_match_units", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(_c_num_match_units,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_srl16_type", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(_c_srl16_type,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_use_rpm", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(_c_use_rpm,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_timestamp_type", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(_c_timestamp_type,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_tseq_type", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(_c_tseq_type,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_num_tseq_cnt", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(_c_num_tseq_cnt,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_tseq_cnt1_width", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(_c_tseq_cnt1_width,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_tseq_cnt0_width", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(_c_tseq_cnt0_width,true);
      defn.add(field);
      localPrecompType = PrecompiledType.get(int.class);
      field = new ComponentField("c_num_tseq_states", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(_c_num_tseq_states,true);
      defn.add(field);
      base_std_logic_1164$std_logic _cfg_clk;
      base_std_logic_1164$std_logic _cfg_en;
      base_std_logic_1164$std_logic _cfg_tseq_en;
      base_std_logic_1164$std_logic_vector _cfg_en_vec;
      base_std_logic_1164$std_logic _cfg_din;
      base_std_logic_1164$std_logic _cfg_dout;
      base_std_logic_1164$std_logic _cfg_tseq_dout;
      base_std_logic_1164$std_logic _clk;
      base_std_logic_1164$std_logic_vector _reset;
      base_std_logic_1164$std_logic_vector _match;
      base_std_logic_1164$std_logic _trigger;
      base_std_logic_1164$std_logic _capture;
      base_std_logic_1164$std_logic _rewind;
      base_std_logic_1164$std_logic _timestamp;
      base_std_logic_1164$std_logic _endstate;
      base_std_logic_1164$std_logic _endstateq;
      {
        // Each port value is created and initialised before being wrapped in a field, so every
        // port starts from its initial std_logic value rather than null.
        _cfg_clk = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _cfg_en = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _cfg_tseq_en = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        // Unlike match, cfg_en_vec has a fixed width of 16 bits (15 downto 0) and does not follow
        // _c_num_match_units, even though both are 16 by default.
        _cfg_en_vec = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange((Range)new com.ellarel.xcc.rt.std.Range(15,0,false)).init().resetNdx() ;
        _cfg_din = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _cfg_dout = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _cfg_tseq_dout = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _clk = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        // reset is a 2-bit vector (1 downto 0), not a single std_logic like clk.
        _reset = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange((Range)new com.ellarel.xcc.rt.std.Range(1,0,false)).init().resetNdx() ;
        // The match width follows _c_num_match_units as it stands here, not any value given at
        // instantiation: 16 units gives Range(15,0), a 16-bit vector. Changing the default at line
        // 38 changes this width too. A value of 0 would give Range(-1,0).
        _match = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange((Range)new com.ellarel.xcc.rt.std.Range(_c_num_match_units - 1,0,false)).init().resetNdx() ;
        _trigger = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _capture = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _rewind = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _timestamp = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _endstate = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
        _endstateq = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init() ;
      }
      // The Class object is resolved by name only the first time, then cached in the static field
      // and reused by the later port declarations. If the class is renamed, both the field and
      // this string must change together.
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("cfg_clk", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData((_cfg_clk),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("cfg_en", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData((_cfg_en),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("cfg_tseq_en", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData((_cfg_tseq_en),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      field = new ComponentField("cfg_en_vec", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData((_cfg_en_vec),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("cfg_din", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData((_cfg_din),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("cfg_dout", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData((_cfg_dout),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("cfg_tseq_dout", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData((_cfg_tseq_dout),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("clk", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData((_clk),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      field = new ComponentField("reset", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData((_reset),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      field = new ComponentField("match", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData((_match),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("trigger", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData((_trigger),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("capture", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData((_capture),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("rewind", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData((_rewind),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("timestamp", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData((_timestamp),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("endstate", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData((_endstate),false); defn.add(field);
      localPrecompType = PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      field = new ComponentField("endstateq", localPrecompType);
      ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData((_endstateq),false); defn.add(field);
      // Registration happens only after every field is added, so a lookup never sees a partial
      // declaration. Hashtable.put replaces any earlier entry under the same name and throws if
      // componentDefsH has not been created yet.
      componentDefsH.put("ila_trigcond", defn);
    }
}
