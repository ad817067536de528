package com.ellarel.ip.icon;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.std.Services$RangeIterator;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.symtable.ScopedObject;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_ulogic;
import com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector;
import com.ellarel.xcc.rt.vhdl.std.standard_xcc;
import com.ellarel.xcc.rt.vhdl.std.vhdlsrc.standard;

/**
 * This is the package of constants, conversion helpers and component declarations for the icon
 * cores. The int constants stand for enumeration values, so the numbers are the order positions of
 * the literals.
 */
public class cs_pro_package extends HdlPackage {

    //mfg id enumeration type
    public static final int
    reserved_mfg_id = 0,
    ellarel_mfg_id = 1,
    ellarel_and_agilent_mfg_id = 2;

    //core type enumeration type
    public static final int
    reserved_core_type = 0,
    icon_core_type = 1,
    ila_core_type = 2,
    iba_generic_core_type = 3,
    iba_opb_core_type = 4,
    iba_plb_core_type = 5,
    ila_atc_core_type = 6,
    iba_opb_atc_core_type = 7,
    iba_plb_atc_core_type = 8,
    vio_core_type = 9,
    atc2_core_type = 10;

    /**
     * This is the width of the control vector, in bits.
     */
    public static final int
    control_width = 36; //integer 

    //device_family type enumeration type
    public static final int
    family_virtex = 0,
    family_virtexe = 1,
    family_virtex2 = 2,
    family_virtex2pro = 3,
    family_spartan2 = 4,
    family_spartan2e = 5,
    family_spartan3 = 6,
    family_qpro_v1_hirel = 7,
    family_qpro_v1_rad = 8,
    family_qpro_v1e_mil = 9,
    family_qpro_v2_mil = 10,
    family_qpro_v2_rad = 11,
    family_virtex4 = 12;

    /**
     * This holds the attribute type definitions, keyed by attribute name. It is filled once in the
     * static block below.
     */
    private static java.util.Hashtable attributeDefsH = new java.util.Hashtable();
    private static java.util.Hashtable componentDefsH;
    static {
        Type attribDef;
        attribDef = new Type("syn_black_box");
        ((BitFlagsUser)attribDef).setFlags(ScopedObject.Public);
        ((BitFlagsUser)attribDef).setFlags(Type.Primitive);
        ((BitFlagsUser)attribDef).setFlags(Type.Attribute);
        // Both attributes take a boolean value.
        attribDef.baseType(PrecompiledType.get(boolean.class));
        attributeDefsH.put("syn_black_box", attribDef);
        attribDef = new Type("syn_noprune");
        ((BitFlagsUser)attribDef).setFlags(ScopedObject.Public);
        ((BitFlagsUser)attribDef).setFlags(Type.Primitive);
        ((BitFlagsUser)attribDef).setFlags(Type.Attribute);
        attribDef.baseType(PrecompiledType.get(boolean.class));
        attributeDefsH.put("syn_noprune", attribDef);
    }

    public static java.util.Hashtable attributeDefsH() {
        return attributeDefsH;
    }

    /**
     * This turns a failed class lookup into an error rather than a checked exception. That lets it
     * be used inside field initialiser expressions.
     */
    static Class class$(String name) {
        try { return Class.forName(name); } catch (ClassNotFoundException error) {
            throw new NoClassDefFoundError(error.getMessage());
        }
    }

    /**
     * These hold Class objects that are looked up on first use and kept afterwards. Each one stays
     * null until a port of that type is declared.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector, class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic, class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

    /**
     * The table is filled on the first call only. Later calls return the same Hashtable, with
     * every declare__ method already run once.
     */
    public static java.util.Hashtable componentDefsH() {
        // Each declare__ method puts into componentDefsH. So the table must exist before any of
        // them is called.
        if (componentDefsH == null) {
            componentDefsH = new java.util.Hashtable();
            declare__async_decoder();
            declare__async_edge_detector();
            declare__async_mux();
            declare__async_mux_set();
            declare__async_mux_to();
            declare__async_transfer();
            declare__cfglut4();
            declare__cfglut5();
            declare__cfglut6();
            declare__cfglut7();
            declare__cfglut8();
            declare__compare();
            declare__counter();
            declare__edge_detector();
            declare__fdpr();
            declare__gor();
            declare__lcounter();
            declare__lpcounter();
            declare__lut5();
            declare__lut6();
            declare__lut7();
            declare__lut8();
            declare__plus4();
            declare__programmable_delay();
            declare__lzpcounter();
            declare__xopad();
            declare__xsrl16();
            declare__xsrl16e();
            declare__xsrlc16();
            declare__xsrlc16e();
            declare__zcounter();
            declare__zpcounter();
        }
        return componentDefsH;
    }

