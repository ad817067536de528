package com.ellarel.ip.vio;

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
 * Registers component declarations for this package in componentDefsH, keyed by component name;
 * each declare__ method builds one Component and puts it under the same name it was constructed
 * with, so a later put with an equal name replaces the earlier entry.
 */
public class cs_pro_package extends HdlPackage
{
    /**
     * Shared by every declare__ method; it must be non-null before any of them runs, since each
     * ends with a put on it and none of them creates it.
     */
    private static Hashtable componentDefsH;
    /**
     * Lazily filled Class cache: each port declaration checks it for null and, only on first use,
     * assigns the result of class$ by name, so later ports reuse the same Class object.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * Declares programmable_delay with three integer generics followed by ports clk, din and dout;
     * ports are added in that order after the generics.
     */
    private	static final void 
    declare__programmable_delay()
    {
	// These locals serve twice: as the generic defaults stored below and, for c_width, as the
	// bound of the port vectors, so changing c_width here changes both.
	int	c_srl16_type = 2;
	int	c_delay_cycles = 2;
	int	c_width = 32;
                        
	Component c = 
	    new Component("programmable_delay",
			  getComponentClass("com.ellarel.ip.vio.programmable_delay"));
    
        
	ComponentField p;
    
	// Generics carry only the Parameter flag; the port fields below add Port as well, which is
	// what tells the two kinds apart.
	p = new ComponentField("c_srl16_type",PrecompiledType.get(int.class));
	((BitFlagsUser) p).setFlags(Field.Parameter);
	// Generic defaults are passed with true as the second argument, while every port default below
	// passes false.
	p.initData( c_srl16_type, true);
	c.add(p);
                
                        
	p = new ComponentField("c_delay_cycles",PrecompiledType.get(int.class));
	((BitFlagsUser) p).setFlags(Field.Parameter);
	p.initData( c_delay_cycles, true);
	c.add(p);
                        
	p = new ComponentField("c_width",PrecompiledType.get(int.class));
	((BitFlagsUser) p).setFlags(Field.Parameter);
	p.initData( c_width, true);
	c.add(p);
                    


	// Each port gets its own freshly initialised value object; none is shared between ports or
	// between components.
	base_std_logic_1164$std_logic clk_i = 
	    (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();





	// Range(c_width-1, 0, false) gives a descending 31 downto 0 vector with c_width = 32, so din
	// holds 32 elements with index 31 first.
	base_std_logic_1164$std_logic_vector din_i = 
	    (base_std_logic_1164$std_logic_vector) 
	    ((Array) new base_std_logic_1164$std_logic_vector())
	     .setRange(new Range(c_width-1,0,false))
	     .init().resetNdx();
	

	// dout uses the same range as din, so both ports stay equal in width; if only one range
	// changed, the declared in and out widths would disagree.
	base_std_logic_1164$std_logic_vector dout_i =
	    (base_std_logic_1164$std_logic_vector)
	    ((Array) new base_std_logic_1164$std_logic_vector())
	     .setRange(new Range(c_width-1,0,false))
	     .init().resetNdx();

                        
	// Ports with no Out flag are left as inputs; clk and din take only Parameter and Port.
	p = new ComponentField("clk", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(clk_i,false);
	c.add(p);

	p = new ComponentField("din", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(din_i,false);
	c.add(p);

	// dout is the only port of this component marked with ComponentField.Out.
	p = new ComponentField("dout", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	((BitFlagsUser) p).setFlags(ComponentField.Out);
	p.initData(dout_i,false);
	c.add(p);
                        
	// The key must match the name passed to the Component constructor, as it does in every
	// declare__ method.
	componentDefsH.put("programmable_delay",c);
    }

    /**
     * Declares xopad with a single scalar port named pad and no generics.
     */
    private	static final void 
    declare__xopad()
    {
	Component c = 
	    new Component("xopad",
			  getComponentClass("com.ellarel.ip.vio.xopad"));

	ComponentField p;
    
	base_std_logic_1164$std_logic pad_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	

                        
	// pad is flagged Parameter and Port but not Out, unlike the output ports of the other
	// components.
	p = new ComponentField("pad", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(pad_i,false);
	c.add(p);

	componentDefsH.put("xopad",c);
    }

    /**
     * Declares xsrl16 with seven scalar ports and no generics: q first, then a0 to a3, clk and d.
     */
    private	static final void 
    declare__xsrl16()
    {
	Component c = 
	    new Component("xsrl16",
			  getComponentClass("com.ellarel.ip.vio.xsrl16"));

	ComponentField p;
    
	// All seven values are created before any field is added; each is bound to exactly one port
	// below.
	base_std_logic_1164$std_logic q_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic a0_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic a1_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic a2_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic a3_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic clk_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic d_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	

                        
	// q is declared first and is the only port here flagged Out; a0 to a3, clk and d take only
	// Parameter and Port.
	p = new ComponentField("q", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	((BitFlagsUser) p).setFlags(ComponentField.Out);
	p.initData(q_i,false);
	c.add(p);

	// a0 to a3 are four separate scalar ports rather than one vector, each with its own value
	// object.
	p = new ComponentField("a0", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(a0_i,false);
	c.add(p);

	p = new ComponentField("a1", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(a1_i,false);
	c.add(p);

	p = new ComponentField("a2", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(a2_i,false);
	c.add(p);

	p = new ComponentField("a3", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(a3_i,false);
	c.add(p);

	p = new ComponentField("clk", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(clk_i,false);
	c.add(p);

	p = new ComponentField("d", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(d_i,false);
	c.add(p);

	// Stored under xsrl16, separate from the xsrl16e entry, so the two declarations do not
	// overwrite each other.
	componentDefsH.put("xsrl16",c);
    }

    /**
     * Declares xsrl16e, which matches xsrl16 port for port except for an added scalar input ce
     * placed between a3 and clk.
     */
    private	static final void 
    declare__xsrl16e()
    {
	Component c = 
	    new Component("xsrl16e",
			  getComponentClass("com.ellarel.ip.vio.xsrl16e"));

	ComponentField p;
    
	base_std_logic_1164$std_logic q_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic a0_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic a1_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic a2_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic a3_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic ce_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic clk_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	
	base_std_logic_1164$std_logic d_i = 
	    (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();	

                        
	// As in xsrl16, q comes first and is the only port flagged Out.
	p = new ComponentField("q", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	((BitFlagsUser) p).setFlags(ComponentField.Out);
	p.initData(q_i,false);
	c.add(p);

	p = new ComponentField("a0", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(a0_i,false);
	c.add(p);

	p = new ComponentField("a1", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(a1_i,false);
	c.add(p);

	p = new ComponentField("a2", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(a2_i,false);
	c.add(p);

	p = new ComponentField("a3", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(a3_i,false);
	c.add(p);

	// ce is the only port this component has that xsrl16 lacks; it is an input, with no Out flag.
	p = new ComponentField("ce", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(ce_i,false);
	c.add(p);

	p = new ComponentField("clk", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(clk_i,false);
	c.add(p);

	p = new ComponentField("d", 
				     PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : 
							 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = 
							  class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	((BitFlagsUser) p).setFlags(Field.Parameter);
	((BitFlagsUser) p).setFlags(Field.Port);
	p.initData(d_i,false);
	c.add(p);

	// Stored under its own name xsrl16e, so it sits beside the xsrl16 entry rather than replacing
	// it.
	componentDefsH.put("xsrl16e",c);
    }

}
