package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.symtable.ScopedObject;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_ulogic;
import com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector;
import com.ellarel.xcc.rt.vhdl.std.standard_xcc;
import com.ellarel.xcc.rt.vhdl.std.vhdlsrc.standard;

public class cs_pro_package extends com.ellarel.xcc.rt.std.HdlPackage
{

  // Xilnx manufacturing IDs
  public static final int reserved_mfg_id          = 0;
  public static final int ellarel_mfg_id            = 1;
  public static final int ellarel_and_agilent_mfg_id= 2;

  // Ellarel core types
  public static final int reserved_core_type       =  0;
  public static final int icon_core_type           =  1;
  public static final int ila_core_type            =  2;
  public static final int iba_generic_core_type    =  3;
  public static final int iba_opb_core_type        =  4;
  public static final int iba_plb_core_type        =  5;
  public static final int ila_atc_core_type        =  6;
  public static final int iba_opb_atc_core_type    =  7;
  public static final int iba_plb_atc_core_type    =  8;
  public static final int vio_core_type            =  9;
  public static final int atc2_core_type           = 10;

  // ICON width
  public static final int control_width            = 36;

  // Device enumerations
  public static final int family_virtex       =  0;
  public static final int family_virtexe      =  1;
  public static final int family_virtex2      =  2;
  public static final int family_virtex2pro   =  3;
  public static final int family_spartan2     =  4;
  public static final int family_spartan2e    =  5;
  public static final int family_spartan3     =  6;
  public static final int family_qpro_v1_hirel =  7;
  public static final int family_qpro_v1_rad   =  8;
  public static final int family_qpro_v1e_mil  =  9;
  public static final int family_qpro_v2_mil   =  10 ;
  public static final int family_qpro_v2_rad   = 11 ;
  public static final int family_virtex4      = 12;

  private static java.util.Hashtable attributeDefsH = 
		new java.util.Hashtable<>();
  private static java.util.Hashtable componentDefsH = null;

