package com.ellarel.ip.iba_opb;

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
 * Holds the component declarations for this package. Each declare__ method builds one Component
 * from its parameters and ports, in declaration order, and records it in componentDefsH.
 */
public class cs_pro_package extends HdlPackage {
	/**
	 * This maps each component name to its Component definition. The declare__ methods only add to
	 * it and never read from it.
	 */
	private static Hashtable componentDefsH;
	// cached class objects, filled in lazily through class$(String)
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	
	/**
	 * Builds the "counter" definition: one int parameter 'width', then ports c, ce and r, then
	 * output q. q is sized from 'width' and must come after it.
	 */
	private static final void declare__counter() { // Inits the component "counter"
		Component cmp = null;
		ComponentField fld = null;
		int i_int = 0;
		base_std_logic_1164$std_logic i_std_logic = null;
		base_std_logic_1164$std_logic_vector i_stdvec = null;
		
		// The class name passed here has to name the component's implementation in this package.
		// The Component's name must equal the key used in the final put.
		cmp = new Component("counter", 
				getComponentClass("com.ellarel.ip.iba_opb.counter"));
		
		// declare parameter 'width' of type 'int' {default: 8}
		i_int = 8;
		fld = new ComponentField("width",
				PrecompiledType.get(int.class));
		fld.setFlags(Field.Parameter);
		// Parameters are initialised with the second argument true, while every port in this class
		// passes false. Copying a port block as a parameter, or the reverse, must flip this
		// argument too.
		fld.initData(i_int, true);
		cmp.add(fld);
		
		// declare port 'c' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("c",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		// Ports get both the Parameter and Port flags, set one after another. Setting only Port
		// would make them differ from every other port in this class.
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'ce' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("ce",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'r' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("r",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'q' of type 'base_std_logic_1164$std_logic_vector'
		i_stdvec = (base_std_logic_1164$std_logic_vector)
			((Array)
			new base_std_logic_1164$std_logic_vector())
				.setRange(new Range(i_int - 1, 0, false))
				.init()
				.resetNdx();
		// This uses the vector type's cached Class rather than the single-bit one. The value
		// passed to initData must be of the same type.
		fld = new ComponentField("q",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		// Only the port flagged Out here is marked as an output. The other ports carry just
		// Parameter and Port, so adding a new output port needs this extra flag.
		fld.setFlags(ComponentField.Out);
		fld.initData(i_stdvec, false);
		cmp.add(fld);
		
		// The table is keyed by component name, so registering the same name again replaces the
		// earlier definition. The key must match the name given to the Component.
		componentDefsH.put("counter", cmp);
	}
	
	/**
	 * Builds the "edge_detector" definition: one boolean parameter 'c_l2h' (default true), inputs
	 * clk and din, and output dout.
	 */
	private static final void declare__edge_detector() { // Inits the component "edge_detector"
		Component cmp = null;
		ComponentField fld = null;
		// This variable is named i_int but holds the boolean default for 'c_l2h'. It is never used
		// for a range, so no port width depends on it.
		boolean i_int = false;
		base_std_logic_1164$std_logic i_std_logic = null;
		
		cmp = new Component("edge_detector", 
				getComponentClass("com.ellarel.ip.iba_opb.edge_detector"));
		
		// declare parameter 'c_l2h' of type 'boolean' {default: true}
		i_int = true;
		fld = new ComponentField("c_l2h",
				PrecompiledType.get(boolean.class));
		fld.setFlags(Field.Parameter);
		fld.initData(i_int, true);
		cmp.add(fld);
		
		// declare port 'clk' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("clk",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'din' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("din",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'dout' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("dout",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.setFlags(ComponentField.Out);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		componentDefsH.put("edge_detector", cmp);
	}
	
	/**
	 * Builds the "fdpr" definition, which has no parameters. It has four single-bit inputs, c, d,
	 * pre and r, and one single-bit output, q.
	 */
	private static final void declare__fdpr() { // Inits the component "fdpr"
		Component cmp = null;
		ComponentField fld = null;
		base_std_logic_1164$std_logic i_std_logic = null;
		
		cmp = new Component("fdpr", 
				getComponentClass("com.ellarel.ip.iba_opb.fdpr"));
		
		// declare port 'c' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("c",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'd' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("d",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'pre' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("pre",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'r' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("r",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'q' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("q",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.setFlags(ComponentField.Out);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		componentDefsH.put("fdpr", cmp);
	}
	
	/**
	 * Builds the "gor" definition: parameter 'c_width' (default 16), a vector input din sized from
	 * it, and a single-bit output dout.
	 */
	private static final void declare__gor() { // Inits the component "gor"
		Component cmp = null;
		ComponentField fld = null;
		int i_int = 0;
		base_std_logic_1164$std_logic_vector i_stdvec = null;
		base_std_logic_1164$std_logic i_std_logic = null;
		
		// This looks up the gor implementation class by its full name. The Component is registered
		// under "gor" at the end.
		cmp = new Component("gor", 
				getComponentClass("com.ellarel.ip.iba_opb.gor"));
		
		// declare parameter 'c_width' of type 'int' {default: 16}
		i_int = 16;
		fld = new ComponentField("c_width",
				PrecompiledType.get(int.class));
		fld.setFlags(Field.Parameter);
		fld.initData(i_int, true);
		cmp.add(fld);
		
		// declare port 'din' of type 'base_std_logic_1164$std_logic_vector'
		i_stdvec = (base_std_logic_1164$std_logic_vector)
			((Array)
			new base_std_logic_1164$std_logic_vector())
				.setRange(new Range(i_int - 1, 0, false))
				.init()
				.resetNdx();
		fld = new ComponentField("din",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_stdvec, false);
		cmp.add(fld);
		
		// declare port 'dout' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164$std_logic)
			((base_std_logic_1164$std_logic)
			new base_std_logic_1164$std_logic())
				.init();
		fld = new ComponentField("dout",
				PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.setFlags(ComponentField.Out);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		componentDefsH.put("gor", cmp);
	}
	
}
