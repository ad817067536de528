package com.ellarel.ip.ila;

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

public class ila_package extends HdlPackage {
	private static Hashtable componentDefsH;

	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	 * Builds the ila_cap_atc component: five integer generics first, then eleven single-bit or
	 * vector ports, and registers it under its name. Every port value is created before any port
	 * field is built, and each field is added in declaration order.
	 */
	private static final void declare__ila_cap_atc() {
		Component component = new Component("ila_cap_atc", HdlPackage
				.getComponentClass("com.ellarel.ip.ila.ila_cap_atc"));
		ComponentField field;
		int i = 0;

		field = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		// i is still 0 here, the default for c_device_family.
		field.initData(i, true);
		component.add(field);
		// The value given to initData is always the one assigned to i in the step before, so each
		// generic's default sits one step above its field. The defaults run c_device_family 0,
		// c_data_width 19, c_atc_flop 1, c_atc_w 20, c_atc_m 0. Reordering these blocks shifts
		// every default onto the wrong field.
		i = 19;

		field = new ComponentField("c_data_width", PrecompiledType.get(Integer.TYPE));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		// Takes 19, set just above; the wr_data range below hard-codes the same width.
		field.initData(i, true);
		component.add(field);
		i = 1;

		field = new ComponentField("c_atc_flop", PrecompiledType.get(Integer.TYPE));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		field.initData(i, true);
		component.add(field);
		i = 20;

		field = new ComponentField("c_atc_w", PrecompiledType.get(Integer.TYPE));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		field.initData(i, true);
		component.add(field);
		i = 0;

		field = new ComponentField("c_atc_m", PrecompiledType.get(Integer.TYPE));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		field.initData(i, true);
		component.add(field);
		// Each port gets its own freshly initialised value object, so no two fields share one
		// instance.
		base_std_logic_1164$std_logic wrClk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		base_std_logic_1164$std_logic wrReset = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		// wr_data spans c_data_width bits, (19 - 1) downto 0
		base_std_logic_1164$std_logic_vector wrData = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
				.setRange(new Range(19 - 1, 0, false)).init().resetNdx();

		// Control and clock ports below are single std_logic values and need no range.
		base_std_logic_1164$std_logic wrTrigger = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		base_std_logic_1164$std_logic atcClkin = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		base_std_logic_1164$std_logic atcRdy = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		base_std_logic_1164$std_logic atcEnable = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		base_std_logic_1164$std_logic cfgClk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		base_std_logic_1164$std_logic cfgEnable = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		base_std_logic_1164$std_logic cfgDisable = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		base_std_logic_1164$std_logic cfgRstdcm = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

		// The null check fills the cached Class object on first use, so later ports of the same
		// type reuse it.
		field = new ComponentField("wr_clk", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		// Generics pass true to initData and ports pass false; keep that split when adding fields.
		field.initData(wrClk, false);
		component.add(field);
		field = new ComponentField("wr_reset", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		field.initData(wrReset, false);
		component.add(field);
		// Its value wrData was built with range 18 downto 0, which must agree with the
		// c_data_width default of 19. Changing one without the other leaves the port width and the
		// generic out of step.
		field = new ComponentField("wr_data", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		field.initData(wrData, false);
		component.add(field);
		field = new ComponentField("wr_trigger", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		field.initData(wrTrigger, false);
		component.add(field);
		field = new ComponentField("atc_clkin", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		field.initData(atcClkin, false);
		component.add(field);
		// atc_rdy and atc_enable are the only ports here that also get the Out flag.
		field = new ComponentField("atc_rdy", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		((BitFlagsUser) field).setFlags(ComponentField.Out);
		field.initData(atcRdy, false);
		component.add(field);
		field = new ComponentField("atc_enable", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		((BitFlagsUser) field).setFlags(ComponentField.Out);
		field.initData(atcEnable, false);
		component.add(field);
		field = new ComponentField("cfg_clk", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		field.initData(cfgClk, false);
		component.add(field);
		field = new ComponentField("cfg_enable", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		field.initData(cfgEnable, false);
		component.add(field);
		field = new ComponentField("cfg_disable", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		field.initData(cfgDisable, false);
		component.add(field);
		field = new ComponentField("cfg_rstdcm", PrecompiledType
				.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
						: class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));

		((BitFlagsUser) field).setFlags(Field.Parameter);
		((BitFlagsUser) field).setFlags(Field.Port);
		field.initData(cfgRstdcm, false);
		component.add(field);
		// componentDefsH must already hold a Hashtable when this runs, or this call throws
		// NullPointerException. A second call replaces the earlier entry for "ila_cap_atc" instead
		// of adding a duplicate.
		componentDefsH.put("ila_cap_atc", component);
	}

}