    /**
     * Bits are read from the left bound of ARG's range to the right bound, and each earlier bit is
     * doubled once per later bit. So the left end is the most significant: "0110" gives 6.
     */
    public static int conv_integer(base_std_logic_1164$std_logic_vector ARG) {
        {
            base_std_logic_1164$std_ulogic XV;
            XV = new base_std_logic_1164$std_ulogic();
            // At most 31 bits are allowed so the unsigned result stays within a non-negative Java
            // int. A 31-bit all-ones vector gives 2147483647.
            standard_xcc.report(((Array)ARG).length()<=(31), standard.failure, "ARG is too large in CONV_INTEGER");
            int RESULT;
            RESULT = 0;
            for (int ndx = Services$RangeIterator.init(((Array)ARG).range()); Services$RangeIterator.more(ndx, ((Array)ARG).range()); ndx = Services$RangeIterator.next(ndx, ((Array)ARG).range())) {
                int I;
                I = ndx;
                {
                    // Doubling comes before the current bit is added. This makes each earlier bit
                    // worth twice as much as the next one.
                    RESULT = RESULT * 2;                        if (((ObjectArray)ARG).resetNdx().setNdx((I)).compare(8, '0')) {
                        XV.assign('0');
                    }
                    else {
                        if (((ObjectArray)ARG).resetNdx().setNdx((I)).compare(8, '1')) {
                            XV.assign('1');
                        }
                        else {
                            // Any value other than '0' or '1' (U, X, W, Z, -, L, H) is treated as
                            // 'X'. It adds nothing to RESULT, so it counts as 0.
                            XV.assign('X');
                        }
                    }
                    if (XV.compare(8, '1')) {
                        RESULT = RESULT + 1;
                    }
                    else {
                        if (XV.compare(8, 'X')) {
                            // This only reports a warning. The loop carries on, so one unknown bit
                            // does not stop the conversion.
                            standard_xcc.report(false, standard.warning, "CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-'" + " in an arithmetic operand, and it has been converted to 0.");
                        }
                    }
                }
            }    return RESULT;
        }
    }


