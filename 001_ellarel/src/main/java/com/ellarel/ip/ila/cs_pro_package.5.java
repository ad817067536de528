package com.ellarel.ip.ila;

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
 * Registry of component declarations for the ILA package; each declare__ method builds one
 * Component with its generics first and its ports after, then stores it in componentDefsH under
 * the same name it was constructed with.
 */
public class cs_pro_package extends HdlPackage
{
    //                                  Package Declaration
    //                                  -------------------

    private static Hashtable componentDefsH;
    /**
     * Lazily filled cache for the std_logic_vector Class object; the ternaries below look it up by
     * name through class$ only while it is still null and reuse it afterwards.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;  // cached class
    /**
     * Same lazy cache for the std_logic Class object, shared by every port declaration of that
     * type in this package.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;  // cached class

    /**
     * Declares "counter" with one int generic "width" and ports c, ce and r as inputs and q as a
     * width-bit output vector.
     */
    private static final void declare__counter()
    {
        Component component = new Component( "counter", getComponentClass( "com.ellarel.ip.ila.counter" ) );  
        //---------------------------
        //          Generics
        //---------------------------
        ComponentField componentfield = null;

        // Default generic value; q's range below is built from this local, so its default bounds
        // follow it (8 gives 7 downto 0).
        int width = 8;
        componentfield = new ComponentField( "width", PrecompiledType.get( int.class ) );
        componentfield.setFlags( Field.Parameter );
        // The true flag is passed for generics and false for ports everywhere in this file, so it
        // separates a default generic value from an initial port value.
        componentfield.initData( width, true );
        component.add( componentfield );

        //---------------------------
        //          Ports
        //---------------------------
        base_std_logic_1164$std_logic value_1  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic value_2  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic value_3  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
        // Range (width-1) downto 0, the false argument meaning descending as in the other vectors
        // here; a width of 0 would give -1 downto 0, an empty range.
        base_std_logic_1164$std_logic_vector value_4  = (base_std_logic_1164$std_logic_vector)
	(base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange( new Range( (width-1),0,false) ).init().resetNdx();

        // Ports get both the Parameter and Port flags; a port without ComponentField.Out is left
        // as an input.
        componentfield = new ComponentField( "c", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_1, false );
        component.add( componentfield );

        componentfield = new ComponentField( "ce", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_2, false );
        component.add( componentfield );

        componentfield = new ComponentField( "r", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_3, false );
        component.add( componentfield );

        componentfield = new ComponentField( "q", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        // Out is set only on q, so c, ce and r stay inputs; dropping this line would turn q into
        // an input as well.
        componentfield.setFlags( ComponentField.Out );
        componentfield.initData( value_4, false );
        component.add( componentfield );

        // Keyed by the same string given to the Component constructor; a second put with this key
        // would replace the earlier entry in the Hashtable.
        componentDefsH.put( "counter",component ); 
    }

    /**
     * Declares "edge_detector" with a boolean generic "c_l2h" defaulting to true and single-bit
     * ports clk and din in, dout out.
     */
    private static final void declare__edge_detector()
    {
        Component component = new Component( "edge_detector", getComponentClass( "com.ellarel.ip.ila.edge_detector" ) );  
        //---------------------------
        //          Generics
        //---------------------------
        ComponentField componentfield = null;

        boolean c_l2h = true;
        componentfield = new ComponentField( "c_l2h", PrecompiledType.get( boolean.class ) );
        componentfield.setFlags( Field.Parameter );
        // Stored as a generic default, so instances that do not override c_l2h get true.
        componentfield.initData( c_l2h, true );
        component.add( componentfield );

        //---------------------------
        //          Ports
        //---------------------------
        base_std_logic_1164$std_logic value_1  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic value_2  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic value_3  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();

        componentfield = new ComponentField( "clk", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_1, false );
        component.add( componentfield );

        componentfield = new ComponentField( "din", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_2, false );
        component.add( componentfield );

        componentfield = new ComponentField( "dout", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        // dout is the only output of this component.
        componentfield.setFlags( ComponentField.Out );
        componentfield.initData( value_3, false );
        component.add( componentfield );

        componentDefsH.put( "edge_detector",component ); 
    }

    /**
     * Declares "fdpr" with no generics and five single-bit ports: c, d, pre and r as inputs and q
     * as the output.
     */
    private static final void declare__fdpr()
    {
        Component component = new Component( "fdpr", getComponentClass( "com.ellarel.ip.ila.fdpr" ) );  
        //---------------------------
        //          Generics
        //---------------------------
        ComponentField componentfield = null;

        //---------------------------
        //          Ports
        //---------------------------
        base_std_logic_1164$std_logic value_1  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic value_2  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic value_3  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic value_4  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic value_5  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();

        componentfield = new ComponentField( "c", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_1, false );
        component.add( componentfield );

        componentfield = new ComponentField( "d", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_2, false );
        component.add( componentfield );

        componentfield = new ComponentField( "pre", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_3, false );
        component.add( componentfield );

        componentfield = new ComponentField( "r", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_4, false );
        component.add( componentfield );

        componentfield = new ComponentField( "q", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        // Only q is marked Out; pre and r are declared as plain inputs like c and d.
        componentfield.setFlags( ComponentField.Out );
        componentfield.initData( value_5, false );
        component.add( componentfield );

        componentDefsH.put( "fdpr",component ); 
    }

    /**
     * Declares "gor" with an int generic "c_width" defaulting to 16, a c_width-bit input vector
     * din and a single-bit output dout.
     */
    private static final void declare__gor()
    {
        Component component = new Component( "gor", getComponentClass( "com.ellarel.ip.ila.gor" ) );  
        //---------------------------
        //          Generics
        //---------------------------
        ComponentField componentfield = null;

        // din's default range is derived from this value: 16 gives 15 downto 0.
        int c_width = 16;
        componentfield = new ComponentField( "c_width", PrecompiledType.get( int.class ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.initData( c_width, true );
        component.add( componentfield );

        //---------------------------
        //          Ports
        //---------------------------
        base_std_logic_1164$std_logic_vector value_1  = (base_std_logic_1164$std_logic_vector)
	(base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange( new Range( (c_width-1),0,false) ).init().resetNdx();
        base_std_logic_1164$std_logic value_2  = (base_std_logic_1164$std_logic) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();

        componentfield = new ComponentField( "din", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        componentfield.initData( value_1, false );
        component.add( componentfield );

        componentfield = new ComponentField( "dout", PrecompiledType.get( (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$( "com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic" ))) ) );
        componentfield.setFlags( Field.Parameter );
        componentfield.setFlags( Field.Port );
        // Marks the single-bit dout as the output; din, without this flag, is the input.
        componentfield.setFlags( ComponentField.Out );
        componentfield.initData( value_2, false );
        component.add( componentfield );

        componentDefsH.put( "gor",component ); 
    }

}
