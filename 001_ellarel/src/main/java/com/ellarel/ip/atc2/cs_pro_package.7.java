package com.ellarel.ip.atc2;

import com.ellarel.xcc.rt.symtable.Component;

/**
 * This class holds the declarations of lut7, lut8, lzpcounter and plus4: each one's parameters,
 * ports, default values and port directions.
 */
public class cs_pro_package extends com.ellarel.xcc.rt.std.HdlPackage {
	
		//Cache class definitions for later reuse
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	
	static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;
	
		// Component definitions
	private static java.util.Hashtable componentDefsH;
	
	/**
	 * This method builds lut7's interface: two parameters, c_device_family and a 128-bit init, an
	 * input din and an output dout.
	 */
	private final static void declare__lut7() {
		  Component sb = new Component("lut7",com.ellarel.xcc.rt.std.HdlPackage.
						getComponentClass("com.ellarel.ip.atc2.lut7"));
		  // The c_device_family default is the same 2 for both lut7 and lut8.
		  int deviceFamily = 2;
		  com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector initValue = (com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector)
		  ((com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(127, 0, false)).init().resetNdx().
		  assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
		  com.ellarel.xcc.rt.symtable.ComponentField deviceFamilyField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  int.class));
		  deviceFamilyField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  deviceFamilyField.initData(deviceFamily,true);
		  sb.add(deviceFamilyField);
		  // The class literal is looked up once and kept in the static cache field, and later
		  // declarations reuse it. The same lazy pattern is used for every typed field in this
		  // file.
		  com.ellarel.xcc.rt.symtable.ComponentField initField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("init",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null)?class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : 
		  (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
		  initField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  // Parameters are initialised with true, while ports further down pass false, so that
		  // flag must follow the Parameter/Port split.
		  initField.initData(initValue,true);
		  sb.add(initField);
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector dinValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(6, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic doutValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
		  com.ellarel.xcc.rt.symtable.ComponentField dinField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("din",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		  dinField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  // Every port is flagged both Parameter and Port; an output also gets Out, which is the
		  // only thing telling dout apart from din here.
		  dinField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  dinField.initData(dinValue,false);
		  sb.add(dinField);
		  com.ellarel.xcc.rt.symtable.ComponentField doutField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("dout",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  // Only dout carries the Out flag, so lut7 has exactly one output.
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
		  doutField.initData(doutValue,false);
		  sb.add(doutField);
		  // The component is registered under the same name it was constructed with; lookups in
		  // componentDefsH rely on the key matching the component name.
		  componentDefsH.put("lut7",sb);
		}
	
	/**
	 * This method builds lut8's interface: two parameters, c_device_family and a 256-bit init, an
	 * input din and an output dout.
	 */
	private final static void declare__lut8() {
		  Component sb = new Component("lut8",com.ellarel.xcc.rt.std.HdlPackage.
						getComponentClass("com.ellarel.ip.atc2.lut8"));
		  int deviceFamily = 2;
		  com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector initValue = (com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector)
		  ((com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(255, 0, false)).init().resetNdx().
		  assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
		  com.ellarel.xcc.rt.symtable.ComponentField deviceFamilyField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  int.class));
		  deviceFamilyField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  deviceFamilyField.initData(deviceFamily,true);
		  sb.add(deviceFamilyField);
		  com.ellarel.xcc.rt.symtable.ComponentField initField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("init",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null)?class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : 
		  (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
		  initField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  initField.initData(initValue,true);
		  sb.add(initField);
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector dinValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(7, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic doutValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
		  com.ellarel.xcc.rt.symtable.ComponentField dinField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("din",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		  dinField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  dinField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  dinField.initData(dinValue,false);
		  sb.add(dinField);
		  com.ellarel.xcc.rt.symtable.ComponentField doutField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("dout",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  // Only dout carries the Out flag, so lut8 has exactly one output.
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
		  doutField.initData(doutValue,false);
		  sb.add(doutField);
		  // The key must equal the name given to the Component above, here "lut8".
		  componentDefsH.put("lut8",sb);
		}
	
	/**
	 * This method builds lzpcounter's interface: a width parameter, five single-bit control
	 * inputs, a data input d and an output q, with d and q sized from width.
	 */
	private final static void declare__lzpcounter() {
		  Component sb = new Component("lzpcounter",com.ellarel.xcc.rt.std.HdlPackage.
						getComponentClass("com.ellarel.ip.atc2.lzpcounter"));
		  int width = 8;
		  com.ellarel.xcc.rt.symtable.ComponentField widthField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("width",com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
		  widthField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  widthField.initData(width,true);
		  sb.add(widthField);
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic leValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic ceValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic zeValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic preValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector dValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range((width-1), 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector qValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range((width-1), 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.symtable.ComponentField cField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("c",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		  cField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  cField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  cField.initData(cValue,false);
		  sb.add(cField);
		  com.ellarel.xcc.rt.symtable.ComponentField leField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("le",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		  leField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  leField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  leField.initData(leValue,false);
		  sb.add(leField);
		  com.ellarel.xcc.rt.symtable.ComponentField ceField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("ce",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		  ceField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  ceField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  ceField.initData(ceValue,false);
		  sb.add(ceField);
		  com.ellarel.xcc.rt.symtable.ComponentField zeField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("ze",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		  zeField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  zeField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  zeField.initData(zeValue,false);
		  sb.add(zeField);
		  com.ellarel.xcc.rt.symtable.ComponentField preField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("pre",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		  preField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  preField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  preField.initData(preValue,false);
		  sb.add(preField);
		  com.ellarel.xcc.rt.symtable.ComponentField dField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("d",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		  dField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  dField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  dField.initData(dValue,false);
		  sb.add(dField);
		  com.ellarel.xcc.rt.symtable.ComponentField qField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("q",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		  qField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  qField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  // q is the only field flagged Out, so c, le, ce, ze, pre and d are all inputs.
		  qField.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
		  qField.initData(qValue,false);
		  sb.add(qField);
		  // The key must equal the name given to the Component above, here "lzpcounter".
		  componentDefsH.put("lzpcounter",sb);
		}
	
	/**
	 * This method builds plus4's interface: a 32-bit input a, a 3-bit input b and a 32-bit output
	 * s. It declares no generics.
	 */
	private final static void declare__plus4() {
		  Component sb = new Component("plus4",com.ellarel.xcc.rt.std.HdlPackage.
						getComponentClass("com.ellarel.ip.atc2.plus4"));
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector aValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(31, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector bValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(2, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector sValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(31, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.symtable.ComponentField aField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("a",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		  aField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  aField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  aField.initData(aValue,false);
		  sb.add(aField);
		  com.ellarel.xcc.rt.symtable.ComponentField bField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("b",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		  bField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  bField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  bField.initData(bValue,false);
		  sb.add(bField);
		  com.ellarel.xcc.rt.symtable.ComponentField sField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("s",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
		  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		  sField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  sField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  // s is the only field flagged Out. Its 31 downto 0 range matches a, so the result is as
		  // wide as the first operand.
		  sField.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
		  sField.initData(sValue,false);
		  sb.add(sField);
		  // The key must equal the name given to the Component above, here "plus4".
		  componentDefsH.put("plus4",sb);
		}
	
	
}
