/*
 * Declares the component and attribute tables and the helper functions that the ellarel VIO cores
 * read at elaboration. At class load, a static block fills a table of boolean attribute types. On
 * the first call to componentDefsH(), a second table is filled by running every private declare__
 * method. Each of those methods builds one Component from default generic values and port
 * prototypes, then stores it under its lowercase name. The remaining public static functions need
 * no call order and share no state. They convert between std_logic vectors, integers and bit
 * vectors, classify device-family numbers, and round sizes for memory depth and width.
 */
package com.ellarel.ip.vio;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.CharEnum;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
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
import java.util.Hashtable;

/**
 * Every member is static, so callers use the class by name and never need an instance. The
 * HdlPackage base supplies getComponentClass, which the declare__ methods call both qualified and
 * unqualified to get the same lookup.
 */
public class cs_pro_package extends HdlPackage
{

	/**
	 * The _mfg_id values form one numbered set starting at 0. The _core_type values and the
	 * family_ values each form another set, starting at 0 and counting up by one.
	 */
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
	public static final int   control_width  =  36;
	/**
	 * The family numbers 0 through 12 are the values that isvirtexarchitecture,
	 * isvirtex2architecture and isvirtex4architecture test. Each of these thirteen values
	 * satisfies exactly one of the three predicates.
	 */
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
	/**
	 * This initializer must stay above the static block in the source, because Java runs static
	 * initializers in source order. If the block ran first, its put calls would hit a null table.
	 */
	private static java.util.Hashtable attributeDefsH = new java.util.Hashtable();

	// boolean attributes syn_black_box and syn_noprune
	static {
		// Each attribute definition is built the same way: flags are applied one call at a time,
		// the base type comes from PrecompiledType for boolean, and the table key is the same
		// string the Type was named with, so lookups by key and by type name agree.
		Type blackBox = new Type("syn_black_box");
		blackBox.setFlags(ScopedObject.Public);
		blackBox.setFlags(Type.Primitive);
		blackBox.setFlags(Type.Attribute);
		blackBox.baseType(PrecompiledType.get(boolean.class));
		attributeDefsH.put("syn_black_box", blackBox);
		// The second definition uses a different key, so it adds an entry rather than replacing
		// the first one; a repeated key here would silently overwrite the earlier Type.
		Type noPrune = new Type("syn_noprune");
		noPrune.setFlags(ScopedObject.Public);
		noPrune.setFlags(Type.Primitive);
		noPrune.setFlags(Type.Attribute);
		noPrune.baseType(PrecompiledType.get(boolean.class));
		attributeDefsH.put("syn_noprune", noPrune);
	}
	
