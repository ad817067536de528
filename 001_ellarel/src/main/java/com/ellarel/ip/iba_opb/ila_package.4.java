package com.ellarel.ip.iba_opb;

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
 * Holds the ila_cap_ctrl component declaration: seven integer generics, then its ports, registered
 * by name in componentDefsH.
 */
public class ila_package extends HdlPackage {

  /**
   * Maps a component name to its Component descriptor; declare__ila_cap_ctrl writes into it and
   * needs it to be already created.
   */
  private static Hashtable componentDefsH;
  /**
   * Caches the std_logic Class on first lookup; it stays null until a port needs it.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

/**
 * Builds the descriptor in a fixed order: generics first, then port signals, then port fields. The
 * port widths below read c_data_depth, so the constants must be set before any port is built.
 */
private static final void declare__ila_cap_ctrl(){


    // The component name and the class looked up by getComponentClass are given separately; they
    // must stay in step with the key used when registering the component.
    Component c = new Component("ila_cap_ctrl",
      HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_cap_ctrl"));


    // CONSTANTS

    int c_core_type = 2;
    int c_srl16_type = 2;
    int c_use_rpm = 0;
    int c_use_gap = 0;
    int c_timestamp_type = 2;
    int c_tseq_type = 0;
    // c_data_depth drives the width of cap_wr_addr and cap_num_samples through
    // cs_pro_package.depth2width; changing it changes both port ranges together.
    int c_data_depth = 512;



    // -------------


    ComponentField cf;

    // Every generic is typed as a Java int, so any value given here must fit in an int.
    cf = new ComponentField("c_core_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    // Generics pass true to initData and ports pass false; keep that split when adding a field of
    // either kind.
    cf.initData(c_core_type, true);
    c.add(cf);

    cf = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    cf.initData(c_srl16_type, true);
    c.add(cf);

    cf = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    cf.initData(c_use_rpm, true);
    c.add(cf);

    cf = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    cf.initData(c_use_gap, true);
    c.add(cf);

    cf = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    cf.initData(c_timestamp_type, true);
    c.add(cf);

    cf = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    cf.initData(c_tseq_type, true);
    c.add(cf);

    cf = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    cf.initData(c_data_depth, true);
    c.add(cf);

    /* add ports */

 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Clk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164$std_logic_vector io_Reset = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Trigger_In = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_TSTAMP_In = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Capture_In = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Rewind_In = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Cap_Wr_En = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164$std_logic_vector io_Cap_Wr_Addr = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Cap_Trigger_Out = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Cap_EXT_Trigout = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Cap_TSTAMP_Out = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Cap_Gap_Out = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Cap_Rewind_Out = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164$std_logic_vector io_Cap_State = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164$std_logic_vector io_Cap_Num_Samples = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_Cap_Done = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_CFG_Clk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_CFG_En = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic_vector> 
base_std_logic_1164$std_logic_vector io_CFG_En_Vec = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_CFG_En_16_0 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_CFG_En_16_1 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();




 // instantiate base_std_logic_1164<std_logic> 

base_std_logic_1164$std_logic io_CFG_DIN = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();


    // The type lookup caches the std_logic Class in a static field on first use, so later ports
    // reuse it instead of resolving the name again.
    cf = new ComponentField("clk", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    // io_Clk was built and initialised above; initData binds this field to that signal object.
    cf.initData(io_Clk, false);
    c.add(cf);



    // reset is a two-bit vector, range 1 downto 0, not a single std_logic like clk.
    cf = new ComponentField("reset", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_Reset, false);
    c.add(cf);



    cf = new ComponentField("trigger_in", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_Trigger_In, false);
    c.add(cf);



    cf = new ComponentField("tstamp_in", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_TSTAMP_In, false);
    c.add(cf);



    cf = new ComponentField("capture_in", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_Capture_In, false);
    c.add(cf);



    cf = new ComponentField("rewind_in", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_Rewind_In, false);
    c.add(cf);



    cf = new ComponentField("cap_wr_en", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    // cap_wr_en is the first port given ComponentField.Out; the ports before it carry only
    // Parameter and Port.
    cf.initData(io_Cap_Wr_En, false);
    c.add(cf);



    // cap_wr_addr shares its range with cap_num_samples, since both come from
    // depth2width(c_data_depth) - 1 downto 0.
    cf = new ComponentField("cap_wr_addr", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    // The signal bound here was sized from c_data_depth when it was built, so a later change to
    // the c_data_depth field does not resize it.
    cf.initData(io_Cap_Wr_Addr, false);
    c.add(cf);



    cf = new ComponentField("cap_trigger_out", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    cf.initData(io_Cap_Trigger_Out, false);
    c.add(cf);



    cf = new ComponentField("cap_ext_trigout", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    cf.initData(io_Cap_EXT_Trigout, false);
    c.add(cf);



    cf = new ComponentField("cap_tstamp_out", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    cf.initData(io_Cap_TSTAMP_Out, false);
    c.add(cf);



    cf = new ComponentField("cap_gap_out", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    cf.initData(io_Cap_Gap_Out, false);
    c.add(cf);



    cf = new ComponentField("cap_rewind_out", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    cf.initData(io_Cap_Rewind_Out, false);
    c.add(cf);



    // cap_state is an output vector fixed at range 1 downto 0, whatever the generics hold.
    cf = new ComponentField("cap_state", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    cf.initData(io_Cap_State, false);
    c.add(cf);



    // cap_num_samples is an output with the same range as cap_wr_addr, both taken from
    // depth2width(c_data_depth).
    cf = new ComponentField("cap_num_samples", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    cf.initData(io_Cap_Num_Samples, false);
    c.add(cf);



    cf = new ComponentField("cap_done", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    ((BitFlagsUser)cf).setFlags(ComponentField.Out);
    cf.initData(io_Cap_Done, false);
    c.add(cf);



    // From cfg_clk to the end, the ports carry only Parameter and Port, with no Out flag.
    cf = new ComponentField("cfg_clk", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_CFG_Clk, false);
    c.add(cf);



    cf = new ComponentField("cfg_en", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_CFG_En, false);
    c.add(cf);



    // cfg_en_vec has a fixed range of 15 downto 0, so it is sixteen bits wide and does not depend
    // on any generic.
    cf = new ComponentField("cfg_en_vec", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_CFG_En_Vec, false);
    c.add(cf);



    // cfg_en_16_0 and cfg_en_16_1 are separate single-bit ports, not slices of cfg_en_vec.
    cf = new ComponentField("cfg_en_16_0", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_CFG_En_16_0, false);
    c.add(cf);



    cf = new ComponentField("cfg_en_16_1", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    cf.initData(io_CFG_En_16_1, false);
    c.add(cf);



    cf = new ComponentField("cfg_din", 
      PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
      (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) :
      class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic) );
    ((BitFlagsUser)cf).setFlags(Field.Parameter);
    ((BitFlagsUser)cf).setFlags(Field.Port);
    // cfg_din is the last port added, so it is last in the component's port order.
    cf.initData(io_CFG_DIN, false);
    c.add(cf);



    // Registers under "ila_cap_ctrl", the same name given to the Component; componentDefsH must be
    // non-null before this runs, and a second call replaces the earlier entry for that key.
    componentDefsH.put("ila_cap_ctrl", c);

}
}
