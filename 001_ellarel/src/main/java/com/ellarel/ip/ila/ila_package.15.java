package com.ellarel.ip.ila;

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
 * Component declarations of the ila package. This covers the ila_trig_match
 * component: its generic parameters, its ports, and their initial values.
 */
public class ila_package extends HdlPackage {
	/**
	 * This holds the declared components by name. The declare method writes the ila_trig_match
	 * entry into it.
	 */
	private static Hashtable componentDefsH;

	// Lazily resolved classes of the precompiled std_logic types
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	  Declare an instance of type Component for ila_trig_match
	 */

	private static final void declare__ila_trig_match() {

		// The string must name the class that implements ila_trig_match, since the component is
		// bound to it through HdlPackage.getComponentClass.
		Component ila_trig_match_comp = new Component("ila_trig_match", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_trig_match"));


		// Table of public constant  'default' values with a discrete number of possible values or just one value.

		int c_srl16_type$init = 2;
		// These int defaults feed the port ranges computed further down, so they must stay ahead
		// of those range computations.
		int c_use_rpm$init = 1;
		int c_num_match_units$init = 16;
		int c_trig_width$init = 8;

		// ---------------------------------------------------------------------------------------
		// Table of public constant  'default' values with a discrete number of possible values   
		// or just one value (constant) for subtypes residing in the local VHDL library.         
		// ---------------------------------------------------------------------------------------

		base_std_logic_1164$std_logic_vector c_trig_width_vec$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(127, 0, false))).init().resetNdx();
		base_std_logic_1164$std_logic_vector c_match_tpid_vec$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(63, 0, false))).init().resetNdx();
		base_std_logic_1164$std_logic_vector c_match_type_vec$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(63, 0, false))).init().resetNdx();
		// This is a fixed 16 bits, equal to the default c_num_match_units. It stays 16 if that
		// default changes.
		base_std_logic_1164$std_logic_vector c_use_mcnt_vec$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false))).init().resetNdx();
		base_std_logic_1164$std_logic_vector c_mcnt_width_vec$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(79, 0, false))).init().resetNdx();


		// ----------------------------------------
		// Declare and initialize the generic parameter fields
		// ----------------------------------------

		ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		((BitFlagsUser) c_srl16_type).setFlags(Field.Parameter);
		// The int generics pass true as the second initData argument, while every std_logic_vector
		// field and port below passes false. Keep that split when adding fields of either kind.
		c_srl16_type.initData(c_srl16_type$init, true);
		// Fields are added in declaration order, generics first and then ports. Any code that
		// walks the component's fields sees them in this sequence.
		ila_trig_match_comp.add(c_srl16_type);
		ComponentField c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		((BitFlagsUser) c_use_rpm).setFlags(Field.Parameter);
		c_use_rpm.initData(c_use_rpm$init, true);
		ila_trig_match_comp.add(c_use_rpm);
		ComponentField c_num_match_units = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
		((BitFlagsUser) c_num_match_units).setFlags(Field.Parameter);
		c_num_match_units.initData(c_num_match_units$init, true);
		ila_trig_match_comp.add(c_num_match_units);
		ComponentField c_trig_width = new ComponentField("c_trig_width", PrecompiledType.get(int.class));
		((BitFlagsUser) c_trig_width).setFlags(Field.Parameter);
		c_trig_width.initData(c_trig_width$init, true);
		ila_trig_match_comp.add(c_trig_width);
		// The ternary resolves the std_logic_vector class on first use and caches it in the static
		// field, so later fields reuse the same Class object instead of looking it up again.
		ComponentField c_trig_width_vec = new ComponentField("c_trig_width_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) c_trig_width_vec).setFlags(Field.Parameter);
		c_trig_width_vec.initData(c_trig_width_vec$init, false);
		ila_trig_match_comp.add(c_trig_width_vec);
		ComponentField c_match_tpid_vec = new ComponentField("c_match_tpid_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) c_match_tpid_vec).setFlags(Field.Parameter);
		c_match_tpid_vec.initData(c_match_tpid_vec$init, false);
		ila_trig_match_comp.add(c_match_tpid_vec);
		ComponentField c_match_type_vec = new ComponentField("c_match_type_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) c_match_type_vec).setFlags(Field.Parameter);
		c_match_type_vec.initData(c_match_type_vec$init, false);
		ila_trig_match_comp.add(c_match_type_vec);
		ComponentField c_use_mcnt_vec = new ComponentField("c_use_mcnt_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) c_use_mcnt_vec).setFlags(Field.Parameter);
		c_use_mcnt_vec.initData(c_use_mcnt_vec$init, false);
		ila_trig_match_comp.add(c_use_mcnt_vec);
		ComponentField c_mcnt_width_vec = new ComponentField("c_mcnt_width_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) c_mcnt_width_vec).setFlags(Field.Parameter);
		c_mcnt_width_vec.initData(c_mcnt_width_vec$init, false);
		ila_trig_match_comp.add(c_mcnt_width_vec);

			// ---------------------------------------------------------------------------------------------
			// Enumerate all of the ports. Precompiled class type instances are used with std_logic and     
			// std_logic_vector ports.                                                                       
			// ---------------------------------------------------------------------------------------------
			// Declare and initialize the ports one at a time.


		base_std_logic_1164$std_logic clk$init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
		// reset is declared as a 3-bit vector (2 downto 0) rather than a single std_logic like
		// trig_reset.
		base_std_logic_1164$std_logic_vector reset$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(2, 0, false))).init().resetNdx();
		base_std_logic_1164$std_logic trig_reset$init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
		// The width of trig_in comes from the c_trig_width default, so that default must be
		// declared before this line. With the default of 8, the range is 7 downto 0, and changing
		// the default resizes this port.
		base_std_logic_1164$std_logic_vector trig_in$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_trig_width$init - 1, 0, false))).init().resetNdx();
		// The width of match follows the c_num_match_units default. With 16 units it is 15 downto
		// 0, one bit per match unit.
		base_std_logic_1164$std_logic_vector match$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_num_match_units$init - 1, 0, false))).init().resetNdx();
		base_std_logic_1164$std_logic cfg_clk$init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
		// cfg_en is sized by c_num_match_units, like match. At the default of 16 it has the same
		// 16 bits as cfg_en_vec, but cfg_en_vec is fixed and does not follow the generic.
		base_std_logic_1164$std_logic_vector cfg_en$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_num_match_units$init - 1, 0, false))).init().resetNdx();
		// This range is a literal 15 downto 0 and does not track c_num_match_units. Only at the
		// default of 16 do cfg_en and cfg_en_vec agree in width.
		base_std_logic_1164$std_logic_vector cfg_en_vec$init = (base_std_logic_1164$std_logic_vector) (((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false))).init().resetNdx();
		base_std_logic_1164$std_logic cfg_en_16_0$init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic cfg_en_16_1$init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic cfg_din$init = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();


		// ----------------------------------------
		// Declare and initialize the port fields
		// ----------------------------------------

		ComponentField clk = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) clk).setFlags(Field.Parameter);
		((BitFlagsUser) clk).setFlags(Field.Port);
		clk.initData(clk$init, false);
		ila_trig_match_comp.add(clk);
		ComponentField reset = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) reset).setFlags(Field.Parameter);
		((BitFlagsUser) reset).setFlags(Field.Port);
		reset.initData(reset$init, false);
		ila_trig_match_comp.add(reset);
		ComponentField trig_reset = new ComponentField("trig_reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) trig_reset).setFlags(Field.Parameter);
		((BitFlagsUser) trig_reset).setFlags(Field.Port);
		trig_reset.initData(trig_reset$init, false);
		ila_trig_match_comp.add(trig_reset);
		ComponentField trig_in = new ComponentField("trig_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) trig_in).setFlags(Field.Parameter);
		((BitFlagsUser) trig_in).setFlags(Field.Port);
		trig_in.initData(trig_in$init, false);
		ila_trig_match_comp.add(trig_in);
		ComponentField match = new ComponentField("match", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) match).setFlags(Field.Parameter);
		((BitFlagsUser) match).setFlags(Field.Port);
		((BitFlagsUser) match).setFlags(ComponentField.Out);
		// Only match carries the ComponentField.Out flag. Every other port here is added without
		// it.
		match.initData(match$init, false);
		ila_trig_match_comp.add(match);
		ComponentField cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) cfg_clk).setFlags(Field.Parameter);
		((BitFlagsUser) cfg_clk).setFlags(Field.Port);
		cfg_clk.initData(cfg_clk$init, false);
		ila_trig_match_comp.add(cfg_clk);
		ComponentField cfg_en = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) cfg_en).setFlags(Field.Parameter);
		((BitFlagsUser) cfg_en).setFlags(Field.Port);
		cfg_en.initData(cfg_en$init, false);
		ila_trig_match_comp.add(cfg_en);
		ComponentField cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser) cfg_en_vec).setFlags(Field.Parameter);
		((BitFlagsUser) cfg_en_vec).setFlags(Field.Port);
		cfg_en_vec.initData(cfg_en_vec$init, false);
		ila_trig_match_comp.add(cfg_en_vec);
		ComponentField cfg_en_16_0 = new ComponentField("cfg_en_16_0", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) cfg_en_16_0).setFlags(Field.Parameter);
		((BitFlagsUser) cfg_en_16_0).setFlags(Field.Port);
		cfg_en_16_0.initData(cfg_en_16_0$init, false);
		ila_trig_match_comp.add(cfg_en_16_0);
		ComponentField cfg_en_16_1 = new ComponentField("cfg_en_16_1", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) cfg_en_16_1).setFlags(Field.Parameter);
		((BitFlagsUser) cfg_en_16_1).setFlags(Field.Port);
		cfg_en_16_1.initData(cfg_en_16_1$init, false);
		ila_trig_match_comp.add(cfg_en_16_1);
		ComponentField cfg_din = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser) cfg_din).setFlags(Field.Parameter);
		((BitFlagsUser) cfg_din).setFlags(Field.Port);
		cfg_din.initData(cfg_din$init, false);
		ila_trig_match_comp.add(cfg_din);

		// The component is registered under its name only after every generic and port has been
		// added. A lookup by "ila_trig_match" therefore sees the complete declaration, and a
		// second call replaces the earlier entry for the same key.
		componentDefsH.put("ila_trig_match", ila_trig_match_comp);
	}

}
