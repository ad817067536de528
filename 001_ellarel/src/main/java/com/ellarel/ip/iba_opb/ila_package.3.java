package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class
ila_package extends
		HdlPackage {
	/**
	 * Registry of component descriptions keyed by component name; it must be created before any
	 * declare__ method runs, since those methods put into it without a null check.
	 */
	private static 	Hashtable 	componentDefsH;
	// Cached type lookups, resolved on first use.
	static 		Class		class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	static 		Class		class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	 * Builds the "ila_cap_atc" component description: five integer generics followed by eleven
	 * std_logic ports, then registers it under its name in componentDefsH, replacing any earlier
	 * entry with that name.
	 */
	private static final void
	declare__ila_cap_atc() {
		Component	component	= null;
		ComponentField	field	= null;
		// Generic defaults are fixed here; cDataWidth also sets the wr_data range below, so the
		// two must stay consistent.
		int		cDeviceFamily	= 0x0000000000000000;
		int		cDataWidth	= 0x0000000000000013;
		int		cAtcFlop	= 0x0000000000000001;
		int		cAtcW	= 0x0000000000000014;
		int		cAtcM	= 0x0000000000000000;
		base_std_logic_1164$std_logic
				wrClk	= null;
		base_std_logic_1164$std_logic
				wrReset	= null;
		base_std_logic_1164$std_logic_vector
				wrData	= null;
		base_std_logic_1164$std_logic
				wrTrigger	= null;
		base_std_logic_1164$std_logic
				atcClkin	= null;
		base_std_logic_1164$std_logic
				atcRdy	= null;
		base_std_logic_1164$std_logic
				atcEnable	= null;
		base_std_logic_1164$std_logic
				cfgClk	= null;
		base_std_logic_1164$std_logic
				cfgEnable	= null;
		base_std_logic_1164$std_logic
				cfgDisable	= null;
		base_std_logic_1164$std_logic
				cfgRstdcm	= null;

		Range		dataRange	= null;

		{
			// The implementing class name is built from this package prefix plus the component
			// name, so the class must live in com.ellarel.ip.iba_opb under exactly that name.
			component = new Component(
		"ila_cap_atc",
		getComponentClass("com.ellarel.ip.iba_opb."+"ila_cap_atc" ));
		}
		{
			field = new ComponentField(
		"c_device_family",
			PrecompiledType.get(int.class));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			// Generics are given their value with the second argument true, while ports below pass
			// false, which keeps parameter values apart from port signal objects.
			field.initData(cDeviceFamily, true);
			component.add(field);
		}
		{
			field = new ComponentField(
		"c_data_width",
			PrecompiledType.get(int.class));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			field.initData(cDataWidth, true);
			component.add(field);
		}
		{
			field = new ComponentField(
		"c_atc_flop",
			PrecompiledType.get(int.class));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			field.initData(cAtcFlop, true);
			component.add(field);
		}
		{
			field = new ComponentField(
		"c_atc_w",
			PrecompiledType.get(int.class));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			field.initData(cAtcW, true);
			component.add(field);
		}
		{
			field = new ComponentField(
		"c_atc_m",
			PrecompiledType.get(int.class));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			field.initData(cAtcM, true);
			component.add(field);
		}
		{
			// Each port signal is created and initialised before its ComponentField is built,
			// because initData takes the already initialised signal object.
			wrClk = new base_std_logic_1164$std_logic(
					);
			wrClk.init();
		}
		{
			wrReset = new base_std_logic_1164$std_logic(
					);
			wrReset.init();
		}
		{
			wrData = new base_std_logic_1164$std_logic_vector(
					);
			// The vector is declared descending from cDataWidth - 1 down to 0, so with cDataWidth
			// 19 (0x13) wr_data spans bits 18 downto 0, nineteen bits wide; changing c_data_width
			// without this range leaves the port a different width from the parameter.
			dataRange = new Range( cDataWidth - 1, 
					(0), false);
			wrData.setRange(dataRange);
			wrData.init();
			// resetNdx returns the vector that is kept as the port value, so the result must be
			// reassigned and cast back rather than discarded.
			wrData = (base_std_logic_1164$std_logic_vector) 
			wrData.resetNdx();
		}
		{
			wrTrigger = new base_std_logic_1164$std_logic(
					);
			wrTrigger.init();
		}
		{
			atcClkin = new base_std_logic_1164$std_logic(
					);
			atcClkin.init();
		}
		{
			atcRdy = new base_std_logic_1164$std_logic(
					);
			atcRdy.init();
		}
		{
			atcEnable = new base_std_logic_1164$std_logic(
					);
			atcEnable.init();
		}
		{
			cfgClk = new base_std_logic_1164$std_logic(
					);
			cfgClk.init();
		}
		{
			cfgEnable = new base_std_logic_1164$std_logic(
					);
			cfgEnable.init();
		}
		{
			cfgDisable = new base_std_logic_1164$std_logic(
					);
			cfgDisable.init();
		}
		{
			cfgRstdcm = new base_std_logic_1164$std_logic(
					);
			cfgRstdcm.init();
		}
		{
			field = new ComponentField(
		"wr_clk",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			field.initData(wrClk, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"wr_reset",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			field.initData(wrReset, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"wr_data",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic_vector") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			field.initData(wrData, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"wr_trigger",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			field.initData(wrTrigger, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"atc_clkin",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			field.initData(atcClkin, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"atc_rdy",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			((BitFlagsUser) field).setFlags(ComponentField.Out);
			field.initData(atcRdy, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"atc_enable",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			((BitFlagsUser) field).setFlags(ComponentField.Out);
			field.initData(atcEnable, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"cfg_clk",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			field.initData(cfgClk, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"cfg_enable",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			field.initData(cfgEnable, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"cfg_disable",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			field.initData(cfgDisable, false);
			component.add(field);
		}
		{
			field = new ComponentField(
		"cfg_rstdcm",
			PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ?
			class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl" + "." + "ieee" + "." + "base_std_logic_1164$std_logic") :
				class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic ));
			((BitFlagsUser) field).setFlags(Field.Parameter);
			((BitFlagsUser) field).setFlags(Field.Port);
			field.initData(cfgRstdcm, false);
			component.add(field);
		}
		// Registration happens last, so the table only ever receives a component with all of its
		// fields already added.
		componentDefsH.put("ila_cap_atc", component);
	}
}