	/**
	 * Returns the table object itself rather than a copy, so any entry a caller adds or removes
	 * changes what every later caller sees.
	 */
	public static java.util.Hashtable attributeDefsH() {return attributeDefsH;}
	/**
	 * Stays null until componentDefsH() is first called; the declare__ methods write into this
	 * field, so they depend on it having been created first.
	 */
	private static java.util.Hashtable componentDefsH;
	/**
	 * Builds the component table on the first call and returns that same table on every later
	 * call, so each declaration is constructed once per class load.
	 */
	public static java.util.Hashtable componentDefsH() {
		
		if (componentDefsH == null) {
			
			// The table is assigned before any declare__ call because each of those methods ends
			// with componentDefsH.put; running them while the field is still null would throw
			// NullPointerException on the first put.
			componentDefsH = new java.util.Hashtable();
			// The call order has no effect on lookups, because the Hashtable is keyed by component
			// name and every declare__ method uses a distinct key, so no declaration overwrites
			// another.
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
		// Callers receive the shared table itself, filled with one Component per declared name.
		return componentDefsH;
	}
	/**
	 * Reads a std_logic vector as an unsigned binary number by walking its range and doubling the
	 * running total before each new bit. Bits other than '0' and '1' count as zero, and each one
	 * raises a warning.
	 */
	public static int conv_integer(base_std_logic_1164.std_logic_vector arg)
	{
		 int result;
		// Scratch value that holds each bit in normalized form ('0', '1' or 'X') so that the later
		// tests only need to look at three cases.
		CharEnum iBit = new base_std_logic_1164.std_ulogic();
		 
		// Thirty-one bits is the most the doubling loop can take without leaving the non-negative
		// int range: thirty-one '1' bits give 2147483647, which is Integer.MAX_VALUE.
		standard_xcc.report((((Array) arg).length() <= 31),standard.failure,"ARG is too large in CONV_INTEGER");
		result = 0;
		// The first index visited becomes the most significant bit. For bits visited in the order
		// '1', '0', '1', the total goes 1, then 2, then 5.
		for (int i = Services.RangeIterator.init(((Array) arg).range()); Services.RangeIterator.more(i, ((Array) arg).range());  i=Services.RangeIterator.next(i, ((Array) arg).range())) {
		   {
			   // Doubling first shifts the earlier bits up one place, which leaves room for the
			   // current bit to be added as the lowest place.
			   result = (result * 2);
			   // Only exact '0' and '1' are recognized. 'L' and 'H', as well as 'U', 'X', 'Z', 'W'
			   // and '-', all fall through to the 'X' branch.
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
				   
				   // Collapsing every other value to 'X' lets the next test send every
				   // unrecognized bit to the warning path with a single comparison.
				   iBit.assign('X');
			   }
			   
			   // Only a '1' adds to the total. A '0' leaves the doubled value as it is, which is
			   // the same as shifting in a zero.
			   if (iBit.compare(8, '1'))
			   {
				   result = (result + 1);
			   }
			   
			   else if (iBit.compare(8, 'X'))
			   {
				   {
					   // The report passes false, so this warning fires for every unrecognized
					   // bit. The loop keeps going, and that bit adds nothing, so "1X1" yields 5
					   // along with one warning.
					   standard_xcc.report(false,standard.warning,"CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
				   }
			   }
		   }
		}
		
		// An empty vector skips the loop and returns 0.
		return result;
	}
	
	/**
	 * Builds a std_logic vector of the given size holding arg in binary by repeatedly taking the
	 * remainder mod 2 and dividing by 2. Negative values keep their two's-complement sign bits
	 * because of how the division step rounds.
	 */
	public static base_std_logic_1164.std_logic_vector conv_std_logic_vector( int arg, int size)
	{
		// two's complement of arg in size bits, bit 0 first
		base_std_logic_1164.std_logic_vector result = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range((size-1),0,false)).init().resetNdx();
		 
		// Working copy of arg that is reduced toward 0 or -1, one bit per pass.
		int tmp;
		tmp = arg;
		for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, (size-1), true);  i=Services.RangeIterator.next(i, true)) {
		{
			// In Java, tmp % 2 is -1 for negative odd numbers, so the test compares against zero
			// rather than against 1. This way odd negative values still set a '1' bit.
			if ((tmp % 2) != 0)
			{
				result.resetNdx().setNdx(i).sclone().assign('1');
			}
			else
			{
				result.resetNdx().setNdx(i).sclone().assign('0');
		    }
			// Negative values divide (tmp - 1) by 2 so that Java's truncation toward zero acts as
			// a floor. Trace for arg -3 and size 4: bit 0 is '1' and tmp becomes -2; bit 1 is '0'
			// and tmp becomes -1; bits 2 and 3 are '1' while tmp stays at -1. The result is
			// "1101". Zero stays zero because (0 - 1) / 2 is 0 in Java.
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
		 // Returns a new vector assigned from the result rather than the working vector itself.
		 return (base_std_logic_1164.std_logic_vector)((ObjectArray) (new base_std_logic_1164.std_logic_vector())).assign(result.resetNdx());
	
	}
	
	/**
	 * Maps one std_ulogic value to a bit character, treating the weak levels 'L' and 'H' as their
	 * strong equivalents.
	 */
	public static char cs_to_bit(base_std_logic_1164.std_ulogic s)
	{
		// translates 0,1,L,H to 0,1, otherwise bit 0
		char result;
	    // Copies the argument into a local value of its own, so the comparisons below work on that
	    // copy rather than on the caller's object.
	    base_std_logic_1164.std_ulogic set = (base_std_logic_1164.std_ulogic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_ulogic())).init().assign(s);
		((com.ellarel.xcc.rt.std.Enum) set).assign(s);
		// Weak low 'L' and strong '0' give the same result.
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
			// 'U', 'X', 'Z', 'W' and '-' all map to '0' here with no warning, unlike conv_integer,
			// which reports each such bit.
			result = '0';
		}
		
		return result;
	}
	
	/**
	 * Converts a std_logic vector to a bit vector of the same length, renumbering the indices to
	 * run from length-1 down to 0.
	 */
	public static Standard.VhdlBitVector cs_to_bitvector(base_std_logic_1164.std_logic_vector arg)
	{
		// 0,L become '0', 1,H become '1', anything else '0'
		base_std_logic_1164.std_logic_vector v1 = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range((((Array) arg).length()-1),0,false)).init().resetNdx().assign(((ObjectArray) arg).resetNdx());
		// The result uses the same renumbered range as v1. For an argument declared 7 downto 4,
		// both v1 and the result run 3 downto 0.
		Standard.VhdlBitVector result = (Standard.VhdlBitVector)((Array)(new Standard.VhdlBitVector())).setRange(new Range((((Array) arg).length()-1),0,false)).init().resetNdx();
		v1.resetNdx().assign(((ObjectArray) arg).resetNdx());
		// The loop walks the result's range and reads v1 at the same index. This works only
		// because v1 was rebuilt with the same range; indexing arg directly would use its original
		// bounds, such as 7 downto 4.
		for (int i = Services.RangeIterator.init(result.range()); Services.RangeIterator.more(i, result.range());  i=Services.RangeIterator.next(i, result.range())) {
		{
			// Each position is tested for the low values first, then the high values, and anything
			// else falls to '0'. So "1LZH" becomes "1001".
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
		// The caller receives a new bit vector assigned from the result, not the working vector.
		return (Standard.VhdlBitVector)((BooleanArray) (new Standard.VhdlBitVector())).assign(result.resetNdx());
	}
	

	/**
	 * Declares async_decoder with one generic, s_width, and two ports. The same pattern appears in
	 * every declare__ method: generics get the Parameter flag and initData with true; ports get
	 * both Parameter and Port and initData with false; outputs also get ComponentField.Out.
	 */
	private static final void declare__async_decoder() {
		Component  cd = new Component("async_decoder",HdlPackage.getComponentClass("com.ellarel.ip.vio.async_decoder"));
		// The default s_width of 6 sizes both ports below. Changing this value changes s to
		// s_width-1 downto 0 and o to 2^s_width - 1 downto 0 together.
		int s_width = 6;
		ComponentField f_s_width = new ComponentField("s_width",PrecompiledType.get(int.class));
		f_s_width.setFlags(Field.Parameter);
		f_s_width.initData(s_width, true);
		cd.add(f_s_width);
		// With the default of 6, the select input runs 5 downto 0.
		base_std_logic_1164.std_logic_vector s = 
			(base_std_logic_1164.std_logic_vector)((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range((s_width-1),0,false)).init().resetNdx();
		// The decoded output has one element per select value. With s_width 6 that is 2^6 = 64
		// elements, running 63 downto 0.
		base_std_logic_1164.std_logic_vector o = (base_std_logic_1164.std_logic_vector)((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(((int) Services.pow(2,s_width)-1),0,false)).init().resetNdx();
		ComponentField f_s = new ComponentField("s",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		f_s.setFlags(Field.Parameter);
		f_s.setFlags(Field.Port);
		f_s.initData(s, false);
		cd.add(f_s);
		ComponentField f_o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		f_o.setFlags(Field.Parameter);
		f_o.setFlags(Field.Port);
		// Among this component's ports, only o carries the Out flag.
		f_o.setFlags(ComponentField.Out);
		f_o.initData(o, false);
		cd.add(f_o);
		// The key matches the name passed to the Component constructor, so lookups in the table
		// and the component's own name agree.
		componentDefsH.put("async_decoder",cd);
	} 
	
	/**
	 * Declares async_edge_detector with no generics and three single-bit ports, user_in, reset and
	 * async_out, where only async_out is flagged Out.
	 */
	private static final void declare__async_edge_detector() {
		Component  ad = new Component("async_edge_detector",HdlPackage.getComponentClass("com.ellarel.ip.vio.async_edge_detector"));
		base_std_logic_1164.std_logic  user_in = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
		base_std_logic_1164.std_logic  reset = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
		base_std_logic_1164.std_logic  async_out = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164.std_logic())).init();
		ComponentField f_user_in = new ComponentField("user_in",PrecompiledType.get(base_std_logic_1164.std_logic.class));
		f_user_in.setFlags(Field.Parameter);
		f_user_in.setFlags(Field.Port);
		f_user_in.initData(user_in, false);
		ad.add(f_user_in);
		ComponentField f_reset = new ComponentField("reset",PrecompiledType.get(base_std_logic_1164.std_logic.class));
		f_reset.setFlags(Field.Parameter);
		f_reset.setFlags(Field.Port);
		f_reset.initData(reset, false);
		ad.add(f_reset);
		ComponentField f_async_out = new ComponentField("async_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		f_async_out.setFlags(Field.Parameter);
		f_async_out.setFlags(Field.Port);
		f_async_out.setFlags(ComponentField.Out);
		f_async_out.initData(async_out, false);
		ad.add(f_async_out);
		componentDefsH.put("async_edge_detector",ad);
	} 
	
	/**
	 * Declares async_mux with two integer generics, then ports s, i and o. The device_family
	 * default of 0 is the same value as family_virtex.
	 */
	private static final void declare__async_mux() {
		Component  am = new Component("async_mux",HdlPackage.getComponentClass("com.ellarel.ip.vio.async_mux"));
		int device_family = 0;
		ComponentField f_device_family = new ComponentField("device_family",PrecompiledType.get(int.class));
		f_device_family.setFlags(Field.Parameter);
		f_device_family.initData(device_family, true);
		am.add(f_device_family);
		int s_width = 6;
		ComponentField f_s_width = new ComponentField("s_width",PrecompiledType.get(int.class));
		f_s_width.setFlags(Field.Parameter);
		f_s_width.initData(s_width, true);
		am.add(f_s_width);
		base_std_logic_1164.std_logic_vector s = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range((s_width-1),0,false)).init().resetNdx();
		// With s_width 6, the data input has 64 elements (63 downto 0) feeding the single-bit
		// output o.
		base_std_logic_1164.std_logic_vector i = (base_std_logic_1164.std_logic_vector) ((Array) (new base_std_logic_1164.std_logic_vector())).setRange(new Range(((int) Services.pow(2,s_width)-1),0,false)).init().resetNdx();
		base_std_logic_1164.std_logic  o = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		ComponentField f_s = new ComponentField("s",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		f_s.setFlags(Field.Parameter);
		f_s.setFlags(Field.Port);
		f_s.initData(s, false);
		am.add(f_s);
		ComponentField f_i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		f_i.setFlags(Field.Parameter);
		f_i.setFlags(Field.Port);
		f_i.initData(i, false);
		am.add(f_i);
		ComponentField f_o= new ComponentField("o",PrecompiledType.get(base_std_logic_1164.std_logic.class));
		f_o.setFlags(Field.Parameter);
		f_o.setFlags(Field.Port);
		f_o.setFlags(ComponentField.Out);
		f_o.initData(o, false);
		am.add(f_o);
		componentDefsH.put("async_mux",am);
	} 

    /**
     * Declares async_mux_set with the same generics and vector sizes as async_mux. The difference
     * is an extra single-bit set port, added before s, so the port order is set, s, i, o.
     */
    private static final void declare__async_mux_set() {
        Component newComponent = new Component("async_mux_set", HdlPackage.getComponentClass("com.ellarel.ip.vio.async_mux_set"));
        int _device_family = 0;
        int _s_width = 6;
        // construct a new parameter field
        ComponentField cfield = new ComponentField("device_family", PrecompiledType.get(int.class));
        cfield.setFlags(Field.Parameter);
        cfield.initData(_device_family, true);
        newComponent.add(cfield);
        // construct a new parameter field
        cfield = new ComponentField("s_width", PrecompiledType.get(int.class));
        cfield.setFlags(Field.Parameter);
        cfield.initData(_s_width, true);
        newComponent.add(cfield);
        base_std_logic_1164.std_logic _set = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector _s = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(_s_width - 1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector _i = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((Services.pow(2, _s_width) - 1), 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic _o = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        // construct a new port field
        cfield = new ComponentField("set", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_set, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_s, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_i, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.setFlags(ComponentField.Out);
        cfield.initData(_o, false);
        // The put shares a line with the last add, so this method also finishes by storing its
        // declaration under "async_mux_set".
        newComponent.add(cfield);        componentDefsH.put("async_mux_set", newComponent);
    }

    /**
     * Declares async_mux_to with the same generics and port names as async_mux. Here, though, the
     * vector ranges are built low bound first with the flag set to true, instead of the
     * high-first, false-flag form used elsewhere.
     */
    private static final void declare__async_mux_to() {
        Component newComponent = new Component("async_mux_to", HdlPackage.getComponentClass("com.ellarel.ip.vio.async_mux_to"));
        int _device_family = 0;
        int _s_width = 6;
        // construct a new parameter field
        ComponentField cfield = new ComponentField("device_family", PrecompiledType.get(int.class));
        cfield.setFlags(Field.Parameter);
        cfield.initData(_device_family, true);
        newComponent.add(cfield);
        // construct a new parameter field
        cfield = new ComponentField("s_width", PrecompiledType.get(int.class));
        cfield.setFlags(Field.Parameter);
        cfield.initData(_s_width, true);
        newComponent.add(cfield);
        // With s_width 6, this range is given as 0 and 5 with the flag true; the data vector that
        // follows is given as 0 and 63.
        base_std_logic_1164.std_logic_vector _s = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(
                                                                                                                                                               0,
                                                                                                                                                               _s_width - 1,
                                                                                                                                                               true))
                                                      .init().resetNdx();
        base_std_logic_1164.std_logic_vector _i = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(
                                                                                                                                                               0,
                                                                                                                                                               (Services.pow(2, _s_width) - 1),
                                                                                                                                                               true))
                                                      .init().resetNdx();
        base_std_logic_1164.std_logic _o = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        // construct a new port field
        cfield = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_s, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_i, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.setFlags(ComponentField.Out);
        cfield.initData(_o, false);
        newComponent.add(cfield);        componentDefsH.put("async_mux_to", newComponent);
    }

    /**
     * Declares async_transfer with the generic c_pulse_length, default 4, and four single-bit
     * ports: two clocks, tclk and rclk, then din, and dout flagged Out.
     */
    private static final void declare__async_transfer() {
        Component newComponent = new Component("async_transfer", HdlPackage.getComponentClass("com.ellarel.ip.vio.async_transfer"));
        int _c_pulse_length = 4;
        // construct a new parameter field
        ComponentField cfield = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
        cfield.setFlags(Field.Parameter);
        cfield.initData(_c_pulse_length, true);
        newComponent.add(cfield);
        base_std_logic_1164.std_logic _tclk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _rclk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _din = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _dout = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        // construct a new port field
        cfield = new ComponentField("tclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_tclk, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("rclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_rclk, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_din, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.setFlags(ComponentField.Out);
        cfield.initData(_dout, false);
        newComponent.add(cfield);        componentDefsH.put("async_transfer", newComponent);
    }

    /**
     * Declares cfglut4 with the generic c_srl16_type, default 2. It has two output ports, cfg_dout
     * and o, alongside the cfg_ inputs and a four-element input vector i.
     */
    private static final void declare__cfglut4() {
        Component newComponent = new Component("cfglut4", HdlPackage.getComponentClass("com.ellarel.ip.vio.cfglut4"));
        int _c_srl16_type = 2;
        // construct a new parameter field
        ComponentField cfield = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        cfield.setFlags(Field.Parameter);
        cfield.initData(_c_srl16_type, true);
        newComponent.add(cfield);
        base_std_logic_1164.std_logic _cfg_clk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _cfg_en = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _cfg_din = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic _cfg_dout = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        // The i vector runs 3 downto 0, one element per input, which matches the 4 in the
        // component name.
        base_std_logic_1164.std_logic_vector _i = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic _o = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        // construct a new port field
        cfield = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_cfg_clk, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_cfg_en, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_cfg_din, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.setFlags(ComponentField.Out);
        cfield.initData(_cfg_dout, false);
        newComponent.add(cfield);
        // construct a new port field
        cfield = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.initData(_i, false);
        newComponent.add(cfield);
        // construct a new output port field
        cfield = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfield.setFlags(Field.Parameter);
        cfield.setFlags(Field.Port);
        cfield.setFlags(ComponentField.Out);
        cfield.initData(_o, false);
        newComponent.add(cfield);        componentDefsH.put("cfglut4", newComponent);
    }

    /**
     * Declares cfglut5. Compared with cfglut4, it adds the generic c_use_rpm (default 1) and the
     * input vector cfg_en_vec (1 downto 0), and widens i to 4 downto 0.
     */
    private static final void declare__cfglut5() {
        ComponentField field;
        Component c            = new Component("cfglut5",
                                      getComponentClass("com.ellarel.ip.vio.cfglut5"));
        //----- Declaration: parameter c_srl16_type : integer := 2; 
        field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        // defaultVal is reused for the second generic. initData receives the int by value, so
        // reassigning defaultVal later does not change the default already stored in the first
        // field.
        int defaultVal = 2;
        field.initData(defaultVal, true);
        c.add(field);
        //----- Declaration: parameter c_use_rpm : integer := 1; 
        field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        defaultVal = 1;
        field.initData(defaultVal, true);
        c.add(field);

        //----- Declaration: port cfg_clk : std_logic; 
        base_std_logic_1164.std_logic cfx2;
        // This method casts init() directly to std_logic without the intermediate Enum cast that
        // other declare__ methods use. Either way, the object kept is the one init() returns.
        cfx2 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_clk", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx2, false);
        c.add(field);
        //----- Declaration: port cfg_en : std_logic; 
        base_std_logic_1164.std_logic cfx3;
        cfx3 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_en", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx3, false);
        c.add(field);
        //----- Declaration: port cfg_en_vec : std_logic_vector(1 DOWNTO 0); 
        base_std_logic_1164.std_logic_vector cfx4;
        // Two elements for cfglut5. Across cfglut5 through cfglut8, cfg_en_vec doubles to 2, 4, 8
        // and 16 elements.
        cfx4 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(1, 0, false)).init().resetNdx();
        field = new ComponentField("cfg_en_vec", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx4, false);
        c.add(field);
        //----- Declaration: port cfg_din : std_logic; 
        base_std_logic_1164.std_logic cfx5;
        cfx5 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_din", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx5, false);
        c.add(field);
        //----- Declaration: port cfg_dout : std_logic; 
        base_std_logic_1164.std_logic cfx6;
        cfx6 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_dout", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(cfx6, false);
        c.add(field);
        //----- Declaration: port i : std_logic_vector(4 DOWNTO 0); 
        base_std_logic_1164.std_logic_vector cfx7;
        cfx7 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(4, 0, false)).init().resetNdx();
        field = new ComponentField("i", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx7, false);
        c.add(field);
        //----- Declaration: port o : std_logic; 
        base_std_logic_1164.std_logic cfx8;
        cfx8 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("o", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(cfx8, false);
        c.add(field);
        
        componentDefsH.put("cfglut5", c);
    }

    /**
     * Declares cfglut6 with the same generics and port names as cfglut5, but with cfg_en_vec at 3
     * downto 0 and i at 5 downto 0.
     */
    private static final void declare__cfglut6() {
        ComponentField field;
        Component c            = new Component("cfglut6",
                                      getComponentClass("com.ellarel.ip.vio.cfglut6"));
        //----- Declaration: parameter c_srl16_type : integer := 2; 
        field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        int defaultVal = 2;
        field.initData(defaultVal, true);
        c.add(field);
        //----- Declaration: parameter c_use_rpm : integer := 1; 
        field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        defaultVal = 1;
        field.initData(defaultVal, true);
        c.add(field);

        //----- Declaration: port cfg_clk : std_logic; 
        base_std_logic_1164.std_logic cfx2;
        cfx2 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_clk", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx2, false);
        c.add(field);
        //----- Declaration: port cfg_en : std_logic; 
        base_std_logic_1164.std_logic cfx3;
        cfx3 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_en", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx3, false);
        c.add(field);
        //----- Declaration: port cfg_en_vec : std_logic_vector(3 DOWNTO 0); 
        base_std_logic_1164.std_logic_vector cfx4;
        cfx4 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init().resetNdx();
        field = new ComponentField("cfg_en_vec", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx4, false);
        c.add(field);
        //----- Declaration: port cfg_din : std_logic; 
        base_std_logic_1164.std_logic cfx5;
        cfx5 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_din", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx5, false);
        c.add(field);
        //----- Declaration: port cfg_dout : std_logic; 
        base_std_logic_1164.std_logic cfx6;
        cfx6 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("cfg_dout", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(cfx6, false);
        c.add(field);
        //----- Declaration: port i : std_logic_vector(5 DOWNTO 0); 
        base_std_logic_1164.std_logic_vector cfx7;
        // Six inputs, matching the 6 in the component name, just as i has five elements for
        // cfglut5.
        cfx7 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(5, 0, false)).init().resetNdx();
        field = new ComponentField("i", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(cfx7, false);
        c.add(field);
        //----- Declaration: port o : std_logic; 
        base_std_logic_1164.std_logic cfx8;
        cfx8 = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        field = new ComponentField("o", 
                                    PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(cfx8, false);
        c.add(field);
        
        componentDefsH.put("cfglut6", c);
    }

	/**
	 * Declares cfglut7 with the same generics and port names as cfglut6, but with cfg_en_vec at 7
	 * downto 0 and i at 6 downto 0.
	 */
	private static final void declare__cfglut7() {
		com.ellarel.xcc.rt.symtable.Component compDecl = new com.ellarel.xcc.rt.symtable.Component("cfglut7",HdlPackage.getComponentClass( "com.ellarel.ip.vio.cfglut7"));

		// Generics
		int srl16Type = 2;
		// The two generic defaults are held in locals so the braced blocks below can each build
		// one field. The field variables stay scoped to their own block.
		int useRpm = 1;

		{
			ComponentField f7 = new ComponentField( "c_srl16_type",PrecompiledType.get(int.class));
			f7.setFlags(Field.Parameter);
			
			f7.initData(srl16Type,true);
			compDecl.add(f7);
		}
		{
			ComponentField f8 = new ComponentField( "c_use_rpm",PrecompiledType.get(int.class));
			f8.setFlags(Field.Parameter);
			
			f8.initData(useRpm,true);
			compDecl.add(f8);
		}

		// Ports
		base_std_logic_1164.std_logic cfg_clk_sl0 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic cfg_en_sl1 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		// Eight enable elements for cfglut7, continuing the doubling from cfglut6's four.
		base_std_logic_1164.std_logic_vector cfg_en_vec2 = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).
												init().resetNdx();
		base_std_logic_1164.std_logic cfg_din3 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic cfg_dout4 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic_vector i5 = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(6, 0, false)).
												init().resetNdx();
		base_std_logic_1164.std_logic o6 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();

		{
			ComponentField f9 = new ComponentField( "cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f9.setFlags(Field.Parameter);
			f9.setFlags(Field.Port);
			
			f9.initData(cfg_clk_sl0,false);
			compDecl.add(f9);
		}
		{
			ComponentField f10 = new ComponentField( "cfg_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f10.setFlags(Field.Parameter);
			f10.setFlags(Field.Port);
			
			f10.initData(cfg_en_sl1,false);
			compDecl.add(f10);
		}
		{
			ComponentField f11 = new ComponentField( "cfg_en_vec",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
			f11.setFlags(Field.Parameter);
			f11.setFlags(Field.Port);
			
			f11.initData(cfg_en_vec2,false);
			compDecl.add(f11);
		}
		{
			ComponentField f12 = new ComponentField( "cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f12.setFlags(Field.Parameter);
			f12.setFlags(Field.Port);
			
			f12.initData(cfg_din3,false);
			compDecl.add(f12);
		}
		{
			ComponentField f13 = new ComponentField( "cfg_dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f13.setFlags(Field.Parameter);
			f13.setFlags(Field.Port);
			f13.setFlags(ComponentField.Out);
			
			f13.initData(cfg_dout4,false);
			compDecl.add(f13);
		}
		{
			ComponentField f14 = new ComponentField( "i",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
			f14.setFlags(Field.Parameter);
			f14.setFlags(Field.Port);
			
			f14.initData(i5,false);
			compDecl.add(f14);
		}
		{
			ComponentField f15 = new ComponentField( "o",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f15.setFlags(Field.Parameter);
			f15.setFlags(Field.Port);
			f15.setFlags(ComponentField.Out);
			
			f15.initData(o6,false);
			compDecl.add(f15);
		}
		componentDefsH.put("cfglut7", compDecl);
	}

	/**
	 * Declares cfglut8 with the same generics and port names as cfglut7, but with cfg_en_vec at 15
	 * downto 0 and i at 7 downto 0.
	 */
	private static final void declare__cfglut8() {
		com.ellarel.xcc.rt.symtable.Component compDecl = new com.ellarel.xcc.rt.symtable.Component("cfglut8",HdlPackage.getComponentClass( "com.ellarel.ip.vio.cfglut8"));

		// Generics
		int srl16Type = 2;
		int useRpm = 1;

		{
			ComponentField f16 = new ComponentField( "c_srl16_type",PrecompiledType.get(int.class));
			f16.setFlags(Field.Parameter);
			
			f16.initData(srl16Type,true);
			compDecl.add(f16);
		}
		{
			ComponentField f17 = new ComponentField( "c_use_rpm",PrecompiledType.get(int.class));
			f17.setFlags(Field.Parameter);
			
			f17.initData(useRpm,true);
			compDecl.add(f17);
		}

		// Ports
		base_std_logic_1164.std_logic cfg_clk_sl0 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic cfg_en_sl1 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		// Sixteen enable elements, the largest in the cfglut family declared here.
		base_std_logic_1164.std_logic_vector cfg_en_vec2 = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).
												init().resetNdx();
		base_std_logic_1164.std_logic cfg_din3 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic cfg_dout4 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic_vector i5 = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).
												init().resetNdx();
		base_std_logic_1164.std_logic o6 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();

		{
			ComponentField f18 = new ComponentField( "cfg_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f18.setFlags(Field.Parameter);
			f18.setFlags(Field.Port);
			
			f18.initData(cfg_clk_sl0,false);
			compDecl.add(f18);
		}
		{
			ComponentField f19 = new ComponentField( "cfg_en",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f19.setFlags(Field.Parameter);
			f19.setFlags(Field.Port);
			
			f19.initData(cfg_en_sl1,false);
			compDecl.add(f19);
		}
		{
			ComponentField f20 = new ComponentField( "cfg_en_vec",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
			f20.setFlags(Field.Parameter);
			f20.setFlags(Field.Port);
			
			f20.initData(cfg_en_vec2,false);
			compDecl.add(f20);
		}
		{
			ComponentField f21 = new ComponentField( "cfg_din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f21.setFlags(Field.Parameter);
			f21.setFlags(Field.Port);
			
			f21.initData(cfg_din3,false);
			compDecl.add(f21);
		}
		{
			ComponentField f22 = new ComponentField( "cfg_dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f22.setFlags(Field.Parameter);
			f22.setFlags(Field.Port);
			f22.setFlags(ComponentField.Out);
			
			f22.initData(cfg_dout4,false);
			compDecl.add(f22);
		}
		{
			ComponentField f23 = new ComponentField( "i",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
			f23.setFlags(Field.Parameter);
			f23.setFlags(Field.Port);
			
			f23.initData(i5,false);
			compDecl.add(f23);
		}
		{
			ComponentField f24 = new ComponentField( "o",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f24.setFlags(Field.Parameter);
			f24.setFlags(Field.Port);
			f24.setFlags(ComponentField.Out);
			
			f24.initData(o6,false);
			compDecl.add(f24);
		}
		componentDefsH.put("cfglut8", compDecl);
	}

	/**
	 * Declares compare with a single generic, width (default 8). Its two inputs, a and b, each run
	 * width-1 down to 0, and eq is a single-bit output.
	 */
	private static final void declare__compare() {
		com.ellarel.xcc.rt.symtable.Component compDecl = new com.ellarel.xcc.rt.symtable.Component("compare",HdlPackage.getComponentClass( "com.ellarel.ip.vio.compare"));

		// Generics
		int width = 8;

		{
			ComponentField f25 = new ComponentField( "width",PrecompiledType.get(int.class));
			f25.setFlags(Field.Parameter);
			
			f25.initData(width,true);
			compDecl.add(f25);
		}

		// Ports
		base_std_logic_1164.std_logic_vector a0 = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(width-1, 0, false)).
												init().resetNdx();
		base_std_logic_1164.std_logic_vector b1 = (base_std_logic_1164.std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(width-1, 0, false)).
												init().resetNdx();
		base_std_logic_1164.std_logic eq2 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();

		{
			ComponentField f26 = new ComponentField( "a",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
			f26.setFlags(Field.Parameter);
			f26.setFlags(Field.Port);
			
			f26.initData(a0,false);
			compDecl.add(f26);
		}
		{
			ComponentField f27 = new ComponentField( "b",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
			f27.setFlags(Field.Parameter);
			f27.setFlags(Field.Port);
			
			f27.initData(b1,false);
			compDecl.add(f27);
		}
		{
			ComponentField f28 = new ComponentField( "eq",PrecompiledType.get(base_std_logic_1164.std_logic.class));
			f28.setFlags(Field.Parameter);
			f28.setFlags(Field.Port);
			f28.setFlags(ComponentField.Out);
			
			f28.initData(eq2,false);
			compDecl.add(f28);
		}
		componentDefsH.put("compare", compDecl);
	}

   /**
    * Declares counter. Its generic is stored as "width" even though the local holding its default
    * is named n. The ports are c, ce and r, plus q, which is flagged Out and runs n-1 down to 0.
    */
   private static final void declare__counter() {
      base_std_logic_1164.std_logic std_logic;
      ComponentField componentField;
      Component component = new Component("counter", HdlPackage.getComponentClass("com.ellarel.ip.vio.counter"));
      int n = 8;
      componentField = new ComponentField("width", PrecompiledType.get(int.class));
      componentField.setFlags(Field.Parameter);
      componentField.initData(n, true);
      component.add(componentField);
      // Each port value is created and then replaced by the object init() returns, so the field
      // receives the initialized value.
      std_logic = new base_std_logic_1164.std_logic();
      std_logic = (base_std_logic_1164.std_logic)std_logic.init();
      base_std_logic_1164.std_logic std_logic2 = new base_std_logic_1164.std_logic();
      std_logic2 = (base_std_logic_1164.std_logic)std_logic2.init();
      base_std_logic_1164.std_logic std_logic3 = new base_std_logic_1164.std_logic();
      std_logic3 = (base_std_logic_1164.std_logic)std_logic3.init();
      base_std_logic_1164.std_logic_vector std_logic_vector = new base_std_logic_1164.std_logic_vector();
      // With n at 8, q runs 7 downto 0. This is the same number that was stored as the width
      // generic's default.
      std_logic_vector = (base_std_logic_1164.std_logic_vector)std_logic_vector.setRange(new Range(n - 1, 0, false)).init().resetNdx();
      componentField = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic, false);
      component.add(componentField);
      componentField = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic2, false);
      component.add(componentField);
      componentField = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic3, false);
      component.add(componentField);
      componentField = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.setFlags(ComponentField.Out);
      componentField.initData(std_logic_vector, false);
      component.add(componentField);
      componentDefsH.put("counter", component);
   }

   /**
    * Declares edge_detector with a boolean generic, c_l2h, which defaults to true and is typed
    * through PrecompiledType for boolean. The ports are clk, din and dout, with dout flagged Out.
    */
   private static final void declare__edge_detector() {
      base_std_logic_1164.std_logic std_logic;
      ComponentField componentField;
      Component component = new Component("edge_detector", HdlPackage.getComponentClass("com.ellarel.ip.vio.edge_detector"));
      boolean flag = true;
      componentField = new ComponentField("c_l2h", PrecompiledType.get(boolean.class));
      componentField.setFlags(Field.Parameter);
      componentField.initData(flag, true);
      component.add(componentField);
      std_logic = new base_std_logic_1164.std_logic();
      std_logic = (base_std_logic_1164.std_logic)std_logic.init();
      base_std_logic_1164.std_logic std_logic2 = new base_std_logic_1164.std_logic();
      std_logic2 = (base_std_logic_1164.std_logic)std_logic2.init();
      base_std_logic_1164.std_logic std_logic3 = new base_std_logic_1164.std_logic();
      std_logic3 = (base_std_logic_1164.std_logic)std_logic3.init();
      componentField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic, false);
      component.add(componentField);
      componentField = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic2, false);
      component.add(componentField);
      componentField = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.setFlags(ComponentField.Out);
      componentField.initData(std_logic3, false);
      component.add(componentField);
      componentDefsH.put("edge_detector", component);
   }

   /**
    * Declares fdpr with no generics and five single-bit ports: c, d, pre and r as plain ports, and
    * q flagged Out.
    */
   private static final void declare__fdpr() {
      base_std_logic_1164.std_logic std_logic;
      ComponentField componentField;
      Component component = new Component("fdpr", HdlPackage.getComponentClass("com.ellarel.ip.vio.fdpr"));
      std_logic = new base_std_logic_1164.std_logic();
      std_logic = (base_std_logic_1164.std_logic)std_logic.init();
      base_std_logic_1164.std_logic std_logic2 = new base_std_logic_1164.std_logic();
      std_logic2 = (base_std_logic_1164.std_logic)std_logic2.init();
      base_std_logic_1164.std_logic std_logic3 = new base_std_logic_1164.std_logic();
      std_logic3 = (base_std_logic_1164.std_logic)std_logic3.init();
      base_std_logic_1164.std_logic std_logic4 = new base_std_logic_1164.std_logic();
      std_logic4 = (base_std_logic_1164.std_logic)std_logic4.init();
      base_std_logic_1164.std_logic std_logic5 = new base_std_logic_1164.std_logic();
      std_logic5 = (base_std_logic_1164.std_logic)std_logic5.init();
      componentField = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic, false);
      component.add(componentField);
      componentField = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic2, false);
      component.add(componentField);
      componentField = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic3, false);
      component.add(componentField);
      componentField = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic4, false);
      component.add(componentField);
      componentField = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.setFlags(ComponentField.Out);
      componentField.initData(std_logic5, false);
      component.add(componentField);
      componentDefsH.put("fdpr", component);
   }

   /**
    * Declares gor with the generic c_width, default 16. din is a 16-element vector (15 downto 0),
    * and dout is a single-bit output.
    */
   private static final void declare__gor() {
      base_std_logic_1164.std_logic std_logic;
      ComponentField componentField;
      Component component = new Component("gor", HdlPackage.getComponentClass("com.ellarel.ip.vio.gor"));
      int n = 16;
      componentField = new ComponentField("c_width", PrecompiledType.get(int.class));
      componentField.setFlags(Field.Parameter);
      componentField.initData(n, true);
      component.add(componentField);
      base_std_logic_1164.std_logic_vector std_logic_vector = new base_std_logic_1164.std_logic_vector();
      std_logic_vector = (base_std_logic_1164.std_logic_vector)std_logic_vector.setRange(new Range(n - 1, 0, false)).init().resetNdx();
      std_logic = new base_std_logic_1164.std_logic();
      std_logic = (base_std_logic_1164.std_logic)std_logic.init();
      componentField = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.initData(std_logic_vector, false);
      component.add(componentField);
      componentField = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      componentField.setFlags(Field.Parameter);
      componentField.setFlags(Field.Port);
      componentField.setFlags(ComponentField.Out);
      componentField.initData(std_logic, false);
      component.add(componentField);
      componentDefsH.put("gor", component);
   }

  /**
   * Declares lcounter. Its locals are final and confined to one inner block, so every value the
   * declaration uses is visible in one place.
   */
  private static final void declare__lcounter() {
    final Component component = new Component
      ("lcounter",
       HdlPackage.getComponentClass("com.ellarel.ip.vio.lcounter"));
    {
      // The width default of 8 sets both the generic and the d and q ranges (7 downto 0). Editing
      // this one value keeps them consistent.
      final int width = 8;
      
      {
        final ComponentField field = new
          ComponentField
          ("width",
           PrecompiledType.get(int.class));
        
        field.setFlags(Field.Parameter);
        field.initData(width,true);
        component.add(field);
      }
      
      final base_std_logic_1164.std_logic c =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      // The ports are added in the order c, le, ce, r, d, q. Only q is flagged Out.
      final base_std_logic_1164.std_logic le =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      final base_std_logic_1164.std_logic ce =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      final base_std_logic_1164.std_logic r =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      final base_std_logic_1164.std_logic_vector d =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
         new base_std_logic_1164.std_logic_vector()).setRange
        (new Range(width - 1,0,false)).init().resetNdx();
      
      final base_std_logic_1164.std_logic_vector q =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
         new base_std_logic_1164.std_logic_vector()).setRange
        (new Range(width - 1,0,false)).init().resetNdx();
      
      {
        final ComponentField field = new
          ComponentField
          ("c",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(c,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("le",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(le,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("ce",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(ce,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("r",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(r,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("d",
           PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(d,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("q",
           PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(q,false);
        component.add(field);
      }
    }
    componentDefsH.put("lcounter",component);
  }

  /**
   * Declares lpcounter. Its ports are the same as lcounter's except that pre replaces r, giving
   * the order c, le, ce, pre, d, q.
   */
  private static final void declare__lpcounter() {
    final Component component = new Component
      ("lpcounter",
       HdlPackage.getComponentClass("com.ellarel.ip.vio.lpcounter"));
    {
      final int width = 8;
      
      {
        final ComponentField field = new
          ComponentField
          ("width",
           PrecompiledType.get(int.class));
        
        field.setFlags(Field.Parameter);
        field.initData(width,true);
        component.add(field);
      }
      
      final base_std_logic_1164.std_logic c =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      final base_std_logic_1164.std_logic le =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      final base_std_logic_1164.std_logic ce =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      final base_std_logic_1164.std_logic pre =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      final base_std_logic_1164.std_logic_vector d =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
         new base_std_logic_1164.std_logic_vector()).setRange
        (new Range(width - 1,0,false)).init().resetNdx();
      
      final base_std_logic_1164.std_logic_vector q =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
         new base_std_logic_1164.std_logic_vector()).setRange
        (new Range(width - 1,0,false)).init().resetNdx();
      
      {
        final ComponentField field = new
          ComponentField
          ("c",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(c,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("le",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(le,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("ce",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(ce,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("pre",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(pre,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("d",
           PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(d,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("q",
           PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(q,false);
        component.add(field);
      }
    }
    componentDefsH.put("lpcounter",component);
  }

  /**
   * Declares lut5 with a bit-vector generic, init, whose default is a 32-element literal with only
   * its first character set to '1'. The input vector din runs 4 downto 0, and dout is the output.
   */
  private static final void declare__lut5() {
    final Component component = new Component
      ("lut5",
       HdlPackage.getComponentClass("com.ellarel.ip.vio.lut5"));
    {
      // The default literal is assigned into a 31 downto 0 vector, so changing the size requires a
      // literal of the matching length.
      final Standard.VhdlBitVector init =
        (Standard.VhdlBitVector)
        ((Array)
         new Standard.VhdlBitVector()).setRange
        (new Range(31,0,false)).init().resetNdx().assign("10000000000000000000000000000000");
      
      {
        final ComponentField field = new
          ComponentField
          ("init",
           PrecompiledType.get(Standard.VhdlBitVector.class));
        
        field.setFlags(Field.Parameter);
        field.initData(init,true);
        component.add(field);
      }
      
      final base_std_logic_1164.std_logic_vector din =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
         new base_std_logic_1164.std_logic_vector()).setRange
        (new Range(4,0,false)).init().resetNdx();
      
      final base_std_logic_1164.std_logic dout =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      {
        final ComponentField field = new
          ComponentField
          ("din",
           PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(din,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("dout",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(dout,false);
        component.add(field);
      }
    }
    componentDefsH.put("lut5",component);
  }

  /**
   * Declares lut6 on the lut5 pattern, with a 64-element init default (63 downto 0) and din at 5
   * downto 0.
   */
  private static final void declare__lut6() {
    final Component component = new Component
      ("lut6",
       HdlPackage.getComponentClass("com.ellarel.ip.vio.lut6"));
    {
      final Standard.VhdlBitVector init =
        (Standard.VhdlBitVector)
        ((Array)
         new Standard.VhdlBitVector()).setRange
        (new Range(63,0,false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000");
      
      {
        final ComponentField field = new
          ComponentField
          ("init",
           PrecompiledType.get(Standard.VhdlBitVector.class));
        
        field.setFlags(Field.Parameter);
        field.initData(init,true);
        component.add(field);
      }
      
      final base_std_logic_1164.std_logic_vector din =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
         new base_std_logic_1164.std_logic_vector()).setRange
        (new Range(5,0,false)).init().resetNdx();
      
      final base_std_logic_1164.std_logic dout =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
         new base_std_logic_1164.std_logic()).init();
      
      {
        final ComponentField field = new
          ComponentField
          ("din",
           PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(din,false);
        component.add(field);
      }
      
      {
        final ComponentField field = new
          ComponentField
          ("dout",
           PrecompiledType.get(base_std_logic_1164.std_logic.class));
        
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(dout,false);
        component.add(field);
      }
    }
    componentDefsH.put("lut6",component);
  }

  /**
   * Declares lut7. Along with the 128-element init default, it adds the generic c_device_family,
   * defaulting to 2, the same value as family_virtex2. Integer.TYPE is the same Class object as
   * int.class.
   */
  private static final void declare__lut7() {
    Component component = new Component("lut7", HdlPackage.getComponentClass("com.ellarel.ip.vio.lut7"));
    int j = 2;
    Standard.VhdlBitVector vector = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector()).setRange(new Range(
        127, 0, false)).init().resetNdx().assign(
        "10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
    ComponentField componentfield = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    componentfield.setFlags(Field.Parameter);
    componentfield.initData(j, true);
    component.add(componentfield);
    ComponentField componentfield1 = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
    componentfield1.setFlags(Field.Parameter);
    componentfield1.initData(vector, true);
    component.add(componentfield1);
    // Seven inputs, running 6 downto 0.
    base_std_logic_1164.std_logic_vector std_logic_vector1 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(6, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic std_logic1 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
        .init();
    ComponentField componentfield2 = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentfield2.setFlags(Field.Parameter);
    componentfield2.setFlags(Field.Port);
    componentfield2.initData(std_logic_vector1, false);
    component.add(componentfield2);
    ComponentField componentfield3 = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentfield3.setFlags(Field.Parameter);
    componentfield3.setFlags(Field.Port);
    componentfield3.setFlags(ComponentField.Out);
    componentfield3.initData(std_logic1, false);
    component.add(componentfield3);
    componentDefsH.put("lut7", component);
  }

  /**
   * Declares lut8 on the lut7 pattern, with a 256-element init default and din at 7 downto 0.
   * c_device_family again defaults to 2.
   */
  private static final void declare__lut8() {
    Component component = new Component("lut8", HdlPackage.getComponentClass("com.ellarel.ip.vio.lut8"));
    int j = 2;
    Standard.VhdlBitVector vector = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector()).setRange(new Range(
        255, 0, false)).init().resetNdx().assign(
        "1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
    ComponentField componentfield = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
    componentfield.setFlags(Field.Parameter);
    componentfield.initData(j, true);
    component.add(componentfield);
    ComponentField componentfield1 = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
    componentfield1.setFlags(Field.Parameter);
    componentfield1.initData(vector, true);
    component.add(componentfield1);
    base_std_logic_1164.std_logic_vector std_logic_vector1 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(7, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic std_logic1 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
        .init();
    ComponentField componentfield2 = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentfield2.setFlags(Field.Parameter);
    componentfield2.setFlags(Field.Port);
    componentfield2.initData(std_logic_vector1, false);
    component.add(componentfield2);
    ComponentField componentfield3 = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentfield3.setFlags(Field.Parameter);
    componentfield3.setFlags(Field.Port);
    componentfield3.setFlags(ComponentField.Out);
    componentfield3.initData(std_logic1, false);
    component.add(componentfield3);
    componentDefsH.put("lut8", component);
  }

  /**
   * Declares lzpcounter with the generic width (default 8). The ports are c, le, ce, ze and pre,
   * then d and q, both running width-1 downto 0, with q flagged Out.
   */
  private static final void declare__lzpcounter() {
    Component component = new Component("lzpcounter", HdlPackage.getComponentClass("com.ellarel.ip.vio.lzpcounter"));
    int i = 8;
    ComponentField componentfield = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
    componentfield.setFlags(Field.Parameter);
    componentfield.initData(i, true);
    component.add(componentfield);
    base_std_logic_1164.std_logic std_logic1 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
        .init();
    base_std_logic_1164.std_logic std_logic2 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
        .init();
    base_std_logic_1164.std_logic std_logic3 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
        .init();
    base_std_logic_1164.std_logic std_logic4 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
        .init();
    base_std_logic_1164.std_logic std_logic5 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
        .init();
    // d and q both take their range from i, so they stay the same length as the width default.
    base_std_logic_1164.std_logic_vector std_logic_vector1 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(i - 1, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector std_logic_vector2 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(i - 1, 0, false)).init().resetNdx();
    ComponentField componentfield1 = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentfield1.setFlags(Field.Parameter);
    componentfield1.setFlags(Field.Port);
    componentfield1.initData(std_logic1, false);
    component.add(componentfield1);
    ComponentField componentfield2 = new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentfield2.setFlags(Field.Parameter);
    componentfield2.setFlags(Field.Port);
    componentfield2.initData(std_logic2, false);
    component.add(componentfield2);
    ComponentField componentfield3 = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentfield3.setFlags(Field.Parameter);
    componentfield3.setFlags(Field.Port);
    componentfield3.initData(std_logic3, false);
    component.add(componentfield3);
    ComponentField componentfield4 = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentfield4.setFlags(Field.Parameter);
    componentfield4.setFlags(Field.Port);
    componentfield4.initData(std_logic4, false);
    component.add(componentfield4);
    ComponentField componentfield5 = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentfield5.setFlags(Field.Parameter);
    componentfield5.setFlags(Field.Port);
    componentfield5.initData(std_logic5, false);
    component.add(componentfield5);
    ComponentField componentfield6 = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentfield6.setFlags(Field.Parameter);
    componentfield6.setFlags(Field.Port);
    componentfield6.initData(std_logic_vector1, false);
    component.add(componentfield6);
    ComponentField componentfield7 = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentfield7.setFlags(Field.Parameter);
    componentfield7.setFlags(Field.Port);
    componentfield7.setFlags(ComponentField.Out);
    componentfield7.initData(std_logic_vector2, false);
    component.add(componentfield7);
    componentDefsH.put("lzpcounter", component);
  }

  /**
   * Declares plus4 with no generics. It has a 32-element input a, a 3-element input b (2 downto
   * 0), and a 32-element output s.
   */
  private static final void declare__plus4() {
    Component component = new Component("plus4", HdlPackage.getComponentClass("com.ellarel.ip.vio.plus4"));
    base_std_logic_1164.std_logic_vector std_logic_vector1 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(31, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector std_logic_vector2 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(2, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector std_logic_vector3 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(31, 0, false)).init().resetNdx();
    ComponentField componentfield = new ComponentField("a", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentfield.setFlags(Field.Parameter);
    componentfield.setFlags(Field.Port);
    componentfield.initData(std_logic_vector1, false);
    component.add(componentfield);
    ComponentField componentfield1 = new ComponentField("b", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentfield1.setFlags(Field.Parameter);
    componentfield1.setFlags(Field.Port);
    componentfield1.initData(std_logic_vector2, false);
    component.add(componentfield1);
    ComponentField componentfield2 = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentfield2.setFlags(Field.Parameter);
    componentfield2.setFlags(Field.Port);
    componentfield2.setFlags(ComponentField.Out);
    componentfield2.initData(std_logic_vector3, false);
    component.add(componentfield2);
    componentDefsH.put("plus4", component);
  }

    /**
     * Declares programmable_delay with three integer generics: c_srl16_type (2), c_delay_cycles
     * (2) and c_width (32). Its ports are clk, din and dout.
     */
    private	static final void 
    declare__programmable_delay()
    {
	int	c_srl16_type = 2;
	int	c_delay_cycles = 2;
	int	c_width = 32;
                        
	Component c = 
	    new Component("programmable_delay",
			  getComponentClass("com.ellarel.ip.vio.programmable_delay"));
    
        
	// A single field variable is reassigned for each generic and port. This works because each
	// field is added to the component before p is reused.
	ComponentField p;
    
	p = new ComponentField("c_srl16_type",PrecompiledType.get(int.class));
	p.setFlags(Field.Parameter);
	p.initData( c_srl16_type, true);
	c.add(p);
                
                        
	p = new ComponentField("c_delay_cycles",PrecompiledType.get(int.class));
	p.setFlags(Field.Parameter);
	p.initData( c_delay_cycles, true);
	c.add(p);
                        
	p = new ComponentField("c_width",PrecompiledType.get(int.class));
	p.setFlags(Field.Parameter);
	p.initData( c_width, true);
	c.add(p);
                    


	base_std_logic_1164.std_logic clk_i = 
	    (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();





	// Both data vectors take their range from c_width, so with the default of 32 each runs 31
	// downto 0.
	base_std_logic_1164.std_logic_vector din_i = 
	    (base_std_logic_1164.std_logic_vector) 
	    ((Array) new base_std_logic_1164.std_logic_vector())
	     .setRange(new Range(c_width-1,0,false))
	     .init().resetNdx();
	

	base_std_logic_1164.std_logic_vector dout_i =
	    (base_std_logic_1164.std_logic_vector)
	    ((Array) new base_std_logic_1164.std_logic_vector())
	     .setRange(new Range(c_width-1,0,false))
	     .init().resetNdx();

                        
	p = new ComponentField("clk", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(clk_i,false);
	c.add(p);

	p = new ComponentField("din", 
				     PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(din_i,false);
	c.add(p);

	p = new ComponentField("dout", 
				     PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.setFlags(ComponentField.Out);
	p.initData(dout_i,false);
	c.add(p);
                        
	componentDefsH.put("programmable_delay",c);
    }

    /**
     * Declares xopad with one port, pad, which is flagged Parameter and Port but not Out.
     */
    private	static final void 
    declare__xopad()
    {
	Component c = 
	    new Component("xopad",
			  getComponentClass("com.ellarel.ip.vio.xopad"));

	ComponentField p;
    
	base_std_logic_1164.std_logic pad_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	

                        
	p = new ComponentField("pad", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(pad_i,false);
	c.add(p);

	componentDefsH.put("xopad",c);
    }

    /**
     * Declares xsrl16 with no generics and seven single-bit ports.
     */
    private	static final void 
    declare__xsrl16()
    {
	Component c = 
	    new Component("xsrl16",
			  getComponentClass("com.ellarel.ip.vio.xsrl16"));

	ComponentField p;
    
	base_std_logic_1164.std_logic q_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic a0_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic a1_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic a2_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic a3_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic clk_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic d_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	

                        
	// The output q is added first, followed by the inputs a0, a1, a2, a3, clk and d. The field
	// order follows this add order, not the order in which the values were created.
	p = new ComponentField("q", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.setFlags(ComponentField.Out);
	p.initData(q_i,false);
	c.add(p);

	p = new ComponentField("a0", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(a0_i,false);
	c.add(p);

	p = new ComponentField("a1", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(a1_i,false);
	c.add(p);

	p = new ComponentField("a2", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(a2_i,false);
	c.add(p);

	p = new ComponentField("a3", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(a3_i,false);
	c.add(p);

	p = new ComponentField("clk", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(clk_i,false);
	c.add(p);

	p = new ComponentField("d", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(d_i,false);
	c.add(p);

	componentDefsH.put("xsrl16",c);
    }

    /**
     * Declares xsrl16e. Its ports are the same as xsrl16's with one addition, ce, inserted between
     * a3 and clk.
     */
    private	static final void 
    declare__xsrl16e()
    {
	Component c = 
	    new Component("xsrl16e",
			  getComponentClass("com.ellarel.ip.vio.xsrl16e"));

	ComponentField p;
    
	base_std_logic_1164.std_logic q_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic a0_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic a1_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic a2_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic a3_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic ce_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic clk_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	
	base_std_logic_1164.std_logic d_i = 
	    (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();	

                        
	p = new ComponentField("q", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.setFlags(ComponentField.Out);
	p.initData(q_i,false);
	c.add(p);

	p = new ComponentField("a0", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(a0_i,false);
	c.add(p);

	p = new ComponentField("a1", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(a1_i,false);
	c.add(p);

	p = new ComponentField("a2", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(a2_i,false);
	c.add(p);

	p = new ComponentField("a3", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(a3_i,false);
	c.add(p);

	p = new ComponentField("ce", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(ce_i,false);
	c.add(p);

	p = new ComponentField("clk", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(clk_i,false);
	c.add(p);

	p = new ComponentField("d", 
				     PrecompiledType.get(base_std_logic_1164.std_logic.class));

	p.setFlags(Field.Parameter);
	p.setFlags(Field.Port);
	p.initData(d_i,false);
	c.add(p);

	componentDefsH.put("xsrl16e",c);
    }

	/**
	 * Declares xsrlc16 with two outputs, q15 and q, both added before the address, clock and data
	 * inputs.
	 */
	private static final void declare__xsrlc16() {

		Component comp = new Component("xsrlc16", HdlPackage.getComponentClass("com.ellarel.ip.vio.xsrlc16"));

		base_std_logic_1164.std_logic q15 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic q = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic a0 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic a1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic a2 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic a3 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic d = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		// Both q15 and q get the Out flag; the remaining six fields of this component do not.
		ComponentField f = new ComponentField("q15", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.setFlags(ComponentField.Out);

		f.initData(q15, false);

		comp.add(f);

		f = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.setFlags(ComponentField.Out);

		f.initData(q, false);

		comp.add(f);

		f = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(a0, false);

		comp.add(f);

		f = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(a1, false);

		comp.add(f);

		f = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(a2, false);

		comp.add(f);

		f = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(a3, false);

		comp.add(f);

		f = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(clk, false);

		comp.add(f);

		f = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(d, false);

		comp.add(f);

		componentDefsH.put("xsrlc16", comp);

	}

	/**
	 * Declares xsrlc16e. Its ports are the same as xsrlc16's with ce added between a3 and clk,
	 * giving nine ports in all.
	 */
	private static final void declare__xsrlc16e() {

		Component comp = new Component("xsrlc16e", HdlPackage.getComponentClass("com.ellarel.ip.vio.xsrlc16e"));

		base_std_logic_1164.std_logic q15 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic q = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic a0 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic a1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic a2 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic a3 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic ce = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		base_std_logic_1164.std_logic d = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();

		ComponentField f = new ComponentField("q15", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.setFlags(ComponentField.Out);

		f.initData(q15, false);

		comp.add(f);

		f = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.setFlags(ComponentField.Out);

		f.initData(q, false);

		comp.add(f);

		f = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(a0, false);

		comp.add(f);

		f = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(a1, false);

		comp.add(f);

		f = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(a2, false);

		comp.add(f);

		f = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(a3, false);

		comp.add(f);

		f = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(ce, false);

		comp.add(f);

		f = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(clk, false);

		comp.add(f);

		f = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));

		f.setFlags(Field.Parameter);

		f.setFlags(Field.Port);

		f.initData(d, false);

		comp.add(f);

		componentDefsH.put("xsrlc16e", comp);

	}
	/*
	COMPONENT zCounter
		GENERIC (
			width : integer := 8
		);
		port (
			c: In std_logic;
        	ce : In std_logic;
        	ze : In std_logic;
        	r : In std_logic;
        	q : Out std_logic_vector (width - 1 downto 0)
		);
	END COMPONENT ;
	*/
	 
	private static final void declare__zcounter()
	{
		// Builds the zcounter declaration described in the block comment: a width generic
		// defaulting to 8, four single-bit inputs, and a q output.
		Component vhComp = new Component("zcounter", HdlPackage.getComponentClass("com.ellarel.ip.vio.zcounter"));
		{
			int width = 8;
			ComponentField vhField = new ComponentField("width", PrecompiledType.get(java.lang.Integer.TYPE));
			vhField.setFlags(Field.Parameter);
			vhField.initData(width, true);
			vhComp.add(vhField);
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic ceDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic zeDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic rDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())).init());
			// q's range comes from the same width local as the generic default, so with 8 it runs
			// 7 downto 0.
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector qDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(width-1, 0, false)).init().resetNdx());
			// Ports are added in the declared order c, ce, ze, r, q.
			ComponentField vhField1 = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
			vhField1.setFlags(Field.Parameter);
			vhField1.setFlags(Field.Port);
			vhField1.initData(cDefault, false);
			vhComp.add(vhField1);
			ComponentField vhField2 = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
			vhField2.setFlags(Field.Parameter);
			vhField2.setFlags(Field.Port);
			vhField2.initData(ceDefault, false);
			vhComp.add(vhField2);
			ComponentField vhField3 = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
			vhField3.setFlags(Field.Parameter);
			vhField3.setFlags(Field.Port);
			vhField3.initData(zeDefault, false);
			vhComp.add(vhField3);
			ComponentField vhField4 = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
			vhField4.setFlags(Field.Parameter);
			vhField4.setFlags(Field.Port);
			vhField4.initData(rDefault, false);
			vhComp.add(vhField4);
			ComponentField vhField5 = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
			vhField5.setFlags(Field.Parameter);
			vhField5.setFlags(Field.Port);
			vhField5.setFlags(ComponentField.Out);
			vhField5.initData(qDefault, false);
			vhComp.add(vhField5);
		}
		// This is the same static table the other declare__ methods fill; qualifying it with the
		// class name refers to the same field.
		cs_pro_package.componentDefsH.put("zcounter", vhComp);
	}

	/*
	-- Component Declarations 
	COMPONENT zpCounter
		GENERIC (
			width : integer := 8
		);
		port (
			c : In std_logic;
        	ce : In std_logic;
        	ze : In std_logic;
        	pre : In std_logic;
        	q : Out std_logic_vector (width - 1 downto 0)
		);
	END COMPONENT ;
	*/
	 
	private static final void declare__zpcounter()
	{
		// Builds the zpcounter declaration described in the block comment. It matches zcounter
		// except that pre takes the place of r in the fourth port position.
		Component vhComp = new Component("zpcounter", HdlPackage.getComponentClass("com.ellarel.ip.vio.zpcounter"));
		{
			int width = 8;
			ComponentField vhField = new ComponentField("width", PrecompiledType.get(java.lang.Integer.TYPE));
			vhField.setFlags(Field.Parameter);
			vhField.initData(width, true);
			vhComp.add(vhField);
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic ceDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic zeDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic preDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector qDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(width-1, 0, false)).init().resetNdx());
			ComponentField vhField1 = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
			vhField1.setFlags(Field.Parameter);
			vhField1.setFlags(Field.Port);
			vhField1.initData(cDefault, false);
			vhComp.add(vhField1);
			ComponentField vhField2 = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
			vhField2.setFlags(Field.Parameter);
			vhField2.setFlags(Field.Port);
			vhField2.initData(ceDefault, false);
			vhComp.add(vhField2);
			ComponentField vhField3 = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
			vhField3.setFlags(Field.Parameter);
			vhField3.setFlags(Field.Port);
			vhField3.initData(zeDefault, false);
			vhComp.add(vhField3);
			ComponentField vhField4 = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
			vhField4.setFlags(Field.Parameter);
			vhField4.setFlags(Field.Port);
			vhField4.initData(preDefault, false);
			vhComp.add(vhField4);
			ComponentField vhField5 = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
			vhField5.setFlags(Field.Parameter);
			vhField5.setFlags(Field.Port);
			vhField5.setFlags(ComponentField.Out);
			vhField5.initData(qDefault, false);
			vhComp.add(vhField5);
		}
		cs_pro_package.componentDefsH.put("zpcounter", vhComp);
	}

	/**
	 * Returns the number of bits needed to address depth entries. It gets this from the 1-based
	 * position of the highest set bit of depth-1, scanned over 32 passes.
	 */
	public static int depth2width(int depth)
	{
		int retVal = 0;
		int currentData;
		int currentInt = 0;

		// Subtracting one means exact powers of two need no extra bit. For depth 1024, 1023 has
		// bits 1 through 10 set, so the result is 10. For depth 1025, 1024 gives 11.
		currentData = (depth - 1);
		// remembers the position of the highest set bit of (depth - 1)
		for (int bit = Services.RangeIterator.init(1); Services.RangeIterator.more(bit, 1, 32, true); bit = Services.RangeIterator.next(bit, true))
		{
			// In Java, -1 % 2 is -1, so for depth 0 or any negative depth this test never matches
			// and the result stays 0. For depth 1, depth-1 is 0, which also gives 0.
			if (currentData % 2 == 1)
			currentInt = (bit);
			currentData = (currentData / 2);
		}
		// For depth 1000, 999's highest set bit is at position 10 (value 512), so the result is
		// 10, the same as for depth 1024.
		retVal = currentInt;
		return (retVal);
	}

	/**
	 * Maps a depth value to an 8-bit code using a fixed table. Any depth not in the table gets all
	 * ones.
	 */
	public static base_std_logic_1164.std_logic_vector encode_depth(int depth)
	{
		base_std_logic_1164.std_logic_vector retVal;
		base_std_logic_1164.std_logic_vector result;

		// The code vector always has 8 elements, 7 downto 0, whatever depth is passed.
		result = ((base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector())).setRange(new Range(7, 0, false)).init().resetNdx());
		// The powers of two from 128 through 4194304 map to consecutive codes 0 through 15, so
		// each doubling adds one. Three further depths, 524280, 1048560 and 2097120, take codes
		// 16, 17 and 18. Every other input, including 0 and negatives, falls to "11111111".
		if (depth == 128) result.resetNdx().assign("00000000");
		else if (depth == 256) result.resetNdx().assign("00000001");
		else if (depth == 512) result.resetNdx().assign("00000010");
		else if (depth == 1024) result.resetNdx().assign("00000011");
		else if (depth == 2048) result.resetNdx().assign("00000100");
		else if (depth == 4096) result.resetNdx().assign("00000101");
		else if (depth == 8192) result.resetNdx().assign("00000110");
		else if (depth == 16384) result.resetNdx().assign("00000111");
		else if (depth == 32768) result.resetNdx().assign("00001000");
		else if (depth == 65536) result.resetNdx().assign("00001001");
		else if (depth == 131072) result.resetNdx().assign("00001010");
		else if (depth == 262144) result.resetNdx().assign("00001011");
		else if (depth == 524288) result.resetNdx().assign("00001100");
		else if (depth == 1048576) result.resetNdx().assign("00001101");
		else if (depth == 2097152) result.resetNdx().assign("00001110");
		else if (depth == 4194304) result.resetNdx().assign("00001111");
		else if (depth == 524280) result.resetNdx().assign("00010000");
		else if (depth == 1048560) result.resetNdx().assign("00010001");
		else if (depth == 2097120) result.resetNdx().assign("00010010");
		else result.resetNdx().assign("11111111");
		// the caller gets a fresh copy of the encoded value
		retVal = (base_std_logic_1164.std_logic_vector)((ObjectArray)(new base_std_logic_1164.std_logic_vector())).assign(result.resetNdx());
		// Each call returns a newly built vector, so callers may change it without affecting later
		// results.
		return (retVal);
	}

	/**
	 * Returns true for family numbers 2, 3, 6, 10 and 11, which are the values of family_virtex2,
	 * family_virtex2pro, family_spartan3, family_qpro_v2_mil and family_qpro_v2_rad.
	 */
	public static boolean isvirtex2architecture(int FAMILY)
	{
		boolean retVal = false;
		boolean result;

		result = false;
		// The nested to_boolean calls wrap an OR of five equality tests. Every other number,
		// including values outside 0 through 12, leaves result false.
		if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(FAMILY == 2) || Services.to_boolean(FAMILY == 3)) || Services.to_boolean(FAMILY == 6)) || Services.to_boolean(FAMILY == 10)) || Services.to_boolean(FAMILY == 11)))
		result = true;
		retVal = result;
		return (retVal);
	}

	/**
	 * Returns true only for 12, the value of family_virtex4.
	 */
	public static boolean isvirtex4architecture(int FAMILY)
	{
		boolean retVal = false;
		boolean result;

		result = false;
		if (FAMILY == 12)
		result = true;
		retVal = result;
		return (retVal);
	}

	/**
	 * Returns true for family numbers 0, 1, 4, 5, 7, 8 and 9, which are family_virtex,
	 * family_virtexe, family_spartan2, family_spartan2e, family_qpro_v1_hirel, family_qpro_v1_rad
	 * and family_qpro_v1e_mil. Together with the other two predicates, this covers each of 0
	 * through 12 exactly once.
	 */
	public static boolean isvirtexarchitecture(int FAMILY)
	{
		boolean retVal = false;
		boolean result;

		result = false;
		if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(FAMILY == 0) || Services.to_boolean(FAMILY == 1)) || Services.to_boolean(FAMILY == 4)) || Services.to_boolean(FAMILY == 5)) || Services.to_boolean(FAMILY == 7)) || Services.to_boolean(FAMILY == 8)) || Services.to_boolean(FAMILY == 9))
		result = true;
		retVal = result;
		return (retVal);
	}

	/**
	 * Returns the larger of A and B. When they are equal, B is returned, which has the same value.
	 */
	public static int maximum(int A, int B)
	{
		int retVal = 0;
		int result;

		result = 0;
		if (A > B)
		result = (A);
		else
		result = (B);
		retVal = result;
		return (retVal);
	}

	/**
	 * Returns the smaller of A and B. When they are equal, B is returned.
	 */
	public static int minimum(int A, int B)
	{
		int retVal = 0;
		int result;

		result = 0;
		if (A < B)
		result = (A);
		else
		result = (B);
		retVal = result;
		return (retVal);
	}

	/**
	 * Rounds WIDTH up to a multiple that depends on DEPTH, using one table when IN_OUT is 0 and
	 * another for any other IN_OUT value. Depths not listed for the chosen table give 0.
	 */
	public static int roundwidth(int DEPTH, int WIDTH, int IN_OUT)
	{
		int retVal = 0;
		int result;

		result = 0;
		// Only 0 selects the first table; 1, -1 or any other value selects the second.
		if (IN_OUT == 0)
		{
			// In this table, the multiple halves as DEPTH doubles (256 uses 16, 512 uses 8, down
			// to 4096 uses 1), so DEPTH times the multiple is always 4096. For DEPTH 512 and WIDTH
			// 13, 13 % 8 is 5, and the result is 13 + 8 - 5 = 16.
			if (DEPTH == 256)
			{
				if (WIDTH % 16 == 0)
				result = (WIDTH);
				else
				result = (WIDTH + 16 - WIDTH % 16);
			}
			else if (DEPTH == 512)
			{
				if (WIDTH % 8 == 0)
				result = (WIDTH);
				else
				result = (WIDTH + 8 - WIDTH % 8);
			}
			else if (DEPTH == 1024)
			{
				if (WIDTH % 4 == 0)
				result = (WIDTH);
				else
				result = (WIDTH + 4 - WIDTH % 4);
			}
			else if (DEPTH == 2048)
			{
				if (WIDTH % 2 == 0)
				result = (WIDTH);
				else
				result = (WIDTH + 2 - WIDTH % 2);
			}
			else if (DEPTH == 4096)
			result = (WIDTH);
		}
		else
		{
			// In this table, 512 uses 32 and each doubling of DEPTH halves the multiple, down to
			// 16384 using 1, so DEPTH times the multiple is always 16384. For DEPTH 1024 and WIDTH
			// 20, 20 % 16 is 4, and the result is 32.
			if (DEPTH == 512)
			{
				if (WIDTH % 32 == 0)
				result = (WIDTH);
				else
				result = (WIDTH + 32 - WIDTH % 32);
			}
			else if (DEPTH == 1024)
			{
				if (WIDTH % 16 == 0)
				result = (WIDTH);
				else
				result = (WIDTH + 16 - WIDTH % 16);
			}
			else if (DEPTH == 2048)
			{
				if (WIDTH % 8 == 0)
				result = (WIDTH);
				else
				result = (WIDTH + 8 - WIDTH % 8);
			}
			else if (DEPTH == 4096)
			{
				if (WIDTH % 4 == 0)
				result = (WIDTH);
				else
				result = (WIDTH + 4 - WIDTH % 4);
			}
			else if (DEPTH == 8192)
			{
				if (WIDTH % 2 == 0)
				result = (WIDTH);
				else
				result = (WIDTH + 2 - WIDTH % 2);
			}
			else if (DEPTH == 16384)
			result = (WIDTH);
		}
		// If DEPTH matched no branch, result keeps its starting value of 0, so for example DEPTH
		// 128 returns 0 from either table.
		retVal = result;
		return (retVal);
	}
	
}
