package com.ellarel.ip.ila;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class ila_package extends HdlPackage {

    /**
     * Maps component name to its Component definition; filled by the declare__ methods. Hashtable
     * rejects null keys and values.
     */
    private static Hashtable componentDefsH;
    /**
     * Lazily cached Class objects for the std_logic types, filled on first use by the ternary
     * expressions in the port declarations.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the ila_match_count component entry: three integer parameters followed by ten ports,
     * then registers it in componentDefsH under its own name. Field order here is the order in
     * which they are added to the component.
     */
    private static final void declare__ila_match_count() {
        Component component = new Component("ila_match_count", getComponentClass("com.ellarel.ip.ila.ila_match_count"));
        // Default value of c_srl16_type for this component.
        int value = 2;
        {
            ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            // Generic fields are initialised with the plain int value and the flag true; port
            // fields below pass a freshly built std_logic object with false instead.
            field.initData(value, true);
            component.add(field);
        }
        int value_1 = 1;
        {
            ComponentField field = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            field.initData(value_1, true);
            component.add(field);
        }
        // Default c_mcnt_width; cfg_en_vec's fixed 16-bit range happens to match this default.
        int value_2 = 16;
        {
            ComponentField field = new ComponentField("c_mcnt_width", PrecompiledType.get(Integer.TYPE));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            field.initData(value_2, true);
            component.add(field);
        }
        // Each port gets its own initial object, one per field in declaration order, so no two
        // ports share a mutable initial value.
        base_std_logic_1164$std_logic initial_0 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_1 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_2 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_3 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_4 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_5 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_6 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        // This range is fixed at 15 downto 0 rather than tied to c_mcnt_width, so the initial
        // cfg_en_vec stays 16 bits wide even if value_2 is changed.
        base_std_logic_1164$std_logic_vector initial_7 = ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange((new Range(15, 0, false))).init().resetNdx());
        base_std_logic_1164$std_logic initial_8 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_9 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        {
            // The cached Class field is filled on first use and reused after that; the same
            // null-check-then-assign pattern is repeated for every std_logic port so each lookup
            // goes through one shared cache.
            ComponentField field = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            // initial_0 through initial_9 are consumed in the same order the ports are added;
            // reordering the ports without reordering these pairs would give a port another port's
            // initial value.
            field.initData(initial_0, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_1, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("trig_reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_2, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_3, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            ((BitFlagsUser) field).setFlags(ComponentField.Out);
            field.initData(initial_4, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_5, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_6, false);
            component.add(field);
        }
        {
            // cfg_en_vec is the only vector-typed port of ila_match_count, so it uses the
            // std_logic_vector class cache instead of the std_logic one.
            ComponentField field = new ComponentField("cfg_en_vec", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_7, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_8, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            ((BitFlagsUser) field).setFlags(ComponentField.Out);
            field.initData(initial_9, false);
            component.add(field);
        }
        // A later put with the same name replaces this entry, since Hashtable keeps one value per
        // key.
        componentDefsH.put("ila_match_count", component);
    }

    /**
     * Builds the ila_match_gand component entry: five integer parameters followed by eight ports,
     * then registers it in componentDefsH. The din width is derived from the c_din_width value
     * declared just above, so that parameter must be set before initial_2 is built.
     */
    private static final void declare__ila_match_gand() {
        Component component = new Component("ila_match_gand", getComponentClass("com.ellarel.ip.ila.ila_match_gand"));
        int value = 2;
        {
            ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            field.initData(value, true);
            component.add(field);
        }
        int value_1 = 1;
        {
            ComponentField field = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            field.initData(value_1, true);
            component.add(field);
        }
        int value_2 = 1;
        {
            ComponentField field = new ComponentField("c_use_input_reg", PrecompiledType.get(Integer.TYPE));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            field.initData(value_2, true);
            component.add(field);
        }
        int value_3 = 1;
        {
            ComponentField field = new ComponentField("c_use_output_reg", PrecompiledType.get(Integer.TYPE));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            field.initData(value_3, true);
            component.add(field);
        }
        // Default c_din_width; also used for the din range, so 16 gives a 16-bit din.
        int value_4 = 16;
        {
            ComponentField field = new ComponentField("c_din_width", PrecompiledType.get(Integer.TYPE));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            field.initData(value_4, true);
            component.add(field);
        }
        base_std_logic_1164$std_logic initial_0 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_1 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        // The din vector's width follows c_din_width: with value_4 = 16 the range is 15 downto 0,
        // so changing the parameter value resizes this port's initial value too.
        base_std_logic_1164$std_logic_vector initial_2 = ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector().setRange((new Range(value_4-1, 0, false))).init().resetNdx());
        base_std_logic_1164$std_logic initial_3 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_4 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_5 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_6 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        base_std_logic_1164$std_logic initial_7 = ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init());
        {
            ComponentField field = new ComponentField("clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_0, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_1, false);
            component.add(field);
        }
        {
            // Unlike ila_match_count, din here is a vector port, so its type comes from the
            // std_logic_vector cache and its initial value is initial_2.
            ComponentField field = new ComponentField("din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_2, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            ((BitFlagsUser) field).setFlags(ComponentField.Out);
            field.initData(initial_3, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_4, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_5, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_din", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            field.initData(initial_6, false);
            component.add(field);
        }
        {
            ComponentField field = new ComponentField("cfg_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
            ((BitFlagsUser) field).setFlags(Field.Parameter);
            ((BitFlagsUser) field).setFlags(Field.Port);
            ((BitFlagsUser) field).setFlags(ComponentField.Out);
            field.initData(initial_7, false);
            component.add(field);
        }
        // Registered under the same string passed to the Component constructor, so lookups by
        // component name find this definition.
        componentDefsH.put("ila_match_gand", component);
    }

}
