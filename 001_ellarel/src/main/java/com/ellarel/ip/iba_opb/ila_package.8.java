package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class ila_package extends HdlPackage {

	/**
	 * Shared registry that both declare methods write into, keyed by component name; it must be
	 * assigned before either method runs, or the put at the end throws a NullPointerException.
	 */
	private static Hashtable componentDefsH;
	/**
	 * Cached Class for the single-bit logic type, filled on first use by the null checks in the
	 * port fields so later fields reuse it.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	/**
	 * Cached Class for the logic vector type, filled and reused the same way as the single-bit
	 * cache.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	 * Builds the ila_match component description, with six integer generics followed by its ports,
	 * and stores it under "ila_match"; the generics come first because din's width is computed
	 * from c_din_width.
	 */
	private static final void declare__ila_match() {
		// The component is tied to its implementing class by fully qualified name; renaming that
		// class requires changing this string too.
		Component ila_match = new Component (
				"ila_match",
				getComponentClass("com.ellarel.ip.iba_opb.ila_match")
		);

		// STEP 1: INITIALIZE GENERICS
		int symbol_initial_c_match_unit_type;
		{
			symbol_initial_c_match_unit_type = 0;
		}
		int symbol_initial_c_din_width;
		{
			symbol_initial_c_din_width = 16;
		}
		int symbol_initial_c_srl16_type;
		{
			symbol_initial_c_srl16_type = 2;
		}
		int symbol_initial_c_use_rpm;
		{
			symbol_initial_c_use_rpm = 1;
		}
		int symbol_initial_c_use_input_reg;
		{
			symbol_initial_c_use_input_reg = 1;
		}
		int symbol_initial_c_use_output_reg;
		{
			symbol_initial_c_use_output_reg = 1;
		}

		// STEP 2: INITIALIZE PORTS
		base_std_logic_1164$std_logic symbol_initial_clk;
		{
			symbol_initial_clk = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic_vector symbol_initial_reset;
		{
			// Reset here is a two-bit vector, 1 down to 0, unlike the three-bit reset of
			// ila_match_combo.
			symbol_initial_reset = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range( 1, 0, false)).init().resetNdx();
		}
		base_std_logic_1164$std_logic_vector symbol_initial_din;
		{
			// The din width is derived from c_din_width, so that generic must be assigned before
			// this line; with the default of 16 the range is 15 down to 0, giving 16 bits.
			symbol_initial_din = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(symbol_initial_c_din_width - 1, 0, false)).init().resetNdx();
		}
		base_std_logic_1164$std_logic symbol_initial_dout;
		{
			symbol_initial_dout = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic symbol_initial_cfg_clk;
		{
			symbol_initial_cfg_clk = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic symbol_initial_cfg_en;
		{
			symbol_initial_cfg_en = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic symbol_initial_cfg_din;
		{
			symbol_initial_cfg_din = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic symbol_initial_cfg_dout;
		{
			symbol_initial_cfg_dout = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}

		// STEP 3: FORM GENERIC FIELDS
		ComponentField field_c_match_unit_type = new ComponentField(
				"c_match_unit_type",
				PrecompiledType.get(int.class)
		);
		field_c_match_unit_type.setFlags(ComponentField.Parameter);
		// Generic fields pass true as the second initData argument and port fields pass false,
		// which keeps the two kinds apart for the same call.
		field_c_match_unit_type.initData(symbol_initial_c_match_unit_type, true);
		ila_match.add(field_c_match_unit_type);
		ComponentField field_c_din_width = new ComponentField(
				"c_din_width",
				PrecompiledType.get(int.class)
		);
		field_c_din_width.setFlags(ComponentField.Parameter);
		field_c_din_width.initData(symbol_initial_c_din_width, true);
		ila_match.add(field_c_din_width);
		ComponentField field_c_srl16_type = new ComponentField(
				"c_srl16_type",
				PrecompiledType.get(int.class)
		);
		field_c_srl16_type.setFlags(ComponentField.Parameter);
		field_c_srl16_type.initData(symbol_initial_c_srl16_type, true);
		ila_match.add(field_c_srl16_type);
		ComponentField field_c_use_rpm = new ComponentField(
				"c_use_rpm",
				PrecompiledType.get(int.class)
		);
		field_c_use_rpm.setFlags(ComponentField.Parameter);
		field_c_use_rpm.initData(symbol_initial_c_use_rpm, true);
		ila_match.add(field_c_use_rpm);
		ComponentField field_c_use_input_reg = new ComponentField(
				"c_use_input_reg",
				PrecompiledType.get(int.class)
		);
		field_c_use_input_reg.setFlags(ComponentField.Parameter);
		field_c_use_input_reg.initData(symbol_initial_c_use_input_reg, true);
		ila_match.add(field_c_use_input_reg);
		ComponentField field_c_use_output_reg = new ComponentField(
				"c_use_output_reg",
				PrecompiledType.get(int.class)
		);
		field_c_use_output_reg.setFlags(ComponentField.Parameter);
		field_c_use_output_reg.initData(symbol_initial_c_use_output_reg, true);
		ila_match.add(field_c_use_output_reg);

		// STEP 4: FORM PORT FIELDS
		ComponentField field_clk = new ComponentField(
				"clk",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		// Ports carry both the Parameter and Port flags; only the Port flag separates them from
		// the generics above.
		field_clk.setFlags(ComponentField.Parameter);
		field_clk.setFlags(ComponentField.Port);
		field_clk.initData(symbol_initial_clk, false);
		ila_match.add(field_clk);
		ComponentField field_reset = new ComponentField(
				"reset",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
		);
		field_reset.setFlags(ComponentField.Parameter);
		field_reset.setFlags(ComponentField.Port);
		field_reset.initData(symbol_initial_reset, false);
		ila_match.add(field_reset);
		ComponentField field_din = new ComponentField(
				"din",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
		);
		field_din.setFlags(ComponentField.Parameter);
		field_din.setFlags(ComponentField.Port);
		field_din.initData(symbol_initial_din, false);
		ila_match.add(field_din);
		ComponentField field_dout = new ComponentField(
				"dout",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_dout.setFlags(ComponentField.Parameter);
		field_dout.setFlags(ComponentField.Port);
		// dout is marked Out in addition to Port; clk, reset, din and the cfg inputs get no Out
		// flag.
		field_dout.setFlags(ComponentField.Out);
		field_dout.initData(symbol_initial_dout, false);
		ila_match.add(field_dout);
		ComponentField field_cfg_clk = new ComponentField(
				"cfg_clk",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_cfg_clk.setFlags(ComponentField.Parameter);
		field_cfg_clk.setFlags(ComponentField.Port);
		field_cfg_clk.initData(symbol_initial_cfg_clk, false);
		ila_match.add(field_cfg_clk);
		ComponentField field_cfg_en = new ComponentField(
				"cfg_en",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_cfg_en.setFlags(ComponentField.Parameter);
		field_cfg_en.setFlags(ComponentField.Port);
		field_cfg_en.initData(symbol_initial_cfg_en, false);
		ila_match.add(field_cfg_en);
		ComponentField field_cfg_din = new ComponentField(
				"cfg_din",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_cfg_din.setFlags(ComponentField.Parameter);
		field_cfg_din.setFlags(ComponentField.Port);
		field_cfg_din.initData(symbol_initial_cfg_din, false);
		ila_match.add(field_cfg_din);
		ComponentField field_cfg_dout = new ComponentField(
				"cfg_dout",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_cfg_dout.setFlags(ComponentField.Parameter);
		field_cfg_dout.setFlags(ComponentField.Port);
		// cfg_dout is the second output of ila_match; ila_match_combo declares no cfg_dout port at
		// all.
		field_cfg_dout.setFlags(ComponentField.Out);
		field_cfg_dout.initData(symbol_initial_cfg_dout, false);
		ila_match.add(field_cfg_dout);

		// REGISTER THE COMPONENT
		componentDefsH.put("ila_match", ila_match);
	}

	/**
	 * Builds the ila_match_combo description, with six integer generics, including two for the
	 * match counter, followed by its ports, and stores it under "ila_match_combo".
	 */
	private static final void declare__ila_match_combo() {
		// The component is tied to its implementing class by fully qualified name, as in
		// ila_match.
		Component ila_match_combo = new Component (
				"ila_match_combo",
				getComponentClass("com.ellarel.ip.iba_opb.ila_match_combo")
		);

		// STEP 1: INITIALIZE GENERICS
		int symbol_initial_c_srl16_type;
		{
			symbol_initial_c_srl16_type = 2;
		}
		int symbol_initial_c_use_rpm;
		{
			symbol_initial_c_use_rpm = 1;
		}
		int symbol_initial_c_din_width;
		{
			symbol_initial_c_din_width = 16;
		}
		int symbol_initial_c_match_unit_type;
		{
			symbol_initial_c_match_unit_type = 0;
		}
		int symbol_initial_c_use_mcnt;
		{
			// c_use_mcnt and c_mcnt_width exist only on this component; ila_match has no counter
			// generics.
			symbol_initial_c_use_mcnt = 1;
		}
		int symbol_initial_c_mcnt_width;
		{
			symbol_initial_c_mcnt_width = 16;
		}

		// STEP 2: INITIALIZE PORTS
		base_std_logic_1164$std_logic symbol_initial_clk;
		{
			symbol_initial_clk = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic_vector symbol_initial_reset;
		{
			// Reset here is a three-bit vector, 2 down to 0, one bit wider than the reset of
			// ila_match; trig_reset is a separate single-bit port.
			symbol_initial_reset = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range( 2, 0, false)).init().resetNdx();
		}
		base_std_logic_1164$std_logic symbol_initial_trig_reset;
		{
			symbol_initial_trig_reset = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic_vector symbol_initial_din;
		{
			// This range reads c_din_width, which is assigned above even though it is declared
			// third among the generics here; with 16 the vector spans 15 down to 0, giving 16
			// bits.
			symbol_initial_din = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(symbol_initial_c_din_width - 1, 0, false)).init().resetNdx();
		}
		base_std_logic_1164$std_logic symbol_initial_dout;
		{
			symbol_initial_dout = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic symbol_initial_cfg_clk;
		{
			symbol_initial_cfg_clk = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic symbol_initial_cfg_en;
		{
			symbol_initial_cfg_en = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic_vector symbol_initial_cfg_en_vec;
		{
			// cfg_en_vec is fixed at 16 bits, 15 down to 0, and does not follow c_din_width, so
			// changing the data width leaves this port unchanged.
			symbol_initial_cfg_en_vec = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range( 15, 0, false)).init().resetNdx();
		}
		// cfg_en_16_0 and cfg_en_16_1 are single-bit ports declared apart from the 16-bit
		// cfg_en_vec.
		base_std_logic_1164$std_logic symbol_initial_cfg_en_16_0;
		{
			symbol_initial_cfg_en_16_0 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic symbol_initial_cfg_en_16_1;
		{
			symbol_initial_cfg_en_16_1 = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}
		base_std_logic_1164$std_logic symbol_initial_cfg_din;
		{
			symbol_initial_cfg_din = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		}

		// STEP 3: FORM GENERIC FIELDS
		ComponentField field_c_srl16_type = new ComponentField(
				"c_srl16_type",
				PrecompiledType.get(int.class)
		);
		field_c_srl16_type.setFlags(ComponentField.Parameter);
		field_c_srl16_type.initData(symbol_initial_c_srl16_type, true);
		ila_match_combo.add(field_c_srl16_type);
		ComponentField field_c_use_rpm = new ComponentField(
				"c_use_rpm",
				PrecompiledType.get(int.class)
		);
		field_c_use_rpm.setFlags(ComponentField.Parameter);
		field_c_use_rpm.initData(symbol_initial_c_use_rpm, true);
		ila_match_combo.add(field_c_use_rpm);
		ComponentField field_c_din_width = new ComponentField(
				"c_din_width",
				PrecompiledType.get(int.class)
		);
		field_c_din_width.setFlags(ComponentField.Parameter);
		field_c_din_width.initData(symbol_initial_c_din_width, true);
		ila_match_combo.add(field_c_din_width);
		ComponentField field_c_match_unit_type = new ComponentField(
				"c_match_unit_type",
				PrecompiledType.get(int.class)
		);
		field_c_match_unit_type.setFlags(ComponentField.Parameter);
		field_c_match_unit_type.initData(symbol_initial_c_match_unit_type, true);
		ila_match_combo.add(field_c_match_unit_type);
		ComponentField field_c_use_mcnt = new ComponentField(
				"c_use_mcnt",
				PrecompiledType.get(int.class)
		);
		field_c_use_mcnt.setFlags(ComponentField.Parameter);
		field_c_use_mcnt.initData(symbol_initial_c_use_mcnt, true);
		ila_match_combo.add(field_c_use_mcnt);
		ComponentField field_c_mcnt_width = new ComponentField(
				"c_mcnt_width",
				PrecompiledType.get(int.class)
		);
		field_c_mcnt_width.setFlags(ComponentField.Parameter);
		// Like every generic here, c_mcnt_width is stored with the true flag and the default of 16
		// set above.
		field_c_mcnt_width.initData(symbol_initial_c_mcnt_width, true);
		ila_match_combo.add(field_c_mcnt_width);

		// STEP 4: FORM PORT FIELDS
		ComponentField field_clk = new ComponentField(
				"clk",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_clk.setFlags(ComponentField.Parameter);
		field_clk.setFlags(ComponentField.Port);
		field_clk.initData(symbol_initial_clk, false);
		ila_match_combo.add(field_clk);
		ComponentField field_reset = new ComponentField(
				"reset",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
		);
		field_reset.setFlags(ComponentField.Parameter);
		field_reset.setFlags(ComponentField.Port);
		field_reset.initData(symbol_initial_reset, false);
		ila_match_combo.add(field_reset);
		ComponentField field_trig_reset = new ComponentField(
				"trig_reset",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_trig_reset.setFlags(ComponentField.Parameter);
		field_trig_reset.setFlags(ComponentField.Port);
		field_trig_reset.initData(symbol_initial_trig_reset, false);
		ila_match_combo.add(field_trig_reset);
		ComponentField field_din = new ComponentField(
				"din",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
		);
		field_din.setFlags(ComponentField.Parameter);
		field_din.setFlags(ComponentField.Port);
		field_din.initData(symbol_initial_din, false);
		ila_match_combo.add(field_din);
		ComponentField field_dout = new ComponentField(
				"dout",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_dout.setFlags(ComponentField.Parameter);
		field_dout.setFlags(ComponentField.Port);
		// dout is the only port of ila_match_combo marked Out.
		field_dout.setFlags(ComponentField.Out);
		field_dout.initData(symbol_initial_dout, false);
		ila_match_combo.add(field_dout);
		ComponentField field_cfg_clk = new ComponentField(
				"cfg_clk",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_cfg_clk.setFlags(ComponentField.Parameter);
		field_cfg_clk.setFlags(ComponentField.Port);
		field_cfg_clk.initData(symbol_initial_cfg_clk, false);
		ila_match_combo.add(field_cfg_clk);
		ComponentField field_cfg_en = new ComponentField(
				"cfg_en",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_cfg_en.setFlags(ComponentField.Parameter);
		field_cfg_en.setFlags(ComponentField.Port);
		field_cfg_en.initData(symbol_initial_cfg_en, false);
		ila_match_combo.add(field_cfg_en);
		ComponentField field_cfg_en_vec = new ComponentField(
				"cfg_en_vec",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))
		);
		field_cfg_en_vec.setFlags(ComponentField.Parameter);
		field_cfg_en_vec.setFlags(ComponentField.Port);
		field_cfg_en_vec.initData(symbol_initial_cfg_en_vec, false);
		ila_match_combo.add(field_cfg_en_vec);
		ComponentField field_cfg_en_16_0 = new ComponentField(
				"cfg_en_16_0",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_cfg_en_16_0.setFlags(ComponentField.Parameter);
		field_cfg_en_16_0.setFlags(ComponentField.Port);
		field_cfg_en_16_0.initData(symbol_initial_cfg_en_16_0, false);
		ila_match_combo.add(field_cfg_en_16_0);
		ComponentField field_cfg_en_16_1 = new ComponentField(
				"cfg_en_16_1",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_cfg_en_16_1.setFlags(ComponentField.Parameter);
		field_cfg_en_16_1.setFlags(ComponentField.Port);
		field_cfg_en_16_1.initData(symbol_initial_cfg_en_16_1, false);
		ila_match_combo.add(field_cfg_en_16_1);
		ComponentField field_cfg_din = new ComponentField(
				"cfg_din",
				PrecompiledType.get((null != class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))
		);
		field_cfg_din.setFlags(ComponentField.Parameter);
		field_cfg_din.setFlags(ComponentField.Port);
		field_cfg_din.initData(symbol_initial_cfg_din, false);
		ila_match_combo.add(field_cfg_din);

		// REGISTER THE COMPONENT
		componentDefsH.put("ila_match_combo", ila_match_combo);
	}

}
