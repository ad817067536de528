/*
 * Builds and caches a name-keyed table of component interface descriptions that the runtime can
 * look up. Each private builder makes one Component tied to a class looked up by its fully
 * qualified name. It then adds fields, generics first and ports after, and stores the result in
 * the shared static Hashtable under the component's name. The public accessor creates that table
 * on its first call and runs all thirteen builders. Every later call returns the same table
 * without rebuilding it. The builders write straight into the static table, so they can run only
 * after the accessor has assigned it.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

import java.util.Hashtable;

/**
 * Extends HdlPackage only to reach its static getComponentClass lookup; the class keeps no
 * instance state, and everything it exposes goes through the static accessor.
 */
public class atc_package extends HdlPackage {
    /**
     * Stays null until the accessor first runs. Every declare__ method writes into it with put, so
     * calling a builder while it is still null would throw NullPointerException.
     */
    private static Hashtable componentDefsH = null;

/**
 * Returns the live table rather than a copy, so any caller that adds or removes entries changes
 * what every later caller sees. Entries are Component objects keyed by the same name string passed
 * to their constructor.
 */
public static Hashtable componentDefsH() {
    // Builds the table only once. A second call skips the builders, so the Component objects
    // returned stay the same instances for the life of the class.
    if (componentDefsH == null) {
        // The table must be assigned before any builder runs, because each builder ends by putting
        // its Component into this field.
        componentDefsH = new Hashtable();
        // The builders use distinct keys and none reads another's entry, so their order does not
        // change the table's contents. Adding a builder means adding a call here and giving it a
        // new key.
        declare__atc_trace_port();
        declare__atc_accel();
        declare__atc_cnt_dn();
        declare__atc_d_obuf();
        declare__atc_dcm2x();
        declare__atc_dcm4x();
        declare__atc_dll2x();
        declare__atc_dll4x();
        declare__atc_edge();
        declare__atc_freq_div();
        declare__atc_obuf();
        declare__atc_2x_sm();
        declare__atc_4x_sm();
    }
    // On the first call this returns a table holding thirteen entries, one per builder called
    // above.
    return componentDefsH;
}

/**
 * Describes a component with one int generic and six single-bit ports, three of them flagged Out.
 * The second variant further down repeats this layout, adds a second generic and two more outputs.
 */
private static final void declare__atc_2x_sm() {
    // The display name and the class name passed to getComponentClass must stay in step with the
    // key used in put at the end of the method. Otherwise a lookup by name returns a Component
    // bound to a different class.
    Component componentDef = new Component("atc_2x_sm", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_2x_sm"));
    ComponentField componentField = null;
    // Holds each generic's default before it goes to initData. It is reused for every generic in
    // the method, so a value is read only between its own assignment and the next one.
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    // Parameter alone, with no Port flag, is how this file marks a generic; ports below carry both
    // Parameter and Port.
    componentField.setFlags(Field.Parameter);
    // Generics that carry a default go to initData with true, while every port goes with false. So
    // c_device_family starts at 0 in every component built here.
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    // Each port gets its own freshly created std_logic object, so no two fields share one value
    // instance. The init result is cast through the runtime Enum type and then back to std_logic.
    base_std_logic_1164.std_logic genericValue_7_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_7_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_7_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_7_3_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_7_4_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_7_5_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());

    // Ports without ComponentField.Out, such as this one and the next two, are the component's
    // non-output ports; only the flag marks the direction, not the name.
    componentField = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_7_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_7_1_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_7_2_, false);
    componentDef.add(componentField);

    // Adding ComponentField.Out on top of Parameter and Port marks an output. In this method the
    // last three fields are outputs and the first three are not.
    componentField = new ComponentField("atc_clk_div_0_a", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_7_3_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk_div_0_b", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_7_4_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_sync", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_7_5_, false);
    componentDef.add(componentField);

    // Hashtable.put replaces any earlier entry under the same key, so this key has to stay unique
    // among the builders.
    componentDefsH.put("atc_2x_sm", componentDef);
}

/**
 * Same clock, reset and sync ports as the previous builder, plus a second generic and two more
 * outputs whose names carry a 1 instead of a 0. That brings it to eight std_logic ports in total.
 */
