/*
 * Builds, on first request, one shared table of component declarations keyed by component name,
 * giving the generics and ports of thirteen VHDL-style components. The public componentDefsH
 * method creates the static Hashtable and then calls one private declare method per component.
 * Each declare method builds a Component bound to the class that HdlPackage.getComponentClass
 * finds, adds a ComponentField for every generic and port, and stores the Component under its
 * name. Generics are int or boolean fields flagged Parameter; ports are std_logic or
 * std_logic_vector fields that also get the Port flag, and outputs get Out as well. The declare
 * methods write straight into the static table, so they only work after componentDefsH has created
 * it.
 */
package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

import java.util.Hashtable;

/**
 * Extends HdlPackage and uses that base class's static getComponentClass to link each declared
 * name to its implementing class. All of its state is held in one static field, so every caller
 * shares the same table for the life of the loaded class.
 */
public class atc_package extends HdlPackage {
         /**
          * Stays null until the first call to componentDefsH. After that it holds one Component
          * per declared name, keyed by the same string the Component was built with. Each private
          * declare method reads this field directly and would throw a NullPointerException if it
          * ran while the field was still null.
          */
         private static Hashtable componentDefsH = null;

    /**
     * Lazily builds the table and returns it. On the first call the field is null, so the table is
     * created and filled by the thirteen declare calls. Every later call skips that block and
     * returns the same Hashtable reference, so a caller that changes the returned table changes it
     * for all other callers.
     */
    public static Hashtable componentDefsH() {
        // The null test is what makes the build run only once. If a declare method throws partway
        // through, the field is already non-null, so a later call skips the build and returns only
        // the entries added before the failure.
        if (componentDefsH == null) {
            // The table must be assigned before any declare call, because each declare method ends
            // with componentDefsH.put on this field.
            componentDefsH = new Hashtable();

            // Each call adds exactly one entry under its own name. The thirteen names all differ,
            // so no put replaces another, and the order of these calls does not change what the
            // table finally holds.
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

        // Returns the same instance on every call, not a copy.
        return componentDefsH;
    }

        /**
         * Declares atc_2x_sm with a single int generic whose default is 0, three std_logic input
         * ports and three std_logic output ports. There are no vector ports, so no port width
         * depends on a generic here.
         */
        private static final void declare__atc_2x_sm()
        {
                        base_std_logic_1164.std_logic default81=null;
                        base_std_logic_1164.std_logic default82=null;
                        base_std_logic_1164.std_logic default83=null;
                        base_std_logic_1164.std_logic default84=null;
                        base_std_logic_1164.std_logic default85=null;
                        base_std_logic_1164.std_logic default86=null;
                        // Holds the value given to c_device_family. It is set to 0 both where it
                        // is declared and again just before use, so the value stored is 0.
                        int default87=0;
// The Component is built with the bare name, while the class lookup uses the same name prefixed
// with this package, com.ellarel.ip.ila. Renaming one of the two without the other would break the
// match between them.
Component defn = new Component("atc_2x_sm",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_2x_sm"));
default87=0;
// The generic's type is resolved through PrecompiledType.get with the Java primitive class. Port
// fields below resolve their types in the same way, using the std_logic or std_logic_vector class.
ComponentField f185 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f185.setFlags(ComponentField.Parameter);
// Generics with a default value call initData with true as the second argument. Every port in this
// class calls initData with false, so the second argument is what separates generic defaults from
// port initial values in this code.
f185.initData(default87, true);
defn.add(f185);
// Each port gets its own newly constructed std_logic, made by calling init on a fresh object. No
// two fields are handed the same value object.
default81 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default82 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default83 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default84 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default85 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default86 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
// Input ports receive setFlags calls for Parameter and Port only. The outputs further down also
// receive a call for Out.
ComponentField f186 = new ComponentField("wr_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f186.setFlags(ComponentField.Parameter);
f186.setFlags(ComponentField.Port);
f186.initData(default81, false);
defn.add(f186);
ComponentField f187 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f187.setFlags(ComponentField.Parameter);
f187.setFlags(ComponentField.Port);
f187.initData(default82, false);
defn.add(f187);
ComponentField f188 = new ComponentField("atc_rst" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f188.setFlags(ComponentField.Parameter);
f188.setFlags(ComponentField.Port);
f188.initData(default83, false);
defn.add(f188);
ComponentField f189 = new ComponentField("atc_clk_div_0_a" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f189.setFlags(ComponentField.Parameter);
f189.setFlags(ComponentField.Port);
// The Out call is the only thing that separates the three outputs here from the three inputs
// above.
f189.setFlags(ComponentField.Out);
f189.initData(default84, false);
defn.add(f189);
ComponentField f190 = new ComponentField("atc_clk_div_0_b" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f190.setFlags(ComponentField.Parameter);
f190.setFlags(ComponentField.Port);
f190.setFlags(ComponentField.Out);
f190.initData(default85, false);
defn.add(f190);
ComponentField f191 = new ComponentField("atc_sync" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f191.setFlags(ComponentField.Parameter);
f191.setFlags(ComponentField.Port);
f191.setFlags(ComponentField.Out);
f191.initData(default86, false);
defn.add(f191);
// The key matches the Component's name, and that name is how callers of componentDefsH find this
// definition.
componentDefsH.put("atc_2x_sm",defn);
}

        /**
         * Declares atc_4x_sm. Compared with atc_2x_sm it adds a second int generic, c_div_0_fanout
         * with default 1, and two more outputs, atc_clk_div_1_a and atc_clk_div_1_b. That gives it
         * three std_logic inputs and five std_logic outputs.
         */
        private static final void declare__atc_4x_sm()
        {
                        base_std_logic_1164.std_logic default88=null;
                        base_std_logic_1164.std_logic default89=null;
                        base_std_logic_1164.std_logic default90=null;
                        base_std_logic_1164.std_logic default91=null;
                        base_std_logic_1164.std_logic default92=null;
                        base_std_logic_1164.std_logic default93=null;
                        base_std_logic_1164.std_logic default94=null;
                        base_std_logic_1164.std_logic default95=null;
Component defn = new Component("atc_4x_sm",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_4x_sm"));
ComponentField f200 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f200.setFlags(ComponentField.Parameter);
// Here the defaults are passed as int literals, 0 and then 1 below, rather than through a local
// variable as in atc_2x_sm.
f200.initData(0, true);
defn.add(f200);
ComponentField f201 = new ComponentField("c_div_0_fanout" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f201.setFlags(ComponentField.Parameter);
f201.initData(1, true);
defn.add(f201);
default88 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default89 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default90 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default91 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default92 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default93 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default94 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default95 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
ComponentField f202 = new ComponentField("wr_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f202.setFlags(ComponentField.Parameter);
f202.setFlags(ComponentField.Port);
f202.initData(default88, false);
defn.add(f202);
ComponentField f203 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f203.setFlags(ComponentField.Parameter);
f203.setFlags(ComponentField.Port);
f203.initData(default89, false);
defn.add(f203);
ComponentField f204 = new ComponentField("atc_rst" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f204.setFlags(ComponentField.Parameter);
f204.setFlags(ComponentField.Port);
f204.initData(default90, false);
defn.add(f204);
ComponentField f205 = new ComponentField("atc_clk_div_0_a" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f205.setFlags(ComponentField.Parameter);
f205.setFlags(ComponentField.Port);
f205.setFlags(ComponentField.Out);
f205.initData(default91, false);
defn.add(f205);
// The div_1 outputs are added between the div_0 a and b outputs, so the a and b fields are not
// next to each other in the order of add calls.
ComponentField f206 = new ComponentField("atc_clk_div_1_a" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f206.setFlags(ComponentField.Parameter);
f206.setFlags(ComponentField.Port);
f206.setFlags(ComponentField.Out);
f206.initData(default92, false);
defn.add(f206);
ComponentField f207 = new ComponentField("atc_clk_div_0_b" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f207.setFlags(ComponentField.Parameter);
f207.setFlags(ComponentField.Port);
f207.setFlags(ComponentField.Out);
f207.initData(default93, false);
defn.add(f207);
ComponentField f208 = new ComponentField("atc_clk_div_1_b" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f208.setFlags(ComponentField.Parameter);
f208.setFlags(ComponentField.Port);
f208.setFlags(ComponentField.Out);
f208.initData(default94, false);
defn.add(f208);
ComponentField f209 = new ComponentField("atc_sync" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f209.setFlags(ComponentField.Parameter);
f209.setFlags(ComponentField.Port);
f209.setFlags(ComponentField.Out);
f209.initData(default95, false);
defn.add(f209);
// The key matches the Component name given above.
componentDefsH.put("atc_4x_sm",defn);
}

        /**
         * Declares atc_accel with two int generics, c_device_family (default 0) and c_data_width
         * (no default). It has five std_logic inputs, one std_logic_vector input and one
         * std_logic_vector output. The widths of both vectors are derived from a single integer
         * bound.
         */
        private static final void declare__atc_accel()
        {
                        base_std_logic_1164.std_logic default115=null;
                        base_std_logic_1164.std_logic default116=null;
                        base_std_logic_1164.std_logic default117=null;
                        base_std_logic_1164.std_logic default118=null;
                        base_std_logic_1164.std_logic default119=null;
                        base_std_logic_1164.std_logic_vector default120=null;
                        base_std_logic_1164.std_logic_vector default121=null;
                        int default122=0;
                        int default123=0;
Component defn = new Component("atc_accel",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_accel"));
// This 0 is the value given to c_device_family. default123 is what sizes the vectors.
default122=0;
ComponentField f257 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f257.setFlags(ComponentField.Parameter);
f257.initData(default122, true);
defn.add(f257);
// default123 takes the left bound of the standard Integer type. The vector ranges below are
// computed from this bound, and the c_data_width field itself is given no value.
default123=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f258 = new ComponentField("c_data_width" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f258.setFlags(ComponentField.Parameter);
// There is no initData call here, so c_data_width is declared without a default value, unlike
// c_device_family.
defn.add(f258);
default115 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default116 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default117 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default118 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default119 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
// atc_d_in gets Range(0, default123-1, true). A value of 16 in default123 would give
// Range(0,15,true).
default120 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,( default123-1),true)).init().resetNdx();
// atc_d_out uses half of that bound, using integer division, before subtracting one. With 16 in
// default123 it gets Range(0,7,true), against Range(0,15,true) for atc_d_in; with 15 it gets
// Range(0,6,true), because 15/2 truncates to 7.
default121 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,((int)( default123/2)-1),true)).init().resetNdx();
ComponentField f259 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f259.setFlags(ComponentField.Parameter);
f259.setFlags(ComponentField.Port);
f259.initData(default115, false);
defn.add(f259);
ComponentField f260 = new ComponentField("atc_sel_0" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f260.setFlags(ComponentField.Parameter);
f260.setFlags(ComponentField.Port);
f260.initData(default116, false);
defn.add(f260);
ComponentField f261 = new ComponentField("atc_sel_1" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f261.setFlags(ComponentField.Parameter);
f261.setFlags(ComponentField.Port);
f261.initData(default117, false);
defn.add(f261);
ComponentField f262 = new ComponentField("atc_ce_0" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f262.setFlags(ComponentField.Parameter);
f262.setFlags(ComponentField.Port);
f262.initData(default118, false);
defn.add(f262);
ComponentField f263 = new ComponentField("atc_ce_1" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f263.setFlags(ComponentField.Parameter);
f263.setFlags(ComponentField.Port);
f263.initData(default119, false);
defn.add(f263);
ComponentField f264 = new ComponentField("atc_d_in" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
f264.setFlags(ComponentField.Parameter);
f264.setFlags(ComponentField.Port);
f264.initData(default120, false);
defn.add(f264);
// The output vector is the one sized from half the bound. The input vector atc_d_in is sized from
// the full bound.
ComponentField f265 = new ComponentField("atc_d_out" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
f265.setFlags(ComponentField.Parameter);
f265.setFlags(ComponentField.Port);
f265.setFlags(ComponentField.Out);
f265.initData(default121, false);
defn.add(f265);
componentDefsH.put("atc_accel",defn);
}

        /**
         * Declares atc_cnt_dn with generics c_device_family (default 0) and width (no default),
         * three std_logic inputs named c, ce and r, and one std_logic_vector output q.
         */
        private static final void declare__atc_cnt_dn()
        {
                        base_std_logic_1164.std_logic default124=null;
                        base_std_logic_1164.std_logic default125=null;
                        base_std_logic_1164.std_logic default126=null;
                        base_std_logic_1164.std_logic_vector default127=null;
                        int default128=0;
Component defn = new Component("atc_cnt_dn",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_cnt_dn"));
ComponentField f266 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f266.setFlags(ComponentField.Parameter);
f266.initData(0, true);
defn.add(f266);
// default128 takes the Integer left bound, and only the range of q uses it. The width field below
// gets no initData.
default128=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f267 = new ComponentField("width" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f267.setFlags(ComponentField.Parameter);
defn.add(f267);
default124 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default125 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default126 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
// q is built as Range(0, default128-1, true), the same pattern as atc_accel's atc_d_in.
default127 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,( default128-1),true)).init().resetNdx();
ComponentField f268 = new ComponentField("c" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f268.setFlags(ComponentField.Parameter);
f268.setFlags(ComponentField.Port);
f268.initData(default124, false);
defn.add(f268);
ComponentField f269 = new ComponentField("ce" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f269.setFlags(ComponentField.Parameter);
f269.setFlags(ComponentField.Port);
f269.initData(default125, false);
defn.add(f269);
ComponentField f270 = new ComponentField("r" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f270.setFlags(ComponentField.Parameter);
f270.setFlags(ComponentField.Port);
f270.initData(default126, false);
defn.add(f270);
ComponentField f271 = new ComponentField("q" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
f271.setFlags(ComponentField.Parameter);
f271.setFlags(ComponentField.Port);
f271.setFlags(ComponentField.Out);
f271.initData(default127, false);
defn.add(f271);
componentDefsH.put("atc_cnt_dn",defn);
}

        /**
         * Declares atc_d_obuf with generics c_device_family (default 0), c_atc_w and c_atc_flop
         * (both without defaults). It has two std_logic inputs, a std_logic_vector input atc_out
         * and a std_logic_vector output atc_d_pad.
         */
        private static final void declare__atc_d_obuf()
        {
                        base_std_logic_1164.std_logic default130=null;
                        base_std_logic_1164.std_logic default131=null;
                        base_std_logic_1164.std_logic_vector default132=null;
                        base_std_logic_1164.std_logic_vector default133=null;
                        int default135=0;
                        int default136=0;
Component defn = new Component("atc_d_obuf",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_d_obuf"));
ComponentField f272 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f272.setFlags(ComponentField.Parameter);
f272.initData(0, true);
defn.add(f272);
// default135 takes the Integer left bound and supplies the vector ranges below.
default135=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f273 = new ComponentField("c_atc_w" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f273.setFlags(ComponentField.Parameter);
defn.add(f273);
// default136 is also set from the Integer left bound, but neither vector range below refers to it.
default136=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f274 = new ComponentField("c_atc_flop" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f274.setFlags(ComponentField.Parameter);
defn.add(f274);
default130 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default131 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
// Both vectors are built from default135 with Range(0, default135-1, true), so atc_out and
// atc_d_pad are declared with the same range.
default132 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,( default135-1),true)).init().resetNdx();
default133 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,( default135-1),true)).init().resetNdx();
ComponentField f275 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f275.setFlags(ComponentField.Parameter);
f275.setFlags(ComponentField.Port);
f275.initData(default130, false);
defn.add(f275);
ComponentField f276 = new ComponentField("atc_en_l" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f276.setFlags(ComponentField.Parameter);
f276.setFlags(ComponentField.Port);
f276.initData(default131, false);
defn.add(f276);
ComponentField f277 = new ComponentField("atc_out" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
f277.setFlags(ComponentField.Parameter);
f277.setFlags(ComponentField.Port);
f277.initData(default132, false);
defn.add(f277);
ComponentField f278 = new ComponentField("atc_d_pad" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
f278.setFlags(ComponentField.Parameter);
f278.setFlags(ComponentField.Port);
f278.setFlags(ComponentField.Out);
f278.initData(default133, false);
defn.add(f278);
componentDefsH.put("atc_d_obuf",defn);
}

        /**
         * Declares atc_dcm2x with c_device_family (default 0), inputs wr_clk and dcm_reset, and
         * outputs atc_clk and dcm_lock, all std_logic. atc_dcm4x below declares the same generic
         * and port names and types.
         */
        private static final void declare__atc_dcm2x()
        {
                        base_std_logic_1164.std_logic default137=null;
                        base_std_logic_1164.std_logic default138=null;
                        base_std_logic_1164.std_logic default139=null;
                        base_std_logic_1164.std_logic default140=null;
Component defn = new Component("atc_dcm2x",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_dcm2x"));
ComponentField f279 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f279.setFlags(ComponentField.Parameter);
f279.initData(0, true);
defn.add(f279);
default137 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default138 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default139 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default140 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
ComponentField f280 = new ComponentField("wr_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f280.setFlags(ComponentField.Parameter);
f280.setFlags(ComponentField.Port);
f280.initData(default137, false);
defn.add(f280);
ComponentField f281 = new ComponentField("dcm_reset" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f281.setFlags(ComponentField.Parameter);
f281.setFlags(ComponentField.Port);
f281.initData(default138, false);
defn.add(f281);
// atc_clk is an input in the clocked components of this class but an Out port here, since this
// component drives that signal.
ComponentField f282 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f282.setFlags(ComponentField.Parameter);
f282.setFlags(ComponentField.Port);
f282.setFlags(ComponentField.Out);
f282.initData(default139, false);
defn.add(f282);
ComponentField f283 = new ComponentField("dcm_lock" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f283.setFlags(ComponentField.Parameter);
f283.setFlags(ComponentField.Port);
f283.setFlags(ComponentField.Out);
f283.initData(default140, false);
defn.add(f283);
componentDefsH.put("atc_dcm2x",defn);
}

        /**
         * Declares atc_dcm4x with the same generic, the same four std_logic ports and the same
         * directions as atc_dcm2x. Only the name and the class looked up differ.
         */
        private static final void declare__atc_dcm4x()
        {
                        base_std_logic_1164.std_logic default141=null;
                        base_std_logic_1164.std_logic default142=null;
                        base_std_logic_1164.std_logic default143=null;
                        base_std_logic_1164.std_logic default144=null;
Component defn = new Component("atc_dcm4x",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_dcm4x"));
ComponentField f284 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f284.setFlags(ComponentField.Parameter);
f284.initData(0, true);
defn.add(f284);
default141 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default142 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default143 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default144 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
ComponentField f285 = new ComponentField("wr_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f285.setFlags(ComponentField.Parameter);
f285.setFlags(ComponentField.Port);
f285.initData(default141, false);
defn.add(f285);
ComponentField f286 = new ComponentField("dcm_reset" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f286.setFlags(ComponentField.Parameter);
f286.setFlags(ComponentField.Port);
f286.initData(default142, false);
defn.add(f286);
ComponentField f287 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f287.setFlags(ComponentField.Parameter);
f287.setFlags(ComponentField.Port);
f287.setFlags(ComponentField.Out);
f287.initData(default143, false);
defn.add(f287);
ComponentField f288 = new ComponentField("dcm_lock" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f288.setFlags(ComponentField.Parameter);
f288.setFlags(ComponentField.Port);
f288.setFlags(ComponentField.Out);
f288.initData(default144, false);
defn.add(f288);
componentDefsH.put("atc_dcm4x",defn);
}

        /**
         * Declares atc_dll2x. It matches atc_dcm2x except that its clock input is named atc_clkin
         * instead of wr_clk; dcm_reset, atc_clk and dcm_lock keep the same names and directions.
         */
        private static final void declare__atc_dll2x()
        {
                        base_std_logic_1164.std_logic default145=null;
                        base_std_logic_1164.std_logic default146=null;
                        base_std_logic_1164.std_logic default147=null;
                        base_std_logic_1164.std_logic default148=null;
Component defn = new Component("atc_dll2x",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_dll2x"));
ComponentField f289 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f289.setFlags(ComponentField.Parameter);
f289.initData(0, true);
defn.add(f289);
default145 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default146 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default147 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default148 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
ComponentField f290 = new ComponentField("atc_clkin" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f290.setFlags(ComponentField.Parameter);
f290.setFlags(ComponentField.Port);
f290.initData(default145, false);
defn.add(f290);
ComponentField f291 = new ComponentField("dcm_reset" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f291.setFlags(ComponentField.Parameter);
f291.setFlags(ComponentField.Port);
f291.initData(default146, false);
defn.add(f291);
ComponentField f292 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f292.setFlags(ComponentField.Parameter);
f292.setFlags(ComponentField.Port);
f292.setFlags(ComponentField.Out);
f292.initData(default147, false);
defn.add(f292);
ComponentField f293 = new ComponentField("dcm_lock" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f293.setFlags(ComponentField.Parameter);
f293.setFlags(ComponentField.Port);
f293.setFlags(ComponentField.Out);
f293.initData(default148, false);
defn.add(f293);
componentDefsH.put("atc_dll2x",defn);
}

        /**
         * Declares atc_dll4x with the same generic and port set as atc_dll2x, including the
         * atc_clkin input. Only the name and the class looked up differ.
         */
        private static final void declare__atc_dll4x()
        {
                        base_std_logic_1164.std_logic default149=null;
                        base_std_logic_1164.std_logic default150=null;
                        base_std_logic_1164.std_logic default151=null;
                        base_std_logic_1164.std_logic default152=null;
Component defn = new Component("atc_dll4x",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_dll4x"));
ComponentField f294 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f294.setFlags(ComponentField.Parameter);
f294.initData(0, true);
defn.add(f294);
default149 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default150 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default151 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default152 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
ComponentField f295 = new ComponentField("atc_clkin" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f295.setFlags(ComponentField.Parameter);
f295.setFlags(ComponentField.Port);
f295.initData(default149, false);
defn.add(f295);
ComponentField f296 = new ComponentField("dcm_reset" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f296.setFlags(ComponentField.Parameter);
f296.setFlags(ComponentField.Port);
f296.initData(default150, false);
defn.add(f296);
ComponentField f297 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f297.setFlags(ComponentField.Parameter);
f297.setFlags(ComponentField.Port);
f297.setFlags(ComponentField.Out);
f297.initData(default151, false);
defn.add(f297);
ComponentField f298 = new ComponentField("dcm_lock" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f298.setFlags(ComponentField.Parameter);
f298.setFlags(ComponentField.Port);
f298.setFlags(ComponentField.Out);
f298.initData(default152, false);
defn.add(f298);
componentDefsH.put("atc_dll4x",defn);
}

        /**
         * Declares atc_edge with an int generic c_device_family (default 0), a boolean generic
         * c_rise with no default, inputs clk and d, and output ep, all three ports being
         * std_logic.
         */
        private static final void declare__atc_edge()
        {
                        base_std_logic_1164.std_logic default153=null;
                        base_std_logic_1164.std_logic default154=null;
                        base_std_logic_1164.std_logic default155=null;
                        boolean default156=false;
Component defn = new Component("atc_edge",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_edge"));
// default156 is set from the Boolean type's left bound, but no field below refers to it.
default156=com.ellarel.xcc.rt.vhdl.std.Standard.Boolean.left();
ComponentField f300 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f300.setFlags(ComponentField.Parameter);
f300.initData(0, true);
defn.add(f300);
// c_rise is created after c_device_family, and the add calls follow that same order. It is the
// only boolean-typed field in this class, resolved with PrecompiledType.get(boolean.class).
ComponentField f299 = new ComponentField("c_rise" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(boolean.class));
f299.setFlags(ComponentField.Parameter);
// There is no initData call, so c_rise has no default value.
defn.add(f299);
default153 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default154 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default155 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
ComponentField f301 = new ComponentField("clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f301.setFlags(ComponentField.Parameter);
f301.setFlags(ComponentField.Port);
f301.initData(default153, false);
defn.add(f301);
ComponentField f302 = new ComponentField("d" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f302.setFlags(ComponentField.Parameter);
f302.setFlags(ComponentField.Port);
f302.initData(default154, false);
defn.add(f302);
ComponentField f303 = new ComponentField("ep" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f303.setFlags(ComponentField.Parameter);
f303.setFlags(ComponentField.Port);
f303.setFlags(ComponentField.Out);
f303.initData(default155, false);
defn.add(f303);
componentDefsH.put("atc_edge",defn);
}

        /**
         * Declares atc_freq_div with generics c_device_family (default 0), c_atc_m (no default)
         * and c_div_0_fanout (default 1). It has three std_logic inputs, two std_logic_vector
         * outputs and one std_logic output, atc_sync. One local variable serves first as a default
         * value and then as a range bound.
         */
        private static final void declare__atc_freq_div()
        {
                        base_std_logic_1164.std_logic default157=null;
                        base_std_logic_1164.std_logic default158=null;
                        base_std_logic_1164.std_logic default159=null;
                        base_std_logic_1164.std_logic_vector default160=null;
                        base_std_logic_1164.std_logic_vector default161=null;
                        base_std_logic_1164.std_logic default162=null;
                        int default163=0;
Component defn = new Component("atc_freq_div",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_freq_div"));
default163=0;
ComponentField f310 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f310.setFlags(ComponentField.Parameter);
// initData receives the value 0 here. Since Java passes an int by value, reassigning default163
// two lines later does not change what c_device_family was given.
f310.initData(default163, true);
defn.add(f310);
// From here on default163 holds the Integer left bound and is used only for the two vector ranges.
default163=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f311 = new ComponentField("c_atc_m" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f311.setFlags(ComponentField.Parameter);
defn.add(f311);
ComponentField f312 = new ComponentField("c_div_0_fanout" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f312.setFlags(ComponentField.Parameter);
// c_div_0_fanout defaults to 1, the same default that atc_4x_sm gives its field of that name.
f312.initData(1, true);
defn.add(f312);
default157 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default158 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default159 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
// Unlike the other vectors in this class, this range uses the value itself as its upper bound
// instead of the value minus one. For a value of 3 this gives Range(0,3,true), where atc_accel's
// atc_d_in would get Range(0,2,true).
default160 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,default163,true)).init().resetNdx();
// atc_clk_div_1 gets the same range as atc_clk_div_0, so both divided-clock outputs are declared
// the same way.
default161 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,default163,true)).init().resetNdx();
default162 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
ComponentField f313 = new ComponentField("wr_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f313.setFlags(ComponentField.Parameter);
f313.setFlags(ComponentField.Port);
f313.initData(default157, false);
defn.add(f313);
ComponentField f314 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f314.setFlags(ComponentField.Parameter);
f314.setFlags(ComponentField.Port);
f314.initData(default158, false);
defn.add(f314);
ComponentField f315 = new ComponentField("atc_rst" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f315.setFlags(ComponentField.Parameter);
f315.setFlags(ComponentField.Port);
f315.initData(default159, false);
defn.add(f315);
ComponentField f316 = new ComponentField("atc_clk_div_0" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
f316.setFlags(ComponentField.Parameter);
f316.setFlags(ComponentField.Port);
f316.setFlags(ComponentField.Out);
f316.initData(default160, false);
defn.add(f316);
ComponentField f317 = new ComponentField("atc_clk_div_1" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
f317.setFlags(ComponentField.Parameter);
f317.setFlags(ComponentField.Port);
f317.setFlags(ComponentField.Out);
f317.initData(default161, false);
defn.add(f317);
ComponentField f318 = new ComponentField("atc_sync" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f318.setFlags(ComponentField.Parameter);
f318.setFlags(ComponentField.Port);
f318.setFlags(ComponentField.Out);
f318.initData(default162, false);
defn.add(f318);
componentDefsH.put("atc_freq_div",defn);
}

        /**
         * Declares atc_obuf with generics c_device_family (default 0) and c_atc_flop (no default),
         * inputs atc_clk, atc_en_l and atc_out, and output atc_pad, all std_logic. No port range
         * depends on a generic here.
         */
        private static final void declare__atc_obuf()
        {
                        base_std_logic_1164.std_logic default164=null;
                        base_std_logic_1164.std_logic default165=null;
                        base_std_logic_1164.std_logic default166=null;
                        base_std_logic_1164.std_logic default167=null;
                        int default169=0;
Component defn = new Component("atc_obuf",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_obuf"));
// default169 takes the Integer left bound, but no port range or field below refers to it.
default169=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f319 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f319.setFlags(ComponentField.Parameter);
f319.initData(0, true);
defn.add(f319);
ComponentField f320 = new ComponentField("c_atc_flop" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f320.setFlags(ComponentField.Parameter);
defn.add(f320);
default164 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default165 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default166 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default167 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
ComponentField f321 = new ComponentField("atc_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f321.setFlags(ComponentField.Parameter);
f321.setFlags(ComponentField.Port);
f321.initData(default164, false);
defn.add(f321);
ComponentField f322 = new ComponentField("atc_en_l" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f322.setFlags(ComponentField.Parameter);
f322.setFlags(ComponentField.Port);
f322.initData(default165, false);
defn.add(f322);
// atc_out is a single std_logic here, while atc_d_obuf declares a port with the same name as a
// std_logic_vector.
ComponentField f323 = new ComponentField("atc_out" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f323.setFlags(ComponentField.Parameter);
f323.setFlags(ComponentField.Port);
f323.initData(default166, false);
defn.add(f323);
// atc_pad is the only output of this component.
ComponentField f324 = new ComponentField("atc_pad" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f324.setFlags(ComponentField.Parameter);
f324.setFlags(ComponentField.Port);
f324.setFlags(ComponentField.Out);
f324.initData(default167, false);
defn.add(f324);
componentDefsH.put("atc_obuf",defn);
}

        /**
         * Declares atc_trace_port with five int generics: c_device_family has default 0, and
         * c_data_width, c_atc_flop, c_atc_w and c_atc_m have none. It has seven inputs and three
         * outputs. wr_data and atc_d_pad are vectors, and each one's range comes from a different
         * integer local.
         */
        private static final void declare__atc_trace_port()
        {
                        base_std_logic_1164.std_logic default171=null;
                        base_std_logic_1164.std_logic default172=null;
                        base_std_logic_1164.std_logic_vector default173=null;
                        base_std_logic_1164.std_logic default174=null;
                        base_std_logic_1164.std_logic default175=null;
                        base_std_logic_1164.std_logic default176=null;
                        base_std_logic_1164.std_logic default177=null;
                        base_std_logic_1164.std_logic default178=null;
                        base_std_logic_1164.std_logic default179=null;
                        base_std_logic_1164.std_logic_vector default180=null;
                        int default181=0;
                        int default182=0;
                        int default183=0;
                        int default184=0;
Component defn = new Component("atc_trace_port",HdlPackage.getComponentClass("com.ellarel.ip.ila.atc_trace_port"));
ComponentField f136 = new ComponentField("c_device_family" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f136.setFlags(ComponentField.Parameter);
f136.initData(0, true);
defn.add(f136);
// default181 is set just before c_data_width is created, and it sizes wr_data.
default181=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f137 = new ComponentField("c_data_width" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f137.setFlags(ComponentField.Parameter);
defn.add(f137);
// default182 is set before c_atc_flop is created, but neither vector range uses it.
default182=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f138 = new ComponentField("c_atc_flop" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f138.setFlags(ComponentField.Parameter);
defn.add(f138);
// default183 is set before c_atc_w is created, and it sizes atc_d_pad.
default183=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f139 = new ComponentField("c_atc_w" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f139.setFlags(ComponentField.Parameter);
defn.add(f139);
// default184 is set before c_atc_m is created, but neither vector range uses it.
default184=com.ellarel.xcc.rt.vhdl.std.Standard.Integer.left();
ComponentField f140 = new ComponentField("c_atc_m" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(int.class));
f140.setFlags(ComponentField.Parameter);
defn.add(f140);
default171 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default172 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
// wr_data is built as Range(0, default181-1, true).
default173 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,( default181-1),true)).init().resetNdx();
default174 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default175 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default176 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default177 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default178 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
default179 = (base_std_logic_1164.std_logic) new base_std_logic_1164.std_logic().init();
// atc_d_pad is built as Range(0, default183-1, true), from a different local than wr_data, so the
// two vectors' ranges are computed independently.
default180 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new com.ellarel.xcc.rt.std.Range(0,( default183-1),true)).init().resetNdx();
ComponentField f141 = new ComponentField("wr_clk" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f141.setFlags(ComponentField.Parameter);
f141.setFlags(ComponentField.Port);
f141.initData(default171, false);
defn.add(f141);
ComponentField f142 = new ComponentField("wr_reset" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f142.setFlags(ComponentField.Parameter);
f142.setFlags(ComponentField.Port);
f142.initData(default172, false);
defn.add(f142);
ComponentField f143 = new ComponentField("wr_data" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
f143.setFlags(ComponentField.Parameter);
f143.setFlags(ComponentField.Port);
f143.initData(default173, false);
defn.add(f143);
ComponentField f144 = new ComponentField("wr_trigger" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f144.setFlags(ComponentField.Parameter);
f144.setFlags(ComponentField.Port);
f144.initData(default174, false);
defn.add(f144);
ComponentField f145 = new ComponentField("atc_en_l" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f145.setFlags(ComponentField.Parameter);
f145.setFlags(ComponentField.Port);
f145.initData(default175, false);
defn.add(f145);
ComponentField f146 = new ComponentField("atc_rstdcm" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f146.setFlags(ComponentField.Parameter);
f146.setFlags(ComponentField.Port);
f146.initData(default176, false);
defn.add(f146);
ComponentField f147 = new ComponentField("atc_clkin" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f147.setFlags(ComponentField.Parameter);
f147.setFlags(ComponentField.Port);
f147.initData(default177, false);
defn.add(f147);
// The first Out port of this component; atc_c_pad and atc_d_pad follow, and those three are its
// only outputs.
ComponentField f148 = new ComponentField("atc_rdy" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f148.setFlags(ComponentField.Parameter);
f148.setFlags(ComponentField.Port);
f148.setFlags(ComponentField.Out);
f148.initData(default178, false);
defn.add(f148);
ComponentField f149 = new ComponentField("atc_c_pad" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic.class));
f149.setFlags(ComponentField.Parameter);
f149.setFlags(ComponentField.Port);
f149.setFlags(ComponentField.Out);
f149.initData(default179, false);
defn.add(f149);
ComponentField f150 = new ComponentField("atc_d_pad" , com.ellarel.xcc.rt.symtable.PrecompiledType.get(base_std_logic_1164.std_logic_vector.class));
f150.setFlags(ComponentField.Parameter);
f150.setFlags(ComponentField.Port);
f150.setFlags(ComponentField.Out);
f150.initData(default180, false);
defn.add(f150);
// This is the last entry stored, but it comes from the first declare call in componentDefsH.
componentDefsH.put("atc_trace_port",defn);
}
}
