/*
 * Builds, on first request, one shared table of component declarations keyed by component name.
 * For each of thirteen HDL components it records the generics (integer or boolean, some with a
 * default value) and the ports (std_logic or std_logic_vector, with outputs flagged), and binds
 * the declaration to an implementation class looked up by its name. componentDefsH() is the only
 * entry point: it creates the static Hashtable and then calls each private declare__ method. Each
 * declare__ method builds one Component and stores it in that table under the component's own
 * name, so these methods may only run after the table exists.
 */
package com.ellarel.ip.iba_plb;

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
 * Keeps the component declarations as static state that every caller shares, and builds that state
 * lazily. The inherited HdlPackage supplies getComponentClass, which each declaration uses to find
 * its implementation class from a string.
 */
public class atc_package extends HdlPackage {
  /**
   * Null until the first call to componentDefsH(); after that it maps each component name, such as
   * "atc_edge", to its Component. It is a raw Hashtable, so values come back as Object and callers
   * must cast them to Component.
   */
  private static Hashtable componentDefsH;
  
  /**
   * Returns the shared table and fills it only on the first call. The null test means the thirteen
   * declare__ methods run once, and every later call returns the same object with the same
   * Component entries. The table must be created before the first declare__ call, because each of
   * those methods ends with componentDefsH.put, which would throw NullPointerException on a null
   * table.
   */
  public static Hashtable componentDefsH() {
    if (componentDefsH == null) {
      componentDefsH = new Hashtable();
      // Call order only sets the order of insertion: lookups are by key, and each method stores
      // under a different name, so no entry overwrites another. To add a component, write another
      // declare__ method and call it from this block.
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
    return componentDefsH;
  }
  
  /**
   * Declares atc_2x_sm with one integer generic, c_device_family, whose value is 0. It has three
   * ports without the Out flag (wr_clk, atc_clk, atc_rst) and three single-bit Out ports
   * (atc_clk_div_0_a, atc_clk_div_0_b, atc_sync). Each port gets its own newly built std_logic, so
   * no two fields share a value object.
   */
  private static final void declare__atc_2x_sm() {
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p2_2;
    ComponentField p3_1;
    ComponentField p4_1;
    // The implementation class is named by a fully qualified string, so the Java compiler will not
    // catch a renamed or moved class. The name given to the Component here is the same string used
    // as the table key in the final put, so a lookup by that key returns a Component that reports
    // the same name.
    Component c = new Component("atc_2x_sm",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_2x_sm"));
    int t0 = 0;
    // Integer generics use the primitive int type through Integer.TYPE, not the Integer wrapper
    // class.
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    // Passing t0 with true attaches 0 as this generic's value. In this file only generics that
    // have a value go through initData, always with true, while every port passes false.
    p1_1.initData(t0,true);
    c.add(p1_1);
    // All six std_logic values are created up front in port order, t1 for wr_clk through t6 for
    // atc_sync. Each one is built with new, initialised with init(), and cast back to std_logic
    // before it is handed to a field.
    base_std_logic_1164.std_logic t1 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t5 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t6 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // Every port carries both Field.Parameter and Field.Port; only outputs also get
    // ComponentField.Out. So wr_clk, atc_clk and atc_rst have no direction flag in this
    // declaration.
    p2_1 = (new ComponentField("wr_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_1.setFlags(Field.Parameter);
    p2_1.setFlags(Field.Port);
    p2_1.initData(t1,false);
    c.add(p2_1);
    p1_2 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t2,false);
    c.add(p1_2);
    p1_3 = (new ComponentField("atc_rst",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.initData(t3,false);
    c.add(p1_3);
    p2_2 = (new ComponentField("atc_clk_div_0_a",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_2.setFlags(Field.Parameter);
    p2_2.setFlags(Field.Port);
    // Without this flag, this field's flags would be identical to those of the three ports added
    // above.
    p2_2.setFlags(ComponentField.Out);
    p2_2.initData(t4,false);
    c.add(p2_2);
    p3_1 = (new ComponentField("atc_clk_div_0_b",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p3_1.setFlags(Field.Parameter);
    p3_1.setFlags(Field.Port);
    p3_1.setFlags(ComponentField.Out);
    p3_1.initData(t5,false);
    c.add(p3_1);
    p4_1 = (new ComponentField("atc_sync",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p4_1.setFlags(Field.Parameter);
    p4_1.setFlags(Field.Port);
    p4_1.setFlags(ComponentField.Out);
    p4_1.initData(t6,false);
    c.add(p4_1);
    // The key matches the name passed to the Component constructor at the top of this method.
    componentDefsH.put("atc_2x_sm",c);
  }
  
  /**
   * Declares atc_4x_sm: the atc_2x_sm interface plus an integer generic c_div_0_fanout with value
   * 1 and two more Out ports, atc_clk_div_1_a and atc_clk_div_1_b, giving eight ports in all. It
   * builds its own field objects and value objects and shares none with atc_2x_sm.
   */
  private static final void declare__atc_4x_sm() {
    ComponentField p1_1;
    ComponentField p1_2;
    ComponentField p2_1;
    ComponentField p1_3;
    ComponentField p1_4;
    ComponentField p2_2;
    ComponentField p2_3;
    ComponentField p3_1;
    ComponentField p3_2;
    ComponentField p4_1;
    Component c = new Component("atc_4x_sm",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_4x_sm"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    // This is the second generic, with 1 instead of 0 as its value. Here t1 is an int, while t2
    // through t9 are the values for the eight ports.
    int t1 = 1;
    p1_2 = (new ComponentField("c_div_0_fanout",PrecompiledType.get(Integer.TYPE)));
    p1_2.setFlags(Field.Parameter);
    p1_2.initData(t1,true);
    c.add(p1_2);
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t5 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t6 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t7 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t8 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t9 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    p2_1 = (new ComponentField("wr_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_1.setFlags(Field.Parameter);
    p2_1.setFlags(Field.Port);
    p2_1.initData(t2,false);
    c.add(p2_1);
    p1_3 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.initData(t3,false);
    c.add(p1_3);
    p1_4 = (new ComponentField("atc_rst",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_4.setFlags(Field.Parameter);
    p1_4.setFlags(Field.Port);
    p1_4.initData(t4,false);
    c.add(p1_4);
    // Outputs are added in the order div_0_a, div_1_a, div_0_b, div_1_b, which interleaves the _a
    // and _b pairs, and atc_sync comes last.
    p2_2 = (new ComponentField("atc_clk_div_0_a",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_2.setFlags(Field.Parameter);
    p2_2.setFlags(Field.Port);
    p2_2.setFlags(ComponentField.Out);
    p2_2.initData(t5,false);
    c.add(p2_2);
    p2_3 = (new ComponentField("atc_clk_div_1_a",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_3.setFlags(Field.Parameter);
    p2_3.setFlags(Field.Port);
    p2_3.setFlags(ComponentField.Out);
    p2_3.initData(t6,false);
    c.add(p2_3);
    p3_1 = (new ComponentField("atc_clk_div_0_b",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p3_1.setFlags(Field.Parameter);
    p3_1.setFlags(Field.Port);
    p3_1.setFlags(ComponentField.Out);
    p3_1.initData(t7,false);
    c.add(p3_1);
    p3_2 = (new ComponentField("atc_clk_div_1_b",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p3_2.setFlags(Field.Parameter);
    p3_2.setFlags(Field.Port);
    p3_2.setFlags(ComponentField.Out);
    p3_2.initData(t8,false);
    c.add(p3_2);
    p4_1 = (new ComponentField("atc_sync",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p4_1.setFlags(Field.Parameter);
    p4_1.setFlags(Field.Port);
    p4_1.setFlags(ComponentField.Out);
    p4_1.initData(t9,false);
    c.add(p4_1);
    componentDefsH.put("atc_4x_sm",c);
  }
  
  /**
   * Declares atc_accel with generics c_device_family (value 0) and c_data_width (no value). It has
   * five single-bit ports without the Out flag, a vector port atc_d_in without Out, and a vector
   * Out port atc_d_out whose range is derived to hold half as many elements as atc_d_in.
   */
  private static final void declare__atc_accel() {
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p1_4;
    ComponentField p1_5;
    ComponentField p1_6;
    ComponentField p2_2;
    ComponentField p2_3;
    Component c = new Component("atc_accel",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_accel"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    // c_data_width gets no initData call, so unlike c_device_family it has no value attached in
    // this declaration.
    p2_1 = (new ComponentField("c_data_width",PrecompiledType.get(Integer.TYPE)));
    p2_1.setFlags(Field.Parameter);
    c.add(p2_1);
    base_std_logic_1164.std_logic t1 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t5 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // t6 is the single int from which both vector ranges below are derived. It comes from
    // Standard.Integer.left(), and this code does not read it from c_data_width.
    int t6 = Standard.Integer.left();
    // atc_d_in's value spans indices 0 to t6 - 1, which is t6 elements when t6 is positive; for
    // example, t6 = 8 gives the range 0 to 7.
    base_std_logic_1164.std_logic_vector t7 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,t6 - 1,true))).init().resetNdx();
    // atc_d_out's value spans 0 to (t6 / 2) - 1 using integer division, so it holds half as many
    // elements, rounded down. For example, t6 = 8 gives 0 to 3, and t6 = 7 gives 7 / 2 = 3, so 0
    // to 2.
    base_std_logic_1164.std_logic_vector t9 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,(t6 / 2) - 1,true))).init().resetNdx();
    p1_2 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t1,false);
    c.add(p1_2);
    // The select and clock-enable inputs are declared as four separate single-bit ports,
    // atc_sel_0, atc_sel_1, atc_ce_0 and atc_ce_1, each with its own std_logic value t2 to t5.
    p1_3 = (new ComponentField("atc_sel_0",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.initData(t2,false);
    c.add(p1_3);
    p1_4 = (new ComponentField("atc_sel_1",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_4.setFlags(Field.Parameter);
    p1_4.setFlags(Field.Port);
    p1_4.initData(t3,false);
    c.add(p1_4);
    p1_5 = (new ComponentField("atc_ce_0",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_5.setFlags(Field.Parameter);
    p1_5.setFlags(Field.Port);
    p1_5.initData(t4,false);
    c.add(p1_5);
    p1_6 = (new ComponentField("atc_ce_1",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_6.setFlags(Field.Parameter);
    p1_6.setFlags(Field.Port);
    p1_6.initData(t5,false);
    c.add(p1_6);
    // Vector ports use the std_logic_vector class, not the std_logic class.
    p2_2 = (new ComponentField("atc_d_in",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
    p2_2.setFlags(Field.Parameter);
    p2_2.setFlags(Field.Port);
    p2_2.initData(t7,false);
    c.add(p2_2);
    // Only this narrower vector gets the Out flag; atc_d_in above has none.
    p2_3 = (new ComponentField("atc_d_out",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
    p2_3.setFlags(Field.Parameter);
    p2_3.setFlags(Field.Port);
    p2_3.setFlags(ComponentField.Out);
    p2_3.initData(t9,false);
    c.add(p2_3);
    componentDefsH.put("atc_accel",c);
  }
  
  /**
   * Declares atc_cnt_dn: generics c_device_family (value 0) and width (no value), single-bit ports
   * c, ce and r without the Out flag, and a vector Out port q.
   */
  private static final void declare__atc_cnt_dn() {
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p3_1;
    Component c = new Component("atc_cnt_dn",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_cnt_dn"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    p2_1 = (new ComponentField("width",PrecompiledType.get(Integer.TYPE)));
    p2_1.setFlags(Field.Parameter);
    c.add(p2_1);
    base_std_logic_1164.std_logic t1 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // t4 fixes q's range at 0 to t4 - 1; for example, t4 = 4 gives a four-element vector indexed 0
    // to 3.
    int t4 = Standard.Integer.left();
    base_std_logic_1164.std_logic_vector t5 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,t4 - 1,true))).init().resetNdx();
    p1_2 = (new ComponentField("c",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t1,false);
    c.add(p1_2);
    p1_3 = (new ComponentField("ce",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.initData(t2,false);
    c.add(p1_3);
    // Reassigning p1_2 leaves the c port created above untouched, because that field object is
    // already held by c after c.add; the variable is only reused for r.
    p1_2 = (new ComponentField("r",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t3,false);
    c.add(p1_2);
    p3_1 = (new ComponentField("q",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
    p3_1.setFlags(Field.Parameter);
    p3_1.setFlags(Field.Port);
    p3_1.setFlags(ComponentField.Out);
    p3_1.initData(t5,false);
    c.add(p3_1);
    componentDefsH.put("atc_cnt_dn",c);
  }
  
  /**
   * Declares atc_d_obuf: generics c_device_family (value 0), c_atc_w and c_atc_flop (no values),
   * single-bit ports atc_clk and atc_en_l, a vector port atc_out, and a vector Out port atc_d_pad
   * of the same length.
   */
  private static final void declare__atc_d_obuf() {
    ComponentField p1_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p3_1;
    ComponentField p3_2;
    ComponentField p3_3;
    Component c = new Component("atc_d_obuf",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_d_obuf"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    // t1 sizes both vectors below, so atc_out and atc_d_pad get equal ranges; for example, with t1
    // = 16 each spans 0 to 15.
    int t1 = Standard.Integer.left();
    p1_2 = (new ComponentField("c_atc_w",PrecompiledType.get(Integer.TYPE)));
    p1_2.setFlags(Field.Parameter);
    c.add(p1_2);
    Standard.Integer.left();
    p1_3 = (new ComponentField("c_atc_flop",PrecompiledType.get(Integer.TYPE)));
    p1_3.setFlags(Field.Parameter);
    c.add(p1_3);
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // Two separate vector objects are built even though their ranges match, so the two ports never
    // share one value instance.
    base_std_logic_1164.std_logic_vector t6 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,t1 - 1,true))).init().resetNdx();
    base_std_logic_1164.std_logic_vector t8 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,t1 - 1,true))).init().resetNdx();
    p3_1 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p3_1.setFlags(Field.Parameter);
    p3_1.setFlags(Field.Port);
    p3_1.initData(t3,false);
    c.add(p3_1);
    p3_2 = (new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p3_2.setFlags(Field.Parameter);
    p3_2.setFlags(Field.Port);
    p3_2.initData(t4,false);
    c.add(p3_2);
    // Only atc_d_pad is flagged Out in this declaration; atc_out carries the same flags as atc_clk
    // and atc_en_l.
    p3_3 = (new ComponentField("atc_out",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
    p3_3.setFlags(Field.Parameter);
    p3_3.setFlags(Field.Port);
    p3_3.initData(t6,false);
    c.add(p3_3);
    // p3_1 is reused for the fourth port; the atc_clk field it held earlier is already in c.
    p3_1 = (new ComponentField("atc_d_pad",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
    p3_1.setFlags(Field.Parameter);
    p3_1.setFlags(Field.Port);
    p3_1.setFlags(ComponentField.Out);
    p3_1.initData(t8,false);
    c.add(p3_1);
    componentDefsH.put("atc_d_obuf",c);
  }
  
  /**
   * Declares atc_dcm2x with generic c_device_family (value 0), ports wr_clk and dcm_reset without
   * the Out flag, and Out ports atc_clk and dcm_lock.
   */
  private static final void declare__atc_dcm2x() {
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p2_2;
    Component c = new Component("atc_dcm2x",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_dcm2x"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    base_std_logic_1164.std_logic t1 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    p2_1 = (new ComponentField("wr_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_1.setFlags(Field.Parameter);
    p2_1.setFlags(Field.Port);
    p2_1.initData(t1,false);
    c.add(p2_1);
    p1_2 = (new ComponentField("dcm_reset",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t2,false);
    c.add(p1_2);
    // Here atc_clk is flagged Out, whereas the state machines, atc_accel, atc_d_obuf and atc_obuf
    // declare a port of the same name without that flag.
    p1_3 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.setFlags(ComponentField.Out);
    p1_3.initData(t3,false);
    c.add(p1_3);
    p2_2 = (new ComponentField("dcm_lock",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_2.setFlags(Field.Parameter);
    p2_2.setFlags(Field.Port);
    p2_2.setFlags(ComponentField.Out);
    p2_2.initData(t4,false);
    c.add(p2_2);
    componentDefsH.put("atc_dcm2x",c);
  }
  
  /**
   * Declares atc_dcm4x with exactly the same generic and ports as atc_dcm2x. The two differ only
   * in the component name, the class looked up and the table key, and editing one port list leaves
   * the other unchanged.
   */
  private static final void declare__atc_dcm4x() {
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p2_2;
    Component c = new Component("atc_dcm4x",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_dcm4x"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    base_std_logic_1164.std_logic t1 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    p2_1 = (new ComponentField("wr_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_1.setFlags(Field.Parameter);
    p2_1.setFlags(Field.Port);
    p2_1.initData(t1,false);
    c.add(p2_1);
    p1_2 = (new ComponentField("dcm_reset",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t2,false);
    c.add(p1_2);
    p1_3 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.setFlags(ComponentField.Out);
    p1_3.initData(t3,false);
    c.add(p1_3);
    p2_2 = (new ComponentField("dcm_lock",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_2.setFlags(Field.Parameter);
    p2_2.setFlags(Field.Port);
    p2_2.setFlags(ComponentField.Out);
    p2_2.initData(t4,false);
    c.add(p2_2);
    componentDefsH.put("atc_dcm4x",c);
  }
  
  /**
   * Declares atc_dll2x with the same fields as atc_dcm2x, except that the first port is atc_clkin
   * instead of wr_clk; it keeps the dcm_reset and dcm_lock port names.
   */
  private static final void declare__atc_dll2x() {
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p2_2;
    Component c = new Component("atc_dll2x",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_dll2x"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    base_std_logic_1164.std_logic t1 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    p2_1 = (new ComponentField("atc_clkin",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_1.setFlags(Field.Parameter);
    p2_1.setFlags(Field.Port);
    p2_1.initData(t1,false);
    c.add(p2_1);
    p1_2 = (new ComponentField("dcm_reset",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t2,false);
    c.add(p1_2);
    p1_3 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.setFlags(ComponentField.Out);
    p1_3.initData(t3,false);
    c.add(p1_3);
    p2_2 = (new ComponentField("dcm_lock",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_2.setFlags(Field.Parameter);
    p2_2.setFlags(Field.Port);
    p2_2.setFlags(ComponentField.Out);
    p2_2.initData(t4,false);
    c.add(p2_2);
    componentDefsH.put("atc_dll2x",c);
  }
  
  /**
   * Declares atc_dll4x with a field list identical to atc_dll2x: c_device_family with value 0,
   * atc_clkin and dcm_reset without Out, and atc_clk and dcm_lock with Out.
   */
  private static final void declare__atc_dll4x() {
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p2_2;
    Component c = new Component("atc_dll4x",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_dll4x"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    base_std_logic_1164.std_logic t1 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    p2_1 = (new ComponentField("atc_clkin",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_1.setFlags(Field.Parameter);
    p2_1.setFlags(Field.Port);
    p2_1.initData(t1,false);
    c.add(p2_1);
    p1_2 = (new ComponentField("dcm_reset",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t2,false);
    c.add(p1_2);
    p1_3 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.setFlags(ComponentField.Out);
    p1_3.initData(t3,false);
    c.add(p1_3);
    p2_2 = (new ComponentField("dcm_lock",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_2.setFlags(Field.Parameter);
    p2_2.setFlags(Field.Port);
    p2_2.setFlags(ComponentField.Out);
    p2_2.initData(t4,false);
    c.add(p2_2);
    componentDefsH.put("atc_dll4x",c);
  }
  
  /**
   * Declares atc_edge with c_device_family (value 0), a boolean generic c_rise with no value
   * attached, ports clk and d without the Out flag, and a single Out port ep.
   */
  private static final void declare__atc_edge() {
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p1_2;
    Component c = new Component("atc_edge",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_edge"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    Standard.Boolean.left();
    // Boolean.TYPE gives the primitive boolean type, in the same way that integer generics use
    // Integer.TYPE.
    p2_1 = (new ComponentField("c_rise",PrecompiledType.get(Boolean.TYPE)));
    p2_1.setFlags(Field.Parameter);
    c.add(p2_1);
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    p1_2 = (new ComponentField("clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t2,false);
    c.add(p1_2);
    // The one variable p1_2 serves all three ports. Each c.add runs before the next reassignment,
    // so every field is kept.
    p1_2 = (new ComponentField("d",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t3,false);
    c.add(p1_2);
    p1_2 = (new ComponentField("ep",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.setFlags(ComponentField.Out);
    p1_2.initData(t4,false);
    c.add(p1_2);
    componentDefsH.put("atc_edge",c);
  }
  
  /**
   * Declares atc_freq_div: generics c_device_family (value 0), c_atc_m (no value) and
   * c_div_0_fanout (value 1), and ports wr_clk, atc_clk and atc_rst without Out. It also has three
   * Out ports: the vectors atc_clk_div_0 and atc_clk_div_1, and the single bit atc_sync.
   */
  private static final void declare__atc_freq_div() {
    ComponentField p3_1;
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p2_2;
    ComponentField p3_2;
    ComponentField p4_1;
    Component c = new Component("atc_freq_div",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_freq_div"));
    int t0 = 0;
    p3_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p3_1.setFlags(Field.Parameter);
    p3_1.initData(t0,true);
    c.add(p3_1);
    // t1 becomes the upper bound of both output vectors below and is used as is, without
    // subtracting one.
    int t1 = Standard.Integer.left();
    p1_1 = (new ComponentField("c_atc_m",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    c.add(p1_1);
    int t2 = 1;
    p2_1 = (new ComponentField("c_div_0_fanout",PrecompiledType.get(Integer.TYPE)));
    p2_1.setFlags(Field.Parameter);
    p2_1.initData(t2,true);
    c.add(p2_1);
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t5 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // Unlike the other vectors in this file, the upper bound here is t1 itself rather than t1 - 1,
    // so the vector has t1 + 1 elements. For example, t1 = 3 gives indices 0 to 3, which is four
    // elements.
    base_std_logic_1164.std_logic_vector t7 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,t1,true))).init().resetNdx();
    base_std_logic_1164.std_logic_vector t9 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,t1,true))).init().resetNdx();
    // t10, the value for atc_sync, is created after the two vectors and attached last, in the same
    // order as the ports are added.
    base_std_logic_1164.std_logic t10 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // p2_1 is reused here; the c_div_0_fanout generic it held was already added to c.
    p2_1 = (new ComponentField("wr_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_1.setFlags(Field.Parameter);
    p2_1.setFlags(Field.Port);
    p2_1.initData(t3,false);
    c.add(p2_1);
    p1_2 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t4,false);
    c.add(p1_2);
    p1_3 = (new ComponentField("atc_rst",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.initData(t5,false);
    c.add(p1_3);
    p2_2 = (new ComponentField("atc_clk_div_0",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
    p2_2.setFlags(Field.Parameter);
    p2_2.setFlags(Field.Port);
    p2_2.setFlags(ComponentField.Out);
    p2_2.initData(t7,false);
    c.add(p2_2);
    p3_2 = (new ComponentField("atc_clk_div_1",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
    p3_2.setFlags(Field.Parameter);
    p3_2.setFlags(Field.Port);
    p3_2.setFlags(ComponentField.Out);
    p3_2.initData(t9,false);
    c.add(p3_2);
    p4_1 = (new ComponentField("atc_sync",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p4_1.setFlags(Field.Parameter);
    p4_1.setFlags(Field.Port);
    p4_1.setFlags(ComponentField.Out);
    p4_1.initData(t10,false);
    c.add(p4_1);
    componentDefsH.put("atc_freq_div",c);
  }
  
  /**
   * Declares atc_obuf, the single-bit counterpart of atc_d_obuf. It has generics c_device_family
   * (value 0) and c_atc_flop (no value) but no c_atc_w, and four std_logic ports atc_clk,
   * atc_en_l, atc_out and atc_pad, of which only atc_pad is flagged Out.
   */
  private static final void declare__atc_obuf() {
    ComponentField p1_1;
    ComponentField p1_2;
    ComponentField p3_1;
    ComponentField p3_2;
    ComponentField p3_3;
    Component c = new Component("atc_obuf",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_obuf"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    Standard.Integer.left();
    p1_2 = (new ComponentField("c_atc_flop",PrecompiledType.get(Integer.TYPE)));
    p1_2.setFlags(Field.Parameter);
    c.add(p1_2);
    base_std_logic_1164.std_logic t2 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t3 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t4 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t5 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    p3_1 = (new ComponentField("atc_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p3_1.setFlags(Field.Parameter);
    p3_1.setFlags(Field.Port);
    p3_1.initData(t2,false);
    c.add(p3_1);
    p3_2 = (new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p3_2.setFlags(Field.Parameter);
    p3_2.setFlags(Field.Port);
    p3_2.initData(t3,false);
    c.add(p3_2);
    // atc_out is a single std_logic here, whereas atc_d_obuf declares a port of the same name as a
    // vector.
    p3_3 = (new ComponentField("atc_out",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p3_3.setFlags(Field.Parameter);
    p3_3.setFlags(Field.Port);
    p3_3.initData(t4,false);
    c.add(p3_3);
    p3_1 = (new ComponentField("atc_pad",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p3_1.setFlags(Field.Parameter);
    p3_1.setFlags(Field.Port);
    p3_1.setFlags(ComponentField.Out);
    p3_1.initData(t5,false);
    c.add(p3_1);
    componentDefsH.put("atc_obuf",c);
  }
  
  /**
   * Declares atc_trace_port, the largest interface in the table. It has five integer generics, of
   * which only c_device_family has a value (0). It has seven ports without the Out flag (wr_clk,
   * wr_reset, wr_data, wr_trigger, atc_en_l, atc_rstdcm, atc_clkin) and three Out ports (atc_rdy,
   * atc_c_pad, atc_d_pad).
   */
  private static final void declare__atc_trace_port() {
    ComponentField p1_1;
    ComponentField p2_1;
    ComponentField p2_2;
    ComponentField p3_1;
    ComponentField p4_1;
    ComponentField p1_2;
    ComponentField p1_3;
    ComponentField p4_2;
    ComponentField p2_3;
    ComponentField p5_1;
    ComponentField p5_2;
    ComponentField p6_1;
    ComponentField p6_2;
    ComponentField p6_3;
    Component c = new Component("atc_trace_port",HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.atc_trace_port"));
    int t0 = 0;
    p1_1 = (new ComponentField("c_device_family",PrecompiledType.get(Integer.TYPE)));
    p1_1.setFlags(Field.Parameter);
    p1_1.initData(t0,true);
    c.add(p1_1);
    // t1, taken next to c_data_width, later sets the range of wr_data.
    int t1 = Standard.Integer.left();
    p2_1 = (new ComponentField("c_data_width",PrecompiledType.get(Integer.TYPE)));
    p2_1.setFlags(Field.Parameter);
    c.add(p2_1);
    Standard.Integer.left();
    p2_2 = (new ComponentField("c_atc_flop",PrecompiledType.get(Integer.TYPE)));
    p2_2.setFlags(Field.Parameter);
    c.add(p2_2);
    // t3, taken next to c_atc_w, later sets the range of atc_d_pad, so the two vectors are sized
    // independently of each other.
    int t3 = Standard.Integer.left();
    p3_1 = (new ComponentField("c_atc_w",PrecompiledType.get(Integer.TYPE)));
    p3_1.setFlags(Field.Parameter);
    c.add(p3_1);
    Standard.Integer.left();
    p4_1 = (new ComponentField("c_atc_m",PrecompiledType.get(Integer.TYPE)));
    p4_1.setFlags(Field.Parameter);
    c.add(p4_1);
    base_std_logic_1164.std_logic t5 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t6 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // wr_data spans 0 to t1 - 1; for example, t1 = 32 gives a 32-element vector.
    base_std_logic_1164.std_logic_vector t8 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,t1 - 1,true))).init().resetNdx();
    base_std_logic_1164.std_logic t9 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t10 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t11 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t12 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t13 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    base_std_logic_1164.std_logic t14 = (base_std_logic_1164.std_logic)(new base_std_logic_1164.std_logic()).init();
    // atc_d_pad spans 0 to t3 - 1, so t3 = 8 gives indices 0 to 7, whatever wr_data's width is.
    base_std_logic_1164.std_logic_vector t18 = (base_std_logic_1164.std_logic_vector)((new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,t3 - 1,true))).init().resetNdx();
    p1_2 = (new ComponentField("wr_clk",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_2.setFlags(Field.Parameter);
    p1_2.setFlags(Field.Port);
    p1_2.initData(t5,false);
    c.add(p1_2);
    p1_3 = (new ComponentField("wr_reset",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p1_3.setFlags(Field.Parameter);
    p1_3.setFlags(Field.Port);
    p1_3.initData(t6,false);
    c.add(p1_3);
    p4_2 = (new ComponentField("wr_data",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
    p4_2.setFlags(Field.Parameter);
    p4_2.setFlags(Field.Port);
    p4_2.initData(t8,false);
    c.add(p4_2);
    p2_3 = (new ComponentField("wr_trigger",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p2_3.setFlags(Field.Parameter);
    p2_3.setFlags(Field.Port);
    p2_3.initData(t9,false);
    c.add(p2_3);
    p5_1 = (new ComponentField("atc_en_l",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p5_1.setFlags(Field.Parameter);
    p5_1.setFlags(Field.Port);
    p5_1.initData(t10,false);
    c.add(p5_1);
    p5_2 = (new ComponentField("atc_rstdcm",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p5_2.setFlags(Field.Parameter);
    p5_2.setFlags(Field.Port);
    p5_2.initData(t11,false);
    c.add(p5_2);
    p6_1 = (new ComponentField("atc_clkin",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p6_1.setFlags(Field.Parameter);
    p6_1.setFlags(Field.Port);
    p6_1.initData(t12,false);
    c.add(p6_1);
    p6_2 = (new ComponentField("atc_rdy",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p6_2.setFlags(Field.Parameter);
    p6_2.setFlags(Field.Port);
    p6_2.setFlags(ComponentField.Out);
    p6_2.initData(t13,false);
    c.add(p6_2);
    p6_3 = (new ComponentField("atc_c_pad",PrecompiledType.get(base_std_logic_1164.std_logic.class)));
    p6_3.setFlags(Field.Parameter);
    p6_3.setFlags(Field.Port);
    p6_3.setFlags(ComponentField.Out);
    p6_3.initData(t14,false);
    c.add(p6_3);
    // p6_1 is reused; the atc_clkin field it held earlier is already in c, so this assignment adds
    // a third Out port rather than replacing that port.
    p6_1 = (new ComponentField("atc_d_pad",PrecompiledType.get(base_std_logic_1164.std_logic_vector.class)));
    p6_1.setFlags(Field.Parameter);
    p6_1.setFlags(Field.Port);
    p6_1.setFlags(ComponentField.Out);
    p6_1.initData(t18,false);
    c.add(p6_1);
    // This is the first entry componentDefsH puts into the table, because declare__atc_trace_port
    // is the first method called there.
    componentDefsH.put("atc_trace_port",c);
  }
}
