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

import java.util.Hashtable;

public class ila_package extends HdlPackage {
  private static Hashtable componentDefsH;
  /**
   * Builds the symbol-table entry for the ila_cap_ctrl_addrgen component and registers it under
   * that name in componentDefsH, which must already exist before this runs or the final put fails
   * with a null pointer.
   */
  private static final void declare__ila_cap_ctrl_addrgen()
  {
  Component component0 = new Component("ila_cap_ctrl_addrgen", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_cap_ctrl_addrgen"));
  // Default generic values, in declaration order: c_core_type 2, c_srl16_type 2, c_use_rpm 0,
  // c_tseq_type 0, c_data_depth 512.
  int field0 = 2;
  int field1 = 2;
  int field2 = 0;
  int field3 = 0;
  int field4 = 512;
  ComponentField componentField0 = new ComponentField("c_core_type", PrecompiledType.get(Integer.TYPE));
  ((BitFlagsUser) componentField0).setFlags(Field.Parameter);
  // The second argument is true for every integer generic and false for every port below, so it
  // separates generic defaults from port initial values.
  componentField0.initData(new Integer(field0), true);
  component0.add(componentField0);
  ComponentField componentField1 = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
  ((BitFlagsUser) componentField1).setFlags(Field.Parameter);
  componentField1.initData(new Integer(field1), true);
  component0.add(componentField1);
  ComponentField componentField2 = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
  ((BitFlagsUser) componentField2).setFlags(Field.Parameter);
  componentField2.initData(new Integer(field2), true);
  component0.add(componentField2);
  ComponentField componentField3 = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
  ((BitFlagsUser) componentField3).setFlags(Field.Parameter);
  componentField3.initData(new Integer(field3), true);
  component0.add(componentField3);
  ComponentField componentField4 = new ComponentField("c_data_depth", PrecompiledType.get(Integer.TYPE));
  ((BitFlagsUser) componentField4).setFlags(Field.Parameter);
  componentField4.initData(new Integer(field4), true);
  component0.add(componentField4);
  // Each port gets its own freshly initialised value object; sharing one instance between ports
  // would tie their initial values together.
  base_std_logic_1164$std_logic field5 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field6 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field7 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field8 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field9 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field10 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field11 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  // The vector is declared (depth2width(c_data_depth) - 1) downto 0, so its width follows the
  // default c_data_depth of 512 held in field4; change field4 and both wcnt and cap_addr widths
  // move with it.
  base_std_logic_1164$std_logic_vector field12 = ((base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(((cs_pro_package.depth2width(field4) -  1)), (0),false)).init().resetNdx());
  base_std_logic_1164$std_logic field13 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field14 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field15 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  // cap_addr uses the same range expression as wcnt, so the two ports always have equal width;
  // keep the two expressions in step if either is edited.
  base_std_logic_1164$std_logic_vector field16 = ((base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(((cs_pro_package.depth2width(field4) -  1)), (0),false)).init().resetNdx());
  base_std_logic_1164$std_logic field17 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field18 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field19 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  base_std_logic_1164$std_logic field20 = ((base_std_logic_1164$std_logic) (new base_std_logic_1164$std_logic()).init());
  // The class literal is cached lazily in a static field, so the first port of a type looks the
  // class up by name and later ports reuse it; the lookup name must match the imported class
  // exactly.
  ComponentField componentField5 = new ComponentField("clk", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField5).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField5).setFlags(Field.Port);
  componentField5.initData(field5, false);
  component0.add(componentField5);
  ComponentField componentField6 = new ComponentField("reset", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField6).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField6).setFlags(Field.Port);
  componentField6.initData(field6, false);
  component0.add(componentField6);
  ComponentField componentField7 = new ComponentField("trigger", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField7).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField7).setFlags(Field.Port);
  componentField7.initData(field7, false);
  component0.add(componentField7);
  ComponentField componentField8 = new ComponentField("rewind", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField8).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField8).setFlags(Field.Port);
  componentField8.initData(field8, false);
  component0.add(componentField8);
  ComponentField componentField9 = new ComponentField("scnt_ce", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField9).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField9).setFlags(Field.Port);
  componentField9.initData(field9, false);
  component0.add(componentField9);
  ComponentField componentField10 = new ComponentField("scnt_reset", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField10).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField10).setFlags(Field.Port);
  componentField10.initData(field10, false);
  component0.add(componentField10);
  ComponentField componentField11 = new ComponentField("scnt_cmp", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField11).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField11).setFlags(Field.Port);
  ((BitFlagsUser) componentField11).setFlags(ComponentField.Out);
  componentField11.initData(field11, false);
  component0.add(componentField11);
  ComponentField componentField12 = new ComponentField("wcnt", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector)));
  ((BitFlagsUser) componentField12).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField12).setFlags(Field.Port);
  ((BitFlagsUser) componentField12).setFlags(ComponentField.Out);
  componentField12.initData(field12, false);
  component0.add(componentField12);
  ComponentField componentField13 = new ComponentField("wcnt_ce", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField13).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField13).setFlags(Field.Port);
  // wcnt_ce has no Out flag, so it is an input, unlike the wcnt_hcmp and wcnt_lcmp outputs that
  // follow.
  componentField13.initData(field13, false);
  component0.add(componentField13);
  ComponentField componentField14 = new ComponentField("wcnt_hcmp", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField14).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField14).setFlags(Field.Port);
  ((BitFlagsUser) componentField14).setFlags(ComponentField.Out);
  componentField14.initData(field14, false);
  component0.add(componentField14);
  ComponentField componentField15 = new ComponentField("wcnt_lcmp", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField15).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField15).setFlags(Field.Port);
  ((BitFlagsUser) componentField15).setFlags(ComponentField.Out);
  componentField15.initData(field15, false);
  component0.add(componentField15);
  ComponentField componentField16 = new ComponentField("cap_addr", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector)));
  ((BitFlagsUser) componentField16).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField16).setFlags(Field.Port);
  ((BitFlagsUser) componentField16).setFlags(ComponentField.Out);
  componentField16.initData(field16, false);
  component0.add(componentField16);
  ComponentField componentField17 = new ComponentField("cfg_clk", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField17).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField17).setFlags(Field.Port);
  // cfg_clk, cfg_en and cfg_din are inputs; only cfg_dout in this group is marked Out.
  componentField17.initData(field17, false);
  component0.add(componentField17);
  ComponentField componentField18 = new ComponentField("cfg_en", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField18).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField18).setFlags(Field.Port);
  componentField18.initData(field18, false);
  component0.add(componentField18);
  ComponentField componentField19 = new ComponentField("cfg_din", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField19).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField19).setFlags(Field.Port);
  componentField19.initData(field19, false);
  component0.add(componentField19);
  ComponentField componentField20 = new ComponentField("cfg_dout", PrecompiledType.get((ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null ? (ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic)));
  ((BitFlagsUser) componentField20).setFlags(Field.Parameter);
  ((BitFlagsUser) componentField20).setFlags(Field.Port);
  ((BitFlagsUser) componentField20).setFlags(ComponentField.Out);
  componentField20.initData(field20, false);
  component0.add(componentField20);
  // Registration happens last, after every generic and port is added, so anything reading
  // componentDefsH never sees a partly built component; a repeated call replaces the earlier entry
  // under the same key.
  ila_package.componentDefsH.put("ila_cap_ctrl_addrgen", component0);
  }

  /**
   * Cache for the std_logic class object, filled on first use in declare__ila_cap_ctrl_addrgen;
   * null means not yet looked up.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = null;
  /**
   * Cache for the std_logic_vector class object, filled the same way on first use.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = null;
}
