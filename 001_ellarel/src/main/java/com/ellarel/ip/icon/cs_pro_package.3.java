package com.ellarel.ip.icon;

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
 * Holds the component declarations for cfglut5 and cfglut6 as symbol-table entries, each
 * registered in componentDefsH under its lowercase component name.
 */
public class cs_pro_package extends HdlPackage {

  /**
   * Must be non-null before either declare method runs, because both end with a put into it. A
   * second call replaces the earlier entry under the same key.
   */
  private static Hashtable componentDefsH;
  /**
   * Caches the Class for std_logic_vector. It is filled on first use by the conditional
   * expressions below and reused after that.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  /**
   * Caches the Class for std_logic. It is filled on first use by the conditional expressions below
   * and reused after that.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

  /**
   * Builds the cfglut5 declaration: two int parameters followed by seven ports, added in
   * declaration order.
   */
  private static final void declare__cfglut5() {
    // The implementing class is looked up by its fully qualified name, so renaming or moving
    // cfglut5 also means changing this string.
    Component component_s = new Component(
        "cfglut5",
        HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut5"));

    // Parameter cfglut5.c_srl16_type : int = 2
    ComponentField c_srl16_type_s;
    // The default value of c_srl16_type. It must match the value in the parameter comment above.
    int c_srl16_Tmp_1 = 0x02;
    c_srl16_type_s = new ComponentField(
        "c_srl16_type",
        PrecompiledType.get(int.class));
    c_srl16_type_s.setFlags(Field.Parameter);
    // Constant parameters pass true here, while the ports below pass false. Keep the same flag
    // when adding a parameter.
    c_srl16_type_s.initData(c_srl16_Tmp_1, true);
    component_s.add(c_srl16_type_s);

    // Parameter cfglut5.c_use_rpm : int = 1
    ComponentField c_use_rpm_s;
    int c_use_Tmp_2 = 0x01;
    c_use_rpm_s = new ComponentField(
        "c_use_rpm",
        PrecompiledType.get(int.class));
    c_use_rpm_s.setFlags(Field.Parameter);
    c_use_rpm_s.initData(c_use_Tmp_2, true);
    component_s.add(c_use_rpm_s);

    // Port cfglut5.cfg_clk : std_logic
    base_std_logic_1164$std_logic cfg_clkInit_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();
    // Default value objects are created before any ComponentField exists. Each one is handed to
    // exactly one field through initData further down.
    base_std_logic_1164$std_logic cfg_en_Init_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();

    // Bounds 1 and 0 give cfg_en_vec two elements. The cfglut6 version uses 3 and 0, so it has
    // four.
    base_std_logic_1164$std_logic_vector cfg_en_vec_Init_s =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
        new base_std_logic_1164$std_logic_vector()).
        setRange(new Range(1, 0, false)).init().resetNdx();

    base_std_logic_1164$std_logic cfg_dinInit_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();

    base_std_logic_1164$std_logic cfg_doutInit_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();

    // Bounds 4 and 0 give the i input five elements. cfglut6 uses 5 and 0 for six.
    base_std_logic_1164$std_logic_vector i_Init_s =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
        new base_std_logic_1164$std_logic_vector()).
        setRange(new Range(4, 0, false)).init().resetNdx();

    base_std_logic_1164$std_logic o_Init_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();

