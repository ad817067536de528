package com.ellarel.ip.ila;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Holds the component declarations of this package, each kept under its component name, such as
 * "cfglut7".
 */
public class cs_pro_package extends HdlPackage {
  /**
   * Every declare method puts its finished Component here under its own name, so a second call
   * replaces the earlier entry. Hashtable accepts no null key or value.
   */
  private static Hashtable componentDefsH;
  // Lazily resolved class literals for the port types
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

  /**
   * Declares the cfglut7 component. It has two integer parameters, five ports and an output o, and
   * fields are added in the order written here. Its i port is 7 wide (6 down to 0) and cfg_en_vec
   * is 8 wide (7 down to 0), while cfglut8 uses 8 and 16.
   */
  private static final void declare__cfglut7() {
    Component _powerCompRt = new Component(
        "cfglut7",
        getComponentClass("com.ellarel.ip.ila.cfglut7")
    );
    // Default value for the integer parameter. Integer parameters pass true to initData, and port
    // defaults pass false.
    int default__c_srl16_type = 2;
    ComponentField f_c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ((BitFlagsUser) f_c_srl16_type).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_c_srl16_type.initData(default__c_srl16_type, true);
    _powerCompRt.add(f_c_srl16_type);

    int default__c_use_rpm = 1;
    ComponentField f_c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    ((BitFlagsUser) f_c_use_rpm).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_c_use_rpm.initData(default__c_use_rpm, true);
    _powerCompRt.add(f_c_use_rpm);

    // Each scalar port gets its own freshly initialised std_logic, so no two fields share one
    // default object.
    base_std_logic_1164$std_logic default__cfg_clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_cfg_clk).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_clk).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_clk.initData(default__cfg_clk, false);
    _powerCompRt.add(f_cfg_clk);

    base_std_logic_1164$std_logic default__cfg_en = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_cfg_en = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_cfg_en).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_en).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_en.initData(default__cfg_en, false);
    _powerCompRt.add(f_cfg_en);

    // The bounds are 7 and 0, which gives eight elements. resetNdx is called after init, on the
    // same chained object.
    base_std_logic_1164$std_logic_vector default__cfg_en_vec = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
        .setRange(new Range(7, 0, false)).init().resetNdx();
    ComponentField f_cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) f_cfg_en_vec).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_en_vec).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_en_vec.initData(default__cfg_en_vec, false);
    _powerCompRt.add(f_cfg_en_vec);

    base_std_logic_1164$std_logic default__cfg_din = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_cfg_din = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_cfg_din).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_din).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_din.initData(default__cfg_din, false);
    _powerCompRt.add(f_cfg_din);

    // This port is marked Out as well as Parameter and Port. Of the ports here, only cfg_dout and
    // o carry the Out flag.
    base_std_logic_1164$std_logic default__cfg_dout = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_cfg_dout).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_dout).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    ((BitFlagsUser) f_cfg_dout).setFlags(ComponentField.Out);
    f_cfg_dout.initData(default__cfg_dout, false);
    _powerCompRt.add(f_cfg_dout);

    // Bounds 6 and 0 give seven elements, one fewer than the i port of cfglut8.
    base_std_logic_1164$std_logic_vector default__i = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
        .setRange(new Range(6, 0, false)).init().resetNdx();
    ComponentField f_i = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) f_i).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_i).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_i.initData(default__i, false);
    _powerCompRt.add(f_i);

    // The o output also gets the Out flag, in addition to Parameter and Port.
    base_std_logic_1164$std_logic default__o = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_o = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_o).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_o).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    ((BitFlagsUser) f_o).setFlags(ComponentField.Out);
    f_o.initData(default__o, false);
    _powerCompRt.add(f_o);

    // Registration comes last, so the map only ever receives a Component with all of its fields
    // added.
    componentDefsH.put("cfglut7", _powerCompRt);
  }

  /**
   * Declares cfglut8. It has the same fields, flags and integer defaults as cfglut7, but wider
   * vectors: cfg_en_vec is 16 wide and i is 8 wide.
   */
  private static final void declare__cfglut8() {
    Component _powerCompRt = new Component(
        "cfglut8",
        getComponentClass("com.ellarel.ip.ila.cfglut8")
    );
    int default__c_srl16_type = 2;
    ComponentField f_c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ((BitFlagsUser) f_c_srl16_type).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_c_srl16_type.initData(default__c_srl16_type, true);
    _powerCompRt.add(f_c_srl16_type);

    int default__c_use_rpm = 1;
    ComponentField f_c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    ((BitFlagsUser) f_c_use_rpm).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_c_use_rpm.initData(default__c_use_rpm, true);
    _powerCompRt.add(f_c_use_rpm);

    base_std_logic_1164$std_logic default__cfg_clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_cfg_clk).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_clk).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_clk.initData(default__cfg_clk, false);
    _powerCompRt.add(f_cfg_clk);

    base_std_logic_1164$std_logic default__cfg_en = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_cfg_en = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_cfg_en).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_en).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_en.initData(default__cfg_en, false);
    _powerCompRt.add(f_cfg_en);

    // Bounds 15 and 0 give sixteen elements, twice the 8 used by cfglut7.
    base_std_logic_1164$std_logic_vector default__cfg_en_vec = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
        .setRange(new Range(15, 0, false)).init().resetNdx();
    ComponentField f_cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) f_cfg_en_vec).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_en_vec).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_en_vec.initData(default__cfg_en_vec, false);
    _powerCompRt.add(f_cfg_en_vec);

    base_std_logic_1164$std_logic default__cfg_din = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_cfg_din = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_cfg_din).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_din).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_din.initData(default__cfg_din, false);
    _powerCompRt.add(f_cfg_din);

    base_std_logic_1164$std_logic default__cfg_dout = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_cfg_dout).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_cfg_dout).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    ((BitFlagsUser) f_cfg_dout).setFlags(ComponentField.Out);
    f_cfg_dout.initData(default__cfg_dout, false);
    _powerCompRt.add(f_cfg_dout);

    // Bounds 7 and 0 give eight elements, one more than the i port of cfglut7.
    base_std_logic_1164$std_logic_vector default__i = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
        .setRange(new Range(7, 0, false)).init().resetNdx();
    ComponentField f_i = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) f_i).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_i).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_i.initData(default__i, false);
    _powerCompRt.add(f_i);

    base_std_logic_1164$std_logic default__o = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_o = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_o).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_o).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    ((BitFlagsUser) f_o).setFlags(ComponentField.Out);
    f_o.initData(default__o, false);
    _powerCompRt.add(f_o);

    // Stored under "cfglut8". The key matches the name given to the Component above.
    componentDefsH.put("cfglut8", _powerCompRt);
  }

  /**
   * Declares compare, which has one integer parameter (width), two vector inputs a and b, and a
   * single-bit output eq.
   */
  private static final void declare__compare() {
    Component _powerCompRt = new Component(
        "compare",
        getComponentClass("com.ellarel.ip.ila.compare")
    );
    // Both input vectors are sized from this local default, not from any width value supplied
    // later. With the default of 8, each range is 7 down to 0, giving eight elements.
    int default__width = 8;
    ComponentField f_width = new ComponentField("width", PrecompiledType.get(int.class));
    ((BitFlagsUser) f_width).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_width.initData(default__width, true);
    _powerCompRt.add(f_width);

    // The upper bound is default__width - 1. A width of 8 gives 7 and 0, and a width of 1 would
    // give 0 and 0, a single element.
    base_std_logic_1164$std_logic_vector default__a = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
        .setRange(new Range((default__width - 1), 0, false)).init().resetNdx();
    ComponentField f_a = new ComponentField("a", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) f_a).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_a).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_a.initData(default__a, false);
    _powerCompRt.add(f_a);

    // b uses the same bounds as a, so both inputs always have the same length in this declaration.
    base_std_logic_1164$std_logic_vector default__b = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
        .setRange(new Range((default__width - 1), 0, false)).init().resetNdx();
    ComponentField f_b = new ComponentField("b", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) f_b).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_b).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_b.initData(default__b, false);
    _powerCompRt.add(f_b);

    // eq is the only output of compare and the only one of its ports with the Out flag.
    base_std_logic_1164$std_logic default__eq = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField f_eq = new ComponentField("eq", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) f_eq).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    ((BitFlagsUser) f_eq).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    ((BitFlagsUser) f_eq).setFlags(ComponentField.Out);
    f_eq.initData(default__eq, false);
    _powerCompRt.add(f_eq);

    // Stored under "compare". The key matches the name given to the Component above.
    componentDefsH.put("compare", _powerCompRt);
  }
}