  /**
   * Attribute definitions, unlike components, are built when the class loads.
   */
  static
  {
    // All attribute declarations of this package
    // are prepopulated into attributeDefsH
    Type attrDef = new Type("syn_black_box");
    ((BitFlagsUser) attrDef).setFlags(ScopedObject.Public);
    ((BitFlagsUser) attrDef).setFlags(Type.Primitive);
    ((BitFlagsUser) attrDef).setFlags(Type.Attribute);
    attrDef.baseType(PrecompiledType.get(boolean.class));
    attributeDefsH.put("syn_black_box", attrDef);

    attrDef = new Type("syn_noprune");
    ((BitFlagsUser) attrDef).setFlags(ScopedObject.Public);
    ((BitFlagsUser) attrDef).setFlags(Type.Primitive);
    ((BitFlagsUser) attrDef).setFlags(Type.Attribute);
    attrDef.baseType(PrecompiledType.get(boolean.class));
    attributeDefsH.put("syn_noprune", attrDef);
  }
  
  
  public static java.util.Hashtable attributeDefsH() {return attributeDefsH;}

  
  public static java.util.Hashtable componentDefsH()
    {
      // Component declarations are built on first request only; the table has to exist before the
      // declare__ calls, since each one puts its component into componentDefsH.
      if (componentDefsH == null)
	{
	  // This lazy set-up has no locking, so two threads asking at the same time may each build a
	  // table.
	  componentDefsH = 
		new java.util.Hashtable<>();
	  declare__async_decoder();
	  declare__async_edge_detector();
	  declare__async_mux();
	  declare__async_mux_set();
	  declare__async_mux_to();
	  declare__async_transfer();

	  declare__cfglut4();
	  declare__cfglut5();
	  declare__cfglut6();
	  declare__cfglut7();
	  declare__cfglut8();

	  declare__compare();
	  declare__counter();
	  declare__edge_detector();
	  declare__fdpr();
	  declare__gor();
	  declare__lcounter();
	  declare__lpcounter();
	  declare__lut5();
	  declare__lut6();
	  declare__lut7();
	  declare__lut8();

	  declare__plus4();
	  declare__programmable_delay();

	  declare__lzpcounter();

	  declare__xopad();
	  declare__xsrl16();
	  declare__xsrl16e();
	  declare__xsrlc16();
	  declare__xsrlc16e();

	  declare__zcounter();
	  declare__zpcounter();
	}
      
      return componentDefsH;
    }




  
  public static int conv_integer(base_std_logic_1164$std_logic_vector arg) {
    base_std_logic_1164$std_ulogic sl = new base_std_logic_1164$std_ulogic();
    // Only a failure is reported for more than 31 bits; with a 32-bit int, any wider input would
    // shift leading bits out of res.
    standard_xcc.report(arg.length() <= 31, standard.failure, 
		    "ARG is too large in CONV_INTEGER");
    int res = 0;
    // Bits are read in the order of arg's own range, so the first element visited becomes the most
    // significant bit; for a (3 downto 0) vector "0101", res runs 0,1,2,5.
    for (int i = com.ellarel.xcc.rt.std.Services$RangeIterator.init(arg.range()); com.ellarel.xcc.rt.std.Services$RangeIterator.more(i, arg.range()); i = com.ellarel.xcc.rt.std.Services$RangeIterator.next(i, arg.range())) {
      res *= 2;
      // Only '0' and '1' count as known values here; 'L' and 'H' fall through to 'X' and add
      // nothing to res.
      if (arg.resetNdx().setNdx(i).compare(8, '0'))
	sl.assign('0');
      else if (arg.resetNdx().setNdx(i).compare(8, '1'))
	sl.assign('1');
      else
	sl.assign('X');
      if (sl.compare(8, '1'))
	res += 1;
      else if (sl.compare(8, 'X'))
	standard_xcc.report(false, standard.warning, 
			"CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
    }
    return res;
  }
  public static base_std_logic_1164$std_logic_vector conv_std_logic_vector(int arg, int size) {
    int ARG = arg;
    // With size 0 the range is (-1 downto 0), which is empty, so the loop does not run.
    base_std_logic_1164$std_logic_vector tmp = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range(size-1, 0, false)).init().resetNdx();
    // Bit 0 is written first, so tmp is filled from its least significant bit up; bits of arg
    // beyond size are dropped.
    for (int i = com.ellarel.xcc.rt.std.Services$RangeIterator.init(0); com.ellarel.xcc.rt.std.Services$RangeIterator.more(i, 0, size-1, true); i = com.ellarel.xcc.rt.std.Services$RangeIterator.next(i, true)) {
      // low bit of ARG, also for negative values (two's complement)
      if ((ARG & 1) == 1)
	tmp.resetNdx().setNdx(i).sclone().assign('1');
      else
	tmp.resetNdx().setNdx(i).sclone().assign('0');
      // For non-negative values this halves; for negatives, (ARG-1)/2 rounds toward minus
      // infinity, like an arithmetic shift. -3 becomes -2, then -2 becomes -2 (since -3/2
      // truncates to -1), so -3 at size 3 gives "101".
      if (ARG > 0)
	ARG = ARG / 2;
      else
	ARG = (ARG - 1) / 2;
    }
    // A fresh vector is returned rather than tmp itself.
    return (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().assign(tmp.resetNdx());
  }

  public static char cs_to_bit(base_std_logic_1164$std_ulogic s) {
    base_std_logic_1164$std_ulogic tmp = (base_std_logic_1164$std_ulogic) new base_std_logic_1164$std_ulogic().init().assign(s);
    tmp.assign(s);

    // 'L' and 'H' map like '0' and '1'; every other value, including 'U', 'X' and 'Z', becomes
    // '0'.
    return (char)
      ( (tmp.compare(8, '0') || tmp.compare(8, 'L'))? '0':
	((tmp.compare(8, '1') || tmp.compare(8, 'H'))? '1': '0'));
  }
  public static Standard$VhdlBitVector cs_to_bitvector(base_std_logic_1164$std_logic_vector s) {
    // The copy gets a (length-1 downto 0) range, so the result is renumbered from 0 whatever the
    // range of s; element i of res is read from element i of this copy, not of s.
    base_std_logic_1164$std_logic_vector sint = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range((s.length()) -1, 0, false)).init().resetNdx().assign(s.resetNdx());
    Standard$VhdlBitVector res = (Standard$VhdlBitVector) new Standard$VhdlBitVector().setRange(new Range((s.length()) -1, 0, false)).init().resetNdx();
    sint.resetNdx().assign(s.resetNdx());
    // Each element maps as in cs_to_bit: 0 or L gives '0', 1 or H gives '1', anything else gives
    // '0'.
    for (int i = com.ellarel.xcc.rt.std.Services$RangeIterator.init(res.range()); com.ellarel.xcc.rt.std.Services$RangeIterator.more(i, res.range()); i = com.ellarel.xcc.rt.std.Services$RangeIterator.next(i, res.range())) {
      if (sint.resetNdx().setNdx(i).compare(8, '0') || sint.resetNdx().setNdx(i).compare(8, 'L'))
	res.resetNdx().setNdx(i).sclone().assign('0');
      else if (sint.resetNdx().setNdx(i).compare(8, '1') || sint.resetNdx().setNdx(i).compare(8, 'H'))
	res.resetNdx().setNdx(i).sclone().assign('1');
      else
	res.resetNdx().setNdx(i).sclone().assign('0');
    }
    return (Standard$VhdlBitVector) ((BooleanArray) new Standard$VhdlBitVector()).assign(res.resetNdx());
  }


