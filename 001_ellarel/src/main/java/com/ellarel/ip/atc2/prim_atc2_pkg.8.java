package com.ellarel.ip.atc2;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;

import java.util.Hashtable;

/**
 * Symbol table package holding the component declarations of the atc2 primitives.
 */

public class prim_atc2_pkg extends HdlPackage {

    /**
     * Maps each component name to its Component declaration. Each declare method stores one entry
     * keyed by the same name it passes to the Component constructor, so a lookup by that name
     * returns the matching declaration.
     */
    private static Hashtable componentDefsH;

    // Cached std_logic class, resolved lazily through class$
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * Builds the prim_atc2_mux4_2dff declaration: one integer parameter, c_device_family, followed
     * by the ports q, clk, ce0, ce1, sel0, sel1, d0, d1, d2 and d3, all of type std_logic. It
     * differs from prim_atc2_mux4_dff only in having the two enables ce0 and ce1 where the other
     * has a single ce.
     */
    private static final void declare__prim_atc2_mux4_2dff() {
      // The component name and the class looked up here must stay in step with the key used in
      // componentDefsH.put at the end of the method.
      Component c = new Component("prim_atc2_mux4_2dff",getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux4_2dff"));
      int i;
      {
          // c_device_family is the only generic of this component. It is typed as a plain Java
          // int, not as an HDL type.
          ComponentField f = new ComponentField("c_device_family",PrecompiledType.get(int.class));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
          // The default value of c_device_family is 2. Both declare methods use the same default.
          i = 2;
          // The parameter is initialized with the flag true, while every port below is initialized
          // with false.
          f.initData(i,true);
          c.add(f);
      }
      // Each port gets its own freshly initialized std_logic value, so no two fields share an
      // initial-value object.
      base_std_logic_1164$std_logic c$q = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$ce0 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$ce1 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$sel0 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$sel1 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$d0 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$d1 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$d2 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$d3 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      {
          // The std_logic class is resolved once on first use and stored in the static field, so
          // later ports reuse the cached class instead of calling class$ again. Every port type in
          // this method goes through the same test-and-assign expression.
          ComponentField f = new ComponentField("q",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
     ((BitFlagsUser) f).setFlags(ComponentField.Out);
          f.initData(c$q,false);
          // Fields are added in the order they are declared, so the component lists
          // c_device_family first, then q, then the inputs.
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$clk,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("ce0",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$ce0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("ce1",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$ce1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("sel0",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$sel0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("sel1",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$sel1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d0",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$d0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d1",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$d1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d2",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$d2,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d3",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$d3,false);
          c.add(f);
      }
      // The declaration is published only after all fields are added, so a reader of the table
      // never sees a partly built component. A second call would replace the entry under the same
      // key.
      componentDefsH.put("prim_atc2_mux4_2dff",c);
    }

    /**
     * Builds the prim_atc2_mux4_dff declaration with the same c_device_family parameter and the
     * same d0 to d3, sel0 and sel1, clk and q ports as prim_atc2_mux4_2dff, but with a single
     * enable, ce.
     */
    private static final void declare__prim_atc2_mux4_dff() {
      // The name here must match the key used in componentDefsH.put at the end of this method.
      Component c = new Component("prim_atc2_mux4_dff",getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux4_dff"));
      int i;
      {
          ComponentField f = new ComponentField("c_device_family",PrecompiledType.get(int.class));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
          // The default of 2 matches the one in declare__prim_atc2_mux4_2dff. Changing one without
          // the other gives the two variants different defaults.
          i = 2;
          f.initData(i,true);
          c.add(f);
      }
      base_std_logic_1164$std_logic c$q = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      // This variant has one enable port, ce, instead of ce0 and ce1.
      base_std_logic_1164$std_logic c$ce = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$sel0 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$sel1 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$d0 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$d1 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$d2 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      base_std_logic_1164$std_logic c$d3 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
      {
          ComponentField f = new ComponentField("q",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
     ((BitFlagsUser) f).setFlags(ComponentField.Out);
          f.initData(c$q,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$clk,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("ce",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$ce,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("sel0",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$sel0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("sel1",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$sel1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d0",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$d0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d1",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$d1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d2",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$d2,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d3",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
     ((BitFlagsUser) f).setFlags(Field.Parameter);
     ((BitFlagsUser) f).setFlags(Field.Port);
          f.initData(c$d3,false);
          c.add(f);
      }
      // This registers the single-enable variant under its own name, next to the two-enable one.
      componentDefsH.put("prim_atc2_mux4_dff",c);
    }

}
