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

/**
 * This package builds symbol-table descriptors for HDL components and stores them by name in
 * componentDefsH. Each declare method adds one component: its generics first, then its ports, in
 * declaration order.
 */
public class ila_package extends HdlPackage {

  // --------------------------------------------------
  // Package declaration and Package body
  // --------------------------------------------------
  private static Hashtable componentDefsH;
  /**
   * This field is a lazily filled cache for the std_logic Class and stays null until the first
   * port of that type is declared.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  /**
   * This field is a lazily filled cache for the std_logic_vector Class and is filled on first use
   * in the same way.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  // Declare Components
  private static final void declare__ila_cap_ctrl () {
    
    // Create Component: ila_cap_ctrl
    Component c = new Component("ila_cap_ctrl",
       HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_cap_ctrl"));
    
    // Generics/Parameters
    
      // c_core_type : Integer
      int init_c_core_type = 2;
      // This starts the declaration of ila_cap_ctrl. Each generic is an int field whose default is
      // supplied through initData before the field is added to c. The defaults are core type 2,
      // SRL16 type 2, RPM 0, gap 0, timestamp type 2, tseq type 0 and data depth 512.
      ComponentField c_core_type = new ComponentField("c_core_type", PrecompiledType.get(int.class));
      c_core_type.setFlags(Field.Parameter);
      c_core_type.initData(init_c_core_type,true); 
      // Fields are added to c in the order they are declared here: generics first, then ports.
      // Insert new fields in the matching position so this order is kept.
      c.add(c_core_type);

      // c_srl16_type : Integer
      int init_c_srl16_type = 2;
      ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      c_srl16_type.setFlags(Field.Parameter);
      c_srl16_type.initData(init_c_srl16_type,true); 
      c.add(c_srl16_type);

      // c_use_rpm : Integer
      int init_c_use_rpm = 0;
      ComponentField c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      c_use_rpm.setFlags(Field.Parameter);
      c_use_rpm.initData(init_c_use_rpm,true); 
      c.add(c_use_rpm);

      // c_use_gap : Integer
      int init_c_use_gap = 0;
      ComponentField c_use_gap = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
      c_use_gap.setFlags(Field.Parameter);
      c_use_gap.initData(init_c_use_gap,true); 
      c.add(c_use_gap);

      // c_timestamp_type : Integer
      int init_c_timestamp_type = 2;
      ComponentField c_timestamp_type = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
      c_timestamp_type.setFlags(Field.Parameter);
      c_timestamp_type.initData(init_c_timestamp_type,true); 
      c.add(c_timestamp_type);

      // c_tseq_type : Integer
      int init_c_tseq_type = 0;
      ComponentField c_tseq_type = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
      c_tseq_type.setFlags(Field.Parameter);
      c_tseq_type.initData(init_c_tseq_type,true); 
      c.add(c_tseq_type);

      // c_data_depth : Integer
      int init_c_data_depth = 512 ;
      // c_data_depth also drives the widths of two ports below. Its local default,
      // init_c_data_depth, is read again after this field is added, so it must stay declared
      // before those ports.
      ComponentField c_data_depth = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
      c_data_depth.setFlags(Field.Parameter);
      c_data_depth.initData(init_c_data_depth,true); 
      c.add(c_data_depth);

    
    
    // Ports
    
      // clk : In Std_Logic
      base_std_logic_1164$std_logic init_clk =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      // The Class object for std_logic is looked up once through class$ and then cached in the
      // static field. Every later port of this type reuses the cached value instead of resolving
      // the name again.
      ComponentField clk = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      clk.setFlags(Field.Parameter);
      // Every port also keeps the Parameter flag that is set first. Ports are marked by having
      // both Parameter and Port, and outputs by adding Out as well.
      clk.setFlags(Field.Port);
      // Ports pass false to initData, while every generic above passes true. This second argument
      // is the only difference in how the two groups are initialised, so keep it consistent when
      // adding a field.
      clk.initData(init_clk, false);
      c.add(clk);
      
      // reset : In Std_Logic_Vector(1 downto 0)
      base_std_logic_1164$std_logic_vector init_reset =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().
          setRange(new Range(1, 0, false)).init().resetNdx();
      
      // This works the same way as the std_logic lookup, but it caches the std_logic_vector Class
      // in its own static field. Vector ports share this cached value.
      ComponentField reset = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
      reset.setFlags(Field.Parameter);
      reset.setFlags(Field.Port);
      // reset is a two-bit vector, 1 downto 0, and not a single std_logic. The range uses false,
      // matching the downto direction of the other vectors.
      reset.initData(init_reset, false);
      c.add(reset);
      
      // trigger_in : In Std_Logic
      base_std_logic_1164$std_logic init_trigger_in =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField trigger_in = new ComponentField("trigger_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      trigger_in.setFlags(Field.Parameter);
      trigger_in.setFlags(Field.Port);
      trigger_in.initData(init_trigger_in, false);
      c.add(trigger_in);
      
      // tstamp_in : In Std_Logic
      base_std_logic_1164$std_logic init_tstamp_in =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField tstamp_in = new ComponentField("tstamp_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      tstamp_in.setFlags(Field.Parameter);
      tstamp_in.setFlags(Field.Port);
      tstamp_in.initData(init_tstamp_in, false);
      c.add(tstamp_in);
      
      // capture_in : In Std_Logic
      base_std_logic_1164$std_logic init_capture_in =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField capture_in = new ComponentField("capture_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      capture_in.setFlags(Field.Parameter);
      capture_in.setFlags(Field.Port);
      capture_in.initData(init_capture_in, false);
      c.add(capture_in);
      
      // rewind_in : In Std_Logic
      base_std_logic_1164$std_logic init_rewind_in =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField rewind_in = new ComponentField("rewind_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      rewind_in.setFlags(Field.Parameter);
      rewind_in.setFlags(Field.Port);
      rewind_in.initData(init_rewind_in, false);
      c.add(rewind_in);
      
      // cap_wr_en : Out Std_Logic
      base_std_logic_1164$std_logic init_cap_wr_en =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cap_wr_en = new ComponentField("cap_wr_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cap_wr_en.setFlags(Field.Parameter);
      cap_wr_en.setFlags(Field.Port);
      // Only output ports get the Out flag. Input ports such as clk and cfg_din carry just
      // Parameter and Port, so their direction is read from the missing Out flag. Dropping this
      // line would make cap_wr_en look like an input.
      cap_wr_en.setFlags(ComponentField.Out);
      cap_wr_en.initData(init_cap_wr_en, false);
      c.add(cap_wr_en);
      
      // cap_wr_addr : Out Std_Logic_Vector(depth2width(c_data_depth) - 1 downto 0)
      base_std_logic_1164$std_logic_vector init_cap_wr_addr =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().
          setRange(new Range((cs_pro_package.depth2width(init_c_data_depth) - 1), 0, false)).init().resetNdx();
      
      // The address port width comes from depth2width(init_c_data_depth), so it is fixed here from
      // the default depth of 512 when the component is declared. For example, if depth2width
      // returns 9, the range is Range(8, 0, false), which is 8 downto 0. If the default depth
      // changes, this range and the one for cap_num_samples both follow it.
      ComponentField cap_wr_addr = new ComponentField("cap_wr_addr", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
      cap_wr_addr.setFlags(Field.Parameter);
      cap_wr_addr.setFlags(Field.Port);
      cap_wr_addr.setFlags(ComponentField.Out);
      cap_wr_addr.initData(init_cap_wr_addr, false);
      c.add(cap_wr_addr);
      
      // cap_trigger_out : Out Std_Logic
      base_std_logic_1164$std_logic init_cap_trigger_out =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cap_trigger_out = new ComponentField("cap_trigger_out", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cap_trigger_out.setFlags(Field.Parameter);
      cap_trigger_out.setFlags(Field.Port);
      cap_trigger_out.setFlags(ComponentField.Out);
      cap_trigger_out.initData(init_cap_trigger_out, false);
      c.add(cap_trigger_out);
      
      // cap_ext_trigout : Out Std_Logic
      base_std_logic_1164$std_logic init_cap_ext_trigout =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cap_ext_trigout = new ComponentField("cap_ext_trigout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cap_ext_trigout.setFlags(Field.Parameter);
      cap_ext_trigout.setFlags(Field.Port);
      cap_ext_trigout.setFlags(ComponentField.Out);
      cap_ext_trigout.initData(init_cap_ext_trigout, false);
      c.add(cap_ext_trigout);
      
      // cap_tstamp_out : Out Std_Logic
      base_std_logic_1164$std_logic init_cap_tstamp_out =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cap_tstamp_out = new ComponentField("cap_tstamp_out", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cap_tstamp_out.setFlags(Field.Parameter);
      cap_tstamp_out.setFlags(Field.Port);
      cap_tstamp_out.setFlags(ComponentField.Out);
      cap_tstamp_out.initData(init_cap_tstamp_out, false);
      c.add(cap_tstamp_out);
      
      // cap_gap_out : Out Std_Logic
      base_std_logic_1164$std_logic init_cap_gap_out =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cap_gap_out = new ComponentField("cap_gap_out", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cap_gap_out.setFlags(Field.Parameter);
      cap_gap_out.setFlags(Field.Port);
      cap_gap_out.setFlags(ComponentField.Out);
      cap_gap_out.initData(init_cap_gap_out, false);
      c.add(cap_gap_out);
      
      // cap_rewind_out : Out Std_Logic
      base_std_logic_1164$std_logic init_cap_rewind_out =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cap_rewind_out = new ComponentField("cap_rewind_out", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cap_rewind_out.setFlags(Field.Parameter);
      cap_rewind_out.setFlags(Field.Port);
      cap_rewind_out.setFlags(ComponentField.Out);
      cap_rewind_out.initData(init_cap_rewind_out, false);
      c.add(cap_rewind_out);
      
      // cap_state : Out Std_Logic_Vector(1 downto 0)
      base_std_logic_1164$std_logic_vector init_cap_state =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().
          setRange(new Range(1, 0, false)).init().resetNdx();
      
      // cap_state is a two-bit output vector, 1 downto 0, with the same range shape as reset.
      ComponentField cap_state = new ComponentField("cap_state", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
      cap_state.setFlags(Field.Parameter);
      cap_state.setFlags(Field.Port);
      cap_state.setFlags(ComponentField.Out);
      cap_state.initData(init_cap_state, false);
      c.add(cap_state);
      
      // cap_num_samples : Out Std_Logic_Vector(depth2width(c_data_depth) - 1 downto 0)
      base_std_logic_1164$std_logic_vector init_cap_num_samples =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().
          setRange(new Range((cs_pro_package.depth2width(init_c_data_depth) - 1), 0, false)).init().resetNdx();
      
      // This uses the same width expression as cap_wr_addr, so the sample count and the write
      // address always have equal widths. Keep the two expressions identical if either one is
      // edited.
      ComponentField cap_num_samples = new ComponentField("cap_num_samples", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
      cap_num_samples.setFlags(Field.Parameter);
      cap_num_samples.setFlags(Field.Port);
      cap_num_samples.setFlags(ComponentField.Out);
      cap_num_samples.initData(init_cap_num_samples, false);
      c.add(cap_num_samples);
      
      // cap_done : Out Std_Logic
      base_std_logic_1164$std_logic init_cap_done =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cap_done = new ComponentField("cap_done", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cap_done.setFlags(Field.Parameter);
      cap_done.setFlags(Field.Port);
      cap_done.setFlags(ComponentField.Out);
      cap_done.initData(init_cap_done, false);
      c.add(cap_done);
      
      // cfg_clk : In Std_Logic
      base_std_logic_1164$std_logic init_cfg_clk =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cfg_clk.setFlags(Field.Parameter);
      cfg_clk.setFlags(Field.Port);
      cfg_clk.initData(init_cfg_clk, false);
      c.add(cfg_clk);
      
      // cfg_en : In Std_Logic
      base_std_logic_1164$std_logic init_cfg_en =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cfg_en = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cfg_en.setFlags(Field.Parameter);
      cfg_en.setFlags(Field.Port);
      cfg_en.initData(init_cfg_en, false);
      c.add(cfg_en);
      
      // cfg_en_vec : In Std_Logic_Vector(15 downto 0)
      base_std_logic_1164$std_logic_vector init_cfg_en_vec =
        (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().
          setRange(new Range(15, 0, false)).init().resetNdx();
      
      // cfg_en_vec is sixteen bits wide, 15 downto 0. It is declared in addition to the single-bit
      // cfg_en, cfg_en_16_0 and cfg_en_16_1 inputs.
      ComponentField cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
      cfg_en_vec.setFlags(Field.Parameter);
      cfg_en_vec.setFlags(Field.Port);
      cfg_en_vec.initData(init_cfg_en_vec, false);
      c.add(cfg_en_vec);
      
      // cfg_en_16_0 : In Std_Logic
      base_std_logic_1164$std_logic init_cfg_en_16_0 =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cfg_en_16_0 = new ComponentField("cfg_en_16_0", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cfg_en_16_0.setFlags(Field.Parameter);
      cfg_en_16_0.setFlags(Field.Port);
      cfg_en_16_0.initData(init_cfg_en_16_0, false);
      c.add(cfg_en_16_0);
      
      // cfg_en_16_1 : In Std_Logic
      base_std_logic_1164$std_logic init_cfg_en_16_1 =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cfg_en_16_1 = new ComponentField("cfg_en_16_1", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cfg_en_16_1.setFlags(Field.Parameter);
      cfg_en_16_1.setFlags(Field.Port);
      cfg_en_16_1.initData(init_cfg_en_16_1, false);
      c.add(cfg_en_16_1);
      
      // cfg_din : In Std_Logic
      base_std_logic_1164$std_logic init_cfg_din =
        (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
      
      ComponentField cfg_din = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
      cfg_din.setFlags(Field.Parameter);
      cfg_din.setFlags(Field.Port);
      cfg_din.initData(init_cfg_din, false);
      c.add(cfg_din);
      
    
    
    // Registers the finished descriptor under the key "ila_cap_ctrl", which matches the name
    // passed to the Component constructor. componentDefsH must already hold a Hashtable before
    // this runs, or this line throws a NullPointerException. A second call replaces the earlier
    // entry under the same key rather than adding a duplicate.
    componentDefsH.put("ila_cap_ctrl", c);
  }

}