  private static final void declare__async_decoder() {
    Component componentDef = new Component("async_decoder", getComponentClass("com.ellarel.ip.iba_opb.async_decoder"));
    
    
    ComponentField generic_s_width = new ComponentField("s_width", PrecompiledType.get(int.class));
    ((BitFlagsUser) generic_s_width).setFlags(Field.Parameter);
    // Default s_width is 6; the port ranges below are sized from this default, not from any value
    // given later.
    int _GLOBAL_GENERIC_DEF_async_decoder_s_width_VALUE = 6;
    generic_s_width.initData(_GLOBAL_GENERIC_DEF_async_decoder_s_width_VALUE, true);
    componentDef.add(generic_s_width);
    
    base_std_logic_1164$std_logic_vector 
      port_s_init = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range((_GLOBAL_GENERIC_DEF_async_decoder_s_width_VALUE-1) , 0, false)).init().resetNdx();
    // Output o is one-hot decoded width: 2^s_width bits, so 64 bits (63 downto 0) for s_width 6.
    base_std_logic_1164$std_logic_vector 
      port_o_init = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range((Services.pow(2, _GLOBAL_GENERIC_DEF_async_decoder_s_width_VALUE)-1) , 0, false)).init().resetNdx();
    ComponentField port_s = new ComponentField("s", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    ((BitFlagsUser) port_s).setFlags(Field.Parameter);
    ((BitFlagsUser) port_s).setFlags(Field.Port);
    
    // Ports pass false to initData while generics pass true.
    port_s.initData(port_s_init, false);
    componentDef.add(port_s);
    
    ComponentField port_o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    ((BitFlagsUser) port_o).setFlags(Field.Parameter);
    ((BitFlagsUser) port_o).setFlags(Field.Port);
    ((BitFlagsUser) port_o).setFlags(ComponentField.Out);
    
    port_o.initData(port_o_init, false);
    componentDef.add(port_o);
    
    
    
    // The table key is the component name, so a second put with the same name would replace the
    // first.
    componentDefsH.put("async_decoder", componentDef);
  }
  
