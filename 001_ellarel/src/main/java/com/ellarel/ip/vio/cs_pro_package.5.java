package com.ellarel.ip.vio;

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
 * Builds the component definitions for the counter, edge_detector, fdpr and gor
 * components and registers them in the shared table.
 */
public class cs_pro_package extends HdlPackage {
   /**
    * Every declare method ends by storing its Component here under the same name passed to the
    * Component constructor, so a lookup by component name finds it; putting a name twice replaces
    * the earlier definition.
    */
   private static Hashtable componentDefsH;
   static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
   static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

   /**
    * Declares counter with an int parameter width defaulting to 8, single-bit inputs c, ce and r,
    * and an output vector q sized from width.
    */
   private static final void declare__counter() {
      base_std_logic_1164$std_logic std_logic;
      ComponentField componentField;
      Component component = new Component("counter", HdlPackage.getComponentClass("com.ellarel.ip.vio.counter"));
      int n = 8;
      componentField = new ComponentField("width", PrecompiledType.get(int.class));
      componentField.setFlags(Field.Parameter);
      // The parameter takes its default from n, and the true flag marks it differently from the
      // ports, which are all initialised with false.
      componentField.initData(n, true);
      component.add(componentField);
      // Each port gets its own freshly initialised value object, so no two fields share one
      // default instance.
      std_logic = new base_std_logic_1164$std_logic();
      std_logic = (base_std_logic_1164$std_logic)std_logic.init();
      base_std_logic_1164$std_logic std_logic2 = new base_std_logic_1164$std_logic();
      std_logic2 = (base_std_logic_1164$std_logic)std_logic2.init();
      base_std_logic_1164$std_logic std_logic3 = new base_std_logic_1164$std_logic();
      std_logic3 = (base_std_logic_1164$std_logic)std_logic3.init();
      base_std_logic_1164$std_logic_vector std_logic_vector = new base_std_logic_1164$std_logic_vector();
      // Range(n - 1, 0, false) gives q the indices 7 down to 0 when width is 8, so the port holds
      // exactly width bits; changing n without this bound would leave q and width out of step.
      std_logic_vector = (base_std_logic_1164$std_logic_vector)std_logic_vector.setRange(new Range(n - 1, 0, false)).init().resetNdx();
      // The Class object is looked up by name once and cached in the static field; later fields
      // reuse it, so every std_logic port resolves the same PrecompiledType.
      componentField = new ComponentField("c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic, false);
      component.add(componentField);
      componentField = new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic2, false);
      component.add(componentField);
      componentField = new ComponentField("r", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic3, false);
      component.add(componentField);
      componentField = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      // Only q carries the Out flag; c, ce and r are left as inputs, so the order of setFlags
      // calls matters only in that Out is added on top of Parameter and Port.
      componentField.setFlags(ComponentField.Out);
      componentField.initData(std_logic_vector, false);
      component.add(componentField);
      // Registering happens last so the table only sees a component whose fields are all added.
      componentDefsH.put("counter", component);
   }

