package com.ellarel.ip.ila;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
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

public class cs_pro_package extends HdlPackage {
    /**
     * Shared table of component definitions keyed by component name. It is filled by the declare
     * methods.
     */
    private static Hashtable componentDefsH;

    // cached classes of the port and parameter types, loaded lazily through class$
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

    /**
     * Builds the lut7 component description and registers it under its name. Fields are added in
     * order: parameters first, then ports. A later put with the same name replaces the earlier
     * entry.
     */
    private static final void declare__lut7() {
        final String cName = "lut7";
        // The runtime class is looked up by joining the package prefix with cName. A component
        // class must exist under exactly that name in com.ellarel.ip.ila.
        Component c = new Component(cName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + cName));
        int i;
        i = 2;
        // The init literal is assigned into a 128-bit range (127 downto 0), so the string must
        // hold exactly 128 characters. Keep the range and the literal in step if either changes.
        Standard$VhdlBitVector init = (Standard$VhdlBitVector) ((Array) new Standard$VhdlBitVector()).
                setRange(new Range(127, 0, false)).init().
                resetNdx().
                assign("10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");

        // c_device_family defaults to 2 through the local i. The true flag passed to initData
        // marks the value as a parameter default, unlike the ports below.
        ComponentField fField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser) fField).setFlags(Field.Parameter);
        fField.initData(i, true);
        c.add(fField);

        // The class reference is cached in the static field on first use and reused afterwards.
        // The ternary avoids repeating the class$ lookup each time a port or parameter of this
        // type is declared.
        fField = new ComponentField("init", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
        ((BitFlagsUser) fField).setFlags(Field.Parameter);
        fField.initData(init, true);
        c.add(fField);

        // The din width of 7 matches 2^7 = 128 init bits. A seven-input table needs one init bit
        // per input combination.
        base_std_logic_1164$std_logic_vector din = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).
                setRange(new Range(7 - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164$std_logic dout = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

        //build the components for the input ports and output ports
        ComponentField out;
        out = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        // The ports pass false to initData, while the parameters above pass true. Ports are
        // flagged both Parameter and Port, and only outputs also get ComponentField.Out. Without
        // Out, a port is treated as an input.
        out.initData(din, false);
        c.add(out);
        out = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        ((BitFlagsUser) out).setFlags(ComponentField.Out);
        // dout is the only port carrying ComponentField.Out. Dropping that flag would register it
        // as a second input.
        out.initData(dout, false);
        c.add(out);

        // Every declare method ends by storing its component in the shared componentDefsH table
        // keyed by cName. The key and the class name therefore always agree.
        componentDefsH.put(cName, c);
    }


    /**
     * Builds the lut8 component description. It has the same field order and flags as lut7 and
     * differs only in the table and input widths.
     */
    private static final void declare__lut8() {
        final String cName = "lut8";
        Component c = new Component(cName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + cName));
        int i;
        i = 2;
        // Same pattern as lut7 but with a 256-bit range (255 downto 0). The literal must be 256
        // characters long, twice the lut7 one.
        Standard$VhdlBitVector init = (Standard$VhdlBitVector) ((Array) new Standard$VhdlBitVector()).
                setRange(new Range(255, 0, false)).init().
                resetNdx().
                assign("1000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");

        ComponentField fField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser) fField).setFlags(Field.Parameter);
        fField.initData(i, true);
        c.add(fField);

        fField = new ComponentField("init", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector != null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector : (class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector"))));
        ((BitFlagsUser) fField).setFlags(Field.Parameter);
        fField.initData(init, true);
        c.add(fField);

        // The din width of 8 matches 2^8 = 256 init bits, one per input combination.
        base_std_logic_1164$std_logic_vector din = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).
                setRange(new Range(8 - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164$std_logic dout = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

        //build the components for the input ports and output ports
        ComponentField out;
        out = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        out.initData(din, false);
        c.add(out);
        out = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        ((BitFlagsUser) out).setFlags(ComponentField.Out);
        out.initData(dout, false);
        c.add(out);

        componentDefsH.put(cName, c);
    }


    /**
     * Builds the lzpcounter description, with one width parameter followed by five single-bit
     * control ports and the d and q buses.
     */
    private static final void declare__lzpcounter() {
        final String cName = "lzpcounter";
        Component c = new Component(cName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + cName));
        int i;
        i = 8;
        ComponentField fField = new ComponentField("width", PrecompiledType.get(int.class));
        ((BitFlagsUser) fField).setFlags(Field.Parameter);
        fField.initData(i, true);
        c.add(fField);

        // This local is named c_ because c already holds the Component. The port is still
        // registered under the name "c".
        base_std_logic_1164$std_logic c_ = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic le = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ce = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ze = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic pre = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // The d and q ranges are built from the local i (8), the same value stored as the width
        // default. With i = 8 they span 7 downto 0. The default and the port sizes stay consistent
        // only while both read i.
        base_std_logic_1164$std_logic_vector d = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).
                setRange(new Range(i - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164$std_logic_vector q = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).
                setRange(new Range(i - 1, 0, false)).init().
                resetNdx();

        //build the components for the input ports and output ports
        ComponentField out;
        out = new ComponentField("c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        out.initData(c_, false);
        c.add(out);
        out = new ComponentField("le", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        out.initData(le, false);
        c.add(out);
        out = new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        out.initData(ce, false);
        c.add(out);
        out = new ComponentField("ze", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        out.initData(ze, false);
        c.add(out);
        out = new ComponentField("pre", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        out.initData(pre, false);
        c.add(out);
        out = new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        out.initData(d, false);
        c.add(out);
        out = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        ((BitFlagsUser) out).setFlags(ComponentField.Out);
        // q is the only output of lzpcounter. c, le, ce, ze, pre and d are left without the Out
        // flag and so stay inputs.
        out.initData(q, false);
        c.add(out);

        componentDefsH.put(cName, c);
    }


    /**
     * Builds the plus4 description. Its port widths are fixed and it declares no parameters.
     */
    private static final void declare__plus4() {
        final String cName = "plus4";
        Component c = new Component(cName, HdlPackage.getComponentClass("com.ellarel.ip.ila." + cName));

        // The a and s ports are both 32 bits (31 downto 0), so the sum has the same width as a. b
        // is only 3 bits (2 downto 0).
        base_std_logic_1164$std_logic_vector a = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).
                setRange(new Range(32 - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164$std_logic_vector b = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).
                setRange(new Range(3 - 1, 0, false)).init().
                resetNdx();
        base_std_logic_1164$std_logic_vector s = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).
                setRange(new Range(32 - 1, 0, false)).init().
                resetNdx();

        //build the components for the input ports and output ports
        ComponentField out;
        out = new ComponentField("a", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        out.initData(a, false);
        c.add(out);
        out = new ComponentField("b", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        out.initData(b, false);
        c.add(out);
        out = new ComponentField("s", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) out).setFlags(Field.Parameter);
        ((BitFlagsUser) out).setFlags(Field.Port);
        ((BitFlagsUser) out).setFlags(ComponentField.Out);
        // s is the only output of plus4. a and b stay inputs.
        out.initData(s, false);
        c.add(out);

        componentDefsH.put(cName, c);
    }


}
