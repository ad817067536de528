package com.ellarel.ip.icon;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;

import java.util.Hashtable;

/**
 * VHDL design unit registry.
 */
public class cs_pro_package extends HdlPackage {

    // Hash table for components declared in the body
    private static Hashtable componentDefsH;

    // Lazily resolved class objects of the field types
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

    // Components ..............................................................



    //////////////////////  Component "lut7"  //////////////////////

    private static final void declare__lut7() {
        // The name given to Component, the key used in componentDefsH.put and the class name
        // passed to getComponentClass all name the same unit. If they are changed, they must
        // change together, or lookups by name will find a mismatched class.
        Component comp = new Component("lut7",
            HdlPackage.getComponentClass("com.ellarel.ip.icon.lut7"));
        // Generics ................
        ComponentField field;
        // Generics are added before ports, and every field is added in the order it is declared.
        // Reordering the comp.add calls changes the order in which the fields are added to the
        // component.
        field = new ComponentField
            ("c_device_family",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              int.class));
        field.setFlags(Field.Parameter);
        // The second argument to initData is true for every generic and false for every port in
        // this file. Keep that pattern when adding fields.
        field.initData(2, true);
        comp.add(field);
        field = new ComponentField
            ("init",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
        field.setFlags(Field.Parameter);
        // The literal is assigned into a vector whose range is set just before it, so it must have
        // exactly one character per element: 128 characters for bounds 127 and 0. Changing the
        // range without changing the literal's length, or the reverse, makes the two disagree.
        field.initData(
          ((com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector)(((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector()).setRange(new com.ellarel.xcc.rt.std.Range(127, 0, false)).init().resetNdx().assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")
          )),
        true);
        comp.add(field);
        // Ports ...................
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector initValueP4 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(6, 0, false))
            .init()
            .resetNdx())
          );
        // Port default values are built before any port field is created. Each one is a fresh
        // object used by a single field only, so no two ports share a default.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic initValueP5 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init())
          );
        field = new ComponentField
            ("din",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        // Ports carry the Parameter flag as well as Port; every port in this file sets both flags.
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP4, false);
        comp.add(field);
        field = new ComponentField
            ("dout",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        // Only output ports add ComponentField.Out. An input port is one that has Port but not
        // Out.
        field.setFlags(ComponentField.Out);
        field.initData(initValueP5, false);
        comp.add(field);
        // The component is stored only after all of its fields have been added, so the entry never
        // holds a partly built description.
        componentDefsH.put("lut7", comp);
    }


    //////////////////////  Component "lut8"  //////////////////////

    private static final void declare__lut8() {
        Component comp = new Component("lut8",
            HdlPackage.getComponentClass("com.ellarel.ip.icon.lut8"));
        // Generics ................
        ComponentField field;
        field = new ComponentField
            ("c_device_family",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              int.class));
        field.setFlags(Field.Parameter);
        field.initData(2, true);
        comp.add(field);
        field = new ComponentField
            ("init",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
        field.setFlags(Field.Parameter);
        // The same rule holds here with bounds 255 and 0, so the literal must have 256 characters.
        // It differs from the lut7 default only in length.
        field.initData(
          ((com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector)(((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector()).setRange(new com.ellarel.xcc.rt.std.Range(255, 0, false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")
          )),
        true);
        comp.add(field);
        // Ports ...................
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector initValueP6 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(7, 0, false))
            .init()
            .resetNdx())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic initValueP7 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init())
          );
        field = new ComponentField
            ("din",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP6, false);
        comp.add(field);
        field = new ComponentField
            ("dout",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(initValueP7, false);
        comp.add(field);
        componentDefsH.put("lut8", comp);
    }


    //////////////////////  Component "lzpcounter"  //////////////////////

    private static final void declare__lzpcounter() {
        // Unlike the lut components, lzpcounter has a single integer generic, "width", whose
        // default is 8.
        Component comp = new Component("lzpcounter",
            HdlPackage.getComponentClass("com.ellarel.ip.icon.lzpcounter"));
        // Generics ................
        ComponentField field;
        field = new ComponentField
            ("width",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              int.class));
        field.setFlags(Field.Parameter);
        field.initData(8, true);
        comp.add(field);
        // Ports ...................
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic initValueP8 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic initValueP9 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic initValueP10 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic initValueP11 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic initValueP12 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init())
          );
        // This range is fixed at 7 and 0, giving 8 elements, and does not read the "width" generic
        // declared above. Changing the width default to something other than 8 leaves this port's
        // default value at 8 elements.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector initValueP13 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(7, 0, false))
            .init()
            .resetNdx())
          );
        // The output default is also fixed at 8 elements, independent of "width", and has to stay
        // the same size as the "d" default for the two to agree.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector initValueP14 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(7, 0, false))
            .init()
            .resetNdx())
          );
        // The five single-signal inputs are added in the order c, le, ce, ze, pre, followed by "d"
        // and then "q". Each one takes its own default object, initValueP8 through initValueP14,
        // in that same order.
        field = new ComponentField
            ("c",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP8, false);
        comp.add(field);
        field = new ComponentField
            ("le",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP9, false);
        comp.add(field);
        field = new ComponentField
            ("ce",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP10, false);
        comp.add(field);
        field = new ComponentField
            ("ze",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP11, false);
        comp.add(field);
        field = new ComponentField
            ("pre",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP12, false);
        comp.add(field);
        field = new ComponentField
            ("d",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP13, false);
        comp.add(field);
        field = new ComponentField
            ("q",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(initValueP14, false);
        comp.add(field);
        componentDefsH.put("lzpcounter", comp);
    }


    //////////////////////  Component "plus4"  //////////////////////

    private static final void declare__plus4() {
        Component comp = new Component("plus4",
            HdlPackage.getComponentClass("com.ellarel.ip.icon.plus4"));
        // plus4 declares no generics, so this variable is used only for ports and the section
        // under Generics is absent.
        ComponentField field;
        // Ports ...................
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector initValueP15 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(31, 0, false))
            .init()
            .resetNdx())
          );
        // This 3-element default for "b" is deliberately narrower than "a" and "s". Do not widen
        // it to match them without also changing the component class.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector initValueP16 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(2, 0, false))
            .init()
            .resetNdx())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector initValueP17 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(31, 0, false))
            .init()
            .resetNdx())
          );
        field = new ComponentField
            ("a",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP15, false);
        comp.add(field);
        field = new ComponentField
            ("b",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP16, false);
        comp.add(field);
        field = new ComponentField
            ("s",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(initValueP17, false);
        // "s" is the only output of plus4. It is sized like "a" rather than "b".
        comp.add(field);
        componentDefsH.put("plus4", comp);
    }

}
