/*
 * Declares one hardware package on the HDL runtime. It holds integer codes for manufacturers, core
 * types and device families, two boolean attribute types, a table of component interfaces, and
 * conversion and sizing functions. The attribute table is filled once when the class loads. The
 * component table is built only on the first call to componentDefsH(), which creates the Hashtable
 * and then runs one declare__ method per component, each storing its entry under the component's
 * name. Every declare__ method binds a Component to its implementation class, adds generics with
 * default values, adds ports with default signals sized from those values, and stores the result.
 * The other static functions use neither table and turn std_logic vectors, integers, depths,
 * widths and family codes into derived values.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.CharEnum;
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
 * Extends HdlPackage, whose getComponentClass is what each declare__ method uses to bind a
 * component name to its implementation class. Every member is static, so callers use the accessors
 * and functions directly instead of creating instances.
 */
public class cs_pro_package
    extends HdlPackage
{
    /**
     * Manufacturer identifier codes, numbered densely from 0 with 0 marked reserved. These are
     * compile-time int constants, so Java inlines their values into any class that reads them, and
     * renumbering one means recompiling those readers as well.
     */
    public static final int reserved_mfg_id = 0;
    public static final int ellarel_mfg_id = 1;
    public static final int ellarel_and_agilent_mfg_id = 2;
    /**
     * Core type codes run densely from 0, marked reserved, to 10. Like every static final int here
     * they are inlined into callers at compile time, so an existing value must not be changed
     * without rebuilding whatever stores or compares it.
     */
    public static final int reserved_core_type = 0;
    public static final int icon_core_type = 1;
    public static final int ila_core_type = 2;
    public static final int iba_generic_core_type = 3;
    public static final int iba_opb_core_type = 4;
    public static final int iba_plb_core_type = 5;
    public static final int ila_atc_core_type = 6;
    public static final int iba_opb_atc_core_type = 7;
    public static final int iba_plb_atc_core_type = 8;
    public static final int vio_core_type = 9;
    public static final int atc2_core_type = 10;
    public static final int control_width = 36;
    /**
     * Device family codes 0 to 12. The three is*architecture functions at the end of the class
     * split exactly these thirteen values into the groups 0, 1, 4, 5, 7, 8 and 9; then 2, 3, 6, 10
     * and 11; then 12 alone. Those functions compare raw integers rather than these names, so a
     * new family code has to be added to a predicate by its number.
     */
    public static final int family_virtex = 0;
    public static final int family_virtexe = 1;
    public static final int family_virtex2 = 2;
    public static final int family_virtex2pro = 3;
    public static final int family_spartan2 = 4;
    public static final int family_spartan2e = 5;
    public static final int family_spartan3 = 6;
    public static final int family_qpro_v1_hirel = 7;
    public static final int family_qpro_v1_rad = 8;
    public static final int family_qpro_v1e_mil = 9;
    public static final int family_qpro_v2_mil = 10;
    public static final int family_qpro_v2_rad = 11;
    public static final int family_virtex4 = 12;
    /**
     * Attribute types keyed by attribute name. The table is created eagerly here and filled by the
     * static initializer below, so it is complete before any code can call attributeDefsH().
     */
    private static Hashtable attributeDefsH = new Hashtable();
    /**
     * Component interfaces keyed by component name. It stays null until componentDefsH() first
     * runs. The declare__ methods write into it directly and would throw NullPointerException if
     * they ran before that method creates the table.
     */
    private static Hashtable componentDefsH;

    /**
     * Runs once at class initialization and registers the two attribute types. Both are built the
     * same way: a named Type marked public, primitive and attribute, with the precompiled Java
     * boolean as its base type, stored under the same string it was named with.
     */
    static
    {
        // The three setFlags calls build up the type's flags one at a time. The same pattern gives
        // each port both Parameter and Port further down, so each call adds a flag rather than
        // replacing the earlier ones.
        Type syn_black_box = new Type("syn_black_box");
        syn_black_box.setFlags(ScopedObject.Public);
        syn_black_box.setFlags(Type.Primitive);
        syn_black_box.setFlags(Type.Attribute);
        syn_black_box.baseType(PrecompiledType.get(boolean.class));
        // The map key repeats the Type's own name; if either string is renamed, keep the two
        // identical.
        attributeDefsH.put("syn_black_box", syn_black_box);
        // Built exactly like the first attribute, with only the name string differing.
        Type syn_noprune = new Type("syn_noprune");
        syn_noprune.setFlags(ScopedObject.Public);
        syn_noprune.setFlags(Type.Primitive);
        syn_noprune.setFlags(Type.Attribute);
        syn_noprune.baseType(PrecompiledType.get(boolean.class));
        attributeDefsH.put("syn_noprune", syn_noprune);
    }

    /**
     * Returns the shared static table itself, so an entry a caller adds or removes is seen by
     * every later caller of this accessor.
     */
    public static Hashtable attributeDefsH()
    {
        return attributeDefsH;
    }

    /**
     * Declares async_decoder with one generic, s_width, an input select vector s and an output
     * vector o. The o default is sized 2 to the power s_width, so the default s_width of 6 gives a
     * 6-element s and a 64-element o.
     */
    private static final void declare__async_decoder()
    {
        Component component = new Component("async_decoder", getComponentClass("com.ellarel.ip.iba_plb.async_decoder"));
        // Default generic value. Both port ranges below are computed from this local, so changing
        // it resizes s and o together.
        int s_width = 6;
        ComponentField componentfield = new ComponentField("s_width", PrecompiledType.get(int.class));
        componentfield.setFlags(Field.Parameter);
        // Generic values pass true as the second initData argument, and every port in this class
        // passes false. That split separates generics from ports throughout the declarations.
        componentfield.initData(s_width, true);
        component.add(componentfield);
        // s spans s_width-1 downto 0, here 5 downto 0: a descending range of six elements.
        base_std_logic_1164.std_logic_vector s_default = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(s_width - 1, 0, false)).init().resetNdx();
        // o spans 2^s_width - 1 downto 0. Services.pow(2, 6) is 64, which gives 63 downto 0, one
        // element for each value a 6-element s can hold.
        base_std_logic_1164.std_logic_vector o_default = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(Services.pow(2, s_width) - 1, 0, false)).init().resetNdx();
        ComponentField componentfield1 = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        componentfield1.setFlags(Field.Parameter);
        // A port gets both the Parameter and the Port flag. Only the ones that also get
        // ComponentField.Out are outputs, so s here is an input.
        componentfield1.setFlags(Field.Port);
        componentfield1.initData(s_default, false);
        component.add(componentfield1);
        ComponentField componentfield2 = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        componentfield2.setFlags(Field.Parameter);
        componentfield2.setFlags(Field.Port);
        // The Out flag is the only difference between declaring this output and the input s above.
        componentfield2.setFlags(ComponentField.Out);
        componentfield2.initData(o_default, false);
        component.add(componentfield2);
        // Writes into componentDefsH directly, so it is only valid after componentDefsH() has
        // created the table. A second call would replace the entry stored under the same key.
        componentDefsH.put("async_decoder", component);
    }

    /**
     * Declares async_edge_detector, which has no generics and three single-bit ports: user_in and
     * reset as inputs and async_out as the only output.
     */
    private static final void declare__async_edge_detector()
    {
        Component component = new Component("async_edge_detector", getComponentClass("com.ellarel.ip.iba_plb.async_edge_detector"));
        // Each port gets its own freshly built and initialized std_logic object, so no two ports
        // hold the same default object.
        base_std_logic_1164.std_logic user_in_default = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic reset_default = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic async_out_default = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField componentfield = new ComponentField("user_in", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentfield.setFlags(Field.Parameter);
        componentfield.setFlags(Field.Port);
        componentfield.initData(user_in_default, false);
        component.add(componentfield);
        ComponentField componentfield1 = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentfield1.setFlags(Field.Parameter);
        componentfield1.setFlags(Field.Port);
        componentfield1.initData(reset_default, false);
        component.add(componentfield1);
        ComponentField componentfield2 = new ComponentField("async_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentfield2.setFlags(Field.Parameter);
        componentfield2.setFlags(Field.Port);
        componentfield2.setFlags(ComponentField.Out);
        componentfield2.initData(async_out_default, false);
        component.add(componentfield2);
        componentDefsH.put("async_edge_detector", component);
    }

    /**
     * Declares async_mux with generics device_family (default 0) and s_width (default 6), inputs s
     * and i, and a single-bit output o. The data input i is 2^s_width wide, 64 elements by
     * default, one for every value a 6-element s can take.
     */
    private static final void declare__async_mux()
    {
        Component component = new Component("async_mux", getComponentClass("com.ellarel.ip.iba_plb.async_mux"));
        // device_family is declared as a plain int generic. Its default of 0 equals the first
        // family code defined at the top of the class.
        int device_family = 0;
        int s_width = 6;
        ComponentField componentfield = new ComponentField("device_family", PrecompiledType.get(int.class));
        componentfield.setFlags(Field.Parameter);
        componentfield.initData(device_family, true);
        component.add(componentfield);
        ComponentField componentfield1 = new ComponentField("s_width", PrecompiledType.get(int.class));
        componentfield1.setFlags(Field.Parameter);
        componentfield1.initData(s_width, true);
        component.add(componentfield1);
        // Both vector defaults below read the local s_width, so they stay consistent with the
        // generic's default: 5 downto 0 for s and 63 downto 0 for i.
        base_std_logic_1164.std_logic_vector s_default = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(s_width - 1, 0, false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector i_default = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(Services.pow(2, s_width) - 1, 0, false)).init().resetNdx();
        // The output is a single std_logic, while async_decoder's o is a vector of 2^s_width
        // elements.
        base_std_logic_1164.std_logic o_default = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        ComponentField componentfield2 = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        componentfield2.setFlags(Field.Parameter);
        componentfield2.setFlags(Field.Port);
        componentfield2.initData(s_default, false);
        component.add(componentfield2);
        ComponentField componentfield3 = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        componentfield3.setFlags(Field.Parameter);
        componentfield3.setFlags(Field.Port);
        componentfield3.initData(i_default, false);
        component.add(componentfield3);
        ComponentField componentfield4 = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        componentfield4.setFlags(Field.Parameter);
        componentfield4.setFlags(Field.Port);
        componentfield4.setFlags(ComponentField.Out);
        componentfield4.initData(o_default, false);
        component.add(componentfield4);
        // Stored under the key async_mux. async_mux_set and async_mux_to reuse the same generic
        // names under their own keys.
        componentDefsH.put("async_mux", component);
    }

    /**
     * Returns the component table and builds it on the first call. Later calls skip the guarded
     * block and return the same Hashtable, so each Component object is created once per loaded
     * class and then shared by all callers.
     */
    public static Hashtable componentDefsH()
    {
        // The null check is the only guard on the build. Once the table exists, the declare__
        // methods are never run again from here.
        if(componentDefsH == null)
        {
            // The table must exist before the first declare__ call, because each of those methods
            // ends by putting its Component into componentDefsH.
            componentDefsH = new Hashtable();
            // Each call adds one entry keyed by component name, 32 in all. The keys are all
            // distinct, so the call order does not change the table's contents. A new component
            // needs both its own declare__ method and a call added to this list.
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
     * Reads a std_logic_vector as an unsigned binary number and returns it as an int. Only '1'
     * counts as a one. '0' counts as zero, and any other value, including 'L' and 'H', also counts
     * as zero but produces a warning report. For example, 1011 gives 0*2+1 = 1, 1*2+0 = 2, 2*2+1 =
     * 5, 5*2+1 = 11.
     */
    public static int conv_integer(base_std_logic_1164.std_logic_vector arg)
    {
        // Scratch value reused on every iteration. It records whether the current element was
        // classed as '0', '1' or 'X' before that class is turned into a bit.
        CharEnum local = new base_std_logic_1164.std_ulogic();
        // A vector longer than 31 elements gets a failure-severity report, because 32 or more bits
        // can exceed the largest int, 2^31 - 1. What happens after the report is decided inside
        // standard_xcc.report.
        standard_xcc.report(((Array) arg).length() <= 31, standard.failure, "ARG is too large in CONV_INTEGER");
        int result = 0;
        // Walks the argument's own range in its own order, so the first element visited becomes
        // the most significant bit. For a 3 downto 0 vector, element 3 is read first.
        for(int n = Services.RangeIterator.init(((Array) arg).range()); Services.RangeIterator.more(n, ((Array) arg).range()); n = Services.RangeIterator.next(n, ((Array) arg).range()))
        {
            // Doubling before the current bit is added moves every earlier bit one place left.
            // Because the doubling comes first, the last element read ends up as bit 0 of the
            // result.
            result *= 2;
            // Only an exact '0' or '1' keeps its value. Any other value of the element, whether
            // 'U', 'X', 'Z', 'W', 'L', 'H' or '-', is recorded as 'X'.
            if(((ObjectArray) arg).resetNdx().setNdx(n).compare(8, '0'))
                local.assign('0');
            else
            if(((ObjectArray) arg).resetNdx().setNdx(n).compare(8, '1'))
                local.assign('1');
            else
                local.assign('X');
            // '1' adds one to the shifted total. 'X' leaves the bit at 0 and issues one
            // warning-severity report each time, so a vector with three such elements produces
            // three warnings in one call.
            if(local.compare(8, '1'))
                result++;
            else
            if(local.compare(8, 'X'))
                standard_xcc.report(false, standard.warning, "CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
        }

        // Within the 31-element limit checked above, the result lies between 0 and 2^31 - 1.
        return result;
    }

    /**
     * Builds a size-element std_logic_vector, size-1 downto 0, holding the low size bits of arg in
     * two's complement. Element n receives bit n of arg, and higher bits are dropped: arg 20
     * (binary 10100) with size 4 gives 0100, and arg 6 with size 4 gives 0110.
     */
    public static base_std_logic_1164.std_logic_vector conv_std_logic_vector(int arg, int size)
    {
        // The result's range is size-1 downto 0, so the loop index n is the bit position and the
        // element index at once.
        ObjectArray result = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(size - 1, 0, false)).init().resetNdx();
        // Working copy that loses one low bit per iteration. arg itself is never modified.
        int local = arg;
        // n counts up from 0 to size-1, so bit 0 of arg is written first, into element 0. Trace
        // for arg -2 and size 4: element 0 gets '0' and local becomes (-3)/2 = -1. From then on
        // local stays -1, elements 1 to 3 get '1', and the result is 1110.
        for(int n = Services.RangeIterator.init(0); Services.RangeIterator.more(n, 0, size - 1, true); n = Services.RangeIterator.next(n, true))
        {
            // The low bit is tested with a mask rather than %, which keeps the test right for
            // negative values: -2 & 1 is 0 and -1 & 1 is 1, while in Java -1 % 2 is -1.
            if((local & 1) == 1)
                result.resetNdx().setNdx(n).sclone().assign('1');
            else
                result.resetNdx().setNdx(n).sclone().assign('0');
            // floor division keeps the two's complement bits of negative values
            if(local > 0)
                local /= 2;
            else
                local = (local - 1) / 2;
        }

        // The value returned is a new std_logic_vector, filled by assign from the result built
        // above.
        return (base_std_logic_1164.std_logic_vector) ((ObjectArray) new base_std_logic_1164.std_logic_vector()).assign(result.resetNdx());
    }

    /**
     * Maps one std_ulogic to the Java char '0' or '1'. '0' and 'L' give '0', '1' and 'H' give '1',
     * and every other value, such as 'U', 'X' or 'Z', gives '0'. Unlike conv_integer, the fallback
     * case produces no report.
     */
    public static char cs_to_bit(base_std_logic_1164.std_ulogic x)
    {
        // The comparisons below read this local, which is initialized from x, rather than reading
        // x itself.
        base_std_logic_1164.std_ulogic local = (base_std_logic_1164.std_ulogic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_ulogic()).init().assign(x);
        ((com.ellarel.xcc.rt.std.Enum) local).assign(x);
        char result;
        // Each weak value maps to its strong counterpart, 'L' to '0' and 'H' to '1', and the chain
        // checks '0', 'L', '1' and 'H' in that order before the final fallback.
        if(((CharEnum) local).compare(8, '0'))
            result = '0';
        else
        if(((CharEnum) local).compare(8, 'L'))
            result = '0';
        else
        if(((CharEnum) local).compare(8, '1'))
            result = '1';
        else
        if(((CharEnum) local).compare(8, 'H'))
            result = '1';
        else
            result = '0';
        return result;
    }

    /**
     * Converts a std_logic_vector to the standard bit vector type, element by element, with the
     * same table as cs_to_bit. '0' and 'L' become '0', '1' and 'H' become '1', and anything else
     * becomes '0' without a report.
     */
    public static Standard.VhdlBitVector cs_to_bitvector(base_std_logic_1164.std_logic_vector l)
    {
        // The working copy gets the range length-1 downto 0, whatever the input's range. That
        // matches result's range, so the single loop index n is valid for both vectors.
        ObjectArray local = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
                .setRange(new Range(((Array) l).length() - 1, 0, false)).init().resetNdx()
                .assign(((ObjectArray) l).resetNdx());
        // The intermediate bit vector has the same length and range as the working copy. For an
        // 8-element input both are 7 downto 0.
        Array result = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector())
                .setRange(new Range(((Array) l).length() - 1, 0, false)).init().resetNdx();
        local.resetNdx().assign(((ObjectArray) l).resetNdx());
        // Loops over result's range, length-1 downto 0. An 8-element input visits indices 7 down
        // to 0, and each index gets exactly one of the assignments below.
        for(int n = Services.RangeIterator.init(result.range()); Services.RangeIterator.more(n, result.range()); n = Services.RangeIterator.next(n, result.range()))
            if(local.resetNdx().setNdx(n).compare(8, '0'))
                result.resetNdx().setNdx(n).sclone().assign('0');
            else
            if(local.resetNdx().setNdx(n).compare(8, 'L'))
                result.resetNdx().setNdx(n).sclone().assign('0');
            else
            if(local.resetNdx().setNdx(n).compare(8, '1'))
                result.resetNdx().setNdx(n).sclone().assign('1');
            else
            if(local.resetNdx().setNdx(n).compare(8, 'H'))
                result.resetNdx().setNdx(n).sclone().assign('1');
            else
                result.resetNdx().setNdx(n).sclone().assign('0');

        // The value returned is a new VhdlBitVector, filled by assign from the intermediate
        // result.
        return (Standard.VhdlBitVector) ((BooleanArray) new Standard.VhdlBitVector()).assign(result.resetNdx());
    }

    /**
     * Declares async_mux_set: async_mux's generics and ports plus an extra single-bit input named
     * set, which is the first port added. With the default s_width of 6, s is 5 downto 0, i is 63
     * downto 0 and o is the single-bit output.
     */
    private static final void declare__async_mux_set() {
        Component comp = new Component("async_mux_set", getComponentClass("com.ellarel.ip.iba_plb.async_mux_set"));
        // Defaults match async_mux: device_family 0 and s_width 6.
        int _device_family = 0;
        int _s_width = 6;
        ComponentField deviceFamilyField = new ComponentField("device_family", PrecompiledType.get(int.class));
        deviceFamilyField.setFlags(Field.Parameter);
        deviceFamilyField.initData(_device_family, true);
        comp.add(deviceFamilyField);
        ComponentField sWidthField = new ComponentField("s_width", PrecompiledType.get(int.class));
        sWidthField.setFlags(Field.Parameter);
        sWidthField.initData(_s_width, true);
        comp.add(sWidthField);
        base_std_logic_1164.std_logic __set_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        // The s and i ranges both come from _s_width, s_width-1 downto 0 and 2^s_width - 1 downto
        // 0, so changing that one local keeps the pair consistent.
        base_std_logic_1164.std_logic_vector __s_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(_s_width-1, 0, false))).init().resetNdx();
        base_std_logic_1164.std_logic_vector __i_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(Services.pow(2, _s_width)-1, 0, false))).init().resetNdx();
        base_std_logic_1164.std_logic __o_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        // set is added before s, so this component's port fields run set, s, i, o.
        ComponentField setField = new ComponentField("set", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        setField.setFlags(Field.Parameter);
        setField.setFlags(Field.Port);
        setField.initData(__set_init, false);
        comp.add(setField);
        ComponentField sField = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        sField.setFlags(Field.Parameter);
        sField.setFlags(Field.Port);
        sField.initData(__s_init, false);
        comp.add(sField);
        ComponentField iField = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        iField.setFlags(Field.Parameter);
        iField.setFlags(Field.Port);
        iField.initData(__i_init, false);
        comp.add(iField);
        ComponentField oField = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        oField.setFlags(Field.Parameter);
        oField.setFlags(Field.Port);
        oField.setFlags(ComponentField.Out);
        oField.initData(__o_init, false);
        comp.add(oField);
        componentDefsH.put("async_mux_set", comp);
    }

    /**
     * Declares async_mux_to with the same generics and the same s, i and o ports as async_mux, but
     * without set and with ascending ranges. For the default s_width of 6, s is 0 to 5 and i is 0
     * to 63, so index 0 sits at the left end rather than the right.
     */
    private static final void declare__async_mux_to() {
        Component comp = new Component("async_mux_to", getComponentClass("com.ellarel.ip.iba_plb.async_mux_to"));
        int _device_family = 0;
        int _s_width = 6;
        ComponentField deviceFamilyField = new ComponentField("device_family", PrecompiledType.get(int.class));
        deviceFamilyField.setFlags(Field.Parameter);
        deviceFamilyField.initData(_device_family, true);
        comp.add(deviceFamilyField);
        ComponentField sWidthField = new ComponentField("s_width", PrecompiledType.get(int.class));
        sWidthField.setFlags(Field.Parameter);
        sWidthField.initData(_s_width, true);
        comp.add(sWidthField);
        // Range(0, _s_width-1, true) is the ascending form. The descending ranges elsewhere pass
        // the high bound first, together with false.
        base_std_logic_1164.std_logic_vector __s_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, _s_width-1, true))).init().resetNdx();
        // i is 0 to 2^s_width - 1 ascending, 0 to 63 by default: the same length as async_mux's i,
        // in the opposite direction.
        base_std_logic_1164.std_logic_vector __i_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, Services.pow(2, _s_width)-1, true))).init().resetNdx();
        base_std_logic_1164.std_logic __o_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        ComponentField sField = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        sField.setFlags(Field.Parameter);
        sField.setFlags(Field.Port);
        sField.initData(__s_init, false);
        comp.add(sField);
        ComponentField iField = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        iField.setFlags(Field.Parameter);
        iField.setFlags(Field.Port);
        iField.initData(__i_init, false);
        comp.add(iField);
        ComponentField oField = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        oField.setFlags(Field.Parameter);
        oField.setFlags(Field.Port);
        oField.setFlags(ComponentField.Out);
        oField.initData(__o_init, false);
        comp.add(oField);
        componentDefsH.put("async_mux_to", comp);
    }

    /**
     * Declares async_transfer with one generic, c_pulse_length (default 4), and four single-bit
     * ports: tclk, rclk and din as inputs and dout as the only output.
     */
    private static final void declare__async_transfer() {
        Component comp = new Component("async_transfer", getComponentClass("com.ellarel.ip.iba_plb.async_transfer"));
        // Unlike the multiplexers, this component has no vector ports, so its generic does not
        // size any port default.
        int _c_pulse_length = 4;
        ComponentField pulseLengthField = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
        pulseLengthField.setFlags(Field.Parameter);
        pulseLengthField.initData(_c_pulse_length, true);
        comp.add(pulseLengthField);
        base_std_logic_1164.std_logic __tclk_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic __rclk_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic __din_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic __dout_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        ComponentField tclkField = new ComponentField("tclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        tclkField.setFlags(Field.Parameter);
        tclkField.setFlags(Field.Port);
        tclkField.initData(__tclk_init, false);
        comp.add(tclkField);
        ComponentField rclkField = new ComponentField("rclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        rclkField.setFlags(Field.Parameter);
        rclkField.setFlags(Field.Port);
        rclkField.initData(__rclk_init, false);
        comp.add(rclkField);
        ComponentField dinField = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        dinField.setFlags(Field.Parameter);
        dinField.setFlags(Field.Port);
        dinField.initData(__din_init, false);
        comp.add(dinField);
        ComponentField doutField = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        doutField.setFlags(Field.Parameter);
        doutField.setFlags(Field.Port);
        doutField.setFlags(ComponentField.Out);
        doutField.initData(__dout_init, false);
        comp.add(doutField);
        componentDefsH.put("async_transfer", comp);
    }

    /**
     * Declares cfglut4 with generic c_srl16_type (default 2), single-bit inputs cfg_clk, cfg_en
     * and cfg_din, a 4-element input vector i, and outputs cfg_dout and o. Unlike cfglut5 to
     * cfglut8, it has neither the c_use_rpm generic nor the cfg_en_vec port.
     */
    private static final void declare__cfglut4() {
        Component comp = new Component("cfglut4", getComponentClass("com.ellarel.ip.iba_plb.cfglut4"));
        // c_srl16_type defaults to 2 in all five cfglut declarations and in programmable_delay.
        // Each declaration holds its own literal, so changing one leaves the others as they are.
        int _c_srl16_type = 2;
        ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        srl16TypeField.setFlags(Field.Parameter);
        srl16TypeField.initData(_c_srl16_type, true);
        comp.add(srl16TypeField);
        base_std_logic_1164.std_logic __cfg_clk_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic __cfg_en_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic __cfg_din_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic __cfg_dout_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        // i is 3 downto 0, four elements. The width is a literal here and is not computed from any
        // generic.
        base_std_logic_1164.std_logic_vector __i_init = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false))).init().resetNdx();
        base_std_logic_1164.std_logic __o_init = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
        ComponentField cfgClkField = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgClkField.setFlags(Field.Parameter);
        cfgClkField.setFlags(Field.Port);
        cfgClkField.initData(__cfg_clk_init, false);
        comp.add(cfgClkField);
        ComponentField cfgEnField = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgEnField.setFlags(Field.Parameter);
        cfgEnField.setFlags(Field.Port);
        cfgEnField.initData(__cfg_en_init, false);
        comp.add(cfgEnField);
        ComponentField cfgDinField = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgDinField.setFlags(Field.Parameter);
        cfgDinField.setFlags(Field.Port);
        cfgDinField.initData(__cfg_din_init, false);
        comp.add(cfgDinField);
        ComponentField cfgDoutField = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfgDoutField.setFlags(Field.Parameter);
        cfgDoutField.setFlags(Field.Port);
        // cfg_dout and o are the two outputs. The other four ports are inputs.
        cfgDoutField.setFlags(ComponentField.Out);
        cfgDoutField.initData(__cfg_dout_init, false);
        comp.add(cfgDoutField);
        ComponentField iField = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        iField.setFlags(Field.Parameter);
        iField.setFlags(Field.Port);
        iField.initData(__i_init, false);
        comp.add(iField);
        ComponentField oField = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        oField.setFlags(Field.Parameter);
        oField.setFlags(Field.Port);
        oField.setFlags(ComponentField.Out);
        oField.initData(__o_init, false);
        comp.add(oField);
        componentDefsH.put("cfglut4", comp);
    }

 
    
    /**
     * Declares cfglut5 with generics c_srl16_type (2) and c_use_rpm (1), single-bit inputs
     * cfg_clk, cfg_en and cfg_din, a 2-element cfg_en_vec, a 5-element i, and outputs cfg_dout and
     * o. All default values are first built into locals; then each port field is created, flagged,
     * initialized and added in turn.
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

        int c_srl16_type_init;
        c_srl16_type_init = 2;
        c_srl16_type = new com.ellarel.xcc.rt.symtable.ComponentField("c_srl16_type",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
        c_srl16_type.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);

        // Same generic default and same true initData argument as in cfglut4.
        c_srl16_type.initData(c_srl16_type_init, true);

        cfglut5.add(c_srl16_type);
        c_use_rpm = new com.ellarel.xcc.rt.symtable.ComponentField("c_use_rpm",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
        c_use_rpm.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);


        // c_use_rpm is initialized from the literal 1 rather than through a local. cfglut6,
        // cfglut7 and cfglut8 give it the same default.
        c_use_rpm.initData(1, true);

        cfglut5.add(c_use_rpm);
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_clk_enum$1;
        _cfg_clk_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();

        cfg_clk_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_clk_enum$1.init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_en_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_en_enum$1;
        _cfg_en_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();

        cfg_en_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_en_enum$1.init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector cfg_en_vec_array;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _cfg_en_vec_array$1;
        com.ellarel.xcc.rt.std.Range r0;
        _cfg_en_vec_array$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
        // cfg_en_vec is 1 downto 0 here. Across cfglut5 to cfglut8 its width is 2 to the power (i
        // width - 4): 2, 4, 8 and 16 elements for i widths of 5, 6, 7 and 8.
        r0 = new com.ellarel.xcc.rt.std.Range(1, 0, false);

        cfg_en_vec_array = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) _cfg_en_vec_array$1.setRange(r0).init().resetNdx();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_din_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_din_enum$1;
        _cfg_din_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();

        cfg_din_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_din_enum$1.init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_dout_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_dout_enum$1;
        _cfg_dout_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();

        cfg_dout_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_dout_enum$1.init();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector i_array;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _i_array$1;
        com.ellarel.xcc.rt.std.Range r1;
        _i_array$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
        // i is 4 downto 0, five elements, one more than cfglut4's i.
        r1 = new com.ellarel.xcc.rt.std.Range(4, 0, false);

        i_array = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) _i_array$1.setRange(r1).init().resetNdx();

        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic o_enum;
        com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _o_enum$1;
        _o_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();

        o_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _o_enum$1.init();

        // Every port carries both the Parameter and the Port flag.
        cfg_clk =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_clk",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        cfg_clk.initData(cfg_clk_enum, false);

        cfglut5.add(cfg_clk);

        cfg_en =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_en",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        cfg_en.initData(cfg_en_enum, false);

        cfglut5.add(cfg_en);

        cfg_en_vec =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_en_vec",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        // cfg_en_vec is the only vector port with no Out flag other than i, so the component has
        // two vector inputs and no vector output.
        cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        cfg_en_vec.initData(cfg_en_vec_array, false);

        cfglut5.add(cfg_en_vec);

        cfg_din =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_din",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        cfg_din.initData(cfg_din_enum, false);

        cfglut5.add(cfg_din);

         cfg_dout =
            new com.ellarel.xcc.rt.symtable.ComponentField("cfg_dout",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        // cfg_dout and o are the only ports with the Out flag. The other five ports are inputs.
        cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);

        cfg_dout.initData(cfg_dout_enum, false);

        cfglut5.add(cfg_dout);

        i =
            new com.ellarel.xcc.rt.symtable.ComponentField("i",
               com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        i.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        i.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

        i.initData(i_array, false);

        cfglut5.add(i);

        o =
            new com.ellarel.xcc.rt.symtable.ComponentField("o",
               com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
        o.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
        o.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
        o.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);

        o.initData(o_enum, false);

        cfglut5.add(o);

        // Stored under the same string passed to the Component constructor and used as the last
        // part of the implementation class name.
        componentDefsH.put("cfglut5", cfglut5);
    }

    /**
     * Declares cfglut6 with the same generics, port names and port order as cfglut5. Only the
     * vector widths change: cfg_en_vec grows to 4 elements and i to 6.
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

            // c_use_rpm gets the same literal 1 as in cfglut5.
            c_use_rpm.initData(1, true);

            cfglut6.add(c_use_rpm);
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_clk_enum$1;
            _cfg_clk_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();

            cfg_clk_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_clk_enum$1.init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_en_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_en_enum$1;
            _cfg_en_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();

            cfg_en_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_en_enum$1.init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector cfg_en_vec_array;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _cfg_en_vec_array$1;
            com.ellarel.xcc.rt.std.Range r2;
            _cfg_en_vec_array$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
            // 3 downto 0, four elements, double cfglut5's two.
            r2 = new com.ellarel.xcc.rt.std.Range(3, 0, false);

            cfg_en_vec_array = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) _cfg_en_vec_array$1.setRange(r2).init().resetNdx();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_din_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_din_enum$1;
            _cfg_din_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();

            cfg_din_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_din_enum$1.init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_dout_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _cfg_dout_enum$1;
            _cfg_dout_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
            cfg_dout_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _cfg_dout_enum$1.init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector i_array;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector _i_array$1;
            com.ellarel.xcc.rt.std.Range r3;
            _i_array$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
            // 5 downto 0, six elements, one more than cfglut5's i.
            r3 = new com.ellarel.xcc.rt.std.Range(5, 0, false);

            i_array = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) _i_array$1.setRange(r3).init().resetNdx();

            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic o_enum;
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic _o_enum$1;
            _o_enum$1 = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();

            o_enum = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) _o_enum$1.init();
            cfg_clk =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_clk",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            cfg_clk.initData(cfg_clk_enum, false);

            cfglut6.add(cfg_clk);
            cfg_en =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_en",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            cfg_en.initData(cfg_en_enum, false);

            cfglut6.add(cfg_en);
            cfg_en_vec =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_en_vec",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            cfg_en_vec.initData(cfg_en_vec_array, false);

            cfglut6.add(cfg_en_vec);
            cfg_din =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_din",
               com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            cfg_din.initData(cfg_din_enum, false);

            cfglut6.add(cfg_din);
            cfg_dout =
                new com.ellarel.xcc.rt.symtable.ComponentField("cfg_dout",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);

            cfg_dout.initData(cfg_dout_enum, false);

            cfglut6.add(cfg_dout);

            i =
                new com.ellarel.xcc.rt.symtable.ComponentField("i",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            i.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            i.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);

            i.initData(i_array, false);

            cfglut6.add(i);
            o =
                new com.ellarel.xcc.rt.symtable.ComponentField("o",
                com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
            o.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
            o.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
            o.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);

            o.initData(o_enum, false);

            cfglut6.add(o);

            componentDefsH.put("cfglut6", cfglut6);
        }

    /**
     * Declares cfglut7 with cfglut5's port list and port order, with cfg_en_vec widened to 8
     * elements and i to 7.
     */
    private static final void declare__cfglut7()
  {
    Component	t = new Component("cfglut7", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.cfglut7"));

    //  Generic Types initialization
    
    int	c_srl16_type = 2 ;

    int	c_use_rpm = 1 ;

    
    //  Generics field initialization
    
    ComponentField c_srl16_type_f =
      new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    
    c_srl16_type_f.setFlags(Field.Parameter) ;
    
    // Generic defaults are 2 for c_srl16_type and 1 for c_use_rpm, the same as in cfglut5 and
    // cfglut6.
    c_srl16_type_f.initData((int) c_srl16_type, true);
    t.add(c_srl16_type_f) ;

    ComponentField c_use_rpm_f =
      new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    
    c_use_rpm_f.setFlags(Field.Parameter) ;
    
    c_use_rpm_f.initData((int) c_use_rpm, true);
    t.add(c_use_rpm_f) ;
    
    //  Ports Types initialization
    
      base_std_logic_1164.std_logic	cfg_clk = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

        base_std_logic_1164.std_logic	cfg_en = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

  // 7 downto 0, eight elements, twice cfglut6's four.
  base_std_logic_1164.std_logic_vector	cfg_en_vec = (( base_std_logic_1164.std_logic_vector )( new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx()) ;
  
        base_std_logic_1164.std_logic	cfg_din = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

        base_std_logic_1164.std_logic	cfg_dout = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

  // 6 downto 0, seven elements.
  base_std_logic_1164.std_logic_vector	i = (( base_std_logic_1164.std_logic_vector )( new base_std_logic_1164.std_logic_vector()).setRange(new Range(6, 0, false)).init().resetNdx()) ;
  
        base_std_logic_1164.std_logic	o = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

 
    //  Ports field initialization      
    
    ComponentField cfg_clk_f =
      new ComponentField("cfg_clk",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    cfg_clk_f.setFlags(Field.Parameter) ;
    cfg_clk_f.setFlags(Field.Port) ;
    
    cfg_clk_f.initData((base_std_logic_1164.std_logic) cfg_clk, false);
    t.add(cfg_clk_f) ;

    ComponentField cfg_en_f =
      new ComponentField("cfg_en",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    cfg_en_f.setFlags(Field.Parameter) ;
    cfg_en_f.setFlags(Field.Port) ;
    
    cfg_en_f.initData((base_std_logic_1164.std_logic) cfg_en, false);
    t.add(cfg_en_f) ;

    ComponentField cfg_en_vec_f =
      new ComponentField("cfg_en_vec",
			 PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    
    cfg_en_vec_f.setFlags(Field.Parameter) ;
    cfg_en_vec_f.setFlags(Field.Port) ;
    
    cfg_en_vec_f.initData((base_std_logic_1164.std_logic_vector) cfg_en_vec, false);
    t.add(cfg_en_vec_f) ;

    ComponentField cfg_din_f =
      new ComponentField("cfg_din",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    cfg_din_f.setFlags(Field.Parameter) ;
    cfg_din_f.setFlags(Field.Port) ;
    
    cfg_din_f.initData((base_std_logic_1164.std_logic) cfg_din, false);
    t.add(cfg_din_f) ;

    ComponentField cfg_dout_f =
      new ComponentField("cfg_dout",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    cfg_dout_f.setFlags(Field.Parameter) ;
    cfg_dout_f.setFlags(Field.Port) ;
    cfg_dout_f.setFlags(ComponentField.Out) ;
    
    cfg_dout_f.initData((base_std_logic_1164.std_logic) cfg_dout, false);
    t.add(cfg_dout_f) ;

    ComponentField i_f =
      new ComponentField("i",
			 PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    
    i_f.setFlags(Field.Parameter) ;
    i_f.setFlags(Field.Port) ;
    
    i_f.initData((base_std_logic_1164.std_logic_vector) i, false);
    t.add(i_f) ;

    ComponentField o_f =
      new ComponentField("o",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    o_f.setFlags(Field.Parameter) ;
    o_f.setFlags(Field.Port) ;
    o_f.setFlags(ComponentField.Out) ;
    
    o_f.initData((base_std_logic_1164.std_logic) o, false);
    t.add(o_f) ;

    componentDefsH.put("cfglut7", t) ; 
  }

  /**
   * Declares cfglut8, the widest cfglut: cfg_en_vec has 16 elements and i has 8. The generics and
   * remaining ports are the same as in cfglut5 to cfglut7.
   */
  private static final void declare__cfglut8()
  {
    Component	t = new Component("cfglut8", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.cfglut8"));

    //  Generic Types initialization
    
    int	c_srl16_type = 2 ;

    int	c_use_rpm = 1 ;

    
    //  Generics field initialization
    
    ComponentField c_srl16_type_f =
      new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    
    c_srl16_type_f.setFlags(Field.Parameter) ;
    
    c_srl16_type_f.initData((int) c_srl16_type, true);
    t.add(c_srl16_type_f) ;

    ComponentField c_use_rpm_f =
      new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    
    c_use_rpm_f.setFlags(Field.Parameter) ;
    
    c_use_rpm_f.initData((int) c_use_rpm, true);
    t.add(c_use_rpm_f) ;
    
    //  Ports Types initialization
    
      base_std_logic_1164.std_logic	cfg_clk = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

        base_std_logic_1164.std_logic	cfg_en = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

  // 15 downto 0, sixteen elements: 2 to the power (8 - 4).
  base_std_logic_1164.std_logic_vector	cfg_en_vec = (( base_std_logic_1164.std_logic_vector )( new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx()) ;
  
        base_std_logic_1164.std_logic	cfg_din = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

        base_std_logic_1164.std_logic	cfg_dout = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

  // 7 downto 0, eight elements.
  base_std_logic_1164.std_logic_vector	i = (( base_std_logic_1164.std_logic_vector )( new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx()) ;
  
        base_std_logic_1164.std_logic	o = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

 
    //  Ports field initialization      
    
    ComponentField cfg_clk_f =
      new ComponentField("cfg_clk",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    cfg_clk_f.setFlags(Field.Parameter) ;
    cfg_clk_f.setFlags(Field.Port) ;
    
    cfg_clk_f.initData((base_std_logic_1164.std_logic) cfg_clk, false);
    t.add(cfg_clk_f) ;

    ComponentField cfg_en_f =
      new ComponentField("cfg_en",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    cfg_en_f.setFlags(Field.Parameter) ;
    cfg_en_f.setFlags(Field.Port) ;
    
    cfg_en_f.initData((base_std_logic_1164.std_logic) cfg_en, false);
    t.add(cfg_en_f) ;

    ComponentField cfg_en_vec_f =
      new ComponentField("cfg_en_vec",
			 PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    
    cfg_en_vec_f.setFlags(Field.Parameter) ;
    cfg_en_vec_f.setFlags(Field.Port) ;
    
    cfg_en_vec_f.initData((base_std_logic_1164.std_logic_vector) cfg_en_vec, false);
    t.add(cfg_en_vec_f) ;

    ComponentField cfg_din_f =
      new ComponentField("cfg_din",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    cfg_din_f.setFlags(Field.Parameter) ;
    cfg_din_f.setFlags(Field.Port) ;
    
    cfg_din_f.initData((base_std_logic_1164.std_logic) cfg_din, false);
    t.add(cfg_din_f) ;

    ComponentField cfg_dout_f =
      new ComponentField("cfg_dout",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    cfg_dout_f.setFlags(Field.Parameter) ;
    cfg_dout_f.setFlags(Field.Port) ;
    cfg_dout_f.setFlags(ComponentField.Out) ;
    
    cfg_dout_f.initData((base_std_logic_1164.std_logic) cfg_dout, false);
    t.add(cfg_dout_f) ;

    ComponentField i_f =
      new ComponentField("i",
			 PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    
    i_f.setFlags(Field.Parameter) ;
    i_f.setFlags(Field.Port) ;
    
    i_f.initData((base_std_logic_1164.std_logic_vector) i, false);
    t.add(i_f) ;

    ComponentField o_f =
      new ComponentField("o",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    o_f.setFlags(Field.Parameter) ;
    o_f.setFlags(Field.Port) ;
    o_f.setFlags(ComponentField.Out) ;
    
    o_f.initData((base_std_logic_1164.std_logic) o, false);
    t.add(o_f) ;

    componentDefsH.put("cfglut8", t) ; 
  }

  /**
   * Declares compare with generic width (default 8), two input vectors a and b of width elements
   * each, and a single-bit output eq.
   */
  private static final void declare__compare()
  {
    Component	t = new Component("compare", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.compare"));

    //  Generic Types initialization
    
    int	width = 8 ;

    
    //  Generics field initialization
    
    ComponentField width_f =
      new ComponentField("width", PrecompiledType.get(int.class));
    
    width_f.setFlags(Field.Parameter) ;
    
    // The width local sets both the generic's default and the a and b ranges below.
    width_f.initData((int) width, true);
    t.add(width_f) ;
    
    //  Ports Types initialization
    
      base_std_logic_1164.std_logic_vector	a = (( base_std_logic_1164.std_logic_vector )( new base_std_logic_1164.std_logic_vector()).setRange(new Range(width-1, 0, false)).init().resetNdx()) ;
  
      // b uses a's range, width-1 downto 0, which is 7 downto 0 by default, so the two default
      // vectors always have the same length.
      base_std_logic_1164.std_logic_vector	b = (( base_std_logic_1164.std_logic_vector )( new base_std_logic_1164.std_logic_vector()).setRange(new Range(width-1, 0, false)).init().resetNdx()) ;
  
            base_std_logic_1164.std_logic	eq = (( base_std_logic_1164.std_logic )( new base_std_logic_1164.std_logic()).init()) ;

 
    //  Ports field initialization      
    
    ComponentField a_f =
      new ComponentField("a",
			 PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    
    a_f.setFlags(Field.Parameter) ;
    a_f.setFlags(Field.Port) ;
    
    a_f.initData((base_std_logic_1164.std_logic_vector) a, false);
    t.add(a_f) ;

    ComponentField b_f =
      new ComponentField("b",
			 PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    
    b_f.setFlags(Field.Parameter) ;
    b_f.setFlags(Field.Port) ;
    
    b_f.initData((base_std_logic_1164.std_logic_vector) b, false);
    t.add(b_f) ;

    ComponentField eq_f =
      new ComponentField("eq",
			 PrecompiledType.get(base_std_logic_1164.std_logic.class));
    
    eq_f.setFlags(Field.Parameter) ;
    eq_f.setFlags(Field.Port) ;
    // eq is the only output; a and b are inputs.
    eq_f.setFlags(ComponentField.Out) ;
    
    eq_f.initData((base_std_logic_1164.std_logic) eq, false);
    t.add(eq_f) ;

    componentDefsH.put("compare", t) ; 
  }

    /**
     * Declares counter with generic width (8), single-bit inputs c, ce and r, and output q, whose
     * range width-1 downto 0 comes from the same constant as the generic.
     */
    private static final void declare__counter(){
        Component the__counter = new Component("counter", getComponentClass("com.ellarel.ip.iba_plb.counter"));
        // A final local shared by the generic's value and q's range, so within this method the two
        // cannot drift apart.
        final int __c_width=8;
        // Declare Generics.
        {
            ComponentField __field__width = new ComponentField("width", PrecompiledType.get(int.class));
            __field__width.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
            __field__width.initData( __c_width, true );
            the__counter.add(__field__width);
        }
        // Declare Ports
        {
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__c =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__ce =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__r =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            // q is 7 downto 0 for the default width of 8.
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector __val__q =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector() ).setRange( new Range( __c_width - 1, 0, false )).init().resetNdx();
            ComponentField __field__c = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__c.setFlags(Field.Parameter);
            __field__c.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__c.initData( __val__c, false );
            the__counter.add(__field__c);
            ComponentField __field__ce = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__ce.setFlags(Field.Parameter);
            __field__ce.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__ce.initData( __val__ce, false );
            the__counter.add(__field__ce);
            ComponentField __field__r = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__r.setFlags(Field.Parameter);
            __field__r.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__r.initData( __val__r, false );
            the__counter.add(__field__r);
            ComponentField __field__q = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            __field__q.setFlags(Field.Parameter);
            __field__q.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            // q is the only output; c, ce and r are inputs.
            __field__q.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
            __field__q.initData( __val__q, false);
            the__counter.add(__field__q);
        }
        componentDefsH.put("counter", the__counter);
    }

    /**
     * Declares edge_detector with one boolean generic, c_l2h, defaulting to true, plus single-bit
     * ports clk and din as inputs and dout as the output. It is the only component here whose
     * generic is a Java boolean rather than an int or a bit vector.
     */
    private static final void declare__edge_detector(){
        Component the__edge_detector = new Component("edge_detector", getComponentClass("com.ellarel.ip.iba_plb.edge_detector"));
        // Declare Generics.
        {
            final boolean __c_l2h=true;
            // The generic's type comes from PrecompiledType.get(boolean.class), the same base used
            // for the two attribute types in the static initializer.
            ComponentField __field__l2h = new ComponentField("c_l2h", PrecompiledType.get(boolean.class));
            __field__l2h.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
            __field__l2h.initData( __c_l2h, true );
            the__edge_detector.add(__field__l2h);
        }
        // Declare Ports
        {
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__clk =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__din =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__dout =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            ComponentField __field__clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__clk.setFlags(Field.Parameter);
            __field__clk.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__clk.initData( __val__clk, false );
            the__edge_detector.add(__field__clk);
            ComponentField __field__din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__din.setFlags(Field.Parameter);
            __field__din.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__din.initData( __val__din, false );
            the__edge_detector.add(__field__din);
            ComponentField __field__dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__dout.setFlags(Field.Parameter);
            __field__dout.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__dout.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
            __field__dout.initData( __val__dout, false);
            the__edge_detector.add(__field__dout);
        }
        componentDefsH.put("edge_detector", the__edge_detector);
    }

    /**
     * Declares fdpr, which has no generics and five single-bit ports: c, d, pre and r as inputs
     * and q as the output.
     */
    private static final void declare__fdpr(){
        Component the__fdpr = new Component("fdpr", getComponentClass("com.ellarel.ip.iba_plb.fdpr"));
        // Declare Ports
        {
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__c =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__d =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__pre =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__r =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__q =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            ComponentField __field__c = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__c.setFlags(Field.Parameter);
            __field__c.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__c.initData( __val__c, false );
            the__fdpr.add(__field__c);
            ComponentField __field__d = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__d.setFlags(Field.Parameter);
            __field__d.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__d.initData( __val__d, false );
            the__fdpr.add(__field__d);
            ComponentField __field__pre = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__pre.setFlags(Field.Parameter);
            __field__pre.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__pre.initData( __val__pre, false );
            the__fdpr.add(__field__pre);
            ComponentField __field__r = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__r.setFlags(Field.Parameter);
            __field__r.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__r.initData( __val__r, false );
            the__fdpr.add(__field__r);
            ComponentField __field__q = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__q.setFlags(Field.Parameter);
            __field__q.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__q.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
            __field__q.initData( __val__q, false);
            the__fdpr.add(__field__q);
        }
        componentDefsH.put("fdpr", the__fdpr);
    }

    /**
     * Declares gor with generic c_width (default 16), an input vector din of c_width elements, and
     * a single-bit output dout. The generic is registered as c_width, not width as in the
     * counters, so any lookup by name must use that spelling.
     */
    private static final void declare__gor(){
        Component the__gor = new Component("gor", getComponentClass("com.ellarel.ip.iba_plb.gor"));
        final int __c_width=16;
        // Declare Generics.
        {
            // The Java local is named __field__width, but the registered name is the string
            // c_width.
            ComponentField __field__width = new ComponentField("c_width", PrecompiledType.get(int.class));
            __field__width.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
            __field__width.initData( __c_width, true );
            the__gor.add(__field__width);
        }
        // Declare Ports
        {
            // din spans 15 downto 0 for the default, computed from __c_width.
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector __val__din =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector() ).setRange( new Range( __c_width - 1, 0, false )).init().resetNdx();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic __val__dout =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic() ).init();
            ComponentField __field__din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            __field__din.setFlags(Field.Parameter);
            __field__din.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__din.initData( __val__din, false);
            the__gor.add(__field__din);
            ComponentField __field__dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
            __field__dout.setFlags(Field.Parameter);
            __field__dout.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__dout.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
            __field__dout.initData( __val__dout, false);
            the__gor.add(__field__dout);
        }
        componentDefsH.put("gor", the__gor);
    }

  /**
   * Declares lcounter: counter's ports plus an le input and a width-element d input. The inputs
   * are c, le, ce, r and d, the output is q, and both vector ranges are width-1 downto 0.
   */
  private static final void declare__lcounter() {
    Component component = new Component("lcounter", getComponentClass("com.ellarel.ip.iba_plb.lcounter"));
    int width = 8;
    ComponentField sub__width = new ComponentField("width", PrecompiledType.get(int.class));
    sub__width.setFlags(Field.Parameter);
    sub__width.initData(width, true);
    component.add(sub__width);
    
    base_std_logic_1164.std_logic cValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic leValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic ceValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic rValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    // d and q are built with identical ranges from width, 7 downto 0 by default, so their default
    // vectors always have the same length.
    base_std_logic_1164.std_logic_vector dValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(width - 1, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector qValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(width - 1, 0, false)).init().resetNdx();
    ComponentField sub__c = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__c.setFlags(Field.Parameter);
    sub__c.setFlags(Field.Port);
    sub__c.initData(cValue, false);
    component.add(sub__c);
    ComponentField sub__le = new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__le.setFlags(Field.Parameter);
    sub__le.setFlags(Field.Port);
    sub__le.initData(leValue, false);
    component.add(sub__le);
    ComponentField sub__ce = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__ce.setFlags(Field.Parameter);
    sub__ce.setFlags(Field.Port);
    sub__ce.initData(ceValue, false);
    component.add(sub__ce);
    ComponentField sub__r = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__r.setFlags(Field.Parameter);
    sub__r.setFlags(Field.Port);
    sub__r.initData(rValue, false);
    component.add(sub__r);
    ComponentField sub__d = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    sub__d.setFlags(Field.Parameter);
    sub__d.setFlags(Field.Port);
    sub__d.initData(dValue, false);
    component.add(sub__d);
    ComponentField sub__q = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    sub__q.setFlags(Field.Parameter);
    sub__q.setFlags(Field.Port);
    sub__q.setFlags(ComponentField.Out);
    sub__q.initData(qValue, false);
    component.add(sub__q);
    
    componentDefsH.put("lcounter", component);
  }

  /**
   * Declares lpcounter, identical to lcounter except that the single-bit input r is replaced by
   * pre. Port order is c, le, ce, pre, d, q.
   */
  private static final void declare__lpcounter() {
    Component component = new Component("lpcounter", getComponentClass("com.ellarel.ip.iba_plb.lpcounter"));
    int width = 8;
    ComponentField sub__width = new ComponentField("width", PrecompiledType.get(int.class));
    sub__width.setFlags(Field.Parameter);
    sub__width.initData(width, true);
    component.add(sub__width);
    
    base_std_logic_1164.std_logic cValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic leValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic ceValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    // pre takes r's place in the port order, between ce and d.
    base_std_logic_1164.std_logic preValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    base_std_logic_1164.std_logic_vector dValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(width - 1, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic_vector qValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(width - 1, 0, false)).init().resetNdx();
    ComponentField sub__c = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__c.setFlags(Field.Parameter);
    sub__c.setFlags(Field.Port);
    sub__c.initData(cValue, false);
    component.add(sub__c);
    ComponentField sub__le = new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__le.setFlags(Field.Parameter);
    sub__le.setFlags(Field.Port);
    sub__le.initData(leValue, false);
    component.add(sub__le);
    ComponentField sub__ce = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__ce.setFlags(Field.Parameter);
    sub__ce.setFlags(Field.Port);
    sub__ce.initData(ceValue, false);
    component.add(sub__ce);
    ComponentField sub__pre = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__pre.setFlags(Field.Parameter);
    sub__pre.setFlags(Field.Port);
    sub__pre.initData(preValue, false);
    component.add(sub__pre);
    ComponentField sub__d = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    sub__d.setFlags(Field.Parameter);
    sub__d.setFlags(Field.Port);
    sub__d.initData(dValue, false);
    component.add(sub__d);
    ComponentField sub__q = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    sub__q.setFlags(Field.Parameter);
    sub__q.setFlags(Field.Port);
    sub__q.setFlags(ComponentField.Out);
    sub__q.initData(qValue, false);
    component.add(sub__q);
    
    componentDefsH.put("lpcounter", component);
  }

  /**
   * Declares lut5 with one bit-vector generic, init, of 32 elements, a 5-element input vector din
   * and a single-bit output dout. It has no int generic.
   */
  private static final void declare__lut5() {
    Component component = new Component("lut5", getComponentClass("com.ellarel.ip.iba_plb.lut5"));
    // The literal begins with its only '1'. With the descending 31 downto 0 range, the leftmost
    // element, index 31, is '1' and the other 31 are '0'.
    Standard.VhdlBitVector initValue = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector())
        .setRange(new Range(31, 0, false)).init().resetNdx().assign("10000000000000000000000000000000");
    ComponentField sub__init = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
    sub__init.setFlags(Field.Parameter);
    // init is a generic, so it takes true in initData even though its value is a vector, like a
    // port's.
    sub__init.initData(initValue, true);
    component.add(sub__init);
    
    base_std_logic_1164.std_logic_vector dinValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(4, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic doutValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField sub__din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    sub__din.setFlags(Field.Parameter);
    sub__din.setFlags(Field.Port);
    sub__din.initData(dinValue, false);
    component.add(sub__din);
    ComponentField sub__dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__dout.setFlags(Field.Parameter);
    sub__dout.setFlags(Field.Port);
    sub__dout.setFlags(ComponentField.Out);
    sub__dout.initData(doutValue, false);
    component.add(sub__dout);
    
    componentDefsH.put("lut5", component);
  }

  /**
   * Declares lut6 with the same shape as lut5: init has 64 elements (63 downto 0), din has 6 (5
   * downto 0), and dout stays single-bit.
   */
  private static final void declare__lut6() {
    Component component = new Component("lut6", getComponentClass("com.ellarel.ip.iba_plb.lut6"));
    // Only the leftmost element of init, index 63, is '1'. In each lut declaration the init size
    // is 2 to the power of din's width: 32 for 5, 64 for 6, 128 for 7 and 256 for 8.
    Standard.VhdlBitVector initValue = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector())
        .setRange(new Range(63, 0, false)).init().resetNdx()
        .assign("1000000000000000000000000000000000000000000000000000000000000000");
    ComponentField sub__init = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
    sub__init.setFlags(Field.Parameter);
    sub__init.initData(initValue, true);
    component.add(sub__init);
    
    base_std_logic_1164.std_logic_vector dinValue = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
        .setRange(new Range(5, 0, false)).init().resetNdx();
    base_std_logic_1164.std_logic doutValue = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField sub__din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    sub__din.setFlags(Field.Parameter);
    sub__din.setFlags(Field.Port);
    sub__din.initData(dinValue, false);
    component.add(sub__din);
    ComponentField sub__dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    sub__dout.setFlags(Field.Parameter);
    sub__dout.setFlags(Field.Port);
    sub__dout.setFlags(ComponentField.Out);
    sub__dout.initData(doutValue, false);
    component.add(sub__dout);
    
    componentDefsH.put("lut6", component);
  }

    /**
     * Declares plus4 with no generics and fixed widths: a 32-element input a (31 downto 0), a
     * 3-element input b (2 downto 0) and a 32-element output s. No generic ties these widths
     * together, so resizing means editing the three literal ranges.
     */
    private static final void declare__plus4()
    {
	Component com = new Component("plus4", HdlPackage.
				      getComponentClass("com.ellarel." +
							"ip.iba_plb.plus4"));
	base_std_logic_1164.std_logic_vector a =
	    (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).
	    setRange(new Range(31, 0, false)).init().resetNdx();
	base_std_logic_1164.std_logic_vector b =
	    (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).
	    setRange(new Range(2, 0, false)).init().resetNdx();
	// s has a's range, so the output has as many elements as the wider input.
	base_std_logic_1164.std_logic_vector s =
	    (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).
	    setRange(new Range(31, 0, false)).init().resetNdx();
	ComponentField field_a = new ComponentField("a", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	field_a.setFlags(Field.Parameter); 
	field_a.setFlags(Field.Port);
	field_a.initData(a, false); com.add(field_a);
	ComponentField field_b = new ComponentField("b", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	field_b.setFlags(Field.Parameter); 
	field_b.setFlags(Field.Port);
	field_b.initData(b, false); com.add(field_b);
	ComponentField field_s = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	field_s.setFlags(Field.Parameter); 
	field_s.setFlags(Field.Port);
	field_s.setFlags(ComponentField.Out);
	field_s.initData(s, false); com.add(field_s);
	componentDefsH.put("plus4", com);
    } // end declare__plus4

    /**
     * Declares lut7 with int generic c_device_family (default 2), bit-vector generic init (127
     * downto 0), a 7-element din and a single-bit dout. lut5 and lut6 carry no device family
     * generic.
     */
    private static final void declare__lut7()
    {
	Component com = new Component("lut7", HdlPackage.
				      getComponentClass("com.ellarel." +
							"ip.iba_plb.lut7"));
	// Its default of 2 is one of the family codes defined at the top of the class.
	int c_device_family = 2;
	// init has 128 elements, and only the leftmost, index 127, is '1'.
	Standard.VhdlBitVector init = (Standard.VhdlBitVector) ((Array)new Standard.VhdlBitVector()).
	    setRange(new Range(127, 0, false)).init().resetNdx().assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
	ComponentField field_c_device_family = new ComponentField("c_device_family", PrecompiledType.get(int.class));
	
	field_c_device_family.setFlags(Field.Parameter); 
	
	field_c_device_family.initData(c_device_family, true); com.add(field_c_device_family);
	ComponentField field_init = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
	field_init.setFlags(Field.Parameter); 
	
	field_init.initData(init, true); com.add(field_init);
	base_std_logic_1164.std_logic_vector din =
	    (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).
	    setRange(new Range(6, 0, false)).init().resetNdx();
	base_std_logic_1164.std_logic dout =
	    (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).
	    init();
	ComponentField field_din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	field_din.setFlags(Field.Parameter); 
	field_din.setFlags(Field.Port);
	field_din.initData(din, false); com.add(field_din);
	ComponentField field_dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	field_dout.setFlags(Field.Parameter); 
	field_dout.setFlags(Field.Port);
	field_dout.setFlags(ComponentField.Out);
	field_dout.initData(dout, false); com.add(field_dout);
	componentDefsH.put("lut7", com);
    } // end declare__lut7

    /**
     * Declares lut8 with the same shape as lut7, with init widened to 256 elements (255 downto 0)
     * and din to 8 (7 downto 0). c_device_family again defaults to 2.
     */
    private static final void declare__lut8()
    {
	Component com = new Component("lut8", HdlPackage.
				      getComponentClass("com.ellarel." +
							"ip.iba_plb.lut8"));
	int c_device_family = 2;
	// Only the leftmost init element, index 255, is '1'.
	Standard.VhdlBitVector init = (Standard.VhdlBitVector) ((Array)new Standard.VhdlBitVector()).
	    setRange(new Range(255, 0, false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");
	ComponentField field_c_device_family = new ComponentField("c_device_family", PrecompiledType.get(int.class));
	
	field_c_device_family.setFlags(Field.Parameter); 
	
	field_c_device_family.initData(c_device_family, true); com.add(field_c_device_family);
	ComponentField field_init = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
	field_init.setFlags(Field.Parameter); 
	
	field_init.initData(init, true); com.add(field_init);
	base_std_logic_1164.std_logic_vector din =
	    (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).
	    setRange(new Range(7, 0, false)).init().resetNdx();
	base_std_logic_1164.std_logic dout =
	    (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).
	    init();
	ComponentField field_din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	field_din.setFlags(Field.Parameter); 
	field_din.setFlags(Field.Port);
	field_din.initData(din, false); com.add(field_din);
	ComponentField field_dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	field_dout.setFlags(Field.Parameter); 
	field_dout.setFlags(Field.Port);
	field_dout.setFlags(ComponentField.Out);
	field_dout.initData(dout, false); com.add(field_dout);
	componentDefsH.put("lut8", com);
    } // end declare__lut8

    /**
     * Declares lzpcounter with generic width (8), single-bit inputs c, le, ce, ze and pre, a
     * width-element d input and a width-element q output. It combines lpcounter's le and pre
     * inputs with the ze input that zcounter and zpcounter also have.
     */
    private static final void declare__lzpcounter()
    {
	Component com = new Component("lzpcounter", HdlPackage.
				      getComponentClass("com.ellarel." +
							"ip.iba_plb.lzpcounter"));
	int width = 8;
	ComponentField field_width = new ComponentField("width", PrecompiledType.get(int.class));
	
	field_width.setFlags(Field.Parameter); 
	
	field_width.initData(width, true); com.add(field_width);
	base_std_logic_1164.std_logic c =
	    (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).
	    init();
	base_std_logic_1164.std_logic le =
	    (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).
	    init();
	base_std_logic_1164.std_logic ce =
	    (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).
	    init();
	base_std_logic_1164.std_logic ze =
	    (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).
	    init();
	base_std_logic_1164.std_logic pre =
	    (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).
	    init();
	// d and q both use width-1 downto 0. zcounter and zpcounter instead write q's range as a
	// literal.
	base_std_logic_1164.std_logic_vector d =
	    (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).
	    setRange(new Range(width-1, 0, false)).init().resetNdx();
	base_std_logic_1164.std_logic_vector q =
	    (base_std_logic_1164.std_logic_vector) ((Array)new base_std_logic_1164.std_logic_vector()).
	    setRange(new Range(width-1, 0, false)).init().resetNdx();
	ComponentField field_c = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	field_c.setFlags(Field.Parameter); 
	field_c.setFlags(Field.Port);
	field_c.initData(c, false); com.add(field_c);
	ComponentField field_le = new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	field_le.setFlags(Field.Parameter); 
	field_le.setFlags(Field.Port);
	field_le.initData(le, false); com.add(field_le);
	ComponentField field_ce = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	field_ce.setFlags(Field.Parameter); 
	field_ce.setFlags(Field.Port);
	field_ce.initData(ce, false); com.add(field_ce);
	ComponentField field_ze = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	field_ze.setFlags(Field.Parameter); 
	field_ze.setFlags(Field.Port);
	field_ze.initData(ze, false); com.add(field_ze);
	ComponentField field_pre = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	field_pre.setFlags(Field.Parameter); 
	field_pre.setFlags(Field.Port);
	field_pre.initData(pre, false); com.add(field_pre);
	ComponentField field_d = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	field_d.setFlags(Field.Parameter); 
	field_d.setFlags(Field.Port);
	field_d.initData(d, false); com.add(field_d);
	ComponentField field_q = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	field_q.setFlags(Field.Parameter); 
	field_q.setFlags(Field.Port);
	field_q.setFlags(ComponentField.Out);
	field_q.initData(q, false); com.add(field_q);
	componentDefsH.put("lzpcounter", com);
    } // end declare__lzpcounter

	/**
	 * Declares programmable_delay with three int generics, c_srl16_type (2), c_delay_cycles (2)
	 * and c_width (32), a single-bit clk input, and two vectors din and dout of c_width elements
	 * each.
	 */
	private static final void declare__programmable_delay() {
	    Component component = new Component("programmable_delay", getComponentClass("com.ellarel.ip.iba_plb.programmable_delay"));
	    int initdata_c_srl16_type = 2;
	    int initdata_c_delay_cycles = 2;
	    int initdata_c_width = 32;
	    ComponentField componentField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.initData(initdata_c_srl16_type,true);
	    component.add(componentField);
	    // One ComponentField variable is reused for every field. Each field is added to the
	    // component before the variable is reassigned, so the component still receives six
	    // separate field objects.
	    componentField = new ComponentField("c_delay_cycles", PrecompiledType.get(int.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.initData(initdata_c_delay_cycles,true);
	    component.add(componentField);
	    componentField = new ComponentField("c_width", PrecompiledType.get(int.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.initData(initdata_c_width,true);
	    component.add(componentField);
	    base_std_logic_1164.std_logic initdata_clk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    // din and dout are both 31 downto 0 for the default c_width of 32. dout gets the Out flag
	    // below, so the vectors are one input and one output of equal length.
	    base_std_logic_1164.std_logic_vector initdata_din = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector().setRange(new Range(initdata_c_width-1,0,false))).init( ).resetNdx( );
	    base_std_logic_1164.std_logic_vector initdata_dout = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector().setRange(new Range(initdata_c_width-1,0,false))).init( ).resetNdx( );
	    componentField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_clk,false);
	    component.add(componentField);
	    componentField = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_din,false);
	    component.add(componentField);
	    componentField = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.setFlags(ComponentField.Out);
	    componentField.initData(initdata_dout,false);
	    component.add(componentField);

	    componentDefsH.put("programmable_delay", component);

	}
	/**
	 * Declares xopad with no generics and a single port, pad, which is flagged as a port but not
	 * as Out.
	 */
	private static final void declare__xopad() {
	    Component component = new Component("xopad", getComponentClass("com.ellarel.ip.iba_plb.xopad"));
	    base_std_logic_1164.std_logic initdata_pad = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    ComponentField componentField = new ComponentField("pad", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_pad,false);
	    component.add(componentField);

	    componentDefsH.put("xopad", component);

	}
	/**
	 * Declares xsrl16 with no generics and seven single-bit ports. The output q is added first,
	 * before the inputs a0 to a3, clk and d, so its field order differs from the output-last order
	 * used by most other declarations.
	 */
	private static final void declare__xsrl16() {
	    Component component = new Component("xsrl16", getComponentClass("com.ellarel.ip.iba_plb.xsrl16"));
	    base_std_logic_1164.std_logic initdata_q = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_a0 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_a1 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_a2 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_a3 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_clk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_d = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    ComponentField componentField = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.setFlags(ComponentField.Out);
	    componentField.initData(initdata_q,false);
	    component.add(componentField);
	    // a0 to a3 are four separate single-bit ports, not one vector.
	    componentField = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_a0,false);
	    component.add(componentField);
	    componentField = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_a1,false);
	    component.add(componentField);
	    componentField = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_a2,false);
	    component.add(componentField);
	    componentField = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_a3,false);
	    component.add(componentField);
	    componentField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_clk,false);
	    component.add(componentField);
	    componentField = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_d,false);
	    component.add(componentField);

	    componentDefsH.put("xsrl16", component);

	}
	/**
	 * Declares xsrl16e, the xsrl16 interface with an extra ce input placed between a3 and clk. q
	 * is still the first field and the only output.
	 */
	private static final void declare__xsrl16e() {
	    Component component = new Component("xsrl16e", getComponentClass("com.ellarel.ip.iba_plb.xsrl16e"));
	    base_std_logic_1164.std_logic initdata_q = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_a0 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_a1 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_a2 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_a3 = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_ce = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_clk = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    base_std_logic_1164.std_logic initdata_d = (base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic()).init( );
	    ComponentField componentField = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.setFlags(ComponentField.Out);
	    componentField.initData(initdata_q,false);
	    component.add(componentField);
	    componentField = new ComponentField("a0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_a0,false);
	    component.add(componentField);
	    componentField = new ComponentField("a1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_a1,false);
	    component.add(componentField);
	    componentField = new ComponentField("a2", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_a2,false);
	    component.add(componentField);
	    componentField = new ComponentField("a3", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_a3,false);
	    component.add(componentField);
	    componentField = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_ce,false);
	    component.add(componentField);
	    componentField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_clk,false);
	    component.add(componentField);
	    componentField = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
	    componentField.setFlags(Field.Parameter);
	    componentField.setFlags(Field.Port);
	    componentField.initData(initdata_d,false);
	    component.add(componentField);

	    componentDefsH.put("xsrl16e", component);

	}

	/**
	 * Declares xsrlc16 with no generics and eight single-bit ports: two outputs, q15 and q, added
	 * first, then the inputs a0 to a3, clk and d.
	 */
	private static final void declare__xsrlc16()
	{
		Component component = new Component("xsrlc16", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.xsrlc16"));
		base_std_logic_1164.std_logic std_logic =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic1 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic2 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic3 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic4 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic5 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic6 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic7 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		// q15 comes before q in field order, and both carry the Out flag.
		ComponentField componentfield = new ComponentField("q15",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield.setFlags(Field.Parameter);
		componentfield.setFlags(Field.Port);
		componentfield.setFlags(ComponentField.Out);
		componentfield.initData(std_logic, false);
		component.add(componentfield);
		ComponentField componentfield1 = new ComponentField("q",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield1.setFlags(Field.Parameter);
		componentfield1.setFlags(Field.Port);
		componentfield1.setFlags(ComponentField.Out);
		componentfield1.initData(std_logic1, false);
		component.add(componentfield1);
		ComponentField componentfield2 = new ComponentField("a0",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield2.setFlags(Field.Parameter);
		componentfield2.setFlags(Field.Port);
		componentfield2.initData(std_logic2, false);
		component.add(componentfield2);
		ComponentField componentfield3 = new ComponentField("a1",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield3.setFlags(Field.Parameter);
		componentfield3.setFlags(Field.Port);
		componentfield3.initData(std_logic3, false);
		component.add(componentfield3);
		ComponentField componentfield4 = new ComponentField("a2",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield4.setFlags(Field.Parameter);
		componentfield4.setFlags(Field.Port);
		componentfield4.initData(std_logic4, false);
		component.add(componentfield4);
		ComponentField componentfield5 = new ComponentField("a3",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield5.setFlags(Field.Parameter);
		componentfield5.setFlags(Field.Port);
		componentfield5.initData(std_logic5, false);
		component.add(componentfield5);
		ComponentField componentfield6 = new ComponentField("clk",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield6.setFlags(Field.Parameter);
		componentfield6.setFlags(Field.Port);
		componentfield6.initData(std_logic6, false);
		component.add(componentfield6);
		ComponentField componentfield7 = new ComponentField("d",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield7.setFlags(Field.Parameter);
		componentfield7.setFlags(Field.Port);
		componentfield7.initData(std_logic7, false);
		component.add(componentfield7);
		componentDefsH.put("xsrlc16", component);
	}

	/**
	 * Declares xsrlc16e: xsrlc16 plus a ce input between a3 and clk, giving nine single-bit ports
	 * in all, with q15 and q as the outputs.
	 */
	private static final void declare__xsrlc16e()
	{
		Component component = new Component("xsrlc16e", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.xsrlc16e"));
		base_std_logic_1164.std_logic std_logic =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic1 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic2 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic3 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic4 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic5 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic6 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic7 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		base_std_logic_1164.std_logic std_logic8 =
							((base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init());
		ComponentField componentfield = new ComponentField("q15",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield.setFlags(Field.Parameter);
		componentfield.setFlags(Field.Port);
		componentfield.setFlags(ComponentField.Out);
		componentfield.initData(std_logic, false);
		component.add(componentfield);
		ComponentField componentfield1 = new ComponentField("q",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield1.setFlags(Field.Parameter);
		componentfield1.setFlags(Field.Port);
		componentfield1.setFlags(ComponentField.Out);
		componentfield1.initData(std_logic1, false);
		component.add(componentfield1);
		ComponentField componentfield2 = new ComponentField("a0",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield2.setFlags(Field.Parameter);
		componentfield2.setFlags(Field.Port);
		componentfield2.initData(std_logic2, false);
		component.add(componentfield2);
		ComponentField componentfield3 = new ComponentField("a1",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield3.setFlags(Field.Parameter);
		componentfield3.setFlags(Field.Port);
		componentfield3.initData(std_logic3, false);
		component.add(componentfield3);
		ComponentField componentfield4 = new ComponentField("a2",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield4.setFlags(Field.Parameter);
		componentfield4.setFlags(Field.Port);
		componentfield4.initData(std_logic4, false);
		component.add(componentfield4);
		ComponentField componentfield5 = new ComponentField("a3",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield5.setFlags(Field.Parameter);
		componentfield5.setFlags(Field.Port);
		componentfield5.initData(std_logic5, false);
		component.add(componentfield5);
		// ce sits between a3 and clk, in the same position as in xsrl16e.
		ComponentField componentfield6 = new ComponentField("ce",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield6.setFlags(Field.Parameter);
		componentfield6.setFlags(Field.Port);
		componentfield6.initData(std_logic6, false);
		component.add(componentfield6);
		ComponentField componentfield7 = new ComponentField("clk",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield7.setFlags(Field.Parameter);
		componentfield7.setFlags(Field.Port);
		componentfield7.initData(std_logic7, false);
		component.add(componentfield7);
		ComponentField componentfield8 = new ComponentField("d",
															PrecompiledType.get(base_std_logic_1164.std_logic.class));
		componentfield8.setFlags(Field.Parameter);
		componentfield8.setFlags(Field.Port);
		componentfield8.initData(std_logic8, false);
		component.add(componentfield8);
		componentDefsH.put("xsrlc16e", component);
	}
  /**
   * Declares zcounter with generic width, given the literal 8, single-bit inputs c, ce, ze and r,
   * and output q.
   */
  private static final void declare__zcounter() {
    Component c = new Component("zcounter", getComponentClass("com.ellarel.ip.iba_plb.zcounter"));
    {
      ComponentField width = new ComponentField("width", PrecompiledType.get(int.class));
      width.setFlags(Field.Parameter);
      // The width default is passed as a literal, with no local that the port ranges could share.
      width.initData(8, true);
      c.add(width);
    }
    base_std_logic_1164.std_logic c$base_std_logic_1164$std_logic = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic ce$base_std_logic_1164$std_logic = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic ze$base_std_logic_1164$std_logic = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic r$base_std_logic_1164$std_logic = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
    // q's range is written as 7 downto 0 directly rather than computed from width. Editing the
    // width literal above leaves q at eight elements; the two agree only because both are written
    // as 8.
    base_std_logic_1164.std_logic_vector q$base_std_logic_1164$std_logic_vector = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
    {
      ComponentField c$field = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      c$field.setFlags(Field.Parameter);
      c$field.setFlags(Field.Port);
      c$field.initData(c$base_std_logic_1164$std_logic, false);
      c.add(c$field);
    }
    {
      ComponentField ce$field = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      ce$field.setFlags(Field.Parameter);
      ce$field.setFlags(Field.Port);
      ce$field.initData(ce$base_std_logic_1164$std_logic, false);
      c.add(ce$field);
    }
    {
      ComponentField ze$field = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      ze$field.setFlags(Field.Parameter);
      ze$field.setFlags(Field.Port);
      ze$field.initData(ze$base_std_logic_1164$std_logic, false);
      c.add(ze$field);
    }
    {
      ComponentField r$field = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      r$field.setFlags(Field.Parameter);
      r$field.setFlags(Field.Port);
      r$field.initData(r$base_std_logic_1164$std_logic, false);
      c.add(r$field);
    }
    {
      ComponentField q$field = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      q$field.setFlags(Field.Parameter);
      q$field.setFlags(Field.Port);
      q$field.setFlags(ComponentField.Out);
      q$field.initData(q$base_std_logic_1164$std_logic_vector, false);
      c.add(q$field);
    }
    componentDefsH.put("zcounter", c);
    return;
  }
  /**
   * Declares zpcounter: zcounter with pre in place of r. The inputs are c, ce, ze and pre, the
   * output is q, and width has the same literal default of 8.
   */
  private static final void declare__zpcounter() {
    Component c = new Component("zpcounter", getComponentClass("com.ellarel.ip.iba_plb.zpcounter"));
    {
      ComponentField width = new ComponentField("width", PrecompiledType.get(int.class));
      width.setFlags(Field.Parameter);
      width.initData(8, true);
      c.add(width);
    }
    base_std_logic_1164.std_logic c$base_std_logic_1164$std_logic = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic ce$base_std_logic_1164$std_logic = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic ze$base_std_logic_1164$std_logic = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic pre$base_std_logic_1164$std_logic = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
    // As in zcounter, q's 7 downto 0 range is a literal and does not follow the width generic's
    // value.
    base_std_logic_1164.std_logic_vector q$base_std_logic_1164$std_logic_vector = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
    {
      ComponentField c$field = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      c$field.setFlags(Field.Parameter);
      c$field.setFlags(Field.Port);
      c$field.initData(c$base_std_logic_1164$std_logic, false);
      c.add(c$field);
    }
    {
      ComponentField ce$field = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      ce$field.setFlags(Field.Parameter);
      ce$field.setFlags(Field.Port);
      ce$field.initData(ce$base_std_logic_1164$std_logic, false);
      c.add(ce$field);
    }
    {
      ComponentField ze$field = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      ze$field.setFlags(Field.Parameter);
      ze$field.setFlags(Field.Port);
      ze$field.initData(ze$base_std_logic_1164$std_logic, false);
      c.add(ze$field);
    }
    {
      ComponentField pre$field = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
      pre$field.setFlags(Field.Parameter);
      pre$field.setFlags(Field.Port);
      pre$field.initData(pre$base_std_logic_1164$std_logic, false);
      c.add(pre$field);
    }
    {
      ComponentField q$field = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
      q$field.setFlags(Field.Parameter);
      q$field.setFlags(Field.Port);
      q$field.setFlags(ComponentField.Out);
      q$field.initData(q$base_std_logic_1164$std_logic_vector, false);
      c.add(q$field);
    }
    componentDefsH.put("zpcounter", c);
    return;
  }
  // Number of bits needed to represent depth-1 (position of its highest set bit, 1-based).
  public static int depth2width(int depth) {
    // Examples: depth 256 gives div 255, whose highest set bit is bit 8, so the result is 8; depth
    // 257 gives 9. Any depth of 1 or less gives 0, because div is then 0 or negative, and Java's %
    // on such a value returns 0 or -1, never 1.
    int accum = 0;
    int div = (depth-1);
    // n runs from 1 to 32, one pass per bit of an int, halving div each pass. accum is overwritten
    // at every odd step, so it ends holding the highest position found.
    for(int n=Services.RangeIterator.init(1);Services.RangeIterator.more(n,1,32,true);n=Services.RangeIterator.next(n,true)) {
      if ((div % 2) == 1) {
        accum = n;
      }
      div = (div/2);
    }
    return accum;
  }
  /**
   * Maps a depth to an 8-element code. Powers of two from 128 to 4194304 give log2(depth) - 7, so
   * 128 maps to 00000000, 1024 to 00000011 and 4194304 to 00001111. Three further depths, 524280,
   * 1048560 and 2097120, map to 16, 17 and 18. Any other value, including 0 or a power of two
   * outside that span, returns 11111111.
   */
  public static base_std_logic_1164.std_logic_vector encode_depth(int depth) {
    // Working vector with range 7 downto 0. Each branch below overwrites all eight elements with
    // an 8-character literal.
    base_std_logic_1164.std_logic_vector tmp$base_std_logic_1164$std_logic_vector = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
    // Depths are tested for exact equality, so a value between two listed depths, such as 300,
    // falls through to the all-ones code.
    if (depth==128) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000000");
    } else if (depth==256) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000001");
    } else if (depth==512) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000010");
    } else if (depth==1024) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000011");
    } else if (depth==2048) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000100");
    } else if (depth==4096) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000101");
    } else if (depth==8192) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000110");
    } else if (depth==16384) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00000111");
    } else if (depth==32768) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001000");
    } else if (depth==65536) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001001");
    } else if (depth==131072) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001010");
    } else if (depth==262144) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001011");
    } else if (depth==524288) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001100");
    } else if (depth==1048576) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001101");
    } else if (depth==2097152) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001110");
    } else if (depth==4194304) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00001111");
    } else if (depth==524280) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00010000");
    } else if (depth==1048560) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00010001");
    } else if (depth==2097120) {
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("00010010");
    } else {
      // Fallback for unlisted depths. All ones is 255, which no listed branch produces, since the
      // listed codes stop at 00010010, which is 18.
      tmp$base_std_logic_1164$std_logic_vector.resetNdx().assign("11111111");
    }
    // Returns a new std_logic_vector, filled by assign from the working vector.
    return ((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(tmp$base_std_logic_1164$std_logic_vector.resetNdx()));
  }
  /**
   * Returns true for family codes 2, 3, 6, 10 and 11 and false for every other int. Together with
   * isvirtexarchitecture and isvirtex4architecture, it accepts each family code from 0 to 12 in
   * exactly one of the three functions.
   */
  public static boolean isvirtex2architecture(int arch) {
    boolean tmp$boolean = false;
    // The condition is an OR chain of five equality tests, each passed through
    // Services.to_boolean, with the partial results nested from the left.
    if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(arch==2)||Services.to_boolean(arch==3))||Services.to_boolean(arch==6))||Services.to_boolean(arch==10))||Services.to_boolean(arch==11)) {
      tmp$boolean = true;
    }
    return tmp$boolean;
  }
  /**
   * Returns true only for family code 12. Any code outside 0 to 12 is rejected by all three
   * predicates.
   */
  public static boolean isvirtex4architecture(int arch) {
    boolean tmp$boolean = false;
    if (arch==12) {
      tmp$boolean = true;
    }
    return tmp$boolean;
  }
  /**
   * Returns true for family codes 0, 1, 4, 5, 7, 8 and 9. Codes 2, 3, 6, 10, 11 and 12 belong to
   * the other two predicates.
   */
  public static boolean isvirtexarchitecture(int arch) {
    boolean tmp$boolean = false;
    // The same nested Services.to_boolean OR chain as in isvirtex2architecture, here over seven
    // equality tests.
    if (Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(Services.to_boolean(arch==0)||Services.to_boolean(arch==1))||Services.to_boolean(arch==4))||Services.to_boolean(arch==5))||Services.to_boolean(arch==7))||Services.to_boolean(arch==8))||Services.to_boolean(arch==9)) {
      tmp$boolean = true;
    }
    return tmp$boolean;
  }
  /**
   * Returns the larger argument. On a tie the else branch returns b, which then equals a.
   */
  public static int maximum(int a, int b) {
    int tmp$integer = 0;
    if (a>b) {
      tmp$integer = a;
    } else {
      tmp$integer = b;
    }
    return tmp$integer;
  }
  /**
   * Returns the smaller argument. Equal arguments also return b.
   */
  public static int minimum(int a, int b) {
    int tmp$integer = 0;
    if (a<b) {
      tmp$integer = a;
    } else {
      tmp$integer = b;
    }
    return tmp$integer;
  }
  /**
   * Rounds input_width up to the next multiple of a step chosen by fifo_depth, using one of two
   * tables selected by sline. When sline is 0, the step times the depth is always 4096: depth 256
   * rounds to a multiple of 16, 512 to 8, 1024 to 4, 2048 to 2, and 4096 leaves the width as is.
   * For any other sline the product is 16384, from step 32 at depth 512 down to step 1 at 16384.
   */
  public static int roundwidth(int fifo_depth, int input_width, int sline) {
    int dw = 0;
    // Only sline equal to exactly 0 selects the first table. Any other value, including 1 or -1,
    // takes the else branch.
    if (sline==0) {
      if (fifo_depth==256) {
        if ((input_width%16)==0) {
          dw = input_width;
        } else {
          // Adds the step and subtracts the remainder. Width 13 at depth 256 gives 13 + 16 - 13 =
          // 16, and width 20 gives 20 + 16 - 4 = 32.
          dw = ((input_width+16)-(input_width%16));
        }
      } else if (fifo_depth==512) {
        if ((input_width%8)==0) {
          dw = input_width;
        } else {
          // Example at depth 512: width 13 has remainder 5, giving 13 + 8 - 5 = 16.
          dw = ((input_width+8)-(input_width%8));
        }
      } else if (fifo_depth==1024) {
        if ((input_width%4)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+4)-(input_width%4));
        }
      } else if (fifo_depth==2048) {
        if ((input_width%2)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+2)-(input_width%2));
        }
      } else if (fifo_depth==4096) {
        // At the largest depth in this table the step is 1, so any width comes back unchanged.
        dw = input_width;
      }
    } else {
      // Depth 256 has no entry in this table, so with a nonzero sline it returns 0, as does any
      // other depth not listed.
      if (fifo_depth==512) {
        if ((input_width%32)==0) {
          dw = input_width;
        } else {
          // Example: width 40 at depth 512 has remainder 8, giving 40 + 32 - 8 = 64.
          dw = ((input_width+32)-(input_width%32));
        }
      } else if (fifo_depth==1024) {
        if ((input_width%16)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+16)-(input_width%16));
        }
      } else if (fifo_depth==2048) {
        if ((input_width%8)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+8)-(input_width%8));
        }
      } else if (fifo_depth==4096) {
        if ((input_width%4)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+4)-(input_width%4));
        }
      } else if (fifo_depth==8192) {
        if ((input_width%2)==0) {
          dw = input_width;
        } else {
          dw = ((input_width+2)-(input_width%2));
        }
      } else if (fifo_depth==16384) {
        dw = input_width;
      }
    }
    // A result of 0 comes either from a depth missing from the chosen table or from a width of 0
    // at a listed depth, since 0 is already a multiple of every step.
    return dw;
  }

}
