package com.ellarel.ip.iba_plb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Declares hardware component definitions and registers each one in the shared component table.
 */
public class cs_pro_package extends HdlPackage {

    /**
     * Registers the async_mux_set component with two integer parameters and the ports set, s, i
     * and o. The sizes of s and i both come from s_width, so they are computed after that local is
     * fixed.
     */
    private static final void declare__async_mux_set() {
        Component comp = new Component("async_mux_set", getComponentClass("com.ellarel.ip.iba_plb.async_mux_set"));
        int _device_family = 0;
        int _s_width = 6;
        ComponentField deviceFamilyField = new ComponentField("device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser) deviceFamilyField).setFlags(Field.Parameter);
        // The default device_family is 0 and the default s_width is 6; both are fixed here when
        // the component is declared.
        deviceFamilyField.initData(_device_family, true);
        comp.add(deviceFamilyField);
        ComponentField sWidthField = new ComponentField("s_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) sWidthField).setFlags(Field.Parameter);
        sWidthField.initData(_s_width, true);
        comp.add(sWidthField);
        base_std_logic_1164$std_logic __set_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        // Declared descending as s_width-1 downto 0; with the default width of 6 this is a
        // 6-element vector indexed 5 down to 0. A caller that overrides s_width only changes the
        // field value, not this shape.
        base_std_logic_1164$std_logic_vector __s_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector()).setRange(new Range(_s_width-1, 0, false))).init().resetNdx();
        // The i vector holds one element per select value, so its length is 2 to the power
        // s_width; with the default of 6 that gives 64 elements indexed 63 down to 0. Keep this in
        // step with the s vector so every select value has a matching input.
        base_std_logic_1164$std_logic_vector __i_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector()).setRange(new Range(Services.pow(2, _s_width)-1, 0, false))).init().resetNdx();
        base_std_logic_1164$std_logic __o_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        // The class literal is resolved once and cached in the static field; later lookups of the
        // same type reuse the cached Class instead of loading it again.
        ComponentField setField = new ComponentField("set", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) setField).setFlags(Field.Parameter);
        ((BitFlagsUser) setField).setFlags(Field.Port);
        // Port defaults are passed with false, while the integer parameters above are passed with
        // true; keep that distinction when adding fields.
        setField.initData(__set_init, false);
        comp.add(setField);
        ComponentField sField = new ComponentField("s", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) sField).setFlags(Field.Parameter);
        ((BitFlagsUser) sField).setFlags(Field.Port);
        sField.initData(__s_init, false);
        comp.add(sField);
        ComponentField iField = new ComponentField("i", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) iField).setFlags(Field.Parameter);
        ((BitFlagsUser) iField).setFlags(Field.Port);
        iField.initData(__i_init, false);
        comp.add(iField);
        ComponentField oField = new ComponentField("o", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) oField).setFlags(Field.Parameter);
        ((BitFlagsUser) oField).setFlags(Field.Port);
        ((BitFlagsUser) oField).setFlags(ComponentField.Out);
        oField.initData(__o_init, false);
        comp.add(oField);
        // The key must match the component name given to the Component constructor, since lookups
        // go through this table.
        componentDefsH.put("async_mux_set", comp);
    }

    /**
     * Registers async_mux_to. It has the same parameters and port names as async_mux_set but no
     * set port, and it uses ascending ranges.
     */
    private static final void declare__async_mux_to() {
        Component comp = new Component("async_mux_to", getComponentClass("com.ellarel.ip.iba_plb.async_mux_to"));
        int _device_family = 0;
        int _s_width = 6;
        ComponentField deviceFamilyField = new ComponentField("device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser) deviceFamilyField).setFlags(Field.Parameter);
        deviceFamilyField.initData(_device_family, true);
        comp.add(deviceFamilyField);
        ComponentField sWidthField = new ComponentField("s_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) sWidthField).setFlags(Field.Parameter);
        sWidthField.initData(_s_width, true);
        comp.add(sWidthField);
        // Unlike async_mux_set, this component declares its ranges ascending, 0 to s_width-1, so
        // index 0 is the left element; with the default width of 6 that is 0 to 5.
        base_std_logic_1164$std_logic_vector __s_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, _s_width-1, true))).init().resetNdx();
        // Ascending counterpart of the input vector: 2 to the power s_width elements, 0 to 63 for
        // the default width of 6, matching the select width above.
        base_std_logic_1164$std_logic_vector __i_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, Services.pow(2, _s_width)-1, true))).init().resetNdx();
        base_std_logic_1164$std_logic __o_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        ComponentField sField = new ComponentField("s", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) sField).setFlags(Field.Parameter);
        ((BitFlagsUser) sField).setFlags(Field.Port);
        sField.initData(__s_init, false);
        comp.add(sField);
        ComponentField iField = new ComponentField("i", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) iField).setFlags(Field.Parameter);
        ((BitFlagsUser) iField).setFlags(Field.Port);
        iField.initData(__i_init, false);
        comp.add(iField);
        ComponentField oField = new ComponentField("o", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) oField).setFlags(Field.Parameter);
        ((BitFlagsUser) oField).setFlags(Field.Port);
        ((BitFlagsUser) oField).setFlags(ComponentField.Out);
        oField.initData(__o_init, false);
        comp.add(oField);
        // Putting a second entry under an existing key would replace the earlier definition in the
        // Hashtable.
        componentDefsH.put("async_mux_to", comp);
    }

    /**
     * Registers async_transfer, which has a single integer parameter c_pulse_length (default 4)
     * and four single-bit ports; dout is the only output.
     */
    private static final void declare__async_transfer() {
        Component comp = new Component("async_transfer", getComponentClass("com.ellarel.ip.iba_plb.async_transfer"));
        int _c_pulse_length = 4;
        ComponentField pulseLengthField = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
        ((BitFlagsUser) pulseLengthField).setFlags(Field.Parameter);
        pulseLengthField.initData(_c_pulse_length, true);
        comp.add(pulseLengthField);
        // Each port gets its own freshly initialised default object, so no two fields share one
        // value instance.
        base_std_logic_1164$std_logic __tclk_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic __rclk_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic __din_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic __dout_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        ComponentField tclkField = new ComponentField("tclk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) tclkField).setFlags(Field.Parameter);
        ((BitFlagsUser) tclkField).setFlags(Field.Port);
        tclkField.initData(__tclk_init, false);
        comp.add(tclkField);
        ComponentField rclkField = new ComponentField("rclk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) rclkField).setFlags(Field.Parameter);
        ((BitFlagsUser) rclkField).setFlags(Field.Port);
        rclkField.initData(__rclk_init, false);
        comp.add(rclkField);
        ComponentField dinField = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) dinField).setFlags(Field.Parameter);
        ((BitFlagsUser) dinField).setFlags(Field.Port);
        dinField.initData(__din_init, false);
        comp.add(dinField);
        ComponentField doutField = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) doutField).setFlags(Field.Parameter);
        ((BitFlagsUser) doutField).setFlags(Field.Port);
        ((BitFlagsUser) doutField).setFlags(ComponentField.Out);
        doutField.initData(__dout_init, false);
        comp.add(doutField);
        componentDefsH.put("async_transfer", comp);
    }

    /**
     * Registers cfglut4, which has the parameter c_srl16_type (default 2), a configuration port
     * group, a four-bit input i and an output o.
     */
    private static final void declare__cfglut4() {
        Component comp = new Component("cfglut4", getComponentClass("com.ellarel.ip.iba_plb.cfglut4"));
        int _c_srl16_type = 2;
        ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) srl16TypeField).setFlags(Field.Parameter);
        srl16TypeField.initData(_c_srl16_type, true);
        comp.add(srl16TypeField);
        base_std_logic_1164$std_logic __cfg_clk_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic __cfg_en_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic __cfg_din_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic __cfg_dout_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        // A fixed four-element input, indexed 3 down to 0, not driven by any parameter, so
        // changing c_srl16_type does not alter its size.
        base_std_logic_1164$std_logic_vector __i_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector()).setRange(new Range(3, 0, false))).init().resetNdx();
        base_std_logic_1164$std_logic __o_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
        ComponentField cfgClkField = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) cfgClkField).setFlags(Field.Parameter);
        ((BitFlagsUser) cfgClkField).setFlags(Field.Port);
        cfgClkField.initData(__cfg_clk_init, false);
        comp.add(cfgClkField);
        ComponentField cfgEnField = new ComponentField("cfg_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) cfgEnField).setFlags(Field.Parameter);
        ((BitFlagsUser) cfgEnField).setFlags(Field.Port);
        cfgEnField.initData(__cfg_en_init, false);
        comp.add(cfgEnField);
        ComponentField cfgDinField = new ComponentField("cfg_din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) cfgDinField).setFlags(Field.Parameter);
        ((BitFlagsUser) cfgDinField).setFlags(Field.Port);
        cfgDinField.initData(__cfg_din_init, false);
        comp.add(cfgDinField);
        ComponentField cfgDoutField = new ComponentField("cfg_dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) cfgDoutField).setFlags(Field.Parameter);
        ((BitFlagsUser) cfgDoutField).setFlags(Field.Port);
        ((BitFlagsUser) cfgDoutField).setFlags(ComponentField.Out);
        cfgDoutField.initData(__cfg_dout_init, false);
        comp.add(cfgDoutField);
        ComponentField iField = new ComponentField("i", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) iField).setFlags(Field.Parameter);
        ((BitFlagsUser) iField).setFlags(Field.Port);
        iField.initData(__i_init, false);
        comp.add(iField);
        ComponentField oField = new ComponentField("o", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) oField).setFlags(Field.Parameter);
        ((BitFlagsUser) oField).setFlags(Field.Port);
        ((BitFlagsUser) oField).setFlags(ComponentField.Out);
        oField.initData(__o_init, false);
        comp.add(oField);
        // The table key matches the component name used above.
        componentDefsH.put("cfglut4", comp);
    }

    /**
     * Shared registry of component definitions, keyed by component name and filled by the declare
     * methods. Each method writes to it directly, so it must be created before any of them runs.
     */
    private static Hashtable componentDefsH;
    /**
     * Lazily filled cache for the std_logic_vector class; it stays null until first use and is
     * reused after that.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    /**
     * Lazily filled cache for the std_logic class, used the same way as the vector cache.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

}
