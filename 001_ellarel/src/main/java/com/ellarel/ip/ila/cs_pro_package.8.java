package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.Array;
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
 * Registers VHDL component declarations (generics and ports) for the ila package by name in
 * componentDefsH, one private static builder per component; each builder overwrites any earlier
 * entry under the same name.
 */
public class cs_pro_package extends HdlPackage
{
	/**
	 * Cached Class objects for the std_logic types, filled on first use by the
	 * null-check-then-assign expressions below; once set, later lookups skip the class$ call.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
	/**
	 * Maps component name to its Component definition; every declare__ method writes here, so the
	 * table must exist before any of them runs.
	 */
	private static Hashtable componentDefsH;

	/**
	 * Declares programmable_delay with three integer generics and ports clk, din and dout, where
	 * din and dout are as wide as the default c_width.
	 */
	private static final void declare__programmable_delay()
	{
		Component comp;
		ComponentField compField;
		
		comp =
			new Component(
				"programmable_delay",
				HdlPackage.getComponentClass("com.ellarel.ip.ila.programmable_delay")
			);
		
		// Generics get only the Parameter flag and are passed true as the second initData
		// argument, while every port below passes false.
		compField = new ComponentField(
				"c_srl16_type",
				PrecompiledType.get(int.class)
			);
		compField.setFlags(Field.Parameter);
		int c_srl16_type___init_val=2;
		boolean c_srl16_type___init_val_default=true;
		compField.initData(c_srl16_type___init_val,c_srl16_type___init_val_default);
		comp.add(compField);
		
		compField = new ComponentField(
				"c_delay_cycles",
				PrecompiledType.get(int.class)
			);
		compField.setFlags(Field.Parameter);
		// The default delay is two cycles; an instance may override it, but the port ranges below
		// are not resized here when it does.
		int c_delay_cycles___init_val=2;
		boolean c_delay_cycles___init_val_default=true;
		compField.initData(c_delay_cycles___init_val,c_delay_cycles___init_val_default);
		comp.add(compField);
		
		compField = new ComponentField(
				"c_width",
				PrecompiledType.get(int.class)
			);
		compField.setFlags(Field.Parameter);
		// The width is read again below to size din and dout, so changing this default also
		// changes the port ranges, for example 32 gives bits 31 down to 0.
		int c_width___init_val=32;
		boolean c_width___init_val_default=true;
		compField.initData(c_width___init_val,c_width___init_val_default);
		comp.add(compField);
		
		// Port initial values are built before any port field is created, in the order the ports
		// are later added.
		base_std_logic_1164$std_logic clk___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		// The range runs c_width-1 down to 0, a descending range written in the false direction;
		// with c_width 32 that is 31 downto 0. A width of 0 would give the range -1 to 0.
		base_std_logic_1164$std_logic_vector din___init_val =(base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_width___init_val-1, 0, false)).init().resetNdx();
		// dout uses the same range as din so both ports carry c_width bits.
		base_std_logic_1164$std_logic_vector dout___init_val =(base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_width___init_val-1, 0, false)).init().resetNdx();
		

		compField = new ComponentField(
				"clk",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		// Every port gets both the Parameter and Port flags; only the output ports also get Out.
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(clk___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"din",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(din___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"dout",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		// dout is the only output of this component; clk and din get no direction flag.
		compField.setFlags(ComponentField.Out);
		compField.initData(dout___init_val,false);
		comp.add(compField);
		
		// The key matches the name passed to the Component constructor, so a lookup by component
		// name finds this definition.
		cs_pro_package.componentDefsH.put("programmable_delay",comp);
	}
  
	/**
	 * Declares xopad with the single std_logic port pad and no generics; pad gets no Out flag.
	 */
	private static final void declare__xopad()
	{
		Component comp;
		ComponentField compField;
		
		comp =
			new Component(
				"xopad",
				HdlPackage.getComponentClass("com.ellarel.ip.ila.xopad")
			);
		
		
		// Each port receives its own newly created and initialized std_logic value, so no initial
		// value is shared between fields.
		base_std_logic_1164$std_logic pad___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		

		compField = new ComponentField(
				"pad",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(pad___init_val,false);
		comp.add(compField);
		
		cs_pro_package.componentDefsH.put("xopad",comp);
	}
  
	/**
	 * Declares xsrl16: output q, four address bits a0 to a3, clock clk and data d, all single
	 * std_logic ports with no generics.
	 */
	private static final void declare__xsrl16()
	{
		Component comp;
		ComponentField compField;
		
		comp =
			new Component(
				"xsrl16",
				HdlPackage.getComponentClass("com.ellarel.ip.ila.xsrl16")
			);
		
		
		// The initial values are created in the same order as the fields are added: q first, then
		// a0 to a3, clk and d.
		base_std_logic_1164$std_logic q___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic a0___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic a1___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic a2___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic a3___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic clk___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic d___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		

		// q is added first and is the only port with the Out flag.
		compField = new ComponentField(
				"q",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.setFlags(ComponentField.Out);
		compField.initData(q___init_val,false);
		comp.add(compField);
		
		// The four address bits a0 to a3 are declared as separate scalar ports, not as one vector.
		compField = new ComponentField(
				"a0",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a0___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a1",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a1___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a2",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a2___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a3",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a3___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"clk",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(clk___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"d",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(d___init_val,false);
		comp.add(compField);
		
		cs_pro_package.componentDefsH.put("xsrl16",comp);
	}
  
	/**
	 * Declares xsrl16e, which has the same ports as xsrl16 plus ce, placed between a3 and clk.
	 */
	private static final void declare__xsrl16e()
	{
		Component comp;
		ComponentField compField;
		
		comp =
			new Component(
				"xsrl16e",
				HdlPackage.getComponentClass("com.ellarel.ip.ila.xsrl16e")
			);
		
		
		base_std_logic_1164$std_logic q___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic a0___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic a1___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic a2___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic a3___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		// The ce initial value is created in its port position, keeping the creation order the
		// same as the field order.
		base_std_logic_1164$std_logic ce___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic clk___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		base_std_logic_1164$std_logic d___init_val = ((base_std_logic_1164$std_logic)(((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic())).init());
		

		compField = new ComponentField(
				"q",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.setFlags(ComponentField.Out);
		compField.initData(q___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a0",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a0___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a1",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a1___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a2",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a2___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a3",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a3___init_val,false);
		comp.add(compField);
		
		// ce is an input like the other ports apart from q, so it gets only the Parameter and Port
		// flags.
		compField = new ComponentField(
				"ce",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(ce___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"clk",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(clk___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"d",
				PrecompiledType.get(
					 (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ?  cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						: (cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(d___init_val,false);
		comp.add(compField);
		
		// Stored under its own name, so xsrl16 and xsrl16e stay separate entries in the table.
		cs_pro_package.componentDefsH.put("xsrl16e",comp);
	}

}
