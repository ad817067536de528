package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Enum;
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

    static java.lang.Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static java.lang.Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    private static Hashtable componentDefsH;
    /**
     * Builds the "ila_trigger" component description and registers it in componentDefsH.
     * Parameters are added first, then ports. Each field is fully configured with flags and
     * initial data before it is added to cmp.
     */
    private static final void declare__ila_trigger() {
      Component cmp = new Component("ila_trigger", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_trigger"));
      // These locals are the default values given to the integer parameters below. c_trig_width
      // and c_num_match_units are also read later to size the trig_in and cfg_match_en ports, so
      // changing them changes those port widths too.
      int c_device_family = 0;
      int c_ram_type = 1;
      int c_srl16_type = 2;
      int c_use_rpm = 0;
      int c_timestamp_type = 0;
      int c_tseq_type = 0;
      int c_num_tseq_cnt = 2;
      int c_tseq_cnt1_width = 16;
      int c_tseq_cnt0_width = 16;
      int c_num_tseq_states = 4;
      int c_use_tc_mcnt = 0;
      int c_tc_mcnt_width = 16;
      // Also sizes cfg_match_en: 16 gives a range of 15 down to 0, which is 16 bits. A value of 0
      // would produce the range -1 down to 0.
      int c_num_match_units = 16;
      // Also sizes trig_in: 8 gives a range of 7 down to 0, which is 8 bits.
      int c_trig_width = 8;
      // The default vectors use fixed literal ranges, not the integer parameters above. Their
      // widths stay the same even if c_trig_width or c_num_match_units changes. This one is 127
      // down to 0, which is 128 bits.
      base_std_logic_1164$std_logic_vector c_trig_width_vec$init = (base_std_logic_1164$std_logic_vector)
            ((Array) new base_std_logic_1164$std_logic_vector())
            .setRange(new Range(127, 0, false))
            .init()
            .resetNdx();
      // 63 down to 0, which is 64 bits.
      base_std_logic_1164$std_logic_vector c_match_tpid_vec$init = (base_std_logic_1164$std_logic_vector)
            ((Array) new base_std_logic_1164$std_logic_vector())
            .setRange(new Range(63, 0, false))
            .init()
            .resetNdx();
      // 63 down to 0, which is 64 bits, the same width as c_match_tpid_vec.
      base_std_logic_1164$std_logic_vector c_match_type_vec$init = (base_std_logic_1164$std_logic_vector)
            ((Array) new base_std_logic_1164$std_logic_vector())
            .setRange(new Range(63, 0, false))
            .init()
            .resetNdx();
      // 15 down to 0, which is 16 bits.
      base_std_logic_1164$std_logic_vector c_use_mcnt_vec$init = (base_std_logic_1164$std_logic_vector)
            ((Array) new base_std_logic_1164$std_logic_vector())
            .setRange(new Range(15, 0, false))
            .init()
            .resetNdx();
      // 79 down to 0, which is 80 bits.
      base_std_logic_1164$std_logic_vector c_mcnt_width_vec$init = (base_std_logic_1164$std_logic_vector)
            ((Array) new base_std_logic_1164$std_logic_vector())
            .setRange(new Range(79, 0, false))
            .init()
            .resetNdx();
      {
      // Every integer parameter follows the same pattern: an int type, the Parameter flag, and
      // initData with true. The vector and std_logic fields below pass false instead. Keep that
      // split when adding a field of either kind.
      ComponentField field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_device_family,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_ram_type,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_srl16_type,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_use_rpm,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_timestamp_type,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_tseq_type,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_num_tseq_cnt,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_tseq_cnt1_width,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_tseq_cnt0_width,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_num_tseq_states,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_use_tc_mcnt,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_tc_mcnt_width,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_num_match_units,true);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_trig_width", PrecompiledType.get(int.class));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_trig_width,true);
      cmp.add(field);
      }
      {
      // The std_logic_vector Class is looked up by name only on first use and then cached in the
      // static field. Later fields reuse the cached value without another lookup.
      ComponentField field = new ComponentField("c_trig_width_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      // The vector object built above becomes this parameter's default. It is passed with false,
      // unlike the int parameters.
      field.initData(c_trig_width_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_match_tpid_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_match_tpid_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_match_type_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_match_type_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_use_mcnt_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_use_mcnt_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("c_mcnt_width_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      field.initData(c_mcnt_width_vec$init,false);
      cmp.add(field);
      }
      // Port defaults are built only after all parameters are added. trig_in and cfg_match_en read
      // c_trig_width and c_num_match_units when their ranges are computed.
      base_std_logic_1164$std_logic clk$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      // reset is a vector of 6 bits, 5 down to 0, not a single std_logic like clk.
      base_std_logic_1164$std_logic_vector reset$init = (base_std_logic_1164$std_logic_vector)
            ((Array) new base_std_logic_1164$std_logic_vector())
            .setRange(new Range(5, 0, false))
            .init()
            .resetNdx();
      // Width is c_trig_width - 1 down to 0. With c_trig_width = 8 this is 7 down to 0, which is 8
      // bits. The range is fixed here, so later changes to the c_trig_width field do not resize
      // this default.
      base_std_logic_1164$std_logic_vector trig_in$init = (base_std_logic_1164$std_logic_vector)
            ((Array) new base_std_logic_1164$std_logic_vector())
            .setRange(new Range((int) (c_trig_width + -1),0, false))
            .init()
            .resetNdx();
      base_std_logic_1164$std_logic trigger$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic capture$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic rewind$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic timestamp$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic endstate$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic endstateq$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic cfg_clk$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      // Width is c_num_match_units - 1 down to 0. With 16 match units this is 15 down to 0, which
      // is 16 bits.
      base_std_logic_1164$std_logic_vector cfg_match_en$init = (base_std_logic_1164$std_logic_vector)
            ((Array) new base_std_logic_1164$std_logic_vector())
            .setRange(new Range((int) (c_num_match_units + -1),0, false))
            .init()
            .resetNdx();
      base_std_logic_1164$std_logic cfg_trig_en$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic cfg_tseq_en$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      // Fixed at 15 down to 0, 16 bits, independent of c_num_match_units.
      base_std_logic_1164$std_logic_vector cfg_en_vec$init = (base_std_logic_1164$std_logic_vector)
            ((Array) new base_std_logic_1164$std_logic_vector())
            .setRange(new Range(15, 0, false))
            .init()
            .resetNdx();
      base_std_logic_1164$std_logic cfg_en_16_0$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic cfg_en_16_1$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic cfg_din$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      base_std_logic_1164$std_logic cfg_tseq_dout$init = (base_std_logic_1164$std_logic)
            ((Enum) new base_std_logic_1164$std_logic())
            .init();
      {
      // Ports carry both the Parameter and the Port flags. Fields without the Out flag, such as
      // clk, reset, trig_in and the cfg_* control inputs, have no direction flag set here.
      ComponentField field = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(clk$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("reset", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(reset$init,false);
      cmp.add(field);
      }
      {
      // This port's default comes from trig_in$init, whose width was computed from c_trig_width
      // above.
      ComponentField field = new ComponentField("trig_in", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(trig_in$init,false);
      cmp.add(field);
      }
      {
      // trigger, capture, rewind, timestamp, endstate, endstateq and cfg_tseq_dout are the only
      // ports given ComponentField.Out.
      ComponentField field = new ComponentField("trigger", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(trigger$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("capture", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(capture$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("rewind", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(rewind$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("timestamp", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(timestamp$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("endstate", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(endstate$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("endstateq", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(endstateq$init,false);
      cmp.add(field);
      }
      {
      // cfg_clk is a second clock port, separate from clk. The cfg_* ports declared after it use
      // it.
      ComponentField field = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(cfg_clk$init,false);
      cmp.add(field);
      }
      {
      // The default is sized from c_num_match_units. It stays 16 bits unless that local changes.
      ComponentField field = new ComponentField("cfg_match_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(cfg_match_en$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_trig_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(cfg_trig_en$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_tseq_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(cfg_tseq_en$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_en_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(cfg_en_vec$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_en_16_0", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(cfg_en_16_0$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_en_16_1", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(cfg_en_16_1$init,false);
      cmp.add(field);
      }
      {
      ComponentField field = new ComponentField("cfg_din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      field.initData(cfg_din$init,false);
      cmp.add(field);
      }
      {
      // This is the only cfg_* port marked Out. All other cfg_* ports have no direction flag here.
      ComponentField field = new ComponentField("cfg_tseq_dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
      ((BitFlagsUser) field).setFlags(Field.Parameter);
      ((BitFlagsUser) field).setFlags(Field.Port);
      ((BitFlagsUser) field).setFlags(ComponentField.Out);
      field.initData(cfg_tseq_dout$init,false);
      cmp.add(field);
      }
      // Registration comes last, so the map only ever holds a fully built component. Hashtable.put
      // replaces any earlier entry stored under "ila_trigger". It throws NullPointerException if
      // componentDefsH is null.
      componentDefsH.put("ila_trigger", cmp);
   }
}
