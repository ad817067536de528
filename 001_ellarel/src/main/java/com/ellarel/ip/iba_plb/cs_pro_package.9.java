package com.ellarel.ip.iba_plb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;

import java.util.Hashtable;

public class cs_pro_package extends HdlPackage
{
	private static Hashtable componentDefsH;

	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

	private static final void declare__xsrlc16()
	{
		// The component is registered under "xsrlc16" and bound to the class looked up by its
		// fully qualified name; this key must match the one used in the final put so lookups by
		// name find this definition.
		Component component = new Component("xsrlc16", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.xsrlc16"));
		// Each port gets its own freshly initialized std_logic value; sharing one instance between
		// ports would let a write to one port show up on another.
		base_std_logic_1164$std_logic std_logic =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic1 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic2 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic3 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic4 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic5 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic6 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic7 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		// The std_logic Class object is cached in a static field on first use and reused for every
		// later port, so the class$ lookup runs at most once per field while it stays non-null.
		ComponentField componentfield = new ComponentField("q15",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		// The flags are applied as separate calls, so each call adds to the field's flags rather
		// than replacing them; q15 ends up marked as parameter, port and output.
		componentfield.setFlags(Field.Parameter);
		componentfield.setFlags(Field.Port);
		componentfield.setFlags(ComponentField.Out);
		// Ports here are initialized with false as the second argument for every field, inputs and
		// outputs alike.
		componentfield.initData(std_logic, false);
		component.add(componentfield);
		// q is the second output; like q15 it carries the Out flag, while the address, clock and
		// data ports below carry only Parameter and Port.
		ComponentField componentfield1 = new ComponentField("q",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield1.setFlags(Field.Parameter);
		componentfield1.setFlags(Field.Port);
		componentfield1.setFlags(ComponentField.Out);
		componentfield1.initData(std_logic1, false);
		component.add(componentfield1);
		// a0 through a3 are added in ascending order; the order of add calls fixes the order of
		// ports in the component, so reordering them changes port positions.
		ComponentField componentfield2 = new ComponentField("a0",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield2.setFlags(Field.Parameter);
		componentfield2.setFlags(Field.Port);
		componentfield2.initData(std_logic2, false);
		component.add(componentfield2);
		ComponentField componentfield3 = new ComponentField("a1",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield3.setFlags(Field.Parameter);
		componentfield3.setFlags(Field.Port);
		componentfield3.initData(std_logic3, false);
		component.add(componentfield3);
		ComponentField componentfield4 = new ComponentField("a2",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield4.setFlags(Field.Parameter);
		componentfield4.setFlags(Field.Port);
		componentfield4.initData(std_logic4, false);
		component.add(componentfield4);
		ComponentField componentfield5 = new ComponentField("a3",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield5.setFlags(Field.Parameter);
		componentfield5.setFlags(Field.Port);
		componentfield5.initData(std_logic5, false);
		component.add(componentfield5);
		ComponentField componentfield6 = new ComponentField("clk",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield6.setFlags(Field.Parameter);
		componentfield6.setFlags(Field.Port);
		componentfield6.initData(std_logic6, false);
		component.add(componentfield6);
		ComponentField componentfield7 = new ComponentField("d",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield7.setFlags(Field.Parameter);
		componentfield7.setFlags(Field.Port);
		componentfield7.initData(std_logic7, false);
		component.add(componentfield7);
		// The finished definition is stored in the shared table only after all ports are added, so
		// a lookup never sees a partially built component. A second call replaces the earlier
		// entry under the same key.
		componentDefsH.put("xsrlc16", component);
	}

	private static final void declare__xsrlc16e()
	{
		// Same shape as xsrlc16 with one extra input, ce, inserted between a3 and clk; nine ports
		// in all, two outputs followed by seven inputs.
		Component component = new Component("xsrlc16e", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.xsrlc16e"));
		base_std_logic_1164$std_logic std_logic =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic1 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic2 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic3 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic4 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic5 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic6 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic7 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		base_std_logic_1164$std_logic std_logic8 =
							((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
		// The field cache is shared with declare__xsrlc16, so whichever method runs first performs
		// the class lookup and the other reuses it.
		ComponentField componentfield = new ComponentField("q15",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield.setFlags(Field.Parameter);
		componentfield.setFlags(Field.Port);
		componentfield.setFlags(ComponentField.Out);
		componentfield.initData(std_logic, false);
		component.add(componentfield);
		ComponentField componentfield1 = new ComponentField("q",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield1.setFlags(Field.Parameter);
		componentfield1.setFlags(Field.Port);
		componentfield1.setFlags(ComponentField.Out);
		componentfield1.initData(std_logic1, false);
		component.add(componentfield1);
		ComponentField componentfield2 = new ComponentField("a0",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield2.setFlags(Field.Parameter);
		componentfield2.setFlags(Field.Port);
		componentfield2.initData(std_logic2, false);
		component.add(componentfield2);
		ComponentField componentfield3 = new ComponentField("a1",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield3.setFlags(Field.Parameter);
		componentfield3.setFlags(Field.Port);
		componentfield3.initData(std_logic3, false);
		component.add(componentfield3);
		ComponentField componentfield4 = new ComponentField("a2",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield4.setFlags(Field.Parameter);
		componentfield4.setFlags(Field.Port);
		componentfield4.initData(std_logic4, false);
		component.add(componentfield4);
		ComponentField componentfield5 = new ComponentField("a3",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield5.setFlags(Field.Parameter);
		componentfield5.setFlags(Field.Port);
		componentfield5.initData(std_logic5, false);
		component.add(componentfield5);
		// ce is the only port this component has beyond those of xsrlc16; it sits after the
		// address inputs and before clk, which shifts clk to index 7 and d to index 8.
		ComponentField componentfield6 = new ComponentField("ce",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield6.setFlags(Field.Parameter);
		componentfield6.setFlags(Field.Port);
		componentfield6.initData(std_logic6, false);
		component.add(componentfield6);
		ComponentField componentfield7 = new ComponentField("clk",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield7.setFlags(Field.Parameter);
		componentfield7.setFlags(Field.Port);
		componentfield7.initData(std_logic7, false);
		component.add(componentfield7);
		ComponentField componentfield8 = new ComponentField("d",
															PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null 
																				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic 
																				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		componentfield8.setFlags(Field.Parameter);
		componentfield8.setFlags(Field.Port);
		componentfield8.initData(std_logic8, false);
		component.add(componentfield8);
		// Registered under its own key, so both definitions coexist in the table regardless of
		// which declare method runs first.
		componentDefsH.put("xsrlc16e", component);
	}

}
