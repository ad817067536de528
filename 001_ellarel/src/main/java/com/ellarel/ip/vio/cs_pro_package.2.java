package com.ellarel.ip.vio;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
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
 * Registry of component declarations for this package; each declare__ method builds one Component
 * and stores it in componentDefsH under the same name it passes to the Component constructor, so a
 * second call for the same name replaces the earlier entry.
 */
public class cs_pro_package extends HdlPackage {
    // class objects, resolved on first use
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * Holds every declared Component keyed by name. It is never assigned in the code here, so it
     * must be created before any declare__ method runs or the final put throws a
     * NullPointerException.
     */
    private static Hashtable componentDefsH;

    /**
     * Declares async_mux_set with parameters device_family and s_width, inputs set, s and i, and
     * output o. The widths of s and i are fixed from the default s_width at declaration time.
     */
    private static final void declare__async_mux_set() {
        Component newComponent = new Component("async_mux_set", HdlPackage.getComponentClass("com.ellarel.ip.vio.async_mux_set"));
        int _device_family = 0;
        // Default selector width; both vector port ranges below are derived from it, so changing
        // it changes the declared port sizes.
        int _s_width = 6;
        // construct a new parameter field
        ComponentField cfield = new ComponentField("device_family", PrecompiledType.get(int.class));
        BitFlagsUser cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cfield.initData(_device_family, true);
        newComponent.add(cfield);
        // construct a new parameter field
        cfield = new ComponentField("s_width", PrecompiledType.get(int.class));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cfield.initData(_s_width, true);
        newComponent.add(cfield);
        base_std_logic_1164$std_logic _set = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        // Selector s is a descending range s_width-1 downto 0; with s_width = 6 that is 5 downto
        // 0, six bits.
        base_std_logic_1164$std_logic_vector _s = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(_s_width - 1, 0, false)).init().resetNdx();
        // Data input i has one bit per selector value: 2^s_width - 1 downto 0. With s_width = 6
        // that is 63 downto 0, 64 bits. The width grows exponentially, so large s_width values
        // give very wide vectors.
        base_std_logic_1164$std_logic_vector _i = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range((Services.pow(2, _s_width) - 1), 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic _o = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        // construct a new port field
        cfield = new ComponentField("set", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                               : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        // Ports also carry the Parameter flag, the same as the generic fields; setFlags is called
        // once per flag, so the Port flag is added on top of Parameter.
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        // Port data is passed with false, whereas the generic defaults above pass true; this
        // second argument is the only difference in how the two kinds of field are initialised
        // here.
        cfield.initData(_set, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                                                             ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                                                             : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_s, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                                                             ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                                                             : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_i, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                             ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                             : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        // Only this field gets the Out flag; ports without it are declared as inputs, so leaving
        // it off would turn o into an input.
        cbuff.setFlags(ComponentField.Out);
        cfield.initData(_o, false);
        // The component is registered only after all fields are added, so a failure while building
        // a field leaves no half-built entry in the table.
        newComponent.add(cfield);        componentDefsH.put("async_mux_set", newComponent);
    }

    /**
     * Declares async_mux_to with the same parameters and ports as async_mux_set minus the set
     * input, but with ascending vector ranges.
     */
    private static final void declare__async_mux_to() {
        Component newComponent = new Component("async_mux_to", HdlPackage.getComponentClass("com.ellarel.ip.vio.async_mux_to"));
        int _device_family = 0;
        int _s_width = 6;
        // construct a new parameter field
        ComponentField cfield = new ComponentField("device_family", PrecompiledType.get(int.class));
        BitFlagsUser cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cfield.initData(_device_family, true);
        newComponent.add(cfield);
        // construct a new parameter field
        cfield = new ComponentField("s_width", PrecompiledType.get(int.class));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cfield.initData(_s_width, true);
        newComponent.add(cfield);
        // Ascending range 0 to s_width-1, unlike the descending range in async_mux_set; with
        // s_width = 6 this is 0 to 5. Keep the true flag in step with the bound order, since it
        // marks the direction.
        base_std_logic_1164$std_logic_vector _s = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(
                                                                                                                                                               0,
                                                                                                                                                               _s_width - 1,
                                                                                                                                                               true))
                                                      .init().resetNdx();
        // Ascending 0 to 2^s_width - 1; with s_width = 6 that is 0 to 63, the same 64-bit width as
        // in async_mux_set but in the opposite bit order.
        base_std_logic_1164$std_logic_vector _i = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(
                                                                                                                                                               0,
                                                                                                                                                               (Services.pow(2, _s_width) - 1),
                                                                                                                                                               true))
                                                      .init().resetNdx();
        base_std_logic_1164$std_logic _o = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        // construct a new port field
        cfield = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                                                             ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                                                             : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_s, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                                                             ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                                                             : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_i, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                             ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                             : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cbuff.setFlags(ComponentField.Out);
        cfield.initData(_o, false);
        newComponent.add(cfield);        componentDefsH.put("async_mux_to", newComponent);
    }