    // The type comes from the cached Class, so a misspelled name in the string fails only when the
    // first field of that type is built.
    ComponentField cfg_clk_s =
        new ComponentField(
            "cfg_clk",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    // Ports carry both the Parameter and Port flags. Leaving out Parameter would make them differ
    // from every other field in this file.
    cfg_clk_s.setFlags(Field.Parameter);
    cfg_clk_s.setFlags(Field.Port);
    cfg_clk_s.initData(cfg_clkInit_s, false);
    component_s.add(cfg_clk_s);

    // Port cfglut5.cfg_en : std_logic
    ComponentField cfg_en_s =
        new ComponentField(
            "cfg_en",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    cfg_en_s.setFlags(Field.Parameter);
    cfg_en_s.setFlags(Field.Port);
    cfg_en_s.initData(cfg_en_Init_s, false);
    component_s.add(cfg_en_s);

    // Port cfglut5.cfg_en_vec : std_logic_vector
    ComponentField cfg_en_vec_s =
        new ComponentField(
            "cfg_en_vec",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
                                class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
				(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    cfg_en_vec_s.setFlags(Field.Parameter);
    cfg_en_vec_s.setFlags(Field.Port);
    cfg_en_vec_s.initData(cfg_en_vec_Init_s, false);
    component_s.add(cfg_en_vec_s);

    // Port cfglut5.cfg_din : std_logic
    ComponentField cfg_din_s =
        new ComponentField(
            "cfg_din",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    cfg_din_s.setFlags(Field.Parameter);
    cfg_din_s.setFlags(Field.Port);
    cfg_din_s.initData(cfg_dinInit_s, false);
    component_s.add(cfg_din_s);

    // Port cfglut5.cfg_dout : std_logic
    ComponentField cfg_dout_s =
        new ComponentField(
            "cfg_dout",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    cfg_dout_s.setFlags(Field.Parameter);
    cfg_dout_s.setFlags(Field.Port);
    // Only cfg_dout and o are flagged Out. Every other port is left without a direction flag.
    cfg_dout_s.setFlags(ComponentField.Out);
    cfg_dout_s.initData(cfg_doutInit_s, false);
    component_s.add(cfg_dout_s);

    // Port cfglut5.i : std_logic_vector
    ComponentField i_s =
        new ComponentField(
            "i",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
                                class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
				(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    i_s.setFlags(Field.Parameter);
    i_s.setFlags(Field.Port);
    i_s.initData(i_Init_s, false);
    component_s.add(i_s);

    // Port cfglut5.o : std_logic
    ComponentField o_s =
        new ComponentField(
            "o",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    o_s.setFlags(Field.Parameter);
    o_s.setFlags(Field.Port);
    o_s.setFlags(ComponentField.Out);
    o_s.initData(o_Init_s, false);
    component_s.add(o_s);

    // Registration comes last, so the map only ever sees a declaration with all its fields in
    // place.
    componentDefsH.put("cfglut5", component_s);
  }

  /**
   * Builds the cfglut6 declaration. It has the same parameters and port names as cfglut5, and only
   * the vector widths differ.
   */
  private static final void declare__cfglut6() {
    // The implementing class is looked up by its fully qualified name, so renaming or moving
    // cfglut6 also means changing this string.
    Component component_s = new Component(
        "cfglut6",
        HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut6"));

    // Parameter cfglut6.c_srl16_type : int = 2
    ComponentField c_srl16_type_s;
    // The default value of c_srl16_type. It is the same as in cfglut5.
    int c_srl16Type_s_Tmp_1 = 0x02;
    c_srl16_type_s = new ComponentField(
        "c_srl16_type",
        PrecompiledType.get(int.class));
    c_srl16_type_s.setFlags(Field.Parameter);
    c_srl16_type_s.initData(c_srl16Type_s_Tmp_1, true);
    component_s.add(c_srl16_type_s);

    // Parameter cfglut6.c_use_rpm : int = 1
    ComponentField c_use_rpm_s;
    // The default value of c_use_rpm. It is the same as in cfglut5.
    int c_use_rpm_s_Tmp_2 = 0x01;
    c_use_rpm_s = new ComponentField(
        "c_use_rpm",
        PrecompiledType.get(int.class));
    c_use_rpm_s.setFlags(Field.Parameter);
    c_use_rpm_s.initData(c_use_rpm_s_Tmp_2, true);
    component_s.add(c_use_rpm_s);

    // Port cfglut6.cfg_clk : std_logic
    base_std_logic_1164$std_logic cfg_clk_s_Init_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();

    // Port cfglut6.cfg_en : std_logic
    base_std_logic_1164$std_logic cfg_en_s_Init_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();

    // Port cfglut6.cfg_en_vec : std_logic_vector
    base_std_logic_1164$std_logic_vector cfg_en_vec_s_Init_s =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
        new base_std_logic_1164$std_logic_vector()).
        setRange(new Range(3, 0, false)).init().resetNdx();

    // Port cfglut6.cfg_din : std_logic
    base_std_logic_1164$std_logic cfg_din_s_Init_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();

    // Port cfglut6.cfg_dout : std_logic
    base_std_logic_1164$std_logic cfg_dout_s_Init_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();

    // Port cfglut6.i : std_logic_vector
    base_std_logic_1164$std_logic_vector i_s_Init_s =
        (base_std_logic_1164$std_logic_vector)
        ((Array)
        new base_std_logic_1164$std_logic_vector()).
        setRange(new Range(5, 0, false)).init().resetNdx();

    // Port cfglut6.o : std_logic
    base_std_logic_1164$std_logic o_s_Init_s =
        (base_std_logic_1164$std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164$std_logic()).init();

    // Fields are built in the same order as in cfglut5, so the two declarations list their ports
    // identically.
    ComponentField cfg_clk_s =
        new ComponentField(
            "cfg_clk",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));

    cfg_clk_s.setFlags(Field.Parameter);
    cfg_clk_s.setFlags(Field.Port);
    cfg_clk_s.initData(cfg_clk_s_Init_s, false);
    component_s.add(cfg_clk_s);

    ComponentField cfg_en_s =
        new ComponentField(
            "cfg_en",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    cfg_en_s.setFlags(Field.Parameter);
    cfg_en_s.setFlags(Field.Port);
    cfg_en_s.initData(cfg_en_s_Init_s, false);
    component_s.add(cfg_en_s);

    ComponentField cfg_en_vec_s =
        new ComponentField(
            "cfg_en_vec",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
                                class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
			    (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    cfg_en_vec_s.setFlags(Field.Parameter);
    cfg_en_vec_s.setFlags(Field.Port);
    cfg_en_vec_s.initData(cfg_en_vec_s_Init_s, false);
    component_s.add(cfg_en_vec_s);

    ComponentField cfg_din_s =
        new ComponentField(
            "cfg_din",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    cfg_din_s.setFlags(Field.Parameter);
    cfg_din_s.setFlags(Field.Port);
    cfg_din_s.initData(cfg_din_s_Init_s, false);
    component_s.add(cfg_din_s);

    ComponentField cfg_dout_s =
        new ComponentField(
            "cfg_dout",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    cfg_dout_s.setFlags(Field.Parameter);
    cfg_dout_s.setFlags(Field.Port);
    // cfg_dout is one of the two output ports of cfglut6.
    cfg_dout_s.setFlags(ComponentField.Out);
    cfg_dout_s.initData(cfg_dout_s_Init_s, false);
    component_s.add(cfg_dout_s);

    ComponentField i_s =
        new ComponentField(
            "i",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ?
                                class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
			    (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    i_s.setFlags(Field.Parameter);
    i_s.setFlags(Field.Port);
    i_s.initData(i_s_Init_s, false);
    component_s.add(i_s);

    ComponentField o_s =
        new ComponentField(
            "o",
            PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ?
                                 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
				 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    o_s.setFlags(Field.Parameter);
    o_s.setFlags(Field.Port);
    // o is the other output port of cfglut6.
    o_s.setFlags(ComponentField.Out);
    o_s.initData(o_s_Init_s, false);
    component_s.add(o_s);

    // This key must match the name passed to the Component constructor above.
    componentDefsH.put("cfglut6", component_s);
  }
}
