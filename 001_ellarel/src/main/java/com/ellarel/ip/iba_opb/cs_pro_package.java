/*
 * Supplies integer codes for cores and device families, conversions between std_logic values, bit
 * vectors and integers, sizing helpers for memory depth and width, and two static lookup tables. A
 * static initializer fills the attribute table with two boolean attributes when the class loads.
 * The component table stays null until componentDefsH() is first called. That call creates the
 * Hashtable and runs each private declare__ method, which builds one Component with its generics
 * and ports at their default values and stores it under the component's name. The conversion and
 * sizing functions share no state and can be called in any order.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.symtable.ScopedObject;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;
import com.ellarel.xcc.rt.vhdl.std.standard_xcc;
import com.ellarel.xcc.rt.vhdl.std.vhdlsrc.standard;
import com.ellarel.xcc.rt.std.HdlPackage;
import java.util.Hashtable;
import com.ellarel.xcc.rt.std.Array;

/**
 * Extends HdlPackage, which provides the static getComponentClass. Some declare__ methods call it
 * unqualified and others as HdlPackage.getComponentClass; both forms reach the same inherited
 * method. Every member declared here is static, so nothing in this class depends on an instance.
 */
public class cs_pro_package extends com.ellarel.xcc.rt.std.HdlPackage
{

  // Xilnx manufacturing IDs
  public static final int reserved_mfg_id          = 0;
  /**
   * Manufacturing ids are plain int constants. Code 0 is kept as the reserved entry in this list
   * and in the core type list below, so no named manufacturer or core type here has the value 0.
   */
  public static final int ellarel_mfg_id            = 1;
  public static final int ellarel_and_agilent_mfg_id= 2;

  // Ellarel core types
  public static final int reserved_core_type       =  0;
  /**
   * Core type codes run from 1 to 10 without gaps after the reserved 0. Each code is distinct, so
   * they can be compared with == or used as switch labels without ambiguity.
   */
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
  /**
   * The family codes 0 through 12 are what isvirtexarchitecture, isvirtex2architecture and
   * isvirtex4architecture at the end of this class test against. Each of the 13 codes is accepted
   * by exactly one of those three functions, so a new family code must also be added to one of
   * them or none will match it.
   */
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
  /**
   * family_virtex4 (12) is the only code that isvirtex4architecture accepts.
   */
  public static final int family_virtex4      = 12;

  /**
   * Name-to-Type table for this package's attribute declarations. It is created when the class
   * loads and filled by the static block below, so by the time attributeDefsH() can be called from
   * outside, it holds both entries.
   */
  private static java.util.Hashtable attributeDefsH = 
		new java.util.Hashtable<>();
  /**
   * Name-to-Component table. It is left null when the class loads so that the component
   * declarations are built only on the first call to componentDefsH().
   */
  private static java.util.Hashtable componentDefsH = null;

  /**
   * Java runs static initializers in textual order, so the attributeDefsH field initializer above
   * has already created the table before these puts run.
   */
  static
  {
    // All attribute declarations of this package
    // are prepopulated into attributeDefsH
    Type attrDef = new Type("syn_black_box");
    // The three setFlags calls mark the type Public, Primitive and Attribute. The same sequence is
    // repeated for syn_noprune below, so the two attributes differ only in name.
    attrDef.setFlags(ScopedObject.Public);
    attrDef.setFlags(Type.Primitive);
    attrDef.setFlags(Type.Attribute);
    // The attribute's value type is Java boolean, looked up through PrecompiledType, so a use of
    // syn_black_box takes a true or false value.
    attrDef.baseType(PrecompiledType.get(boolean.class));
    // Keys are the attribute names. Hashtable.put replaces any earlier entry under the same key,
    // so a second declaration with one name would silently take the first one's place.
    attributeDefsH.put("syn_black_box", attrDef);

    // attrDef is reused for the second attribute. The first Type object is already stored in the
    // table, so reassigning the local does not affect it.
    attrDef = new Type("syn_noprune");
    attrDef.setFlags(ScopedObject.Public);
    attrDef.setFlags(Type.Primitive);
    attrDef.setFlags(Type.Attribute);
    attrDef.baseType(PrecompiledType.get(boolean.class));
    attributeDefsH.put("syn_noprune", attrDef);
  }
  
  
  /**
   * Returns the shared static table itself, so a caller that puts into it or removes from it
   * changes what every later caller sees.
   */
  public static java.util.Hashtable attributeDefsH() {return attributeDefsH;}

  
  /**
   * Builds the component table on the first call and returns that same table on every later call.
   * Each declare__ call below adds one entry keyed by a distinct component name, so after the
   * first call the table holds 32 Components.
   */
  public static java.util.Hashtable componentDefsH()
    {
      // This null test is what makes the build happen once. After the first call the field is
      // non-null, so the declare__ methods are not run again.
      if (componentDefsH == null)
	{
	  // The table must be assigned before any declare__ call, because each of those methods ends
	  // with componentDefsH.put and would throw a NullPointerException on a null table.
	  componentDefsH = 
		new java.util.Hashtable<>();
	  // Lookups are by name, so the order of these calls only fixes insertion order and does not
	  // change which Component a name maps to.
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




  
  /**
   * Reads a std_logic_vector as an unsigned binary number and returns it as an int. The element
   * the range iterator visits first becomes the most significant bit.
   */
  public static int conv_integer(base_std_logic_1164.std_logic_vector arg) {
    base_std_logic_1164.std_ulogic sl = new base_std_logic_1164.std_ulogic();
    // A vector longer than 31 elements is reported with failure severity, because 31 bits is the
    // most an int holds without reaching the sign bit.
    standard_xcc.report(arg.length() <= 31, standard.failure, 
		    "ARG is too large in CONV_INTEGER");
    int res = 0;
    // Walks the indices in the order given by arg's own range, so the result follows the declared
    // direction and bounds rather than an assumed 0-based layout.
    for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(arg.range()); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, arg.range()); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, arg.range())) {
      res *= 2;
      // Only '0' and '1' are kept. Every other value, including 'L' and 'H', becomes 'X' here,
      // unlike cs_to_bit and cs_to_bitvector, which read 'L' and 'H' as 0 and 1.
      if (arg.resetNdx().setNdx(i).compare(8, '0'))
	sl.assign('0');
      else if (arg.resetNdx().setNdx(i).compare(8, '1'))
	sl.assign('1');
      else
	sl.assign('X');
      // A '1' adds one after the doubling above. An 'X' adds nothing and issues a warning, so a
      // vector with several unknown elements produces one warning per such element.
      if (sl.compare(8, '1'))
	res += 1;
      else if (sl.compare(8, 'X'))
	standard_xcc.report(false, standard.warning, 
			"CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
    }
    // Example for "0110": res goes 0, then 0*2+1=1, then 1*2+1=3, then 3*2+0=6, so 6 is returned.
    // For "01X1" the X contributes 0 with a warning: 0, 1, 2, 5.
    return res;
  }
  /**
   * Builds a size-element std_logic_vector with range size-1 downto 0 that holds the low size bits
   * of arg in two's complement. Higher bits are dropped, and a negative arg fills the upper
   * elements with '1'.
   */
  public static base_std_logic_1164.std_logic_vector conv_std_logic_vector(int arg, int size) {
    int ARG = arg;
    // tmp gets its descending range before the loop, so index i written below is the bit with
    // weight 2 to the power i.
    base_std_logic_1164.std_logic_vector tmp = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(size-1, 0, false)).init().resetNdx();
    // Runs i from 0 up to size-1, so the least significant bit is written first and each pass
    // moves one bit higher.
    for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, size-1, true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, true)) {
      // low bit of ARG, also for negative values (two's complement)
      if ((ARG & 1) == 1)
	tmp.resetNdx().setNdx(i).sclone().assign('1');
      else
	tmp.resetNdx().setNdx(i).sclone().assign('0');
      // Shifts ARG right by one while keeping its sign. Positive values use plain division; zero
      // and negative values subtract one first, so Java's truncating division rounds down, and
      // zero stays zero because (0-1)/2 is 0. Example for arg=-3, size=4: index 0 gets 1 and ARG
      // becomes -2; index 1 gets 0 and ARG becomes -1; indices 2 and 3 get 1 while ARG stays -1.
      // The result is "1101", which is -3 in four bits.
      if (ARG > 0)
	ARG = ARG / 2;
      else
	ARG = (ARG - 1) / 2;
    }
    // Returns a newly constructed vector assigned from tmp. Example: arg=5, size=4 writes 1,0,1,0
    // into indices 0 to 3, giving "0101". For arg=20, size=4, only the low four bits survive,
    // giving "0100".
    return (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().assign(tmp.resetNdx());
  }

  /**
   * Maps one std_ulogic to a bit character. '0' and 'L' give '0', and '1' and 'H' give '1'. Every
   * other value, such as 'U', 'X', 'Z', 'W' or '-', also gives '0', with no warning, unlike
   * conv_integer.
   */
  public static char cs_to_bit(base_std_logic_1164.std_ulogic s) {
    base_std_logic_1164.std_ulogic tmp = (base_std_logic_1164.std_ulogic) new base_std_logic_1164.std_ulogic().init().assign(s);
    tmp.assign(s);

    // The outer test catches the low values and the inner one the high values. The final '0' is
    // the fallback for all remaining std_ulogic values.
    return (char)
      ( (tmp.compare(8, '0') || tmp.compare(8, 'L'))? '0':
	((tmp.compare(8, '1') || tmp.compare(8, 'H'))? '1': '0'));
  }
  /**
   * Converts a std_logic_vector element by element into a bit vector of the same length with range
   * length-1 downto 0. It uses the same mapping as cs_to_bit: '0' or 'L' becomes '0', '1' or 'H'
   * becomes '1', and anything else becomes '0'.
   */
  public static Standard.VhdlBitVector cs_to_bitvector(base_std_logic_1164.std_logic_vector s) {
    // sint is given the range length-1 downto 0 before s is assigned into it, so its indices line
    // up with res whatever bounds s was declared with.
    base_std_logic_1164.std_logic_vector sint = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((s.length()) -1, 0, false)).init().resetNdx().assign(s.resetNdx());
    Standard.VhdlBitVector res = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range((s.length()) -1, 0, false)).init().resetNdx();
    sint.resetNdx().assign(s.resetNdx());
    // Iterates over res's range, which matches sint's, so every index used is valid in both
    // vectors.
    for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(res.range()); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, res.range()); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, res.range())) {
      if (sint.resetNdx().setNdx(i).compare(8, '0') || sint.resetNdx().setNdx(i).compare(8, 'L'))
	res.resetNdx().setNdx(i).sclone().assign('0');
      else if (sint.resetNdx().setNdx(i).compare(8, '1') || sint.resetNdx().setNdx(i).compare(8, 'H'))
	res.resetNdx().setNdx(i).sclone().assign('1');
      else
	res.resetNdx().setNdx(i).sclone().assign('0');
    }
    // Returns a newly constructed VhdlBitVector assigned from res. Example: "1LZH" becomes "1001",
    // because 'Z' falls through to '0' and 'L' and 'H' are read as 0 and 1.
    return (Standard.VhdlBitVector) ((BooleanArray) new Standard.VhdlBitVector()).assign(res.resetNdx());
  }


  /**
   * Registers async_decoder with one int generic, s_width, and two ports whose default widths come
   * from that generic's default. With s_width 6, input s spans 5 downto 0 and output o spans 63
   * downto 0, one element for each of the 64 values a 6-element s can take.
   */
  private static final void declare__async_decoder() {
    Component componentDef = new Component("async_decoder", getComponentClass("com.ellarel.ip.iba_opb.async_decoder"));
    
    
    ComponentField generic_s_width = new ComponentField("s_width", PrecompiledType.get(int.class));
    generic_s_width.setFlags(Field.Parameter);
    // The default generic value is held in a local so that both port ranges below are computed
    // from the same number. Changing it here resizes s and o together.
    int _GLOBAL_GENERIC_DEF_async_decoder_s_width_VALUE = 6;
    // initData receives true for generics and false for ports throughout this class, and only port
    // fields also get the Port flag.
    generic_s_width.initData(_GLOBAL_GENERIC_DEF_async_decoder_s_width_VALUE, true);
    componentDef.add(generic_s_width);
    
    base_std_logic_1164.std_logic_vector 
      port_s_init = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((_GLOBAL_GENERIC_DEF_async_decoder_s_width_VALUE-1) , 0, false)).init().resetNdx();
    // Services.pow(2, 6) - 1 = 63, which gives o a 64-element range.
    base_std_logic_1164.std_logic_vector 
      port_o_init = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((Services.pow(2, _GLOBAL_GENERIC_DEF_async_decoder_s_width_VALUE)-1) , 0, false)).init().resetNdx();
    // A port field is flagged Parameter as well as Port. Inputs stop there, while outputs also get
    // ComponentField.Out, the only direction marker used in this class.
    ComponentField port_s = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    port_s.setFlags(Field.Parameter);
    port_s.setFlags(Field.Port);
    
    port_s.initData(port_s_init, false);
    componentDef.add(port_s);
    
    ComponentField port_o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    port_o.setFlags(Field.Parameter);
    port_o.setFlags(Field.Port);
    // The Out flag is what distinguishes o from the input s, which otherwise has the same type and
    // flags.
    port_o.setFlags(ComponentField.Out);
    
    port_o.initData(port_o_init, false);
    componentDef.add(port_o);
    
    
    
    // The table key is the same string passed to the Component constructor, so a lookup under any
    // other spelling finds nothing.
    componentDefsH.put("async_decoder", componentDef);
  }
  
