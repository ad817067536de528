package com.ellarel.ip.iba_plb;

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
 * Holds the component declarations of this package, each registered under its VHDL name by one
 * declare__ method. The map key matches the name given to the Component constructor.
 */
public class cs_pro_package extends HdlPackage {

    /**
     * Every declare__ method writes into this table, so it must be created before any of them
     * runs; otherwise put fails with a NullPointerException. A repeated name replaces the earlier
     * entry.
     */
    private static Hashtable componentDefsH;

    /**
     * Builds the counter declaration: a width generic with default 8, then inputs c, ce and r and
     * output q, whose bit count comes from that width.
     */
    private static final void declare__counter(){
        // The Java class is looked up by its full name, so the string must stay in step with the
        // package and class name of the counter implementation.
        Component the__counter = new Component("counter", getComponentClass("com.ellarel.ip.iba_plb.counter"));
        final int __c_width=8;
        // Declare Generics.
        {
            ComponentField __field__width = new ComponentField("width", PrecompiledType.get(int.class));
            __field__width.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
            // Generics are passed true as the second initData argument and ports false, so that
            // flag is what tells a generic default apart from a port's initial value. Keep the
            // pairing when adding fields.
            __field__width.initData( __c_width, true );
            the__counter.add(__field__width);
        }
        // Declare Ports
        {
            // Each port value is created and init() is called before it is bound to a field, so
            // every field starts out holding an initialised std_logic.
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__c =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__ce =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__r =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            // Bus width is derived from the generic, not fixed: Range(__c_width - 1, 0, false)
            // with __c_width = 8 gives indices 7 down to 0, so eight bits. Changing __c_width
            // alone resizes q and keeps it in step with the declared default.
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector __val__q =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector() ).setRange( new Range( __c_width - 1, 0, false )).init().resetNdx();
            ComponentField __field__c = new ComponentField("c", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__c.setFlags(Field.Parameter);
            __field__c.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__c.initData( __val__c, false );
            the__counter.add(__field__c);
            ComponentField __field__ce = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__ce.setFlags(Field.Parameter);
            __field__ce.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__ce.initData( __val__ce, false );
            the__counter.add(__field__ce);
            ComponentField __field__r = new ComponentField("r", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__r.setFlags(Field.Parameter);
            __field__r.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__r.initData( __val__r, false );
            the__counter.add(__field__r);
            ComponentField __field__q = new ComponentField("q", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
            __field__q.setFlags(Field.Parameter);
            __field__q.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            // Only q carries the Out flag; the other ports have Parameter and Port alone. Dropping
            // this line would leave q described like the inputs.
            __field__q.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
            __field__q.initData( __val__q, false);
            the__counter.add(__field__q);
        }
        // The map is written only after every generic and port has been added, so a lookup never
        // sees a half-built declaration.
        componentDefsH.put("counter", the__counter);
    }

    /**
     * Declares edge_detector: a boolean generic c_l2h with default true, inputs clk and din, and a
     * single-bit output dout.
     */
    private static final void declare__edge_detector(){
        Component the__edge_detector = new Component("edge_detector", getComponentClass("com.ellarel.ip.iba_plb.edge_detector"));
        // Declare Generics.
        {
            final boolean __c_l2h=true;
            // Here the field is named "c_l2h" while the local constant is __c_l2h; the field name
            // string is what gets registered, not the Java name.
            ComponentField __field__l2h = new ComponentField("c_l2h", PrecompiledType.get(boolean.class));
            __field__l2h.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
            __field__l2h.initData( __c_l2h, true );
            the__edge_detector.add(__field__l2h);
        }
        // Declare Ports
        {
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__clk =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__din =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__dout =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            ComponentField __field__clk = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__clk.setFlags(Field.Parameter);
            __field__clk.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__clk.initData( __val__clk, false );
            the__edge_detector.add(__field__clk);
            ComponentField __field__din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__din.setFlags(Field.Parameter);
            __field__din.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__din.initData( __val__din, false );
            the__edge_detector.add(__field__din);
            ComponentField __field__dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__dout.setFlags(Field.Parameter);
            __field__dout.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            // dout is the only output; clk and din stay inputs.
            __field__dout.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
            __field__dout.initData( __val__dout, false);
            the__edge_detector.add(__field__dout);
        }
        componentDefsH.put("edge_detector", the__edge_detector);
    }

    /**
     * Declares fdpr with no generics, so no Declare Generics block is needed: inputs c, d, pre and
     * r, and a single-bit output q.
     */
    private static final void declare__fdpr(){
        Component the__fdpr = new Component("fdpr", getComponentClass("com.ellarel.ip.iba_plb.fdpr"));
        // Declare Ports
        {
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__c =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__d =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__pre =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__r =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__q =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            ComponentField __field__c = new ComponentField("c", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__c.setFlags(Field.Parameter);
            __field__c.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__c.initData( __val__c, false );
            the__fdpr.add(__field__c);
            ComponentField __field__d = new ComponentField("d", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__d.setFlags(Field.Parameter);
            __field__d.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__d.initData( __val__d, false );
            the__fdpr.add(__field__d);
            ComponentField __field__pre = new ComponentField("pre", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__pre.setFlags(Field.Parameter);
            __field__pre.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__pre.initData( __val__pre, false );
            the__fdpr.add(__field__pre);
            ComponentField __field__r = new ComponentField("r", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__r.setFlags(Field.Parameter);
            __field__r.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__r.initData( __val__r, false );
            the__fdpr.add(__field__r);
            ComponentField __field__q = new ComponentField("q", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__q.setFlags(Field.Parameter);
            __field__q.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__q.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
            __field__q.initData( __val__q, false);
            the__fdpr.add(__field__q);
        }
        componentDefsH.put("fdpr", the__fdpr);
    }

    /**
     * Declares gor: a c_width generic with default 16 that sets the width of the din vector, and a
     * single-bit output dout.
     */
    private static final void declare__gor(){
        Component the__gor = new Component("gor", getComponentClass("com.ellarel.ip.iba_plb.gor"));
        final int __c_width=16;
        // Declare Generics.
        {
            // The generic is registered as "c_width", whereas counter registers its width generic
            // as "width"; each name string must match what the component expects.
            ComponentField __field__width = new ComponentField("c_width", PrecompiledType.get(int.class));
            __field__width.setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
            __field__width.initData( __c_width, true );
            the__gor.add(__field__width);
        }
        // Declare Ports
        {
            // The din range follows the same rule as counter's q: with __c_width = 16 the vector
            // spans 15 down to 0. If __c_width is set to 0 the range becomes -1 down to 0, which
            // is a null range with no bits.
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector __val__din =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector() ).setRange( new Range( __c_width - 1, 0, false )).init().resetNdx();
            com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic __val__dout =(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) (new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic() ).init();
            ComponentField __field__din = new ComponentField("din", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
            __field__din.setFlags(Field.Parameter);
            __field__din.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__din.initData( __val__din, false);
            the__gor.add(__field__din);
            ComponentField __field__dout = new ComponentField("dout", PrecompiledType.get(base_std_logic_1164$std_logic.class));
            __field__dout.setFlags(Field.Parameter);
            __field__dout.setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
            __field__dout.setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
            __field__dout.initData( __val__dout, false);
            the__gor.add(__field__dout);
        }
        componentDefsH.put("gor", the__gor);
    }

}
