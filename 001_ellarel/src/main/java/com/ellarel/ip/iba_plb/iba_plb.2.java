package com.ellarel.ip.iba_plb;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.apxclient.xcc.ccdir$integer_range;
import com.ellarel.xcc.rt.std.IntArray;
import com.ellarel.xcc.rt.std.Module;

/**
 * Module subclass whose shown work is publishing its integer configuration as named parameters,
 * each with an allowed range. The fields below only hold defaults. The range for each name is
 * fixed separately in addParameters, so a default and its range can drift apart unless both are
 * edited together.
 */
public class iba_plb extends Module {

    /**
     * Default 5 lies inside the 1..255 range registered for this name. Any new default must stay
     * inside the range set for the same name in addParameters, because the two are written in
     * separate places and must agree by hand.
     */
    private int c_core_type = 5;
    /**
     * The range for the major version starts at 1, so 0 is not an allowed value here, unlike the
     * minor version below.
     */
    private int c_major_version = 2;
    /**
     * The minor version may be 0. Its range is 0..15, so it fits in four bits (15 = 2^4 - 1).
     */
    private int c_minor_version = 0;
    /**
     * Core type, build revision and mfg id all share the range 1..255. For all three, 0 is out of
     * range and 255 (2^8 - 1) is the largest allowed value.
     */
    private int c_build_revision = 1;
    private int c_mfg_id = 1;
    /**
     * Default 0 is the low end of the 0..12 range registered for this name.
     */
    private int c_device_family = 0;
    /**
     * Only 0 and 1 are in range for this field. The default of 1 is the top of that range.
     */
    private int c_ram_type = 1;
    /**
     * Range is 0..3, so four values are allowed; the default of 2 is the third of them.
     */
    private int c_srl16_type = 2;
    /**
     * Every c_use_* field is registered with range 0..1, so it acts as an on/off flag. A value
     * such as 2 is outside its range.
     */
    private int c_use_inv_clk = 0;
    private int c_use_rpm = 0;
    /**
     * Among the flags, trig_out and data default to on here. use_gap and ext_cap_use_reg are the
     * only other flags that start at 1.
     */
    private int c_use_trig_out = 1;
    private int c_use_atc_clkin = 0;
    /**
     * c_use_data defaults to on, while every per-index trig and trigdata flag below defaults to
     * off.
     */
    private int c_use_data = 1;
    /**
     * c_use_trig0 through c_use_trig15 form a run of sixteen flags indexed 0 to 15. All default to
     * off, and each is registered separately with its own 0..1 range.
     */
    private int c_use_trig0 = 0;
    private int c_use_trig1 = 0;
    private int c_use_trig2 = 0;
    private int c_use_trig3 = 0;
    private int c_use_trig4 = 0;
    private int c_use_trig5 = 0;
    private int c_use_trig6 = 0;
    private int c_use_trig7 = 0;
    private int c_use_trig8 = 0;
    private int c_use_trig9 = 0;
    private int c_use_trig10 = 0;
    private int c_use_trig11 = 0;
    private int c_use_trig12 = 0;
    private int c_use_trig13 = 0;
    private int c_use_trig14 = 0;
    private int c_use_trig15 = 0;
    /**
     * c_use_trigdata0 through c_use_trigdata15 mirror the trig flags above: sixteen flags indexed
     * 0 to 15, all off by default, each with range 0..1.
     */
    private int c_use_trigdata0 = 0;
    private int c_use_trigdata1 = 0;
    private int c_use_trigdata2 = 0;
    private int c_use_trigdata3 = 0;
    private int c_use_trigdata4 = 0;
    private int c_use_trigdata5 = 0;
    private int c_use_trigdata6 = 0;
    private int c_use_trigdata7 = 0;
    private int c_use_trigdata8 = 0;
    private int c_use_trigdata9 = 0;
    private int c_use_trigdata10 = 0;
    private int c_use_trigdata11 = 0;
    private int c_use_trigdata12 = 0;
    private int c_use_trigdata13 = 0;
    private int c_use_trigdata14 = 0;
    private int c_use_trigdata15 = 0;
    /**
     * The data width range is 1..256, the same as every per-index trigger width below. The default
     * is 16.
     */
    private int c_data_width = 16;
    /**
     * The data depth range is 128..4194304, which is 2^7 through 2^22. The default of 512 is 2^9.
     */
    private int c_data_depth = 512;
    /**
     * This flag defaults to on, unlike most c_use_* flags.
     */
    private int c_use_gap = 1;
    /**
     * The timestamp type range is 0..2, and the default of 2 is already at the top of it.
     */
    private int c_timestamp_type = 2;
    /**
     * The timestamp width range is 16..48, so widths below 16 are rejected. The default of 32 sits
     * in the middle.
     */
    private int c_timestamp_width = 32;
    /**
     * The timestamp depth range is 32..2048 (2^5 through 2^11), much narrower than the data depth
     * range. The default of 512 equals the data depth default, but the two are registered
     * independently and nothing here keeps them equal.
     */
    private int c_timestamp_depth = 512;
    /**
     * The range is 0..2, and the default of 0 is its low end.
     */
    private int c_tseq_type = 0;
    /**
     * The number of states must be 1..16. The default of 1 is the minimum, so 0 states is never in
     * range.
     */
    private int c_num_tseq_states = 1;
    /**
     * The counter count range is 0..2. The default of 2 is the maximum, so this value can only be
     * lowered and stay in range.
     */
    private int c_num_tseq_cnt = 2;
    /**
     * The cnt1 width is declared and registered before the cnt0 width. Both have range 1..32 and
     * default to 16, so 16 bits gives counts up to 2^16 - 1 = 65535.
     */
    private int c_tseq_cnt1_width = 16;
    private int c_tseq_cnt0_width = 16;
    /**
     * This flag defaults to off. The width below is still registered with its own 1..32 range
     * regardless of the flag.
     */
    private int c_use_tc_mcnt = 0;
    /**
     * Same 1..32 range and default of 16 as the tseq counter widths above.
     */
    private int c_tc_mcnt_width = 16;
    /**
     * The rate mode range is 0..2, and the default is its low end.
     */
    private int c_ext_cap_rate_mode = 0;
    /**
     * The pin mode range is 0..10, and the default is its low end.
     */
    private int c_ext_cap_pin_mode = 0;
    /**
     * The pin count must be 4..20. The default of 20 is the maximum, so it can only be lowered.
     */
    private int c_num_ext_cap_pins = 20;
    /**
     * This flag defaults to on.
     */
    private int c_ext_cap_use_reg = 1;
    /**
     * The number of match units must be 1..16. The default of 1 is the minimum, and 16 equals the
     * number of per-index m*_tpid and m*_type fields below.
     */
    private int c_num_match_units = 1;
    /**
     * c_trig0_width through c_trig15_width are sixteen widths indexed 0 to 15. Each has range
     * 1..256 and defaults to 8, so a width of 0 is never in range.
     */
    private int c_trig0_width = 8;
    private int c_trig1_width = 8;
    private int c_trig2_width = 8;
    private int c_trig3_width = 8;
    private int c_trig4_width = 8;
    private int c_trig5_width = 8;
    private int c_trig6_width = 8;
    private int c_trig7_width = 8;
    private int c_trig8_width = 8;
    private int c_trig9_width = 8;
    private int c_trig10_width = 8;
    private int c_trig11_width = 8;
    private int c_trig12_width = 8;
    private int c_trig13_width = 8;
    private int c_trig14_width = 8;
    private int c_trig15_width = 8;
    /**
     * c_m0_tpid through c_m15_tpid are sixteen values indexed 0 to 15. Each has range 0..15 and
     * defaults to 0.
     */
    private int c_m0_tpid = 0;
    private int c_m1_tpid = 0;
    private int c_m2_tpid = 0;
    private int c_m3_tpid = 0;
    private int c_m4_tpid = 0;
    private int c_m5_tpid = 0;
    private int c_m6_tpid = 0;
    private int c_m7_tpid = 0;
    private int c_m8_tpid = 0;
    private int c_m9_tpid = 0;
    private int c_m10_tpid = 0;
    private int c_m11_tpid = 0;
    private int c_m12_tpid = 0;
    private int c_m13_tpid = 0;
    private int c_m14_tpid = 0;
    private int c_m15_tpid = 0;
    /**
     * c_m0_type through c_m15_type are sixteen values, each with range 0..15. Only indices 0 and 1
     * default to 3; the rest default to 0.
     */
    private int c_m0_type = 3;
    private int c_m1_type = 3;
    /**
     * From index 2 onward the match types default to 0, the low end of their range.
     */
    private int c_m2_type = 0;
    private int c_m3_type = 0;
    private int c_m4_type = 0;
    private int c_m5_type = 0;
    private int c_m6_type = 0;
    private int c_m7_type = 0;
    private int c_m8_type = 0;
    private int c_m9_type = 0;
    private int c_m10_type = 0;
    private int c_m11_type = 0;
    private int c_m12_type = 0;
    private int c_m13_type = 0;
    private int c_m14_type = 0;
    private int c_m15_type = 0;
    /**
     * The c_use_mcnt* fields are per-index flags with range 0..1, all off by default.
     */
    private int c_use_mcnt0 = 0;
    private int c_use_mcnt1 = 0;
    private int c_use_mcnt2 = 0;
    private int c_use_mcnt3 = 0;
    private int c_use_mcnt4 = 0;
    private int c_use_mcnt5 = 0;
    private int c_use_mcnt6 = 0;
    private int c_use_mcnt7 = 0;
    private int c_use_mcnt8 = 0;
    private int c_use_mcnt9 = 0;
    private int c_use_mcnt10 = 0;
    private int c_use_mcnt11 = 0;

