package com.ellarel.ip.iba_plb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class ila_package extends HdlPackage {
  // Builds the ila_trig_match component (generics, then ports) and registers it by name.
  private static final void declare__ila_trig_match() {
    Component c = new Component("ila_trig_match", 
				HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trig_match"));
    // The integer generics are declared first because the port ranges below are computed from
    // c_trig_width and c_num_match_units.
    final int c_srl16_type = 2;
    final int c_use_rpm = 1;
    final int c_num_match_units = 16;
    final int c_trig_width = 8;
    // The vector generic ranges are literals and do not follow the integer generics. 128 bits is
    // 16 × 8 (c_num_match_units × c_trig_width), and 80 bits is 16 × 5. Changing either integer
    // leaves these widths as they are.
    final base_std_logic_1164$std_logic_vector c_trig_width_vec_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range(127, 0, false)).init().resetNdx();
    final base_std_logic_1164$std_logic_vector c_match_tpid_vec_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx();
    final base_std_logic_1164$std_logic_vector c_match_type_vec_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx();
    final base_std_logic_1164$std_logic_vector c_use_mcnt_vec_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
    final base_std_logic_1164$std_logic_vector c_mcnt_width_vec_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range(79, 0, false)).init().resetNdx();
    ComponentField p_c_srl16_type = new ComponentField("c_srl16_type",
						       PrecompiledType.get(java.lang.Integer.TYPE));
    p_c_srl16_type.setFlags(Field.Parameter);
    p_c_srl16_type.initData(c_srl16_type, true);
    c.add(p_c_srl16_type);
    ComponentField p_c_use_rpm = new ComponentField("c_use_rpm",
						    PrecompiledType.get(java.lang.Integer.TYPE));
    p_c_use_rpm.setFlags(Field.Parameter);
    p_c_use_rpm.initData(c_use_rpm, true);
    c.add(p_c_use_rpm);
    ComponentField p_c_num_match_units = new ComponentField("c_num_match_units",
							    PrecompiledType.get(java.lang.Integer.TYPE));
    p_c_num_match_units.setFlags(Field.Parameter);
    p_c_num_match_units.initData(c_num_match_units, true);
    c.add(p_c_num_match_units);
    ComponentField p_c_trig_width = new ComponentField("c_trig_width",
						       PrecompiledType.get(java.lang.Integer.TYPE));
    p_c_trig_width.setFlags(Field.Parameter);
    p_c_trig_width.initData(c_trig_width, true);
    c.add(p_c_trig_width);
    ComponentField p_c_trig_width_vec = new ComponentField("c_trig_width_vec",
							   PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_c_trig_width_vec.setFlags(Field.Parameter);
    // Vector generics pass false to initData, while the integer generics above pass true.
    p_c_trig_width_vec.initData(c_trig_width_vec_value, false);
    c.add(p_c_trig_width_vec);
    ComponentField p_c_match_tpid_vec = new ComponentField("c_match_tpid_vec",
							   PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_c_match_tpid_vec.setFlags(Field.Parameter);
    p_c_match_tpid_vec.initData(c_match_tpid_vec_value, false);
    c.add(p_c_match_tpid_vec);
    ComponentField p_c_match_type_vec = new ComponentField("c_match_type_vec",
							   PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_c_match_type_vec.setFlags(Field.Parameter);
    p_c_match_type_vec.initData(c_match_type_vec_value, false);
    c.add(p_c_match_type_vec);
    ComponentField p_c_use_mcnt_vec = new ComponentField("c_use_mcnt_vec",
							   PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_c_use_mcnt_vec.setFlags(Field.Parameter);
    p_c_use_mcnt_vec.initData(c_use_mcnt_vec_value, false);
    c.add(p_c_use_mcnt_vec);
    ComponentField p_c_mcnt_width_vec = new ComponentField("c_mcnt_width_vec",
							   PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_c_mcnt_width_vec.setFlags(Field.Parameter);
    p_c_mcnt_width_vec.initData(c_mcnt_width_vec_value, false);
    c.add(p_c_mcnt_width_vec);
    final base_std_logic_1164$std_logic clk_value = 
      (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
    final base_std_logic_1164$std_logic_vector reset_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
    final base_std_logic_1164$std_logic trig_reset_value = 
      (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
    final base_std_logic_1164$std_logic_vector trig_in_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range((c_trig_width - 1), 0, false)).init().resetNdx();
    final base_std_logic_1164$std_logic_vector match_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range((c_num_match_units - 1), 0, false)).init().resetNdx();
    final base_std_logic_1164$std_logic cfg_clk_value = 
      (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
    final base_std_logic_1164$std_logic_vector cfg_en_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range((c_num_match_units - 1), 0, false)).init().resetNdx();
    final base_std_logic_1164$std_logic_vector cfg_en_vec_value = 
      (base_std_logic_1164$std_logic_vector) ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
    final base_std_logic_1164$std_logic cfg_en_16_0_value = 
      (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
    final base_std_logic_1164$std_logic cfg_en_16_1_value = 
      (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
    final base_std_logic_1164$std_logic cfg_din_value = 
      (base_std_logic_1164$std_logic) ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
    ComponentField p_clk = new ComponentField("clk",
					      PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    // Every port also carries the Parameter flag, in addition to Port.
    p_clk.setFlags(Field.Parameter);
    p_clk.setFlags(Field.Port);
    p_clk.initData(clk_value, false);
    c.add(p_clk);
    ComponentField p_reset = new ComponentField("reset",
						PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_reset.setFlags(Field.Parameter);
    p_reset.setFlags(Field.Port);
    p_reset.initData(reset_value, false);
    c.add(p_reset);
    ComponentField p_trig_reset = new ComponentField("trig_reset",
						     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    p_trig_reset.setFlags(Field.Parameter);
    p_trig_reset.setFlags(Field.Port);
    p_trig_reset.initData(trig_reset_value, false);
    c.add(p_trig_reset);
    ComponentField p_trig_in = new ComponentField("trig_in",
						  PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_trig_in.setFlags(Field.Parameter);
    p_trig_in.setFlags(Field.Port);
    p_trig_in.initData(trig_in_value, false);
    c.add(p_trig_in);
    ComponentField p_match = new ComponentField("match",
						PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_match.setFlags(Field.Parameter);
    p_match.setFlags(Field.Port);
    // match is the only port marked Out. The others get no direction flag here.
    p_match.setFlags(ComponentField.Out);
    p_match.initData(match_value, false);
    c.add(p_match);
    ComponentField p_cfg_clk = new ComponentField("cfg_clk",
						  PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    p_cfg_clk.setFlags(Field.Parameter);
    p_cfg_clk.setFlags(Field.Port);
    p_cfg_clk.initData(cfg_clk_value, false);
    c.add(p_cfg_clk);
    ComponentField p_cfg_en = new ComponentField("cfg_en",
						 PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_cfg_en.setFlags(Field.Parameter);
    p_cfg_en.setFlags(Field.Port);
    p_cfg_en.initData(cfg_en_value, false);
    c.add(p_cfg_en);
    ComponentField p_cfg_en_vec = new ComponentField("cfg_en_vec",
						     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
    p_cfg_en_vec.setFlags(Field.Parameter);
    p_cfg_en_vec.setFlags(Field.Port);
    p_cfg_en_vec.initData(cfg_en_vec_value, false);
    c.add(p_cfg_en_vec);
    ComponentField p_cfg_en_16_0 = new ComponentField("cfg_en_16_0",
						  PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    p_cfg_en_16_0.setFlags(Field.Parameter);
    p_cfg_en_16_0.setFlags(Field.Port);
    p_cfg_en_16_0.initData(cfg_en_16_0_value, false);
    c.add(p_cfg_en_16_0);
    ComponentField p_cfg_en_16_1 = new ComponentField("cfg_en_16_1",
						  PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    p_cfg_en_16_1.setFlags(Field.Parameter);
    p_cfg_en_16_1.setFlags(Field.Port);
    p_cfg_en_16_1.initData(cfg_en_16_1_value, false);
    c.add(p_cfg_en_16_1);
    ComponentField p_cfg_din = new ComponentField("cfg_din",
						  PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
    p_cfg_din.setFlags(Field.Parameter);
    p_cfg_din.setFlags(Field.Port);
    p_cfg_din.initData(cfg_din_value, false);
    c.add(p_cfg_din);
    // The component is stored under the same name given to its constructor, so a lookup by
    // "ila_trig_match" returns this definition. A second call replaces the earlier entry.
    componentDefsH.put("ila_trig_match", c);
  }

  /**
   * Holds the std_logic Class once it has been loaded. It stays null until the first lookup in
   * declare__ila_trig_match.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

  /**
   * Holds the std_logic_vector Class once it has been loaded. It stays null until the first
   * lookup.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Maps component names to their Component definitions. declare__ila_trig_match writes to it, so
   * it must be set before that method runs.
   */
  private static Hashtable componentDefsH;
}
