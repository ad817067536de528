/*
 * Publishes integer codes, two attribute types, a table of component declarations and a set of
 * helper functions, all as static members. A static initializer fills the attribute table when the
 * class loads. The component table is built only on the first call to componentDefsH(), which
 * creates the table and then runs one private declare__ method per component. Each of those
 * methods builds a Component from generic parameters and port defaults and puts it in the table
 * under its entity name. The conversion functions move between std_logic vectors, Java ints, chars
 * and bit vectors; conv_integer reads only '0' and '1' as bits, while cs_to_bit and
 * cs_to_bitvector also accept 'L' and 'H'. The remaining functions are integer helpers for address
 * widths, depth codes, family grouping and width rounding, and depend only on their arguments.
 */
package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.HdlPackage;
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
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.ObjectArray;

/**
 * Extends HdlPackage, whose static getComponentClass is used by every declare__ method to resolve
 * the runtime class for a component from a fully qualified name under com.ellarel.ip.ila.
 */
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
    /**
     * Device family codes 0 to 12. isvirtexarchitecture, isvirtex2architecture and
     * isvirtex4architecture test these same numbers as bare literals rather than through these
     * names, so renumbering a family here changes which group it falls in unless those literal
     * lists are edited to match. async_mux uses family_virtex as its device_family default.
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
    // Hashtable of attribute definitions.
    private static Hashtable attributeDefsH;
    
    /**
     * Runs once when the class is initialized, so attributeDefsH() never returns null. Each entry
     * is keyed by the same string passed to the Type constructor, and Hashtable keys are
     * case-sensitive, so lookups must use these exact lower-case names.
     */
    static
    {
        attributeDefsH = new java.util.Hashtable();
		
        // Type Definitions
		
	    // Declare attribute syn_black_box : boolean;
        {
            // Each attribute is a Type with the Public, Primitive and Attribute flags set by
            // separate setFlags calls and boolean as its base type; an extra flag would need one
            // more call in the same style.
            Type new_type = new Type("syn_black_box");
            new_type.setFlags(ScopedObject.Public);
            new_type.setFlags(Type.Primitive);
            new_type.setFlags(Type.Attribute);
            new_type.baseType(PrecompiledType.get(boolean.class));
            
            attributeDefsH.put("syn_black_box", new_type);
        }

	    // Declare attribute syn_noprune : boolean;
        {
            // Built the same way as syn_black_box, with only the name and key changed. A put with
            // a key already in the table replaces the earlier Type, so each attribute name has to
            // stay distinct.
            Type new_type = new Type("syn_noprune");
            new_type.setFlags(ScopedObject.Public);
            new_type.setFlags(Type.Primitive);
            new_type.setFlags(Type.Attribute);
            new_type.baseType(PrecompiledType.get(boolean.class));
            
            attributeDefsH.put("syn_noprune", new_type);
        }

    }

    /**********************************************************************/

    public static Hashtable attributeDefsH() { return attributeDefsH; }
	
    /*  Component decl and signatures   */

    static private Hashtable componentDefsH = null;
    
    /**
     * Builds the component table on first use and returns the same Hashtable on every later call.
     * The table is assigned before any declare__ method runs because each of them ends with
     * componentDefsH.put, which would throw NullPointerException on a null field. Every declare__
     * call adds one entry keyed by its entity name, so the call order only matters if two methods
     * used the same key, in which case the later put would win.
     */
    public static Hashtable componentDefsH()
    {
        // The null test is the only guard against building the table again; nothing in this class
        // sets the field back to null, so the declarations are built once per class load.
        if (componentDefsH == null)
        {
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
    public static int conv_integer(base_std_logic_1164.std_logic_vector arg)
    {
        // tmp holds a normalized copy of the current element: '0' or '1' as read, everything else
        // collapsed to 'X'. The accumulation step below then has only three cases to handle.
        base_std_logic_1164.std_ulogic tmp = new base_std_logic_1164.std_ulogic();
        int result;
            
        // An int has 31 value bits plus a sign, so at most 31 elements can be accumulated before
        // the total reaches the sign bit. Longer inputs are reported with failure severity; 32
        // ones, for example, would otherwise wrap to -1.
        standard_xcc.report(arg.length() <= 31, standard.failure, "ARG is too large in CONV_INTEGER");
		
        result = 0;
        // Walks the vector in the order its own range gives. The running total is doubled before
        // each element is added, so the first element visited becomes the most significant: for
        // elements '1', '0', '1' the total goes 1, 2, 5.
        for (int i = Services.RangeIterator.init(arg.range()); Services.RangeIterator.more(i, arg.range()); i = Services.RangeIterator.next(i, arg.range()))
        {
            result *= 2;
            // Only the exact values '0' and '1' count as digits. 'H' and 'L' fall through to the
            // 'X' branch just like 'U', 'W', 'Z' and '-', unlike in cs_to_bit and cs_to_bitvector.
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
                // A non-binary element still contributes a 0 digit, because the doubling has
                // already happened. The warning is issued once per such element, so a vector
                // holding three 'Z' values produces three warnings and a result computed as if
                // they were '0'.
                standard_xcc.report(false, standard.warning,
                                    "CONV_INTEGER: There is an 'U'|'X'|'W'|'Z'|'-' in an arithmetic operand, and it has been converted to 0.");
            }
        }
        return result;
    }
    
    // end function conv_integer
    
    // begin function conv_std_logic_vector
    public static base_std_logic_1164.std_logic_vector conv_std_logic_vector(int arg, int size)
    {
        // The result is always size - 1 downto 0, however many bits arg needs. Bits of arg above
        // that range are dropped, so conv_std_logic_vector(9, 3) keeps only the low three bits of
        // 1001 and gives "001".
        base_std_logic_1164.std_logic_vector result =
            (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(size - 1, 0, false))
            .init()
            .resetNdx();
        int temp;
		
        temp = arg;
        // Fills from index 0 upward, taking the low bit of temp each time, so element i receives
        // bit i of arg's two's-complement form. For arg 5 and size 4 the bits written at 0 to 3
        // are 1, 0, 1, 0, giving "0101".
        for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, size - 1, true); i = Services.RangeIterator.next(i, true))
        {
            // Testing != 0 rather than == 1 matters for negative values: Java gives -1 as the
            // remainder of an odd negative number, so -3 % 2 is -1 and still writes '1'.
            if ((temp % 2) != 0)
            {
                result.resetNdx().setNdx(i).sclone().assign('1');
            }
            else
            {
                result.resetNdx().setNdx(i).sclone().assign('0');
            }
            // Java's / truncates toward zero, which matches an arithmetic right shift only for
            // non-negative values. Zero goes to the else branch, where (0 - 1) / 2 is 0, so once
            // temp is 0 every remaining upper bit is written as '0'.
            if (temp > 0)
            {
                temp = temp / 2;
            }
            else
            {
                // Subtracting 1 before dividing turns truncation into floor division for negative
                // temp, matching an arithmetic shift. Tracing -6 with size 4: temps -6, -3, -2, -1
                // write bits 0, 1, 0, 1, giving "1010", the 4-bit two's complement of -6. Once
                // temp reaches -1 it stays -1, so any further bits are filled with '1'.
                temp = (temp - 1) / 2; // simulate ASR
            }
        }
        // Returns a new vector filled by assign from result, so the caller receives an object
        // distinct from the local working vector.
        return (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector())
            .assign(result.resetNdx());
    }

    /**
     * Works on a local copy b and never writes to s. The result starts as '0'. The first if only
     * confirms that default, and the second replaces it for '1' and 'H'. No value matches both
     * tests, so their order does not change the answer.
     */
    public static char cs_to_bit(base_std_logic_1164.std_ulogic s)
    {
        base_std_logic_1164.std_ulogic b = (base_std_logic_1164.std_ulogic)
            ((new base_std_logic_1164.std_ulogic()).init().assign(s));
        // anything other than '1' or 'H' maps to '0'
        char result = '0';
		
        b.assign(s);
        if (b.compare(8, '0') || b.compare(8, 'L'))
        {
            result = '0';
        }
        // 'H' counts as '1' here, whereas conv_integer would read it as an unknown and warn.
        if (b.compare(8, '1') || b.compare(8, 'H'))
        {
            result = '1';
        }
        return result;
    }
    
    /**
     * Produces a bit vector whose length equals the input's, ranged length - 1 downto 0 whatever
     * the input's own bounds or direction. Values outside '0', '1', 'L' and 'H' become '0' without
     * any report, unlike conv_integer, which warns.
     */
    public static Standard.VhdlBitVector cs_to_bitvector(base_std_logic_1164.std_logic_vector s_vec)
    {
        int i;
        // s_vec_15 is a copy re-ranged to length - 1 downto 0, the same range as bitvec, so one
        // index i addresses matching positions in both. Indexing s_vec directly would use its own
        // bounds, which need not match bitvec's, for example an input declared 8 to 15.
        base_std_logic_1164.std_logic_vector s_vec_15 = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector())
            .setRange(new Range((s_vec).length() - 1, 0, false))
            .init()
            .resetNdx()
            .assign((s_vec).resetNdx());
        Standard.VhdlBitVector bitvec =
            (Standard.VhdlBitVector)
            (new Standard.VhdlBitVector())
            .setRange(new Range((s_vec).length() - 1, 0, false))
            .init()
            .resetNdx();
		
        s_vec_15.resetNdx().assign((s_vec).resetNdx());
		
        // Iterates over bitvec's range and reads only from the re-ranged copy. For elements 'H',
        // 'Z', '0', '1' the corresponding bits written are 1, 0, 0, 1.
        for (i = Services.RangeIterator.init((bitvec).range()); Services.RangeIterator.more(i, (bitvec).range()); i = Services.RangeIterator.next(i, (bitvec).range()))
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
                // Every value other than '0', 'L', '1' and 'H', including 'U', 'X', 'Z', 'W' and
                // '-', ends up here and becomes '0'.
                bitvec.resetNdx().setNdx(i).sclone().assign('0');
            }
        }
        // As in conv_std_logic_vector, a new VhdlBitVector is filled from the working vector and
        // returned in its place.
        return (Standard.VhdlBitVector)
            (new Standard.VhdlBitVector())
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
            // Generic s_width defaults to decodeWidth. Generics pass true as the second initData
            // argument and port defaults pass false, the same split every declare__ method keeps.
            ComponentField field = new ComponentField("s_width", PrecompiledType.get(int.class));
            field.setFlags(Field.Parameter);
            field.initData((int) (decodeWidth), true);
            component.add(field);
        }
        //======================================================
        // Port declaration of the component.
		
        // s: in base_std_logic_1164.std_logic_vector (s_width-1 downto 0);
        base_std_logic_1164.std_logic_vector dummy_s = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector())
            .setRange(
                      new Range(decodeWidth - 1, 0, false))
            .init()
            .resetNdx();

        // o: out base_std_logic_1164.std_logic_vector ((2**s_width)-1 downto 0);
        base_std_logic_1164.std_logic_vector dummy_o = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector())
            .setRange(
                      new Range(Services.pow(2, decodeWidth) - 1, 0, false))
            .init()
            .resetNdx();
		
        // s
        {
            // The port defaults are sized from the generic default: with decodeWidth 6, s spans 5
            // downto 0 (6 elements) and o spans 63 downto 0, because Services.pow(2, 6) - 1 is 63.
            // Changing decodeWidth resizes both ports and s_width together, keeping all three
            // consistent.
            ComponentField field = new ComponentField("s",
                                                      PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            // Inputs carry only Parameter and Port. The only flag that distinguishes the output o
            // from the input s is ComponentField.Out.
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData((base_std_logic_1164.std_logic_vector) ((dummy_s)), false);
            component.add(field);
        }

        // o
        {
            ComponentField field = new ComponentField("o",
                                                      PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.setFlags(ComponentField.Out);
            field.initData((base_std_logic_1164.std_logic_vector) ((dummy_o)), false);
            component.add(field);
        }
		
        // Registered under the same string given to the Component constructor; lookups through
        // componentDefsH() must use this key.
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
        base_std_logic_1164.std_logic dummy_user_in = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic())
            .init();
        // No generics are declared, so the component consists of three std_logic ports: user_in
        // and reset as inputs and async_out as the output. Each port gets its own freshly
        // initialized std_logic default.
        base_std_logic_1164.std_logic dummy_reset = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic())
            .init();
        base_std_logic_1164.std_logic dummy_async_out = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic())
            .init();
		
        // user_in
        {
            ComponentField field = new ComponentField("user_in",
                                                      PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData((base_std_logic_1164.std_logic) ((dummy_user_in)), false);
            component.add(field);
        }
		
        // reset
        {
            ComponentField field = new ComponentField("reset",
                                                      PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData((base_std_logic_1164.std_logic) ((dummy_reset)), false);
            component.add(field);
        }
		
        // async_out
        {
            ComponentField field = new ComponentField("async_out",
                                                      PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            // async_out is the only field of this component carrying ComponentField.Out.
            field.setFlags(ComponentField.Out);
            field.initData((base_std_logic_1164.std_logic) ((dummy_async_out)), false);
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
        // deviceFamily uses the family_virtex constant, value 0, while async_mux_set and
        // async_mux_to write the same default as the literal 0. decodeWidth 6 sizes both vector
        // ports below.
        int decodeWidth = 6; // width of encoded signal (width of decoded signal is this raised to the power of 2)
        // device_family
        {
            ComponentField field = new ComponentField("device_family", PrecompiledType.get(int.class));
            field.setFlags(Field.Parameter);
            field.initData((int) (deviceFamily), true);
            component.add(field);
        }
        // s_width
        {
            ComponentField field = new ComponentField("s_width", PrecompiledType.get(int.class));
            field.setFlags(Field.Parameter);
            field.initData((int) (decodeWidth), true);
            component.add(field);
        }
        // ======================================================
		
        // Port declaration of the component.
        // port (
        // s: in base_std_logic_1164.std_logic_vector (s_width-1 downto 0);
        // i: in base_std_logic_1164.std_logic_vector ((2**s_width)-1 downto 0);
        // o: out std_logic);
        base_std_logic_1164.std_logic_vector dummy_s = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector())
            .setRange(new Range(decodeWidth - 1, 0, false))
            .init()
            .resetNdx();
        // i has 2 to the power s_width elements: with 6 that is 64 elements, 63 downto 0, so its
        // length equals the number of distinct values a 6-element s can hold.
        base_std_logic_1164.std_logic_vector iVec = (base_std_logic_1164.std_logic_vector)
            (new base_std_logic_1164.std_logic_vector())
            .setRange(
                      new Range(Services.pow(2, decodeWidth) - 1, 0, false)) // s_width
            .init()
            .resetNdx();
        base_std_logic_1164.std_logic dummy_o2 = (base_std_logic_1164.std_logic)
            (new base_std_logic_1164.std_logic())
            .init();
		
        // s
        {
            ComponentField field = new ComponentField("s",
                                                      PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData((base_std_logic_1164.std_logic_vector) ((dummy_s)), false);
            component.add(field);
        }
		
        // i
        {
            ComponentField field = new ComponentField("i",
                                                      PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            field.initData((base_std_logic_1164.std_logic_vector) ((iVec)), false);
            component.add(field);
        }
		
        // o
        {
            ComponentField field = new ComponentField("o",
                                                      PrecompiledType.get(base_std_logic_1164.std_logic.class));
            field.setFlags(Field.Parameter);
            field.setFlags(Field.Port);
            // o is a single std_logic output here, unlike the 64-element vector o of
            // async_decoder.
            field.setFlags(ComponentField.Out);
            field.initData((base_std_logic_1164.std_logic) ((dummy_o2)), false);
            component.add(field);
        }
        componentDefsH.put("async_mux", component);
    }

  /**
   * Declares the same generics and vector sizes as async_mux, plus a std_logic input named set
   * that is added before s. The class name passed to getComponentClass is the package prefix
   * joined with entityName, so entityName must equal the component class's simple name.
   */
  private static final void declare__async_mux_set() {
    final String entityName = "async_mux_set";
    final Component c = new Component(entityName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + entityName));

    // device_family 0 is the value of family_virtex, written as a literal. s_width 6 drives both
    // vector ranges below.
    int device_family = 0;
    int s_width = 6;

    // parameters
    ComponentField f = new ComponentField("device_family", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(device_family, true);
    c.add(f);
    // The single variable f is reassigned for each field. Each field is added to c before f is
    // replaced, so reusing the variable never drops a field.
    f = new ComponentField("s_width", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(s_width, true);
    c.add(f);

    base_std_logic_1164.std_logic setTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic_vector sTEMP = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range((s_width - 1),0,false)).init()).resetNdx();
    // iTEMP spans Services.pow(2, s_width) - 1 downto 0, which is 63 downto 0 for the default of
    // 6.
    base_std_logic_1164.std_logic_vector iTEMP = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range((com.ellarel.xcc.rt.std.Services.pow((int) 2, s_width) - 1),0,false)).init()).resetNdx();
    base_std_logic_1164.std_logic oTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();

    // Fields are added in the order device_family, s_width, set, s, i, o. Only o carries
    // ComponentField.Out.
    f = new ComponentField("set", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(setTEMP, false);
    c.add(f);

    f = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(sTEMP, false);
    c.add(f);

    f = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(iTEMP, false);
    c.add(f);

    f = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.setFlags(ComponentField.Out);
    f.initData(oTEMP, false);
    c.add(f);

    componentDefsH.put(entityName,c);

  }


  private static final void declare__async_mux_to() {
    final String entityName = "async_mux_to";
    final Component c = new Component(entityName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + entityName));

    int device_family = 0;
    int s_width = 6;

    // parameters
    ComponentField f = new ComponentField("device_family", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(device_family, true);
    c.add(f);
    f = new ComponentField("s_width", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(s_width, true);
    c.add(f);

    // These ranges give the low bound first and pass true as the third Range argument, the reverse
    // of the high, low, false form used by every other vector in this class. The element counts
    // still match async_mux: 6 for s and 64 for i with the default s_width of 6.
    base_std_logic_1164.std_logic_vector sTEMP = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (s_width - 1), true)).init()).resetNdx();
    base_std_logic_1164.std_logic_vector iTEMP = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (com.ellarel.xcc.rt.std.Services.pow((int) 2, s_width) - 1), true)).init()).resetNdx();
    base_std_logic_1164.std_logic oTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();

    f = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(sTEMP, false);
    c.add(f);

    f = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(iTEMP, false);
    c.add(f);

    f = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.setFlags(ComponentField.Out);
    f.initData(oTEMP, false);
    c.add(f);

    componentDefsH.put(entityName,c);

  }


  private static final void declare__async_transfer() {
    final String entityName = "async_transfer";
    final Component c = new Component(entityName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + entityName));

    // c_pulse_length defaults to 4 and sizes no port. All four ports are single std_logic values,
    // and dout is the only one marked Out.
    int c_pulse_length = 4;

    // parameters
    ComponentField f = new ComponentField("c_pulse_length", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_pulse_length, true);
    c.add(f);

    base_std_logic_1164.std_logic tclkTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic rclkTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic dinTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic doutTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();

    // Two separate clock inputs, tclk and rclk, are added before the data ports, in the order the
    // fields are added to c.
    f = new ComponentField("tclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(tclkTEMP, false);
    c.add(f);

    f = new ComponentField("rclk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(rclkTEMP, false);
    c.add(f);

    f = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(dinTEMP, false);
    c.add(f);

    f = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.setFlags(ComponentField.Out);
    f.initData(doutTEMP, false);
    c.add(f);

    componentDefsH.put(entityName,c);

  }


  private static final void declare__cfglut4() {
    final String entityName = "cfglut4";
    final Component c = new Component(entityName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + entityName));

    // c_srl16_type defaults to 2, the same default used by cfglut5 through cfglut8 and
    // programmable_delay. Unlike those cfglut variants, cfglut4 declares neither c_use_rpm nor a
    // cfg_en_vec port.
    int c_srl16_type = 2;

    // parameters
    ComponentField f = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    f.setFlags(Field.Parameter);
    f.initData(c_srl16_type, true);
    c.add(f);

    base_std_logic_1164.std_logic cfg_clkTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfg_enTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfg_dinTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic cfg_doutTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // i has 4 elements, 3 downto 0. Across cfglut4 to cfglut8 the element count of i equals the
    // digit in the component name: 4, 5, 6, 7 and 8.
    base_std_logic_1164.std_logic_vector iTEMP = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init()).resetNdx();
    base_std_logic_1164.std_logic oTEMP = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();

    f = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(cfg_clkTEMP, false);
    c.add(f);

    f = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(cfg_enTEMP, false);
    c.add(f);

    f = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(cfg_dinTEMP, false);
    c.add(f);

    // cfg_dout and o are the two outputs, both flagged Out; the other four ports are inputs.
    f = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.setFlags(ComponentField.Out);
    f.initData(cfg_doutTEMP, false);
    c.add(f);

    f = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.initData(iTEMP, false);
    c.add(f);

    f = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f.setFlags(Field.Parameter);
    f.setFlags(Field.Port);
    f.setFlags(ComponentField.Out);
    f.initData(oTEMP, false);
    c.add(f);

    componentDefsH.put(entityName,c);

  }


	// ********************************************************************************
	// Declarations for component "cfglut5"
	private static final void declare__cfglut5()
	{
		// Calls the inherited getComponentClass without the HdlPackage qualifier; it is the same
		// static method the other declare__ methods name explicitly.
		Component cfglut5_C = new Component("cfglut5", getComponentClass("com.ellarel.ip.ila.cfglut5"));
		

		// Generics/Parameters    
		int hdl_Parameter1_DV = 2;
		// c_srl16_type defaults to 2 and c_use_rpm to 1. The _DV locals hold the defaults and the
		// _CF locals the fields, numbered in declaration order. The flags here are written through
		// ComponentField (ComponentField.Parameter, ComponentField.Port) rather than through
		// Field.
		ComponentField hdl_Parameter1_CF = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		hdl_Parameter1_CF.setFlags(ComponentField.Parameter);
		hdl_Parameter1_CF.initData(hdl_Parameter1_DV, true);
		cfglut5_C.add(hdl_Parameter1_CF);
		int hdl_Parameter2_DV = 1;
		ComponentField hdl_Parameter2_CF = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		hdl_Parameter2_CF.setFlags(ComponentField.Parameter);
		hdl_Parameter2_CF.initData(hdl_Parameter2_DV, true);
		cfglut5_C.add(hdl_Parameter2_CF);

		// Ports
		base_std_logic_1164.std_logic hdl_Port1_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port1_CF = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port1_CF.setFlags(ComponentField.Parameter);
		hdl_Port1_CF.setFlags(ComponentField.Port);
		hdl_Port1_CF.initData(hdl_Port1_DV, false);
		cfglut5_C.add(hdl_Port1_CF);

		base_std_logic_1164.std_logic hdl_Port2_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port2_CF = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port2_CF.setFlags(ComponentField.Parameter);
		hdl_Port2_CF.setFlags(ComponentField.Port);
		hdl_Port2_CF.initData(hdl_Port2_DV, false);
		cfglut5_C.add(hdl_Port2_CF);

		// cfg_en_vec has 2 elements, 1 downto 0, for cfglut5. The count doubles with each larger
		// variant, 4 for cfglut6, 8 for cfglut7 and 16 for cfglut8, that is 2 to the power of the
		// number of inputs minus 4.
		base_std_logic_1164.std_logic_vector hdl_Port3_DV = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
		ComponentField hdl_Port3_CF = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		hdl_Port3_CF.setFlags(ComponentField.Parameter);
		hdl_Port3_CF.setFlags(ComponentField.Port);
		hdl_Port3_CF.initData(hdl_Port3_DV, false);
		cfglut5_C.add(hdl_Port3_CF);

		base_std_logic_1164.std_logic hdl_Port4_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port4_CF = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port4_CF.setFlags(ComponentField.Parameter);
		hdl_Port4_CF.setFlags(ComponentField.Port);
		hdl_Port4_CF.initData(hdl_Port4_DV, false);
		cfglut5_C.add(hdl_Port4_CF);

		base_std_logic_1164.std_logic hdl_Port5_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port5_CF = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port5_CF.setFlags(ComponentField.Parameter);
		hdl_Port5_CF.setFlags(ComponentField.Port);
		hdl_Port5_CF.setFlags(ComponentField.Out);
		hdl_Port5_CF.initData(hdl_Port5_DV, false);
		cfglut5_C.add(hdl_Port5_CF);

		// i has 5 elements, 4 downto 0, one more than cfglut4.
		base_std_logic_1164.std_logic_vector hdl_Port6_DV = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(4,0,false)).init().resetNdx();
		ComponentField hdl_Port6_CF = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		hdl_Port6_CF.setFlags(ComponentField.Parameter);
		hdl_Port6_CF.setFlags(ComponentField.Port);
		hdl_Port6_CF.initData(hdl_Port6_DV, false);
		cfglut5_C.add(hdl_Port6_CF);

		base_std_logic_1164.std_logic hdl_Port7_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port7_CF = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port7_CF.setFlags(ComponentField.Parameter);
		hdl_Port7_CF.setFlags(ComponentField.Port);
		hdl_Port7_CF.setFlags(ComponentField.Out);
		hdl_Port7_CF.initData(hdl_Port7_DV, false);
		cfglut5_C.add(hdl_Port7_CF);


		componentDefsH.put("cfglut5", cfglut5_C);
  }

	// ********************************************************************************
	// Declarations for component "cfglut6"
	private static final void declare__cfglut6()
	{
		// Same shape as cfglut5 with the vector ports widened. The field locals carry irregular
		// numeric suffixes such as Port8 and Port102; those only name Java variables and have no
		// effect on the declared component.
		Component cfglut6_C = new Component("cfglut6", getComponentClass("com.ellarel.ip.ila.cfglut6"));
		

		// Generics/Parameters    
		int hdl_Parameter1_DV = 2;
		ComponentField hdl_Parameter1_CF = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		hdl_Parameter1_CF.setFlags(ComponentField.Parameter);
		hdl_Parameter1_CF.initData(hdl_Parameter1_DV, true);
		cfglut6_C.add(hdl_Parameter1_CF);
		int hdl_Parameter2_DV = 1;
		ComponentField hdl_Parameter2_CF = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		hdl_Parameter2_CF.setFlags(ComponentField.Parameter);
		hdl_Parameter2_CF.initData(hdl_Parameter2_DV, true);
		cfglut6_C.add(hdl_Parameter2_CF);

		// Ports
		base_std_logic_1164.std_logic hdl_Port1_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port8_CF = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port8_CF.setFlags(ComponentField.Parameter);
		hdl_Port8_CF.setFlags(ComponentField.Port);
		hdl_Port8_CF.initData(hdl_Port1_DV, false);
		cfglut6_C.add(hdl_Port8_CF);

		base_std_logic_1164.std_logic hdl_Port2_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port9_CF = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port9_CF.setFlags(ComponentField.Parameter);
		hdl_Port9_CF.setFlags(ComponentField.Port);
		hdl_Port9_CF.initData(hdl_Port2_DV, false);
		cfglut6_C.add(hdl_Port9_CF);

		// cfg_en_vec is 3 downto 0 here, four elements, twice the count in cfglut5.
		base_std_logic_1164.std_logic_vector hdl_Port3_DV = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
		ComponentField hdl_Port102_CF = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		hdl_Port102_CF.setFlags(ComponentField.Parameter);
		hdl_Port102_CF.setFlags(ComponentField.Port);
		hdl_Port102_CF.initData(hdl_Port3_DV, false);
		cfglut6_C.add(hdl_Port102_CF);

		base_std_logic_1164.std_logic hdl_Port4_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port113_CF = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port113_CF.setFlags(ComponentField.Parameter);
		hdl_Port113_CF.setFlags(ComponentField.Port);
		hdl_Port113_CF.initData(hdl_Port4_DV, false);
		cfglut6_C.add(hdl_Port113_CF);

		base_std_logic_1164.std_logic hdl_Port5_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port124_CF = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port124_CF.setFlags(ComponentField.Parameter);
		hdl_Port124_CF.setFlags(ComponentField.Port);
		hdl_Port124_CF.setFlags(ComponentField.Out);
		hdl_Port124_CF.initData(hdl_Port5_DV, false);
		cfglut6_C.add(hdl_Port124_CF);

		// i is 5 downto 0, six elements.
		base_std_logic_1164.std_logic_vector hdl_Port6_DV = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(5,0,false)).init().resetNdx();
		ComponentField hdl_Port135_CF = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		hdl_Port135_CF.setFlags(ComponentField.Parameter);
		hdl_Port135_CF.setFlags(ComponentField.Port);
		hdl_Port135_CF.initData(hdl_Port6_DV, false);
		cfglut6_C.add(hdl_Port135_CF);

		base_std_logic_1164.std_logic hdl_Port7_DV = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
		ComponentField hdl_Port146_CF = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
		hdl_Port146_CF.setFlags(ComponentField.Parameter);
		hdl_Port146_CF.setFlags(ComponentField.Port);
		hdl_Port146_CF.setFlags(ComponentField.Out);
		hdl_Port146_CF.initData(hdl_Port7_DV, false);
		cfglut6_C.add(hdl_Port146_CF);


		componentDefsH.put("cfglut6", cfglut6_C);
  }

  /**
   * Uses fully qualified Field flags and default__ locals but declares the same generics and ports
   * as cfglut5 and cfglut6, in the same order: c_srl16_type, c_use_rpm, cfg_clk, cfg_en,
   * cfg_en_vec, cfg_din, cfg_dout, i, o.
   */
  private static final void declare__cfglut7() {
    Component _powerCompRt = new Component(
        "cfglut7",
        getComponentClass("com.ellarel.ip.ila.cfglut7")
    );
    int default__c_srl16_type = 2;
    ComponentField f_c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    f_c_srl16_type.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_c_srl16_type.initData(default__c_srl16_type, true);
    _powerCompRt.add(f_c_srl16_type);

    int default__c_use_rpm = 1;
    ComponentField f_c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    f_c_use_rpm.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_c_use_rpm.initData(default__c_use_rpm, true);
    _powerCompRt.add(f_c_use_rpm);

    base_std_logic_1164.std_logic default__cfg_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_clk.initData(default__cfg_clk, false);
    _powerCompRt.add(f_cfg_clk);

    base_std_logic_1164.std_logic default__cfg_en = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_en.initData(default__cfg_en, false);
    _powerCompRt.add(f_cfg_en);

    // cfg_en_vec is 7 downto 0, eight elements.
    base_std_logic_1164.std_logic_vector default__cfg_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(7, 0, false)).init().resetNdx();
    ComponentField f_cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f_cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_en_vec.initData(default__cfg_en_vec, false);
    _powerCompRt.add(f_cfg_en_vec);

    base_std_logic_1164.std_logic default__cfg_din = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_din.initData(default__cfg_din, false);
    _powerCompRt.add(f_cfg_din);

    base_std_logic_1164.std_logic default__cfg_dout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_dout.setFlags(ComponentField.Out);
    f_cfg_dout.initData(default__cfg_dout, false);
    _powerCompRt.add(f_cfg_dout);

    // i is 6 downto 0, seven elements.
    base_std_logic_1164.std_logic_vector default__i = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(6, 0, false)).init().resetNdx();
    ComponentField f_i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f_i.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_i.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_i.initData(default__i, false);
    _powerCompRt.add(f_i);

    base_std_logic_1164.std_logic default__o = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_o.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_o.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_o.setFlags(ComponentField.Out);
    f_o.initData(default__o, false);
    _powerCompRt.add(f_o);

    // Stored under "cfglut7", the string given to the Component constructor; the local name
    // _powerCompRt has no effect on the key.
    componentDefsH.put("cfglut7", _powerCompRt);
  }

  /**
   * Matches cfglut7 statement for statement; only the component name, the class name and the two
   * vector ranges differ.
   */
  private static final void declare__cfglut8() {
    Component _powerCompRt = new Component(
        "cfglut8",
        getComponentClass("com.ellarel.ip.ila.cfglut8")
    );
    int default__c_srl16_type = 2;
    ComponentField f_c_srl16_type = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
    f_c_srl16_type.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_c_srl16_type.initData(default__c_srl16_type, true);
    _powerCompRt.add(f_c_srl16_type);

    int default__c_use_rpm = 1;
    ComponentField f_c_use_rpm = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
    f_c_use_rpm.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_c_use_rpm.initData(default__c_use_rpm, true);
    _powerCompRt.add(f_c_use_rpm);

    base_std_logic_1164.std_logic default__cfg_clk = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_cfg_clk = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_clk.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_clk.initData(default__cfg_clk, false);
    _powerCompRt.add(f_cfg_clk);

    base_std_logic_1164.std_logic default__cfg_en = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_cfg_en = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_en.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_en.initData(default__cfg_en, false);
    _powerCompRt.add(f_cfg_en);

    // cfg_en_vec is 15 downto 0, sixteen elements, the largest among the cfglut variants.
    base_std_logic_1164.std_logic_vector default__cfg_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(15, 0, false)).init().resetNdx();
    ComponentField f_cfg_en_vec = new ComponentField("cfg_en_vec", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f_cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_en_vec.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_en_vec.initData(default__cfg_en_vec, false);
    _powerCompRt.add(f_cfg_en_vec);

    base_std_logic_1164.std_logic default__cfg_din = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_cfg_din = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_din.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_din.initData(default__cfg_din, false);
    _powerCompRt.add(f_cfg_din);

    base_std_logic_1164.std_logic default__cfg_dout = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_cfg_dout = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_cfg_dout.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_cfg_dout.setFlags(ComponentField.Out);
    f_cfg_dout.initData(default__cfg_dout, false);
    _powerCompRt.add(f_cfg_dout);

    // i is 7 downto 0, eight elements.
    base_std_logic_1164.std_logic_vector default__i = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(7, 0, false)).init().resetNdx();
    ComponentField f_i = new ComponentField("i", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f_i.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_i.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_i.initData(default__i, false);
    _powerCompRt.add(f_i);

    base_std_logic_1164.std_logic default__o = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_o = new ComponentField("o", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_o.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_o.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_o.setFlags(ComponentField.Out);
    f_o.initData(default__o, false);
    _powerCompRt.add(f_o);

    componentDefsH.put("cfglut8", _powerCompRt);
  }

  private static final void declare__compare() {
    Component _powerCompRt = new Component(
        "compare",
        getComponentClass("com.ellarel.ip.ila.compare")
    );
    // width defaults to 8, so a and b both span 7 downto 0. Both ranges are computed from
    // default__width, so they stay the same length when the default changes. eq is a single
    // std_logic output.
    int default__width = 8;
    ComponentField f_width = new ComponentField("width", PrecompiledType.get(int.class));
    f_width.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_width.initData(default__width, true);
    _powerCompRt.add(f_width);

    base_std_logic_1164.std_logic_vector default__a = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range((default__width - 1), 0, false)).init().resetNdx();
    ComponentField f_a = new ComponentField("a", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f_a.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_a.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_a.initData(default__a, false);
    _powerCompRt.add(f_a);

    base_std_logic_1164.std_logic_vector default__b = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range((default__width - 1), 0, false)).init().resetNdx();
    ComponentField f_b = new ComponentField("b", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    f_b.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_b.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_b.initData(default__b, false);
    _powerCompRt.add(f_b);

    base_std_logic_1164.std_logic default__eq = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
    ComponentField f_eq = new ComponentField("eq", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    f_eq.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
    f_eq.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
    f_eq.setFlags(ComponentField.Out);
    f_eq.initData(default__eq, false);
    _powerCompRt.add(f_eq);

    componentDefsH.put("compare", _powerCompRt);
  }

    private static final void declare__counter()
    {
        Component component = new Component( "counter", getComponentClass( "com.ellarel.ip.ila.counter" ) );  
        //---------------------------
        //          Generics
        //---------------------------
        ComponentField componentfield = null;

        // width defaults to 8 and sizes only the output q, 7 downto 0; the inputs c, ce and r are
        // single std_logic values.
        int width = 8;
        componentfield = new ComponentField( "width", PrecompiledType.get( int.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.initData( width, true );
        component.add( componentfield );

        //---------------------------
        //          Ports
        //---------------------------
        base_std_logic_1164.std_logic value_1  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic value_2  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic value_3  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
        // Both casts name the same type; the value is one vector with range width - 1 downto 0,
        // eight elements for the default.
        base_std_logic_1164.std_logic_vector value_4  = (base_std_logic_1164.std_logic_vector)
	(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange( new Range( (width-1),0,false) ).init().resetNdx();

        // One componentfield variable is reused for every field; each field is flagged,
        // initialized and added before the next new replaces it.
        componentfield = new ComponentField( "c", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_1, false );
        component.add( componentfield );

        componentfield = new ComponentField( "ce", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_2, false );
        component.add( componentfield );

        componentfield = new ComponentField( "r", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_3, false );
        component.add( componentfield );

        // q is the only port flagged Out, and the only vector port of this component.
        componentfield = new ComponentField( "q", PrecompiledType.get( base_std_logic_1164.std_logic_vector.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.setFlags( ComponentField.Out );
        componentfield.initData( value_4, false );
        component.add( componentfield );

        componentDefsH.put( "counter",component ); 
    }

    private static final void declare__edge_detector()
    {
        Component component = new Component( "edge_detector", getComponentClass( "com.ellarel.ip.ila.edge_detector" ) );  
        //---------------------------
        //          Generics
        //---------------------------
        ComponentField componentfield = null;

        // The only boolean generic among these component declarations: c_l2h defaults to true and
        // is typed with PrecompiledType.get(boolean.class) instead of int.
        boolean c_l2h = true;
        componentfield = new ComponentField( "c_l2h", PrecompiledType.get( boolean.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.initData( c_l2h, true );
        component.add( componentfield );

        //---------------------------
        //          Ports
        //---------------------------
        base_std_logic_1164.std_logic value_1  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic value_2  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic value_3  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();

        // clk and din are inputs and dout is the output; all three are single std_logic values.
        componentfield = new ComponentField( "clk", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_1, false );
        component.add( componentfield );

        componentfield = new ComponentField( "din", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_2, false );
        component.add( componentfield );

        componentfield = new ComponentField( "dout", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.setFlags( ComponentField.Out );
        componentfield.initData( value_3, false );
        component.add( componentfield );

        componentDefsH.put( "edge_detector",component ); 
    }

    private static final void declare__fdpr()
    {
        // Declares no generics; componentfield stays null until the c port is built, so the
        // component consists of five std_logic ports.
        Component component = new Component( "fdpr", getComponentClass( "com.ellarel.ip.ila.fdpr" ) );  
        //---------------------------
        //          Generics
        //---------------------------
        ComponentField componentfield = null;

        //---------------------------
        //          Ports
        //---------------------------
        base_std_logic_1164.std_logic value_1  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic value_2  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic value_3  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic value_4  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic value_5  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();

        componentfield = new ComponentField( "c", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_1, false );
        component.add( componentfield );

        componentfield = new ComponentField( "d", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_2, false );
        component.add( componentfield );

        // pre and r are both inputs, added between d and q; q alone is flagged Out.
        componentfield = new ComponentField( "pre", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_3, false );
        component.add( componentfield );

        componentfield = new ComponentField( "r", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_4, false );
        component.add( componentfield );

        componentfield = new ComponentField( "q", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.setFlags( ComponentField.Out );
        componentfield.initData( value_5, false );
        component.add( componentfield );

        componentDefsH.put( "fdpr",component ); 
    }

    private static final void declare__gor()
    {
        Component component = new Component( "gor", getComponentClass( "com.ellarel.ip.ila.gor" ) );  
        //---------------------------
        //          Generics
        //---------------------------
        ComponentField componentfield = null;

        // c_width defaults to 16, so the vector input din spans 15 downto 0, while dout is a
        // single std_logic bit.
        int c_width = 16;
        componentfield = new ComponentField( "c_width", PrecompiledType.get( int.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.initData( c_width, true );
        component.add( componentfield );

        //---------------------------
        //          Ports
        //---------------------------
        base_std_logic_1164.std_logic_vector value_1  = (base_std_logic_1164.std_logic_vector)
	(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange( new Range( (c_width-1),0,false) ).init().resetNdx();
        base_std_logic_1164.std_logic value_2  = (base_std_logic_1164.std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init();

        componentfield = new ComponentField( "din", PrecompiledType.get( base_std_logic_1164.std_logic_vector.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_1, false );
        component.add( componentfield );

        componentfield = new ComponentField( "dout", PrecompiledType.get( base_std_logic_1164.std_logic.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.setFlags( ComponentField.Out );
        componentfield.initData( value_2, false );
        component.add( componentfield );

        componentDefsH.put( "gor",component ); 
    }

    private static final void declare__lcounter() {
        
        Component com=new Component("lcounter",HdlPackage.getComponentClass("com.ellarel.ip.ila.lcounter"));
        int width=8;
        
        // Integer.TYPE is the same primitive class as int.class used elsewhere, so width is typed
        // exactly like the other int generics.
        ComponentField width_cfld=new ComponentField("width",PrecompiledType.get(Integer.TYPE));
       
        width_cfld.setFlags(Field.Parameter);
        width_cfld.initData(width,true);
        com.add(width_cfld);

        base_std_logic_1164.std_logic c_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic le_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic ce_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic r_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        // d and q are both width - 1 downto 0, eight elements each for the default, so the two
        // vectors always have equal length.
        base_std_logic_1164.std_logic_vector d_res=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((width-1),0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector q_res=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((width-1),0,false)).init().resetNdx();

         // Ports are added in the order c, le, ce, r, d, q; only q is flagged Out.
         ComponentField c_cfld=new ComponentField("c",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         c_cfld.setFlags(Field.Parameter);
         c_cfld.setFlags(Field.Port);
         c_cfld.initData(c_res,false);
         com.add(c_cfld); 

         ComponentField le_cfld=new ComponentField("le",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         le_cfld.setFlags(Field.Parameter);
         le_cfld.setFlags(Field.Port);
         le_cfld.initData(le_res,false);
         com.add(le_cfld); 

         ComponentField ce_cfld=new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         ce_cfld.setFlags(Field.Parameter);
         ce_cfld.setFlags(Field.Port);
         ce_cfld.initData(ce_res,false);
         com.add(ce_cfld); 

         ComponentField r_cfld=new ComponentField("r",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         r_cfld.setFlags(Field.Parameter);
         r_cfld.setFlags(Field.Port);
         r_cfld.initData(r_res,false);
         com.add(r_cfld); 

         ComponentField d_cfld=new ComponentField("d",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         d_cfld.setFlags(Field.Parameter);
         d_cfld.setFlags(Field.Port);
         d_cfld.initData(d_res,false);
         com.add(d_cfld); 

         ComponentField q_cfld=new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         q_cfld.setFlags(Field.Parameter);
         q_cfld.setFlags(Field.Port);
         q_cfld.setFlags(ComponentField.Out);
         q_cfld.initData(q_res,false);
         com.add(q_cfld); 
        componentDefsH.put("lcounter",com);
        }

    /**
     * Identical to lcounter except that the fourth input is pre instead of r; width, d and q are
     * sized the same way.
     */
    private static final void declare__lpcounter() {
        
        Component com=new Component("lpcounter",HdlPackage.getComponentClass("com.ellarel.ip.ila.lpcounter"));
        int width=8;
        
        ComponentField width_cfld=new ComponentField("width",PrecompiledType.get(Integer.TYPE));
       
        width_cfld.setFlags(Field.Parameter);
        width_cfld.initData(width,true);
        com.add(width_cfld);

        base_std_logic_1164.std_logic c_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic le_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic ce_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic pre_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();
        base_std_logic_1164.std_logic_vector d_res=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((width-1),0,false)).init().resetNdx();
        base_std_logic_1164.std_logic_vector q_res=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((width-1),0,false)).init().resetNdx();

         ComponentField c_cfld=new ComponentField("c",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         c_cfld.setFlags(Field.Parameter);
         c_cfld.setFlags(Field.Port);
         c_cfld.initData(c_res,false);
         com.add(c_cfld); 

         ComponentField le_cfld=new ComponentField("le",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         le_cfld.setFlags(Field.Parameter);
         le_cfld.setFlags(Field.Port);
         le_cfld.initData(le_res,false);
         com.add(le_cfld); 

         ComponentField ce_cfld=new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         ce_cfld.setFlags(Field.Parameter);
         ce_cfld.setFlags(Field.Port);
         ce_cfld.initData(ce_res,false);
         com.add(ce_cfld); 

         ComponentField pre_cfld=new ComponentField("pre",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         pre_cfld.setFlags(Field.Parameter);
         pre_cfld.setFlags(Field.Port);
         pre_cfld.initData(pre_res,false);
         com.add(pre_cfld); 

         ComponentField d_cfld=new ComponentField("d",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         d_cfld.setFlags(Field.Parameter);
         d_cfld.setFlags(Field.Port);
         d_cfld.initData(d_res,false);
         com.add(d_cfld); 

         ComponentField q_cfld=new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         q_cfld.setFlags(Field.Parameter);
         q_cfld.setFlags(Field.Port);
         q_cfld.setFlags(ComponentField.Out);
         q_cfld.initData(q_res,false);
         com.add(q_cfld); 
        componentDefsH.put("lpcounter",com);
        }

    private static final void declare__lut5() {
        
        Component com=new Component("lut5",HdlPackage.getComponentClass("com.ellarel.ip.ila.lut5"));
        // init is a 32-element bit vector, 31 downto 0, assigned a literal of exactly 32
        // characters. Across lut5 to lut8 the init length is 2 to the power of the din width: 32
        // for 5 inputs, 64 for 6, 128 for 7 and 256 for 8.
        Standard.VhdlBitVector init_res=(Standard.VhdlBitVector)new Standard.VhdlBitVector().setRange(new Range(31,0,false)).init().resetNdx().assign("10000000000000000000000000000000");

         ComponentField init_cfld=new ComponentField("init",PrecompiledType.get(Standard.VhdlBitVector.class));
         init_cfld.setFlags(Field.Parameter);
         // init is a generic, passed true like the int generics, and typed Standard.VhdlBitVector
         // rather than std_logic_vector.
         init_cfld.initData(init_res,true);
         com.add(init_cfld); 

        // din is 4 downto 0, five elements, and 2 to the power 5 is the 32 elements of init.
        base_std_logic_1164.std_logic_vector din_res=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic dout_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();

         ComponentField din_cfld=new ComponentField("din",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         din_cfld.setFlags(Field.Parameter);
         din_cfld.setFlags(Field.Port);
         din_cfld.initData(din_res,false);
         com.add(din_cfld); 

         ComponentField dout_cfld=new ComponentField("dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         dout_cfld.setFlags(Field.Parameter);
         dout_cfld.setFlags(Field.Port);
         dout_cfld.setFlags(ComponentField.Out);
         dout_cfld.initData(dout_res,false);
         com.add(dout_cfld); 
        componentDefsH.put("lut5",com);
        }

    private static final void declare__lut6() {
        
        Component com=new Component("lut6",HdlPackage.getComponentClass("com.ellarel.ip.ila.lut6"));
        // Same construction as lut5, with init at 63 downto 0 and a 64-character literal; din
        // below is 5 downto 0.
        Standard.VhdlBitVector init_res=(Standard.VhdlBitVector)new Standard.VhdlBitVector().setRange(new Range(63,0,false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000");

         ComponentField init_cfld=new ComponentField("init",PrecompiledType.get(Standard.VhdlBitVector.class));
         init_cfld.setFlags(Field.Parameter);
         init_cfld.initData(init_res,true);
         com.add(init_cfld); 

        base_std_logic_1164.std_logic_vector din_res=(base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(5,0,false)).init().resetNdx();
        base_std_logic_1164.std_logic dout_res=(base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic().init();

         ComponentField din_cfld=new ComponentField("din",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
         din_cfld.setFlags(Field.Parameter);
         din_cfld.setFlags(Field.Port);
         din_cfld.initData(din_res,false);
         com.add(din_cfld); 

         ComponentField dout_cfld=new ComponentField("dout",PrecompiledType.get(base_std_logic_1164.std_logic.class));
         dout_cfld.setFlags(Field.Parameter);
         dout_cfld.setFlags(Field.Port);
         dout_cfld.setFlags(ComponentField.Out);
         dout_cfld.initData(dout_res,false);
         com.add(dout_cfld); 
        componentDefsH.put("lut6",com);
        }

    private static final void declare__lut7() {
        final String cName = "lut7";
        // The runtime class is looked up by joining the package prefix with cName. A component
        // class must exist under exactly that name in com.ellarel.ip.ila.
        Component c = new Component(cName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + cName));
        // i is the default for the generic c_device_family, set to 2, the value of family_virtex2.
        // lut5 and lut6 declare no such generic, while lut7 and lut8 both default it to 2.
        int i;
        i = 2;
        // init is 127 downto 0, 128 elements, with a literal of the same length. The new vector is
        // cast to Array before setRange and the finished value is cast back to VhdlBitVector.
        Standard.VhdlBitVector init = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector()).
                setRange(new Range(127, 0, false)).init().
                resetNdx().
                assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");

        ComponentField fField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        fField.setFlags(Field.Parameter);
        fField.initData(i, true);
        c.add(fField);

        fField = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
        fField.setFlags(Field.Parameter);
        fField.initData(init, true);
        c.add(fField);

        // din is written as 7 - 1 downto 0, seven elements, and dout is a single std_logic output;
        // the variable out is reused for both fields.
        base_std_logic_1164.std_logic_vector din = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).
                setRange(new Range(7 - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164.std_logic dout = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

        //build the components for the input ports and output ports
        ComponentField out;
        out = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(din, false);
        c.add(out);
        out = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.setFlags(ComponentField.Out);
        out.initData(dout, false);
        c.add(out);

        componentDefsH.put(cName, c);
    }


    /**
     * Same as lut7 except that init is 255 downto 0 (256 elements) and din is 8 - 1 downto 0.
     */
    private static final void declare__lut8() {
        final String cName = "lut8";
        Component c = new Component(cName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + cName));
        int i;
        i = 2;
        Standard.VhdlBitVector init = (Standard.VhdlBitVector) ((Array) new Standard.VhdlBitVector()).
                setRange(new Range(255, 0, false)).init().
                resetNdx().
                assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");

        ComponentField fField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        fField.setFlags(Field.Parameter);
        fField.initData(i, true);
        c.add(fField);

        fField = new ComponentField("init", PrecompiledType.get(Standard.VhdlBitVector.class));
        fField.setFlags(Field.Parameter);
        fField.initData(init, true);
        c.add(fField);

        base_std_logic_1164.std_logic_vector din = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).
                setRange(new Range(8 - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164.std_logic dout = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();

        //build the components for the input ports and output ports
        ComponentField out;
        out = new ComponentField("din", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(din, false);
        c.add(out);
        out = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.setFlags(ComponentField.Out);
        out.initData(dout, false);
        c.add(out);

        componentDefsH.put(cName, c);
    }


    private static final void declare__lzpcounter() {
        final String cName = "lzpcounter";
        Component c = new Component(cName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + cName));
        int i;
        // i is the width generic, default 8, and sizes d and q as i - 1 downto 0. The std_logic
        // input default is held in c_ because the local c already holds the Component.
        i = 8;
        ComponentField fField = new ComponentField("width", PrecompiledType.get(int.class));
        fField.setFlags(Field.Parameter);
        fField.initData(i, true);
        c.add(fField);

        base_std_logic_1164.std_logic c_ = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic le = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ce = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic ze = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic pre = (base_std_logic_1164.std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init();
        base_std_logic_1164.std_logic_vector d = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).
                setRange(new Range(i - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164.std_logic_vector q = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).
                setRange(new Range(i - 1, 0, false)).init().
                resetNdx();

        //build the components for the input ports and output ports
        ComponentField out;
        // Inputs are added in the order c, le, ce, ze, pre, d, and q is the only output. Compared
        // with lpcounter, ze is added between ce and pre.
        out = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(c_, false);
        c.add(out);
        out = new ComponentField("le", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(le, false);
        c.add(out);
        out = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(ce, false);
        c.add(out);
        out = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(ze, false);
        c.add(out);
        out = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(pre, false);
        c.add(out);
        out = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(d, false);
        c.add(out);
        out = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.setFlags(ComponentField.Out);
        out.initData(q, false);
        c.add(out);

        componentDefsH.put(cName, c);
    }


    /**
     * No generics; all three ports have fixed widths written as n - 1: a and s are 32 elements, 31
     * downto 0, and b is 3 elements, 2 downto 0.
     */
    private static final void declare__plus4() {
        final String cName = "plus4";
        Component c = new Component(cName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + cName));

        base_std_logic_1164.std_logic_vector a = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).
                setRange(new Range(32 - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164.std_logic_vector b = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).
                setRange(new Range(3 - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164.std_logic_vector s = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).
                setRange(new Range(32 - 1, 0, false)).init().
                resetNdx();

        //build the components for the input ports and output ports
        ComponentField out;
        out = new ComponentField("a", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(a, false);
        c.add(out);
        out = new ComponentField("b", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.initData(b, false);
        c.add(out);
        out = new ComponentField("s", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        out.setFlags(Field.Parameter);
        out.setFlags(Field.Port);
        out.setFlags(ComponentField.Out);
        out.initData(s, false);
        c.add(out);

        componentDefsH.put(cName, c);
    }

	private static final void declare__programmable_delay()
	{
		Component comp;
		ComponentField compField;
		
		comp =
			new Component(
				"programmable_delay",
				HdlPackage.getComponentClass("com.ellarel.ip.ila.programmable_delay")
			);
		
		// Each generic's default and its default flag are held in paired locals; every flag is
		// true, the same value other methods pass literally for generics.
		compField = new ComponentField(
				"c_srl16_type",
				PrecompiledType.get(int.class)
			);
		compField.setFlags(Field.Parameter);
		// c_srl16_type defaults to 2, as in the cfglut components; c_delay_cycles also defaults to
		// 2.
		int c_srl16_type___init_val=2;
		boolean c_srl16_type___init_val_default=true;
		compField.initData(c_srl16_type___init_val,c_srl16_type___init_val_default);
		comp.add(compField);
		
		compField = new ComponentField(
				"c_delay_cycles",
				PrecompiledType.get(int.class)
			);
		compField.setFlags(Field.Parameter);
		int c_delay_cycles___init_val=2;
		boolean c_delay_cycles___init_val_default=true;
		compField.initData(c_delay_cycles___init_val,c_delay_cycles___init_val_default);
		comp.add(compField);
		
		compField = new ComponentField(
				"c_width",
				PrecompiledType.get(int.class)
			);
		compField.setFlags(Field.Parameter);
		// c_width defaults to 32 and is reused below to size din and dout as 31 downto 0, so both
		// data ports match the generic's default.
		int c_width___init_val=32;
		boolean c_width___init_val_default=true;
		compField.initData(c_width___init_val,c_width___init_val_default);
		comp.add(compField);
		
		base_std_logic_1164.std_logic clk___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic_vector din___init_val =(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_width___init_val-1, 0, false)).init().resetNdx();
		base_std_logic_1164.std_logic_vector dout___init_val =(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_width___init_val-1, 0, false)).init().resetNdx();
		

		compField = new ComponentField(
				"clk",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(clk___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"din",
				PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(din___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"dout",
				PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.setFlags(ComponentField.Out);
		compField.initData(dout___init_val,false);
		comp.add(compField);
		
		// Writes through the class-qualified field cs_pro_package.componentDefsH, the same static
		// table that the unqualified form in the other methods refers to.
		cs_pro_package.componentDefsH.put("programmable_delay",comp);
	}
  
	/**
	 * Declares a single std_logic port, pad, with no generics and without the Out flag, so its
	 * flags are the same as those on input ports of the other components.
	 */
	private static final void declare__xopad()
	{
		Component comp;
		ComponentField compField;
		
		comp =
			new Component(
				"xopad",
				HdlPackage.getComponentClass("com.ellarel.ip.ila.xopad")
			);
		
		
		base_std_logic_1164.std_logic pad___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		

		compField = new ComponentField(
				"pad",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(pad___init_val,false);
		comp.add(compField);
		
		cs_pro_package.componentDefsH.put("xopad",comp);
	}
  
	private static final void declare__xsrl16()
	{
		Component comp;
		ComponentField compField;
		
		comp =
			new Component(
				"xsrl16",
				HdlPackage.getComponentClass("com.ellarel.ip.ila.xsrl16")
			);
		
		
		// Seven std_logic ports and no generics: the output q is added first, followed by inputs
		// a0 to a3, clk and d. q is the only field flagged Out.
		base_std_logic_1164.std_logic q___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic a0___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic a1___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic a2___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic a3___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic clk___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic d___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		

		compField = new ComponentField(
				"q",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.setFlags(ComponentField.Out);
		compField.initData(q___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a0",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a0___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a1",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a1___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a2",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a2___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a3",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a3___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"clk",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(clk___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"d",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(d___init_val,false);
		comp.add(compField);
		
		cs_pro_package.componentDefsH.put("xsrl16",comp);
	}
  
	private static final void declare__xsrl16e()
	{
		Component comp;
		ComponentField compField;
		
		comp =
			new Component(
				"xsrl16e",
				HdlPackage.getComponentClass("com.ellarel.ip.ila.xsrl16e")
			);
		
		
		// Same as xsrl16 plus a ce input added between a3 and clk, giving eight std_logic ports.
		base_std_logic_1164.std_logic q___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic a0___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic a1___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic a2___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic a3___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic ce___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic clk___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		base_std_logic_1164.std_logic d___init_val = ((base_std_logic_1164.std_logic)((new base_std_logic_1164.std_logic())).init());
		

		compField = new ComponentField(
				"q",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.setFlags(ComponentField.Out);
		compField.initData(q___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a0",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a0___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a1",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a1___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a2",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a2___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"a3",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(a3___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"ce",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(ce___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"clk",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(clk___init_val,false);
		comp.add(compField);
		
		compField = new ComponentField(
				"d",
				PrecompiledType.get(base_std_logic_1164.std_logic.class));
		compField.setFlags(Field.Parameter);
		compField.setFlags(Field.Port);
		compField.initData(d___init_val,false);
		comp.add(compField);
		
		cs_pro_package.componentDefsH.put("xsrl16e",comp);
	}
  private static final void declare__xsrlc16() {
  //component declaration class
  com.ellarel.xcc.rt.symtable.Component comp = null;
  com.ellarel.xcc.rt.symtable.PrecompiledType pt0 = null;
  // One PrecompiledType for std_logic is looked up once and shared by every port, because all
  // eight ports have that type.
  pt0 = com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class);// std_logic
  //class name
  comp = new com.ellarel.xcc.rt.symtable.Component("xsrlc16", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.ila.xsrlc16"));
  // data is reassigned to a new initialized std_logic before each initData call, so no two ports
  // are handed the same default object.
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic data = null;
  com.ellarel.xcc.rt.symtable.ComponentField port0 = null;
  //q15
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("q15", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  port0.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //q
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("q", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  port0.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a0
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a0", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a1
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a1", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a2
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a2", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a3
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a3", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //clk
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("clk", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //d
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("d", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  componentDefsH.put("xsrlc16", comp);
  }
  /**
   * Same construction as xsrlc16, with a ce input added between a3 and clk, for nine std_logic
   * ports.
   */
  private static final void declare__xsrlc16e() {
  //component declaration class
  com.ellarel.xcc.rt.symtable.Component comp = null;
  com.ellarel.xcc.rt.symtable.PrecompiledType pt0 = null;
  pt0 = com.ellarel.xcc.rt.symtable.PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class);// std_logic
  //class name
  comp = new com.ellarel.xcc.rt.symtable.Component("xsrlc16e", com.ellarel.xcc.rt.std.HdlPackage.getComponentClass("com.ellarel.ip.ila.xsrlc16e"));
  com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic data = null;
  com.ellarel.xcc.rt.symtable.ComponentField port0 = null;
  //q15
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("q15", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  port0.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //q
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("q", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  port0.setFlags(com.ellarel.xcc.rt.symtable.ComponentField.Out);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a0
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a0", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a1
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a1", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a2
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a2", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //a3
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("a3", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //ce
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("ce", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //clk
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("clk", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  //d
  port0 = new com.ellarel.xcc.rt.symtable.ComponentField("d", pt0);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Parameter);
  port0.setFlags(com.ellarel.xcc.rt.symtable.Field.Port);
  data = (
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)
      new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic().init()
  ;
  port0.initData(data, false);
  comp.add(port0);
  componentDefsH.put("xsrlc16e", comp);
  }

    private static final void declare__zcounter() {
        base_std_logic_1164.std_logic_vector targ3;
        Component cDef8;
        ComponentField f5;
        ComponentField f4;
        ComponentField f3;
        ComponentField f2;
        ComponentField f1;
        ComponentField f0;
        int idataVal4;
        cDef8 = new Component("zcounter", HdlPackage.getComponentClass("com.ellarel.ip.ila.zcounter"));
        // idataVal4 is the width default, 8, and sizes q as 7 downto 0. The four std_logic
        // defaults o8 down to o5 go, in that order, to c, ce, ze and r.
        idataVal4 = 8;
        f0 = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
        f0.setFlags(Field.Parameter);
        f0.initData(idataVal4, true);
        cDef8.add(f0);
        base_std_logic_1164.std_logic o8 = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic o7 = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic o6 = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic o5 = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
        targ3 = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((idataVal4 - 1), 0, false)).init().resetNdx());
        f1 = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        f1.setFlags(Field.Parameter);
        f1.setFlags(Field.Port);
        f1.initData(o8, false);
        cDef8.add(f1);
        f2 = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        f2.setFlags(Field.Parameter);
        f2.setFlags(Field.Port);
        f2.initData(o7, false);
        cDef8.add(f2);
        f3 = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        f3.setFlags(Field.Parameter);
        f3.setFlags(Field.Port);
        f3.initData(o6, false);
        cDef8.add(f3);
        // r is the fourth input; zpcounter differs from this component only in naming that input
        // pre.
        f4 = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        f4.setFlags(Field.Parameter);
        f4.setFlags(Field.Port);
        f4.initData(o5, false);
        cDef8.add(f4);
        f5 = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        f5.setFlags(Field.Parameter);
        f5.setFlags(Field.Port);
        f5.setFlags(ComponentField.Out);
        f5.initData(targ3, false);
        cDef8.add(f5);
        componentDefsH.put("zcounter", cDef8);
    }

    /**
     * Matches zcounter statement for statement except for the component name, the runtime class
     * and the fourth input, which is pre instead of r.
     */
    private static final void declare__zpcounter() {
        base_std_logic_1164.std_logic_vector targ3;
        Component cDef8;
        ComponentField f5;
        ComponentField f4;
        ComponentField f3;
        ComponentField f2;
        ComponentField f1;
        ComponentField f0;
        int idataVal4;
        cDef8 = new Component("zpcounter", HdlPackage.getComponentClass("com.ellarel.ip.ila.zpcounter"));
        idataVal4 = 8;
        f0 = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
        f0.setFlags(Field.Parameter);
        f0.initData(idataVal4, true);
        cDef8.add(f0);
        base_std_logic_1164.std_logic o8 = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic o7 = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic o6 = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
        base_std_logic_1164.std_logic o5 = ((base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164.std_logic()).init());
        targ3 = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range((idataVal4 - 1), 0, false)).init().resetNdx());
        f1 = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        f1.setFlags(Field.Parameter);
        f1.setFlags(Field.Port);
        f1.initData(o8, false);
        cDef8.add(f1);
        f2 = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        f2.setFlags(Field.Parameter);
        f2.setFlags(Field.Port);
        f2.initData(o7, false);
        cDef8.add(f2);
        f3 = new ComponentField("ze", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        f3.setFlags(Field.Parameter);
        f3.setFlags(Field.Port);
        f3.initData(o6, false);
        cDef8.add(f3);
        f4 = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164.std_logic.class));
        f4.setFlags(Field.Parameter);
        f4.setFlags(Field.Port);
        f4.initData(o5, false);
        cDef8.add(f4);
        f5 = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
        f5.setFlags(Field.Parameter);
        f5.setFlags(Field.Port);
        f5.setFlags(ComponentField.Out);
        f5.initData(targ3, false);
        cDef8.add(f5);
        componentDefsH.put("zpcounter", cDef8);
    }

    // Position (1-based) of the highest set bit of n - 1, i.e. the address width for n entries.
    public static int depth2width(int n) {
        int j;
        int a1;
        int iter0;
        // Working on n - 1 gives exact powers of two the smaller width: n 1024 gives 1023, whose
        // highest set bit is position 10, so 10; n 1025 gives 1024, position 11, so 11.
        a1 = (n - 1);
        j = 0;
        iter0 = Services.RangeIterator.init(1);
        // Scans positions 1 to 32 and overwrites j at each set bit, so the last one seen, the
        // highest, wins. A positive int has at most 31 value bits, so the 32 positions cover all
        // of them.
        while (Services.RangeIterator.more(iter0, 1, 32, true)) {
            // Java's % gives -1 for odd negative numbers, never 1, so for n of 0 or below a1 is
            // negative and no position matches; j stays 0. n of 1 also returns 0, since a1 is then
            // 0.
            if ((a1 % 2) == 1) {
                j = iter0;
            }
            a1 = a1 / 2;
            iter0 = Services.RangeIterator.next(iter0, true);
        }
        return j;
    }

    /**
     * Maps an exact depth to an 8-element code. The sixteen powers of two from 128 to 4194304 get
     * codes 0 to 15 in increasing order. The values 524280, 1048560 and 2097120 get 16, 17 and 18.
     * Any other n, including 0 and negative values, gets all ones; n 1000, for example, gives
     * "11111111".
     */
    public static base_std_logic_1164.std_logic_vector encode_depth(int n) {
        ObjectArray a;
        // The working variable is typed ObjectArray but holds a std_logic_vector ranged 7 downto
        // 0, and every literal assigned below has eight characters to fill it.
        a = ((base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
        // Each test is exact equality, so a depth that is not listed, for example 3000, is not
        // rounded to a neighbouring value and falls through to the all-ones code.
        if (n == 128) {
            a.resetNdx().assign("00000000");
        } else if (n == 256) {
            a.resetNdx().assign("00000001");
        } else if (n == 512) {
            a.resetNdx().assign("00000010");
        } else if (n == 1024) {
            a.resetNdx().assign("00000011");
        } else if (n == 2048) {
            a.resetNdx().assign("00000100");
        } else if (n == 4096) {
            a.resetNdx().assign("00000101");
        } else if (n == 8192) {
            a.resetNdx().assign("00000110");
        } else if (n == 16384) {
            a.resetNdx().assign("00000111");
        } else if (n == 32768) {
            a.resetNdx().assign("00001000");
        } else if (n == 65536) {
            a.resetNdx().assign("00001001");
        } else if (n == 131072) {
            a.resetNdx().assign("00001010");
        } else if (n == 262144) {
            a.resetNdx().assign("00001011");
        } else if (n == 524288) {
            a.resetNdx().assign("00001100");
        } else if (n == 1048576) {
            a.resetNdx().assign("00001101");
        } else if (n == 2097152) {
            a.resetNdx().assign("00001110");
        } else if (n == 4194304) {
            a.resetNdx().assign("00001111");
        } else if (n == 524280) {
            a.resetNdx().assign("00010000");
        } else if (n == 1048560) {
            a.resetNdx().assign("00010001");
        } else if (n == 2097120) {
            a.resetNdx().assign("00010010");
        } else {
            a.resetNdx().assign("11111111");
        }
        // Returns a fresh std_logic_vector assigned from the working one, as the conversion
        // functions above do.
        return ((base_std_logic_1164.std_logic_vector)((ObjectArray)new base_std_logic_1164.std_logic_vector()).assign(a.resetNdx()));
    }

    /**
     * True for 2, 3, 6, 10 and 11, the values of family_virtex2, family_virtex2pro,
     * family_spartan3, family_qpro_v2_mil and family_qpro_v2_rad. Together with
     * isvirtexarchitecture and isvirtex4architecture, each family constant from 0 to 12 is
     * accepted by exactly one of the three, and any other value makes all three return false.
     */
    public static boolean isvirtex2architecture(int fpga) {
        boolean isVirtex2;
        isVirtex2 = false;
        // The literals are written out instead of using the family_ constants, so they have to be
        // kept in step with those constants by hand.
        if ((((fpga == 2) || fpga == 3) || fpga == 6) || fpga == 10 || fpga == 11) {
            isVirtex2 = true;
        }
        return isVirtex2;
    }

    /**
     * True only for 12, the value of family_virtex4.
     */
    public static boolean isvirtex4architecture(int fpga) {
        boolean isVirtex4;
        isVirtex4 = false;
        if (fpga == 12) {
            isVirtex4 = true;
        }
        return isVirtex4;
    }

    /**
     * True for 0, 1, 4, 5, 7, 8 and 9, the values of family_virtex, family_virtexe,
     * family_spartan2, family_spartan2e, family_qpro_v1_hirel, family_qpro_v1_rad and
     * family_qpro_v1e_mil.
     */
    public static boolean isvirtexarchitecture(int fpga) {
        boolean isVirtex;
        isVirtex = false;
        if ((((((fpga == 0) || fpga == 1) || fpga == 4) || fpga == 5) || fpga == 7) || fpga == 8 || fpga == 9) {
            isVirtex = true;
        }
        return isVirtex;
    }

    /**
     * Returns y when the two are equal, which gives the same value; maximum(3, 7) and maximum(7,
     * 3) are both 7.
     */
    public static int maximum(int x, int y) {
        int res;
        res = y;
        if (x > y) {
            res = x;
        }
        return res;
    }

    /**
     * Mirrors maximum: ties return y, and minimum(3, 7) and minimum(7, 3) are both 3.
     */
    public static int minimum(int x, int y) {
        int res;
        res = y;
        if (x < y) {
            res = x;
        }
        return res;
    }

    /**
     * Rounds w up to a multiple chosen by the pair d and fpga. With d equal to 0, fpga values 256,
     * 512, 1024, 2048 and 4096 select multiples 16, 8, 4, 2 and 1. With any other d, fpga values
     * 512 to 16384 select 32, 16, 8, 4, 2 and 1. In every row fpga times the multiple is constant,
     * 4096 when d is 0 and 16384 otherwise, and any fpga value not listed returns 0.
     */
    public static int roundwidth(int fpga, int w, int d) {
        int result;
        if (d == 0) {
            if (fpga == 256) {
                result = w;
                // Adding 16 - (w % 16) lifts w to the next multiple of 16 and is skipped when w is
                // already a multiple: w 20 gives 20 + 16 - 4 = 32, while w 32 stays 32 and w 0
                // stays 0.
                if (w % 16 != 0) {
                    result = w + 16 - (w % 16);
                }
            } else if (fpga == 512) {
                result = w;
                if (w % 8 != 0) {
                    result = w + 8 - (w % 8);
                }
            } else if (fpga == 1024) {
                result = w;
                if (w % 4 != 0) {
                    result = w + 4 - (w % 4);
                }
            } else if (fpga == 2048) {
                result = w;
                if (w % 2 != 0) {
                    result = w + 2 - (w % 2);
                }
            } else if (fpga == 4096) {
                // A multiple of 1 leaves every w unchanged, so no remainder test is needed.
                result = w;
            } else {
                // An unlisted fpga value returns 0, the same value a w of 0 produces.
                result = 0;
            }
        } else if (fpga == 512) {
            result = w;
            if (w % 32 != 0) {
                result = w + 32 - (w % 32);
            }
        } else if (fpga == 1024) {
            result = w;
            if (w % 16 != 0) {
                result = w + 16 - (w % 16);
            }
        } else if (fpga == 2048) {
            result = w;
            if (w % 8 != 0) {
                result = w + 8 - (w % 8);
            }
        } else if (fpga == 4096) {
            result = w;
            if (w % 4 != 0) {
                result = w + 4 - (w % 4);
            }
        } else if (fpga == 8192) {
            result = w;
            if (w % 2 != 0) {
                result = w + 2 - (w % 2);
            }
        } else if (fpga == 16384) {
            result = w;
        } else {
            // As in the d equal to 0 branch, an unlisted fpga value yields 0.
            result = 0;
        }
        return result;
    }
    /**********************************************************************/
}
