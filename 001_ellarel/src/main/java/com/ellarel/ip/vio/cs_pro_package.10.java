package com.ellarel.ip.vio;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Package of helper functions and component declarations, each component registered by lowercase
 * name in componentDefsH.
 */
public class cs_pro_package extends HdlPackage
{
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
		// The lowercase name is the key used for this declaration here and in componentDefsH.
		Component vhComp = new Component("zcounter", HdlPackage.getComponentClass("com.ellarel.ip.vio.zcounter"));
		{
			// Default for the generic, matching "width : integer := 8" in the declaration above;
			// the default range of q is derived from it.
			int width = 8;
			ComponentField vhField = new ComponentField("width", PrecompiledType.get(java.lang.Integer.TYPE));
			// The generic carries only the Parameter flag, which sets it apart from the ports
			// below.
			vhField.setFlags(Field.Parameter);
			vhField.initData(width, true);
			vhComp.add(vhField);
			// Each port default is a fresh, initialised std_logic instead of one shared object per
			// component.
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic ceDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic zeDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic rDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())).init());
			// With width 8 this gives q the range 7 downto 0, as in the declaration.
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector qDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(width-1, 0, false)).init().resetNdx());
			// Ports are added in the declared order c, ce, ze, r, q. The type lookup is cached in
			// a static field and resolved through class$ only while that field is still null.
			ComponentField vhField1 = new ComponentField("c", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			vhField1.setFlags(Field.Parameter);
			vhField1.setFlags(Field.Port);
			vhField1.initData(cDefault, false);
			vhComp.add(vhField1);
			ComponentField vhField2 = new ComponentField("ce", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			vhField2.setFlags(Field.Parameter);
			vhField2.setFlags(Field.Port);
			vhField2.initData(ceDefault, false);
			vhComp.add(vhField2);
			ComponentField vhField3 = new ComponentField("ze", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			vhField3.setFlags(Field.Parameter);
			vhField3.setFlags(Field.Port);
			vhField3.initData(zeDefault, false);
			vhComp.add(vhField3);
			ComponentField vhField4 = new ComponentField("r", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			vhField4.setFlags(Field.Parameter);
			vhField4.setFlags(Field.Port);
			vhField4.initData(rDefault, false);
			vhComp.add(vhField4);
			ComponentField vhField5 = new ComponentField("q", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
			vhField5.setFlags(Field.Parameter);
			vhField5.setFlags(Field.Port);
			// Only q is flagged Out; the other ports carry no direction flag, matching their "In"
			// mode.
			vhField5.setFlags(ComponentField.Out);
			vhField5.initData(qDefault, false);
			vhComp.add(vhField5);
		}
		// A second declaration under the same key would replace this one in the table.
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
		// The same layout as zcounter, except that port r is replaced by pre.
		Component vhComp = new Component("zpcounter", HdlPackage.getComponentClass("com.ellarel.ip.vio.zpcounter"));
		{
			int width = 8;
			ComponentField vhField = new ComponentField("width", PrecompiledType.get(java.lang.Integer.TYPE));
			vhField.setFlags(Field.Parameter);
			vhField.initData(width, true);
			vhComp.add(vhField);
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic ceDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic zeDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())).init());
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic preDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic())).init());
			// With the default width of 8, q spans 7 downto 0.
			com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector qDefault = ((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(width-1, 0, false)).init().resetNdx());
			ComponentField vhField1 = new ComponentField("c", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			vhField1.setFlags(Field.Parameter);
			vhField1.setFlags(Field.Port);
			vhField1.initData(cDefault, false);
			vhComp.add(vhField1);
			ComponentField vhField2 = new ComponentField("ce", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			vhField2.setFlags(Field.Parameter);
			vhField2.setFlags(Field.Port);
			vhField2.initData(ceDefault, false);
			vhComp.add(vhField2);
			ComponentField vhField3 = new ComponentField("ze", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			vhField3.setFlags(Field.Parameter);
			vhField3.setFlags(Field.Port);
			vhField3.initData(zeDefault, false);
			vhComp.add(vhField3);
			ComponentField vhField4 = new ComponentField("pre", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			vhField4.setFlags(Field.Parameter);
			vhField4.setFlags(Field.Port);
			vhField4.initData(preDefault, false);
			vhComp.add(vhField4);
			ComponentField vhField5 = new ComponentField("q", PrecompiledType.get(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null?cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(cs_pro_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=cs_pro_package.class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
			vhField5.setFlags(Field.Parameter);
			vhField5.setFlags(Field.Port);
			// q is the only output port of this component.
			vhField5.setFlags(ComponentField.Out);
			vhField5.initData(qDefault, false);
			vhComp.add(vhField5);
		}
		// Registered under its own lowercase name next to zcounter.
		cs_pro_package.componentDefsH.put("zpcounter", vhComp);
	}

	/**
	 * Returns the position of the highest set bit of depth - 1, counting from 1. For example,
	 * depth 8 gives 7 (binary 111), so the result is 3; depth 9 gives 8 (binary 1000), so the
	 * result is 4. A depth of 1 or less returns 0, because the remainder test never sees 1 for
	 * zero or negative values.
	 */
	public static int depth2width(int depth)
	{
		int retVal = 0;
		int currentData;
		int currentInt = 0;

		currentData = (depth - 1);
		// remembers the position of the highest set bit of (depth - 1)
		for (int bit = Services.RangeIterator.init(1); Services.RangeIterator.more(bit, 1, 32, true); bit = Services.RangeIterator.next(bit, true))
		{
			// A later set bit overwrites currentInt, so the last hit, the highest bit, wins.
			if (currentData % 2 == 1)
			currentInt = (bit);
			// Shifting right by one moves the next bit into place for the remainder test.
			currentData = (currentData / 2);
		}
		retVal = currentInt;
		return (retVal);
	}

	/**
	 * Maps a depth to an 8-bit code. For the doubling depths from 128 up to 4194304, each doubling
	 * adds one to the code, so 128 gives 0 and 1024 gives 3. Any depth not listed gives all ones.
	 */
	public static base_std_logic_1164$std_logic_vector encode_depth(int depth)
	{
		base_std_logic_1164$std_logic_vector retVal;
		base_std_logic_1164$std_logic_vector result;

		// The result is always 8 bits wide, 7 downto 0, whatever the depth.
		result = ((base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector())).setRange(new Range(7, 0, false)).init().resetNdx());
		// resetNdx is called before every assign so that each literal is written over the whole
		// vector.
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
		retVal = (base_std_logic_1164$std_logic_vector)((ObjectArray)(new base_std_logic_1164$std_logic_vector())).assign(result.resetNdx());
		// The returned vector is a separate object from result.
		return (retVal);
	}

	/**
	 * True only for the FAMILY codes listed in the test below; every other value, including
	 * negatives, gives false.
	 */
	public static boolean isvirtex2architecture(int FAMILY)
	{
		boolean retVal = false;
		boolean result;

		result = false;
		// The nested to_boolean calls only chain the equality tests with OR; their order does not
		// change the outcome.
		if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(FAMILY == 2) || Services.to_boolean(FAMILY == 3)) || Services.to_boolean(FAMILY == 6)) || Services.to_boolean(FAMILY == 10)) || Services.to_boolean(FAMILY == 11)))
		result = true;
		retVal = result;
		return (retVal);
	}

	/**
	 * True only when FAMILY is 12.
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
	 * True only for the FAMILY codes listed below. This set shares no value with the two functions
	 * above, so no code counts for more than one of them.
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
	 * Equal inputs return B, which holds the same value as A.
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
	 * Equal inputs return B.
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
	 * Rounds WIDTH up to the next multiple of a step chosen by DEPTH and IN_OUT. For IN_OUT 0, the
	 * step halves each time DEPTH doubles: 16 at 256, then 8, 4 and 2, and 1 at 4096. Any other
	 * IN_OUT uses the same halving steps, starting at 32 for depth 512 and ending at 1 for 16384.
	 * For example, DEPTH 512, IN_OUT 0 and WIDTH 13 give 16. A DEPTH not listed for its branch
	 * returns 0.
	 */
	public static int roundwidth(int DEPTH, int WIDTH, int IN_OUT)
	{
		int retVal = 0;
		int result;

		result = 0;
		// IN_OUT is only tested against 0, so every non-zero value takes the second table.
		if (IN_OUT == 0)
		{
			if (DEPTH == 256)
			{
				// WIDTH + 16 - WIDTH % 16 moves to the next multiple of 16, for example 20 becomes
				// 32. Widths that are already multiples stay unchanged.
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
			// For the same DEPTH, this branch uses twice the step of the IN_OUT 0 branch, for
			// example 16 at 1024 against 4 there.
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
		retVal = result;
		return (retVal);
	}

	/**
	 * Cache for the std_logic Class object, filled on first use by the port declarations.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	/**
	 * Cache for the std_logic_vector Class object, filled the same way for the q ports.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
	/**
	 * Maps each lowercase component name to its declaration. Both declare methods write into it.
	 */
	private static Hashtable componentDefsH;
}
