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
 * Holds the component definitions declared by this package, keyed by component name; it must be
 * non-null before declare__ila_core runs, or the final put throws.
 */
public class ila_package extends HdlPackage {
    private static Hashtable componentDefsH;
    /**
     * Cached Class objects for the two std_logic types, filled on first use by the ternaries below
     * and reused by every later field of the same type.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    // Registers the ila_core component with its generics and ports.
    private static final void declare__ila_core() {
        // The component's runtime class is looked up by its fully qualified name, so that string
        // must track any rename or move of the ila_core class.
        Component rtcomp = new Component("ila_core", HdlPackage.getComponentClass("com.ellarel.ip.iba_plb.ila_core"));
        // The locals below are the default generic values baked into the declaration. dataWidth
        // and trigWidth also size the data and trig_in ports further down, so changing one of them
        // changes both the generic default and the port width.
        int coreType = 2;
        int majorVersion = 2;
        int minorVersion = 0;
        int buildRevision = 0;
        int mfgId = 1;
        int deviceFamily = 0;
        int ramType = 1;
        int srl16Type = 2;
        int useInvClk = 0;
        int useRpm = 0;
        int useTrigOut = 0;
        // Also used for the data port range: 16 gives maximum(0, 15) = 15, so the port is 15
        // downto 0, which is 16 bits.
        int dataWidth = 16;
        int dataDepth = 512;
        int useGap = 1;
        int timestampType = 2;
        int timestampWidth = 32;
        int timestampDepth = 512;
        int tseqType = 0;
        int numTseqCnt = 2;
        int tseqCnt1Width = 16;
        int tseqCnt0Width = 16;
        int numTseqStates = 4;
        int useTcMcnt = 0;
        int tcMcntWidth = 16;
        int extCapRateMode = 0;
        int extCapPinMode = 0;
        int numExtCapPins = 20;
        int extCapUseReg = 1;
        int numMatchUnits = 1;
        // Also used for the trig_in port range: 8 gives maximum(0, 7) = 7, so the port is 8 bits.
        // The per-unit trig0Width..trig15Width values do not affect any port here.
        int trigWidth = 8;
        int trig0Width = 8;
        int trig1Width = 8;
        int trig2Width = 8;
        int trig3Width = 8;
        int trig4Width = 8;
        int trig5Width = 8;
        int trig6Width = 8;
        int trig7Width = 8;
        int trig8Width = 8;
        int trig9Width = 8;
        int trig10Width = 8;
        int trig11Width = 8;
        int trig12Width = 8;
        int trig13Width = 8;
        int trig14Width = 8;
        int trig15Width = 8;
        int m0Tpid = 0;
        int m1Tpid = 0;
        int m2Tpid = 0;
        int m3Tpid = 0;
        int m4Tpid = 0;
        int m5Tpid = 0;
        int m6Tpid = 0;
        int m7Tpid = 0;
        int m8Tpid = 0;
        int m9Tpid = 0;
        int m10Tpid = 0;
        int m11Tpid = 0;
        int m12Tpid = 0;
        int m13Tpid = 0;
        int m14Tpid = 0;
        int m15Tpid = 0;
        // Only match units 0 and 1 get a non-zero type; units 2 to 15 stay 0.
        int m0Type = 3;
        int m1Type = 3;
        int m2Type = 0;
        int m3Type = 0;
        int m4Type = 0;
        int m5Type = 0;
        int m6Type = 0;
        int m7Type = 0;
        int m8Type = 0;
        int m9Type = 0;
        int m10Type = 0;
        int m11Type = 0;
        int m12Type = 0;
        int m13Type = 0;
        int m14Type = 0;
        int m15Type = 0;
        int useMcnt0 = 0;
        int useMcnt1 = 0;
        int useMcnt2 = 0;
        int useMcnt3 = 0;
        int useMcnt4 = 0;
        int useMcnt5 = 0;
        int useMcnt6 = 0;
        int useMcnt7 = 0;
        int useMcnt8 = 0;
        int useMcnt9 = 0;
        int useMcnt10 = 0;
        int useMcnt11 = 0;
        int useMcnt12 = 0;
        int useMcnt13 = 0;
        int useMcnt14 = 0;
        int useMcnt15 = 0;
        int mcnt0Width = 16;
        int mcnt1Width = 16;
        int mcnt2Width = 16;
        int mcnt3Width = 16;
        int mcnt4Width = 16;
        int mcnt5Width = 16;
        int mcnt6Width = 16;
        int mcnt7Width = 16;
        int mcnt8Width = 16;
        int mcnt9Width = 16;
        int mcnt10Width = 16;
        int mcnt11Width = 16;
        int mcnt12Width = 16;
        int mcnt13Width = 16;
        int mcnt14Width = 16;
        int mcnt15Width = 16;
        int dataDelay = 8;
        // The default for c_trigdata_status is a 16-element vector over the index range 15 to 0.
        // It is initialised and its index is reset before it is handed to initData.
        base_std_logic_1164$std_logic_vector trigdataStatus = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
        // The default for c_extra_status has the same 16-element shape as trigdataStatus.
        base_std_logic_1164$std_logic_vector extraStatus = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(15, 0, false)).init().resetNdx();
        // Every integer generic follows this pattern. It is typed with PrecompiledType for int,
        // flagged as Parameter, and its value is passed to initData with true. The vector generics
        // and the ports below pass false instead. Keep that split when adding a field.
        ComponentField coreTypeField = new ComponentField("c_core_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) coreTypeField).setFlags(Field.Parameter);
        // The int is autoboxed, so the field receives an Integer holding the local's value.
        coreTypeField.initData(coreType, true);
        rtcomp.add(coreTypeField);
        ComponentField majorVersionField = new ComponentField("c_major_version", PrecompiledType.get(int.class));
        ((BitFlagsUser) majorVersionField).setFlags(Field.Parameter);
        majorVersionField.initData(majorVersion, true);
        rtcomp.add(majorVersionField);
        ComponentField minorVersionField = new ComponentField("c_minor_version", PrecompiledType.get(int.class));
        ((BitFlagsUser) minorVersionField).setFlags(Field.Parameter);
        minorVersionField.initData(minorVersion, true);
        rtcomp.add(minorVersionField);
        ComponentField buildRevisionField = new ComponentField("c_build_revision", PrecompiledType.get(int.class));
        ((BitFlagsUser) buildRevisionField).setFlags(Field.Parameter);
        buildRevisionField.initData(buildRevision, true);
        rtcomp.add(buildRevisionField);
        ComponentField mfgIdField = new ComponentField("c_mfg_id", PrecompiledType.get(int.class));
        ((BitFlagsUser) mfgIdField).setFlags(Field.Parameter);
        mfgIdField.initData(mfgId, true);
        rtcomp.add(mfgIdField);
        ComponentField deviceFamilyField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser) deviceFamilyField).setFlags(Field.Parameter);
        deviceFamilyField.initData(deviceFamily, true);
        rtcomp.add(deviceFamilyField);
        ComponentField ramTypeField = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) ramTypeField).setFlags(Field.Parameter);
        ramTypeField.initData(ramType, true);
        rtcomp.add(ramTypeField);
        ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) srl16TypeField).setFlags(Field.Parameter);
        srl16TypeField.initData(srl16Type, true);
        rtcomp.add(srl16TypeField);
        ComponentField useInvClkField = new ComponentField("c_use_inv_clk", PrecompiledType.get(int.class));
        ((BitFlagsUser) useInvClkField).setFlags(Field.Parameter);
        useInvClkField.initData(useInvClk, true);
        rtcomp.add(useInvClkField);
        ComponentField useRpmField = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        ((BitFlagsUser) useRpmField).setFlags(Field.Parameter);
        useRpmField.initData(useRpm, true);
        rtcomp.add(useRpmField);
        ComponentField useTrigOutField = new ComponentField("c_use_trig_out", PrecompiledType.get(int.class));
        ((BitFlagsUser) useTrigOutField).setFlags(Field.Parameter);
        useTrigOutField.initData(useTrigOut, true);
        rtcomp.add(useTrigOutField);
        ComponentField dataWidthField = new ComponentField("c_data_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) dataWidthField).setFlags(Field.Parameter);
        dataWidthField.initData(dataWidth, true);
        rtcomp.add(dataWidthField);
        ComponentField dataDepthField = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
        ((BitFlagsUser) dataDepthField).setFlags(Field.Parameter);
        dataDepthField.initData(dataDepth, true);
        rtcomp.add(dataDepthField);
        ComponentField useGapField = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
        ((BitFlagsUser) useGapField).setFlags(Field.Parameter);
        useGapField.initData(useGap, true);
        rtcomp.add(useGapField);
        ComponentField timestampTypeField = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) timestampTypeField).setFlags(Field.Parameter);
        timestampTypeField.initData(timestampType, true);
        rtcomp.add(timestampTypeField);
        ComponentField timestampWidthField = new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) timestampWidthField).setFlags(Field.Parameter);
        timestampWidthField.initData(timestampWidth, true);
        rtcomp.add(timestampWidthField);
        ComponentField timestampDepthField = new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
        ((BitFlagsUser) timestampDepthField).setFlags(Field.Parameter);
        timestampDepthField.initData(timestampDepth, true);
        rtcomp.add(timestampDepthField);
        ComponentField tseqTypeField = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) tseqTypeField).setFlags(Field.Parameter);
        tseqTypeField.initData(tseqType, true);
        rtcomp.add(tseqTypeField);
        ComponentField numTseqCntField = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
        ((BitFlagsUser) numTseqCntField).setFlags(Field.Parameter);
        numTseqCntField.initData(numTseqCnt, true);
        rtcomp.add(numTseqCntField);
        ComponentField tseqCnt1WidthField = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) tseqCnt1WidthField).setFlags(Field.Parameter);
        tseqCnt1WidthField.initData(tseqCnt1Width, true);
        rtcomp.add(tseqCnt1WidthField);
        ComponentField tseqCnt0WidthField = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) tseqCnt0WidthField).setFlags(Field.Parameter);
        tseqCnt0WidthField.initData(tseqCnt0Width, true);
        rtcomp.add(tseqCnt0WidthField);
        ComponentField numTseqStatesField = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
        ((BitFlagsUser) numTseqStatesField).setFlags(Field.Parameter);
        numTseqStatesField.initData(numTseqStates, true);
        rtcomp.add(numTseqStatesField);
        ComponentField useTcMcntField = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(int.class));
        ((BitFlagsUser) useTcMcntField).setFlags(Field.Parameter);
        useTcMcntField.initData(useTcMcnt, true);
        rtcomp.add(useTcMcntField);
        ComponentField tcMcntWidthField = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) tcMcntWidthField).setFlags(Field.Parameter);
        tcMcntWidthField.initData(tcMcntWidth, true);
        rtcomp.add(tcMcntWidthField);
        ComponentField extCapRateModeField = new ComponentField("c_ext_cap_rate_mode", PrecompiledType.get(int.class));
        ((BitFlagsUser) extCapRateModeField).setFlags(Field.Parameter);
        extCapRateModeField.initData(extCapRateMode, true);
        rtcomp.add(extCapRateModeField);
        ComponentField extCapPinModeField = new ComponentField("c_ext_cap_pin_mode", PrecompiledType.get(int.class));
        ((BitFlagsUser) extCapPinModeField).setFlags(Field.Parameter);
        extCapPinModeField.initData(extCapPinMode, true);
        rtcomp.add(extCapPinModeField);
        ComponentField numExtCapPinsField = new ComponentField("c_num_ext_cap_pins", PrecompiledType.get(int.class));
        ((BitFlagsUser) numExtCapPinsField).setFlags(Field.Parameter);
        numExtCapPinsField.initData(numExtCapPins, true);
        rtcomp.add(numExtCapPinsField);
        ComponentField extCapUseRegField = new ComponentField("c_ext_cap_use_reg", PrecompiledType.get(int.class));
        ((BitFlagsUser) extCapUseRegField).setFlags(Field.Parameter);
        extCapUseRegField.initData(extCapUseReg, true);
        rtcomp.add(extCapUseRegField);
        ComponentField numMatchUnitsField = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
        ((BitFlagsUser) numMatchUnitsField).setFlags(Field.Parameter);
        numMatchUnitsField.initData(numMatchUnits, true);
        rtcomp.add(numMatchUnitsField);
        ComponentField trigWidthField = new ComponentField("c_trig_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trigWidthField).setFlags(Field.Parameter);
        trigWidthField.initData(trigWidth, true);
        rtcomp.add(trigWidthField);
        ComponentField trig0WidthField = new ComponentField("c_trig0_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig0WidthField).setFlags(Field.Parameter);
        trig0WidthField.initData(trig0Width, true);
        rtcomp.add(trig0WidthField);
        ComponentField trig1WidthField = new ComponentField("c_trig1_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig1WidthField).setFlags(Field.Parameter);
        trig1WidthField.initData(trig1Width, true);
        rtcomp.add(trig1WidthField);
        ComponentField trig2WidthField = new ComponentField("c_trig2_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig2WidthField).setFlags(Field.Parameter);
        trig2WidthField.initData(trig2Width, true);
        rtcomp.add(trig2WidthField);
        ComponentField trig3WidthField = new ComponentField("c_trig3_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig3WidthField).setFlags(Field.Parameter);
        trig3WidthField.initData(trig3Width, true);
        rtcomp.add(trig3WidthField);
        ComponentField trig4WidthField = new ComponentField("c_trig4_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig4WidthField).setFlags(Field.Parameter);
        trig4WidthField.initData(trig4Width, true);
        rtcomp.add(trig4WidthField);
        ComponentField trig5WidthField = new ComponentField("c_trig5_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig5WidthField).setFlags(Field.Parameter);
        trig5WidthField.initData(trig5Width, true);
        rtcomp.add(trig5WidthField);
        ComponentField trig6WidthField = new ComponentField("c_trig6_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig6WidthField).setFlags(Field.Parameter);
        trig6WidthField.initData(trig6Width, true);
        rtcomp.add(trig6WidthField);
        ComponentField trig7WidthField = new ComponentField("c_trig7_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig7WidthField).setFlags(Field.Parameter);
        trig7WidthField.initData(trig7Width, true);
        rtcomp.add(trig7WidthField);
        ComponentField trig8WidthField = new ComponentField("c_trig8_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig8WidthField).setFlags(Field.Parameter);
        trig8WidthField.initData(trig8Width, true);
        rtcomp.add(trig8WidthField);
        ComponentField trig9WidthField = new ComponentField("c_trig9_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig9WidthField).setFlags(Field.Parameter);
        trig9WidthField.initData(trig9Width, true);
        rtcomp.add(trig9WidthField);
        ComponentField trig10WidthField = new ComponentField("c_trig10_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig10WidthField).setFlags(Field.Parameter);
        trig10WidthField.initData(trig10Width, true);
        rtcomp.add(trig10WidthField);
        ComponentField trig11WidthField = new ComponentField("c_trig11_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig11WidthField).setFlags(Field.Parameter);
        trig11WidthField.initData(trig11Width, true);
        rtcomp.add(trig11WidthField);
        ComponentField trig12WidthField = new ComponentField("c_trig12_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig12WidthField).setFlags(Field.Parameter);
        trig12WidthField.initData(trig12Width, true);
        rtcomp.add(trig12WidthField);
        ComponentField trig13WidthField = new ComponentField("c_trig13_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig13WidthField).setFlags(Field.Parameter);
        trig13WidthField.initData(trig13Width, true);
        rtcomp.add(trig13WidthField);
        ComponentField trig14WidthField = new ComponentField("c_trig14_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig14WidthField).setFlags(Field.Parameter);
        trig14WidthField.initData(trig14Width, true);
        rtcomp.add(trig14WidthField);
        ComponentField trig15WidthField = new ComponentField("c_trig15_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) trig15WidthField).setFlags(Field.Parameter);
        trig15WidthField.initData(trig15Width, true);
        rtcomp.add(trig15WidthField);
        ComponentField m0TpidField = new ComponentField("c_m0_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m0TpidField).setFlags(Field.Parameter);
        m0TpidField.initData(m0Tpid, true);
        rtcomp.add(m0TpidField);
        ComponentField m1TpidField = new ComponentField("c_m1_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m1TpidField).setFlags(Field.Parameter);
        m1TpidField.initData(m1Tpid, true);
        rtcomp.add(m1TpidField);
        ComponentField m2TpidField = new ComponentField("c_m2_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m2TpidField).setFlags(Field.Parameter);
        m2TpidField.initData(m2Tpid, true);
        rtcomp.add(m2TpidField);
        ComponentField m3TpidField = new ComponentField("c_m3_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m3TpidField).setFlags(Field.Parameter);
        m3TpidField.initData(m3Tpid, true);
        rtcomp.add(m3TpidField);
        ComponentField m4TpidField = new ComponentField("c_m4_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m4TpidField).setFlags(Field.Parameter);
        m4TpidField.initData(m4Tpid, true);
        rtcomp.add(m4TpidField);
        ComponentField m5TpidField = new ComponentField("c_m5_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m5TpidField).setFlags(Field.Parameter);
        m5TpidField.initData(m5Tpid, true);
        rtcomp.add(m5TpidField);
        ComponentField m6TpidField = new ComponentField("c_m6_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m6TpidField).setFlags(Field.Parameter);
        m6TpidField.initData(m6Tpid, true);
        rtcomp.add(m6TpidField);
        ComponentField m7TpidField = new ComponentField("c_m7_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m7TpidField).setFlags(Field.Parameter);
        m7TpidField.initData(m7Tpid, true);
        rtcomp.add(m7TpidField);
        ComponentField m8TpidField = new ComponentField("c_m8_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m8TpidField).setFlags(Field.Parameter);
        m8TpidField.initData(m8Tpid, true);
        rtcomp.add(m8TpidField);
        ComponentField m9TpidField = new ComponentField("c_m9_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m9TpidField).setFlags(Field.Parameter);
        m9TpidField.initData(m9Tpid, true);
        rtcomp.add(m9TpidField);
        ComponentField m10TpidField = new ComponentField("c_m10_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m10TpidField).setFlags(Field.Parameter);
        m10TpidField.initData(m10Tpid, true);
        rtcomp.add(m10TpidField);
        ComponentField m11TpidField = new ComponentField("c_m11_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m11TpidField).setFlags(Field.Parameter);
        m11TpidField.initData(m11Tpid, true);
        rtcomp.add(m11TpidField);
        ComponentField m12TpidField = new ComponentField("c_m12_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m12TpidField).setFlags(Field.Parameter);
        m12TpidField.initData(m12Tpid, true);
        rtcomp.add(m12TpidField);
        ComponentField m13TpidField = new ComponentField("c_m13_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m13TpidField).setFlags(Field.Parameter);
        m13TpidField.initData(m13Tpid, true);
        rtcomp.add(m13TpidField);
        ComponentField m14TpidField = new ComponentField("c_m14_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m14TpidField).setFlags(Field.Parameter);
        m14TpidField.initData(m14Tpid, true);
        rtcomp.add(m14TpidField);
        ComponentField m15TpidField = new ComponentField("c_m15_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser) m15TpidField).setFlags(Field.Parameter);
        m15TpidField.initData(m15Tpid, true);
        rtcomp.add(m15TpidField);
        ComponentField m0TypeField = new ComponentField("c_m0_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m0TypeField).setFlags(Field.Parameter);
        m0TypeField.initData(m0Type, true);
        rtcomp.add(m0TypeField);
        ComponentField m1TypeField = new ComponentField("c_m1_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m1TypeField).setFlags(Field.Parameter);
        m1TypeField.initData(m1Type, true);
        rtcomp.add(m1TypeField);
        ComponentField m2TypeField = new ComponentField("c_m2_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m2TypeField).setFlags(Field.Parameter);
        m2TypeField.initData(m2Type, true);
        rtcomp.add(m2TypeField);
        ComponentField m3TypeField = new ComponentField("c_m3_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m3TypeField).setFlags(Field.Parameter);
        m3TypeField.initData(m3Type, true);
        rtcomp.add(m3TypeField);
        ComponentField m4TypeField = new ComponentField("c_m4_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m4TypeField).setFlags(Field.Parameter);
        m4TypeField.initData(m4Type, true);
        rtcomp.add(m4TypeField);
        ComponentField m5TypeField = new ComponentField("c_m5_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m5TypeField).setFlags(Field.Parameter);
        m5TypeField.initData(m5Type, true);
        rtcomp.add(m5TypeField);
        ComponentField m6TypeField = new ComponentField("c_m6_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m6TypeField).setFlags(Field.Parameter);
        m6TypeField.initData(m6Type, true);
        rtcomp.add(m6TypeField);
        ComponentField m7TypeField = new ComponentField("c_m7_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m7TypeField).setFlags(Field.Parameter);
        m7TypeField.initData(m7Type, true);
        rtcomp.add(m7TypeField);
        ComponentField m8TypeField = new ComponentField("c_m8_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m8TypeField).setFlags(Field.Parameter);
        m8TypeField.initData(m8Type, true);
        rtcomp.add(m8TypeField);
        ComponentField m9TypeField = new ComponentField("c_m9_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m9TypeField).setFlags(Field.Parameter);
        m9TypeField.initData(m9Type, true);
        rtcomp.add(m9TypeField);
        ComponentField m10TypeField = new ComponentField("c_m10_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m10TypeField).setFlags(Field.Parameter);
        m10TypeField.initData(m10Type, true);
        rtcomp.add(m10TypeField);
        ComponentField m11TypeField = new ComponentField("c_m11_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m11TypeField).setFlags(Field.Parameter);
        m11TypeField.initData(m11Type, true);
        rtcomp.add(m11TypeField);
        ComponentField m12TypeField = new ComponentField("c_m12_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m12TypeField).setFlags(Field.Parameter);
        m12TypeField.initData(m12Type, true);
        rtcomp.add(m12TypeField);
        ComponentField m13TypeField = new ComponentField("c_m13_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m13TypeField).setFlags(Field.Parameter);
        m13TypeField.initData(m13Type, true);
        rtcomp.add(m13TypeField);
        ComponentField m14TypeField = new ComponentField("c_m14_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m14TypeField).setFlags(Field.Parameter);
        m14TypeField.initData(m14Type, true);
        rtcomp.add(m14TypeField);
        ComponentField m15TypeField = new ComponentField("c_m15_type", PrecompiledType.get(int.class));
        ((BitFlagsUser) m15TypeField).setFlags(Field.Parameter);
        m15TypeField.initData(m15Type, true);
        rtcomp.add(m15TypeField);
        ComponentField useMcnt0Field = new ComponentField("c_use_mcnt0", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt0Field).setFlags(Field.Parameter);
        useMcnt0Field.initData(useMcnt0, true);
        rtcomp.add(useMcnt0Field);
        ComponentField useMcnt1Field = new ComponentField("c_use_mcnt1", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt1Field).setFlags(Field.Parameter);
        useMcnt1Field.initData(useMcnt1, true);
        rtcomp.add(useMcnt1Field);
        ComponentField useMcnt2Field = new ComponentField("c_use_mcnt2", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt2Field).setFlags(Field.Parameter);
        useMcnt2Field.initData(useMcnt2, true);
        rtcomp.add(useMcnt2Field);
        ComponentField useMcnt3Field = new ComponentField("c_use_mcnt3", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt3Field).setFlags(Field.Parameter);
        useMcnt3Field.initData(useMcnt3, true);
        rtcomp.add(useMcnt3Field);
        ComponentField useMcnt4Field = new ComponentField("c_use_mcnt4", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt4Field).setFlags(Field.Parameter);
        useMcnt4Field.initData(useMcnt4, true);
        rtcomp.add(useMcnt4Field);
        ComponentField useMcnt5Field = new ComponentField("c_use_mcnt5", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt5Field).setFlags(Field.Parameter);
        useMcnt5Field.initData(useMcnt5, true);
        rtcomp.add(useMcnt5Field);
        ComponentField useMcnt6Field = new ComponentField("c_use_mcnt6", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt6Field).setFlags(Field.Parameter);
        useMcnt6Field.initData(useMcnt6, true);
        rtcomp.add(useMcnt6Field);
        ComponentField useMcnt7Field = new ComponentField("c_use_mcnt7", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt7Field).setFlags(Field.Parameter);
        useMcnt7Field.initData(useMcnt7, true);
        rtcomp.add(useMcnt7Field);
        ComponentField useMcnt8Field = new ComponentField("c_use_mcnt8", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt8Field).setFlags(Field.Parameter);
        useMcnt8Field.initData(useMcnt8, true);
        rtcomp.add(useMcnt8Field);
        ComponentField useMcnt9Field = new ComponentField("c_use_mcnt9", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt9Field).setFlags(Field.Parameter);
        useMcnt9Field.initData(useMcnt9, true);
        rtcomp.add(useMcnt9Field);
        ComponentField useMcnt10Field = new ComponentField("c_use_mcnt10", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt10Field).setFlags(Field.Parameter);
        useMcnt10Field.initData(useMcnt10, true);
        rtcomp.add(useMcnt10Field);
        ComponentField useMcnt11Field = new ComponentField("c_use_mcnt11", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt11Field).setFlags(Field.Parameter);
        useMcnt11Field.initData(useMcnt11, true);
        rtcomp.add(useMcnt11Field);
        ComponentField useMcnt12Field = new ComponentField("c_use_mcnt12", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt12Field).setFlags(Field.Parameter);
        useMcnt12Field.initData(useMcnt12, true);
        rtcomp.add(useMcnt12Field);
        ComponentField useMcnt13Field = new ComponentField("c_use_mcnt13", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt13Field).setFlags(Field.Parameter);
        useMcnt13Field.initData(useMcnt13, true);
        rtcomp.add(useMcnt13Field);
        ComponentField useMcnt14Field = new ComponentField("c_use_mcnt14", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt14Field).setFlags(Field.Parameter);
        useMcnt14Field.initData(useMcnt14, true);
        rtcomp.add(useMcnt14Field);
        ComponentField useMcnt15Field = new ComponentField("c_use_mcnt15", PrecompiledType.get(int.class));
        ((BitFlagsUser) useMcnt15Field).setFlags(Field.Parameter);
        useMcnt15Field.initData(useMcnt15, true);
        rtcomp.add(useMcnt15Field);
        ComponentField mcnt0WidthField = new ComponentField("c_mcnt0_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt0WidthField).setFlags(Field.Parameter);
        mcnt0WidthField.initData(mcnt0Width, true);
        rtcomp.add(mcnt0WidthField);
        ComponentField mcnt1WidthField = new ComponentField("c_mcnt1_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt1WidthField).setFlags(Field.Parameter);
        mcnt1WidthField.initData(mcnt1Width, true);
        rtcomp.add(mcnt1WidthField);
        ComponentField mcnt2WidthField = new ComponentField("c_mcnt2_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt2WidthField).setFlags(Field.Parameter);
        mcnt2WidthField.initData(mcnt2Width, true);
        rtcomp.add(mcnt2WidthField);
        ComponentField mcnt3WidthField = new ComponentField("c_mcnt3_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt3WidthField).setFlags(Field.Parameter);
        mcnt3WidthField.initData(mcnt3Width, true);
        rtcomp.add(mcnt3WidthField);
        ComponentField mcnt4WidthField = new ComponentField("c_mcnt4_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt4WidthField).setFlags(Field.Parameter);
        mcnt4WidthField.initData(mcnt4Width, true);
        rtcomp.add(mcnt4WidthField);
        ComponentField mcnt5WidthField = new ComponentField("c_mcnt5_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt5WidthField).setFlags(Field.Parameter);
        mcnt5WidthField.initData(mcnt5Width, true);
        rtcomp.add(mcnt5WidthField);
        ComponentField mcnt6WidthField = new ComponentField("c_mcnt6_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt6WidthField).setFlags(Field.Parameter);
        mcnt6WidthField.initData(mcnt6Width, true);
        rtcomp.add(mcnt6WidthField);
        ComponentField mcnt7WidthField = new ComponentField("c_mcnt7_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt7WidthField).setFlags(Field.Parameter);
        mcnt7WidthField.initData(mcnt7Width, true);
        rtcomp.add(mcnt7WidthField);
        ComponentField mcnt8WidthField = new ComponentField("c_mcnt8_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt8WidthField).setFlags(Field.Parameter);
        mcnt8WidthField.initData(mcnt8Width, true);
        rtcomp.add(mcnt8WidthField);
        ComponentField mcnt9WidthField = new ComponentField("c_mcnt9_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt9WidthField).setFlags(Field.Parameter);
        mcnt9WidthField.initData(mcnt9Width, true);
        rtcomp.add(mcnt9WidthField);
        ComponentField mcnt10WidthField = new ComponentField("c_mcnt10_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt10WidthField).setFlags(Field.Parameter);
        mcnt10WidthField.initData(mcnt10Width, true);
        rtcomp.add(mcnt10WidthField);
        ComponentField mcnt11WidthField = new ComponentField("c_mcnt11_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt11WidthField).setFlags(Field.Parameter);
        mcnt11WidthField.initData(mcnt11Width, true);
        rtcomp.add(mcnt11WidthField);
        ComponentField mcnt12WidthField = new ComponentField("c_mcnt12_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt12WidthField).setFlags(Field.Parameter);
        mcnt12WidthField.initData(mcnt12Width, true);
        rtcomp.add(mcnt12WidthField);
        ComponentField mcnt13WidthField = new ComponentField("c_mcnt13_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt13WidthField).setFlags(Field.Parameter);
        mcnt13WidthField.initData(mcnt13Width, true);
        rtcomp.add(mcnt13WidthField);
        ComponentField mcnt14WidthField = new ComponentField("c_mcnt14_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt14WidthField).setFlags(Field.Parameter);
        mcnt14WidthField.initData(mcnt14Width, true);
        rtcomp.add(mcnt14WidthField);
        ComponentField mcnt15WidthField = new ComponentField("c_mcnt15_width", PrecompiledType.get(int.class));
        ((BitFlagsUser) mcnt15WidthField).setFlags(Field.Parameter);
        mcnt15WidthField.initData(mcnt15Width, true);
        rtcomp.add(mcnt15WidthField);
        ComponentField dataDelayField = new ComponentField("c_data_delay", PrecompiledType.get(int.class));
        ((BitFlagsUser) dataDelayField).setFlags(Field.Parameter);
        dataDelayField.initData(dataDelay, true);
        rtcomp.add(dataDelayField);
        // Vector-typed generic. It uses the cached std_logic_vector Class, which the ternary
        // assigns on the first lookup and reuses on every later one.
        ComponentField trigdataStatusField = new ComponentField("c_trigdata_status",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) trigdataStatusField).setFlags(Field.Parameter);
        // Vector values are passed with false, unlike the integer generics above.
        trigdataStatusField.initData(trigdataStatus, false);
        rtcomp.add(trigdataStatusField);
        ComponentField extraStatusField = new ComponentField("c_extra_status",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) extraStatusField).setFlags(Field.Parameter);
        extraStatusField.initData(extraStatus, false);
        rtcomp.add(extraStatusField);
        // The control_in port has the index range 34 to 0, which is 35 bits wide.
        base_std_logic_1164$std_logic_vector controlIn = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(34, 0, false)).init().resetNdx();
        // The control_out port has the index range 0 to 0, which is a one-bit vector, not a scalar
        // std_logic.
        base_std_logic_1164$std_logic_vector controlOut = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(0, 0, false)).init().resetNdx();
        // The clk, atc_clkin and trig_out ports are scalar std_logic enums, so they use init()
        // without a range.
        base_std_logic_1164$std_logic clk = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
                .init();
        base_std_logic_1164$std_logic atcClkin = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
                .init();
        // If maximum returns the larger of its arguments, a dataWidth of 0 or less still yields
        // the range 0 to 0, a one-bit port, instead of an inverted range. With dataWidth 16 the
        // range is 15 to 0.
        base_std_logic_1164$std_logic_vector data = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(cs_pro_package.maximum(0, dataWidth - 1), 0, false)).init().resetNdx();
        // The same guard applies to trigIn. With trigWidth 8 the range is 7 to 0; with trigWidth 0
        // it is 0 to 0.
        base_std_logic_1164$std_logic_vector trigIn = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector())
                .setRange(new Range(cs_pro_package.maximum(0, trigWidth - 1), 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic trigOut = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic())
                .init();
        // Each port is flagged as both Parameter and Port. Flags are set by separate calls, so
        // each call adds one more flag to the field.
        ComponentField controlInField = new ComponentField("control_in",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) controlInField).setFlags(Field.Parameter);
        ((BitFlagsUser) controlInField).setFlags(Field.Port);
        controlInField.initData(controlIn, false);
        rtcomp.add(controlInField);
        // control_out is an output: it carries ComponentField.Out on top of Parameter and Port.
        ComponentField controlOutField = new ComponentField("control_out",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) controlOutField).setFlags(Field.Parameter);
        ((BitFlagsUser) controlOutField).setFlags(Field.Port);
        ((BitFlagsUser) controlOutField).setFlags(ComponentField.Out);
        controlOutField.initData(controlOut, false);
        rtcomp.add(controlOutField);
        // The clk port is typed with the cached std_logic Class, not the vector class used by the
        // vector ports.
        ComponentField clkField = new ComponentField("clk",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) clkField).setFlags(Field.Parameter);
        ((BitFlagsUser) clkField).setFlags(Field.Port);
        clkField.initData(clk, false);
        rtcomp.add(clkField);
        // The atc_clkin port is a scalar std_logic input. Like clk, it carries no Out flag.
        ComponentField atcClkinField = new ComponentField("atc_clkin",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) atcClkinField).setFlags(Field.Parameter);
        ((BitFlagsUser) atcClkinField).setFlags(Field.Port);
        atcClkinField.initData(atcClkin, false);
        rtcomp.add(atcClkinField);
        // The width of the data port comes from dataWidth, not from a separate constant.
        ComponentField dataField = new ComponentField("data",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) dataField).setFlags(Field.Parameter);
        ((BitFlagsUser) dataField).setFlags(Field.Port);
        dataField.initData(data, false);
        rtcomp.add(dataField);
        // The width of the trig_in port comes from trigWidth only.
        ComponentField trigInField = new ComponentField("trig_in",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser) trigInField).setFlags(Field.Parameter);
        ((BitFlagsUser) trigInField).setFlags(Field.Port);
        trigInField.initData(trigIn, false);
        rtcomp.add(trigInField);
        // trig_out is the second output port. Like control_out, it carries Out; every other port
        // carries no direction flag.
        ComponentField trigOutField = new ComponentField("trig_out",
                PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null
                ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic
                : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser) trigOutField).setFlags(Field.Parameter);
        ((BitFlagsUser) trigOutField).setFlags(Field.Port);
        ((BitFlagsUser) trigOutField).setFlags(ComponentField.Out);
        trigOutField.initData(trigOut, false);
        rtcomp.add(trigOutField);
        // The component is stored only after all of its fields are added. Calling this method
        // again replaces the earlier entry under the same key.
        componentDefsH.put("ila_core", rtcomp);
    }
}
