package com.ellarel.ip.vio;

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
import com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector;

import java.util.Hashtable;

/**
 * Package that registers the component declarations of com.ellarel.ip.vio in componentDefsH, keyed
 * by component name. Each declare method builds one Component, adds its fields in port-list order
 * and stores it under its name.
 */
public class cs_pro_package extends HdlPackage {
  /**
   * Maps each component name to its Component definition; the declare methods write to it and do
   * not create it, so it has to be created before any of them runs.
   */
  private static Hashtable componentDefsH;
  /**
   * Cached Class objects, each filled on first use by the class$ lookup below; once set, later
   * calls reuse the cached value.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

  /**
   * Registers the "lut7" component: parameters c_device_family and a 128-bit init, an input port
   * din of 7 bits (6 downto 0) and a one-bit output port dout. The definition is stored in
   * componentDefsH under "lut7", so a second call replaces the earlier entry.
   */
  private static final void declare__lut7() {
    Component component = new Component("lut7", HdlPackage.getComponentClass("com.ellarel.ip.vio.lut7"));
    // Default for the c_device_family parameter; the value 2 is passed to initData below together
    // with the true flag that the other parameter defaults also use.
    int j = 2;
    Standard$VhdlBitVector vector = (Standard$VhdlBitVector) ((Array) new Standard$VhdlBitVector()).setRange(new Range(
        127, 0, false)).init().resetNdx().assign(
        "10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
    ComponentField componentfield = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) componentfield).setFlags(Field.Parameter);
    // Parameter fields take true as the second argument of initData, while port fields take false;
    // the same split holds in every declare method of this class.
    componentfield.initData(j, true);
    component.add(componentfield);
    ComponentField componentfield1 = new ComponentField("init", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
    ((BitFlagsUser) componentfield1).setFlags(Field.Parameter);
    componentfield1.initData(vector, true);
    component.add(componentfield1);
    // din is declared 6 downto 0, so its width (7) must stay consistent with the init range: a
    // width of n needs 2^n init bits.
    base_std_logic_1164$std_logic_vector std_logic_vector1 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(6, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic std_logic1 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
        .init();
    // din carries both Parameter and Port flags; without Out it is treated as an input, unlike
    // dout below.
    ComponentField componentfield2 = new ComponentField("din", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) componentfield2).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield2).setFlags(Field.Port);
    componentfield2.initData(std_logic_vector1, false);
    component.add(componentfield2);
    // dout is the only field here flagged ComponentField.Out, which marks it as the output port of
    // the component.
    ComponentField componentfield3 = new ComponentField("dout", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) componentfield3).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield3).setFlags(Field.Port);
    ((BitFlagsUser) componentfield3).setFlags(ComponentField.Out);
    componentfield3.initData(std_logic1, false);
    component.add(componentfield3);
    componentDefsH.put("lut7", component);
  }

  /**
   * Registers the "lut8" component under the same layout as lut7, scaled to 8 inputs: an 8-bit din
   * (7 downto 0), a 256-bit init and a one-bit output dout.
   */
  private static final void declare__lut8() {
    Component component = new Component("lut8", HdlPackage.getComponentClass("com.ellarel.ip.vio.lut8"));
    int j = 2;
    Standard$VhdlBitVector vector = (Standard$VhdlBitVector) ((Array) new Standard$VhdlBitVector()).setRange(new Range(
        255, 0, false)).init().resetNdx().assign(
        "1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
    ComponentField componentfield = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) componentfield).setFlags(Field.Parameter);
    componentfield.initData(j, true);
    component.add(componentfield);
    ComponentField componentfield1 = new ComponentField("init", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
    ((BitFlagsUser) componentfield1).setFlags(Field.Parameter);
    componentfield1.initData(vector, true);
    component.add(componentfield1);
    // din is 7 downto 0; widening it would require the init vector above to grow to 2^width bits.
    base_std_logic_1164$std_logic_vector std_logic_vector1 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(7, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic std_logic1 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
        .init();
    ComponentField componentfield2 = new ComponentField("din", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) componentfield2).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield2).setFlags(Field.Port);
    componentfield2.initData(std_logic_vector1, false);
    component.add(componentfield2);
    ComponentField componentfield3 = new ComponentField("dout", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) componentfield3).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield3).setFlags(Field.Port);
    ((BitFlagsUser) componentfield3).setFlags(ComponentField.Out);
    componentfield3.initData(std_logic1, false);
    component.add(componentfield3);
    componentDefsH.put("lut8", component);
  }

  /**
   * Registers the "lzpcounter" component: a width parameter (default 8), five single-bit input
   * ports c, le, ce, ze and pre, an input vector d and an output vector q.
   */
  private static final void declare__lzpcounter() {
    Component component = new Component("lzpcounter", HdlPackage.getComponentClass("com.ellarel.ip.vio.lzpcounter"));
    // Default width; both d and q are sized from it as i - 1 downto 0, so with i = 8 each spans 7
    // downto 0.
    int i = 8;
    ComponentField componentfield = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
    ((BitFlagsUser) componentfield).setFlags(Field.Parameter);
    componentfield.initData(i, true);
    component.add(componentfield);
    // One separate std_logic object per scalar port, so that no two fields share the same initial
    // data object.
    base_std_logic_1164$std_logic std_logic1 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
        .init();
    base_std_logic_1164$std_logic std_logic2 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
        .init();
    base_std_logic_1164$std_logic std_logic3 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
        .init();
    base_std_logic_1164$std_logic std_logic4 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
        .init();
    base_std_logic_1164$std_logic std_logic5 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
        .init();
    // d and q each get their own vector object, even though their ranges are identical, so the
    // input and output ports are not linked through a shared object.
    base_std_logic_1164$std_logic_vector std_logic_vector1 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(i - 1, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic_vector std_logic_vector2 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(i - 1, 0, false)).init().resetNdx();
    ComponentField componentfield1 = new ComponentField("c", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) componentfield1).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield1).setFlags(Field.Port);
    componentfield1.initData(std_logic1, false);
    component.add(componentfield1);
    ComponentField componentfield2 = new ComponentField("le", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) componentfield2).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield2).setFlags(Field.Port);
    componentfield2.initData(std_logic2, false);
    component.add(componentfield2);
    ComponentField componentfield3 = new ComponentField("ce", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) componentfield3).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield3).setFlags(Field.Port);
    componentfield3.initData(std_logic3, false);
    component.add(componentfield3);
    ComponentField componentfield4 = new ComponentField("ze", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) componentfield4).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield4).setFlags(Field.Port);
    componentfield4.initData(std_logic4, false);
    component.add(componentfield4);
    ComponentField componentfield5 = new ComponentField("pre", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser) componentfield5).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield5).setFlags(Field.Port);
    componentfield5.initData(std_logic5, false);
    component.add(componentfield5);
    ComponentField componentfield6 = new ComponentField("d", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) componentfield6).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield6).setFlags(Field.Port);
    componentfield6.initData(std_logic_vector1, false);
    component.add(componentfield6);
    // q is the only field of this component flagged Out; the remaining ports are inputs.
    ComponentField componentfield7 = new ComponentField("q", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) componentfield7).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield7).setFlags(Field.Port);
    ((BitFlagsUser) componentfield7).setFlags(ComponentField.Out);
    componentfield7.initData(std_logic_vector2, false);
    component.add(componentfield7);
    componentDefsH.put("lzpcounter", component);
  }

  /**
   * Registers the "plus4" component: a 32-bit input a, a 3-bit input b (2 downto 0) and a 32-bit
   * output s. The component takes no parameters, so each field here is a port.
   */
  private static final void declare__plus4() {
    Component component = new Component("plus4", HdlPackage.getComponentClass("com.ellarel.ip.vio.plus4"));
    base_std_logic_1164$std_logic_vector std_logic_vector1 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(31, 0, false)).init().resetNdx();
    // b is only 3 bits wide (2 downto 0) while a and s are 31 downto 0.
    base_std_logic_1164$std_logic_vector std_logic_vector2 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(2, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic_vector std_logic_vector3 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(31, 0, false)).init().resetNdx();
    ComponentField componentfield = new ComponentField("a", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) componentfield).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield).setFlags(Field.Port);
    componentfield.initData(std_logic_vector1, false);
    component.add(componentfield);
    ComponentField componentfield1 = new ComponentField("b", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) componentfield1).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield1).setFlags(Field.Port);
    componentfield1.initData(std_logic_vector2, false);
    component.add(componentfield1);
    // s is flagged Out and uses its own 32-bit vector object, separate from the one given to a.
    ComponentField componentfield2 = new ComponentField("s", PrecompiledType.get(
        class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser) componentfield2).setFlags(Field.Parameter);
    ((BitFlagsUser) componentfield2).setFlags(Field.Port);
    ((BitFlagsUser) componentfield2).setFlags(ComponentField.Out);
    componentfield2.initData(std_logic_vector3, false);
    component.add(componentfield2);
    componentDefsH.put("plus4", component);
  }

}
