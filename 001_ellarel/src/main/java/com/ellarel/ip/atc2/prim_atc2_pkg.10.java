package com.ellarel.ip.atc2;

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
 * Holds the component declarations of this package, keyed by component name, so callers can look a
 * component up by the same string it was declared with.
 */
public class prim_atc2_pkg extends HdlPackage {
  private static Hashtable componentDefsH;
  /**
   * Cached Class objects for the two IEEE logic types. Each port declaration fills the cache on
   * first use and reuses it afterwards, so a type is resolved by name at most once while the cache
   * stays set.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic,class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  /**
   * Declares prim_atc2_tdm21ctl with two integer generics and eight single-bit ports, then
   * registers it. componentDefsH must already exist before this runs, because the method ends by
   * writing into it.
   */
  private static final void declare__prim_atc2_tdm21ctl() {
    Component comp = new Component("prim_atc2_tdm21ctl",
                                   HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_tdm21ctl"));
    { // Generic section
      
      { // Generic parameter/constant:  c_device_family;
        // Default for c_device_family. The same default, 2, is used for prim_atc2_tdm41, so the
        // two declarations stay consistent only if both are changed together.
        Integer iValue = (Integer)(2);
        ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        // Generics pass true as the second initData argument and ports pass false, so this flag is
        // what separates a constant default from a port's initial value.
        field.initData(iValue.intValue(), true);
        comp.add(field);
      }
      
      { // Generic parameter/constant:  c_fanout;
        // Default fan-out of 1. Nothing else in this declaration reads it, so changing it alters
        // only the registered default.
        Integer iValue = (Integer)(1);
        ComponentField field = new ComponentField("c_fanout", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(iValue.intValue(), true);
        comp.add(field);
      }
    }
    { // Port section
      
      { // Port:  tdm_sel0_a;
        // Each port gets a fresh std_logic whose init() provides the type's default value. No
        // instance is shared between ports or components.
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // Looks up the precompiled type through the cached Class. The conditional assigns the
        // cache only when it is null, so later ports reuse the same Class.
        ComponentField field = new ComponentField("tdm_sel0_a", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        // The port's initial value, marked non-constant unlike the generics above.
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  tdm_sel0_b;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("tdm_sel0_b", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  mux_udata_rdy;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("mux_udata_rdy", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  tdm_rdy;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("tdm_rdy", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_clk_1x;
        // atc_clk_1x, atc_clk, atc_rst and mux_udata_sel carry Parameter and Port but no Out flag.
        // Only the first four ports of this component are flagged Out.
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("atc_clk_1x", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_clk;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("atc_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_rst;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("atc_rst", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  mux_udata_sel;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("mux_udata_sel", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
    }
    // Registration happens last, so a component only becomes visible after all of its fields are
    // added. Declaring the same name twice replaces the earlier entry.
    componentDefsH.put("prim_atc2_tdm21ctl", comp);
  }
  /**
   * Declares prim_atc2_tdm41 with integer generics c_device_family and c_width, and ports that
   * include two vectors. It registers the component under its own name when done.
   */
  private static final void declare__prim_atc2_tdm41() {
    Component comp = new Component("prim_atc2_tdm41",
                                   HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_tdm41"));
    { // Generic section
      
      { // Generic parameter/constant:  c_device_family;
        Integer iValue = (Integer)(2);
        ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(iValue.intValue(), true);
        comp.add(field);
      }
      
      { // Generic parameter/constant:  c_width;
        // The default width is 32. The vector ranges below use the literal 32 rather than this
        // field, so changing this default alone does not resize tdm_data or data_in.
        Integer iValue = (Integer)(32);
        ComponentField field = new ComponentField("c_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        field.initData(iValue.intValue(), true);
        comp.add(field);
      }
    }
    { // Port section
      
      { // Port:  mux_udata_rdy;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("mux_udata_rdy", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  tdm_rdy;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("tdm_rdy", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  tdm_data;
        // Range(0, 32-1, true) gives indices 0 to 31, which is 32 bits and matches the c_width
        // default. resetNdx() is applied after init() so the value starts from its reset index.
        base_std_logic_1164$std_logic_vector iValue = (base_std_logic_1164$std_logic_vector)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, 32-1, true)).init().resetNdx();
        // Vector ports resolve their type through their own cached Class, separate from the
        // single-bit ports.
        ComponentField field = new ComponentField("tdm_data", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        // tdm_data, mux_udata_rdy and tdm_rdy are the only Out-flagged ports of this component.
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_clk;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("atc_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_clk_1x;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("atc_clk_1x", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_rst;
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("atc_rst", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  data_in;
        // data_in spans 4*32 bits, indices 0 to 127. That is four 32-bit words feeding the single
        // 32-bit tdm_data output. The 4 and the 32 must be updated together with tdm_data's width.
        base_std_logic_1164$std_logic_vector iValue = (base_std_logic_1164$std_logic_vector)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, (4*32)-1, true)).init().resetNdx();
        ComponentField field = new ComponentField("data_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  mux_udata_sel;
        // The select port is single-bit and not flagged Out, the same as in prim_atc2_tdm21ctl.
        base_std_logic_1164$std_logic iValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField field = new ComponentField("mux_udata_sel", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
    }
    // Stored under the same name passed to the Component constructor, so lookups by component name
    // and by map key agree.
    componentDefsH.put("prim_atc2_tdm41", comp);
  }
}
