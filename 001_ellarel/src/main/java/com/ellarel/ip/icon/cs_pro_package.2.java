package com.ellarel.ip.icon;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Registry of component declarations for this HDL package; each declare__ method builds one
 * Component and stores it in componentDefsH under the component's own name, so a second call for
 * the same name replaces the earlier entry.
 */
public class cs_pro_package extends HdlPackage { 
  /** Components of the package. */
  private static Hashtable componentDefsH;

 /**
  * Declares async_mux_set with generics device_family (default 0) and s_width (default 6), and
  * ports set, s, i and o. Fields are added in declaration order, generics first.
  */
 private static final void	 declare__async_mux_set(  ) { 
 	Component comp = new Component("async_mux_set", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_mux_set"));
      int     _GEN_device_family_  = (int)0;         
		ComponentField _GEN_device_family__comp = new ComponentField("device_family", PrecompiledType.get(int.class));
		   ((BitFlagsUser)_GEN_device_family__comp).setFlags(Field.Parameter);                
         // Generic values are registered with initData(..., true) while ports below pass false;
         // keep that split when adding fields.
         _GEN_device_family__comp.initData(_GEN_device_family_,true);
		comp.add(_GEN_device_family__comp);
      int     _GEN_s_width_  = (int)6;         
		ComponentField _GEN_s_width__comp = new ComponentField("s_width", PrecompiledType.get(int.class));
		   ((BitFlagsUser)_GEN_s_width__comp).setFlags(Field.Parameter);                
         _GEN_s_width__comp.initData(_GEN_s_width_,true);
		comp.add(_GEN_s_width__comp);
      	// Each port gets a fresh std_logic value from init(); fields never share one init object.
      	base_std_logic_1164$std_logic     _GEN_set_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_set__comp = new ComponentField("set", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_set__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_set__comp).setFlags(Field.Port);                
         _GEN_set__comp.initData(_GEN_set_init,false);
		comp.add(_GEN_set__comp);
      	// Range for s is built from the local default s_width, so s_width must be declared and
      	// initialised before this line; with 6 the range is 5 downto 0. The false flag gives a
      	// descending range, matching the comment below.
      	base_std_logic_1164$std_logic_vector     _GEN_s_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range((_GEN_s_width_  - 1),0, false)))
.init().resetNdx();
      
//Range (_GEN_s_width_  - 1 downto 0)
		ComponentField _GEN_s__comp = new ComponentField("s", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
		   ((BitFlagsUser)_GEN_s__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_s__comp).setFlags(Field.Port);                
         _GEN_s__comp.initData(_GEN_s_init,false);
		comp.add(_GEN_s__comp);
      	// The width of i follows from s_width as 2**s_width bits, one per select value; with the
      	// default s_width of 6 that is Services.pow(2,6) - 1 = 63 downto 0, so 64 bits. Changing
      	// s_width here without keeping this relation breaks the mux sizing.
      	base_std_logic_1164$std_logic_vector     _GEN_i_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range((Services.pow(2,_GEN_s_width_  ) - 1),0, false)))
.init().resetNdx();
      
