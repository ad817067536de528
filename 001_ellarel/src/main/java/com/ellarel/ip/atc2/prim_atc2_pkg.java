/*
 * Builds a lookup table that maps each atc2 primitive's name to a symbol-table Component
 * describing its generics (type and default value) and its ports (type, direction flags and
 * initial signal value). componentDefsH() creates the static Hashtable on its first call and then
 * runs all 33 declare__ methods in a fixed sequence. Each of those methods builds a Component tied
 * to the class that getComponentClass finds for the same name, adds one ComponentField per generic
 * and per port, and puts the Component into the shared table under that name. The declare methods
 * write straight into the static field, so they depend on the table already existing; later calls
 * return the same table without rebuilding it. Generics carry only the Parameter flag, ports carry
 * Parameter plus Port, and output ports also carry Out, while input ports carry no direction flag.
 */
package com.ellarel.ip.atc2;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.std.Standard;
import java.util.Hashtable;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Range;

// Builds the table of component definitions for the atc2 primitives.
public class prim_atc2_pkg extends com.ellarel.xcc.rt.std.HdlPackage
{
    
    

    /**
     * Shared map from primitive name (a String key) to its Component. It stays null until
     * componentDefsH() first runs. Every declare__ method calls put on this field directly rather
     * than taking the table as an argument, so none of them may run before the table has been
     * created.
     */
    private static java.util.Hashtable componentDefsH;
    

