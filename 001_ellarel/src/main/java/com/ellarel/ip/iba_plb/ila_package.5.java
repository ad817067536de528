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
 * Holds the component declarations of this package, keyed by component name;
 * declare__ila_cap_ctrl_addrgen stores its entry under "ila_cap_ctrl_addrgen".
 */
public class ila_package extends HdlPackage {
    private static Hashtable componentDefsH;
    /**
     * Cached Class object for std_logic, filled the first time a port of that type is declared and
     * reused by every later port in the method.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * Cached Class object for std_logic_vector, filled lazily the same way by the first vector
     * port.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the declaration of ila_cap_ctrl_addrgen: five integer parameters with their default
     * values, then seventeen ports, and registers the result in componentDefsH. The fields are
     * added in this order, generics first and then ports in the order they are declared.
     */
    private static final void declare__ila_cap_ctrl_addrgen() {
        Component comp = new Component("ila_cap_ctrl_addrgen", 
                                     HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_cap_ctrl_addrgen"));
        // add parameter
        int c_core_type = 2;
        {
            ComponentField elem = new ComponentField("c_core_type", 
                            PrecompiledType.get(int.class));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            // The integer defaults are passed with true and the port initial values with false, so
            // the two kinds of field are initialised differently; keep that flag with its field
            // when adding new ones.
            elem.initData(c_core_type, true);
            comp.add(elem);
        }
        // add parameter
        int c_srl16_type = 2;
        {
            ComponentField elem = new ComponentField("c_srl16_type", 
                            PrecompiledType.get(int.class));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            elem.initData(c_srl16_type, true);
            comp.add(elem);
        }
        // add parameter
        int c_use_rpm = 0;
        {
            ComponentField elem = new ComponentField("c_use_rpm", 
                            PrecompiledType.get(int.class));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            elem.initData(c_use_rpm, true);
            comp.add(elem);
        }
        // add parameter
        int c_tseq_type = 0;
        {
            ComponentField elem = new ComponentField("c_tseq_type", 
                            PrecompiledType.get(int.class));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            elem.initData(c_tseq_type, true);
            comp.add(elem);
        }
        // add parameter
        int c_data_depth = 512;
        {
            ComponentField elem = new ComponentField("c_data_depth", 
                            PrecompiledType.get(int.class));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            // c_data_depth is read again below to size the wcnt and cap_addr vectors, so this
            // default also sets those port widths.
            elem.initData(c_data_depth, true);
            comp.add(elem);
        }
        // Each port gets its own initial-value object from a fresh init(), so no two fields share
        // an instance.
        base_std_logic_1164$std_logic clk_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic reset_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic trigger_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic rewind_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic scnt_ce_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic scnt_reset_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic scnt_cmp_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        // The width is depth2width(c_data_depth) and the range runs from that width minus one down
        // to 0. With the default depth of 512, a width of 9 would give bits 8 down to 0. The range
        // is fixed when the declaration is built, from the local default, and must match the width
        // used for cap_addr.
        base_std_logic_1164$std_logic_vector wcnt_init = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                new Range((cs_pro_package.depth2width(c_data_depth) - 1), 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic wcnt_ce_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic wcnt_hcmp_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic wcnt_lcmp_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        // Sized by the same expression as wcnt, so the two vectors always have the same width for
        // a given c_data_depth.
        base_std_logic_1164$std_logic_vector cap_addr_init = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
                new Range((cs_pro_package.depth2width(c_data_depth) - 1), 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic cfg_clk_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic cfg_en_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic cfg_din_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic cfg_dout_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
        {
            // The type is fetched through the cached Class field, and the lookup by name runs only
            // while that field is still null. Each port is flagged both as Parameter and as Port;
            // ports without the Out flag are inputs.
            ComponentField elem = new ComponentField("clk", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(clk_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("reset", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(reset_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("trigger", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(trigger_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("rewind", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(rewind_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("scnt_ce", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(scnt_ce_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("scnt_reset", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(scnt_reset_init, false);
            comp.add(elem);
        }
        {
            // scnt_cmp is the first port that also gets ComponentField.Out. In this method that
            // flag is set only on scnt_cmp, wcnt, wcnt_hcmp, wcnt_lcmp, cap_addr and cfg_dout.
            ComponentField elem = new ComponentField("scnt_cmp", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            ((BitFlagsUser) elem).setFlags(ComponentField.Out);
            elem.initData(scnt_cmp_init, false);
            comp.add(elem);
        }
        {
            // wcnt is a std_logic_vector output, so it uses the vector Class cache and the ranged
            // initial value built above instead of a single std_logic.
            ComponentField elem = new ComponentField("wcnt", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            ((BitFlagsUser) elem).setFlags(ComponentField.Out);
            elem.initData(wcnt_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("wcnt_ce", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(wcnt_ce_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("wcnt_hcmp", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            ((BitFlagsUser) elem).setFlags(ComponentField.Out);
            elem.initData(wcnt_hcmp_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("wcnt_lcmp", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            ((BitFlagsUser) elem).setFlags(ComponentField.Out);
            elem.initData(wcnt_lcmp_init, false);
            comp.add(elem);
        }
        {
            // cap_addr is an output vector whose width follows c_data_depth, like wcnt.
            ComponentField elem = new ComponentField("cap_addr", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            ((BitFlagsUser) elem).setFlags(ComponentField.Out);
            elem.initData(cap_addr_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("cfg_clk", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(cfg_clk_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("cfg_en", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(cfg_en_init, false);
            comp.add(elem);
        }
        {
            ComponentField elem = new ComponentField("cfg_din", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            elem.initData(cfg_din_init, false);
            comp.add(elem);
        }
        {
            // cfg_dout is the only configuration port marked Out; cfg_clk, cfg_en and cfg_din stay
            // inputs.
            ComponentField elem = new ComponentField("cfg_dout", 
                            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) elem).setFlags(Field.Parameter);
            ((BitFlagsUser) elem).setFlags(Field.Port);
            ((BitFlagsUser) elem).setFlags(ComponentField.Out);
            elem.initData(cfg_dout_init, false);
            comp.add(elem);
        }
        // The entry is stored only after every field has been added. A second call replaces the
        // earlier Component under the same key.
        componentDefsH.put("ila_cap_ctrl_addrgen", comp);
    }
}
