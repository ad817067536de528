package com.ellarel.ip.iba_plb;

import com.ellarel.coreutil.misc.BitFlagsUser;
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
 * Registers two component declarations, ila_match_gorx and ila_match_range, in the package table
 * componentDefsH, each keyed by its component name.
 */
public class ila_package extends HdlPackage {
  /**
   * Builds the ila_match_gorx declaration: five integer generics, then eight ports. The generic
   * defaults are read again below, so din's width follows c_din_width.
   */
  private static final void declare__ila_match_gorx() {
    Component c = new Component("ila_match_gorx", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_gorx"));
    // These locals are the generic defaults. c_din_width also sets the range of the din initial
    // value, so changing it resizes that port too.
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    int c_use_input_reg = 1;
    int c_use_output_reg = 1;
    int c_din_width = 16;
    
    // Generics get only the Parameter flag and are initialised with the second argument true.
    // Ports also get Port and are initialised with false.
    ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)srl16TypeField).setFlags(Field.Parameter);
    srl16TypeField.initData(c_srl16_type, true);
    c.add(srl16TypeField);
    ComponentField useRpmField = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    ((BitFlagsUser)useRpmField).setFlags(Field.Parameter);
    useRpmField.initData(c_use_rpm, true);
    c.add(useRpmField);
    ComponentField useInputRegField = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
    ((BitFlagsUser)useInputRegField).setFlags(Field.Parameter);
    useInputRegField.initData(c_use_input_reg, true);
    c.add(useInputRegField);
    ComponentField useOutputRegField = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
    ((BitFlagsUser)useOutputRegField).setFlags(Field.Parameter);
    useOutputRegField.initData(c_use_output_reg, true);
    c.add(useOutputRegField);
    ComponentField dinWidthField = new ComponentField("c_din_width", PrecompiledType.get(int.class));
    ((BitFlagsUser)dinWidthField).setFlags(Field.Parameter);
    dinWidthField.initData(c_din_width, true);
    c.add(dinWidthField);
    