//Range ((2**(_GEN_s_width_)) - 1 downto 0)
		ComponentField _GEN_i__comp = new ComponentField("i", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
		   ((BitFlagsUser)_GEN_i__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_i__comp).setFlags(Field.Port);                
         _GEN_i__comp.initData(_GEN_i_init,false);
		comp.add(_GEN_i__comp);
      	base_std_logic_1164$std_logic     _GEN_o_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		// Only o carries the Out flag; the other ports are left without a direction flag.
		ComponentField _GEN_o__comp = new ComponentField("o", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_o__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_o__comp).setFlags(Field.Port);                
		   ((BitFlagsUser)_GEN_o__comp).setFlags(ComponentField.Out);
         _GEN_o__comp.initData(_GEN_o_init,false);
		comp.add(_GEN_o__comp);
         // Stored under the literal name, which must match the name given to the Component and the
         // class looked up above.
         componentDefsH.put("async_mux_set",comp);
   }
 /**
  * Declares async_mux_to with the same generics and port names as async_mux_set, except there is
  * no set port and the vectors use ascending ranges.
  */
 private static final void	 declare__async_mux_to(  ) { 
 	Component comp = new Component("async_mux_to", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_mux_to"));
      int     _GEN_device_family_  = (int)0;         
		ComponentField _GEN_device_family__comp = new ComponentField("device_family", PrecompiledType.get(int.class));
		   ((BitFlagsUser)_GEN_device_family__comp).setFlags(Field.Parameter);                
         _GEN_device_family__comp.initData(_GEN_device_family_,true);
		comp.add(_GEN_device_family__comp);
      int     _GEN_s_width_  = (int)6;         
		ComponentField _GEN_s_width__comp = new ComponentField("s_width", PrecompiledType.get(int.class));
		   ((BitFlagsUser)_GEN_s_width__comp).setFlags(Field.Parameter);                
         _GEN_s_width__comp.initData(_GEN_s_width_,true);
		comp.add(_GEN_s_width__comp);
      	// Ascending range, unlike async_mux_set: the true flag makes it 0 to s_width - 1, which is
      	// 0 to 5 for the default of 6.
      	base_std_logic_1164$std_logic_vector     _GEN_s_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,(_GEN_s_width_  - 1), true)))
.init().resetNdx();
      
//Range 0 to (_GEN_s_width_  - 1)
		ComponentField _GEN_s__comp = new ComponentField("s", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
		   ((BitFlagsUser)_GEN_s__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_s__comp).setFlags(Field.Port);                
         _GEN_s__comp.initData(_GEN_s_init,false);
		comp.add(_GEN_s__comp);
      	// Same 2**s_width sizing as async_mux_set, but ascending: with s_width 6 this is 0 to 63.
      	// The index direction differs between the two mux components, so code that maps bits
      	// between them must not assume one order.
      	base_std_logic_1164$std_logic_vector     _GEN_i_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(0,(Services.pow(2,_GEN_s_width_  ) - 1), true)))
.init().resetNdx();
      
