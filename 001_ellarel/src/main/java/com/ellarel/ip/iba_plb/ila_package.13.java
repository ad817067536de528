package com.ellarel.ip.iba_plb;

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

/**
 * Registry of HDL component declarations for this package: each declare__ method builds one
 * Component with its generics and ports and stores it in componentDefsH under the component's own
 * name.
 */
public class ila_package extends HdlPackage {

    /**
     * Maps component name to its Component definition. It must be assigned before any declare__
     * method runs, or the final put throws a NullPointerException.
     */
    private static Hashtable componentDefsH;
    /**
     * Cached Class for std_logic, loaded by name the first time a port needs it and reused by
     * every later port of that type.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * Cached Class for std_logic_vector, filled lazily in the same way as the std_logic cache.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Declares ila_reset_ctrl with two integer generics and eleven ports: six inputs and three
     * outputs of single std_logic, one vector output sized by c_reset_width, and the config clock
     * and enables.
     */
    private static final void declare__ila_reset_ctrl() {
        Component component = new Component("ila_reset_ctrl", getComponentClass("com.ellarel.ip.iba_plb.ila_reset_ctrl"));
        // Default value of the c_tseq_type generic.
        int tseqType = 0; // Integer: c_tseq_type
        // Default width of the reset output vector; it sets the vector range below.
        int resetWidth = 8; // Integer: c_reset_width

//GENERICS:
        ComponentField tseqTypeField = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE)); // Integer
        ((BitFlagsUser)tseqTypeField).setFlags(Field.Parameter);
        // Generics are initialised with true, while every port uses false.
        tseqTypeField.initData(tseqType, true);
        component.add(tseqTypeField);
        ComponentField resetWidthField = new ComponentField("c_reset_width", PrecompiledType.get(Integer.TYPE)); // Integer
        ((BitFlagsUser)resetWidthField).setFlags(Field.Parameter);
        resetWidthField.initData(resetWidth, true);
        component.add(resetWidthField);
        // Each port value is created and initialised before its field is built, so initData
        // receives a ready default.
        base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: clk
        base_std_logic_1164$std_logic capDone = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: cap_done
        base_std_logic_1164$std_logic extcapReady = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: extcap_ready
        base_std_logic_1164$std_logic endstate = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: endstate
        base_std_logic_1164$std_logic tstampOverflow = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: tstamp_overflow
        base_std_logic_1164$std_logic arm = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: arm
        base_std_logic_1164$std_logic halt = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: halt
        // The reset vector's bounds come from resetWidth, so with the default of 8 the range is 7
        // downto 0 (the false flag selects a descending range). Changing resetWidth here changes
        // the vector's width; a width of 0 gives the range -1 downto 0.
        base_std_logic_1164$std_logic_vector reset = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(resetWidth - 1, 0, false)).init().resetNdx(); // Vector: reset
        base_std_logic_1164$std_logic cfgClk = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: cfg_clk
        base_std_logic_1164$std_logic cfgArmEn = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: cfg_arm_en
        base_std_logic_1164$std_logic cfgHaltEn = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: cfg_halt_en
