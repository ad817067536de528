package com.ellarel.ip.atc2;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;

import java.util.Hashtable;

/**
 * HDL package cs_pro_package. Holds the component declarations xsrlc16 and xsrlc16e and records
 * each one in componentDefsH under its name.
 */
public class cs_pro_package extends HdlPackage {
    /**
     * Maps a component name to its Component definition. Each declare method stores exactly one
     * entry under the same name it gives the Component, so later lookups by that name find it.
     */
    private static Hashtable componentDefsH;
    /**
     * Shared cache for the std_logic Class. Every port declaration in both component methods fills
     * and reads it, and it stays null until the first port is built.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * cs_pro_package package : xsrlc16 component definition.
     */
    private static final void declare__xsrlc16(){
        ComponentField field;
        
        // The component name and the class name passed to getComponentClass must both match
        // xsrlc16. The name here is also the key used in componentDefsH below.
        Component component = 
            new Component("xsrlc16", HdlPackage.getComponentClass("com.ellarel.ip.atc2.xsrlc16"));
        // One fresh, initialised std_logic value per port, used as that port's default data. The
        // cast through Enum is needed because init() is called on Enum and returns that type, not
        // std_logic.
        base_std_logic_1164$std_logic q15Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic qValue = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic a0Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic a1Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic a2Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic a3Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic clkValue = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic dValue = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();

        // The std_logic Class is looked up by name only while the static cache is null, and the
        // result is stored back, so later ports reuse the same Class object. Every port in this
        // package shares that one cache, so changing the type of one port means replacing this
        // whole expression, not only the string.
        field = new ComponentField("q15", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        // Each port gets its own std_logic instance from the declarations above. Sharing one
        // instance between two ports would tie their default values together.
        field.initData(q15Value, false);
        // Ports are added in declaration order: outputs q15 and q, then a0..a3, then clk and d.
        // Reordering these add calls changes the port order of the component.
        component.add(field);

        field = new ComponentField("q", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(qValue, false);
        component.add(field);

        field = new ComponentField("a0", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(a0Value, false);
        component.add(field);

        field = new ComponentField("a1", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(a1Value, false);
        component.add(field);

        field = new ComponentField("a2", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(a2Value, false);
        component.add(field);

        field = new ComponentField("a3", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(a3Value, false);
        component.add(field);

        field = new ComponentField("clk", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(clkValue, false);
        component.add(field);

        field = new ComponentField("d", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(dValue, false);
        component.add(field);

        // Registered only after all ports are added, so a lookup never sees a partly built
        // component. A second call replaces the earlier entry for "xsrlc16".
        componentDefsH.put("xsrlc16", component);
    }

    /**
     * cs_pro_package package : xsrlc16e component definition.
     */
    private static final void declare__xsrlc16e(){
        ComponentField field;
        
        // Same layout as xsrlc16, plus a ce input. The component name must match both the class
        // name passed to getComponentClass and the key used in componentDefsH.
        Component component = 
            new Component("xsrlc16e", HdlPackage.getComponentClass("com.ellarel.ip.atc2.xsrlc16e"));
        base_std_logic_1164$std_logic q15Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic qValue = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic a0Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic a1Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic a2Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic a3Value = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        // Default value for the ce port, which xsrlc16 does not have.
        base_std_logic_1164$std_logic ceValue = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic clkValue = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic dValue = 
            (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();

        field = new ComponentField("q15", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(q15Value, false);
        component.add(field);

        field = new ComponentField("q", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        ((BitFlagsUser) field).setFlags(ComponentField.Out);
        field.initData(qValue, false);
        component.add(field);

        field = new ComponentField("a0", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(a0Value, false);
        component.add(field);

        field = new ComponentField("a1", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(a1Value, false);
        component.add(field);

        field = new ComponentField("a2", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(a2Value, false);
        component.add(field);

        field = new ComponentField("a3", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(a3Value, false);
        component.add(field);

        // ce is added between a3 and clk, so the port order here is q15, q, a0..a3, ce, clk, d.
        // Any code that relies on port positions must follow this order, not the xsrlc16 one.
        field = new ComponentField("ce", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(ceValue, false);
        component.add(field);

        field = new ComponentField("clk", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(clkValue, false);
        component.add(field);

        field = new ComponentField("d", PrecompiledType.get(
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) field).setFlags(Field.Parameter);
        ((BitFlagsUser) field).setFlags(Field.Port);
        field.initData(dValue, false);
        component.add(field);

        // Registered last, after all nine ports exist. A second call replaces the earlier entry
        // for "xsrlc16e".
        componentDefsH.put("xsrlc16e", component);
    }

}