/**
 * Registers async_edge_detector with no generics and three single-bit ports: inputs user_in and
 * reset, and output async_out.
 */
private static final void declare__async_edge_detector() {
    Component componentDef = new Component("async_edge_detector", getComponentClass("com.ellarel.ip.iba_opb.async_edge_detector"));
    
    
    
    // Each port gets its own freshly created and initialized std_logic as its default, so no two
    // ports share one default object.
    base_std_logic_1164.std_logic port_user_in_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField port_user_in = new ComponentField("user_in", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    port_user_in.setFlags(Field.Parameter);
    port_user_in.setFlags(Field.Port);
    
    port_user_in.initData(port_user_in_init, false);
    componentDef.add(port_user_in);
    
    base_std_logic_1164.std_logic port_reset_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField port_reset = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    port_reset.setFlags(Field.Parameter);
    port_reset.setFlags(Field.Port);
    
    port_reset.initData(port_reset_init, false);
    componentDef.add(port_reset);
    
    base_std_logic_1164.std_logic port_async_out_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField port_async_out = new ComponentField("async_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    port_async_out.setFlags(Field.Parameter);
    port_async_out.setFlags(Field.Port);
    port_async_out.setFlags(ComponentField.Out);
    
    port_async_out.initData(port_async_out_init, false);
    componentDef.add(port_async_out);
    
    
    
    componentDefsH.put("async_edge_detector", componentDef);
  }
  
/**
 * Registers async_mux with int generics device_family (default 0) and s_width (default 6), a
 * 6-element select input s, a 2^6 = 64-element data input i, and a single-bit output o.
 */
private static final void declare__async_mux() {
    Component componentDef = new Component("async_mux", getComponentClass("com.ellarel.ip.iba_opb.async_mux"));
    
    
    ComponentField generic_device_family = new ComponentField("device_family", PrecompiledType.get(int.class));
    generic_device_family.setFlags(Field.Parameter);
    // The default device_family 0 equals family_virtex among this class's family codes.
    int _GLOBAL_GENERIC_DEF_async_mux_device_family_VALUE = 0;
    generic_device_family.initData(_GLOBAL_GENERIC_DEF_async_mux_device_family_VALUE, true);
    componentDef.add(generic_device_family);
    
    ComponentField generic_s_width = new ComponentField("s_width", PrecompiledType.get(int.class));
    generic_s_width.setFlags(Field.Parameter);
    int _GLOBAL_GENERIC_DEF_async_mux_s_width_VALUE = 6;
    generic_s_width.initData(_GLOBAL_GENERIC_DEF_async_mux_s_width_VALUE, true);
    componentDef.add(generic_s_width);
    
    base_std_logic_1164.std_logic_vector 
      port_s_init = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((_GLOBAL_GENERIC_DEF_async_mux_s_width_VALUE-1) , 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector 
      port_i_init = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((Services.pow(2, _GLOBAL_GENERIC_DEF_async_mux_s_width_VALUE)-1) , 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic port_o_init = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField port_s = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    port_s.setFlags(Field.Parameter);
    port_s.setFlags(Field.Port);
    
    port_s.initData(port_s_init, false);
    componentDef.add(port_s);
    
    ComponentField port_i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    port_i.setFlags(Field.Parameter);
    port_i.setFlags(Field.Port);
    
    port_i.initData(port_i_init, false);
    componentDef.add(port_i);
    
    ComponentField port_o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    port_o.setFlags(Field.Parameter);
    port_o.setFlags(Field.Port);
    port_o.setFlags(ComponentField.Out);
    
    port_o.initData(port_o_init, false);
    componentDef.add(port_o);
    
    
    
    componentDefsH.put("async_mux", componentDef);
  }

  /**
   * Registers async_mux_set with the same generics and s/i/o ports as async_mux, plus a single-bit
   * input set that is added before s.
   */
  private static final void declare__async_mux_set() {

    Component componentDef = new Component("async_mux_set",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.async_mux_set"));

    // Fields
    int DEVICE_FAMILY     = 0;
    int S_WIDTH           = 6;
    // I_WIDTH is computed from S_WIDTH, so changing S_WIDTH alone resizes both vectors: 6 gives s
    // 6 elements and i 64.
    int I_WIDTH           = Services.pow(2,S_WIDTH);

    // *** device_family declaration ***
    ComponentField        device_familyField = new ComponentField(
                          "device_family",
                          PrecompiledType.get(int.class));
    device_familyField.setFlags(Field.Parameter);
    device_familyField.initData(DEVICE_FAMILY, true);
    componentDef.add(device_familyField);


    // *** s_width declaration ***
    ComponentField        s_widthField = new ComponentField(
                          "s_width",
                          PrecompiledType.get(int.class));
    s_widthField.setFlags(Field.Parameter);
    s_widthField.initData(S_WIDTH, true);
    componentDef.add(s_widthField);


    // *** set declaration ***
    base_std_logic_1164.std_logic setArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    // set is the only port async_mux_set has beyond async_mux's. Like the other inputs, it gets
    // Parameter and Port but not Out.
    ComponentField        setField = new ComponentField(
                          "set",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    setField.setFlags(Field.Parameter);
    setField.setFlags(Field.Port);
    setField.initData(setArg, false);
    componentDef.add(setField);


    // *** s declaration ***
    base_std_logic_1164.std_logic_vector sArg = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(S_WIDTH-1,0,false)).init().resetNdx();
    // s here uses the descending range S_WIDTH-1 downto 0, while async_mux_to declares the same
    // port with the bounds reversed. The element count is the same either way.
    ComponentField        sField = new ComponentField(
                          "s",
                          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    sField.setFlags(Field.Parameter);
    sField.setFlags(Field.Port);
    sField.initData(sArg, false);
    componentDef.add(sField);


    // *** i declaration ***
    base_std_logic_1164.std_logic_vector iArg = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(I_WIDTH-1,0,false)).init().resetNdx();
    ComponentField        iField = new ComponentField(
                          "i",
                          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    iField.setFlags(Field.Parameter);
    iField.setFlags(Field.Port);
    iField.initData(iArg, false);
    componentDef.add(iField);


    // *** o declaration ***
    base_std_logic_1164.std_logic oArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        oField = new ComponentField(
                          "o",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    oField.setFlags(Field.Parameter);
    oField.setFlags(Field.Port);
    oField.setFlags(ComponentField.Out);
    oField.initData(oArg, false);
    componentDef.add(oField);


    // register componentDef
    componentDefsH.put("async_mux_set", componentDef);
  }
  /**
   * Registers async_mux_to with the same generics and port names as async_mux. It differs only in
   * the ranges of the s and i vectors declared below.
   */
  private static final void declare__async_mux_to() {

    Component componentDef = new Component("async_mux_to",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.async_mux_to"));

    // Fields
    int DEVICE_FAMILY     = 0;
    int S_WIDTH           = 6;
    int I_WIDTH           = Services.pow(2,S_WIDTH);

    // *** device_family declaration ***
    ComponentField        device_familyField = new ComponentField(
                          "device_family",
                          PrecompiledType.get(int.class));
    device_familyField.setFlags(Field.Parameter);
    device_familyField.initData(DEVICE_FAMILY, true);
    componentDef.add(device_familyField);


    // *** s_width declaration ***
    ComponentField        s_widthField = new ComponentField(
                          "s_width",
                          PrecompiledType.get(int.class));
    s_widthField.setFlags(Field.Parameter);
    s_widthField.initData(S_WIDTH, true);
    componentDef.add(s_widthField);


    // *** s declaration ***
    base_std_logic_1164.std_logic_vector sArg = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,S_WIDTH-1,true)).init().resetNdx();
    // sArg is built with Range(0, S_WIDTH-1, true), the reverse of the S_WIDTH-1 downto 0 used by
    // async_mux and async_mux_set. It still holds 6 elements for the default, and i below is
    // treated the same way with 64.
    ComponentField        sField = new ComponentField(
                          "s",
                          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    sField.setFlags(Field.Parameter);
    sField.setFlags(Field.Port);
    sField.initData(sArg, false);
    componentDef.add(sField);


    // *** i declaration ***
    base_std_logic_1164.std_logic_vector iArg = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,I_WIDTH-1,true)).init().resetNdx();
    ComponentField        iField = new ComponentField(
                          "i",
                          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    iField.setFlags(Field.Parameter);
    iField.setFlags(Field.Port);
    iField.initData(iArg, false);
    componentDef.add(iField);


    // *** o declaration ***
    base_std_logic_1164.std_logic oArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        oField = new ComponentField(
                          "o",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    oField.setFlags(Field.Parameter);
    oField.setFlags(Field.Port);
    oField.setFlags(ComponentField.Out);
    oField.initData(oArg, false);
    componentDef.add(oField);


    // register componentDef
    componentDefsH.put("async_mux_to", componentDef);
  }
  /**
   * Registers async_transfer with one int generic c_pulse_length (default 4), single-bit inputs
   * tclk, rclk and din, and output dout.
   */
  private static final void declare__async_transfer() {

    Component componentDef = new Component("async_transfer",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.async_transfer"));

    // Fields
    int C_PULSE_LENGTH    = 4;

    // *** c_pulse_length declaration ***
    ComponentField        c_pulse_lengthField = new ComponentField(
                          "c_pulse_length",
                          PrecompiledType.get(int.class));
    // c_pulse_length sizes no port here, so changing its default affects only the generic's value.
    c_pulse_lengthField.setFlags(Field.Parameter);
    c_pulse_lengthField.initData(C_PULSE_LENGTH, true);
    componentDef.add(c_pulse_lengthField);


    // *** tclk declaration ***
    base_std_logic_1164.std_logic tclkArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        tclkField = new ComponentField(
                          "tclk",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tclkField.setFlags(Field.Parameter);
    tclkField.setFlags(Field.Port);
    tclkField.initData(tclkArg, false);
    componentDef.add(tclkField);


    // *** rclk declaration ***
    base_std_logic_1164.std_logic rclkArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        rclkField = new ComponentField(
                          "rclk",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    rclkField.setFlags(Field.Parameter);
    rclkField.setFlags(Field.Port);
    rclkField.initData(rclkArg, false);
    componentDef.add(rclkField);


    // *** din declaration ***
    base_std_logic_1164.std_logic dinArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        dinField = new ComponentField(
                          "din",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    dinField.setFlags(Field.Parameter);
    dinField.setFlags(Field.Port);
    dinField.initData(dinArg, false);
    componentDef.add(dinField);


    // *** dout declaration ***
    base_std_logic_1164.std_logic doutArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        doutField = new ComponentField(
                          "dout",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    doutField.setFlags(Field.Parameter);
    doutField.setFlags(Field.Port);
    doutField.setFlags(ComponentField.Out);
    doutField.initData(doutArg, false);
    componentDef.add(doutField);


    // register componentDef
    componentDefsH.put("async_transfer", componentDef);
  }
  /**
   * Registers cfglut4 with generic c_srl16_type (default 2), single-bit inputs cfg_clk, cfg_en and
   * cfg_din, output cfg_dout, a 4-element input i (3 downto 0), and output o.
   */
  private static final void declare__cfglut4() {

    Component componentDef = new Component("cfglut4",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.cfglut4"));

    // Fields
    int C_SRL16_TYPE      = 2;

    // *** c_srl16_type declaration ***
    ComponentField        c_srl16_typeField = new ComponentField(
                          "c_srl16_type",
                          PrecompiledType.get(int.class));
    c_srl16_typeField.setFlags(Field.Parameter);
    c_srl16_typeField.initData(C_SRL16_TYPE, true);
    componentDef.add(c_srl16_typeField);


    // *** cfg_clk declaration ***
    base_std_logic_1164.std_logic cfg_clkArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        cfg_clkField = new ComponentField(
                          "cfg_clk",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_clkField.setFlags(Field.Parameter);
    cfg_clkField.setFlags(Field.Port);
    cfg_clkField.initData(cfg_clkArg, false);
    componentDef.add(cfg_clkField);


    // *** cfg_en declaration ***
    base_std_logic_1164.std_logic cfg_enArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        cfg_enField = new ComponentField(
                          "cfg_en",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_enField.setFlags(Field.Parameter);
    cfg_enField.setFlags(Field.Port);
    cfg_enField.initData(cfg_enArg, false);
    componentDef.add(cfg_enField);


    // *** cfg_din declaration ***
    base_std_logic_1164.std_logic cfg_dinArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        cfg_dinField = new ComponentField(
                          "cfg_din",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_dinField.setFlags(Field.Parameter);
    cfg_dinField.setFlags(Field.Port);
    cfg_dinField.initData(cfg_dinArg, false);
    componentDef.add(cfg_dinField);


    // *** cfg_dout declaration ***
    base_std_logic_1164.std_logic cfg_doutArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        cfg_doutField = new ComponentField(
                          "cfg_dout",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_doutField.setFlags(Field.Parameter);
    cfg_doutField.setFlags(Field.Port);
    cfg_doutField.setFlags(ComponentField.Out);
    cfg_doutField.initData(cfg_doutArg, false);
    componentDef.add(cfg_doutField);


    // *** i declaration ***
    base_std_logic_1164.std_logic_vector iArg = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init().resetNdx();
    ComponentField        iField = new ComponentField(
                          "i",
                          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    iField.setFlags(Field.Parameter);
    iField.setFlags(Field.Port);
    iField.initData(iArg, false);
    componentDef.add(iField);


    // *** o declaration ***
    base_std_logic_1164.std_logic oArg = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    ComponentField        oField = new ComponentField(
                          "o",
                          PrecompiledType.get(base_std_logic_1164.std_logic.class));
    oField.setFlags(Field.Parameter);
    oField.setFlags(Field.Port);
    oField.setFlags(ComponentField.Out);
    oField.initData(oArg, false);
    componentDef.add(oField);


    // register componentDef
    componentDefsH.put("cfglut4", componentDef);
  }

   /**
    * Registers cfglut5. Compared with cfglut4, it adds generic c_use_rpm (default 1) and a
    * 2-element input cfg_en_vec, and i grows to 5 elements. Across cfglut5 to cfglut8, i has as
    * many elements as the number in the name, and cfg_en_vec has 2, 4, 8 and 16 elements.
    */
   private static final void declare__cfglut5 ()
   {
      Component comp = new Component("cfglut5", 
          HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.cfglut5"));
      
      /* --  GENERICS -- */

      ComponentField c_srl16_type;
      {
         // Each generic and port is built in its own block so the local name value can be reused.
         // The ComponentField variables are declared outside the blocks but are used only inside
         // them.
         int value = 2;
         c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class)); 
         c_srl16_type.setFlags(Field.Parameter);
         c_srl16_type.initData(value, true);
         comp.add(c_srl16_type);
      }
      ComponentField c_use_rpm;
      {
         int value = 1;
         c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class)); 
         c_use_rpm.setFlags(Field.Parameter);
         c_use_rpm.initData(value, true);
         comp.add(c_use_rpm);
      }
    
      /* --  PORTS -- */

      ComponentField cfg_clk;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         cfg_clk.setFlags(Field.Parameter);
         cfg_clk.setFlags(Field.Port);
         cfg_clk.initData(value, false);
         comp.add(cfg_clk);
      }
      ComponentField cfg_en;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         cfg_en.setFlags(Field.Parameter);
         cfg_en.setFlags(Field.Port);
         cfg_en.initData(value, false);
         comp.add(cfg_en);
      }
      ComponentField cfg_en_vec;
      {
         // Range(1,0,false) gives cfg_en_vec two elements.
         base_std_logic_1164.std_logic_vector value = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1,0,false)).init().resetNdx();
         cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)); 
         cfg_en_vec.setFlags(Field.Parameter);
         cfg_en_vec.setFlags(Field.Port);
         cfg_en_vec.initData(value, false);
         comp.add(cfg_en_vec);
      }
      ComponentField cfg_din;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         cfg_din.setFlags(Field.Parameter);
         cfg_din.setFlags(Field.Port);
         cfg_din.initData(value, false);
         comp.add(cfg_din);
      }
      ComponentField cfg_dout;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         cfg_dout.setFlags(Field.Parameter);
         cfg_dout.setFlags(Field.Port);
         cfg_dout.setFlags(ComponentField.Out);
         cfg_dout.initData(value, false);
         comp.add(cfg_dout);
      }
      ComponentField i;
      {
         // Range(4,0,false) gives i five elements, one more than in cfglut4.
         base_std_logic_1164.std_logic_vector value = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init().resetNdx();
         i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)); 
         i.setFlags(Field.Parameter);
         i.setFlags(Field.Port);
         i.initData(value, false);
         comp.add(i);
      }
      ComponentField o;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         o.setFlags(Field.Parameter);
         o.setFlags(Field.Port);
         o.setFlags(ComponentField.Out);
         o.initData(value, false);
         comp.add(o);
      }

      componentDefsH.put("cfglut5", comp);
      return;
   }
   
   /**
    * Registers cfglut6 with the same generics and port names as cfglut5. Only cfg_en_vec (4
    * elements) and i (6 elements) are wider.
    */
   private static final void declare__cfglut6 ()
   {
      Component comp = new Component("cfglut6", 
          HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.cfglut6"));
      
      /* --  GENERICS -- */

      ComponentField c_srl16_type;
      {
         int value = 2;
         c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class)); 
         c_srl16_type.setFlags(Field.Parameter);
         c_srl16_type.initData(value, true);
         comp.add(c_srl16_type);
      }
      ComponentField c_use_rpm;
      {
         int value = 1;
         c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class)); 
         c_use_rpm.setFlags(Field.Parameter);
         c_use_rpm.initData(value, true);
         comp.add(c_use_rpm);
      }
    
      /* --  PORTS -- */

      ComponentField cfg_clk;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         cfg_clk.setFlags(Field.Parameter);
         cfg_clk.setFlags(Field.Port);
         cfg_clk.initData(value, false);
         comp.add(cfg_clk);
      }
      ComponentField cfg_en;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         cfg_en.setFlags(Field.Parameter);
         cfg_en.setFlags(Field.Port);
         cfg_en.initData(value, false);
         comp.add(cfg_en);
      }
      ComponentField cfg_en_vec;
      {
         // 3 downto 0 gives cfg_en_vec four elements, twice as many as in cfglut5.
         base_std_logic_1164.std_logic_vector value = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init().resetNdx();
         cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)); 
         cfg_en_vec.setFlags(Field.Parameter);
         cfg_en_vec.setFlags(Field.Port);
         cfg_en_vec.initData(value, false);
         comp.add(cfg_en_vec);
      }
      ComponentField cfg_din;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         cfg_din.setFlags(Field.Parameter);
         cfg_din.setFlags(Field.Port);
         cfg_din.initData(value, false);
         comp.add(cfg_din);
      }
      ComponentField cfg_dout;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         cfg_dout.setFlags(Field.Parameter);
         cfg_dout.setFlags(Field.Port);
         cfg_dout.setFlags(ComponentField.Out);
         cfg_dout.initData(value, false);
         comp.add(cfg_dout);
      }
      ComponentField i;
      {
         // 5 downto 0 gives i six elements.
         base_std_logic_1164.std_logic_vector value = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(5,0,false)).init().resetNdx();
         i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)); 
         i.setFlags(Field.Parameter);
         i.setFlags(Field.Port);
         i.initData(value, false);
         comp.add(i);
      }
      ComponentField o;
      {
         base_std_logic_1164.std_logic value = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
         o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class)); 
         o.setFlags(Field.Parameter);
         o.setFlags(Field.Port);
         o.setFlags(ComponentField.Out);
         o.initData(value, false);
         comp.add(o);
      }

      componentDefsH.put("cfglut6", comp);
      return;
   }

   
    /**
     * Registers cfglut7 with the same generics and port names as cfglut6. It creates all port
     * default values first and then builds and adds the fields. Here cfg_en_vec has 8 elements and
     * i has 7.
     */
    private static final void declare__cfglut7()
    {
        
        // a reference to the component we're going to put in the hash table
        Component component = new Component("cfglut7", HdlPackage
                .getComponentClass("com.ellarel.ip.iba_opb.cfglut7"));
    
        // Create a temporary parameter named "c_srl16_type" to use in instantiation
        ComponentField param = new ComponentField("c_srl16_type", PrecompiledType
                .get(int.class));
        param.setFlags(Field.Parameter);
        // The c_srl16_type default of 2 is passed as a literal rather than through a local, and it
        // matches the value used in cfglut4 to cfglut6.
        param.initData(2, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        // Create a temporary parameter named "c_use_rpm" to use in instantiation
        param = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        // param is reused for c_use_rpm. The first field has already been added to the component,
        // so reassigning the local leaves it in place.
        param.setFlags(Field.Parameter);
        param.initData(1, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        /* initialize temp values needed for declaring ports/generics */
        /* "cfg_clk" temp as base type */
        base_std_logic_1164.std_logic tempCfg_clk = new base_std_logic_1164.std_logic();
        // Only the value returned by init(), cast back to the port type, is passed to initData
        // below. The pre-init local is not read again.
        base_std_logic_1164.std_logic tempLocalArrayWorkCfg_clk=(base_std_logic_1164.std_logic)tempCfg_clk.init();
        /* "cfg_en" temp as base type */
        base_std_logic_1164.std_logic tempCfg_en = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkCfg_en=(base_std_logic_1164.std_logic)tempCfg_en.init();
        /* "cfg_en_vec" temp as base type */
        base_std_logic_1164.std_logic_vector tempCfg_en_vec = new base_std_logic_1164.std_logic_vector();
        // 7 downto 0 gives cfg_en_vec eight elements.
        base_std_logic_1164.std_logic_vector tempLocalArrayWorkCfg_en_vec=(base_std_logic_1164.std_logic_vector)tempCfg_en_vec.setRange(new Range(7,0,false)).init().resetNdx();
        /* "cfg_din" temp as base type */
        base_std_logic_1164.std_logic tempCfg_din = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkCfg_din=(base_std_logic_1164.std_logic)tempCfg_din.init();
        /* "cfg_dout" temp as base type */
        base_std_logic_1164.std_logic tempCfg_dout = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkCfg_dout=(base_std_logic_1164.std_logic)tempCfg_dout.init();
        /* "i" temp as base type */
        base_std_logic_1164.std_logic_vector tempI = new base_std_logic_1164.std_logic_vector();
        // 6 downto 0 gives i seven elements.
        base_std_logic_1164.std_logic_vector tempLocalArrayWorkI=(base_std_logic_1164.std_logic_vector)tempI.setRange(new Range(6,0,false)).init().resetNdx();
        /* "o" temp as base type */
        base_std_logic_1164.std_logic tempO = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkO=(base_std_logic_1164.std_logic)tempO.init();
        // create port
        ComponentField cfg_clk = new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_clk.setFlags(Field.Parameter);
        cfg_clk.setFlags(Field.Port);
        
        cfg_clk.initData(tempLocalArrayWorkCfg_clk, false);
        // add to list
        component.add(cfg_clk);
    
        // create port
        ComponentField cfg_en = new ComponentField("cfg_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_en.setFlags(Field.Parameter);
        cfg_en.setFlags(Field.Port);
        
        cfg_en.initData(tempLocalArrayWorkCfg_en, false);
        // add to list
        component.add(cfg_en);
    
        // create port
        ComponentField cfg_en_vec = new ComponentField("cfg_en_vec",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfg_en_vec.setFlags(Field.Parameter);
        cfg_en_vec.setFlags(Field.Port);
        
        cfg_en_vec.initData(tempLocalArrayWorkCfg_en_vec, false);
        // add to list
        component.add(cfg_en_vec);
    
        // create port
        ComponentField cfg_din = new ComponentField("cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_din.setFlags(Field.Parameter);
        cfg_din.setFlags(Field.Port);
        
        cfg_din.initData(tempLocalArrayWorkCfg_din, false);
        // add to list
        component.add(cfg_din);
    
        // create port
        ComponentField cfg_dout = new ComponentField("cfg_dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_dout.setFlags(Field.Parameter);
        cfg_dout.setFlags(Field.Port);
        cfg_dout.setFlags(ComponentField.Out);
        cfg_dout.initData(tempLocalArrayWorkCfg_dout, false);
        // add to list
        component.add(cfg_dout);
    
        // create port
        ComponentField i = new ComponentField("i",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        i.setFlags(Field.Parameter);
        i.setFlags(Field.Port);
        
        i.initData(tempLocalArrayWorkI, false);
        // add to list
        component.add(i);
    
        // create port
        ComponentField o = new ComponentField("o",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        o.setFlags(Field.Parameter);
        o.setFlags(Field.Port);
        o.setFlags(ComponentField.Out);
        o.initData(tempLocalArrayWorkO, false);
        // add to list
        component.add(o);
    
        // insert this node into the hash table of all component ctors
        componentDefsH.put("cfglut7", component);
    }
    
   
    /**
     * Registers cfglut8 the same way as cfglut7, with a 16-element cfg_en_vec and an 8-element i.
     */
    private static final void declare__cfglut8()
    {
        
        // a reference to the component we're going to put in the hash table
        Component component = new Component("cfglut8", HdlPackage
                .getComponentClass("com.ellarel.ip.iba_opb.cfglut8"));
    
        // Create a temporary parameter named "c_srl16_type" to use in instantiation
        ComponentField param = new ComponentField("c_srl16_type", PrecompiledType
                .get(int.class));
        param.setFlags(Field.Parameter);
        param.initData(2, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        // Create a temporary parameter named "c_use_rpm" to use in instantiation
        param = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        param.setFlags(Field.Parameter);
        param.initData(1, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        /* initialize temp values needed for declaring ports/generics */
        /* "cfg_clk" temp as base type */
        base_std_logic_1164.std_logic tempCfg_clk = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkCfg_clk=(base_std_logic_1164.std_logic)tempCfg_clk.init();
        /* "cfg_en" temp as base type */
        base_std_logic_1164.std_logic tempCfg_en = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkCfg_en=(base_std_logic_1164.std_logic)tempCfg_en.init();
        /* "cfg_en_vec" temp as base type */
        base_std_logic_1164.std_logic_vector tempCfg_en_vec = new base_std_logic_1164.std_logic_vector();
        // 15 downto 0 gives cfg_en_vec sixteen elements, twice as many as in cfglut7.
        base_std_logic_1164.std_logic_vector tempLocalArrayWorkCfg_en_vec=(base_std_logic_1164.std_logic_vector)tempCfg_en_vec.setRange(new Range(15,0,false)).init().resetNdx();
        /* "cfg_din" temp as base type */
        base_std_logic_1164.std_logic tempCfg_din = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkCfg_din=(base_std_logic_1164.std_logic)tempCfg_din.init();
        /* "cfg_dout" temp as base type */
        base_std_logic_1164.std_logic tempCfg_dout = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkCfg_dout=(base_std_logic_1164.std_logic)tempCfg_dout.init();
        /* "i" temp as base type */
        base_std_logic_1164.std_logic_vector tempI = new base_std_logic_1164.std_logic_vector();
        // 7 downto 0 gives i eight elements.
        base_std_logic_1164.std_logic_vector tempLocalArrayWorkI=(base_std_logic_1164.std_logic_vector)tempI.setRange(new Range(7,0,false)).init().resetNdx();
        /* "o" temp as base type */
        base_std_logic_1164.std_logic tempO = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkO=(base_std_logic_1164.std_logic)tempO.init();
        // create port
        ComponentField cfg_clk = new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_clk.setFlags(Field.Parameter);
        cfg_clk.setFlags(Field.Port);
        
        cfg_clk.initData(tempLocalArrayWorkCfg_clk, false);
        // add to list
        component.add(cfg_clk);
    
        // create port
        ComponentField cfg_en = new ComponentField("cfg_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_en.setFlags(Field.Parameter);
        cfg_en.setFlags(Field.Port);
        
        cfg_en.initData(tempLocalArrayWorkCfg_en, false);
        // add to list
        component.add(cfg_en);
    
        // create port
        ComponentField cfg_en_vec = new ComponentField("cfg_en_vec",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfg_en_vec.setFlags(Field.Parameter);
        cfg_en_vec.setFlags(Field.Port);
        
        cfg_en_vec.initData(tempLocalArrayWorkCfg_en_vec, false);
        // add to list
        component.add(cfg_en_vec);
    
        // create port
        ComponentField cfg_din = new ComponentField("cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_din.setFlags(Field.Parameter);
        cfg_din.setFlags(Field.Port);
        
        cfg_din.initData(tempLocalArrayWorkCfg_din, false);
        // add to list
        component.add(cfg_din);
    
        // create port
        ComponentField cfg_dout = new ComponentField("cfg_dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_dout.setFlags(Field.Parameter);
        cfg_dout.setFlags(Field.Port);
        cfg_dout.setFlags(ComponentField.Out);
        cfg_dout.initData(tempLocalArrayWorkCfg_dout, false);
        // add to list
        component.add(cfg_dout);
    
        // create port
        ComponentField i = new ComponentField("i",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        i.setFlags(Field.Parameter);
        i.setFlags(Field.Port);
        
        i.initData(tempLocalArrayWorkI, false);
        // add to list
        component.add(i);
    
        // create port
        ComponentField o = new ComponentField("o",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        o.setFlags(Field.Parameter);
        o.setFlags(Field.Port);
        o.setFlags(ComponentField.Out);
        o.initData(tempLocalArrayWorkO, false);
        // add to list
        component.add(o);
    
        // insert this node into the hash table of all component ctors
        componentDefsH.put("cfglut8", component);
    }
    
   
    /**
     * Registers compare with int generic width (default 8), two 8-element inputs a and b, and a
     * single-bit output eq.
     */
    private static final void declare__compare()
    {
        
        // a reference to the component we're going to put in the hash table
        Component component = new Component("compare", HdlPackage
                .getComponentClass("com.ellarel.ip.iba_opb.compare"));
    
        // Create a temporary parameter named "width" to use in instantiation
        ComponentField param = new ComponentField("width", PrecompiledType
                .get(int.class));
        param.setFlags(Field.Parameter);
        // The width default is passed as the literal 8 and is not stored in a local, so the port
        // ranges below cannot read it.
        param.initData(8, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        /* initialize temp values needed for declaring ports/generics */
        /* "a" temp as base type */
        base_std_logic_1164.std_logic_vector tempA = new base_std_logic_1164.std_logic_vector();
        // The range is written as the literal (8-1) rather than taken from the width generic, so a
        // new width default has to be copied into both a and b by hand.
        base_std_logic_1164.std_logic_vector tempLocalArrayWorkA=(base_std_logic_1164.std_logic_vector)tempA.setRange(new Range((8-1),0,false)).init().resetNdx();
        /* "b" temp as base type */
        base_std_logic_1164.std_logic_vector tempB = new base_std_logic_1164.std_logic_vector();
        base_std_logic_1164.std_logic_vector tempLocalArrayWorkB=(base_std_logic_1164.std_logic_vector)tempB.setRange(new Range((8-1),0,false)).init().resetNdx();
        /* "eq" temp as base type */
        base_std_logic_1164.std_logic tempEq = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic tempLocalArrayWorkEq=(base_std_logic_1164.std_logic)tempEq.init();
        // create port
        ComponentField a = new ComponentField("a",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        a.setFlags(Field.Parameter);
        a.setFlags(Field.Port);
        
        a.initData(tempLocalArrayWorkA, false);
        // add to list
        component.add(a);
    
        // create port
        ComponentField b = new ComponentField("b",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        b.setFlags(Field.Parameter);
        b.setFlags(Field.Port);
        
        b.initData(tempLocalArrayWorkB, false);
        // add to list
        component.add(b);
    
        // create port
        ComponentField eq = new ComponentField("eq",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        eq.setFlags(Field.Parameter);
        eq.setFlags(Field.Port);
        eq.setFlags(ComponentField.Out);
        eq.initData(tempLocalArrayWorkEq, false);
        // add to list
        component.add(eq);
    
        // insert this node into the hash table of all component ctors
        componentDefsH.put("compare", component);
    }
	
	/**
	 * Registers counter with int generic width (default 8), single-bit inputs c, ce and r, and
	 * output q. The range of q, width-1 downto 0, comes from the same i_int value, which gives 7
	 * downto 0 by default.
	 */
	private static final void declare__counter() { // Inits the component "counter"
		Component cmp = null;
		ComponentField fld = null;
		// The locals are declared up front and reassigned for each field. i_int keeps the width
		// default until q is sized from it, so it must not be reused before then.
		int i_int = 0;
		base_std_logic_1164.std_logic i_std_logic = null;
		base_std_logic_1164.std_logic_vector i_stdvec = null;
		
		cmp = new Component("counter", 
				getComponentClass("com.ellarel.ip.iba_opb.counter"));
		
		// declare parameter 'width' of type 'int' {default: 8}
		i_int = 8;
		fld = new ComponentField("width",
				PrecompiledType.get(int.class));
		fld.setFlags(Field.Parameter);
		fld.initData(i_int, true);
		cmp.add(fld);
		
		// declare port 'c' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("c",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'ce' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("ce",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'r' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("r",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'q' of type 'base_std_logic_1164$std_logic_vector'
		i_stdvec = (base_std_logic_1164.std_logic_vector)
			((Array)
			new base_std_logic_1164.std_logic_vector())
				.setRange(new Range(i_int - 1, 0, false))
				.init()
				.resetNdx();
		// This uses the vector type's Class rather than the single-bit one. The value
		// passed to initData must be of the same type.
		fld = new ComponentField("q",
				PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.setFlags(ComponentField.Out);
		fld.initData(i_stdvec, false);
		cmp.add(fld);
		
		componentDefsH.put("counter", cmp);
	}
	
	/**
	 * Registers edge_detector with a boolean generic c_l2h (default true), inputs clk and din, and
	 * output dout.
	 */
	private static final void declare__edge_detector() { // Inits the component "edge_detector"
		Component cmp = null;
		ComponentField fld = null;
		// i_int is a boolean local here, so initData receives a boolean that matches the boolean
		// type given to the c_l2h field.
		boolean i_int = false;
		base_std_logic_1164.std_logic i_std_logic = null;
		
		cmp = new Component("edge_detector", 
				getComponentClass("com.ellarel.ip.iba_opb.edge_detector"));
		
		// declare parameter 'c_l2h' of type 'boolean' {default: true}
		i_int = true;
		fld = new ComponentField("c_l2h",
				PrecompiledType.get(boolean.class));
		fld.setFlags(Field.Parameter);
		fld.initData(i_int, true);
		cmp.add(fld);
		
		// declare port 'clk' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("clk",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'din' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("din",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'dout' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("dout",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.setFlags(ComponentField.Out);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		componentDefsH.put("edge_detector", cmp);
	}
	
	/**
	 * Registers fdpr with no generics: single-bit inputs c, d, pre and r, and a single-bit output
	 * q.
	 */
	private static final void declare__fdpr() { // Inits the component "fdpr"
		Component cmp = null;
		ComponentField fld = null;
		base_std_logic_1164.std_logic i_std_logic = null;
		
		cmp = new Component("fdpr", 
				getComponentClass("com.ellarel.ip.iba_opb.fdpr"));
		
		// declare port 'c' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("c",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'd' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("d",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'pre' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("pre",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'r' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("r",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		// declare port 'q' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("q",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.setFlags(ComponentField.Out);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		componentDefsH.put("fdpr", cmp);
	}
	
	/**
	 * Registers gor with int generic c_width (default 16), an input din sized c_width-1 downto 0
	 * (16 elements by default), and a single-bit output dout.
	 */
	private static final void declare__gor() { // Inits the component "gor"
		Component cmp = null;
		ComponentField fld = null;
		int i_int = 0;
		base_std_logic_1164.std_logic_vector i_stdvec = null;
		base_std_logic_1164.std_logic i_std_logic = null;
		
		cmp = new Component("gor", 
				getComponentClass("com.ellarel.ip.iba_opb.gor"));
		
		// declare parameter 'c_width' of type 'int' {default: 16}
		i_int = 16;
		fld = new ComponentField("c_width",
				PrecompiledType.get(int.class));
		fld.setFlags(Field.Parameter);
		fld.initData(i_int, true);
		cmp.add(fld);
		
		// declare port 'din' of type 'base_std_logic_1164$std_logic_vector'
		i_stdvec = (base_std_logic_1164.std_logic_vector)
			((Array)
			new base_std_logic_1164.std_logic_vector())
				.setRange(new Range(i_int - 1, 0, false))
				.init()
				.resetNdx();
		fld = new ComponentField("din",
				PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.initData(i_stdvec, false);
		cmp.add(fld);
		
		// declare port 'dout' of type 'base_std_logic_1164$std_logic'
		i_std_logic = (base_std_logic_1164.std_logic)
			(new base_std_logic_1164.std_logic())
				.init();
		fld = new ComponentField("dout",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		fld.setFlags(Field.Parameter);
		fld.setFlags(Field.Port);
		fld.setFlags(ComponentField.Out);
		fld.initData(i_std_logic, false);
		cmp.add(fld);
		
		componentDefsH.put("gor", cmp);
	}

  /**
   * Registers lcounter with int generic width (default 8), single-bit inputs c, le, ce and r, and
   * an input d and output q, both sized width-1 downto 0.
   */
  private static final void declare__lcounter()
  {
    Component comp = new Component("lcounter",com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lcounter"));

    int width = 8;
    // java.lang.Integer.TYPE is the same Class object as int.class, so this field gets the same
    // type that the other declare methods use for int generics.
    ComponentField fwidth = new ComponentField("width",PrecompiledType.get(java.lang.Integer.TYPE));
    fwidth.setFlags(ComponentField.Parameter);
    fwidth.initData(width,true);
    comp.add(fwidth);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultC = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultLe = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultCe = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultR = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
  // d and q read the local width, so they follow the generic's default: 8 gives 7 downto 0.
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector defaultD = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1 ,0, false))).init().resetNdx();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector defaultQ = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1 ,0, false))).init().resetNdx();
    ComponentField fc = new ComponentField("c",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fc.setFlags(ComponentField.Parameter);
    fc.setFlags(ComponentField.Port);
    fc.initData(defaultC,false);
    comp.add(fc);
    ComponentField fle = new ComponentField("le",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fle.setFlags(ComponentField.Parameter);
    fle.setFlags(ComponentField.Port);
    fle.initData(defaultLe,false);
    comp.add(fle);
    ComponentField fce = new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fce.setFlags(ComponentField.Parameter);
    fce.setFlags(ComponentField.Port);
    fce.initData(defaultCe,false);
    comp.add(fce);
    ComponentField fr = new ComponentField("r",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fr.setFlags(ComponentField.Parameter);
    fr.setFlags(ComponentField.Port);
    fr.initData(defaultR,false);
    comp.add(fr);
    ComponentField fd = new ComponentField("d",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fd.setFlags(ComponentField.Parameter);
    fd.setFlags(ComponentField.Port);
    fd.initData(defaultD,false);
    comp.add(fd);
    ComponentField fq = new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fq.setFlags(ComponentField.Parameter);
    fq.setFlags(ComponentField.Port);
    fq.setFlags(ComponentField.Out);
    fq.initData(defaultQ,false);
    comp.add(fq);

    componentDefsH.put("lcounter",comp);
  }

  /**
   * Registers lpcounter. It matches lcounter except that the input pre takes the place of r.
   */
  private static final void declare__lpcounter()
  {
    Component comp = new Component("lpcounter",com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lpcounter"));

    int width = 8;
    ComponentField fwidth = new ComponentField("width",PrecompiledType.get(java.lang.Integer.TYPE));
    fwidth.setFlags(ComponentField.Parameter);
    fwidth.initData(width,true);
    comp.add(fwidth);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultC = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultLe = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultCe = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultPre = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector defaultD = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1 ,0, false))).init().resetNdx();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector defaultQ = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1 ,0, false))).init().resetNdx();
    ComponentField fc = new ComponentField("c",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fc.setFlags(ComponentField.Parameter);
    fc.setFlags(ComponentField.Port);
    fc.initData(defaultC,false);
    comp.add(fc);
    ComponentField fle = new ComponentField("le",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fle.setFlags(ComponentField.Parameter);
    fle.setFlags(ComponentField.Port);
    fle.initData(defaultLe,false);
    comp.add(fle);
    ComponentField fce = new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fce.setFlags(ComponentField.Parameter);
    fce.setFlags(ComponentField.Port);
    fce.initData(defaultCe,false);
    comp.add(fce);
    ComponentField fpre = new ComponentField("pre",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fpre.setFlags(ComponentField.Parameter);
    fpre.setFlags(ComponentField.Port);
    fpre.initData(defaultPre,false);
    comp.add(fpre);
    ComponentField fd = new ComponentField("d",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fd.setFlags(ComponentField.Parameter);
    fd.setFlags(ComponentField.Port);
    fd.initData(defaultD,false);
    comp.add(fd);
    ComponentField fq = new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fq.setFlags(ComponentField.Parameter);
    fq.setFlags(ComponentField.Port);
    fq.setFlags(ComponentField.Out);
    fq.initData(defaultQ,false);
    comp.add(fq);

    componentDefsH.put("lpcounter",comp);
  }

  /**
   * Registers lut5 with a bit-vector generic init of 32 elements (31 downto 0), a 5-element input
   * din, and a single-bit output dout. 32 is 2 to the power of din's 5 elements, and lut6, lut7
   * and lut8 keep that ratio with 64, 128 and 256.
   */
  private static final void declare__lut5()
  {
    Component comp = new Component("lut5",com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lut5"));

    // The default init literal starts with '1' and is otherwise '0'. The init generics of lut5 to
    // lut8 are the only generics in this class typed Standard.VhdlBitVector.
    com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector  defaultInit = (com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector)((new com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector()).setRange(new Range(31 ,0, false))).init().resetNdx().assign("10000000000000000000000000000000");
    ComponentField fInit = new ComponentField("init",PrecompiledType.get(Standard.VhdlBitVector.class));
    fInit.setFlags(ComponentField.Parameter);
    // Although init is a vector, initData still gets true because init is a generic, not a port.
    fInit.initData(defaultInit,true);
    comp.add(fInit);

    // 4 downto 0 gives din five elements.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector defaultDin = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new Range(4 ,0, false))).init().resetNdx();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultDout = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
    ComponentField fDin = new ComponentField("din",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fDin.setFlags(ComponentField.Parameter);
    fDin.setFlags(ComponentField.Port);
    fDin.initData(defaultDin,false);
    comp.add(fDin);
    ComponentField fDout = new ComponentField("dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fDout.setFlags(ComponentField.Parameter);
    fDout.setFlags(ComponentField.Port);
    fDout.setFlags(ComponentField.Out);
    fDout.initData(defaultDout,false);
    comp.add(fDout);

    componentDefsH.put("lut5",comp);
  }

  /**
   * Registers lut6 like lut5, but with a 64-element init (63 downto 0) and a 6-element din.
   */
  private static final void declare__lut6()
  {
    Component comp = new Component("lut6",com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lut6"));

    com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector  defaultInit = (com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector)((new com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector()).setRange(new Range(63 ,0, false))).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000");
    ComponentField fInit = new ComponentField("init",PrecompiledType.get(Standard.VhdlBitVector.class));
    fInit.setFlags(ComponentField.Parameter);
    fInit.initData(defaultInit,true);
    comp.add(fInit);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector defaultDin = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new Range(5 ,0, false))).init().resetNdx();
     com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic  defaultDout = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
    ComponentField fDin = new ComponentField("din",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fDin.setFlags(ComponentField.Parameter);
    fDin.setFlags(ComponentField.Port);
    fDin.initData(defaultDin,false);
    comp.add(fDin);
    ComponentField fDout = new ComponentField("dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fDout.setFlags(ComponentField.Parameter);
    fDout.setFlags(ComponentField.Port);
    fDout.setFlags(ComponentField.Out);
    fDout.initData(defaultDout,false);
    comp.add(fDout);

    componentDefsH.put("lut6",comp);
  }
    
    /**
     * Registers lut7. Beyond lut5 and lut6, it adds int generic c_device_family before init, and
     * it sizes init at 128 elements and din at 7.
     */
    private static final void declare__lut7() 
    {
        Component componentLut7 = new Component("lut7", 
            HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lut7"));
        ComponentField field1, field2, field3, field4;
        
        {
            // d is the init default. It is built before the nested block so that it is still in
            // scope when field2 is created after that block.
            Standard.VhdlBitVector d = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector()).setRange(new Range(127, 0, false)).init().resetNdx()
                .assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
            
            {

    // The default 2 equals family_virtex2 among this class's family codes, which is one of the
    // codes isvirtex2architecture accepts.
    int deviceFamily = (int) 2;
    

                
                field1 = new ComponentField("c_device_family", PrecompiledType.get(int.class));
                field1.setFlags(Field.Parameter);
                
                field1.initData(deviceFamily, true);
                
                componentLut7.add(field1);
                
            }
            
            // init is added after c_device_family, so c_device_family is added first and init
            // second.
            field2 = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
            field2.setFlags(Field.Parameter);
            
            field2.initData(d, true);
            
            componentLut7.add(field2);
            
        }
        {
            // This d is a new local in a separate block and holds the 7-element din default; d2
            // holds the single-bit dout default.
            base_std_logic_1164.std_logic_vector d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(6, 0, false)).init().resetNdx();
            base_std_logic_1164.std_logic d2 = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

            field3 = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field3.setFlags(Field.Parameter);
            field3.setFlags(Field.Port);
            
            field3.initData(d, false);
            
            componentLut7.add(field3);
            
            field4 = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field4.setFlags(Field.Parameter);
            field4.setFlags(Field.Port);
            field4.setFlags(ComponentField.Out);
            field4.initData(d2, false);
            
            componentLut7.add(field4);
        }
        
        componentDefsH.put("lut7", componentLut7);
        
    }
    /**
     * Registers lut8 like lut7, with a 256-element init (255 downto 0) and an 8-element din.
     */
    private static final void declare__lut8() 
    {
        Component componentLut8 = new Component("lut8", 
            HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lut8"));
        ComponentField field1, field2, field3, field4;
        
        {
            Standard.VhdlBitVector d = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector()).setRange(new Range(255, 0, false)).init().resetNdx()
                .assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
            
            {

    // lut8 uses the same default family code, 2, as lut7.
    int deviceFamily = (int) 2;
    

                
                field1 = new ComponentField("c_device_family", PrecompiledType.get(int.class));
                field1.setFlags(Field.Parameter);
                
                field1.initData(deviceFamily, true);
                
                componentLut8.add(field1);
                
            }
            
            field2 = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
            field2.setFlags(Field.Parameter);
            
            field2.initData(d, true);
            
            componentLut8.add(field2);
            
        }
        {
            // 7 downto 0 gives din eight elements.
            base_std_logic_1164.std_logic_vector d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
            base_std_logic_1164.std_logic d2 = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

            field3 = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field3.setFlags(Field.Parameter);
            field3.setFlags(Field.Port);
            
            field3.initData(d, false);
            
            componentLut8.add(field3);
            
            field4 = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field4.setFlags(Field.Parameter);
            field4.setFlags(Field.Port);
            field4.setFlags(ComponentField.Out);
            field4.initData(d2, false);
            
            componentLut8.add(field4);
        }
        
        componentDefsH.put("lut8", componentLut8);
        
    }
    /**
     * Registers lzpcounter with int generic width (default 8), single-bit inputs c, le, ce, ze and
     * pre, and an input d and output q, both sized from width.
     */
    private static final void declare__lzpcounter() 
    {
        Component componentLzpcounter = new Component("lzpcounter", 
            HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.lzpcounter"));
        ComponentField field1, field2, field3, field4, field5, field6, field7, field8;
        int WIDTH;
        
        {

    int d = (int) 8;
    // WIDTH carries the generic default out of this block so the port block below can size d and
    // q. The block-local d is not visible there.
    WIDTH = d;

            
            field1 = new ComponentField("width", PrecompiledType.get(int.class));
            field1.setFlags(Field.Parameter);
            
            field1.initData(d, true);
            
            componentLzpcounter.add(field1);
            
        }
        {
            base_std_logic_1164.std_logic d = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
            base_std_logic_1164.std_logic d2 = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
            base_std_logic_1164.std_logic d3 = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
            base_std_logic_1164.std_logic d4 = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
            base_std_logic_1164.std_logic d5 = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
            // With WIDTH 8, d and q span 7 downto 0.
            base_std_logic_1164.std_logic_vector d6 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(WIDTH - 1, 0, false)).init().resetNdx();
            base_std_logic_1164.std_logic_vector d7 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(WIDTH - 1, 0, false)).init().resetNdx();

            field2 = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field2.setFlags(Field.Parameter);
            field2.setFlags(Field.Port);
            
            field2.initData(d, false);
            
            componentLzpcounter.add(field2);
            
            field3 = new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field3.setFlags(Field.Parameter);
            field3.setFlags(Field.Port);
            
            field3.initData(d2, false);
            
            componentLzpcounter.add(field3);
            
            field4 = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field4.setFlags(Field.Parameter);
            field4.setFlags(Field.Port);
            
            field4.initData(d3, false);
            
            componentLzpcounter.add(field4);
            
            // ze is the port lzpcounter has beyond lpcounter; otherwise the two declare the same
            // port names and widths.
            field5 = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field5.setFlags(Field.Parameter);
            field5.setFlags(Field.Port);
            
            field5.initData(d4, false);
            
            componentLzpcounter.add(field5);
            
            field6 = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field6.setFlags(Field.Parameter);
            field6.setFlags(Field.Port);
            
            field6.initData(d5, false);
            
            componentLzpcounter.add(field6);
            
            field7 = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field7.setFlags(Field.Parameter);
            field7.setFlags(Field.Port);
            
            field7.initData(d6, false);
            
            componentLzpcounter.add(field7);
            
            field8 = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field8.setFlags(Field.Parameter);
            field8.setFlags(Field.Port);
            field8.setFlags(ComponentField.Out);
            field8.initData(d7, false);
            
            componentLzpcounter.add(field8);
        }
        
        componentDefsH.put("lzpcounter", componentLzpcounter);
        
    }
    /**
     * Registers plus4 with no generics: a 32-element input a, a 3-element input b, and a
     * 32-element output s.
     */
    private static final void declare__plus4() 
    {
        Component componentPlus4 = new Component("plus4", 
            HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.plus4"));
        ComponentField field1, field2, field3;
        
        {
            base_std_logic_1164.std_logic_vector d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();
            // b spans 2 downto 0, three elements, and is the only port here narrower than a and s.
            base_std_logic_1164.std_logic_vector d2 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(2, 0, false)).init().resetNdx();
            base_std_logic_1164.std_logic_vector d3 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(31, 0, false)).init().resetNdx();

            field1 = new ComponentField("a", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field1.setFlags(Field.Parameter);
            field1.setFlags(Field.Port);
            
            field1.initData(d, false);
            
            componentPlus4.add(field1);
            
            field2 = new ComponentField("b", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field2.setFlags(Field.Parameter);
            field2.setFlags(Field.Port);
            
            field2.initData(d2, false);
            
            componentPlus4.add(field2);
            
            field3 = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field3.setFlags(Field.Parameter);
            field3.setFlags(Field.Port);
            field3.setFlags(ComponentField.Out);
            field3.initData(d3, false);
            
            componentPlus4.add(field3);
        }
        
        componentDefsH.put("plus4", componentPlus4);
        
    }

    /**
     * Registers programmable_delay with int generics c_srl16_type (2), c_delay_cycles (2) and
     * c_width (32), a clock input clk, a data input din and a data output dout. Each field is
     * built in its own block so the local names can repeat.
     */
    private final static void declare__programmable_delay()
    {
	Component cp_1 = new Component("programmable_delay", 
				       getComponentClass("com.ellarel.ip.iba_opb.programmable_delay"));
	{
	    ComponentField cfata_0 = 
		new ComponentField("c_srl16_type", 
				   PrecompiledType.get(int.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.initData(  2,  true);
	    cp_1.add(cfata_0);
	}
	{
	    ComponentField cfata_0 = 
		new ComponentField("c_delay_cycles", 
				   PrecompiledType.get(int.class));

	    cfata_0.setFlags(Field.Parameter);
	    // c_delay_cycles has the same default, 2, as c_srl16_type, but the two are separate fields
	    // with separate values.
	    cfata_0.initData(  2,  true);
	    cp_1.add(cfata_0);
	}
	{
	    ComponentField cfata_0 = 
		new ComponentField("c_width", 
				   PrecompiledType.get(int.class));

	    cfata_0.setFlags(Field.Parameter);
	    // din and dout below are fixed at 31 downto 0 rather than computed from c_width, so they
	    // match it only while this default stays 32.
	    cfata_0.initData(  32,  true);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("clk", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) 
		((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
		setRange(  new   Range(31, 0, false )).init().resetNdx();
	    ComponentField cfata_0 = 
		new ComponentField("din", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) 
		((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
		setRange(  new   Range(31, 0, false )).init().resetNdx();
	    ComponentField cfata_0 = 
		new ComponentField("dout", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.setFlags(ComponentField.Out);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	componentDefsH.put("programmable_delay", cp_1);
    }

    /**
     * Registers xopad with a single std_logic port, pad, and no generics. pad gets no Out flag, so
     * it is declared like the other ports that lack that flag.
     */
    private final static void declare__xopad()
    {
	Component cp_1 = new Component("xopad", 
				       getComponentClass("com.ellarel.ip.iba_opb.xopad"));
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("pad", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	componentDefsH.put("xopad", cp_1);
    }

    /**
     * Registers xsrl16 with no generics. Output q is added first, then the single-bit inputs a0 to
     * a3, clk and d.
     */
    private final static void declare__xsrl16()
    {
	Component cp_1 = new Component("xsrl16", 
				       getComponentClass("com.ellarel.ip.iba_opb.xsrl16"));
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("q", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.setFlags(ComponentField.Out);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a0", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a1", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a2", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a3", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("clk", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("d", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	componentDefsH.put("xsrl16", cp_1);
    }

    /**
     * Registers xsrl16e with the same fields as xsrl16, plus an extra input ce placed between a3
     * and clk.
     */
    private final static void declare__xsrl16e()
    {
	Component cp_1 = new Component("xsrl16e", 
				       getComponentClass("com.ellarel.ip.iba_opb.xsrl16e"));
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("q", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.setFlags(ComponentField.Out);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a0", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a1", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a2", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a3", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("ce", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("clk", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("d", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	componentDefsH.put("xsrl16e", cp_1);
    }

  /**
   * Registers xsrlc16 with two outputs, q15 and q, then inputs a0 to a3, clk and d, all
   * single-bit. It differs from xsrl16 only by the extra output q15.
   */
  private static final void declare__xsrlc16() {
    Component com = new Component(
      "xsrlc16",
      HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.xsrlc16"));
    // All default values are created up front, and tmpProtoBaseType n goes to tmpCF n. Adding a
    // port therefore means adding a matching pair with the same number.
    base_std_logic_1164.std_logic tmpProtoBaseType0=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType1=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType2=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType3=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType4=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType5=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType6=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType7=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    ComponentField tmpCF0=new ComponentField("q15",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF0.setFlags(Field.Parameter);
    tmpCF0.setFlags(Field.Port);
    tmpCF0.setFlags(ComponentField.Out);
    tmpCF0.initData(tmpProtoBaseType0, false);
    com.add(tmpCF0);
    ComponentField tmpCF1=new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF1.setFlags(Field.Parameter);
    tmpCF1.setFlags(Field.Port);
    tmpCF1.setFlags(ComponentField.Out);
    tmpCF1.initData(tmpProtoBaseType1, false);
    com.add(tmpCF1);
    ComponentField tmpCF2=new ComponentField("a0",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF2.setFlags(Field.Parameter);
    tmpCF2.setFlags(Field.Port);
    tmpCF2.initData(tmpProtoBaseType2, false);
    com.add(tmpCF2);
    ComponentField tmpCF3=new ComponentField("a1",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF3.setFlags(Field.Parameter);
    tmpCF3.setFlags(Field.Port);
    tmpCF3.initData(tmpProtoBaseType3, false);
    com.add(tmpCF3);
    ComponentField tmpCF4=new ComponentField("a2",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF4.setFlags(Field.Parameter);
    tmpCF4.setFlags(Field.Port);
    tmpCF4.initData(tmpProtoBaseType4, false);
    com.add(tmpCF4);
    ComponentField tmpCF5=new ComponentField("a3",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF5.setFlags(Field.Parameter);
    tmpCF5.setFlags(Field.Port);
    tmpCF5.initData(tmpProtoBaseType5, false);
    com.add(tmpCF5);
    ComponentField tmpCF6=new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF6.setFlags(Field.Parameter);
    tmpCF6.setFlags(Field.Port);
    tmpCF6.initData(tmpProtoBaseType6, false);
    com.add(tmpCF6);
    ComponentField tmpCF7=new ComponentField("d",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF7.setFlags(Field.Parameter);
    tmpCF7.setFlags(Field.Port);
    tmpCF7.initData(tmpProtoBaseType7, false);
    com.add(tmpCF7);
    componentDefsH.put("xsrlc16",com);
  }

  /**
   * Registers xsrlc16e with the fields of xsrlc16 plus an input ce placed before clk.
   */
  private static final void declare__xsrlc16e() {
    Component com = new Component(
      "xsrlc16e",
      HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.xsrlc16e"));
    base_std_logic_1164.std_logic tmpProtoBaseType0=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType1=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType2=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType3=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType4=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType5=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType6=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType7=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic tmpProtoBaseType8=(base_std_logic_1164.std_logic) (new  base_std_logic_1164.std_logic()).init();
    ComponentField tmpCF0=new ComponentField("q15",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF0.setFlags(Field.Parameter);
    tmpCF0.setFlags(Field.Port);
    tmpCF0.setFlags(ComponentField.Out);
    tmpCF0.initData(tmpProtoBaseType0, false);
    com.add(tmpCF0);
    ComponentField tmpCF1=new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF1.setFlags(Field.Parameter);
    tmpCF1.setFlags(Field.Port);
    tmpCF1.setFlags(ComponentField.Out);
    tmpCF1.initData(tmpProtoBaseType1, false);
    com.add(tmpCF1);
    ComponentField tmpCF2=new ComponentField("a0",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF2.setFlags(Field.Parameter);
    tmpCF2.setFlags(Field.Port);
    tmpCF2.initData(tmpProtoBaseType2, false);
    com.add(tmpCF2);
    ComponentField tmpCF3=new ComponentField("a1",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF3.setFlags(Field.Parameter);
    tmpCF3.setFlags(Field.Port);
    tmpCF3.initData(tmpProtoBaseType3, false);
    com.add(tmpCF3);
    ComponentField tmpCF4=new ComponentField("a2",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF4.setFlags(Field.Parameter);
    tmpCF4.setFlags(Field.Port);
    tmpCF4.initData(tmpProtoBaseType4, false);
    com.add(tmpCF4);
    ComponentField tmpCF5=new ComponentField("a3",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF5.setFlags(Field.Parameter);
    tmpCF5.setFlags(Field.Port);
    tmpCF5.initData(tmpProtoBaseType5, false);
    com.add(tmpCF5);
    ComponentField tmpCF6=new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF6.setFlags(Field.Parameter);
    tmpCF6.setFlags(Field.Port);
    tmpCF6.initData(tmpProtoBaseType6, false);
    com.add(tmpCF6);
    ComponentField tmpCF7=new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF7.setFlags(Field.Parameter);
    tmpCF7.setFlags(Field.Port);
    tmpCF7.initData(tmpProtoBaseType7, false);
    com.add(tmpCF7);
    ComponentField tmpCF8=new ComponentField("d",PrecompiledType.get(base_std_logic_1164.std_logic.class));
    tmpCF8.setFlags(Field.Parameter);
    tmpCF8.setFlags(Field.Port);
    tmpCF8.initData(tmpProtoBaseType8, false);
    com.add(tmpCF8);
    componentDefsH.put("xsrlc16e",com);
  }

    /**
     * Registers zcounter with int generic width (default 8), single-bit inputs c, ce, ze and r,
     * and an 8-element output q.
     */
    private static final void declare__zcounter() {
        Component component=new Component("zcounter",getComponentClass("com.ellarel.ip.iba_opb.zcounter"));
        // ------------------------------------------------------
        // Component Generics
        // ------------------------------------------------------
        ComponentField field0=null;
        field0=new ComponentField("width",PrecompiledType.get(int.class));
        field0.setFlags(Field.Parameter);
        field0.initData(8,true);
        component.add(field0);

        // ------------------------------------------------------
        // Component Ports
        // ------------------------------------------------------
        base_std_logic_1164.std_logic _i_c=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _i_ce=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _i_ze=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _i_r=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        // The range of q uses the literal 8-1 rather than the width generic, so it matches the
        // width default only while both say 8.
        base_std_logic_1164.std_logic_vector _i_q=(base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(8-1,0,false)).init().resetNdx();

        // field0 is reused for every field, and each field is added to the component before the
        // next one is built.
        field0=new ComponentField("c",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_c,false);
        component.add(field0);

        field0=new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_ce,false);
        component.add(field0);

        // ze is the port zcounter has beyond counter, which otherwise declares the same ports.
        field0=new ComponentField("ze",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_ze,false);
        component.add(field0);

        field0=new ComponentField("r",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_r,false);
        component.add(field0);

        field0=new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.setFlags(ComponentField.Out);
        field0.initData(_i_q,false);
        component.add(field0);

        componentDefsH.put("zcounter",component);
    }

    /**
     * Registers zpcounter. It matches zcounter except that the input pre replaces r.
     */
    private static final void declare__zpcounter() {
        Component component=new Component("zpcounter",getComponentClass("com.ellarel.ip.iba_opb.zpcounter"));
        // ------------------------------------------------------
        // Component Generics
        // ------------------------------------------------------
        ComponentField field0=null;
        field0=new ComponentField("width",PrecompiledType.get(int.class));
        field0.setFlags(Field.Parameter);
        field0.initData(8,true);
        component.add(field0);

        // ------------------------------------------------------
        // Component Ports
        // ------------------------------------------------------
        base_std_logic_1164.std_logic _i_c=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _i_ce=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _i_ze=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        // The pre default is the only value whose port name differs from the ports declared in
        // zcounter.
        base_std_logic_1164.std_logic _i_pre=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector _i_q=(base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(8-1,0,false)).init().resetNdx();

        field0=new ComponentField("c",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_c,false);
        component.add(field0);

        field0=new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_ce,false);
        component.add(field0);

        field0=new ComponentField("ze",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_ze,false);
        component.add(field0);

        field0=new ComponentField("pre",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_pre,false);
        component.add(field0);

        field0=new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.setFlags(ComponentField.Out);
        field0.initData(_i_q,false);
        component.add(field0);

        componentDefsH.put("zpcounter",component);
    }

    // Position of the highest set bit of (depth-1), i.e. the bits needed to address depth entries.
    public static int depth2width(int _a_depth) {
        // Scans 32 bit positions of depth-1, starting from the lowest, and remembers the last
        // 1-based position that held a 1. The result is 0 when depth-1 has no set bit.
        int _a_depth_width=0;
        int _a_rest=_a_depth-1;
        // Runs exactly 32 passes, one per bit of an int, even when _a_rest reaches 0 early; the
        // extra passes leave the result unchanged.
        for(int _i_i=Services.RangeIterator.init(1);Services.RangeIterator.more(_i_i,1,32,true);_i_i=Services.RangeIterator.next(_i_i,true)) {
            // For negative _a_rest, Java's % gives -1 for odd values and never 1, so any depth of
            // 0 or less returns 0.
            if (_a_rest%2==1)
                _a_depth_width=_i_i;
            _a_rest=_a_rest/2;
        }
        // Example: depth 1024 gives rest 1023, whose lowest ten bits are set, so the result is 10.
        // Depth 1025 gives rest 1024, a single bit at position 11, so the result is 11. Depth 1
        // gives 0.
        return _a_depth_width;
    }

    /**
     * Maps a depth to an 8-element code. The powers of two from 128 to 4194304 get codes 0 to 15,
     * three further listed depths get codes 16, 17 and 18, and any other depth gets all ones.
     */
    public static base_std_logic_1164.std_logic_vector encode_depth(int _a_depth) {
        // The code vector has 8 elements, 7 downto 0, and every string assigned to it below has 8
        // characters.
        base_std_logic_1164.std_logic_vector _a_depth_code=(base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(8-1,0,false)).init().resetNdx();
        // Each doubling from 128 raises the code by one, so for these depths the code is
        // log2(depth) minus 7. For example, 4096 is 2 to the 12th, which gives 5, "00000101". The
        // last three listed depths are not powers of two and are matched only exactly.
        if (_a_depth == 128)
            _a_depth_code.resetNdx().assign("00000000");
        else if (_a_depth == 256)
            _a_depth_code.resetNdx().assign("00000001");
        else if (_a_depth == 512)
            _a_depth_code.resetNdx().assign("00000010");
        else if (_a_depth == 1024)
            _a_depth_code.resetNdx().assign("00000011");
        else if (_a_depth == 2048)
            _a_depth_code.resetNdx().assign("00000100");
        else if (_a_depth == 4096)
            _a_depth_code.resetNdx().assign("00000101");
        else if (_a_depth == 8192)
            _a_depth_code.resetNdx().assign("00000110");
        else if (_a_depth == 16384)
            _a_depth_code.resetNdx().assign("00000111");
        else if (_a_depth == 32768)
            _a_depth_code.resetNdx().assign("00001000");
        else if (_a_depth == 65536)
            _a_depth_code.resetNdx().assign("00001001");
        else if (_a_depth == 131072)
            _a_depth_code.resetNdx().assign("00001010");
        else if (_a_depth == 262144)
            _a_depth_code.resetNdx().assign("00001011");
        else if (_a_depth == 524288)
            _a_depth_code.resetNdx().assign("00001100");
        else if (_a_depth == 1048576)
            _a_depth_code.resetNdx().assign("00001101");
        else if (_a_depth == 2097152)
            _a_depth_code.resetNdx().assign("00001110");
        else if (_a_depth == 4194304)
            _a_depth_code.resetNdx().assign("00001111");
        else if (_a_depth == 524280)
            _a_depth_code.resetNdx().assign("00010000");
        else if (_a_depth == 1048560)
            _a_depth_code.resetNdx().assign("00010001");
        else if (_a_depth == 2097120)
            _a_depth_code.resetNdx().assign("00010010");
        else
            _a_depth_code.resetNdx().assign("11111111");
        // Returns a newly constructed vector assigned from the code, not the local itself.
        return (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).assign(_a_depth_code.resetNdx());
    }

    /**
     * Returns true for codes 2, 3, 6, 10 and 11, which are family_virtex2, family_virtex2pro,
     * family_spartan3, family_qpro_v2_mil and family_qpro_v2_rad in this class's constants. Every
     * other int, including values outside 0 to 12, gives false.
     */
    public static boolean isvirtex2architecture(int _a_architecture) {
        boolean _a_isvirtex2architecture=false;
        // Services.to_boolean wraps each comparison and each partial or, and the nesting evaluates
        // as five equality tests joined by or.
        if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(_a_architecture == 2) || (Services.to_boolean(_a_architecture == 3))) || (Services.to_boolean(_a_architecture == 6))) || (Services.to_boolean(_a_architecture == 10))) || (Services.to_boolean(_a_architecture == 11)))
            _a_isvirtex2architecture=true;
        return _a_isvirtex2architecture;
    }

    /**
     * True only for code 12, family_virtex4. Any other int gives false.
     */
    public static boolean isvirtex4architecture(int _a_architecture) {
        boolean _a_isvirtex4architecture=false;
        if (_a_architecture == 12)
            _a_isvirtex4architecture=true;
        return _a_isvirtex4architecture;
    }

    /**
     * Returns true for codes 0, 1, 4, 5, 7, 8 and 9: family_virtex, family_virtexe,
     * family_spartan2, family_spartan2e and the three family_qpro_v1 codes. Together with the two
     * functions above, each family code from 0 to 12 is accepted by exactly one of the three.
     */
    public static boolean isvirtexarchitecture(int _a_architecture) {
        boolean _a_isvirtexarchitecture=false;
        // Seven equality tests are joined by or, with the same to_boolean wrapping as in
        // isvirtex2architecture.
        if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(_a_architecture == 0) || (Services.to_boolean(_a_architecture == 1))) || (Services.to_boolean(_a_architecture == 4))) || (Services.to_boolean(_a_architecture == 5))) || (Services.to_boolean(_a_architecture == 7))) || (Services.to_boolean(_a_architecture == 8))) || (Services.to_boolean(_a_architecture == 9)))
            _a_isvirtexarchitecture=true;
        return _a_isvirtexarchitecture;
    }

    /**
     * Returns the larger argument. When the two are equal, the second is returned, which is the
     * same value.
     */
    public static int maximum(int _a_abs_a,int _a_abs_b) {
        if (_a_abs_a>_a_abs_b)
             return _a_abs_a;
        else
             return _a_abs_b;
    }

    /**
     * Returns the smaller argument. When the two are equal, the second is returned, which is the
     * same value.
     */
    public static int minimum(int _a_abs_a,int _a_abs_b) {
        if (_a_abs_a<_a_abs_b)
             return _a_abs_a;
        else
             return _a_abs_b;
    }

    /**
     * Rounds width up to the next multiple of a step chosen by asymwidth, with rnwidth selecting
     * between two tables. An asymwidth not listed in the selected table returns 0, not width.
     */
    public static int roundwidth(int _a_asymwidth,int _a_width,int _a_rnwidth) {
        int _a_rwidth=0;
        // When rnwidth is 0, the step is 16, 8, 4, 2 or 1 for asymwidth 256, 512, 1024, 2048 or
        // 4096, so asymwidth times step is 4096 in every case.
        if (_a_rnwidth == 0) {
            if (_a_asymwidth == 256) {
                // Example: width 10 with asymwidth 256 gives 10 % 16 = 10, so the result is 10 +
                // 16 - 10 = 16. Width 32 is already a multiple of 16 and is returned unchanged.
                if (_a_width%16==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 16 - _a_width%16;
            }
            else if (_a_asymwidth == 512) {
                if (_a_width%8==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 8 - _a_width%8;
            }
            else if (_a_asymwidth == 1024) {
                if (_a_width%4==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 4 - _a_width%4;
            }
            else if (_a_asymwidth == 2048) {
                if (_a_width%2==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 2 - _a_width%2;
            }
            else if (_a_asymwidth == 4096)
                _a_rwidth=_a_width;
        }
        else {
            // Any nonzero rnwidth selects this table, with steps 32, 16, 8, 4, 2 and 1 for
            // asymwidth 512 to 16384, so asymwidth times step is 16384. An asymwidth of 256 is not
            // in this table and gives 0.
            if (_a_asymwidth == 512) {
                if (_a_width%32==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 32 - _a_width%32;
            }
            else if (_a_asymwidth == 1024) {
                if (_a_width%16==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 16 - _a_width%16;
            }
            else if (_a_asymwidth == 2048) {
                if (_a_width%8==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 8 - _a_width%8;
            }
            else if (_a_asymwidth == 4096) {
                if (_a_width%4==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 4 - _a_width%4;
            }
            else if (_a_asymwidth == 8192) {
                if (_a_width%2==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 2 - _a_width%2;
            }
            else if (_a_asymwidth == 16384)
                _a_rwidth=_a_width;
        }
        // Example: asymwidth 2048, rnwidth 1 and width 13 give 13 % 8 = 5, so the result is 13 + 8
        // - 5 = 16. The same width with asymwidth 4096 and rnwidth 0 is returned as 13.
        return _a_rwidth;
    }
}
