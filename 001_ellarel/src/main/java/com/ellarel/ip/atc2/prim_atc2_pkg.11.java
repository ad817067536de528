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
 * Package holding the component declarations for prim_atc2_tdm41ctl and prim_atc2_tff, each built
 * as a Component with its generics and ports and kept in componentDefsH by name.
 */
public class prim_atc2_pkg extends HdlPackage {
    // std_logic class, resolved lazily through class$ on first use
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * Maps component name to its Component declaration; filled by the declare__ methods, one put
     * per component name.
     */
    private static Hashtable componentDefsH;

    /**
     * Builds the prim_atc2_tdm41ctl declaration: two integer generics followed by twelve std_logic
     * ports, and registers it in componentDefsH. The order of add calls is the declaration order
     * of the fields.
     */
    private static final void declare__prim_atc2_tdm41ctl() {
        Component component = new Component("prim_atc2_tdm41ctl", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_tdm41ctl"));
        // Default for the c_device_family generic in this component is 2, whereas prim_atc2_tff
        // below uses 0; each component carries its own default.
        int deviceFamily = 2;
        // Default for the c_fanout generic, which only prim_atc2_tdm41ctl declares.
        int fanout = 1;
        ComponentField componentField = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)componentField).setFlags(Field.Parameter);
        // Integer generics are tagged only with Field.Parameter and initialised with true, unlike
        // the ports, which add Port and pass false.
        componentField.initData(deviceFamily, true);
        component.add(componentField);
        ComponentField componentField2 = new ComponentField("c_fanout", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)componentField2).setFlags(Field.Parameter);
        componentField2.initData(fanout, true);
        component.add(componentField2);
        // Each port gets its own std_logic value from a separate instance's init(), fourteen in
        // all, one per port declared below; sharing one value between ports would tie their
        // initial data to the same object.
        com.ellarel.xcc.rt.std.Enum stdLogicEnum = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic = (base_std_logic_1164$std_logic)stdLogicEnum.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum2 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic2 = (base_std_logic_1164$std_logic)stdLogicEnum2.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum3 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic3 = (base_std_logic_1164$std_logic)stdLogicEnum3.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum4 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic4 = (base_std_logic_1164$std_logic)stdLogicEnum4.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum5 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic5 = (base_std_logic_1164$std_logic)stdLogicEnum5.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum6 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic6 = (base_std_logic_1164$std_logic)stdLogicEnum6.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum7 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic7 = (base_std_logic_1164$std_logic)stdLogicEnum7.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum8 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic8 = (base_std_logic_1164$std_logic)stdLogicEnum8.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum9 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic9 = (base_std_logic_1164$std_logic)stdLogicEnum9.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum10 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic10 = (base_std_logic_1164$std_logic)stdLogicEnum10.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum11 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic11 = (base_std_logic_1164$std_logic)stdLogicEnum11.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum12 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic12 = (base_std_logic_1164$std_logic)stdLogicEnum12.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum13 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic13 = (base_std_logic_1164$std_logic)stdLogicEnum13.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum14 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic14 = (base_std_logic_1164$std_logic)stdLogicEnum14.init();
        // The std_logic Class is looked up through class$ only while the static cache is null; the
        // first lookup stores it, so every later port in this class reuses the same Class object
        // instead of resolving the name again.
        ComponentField componentField3 = new ComponentField("tdm_sel0_a", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField3).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField3).setFlags(Field.Port);
        ((BitFlagsUser)componentField3).setFlags(ComponentField.Out);
        // Ports pass false to initData while the integer generics pass true, so this flag is the
        // only thing here separating generic defaults from port initial values.
        componentField3.initData(stdLogic, false);
        component.add(componentField3);
        ComponentField componentField4 = new ComponentField("tdm_sel0_b", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField4).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField4).setFlags(Field.Port);
        ((BitFlagsUser)componentField4).setFlags(ComponentField.Out);
        componentField4.initData(stdLogic2, false);
        component.add(componentField4);
        ComponentField componentField5 = new ComponentField("tdm_sel0_c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField5).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField5).setFlags(Field.Port);
        ((BitFlagsUser)componentField5).setFlags(ComponentField.Out);
        componentField5.initData(stdLogic3, false);
        component.add(componentField5);
        ComponentField componentField6 = new ComponentField("tdm_sel0_d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField6).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField6).setFlags(Field.Port);
        ((BitFlagsUser)componentField6).setFlags(ComponentField.Out);
        componentField6.initData(stdLogic4, false);
        component.add(componentField6);
        ComponentField componentField7 = new ComponentField("tdm_ce0_a", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField7).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField7).setFlags(Field.Port);
        ((BitFlagsUser)componentField7).setFlags(ComponentField.Out);
        componentField7.initData(stdLogic5, false);
        component.add(componentField7);
        ComponentField componentField8 = new ComponentField("tdm_ce0_b", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField8).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField8).setFlags(Field.Port);
        ((BitFlagsUser)componentField8).setFlags(ComponentField.Out);
        componentField8.initData(stdLogic6, false);
        component.add(componentField8);
        ComponentField componentField9 = new ComponentField("tdm_sel1_a", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField9).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField9).setFlags(Field.Port);
        ((BitFlagsUser)componentField9).setFlags(ComponentField.Out);
        componentField9.initData(stdLogic7, false);
        component.add(componentField9);
        ComponentField componentField10 = new ComponentField("tdm_sel1_b", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField10).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField10).setFlags(Field.Port);
        ((BitFlagsUser)componentField10).setFlags(ComponentField.Out);
        componentField10.initData(stdLogic8, false);
        component.add(componentField10);
        ComponentField componentField11 = new ComponentField("mux_udata_rdy", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField11).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField11).setFlags(Field.Port);
        ((BitFlagsUser)componentField11).setFlags(ComponentField.Out);
        componentField11.initData(stdLogic9, false);
        component.add(componentField11);
        ComponentField componentField12 = new ComponentField("tdm_rdy", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField12).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField12).setFlags(Field.Port);
        ((BitFlagsUser)componentField12).setFlags(ComponentField.Out);
        componentField12.initData(stdLogic10, false);
        component.add(componentField12);
        // Only the first eight std_logic ports carry ComponentField.Out; atc_clk_1x, atc_clk,
        // atc_rst and mux_udata_sel get just Parameter and Port, so anything that treats the
        // missing Out flag as an input depends on this split being kept.
        ComponentField componentField13 = new ComponentField("atc_clk_1x", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField13).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField13).setFlags(Field.Port);
        componentField13.initData(stdLogic11, false);
        component.add(componentField13);
        ComponentField componentField14 = new ComponentField("atc_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField14).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField14).setFlags(Field.Port);
        componentField14.initData(stdLogic12, false);
        component.add(componentField14);
        ComponentField componentField15 = new ComponentField("atc_rst", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField15).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField15).setFlags(Field.Port);
        componentField15.initData(stdLogic13, false);
        component.add(componentField15);
        ComponentField componentField16 = new ComponentField("mux_udata_sel", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField16).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField16).setFlags(Field.Port);
        componentField16.initData(stdLogic14, false);
        component.add(componentField16);
        // The component is stored under the same name it was constructed with; a lookup in
        // componentDefsH by that name finds this definition, and a second put under the same key
        // would replace it.
        prim_atc2_pkg.componentDefsH.put("prim_atc2_tdm41ctl", component);
    }

    /**
     * Builds the prim_atc2_tff declaration: one integer generic and five std_logic ports, q as the
     * only port flagged Out, then clk, set, rst and d without it.
     */
    private static final void declare__prim_atc2_tff() {
        Component component = new Component("prim_atc2_tff", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_tff"));
        // c_device_family defaults to 0 here, not 2 as in prim_atc2_tdm41ctl.
        int deviceFamily = 0;
        ComponentField componentField = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)componentField).setFlags(Field.Parameter);
        componentField.initData(deviceFamily, true);
        component.add(componentField);
        // Five separate std_logic values, one for each of the five ports declared below, in the
        // same order.
        com.ellarel.xcc.rt.std.Enum stdLogicEnum = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic = (base_std_logic_1164$std_logic)stdLogicEnum.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum2 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic2 = (base_std_logic_1164$std_logic)stdLogicEnum2.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum3 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic3 = (base_std_logic_1164$std_logic)stdLogicEnum3.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum4 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic4 = (base_std_logic_1164$std_logic)stdLogicEnum4.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum5 = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic stdLogic5 = (base_std_logic_1164$std_logic)stdLogicEnum5.init();
        // q is the only port of this component flagged ComponentField.Out.
        ComponentField componentField2 = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField2).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField2).setFlags(Field.Port);
        ((BitFlagsUser)componentField2).setFlags(ComponentField.Out);
        componentField2.initData(stdLogic, false);
        component.add(componentField2);
        // clk, set, rst and d are declared without the Out flag, in that order.
        ComponentField componentField3 = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField3).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField3).setFlags(Field.Port);
        componentField3.initData(stdLogic2, false);
        component.add(componentField3);
        ComponentField componentField4 = new ComponentField("set", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField4).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField4).setFlags(Field.Port);
        componentField4.initData(stdLogic3, false);
        component.add(componentField4);
        ComponentField componentField5 = new ComponentField("rst", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField5).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField5).setFlags(Field.Port);
        componentField5.initData(stdLogic4, false);
        component.add(componentField5);
        ComponentField componentField6 = new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (prim_atc2_pkg.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)componentField6).setFlags(Field.Parameter);
        ((BitFlagsUser)componentField6).setFlags(Field.Port);
        componentField6.initData(stdLogic5, false);
        component.add(componentField6);
        // Registered under the same name passed to the Component constructor above.
        prim_atc2_pkg.componentDefsH.put("prim_atc2_tff", component);
    }
}
