package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class iba_opb_package extends HdlPackage
{
	/**
	 * Registry of component definitions keyed by component name, filled by the declare__ methods;
	 * it must be non-null before any of them runs, since each one ends with a put into it.
	 */
	private static Hashtable componentDefsH;

	/**
	 * Class objects for the two logic types, resolved lazily on first use and cached here so later
	 * fields reuse the same Class.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	 * Registers iba_opb_pv_no_mxselect: an int parameter c_num_masters and three logic ports, of
	 * which only dout is marked as an output.
	 */
	private static final void declare__iba_opb_pv_no_mxselect()
	    {
	    Component component;
	    ComponentField field;

	    // The name given here, the class name looked up and the map key used at the end all name
	    // the same component and must be changed together.
	    component = new Component("iba_opb_pv_no_mxselect", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_no_mxselect"));
	    field = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    // Default master count; it also sizes mx_select below, so 8 gives an index range of 0 to
	    // 7.
	    int c_num_masters = 8;
	    // The parameter passes true to initData while every port field passes false.
	    field.initData(c_num_masters, true);
	    component.add(field);
	    // Width follows c_num_masters: Range(0, c_num_masters-1, true) with 8 gives indices 0..7,
	    // eight bits; a count of 0 would give 0..-1.
	    base_std_logic_1164$std_logic_vector mx_select =
		(base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
	    base_std_logic_1164$std_logic other =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    base_std_logic_1164$std_logic dout =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    // The ternary resolves the std_logic_vector Class on first use and stores it in the static
	    // field, so only the first field built pays for the lookup.
	    field = new ComponentField("mx_select", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    // Ports are flagged both Parameter and Port, unlike c_num_masters, which is Parameter
	    // only.
	    field.initData(mx_select, false);
	    component.add(field);
	    field = new ComponentField("other", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(other, false);
	    component.add(field);
	    // dout is the only field given ComponentField.Out on top of Parameter and Port; the other
	    // ports never receive that flag.
	    field = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((BitFlagsUser) field).setFlags(ComponentField.Out);
	    field.initData(dout, false);
	    component.add(field);

	    // The map key repeats the component name; a second put under the same key replaces the
	    // earlier definition, so each name must be declared only once.
	    componentDefsH.put("iba_opb_pv_no_mxselect", component);
	    }

	/**
	 * Registers iba_opb_pv_no_mxselect_32_zeros with the same c_num_masters parameter, a clock, an
	 * mx_select_last vector, a 32-bit din and a single dout output.
	 */
	private static final void declare__iba_opb_pv_no_mxselect_32_zeros()
	    {
	    Component component;
	    ComponentField field;

	    component = new Component("iba_opb_pv_no_mxselect_32_zeros", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_no_mxselect_32_zeros"));
	    field = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    // Must stay equal to the value used for sizing mx_select_last just below, since that range
	    // is computed from this local, not from the field.
	    int c_num_masters = 8;
	    field.initData(c_num_masters, true);
	    component.add(field);
	    base_std_logic_1164$std_logic opb_clk =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    // Sized by c_num_masters like mx_select in the previous component: 8 gives 0..7.
	    base_std_logic_1164$std_logic_vector mx_select_last =
		(base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
	    // Fixed width independent of c_num_masters: Range(0, 31, true) gives 32 bits, indices
	    // 0..31.
	    base_std_logic_1164$std_logic_vector din =
		(base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(0, 31, true)).init().resetNdx();
	    base_std_logic_1164$std_logic dout =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    // The field is created only after all port values exist, so each initData receives a value
	    // already built with its range set.
	    field = new ComponentField("opb_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_clk, false);
	    component.add(field);
	    field = new ComponentField("mx_select_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(mx_select_last, false);
	    component.add(field);
	    field = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(din, false);
	    component.add(field);
	    // As in every component here, dout alone is flagged Out.
	    field = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((BitFlagsUser) field).setFlags(ComponentField.Out);
	    field.initData(dout, false);
	    component.add(field);

	    componentDefsH.put("iba_opb_pv_no_mxselect_32_zeros", component);
	    }

	/**
	 * Registers iba_opb_pv_retry_held, which has no parameter field, only three single-bit ports.
	 */
	private static final void declare__iba_opb_pv_retry_held()
	    {
	    Component component;
	    ComponentField field;

	    // No c_num_masters here, so none of the ports depend on a master count.
	    component = new Component("iba_opb_pv_retry_held", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_retry_held"));
	    base_std_logic_1164$std_logic opb_retry =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    base_std_logic_1164$std_logic opb_retry_last =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    base_std_logic_1164$std_logic dout =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    // opb_retry and opb_retry_last are declared as a current and last pair of single-bit
	    // ports.
	    field = new ComponentField("opb_retry", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_retry, false);
	    component.add(field);
	    field = new ComponentField("opb_retry_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_retry_last, false);
	    component.add(field);
	    // dout is the only output of this component.
	    field = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((BitFlagsUser) field).setFlags(ComponentField.Out);
	    field.initData(dout, false);
	    component.add(field);

	    componentDefsH.put("iba_opb_pv_retry_held", component);
	    }

	/**
	 * Registers iba_opb_pv_seq_no_boundary, with six single-bit input-side ports and one dout
	 * output, and no parameter.
	 */
	private static final void declare__iba_opb_pv_seq_no_boundary()
	    {
	    Component component;
	    ComponentField field;

	    component = new Component("iba_opb_pv_seq_no_boundary", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_seq_no_boundary"));
	    // Ports come in current and last pairs for seqaddr and select; xferack and errack appear
	    // only as last values.
	    base_std_logic_1164$std_logic opb_seqaddr =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    base_std_logic_1164$std_logic opb_seqaddr_last =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    base_std_logic_1164$std_logic opb_select =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    base_std_logic_1164$std_logic opb_select_last =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    base_std_logic_1164$std_logic opb_xferack_last =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    base_std_logic_1164$std_logic opb_errack_last =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    base_std_logic_1164$std_logic dout =
		(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
	    field = new ComponentField("opb_seqaddr", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_seqaddr, false);
	    component.add(field);
	    field = new ComponentField("opb_seqaddr_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_seqaddr_last, false);
	    component.add(field);
	    field = new ComponentField("opb_select", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_select, false);
	    component.add(field);
	    field = new ComponentField("opb_select_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_select_last, false);
	    component.add(field);
	    // Only the last value of xferack is a port; there is no current opb_xferack field.
	    field = new ComponentField("opb_xferack_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_xferack_last, false);
	    component.add(field);
	    // Likewise only the last value of errack is a port.
	    field = new ComponentField("opb_errack_last", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    field.initData(opb_errack_last, false);
	    component.add(field);
	    // dout is again the sole field flagged Out.
	    field = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((BitFlagsUser) field).setFlags(ComponentField.Out);
	    field.initData(dout, false);
	    component.add(field);

	    // The key must match the name passed to the Component constructor above.
	    componentDefsH.put("iba_opb_pv_seq_no_boundary", component);
	    }

}
