package com.ellarel.ip.atc2;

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
 * Holds the component declarations for prim_atc2_obuft, prim_atc2_obuft_bus and prim_atc2_tdm21.
 * Each declare method builds a Component from parameter and port fields and files it in
 * componentDefsH under the same name that was passed to the Component constructor.
 */
public class prim_atc2_pkg extends HdlPackage {

  /**
   * Every declare method writes into this table without checking it. The table must therefore
   * exist before any declare method runs, or the put throws a NullPointerException. Declaring a
   * name a second time replaces the earlier entry.
   */
  private static Hashtable componentDefsH;
  /**
   * This is a lazily filled cache of the std_logic Class. The first port that needs the class
   * resolves it through class$ and stores it here, and every later port reuses the stored value.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  /**
   * This is the same lazy Class cache as above, kept separately for std_logic_vector ports.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Declares the single-bit output buffer. It has two integer generics, then the ports o and ob as
   * outputs and t_en_l and i as inputs. Ports are added in that order, and each port's default
   * value is built before any field is added.
   */
  private static final void declare__prim_atc2_obuft() {
    Component component = new Component("prim_atc2_obuft", getComponentClass("com.ellarel.ip.atc2.prim_atc2_obuft"));

    int c_device_family_init_val = 2; 
    ComponentField c_device_family_var = new ComponentField("c_device_family",PrecompiledType.get(int.class));
    c_device_family_var.setFlags(Field.Parameter);
    // The true flag here marks the generic's integer default, as opposed to the false flag passed
    // for port initial values below. Keep the two flags as they are when adding a field.
    c_device_family_var.initData((int)c_device_family_init_val, true);;
    component.add(c_device_family_var);

    int c_atc_driver_type_init_val = 0; 
    ComponentField c_atc_driver_type_var = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
    c_atc_driver_type_var.setFlags(Field.Parameter);
    c_atc_driver_type_var.initData((int)c_atc_driver_type_init_val, true);;
    component.add(c_atc_driver_type_var);

    base_std_logic_1164$std_logic o_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic ob_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic t_en_l_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic i_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    // The ternary resolves the std_logic Class only on its first use. On every later use it reads
    // the cached static field.
    ComponentField o_var = new ComponentField("o",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    // A field can carry several flags. Ports also carry Parameter, and only outputs add
    // ComponentField.Out. A port with no Out flag, such as t_en_l or i, is treated as an input.
    o_var.setFlags(Field.Parameter);
    o_var.setFlags(Field.Port);
    o_var.setFlags(ComponentField.Out);
    o_var.initData(o_init_val, false);
    component.add(o_var);
    ComponentField ob_var = new ComponentField("ob",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    ob_var.setFlags(Field.Parameter);
    ob_var.setFlags(Field.Port);
    ob_var.setFlags(ComponentField.Out);
    ob_var.initData(ob_init_val, false);
    component.add(ob_var);
    ComponentField t_en_l_var = new ComponentField("t_en_l",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    t_en_l_var.setFlags(Field.Parameter);
    t_en_l_var.setFlags(Field.Port);
    t_en_l_var.initData(t_en_l_init_val, false);
    component.add(t_en_l_var);
    ComponentField i_var = new ComponentField("i",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    i_var.setFlags(Field.Parameter);
    i_var.setFlags(Field.Port);
    i_var.initData(i_init_val, false);
    component.add(i_var);
    componentDefsH.put("prim_atc2_obuft", component);
  }

  /**
   * Declares the bus form of the output buffer. It has the extra generic c_atc_w, which sets the
   * width of the pad, padb and d vectors.
   */
  private static final void declare__prim_atc2_obuft_bus() {
    Component component = new Component("prim_atc2_obuft_bus", getComponentClass("com.ellarel.ip.atc2.prim_atc2_obuft_bus"));

    int c_device_family_init_val = 2; 
    ComponentField c_device_family_var = new ComponentField("c_device_family",PrecompiledType.get(int.class));
    c_device_family_var.setFlags(Field.Parameter);
    c_device_family_var.initData((int)c_device_family_init_val, true);;
    component.add(c_device_family_var);

    // The vector defaults below take their width from this value. Range(0, c_atc_w - 1) with the
    // default of 32 gives indices 0..31. A width of 0 would produce the range 0..-1.
    int c_atc_w_init_val = 32; 
    ComponentField c_atc_w_var = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
    c_atc_w_var.setFlags(Field.Parameter);
    c_atc_w_var.initData((int)c_atc_w_init_val, true);;
    component.add(c_atc_w_var);

    int c_atc_driver_type_init_val = 0; 
    ComponentField c_atc_driver_type_var = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
    c_atc_driver_type_var.setFlags(Field.Parameter);
    c_atc_driver_type_var.initData((int)c_atc_driver_type_init_val, true);;
    component.add(c_atc_driver_type_var);

    // The default vector is sized from the default generic value, not from any value given when
    // the component is used. The call chain runs in a fixed order: setRange, then init, then
    // resetNdx. The range is set before init so that init has a length to fill.
    base_std_logic_1164$std_logic_vector pad_init_val = (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(0, c_atc_w_init_val - 1, true)).init().resetNdx();
    base_std_logic_1164$std_logic_vector padb_init_val = (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(0, c_atc_w_init_val - 1, true)).init().resetNdx();
    // t_en_l stays a scalar std_logic even in the bus form. It is one enable shared by every bit
    // of the bus.
    base_std_logic_1164$std_logic t_en_l_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic_vector d_init_val = (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(0, c_atc_w_init_val - 1, true)).init().resetNdx();
    ComponentField pad_var = new ComponentField("pad",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
      );
    pad_var.setFlags(Field.Parameter);
    pad_var.setFlags(Field.Port);
    pad_var.setFlags(ComponentField.Out);
    pad_var.initData(pad_init_val, false);
    component.add(pad_var);
    ComponentField padb_var = new ComponentField("padb",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
      );
    padb_var.setFlags(Field.Parameter);
    padb_var.setFlags(Field.Port);
    padb_var.setFlags(ComponentField.Out);
    padb_var.initData(padb_init_val, false);
    component.add(padb_var);
    ComponentField t_en_l_var = new ComponentField("t_en_l",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    t_en_l_var.setFlags(Field.Parameter);
    t_en_l_var.setFlags(Field.Port);
    t_en_l_var.initData(t_en_l_init_val, false);
    component.add(t_en_l_var);
    ComponentField d_var = new ComponentField("d",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
      );
    d_var.setFlags(Field.Parameter);
    d_var.setFlags(Field.Port);
    d_var.initData(d_init_val, false);
    component.add(d_var);
    componentDefsH.put("prim_atc2_obuft_bus", component);
  }

  /**
   * Declares the two-to-one time-division multiplexer. The data_in input is twice the width of the
   * tdm_data output, and the two clocks, the reset and the select line are all scalar inputs.
   */
  private static final void declare__prim_atc2_tdm21() {
    Component component = new Component("prim_atc2_tdm21", getComponentClass("com.ellarel.ip.atc2.prim_atc2_tdm21"));

    int c_device_family_init_val = 2; 
    ComponentField c_device_family_var = new ComponentField("c_device_family",PrecompiledType.get(int.class));
    c_device_family_var.setFlags(Field.Parameter);
    c_device_family_var.initData((int)c_device_family_init_val, true);;
    component.add(c_device_family_var);

    // This default sets the width of both vectors that follow. tdm_data gets c_width bits and
    // data_in gets c_width * 2 bits.
    int c_width_init_val = 32; 
    ComponentField c_width_var = new ComponentField("c_width",PrecompiledType.get(int.class));
    c_width_var.setFlags(Field.Parameter);
    c_width_var.initData((int)c_width_init_val, true);;
    component.add(c_width_var);

    base_std_logic_1164$std_logic mux_udata_rdy_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic tdm_rdy_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    // With the default c_width of 32, tdm_data covers indices 0..31.
    base_std_logic_1164$std_logic_vector tdm_data_init_val = (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(0, c_width_init_val - 1, true)).init().resetNdx();
    base_std_logic_1164$std_logic atc_clk_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic atc_clk_1x_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    base_std_logic_1164$std_logic atc_rst_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    // The input holds two output words side by side. With the default c_width of 32 the range is
    // 0..63, computed as 32 * 2 - 1. A very large c_width would overflow this int product.
    base_std_logic_1164$std_logic_vector data_in_init_val = (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(0, c_width_init_val * 2 - 1, true)).init().resetNdx();
    base_std_logic_1164$std_logic mux_udata_sel_init_val = (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic())).init();
    ComponentField mux_udata_rdy_var = new ComponentField("mux_udata_rdy",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    mux_udata_rdy_var.setFlags(Field.Parameter);
    mux_udata_rdy_var.setFlags(Field.Port);
    mux_udata_rdy_var.setFlags(ComponentField.Out);
    mux_udata_rdy_var.initData(mux_udata_rdy_init_val, false);
    component.add(mux_udata_rdy_var);
    ComponentField tdm_rdy_var = new ComponentField("tdm_rdy",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    tdm_rdy_var.setFlags(Field.Parameter);
    tdm_rdy_var.setFlags(Field.Port);
    tdm_rdy_var.setFlags(ComponentField.Out);
    tdm_rdy_var.initData(tdm_rdy_init_val, false);
    component.add(tdm_rdy_var);
    ComponentField tdm_data_var = new ComponentField("tdm_data",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
      );
    tdm_data_var.setFlags(Field.Parameter);
    tdm_data_var.setFlags(Field.Port);
    tdm_data_var.setFlags(ComponentField.Out);
    tdm_data_var.initData(tdm_data_init_val, false);
    component.add(tdm_data_var);
    ComponentField atc_clk_var = new ComponentField("atc_clk",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    atc_clk_var.setFlags(Field.Parameter);
    atc_clk_var.setFlags(Field.Port);
    atc_clk_var.initData(atc_clk_init_val, false);
    component.add(atc_clk_var);
    ComponentField atc_clk_1x_var = new ComponentField("atc_clk_1x",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    atc_clk_1x_var.setFlags(Field.Parameter);
    atc_clk_1x_var.setFlags(Field.Port);
    atc_clk_1x_var.initData(atc_clk_1x_init_val, false);
    component.add(atc_clk_1x_var);
    ComponentField atc_rst_var = new ComponentField("atc_rst",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    atc_rst_var.setFlags(Field.Parameter);
    atc_rst_var.setFlags(Field.Port);
    atc_rst_var.initData(atc_rst_init_val, false);
    component.add(atc_rst_var);
    ComponentField data_in_var = new ComponentField("data_in",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
      );
    data_in_var.setFlags(Field.Parameter);
    data_in_var.setFlags(Field.Port);
    data_in_var.initData(data_in_init_val, false);
    component.add(data_in_var);
    ComponentField mux_udata_sel_var = new ComponentField("mux_udata_sel",
        PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
      );
    mux_udata_sel_var.setFlags(Field.Parameter);
    mux_udata_sel_var.setFlags(Field.Port);
    mux_udata_sel_var.initData(mux_udata_sel_init_val, false);
    component.add(mux_udata_sel_var);
    // The key matches the name passed to the Component constructor above, so a lookup by component
    // name finds this definition.
    componentDefsH.put("prim_atc2_tdm21", component);
  }

}
