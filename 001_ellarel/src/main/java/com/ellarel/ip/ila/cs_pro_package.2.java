package com.ellarel.ip.ila;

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

public class cs_pro_package extends HdlPackage {

  /**
   * Maps entity name to its Component definition; every declare__ method adds exactly one entry
   * here.
   */
  private static Hashtable componentDefsH;

  /**
   * Registers the async_mux_set component under its entity name, with generics device_family and
   * s_width and ports set, s, i and o. The defaults given here only shape the template; the vector
   * widths are computed from s_width at this point.
   */
  private static final void declare__async_mux_set() {
    final String entityName = "async_mux_set";
    final Component c = new Component(entityName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + entityName));

    int device_family = 0;
    int s_width = 6;

    // parameters
    ComponentField f = new ComponentField("device_family", PrecompiledType.get(int.class));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    // Generics are initialised with the flag true and ports with false, so the second argument is
    // what separates default generic values from port templates.
    f.initData(device_family, true);
    c.add(f);
    f = new ComponentField("s_width", PrecompiledType.get(int.class));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(s_width, true);
    c.add(f);

    base_std_logic_1164$std_logic setTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // The select vector is declared descending, s_width - 1 down to 0 (5 downto 0 by default),
    // while async_mux_to declares the same ports ascending; the two components are not
    // interchangeable by index order.
    base_std_logic_1164$std_logic_vector sTEMP = (base_std_logic_1164$std_logic_vector)((new base_std_logic_1164$std_logic_vector()).setRange(new Range((s_width - 1),0,false)).init()).resetNdx();
    // The i vector is 2^s_width bits wide so that every value of the s_width-bit select s picks
    // exactly one bit; with the default s_width of 6 that is 2^6 - 1 = 63 down to 0, 64 bits. A
    // change to s_width therefore changes the i port width exponentially, and an int result
    // overflows once s_width reaches 31.
    base_std_logic_1164$std_logic_vector iTEMP = (base_std_logic_1164$std_logic_vector)((new base_std_logic_1164$std_logic_vector()).setRange(new Range((com.ellarel.xcc.rt.std.Services.pow((int) 2, s_width) - 1),0,false)).init()).resetNdx();
    base_std_logic_1164$std_logic oTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();

    // The Class for the port type is resolved lazily on first use and cached in the static field
    // below, so later fields of the same type reuse it.
    f = new ComponentField("set", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    // Each port gets its own freshly initialised value object; reusing one object across ports
    // would let them share state.
    f.initData(setTEMP, false);
    c.add(f);

    f = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(sTEMP, false);
    c.add(f);

    f = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(iTEMP, false);
    c.add(f);

    f = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    ((BitFlagsUser)f).setFlags(ComponentField.Out);
    // Only o carries the Out flag; every other port registered for this component is left without
    // it, so the flag alone marks direction.
    f.initData(oTEMP, false);
    c.add(f);

    // The table is keyed by entity name, so declaring the same name twice replaces the earlier
    // definition. componentDefsH must already exist before any declare method runs, or put will
    // throw.
    componentDefsH.put(entityName,c);

  }


  /**
   * Registers async_mux_to, which has the same generics as async_mux_set but no set port and
   * ascending vector ranges.
   */
  private static final void declare__async_mux_to() {
    final String entityName = "async_mux_to";
    final Component c = new Component(entityName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + entityName));

    int device_family = 0;
    int s_width = 6;

    // parameters
    ComponentField f = new ComponentField("device_family", PrecompiledType.get(int.class));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(device_family, true);
    c.add(f);
    f = new ComponentField("s_width", PrecompiledType.get(int.class));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(s_width, true);
    c.add(f);

    // Unlike async_mux_set, both vectors here are ascending, 0 to s_width - 1, so index 0 is the
    // leftmost bit; matching ports across the two mux components must take this into account.
    base_std_logic_1164$std_logic_vector sTEMP = (base_std_logic_1164$std_logic_vector)((new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, (s_width - 1), true)).init()).resetNdx();
    // Same 2^s_width sizing as async_mux_set, but ascending: with s_width 6 the range is 0 to 63.
    base_std_logic_1164$std_logic_vector iTEMP = (base_std_logic_1164$std_logic_vector)((new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, (com.ellarel.xcc.rt.std.Services.pow((int) 2, s_width) - 1), true)).init()).resetNdx();
    base_std_logic_1164$std_logic oTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();

    f = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(sTEMP, false);
    c.add(f);

    f = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(iTEMP, false);
    c.add(f);

    f = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    ((BitFlagsUser)f).setFlags(ComponentField.Out);
    f.initData(oTEMP, false);
    c.add(f);

    componentDefsH.put(entityName,c);

  }


  /**
   * Registers async_transfer with a single generic c_pulse_length, defaulting to 4, and four
   * scalar ports; only dout is an output.
   */
  private static final void declare__async_transfer() {
    final String entityName = "async_transfer";
    final Component c = new Component(entityName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + entityName));

    int c_pulse_length = 4;

    // parameters
    ComponentField f = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(c_pulse_length, true);
    c.add(f);

    base_std_logic_1164$std_logic tclkTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic rclkTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic dinTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic doutTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();

    f = new ComponentField("tclk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(tclkTEMP, false);
    c.add(f);

    f = new ComponentField("rclk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(rclkTEMP, false);
    c.add(f);

    f = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(dinTEMP, false);
    c.add(f);

    f = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    ((BitFlagsUser)f).setFlags(ComponentField.Out);
    f.initData(doutTEMP, false);
    c.add(f);

    componentDefsH.put(entityName,c);

  }


  /**
   * Registers cfglut4 with generic c_srl16_type, defaulting to 2, a fixed four-bit input i and two
   * outputs, cfg_dout and o.
   */
  private static final void declare__cfglut4() {
    final String entityName = "cfglut4";
    final Component c = new Component(entityName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + entityName));

    int c_srl16_type = 2;

    // parameters
    ComponentField f = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    f.initData(c_srl16_type, true);
    c.add(f);

    base_std_logic_1164$std_logic cfg_clkTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfg_enTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfg_dinTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    base_std_logic_1164$std_logic cfg_doutTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
    // The i input is fixed at 3 down to 0, four bits, independent of any generic, unlike the mux
    // components whose widths follow s_width.
    base_std_logic_1164$std_logic_vector iTEMP = (base_std_logic_1164$std_logic_vector)((new base_std_logic_1164$std_logic_vector()).setRange(new Range(3,0,false)).init()).resetNdx();
    base_std_logic_1164$std_logic oTEMP = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();

    f = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(cfg_clkTEMP, false);
    c.add(f);

    f = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(cfg_enTEMP, false);
    c.add(f);

    f = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(cfg_dinTEMP, false);
    c.add(f);

    f = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    ((BitFlagsUser)f).setFlags(ComponentField.Out);
    f.initData(cfg_doutTEMP, false);
    c.add(f);

    f = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    f.initData(iTEMP, false);
    c.add(f);

    f = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
        ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    ((BitFlagsUser)f).setFlags(Field.Parameter);
    ((BitFlagsUser)f).setFlags(Field.Port);
    ((BitFlagsUser)f).setFlags(ComponentField.Out);
    f.initData(oTEMP, false);
    c.add(f);

    componentDefsH.put(entityName,c);

  }

  /**
   * These are caches for the port type Class objects. They are filled on first use by the
   * conditional expressions above and stay null until then.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
}
