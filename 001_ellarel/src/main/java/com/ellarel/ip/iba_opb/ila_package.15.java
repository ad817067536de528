package com.ellarel.ip.iba_opb;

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
 * Registers component declarations for this HDL package; each declare method builds a Component
 * and stores it by name in componentDefsH, so a later lookup by that name finds the last
 * definition put.
 */
public class ila_package extends HdlPackage {
    /**
     * Shared across all instances and populated by name; a second declare of the same component
     * name replaces the earlier entry rather than adding to it.
     */
    private static Hashtable componentDefsH;
    /**
     * Lazily filled Class cache for the std_logic type; the first use resolves it by name and
     * later uses reuse the stored reference.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * Lazily filled Class cache for std_logic_vector, resolved once by name the same way as the
     * std_logic cache.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the ila_trig_match component with its parameters first and ports after, in the order
     * they are added; code that maps generics or ports by position depends on this order.
     */
    private static final void declare__ila_trig_match() {
        // Component
        Component cmp = new Component("ila_trig_match", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_trig_match"));

        {
            // Parameter c_srl16_type : int
            int c_srl16_type$initData = 2;

            // Integer parameters use the precompiled int type, so their defaults are plain Java
            // ints rather than HDL objects.
            ComponentField c_srl16_type = new ComponentField("c_srl16_type", (PrecompiledType.get(int.class)));
            ((BitFlagsUser) c_srl16_type).setFlags( Field.Parameter );

            // The true flag differs from the vector fields below, which pass false; keep it
            // matching the kind of value being stored.
            c_srl16_type.initData(c_srl16_type$initData,true);
            cmp.add( c_srl16_type );
        }

        {
            // Parameter c_use_rpm : int
            int c_use_rpm$initData = 1;

            ComponentField c_use_rpm = new ComponentField("c_use_rpm", (PrecompiledType.get(int.class)));
            ((BitFlagsUser) c_use_rpm).setFlags( Field.Parameter );

            c_use_rpm.initData(c_use_rpm$initData,true);
            cmp.add( c_use_rpm );
        }

        {
            // Parameter c_num_match_units : int
            int c_num_match_units$initData = 16;

            // Sixteen match units; the match and cfg_en port widths below are written as 16 - 1
            // down to 0, so changing this default without those ranges leaves them out of step.
            ComponentField c_num_match_units = new ComponentField("c_num_match_units", (PrecompiledType.get(int.class)));
            ((BitFlagsUser) c_num_match_units).setFlags( Field.Parameter );

            c_num_match_units.initData(c_num_match_units$initData,true);
            cmp.add( c_num_match_units );
        }

        {
            // Parameter c_trig_width : int
            int c_trig_width$initData = 8;

            // Trigger width of 8; the trig_in port range is written as 8 - 1 down to 0 and has to
            // be kept equal to this value by hand.
            ComponentField c_trig_width = new ComponentField("c_trig_width", (PrecompiledType.get(int.class)));
            ((BitFlagsUser) c_trig_width).setFlags( Field.Parameter );

            c_trig_width.initData(c_trig_width$initData,true);
            cmp.add( c_trig_width );
        }

        {
            // Parameter c_trig_width_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(127, 0, false);
            // A 128-bit vector, 127 down to 0, created with its range set before init so the
            // storage is sized, then resetNdx so indexing starts from a fresh position.
            base_std_logic_1164$std_logic_vector c_trig_width_vec$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            // The ternary reads the cached Class if present, otherwise resolves it by name and
            // stores it, so the lookup by name runs at most once per cache field.
            ComponentField c_trig_width_vec = new ComponentField("c_trig_width_vec", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) c_trig_width_vec).setFlags( Field.Parameter );

            // Unlike the integer parameters, vector defaults are passed with false; the vector
            // object itself is the stored default.
            c_trig_width_vec.initData(c_trig_width_vec$initData,false);
            cmp.add( c_trig_width_vec );
        }

        {
            // Parameter c_match_tpid_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(63, 0, false);
            // 64 bits, 63 down to 0, which is 16 match units times 4 bits each.
            base_std_logic_1164$std_logic_vector c_match_tpid_vec$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField c_match_tpid_vec = new ComponentField("c_match_tpid_vec", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) c_match_tpid_vec).setFlags( Field.Parameter );

            c_match_tpid_vec.initData(c_match_tpid_vec$initData,false);
            cmp.add( c_match_tpid_vec );
        }

