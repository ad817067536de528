package com.ellarel.ip.iba_plb;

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

/**
 * Package ila_package.
 */
public class ila_package extends HdlPackage {

    private static final void declare__ila_trigseq_simple() {
        // This builds the symbol-table entry for ila_trigseq_simple: four integer generics, then
        // eight ports, each added in declaration order. The entry is registered under the same
        // name at the end, so the name in the constructor and the key must match.
        Component component = new Component("ila_trigseq_simple", 
          HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_trigseq_simple"));
        // These defaults are stored into the generics below and also size the match port. Changing
        // INIT_C_NUM_MATCH_UNITS changes that port's width too.
        int INIT_C_DEVICE_FAMILY = 0;
        int INIT_C_NUM_MATCH_UNITS = 16;
        int INIT_C_SRL16_TYPE = 2;
        int INIT_C_NUM_TSEQ_STATES = 4;
        ComponentField deviceFamilyField;
        ((BitFlagsUser)
          (deviceFamilyField = new ComponentField("c_device_family", PrecompiledType.
                                           get(int.class))))
          .setFlags(Field.Parameter);
        // Generic fields pass true to initData and port fields pass false. Keep that split when
        // adding fields.
        deviceFamilyField.initData(INIT_C_DEVICE_FAMILY, true);
        component.add(deviceFamilyField);
        ComponentField numMatchUnitsField;
        ((BitFlagsUser)
          (numMatchUnitsField = new ComponentField("c_num_match_units", PrecompiledType.
                                           get(int.class))))
          .setFlags(Field.Parameter);
        numMatchUnitsField.initData(INIT_C_NUM_MATCH_UNITS, true);
        component.add(numMatchUnitsField);
        ComponentField srl16TypeField;
        ((BitFlagsUser)
          (srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.
                                           get(int.class))))
          .setFlags(Field.Parameter);
        srl16TypeField.initData(INIT_C_SRL16_TYPE, true);
        component.add(srl16TypeField);
        ComponentField numTseqStatesField;
        ((BitFlagsUser)
          (numTseqStatesField = new ComponentField("c_num_tseq_states", PrecompiledType.
                                           get(int.class))))
          .setFlags(Field.Parameter);
        numTseqStatesField.initData(INIT_C_NUM_TSEQ_STATES, true);
        component.add(numTseqStatesField);
        base_std_logic_1164$std_logic initCfgClk = 
          ((base_std_logic_1164$std_logic)
           ((base_std_logic_1164$std_logic)
              new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic initCfgEn = 
          ((base_std_logic_1164$std_logic)
           ((base_std_logic_1164$std_logic)
              new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic initCfgDin = 
          ((base_std_logic_1164$std_logic)
           ((base_std_logic_1164$std_logic)
              new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic initCfgDout = 
          ((base_std_logic_1164$std_logic)
           ((base_std_logic_1164$std_logic)
              new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic initClk = 
          ((base_std_logic_1164$std_logic)
           ((base_std_logic_1164$std_logic)
              new base_std_logic_1164$std_logic()).init());
        // Range(1, 0, false) is a descending range 1 downto 0, so reset is a 2-bit vector.
        base_std_logic_1164$std_logic_vector initReset = 
          ((base_std_logic_1164$std_logic_vector)
           ((base_std_logic_1164$std_logic_vector)
              new base_std_logic_1164$std_logic_vector()).setRange(new Range(
                                                                               1, 
                                                                               0, 
                                                                               false)).
            init().resetNdx());
        // The match width follows the match-unit count: 16 units give the range 15 downto 0, 16
        // bits.
        base_std_logic_1164$std_logic_vector initMatch = 
          ((base_std_logic_1164$std_logic_vector)
           ((base_std_logic_1164$std_logic_vector)
              new base_std_logic_1164$std_logic_vector()).setRange(new Range(
                                                                               INIT_C_NUM_MATCH_UNITS -
                                                                                 1, 
                                                                               0, 
                                                                               false)).
            init().resetNdx());
        base_std_logic_1164$std_logic initTrigger = 
          ((base_std_logic_1164$std_logic)
           ((base_std_logic_1164$std_logic)
              new base_std_logic_1164$std_logic()).init());
        // Every port is first flagged Parameter, then Port. Only cfg_dout and trigger also get the
        // Out flag below; the other ports do not.
        ComponentField cfgClkField;
        ((BitFlagsUser)
          (cfgClkField = new ComponentField("cfg_clk", PrecompiledType.
                                           get(ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic !=
                                                 null
                                                 ? ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                 : (ila_package.
                                                    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                    class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))))))
          .setFlags(Field.Parameter);
        ((BitFlagsUser) cfgClkField).setFlags(Field.Port);
        cfgClkField.initData(initCfgClk, false);
        component.add(cfgClkField);
        ComponentField cfgEnField;
        ((BitFlagsUser)
          (cfgEnField = new ComponentField("cfg_en", PrecompiledType.
                                           get(ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic !=
                                                 null
                                                 ? ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                 : (ila_package.
                                                    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                    class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))))))
          .setFlags(Field.Parameter);
        ((BitFlagsUser) cfgEnField).setFlags(Field.Port);
        cfgEnField.initData(initCfgEn, false);
        component.add(cfgEnField);
        ComponentField cfgDinField;
        ((BitFlagsUser)
          (cfgDinField = new ComponentField("cfg_din", PrecompiledType.
                                           get(ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic !=
                                                 null
                                                 ? ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                 : (ila_package.
                                                    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                    class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))))))
          .setFlags(Field.Parameter);
        ((BitFlagsUser) cfgDinField).setFlags(Field.Port);
        cfgDinField.initData(initCfgDin, false);
        component.add(cfgDinField);
        ComponentField cfgDoutField;
        ((BitFlagsUser)
          (cfgDoutField = new ComponentField("cfg_dout", PrecompiledType.
                                           get(ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic !=
                                                 null
                                                 ? ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                 : (ila_package.
                                                    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                    class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))))))
          .setFlags(Field.Parameter);
        ((BitFlagsUser) cfgDoutField).setFlags(Field.Port);
        ((BitFlagsUser) cfgDoutField).setFlags(ComponentField.Out);
        // cfg_dout is one of only two fields flagged Out; its initial value is set after the
        // flags, as for every other port.
        cfgDoutField.initData(initCfgDout, false);
        component.add(cfgDoutField);
        ComponentField clkField;
        ((BitFlagsUser)
          (clkField = new ComponentField("clk", PrecompiledType.
                                           get(ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic !=
                                                 null
                                                 ? ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                 : (ila_package.
                                                    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                    class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))))))
          .setFlags(Field.Parameter);
        ((BitFlagsUser) clkField).setFlags(Field.Port);
        clkField.initData(initClk, false);
        component.add(clkField);
        ComponentField resetField;
        ((BitFlagsUser)
          (resetField = new ComponentField("reset", PrecompiledType.
                                           get(ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector !=
                                                 null
                                                 ? ila_package.
                                                     class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                                                 : (ila_package.
                                                    class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector =
                                                    class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))))))
          .setFlags(Field.Parameter);
        ((BitFlagsUser) resetField).setFlags(Field.Port);
        resetField.initData(initReset, false);
        component.add(resetField);
        ComponentField matchField;
        ((BitFlagsUser)
          (matchField = new ComponentField("match", PrecompiledType.
                                            get(ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector !=
                                                  null
                                                  ? ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                                                  : (ila_package.
                                                     class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector =
                                                     class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))))))
          .setFlags(Field.Parameter);
        ((BitFlagsUser) matchField).setFlags(Field.Port);
        matchField.initData(initMatch, false);
        component.add(matchField);
        ComponentField triggerField;
        ((BitFlagsUser)
          (triggerField = new ComponentField("trigger", PrecompiledType.
                                            get(ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic !=
                                                  null
                                                  ? ila_package.class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                                                  : (ila_package.
                                                     class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                                     class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))))))
          .setFlags(Field.Parameter);
        ((BitFlagsUser) triggerField).setFlags(Field.Port);
        ((BitFlagsUser) triggerField).setFlags(ComponentField.Out);
        // trigger is the component's other Out port, alongside cfg_dout.
        triggerField.initData(initTrigger, false);
        component.add(triggerField);
        // Registration comes last, so the table only ever receives a component with all of its
        // fields added. componentDefsH must already be non-null when this runs.
        componentDefsH.put("ila_trigseq_simple", component);
    }
    
