package com.ellarel.ip.atc2;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;

import java.util.Hashtable;

/**
 * Package that describes the prim_atc2 primitive components, their generics and std_logic ports,
 * and records each description by name in componentDefsH.
 */
public class prim_atc2_pkg extends HdlPackage {

  /* Keep hashtable for local components */

  private static Hashtable componentDefsH;
  // Cached class of std_logic, looked up on first use
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

  /**
   * Builds the description of prim_atc2_mux2_dff: generic c_device_family plus std_logic ports q
   * (output) and clk, ce, sel, d0, d1 (inputs). componentDefsH must already hold a table, or the
   * final put throws a NullPointerException.
   */
  private static final void declare__prim_atc2_mux2_dff() {
    Component constDecl = null;
    constDecl = new Component("prim_atc2_mux2_dff",
                              HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux2_dff"));
    
    /* Start declaring fields */
    ComponentField field = null;
    
    int deviceFamily = 2;
    // c_device_family is the only field flagged only as Parameter, so it acts as a generic rather
    // than a port; every other field also gets Port.
    field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    // The generic is registered with its value 2 as a constant, with true as the second argument,
    // unlike the port fields below, which all pass false.
    field.initData(deviceFamily, true);
    
    // The generic is added before any port, so it comes first in the component's field order.
    constDecl.add(field);
    
    base_std_logic_1164$std_logic q_default_value;
    base_std_logic_1164$std_logic clk_default_value;
    base_std_logic_1164$std_logic ce_default_value;
    base_std_logic_1164$std_logic sel_default_value;
    base_std_logic_1164$std_logic d0_default_value;
    base_std_logic_1164$std_logic d1_default_value;
    
    com.ellarel.xcc.rt.std.Enum vt = null;
    
    // Each port gets its own freshly constructed std_logic whose init() value becomes the default,
    // so no two ports share one default object.
    vt = new base_std_logic_1164$std_logic();
    q_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    clk_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    ce_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    sel_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    d0_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    d1_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    // The std_logic class reference is resolved by name through class$ only while the cached field
    // is still null, then reused for every later port of every component; class$ itself is not
    // defined in this class.
    field = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                       class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    // Only the output port gets the extra Out flag; ports without it are left as inputs by
    // default.
    field.setFlags(ComponentField.Out);
    // Port defaults are registered with false, while the c_device_family generic uses true; the
    // flag is the only difference in how the two kinds of field are initialised.
    field.initData(q_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                          class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                         class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(clk_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                         class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                        class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(ce_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("sel", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                          class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                         class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(sel_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                         class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                        class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d0_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                         class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                        class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d1_default_value, false);
    constDecl.add(field);
    
    // The component is stored under its HDL name, the same string given to the Component
    // constructor; a second call with the same name replaces the earlier entry.
    componentDefsH.put("prim_atc2_mux2_dff", constDecl);
    return;
  }

  /**
   * Builds the description of prim_atc2_mux4: generic c_device_family plus std_logic ports o
   * (output) and sel0, sel1, d0 to d3 (inputs). As with the mux2_dff builder, componentDefsH must
   * be set before this runs.
   */
  private static final void declare__prim_atc2_mux4() {
    Component constDecl = null;
    constDecl = new Component("prim_atc2_mux4",
                              HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux4"));
    
    /* Start declaring fields */
    ComponentField field = null;
    
    int deviceFamily = 2;
    field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    field.initData(deviceFamily, true);
    
    // Like the other component, the generic is added ahead of all ports, keeping the same field
    // order.
    constDecl.add(field);
    
    base_std_logic_1164$std_logic o_default_value;
    base_std_logic_1164$std_logic sel0_default_value;
    base_std_logic_1164$std_logic sel1_default_value;
    base_std_logic_1164$std_logic d0_default_value;
    base_std_logic_1164$std_logic d1_default_value;
    base_std_logic_1164$std_logic d2_default_value;
    base_std_logic_1164$std_logic d3_default_value;
    
    com.ellarel.xcc.rt.std.Enum vt = null;
    
    vt = new base_std_logic_1164$std_logic();
    o_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    sel0_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    sel1_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    d0_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    d1_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    d2_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    vt = new base_std_logic_1164$std_logic();
    d3_default_value = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)vt. init());
    
    field = new ComponentField("o", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                       class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    // As in the two-input mux with flop, only the output port carries Out; sel0, sel1 and d0 to d3
    // stay inputs.
    field.setFlags(ComponentField.Out);
    field.initData(o_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("sel0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                           class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                          class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(sel0_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("sel1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                           class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                          class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(sel1_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                         class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                        class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d0_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                         class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                        class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d1_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d2", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                         class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                        class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d2_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d3", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? 
                                                         class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                                        class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d3_default_value, false);
    constDecl.add(field);
    
    // Stored under the same name passed to the Component, so lookups by HDL name find this
    // declaration; repeating the call overwrites the entry.
    componentDefsH.put("prim_atc2_mux4", constDecl);
    return;
  }

}
