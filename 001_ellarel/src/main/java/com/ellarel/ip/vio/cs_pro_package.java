package com.ellarel.ip.vio;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.CharEnum;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.std.Services$RangeIterator;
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

public class cs_pro_package extends HdlPackage
{

	public static final int   reserved_mfg_id  =  0;
	public static final int   ellarel_mfg_id  =  1;
	public static final int   ellarel_and_agilent_mfg_id  =  2;
	public static final int   reserved_core_type  =  0;
	public static final int   icon_core_type  =  1;
	public static final int   ila_core_type  =  2;
	public static final int   iba_generic_core_type  =  3;
	public static final int   iba_opb_core_type  =  4;
	public static final int   iba_plb_core_type  =  5;
	public static final int   ila_atc_core_type  =  6;
	public static final int   iba_opb_atc_core_type  =  7;
	public static final int   iba_plb_atc_core_type  =  8;
	public static final int   vio_core_type  =  9;
	public static final int   atc2_core_type  =  10;
	/**
	 * Width of the control bus in bits.
	 */
	public static final int   control_width  =  36;
	public static final int   family_virtex  =  0;
	public static final int   family_virtexe  =  1;
	public static final int   family_virtex2  =  2;
	public static final int   family_virtex2pro  =  3;
	public static final int   family_spartan2  =  4;
	public static final int   family_spartan2e  =  5;
	public static final int   family_spartan3  =  6;
	public static final int   family_qpro_v1_hirel  =  7;
	public static final int   family_qpro_v1_rad  =  8;
	public static final int   family_qpro_v1e_mil  =  9;
	public static final int   family_qpro_v2_mil  =  10;
	public static final int   family_qpro_v2_rad  =  11;
	public static final int   family_virtex4  =  12;
	private static java.util.Hashtable attributeDefsH = new java.util.Hashtable();

	// boolean attributes syn_black_box and syn_noprune
	static {
		Type blackBox = new Type("syn_black_box");
		((BitFlagsUser)blackBox).setFlags(ScopedObject.Public);
		((BitFlagsUser)blackBox).setFlags(Type.Primitive);
		((BitFlagsUser)blackBox).setFlags(Type.Attribute);
		blackBox.baseType(PrecompiledType.get(boolean.class));
		attributeDefsH.put("syn_black_box", blackBox);
		Type noPrune = new Type("syn_noprune");
		((BitFlagsUser)noPrune).setFlags(ScopedObject.Public);
		((BitFlagsUser)noPrune).setFlags(Type.Primitive);
		((BitFlagsUser)noPrune).setFlags(Type.Attribute);
		noPrune.baseType(PrecompiledType.get(boolean.class));
		attributeDefsH.put("syn_noprune", noPrune);
	}
	
