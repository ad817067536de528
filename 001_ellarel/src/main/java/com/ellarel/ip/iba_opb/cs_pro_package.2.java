package com.ellarel.ip.iba_opb;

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
 * Registers the component declarations of this package in componentDefsH, one entry per component
 * name.
 */
@SuppressWarnings("unchecked")
public class cs_pro_package extends HdlPackage {

  private static Hashtable componentDefsH;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

  /**
   * Builds the async_mux_set declaration: the generics device_family and s_width, the inputs set,
   * s and i, and the single output o. The fields are added in declaration order.
   */
  private static final void declare__async_mux_set() {

    // The component name must match the key used when registering below, and the class name must
    // resolve through getComponentClass.
    Component componentDef = new Component("async_mux_set",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.async_mux_set"));

    // Fields
    int DEVICE_FAMILY     = 0;
    // I_WIDTH follows S_WIDTH as 2^S_WIDTH, so the default 6 gives a 64-bit input vector; change
    // S_WIDTH rather than I_WIDTH to keep the two in step.
    int S_WIDTH           = 6;
    int I_WIDTH           = Services.pow(2,S_WIDTH);

    // *** device_family declaration ***
    ComponentField        device_familyField = new ComponentField(
                          "device_family",
                          PrecompiledType.get(int.class));
    device_familyField.setFlags(Field.Parameter);
    // Generics are initialised with the true flag while port values use false, which keeps the
    // default values distinct from the initial port signal objects.
    device_familyField.initData(DEVICE_FAMILY, true);
    componentDef.add(device_familyField);


    // *** s_width declaration ***
    ComponentField        s_widthField = new ComponentField(
                          "s_width",
                          PrecompiledType.get(int.class));
    s_widthField.setFlags(Field.Parameter);
    s_widthField.initData(S_WIDTH, true);
    componentDef.add(s_widthField);


    // *** set declaration ***
    base_std_logic_1164$std_logic setArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // The class$ field is filled on first use and reused afterwards, so the lookup by name runs
    // once per type for the whole package.
    ComponentField        setField = new ComponentField(
                          "set",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    setField.setFlags(Field.Parameter);
    setField.setFlags(Field.Port);
    // Each port gets its own freshly built signal object, so no two fields share one instance.
    setField.initData(setArg, false);
    componentDef.add(setField);


    // *** s declaration ***
    base_std_logic_1164$std_logic_vector sArg = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(S_WIDTH-1,0,false)).init().resetNdx();
    ComponentField        sField = new ComponentField(
                          "s",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    sField.setFlags(Field.Parameter);
    sField.setFlags(Field.Port);
    sField.initData(sArg, false);
    componentDef.add(sField);


    // *** i declaration ***
    base_std_logic_1164$std_logic_vector iArg = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(I_WIDTH-1,0,false)).init().resetNdx();
    ComponentField        iField = new ComponentField(
                          "i",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    iField.setFlags(Field.Parameter);
    iField.setFlags(Field.Port);
    iField.initData(iArg, false);
    componentDef.add(iField);


    // *** o declaration ***
    base_std_logic_1164$std_logic oArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        oField = new ComponentField(
                          "o",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    oField.setFlags(Field.Parameter);
    oField.setFlags(Field.Port);
    // Out is set in addition to Parameter and Port; ports without this flag are registered as
    // inputs.
    oField.setFlags(ComponentField.Out);
    oField.initData(oArg, false);
    componentDef.add(oField);


    // register componentDef
    componentDefsH.put("async_mux_set", componentDef);
  }
  /**
   * Declares the same fields as async_mux_set but with no set port, and both vectors are declared
   * ascending (0 to N-1) instead of descending, so bit 0 is the leftmost element here.
   */
  private static final void declare__async_mux_to() {

    Component componentDef = new Component("async_mux_to",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.async_mux_to"));

    // Fields
    int DEVICE_FAMILY     = 0;
    int S_WIDTH           = 6;
    int I_WIDTH           = Services.pow(2,S_WIDTH);

    // *** device_family declaration ***
    ComponentField        device_familyField = new ComponentField(
                          "device_family",
                          PrecompiledType.get(int.class));
    device_familyField.setFlags(Field.Parameter);
    device_familyField.initData(DEVICE_FAMILY, true);
    componentDef.add(device_familyField);


    // *** s_width declaration ***
    ComponentField        s_widthField = new ComponentField(
                          "s_width",
                          PrecompiledType.get(int.class));
    s_widthField.setFlags(Field.Parameter);
    s_widthField.initData(S_WIDTH, true);
    componentDef.add(s_widthField);


    // *** s declaration ***
    base_std_logic_1164$std_logic_vector sArg = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,S_WIDTH-1,true)).init().resetNdx();
    ComponentField        sField = new ComponentField(
                          "s",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    sField.setFlags(Field.Parameter);
    sField.setFlags(Field.Port);
    sField.initData(sArg, false);
    componentDef.add(sField);


    // *** i declaration ***
    base_std_logic_1164$std_logic_vector iArg = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,I_WIDTH-1,true)).init().resetNdx();
    ComponentField        iField = new ComponentField(
                          "i",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    iField.setFlags(Field.Parameter);
    iField.setFlags(Field.Port);
    iField.initData(iArg, false);
    componentDef.add(iField);


    // *** o declaration ***
    base_std_logic_1164$std_logic oArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        oField = new ComponentField(
                          "o",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    oField.setFlags(Field.Parameter);
    oField.setFlags(Field.Port);
    oField.setFlags(ComponentField.Out);
    oField.initData(oArg, false);
    componentDef.add(oField);


    // register componentDef
    componentDefsH.put("async_mux_to", componentDef);
  }
  /**
   * Declares async_transfer with the one generic c_pulse_length (default 4), separate tclk and
   * rclk clock inputs, the input din and the output dout.
   */
  private static final void declare__async_transfer() {

    Component componentDef = new Component("async_transfer",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.async_transfer"));

    // Fields
    int C_PULSE_LENGTH    = 4;

    // *** c_pulse_length declaration ***
    ComponentField        c_pulse_lengthField = new ComponentField(
                          "c_pulse_length",
                          PrecompiledType.get(int.class));
    c_pulse_lengthField.setFlags(Field.Parameter);
    c_pulse_lengthField.initData(C_PULSE_LENGTH, true);
    componentDef.add(c_pulse_lengthField);


    // *** tclk declaration ***
    base_std_logic_1164$std_logic tclkArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        tclkField = new ComponentField(
                          "tclk",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    tclkField.setFlags(Field.Parameter);
    tclkField.setFlags(Field.Port);
    tclkField.initData(tclkArg, false);
    componentDef.add(tclkField);


    // *** rclk declaration ***
    base_std_logic_1164$std_logic rclkArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        rclkField = new ComponentField(
                          "rclk",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    rclkField.setFlags(Field.Parameter);
    rclkField.setFlags(Field.Port);
    rclkField.initData(rclkArg, false);
    componentDef.add(rclkField);


    // *** din declaration ***
    base_std_logic_1164$std_logic dinArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        dinField = new ComponentField(
                          "din",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    dinField.setFlags(Field.Parameter);
    dinField.setFlags(Field.Port);
    dinField.initData(dinArg, false);
    componentDef.add(dinField);


    // *** dout declaration ***
    base_std_logic_1164$std_logic doutArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        doutField = new ComponentField(
                          "dout",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    doutField.setFlags(Field.Parameter);
    doutField.setFlags(Field.Port);
    doutField.setFlags(ComponentField.Out);
    doutField.initData(doutArg, false);
    componentDef.add(doutField);


    // register componentDef
    componentDefsH.put("async_transfer", componentDef);
  }
  /**
   * Declares cfglut4 with the generic c_srl16_type, the configuration ports cfg_clk, cfg_en,
   * cfg_din and cfg_dout, a 4-bit input i and the output o.
   */
  private static final void declare__cfglut4() {

    Component componentDef = new Component("cfglut4",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.cfglut4"));

    // Fields
    int C_SRL16_TYPE      = 2;

    // *** c_srl16_type declaration ***
    ComponentField        c_srl16_typeField = new ComponentField(
                          "c_srl16_type",
                          PrecompiledType.get(int.class));
    c_srl16_typeField.setFlags(Field.Parameter);
    c_srl16_typeField.initData(C_SRL16_TYPE, true);
    componentDef.add(c_srl16_typeField);


    // *** cfg_clk declaration ***
    base_std_logic_1164$std_logic cfg_clkArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        cfg_clkField = new ComponentField(
                          "cfg_clk",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    cfg_clkField.setFlags(Field.Parameter);
    cfg_clkField.setFlags(Field.Port);
    cfg_clkField.initData(cfg_clkArg, false);
    componentDef.add(cfg_clkField);


    // *** cfg_en declaration ***
    base_std_logic_1164$std_logic cfg_enArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        cfg_enField = new ComponentField(
                          "cfg_en",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    cfg_enField.setFlags(Field.Parameter);
    cfg_enField.setFlags(Field.Port);
    cfg_enField.initData(cfg_enArg, false);
    componentDef.add(cfg_enField);


    // *** cfg_din declaration ***
    base_std_logic_1164$std_logic cfg_dinArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        cfg_dinField = new ComponentField(
                          "cfg_din",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    cfg_dinField.setFlags(Field.Parameter);
    cfg_dinField.setFlags(Field.Port);
    cfg_dinField.initData(cfg_dinArg, false);
    componentDef.add(cfg_dinField);


    // *** cfg_dout declaration ***
    base_std_logic_1164$std_logic cfg_doutArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // cfg_dout is the only configuration port flagged as an output; the other cfg_ ports are
    // inputs.
    ComponentField        cfg_doutField = new ComponentField(
                          "cfg_dout",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    cfg_doutField.setFlags(Field.Parameter);
    cfg_doutField.setFlags(Field.Port);
    cfg_doutField.setFlags(ComponentField.Out);
    cfg_doutField.initData(cfg_doutArg, false);
    componentDef.add(cfg_doutField);


    // *** i declaration ***
    base_std_logic_1164$std_logic_vector iArg = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(3,0,false)).init().resetNdx();
    ComponentField        iField = new ComponentField(
                          "i",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    iField.setFlags(Field.Parameter);
    iField.setFlags(Field.Port);
    iField.initData(iArg, false);
    componentDef.add(iField);


    // *** o declaration ***
    base_std_logic_1164$std_logic oArg = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    ComponentField        oField = new ComponentField(
                          "o",
                          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    oField.setFlags(Field.Parameter);
    oField.setFlags(Field.Port);
    oField.setFlags(ComponentField.Out);
    oField.initData(oArg, false);
    componentDef.add(oField);


    // register componentDef
    componentDefsH.put("cfglut4", componentDef);
  }
}
