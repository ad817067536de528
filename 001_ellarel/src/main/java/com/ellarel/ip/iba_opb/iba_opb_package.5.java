package com.ellarel.ip.iba_opb;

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
 * Registers the component declarations of this package. Each declare method builds one Component
 * with its generics and ports and stores it in componentDefsH under the component name.
 */
public class iba_opb_package extends HdlPackage
{
	/**
	 * Maps a component name to its Component definition. Every declare method writes into it.
	 */
	private static Hashtable componentDefsH;
	// Lazily resolved port type classes
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	 * Declares iba_opb_pv_held_after_retry with two std_logic ports, opb_retry_last and other, and
	 * a std_logic output, dout. It has no generics.
	 */
	private static final void declare__iba_opb_pv_held_after_retry()
	{
		Component component = new Component("iba_opb_pv_held_after_retry", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_held_after_retry"));
		base_std_logic_1164$std_logic initval;
		ComponentField field;

		// Ports are added in the order they are listed here, which is the order the component
		// carries them.
		field = new ComponentField("opb_retry_last", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// A fresh std_logic is built for every port. Reusing one instance would share the same
		// object across several fields.
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("other", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// Of the ports declared here, only dout is given the Out flag.
		field.setFlags(ComponentField.Out);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		// The key is the same string as the component's own name. Hashtable.put replaces any entry
		// already stored under that key, so declaring the same name twice keeps only the last
		// definition.
		componentDefsH.put("iba_opb_pv_held_after_retry", component);
	}

	/**
	 * Declares iba_opb_pv_improper_master with the generic c_num_masters (default 1), std_logic
	 * ports opb_clk and opb_buslock, vector ports mx_grant and mx_select sized by the generic, and
	 * a std_logic output, dout.
	 */
	private static final void declare__iba_opb_pv_improper_master()
	{
		Component component = new Component("iba_opb_pv_improper_master", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_improper_master"));
		base_std_logic_1164$std_logic initval = null;
		ComponentField field = null;
		// This single local is both the generic's default value and the upper bound for the vector
		// ports below. Keep it as one source so the declared widths match the declared generic.
		int initval2 = 1;

		field = new ComponentField("c_num_masters", PrecompiledType.get(Integer.TYPE));
		field.setFlags(Field.Parameter);
		// The generic is declared with only the Parameter flag, not Port, and is passed true here
		// where every port passes false.
		field.initData(initval2, true);
		component.add(field);

		field = new ComponentField("opb_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("opb_buslock", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("mx_grant", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// The range runs upward from 0 to c_num_masters-1 and is taken from the same local as the
		// generic default. With the default of 1 this gives 0 to 0, a single bit, so changing
		// initval2 resizes mx_grant and mx_select together with the generic.
		base_std_logic_1164$std_logic_vector initval3 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		// Each vector is created, ranged, initialised and reset before it reaches initData. Keep
		// that order when adding vector ports.
		initval3.resetNdx();
		field.initData(initval3, false);
		component.add(field);

		field = new ComponentField("mx_select", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		base_std_logic_1164$std_logic_vector initval4 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		initval4.resetNdx();
		field.initData(initval4, false);
		component.add(field);

		field = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		componentDefsH.put("iba_opb_pv_improper_master", component);
	}

	/**
	 * Declares iba_opb_pv_mask_config with a 32-bit errors_in, single-bit cfg_clk, cfg_en and
	 * cfg_din, and a 32-bit output, errors_out. It has no generics.
	 */
	private static final void declare__iba_opb_pv_mask_config()
	{
		Component component = new Component("iba_opb_pv_mask_config", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_mask_config"));
		base_std_logic_1164$std_logic initval = null;
		ComponentField field = null;

		field = new ComponentField("errors_in", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// A fixed downward range from 31 to 0 gives 32 bits, independent of any generic.
		// errors_out below uses the same bounds, so input and output stay the same width.
		base_std_logic_1164$std_logic_vector initval2 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(31, 0, false)).init();
		initval2.resetNdx();
		field.initData(initval2, false);
		component.add(field);

		field = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("cfg_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("cfg_din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("errors_out", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		base_std_logic_1164$std_logic_vector initval4 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(31, 0, false)).init();
		initval4.resetNdx();
		field.initData(initval4, false);
		component.add(field);

		componentDefsH.put("iba_opb_pv_mask_config", component);
	}

	/**
	 * Declares iba_opb_pv_multiple_ones with the generic c_num_masters (default 8), a vector input
	 * din sized by it, and a std_logic output, dout.
	 */
	private static final void declare__iba_opb_pv_multiple_ones()
	{
		Component component = new Component("iba_opb_pv_multiple_ones", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_multiple_ones"));
		base_std_logic_1164$std_logic initval = null;
		ComponentField field = null;
		int initval2 = 8;

		field = new ComponentField("c_num_masters", PrecompiledType.get(Integer.TYPE));
		field.setFlags(Field.Parameter);
		field.initData(initval2, true);
		component.add(field);

		field = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// With the default c_num_masters of 8 this is 0 to 7, eight bits, one per master slot. The
		// width follows initval2, so the generic and din cannot drift apart.
		base_std_logic_1164$std_logic_vector initval3 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		initval3.resetNdx();
		field.initData(initval3, false);
		component.add(field);

		field = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		componentDefsH.put("iba_opb_pv_multiple_ones", component);
	}

	/**
	 * Declares iba_opb_pv_mx_held with the generic c_num_masters (default 8), vector ports
	 * retried_owner and mx sized by it, a std_logic opb_retry_last, and a std_logic output, dout.
	 */
	private static final void declare__iba_opb_pv_mx_held()
	{
		Component component = new Component("iba_opb_pv_mx_held", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_mx_held"));
		base_std_logic_1164$std_logic initval = null;
		ComponentField field = null;
		// The default here is 8, not the 1 used by iba_opb_pv_improper_master. Each component
		// keeps its own default.
		int initval2 = 8;

		field = new ComponentField("c_num_masters", PrecompiledType.get(Integer.TYPE));
		field.setFlags(Field.Parameter);
		field.initData(initval2, true);
		component.add(field);

		field = new ComponentField("retried_owner", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		// retried_owner and mx share the bounds 0 to initval2-1, eight bits each at the default,
		// so the two vectors always have equal width.
		base_std_logic_1164$std_logic_vector initval3 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		initval3.resetNdx();
		field.initData(initval3, false);
		component.add(field);

		field = new ComponentField("mx", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		base_std_logic_1164$std_logic_vector initval4 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, initval2-1, true)).init();
		initval4.resetNdx();
		field.initData(initval4, false);
		component.add(field);

		field = new ComponentField("opb_retry_last", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		field = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		field.setFlags(Field.Parameter);
		field.setFlags(Field.Port);
		field.setFlags(ComponentField.Out);
		initval = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		field.initData(initval, false);
		component.add(field);

		componentDefsH.put("iba_opb_pv_mx_held", component);
	}

}
