package com.ellarel.ip.iba_plb;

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
 * Builds the declaration of the ila_trigcond component: its generic
 * parameters and its ports, and registers the result in the component table.
 */
public class ila_package extends HdlPackage {

	// ************************** Static Fields **************************
	// Component definition Hashtable
	private static Hashtable componentDefsH;
	// Cached Class objects of the std_logic types, resolved on first use
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;


	// ************************** Static Methods **************************
	// Initialization method for available Components
	private static final void declare__ila_trigcond () {
				// The component class is looked up by its fully qualified name as a string, so
				// renaming or moving ila_trigcond must be mirrored here; the compiler will not
				// catch a mismatch.
				Component component = new Component("ila_trigcond", 
					HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trigcond"));
				// This one variable is reused for every field. Each field is fully configured and
				// added before the variable is reassigned, so the statements within a block must
				// not be reordered across blocks.
				ComponentField field;
				// The generic parameters come first, each an int with its default value. Fields
				// are added to the component in the order written here.
				int c_device_family = 0;
				field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				// Parameters pass true to initData and ports pass false. Keep that split if a
				// field moves between the two groups.
				field.initData(c_device_family, true);
				component.add(field);
				// This default also sets the width of the match port further down. Changing it
				// from 16 changes match from 16 bits to c_num_match_units bits.
				int c_num_match_units = 16;
				field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				field.initData(c_num_match_units, true);
				component.add(field);
				// These defaults are plain literals. Nothing in this method checks their range, so
				// an out-of-range value is stored as is.
				int c_srl16_type = 2;
				field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				field.initData(c_srl16_type, true);
				component.add(field);
				int c_use_rpm = 1;
				field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				field.initData(c_use_rpm, true);
				component.add(field);
				int c_timestamp_type = 0;
				field = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				field.initData(c_timestamp_type, true);
				component.add(field);
				int c_tseq_type = 0;
				field = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				field.initData(c_tseq_type, true);
				component.add(field);
				int c_num_tseq_cnt = 2;
				field = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				field.initData(c_num_tseq_cnt, true);
				component.add(field);
				// The two counter widths are independent defaults of 16. Nothing here ties them to
				// c_num_tseq_cnt.
				int c_tseq_cnt1_width = 16;
				field = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				field.initData(c_tseq_cnt1_width, true);
				component.add(field);
				int c_tseq_cnt0_width = 16;
				field = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				field.initData(c_tseq_cnt0_width, true);
				component.add(field);
				int c_num_tseq_states = 4;
				field = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				field.initData(c_num_tseq_states, true);
				component.add(field);
				// The ports follow the parameters. Every port field carries both the Parameter and
				// the Port flag, and a port declared as a single std_logic gets its default from
				// the type's own init().
				base_std_logic_1164$std_logic cfg_clk = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				// The std_logic Class object is resolved on the first call and cached in the
				// static field. Later ports reuse the cached value instead of looking it up by
				// name again.
				field = new ComponentField("cfg_clk", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				field.initData(cfg_clk,false);
				component.add(field);
				base_std_logic_1164$std_logic cfg_en = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("cfg_en", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				field.initData(cfg_en,false);
				component.add(field);
				base_std_logic_1164$std_logic cfg_tseq_en = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("cfg_tseq_en", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				field.initData(cfg_tseq_en,false);
				component.add(field);
				// cfg_en_vec has a fixed range of 15 to 0, which is 16 elements. Unlike match, it
				// does not follow c_num_match_units, so changing that parameter leaves this port
				// at 16 elements.
				base_std_logic_1164$std_logic_vector cfg_en_vec = 
					(base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(15,0, false)).init().resetNdx();
				// Vector ports use the std_logic_vector type and its own cached Class object, kept
				// separately from the std_logic one.
				field = new ComponentField("cfg_en_vec", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				field.initData(cfg_en_vec,false);
				component.add(field);
				base_std_logic_1164$std_logic cfg_din = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("cfg_din", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				field.initData(cfg_din,false);
				component.add(field);
				// cfg_dout is the first port marked ComponentField.Out. Among the configuration
				// ports, only cfg_dout and cfg_tseq_dout carry this flag; cfg_clk, cfg_en,
				// cfg_tseq_en, cfg_en_vec and cfg_din do not.
				base_std_logic_1164$std_logic cfg_dout = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("cfg_dout", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);
				field.initData(cfg_dout,false);
				component.add(field);
				base_std_logic_1164$std_logic cfg_tseq_dout = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("cfg_tseq_dout", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);
				field.initData(cfg_tseq_dout,false);
				component.add(field);
				// clk, reset and match are declared without the Out flag, the same as the
				// configuration ports that lack it.
				base_std_logic_1164$std_logic clk = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("clk", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				field.initData(clk,false);
				component.add(field);
				// reset is a two-element vector with a fixed range of 1 to 0, not a single
				// std_logic. It does not depend on any parameter.
				base_std_logic_1164$std_logic_vector reset = 
					(base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(1,0, false)).init().resetNdx();
				field = new ComponentField("reset", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				field.initData(reset,false);
				component.add(field);
				// The upper bound is computed from the local default, not from a value supplied
				// later. With the default of 16, the range is 15 to 0. This line must stay after
				// c_num_match_units is assigned.
				base_std_logic_1164$std_logic_vector match = 
					(base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(c_num_match_units -1,0, false)).init().resetNdx();
				field = new ComponentField("match", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				field.initData(match,false);
				component.add(field);
				// From trigger through endstateq, every port carries the Out flag. These are the
				// remaining output ports of the component.
				base_std_logic_1164$std_logic trigger = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("trigger", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);
				field.initData(trigger,false);
				component.add(field);
				base_std_logic_1164$std_logic capture = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("capture", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);
				field.initData(capture,false);
				component.add(field);
				base_std_logic_1164$std_logic rewind = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("rewind", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);
				field.initData(rewind,false);
				component.add(field);
				base_std_logic_1164$std_logic timestamp = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("timestamp", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);
				field.initData(timestamp,false);
				component.add(field);
				base_std_logic_1164$std_logic endstate = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("endstate", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);
				field.initData(endstate,false);
				component.add(field);
				// endstateq is declared separately from endstate, with the same type and the same
				// flags.
				base_std_logic_1164$std_logic endstateq = 
					(base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
				field = new ComponentField("endstateq", 
					PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);
				field.initData(endstateq,false);
				component.add(field);
				// The component is registered under the same name it was constructed with.
				// Hashtable.put replaces any earlier entry stored under that key, so calling this
				// method again swaps in a new Component object.
				componentDefsH.put("ila_trigcond", component);
	} // declare__ila_trigcond()

} // class ila_package