private static final void declare__async_edge_detector() {
    Component componentDef = new Component("async_edge_detector", getComponentClass("com.ellarel.ip.iba_opb.async_edge_detector"));
    
    
    
    // All three ports are single std_logic values; async_out is the only output.
    base_std_logic_1164$std_logic port_user_in_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField port_user_in = new ComponentField("user_in", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) port_user_in).setFlags(Field.Parameter);
    ((BitFlagsUser) port_user_in).setFlags(Field.Port);
    
    port_user_in.initData(port_user_in_init, false);
    componentDef.add(port_user_in);
    
    base_std_logic_1164$std_logic port_reset_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField port_reset = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) port_reset).setFlags(Field.Parameter);
    ((BitFlagsUser) port_reset).setFlags(Field.Port);
    
    port_reset.initData(port_reset_init, false);
    componentDef.add(port_reset);
    
    base_std_logic_1164$std_logic port_async_out_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField port_async_out = new ComponentField("async_out", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) port_async_out).setFlags(Field.Parameter);
    ((BitFlagsUser) port_async_out).setFlags(Field.Port);
    ((BitFlagsUser) port_async_out).setFlags(ComponentField.Out);
    
    port_async_out.initData(port_async_out_init, false);
    componentDef.add(port_async_out);
    
    
    
    componentDefsH.put("async_edge_detector", componentDef);
  }
  
private static final void declare__async_mux() {
    Component componentDef = new Component("async_mux", getComponentClass("com.ellarel.ip.iba_opb.async_mux"));
    
    
    ComponentField generic_device_family = new ComponentField("device_family", PrecompiledType.get(int.class));
    ((BitFlagsUser) generic_device_family).setFlags(Field.Parameter);
    // The default family is 0, which matches family_virtex above.
    int _GLOBAL_GENERIC_DEF_async_mux_device_family_VALUE = 0;
    generic_device_family.initData(_GLOBAL_GENERIC_DEF_async_mux_device_family_VALUE, true);
    componentDef.add(generic_device_family);
    
    ComponentField generic_s_width = new ComponentField("s_width", PrecompiledType.get(int.class));
    ((BitFlagsUser) generic_s_width).setFlags(Field.Parameter);
    int _GLOBAL_GENERIC_DEF_async_mux_s_width_VALUE = 6;
    generic_s_width.initData(_GLOBAL_GENERIC_DEF_async_mux_s_width_VALUE, true);
    componentDef.add(generic_s_width);
    
    base_std_logic_1164$std_logic_vector 
      port_s_init = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range((_GLOBAL_GENERIC_DEF_async_mux_s_width_VALUE-1) , 0, false)).init().resetNdx();
    // The data input i has one bit per select value, 2^s_width bits, so 64 for the default of 6.
    base_std_logic_1164$std_logic_vector 
      port_i_init = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange(new Range((Services.pow(2, _GLOBAL_GENERIC_DEF_async_mux_s_width_VALUE)-1) , 0, false)).init().resetNdx();
    base_std_logic_1164$std_logic port_o_init = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    ComponentField port_s = new ComponentField("s", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    ((BitFlagsUser) port_s).setFlags(Field.Parameter);
    ((BitFlagsUser) port_s).setFlags(Field.Port);
    
    port_s.initData(port_s_init, false);
    componentDef.add(port_s);
    
    ComponentField port_i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
    ((BitFlagsUser) port_i).setFlags(Field.Parameter);
    ((BitFlagsUser) port_i).setFlags(Field.Port);
    
    port_i.initData(port_i_init, false);
    componentDef.add(port_i);
    
    // Unlike async_decoder, o here is a single std_logic holding the selected bit.
    ComponentField port_o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164$std_logic.class));
    ((BitFlagsUser) port_o).setFlags(Field.Parameter);
    ((BitFlagsUser) port_o).setFlags(Field.Port);
    ((BitFlagsUser) port_o).setFlags(ComponentField.Out);
    
    port_o.initData(port_o_init, false);
    componentDef.add(port_o);
    
    
    
    componentDefsH.put("async_mux", componentDef);
  }
  
}
