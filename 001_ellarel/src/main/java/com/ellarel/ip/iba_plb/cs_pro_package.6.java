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
import com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector;

import java.util.Hashtable;

/**
 * Holds the component declarations of this package: lcounter, lpcounter, lut5 and lut6. Each one
 * is built by its own declare__ method and stored in componentDefsH by name.
 */
public class cs_pro_package extends HdlPackage {
    /**
     * Maps each component name to its Component declaration. Every declare__ method writes to it,
     * so it must be non-null before any of them runs.
     */
    private static Hashtable componentDefsH;
    // Lazily resolved class literals, filled in through class$
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

  /**
   * Declares lcounter with a width generic (default 8), four single-bit ports c, le, ce and r, and
   * width-bit vectors d and q. q is the output. Fields are added in declaration order.
   */
  private static final void declare__lcounter() {
    Component component = new Component("lcounter", getComponentClass("com.ellarel.ip.iba_plb.lcounter"));
    // This local value is used twice: as the default of the width generic and to size the d and q
    // vectors below. Keep both uses tied to this one variable.
    int width = 8;
    ComponentField sub__width = new ComponentField("width", PrecompiledType.get(int.class));
    ((BitFlagsUser)sub__width).setFlags(Field.Parameter);
    // The int is stored with the true flag, matching the other generic default in this file. Ports
    // pass false.
    sub__width.initData(width, true);
    component.add(sub__width);
    
    // Each port gets its own freshly initialized value object. Ports never share an instance, so a
    // default set on one port cannot leak into another.
    base_std_logic_1164$std_logic cValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic leValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic ceValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic rValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    // d and q share the bounds width - 1 down to 0. With width = 8 that is 7 down to 0, eight
    // elements. Each vector is built from the local width, so changing that one variable resizes
    // both ports together.
    base_std_logic_1164$std_logic_vector dValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(width - 1, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic_vector qValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(width - 1, 0, false)).init().resetNdx();
    // The class literal is resolved once and cached in the static field. Every later port of the
    // same type reuses the cached Class and skips the lookup.
    ComponentField sub__c = new ComponentField("c", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__c).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__c).setFlags(Field.Port);
    sub__c.initData(cValue, false);
    component.add(sub__c);
    ComponentField sub__le = new ComponentField("le", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__le).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__le).setFlags(Field.Port);
    sub__le.initData(leValue, false);
    component.add(sub__le);
    ComponentField sub__ce = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__ce).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__ce).setFlags(Field.Port);
    sub__ce.initData(ceValue, false);
    component.add(sub__ce);
    ComponentField sub__r = new ComponentField("r", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__r).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__r).setFlags(Field.Port);
    sub__r.initData(rValue, false);
    component.add(sub__r);
    ComponentField sub__d = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
    ((BitFlagsUser)sub__d).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__d).setFlags(Field.Port);
    sub__d.initData(dValue, false);
    component.add(sub__d);
    // q is the only port of lcounter marked Out. The other ports carry just the Parameter and Port
    // flags, so a new output port needs the Out flag added explicitly.
    ComponentField sub__q = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
    ((BitFlagsUser)sub__q).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__q).setFlags(Field.Port);
    ((BitFlagsUser)sub__q).setFlags(ComponentField.Out);
    sub__q.initData(qValue, false);
    component.add(sub__q);
    
    // The component is registered under the same name it was constructed with. Lookups by
    // "lcounter" therefore reach this definition, and registering the name again replaces the
    // earlier entry in the Hashtable.
    componentDefsH.put("lcounter", component);
  }

  /**
   * Declares lpcounter. It matches lcounter except that its fourth single-bit port is pre instead
   * of r. The default width is again 8, and q is again the only Out port.
   */
  private static final void declare__lpcounter() {
    Component component = new Component("lpcounter", getComponentClass("com.ellarel.ip.iba_plb.lpcounter"));
    int width = 8;
    ComponentField sub__width = new ComponentField("width", PrecompiledType.get(int.class));
    ((BitFlagsUser)sub__width).setFlags(Field.Parameter);
    sub__width.initData(width, true);
    component.add(sub__width);
    
    base_std_logic_1164$std_logic cValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic leValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic ceValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic preValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic_vector dValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(width - 1, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic_vector qValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(width - 1, 0, false)).init().resetNdx();
    ComponentField sub__c = new ComponentField("c", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__c).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__c).setFlags(Field.Port);
    sub__c.initData(cValue, false);
    component.add(sub__c);
    ComponentField sub__le = new ComponentField("le", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__le).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__le).setFlags(Field.Port);
    sub__le.initData(leValue, false);
    component.add(sub__le);
    ComponentField sub__ce = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__ce).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__ce).setFlags(Field.Port);
    sub__ce.initData(ceValue, false);
    component.add(sub__ce);
    // The only port that differs from lcounter, in both name and position. It takes the fourth
    // slot, where lcounter has r.
    ComponentField sub__pre = new ComponentField("pre", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__pre).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__pre).setFlags(Field.Port);
    sub__pre.initData(preValue, false);
    component.add(sub__pre);
    ComponentField sub__d = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
    ((BitFlagsUser)sub__d).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__d).setFlags(Field.Port);
    sub__d.initData(dValue, false);
    component.add(sub__d);
    ComponentField sub__q = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
    ((BitFlagsUser)sub__q).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__q).setFlags(Field.Port);
    ((BitFlagsUser)sub__q).setFlags(ComponentField.Out);
    sub__q.initData(qValue, false);
    component.add(sub__q);
    
    // Registered under its own name, so it sits alongside lcounter rather than replacing it.
    componentDefsH.put("lpcounter", component);
  }

  /**
   * Declares lut5 with a 32-bit init generic, a 5-bit din input (4 down to 0) and a single-bit
   * dout output.
   */
  private static final void declare__lut5() {
    Component component = new Component("lut5", getComponentClass("com.ellarel.ip.iba_plb.lut5"));
    // The literal's length must equal the declared range, 31 down to 0, which is 32 positions.
    // Changing one without the other leaves the default out of step with the field's width.
    Standard$VhdlBitVector initValue = (Standard$VhdlBitVector) ((Array) new Standard$VhdlBitVector())
        .setRange(new Range(31, 0, false)).init().resetNdx().assign("10000000000000000000000000000000");
    ComponentField sub__init = new ComponentField("init", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector")))));
    ((BitFlagsUser)sub__init).setFlags(Field.Parameter);
    // The generic default is stored with the true flag, as width is in the counters. Port defaults
    // below use false, so this flag is what separates generics from port initial values.
    sub__init.initData(initValue, true);
    component.add(sub__init);
    
    // Five select bits address 2^5 = 32 positions, which matches the 32-bit init range above.
    base_std_logic_1164$std_logic_vector dinValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(4, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic doutValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField sub__din = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
    ((BitFlagsUser)sub__din).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__din).setFlags(Field.Port);
    sub__din.initData(dinValue, false);
    component.add(sub__din);
    ComponentField sub__dout = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__dout).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__dout).setFlags(Field.Port);
    ((BitFlagsUser)sub__dout).setFlags(ComponentField.Out);
    // dout is the only lut5 port marked Out, and din is the only input.
    sub__dout.initData(doutValue, false);
    component.add(sub__dout);
    
    componentDefsH.put("lut5", component);
  }

  /**
   * Declares lut6 with a 64-bit init generic, a 6-bit din input (5 down to 0) and a single-bit
   * dout output.
   */
  private static final void declare__lut6() {
    Component component = new Component("lut6", getComponentClass("com.ellarel.ip.iba_plb.lut6"));
    // Same rule as in lut5: the 64-character literal fills the range 63 down to 0. Keep the string
    // length and the range bounds changed together.
    Standard$VhdlBitVector initValue = (Standard$VhdlBitVector) ((Array) new Standard$VhdlBitVector())
        .setRange(new Range(63, 0, false)).init().resetNdx()
        .assign("1000000000000000000000000000000000000000000000000000000000000000");
    ComponentField sub__init = new ComponentField("init", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector")))));
    ((BitFlagsUser)sub__init).setFlags(Field.Parameter);
    sub__init.initData(initValue, true);
    component.add(sub__init);
    
    // Six select bits address 2^6 = 64 positions, which matches the 64-bit init range above.
    base_std_logic_1164$std_logic_vector dinValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
        .setRange(new Range(5, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic doutValue = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField sub__din = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
    ((BitFlagsUser)sub__din).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__din).setFlags(Field.Port);
    sub__din.initData(dinValue, false);
    component.add(sub__din);
    ComponentField sub__dout = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ((BitFlagsUser)sub__dout).setFlags(Field.Parameter);
    ((BitFlagsUser)sub__dout).setFlags(Field.Port);
    ((BitFlagsUser)sub__dout).setFlags(ComponentField.Out);
    sub__dout.initData(doutValue, false);
    component.add(sub__dout);
    
    componentDefsH.put("lut6", component);
  }

}
