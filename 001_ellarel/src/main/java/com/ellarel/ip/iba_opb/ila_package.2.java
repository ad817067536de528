package com.ellarel.ip.iba_opb;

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
   static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
   static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

   private static Hashtable componentDefsH;

   /**
    * Registers the "ila_bram_single" component description in componentDefsH under the same name,
    * so lookups by that name get this parameter and port list. The component object is built up
    * completely before the single put at the end; a lookup can never see a half-filled entry from
    * this method.
    */
   private static final void declare__ila_bram_single() {
      Component component = new Component("ila_bram_single", getComponentClass("com.ellarel.ip.iba_opb.ila_bram_single"));
      int ramType = 0;
      int aAddrWidth = 9;
      int bAddrWidth = 9;
      int aDataWidth = 8;
      int bDataWidth = 8;
      ComponentField field = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      // The integer parameters are passed to initData with true, but the port values below use
      // false. Keep that split when adding fields, because the flag is the only thing here that
      // tells the two kinds apart at initialization.
      field.initData(ramType, true);
      component.add(field);
      field = new ComponentField("c_a_addr_width", PrecompiledType.get(Integer.TYPE));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(aAddrWidth, true);
      component.add(field);
      field = new ComponentField("c_b_addr_width", PrecompiledType.get(Integer.TYPE));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(bAddrWidth, true);
      component.add(field);
      field = new ComponentField("c_a_data_width", PrecompiledType.get(Integer.TYPE));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(aDataWidth, true);
      component.add(field);
      field = new ComponentField("c_b_data_width", PrecompiledType.get(Integer.TYPE));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(bDataWidth, true);
      component.add(field);
      // Each scalar port value is a fresh std_logic whose value comes from init(). Every port gets
      // its own instance, so no value object is shared between two fields.
      base_std_logic_1164$std_logic clkaValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
      base_std_logic_1164$std_logic weaValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
      base_std_logic_1164$std_logic enaValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
      base_std_logic_1164$std_logic rstaValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
      // The port vector widths are taken from the local parameter defaults, not read back from the
      // fields. With aAddrWidth 9 the range is 8 downto 0, which gives 9 bits; changing a width
      // value above resizes both the parameter default and this port.
      base_std_logic_1164$std_logic_vector addraValue = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(aAddrWidth - 1, 0, false)).init().resetNdx();
      // dia and doa both use aDataWidth, so with the default of 8 each spans 7 downto 0. If the
      // write and read widths on port A must differ, this shared width has to be split.
      base_std_logic_1164$std_logic_vector diaValue = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(aDataWidth - 1, 0, false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector doaValue = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(aDataWidth - 1, 0, false)).init().resetNdx();
      base_std_logic_1164$std_logic clkbValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
      base_std_logic_1164$std_logic webValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
      base_std_logic_1164$std_logic enbValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
      base_std_logic_1164$std_logic rstbValue = (base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init();
      // Port B follows the same pattern with its own widths. bAddrWidth 9 gives 8 downto 0 and
      // bDataWidth 8 gives 7 downto 0, so the two sides are sized separately even though the
      // defaults happen to match.
      base_std_logic_1164$std_logic_vector addrbValue = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(bAddrWidth - 1, 0, false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector dibValue = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(bDataWidth - 1, 0, false)).init().resetNdx();
      base_std_logic_1164$std_logic_vector dobValue = (base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(bDataWidth - 1, 0, false)).init().resetNdx();
      // The class$ field works as a lazy cache. The first port of each type resolves the class by
      // name and stores it, and every later port reuses the stored Class. The std_logic and
      // std_logic_vector ports each have their own cache field, so mixing them up would give a
      // port the wrong type.
      field = new ComponentField("clka", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      // Every port is flagged both Parameter and Port. Only the outputs also get Out, so a port
      // without Out is treated as an input.
      field.initData(clkaValue, false);
      component.add(field);
      field = new ComponentField("wea", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(weaValue, false);
      component.add(field);
      field = new ComponentField("ena", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(enaValue, false);
      component.add(field);
      field = new ComponentField("rsta", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(rstaValue, false);
      component.add(field);
      field = new ComponentField("addra", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(addraValue, false);
      component.add(field);
      field = new ComponentField("dia", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(diaValue, false);
      component.add(field);
      // doa is one of only two ports flagged Out; the other is dob. Those two flags are all that
      // marks the read data as driven by the component, so a new output port needs the same third
      // flag.
      field = new ComponentField("doa", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(doaValue, false);
      component.add(field);
      field = new ComponentField("clkb", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(clkbValue, false);
      component.add(field);
      field = new ComponentField("web", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(webValue, false);
      component.add(field);
      field = new ComponentField("enb", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(enbValue, false);
      component.add(field);
      field = new ComponentField("rstb", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(rstbValue, false);
      component.add(field);
      field = new ComponentField("addrb", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(addrbValue, false);
      component.add(field);
      field = new ComponentField("dib", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(dibValue, false);
      component.add(field);
      field = new ComponentField("dob", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(dobValue, false);
      component.add(field);
      // The component is stored under the same name it was built with. A second call to this
      // method would replace the earlier entry in componentDefsH rather than add another one.
      componentDefsH.put("ila_bram_single", component);
   }
}
