package com.ellarel.ip.atc2;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Enum;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class cs_pro_package extends HdlPackage
{
    /**
     * Maps each component name to its Component definition. It is filled by the declare methods,
     * one entry per component.
     */
    private static Hashtable componentDefsH;


    /**
     * Both Class fields start out null and are filled on first use by the ternaries in the port
     * declarations, so later ports of the same type reuse the cached value. The same field serves
     * every component, so whichever declare method runs first does the fill.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * Builds the cfglut7 definition and registers it under "cfglut7". It has two int parameters
     * followed by seven ports, declared in a fixed order. The body matches declare__cfglut8 except
     * for the two vector widths.
     */
    private static final void declare__cfglut7() {
        Component cl
                = new Component( "cfglut7",
                         HdlPackage.getComponentClass("com.ellarel.ip.atc2.cfglut7") ); // component class

        // These defaults are stored with initData(..., true) below, the form used only for the int
        // parameters. Port defaults use false.
        int srl16Type = 2;
        int useRpm = 1;

        // add parameter c_srl16_type
        ComponentField srl16TypeField
                = new ComponentField("c_srl16_type",
                             PrecompiledType.get(int.class));
        srl16TypeField.setFlags( Field.Parameter );
        // Parameters get only the Parameter flag. Ports below also get Port, and outputs
        // additionally get Out.
        srl16TypeField.initData(srl16Type, true);
        cl.add(srl16TypeField);
        // add parameter c_use_rpm
        ComponentField useRpmField
                = new ComponentField("c_use_rpm",
                             PrecompiledType.get(int.class));
        useRpmField.setFlags( Field.Parameter );
        useRpmField.initData(useRpm, true);
        cl.add(useRpmField);

        // Every port value is created here before any ComponentField exists, so each field
        // receives an already initialised default in initData.
        base_std_logic_1164$std_logic cfgClkInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic cfgEnInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic_vector cfgEnVecInit
            = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();

        base_std_logic_1164$std_logic cfgDinInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic cfgDoutInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic_vector iInit
            = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(6, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic oInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();

        // add port cfg_clk
        ComponentField cfgClkField
                = new ComponentField("cfg_clk",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfgClkField.setFlags( Field.Parameter );
        // Port fields carry both Parameter and Port, set by separate setFlags calls, in the same
        // way as every other port here.
        cfgClkField.setFlags( Field.Port );
        cfgClkField.initData(cfgClkInit, false);
        cl.add(cfgClkField);
        // add port cfg_en
        ComponentField cfgEnField
                = new ComponentField("cfg_en",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfgEnField.setFlags( Field.Parameter );
        cfgEnField.setFlags( Field.Port );
        cfgEnField.initData(cfgEnInit, false);
        cl.add(cfgEnField);
        // add port cfg_en_vec
        ComponentField cfgEnVecField
                = new ComponentField("cfg_en_vec",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cfgEnVecField.setFlags( Field.Parameter );
        cfgEnVecField.setFlags( Field.Port );
        cfgEnVecField.initData(cfgEnVecInit, false);
        cl.add(cfgEnVecField);
        // add port cfg_din
        ComponentField cfgDinField
                = new ComponentField("cfg_din",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfgDinField.setFlags( Field.Parameter );
        cfgDinField.setFlags( Field.Port );
        cfgDinField.initData(cfgDinInit, false);
        cl.add(cfgDinField);
        // add output port cfg_dout
        ComponentField cfgDoutField
                = new ComponentField("cfg_dout",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfgDoutField.setFlags( Field.Parameter );
        cfgDoutField.setFlags( Field.Port );
        // Out marks cfg_dout as an output. Ports without this flag, such as cfg_clk, cfg_en,
        // cfg_en_vec, cfg_din and i, are left as inputs.
        cfgDoutField.setFlags( ComponentField.Out );
        cfgDoutField.initData(cfgDoutInit, false);
        cl.add(cfgDoutField);
        // add port i
        ComponentField iField
                = new ComponentField("i",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        iField.setFlags( Field.Parameter );
        iField.setFlags( Field.Port );
        iField.initData(iInit, false);
        cl.add(iField);
        // add output port o
        ComponentField oField
                = new ComponentField("o",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        oField.setFlags( Field.Parameter );
        oField.setFlags( Field.Port );
        // o is the second output of cfglut7. Dropping Out here would leave it flagged like an
        // input.
        oField.setFlags( ComponentField.Out );
        oField.initData(oInit, false);
        cl.add(oField);

        // Entries are keyed by the same string passed to the Component constructor. Hashtable.put
        // replaces any earlier entry under that key, so registering "cfglut7" again keeps only the
        // newest definition. Hashtable also rejects a null value, so componentDefsH must hold a
        // table before this runs.
        componentDefsH.put("cfglut7", cl);
    }

    /**
     * Builds the cfglut8 definition. It is identical to cfglut7 apart from the cfg_en_vec and i
     * widths, so edits to one usually need the same edit in the other.
     */
    private static final void declare__cfglut8() {
        Component cl
                = new Component( "cfglut8",
                         HdlPackage.getComponentClass("com.ellarel.ip.atc2.cfglut8") ); // component class

        // Defaults are the same as cfglut7: c_srl16_type 2 and c_use_rpm 1.
        int srl16Type = 2;
        int useRpm = 1;

        // add parameter c_srl16_type
        ComponentField srl16TypeField
                = new ComponentField("c_srl16_type",
                             PrecompiledType.get(int.class));
        srl16TypeField.setFlags( Field.Parameter );
        srl16TypeField.initData(srl16Type, true);
        cl.add(srl16TypeField);
        // add parameter c_use_rpm
        ComponentField useRpmField
                = new ComponentField("c_use_rpm",
                             PrecompiledType.get(int.class));
        useRpmField.setFlags( Field.Parameter );
        useRpmField.initData(useRpm, true);
        cl.add(useRpmField);

        base_std_logic_1164$std_logic cfgClkInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic cfgEnInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic_vector cfgEnVecInit
            = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();

        base_std_logic_1164$std_logic cfgDinInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic cfgDoutInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic_vector iInit
            = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic oInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();

        // add port cfg_clk
        ComponentField cfgClkField
                = new ComponentField("cfg_clk",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfgClkField.setFlags( Field.Parameter );
        cfgClkField.setFlags( Field.Port );
        cfgClkField.initData(cfgClkInit, false);
        cl.add(cfgClkField);
        // add port cfg_en
        ComponentField cfgEnField
                = new ComponentField("cfg_en",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfgEnField.setFlags( Field.Parameter );
        cfgEnField.setFlags( Field.Port );
        cfgEnField.initData(cfgEnInit, false);
        cl.add(cfgEnField);
        // add port cfg_en_vec
        ComponentField cfgEnVecField
                = new ComponentField("cfg_en_vec",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cfgEnVecField.setFlags( Field.Parameter );
        cfgEnVecField.setFlags( Field.Port );
        cfgEnVecField.initData(cfgEnVecInit, false);
        cl.add(cfgEnVecField);
        // add port cfg_din
        ComponentField cfgDinField
                = new ComponentField("cfg_din",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfgDinField.setFlags( Field.Parameter );
        cfgDinField.setFlags( Field.Port );
        cfgDinField.initData(cfgDinInit, false);
        cl.add(cfgDinField);
        // add output port cfg_dout
        ComponentField cfgDoutField
                = new ComponentField("cfg_dout",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfgDoutField.setFlags( Field.Parameter );
        cfgDoutField.setFlags( Field.Port );
        cfgDoutField.setFlags( ComponentField.Out );
        cfgDoutField.initData(cfgDoutInit, false);
        cl.add(cfgDoutField);
        // add port i
        ComponentField iField
                = new ComponentField("i",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        iField.setFlags( Field.Parameter );
        iField.setFlags( Field.Port );
        iField.initData(iInit, false);
        cl.add(iField);
        // add output port o
        ComponentField oField
                = new ComponentField("o",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        oField.setFlags( Field.Parameter );
        oField.setFlags( Field.Port );
        oField.setFlags( ComponentField.Out );
        oField.initData(oInit, false);
        cl.add(oField);

        componentDefsH.put("cfglut8", cl);
    }

    /**
     * Builds the compare definition. It has one int width parameter and two inputs a and b of that
     * width. The output eq is a single bit.
     */
    private static final void declare__compare() {
        Component cl
                = new Component( "compare",
                         HdlPackage.getComponentClass("com.ellarel.ip.atc2.compare") ); // component class

        // Default width of 8. The port ranges below are derived from this local value.
        int width = 8;

        // add parameter width
        ComponentField widthField
                = new ComponentField("width",
                             PrecompiledType.get(int.class));
        widthField.setFlags( Field.Parameter );
        widthField.initData(width, true);
        cl.add(widthField);

        base_std_logic_1164$std_logic_vector aInit
            = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(width - 1, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector bInit
            = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(width - 1, 0, false)).init().resetNdx();
        // eq is a single std_logic rather than a vector, whatever the width.
        base_std_logic_1164$std_logic eqInit
            = (base_std_logic_1164$std_logic) ((Enum) new base_std_logic_1164$std_logic()).init();

        // add port a
        ComponentField aField
                = new ComponentField("a",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        aField.setFlags( Field.Parameter );
        aField.setFlags( Field.Port );
        aField.initData(aInit, false);
        cl.add(aField);
        // add port b
        ComponentField bField
                = new ComponentField("b",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        bField.setFlags( Field.Parameter );
        bField.setFlags( Field.Port );
        bField.initData(bInit, false);
        cl.add(bField);
        // add output port eq
        ComponentField eqField
                = new ComponentField("eq",
                             PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        eqField.setFlags( Field.Parameter );
        eqField.setFlags( Field.Port );
        // eq is the only output of compare.
        eqField.setFlags( ComponentField.Out );
        eqField.initData(eqInit, false);
        cl.add(eqField);

        // Registered under "compare", the same string given to the Component constructor.
        componentDefsH.put("compare", cl);
    }

}
