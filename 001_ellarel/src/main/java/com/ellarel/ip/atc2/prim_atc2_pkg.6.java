package com.ellarel.ip.atc2;

/**
 * HDL package registering the component declarations of the atc2 primitives.
 */
 public class prim_atc2_pkg extends com.ellarel.xcc.rt.std.HdlPackage { 

/**
 * Registry of component declarations keyed by component name. Each declare__ method builds one
 * Component and puts it here under the same name it passed to the Component constructor, so a
 * repeated put for a name replaces the earlier entry. This field is never assigned in the code
 * shown, so every declare__ method needs it to be non-null before it runs, or the final put throws
 * a NullPointerException.
 */
private static java.util.Hashtable componentDefsH;

// Lazily resolved class of the std_logic port type
static java.lang.Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

/**
 * Declares prim_atc2_dffrs with one integer generic and five std_logic ports (q, clk, set, rst,
 * d). Fields are added in the order generics first, then ports, with the single output first. The
 * order of the add calls is the declaration order, so code that binds ports or generics by
 * position depends on it.
 */
private static final void declare__prim_atc2_dffrs()
 {
  // The component class is looked up by its fully qualified name as a string. A rename or move of
  // the prim_atc2_dffrs class has to be matched here, because the compiler cannot check the
  // string.
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_dffrs",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dffrs"));
  // Default value for the c_device_family generic. It is passed as an int, so a user value has to
  // be an integer.
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpFieldP1).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  // The true flag is passed only for generics, and every port below passes false. It marks the
  // init value as a default the instance may override.
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  //q
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  // Only q gets the Out flag below. Ports without it are inputs to this component, so moving
	  // the Out flag to another field changes the port direction.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("q",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  // Each port gets its own std_logic instance from init(). Ports never share an init object, so a
  // change to one port's default cannot change another's.
  tmpField23.initData(tmpInit2, false);
  comp.add(tmpField23);
  //clk
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("clk",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  //set
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit26 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField27 = new com.ellarel.xcc.rt.symtable.ComponentField("set",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField27).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField27).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField27.initData(tmpInit26, false);
  comp.add(tmpField27);
  //rst
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit28 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField29 = new com.ellarel.xcc.rt.symtable.ComponentField("rst",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField29).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField29).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField29.initData(tmpInit28, false);
  comp.add(tmpField29);
  //d
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit30 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField31 = new com.ellarel.xcc.rt.symtable.ComponentField("d",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField31).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField31).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField31.initData(tmpInit30, false);
  comp.add(tmpField31);
  // The key must equal the name given to the Component constructor above, or lookups by component
  // name will miss this declaration.
  componentDefsH.put("prim_atc2_dffrs", comp);
 } //declare__prim_atc2_dffrs

/**
 * Declares prim_atc2_dffs. Its ports are the same as prim_atc2_dffrs except that there is no set
 * port: q is the output, and clk, rst and d are inputs. The generic default of 2 is the same as in
 * the other primitives.
 */
private static final void declare__prim_atc2_dffs()
 {
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_dffs",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dffs"));
  // Default value for the c_device_family generic, the same value that every primitive in this
  // package uses.
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpFieldP1).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  //q
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  // q is the only port flagged Out in this component.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("q",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  tmpField23.initData(tmpInit2, false);
  comp.add(tmpField23);
  //clk
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("clk",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  //rst
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit26 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField27 = new com.ellarel.xcc.rt.symtable.ComponentField("rst",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField27).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField27).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField27.initData(tmpInit26, false);
  comp.add(tmpField27);
  //d
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit28 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField29 = new com.ellarel.xcc.rt.symtable.ComponentField("d",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField29).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField29).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField29.initData(tmpInit28, false);
  comp.add(tmpField29);
  // Registered under its own name. Reusing another primitive's name here would silently replace
  // that primitive's entry in the table.
  componentDefsH.put("prim_atc2_dffs", comp);
 } //declare__prim_atc2_dffs

/**
 * Declares prim_atc2_edge with two generics, c_device_family (int, default 2) and c_rise (boolean,
 * default false), plus an output ep and inputs clk and d.
 */
private static final void declare__prim_atc2_edge()
 {
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_edge",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_edge"));
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpFieldP1).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  // Default for c_rise. It is passed as a boolean, so a user value has to be a boolean, not an
  // integer or a string.
  boolean tmpInit2 = false;
  //c_rise
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP21 = new com.ellarel.xcc.rt.symtable.ComponentField("c_rise",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Boolean.TYPE));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpFieldP21).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  // Like c_device_family, c_rise is initialised with the true flag, which marks it as an
  // overridable generic default rather than a port value.
  tmpFieldP21.initData(tmpInit2, true);
  comp.add(tmpFieldP21);
  //ep
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit22 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  // ep is the only output of this component. It is declared before the inputs, which matches
	  // the output-first order used in the other declare__ methods.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("ep",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  tmpField23.initData(tmpInit22, false);
  comp.add(tmpField23);
  //clk
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("clk",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  //d
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit26 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField27 = new com.ellarel.xcc.rt.symtable.ComponentField("d",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField27).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField27).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField27.initData(tmpInit26, false);
  comp.add(tmpField27);
  // Registered under the key "prim_atc2_edge", matching the name given to its Component
  // constructor.
  componentDefsH.put("prim_atc2_edge", comp);
 } //declare__prim_atc2_edge

/**
 * Declares prim_atc2_inv with one integer generic, the input i and the output o. Unlike the other
 * primitives, the input is added before the output here, so the positional order is i, o.
 */
private static final void declare__prim_atc2_inv()
 {
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_inv",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_inv"));
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpFieldP1).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  //i
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("i",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  // i has no Out flag, so it is treated as an input.
  tmpField23.initData(tmpInit2, false);
  comp.add(tmpField23);
  //o
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  // o is the only port that gets the Out flag, which makes it the output. Because it is added
	  // after i, its position is second.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("o",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  componentDefsH.put("prim_atc2_inv", comp);
 } //declare__prim_atc2_inv

/**
 * Declares prim_atc2_mux2 with one integer generic and the ports o (output), sel, d0 and d1
 * (inputs). The positional order of these fields is o, sel, d0, d1.
 */
private static final void declare__prim_atc2_mux2()
 {
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_mux2",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux2"));
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpFieldP1).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  //o
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  // The output o is declared first here, while in prim_atc2_inv o comes second. Positional
	  // port order therefore differs between these two components.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("o",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField23).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  tmpField23.initData(tmpInit2, false);
  comp.add(tmpField23);
  //sel
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("sel",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField25).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  //d0
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit26 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField27 = new com.ellarel.xcc.rt.symtable.ComponentField("d0",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField27).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField27).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField27.initData(tmpInit26, false);
  comp.add(tmpField27);
  //d1
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic tmpInit28 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField29 = new com.ellarel.xcc.rt.symtable.ComponentField("d1",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField29).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  ((com.ellarel.coreutil.misc.BitFlagsUser)tmpField29).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField29.initData(tmpInit28, false);
  comp.add(tmpField29);
  // Registered under the key "prim_atc2_mux2". It must stay equal to the Component name used above
  // so that lookups by component name find this declaration.
  componentDefsH.put("prim_atc2_mux2", comp);
 } //declare__prim_atc2_mux2
} ///end_package
