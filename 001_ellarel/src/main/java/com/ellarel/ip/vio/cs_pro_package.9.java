package com.ellarel.ip.vio;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;

import java.util.Hashtable;

/**
 * Holds the declarations of the xsrlc16 and xsrlc16e components, each built once and stored by
 * name in componentDefsH for later lookup.
 */
public class cs_pro_package extends HdlPackage {
	private static Hashtable componentDefsH;

	// Lazily resolved class of the std_logic type, shared by all port declarations
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

	/**
	 * Builds the xsrlc16 declaration with eight std_logic ports: the outputs q15 and q, then the
	 * inputs a0 to a3, clk and d. Ports are added in this order, so any positional binding against
	 * this component follows it.
	 */
	private static final void declare__xsrlc16() {

		Component comp = new Component("xsrlc16", HdlPackage.getComponentClass("com.ellarel.ip.vio.xsrlc16"));

		// Each port gets its own freshly initialised std_logic object, so no two ports share a
		// data value.
		base_std_logic_1164$std_logic q15 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic q = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic a0 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic a1 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic a2 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic a3 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic d = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		// The std_logic class is looked up by name only the first time any port needs it, then
		// cached in the static field, so every later port, in either method, reuses the same Class
		// object when fetching its PrecompiledType.
		ComponentField f = new ComponentField("q15", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		((BitFlagsUser) f).setFlags(ComponentField.Out);

		// The port's data is the std_logic object made for it above; each object is bound to
		// exactly one field.
		f.initData(q15, false);

		// Adding the field to the component is the last step for each port, after its flags and
		// data are set.
		comp.add(f);

		// The local f is reused for every port; each one is fully configured and added before f is
		// reassigned.
		f = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		((BitFlagsUser) f).setFlags(ComponentField.Out);

		f.initData(q, false);

		comp.add(f);

		// Input ports get only the Parameter and Port flags. Direction is marked only for outputs,
		// through ComponentField.Out.
		f = new ComponentField("a0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(a0, false);

		comp.add(f);

		f = new ComponentField("a1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(a1, false);

		comp.add(f);

		f = new ComponentField("a2", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(a2, false);

		comp.add(f);

		f = new ComponentField("a3", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(a3, false);

		comp.add(f);

		f = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(clk, false);

		comp.add(f);

		f = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(d, false);

		comp.add(f);

		// The component is stored under the same name it was built with, so a lookup by that name
		// finds this declaration; a second call replaces the earlier entry. componentDefsH must
		// already hold a table here, since this method never creates it.
		componentDefsH.put("xsrlc16", comp);

	}

	/**
	 * Builds the xsrlc16e declaration. It matches xsrlc16 except for an extra input ce placed
	 * between a3 and clk, so it has nine ports: q15, q, a0 to a3, ce, clk and d.
	 */
	private static final void declare__xsrlc16e() {

		Component comp = new Component("xsrlc16e", HdlPackage.getComponentClass("com.ellarel.ip.vio.xsrlc16e"));

		base_std_logic_1164$std_logic q15 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic q = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic a0 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic a1 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic a2 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic a3 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic ce = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		base_std_logic_1164$std_logic d = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

		// Same caching lookup as in declare__xsrlc16; the Class may already have been stored by
		// that method.
		ComponentField f = new ComponentField("q15", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		((BitFlagsUser) f).setFlags(ComponentField.Out);

		f.initData(q15, false);

		comp.add(f);

		f = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		((BitFlagsUser) f).setFlags(ComponentField.Out);

		f.initData(q, false);

		comp.add(f);

		f = new ComponentField("a0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(a0, false);

		comp.add(f);

		f = new ComponentField("a1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(a1, false);

		comp.add(f);

		f = new ComponentField("a2", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(a2, false);

		comp.add(f);

		f = new ComponentField("a3", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(a3, false);

		comp.add(f);

		// ce is the one port not found in xsrlc16; it is an input, flagged like the other inputs.
		f = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(ce, false);

		comp.add(f);

		f = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(clk, false);

		comp.add(f);

		f = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

		((BitFlagsUser) f).setFlags(Field.Parameter);

		((BitFlagsUser) f).setFlags(Field.Port);

		f.initData(d, false);

		comp.add(f);

		// Stored under its own name, separate from the xsrlc16 entry.
		componentDefsH.put("xsrlc16e", comp);

	}
}