    /**
     * This builds a SIZE-bit two's-complement vector of ARG, written from bit 0 upward. Bits above
     * SIZE-1 are dropped, so ARG=5, SIZE=2 gives "01".
     */
    public static base_std_logic_1164$std_logic_vector conv_std_logic_vector(int ARG, int SIZE) {
        {
            base_std_logic_1164$std_logic_vector IV_SLV;
            IV_SLV = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(SIZE-1, 0, false)).init().resetNdx();
            int IV;
            IV = ARG;
            for (int ndx = Services$RangeIterator.init(0); Services$RangeIterator.more(ndx, 0, SIZE-1, true); ndx = Services$RangeIterator.next(ndx, true)) {
                int I;
                I = ndx;
                {
                    // low bit is set for odd values of either sign
                    if (IV%(2) != 0) {
                        IV_SLV.resetNdx().setNdx((I)).sclone().assign('1');
                    }
                    else {
                        IV_SLV.resetNdx().setNdx((I)).sclone().assign('0');
                    }
                    // Positive values shift right by plain division. For example, 5 becomes 2,
                    // then 1, then 0, which writes bits 1, 0, 1.
                    if (IV > 0) {
                        IV = IV/(2);
                    }
                    else {
                        // Java division rounds toward zero. Subtracting 1 first makes a negative
                        // value round down, like an arithmetic shift, so the sign bits keep
                        // filling with '1'. For ARG=-3, SIZE=4: -3 gives bit 1, then -2 gives bit
                        // 0, then -1 gives bit 1, then -1 gives bit 1, so the result is "1101".
                        // Zero stays 0 because (0-1)/2 is 0 in Java.
                        IV = (IV-1)/(2);
                    }
                }
            }                        return (base_std_logic_1164$std_logic_vector)((ObjectArray)new base_std_logic_1164$std_logic_vector()).assign(IV_SLV.resetNdx());
        }
    }


    /**
     * Weak levels count the same as strong ones: 'L' maps to '0' and 'H' maps to '1'. Every other
     * value, including U, X, Z, W and '-', maps to '0', so this function never yields an unknown.
     */
    public static char cs_to_bit(base_std_logic_1164$std_ulogic ARG) {
        base_std_logic_1164$std_ulogic S;
        S = (base_std_logic_1164$std_ulogic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_ulogic()).init();
        S.assign(ARG);
        return (S.compare(8, '0')||S.compare(8, 'L'))?'0':(S.compare(8, '1')||S.compare(8, 'H'))?'1':'0';
    }


    /**
     * The result always has range length-1 downto 0, whatever ARG's own bounds are. Bits are
     * matched by position after the copy into int_arg. The mapping follows cs_to_bit: L/0 give
     * '0', H/1 give '1', and anything else gives '0'.
     */
    public static Standard$VhdlBitVector cs_to_bitvector(base_std_logic_1164$std_logic_vector ARG) {
        Array int_arg;
        int_arg = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(((Array)ARG).length()-1, 0, false)).init().resetNdx();
        ((ObjectArray)int_arg).resetNdx().assign(((ObjectArray)ARG).resetNdx());
        Array int_bitvec;
        int_bitvec = (Standard$VhdlBitVector)((Array)new Standard$VhdlBitVector()).setRange(new Range(((Array)ARG).length()-1, 0, false)).init().resetNdx();
        ((ObjectArray)int_arg).resetNdx().assign(((ObjectArray)ARG).resetNdx());
        // The loop walks int_bitvec's range. int_arg has the same bounds, so index t is valid in
        // both.
        for (int ndx = Services$RangeIterator.init(int_bitvec.range()); Services$RangeIterator.more(ndx, int_bitvec.range()); ndx = Services$RangeIterator.next(ndx, int_bitvec.range())) {
            int t;
            t = ndx;
            {
                if (((ObjectArray)int_arg).resetNdx().setNdx((t)).compare(8, '0')||((ObjectArray)int_arg).resetNdx().setNdx((t)).compare(8, 'L')) {
                    int_bitvec.resetNdx().setNdx((t)).sclone().assign('0');
                }
                else {
                    if (((ObjectArray)int_arg).resetNdx().setNdx((t)).compare(8, '1')||((ObjectArray)int_arg).resetNdx().setNdx((t)).compare(8, 'H')) {
                        int_bitvec.resetNdx().setNdx((t)).sclone().assign('1');
                    }
                    else {
                        int_bitvec.resetNdx().setNdx((t)).sclone().assign('0');
                    }
                }
            }
        }        return (Standard$VhdlBitVector)((BooleanArray)new Standard$VhdlBitVector()).assign(int_bitvec.resetNdx());
    }

    /**
     * The generic s_width defaults to 6. Port widths are derived from it when the component is
     * declared.
     */
    private static final void declare__async_decoder() {
        Component $$component = new Component("async_decoder", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_decoder"));
        ComponentField $field;
        int _instanceValue;
        _instanceValue = 6;
        $field = new ComponentField("s_width", PrecompiledType.get(int.class));
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
        $field.initData(_instanceValue, true);
        $$component.add($field);
        {
            base_std_logic_1164$std_logic_vector iif_val;
            iif_val = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(_instanceValue-1, 0, false)).init().resetNdx();
            base_std_logic_1164$std_logic_vector oif_val;
            // The output is one-hot sized, so it has 2**s_width bits. With the default of 6 that
            // is 64 bits, with range 63 downto 0.
            oif_val = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range((Services.pow(2, _instanceValue))-1, 0, false)).init().resetNdx();
            $field = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Port);
            // Ports are registered with initial values whose ranges already match the generic
            // defaults. A different s_width only affects widths worked out elsewhere.
            $field.initData(iif_val, false);
            $$component.add($field);
            $field = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Port);
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(ComponentField.Out);
            $field.initData(oif_val, false);
            $$component.add($field);
        }    componentDefsH.put("async_decoder", $$component);
    }

    /**
     * This component has no generics. All three ports are single std_logic values, and only
     * async_out is an output.
     */
    private static final void declare__async_edge_detector() {
        Component $$component = new Component("async_edge_detector", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_edge_detector"));
        ComponentField $field;
        base_std_logic_1164$std_logic _instanceValue;
        _instanceValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        $field = new ComponentField("user_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Port);
        $field.initData(_instanceValue, false);
        $$component.add($field);
        base_std_logic_1164$std_logic _instanceValue0;
        _instanceValue0 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        $field = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Port);
        $field.initData(_instanceValue0, false);
        $$component.add($field);
        base_std_logic_1164$std_logic _instanceValue1;
        _instanceValue1 = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
        $field = new ComponentField("async_out", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Port);
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(ComponentField.Out);
        $field.initData(_instanceValue1, false);
        $$component.add($field);
        componentDefsH.put("async_edge_detector", $$component);
    }

    /**
     * device_family defaults to 0, which equals family_virtex in this package. s_width defaults to
     * 6.
     */
    private static final void declare__async_mux() {
        Component $$component = new Component("async_mux", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_mux"));
        ComponentField $field;
        int _instanceValue;
        _instanceValue = 0;
        $field = new ComponentField("device_family", PrecompiledType.get(int.class));
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
        $field.initData(_instanceValue, true);
        $$component.add($field);
        int _instanceValue0;
        _instanceValue0 = 6;
        $field = new ComponentField("s_width", PrecompiledType.get(int.class));
        ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
        $field.initData(_instanceValue0, true);
        $$component.add($field);
        {
            base_std_logic_1164$std_logic_vector s;
            s = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(_instanceValue0-1, 0, false)).init().resetNdx();
            base_std_logic_1164$std_logic_vector i;
            // The data input has one bit per select value, 2**s_width bits. With s_width 6 that is
            // 64 bits, with range 63 downto 0. The output o is a single bit.
            i = (base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range((Services.pow(2, _instanceValue0))-1, 0, false)).init().resetNdx();
            base_std_logic_1164$std_logic o;
            o = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init();
            $field = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Port);
            $field.initData(s, false);
            $$component.add($field);
            $field = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Port);
            $field.initData(i, false);
            $$component.add($field);
            $field = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic!=null?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic=class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Parameter);
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(Field.Port);
            ((com.ellarel.coreutil.misc.BitFlagsUser)$field).setFlags(ComponentField.Out);
            $field.initData(o, false);
            $$component.add($field);
        }    componentDefsH.put("async_mux", $$component);
    }

}
