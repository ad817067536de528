package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.PrecompiledType;

import java.util.Hashtable;

/**
 * This class registers component declarations for lcounter, lpcounter, lut5 and lut6 in
 * componentDefsH, keyed by component name. Each declare__ method builds one Component and stores
 * it under that name. A second registration under the same name replaces the first entry in the
 * Hashtable.
 */
public class cs_pro_package extends HdlPackage
{
  /**
   * This table maps each component name to its declaration. It is not created in this class, so it
   * must exist before any declare__ method runs, or the put at the end of that method throws
   * NullPointerException.
   */
  private static Hashtable componentDefsH;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

  /**
   * This method declares lcounter with one integer generic, width, and the ports c, le, ce, r and
   * d as inputs and q as an output. Each port gets its own freshly initialised default object, so
   * no two fields share a value instance.
   */
  private static final void declare__lcounter()
  {
    Component comp = new Component("lcounter",com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lcounter"));

    int width = 8;
    ComponentField fwidth = new ComponentField("width",PrecompiledType.get(java.lang.Integer.TYPE));
    fwidth.setFlags(ComponentField.Parameter);
    // The generic default is 8. The second argument is true here and for the init generics, but
    // false for every port default. That flag separates plain parameter values from port signal
    // objects.
    fwidth.initData(width,true);
    comp.add(fwidth);

    // Each default is a separate std_logic created and initialised here, then handed to exactly
    // one field.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultC = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultLe = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultCe = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultR = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
  // The port width comes from the local width, not from any override of the generic. With width =
  // 8 the range is 7 down to 0, eight elements. A width of 0 would give the range -1 down to 0.
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector defaultD = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new Range(width - 1 ,0, false))).init().resetNdx();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector defaultQ = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new Range(width - 1 ,0, false))).init().resetNdx();
    // The std_logic Class object is cached in a static field on first use and reused by later
    // fields. The ternary loads it through class$ only while the field is still null.
    ComponentField fc = new ComponentField("c",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    // Every port here carries both the Parameter and the Port flag. Only outputs add Out, so a
    // field without Out is treated as an input.
    fc.setFlags(ComponentField.Parameter);
    fc.setFlags(ComponentField.Port);
    fc.initData(defaultC,false);
    comp.add(fc);
    ComponentField fle = new ComponentField("le",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    fle.setFlags(ComponentField.Parameter);
    fle.setFlags(ComponentField.Port);
    fle.initData(defaultLe,false);
    comp.add(fle);
    ComponentField fce = new ComponentField("ce",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    fce.setFlags(ComponentField.Parameter);
    fce.setFlags(ComponentField.Port);
    fce.initData(defaultCe,false);
    comp.add(fce);
    ComponentField fr = new ComponentField("r",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    fr.setFlags(ComponentField.Parameter);
    fr.setFlags(ComponentField.Port);
    fr.initData(defaultR,false);
    comp.add(fr);
    ComponentField fd = new ComponentField("d",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    fd.setFlags(ComponentField.Parameter);
    fd.setFlags(ComponentField.Port);
    fd.initData(defaultD,false);
    comp.add(fd);
    ComponentField fq = new ComponentField("q",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    fq.setFlags(ComponentField.Parameter);
    fq.setFlags(ComponentField.Port);
    // q is the only output of lcounter. Its default has the same width - 1..0 range as d.
    fq.setFlags(ComponentField.Out);
    fq.initData(defaultQ,false);
    comp.add(fq);

    // The declaration is stored only after every field is added, so the table never holds a
    // half-built component.
    componentDefsH.put("lcounter",comp);
  }

  /**
   * This method declares lpcounter. It has the same shape as lcounter, except that a pre port
   * takes the place of r. The fields are added in the order c, le, ce, pre, d, q.
   */
  private static final void declare__lpcounter()
  {
    Component comp = new Component("lpcounter",com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lpcounter"));

    int width = 8;
    ComponentField fwidth = new ComponentField("width",PrecompiledType.get(java.lang.Integer.TYPE));
    fwidth.setFlags(ComponentField.Parameter);
    fwidth.initData(width,true);
    comp.add(fwidth);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultC = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultLe = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultCe = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultPre = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
  // This uses the same derivation as lcounter: width - 1 down to 0, so 7..0 for the default of 8.
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector defaultD = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new Range(width - 1 ,0, false))).init().resetNdx();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector defaultQ = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new Range(width - 1 ,0, false))).init().resetNdx();
    ComponentField fc = new ComponentField("c",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    fc.setFlags(ComponentField.Parameter);
    fc.setFlags(ComponentField.Port);
    fc.initData(defaultC,false);
    comp.add(fc);
    ComponentField fle = new ComponentField("le",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    fle.setFlags(ComponentField.Parameter);
    fle.setFlags(ComponentField.Port);
    fle.initData(defaultLe,false);
    comp.add(fle);
    ComponentField fce = new ComponentField("ce",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    fce.setFlags(ComponentField.Parameter);
    fce.setFlags(ComponentField.Port);
    fce.initData(defaultCe,false);
    comp.add(fce);
    ComponentField fpre = new ComponentField("pre",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    fpre.setFlags(ComponentField.Parameter);
    fpre.setFlags(ComponentField.Port);
    fpre.initData(defaultPre,false);
    comp.add(fpre);
    ComponentField fd = new ComponentField("d",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    fd.setFlags(ComponentField.Parameter);
    fd.setFlags(ComponentField.Port);
    fd.initData(defaultD,false);
    comp.add(fd);
    ComponentField fq = new ComponentField("q",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    fq.setFlags(ComponentField.Parameter);
    fq.setFlags(ComponentField.Port);
    // q is the only output of lpcounter.
    fq.setFlags(ComponentField.Out);
    fq.initData(defaultQ,false);
    comp.add(fq);

    componentDefsH.put("lpcounter",comp);
  }

  /**
   * This method declares lut5 with a 32-bit init generic, a 5-bit din input and a single-bit dout
   * output.
   */
  private static final void declare__lut5()
  {
    Component comp = new Component("lut5",com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lut5"));

    // The default truth table sets only the leftmost bit of the 32: bit 31 when the range runs 31
    // down to 0. With 5 inputs, 2^5 = 32 entries, so the string length must match the range width,
    // 31 - 0 + 1.
    com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector  defaultInit = (com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector)((new com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector()).setRange(new Range(31 ,0, false))).init().resetNdx().assign("10000000000000000000000000000000");
    ComponentField fInit = new ComponentField("init",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
    fInit.setFlags(ComponentField.Parameter);
    // The init generic is flagged only as Parameter, never as Port, so it is configuration and not
    // a signal.
    fInit.initData(defaultInit,true);
    comp.add(fInit);

    // The din range 4 down to 0 gives 5 inputs, which must agree with the 32-bit init table above.
    // If either size changes, change the other so that 2^inputs stays equal to the init width.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector defaultDin = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new Range(4 ,0, false))).init().resetNdx();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultDout = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
    ComponentField fDin = new ComponentField("din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    fDin.setFlags(ComponentField.Parameter);
    fDin.setFlags(ComponentField.Port);
    fDin.initData(defaultDin,false);
    comp.add(fDin);
    ComponentField fDout = new ComponentField("dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    fDout.setFlags(ComponentField.Parameter);
    fDout.setFlags(ComponentField.Port);
    // dout is the single output of lut5 and is one std_logic, not a vector.
    fDout.setFlags(ComponentField.Out);
    fDout.initData(defaultDout,false);
    comp.add(fDout);

    componentDefsH.put("lut5",comp);
  }

  /**
   * This method declares lut6 with a 64-bit init generic, a 6-bit din input and a single-bit dout
   * output.
   */
  private static final void declare__lut6()
  {
    Component comp = new Component("lut6",com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lut6"));

    // The 64-entry table follows the same rule as lut5. A 6-input table needs 2^6 = 64 bits, and
    // the literal holds exactly 64 characters with only the leftmost bit set.
    com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector  defaultInit = (com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector)((new com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector()).setRange(new Range(63 ,0, false))).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000");
    ComponentField fInit = new ComponentField("init",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
    fInit.setFlags(ComponentField.Parameter);
    fInit.initData(defaultInit,true);
    comp.add(fInit);

    // The din range 5 down to 0 gives 6 inputs, paired with the 64-bit init. Keep 2^6 = 64 in step
    // with the init range.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector defaultDin = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new Range(5 ,0, false))).init().resetNdx();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic  defaultDout = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
    ComponentField fDin = new ComponentField("din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    fDin.setFlags(ComponentField.Parameter);
    fDin.setFlags(ComponentField.Port);
    fDin.initData(defaultDin,false);
    comp.add(fDin);
    ComponentField fDout = new ComponentField("dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    fDout.setFlags(ComponentField.Parameter);
    fDout.setFlags(ComponentField.Port);
    // dout is the single output of lut6.
    fDout.setFlags(ComponentField.Out);
    fDout.initData(defaultDout,false);
    comp.add(fDout);

    componentDefsH.put("lut6",comp);
  }
}
