package com.ellarel.ip.atc2;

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

import java.util.Hashtable;

// Package constants, attribute and component registries, and conversion helpers
// between VHDL logic types and integers.
public class cs_pro_package extends HdlPackage {
	public static final int reserved_mfg_id=0;
	public static final int ellarel_mfg_id=1;
	public static final int ellarel_and_agilent_mfg_id=2;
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
	/**
	 * Width, in bits, of the control bus.
	 */
	public static final int control_width=36;
	/**
	 * Device family codes passed as the device_family parameter; async_mux defaults to 0.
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
	private static Hashtable attributeDefsH = new Hashtable();
	private static Hashtable componentDefsH;
	public static Hashtable attributeDefsH()
	{
		return attributeDefsH;
	}
	/**
	 * Registers the boolean synthesis attributes when the class loads, so attributeDefsH() is
	 * filled before any caller sees it.
	 */
	static
	{

		// ------------------------------------
		// syn_black_box attribute
		// ------------------------------------
		Type tsyn_black_box = new Type("syn_black_box");
((BitFlagsUser)tsyn_black_box).setFlags(ScopedObject.Public);
((BitFlagsUser)tsyn_black_box).setFlags(Type.Primitive);
((BitFlagsUser)tsyn_black_box).setFlags(Type.Attribute);
		tsyn_black_box.baseType(PrecompiledType.get(boolean.class));
		attributeDefsH.put("syn_black_box", tsyn_black_box);

		// ------------------------------------
		// syn_noprune attribute
		// ------------------------------------
		Type tsyn_noprune = new Type("syn_noprune");
((BitFlagsUser)tsyn_noprune).setFlags(ScopedObject.Public);
((BitFlagsUser)tsyn_noprune).setFlags(Type.Primitive);
((BitFlagsUser)tsyn_noprune).setFlags(Type.Attribute);
		tsyn_noprune.baseType(PrecompiledType.get(boolean.class));
		attributeDefsH.put("syn_noprune", tsyn_noprune);
	}
	/**
	 * Built lazily on first call. The null check and fill are not synchronized, so concurrent
	 * first calls can each build a table. Every declare__ helper writes into componentDefsH, so it
	 * must be created before any of them run.
	 */
	public static Hashtable componentDefsH()
	{
		if (componentDefsH==null)
		{
			componentDefsH = new Hashtable();
			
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
		int rc=0;
CharEnum u=new base_std_logic_1164$std_ulogic();
// Allows at most 31 bits so the result fits in a non-negative int; rc is shifted left once per
// element and a 32nd bit would overflow into the sign.
standard_xcc.report(arg.length()<=31,standard.failure,"ARG is too large in CONV_INTEGER");

// Walks the vector in its declared range order, so the first element visited becomes the most
// significant bit. For a (3 downto 0) vector "1010" the result is 10.
for (int i=Services$RangeIterator.init(arg.range()); Services$RangeIterator.more(i,arg.range()); i=Services$RangeIterator.next(i,arg.range()))
{
// Doubling before adding the current bit means an empty vector yields 0.
rc*=2;
// Weak and high-impedance values are not folded into '0' or '1' here: only exact '0' and '1'
// count, and every other value becomes 'X'.
if (arg.resetNdx().setNdx(i).compare(8, '0'))
u.assign('0');
else if (arg.resetNdx().setNdx(i).compare(8, '1'))
u.assign('1');
else
u.assign('X');
if (u.compare(8, '1'))
{
rc++;
}

else if (u.compare(8, 'X'))
{
// A non-0/1 element contributes a 0 bit and raises a warning, but conversion continues with the
// remaining bits.
standard_xcc.report(false,standard.warning,"CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
}

}

		return rc;
	}
	// Negative values are encoded in two's complement.
	public static base_std_logic_1164$std_logic_vector conv_std_logic_vector(int arg, int size)
	{
		ObjectArray rc = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(size-1,0,false)).init().resetNdx();
int x = arg;
// Emits exactly size bits, least significant first into index 0; bits above size are dropped, so a
// value that doesn't fit is truncated rather than reported. Example: arg=-3, size=4 gives
// x=-3,-2,-1,-1 and bits 1,0,1,1 from index 0 up, i.e. "1101".
for (int i=Services$RangeIterator.init(0); Services$RangeIterator.more(i,0,size-1,true); i=Services$RangeIterator.next(i,true))
{
// x%2 is -1 for odd negatives in Java, so the test is against nonzero rather than equal to 1.
if (x%2!=0)
rc.resetNdx().setNdx(i).sclone().assign('1');
else
rc.resetNdx().setNdx(i).sclone().assign('0');

// Negative x uses (x-1)/2 so the shift rounds toward minus infinity like an arithmetic shift;
// plain x/2 would round -3 to -1 instead of -2. Once x reaches -1 it stays -1, filling the upper
// bits with '1'.
if (x>0)
x=x/2;
else
x=(x-1)/2;

}

		// Copies the bits into a fresh vector so the caller gets a separate array from the working
		// one.
		rc = (ObjectArray)(new base_std_logic_1164$std_logic_vector()).assign(rc.resetNdx());
		return (base_std_logic_1164$std_logic_vector)rc;
	}
	public static char cs_to_bit(base_std_logic_1164$std_ulogic s)
	{
		char rc;
base_std_logic_1164$std_ulogic arg=(base_std_logic_1164$std_ulogic)(new base_std_logic_1164$std_ulogic()).init().assign(s);
arg.assign(s);

// 'L' and 'H' map to their strong values; every other value, including 'X', 'U' and 'Z', maps
// silently to '0' with no report.
if (((CharEnum)arg).compare(8, '0')||((CharEnum)arg).compare(8, 'L'))
rc='0';
else if (((CharEnum)arg).compare(8, '1')||((CharEnum)arg).compare(8, 'H'))
rc='1';
else
rc='0';

		return rc;
	}
	public static Standard$VhdlBitVector cs_to_bitvector(base_std_logic_1164$std_logic_vector arg)
	{
		Standard$VhdlBitVector rc;
// Works on a copy sized (length-1 downto 0), so results are indexed from 0 whatever the input's
// range was. The copy of arg happens twice; the second assign leaves the contents the same.
ObjectArray arg1 = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(arg.length()-1,0,false)).init().resetNdx().assign(arg.resetNdx());
Array res = (Standard$VhdlBitVector)(new Standard$VhdlBitVector()).setRange(new Range(arg.length()-1,0,false)).init().resetNdx();
arg1.resetNdx().assign(arg.resetNdx());

for (int i=Services$RangeIterator.init(res.range()); Services$RangeIterator.more(i,res.range()); i=Services$RangeIterator.next(i,res.range()))
{
// Same mapping as cs_to_bit, applied element by element: '0'/'L' to 0, '1'/'H' to 1, anything else
// to 0.
if (arg1.resetNdx().setNdx(i).compare(8, '0')||arg1.resetNdx().setNdx(i).compare(8, 'L'))
res.resetNdx().setNdx(i).sclone().assign('0');
else if (arg1.resetNdx().setNdx(i).compare(8, '1')||arg1.resetNdx().setNdx(i).compare(8, 'H'))
res.resetNdx().setNdx(i).sclone().assign('1');
else
res.resetNdx().setNdx(i).sclone().assign('0');

}

		rc = (Standard$VhdlBitVector)((BooleanArray)new Standard$VhdlBitVector()).assign(res.resetNdx());
		return rc;
	}
	private static final void declare__async_decoder()
	{
		Component comp=new Component("async_decoder",HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_decoder"));
		int s_width=6;
		ComponentField cf_s_width=new ComponentField("s_width", PrecompiledType.get(int.class));
		((BitFlagsUser)cf_s_width).setFlags(Field.Parameter);
		// A parameter's default is stored with initData(...,true); ports below use false. The
		// declared defaults are what the registry hands out.
		cf_s_width.initData(s_width,true);
		comp.add(cf_s_width);


		base_std_logic_1164$std_logic_vector s_init=(base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(s_width-1,0,false)).init().resetNdx();
		// The o port width follows from s_width: with the default s_width=6 the decoder output is
		// 2^6 = 64 bits, (63 downto 0). Changing the default s_width changes both port widths.
		base_std_logic_1164$std_logic_vector o_init=(base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(Services.pow(2,s_width)-1,0,false)).init().resetNdx();
		ComponentField cf_s=new ComponentField("s",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
		((BitFlagsUser)cf_s).setFlags(Field.Parameter);((BitFlagsUser)cf_s).setFlags(Field.Port);
cf_s.initData(s_init,false);
		comp.add(cf_s);


		ComponentField cf_o=new ComponentField("o",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
		((BitFlagsUser)cf_o).setFlags(Field.Parameter);((BitFlagsUser)cf_o).setFlags(Field.Port);((BitFlagsUser)cf_o).setFlags(ComponentField.Out);
cf_o.initData(o_init,false);
		comp.add(cf_o);


		componentDefsH.put("async_decoder",comp);
	}
	private static final void declare__async_edge_detector()
	{
		Component comp=new Component("async_edge_detector",HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_edge_detector"));
		base_std_logic_1164$std_logic user_in_init=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic reset_init=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic async_out_init=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField cf_user_in=new ComponentField("user_in",PrecompiledType.get(base_std_logic_1164$std_logic.class));
		((BitFlagsUser)cf_user_in).setFlags(Field.Parameter);((BitFlagsUser)cf_user_in).setFlags(Field.Port);
cf_user_in.initData(user_in_init,false);
		comp.add(cf_user_in);


		ComponentField cf_reset=new ComponentField("reset",PrecompiledType.get(base_std_logic_1164$std_logic.class));
		((BitFlagsUser)cf_reset).setFlags(Field.Parameter);((BitFlagsUser)cf_reset).setFlags(Field.Port);
cf_reset.initData(reset_init,false);
		comp.add(cf_reset);


		ComponentField cf_async_out=new ComponentField("async_out",PrecompiledType.get(base_std_logic_1164$std_logic.class));
		((BitFlagsUser)cf_async_out).setFlags(Field.Parameter);((BitFlagsUser)cf_async_out).setFlags(Field.Port);((BitFlagsUser)cf_async_out).setFlags(ComponentField.Out);
cf_async_out.initData(async_out_init,false);
		comp.add(cf_async_out);


		componentDefsH.put("async_edge_detector",comp);
	}
	private static final void declare__async_mux()
	{
		Component comp=new Component("async_mux",HdlPackage.getComponentClass("com.ellarel.ip.atc2.async_mux"));
		int device_family=0;
		ComponentField cf_device_family=new ComponentField("device_family", PrecompiledType.get(int.class));
		((BitFlagsUser)cf_device_family).setFlags(Field.Parameter);
		cf_device_family.initData(device_family,true);
		comp.add(cf_device_family);

		int s_width=6;
		ComponentField cf_s_width=new ComponentField("s_width", PrecompiledType.get(int.class));
		((BitFlagsUser)cf_s_width).setFlags(Field.Parameter);
		cf_s_width.initData(s_width,true);
		comp.add(cf_s_width);


		base_std_logic_1164$std_logic_vector s_init=(base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(s_width-1,0,false)).init().resetNdx();
		// The mux input width is 2^s_width, one bit per select value: 64 bits for the default
		// s_width=6.
		base_std_logic_1164$std_logic_vector i_init=(base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(Services.pow(2,s_width)-1,0,false)).init().resetNdx();
		base_std_logic_1164$std_logic o_init=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField cf_s=new ComponentField("s",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
		((BitFlagsUser)cf_s).setFlags(Field.Parameter);((BitFlagsUser)cf_s).setFlags(Field.Port);
cf_s.initData(s_init,false);
		comp.add(cf_s);


		ComponentField cf_i=new ComponentField("i",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
		((BitFlagsUser)cf_i).setFlags(Field.Parameter);((BitFlagsUser)cf_i).setFlags(Field.Port);
cf_i.initData(i_init,false);
		comp.add(cf_i);


		ComponentField cf_o=new ComponentField("o",PrecompiledType.get(base_std_logic_1164$std_logic.class));
		((BitFlagsUser)cf_o).setFlags(Field.Parameter);((BitFlagsUser)cf_o).setFlags(Field.Port);((BitFlagsUser)cf_o).setFlags(ComponentField.Out);
cf_o.initData(o_init,false);
		comp.add(cf_o);


		componentDefsH.put("async_mux",comp);
	}
    
}
