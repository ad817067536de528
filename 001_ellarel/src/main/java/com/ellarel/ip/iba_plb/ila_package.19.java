package com.ellarel.ip.iba_plb;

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

/**
 * Package holding component declarations, keyed by component name in componentDefsH.
 */
public class ila_package extends HdlPackage {
  private static Hashtable componentDefsH;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Builds the ila_trigseq_complex component declaration, eight integer generics followed by
   * fourteen ports, and stores it in componentDefsH. Fields are added in declaration order,
   * generics before ports, which is the order the declaration holds them in.
   */
  private static final void declare__ila_trigseq_complex() {
    Component componentDeclaration = new Component("ila_trigseq_complex", 
        HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trigseq_complex"));
    ComponentField curField;

    // Generic defaults
    int deviceFamily = 0;
    // These locals are the generic defaults handed to initData; numMatchUnits is also read again
    // below to size the match port.
    int numMatchUnits = 16;
    int srl16Type = 2;
    int useRpm = 1;
    int timestampType = 0;
    int numTseqCnt = 2;
    int tseqCnt1Width = 16;
    int tseqCnt0Width = 16;

    {
      // Every field, generics and ports alike, receives the Parameter flag; ports add Port, and
      // outputs add Out on top of that.
      curField = new ComponentField("c_device_family", PrecompiledType.get(java.lang.Integer.TYPE));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      // Generics are initialised with the second argument true while ports below pass false, so
      // that flag is what tells a generic default apart from a port's initial value.
      curField.initData(deviceFamily, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_num_match_units", PrecompiledType.get(java.lang.Integer.TYPE));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      curField.initData(numMatchUnits, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_srl16_type", PrecompiledType.get(java.lang.Integer.TYPE));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      curField.initData(srl16Type, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_use_rpm", PrecompiledType.get(java.lang.Integer.TYPE));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      curField.initData(useRpm, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_timestamp_type", PrecompiledType.get(java.lang.Integer.TYPE));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      curField.initData(timestampType, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(java.lang.Integer.TYPE));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      curField.initData(numTseqCnt, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(java.lang.Integer.TYPE));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      curField.initData(tseqCnt1Width, true);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(java.lang.Integer.TYPE));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      curField.initData(tseqCnt0Width, true);
      componentDeclaration.add(curField);
    }

    // Port default values
    base_std_logic_1164$std_logic work_cfgClkI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    base_std_logic_1164$std_logic work_cfgEnI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    // The range is fixed at 15 downto 0, 16 bits, and does not follow any generic, unlike the
    // match port.
    base_std_logic_1164$std_logic_vector work_cfgEnVecI = ((base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(15, 0, false)).init().resetNdx());
    base_std_logic_1164$std_logic work_cfgDinI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    base_std_logic_1164$std_logic work_cfgDoutI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    base_std_logic_1164$std_logic work_clkI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    // The reset port is two bits wide, 1 downto 0, so a single-bit reset value would not match
    // this declaration.
    base_std_logic_1164$std_logic_vector work_resetI = ((base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(1, 0, false)).init().resetNdx());
    // The match width follows the local numMatchUnits default, so with 16 match units the range is
    // 15 downto 0, 16 bits; changing numMatchUnits above changes this port's width too, while the
    // other vector ports keep fixed ranges.
    base_std_logic_1164$std_logic_vector work_matchI = ((base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector())).setRange(new Range(numMatchUnits - 1, 0, false)).init().resetNdx());
    base_std_logic_1164$std_logic work_triggerI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    base_std_logic_1164$std_logic work_captureI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    base_std_logic_1164$std_logic work_rewindI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    base_std_logic_1164$std_logic work_timestampI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    base_std_logic_1164$std_logic work_endstateI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());
    base_std_logic_1164$std_logic work_endstateqI = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)(new base_std_logic_1164$std_logic())).init());

    {
      // The class literal is cached in a static field on first use, so later ports of the same
      // type skip the lookup; the null check is what keeps it to one lookup per type.
      curField = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      curField.initData(work_cfgClkI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("cfg_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      curField.initData(work_cfgEnI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("cfg_en_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      curField.initData(work_cfgEnVecI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("cfg_din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      curField.initData(work_cfgDinI, false);
      componentDeclaration.add(curField);
    }

    {
      // Ports carrying the Out flag are outputs; ports without it, such as cfg_clk, cfg_en and
      // clk, are left with only Parameter and Port set.
      curField = new ComponentField("cfg_dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      ((BitFlagsUser) curField).setFlags(ComponentField.Out);
      curField.initData(work_cfgDoutI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      curField.initData(work_clkI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("reset", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      curField.initData(work_resetI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("match", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      curField.initData(work_matchI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("trigger", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      ((BitFlagsUser) curField).setFlags(ComponentField.Out);
      curField.initData(work_triggerI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("capture", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      ((BitFlagsUser) curField).setFlags(ComponentField.Out);
      curField.initData(work_captureI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("rewind", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      ((BitFlagsUser) curField).setFlags(ComponentField.Out);
      curField.initData(work_rewindI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("timestamp", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      ((BitFlagsUser) curField).setFlags(ComponentField.Out);
      curField.initData(work_timestampI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("endstate", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      ((BitFlagsUser) curField).setFlags(ComponentField.Out);
      curField.initData(work_endstateI, false);
      componentDeclaration.add(curField);
    }

    {
      curField = new ComponentField("endstateq", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
      ((BitFlagsUser) curField).setFlags(Field.Parameter);
      ((BitFlagsUser) curField).setFlags(Field.Port);
      ((BitFlagsUser) curField).setFlags(ComponentField.Out);
      curField.initData(work_endstateqI, false);
      componentDeclaration.add(curField);
    }

    // The declaration is registered under the same name passed to the Component constructor; a
    // second call would replace the earlier entry in the table under that key.
    componentDefsH.put("ila_trigseq_complex", componentDeclaration);
  }

}
