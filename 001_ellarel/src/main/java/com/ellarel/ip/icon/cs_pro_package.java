/*
 * Holds a hardware description package as Java: integer codes for manufacturers, core types and
 * device families, conversions between std_logic vectors, ints and bit vectors, small numeric
 * helpers on depths and widths, and symbol-table entries for the components the package declares.
 * Attribute types go into one table, filled by the static initializer when the class loads.
 * Component entries go into a second table, built on the first call to componentDefsH, which runs
 * every private declare__ method in turn. Each declare__ method creates a Component bound to a
 * class looked up by name, adds its generics and then its ports as ComponentField entries, and
 * stores it under its entity name. Those methods need the table to exist already, so they are
 * reached only through componentDefsH.
 */
package com.ellarel.ip.icon;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.symtable.ScopedObject;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;
import com.ellarel.xcc.rt.vhdl.std.standard_xcc;
import com.ellarel.xcc.rt.vhdl.std.vhdlsrc.standard;
import java.util.Hashtable;

/**
 * Every member is static, so the class is used through its name and not through instances.
 * HdlPackage supplies getComponentClass, which the declare__ methods call both with and without
 * the HdlPackage qualifier; both forms reach the same inherited method.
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
     * A single integer constant set to 36. As a static final primitive with a constant
     * initializer, it is inlined wherever it is read.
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
     * Maps an attribute name to its Type. It is filled once by the static block below when the
     * class initializes, and attributeDefsH() returns this same object, so a caller that changes
     * it changes it for every other caller.
     */
    private static java.util.Hashtable attributeDefsH = new java.util.Hashtable();
    /**
     * Stays null until the first componentDefsH() call. The null check in that method is the only
     * signal that the components have not been declared yet.
     */
    private static java.util.Hashtable componentDefsH;
    static {
        // Each attribute becomes a Type marked Public, Primitive and Attribute, with boolean as
        // its base type, and is stored under the same string that names it. The attribDef variable
        // is reused for the next attribute, so each Type has to be put into the table before the
        // variable is reassigned.
        Type attribDef;
        attribDef = new Type("syn_black_box");
        attribDef.setFlags(ScopedObject.Public);
        attribDef.setFlags(Type.Primitive);
        attribDef.setFlags(Type.Attribute);
        attribDef.baseType(PrecompiledType.get(boolean.class));
        attributeDefsH.put("syn_black_box", attribDef);
        // The second attribute repeats the same steps. Creating a fresh Type for it leaves the
        // syn_black_box entry already in the table untouched.
        attribDef = new Type("syn_noprune");
        attribDef.setFlags(ScopedObject.Public);
        attribDef.setFlags(Type.Primitive);
        attribDef.setFlags(Type.Attribute);
        attribDef.baseType(PrecompiledType.get(boolean.class));
        attributeDefsH.put("syn_noprune", attribDef);
    }

    /**
     * Returns the shared table itself, not a copy. It is already complete on any call, because the
     * static block runs during class initialization, before any static method can run.
     */
    public static java.util.Hashtable attributeDefsH() {
        return attributeDefsH;
    }

    /**
     * Builds the component table on the first call and returns the cached table on every later
     * call. The table is created before any declare__ call because each of those methods ends with
     * a put into componentDefsH and would throw a NullPointerException if the field were still
     * null. Each declare__ method adds one entry under its own entity name, and all the names
     * differ, so no put replaces another.
     */
    public static java.util.Hashtable componentDefsH() {
        if (componentDefsH == null) {
            componentDefsH = new java.util.Hashtable();
            // The order of these calls only sets insertion order. Hashtable iteration does not
            // follow insertion order, so callers should look components up by name, for example
            // "lut6".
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
        // Later calls skip the block above and return the same table. Any entry a caller adds or
        // removes is seen by every caller after it.
        return componentDefsH;
    }

    /**
     * Reads ARG as an unsigned binary number, taking elements in the order its own range is
     * walked, so the first element visited is the most significant bit. Each step doubles the
     * running total and adds one for a '1'. For "101" the total goes 1, then 2, then 5. Elements
     * other than exact '0' and '1', including 'L' and 'H', are reduced to 'X', add nothing, and
     * each triggers a warning report.
     */
    public static int conv_integer(base_std_logic_1164.std_logic_vector ARG) {
        {
            // XV holds the current element reduced to '0', '1' or 'X', so the later test has only
            // three cases to handle.
            base_std_logic_1164.std_ulogic XV;
            XV = new base_std_logic_1164.std_ulogic();
            // The check allows at most 31 elements. The largest result, 31 ones, is then 2^31 - 1,
            // which equals Integer.MAX_VALUE; a 32nd bit would overflow int. The check goes
            // through report with failure severity, and standard_xcc decides what happens at run
            // time when it fails.
            standard_xcc.report(((Array)ARG).length()<=(31), standard.failure, "ARG is too large in CONV_INTEGER");
            int RESULT;
            RESULT = 0;
            for (int ndx = Services.RangeIterator.init(((Array)ARG).range()); Services.RangeIterator.more(ndx, ((Array)ARG).range()); ndx = Services.RangeIterator.next(ndx, ((Array)ARG).range())) {
                int I;
                I = ndx;
                {
                    // Doubling comes before the current bit is examined, for every element. An
                    // element reduced to 'X' therefore still shifts the earlier bits up one place:
                    // "1X1" gives 1, then 2, then 5.
                    RESULT = RESULT * 2;                        if (((ObjectArray)ARG).resetNdx().setNdx((I)).compare(8, '0')) {
                        XV.assign('0');
                    }
                    else {
                        // Only exact '0' and '1' get through. Every other value, weak 'L' and 'H'
                        // included, falls to 'X' here, unlike cs_to_bit and cs_to_bitvector, which
                        // treat 'L' as 0 and 'H' as 1.
                        if (((ObjectArray)ARG).resetNdx().setNdx((I)).compare(8, '1')) {
                            XV.assign('1');
                        }
                        else {
                            XV.assign('X');
                        }
                    }
                    if (XV.compare(8, '1')) {
                        RESULT = RESULT + 1;
                    }
                    else {
                        // One warning is reported per non-binary element. A vector of eight 'U'
                        // values gives eight warnings and a result of 0.
                        if (XV.compare(8, 'X')) {
                            standard_xcc.report(false, standard.warning, "CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-'" + " in an arithmetic operand, and it has been converted to 0.");
                        }
                    }
                }
            }    return RESULT;
        }
    }


    /**
     * Builds a SIZE-element vector with range SIZE-1 downto 0 that holds ARG in two's complement,
     * least significant bit at index 0. It takes the remainder and halves once per index. Bits
     * beyond SIZE are dropped, so ARG 18 with SIZE 4 gives 0010. Negative values keep filling with
     * ones, so ARG -2 with SIZE 4 gives 1110.
     */
    public static base_std_logic_1164.std_logic_vector conv_std_logic_vector(int ARG, int SIZE) {
        {
            base_std_logic_1164.std_logic_vector IV_SLV;
            // The range is set before init, so init sizes the vector to exactly SIZE elements, for
            // example 7 downto 0 when SIZE is 8.
            IV_SLV = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(SIZE-1, 0, false)).init().resetNdx();
            int IV;
            IV = ARG;
            for (int ndx = Services.RangeIterator.init(0); Services.RangeIterator.more(ndx, 0, SIZE-1, true); ndx = Services.RangeIterator.next(ndx, true)) {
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
                    // Positive values halve normally. For zero and negative values one is
                    // subtracted before dividing, because Java division truncates toward zero: for
                    // -3, (-3-1)/2 is -2, the floor of -1.5, so the next remainder sees the
                    // correct bit. Once IV reaches 0, (0-1)/2 is 0, so the remaining bits stay
                    // '0'. Once it reaches -1, (-2)/2 is -1, so the remaining bits stay '1'.
                    if (IV > 0) {
                        IV = IV/(2);
                    }
                    else {
                        IV = (IV-1)/(2);
                    }
                }
            }                        return (base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(IV_SLV.resetNdx());
        }
    }


    /**
     * Maps one std_ulogic to a Java char. '0' and 'L' give '0', '1' and 'H' give '1', and every
     * other value, such as 'U', 'X', 'Z' or '-', also gives '0', so the result is always '0' or
     * '1'. ARG is first assigned into a freshly initialized S, and all tests read S.
     */
    public static char cs_to_bit(base_std_logic_1164.std_ulogic ARG) {
        base_std_logic_1164.std_ulogic S;
        S = (base_std_logic_1164.std_ulogic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_ulogic()).init();
        S.assign(ARG);
        // The low values are tested first and the high values second. A value that is neither
        // falls through to the final '0' instead of raising any report.
        return (S.compare(8, '0')||S.compare(8, 'L'))?'0':(S.compare(8, '1')||S.compare(8, 'H'))?'1':'0';
    }


    /**
     * Converts a std_logic_vector to a bit vector of the same length, mapping each element the way
     * cs_to_bit does: '0' and 'L' give 0, '1' and 'H' give 1, and anything else gives 0. ARG is
     * first copied into int_arg, whose range is rebuilt as length-1 downto 0, and the loop then
     * walks that descending range. With ARG "LH1X" the result is "0110".
     */
    public static Standard.VhdlBitVector cs_to_bitvector(base_std_logic_1164.std_logic_vector ARG) {
        Array int_arg;
        // Because the range is rebuilt as length-1 downto 0, the output always uses those bounds.
        // An ARG declared 1 to 4, for example, comes back as 3 downto 0.
        int_arg = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(((Array)ARG).length()-1, 0, false)).init().resetNdx();
        ((ObjectArray)int_arg).resetNdx().assign(((ObjectArray)ARG).resetNdx());
        Array int_bitvec;
        // The result vector gets the same bounds as int_arg, so the loop below can use one index t
        // to read one and write the other.
        int_bitvec = (Standard.VhdlBitVector)((Array)new Standard.VhdlBitVector()).setRange(new Range(((Array)ARG).length()-1, 0, false)).init().resetNdx();
        ((ObjectArray)int_arg).resetNdx().assign(((ObjectArray)ARG).resetNdx());
        // The loop follows int_bitvec's range and reads int_arg at the same index. This works only
        // because both vectors were built from ARG's length with identical bounds.
        for (int ndx = Services.RangeIterator.init(int_bitvec.range()); Services.RangeIterator.more(ndx, int_bitvec.range()); ndx = Services.RangeIterator.next(ndx, int_bitvec.range())) {
            int t;
            t = ndx;
            {
                // 'L' is accepted alongside '0', so a weak low converts the same way as a strong
                // one. The next test does the same for 'H' and '1'.
                if (((ObjectArray)int_arg).resetNdx().setNdx((t)).compare(8, '0')||((ObjectArray)int_arg).resetNdx().setNdx((t)).compare(8, 'L')) {
                    int_bitvec.resetNdx().setNdx((t)).sclone().assign('0');
                }
                else {
                    if (((ObjectArray)int_arg).resetNdx().setNdx((t)).compare(8, '1')||((ObjectArray)int_arg).resetNdx().setNdx((t)).compare(8, 'H')) {
                        int_bitvec.resetNdx().setNdx((t)).sclone().assign('1');
                    }
                    else {
                        // Values that are neither low nor high, such as 'X', 'Z' or 'U', become 0
                        // silently. Unlike conv_integer, no warning is reported.
                        int_bitvec.resetNdx().setNdx((t)).sclone().assign('0');
                    }
                }
            }
        }        return (Standard.VhdlBitVector)((BooleanArray)new Standard.VhdlBitVector()).assign(int_bitvec.resetNdx());
    }

    /**
     * Registers async_decoder with generic s_width, default 6, input s and output o. The port
     * sizes follow from that default: s is 5 downto 0, and o is 2^6 - 1 = 63 downto 0, one element
     * for each of the 64 codes s can hold. The ranges are computed once here from _instanceValue,
     * so changing that one variable resizes both ports.
     */
    private static final void declare__async_decoder() {
        Component $$component = new Component("async_decoder", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_decoder"));
        ComponentField $field;
        int _instanceValue;
        _instanceValue = 6;
        $field = new ComponentField("s_width", PrecompiledType.get(int.class));
        // Every field, generic or port, carries the Parameter flag. Ports also get Port, and
        // outputs get ComponentField.Out as well. All the declare__ methods below keep this
        // scheme.
        $field.setFlags(Field.Parameter);
        // Generics pass true as initData's second argument and ports pass false. The same split
        // holds in every declare__ method here, and a new entry should follow it.
        $field.initData(_instanceValue, true);
        $$component.add($field);
        {
            base_std_logic_1164.std_logic_vector iif_val;
            // iif_val is sized from _instanceValue rather than from a literal, so it follows the
            // generic's default.
            iif_val = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(_instanceValue-1, 0, false)).init().resetNdx();
            base_std_logic_1164.std_logic_vector oif_val;
            // Services.pow(2, 6) - 1 gives 63, so o spans 64 elements. The width grows
            // exponentially: an s_width of 8 would make o 256 elements.
            oif_val = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((Services.pow(2, _instanceValue))-1, 0, false)).init().resetNdx();
            $field = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            $field.setFlags(Field.Parameter);
            $field.setFlags(Field.Port);
            $field.initData(iif_val, false);
            $$component.add($field);
            $field = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            $field.setFlags(Field.Parameter);
            $field.setFlags(Field.Port);
            // Only o gets the Out flag. s is registered without it, and that absence is what marks
            // a port as an input throughout this class.
            $field.setFlags(ComponentField.Out);
            $field.initData(oif_val, false);
            $$component.add($field);
        }    componentDefsH.put("async_decoder", $$component);
    }

    /**
     * Registers async_edge_detector with no generics and three single-bit ports: user_in and reset
     * as inputs, async_out as the output. Each port gets its own freshly initialized std_logic
     * object, so no two fields share an initial-value instance.
     */
    private static final void declare__async_edge_detector() {
        Component $$component = new Component("async_edge_detector", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_edge_detector"));
        ComponentField $field;
        base_std_logic_1164.std_logic _instanceValue;
        _instanceValue = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        $field = new ComponentField("user_in", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        $field.setFlags(Field.Parameter);
        $field.setFlags(Field.Port);
        $field.initData(_instanceValue, false);
        $$component.add($field);
        base_std_logic_1164.std_logic _instanceValue0;
        _instanceValue0 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        $field = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        $field.setFlags(Field.Parameter);
        $field.setFlags(Field.Port);
        $field.initData(_instanceValue0, false);
        $$component.add($field);
        base_std_logic_1164.std_logic _instanceValue1;
        _instanceValue1 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
        $field = new ComponentField("async_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        $field.setFlags(Field.Parameter);
        $field.setFlags(Field.Port);
        $field.setFlags(ComponentField.Out);
        $field.initData(_instanceValue1, false);
        $$component.add($field);
        componentDefsH.put("async_edge_detector", $$component);
    }

    /**
     * Registers async_mux with generics device_family, default 0, and s_width, default 6. The
     * select input s is 5 downto 0, the data input i is 2^6 - 1 = 63 downto 0 (one element per
     * select code), and o is a single output bit. Generics are added first, then the ports in the
     * order s, i, o.
     */
    private static final void declare__async_mux() {
        Component $$component = new Component("async_mux", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_mux"));
        ComponentField $field;
        int _instanceValue;
        // The default 0 is the same number as family_virtex, but it is written as a literal.
        // Changing that constant would not change this default.
        _instanceValue = 0;
        $field = new ComponentField("device_family", PrecompiledType.get(int.class));
        $field.setFlags(Field.Parameter);
        $field.initData(_instanceValue, true);
        $$component.add($field);
        int _instanceValue0;
        _instanceValue0 = 6;
        $field = new ComponentField("s_width", PrecompiledType.get(int.class));
        $field.setFlags(Field.Parameter);
        $field.initData(_instanceValue0, true);
        $$component.add($field);
        {
            base_std_logic_1164.std_logic_vector s;
            // The local names s, i and o only hold initial values. The port names the component
            // exposes come from the strings passed to ComponentField below.
            s = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(_instanceValue0-1, 0, false)).init().resetNdx();
            base_std_logic_1164.std_logic_vector i;
            // i is sized from _instanceValue0, the s_width default, and not from _instanceValue,
            // which holds device_family. Swapping the two would give i a 2^0 = 1 element range.
            i = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((Services.pow(2, _instanceValue0))-1, 0, false)).init().resetNdx();
            base_std_logic_1164.std_logic o;
            o = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
            $field = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            $field.setFlags(Field.Parameter);
            $field.setFlags(Field.Port);
            $field.initData(s, false);
            $$component.add($field);
            $field = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            $field.setFlags(Field.Parameter);
            $field.setFlags(Field.Port);
            $field.initData(i, false);
            $$component.add($field);
            $field = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            $field.setFlags(Field.Parameter);
            $field.setFlags(Field.Port);
            $field.setFlags(ComponentField.Out);
            $field.initData(o, false);
            $$component.add($field);
        }    componentDefsH.put("async_mux", $$component);
    }

 /**
  * Registers async_mux_set, which has the shape of async_mux plus an extra single-bit input set.
  * Its generics are device_family 0 and s_width 6, and its ports are set, s, i and o. Both vector
  * ports use descending ranges: s is 5 downto 0 and i is 63 downto 0.
  */
 private static final void	 declare__async_mux_set(  ) { 
 	Component comp = new Component("async_mux_set", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_mux_set"));
      int     _GEN_device_family_  = (int)0;         
		ComponentField _GEN_device_family__comp = new ComponentField("device_family", PrecompiledType.get(int.class));
		   _GEN_device_family__comp.setFlags(Field.Parameter);                
         _GEN_device_family__comp.initData(_GEN_device_family_,true);
		comp.add(_GEN_device_family__comp);
      // _GEN_s_width_ feeds both the generic's stored data and the two vector ranges below, so it
      // must be assigned before those ranges are built.
      int     _GEN_s_width_  = (int)6;         
		ComponentField _GEN_s_width__comp = new ComponentField("s_width", PrecompiledType.get(int.class));
		   _GEN_s_width__comp.setFlags(Field.Parameter);                
         _GEN_s_width__comp.initData(_GEN_s_width_,true);
		comp.add(_GEN_s_width__comp);
      	base_std_logic_1164.std_logic     _GEN_set_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_set__comp = new ComponentField("set", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_set__comp.setFlags(Field.Parameter);                
		   _GEN_set__comp.setFlags(Field.Port);                
         _GEN_set__comp.initData(_GEN_set_init,false);
		comp.add(_GEN_set__comp);
      	base_std_logic_1164.std_logic_vector     _GEN_s_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((_GEN_s_width_  - 1),0, false)))
.init().resetNdx();
      
//Range (_GEN_s_width_  - 1 downto 0)
		ComponentField _GEN_s__comp = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		   _GEN_s__comp.setFlags(Field.Parameter);                
		   _GEN_s__comp.setFlags(Field.Port);                
         _GEN_s__comp.initData(_GEN_s_init,false);
		comp.add(_GEN_s__comp);
      	// Services.pow(2, 6) - 1 = 63 makes i a 64-element vector, the same size as in async_mux.
      	base_std_logic_1164.std_logic_vector     _GEN_i_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((Services.pow(2,_GEN_s_width_  ) - 1),0, false)))
.init().resetNdx();
      
//Range ((2**(_GEN_s_width_)) - 1 downto 0)
		ComponentField _GEN_i__comp = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		   _GEN_i__comp.setFlags(Field.Parameter);                
		   _GEN_i__comp.setFlags(Field.Port);                
         _GEN_i__comp.initData(_GEN_i_init,false);
		comp.add(_GEN_i__comp);
      	base_std_logic_1164.std_logic     _GEN_o_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_o__comp = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_o__comp.setFlags(Field.Parameter);                
		   _GEN_o__comp.setFlags(Field.Port);                
		   // o is the only output. set, s and i stay inputs because they have no Out flag.
		   _GEN_o__comp.setFlags(ComponentField.Out);
         _GEN_o__comp.initData(_GEN_o_init,false);
		comp.add(_GEN_o__comp);
         componentDefsH.put("async_mux_set",comp);
   }
 /**
  * Registers async_mux_to with the same generics and s, i, o ports as async_mux, but both vectors
  * use ascending ranges: s is 0 to 5 and i is 0 to 63. Code that assumes the leftmost element
  * carries the highest index holds for async_mux and async_mux_set but not for this component.
  */
 private static final void	 declare__async_mux_to(  ) { 
 	Component comp = new Component("async_mux_to", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_mux_to"));
      int     _GEN_device_family_  = (int)0;         
		ComponentField _GEN_device_family__comp = new ComponentField("device_family", PrecompiledType.get(int.class));
		   _GEN_device_family__comp.setFlags(Field.Parameter);                
         _GEN_device_family__comp.initData(_GEN_device_family_,true);
		comp.add(_GEN_device_family__comp);
      int     _GEN_s_width_  = (int)6;         
		ComponentField _GEN_s_width__comp = new ComponentField("s_width", PrecompiledType.get(int.class));
		   _GEN_s_width__comp.setFlags(Field.Parameter);                
         _GEN_s_width__comp.initData(_GEN_s_width_,true);
		comp.add(_GEN_s_width__comp);
      	// This Range passes the low bound first and true as its last argument. The descending
      	// ranges elsewhere in the class pass the high bound first and false.
      	base_std_logic_1164.std_logic_vector     _GEN_s_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,(_GEN_s_width_  - 1), true)))
