package com.ellarel.ip.ila;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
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

public class cs_pro_package extends HdlPackage
{
    public static final int reserved_mfg_id = 0;
    public static final int ellarel_mfg_id = 1;
    public static final int ellarel_and_agilent_mfg_id = 2;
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
    // Hashtable of attribute definitions.
    private static Hashtable attributeDefsH;
    
    /**
     * Attribute definitions are built at class load. Unlike componentDefsH they are ready before
     * the first call.
     */
    static
    {
        attributeDefsH = new java.util.Hashtable();
		
        // Type Definitions
		
	    // Declare attribute syn_black_box : boolean;
        {
            // Each attribute is flagged Public, Primitive and Attribute and has a boolean base
            // type. Lookups use the same string as the key.
            Type new_type = new Type("syn_black_box");
            ((BitFlagsUser) new_type).setFlags(ScopedObject.Public);
            ((BitFlagsUser) new_type).setFlags(Type.Primitive);
            ((BitFlagsUser) new_type).setFlags(Type.Attribute);
            new_type.baseType(PrecompiledType.get(boolean.class));
            
            attributeDefsH.put("syn_black_box", new_type);
        }

	    // Declare attribute syn_noprune : boolean;
        {
            Type new_type = new Type("syn_noprune");
            ((BitFlagsUser) new_type).setFlags(ScopedObject.Public);
            ((BitFlagsUser) new_type).setFlags(Type.Primitive);
            ((BitFlagsUser) new_type).setFlags(Type.Attribute);
            new_type.baseType(PrecompiledType.get(boolean.class));
            
            attributeDefsH.put("syn_noprune", new_type);
        }

    }

    /**********************************************************************/

    public static Hashtable attributeDefsH() { return attributeDefsH; }
	
    /*  Component decl and signatures   */

    static private Hashtable componentDefsH = null;
    
