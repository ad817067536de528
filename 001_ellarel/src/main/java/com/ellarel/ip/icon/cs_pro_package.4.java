package com.ellarel.ip.icon;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Holds the component definitions of this package, keyed by component name. Each declare__ method
 * registers exactly one entry.
 */
public class cs_pro_package extends HdlPackage {

  /**
   * Must be assigned before any declare__ method runs, because each one ends by calling put on it.
   * Registering a name a second time replaces the earlier Component.
   */
  private static Hashtable componentDefsH;
  /**
   * Each of these caches a Class object. The first lookup in any declare__ method fills it, and
   * every later port declaration in every method reuses it.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

  /**
   * Registers "cfglut7" with two integer parameters and seven ports. Only cfg_dout and o are
   * flagged Out.
   */
  private static final void declare__cfglut7() {
    Component c = new Component(
        "cfglut7", HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut7"));
    // Parameters:
    int c_srl16_type = 2;
    // These are the parameters' default values. They are passed to initData with true, while the
    // port objects below are passed with false.
    int c_use_rpm = 1;
    {
      ComponentField cd = new ComponentField(
          "c_srl16_type", PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(c_srl16_type, true);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("c_use_rpm",
          PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(c_use_rpm, true);
      c.add(cd);
    }
    // Ports:
    base_std_logic_1164$std_logic cfg_clk$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic cfg_en$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // Declared as 7 downto 0, so cfg_en_vec is 8 bits wide. This is half of the 16 bits used in
    // cfglut8.
    base_std_logic_1164$std_logic_vector cfg_en_vec$r = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
        new Range(7, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic cfg_din$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic cfg_dout$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // Declared as 6 downto 0, so i is 7 bits wide, matching the 7 in the component name. In
    // cfglut8 the same port is 8 bits.
    base_std_logic_1164$std_logic_vector i$r = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
        new Range(6, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic o$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    {
      // Every port field carries both the Parameter and the Port flag. The order of the add calls
      // sets the field order within the Component.
      ComponentField cd = new ComponentField("cfg_clk",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_clk$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_en",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_en$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField(
          "cfg_en_vec",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_en_vec$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_din",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_din$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_dout",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      // Out is set only on output ports. cfg_dout and o have it here, while the other ports are
      // left without it.
      cd.setFlags(ComponentField.Out);
      cd.initData(cfg_dout$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("i",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(i$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("o",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.setFlags(ComponentField.Out);
      cd.initData(o$r, false);
      c.add(cd);
    }
    // The key must match the name given to the Component constructor, because lookups by name go
    // through this table.
    componentDefsH.put("cfglut7", c);
  }

  /**
   * Builds the same field layout as cfglut7, with the same names, parameter defaults and flags.
   * Only the widths of the two vector ports differ.
   */
  private static final void declare__cfglut8() {
    Component c = new Component(
        "cfglut8", HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut8"));
    // Parameters:
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    {
      ComponentField cd = new ComponentField(
          "c_srl16_type", PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(c_srl16_type, true);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("c_use_rpm",
          PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(c_use_rpm, true);
      c.add(cd);
    }
    // Ports:
    base_std_logic_1164$std_logic cfg_clk$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic cfg_en$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // Declared as 15 downto 0, so cfg_en_vec is 16 bits wide, twice the 8 bits in cfglut7.
    base_std_logic_1164$std_logic_vector cfg_en_vec$r = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
        new Range(15, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic cfg_din$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    base_std_logic_1164$std_logic cfg_dout$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    // Declared as 7 downto 0, so i is 8 bits wide, matching the 8 in the component name.
    base_std_logic_1164$std_logic_vector i$r = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
        new Range(7, 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic o$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    {
      ComponentField cd = new ComponentField("cfg_clk",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_clk$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_en",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_en$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField(
          "cfg_en_vec",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_en_vec$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_din",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_din$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_dout",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.setFlags(ComponentField.Out);
      cd.initData(cfg_dout$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("i",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(i$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("o",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.setFlags(ComponentField.Out);
      cd.initData(o$r, false);
      c.add(cd);
    }
    // Registered separately from "cfglut7", so both components sit side by side in the table.
    componentDefsH.put("cfglut8", c);
  }
  
  /**
   * Registers "compare" with a width parameter and two equal-width inputs a and b, plus a
   * single-bit output eq.
   */
  private static final void declare__compare() {
    Component c = new Component(
        "compare", HdlPackage.getComponentClass("com.ellarel.ip.icon.compare"));
    // Parameters:
    int width = 8;
    {
      ComponentField cd = new ComponentField("width",
          PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(width, true);
      c.add(cd);
    }
    // Ports:
    base_std_logic_1164$std_logic_vector a$r = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
        new Range((width - 1), 0, false)).init().resetNdx();
    // b uses the same expression as a, so the two inputs always have the same width.
    base_std_logic_1164$std_logic_vector b$r = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(
        new Range((width - 1), 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic eq$r = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
    {
      ComponentField cd = new ComponentField("a",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(a$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("b",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(b$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("eq",
          PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      // eq is the only port of this component that is flagged Out.
      cd.setFlags(ComponentField.Out);
      cd.initData(eq$r, false);
      c.add(cd);
    }
    componentDefsH.put("compare", c);
  }

}
