package com.ellarel.ip.atc2;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;

import java.util.Hashtable;

/**
 * Package-level registry of component definitions for cfglut5 and cfglut6, built by the private
 * static declare methods.
 */
public class cs_pro_package
    extends HdlPackage {
  /**
   * Shared table of component descriptions keyed by component name; both declare methods write
   * into it and neither creates it.
   */
  private static Hashtable componentDefsH;

  // Lazily resolved port type classes
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

  /**
   * Builds the cfglut5 component description: two integer generics followed by ports, each flagged
   * as Parameter, with ports also flagged Port, then registers it in componentDefsH. Fields are
   * added in declaration order, so moving a block changes the order the Component holds them in.
   */
  private static final void declare__cfglut5()
  {
    // The class name string is resolved at run time by getComponentClass, so renaming or moving
    // the cfglut5 class requires changing this string too.
    Component comp = new Component("cfglut5", getComponentClass("com.ellarel.ip.atc2.cfglut5"));
    // The value 2 is the default placed on the c_srl16_type generic; cfglut6 uses the same
    // default.
    int c_srl16_type = 2;
    ComponentField cf_c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf_c_srl16_type).setFlags(Field.Parameter);
    // The integer generics are passed true to initData, while every port passes false; keep that
    // split when adding a field of either kind.
    cf_c_srl16_type.initData(c_srl16_type, true);
    comp.add(cf_c_srl16_type);

    int c_use_rpm = 1;
    ComponentField cf_c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf_c_use_rpm).setFlags(Field.Parameter);
    cf_c_use_rpm.initData(c_use_rpm, true);
    comp.add(cf_c_use_rpm);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_clk = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    // The object returned by init() replaces the fresh instance, so the field is registered with
    // whatever init() hands back rather than the constructed one.
    _cfg_clk = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_clk.init();
    // The cached Class field is filled on first use and reused by every later port of the same
    // type, so all std_logic ports share one PrecompiledType lookup.
    ComponentField cf_cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_cfg_clk).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_clk).setFlags(Field.Port);
    cf_cfg_clk.initData(_cfg_clk, false);
    comp.add(cf_cfg_clk);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_en = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    _cfg_en = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_en.init();
    ComponentField cf_cfg_en = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_cfg_en).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_en).setFlags(Field.Port);
    cf_cfg_en.initData(_cfg_en, false);
    comp.add(cf_cfg_en);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _cfg_en_vec = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector();
    // The vector range 1 down to 0 gives cfg_en_vec two bits in cfglut5, while cfglut6 declares
    // four; the widths differ on purpose per component and must match the component class they
    // describe.
    _cfg_en_vec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) _cfg_en_vec.setRange(new com.ellarel.xcc.rt.std.Range(1, 0, false)).init().resetNdx();
    // Same cached lookup pattern as the scalar ports, but keyed on the vector class field, which
    // is a separate cache.
    ComponentField cf_cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)cf_cfg_en_vec).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_en_vec).setFlags(Field.Port);
    cf_cfg_en_vec.initData(_cfg_en_vec, false);
    comp.add(cf_cfg_en_vec);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_din = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    _cfg_din = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_din.init();
    ComponentField cf_cfg_din = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_cfg_din).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_din).setFlags(Field.Port);
    cf_cfg_din.initData(_cfg_din, false);
    comp.add(cf_cfg_din);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_dout = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    _cfg_dout = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_dout.init();
    ComponentField cf_cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_cfg_dout).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_dout).setFlags(Field.Port);
    ((BitFlagsUser)cf_cfg_dout).setFlags(ComponentField.Out);
    cf_cfg_dout.initData(_cfg_dout, false);
    comp.add(cf_cfg_dout);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _i = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector();
    // Range 4 down to 0 gives the i port five bits, matching the five-input lookup; cfglut6 uses 5
    // down to 0 for six bits.
    _i = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) _i.setRange(new com.ellarel.xcc.rt.std.Range(4, 0, false)).init().resetNdx();
    ComponentField cf_i = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)cf_i).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_i).setFlags(Field.Port);
    cf_i.initData(_i, false);
    comp.add(cf_i);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _o = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    _o = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _o.init();
    ComponentField cf_o = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_o).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_o).setFlags(Field.Port);
    ((BitFlagsUser)cf_o).setFlags(ComponentField.Out);
    cf_o.initData(_o, false);
    comp.add(cf_o);

    // componentDefsH must already be non-null when this runs, since put on a null table throws.
    // Hashtable.put also replaces any earlier entry under "cfglut5", so declaring twice leaves
    // only the newer Component.
    componentDefsH.put("cfglut5", comp);
  }

  /**
   * Same layout as cfglut5; only the widths of cfg_en_vec and i differ, so changes to one method
   * usually need mirroring in the other.
   */
  private static final void declare__cfglut6()
  {
    // As in cfglut5, the name string passed to getComponentClass has to track the real class name.
    Component comp = new Component("cfglut6", getComponentClass("com.ellarel.ip.atc2.cfglut6"));
    int c_srl16_type = 2;
    ComponentField cf_c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf_c_srl16_type).setFlags(Field.Parameter);
    cf_c_srl16_type.initData(c_srl16_type, true);
    comp.add(cf_c_srl16_type);

    int c_use_rpm = 1;
    ComponentField cf_c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf_c_use_rpm).setFlags(Field.Parameter);
    cf_c_use_rpm.initData(c_use_rpm, true);
    comp.add(cf_c_use_rpm);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_clk = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    _cfg_clk = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_clk.init();
    ComponentField cf_cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_cfg_clk).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_clk).setFlags(Field.Port);
    cf_cfg_clk.initData(_cfg_clk, false);
    comp.add(cf_cfg_clk);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_en = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    _cfg_en = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_en.init();
    ComponentField cf_cfg_en = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_cfg_en).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_en).setFlags(Field.Port);
    cf_cfg_en.initData(_cfg_en, false);
    comp.add(cf_cfg_en);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _cfg_en_vec = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector();
    // Range 3 down to 0 gives four bits here, twice the two bits cfglut5 declares for the same
    // port name.
    _cfg_en_vec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) _cfg_en_vec.setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init().resetNdx();
    ComponentField cf_cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)cf_cfg_en_vec).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_en_vec).setFlags(Field.Port);
    cf_cfg_en_vec.initData(_cfg_en_vec, false);
    comp.add(cf_cfg_en_vec);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_din = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    _cfg_din = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_din.init();
    ComponentField cf_cfg_din = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_cfg_din).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_din).setFlags(Field.Port);
    cf_cfg_din.initData(_cfg_din, false);
    comp.add(cf_cfg_din);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_dout = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    _cfg_dout = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_dout.init();
    ComponentField cf_cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_cfg_dout).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_cfg_dout).setFlags(Field.Port);
    ((BitFlagsUser)cf_cfg_dout).setFlags(ComponentField.Out);
    cf_cfg_dout.initData(_cfg_dout, false);
    comp.add(cf_cfg_dout);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _i = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector();
    // Range 5 down to 0 gives six bits, one more than the cfglut5 i port.
    _i = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) _i.setRange(new com.ellarel.xcc.rt.std.Range(5, 0, false)).init().resetNdx();
    ComponentField cf_i = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)cf_i).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_i).setFlags(Field.Port);
    cf_i.initData(_i, false);
    comp.add(cf_i);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _o = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
    _o = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _o.init();
    ComponentField cf_o = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)cf_o).setFlags(Field.Parameter);
    ((BitFlagsUser)cf_o).setFlags(Field.Port);
    ((BitFlagsUser)cf_o).setFlags(ComponentField.Out);
    cf_o.initData(_o, false);
    comp.add(cf_o);

    // Stored under the same key string as the Component name given at construction; a mismatch
    // would make lookups by name miss this entry.
    componentDefsH.put("cfglut6", comp);
  }

}
