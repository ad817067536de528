package com.ellarel.ip.iba_plb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.CharEnum;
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

import java.util.Hashtable;

public class cs_pro_package
    extends HdlPackage
{
    /**
     * Manufacturer codes. The values are fixed numbers, and each code in this group is distinct.
     */
    public static final int reserved_mfg_id = 0;
    public static final int ellarel_mfg_id = 1;
    public static final int ellarel_and_agilent_mfg_id = 2;
    /**
     * Core type codes, numbered 0 to 10. Each code in this group is distinct.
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
    /**
     * Width of the control bus.
     */
    public static final int control_width = 36;
    /**
     * Device family codes, numbered 0 to 12. async_mux uses these for its device_family generic.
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
    private static Hashtable attributeDefsH = new Hashtable();
    private static Hashtable componentDefsH;

    /**
     * Registers the two attribute types as public, primitive, boolean-valued attributes. They are
     * keyed by name in attributeDefsH.
     */
    static
    {
        Type syn_black_box = new Type("syn_black_box");
        ((BitFlagsUser) syn_black_box).setFlags(ScopedObject.Public);
        ((BitFlagsUser) syn_black_box).setFlags(Type.Primitive);
        ((BitFlagsUser) syn_black_box).setFlags(Type.Attribute);
        syn_black_box.baseType(PrecompiledType.get(boolean.class));
        attributeDefsH.put("syn_black_box", syn_black_box);
        Type syn_noprune = new Type("syn_noprune");
        ((BitFlagsUser) syn_noprune).setFlags(ScopedObject.Public);
        ((BitFlagsUser) syn_noprune).setFlags(Type.Primitive);
        ((BitFlagsUser) syn_noprune).setFlags(Type.Attribute);
        syn_noprune.baseType(PrecompiledType.get(boolean.class));
        attributeDefsH.put("syn_noprune", syn_noprune);
    }

    public static Hashtable attributeDefsH()
    {
        return attributeDefsH;
    }

    /**
     * Turns a failed class lookup into NoClassDefFoundError. It is unchecked, so the field
     * initialisers that call this need no throws clause.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Declares async_decoder with one int generic and two vector ports. The widths of the port
     * defaults are derived from the default s_width.
     */
    private static final void declare__async_decoder()
    {
        Component component = new Component("async_decoder", getComponentClass("com.ellarel.ip.iba_plb.async_decoder"));
        int s_width = 6;
        ComponentField componentfield = new ComponentField("s_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) componentfield).setFlags(Field.Parameter);
        // The true flag marks the generic as holding a constant default. Port defaults are passed
        // with false.
        componentfield.initData(s_width, true);
        component.add(componentfield);
        // With s_width 6 the select input s runs from 5 down to 0.
        base_std_logic_1164$std_logic_vector s_default = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(s_width - 1, 0, false)).init().resetNdx();
        // The output has one bit per select code: 2^6 = 64 bits, 63 down to 0. If s_width changes,
        // both ranges change with it.
        base_std_logic_1164$std_logic_vector o_default = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(Services.pow(2, s_width) - 1, 0, false)).init().resetNdx();
        // The Class object is looked up once and kept in the static field. Later ports of the same
        // type reuse it.
        ComponentField componentfield1 = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) componentfield1).setFlags(Field.Parameter);
        ((BitFlagsUser) componentfield1).setFlags(Field.Port);
        componentfield1.initData(s_default, false);
        component.add(componentfield1);
        // Only ports flagged Out are outputs. Ports without that flag are inputs.
        ComponentField componentfield2 = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) componentfield2).setFlags(Field.Parameter);
        ((BitFlagsUser) componentfield2).setFlags(Field.Port);
        ((BitFlagsUser) componentfield2).setFlags(ComponentField.Out);
        componentfield2.initData(o_default, false);
        component.add(componentfield2);
        // The map key must match the name the component is looked up by. A second put under the
        // same name replaces the first.
        componentDefsH.put("async_decoder", component);
    }

    /**
     * Declares async_edge_detector: two single-bit inputs and one single-bit output, each with an
     * uninitialised std_logic default.
     */
    private static final void declare__async_edge_detector()
    {
        Component component = new Component("async_edge_detector", getComponentClass("com.ellarel.ip.iba_plb.async_edge_detector"));
        base_std_logic_1164$std_logic user_in_default = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic reset_default = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic async_out_default = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField componentfield = new ComponentField("user_in", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) componentfield).setFlags(Field.Parameter);
        ((BitFlagsUser) componentfield).setFlags(Field.Port);
        componentfield.initData(user_in_default, false);
        component.add(componentfield);
        ComponentField componentfield1 = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) componentfield1).setFlags(Field.Parameter);
        ((BitFlagsUser) componentfield1).setFlags(Field.Port);
        componentfield1.initData(reset_default, false);
        component.add(componentfield1);
        ComponentField componentfield2 = new ComponentField("async_out", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) componentfield2).setFlags(Field.Parameter);
        ((BitFlagsUser) componentfield2).setFlags(Field.Port);
        ((BitFlagsUser) componentfield2).setFlags(ComponentField.Out);
        componentfield2.initData(async_out_default, false);
        component.add(componentfield2);
        componentDefsH.put("async_edge_detector", component);
    }

    /**
     * Declares async_mux with the generics device_family and s_width, followed by its ports.
     */
    private static final void declare__async_mux()
    {
        Component component = new Component("async_mux", getComponentClass("com.ellarel.ip.iba_plb.async_mux"));
        // A device_family of 0 matches family_virtex.
        int device_family = 0;
        int s_width = 6;
        ComponentField componentfield = new ComponentField("device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser) componentfield).setFlags(Field.Parameter);
        componentfield.initData(device_family, true);
        component.add(componentfield);
        ComponentField componentfield1 = new ComponentField("s_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) componentfield1).setFlags(Field.Parameter);
        componentfield1.initData(s_width, true);
        component.add(componentfield1);
        base_std_logic_1164$std_logic_vector s_default = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(s_width - 1, 0, false)).init().resetNdx();
        // With s_width 6, i has 2^6 = 64 data inputs, 63 down to 0. s selects one of them, and the
        // selected input drives the single-bit output o.
        base_std_logic_1164$std_logic_vector i_default = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(Services.pow(2, s_width) - 1, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic o_default = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        ComponentField componentfield2 = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) componentfield2).setFlags(Field.Parameter);
        ((BitFlagsUser) componentfield2).setFlags(Field.Port);
        componentfield2.initData(s_default, false);
        component.add(componentfield2);
        ComponentField componentfield3 = new ComponentField("i", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) componentfield3).setFlags(Field.Parameter);
        ((BitFlagsUser) componentfield3).setFlags(Field.Port);
        componentfield3.initData(i_default, false);
        component.add(componentfield3);
        ComponentField componentfield4 = new ComponentField("o", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) componentfield4).setFlags(Field.Parameter);
        ((BitFlagsUser) componentfield4).setFlags(Field.Port);
        ((BitFlagsUser) componentfield4).setFlags(ComponentField.Out);
        componentfield4.initData(o_default, false);
        component.add(componentfield4);
        componentDefsH.put("async_mux", component);
    }

    /**
     * Builds the component table on the first call and returns the same table after that.
     */
    public static Hashtable componentDefsH()
    {
        if(componentDefsH == null)
        {
            // The table must exist before any declare method runs, because each one adds its
            // component to componentDefsH.
            componentDefsH = new Hashtable();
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
     * Reads the vector from the left end of its range to the right, so the leftmost element is the
     * most significant bit. Example: "0101" gives 5.
     */
    public static int conv_integer(base_std_logic_1164$std_logic_vector arg)
    {
        CharEnum local = new base_std_logic_1164$std_ulogic();
        // Vectors longer than 31 elements are reported as a failure, because the result must fit
        // in a non-negative int.
        standard_xcc.report(((Array) arg).length() <= 31, standard.failure, "ARG is too large in CONV_INTEGER");
        int result = 0;
        for(int n = Services$RangeIterator.init(((Array) arg).range()); Services$RangeIterator.more(n, ((Array) arg).range()); n = Services$RangeIterator.next(n, ((Array) arg).range()))
        {
            result *= 2;
            // Only '0' and '1' are kept as they are. Every other value, including 'H' and 'L',
            // becomes 'X'.
            if(((ObjectArray) arg).resetNdx().setNdx(n).compare(8, '0'))
                local.assign('0');
            else
            if(((ObjectArray) arg).resetNdx().setNdx(n).compare(8, '1'))
                local.assign('1');
            else
                local.assign('X');
            // An 'X' adds nothing, so it counts as 0, and a warning is issued for each such
            // element.
            if(local.compare(8, '1'))
                result++;
            else
            if(local.compare(8, 'X'))
                standard_xcc.report(false, standard.warning, "CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
        }

        return result;
    }

    public static base_std_logic_1164$std_logic_vector conv_std_logic_vector(int arg, int size)
    {
        ObjectArray result = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(size - 1, 0, false)).init().resetNdx();
        int local = arg;
        // Bits are filled from index 0 upward, one per loop pass. Example: arg 5, size 4 gives
        // bits 0..3 = 1,0,1,0, read as "0101". Example: arg -3, size 4 gives 1,0,1,1, read as
        // "1101", the 4-bit two's complement of -3. Bits of arg above size are dropped.
        for(int n = Services$RangeIterator.init(0); Services$RangeIterator.more(n, 0, size - 1, true); n = Services$RangeIterator.next(n, true))
        {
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

        return (base_std_logic_1164$std_logic_vector) ((ObjectArray) new base_std_logic_1164$std_logic_vector()).assign(result.resetNdx());
    }

    /**
     * Maps the strong and weak levels to bits: '0' and 'L' give '0', '1' and 'H' give '1'. All
     * other values ('U', 'X', 'Z', 'W', '-') also give '0', and no warning is issued.
     */
    public static char cs_to_bit(base_std_logic_1164$std_ulogic x)
    {
        base_std_logic_1164$std_ulogic local = (base_std_logic_1164$std_ulogic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_ulogic()).init().assign(x);
        ((com.ellarel.xcc.rt.std.Enum) local).assign(x);
        char result;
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
     * Converts element by element with the same mapping as cs_to_bit. The result always runs from
     * length-1 down to 0, whatever range l has.
     */
    public static Standard$VhdlBitVector cs_to_bitvector(base_std_logic_1164$std_logic_vector l)
    {
        // Copying into a length-1 downto 0 vector makes index n in local match index n in result.
        // This holds even when l is ascending or does not end at 0.
        ObjectArray local = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(((Array) l).length() - 1, 0, false)).init().resetNdx()
                .assign(((ObjectArray) l).resetNdx());
        Array result = (Standard$VhdlBitVector) ((Array) new Standard$VhdlBitVector())
                .setRange(new Range(((Array) l).length() - 1, 0, false)).init().resetNdx();
        local.resetNdx().assign(((ObjectArray) l).resetNdx());
        for(int n = Services$RangeIterator.init(result.range()); Services$RangeIterator.more(n, result.range()); n = Services$RangeIterator.next(n, result.range()))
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

        return (Standard$VhdlBitVector) ((BooleanArray) new Standard$VhdlBitVector()).assign(result.resetNdx());
    }

    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

}
