package com.ellarel.ip.atc2;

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

import java.util.Hashtable;

/**
 * Package-level registry of component declarations for this package. Each declare method builds
 * one Component and files it in componentDefsH under that component's name.
 */
public class cs_pro_package extends HdlPackage
{
    // Lazily resolved Class objects for the std_logic port types
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * Maps each component name to its Component. Hashtable rejects null keys and values, and a
     * repeated put under the same name replaces the earlier declaration.
     */
    private static Hashtable componentDefsH;
    /**
     * Declares programmable_delay with three integer generics and ports clk, din and dout. The 32
     * in the din and dout ranges must match the c_width default, or the declared bus width and the
     * generic disagree.
     */
    private static final void declare__programmable_delay()
    {
                Component component = new Component("programmable_delay", getComponentClass("com.ellarel.ip.atc2.programmable_delay"));
				// Each port gets its own freshly created initial value, so no two fields share one
				// mutable object.
				base_std_logic_1164$std_logic clkInit = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				// (32) - 1 gives the upper bound 31, so the range 31 down to 0 holds 32 bits, the
				// same as c_width.
				base_std_logic_1164$std_logic_vector dinInit = ((base_std_logic_1164$std_logic_vector)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((32) - 1, 0, false)).init().resetNdx());
			
				// dout uses the same 32-bit range as din. Change both together with c_width.
				base_std_logic_1164$std_logic_vector doutInit = ((base_std_logic_1164$std_logic_vector)((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range((32) - 1, 0, false)).init().resetNdx());
			
				{
					// Generic fields carry only the Parameter flag. Port fields below add Port,
					// and outputs add Out as well.
					ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					
                
					// Default of 2, given as a plain int, unlike the port fields, which take a
					// logic object and pass false as the second argument.
					field.initData((2), true);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("c_delay_cycles", PrecompiledType.get(int.class));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					
                
					field.initData((2), true);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("c_width", PrecompiledType.get(int.class));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					
                
					// Default width of 32 bits. This must stay equal to the width built into
					// dinInit and doutInit.
					field.initData((32), true);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					// The init value must be a std_logic to match the field type resolved above.
					field.initData(clkInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(dinInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
					
                
					field.initData(doutInit, false);
					component.add(field);
				}
			// The key is the same name passed to the Component constructor. Both must stay in step
			// with the lookups that use this table.
			componentDefsH.put("programmable_delay", component);
    }

    /**
     * Declares xopad with a single one-bit port pad. It has no generics and no Out flag, so pad is
     * registered as an input.
     */
    private static final void declare__xopad()
    {
                Component component = new Component("xopad", getComponentClass("com.ellarel.ip.atc2.xopad"));
				base_std_logic_1164$std_logic padInit = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				{
					ComponentField field = new ComponentField("pad", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(padInit, false);
					component.add(field);
				}
			componentDefsH.put("xopad", component);
    }

    /**
     * Declares xsrl16 with output q, address bits a0 to a3, clk and data input d, all one bit
     * wide. It has no generics.
     */
    private static final void declare__xsrl16()
    {
                Component component = new Component("xsrl16", getComponentClass("com.ellarel.ip.atc2.xsrl16"));
				// One separate initial value per port, created before any field is added.
				base_std_logic_1164$std_logic qInit = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic a0Init = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic a1Init = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic a2Init = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic a3Init = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic clkInit = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic dInit = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				{
					ComponentField field = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
					
                
					field.initData(qInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(a0Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(a1Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a2", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(a2Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a3", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(a3Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(clkInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(dInit, false);
					component.add(field);
				}
			// Registered under "xsrl16". Because put replaces, a different component registered
			// with this same key would silently overwrite it.
			componentDefsH.put("xsrl16", component);
    }

    /**
     * Declares xsrl16e. It has the same ports as xsrl16 plus a one-bit ce input, placed between a3
     * and clk.
     */
    private static final void declare__xsrl16e()
    {
                Component component = new Component("xsrl16e", getComponentClass("com.ellarel.ip.atc2.xsrl16e"));
				base_std_logic_1164$std_logic qInit = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic a0Init = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic a1Init = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic a2Init = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic a3Init = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				// Extra initial value for the ce port, which xsrl16 does not have.
				base_std_logic_1164$std_logic ceInit = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic clkInit = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				base_std_logic_1164$std_logic dInit = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init());
			
				{
					ComponentField field = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					((BitFlagsUser) field).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
					
                
					field.initData(qInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(a0Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(a1Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a2", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(a2Init, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("a3", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(a3Init, false);
					component.add(field);
				}
			
				{
					// ce is added after the address bits and before clk. It is flagged as an input
					// port like the others.
					ComponentField field = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(ceInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(clkInit, false);
					component.add(field);
				}
			
				{
					ComponentField field = new ComponentField("d", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
							(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

					
					((BitFlagsUser) field).setFlags(Field.Parameter);
					((BitFlagsUser) field).setFlags(Field.Port);
					
                
					field.initData(dInit, false);
					component.add(field);
				}
			// Stored under its own key, separate from "xsrl16", so both variants remain available
			// in the table.
			componentDefsH.put("xsrl16e", component);
    }

}
