package com.ellarel.ip.iba_opb;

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
 * VHDL package iba_opb; holds the component definitions of the package.
 */
public class iba_opb_package extends HdlPackage {
    /**
     * Component definitions keyed by component name; declare__iba_opb_pv_top stores its entry
     * under "iba_opb_pv_top", so a second put with that name replaces the first.
     */
    private static Hashtable componentDefsH;
    /**
     * Lazily filled Class caches for the two std_logic types; they start null and are set the
     * first time a port of that type is declared.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    /**
     * Registers the component definition of iba_opb_pv_top with its generics and ports.
     */
    private static final void declare__iba_opb_pv_top() {
        // Each field is added to def in declaration order, generics first, then ports in the order
        // they appear below; that order is the order the definition holds them in.
        Component def = new Component("iba_opb_pv_top", getComponentClass("com.ellarel.ip.iba_opb.iba_opb_pv_top"));
        int c_device_family = 0;
        if (true) {
            ComponentField f = new ComponentField("c_device_family", PrecompiledType.get(int.class));
            f.setFlags(Field.Parameter);
            // Generics pass true as the second argument of initData while every port below passes
            // false; keep that split when adding fields, since it is the only thing besides the
            // flags that separates the two kinds here.
            f.initData(c_device_family, true);
            def.add(f);
        }
        // This local is read again when the three mx_ vectors are sized further down, so it has to
        // be assigned before them; the same value is also stored as the generic's initial data.
        int c_num_masters = 8;
        if (true) {
            ComponentField f = new ComponentField("c_num_masters", PrecompiledType.get(int.class));
            f.setFlags(Field.Parameter);
            f.initData(c_num_masters, true);
            def.add(f);
        }
        // Each port gets a freshly initialised value object as its initial data, so no two ports
        // share one instance.
        base_std_logic_1164$std_logic opb_clk = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            // The type's Class object is looked up by name on first use and cached in the static
            // field, so later ports of the same type reuse it instead of resolving it again.
            ComponentField f = new ComponentField("opb_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            // Ports are flagged both Parameter and Port; the generics above carry only Parameter.
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_clk, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_rst = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_rst", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_rst, false);
            def.add(f);
        }
        // The address and data buses are 32 bits, ascending 0 to 31, so bit 0 is the leftmost bit.
        base_std_logic_1164$std_logic_vector opb_abus = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("opb_abus", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_abus, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic_vector opb_dbus = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, 31, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("opb_dbus", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_dbus, false);
            def.add(f);
        }
        // Four ascending bits, 0 to 3, one per byte of the 32-bit data bus.
        base_std_logic_1164$std_logic_vector opb_be = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, 3, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("opb_be", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_be, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_rnw = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_rnw", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_rnw, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_select = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_select", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_select, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_seqaddr = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_seqaddr", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_seqaddr, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_timeout = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_timeout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_timeout, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_toutsup = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_toutsup", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_toutsup, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_xferack = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_xferack", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_xferack, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_buslock = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_buslock", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_buslock, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_retry = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_retry", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_retry, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic opb_errack = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("opb_errack", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(opb_errack, false);
            def.add(f);
        }
        // mx_select, mx_grant and mx_request all take their width from c_num_masters, declared
        // ascending 0 to c_num_masters-1; with the value 8 set above that is 8 bits, indices 0..7.
        // Changing c_num_masters changes all three widths together, and a value of 0 would give
        // the range 0 to -1.
        base_std_logic_1164$std_logic_vector mx_select = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("mx_select", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(mx_select, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic_vector mx_grant = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("mx_grant", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(mx_grant, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic_vector mx_request = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, c_num_masters-1, true)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("mx_request", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(mx_request, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic cfg_clk = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(cfg_clk, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic cfg_en = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("cfg_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(cfg_en, false);
            def.add(f);
        }
        base_std_logic_1164$std_logic cfg_din = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        if (true) {
            ComponentField f = new ComponentField("cfg_din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            f.initData(cfg_din, false);
            def.add(f);
        }
        // errors is the only port declared descending, 5 downto 0, so six bits with index 5
        // leftmost; all the other vectors run ascending from 0. Swapping the bounds or the flag
        // would reverse the bit order seen by code that indexes this port.
        base_std_logic_1164$std_logic_vector errors = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();
        if (true) {
            ComponentField f = new ComponentField("errors", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            f.setFlags(Field.Parameter);
            f.setFlags(Field.Port);
            // Only errors receives the Out flag; every other port carries just Parameter and Port,
            // so a new output port needs this extra flag as well.
            f.setFlags(ComponentField.Out);
            f.initData(errors, false);
            def.add(f);
        }
        // The definition is registered only after every field has been added, so a lookup never
        // sees a partly filled component.
        componentDefsH.put("iba_opb_pv_top", def);
    }
}
