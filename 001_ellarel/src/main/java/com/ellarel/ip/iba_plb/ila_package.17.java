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

public class ila_package extends HdlPackage
{
  /**
   * Holds every component declared by this package, keyed by component name; each declare method
   * adds its one entry under the same name its Component was built with.
   */
  private static Hashtable componentDefsH;
  /**
   * Cached Class objects for the two logic types, filled on first use by the null checks in the
   * port declarations so the lookup by name runs only once per type.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Registers the ila_trigcond_lut component: four integer generics, then nine logic ports, then
   * the entry in componentDefsH. The generic values must be assigned before din_init is built
   * because din's width depends on one of them.
   */
  private static final void declare__ila_trigcond_lut () {
    Component component = new Component("ila_trigcond_lut", getComponentClass("com.ellarel.ip.iba_plb.ila_trigcond_lut"));
    // default generic values; the match unit count also sizes the din port
    int c_num_match_units = 8;
    // Defaults for the remaining generics; they are stored as initial data for their parameter
    // fields and have no effect on any port shape here.
    int c_use_output_reg = 1;
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    { ComponentField field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class)); ((BitFlagsUser) field).setFlags(Field.Parameter); field.initData(c_num_match_units, true); component.add(field); };
    { ComponentField field = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class)); ((BitFlagsUser) field).setFlags(Field.Parameter); field.initData(c_use_output_reg, true); component.add(field); };
    { ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class)); ((BitFlagsUser) field).setFlags(Field.Parameter); field.initData(c_srl16_type, true); component.add(field); };
    { ComponentField field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class)); ((BitFlagsUser) field).setFlags(Field.Parameter); field.initData(c_use_rpm, true); component.add(field); };
    // Each port gets its own freshly initialised value object, so no two ports share an
    // initial-value instance.
    base_std_logic_1164$std_logic/*base_std_logic_1164.std_logic*/ cfg_clk_init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic/*base_std_logic_1164.std_logic*/ cfg_en_init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    // cfg_en_vec has a fixed range of 15 downto 0, sixteen bits, and does not follow any generic.
    base_std_logic_1164$std_logic_vector/*base_std_logic_1164.std_logic_vector*/ cfg_en_vec_init = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range( (int) 15, (int) 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic/*base_std_logic_1164.std_logic*/ cfg_din_init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic/*base_std_logic_1164.std_logic*/ cfg_dout_init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic/*base_std_logic_1164.std_logic*/ clk_init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic/*base_std_logic_1164.std_logic*/ reset_init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    // din's index range is built from c_num_match_units after the generic values are set, as
    // (c_num_match_units - 1) downto 0; with the default of 8 that gives 7 downto 0, eight bits.
    // Changing the default here resizes this port, and a count of 0 would give a null range (-1
    // downto 0).
    base_std_logic_1164$std_logic_vector/*base_std_logic_1164.std_logic_vector*/ din_init = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range( (int) c_num_match_units - (int) 1, (int) 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic/*base_std_logic_1164.std_logic*/ dout_init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    { ComponentField field = new ComponentField("cfg_clk", PrecompiledType.get( (((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic))));                                          ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); field.initData(cfg_clk_init, false); component.add(field); };
    { ComponentField field = new ComponentField("cfg_en", PrecompiledType.get( (((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic))));                                          ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); field.initData(cfg_en_init, false); component.add(field); };
    { ComponentField field = new ComponentField("cfg_en_vec", PrecompiledType.get( (((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector))));                                          ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); field.initData(cfg_en_vec_init, false); component.add(field); };
    { ComponentField field = new ComponentField("cfg_din", PrecompiledType.get( (((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic))));                                          ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); field.initData(cfg_din_init, false); component.add(field); };
    { ComponentField field = new ComponentField("cfg_dout", PrecompiledType.get( (((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)))); ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out); field.initData(cfg_dout_init, false); component.add(field); };
    { ComponentField field = new ComponentField("clk", PrecompiledType.get( (((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic))));                                          ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); field.initData(clk_init, false); component.add(field); };
    { ComponentField field = new ComponentField("reset", PrecompiledType.get( (((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic))));                                          ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); field.initData(reset_init, false); component.add(field); };
    { ComponentField field = new ComponentField("din", PrecompiledType.get( (((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector))));                                          ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); field.initData(din_init, false); component.add(field); };
    { ComponentField field = new ComponentField("dout", PrecompiledType.get( (((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)))); ((BitFlagsUser) field).setFlags(Field.Parameter); ((BitFlagsUser) field).setFlags(Field.Port); ((BitFlagsUser) field).setFlags(ComponentField.Out); field.initData(dout_init, false); component.add(field); };
    // A later put under the same name replaces this definition, so declaring the component twice
    // keeps only the last one.
    componentDefsH.put("ila_trigcond_lut", component);
  }
}
