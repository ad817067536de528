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
 * Holds the component definitions of this package, keyed by component name; each declare method
 * adds one entry, and a second call with the same name replaces the earlier Component.
 */
public class ila_package extends HdlPackage {
	/**
	 * Never assigned in this class, so the declare methods assume it was created before they run;
	 * if it is still null, the final put throws a NullPointerException.
	 */
	private static Hashtable componentDefsH;

	/**
	 * Cached Class for std_logic, filled lazily by the null-check-then-assign pattern at each
	 * port; once set, later ports reuse it instead of looking the class up by name again.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

	/**
	 * Cached Class for std_logic_vector, filled lazily the same way as the std_logic cache and
	 * shared by the din ports and the vector reset port.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	 * Declares the component ila_match_gorx with its parameters and ports.
	 */
	private final static void declare__ila_match_gorx() {

		// The component is bound to its implementation class by fully qualified name, so renaming
		// or moving that class breaks this lookup, not compilation.
		Component comp = 
		    new Component("ila_match_gorx", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match_gorx"));

		//Parameters with Init values

		int param__c_srl16_type = 2;
		// The parameter defaults are plain ints, so an edit here changes the default only; each
		// value is passed to initData as an int field of the same name below.
		int param__c_use_rpm = 1;
		int param__c_use_input_reg = 1;
		int param__c_use_output_reg = 1;
		// Also sets the width of the din port below: with 16 the range is 15 downto 0, giving 16
		// bits.
		int param__c_din_width = 16;

		// One variable is reused for every field; each field must be fully flagged and initialized
		// before comp.add, because the next assignment replaces it.
		Field mfield = null;
		mfield = 
			new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		// Parameters pass true as the second initData argument and ports pass false, so the two
		// kinds stay distinguishable by that argument as well as by the Port flag.
		mfield.initData(param__c_srl16_type, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_use_rpm, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_use_input_reg, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_use_output_reg, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_din_width", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_din_width, true);
		comp.add(mfield);

		// Every port gets a fresh, initialized value object; ports never share an instance with
		// each other.
		base_std_logic_1164$std_logic param__clk = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__reset = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		// The upper bound is c_din_width - 1 with 0 as the low bound, so the vector holds exactly
		// c_din_width bits; a width of 0 would give the range -1 to 0.
		base_std_logic_1164$std_logic_vector param__din = 
		    (base_std_logic_1164$std_logic_vector)
		(new base_std_logic_1164$std_logic_vector()).setRange(new Range(param__c_din_width -1,0,false)).init().resetNdx();
		base_std_logic_1164$std_logic param__dout = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__cfg_clk = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__cfg_en = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__cfg_din = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__cfg_dout = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();

		// Ports carry both the Parameter and Port flags; ports without the Out flag, such as clk,
		// are treated as inputs here only in that they lack it.
		mfield = new ComponentField("clk", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__clk, false);
		comp.add(mfield);

		mfield = new ComponentField("reset", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__reset, false);
		comp.add(mfield);

		mfield = new ComponentField("din", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__din, false);
		comp.add(mfield);

		// dout is one of only two ports given the Out flag; cfg_dout is the other.
		mfield = new ComponentField("dout", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		((BitFlagsUser)mfield).setFlags(ComponentField.Out);
		mfield.initData(param__dout, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_clk", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__cfg_clk, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_en", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__cfg_en, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_din", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__cfg_din, false);
		comp.add(mfield);

		// Same as dout: the Out flag is what sets cfg_dout apart from the cfg_clk, cfg_en and
		// cfg_din ports declared before it.
		mfield = new ComponentField("cfg_dout", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		((BitFlagsUser)mfield).setFlags(ComponentField.Out);
		mfield.initData(param__cfg_dout, false);
		comp.add(mfield);

		// The entry is stored only after every parameter and port has been added, so a lookup by
		// this name never sees a partly built component.
		componentDefsH.put("ila_match_gorx", comp);

	}

	/**
	 * Declares the component ila_match_range with its parameters and ports.
	 */
	private final static void declare__ila_match_range() {

		// Same layout as ila_match_gorx, with one more parameter (c_enable_transitions), a two-bit
		// reset vector and an extra mode input.
		Component comp = 
		    new Component("ila_match_range", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match_range"));

		//Parameters with Init values

		int param__c_srl16_type = 2;
		int param__c_use_rpm = 1;
		int param__c_use_input_reg = 1;
		int param__c_use_output_reg = 1;
		int param__c_enable_transitions = 1;
		// As in ila_match_gorx, this value also fixes the din width: 16 gives 15 downto 0.
		int param__c_din_width = 16;

		Field mfield = null;
		mfield = 
			new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_srl16_type, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_use_rpm, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_use_input_reg, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_use_output_reg, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_enable_transitions", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_enable_transitions, true);
		comp.add(mfield);

		mfield = 
			new ComponentField("c_din_width", PrecompiledType.get(int.class));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		mfield.initData(param__c_din_width, true);
		comp.add(mfield);

		// Port values are built before any port field is added, so din's range is computed from
		// c_din_width first.
		base_std_logic_1164$std_logic param__clk = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		// Unlike ila_match_gorx, reset here is a fixed two-bit vector, 1 downto 0, and does not
		// depend on any parameter.
		base_std_logic_1164$std_logic_vector param__reset = 
		    (base_std_logic_1164$std_logic_vector)
		(new base_std_logic_1164$std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
		base_std_logic_1164$std_logic_vector param__din = 
		    (base_std_logic_1164$std_logic_vector)
		(new base_std_logic_1164$std_logic_vector()).setRange(new Range(param__c_din_width -1,0,false)).init().resetNdx();
		base_std_logic_1164$std_logic param__mode = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__dout = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__cfg_clk = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__cfg_en = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__cfg_din = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic param__cfg_dout = 
		    (base_std_logic_1164$std_logic)
		(new base_std_logic_1164$std_logic()).init();

		mfield = new ComponentField("clk", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__clk, false);
		comp.add(mfield);

		// The type here must be std_logic_vector to match the reset value built above; using the
		// std_logic cache, as ila_match_gorx does, would mismatch the vector value.
		mfield = new ComponentField("reset", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__reset, false);
		comp.add(mfield);

		mfield = new ComponentField("din", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__din, false);
		comp.add(mfield);

		// mode is an input, since it is not flagged Out; it appears only in this component, not in
		// ila_match_gorx.
		mfield = new ComponentField("mode", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__mode, false);
		comp.add(mfield);

		// As in ila_match_gorx, only dout and cfg_dout are flagged Out.
		mfield = new ComponentField("dout", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		((BitFlagsUser)mfield).setFlags(ComponentField.Out);
		mfield.initData(param__dout, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_clk", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__cfg_clk, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_en", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__cfg_en, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_din", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		mfield.initData(param__cfg_din, false);
		comp.add(mfield);

		mfield = new ComponentField("cfg_dout", PrecompiledType.get(
		    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		((BitFlagsUser)mfield).setFlags(Field.Parameter);
		((BitFlagsUser)mfield).setFlags(Field.Port);
		((BitFlagsUser)mfield).setFlags(ComponentField.Out);
		mfield.initData(param__cfg_dout, false);
		comp.add(mfield);

		// The key matches the name given to the Component above; it is put last so the entry is
		// complete when stored.
		componentDefsH.put("ila_match_range", comp);

	}

}
