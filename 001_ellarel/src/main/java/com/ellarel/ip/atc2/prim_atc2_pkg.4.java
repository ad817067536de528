package com.ellarel.ip.atc2;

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

import java.util.Hashtable;

/**
 * Holds the component declarations of this package. Each declare method builds one Component with
 * its generics and ports and stores it in componentDefsH under the same name it was given.
 */
public class prim_atc2_pkg extends HdlPackage
{

	/**
	 * Keyed by component name. A second put under an existing name replaces the earlier
	 * declaration and does not add another one.
	 */
	private static Hashtable componentDefsH;
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	 * Declares prim_atc2_ddr_obuft_bus with three integer generics and six ports. The generic
	 * defaults are set first, because the vector ports are sized from width.
	 */
	private static final void declare__prim_atc2_ddr_obuft_bus() {
		Component pcomp =
			new Component("prim_atc2_ddr_obuft_bus", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_ddr_obuft_bus"));
		ComponentField pfield;

		int deviceFamily = 2;
		int driverType = 0;
		// The default bus width. It is used both as the c_width generic value and as the size of
		// every vector port below, so changing it changes both at once.
		int width = 32;

		//prim_atc2_ddr_obuft_bus - C_device_family
		pfield = new ComponentField("c_device_family", PrecompiledType.get(int.class));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		// Generics are given their values with the second argument true, while every port below
		// passes false. That flag is the only difference in how the two kinds are initialised.
		pfield.initData(deviceFamily, true);
		pcomp.add(pfield);

		//prim_atc2_ddr_obuft_bus - C_atc_driver_type
		pfield = new ComponentField("c_atc_driver_type", PrecompiledType.get(int.class));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		pfield.initData(driverType, true);
		pcomp.add(pfield);

		//prim_atc2_ddr_obuft_bus - C_width
		pfield = new ComponentField("c_width", PrecompiledType.get(int.class));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		pfield.initData(width, true);
		pcomp.add(pfield);

		// Initial port values; bus ports span 0 .. c_width-1
		base_std_logic_1164$std_logic_vector pad = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		base_std_logic_1164$std_logic_vector padb = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
			.init();
		base_std_logic_1164$std_logic tEnL = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
			.init();
		base_std_logic_1164$std_logic_vector dP = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		base_std_logic_1164$std_logic_vector dN = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();

		// The class$ check caches the looked-up Class in a static field, so each port type is
		// resolved by name once and reused by every later port of the same type across all declare
		// methods.
		pfield = new ComponentField("pad", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		((BitFlagsUser) pfield).setFlags(ComponentField.Out);
		// Ports marked Out are pad and padb. The ports without the Out flag, clk, t_en_l, d_p and
		// d_n, get only Parameter and Port.
		pfield.initData(pad, false);
		pcomp.add(pfield);

		pfield = new ComponentField("padb", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		((BitFlagsUser) pfield).setFlags(ComponentField.Out);
		pfield.initData(padb, false);
		pcomp.add(pfield);

		pfield = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		// clk is a single std_logic, not a vector, so it is set up with init() alone, with no
		// range and no resetNdx.
		pfield.initData(clk, false);
		pcomp.add(pfield);

		pfield = new ComponentField("t_en_l", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		pfield.initData(tEnL, false);
		pcomp.add(pfield);

		pfield = new ComponentField("d_p", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		pfield.initData(dP, false);
		pcomp.add(pfield);

		// The Class for std_logic_vector is already cached by the first port above, so from here
		// on the lookup just returns the stored field.
		pfield = new ComponentField("d_n", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		pfield.initData(dN, false);
		pcomp.add(pfield);

		// The component is registered only after all its fields have been added, so anything read
		// from componentDefsH is already fully declared.
		componentDefsH.put("prim_atc2_ddr_obuft_bus", pcomp);
	}

	/**
	 * Declares the single-bit prim_atc2_ddrff. It takes only the c_device_family generic, and
	 * every port is a scalar std_logic, so nothing is sized by a width.
	 */
	private static final void declare__prim_atc2_ddrff() {
		Component pcomp =
			new Component("prim_atc2_ddrff", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_ddrff"));
		ComponentField pfield;

		int deviceFamily = 2;

		//prim_atc2_ddrff - C_device_family
		pfield = new ComponentField("c_device_family", PrecompiledType.get(int.class));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		pfield.initData(deviceFamily, true);
		pcomp.add(pfield);

		base_std_logic_1164$std_logic qn = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
			.init();
		base_std_logic_1164$std_logic qp = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
			.init();
		base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
			.init();
		base_std_logic_1164$std_logic d0 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
			.init();
		base_std_logic_1164$std_logic d1 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
			.init();

		// qn and qp are the outputs. d0, d1 and clk are added without the Out flag.
		pfield = new ComponentField("qn", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		((BitFlagsUser) pfield).setFlags(ComponentField.Out);
		pfield.initData(qn, false);
		pcomp.add(pfield);

		pfield = new ComponentField("qp", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		((BitFlagsUser) pfield).setFlags(ComponentField.Out);
		pfield.initData(qp, false);
		pcomp.add(pfield);

		pfield = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		pfield.initData(clk, false);
		pcomp.add(pfield);

		pfield = new ComponentField("d0", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		pfield.initData(d0, false);
		pcomp.add(pfield);

		pfield = new ComponentField("d1", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		pfield.initData(d1, false);
		pcomp.add(pfield);

		// This is the same name given to the Component and its class, so lookups by that name all
		// agree.
		componentDefsH.put("prim_atc2_ddrff", pcomp);
	}

	/**
	 * This is the vector form of prim_atc2_ddrff. It adds the c_width generic, and clk is its only
	 * scalar port.
	 */
	private static final void declare__prim_atc2_ddrff_bus() {
		Component pcomp =
			new Component("prim_atc2_ddrff_bus", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_ddrff_bus"));
		ComponentField pfield;

		int deviceFamily = 2;
		// This default must stay in step with the c_width generic, because the port ranges below
		// are built from this local and not read back from the field.
		int width = 32;

		//prim_atc2_ddrff_bus - C_device_family
		pfield = new ComponentField("c_device_family", PrecompiledType.get(int.class));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		pfield.initData(deviceFamily, true);
		pcomp.add(pfield);

		//prim_atc2_ddrff_bus - C_width
		pfield = new ComponentField("c_width", PrecompiledType.get(int.class));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		pfield.initData(width, true);
		pcomp.add(pfield);

		// Initial port values; bus ports span 0 .. c_width-1
		base_std_logic_1164$std_logic_vector qn = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		base_std_logic_1164$std_logic_vector qp = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
			.init();
		base_std_logic_1164$std_logic_vector d0 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		base_std_logic_1164$std_logic_vector d1 = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();

		pfield = new ComponentField("qn", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		((BitFlagsUser) pfield).setFlags(ComponentField.Out);
		pfield.initData(qn, false);
		pcomp.add(pfield);

		pfield = new ComponentField("qp", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		((BitFlagsUser) pfield).setFlags(ComponentField.Out);
		pfield.initData(qp, false);
		pcomp.add(pfield);

		pfield = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		pfield.initData(clk, false);
		pcomp.add(pfield);

		pfield = new ComponentField("d0", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		pfield.initData(d0, false);
		pcomp.add(pfield);

		pfield = new ComponentField("d1", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser) pfield).setFlags(Field.Parameter);
		((BitFlagsUser) pfield).setFlags(Field.Port);
		pfield.initData(d1, false);
		pcomp.add(pfield);

		// Registered under its own name, so it sits next to the scalar prim_atc2_ddrff without
		// replacing it.
		componentDefsH.put("prim_atc2_ddrff_bus", pcomp);
	}

}
