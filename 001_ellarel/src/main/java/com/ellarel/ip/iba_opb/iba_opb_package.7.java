package com.ellarel.ip.iba_opb;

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
 * Package that registers component declarations, each stored in componentDefsH under its component
 * name so the runtime can look up parameters and ports by name.
 */
public class iba_opb_package extends HdlPackage
{
    /**
     * Maps component name to its Component descriptor. The declare methods write into it without
     * creating it, so it must already exist before either runs, or put throws
     * NullPointerException.
     */
    private static Hashtable componentDefsH;
    /**
     * Cached Class for std_logic, filled on first use by the null-check-then-assign pattern at
     * each field declaration. Any later declaration then reuses the same Class object instead of
     * looking it up again.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * Cached Class for std_logic_vector, resolved lazily the same way as the std_logic cache
     * above.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;


    /**
     * Builds the descriptor for iba_opb_pv_seqaddr_increment: two integer generics, eight
     * single-bit inputs, a 32-bit address bus and one output, then registers it under its name.
     */
    private static final void declare__iba_opb_pv_seqaddr_increment()
    {
        Component c;

        // The implementing class is named by joining the package prefix and the component name, so
        // the string must match the class name exactly for getComponentClass to find it.
        c = new Component("iba_opb_pv_seqaddr_increment",
                          getComponentClass(
                                  "com.ellarel.ip.iba_opb." +
                                  "iba_opb_pv_seqaddr_increment"));

        // Default values for the two integer generics. They are passed to initData with true,
        // unlike the port values, which are passed with false.
        int c__device_family__v = 0;
        int c__srl16_type__v = 2;
        base_std_logic_1164$std_logic opb_clk__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        // Ascending range 0 to 31 gives a 32-element bus with element 0 as the leftmost. The third
        // Range argument selects the direction, so flipping it would reverse bit order rather than
        // change the width. resetNdx is applied after init so the vector starts from a reset
        // index.
        base_std_logic_1164$std_logic_vector opb_abus__v = (base_std_logic_1164$std_logic_vector)((new base_std_logic_1164$std_logic_vector()).setRange(new Range(0, 31, true))).init().resetNdx();
        base_std_logic_1164$std_logic opb_select__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_seqaddr_last__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_xferack_last__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_errack_last__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_timeout_last__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_retry_last__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic dout__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();


        // Generics carry only the Parameter flag. Ports below also get Port, and outputs
        // additionally get Out, so the flag set is what separates a generic from an input from an
        // output.
        ComponentField c__device_family__f = new ComponentField("c_device_family", com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
            c__device_family__f.setFlags(Field.Parameter);
            // True here versus false for every port. The flag differs by field kind, so keep it
            // matching when adding a generic or a port.
            c__device_family__f.initData(c__device_family__v, true);
            c.add(c__device_family__f);

        ComponentField c__srl16_type__f = new ComponentField("c_srl16_type", com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
            c__srl16_type__f.setFlags(Field.Parameter);
            c__srl16_type__f.initData(c__srl16_type__v, true);
            c.add(c__srl16_type__f);

        // The type argument reads the cached Class if set, otherwise resolves it by name and
        // stores it. Every std_logic field repeats this same expression, so all of them share one
        // Class.
        ComponentField opb_clk__f = new ComponentField("opb_clk", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_clk__f.setFlags(Field.Parameter);
            opb_clk__f.setFlags(Field.Port);
            // Each port gets its own freshly initialised value object, created at the top of the
            // method. Reusing one value for two ports would tie their data together.
            opb_clk__f.initData(opb_clk__v, false);
            c.add(opb_clk__f);

        // The type registered here is std_logic_vector without width. The 0 to 31 range lives only
        // on the value passed to initData just below.
        ComponentField opb_abus__f = new ComponentField("opb_abus", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            opb_abus__f.setFlags(Field.Parameter);
            opb_abus__f.setFlags(Field.Port);
            opb_abus__f.initData(opb_abus__v, false);
            c.add(opb_abus__f);

        ComponentField opb_select__f = new ComponentField("opb_select", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_select__f.setFlags(Field.Parameter);
            opb_select__f.setFlags(Field.Port);
            opb_select__f.initData(opb_select__v, false);
            c.add(opb_select__f);

        ComponentField opb_seqaddr_last__f = new ComponentField("opb_seqaddr_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_seqaddr_last__f.setFlags(Field.Parameter);
            opb_seqaddr_last__f.setFlags(Field.Port);
            opb_seqaddr_last__f.initData(opb_seqaddr_last__v, false);
            c.add(opb_seqaddr_last__f);

        ComponentField opb_xferack_last__f = new ComponentField("opb_xferack_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_xferack_last__f.setFlags(Field.Parameter);
            opb_xferack_last__f.setFlags(Field.Port);
            opb_xferack_last__f.initData(opb_xferack_last__v, false);
            c.add(opb_xferack_last__f);

        ComponentField opb_errack_last__f = new ComponentField("opb_errack_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_errack_last__f.setFlags(Field.Parameter);
            opb_errack_last__f.setFlags(Field.Port);
            opb_errack_last__f.initData(opb_errack_last__v, false);
            c.add(opb_errack_last__f);

        ComponentField opb_timeout_last__f = new ComponentField("opb_timeout_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_timeout_last__f.setFlags(Field.Parameter);
            opb_timeout_last__f.setFlags(Field.Port);
            opb_timeout_last__f.initData(opb_timeout_last__v, false);
            c.add(opb_timeout_last__f);

        ComponentField opb_retry_last__f = new ComponentField("opb_retry_last", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_retry_last__f.setFlags(Field.Parameter);
            opb_retry_last__f.setFlags(Field.Port);
            opb_retry_last__f.initData(opb_retry_last__v, false);
            c.add(opb_retry_last__f);

        // dout is the only output of this component. Leaving out the Out flag would make it
        // register as an input like the ports above it.
        ComponentField dout__f = new ComponentField("dout", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            dout__f.setFlags(Field.Parameter);
            dout__f.setFlags(Field.Port);
            dout__f.setFlags(ComponentField.Out);
            dout__f.initData(dout__v, false);
            c.add(dout__f);

        // Registration is the last step, so the descriptor is only visible once all fields are
        // added. Putting the same name again replaces the earlier entry.
        componentDefsH.put(
                "iba_opb_pv_seqaddr_increment",
                c);
    }


    /**
     * Builds the descriptor for iba_opb_pv_timeout_cntr: no generics, six single-bit inputs, a
     * 5-bit count output and a single-bit output.
     */
    private static final void declare__iba_opb_pv_timeout_cntr()
    {
        Component c;

        c = new Component("iba_opb_pv_timeout_cntr",
                          getComponentClass(
                                  "com.ellarel.ip.iba_opb." +
                                  "iba_opb_pv_timeout_cntr"));

        // Every field of this component is a port, so none of the values here go through the
        // generic path with initData true.
        base_std_logic_1164$std_logic opb_clk__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_select__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_xferack__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_retry__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_timeout__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic opb_toutsup__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
        // Descending range 4 downto 0 gives five elements, 4 minus 0 plus 1, with element 4
        // leftmost. This is the opposite direction from the address bus in the component above.
        base_std_logic_1164$std_logic_vector count__v = (base_std_logic_1164$std_logic_vector)((new base_std_logic_1164$std_logic_vector()).setRange(new Range(4, 0, false))).init().resetNdx();
        base_std_logic_1164$std_logic dout__v = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();


        ComponentField opb_clk__f = new ComponentField("opb_clk", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_clk__f.setFlags(Field.Parameter);
            opb_clk__f.setFlags(Field.Port);
            opb_clk__f.initData(opb_clk__v, false);
            c.add(opb_clk__f);

        ComponentField opb_select__f = new ComponentField("opb_select", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_select__f.setFlags(Field.Parameter);
            opb_select__f.setFlags(Field.Port);
            opb_select__f.initData(opb_select__v, false);
            c.add(opb_select__f);

        ComponentField opb_xferack__f = new ComponentField("opb_xferack", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_xferack__f.setFlags(Field.Parameter);
            opb_xferack__f.setFlags(Field.Port);
            opb_xferack__f.initData(opb_xferack__v, false);
            c.add(opb_xferack__f);

        ComponentField opb_retry__f = new ComponentField("opb_retry", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_retry__f.setFlags(Field.Parameter);
            opb_retry__f.setFlags(Field.Port);
            opb_retry__f.initData(opb_retry__v, false);
            c.add(opb_retry__f);

        ComponentField opb_timeout__f = new ComponentField("opb_timeout", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_timeout__f.setFlags(Field.Parameter);
            opb_timeout__f.setFlags(Field.Port);
            opb_timeout__f.initData(opb_timeout__v, false);
            c.add(opb_timeout__f);

        ComponentField opb_toutsup__f = new ComponentField("opb_toutsup", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            opb_toutsup__f.setFlags(Field.Parameter);
            opb_toutsup__f.setFlags(Field.Port);
            opb_toutsup__f.initData(opb_toutsup__v, false);
            c.add(opb_toutsup__f);

        // count is an output, as the Out flag added below shows, and keeps the 4 downto 0 width
        // from its initial value.
        ComponentField count__f = new ComponentField("count", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            count__f.setFlags(Field.Parameter);
            count__f.setFlags(Field.Port);
            count__f.setFlags(ComponentField.Out);
            count__f.initData(count__v, false);
            c.add(count__f);

        ComponentField dout__f = new ComponentField("dout", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            dout__f.setFlags(Field.Parameter);
            dout__f.setFlags(Field.Port);
            dout__f.setFlags(ComponentField.Out);
            dout__f.initData(dout__v, false);
            c.add(dout__f);

        // Stored under the same string used for the Component name and class lookup, so all three
        // must be changed together.
        componentDefsH.put(
                "iba_opb_pv_timeout_cntr",
                c);
    }

}