.init().resetNdx();
      
//Range 0 to (_GEN_s_width_  - 1)
		ComponentField _GEN_s__comp = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		   _GEN_s__comp.setFlags(Field.Parameter);                
		   _GEN_s__comp.setFlags(Field.Port);                
         _GEN_s__comp.initData(_GEN_s_init,false);
		comp.add(_GEN_s__comp);
      	// Same size as the i port of async_mux, 64 elements, but ascending, with 0 on the left.
      	base_std_logic_1164.std_logic_vector     _GEN_i_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(0,(Services.pow(2,_GEN_s_width_  ) - 1), true)))
.init().resetNdx();
      
//Range 0 to ((2**(_GEN_s_width_)) - 1)
		ComponentField _GEN_i__comp = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		   _GEN_i__comp.setFlags(Field.Parameter);                
		   _GEN_i__comp.setFlags(Field.Port);                
         _GEN_i__comp.initData(_GEN_i_init,false);
		comp.add(_GEN_i__comp);
      	base_std_logic_1164.std_logic     _GEN_o_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_o__comp = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_o__comp.setFlags(Field.Parameter);                
		   _GEN_o__comp.setFlags(Field.Port);                
		   _GEN_o__comp.setFlags(ComponentField.Out);
         _GEN_o__comp.initData(_GEN_o_init,false);
		comp.add(_GEN_o__comp);
         componentDefsH.put("async_mux_to",comp);
   }
 /**
  * Registers async_transfer with generic c_pulse_length, default 4, and four single-bit ports:
  * tclk, rclk and din as inputs, dout as the output. No port width depends on the generic, so
  * changing its default affects only the stored generic value.
  */
 private static final void	 declare__async_transfer(  ) { 
 	Component comp = new Component("async_transfer", HdlPackage.getComponentClass("com.ellarel.ip.icon.async_transfer"));
      // The value 4 is stored only as the generic's default. Nothing else in this method reads
      // _GEN_c_pulse_length_.
      int     _GEN_c_pulse_length_  = (int)4;         
		ComponentField _GEN_c_pulse_length__comp = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
		   _GEN_c_pulse_length__comp.setFlags(Field.Parameter);                
         _GEN_c_pulse_length__comp.initData(_GEN_c_pulse_length_,true);
		comp.add(_GEN_c_pulse_length__comp);
      	base_std_logic_1164.std_logic     _GEN_tclk_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_tclk__comp = new ComponentField("tclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_tclk__comp.setFlags(Field.Parameter);                
		   _GEN_tclk__comp.setFlags(Field.Port);                
         _GEN_tclk__comp.initData(_GEN_tclk_init,false);
		comp.add(_GEN_tclk__comp);
      	base_std_logic_1164.std_logic     _GEN_rclk_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_rclk__comp = new ComponentField("rclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_rclk__comp.setFlags(Field.Parameter);                
		   _GEN_rclk__comp.setFlags(Field.Port);                
         _GEN_rclk__comp.initData(_GEN_rclk_init,false);
		comp.add(_GEN_rclk__comp);
      	base_std_logic_1164.std_logic     _GEN_din_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_din__comp = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_din__comp.setFlags(Field.Parameter);                
		   _GEN_din__comp.setFlags(Field.Port);                
         _GEN_din__comp.initData(_GEN_din_init,false);
		comp.add(_GEN_din__comp);
      	base_std_logic_1164.std_logic     _GEN_dout_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_dout__comp = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_dout__comp.setFlags(Field.Parameter);                
		   _GEN_dout__comp.setFlags(Field.Port);                
		   _GEN_dout__comp.setFlags(ComponentField.Out);
         _GEN_dout__comp.initData(_GEN_dout_init,false);
		comp.add(_GEN_dout__comp);
         componentDefsH.put("async_transfer",comp);
   }

 /**
  * Registers cfglut4 with generic c_srl16_type, default 2, and ports cfg_clk, cfg_en, cfg_din,
  * cfg_dout, i and o, where cfg_dout and o are the outputs. The data input i is 3 downto 0, four
  * bits. Unlike cfglut5 to cfglut8, it has no c_use_rpm generic and no cfg_en_vec port.
  */
 private static final void	 declare__cfglut4(  ) { 
 	Component comp = new Component("cfglut4", HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut4"));
      int     _GEN_c_srl16_type_  = (int)2;         
		ComponentField _GEN_c_srl16_type__comp = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		   _GEN_c_srl16_type__comp.setFlags(Field.Parameter);                
         _GEN_c_srl16_type__comp.initData(_GEN_c_srl16_type_,true);
		comp.add(_GEN_c_srl16_type__comp);
      	base_std_logic_1164.std_logic     _GEN_cfg_clk_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_cfg_clk__comp = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_cfg_clk__comp.setFlags(Field.Parameter);                
		   _GEN_cfg_clk__comp.setFlags(Field.Port);                
         _GEN_cfg_clk__comp.initData(_GEN_cfg_clk_init,false);
		comp.add(_GEN_cfg_clk__comp);
      	base_std_logic_1164.std_logic     _GEN_cfg_en_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_cfg_en__comp = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_cfg_en__comp.setFlags(Field.Parameter);                
		   _GEN_cfg_en__comp.setFlags(Field.Port);                
         _GEN_cfg_en__comp.initData(_GEN_cfg_en_init,false);
		comp.add(_GEN_cfg_en__comp);
      	base_std_logic_1164.std_logic     _GEN_cfg_din_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_cfg_din__comp = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_cfg_din__comp.setFlags(Field.Parameter);                
		   _GEN_cfg_din__comp.setFlags(Field.Port);                
         _GEN_cfg_din__comp.initData(_GEN_cfg_din_init,false);
		comp.add(_GEN_cfg_din__comp);
      	base_std_logic_1164.std_logic     _GEN_cfg_dout_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_cfg_dout__comp = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_cfg_dout__comp.setFlags(Field.Parameter);                
		   _GEN_cfg_dout__comp.setFlags(Field.Port);                
		   _GEN_cfg_dout__comp.setFlags(ComponentField.Out);
         _GEN_cfg_dout__comp.initData(_GEN_cfg_dout_init,false);
		comp.add(_GEN_cfg_dout__comp);
      	// The range 3 downto 0 is written with literals and is not derived from any generic.
      	base_std_logic_1164.std_logic_vector     _GEN_i_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0, false)))
.init().resetNdx();
      
//Range 3   downto 0
		ComponentField _GEN_i__comp = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		   _GEN_i__comp.setFlags(Field.Parameter);                
		   _GEN_i__comp.setFlags(Field.Port);                
         _GEN_i__comp.initData(_GEN_i_init,false);
		comp.add(_GEN_i__comp);
      	base_std_logic_1164.std_logic     _GEN_o_init = (base_std_logic_1164.std_logic)((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()))
.init();
      
		ComponentField _GEN_o__comp = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		   _GEN_o__comp.setFlags(Field.Parameter);                
		   _GEN_o__comp.setFlags(Field.Port);                
		   _GEN_o__comp.setFlags(ComponentField.Out);
         _GEN_o__comp.initData(_GEN_o_init,false);
		comp.add(_GEN_o__comp);
         componentDefsH.put("cfglut4",comp);
   }

  /**
   * Registers cfglut5 with generics c_srl16_type 2 and c_use_rpm 1, then ports cfg_clk, cfg_en,
   * cfg_en_vec, cfg_din, cfg_dout, i and o. From cfglut5 to cfglut8, i grows by one bit per step
   * while cfg_en_vec doubles through 2, 4, 8 and 16 elements, so cfglutN has 2^(N-4) enable
   * elements. Here that is 2^(5-4) = 2, range 1 downto 0.
   */
  private static final void declare__cfglut5() {
    Component component_s = new Component(
        "cfglut5",
        HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut5"));

    // Parameter cfglut5.c_srl16_type : int = 2
    ComponentField c_srl16_type_s;
    // 0x02 is simply 2, the same default the other cfglut methods write in decimal.
    int c_srl16_Tmp_1 = 0x02;
    c_srl16_type_s = new ComponentField(
        "c_srl16_type",
        PrecompiledType.get(int.class));
    c_srl16_type_s.setFlags(Field.Parameter);
    c_srl16_type_s.initData(c_srl16_Tmp_1, true);
    component_s.add(c_srl16_type_s);

    // Parameter cfglut5.c_use_rpm : int = 1
    ComponentField c_use_rpm_s;
    // 0x01 is 1, matching the c_use_rpm default in cfglut6, cfglut7 and cfglut8.
    int c_use_Tmp_2 = 0x01;
    c_use_rpm_s = new ComponentField(
        "c_use_rpm",
        PrecompiledType.get(int.class));
    c_use_rpm_s.setFlags(Field.Parameter);
    c_use_rpm_s.initData(c_use_Tmp_2, true);
    component_s.add(c_use_rpm_s);

    // Port cfglut5.cfg_clk : std_logic
    base_std_logic_1164.std_logic cfg_clkInit_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();
    // All initial-value objects are created before any port field. The fields are then built and
    // added in a separate pass below.
    base_std_logic_1164.std_logic cfg_en_Init_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();

    // cfg_en_vec is 1 downto 0, two elements, from a literal range, which matches 2^(5-4).
    base_std_logic_1164.std_logic_vector cfg_en_vec_Init_s =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
        new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(1, 0, false)).init().resetNdx();

    base_std_logic_1164.std_logic cfg_dinInit_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();

    base_std_logic_1164.std_logic cfg_doutInit_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();

    // i is 4 downto 0, five bits, one more than cfglut4's four.
    base_std_logic_1164.std_logic_vector i_Init_s =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
        new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(4, 0, false)).init().resetNdx();

    base_std_logic_1164.std_logic o_Init_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();

    // Each port field below takes the initial value prepared above under the matching name.
    // Renaming one of those variables has to be done in both places.
    ComponentField cfg_clk_s =
        new ComponentField(
            "cfg_clk",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_clk_s.setFlags(Field.Parameter);
    cfg_clk_s.setFlags(Field.Port);
    cfg_clk_s.initData(cfg_clkInit_s, false);
    component_s.add(cfg_clk_s);

    // Port cfglut5.cfg_en : std_logic
    ComponentField cfg_en_s =
        new ComponentField(
            "cfg_en",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_en_s.setFlags(Field.Parameter);
    cfg_en_s.setFlags(Field.Port);
    cfg_en_s.initData(cfg_en_Init_s, false);
    component_s.add(cfg_en_s);

    // Port cfglut5.cfg_en_vec : std_logic_vector
    ComponentField cfg_en_vec_s =
        new ComponentField(
            "cfg_en_vec",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    cfg_en_vec_s.setFlags(Field.Parameter);
    cfg_en_vec_s.setFlags(Field.Port);
    cfg_en_vec_s.initData(cfg_en_vec_Init_s, false);
    component_s.add(cfg_en_vec_s);

    // Port cfglut5.cfg_din : std_logic
    ComponentField cfg_din_s =
        new ComponentField(
            "cfg_din",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_din_s.setFlags(Field.Parameter);
    cfg_din_s.setFlags(Field.Port);
    cfg_din_s.initData(cfg_dinInit_s, false);
    component_s.add(cfg_din_s);

    // Port cfglut5.cfg_dout : std_logic
    ComponentField cfg_dout_s =
        new ComponentField(
            "cfg_dout",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_dout_s.setFlags(Field.Parameter);
    cfg_dout_s.setFlags(Field.Port);
    // cfg_dout and o are the two outputs. cfg_en_vec, cfg_din and the remaining ports stay inputs.
    cfg_dout_s.setFlags(ComponentField.Out);
    cfg_dout_s.initData(cfg_doutInit_s, false);
    component_s.add(cfg_dout_s);

    // Port cfglut5.i : std_logic_vector
    ComponentField i_s =
        new ComponentField(
            "i",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    i_s.setFlags(Field.Parameter);
    i_s.setFlags(Field.Port);
    i_s.initData(i_Init_s, false);
    component_s.add(i_s);

    // Port cfglut5.o : std_logic
    ComponentField o_s =
        new ComponentField(
            "o",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
    o_s.setFlags(Field.Parameter);
    o_s.setFlags(Field.Port);
    o_s.setFlags(ComponentField.Out);
    o_s.initData(o_Init_s, false);
    component_s.add(o_s);

    componentDefsH.put("cfglut5", component_s);
  }

  /**
   * Registers cfglut6 with the same generics and port names as cfglut5; only the sizes differ.
   * cfg_en_vec is 3 downto 0, four elements from 2^(6-4), and i is 5 downto 0, six bits. Initial
   * values are again created first, and the fields are then added in the order cfg_clk, cfg_en,
   * cfg_en_vec, cfg_din, cfg_dout, i, o.
   */
  private static final void declare__cfglut6() {
    Component component_s = new Component(
        "cfglut6",
        HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut6"));

    // Parameter cfglut6.c_srl16_type : int = 2
    ComponentField c_srl16_type_s;
    int c_srl16Type_s_Tmp_1 = 0x02;
    c_srl16_type_s = new ComponentField(
        "c_srl16_type",
        PrecompiledType.get(int.class));
    c_srl16_type_s.setFlags(Field.Parameter);
    c_srl16_type_s.initData(c_srl16Type_s_Tmp_1, true);
    component_s.add(c_srl16_type_s);

    // Parameter cfglut6.c_use_rpm : int = 1
    ComponentField c_use_rpm_s;
    int c_use_rpm_s_Tmp_2 = 0x01;
    c_use_rpm_s = new ComponentField(
        "c_use_rpm",
        PrecompiledType.get(int.class));
    c_use_rpm_s.setFlags(Field.Parameter);
    c_use_rpm_s.initData(c_use_rpm_s_Tmp_2, true);
    component_s.add(c_use_rpm_s);

    // Port cfglut6.cfg_clk : std_logic
    base_std_logic_1164.std_logic cfg_clk_s_Init_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();

    // Port cfglut6.cfg_en : std_logic
    base_std_logic_1164.std_logic cfg_en_s_Init_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();

    // Port cfglut6.cfg_en_vec : std_logic_vector
    base_std_logic_1164.std_logic_vector cfg_en_vec_s_Init_s =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
        new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(3, 0, false)).init().resetNdx();

    // Port cfglut6.cfg_din : std_logic
    base_std_logic_1164.std_logic cfg_din_s_Init_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();

    // Port cfglut6.cfg_dout : std_logic
    base_std_logic_1164.std_logic cfg_dout_s_Init_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();

    // Port cfglut6.i : std_logic_vector
    base_std_logic_1164.std_logic_vector i_s_Init_s =
        (base_std_logic_1164.std_logic_vector)
        ((Array)
        new base_std_logic_1164.std_logic_vector()).
        setRange(new Range(5, 0, false)).init().resetNdx();

    // Port cfglut6.o : std_logic
    base_std_logic_1164.std_logic o_s_Init_s =
        (base_std_logic_1164.std_logic)
        ((com.ellarel.xcc.rt.std.Enum)
        new base_std_logic_1164.std_logic()).init();

    // Field creation starts here. Each initData call uses the matching _s_Init_s value built
    // above.
    ComponentField cfg_clk_s =
        new ComponentField(
            "cfg_clk",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));

    cfg_clk_s.setFlags(Field.Parameter);
    cfg_clk_s.setFlags(Field.Port);
    cfg_clk_s.initData(cfg_clk_s_Init_s, false);
    component_s.add(cfg_clk_s);

    ComponentField cfg_en_s =
        new ComponentField(
            "cfg_en",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_en_s.setFlags(Field.Parameter);
    cfg_en_s.setFlags(Field.Port);
    cfg_en_s.initData(cfg_en_s_Init_s, false);
    component_s.add(cfg_en_s);

    ComponentField cfg_en_vec_s =
        new ComponentField(
            "cfg_en_vec",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    cfg_en_vec_s.setFlags(Field.Parameter);
    cfg_en_vec_s.setFlags(Field.Port);
    cfg_en_vec_s.initData(cfg_en_vec_s_Init_s, false);
    component_s.add(cfg_en_vec_s);

    ComponentField cfg_din_s =
        new ComponentField(
            "cfg_din",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_din_s.setFlags(Field.Parameter);
    cfg_din_s.setFlags(Field.Port);
    cfg_din_s.initData(cfg_din_s_Init_s, false);
    component_s.add(cfg_din_s);

    ComponentField cfg_dout_s =
        new ComponentField(
            "cfg_dout",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
    cfg_dout_s.setFlags(Field.Parameter);
    cfg_dout_s.setFlags(Field.Port);
    cfg_dout_s.setFlags(ComponentField.Out);
    cfg_dout_s.initData(cfg_dout_s_Init_s, false);
    component_s.add(cfg_dout_s);

    ComponentField i_s =
        new ComponentField(
            "i",
            PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    i_s.setFlags(Field.Parameter);
    i_s.setFlags(Field.Port);
    i_s.initData(i_s_Init_s, false);
    component_s.add(i_s);

    ComponentField o_s =
        new ComponentField(
            "o",
            PrecompiledType.get(base_std_logic_1164.std_logic.class));
    o_s.setFlags(Field.Parameter);
    o_s.setFlags(Field.Port);
    o_s.setFlags(ComponentField.Out);
    o_s.initData(o_s_Init_s, false);
    component_s.add(o_s);

    componentDefsH.put("cfglut6", component_s);
  }

  /**
   * Registers cfglut7 with generics c_srl16_type 2 and c_use_rpm 1 and the usual cfglut ports,
   * sized cfg_en_vec 7 downto 0 (eight elements) and i 6 downto 0 (seven bits). Each field is
   * built inside its own block, so the name cd is local to each block and can be reused without
   * clashing.
   */
  private static final void declare__cfglut7() {
    Component c = new Component(
        "cfglut7", HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut7"));
    // Parameters:
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    {
      ComponentField cd = new ComponentField(
          "c_srl16_type", PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(c_srl16_type, true);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("c_use_rpm",
          PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(c_use_rpm, true);
      c.add(cd);
    }
    // Ports:
    base_std_logic_1164.std_logic cfg_clk$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic cfg_en$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    // Eight enable elements against seven data bits follows the 2^(N-4) pattern: 2^(7-4) = 8.
    base_std_logic_1164.std_logic_vector cfg_en_vec$r = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
        new Range(7, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic cfg_din$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic cfg_dout$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic_vector i$r = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
        new Range(6, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic o$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    {
      ComponentField cd = new ComponentField("cfg_clk",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_clk$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_en",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_en$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField(
          "cfg_en_vec",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_en_vec$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_din",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_din$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_dout",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      // cfg_dout and, further down, o are the only fields that get the Out flag.
      cd.setFlags(ComponentField.Out);
      cd.initData(cfg_dout$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("i",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(i$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("o",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.setFlags(ComponentField.Out);
      cd.initData(o$r, false);
      c.add(cd);
    }
    componentDefsH.put("cfglut7", c);
  }

  /**
   * Registers cfglut8 in the same block-per-field style as cfglut7, with generics c_srl16_type 2
   * and c_use_rpm 1. cfg_en_vec is 15 downto 0, sixteen elements from 2^(8-4), and i is 7 downto
   * 0, eight bits.
   */
  private static final void declare__cfglut8() {
    Component c = new Component(
        "cfglut8", HdlPackage.getComponentClass("com.ellarel.ip.icon.cfglut8"));
    // Parameters:
    int c_srl16_type = 2;
    int c_use_rpm = 1;
    {
      ComponentField cd = new ComponentField(
          "c_srl16_type", PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(c_srl16_type, true);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("c_use_rpm",
          PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(c_use_rpm, true);
      c.add(cd);
    }
    // Ports:
    base_std_logic_1164.std_logic cfg_clk$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic cfg_en$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    // Sixteen enable elements, the largest cfg_en_vec among the cfglut components.
    base_std_logic_1164.std_logic_vector cfg_en_vec$r = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
        new Range(15, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic cfg_din$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic cfg_dout$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic_vector i$r = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
        new Range(7, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic o$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    {
      ComponentField cd = new ComponentField("cfg_clk",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_clk$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_en",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_en$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField(
          "cfg_en_vec",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_en_vec$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_din",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(cfg_din$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("cfg_dout",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.setFlags(ComponentField.Out);
      cd.initData(cfg_dout$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("i",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(i$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("o",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.setFlags(ComponentField.Out);
      cd.initData(o$r, false);
      c.add(cd);
    }
    componentDefsH.put("cfglut8", c);
  }
  
  /**
   * Registers compare with generic width, default 8, two inputs a and b each sized width - 1
   * downto 0 (7 downto 0 here), and single-bit output eq. Both input ranges read the same local
   * width, so they stay the same size if the default changes.
   */
  private static final void declare__compare() {
    Component c = new Component(
        "compare", HdlPackage.getComponentClass("com.ellarel.ip.icon.compare"));
    // Parameters:
    int width = 8;
    {
      ComponentField cd = new ComponentField("width",
          PrecompiledType.get(int.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.initData(width, true);
      c.add(cd);
    }
    // Ports:
    base_std_logic_1164.std_logic_vector a$r = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
        new Range((width - 1), 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector b$r = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
        new Range((width - 1), 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic eq$r = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
    {
      ComponentField cd = new ComponentField("a",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(a$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("b",
          PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.initData(b$r, false);
      c.add(cd);
    }
    {
      ComponentField cd = new ComponentField("eq",
          PrecompiledType.get(base_std_logic_1164.std_logic.class));
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
      cd.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
      cd.setFlags(ComponentField.Out);
      cd.initData(eq$r, false);
      c.add(cd);
    }
    componentDefsH.put("compare", c);
  }
   
   /**
    * Registers counter with generic width 8, single-bit inputs c, ce and r, and output q sized
    * width - 1 downto 0, which is 7 downto 0 by default. entityName is used both to create the
    * Component and as the table key, so the two names cannot drift apart.
    */
   private static final void declare__counter() {
      String    entityName          = "counter";
      Component component = new Component(entityName,
         HdlPackage.getComponentClass("com.ellarel.ip.icon.counter")
      );
      ComponentField f;
      int  paramwidth = 8;
      {
         f = new ComponentField("width", PrecompiledType.get(int.class));
         f.setFlags(Field.Parameter); 
         f.initData(paramwidth, true);
         component.add(f);
      }
      
      base_std_logic_1164.std_logic cinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic ceinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic rinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      // qinit reads paramwidth, so changing the width default resizes q as well.
      base_std_logic_1164.std_logic_vector qinit = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange((new Range(paramwidth-1, 0, false))).init().resetNdx();
      {
         f = new ComponentField("c",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(cinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("ce",  PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(ceinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("r",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(rinit, false);
         component.add(f);
      }
      {
         // q uses the std_logic_vector class rather than the std_logic class used by the
         // scalar ports.
         f = new ComponentField("q",   PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.setFlags(ComponentField.Out);
         f.initData(qinit, false);
         component.add(f);
      }
      componentDefsH.put(entityName, component);
   }
   
   /**
    * Registers edge_detector with a boolean generic c_l2h, default true, and ports clk, din and
    * dout, with dout as the output. This is the only generic in the class typed boolean.class; the
    * others are int or bit vectors.
    */
   private static final void declare__edge_detector() {
      String    entityName          = "edge_detector";
      Component component = new Component(entityName,
         HdlPackage.getComponentClass("com.ellarel.ip.icon.edge_detector")
      );
      ComponentField f;
      {
         // The generic sits inside its own block, so paramc_l2h is not visible afterwards. No port
         // depends on its value.
         boolean  paramc_l2h = true;
         f = new ComponentField("c_l2h", PrecompiledType.get(boolean.class));
         f.setFlags(Field.Parameter); 
         f.initData(paramc_l2h, true);
         component.add(f);
      }
      
      base_std_logic_1164.std_logic clkinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic dininit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic doutinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      {
         f = new ComponentField("clk",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(clkinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("din",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(dininit, false);
         component.add(f);
      }
      {
         f = new ComponentField("dout",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.setFlags(ComponentField.Out);
         f.initData(doutinit, false);
         component.add(f);
      }
      componentDefsH.put(entityName, component);
   }
   
   /**
    * Registers fdpr with no generics and five single-bit ports: inputs c, d, pre and r, then
    * output q. All ports are scalar std_logic, so nothing here depends on a width.
    */
   private static final void declare__fdpr() {
      String    entityName          = "fdpr";
      Component component = new Component(entityName,
         HdlPackage.getComponentClass("com.ellarel.ip.icon.fdpr")
      );
      ComponentField f;
      
      base_std_logic_1164.std_logic cinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic dinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic preinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic rinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      base_std_logic_1164.std_logic qinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      {
         f = new ComponentField("c",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(cinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("d",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(dinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("pre",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(preinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("r",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(rinit, false);
         component.add(f);
      }
      {
         f = new ComponentField("q",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.setFlags(ComponentField.Out);
         f.initData(qinit, false);
         component.add(f);
      }
      componentDefsH.put(entityName, component);
   }
   
   /**
    * Registers gor with generic c_width, default 16, input din sized c_width - 1 downto 0 (15
    * downto 0 by default), and single-bit output dout.
    */
   private static final void declare__gor() {
      String    entityName          = "gor";
      Component component = new Component(entityName,
         HdlPackage.getComponentClass("com.ellarel.ip.icon.gor")
      );
      ComponentField f;
      int  paramc_width = 16;
      {
         f = new ComponentField("c_width", PrecompiledType.get(int.class));
         f.setFlags(Field.Parameter); 
         f.initData(paramc_width, true);
         component.add(f);
      }
      
      // din's range reads paramc_width, so a different default resizes din. dout stays a single
      // bit whatever the width.
      base_std_logic_1164.std_logic_vector dininit = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange((new Range(paramc_width-1, 0, false))).init().resetNdx();
      base_std_logic_1164.std_logic doutinit = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
      {
         f = new ComponentField("din",   PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.initData(dininit, false);
         component.add(f);
      }
      {
         f = new ComponentField("dout",   PrecompiledType.get(base_std_logic_1164.std_logic.class));
         f.setFlags(Field.Parameter); 
         f.setFlags(Field.Port);
         f.setFlags(ComponentField.Out);
         f.initData(doutinit, false);
         component.add(f);
      }
      componentDefsH.put(entityName, component);
   }

    /**
     * Registers lcounter with generic width 8 and ports c, le, ce, r, d and q. d and q are both
     * built from the same defaultWidth, so the d input and the q output always match in size: 7
     * downto 0 here. Only q gets the Out flag. getComponentClass is called without a qualifier and
     * resolves to the method inherited from HdlPackage.
     */
    private static final void declare__lcounter() {          // declaration for component: lcounter
        String instance_type = "com.ellarel.ip.icon.lcounter";

        Component lcounter = new Component("lcounter", getComponentClass(instance_type));

        // default counter width
        int defaultWidth = 8;

        // Integer.TYPE is the same Class object as int.class, so this generic is typed exactly
        // like the int generics declared elsewhere with int.class.
        ComponentField width = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
        width.setFlags(Field.Parameter);
        width.initData(defaultWidth, true);
        lcounter.add(width);

        // input/output ports

        base_std_logic_1164.std_logic c = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
        // Each scalar port gets its own freshly initialized std_logic object.
        base_std_logic_1164.std_logic le = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ce = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic r = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

            // size the input port to the counter width
        base_std_logic_1164.std_logic_vector d = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(defaultWidth-1, 0, false)).init().resetNdx();

            // size the output port to the counter width
        base_std_logic_1164.std_logic_vector q = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(defaultWidth-1, 0, false)).init().resetNdx();

        ComponentField cComp = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cComp.setFlags(Field.Parameter);
        cComp.setFlags(Field.Port);
        cComp.initData(c, false);
        lcounter.add(cComp);

        ComponentField leComp = new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        leComp.setFlags(Field.Parameter);
        leComp.setFlags(Field.Port);
        leComp.initData(le, false);
        lcounter.add(leComp);

        ComponentField ceComp = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        ceComp.setFlags(Field.Parameter);
        ceComp.setFlags(Field.Port);
        ceComp.initData(ce, false);
        lcounter.add(ceComp);

        ComponentField rComp = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        rComp.setFlags(Field.Parameter);
        rComp.setFlags(Field.Port);
        rComp.initData(r, false);
        lcounter.add(rComp);

        ComponentField dComp = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        dComp.setFlags(Field.Parameter);
        dComp.setFlags(Field.Port);
        dComp.initData(d, false);
        lcounter.add(dComp);

        ComponentField qComp = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        qComp.setFlags(Field.Parameter);
        qComp.setFlags(Field.Port);
        qComp.setFlags(ComponentField.Out);
        qComp.initData(q, false);
        lcounter.add(qComp);

        componentDefsH.put("lcounter", lcounter);
    }

    /**
     * Registers lpcounter, identical to lcounter except that its fourth single-bit input is pre
     * instead of r. Width 8 sizes both d and q as 7 downto 0.
     */
    private static final void declare__lpcounter() {          // declaration for component: lpcounter
        String instance_type = "com.ellarel.ip.icon.lpcounter";

        Component lpcounter = new Component("lpcounter", getComponentClass(instance_type));

        // default counter width
        int defaultWidth = 8;

        ComponentField width = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
        width.setFlags(Field.Parameter);
        width.initData(defaultWidth, true);
        lpcounter.add(width);

        // input/output ports

        base_std_logic_1164.std_logic c = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic le = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ce = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic pre = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

            // size the input port to the counter width
        base_std_logic_1164.std_logic_vector d = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(defaultWidth-1, 0, false)).init().resetNdx();

            // size the output port to the counter width
        base_std_logic_1164.std_logic_vector q = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(defaultWidth-1, 0, false)).init().resetNdx();

        ComponentField cComp = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cComp.setFlags(Field.Parameter);
        cComp.setFlags(Field.Port);
        cComp.initData(c, false);
        lpcounter.add(cComp);

        ComponentField leComp = new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        leComp.setFlags(Field.Parameter);
        leComp.setFlags(Field.Port);
        leComp.initData(le, false);
        lpcounter.add(leComp);

        ComponentField ceComp = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        ceComp.setFlags(Field.Parameter);
        ceComp.setFlags(Field.Port);
        ceComp.initData(ce, false);
        lpcounter.add(ceComp);

        ComponentField preComp = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        preComp.setFlags(Field.Parameter);
        preComp.setFlags(Field.Port);
        preComp.initData(pre, false);
        lpcounter.add(preComp);

        ComponentField dComp = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        dComp.setFlags(Field.Parameter);
        dComp.setFlags(Field.Port);
        dComp.initData(d, false);
        lpcounter.add(dComp);

        ComponentField qComp = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        qComp.setFlags(Field.Parameter);
        qComp.setFlags(Field.Port);
        qComp.setFlags(ComponentField.Out);
        qComp.initData(q, false);
        lpcounter.add(qComp);

        componentDefsH.put("lpcounter", lpcounter);
    }

    /**
     * Registers lut5 with a bit-vector generic init of range 31 downto 0, input din of 4 downto 0,
     * and single-bit output dout. The init length is 2^5 = 32 for five inputs, one entry per input
     * combination. lut6, lut7 and lut8 follow the same rule with 64, 128 and 256 entries.
     */
    private static final void declare__lut5() {          // declaration for component: lut5
        String instance_type = "com.ellarel.ip.icon.lut5";

        Component lut5 = new Component("lut5", getComponentClass(instance_type));

        String lut_init = "10000000000000000000000000000000";

        // The string is assigned after setRange and init, so it lands in a vector whose 32-element
        // range is already fixed. Its length has to suit that range.
        Standard.VhdlBitVector init = (Standard.VhdlBitVector) (new Standard.VhdlBitVector()).setRange(new Range(31,0,false)).init().resetNdx().assign(lut_init);
        ComponentField initComp = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
        initComp.setFlags(Field.Parameter);
        // Like the int generics, this bit-vector generic is stored with initData(..., true), and
        // it carries no Port flag.
        initComp.initData(init, true);
        lut5.add(initComp);

        // input/output ports

        base_std_logic_1164.std_logic_vector din = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(4, 0, false)).init().resetNdx();

        base_std_logic_1164.std_logic dout = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        ComponentField dinComp = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        dinComp.setFlags(Field.Parameter);
        dinComp.setFlags(Field.Port);
        dinComp.initData(din, false);
        lut5.add(dinComp);

        ComponentField doutComp = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        doutComp.setFlags(Field.Parameter);
        doutComp.setFlags(Field.Port);
        doutComp.setFlags(ComponentField.Out);
        doutComp.initData(dout, false);
        lut5.add(doutComp);

        componentDefsH.put("lut5", lut5);
    }

    /**
     * Registers lut6 with a 64-element init generic, range 63 downto 0, input din of 5 downto 0,
     * and output dout. The sizes follow 2^6 = 64 for six inputs. It has no c_device_family
     * generic, unlike lut7 and lut8.
     */
    private static final void declare__lut6() {          // declaration for component: lut6
        String instance_type = "com.ellarel.ip.icon.lut6";

        Component lut6 = new Component("lut6", getComponentClass(instance_type));

        String lut_init = "1000000000000000000000000000000000000000000000000000000000000000";

        // A 64-element range for six inputs. The string is assigned only after the range is set,
        // as in lut5.
        Standard.VhdlBitVector init = (Standard.VhdlBitVector) (new Standard.VhdlBitVector()).setRange(new Range(63,0,false)).init().resetNdx().assign(lut_init);
        ComponentField initComp = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
        initComp.setFlags(Field.Parameter);
        initComp.initData(init, true);
        lut6.add(initComp);

        // input/output ports

        base_std_logic_1164.std_logic_vector din = (base_std_logic_1164.std_logic_vector) (new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();

        base_std_logic_1164.std_logic dout = (base_std_logic_1164.std_logic) (new base_std_logic_1164.std_logic()).init();

        ComponentField dinComp = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        dinComp.setFlags(Field.Parameter);
        dinComp.setFlags(Field.Port);
        dinComp.initData(din, false);
        lut6.add(dinComp);

        ComponentField doutComp = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        doutComp.setFlags(Field.Parameter);
        doutComp.setFlags(Field.Port);
        doutComp.setFlags(ComponentField.Out);
        doutComp.initData(dout, false);
        lut6.add(doutComp);

        componentDefsH.put("lut6", lut6);
    }

    // Components ..............................................................



    //////////////////////  Component "lut7"  //////////////////////

    private static final void declare__lut7() {
        // Registers lut7 with generics c_device_family, default 2, and a 128-element init bit
        // vector of range 127 downto 0, plus ports din of 6 downto 0 and output dout. Unlike lut5
        // and lut6, it has a c_device_family generic and builds the init value inline in the
        // initData call instead of in a local.
        Component comp = new Component("lut7",
            HdlPackage.getComponentClass("com.ellarel.ip.icon.lut7"));
        // Generics ................
        ComponentField field;
        field = new ComponentField
            ("c_device_family",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(
              int.class));
        field.setFlags(Field.Parameter);
        // The default 2 goes straight to initData as a literal, with no local variable.
        field.initData(2, true);
        comp.add(field);
        field = new ComponentField
            ("init",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(Standard.VhdlBitVector.class));
        field.setFlags(Field.Parameter);
        // 2^7 = 128 entries for the seven din bits declared below.
        field.initData(
          ((com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector)(((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector()).setRange(new com.ellarel.xcc.rt.std.Range(127, 0, false)).init().resetNdx().assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")
          )),
        true);
        comp.add(field);
        // Ports ...................
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector initValueP4 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(6, 0, false))
            .init()
            .resetNdx())
          );
        // dout's initial value is a single std_logic. The din vector above is 6 downto 0, seven
        // bits.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic initValueP5 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init())
          );
        field = new ComponentField
            ("din",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP4, false);
        comp.add(field);
        field = new ComponentField
            ("dout",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(initValueP5, false);
        comp.add(field);
        componentDefsH.put("lut7", comp);
    }


    //////////////////////  Component "lut8"  //////////////////////

    private static final void declare__lut8() {
        // Registers lut8 in the same form as lut7: generics c_device_family 2 and a 256-element
        // init of range 255 downto 0, then din of 7 downto 0 and output dout. 2^8 = 256 matches
        // the eight din bits.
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
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(Standard.VhdlBitVector.class));
        field.setFlags(Field.Parameter);
        // 256 elements, the largest init vector in the class, set after its range as in the other
        // lut methods.
        field.initData(
          ((com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector)(((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.std.Standard.VhdlBitVector()).setRange(new com.ellarel.xcc.rt.std.Range(255, 0, false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")
          )),
        true);
        comp.add(field);
        // Ports ...................
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector initValueP6 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(7, 0, false))
            .init()
            .resetNdx())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic initValueP7 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init())
          );
        field = new ComponentField
            ("din",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP6, false);
        comp.add(field);
        field = new ComponentField
            ("dout",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(initValueP7, false);
        comp.add(field);
        componentDefsH.put("lut8", comp);
    }


    //////////////////////  Component "lzpcounter"  //////////////////////

    private static final void declare__lzpcounter() {
        // Registers lzpcounter with generic width 8 and ports c, le, ce, ze, pre, d and q. It
        // combines the le and d ports of lpcounter with the ze input of zpcounter. The width
        // generic is the literal 8 and the d and q ranges are literal 7 downto 0, so nothing in
        // the code ties them together; they have to be changed together.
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
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic initValueP8 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic initValueP9 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic initValueP10 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic initValueP11 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic initValueP12 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)(new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init())
          );
        // d and q are both 7 downto 0, kept equal to the width default of 8 by hand.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector initValueP13 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(7, 0, false))
            .init()
            .resetNdx())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector initValueP14 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(7, 0, false))
            .init()
            .resetNdx())
          );
        field = new ComponentField
            ("c",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP8, false);
        comp.add(field);
        field = new ComponentField
            ("le",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP9, false);
        comp.add(field);
        field = new ComponentField
            ("ce",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP10, false);
        comp.add(field);
        // ze is added between ce and pre, so the scalar inputs come in the order c, le, ce, ze,
        // pre.
        field = new ComponentField
            ("ze",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP11, false);
        comp.add(field);
        field = new ComponentField
            ("pre",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP12, false);
        comp.add(field);
        field = new ComponentField
            ("d",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP13, false);
        comp.add(field);
        field = new ComponentField
            ("q",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(initValueP14, false);
        comp.add(field);
        componentDefsH.put("lzpcounter", comp);
    }


    //////////////////////  Component "plus4"  //////////////////////

    private static final void declare__plus4() {
        // Registers plus4 with no generics and three vector ports: a of 31 downto 0, b of 2 downto
        // 0, and output s of 31 downto 0. Every range is a literal, and the second input is only
        // three bits wide while a and s are 32.
        Component comp = new Component("plus4",
            HdlPackage.getComponentClass("com.ellarel.ip.icon.plus4"));
        ComponentField field;
        // Ports ...................
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector initValueP15 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(31, 0, false))
            .init()
            .resetNdx())
          );
        // b is 2 downto 0, three elements, much narrower than a and s.
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector initValueP16 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(2, 0, false))
            .init()
            .resetNdx())
          );
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector initValueP17 =
          (((com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array) 
            new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(31, 0, false))
            .init()
            .resetNdx())
          );
        field = new ComponentField
            ("a",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP15, false);
        comp.add(field);
        field = new ComponentField
            ("b",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.initData(initValueP16, false);
        comp.add(field);
        field = new ComponentField
            ("s",
             com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        field.setFlags(Field.Parameter);
        field.setFlags(Field.Port);
        field.setFlags(ComponentField.Out);
        field.initData(initValueP17, false);
        comp.add(field);
        componentDefsH.put("plus4", comp);
    }
/**
 * Registers programmable_delay with generics c_srl16_type 2, c_delay_cycles 2 and c_width 32, and
 * ports clk, din and dout, where din and dout are __intVar - 1 downto 0. The single variable
 * __intVar is reused for all three generics, so the port width comes from its last value, 32 from
 * c_width, giving 31 downto 0. Adding another generic after c_width, or reordering them, would
 * silently resize both vector ports.
 */
private static final void declare__programmable_delay() {
    int __intVar;
    Component __component =
	   new Component("programmable_delay",
	   HdlPackage.getComponentClass("com.ellarel.ip.icon.programmable_delay"));
    
    __intVar = 2;
    ComponentField c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    c_srl16_type.setFlags(Field.Parameter);
    c_srl16_type.initData(__intVar, true);
    __component.add( c_srl16_type);
    // initData has already received the earlier int value, so reassigning __intVar leaves the
    // generic already stored unchanged.
    __intVar = 2;
    ComponentField c_delay_cycles = new ComponentField("c_delay_cycles", PrecompiledType.get(int.class));
    c_delay_cycles.setFlags(Field.Parameter);
    c_delay_cycles.initData(__intVar, true);
    __component.add( c_delay_cycles);
    __intVar = 32;
    ComponentField c_width = new ComponentField("c_width", PrecompiledType.get(int.class));
    c_width.setFlags(Field.Parameter);
    c_width.initData(__intVar, true);
    __component.add( c_width);
    base_std_logic_1164.std_logic __stdLogicVar;
    __stdLogicVar = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic_vector __stdLogicVectorVar;
    // At this point __intVar is 32, so the range is 31 downto 0.
    __stdLogicVectorVar = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(__intVar - 1,0,false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector din;
    // din refers to the same vector object as __stdLogicVectorVar; no copy is made.
    din = __stdLogicVectorVar;
    base_std_logic_1164.std_logic_vector __stdLogicVectorVar1;
    __stdLogicVectorVar1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(__intVar - 1,0,false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector dout;
    dout = __stdLogicVectorVar1;
    base_std_logic_1164.std_logic __stdLogicVar1;
    // The cast only copies the reference, so __stdLogicVar1 and __stdLogicVar are the same object.
    // The clk field uses the value created near the top of the method.
    __stdLogicVar1 = (base_std_logic_1164.std_logic) __stdLogicVar;
    ComponentField clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    clk.setFlags(Field.Parameter);
    clk.setFlags(Field.Port);
    clk.initData( __stdLogicVar1, false);
    __component.add(clk);
    ComponentField din1 = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    din1.setFlags(Field.Parameter);
    din1.setFlags(Field.Port);
    din1.initData( din, false);
    __component.add(din1);
    ComponentField dout1 = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    dout1.setFlags(Field.Parameter);
    dout1.setFlags(Field.Port);
    // dout is the only output. clk and din carry no Out flag.
    dout1.setFlags(ComponentField.Out);
    dout1.initData( dout, false);
    __component.add(dout1);
    componentDefsH.put("programmable_delay", __component);
}

/**
 * Registers xopad with no generics and one single-bit port, pad. pad has no Out flag, so the
 * component declares no output port.
 */
private static final void declare__xopad() {
    Component __component =
	   new Component("xopad",
	   HdlPackage.getComponentClass("com.ellarel.ip.icon.xopad"));
    
    base_std_logic_1164.std_logic __stdLogicVar;
    __stdLogicVar = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic pad;
    pad = __stdLogicVar;
    ComponentField pad1 = new ComponentField("pad", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    pad1.setFlags(Field.Parameter);
    pad1.setFlags(Field.Port);
    pad1.initData( pad, false);
    __component.add(pad1);
    componentDefsH.put("xopad", __component);
}

/**
 * Registers xsrl16 with no generics and seven single-bit ports: output q first, then inputs a0,
 * a1, a2, a3, clk and d. Seven values are created up front. Each field receives one through a
 * second variable that, being a cast reference, is the same object, so every port still has its
 * own distinct initial value.
 */
private static final void declare__xsrl16() {
    Component __component =
	   new Component("xsrl16",
	   HdlPackage.getComponentClass("com.ellarel.ip.icon.xsrl16"));
    
    base_std_logic_1164.std_logic __stdLogicVar;
    __stdLogicVar = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar1;
    __stdLogicVar1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar2;
    __stdLogicVar2 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar3;
    __stdLogicVar3 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar4;
    __stdLogicVar4 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar5;
    __stdLogicVar5 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar6;
    __stdLogicVar6 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar7;
    // q takes the first value created. The later ports take the others in declaration order.
    __stdLogicVar7 = (base_std_logic_1164.std_logic) __stdLogicVar;
    ComponentField q1 = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    q1.setFlags(Field.Parameter);
    q1.setFlags(Field.Port);
    q1.setFlags(ComponentField.Out);
    q1.initData( __stdLogicVar7, false);
    __component.add(q1);
    base_std_logic_1164.std_logic __stdLogicVar8;
    __stdLogicVar8 = (base_std_logic_1164.std_logic) __stdLogicVar1;
    ComponentField a0_1 = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    a0_1.setFlags(Field.Parameter);
    a0_1.setFlags(Field.Port);
    a0_1.initData( __stdLogicVar8, false);
    __component.add(a0_1);
    base_std_logic_1164.std_logic __stdLogicVar9;
    __stdLogicVar9 = (base_std_logic_1164.std_logic) __stdLogicVar2;
    ComponentField a1_1 = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    a1_1.setFlags(Field.Parameter);
    a1_1.setFlags(Field.Port);
    a1_1.initData( __stdLogicVar9, false);
    __component.add(a1_1);
    base_std_logic_1164.std_logic __stdLogicVar10;
    __stdLogicVar10 = (base_std_logic_1164.std_logic) __stdLogicVar3;
    ComponentField a2_1 = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    a2_1.setFlags(Field.Parameter);
    a2_1.setFlags(Field.Port);
    a2_1.initData( __stdLogicVar10, false);
    __component.add(a2_1);
    base_std_logic_1164.std_logic __stdLogicVar11;
    __stdLogicVar11 = (base_std_logic_1164.std_logic) __stdLogicVar4;
    ComponentField a3_1 = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    a3_1.setFlags(Field.Parameter);
    a3_1.setFlags(Field.Port);
    a3_1.initData( __stdLogicVar11, false);
    __component.add(a3_1);
    base_std_logic_1164.std_logic __stdLogicVar12;
    __stdLogicVar12 = (base_std_logic_1164.std_logic) __stdLogicVar5;
    ComponentField clk1 = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    clk1.setFlags(Field.Parameter);
    clk1.setFlags(Field.Port);
    clk1.initData( __stdLogicVar12, false);
    __component.add(clk1);
    base_std_logic_1164.std_logic __stdLogicVar13;
    __stdLogicVar13 = (base_std_logic_1164.std_logic) __stdLogicVar6;
    ComponentField d1 = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    d1.setFlags(Field.Parameter);
    d1.setFlags(Field.Port);
    d1.initData( __stdLogicVar13, false);
    __component.add(d1);
    componentDefsH.put("xsrl16", __component);
}

/**
 * Registers xsrl16e, which has xsrl16's port list plus a single-bit input ce between a3 and clk.
 * That gives eight ports, with q as the only output.
 */
private static final void declare__xsrl16e() {
    Component __component =
	   new Component("xsrl16e",
	   HdlPackage.getComponentClass("com.ellarel.ip.icon.xsrl16e"));
    
    base_std_logic_1164.std_logic __stdLogicVar;
    __stdLogicVar = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar1;
    __stdLogicVar1 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar2;
    __stdLogicVar2 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar3;
    __stdLogicVar3 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar4;
    __stdLogicVar4 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar5;
    __stdLogicVar5 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar6;
    __stdLogicVar6 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar7;
    __stdLogicVar7 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic __stdLogicVar8;
    // As in xsrl16, each second variable aliases one of the eight values above, and q takes the
    // first.
    __stdLogicVar8 = (base_std_logic_1164.std_logic) __stdLogicVar;
    ComponentField q1 = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    q1.setFlags(Field.Parameter);
    q1.setFlags(Field.Port);
    q1.setFlags(ComponentField.Out);
    q1.initData( __stdLogicVar8, false);
    __component.add(q1);
    base_std_logic_1164.std_logic __stdLogicVar9;
    __stdLogicVar9 = (base_std_logic_1164.std_logic) __stdLogicVar1;
    ComponentField a0_1 = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    a0_1.setFlags(Field.Parameter);
    a0_1.setFlags(Field.Port);
    a0_1.initData( __stdLogicVar9, false);
    __component.add(a0_1);
    base_std_logic_1164.std_logic __stdLogicVar10;
    __stdLogicVar10 = (base_std_logic_1164.std_logic) __stdLogicVar2;
    ComponentField a1_1 = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    a1_1.setFlags(Field.Parameter);
    a1_1.setFlags(Field.Port);
    a1_1.initData( __stdLogicVar10, false);
    __component.add(a1_1);
    base_std_logic_1164.std_logic __stdLogicVar11;
    __stdLogicVar11 = (base_std_logic_1164.std_logic) __stdLogicVar3;
    ComponentField a2_1 = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    a2_1.setFlags(Field.Parameter);
    a2_1.setFlags(Field.Port);
    a2_1.initData( __stdLogicVar11, false);
    __component.add(a2_1);
    base_std_logic_1164.std_logic __stdLogicVar12;
    __stdLogicVar12 = (base_std_logic_1164.std_logic) __stdLogicVar4;
    ComponentField a3_1 = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    a3_1.setFlags(Field.Parameter);
    a3_1.setFlags(Field.Port);
    a3_1.initData( __stdLogicVar12, false);
    __component.add(a3_1);
    base_std_logic_1164.std_logic __stdLogicVar13;
    __stdLogicVar13 = (base_std_logic_1164.std_logic) __stdLogicVar5;
    ComponentField ce1 = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    ce1.setFlags(Field.Parameter);
    ce1.setFlags(Field.Port);
    ce1.initData( __stdLogicVar13, false);
    __component.add(ce1);
    base_std_logic_1164.std_logic __stdLogicVar14;
    __stdLogicVar14 = (base_std_logic_1164.std_logic) __stdLogicVar6;
    ComponentField clk1 = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    clk1.setFlags(Field.Parameter);
    clk1.setFlags(Field.Port);
    clk1.initData( __stdLogicVar14, false);
    __component.add(clk1);
    base_std_logic_1164.std_logic __stdLogicVar15;
    __stdLogicVar15 = (base_std_logic_1164.std_logic) __stdLogicVar7;
    ComponentField d1 = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    d1.setFlags(Field.Parameter);
    d1.setFlags(Field.Port);
    d1.initData( __stdLogicVar15, false);
    __component.add(d1);
    componentDefsH.put("xsrl16e", __component);
}

    /**
     * Registers xsrlc16 with no generics and eight single-bit ports: two outputs, q15 and q, added
     * first, then inputs a0 to a3, clk and d. It has one more output than xsrl16. The variable p
     * is reused for each field once the previous field has been added to c.
     */
    private static final void declare__xsrlc16(){
    Component c = new Component("xsrlc16",
    getComponentClass("com.ellarel.ip.icon.xsrlc16"));
    ComponentField p;
    base_std_logic_1164.std_logic a0; // literal
    a0 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic a1; // literal
    a1 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic a2; // literal
    a2 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic a3; // literal
    a3 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic clk; // literal
    clk = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic d; // literal
    d = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic q; // literal
    q = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic q15; // literal
    q15 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
	    // Outputs are added before the inputs here, the reverse of the order in which their
	    // initial values were declared above.
	    p = new ComponentField("q15", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	    p.setFlags(ComponentField.Out);
	    p.initData(q15,false);
	    c.add(p);
		    p = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	    p.setFlags(ComponentField.Out);
	    p.initData(q,false);
	    c.add(p);
		    p = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a0,false);
	    c.add(p);
		    p = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a1,false);
	    c.add(p);
		    p = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a2,false);
	    c.add(p);
		    p = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a3,false);
	    c.add(p);
		    p = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(clk,false);
	    c.add(p);
		    p = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(d,false);
	    c.add(p);
		componentDefsH.put("xsrlc16",c);
}
	    /**
	     * Registers xsrlc16e, which has xsrlc16's port list plus an input ce between a3 and clk:
	     * outputs q15 and q, then a0, a1, a2, a3, ce, clk and d.
	     */
	    private static final void declare__xsrlc16e(){
    Component c = new Component("xsrlc16e",
    getComponentClass("com.ellarel.ip.icon.xsrlc16e"));
    ComponentField p;
    base_std_logic_1164.std_logic a0; // literal
    a0 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic a1; // literal
    a1 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic a2; // literal
    a2 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic a3; // literal
    a3 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic ce; // literal
    ce = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic clk; // literal
    clk = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic d; // literal
    d = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic q; // literal
    q = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic q15; // literal
    q15 = (base_std_logic_1164.std_logic)
                   (new base_std_logic_1164.std_logic()).init();
	    // As in xsrlc16, q15 and q are the only fields that get the Out flag.
	    p = new ComponentField("q15", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	    p.setFlags(ComponentField.Out);
	    p.initData(q15,false);
	    c.add(p);
		    p = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	    p.setFlags(ComponentField.Out);
	    p.initData(q,false);
	    c.add(p);
		    p = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a0,false);
	    c.add(p);
		    p = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a1,false);
	    c.add(p);
		    p = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a2,false);
	    c.add(p);
		    p = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(a3,false);
	    c.add(p);
		    p = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(ce,false);
	    c.add(p);
		    p = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(clk,false);
	    c.add(p);
		    p = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    p.setFlags(Field.Parameter);
	    p.setFlags(Field.Port);
	
	    p.initData(d,false);
	    c.add(p);
		componentDefsH.put("xsrlc16e",c);
}

	/**
	 * Registers zcounter with generic width 8 and ports c, ce, ze, r and output q, sized widthInit
	 * - 1 downto 0, which is 7 downto 0 by default. It has no data input, unlike lcounter and
	 * lzpcounter, which take d.
	 */
	private static final void declare__zcounter() {
		Component componentDef = new Component("zcounter", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.icon.zcounter"));
		// Insert the width field
		ComponentField width;
		int widthInit = 8;
		width = new ComponentField("width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
		width.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		width.initData(widthInit,true);
		componentDef.add(width);
		// Instantiating component ports
		base_std_logic_1164.std_logic cInit = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic ceInit = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic zeInit = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic rInit = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		// q's range reads widthInit, so changing the width default also resizes q.
		base_std_logic_1164.std_logic_vector qInit = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(widthInit-1,0,false)).init().resetNdx();
		// Insert the c field
		ComponentField c = new ComponentField("c", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		c.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		c.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		c.initData(cInit, false);
		componentDef.add(c);
		// Insert the ce field
		ComponentField ce = new ComponentField("ce", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		ce.initData(ceInit, false);
		componentDef.add(ce);
		// Insert the ze field
		ComponentField ze = new ComponentField("ze", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		ze.initData(zeInit, false);
		componentDef.add(ze);
		// Insert the r field
		ComponentField r = new ComponentField("r", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		r.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		r.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		r.initData(rInit, false);
		componentDef.add(r);
		// Insert the q field
		ComponentField q = new ComponentField("q", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		q.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		q.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		q.setFlags(ComponentField.Out);
		q.initData(qInit, false);
		componentDef.add(q);
		componentDefsH.put("zcounter",componentDef);
	}

	/**
	 * Registers zpcounter, the zcounter layout with pre in place of r: ports c, ce, ze, pre and q,
	 * with q 7 downto 0 from width 8.
	 */
	private static final void declare__zpcounter() {
		Component componentDef = new Component("zpcounter", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.icon.zpcounter"));
		// Insert the width field
		ComponentField width;
		int widthInit = 8;
		width = new ComponentField("width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
		width.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		width.initData(widthInit,true);
		componentDef.add(width);
		// Instantiating component ports
		base_std_logic_1164.std_logic cInit = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic ceInit = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic zeInit = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		base_std_logic_1164.std_logic preInit = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init();
		// As in zcounter, q follows widthInit, so the generic and the output size move together.
		base_std_logic_1164.std_logic_vector qInit = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(widthInit-1,0,false)).init().resetNdx();
		// Insert the c field
		ComponentField c = new ComponentField("c", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		c.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		c.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		c.initData(cInit, false);
		componentDef.add(c);
		// Insert the ce field
		ComponentField ce = new ComponentField("ce", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		ce.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		ce.initData(ceInit, false);
		componentDef.add(ce);
		// Insert the ze field
		ComponentField ze = new ComponentField("ze", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		ze.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		ze.initData(zeInit, false);
		componentDef.add(ze);
		// Insert the pre field
		ComponentField pre = new ComponentField("pre", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
		pre.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		pre.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		pre.initData(preInit, false);
		componentDef.add(pre);
		// Insert the q field
		ComponentField q = new ComponentField("q", com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		q.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
		q.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
		q.setFlags(ComponentField.Out);
		q.initData(qInit, false);
		componentDef.add(q);
		componentDefsH.put("zpcounter",componentDef);
	}

	/**
	 * Returns the number of bits needed to index depth entries, which is the position of the
	 * highest set bit of depth - 1. At each step i the loop checks the low bit of localdepth,
	 * records i when that bit is 1, and then halves, so the last i recorded is the highest set
	 * bit. For depth 1024, depth - 1 is 1023 (ten ones) and the result is 10. Depth 1025 gives 11,
	 * and depth 1 gives 0.
	 */
	public static int depth2width(int depth) {
		int width = 0;
		int localdepth = depth;
		// Subtracting one first maps exact powers of two to their exponent. Depth 1024 needs
		// addresses 0 to 1023, which fit in 10 bits, not 11.
		localdepth = (localdepth-1);
		// The iterator gets the bounds 1 and 32, enough steps to examine every bit of a 32-bit
		// int, so any positive depth is fully covered.
		for (int i=com.ellarel.xcc.rt.std.Services.RangeIterator.init(1); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i,1,32,true); i=com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,true)) {
			// The test is for == 1. For a negative localdepth, Java's % gives -1 on odd values, so
			// no bit is recorded. Depth 0 makes localdepth -1, which halves to 0, and the result
			// is 0.
			if ((localdepth%2) == 1) {
				width = i;
			}
			localdepth = (localdepth/2);
		}
		return(width);
	}

	/**
	 * Maps a depth to an 8-bit code in a 7 downto 0 std_logic_vector. The powers of two from 128
	 * (2^7) to 4194304 (2^22) get codes 0 to 15, the exponent minus 7; 4096 is 2^12, so it gets 5,
	 * written 00000101. Three further exact depths, 524280, 1048560 and 2097120, none of them a
	 * power of two, get 16, 17 and 18. Any other value gets all ones, so depths such as 64 or 1000
	 * return 11111111.
	 */
	public static base_std_logic_1164.std_logic_vector encode_depth(int depth) {
		// Eight elements cover codes up to 18 as well as the all-ones result.
		base_std_logic_1164.std_logic_vector addrmode = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(7,0,false)).init().resetNdx();
		if (depth==128) {
			addrmode.resetNdx().assign("00000000");
		}
		else if (depth==256) {
			addrmode.resetNdx().assign("00000001");
		}
		else if (depth==512) {
			addrmode.resetNdx().assign("00000010");
		}
		else if (depth==1024) {
			addrmode.resetNdx().assign("00000011");
		}
		else if (depth==2048) {
			addrmode.resetNdx().assign("00000100");
		}
		else if (depth==4096) {
			addrmode.resetNdx().assign("00000101");
		}
		else if (depth==8192) {
			addrmode.resetNdx().assign("00000110");
		}
		else if (depth==16384) {
			addrmode.resetNdx().assign("00000111");
		}
		else if (depth==32768) {
			addrmode.resetNdx().assign("00001000");
		}
		else if (depth==65536) {
			addrmode.resetNdx().assign("00001001");
		}
		else if (depth==131072) {
			addrmode.resetNdx().assign("00001010");
		}
		else if (depth==262144) {
			addrmode.resetNdx().assign("00001011");
		}
		else if (depth==524288) {
			addrmode.resetNdx().assign("00001100");
		}
		else if (depth==1048576) {
			addrmode.resetNdx().assign("00001101");
		}
		else if (depth==2097152) {
			addrmode.resetNdx().assign("00001110");
		}
		else if (depth==4194304) {
			// 4194304 is 2^22, the largest power of two handled. 2^23 falls through to the final
			// else.
			addrmode.resetNdx().assign("00001111");
		}
		else if (depth==524280) {
			addrmode.resetNdx().assign("00010000");
		}
		else if (depth==1048560) {
			addrmode.resetNdx().assign("00010001");
		}
		else if (depth==2097120) {
			addrmode.resetNdx().assign("00010010");
		}
		else {
			// Every unlisted depth, including 0 and negative values, lands here.
			addrmode.resetNdx().assign("11111111");
		}
		// The result is a new vector assigned from addrmode.
		return((base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(addrmode.resetNdx()));
	}

	/**
	 * Returns true for codes 2, 3, 6, 10 and 11, the values of family_virtex2, family_virtex2pro,
	 * family_spartan3, family_qpro_v2_mil and family_qpro_v2_rad. The codes are compared as
	 * literals, so renumbering those constants would not update this test. Any other int,
	 * including one outside 0 to 12, gives false.
	 */
	public static boolean isvirtex2architecture(int architecture) {
		boolean behavior = false;
		// Each equality test is wrapped in Services.to_boolean, and the results are combined with
		// || in nested pairs. The nesting only groups the pairs and does not add or remove any
		// accepted value.
		if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(architecture==2) ||
		     Services.to_boolean(architecture==3)) ||
		     Services.to_boolean(architecture==6)) ||
		     Services.to_boolean(architecture==10)) ||
		     Services.to_boolean(architecture==11)) {
			behavior = true;
		}
		return(behavior);
	}

	/**
	 * Returns true only for 12, the value of family_virtex4. Every other code, 0 to 11 included,
	 * gives false.
	 */
	public static boolean isvirtex4architecture(int architecture) {
		boolean behavior = false;
		if (architecture==12) {
			behavior = true;
		}
		return(behavior);
	}

	/**
	 * Returns true for 0, 1, 4, 5, 7, 8 and 9, the values of family_virtex, family_virtexe,
	 * family_spartan2, family_spartan2e, family_qpro_v1_hirel, family_qpro_v1_rad and
	 * family_qpro_v1e_mil. Together with the two tests above, every code from 0 to 12 passes
	 * exactly one of the three, while a value such as 13 passes none.
	 */
	public static boolean isvirtexarchitecture(int architecture) {
		boolean behavior = false;
		if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(architecture==0) ||
		     Services.to_boolean(architecture==1)) ||
		     Services.to_boolean(architecture==4)) ||
		     Services.to_boolean(architecture==5)) ||
		     Services.to_boolean(architecture==7)) ||
		     Services.to_boolean(architecture==8)) ||
		     Services.to_boolean(architecture==9)) {
			behavior = true;
		}
		return(behavior);
	}

	/**
	 * Returns the larger of a and b. On a tie the strict > test fails and b is returned, which for
	 * ints is the same value: maximum(3, 3) is 3.
	 */
	public static int maximum(int a, int b) {
		int result = 0;
		if (a>b) {
			result = a;
		}
		else {
			result = b;
		}
		return(result);
	}

	/**
	 * Returns the smaller of a and b. On a tie the strict < test fails and b is returned, so
	 * minimum(5, 5) is 5.
	 */
	public static int minimum(int a, int b) {
		int result = 0;
		if (a<b) {
			result = a;
		}
		else {
			result = b;
		}
		return(result);
	}

	/**
	 * Rounds width up to the multiple that a given depth allows, and returns 0 for any depth
	 * outside the table. In mode 0, depths 256, 512, 1024, 2048 and 4096 round to multiples of 16,
	 * 8, 4, 2 and 1, so depth times multiple is always 4096. Every other mode uses depths 512 to
	 * 16384 with multiples 32 down to 1, a constant product of 16384. For depth 512, width 13 and
	 * mode 0, 13 % 8 is 5, so the result is 13 + 8 - 5 = 16.
	 */
	public static int roundwidth(int depth, int width, int mode) {
		int newwidth = 0;
		// Only mode 0 selects the first table. Every other value, 1 or -1 alike, goes to the
		// second.
		if (mode==0) {
			if (depth==256) {
				// A width already on a multiple of 16, including 0, comes back unchanged from this
				// branch.
				if ((width%16)==0) {
					newwidth = width;
				}
				else {
					// Adding the gap to the next multiple rounds up: width 20 gives 20 + 16 - 4 =
					// 32. The result is always a multiple of 16 greater than width.
					newwidth = (width+16-(width%16));
				}
			}
			else if (depth==512) {
				if ((width%8)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+8-(width%8));
				}
			}
			else if (depth==1024) {
				if ((width%4)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+4-(width%4));
				}
			}
			else if (depth==2048) {
				if ((width%2)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+2-(width%2));
				}
			}
			else if (depth==4096) {
				// At depth 4096 in mode 0, any width is accepted as it is.
				newwidth = width;
			}
			else {
				// An unlisted depth such as 128 gives 0, not the original width, so a 0 result
				// means the depth is not in this table.
				newwidth = 0;
			}
		}
		else {
			// In this table, depth 512 rounds to multiples of 32: width 40 gives 40 + 32 - 8 = 64.
			if (depth==512) {
				if ((width%32)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+32-(width%32));
				}
			}
			else if (depth==1024) {
				if ((width%16)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+16-(width%16));
				}
			}
			else if (depth==2048) {
				if ((width%8)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+8-(width%8));
				}
			}
			else if (depth==4096) {
				if ((width%4)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+4-(width%4));
				}
			}
			else if (depth==8192) {
				if ((width%2)==0) {
					newwidth = width;
				}
				else {
					newwidth = (width+2-(width%2));
				}
			}
			else if (depth==16384) {
				// At depth 16384 in this table, any width is returned unchanged.
				newwidth = width;
			}
			else {
				// Depth 256, which mode 0 handles, is not in this table and gives 0 here.
				newwidth = 0;
			}
		}
		return(newwidth);
	}

}
