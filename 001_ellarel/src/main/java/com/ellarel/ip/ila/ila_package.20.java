package com.ellarel.ip.ila;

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

public class ila_package extends HdlPackage {


   /*** Component Declarations ***/
   private static Hashtable componentDefsH;

   /**
    * Registers the ila_trigseq_simple declaration under its own name, so a second call replaces
    * the earlier entry.
    */
   private static final void declare__ila_trigseq_simple(){
// Declare ila_trigseq_simple.
      Component comp = new Component("ila_trigseq_simple", getComponentClass("com.ellarel.ip.ila.ila_trigseq_simple"));
      // These locals are both the generic defaults and the source of port widths below, so
      // changing one also changes any port sized from it.
      int cDeviceFamily = 0;
      int cNumMatchUnits = 16;
      int cSrl16Type = 2;
      int cNumTseqStates = 4;
      ComponentField f;
      ((BitFlagsUser)(f = new ComponentField("c_device_family", PrecompiledType.get(int.class)))).setFlags(Field.Parameter);
      f.initData(cDeviceFamily, true);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("c_num_match_units", PrecompiledType.get(int.class)))).setFlags(Field.Parameter);
      f.initData(cNumMatchUnits, true);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("c_srl16_type", PrecompiledType.get(int.class)))).setFlags(Field.Parameter);
      f.initData(cSrl16Type, true);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class)))).setFlags(Field.Parameter);
      f.initData(cNumTseqStates, true);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("cfg_clk", PrecompiledType.get(base_std_logic_1164$std_logic.class)))).setFlags(Field.Parameter);
      ((BitFlagsUser)(f)).setFlags(Field.Port);
      f.initData(new base_std_logic_1164$std_logic().init(), false);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("cfg_en", PrecompiledType.get(base_std_logic_1164$std_logic.class)))).setFlags(Field.Parameter);
      ((BitFlagsUser)(f)).setFlags(Field.Port);
      f.initData(new base_std_logic_1164$std_logic().init(), false);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("cfg_din", PrecompiledType.get(base_std_logic_1164$std_logic.class)))).setFlags(Field.Parameter);
      ((BitFlagsUser)(f)).setFlags(Field.Port);
      f.initData(new base_std_logic_1164$std_logic().init(), false);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("cfg_dout", PrecompiledType.get(base_std_logic_1164$std_logic.class)))).setFlags(Field.Parameter);
      ((BitFlagsUser)(f)).setFlags(Field.Port);
      ((BitFlagsUser)(f)).setFlags(ComponentField.Out);
      f.initData(new base_std_logic_1164$std_logic().init(), false);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("clk", PrecompiledType.get(base_std_logic_1164$std_logic.class)))).setFlags(Field.Parameter);
      ((BitFlagsUser)(f)).setFlags(Field.Port);
      f.initData(new base_std_logic_1164$std_logic().init(), false);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("reset", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class)))).setFlags(Field.Parameter);
      ((BitFlagsUser)(f)).setFlags(Field.Port);
      // Range(1, 0, false) is descending, giving a two-bit vector indexed 1 downto 0.
      f.initData(((Array)(new base_std_logic_1164$std_logic_vector()).<base_std_logic_1164$std_logic_vector>setRange(new Range(1, 0, false))).init().<base_std_logic_1164$std_logic_vector>resetNdx(), false);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("match", PrecompiledType.get(base_std_logic_1164$std_logic_vector.class)))).setFlags(Field.Parameter);
      ((BitFlagsUser)(f)).setFlags(Field.Port);
      // The match width follows cNumMatchUnits: with 16 it is 15 downto 0, one bit per match unit.
      f.initData(((Array)(new base_std_logic_1164$std_logic_vector()).<base_std_logic_1164$std_logic_vector>setRange(new Range(cNumMatchUnits - 1, 0, false))).init().<base_std_logic_1164$std_logic_vector>resetNdx(), false);
      comp.add(f);
      ((BitFlagsUser)(f = new ComponentField("trigger", PrecompiledType.get(base_std_logic_1164$std_logic.class)))).setFlags(Field.Parameter);
      ((BitFlagsUser)(f)).setFlags(Field.Port);
      ((BitFlagsUser)(f)).setFlags(ComponentField.Out);
      f.initData(new base_std_logic_1164$std_logic().init(), false);
      comp.add(f);
      componentDefsH.put("ila_trigseq_simple", comp);
   }

  /**
   * Integer to string conversion function
   * @return string version of integer
   */
   public static Standard$VhdlString itostr(int val, boolean noZeroSuppress){
      // Eight fixed positions, so values of 100000000 or more keep only their lowest eight digits.
      Array outstr = ((Array)(new Standard$VhdlString()).<Standard$VhdlString>setRange(new Range(1, 8, true))).<Standard$VhdlString>init().<Standard$VhdlString>resetNdx();
      Array holdstr = ((Array)(new Standard$VhdlString()).<Standard$VhdlString>setRange(new Range(1, 8, true))).<Standard$VhdlString>init().<Standard$VhdlString>resetNdx();
      // The lookup string is indexed from 1, so digit d is found at position 1 + d.
      Array lookup = ((Array)(new Standard$VhdlString()).<Standard$VhdlString>setRange(new Range(1, 10, true))).<Standard$VhdlString>init().<Standard$VhdlString>resetNdx().<Standard$VhdlString>assign("0123456789");
      int square = 1;
      int remaining = val;
      // Fill the eight digit positions from the rightmost one leftwards
      int digitIndex = Services$RangeIterator.init(8);
      // The descending range runs 8, 7, ... 1, so the least significant digit goes to position 8;
      // for 305 this gives "00000305".
      for(;Services$RangeIterator.more(digitIndex, 8, 1, false);digitIndex = Services$RangeIterator.next(digitIndex, false)){
         // A negative val gives a negative remainder here, so the lookup index falls below 1.
         outstr.<Standard$VhdlString>resetNdx().<Standard$VhdlString>setNdx(digitIndex).sclone().assign(lookup.<Standard$VhdlString>resetNdx().<Standard$VhdlString>setNdx(1 + remaining % 10).charValue());
         remaining = remaining / 10;
      }
      // When noZeroSuppress is true the full eight digits are returned, zeros included.
      if (!noZeroSuppress) {
         int leadingZeros = 0;
         int scanIndex = Services$RangeIterator.init(1);
         // The scan stops at the first nonzero character, so only leading zeros are counted.
         for(;Services$RangeIterator.more(scanIndex, 1, 8, true) && (outstr.<Standard$VhdlString>resetNdx().<Standard$VhdlString>setNdx(scanIndex).charValue() == '0');scanIndex = Services$RangeIterator.next(scanIndex, true)){
            ++leadingZeros;
         }
         // An all-zero field still yields a single '0' at position 1 rather than nothing.
         if (leadingZeros == 8) {   // Value is 0
            holdstr.<Standard$VhdlString>resetNdx().<Standard$VhdlString>setNdx(1).sclone().assign('0');
         }
         else if (leadingZeros > 0) {
            int copyIndex = Services$RangeIterator.init(1);
            // This shifts the significant digits to the left: for "00000305", leadingZeros is 5
            // and positions 1 to 3 get "305". Later positions keep holdstr's initial contents.
            for(;Services$RangeIterator.more(copyIndex, 1, 8 - leadingZeros, true);copyIndex = Services$RangeIterator.next(copyIndex, true)){
               holdstr.<Standard$VhdlString>resetNdx().<Standard$VhdlString>setNdx(copyIndex).sclone().assign(outstr.<Standard$VhdlString>resetNdx().<Standard$VhdlString>setNdx(copyIndex + leadingZeros).charValue());
            }
         }
         else {
            holdstr.<Standard$VhdlString>resetNdx().<Standard$VhdlString>assign(outstr.<Standard$VhdlString>resetNdx());
         }
      }
      else {
         holdstr.<Standard$VhdlString>resetNdx().<Standard$VhdlString>assign(outstr.<Standard$VhdlString>resetNdx());
      }
      // The result always has eight positions. Only the leftmost 8 - leadingZeros of them hold
      // digits when zeros are suppressed.
      return (Standard$VhdlString)((CharArray)(new Standard$VhdlString())).<CharArray>assign(holdstr.<Standard$VhdlString>resetNdx());
   }
}