private static final void declare__atc_4x_sm() {
    Component componentDef = new Component("atc_4x_sm", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_4x_sm"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    // genericValue is overwritten here after c_device_family took its 0, so c_div_0_fanout gets a
    // default of 1 while the first generic keeps 0.
    genericValue = 1;

    componentField = new ComponentField("c_div_0_fanout", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    // Eight separate std_logic objects are made up front, one per port below, and handed out in
    // order 0 through 7.
    base_std_logic_1164.std_logic genericValue_9_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_9_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_9_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_9_3_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_9_4_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_9_5_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_9_6_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_9_7_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());

    componentField = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_9_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_9_1_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_9_2_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk_div_0_a", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_9_3_, false);
    componentDef.add(componentField);

    // The outputs are added in the order div_0_a, div_1_a, div_0_b, div_1_b, then sync. Field
    // order follows these add calls, not the names.
    componentField = new ComponentField("atc_clk_div_1_a", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_9_4_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk_div_0_b", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_9_5_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk_div_1_b", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_9_6_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_sync", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_9_7_, false);
    componentDef.add(componentField);

    // Registered under a key distinct from the previous variant's, so both coexist in the table.
    componentDefsH.put("atc_4x_sm", componentDef);
}

/**
 * The only component here with two vector ports of different lengths. Its output vector is sized
 * from half of the width value used for the input vector.
 */
private static final void declare__atc_accel() {
    Component componentDef = new Component("atc_accel", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_accel"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    // Standard.Integer.left() gives the left bound of the VHDL INTEGER type. That bound, not a
    // chosen width, is what the vector ranges below are computed from.
    genericValue = Standard.Integer.left();

    // Unlike c_device_family, this generic gets no initData call, so no default value is
    // registered for it.
    componentField = new ComponentField("c_data_width", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    base_std_logic_1164.std_logic genericValue_21_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_21_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_21_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_21_3_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_21_4_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    // The input vector's bounds are 0 and genericValue-1, giving genericValue elements. With a
    // value of 8 the range would be 0 to 7.
    base_std_logic_1164.std_logic_vector genericValue_21_5_ = (base_std_logic_1164.std_logic_vector)(((Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range(0, genericValue-1, true) ).init().resetNdx());
    // Integer division halves the width before subtracting one. A value of 8 gives bounds 0 and 3
    // (four elements), and 9 also gives 9/2-1 = 3, because Java truncates.
    base_std_logic_1164.std_logic_vector genericValue_21_6_ = (base_std_logic_1164.std_logic_vector)(((Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range(0, genericValue/2-1, true) ).init().resetNdx());

    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_21_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_sel_0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_21_1_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_sel_1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_21_2_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_ce_0", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_21_3_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_ce_1", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_21_4_, false);
    componentDef.add(componentField);

    // Among the vector ports, only the input uses the full-width object from above.
    componentField = new ComponentField("atc_d_in", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic_vector)genericValue_21_5_, false);
    componentDef.add(componentField);

    // The output takes the half-width vector, so it has half as many elements as atc_d_in when the
    // width is even.
    componentField = new ComponentField("atc_d_out", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic_vector)genericValue_21_6_, false);
    componentDef.add(componentField);

    // Registered under the component's own name; this is the last step of the builder.
    componentDefsH.put("atc_accel", componentDef);
}

/**
 * Describes a component with one defaulted int generic, a second int generic without a default,
 * three single-bit ports and one vector port flagged Out.
 */
private static final void declare__atc_cnt_dn() {
    Component componentDef = new Component("atc_cnt_dn", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_cnt_dn"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    // As in the other builders, the vector range below is computed from the INTEGER type's left
    // bound, read here before the width generic is added.
    genericValue = Standard.Integer.left();

    // This generic gets no initData, so unlike c_device_family it carries no registered default.
    componentField = new ComponentField("width", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    base_std_logic_1164.std_logic genericValue_37_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_37_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_37_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    // The vector's bounds are 0 and genericValue-1, the same formula the other width-sized vectors
    // in this file use. A width of 4 would give 0 to 3.
    base_std_logic_1164.std_logic_vector genericValue_37_3_ = (base_std_logic_1164.std_logic_vector)(((Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range(0, genericValue-1, true) ).init().resetNdx());

    // The three single-bit fields starting here are added without the Out flag. Their names are
    // used exactly as given when ports are matched by name.
    componentField = new ComponentField("c", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_37_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("ce", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_37_1_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("r", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_37_2_, false);
    componentDef.add(componentField);

    // The only output of this component, and its only vector field.
    componentField = new ComponentField("q", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic_vector)genericValue_37_3_, false);
    componentDef.add(componentField);

    // Stored under the name also passed to the Component constructor above.
    componentDefsH.put("atc_cnt_dn", componentDef);
}

/**
 * Describes two generics without defaults and two vector ports of equal length, one of them
 * flagged Out, after the usual defaulted c_device_family.
 */
private static final void declare__atc_d_obuf() {
    Component componentDef = new Component("atc_d_obuf", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_d_obuf"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    genericValue = Standard.Integer.left();
    // The width is copied into its own local because genericValue is overwritten for c_atc_flop
    // before the vectors are built. Reading genericValue later would size them from the second
    // assignment.
    int atcWidth = genericValue;

    componentField = new ComponentField("c_atc_w", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    // This second read feeds only c_atc_flop's step, which registers no default, so the vector
    // sizes still come from atcWidth.
    genericValue = Standard.Integer.left();

    componentField = new ComponentField("c_atc_flop", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    base_std_logic_1164.std_logic genericValue_46_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_46_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    // Both vectors use bounds 0 and atcWidth-1, so the input and output vectors always have the
    // same number of elements. A width of 16 would give 0 to 15 on each.
    base_std_logic_1164.std_logic_vector genericValue_46_2_ = (base_std_logic_1164.std_logic_vector)(((Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range(0, atcWidth-1, true) ).init().resetNdx());
    base_std_logic_1164.std_logic_vector genericValue_46_3_ = (base_std_logic_1164.std_logic_vector)(((Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range(0, atcWidth-1, true) ).init().resetNdx());

    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_46_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_en_l", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_46_1_, false);
    componentDef.add(componentField);

    // This vector port has no Out flag, while atc_d_pad below has one; only that flag
    // distinguishes their direction.
    componentField = new ComponentField("atc_out", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic_vector)genericValue_46_2_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_d_pad", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic_vector)genericValue_46_3_, false);
    componentDef.add(componentField);

    // Completes the entry for this component; its vectors' sizes were fixed when the entry was
    // built.
    componentDefsH.put("atc_d_obuf", componentDef);
}

/**
 * Describes a component with the defaulted c_device_family generic, two single-bit ports without
 * Out and two with Out.
 */
private static final void declare__atc_dcm2x() {
    Component componentDef = new Component("atc_dcm2x", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_dcm2x"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    // Four std_logic objects are created, one per port below, in the order the ports are added.
    base_std_logic_1164.std_logic genericValue_55_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_55_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_55_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_55_3_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());

    componentField = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_55_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("dcm_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_55_1_, false);
    componentDef.add(componentField);

    // From here the remaining two fields carry the Out flag.
    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_55_2_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("dcm_lock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_55_3_, false);
    componentDef.add(componentField);

    // The next builder uses the same field names, types and flags; only the key and the bound
    // class differ.
    componentDefsH.put("atc_dcm2x", componentDef);
}

/**
 * Has the same interface as the builder above it. Each registers its own Component with its own
 * class lookup, so changing one does not change the other.
 */
private static final void declare__atc_dcm4x() {
    Component componentDef = new Component("atc_dcm4x", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_dcm4x"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    base_std_logic_1164.std_logic genericValue_62_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_62_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_62_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_62_3_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());

    componentField = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_62_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("dcm_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_62_1_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_62_2_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("dcm_lock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_62_3_, false);
    componentDef.add(componentField);

    // Stored under its own key, separate from the variant above.
    componentDefsH.put("atc_dcm4x", componentDef);
}

/**
 * Same layout as the two builders above, except the first port is named atc_clkin instead of
 * wr_clk.
 */
private static final void declare__atc_dll2x() {
    Component componentDef = new Component("atc_dll2x", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_dll2x"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    base_std_logic_1164.std_logic genericValue_71_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_71_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_71_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_71_3_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());

    // The first of two ports without Out; the clock output and lock signal further down are
    // flagged Out.
    componentField = new ComponentField("atc_clkin", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_71_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("dcm_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_71_1_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_71_2_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("dcm_lock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_71_3_, false);
    componentDef.add(componentField);

    // Stored under its own key, next to the two builders above that share its field layout.
    componentDefsH.put("atc_dll2x", componentDef);
}

/**
 * Matches the builder above field for field, including atc_clkin as the first port, and differs
 * only in its key and bound class.
 */
private static final void declare__atc_dll4x() {
    Component componentDef = new Component("atc_dll4x", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_dll4x"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    base_std_logic_1164.std_logic genericValue_81_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_81_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_81_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_81_3_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());

    componentField = new ComponentField("atc_clkin", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_81_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("dcm_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_81_1_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_81_2_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("dcm_lock", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_81_3_, false);
    componentDef.add(componentField);

    // Registered last among the four clock-related builders with matching ports.
    componentDefsH.put("atc_dll4x", componentDef);
}

/**
 * Describes a component with an int generic, a boolean generic and three single-bit ports, the
 * last of them flagged Out.
 */
private static final void declare__atc_edge() {
    Component componentDef = new Component("atc_edge", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_edge"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    Standard.Boolean.left();

    // The only boolean generic in this file. Like the other generics without an initData call, it
    // has no registered default.
    componentField = new ComponentField("c_rise", PrecompiledType.get(boolean.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    // Three std_logic objects, one for each port added below.
    base_std_logic_1164.std_logic genericValue_89_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_89_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_89_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());

    componentField = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_89_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("d", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_89_1_, false);
    componentDef.add(componentField);

    // The only output of this component.
    componentField = new ComponentField("ep", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_89_2_, false);
    componentDef.add(componentField);

    // Stored under the component's own name, matching the constructor argument.
    componentDefsH.put("atc_edge", componentDef);
}

/**
 * Describes a component whose two output vectors are sized from its c_atc_m generic. It also has a
 * defaulted fanout generic and single-bit clock, reset and sync ports.
 */
private static final void declare__atc_freq_div() {
    Component componentDef = new Component("atc_freq_div", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_freq_div"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    genericValue = Standard.Integer.left();
    // Copied out before genericValue is set to 1 for c_div_0_fanout, so the vectors below are
    // sized from this value and not from that default.
    int atcM = genericValue;

    componentField = new ComponentField("c_atc_m", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    // After this assignment genericValue no longer holds the value saved in atcM.
    genericValue = 1;

    componentField = new ComponentField("c_div_0_fanout", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    base_std_logic_1164.std_logic genericValue_104_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_104_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_104_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    // Unlike the width-sized vectors elsewhere here, these ranges run from 0 to atcM with no minus
    // one, so each vector has atcM+1 elements. With atcM = 3 that is bounds 0 and 3, four
    // elements.
    base_std_logic_1164.std_logic_vector genericValue_104_3_ = (base_std_logic_1164.std_logic_vector)(((Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range(0, atcM, true) ).init().resetNdx());
    base_std_logic_1164.std_logic_vector genericValue_104_4_ = (base_std_logic_1164.std_logic_vector)(((Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range(0, atcM, true) ).init().resetNdx());
    base_std_logic_1164.std_logic genericValue_104_5_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());

    componentField = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_104_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_104_1_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_rst", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_104_2_, false);
    componentDef.add(componentField);

    // Both vector outputs use the same atcM-based range, so they are always the same length.
    componentField = new ComponentField("atc_clk_div_0", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic_vector)genericValue_104_3_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clk_div_1", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic_vector)genericValue_104_4_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_sync", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_104_5_, false);
    componentDef.add(componentField);

    // Stored under the same name the Component was constructed with.
    componentDefsH.put("atc_freq_div", componentDef);
}

/**
 * The single-bit counterpart of the vector builder above. The same generic names appear with
 * scalar std_logic ports, and only atc_pad is flagged Out.
 */
private static final void declare__atc_obuf() {
    Component componentDef = new Component("atc_obuf", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_obuf"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    genericValue = Standard.Integer.left();

    // Registered without initData, so this generic has no default, as in the other builders that
    // declare it.
    componentField = new ComponentField("c_atc_flop", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    base_std_logic_1164.std_logic genericValue_111_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_111_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_111_2_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_111_3_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());

    componentField = new ComponentField("atc_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_111_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_en_l", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_111_1_, false);
    componentDef.add(componentField);

    // A scalar port without the Out flag, where the vector builder above uses a vector of atcWidth
    // elements for the field of the same name.
    componentField = new ComponentField("atc_out", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_111_2_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_pad", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_111_3_, false);
    componentDef.add(componentField);

    // Stored under a key distinct from the vector builder's, so both interfaces are available by
    // name.
    componentDefsH.put("atc_obuf", componentDef);
}

/**
 * Describes the largest interface in the file. It has five generics, four of them with no default,
 * seven single-bit inputs and outputs, and two vectors sized from separately captured widths.
 */
private static final void declare__atc_trace_port() {
    Component componentDef = new Component("atc_trace_port", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.atc_trace_port"));
    ComponentField componentField = null;
    int genericValue = 0;

    componentField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentField.initData((int)genericValue, true);
    componentDef.add(componentField);

    genericValue = Standard.Integer.left();
    // Saved because genericValue is reassigned three more times below, and wr_data must be sized
    // from this value.
    int dataWidth = genericValue;

    componentField = new ComponentField("c_data_width", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    // This read belongs to c_atc_flop and is not used for any range.
    genericValue = Standard.Integer.left();

    componentField = new ComponentField("c_atc_flop", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    genericValue = Standard.Integer.left();
    // Captured separately from dataWidth so the output vector's length does not depend on the
    // input vector's.
    int atcWidth = genericValue;

    componentField = new ComponentField("c_atc_w", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    // The last read of genericValue in this method; c_atc_m gets no default, and nothing after it
    // uses genericValue.
    genericValue = Standard.Integer.left();

    componentField = new ComponentField("c_atc_m", PrecompiledType.get(int.class));
    componentField.setFlags(Field.Parameter);
    componentDef.add(componentField);

    base_std_logic_1164.std_logic genericValue_133_0_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_133_1_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    // The input data vector has bounds 0 and dataWidth-1. A data width of 32 would give 0 to 31.
    base_std_logic_1164.std_logic_vector genericValue_133_2_ = (base_std_logic_1164.std_logic_vector)(((Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range(0, dataWidth-1, true) ).init().resetNdx());
    base_std_logic_1164.std_logic genericValue_133_3_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_133_4_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_133_5_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_133_6_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_133_7_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    base_std_logic_1164.std_logic genericValue_133_8_ = (base_std_logic_1164.std_logic)(((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164.std_logic()).init());
    // The pad vector uses atcWidth, not dataWidth, so the two vector ports can differ in length.
    // With widths 32 and 8 the pad vector would run 0 to 7.
    base_std_logic_1164.std_logic_vector genericValue_133_9_ = (base_std_logic_1164.std_logic_vector)(((Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range(0, atcWidth-1, true) ).init().resetNdx());

    componentField = new ComponentField("wr_clk", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_133_0_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("wr_reset", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_133_1_, false);
    componentDef.add(componentField);

    // Takes the dataWidth-sized vector created above; it is the only vector port without the Out
    // flag.
    componentField = new ComponentField("wr_data", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic_vector)genericValue_133_2_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("wr_trigger", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_133_3_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_en_l", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_133_4_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_rstdcm", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_133_5_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_clkin", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_133_6_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_rdy", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_133_7_, false);
    componentDef.add(componentField);

    componentField = new ComponentField("atc_c_pad", PrecompiledType.get(base_std_logic_1164.std_logic.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic)genericValue_133_8_, false);
    componentDef.add(componentField);

    // Takes the atcWidth-sized vector and is the last of three fields flagged Out.
    componentField = new ComponentField("atc_d_pad", PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
    componentField.setFlags(Field.Parameter);
    componentField.setFlags(Field.Port);
    componentField.setFlags(ComponentField.Out);
    componentField.initData((base_std_logic_1164.std_logic_vector)genericValue_133_9_, false);
    componentDef.add(componentField);

    // The accessor calls this builder first, but the table's contents do not depend on that order.
    componentDefsH.put("atc_trace_port", componentDef);
}


}
