package com.ellarel.ip.icon;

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
 * This package holds the component declarations for lcounter, lpcounter, lut5 and lut6. Each
 * declare__ method builds one Component with its generics and ports and stores it in
 * componentDefsH by name.
 */
public class cs_pro_package extends HdlPackage {

    /**
     * Maps a component name to its Component declaration. Each declare__ method adds exactly one
     * entry.
     */
    private static Hashtable componentDefsH;

    // port type classes, looked up by name on first use and cached
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector;

    /**
     * Declares lcounter with a width generic defaulting to 8, single-bit ports c, le, ce and r, an
     * input bus d and an output bus q.
     */
    private static final void declare__lcounter() {          // declaration for component: lcounter
        String instance_type = "com.ellarel.ip.icon.lcounter";

        // The component is tied to the implementing class named in instance_type. The name string
        // must match the key used in componentDefsH.put at the end of this method.
        Component lcounter = new Component("lcounter", getComponentClass(instance_type));

        // default counter width
        int defaultWidth = 8;

        // The width generic is an int. Its default of 8 also sizes d and q below, giving each the
        // range 7 downto 0.
        ComponentField width = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
        width.setFlags(Field.Parameter);
        // The true flag here matches the one used for the lut init parameters, while every port
        // uses false. That separates the generic defaults from port storage.
        width.initData(defaultWidth, true);
        lcounter.add(width);

        // input/output ports

        base_std_logic_1164$std_logic c = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
        // Each single-bit port gets its own freshly initialised object, so no two ports share
        // storage.
        base_std_logic_1164$std_logic le = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ce = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic r = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

            // size the input port to the counter width
        base_std_logic_1164$std_logic_vector d = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(defaultWidth-1, 0, false)).init().resetNdx();

