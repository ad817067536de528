package com.ellarel.ip.atc2;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;
import com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector;

import java.util.Hashtable;

/**
 * Declares the lcounter, lpcounter, lut5 and lut6 components of this package. Each one is built as
 * a Component with named, typed and flagged fields and then registered by name in componentDefsH.
 */
public class cs_pro_package extends HdlPackage {
    /**
     * Maps a component name to its Component declaration. Each declare__ method puts exactly one
     * entry, keyed by the same string it passes to the Component constructor.
     */
    private static Hashtable componentDefsH;
    /**
     * These Class fields are filled on first use by the conditional expressions below and then
     * reused. Every field of the same type shares one cached Class object.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

    /**
     * Declares lcounter with the generic width and the ports c, le, ce, r, d and q. Only q is
     * flagged Out.
     */
    private static final void declare__lcounter() {
        Component c__lcounter =
            new Component
                ("lcounter",
                 HdlPackage.getComponentClass("com.ellarel.ip.atc2.lcounter"));
        // This default width also sizes the d and q defaults below. With 8 they span 7 down to 0,
        // which is 8 elements, so a change here resizes both vectors.
        int ic__lcounter__width_init = 8;
        ComponentField cr__lcounter__width =
            new ComponentField("width", PrecompiledType.get(int.class));
        cr__lcounter__width.setFlags(Field.Parameter);
        // Generics are passed true here and ports false. The same split is kept for every
        // component in this file, so a new field should follow it.
        cr__lcounter__width.initData(ic__lcounter__width_init, true);
        c__lcounter.add(cr__lcounter__width);
        base_std_logic_1164$std_logic ic__lcounter__c_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ic__lcounter__le_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ic__lcounter__ce_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ic__lcounter__r_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        // The vector default needs its range set before init() so it is created with width
        // elements. resetNdx() is then called on the initialised vector.
        base_std_logic_1164$std_logic_vector ic__lcounter__d_init =
            (base_std_logic_1164$std_logic_vector)
                (new base_std_logic_1164$std_logic_vector()).setRange(new Range(ic__lcounter__width_init-1,0,false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector ic__lcounter__q_init =
            (base_std_logic_1164$std_logic_vector)
                (new base_std_logic_1164$std_logic_vector()).setRange(new Range(ic__lcounter__width_init-1,0,false)).init().resetNdx();
        // The ports are added in the order c, le, ce, r, d, q, after the width generic. Keep this
        // order in step with the declaration of lcounter in case fields are matched by position.
        ComponentField cr__lcounter__c =
            new ComponentField("c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        // Ports carry both the Parameter and the Port flags. The width generic carries only
        // Parameter, which is what separates the two.
        cr__lcounter__c.setFlags(Field.Parameter);
        cr__lcounter__c.setFlags(Field.Port);
        cr__lcounter__c.initData(ic__lcounter__c_init, false);
        c__lcounter.add(cr__lcounter__c);
        ComponentField cr__lcounter__le =
            new ComponentField("le", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cr__lcounter__le.setFlags(Field.Parameter);
        cr__lcounter__le.setFlags(Field.Port);
        cr__lcounter__le.initData(ic__lcounter__le_init, false);
        c__lcounter.add(cr__lcounter__le);
        ComponentField cr__lcounter__ce =
            new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cr__lcounter__ce.setFlags(Field.Parameter);
        cr__lcounter__ce.setFlags(Field.Port);
        cr__lcounter__ce.initData(ic__lcounter__ce_init, false);
        c__lcounter.add(cr__lcounter__ce);
        ComponentField cr__lcounter__r =
            new ComponentField("r", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cr__lcounter__r.setFlags(Field.Parameter);
        cr__lcounter__r.setFlags(Field.Port);
        cr__lcounter__r.initData(ic__lcounter__r_init, false);
        c__lcounter.add(cr__lcounter__r);
        ComponentField cr__lcounter__d =
            new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cr__lcounter__d.setFlags(Field.Parameter);
        cr__lcounter__d.setFlags(Field.Port);
        cr__lcounter__d.initData(ic__lcounter__d_init, false);
        c__lcounter.add(cr__lcounter__d);
        ComponentField cr__lcounter__q =
            new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cr__lcounter__q.setFlags(Field.Parameter);
        cr__lcounter__q.setFlags(Field.Port);
        // q is the only field marked Out, so the other ports keep the default direction.
        cr__lcounter__q.setFlags(ComponentField.Out);
        cr__lcounter__q.initData(ic__lcounter__q_init, false);
        c__lcounter.add(cr__lcounter__q);
        // The component is registered only after all its fields have been added. This means a
        // lookup under this name always sees the full port list.
        componentDefsH.put("lcounter", c__lcounter);
    }

    /**
     * Declares lpcounter. It has the same shape as lcounter, except that port r is replaced by pre
     * in the same position.
     */
    private static final void declare__lpcounter() {
        Component c__lpcounter =
            new Component
                ("lpcounter",
                 HdlPackage.getComponentClass("com.ellarel.ip.atc2.lpcounter"));
        // As in lcounter, this default of 8 makes d and q span 7 down to 0.
        int ic__lpcounter__width_init = 8;
        ComponentField cr__lpcounter__width =
            new ComponentField("width", PrecompiledType.get(int.class));
        cr__lpcounter__width.setFlags(Field.Parameter);
        cr__lpcounter__width.initData(ic__lpcounter__width_init, true);
        c__lpcounter.add(cr__lpcounter__width);
        base_std_logic_1164$std_logic ic__lpcounter__c_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ic__lpcounter__le_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ic__lpcounter__ce_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        // pre takes the place and flags of lcounter's r port. Only its name differs.
        base_std_logic_1164$std_logic ic__lpcounter__pre_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic_vector ic__lpcounter__d_init =
            (base_std_logic_1164$std_logic_vector)
                (new base_std_logic_1164$std_logic_vector()).setRange(new Range(ic__lpcounter__width_init-1,0,false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector ic__lpcounter__q_init =
            (base_std_logic_1164$std_logic_vector)
                (new base_std_logic_1164$std_logic_vector()).setRange(new Range(ic__lpcounter__width_init-1,0,false)).init().resetNdx();
        ComponentField cr__lpcounter__c =
            new ComponentField("c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cr__lpcounter__c.setFlags(Field.Parameter);
        cr__lpcounter__c.setFlags(Field.Port);
        cr__lpcounter__c.initData(ic__lpcounter__c_init, false);
        c__lpcounter.add(cr__lpcounter__c);
        ComponentField cr__lpcounter__le =
            new ComponentField("le", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cr__lpcounter__le.setFlags(Field.Parameter);
        cr__lpcounter__le.setFlags(Field.Port);
        cr__lpcounter__le.initData(ic__lpcounter__le_init, false);
        c__lpcounter.add(cr__lpcounter__le);
        ComponentField cr__lpcounter__ce =
            new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cr__lpcounter__ce.setFlags(Field.Parameter);
        cr__lpcounter__ce.setFlags(Field.Port);
        cr__lpcounter__ce.initData(ic__lpcounter__ce_init, false);
        c__lpcounter.add(cr__lpcounter__ce);
        ComponentField cr__lpcounter__pre =
            new ComponentField("pre", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cr__lpcounter__pre.setFlags(Field.Parameter);
        cr__lpcounter__pre.setFlags(Field.Port);
        cr__lpcounter__pre.initData(ic__lpcounter__pre_init, false);
        c__lpcounter.add(cr__lpcounter__pre);
        ComponentField cr__lpcounter__d =
            new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cr__lpcounter__d.setFlags(Field.Parameter);
        cr__lpcounter__d.setFlags(Field.Port);
        cr__lpcounter__d.initData(ic__lpcounter__d_init, false);
        c__lpcounter.add(cr__lpcounter__d);
        ComponentField cr__lpcounter__q =
            new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cr__lpcounter__q.setFlags(Field.Parameter);
        cr__lpcounter__q.setFlags(Field.Port);
        cr__lpcounter__q.setFlags(ComponentField.Out);
        cr__lpcounter__q.initData(ic__lpcounter__q_init, false);
        c__lpcounter.add(cr__lpcounter__q);
        componentDefsH.put("lpcounter", c__lpcounter);
    }

    /**
     * Declares lut5 with a 32-bit init generic, a 5-bit din input and a single-bit dout output.
     */
    private static final void declare__lut5() {
        Component c__lut5 =
            new Component
                ("lut5",
                 HdlPackage.getComponentClass("com.ellarel.ip.atc2.lut5"));
        // init holds 32 bits, one per value of the 5-bit din, since 2^5 = 32. The assigned literal
        // must be exactly 32 characters long to fill the range 31 down to 0.
        Standard$VhdlBitVector ic__lut5__init_init =
            (Standard$VhdlBitVector)
                (new Standard$VhdlBitVector()).setRange(new Range(32-1,0,false)).init().resetNdx().assign("10000000000000000000000000000000");
        ComponentField cr__lut5__init =
            new ComponentField("init", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
        cr__lut5__init.setFlags(Field.Parameter);
        // init is a generic like width in the counters, so it is passed true and has no Port flag.
        cr__lut5__init.initData(ic__lut5__init_init, true);
        c__lut5.add(cr__lut5__init);
        // din spans 4 down to 0, which is five elements and matches the 5 in the component name
        // and the 32-entry init.
        base_std_logic_1164$std_logic_vector ic__lut5__din_init =
            (base_std_logic_1164$std_logic_vector)
                (new base_std_logic_1164$std_logic_vector()).setRange(new Range(5-1,0,false)).init().resetNdx();
        base_std_logic_1164$std_logic ic__lut5__dout_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        ComponentField cr__lut5__din =
            new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cr__lut5__din.setFlags(Field.Parameter);
        cr__lut5__din.setFlags(Field.Port);
        cr__lut5__din.initData(ic__lut5__din_init, false);
        c__lut5.add(cr__lut5__din);
        ComponentField cr__lut5__dout =
            new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cr__lut5__dout.setFlags(Field.Parameter);
        cr__lut5__dout.setFlags(Field.Port);
        cr__lut5__dout.setFlags(ComponentField.Out);
        cr__lut5__dout.initData(ic__lut5__dout_init, false);
        c__lut5.add(cr__lut5__dout);
        componentDefsH.put("lut5", c__lut5);
    }

    /**
     * Declares lut6. It has the same structure as lut5, with every width scaled for 6 inputs.
     */
    private static final void declare__lut6() {
        Component c__lut6 =
            new Component
                ("lut6",
                 HdlPackage.getComponentClass("com.ellarel.ip.atc2.lut6"));
        // init holds 64 bits, since 2^6 = 64. The literal must be exactly 64 characters long to
        // fill the range 63 down to 0.
        Standard$VhdlBitVector ic__lut6__init_init =
            (Standard$VhdlBitVector)
                (new Standard$VhdlBitVector()).setRange(new Range(64-1,0,false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000");
        ComponentField cr__lut6__init =
            new ComponentField("init", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
        cr__lut6__init.setFlags(Field.Parameter);
        cr__lut6__init.initData(ic__lut6__init_init, true);
        c__lut6.add(cr__lut6__init);
        // din spans 5 down to 0, which is six elements and matches the 64-entry init.
        base_std_logic_1164$std_logic_vector ic__lut6__din_init =
            (base_std_logic_1164$std_logic_vector)
                (new base_std_logic_1164$std_logic_vector()).setRange(new Range(6-1,0,false)).init().resetNdx();
        base_std_logic_1164$std_logic ic__lut6__dout_init =
            (base_std_logic_1164$std_logic)
                (new base_std_logic_1164$std_logic()).init();
        ComponentField cr__lut6__din =
            new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        cr__lut6__din.setFlags(Field.Parameter);
        cr__lut6__din.setFlags(Field.Port);
        cr__lut6__din.initData(ic__lut6__din_init, false);
        c__lut6.add(cr__lut6__din);
        ComponentField cr__lut6__dout =
            new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        cr__lut6__dout.setFlags(Field.Parameter);
        cr__lut6__dout.setFlags(Field.Port);
        // dout is the only output of lut6. din keeps the default direction.
        cr__lut6__dout.setFlags(ComponentField.Out);
        cr__lut6__dout.initData(ic__lut6__dout_init, false);
        c__lut6.add(cr__lut6__dout);
        componentDefsH.put("lut6", c__lut6);
    }

}
