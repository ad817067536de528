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

public class ila_package extends com.ellarel.xcc.rt.std.HdlPackage {

   /**
    * Maps component names to their Component descriptions; declare__ila_trigseq_complex adds its
    * entry here.
    */
   private static java.util.Hashtable componentDefsH;
   static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
   static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

   /**
    * Builds the symbol-table description of ila_trigseq_complex: eight integer generics with their
    * defaults, then thirteen std_logic ports, and stores the result in componentDefsH. Fields are
    * added in declaration order, generics before ports.
    */
   private static final void declare__ila_trigseq_complex() {
      { 
        // The implementing class is looked up by its fully qualified name, so renaming or moving
        // ila_trigseq_complex breaks this lookup.
        Component component = new Component("ila_trigseq_complex", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_trigseq_complex"));

         int c_device_family_PARAM_VALUE = 0;
         // This value sizes the match port below; it is read twice, once as the parameter default
         // and once in the port range.
         int c_num_match_units_PARAM_VALUE = 16;
         int c_srl16_type_PARAM_VALUE = 2;
         int c_use_rpm_PARAM_VALUE = 1;
         int c_timestamp_type_PARAM_VALUE = 0;
         // Two sequencer counters are declared; their widths follow on the next two lines, each 16
         // bits by default.
         int c_num_tseq_cnt_PARAM_VALUE = 2;
         int c_tseq_cnt1_width_PARAM_VALUE = 16;
         int c_tseq_cnt0_width_PARAM_VALUE = 16;

         // One ComponentField variable is reused for every field, and each instance is handed to
         // the component before the variable is reassigned.
         ComponentField fd;

         fd = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         // The second argument is true for integer generics and false for the ports below, which
         // keeps the two kinds of field apart in initData.
         fd.initData(c_device_family_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         fd.initData(c_num_match_units_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         fd.initData(c_srl16_type_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         fd.initData(c_use_rpm_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         fd.initData(c_timestamp_type_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         fd.initData(c_num_tseq_cnt_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         fd.initData(c_tseq_cnt1_width_PARAM_VALUE, true);
         component.add(fd);

         fd = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         fd.initData(c_tseq_cnt0_width_PARAM_VALUE, true);
         component.add(fd);


         // Each port value is a fresh std_logic object created by init(), so no two ports share a
         // value instance.
         base_std_logic_1164$std_logic cfg_clk_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         base_std_logic_1164$std_logic cfg_en_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         // The cfg_en_vec port is fixed at 16 bits, 15 downto 0, and does not follow
         // c_num_match_units.
         base_std_logic_1164$std_logic_vector cfg_en_vec_DATA_VALUE = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(15, 0, false))).init().resetNdx();
         base_std_logic_1164$std_logic cfg_din_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         base_std_logic_1164$std_logic cfg_dout_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         base_std_logic_1164$std_logic clk_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         // The reset port is two bits wide, range 1 downto 0, independent of any generic.
         base_std_logic_1164$std_logic_vector reset_DATA_VALUE = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(1, 0, false))).init().resetNdx();
         // Width follows c_num_match_units: with the default of 16 the range is 15 downto 0,
         // giving one bit per match unit. Changing the constant on line 25 resizes this port, so
         // both must stay in step.
         base_std_logic_1164$std_logic_vector match_DATA_VALUE = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range((c_num_match_units_PARAM_VALUE - 1), 0, false))).init().resetNdx();
         base_std_logic_1164$std_logic trigger_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         base_std_logic_1164$std_logic capture_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         base_std_logic_1164$std_logic rewind_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         base_std_logic_1164$std_logic timestamp_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         base_std_logic_1164$std_logic endstate_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
         base_std_logic_1164$std_logic endstateq_DATA_VALUE = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();

         // The cached Class field is filled on first use and reused after, so each std_logic type
         // is resolved by name only once for the whole class.
         fd = new ComponentField("cfg_clk",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         // Port data is passed with false, unlike the generics above, so ports are not initialised
         // the same way as parameter values.
         fd.initData(cfg_clk_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("cfg_en",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         fd.initData(cfg_en_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("cfg_en_vec",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         fd.initData(cfg_en_vec_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("cfg_din",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         fd.initData(cfg_din_DATA_VALUE, false);
         component.add(fd);

         // Ports that carry ComponentField.Out are outputs; every port without that flag is left
         // with only Parameter and Port, so the order of setFlags calls adds flags rather than
         // replacing them.
         fd = new ComponentField("cfg_dout",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         ((BitFlagsUser) fd).setFlags(ComponentField.Out);
         fd.initData(cfg_dout_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("clk",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         fd.initData(clk_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("reset",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         fd.initData(reset_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("match",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         fd.initData(match_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("trigger",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         ((BitFlagsUser) fd).setFlags(ComponentField.Out);
         fd.initData(trigger_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("capture",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         ((BitFlagsUser) fd).setFlags(ComponentField.Out);
         fd.initData(capture_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("rewind",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         ((BitFlagsUser) fd).setFlags(ComponentField.Out);
         fd.initData(rewind_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("timestamp",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         ((BitFlagsUser) fd).setFlags(ComponentField.Out);
         fd.initData(timestamp_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("endstate",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         ((BitFlagsUser) fd).setFlags(ComponentField.Out);
         fd.initData(endstate_DATA_VALUE, false);
         component.add(fd);

         fd = new ComponentField("endstateq",PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic == null) ? (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) : class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic));
         ((BitFlagsUser) fd).setFlags(Field.Parameter);
         ((BitFlagsUser) fd).setFlags(Field.Port);
         ((BitFlagsUser) fd).setFlags(ComponentField.Out);
         fd.initData(endstateq_DATA_VALUE, false);
         // The component is registered under its HDL name only after every field has been added,
         // so a lookup by "ila_trigseq_complex" sees the full port list. A second registration
         // under the same name replaces the first entry in the table.
         component.add(fd);ila_package.componentDefsH.put("ila_trigseq_complex", component);

      }

   }

}
