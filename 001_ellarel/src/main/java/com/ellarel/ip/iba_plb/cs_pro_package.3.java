package com.ellarel.ip.iba_plb;

/**
 * Holds the component declarations of this package in a name-keyed table. Each declare method
 * builds one component and stores it in componentDefsH under its lowercase name.
 */
public class cs_pro_package extends com.ellarel.xcc.rt.std.HdlPackage {

    /**
     * Maps a component name to its Component. Hashtable.put replaces an earlier entry with the
     * same key, so declaring a name twice keeps only the last one.
     */
    private static java.util.Hashtable componentDefsH;
    /**
     * Cached Class object for std_logic_vector. It is filled on first use by the ternary
     * expressions below, so later port declarations reuse it instead of looking the class up
     * again.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    /**
     * Cached Class object for std_logic, filled on first use in the same way as the vector cache
     * above.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic; 

 
    
    /**
     * Declares cfglut5 with two int generics and seven ports. cfg_en_vec spans indices 1 down to
     * 0, and i spans 4 down to 0, so i has five inputs. The only difference from declare__cfglut6
     * is these two ranges.
     */
    private static final void declare__cfglut5()
   {
        com.ellarel.xcc.rt.symtable.Component cfglut5;
        com.ellarel.xcc.rt.symtable.ComponentField c_srl16_type;
        com.ellarel.xcc.rt.symtable.ComponentField c_use_rpm;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_clk;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_en;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_en_vec;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_din;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_dout;
        com.ellarel.xcc.rt.symtable.ComponentField i;
        com.ellarel.xcc.rt.symtable.ComponentField o;

        //---declare component
        cfglut5 =
            new com.ellarel.xcc.rt.symtable.Component(
                "cfglut5",
                com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.cfglut5"));

        // The c_srl16_type generic defaults to 2. The second argument true to initData is used for
        // both int generics, while every port passes false.
        int c_srl16_type_init;
        c_srl16_type_init = 2;
        c_srl16_type = new com.ellarel.xcc.rt.symtable.ComponentField("c_srl16_type",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
        c_srl16_type.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);

        c_srl16_type.initData(c_srl16_type_init, true);

        cfglut5.add(c_srl16_type);
        // The c_use_rpm generic defaults to 1.
        c_use_rpm = new com.ellarel.xcc.rt.symtable.ComponentField("c_use_rpm",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
        c_use_rpm.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);


        c_use_rpm.initData(1, true);

        cfglut5.add(c_use_rpm);
        // Each scalar port gets its own freshly initialised std_logic value as its default.
        // Sharing one instance between ports would tie their defaults to a single object.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_clk_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_clk_enum$1;
        _cfg_clk_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();

        cfg_clk_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_clk_enum$1.init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_en_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_en_enum$1;
        _cfg_en_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();

        cfg_en_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_en_enum$1.init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector cfg_en_vec_array;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _cfg_en_vec_array$1;
        // The range bounds are 1 and 0. They must be set with setRange before init, since init is
        // called on the already-ranged vector.
        com.ellarel.xcc.rt.std.Range r0;
        _cfg_en_vec_array$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector();
        r0 = new com.ellarel.xcc.rt.std.Range(1, 0, false);

        // The order setRange, then init, then resetNdx is kept for every vector here. The cast is
        // needed because the chain returns the base type.
        cfg_en_vec_array = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) _cfg_en_vec_array$1.setRange(r0).init().resetNdx();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_din_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_din_enum$1;
        _cfg_din_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();

        cfg_din_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_din_enum$1.init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_dout_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_dout_enum$1;
        _cfg_dout_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();

        cfg_dout_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_dout_enum$1.init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector i_array;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _i_array$1;
        com.ellarel.xcc.rt.std.Range r1;
        _i_array$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector();
        // Bounds 4 and 0 give the i input one more index than cfg_en_vec in this component.
        r1 = new com.ellarel.xcc.rt.std.Range(4, 0, false);

        i_array = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) _i_array$1.setRange(r1).init().resetNdx();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic o_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _o_enum$1;
        _o_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();

        o_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _o_enum$1.init();

        // Every port carries both the Parameter and the Port flag. Its type comes from the cached
        // std_logic class, which is loaded by name only when the cache is still null.
        cfg_clk =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_clk",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                    (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        cfg_clk.initData(cfg_clk_enum, false);

        cfglut5.add(cfg_clk);

        cfg_en =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_en",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        cfg_en.initData(cfg_en_enum, false);

        cfglut5.add(cfg_en);

        cfg_en_vec =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_en_vec",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                       (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        cfg_en_vec.initData(cfg_en_vec_array, false);

        cfglut5.add(cfg_en_vec);

        cfg_din =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_din",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        cfg_din.initData(cfg_din_enum, false);

        cfglut5.add(cfg_din);