	public static java.util.Hashtable attributeDefsH() {return attributeDefsH;}
	private static java.util.Hashtable componentDefsH;
	/**
	 * Built lazily on the first call. The map must exist before the declare__ methods run, because
	 * each of them puts its entry straight into componentDefsH. Those methods are therefore called
	 * only from here.
	 */
	public static java.util.Hashtable componentDefsH() {
		
		if (componentDefsH == null) {
			
			componentDefsH = new java.util.Hashtable();
			// Each call registers one component under its name. A name declared twice would
			// replace the earlier entry.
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
	public static int conv_integer(base_std_logic_1164$std_logic_vector arg)
	{
		 int result;
		CharEnum iBit = new base_std_logic_1164$std_ulogic();
		 
		// Limiting the length to 31 bits keeps the doubling below from overflowing a signed int.
		// Longer input only produces a failure report here and the loop still runs.
		standard_xcc.report((((Array) arg).length() <= 31),standard.failure,"ARG is too large in CONV_INTEGER");
		result = 0;
		// Walks the vector in its declared range order, so the first element visited becomes the
		// most significant bit; for example "101" gives 5.
		for (int i = Services$RangeIterator.init(((Array) arg).range()); Services$RangeIterator.more(i, ((Array) arg).range());  i=Services$RangeIterator.next(i, ((Array) arg).range())) {
		   {
			   result = (result * 2);
			   // Only '0' and '1' count as known bits here. 'L' and 'H' fall through to 'X',
			   // unlike cs_to_bit and cs_to_bitvector, which map them to '0' and '1'.
			   if (((ObjectArray) arg).resetNdx().setNdx(i).compare(8, '0'))
			   {
				   
				   iBit.assign('0');
			   }
			  
			   else if (((ObjectArray) arg).resetNdx().setNdx(i).compare(8, '1'))
			   {
				   
				   iBit.assign('1');
			   }
			   
			   else
			   {
				   
				   iBit.assign('X');
			   }
			   
			   if (iBit.compare(8, '1'))
			   {
				   result = (result + 1);
			   }
			   
			   else if (iBit.compare(8, 'X'))
			   {
				   {
					   // An unknown bit adds 0 and only raises a warning, so the result is still
					   // returned.
					   standard_xcc.report(false,standard.warning,"CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
				   }
			   }
		   }
		}
		
		return result;
	}
	
	public static base_std_logic_1164$std_logic_vector conv_std_logic_vector( int arg, int size)
	{
		// two's complement of arg in size bits, bit 0 first
		base_std_logic_1164$std_logic_vector result = (base_std_logic_1164$std_logic_vector) ((Array) (new base_std_logic_1164$std_logic_vector())).setRange(new Range((size-1),0,false)).init().resetNdx();
		 
		int tmp;
		tmp = arg;
		// Bits are written from index 0 upward, so bit i holds the i-th least significant bit; for
		// example arg 5 with size 3 gives "101".
		for (int i = Services$RangeIterator.init(0); Services$RangeIterator.more(i, 0, (size-1), true);  i=Services$RangeIterator.next(i, true)) {
		{
			// Java's % can return -1 for a negative tmp, so the test is against nonzero rather
			// than against 1.
			if ((tmp % 2) != 0)
			{
				result.resetNdx().setNdx(i).sclone().assign('1');
			}
			else
			{
				result.resetNdx().setNdx(i).sclone().assign('0');
		    }
			if ((tmp > 0))
			{
				tmp = (tmp / 2);
			}
			else
			{
				// round by truncation in 2's complement
				tmp = ((tmp - 1) / 2);
			}
		} }
		 // Returns a new vector assigned from result rather than result itself.
		 return (base_std_logic_1164$std_logic_vector)((ObjectArray) (new base_std_logic_1164$std_logic_vector())).assign(result.resetNdx());
	
	}
	
	/**
	 * Gives one bit for one std_ulogic value: '0' and 'L' become '0', '1' and 'H' become '1', and
	 * any other value also becomes '0', with no warning.
	 */
	public static char cs_to_bit(base_std_logic_1164$std_ulogic s)
	{
		// translates 0,1,L,H to 0,1, otherwise bit 0
		char result;
	    base_std_logic_1164$std_ulogic set = (base_std_logic_1164$std_ulogic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_ulogic())).init().assign(s);
		((com.ellarel.xcc.rt.std.Enum) set).assign(s);
		if ((((CharEnum) set).compare(8, '0') || ((CharEnum) set).compare(8, 'L')))
		{
			result = '0';
		}
		
		else if ((((CharEnum) set).compare(8, '1') || ((CharEnum) set).compare(8, 'H')))
		{
			result = '1';
		}
		
		else
		{
			result = '0';
		}
		
		return result;
	}
	
	public static Standard$VhdlBitVector cs_to_bitvector(base_std_logic_1164$std_logic_vector arg)
	{
		// 0,L become '0', 1,H become '1', anything else '0'
		base_std_logic_1164$std_logic_vector v1 = (base_std_logic_1164$std_logic_vector) ((Array) (new base_std_logic_1164$std_logic_vector())).setRange(new Range((((Array) arg).length()-1),0,false)).init().resetNdx().assign(((ObjectArray) arg).resetNdx());
		// Result has the same length as arg and is indexed length-1 downto 0.
		Standard$VhdlBitVector result = (Standard$VhdlBitVector)((Array)(new Standard$VhdlBitVector())).setRange(new Range((((Array) arg).length()-1),0,false)).init().resetNdx();
		v1.resetNdx().assign(((ObjectArray) arg).resetNdx());
		for (int i = Services$RangeIterator.init(result.range()); Services$RangeIterator.more(i, result.range());  i=Services$RangeIterator.next(i, result.range())) {
		{
			if ((v1.resetNdx().setNdx(i).compare(8, '0') || v1.resetNdx().setNdx(i).compare(8, 'L')))
			{
				result.resetNdx().setNdx(i).sclone().assign('0');
			}
			else if ((v1.resetNdx().setNdx(i).compare(8, '1') || v1.resetNdx().setNdx(i).compare(8, 'H')))
			{
			     result.resetNdx().setNdx(i).sclone().assign('1');
			}
			else
				{
			     result.resetNdx().setNdx(i).sclone().assign('0');
				}
		} }
		// Returns a new bit vector assigned from result.
		return (Standard$VhdlBitVector)((BooleanArray) (new Standard$VhdlBitVector())).assign(result.resetNdx());
	}
	

	
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
	static java.lang.Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	static java.lang.Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;
	/**
	 * Looks up a class by name, used to fill the cached class$... fields on first use. A missing
	 * class is rethrown as NoClassDefFoundError, so the caller needs no checked exception.
	 */
	static java.lang.Class class$(String className)
	{
	  try
	  {
	    return java.lang.Class.forName(className);
	  }
	  catch (java.lang.ClassNotFoundException e)
	  {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	  }
	}
	
	
	/**
	 * Declares async_decoder with the parameter s_width, the input port s and the output port o.
	 */
	private static final void declare__async_decoder() {
		Component  cd = new Component("async_decoder",HdlPackage.getComponentClass("com.ellarel.ip.vio.async_decoder"));
		int s_width = 6;
		ComponentField f_s_width = new ComponentField("s_width",PrecompiledType.get(int.class));
		((BitFlagsUser)f_s_width).setFlags(Field.Parameter);
		// The default value of 6 is stored with the field. The width of s and o is derived from
		// this local copy, so the default and the port sizes must be changed together.
		f_s_width.initData(s_width, true);
		cd.add(f_s_width);
		base_std_logic_1164$std_logic_vector s = 
			(base_std_logic_1164$std_logic_vector)((Array) (new base_std_logic_1164$std_logic_vector())).setRange(new Range((s_width-1),0,false)).init().resetNdx();
		// The output has one line per select value: 2^s_width bits, so the default s_width of 6
		// gives o 63 downto 0.
		base_std_logic_1164$std_logic_vector o = (base_std_logic_1164$std_logic_vector)((Array) (new base_std_logic_1164$std_logic_vector())).setRange(new Range(((int) Services.pow(2,s_width)-1),0,false)).init().resetNdx();
		// The class object is looked up only on the first use and is reused from the static field
		// after that.
		ComponentField f_s = new ComponentField("s",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser)f_s).setFlags(Field.Parameter);
		((BitFlagsUser)f_s).setFlags(Field.Port);
		f_s.initData(s, false);
		cd.add(f_s);
		ComponentField f_o = new ComponentField("o", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser)f_o).setFlags(Field.Parameter);
		((BitFlagsUser)f_o).setFlags(Field.Port);
		((BitFlagsUser)f_o).setFlags(ComponentField.Out);
		f_o.initData(o, false);
		cd.add(f_o);
		componentDefsH.put("async_decoder",cd);
	} 
	