            // size the output port to the counter width
        base_std_logic_1164$std_logic_vector q = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(defaultWidth-1, 0, false)).init().resetNdx();

        // The conditional loads the port class by name only while the cached static is null, then
        // stores it, so later ports reuse the same Class object. Every port field in this file
        // repeats this pattern.
        ComponentField cComp = new ComponentField("c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        cComp.setFlags(Field.Parameter);
        cComp.setFlags(Field.Port);
        // Ports pass false to initData, in contrast to the true used for the width generic above.
        cComp.initData(c, false);
        lcounter.add(cComp);

        ComponentField leComp = new ComponentField("le", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        leComp.setFlags(Field.Parameter);
        leComp.setFlags(Field.Port);
        leComp.initData(le, false);
        lcounter.add(leComp);

        ComponentField ceComp = new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        ceComp.setFlags(Field.Parameter);
        ceComp.setFlags(Field.Port);
        ceComp.initData(ce, false);
        lcounter.add(ceComp);

        ComponentField rComp = new ComponentField("r", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        rComp.setFlags(Field.Parameter);
        rComp.setFlags(Field.Port);
        rComp.initData(r, false);
        lcounter.add(rComp);

        // The field type is only the vector class. The 7 downto 0 width comes from the d object
        // passed to initData below, so changing the width means rebuilding that object.
        ComponentField dComp = new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
        dComp.setFlags(Field.Parameter);
        dComp.setFlags(Field.Port);
        dComp.initData(d, false);
        lcounter.add(dComp);

        ComponentField qComp = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
        qComp.setFlags(Field.Parameter);
        qComp.setFlags(Field.Port);
        // This is the only output in lcounter. The ports without this flag are left as inputs.
        qComp.setFlags(ComponentField.Out);
        qComp.initData(q, false);
        lcounter.add(qComp);

        // The component is registered under the same name it was constructed with. Callers look it
        // up by this key.
        componentDefsH.put("lcounter", lcounter);
    }

    /**
     * Declares lpcounter with the same generic and buses as lcounter, but with pre instead of r.
     */
    private static final void declare__lpcounter() {          // declaration for component: lpcounter
        String instance_type = "com.ellarel.ip.icon.lpcounter";

        // The lpcounter component is tied to its own implementation class, as lcounter is.
        Component lpcounter = new Component("lpcounter", getComponentClass(instance_type));

        // default counter width
        int defaultWidth = 8;

        ComponentField width = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
        width.setFlags(Field.Parameter);
        width.initData(defaultWidth, true);
        lpcounter.add(width);

        // input/output ports

        base_std_logic_1164$std_logic c = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic le = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ce = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();
        // lpcounter differs from lcounter only in this pre port, which takes the place of
        // lcounter's r. Width, d and q are declared the same way.
        base_std_logic_1164$std_logic pre = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

            // size the input port to the counter width
        base_std_logic_1164$std_logic_vector d = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(defaultWidth-1, 0, false)).init().resetNdx();

            // size the output port to the counter width
        base_std_logic_1164$std_logic_vector q = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(defaultWidth-1, 0, false)).init().resetNdx();

        ComponentField cComp = new ComponentField("c", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        cComp.setFlags(Field.Parameter);
        cComp.setFlags(Field.Port);
        cComp.initData(c, false);
        lpcounter.add(cComp);

        ComponentField leComp = new ComponentField("le", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        leComp.setFlags(Field.Parameter);
        leComp.setFlags(Field.Port);
        leComp.initData(le, false);
        lpcounter.add(leComp);

        ComponentField ceComp = new ComponentField("ce", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        ceComp.setFlags(Field.Parameter);
        ceComp.setFlags(Field.Port);
        ceComp.initData(ce, false);
        lpcounter.add(ceComp);

        ComponentField preComp = new ComponentField("pre", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        preComp.setFlags(Field.Parameter);
        preComp.setFlags(Field.Port);
        preComp.initData(pre, false);
        lpcounter.add(preComp);

        ComponentField dComp = new ComponentField("d", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
        dComp.setFlags(Field.Parameter);
        dComp.setFlags(Field.Port);
        dComp.initData(d, false);
        lpcounter.add(dComp);

        ComponentField qComp = new ComponentField("q", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
        qComp.setFlags(Field.Parameter);
        qComp.setFlags(Field.Port);
        // This is the only output in lpcounter. c, le, ce, pre and d carry no Out flag.
        qComp.setFlags(ComponentField.Out);
        qComp.initData(q, false);
        lpcounter.add(qComp);

        // The component is registered under its own name, separate from lcounter.
        componentDefsH.put("lpcounter", lpcounter);
    }

    /**
     * Declares lut5 with a 32-bit init generic, a 5-bit input bus din (4 downto 0) and one output
     * bit dout.
     */
    private static final void declare__lut5() {          // declaration for component: lut5
        String instance_type = "com.ellarel.ip.icon.lut5";

        // The lut5 component is tied to the implementation class named in instance_type.
        Component lut5 = new Component("lut5", getComponentClass(instance_type));

        // This string has 32 characters, one for each bit of the init vector declared with range
        // 31 downto 0.
        String lut_init = "10000000000000000000000000000000";

        // The literal must hold exactly 32 characters so it fills the 31 downto 0 range one
        // character per bit. A shorter or longer string would not match the vector built just
        // before it.
        Standard$VhdlBitVector init = (Standard$VhdlBitVector) (new Standard$VhdlBitVector()).setRange(new Range(31,0,false)).init().resetNdx().assign(lut_init);
        ComponentField initComp = new ComponentField("init", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector == null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector") : class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector));
        initComp.setFlags(Field.Parameter);
        initComp.initData(init, true);
        lut5.add(initComp);

        // input/output ports

        base_std_logic_1164$std_logic_vector din = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(4, 0, false)).init().resetNdx();

        // dout is a single bit, not a vector.
        base_std_logic_1164$std_logic dout = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        ComponentField dinComp = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
        dinComp.setFlags(Field.Parameter);
        dinComp.setFlags(Field.Port);
        dinComp.initData(din, false);
        lut5.add(dinComp);

        ComponentField doutComp = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        doutComp.setFlags(Field.Parameter);
        doutComp.setFlags(Field.Port);
        // dout is the single output bit of lut5, while din stays an input.
        doutComp.setFlags(ComponentField.Out);
        doutComp.initData(dout, false);
        lut5.add(doutComp);

        // The component is registered under the same name it was constructed with.
        componentDefsH.put("lut5", lut5);
    }

    /**
     * Declares lut6 with a 64-bit init generic, a 6-bit input bus din (5 downto 0) and one output
     * bit dout.
     */
    private static final void declare__lut6() {          // declaration for component: lut6
        String instance_type = "com.ellarel.ip.icon.lut6";

        // The lut6 component is tied to the implementation class named in instance_type.
        Component lut6 = new Component("lut6", getComponentClass(instance_type));

        // This string has 64 characters, one for each bit of the 63 downto 0 init vector.
        String lut_init = "1000000000000000000000000000000000000000000000000000000000000000";

        // The literal must hold exactly 64 characters to fill the 63 downto 0 range. The width of
        // this init vector and of the lut6 input bus must be changed together.
        Standard$VhdlBitVector init = (Standard$VhdlBitVector) (new Standard$VhdlBitVector()).setRange(new Range(63,0,false)).init().resetNdx().assign(lut_init);
        ComponentField initComp = new ComponentField("init", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector == null ? class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector = class$("com.ellarel.xcc.rt.vhdl.std.Standard$VhdlBitVector") : class$com$ellarel$xcc$rt$vhdl$std$Standard$VhdlBitVector));
        initComp.setFlags(Field.Parameter);
        initComp.initData(init, true);
        lut6.add(initComp);

        // input/output ports

        base_std_logic_1164$std_logic_vector din = (base_std_logic_1164$std_logic_vector) (new base_std_logic_1164$std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();

        // dout is a single bit; only the input bus and init vector grow compared with lut5.
        base_std_logic_1164$std_logic dout = (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        ComponentField dinComp = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
        dinComp.setFlags(Field.Parameter);
        dinComp.setFlags(Field.Port);
        dinComp.initData(din, false);
        lut6.add(dinComp);

        ComponentField doutComp = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic") : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
        doutComp.setFlags(Field.Parameter);
        doutComp.setFlags(Field.Port);
        // dout is the single output bit of lut6, while din stays an input.
        doutComp.setFlags(ComponentField.Out);
        doutComp.initData(dout, false);
        lut6.add(doutComp);

        // The component is registered under the same name it was constructed with.
        componentDefsH.put("lut6", lut6);
    }

}
