package com.ellarel.ip.iba_plb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;
import com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector;

import java.util.Hashtable;

/**
 * This package holds the component declarations for the package. Each declare__ method builds one
 * Component from its generics and ports and files it in componentDefsH by name.
 */
public class cs_pro_package extends HdlPackage {

    private static Hashtable componentDefsH;
    /**
     * These Class fields are looked up by name the first time a field declaration needs them. The
     * result is then cached here, so every later declaration in this package reuses the same Class
     * object.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

    /**
     * This declares plus4 with ports a, b and s and records it in componentDefsH. Fields are added
     * to the component in the order of its port list.
     */
    private static final void declare__plus4()
    {
	Component com = new Component("plus4", HdlPackage.
				      getComponentClass("com.ellarel." +
							"ip.iba_plb.plus4"));
	// a and s are both 32 bits wide, 31 downto 0, while b has only 3 bits, 2 downto 0.
	base_std_logic_1164$std_logic_vector a =
	    (base_std_logic_1164$std_logic_vector) ((Array)new base_std_logic_1164$std_logic_vector()).
	    setRange(new Range(31, 0, false)).init().resetNdx();
	base_std_logic_1164$std_logic_vector b =
	    (base_std_logic_1164$std_logic_vector) ((Array)new base_std_logic_1164$std_logic_vector()).
	    setRange(new Range(2, 0, false)).init().resetNdx();
	base_std_logic_1164$std_logic_vector s =
	    (base_std_logic_1164$std_logic_vector) ((Array)new base_std_logic_1164$std_logic_vector()).
	    setRange(new Range(31, 0, false)).init().resetNdx();
	// The ternary reads the cached std_logic_vector Class and only performs the lookup when the
	// field is still null.
	ComponentField field_a = new ComponentField("a", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
	((BitFlagsUser)field_a).setFlags(Field.Parameter); 
	((BitFlagsUser)field_a).setFlags(Field.Port);
	field_a.initData(a, false); com.add(field_a);
	ComponentField field_b = new ComponentField("b", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
	((BitFlagsUser)field_b).setFlags(Field.Parameter); 
	((BitFlagsUser)field_b).setFlags(Field.Port);
	field_b.initData(b, false); com.add(field_b);
	ComponentField field_s = new ComponentField("s", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
	((BitFlagsUser)field_s).setFlags(Field.Parameter); 
	((BitFlagsUser)field_s).setFlags(Field.Port);
	((BitFlagsUser)field_s).setFlags(ComponentField.Out);
	field_s.initData(s, false); com.add(field_s);
	// The definition is stored under the same name it was given to Component. Putting it again
	// under the same key replaces the earlier entry.
	componentDefsH.put("plus4", com);
    } // end declare__plus4

    /**
     * This declares lut7 with generics c_device_family and init, followed by ports din and dout.
     * Generics are added before ports.
     */
    private static final void declare__lut7()
    {
	Component com = new Component("lut7", HdlPackage.
				      getComponentClass("com.ellarel." +
							"ip.iba_plb.lut7"));
	// This is the default for c_device_family. It is stored as a plain int generic with no range
	// attached.
	int c_device_family = 2;
	// The literal has 128 characters, one per bit of the 127 downto 0 range, so its leading '1'
	// sits at index 127 and every other bit is '0'. Its length must match the range if either one
	// is changed.
	Standard$VhdlBitVector init = (Standard$VhdlBitVector) ((Array)new Standard$VhdlBitVector()).
	    setRange(new Range(127, 0, false)).init().resetNdx().assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
	ComponentField field_c_device_family = new ComponentField("c_device_family", PrecompiledType.get(int.class));
	
	((BitFlagsUser)field_c_device_family).setFlags(Field.Parameter); 
	
	// Generic values such as c_device_family and init are passed to initData with true, while port
	// values are passed with false. The ports here get only the Parameter and Port flags, and
	// outputs also get Out.
	field_c_device_family.initData(c_device_family, true); com.add(field_c_device_family);
	ComponentField field_init = new ComponentField("init", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector!=null? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector:(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector=class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector")))));
	((BitFlagsUser)field_init).setFlags(Field.Parameter); 
	
	field_init.initData(init, true); com.add(field_init);
	// din is 7 bits wide, 6 downto 0, which matches the 128 bits of init, since 2^7 = 128.
	base_std_logic_1164$std_logic_vector din =
	    (base_std_logic_1164$std_logic_vector) ((Array)new base_std_logic_1164$std_logic_vector()).
	    setRange(new Range(6, 0, false)).init().resetNdx();
	base_std_logic_1164$std_logic dout =
	    (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).
	    init();
	ComponentField field_din = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
	((BitFlagsUser)field_din).setFlags(Field.Parameter); 
	((BitFlagsUser)field_din).setFlags(Field.Port);
	field_din.initData(din, false); com.add(field_din);
	ComponentField field_dout = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
	((BitFlagsUser)field_dout).setFlags(Field.Parameter); 
	((BitFlagsUser)field_dout).setFlags(Field.Port);
	((BitFlagsUser)field_dout).setFlags(ComponentField.Out);
	field_dout.initData(dout, false); com.add(field_dout);
	// The definition is stored under "lut7". A second declaration with that name would replace
	// this one in the table.
	componentDefsH.put("lut7", com);
    } // end declare__lut7

    /**
     * This declares lut8, which has the same layout as lut7 but with an 8-bit din and a 256-bit
     * init.
     */
    private static final void declare__lut8()
    {
	Component com = new Component("lut8", HdlPackage.
				      getComponentClass("com.ellarel." +
							"ip.iba_plb.lut8"));
	// This is the default for c_device_family. It is stored as a plain int generic with no range
	// attached.
	int c_device_family = 2;
	// The literal has 256 characters, one per bit of the 255 downto 0 range, so its leading '1'
	// sits at index 255 and every other bit is '0'. Its length must match the range if either one
	// is changed.
	Standard$VhdlBitVector init = (Standard$VhdlBitVector) ((Array)new Standard$VhdlBitVector()).
	    setRange(new Range(255, 0, false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
	ComponentField field_c_device_family = new ComponentField("c_device_family", PrecompiledType.get(int.class));
	
	((BitFlagsUser)field_c_device_family).setFlags(Field.Parameter); 
	
	field_c_device_family.initData(c_device_family, true); com.add(field_c_device_family);
	ComponentField field_init = new ComponentField("init", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector!=null? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector:(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector=class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector")))));
	((BitFlagsUser)field_init).setFlags(Field.Parameter); 
	
	field_init.initData(init, true); com.add(field_init);
	// din is 8 bits wide, 7 downto 0, which matches the 256 bits of init, since 2^8 = 256.
	base_std_logic_1164$std_logic_vector din =
	    (base_std_logic_1164$std_logic_vector) ((Array)new base_std_logic_1164$std_logic_vector()).
	    setRange(new Range(7, 0, false)).init().resetNdx();
	base_std_logic_1164$std_logic dout =
	    (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).
	    init();
	ComponentField field_din = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
	((BitFlagsUser)field_din).setFlags(Field.Parameter); 
	((BitFlagsUser)field_din).setFlags(Field.Port);
	field_din.initData(din, false); com.add(field_din);
	ComponentField field_dout = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
	((BitFlagsUser)field_dout).setFlags(Field.Parameter); 
	((BitFlagsUser)field_dout).setFlags(Field.Port);
	((BitFlagsUser)field_dout).setFlags(ComponentField.Out);
	field_dout.initData(dout, false); com.add(field_dout);
	// The definition is stored under "lut8". A second declaration with that name would replace
	// this one in the table.
	componentDefsH.put("lut8", com);
    } // end declare__lut8

    /**
     * This declares lzpcounter with a width generic, five single-bit control ports, and the d and
     * q vectors.
     */
    private static final void declare__lzpcounter()
    {
	Component com = new Component("lzpcounter", HdlPackage.
				      getComponentClass("com.ellarel." +
							"ip.iba_plb.lzpcounter"));
	// This is the default for the width generic. It is read below to size d and q, so it has to be
	// declared before those vectors.
	int width = 8;
	ComponentField field_width = new ComponentField("width", PrecompiledType.get(int.class));
	
	((BitFlagsUser)field_width).setFlags(Field.Parameter); 
	
	field_width.initData(width, true); com.add(field_width);
	base_std_logic_1164$std_logic c =
	    (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).
	    init();
	base_std_logic_1164$std_logic le =
	    (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).
	    init();
	base_std_logic_1164$std_logic ce =
	    (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).
	    init();
	base_std_logic_1164$std_logic ze =
	    (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).
	    init();
	base_std_logic_1164$std_logic pre =
	    (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).
	    init();
	// d and q take their bounds from the local width, so both are width bits wide. With width 8
	// the range is 7 downto 0, which is 8 bits. Changing the width default resizes both ports
	// together.
	base_std_logic_1164$std_logic_vector d =
	    (base_std_logic_1164$std_logic_vector) ((Array)new base_std_logic_1164$std_logic_vector()).
	    setRange(new Range(width-1, 0, false)).init().resetNdx();
	base_std_logic_1164$std_logic_vector q =
	    (base_std_logic_1164$std_logic_vector) ((Array)new base_std_logic_1164$std_logic_vector()).
	    setRange(new Range(width-1, 0, false)).init().resetNdx();
	ComponentField field_c = new ComponentField("c", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
	((BitFlagsUser)field_c).setFlags(Field.Parameter); 
	((BitFlagsUser)field_c).setFlags(Field.Port);
	field_c.initData(c, false); com.add(field_c);
	ComponentField field_le = new ComponentField("le", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
	((BitFlagsUser)field_le).setFlags(Field.Parameter); 
	((BitFlagsUser)field_le).setFlags(Field.Port);
	field_le.initData(le, false); com.add(field_le);
	ComponentField field_ce = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
	((BitFlagsUser)field_ce).setFlags(Field.Parameter); 
	((BitFlagsUser)field_ce).setFlags(Field.Port);
	field_ce.initData(ce, false); com.add(field_ce);
	ComponentField field_ze = new ComponentField("ze", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
	((BitFlagsUser)field_ze).setFlags(Field.Parameter); 
	((BitFlagsUser)field_ze).setFlags(Field.Port);
	field_ze.initData(ze, false); com.add(field_ze);
	ComponentField field_pre = new ComponentField("pre", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
	((BitFlagsUser)field_pre).setFlags(Field.Parameter); 
	((BitFlagsUser)field_pre).setFlags(Field.Port);
	field_pre.initData(pre, false); com.add(field_pre);
	ComponentField field_d = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
	((BitFlagsUser)field_d).setFlags(Field.Parameter); 
	((BitFlagsUser)field_d).setFlags(Field.Port);
	field_d.initData(d, false); com.add(field_d);
	ComponentField field_q = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
	((BitFlagsUser)field_q).setFlags(Field.Parameter); 
	((BitFlagsUser)field_q).setFlags(Field.Port);
	((BitFlagsUser)field_q).setFlags(ComponentField.Out);
	field_q.initData(q, false); com.add(field_q);
	// The definition is stored under "lzpcounter". A second declaration with that name would
	// replace this one in the table.
	componentDefsH.put("lzpcounter", com);
    } // end declare__lzpcounter

}
