package com.ellarel.ip.iba_opb;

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
 * Registry of HDL component declarations for this package, keyed by component name. Each declare__
 * method builds one Component with its generics and ports and puts it in componentDefsH; a later
 * call for the same name replaces the earlier entry.
 */
public class cs_pro_package extends HdlPackage
{
    /**
     * Never assigned in the code shown, so each declare__ method throws NullPointerException at
     * its final put unless the table is created before these methods run.
     */
    private static Hashtable componentDefsH; // component table

   
    /**
     * Declares "cfglut7": generics c_srl16_type (default 2) and c_use_rpm (default 1), inputs
     * cfg_clk, cfg_en, cfg_en_vec(7 downto 0), cfg_din and i(6 downto 0), outputs cfg_dout and o.
     */
    private static final void declare__cfglut7()
    {
        
        // a reference to the component we're going to put in the hash table
        Component component = new Component("cfglut7", HdlPackage
                .getComponentClass("com.ellarel.ip.iba_opb.cfglut7"));
    
        // Create a temporary parameter named "c_srl16_type" to use in instantiation
        ComponentField param = new ComponentField("c_srl16_type", PrecompiledType
                .get(int.class));
        param.setFlags(Field.Parameter);
        // The true flag goes with generic defaults; every port below passes false instead, so keep
        // the two kinds distinct when adding fields.
        param.initData(2, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        // Create a temporary parameter named "c_use_rpm" to use in instantiation
        param = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        param.setFlags(Field.Parameter);
        param.initData(1, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        /* initialize temp values needed for declaring ports/generics */
        /* "cfg_clk" temp as base type */
        base_std_logic_1164$std_logic tempCfg_clk = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkCfg_clk=(base_std_logic_1164$std_logic)tempCfg_clk.init();
        /* "cfg_en" temp as base type */
        base_std_logic_1164$std_logic tempCfg_en = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkCfg_en=(base_std_logic_1164$std_logic)tempCfg_en.init();
        /* "cfg_en_vec" temp as base type */
        base_std_logic_1164$std_logic_vector tempCfg_en_vec = new base_std_logic_1164$std_logic_vector();
        // Range(7,0,false) gives 8 elements, 7 down to 0. init() fills the elements and resetNdx()
        // resets the vector's index before it is used as the port's initial value.
        base_std_logic_1164$std_logic_vector tempLocalArrayWorkCfg_en_vec=(base_std_logic_1164$std_logic_vector)tempCfg_en_vec.setRange(new Range(7,0,false)).init().resetNdx();
        /* "cfg_din" temp as base type */
        base_std_logic_1164$std_logic tempCfg_din = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkCfg_din=(base_std_logic_1164$std_logic)tempCfg_din.init();
        /* "cfg_dout" temp as base type */
        base_std_logic_1164$std_logic tempCfg_dout = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkCfg_dout=(base_std_logic_1164$std_logic)tempCfg_dout.init();
        /* "i" temp as base type */
        base_std_logic_1164$std_logic_vector tempI = new base_std_logic_1164$std_logic_vector();
        // i is 7 bits wide (6 down to 0), one bit narrower than in cfglut8.
        base_std_logic_1164$std_logic_vector tempLocalArrayWorkI=(base_std_logic_1164$std_logic_vector)tempI.setRange(new Range(6,0,false)).init().resetNdx();
        /* "o" temp as base type */
        base_std_logic_1164$std_logic tempO = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkO=(base_std_logic_1164$std_logic)tempO.init();
        // create port
        ComponentField cfg_clk = new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        cfg_clk.setFlags(Field.Parameter);
        // Each port gets both the Parameter and Port flags. Direction defaults to input unless
        // ComponentField.Out is also set, as on cfg_dout and o.
        cfg_clk.setFlags(Field.Port);
        
        // The port's initial value is the init()-ed working copy, not the bare object created with
        // new. The same pattern holds for every port.
        cfg_clk.initData(tempLocalArrayWorkCfg_clk, false);
        // add to list
        component.add(cfg_clk);
    
        // create port
        ComponentField cfg_en = new ComponentField("cfg_en",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        cfg_en.setFlags(Field.Parameter);
        cfg_en.setFlags(Field.Port);
        
        cfg_en.initData(tempLocalArrayWorkCfg_en, false);
        // add to list
        component.add(cfg_en);
    
        // create port
        ComponentField cfg_en_vec = new ComponentField("cfg_en_vec",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
        cfg_en_vec.setFlags(Field.Parameter);
        cfg_en_vec.setFlags(Field.Port);
        
        cfg_en_vec.initData(tempLocalArrayWorkCfg_en_vec, false);
        // add to list
        component.add(cfg_en_vec);
    
        // create port
        ComponentField cfg_din = new ComponentField("cfg_din",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        cfg_din.setFlags(Field.Parameter);
        cfg_din.setFlags(Field.Port);
        
        cfg_din.initData(tempLocalArrayWorkCfg_din, false);
        // add to list
        component.add(cfg_din);
    
        // create port
        ComponentField cfg_dout = new ComponentField("cfg_dout",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        cfg_dout.setFlags(Field.Parameter);
        cfg_dout.setFlags(Field.Port);
        // Out is the only flag that separates an output port from an input, so dropping it turns
        // cfg_dout into an input.
        cfg_dout.setFlags(ComponentField.Out);
        cfg_dout.initData(tempLocalArrayWorkCfg_dout, false);
        // add to list
        component.add(cfg_dout);
    
        // create port
        ComponentField i = new ComponentField("i",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
        i.setFlags(Field.Parameter);
        i.setFlags(Field.Port);
        
        i.initData(tempLocalArrayWorkI, false);
        // add to list
        component.add(i);
    
        // create port
        ComponentField o = new ComponentField("o",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        o.setFlags(Field.Parameter);
        o.setFlags(Field.Port);
        o.setFlags(ComponentField.Out);
        o.initData(tempLocalArrayWorkO, false);
        // add to list
        component.add(o);
    
        // insert this node into the hash table of all component ctors
        componentDefsH.put("cfglut7", component);
    }
    
   
    /**
     * Declares "cfglut8". It mirrors cfglut7 with the same generics and defaults, but widens
     * cfg_en_vec to 16 bits (15 down to 0) and i to 8 bits (7 down to 0). Keep the two methods in
     * step when changing shared ports.
     */
    private static final void declare__cfglut8()
    {
        
        // a reference to the component we're going to put in the hash table
        Component component = new Component("cfglut8", HdlPackage
                .getComponentClass("com.ellarel.ip.iba_opb.cfglut8"));
    
        // Create a temporary parameter named "c_srl16_type" to use in instantiation
        ComponentField param = new ComponentField("c_srl16_type", PrecompiledType
                .get(int.class));
        param.setFlags(Field.Parameter);
        param.initData(2, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        // Create a temporary parameter named "c_use_rpm" to use in instantiation
        param = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        param.setFlags(Field.Parameter);
        param.initData(1, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        /* initialize temp values needed for declaring ports/generics */
        /* "cfg_clk" temp as base type */
        base_std_logic_1164$std_logic tempCfg_clk = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkCfg_clk=(base_std_logic_1164$std_logic)tempCfg_clk.init();
        /* "cfg_en" temp as base type */
        base_std_logic_1164$std_logic tempCfg_en = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkCfg_en=(base_std_logic_1164$std_logic)tempCfg_en.init();
        /* "cfg_en_vec" temp as base type */
        base_std_logic_1164$std_logic_vector tempCfg_en_vec = new base_std_logic_1164$std_logic_vector();
        // 16-element enable vector, twice the 8 elements used by cfglut7.
        base_std_logic_1164$std_logic_vector tempLocalArrayWorkCfg_en_vec=(base_std_logic_1164$std_logic_vector)tempCfg_en_vec.setRange(new Range(15,0,false)).init().resetNdx();
        /* "cfg_din" temp as base type */
        base_std_logic_1164$std_logic tempCfg_din = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkCfg_din=(base_std_logic_1164$std_logic)tempCfg_din.init();
        /* "cfg_dout" temp as base type */
        base_std_logic_1164$std_logic tempCfg_dout = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkCfg_dout=(base_std_logic_1164$std_logic)tempCfg_dout.init();
        /* "i" temp as base type */
        base_std_logic_1164$std_logic_vector tempI = new base_std_logic_1164$std_logic_vector();
        // i is 8 bits here against 7 in cfglut7; the widths of i and cfg_en_vec are the only
        // differences between the two declarations.
        base_std_logic_1164$std_logic_vector tempLocalArrayWorkI=(base_std_logic_1164$std_logic_vector)tempI.setRange(new Range(7,0,false)).init().resetNdx();
        /* "o" temp as base type */
        base_std_logic_1164$std_logic tempO = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkO=(base_std_logic_1164$std_logic)tempO.init();
        // create port
        ComponentField cfg_clk = new ComponentField("cfg_clk",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        cfg_clk.setFlags(Field.Parameter);
        cfg_clk.setFlags(Field.Port);
        
        cfg_clk.initData(tempLocalArrayWorkCfg_clk, false);
        // add to list
        component.add(cfg_clk);
    
        // create port
        ComponentField cfg_en = new ComponentField("cfg_en",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        cfg_en.setFlags(Field.Parameter);
        cfg_en.setFlags(Field.Port);
        
        cfg_en.initData(tempLocalArrayWorkCfg_en, false);
        // add to list
        component.add(cfg_en);
    
        // create port
        ComponentField cfg_en_vec = new ComponentField("cfg_en_vec",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
        cfg_en_vec.setFlags(Field.Parameter);
        cfg_en_vec.setFlags(Field.Port);
        
        cfg_en_vec.initData(tempLocalArrayWorkCfg_en_vec, false);
        // add to list
        component.add(cfg_en_vec);
    
        // create port
        ComponentField cfg_din = new ComponentField("cfg_din",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        cfg_din.setFlags(Field.Parameter);
        cfg_din.setFlags(Field.Port);
        
        cfg_din.initData(tempLocalArrayWorkCfg_din, false);
        // add to list
        component.add(cfg_din);
    
        // create port
        ComponentField cfg_dout = new ComponentField("cfg_dout",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        cfg_dout.setFlags(Field.Parameter);
        cfg_dout.setFlags(Field.Port);
        cfg_dout.setFlags(ComponentField.Out);
        cfg_dout.initData(tempLocalArrayWorkCfg_dout, false);
        // add to list
        component.add(cfg_dout);
    
        // create port
        ComponentField i = new ComponentField("i",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
        i.setFlags(Field.Parameter);
        i.setFlags(Field.Port);
        
        i.initData(tempLocalArrayWorkI, false);
        // add to list
        component.add(i);
    
        // create port
        ComponentField o = new ComponentField("o",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        o.setFlags(Field.Parameter);
        o.setFlags(Field.Port);
        o.setFlags(ComponentField.Out);
        o.initData(tempLocalArrayWorkO, false);
        // add to list
        component.add(o);
    
        // insert this node into the hash table of all component ctors
        componentDefsH.put("cfglut8", component);
    }
    
   
    /**
     * Declares "compare": generic width (default 8), inputs a and b, output eq.
     */
    private static final void declare__compare()
    {
        
        // a reference to the component we're going to put in the hash table
        Component component = new Component("compare", HdlPackage
                .getComponentClass("com.ellarel.ip.iba_opb.compare"));
    
        // Create a temporary parameter named "width" to use in instantiation
        ComponentField param = new ComponentField("width", PrecompiledType
                .get(int.class));
        param.setFlags(Field.Parameter);
        // The default width of 8 is repeated as a literal in the port ranges below rather than
        // read from this parameter, so changing it here does not resize a or b.
        param.initData(8, true);
        // put the parameter in the component's parameter chain
        component.add(param);
    
        /* initialize temp values needed for declaring ports/generics */
        /* "a" temp as base type */
        base_std_logic_1164$std_logic_vector tempA = new base_std_logic_1164$std_logic_vector();
        // (8-1) down to 0 gives 8 elements for width 8, matching the default of the width generic.
        base_std_logic_1164$std_logic_vector tempLocalArrayWorkA=(base_std_logic_1164$std_logic_vector)tempA.setRange(new Range((8-1),0,false)).init().resetNdx();
        /* "b" temp as base type */
        base_std_logic_1164$std_logic_vector tempB = new base_std_logic_1164$std_logic_vector();
        // b must stay the same width as a; both are hard-coded to the same (8-1) down to 0 range.
        base_std_logic_1164$std_logic_vector tempLocalArrayWorkB=(base_std_logic_1164$std_logic_vector)tempB.setRange(new Range((8-1),0,false)).init().resetNdx();
        /* "eq" temp as base type */
        base_std_logic_1164$std_logic tempEq = new base_std_logic_1164$std_logic();
        base_std_logic_1164$std_logic tempLocalArrayWorkEq=(base_std_logic_1164$std_logic)tempEq.init();
        // create port
        ComponentField a = new ComponentField("a",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
        a.setFlags(Field.Parameter);
        a.setFlags(Field.Port);
        
        a.initData(tempLocalArrayWorkA, false);
        // add to list
        component.add(a);
    
        // create port
        ComponentField b = new ComponentField("b",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
        b.setFlags(Field.Parameter);
        b.setFlags(Field.Port);
        
        b.initData(tempLocalArrayWorkB, false);
        // add to list
        component.add(b);
    
        // create port
        ComponentField eq = new ComponentField("eq",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        eq.setFlags(Field.Parameter);
        eq.setFlags(Field.Port);
        // eq is the single output; a and b have no direction flag and so stay inputs.
        eq.setFlags(ComponentField.Out);
        eq.initData(tempLocalArrayWorkEq, false);
        // add to list
        component.add(eq);
    
        // insert this node into the hash table of all component ctors
        componentDefsH.put("compare", component);
    }
    
}