   /**
    * Declares edge_detector with a boolean parameter c_l2h defaulting to true, inputs clk and din,
    * and output dout.
    */
   private static final void declare__edge_detector() {
      base_std_logic_1164$std_logic std_logic;
      ComponentField componentField;
      Component component = new Component("edge_detector", HdlPackage.getComponentClass("com.ellarel.ip.vio.edge_detector"));
      boolean flag = true;
      componentField = new ComponentField("c_l2h", PrecompiledType.get(boolean.class));
      componentField.setFlags(Field.Parameter);
      // The parameter default is taken from flag, so changing flag changes the default of c_l2h.
      componentField.initData(flag, true);
      component.add(componentField);
      std_logic = new base_std_logic_1164$std_logic();
      std_logic = (base_std_logic_1164$std_logic)std_logic.init();
      base_std_logic_1164$std_logic std_logic2 = new base_std_logic_1164$std_logic();
      std_logic2 = (base_std_logic_1164$std_logic)std_logic2.init();
      base_std_logic_1164$std_logic std_logic3 = new base_std_logic_1164$std_logic();
      std_logic3 = (base_std_logic_1164$std_logic)std_logic3.init();
      componentField = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic, false);
      component.add(componentField);
      componentField = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic2, false);
      component.add(componentField);
      componentField = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      // dout is the sole output of edge_detector; clk and din stay inputs.
      componentField.setFlags(ComponentField.Out);
      componentField.initData(std_logic3, false);
      component.add(componentField);
      componentDefsH.put("edge_detector", component);
   }

   /**
    * Declares fdpr with no generic parameters and five single-bit ports: inputs c, d, pre and r
    * and output q.
    */
   private static final void declare__fdpr() {
      base_std_logic_1164$std_logic std_logic;
      ComponentField componentField;
      Component component = new Component("fdpr", HdlPackage.getComponentClass("com.ellarel.ip.vio.fdpr"));
      std_logic = new base_std_logic_1164$std_logic();
      std_logic = (base_std_logic_1164$std_logic)std_logic.init();
      base_std_logic_1164$std_logic std_logic2 = new base_std_logic_1164$std_logic();
      std_logic2 = (base_std_logic_1164$std_logic)std_logic2.init();
      base_std_logic_1164$std_logic std_logic3 = new base_std_logic_1164$std_logic();
      std_logic3 = (base_std_logic_1164$std_logic)std_logic3.init();
      base_std_logic_1164$std_logic std_logic4 = new base_std_logic_1164$std_logic();
      std_logic4 = (base_std_logic_1164$std_logic)std_logic4.init();
      base_std_logic_1164$std_logic std_logic5 = new base_std_logic_1164$std_logic();
      std_logic5 = (base_std_logic_1164$std_logic)std_logic5.init();
      componentField = new ComponentField("c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic, false);
      component.add(componentField);
      componentField = new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic2, false);
      component.add(componentField);
      componentField = new ComponentField("pre", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic3, false);
      component.add(componentField);
      componentField = new ComponentField("r", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic4, false);
      component.add(componentField);
      componentField = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      // q is the only port of fdpr marked Out; c, d, pre and r are inputs.
      componentField.setFlags(ComponentField.Out);
      componentField.initData(std_logic5, false);
      component.add(componentField);
      componentDefsH.put("fdpr", component);
   }

   /**
    * Declares gor with an int parameter c_width defaulting to 16, an input vector din of that
    * width and a single-bit output dout.
    */
   private static final void declare__gor() {
      base_std_logic_1164$std_logic std_logic;
      ComponentField componentField;
      Component component = new Component("gor", HdlPackage.getComponentClass("com.ellarel.ip.vio.gor"));
      int n = 16;
      componentField = new ComponentField("c_width", PrecompiledType.get(int.class));
      componentField.setFlags(Field.Parameter);
      // The default of c_width comes from n, which also sizes din below, so both must change
      // together.
      componentField.initData(n, true);
      component.add(componentField);
      base_std_logic_1164$std_logic_vector std_logic_vector = new base_std_logic_1164$std_logic_vector();
      // With c_width 16 the din vector spans 15 down to 0; the range is derived from the same n so
      // the port width always matches the declared parameter.
      std_logic_vector = (base_std_logic_1164$std_logic_vector)std_logic_vector.setRange(new Range(n - 1, 0, false)).init().resetNdx();
      std_logic = new base_std_logic_1164$std_logic();
      std_logic = (base_std_logic_1164$std_logic)std_logic.init();
      componentField = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic_vector, false);
      component.add(componentField);
      componentField = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      // dout is the single output of gor, while din is the c_width-bit input.
      componentField.setFlags(ComponentField.Out);
      componentField.initData(std_logic, false);
      component.add(componentField);
      componentDefsH.put("gor", component);
   }
}