    /**
     * The map is filled by the declare__ calls and keyed by component name.
     */
    public static Hashtable componentDefsH()
    {
        // The component table is built lazily on the first call. The check is not synchronized, so
        // two threads calling this at the same time could each build a table.
        if (componentDefsH == null)
        {
            // The table must be assigned before the declare__ calls, because each one stores into
            // componentDefsH.
            componentDefsH = new java.util.Hashtable();
		
            // Declare the components.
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

    /**********************************************************************/
    
    // begin function conv_integer
    public static int conv_integer(base_std_logic_1164$std_logic_vector arg)
    {
        base_std_logic_1164$std_ulogic tmp = new base_std_logic_1164$std_ulogic();
        int result;
            
        // Only a failure report guards this limit. More than 31 bits would overflow a signed int
        // in the shift-and-add loop below.
        standard_xcc.report(arg.length() <= 31, standard.failure, "ARG is too large in CONV_INTEGER");
		
        result = 0;
        // The loop goes in the vector's declared range order, so the first element visited becomes
        // the most significant bit. For a downto vector "101" the result is 5.
        for (int i = Services$RangeIterator.init(arg.range()); Services$RangeIterator.more(i, arg.range()); i = Services$RangeIterator.next(i, arg.range()))
        {
            result *= 2;
            // First every element is reduced to '0', '1' or 'X'. Anything else, including 'L' and
            // 'H', counts as 'X'.
            if (arg.resetNdx().setNdx(i).compare(8, '0'))
            {
                tmp.assign('0');
            }
            else if (arg.resetNdx().setNdx(i).compare(8, '1'))
            {
                tmp.assign('1');
            }
            else
            {
                tmp.assign('X');
            }
			
            if (tmp.compare(8, '1'))
            {
                result += 1;
            }
            else if (tmp.compare(8, 'X'))
            {
                standard_xcc.report(false, standard.warning,
                                    "CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
            }
        }
        return result;
    }
    
    // end function conv_integer
    
    // begin function conv_std_logic_vector
    public static base_std_logic_1164$std_logic_vector conv_std_logic_vector(int arg, int size)
    {
        base_std_logic_1164$std_logic_vector result =
            (base_std_logic_1164$std_logic_vector)
            (new base_std_logic_1164$std_logic_vector())
            .setRange(new Range(size - 1, 0, false))
            .init()
            .resetNdx();
        int temp;
		
        temp = arg;
        // Bits are filled from index 0 (least significant) up to size-1, and the lowest bit of
        // temp goes in each time. Example: arg 5, size 4 gives "0101". Bits of arg above size are
        // dropped without any report.
        for (int i = Services$RangeIterator.init(0); Services$RangeIterator.more(i, 0, size - 1, true); i = Services$RangeIterator.next(i, true))
        {
            // A "!= 0" test is used because temp % 2 is -1 for a negative odd temp in Java, so
            // testing for == 1 would miss those bits.
            if ((temp % 2) != 0)
            {
                result.resetNdx().setNdx(i).sclone().assign('1');
            }
            else
            {
                result.resetNdx().setNdx(i).sclone().assign('0');
            }
            // Plain division is used only while temp is positive. Java's "/" truncates toward
            // zero, which gives the wrong bits for negative values.
            if (temp > 0)
            {
                temp = temp / 2;
            }
            else
            {
                // For a negative temp, (temp - 1) / 2 rounds toward minus infinity, as an
                // arithmetic shift right would, so the two's-complement bits come out right.
                // Example: -3 becomes -2, then -2 becomes -1, and -1 stays -1, so the remaining
                // bits fill with '1'.
                temp = (temp - 1) / 2; // simulate ASR
            }
        }
        // This returns a fresh vector built from result, not result itself.
        return (base_std_logic_1164$std_logic_vector)
            (new base_std_logic_1164$std_logic_vector())
            .assign(result.resetNdx());
    }

    public static char cs_to_bit(base_std_logic_1164$std_ulogic s)
    {
        base_std_logic_1164$std_ulogic b = (base_std_logic_1164$std_ulogic)
            ((new base_std_logic_1164$std_ulogic()).init().assign(s));
        // anything other than '1' or 'H' maps to '0'
        char result = '0';
		
        // This assigns the same value that the constructor chain above already gave b.
        b.assign(s);
        // This test sets the same value result already holds. Only the '1'/'H' test below can
        // change the outcome.
        if (b.compare(8, '0') || b.compare(8, 'L'))
        {
            result = '0';
        }
        if (b.compare(8, '1') || b.compare(8, 'H'))
        {
            result = '1';
        }
        return result;
    }
    
    public static Standard$VhdlBitVector cs_to_bitvector(base_std_logic_1164$std_logic_vector s_vec)
    {
        int i;
        // The input is copied into a fresh 0-based downto vector of the same length, so the loop
        // can index it by bitvec's range no matter what bounds s_vec has.
        base_std_logic_1164$std_logic_vector s_vec_15 = (base_std_logic_1164$std_logic_vector)
            (new base_std_logic_1164$std_logic_vector())
            .setRange(new Range((s_vec).length() - 1, 0, false))
            .init()
            .resetNdx()
            .assign((s_vec).resetNdx());
        Standard$VhdlBitVector bitvec =
            (Standard$VhdlBitVector)
            (new Standard$VhdlBitVector())
            .setRange(new Range((s_vec).length() - 1, 0, false))
            .init()
            .resetNdx();
		
        // This second assignment gives the same content the constructor chain already copied in.
        s_vec_15.resetNdx().assign((s_vec).resetNdx());
		
        for (i = Services$RangeIterator.init((bitvec).range()); Services$RangeIterator.more(i, (bitvec).range()); i = Services$RangeIterator.next(i, (bitvec).range()))
        {
            if (s_vec_15.resetNdx().setNdx(i).compare(8, '0') ||
                s_vec_15.resetNdx().setNdx(i).compare(8, 'L'))
            {
                bitvec.resetNdx().setNdx(i).sclone().assign('0');
            }
            else if (s_vec_15.resetNdx().setNdx(i).compare(8, '1') ||
                     s_vec_15.resetNdx().setNdx(i).compare(8, 'H'))
            {
                bitvec.resetNdx().setNdx(i).sclone().assign('1');
            }
            else
            {
                bitvec.resetNdx().setNdx(i).sclone().assign('0');
            }
        }
        // The result is a fresh vector, so later changes to bitvec's index state do not reach the
        // caller.
        return (Standard$VhdlBitVector)
            (new Standard$VhdlBitVector())
            .assign(bitvec.resetNdx());
    }

    /**********************************************************************/
    private static final void declare__async_decoder()
    {
        // Declare the Component Instance.
        Component component = new Component("async_decoder", HdlPackage.getComponentClass("com.ellarel.ip.ila.async_decoder"));

        // Declaration of the generics.
        int decodeWidth = 6; // width of encoded signal (width of decoded signal is this raised to the power of 2)
		
        // s_width
        {
            ComponentField field = new ComponentField("s_width", PrecompiledType.get(int.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            // The true flag here and the false flag on the ports tell this generic's default value
            // apart from the ports' template values.
            field.initData((int) (decodeWidth), true);
            component.add(field);
        }
        //======================================================
        // Port declaration of the component.
		
        // s: in base_std_logic_1164.std_logic_vector (s_width-1 downto 0);
        base_std_logic_1164$std_logic_vector dummy_s = (base_std_logic_1164$std_logic_vector)
            (new base_std_logic_1164$std_logic_vector())
            .setRange(
                      new Range(decodeWidth - 1, 0, false))
            .init()
            .resetNdx();

        // o: out base_std_logic_1164.std_logic_vector ((2**s_width)-1 downto 0);
        base_std_logic_1164$std_logic_vector dummy_o = (base_std_logic_1164$std_logic_vector)
            (new base_std_logic_1164$std_logic_vector())
            .setRange(
                      new Range(Services.pow(2, decodeWidth) - 1, 0, false))
            .init()
            .resetNdx();
		
        // s
        {
            ComponentField field = new ComponentField("s",
                                                      PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            // The dummy vectors are only templates that carry each port's type and range, not live
            // signals.
            field.initData((base_std_logic_1164$std_logic_vector) ((dummy_s)), false);
            component.add(field);
        }

        // o
        {
            ComponentField field = new ComponentField("o",
                                                      PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            ((BitFlagsUser) field).setFlags(ComponentField.Out);
            field.initData((base_std_logic_1164$std_logic_vector) ((dummy_o)), false);
            component.add(field);
        }
		
        // The map key must match the name given to the Component.
        componentDefsH.put("async_decoder", component);
    }
    /**********************************************************************/
    private static final void declare__async_edge_detector()
    {
        // Declare the Component Instance.
        Component component = new Component("async_edge_detector", HdlPackage.getComponentClass("com.ellarel.ip.ila.async_edge_detector"));
		
        // ======================================================
		
        // Port declaration of the component.
        // port (
        // user_in : in std_logic ;
        // reset : in std_logic ;
        // async_out : out std_logic ) ;
        base_std_logic_1164$std_logic dummy_user_in = (base_std_logic_1164$std_logic)
            (new base_std_logic_1164$std_logic())
            .init();
        base_std_logic_1164$std_logic dummy_reset = (base_std_logic_1164$std_logic)
            (new base_std_logic_1164$std_logic())
            .init();
        base_std_logic_1164$std_logic dummy_async_out = (base_std_logic_1164$std_logic)
            (new base_std_logic_1164$std_logic())
            .init();
		
        // user_in
        {
            ComponentField field = new ComponentField("user_in",
                                                      PrecompiledType.get(base_std_logic_1164$std_logic.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData((base_std_logic_1164$std_logic) ((dummy_user_in)), false);
            component.add(field);
        }
		
        // reset
        {
            ComponentField field = new ComponentField("reset",
                                                      PrecompiledType.get(base_std_logic_1164$std_logic.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData((base_std_logic_1164$std_logic) ((dummy_reset)), false);
            component.add(field);
        }
		
        // async_out
        {
            ComponentField field = new ComponentField("async_out",
                                                      PrecompiledType.get(base_std_logic_1164$std_logic.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            ((BitFlagsUser) field).setFlags(ComponentField.Out);
            field.initData((base_std_logic_1164$std_logic) ((dummy_async_out)), false);
            component.add(field);
        }
		
        componentDefsH.put("async_edge_detector", component);
    }
    /**********************************************************************/
    private static final void declare__async_mux()
    {
        // Declare the Component Instance.
        Component component = new Component("async_mux", HdlPackage.getComponentClass("com.ellarel.ip.ila.async_mux"));
        // Declaration of the generics.
        int deviceFamily = family_virtex;
        // This default of 6 selects one of 64 inputs. The i range below is derived from it.
        int decodeWidth = 6; // width of encoded signal (width of decoded signal is this raised to the power of 2)
        // device_family
        {
            ComponentField field = new ComponentField("device_family", PrecompiledType.get(int.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            field.initData((int) (deviceFamily), true);
            component.add(field);
        }
        // s_width
        {
            ComponentField field = new ComponentField("s_width", PrecompiledType.get(int.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            field.initData((int) (decodeWidth), true);
            component.add(field);
        }
        // ======================================================
		
        // Port declaration of the component.
        // port (
        // s: in base_std_logic_1164.std_logic_vector (s_width-1 downto 0);
        // i: in base_std_logic_1164.std_logic_vector ((2**s_width)-1 downto 0);
        // o: out std_logic);
        base_std_logic_1164$std_logic_vector dummy_s = (base_std_logic_1164$std_logic_vector)
            (new base_std_logic_1164$std_logic_vector())
            .setRange(new Range(decodeWidth - 1, 0, false))
            .init()
            .resetNdx();
        // i has 2**s_width bits, one per select value, while the output o is a single std_logic.
        base_std_logic_1164$std_logic_vector iVec = (base_std_logic_1164$std_logic_vector)
            (new base_std_logic_1164$std_logic_vector())
            .setRange(
                      new Range(Services.pow(2, decodeWidth) - 1, 0, false)) // s_width
            .init()
            .resetNdx();
        base_std_logic_1164$std_logic dummy_o2 = (base_std_logic_1164$std_logic)
            (new base_std_logic_1164$std_logic())
            .init();
		
        // s
        {
            ComponentField field = new ComponentField("s",
                                                      PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData((base_std_logic_1164$std_logic_vector) ((dummy_s)), false);
            component.add(field);
        }
		
        // i
        {
            ComponentField field = new ComponentField("i",
                                                      PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData((base_std_logic_1164$std_logic_vector) ((iVec)), false);
            component.add(field);
        }
		
        // o
        {
            ComponentField field = new ComponentField("o",
                                                      PrecompiledType.get(base_std_logic_1164$std_logic.class));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            ((BitFlagsUser) field).setFlags(ComponentField.Out);
            field.initData((base_std_logic_1164$std_logic) ((dummy_o2)), false);
            component.add(field);
        }
        componentDefsH.put("async_mux", component);
    }
    /**********************************************************************/
}
