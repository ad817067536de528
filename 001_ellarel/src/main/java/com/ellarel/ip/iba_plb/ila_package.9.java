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

@SuppressWarnings("all")
public class ila_package extends HdlPackage
{
  /**
   * Shared by both declare methods, which key their components by name. It must be assigned before
   * either method runs, and a second declaration under the same name replaces the first.
   */
  private static Hashtable componentDefsH;

  // Registers ila_match_count with its generics and ports
  private static final void declare__ila_match_count()
  {
    // The implementing class is looked up by its fully qualified name in a string, so renaming or
    // moving ila_match_count means updating this literal too.
    Component component = new Component("ila_match_count", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_count"));
    ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) c_srl16_type).setFlags(Field.Parameter);
    // Generics pass true as the second initData argument and ports pass false. Keep that split
    // when adding fields.
    c_srl16_type.initData(2, true);
    component.add(c_srl16_type);
    ComponentField c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) c_use_rpm).setFlags(Field.Parameter);
    c_use_rpm.initData(1, true);
    component.add(c_use_rpm);
    ComponentField c_mcnt_width = new ComponentField("c_mcnt_width", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) c_mcnt_width).setFlags(Field.Parameter);
    c_mcnt_width.initData(16, true);
    component.add(c_mcnt_width);

    // Each port gets its own freshly initialised value object rather than one shared instance, so
    // no two ports hold the same default object.
    base_std_logic_1164$std_logic clkInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic resetInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic trigResetInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic dinInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic doutInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfgClkInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfgEnInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    // The width is fixed at 16 bits (15 downto 0) here. It equals the c_mcnt_width default of 16,
    // but nothing ties the two together, so changing the generic default does not resize this
    // port.
    base_std_logic_1164$std_logic_vector cfgEnVecInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic cfgDinInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfgDoutInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

    // Ports carry both the Parameter and Port flags. Only outputs additionally get
    // ComponentField.Out, so a port without it, like this one, is an input.
    ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) clk).setFlags(Field.Parameter);
    ((BitFlagsUser) clk).setFlags(Field.Port);
    clk.initData(clkInit, false);
    component.add(clk);
    ComponentField reset = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) reset).setFlags(Field.Parameter);
    ((BitFlagsUser) reset).setFlags(Field.Port);
    reset.initData(resetInit, false);
    component.add(reset);
    ComponentField trig_reset = new ComponentField("trig_reset", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) trig_reset).setFlags(Field.Parameter);
    ((BitFlagsUser) trig_reset).setFlags(Field.Port);
    trig_reset.initData(trigResetInit, false);
    component.add(trig_reset);
    ComponentField din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) din).setFlags(Field.Parameter);
    ((BitFlagsUser) din).setFlags(Field.Port);
    din.initData(dinInit, false);
    component.add(din);
    ComponentField dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) dout).setFlags(Field.Parameter);
    ((BitFlagsUser) dout).setFlags(Field.Port);
    ((BitFlagsUser) dout).setFlags(ComponentField.Out);
    dout.initData(doutInit, false);
    component.add(dout);
    ComponentField cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) cfg_clk).setFlags(Field.Parameter);
    ((BitFlagsUser) cfg_clk).setFlags(Field.Port);
    cfg_clk.initData(cfgClkInit, false);
    component.add(cfg_clk);
    ComponentField cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) cfg_en).setFlags(Field.Parameter);
    ((BitFlagsUser) cfg_en).setFlags(Field.Port);
    cfg_en.initData(cfgEnInit, false);
    component.add(cfg_en);
    ComponentField cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    ((BitFlagsUser) cfg_en_vec).setFlags(Field.Parameter);
    ((BitFlagsUser) cfg_en_vec).setFlags(Field.Port);
    cfg_en_vec.initData(cfgEnVecInit, false);
    component.add(cfg_en_vec);
    ComponentField cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) cfg_din).setFlags(Field.Parameter);
    ((BitFlagsUser) cfg_din).setFlags(Field.Port);
    cfg_din.initData(cfgDinInit, false);
    component.add(cfg_din);
    ComponentField cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) cfg_dout).setFlags(Field.Parameter);
    ((BitFlagsUser) cfg_dout).setFlags(Field.Port);
    ((BitFlagsUser) cfg_dout).setFlags(ComponentField.Out);
    cfg_dout.initData(cfgDoutInit, false);
    component.add(cfg_dout);
    // The component is published only after every generic and port has been added, so lookups
    // never see a partly built definition.
    componentDefsH.put("ila_match_count", component);
  }

  // Registers ila_match_gand with its generics and ports
  private static final void declare__ila_match_gand()
  {
    // As above, the class name literal must follow any rename of ila_match_gand.
    Component component = new Component("ila_match_gand", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_gand"));
    ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) c_srl16_type).setFlags(Field.Parameter);
    c_srl16_type.initData(2, true);
    component.add(c_srl16_type);
    ComponentField c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) c_use_rpm).setFlags(Field.Parameter);
    c_use_rpm.initData(1, true);
    component.add(c_use_rpm);
    ComponentField c_use_input_reg = new ComponentField("c_use_input_reg", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) c_use_input_reg).setFlags(Field.Parameter);
    c_use_input_reg.initData(1, true);
    component.add(c_use_input_reg);
    ComponentField c_use_output_reg = new ComponentField("c_use_output_reg", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) c_use_output_reg).setFlags(Field.Parameter);
    c_use_output_reg.initData(1, true);
    component.add(c_use_output_reg);
    // c_din_width defaults to 16, the same width the din port is built with below.
    ComponentField c_din_width = new ComponentField("c_din_width", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) c_din_width).setFlags(Field.Parameter);
    c_din_width.initData(16, true);
    component.add(c_din_width);

    base_std_logic_1164$std_logic clkInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic resetInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    // 16 - 1 gives bounds 15 downto 0, a 16-bit vector matching the c_din_width default. The width
    // is a constant rather than read from the generic, so the two must be changed together.
    base_std_logic_1164$std_logic_vector dinInit = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(16 - 1, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic doutInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfgClkInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfgEnInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfgDinInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfgDoutInit = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

    ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) clk).setFlags(Field.Parameter);
    ((BitFlagsUser) clk).setFlags(Field.Port);
    clk.initData(clkInit, false);
    component.add(clk);
    ComponentField reset = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) reset).setFlags(Field.Parameter);
    ((BitFlagsUser) reset).setFlags(Field.Port);
    reset.initData(resetInit, false);
    component.add(reset);
    // Here din is a vector, whereas in ila_match_count it is a single std_logic. The component
    // also has no cfg_en_vec or trig_reset port.
    ComponentField din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    ((BitFlagsUser) din).setFlags(Field.Parameter);
    ((BitFlagsUser) din).setFlags(Field.Port);
    din.initData(dinInit, false);
    component.add(din);
    ComponentField dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) dout).setFlags(Field.Parameter);
    ((BitFlagsUser) dout).setFlags(Field.Port);
    ((BitFlagsUser) dout).setFlags(ComponentField.Out);
    dout.initData(doutInit, false);
    component.add(dout);
    ComponentField cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) cfg_clk).setFlags(Field.Parameter);
    ((BitFlagsUser) cfg_clk).setFlags(Field.Port);
    cfg_clk.initData(cfgClkInit, false);
    component.add(cfg_clk);
    ComponentField cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) cfg_en).setFlags(Field.Parameter);
    ((BitFlagsUser) cfg_en).setFlags(Field.Port);
    cfg_en.initData(cfgEnInit, false);
    component.add(cfg_en);
    ComponentField cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) cfg_din).setFlags(Field.Parameter);
    ((BitFlagsUser) cfg_din).setFlags(Field.Port);
    cfg_din.initData(cfgDinInit, false);
    component.add(cfg_din);
    ComponentField cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) cfg_dout).setFlags(Field.Parameter);
    ((BitFlagsUser) cfg_dout).setFlags(Field.Port);
    ((BitFlagsUser) cfg_dout).setFlags(ComponentField.Out);
    cfg_dout.initData(cfgDoutInit, false);
    component.add(cfg_dout);
    // This is registered under its own name, so it sits alongside ila_match_count in
    // componentDefsH rather than replacing it.
    componentDefsH.put("ila_match_gand", component);
  }

}