	/**
	 * Declares async_edge_detector with single std_logic ports: user_in and reset as inputs, and
	 * async_out as an output.
	 */
	private static final void declare__async_edge_detector() {
		Component  ad = new Component("async_edge_detector",HdlPackage.getComponentClass("com.ellarel.ip.vio.async_edge_detector"));
		base_std_logic_1164$std_logic  user_in = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
		base_std_logic_1164$std_logic  reset = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
		base_std_logic_1164$std_logic  async_out = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
		ComponentField f_user_in = new ComponentField("user_in",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser)f_user_in).setFlags(Field.Parameter);
		((BitFlagsUser)f_user_in).setFlags(Field.Port);
		f_user_in.initData(user_in, false);
		ad.add(f_user_in);
		ComponentField f_reset = new ComponentField("reset",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser)f_reset).setFlags(Field.Parameter);
		((BitFlagsUser)f_reset).setFlags(Field.Port);
		f_reset.initData(reset, false);
		ad.add(f_reset);
		ComponentField f_async_out = new ComponentField("async_out", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser)f_async_out).setFlags(Field.Parameter);
		((BitFlagsUser)f_async_out).setFlags(Field.Port);
		((BitFlagsUser)f_async_out).setFlags(ComponentField.Out);
		f_async_out.initData(async_out, false);
		ad.add(f_async_out);
		componentDefsH.put("async_edge_detector",ad);
	} 
	
	/**
	 * Declares async_mux with the parameters device_family (default 0) and s_width (default 6),
	 * the select port s, the data port i and the single output o.
	 */
	private static final void declare__async_mux() {
		Component  am = new Component("async_mux",HdlPackage.getComponentClass("com.ellarel.ip.vio.async_mux"));
		int device_family = 0;
		ComponentField f_device_family = new ComponentField("device_family",PrecompiledType.get(int.class));
		((BitFlagsUser)f_device_family).setFlags(Field.Parameter);
		f_device_family.initData(device_family, true);
		am.add(f_device_family);
		int s_width = 6;
		ComponentField f_s_width = new ComponentField("s_width",PrecompiledType.get(int.class));
		((BitFlagsUser)f_s_width).setFlags(Field.Parameter);
		f_s_width.initData(s_width, true);
		am.add(f_s_width);
		base_std_logic_1164$std_logic_vector s = (base_std_logic_1164$std_logic_vector) ((Array) (new base_std_logic_1164$std_logic_vector())).setRange(new Range((s_width-1),0,false)).init().resetNdx();
		// There is one data input per select value, so i is 2^s_width bits wide; with the default
		// of 6, i is 63 downto 0.
		base_std_logic_1164$std_logic_vector i = (base_std_logic_1164$std_logic_vector) ((Array) (new base_std_logic_1164$std_logic_vector())).setRange(new Range(((int) Services.pow(2,s_width)-1),0,false)).init().resetNdx();
		base_std_logic_1164$std_logic  o = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		ComponentField f_s = new ComponentField("s",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector==null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser)f_s).setFlags(Field.Parameter);
		((BitFlagsUser)f_s).setFlags(Field.Port);
		f_s.initData(s, false);
		am.add(f_s);
		ComponentField f_i = new ComponentField("i", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector==null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
		((BitFlagsUser)f_i).setFlags(Field.Parameter);
		((BitFlagsUser)f_i).setFlags(Field.Port);
		f_i.initData(i, false);
		am.add(f_i);
		ComponentField f_o= new ComponentField("o",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic==null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
		((BitFlagsUser)f_o).setFlags(Field.Parameter);
		((BitFlagsUser)f_o).setFlags(Field.Port);
		((BitFlagsUser)f_o).setFlags(ComponentField.Out);
		f_o.initData(o, false);
		am.add(f_o);
		componentDefsH.put("async_mux",am);
	} 
	
}
