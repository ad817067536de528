package com.ellarel.ip.vio;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Each declare__ method builds one component declaration: generics first, then ports. The
 * declaration is registered in componentDefsH under the same name passed to the Component
 * constructor.
 */
public class cs_pro_package extends HdlPackage {

    /**
     * Maps a component name to its declaration. Hashtable.put replaces an earlier entry with the
     * same key, so declaring a name twice keeps only the last declaration.
     */
    private static Hashtable componentDefsH;
    /**
     * Holds the std_logic_vector Class once it has been looked up. Every port field below reads
     * this field and only assigns it while it is still null, so the lookup runs at most once per
     * cached value.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    /**
     * Same caching as the field above, for the scalar std_logic type used by most ports.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

	private static final void declare__cfglut7() {
		// The name string here must match the key used in componentDefsH.put at the end of this
		// method.
		com.ellarel.xcc.rt.symtable.Component compDecl = new com.ellarel.xcc.rt.symtable.Component("cfglut7",HdlPackage.getComponentClass( "com.ellarel.ip.vio.cfglut7"));

		// Generics
		int srl16Type = 2;
		// Both generics are plain ints and are passed to initData with true. Port fields below
		// pass false, which is what separates generic values from port signals here.
		int useRpm = 1;

		{
			ComponentField f7 = new ComponentField( "c_srl16_type",PrecompiledType.get(int.class));
			((BitFlagsUser)f7).setFlags(Field.Parameter);
			
			// The generic value is copied in as an int, so changing srl16Type after this line does
			// not affect the field.
			f7.initData(srl16Type,true);
			compDecl.add(f7);
		}
		{
			ComponentField f8 = new ComponentField( "c_use_rpm",PrecompiledType.get(int.class));
			((BitFlagsUser)f8).setFlags(Field.Parameter);
			
			f8.initData(useRpm,true);
			compDecl.add(f8);
		}

		// Ports
		base_std_logic_1164$std_logic cfg_clk_sl0 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic cfg_en_sl1 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		// Bounds 7 down to 0 give eight positions for cfg_en_vec. This is one more than the seven
		// positions of i below.
		base_std_logic_1164$std_logic_vector cfg_en_vec2 = (base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).
												init().resetNdx();
		base_std_logic_1164$std_logic cfg_din3 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic cfg_dout4 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		// Bounds 6 down to 0 give seven positions, one per bit of the i input.
		base_std_logic_1164$std_logic_vector i5 = (base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(6, 0, false)).
												init().resetNdx();
		base_std_logic_1164$std_logic o6 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();

		{
			// The ternary reads the cached Class or fills the cache on first use. Either way,
			// every scalar port resolves the same std_logic type.
			ComponentField f9 = new ComponentField( "cfg_clk",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f9).setFlags(Field.Parameter);
			((BitFlagsUser)f9).setFlags(Field.Port);
			
			f9.initData(cfg_clk_sl0,false);
			compDecl.add(f9);
		}
		{
			ComponentField f10 = new ComponentField( "cfg_en",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f10).setFlags(Field.Parameter);
			((BitFlagsUser)f10).setFlags(Field.Port);
			
			f10.initData(cfg_en_sl1,false);
			compDecl.add(f10);
		}
		{
			ComponentField f11 = new ComponentField( "cfg_en_vec",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
			((BitFlagsUser)f11).setFlags(Field.Parameter);
			((BitFlagsUser)f11).setFlags(Field.Port);
			
			f11.initData(cfg_en_vec2,false);
			compDecl.add(f11);
		}
		{
			ComponentField f12 = new ComponentField( "cfg_din",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f12).setFlags(Field.Parameter);
			((BitFlagsUser)f12).setFlags(Field.Port);
			
			f12.initData(cfg_din3,false);
			compDecl.add(f12);
		}
		{
			// cfg_dout also carries the Out flag. Ports without it (cfg_clk, cfg_en, cfg_en_vec,
			// cfg_din, i) get only Parameter and Port.
			ComponentField f13 = new ComponentField( "cfg_dout",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f13).setFlags(Field.Parameter);
			((BitFlagsUser)f13).setFlags(Field.Port);
			((BitFlagsUser)f13).setFlags(ComponentField.Out);
			
			f13.initData(cfg_dout4,false);
			compDecl.add(f13);
		}
		{
			ComponentField f14 = new ComponentField( "i",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
			((BitFlagsUser)f14).setFlags(Field.Parameter);
			((BitFlagsUser)f14).setFlags(Field.Port);
			
			f14.initData(i5,false);
			compDecl.add(f14);
		}
		{
			// o is the second output of cfglut7. It is flagged Out like cfg_dout.
			ComponentField f15 = new ComponentField( "o",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f15).setFlags(Field.Parameter);
			((BitFlagsUser)f15).setFlags(Field.Port);
			((BitFlagsUser)f15).setFlags(ComponentField.Out);
			
			f15.initData(o6,false);
			compDecl.add(f15);
		}
		// Registration happens only after every generic and port has been added. A lookup of
		// "cfglut7" therefore always sees the complete field list.
		componentDefsH.put("cfglut7", compDecl);
	}

	private static final void declare__cfglut8() {
		// The body matches declare__cfglut7; only the name and the two vector widths differ.
		com.ellarel.xcc.rt.symtable.Component compDecl = new com.ellarel.xcc.rt.symtable.Component("cfglut8",HdlPackage.getComponentClass( "com.ellarel.ip.vio.cfglut8"));

		// Generics
		int srl16Type = 2;
		int useRpm = 1;

		{
			ComponentField f16 = new ComponentField( "c_srl16_type",PrecompiledType.get(int.class));
			((BitFlagsUser)f16).setFlags(Field.Parameter);
			
			f16.initData(srl16Type,true);
			compDecl.add(f16);
		}
		{
			ComponentField f17 = new ComponentField( "c_use_rpm",PrecompiledType.get(int.class));
			((BitFlagsUser)f17).setFlags(Field.Parameter);
			
			f17.initData(useRpm,true);
			compDecl.add(f17);
		}

		// Ports
		base_std_logic_1164$std_logic cfg_clk_sl0 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic cfg_en_sl1 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		// Bounds 15 down to 0 give sixteen positions for cfg_en_vec, twice the eight used by
		// cfglut7.
		base_std_logic_1164$std_logic_vector cfg_en_vec2 = (base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false)).
												init().resetNdx();
		base_std_logic_1164$std_logic cfg_din3 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		base_std_logic_1164$std_logic cfg_dout4 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
		// Bounds 7 down to 0 give eight positions for i, versus seven in cfglut7.
		base_std_logic_1164$std_logic_vector i5 = (base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).
												init().resetNdx();
		base_std_logic_1164$std_logic o6 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();

		{
			ComponentField f18 = new ComponentField( "cfg_clk",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f18).setFlags(Field.Parameter);
			((BitFlagsUser)f18).setFlags(Field.Port);
			
			f18.initData(cfg_clk_sl0,false);
			compDecl.add(f18);
		}
		{
			ComponentField f19 = new ComponentField( "cfg_en",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f19).setFlags(Field.Parameter);
			((BitFlagsUser)f19).setFlags(Field.Port);
			
			f19.initData(cfg_en_sl1,false);
			compDecl.add(f19);
		}
		{
			ComponentField f20 = new ComponentField( "cfg_en_vec",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
			((BitFlagsUser)f20).setFlags(Field.Parameter);
			((BitFlagsUser)f20).setFlags(Field.Port);
			
			f20.initData(cfg_en_vec2,false);
			compDecl.add(f20);
		}
		{
			ComponentField f21 = new ComponentField( "cfg_din",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f21).setFlags(Field.Parameter);
			((BitFlagsUser)f21).setFlags(Field.Port);
			
			f21.initData(cfg_din3,false);
			compDecl.add(f21);
		}
		{
			ComponentField f22 = new ComponentField( "cfg_dout",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f22).setFlags(Field.Parameter);
			((BitFlagsUser)f22).setFlags(Field.Port);
			((BitFlagsUser)f22).setFlags(ComponentField.Out);
			
			f22.initData(cfg_dout4,false);
			compDecl.add(f22);
		}
		{
			ComponentField f23 = new ComponentField( "i",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
			((BitFlagsUser)f23).setFlags(Field.Parameter);
			((BitFlagsUser)f23).setFlags(Field.Port);
			
			f23.initData(i5,false);
			compDecl.add(f23);
		}
		{
			ComponentField f24 = new ComponentField( "o",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f24).setFlags(Field.Parameter);
			((BitFlagsUser)f24).setFlags(Field.Port);
			((BitFlagsUser)f24).setFlags(ComponentField.Out);
			
			f24.initData(o6,false);
			compDecl.add(f24);
		}
		// Keyed "cfglut8", so it does not replace the cfglut7 entry.
		componentDefsH.put("cfglut8", compDecl);
	}

	private static final void declare__compare() {
		com.ellarel.xcc.rt.symtable.Component compDecl = new com.ellarel.xcc.rt.symtable.Component("compare",HdlPackage.getComponentClass( "com.ellarel.ip.vio.compare"));

		// Generics
		int width = 8;

		{
			ComponentField f25 = new ComponentField( "width",PrecompiledType.get(int.class));
			((BitFlagsUser)f25).setFlags(Field.Parameter);
			
			// width is stored as a generic in the same way as the cfglut integers.
			f25.initData(width,true);
			compDecl.add(f25);
		}

		// Ports
		base_std_logic_1164$std_logic_vector a0 = (base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(width-1, 0, false)).
												init().resetNdx();
		// b uses the same bounds as a, so both compare inputs always have equal length.
		base_std_logic_1164$std_logic_vector b1 = (base_std_logic_1164$std_logic_vector) ((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(width-1, 0, false)).
												init().resetNdx();
		base_std_logic_1164$std_logic eq2 = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();

		{
			ComponentField f26 = new ComponentField( "a",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
			((BitFlagsUser)f26).setFlags(Field.Parameter);
			((BitFlagsUser)f26).setFlags(Field.Port);
			
			f26.initData(a0,false);
			compDecl.add(f26);
		}
		{
			ComponentField f27 = new ComponentField( "b",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
			((BitFlagsUser)f27).setFlags(Field.Parameter);
			((BitFlagsUser)f27).setFlags(Field.Port);
			
			f27.initData(b1,false);
			compDecl.add(f27);
		}
		{
			// eq is the only output of compare and is a single std_logic regardless of width.
			ComponentField f28 = new ComponentField( "eq",PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
			((BitFlagsUser)f28).setFlags(Field.Parameter);
			((BitFlagsUser)f28).setFlags(Field.Port);
			((BitFlagsUser)f28).setFlags(ComponentField.Out);
			
			f28.initData(eq2,false);
			compDecl.add(f28);
		}
		// Keyed "compare", matching the Component name given at construction.
		componentDefsH.put("compare", compDecl);
	}

}
