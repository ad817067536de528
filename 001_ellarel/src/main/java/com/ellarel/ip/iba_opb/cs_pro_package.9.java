package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;

import java.util.Hashtable;

/**
 * This class holds the component declarations for the package com.ellarel.ip.iba_opb. Each declared
 * component is keyed by its name.
 */
public class cs_pro_package extends HdlPackage {

  /**
   * This table maps each component name to its Component definition. The declare__ methods are
   * what fill it.
   */
  private static Hashtable componentDefsH;
  /**
   * This field caches the Class object for std_logic. It starts out null and is set the first time
   * a port needs that class.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

  /**
   * Builds the port list of the xsrlc16 component and stores it in componentDefsH under the key
   * "xsrlc16". Putting the same key again replaces the earlier entry, so calling this twice leaves
   * one definition. componentDefsH must already be assigned before this runs, or the put throws a
   * NullPointerException.
   */
  private static final void declare__xsrlc16() {
    Component com = new Component(
      "xsrlc16",
      HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.xsrlc16"));
    // Each port receives its own freshly initialised std_logic prototype. Sharing one instance
    // across ports would give every port the same initial-value object.
    base_std_logic_1164$std_logic tmpProtoBaseType0=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType1=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType2=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType3=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType4=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType5=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType6=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType7=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    // The type is resolved through the cached class$ field: the first port that finds it null
    // loads the class and stores it, and every later port reuses that same Class object.
    ComponentField tmpCF0=new ComponentField("q15",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    // The Parameter and Port flags are set by separate calls on the same field. Only "q15" and "q"
    // also receive ComponentField.Out; the inputs get no direction flag, so adding Out to one of
    // them would turn it into an output.
    tmpCF0.setFlags(Field.Parameter);
    tmpCF0.setFlags(Field.Port);
    tmpCF0.setFlags(ComponentField.Out);
    // The prototype becomes this port's initial data, and it is not used again by any other port.
    tmpCF0.initData(tmpProtoBaseType0, false);
    // Ports are added in declaration order, outputs first and then inputs. Keep this order, along
    // with the names and the order of the inputs, in step with the component class looked up
    // above, because the two are declared separately.
    com.add(tmpCF0);
    ComponentField tmpCF1=new ComponentField("q",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF1.setFlags(Field.Parameter);
    tmpCF1.setFlags(Field.Port);
    tmpCF1.setFlags(ComponentField.Out);
    tmpCF1.initData(tmpProtoBaseType1, false);
    com.add(tmpCF1);
    ComponentField tmpCF2=new ComponentField("a0",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF2.setFlags(Field.Parameter);
    tmpCF2.setFlags(Field.Port);
    tmpCF2.initData(tmpProtoBaseType2, false);
    com.add(tmpCF2);
    ComponentField tmpCF3=new ComponentField("a1",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF3.setFlags(Field.Parameter);
    tmpCF3.setFlags(Field.Port);
    tmpCF3.initData(tmpProtoBaseType3, false);
    com.add(tmpCF3);
    ComponentField tmpCF4=new ComponentField("a2",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF4.setFlags(Field.Parameter);
    tmpCF4.setFlags(Field.Port);
    tmpCF4.initData(tmpProtoBaseType4, false);
    com.add(tmpCF4);
    ComponentField tmpCF5=new ComponentField("a3",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF5.setFlags(Field.Parameter);
    tmpCF5.setFlags(Field.Port);
    tmpCF5.initData(tmpProtoBaseType5, false);
    com.add(tmpCF5);
    ComponentField tmpCF6=new ComponentField("clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF6.setFlags(Field.Parameter);
    tmpCF6.setFlags(Field.Port);
    tmpCF6.initData(tmpProtoBaseType6, false);
    com.add(tmpCF6);
    ComponentField tmpCF7=new ComponentField("d",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF7.setFlags(Field.Parameter);
    tmpCF7.setFlags(Field.Port);
    tmpCF7.initData(tmpProtoBaseType7, false);
    com.add(tmpCF7);
    // The key must match the name given to the Component above, since this table is keyed by
    // component name.
    componentDefsH.put("xsrlc16",com);
  }

  /**
   * Declares the xsrlc16e component under that name. Its ports are the same as xsrlc16 with one
   * extra input, "ce", placed between "a3" and "clk", so it has nine ports instead of eight.
   */
  private static final void declare__xsrlc16e() {
    Component com = new Component(
      "xsrlc16e",
      HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.xsrlc16e"));
    base_std_logic_1164$std_logic tmpProtoBaseType0=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType1=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType2=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType3=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType4=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType5=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType6=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType7=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic tmpProtoBaseType8=(base_std_logic_1164$std_logic) (new  base_std_logic_1164$std_logic()).init();
    // Ports "q15" and "q" are the outputs, declared exactly as they are in xsrlc16.
    ComponentField tmpCF0=new ComponentField("q15",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF0.setFlags(Field.Parameter);
    tmpCF0.setFlags(Field.Port);
    tmpCF0.setFlags(ComponentField.Out);
    tmpCF0.initData(tmpProtoBaseType0, false);
    com.add(tmpCF0);
    ComponentField tmpCF1=new ComponentField("q",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF1.setFlags(Field.Parameter);
    tmpCF1.setFlags(Field.Port);
    tmpCF1.setFlags(ComponentField.Out);
    tmpCF1.initData(tmpProtoBaseType1, false);
    com.add(tmpCF1);
    ComponentField tmpCF2=new ComponentField("a0",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF2.setFlags(Field.Parameter);
    tmpCF2.setFlags(Field.Port);
    tmpCF2.initData(tmpProtoBaseType2, false);
    com.add(tmpCF2);
    ComponentField tmpCF3=new ComponentField("a1",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF3.setFlags(Field.Parameter);
    tmpCF3.setFlags(Field.Port);
    tmpCF3.initData(tmpProtoBaseType3, false);
    com.add(tmpCF3);
    ComponentField tmpCF4=new ComponentField("a2",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF4.setFlags(Field.Parameter);
    tmpCF4.setFlags(Field.Port);
    tmpCF4.initData(tmpProtoBaseType4, false);
    com.add(tmpCF4);
    ComponentField tmpCF5=new ComponentField("a3",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF5.setFlags(Field.Parameter);
    tmpCF5.setFlags(Field.Port);
    tmpCF5.initData(tmpProtoBaseType5, false);
    com.add(tmpCF5);
    // "ce" is the only port that xsrlc16e has and xsrlc16 lacks. It is flagged as an input in the
    // same way as "clk" and "d".
    ComponentField tmpCF6=new ComponentField("ce",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF6.setFlags(Field.Parameter);
    tmpCF6.setFlags(Field.Port);
    tmpCF6.initData(tmpProtoBaseType6, false);
    com.add(tmpCF6);
    ComponentField tmpCF7=new ComponentField("clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF7.setFlags(Field.Parameter);
    tmpCF7.setFlags(Field.Port);
    tmpCF7.initData(tmpProtoBaseType7, false);
    com.add(tmpCF7);
    ComponentField tmpCF8=new ComponentField("d",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tmpCF8.setFlags(Field.Parameter);
    tmpCF8.setFlags(Field.Port);
    tmpCF8.initData(tmpProtoBaseType8, false);
    com.add(tmpCF8);
    // Registered under its own key, so both components can exist in the table side by side.
    componentDefsH.put("xsrlc16e",com);
  }

}