    // Fills the table on first call
    public static java.util.Hashtable componentDefsH()
    {
	// The null test is what makes the build happen only once per loaded class: on later calls the
	// whole block is skipped and the table filled earlier is returned. Callers receive the live
	// table itself, so anything they add to or remove from it stays in place for every later
	// caller.
	if (componentDefsH == null){
	    // The table must be assigned before any declare__ call below, because each of those
	    // methods ends with componentDefsH.put(...). If this line came after them, the first put
	    // would dereference null and throw a NullPointerException.
	    componentDefsH = new java.util.Hashtable();
	    // One call per primitive. Hashtable keeps no insertion order, so this sequence matters
	    // only if two methods used the same key. Each method here puts under its own distinct
	    // name, so no entry replaces another.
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
	// Returns the field itself, not a copy. On the first call it holds all 33 entries added above.
	return componentDefsH;
    }

    

    /**
     * Declares prim_atc2_clk1x with one int generic, c_device_family, defaulting to 2, and six
     * scalar std_logic ports. Four are outputs (clk, clk_180, atc_rst, atc_rdy) and two are inputs
     * (clk_in, rstdcm). The clk2x and clk4x methods below build the same field set and differ only
     * in the name and the class they look up.
     */
    private static final void declare__prim_atc2_clk1x()
    {
	// The Component pairs the name string with the class that getComponentClass resolves from the
	// fully qualified name. This name, the lookup string and the key used in put at the end of the
	// method must all name the same primitive so that a lookup returns the matching class.
	com.ellarel.xcc.rt.symtable.Component compDecl = 
	    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_clk1x", 
		HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_clk1x"));
         

	// The default value for the generic. It is passed to initData below together with the flag
	// true, which in this file accompanies every generic default, while every port initial value
	// is passed with false.
	int c_device_family = 2;
	{
	    // The generic is typed with PrecompiledType.get(int.class), a Java primitive type, whereas
	    // every port below is typed by the std_logic or std_logic_vector class.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));

	    // A generic gets only the Parameter flag. The absence of Port is what separates it from
	    // the signal fields added after it.
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            // Sets the default for c_device_family to 2. The boolean true marks this as a generic
            // default in the same way as every other generic default in the file.
            f.initData(c_device_family, true);
	    compDecl.add(f);
	}
	// Each port gets its own freshly built std_logic object, created with new and then init(). No
	// two fields are handed the same instance, so a value held by one field's data is not shared
	// with another's.
	base_std_logic_1164.std_logic clk_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic clk_180_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic atc_rst_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic atc_rdy_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic clk_in_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic rstdcm_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	{
	    // An output port carries three flags: Parameter, Port and Out. The same pattern repeats
	    // for clk_180, atc_rst and atc_rdy.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    // Out is the only flag that differs between outputs and inputs. clk_in and rstdcm below
	    // stop after Port, so they are registered as inputs.
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            // The initial port value is stored with false, the setting used for every port in this
            // file, in contrast with the true used for generic defaults.
            f.initData(clk_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_180",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(clk_180_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rst",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rst_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rdy",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rdy_init, false);
	    compDecl.add(f);
	}
	{
	    // First input port of clk1x. It has Parameter and Port but no Out.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_in",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(clk_in_init, false);
	    compDecl.add(f);
	}
	{
	    // Second input port, flagged exactly like clk_in.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("rstdcm",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(rstdcm_init, false);
	    compDecl.add(f);
	}


	// The Component is registered only after all of its fields are added. Hashtable.put replaces
	// any earlier value under the same key, so this key has to stay unique among the declare__
	// methods.
	componentDefsH.put("prim_atc2_clk1x", compDecl);
	
    }
    /**
     * Declares prim_atc2_clk2x with exactly the same generic (c_device_family = 2) and the same
     * six ports and flags as prim_atc2_clk1x. The outputs are clk, clk_180, atc_rst and atc_rdy,
     * and the inputs are clk_in and rstdcm. Only the component name and the class lookup string
     * change.
     */
    private static final void declare__prim_atc2_clk2x()
    {
	// The name and the class string both use clk2x, and the put at the end of this method uses the
	// same key.
	com.ellarel.xcc.rt.symtable.Component compDecl = 
	    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_clk2x", 
		HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_clk2x"));
         

	// Same default as the clk1x generic.
	int c_device_family = 2;
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            f.initData(c_device_family, true);
	    compDecl.add(f);
	}
	base_std_logic_1164.std_logic clk_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic clk_180_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic atc_rst_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic atc_rdy_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic clk_in_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic rstdcm_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	{
	    // Output ports first: clk, clk_180, atc_rst, atc_rdy, each with Parameter, Port and Out.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(clk_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_180",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(clk_180_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rst",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rst_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rdy",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rdy_init, false);
	    compDecl.add(f);
	}
	{
	    // Input ports clk_in and rstdcm follow; they omit Out.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_in",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(clk_in_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("rstdcm",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(rstdcm_init, false);
	    compDecl.add(f);
	}


	// Registered under its own key, distinct from clk1x and clk4x.
	componentDefsH.put("prim_atc2_clk2x", compDecl);
	
    }
    /**
     * Declares prim_atc2_clk4x with the same generic and six ports as clk1x and clk2x: four
     * outputs (clk, clk_180, atc_rst, atc_rdy) and two inputs (clk_in, rstdcm). Any change to the
     * port list of one of these three methods has to be repeated in the other two if they are to
     * stay alike.
     */
    private static final void declare__prim_atc2_clk4x()
    {
	com.ellarel.xcc.rt.symtable.Component compDecl = 
	    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_clk4x", 
		HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_clk4x"));
         

	// Generic default 2, as in the other two clock methods.
	int c_device_family = 2;
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            f.initData(c_device_family, true);
	    compDecl.add(f);
	}
	base_std_logic_1164.std_logic clk_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic clk_180_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic atc_rst_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic atc_rdy_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic clk_in_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	base_std_logic_1164.std_logic rstdcm_init = 
		  (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
	{
	    // The outputs are declared before the inputs, the same order used in clk1x and clk2x.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(clk_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_180",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(clk_180_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rst",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rst_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("atc_rdy",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
	    f.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
            f.initData(atc_rdy_init, false);
	    compDecl.add(f);
	}
	{
	    // Input clock port, without the Out flag.
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("clk_in",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(clk_in_init, false);
	    compDecl.add(f);
	}
	{
	    com.ellarel.xcc.rt.symtable.ComponentField f = new com.ellarel.xcc.rt.symtable.ComponentField("rstdcm",com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));

	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
	    f.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            f.initData(rstdcm_init, false);
	    compDecl.add(f);
	}


	// Registered under prim_atc2_clk4x.
	componentDefsH.put("prim_atc2_clk4x", compDecl);
	
    }
  /**
   * Declares prim_atc2_cmp1: the c_device_family generic with default 2, one scalar output o and
   * two scalar inputs d0 and d1. This method builds each field inline without scoped blocks, so
   * every field and initial value has its own uniquely named local.
   */
  private static final void declare__prim_atc2_cmp1() {
    com.ellarel.xcc.rt.symtable.Component _myinstance =
      new com.ellarel.xcc.rt.symtable.Component("prim_atc2_cmp1",
                                               com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_cmp1"));
    // Default for c_device_family, handed to initData with true on the next steps.
    int _fieldvalueas_c_device_family = 2;
    com.ellarel.xcc.rt.symtable.ComponentField _fc_device_family = 
      new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
                                                    com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
    _fc_device_family.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fc_device_family.initData(_fieldvalueas_c_device_family,true);
    _myinstance.add(_fc_device_family);
    // Initial value for output o, a new std_logic object passed to init().
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_o = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    // o is the only output of cmp1. It gets Parameter, Port and Out.
    com.ellarel.xcc.rt.symtable.ComponentField _fo = 
      new com.ellarel.xcc.rt.symtable.ComponentField("o", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fo.initData(_fieldvalueas_o,false);
    _myinstance.add(_fo);
    // In cmp1 the inputs d0 and d1 are single std_logic values. In cmp2 and cmp5 the same names
    // become vectors.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_d0 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fd0 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d0", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    // d0 is an input, so only Parameter and Port are set.
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd0.initData(_fieldvalueas_d0,false);
    _myinstance.add(_fd0);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_d1 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fd1 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d1", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    // d1 is flagged the same way as d0.
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd1.initData(_fieldvalueas_d1,false);
    _myinstance.add(_fd1);
    // Registered under prim_atc2_cmp1.
    componentDefsH.put("prim_atc2_cmp1", _myinstance);
  }
  /**
   * Declares prim_atc2_cmp2. It has the same generic and scalar output o as cmp1, but d0 and d1
   * are std_logic_vector inputs of two elements each.
   */
  private static final void declare__prim_atc2_cmp2() {
    com.ellarel.xcc.rt.symtable.Component _myinstance =
      new com.ellarel.xcc.rt.symtable.Component("prim_atc2_cmp2",
                                               com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_cmp2"));
    // Generic default 2.
    int _fieldvalueas_c_device_family = 2;
    com.ellarel.xcc.rt.symtable.ComponentField _fc_device_family = 
      new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
                                                    com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
    _fc_device_family.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fc_device_family.initData(_fieldvalueas_c_device_family,true);
    _myinstance.add(_fc_device_family);
    // The output o stays a single std_logic even though the inputs are vectors.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_o = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fo = 
      new com.ellarel.xcc.rt.symtable.ComponentField("o", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fo.initData(_fieldvalueas_o,false);
    _myinstance.add(_fo);
    // The vector's range is set before init() and resetNdx() are chained on it. Range(0, 1, true)
    // spans indices 0 through 1, so with bounds 0 and 1 the vector has 1 - 0 + 1 = 2 elements.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _fieldvalueas_d0 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,1,true)).init().resetNdx();
    // The field type is just the vector class; PrecompiledType.get receives no bounds. The
    // two-element width therefore comes only from the initial value object built above.
    com.ellarel.xcc.rt.symtable.ComponentField _fd0 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d0", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd0.initData(_fieldvalueas_d0,false);
    _myinstance.add(_fd0);
    // d1 is built with the same Range(0, 1, true) as d0, so the two inputs have equal widths.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _fieldvalueas_d1 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,1,true)).init().resetNdx();
    com.ellarel.xcc.rt.symtable.ComponentField _fd1 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d1", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd1.initData(_fieldvalueas_d1,false);
    _myinstance.add(_fd1);
    // Registered under prim_atc2_cmp2.
    componentDefsH.put("prim_atc2_cmp2", _myinstance);
  }
  /**
   * Declares prim_atc2_cmp5, which has the same shape as cmp2 (generic default 2, scalar output o,
   * vector inputs d0 and d1), but the vectors hold five elements.
   */
  private static final void declare__prim_atc2_cmp5() {
    com.ellarel.xcc.rt.symtable.Component _myinstance =
      new com.ellarel.xcc.rt.symtable.Component("prim_atc2_cmp5",
                                               com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_cmp5"));
    // Generic default 2.
    int _fieldvalueas_c_device_family = 2;
    com.ellarel.xcc.rt.symtable.ComponentField _fc_device_family = 
      new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
                                                    com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
    _fc_device_family.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fc_device_family.initData(_fieldvalueas_c_device_family,true);
    _myinstance.add(_fc_device_family);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_o = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fo = 
      new com.ellarel.xcc.rt.symtable.ComponentField("o", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fo.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fo.initData(_fieldvalueas_o,false);
    _myinstance.add(_fo);
    // Range(0, 4, true) covers indices 0 to 4, which gives 4 - 0 + 1 = 5 elements. That count is
    // the only difference from cmp2.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _fieldvalueas_d0 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,4,true)).init().resetNdx();
    com.ellarel.xcc.rt.symtable.ComponentField _fd0 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d0", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd0.initData(_fieldvalueas_d0,false);
    _myinstance.add(_fd0);
    // d1 uses the same five-element range as d0.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _fieldvalueas_d1 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,4,true)).init().resetNdx();
    com.ellarel.xcc.rt.symtable.ComponentField _fd1 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("d1", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fd1.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fd1.initData(_fieldvalueas_d1,false);
    _myinstance.add(_fd1);
    // Registered under prim_atc2_cmp5.
    componentDefsH.put("prim_atc2_cmp5", _myinstance);
  }
  /**
   * Declares prim_atc2_dcm1x with the c_device_family generic (default 2), three scalar outputs
   * (clk, clk_180, clk_lock) and two scalar inputs (clk_in, rstdcm). Compared with the clk1x
   * family it has no atc_rst or atc_rdy but adds clk_lock. dcm2x and dcm4x below declare the same
   * fields.
   */
  private static final void declare__prim_atc2_dcm1x() {
    com.ellarel.xcc.rt.symtable.Component _myinstance =
      new com.ellarel.xcc.rt.symtable.Component("prim_atc2_dcm1x",
                                               com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dcm1x"));
    // Generic default 2.
    int _fieldvalueas_c_device_family = 2;
    com.ellarel.xcc.rt.symtable.ComponentField _fc_device_family = 
      new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
                                                    com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
    _fc_device_family.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fc_device_family.initData(_fieldvalueas_c_device_family,true);
    _myinstance.add(_fc_device_family);
    // Initial value for output clk. Each port in this method gets its own new std_logic.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_clk = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fclk = 
      new com.ellarel.xcc.rt.symtable.ComponentField("clk", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    _fclk.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fclk.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fclk.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fclk.initData(_fieldvalueas_clk,false);
    _myinstance.add(_fclk);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_clk_180 = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fclk_180 = 
      new com.ellarel.xcc.rt.symtable.ComponentField("clk_180", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    _fclk_180.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fclk_180.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fclk_180.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fclk_180.initData(_fieldvalueas_clk_180,false);
    _myinstance.add(_fclk_180);
    // clk_lock is the third output and appears only in the dcm methods, not in the clk methods.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_clk_lock = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fclk_lock = 
      new com.ellarel.xcc.rt.symtable.ComponentField("clk_lock", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    _fclk_lock.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fclk_lock.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fclk_lock.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
    _fclk_lock.initData(_fieldvalueas_clk_lock,false);
    _myinstance.add(_fclk_lock);
    // Inputs begin here: clk_in and rstdcm carry Parameter and Port only.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_clk_in = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _fclk_in = 
      new com.ellarel.xcc.rt.symtable.ComponentField("clk_in", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    _fclk_in.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _fclk_in.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _fclk_in.initData(_fieldvalueas_clk_in,false);
    _myinstance.add(_fclk_in);
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _fieldvalueas_rstdcm = 
      (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
    com.ellarel.xcc.rt.symtable.ComponentField _frstdcm = 
      new com.ellarel.xcc.rt.symtable.ComponentField("rstdcm", com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    _frstdcm.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    _frstdcm.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    _frstdcm.initData(_fieldvalueas_rstdcm,false);
    _myinstance.add(_frstdcm);
    // Registered under prim_atc2_dcm1x.
    componentDefsH.put("prim_atc2_dcm1x", _myinstance);
  }

	/**
	 * Declaration for prim_atc2_dcm2x (VHDL)
	 */
	private static final void declare__prim_atc2_dcm2x() {
		// Builds the same field set as dcm1x (generic default 2; outputs clk, clk_180, clk_lock;
		// inputs clk_in, rstdcm). Here each field is flagged first and its initial value is
		// created just before initData, rather than all values being made up front. The imported
		// short names Component, ComponentField, PrecompiledType and Field refer to the same types
		// the fully qualified names do above.
		Component prim_atc2_dcm2x = new Component(
			"prim_atc2_dcm2x", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dcm2x"));

		// Integer.TYPE is the same Class object as int.class, so this generic is typed the same
		// way as the int.class generics elsewhere in the file.
		ComponentField c_device_family = new ComponentField("c_device_family",
			PrecompiledType.get(Integer.TYPE));
		c_device_family.setFlags(Field.Parameter);
		// The default 2 is passed as a literal instead of through a local variable. The stored
		// value is the same.
		c_device_family.initData(2, true);
		prim_atc2_dcm2x.add(c_device_family);

		// The first output port: Parameter, Port and Out are set before its value is built.
		ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk.setFlags(Field.Parameter);
		clk.setFlags(Field.Port);
		clk.setFlags(ComponentField.Out);
		base_std_logic_1164.std_logic cv_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		clk.initData(cv_clk, false);
		prim_atc2_dcm2x.add(clk);

		ComponentField clk_180 = new ComponentField("clk_180", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk_180.setFlags(Field.Parameter);
		clk_180.setFlags(Field.Port);
		clk_180.setFlags(ComponentField.Out);
		base_std_logic_1164.std_logic cv_clk_180 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		clk_180.initData(cv_clk_180, false);
		prim_atc2_dcm2x.add(clk_180);

		// clk_lock, the third output, as in dcm1x.
		ComponentField clk_lock = new ComponentField("clk_lock",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk_lock.setFlags(Field.Parameter);
		clk_lock.setFlags(Field.Port);
		clk_lock.setFlags(ComponentField.Out);
		base_std_logic_1164.std_logic cv_clk_lock = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		clk_lock.initData(cv_clk_lock, false);
		prim_atc2_dcm2x.add(clk_lock);

		// Input port; no Out flag.
		ComponentField clk_in = new ComponentField("clk_in",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk_in.setFlags(Field.Parameter);
		clk_in.setFlags(Field.Port);
		base_std_logic_1164.std_logic cv_clk_in = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		clk_in.initData(cv_clk_in, false);
		prim_atc2_dcm2x.add(clk_in);

		ComponentField rstdcm = new ComponentField("rstdcm",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
		rstdcm.setFlags(Field.Parameter);
		rstdcm.setFlags(Field.Port);
		base_std_logic_1164.std_logic cv_rstdcm = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		rstdcm.initData(cv_rstdcm, false);
		prim_atc2_dcm2x.add(rstdcm);
		// Registered under prim_atc2_dcm2x.
		componentDefsH.put("prim_atc2_dcm2x", prim_atc2_dcm2x);
	}

	/**
	 * Declaration for prim_atc2_dcm4x (VHDL)
	 */
	private static final void declare__prim_atc2_dcm4x() {
		// Declares prim_atc2_dcm4x with the same generic and five ports as dcm1x and dcm2x:
		// outputs clk, clk_180, clk_lock and inputs clk_in, rstdcm. Only the name and class string
		// differ from dcm2x.
		Component prim_atc2_dcm4x = new Component(
			"prim_atc2_dcm4x", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dcm4x"));

		// Same int-typed generic as in dcm2x, looked up through Integer.TYPE.
		ComponentField c_device_family = new ComponentField("c_device_family",
			PrecompiledType.get(Integer.TYPE));
		c_device_family.setFlags(Field.Parameter);
		// Default 2, passed as a literal.
		c_device_family.initData(2, true);
		prim_atc2_dcm4x.add(c_device_family);

		ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk.setFlags(Field.Parameter);
		clk.setFlags(Field.Port);
		clk.setFlags(ComponentField.Out);
		base_std_logic_1164.std_logic cv_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		clk.initData(cv_clk, false);
		prim_atc2_dcm4x.add(clk);

		ComponentField clk_180 = new ComponentField("clk_180", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk_180.setFlags(Field.Parameter);
		clk_180.setFlags(Field.Port);
		clk_180.setFlags(ComponentField.Out);
		base_std_logic_1164.std_logic cv_clk_180 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		clk_180.initData(cv_clk_180, false);
		prim_atc2_dcm4x.add(clk_180);

		ComponentField clk_lock = new ComponentField("clk_lock",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk_lock.setFlags(Field.Parameter);
		clk_lock.setFlags(Field.Port);
		clk_lock.setFlags(ComponentField.Out);
		base_std_logic_1164.std_logic cv_clk_lock = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		clk_lock.initData(cv_clk_lock, false);
		prim_atc2_dcm4x.add(clk_lock);

		// Inputs follow the three outputs.
		ComponentField clk_in = new ComponentField("clk_in",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk_in.setFlags(Field.Parameter);
		clk_in.setFlags(Field.Port);
		base_std_logic_1164.std_logic cv_clk_in = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		clk_in.initData(cv_clk_in, false);
		prim_atc2_dcm4x.add(clk_in);

		ComponentField rstdcm = new ComponentField("rstdcm",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
		rstdcm.setFlags(Field.Parameter);
		rstdcm.setFlags(Field.Port);
		base_std_logic_1164.std_logic cv_rstdcm = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		rstdcm.initData(cv_rstdcm, false);
		prim_atc2_dcm4x.add(rstdcm);
		// Registered under prim_atc2_dcm4x.
		componentDefsH.put("prim_atc2_dcm4x", prim_atc2_dcm4x);
	}

	/**
	 * Declaration for prim_atc2_ddr_obuft (VHDL)
	 */
	private static final void declare__prim_atc2_ddr_obuft() {
		// Declares prim_atc2_ddr_obuft with two int generics, c_device_family and
		// c_atc_driver_type. Unlike the methods above, it adds them without calling initData, so
		// this table gives them no default value. The ports are all scalar std_logic: outputs pad
		// and padb, and inputs clk, t_en_l, d_p and d_n.
		Component prim_atc2_ddr_obuft = new Component(
			"prim_atc2_ddr_obuft", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_ddr_obuft"));

		Standard.Integer.left();
		Standard.Integer.left();

		// c_device_family is flagged as a generic and added directly. No initData call is made for
		// it.
		ComponentField c_device_family = new ComponentField("c_device_family",
			PrecompiledType.get(Integer.TYPE));
		c_device_family.setFlags(Field.Parameter);
		prim_atc2_ddr_obuft.add(c_device_family);

		// c_atc_driver_type is handled the same way: flagged as a generic and added with no
		// default.
		ComponentField c_atc_driver_type = new ComponentField(
			"c_atc_driver_type", PrecompiledType.get(Integer.TYPE));
		c_atc_driver_type.setFlags(Field.Parameter);
		prim_atc2_ddr_obuft.add(c_atc_driver_type);

		// pad and padb are the two outputs, both flagged Out.
		ComponentField pad = new ComponentField("pad", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pad.setFlags(Field.Parameter);
		pad.setFlags(Field.Port);
		pad.setFlags(ComponentField.Out);
		base_std_logic_1164.std_logic cv_pad = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		pad.initData(cv_pad, false);
		prim_atc2_ddr_obuft.add(pad);

		ComponentField padb = new ComponentField("padb",
			PrecompiledType.get(base_std_logic_1164.std_logic.class));
		padb.setFlags(Field.Parameter);
		padb.setFlags(Field.Port);
		padb.setFlags(ComponentField.Out);
		base_std_logic_1164.std_logic cv_padb = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		padb.initData(cv_padb, false);
		prim_atc2_ddr_obuft.add(padb);

		// From clk onward every port is an input with only Parameter and Port.
		ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		clk.setFlags(Field.Parameter);
		clk.setFlags(Field.Port);
		base_std_logic_1164.std_logic cv_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		clk.initData(cv_clk, false);
		prim_atc2_ddr_obuft.add(clk);

		ComponentField t_en_l = new ComponentField("t_en_l", PrecompiledType
			.get(base_std_logic_1164.std_logic.class));
		t_en_l.setFlags(Field.Parameter);
		t_en_l.setFlags(Field.Port);
		base_std_logic_1164.std_logic cv_t_en_l = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		t_en_l.initData(cv_t_en_l, false);
		prim_atc2_ddr_obuft.add(t_en_l);

		// d_p and d_n are separate scalar data inputs. In the bus variant below they become
		// vectors.
		ComponentField d_p = new ComponentField("d_p", PrecompiledType
			.get(base_std_logic_1164.std_logic.class));
		d_p.setFlags(Field.Parameter);
		d_p.setFlags(Field.Port);
		base_std_logic_1164.std_logic cv_d_p = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		d_p.initData(cv_d_p, false);
		prim_atc2_ddr_obuft.add(d_p);

		ComponentField d_n = new ComponentField("d_n", PrecompiledType
			.get(base_std_logic_1164.std_logic.class));
		d_n.setFlags(Field.Parameter);
		d_n.setFlags(Field.Port);
		base_std_logic_1164.std_logic cv_d_n = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic()
			.init();
		d_n.initData(cv_d_n, false);
		prim_atc2_ddr_obuft.add(d_n);
		// Registered under prim_atc2_ddr_obuft.
		componentDefsH.put("prim_atc2_ddr_obuft", prim_atc2_ddr_obuft);
	}

	/**
	 * Declares prim_atc2_ddr_obuft_bus, the vector form of ddr_obuft. It has three int generics
	 * with defaults: c_device_family 2, c_atc_driver_type 0 and c_width 32. pad, padb, d_p and d_n
	 * are std_logic_vector ports sized from the same width value, while clk and t_en_l stay
	 * scalar.
	 */
	private static final void declare__prim_atc2_ddr_obuft_bus() {
		Component pcomp =
			new Component("prim_atc2_ddr_obuft_bus", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_ddr_obuft_bus"));
		// One variable is reused for every field. Each reassignment creates a new ComponentField
		// before it is added, so fields already added to pcomp are not affected by the later
		// assignments.
		ComponentField pfield;

		// The generic defaults are kept in locals so the width can be reused below.
		int deviceFamily = 2;
		int driverType = 0;
		// width is used twice: once as the c_width default, and again as the upper bound of every
		// vector port. Editing this one number keeps the generic and the port sizes in step. With
		// 32, each vector spans 0 .. 31, which is 32 elements.
		int width = 32;

		//prim_atc2_ddr_obuft_bus - C_device_family
		pfield = new ComponentField("c_device_family", PrecompiledType.get(int.class));
		// The generic gets only Parameter; its default comes from deviceFamily.
		pfield.setFlags(Field.Parameter);
		pfield.initData(deviceFamily, true);
		pcomp.add(pfield);

		//prim_atc2_ddr_obuft_bus - C_atc_driver_type
		pfield = new ComponentField("c_atc_driver_type", PrecompiledType.get(int.class));
		// The driver type generic defaults to 0 here, from driverType.
		pfield.setFlags(Field.Parameter);
		pfield.initData(driverType, true);
		pcomp.add(pfield);

		//prim_atc2_ddr_obuft_bus - C_width
		pfield = new ComponentField("c_width", PrecompiledType.get(int.class));
		// The width generic defaults to 32; the same value then bounds the vectors built below.
		pfield.setFlags(Field.Parameter);
		pfield.initData(width, true);
		pcomp.add(pfield);

		// Initial port values; bus ports span 0 .. c_width-1
		base_std_logic_1164.std_logic_vector pad = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		// padb gets the same 0 .. width-1 range as pad, so both outputs have matching widths.
		base_std_logic_1164.std_logic_vector padb = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		// clk and t_en_l are scalar std_logic even in the bus variant, so they are built without a
		// range.
		base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
			.init();
		base_std_logic_1164.std_logic tEnL = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
			.init();
		// d_p and d_n are the vector inputs. Each is a separate object with the same 0 .. width-1
		// range.
		base_std_logic_1164.std_logic_vector dP = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector dN = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();

		// The vector field type carries no width. The width is held only by the initial value
		// passed to initData.
		pfield = new ComponentField("pad", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		// pad and padb are the outputs, flagged Out.
		pfield.setFlags(ComponentField.Out);
		pfield.initData(pad, false);
		pcomp.add(pfield);

		pfield = new ComponentField("padb", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.setFlags(ComponentField.Out);
		pfield.initData(padb, false);
		pcomp.add(pfield);

		// The scalar inputs clk and t_en_l are typed with the std_logic class, not the vector
		// class.
		pfield = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(clk, false);
		pcomp.add(pfield);

		pfield = new ComponentField("t_en_l", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(tEnL, false);
		pcomp.add(pfield);

		// The vector data inputs d_p and d_n are typed with the vector class and have no Out flag.
		pfield = new ComponentField("d_p", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(dP, false);
		pcomp.add(pfield);

		pfield = new ComponentField("d_n", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(dN, false);
		pcomp.add(pfield);

		// Registered under prim_atc2_ddr_obuft_bus.
		componentDefsH.put("prim_atc2_ddr_obuft_bus", pcomp);
	}

	/**
	 * Declares prim_atc2_ddrff with the c_device_family generic (default 2) and five scalar
	 * std_logic ports: outputs qn and qp, and inputs clk, d0 and d1. All initial values are
	 * created first and then attached in the same order as the fields are added.
	 */
	private static final void declare__prim_atc2_ddrff() {
		Component pcomp =
			new Component("prim_atc2_ddrff", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_ddrff"));
		ComponentField pfield;

		// Default for c_device_family.
		int deviceFamily = 2;

		//prim_atc2_ddrff - C_device_family
		pfield = new ComponentField("c_device_family", PrecompiledType.get(int.class));
		pfield.setFlags(Field.Parameter);
		pfield.initData(deviceFamily, true);
		pcomp.add(pfield);

		// qn is the first of the two outputs; each port value is a separate new object.
		base_std_logic_1164.std_logic qn = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
			.init();
		base_std_logic_1164.std_logic qp = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
			.init();
		base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
			.init();
		base_std_logic_1164.std_logic d0 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
			.init();
		base_std_logic_1164.std_logic d1 = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
			.init();

		// Outputs qn and qp get Out; the three inputs that follow do not.
		pfield = new ComponentField("qn", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.setFlags(ComponentField.Out);
		pfield.initData(qn, false);
		pcomp.add(pfield);

		pfield = new ComponentField("qp", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.setFlags(ComponentField.Out);
		pfield.initData(qp, false);
		pcomp.add(pfield);

		// clk, d0 and d1 are inputs.
		pfield = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(clk, false);
		pcomp.add(pfield);

		pfield = new ComponentField("d0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(d0, false);
		pcomp.add(pfield);

		pfield = new ComponentField("d1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(d1, false);
		pcomp.add(pfield);

		// Registered under prim_atc2_ddrff.
		componentDefsH.put("prim_atc2_ddrff", pcomp);
	}

	/**
	 * Declares prim_atc2_ddrff_bus, the vector form of ddrff. Its generics are c_device_family = 2
	 * and c_width = 32. qn, qp, d0 and d1 are vectors sized by the width, and clk stays a scalar
	 * input.
	 */
	private static final void declare__prim_atc2_ddrff_bus() {
		Component pcomp =
			new Component("prim_atc2_ddrff_bus", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_ddrff_bus"));
		ComponentField pfield;

		// The generic defaults are kept in locals because width is reused for the port ranges.
		int deviceFamily = 2;
		// As in the ddr_obuft_bus method, one value serves as both the c_width default and the
		// vector bound. At 32, each vector runs 0 .. 31.
		int width = 32;

		//prim_atc2_ddrff_bus - C_device_family
		pfield = new ComponentField("c_device_family", PrecompiledType.get(int.class));
		pfield.setFlags(Field.Parameter);
		pfield.initData(deviceFamily, true);
		pcomp.add(pfield);

		//prim_atc2_ddrff_bus - C_width
		pfield = new ComponentField("c_width", PrecompiledType.get(int.class));
		pfield.setFlags(Field.Parameter);
		pfield.initData(width, true);
		pcomp.add(pfield);

		// Initial port values; bus ports span 0 .. c_width-1
		base_std_logic_1164.std_logic_vector qn = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		// qp matches qn: the same Range(0, width - 1, true), built as a separate object.
		base_std_logic_1164.std_logic_vector qp = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		// The single clock input is scalar and built without a range.
		base_std_logic_1164.std_logic clk = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic())
			.init();
		// The data inputs d0 and d1 have the same width as the outputs.
		base_std_logic_1164.std_logic_vector d0 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();
		base_std_logic_1164.std_logic_vector d1 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
			.setRange(new Range(0, width - 1, true)).init().resetNdx();

		// The vector outputs come first, flagged Out.
		pfield = new ComponentField("qn", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.setFlags(ComponentField.Out);
		pfield.initData(qn, false);
		pcomp.add(pfield);

		pfield = new ComponentField("qp", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.setFlags(ComponentField.Out);
		pfield.initData(qp, false);
		pcomp.add(pfield);

		// clk is typed with the scalar std_logic class.
		pfield = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(clk, false);
		pcomp.add(pfield);

		// The vector inputs use the vector class type and have no Out flag.
		pfield = new ComponentField("d0", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(d0, false);
		pcomp.add(pfield);

		pfield = new ComponentField("d1", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		pfield.setFlags(Field.Parameter);
		pfield.setFlags(Field.Port);
		pfield.initData(d1, false);
		pcomp.add(pfield);

		// Registered under prim_atc2_ddrff_bus.
		componentDefsH.put("prim_atc2_ddrff_bus", pcomp);
	}

  // ===========================================================================

  private static final void declare__prim_atc2_dff()
  {
    // Declares prim_atc2_dff with c_device_family (default 2) and four scalar ports: output q, and
    // inputs clk, ce and d. The three locals start as null and are assigned below. The same f is
    // reassigned for each field inside its own block.
    Component      component      = null;
    Class          componentClass = null;
    ComponentField f              = null;

    // The class is looked up before the Component is built because the Component constructor takes
    // it as its second argument.
    componentClass = HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dff");
    component      = new Component( "prim_atc2_dff", componentClass);

    // ---------------------------------------------------------------------
    // Declare parameter fields.
    // ---------------------------------------------------------------------

    //---- c_device_family - parameter ---- 
    {
      // Default 2, scoped to this block.
      int               tempInt = 2;

      f = new ComponentField( "c_device_family", PrecompiledType.get(int.class));
      f.setFlags( Field.Parameter);
      f.initData(tempInt,  true);

      component.add(f);
    }
    // ---------------------------------------------------------------------
    // Declare port clause fields.
    // ---------------------------------------------------------------------

    base_std_logic_1164.std_logic  tempQ   = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    // Like tempQ, each port's initial value is a separate std_logic created through init().
    base_std_logic_1164.std_logic  tempClk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic  tempCe  = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic  tempD   = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();

    //---- q - port / parameter  ---- 
    {
      // The same expression appears before every std_logic port.
      Class objClass = base_std_logic_1164.std_logic.class;
      // f now points to a new field. The one added for c_device_family is already stored in
      // component, so reassigning f does not change it.
      f    = new ComponentField( "q", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);
      // q is the only output of dff.
      f.setFlags( ComponentField.Out);

      f.initData( tempQ, false);
      component.add(f);
    }
    //---- clk - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "clk", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      // clk, ce and d are inputs, so Out is not set for them.
      f.initData( tempClk, false);
      component.add(f);
    }
    //---- ce - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "ce", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempCe, false);
      component.add(f);
    }
    //---- d - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "d", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempD, false);
      component.add(f);
    }

    // Registered under prim_atc2_dff.
    componentDefsH.put("prim_atc2_dff", component);
  }
  /**
   * Declares prim_atc2_dff_obuft with two int generics, c_device_family and c_atc_driver_type,
   * which are added without initData and so get no default here. It has five scalar ports: outputs
   * pad and padb, and inputs clk, t_en_l and d.
   */
  private static final void declare__prim_atc2_dff_obuft()
  {
    Component      component      = null;
    Class          componentClass = null;
    ComponentField f              = null;

    // The class lookup comes before the Component, which needs it.
    componentClass = HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dff_obuft");
    component      = new Component( "prim_atc2_dff_obuft", componentClass);

    // ---------------------------------------------------------------------
    // Declare parameter fields.
    // ---------------------------------------------------------------------

    Standard.Integer.left();
    Standard.Integer.left();

    //---- c_device_family - parameter ---- 
    {
      // The generic is added with only the Parameter flag and no initData call.
      f = new ComponentField( "c_device_family", PrecompiledType.get(int.class));
      f.setFlags( Field.Parameter);
      component.add(f);
    }
    //---- c_atc_driver_type - parameter ---- 
    {
      // The driver-type generic is handled the same way, with no default value.
      f = new ComponentField( "c_atc_driver_type", PrecompiledType.get(int.class));
      f.setFlags( Field.Parameter);
      component.add(f);
    }
    // ---------------------------------------------------------------------
    // Declare port clause fields.
    // ---------------------------------------------------------------------

    base_std_logic_1164.std_logic  tempPad  = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    // Each port gets its own new std_logic initial value. They are created up front and attached
    // in the blocks below.
    base_std_logic_1164.std_logic  tempPadb = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic  tempClk  = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic  tempTEnL = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic  tempD    = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();

    //---- pad - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "pad", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);
      // pad and padb are the outputs of this primitive.
      f.setFlags( ComponentField.Out);

      f.initData( tempPad, false);
      component.add(f);
    }
    //---- padb - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "padb", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);
      f.setFlags( ComponentField.Out);

      f.initData( tempPadb, false);
      component.add(f);
    }
    //---- clk - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "clk", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      // clk, t_en_l and d are inputs, so no Out flag is set.
      f.setFlags( Field.Port);

      f.initData( tempClk, false);
      component.add(f);
    }
    //---- t_en_l - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "t_en_l", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempTEnL, false);
      component.add(f);
    }
    //---- d - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "d", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempD, false);
      component.add(f);
    }

    // Registered under prim_atc2_dff_obuft.
    componentDefsH.put("prim_atc2_dff_obuft", component);
  }
  /**
   * Declares prim_atc2_dff_obuft_bus, the vector form of dff_obuft. It has three int generics
   * (c_device_family, c_atc_w, c_atc_driver_type), all added without defaults. pad, padb and d are
   * std_logic_vector ports whose bounds come from atcWidth, while clk and t_en_l are scalar.
   */
  private static final void declare__prim_atc2_dff_obuft_bus()
  {
    Component      component      = null;
    Class          componentClass = null;
    ComponentField f              = null;

    // The class is resolved first and then passed to the Component constructor.
    componentClass = HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dff_obuft_bus");
    component      = new Component( "prim_atc2_dff_obuft_bus", componentClass);

    // ---------------------------------------------------------------------
    // Declare parameter fields.
    // ---------------------------------------------------------------------

    Standard.Integer.left();
    // Width used for the bus ports below.
    int atcWidth = Standard.Integer.left();
    Standard.Integer.left();

    //---- c_device_family - parameter ---- 
    {
      // First generic: Parameter flag only, no default.
      f = new ComponentField( "c_device_family", PrecompiledType.get(int.class));
      f.setFlags( Field.Parameter);
      component.add(f);
    }
    //---- c_atc_w - parameter ---- 
    {
      // c_atc_w is given no default value. The vector ranges below are computed from the local
      // atcWidth, not from this field.
      f = new ComponentField( "c_atc_w", PrecompiledType.get(int.class));
      f.setFlags( Field.Parameter);
      component.add(f);
    }
    //---- c_atc_driver_type - parameter ---- 
    {
      // The driver-type generic, also without a default.
      f = new ComponentField( "c_atc_driver_type", PrecompiledType.get(int.class));
      f.setFlags( Field.Parameter);
      component.add(f);
    }
    // ---------------------------------------------------------------------
    // Declare port clause fields.
    // ---------------------------------------------------------------------

    base_std_logic_1164.std_logic_vector  tempPad  = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,atcWidth - 1,true)).init().resetNdx();
    // padb uses the same 0 .. atcWidth-1 range as pad. For a width w, each of these vectors has w
    // elements, indexed 0 to w-1.
    base_std_logic_1164.std_logic_vector  tempPadb = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,atcWidth - 1,true)).init().resetNdx();
    // clk and t_en_l are scalar values built without a range.
    base_std_logic_1164.std_logic         tempClk  = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic         tempTEnL = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    // The data input d shares the atcWidth range with the two pad outputs.
    base_std_logic_1164.std_logic_vector  tempD    = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,atcWidth - 1,true)).init().resetNdx();

    //---- pad - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic_vector.class;
      f    = new ComponentField( "pad", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);
      // pad and padb are the vector outputs, flagged Out.
      f.setFlags( ComponentField.Out);

      f.initData( tempPad, false);
      component.add(f);
    }
    //---- padb - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic_vector.class;
      f    = new ComponentField( "padb", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);
      f.setFlags( ComponentField.Out);

      f.initData( tempPadb, false);
      component.add(f);
    }
    //---- clk - port / parameter  ---- 
    {
      // clk is a scalar even in the bus variant, so it uses the std_logic class rather than the
      // vector one.
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "clk", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempClk, false);
      component.add(f);
    }
    //---- t_en_l - port / parameter  ---- 
    {
      // t_en_l is a scalar input typed with the std_logic class.
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "t_en_l", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempTEnL, false);
      component.add(f);
    }
    //---- d - port / parameter  ---- 
    {
      // d is the vector input; it uses the vector class and has no Out flag.
      Class objClass = base_std_logic_1164.std_logic_vector.class;
      f    = new ComponentField( "d", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempD, false);
      component.add(f);
    }

    // Registered under prim_atc2_dff_obuft_bus.
    componentDefsH.put("prim_atc2_dff_obuft_bus", component);
  }
  /**
   * Declares prim_atc2_dffr with c_device_family (default 2) and four scalar ports: output q, and
   * inputs clk, rst and d. It has the same layout as dff, except that rst takes the place of ce.
   */
  private static final void declare__prim_atc2_dffr()
  {
    Component      component      = null;
    Class          componentClass = null;
    ComponentField f              = null;

    // The class is looked up before the Component is constructed.
    componentClass = HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dffr");
    component      = new Component( "prim_atc2_dffr", componentClass);

    // ---------------------------------------------------------------------
    // Declare parameter fields.
    // ---------------------------------------------------------------------

    //---- c_device_family - parameter ---- 
    {
      // Default 2 for the generic.
      int               tempInt = 2;

      f = new ComponentField( "c_device_family", PrecompiledType.get(int.class));
      f.setFlags( Field.Parameter);
      f.initData(tempInt,  true);

      component.add(f);
    }
    // ---------------------------------------------------------------------
    // Declare port clause fields.
    // ---------------------------------------------------------------------

    base_std_logic_1164.std_logic  tempQ   = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic  tempClk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    // This is the rst input's initial value. It is the port that replaces dff's ce here.
    base_std_logic_1164.std_logic  tempRst = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic  tempD   = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();

    //---- q - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "q", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);
      // q is the sole output.
      f.setFlags( ComponentField.Out);

      f.initData( tempQ, false);
      component.add(f);
    }
    //---- clk - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "clk", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempClk, false);
      component.add(f);
    }
    //---- rst - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      // rst is an input with Parameter and Port only.
      f    = new ComponentField( "rst", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempRst, false);
      component.add(f);
    }
    //---- d - port / parameter  ---- 
    {
      Class objClass = base_std_logic_1164.std_logic.class;
      f    = new ComponentField( "d", PrecompiledType.get( objClass));
      f.setFlags( Field.Parameter);
      f.setFlags( Field.Port);

      f.initData( tempD, false);
      component.add(f);
    }

    // Registered under prim_atc2_dffr.
    componentDefsH.put("prim_atc2_dffr", component);
  }

/**
 * Declares prim_atc2_dffrs with c_device_family (default 2) and five scalar ports: output q, and
 * inputs clk, set, rst and d. Each field and its initial value have a numbered local name; the
 * numbers carry no meaning beyond keeping the names distinct.
 */
private static final void declare__prim_atc2_dffrs()
 {
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_dffrs",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dffrs"));
  // Default for c_device_family, passed with true as a generic default.
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  // Integer.TYPE on the line above is the same Class object as int.class, so this generic is typed
  // the same way as elsewhere.
  tmpFieldP1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  //q
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  // The port's identity is the string "q". The local variable names play no part in lookup.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("q",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  // q is the only output of dffrs.
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  tmpField23.initData(tmpInit2, false);
  comp.add(tmpField23);
  //clk
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("clk",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  //set
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit26 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  // set is an input here. dffrs is the only D flip-flop variant in this file with both set and
	  // rst inputs.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField27 = new com.ellarel.xcc.rt.symtable.ComponentField("set",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField27.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField27.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField27.initData(tmpInit26, false);
  comp.add(tmpField27);
  //rst
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit28 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  // rst comes after set; both are inputs.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField29 = new com.ellarel.xcc.rt.symtable.ComponentField("rst",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField29.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField29.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField29.initData(tmpInit28, false);
  comp.add(tmpField29);
  //d
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit30 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField31 = new com.ellarel.xcc.rt.symtable.ComponentField("d",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField31.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField31.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField31.initData(tmpInit30, false);
  comp.add(tmpField31);
  // Registered under prim_atc2_dffrs.
  componentDefsH.put("prim_atc2_dffrs", comp);
 } //declare__prim_atc2_dffrs

/**
 * Declares prim_atc2_dffs with c_device_family (default 2) and four scalar ports: output q, and
 * inputs clk, rst and d. Its field list matches dffr's port names, with the same types and flags.
 */
private static final void declare__prim_atc2_dffs()
 {
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_dffs",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_dffs"));
  // Default 2 for the generic.
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  tmpFieldP1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  //q
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("q",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  // q is the sole output, flagged Out.
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  tmpField23.initData(tmpInit2, false);
  comp.add(tmpField23);
  //clk
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("clk",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  //rst
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit26 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  // The port added here is named "rst", and this method adds no port named set.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField27 = new com.ellarel.xcc.rt.symtable.ComponentField("rst",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField27.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField27.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField27.initData(tmpInit26, false);
  comp.add(tmpField27);
  //d
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit28 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField29 = new com.ellarel.xcc.rt.symtable.ComponentField("d",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField29.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField29.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField29.initData(tmpInit28, false);
  comp.add(tmpField29);
  // Registered under prim_atc2_dffs.
  componentDefsH.put("prim_atc2_dffs", comp);
 } //declare__prim_atc2_dffs

/**
 * Declares prim_atc2_edge with two generics, int c_device_family (default 2) and boolean c_rise
 * (default false), plus three scalar ports: output ep and inputs clk and d.
 */
private static final void declare__prim_atc2_edge()
 {
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_edge",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_edge"));
  // Default 2 for c_device_family.
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  tmpFieldP1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  // Default for the boolean generic c_rise. It is passed to initData with true like the int
  // defaults.
  boolean tmpInit2 = false;
  //c_rise
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP21 = new com.ellarel.xcc.rt.symtable.ComponentField("c_rise",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Boolean.TYPE));
  tmpFieldP21.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP21.initData(tmpInit2, true);
  comp.add(tmpFieldP21);
  //ep
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit22 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("ep",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  // ep is the one output of the edge primitive.
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  tmpField23.initData(tmpInit22, false);
  comp.add(tmpField23);
  //clk
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("clk",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  //d
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit26 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  // d is an input, as is clk above.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField27 = new com.ellarel.xcc.rt.symtable.ComponentField("d",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField27.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField27.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField27.initData(tmpInit26, false);
  comp.add(tmpField27);
  // Registered under prim_atc2_edge.
  componentDefsH.put("prim_atc2_edge", comp);
 } //declare__prim_atc2_edge

/**
 * Declares prim_atc2_inv with c_device_family (default 2) and two scalar ports: input i and output
 * o. Here the input is added before the output, the reverse of the output-first order most other
 * methods use.
 */
private static final void declare__prim_atc2_inv()
 {
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_inv",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_inv"));
  // Default 2.
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  tmpFieldP1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  //i
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  // i is added first and carries no Out flag.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("i",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField23.initData(tmpInit2, false);
  comp.add(tmpField23);
  //o
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("o",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  // o, added second, is the output.
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  // Registered under prim_atc2_inv.
  componentDefsH.put("prim_atc2_inv", comp);
 } //declare__prim_atc2_inv

/**
 * Declares prim_atc2_mux2 with c_device_family (default 2) and four scalar ports: output o, and
 * inputs sel, d0 and d1.
 */
private static final void declare__prim_atc2_mux2()
 {
  com.ellarel.xcc.rt.symtable.Component comp =
    new com.ellarel.xcc.rt.symtable.Component("prim_atc2_mux2",
        com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux2"));
  // Default 2.
  int tmpInit1 = 2;
  //c_device_family
  com.ellarel.xcc.rt.symtable.ComponentField tmpFieldP1 = new com.ellarel.xcc.rt.symtable.ComponentField("c_device_family",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
  tmpFieldP1.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpFieldP1.initData(tmpInit1, true);
  comp.add(tmpFieldP1);
  //o
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit2 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField23 = new com.ellarel.xcc.rt.symtable.ComponentField("o",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  // o is the only output.
  tmpField23.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  tmpField23.initData(tmpInit2, false);
  comp.add(tmpField23);
  //sel
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit24 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  // sel is an input like d0 and d1 that follow.
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField25 = new com.ellarel.xcc.rt.symtable.ComponentField("sel",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField25.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField25.initData(tmpInit24, false);
  comp.add(tmpField25);
  //d0
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit26 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField27 = new com.ellarel.xcc.rt.symtable.ComponentField("d0",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField27.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField27.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField27.initData(tmpInit26, false);
  comp.add(tmpField27);
  //d1
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic tmpInit28 = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
	  com.ellarel.xcc.rt.symtable.ComponentField tmpField29 = new com.ellarel.xcc.rt.symtable.ComponentField("d1",
    com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
  tmpField29.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  tmpField29.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  tmpField29.initData(tmpInit28, false);
  comp.add(tmpField29);
  // Registered under prim_atc2_mux2.
  componentDefsH.put("prim_atc2_mux2", comp);
 } //declare__prim_atc2_mux2

  /**
   * Declares prim_atc2_mux2_dff with c_device_family (default 2) and six scalar ports: output q,
   * and inputs clk, ce, sel, d0 and d1. The same field variable and the same Enum variable are
   * reused throughout.
   */
  private static final void declare__prim_atc2_mux2_dff() {
    Component constDecl = null;
    // The Component is created right after the null initialisation. The class string and the name
    // use the same primitive name.
    constDecl = new Component("prim_atc2_mux2_dff",
                              HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux2_dff"));
    
    /* Start declaring fields */
    ComponentField field = null;
    
    // Default 2.
    int deviceFamily = 2;
    field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    // The generic default is stored with true before the field is added.
    field.initData(deviceFamily, true);
    
    constDecl.add(field);
    
    // The six default-value locals are declared first and filled in one by one below.
    base_std_logic_1164.std_logic q_default_value;
    base_std_logic_1164.std_logic clk_default_value;
    base_std_logic_1164.std_logic ce_default_value;
    base_std_logic_1164.std_logic sel_default_value;
    base_std_logic_1164.std_logic d0_default_value;
    base_std_logic_1164.std_logic d1_default_value;
    
    // vt is a reusable holder. Each assignment below puts a new std_logic in it before init() is
    // called, so every port still receives its own object even though one variable carries them
    // all.
    com.ellarel.xcc.rt.std.Enum vt = null;
    
    vt = new base_std_logic_1164.std_logic();
    // The value is cast to std_logic twice. The inner cast lets init() be called on the std_logic
    // type and the outer cast types its result.
    q_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    clk_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    ce_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    sel_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    d0_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    d1_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    // q is the only output and the only field flagged Out.
    field = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.setFlags(ComponentField.Out);
    field.initData(q_default_value, false);
    constDecl.add(field);
    
    // clk, ce, sel, d0 and d1 are inputs.
    field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(clk_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(ce_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("sel", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(sel_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d0_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d1_default_value, false);
    constDecl.add(field);
    
    // Registered under prim_atc2_mux2_dff. The return that follows ends the void method, and no
    // code comes after it.
    componentDefsH.put("prim_atc2_mux2_dff", constDecl);
    return;
  }

  /**
   * Declares prim_atc2_mux4 with c_device_family (default 2) and seven scalar ports: output o, two
   * select inputs (sel0, sel1) and four data inputs (d0 to d3).
   */
  private static final void declare__prim_atc2_mux4() {
    Component constDecl = null;
    constDecl = new Component("prim_atc2_mux4",
                              HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux4"));
    
    /* Start declaring fields */
    ComponentField field = null;
    
    // Default 2.
    int deviceFamily = 2;
    field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    field.setFlags(Field.Parameter);
    field.initData(deviceFamily, true);
    
    constDecl.add(field);
    
    base_std_logic_1164.std_logic o_default_value;
    base_std_logic_1164.std_logic sel0_default_value;
    base_std_logic_1164.std_logic sel1_default_value;
    base_std_logic_1164.std_logic d0_default_value;
    base_std_logic_1164.std_logic d1_default_value;
    base_std_logic_1164.std_logic d2_default_value;
    base_std_logic_1164.std_logic d3_default_value;
    
    // As in mux2_dff, vt is refilled with a new std_logic before each init(), so the seven default
    // values are distinct objects.
    com.ellarel.xcc.rt.std.Enum vt = null;
    
    vt = new base_std_logic_1164.std_logic();
    o_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    sel0_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    sel1_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    d0_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    d1_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    d2_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    vt = new base_std_logic_1164.std_logic();
    d3_default_value = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)vt. init());
    
    // o is the output.
    field = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.setFlags(ComponentField.Out);
    field.initData(o_default_value, false);
    constDecl.add(field);
    
    // sel0 and sel1 are two separate scalar inputs, not one two-bit vector.
    field = new ComponentField("sel0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(sel0_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("sel1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(sel1_default_value, false);
    constDecl.add(field);
    
    // The four data inputs d0 to d3 follow the selects, all flagged as inputs.
    field = new ComponentField("d0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d0_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d1_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d2", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d2_default_value, false);
    constDecl.add(field);
    
    field = new ComponentField("d3", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    field.setFlags(Field.Parameter);
    field.setFlags(Field.Port);
    field.initData(d3_default_value, false);
    constDecl.add(field);
    
    // Registered under prim_atc2_mux4.
    componentDefsH.put("prim_atc2_mux4", constDecl);
    return;
  }

    /**
     * Declares prim_atc2_mux4_2dff with c_device_family (default 2) and ten scalar ports: output
     * q, and inputs clk, ce0, ce1, sel0, sel1 and d0 to d3. Compared with mux4_dff, it has two
     * enable inputs, ce0 and ce1, instead of one ce.
     */
    private static final void declare__prim_atc2_mux4_2dff() {
      // getComponentClass is called without a qualifier. It resolves to the static method this
      // class inherits from HdlPackage, the same one the other methods call as
      // HdlPackage.getComponentClass.
      Component c = new Component("prim_atc2_mux4_2dff",getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux4_2dff"));
      // i is declared outside the block but assigned inside it, and is used only as the generic's
      // default.
      int i;
      {
          ComponentField f = new ComponentField("c_device_family",PrecompiledType.get(int.class));
     f.setFlags(Field.Parameter);
          // Default 2 for c_device_family.
          i = 2;
          f.initData(i,true);
          c.add(f);
      }
      // Java allows $ in identifiers, so c$q and the similar names are ordinary locals. There is
      // one per port, created in the order the ports are added below.
      base_std_logic_1164.std_logic c$q = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      // ce0 and ce1 are the two enable inputs that set this variant apart from mux4_dff.
      base_std_logic_1164.std_logic c$ce0 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$ce1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$sel0 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$sel1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$d0 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$d1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$d2 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$d3 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      {
          ComponentField f = new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
     // q is the single output.
     f.setFlags(ComponentField.Out);
          f.initData(c$q,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$clk,false);
          c.add(f);
      }
      {
          // Both enable inputs are flagged as inputs (no Out).
          ComponentField f = new ComponentField("ce0",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$ce0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("ce1",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$ce1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("sel0",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$sel0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("sel1",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$sel1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d0",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$d0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d1",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$d1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d2",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$d2,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d3",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$d3,false);
          c.add(f);
      }
      // Registered under prim_atc2_mux4_2dff.
      componentDefsH.put("prim_atc2_mux4_2dff",c);
    }

    /**
     * Declares prim_atc2_mux4_dff with c_device_family (default 2) and nine scalar ports: output
     * q, and inputs clk, ce, sel0, sel1 and d0 to d3. Its shape is the same as mux4_2dff except
     * for the single ce input.
     */
    private static final void declare__prim_atc2_mux4_dff() {
      // The unqualified getComponentClass is the static method inherited from HdlPackage.
      Component c = new Component("prim_atc2_mux4_dff",getComponentClass("com.ellarel.ip.atc2.prim_atc2_mux4_dff"));
      int i;
      {
          ComponentField f = new ComponentField("c_device_family",PrecompiledType.get(int.class));
     f.setFlags(Field.Parameter);
          // Default 2.
          i = 2;
          f.initData(i,true);
          c.add(f);
      }
      base_std_logic_1164.std_logic c$q = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      // The single enable input, in place of mux4_2dff's ce0 and ce1.
      base_std_logic_1164.std_logic c$ce = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$sel0 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$sel1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$d0 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$d1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$d2 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      base_std_logic_1164.std_logic c$d3 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
      {
          ComponentField f = new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
     // q is the only output.
     f.setFlags(ComponentField.Out);
          f.initData(c$q,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$clk,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$ce,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("sel0",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$sel0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("sel1",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$sel1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d0",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$d0,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d1",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$d1,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d2",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$d2,false);
          c.add(f);
      }
      {
          ComponentField f = new ComponentField("d3",PrecompiledType.get(base_std_logic_1164.std_logic.class));
     f.setFlags(Field.Parameter);
     f.setFlags(Field.Port);
          f.initData(c$d3,false);
          c.add(f);
      }
      // Registered under prim_atc2_mux4_dff.
      componentDefsH.put("prim_atc2_mux4_dff",c);
    }

  /**
   * Declares prim_atc2_obuft with two int generics, c_device_family = 2 and c_atc_driver_type = 0,
   * and four scalar ports: outputs o and ob, and inputs t_en_l and i. Unlike ddr_obuft and
   * dff_obuft, both generics here receive defaults through initData.
   */
  private static final void declare__prim_atc2_obuft() {
    // The unqualified getComponentClass refers to the method inherited from HdlPackage.
    Component component = new Component("prim_atc2_obuft", getComponentClass("com.ellarel.ip.atc2.prim_atc2_obuft"));

    // Default for c_device_family.
    int c_device_family_init_val = 2; 
    ComponentField c_device_family_var = new ComponentField("c_device_family",PrecompiledType.get(int.class));
    c_device_family_var.setFlags(Field.Parameter);
    // The (int) cast on a value that is already an int changes nothing, and the doubled semicolon
    // is only an empty statement.
    c_device_family_var.initData((int)c_device_family_init_val, true);;
    component.add(c_device_family_var);

    // Default 0 for the driver-type generic.
    int c_atc_driver_type_init_val = 0; 
    ComponentField c_atc_driver_type_var = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
    c_atc_driver_type_var.setFlags(Field.Parameter);
    c_atc_driver_type_var.initData((int)c_atc_driver_type_init_val, true);;
    component.add(c_atc_driver_type_var);

    // All four port values are created before any port field is built.
    base_std_logic_1164.std_logic o_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic ob_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic t_en_l_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic i_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    ComponentField o_var = new ComponentField("o",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    o_var.setFlags(Field.Parameter);
    o_var.setFlags(Field.Port);
    // o is the first output; ob below is the second.
    o_var.setFlags(ComponentField.Out);
    o_var.initData(o_init_val, false);
    component.add(o_var);
    ComponentField ob_var = new ComponentField("ob",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    ob_var.setFlags(Field.Parameter);
    ob_var.setFlags(Field.Port);
    ob_var.setFlags(ComponentField.Out);
    ob_var.initData(ob_init_val, false);
    component.add(ob_var);
    ComponentField t_en_l_var = new ComponentField("t_en_l",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    // t_en_l is an input. Like i after it, it carries Parameter and Port only.
    t_en_l_var.setFlags(Field.Parameter);
    t_en_l_var.setFlags(Field.Port);
    t_en_l_var.initData(t_en_l_init_val, false);
    component.add(t_en_l_var);
    ComponentField i_var = new ComponentField("i",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    i_var.setFlags(Field.Parameter);
    i_var.setFlags(Field.Port);
    i_var.initData(i_init_val, false);
    component.add(i_var);
    // Registered under prim_atc2_obuft.
    componentDefsH.put("prim_atc2_obuft", component);
  }

  /**
   * Declares prim_atc2_obuft_bus with three int generics: c_device_family = 2, c_atc_w = 32 and
   * c_atc_driver_type = 0. The outputs pad and padb and the input d are std_logic_vector ports
   * sized from c_atc_w, and t_en_l is a scalar input. Unlike dff_obuft_bus, this method sets all
   * three generic defaults and declares no clk port.
   */
  private static final void declare__prim_atc2_obuft_bus() {
    Component component = new Component("prim_atc2_obuft_bus", getComponentClass("com.ellarel.ip.atc2.prim_atc2_obuft_bus"));

    // Default 2 for c_device_family.
    int c_device_family_init_val = 2; 
    ComponentField c_device_family_var = new ComponentField("c_device_family",PrecompiledType.get(int.class));
    c_device_family_var.setFlags(Field.Parameter);
    c_device_family_var.initData((int)c_device_family_init_val, true);;
    component.add(c_device_family_var);

    // The value 32 is both the c_atc_w default and, through c_atc_w_init_val - 1, the upper bound
    // of every vector port. With 32, each vector spans 0 .. 31.
    int c_atc_w_init_val = 32; 
    ComponentField c_atc_w_var = new ComponentField("c_atc_w",PrecompiledType.get(int.class));
    c_atc_w_var.setFlags(Field.Parameter);
    c_atc_w_var.initData((int)c_atc_w_init_val, true);;
    component.add(c_atc_w_var);

    // Default 0 for the driver type.
    int c_atc_driver_type_init_val = 0; 
    ComponentField c_atc_driver_type_var = new ComponentField("c_atc_driver_type",PrecompiledType.get(int.class));
    c_atc_driver_type_var.setFlags(Field.Parameter);
    c_atc_driver_type_var.initData((int)c_atc_driver_type_init_val, true);;
    component.add(c_atc_driver_type_var);

    // pad's range is computed from the same local as the generic default, so changing that one
    // value resizes all three vectors together.
    base_std_logic_1164.std_logic_vector pad_init_val = (base_std_logic_1164.std_logic_vector) ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_atc_w_init_val - 1, true)).init().resetNdx();
    base_std_logic_1164.std_logic_vector padb_init_val = (base_std_logic_1164.std_logic_vector) ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_atc_w_init_val - 1, true)).init().resetNdx();
    // t_en_l is the one scalar port and is built without a range.
    base_std_logic_1164.std_logic t_en_l_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    // The data input d shares the 0 .. c_atc_w-1 range with the outputs.
    base_std_logic_1164.std_logic_vector d_init_val = (base_std_logic_1164.std_logic_vector) ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_atc_w_init_val - 1, true)).init().resetNdx();
    ComponentField pad_var = new ComponentField("pad",
        PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
      );
    pad_var.setFlags(Field.Parameter);
    pad_var.setFlags(Field.Port);
    // pad and padb are the vector outputs.
    pad_var.setFlags(ComponentField.Out);
    pad_var.initData(pad_init_val, false);
    component.add(pad_var);
    ComponentField padb_var = new ComponentField("padb",
        PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
      );
    padb_var.setFlags(Field.Parameter);
    padb_var.setFlags(Field.Port);
    padb_var.setFlags(ComponentField.Out);
    padb_var.initData(padb_init_val, false);
    component.add(padb_var);
    ComponentField t_en_l_var = new ComponentField("t_en_l",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    t_en_l_var.setFlags(Field.Parameter);
    t_en_l_var.setFlags(Field.Port);
    t_en_l_var.initData(t_en_l_init_val, false);
    component.add(t_en_l_var);
    // d is the vector input, typed with the vector class and without Out.
    ComponentField d_var = new ComponentField("d",
        PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
      );
    d_var.setFlags(Field.Parameter);
    d_var.setFlags(Field.Port);
    d_var.initData(d_init_val, false);
    component.add(d_var);
    // Registered under prim_atc2_obuft_bus.
    componentDefsH.put("prim_atc2_obuft_bus", component);
  }

  /**
   * Declares prim_atc2_tdm21 with generics c_device_family = 2 and c_width = 32. Its outputs are
   * mux_udata_rdy and tdm_rdy (scalar) and tdm_data (c_width elements). Its inputs are atc_clk,
   * atc_clk_1x, atc_rst and mux_udata_sel (scalar) and data_in, whose width is twice c_width.
   */
  private static final void declare__prim_atc2_tdm21() {
    Component component = new Component("prim_atc2_tdm21", getComponentClass("com.ellarel.ip.atc2.prim_atc2_tdm21"));

    // Default 2.
    int c_device_family_init_val = 2; 
    ComponentField c_device_family_var = new ComponentField("c_device_family",PrecompiledType.get(int.class));
    c_device_family_var.setFlags(Field.Parameter);
    c_device_family_var.initData((int)c_device_family_init_val, true);;
    component.add(c_device_family_var);

    // 32 is the c_width default and the base for both vector widths computed below.
    int c_width_init_val = 32; 
    ComponentField c_width_var = new ComponentField("c_width",PrecompiledType.get(int.class));
    c_width_var.setFlags(Field.Parameter);
    c_width_var.initData((int)c_width_init_val, true);;
    component.add(c_width_var);

    // All eight port values are built first, in the order the ports are added afterwards.
    base_std_logic_1164.std_logic mux_udata_rdy_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic tdm_rdy_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    // tdm_data has c_width elements: with 32, Range(0, 31, true), which is 32 elements.
    base_std_logic_1164.std_logic_vector tdm_data_init_val = (base_std_logic_1164.std_logic_vector) ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_width_init_val - 1, true)).init().resetNdx();
    base_std_logic_1164.std_logic atc_clk_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic atc_clk_1x_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    base_std_logic_1164.std_logic atc_rst_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    // data_in has twice the width. Multiplication binds before subtraction, so with 32 the bound
    // is 32 * 2 - 1 = 63, and the range 0 .. 63 holds 64 elements, two tdm_data widths.
    base_std_logic_1164.std_logic_vector data_in_init_val = (base_std_logic_1164.std_logic_vector) ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(0, c_width_init_val * 2 - 1, true)).init().resetNdx();
    base_std_logic_1164.std_logic mux_udata_sel_init_val = (base_std_logic_1164.std_logic) ((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic())).init();
    // The first of three outputs, followed by tdm_rdy and the vector tdm_data.
    ComponentField mux_udata_rdy_var = new ComponentField("mux_udata_rdy",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    mux_udata_rdy_var.setFlags(Field.Parameter);
    mux_udata_rdy_var.setFlags(Field.Port);
    mux_udata_rdy_var.setFlags(ComponentField.Out);
    mux_udata_rdy_var.initData(mux_udata_rdy_init_val, false);
    component.add(mux_udata_rdy_var);
    ComponentField tdm_rdy_var = new ComponentField("tdm_rdy",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    tdm_rdy_var.setFlags(Field.Parameter);
    tdm_rdy_var.setFlags(Field.Port);
    tdm_rdy_var.setFlags(ComponentField.Out);
    tdm_rdy_var.initData(tdm_rdy_init_val, false);
    component.add(tdm_rdy_var);
    ComponentField tdm_data_var = new ComponentField("tdm_data",
        PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
      );
    tdm_data_var.setFlags(Field.Parameter);
    tdm_data_var.setFlags(Field.Port);
    // tdm_data is the only vector output.
    tdm_data_var.setFlags(ComponentField.Out);
    tdm_data_var.initData(tdm_data_init_val, false);
    component.add(tdm_data_var);
    // Inputs begin with atc_clk. Here atc_clk is added before atc_clk_1x.
    ComponentField atc_clk_var = new ComponentField("atc_clk",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    atc_clk_var.setFlags(Field.Parameter);
    atc_clk_var.setFlags(Field.Port);
    atc_clk_var.initData(atc_clk_init_val, false);
    component.add(atc_clk_var);
    ComponentField atc_clk_1x_var = new ComponentField("atc_clk_1x",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    atc_clk_1x_var.setFlags(Field.Parameter);
    atc_clk_1x_var.setFlags(Field.Port);
    atc_clk_1x_var.initData(atc_clk_1x_init_val, false);
    component.add(atc_clk_1x_var);
    ComponentField atc_rst_var = new ComponentField("atc_rst",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    atc_rst_var.setFlags(Field.Parameter);
    atc_rst_var.setFlags(Field.Port);
    atc_rst_var.initData(atc_rst_init_val, false);
    component.add(atc_rst_var);
    // The double-width vector input.
    ComponentField data_in_var = new ComponentField("data_in",
        PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)
      );
    data_in_var.setFlags(Field.Parameter);
    data_in_var.setFlags(Field.Port);
    data_in_var.initData(data_in_init_val, false);
    component.add(data_in_var);
    ComponentField mux_udata_sel_var = new ComponentField("mux_udata_sel",
        PrecompiledType.get(base_std_logic_1164.std_logic.class)
      );
    mux_udata_sel_var.setFlags(Field.Parameter);
    mux_udata_sel_var.setFlags(Field.Port);
    mux_udata_sel_var.initData(mux_udata_sel_init_val, false);
    component.add(mux_udata_sel_var);
    // Registered under prim_atc2_tdm21.
    componentDefsH.put("prim_atc2_tdm21", component);
  }
  /**
   * Declares prim_atc2_tdm21ctl with generics c_device_family = 2 and c_fanout = 1, plus eight
   * scalar ports. The outputs are tdm_sel0_a, tdm_sel0_b, mux_udata_rdy and tdm_rdy; the inputs
   * are atc_clk_1x, atc_clk, atc_rst and mux_udata_sel. It has no vector ports. Each field lives
   * in its own block, so the names field and iValue can be reused.
   */
  private static final void declare__prim_atc2_tdm21ctl() {
    Component comp = new Component("prim_atc2_tdm21ctl",
                                   HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_tdm21ctl"));
    { // Generic section
      
      { // Generic parameter/constant:  c_device_family;
        // The int literal is autoboxed to an Integer, and intValue() unboxes it on the initData
        // call, so the stored default is simply 2.
        Integer iValue = (Integer)(2);
        ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(iValue.intValue(), true);
        comp.add(field);
      }
      
      { // Generic parameter/constant:  c_fanout;
        // The c_fanout default is 1, produced by the same box and unbox round trip.
        Integer iValue = (Integer)(1);
        ComponentField field = new ComponentField("c_fanout", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(iValue.intValue(), true);
        comp.add(field);
      }
    }
    { // Port section
      
      { // Port:  tdm_sel0_a;
        // The initial value for the first output. Every port block creates its own std_logic.
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("tdm_sel0_a", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  tdm_sel0_b;
        // tdm_sel0_b is the second select output. tdm41ctl extends this set to a through d.
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("tdm_sel0_b", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  mux_udata_rdy;
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("mux_udata_rdy", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  tdm_rdy;
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("tdm_rdy", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_clk_1x;
        // atc_clk_1x is the first input. In this method it is added before atc_clk, the reverse of
        // the order in tdm21.
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("atc_clk_1x", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_clk;
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_rst;
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("atc_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  mux_udata_sel;
        // mux_udata_sel is the last input.
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("mux_udata_sel", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
    }
    // Registered under prim_atc2_tdm21ctl.
    componentDefsH.put("prim_atc2_tdm21ctl", comp);
  }
  /**
   * Declares prim_atc2_tdm41 with generics c_device_family = 2 and c_width = 32. It has the same
   * port names as tdm21: scalar outputs mux_udata_rdy and tdm_rdy, and a 32-element tdm_data
   * output. The inputs are scalar atc_clk, atc_clk_1x, atc_rst and mux_udata_sel, plus a data_in
   * vector four times that width. Both vector sizes come from literals rather than from the
   * c_width default.
   */
  private static final void declare__prim_atc2_tdm41() {
    Component comp = new Component("prim_atc2_tdm41",
                                   HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_tdm41"));
    { // Generic section
      
      { // Generic parameter/constant:  c_device_family;
        // Default 2, reached by boxing and unboxing.
        Integer iValue = (Integer)(2);
        ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(iValue.intValue(), true);
        comp.add(field);
      }
      
      { // Generic parameter/constant:  c_width;
        // The c_width default is 32. The vector ranges below repeat 32 as a literal instead of
        // reading this value, so changing it alone leaves the port widths at 32 and 128.
        Integer iValue = (Integer)(32);
        ComponentField field = new ComponentField("c_width", PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(iValue.intValue(), true);
        comp.add(field);
      }
    }
    { // Port section
      
      { // Port:  mux_udata_rdy;
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("mux_udata_rdy", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  tdm_rdy;
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("tdm_rdy", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  tdm_data;
        // The bound 32-1 gives Range(0, 31, true), which is 32 elements, the same width as tdm21's
        // tdm_data.
        base_std_logic_1164.std_logic_vector iValue = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 32-1, true)).init().resetNdx();
        ComponentField field = new ComponentField("tdm_data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_clk;
        // Inputs start with atc_clk; in this method atc_clk_1x comes after it.
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_clk_1x;
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("atc_clk_1x", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  atc_rst;
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("atc_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  data_in;
        // data_in spans 4*32 = 128 elements: (4*32)-1 = 127, so the range is 0 .. 127, four
        // tdm_data widths compared with two in tdm21.
        base_std_logic_1164.std_logic_vector iValue = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (4*32)-1, true)).init().resetNdx();
        ComponentField field = new ComponentField("data_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
      
      { // Port:  mux_udata_sel;
        // The last input, mux_udata_sel.
        base_std_logic_1164.std_logic iValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField field = new ComponentField("mux_udata_sel", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(iValue, false);
        comp.add(field);
      }
    }
    // Registered under prim_atc2_tdm41.
    componentDefsH.put("prim_atc2_tdm41", comp);
  }

    /**
     * Declares prim_atc2_tdm41ctl with generics c_device_family = 2 and c_fanout = 1, plus
     * fourteen scalar ports. The ten outputs are tdm_sel0_a to tdm_sel0_d, tdm_ce0_a, tdm_ce0_b,
     * tdm_sel1_a, tdm_sel1_b, mux_udata_rdy and tdm_rdy. The four inputs are atc_clk_1x, atc_clk,
     * atc_rst and mux_udata_sel.
     */
    private static final void declare__prim_atc2_tdm41ctl() {
        Component component = new Component("prim_atc2_tdm41ctl", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_tdm41ctl"));
        // The defaults for the two generics, used on the next steps.
        int deviceFamily = 2;
        int fanout = 1;
        // Integer.TYPE is the same Class as int.class.
        ComponentField componentField = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        componentField.setFlags(Field.Parameter);
        componentField.initData(deviceFamily, true);
        component.add(componentField);
        // c_fanout defaults to 1, the same as in tdm21ctl.
        ComponentField componentField2 = new ComponentField("c_fanout", PrecompiledType.get(Integer.TYPE));
        componentField2.setFlags(Field.Parameter);
        componentField2.initData(fanout, true);
        component.add(componentField2);
        // Fourteen initial values are created up front and numbered in the order the ports are
        // added: stdLogic goes to tdm_sel0_a, stdLogic2 to tdm_sel0_b, and so on through
        // stdLogic14 for mux_udata_sel. Inserting a port means keeping that pairing aligned.
        com.ellarel.xcc.rt.std.Enum stdLogicEnum = new base_std_logic_1164.std_logic();
        // init() is called through the Enum reference, and its result is cast to std_logic.
        base_std_logic_1164.std_logic stdLogic = (base_std_logic_1164.std_logic)stdLogicEnum.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum2 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic2 = (base_std_logic_1164.std_logic)stdLogicEnum2.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum3 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic3 = (base_std_logic_1164.std_logic)stdLogicEnum3.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum4 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic4 = (base_std_logic_1164.std_logic)stdLogicEnum4.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum5 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic5 = (base_std_logic_1164.std_logic)stdLogicEnum5.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum6 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic6 = (base_std_logic_1164.std_logic)stdLogicEnum6.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum7 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic7 = (base_std_logic_1164.std_logic)stdLogicEnum7.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum8 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic8 = (base_std_logic_1164.std_logic)stdLogicEnum8.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum9 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic9 = (base_std_logic_1164.std_logic)stdLogicEnum9.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum10 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic10 = (base_std_logic_1164.std_logic)stdLogicEnum10.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum11 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic11 = (base_std_logic_1164.std_logic)stdLogicEnum11.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum12 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic12 = (base_std_logic_1164.std_logic)stdLogicEnum12.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum13 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic13 = (base_std_logic_1164.std_logic)stdLogicEnum13.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum14 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic14 = (base_std_logic_1164.std_logic)stdLogicEnum14.init();
        // The first of ten outputs. All of them carry Parameter, Port and Out.
        ComponentField componentField3 = new ComponentField("tdm_sel0_a", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField3.setFlags(Field.Parameter);
        componentField3.setFlags(Field.Port);
        componentField3.setFlags(ComponentField.Out);
        componentField3.initData(stdLogic, false);
        component.add(componentField3);
        ComponentField componentField4 = new ComponentField("tdm_sel0_b", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField4.setFlags(Field.Parameter);
        componentField4.setFlags(Field.Port);
        componentField4.setFlags(ComponentField.Out);
        componentField4.initData(stdLogic2, false);
        component.add(componentField4);
        // tdm_sel0_c and tdm_sel0_d extend the two select outputs of tdm21ctl to four.
        ComponentField componentField5 = new ComponentField("tdm_sel0_c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField5.setFlags(Field.Parameter);
        componentField5.setFlags(Field.Port);
        componentField5.setFlags(ComponentField.Out);
        componentField5.initData(stdLogic3, false);
        component.add(componentField5);
        ComponentField componentField6 = new ComponentField("tdm_sel0_d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField6.setFlags(Field.Parameter);
        componentField6.setFlags(Field.Port);
        componentField6.setFlags(ComponentField.Out);
        componentField6.initData(stdLogic4, false);
        component.add(componentField6);
        // The two enable outputs, tdm_ce0_a and tdm_ce0_b, appear only in this control variant.
        ComponentField componentField7 = new ComponentField("tdm_ce0_a", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField7.setFlags(Field.Parameter);
        componentField7.setFlags(Field.Port);
        componentField7.setFlags(ComponentField.Out);
        componentField7.initData(stdLogic5, false);
        component.add(componentField7);
        ComponentField componentField8 = new ComponentField("tdm_ce0_b", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField8.setFlags(Field.Parameter);
        componentField8.setFlags(Field.Port);
        componentField8.setFlags(ComponentField.Out);
        componentField8.initData(stdLogic6, false);
        component.add(componentField8);
        // A second select group, tdm_sel1_a and tdm_sel1_b, which tdm21ctl does not have.
        ComponentField componentField9 = new ComponentField("tdm_sel1_a", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField9.setFlags(Field.Parameter);
        componentField9.setFlags(Field.Port);
        componentField9.setFlags(ComponentField.Out);
        componentField9.initData(stdLogic7, false);
        component.add(componentField9);
        ComponentField componentField10 = new ComponentField("tdm_sel1_b", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField10.setFlags(Field.Parameter);
        componentField10.setFlags(Field.Port);
        componentField10.setFlags(ComponentField.Out);
        componentField10.initData(stdLogic8, false);
        component.add(componentField10);
        ComponentField componentField11 = new ComponentField("mux_udata_rdy", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField11.setFlags(Field.Parameter);
        componentField11.setFlags(Field.Port);
        componentField11.setFlags(ComponentField.Out);
        componentField11.initData(stdLogic9, false);
        component.add(componentField11);
        ComponentField componentField12 = new ComponentField("tdm_rdy", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField12.setFlags(Field.Parameter);
        componentField12.setFlags(Field.Port);
        componentField12.setFlags(ComponentField.Out);
        componentField12.initData(stdLogic10, false);
        component.add(componentField12);
        // The inputs begin here: atc_clk_1x, atc_clk, atc_rst and mux_udata_sel have no Out flag.
        ComponentField componentField13 = new ComponentField("atc_clk_1x", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField13.setFlags(Field.Parameter);
        componentField13.setFlags(Field.Port);
        componentField13.initData(stdLogic11, false);
        component.add(componentField13);
        ComponentField componentField14 = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField14.setFlags(Field.Parameter);
        componentField14.setFlags(Field.Port);
        componentField14.initData(stdLogic12, false);
        component.add(componentField14);
        ComponentField componentField15 = new ComponentField("atc_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField15.setFlags(Field.Parameter);
        componentField15.setFlags(Field.Port);
        componentField15.initData(stdLogic13, false);
        component.add(componentField15);
        ComponentField componentField16 = new ComponentField("mux_udata_sel", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField16.setFlags(Field.Parameter);
        componentField16.setFlags(Field.Port);
        componentField16.initData(stdLogic14, false);
        component.add(componentField16);
        // Qualifying the name with the class refers to the same static table the other methods
        // write to without a qualifier.
        prim_atc2_pkg.componentDefsH.put("prim_atc2_tdm41ctl", component);
    }

    /**
     * Declares prim_atc2_tff with the c_device_family generic and five scalar ports: output q, and
     * inputs clk, set, rst and d. Its port names and flags match dffrs.
     */
    private static final void declare__prim_atc2_tff() {
        Component component = new Component("prim_atc2_tff", HdlPackage.getComponentClass("com.ellarel.ip.atc2.prim_atc2_tff"));
        // c_device_family defaults to 0 here, while every other declare method in this file that
        // sets this generic's default uses 2.
        int deviceFamily = 0;
        // The same int-typed generic as elsewhere, looked up through Integer.TYPE.
        ComponentField componentField = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        componentField.setFlags(Field.Parameter);
        componentField.initData(deviceFamily, true);
        component.add(componentField);
        // Five initial values are created in port order: stdLogic goes to q, and stdLogic2 through
        // stdLogic5 go to clk, set, rst and d.
        com.ellarel.xcc.rt.std.Enum stdLogicEnum = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic = (base_std_logic_1164.std_logic)stdLogicEnum.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum2 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic2 = (base_std_logic_1164.std_logic)stdLogicEnum2.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum3 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic3 = (base_std_logic_1164.std_logic)stdLogicEnum3.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum4 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic4 = (base_std_logic_1164.std_logic)stdLogicEnum4.init();
        com.ellarel.xcc.rt.std.Enum stdLogicEnum5 = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic stdLogic5 = (base_std_logic_1164.std_logic)stdLogicEnum5.init();
        // q is the only output.
        ComponentField componentField2 = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField2.setFlags(Field.Parameter);
        componentField2.setFlags(Field.Port);
        componentField2.setFlags(ComponentField.Out);
        componentField2.initData(stdLogic, false);
        component.add(componentField2);
        ComponentField componentField3 = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField3.setFlags(Field.Parameter);
        componentField3.setFlags(Field.Port);
        componentField3.initData(stdLogic2, false);
        component.add(componentField3);
        // set and rst are both inputs, as in dffrs.
        ComponentField componentField4 = new ComponentField("set", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField4.setFlags(Field.Parameter);
        componentField4.setFlags(Field.Port);
        componentField4.initData(stdLogic3, false);
        component.add(componentField4);
        ComponentField componentField5 = new ComponentField("rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField5.setFlags(Field.Parameter);
        componentField5.setFlags(Field.Port);
        componentField5.initData(stdLogic4, false);
        component.add(componentField5);
        ComponentField componentField6 = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentField6.setFlags(Field.Parameter);
        componentField6.setFlags(Field.Port);
        componentField6.initData(stdLogic5, false);
        component.add(componentField6);
        // Last entry added to the table during the first componentDefsH() call, under
        // prim_atc2_tff.
        prim_atc2_pkg.componentDefsH.put("prim_atc2_tff", component);
    }
}
