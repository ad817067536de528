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
 * Builds the component declarations for the match components and registers them
 * in the package's component table.
 */
public class ila_package extends HdlPackage {
    /**
     * Maps a component name to its Component declaration. Both declare methods write into this one
     * table.
     */
    private static Hashtable componentDefsH;
    // Cached class objects for the std_logic port types, resolved lazily via class$.
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Declares ila_match_gandx with five integer generics followed by eight ports: clk, reset, a
     * 16-bit din, dout, and four cfg_* signals. The generics are added before the ports, and each
     * field is added in the order shown.
     */
    private static final void declare__ila_match_gandx()
    {
      // The class is looked up by its fully qualified name string. That string must name the
      // component's implementing class in this package.
      Component decl__ila_match_gandx = new Component("ila_match_gandx", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_gandx"));
      
      ComponentField field_0;
      // Default 2 for c_srl16_type; the two declarations use the same value.
      field_0 = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      field_0.setFlags(Field.Parameter);
      // Generics pass true as the second initData argument and ports pass false. Keep this split
      // when adding a field of either kind.
      field_0.initData(2, true );
	  decl__ila_match_gandx.add(field_0);
      
      ComponentField field_1;
      // c_use_rpm, c_use_input_reg and c_use_output_reg all default to 1.
      field_1 = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      field_1.setFlags(Field.Parameter);
      field_1.initData(1, true );
	  decl__ila_match_gandx.add(field_1);
      
      ComponentField field_2;
      field_2 = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
      field_2.setFlags(Field.Parameter);
      field_2.initData(1, true );
	  decl__ila_match_gandx.add(field_2);
      
      ComponentField field_3;
      field_3 = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
      field_3.setFlags(Field.Parameter);
      field_3.initData(1, true );
	  decl__ila_match_gandx.add(field_3);
      
      ComponentField field_4;
      field_4 = new ComponentField("c_din_width", PrecompiledType.get(int.class));
      field_4.setFlags(Field.Parameter);
      // Default 16 for c_din_width. This is the same width used for the din port range below.
      field_4.initData(16, true );
	  decl__ila_match_gandx.add(field_4);
      {
      // Default values for all eight ports are built up front, before any port field exists. Each
      // port then gets its own fresh instance, so no two ports share a default object.
      base_std_logic_1164$std_logic AttrInit_clk = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_reset = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      // The din default is 16 bits wide: Range(16-1, 0, false) spans indices 15 down to 0. This
      // matches the c_din_width default of 16, so changing one means changing the other.
      base_std_logic_1164$std_logic_vector AttrInit_din = (base_std_logic_1164$std_logic_vector ) new base_std_logic_1164$std_logic_vector().setRange(new Range(16-1, 0, false)).init().resetNdx(); 
      base_std_logic_1164$std_logic AttrInit_dout = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_cfg_clk = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_cfg_en = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_cfg_din = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_cfg_dout = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); ComponentField field_5;
      // The std_logic class is resolved through class$ only on first use and then stored in the
      // static field. Later ports reuse the cached Class, and both components share it.
      field_5 = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      // Every port carries both the Parameter and the Port flag. Port is added on top of
      // Parameter, not instead of it.
      field_5.setFlags(Field.Parameter);
      field_5.setFlags(Field.Port);
      field_5.initData(AttrInit_clk, false);
      decl__ila_match_gandx.add(field_5);
      
      ComponentField field_6;
      field_6 = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_6.setFlags(Field.Parameter);
      field_6.setFlags(Field.Port);
      field_6.initData(AttrInit_reset, false);
      decl__ila_match_gandx.add(field_6);
      
      ComponentField field_7;
      // std_logic_vector has its own cache field. Only din uses it, so it is resolved once and
      // then reused by both components.
      field_7 = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))) );
      field_7.setFlags(Field.Parameter);
      field_7.setFlags(Field.Port);
      field_7.initData(AttrInit_din, false);
      decl__ila_match_gandx.add(field_7);
      
      ComponentField field_8;
      field_8 = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_8.setFlags(Field.Parameter);
      field_8.setFlags(Field.Port);
      // Only dout and cfg_dout set ComponentField.Out. The other ports in this declaration do not,
      // so flag any new output port the same way.
      field_8.setFlags(ComponentField.Out);
      field_8.initData(AttrInit_dout, false);
      decl__ila_match_gandx.add(field_8);
      
      ComponentField field_9;
      field_9 = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_9.setFlags(Field.Parameter);
      field_9.setFlags(Field.Port);
      field_9.initData(AttrInit_cfg_clk, false);
      decl__ila_match_gandx.add(field_9);
      
      ComponentField field_10;
      field_10 = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_10.setFlags(Field.Parameter);
      field_10.setFlags(Field.Port);
      field_10.initData(AttrInit_cfg_en, false);
      decl__ila_match_gandx.add(field_10);
      
      ComponentField field_11;
      field_11 = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_11.setFlags(Field.Parameter);
      field_11.setFlags(Field.Port);
      field_11.initData(AttrInit_cfg_din, false);
      decl__ila_match_gandx.add(field_11);
      
      ComponentField field_12;
      field_12 = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_12.setFlags(Field.Parameter);
      field_12.setFlags(Field.Port);
      // cfg_dout is the second port here flagged Out, alongside dout.
      field_12.setFlags(ComponentField.Out);
      field_12.initData(AttrInit_cfg_dout, false);
      decl__ila_match_gandx.add(field_12);
      }
      
      // Hashtable.put replaces any earlier entry under the same key. Declaring "ila_match_gandx" a
      // second time would overwrite the first Component. The key matches the name passed to the
      // Component constructor.
      componentDefsH.put("ila_match_gandx", decl__ila_match_gandx);
    }
  
    /**
     * Declares ila_match_gor with the same generics, defaults and ports as ila_match_gandx, field
     * for field. Only the component name and the class it is bound to differ, so an edit to one
     * declaration usually belongs in both.
     */
    private static final void declare__ila_match_gor()
    {
      // The lookup string must stay in step with the ila_match_gor class name in this package.
      Component decl__ila_match_gor = new Component("ila_match_gor", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_match_gor"));
      
      ComponentField field_13;
      field_13 = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      field_13.setFlags(Field.Parameter);
      field_13.initData(2, true );
	  decl__ila_match_gor.add(field_13);
      
      ComponentField field_14;
      field_14 = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      field_14.setFlags(Field.Parameter);
      field_14.initData(1, true );
	  decl__ila_match_gor.add(field_14);
      
      ComponentField field_15;
      field_15 = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
      field_15.setFlags(Field.Parameter);
      field_15.initData(1, true );
	  decl__ila_match_gor.add(field_15);
      
      ComponentField field_16;
      field_16 = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
      field_16.setFlags(Field.Parameter);
      field_16.initData(1, true );
	  decl__ila_match_gor.add(field_16);
      
      ComponentField field_17;
      field_17 = new ComponentField("c_din_width", PrecompiledType.get(int.class));
      field_17.setFlags(Field.Parameter);
      field_17.initData(16, true );
	  decl__ila_match_gor.add(field_17);
      {
      base_std_logic_1164$std_logic AttrInit_clk = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_reset = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      // The din default here is also 16 bits (15 down to 0) and must track c_din_width declared
      // above. It is a separate vector object from the one in declare__ila_match_gandx.
      base_std_logic_1164$std_logic_vector AttrInit_din = (base_std_logic_1164$std_logic_vector ) new base_std_logic_1164$std_logic_vector().setRange(new Range(16-1, 0, false)).init().resetNdx(); 
      base_std_logic_1164$std_logic AttrInit_dout = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_cfg_clk = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_cfg_en = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_cfg_din = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); 
      base_std_logic_1164$std_logic AttrInit_cfg_dout = (base_std_logic_1164$std_logic ) new base_std_logic_1164$std_logic().init(); ComponentField field_18;
      field_18 = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_18.setFlags(Field.Parameter);
      field_18.setFlags(Field.Port);
      field_18.initData(AttrInit_clk, false);
      decl__ila_match_gor.add(field_18);
      
      ComponentField field_19;
      field_19 = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_19.setFlags(Field.Parameter);
      field_19.setFlags(Field.Port);
      field_19.initData(AttrInit_reset, false);
      decl__ila_match_gor.add(field_19);
      
      ComponentField field_20;
      field_20 = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))) );
      field_20.setFlags(Field.Parameter);
      field_20.setFlags(Field.Port);
      field_20.initData(AttrInit_din, false);
      decl__ila_match_gor.add(field_20);
      
      ComponentField field_21;
      field_21 = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_21.setFlags(Field.Parameter);
      field_21.setFlags(Field.Port);
      field_21.setFlags(ComponentField.Out);
      field_21.initData(AttrInit_dout, false);
      decl__ila_match_gor.add(field_21);
      
      ComponentField field_22;
      field_22 = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_22.setFlags(Field.Parameter);
      field_22.setFlags(Field.Port);
      field_22.initData(AttrInit_cfg_clk, false);
      decl__ila_match_gor.add(field_22);
      
      ComponentField field_23;
      field_23 = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_23.setFlags(Field.Parameter);
      field_23.setFlags(Field.Port);
      field_23.initData(AttrInit_cfg_en, false);
      decl__ila_match_gor.add(field_23);
      
      ComponentField field_24;
      field_24 = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_24.setFlags(Field.Parameter);
      field_24.setFlags(Field.Port);
      field_24.initData(AttrInit_cfg_din, false);
      decl__ila_match_gor.add(field_24);
      
      ComponentField field_25;
      field_25 = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))) );
      field_25.setFlags(Field.Parameter);
      field_25.setFlags(Field.Port);
      field_25.setFlags(ComponentField.Out);
      field_25.initData(AttrInit_cfg_dout, false);
      decl__ila_match_gor.add(field_25);
      }
      
      // Registered under "ila_match_gor", the same string given to its Component. A second
      // registration under this key would replace the first.
      componentDefsH.put("ila_match_gor", decl__ila_match_gor);
    }
  }
