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

import java.util.Hashtable;

/**
 * Package class that builds component declarations and registers each one by name in
 * componentDefsH.
 */
public class ila_package extends HdlPackage {

    /**
     * Registry of component declarations, keyed by component name. declare__ila_status writes into
     * it without a null check, so it must be assigned before that method runs.
     */
    private static Hashtable componentDefsH;
    /**
     * Lazily filled cache of the std_logic Class object. Each field declaration checks it for null
     * and loads it only on first use.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * Lazily filled cache of the std_logic_vector Class object, filled the same way as the
     * std_logic cache above.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Builds the "ila_status" component and stores it under that name in componentDefsH. The
     * integer generics are added first, then the vector generics, then the ports. Running it again
     * replaces the earlier entry, because Hashtable.put overwrites an existing key.
     */
    private static final void declare__ila_status() {
        // The component is linked to its implementation class by a fully qualified name string.
        // Renaming or moving com.ellarel.ip.ila.ila_status therefore breaks this lookup without any
        // compile error.
        Component component = new Component("ila_status",
            HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_status"));

        // Default values for the integer generics. Each one is copied into the component field of
        // the matching name further down.
        int coreType = 1;
        int majorVersion = 2;
        int minorVersion = 0;
        int buildRevision = 0;
        int mfgId = 1;
        int deviceFamily = 0;
        int ramType = 1;
        int srl16Type = 2;
        int useRpm = 0;
        int useTrigOut = 0;
        int dataWidth = 16;
        // dataDepth also sets the width of the cap_num_samples port below, through
        // cs_pro_package.depth2width. Changing it resizes that port as well.
        int dataDepth = 512;
        int useGap = 1;
        int timestampType = 0;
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
        int numMatchUnits = 2;
        // Vector generics. Each Range is (left, right, false), so a range of 127 downto 0 gives
        // 128 elements. Each vector is created, given its range, initialised and has its index
        // reset, in that order, before it is handed to its field.
        base_std_logic_1164$std_logic_vector trigWidthVec;
        // Range 127 down to 0 gives 128 elements.
        trigWidthVec = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
            .setRange(new Range(127, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector matchTpidVec;
        // Range 63 down to 0 gives 64 elements. matchTypeVec below has the same size.
        matchTpidVec = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
            .setRange(new Range(63, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector matchTypeVec;
        matchTypeVec = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
            .setRange(new Range(63, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector useMcntVec;
        // Range 15 down to 0 gives 16 elements. trigdataStatus and extraStatus below have the same
        // size.
        useMcntVec = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
            .setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector mcntWidthVec;
        // Range 79 down to 0 gives 80 elements.
        mcntWidthVec = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
            .setRange(new Range(79, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector trigdataStatus;
        trigdataStatus = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
            .setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector extraStatus;
        extraStatus = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
            .setRange(new Range(15, 0, false)).init().resetNdx();
        // Every generic follows the same four steps: create the field with its precompiled type,
        // mark it Field.Parameter, set its default value, then add it to the component. Fields are
        // added in declaration order.
        ComponentField tmp_c_core_type = new ComponentField("c_core_type",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_core_type).setFlags(Field.Parameter);
        // Integer defaults are passed to initData with true. The vector and std_logic defaults
        // below are passed with false.
        tmp_c_core_type.initData(coreType, true);
        component.add(tmp_c_core_type);
        ComponentField tmp_c_major_version = new ComponentField("c_major_version",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_major_version).setFlags(Field.Parameter);
        tmp_c_major_version.initData(majorVersion, true);
        component.add(tmp_c_major_version);
        ComponentField tmp_c_minor_version = new ComponentField("c_minor_version",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_minor_version).setFlags(Field.Parameter);
        tmp_c_minor_version.initData(minorVersion, true);
        component.add(tmp_c_minor_version);
        ComponentField tmp_c_build_revision = new ComponentField("c_build_revision",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_build_revision).setFlags(Field.Parameter);
        tmp_c_build_revision.initData(buildRevision, true);
        component.add(tmp_c_build_revision);
        ComponentField tmp_c_mfg_id = new ComponentField("c_mfg_id",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_mfg_id).setFlags(Field.Parameter);
        tmp_c_mfg_id.initData(mfgId, true);
        component.add(tmp_c_mfg_id);
        ComponentField tmp_c_device_family = new ComponentField("c_device_family",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_device_family).setFlags(Field.Parameter);
        tmp_c_device_family.initData(deviceFamily, true);
        component.add(tmp_c_device_family);
        ComponentField tmp_c_ram_type = new ComponentField("c_ram_type",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_ram_type).setFlags(Field.Parameter);
        tmp_c_ram_type.initData(ramType, true);
        component.add(tmp_c_ram_type);
        ComponentField tmp_c_srl16_type = new ComponentField("c_srl16_type",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_srl16_type).setFlags(Field.Parameter);
        tmp_c_srl16_type.initData(srl16Type, true);
        component.add(tmp_c_srl16_type);
        ComponentField tmp_c_use_rpm = new ComponentField("c_use_rpm",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_use_rpm).setFlags(Field.Parameter);
        tmp_c_use_rpm.initData(useRpm, true);
        component.add(tmp_c_use_rpm);
        ComponentField tmp_c_use_trig_out = new ComponentField("c_use_trig_out",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_use_trig_out).setFlags(Field.Parameter);
        tmp_c_use_trig_out.initData(useTrigOut, true);
        component.add(tmp_c_use_trig_out);
        ComponentField tmp_c_data_width = new ComponentField("c_data_width",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_data_width).setFlags(Field.Parameter);
        tmp_c_data_width.initData(dataWidth, true);
        component.add(tmp_c_data_width);
        ComponentField tmp_c_data_depth = new ComponentField("c_data_depth",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_data_depth).setFlags(Field.Parameter);
        tmp_c_data_depth.initData(dataDepth, true);
        component.add(tmp_c_data_depth);
        ComponentField tmp_c_use_gap = new ComponentField("c_use_gap",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_use_gap).setFlags(Field.Parameter);
        tmp_c_use_gap.initData(useGap, true);
        component.add(tmp_c_use_gap);
        ComponentField tmp_c_timestamp_type = new ComponentField("c_timestamp_type",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_timestamp_type).setFlags(Field.Parameter);
        tmp_c_timestamp_type.initData(timestampType, true);
        component.add(tmp_c_timestamp_type);
        ComponentField tmp_c_timestamp_width = new ComponentField("c_timestamp_width",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_timestamp_width).setFlags(Field.Parameter);
        tmp_c_timestamp_width.initData(timestampWidth, true);
        component.add(tmp_c_timestamp_width);
        ComponentField tmp_c_timestamp_depth = new ComponentField("c_timestamp_depth",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_timestamp_depth).setFlags(Field.Parameter);
        tmp_c_timestamp_depth.initData(timestampDepth, true);
        component.add(tmp_c_timestamp_depth);
        ComponentField tmp_c_tseq_type = new ComponentField("c_tseq_type",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_tseq_type).setFlags(Field.Parameter);
        tmp_c_tseq_type.initData(tseqType, true);
        component.add(tmp_c_tseq_type);
        ComponentField tmp_c_num_tseq_cnt = new ComponentField("c_num_tseq_cnt",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_num_tseq_cnt).setFlags(Field.Parameter);
        tmp_c_num_tseq_cnt.initData(numTseqCnt, true);
        component.add(tmp_c_num_tseq_cnt);
        ComponentField tmp_c_tseq_cnt1_width = new ComponentField("c_tseq_cnt1_width",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_tseq_cnt1_width).setFlags(Field.Parameter);
        tmp_c_tseq_cnt1_width.initData(tseqCnt1Width, true);
        component.add(tmp_c_tseq_cnt1_width);
        ComponentField tmp_c_tseq_cnt0_width = new ComponentField("c_tseq_cnt0_width",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_tseq_cnt0_width).setFlags(Field.Parameter);
        tmp_c_tseq_cnt0_width.initData(tseqCnt0Width, true);
        component.add(tmp_c_tseq_cnt0_width);
        ComponentField tmp_c_num_tseq_states = new ComponentField("c_num_tseq_states",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_num_tseq_states).setFlags(Field.Parameter);
        tmp_c_num_tseq_states.initData(numTseqStates, true);
        component.add(tmp_c_num_tseq_states);
        ComponentField tmp_c_use_tc_mcnt = new ComponentField("c_use_tc_mcnt",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_use_tc_mcnt).setFlags(Field.Parameter);
        tmp_c_use_tc_mcnt.initData(useTcMcnt, true);
        component.add(tmp_c_use_tc_mcnt);
        ComponentField tmp_c_tc_mcnt_width = new ComponentField("c_tc_mcnt_width",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_tc_mcnt_width).setFlags(Field.Parameter);
        tmp_c_tc_mcnt_width.initData(tcMcntWidth, true);
        component.add(tmp_c_tc_mcnt_width);
        ComponentField tmp_c_ext_cap_rate_mode = new ComponentField("c_ext_cap_rate_mode",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_ext_cap_rate_mode).setFlags(Field.Parameter);
        tmp_c_ext_cap_rate_mode.initData(extCapRateMode, true);
        component.add(tmp_c_ext_cap_rate_mode);
        ComponentField tmp_c_ext_cap_pin_mode = new ComponentField("c_ext_cap_pin_mode",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_ext_cap_pin_mode).setFlags(Field.Parameter);
        tmp_c_ext_cap_pin_mode.initData(extCapPinMode, true);
        component.add(tmp_c_ext_cap_pin_mode);
        ComponentField tmp_c_num_ext_cap_pins = new ComponentField("c_num_ext_cap_pins",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_num_ext_cap_pins).setFlags(Field.Parameter);
        tmp_c_num_ext_cap_pins.initData(numExtCapPins, true);
        component.add(tmp_c_num_ext_cap_pins);
        ComponentField tmp_c_ext_cap_use_reg = new ComponentField("c_ext_cap_use_reg",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_ext_cap_use_reg).setFlags(Field.Parameter);
        tmp_c_ext_cap_use_reg.initData(extCapUseReg, true);
        component.add(tmp_c_ext_cap_use_reg);
        ComponentField tmp_c_num_match_units = new ComponentField("c_num_match_units",
            PrecompiledType.get(int.class));
        ((BitFlagsUser)tmp_c_num_match_units).setFlags(Field.Parameter);
        tmp_c_num_match_units.initData(numMatchUnits, true);
        component.add(tmp_c_num_match_units);
        // The type expression reads the cached Class object and, if it is still null, loads it
        // through class$ and stores it. The next field that needs the same type then finds it
        // already cached.
        ComponentField tmp_c_trig_width_vec = new ComponentField("c_trig_width_vec",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)tmp_c_trig_width_vec).setFlags(Field.Parameter);
        // The vector object built above becomes this generic's default, so its range fixes the
        // field's size.
        tmp_c_trig_width_vec.initData(trigWidthVec, false);
        component.add(tmp_c_trig_width_vec);
        ComponentField tmp_c_match_tpid_vec = new ComponentField("c_match_tpid_vec",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)tmp_c_match_tpid_vec).setFlags(Field.Parameter);
        tmp_c_match_tpid_vec.initData(matchTpidVec, false);
        component.add(tmp_c_match_tpid_vec);
        ComponentField tmp_c_match_type_vec = new ComponentField("c_match_type_vec",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)tmp_c_match_type_vec).setFlags(Field.Parameter);
        tmp_c_match_type_vec.initData(matchTypeVec, false);
        component.add(tmp_c_match_type_vec);
        ComponentField tmp_c_use_mcnt_vec = new ComponentField("c_use_mcnt_vec",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)tmp_c_use_mcnt_vec).setFlags(Field.Parameter);
        tmp_c_use_mcnt_vec.initData(useMcntVec, false);
        component.add(tmp_c_use_mcnt_vec);
        ComponentField tmp_c_mcnt_width_vec = new ComponentField("c_mcnt_width_vec",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)tmp_c_mcnt_width_vec).setFlags(Field.Parameter);
        tmp_c_mcnt_width_vec.initData(mcntWidthVec, false);
        component.add(tmp_c_mcnt_width_vec);
        ComponentField tmp_c_trigdata_status = new ComponentField("c_trigdata_status",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)tmp_c_trigdata_status).setFlags(Field.Parameter);
        tmp_c_trigdata_status.initData(trigdataStatus, false);
        component.add(tmp_c_trigdata_status);
        ComponentField tmp_c_extra_status = new ComponentField("c_extra_status",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)tmp_c_extra_status).setFlags(Field.Parameter);
        tmp_c_extra_status.initData(extraStatus, false);
        component.add(tmp_c_extra_status);
        // Default values for the ports. Each std_logic is created and then initialised. The two
        // vector ports also get a range before init.
        base_std_logic_1164$std_logic capClkValue;
        capClkValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic capResetValue;
        capResetValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic capArmValue;
        capArmValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic capEndstateValue;
        capEndstateValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic capTriggerValue;
        capTriggerValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic_vector capStateValue;
        // cap_state is two elements wide (1 down to 0).
        capStateValue = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
            .setRange(new Range(1, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic_vector capNumSamplesValue;
        // The upper bound is one less than the width that depth2width returns for dataDepth, so
        // the port is exactly that width. If depth2width returned 0, the range would become -1
        // down to 0.
        capNumSamplesValue = (base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()
            .setRange(new Range(((cs_pro_package.depth2width(dataDepth)) - 1), 0, false))
                .init().resetNdx();
        base_std_logic_1164$std_logic capDoneValue;
        capDoneValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic capTstampOverflowValue;
        capTstampOverflowValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic capExtcapReadyValue;
        capExtcapReadyValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic capExtcapEnableValue;
        capExtcapEnableValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic cfgHaltEnValue;
        cfgHaltEnValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic cfgClkValue;
        cfgClkValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic cfgSstatEnValue;
        cfgSstatEnValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic cfgDstatEnValue;
        cfgDstatEnValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        base_std_logic_1164$std_logic cfgDoutValue;
        cfgDoutValue = (base_std_logic_1164$std_logic)new base_std_logic_1164$std_logic().init();
        // Ports are marked with both Field.Parameter and Field.Port. Only cfg_dout is also marked
        // ComponentField.Out; every other port in this component is left without that flag.
        ComponentField tmp_cap_clk = new ComponentField("cap_clk",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cap_clk).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_clk).setFlags(Field.Port);
        tmp_cap_clk.initData(capClkValue, false);
        component.add(tmp_cap_clk);
        ComponentField tmp_cap_reset = new ComponentField("cap_reset",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cap_reset).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_reset).setFlags(Field.Port);
        tmp_cap_reset.initData(capResetValue, false);
        component.add(tmp_cap_reset);
        ComponentField tmp_cap_arm = new ComponentField("cap_arm",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cap_arm).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_arm).setFlags(Field.Port);
        tmp_cap_arm.initData(capArmValue, false);
        component.add(tmp_cap_arm);
        ComponentField tmp_cap_endstate = new ComponentField("cap_endstate",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cap_endstate).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_endstate).setFlags(Field.Port);
        tmp_cap_endstate.initData(capEndstateValue, false);
        component.add(tmp_cap_endstate);
        ComponentField tmp_cap_trigger = new ComponentField("cap_trigger",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cap_trigger).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_trigger).setFlags(Field.Port);
        tmp_cap_trigger.initData(capTriggerValue, false);
        component.add(tmp_cap_trigger);
        ComponentField tmp_cap_state = new ComponentField("cap_state",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)tmp_cap_state).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_state).setFlags(Field.Port);
        tmp_cap_state.initData(capStateValue, false);
        component.add(tmp_cap_state);
        // cap_num_samples uses capNumSamplesValue, so its width follows dataDepth rather than
        // being fixed.
        ComponentField tmp_cap_num_samples = new ComponentField("cap_num_samples",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)tmp_cap_num_samples).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_num_samples).setFlags(Field.Port);
        tmp_cap_num_samples.initData(capNumSamplesValue, false);
        component.add(tmp_cap_num_samples);
        ComponentField tmp_cap_done = new ComponentField("cap_done",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cap_done).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_done).setFlags(Field.Port);
        tmp_cap_done.initData(capDoneValue, false);
        component.add(tmp_cap_done);
        ComponentField tmp_cap_tstamp_overflow = new ComponentField("cap_tstamp_overflow",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cap_tstamp_overflow).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_tstamp_overflow).setFlags(Field.Port);
        tmp_cap_tstamp_overflow.initData(capTstampOverflowValue, false);
        component.add(tmp_cap_tstamp_overflow);
        ComponentField tmp_cap_extcap_ready = new ComponentField("cap_extcap_ready",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cap_extcap_ready).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_extcap_ready).setFlags(Field.Port);
        tmp_cap_extcap_ready.initData(capExtcapReadyValue, false);
        component.add(tmp_cap_extcap_ready);
        ComponentField tmp_cap_extcap_enable = new ComponentField("cap_extcap_enable",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cap_extcap_enable).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cap_extcap_enable).setFlags(Field.Port);
        tmp_cap_extcap_enable.initData(capExtcapEnableValue, false);
        component.add(tmp_cap_extcap_enable);
        ComponentField tmp_cfg_halt_en = new ComponentField("cfg_halt_en",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cfg_halt_en).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cfg_halt_en).setFlags(Field.Port);
        tmp_cfg_halt_en.initData(cfgHaltEnValue, false);
        component.add(tmp_cfg_halt_en);
        ComponentField tmp_cfg_clk = new ComponentField("cfg_clk",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cfg_clk).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cfg_clk).setFlags(Field.Port);
        tmp_cfg_clk.initData(cfgClkValue, false);
        component.add(tmp_cfg_clk);
        ComponentField tmp_cfg_sstat_en = new ComponentField("cfg_sstat_en",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cfg_sstat_en).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cfg_sstat_en).setFlags(Field.Port);
        tmp_cfg_sstat_en.initData(cfgSstatEnValue, false);
        component.add(tmp_cfg_sstat_en);
        ComponentField tmp_cfg_dstat_en = new ComponentField("cfg_dstat_en",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cfg_dstat_en).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cfg_dstat_en).setFlags(Field.Port);
        tmp_cfg_dstat_en.initData(cfgDstatEnValue, false);
        component.add(tmp_cfg_dstat_en);
        // cfg_dout is the only port in this component that also receives the ComponentField.Out
        // flag.
        ComponentField tmp_cfg_dout = new ComponentField("cfg_dout",
            PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic: (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)tmp_cfg_dout).setFlags(Field.Parameter);
        ((BitFlagsUser)tmp_cfg_dout).setFlags(Field.Port);
        ((BitFlagsUser)tmp_cfg_dout).setFlags(ComponentField.Out);
        tmp_cfg_dout.initData(cfgDoutValue, false);
        component.add(tmp_cfg_dout);
        // The component is registered only after all of its fields have been added, so whatever
        // reads componentDefsH never sees a partly built declaration from this method.
        componentDefsH.put("ila_status", component);
    }

}