  // Each port gets its own freshly built initial value. No two fields share one instance.
  base_std_logic_1164$std_logic clkInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic resetInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  // The din range runs from c_din_width - 1 down to 0. With the default of 16 that is 15 down to
  // 0, which is 16 elements. A width of 0 would give the range -1 to 0.
  base_std_logic_1164$std_logic_vector dinInit = (base_std_logic_1164$std_logic_vector) 
      (new base_std_logic_1164$std_logic_vector())
      .setRange(new Range((c_din_width - 1), 0, false)).init()
      .resetNdx();
  base_std_logic_1164$std_logic doutInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic cfgClkInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic cfgEnInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic cfgDinInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic cfgDoutInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  
  // The type lookup uses the static Class field when it is already set. Otherwise it resolves the
  // class by name and stores it, so later ports reuse the stored value.
  ComponentField clkField = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)clkField).setFlags(Field.Parameter);
    ((BitFlagsUser)clkField).setFlags(Field.Port);
    clkField.initData(clkInit, false);
    c.add(clkField);
    ComponentField resetField = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)resetField).setFlags(Field.Parameter);
    ((BitFlagsUser)resetField).setFlags(Field.Port);
    resetField.initData(resetInit, false);
    c.add(resetField);
    ComponentField dinField = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)dinField).setFlags(Field.Parameter);
    ((BitFlagsUser)dinField).setFlags(Field.Port);
    dinField.initData(dinInit, false);
    c.add(dinField);
    // Of the eight ports here, only dout and cfg_dout carry the ComponentField.Out flag.
    ComponentField doutField = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)doutField).setFlags(Field.Parameter);
    ((BitFlagsUser)doutField).setFlags(Field.Port);
    ((BitFlagsUser)doutField).setFlags(ComponentField.Out);
    doutField.initData(doutInit, false);
    c.add(doutField);
    ComponentField cfgClkField = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cfgClkField).setFlags(Field.Parameter);
    ((BitFlagsUser)cfgClkField).setFlags(Field.Port);
    cfgClkField.initData(cfgClkInit, false);
    c.add(cfgClkField);
    ComponentField cfgEnField = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cfgEnField).setFlags(Field.Parameter);
    ((BitFlagsUser)cfgEnField).setFlags(Field.Port);
    cfgEnField.initData(cfgEnInit, false);
    c.add(cfgEnField);
    ComponentField cfgDinField = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cfgDinField).setFlags(Field.Parameter);
    ((BitFlagsUser)cfgDinField).setFlags(Field.Port);
    cfgDinField.initData(cfgDinInit, false);
    c.add(cfgDinField);
    // cfg_dout is the second port with the Out flag, alongside dout.
    ComponentField cfgDoutField = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cfgDoutField).setFlags(Field.Parameter);
    ((BitFlagsUser)cfgDoutField).setFlags(Field.Port);
    ((BitFlagsUser)cfgDoutField).setFlags(ComponentField.Out);
    cfgDoutField.initData(cfgDoutInit, false);
    c.add(cfgDoutField);
    
    // Hashtable.put replaces any declaration already stored under this name, so calling this again
    // overwrites the earlier entry instead of adding a second one.
    componentDefsH.put("ila_match_gorx", c);
  }
  /**
   * Builds the ila_match_range declaration. It has the same generics as ila_match_gorx plus
   * c_enable_transitions. Its ports differ in two ways: reset is a two-element vector, and there
   * is an extra mode input.
   */
  private static final void declare__ila_match_range() {
    Component c = new Component("ila_match_range", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_range"));
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    int c_use_input_reg = 1;
    int c_use_output_reg = 1;
    // c_enable_transitions exists only in this component. The other component has no such generic.
    int c_enable_transitions = 1;
    int c_din_width = 16;
    
    ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)srl16TypeField).setFlags(Field.Parameter);
    srl16TypeField.initData(c_srl16_type, true);
    c.add(srl16TypeField);
    ComponentField useRpmField = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    ((BitFlagsUser)useRpmField).setFlags(Field.Parameter);
    useRpmField.initData(c_use_rpm, true);
    c.add(useRpmField);
    ComponentField useInputRegField = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
    ((BitFlagsUser)useInputRegField).setFlags(Field.Parameter);
    useInputRegField.initData(c_use_input_reg, true);
    c.add(useInputRegField);
    ComponentField useOutputRegField = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
    ((BitFlagsUser)useOutputRegField).setFlags(Field.Parameter);
    useOutputRegField.initData(c_use_output_reg, true);
    c.add(useOutputRegField);
    // This generic is added between c_use_output_reg and c_din_width, so the generics here are not
    // in the same sequence as in the other declaration.
    ComponentField enableTransitionsField = new ComponentField("c_enable_transitions", PrecompiledType.get(int.class));
    ((BitFlagsUser)enableTransitionsField).setFlags(Field.Parameter);
    enableTransitionsField.initData(c_enable_transitions, true);
    c.add(enableTransitionsField);
    ComponentField dinWidthField = new ComponentField("c_din_width", PrecompiledType.get(int.class));
    ((BitFlagsUser)dinWidthField).setFlags(Field.Parameter);
    dinWidthField.initData(c_din_width, true);
    c.add(dinWidthField);
    
  base_std_logic_1164$std_logic clkInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  // Here reset is a vector with the fixed range 1 down to 0, which is two elements, not a single
  // std_logic as in ila_match_gorx. Its type lookup below must use the vector class to match.
  base_std_logic_1164$std_logic_vector resetInit = (base_std_logic_1164$std_logic_vector) 
      (new base_std_logic_1164$std_logic_vector())
      .setRange(new Range(1, 0, false)).init()
      .resetNdx();
  // As in the other component, din spans c_din_width - 1 down to 0, which is 15 down to 0 with the
  // default width.
  base_std_logic_1164$std_logic_vector dinInit = (base_std_logic_1164$std_logic_vector) 
      (new base_std_logic_1164$std_logic_vector())
      .setRange(new Range((c_din_width - 1), 0, false)).init()
      .resetNdx();
  base_std_logic_1164$std_logic modeInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic doutInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic cfgClkInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic cfgEnInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic cfgDinInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  base_std_logic_1164$std_logic cfgDoutInit = (base_std_logic_1164$std_logic) 
      (new base_std_logic_1164$std_logic()).init();
  
  ComponentField clkField = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)clkField).setFlags(Field.Parameter);
    ((BitFlagsUser)clkField).setFlags(Field.Port);
    clkField.initData(clkInit, false);
    c.add(clkField);
    // The reset port is declared with the std_logic_vector type, which agrees with the vector
    // initial value built above.
    ComponentField resetField = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)resetField).setFlags(Field.Parameter);
    ((BitFlagsUser)resetField).setFlags(Field.Port);
    resetField.initData(resetInit, false);
    c.add(resetField);
    ComponentField dinField = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)dinField).setFlags(Field.Parameter);
    ((BitFlagsUser)dinField).setFlags(Field.Port);
    dinField.initData(dinInit, false);
    c.add(dinField);
    // mode is declared without the Out flag and sits between din and dout. It has no counterpart
    // in ila_match_gorx.
    ComponentField modeField = new ComponentField("mode", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)modeField).setFlags(Field.Parameter);
    ((BitFlagsUser)modeField).setFlags(Field.Port);
    modeField.initData(modeInit, false);
    c.add(modeField);
    // As in ila_match_gorx, only dout and cfg_dout are flagged Out.
    ComponentField doutField = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)doutField).setFlags(Field.Parameter);
    ((BitFlagsUser)doutField).setFlags(Field.Port);
    ((BitFlagsUser)doutField).setFlags(ComponentField.Out);
    doutField.initData(doutInit, false);
    c.add(doutField);
    ComponentField cfgClkField = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cfgClkField).setFlags(Field.Parameter);
    ((BitFlagsUser)cfgClkField).setFlags(Field.Port);
    cfgClkField.initData(cfgClkInit, false);
    c.add(cfgClkField);
    ComponentField cfgEnField = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cfgEnField).setFlags(Field.Parameter);
    ((BitFlagsUser)cfgEnField).setFlags(Field.Port);
    cfgEnField.initData(cfgEnInit, false);
    c.add(cfgEnField);
    ComponentField cfgDinField = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cfgDinField).setFlags(Field.Parameter);
    ((BitFlagsUser)cfgDinField).setFlags(Field.Port);
    cfgDinField.initData(cfgDinInit, false);
    c.add(cfgDinField);
    ComponentField cfgDoutField = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cfgDoutField).setFlags(Field.Parameter);
    ((BitFlagsUser)cfgDoutField).setFlags(Field.Port);
    ((BitFlagsUser)cfgDoutField).setFlags(ComponentField.Out);
    cfgDoutField.initData(cfgDoutInit, false);
    c.add(cfgDoutField);
    
    // The entry is stored under the same string that was given to the Component constructor, so a
    // lookup by component name finds this declaration.
    componentDefsH.put("ila_match_range", c);
  }
    /**
     * This is the shared table that both declare methods write into, keyed by component name.
     */
    private static Hashtable componentDefsH;
    /**
     * This Class field is filled the first time a std_logic port type is looked up, and later
     * lookups reuse it.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * This Class field is filled the first time a std_logic_vector port type is looked up, for the
     * din ports and for the vector reset of ila_match_range.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
}
