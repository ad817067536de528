package com.ellarel.ip.icon;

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
 * Package of component declarations for programmable_delay, xopad, xsrl16 and xsrl16e. Each
 * declare method builds one Component with its generics and ports, then stores it in
 * componentDefsH under the same name it was created with.
 */
public class cs_pro_package extends HdlPackage{

/**
 * Maps a component name to its Component. Hashtable put replaces the earlier entry, so declaring
 * the same name twice keeps only the last definition.
 */
private static Hashtable componentDefsH;
/**
 * Declares programmable_delay with three int generics, then ports clk, din and dout. The port
 * widths depend on the value left in __intVar, so the order of the generic blocks matters.
 */
private static final void declare__programmable_delay() {
    int __intVar;
    Component __component =
	   new Component("programmable_delay",
	   HdlPackage.getComponentClass("com.ellarel.ip.icon.programmable_delay"));
    
    // Each generic's default is staged in __intVar before initData. Generics are passed true as
    // the second argument, while ports below are passed false.
    __intVar = 2;
    ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    c_srl16_type.setFlags(Field.Parameter);
    c_srl16_type.initData(__intVar, true);
    __component.add( c_srl16_type);
    __intVar = 2;
    ComponentField c_delay_cycles = new ComponentField("c_delay_cycles", PrecompiledType.get(int.class));
    c_delay_cycles.setFlags(Field.Parameter);
    c_delay_cycles.initData(__intVar, true);
    __component.add( c_delay_cycles);
    // c_width is assigned last, so __intVar still holds 32 when the vector ranges are built below.
    // Moving another generic after this one would change the din and dout widths.
    __intVar = 32;
    ComponentField c_width = new ComponentField("c_width", PrecompiledType.get(int.class));
    c_width.setFlags(Field.Parameter);
    c_width.initData(__intVar, true);
    __component.add( c_width);
    base_std_logic_1164$std_logic __stdLogicVar;
    __stdLogicVar = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic_vector __stdLogicVectorVar;
    // The range runs from __intVar - 1 to 0, which is 31 to 0 for the default of 32, giving a 32
    // element vector. It follows the default value here, not any later override of c_width.
    __stdLogicVectorVar = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(__intVar - 1,0,false)).init().resetNdx();
    base_std_logic_1164$std_logic_vector din;
    din = __stdLogicVectorVar;
    base_std_logic_1164$std_logic_vector __stdLogicVectorVar1;
    // dout gets its own vector object rather than reusing din's, so the two ports never share
    // storage.
    __stdLogicVectorVar1 = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(__intVar - 1,0,false)).init().resetNdx();
    base_std_logic_1164$std_logic_vector dout;
    dout = __stdLogicVectorVar1;
    base_std_logic_1164$std_logic __stdLogicVar1;
    // clk's initial value is the same object created above, not a fresh one.
    __stdLogicVar1 = (base_std_logic_1164$std_logic) __stdLogicVar;
    // The Class is looked up by name on first use and cached in the static field, so later ports
    // of the same type reuse it.
    ComponentField clk = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    clk.setFlags(Field.Parameter);
    // Every port in this package carries both the Parameter and Port flags. Only the Out flag
    // distinguishes outputs.
    clk.setFlags(Field.Port);
    clk.initData( __stdLogicVar1, false);
    __component.add(clk);
    ComponentField din1 = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
    din1.setFlags(Field.Parameter);
    din1.setFlags(Field.Port);
    din1.initData( din, false);
    __component.add(din1);
    ComponentField dout1 = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
    dout1.setFlags(Field.Parameter);
    dout1.setFlags(Field.Port);
    // dout is the only port here marked Out. clk and din carry no direction flag.
    dout1.setFlags(ComponentField.Out);
    dout1.initData( dout, false);
    __component.add(dout1);
    componentDefsH.put("programmable_delay", __component);
}

/**
 * Declares xopad with a single std_logic port, pad, and no generics or Out flag.
 */
