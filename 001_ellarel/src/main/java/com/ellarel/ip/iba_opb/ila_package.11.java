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
 * Package that registers component definitions for ila_match_gorx and ila_match_range in
 * componentDefsH, keyed by component name.
 */
public class ila_package extends HdlPackage {

    /**
     * Hashtable to hold all component definitions.
     * All components defined by <CODE>ila_package</CODE> are added to this
     * hashtable.
     */
    private static Hashtable componentDefsH;

    /**
     * Cached Class object for std_logic. It starts null, is assigned the first time a port needs
     * it, and is reused after that.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * Cached Class object for std_logic_vector. It follows the same rule: it is assigned only
     * while null and reused after that.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /***********************************************
     * Package body methods/functons declarations. *
     ***********************************************/

    /**
     * Define parameters and ports for component "ila_match_gorx". Store
     * the definition in <CODE>componentDefsH</CODE>.
     */
    private static final void declare__ila_match_gorx() {
        // The single ComponentField variable is reused for every field. Each one is handed to
        // c.add before m is reassigned.
        ComponentField m;
        // The class name string must name the component's implementing class. It is resolved by
        // getComponentClass when this method runs.
        Component c = new Component("ila_match_gorx",
                getComponentClass("com.ellarel.ip.iba_opb.ila_match_gorx"));

        // Generic defaults
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        int c_din_width = 16;

        // Parameters pass true as the second initData argument, while ports below pass false. Keep
        // that split when adding fields.
        m = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_srl16_type, true);
        c.add(m);

        m = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_rpm, true);
        c.add(m);

        m = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_input_reg, true);
        c.add(m);

        m = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_output_reg, true);
        c.add(m);

        m = new ComponentField("c_din_width", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_din_width, true);
        c.add(m);

        // Initial port values
        base_std_logic_1164$std_logic $clk_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $reset_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        // The din width comes from the c_din_width default, so it must be set after that local.
        // With the default of 16, the range bounds are 15 and 0, giving 16 bits. If the default
        // changes, the port width changes with it.
        base_std_logic_1164$std_logic_vector $din_$init =
                (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().
                setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();

        base_std_logic_1164$std_logic $dout_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $cfg_clk_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $cfg_en_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $cfg_din_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $cfg_dout_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        // The ternary fills the cached Class field only when it is null, so repeated ports share
        // one lookup. The port fields below reuse this same pattern.
        m = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        // Each port carries both the Parameter and Port flags. Only outputs also get the Out flag,
        // so fields without it are treated as inputs.
        m.setFlags(Field.Port);
        m.initData($clk_$init, false);
        c.add(m);

        m = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($reset_$init, false);
        c.add(m);

        m = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($din_$init, false);
        c.add(m);

        m = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        // Out marks dout as the component's output. It is the only flag that separates it from the
        // input ports above.
        m.setFlags(ComponentField.Out);
        m.initData($dout_$init, false);
        c.add(m);

        m = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_clk_$init, false);
        c.add(m);

        m = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_en_$init, false);
        c.add(m);

        m = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_din_$init, false);
        c.add(m);

        m = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        // cfg_dout is the second output. Like dout, it gets the Out flag on top of Parameter and
        // Port.
        m.setFlags(ComponentField.Out);
        m.initData($cfg_dout_$init, false);
        c.add(m);

        // Hashtable.put replaces any earlier definition under the same key. The key matches the
        // name given to the Component.
        componentDefsH.put("ila_match_gorx", c);
    }

    /**
     * Define parameters and ports for component "ila_match_range". Store
     * the definition in <CODE>componentDefsH</CODE>.
     */
    private static final void declare__ila_match_range() {
        // This follows the same pattern as ila_match_gorx, but adds the c_enable_transitions
        // generic and a mode port. Its reset port is also a vector rather than a single bit.
        ComponentField m;
        // The class name string must name the ila_match_range implementing class.
        Component c = new Component("ila_match_range",
                getComponentClass("com.ellarel.ip.iba_opb.ila_match_range"));

        // Generic defaults
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        // This generic exists only on ila_match_range. It is added between c_use_output_reg and
        // c_din_width, so fields are added in that order.
        int c_enable_transitions = 1;
        int c_din_width = 16;

        m = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_srl16_type, true);
        c.add(m);

        m = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_rpm, true);
        c.add(m);

        m = new ComponentField("c_use_input_reg", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_input_reg, true);
        c.add(m);

        m = new ComponentField("c_use_output_reg", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_use_output_reg, true);
        c.add(m);

        m = new ComponentField("c_enable_transitions", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_enable_transitions, true);
        c.add(m);

        m = new ComponentField("c_din_width", PrecompiledType.get(int.class));
        m.setFlags(Field.Parameter);
        m.initData(c_din_width, true);
        c.add(m);

        // Initial port values
        base_std_logic_1164$std_logic $clk_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        // Here reset is a two-bit vector with fixed bounds 1 and 0, not a single std_logic as in
        // ila_match_gorx. Its width does not follow any generic.
        base_std_logic_1164$std_logic_vector $reset_$init =
                (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().
                setRange(new Range(1, 0, false)).init().resetNdx();

        // The din width again follows c_din_width. With the default of 16, the bounds are 15 and
        // 0.
        base_std_logic_1164$std_logic_vector $din_$init =
                (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().
                setRange(new Range(c_din_width - 1, 0, false)).init().resetNdx();

        // The mode port is a single std_logic input found only on ila_match_range.
        base_std_logic_1164$std_logic $mode_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $dout_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $cfg_clk_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $cfg_en_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $cfg_din_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        base_std_logic_1164$std_logic $cfg_dout_$init =
                (base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init();

        m = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($clk_$init, false);
        c.add(m);

        // The reset field's type is std_logic_vector here, to match the vector initial value built
        // above. Both must change together.
        m = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($reset_$init, false);
        c.add(m);

        m = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($din_$init, false);
        c.add(m);

        // mode has no Out flag, so it is registered as an input port.
        m = new ComponentField("mode", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($mode_$init, false);
        c.add(m);

        m = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        // dout is an output of this component, marked the same way as in ila_match_gorx.
        m.setFlags(ComponentField.Out);
        m.initData($dout_$init, false);
        c.add(m);

        m = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_clk_$init, false);
        c.add(m);

        m = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_en_$init, false);
        c.add(m);

        m = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        m.initData($cfg_din_$init, false);
        c.add(m);

        m = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
        : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        m.setFlags(Field.Parameter);
        m.setFlags(Field.Port);
        // cfg_dout is the second output and gets the Out flag.
        m.setFlags(ComponentField.Out);
        m.initData($cfg_dout_$init, false);
        c.add(m);

        // The definition is stored under its component name. A repeated call overwrites the
        // earlier entry instead of adding a duplicate.
        componentDefsH.put("ila_match_range", c);
    }

}