    private static Hashtable componentDefsH;
    
    /**
     * Cache for the std_logic Class object, filled lazily by the port declarations on first use.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    
    /**
     * Cache for the std_logic_vector Class object, filled the same way by the reset and match
     * ports.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    
    // Converts an integer to an 8-digit decimal string; leading zeros are
    // stripped unless padded is true.
    public static Standard$VhdlString itostr(int value, 
                                             boolean padded) {
        // lresult holds the raw zero-padded digits; result holds the trimmed form. Both are fixed
        // at 1 to 8 ascending.
        Standard$VhdlString lresult = 
          ((Standard$VhdlString)
           ((Array)
              new Standard$VhdlString()).setRange(new Range(1, 8, true)).
           init().resetNdx());
        Standard$VhdlString result = 
          ((Standard$VhdlString)
           ((Array)
              new Standard$VhdlString()).setRange(new Range(1, 8, true)).
           init().resetNdx());
        Standard$VhdlString digits = 
          ((Standard$VhdlString)
           ((Array)
              new Standard$VhdlString()).setRange(new Range(1, 10, true)).
           init().resetNdx().assign("0123456789"));
        int unused = 1;
        int remaining = value;
        // The iterator runs 8 down to 1 (the false flag makes it descend), giving exactly eight
        // passes whatever the value's size.
        int digitIter = 
          Services$RangeIterator.init(8);
        for (; Services$RangeIterator.more(digitIter, 8, 1, false); 
             digitIter = Services$RangeIterator.next(digitIter, 
                                                     false)) {
            // Digits fill from position 8 down to 1, so the lowest digit lands rightmost. For
            // value 305 the buffer ends as "00000305". Only the low eight digits survive: anything
            // from 100,000,000 up silently loses its higher digits.
            lresult.resetNdx().
              setNdx(digitIter).
              sclone().
              assign(digits.resetNdx().setNdx(1 + remaining % 10).charValue());
            remaining /= 10;
        }
        // With padding the eight-character buffer is returned as is, leading zeros included.
        // Without it the leading zeros are counted and the digits shifted left.
        if (!padded) {
            int countIter = 
              Services$RangeIterator.init(1);
            int zeroCount = 0;
            // The count stops at the first character that is not '0', so inner zeros are kept:
            // "00000305" gives zeroCount 5, not 6.
            while (Services$RangeIterator.more(countIter, 1, 8, true) && 
                     lresult.resetNdx().setNdx(countIter).charValue() == 
                     '0') {
                zeroCount++;
                countIter = Services$RangeIterator.next(countIter,
                                                        true);
            }
            // All eight zeros means value was 0. A single "0" is written at position 1 so the
            // result is never left without a digit.
            if (zeroCount == 8) {
                result.resetNdx().
                  setNdx(1).
                  sclone().
                  assign('0');
            } else if (zeroCount > 0) {
                // This copies the 8 - zeroCount significant digits to the front. For 305,
                // positions 1..3 take lresult positions 6..8, giving "305". Positions 4..8 of
                // result are never written and keep whatever init() put there.
                int copyIter = 
                  Services$RangeIterator.init(1);
                for (; Services$RangeIterator.more(copyIter, 1, 8 - zeroCount, true); 
                     copyIter = Services$RangeIterator.next(copyIter, true)) {
                    result.resetNdx().
                      setNdx(copyIter).
                      sclone().
                      assign(lresult.
                               resetNdx().
                               setNdx(copyIter + zeroCount).
                               charValue());
                }
            } else {
                // No leading zeros means all eight digits matter, as for 12345678, so the whole
                // buffer is copied.
                result.resetNdx().assign(lresult.resetNdx());
            }
        } else {
            result.resetNdx().assign(lresult.resetNdx());
        }
        // The answer is copied into a fresh string, so the caller never holds the working buffer.
        return (Standard$VhdlString)
                 ((CharArray) new Standard$VhdlString()).
            assign(result.resetNdx());
    }
    
}
