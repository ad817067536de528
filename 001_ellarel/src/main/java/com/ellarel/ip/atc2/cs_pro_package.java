/*
 * Holds numeric codes for manufacturers, core types and device families, plus a table of two
 * boolean attribute types that is filled when the class loads and a table of component
 * declarations that is filled on the first call to componentDefsH(). Each private declare__ method
 * builds one Component from int, boolean or bit-vector parameter fields and std_logic or
 * std_logic_vector port fields, then stores it in componentDefsH under its name. Those methods
 * therefore only work after componentDefsH() has created the table. The public static functions
 * keep no state. They convert std_logic values to ints or bit vectors and back, turn a depth into
 * a width or an 8-bit code, classify family numbers and round widths. Both table accessors return
 * the shared tables themselves, not copies.
 */
package com.ellarel.ip.atc2;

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
import com.ellarel.xcc.rt.std.Enum;

// Package constants, attribute and component registries, and conversion helpers
// between VHDL logic types and integers.
public class cs_pro_package extends HdlPackage {
	/**
	 * Manufacturer codes 0 to 2, with 0 named reserved. These and the other public constants are
	 * compile-time int constants, so any class compiled against them holds the numbers themselves,
	 * and changing a value here also means rebuilding that code.
	 */
	public static final int reserved_mfg_id=0;
	public static final int ellarel_mfg_id=1;
	public static final int ellarel_and_agilent_mfg_id=2;
	/**
	 * Core type codes 0 to 10, with 0 named reserved. No two names share a value.
	 */
	public static final int reserved_core_type=0;
	public static final int icon_core_type=1;
	public static final int ila_core_type=2;
	public static final int iba_generic_core_type=3;
	public static final int iba_opb_core_type=4;
	public static final int iba_plb_core_type=5;
	public static final int ila_atc_core_type=6;
	public static final int iba_opb_atc_core_type=7;
	public static final int iba_plb_atc_core_type=8;
	public static final int vio_core_type=9;
	public static final int atc2_core_type=10;
	public static final int control_width=36;
	/**
	 * Device family codes 0 to 12. isvirtexarchitecture, isvirtex2architecture and
	 * isvirtex4architecture test the same numbers as literals, not through these names. Between
	 * them they accept each of the 13 values exactly once. Renumbering a family here therefore
	 * also means editing those three tests.
	 */
	public static final int family_virtex=0;
	public static final int family_virtexe=1;
	public static final int family_virtex2=2;
	public static final int family_virtex2pro=3;
	public static final int family_spartan2=4;
	public static final int family_spartan2e=5;
	public static final int family_spartan3=6;
	public static final int family_qpro_v1_hirel=7;
	public static final int family_qpro_v1_rad=8;
	public static final int family_qpro_v1e_mil=9;
	public static final int family_qpro_v2_mil=10;
	public static final int family_qpro_v2_rad=11;
	public static final int family_virtex4=12;
	/**
	 * Maps an attribute name to its Type. It is created in its own initializer, which Java runs
	 * before the static block below because it comes first in the text. If the block were moved
	 * above this declaration, its puts would run against null.
	 */
	private static Hashtable attributeDefsH = new Hashtable();
	/**
	 * Maps a component name to its Component. It stays null until componentDefsH() first runs. The
	 * declare__ methods write into it directly, so they depend on that call having created it.
	 */
	private static Hashtable componentDefsH;
	/**
	 * Returns the shared table itself, so an entry that any caller adds or removes is seen by
	 * every later caller.
	 */
	public static Hashtable attributeDefsH()
	{
		return attributeDefsH;
	}
	/**
	 * Runs once when the class is initialized and registers two attribute types, syn_black_box and
	 * syn_noprune. Each gets the same three flags, Public, Primitive and Attribute, takes the Java
	 * primitive boolean as its base type, and is stored under its own name. A later put under
	 * either name would replace the entry made here.
	 */
	static
	{

		// ------------------------------------
		// syn_black_box attribute
		// ------------------------------------
		Type tsyn_black_box = new Type("syn_black_box");
tsyn_black_box.setFlags(ScopedObject.Public);
tsyn_black_box.setFlags(Type.Primitive);
tsyn_black_box.setFlags(Type.Attribute);
		// The base type comes from PrecompiledType for boolean.class, so this attribute's values
		// are booleans. syn_noprune below gets the same base type.
		tsyn_black_box.baseType(PrecompiledType.get(boolean.class));
		// The key is the same string given to the Type constructor, so looking up the attribute's
		// name returns this object.
		attributeDefsH.put("syn_black_box", tsyn_black_box);

		// ------------------------------------
		// syn_noprune attribute
		// ------------------------------------
		Type tsyn_noprune = new Type("syn_noprune");
tsyn_noprune.setFlags(ScopedObject.Public);
tsyn_noprune.setFlags(Type.Primitive);
tsyn_noprune.setFlags(Type.Attribute);
		tsyn_noprune.baseType(PrecompiledType.get(boolean.class));
		attributeDefsH.put("syn_noprune", tsyn_noprune);
	}
	/**
	 * Builds the component table on the first call and returns that same table on every later
	 * call. The table is assigned before any declare__ call runs, so each of those calls finds it
	 * non-null when it does its final put. There are 32 declare__ calls, each registering a
	 * distinct name, so the filled table holds 32 entries. Later calls skip the whole block.
	 */
	public static Hashtable componentDefsH()
	{
		if (componentDefsH==null)
		{
			// Must come before the declare__ calls, because each of them ends with
			// componentDefsH.put and would otherwise run against null.
			componentDefsH = new Hashtable();
			
			// Call order only matters for a repeated key, where the later put would win. No key
			// repeats here, and a Hashtable keeps no insertion order in any case.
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
            
            // Comes after programmable_delay rather than in name order. With distinct keys, the
            // position of this call does not change what the table maps each name to.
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
	 * Reads a std_logic_vector as an unsigned binary number. It walks the vector's range in the
	 * order the range iterator yields. At each step it doubles the total and then adds 1 for a
	 * '1', so the first element visited ends up most significant: visiting 1, 0, 1, 1 gives 1, 2,
	 * 5, 11. Only exact '0' and '1' count as digits. Every other value, including the weak 'L' and
	 * 'H', is treated as 'X': it adds nothing and raises a warning.
	 */
	public static int conv_integer(base_std_logic_1164.std_logic_vector arg)
	{
		int rc=0;
// Scratch holder for the current element after it has been narrowed to '0', '1' or 'X'. One object
// is reused for every element.
CharEnum u=new base_std_logic_1164.std_ulogic();
// Vectors longer than 31 elements are reported at failure severity. A non-negative int has 31
// value bits, so a 32nd doubling would push the top bit into the sign. The check is made once,
// before any element is read.
standard_xcc.report(arg.length()<=31,standard.failure,"ARG is too large in CONV_INTEGER");

// The loop is driven by the vector's own range, so its bounds and direction decide which element
// counts as most significant, not the index numbers themselves.
for (int i=Services.RangeIterator.init(arg.range()); Services.RangeIterator.more(i,arg.range()); i=Services.RangeIterator.next(i,arg.range()))
{
// Doubling before adding keeps earlier elements in higher positions. Adding first and doubling
// afterwards would double the final result.
rc*=2;
// Narrowing step: exactly '0' or '1' passes through, and any of the other seven std_ulogic values,
// 'U', 'X', 'Z', 'W', 'L', 'H' and '-', becomes 'X'.
if (arg.resetNdx().setNdx(i).compare(8, '0'))
u.assign('0');
else if (arg.resetNdx().setNdx(i).compare(8, '1'))
u.assign('1');
else
u.assign('X');
// A '1' supplies the new low bit. An 'X' leaves the low bit at 0 after the warning, so visiting 1,
// X, 1 reads as 101, which is 5.
if (u.compare(8, '1'))
{
rc++;
}

else if (u.compare(8, 'X'))
{
// The message says the element has been converted to 0, which matches what the running total keeps
// for it.
standard_xcc.report(false,standard.warning,"CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
}

}

		return rc;
	}
	// Negative values are encoded in two's complement.
	public static base_std_logic_1164.std_logic_vector conv_std_logic_vector(int arg, int size)
	{
		// rc is created with bounds size-1 down to 0 and initialized before the loop. The loop
		// then writes each of its elements exactly once.
		ObjectArray rc = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(size-1,0,false)).init().resetNdx();
int x = arg;
// Ascends from index 0, so element i receives bit i of arg. For 6 with size 4 the loop writes 0,
// 1, 1, 0 into elements 0 to 3, giving 0110.
for (int i=Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,size-1,true); i=Services.RangeIterator.next(i,true))
{
// Tests for non-zero rather than == 1 because Java's remainder takes the sign of the dividend. -3
// % 2 is -1, which still marks an odd value.
if (x%2!=0)
rc.resetNdx().setNdx(i).sclone().assign('1');
else
rc.resetNdx().setNdx(i).sclone().assign('0');

// For x > 0, plain division acts as a right shift. For x <= 0, Java division rounds toward zero,
// so subtracting 1 first makes it round down, as an arithmetic shift does. Starting from -3, x
// goes to -2, then -1, then stays at -1, writing 1, 0, 1, 1. That is 1101 for size 4, the two's
// complement of -3. For x = 0, (0-1)/2 is 0, so zero stays zero.
if (x>0)
x=x/2;
else
x=(x-1)/2;

}

		// The result is a newly constructed std_logic_vector assigned from rc, so the caller never
		// receives the working vector object itself.
		rc = (ObjectArray)(new base_std_logic_1164.std_logic_vector()).assign(rc.resetNdx());
		return (base_std_logic_1164.std_logic_vector)rc;
	}
	/**
	 * Maps one std_ulogic to a char bit. '0' and the weak 'L' give '0'; '1' and the weak 'H' give
	 * '1'. The remaining five values, 'U', 'X', 'Z', 'W' and '-', also give '0', silently, whereas
	 * conv_integer warns on them.
	 */
	public static char cs_to_bit(base_std_logic_1164.std_ulogic s)
	{
		char rc;
// Works on a freshly initialized std_ulogic assigned from s; the method never writes s itself.
base_std_logic_1164.std_ulogic arg=(base_std_logic_1164.std_ulogic)(new base_std_logic_1164.std_ulogic()).init().assign(s);
arg.assign(s);

// Only these four characters are tested. Every other value lands in the final else, which yields
// the same '0' as the first branch.
if (((CharEnum)arg).compare(8, '0')||((CharEnum)arg).compare(8, 'L'))
rc='0';
else if (((CharEnum)arg).compare(8, '1')||((CharEnum)arg).compare(8, 'H'))
rc='1';
else
rc='0';

		return rc;
	}
	/**
	 * Converts a std_logic_vector element by element into a bit vector of the same length, using
	 * the same rule as cs_to_bit: '0' or 'L' gives '0', '1' or 'H' gives '1', and any other value
	 * gives '0'. The working result res always has bounds length-1 down to 0, whatever bounds arg
	 * was declared with.
	 */
	public static Standard.VhdlBitVector cs_to_bitvector(base_std_logic_1164.std_logic_vector arg)
	{
		Standard.VhdlBitVector rc;
// arg1 is given the same bounds as res, so one index i addresses both in the loop, even when arg
// was declared with other bounds such as 8 downto 5.
ObjectArray arg1 = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(arg.length()-1,0,false)).init().resetNdx().assign(arg.resetNdx());
Array res = (Standard.VhdlBitVector)(new Standard.VhdlBitVector()).setRange(new Range(arg.length()-1,0,false)).init().resetNdx();
arg1.resetNdx().assign(arg.resetNdx());

// Loops over res's range, so every element of the result is written exactly once.
for (int i=Services.RangeIterator.init(res.range()); Services.RangeIterator.more(i,res.range()); i=Services.RangeIterator.next(i,res.range()))
{
if (arg1.resetNdx().setNdx(i).compare(8, '0')||arg1.resetNdx().setNdx(i).compare(8, 'L'))
res.resetNdx().setNdx(i).sclone().assign('0');
else if (arg1.resetNdx().setNdx(i).compare(8, '1')||arg1.resetNdx().setNdx(i).compare(8, 'H'))
res.resetNdx().setNdx(i).sclone().assign('1');
else
res.resetNdx().setNdx(i).sclone().assign('0');

}

		// As in conv_std_logic_vector, the returned object is a new vector assigned from res, not
		// res itself.
		rc = (Standard.VhdlBitVector)((BooleanArray)new Standard.VhdlBitVector()).assign(res.resetNdx());
		return rc;
	}
	/**
	 * Declares async_decoder with one int parameter, s_width (default 6), an input port s and an
	 * output port o. Both port defaults are sized from the local s_width: s gets 6 elements (5
	 * downto 0) and o gets 2^6 = 64 (63 downto 0). Changing the default here therefore resizes
	 * both ports together.
	 */
	private static final void declare__async_decoder()
	{
		// The implementing class is looked up by its fully qualified name. The name given to
		// Component and the key used in the final put are the same string.
		Component comp=new Component("async_decoder",HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_decoder"));
		int s_width=6;
		ComponentField cf_s_width=new ComponentField("s_width", PrecompiledType.get(int.class));
		cf_s_width.setFlags(Field.Parameter);
		// Across this class, parameter defaults are passed with true as initData's second
		// argument, and every port default with false.
		cf_s_width.initData(s_width,true);
		comp.add(cf_s_width);


		// s has 6 elements, 5 downto 0, with the default s_width.
		base_std_logic_1164.std_logic_vector s_init=(base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(s_width-1,0,false)).init().resetNdx();
		// o has 2^6 = 64 elements, one for each of the 64 values a 6-element s can hold.
		base_std_logic_1164.std_logic_vector o_init=(base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(Services.pow(2,s_width)-1,0,false)).init().resetNdx();
		ComponentField cf_s=new ComponentField("s",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		// Every port carries both Parameter and Port. Outputs additionally get ComponentField.Out,
		// as o does below; inputs such as s stop at these two flags.
		cf_s.setFlags(Field.Parameter);cf_s.setFlags(Field.Port);
cf_s.initData(s_init,false);
		comp.add(cf_s);


		ComponentField cf_o=new ComponentField("o",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		cf_o.setFlags(Field.Parameter);cf_o.setFlags(Field.Port);cf_o.setFlags(ComponentField.Out);
cf_o.initData(o_init,false);
		comp.add(cf_o);


		// Registered under the same name that was passed to Component. A later put with this key
		// would replace the entry.
		componentDefsH.put("async_decoder",comp);
	}
	/**
	 * Declares async_edge_detector with no parameters and three single-bit ports: user_in and
	 * reset as inputs, async_out as the output. Each default is a separately created and
	 * initialized std_logic, so no two fields share a value object.
	 */
	private static final void declare__async_edge_detector()
	{
		Component comp=new Component("async_edge_detector",HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_edge_detector"));
		base_std_logic_1164.std_logic user_in_init=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic reset_init=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic async_out_init=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField cf_user_in=new ComponentField("user_in",PrecompiledType.get(base_std_logic_1164.std_logic.class));
		cf_user_in.setFlags(Field.Parameter);cf_user_in.setFlags(Field.Port);
cf_user_in.initData(user_in_init,false);
		comp.add(cf_user_in);


		ComponentField cf_reset=new ComponentField("reset",PrecompiledType.get(base_std_logic_1164.std_logic.class));
		cf_reset.setFlags(Field.Parameter);cf_reset.setFlags(Field.Port);
cf_reset.initData(reset_init,false);
		comp.add(cf_reset);


		ComponentField cf_async_out=new ComponentField("async_out",PrecompiledType.get(base_std_logic_1164.std_logic.class));
		cf_async_out.setFlags(Field.Parameter);cf_async_out.setFlags(Field.Port);cf_async_out.setFlags(ComponentField.Out);
cf_async_out.initData(async_out_init,false);
		comp.add(cf_async_out);


		componentDefsH.put("async_edge_detector",comp);
	}
	/**
	 * Declares async_mux with int parameters device_family (default 0) and s_width (default 6),
	 * vector inputs s and i, and a single-bit output o. As in async_decoder, s has s_width
	 * elements and i has 2^s_width, which is 6 and 64 with the defaults.
	 */
	private static final void declare__async_mux()
	{
		Component comp=new Component("async_mux",HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_mux"));
		int device_family=0;
		ComponentField cf_device_family=new ComponentField("device_family", PrecompiledType.get(int.class));
		cf_device_family.setFlags(Field.Parameter);
		cf_device_family.initData(device_family,true);
		comp.add(cf_device_family);

		int s_width=6;
		ComponentField cf_s_width=new ComponentField("s_width", PrecompiledType.get(int.class));
		cf_s_width.setFlags(Field.Parameter);
		cf_s_width.initData(s_width,true);
		comp.add(cf_s_width);


		base_std_logic_1164.std_logic_vector s_init=(base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(s_width-1,0,false)).init().resetNdx();
		// i has 64 elements, 63 downto 0, one per value of the 6-element s. Both sizes come from
		// the same local, so they move together.
		base_std_logic_1164.std_logic_vector i_init=(base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(Services.pow(2,s_width)-1,0,false)).init().resetNdx();
		base_std_logic_1164.std_logic o_init=(base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField cf_s=new ComponentField("s",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		cf_s.setFlags(Field.Parameter);cf_s.setFlags(Field.Port);
cf_s.initData(s_init,false);
		comp.add(cf_s);


		ComponentField cf_i=new ComponentField("i",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		cf_i.setFlags(Field.Parameter);cf_i.setFlags(Field.Port);
cf_i.initData(i_init,false);
		comp.add(cf_i);


		ComponentField cf_o=new ComponentField("o",PrecompiledType.get(base_std_logic_1164.std_logic.class));
		cf_o.setFlags(Field.Parameter);cf_o.setFlags(Field.Port);cf_o.setFlags(ComponentField.Out);
cf_o.initData(o_init,false);
		comp.add(cf_o);


		componentDefsH.put("async_mux",comp);
	}
  
  /**
   * Declares async_mux_set with the same fields as async_mux plus a single-bit input, set, added
   * between s_width and s. One field variable and one init variable of each kind are reused for
   * all six fields. Each is reassigned to a new object before use, so nothing from one field
   * carries into the next.
   */
  private static final void declare__async_mux_set()
  {
    // These defaults are final locals. The fields get their values through initData, so final
    // affects only this method's own use of them.
    final int deviceFamily = 0;
    final int sWidth = 6;
    
    // Declaring component 'async_mux_set'
    Component comp = new Component("async_mux_set", HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_mux_set"));
    
    // Fields Declaration (and Initialization)
    ComponentField fie = null;
    base_std_logic_1164.std_logic_vector initArr = null;
    base_std_logic_1164.std_logic initVar = null;
    // 1. Field 'device_family'
    fie = new ComponentField("device_family", PrecompiledType.get(int.class));
    fie.setFlags(Field.Parameter);
    fie.initData(deviceFamily, true);
    comp.add(fie);
    // 2. Field 's_width'
    fie = new ComponentField("s_width", PrecompiledType.get(int.class));
    fie.setFlags(Field.Parameter);
    fie.initData(sWidth, true);
    comp.add(fie);
    // 3. Field 'set'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("set", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 4. Field 's'
    initArr = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range((sWidth - 1), 0, false)).init().resetNdx();
    fie = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 5. Field 'i'
    initArr = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range((Services.pow(2, sWidth) - 1), 0, false)).init().resetNdx();
    fie = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 6. Field 'o'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    componentDefsH.put("async_mux_set", comp);
  }// end declare__async_mux_set
  
  /**
   * Declares async_mux_to with the same parameters and ports as async_mux. The difference is that
   * s and i are built as Range(0, high, true), low bound first, whereas async_mux and
   * async_mux_set use Range(high, 0, false). The element counts stay the same, 6 and 64.
   */
  private static final void declare__async_mux_to()
  {
    final int deviceFamily = 0;
    final int sWidth = 6;
    
    // Declaring component 'async_mux_to'
    Component comp = new Component("async_mux_to", HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_mux_to"));
    
    // Fields Declaration (and Initialization)
    ComponentField fie = null;
    base_std_logic_1164.std_logic_vector initArr = null;
    base_std_logic_1164.std_logic initVar = null;
    // 1. Field 'device_family'
    fie = new ComponentField("device_family", PrecompiledType.get(int.class));
    fie.setFlags(Field.Parameter);
    fie.initData(deviceFamily, true);
    comp.add(fie);
    // 2. Field 's_width'
    fie = new ComponentField("s_width", PrecompiledType.get(int.class));
    fie.setFlags(Field.Parameter);
    fie.initData(sWidth, true);
    comp.add(fie);
    // 3. Field 's'
    initArr = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (sWidth - 1), true)).init().resetNdx();
    fie = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 4. Field 'i'
    initArr = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (Services.pow(2, sWidth) - 1), true)).init().resetNdx();
    fie = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 5. Field 'o'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    componentDefsH.put("async_mux_to", comp);
  }// end declare__async_mux_to
  
  /**
   * Declares async_transfer with an int parameter c_pulse_length (default 4), single-bit inputs
   * tclk, rclk and din, and a single-bit output dout. The default is held in the local
   * pulseLength, so the name c_pulse_length appears here only as the field's string.
   */
  private static final void declare__async_transfer()
  {
    final int pulseLength = 4;
    
    // Declaring component 'async_transfer'
    Component comp = new Component("async_transfer", HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_transfer"));
    
    // Fields Declaration (and Initialization)
    ComponentField fie = null;
    base_std_logic_1164.std_logic initVar = null;
    // 1. Field 'c_pulse_length'
    fie = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
    fie.setFlags(Field.Parameter);
    fie.initData(pulseLength, true);
    comp.add(fie);
    // 2. Field 'tclk'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("tclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 3. Field 'rclk'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("rclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 4. Field 'din'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 5. Field 'dout'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    componentDefsH.put("async_transfer", comp);
  }// end declare__async_transfer
  
  /**
   * Declares cfglut4 with c_srl16_type (default 2), single-bit ports cfg_clk, cfg_en and cfg_din
   * as inputs and cfg_dout as an output, a 4-element input i (3 downto 0) and a single-bit output
   * o. Unlike cfglut5 to cfglut8, it has neither c_use_rpm nor cfg_en_vec.
   */
  private static final void declare__cfglut4()
  {
    // The default 2 for c_srl16_type is also used by cfglut5 to cfglut8 and by programmable_delay.
    final int srl16Type = 2;
    
    // Declaring component 'cfglut4'
    Component comp = new Component("cfglut4", HdlPackage.getComponentClass("com.ellarel.ip.atc2.cfglut4"));
    
    // Fields Declaration (and Initialization)
    ComponentField fie = null;
    base_std_logic_1164.std_logic_vector initArr = null;
    base_std_logic_1164.std_logic initVar = null;
    // 1. Field 'c_srl16_type'
    fie = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    fie.setFlags(Field.Parameter);
    fie.initData(srl16Type, true);
    comp.add(fie);
    // 2. Field 'cfg_clk'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 3. Field 'cfg_en'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 4. Field 'cfg_din'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initVar, false);
    comp.add(fie);
    // 5. Field 'cfg_dout'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    // 6. Field 'i'
    initArr = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
    fie = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.initData(initArr, false);
    comp.add(fie);
    // 7. Field 'o'
    initVar = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
    fie = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    fie.setFlags(Field.Parameter);
    fie.setFlags(Field.Port);
    fie.setFlags(ComponentField.Out);
    fie.initData(initVar, false);
    comp.add(fie);
    componentDefsH.put("cfglut4", comp);
  }// end declare__cfglut4

  /**
   * Declares cfglut5 with c_srl16_type 2 and c_use_rpm 1, the cfglut4 ports, a 2-element
   * cfg_en_vec and a 5-element i. Across cfglut5 to cfglut8, the component numbered n has an i of
   * n elements and a cfg_en_vec of 2^(n-4) elements, giving 2, 4, 8 and 16.
   */
  private static final void declare__cfglut5()
  {
    // getComponentClass is called without qualification here. It resolves to the static method
    // inherited from HdlPackage, the same one other declarations call as
    // HdlPackage.getComponentClass.
    Component comp = new Component("cfglut5", getComponentClass("com.ellarel.ip.atc2.cfglut5"));
    int c_srl16_type = 2;
    ComponentField cf_c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    cf_c_srl16_type.setFlags(Field.Parameter);
    cf_c_srl16_type.initData(c_srl16_type, true);
    comp.add(cf_c_srl16_type);

    // c_use_rpm defaults to 1 in cfglut5 to cfglut8; cfglut4 does not declare it.
    int c_use_rpm = 1;
    ComponentField cf_c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    cf_c_use_rpm.setFlags(Field.Parameter);
    cf_c_use_rpm.initData(c_use_rpm, true);
    comp.add(cf_c_use_rpm);

    // Each default is built in two steps: construct it, then call init() and store the returned
    // reference. The field receives that initialized object.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_clk = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _cfg_clk = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_clk.init();
    ComponentField cf_cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_cfg_clk.setFlags(Field.Parameter);
    cf_cfg_clk.setFlags(Field.Port);
    cf_cfg_clk.initData(_cfg_clk, false);
    comp.add(cf_cfg_clk);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_en = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _cfg_en = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_en.init();
    ComponentField cf_cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_cfg_en.setFlags(Field.Parameter);
    cf_cfg_en.setFlags(Field.Port);
    cf_cfg_en.initData(_cfg_en, false);
    comp.add(cf_cfg_en);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _cfg_en_vec = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    // Range(1, 0, false) gives cfg_en_vec 2 elements.
    _cfg_en_vec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) _cfg_en_vec.setRange(new com.ellarel.xcc.rt.std.Range(1, 0, false)).init().resetNdx();
    ComponentField cf_cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    cf_cfg_en_vec.setFlags(Field.Parameter);
    cf_cfg_en_vec.setFlags(Field.Port);
    cf_cfg_en_vec.initData(_cfg_en_vec, false);
    comp.add(cf_cfg_en_vec);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_din = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _cfg_din = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_din.init();
    ComponentField cf_cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_cfg_din.setFlags(Field.Parameter);
    cf_cfg_din.setFlags(Field.Port);
    cf_cfg_din.initData(_cfg_din, false);
    comp.add(cf_cfg_din);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_dout = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _cfg_dout = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_dout.init();
    ComponentField cf_cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_cfg_dout.setFlags(Field.Parameter);
    cf_cfg_dout.setFlags(Field.Port);
    cf_cfg_dout.setFlags(ComponentField.Out);
    cf_cfg_dout.initData(_cfg_dout, false);
    comp.add(cf_cfg_dout);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _i = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    // i has 5 elements, 4 downto 0, one more than in cfglut4.
    _i = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) _i.setRange(new com.ellarel.xcc.rt.std.Range(4, 0, false)).init().resetNdx();
    ComponentField cf_i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    cf_i.setFlags(Field.Parameter);
    cf_i.setFlags(Field.Port);
    cf_i.initData(_i, false);
    comp.add(cf_i);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _o = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _o = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _o.init();
    ComponentField cf_o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_o.setFlags(Field.Parameter);
    cf_o.setFlags(Field.Port);
    cf_o.setFlags(ComponentField.Out);
    cf_o.initData(_o, false);
    comp.add(cf_o);

    componentDefsH.put("cfglut5", comp);
  }

  /**
   * Declares cfglut6 in the same way as cfglut5, with cfg_en_vec widened to 4 elements (3 downto
   * 0) and i to 6 elements (5 downto 0).
   */
  private static final void declare__cfglut6()
  {
    Component comp = new Component("cfglut6", getComponentClass("com.ellarel.ip.atc2.cfglut6"));
    int c_srl16_type = 2;
    ComponentField cf_c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    cf_c_srl16_type.setFlags(Field.Parameter);
    cf_c_srl16_type.initData(c_srl16_type, true);
    comp.add(cf_c_srl16_type);

    int c_use_rpm = 1;
    ComponentField cf_c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    cf_c_use_rpm.setFlags(Field.Parameter);
    cf_c_use_rpm.initData(c_use_rpm, true);
    comp.add(cf_c_use_rpm);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_clk = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _cfg_clk = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_clk.init();
    ComponentField cf_cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_cfg_clk.setFlags(Field.Parameter);
    cf_cfg_clk.setFlags(Field.Port);
    cf_cfg_clk.initData(_cfg_clk, false);
    comp.add(cf_cfg_clk);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_en = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _cfg_en = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_en.init();
    ComponentField cf_cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_cfg_en.setFlags(Field.Parameter);
    cf_cfg_en.setFlags(Field.Port);
    cf_cfg_en.initData(_cfg_en, false);
    comp.add(cf_cfg_en);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _cfg_en_vec = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    _cfg_en_vec = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) _cfg_en_vec.setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init().resetNdx();
    ComponentField cf_cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    cf_cfg_en_vec.setFlags(Field.Parameter);
    cf_cfg_en_vec.setFlags(Field.Port);
    cf_cfg_en_vec.initData(_cfg_en_vec, false);
    comp.add(cf_cfg_en_vec);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_din = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _cfg_din = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_din.init();
    ComponentField cf_cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_cfg_din.setFlags(Field.Parameter);
    cf_cfg_din.setFlags(Field.Port);
    cf_cfg_din.initData(_cfg_din, false);
    comp.add(cf_cfg_din);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_dout = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _cfg_dout = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_dout.init();
    ComponentField cf_cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_cfg_dout.setFlags(Field.Parameter);
    cf_cfg_dout.setFlags(Field.Port);
    cf_cfg_dout.setFlags(ComponentField.Out);
    cf_cfg_dout.initData(_cfg_dout, false);
    comp.add(cf_cfg_dout);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _i = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    _i = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) _i.setRange(new com.ellarel.xcc.rt.std.Range(5, 0, false)).init().resetNdx();
    ComponentField cf_i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    cf_i.setFlags(Field.Parameter);
    cf_i.setFlags(Field.Port);
    cf_i.initData(_i, false);
    comp.add(cf_i);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _o = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    _o = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _o.init();
    ComponentField cf_o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cf_o.setFlags(Field.Parameter);
    cf_o.setFlags(Field.Port);
    cf_o.setFlags(ComponentField.Out);
    cf_o.initData(_o, false);
    comp.add(cf_o);

    componentDefsH.put("cfglut6", comp);
  }

    /**
     * Declares cfglut7 like cfglut6, but with an 8-element cfg_en_vec (7 downto 0) and a 7-element
     * i (6 downto 0). Here every default value is created before any field, and the fields are
     * then added in the same order as in cfglut5.
     */
    private static final void declare__cfglut7() {
        Component cl
                = new Component( "cfglut7",
                         HdlPackage.getComponentClass("com.ellarel.ip.atc2.cfglut7") ); // component class

        int srl16Type = 2;
        int useRpm = 1;

        // add parameter c_srl16_type
        ComponentField srl16TypeField
                = new ComponentField("c_srl16_type",
                             PrecompiledType.get(int.class));
        srl16TypeField.setFlags( Field.Parameter );
        srl16TypeField.initData(srl16Type, true);
        cl.add(srl16TypeField);
        // add parameter c_use_rpm
        ComponentField useRpmField
                = new ComponentField("c_use_rpm",
                             PrecompiledType.get(int.class));
        useRpmField.setFlags( Field.Parameter );
        useRpmField.initData(useRpm, true);
        cl.add(useRpmField);

        base_std_logic_1164.std_logic cfgClkInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic cfgEnInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();

        // Eight elements, 2^(7-4), following the cfg_en_vec pattern across the cfglut
        // declarations.
        base_std_logic_1164.std_logic_vector cfgEnVecInit
            = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();

        base_std_logic_1164.std_logic cfgDinInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic cfgDoutInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector iInit
            = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(6, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic oInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();

        // add port cfg_clk
        ComponentField cfgClkField
                = new ComponentField("cfg_clk",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgClkField.setFlags( Field.Parameter );
        cfgClkField.setFlags( Field.Port );
        cfgClkField.initData(cfgClkInit, false);
        cl.add(cfgClkField);
        // add port cfg_en
        ComponentField cfgEnField
                = new ComponentField("cfg_en",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgEnField.setFlags( Field.Parameter );
        cfgEnField.setFlags( Field.Port );
        cfgEnField.initData(cfgEnInit, false);
        cl.add(cfgEnField);
        // add port cfg_en_vec
        ComponentField cfgEnVecField
                = new ComponentField("cfg_en_vec",
                             PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfgEnVecField.setFlags( Field.Parameter );
        cfgEnVecField.setFlags( Field.Port );
        cfgEnVecField.initData(cfgEnVecInit, false);
        cl.add(cfgEnVecField);
        // add port cfg_din
        ComponentField cfgDinField
                = new ComponentField("cfg_din",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgDinField.setFlags( Field.Parameter );
        cfgDinField.setFlags( Field.Port );
        cfgDinField.initData(cfgDinInit, false);
        cl.add(cfgDinField);
        // add output port cfg_dout
        ComponentField cfgDoutField
                = new ComponentField("cfg_dout",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgDoutField.setFlags( Field.Parameter );
        cfgDoutField.setFlags( Field.Port );
        cfgDoutField.setFlags( ComponentField.Out );
        cfgDoutField.initData(cfgDoutInit, false);
        cl.add(cfgDoutField);
        // add port i
        ComponentField iField
                = new ComponentField("i",
                             PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        iField.setFlags( Field.Parameter );
        iField.setFlags( Field.Port );
        iField.initData(iInit, false);
        cl.add(iField);
        // add output port o
        ComponentField oField
                = new ComponentField("o",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        oField.setFlags( Field.Parameter );
        oField.setFlags( Field.Port );
        oField.setFlags( ComponentField.Out );
        oField.initData(oInit, false);
        cl.add(oField);

        componentDefsH.put("cfglut7", cl);
    }

    /**
     * Declares cfglut8 with a 16-element cfg_en_vec (15 downto 0) and an 8-element i (7 downto 0).
     * The other fields and defaults match cfglut7.
     */
    private static final void declare__cfglut8() {
        Component cl
                = new Component( "cfglut8",
                         HdlPackage.getComponentClass("com.ellarel.ip.atc2.cfglut8") ); // component class

        int srl16Type = 2;
        int useRpm = 1;

        // add parameter c_srl16_type
        ComponentField srl16TypeField
                = new ComponentField("c_srl16_type",
                             PrecompiledType.get(int.class));
        srl16TypeField.setFlags( Field.Parameter );
        srl16TypeField.initData(srl16Type, true);
        cl.add(srl16TypeField);
        // add parameter c_use_rpm
        ComponentField useRpmField
                = new ComponentField("c_use_rpm",
                             PrecompiledType.get(int.class));
        useRpmField.setFlags( Field.Parameter );
        useRpmField.initData(useRpm, true);
        cl.add(useRpmField);

        base_std_logic_1164.std_logic cfgClkInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic cfgEnInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();

        base_std_logic_1164.std_logic_vector cfgEnVecInit
            = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();

        base_std_logic_1164.std_logic cfgDinInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic cfgDoutInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector iInit
            = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic oInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();

        // add port cfg_clk
        ComponentField cfgClkField
                = new ComponentField("cfg_clk",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgClkField.setFlags( Field.Parameter );
        cfgClkField.setFlags( Field.Port );
        cfgClkField.initData(cfgClkInit, false);
        cl.add(cfgClkField);
        // add port cfg_en
        ComponentField cfgEnField
                = new ComponentField("cfg_en",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgEnField.setFlags( Field.Parameter );
        cfgEnField.setFlags( Field.Port );
        cfgEnField.initData(cfgEnInit, false);
        cl.add(cfgEnField);
        // add port cfg_en_vec
        ComponentField cfgEnVecField
                = new ComponentField("cfg_en_vec",
                             PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cfgEnVecField.setFlags( Field.Parameter );
        cfgEnVecField.setFlags( Field.Port );
        cfgEnVecField.initData(cfgEnVecInit, false);
        cl.add(cfgEnVecField);
        // add port cfg_din
        ComponentField cfgDinField
                = new ComponentField("cfg_din",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgDinField.setFlags( Field.Parameter );
        cfgDinField.setFlags( Field.Port );
        cfgDinField.initData(cfgDinInit, false);
        cl.add(cfgDinField);
        // add output port cfg_dout
        ComponentField cfgDoutField
                = new ComponentField("cfg_dout",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgDoutField.setFlags( Field.Parameter );
        cfgDoutField.setFlags( Field.Port );
        cfgDoutField.setFlags( ComponentField.Out );
        cfgDoutField.initData(cfgDoutInit, false);
        cl.add(cfgDoutField);
        // add port i
        ComponentField iField
                = new ComponentField("i",
                             PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        iField.setFlags( Field.Parameter );
        iField.setFlags( Field.Port );
        iField.initData(iInit, false);
        cl.add(iField);
        // add output port o
        ComponentField oField
                = new ComponentField("o",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        oField.setFlags( Field.Parameter );
        oField.setFlags( Field.Port );
        oField.setFlags( ComponentField.Out );
        oField.initData(oInit, false);
        cl.add(oField);

        componentDefsH.put("cfglut8", cl);
    }

    /**
     * Declares compare with an int parameter width (default 8), two input vectors a and b of width
     * elements each (7 downto 0), and a single-bit output eq. Both vector defaults are sized from
     * the same local, so they always match each other.
     */
    private static final void declare__compare() {
        Component cl
                = new Component( "compare",
                         HdlPackage.getComponentClass("com.ellarel.ip.atc2.compare") ); // component class

        int width = 8;

        // add parameter width
        ComponentField widthField
                = new ComponentField("width",
                             PrecompiledType.get(int.class));
        widthField.setFlags( Field.Parameter );
        widthField.initData(width, true);
        cl.add(widthField);

        base_std_logic_1164.std_logic_vector aInit
            = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector bInit
            = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(width - 1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic eqInit
            = (base_std_logic_1164.std_logic) ((Enum) new base_std_logic_1164.std_logic()).init();

        // add port a
        ComponentField aField
                = new ComponentField("a",
                             PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        aField.setFlags( Field.Parameter );
        aField.setFlags( Field.Port );
        aField.initData(aInit, false);
        cl.add(aField);
        // add port b
        ComponentField bField
                = new ComponentField("b",
                             PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        bField.setFlags( Field.Parameter );
        bField.setFlags( Field.Port );
        bField.initData(bInit, false);
        cl.add(bField);
        // add output port eq
        ComponentField eqField
                = new ComponentField("eq",
                             PrecompiledType.get(base_std_logic_1164.std_logic.class));
        eqField.setFlags( Field.Parameter );
        eqField.setFlags( Field.Port );
        eqField.setFlags( ComponentField.Out );
        eqField.initData(eqInit, false);
        cl.add(eqField);

        componentDefsH.put("compare", cl);
    }

    /**
     * Declares counter with an int parameter width (default 8), single-bit inputs c, ce and r, and
     * an output vector q of width elements. One ComponentField variable is reused, and it is
     * pointed at a new field only after the previous field has been added.
     */
    private static final void declare__counter() {
        Component component = 
            new Component("counter",
	           HdlPackage.getComponentClass("com.ellarel.ip.atc2.counter"));
        ComponentField comp_field;
        // This local also sizes q below, so q follows any change to this default.
        int width = 8;
        comp_field = new ComponentField("width", PrecompiledType.get(int.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.initData(width, true);
        component.add(comp_field);
        base_std_logic_1164.std_logic cInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic ceInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic rInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic_vector qInit =
  (base_std_logic_1164.std_logic_vector)
     new base_std_logic_1164.std_logic_vector().setRange(new Range(width-1, 0, false)).init().resetNdx();

        // The field type comes from the std_logic class. The same expression is repeated
        // for every single-bit port below.
        comp_field = 
            new ComponentField("c",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(cInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(ceInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("r",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(rInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.setFlags(ComponentField.Out);
        comp_field.initData(qInit, false);
        component.add(comp_field);

        /* register the component by name */
        componentDefsH.put("counter", component);
    } /* end declare__counter --------------------------------- */

    /**
     * Declares edge_detector with a boolean parameter c_l2h (default true) and single-bit ports
     * clk and din as inputs and dout as the output. It is the only component in this table with a
     * boolean parameter; its field type comes from boolean.class, matching the boolean passed to
     * initData.
     */
    private static final void declare__edge_detector() {
        Component component = 
            new Component("edge_detector",
	           HdlPackage.getComponentClass("com.ellarel.ip.atc2.edge_detector"));
        ComponentField comp_field;
        boolean c_l2h = true;
        comp_field = new ComponentField("c_l2h", PrecompiledType.get(boolean.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.initData(c_l2h, true);
        component.add(comp_field);
        base_std_logic_1164.std_logic clkInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic dinInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic doutInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();

        comp_field = 
            new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(clkInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("din",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(dinInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.setFlags(ComponentField.Out);
        comp_field.initData(doutInit, false);
        component.add(comp_field);

        /* register the component by name */
        componentDefsH.put("edge_detector", component);
    } /* end declare__edge_detector --------------------------------- */

    /**
     * Declares fdpr with no parameters and five single-bit ports: c, d, pre and r as inputs and q
     * as the output.
     */
    private static final void declare__fdpr() {
        Component component = 
            new Component("fdpr",
	           HdlPackage.getComponentClass("com.ellarel.ip.atc2.fdpr"));
        ComponentField comp_field;

        /* ----------- *
         * -- Ports -- *
         * ----------- */
        base_std_logic_1164.std_logic cInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic dInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic preInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic rInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic qInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();

        comp_field = 
            new ComponentField("c",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(cInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("d",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(dInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("pre",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(preInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("r",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(rInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.setFlags(ComponentField.Out);
        comp_field.initData(qInit, false);
        component.add(comp_field);

        /* register the component by name */
        componentDefsH.put("fdpr", component);
    } /* end declare__fdpr --------------------------------- */

    /**
     * Declares gor with an int parameter c_width (default 16), a 16-element input din and a
     * single-bit output dout.
     */
    private static final void declare__gor() {
        Component component = 
            new Component("gor",
	           HdlPackage.getComponentClass("com.ellarel.ip.atc2.gor"));
        ComponentField comp_field;
        // The local is called width but feeds the field named c_width. din's range is derived from
        // this same local.
        int width = 16;
        comp_field = new ComponentField("c_width", PrecompiledType.get(int.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.initData(width, true);
        component.add(comp_field);
        base_std_logic_1164.std_logic_vector dinInit =
  (base_std_logic_1164.std_logic_vector)
     new base_std_logic_1164.std_logic_vector().setRange(new Range(width-1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic doutInit =
	(base_std_logic_1164.std_logic)
                 new base_std_logic_1164.std_logic().init();

        comp_field = 
            new ComponentField("din",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.initData(dinInit, false);
        component.add(comp_field);

        comp_field = 
            new ComponentField("dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
        comp_field.setFlags(Field.Parameter);
        comp_field.setFlags(Field.Port);
        comp_field.setFlags(ComponentField.Out);
        comp_field.initData(doutInit, false);
        component.add(comp_field);

        /* register the component by name */
        componentDefsH.put("gor", component);
    }

    /**
     * Declares lcounter with an int parameter width (default 8), single-bit inputs c, le, ce and
     * r, an input vector d and an output vector q, both with width elements (7 downto 0).
     */
    private static final void declare__lcounter() {
        Component c__lcounter =
            new Component
                ("lcounter",
                 HdlPackage.getComponentClass("com.ellarel.ip.atc2.lcounter"));
        // d and q are both sized from this local, so they stay the same width as each other and as
        // the default.
        int ic__lcounter__width_init = 8;
        ComponentField cr__lcounter__width =
            new ComponentField("width", PrecompiledType.get(int.class));
        cr__lcounter__width.setFlags(Field.Parameter);
        cr__lcounter__width.initData(ic__lcounter__width_init, true);
        c__lcounter.add(cr__lcounter__width);
        base_std_logic_1164.std_logic ic__lcounter__c_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ic__lcounter__le_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ic__lcounter__ce_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ic__lcounter__r_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector ic__lcounter__d_init =
            (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range(ic__lcounter__width_init-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector ic__lcounter__q_init =
            (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range(ic__lcounter__width_init-1,0,false)).init().resetNdx();
        ComponentField cr__lcounter__c =
            new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lcounter__c.setFlags(Field.Parameter);
        cr__lcounter__c.setFlags(Field.Port);
        cr__lcounter__c.initData(ic__lcounter__c_init, false);
        c__lcounter.add(cr__lcounter__c);
        ComponentField cr__lcounter__le =
            new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lcounter__le.setFlags(Field.Parameter);
        cr__lcounter__le.setFlags(Field.Port);
        cr__lcounter__le.initData(ic__lcounter__le_init, false);
        c__lcounter.add(cr__lcounter__le);
        ComponentField cr__lcounter__ce =
            new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lcounter__ce.setFlags(Field.Parameter);
        cr__lcounter__ce.setFlags(Field.Port);
        cr__lcounter__ce.initData(ic__lcounter__ce_init, false);
        c__lcounter.add(cr__lcounter__ce);
        ComponentField cr__lcounter__r =
            new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lcounter__r.setFlags(Field.Parameter);
        cr__lcounter__r.setFlags(Field.Port);
        cr__lcounter__r.initData(ic__lcounter__r_init, false);
        c__lcounter.add(cr__lcounter__r);
        ComponentField cr__lcounter__d =
            new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cr__lcounter__d.setFlags(Field.Parameter);
        cr__lcounter__d.setFlags(Field.Port);
        cr__lcounter__d.initData(ic__lcounter__d_init, false);
        c__lcounter.add(cr__lcounter__d);
        ComponentField cr__lcounter__q =
            new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cr__lcounter__q.setFlags(Field.Parameter);
        cr__lcounter__q.setFlags(Field.Port);
        cr__lcounter__q.setFlags(ComponentField.Out);
        cr__lcounter__q.initData(ic__lcounter__q_init, false);
        c__lcounter.add(cr__lcounter__q);
        componentDefsH.put("lcounter", c__lcounter);
    }

    /**
     * Declares lpcounter exactly like lcounter except that the single-bit input pre takes the
     * place of r, in the same position between ce and d.
     */
    private static final void declare__lpcounter() {
        Component c__lpcounter =
            new Component
                ("lpcounter",
                 HdlPackage.getComponentClass("com.ellarel.ip.atc2.lpcounter"));
        int ic__lpcounter__width_init = 8;
        ComponentField cr__lpcounter__width =
            new ComponentField("width", PrecompiledType.get(int.class));
        cr__lpcounter__width.setFlags(Field.Parameter);
        cr__lpcounter__width.initData(ic__lpcounter__width_init, true);
        c__lpcounter.add(cr__lpcounter__width);
        base_std_logic_1164.std_logic ic__lpcounter__c_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ic__lpcounter__le_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ic__lpcounter__ce_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ic__lpcounter__pre_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector ic__lpcounter__d_init =
            (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range(ic__lpcounter__width_init-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector ic__lpcounter__q_init =
            (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range(ic__lpcounter__width_init-1,0,false)).init().resetNdx();
        ComponentField cr__lpcounter__c =
            new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lpcounter__c.setFlags(Field.Parameter);
        cr__lpcounter__c.setFlags(Field.Port);
        cr__lpcounter__c.initData(ic__lpcounter__c_init, false);
        c__lpcounter.add(cr__lpcounter__c);
        ComponentField cr__lpcounter__le =
            new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lpcounter__le.setFlags(Field.Parameter);
        cr__lpcounter__le.setFlags(Field.Port);
        cr__lpcounter__le.initData(ic__lpcounter__le_init, false);
        c__lpcounter.add(cr__lpcounter__le);
        ComponentField cr__lpcounter__ce =
            new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lpcounter__ce.setFlags(Field.Parameter);
        cr__lpcounter__ce.setFlags(Field.Port);
        cr__lpcounter__ce.initData(ic__lpcounter__ce_init, false);
        c__lpcounter.add(cr__lpcounter__ce);
        ComponentField cr__lpcounter__pre =
            new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lpcounter__pre.setFlags(Field.Parameter);
        cr__lpcounter__pre.setFlags(Field.Port);
        cr__lpcounter__pre.initData(ic__lpcounter__pre_init, false);
        c__lpcounter.add(cr__lpcounter__pre);
        ComponentField cr__lpcounter__d =
            new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cr__lpcounter__d.setFlags(Field.Parameter);
        cr__lpcounter__d.setFlags(Field.Port);
        cr__lpcounter__d.initData(ic__lpcounter__d_init, false);
        c__lpcounter.add(cr__lpcounter__d);
        ComponentField cr__lpcounter__q =
            new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cr__lpcounter__q.setFlags(Field.Parameter);
        cr__lpcounter__q.setFlags(Field.Port);
        cr__lpcounter__q.setFlags(ComponentField.Out);
        cr__lpcounter__q.initData(ic__lpcounter__q_init, false);
        c__lpcounter.add(cr__lpcounter__q);
        componentDefsH.put("lpcounter", c__lpcounter);
    }

    /**
     * Declares lut5 with a bit-vector parameter init and no int parameters, a 5-element input din
     * and a single-bit output dout. init has 32 elements, 2^5, one for each value the five din
     * bits can take.
     */
    private static final void declare__lut5() {
        Component c__lut5 =
            new Component
                ("lut5",
                 HdlPackage.getComponentClass("com.ellarel.ip.atc2.lut5"));
        // The range is written as 32-1 down to 0 and then filled from a string literal of '0' and
        // '1' characters. The literal, not init(), decides the default.
        Standard.VhdlBitVector ic__lut5__init_init =
            (Standard.VhdlBitVector)
                (new Standard.VhdlBitVector()).setRange(new Range(32-1,0,false)).init().resetNdx().assign("10000000000000000000000000000000");
        ComponentField cr__lut5__init =
            new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
        cr__lut5__init.setFlags(Field.Parameter);
        cr__lut5__init.initData(ic__lut5__init_init, true);
        c__lut5.add(cr__lut5__init);
        base_std_logic_1164.std_logic_vector ic__lut5__din_init =
            (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range(5-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic ic__lut5__dout_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        ComponentField cr__lut5__din =
            new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cr__lut5__din.setFlags(Field.Parameter);
        cr__lut5__din.setFlags(Field.Port);
        cr__lut5__din.initData(ic__lut5__din_init, false);
        c__lut5.add(cr__lut5__din);
        ComponentField cr__lut5__dout =
            new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lut5__dout.setFlags(Field.Parameter);
        cr__lut5__dout.setFlags(Field.Port);
        cr__lut5__dout.setFlags(ComponentField.Out);
        cr__lut5__dout.initData(ic__lut5__dout_init, false);
        c__lut5.add(cr__lut5__dout);
        componentDefsH.put("lut5", c__lut5);
    }

    /**
     * Declares lut6 like lut5, with init widened to 64 elements (2^6) and din to 6 elements (5
     * downto 0).
     */
    private static final void declare__lut6() {
        Component c__lut6 =
            new Component
                ("lut6",
                 HdlPackage.getComponentClass("com.ellarel.ip.atc2.lut6"));
        Standard.VhdlBitVector ic__lut6__init_init =
            (Standard.VhdlBitVector)
                (new Standard.VhdlBitVector()).setRange(new Range(64-1,0,false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000");
        ComponentField cr__lut6__init =
            new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
        cr__lut6__init.setFlags(Field.Parameter);
        cr__lut6__init.initData(ic__lut6__init_init, true);
        c__lut6.add(cr__lut6__init);
        base_std_logic_1164.std_logic_vector ic__lut6__din_init =
            (base_std_logic_1164.std_logic_vector)
                (new base_std_logic_1164.std_logic_vector()).setRange(new Range(6-1,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic ic__lut6__dout_init =
            (base_std_logic_1164.std_logic)
                (new base_std_logic_1164.std_logic()).init();
        ComponentField cr__lut6__din =
            new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        cr__lut6__din.setFlags(Field.Parameter);
        cr__lut6__din.setFlags(Field.Port);
        cr__lut6__din.initData(ic__lut6__din_init, false);
        c__lut6.add(cr__lut6__din);
        ComponentField cr__lut6__dout =
            new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cr__lut6__dout.setFlags(Field.Parameter);
        cr__lut6__dout.setFlags(Field.Port);
        cr__lut6__dout.setFlags(ComponentField.Out);
        cr__lut6__dout.initData(ic__lut6__dout_init, false);
        c__lut6.add(cr__lut6__dout);
        componentDefsH.put("lut6", c__lut6);
    }
	
	/**
	 * Declares lut7 with an int parameter c_device_family (default 2), a 128-element init (2^7,
	 * 127 downto 0), a 7-element din and a single-bit output dout. Unlike lut5 and lut6, it has
	 * the family parameter, added before init. Types are written with full package names here, but
	 * they name the same classes as the short imported names used elsewhere.
	 */
	private final static void declare__lut7() {
		  Component sb = new Component("lut7",com.ellarel.xcc.rt.std.HdlPackage.
						getComponentClass("com.ellarel.ip.atc2.lut7"));
		  int deviceFamily = 2;
		  // The 128-element range is filled from a string literal. As in lut5, the literal decides
		  // the default, not init().
		  com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector initValue = (com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector)
		  ((com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(127, 0, false)).init().resetNdx().
		  assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
		  com.ellarel.xcc.rt.symtable.ComponentField deviceFamilyField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  int.class));
		  deviceFamilyField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  deviceFamilyField.initData(deviceFamily,true);
		  sb.add(deviceFamilyField);
		  com.ellarel.xcc.rt.symtable.ComponentField initField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("init",com.ellarel.xcc.rt.symtable.PrecompiledType.get(Standard.VhdlBitVector.class));
		  initField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  initField.initData(initValue,true);
		  sb.add(initField);
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector dinValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(6, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic doutValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
		  com.ellarel.xcc.rt.symtable.ComponentField dinField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("din",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		  dinField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  dinField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  dinField.initData(dinValue,false);
		  sb.add(dinField);
		  com.ellarel.xcc.rt.symtable.ComponentField doutField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("dout",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
		  doutField.initData(doutValue,false);
		  sb.add(doutField);
		  componentDefsH.put("lut7",sb);
		}
	
	/**
	 * Declares lut8 like lut7, with init widened to 256 elements (2^8, 255 downto 0) and din to 8
	 * elements (7 downto 0). c_device_family again defaults to 2.
	 */
	private final static void declare__lut8() {
		  Component sb = new Component("lut8",com.ellarel.xcc.rt.std.HdlPackage.
						getComponentClass("com.ellarel.ip.atc2.lut8"));
		  int deviceFamily = 2;
		  com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector initValue = (com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector)
		  ((com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(255, 0, false)).init().resetNdx().
		  assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
		  com.ellarel.xcc.rt.symtable.ComponentField deviceFamilyField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(
		  int.class));
		  deviceFamilyField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  deviceFamilyField.initData(deviceFamily,true);
		  sb.add(deviceFamilyField);
		  com.ellarel.xcc.rt.symtable.ComponentField initField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("init",com.ellarel.xcc.rt.symtable.PrecompiledType.get(Standard.VhdlBitVector.class));
		  initField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  initField.initData(initValue,true);
		  sb.add(initField);
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector dinValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(7, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic doutValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
		  com.ellarel.xcc.rt.symtable.ComponentField dinField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("din",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		  dinField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  dinField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  dinField.initData(dinValue,false);
		  sb.add(dinField);
		  com.ellarel.xcc.rt.symtable.ComponentField doutField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("dout",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  doutField.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
		  doutField.initData(doutValue,false);
		  sb.add(doutField);
		  componentDefsH.put("lut8",sb);
		}
	
	/**
	 * Declares lzpcounter with an int parameter width (default 8), single-bit inputs c, le, ce, ze
	 * and pre, an input vector d and an output vector q, both with width elements. Its ports are
	 * lpcounter's, plus a ze input between ce and pre.
	 */
	private final static void declare__lzpcounter() {
		  Component sb = new Component("lzpcounter",com.ellarel.xcc.rt.std.HdlPackage.
						getComponentClass("com.ellarel.ip.atc2.lzpcounter"));
		  int width = 8;
		  com.ellarel.xcc.rt.symtable.ComponentField widthField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("width",com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
		  widthField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  widthField.initData(width,true);
		  sb.add(widthField);
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic leValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic ceValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic zeValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic preValue = (com.ellarel.
		  xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.
		  rt.vhdl.ieee.base_std_logic_1164.std_logic()).init();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector dValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range((width-1), 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector qValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range((width-1), 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.symtable.ComponentField cField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("c",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		  cField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  cField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  cField.initData(cValue,false);
		  sb.add(cField);
		  com.ellarel.xcc.rt.symtable.ComponentField leField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("le",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		  leField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  leField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  leField.initData(leValue,false);
		  sb.add(leField);
		  com.ellarel.xcc.rt.symtable.ComponentField ceField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("ce",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		  ceField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  ceField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  ceField.initData(ceValue,false);
		  sb.add(ceField);
		  com.ellarel.xcc.rt.symtable.ComponentField zeField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("ze",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		  zeField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  zeField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  zeField.initData(zeValue,false);
		  sb.add(zeField);
		  com.ellarel.xcc.rt.symtable.ComponentField preField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("pre",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		  preField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  preField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  preField.initData(preValue,false);
		  sb.add(preField);
		  com.ellarel.xcc.rt.symtable.ComponentField dField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("d",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		  dField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  dField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  dField.initData(dValue,false);
		  sb.add(dField);
		  com.ellarel.xcc.rt.symtable.ComponentField qField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("q",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		  qField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  qField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  qField.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
		  qField.initData(qValue,false);
		  sb.add(qField);
		  componentDefsH.put("lzpcounter",sb);
		}
	
	/**
	 * Declares plus4 with no parameters: a 32-element input a (31 downto 0), a 3-element input b
	 * (2 downto 0) and a 32-element output s. All three widths are literals, since there is no
	 * width parameter to derive them from.
	 */
	private final static void declare__plus4() {
		  Component sb = new Component("plus4",com.ellarel.xcc.rt.std.HdlPackage.
						getComponentClass("com.ellarel.ip.atc2.plus4"));
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector aValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(31, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector bValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(2, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector sValue = (com.
		  ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)
		  new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).
		  setRange(new com.ellarel.xcc.rt.std.Range(31, 0, false)).init().resetNdx();
		  com.ellarel.xcc.rt.symtable.ComponentField aField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("a",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		  aField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  aField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  aField.initData(aValue,false);
		  sb.add(aField);
		  com.ellarel.xcc.rt.symtable.ComponentField bField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("b",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		  bField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  bField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  bField.initData(bValue,false);
		  sb.add(bField);
		  com.ellarel.xcc.rt.symtable.ComponentField sField = new com.ellarel.xcc.rt.symtable.
		  ComponentField("s",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		  sField.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		  sField.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		  sField.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
		  sField.initData(sValue,false);
		  sb.add(sField);
		  componentDefsH.put("plus4",sb);
		}
    /**
     * Declares programmable_delay with int parameters c_srl16_type (2), c_delay_cycles (2) and
     * c_width (32), a single-bit input clk, and 32-element vectors din and dout. The port ranges
     * use the literal 32 rather than c_width's value, so changing that default alone leaves din
     * and dout at 32 elements. Each field is built in its own block, so the local named field is
     * new in every block.
     */
    private static final void declare__programmable_delay()
    {
                Component component = new Component("programmable_delay", getComponentClass("com.ellarel.ip.atc2.programmable_delay"));
				base_std_logic_1164.std_logic clkInit = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				// The vector defaults are created before any field and attached in the blocks
				// below; dout's default is built the same way.
				base_std_logic_1164.std_logic_vector dinInit = ((base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((32) - 1, 0, false)).init().resetNdx());
			
				base_std_logic_1164.std_logic_vector doutInit = ((base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((32) - 1, 0, false)).init().resetNdx());
			
				{
					ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));

					
					field.setFlags(Field.Parameter);
					
                
					// Parameter defaults are written inline in each block as literals (2, 2 and
					// 32) rather than held in named locals.
					field.initData((2), true);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("c_delay_cycles", PrecompiledType.get(int.class));

					
					field.setFlags(Field.Parameter);
					
                
					field.initData((2), true);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("c_width", PrecompiledType.get(int.class));

					
					field.setFlags(Field.Parameter);
					
                
					field.initData((32), true);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(clkInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(dinInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
					
                
					field.initData(doutInit, false);
					component.add(field);
				}
			componentDefsH.put("programmable_delay", component);
    }

    /**
     * Declares xopad with a single std_logic port, pad, and no parameters. pad gets Parameter and
     * Port but not Out.
     */
    private static final void declare__xopad()
    {
                Component component = new Component("xopad", getComponentClass("com.ellarel.ip.atc2.xopad"));
				base_std_logic_1164.std_logic padInit = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				{
					ComponentField field = new ComponentField("pad", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(padInit, false);
					component.add(field);
				}
			componentDefsH.put("xopad", component);
    }

    /**
     * Declares xsrl16 with no parameters: the output q is added first, followed by single-bit
     * inputs a0 to a3, clk and d. Here the output comes first, whereas the counters add their
     * output last.
     */
    private static final void declare__xsrl16()
    {
                Component component = new Component("xsrl16", getComponentClass("com.ellarel.ip.atc2.xsrl16"));
				base_std_logic_1164.std_logic qInit = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic a0Init = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic a1Init = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic a2Init = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic a3Init = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic clkInit = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic dInit = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				{
					ComponentField field = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
					
                
					field.initData(qInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(a0Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(a1Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(a2Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(a3Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(clkInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(dInit, false);
					component.add(field);
				}
			componentDefsH.put("xsrl16", component);
    }

    /**
     * Declares xsrl16e like xsrl16, with an extra single-bit input ce between a3 and clk.
     */
    private static final void declare__xsrl16e()
    {
                Component component = new Component("xsrl16e", getComponentClass("com.ellarel.ip.atc2.xsrl16e"));
				base_std_logic_1164.std_logic qInit = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic a0Init = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic a1Init = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic a2Init = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic a3Init = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic ceInit = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic clkInit = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				base_std_logic_1164.std_logic dInit = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
			
				{
					ComponentField field = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					field.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
					
                
					field.initData(qInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(a0Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(a1Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(a2Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(a3Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(ceInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(clkInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));

					
					field.setFlags(Field.Parameter);
					field.setFlags(Field.Port);
					
                
					field.initData(dInit, false);
					component.add(field);
				}
			componentDefsH.put("xsrl16e", component);
    }

    /**
     * cs_pro_package package : xsrlc16 component definition.
     */
    private static final void declare__xsrlc16(){
        // One field variable is reused for all eight ports. q15 and q are both outputs and are
        // added first, followed by inputs a0 to a3, clk and d.
        ComponentField field;
        
        Component component = 
            new Component("xsrlc16", HdlPackage.getComponentClass("com.ellarel.ip.atc2.xsrlc16"));
        base_std_logic_1164.std_logic q15Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic qValue = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic a0Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic a1Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic a2Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic a3Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic clkValue = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic dValue = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();

        field = new ComponentField("q15", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(q15Value, false);
        component.add(field);

        field = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(qValue, false);
        component.add(field);

        field = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(a0Value, false);
        component.add(field);

        field = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(a1Value, false);
        component.add(field);

        field = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(a2Value, false);
        component.add(field);

        field = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(a3Value, false);
        component.add(field);

        field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(clkValue, false);
        component.add(field);

        field = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(dValue, false);
        component.add(field);

        componentDefsH.put("xsrlc16", component);
    }

    /**
     * cs_pro_package package : xsrlc16e component definition.
     */
    private static final void declare__xsrlc16e(){
        // Same ports as xsrlc16, plus an input ce between a3 and clk, nine ports in all, with only
        // q15 and q flagged Out.
        ComponentField field;
        
        Component component = 
            new Component("xsrlc16e", HdlPackage.getComponentClass("com.ellarel.ip.atc2.xsrlc16e"));
        base_std_logic_1164.std_logic q15Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic qValue = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic a0Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic a1Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic a2Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic a3Value = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ceValue = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic clkValue = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic dValue = 
            (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();

        field = new ComponentField("q15", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(q15Value, false);
        component.add(field);

        field = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(qValue, false);
        component.add(field);

        field = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(a0Value, false);
        component.add(field);

        field = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(a1Value, false);
        component.add(field);

        field = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(a2Value, false);
        component.add(field);

        field = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(a3Value, false);
        component.add(field);

        field = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(ceValue, false);
        component.add(field);

        field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(clkValue, false);
        component.add(field);

        field = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(dValue, false);
        component.add(field);

        componentDefsH.put("xsrlc16e", component);
    }
  
  /**
   * Declares zcounter with an int parameter width (default 8), single-bit inputs c, ce, ze and r,
   * and an output vector q of width elements. Unlike lcounter, it has no le and no d input.
   */
  private static final void declare__zcounter()
  {
    com.ellarel.xcc.rt.symtable.Component localComponent = new com.ellarel.xcc.rt.symtable.Component("zcounter", getComponentClass("com.ellarel.ip.atc2.zcounter"));
    
    int constant__width$ = 8;
    
    // Integer.TYPE is the same Class object as int.class, so this field's type matches the int
    // parameters declared elsewhere.
    ComponentField localComponentField_width = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
    
    localComponentField_width.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    
    localComponentField_width.initData(constant__width$, true);
    
    localComponent.add(localComponentField_width);
    
    base_std_logic_1164.std_logic constant__c$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__ce$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__ze$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__r$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    // The cast to Array applies to setRange's result before init(). It changes only the static
    // type, and q still ends up with 8 elements, 7 downto 0.
    base_std_logic_1164.std_logic_vector constant__q$ = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector().setRange(new Range(constant__width$ - 1, 0, false))).init().resetNdx());
    
    ComponentField localComponentField_c = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    localComponentField_c.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_c.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_c.initData(constant__c$, false);
    
    localComponent.add(localComponentField_c);
    
    ComponentField localComponentField_ce = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    localComponentField_ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_ce.initData(constant__ce$, false);
    
    localComponent.add(localComponentField_ce);
    
    ComponentField localComponentField_ze = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    localComponentField_ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_ze.initData(constant__ze$, false);
    
    localComponent.add(localComponentField_ze);
    
    ComponentField localComponentField_r = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    localComponentField_r.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_r.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_r.initData(constant__r$, false);
    
    localComponent.add(localComponentField_r);
    
    ComponentField localComponentField_q = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    
    localComponentField_q.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_q.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    localComponentField_q.setFlags(ComponentField.Out);
    
    localComponentField_q.initData(constant__q$, false);
    
    localComponent.add(localComponentField_q);
    
    componentDefsH.put("zcounter", localComponent);
    
    return;
  }
  
  /**
   * Declares zpcounter like zcounter, with pre in place of r, between ze and q.
   */
  private static final void declare__zpcounter()
  {
    com.ellarel.xcc.rt.symtable.Component localComponent = new com.ellarel.xcc.rt.symtable.Component("zpcounter", getComponentClass("com.ellarel.ip.atc2.zpcounter"));
    
    int constant__width$ = 8;
    
    ComponentField localComponentField_width = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
    
    localComponentField_width.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    
    localComponentField_width.initData(constant__width$, true);
    
    localComponent.add(localComponentField_width);
    
    base_std_logic_1164.std_logic constant__c$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__ce$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__ze$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    base_std_logic_1164.std_logic constant__pre$ = ((base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init());
    
    // q's width comes from the same local as the width parameter, 8 elements by default.
    base_std_logic_1164.std_logic_vector constant__q$ = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector().setRange(new Range(constant__width$ - 1, 0, false))).init().resetNdx());
    
    ComponentField localComponentField_c = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    localComponentField_c.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_c.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_c.initData(constant__c$, false);
    
    localComponent.add(localComponentField_c);
    
    ComponentField localComponentField_ce = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    localComponentField_ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_ce.initData(constant__ce$, false);
    
    localComponent.add(localComponentField_ce);
    
    ComponentField localComponentField_ze = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    localComponentField_ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_ze.initData(constant__ze$, false);
    
    localComponent.add(localComponentField_ze);
    
    ComponentField localComponentField_pre = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    localComponentField_pre.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_pre.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    
    localComponentField_pre.initData(constant__pre$, false);
    
    localComponent.add(localComponentField_pre);
    
    ComponentField localComponentField_q = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    
    localComponentField_q.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    localComponentField_q.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    localComponentField_q.setFlags(ComponentField.Out);
    
    localComponentField_q.initData(constant__q$, false);
    
    localComponent.add(localComponentField_q);
    
    componentDefsH.put("zpcounter", localComponent);
    
    return;
  }
  
  /**
   * Returns the number of bits needed to write depth-1 in binary, found as the position of the
   * highest set bit of depth-1.
   */
  public static int depth2width(int depth)
  {
    // Working on depth-1 makes exact powers of two come out right. Depth 1024 gives 1023, ten
    // ones, so width 10, while 1025 gives 1024 and width 11. Depth 1 gives 0 and width 0.
    int temp_depth = depth - 1;
    int width = 0;
    // Always runs all 32 iterations, one per int bit. Each odd step overwrites width, so the
    // highest set bit's position is what remains. For depth 1000, 999 is 1111100111, giving 10.
    for (int bit_num = Services.RangeIterator.init(1); Services.RangeIterator.more(bit_num, 1, 32, true); bit_num = Services.RangeIterator.next(bit_num, true))
    {
      // Compares with 1 rather than testing for non-zero. Java's remainder of a negative number is
      // 0 or -1, so a depth of 0 or below never sets width and returns 0. Integer.MIN_VALUE wraps
      // depth-1 to Integer.MAX_VALUE and gives 31.
      if (temp_depth % 2 == 1) width = bit_num;
      temp_depth /= 2;
    }
    return width;
  }
  
  /**
   * Maps a depth to an 8-bit code by exact match only. Powers of two from 128 (2^7) to 4194304
   * (2^22) give their exponent minus 7 in binary, 0 to 15, so 1024 gives 00000011. The three
   * values 524280, 1048560 and 2097120 give 16, 17 and 18. Every other depth, including nearby
   * ones such as 1000, gives all ones.
   */
  public static base_std_logic_1164.std_logic_vector encode_depth(int depth)
  {
    // D$ has 8 elements, 7 downto 0, one for each character of the literals below.
    base_std_logic_1164.std_logic_vector D$ = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector().setRange(new Range(7, 0, false))).init().resetNdx());
    // Each comparison is exact, so a depth between two listed values gets the fallback code rather
    // than the nearest one.
    if (depth == 128) {
      D$.resetNdx().assign("00000000");
    } else if (depth == 256) {
      D$.resetNdx().assign("00000001");
    } else if (depth == 512) {
      D$.resetNdx().assign("00000010");
    } else if (depth == 1024) {
      D$.resetNdx().assign("00000011");
    } else if (depth == 2048) {
      D$.resetNdx().assign("00000100");
    } else if (depth == 4096) {
      D$.resetNdx().assign("00000101");
    } else if (depth == 8192) {
      D$.resetNdx().assign("00000110");
    } else if (depth == 16384) {
      D$.resetNdx().assign("00000111");
    } else if (depth == 32768) {
      D$.resetNdx().assign("00001000");
    } else if (depth == 65536) {
      D$.resetNdx().assign("00001001");
    } else if (depth == 131072) {
      D$.resetNdx().assign("00001010");
    } else if (depth == 262144) {
      D$.resetNdx().assign("00001011");
    } else if (depth == 524288) {
      D$.resetNdx().assign("00001100");
    } else if (depth == 1048576) {
      D$.resetNdx().assign("00001101");
    } else if (depth == 2097152) {
      D$.resetNdx().assign("00001110");
    } else if (depth == 4194304) {
      D$.resetNdx().assign("00001111");
    } else if (depth == 524280) {
      D$.resetNdx().assign("00010000");
    } else if (depth == 1048560) {
      D$.resetNdx().assign("00010001");
    } else if (depth == 2097120) {
      D$.resetNdx().assign("00010010");
    } else D$.resetNdx().assign("11111111");
    // The return value is a new vector assigned from D$, not D$ itself.
    return ((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(D$.resetNdx()));
  }
  
  /**
   * Returns true for 2, 3, 6, 10 and 11, which are the values of five of the family codes declared
   * above, and false for any other number, including negatives and values above 12.
   */
  public static boolean isvirtex2architecture(int architecture)
  {
    boolean D$ = false;
    if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(architecture == 2) || Services.to_boolean(architecture == 3)) || Services.to_boolean(architecture == 6)) || Services.to_boolean(architecture == 10)) || Services.to_boolean(architecture == 11)) D$ = true;
    return D$;
  }
  
  /**
   * True only for 12, the highest family code declared above.
   */
  public static boolean isvirtex4architecture(int architecture)
  {
    boolean D$ = false;
    if (architecture == 12) D$ = true;
    return D$;
  }
  
  /**
   * True for 0, 1, 4, 5, 7, 8 and 9. Together with the two tests above, each family code from 0 to
   * 12 satisfies exactly one of the three, and any number outside 0 to 12 satisfies none.
   */
  public static boolean isvirtexarchitecture(int architecture)
  {
    boolean D$ = false;
    if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(architecture == 0) || Services.to_boolean(architecture == 1)) || Services.to_boolean(architecture == 4)) || Services.to_boolean(architecture == 5)) || Services.to_boolean(architecture == 7)) || Services.to_boolean(architecture == 8)) || Services.to_boolean(architecture == 9)) D$ = true;
    return D$;
  }
  
  /**
   * Returns the larger of two ints. On a tie it returns b, which equals a.
   */
  public static int maximum(int a, int b)
  {
    if (a > b) return a;return b;
  }
  
  /**
   * Returns the smaller of two ints. On a tie it returns b, which equals a.
   */
  public static int minimum(int a, int b)
  {
    if (a < b) return a;return b;
  }
  
  /**
   * Rounds width up to a multiple chosen by family and variant, or returns 0 when family is not
   * one of the listed values. With variant 0, the multiples are 16, 8, 4, 2 and 1 for family 256,
   * 512, 1024, 2048 and 4096, so family times multiple is 4096 in every case. Any other variant
   * uses 32, 16, 8, 4, 2 and 1 for families 512 through 16384, and the product is 16384.
   */
  public static int roundwidth(int family, int width, int variant)
  {
    // Only 0 selects the first table. Any other value, negatives included, falls through to the
    // second.
    if (variant == 0)
    {
      if (family == 256)
      {
        // Rounds up: 13 with multiple 16 gives 13 + 16 - 13 = 16, and an exact multiple such as 32
        // is returned unchanged. A negative width gets a negative remainder in Java, so -3 becomes
        // -3 + 16 + 3 = 16.
        if (width % 16 == 0) return width;return width + 16 - width % 16;
      }
      if (family == 512)
      {
        if (width % 8 == 0) return width;return width + 8 - width % 8;
      }
      if (family == 1024)
      {
        if (width % 4 == 0) return width;return width + 4 - width % 4;
      }
      if (family == 2048)
      {
        if (width % 2 == 0) return width;return width + 2 - width % 2;
      }
      // The largest family in this table needs no rounding, so width comes back as given.
      if (family == 4096) return width;
      // An unlisted family, such as 128 or 8192 under variant 0, gives 0 rather than a width.
      return 0;
    }
    // For each family the two tables share, the second table's multiple is four times the
    // variant-0 one. For example, 512 rounds width 40 to 64 here, since 40 % 32 is 8 and 40 + 32 -
    // 8 = 64.
    if (family == 512)
    {
      if (width % 32 == 0) return width;return width + 32 - width % 32;
    }
    if (family == 1024)
    {
      if (width % 16 == 0) return width;return width + 16 - width % 16;
    }
    if (family == 2048)
    {
      if (width % 8 == 0) return width;return width + 8 - width % 8;
    }
    if (family == 4096)
    {
      if (width % 4 == 0) return width;return width + 4 - width % 4;
    }
    if (family == 8192)
    {
      if (width % 2 == 0) return width;return width + 2 - width % 2;
    }
    // As in the first table, the largest listed family returns width unchanged.
    if (family == 16384) return width;
    // Any family outside the six listed here, including 256, gives 0 under a non-zero variant.
    return 0;
  }
}
