package com.ellarel.ip.iba_plb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

// Builds and registers the component definitions for programmable_delay, xopad, xsrl16 and xsrl16e.
public class cs_pro_package
	extends HdlPackage
{
	/**
	 * Registry of component definitions keyed by component name. It must be non-null before any
	 * declare__ method runs, because each one ends with a put into it and would throw
	 * NullPointerException otherwise.
	 */
	private static Hashtable componentDefsH;
	/**
	 * Lazily filled Class cache for std_logic_vector. The ternaries below look it up only while it
	 * is still null and then reuse it, so every vector field of every component shares one Class
	 * object.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
	/**
	 * Lazily filled Class cache for std_logic, used the same way as the vector cache for every
	 * single-bit field.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

	/**
	 * Builds the programmable_delay definition: three integer generics followed by the clk, din
	 * and dout ports. Ports are added after the generics, and dout is the only port flagged Out.
	 */
	private static final void declare__programmable_delay() {
	    Component component = new Component("programmable_delay", getComponentClass("com.ellarel.ip.iba_plb.programmable_delay"));
	    // These locals are the default generic values stored into the fields below.
	    // initdata_c_width also sizes the din and dout defaults, so changing it here changes both
	    // the generic default and the port widths.
	    int initdata_c_srl16_type = 2;
	    int initdata_c_delay_cycles = 2;
	    // With c_width = 32, din and dout get Range(31, 0, false), which gives 32 elements from
	    // index 31 to index 0.
	    int initdata_c_width = 32;
	    ComponentField componentField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    // Generics pass true as the second argument to initData. Every port in this class passes
	    // false, so keep that split when adding fields.
	    componentField.initData(initdata_c_srl16_type,true);
	    component.add(componentField);
	    componentField = new ComponentField("c_delay_cycles", PrecompiledType.get(int.class));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    componentField.initData(initdata_c_delay_cycles,true);
	    component.add(componentField);
	    componentField = new ComponentField("c_width", PrecompiledType.get(int.class));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    componentField.initData(initdata_c_width,true);
	    component.add(componentField);
	    // Each port's default is a freshly created and init'ed std_logic. Every field gets its own
	    // instance rather than a shared one.
	    base_std_logic_1164$std_logic initdata_clk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    // The range is computed from the local default c_width, not from any value a caller later
	    // assigns to c_width. A c_width of 0 would give Range(-1, 0, false).
	    base_std_logic_1164$std_logic_vector initdata_din = (base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector().setRange(new Range(initdata_c_width-1,0,false))).init( ).resetNdx( );
	    // Same width as din, so dout's default matches the input width. Both ranges must change
	    // together if one changes.
	    base_std_logic_1164$std_logic_vector initdata_dout = (base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector().setRange(new Range(initdata_c_width-1,0,false))).init( ).resetNdx( );
	    // clk is flagged both Parameter and Port, which is the pattern every port in this class
	    // follows.
	    componentField = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    // Ports are initialised with false, unlike the generics above.
	    componentField.initData(initdata_clk,false);
	    component.add(componentField);
	    // din uses the vector type, so its default must be an array of the matching range, not a
	    // single std_logic.
	    componentField = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_din,false);
	    component.add(componentField);
	    // dout carries the extra Out flag. Fields without it are left with only Parameter and
	    // Port.
	    componentField = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(ComponentField.Out);
	    // The default passed here is the 32-wide vector built above from c_width.
	    componentField.initData(initdata_dout,false);
	    component.add(componentField);

	    // Hashtable.put replaces any earlier entry under the same key, so calling this method
	    // again swaps in a new Component object.
	    componentDefsH.put("programmable_delay", component);

	}
	/**
	 * Builds the xopad definition: one single-bit port named pad with no generics. pad is not
	 * flagged Out.
	 */
	private static final void declare__xopad() {
	    Component component = new Component("xopad", getComponentClass("com.ellarel.ip.iba_plb.xopad"));
	    base_std_logic_1164$std_logic initdata_pad = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    ComponentField componentField = new ComponentField("pad", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    // Port default, so the second argument is false.
	    componentField.initData(initdata_pad,false);
	    component.add(componentField);

	    // Registered under the same name the Component was constructed with. Lookups by name
	    // depend on the two strings matching.
	    componentDefsH.put("xopad", component);

	}
	/**
	 * Builds xsrl16: output q first, then the address bits a0 to a3, then clk and d. All are
	 * single-bit ports and there are no generics.
	 */
	private static final void declare__xsrl16() {
	    Component component = new Component("xsrl16", getComponentClass("com.ellarel.ip.iba_plb.xsrl16"));
	    // All seven defaults are separate std_logic instances created before any field is built.
	    // Each one is consumed by exactly one initData call.
	    base_std_logic_1164$std_logic initdata_q = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_a0 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_a1 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_a2 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_a3 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_clk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_d = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    // q is the only port with the Out flag in this component. It is added first, so it comes
	    // before the inputs in the field order.
	    ComponentField componentField = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(ComponentField.Out);
	    componentField.initData(initdata_q,false);
	    component.add(componentField);
	    // a0 to a3 are four separate single-bit ports, not one vector. Adding or removing an
	    // address bit means adding or removing a whole field block.
	    componentField = new ComponentField("a0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_a0,false);
	    component.add(componentField);
	    componentField = new ComponentField("a1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_a1,false);
	    component.add(componentField);
	    componentField = new ComponentField("a2", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_a2,false);
	    component.add(componentField);
	    componentField = new ComponentField("a3", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_a3,false);
	    component.add(componentField);
	    // clk follows the address bits. The fields keep the order in which add is called.
	    componentField = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_clk,false);
	    component.add(componentField);
	    componentField = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_d,false);
	    component.add(componentField);

	    // Registered under "xsrl16". Keep this key identical to the name passed to the Component
	    // constructor.
	    componentDefsH.put("xsrl16", component);

	}
	/**
	 * Builds xsrl16e. It matches xsrl16 except for the extra ce input, which is added between a3
	 * and clk.
	 */
	private static final void declare__xsrl16e() {
	    Component component = new Component("xsrl16e", getComponentClass("com.ellarel.ip.iba_plb.xsrl16e"));
	    base_std_logic_1164$std_logic initdata_q = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_a0 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_a1 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_a2 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_a3 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    // Default for ce, the one port xsrl16e has that xsrl16 does not.
	    base_std_logic_1164$std_logic initdata_ce = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_clk = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    base_std_logic_1164$std_logic initdata_d = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init( );
	    // As in xsrl16, q is the only port flagged Out and is added first.
	    ComponentField componentField = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(ComponentField.Out);
	    componentField.initData(initdata_q,false);
	    component.add(componentField);
	    componentField = new ComponentField("a0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_a0,false);
	    component.add(componentField);
	    componentField = new ComponentField("a1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_a1,false);
	    component.add(componentField);
	    componentField = new ComponentField("a2", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_a2,false);
	    component.add(componentField);
	    componentField = new ComponentField("a3", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_a3,false);
	    component.add(componentField);
	    // ce is added after a3 and before clk, so its position in the field order differs from any
	    // copy of the xsrl16 layout.
	    componentField = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_ce,false);
	    component.add(componentField);
	    componentField = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_clk,false);
	    component.add(componentField);
	    componentField = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)componentField).setFlags(Field.Port);
	    componentField.initData(initdata_d,false);
	    component.add(componentField);

	    // Registered under "xsrl16e". A put under "xsrl16" here would replace the xsrl16
	    // definition instead.
	    componentDefsH.put("xsrl16e", component);

	}
}
