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

/**
 * Package registry for the ila_bram_single component: declares its generic parameters and ports in
 * a fixed order so the symbol table can bind instances by name.
 */
public class ila_package extends HdlPackage {

    /**
     * Cache for the std_logic Class object; it starts null and is filled the first time a port of
     * that type needs it, so later ports reuse the same Class.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Maps component name to its Component definition. It is never assigned here, so it must hold
     * a table before declare__ila_bram_single runs or the final put throws a NullPointerException.
     */
    private static Hashtable componentDefsH;
    /**
     * Builds the ila_bram_single declaration: five int parameters first, then fourteen ports, with
     * the A-side ports before the B-side ports, and registers it under its name. Calling it again
     * replaces the earlier entry, because Hashtable.put overwrites the value for an existing key.
     */
    private static final void declare__ila_bram_single() {
      Component component = new Component(
        "ila_bram_single",
        HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_bram_single"));
      {
        // Default generic values are passed to initData with true; the port defaults further down
        // pass false, which is the one difference in how the two kinds are initialised.
        int value = 0;
        int c_ram_type = value;
      
        ComponentField field = new ComponentField("c_ram_type",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_ram_type, true);
        component.add(field);
      }
      {
        // The address width of 9 has to match the range of addra, which is built below as 9-1
        // downto 0, so nine bits. Changing one without the other leaves the parameter and the port
        // width out of step.
        int value = 9;
        int c_a_addr_width = value;
      
        ComponentField field = new ComponentField("c_a_addr_width",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_a_addr_width, true);
        component.add(field);
      }
      {
        int value = 9;
        int c_b_addr_width = value;
      
        ComponentField field = new ComponentField("c_b_addr_width",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_b_addr_width, true);
        component.add(field);
      }
      {
        // The data width of 8 has to match dia and doa, built as 8-1 downto 0 (eight bits); the
        // same holds for the B side.
        int value = 8;
        int c_a_data_width = value;
      
        ComponentField field = new ComponentField("c_a_data_width",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_a_data_width, true);
        component.add(field);
      }
      {
        int value = 8;
        int c_b_data_width = value;
      
        ComponentField field = new ComponentField("c_b_data_width",
          PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        field.initData(c_b_data_width, true);
        component.add(field);
      }
      // All port default objects are created before any port field is added. Each one is a new
      // instance, so no two ports share a signal object.
      base_std_logic_1164$std_logic value =
        (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic clka = value;
      base_std_logic_1164$std_logic value0 =
        (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic wea = value0;
      base_std_logic_1164$std_logic value1 =
        (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic ena = value1;
      base_std_logic_1164$std_logic value2 =
        (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic rsta = value2;
      // The Range is (9-1, 0, false), giving bounds 8 and 0, so nine bits. resetNdx runs after
      // init, once the range has been set.
      base_std_logic_1164$std_logic_vector value3 =
        (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange
          (new Range(9-1,0, false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector addra = value3;
      base_std_logic_1164$std_logic_vector value4 =
        (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange
          (new Range(8-1,0, false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector dia = value4;
      base_std_logic_1164$std_logic_vector value5 =
        (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange
          (new Range(8-1,0, false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector doa = value5;
      base_std_logic_1164$std_logic value6 =
        (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic clkb = value6;
      base_std_logic_1164$std_logic value7 =
        (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic web = value7;
      base_std_logic_1164$std_logic value8 =
        (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic enb = value8;
      base_std_logic_1164$std_logic value9 =
        (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
      base_std_logic_1164$std_logic rstb = value9;
      base_std_logic_1164$std_logic_vector value10 =
        (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange
          (new Range(9-1,0, false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector addrb = value10;
      base_std_logic_1164$std_logic_vector value11 =
        (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange
          (new Range(8-1,0, false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector dib = value11;
      base_std_logic_1164$std_logic_vector value12 =
        (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange
          (new Range(8-1,0, false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector dob = value12;
      {
        // Ports get both the Parameter and the Port flag. Only the flags set here are known from
        // this code, so any change to how they combine should be checked against Field.
        base_std_logic_1164$std_logic arg = clka;
      
        // If the cached Class is still null it is looked up by name through class$ and stored, so
        // only the first std_logic port pays for the lookup.
        ComponentField field = new ComponentField("clka",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic arg = wea;
      
        ComponentField field = new ComponentField("wea",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic arg = ena;
      
        ComponentField field = new ComponentField("ena",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic arg = rsta;
      
        ComponentField field = new ComponentField("rsta",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic_vector arg = addra;
      
        // Vector ports use a separate Class cache from the scalar ports, filled the same way on
        // first use.
        ComponentField field = new ComponentField("addra",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic_vector arg = dia;
      
        ComponentField field = new ComponentField("dia",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic_vector arg = doa;
      
        ComponentField field = new ComponentField("doa",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        // doa and dob are the only fields flagged Out, and the flag is added before initData.
        // Every other port carries no direction flag here.
        field.setFlags(ComponentField.Out);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic arg = clkb;
      
        ComponentField field = new ComponentField("clkb",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic arg = web;
      
        ComponentField field = new ComponentField("web",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic arg = enb;
      
        ComponentField field = new ComponentField("enb",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic arg = rstb;
      
        ComponentField field = new ComponentField("rstb",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic_vector arg = addrb;
      
        ComponentField field = new ComponentField("addrb",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic_vector arg = dib;
      
        ComponentField field = new ComponentField("dib",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(arg, false);
        component.add(field);
      }
      {
        base_std_logic_1164$std_logic_vector arg = dob;
      
        ComponentField field = new ComponentField("dob",
          PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector :
            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(arg, false);
        component.add(field);
      }
      // Registration comes last, so the component only appears in the table once every field has
      // been added.
      componentDefsH.put("ila_bram_single", component);
    }
}
