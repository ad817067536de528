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

/**
 * This package holds the component declaration for ila_core. That declaration lists its integer
 * generics, two vector generics and its ports, each with a default value.
 */
public class ila_package extends HdlPackage {

    /**
     * This table maps component names to their Component declarations. declare__ila_core adds its
     * entry under "ila_core".
     */
    private static Hashtable componentDefsH;

    /**
     * These hold the std_logic and std_logic_vector Class objects once they have been resolved by
     * name. Each stays null until the first field that needs that type is declared.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    // Registers the ila_core component with its generics and ports.
    private static final void declare__ila_core() {

        // The implementation class is looked up by its fully qualified name. If that class is
        // renamed or moved, this string must change with it.
        Component decl = new Component("ila_core", getComponentClass("com.ellarel.ip.iba_opb.ila_core"));

        // These locals are the default values for the integer generics registered below, one local
        // per generic. Changing a value here changes that generic's default.
        int cCoreType = 2;
        int cMajorVersion = 2;
        int cMinorVersion = 0;
        int cBuildRevision = 0;
        int cMfgId = 1;
        int cDeviceFamily = 0;
        int cRamType = 1;
        int cSrl16Type = 2;
        int cUseInvClk = 0;
        int cUseRpm = 0;
        int cUseTrigOut = 0;
        // cDataWidth is also read when the data port is sized below, so it changes both the
        // c_data_width default and the data port's width.
        int cDataWidth = 16;
        int cDataDepth = 512;
        int cUseGap = 1;
        int cTimestampType = 2;
        int cTimestampWidth = 32;
        int cTimestampDepth = 512;
        int cTseqType = 0;
        int cNumTseqCnt = 2;
        int cTseqCnt1Width = 16;
        int cTseqCnt0Width = 16;
        int cNumTseqStates = 4;
        int cUseTcMcnt = 0;
        int cTcMcntWidth = 16;
        int cExtCapRateMode = 0;
        int cExtCapPinMode = 0;
        int cNumExtCapPins = 20;
        int cExtCapUseReg = 1;
        // Only one match unit is configured here. The full set of sixteen per-unit width, tpid,
        // type and counter generics is still registered below.
        int cNumMatchUnits = 1;
        // cTrigWidth is also read when the trig_in port is sized below, so it changes both the
        // c_trig_width default and the trig_in port's width.
        int cTrigWidth = 8;
        int cTrig0Width = 8;
        int cTrig1Width = 8;
        int cTrig2Width = 8;
        int cTrig3Width = 8;
        int cTrig4Width = 8;
        int cTrig5Width = 8;
        int cTrig6Width = 8;
        int cTrig7Width = 8;
        int cTrig8Width = 8;
        int cTrig9Width = 8;
        int cTrig10Width = 8;
        int cTrig11Width = 8;
        int cTrig12Width = 8;
        int cTrig13Width = 8;
        int cTrig14Width = 8;
        int cTrig15Width = 8;
        int cM0Tpid = 0;
        int cM1Tpid = 0;
        int cM2Tpid = 0;
        int cM3Tpid = 0;
        int cM4Tpid = 0;
        int cM5Tpid = 0;
        int cM6Tpid = 0;
        int cM7Tpid = 0;
        int cM8Tpid = 0;
        int cM9Tpid = 0;
        int cM10Tpid = 0;
        int cM11Tpid = 0;
        int cM12Tpid = 0;
        int cM13Tpid = 0;
        int cM14Tpid = 0;
        int cM15Tpid = 0;
        // Unit types are listed separately for each of the sixteen units. Only units 0 and 1 get a
        // nonzero default.
        int cM0Type = 3;
        int cM1Type = 3;
        int cM2Type = 0;
        int cM3Type = 0;
        int cM4Type = 0;
        int cM5Type = 0;
        int cM6Type = 0;
        int cM7Type = 0;
        int cM8Type = 0;
        int cM9Type = 0;
        int cM10Type = 0;
        int cM11Type = 0;
        int cM12Type = 0;
        int cM13Type = 0;
        int cM14Type = 0;
        int cM15Type = 0;
        int cUseMcnt0 = 0;
        int cUseMcnt1 = 0;
        int cUseMcnt2 = 0;
        int cUseMcnt3 = 0;
        int cUseMcnt4 = 0;
        int cUseMcnt5 = 0;
        int cUseMcnt6 = 0;
        int cUseMcnt7 = 0;
        int cUseMcnt8 = 0;
        int cUseMcnt9 = 0;
        int cUseMcnt10 = 0;
        int cUseMcnt11 = 0;
        int cUseMcnt12 = 0;
        int cUseMcnt13 = 0;
        int cUseMcnt14 = 0;
        int cUseMcnt15 = 0;
        int cMcnt0Width = 16;
        int cMcnt1Width = 16;
        int cMcnt2Width = 16;
        int cMcnt3Width = 16;
        int cMcnt4Width = 16;
        int cMcnt5Width = 16;
        int cMcnt6Width = 16;
        int cMcnt7Width = 16;
        int cMcnt8Width = 16;
        int cMcnt9Width = 16;
        int cMcnt10Width = 16;
        int cMcnt11Width = 16;
        int cMcnt12Width = 16;
        int cMcnt13Width = 16;
        int cMcnt14Width = 16;
        int cMcnt15Width = 16;
        int cDataDelay = 8;
        // Both status generics default to 16-element vectors with the range 15 down to 0.
        base_std_logic_1164$std_logic_vector trigdataStatusValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector extraStatusValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx();

        ComponentField tmpField;

        // Integer generics are flagged only as Parameter and are passed to initData with true. The
        // vector generics and ports below pass false.
        tmpField = new ComponentField("c_core_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cCoreType, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_major_version", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMajorVersion, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_minor_version", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMinorVersion, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_build_revision", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cBuildRevision, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mfg_id", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMfgId, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_device_family", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cDeviceFamily, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cRamType, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cSrl16Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_inv_clk", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseInvClk, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseRpm, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_trig_out", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseTrigOut, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_data_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cDataWidth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cDataDepth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseGap, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTimestampType, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTimestampWidth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTimestampDepth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_tseq_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTseqType, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_num_tseq_cnt", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cNumTseqCnt, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_tseq_cnt1_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTseqCnt1Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_tseq_cnt0_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTseqCnt0Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_num_tseq_states", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cNumTseqStates, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_tc_mcnt", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseTcMcnt, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_tc_mcnt_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTcMcntWidth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_ext_cap_rate_mode", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cExtCapRateMode, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_ext_cap_pin_mode", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cExtCapPinMode, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_num_ext_cap_pins", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cNumExtCapPins, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_ext_cap_use_reg", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cExtCapUseReg, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_num_match_units", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cNumMatchUnits, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrigWidth, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig0_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig0Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig1_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig1Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig2_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig2Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig3_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig3Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig4_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig4Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig5_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig5Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig6_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig6Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig7_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig7Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig8_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig8Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig9_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig9Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig10_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig10Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig11_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig11Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig12_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig12Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig13_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig13Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig14_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig14Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_trig15_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cTrig15Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m0_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM0Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m1_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM1Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m2_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM2Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m3_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM3Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m4_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM4Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m5_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM5Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m6_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM6Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m7_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM7Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m8_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM8Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m9_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM9Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m10_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM10Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m11_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM11Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m12_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM12Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m13_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM13Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m14_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM14Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m15_tpid", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM15Tpid, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m0_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM0Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m1_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM1Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m2_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM2Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m3_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM3Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m4_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM4Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m5_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM5Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m6_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM6Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m7_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM7Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m8_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM8Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m9_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM9Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m10_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM10Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m11_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM11Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m12_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM12Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m13_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM13Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m14_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM14Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_m15_type", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cM15Type, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt0", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt0, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt1", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt1, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt2", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt2, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt3", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt3, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt4", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt4, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt5", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt5, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt6", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt6, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt7", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt7, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt8", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt8, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt9", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt9, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt10", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt10, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt11", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt11, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt12", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt12, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt13", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt13, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt14", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt14, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_use_mcnt15", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cUseMcnt15, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt0_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt0Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt1_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt1Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt2_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt2Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt3_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt3Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt4_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt4Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt5_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt5Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt6_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt6Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt7_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt7Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt8_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt8Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt9_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt9Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt10_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt10Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt11_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt11Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt12_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt12Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt13_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt13Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt14_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt14Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_mcnt15_width", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cMcnt15Width, true);
        decl.add(tmpField);

        tmpField = new ComponentField("c_data_delay", PrecompiledType.get(int.class));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(cDataDelay, true);
        decl.add(tmpField);

        // The std_logic_vector Class object is cached in a static field. The first use finds the
        // field null, resolves the class by name through class$ and stores it, and every later
        // field in this method reuses the stored value. The std_logic ports further down follow
        // the same pattern with their own cache field.
        tmpField = new ComponentField("c_trigdata_status", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(trigdataStatusValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("c_extra_status", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((ComponentField)tmpField).initData(extraStatusValue, false);
        decl.add(tmpField);

        // control_in defaults to 35 bits, 34 down to 0. control_out defaults to a single bit, 0
        // down to 0.
        base_std_logic_1164$std_logic_vector controlInValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(34,0,false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector controlOutValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(0,0,false)).init().resetNdx();
        // The std_logic port defaults are created with init() alone. Only the vector defaults need
        // setRange and resetNdx.
        base_std_logic_1164$std_logic clkValue = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic atcClkinValue = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
        // The data port's bounds come from cDataWidth rather than a fixed number, so changing
        // cDataWidth above also resizes this port. With cDataWidth 16 the upper bound is 15,
        // giving 16 bits, 15 down to 0. Passing cDataWidth - 1 through cs_pro_package.maximum with
        // 0 keeps the upper bound from going below 0 when the width is 0.
        base_std_logic_1164$std_logic_vector dataValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, (cDataWidth - 1)),0,false)).init().resetNdx();
        // The trig_in port is sized the same way from cTrigWidth. With cTrigWidth 8 the upper
        // bound is 7, giving 8 bits, 7 down to 0. The individual cTrig0Width through cTrig15Width
        // values do not size this port.
        base_std_logic_1164$std_logic_vector trigInValue = (base_std_logic_1164$std_logic_vector) ((Array) new base_std_logic_1164$std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, (cTrigWidth - 1)),0,false)).init().resetNdx();
        base_std_logic_1164$std_logic trigOutValue = (base_std_logic_1164$std_logic) ((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();

        // Ports carry both the Parameter flag and the Port flag. Only control_out and trig_out
        // also get ComponentField.Out, so the other ports are left without it.
        tmpField = new ComponentField("control_in", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((BitFlagsUser)tmpField).setFlags(Field.Port);
        ((ComponentField)tmpField).initData(controlInValue, false);
        decl.add(tmpField);

        // control_out is one of the two ports flagged Out. Removing that flag makes it look like
        // the other ports.
        tmpField = new ComponentField("control_out", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((BitFlagsUser)tmpField).setFlags(Field.Port);
        ((BitFlagsUser)tmpField).setFlags(ComponentField.Out);
        ((ComponentField)tmpField).initData(controlOutValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((BitFlagsUser)tmpField).setFlags(Field.Port);
        ((ComponentField)tmpField).initData(clkValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("atc_clkin", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((BitFlagsUser)tmpField).setFlags(Field.Port);
        ((ComponentField)tmpField).initData(atcClkinValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("data", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((BitFlagsUser)tmpField).setFlags(Field.Port);
        ((ComponentField)tmpField).initData(dataValue, false);
        decl.add(tmpField);

        tmpField = new ComponentField("trig_in", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")))));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((BitFlagsUser)tmpField).setFlags(Field.Port);
        ((ComponentField)tmpField).initData(trigInValue, false);
        decl.add(tmpField);

        // trig_out is a single std_logic bit, and it is the other port flagged Out.
        tmpField = new ComponentField("trig_out", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")))));
        ((BitFlagsUser)tmpField).setFlags(Field.Parameter);
        ((BitFlagsUser)tmpField).setFlags(Field.Port);
        ((BitFlagsUser)tmpField).setFlags(ComponentField.Out);
        ((ComponentField)tmpField).initData(trigOutValue, false);
        decl.add(tmpField);

        // The finished declaration is stored under the key "ila_core". Hashtable.put replaces any
        // earlier entry with the same key, so running this method twice leaves only the newer
        // declaration. componentDefsH must already refer to a table when this line runs, or put
        // throws NullPointerException.
        componentDefsH.put("ila_core", decl);
    }

}
