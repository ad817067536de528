package com.ellarel.ip.ila;

/**
 * Package class whose component table maps a component name ("xsrlc16", "xsrlc16e") to a Component
 * holding its std_logic ports in declaration order.
 */
public class cs_pro_package extends com.ellarel.xcc.rt.std.HdlPackage {
  /* ================Component definitions =====================*/
  private static java.util.Hashtable componentDefsH;
  /**
   * Builds the "xsrlc16" component: outputs q15 and q, then inputs a0..a3, clk and d, all of type
   * std_logic. Calling it again replaces the earlier entry under the same key.
   */
  private static final void declare__xsrlc16() {
  //component declaration class
  com.ellarel.xcc.rt.symtable.Component comp = null;
  com.ellarel.xcc.rt.symtable.PrecompiledType pt0 = null;
  // One PrecompiledType is shared by every port, since all eight ports here are std_logic.
  pt0 = com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class);// std_logic
  //class name
  comp = new com.ellarel.xcc.rt.symtable.Component("xsrlc16", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.ila.xsrlc16"));
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic data = null;
  com.ellarel.xcc.rt.symtable.ComponentField port0 = null;
  //q15
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("q15", pt0);
  // Parameter and Port are set on every port; only q15 and q also get Out, so a port without Out
  // is taken as an input here.
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  port0.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  // Each port gets its own freshly init()ed value rather than sharing one object, so a value
  // written through one port cannot show up on another.
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  // Ports are added in the order declared; keep this order if anything maps ports by position.
  comp.add(port0);
  //q
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("q", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  port0.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a0
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a0", pt0);
  // Unlike q15 and q, no Out flag is set from here on: a0 through d are inputs.
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a1
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a1", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a2
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a2", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a3
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a3", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //clk
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("clk", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //d
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("d", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  // Registered only after all ports are added, so a reader of the table never sees a half-built
  // component.
  componentDefsH.put("xsrlc16", comp);
  }
  /**
   * Same as declare__xsrlc16 with one more input, ce, placed between a3 and clk; the component
   * then has nine ports and every later port sits one position further on.
   */
  private static final void declare__xsrlc16e() {
  //component declaration class
  com.ellarel.xcc.rt.symtable.Component comp = null;
  com.ellarel.xcc.rt.symtable.PrecompiledType pt0 = null;
  pt0 = com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class);// std_logic
  //class name
  comp = new com.ellarel.xcc.rt.symtable.Component("xsrlc16e", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.ila.xsrlc16e"));
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic data = null;
  com.ellarel.xcc.rt.symtable.ComponentField port0 = null;
  //q15
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("q15", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  port0.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //q
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("q", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  port0.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a0
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a0", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a1
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a1", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a2
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a2", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a3
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a3", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //ce
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("ce", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //clk
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("clk", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //d
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("d", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  // Key "xsrlc16e" differs from the one used in declare__xsrlc16, so the two definitions coexist
  // in the table.
  componentDefsH.put("xsrlc16e", comp);
  }
}
