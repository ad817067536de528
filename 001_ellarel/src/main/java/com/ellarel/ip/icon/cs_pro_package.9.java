package com.ellarel.ip.icon;

import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;

import java.util.Hashtable;

/**
 * Package-level symbol table for two shift-register components. Each declare method builds a
 * Component whose fields describe its ports, then files it in componentDefsH by name.
 */
public class cs_pro_package
  extends com.ellarel.xcc.rt.std.HdlPackage {
    // resolved lazily on first use
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * Declares "xsrlc16": outputs q15 and q, inputs a0 to a3, clk and d, nine std_logic ports in
     * all. Each call builds fresh objects, so no state is shared between calls.
     */
    private static final void declare__xsrlc16(){
    Component c = new Component("xsrlc16",
    getComponentClass("com.ellarel.ip.icon.xsrlc16"));
    ComponentField p;
    // Each port gets its own freshly initialised std_logic value as initial data; sharing one
    // object across ports would tie their initial data to a single instance.
    base_std_logic_1164$std_logic a0; // literal
    a0 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic a1; // literal
    a1 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic a2; // literal
    a2 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic a3; // literal
    a3 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic clk; // literal
    clk = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic d; // literal
    d = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic q; // literal
    q = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic q15; // literal
    q15 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
	    // Every field's type is looked up through the shared static class cache; the ternary fills
	    // it with class$ on first use and reuses it after, so a failed lookup surfaces here and
	    // not at class load.
	    p = new ComponentField("q15", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    // Every field carries both Parameter and Port; only q15 and q also carry Out.
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	    p.setFlags(ComponentField.Out);
	    // The second argument is false for every port in this package.
	    p.initData(q15,false);
	    c.add(p);
		    p = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	    p.setFlags(ComponentField.Out);
	    p.initData(q,false);
	    c.add(p);
		    // Inputs set no direction flag, so the lack of Out is what marks them as inputs.
		    p = new ComponentField("a0", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a0,false);
	    c.add(p);
		    p = new ComponentField("a1", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a1,false);
	    c.add(p);
		    p = new ComponentField("a2", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a2,false);
	    c.add(p);
		    p = new ComponentField("a3", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a3,false);
	    c.add(p);
		    p = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(clk,false);
	    c.add(p);
		    p = new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(d,false);
	    c.add(p);
		// The map key must match the name given to the Component; a second call replaces the
		// earlier entry under the same key, so repeated declaration is harmless but not additive.
		componentDefsH.put("xsrlc16",c);
}
	    /**
	     * Declares "xsrlc16e", which is "xsrlc16" with one extra input, ce, placed between a3 and
	     * clk. Keep the two methods in step when changing shared ports.
	     */
	    private static final void declare__xsrlc16e(){
    Component c = new Component("xsrlc16e",
    getComponentClass("com.ellarel.ip.icon.xsrlc16e"));
    ComponentField p;
    base_std_logic_1164$std_logic a0; // literal
    a0 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic a1; // literal
    a1 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic a2; // literal
    a2 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic a3; // literal
    a3 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic ce; // literal
    ce = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic clk; // literal
    clk = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic d; // literal
    d = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic q; // literal
    q = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic q15; // literal
    q15 = (base_std_logic_1164$std_logic)
                   (new base_std_logic_1164$std_logic()).init();
	    p = new ComponentField("q15", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	    p.setFlags(ComponentField.Out);
	    p.initData(q15,false);
	    c.add(p);
		    p = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	    p.setFlags(ComponentField.Out);
	    p.initData(q,false);
	    c.add(p);
		    p = new ComponentField("a0", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a0,false);
	    c.add(p);
		    p = new ComponentField("a1", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a1,false);
	    c.add(p);
		    p = new ComponentField("a2", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a2,false);
	    c.add(p);
		    p = new ComponentField("a3", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a3,false);
	    c.add(p);
		    // ce is the only field that "xsrlc16" lacks; it is flagged and initialised like the
		    // other inputs.
		    p = new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(ce,false);
	    c.add(p);
		    p = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(clk,false);
	    c.add(p);
		    p = new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	            ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	            : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(d,false);
	    c.add(p);
		// Stored under its own key, separate from "xsrlc16", so both variants can be looked up
		// side by side.
		componentDefsH.put("xsrlc16e",c);
}
	    /**
	     * Both declare methods write into this map without creating it, so it has to be assigned
	     * before either runs, or the put throws a NullPointerException.
	     */
	    private static Hashtable componentDefsH;
	}
