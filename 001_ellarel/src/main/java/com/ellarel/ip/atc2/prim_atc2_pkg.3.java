package com.ellarel.ip.atc2;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.std.Standard$Integer;

import java.util.Hashtable;

/**
 * Registers VHDL component declarations (name, generics and ports) under their component name in
 * componentDefsH, so later lookups by name find the port list built here.
 */
public class prim_atc2_pkg extends HdlPackage {

	private static Hashtable componentDefsH;

	/**
	 * Cached Class object for std_logic, filled on first use by the ternaries below; every port in
	 * this file shares it, so the class is resolved at most once.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

	/**
	 * Declaration for prim_atc2_dcm2x (VHDL)
	 */
	private static final void declare__prim_atc2_dcm2x() {
		// The name string and the class name passed to getComponentClass must match the key used
		// in componentDefsH.put at the end of this method.
		Component prim_atc2_dcm2x = new Component(
			"prim_atc2_dcm2x", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dcm2x"));

		ComponentField c_device_family = new ComponentField("c_device_family",
			PrecompiledType.get(Integer.TYPE));
		c_device_family.setFlags(Field.Parameter);
		// Default of 2 for the device-family generic; the true flag is kept as given, and the same
		// value is used for prim_atc2_dcm4x.
		c_device_family.initData(2, true);
		prim_atc2_dcm2x.add(c_device_family);

		// The ternary loads std_logic by name only while the cache is null and stores the result,
		// so later ports skip the lookup.
		ComponentField clk = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
			? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
			: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		// Ports carry both the Parameter and Port flags; clk_in and rstdcm get no Out flag below,
		// while clk, clk_180 and clk_lock do.
		clk.setFlags(Field.Parameter);
		clk.setFlags(Field.Port);
		clk.setFlags(ComponentField.Out);
		base_std_logic_1164$std_logic cv_clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		// Each port gets its own freshly initialised std_logic value rather than a shared one, so
		// the value held for one port is never the object held for another.
		clk.initData(cv_clk, false);
		prim_atc2_dcm2x.add(clk);

		ComponentField clk_180 = new ComponentField("clk_180", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
			? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
			: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		clk_180.setFlags(Field.Parameter);
		clk_180.setFlags(Field.Port);
		clk_180.setFlags(ComponentField.Out);
		base_std_logic_1164$std_logic cv_clk_180 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		clk_180.initData(cv_clk_180, false);
		prim_atc2_dcm2x.add(clk_180);

		ComponentField clk_lock = new ComponentField("clk_lock",
			PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		clk_lock.setFlags(Field.Parameter);
		clk_lock.setFlags(Field.Port);
		clk_lock.setFlags(ComponentField.Out);
		base_std_logic_1164$std_logic cv_clk_lock = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		clk_lock.initData(cv_clk_lock, false);
		prim_atc2_dcm2x.add(clk_lock);

		ComponentField clk_in = new ComponentField("clk_in",
			PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		clk_in.setFlags(Field.Parameter);
		clk_in.setFlags(Field.Port);
		base_std_logic_1164$std_logic cv_clk_in = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		clk_in.initData(cv_clk_in, false);
		prim_atc2_dcm2x.add(clk_in);

		ComponentField rstdcm = new ComponentField("rstdcm",
			PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		rstdcm.setFlags(Field.Parameter);
		rstdcm.setFlags(Field.Port);
		base_std_logic_1164$std_logic cv_rstdcm = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		rstdcm.initData(cv_rstdcm, false);
		prim_atc2_dcm2x.add(rstdcm);
		// The entry goes into componentDefsH only after every field is added; a lookup by this
		// name then sees the complete generic and port list, and a second call replaces the
		// earlier entry.
		componentDefsH.put("prim_atc2_dcm2x", prim_atc2_dcm2x);
	}

	/**
	 * Declaration for prim_atc2_dcm4x (VHDL)
	 */
	private static final void declare__prim_atc2_dcm4x() {
		// Same layout as prim_atc2_dcm2x: one integer generic followed by five std_logic ports in
		// the same order and with the same flags. Only the component name and class differ.
		Component prim_atc2_dcm4x = new Component(
			"prim_atc2_dcm4x", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dcm4x"));

		ComponentField c_device_family = new ComponentField("c_device_family",
			PrecompiledType.get(Integer.TYPE));
		c_device_family.setFlags(Field.Parameter);
		c_device_family.initData(2, true);
		prim_atc2_dcm4x.add(c_device_family);

		ComponentField clk = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
			? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
			: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		clk.setFlags(Field.Parameter);
		clk.setFlags(Field.Port);
		clk.setFlags(ComponentField.Out);
		base_std_logic_1164$std_logic cv_clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		clk.initData(cv_clk, false);
		prim_atc2_dcm4x.add(clk);

		ComponentField clk_180 = new ComponentField("clk_180", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
			? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
			: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		clk_180.setFlags(Field.Parameter);
		clk_180.setFlags(Field.Port);
		clk_180.setFlags(ComponentField.Out);
		base_std_logic_1164$std_logic cv_clk_180 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		clk_180.initData(cv_clk_180, false);
		prim_atc2_dcm4x.add(clk_180);

		ComponentField clk_lock = new ComponentField("clk_lock",
			PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		clk_lock.setFlags(Field.Parameter);
		clk_lock.setFlags(Field.Port);
		clk_lock.setFlags(ComponentField.Out);
		base_std_logic_1164$std_logic cv_clk_lock = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		clk_lock.initData(cv_clk_lock, false);
		prim_atc2_dcm4x.add(clk_lock);

		ComponentField clk_in = new ComponentField("clk_in",
			PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		clk_in.setFlags(Field.Parameter);
		clk_in.setFlags(Field.Port);
		base_std_logic_1164$std_logic cv_clk_in = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		clk_in.initData(cv_clk_in, false);
		prim_atc2_dcm4x.add(clk_in);

		ComponentField rstdcm = new ComponentField("rstdcm",
			PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		rstdcm.setFlags(Field.Parameter);
		rstdcm.setFlags(Field.Port);
		base_std_logic_1164$std_logic cv_rstdcm = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		rstdcm.initData(cv_rstdcm, false);
		prim_atc2_dcm4x.add(rstdcm);
		componentDefsH.put("prim_atc2_dcm4x", prim_atc2_dcm4x);
	}

	/**
	 * Declaration for prim_atc2_ddr_obuft (VHDL)
	 */
	private static final void declare__prim_atc2_ddr_obuft() {
		// The generics come first, then the ports. pad and padb are flagged Out; clk, t_en_l, d_p
		// and d_n are not.
		Component prim_atc2_ddr_obuft = new Component(
			"prim_atc2_ddr_obuft", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_ddr_obuft"));

		// These two calls discard their results; they only touch Standard$Integer before the
		// integer generics below are declared.
		Standard$Integer.left();
		Standard$Integer.left();

		ComponentField c_device_family = new ComponentField("c_device_family",
			PrecompiledType.get(Integer.TYPE));
		c_device_family.setFlags(Field.Parameter);
		// Unlike the DCM components, neither generic here is given initData, so this component
		// supplies no default for c_device_family or c_atc_driver_type.
		prim_atc2_ddr_obuft.add(c_device_family);

		ComponentField c_atc_driver_type = new ComponentField(
			"c_atc_driver_type", PrecompiledType.get(Integer.TYPE));
		c_atc_driver_type.setFlags(Field.Parameter);
		prim_atc2_ddr_obuft.add(c_atc_driver_type);

		ComponentField pad = new ComponentField("pad", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
			? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
			: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		pad.setFlags(Field.Parameter);
		pad.setFlags(Field.Port);
		pad.setFlags(ComponentField.Out);
		base_std_logic_1164$std_logic cv_pad = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		pad.initData(cv_pad, false);
		prim_atc2_ddr_obuft.add(pad);

		ComponentField padb = new ComponentField("padb",
			PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		padb.setFlags(Field.Parameter);
		padb.setFlags(Field.Port);
		padb.setFlags(ComponentField.Out);
		base_std_logic_1164$std_logic cv_padb = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		padb.initData(cv_padb, false);
		prim_atc2_ddr_obuft.add(padb);

		ComponentField clk = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
			? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
			: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		clk.setFlags(Field.Parameter);
		clk.setFlags(Field.Port);
		base_std_logic_1164$std_logic cv_clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		clk.initData(cv_clk, false);
		prim_atc2_ddr_obuft.add(clk);

		// t_en_l is declared like the other ports that carry no Out flag: Parameter and Port flags
		// and a fresh std_logic initial value.
		ComponentField t_en_l = new ComponentField("t_en_l", PrecompiledType
			.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		t_en_l.setFlags(Field.Parameter);
		t_en_l.setFlags(Field.Port);
		base_std_logic_1164$std_logic cv_t_en_l = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		t_en_l.initData(cv_t_en_l, false);
		prim_atc2_ddr_obuft.add(t_en_l);

		ComponentField d_p = new ComponentField("d_p", PrecompiledType
			.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		d_p.setFlags(Field.Parameter);
		d_p.setFlags(Field.Port);
		base_std_logic_1164$std_logic cv_d_p = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		d_p.initData(cv_d_p, false);
		prim_atc2_ddr_obuft.add(d_p);

		ComponentField d_n = new ComponentField("d_n", PrecompiledType
			.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)
				? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
				: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		d_n.setFlags(Field.Parameter);
		d_n.setFlags(Field.Port);
		base_std_logic_1164$std_logic cv_d_n = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()
			.init();
		d_n.initData(cv_d_n, false);
		prim_atc2_ddr_obuft.add(d_n);
		// Registered under the same name passed to the Component constructor above, which keeps
		// name lookups and the declared component consistent.
		componentDefsH.put("prim_atc2_ddr_obuft", prim_atc2_ddr_obuft);
	}

}
