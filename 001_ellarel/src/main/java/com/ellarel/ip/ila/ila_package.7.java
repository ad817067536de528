package com.ellarel.ip.ila;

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
 * Holds the component declarations of this package; each declare__ method builds one Component and
 * registers it in componentDefsH under its name.
 */
public class ila_package extends HdlPackage
{
    /**
     * Cached type handle for single-bit signals. It is filled on first use by the conditional
     * expressions below and reused by every later std_logic field.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * Cached type handle for vector signals, filled on first use the same way and shared by every
     * std_logic_vector field below.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    /**
     * Name-to-Component table. declare__ila_core writes into it without creating it, so it must
     * already exist when that method runs, or put throws NullPointerException.
     */
    private static Hashtable componentDefsH;

    /**
     * Builds the "ila_core" component: integer generics first, then two vector generics, then the
     * ports. It finishes by storing the component under "ila_core". Running it again replaces the
     * earlier entry, because a Hashtable key holds only one value.
     */
    private static final void declare__ila_core()
    {
        // The component name here and the key used in componentDefsH at the end are the same
        // literal. Change both together, or lookups by name will miss the component.
        Component component = new Component("ila_core",
                                            HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_core"));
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
        // Also sizes the "data" port below: its upper bound is dataWidth - 1, so 16 gives bounds
        // 15 and 0, which is 16 elements.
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
        // Also sizes the "trig_in" port below: 8 gives bounds 7 and 0, which is 8 elements. The
        // per-unit trigN widths do not affect that port.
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

        // Default value for the c_trigdata_status generic: a vector with bounds 15 and 0, which is
        // 16 elements.
        base_std_logic_1164$std_logic_vector trigDataStatusInit = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector()).setRange(new Range((0x0000000F), (0x00000000), false)).init()).resetNdx());

        // Default value for c_extra_status, with the same 15-to-0 bounds and 16 elements as the
        // vector above.
        base_std_logic_1164$std_logic_vector extraStatusInit = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector()).setRange(new Range((0x0000000F), (0x00000000), false)).init()).resetNdx());

        // Every integer generic follows one four-step pattern: create the field with the int type,
        // flag it as Parameter, set its default with initData(value, true), and add it to the
        // component. Fields are added in the order written, and the generics all come before the
        // ports.
        ComponentField coreTypeField = new ComponentField("c_core_type", PrecompiledType.get(Integer.TYPE));
        coreTypeField.setFlags(Field.Parameter);
        // Integer generics pass true as the second argument of initData. The vector and bit fields
        // further down pass false, so keep that split when adding fields.
        coreTypeField.initData(coreType,true);
        component.add(coreTypeField);

        ComponentField majorVersionField = new ComponentField("c_major_version", PrecompiledType.get(Integer.TYPE));
        majorVersionField.setFlags(Field.Parameter);
        majorVersionField.initData(majorVersion,true);
        component.add(majorVersionField);

        ComponentField minorVersionField = new ComponentField("c_minor_version", PrecompiledType.get(Integer.TYPE));
        minorVersionField.setFlags(Field.Parameter);
        minorVersionField.initData(minorVersion,true);
        component.add(minorVersionField);

        ComponentField buildRevisionField = new ComponentField("c_build_revision", PrecompiledType.get(Integer.TYPE));
        buildRevisionField.setFlags(Field.Parameter);
        buildRevisionField.initData(buildRevision,true);
        component.add(buildRevisionField);

        ComponentField mfgIdField = new ComponentField("c_mfg_id", PrecompiledType.get(Integer.TYPE));
        mfgIdField.setFlags(Field.Parameter);
        mfgIdField.initData(mfgId,true);
        component.add(mfgIdField);

        ComponentField deviceFamilyField = new ComponentField("c_device_family", PrecompiledType.get(Integer.TYPE));
        deviceFamilyField.setFlags(Field.Parameter);
        deviceFamilyField.initData(deviceFamily,true);
        component.add(deviceFamilyField);

        ComponentField ramTypeField = new ComponentField("c_ram_type", PrecompiledType.get(Integer.TYPE));
        ramTypeField.setFlags(Field.Parameter);
        ramTypeField.initData(ramType,true);
        component.add(ramTypeField);

        ComponentField srl16TypeField = new ComponentField("c_srl16_type", PrecompiledType.get(Integer.TYPE));
        srl16TypeField.setFlags(Field.Parameter);
        srl16TypeField.initData(srl16Type,true);
        component.add(srl16TypeField);

        ComponentField useInvClkField = new ComponentField("c_use_inv_clk", PrecompiledType.get(Integer.TYPE));
        useInvClkField.setFlags(Field.Parameter);
        useInvClkField.initData(useInvClk,true);
        component.add(useInvClkField);

        ComponentField useRpmField = new ComponentField("c_use_rpm", PrecompiledType.get(Integer.TYPE));
        useRpmField.setFlags(Field.Parameter);
        useRpmField.initData(useRpm,true);
        component.add(useRpmField);

        ComponentField useTrigOutField = new ComponentField("c_use_trig_out", PrecompiledType.get(Integer.TYPE));
        useTrigOutField.setFlags(Field.Parameter);
        useTrigOutField.initData(useTrigOut,true);
        component.add(useTrigOutField);

        ComponentField dataWidthField = new ComponentField("c_data_width", PrecompiledType.get(Integer.TYPE));
        dataWidthField.setFlags(Field.Parameter);
        dataWidthField.initData(dataWidth,true);
        component.add(dataWidthField);

        ComponentField dataDepthField = new ComponentField("c_data_depth", PrecompiledType.get(Integer.TYPE));
        dataDepthField.setFlags(Field.Parameter);
        dataDepthField.initData(dataDepth,true);
        component.add(dataDepthField);

        ComponentField useGapField = new ComponentField("c_use_gap", PrecompiledType.get(Integer.TYPE));
        useGapField.setFlags(Field.Parameter);
        useGapField.initData(useGap,true);
        component.add(useGapField);

        ComponentField timestampTypeField = new ComponentField("c_timestamp_type", PrecompiledType.get(Integer.TYPE));
        timestampTypeField.setFlags(Field.Parameter);
        timestampTypeField.initData(timestampType,true);
        component.add(timestampTypeField);

        ComponentField timestampWidthField = new ComponentField("c_timestamp_width", PrecompiledType.get(Integer.TYPE));
        timestampWidthField.setFlags(Field.Parameter);
        timestampWidthField.initData(timestampWidth,true);
        component.add(timestampWidthField);

        ComponentField timestampDepthField = new ComponentField("c_timestamp_depth", PrecompiledType.get(Integer.TYPE));
        timestampDepthField.setFlags(Field.Parameter);
        timestampDepthField.initData(timestampDepth,true);
        component.add(timestampDepthField);

        ComponentField tseqTypeField = new ComponentField("c_tseq_type", PrecompiledType.get(Integer.TYPE));
        tseqTypeField.setFlags(Field.Parameter);
        tseqTypeField.initData(tseqType,true);
        component.add(tseqTypeField);

        ComponentField numTseqCntField = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(Integer.TYPE));
        numTseqCntField.setFlags(Field.Parameter);
        numTseqCntField.initData(numTseqCnt,true);
        component.add(numTseqCntField);

        ComponentField tseqCnt1WidthField = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(Integer.TYPE));
        tseqCnt1WidthField.setFlags(Field.Parameter);
        tseqCnt1WidthField.initData(tseqCnt1Width,true);
        component.add(tseqCnt1WidthField);

        ComponentField tseqCnt0WidthField = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(Integer.TYPE));
        tseqCnt0WidthField.setFlags(Field.Parameter);
        tseqCnt0WidthField.initData(tseqCnt0Width,true);
        component.add(tseqCnt0WidthField);

        ComponentField numTseqStatesField = new ComponentField("c_num_tseq_states", PrecompiledType.get(Integer.TYPE));
        numTseqStatesField.setFlags(Field.Parameter);
        numTseqStatesField.initData(numTseqStates,true);
        component.add(numTseqStatesField);

        ComponentField useTcMcntField = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(Integer.TYPE));
        useTcMcntField.setFlags(Field.Parameter);
        useTcMcntField.initData(useTcMcnt,true);
        component.add(useTcMcntField);

        ComponentField tcMcntWidthField = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(Integer.TYPE));
        tcMcntWidthField.setFlags(Field.Parameter);
        tcMcntWidthField.initData(tcMcntWidth,true);
        component.add(tcMcntWidthField);

        ComponentField extCapRateModeField = new ComponentField("c_ext_cap_rate_mode", PrecompiledType.get(Integer.TYPE));
        extCapRateModeField.setFlags(Field.Parameter);
        extCapRateModeField.initData(extCapRateMode,true);
        component.add(extCapRateModeField);

        ComponentField extCapPinModeField = new ComponentField("c_ext_cap_pin_mode", PrecompiledType.get(Integer.TYPE));
        extCapPinModeField.setFlags(Field.Parameter);
        extCapPinModeField.initData(extCapPinMode,true);
        component.add(extCapPinModeField);

        ComponentField numExtCapPinsField = new ComponentField("c_num_ext_cap_pins", PrecompiledType.get(Integer.TYPE));
        numExtCapPinsField.setFlags(Field.Parameter);
        numExtCapPinsField.initData(numExtCapPins,true);
        component.add(numExtCapPinsField);

        ComponentField extCapUseRegField = new ComponentField("c_ext_cap_use_reg", PrecompiledType.get(Integer.TYPE));
        extCapUseRegField.setFlags(Field.Parameter);
        extCapUseRegField.initData(extCapUseReg,true);
        component.add(extCapUseRegField);

        ComponentField numMatchUnitsField = new ComponentField("c_num_match_units", PrecompiledType.get(Integer.TYPE));
        numMatchUnitsField.setFlags(Field.Parameter);
        numMatchUnitsField.initData(numMatchUnits,true);
        component.add(numMatchUnitsField);

        ComponentField trigWidthField = new ComponentField("c_trig_width", PrecompiledType.get(Integer.TYPE));
        trigWidthField.setFlags(Field.Parameter);
        trigWidthField.initData(trigWidth,true);
        component.add(trigWidthField);

        ComponentField trig0WidthField = new ComponentField("c_trig0_width", PrecompiledType.get(Integer.TYPE));
        trig0WidthField.setFlags(Field.Parameter);
        trig0WidthField.initData(trig0Width,true);
        component.add(trig0WidthField);

        ComponentField trig1WidthField = new ComponentField("c_trig1_width", PrecompiledType.get(Integer.TYPE));
        trig1WidthField.setFlags(Field.Parameter);
        trig1WidthField.initData(trig1Width,true);
        component.add(trig1WidthField);

        ComponentField trig2WidthField = new ComponentField("c_trig2_width", PrecompiledType.get(Integer.TYPE));
        trig2WidthField.setFlags(Field.Parameter);
        trig2WidthField.initData(trig2Width,true);
        component.add(trig2WidthField);

        ComponentField trig3WidthField = new ComponentField("c_trig3_width", PrecompiledType.get(Integer.TYPE));
        trig3WidthField.setFlags(Field.Parameter);
        trig3WidthField.initData(trig3Width,true);
        component.add(trig3WidthField);

        ComponentField trig4WidthField = new ComponentField("c_trig4_width", PrecompiledType.get(Integer.TYPE));
        trig4WidthField.setFlags(Field.Parameter);
        trig4WidthField.initData(trig4Width,true);
        component.add(trig4WidthField);

        ComponentField trig5WidthField = new ComponentField("c_trig5_width", PrecompiledType.get(Integer.TYPE));
        trig5WidthField.setFlags(Field.Parameter);
        trig5WidthField.initData(trig5Width,true);
        component.add(trig5WidthField);

        ComponentField trig6WidthField = new ComponentField("c_trig6_width", PrecompiledType.get(Integer.TYPE));
        trig6WidthField.setFlags(Field.Parameter);
        trig6WidthField.initData(trig6Width,true);
        component.add(trig6WidthField);

        ComponentField trig7WidthField = new ComponentField("c_trig7_width", PrecompiledType.get(Integer.TYPE));
        trig7WidthField.setFlags(Field.Parameter);
        trig7WidthField.initData(trig7Width,true);
        component.add(trig7WidthField);

        ComponentField trig8WidthField = new ComponentField("c_trig8_width", PrecompiledType.get(Integer.TYPE));
        trig8WidthField.setFlags(Field.Parameter);
        trig8WidthField.initData(trig8Width,true);
        component.add(trig8WidthField);

        ComponentField trig9WidthField = new ComponentField("c_trig9_width", PrecompiledType.get(Integer.TYPE));
        trig9WidthField.setFlags(Field.Parameter);
        trig9WidthField.initData(trig9Width,true);
        component.add(trig9WidthField);

        ComponentField trig10WidthField = new ComponentField("c_trig10_width", PrecompiledType.get(Integer.TYPE));
        trig10WidthField.setFlags(Field.Parameter);
        trig10WidthField.initData(trig10Width,true);
        component.add(trig10WidthField);

        ComponentField trig11WidthField = new ComponentField("c_trig11_width", PrecompiledType.get(Integer.TYPE));
        trig11WidthField.setFlags(Field.Parameter);
        trig11WidthField.initData(trig11Width,true);
        component.add(trig11WidthField);

        ComponentField trig12WidthField = new ComponentField("c_trig12_width", PrecompiledType.get(Integer.TYPE));
        trig12WidthField.setFlags(Field.Parameter);
        trig12WidthField.initData(trig12Width,true);
        component.add(trig12WidthField);

        ComponentField trig13WidthField = new ComponentField("c_trig13_width", PrecompiledType.get(Integer.TYPE));
        trig13WidthField.setFlags(Field.Parameter);
        trig13WidthField.initData(trig13Width,true);
        component.add(trig13WidthField);

        ComponentField trig14WidthField = new ComponentField("c_trig14_width", PrecompiledType.get(Integer.TYPE));
        trig14WidthField.setFlags(Field.Parameter);
        trig14WidthField.initData(trig14Width,true);
        component.add(trig14WidthField);

        ComponentField trig15WidthField = new ComponentField("c_trig15_width", PrecompiledType.get(Integer.TYPE));
        trig15WidthField.setFlags(Field.Parameter);
        trig15WidthField.initData(trig15Width,true);
        component.add(trig15WidthField);

        ComponentField m0TpidField = new ComponentField("c_m0_tpid", PrecompiledType.get(Integer.TYPE));
        m0TpidField.setFlags(Field.Parameter);
        m0TpidField.initData(m0Tpid,true);
        component.add(m0TpidField);

        ComponentField m1TpidField = new ComponentField("c_m1_tpid", PrecompiledType.get(Integer.TYPE));
        m1TpidField.setFlags(Field.Parameter);
        m1TpidField.initData(m1Tpid,true);
        component.add(m1TpidField);

        ComponentField m2TpidField = new ComponentField("c_m2_tpid", PrecompiledType.get(Integer.TYPE));
        m2TpidField.setFlags(Field.Parameter);
        m2TpidField.initData(m2Tpid,true);
        component.add(m2TpidField);

        ComponentField m3TpidField = new ComponentField("c_m3_tpid", PrecompiledType.get(Integer.TYPE));
        m3TpidField.setFlags(Field.Parameter);
        m3TpidField.initData(m3Tpid,true);
        component.add(m3TpidField);

        ComponentField m4TpidField = new ComponentField("c_m4_tpid", PrecompiledType.get(Integer.TYPE));
        m4TpidField.setFlags(Field.Parameter);
        m4TpidField.initData(m4Tpid,true);
        component.add(m4TpidField);

        ComponentField m5TpidField = new ComponentField("c_m5_tpid", PrecompiledType.get(Integer.TYPE));
        m5TpidField.setFlags(Field.Parameter);
        m5TpidField.initData(m5Tpid,true);
        component.add(m5TpidField);

        ComponentField m6TpidField = new ComponentField("c_m6_tpid", PrecompiledType.get(Integer.TYPE));
        m6TpidField.setFlags(Field.Parameter);
        m6TpidField.initData(m6Tpid,true);
        component.add(m6TpidField);

        ComponentField m7TpidField = new ComponentField("c_m7_tpid", PrecompiledType.get(Integer.TYPE));
        m7TpidField.setFlags(Field.Parameter);
        m7TpidField.initData(m7Tpid,true);
        component.add(m7TpidField);

        ComponentField m8TpidField = new ComponentField("c_m8_tpid", PrecompiledType.get(Integer.TYPE));
        m8TpidField.setFlags(Field.Parameter);
        m8TpidField.initData(m8Tpid,true);
        component.add(m8TpidField);

        ComponentField m9TpidField = new ComponentField("c_m9_tpid", PrecompiledType.get(Integer.TYPE));
        m9TpidField.setFlags(Field.Parameter);
        m9TpidField.initData(m9Tpid,true);
        component.add(m9TpidField);

        ComponentField m10TpidField = new ComponentField("c_m10_tpid", PrecompiledType.get(Integer.TYPE));
        m10TpidField.setFlags(Field.Parameter);
        m10TpidField.initData(m10Tpid,true);
        component.add(m10TpidField);

        ComponentField m11TpidField = new ComponentField("c_m11_tpid", PrecompiledType.get(Integer.TYPE));
        m11TpidField.setFlags(Field.Parameter);
        m11TpidField.initData(m11Tpid,true);
        component.add(m11TpidField);

        ComponentField m12TpidField = new ComponentField("c_m12_tpid", PrecompiledType.get(Integer.TYPE));
        m12TpidField.setFlags(Field.Parameter);
        m12TpidField.initData(m12Tpid,true);
        component.add(m12TpidField);

        ComponentField m13TpidField = new ComponentField("c_m13_tpid", PrecompiledType.get(Integer.TYPE));
        m13TpidField.setFlags(Field.Parameter);
        m13TpidField.initData(m13Tpid,true);
        component.add(m13TpidField);

        ComponentField m14TpidField = new ComponentField("c_m14_tpid", PrecompiledType.get(Integer.TYPE));
        m14TpidField.setFlags(Field.Parameter);
        m14TpidField.initData(m14Tpid,true);
        component.add(m14TpidField);

        ComponentField m15TpidField = new ComponentField("c_m15_tpid", PrecompiledType.get(Integer.TYPE));
        m15TpidField.setFlags(Field.Parameter);
        m15TpidField.initData(m15Tpid,true);
        component.add(m15TpidField);

        ComponentField m0TypeField = new ComponentField("c_m0_type", PrecompiledType.get(Integer.TYPE));
        m0TypeField.setFlags(Field.Parameter);
        m0TypeField.initData(m0Type,true);
        component.add(m0TypeField);

        ComponentField m1TypeField = new ComponentField("c_m1_type", PrecompiledType.get(Integer.TYPE));
        m1TypeField.setFlags(Field.Parameter);
        m1TypeField.initData(m1Type,true);
        component.add(m1TypeField);

        ComponentField m2TypeField = new ComponentField("c_m2_type", PrecompiledType.get(Integer.TYPE));
        m2TypeField.setFlags(Field.Parameter);
        m2TypeField.initData(m2Type,true);
        component.add(m2TypeField);

        ComponentField m3TypeField = new ComponentField("c_m3_type", PrecompiledType.get(Integer.TYPE));
        m3TypeField.setFlags(Field.Parameter);
        m3TypeField.initData(m3Type,true);
        component.add(m3TypeField);

        ComponentField m4TypeField = new ComponentField("c_m4_type", PrecompiledType.get(Integer.TYPE));
        m4TypeField.setFlags(Field.Parameter);
        m4TypeField.initData(m4Type,true);
        component.add(m4TypeField);

        ComponentField m5TypeField = new ComponentField("c_m5_type", PrecompiledType.get(Integer.TYPE));
        m5TypeField.setFlags(Field.Parameter);
        m5TypeField.initData(m5Type,true);
        component.add(m5TypeField);

        ComponentField m6TypeField = new ComponentField("c_m6_type", PrecompiledType.get(Integer.TYPE));
        m6TypeField.setFlags(Field.Parameter);
        m6TypeField.initData(m6Type,true);
        component.add(m6TypeField);

        ComponentField m7TypeField = new ComponentField("c_m7_type", PrecompiledType.get(Integer.TYPE));
        m7TypeField.setFlags(Field.Parameter);
        m7TypeField.initData(m7Type,true);
        component.add(m7TypeField);

        ComponentField m8TypeField = new ComponentField("c_m8_type", PrecompiledType.get(Integer.TYPE));
        m8TypeField.setFlags(Field.Parameter);
        m8TypeField.initData(m8Type,true);
        component.add(m8TypeField);

        ComponentField m9TypeField = new ComponentField("c_m9_type", PrecompiledType.get(Integer.TYPE));
        m9TypeField.setFlags(Field.Parameter);
        m9TypeField.initData(m9Type,true);
        component.add(m9TypeField);

        ComponentField m10TypeField = new ComponentField("c_m10_type", PrecompiledType.get(Integer.TYPE));
        m10TypeField.setFlags(Field.Parameter);
        m10TypeField.initData(m10Type,true);
        component.add(m10TypeField);

        ComponentField m11TypeField = new ComponentField("c_m11_type", PrecompiledType.get(Integer.TYPE));
        m11TypeField.setFlags(Field.Parameter);
        m11TypeField.initData(m11Type,true);
        component.add(m11TypeField);

        ComponentField m12TypeField = new ComponentField("c_m12_type", PrecompiledType.get(Integer.TYPE));
        m12TypeField.setFlags(Field.Parameter);
        m12TypeField.initData(m12Type,true);
        component.add(m12TypeField);

        ComponentField m13TypeField = new ComponentField("c_m13_type", PrecompiledType.get(Integer.TYPE));
        m13TypeField.setFlags(Field.Parameter);
        m13TypeField.initData(m13Type,true);
        component.add(m13TypeField);

        ComponentField m14TypeField = new ComponentField("c_m14_type", PrecompiledType.get(Integer.TYPE));
        m14TypeField.setFlags(Field.Parameter);
        m14TypeField.initData(m14Type,true);
        component.add(m14TypeField);

        ComponentField m15TypeField = new ComponentField("c_m15_type", PrecompiledType.get(Integer.TYPE));
        m15TypeField.setFlags(Field.Parameter);
        m15TypeField.initData(m15Type,true);
        component.add(m15TypeField);

        ComponentField useMcnt0Field = new ComponentField("c_use_mcnt0", PrecompiledType.get(Integer.TYPE));
        useMcnt0Field.setFlags(Field.Parameter);
        useMcnt0Field.initData(useMcnt0,true);
        component.add(useMcnt0Field);

        ComponentField useMcnt1Field = new ComponentField("c_use_mcnt1", PrecompiledType.get(Integer.TYPE));
        useMcnt1Field.setFlags(Field.Parameter);
        useMcnt1Field.initData(useMcnt1,true);
        component.add(useMcnt1Field);

        ComponentField useMcnt2Field = new ComponentField("c_use_mcnt2", PrecompiledType.get(Integer.TYPE));
        useMcnt2Field.setFlags(Field.Parameter);
        useMcnt2Field.initData(useMcnt2,true);
        component.add(useMcnt2Field);

        ComponentField useMcnt3Field = new ComponentField("c_use_mcnt3", PrecompiledType.get(Integer.TYPE));
        useMcnt3Field.setFlags(Field.Parameter);
        useMcnt3Field.initData(useMcnt3,true);
        component.add(useMcnt3Field);

        ComponentField useMcnt4Field = new ComponentField("c_use_mcnt4", PrecompiledType.get(Integer.TYPE));
        useMcnt4Field.setFlags(Field.Parameter);
        useMcnt4Field.initData(useMcnt4,true);
        component.add(useMcnt4Field);

        ComponentField useMcnt5Field = new ComponentField("c_use_mcnt5", PrecompiledType.get(Integer.TYPE));
        useMcnt5Field.setFlags(Field.Parameter);
        useMcnt5Field.initData(useMcnt5,true);
        component.add(useMcnt5Field);

        ComponentField useMcnt6Field = new ComponentField("c_use_mcnt6", PrecompiledType.get(Integer.TYPE));
        useMcnt6Field.setFlags(Field.Parameter);
        useMcnt6Field.initData(useMcnt6,true);
        component.add(useMcnt6Field);

        ComponentField useMcnt7Field = new ComponentField("c_use_mcnt7", PrecompiledType.get(Integer.TYPE));
        useMcnt7Field.setFlags(Field.Parameter);
        useMcnt7Field.initData(useMcnt7,true);
        component.add(useMcnt7Field);

        ComponentField useMcnt8Field = new ComponentField("c_use_mcnt8", PrecompiledType.get(Integer.TYPE));
        useMcnt8Field.setFlags(Field.Parameter);
        useMcnt8Field.initData(useMcnt8,true);
        component.add(useMcnt8Field);

        ComponentField useMcnt9Field = new ComponentField("c_use_mcnt9", PrecompiledType.get(Integer.TYPE));
        useMcnt9Field.setFlags(Field.Parameter);
        useMcnt9Field.initData(useMcnt9,true);
        component.add(useMcnt9Field);

        ComponentField useMcnt10Field = new ComponentField("c_use_mcnt10", PrecompiledType.get(Integer.TYPE));
        useMcnt10Field.setFlags(Field.Parameter);
        useMcnt10Field.initData(useMcnt10,true);
        component.add(useMcnt10Field);

        ComponentField useMcnt11Field = new ComponentField("c_use_mcnt11", PrecompiledType.get(Integer.TYPE));
        useMcnt11Field.setFlags(Field.Parameter);
        useMcnt11Field.initData(useMcnt11,true);
        component.add(useMcnt11Field);

        ComponentField useMcnt12Field = new ComponentField("c_use_mcnt12", PrecompiledType.get(Integer.TYPE));
        useMcnt12Field.setFlags(Field.Parameter);
        useMcnt12Field.initData(useMcnt12,true);
        component.add(useMcnt12Field);

        ComponentField useMcnt13Field = new ComponentField("c_use_mcnt13", PrecompiledType.get(Integer.TYPE));
        useMcnt13Field.setFlags(Field.Parameter);
        useMcnt13Field.initData(useMcnt13,true);
        component.add(useMcnt13Field);

        ComponentField useMcnt14Field = new ComponentField("c_use_mcnt14", PrecompiledType.get(Integer.TYPE));
        useMcnt14Field.setFlags(Field.Parameter);
        useMcnt14Field.initData(useMcnt14,true);
        component.add(useMcnt14Field);

        ComponentField useMcnt15Field = new ComponentField("c_use_mcnt15", PrecompiledType.get(Integer.TYPE));
        useMcnt15Field.setFlags(Field.Parameter);
        useMcnt15Field.initData(useMcnt15,true);
        component.add(useMcnt15Field);

        ComponentField mcnt0WidthField = new ComponentField("c_mcnt0_width", PrecompiledType.get(Integer.TYPE));
        mcnt0WidthField.setFlags(Field.Parameter);
        mcnt0WidthField.initData(mcnt0Width,true);
        component.add(mcnt0WidthField);

        ComponentField mcnt1WidthField = new ComponentField("c_mcnt1_width", PrecompiledType.get(Integer.TYPE));
        mcnt1WidthField.setFlags(Field.Parameter);
        mcnt1WidthField.initData(mcnt1Width,true);
        component.add(mcnt1WidthField);

        ComponentField mcnt2WidthField = new ComponentField("c_mcnt2_width", PrecompiledType.get(Integer.TYPE));
        mcnt2WidthField.setFlags(Field.Parameter);
        mcnt2WidthField.initData(mcnt2Width,true);
        component.add(mcnt2WidthField);

        ComponentField mcnt3WidthField = new ComponentField("c_mcnt3_width", PrecompiledType.get(Integer.TYPE));
        mcnt3WidthField.setFlags(Field.Parameter);
        mcnt3WidthField.initData(mcnt3Width,true);
        component.add(mcnt3WidthField);

        ComponentField mcnt4WidthField = new ComponentField("c_mcnt4_width", PrecompiledType.get(Integer.TYPE));
        mcnt4WidthField.setFlags(Field.Parameter);
        mcnt4WidthField.initData(mcnt4Width,true);
        component.add(mcnt4WidthField);

        ComponentField mcnt5WidthField = new ComponentField("c_mcnt5_width", PrecompiledType.get(Integer.TYPE));
        mcnt5WidthField.setFlags(Field.Parameter);
        mcnt5WidthField.initData(mcnt5Width,true);
        component.add(mcnt5WidthField);

        ComponentField mcnt6WidthField = new ComponentField("c_mcnt6_width", PrecompiledType.get(Integer.TYPE));
        mcnt6WidthField.setFlags(Field.Parameter);
        mcnt6WidthField.initData(mcnt6Width,true);
        component.add(mcnt6WidthField);

        ComponentField mcnt7WidthField = new ComponentField("c_mcnt7_width", PrecompiledType.get(Integer.TYPE));
        mcnt7WidthField.setFlags(Field.Parameter);
        mcnt7WidthField.initData(mcnt7Width,true);
        component.add(mcnt7WidthField);

        ComponentField mcnt8WidthField = new ComponentField("c_mcnt8_width", PrecompiledType.get(Integer.TYPE));
        mcnt8WidthField.setFlags(Field.Parameter);
        mcnt8WidthField.initData(mcnt8Width,true);
        component.add(mcnt8WidthField);

        ComponentField mcnt9WidthField = new ComponentField("c_mcnt9_width", PrecompiledType.get(Integer.TYPE));
        mcnt9WidthField.setFlags(Field.Parameter);
        mcnt9WidthField.initData(mcnt9Width,true);
        component.add(mcnt9WidthField);

        ComponentField mcnt10WidthField = new ComponentField("c_mcnt10_width", PrecompiledType.get(Integer.TYPE));
        mcnt10WidthField.setFlags(Field.Parameter);
        mcnt10WidthField.initData(mcnt10Width,true);
        component.add(mcnt10WidthField);

        ComponentField mcnt11WidthField = new ComponentField("c_mcnt11_width", PrecompiledType.get(Integer.TYPE));
        mcnt11WidthField.setFlags(Field.Parameter);
        mcnt11WidthField.initData(mcnt11Width,true);
        component.add(mcnt11WidthField);

        ComponentField mcnt12WidthField = new ComponentField("c_mcnt12_width", PrecompiledType.get(Integer.TYPE));
        mcnt12WidthField.setFlags(Field.Parameter);
        mcnt12WidthField.initData(mcnt12Width,true);
        component.add(mcnt12WidthField);

        ComponentField mcnt13WidthField = new ComponentField("c_mcnt13_width", PrecompiledType.get(Integer.TYPE));
        mcnt13WidthField.setFlags(Field.Parameter);
        mcnt13WidthField.initData(mcnt13Width,true);
        component.add(mcnt13WidthField);

        ComponentField mcnt14WidthField = new ComponentField("c_mcnt14_width", PrecompiledType.get(Integer.TYPE));
        mcnt14WidthField.setFlags(Field.Parameter);
        mcnt14WidthField.initData(mcnt14Width,true);
        component.add(mcnt14WidthField);

        ComponentField mcnt15WidthField = new ComponentField("c_mcnt15_width", PrecompiledType.get(Integer.TYPE));
        mcnt15WidthField.setFlags(Field.Parameter);
        mcnt15WidthField.initData(mcnt15Width,true);
        component.add(mcnt15WidthField);

        ComponentField dataDelayField = new ComponentField("c_data_delay", PrecompiledType.get(Integer.TYPE));
        dataDelayField.setFlags(Field.Parameter);
        dataDelayField.initData(dataDelay,true);
        component.add(dataDelayField);

        // The vector type comes from the cached handle. The lookup by class name runs only while
        // the cache is still null, and its result is then stored for the fields that follow.
        ComponentField trigDataStatusField = new ComponentField("c_trigdata_status", PrecompiledType.get(((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        trigDataStatusField.setFlags(Field.Parameter);
        // The default is the 16-element vector built earlier, so the declared bounds of this
        // generic come from that object.
        trigDataStatusField.initData(trigDataStatusInit,false);
        component.add(trigDataStatusField);

        ComponentField extraStatusField = new ComponentField("c_extra_status", PrecompiledType.get(((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        extraStatusField.setFlags(Field.Parameter);
        extraStatusField.initData(extraStatusInit,false);
        component.add(extraStatusField);

        // Default for the control_in port: bounds 0x22 (34) and 0, which is 35 elements.
        base_std_logic_1164$std_logic_vector controlInInit = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector()).setRange(new Range((0x00000022), (0x00000000), false)).init()).resetNdx());

        // Default for control_out: bounds 0 and 0, which is a single element.
        base_std_logic_1164$std_logic_vector controlOutInit = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector()).setRange(new Range((0x00000000), (0x00000000), false)).init()).resetNdx());

        // Single-bit defaults for clk, atc_clkin and trig_out are each a freshly initialised
        // std_logic. Every field gets its own instance.
        base_std_logic_1164$std_logic clkInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());

        base_std_logic_1164$std_logic atcClkinInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());

        // maximum(0, dataWidth - 1) keeps the upper bound from going below 0. With dataWidth 16
        // the bounds are 15 and 0. With dataWidth 0 they are 0 and 0, which still gives one
        // element rather than a negative bound. dataWidth must be assigned before this line.
        base_std_logic_1164$std_logic_vector dataInit = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.maximum((0), (dataWidth - 1)), (0x00000000), false)).init()).resetNdx());

        // Same clamping as the data port, driven by trigWidth: 8 gives bounds 7 and 0, and 0 still
        // yields a single element.
        base_std_logic_1164$std_logic_vector trigInInit = (base_std_logic_1164$std_logic_vector)((base_std_logic_1164$std_logic_vector)((Array)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.maximum((0), (trigWidth - 1)), (0x00000000), false)).init()).resetNdx());

        base_std_logic_1164$std_logic trigOutInit = (base_std_logic_1164$std_logic)((base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init());

        // Ports carry both the Parameter and the Port flag. Ports without the Out flag, such as
        // this one, are left as the default direction.
        ComponentField controlInField = new ComponentField("control_in", PrecompiledType.get(((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        controlInField.setFlags(Field.Parameter);
        controlInField.setFlags(Field.Port);
        controlInField.initData(controlInInit,false);
        component.add(controlInField);

        ComponentField controlOutField = new ComponentField("control_out", PrecompiledType.get(((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        controlOutField.setFlags(Field.Parameter);
        controlOutField.setFlags(Field.Port);
        // The Out flag marks this port as an output. Only control_out and trig_out set it in this
        // component.
        controlOutField.setFlags(ComponentField.Out);
        controlOutField.initData(controlOutInit,false);
        component.add(controlOutField);

        ComponentField clkField = new ComponentField("clk", PrecompiledType.get(((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        clkField.setFlags(Field.Parameter);
        clkField.setFlags(Field.Port);
        clkField.initData(clkInit,false);
        component.add(clkField);

        ComponentField atcClkinField = new ComponentField("atc_clkin", PrecompiledType.get(((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        atcClkinField.setFlags(Field.Parameter);
        atcClkinField.setFlags(Field.Port);
        atcClkinField.initData(atcClkinInit,false);
        component.add(atcClkinField);

        // The width of this port comes from dataInit, so changing dataWidth above resizes the port
        // as well.
        ComponentField dataField = new ComponentField("data", PrecompiledType.get(((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        dataField.setFlags(Field.Parameter);
        dataField.setFlags(Field.Port);
        dataField.initData(dataInit,false);
        component.add(dataField);

        // The width of this port comes from trigInInit, which is derived from trigWidth.
        ComponentField trigInField = new ComponentField("trig_in", PrecompiledType.get(((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        trigInField.setFlags(Field.Parameter);
        trigInField.setFlags(Field.Port);
        trigInField.initData(trigInInit,false);
        component.add(trigInField);

        ComponentField trigOutField = new ComponentField("trig_out", PrecompiledType.get(((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null) ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        trigOutField.setFlags(Field.Parameter);
        trigOutField.setFlags(Field.Port);
        // trig_out is the only single-bit output port here. It gets the Out flag in addition to
        // Parameter and Port.
        trigOutField.setFlags(ComponentField.Out);
        trigOutField.initData(trigOutInit,false);
        component.add(trigOutField);

        // Registration is the final step, so the table only ever receives a component that is
        // already fully populated. Any earlier "ila_core" entry is replaced.
        componentDefsH.put("ila_core", component);
    }
}
