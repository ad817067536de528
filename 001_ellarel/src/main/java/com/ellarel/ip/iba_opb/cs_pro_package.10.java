package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

//**************************************************
// Package Declaration
//**************************************************
public class cs_pro_package extends HdlPackage {

    /**
     * Holds each declared component under its name. It must already exist before a declare method
     * runs, or put fails.
     */
    private static Hashtable componentDefsH;

    private static final void declare__zcounter() {
        Component component=new Component("zcounter",getComponentClass("com.ellarel.ip.iba_opb.zcounter"));
        // ------------------------------------------------------
        // Component Generics
        // ------------------------------------------------------
        Field field0=null;
        field0=new ComponentField("width",PrecompiledType.get(int.class));
        field0.setFlags(Field.Parameter);
        // The width generic defaults to 8. The q port below is still built with a fixed 7 downto 0
        // range and does not follow this generic.
        field0.initData(8,true);
        component.add(field0);

        // ------------------------------------------------------
        // Component Ports
        // ------------------------------------------------------
        base_std_logic_1164$std_logic _i_c=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _i_ce=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _i_ze=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _i_r=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        // The initial q value is sized for the default width of 8.
        base_std_logic_1164$std_logic_vector _i_q=(base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(8-1,0,false)).init().resetNdx();

        field0=new ComponentField("c",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        // Each port carries both the Parameter and Port flags.
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_c,false);
        component.add(field0);

        field0=new ComponentField("ce",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_ce,false);
        component.add(field0);

        field0=new ComponentField("ze",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_ze,false);
        component.add(field0);

        field0=new ComponentField("r",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_r,false);
        component.add(field0);

        field0=new ComponentField("q",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        // Of all the ports, only q is also marked Out. The remaining ports keep the default
        // direction.
        field0.setFlags(ComponentField.Out);
        field0.initData(_i_q,false);
        component.add(field0);

        // The registration key must match the name passed to the Component constructor so that
        // lookups by name find it.
        componentDefsH.put("zcounter",component);
    }

    private static final void declare__zpcounter() {
        Component component=new Component("zpcounter",getComponentClass("com.ellarel.ip.iba_opb.zpcounter"));
        // ------------------------------------------------------
        // Component Generics
        // ------------------------------------------------------
        Field field0=null;
        field0=new ComponentField("width",PrecompiledType.get(int.class));
        field0.setFlags(Field.Parameter);
        // As in zcounter, the width defaults to 8 and q is fixed at eight bits.
        field0.initData(8,true);
        component.add(field0);

        // ------------------------------------------------------
        // Component Ports
        // ------------------------------------------------------
        base_std_logic_1164$std_logic _i_c=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _i_ce=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _i_ze=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic _i_pre=(base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic_vector _i_q=(base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(8-1,0,false)).init().resetNdx();

        field0=new ComponentField("c",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_c,false);
        component.add(field0);

        field0=new ComponentField("ce",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_ce,false);
        component.add(field0);

        field0=new ComponentField("ze",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_ze,false);
        component.add(field0);

        // This component has a pre port where zcounter has r. The other ports and their order are
        // the same.
        field0=new ComponentField("pre",PrecompiledType.get(base_std_logic_1164$std_logic.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.initData(_i_pre,false);
        component.add(field0);

        field0=new ComponentField("q",PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
        field0.setFlags(Field.Parameter);field0.setFlags(Field.Port);
        field0.setFlags(ComponentField.Out);
        field0.initData(_i_q,false);
        component.add(field0);

        // This entry is registered under the same name given to the Component above.
        componentDefsH.put("zpcounter",component);
    }

    // Position of the highest set bit of (depth-1), i.e. the bits needed to address depth entries.
    public static int depth2width(int _a_depth) {
        int _a_depth_width=0;
        // Depth 1 gives rest 0 and so width 0. Depth 0 gives rest -1, and Java's -1%2 is -1, never
        // 1, so no bit counts and the result is also 0.
        int _a_rest=_a_depth-1;
        // Walks bit positions 1 to 32 of depth-1, keeping the highest position whose bit is set.
        // For example, depth 256 gives rest 255 (bits 1 to 8 set) and returns 8, while depth 257
        // gives rest 256 and returns 9.
        for(int _i_i=Services.RangeIterator.init(1);Services.RangeIterator.more(_i_i,1,32,true);_i_i=Services.RangeIterator.next(_i_i,true)) {
            if (_a_rest%2==1)
                _a_depth_width=_i_i;
            _a_rest=_a_rest/2;
        }
        return _a_depth_width;
    }

    public static base_std_logic_1164$std_logic_vector encode_depth(int _a_depth) {
        base_std_logic_1164$std_logic_vector _a_depth_code=(base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(8-1,0,false)).init().resetNdx();
        // Every result is eight bits wide, indexed 7 down to 0, whatever the depth.
        if (_a_depth == 128)
            _a_depth_code.resetNdx().assign("00000000");
        else if (_a_depth == 256)
            _a_depth_code.resetNdx().assign("00000001");
        else if (_a_depth == 512)
            _a_depth_code.resetNdx().assign("00000010");
        else if (_a_depth == 1024)
            _a_depth_code.resetNdx().assign("00000011");
        else if (_a_depth == 2048)
            _a_depth_code.resetNdx().assign("00000100");
        else if (_a_depth == 4096)
            _a_depth_code.resetNdx().assign("00000101");
        else if (_a_depth == 8192)
            _a_depth_code.resetNdx().assign("00000110");
        else if (_a_depth == 16384)
            _a_depth_code.resetNdx().assign("00000111");
        else if (_a_depth == 32768)
            _a_depth_code.resetNdx().assign("00001000");
        else if (_a_depth == 65536)
            _a_depth_code.resetNdx().assign("00001001");
        else if (_a_depth == 131072)
            _a_depth_code.resetNdx().assign("00001010");
        else if (_a_depth == 262144)
            _a_depth_code.resetNdx().assign("00001011");
        else if (_a_depth == 524288)
            _a_depth_code.resetNdx().assign("00001100");
        else if (_a_depth == 1048576)
            _a_depth_code.resetNdx().assign("00001101");
        else if (_a_depth == 2097152)
            _a_depth_code.resetNdx().assign("00001110");
        else if (_a_depth == 4194304)
            _a_depth_code.resetNdx().assign("00001111");
        else if (_a_depth == 524280)
            _a_depth_code.resetNdx().assign("00010000");
        else if (_a_depth == 1048560)
            _a_depth_code.resetNdx().assign("00010001");
        else if (_a_depth == 2097120)
            _a_depth_code.resetNdx().assign("00010010");
        else
            _a_depth_code.resetNdx().assign("11111111");
        // The caller gets a new vector assigned from the local one rather than the local itself.
        // Any depth not listed, including zero and negatives, falls through to all ones.
        return (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).assign(_a_depth_code.resetNdx());
    }

    /**
     * Only codes 2, 3, 6, 10 and 11 match. These codes share no value with the other two
     * predicates below.
     */
    public static boolean isvirtex2architecture(int _a_architecture) {
        boolean _a_isvirtex2architecture=false;
        if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(_a_architecture == 2) || (Services.to_boolean(_a_architecture == 3))) || (Services.to_boolean(_a_architecture == 6))) || (Services.to_boolean(_a_architecture == 10))) || (Services.to_boolean(_a_architecture == 11)))
            _a_isvirtex2architecture=true;
        return _a_isvirtex2architecture;
    }

    /**
     * Only code 12 matches.
     */
    public static boolean isvirtex4architecture(int _a_architecture) {
        boolean _a_isvirtex4architecture=false;
        if (_a_architecture == 12)
            _a_isvirtex4architecture=true;
        return _a_isvirtex4architecture;
    }

    /**
     * Only codes 0, 1, 4, 5, 7, 8 and 9 match.
     */
    public static boolean isvirtexarchitecture(int _a_architecture) {
        boolean _a_isvirtexarchitecture=false;
        if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(_a_architecture == 0) || (Services.to_boolean(_a_architecture == 1))) || (Services.to_boolean(_a_architecture == 4))) || (Services.to_boolean(_a_architecture == 5))) || (Services.to_boolean(_a_architecture == 7))) || (Services.to_boolean(_a_architecture == 8))) || (Services.to_boolean(_a_architecture == 9)))
            _a_isvirtexarchitecture=true;
        return _a_isvirtexarchitecture;
    }

    /**
     * When the two values are equal, the second argument is returned, so the result is the same
     * either way.
     */
    public static int maximum(int _a_abs_a,int _a_abs_b) {
        if (_a_abs_a>_a_abs_b)
             return _a_abs_a;
        else
             return _a_abs_b;
    }

    public static int minimum(int _a_abs_a,int _a_abs_b) {
        if (_a_abs_a<_a_abs_b)
             return _a_abs_a;
        else
             return _a_abs_b;
    }

    /**
     * Rounds the width up to the next multiple of a step chosen by asymwidth and the rnwidth mode.
     * An asymwidth not listed for the chosen mode leaves the result at 0.
     */
    public static int roundwidth(int _a_asymwidth,int _a_width,int _a_rnwidth) {
        int _a_rwidth=0;
        // Mode 0 covers asymwidth 256 to 4096. Each doubling of asymwidth halves the step, from 16
        // down to 1.
        if (_a_rnwidth == 0) {
            if (_a_asymwidth == 256) {
                // Width 10 becomes 10 + 16 - 10 = 16. Width 32 is already a multiple and stays 32.
                if (_a_width%16==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 16 - _a_width%16;
            }
            else if (_a_asymwidth == 512) {
                if (_a_width%8==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 8 - _a_width%8;
            }
            else if (_a_asymwidth == 1024) {
                if (_a_width%4==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 4 - _a_width%4;
            }
            else if (_a_asymwidth == 2048) {
                if (_a_width%2==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 2 - _a_width%2;
            }
            else if (_a_asymwidth == 4096)
                _a_rwidth=_a_width;
        }
        else {
            // Any nonzero rnwidth uses this table instead. The same asymwidth gets twice the step
            // used in mode 0, and 256 is absent, so it returns 0.
            if (_a_asymwidth == 512) {
                // Width 40 becomes 40 + 32 - 8 = 64.
                if (_a_width%32==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 32 - _a_width%32;
            }
            else if (_a_asymwidth == 1024) {
                if (_a_width%16==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 16 - _a_width%16;
            }
            else if (_a_asymwidth == 2048) {
                if (_a_width%8==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 8 - _a_width%8;
            }
            else if (_a_asymwidth == 4096) {
                if (_a_width%4==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 4 - _a_width%4;
            }
            else if (_a_asymwidth == 8192) {
                if (_a_width%2==0)
                    _a_rwidth=_a_width;
                else
                    _a_rwidth=_a_width + 2 - _a_width%2;
            }
            else if (_a_asymwidth == 16384)
                _a_rwidth=_a_width;
        }
        return _a_rwidth;
    }

}
