package com.ellarel.ip.ila;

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
 * Holds the HDL component declarations for this package, keyed by component name.
 */
public class ila_package extends HdlPackage {
  /**
   * Must be created before any declare__ method runs, or the put at the end of that method throws
   * a NullPointerException.
   */
  private static Hashtable componentDefsH;

  // Lazily resolved port type classes
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  // Declares the ILA trigger condition lookup component, its generics and ports, and registers it.
  private static final void declare__ila_trigcond_lut() {
    ComponentField f;
    Component c = new Component("ila_trigcond_lut",
                                HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_trigcond_lut"));
    {
      // Parameters
      int c_num_match_units = 8;

      int c_use_output_reg = 1;

      int c_srl16_type = 2;

      int c_use_rpm = 1;


      // Fields are added in the order they are created: generics first, then ports.
      f = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
      f.setFlags(Field.Parameter);
      // Generics pass true as the second initData argument, while every port below passes false.
      f.initData(c_num_match_units, true);
      c.add(f);

      f = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
      f.setFlags(Field.Parameter);
      f.initData(c_use_output_reg, true);
      c.add(f);

      f = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      f.setFlags(Field.Parameter);
      f.initData(c_srl16_type, true);
      c.add(f);

      f = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      f.setFlags(Field.Parameter);
      f.initData(c_use_rpm, true);
      c.add(f);

      // Ports
      base_std_logic_1164$std_logic      cfg_clkV             = (base_std_logic_1164$std_logic)
                                               ((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic      cfg_enV              = (base_std_logic_1164$std_logic)
                                               ((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
      // cfg_en_vec has a fixed width of 16 bits (15 downto 0), whatever the generic values are.
      base_std_logic_1164$std_logic_vector cfg_en_vecV         = (base_std_logic_1164$std_logic_vector)
                                               ((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();
      base_std_logic_1164$std_logic      cfg_dinV             = (base_std_logic_1164$std_logic)
                                               ((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic      cfg_doutV            = (base_std_logic_1164$std_logic)
                                               ((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic      clkV                 = (base_std_logic_1164$std_logic)
                                               ((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic      resetV               = (base_std_logic_1164$std_logic)
                                               ((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();
      // The din width follows the generic. With c_num_match_units = 8, the range is 7 downto 0,
      // which is 8 bits. Changing the default changes the declared port width.
      base_std_logic_1164$std_logic_vector dinV               = (base_std_logic_1164$std_logic_vector)
                                               ((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_num_match_units-1,0,false)).init().resetNdx();
      base_std_logic_1164$std_logic      doutV                = (base_std_logic_1164$std_logic)
                                               ((base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic()).init();

      // The port type class is looked up on first use and stored in the static field. Later
      // std_logic ports reuse the cached value instead of resolving it by name again.
      f = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      // Each port carries both the Parameter and the Port flags, so it is marked the same way as
      // the generics plus the Port flag.
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(cfg_clkV, false);
      c.add(f);

      f = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(cfg_enV, false);
      c.add(f);

      // The std_logic_vector ports use their own cached class field, separate from the std_logic
      // one.
      f = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(cfg_en_vecV, false);
      c.add(f);

      f = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(cfg_dinV, false);
      c.add(f);

      f = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      // Only cfg_dout and dout get the Out flag. The other ports are registered without a
      // direction flag.
      f.setFlags(ComponentField.Out);
      f.initData(cfg_doutV, false);
      c.add(f);

      f = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(clkV, false);
      c.add(f);

      f = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(resetV, false);
      c.add(f);

      f = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.initData(dinV, false);
      c.add(f);

      f = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      f.setFlags(Field.Parameter);
      f.setFlags(Field.Port);
      f.setFlags(ComponentField.Out);
      f.initData(doutV, false);
      c.add(f);

    }
    // The key must equal the name given to the Component so that lookups by name match the
    // declared component.
    componentDefsH.put("ila_trigcond_lut", c);
  }

}
