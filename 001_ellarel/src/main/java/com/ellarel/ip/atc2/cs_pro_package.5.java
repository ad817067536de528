package com.ellarel.ip.atc2;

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
 * <p> Description: cs_pro_package -- declares components
 *                                for cs_pro
 * </p>
 */

//////////////////////////////////////////////////////////////////

public class cs_pro_package extends HdlPackage {
    /* Declared components, indexed by component name. */
    private static Hashtable componentDefsH;

    /**
     * This holds the std_logic_vector Class object once it has been looked up. Each port
     * declaration reads it first and only calls class$ while it is still null, so the lookup by
     * name runs at most once.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * This caches the std_logic Class object in the same way. All single-bit ports of every
     * component share this one field.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * This declares the counter component with an int width parameter defaulting to 8, std_logic
     * inputs c, ce and r, and a std_logic_vector output q sized by width. It is stored in
     * componentDefsH under "counter", so a second call replaces the earlier entry.
     */
    private static final void declare__counter() {
        Component component = 
            new Component("counter",
	           HdlPackage.getComponentClass("com.ellarel.ip.atc2.counter"));
        ComponentField comp_field;
        // This one value serves as both the default of the width parameter and the size of q's
        // initial vector. Change it only here so the two cannot drift apart.
        int width = 8;
        // The parameter type is the primitive int class, not a logic type. The default value
        // therefore goes in as a plain int.
        comp_field = new ComponentField("width", PrecompiledType.get(int.class));
        comp_field.setFlags(Field.Parameter);
        // Parameter defaults pass true as the second argument, while every port passes false. Keep
        // that split when adding fields.
        comp_field.initData(width, true);
        component.add(comp_field);
        // Each port gets its own freshly initialised value object. Ports never share an instance,
        // so one port's initial data is not tied to another's.
        base_std_logic_1164$std_logic cInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic ceInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic rInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();
        // The q range is built from the local width, so with width 8 it spans 7 down to 0, eight
        // elements. If the width default changes, this vector follows it, and the two stay in
        // step.
        base_std_logic_1164$std_logic_vector qInit =
  (base_std_logic_1164$std_logic_vector)
     new base_std_logic_1164$std_logic_vector().setRange(new Range(width-1, 0, false)).init().resetNdx();

        // The field type comes from the cached std_logic class. The same expression is repeated
        // for every single-bit port below.
        comp_field = 
            new ComponentField("c",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	                                               : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        // Every port also carries the Parameter flag, set just above. Port is added on top of it,
        // and each declaration in this package follows that pattern.
        comp_field.setFlags(Field.Port);
        comp_field.initData(cInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("ce",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						       : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(ceInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("r",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						       : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(rInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("q",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
	                                               : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        // Only the output port carries Out. Ports without it, such as c, ce and r, are left with
        // no direction flag.
        comp_field.setFlags(ComponentField.Out);
        comp_field.initData(qInit, false);
        component.add(comp_field);

        /* register the component by name */
        componentDefsH.put("counter", component);
    } /* end declare__counter --------------------------------- */

    /**
     * This declares edge_detector with a boolean c_l2h parameter defaulting to true, std_logic
     * inputs clk and din, and a std_logic output dout. It is stored under "edge_detector".
     */
    private static final void declare__edge_detector() {
        Component component = 
            new Component("edge_detector",
	           HdlPackage.getComponentClass("com.ellarel.ip.atc2.edge_detector"));
        ComponentField comp_field;
        // The default for c_l2h is true, and it is passed to initData like the integer parameters
        // are.
        boolean c_l2h = true;
        comp_field = new ComponentField("c_l2h", PrecompiledType.get(boolean.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.initData(c_l2h, true);
        component.add(comp_field);
        base_std_logic_1164$std_logic clkInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic dinInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic doutInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();

        comp_field = 
            new ComponentField("clk",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						       : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(clkInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						       : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(dinInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	                                               : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.setFlags(ComponentField.Out);
        comp_field.initData(doutInit, false);
        component.add(comp_field);

        /* register the component by name */
        componentDefsH.put("edge_detector", component);
    } /* end declare__edge_detector --------------------------------- */

    /**
     * This declares fdpr, which has no generic parameters, only ports. The inputs are c, d, pre
     * and r, and the output is q, all std_logic. It is stored under "fdpr".
     */
    private static final void declare__fdpr() {
        Component component = 
            new Component("fdpr",
	           HdlPackage.getComponentClass("com.ellarel.ip.atc2.fdpr"));
        ComponentField comp_field;

        /* ----------- *
         * -- Ports -- *
         * ----------- */
        base_std_logic_1164$std_logic cInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic dInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic preInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic rInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic qInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();

        comp_field = 
            new ComponentField("c",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
	                                               : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(cInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("d",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						       : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(dInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("pre",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						       : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(preInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("r",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						       : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(rInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("q",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						       : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.setFlags(ComponentField.Out);
        comp_field.initData(qInit, false);
        component.add(comp_field);

        /* register the component by name */
        componentDefsH.put("fdpr", component);
    } /* end declare__fdpr --------------------------------- */

    /**
     * This declares gor with an int c_width parameter defaulting to 16, a std_logic_vector input
     * din of that width, and a single std_logic output dout. It is stored under "gor".
     */
    private static final void declare__gor() {
        Component component = 
            new Component("gor",
	           HdlPackage.getComponentClass("com.ellarel.ip.atc2.gor"));
        ComponentField comp_field;
        // This is registered under the name c_width, not width as in counter. Code that looks the
        // parameter up by name must use the name given here.
        int width = 16;
        comp_field = new ComponentField("c_width", PrecompiledType.get(int.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.initData(width, true);
        component.add(comp_field);
        // The din range is built from the local width, so with width 16 it spans 15 down to 0,
        // sixteen elements. The vector's size has to agree with the c_width default declared
        // above.
        base_std_logic_1164$std_logic_vector dinInit =
  (base_std_logic_1164$std_logic_vector)
     new base_std_logic_1164$std_logic_vector().setRange(new Range(width-1, 0, false)).init().resetNdx();
        // dout is a single std_logic rather than a vector, whatever the width of din.
        base_std_logic_1164$std_logic doutInit =
	(base_std_logic_1164$std_logic)
                 new base_std_logic_1164$std_logic().init();

        comp_field = 
            new ComponentField("din",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
	                                               : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(dinInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("dout",PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
	                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
						       : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.setFlags(ComponentField.Out);
        comp_field.initData(doutInit, false);
        component.add(comp_field);

        /* register the component by name */
        componentDefsH.put("gor", component);
    } /* end declare__gor --------------------------------- */
    
} /* end class cs_pro_package --------------------------------- */

//////////////////////////////////////////////////////////////////
