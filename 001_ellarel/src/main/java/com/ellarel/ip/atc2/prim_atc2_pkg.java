package com.ellarel.ip.atc2;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;

// Builds the table of component definitions for the atc2 primitives.
public class prim_atc2_pkg extends com.ellarel.xcc.rt.std.HdlPackage
{
    
    

    private static java.util.Hashtable componentDefsH;
    

    // Cached class objects, loaded on first use
    static java.lang.Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    
    static java.lang.Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Resolves a class by its fully qualified name for the cached Class fields below. A missing
     * class surfaces as NoClassDefFoundError, which is unchecked, so callers need no throws
     * clause.
     */
    static java.lang.Class class$(String s)
    {
	try
	{
	    return java.lang.Class.forName(s);
	} catch (java.lang.ClassNotFoundException e)
	{
	    // Only the message of the ClassNotFoundException is carried over to the new error, not the
	    // exception itself.
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

    // Fills the table on first call
    public static java.util.Hashtable componentDefsH()
    {
	// The table is built only on the first call, while the field is null. Later calls return the
	// same table without declaring anything again.
	if (componentDefsH == null){
	    // The table is assigned before any declare call because each declare method puts its entry
	    // into componentDefsH and would fail on a null table.
	    componentDefsH = new java.util.Hashtable();
	    declare__prim_atc2_clk1x();
	    declare__prim_atc2_clk2x();
	    declare__prim_atc2_clk4x();
	    declare__prim_atc2_cmp1();
	    declare__prim_atc2_cmp2();
	    declare__prim_atc2_cmp5();
	    declare__prim_atc2_dcm1x();
	    declare__prim_atc2_dcm2x();
	    declare__prim_atc2_dcm4x();
	    declare__prim_atc2_ddr_obuft();
	    declare__prim_atc2_ddr_obuft_bus();
	    declare__prim_atc2_ddrff();
	    declare__prim_atc2_ddrff_bus();
	    declare__prim_atc2_dff();
	    declare__prim_atc2_dff_obuft();
	    declare__prim_atc2_dff_obuft_bus();
	    declare__prim_atc2_dffr();
	    declare__prim_atc2_dffrs();
	    declare__prim_atc2_dffs();
	    declare__prim_atc2_edge();
	    declare__prim_atc2_inv();
	    declare__prim_atc2_mux2();
	    declare__prim_atc2_mux2_dff();
	    declare__prim_atc2_mux4();
	    declare__prim_atc2_mux4_2dff();
	    declare__prim_atc2_mux4_dff();
	    declare__prim_atc2_obuft();
	    declare__prim_atc2_obuft_bus();
	    declare__prim_atc2_tdm21();
	    declare__prim_atc2_tdm21ctl();
	    declare__prim_atc2_tdm41();
	    declare__prim_atc2_tdm41ctl();
	    declare__prim_atc2_tff();
	}
	// The table is keyed by component name, such as "prim_atc2_clk1x", and holds one Component per
	// declare call above.
	return componentDefsH;
    }

    

    /**
     * Declares prim_atc2_clk1x with the integer parameter c_device_family and six std_logic ports.
     * The clk2x and clk4x declarations below follow the same layout and differ only in the
     * component name and class.
     */
    private static final void declare__prim_atc2_clk1x()
    {
	com.ellarel.xcc.rt.symtable.Component compDecl = 
	    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_clk1x", 
		HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_clk1x"));
         

	// Every component declared in this class sets c_device_family to 2.
	int c_device_family = 2;
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            // This parameter passes true to initData, while every port below passes false.
            f.initData(c_device_family, true);
	    compDecl.add(f);
	}
	// Each port gets its own std_logic instance from init(), so no two ports share an initial
	// value object.
	base_std_logic_1164$std_logic clk_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic clk_180_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic atc_rst_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic atc_rdy_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic clk_in_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic rstdcm_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	{
	    // The std_logic Class is looked up by name the first time it is needed and stored in the
	    // static field. Every later field reuses the stored object.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            // clk, clk_180, atc_rst and atc_rdy carry the Out flag in addition to Parameter and
            // Port.
            f.initData(clk_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_180",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(clk_180_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rst",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rst_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rdy",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rdy_init, false);
	    compDecl.add(f);
	}
	{
	    // clk_in gets Parameter and Port but no Out flag, unlike the four ports before it.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_in",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(clk_in_init, false);
	    compDecl.add(f);
	}
	{
	    // rstdcm, like clk_in, is flagged without Out.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("rstdcm",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(rstdcm_init, false);
	    compDecl.add(f);
	}


	// The key must match the name passed to the Component constructor. A second put under the same
	// key would replace the earlier entry in the Hashtable.
	componentDefsH.put("prim_atc2_clk1x", compDecl);
	
    }
    /**
     * Declares prim_atc2_clk2x with the same parameter, ports and flags as prim_atc2_clk1x. Only
     * the component name and class differ.
     */
    private static final void declare__prim_atc2_clk2x()
    {
	com.ellarel.xcc.rt.symtable.Component compDecl = 
	    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_clk2x", 
		HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_clk2x"));
         

	// The value 2 matches the other components in this class.
	int c_device_family = 2;
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            // The parameter passes true to initData, unlike the ports, which pass false.
            f.initData(c_device_family, true);
	    compDecl.add(f);
	}
	// Each port here also gets its own std_logic instance from init().
	base_std_logic_1164$std_logic clk_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic clk_180_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic atc_rst_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic atc_rdy_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic clk_in_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic rstdcm_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	{
	    // This reuses the cached std_logic Class if an earlier declaration has already loaded it.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            // The Out flag is set on clk, clk_180, atc_rst and atc_rdy only.
            f.initData(clk_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_180",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(clk_180_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rst",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rst_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rdy",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rdy_init, false);
	    compDecl.add(f);
	}
	{
	    // clk_in and rstdcm have no Out flag.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_in",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(clk_in_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("rstdcm",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(rstdcm_init, false);
	    compDecl.add(f);
	}


	// The key must equal the name given to the Component constructor above.
	componentDefsH.put("prim_atc2_clk2x", compDecl);
	
    }
    /**
     * Declares prim_atc2_clk4x with the same parameter, ports and flags as prim_atc2_clk1x. Only
     * the component name and class differ.
     */
    private static final void declare__prim_atc2_clk4x()
    {
	com.ellarel.xcc.rt.symtable.Component compDecl = 
	    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_clk4x", 
		HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_clk4x"));
         

	// The value 2 matches the other components in this class.
	int c_device_family = 2;
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            // The parameter passes true to initData, while the ports pass false.
            f.initData(c_device_family, true);
	    compDecl.add(f);
	}
	// Each port here also gets its own std_logic instance from init().
	base_std_logic_1164$std_logic clk_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic clk_180_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic atc_rst_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic atc_rdy_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic clk_in_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic rstdcm_init = 
		  (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
	{
	    // This reuses the cached std_logic Class if an earlier declaration has already loaded it.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            // The Out flag is set on clk, clk_180, atc_rst and atc_rdy only.
            f.initData(clk_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_180",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(clk_180_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rst",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rst_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rdy",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rdy_init, false);
	    compDecl.add(f);
	}
	{
	    // clk_in and rstdcm have no Out flag.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_in",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(clk_in_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("rstdcm",com.ellarel.xcc.rt.symtable.PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));

	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    ((com.ellarel.coreutil.misc.BitFlagsUser)f).setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(rstdcm_init, false);
	    compDecl.add(f);
	}


	// The key must equal the name given to the Component constructor above.
	componentDefsH.put("prim_atc2_clk4x", compDecl);
	
    }
}