    /**
     * Declares async_transfer with parameter c_pulse_length, single-bit inputs tclk, rclk and din,
     * and single-bit output dout. It has no vector ports, so no range depends on the parameter.
     */
    private static final void declare__async_transfer() {
        Component newComponent = new Component("async_transfer", HdlPackage.getComponentClass("com.ellarel.ip.vio.async_transfer"));
        // Default for the c_pulse_length generic; nothing in this declaration derives a size from
        // it.
        int _c_pulse_length = 4;
        // construct a new parameter field
        ComponentField cfield = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
        BitFlagsUser cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cfield.initData(_c_pulse_length, true);
        newComponent.add(cfield);
        // Each port gets its own freshly initialised std_logic object, so the ports do not share a
        // value instance.
        base_std_logic_1164$std_logic _tclk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _rclk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _din = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _dout = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        // construct a new port field
        cfield = new ComponentField("tclk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_tclk, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("rclk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_rclk, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                               ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                               : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_din, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        // dout is the only output; tclk, rclk and din stay inputs because they lack the Out flag.
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cbuff.setFlags(ComponentField.Out);
        cfield.initData(_dout, false);
        newComponent.add(cfield);        componentDefsH.put("async_transfer", newComponent);
    }

    /**
     * Declares cfglut4 with parameter c_srl16_type, inputs cfg_clk, cfg_en, cfg_din and i, and
     * outputs cfg_dout and o.
     */
    private static final void declare__cfglut4() {
        Component newComponent = new Component("cfglut4", HdlPackage.getComponentClass("com.ellarel.ip.vio.cfglut4"));
        int _c_srl16_type = 2;
        // construct a new parameter field
        ComponentField cfield = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        BitFlagsUser cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cfield.initData(_c_srl16_type, true);
        newComponent.add(cfield);
        base_std_logic_1164$std_logic _cfg_clk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _cfg_en = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _cfg_din = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _cfg_dout = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        // Unlike the mux components, i has a fixed width of 4 bits, 3 downto 0, independent of any
        // parameter.
        base_std_logic_1164$std_logic_vector _i = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic _o = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        // construct a new port field
        cfield = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                                   ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                                   : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_cfg_clk, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                                  ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                                  : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_cfg_en, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                                   ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                                   : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_cfg_din, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                                    ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                                    : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        // cfg_dout is declared before i, so this component's outputs do not all come last; fields
        // are added in the order shown, and that order is kept in the Component.
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cbuff.setFlags(ComponentField.Out);
        cfield.initData(_cfg_dout, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                                                             ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                                                             : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cfield.initData(_i, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                                                             ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                             : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cbuff = (BitFlagsUser)cfield;
        cbuff.setFlags(Field.Parameter);
        cbuff.setFlags(Field.Port);
        cbuff.setFlags(ComponentField.Out);
        cfield.initData(_o, false);
        // Registered under cfglut4, matching the name given to the Component constructor; a lookup
        // under any other key will not find it.
        newComponent.add(cfield);        componentDefsH.put("cfglut4", newComponent);
    }

}