        {
            // Parameter c_match_type_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(63, 0, false);
            // Also 64 bits, 16 units times 4 bits, matching c_match_tpid_vec in size.
            base_std_logic_1164$std_logic_vector c_match_type_vec$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField c_match_type_vec = new ComponentField("c_match_type_vec", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) c_match_type_vec).setFlags( Field.Parameter );

            c_match_type_vec.initData(c_match_type_vec$initData,false);
            cmp.add( c_match_type_vec );
        }

        {
            // Parameter c_use_mcnt_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(15, 0, false);
            // One bit per match unit: 16 bits for 16 units.
            base_std_logic_1164$std_logic_vector c_use_mcnt_vec$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField c_use_mcnt_vec = new ComponentField("c_use_mcnt_vec", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) c_use_mcnt_vec).setFlags( Field.Parameter );

            c_use_mcnt_vec.initData(c_use_mcnt_vec$initData,false);
            cmp.add( c_use_mcnt_vec );
        }

        {
            // Parameter c_mcnt_width_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(79, 0, false);
            // 80 bits, 79 down to 0, which is 16 units times 5 bits each.
            base_std_logic_1164$std_logic_vector c_mcnt_width_vec$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField c_mcnt_width_vec = new ComponentField("c_mcnt_width_vec", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) c_mcnt_width_vec).setFlags( Field.Parameter );

            c_mcnt_width_vec.initData(c_mcnt_width_vec$initData,false);
            cmp.add( c_mcnt_width_vec );
        }

        {
            // Port clk : base_std_logic_1164$std_logic
            base_std_logic_1164$std_logic clk$initData = (base_std_logic_1164$std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic() ).init();

            // Ports get both the Parameter and the Port flag; the Port flag is what marks a field
            // as a port, and the Parameter flag is set on every field.
            ComponentField clk = new ComponentField("clk", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) )));
            ((BitFlagsUser) clk).setFlags( Field.Parameter );
            ((BitFlagsUser) clk).setFlags( Field.Port );

            clk.initData(clk$initData,false);
            cmp.add( clk );
        }

        {
            // Port reset : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(2, 0, false);
            // A 3-bit reset vector, 2 down to 0, not a single std_logic like the other reset-style
            // input.
            base_std_logic_1164$std_logic_vector reset$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField reset = new ComponentField("reset", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) reset).setFlags( Field.Parameter );
            ((BitFlagsUser) reset).setFlags( Field.Port );

            reset.initData(reset$initData,false);
            cmp.add( reset );
        }

        {
            // Port trig_reset : base_std_logic_1164$std_logic
            base_std_logic_1164$std_logic trig_reset$initData = (base_std_logic_1164$std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic() ).init();

            ComponentField trig_reset = new ComponentField("trig_reset", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) )));
            ((BitFlagsUser) trig_reset).setFlags( Field.Parameter );
            ((BitFlagsUser) trig_reset).setFlags( Field.Port );

            trig_reset.initData(trig_reset$initData,false);
            cmp.add( trig_reset );
        }

        {
            // Port trig_in : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(8 - 1, 0, false);
            // 8 - 1 down to 0 gives 8 bits, equal to the c_trig_width default above.
            base_std_logic_1164$std_logic_vector trig_in$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField trig_in = new ComponentField("trig_in", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) trig_in).setFlags( Field.Parameter );
            ((BitFlagsUser) trig_in).setFlags( Field.Port );

            trig_in.initData(trig_in$initData,false);
            cmp.add( trig_in );
        }

        {
            // Port match : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(16 - 1, 0, false);
            // 16 - 1 down to 0 gives one output bit per match unit; this is the only port also
            // flagged Out, so every other port is left without that direction flag.
            base_std_logic_1164$std_logic_vector match$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField match = new ComponentField("match", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) match).setFlags( Field.Parameter );
            ((BitFlagsUser) match).setFlags( Field.Port );
            ((BitFlagsUser) match).setFlags( ComponentField.Out );

            match.initData(match$initData,false);
            cmp.add( match );
        }

        {
            // Port cfg_clk : base_std_logic_1164$std_logic
            base_std_logic_1164$std_logic cfg_clk$initData = (base_std_logic_1164$std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic() ).init();

            ComponentField cfg_clk = new ComponentField("cfg_clk", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) )));
            ((BitFlagsUser) cfg_clk).setFlags( Field.Parameter );
            ((BitFlagsUser) cfg_clk).setFlags( Field.Port );

            cfg_clk.initData(cfg_clk$initData,false);
            cmp.add( cfg_clk );
        }

        {
            // Port cfg_en : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(16 - 1, 0, false);
            // One enable bit per match unit, 16 bits, the same width as match.
            base_std_logic_1164$std_logic_vector cfg_en$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField cfg_en = new ComponentField("cfg_en", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) cfg_en).setFlags( Field.Parameter );
            ((BitFlagsUser) cfg_en).setFlags( Field.Port );

            cfg_en.initData(cfg_en$initData,false);
            cmp.add( cfg_en );
        }

        {
            // Port cfg_en_vec : base_std_logic_1164$std_logic_vector
            Range r16 = new Range(15, 0, false);
            // Same 16-bit width as cfg_en but written as a literal 15 rather than derived from the
            // unit count.
            base_std_logic_1164$std_logic_vector cfg_en_vec$initData = (base_std_logic_1164$std_logic_vector) ( (Array) new base_std_logic_1164$std_logic_vector() ).setRange( r16 ).init().resetNdx();

            ComponentField cfg_en_vec = new ComponentField("cfg_en_vec", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) )));
            ((BitFlagsUser) cfg_en_vec).setFlags( Field.Parameter );
            ((BitFlagsUser) cfg_en_vec).setFlags( Field.Port );

            cfg_en_vec.initData(cfg_en_vec$initData,false);
            cmp.add( cfg_en_vec );
        }

        {
            // Port cfg_en_16_0 : base_std_logic_1164$std_logic
            base_std_logic_1164$std_logic cfg_en_16_0$initData = (base_std_logic_1164$std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic() ).init();

            ComponentField cfg_en_16_0 = new ComponentField("cfg_en_16_0", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) )));
            ((BitFlagsUser) cfg_en_16_0).setFlags( Field.Parameter );
            ((BitFlagsUser) cfg_en_16_0).setFlags( Field.Port );

            cfg_en_16_0.initData(cfg_en_16_0$initData,false);
            cmp.add( cfg_en_16_0 );
        }

        {
            // Port cfg_en_16_1 : base_std_logic_1164$std_logic
            base_std_logic_1164$std_logic cfg_en_16_1$initData = (base_std_logic_1164$std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic() ).init();

            ComponentField cfg_en_16_1 = new ComponentField("cfg_en_16_1", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) )));
            ((BitFlagsUser) cfg_en_16_1).setFlags( Field.Parameter );
            ((BitFlagsUser) cfg_en_16_1).setFlags( Field.Port );

            cfg_en_16_1.initData(cfg_en_16_1$initData,false);
            cmp.add( cfg_en_16_1 );
        }

        {
            // Port cfg_din : base_std_logic_1164$std_logic
            base_std_logic_1164$std_logic cfg_din$initData = (base_std_logic_1164$std_logic) ( (com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic() ).init();

            ComponentField cfg_din = new ComponentField("cfg_din", (PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : ( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) )));
            ((BitFlagsUser) cfg_din).setFlags( Field.Parameter );
            ((BitFlagsUser) cfg_din).setFlags( Field.Port );

            cfg_din.initData(cfg_din$initData,false);
            cmp.add( cfg_din );
        }

        // Registration happens only after every field is added, so a caller that reads the map
        // never sees a partly built component.
        componentDefsH.put("ila_trig_match", cmp);

    }
}
