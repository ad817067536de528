package com.ellarel.ip.iba_plb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Enum;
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
 * Registers VHDL component declarations (generics and ports) in componentDefsH, keyed by component
 * name, so they can be found by name later.
 */
public class ila_package extends HdlPackage {

  private static Hashtable componentDefsH;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Declares ila_match with its integer generics first and then its std_logic and std_logic_vector
   * ports, each added in declaration order.
   */
  private static final void declare__ila_match() {
	Component component;
	ComponentField componentField;

    String identifier;

	// getComponentClass resolves the implementing class by its fully qualified name; the name must
	// stay in step with that class's package and name.
	component = new Component("ila_match", getComponentClass("com.ellarel.ip.iba_plb.ila_match"));
	identifier = "c_match_unit_type";
    int c_match_unit_typeO = 0;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	// The second argument is true for every integer generic and false for every signal port in
	// this class.
	componentField.initData(c_match_unit_typeO, true);
	component.add(componentField);
	identifier = "c_din_width";
    int c_din_widthO = 16;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_din_widthO, true);
	component.add(componentField);
	identifier = "c_srl16_type";
    int c_srl16_typeO = 2;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_srl16_typeO, true);
	component.add(componentField);
	identifier = "c_use_rpm";
    int c_use_rpmO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_use_rpmO, true);
	component.add(componentField);
	identifier = "c_use_input_reg";
    int c_use_input_regO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_use_input_regO, true);
	component.add(componentField);
	identifier = "c_use_output_reg";
    int c_use_output_regO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_use_output_regO, true);
	component.add(componentField);
	identifier = "clk";
    base_std_logic_1164$std_logic superclkO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	// The Class object is looked up lazily and cached in a static field, so the lookup by name
	// runs only the first time; every later check in this class finds it already set.
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	// Ports are initialised with a freshly constructed std_logic value from init() rather than a
	// literal, and the flag false distinguishes them from the generics.
	componentField.initData(superclkO, false);
	component.add(componentField);
	identifier = "reset";
    // The reset vector here is fixed at Range(1, 0, false), two bits, and does not depend on any
    // generic.
    base_std_logic_1164$std_logic_vector superresetO = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
	// Same lazy caching for the std_logic_vector Class object, shared with every other vector port
	// in this class.
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(superresetO, false);
	component.add(componentField);
	identifier = "din";
    // The din width follows the generic default declared above: c_din_widthO of 16 gives Range(15,
    // 0, false), a 16-bit vector. Changing c_din_widthO resizes din here, so the generic must be
    // declared before this port.
    base_std_logic_1164$std_logic_vector superdinO = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_din_widthO - 1, 0, false)).init().resetNdx();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(superdinO, false);
	component.add(componentField);
	identifier = "dout";
    base_std_logic_1164$std_logic superdoutO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	((BitFlagsUser) componentField).setFlags(ComponentField.Out);
	componentField.initData(superdoutO, false);
	component.add(componentField);
	identifier = "cfg_clk";
    base_std_logic_1164$std_logic cfg_clkO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(cfg_clkO, false);
	component.add(componentField);
	identifier = "cfg_en";
    base_std_logic_1164$std_logic cfg_enO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(cfg_enO, false);
	component.add(componentField);
	identifier = "cfg_din";
    base_std_logic_1164$std_logic cfg_dinO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(cfg_dinO, false);
	component.add(componentField);
	identifier = "cfg_dout";
    base_std_logic_1164$std_logic cfg_doutO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	((BitFlagsUser) componentField).setFlags(ComponentField.Out);
	componentField.initData(cfg_doutO, false);
	component.add(componentField);
    // The entry is stored under the same name given to the Component constructor, so a later put
    // with this key would replace it.
    componentDefsH.put("ila_match", component);
  }

  /**
   * Declares ila_match_combo, which has the ila_match generics in a different order plus
   * c_use_mcnt and c_mcnt_width, and adds trig_reset, cfg_en_vec, cfg_en_16_0 and cfg_en_16_1
   * ports.
   */
  private static final void declare__ila_match_combo() {
	Component component;
	ComponentField componentField;

    String identifier;

	component = new Component("ila_match_combo", getComponentClass("com.ellarel.ip.iba_plb.ila_match_combo"));
	identifier = "c_srl16_type";
    int c_srl16_typeO = 2;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_srl16_typeO, true);
	component.add(componentField);
	identifier = "c_use_rpm";
    int c_use_rpmO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_use_rpmO, true);
	component.add(componentField);
	identifier = "c_din_width";
    int c_din_widthO = 16;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_din_widthO, true);
	component.add(componentField);
	identifier = "c_match_unit_type";
    int c_match_unit_typeO = 0;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_match_unit_typeO, true);
	component.add(componentField);
	identifier = "c_use_mcnt";
    int c_use_mcntO = 1;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_use_mcntO, true);
	component.add(componentField);
	identifier = "c_mcnt_width";
    // c_mcnt_width is declared with default 16 but no port in this declaration uses it for a
    // range.
    int c_mcnt_widthO = 16;
	componentField = new ComponentField(identifier, PrecompiledType.get(int.class));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	componentField.initData(c_mcnt_widthO, true);
	component.add(componentField);
	identifier = "clk";
    base_std_logic_1164$std_logic superclkO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(superclkO, false);
	component.add(componentField);
	identifier = "reset";
    // This component's reset is three bits wide, Range(2, 0, false), unlike the two-bit reset of
    // ila_match. The two declarations are not interchangeable.
    base_std_logic_1164$std_logic_vector superresetO = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(superresetO, false);
	component.add(componentField);
	identifier = "trig_reset";
    base_std_logic_1164$std_logic trig_resetO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(trig_resetO, false);
	component.add(componentField);
	identifier = "din";
    // As in ila_match, din takes its width from c_din_widthO: 16 yields Range(15, 0, false), 16
    // bits. Declaration order matters because the port reads the generic's local value.
    base_std_logic_1164$std_logic_vector superdinO = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_din_widthO - 1, 0, false)).init().resetNdx();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(superdinO, false);
	component.add(componentField);
	identifier = "dout";
    base_std_logic_1164$std_logic superdoutO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	((BitFlagsUser) componentField).setFlags(ComponentField.Out);
	componentField.initData(superdoutO, false);
	component.add(componentField);
	identifier = "cfg_clk";
    base_std_logic_1164$std_logic cfg_clkO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(cfg_clkO, false);
	component.add(componentField);
	identifier = "cfg_en";
    base_std_logic_1164$std_logic cfg_enO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(cfg_enO, false);
	component.add(componentField);
	identifier = "cfg_en_vec";
    // cfg_en_vec is fixed at Range(15, 0, false), sixteen bits. It does not follow c_din_widthO
    // even though both happen to be 16 by default, so changing the din width leaves this vector at
    // sixteen.
    base_std_logic_1164$std_logic_vector cfg_en_vecO = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(cfg_en_vecO, false);
	component.add(componentField);
	identifier = "cfg_en_16_0";
    base_std_logic_1164$std_logic cfg_en_16_0O = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(cfg_en_16_0O, false);
	component.add(componentField);
	identifier = "cfg_en_16_1";
    base_std_logic_1164$std_logic cfg_en_16_1O = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(cfg_en_16_1O, false);
	component.add(componentField);
	identifier = "cfg_din";
    base_std_logic_1164$std_logic cfg_dinO = (base_std_logic_1164$std_logic)((Enum)new base_std_logic_1164$std_logic()).init();
	if ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ) {
	  class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic");
	}
	componentField = new ComponentField(identifier, PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
	((BitFlagsUser) componentField).setFlags(Field.Parameter);
	((BitFlagsUser) componentField).setFlags(Field.Port);
	componentField.initData(cfg_dinO, false);
	component.add(componentField);
    // Stored under "ila_match_combo"; this name must match the one passed to the Component
    // constructor so lookups by either agree.
    componentDefsH.put("ila_match_combo", component);
  }

}