private static final void declare__xopad() {
    Component __component =
	   new Component("xopad",
	   HdlPackage.getComponentClass("com.ellarel.ip.icon.xopad"));
    
    base_std_logic_1164$std_logic __stdLogicVar;
    __stdLogicVar = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic pad;
    pad = __stdLogicVar;
    ComponentField pad1 = new ComponentField("pad", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    pad1.setFlags(Field.Parameter);
    pad1.setFlags(Field.Port);
    pad1.initData( pad, false);
    __component.add(pad1);
    componentDefsH.put("xopad", __component);
}

/**
 * Declares xsrl16 with ports q, a0 to a3, clk and d, and no generics. It creates seven distinct
 * std_logic values first and hands one to each port in declaration order.
 */
private static final void declare__xsrl16() {
    Component __component =
	   new Component("xsrl16",
	   HdlPackage.getComponentClass("com.ellarel.ip.icon.xsrl16"));
    
    base_std_logic_1164$std_logic __stdLogicVar;
    __stdLogicVar = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar1;
    __stdLogicVar1 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar2;
    __stdLogicVar2 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar3;
    __stdLogicVar3 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar4;
    __stdLogicVar4 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar5;
    __stdLogicVar5 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar6;
    __stdLogicVar6 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar7;
    // q takes the first value created, a0 the second, and so on through d, which takes the
    // seventh. Each port therefore owns a separate object. Inserting a new value in the middle of
    // the creation list would shift every later pairing.
    __stdLogicVar7 = (base_std_logic_1164$std_logic) __stdLogicVar;
    ComponentField q1 = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    q1.setFlags(Field.Parameter);
    q1.setFlags(Field.Port);
    // q is the only output of xsrl16. The address, clock and data ports are left without a
    // direction flag.
    q1.setFlags(ComponentField.Out);
    q1.initData( __stdLogicVar7, false);
    __component.add(q1);
    base_std_logic_1164$std_logic __stdLogicVar8;
    __stdLogicVar8 = (base_std_logic_1164$std_logic) __stdLogicVar1;
    ComponentField a0_1 = new ComponentField("a0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    a0_1.setFlags(Field.Parameter);
    a0_1.setFlags(Field.Port);
    a0_1.initData( __stdLogicVar8, false);
    __component.add(a0_1);
    base_std_logic_1164$std_logic __stdLogicVar9;
    __stdLogicVar9 = (base_std_logic_1164$std_logic) __stdLogicVar2;
    ComponentField a1_1 = new ComponentField("a1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    a1_1.setFlags(Field.Parameter);
    a1_1.setFlags(Field.Port);
    a1_1.initData( __stdLogicVar9, false);
    __component.add(a1_1);
    base_std_logic_1164$std_logic __stdLogicVar10;
    __stdLogicVar10 = (base_std_logic_1164$std_logic) __stdLogicVar3;
    ComponentField a2_1 = new ComponentField("a2", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    a2_1.setFlags(Field.Parameter);
    a2_1.setFlags(Field.Port);
    a2_1.initData( __stdLogicVar10, false);
    __component.add(a2_1);
    base_std_logic_1164$std_logic __stdLogicVar11;
    __stdLogicVar11 = (base_std_logic_1164$std_logic) __stdLogicVar4;
    ComponentField a3_1 = new ComponentField("a3", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    a3_1.setFlags(Field.Parameter);
    a3_1.setFlags(Field.Port);
    a3_1.initData( __stdLogicVar11, false);
    __component.add(a3_1);
    base_std_logic_1164$std_logic __stdLogicVar12;
    __stdLogicVar12 = (base_std_logic_1164$std_logic) __stdLogicVar5;
    ComponentField clk1 = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    clk1.setFlags(Field.Parameter);
    clk1.setFlags(Field.Port);
    clk1.initData( __stdLogicVar12, false);
    __component.add(clk1);
    base_std_logic_1164$std_logic __stdLogicVar13;
    __stdLogicVar13 = (base_std_logic_1164$std_logic) __stdLogicVar6;
    ComponentField d1 = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    d1.setFlags(Field.Parameter);
    d1.setFlags(Field.Port);
    d1.initData( __stdLogicVar13, false);
    __component.add(d1);
    componentDefsH.put("xsrl16", __component);
}

/**
 * Declares xsrl16e, which has the same ports as xsrl16 plus ce between a3 and clk. It creates
 * eight values for eight ports.
 */
private static final void declare__xsrl16e() {
    Component __component =
	   new Component("xsrl16e",
	   HdlPackage.getComponentClass("com.ellarel.ip.icon.xsrl16e"));
    
    base_std_logic_1164$std_logic __stdLogicVar;
    __stdLogicVar = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar1;
    __stdLogicVar1 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar2;
    __stdLogicVar2 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar3;
    __stdLogicVar3 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar4;
    __stdLogicVar4 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar5;
    __stdLogicVar5 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar6;
    __stdLogicVar6 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar7;
    __stdLogicVar7 = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic __stdLogicVar8;
    // The pairing is again positional: q gets the first value, and ce takes the sixth, clk the
    // seventh and d the eighth. Adding a port means adding a value at the matching position.
    __stdLogicVar8 = (base_std_logic_1164$std_logic) __stdLogicVar;
    ComponentField q1 = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    q1.setFlags(Field.Parameter);
    q1.setFlags(Field.Port);
    // As in xsrl16, q is the only port marked Out.
    q1.setFlags(ComponentField.Out);
    q1.initData( __stdLogicVar8, false);
    __component.add(q1);
    base_std_logic_1164$std_logic __stdLogicVar9;
    __stdLogicVar9 = (base_std_logic_1164$std_logic) __stdLogicVar1;
    ComponentField a0_1 = new ComponentField("a0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    a0_1.setFlags(Field.Parameter);
    a0_1.setFlags(Field.Port);
    a0_1.initData( __stdLogicVar9, false);
    __component.add(a0_1);
    base_std_logic_1164$std_logic __stdLogicVar10;
    __stdLogicVar10 = (base_std_logic_1164$std_logic) __stdLogicVar2;
    ComponentField a1_1 = new ComponentField("a1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    a1_1.setFlags(Field.Parameter);
    a1_1.setFlags(Field.Port);
    a1_1.initData( __stdLogicVar10, false);
    __component.add(a1_1);
    base_std_logic_1164$std_logic __stdLogicVar11;
    __stdLogicVar11 = (base_std_logic_1164$std_logic) __stdLogicVar3;
    ComponentField a2_1 = new ComponentField("a2", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    a2_1.setFlags(Field.Parameter);
    a2_1.setFlags(Field.Port);
    a2_1.initData( __stdLogicVar11, false);
    __component.add(a2_1);
    base_std_logic_1164$std_logic __stdLogicVar12;
    __stdLogicVar12 = (base_std_logic_1164$std_logic) __stdLogicVar4;
    ComponentField a3_1 = new ComponentField("a3", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    a3_1.setFlags(Field.Parameter);
    a3_1.setFlags(Field.Port);
    a3_1.initData( __stdLogicVar12, false);
    __component.add(a3_1);
    base_std_logic_1164$std_logic __stdLogicVar13;
    __stdLogicVar13 = (base_std_logic_1164$std_logic) __stdLogicVar5;
    // ce sits between a3 and clk, so ports are registered in the order q, a0 to a3, ce, clk, d.
    ComponentField ce1 = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    ce1.setFlags(Field.Parameter);
    ce1.setFlags(Field.Port);
    ce1.initData( __stdLogicVar13, false);
    __component.add(ce1);
    base_std_logic_1164$std_logic __stdLogicVar14;
    __stdLogicVar14 = (base_std_logic_1164$std_logic) __stdLogicVar6;
    ComponentField clk1 = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    clk1.setFlags(Field.Parameter);
    clk1.setFlags(Field.Port);
    clk1.initData( __stdLogicVar14, false);
    __component.add(clk1);
    base_std_logic_1164$std_logic __stdLogicVar15;
    __stdLogicVar15 = (base_std_logic_1164$std_logic) __stdLogicVar7;
    ComponentField d1 = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
    d1.setFlags(Field.Parameter);
    d1.setFlags(Field.Port);
    d1.initData( __stdLogicVar15, false);
    __component.add(d1);
    componentDefsH.put("xsrl16e", __component);
}

/**
 * Cached Class for std_logic_vector. It stays null until the first port of that type is declared
 * in this class.
 */
static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
/**
 * Cached Class for std_logic. It is shared by every scalar port declared above.
 */
static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
}