//Range 0 to ((2**(_GEN_s_width_)) - 1)
		ComponentField _GEN_i__comp = new ComponentField("i", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
		   ((BitFlagsUser)_GEN_i__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_i__comp).setFlags(Field.Port);                
         _GEN_i__comp.initData(_GEN_i_init,false);
		comp.add(_GEN_i__comp);
      	base_std_logic_1164$std_logic     _GEN_o_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_o__comp = new ComponentField("o", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_o__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_o__comp).setFlags(Field.Port);                
		   ((BitFlagsUser)_GEN_o__comp).setFlags(ComponentField.Out);
         _GEN_o__comp.initData(_GEN_o_init,false);
		comp.add(_GEN_o__comp);
         componentDefsH.put("async_mux_to",comp);
   }
 /**
  * Declares async_transfer with generic c_pulse_length (default 4) and single-bit ports tclk,
  * rclk, din and dout; only dout is flagged as an output.
  */
 private static final void	 declare__async_transfer(  ) { 
 	Component comp = new Component("async_transfer", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_transfer"));
      int     _GEN_c_pulse_length_  = (int)4;         
		ComponentField _GEN_c_pulse_length__comp = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
		   ((BitFlagsUser)_GEN_c_pulse_length__comp).setFlags(Field.Parameter);                
         _GEN_c_pulse_length__comp.initData(_GEN_c_pulse_length_,true);
		comp.add(_GEN_c_pulse_length__comp);
      	base_std_logic_1164$std_logic     _GEN_tclk_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_tclk__comp = new ComponentField("tclk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_tclk__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_tclk__comp).setFlags(Field.Port);                
         _GEN_tclk__comp.initData(_GEN_tclk_init,false);
		comp.add(_GEN_tclk__comp);
      	base_std_logic_1164$std_logic     _GEN_rclk_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_rclk__comp = new ComponentField("rclk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_rclk__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_rclk__comp).setFlags(Field.Port);                
         _GEN_rclk__comp.initData(_GEN_rclk_init,false);
		comp.add(_GEN_rclk__comp);
      	base_std_logic_1164$std_logic     _GEN_din_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_din__comp = new ComponentField("din", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_din__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_din__comp).setFlags(Field.Port);                
         _GEN_din__comp.initData(_GEN_din_init,false);
		comp.add(_GEN_din__comp);
      	base_std_logic_1164$std_logic     _GEN_dout_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_dout__comp = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_dout__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_dout__comp).setFlags(Field.Port);                
		   ((BitFlagsUser)_GEN_dout__comp).setFlags(ComponentField.Out);
         _GEN_dout__comp.initData(_GEN_dout_init,false);
		comp.add(_GEN_dout__comp);
         componentDefsH.put("async_transfer",comp);
   }

 /**
  * Declares cfglut4 with generic c_srl16_type (default 2), single-bit cfg_clk, cfg_en, cfg_din and
  * cfg_dout, a fixed 4-bit input i and single-bit output o. Both cfg_dout and o carry the Out
  * flag.
  */
 private static final void	 declare__cfglut4(  ) { 
 	Component comp = new Component("cfglut4", HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut4"));
      int     _GEN_c_srl16_type_  = (int)2;         
		ComponentField _GEN_c_srl16_type__comp = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		   ((BitFlagsUser)_GEN_c_srl16_type__comp).setFlags(Field.Parameter);                
         _GEN_c_srl16_type__comp.initData(_GEN_c_srl16_type_,true);
		comp.add(_GEN_c_srl16_type__comp);
      	base_std_logic_1164$std_logic     _GEN_cfg_clk_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_cfg_clk__comp = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_cfg_clk__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_cfg_clk__comp).setFlags(Field.Port);                
         _GEN_cfg_clk__comp.initData(_GEN_cfg_clk_init,false);
		comp.add(_GEN_cfg_clk__comp);
      	base_std_logic_1164$std_logic     _GEN_cfg_en_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_cfg_en__comp = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_cfg_en__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_cfg_en__comp).setFlags(Field.Port);                
         _GEN_cfg_en__comp.initData(_GEN_cfg_en_init,false);
		comp.add(_GEN_cfg_en__comp);
      	base_std_logic_1164$std_logic     _GEN_cfg_din_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_cfg_din__comp = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_cfg_din__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_cfg_din__comp).setFlags(Field.Port);                
         _GEN_cfg_din__comp.initData(_GEN_cfg_din_init,false);
		comp.add(_GEN_cfg_din__comp);
      	base_std_logic_1164$std_logic     _GEN_cfg_dout_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_cfg_dout__comp = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_cfg_dout__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_cfg_dout__comp).setFlags(Field.Port);                
		   ((BitFlagsUser)_GEN_cfg_dout__comp).setFlags(ComponentField.Out);
         _GEN_cfg_dout__comp.initData(_GEN_cfg_dout_init,false);
		comp.add(_GEN_cfg_dout__comp);
      	// Width of i is fixed at four bits, 3 downto 0, and does not depend on any generic.
      	base_std_logic_1164$std_logic_vector     _GEN_i_init = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(3,0, false)))
.init().resetNdx();
      
//Range 3   downto 0
		ComponentField _GEN_i__comp = new ComponentField("i", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
		   ((BitFlagsUser)_GEN_i__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_i__comp).setFlags(Field.Port);                
         _GEN_i__comp.initData(_GEN_i_init,false);
		comp.add(_GEN_i__comp);
      	base_std_logic_1164$std_logic     _GEN_o_init = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()))
.init();
      
		ComponentField _GEN_o__comp = new ComponentField("o", PrecompiledType.get(base_std_logic_1164$std_logic.class));
		   ((BitFlagsUser)_GEN_o__comp).setFlags(Field.Parameter);                
		   ((BitFlagsUser)_GEN_o__comp).setFlags(Field.Port);                
		   ((BitFlagsUser)_GEN_o__comp).setFlags(ComponentField.Out);
         _GEN_o__comp.initData(_GEN_o_init,false);
		comp.add(_GEN_o__comp);
         componentDefsH.put("cfglut4",comp);
   }
}
