package com.ellarel.ip.icon;

import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Declares the component definitions for the zcounter and zpcounter components
 * and provides helper functions for depth, width and architecture calculations.
 */
public class cs_pro_package extends com.ellarel.xcc.rt.std.HdlPackage {

	/**
	 * Holds component definitions keyed by component name; it must be non-null before either
	 * declare method runs, since both store into it.
	 */
	private static Hashtable componentDefsH;

	/**
	 * Lazily filled Class cache; each field use tests for null and loads the class on first need.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

	/**
	 * Builds the zcounter definition with a width parameter and ports c, ce, ze, r and q, then
	 * registers it under "zcounter".
	 */
	private static final void declare__zcounter() {
		Component componentDef = new Component("zcounter", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.icon.zcounter"));
		// Insert the width field
		ComponentField width;
		// The q port range is derived from this default, so with 8 q spans 7 downto 0; changing it
		// changes both.
		int widthInit = 8;
		width = new ComponentField("width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
		width.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		width.initData(widthInit,true);
		componentDef.add(width);
		// Instantiating component ports
		base_std_logic_1164$std_logic cInit = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic ceInit = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic zeInit = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic rInit = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		// The range is descending, widthInit-1 down to 0.
		base_std_logic_1164$std_logic_vector qInit = (base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(widthInit-1,0,false)).init().resetNdx();
		// Insert the c field
		ComponentField c = new ComponentField("c", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
		c.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		c.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		c.initData(cInit, false);
		componentDef.add(c);
		// Insert the ce field
		ComponentField ce = new ComponentField("ce", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
		ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		ce.initData(ceInit, false);
		componentDef.add(ce);
		// Insert the ze field
		ComponentField ze = new ComponentField("ze", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
		ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		ze.initData(zeInit, false);
		componentDef.add(ze);
		// Insert the r field
		ComponentField r = new ComponentField("r", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
		r.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		r.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		r.initData(rInit, false);
		componentDef.add(r);
		// Insert the q field
		ComponentField q = new ComponentField("q", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
		q.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		q.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		// Only q is marked as an output; the single-bit ports keep the default direction.
		q.setFlags(ComponentField.Out);
		q.initData(qInit, false);
		componentDef.add(q);
		// Storing under an existing key replaces the earlier definition.
		componentDefsH.put("zcounter",componentDef);
	}

	/**
	 * Builds the zpcounter definition, identical to zcounter except that the r port is replaced by
	 * pre.
	 */
	private static final void declare__zpcounter() {
		Component componentDef = new Component("zpcounter", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.icon.zpcounter"));
		// Insert the width field
		ComponentField width;
		// The q port range is derived from this default, so with 8 q spans 7 downto 0; changing it
		// changes both.
		int widthInit = 8;
		width = new ComponentField("width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
		width.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		width.initData(widthInit,true);
		componentDef.add(width);
		// Instantiating component ports
		base_std_logic_1164$std_logic cInit = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic ceInit = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic zeInit = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic preInit = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic_vector qInit = (base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(widthInit-1,0,false)).init().resetNdx();
		// Insert the c field
		ComponentField c = new ComponentField("c", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
		c.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		c.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		c.initData(cInit, false);
		componentDef.add(c);
		// Insert the ce field
		ComponentField ce = new ComponentField("ce", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
		ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		ce.initData(ceInit, false);
		componentDef.add(ce);
		// Insert the ze field
		ComponentField ze = new ComponentField("ze", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
		ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		ze.initData(zeInit, false);
		componentDef.add(ze);
		// Insert the pre field
		ComponentField pre = new ComponentField("pre", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
		pre.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		pre.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		pre.initData(preInit, false);
		componentDef.add(pre);
		// Insert the q field
		ComponentField q = new ComponentField("q", com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
		q.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		q.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		// Only q is marked as an output; the single-bit ports keep the default direction.
		q.setFlags(ComponentField.Out);
		q.initData(qInit, false);
		componentDef.add(q);
		// Storing under an existing key replaces the earlier definition.
		componentDefsH.put("zpcounter",componentDef);
	}

	/**
	 * Returns the bit position, counted from 1, of the highest set bit of depth-1, i.e. the number
	 * of address bits needed for depth entries. Example: depth 1024 gives 1023, ten ones, so 10;
	 * depth 1000 gives 999, also 10; depth 1025 gives 11. Depth 1 gives 0.
	 */
	public static int depth2width(int depth) {
		int width = 0;
		int localdepth = depth;
		localdepth = (localdepth-1);
		// Only 32 bit positions are examined, one per int bit.
		for (int i=com.ellarel.xcc.rt.std.Services.RangeIterator.init(1); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i,1,32,true); i=com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,true)) {
			// For depth 0 or below, localdepth is negative and Java's remainder is then 0 or -1,
			// never 1, so width stays 0.
			if ((localdepth%2) == 1) {
				// Later iterations overwrite earlier ones, so the highest set bit wins.
				width = i;
			}
			localdepth = (localdepth/2);
		}
		return(width);
	}

	/**
	 * Maps a depth to an eight-bit code by exact match only, so a depth that is not listed,
	 * including any non-power-of-two width near a listed one, yields "11111111". Example: depth
	 * 1024 gives "00000011". Each string must stay eight characters to fit the 7 downto 0 range
	 * set below.
	 */
	public static base_std_logic_1164$std_logic_vector encode_depth(int depth) {
		base_std_logic_1164$std_logic_vector addrmode = (base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(7,0,false)).init().resetNdx();
		if (depth==128) {
			addrmode.resetNdx().assign("00000000");
		}
		else if (depth==256) {
			addrmode.resetNdx().assign("00000001");
		}
		else if (depth==512) {
			addrmode.resetNdx().assign("00000010");
		}
		else if (depth==1024) {
			addrmode.resetNdx().assign("00000011");
		}
		else if (depth==2048) {
			addrmode.resetNdx().assign("00000100");
		}
		else if (depth==4096) {
			addrmode.resetNdx().assign("00000101");
		}
		else if (depth==8192) {
			addrmode.resetNdx().assign("00000110");
		}
		else if (depth==16384) {
			addrmode.resetNdx().assign("00000111");
		}
		else if (depth==32768) {
			addrmode.resetNdx().assign("00001000");
		}
		else if (depth==65536) {
			addrmode.resetNdx().assign("00001001");
		}
		else if (depth==131072) {
			addrmode.resetNdx().assign("00001010");
		}
		else if (depth==262144) {
			addrmode.resetNdx().assign("00001011");
		}
		else if (depth==524288) {
			addrmode.resetNdx().assign("00001100");
		}
		else if (depth==1048576) {
			addrmode.resetNdx().assign("00001101");
		}
		else if (depth==2097152) {
			addrmode.resetNdx().assign("00001110");
		}
		else if (depth==4194304) {
			addrmode.resetNdx().assign("00001111");
		}
		else if (depth==524280) {
			addrmode.resetNdx().assign("00010000");
		}
		else if (depth==1048560) {
			addrmode.resetNdx().assign("00010001");
		}
		else if (depth==2097120) {
			addrmode.resetNdx().assign("00010010");
		}
		else {
			addrmode.resetNdx().assign("11111111");
		}
		// Returns a fresh vector assigned from addrmode rather than addrmode itself.
		return((base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.ObjectArray)new base_std_logic_1164$std_logic_vector()).assign(addrmode.resetNdx()));
	}

	/**
	 * Codes 2, 3, 6, 10 and 11 are grouped here; none of them overlap the codes accepted by
	 * isvirtexarchitecture or isvirtex4architecture.
	 */
	public static boolean isvirtex2architecture(int architecture) {
		boolean behavior = false;
		if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(architecture==2) ||
		     Services.to_boolean(architecture==3)) ||
		     Services.to_boolean(architecture==6)) ||
		     Services.to_boolean(architecture==10)) ||
		     Services.to_boolean(architecture==11)) {
			behavior = true;
		}
		return(behavior);
	}

	public static boolean isvirtex4architecture(int architecture) {
		boolean behavior = false;
		// Only code 12 is accepted here.
		if (architecture==12) {
			behavior = true;
		}
		return(behavior);
	}

	public static boolean isvirtexarchitecture(int architecture) {
		boolean behavior = false;
		// Codes 0, 1, 4, 5, 7, 8 and 9 are grouped here; an unknown code returns false from all
		// three checks.
		if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(architecture==0) ||
		     Services.to_boolean(architecture==1)) ||
		     Services.to_boolean(architecture==4)) ||
		     Services.to_boolean(architecture==5)) ||
		     Services.to_boolean(architecture==7)) ||
		     Services.to_boolean(architecture==8)) ||
		     Services.to_boolean(architecture==9)) {
			behavior = true;
		}
		return(behavior);
	}

	public static int maximum(int a, int b) {
		int result = 0;
		// On a tie b is returned, which is the same value.
		if (a>b) {
			result = a;
		}
		else {
			result = b;
		}
		return(result);
	}

	public static int minimum(int a, int b) {
		int result = 0;
		// On a tie b is returned, which is the same value.
		if (a<b) {
			result = a;
		}
		else {
			result = b;
		}
		return(result);
	}

	/**
	 * Rounds width up to the next multiple of a step chosen by depth so depth times width fills
	 * whole blocks. With mode 0 the steps are 16, 8, 4, 2, 1 for depths 256 to 4096; any other
	 * mode uses 32 down to 1 for depths 512 to 16384. Example: mode 0, depth 512, width 13 gives
	 * 16. A depth not listed for the mode returns 0, which callers must treat as unsupported.
	 */
	public static int roundwidth(int depth, int width, int mode) {
		int newwidth = 0;
		if (mode==0) {
			if (depth==256) {
				if ((width%16)==0) {
					newwidth = width;
				}
				else {
					// Adding step minus the remainder lands on the next multiple, e.g. 13+16-13 =
					// 16.
					newwidth = (width+16-(width%16));
				}
			}
			else if (depth==512) {
				if ((width%8)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+8-(width%8));
				}
			}
			else if (depth==1024) {
				if ((width%4)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+4-(width%4));
				}
			}
			else if (depth==2048) {
				if ((width%2)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+2-(width%2));
				}
			}
			else if (depth==4096) {
				// At the deepest listed depth any width is kept as is.
				newwidth = width;
			}
			else {
				newwidth = 0;
			}
		}
		else {
			if (depth==512) {
				if ((width%32)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+32-(width%32));
				}
			}
			else if (depth==1024) {
				if ((width%16)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+16-(width%16));
				}
			}
			else if (depth==2048) {
				if ((width%8)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+8-(width%8));
				}
			}
			else if (depth==4096) {
				if ((width%4)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+4-(width%4));
				}
			}
			else if (depth==8192) {
				if ((width%2)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+2-(width%2));
				}
			}
			else if (depth==16384) {
				// At the deepest listed depth any width is kept as is.
				newwidth = width;
			}
			else {
				newwidth = 0;
			}
		}
		return(newwidth);
	}

}
