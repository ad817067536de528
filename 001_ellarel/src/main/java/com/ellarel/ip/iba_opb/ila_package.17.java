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
 * Symbol-table package that registers the component declaration ila_trigcond_lut, with its
 * generics and ports, in componentDefsH under that name.
 */
public class ila_package extends HdlPackage {

    /**
     * Component declarations keyed by name; it is never assigned in the shown code, so it must be
     * set up before declare__ila_trigcond_lut runs or the final put fails with a
     * NullPointerException.
     */
    private static Hashtable componentDefsH;

    /**
     * Cached Class objects, filled in lazily by the first call that needs them and shared by later
     * calls.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    private static final void declare__ila_trigcond_lut() {
        Field field;
        String fieldName;

        ComponentField vhfield;
        // look up the std_logic types once and cache them in the shared class fields
        final Class _local_stdLogicClass = ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ?
                                            (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                               class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))
                                            : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic);
        final Class _local_stdLogicVectorClass = ((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ?
                                                  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector =
                                                     class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))
                                                  : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector);

        // Fields are added in declaration order, generics first and then ports, which may matter
        // to anything that binds by position.
        Component comp = new Component("ila_trigcond_lut",
                                       getComponentClass("com.ellarel.ip.iba_opb.ila_trigcond_lut"));

        // Default generic values; each is stored below as an int Parameter field with
        // initData(..., true), which differs from the ports, where the flag is false.
        final int c_num_match_units = 8;
        final int c_use_output_reg = 1;
        final int c_srl16_type = 2;
        final int c_use_rpm = 1;

        fieldName = "c_num_match_units";
        field = new ComponentField(fieldName, PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        ((ComponentField) field).initData(((int) c_num_match_units), true);
        comp.add(field);

        fieldName = "c_use_output_reg";
        field = new ComponentField(fieldName, PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        ((ComponentField) field).initData(((int) c_use_output_reg), true);
        comp.add(field);


        fieldName = "c_srl16_type";
        field = new ComponentField(fieldName, PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        ((ComponentField) field).initData(((int) c_srl16_type), true);
        comp.add(field);

        fieldName = "c_use_rpm";
        field = new ComponentField(fieldName, PrecompiledType.get(int.class));
        field.setFlags(Field.Parameter);
        ((ComponentField) field).initData(((int) c_use_rpm), true);
        comp.add(field);

        // Each port gets its own freshly initialised value object, so no two ports share a signal
        // value.
        base_std_logic_1164$std_logic std_logic_cfg_clk = new base_std_logic_1164$std_logic();
        std_logic_cfg_clk = (base_std_logic_1164$std_logic) std_logic_cfg_clk.init();
        base_std_logic_1164$std_logic std_logic_cfg_en = new base_std_logic_1164$std_logic();
        std_logic_cfg_en = (base_std_logic_1164$std_logic) std_logic_cfg_en.init();
        base_std_logic_1164$std_logic_vector std_logic_vector_cfg_en_vec =
        new base_std_logic_1164$std_logic_vector();
        // cfg_en_vec always gets a fixed 16-bit range, 15 downto 0, unlike din, whose width
        // follows c_num_match_units.
        std_logic_vector_cfg_en_vec =
        (base_std_logic_1164$std_logic_vector) std_logic_vector_cfg_en_vec.setRange(new Range(15,
                                                                                              0,
                                                                                              false)).init().resetNdx();
        base_std_logic_1164$std_logic std_logic_cfg_din = new base_std_logic_1164$std_logic();
        std_logic_cfg_din = (base_std_logic_1164$std_logic) std_logic_cfg_din.init();
        base_std_logic_1164$std_logic std_logic_cfg_dout = new base_std_logic_1164$std_logic();
        std_logic_cfg_dout = (base_std_logic_1164$std_logic) std_logic_cfg_dout.init();
        base_std_logic_1164$std_logic std_logic_clk = new base_std_logic_1164$std_logic();
        std_logic_clk = (base_std_logic_1164$std_logic) std_logic_clk.init();
        base_std_logic_1164$std_logic std_logic_reset = new base_std_logic_1164$std_logic();
        std_logic_reset = (base_std_logic_1164$std_logic) std_logic_reset.init();
        base_std_logic_1164$std_logic_vector std_logic_vector_din = new base_std_logic_1164$std_logic_vector();
        // The din range depends on c_num_match_units, so it must be set after that constant: 8
        // match units give din(7 downto 0), one bit per unit.
        std_logic_vector_din =
        (base_std_logic_1164$std_logic_vector) std_logic_vector_din.setRange(new Range(c_num_match_units - 1,
                                                                                       0,
                                                                                       false)).init().resetNdx();
        base_std_logic_1164$std_logic std_logic_dout = new base_std_logic_1164$std_logic();
        std_logic_dout = (base_std_logic_1164$std_logic) std_logic_dout.init();

        fieldName = "cfg_clk";

        // Ports carry both the Parameter and Port flags; direction is only marked for outputs, so
        // a port with no Out flag is treated as an input here.
        vhfield =
                new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_cfg_clk, false);

        comp.add(vhfield);

        fieldName = "cfg_en";

        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_cfg_en, false);

        comp.add(vhfield);

        fieldName = "cfg_en_vec";
        vhfield =
                new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicVectorClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_vector_cfg_en_vec, false);

        comp.add(vhfield);

        fieldName = "cfg_din";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_cfg_din, false);

        comp.add(vhfield);

        fieldName = "cfg_dout";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        // cfg_dout is one of only two outputs, the other being dout.
        vhfield.setFlags(ComponentField.Out);
        vhfield.initData(std_logic_cfg_dout, false);

        comp.add(vhfield);

        fieldName = "clk";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_clk, false);

        comp.add(vhfield);

        fieldName = "reset";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));
        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_reset, false);

        comp.add(vhfield);

        fieldName = "din";
        vhfield =
                new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicVectorClass));

        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.initData(std_logic_vector_din, false);

        comp.add(vhfield);

        fieldName = "dout";
        vhfield = new ComponentField(fieldName, PrecompiledType.get(_local_stdLogicClass));

        vhfield.setFlags(Field.Parameter);
        vhfield.setFlags(Field.Port);
        vhfield.setFlags(ComponentField.Out);
        vhfield.initData(std_logic_dout, false);

        comp.add(vhfield);
        // Registers under the same key the Component was created with, so a later lookup by
        // "ila_trigcond_lut" finds this declaration; a second call would replace the earlier
        // entry.
        componentDefsH.put("ila_trigcond_lut", comp);
    }
} /* class ila_package */
