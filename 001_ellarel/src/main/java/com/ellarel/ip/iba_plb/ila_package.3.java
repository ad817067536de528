package com.ellarel.ip.iba_plb;

import com.ellarel.coreutil.misc.BitFlagsUser;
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
 * Symbol table entries for the components declared in this VHDL package, built as Component
 * objects and keyed by component name.
 */
public class ila_package extends HdlPackage
{
     //SymTabEntry Declarations
    private static Hashtable componentDefsH;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    //SymTabEntries Declarations
    private static final void declare__ila_cap_atc()
    {
        // Fields are added in declaration order, generics first and ports after, and that order is
        // the order the component entry will list them in.
        Component theComp = new Component("ila_cap_atc",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_cap_atc"));
        int value;
        {
            value = (int)(0);
            ComponentField cf = new ComponentField("c_device_family", PrecompiledType.get(int.class));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            // Each generic is registered with its default value before being added; the shared
            // value variable is overwritten per block, so each block must set it before initData.
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            value = (int)(19);
            ComponentField cf = new ComponentField("c_data_width", PrecompiledType.get(int.class));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            value = (int)(1);
            ComponentField cf = new ComponentField("c_atc_flop", PrecompiledType.get(int.class));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            value = (int)(20);
            // The c_atc_w default of 20 is one more than c_data_width's 19.
            ComponentField cf = new ComponentField("c_atc_w", PrecompiledType.get(int.class));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            value = (int)(0);
            ComponentField cf = new ComponentField("c_atc_m", PrecompiledType.get(int.class));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            cf.initData(value, true);
            theComp.add(cf);
        }
        {
            // Each scalar port starts from a fresh std_logic holding its init value, so no two
            // ports share a signal object.
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            // The type lookup caches the Class object in a static field on first use, so later
            // ports of the same type skip the name-based load; a race only repeats the same
            // lookup.
            ComponentField cf = new ComponentField("wr_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            // Ports pass false to initData while generics pass true, which keeps port defaults
            // distinct from parameter values in the component entry.
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            ComponentField cf = new ComponentField("wr_reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            // Width 19-1 down to 0 gives 19 bits, matching the c_data_width default of 19 above;
            // change both together or the port width and the generic disagree.
            base_std_logic_1164$std_logic_vector vecValue = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(19-1,0,false)).init().resetNdx();
            ComponentField cf = new ComponentField("wr_data", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            cf.initData(vecValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            ComponentField cf = new ComponentField("wr_trigger", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            ComponentField cf = new ComponentField("atc_clkin", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            ComponentField cf = new ComponentField("atc_rdy", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            ((BitFlagsUser)cf).setFlags(ComponentField.Out);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            ComponentField cf = new ComponentField("atc_enable", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            ((BitFlagsUser)cf).setFlags(ComponentField.Out);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            ComponentField cf = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            ComponentField cf = new ComponentField("cfg_enable", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            ComponentField cf = new ComponentField("cfg_disable", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        {
            base_std_logic_1164$std_logic sigValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            ComponentField cf = new ComponentField("cfg_rstdcm", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser)cf).setFlags(Field.Parameter);
            ((BitFlagsUser)cf).setFlags(Field.Port);
            cf.initData(sigValue, false);
            theComp.add(cf);
        }
        // The component is stored under the same name used to build it, so a second call replaces
        // the earlier entry rather than adding a duplicate; componentDefsH must already be
        // non-null here.
        componentDefsH.put("ila_cap_atc", theComp);
    }
}