         cfg_dout =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_dout",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                 (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        // Besides o, cfg_dout is the only field marked Out. Fields without this flag, such as
        // cfg_clk, cfg_en, cfg_en_vec, cfg_din and i, are left without an Out mark.
        cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);

        cfg_dout.initData(cfg_dout_enum, false);

        cfglut5.add(cfg_dout);

        // The i port's default value is i_array, which has the bounds 4 and 0 set above.
        i =
            new com.ellarel.xcc.rt.symtable.ComponentField("i",
               com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                     (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        i.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        i.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        i.initData(i_array, false);

        cfglut5.add(i);

        o =
            new com.ellarel.xcc.rt.symtable.ComponentField("o",
               com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                    (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        o.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        o.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        o.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);

        o.initData(o_enum, false);

        cfglut5.add(o);

        // Registers the finished component under "cfglut5". This runs after all fields are added,
        // so the stored entry is complete.
        componentDefsH.put("cfglut5", cfglut5);
    }

    /**
     * Declares cfglut6 with the same generics and ports as cfglut5, but with wider vectors.
     * cfg_en_vec spans 3 down to 0, and i spans 5 down to 0, giving six inputs against five in
     * cfglut5.
     */
    private static final void declare__cfglut6()
    {
        com.ellarel.xcc.rt.symtable.Component cfglut6;
        com.ellarel.xcc.rt.symtable.ComponentField c_srl16_type;
        com.ellarel.xcc.rt.symtable.ComponentField c_use_rpm;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_clk;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_en;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_en_vec;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_din;
        com.ellarel.xcc.rt.symtable.ComponentField cfg_dout;
        com.ellarel.xcc.rt.symtable.ComponentField i;
        com.ellarel.xcc.rt.symtable.ComponentField o;

        //---declare component
        cfglut6 =
            new com.ellarel.xcc.rt.symtable.Component(
                "cfglut6",
                com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.cfglut6"));

            // This generic default of 2 matches cfglut5. Changing one without the other makes the
            // two declarations diverge.
            int c_srl16_type_init;
            c_srl16_type_init = 2;
            c_srl16_type = new com.ellarel.xcc.rt.symtable.ComponentField("c_srl16_type",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
            c_srl16_type.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);

            c_srl16_type.initData(c_srl16_type_init, true);

            cfglut6.add(c_srl16_type);
            c_use_rpm = new com.ellarel.xcc.rt.symtable.ComponentField("c_use_rpm",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
            c_use_rpm.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);

            c_use_rpm.initData(1, true);

            cfglut6.add(c_use_rpm);
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_clk_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_clk_enum$1;
            _cfg_clk_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();

            cfg_clk_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_clk_enum$1.init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_en_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_en_enum$1;
            _cfg_en_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();

            cfg_en_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_en_enum$1.init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector cfg_en_vec_array;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _cfg_en_vec_array$1;
            com.ellarel.xcc.rt.std.Range r2;
            _cfg_en_vec_array$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector();
            // Bounds 3 and 0 make cfg_en_vec two indices wider than in cfglut5, which uses 1 and
            // 0.
            r2 = new com.ellarel.xcc.rt.std.Range(3, 0, false);

            cfg_en_vec_array = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) _cfg_en_vec_array$1.setRange(r2).init().resetNdx();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_din_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_din_enum$1;
            _cfg_din_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();

            cfg_din_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_din_enum$1.init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfg_dout_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _cfg_dout_enum$1;
            _cfg_dout_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();
            cfg_dout_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _cfg_dout_enum$1.init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector i_array;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector _i_array$1;
            com.ellarel.xcc.rt.std.Range r3;
            _i_array$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector();
            // Bounds 5 and 0 give i one more index than cfglut5, which uses 4 and 0.
            r3 = new com.ellarel.xcc.rt.std.Range(5, 0, false);

            i_array = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) _i_array$1.setRange(r3).init().resetNdx();

            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic o_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic _o_enum$1;
            _o_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic();

            o_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) _o_enum$1.init();
            cfg_clk =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_clk",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                     (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            cfg_clk.initData(cfg_clk_enum, false);

            cfglut6.add(cfg_clk);
            cfg_en =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_en",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                         (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            cfg_en.initData(cfg_en_enum, false);

            cfglut6.add(cfg_en);
            cfg_en_vec =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_en_vec",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            cfg_en_vec.initData(cfg_en_vec_array, false);

            cfglut6.add(cfg_en_vec);
            cfg_din =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_din",
               com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                     (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            cfg_din.initData(cfg_din_enum, false);

            cfglut6.add(cfg_din);
            cfg_dout =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_dout",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            // Among the cfglut6 ports, only cfg_dout and o are marked Out, matching cfglut5.
            cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);

            cfg_dout.initData(cfg_dout_enum, false);

            cfglut6.add(cfg_dout);

            i =
                new com.ellarel.xcc.rt.symtable.ComponentField("i",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            i.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            i.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            i.initData(i_array, false);

            cfglut6.add(i);
            o =
                new com.ellarel.xcc.rt.symtable.ComponentField("o",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(
                  (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            o.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            o.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            o.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);

            o.initData(o_enum, false);

            cfglut6.add(o);

            // Registers cfglut6 under its own key, so it never overwrites the cfglut5 entry.
            componentDefsH.put("cfglut6", cfglut6);
        }
    }
