package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.CharArray;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services$RangeIterator;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;
import com.ellarel.xcc.rt.vhdl.std.Standard$VhdlString;

import java.util.Hashtable;

public class ila_package extends HdlPackage
{
  private static Hashtable componentDefsH;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

  /**
   * Registers ila_trigseq_simple in componentDefsH under its own name. Its four integer generics
   * are added first because the match port's width depends on c_num_match_units.
   */
  private static final void declare__ila_trigseq_simple()
  {
    Component  ila_trigseq_simple = new Component("ila_trigseq_simple", HdlPackage.getComponentClass("com.ellarel.ip.iba_opb.ila_trigseq_simple"));
      // These values are the defaults stored with each generic's field through initData(...,
      // true).
      int c_device_family = 0;
      int c_num_match_units = 16;
      int c_srl16_type = 2;
      int c_num_tseq_states = 4;
      ComponentField c_device_family$field = new ComponentField("c_device_family", PrecompiledType.get(int.class));
      ((BitFlagsUser)c_device_family$field).setFlags(Field.Parameter);
      c_device_family$field.initData(c_device_family, true);
      ila_trigseq_simple.add(c_device_family$field);
      ComponentField c_num_match_units$field = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
      ((BitFlagsUser)c_num_match_units$field).setFlags(Field.Parameter);
      c_num_match_units$field.initData(c_num_match_units, true);
      ila_trigseq_simple.add(c_num_match_units$field);
      ComponentField c_srl16_type$field = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
      ((BitFlagsUser)c_srl16_type$field).setFlags(Field.Parameter);
      c_srl16_type$field.initData(c_srl16_type, true);
      ila_trigseq_simple.add(c_srl16_type$field);
      ComponentField c_num_tseq_states$field = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
      ((BitFlagsUser)c_num_tseq_states$field).setFlags(Field.Parameter);
      c_num_tseq_states$field.initData(c_num_tseq_states, true);
      ila_trigseq_simple.add(c_num_tseq_states$field);
      base_std_logic_1164$std_logic cfg_clk = ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
      base_std_logic_1164$std_logic cfg_en = ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
      base_std_logic_1164$std_logic cfg_din = ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
      base_std_logic_1164$std_logic cfg_dout = ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
      base_std_logic_1164$std_logic clk = ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
      // reset is a two-bit vector, indices 1 down to 0, not a single std_logic.
      base_std_logic_1164$std_logic_vector reset = ((base_std_logic_1164$std_logic_vector)((((Array)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(1, 0, false))).init()).resetNdx()));
      // The match width comes from the default c_num_match_units: 16 gives indices 15 down to 0.
      // Changing the default changes this width.
      base_std_logic_1164$std_logic_vector match = ((base_std_logic_1164$std_logic_vector)((((Array)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(c_num_match_units - 1, 0, false))).init()).resetNdx()));
      base_std_logic_1164$std_logic trigger = ((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());
      ComponentField cfg_clk$field = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser)cfg_clk$field).setFlags(Field.Parameter);
      ((BitFlagsUser)cfg_clk$field).setFlags(Field.Port);
      cfg_clk$field.initData(cfg_clk, false);
      ila_trigseq_simple.add(cfg_clk$field);
      ComponentField cfg_en$field = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser)cfg_en$field).setFlags(Field.Parameter);
      ((BitFlagsUser)cfg_en$field).setFlags(Field.Port);
      cfg_en$field.initData(cfg_en, false);
      ila_trigseq_simple.add(cfg_en$field);
      ComponentField cfg_din$field = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser)cfg_din$field).setFlags(Field.Parameter);
      ((BitFlagsUser)cfg_din$field).setFlags(Field.Port);
      cfg_din$field.initData(cfg_din, false);
      ila_trigseq_simple.add(cfg_din$field);
      ComponentField cfg_dout$field = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser)cfg_dout$field).setFlags(Field.Parameter);
      ((BitFlagsUser)cfg_dout$field).setFlags(Field.Port);
      ((BitFlagsUser)cfg_dout$field).setFlags(ComponentField.Out);
      cfg_dout$field.initData(cfg_dout, false);
      ila_trigseq_simple.add(cfg_dout$field);
      ComponentField clk$field = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser)clk$field).setFlags(Field.Parameter);
      ((BitFlagsUser)clk$field).setFlags(Field.Port);
      clk$field.initData(clk, false);
      ila_trigseq_simple.add(clk$field);
      ComponentField reset$field = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
      ((BitFlagsUser)reset$field).setFlags(Field.Parameter);
      ((BitFlagsUser)reset$field).setFlags(Field.Port);
      reset$field.initData(reset, false);
      ila_trigseq_simple.add(reset$field);
      ComponentField match$field = new ComponentField("match", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class));
      ((BitFlagsUser)match$field).setFlags(Field.Parameter);
      ((BitFlagsUser)match$field).setFlags(Field.Port);
      match$field.initData(match, false);
      ila_trigseq_simple.add(match$field);
      ComponentField trigger$field = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164$std_logic.class));
      ((BitFlagsUser)trigger$field).setFlags(Field.Parameter);
      ((BitFlagsUser)trigger$field).setFlags(Field.Port);
      ((BitFlagsUser)trigger$field).setFlags(ComponentField.Out);
      trigger$field.initData(trigger, false);
      ila_trigseq_simple.add(trigger$field);
    // A second registration under the same name would replace this entry in the Hashtable.
    componentDefsH.put("ila_trigseq_simple", ila_trigseq_simple);
  }

  /**
   * Renders ip as exactly eight decimal digits, so values of 100000000 or more lose their high
   * digits. With leading_zeros false the zeros are stripped, e.g. 305 gives "305", and 0 gives
   * "0".
   */
  public static Standard$VhdlString itostr(int ip, boolean leading_zeros)
    {

      /* Declarations */
      Array    digs                = (Standard$VhdlString)((Array)(new Standard$VhdlString()).setRange(new Range(1, 8, true))).init().resetNdx();
      // Always eight characters. When zeros are stripped, the positions after the shortened number
      // keep whatever init() put there.
      Array    nice_digs           = (Standard$VhdlString)((Array)(new Standard$VhdlString()).setRange(new Range(1, 8, true))).init().resetNdx();
      Array    digit               = (Standard$VhdlString)((Array)(new Standard$VhdlString()).setRange(new Range(1, 10, true))).init().resetNdx().assign("0123456789");
      int      ii                  = 1;
      int      pp                  = ip;
      int      ix;
      int      num_lead_zeros;
      int      i2;

      /* Statements */
      ix = Services$RangeIterator.init(8);

      /* Decimal digits, least significant one at position 8 */
        for (boolean cond_4 = Services$RangeIterator.more(ix, 8, 1, false); cond_4; cond_4 = Services$RangeIterator.more(ix, 8, 1, false))
      {
        // Index ii + (pp % 10) selects from the 1-based digit string: ii is 1, so remainder 0 maps
        // to position 1, '0', and remainder 9 to position 10, '9'. A negative ip gives a negative
        // remainder and an index below the range.
        digs.resetNdx().setNdx(ix).sclone().assign(digit.resetNdx().setNdx(ii + (pp % 10)).charValue());
        // Integer division drops the digit just written. For 305 the passes from position 8 down
        // write 5, 0, 3 and then zeros, so digs becomes "00000305".
        pp = pp / 10;
        ix = Services$RangeIterator.next(ix, false);
      }

      /* If Statement */
          if (leading_zeros) { 
        // Keeps all eight digits, so 305 comes back as "00000305".
        nice_digs.resetNdx().assign(digs.resetNdx());
      } else

      /* Else */
      {
        // Counts zeros only up to the first non-zero digit; a zero further on, as in "00000305",
        // stops neither the count nor the copy below.
        num_lead_zeros = 0;

        /* Count the leading zeros */
        forever_loop_7:
        for (i2 = Services$RangeIterator.init(1); Services$RangeIterator.more(i2, 1, 8, true); )
        {
          /* Exit Section */
          if((digs.resetNdx().setNdx(i2).charValue() != '0'))
            break forever_loop_7;
          // Reaches 8 only when all eight digits are zero, that is when ip modulo 100000000 is
          // zero.
          num_lead_zeros = num_lead_zeros + 1;
          i2 = Services$RangeIterator.next(i2, true);
        }

        /* If Statement */
            if (num_lead_zeros == 8) { 
          // An all-zero value is shown as the single digit '0' rather than as an empty result.
          nice_digs.resetNdx().setNdx(1).sclone().assign('0');
        } else

        /* Else If Statement */
        if (num_lead_zeros > 0) { 

          /* For Loop Section */
          for (i2 = Services$RangeIterator.init(1); Services$RangeIterator.more(i2, 1, 8 - num_lead_zeros, true); i2 = Services$RangeIterator.next(i2, true))
          {
            // Shifts the significant digits left to position 1. With three leading zeros,
            // positions 1 to 5 take digs positions 4 to 8.
            nice_digs.resetNdx().setNdx(i2).sclone().assign(digs.resetNdx().setNdx(i2 + num_lead_zeros).charValue());
          }
        } else

        /* Else */
        {
          // No leading zeros means all eight positions are significant, so the digits are copied
          // as they are.
          nice_digs.resetNdx().assign(digs.resetNdx());
        }
      }
      // The result is a new string object, not nice_digs itself, so later changes to nice_digs
      // cannot reach the caller.
      return ((Standard$VhdlString)((CharArray)(new Standard$VhdlString()).assign(nice_digs.resetNdx())));
    }


}