    // Each parameter's allowed range is given as a two-element aggregate: [low, high].
    protected void addParameters() {
        // Registers each parameter with the same four calls: addParam with the field's current
        // value, setParamDisplayable false, setParameterRange, then setParamDisplayable true. The
        // field is an int passed by value, so writing to the field after this method runs does not
        // change the value registered here. The whole sequence sits in one try, so the first
        // exception stops registration; every parameter after the failing one is never added.
        try {
            // The name string and the field passed with it are written independently. They must
            // refer to the same parameter by hand, because a wrong string would register the
            // field's value under another name.
            addParam ( "c_core_type", c_core_type );
            // The parameter is made non-displayable before its range is attached and displayable
            // only afterwards. As a result, no parameter is displayable between addParam and
            // setParameterRange. Keep this false, range, true order when adding a parameter.
            setParamDisplayable ( "c_core_type", false );
            // A new range object is built on every call, so no two parameters share one and
            // changing one parameter's bounds never affects another. The low bound is assigned at
            // the first index and the high bound at the next, so swapping the two assign calls
            // reverses the pair.
            setParameterRange ( "c_core_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx() );
            // Every parameter registered in this method ends displayable. None is left hidden once
            // its block completes without an exception.
            setParamDisplayable ( "c_core_type", true );

            // Low bound 1, unlike the minor version. A major version of 0 is outside this range.
            addParam ( "c_major_version", c_major_version );
            setParamDisplayable ( "c_major_version", false );
            setParameterRange ( "c_major_version", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_major_version", true );

            addParam ( "c_minor_version", c_minor_version );
            setParamDisplayable ( "c_minor_version", false );
            setParameterRange ( "c_minor_version", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_minor_version", true );

            // Same 1..255 range as core type and mfg id. The default of 1 is the low bound.
            addParam ( "c_build_revision", c_build_revision );
            setParamDisplayable ( "c_build_revision", false );
            setParameterRange ( "c_build_revision", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx() );
            setParamDisplayable ( "c_build_revision", true );

            addParam ( "c_mfg_id", c_mfg_id );
            setParamDisplayable ( "c_mfg_id", false );
            setParameterRange ( "c_mfg_id", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx() );
            setParamDisplayable ( "c_mfg_id", true );

            // The upper bound 12 is specific to this parameter. No other range in this method ends
            // at 12.
            addParam ( "c_device_family", c_device_family );
            setParamDisplayable ( "c_device_family", false );
            setParameterRange ( "c_device_family", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(12).resetNdx() );
            setParamDisplayable ( "c_device_family", true );

            addParam ( "c_ram_type", c_ram_type );
            setParamDisplayable ( "c_ram_type", false );
            setParameterRange ( "c_ram_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_ram_type", true );

            // Range 0..3, the only four-value range in this method.
            addParam ( "c_srl16_type", c_srl16_type );
            setParamDisplayable ( "c_srl16_type", false );
            setParameterRange ( "c_srl16_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(3).resetNdx() );
            setParamDisplayable ( "c_srl16_type", true );

            // Each c_use_* block from here on uses the 0..1 range. Only the name string changes
            // between blocks.
            addParam ( "c_use_inv_clk", c_use_inv_clk );
            setParamDisplayable ( "c_use_inv_clk", false );
            setParameterRange ( "c_use_inv_clk", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_inv_clk", true );

            addParam ( "c_use_rpm", c_use_rpm );
            setParamDisplayable ( "c_use_rpm", false );
            setParameterRange ( "c_use_rpm", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_rpm", true );

            addParam ( "c_use_trig_out", c_use_trig_out );
            setParamDisplayable ( "c_use_trig_out", false );
            setParameterRange ( "c_use_trig_out", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig_out", true );

            addParam ( "c_use_atc_clkin", c_use_atc_clkin );
            setParamDisplayable ( "c_use_atc_clkin", false );
            setParameterRange ( "c_use_atc_clkin", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_atc_clkin", true );

            addParam ( "c_use_data", c_use_data );
            setParamDisplayable ( "c_use_data", false );
            setParameterRange ( "c_use_data", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_data", true );

            // First of sixteen blocks for c_use_trig0 through c_use_trig15. Each is registered
            // separately, so a failure in one leaves the earlier ones registered and skips the
            // rest.
            addParam ( "c_use_trig0", c_use_trig0 );
            setParamDisplayable ( "c_use_trig0", false );
            setParameterRange ( "c_use_trig0", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig0", true );

            addParam ( "c_use_trig1", c_use_trig1 );
            setParamDisplayable ( "c_use_trig1", false );
            setParameterRange ( "c_use_trig1", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig1", true );

            addParam ( "c_use_trig2", c_use_trig2 );
            setParamDisplayable ( "c_use_trig2", false );
            setParameterRange ( "c_use_trig2", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig2", true );

            addParam ( "c_use_trig3", c_use_trig3 );
            setParamDisplayable ( "c_use_trig3", false );
            setParameterRange ( "c_use_trig3", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig3", true );

            addParam ( "c_use_trig4", c_use_trig4 );
            setParamDisplayable ( "c_use_trig4", false );
            setParameterRange ( "c_use_trig4", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig4", true );

            addParam ( "c_use_trig5", c_use_trig5 );
            setParamDisplayable ( "c_use_trig5", false );
            setParameterRange ( "c_use_trig5", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig5", true );

            addParam ( "c_use_trig6", c_use_trig6 );
            setParamDisplayable ( "c_use_trig6", false );
            setParameterRange ( "c_use_trig6", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig6", true );

            addParam ( "c_use_trig7", c_use_trig7 );
            setParamDisplayable ( "c_use_trig7", false );
            setParameterRange ( "c_use_trig7", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig7", true );

            addParam ( "c_use_trig8", c_use_trig8 );
            setParamDisplayable ( "c_use_trig8", false );
            setParameterRange ( "c_use_trig8", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig8", true );

            addParam ( "c_use_trig9", c_use_trig9 );
            setParamDisplayable ( "c_use_trig9", false );
            setParameterRange ( "c_use_trig9", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig9", true );

            addParam ( "c_use_trig10", c_use_trig10 );
            setParamDisplayable ( "c_use_trig10", false );
            setParameterRange ( "c_use_trig10", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig10", true );

            addParam ( "c_use_trig11", c_use_trig11 );
            setParamDisplayable ( "c_use_trig11", false );
            setParameterRange ( "c_use_trig11", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig11", true );

            addParam ( "c_use_trig12", c_use_trig12 );
            setParamDisplayable ( "c_use_trig12", false );
            setParameterRange ( "c_use_trig12", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig12", true );

            addParam ( "c_use_trig13", c_use_trig13 );
            setParamDisplayable ( "c_use_trig13", false );
            setParameterRange ( "c_use_trig13", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig13", true );

            addParam ( "c_use_trig14", c_use_trig14 );
            setParamDisplayable ( "c_use_trig14", false );
            setParameterRange ( "c_use_trig14", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig14", true );

            addParam ( "c_use_trig15", c_use_trig15 );
            setParamDisplayable ( "c_use_trig15", false );
            setParameterRange ( "c_use_trig15", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig15", true );

            // First of sixteen blocks for c_use_trigdata0 through c_use_trigdata15, with the same
            // 0..1 range as the trig flags.
            addParam ( "c_use_trigdata0", c_use_trigdata0 );
            setParamDisplayable ( "c_use_trigdata0", false );
            setParameterRange ( "c_use_trigdata0", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata0", true );

            addParam ( "c_use_trigdata1", c_use_trigdata1 );
            setParamDisplayable ( "c_use_trigdata1", false );
            setParameterRange ( "c_use_trigdata1", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata1", true );

            addParam ( "c_use_trigdata2", c_use_trigdata2 );
            setParamDisplayable ( "c_use_trigdata2", false );
            setParameterRange ( "c_use_trigdata2", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata2", true );

            addParam ( "c_use_trigdata3", c_use_trigdata3 );
            setParamDisplayable ( "c_use_trigdata3", false );
            setParameterRange ( "c_use_trigdata3", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata3", true );

            addParam ( "c_use_trigdata4", c_use_trigdata4 );
            setParamDisplayable ( "c_use_trigdata4", false );
            setParameterRange ( "c_use_trigdata4", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata4", true );

            addParam ( "c_use_trigdata5", c_use_trigdata5 );
            setParamDisplayable ( "c_use_trigdata5", false );
            setParameterRange ( "c_use_trigdata5", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata5", true );

            addParam ( "c_use_trigdata6", c_use_trigdata6 );
            setParamDisplayable ( "c_use_trigdata6", false );
            setParameterRange ( "c_use_trigdata6", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata6", true );

            addParam ( "c_use_trigdata7", c_use_trigdata7 );
            setParamDisplayable ( "c_use_trigdata7", false );
            setParameterRange ( "c_use_trigdata7", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata7", true );

            addParam ( "c_use_trigdata8", c_use_trigdata8 );
            setParamDisplayable ( "c_use_trigdata8", false );
            setParameterRange ( "c_use_trigdata8", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata8", true );

            addParam ( "c_use_trigdata9", c_use_trigdata9 );
            setParamDisplayable ( "c_use_trigdata9", false );
            setParameterRange ( "c_use_trigdata9", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata9", true );

            addParam ( "c_use_trigdata10", c_use_trigdata10 );
            setParamDisplayable ( "c_use_trigdata10", false );
            setParameterRange ( "c_use_trigdata10", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata10", true );

            addParam ( "c_use_trigdata11", c_use_trigdata11 );
            setParamDisplayable ( "c_use_trigdata11", false );
            setParameterRange ( "c_use_trigdata11", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata11", true );

            addParam ( "c_use_trigdata12", c_use_trigdata12 );
            setParamDisplayable ( "c_use_trigdata12", false );
            setParameterRange ( "c_use_trigdata12", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata12", true );

            addParam ( "c_use_trigdata13", c_use_trigdata13 );
            setParamDisplayable ( "c_use_trigdata13", false );
            setParameterRange ( "c_use_trigdata13", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata13", true );

            addParam ( "c_use_trigdata14", c_use_trigdata14 );
            setParamDisplayable ( "c_use_trigdata14", false );
            setParameterRange ( "c_use_trigdata14", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata14", true );

            addParam ( "c_use_trigdata15", c_use_trigdata15 );
            setParamDisplayable ( "c_use_trigdata15", false );
            setParameterRange ( "c_use_trigdata15", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata15", true );

            // Data width shares the 1..256 range with the sixteen trigger widths and the trig_in
            // width.
            addParam ( "c_data_width", c_data_width );
            setParamDisplayable ( "c_data_width", false );
            setParameterRange ( "c_data_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_data_width", true );

            // The bounds are 128 = 2^7 and 4194304 = 2^22. For example, doubling the default 512
            // eleven times reaches 1048576 (2^20), which is still in range, but one more doubling
            // past 2^22 is not.
            addParam ( "c_data_depth", c_data_depth );
            setParamDisplayable ( "c_data_depth", false );
            setParameterRange ( "c_data_depth", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(128).nextNdx().assign(4194304).resetNdx() );
            setParamDisplayable ( "c_data_depth", true );

            addParam ( "c_use_gap", c_use_gap );
            setParamDisplayable ( "c_use_gap", false );
            setParameterRange ( "c_use_gap", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_gap", true );

            // The range tops out at 2, which is the default.
            addParam ( "c_timestamp_type", c_timestamp_type );
            setParamDisplayable ( "c_timestamp_type", false );
            setParameterRange ( "c_timestamp_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx() );
            setParamDisplayable ( "c_timestamp_type", true );

            // Timestamp width is the only width here whose low bound is above 1: its range starts
            // at 16.
            addParam ( "c_timestamp_width", c_timestamp_width );
            setParamDisplayable ( "c_timestamp_width", false );
            setParameterRange ( "c_timestamp_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(16).nextNdx().assign(48).resetNdx() );
            setParamDisplayable ( "c_timestamp_width", true );

            // The bounds are 32 = 2^5 and 2048 = 2^11. Any timestamp depth above 2048 is out of
            // range even though data depth allows far more.
            addParam ( "c_timestamp_depth", c_timestamp_depth );
            setParamDisplayable ( "c_timestamp_depth", false );
            setParameterRange ( "c_timestamp_depth", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(32).nextNdx().assign(2048).resetNdx() );
            setParamDisplayable ( "c_timestamp_depth", true );

            addParam ( "c_tseq_type", c_tseq_type );
            setParamDisplayable ( "c_tseq_type", false );
            setParameterRange ( "c_tseq_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx() );
            setParamDisplayable ( "c_tseq_type", true );

            // The low bound 1 means at least one state is always required.
            addParam ( "c_num_tseq_states", c_num_tseq_states );
            setParamDisplayable ( "c_num_tseq_states", false );
            setParameterRange ( "c_num_tseq_states", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx() );
            setParamDisplayable ( "c_num_tseq_states", true );

            // The upper bound 2 equals the default, and 0 is allowed.
            addParam ( "c_num_tseq_cnt", c_num_tseq_cnt );
            setParamDisplayable ( "c_num_tseq_cnt", false );
            setParameterRange ( "c_num_tseq_cnt", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx() );
            setParamDisplayable ( "c_num_tseq_cnt", true );

            // cnt1 is registered before cnt0. Both get the same 1..32 range, so widths up to 32
            // bits are allowed.
            addParam ( "c_tseq_cnt1_width", c_tseq_cnt1_width );
            setParamDisplayable ( "c_tseq_cnt1_width", false );
            setParameterRange ( "c_tseq_cnt1_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_tseq_cnt1_width", true );

            addParam ( "c_tseq_cnt0_width", c_tseq_cnt0_width );
            setParamDisplayable ( "c_tseq_cnt0_width", false );
            setParameterRange ( "c_tseq_cnt0_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_tseq_cnt0_width", true );

            addParam ( "c_use_tc_mcnt", c_use_tc_mcnt );
            setParamDisplayable ( "c_use_tc_mcnt", false );
            setParameterRange ( "c_use_tc_mcnt", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_tc_mcnt", true );

            // Registered with range 1..32 whether or not c_use_tc_mcnt is on.
            addParam ( "c_tc_mcnt_width", c_tc_mcnt_width );
            setParamDisplayable ( "c_tc_mcnt_width", false );
            setParameterRange ( "c_tc_mcnt_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_tc_mcnt_width", true );

            addParam ( "c_ext_cap_rate_mode", c_ext_cap_rate_mode );
            setParamDisplayable ( "c_ext_cap_rate_mode", false );
            setParameterRange ( "c_ext_cap_rate_mode", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx() );
            setParamDisplayable ( "c_ext_cap_rate_mode", true );

            addParam ( "c_ext_cap_pin_mode", c_ext_cap_pin_mode );
            setParamDisplayable ( "c_ext_cap_pin_mode", false );
            // Range 0..10. The default of 0 is its low end.
            setParameterRange ( "c_ext_cap_pin_mode", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(10).resetNdx() );
            setParamDisplayable ( "c_ext_cap_pin_mode", true );

            addParam ( "c_num_ext_cap_pins", c_num_ext_cap_pins );
            setParamDisplayable ( "c_num_ext_cap_pins", false );
            // The low bound is 4, so fewer than four pins is out of range. The upper bound 20
            // equals the default.
            setParameterRange ( "c_num_ext_cap_pins", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(4).nextNdx().assign(20).resetNdx() );
            setParamDisplayable ( "c_num_ext_cap_pins", true );

            addParam ( "c_ext_cap_use_reg", c_ext_cap_use_reg );
            setParamDisplayable ( "c_ext_cap_use_reg", false );
            setParameterRange ( "c_ext_cap_use_reg", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_ext_cap_use_reg", true );

            // Range 1..16. The upper bound matches the sixteen per-index match fields.
            addParam ( "c_num_match_units", c_num_match_units );
            setParamDisplayable ( "c_num_match_units", false );
            setParameterRange ( "c_num_match_units", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx() );
            setParamDisplayable ( "c_num_match_units", true );

            // First of sixteen width blocks for trig0 through trig15. Each has the same 1..256
            // range, and only the name string differs.
            addParam ( "c_trig0_width", c_trig0_width );
            setParamDisplayable ( "c_trig0_width", false );
            setParameterRange ( "c_trig0_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig0_width", true );

            addParam ( "c_trig1_width", c_trig1_width );
            setParamDisplayable ( "c_trig1_width", false );
            setParameterRange ( "c_trig1_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig1_width", true );

            addParam ( "c_trig2_width", c_trig2_width );
            setParamDisplayable ( "c_trig2_width", false );
            setParameterRange ( "c_trig2_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig2_width", true );

            addParam ( "c_trig3_width", c_trig3_width );
            setParamDisplayable ( "c_trig3_width", false );
            setParameterRange ( "c_trig3_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig3_width", true );

            addParam ( "c_trig4_width", c_trig4_width );
            setParamDisplayable ( "c_trig4_width", false );
            setParameterRange ( "c_trig4_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig4_width", true );

            addParam ( "c_trig5_width", c_trig5_width );
            setParamDisplayable ( "c_trig5_width", false );
            setParameterRange ( "c_trig5_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig5_width", true );

            addParam ( "c_trig6_width", c_trig6_width );
            setParamDisplayable ( "c_trig6_width", false );
            setParameterRange ( "c_trig6_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig6_width", true );

            addParam ( "c_trig7_width", c_trig7_width );
            setParamDisplayable ( "c_trig7_width", false );
            setParameterRange ( "c_trig7_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig7_width", true );

            addParam ( "c_trig8_width", c_trig8_width );
            setParamDisplayable ( "c_trig8_width", false );
            setParameterRange ( "c_trig8_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig8_width", true );

            addParam ( "c_trig9_width", c_trig9_width );
            setParamDisplayable ( "c_trig9_width", false );
            setParameterRange ( "c_trig9_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig9_width", true );

            addParam ( "c_trig10_width", c_trig10_width );
            setParamDisplayable ( "c_trig10_width", false );
            setParameterRange ( "c_trig10_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig10_width", true );

            addParam ( "c_trig11_width", c_trig11_width );
            setParamDisplayable ( "c_trig11_width", false );
            setParameterRange ( "c_trig11_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig11_width", true );

            addParam ( "c_trig12_width", c_trig12_width );
            setParamDisplayable ( "c_trig12_width", false );
            setParameterRange ( "c_trig12_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig12_width", true );

            addParam ( "c_trig13_width", c_trig13_width );
            setParamDisplayable ( "c_trig13_width", false );
            setParameterRange ( "c_trig13_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig13_width", true );

            addParam ( "c_trig14_width", c_trig14_width );
            setParamDisplayable ( "c_trig14_width", false );
            setParameterRange ( "c_trig14_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig14_width", true );

            addParam ( "c_trig15_width", c_trig15_width );
            setParamDisplayable ( "c_trig15_width", false );
            setParameterRange ( "c_trig15_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig15_width", true );

            // First of sixteen blocks for m0_tpid through m15_tpid. Each has range 0..15.
            addParam ( "c_m0_tpid", c_m0_tpid );
            setParamDisplayable ( "c_m0_tpid", false );
            setParameterRange ( "c_m0_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m0_tpid", true );

            addParam ( "c_m1_tpid", c_m1_tpid );
            setParamDisplayable ( "c_m1_tpid", false );
            setParameterRange ( "c_m1_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m1_tpid", true );

            addParam ( "c_m2_tpid", c_m2_tpid );
            setParamDisplayable ( "c_m2_tpid", false );
            setParameterRange ( "c_m2_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m2_tpid", true );

            addParam ( "c_m3_tpid", c_m3_tpid );
            setParamDisplayable ( "c_m3_tpid", false );
            setParameterRange ( "c_m3_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m3_tpid", true );

            addParam ( "c_m4_tpid", c_m4_tpid );
            setParamDisplayable ( "c_m4_tpid", false );
            setParameterRange ( "c_m4_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m4_tpid", true );

            addParam ( "c_m5_tpid", c_m5_tpid );
            setParamDisplayable ( "c_m5_tpid", false );
            setParameterRange ( "c_m5_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m5_tpid", true );

            addParam ( "c_m6_tpid", c_m6_tpid );
            setParamDisplayable ( "c_m6_tpid", false );
            setParameterRange ( "c_m6_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m6_tpid", true );

            addParam ( "c_m7_tpid", c_m7_tpid );
            setParamDisplayable ( "c_m7_tpid", false );
            setParameterRange ( "c_m7_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m7_tpid", true );

            addParam ( "c_m8_tpid", c_m8_tpid );
            setParamDisplayable ( "c_m8_tpid", false );
            setParameterRange ( "c_m8_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m8_tpid", true );

            addParam ( "c_m9_tpid", c_m9_tpid );
            setParamDisplayable ( "c_m9_tpid", false );
            setParameterRange ( "c_m9_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m9_tpid", true );

            addParam ( "c_m10_tpid", c_m10_tpid );
            setParamDisplayable ( "c_m10_tpid", false );
            setParameterRange ( "c_m10_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m10_tpid", true );

            addParam ( "c_m11_tpid", c_m11_tpid );
            setParamDisplayable ( "c_m11_tpid", false );
            setParameterRange ( "c_m11_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m11_tpid", true );

            addParam ( "c_m12_tpid", c_m12_tpid );
            setParamDisplayable ( "c_m12_tpid", false );
            setParameterRange ( "c_m12_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m12_tpid", true );

            addParam ( "c_m13_tpid", c_m13_tpid );
            setParamDisplayable ( "c_m13_tpid", false );
            setParameterRange ( "c_m13_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m13_tpid", true );

            addParam ( "c_m14_tpid", c_m14_tpid );
            setParamDisplayable ( "c_m14_tpid", false );
            setParameterRange ( "c_m14_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m14_tpid", true );

            addParam ( "c_m15_tpid", c_m15_tpid );
            setParamDisplayable ( "c_m15_tpid", false );
            setParameterRange ( "c_m15_tpid", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m15_tpid", true );

            // First of sixteen blocks for m0_type through m15_type, with the same 0..15 range as
            // the tpid values. The defaults of 3 for indices 0 and 1 are inside it.
            addParam ( "c_m0_type", c_m0_type );
            setParamDisplayable ( "c_m0_type", false );
            setParameterRange ( "c_m0_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m0_type", true );

            addParam ( "c_m1_type", c_m1_type );
            setParamDisplayable ( "c_m1_type", false );
            setParameterRange ( "c_m1_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m1_type", true );

            addParam ( "c_m2_type", c_m2_type );
            setParamDisplayable ( "c_m2_type", false );
            setParameterRange ( "c_m2_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m2_type", true );

            addParam ( "c_m3_type", c_m3_type );
            setParamDisplayable ( "c_m3_type", false );
            setParameterRange ( "c_m3_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m3_type", true );

            addParam ( "c_m4_type", c_m4_type );
            setParamDisplayable ( "c_m4_type", false );
            setParameterRange ( "c_m4_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m4_type", true );

            addParam ( "c_m5_type", c_m5_type );
            setParamDisplayable ( "c_m5_type", false );
            setParameterRange ( "c_m5_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m5_type", true );

            addParam ( "c_m6_type", c_m6_type );
            setParamDisplayable ( "c_m6_type", false );
            setParameterRange ( "c_m6_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m6_type", true );

            addParam ( "c_m7_type", c_m7_type );
            setParamDisplayable ( "c_m7_type", false );
            setParameterRange ( "c_m7_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m7_type", true );

            addParam ( "c_m8_type", c_m8_type );
            setParamDisplayable ( "c_m8_type", false );
            setParameterRange ( "c_m8_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m8_type", true );

            addParam ( "c_m9_type", c_m9_type );
            setParamDisplayable ( "c_m9_type", false );
            setParameterRange ( "c_m9_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m9_type", true );

            addParam ( "c_m10_type", c_m10_type );
            setParamDisplayable ( "c_m10_type", false );
            setParameterRange ( "c_m10_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m10_type", true );

            addParam ( "c_m11_type", c_m11_type );
            setParamDisplayable ( "c_m11_type", false );
            setParameterRange ( "c_m11_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m11_type", true );

            addParam ( "c_m12_type", c_m12_type );
            setParamDisplayable ( "c_m12_type", false );
            setParameterRange ( "c_m12_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m12_type", true );

            addParam ( "c_m13_type", c_m13_type );
            setParamDisplayable ( "c_m13_type", false );
            setParameterRange ( "c_m13_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m13_type", true );

            addParam ( "c_m14_type", c_m14_type );
            setParamDisplayable ( "c_m14_type", false );
            setParameterRange ( "c_m14_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m14_type", true );

            addParam ( "c_m15_type", c_m15_type );
            setParamDisplayable ( "c_m15_type", false );
            setParameterRange ( "c_m15_type", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m15_type", true );

            // First of sixteen blocks for the c_use_mcnt0 through c_use_mcnt15 flags, each 0..1.
            addParam ( "c_use_mcnt0", c_use_mcnt0 );
            setParamDisplayable ( "c_use_mcnt0", false );
            setParameterRange ( "c_use_mcnt0", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt0", true );

            addParam ( "c_use_mcnt1", c_use_mcnt1 );
            setParamDisplayable ( "c_use_mcnt1", false );
            setParameterRange ( "c_use_mcnt1", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt1", true );

            addParam ( "c_use_mcnt2", c_use_mcnt2 );
            setParamDisplayable ( "c_use_mcnt2", false );
            setParameterRange ( "c_use_mcnt2", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt2", true );

            addParam ( "c_use_mcnt3", c_use_mcnt3 );
            setParamDisplayable ( "c_use_mcnt3", false );
            setParameterRange ( "c_use_mcnt3", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt3", true );

            addParam ( "c_use_mcnt4", c_use_mcnt4 );
            setParamDisplayable ( "c_use_mcnt4", false );
            setParameterRange ( "c_use_mcnt4", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt4", true );

            addParam ( "c_use_mcnt5", c_use_mcnt5 );
            setParamDisplayable ( "c_use_mcnt5", false );
            setParameterRange ( "c_use_mcnt5", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt5", true );

            addParam ( "c_use_mcnt6", c_use_mcnt6 );
            setParamDisplayable ( "c_use_mcnt6", false );
            setParameterRange ( "c_use_mcnt6", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt6", true );

            addParam ( "c_use_mcnt7", c_use_mcnt7 );
            setParamDisplayable ( "c_use_mcnt7", false );
            setParameterRange ( "c_use_mcnt7", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt7", true );

            addParam ( "c_use_mcnt8", c_use_mcnt8 );
            setParamDisplayable ( "c_use_mcnt8", false );
            setParameterRange ( "c_use_mcnt8", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt8", true );

            addParam ( "c_use_mcnt9", c_use_mcnt9 );
            setParamDisplayable ( "c_use_mcnt9", false );
            setParameterRange ( "c_use_mcnt9", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt9", true );

            addParam ( "c_use_mcnt10", c_use_mcnt10 );
            setParamDisplayable ( "c_use_mcnt10", false );
            setParameterRange ( "c_use_mcnt10", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt10", true );

            addParam ( "c_use_mcnt11", c_use_mcnt11 );
            setParamDisplayable ( "c_use_mcnt11", false );
            setParameterRange ( "c_use_mcnt11", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt11", true );

            addParam ( "c_use_mcnt12", c_use_mcnt12 );
            setParamDisplayable ( "c_use_mcnt12", false );
            setParameterRange ( "c_use_mcnt12", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt12", true );

            addParam ( "c_use_mcnt13", c_use_mcnt13 );
            setParamDisplayable ( "c_use_mcnt13", false );
            setParameterRange ( "c_use_mcnt13", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt13", true );

            addParam ( "c_use_mcnt14", c_use_mcnt14 );
            setParamDisplayable ( "c_use_mcnt14", false );
            setParameterRange ( "c_use_mcnt14", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt14", true );

            addParam ( "c_use_mcnt15", c_use_mcnt15 );
            setParamDisplayable ( "c_use_mcnt15", false );
            setParameterRange ( "c_use_mcnt15", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt15", true );

            // First of sixteen blocks for the mcnt0 through mcnt15 widths. Each has range 1..32,
            // the same as the other counter widths.
            addParam ( "c_mcnt0_width", c_mcnt0_width );
            setParamDisplayable ( "c_mcnt0_width", false );
            setParameterRange ( "c_mcnt0_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt0_width", true );

            addParam ( "c_mcnt1_width", c_mcnt1_width );
            setParamDisplayable ( "c_mcnt1_width", false );
            setParameterRange ( "c_mcnt1_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt1_width", true );

            addParam ( "c_mcnt2_width", c_mcnt2_width );
            setParamDisplayable ( "c_mcnt2_width", false );
            setParameterRange ( "c_mcnt2_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt2_width", true );

            addParam ( "c_mcnt3_width", c_mcnt3_width );
            setParamDisplayable ( "c_mcnt3_width", false );
            setParameterRange ( "c_mcnt3_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt3_width", true );

            addParam ( "c_mcnt4_width", c_mcnt4_width );
            setParamDisplayable ( "c_mcnt4_width", false );
            setParameterRange ( "c_mcnt4_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt4_width", true );

            addParam ( "c_mcnt5_width", c_mcnt5_width );
            setParamDisplayable ( "c_mcnt5_width", false );
            setParameterRange ( "c_mcnt5_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt5_width", true );

            addParam ( "c_mcnt6_width", c_mcnt6_width );
            setParamDisplayable ( "c_mcnt6_width", false );
            setParameterRange ( "c_mcnt6_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt6_width", true );

            addParam ( "c_mcnt7_width", c_mcnt7_width );
            setParamDisplayable ( "c_mcnt7_width", false );
            setParameterRange ( "c_mcnt7_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt7_width", true );

            addParam ( "c_mcnt8_width", c_mcnt8_width );
            setParamDisplayable ( "c_mcnt8_width", false );
            setParameterRange ( "c_mcnt8_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt8_width", true );

            addParam ( "c_mcnt9_width", c_mcnt9_width );
            setParamDisplayable ( "c_mcnt9_width", false );
            setParameterRange ( "c_mcnt9_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt9_width", true );

            addParam ( "c_mcnt10_width", c_mcnt10_width );
            setParamDisplayable ( "c_mcnt10_width", false );
            setParameterRange ( "c_mcnt10_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt10_width", true );

            addParam ( "c_mcnt11_width", c_mcnt11_width );
            setParamDisplayable ( "c_mcnt11_width", false );
            setParameterRange ( "c_mcnt11_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt11_width", true );

            addParam ( "c_mcnt12_width", c_mcnt12_width );
            setParamDisplayable ( "c_mcnt12_width", false );
            setParameterRange ( "c_mcnt12_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt12_width", true );

            addParam ( "c_mcnt13_width", c_mcnt13_width );
            setParamDisplayable ( "c_mcnt13_width", false );
            setParameterRange ( "c_mcnt13_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt13_width", true );

            addParam ( "c_mcnt14_width", c_mcnt14_width );
            setParamDisplayable ( "c_mcnt14_width", false );
            setParameterRange ( "c_mcnt14_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt14_width", true );

            addParam ( "c_mcnt15_width", c_mcnt15_width );
            setParamDisplayable ( "c_mcnt15_width", false );
            setParameterRange ( "c_mcnt15_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt15_width", true );

            // First of sixteen blocks for trig0_sel through trig15_sel. All share the range 0..86,
            // the only range in this method with that upper bound.
            addParam ( "c_trig0_sel", c_trig0_sel );
            setParamDisplayable ( "c_trig0_sel", false );
            setParameterRange ( "c_trig0_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig0_sel", true );

            addParam ( "c_trig1_sel", c_trig1_sel );
            setParamDisplayable ( "c_trig1_sel", false );
            setParameterRange ( "c_trig1_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig1_sel", true );

            addParam ( "c_trig2_sel", c_trig2_sel );
            setParamDisplayable ( "c_trig2_sel", false );
            setParameterRange ( "c_trig2_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig2_sel", true );

            addParam ( "c_trig3_sel", c_trig3_sel );
            setParamDisplayable ( "c_trig3_sel", false );
            setParameterRange ( "c_trig3_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig3_sel", true );

            addParam ( "c_trig4_sel", c_trig4_sel );
            setParamDisplayable ( "c_trig4_sel", false );
            setParameterRange ( "c_trig4_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig4_sel", true );

            addParam ( "c_trig5_sel", c_trig5_sel );
            setParamDisplayable ( "c_trig5_sel", false );
            setParameterRange ( "c_trig5_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig5_sel", true );

            addParam ( "c_trig6_sel", c_trig6_sel );
            setParamDisplayable ( "c_trig6_sel", false );
            setParameterRange ( "c_trig6_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig6_sel", true );

            addParam ( "c_trig7_sel", c_trig7_sel );
            setParamDisplayable ( "c_trig7_sel", false );
            setParameterRange ( "c_trig7_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig7_sel", true );

            addParam ( "c_trig8_sel", c_trig8_sel );
            setParamDisplayable ( "c_trig8_sel", false );
            setParameterRange ( "c_trig8_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig8_sel", true );

            addParam ( "c_trig9_sel", c_trig9_sel );
            setParamDisplayable ( "c_trig9_sel", false );
            setParameterRange ( "c_trig9_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig9_sel", true );

            addParam ( "c_trig10_sel", c_trig10_sel );
            setParamDisplayable ( "c_trig10_sel", false );
            setParameterRange ( "c_trig10_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig10_sel", true );

            addParam ( "c_trig11_sel", c_trig11_sel );
            setParamDisplayable ( "c_trig11_sel", false );
            setParameterRange ( "c_trig11_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig11_sel", true );

            addParam ( "c_trig12_sel", c_trig12_sel );
            setParamDisplayable ( "c_trig12_sel", false );
            setParameterRange ( "c_trig12_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig12_sel", true );

            addParam ( "c_trig13_sel", c_trig13_sel );
            setParamDisplayable ( "c_trig13_sel", false );
            setParameterRange ( "c_trig13_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig13_sel", true );

            addParam ( "c_trig14_sel", c_trig14_sel );
            setParamDisplayable ( "c_trig14_sel", false );
            setParameterRange ( "c_trig14_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig14_sel", true );

            addParam ( "c_trig15_sel", c_trig15_sel );
            setParamDisplayable ( "c_trig15_sel", false );
            setParameterRange ( "c_trig15_sel", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig15_sel", true );

            // A single flag with range 0..1, registered after all the per-index groups.
            addParam ( "c_use_trig_in", c_use_trig_in );
            setParamDisplayable ( "c_use_trig_in", false );
            setParameterRange ( "c_use_trig_in", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig_in", true );

            // Same 1..256 range as data width and the per-index trigger widths.
            addParam ( "c_trig_in_width", c_trig_in_width );
            setParamDisplayable ( "c_trig_in_width", false );
            setParameterRange ( "c_trig_in_width", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig_in_width", true );

            // Flag with range 0..1.
            addParam ( "c_use_pv_module", c_use_pv_module );
            setParamDisplayable ( "c_use_pv_module", false );
            setParameterRange ( "c_use_pv_module", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_pv_module", true );

            // Masters and slaves both have range 1..16, so each must be at least 1; zero masters
            // or zero slaves is out of range.
            addParam ( "c_num_masters", c_num_masters );
            setParamDisplayable ( "c_num_masters", false );
            setParameterRange ( "c_num_masters", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx() );
            setParamDisplayable ( "c_num_masters", true );

            // Registered last. If anything earlier throws, this parameter is never added.
            addParam ( "c_num_slaves", c_num_slaves );
            setParamDisplayable ( "c_num_slaves", false );
            setParameterRange ( "c_num_slaves", (ccdir$integer_range) ((IntArray) new ccdir$integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx() );
            setParamDisplayable ( "c_num_slaves", true );

        } catch ( Exception e ) {
            // Any Exception raised during registration lands here, including unchecked ones. The
            // stack trace is printed because the exception thrown next carries only the message
            // text.
            e.printStackTrace();
            // Only the message is passed on; the original exception is not attached as a cause. A
            // null message yields "Adding parameters: null". Parameters registered before the
            // failure stay registered, since nothing here removes them.
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }

    }
}
