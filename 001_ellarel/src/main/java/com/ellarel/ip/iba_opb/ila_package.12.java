package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;

import java.util.Hashtable;

public class ila_package extends HdlPackage {
    private static Hashtable componentDefsH;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the ila_match_var component definition: six int generics followed by its ports, then
     * registers it by name. The component class is resolved from the fully qualified name string,
     * so that string must match the generated class.
     */
    private static final void declare__ila_match_var() {
	Component _c = new Component("ila_match_var".intern(), 
				     HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_match_var".intern()));
	// These literals are the generic defaults. din_init reads c_din_width_val directly, so a width
	// change must be made here to reach the port range.
	int c_srl16_type_val = 2;
	int c_use_rpm_val = 1;
	int c_use_input_reg_val = 1;
	int c_use_output_reg_val = 1;
	int c_enable_transitions_val = 1;
	int c_din_width_val = 16;
	// Each generic follows one pattern: an int type, the Parameter flag, the default value passed
	// with true, then added to the component. Generics are added before ports, so the fields
	// appear in that order.
	ComponentField c_srl16_type = new ComponentField("c_srl16_type".intern(),
							 PrecompiledType.get(int.class));
	c_srl16_type.setFlags(Field.Parameter);
	c_srl16_type.initData(c_srl16_type_val, true);
	_c.add(c_srl16_type);
	ComponentField c_use_rpm = new ComponentField("c_use_rpm".intern(),
						      PrecompiledType.get(int.class));
	c_use_rpm.setFlags(Field.Parameter);
	c_use_rpm.initData(c_use_rpm_val, true);
	_c.add(c_use_rpm);
	ComponentField c_use_input_reg = new ComponentField("c_use_input_reg".intern(),
							    PrecompiledType.get(int.class));
	c_use_input_reg.setFlags(Field.Parameter);
	c_use_input_reg.initData(c_use_input_reg_val, true);
	_c.add(c_use_input_reg);
	ComponentField c_use_output_reg = new ComponentField("c_use_output_reg".intern(),
							     PrecompiledType.get(int.class));
	c_use_output_reg.setFlags(Field.Parameter);
	c_use_output_reg.initData(c_use_output_reg_val, true);
	_c.add(c_use_output_reg);
	ComponentField c_enable_transitions = new ComponentField("c_enable_transitions".intern(),
								 PrecompiledType.get(int.class));
	c_enable_transitions.setFlags(Field.Parameter);
	c_enable_transitions.initData(c_enable_transitions_val, true);
	_c.add(c_enable_transitions);
	ComponentField c_din_width = new ComponentField("c_din_width".intern(),
							PrecompiledType.get(int.class));
	c_din_width.setFlags(Field.Parameter);
	c_din_width.initData(c_din_width_val, true);
	_c.add(c_din_width);
	// Each port gets a freshly built default object, so no two ports share one instance.
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic clk_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic reset_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	// The din vector is sized from the local c_din_width_val, not read back from the c_din_width
	// field, so both must change together. With 16 the range is 15 down to 0, which is 16
	// elements.
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector din_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) 
	    ((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
	     setRange(new Range(c_din_width_val - 1, 0, false))).init().resetNdx();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic mode_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic dout_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_clk_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_en_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_din_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_dout_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	// The Class object for std_logic is looked up once and cached in the static field; later ports
	// reuse the cached value through the same null check. std_logic_vector has its own cache
	// field, so both types pay the lookup at most once per class load.
	ComponentField clk = new ComponentField("clk".intern(),
						PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
								    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
								    (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
								     class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	// Ports carry both the Parameter and Port flags, set one after the other on the same field.
	clk.setFlags(Field.Parameter);
	clk.setFlags(Field.Port);
	// Port defaults are passed with false, whereas the int generics above use true.
	clk.initData(clk_init, false);
	_c.add(clk);
	ComponentField reset = new ComponentField("reset".intern(),
						  PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
								      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
								      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
								       class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	reset.setFlags(Field.Parameter);
	reset.setFlags(Field.Port);
	reset.initData(reset_init, false);
	_c.add(reset);
	ComponentField din = new ComponentField("din".intern(),
						PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? 
								    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
								    (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = 
								     class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	din.setFlags(Field.Parameter);
	din.setFlags(Field.Port);
	din.initData(din_init, false);
	_c.add(din);
	ComponentField mode = new ComponentField("mode".intern(),
						 PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
								     class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
								     (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
								      class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	mode.setFlags(Field.Parameter);
	mode.setFlags(Field.Port);
	mode.initData(mode_init, false);
	_c.add(mode);
	ComponentField dout = new ComponentField("dout".intern(),
						 PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
								     class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
								     (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
								      class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	dout.setFlags(Field.Parameter);
	dout.setFlags(Field.Port);
	// Only dout and cfg_dout get the Out flag in this component; every other port carries
	// Parameter and Port only.
	dout.setFlags(ComponentField.Out);
	dout.initData(dout_init, false);
	_c.add(dout);
	ComponentField cfg_clk = new ComponentField("cfg_clk".intern(),
						    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
									class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
									(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
									 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	cfg_clk.setFlags(Field.Parameter);
	cfg_clk.setFlags(Field.Port);
	cfg_clk.initData(cfg_clk_init, false);
	_c.add(cfg_clk);
	ComponentField cfg_en = new ComponentField("cfg_en".intern(),
						   PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
								       class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
								       (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
									class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	cfg_en.setFlags(Field.Parameter);
	cfg_en.setFlags(Field.Port);
	cfg_en.initData(cfg_en_init, false);
	_c.add(cfg_en);
	ComponentField cfg_din = new ComponentField("cfg_din".intern(),
						    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
									class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
									(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
									 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	cfg_din.setFlags(Field.Parameter);
	cfg_din.setFlags(Field.Port);
	cfg_din.initData(cfg_din_init, false);
	_c.add(cfg_din);
	ComponentField cfg_dout = new ComponentField("cfg_dout".intern(),
						     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
									 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
									 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
									  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	cfg_dout.setFlags(Field.Parameter);
	cfg_dout.setFlags(Field.Port);
	cfg_dout.setFlags(ComponentField.Out);
	cfg_dout.initData(cfg_dout_init, false);
	_c.add(cfg_dout);
	// The component is stored only after every generic and port has been added, so a lookup by
	// this name never sees a partial definition from this method. The key matches the name given
	// to the Component constructor; a second call replaces the earlier entry.
	componentDefsH.put("ila_match_var".intern(), _c);
    }
    /**
     * Builds the ila_ram_readaddr component definition: three int generics, three single-bit
     * ports, and an address output whose width follows from depth times width.
     */
    private static final void declare__ila_ram_readaddr() {
	Component _c = new Component("ila_ram_readaddr".intern(), 
				     HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_ram_readaddr".intern()));
	// c_data_depth_val and c_data_width_val feed the rd_addr range below; c_num_bits_per_ram_val
	// is recorded only as a generic.
	int c_num_bits_per_ram_val = 4096;
	int c_data_depth_val = 256;
	int c_data_width_val = 80;
	ComponentField c_num_bits_per_ram = new ComponentField("c_num_bits_per_ram".intern(),
							       PrecompiledType.get(int.class));
	c_num_bits_per_ram.setFlags(Field.Parameter);
	c_num_bits_per_ram.initData(c_num_bits_per_ram_val, true);
	_c.add(c_num_bits_per_ram);
	ComponentField c_data_depth = new ComponentField("c_data_depth".intern(),
							 PrecompiledType.get(int.class));
	c_data_depth.setFlags(Field.Parameter);
	c_data_depth.initData(c_data_depth_val, true);
	_c.add(c_data_depth);
	ComponentField c_data_width = new ComponentField("c_data_width".intern(),
							 PrecompiledType.get(int.class));
	c_data_width.setFlags(Field.Parameter);
	c_data_width.initData(c_data_width_val, true);
	_c.add(c_data_width);
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic rd_clk_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic rd_en_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic rd_reset_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
	    (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	// The rd_addr width is derived from the total bit count: c_data_depth_val * c_data_width_val =
	// 256 * 80 = 20480 is passed to cs_pro_package.depth2width, and the range runs from that
	// result minus 1 down to 0. It reads the local values, so editing the c_data_depth or
	// c_data_width fields alone leaves the port width unchanged.
	com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector rd_addr_init =
	    (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) 
	    ((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
	     setRange(new Range(cs_pro_package.depth2width(c_data_depth_val * c_data_width_val) - 1, 0, false))).init().resetNdx();
	ComponentField rd_clk = new ComponentField("rd_clk".intern(),
						   PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
								       class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
								       (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
									class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	rd_clk.setFlags(Field.Parameter);
	rd_clk.setFlags(Field.Port);
	rd_clk.initData(rd_clk_init, false);
	_c.add(rd_clk);
	ComponentField rd_en = new ComponentField("rd_en".intern(),
						  PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
								      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
								      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
								       class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	rd_en.setFlags(Field.Parameter);
	rd_en.setFlags(Field.Port);
	rd_en.initData(rd_en_init, false);
	_c.add(rd_en);
	ComponentField rd_reset = new ComponentField("rd_reset".intern(),
						     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? 
									 class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
									 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
									  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	rd_reset.setFlags(Field.Parameter);
	rd_reset.setFlags(Field.Port);
	rd_reset.initData(rd_reset_init, false);
	_c.add(rd_reset);
	ComponentField rd_addr = new ComponentField("rd_addr".intern(),
						    PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? 
									class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
									(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = 
									 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	rd_addr.setFlags(Field.Parameter);
	rd_addr.setFlags(Field.Port);
	// rd_addr is the only port here with the Out flag; rd_clk, rd_en and rd_reset carry Parameter
	// and Port only.
	rd_addr.setFlags(ComponentField.Out);
	rd_addr.initData(rd_addr_init, false);
	_c.add(rd_addr);
	// This is stored last for the same reason as ila_match_var: every field is attached first. The
	// key equals the component name passed to the Component constructor.
	componentDefsH.put("ila_ram_readaddr".intern(), _c);
    }
}