//PORTS:
        ComponentField clkField = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)clkField).setFlags(Field.Parameter);
        ((BitFlagsUser)clkField).setFlags(Field.Port);
        // Ports carry both the Parameter and the Port flag. Inputs have only these two; outputs
        // also get ComponentField.Out.
        clkField.initData(clk, false);
        // Fields are added in declaration order: generics first, then ports.
        component.add(clkField);
        ComponentField capDoneField = new ComponentField("cap_done", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)capDoneField).setFlags(Field.Parameter);
        ((BitFlagsUser)capDoneField).setFlags(Field.Port);
        capDoneField.initData(capDone, false);
        component.add(capDoneField);
        ComponentField extcapReadyField = new ComponentField("extcap_ready", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)extcapReadyField).setFlags(Field.Parameter);
        ((BitFlagsUser)extcapReadyField).setFlags(Field.Port);
        extcapReadyField.initData(extcapReady, false);
        component.add(extcapReadyField);
        ComponentField endstateField = new ComponentField("endstate", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)endstateField).setFlags(Field.Parameter);
        ((BitFlagsUser)endstateField).setFlags(Field.Port);
        endstateField.initData(endstate, false);
        component.add(endstateField);
        ComponentField tstampOverflowField = new ComponentField("tstamp_overflow", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)tstampOverflowField).setFlags(Field.Parameter);
        ((BitFlagsUser)tstampOverflowField).setFlags(Field.Port);
        tstampOverflowField.initData(tstampOverflow, false);
        component.add(tstampOverflowField);
        ComponentField armField = new ComponentField("arm", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,Out
        ((BitFlagsUser)armField).setFlags(Field.Parameter);
        ((BitFlagsUser)armField).setFlags(Field.Port);
        ((BitFlagsUser)armField).setFlags(ComponentField.Out);
        // arm is an output, so it has the extra Out flag.
        armField.initData(arm, false);
        component.add(armField);
        ComponentField haltField = new ComponentField("halt", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,Out
        ((BitFlagsUser)haltField).setFlags(Field.Parameter);
        ((BitFlagsUser)haltField).setFlags(Field.Port);
        ((BitFlagsUser)haltField).setFlags(ComponentField.Out);
        // halt is an output, so it has the extra Out flag.
        haltField.initData(halt, false);
        component.add(haltField);
        ComponentField resetField = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))); // Vector,Out
        ((BitFlagsUser)resetField).setFlags(Field.Parameter);
        ((BitFlagsUser)resetField).setFlags(Field.Port);
        ((BitFlagsUser)resetField).setFlags(ComponentField.Out);
        // The reset vector already has its range set at creation, so the field takes the range
        // from resetWidth.
        resetField.initData(reset, false);
        component.add(resetField);
        ComponentField cfgClkField = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)cfgClkField).setFlags(Field.Parameter);
        ((BitFlagsUser)cfgClkField).setFlags(Field.Port);
        // cfg_clk is a second clock input, kept apart from clk.
        cfgClkField.initData(cfgClk, false);
        component.add(cfgClkField);
        ComponentField cfgArmEnField = new ComponentField("cfg_arm_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)cfgArmEnField).setFlags(Field.Parameter);
        ((BitFlagsUser)cfgArmEnField).setFlags(Field.Port);
        cfgArmEnField.initData(cfgArmEn, false);
        component.add(cfgArmEnField);
        ComponentField cfgHaltEnField = new ComponentField("cfg_halt_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)cfgHaltEnField).setFlags(Field.Parameter);
        ((BitFlagsUser)cfgHaltEnField).setFlags(Field.Port);
        cfgHaltEnField.initData(cfgHaltEn, false);
        component.add(cfgHaltEnField);

        // The key is the same string passed to the Component constructor; a second put under this
        // name replaces the earlier definition instead of adding one.
        componentDefsH.put("ila_reset_ctrl", component);
    }

    /**
     * Declares ila_srlc16e_break with one integer generic and four single std_logic ports: inputs
     * d, ce and clk, and output q.
     */
    private static final void declare__ila_srlc16e_break() {
        Component component = new Component("ila_srlc16e_break", getComponentClass("com.ellarel.ip.iba_plb.ila_srlc16e_break"));
        // Default value of the c_srl16_type generic.
        int srl16Type = 2; // Integer: c_srl16_type

//GENERICS:
        ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE)); // Integer
        ((BitFlagsUser)srl16TypeField).setFlags(Field.Parameter);
        // The generic is initialised with true, as in the other component; its ports use false.
        srl16TypeField.initData(srl16Type, true);
        component.add(srl16TypeField);
        base_std_logic_1164$std_logic d = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: d
        base_std_logic_1164$std_logic ce = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: ce
        base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: clk
        base_std_logic_1164$std_logic q = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init(); // Enum: q
//PORTS:
        ComponentField dField = new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)dField).setFlags(Field.Parameter);
        ((BitFlagsUser)dField).setFlags(Field.Port);
        dField.initData(d, false);
        component.add(dField);
        ComponentField ceField = new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)ceField).setFlags(Field.Parameter);
        ((BitFlagsUser)ceField).setFlags(Field.Port);
        ceField.initData(ce, false);
        component.add(ceField);
        ComponentField clkField = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,In
        ((BitFlagsUser)clkField).setFlags(Field.Parameter);
        ((BitFlagsUser)clkField).setFlags(Field.Port);
        clkField.initData(clk, false);
        component.add(clkField);
        ComponentField qField = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))); // Enum,Out
        ((BitFlagsUser)qField).setFlags(Field.Parameter);
        ((BitFlagsUser)qField).setFlags(Field.Port);
        ((BitFlagsUser)qField).setFlags(ComponentField.Out);
        // q is the only output of this component, so it is the only field here with the Out flag.
        qField.initData(q, false);
        component.add(qField);

        // Stored under the component's own name, matching the string given to the Component
        // constructor.
        componentDefsH.put("ila_srlc16e_break", component);
    }
}
