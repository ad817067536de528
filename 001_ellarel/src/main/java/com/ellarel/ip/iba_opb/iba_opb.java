/*
 * Declares a configurable capture core for a netlist-building runtime. It registers its integer
 * parameters with allowed ranges and declares its bus, reset, clock, control, data and trigger
 * ports. Calls must come in order: the constructor registers parameters and ports, setPortWidths
 * reads the parameters back into the fields and creates and sizes the port signals, and
 * architectureBody binds the port nets and hands off to the nested virtex builder. That builder
 * reads the same fields to buffer the clock, add a trigger-connect child and an optional checker
 * child, register and delay each enabled trigger group, register the data bus, and add one
 * ila_core child.
 */
package com.ellarel.ip.iba_opb;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.apxclient.xcc.ccdir;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import java.awt.Container;
import com.ellarel.sim.base.Sim;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.xcc.rt.std.Services;

/**
 * Each int field below does two jobs. It is the default handed to addParam in addParameters, and
 * it is the fallback handed to getParameter in setParameters, so changing an initializer changes
 * the core's starting value. Five parameter fields (c_use_trig_in, c_trig_in_width, c_num_masters,
 * c_num_slaves and c_use_pv_module) are declared further down. Java runs every field initializer
 * after super() returns and before the rest of the constructor body, so those defaults are already
 * in place when addParameters reads them.
 */
public class iba_opb extends Module {
    /**
     * Identity values. addParameters limits core type, build revision and the following id to
     * 1..255, major version to 1..15 and minor version to 0..15. None of them affects wiring in
     * this class. They are only forwarded as generics to the ila_core child, so editing them
     * changes what that child is parameterized with and nothing else here.
     */
    private int c_core_type = 4;
    private int c_major_version = 2;
    private int c_minor_version = 0;
    private int c_build_revision = 1;
    private int c_mfg_id = 1;
    /**
     * Range-checked to 0..12. It is forwarded to ila_core, and also to the iba_opb_pv_top child
     * when c_use_pv_module is nonzero. It does not pick the architecture: architectureBody chooses
     * that from the target family string it is given, not from this number.
     */
    private int c_device_family = 0;
    /**
     * c_ram_type (0..1) only reaches ila_core. c_srl16_type (0..3, default 2) reaches ila_core and
     * every programmable_delay child built for a trigger group whose selector is not 85, so this
     * one value sets the style of all those delay lines together.
     */
    private int c_ram_type = 1;
    private int c_srl16_type = 2;
    /**
     * Picks the clock primitive in implementStructure: 0 builds a BUF from clk to iclk, 1 builds
     * an INV. The registered range is 0..1. The builder tests for exactly 0 and exactly 1, so only
     * those two values produce a driver for iclk.
     */
    private int c_use_inv_clk = 0;
    /**
     * Not read by any wiring in this class; only passed through to ila_core.
     */
    private int c_use_rpm = 0;
    /**
     * Default 1. With a nonzero value, setPortWidths marks trig_out as required and
     * implementStructure ties trig_out to the ILA's itrig_out. With 0 the port is optional and
     * this class leaves it unassigned.
     */
    private int c_use_trig_out = 1;
    /**
     * When nonzero, atc_clkin is marked required and its net is tied to iatc_clkin, which feeds
     * the ILA's atc_clkin input. When 0, this class gives iatc_clkin no driver.
     */
    private int c_use_atc_clkin = 0;
    /**
     * Chooses between two builds. Nonzero: the data port is required, each data bit gets an FDP
     * register into idata, and the ILA named i_yes_d captures idata with c_data_width. Zero: the
     * data port is optional, and the ILA named i_no_d captures itrigdata instead. itrigdata is
     * built from trigger groups flagged in c_use_trigdataN, and its width trigdata_width becomes
     * that ILA's data width.
     */
    private int c_use_data = 1;
    /**
     * c_use_trigN enables trigger group N. The builder multiplies each flag by the matching width
     * to get bit offsets, so the flags have to stay 0 or 1. With trig0 width 8, a flag of 2 would
     * add 16 to trig_width and to every later group's offset. The registered range 0..1 keeps them
     * there. All sixteen default to 0, which gives trig_width 0.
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
     * c_use_trigdataN marks group N as a source for itrigdata. It only has an effect when
     * c_use_data is 0 and group N is enabled, because the copy into itrigdata happens inside the
     * group's own c_use_trigN block. Like the enable flags, these are multiplied by widths, so any
     * value above 1 would skew the data offsets and trigdata_width.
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
     * c_data_width (1..256) sizes the data port and idata, and is the data width given to the
     * i_yes_d ILA. c_data_depth (128..4194304) only reaches ila_core. With the defaults the data
     * port spans 15 downto 0.
     */
    private int c_data_width = 16;
    private int c_data_depth = 512;
    /**
     * c_use_gap and the three timestamp settings are forwarded unchanged to ila_core.
     * addParameters limits type to 0..2, width to 16..48 and depth to 32..2048.
     */
    private int c_use_gap = 1;
    private int c_timestamp_type = 2;
    private int c_timestamp_width = 32;
    private int c_timestamp_depth = 512;
    /**
     * Sequencer settings, forwarded unchanged to ila_core: type 0..2, 1..16 states, 0..2 counters,
     * and each counter 1..32 bits wide.
     */
    private int c_tseq_type = 0;
    private int c_num_tseq_states = 1;
    private int c_num_tseq_cnt = 2;
    private int c_tseq_cnt1_width = 16;
    private int c_tseq_cnt0_width = 16;
    /**
     * c_use_tc_mcnt (0..1) and c_tc_mcnt_width (1..32) are only passed through to ila_core.
     */
    private int c_use_tc_mcnt = 0;
    private int c_tc_mcnt_width = 16;
    /**
     * External capture settings, forwarded as they are to ila_core: rate mode 0..2, pin mode
     * 0..10, 4..20 pins (default 20), and a 0..1 register flag.
     */
    private int c_ext_cap_rate_mode = 0;
    private int c_ext_cap_pin_mode = 0;
    private int c_num_ext_cap_pins = 20;
    private int c_ext_cap_use_reg = 1;
    /**
     * Match unit count, 1..16, given to ila_core. The sixteen sets of per-unit fields below exist
     * and are all forwarded whatever this count is.
     */
    private int c_num_match_units = 1;
    /**
     * Width of each trigger group, 1..256, default 8. Each width sizes the matching virtex.trigN
     * vector even when that group is disabled. For an enabled group, it also sets how many bits
     * the group takes in pretrig_in and itrig_in, and how many FDP registers it gets.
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
     * Per-match-unit values in 0..15. They only reach ila_core; nothing else in this class reads
     * them.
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
     * Per-match-unit types, 0..15, forwarded to ila_core. Units 0 and 1 default to 3; the other
     * fourteen default to 0.
     */
    private int c_m0_type = 3;
    private int c_m1_type = 3;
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
     * Per-match-unit counter enables (0..1) and, further down, counter widths (1..32, default 16).
     * All thirty-two values are only passed to ila_core.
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
    private int c_use_mcnt12 = 0;
    private int c_use_mcnt13 = 0;
    private int c_use_mcnt14 = 0;
    private int c_use_mcnt15 = 0;
    private int c_mcnt0_width = 16;
    private int c_mcnt1_width = 16;
    private int c_mcnt2_width = 16;
    private int c_mcnt3_width = 16;
    private int c_mcnt4_width = 16;
    private int c_mcnt5_width = 16;
    private int c_mcnt6_width = 16;
    private int c_mcnt7_width = 16;
    private int c_mcnt8_width = 16;
    private int c_mcnt9_width = 16;
    private int c_mcnt10_width = 16;
    private int c_mcnt11_width = 16;
    private int c_mcnt12_width = 16;
    private int c_mcnt13_width = 16;
    private int c_mcnt14_width = 16;
    private int c_mcnt15_width = 16;
    /**
     * Selector for each trigger group, 0..86. Together with c_trig_in_width it goes to
     * iba_opb_package.getmaxoffset and getminoffset, which give the bounds of the opb_trig slice
     * that feeds the group. The value 85 also changes the group's pipeline: registered bits reach
     * itrig_in through per-bit BUFs instead of a four-cycle programmable_delay.
     */
    private int c_trig0_sel = 0;
    private int c_trig1_sel = 0;
    private int c_trig2_sel = 0;
    private int c_trig3_sel = 0;
    private int c_trig4_sel = 0;
    private int c_trig5_sel = 0;
    private int c_trig6_sel = 0;
    private int c_trig7_sel = 0;
    private int c_trig8_sel = 0;
    private int c_trig9_sel = 0;
    private int c_trig10_sel = 0;
    private int c_trig11_sel = 0;
    private int c_trig12_sel = 0;
    private int c_trig13_sel = 0;
    private int c_trig14_sel = 0;
    private int c_trig15_sel = 0;

    /**
     * Registers the parameters first and then the ports. Each port gets a name and two integer
     * arguments.
     */
    public iba_opb()
    {
        super();
        // addParameters reads the parameter fields here. They already hold their initializer
        // values, because Java runs field initializers before the rest of the constructor body.
        addParameters();

        // Ports in the order of getPortNets: 1 as third argument for a std_logic, 0 for a
        // std_logic_vector whose width setPortWidths sets.
        addPort("control",2,0);
        addPort("sys_rst",0,1);
        addPort("debug_sys_rst",0,1);
        addPort("wdt_rst",0,1);
        addPort("opb_clk",0,1);
        addPort("opb_rst",0,1);
        addPort("m_be",0,0);
        addPort("m_buslock",0,0);
        addPort("m_request",0,0);
        addPort("m_rnw",0,0);
        addPort("m_select",0,0);
        addPort("m_seqaddr",0,0);
        addPort("sl_errack",0,0);
        addPort("sl_retry",0,0);
        addPort("sl_toutsup",0,0);
        addPort("sl_xferack",0,0);
        addPort("opb_abus",0,0);
        addPort("opb_be",0,0);
        addPort("opb_buslock",0,1);
        addPort("opb_rddbus",0,0);
        addPort("opb_wrdbus",0,0);
        addPort("opb_dbus",0,0);
        addPort("opb_errack",0,1);
        addPort("opb_mgrant",0,0);
        addPort("opb_pendreq",0,0);
        addPort("opb_retry",0,1);
        addPort("opb_rnw",0,1);
        addPort("opb_select",0,1);
        addPort("opb_seqaddr",0,1);
        addPort("opb_timeout",0,1);
        addPort("opb_toutsup",0,1);
        addPort("opb_xferack",0,1);
        addPort("data",0,0);
        addPort("atc_clkin",0,1);
        addPort("trig_in",0,0);
        // trig_out uses a second argument of 1. control is the only other port whose second
        // argument is nonzero.
        addPort("trig_out",1,1);
    }

    // Registers each parameter with its allowed range; the parameter is hidden while its range is set.
    protected void addParameters() {
        // All registration runs in one try block, so the first failing call stops the rest. The
        // stack trace is printed, and an ElaborationException with "Adding parameters: " plus the
        // original message is thrown, leaving any later parameters unregistered.
        try {
            // Every parameter goes through the same four steps: addParam with the field's current
            // value, hide it, attach a range, show it again. The range is a two-element
            // integer_range aggregate built by one fluent chain: init, reset the index, mark it as
            // an aggregate, write the low bound at the first index, write the high bound at the
            // next, then reset the index. Here that gives a low bound of 1 and a high bound of
            // 255.
            addParam("c_core_type", c_core_type);
            setParamDisplayable("c_core_type", false);
            setParameterRange("c_core_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
            setParamDisplayable("c_core_type", true);
            // Same four steps for the version fields. Major is 1..15; minor is 0..15, so 0 is
            // allowed for minor but not for major. Build revision, two parameters on, is 1..255.
            addParam("c_major_version", c_major_version);
            setParamDisplayable("c_major_version", false);
            setParameterRange("c_major_version", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_major_version", true);
            addParam("c_minor_version", c_minor_version);
            setParamDisplayable("c_minor_version", false);
            setParameterRange("c_minor_version", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_minor_version", true);
            addParam("c_build_revision", c_build_revision);
            setParamDisplayable("c_build_revision", false);
            setParameterRange("c_build_revision", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
            setParamDisplayable("c_build_revision", true);
            addParam("c_mfg_id", c_mfg_id);
            setParamDisplayable("c_mfg_id", false);
            setParameterRange("c_mfg_id", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx());
            setParamDisplayable("c_mfg_id", true);
            // Device family is bounded to 0..12, and its default of 0 is inside that range.
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            setParameterRange("c_device_family", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(12).resetNdx());
            setParamDisplayable("c_device_family", true);
            addParam("c_ram_type", c_ram_type);
            setParamDisplayable("c_ram_type", false);
            setParameterRange("c_ram_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_ram_type", true);
            // c_srl16_type allows 0..3, wider than the 0..1 given to the neighbouring flags. Its
            // default is 2.
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);
            setParameterRange("c_srl16_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(3).resetNdx());
            setParamDisplayable("c_srl16_type", true);
            // From here through c_use_data, every flag gets 0..1. The builder relies on that range
            // when it tests these flags for 0, 1 or nonzero.
            addParam("c_use_inv_clk", c_use_inv_clk);
            setParamDisplayable("c_use_inv_clk", false);
            setParameterRange("c_use_inv_clk", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_inv_clk", true);
            addParam("c_use_rpm", c_use_rpm);
            setParamDisplayable("c_use_rpm", false);
            setParameterRange("c_use_rpm", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_rpm", true);
            addParam("c_use_trig_out", c_use_trig_out);
            setParamDisplayable("c_use_trig_out", false);
            setParameterRange("c_use_trig_out", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig_out", true);
            addParam("c_use_atc_clkin", c_use_atc_clkin);
            setParamDisplayable("c_use_atc_clkin", false);
            setParameterRange("c_use_atc_clkin", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_atc_clkin", true);
            addParam("c_use_data", c_use_data);
            setParamDisplayable("c_use_data", false);
            setParameterRange("c_use_data", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_data", true);
            // Sixteen trigger enable flags, each 0..1. The builder multiplies them by widths, so
            // staying in this range is what keeps the per-group bit offsets correct.
            addParam("c_use_trig0", c_use_trig0);
            setParamDisplayable("c_use_trig0", false);
            setParameterRange("c_use_trig0", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig0", true);
            addParam("c_use_trig1", c_use_trig1);
            setParamDisplayable("c_use_trig1", false);
            setParameterRange("c_use_trig1", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig1", true);
            addParam("c_use_trig2", c_use_trig2);
            setParamDisplayable("c_use_trig2", false);
            setParameterRange("c_use_trig2", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig2", true);
            addParam("c_use_trig3", c_use_trig3);
            setParamDisplayable("c_use_trig3", false);
            setParameterRange("c_use_trig3", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig3", true);
            addParam("c_use_trig4", c_use_trig4);
            setParamDisplayable("c_use_trig4", false);
            setParameterRange("c_use_trig4", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig4", true);
            addParam("c_use_trig5", c_use_trig5);
            setParamDisplayable("c_use_trig5", false);
            setParameterRange("c_use_trig5", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig5", true);
            addParam("c_use_trig6", c_use_trig6);
            setParamDisplayable("c_use_trig6", false);
            setParameterRange("c_use_trig6", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig6", true);
            addParam("c_use_trig7", c_use_trig7);
            setParamDisplayable("c_use_trig7", false);
            setParameterRange("c_use_trig7", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig7", true);
            addParam("c_use_trig8", c_use_trig8);
            setParamDisplayable("c_use_trig8", false);
            setParameterRange("c_use_trig8", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig8", true);
            addParam("c_use_trig9", c_use_trig9);
            setParamDisplayable("c_use_trig9", false);
            setParameterRange("c_use_trig9", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig9", true);
            addParam("c_use_trig10", c_use_trig10);
            setParamDisplayable("c_use_trig10", false);
            setParameterRange("c_use_trig10", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig10", true);
            addParam("c_use_trig11", c_use_trig11);
            setParamDisplayable("c_use_trig11", false);
            setParameterRange("c_use_trig11", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig11", true);
            addParam("c_use_trig12", c_use_trig12);
            setParamDisplayable("c_use_trig12", false);
            setParameterRange("c_use_trig12", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig12", true);
            addParam("c_use_trig13", c_use_trig13);
            setParamDisplayable("c_use_trig13", false);
            setParameterRange("c_use_trig13", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig13", true);
            addParam("c_use_trig14", c_use_trig14);
            setParamDisplayable("c_use_trig14", false);
            setParameterRange("c_use_trig14", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig14", true);
            addParam("c_use_trig15", c_use_trig15);
            setParamDisplayable("c_use_trig15", false);
            setParameterRange("c_use_trig15", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig15", true);
            // Sixteen trigdata flags, each 0..1. They are multiplied by widths when trigdata_width
            // and the itrigdata offsets are computed.
            addParam("c_use_trigdata0", c_use_trigdata0);
            setParamDisplayable("c_use_trigdata0", false);
            setParameterRange("c_use_trigdata0", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata0", true);
            addParam("c_use_trigdata1", c_use_trigdata1);
            setParamDisplayable("c_use_trigdata1", false);
            setParameterRange("c_use_trigdata1", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata1", true);
            addParam("c_use_trigdata2", c_use_trigdata2);
            setParamDisplayable("c_use_trigdata2", false);
            setParameterRange("c_use_trigdata2", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata2", true);
            addParam("c_use_trigdata3", c_use_trigdata3);
            setParamDisplayable("c_use_trigdata3", false);
            setParameterRange("c_use_trigdata3", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata3", true);
            addParam("c_use_trigdata4", c_use_trigdata4);
            setParamDisplayable("c_use_trigdata4", false);
            setParameterRange("c_use_trigdata4", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata4", true);
            addParam("c_use_trigdata5", c_use_trigdata5);
            setParamDisplayable("c_use_trigdata5", false);
            setParameterRange("c_use_trigdata5", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata5", true);
            addParam("c_use_trigdata6", c_use_trigdata6);
            setParamDisplayable("c_use_trigdata6", false);
            setParameterRange("c_use_trigdata6", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata6", true);
            addParam("c_use_trigdata7", c_use_trigdata7);
            setParamDisplayable("c_use_trigdata7", false);
            setParameterRange("c_use_trigdata7", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata7", true);
            addParam("c_use_trigdata8", c_use_trigdata8);
            setParamDisplayable("c_use_trigdata8", false);
            setParameterRange("c_use_trigdata8", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata8", true);
            addParam("c_use_trigdata9", c_use_trigdata9);
            setParamDisplayable("c_use_trigdata9", false);
            setParameterRange("c_use_trigdata9", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata9", true);
            addParam("c_use_trigdata10", c_use_trigdata10);
            setParamDisplayable("c_use_trigdata10", false);
            setParameterRange("c_use_trigdata10", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata10", true);
            addParam("c_use_trigdata11", c_use_trigdata11);
            setParamDisplayable("c_use_trigdata11", false);
            setParameterRange("c_use_trigdata11", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata11", true);
            addParam("c_use_trigdata12", c_use_trigdata12);
            setParamDisplayable("c_use_trigdata12", false);
            setParameterRange("c_use_trigdata12", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata12", true);
            addParam("c_use_trigdata13", c_use_trigdata13);
            setParamDisplayable("c_use_trigdata13", false);
            setParameterRange("c_use_trigdata13", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata13", true);
            addParam("c_use_trigdata14", c_use_trigdata14);
            setParamDisplayable("c_use_trigdata14", false);
            setParameterRange("c_use_trigdata14", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata14", true);
            addParam("c_use_trigdata15", c_use_trigdata15);
            setParamDisplayable("c_use_trigdata15", false);
            setParameterRange("c_use_trigdata15", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trigdata15", true);
            // A width of 1..256 means the data port spans at most 255 downto 0.
            addParam("c_data_width", c_data_width);
            setParamDisplayable("c_data_width", false);
            setParameterRange("c_data_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_data_width", true);
            // Depth range 128..4194304; the upper bound is 2 to the 22nd power. Depth only reaches
            // ila_core.
            addParam("c_data_depth", c_data_depth);
            setParamDisplayable("c_data_depth", false);
            setParameterRange("c_data_depth", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(128).nextNdx().assign(4194304).resetNdx());
            setParamDisplayable("c_data_depth", true);
            addParam("c_use_gap", c_use_gap);
            setParamDisplayable("c_use_gap", false);
            setParameterRange("c_use_gap", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_gap", true);
            // Timestamp type 0..2, width 16..48 bits, depth 32..2048 entries, all forwarded to
            // ila_core.
            addParam("c_timestamp_type", c_timestamp_type);
            setParamDisplayable("c_timestamp_type", false);
            setParameterRange("c_timestamp_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
            setParamDisplayable("c_timestamp_type", true);
            addParam("c_timestamp_width", c_timestamp_width);
            setParamDisplayable("c_timestamp_width", false);
            setParameterRange("c_timestamp_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(16).nextNdx().assign(48).resetNdx());
            setParamDisplayable("c_timestamp_width", true);
            addParam("c_timestamp_depth", c_timestamp_depth);
            setParamDisplayable("c_timestamp_depth", false);
            setParameterRange("c_timestamp_depth", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(32).nextNdx().assign(2048).resetNdx());
            setParamDisplayable("c_timestamp_depth", true);
            // Sequencer type 0..2 and a state count of 1..16.
            addParam("c_tseq_type", c_tseq_type);
            setParamDisplayable("c_tseq_type", false);
            setParameterRange("c_tseq_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
            setParamDisplayable("c_tseq_type", true);
            addParam("c_num_tseq_states", c_num_tseq_states);
            setParamDisplayable("c_num_tseq_states", false);
            setParameterRange("c_num_tseq_states", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx());
            setParamDisplayable("c_num_tseq_states", true);
            // Zero to two sequencer counters (0..2), each 1..32 bits wide.
            addParam("c_num_tseq_cnt", c_num_tseq_cnt);
            setParamDisplayable("c_num_tseq_cnt", false);
            setParameterRange("c_num_tseq_cnt", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
            setParamDisplayable("c_num_tseq_cnt", true);
            addParam("c_tseq_cnt1_width", c_tseq_cnt1_width);
            setParamDisplayable("c_tseq_cnt1_width", false);
            setParameterRange("c_tseq_cnt1_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_tseq_cnt1_width", true);
            addParam("c_tseq_cnt0_width", c_tseq_cnt0_width);
            setParamDisplayable("c_tseq_cnt0_width", false);
            setParameterRange("c_tseq_cnt0_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_tseq_cnt0_width", true);
            // The tc counter flag is 0..1 and its width 1..32.
            addParam("c_use_tc_mcnt", c_use_tc_mcnt);
            setParamDisplayable("c_use_tc_mcnt", false);
            setParameterRange("c_use_tc_mcnt", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_tc_mcnt", true);
            addParam("c_tc_mcnt_width", c_tc_mcnt_width);
            setParamDisplayable("c_tc_mcnt_width", false);
            setParameterRange("c_tc_mcnt_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_tc_mcnt_width", true);
            // External capture rate mode is 0..2 and pin mode 0..10.
            addParam("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
            setParamDisplayable("c_ext_cap_rate_mode", false);
            setParameterRange("c_ext_cap_rate_mode", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx());
            setParamDisplayable("c_ext_cap_rate_mode", true);
            addParam("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
            setParamDisplayable("c_ext_cap_pin_mode", false);
            setParameterRange("c_ext_cap_pin_mode", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(10).resetNdx());
            setParamDisplayable("c_ext_cap_pin_mode", true);
            // Pin count 4..20, then a 0..1 register flag.
            addParam("c_num_ext_cap_pins", c_num_ext_cap_pins);
            setParamDisplayable("c_num_ext_cap_pins", false);
            setParameterRange("c_num_ext_cap_pins", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(4).nextNdx().assign(20).resetNdx());
            setParamDisplayable("c_num_ext_cap_pins", true);
            addParam("c_ext_cap_use_reg", c_ext_cap_use_reg);
            setParamDisplayable("c_ext_cap_use_reg", false);
            setParameterRange("c_ext_cap_use_reg", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_ext_cap_use_reg", true);
            // 1..16 match units, which matches the sixteen sets of per-unit parameters registered
            // below.
            addParam("c_num_match_units", c_num_match_units);
            setParamDisplayable("c_num_match_units", false);
            setParameterRange("c_num_match_units", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx());
            setParamDisplayable("c_num_match_units", true);
            // Trigger widths are 1..256 each. With all sixteen groups enabled at 256 bits,
            // trig_width would reach 16 × 256 = 4096, and pretrig_in and itrig_in would span 4095
            // downto 0.
            addParam("c_trig0_width", c_trig0_width);
            setParamDisplayable("c_trig0_width", false);
            setParameterRange("c_trig0_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig0_width", true);
            addParam("c_trig1_width", c_trig1_width);
            setParamDisplayable("c_trig1_width", false);
            setParameterRange("c_trig1_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig1_width", true);
            addParam("c_trig2_width", c_trig2_width);
            setParamDisplayable("c_trig2_width", false);
            setParameterRange("c_trig2_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig2_width", true);
            addParam("c_trig3_width", c_trig3_width);
            setParamDisplayable("c_trig3_width", false);
            setParameterRange("c_trig3_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig3_width", true);
            addParam("c_trig4_width", c_trig4_width);
            setParamDisplayable("c_trig4_width", false);
            setParameterRange("c_trig4_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig4_width", true);
            addParam("c_trig5_width", c_trig5_width);
            setParamDisplayable("c_trig5_width", false);
            setParameterRange("c_trig5_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig5_width", true);
            addParam("c_trig6_width", c_trig6_width);
            setParamDisplayable("c_trig6_width", false);
            setParameterRange("c_trig6_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig6_width", true);
            addParam("c_trig7_width", c_trig7_width);
            setParamDisplayable("c_trig7_width", false);
            setParameterRange("c_trig7_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig7_width", true);
            addParam("c_trig8_width", c_trig8_width);
            setParamDisplayable("c_trig8_width", false);
            setParameterRange("c_trig8_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig8_width", true);
            addParam("c_trig9_width", c_trig9_width);
            setParamDisplayable("c_trig9_width", false);
            setParameterRange("c_trig9_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig9_width", true);
            addParam("c_trig10_width", c_trig10_width);
            setParamDisplayable("c_trig10_width", false);
            setParameterRange("c_trig10_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig10_width", true);
            addParam("c_trig11_width", c_trig11_width);
            setParamDisplayable("c_trig11_width", false);
            setParameterRange("c_trig11_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig11_width", true);
            addParam("c_trig12_width", c_trig12_width);
            setParamDisplayable("c_trig12_width", false);
            setParameterRange("c_trig12_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig12_width", true);
            addParam("c_trig13_width", c_trig13_width);
            setParamDisplayable("c_trig13_width", false);
            setParameterRange("c_trig13_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig13_width", true);
            addParam("c_trig14_width", c_trig14_width);
            setParamDisplayable("c_trig14_width", false);
            setParameterRange("c_trig14_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig14_width", true);
            addParam("c_trig15_width", c_trig15_width);
            setParamDisplayable("c_trig15_width", false);
            setParameterRange("c_trig15_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig15_width", true);
            // Per-unit values 0..15, registered for all sixteen units.
            addParam("c_m0_tpid", c_m0_tpid);
            setParamDisplayable("c_m0_tpid", false);
            setParameterRange("c_m0_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m0_tpid", true);
            addParam("c_m1_tpid", c_m1_tpid);
            setParamDisplayable("c_m1_tpid", false);
            setParameterRange("c_m1_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m1_tpid", true);
            addParam("c_m2_tpid", c_m2_tpid);
            setParamDisplayable("c_m2_tpid", false);
            setParameterRange("c_m2_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m2_tpid", true);
            addParam("c_m3_tpid", c_m3_tpid);
            setParamDisplayable("c_m3_tpid", false);
            setParameterRange("c_m3_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m3_tpid", true);
            addParam("c_m4_tpid", c_m4_tpid);
            setParamDisplayable("c_m4_tpid", false);
            setParameterRange("c_m4_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m4_tpid", true);
            addParam("c_m5_tpid", c_m5_tpid);
            setParamDisplayable("c_m5_tpid", false);
            setParameterRange("c_m5_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m5_tpid", true);
            addParam("c_m6_tpid", c_m6_tpid);
            setParamDisplayable("c_m6_tpid", false);
            setParameterRange("c_m6_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m6_tpid", true);
            addParam("c_m7_tpid", c_m7_tpid);
            setParamDisplayable("c_m7_tpid", false);
            setParameterRange("c_m7_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m7_tpid", true);
            addParam("c_m8_tpid", c_m8_tpid);
            setParamDisplayable("c_m8_tpid", false);
            setParameterRange("c_m8_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m8_tpid", true);
            addParam("c_m9_tpid", c_m9_tpid);
            setParamDisplayable("c_m9_tpid", false);
            setParameterRange("c_m9_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m9_tpid", true);
            addParam("c_m10_tpid", c_m10_tpid);
            setParamDisplayable("c_m10_tpid", false);
            setParameterRange("c_m10_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m10_tpid", true);
            addParam("c_m11_tpid", c_m11_tpid);
            setParamDisplayable("c_m11_tpid", false);
            setParameterRange("c_m11_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m11_tpid", true);
            addParam("c_m12_tpid", c_m12_tpid);
            setParamDisplayable("c_m12_tpid", false);
            setParameterRange("c_m12_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m12_tpid", true);
            addParam("c_m13_tpid", c_m13_tpid);
            setParamDisplayable("c_m13_tpid", false);
            setParameterRange("c_m13_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m13_tpid", true);
            addParam("c_m14_tpid", c_m14_tpid);
            setParamDisplayable("c_m14_tpid", false);
            setParameterRange("c_m14_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m14_tpid", true);
            addParam("c_m15_tpid", c_m15_tpid);
            setParamDisplayable("c_m15_tpid", false);
            setParameterRange("c_m15_tpid", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m15_tpid", true);
            // Per-unit types 0..15, registered for all sixteen units.
            addParam("c_m0_type", c_m0_type);
            setParamDisplayable("c_m0_type", false);
            setParameterRange("c_m0_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m0_type", true);
            addParam("c_m1_type", c_m1_type);
            setParamDisplayable("c_m1_type", false);
            setParameterRange("c_m1_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m1_type", true);
            addParam("c_m2_type", c_m2_type);
            setParamDisplayable("c_m2_type", false);
            setParameterRange("c_m2_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m2_type", true);
            addParam("c_m3_type", c_m3_type);
            setParamDisplayable("c_m3_type", false);
            setParameterRange("c_m3_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m3_type", true);
            addParam("c_m4_type", c_m4_type);
            setParamDisplayable("c_m4_type", false);
            setParameterRange("c_m4_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m4_type", true);
            addParam("c_m5_type", c_m5_type);
            setParamDisplayable("c_m5_type", false);
            setParameterRange("c_m5_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m5_type", true);
            addParam("c_m6_type", c_m6_type);
            setParamDisplayable("c_m6_type", false);
            setParameterRange("c_m6_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m6_type", true);
            addParam("c_m7_type", c_m7_type);
            setParamDisplayable("c_m7_type", false);
            setParameterRange("c_m7_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m7_type", true);
            addParam("c_m8_type", c_m8_type);
            setParamDisplayable("c_m8_type", false);
            setParameterRange("c_m8_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m8_type", true);
            addParam("c_m9_type", c_m9_type);
            setParamDisplayable("c_m9_type", false);
            setParameterRange("c_m9_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m9_type", true);
            addParam("c_m10_type", c_m10_type);
            setParamDisplayable("c_m10_type", false);
            setParameterRange("c_m10_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m10_type", true);
            addParam("c_m11_type", c_m11_type);
            setParamDisplayable("c_m11_type", false);
            setParameterRange("c_m11_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m11_type", true);
            addParam("c_m12_type", c_m12_type);
            setParamDisplayable("c_m12_type", false);
            setParameterRange("c_m12_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m12_type", true);
            addParam("c_m13_type", c_m13_type);
            setParamDisplayable("c_m13_type", false);
            setParameterRange("c_m13_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m13_type", true);
            addParam("c_m14_type", c_m14_type);
            setParamDisplayable("c_m14_type", false);
            setParameterRange("c_m14_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m14_type", true);
            addParam("c_m15_type", c_m15_type);
            setParamDisplayable("c_m15_type", false);
            setParameterRange("c_m15_type", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx());
            setParamDisplayable("c_m15_type", true);
            // Per-unit counter enables, each 0..1.
            addParam("c_use_mcnt0", c_use_mcnt0);
            setParamDisplayable("c_use_mcnt0", false);
            setParameterRange("c_use_mcnt0", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt0", true);
            addParam("c_use_mcnt1", c_use_mcnt1);
            setParamDisplayable("c_use_mcnt1", false);
            setParameterRange("c_use_mcnt1", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt1", true);
            addParam("c_use_mcnt2", c_use_mcnt2);
            setParamDisplayable("c_use_mcnt2", false);
            setParameterRange("c_use_mcnt2", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt2", true);
            addParam("c_use_mcnt3", c_use_mcnt3);
            setParamDisplayable("c_use_mcnt3", false);
            setParameterRange("c_use_mcnt3", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt3", true);
            addParam("c_use_mcnt4", c_use_mcnt4);
            setParamDisplayable("c_use_mcnt4", false);
            setParameterRange("c_use_mcnt4", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt4", true);
            addParam("c_use_mcnt5", c_use_mcnt5);
            setParamDisplayable("c_use_mcnt5", false);
            setParameterRange("c_use_mcnt5", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt5", true);
            addParam("c_use_mcnt6", c_use_mcnt6);
            setParamDisplayable("c_use_mcnt6", false);
            setParameterRange("c_use_mcnt6", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt6", true);
            addParam("c_use_mcnt7", c_use_mcnt7);
            setParamDisplayable("c_use_mcnt7", false);
            setParameterRange("c_use_mcnt7", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt7", true);
            addParam("c_use_mcnt8", c_use_mcnt8);
            setParamDisplayable("c_use_mcnt8", false);
            setParameterRange("c_use_mcnt8", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt8", true);
            addParam("c_use_mcnt9", c_use_mcnt9);
            setParamDisplayable("c_use_mcnt9", false);
            setParameterRange("c_use_mcnt9", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt9", true);
            addParam("c_use_mcnt10", c_use_mcnt10);
            setParamDisplayable("c_use_mcnt10", false);
            setParameterRange("c_use_mcnt10", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt10", true);
            addParam("c_use_mcnt11", c_use_mcnt11);
            setParamDisplayable("c_use_mcnt11", false);
            setParameterRange("c_use_mcnt11", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt11", true);
            addParam("c_use_mcnt12", c_use_mcnt12);
            setParamDisplayable("c_use_mcnt12", false);
            setParameterRange("c_use_mcnt12", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt12", true);
            addParam("c_use_mcnt13", c_use_mcnt13);
            setParamDisplayable("c_use_mcnt13", false);
            setParameterRange("c_use_mcnt13", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt13", true);
            addParam("c_use_mcnt14", c_use_mcnt14);
            setParamDisplayable("c_use_mcnt14", false);
            setParameterRange("c_use_mcnt14", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt14", true);
            addParam("c_use_mcnt15", c_use_mcnt15);
            setParamDisplayable("c_use_mcnt15", false);
            setParameterRange("c_use_mcnt15", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_mcnt15", true);
            // Per-unit counter widths, each 1..32.
            addParam("c_mcnt0_width", c_mcnt0_width);
            setParamDisplayable("c_mcnt0_width", false);
            setParameterRange("c_mcnt0_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt0_width", true);
            addParam("c_mcnt1_width", c_mcnt1_width);
            setParamDisplayable("c_mcnt1_width", false);
            setParameterRange("c_mcnt1_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt1_width", true);
            addParam("c_mcnt2_width", c_mcnt2_width);
            setParamDisplayable("c_mcnt2_width", false);
            setParameterRange("c_mcnt2_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt2_width", true);
            addParam("c_mcnt3_width", c_mcnt3_width);
            setParamDisplayable("c_mcnt3_width", false);
            setParameterRange("c_mcnt3_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt3_width", true);
            addParam("c_mcnt4_width", c_mcnt4_width);
            setParamDisplayable("c_mcnt4_width", false);
            setParameterRange("c_mcnt4_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt4_width", true);
            addParam("c_mcnt5_width", c_mcnt5_width);
            setParamDisplayable("c_mcnt5_width", false);
            setParameterRange("c_mcnt5_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt5_width", true);
            addParam("c_mcnt6_width", c_mcnt6_width);
            setParamDisplayable("c_mcnt6_width", false);
            setParameterRange("c_mcnt6_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt6_width", true);
            addParam("c_mcnt7_width", c_mcnt7_width);
            setParamDisplayable("c_mcnt7_width", false);
            setParameterRange("c_mcnt7_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt7_width", true);
            addParam("c_mcnt8_width", c_mcnt8_width);
            setParamDisplayable("c_mcnt8_width", false);
            setParameterRange("c_mcnt8_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt8_width", true);
            addParam("c_mcnt9_width", c_mcnt9_width);
            setParamDisplayable("c_mcnt9_width", false);
            setParameterRange("c_mcnt9_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt9_width", true);
            addParam("c_mcnt10_width", c_mcnt10_width);
            setParamDisplayable("c_mcnt10_width", false);
            setParameterRange("c_mcnt10_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt10_width", true);
            addParam("c_mcnt11_width", c_mcnt11_width);
            setParamDisplayable("c_mcnt11_width", false);
            setParameterRange("c_mcnt11_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt11_width", true);
            addParam("c_mcnt12_width", c_mcnt12_width);
            setParamDisplayable("c_mcnt12_width", false);
            setParameterRange("c_mcnt12_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt12_width", true);
            addParam("c_mcnt13_width", c_mcnt13_width);
            setParamDisplayable("c_mcnt13_width", false);
            setParameterRange("c_mcnt13_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt13_width", true);
            addParam("c_mcnt14_width", c_mcnt14_width);
            setParamDisplayable("c_mcnt14_width", false);
            setParameterRange("c_mcnt14_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt14_width", true);
            addParam("c_mcnt15_width", c_mcnt15_width);
            setParamDisplayable("c_mcnt15_width", false);
            setParameterRange("c_mcnt15_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx());
            setParamDisplayable("c_mcnt15_width", true);
            // Selectors allow 0..86. That range includes 85, the value the builder treats
            // specially.
            addParam("c_trig0_sel", c_trig0_sel);
            setParamDisplayable("c_trig0_sel", false);
            setParameterRange("c_trig0_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig0_sel", true);
            addParam("c_trig1_sel", c_trig1_sel);
            setParamDisplayable("c_trig1_sel", false);
            setParameterRange("c_trig1_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig1_sel", true);
            addParam("c_trig2_sel", c_trig2_sel);
            setParamDisplayable("c_trig2_sel", false);
            setParameterRange("c_trig2_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig2_sel", true);
            addParam("c_trig3_sel", c_trig3_sel);
            setParamDisplayable("c_trig3_sel", false);
            setParameterRange("c_trig3_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig3_sel", true);
            addParam("c_trig4_sel", c_trig4_sel);
            setParamDisplayable("c_trig4_sel", false);
            setParameterRange("c_trig4_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig4_sel", true);
            addParam("c_trig5_sel", c_trig5_sel);
            setParamDisplayable("c_trig5_sel", false);
            setParameterRange("c_trig5_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig5_sel", true);
            addParam("c_trig6_sel", c_trig6_sel);
            setParamDisplayable("c_trig6_sel", false);
            setParameterRange("c_trig6_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig6_sel", true);
            addParam("c_trig7_sel", c_trig7_sel);
            setParamDisplayable("c_trig7_sel", false);
            setParameterRange("c_trig7_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig7_sel", true);
            addParam("c_trig8_sel", c_trig8_sel);
            setParamDisplayable("c_trig8_sel", false);
            setParameterRange("c_trig8_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig8_sel", true);
            addParam("c_trig9_sel", c_trig9_sel);
            setParamDisplayable("c_trig9_sel", false);
            setParameterRange("c_trig9_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig9_sel", true);
            addParam("c_trig10_sel", c_trig10_sel);
            setParamDisplayable("c_trig10_sel", false);
            setParameterRange("c_trig10_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig10_sel", true);
            addParam("c_trig11_sel", c_trig11_sel);
            setParamDisplayable("c_trig11_sel", false);
            setParameterRange("c_trig11_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig11_sel", true);
            addParam("c_trig12_sel", c_trig12_sel);
            setParamDisplayable("c_trig12_sel", false);
            setParameterRange("c_trig12_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig12_sel", true);
            addParam("c_trig13_sel", c_trig13_sel);
            setParamDisplayable("c_trig13_sel", false);
            setParameterRange("c_trig13_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig13_sel", true);
            addParam("c_trig14_sel", c_trig14_sel);
            setParamDisplayable("c_trig14_sel", false);
            setParameterRange("c_trig14_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig14_sel", true);
            addParam("c_trig15_sel", c_trig15_sel);
            setParamDisplayable("c_trig15_sel", false);
            setParameterRange("c_trig15_sel", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx());
            setParamDisplayable("c_trig15_sel", true);
            // These four parameters and c_use_pv_module are declared below the other fields but
            // are registered in this same block. c_use_trig_in is 0..1 and decides whether trig_in
            // is required.
            addParam("c_use_trig_in", c_use_trig_in);
            setParamDisplayable("c_use_trig_in", false);
            setParameterRange("c_use_trig_in", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_trig_in", true);
            // trig_in width is 1..256. It sizes the trig_in port, adds to opb_trig's width, and is
            // passed to the trigger-connect child and to the slice-offset functions.
            addParam("c_trig_in_width", c_trig_in_width);
            setParamDisplayable("c_trig_in_width", false);
            setParameterRange("c_trig_in_width", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx());
            setParamDisplayable("c_trig_in_width", true);
            // c_use_pv_module is 0..1. It decides whether the iba_opb_pv_top child is built or
            // opb_pv_error is tied high instead.
            addParam("c_use_pv_module", c_use_pv_module);
            setParamDisplayable("c_use_pv_module", false);
            setParameterRange("c_use_pv_module", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx());
            setParamDisplayable("c_use_pv_module", true);
            // 1..16 masters. Each master-side vector is c_num_masters bits wide, and m_be is four
            // times that.
            addParam("c_num_masters", c_num_masters);
            setParamDisplayable("c_num_masters", false);
            setParameterRange("c_num_masters", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx());
            setParamDisplayable("c_num_masters", true);
            // 1..64 slaves. This count sizes each sl_ vector.
            addParam("c_num_slaves", c_num_slaves);
            setParamDisplayable("c_num_slaves", false);
            setParameterRange("c_num_slaves", (ccdir.integer_range) new ccdir.integer_range().init().resetNdx().setAsAggregate().firstNdx().assign(1).nextNdx().assign(64).resetNdx());
            setParamDisplayable("c_num_slaves", true);
        } catch (Exception e)
          { e.printStackTrace();
            // Thrown after the stack trace is printed, so both the trace and the prefixed message
            // are available to the caller.
            throw new ElaborationException("Adding parameters: " + e.getMessage());
          }
    }


   /**
    * Port signal fields. setPorts is the only method that assigns them, so they are null until
    * setPortWidths has run; getPortNets and the builder both assume that call came first.
    */
   private base_std_logic_1164.std_logic_vector control;
   private base_std_logic_1164.std_logic sys_rst;
   private base_std_logic_1164.std_logic debug_sys_rst;
   private base_std_logic_1164.std_logic wdt_rst;
   private base_std_logic_1164.std_logic opb_clk;
   private base_std_logic_1164.std_logic opb_rst;
   /**
    * Master-side vectors are sized by c_num_masters, and m_be by four times it. The slave-side sl_
    * vectors are sized by c_num_slaves.
    */
   private base_std_logic_1164.std_logic_vector m_be, m_buslock, m_request, m_rnw, m_select;
   private base_std_logic_1164.std_logic_vector m_seqaddr, sl_errack, sl_retry, sl_toutsup;
   private base_std_logic_1164.std_logic_vector sl_xferack;
   /**
    * Fixed-size bus fields: a 32-bit address bus and a 4-bit byte enable. Their sizes do not
    * depend on any parameter.
    */
   private base_std_logic_1164.std_logic_vector opb_abus, opb_be;
   private base_std_logic_1164.std_logic opb_buslock;
   private base_std_logic_1164.std_logic_vector opb_rddbus, opb_wrdbus, opb_dbus;
   private base_std_logic_1164.std_logic opb_errack;
   /**
    * One bit per master, like the m_ request and select vectors.
    */
   private base_std_logic_1164.std_logic_vector opb_mgrant, opb_pendreq;
   private base_std_logic_1164.std_logic opb_retry, opb_rnw, opb_select, opb_seqaddr, opb_timeout, opb_toutsup, opb_xferack;
   /**
    * data, atc_clkin, trig_in and trig_out are the four ports setPortWidths can leave optional,
    * each gated by its own flag.
    */
   private base_std_logic_1164.std_logic_vector data;
   private base_std_logic_1164.std_logic atc_clkin;
   private base_std_logic_1164.std_logic_vector trig_in;
   private base_std_logic_1164.std_logic trig_out;

   // Pairs of target device family and architecture name
   private static String[] architectureMaps = {
      "virtex", "virtex",
   };


   /**
    * Looks up the architecture name for the target family in architectureMaps, binds the port
    * nets, and builds the structure. A family that findImplementation cannot map raises
    * UnimplementedArchitectureException before any port net is bound. The map holds only the
    * virtex pair, and virtex is the only name this method builds.
    */
   public void architectureBody(String targetDeviceFamily) {
      String _archName = findImplementation(targetDeviceFamily,
                                               architectureMaps);
      if (_archName == null) 
         throw new UnimplementedArchitectureException(this,targetDeviceFamily);
      
      // Port nets are bound before the builder runs, because every connection in
      // implementStructure goes through these port fields.
      getPortNets();
      
      // Each call makes a fresh builder. Its constructor reads the parameter fields, so it sees
      // whatever setParameters stored last.
      if (_archName.equals("virtex")) {
         new virtex(this).implementStructure(targetDeviceFamily);
      }

   }
   /**
    * Returns whatever the base class builds from this name pattern; nothing else in this class
    * uses the result.
    */
   public Container getCustomizerPanel() {
      return super.getCustomizerGui("{0}GUI");
   }

   private void getPortNets() {
      // Binds each port name to the signal object setPorts created for it. If any one port fails,
      // the stack trace is printed and an ElaborationException prefixed "Processing ports: " is
      // thrown, so the ports after it stay unbound.
      try {
         // control is the 36-bit vector that the builder splits into icontrol_in and icontrol_out.
         getPortNet("control",control);
         getPortNet("sys_rst",sys_rst);
         getPortNet("debug_sys_rst",debug_sys_rst);
         getPortNet("wdt_rst",wdt_rst);
         getPortNet("opb_clk",opb_clk);
         getPortNet("opb_rst",opb_rst);
         getPortNet("m_be",m_be);
         getPortNet("m_buslock",m_buslock);
         getPortNet("m_request",m_request);
         getPortNet("m_rnw",m_rnw);
         getPortNet("m_select",m_select);
         getPortNet("m_seqaddr",m_seqaddr);
         getPortNet("sl_errack",sl_errack);
         getPortNet("sl_retry",sl_retry);
         getPortNet("sl_toutsup",sl_toutsup);
         getPortNet("sl_xferack",sl_xferack);
         getPortNet("opb_abus",opb_abus);
         getPortNet("opb_be",opb_be);
         getPortNet("opb_buslock",opb_buslock);
         getPortNet("opb_rddbus",opb_rddbus);
         getPortNet("opb_wrdbus",opb_wrdbus);
         getPortNet("opb_dbus",opb_dbus);
         getPortNet("opb_errack",opb_errack);
         getPortNet("opb_mgrant",opb_mgrant);
         getPortNet("opb_pendreq",opb_pendreq);
         getPortNet("opb_retry",opb_retry);
         getPortNet("opb_rnw",opb_rnw);
         getPortNet("opb_select",opb_select);
         getPortNet("opb_seqaddr",opb_seqaddr);
         getPortNet("opb_timeout",opb_timeout);
         getPortNet("opb_toutsup",opb_toutsup);
         getPortNet("opb_xferack",opb_xferack);
         getPortNet("data",data);
         getPortNet("atc_clkin",atc_clkin);
         getPortNet("trig_in",trig_in);
         getPortNet("trig_out",trig_out);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Processing ports: " + e.getMessage());
      }
   }

  // Reads every core parameter, keeping the current field value as the default.
  private void setParameters()
  {
    // One try block covers every read. A single failing getParameter aborts the rest with an
    // ElaborationException prefixed "Setting ports/parameters: ", the same prefix setPorts uses.
    try {
      // Each field is passed as its own fallback value. No read depends on another, so the order
      // of these statements does not matter.
      c_core_type = getParameter("c_core_type", c_core_type);
      c_major_version = getParameter("c_major_version", c_major_version);
      c_minor_version = getParameter("c_minor_version", c_minor_version);
      c_build_revision = getParameter("c_build_revision", c_build_revision);
      c_mfg_id = getParameter("c_mfg_id", c_mfg_id);
      c_device_family = getParameter("c_device_family", c_device_family);
      c_ram_type = getParameter("c_ram_type", c_ram_type);
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
      c_use_inv_clk = getParameter("c_use_inv_clk", c_use_inv_clk);
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
      c_use_trig_out = getParameter("c_use_trig_out", c_use_trig_out);
      c_use_atc_clkin = getParameter("c_use_atc_clkin", c_use_atc_clkin);
      c_use_data = getParameter("c_use_data", c_use_data);
      c_use_trig0 = getParameter("c_use_trig0", c_use_trig0);
      c_use_trig1 = getParameter("c_use_trig1", c_use_trig1);
      c_use_trig2 = getParameter("c_use_trig2", c_use_trig2);
      c_use_trig3 = getParameter("c_use_trig3", c_use_trig3);
      c_use_trig4 = getParameter("c_use_trig4", c_use_trig4);
      c_use_trig5 = getParameter("c_use_trig5", c_use_trig5);
      c_use_trig6 = getParameter("c_use_trig6", c_use_trig6);
      c_use_trig7 = getParameter("c_use_trig7", c_use_trig7);
      c_use_trig8 = getParameter("c_use_trig8", c_use_trig8);
      c_use_trig9 = getParameter("c_use_trig9", c_use_trig9);
      c_use_trig10 = getParameter("c_use_trig10", c_use_trig10);
      c_use_trig11 = getParameter("c_use_trig11", c_use_trig11);
      c_use_trig12 = getParameter("c_use_trig12", c_use_trig12);
      c_use_trig13 = getParameter("c_use_trig13", c_use_trig13);
      c_use_trig14 = getParameter("c_use_trig14", c_use_trig14);
      c_use_trig15 = getParameter("c_use_trig15", c_use_trig15);
      c_use_trigdata0 = getParameter("c_use_trigdata0", c_use_trigdata0);
      c_use_trigdata1 = getParameter("c_use_trigdata1", c_use_trigdata1);
      c_use_trigdata2 = getParameter("c_use_trigdata2", c_use_trigdata2);
      c_use_trigdata3 = getParameter("c_use_trigdata3", c_use_trigdata3);
      c_use_trigdata4 = getParameter("c_use_trigdata4", c_use_trigdata4);
      c_use_trigdata5 = getParameter("c_use_trigdata5", c_use_trigdata5);
      c_use_trigdata6 = getParameter("c_use_trigdata6", c_use_trigdata6);
      c_use_trigdata7 = getParameter("c_use_trigdata7", c_use_trigdata7);
      c_use_trigdata8 = getParameter("c_use_trigdata8", c_use_trigdata8);
      c_use_trigdata9 = getParameter("c_use_trigdata9", c_use_trigdata9);
      c_use_trigdata10 = getParameter("c_use_trigdata10", c_use_trigdata10);
      c_use_trigdata11 = getParameter("c_use_trigdata11", c_use_trigdata11);
      c_use_trigdata12 = getParameter("c_use_trigdata12", c_use_trigdata12);
      c_use_trigdata13 = getParameter("c_use_trigdata13", c_use_trigdata13);
      c_use_trigdata14 = getParameter("c_use_trigdata14", c_use_trigdata14);
      c_use_trigdata15 = getParameter("c_use_trigdata15", c_use_trigdata15);
      // c_data_width has to be read here, before setPorts sizes the data port and before the
      // builder sizes idata from it.
      c_data_width = getParameter("c_data_width", c_data_width);
      c_data_depth = getParameter("c_data_depth", c_data_depth);
      c_use_gap = getParameter("c_use_gap", c_use_gap);
      c_timestamp_type = getParameter("c_timestamp_type", c_timestamp_type);
      c_timestamp_width = getParameter("c_timestamp_width", c_timestamp_width);
      c_timestamp_depth = getParameter("c_timestamp_depth", c_timestamp_depth);
      c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
      c_num_tseq_states = getParameter("c_num_tseq_states", c_num_tseq_states);
      c_num_tseq_cnt = getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
      c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
      c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
      c_use_tc_mcnt = getParameter("c_use_tc_mcnt", c_use_tc_mcnt);
      c_tc_mcnt_width = getParameter("c_tc_mcnt_width", c_tc_mcnt_width);
      c_ext_cap_rate_mode = getParameter("c_ext_cap_rate_mode",c_ext_cap_rate_mode);
      c_ext_cap_pin_mode = getParameter("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
      c_num_ext_cap_pins = getParameter("c_num_ext_cap_pins", c_num_ext_cap_pins);
      c_ext_cap_use_reg = getParameter("c_ext_cap_use_reg", c_ext_cap_use_reg);
      c_num_match_units = getParameter("c_num_match_units", c_num_match_units);
      c_trig0_width = getParameter("c_trig0_width", c_trig0_width);
      c_trig1_width = getParameter("c_trig1_width", c_trig1_width);
      c_trig2_width = getParameter("c_trig2_width", c_trig2_width);
      c_trig3_width = getParameter("c_trig3_width", c_trig3_width);
      c_trig4_width = getParameter("c_trig4_width", c_trig4_width);
      c_trig5_width = getParameter("c_trig5_width", c_trig5_width);
      c_trig6_width = getParameter("c_trig6_width", c_trig6_width);
      c_trig7_width = getParameter("c_trig7_width", c_trig7_width);
      c_trig8_width = getParameter("c_trig8_width", c_trig8_width);
      c_trig9_width = getParameter("c_trig9_width", c_trig9_width);
      c_trig10_width = getParameter("c_trig10_width", c_trig10_width);
      c_trig11_width = getParameter("c_trig11_width", c_trig11_width);
      c_trig12_width = getParameter("c_trig12_width", c_trig12_width);
      c_trig13_width = getParameter("c_trig13_width", c_trig13_width);
      c_trig14_width = getParameter("c_trig14_width", c_trig14_width);
      c_trig15_width = getParameter("c_trig15_width", c_trig15_width);
      c_m0_tpid = getParameter("c_m0_tpid", c_m0_tpid);
      c_m1_tpid = getParameter("c_m1_tpid", c_m1_tpid);
      c_m2_tpid = getParameter("c_m2_tpid", c_m2_tpid);
      c_m3_tpid = getParameter("c_m3_tpid", c_m3_tpid);
      c_m4_tpid = getParameter("c_m4_tpid", c_m4_tpid);
      c_m5_tpid = getParameter("c_m5_tpid", c_m5_tpid);
      c_m6_tpid = getParameter("c_m6_tpid", c_m6_tpid);
      c_m7_tpid = getParameter("c_m7_tpid", c_m7_tpid);
      c_m8_tpid = getParameter("c_m8_tpid", c_m8_tpid);
      c_m9_tpid = getParameter("c_m9_tpid", c_m9_tpid);
      c_m10_tpid = getParameter("c_m10_tpid", c_m10_tpid);
      c_m11_tpid = getParameter("c_m11_tpid", c_m11_tpid);
      c_m12_tpid = getParameter("c_m12_tpid", c_m12_tpid);
      c_m13_tpid = getParameter("c_m13_tpid", c_m13_tpid);
      c_m14_tpid = getParameter("c_m14_tpid", c_m14_tpid);
      c_m15_tpid = getParameter("c_m15_tpid", c_m15_tpid);
      c_m0_type = getParameter("c_m0_type", c_m0_type);
      c_m1_type = getParameter("c_m1_type", c_m1_type);
      c_m2_type = getParameter("c_m2_type", c_m2_type);
      c_m3_type = getParameter("c_m3_type", c_m3_type);
      c_m4_type = getParameter("c_m4_type", c_m4_type);
      c_m5_type = getParameter("c_m5_type", c_m5_type);
      c_m6_type = getParameter("c_m6_type", c_m6_type);
      c_m7_type = getParameter("c_m7_type", c_m7_type);
      c_m8_type = getParameter("c_m8_type", c_m8_type);
      c_m9_type = getParameter("c_m9_type", c_m9_type);
      c_m10_type = getParameter("c_m10_type", c_m10_type);
      c_m11_type = getParameter("c_m11_type", c_m11_type);
      c_m12_type = getParameter("c_m12_type", c_m12_type);
      c_m13_type = getParameter("c_m13_type", c_m13_type);
      c_m14_type = getParameter("c_m14_type", c_m14_type);
      c_m15_type = getParameter("c_m15_type", c_m15_type);
      c_use_mcnt0 = getParameter("c_use_mcnt0", c_use_mcnt0);
      c_use_mcnt1 = getParameter("c_use_mcnt1", c_use_mcnt1);
      c_use_mcnt2 = getParameter("c_use_mcnt2", c_use_mcnt2);
      c_use_mcnt3 = getParameter("c_use_mcnt3", c_use_mcnt3);
      c_use_mcnt4 = getParameter("c_use_mcnt4", c_use_mcnt4);
      c_use_mcnt5 = getParameter("c_use_mcnt5", c_use_mcnt5);
      c_use_mcnt6 = getParameter("c_use_mcnt6", c_use_mcnt6);
      c_use_mcnt7 = getParameter("c_use_mcnt7", c_use_mcnt7);
      c_use_mcnt8 = getParameter("c_use_mcnt8", c_use_mcnt8);
      c_use_mcnt9 = getParameter("c_use_mcnt9", c_use_mcnt9);
      c_use_mcnt10 = getParameter("c_use_mcnt10", c_use_mcnt10);
      c_use_mcnt11 = getParameter("c_use_mcnt11", c_use_mcnt11);
      c_use_mcnt12 = getParameter("c_use_mcnt12", c_use_mcnt12);
      c_use_mcnt13 = getParameter("c_use_mcnt13", c_use_mcnt13);
      c_use_mcnt14 = getParameter("c_use_mcnt14", c_use_mcnt14);
      c_use_mcnt15 = getParameter("c_use_mcnt15", c_use_mcnt15);
      c_mcnt0_width = getParameter("c_mcnt0_width", c_mcnt0_width);
      c_mcnt1_width = getParameter("c_mcnt1_width", c_mcnt1_width);
      c_mcnt2_width = getParameter("c_mcnt2_width", c_mcnt2_width);
      c_mcnt3_width = getParameter("c_mcnt3_width", c_mcnt3_width);
      c_mcnt4_width = getParameter("c_mcnt4_width", c_mcnt4_width);
      c_mcnt5_width = getParameter("c_mcnt5_width", c_mcnt5_width);
      c_mcnt6_width = getParameter("c_mcnt6_width", c_mcnt6_width);
      c_mcnt7_width = getParameter("c_mcnt7_width", c_mcnt7_width);
      c_mcnt8_width = getParameter("c_mcnt8_width", c_mcnt8_width);
      c_mcnt9_width = getParameter("c_mcnt9_width", c_mcnt9_width);
      c_mcnt10_width = getParameter("c_mcnt10_width", c_mcnt10_width);
      c_mcnt11_width = getParameter("c_mcnt11_width", c_mcnt11_width);
      c_mcnt12_width = getParameter("c_mcnt12_width", c_mcnt12_width);
      c_mcnt13_width = getParameter("c_mcnt13_width", c_mcnt13_width);
      c_mcnt14_width = getParameter("c_mcnt14_width", c_mcnt14_width);
      c_mcnt15_width = getParameter("c_mcnt15_width", c_mcnt15_width);
      c_trig0_sel = getParameter("c_trig0_sel", c_trig0_sel);
      c_trig1_sel = getParameter("c_trig1_sel", c_trig1_sel);
      c_trig2_sel = getParameter("c_trig2_sel", c_trig2_sel);
      c_trig3_sel = getParameter("c_trig3_sel", c_trig3_sel);
      c_trig4_sel = getParameter("c_trig4_sel", c_trig4_sel);
      c_trig5_sel = getParameter("c_trig5_sel", c_trig5_sel);
      c_trig6_sel = getParameter("c_trig6_sel", c_trig6_sel);
      c_trig7_sel = getParameter("c_trig7_sel", c_trig7_sel);
      c_trig8_sel = getParameter("c_trig8_sel", c_trig8_sel);
      c_trig9_sel = getParameter("c_trig9_sel", c_trig9_sel);
      c_trig10_sel = getParameter("c_trig10_sel", c_trig10_sel);
      c_trig11_sel = getParameter("c_trig11_sel", c_trig11_sel);
      c_trig12_sel = getParameter("c_trig12_sel", c_trig12_sel);
      c_trig13_sel = getParameter("c_trig13_sel", c_trig13_sel);
      c_trig14_sel = getParameter("c_trig14_sel", c_trig14_sel);
      c_trig15_sel = getParameter("c_trig15_sel", c_trig15_sel);
      // These last reads, together with c_data_width above, are the ones setPorts uses for port
      // sizes: c_num_masters, c_num_slaves and c_trig_in_width.
      c_use_trig_in = getParameter("c_use_trig_in", c_use_trig_in);
      c_trig_in_width = getParameter("c_trig_in_width", c_trig_in_width);
      c_use_pv_module = getParameter("c_use_pv_module", c_use_pv_module);
      c_num_masters = getParameter("c_num_masters", c_num_masters);
      c_num_slaves = getParameter("c_num_slaves", c_num_slaves);
    } catch (Exception elabEx) {
      elabEx.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + elabEx.getMessage());
    }
  }

	// Parameters
	private int
			c_use_trig_in = 1,
			c_trig_in_width = 1,
			c_num_masters = 1,
			c_num_slaves = 1;

	/**
	 * Set Port Widths
	 */
	public void setPortWidths()
	{
		// setParameters has to come first, because setPorts sizes vectors from c_num_masters,
		// c_num_slaves, c_data_width and c_trig_in_width. For example, with c_num_masters read as
		// 3, m_be becomes 0 to 11 and each other m_ vector 0 to 2. Without this read they would be
		// sized from the field defaults instead.
		setParameters();
		// setPorts creates the signal objects whose widths the setPortWidth calls below pass on.
		setPorts();

		try {
			// Each call hands a port's signal object to the base class under that port's name. For
			// example, control carries 36 bits and opb_abus 32.
			setPortWidth("control", control);
			setPortWidth("sys_rst", sys_rst);
			// Debug Sys Reset
			setPortWidth("debug_sys_rst", debug_sys_rst);
			setPortWidth("wdt_rst", wdt_rst);
			setPortWidth("opb_clk", opb_clk);
			setPortWidth("opb_rst", opb_rst);
			setPortWidth("m_be", m_be);
			setPortWidth("m_buslock", m_buslock);
			setPortWidth("m_request", m_request);
			setPortWidth("m_rnw", m_rnw);
			setPortWidth("m_select", m_select);
			setPortWidth("m_seqaddr", m_seqaddr);
			setPortWidth("sl_errack", sl_errack);
			setPortWidth("sl_retry", sl_retry);
			setPortWidth("sl_toutsup", sl_toutsup);
			setPortWidth("sl_xferack", sl_xferack);
			setPortWidth("opb_abus", opb_abus);
			setPortWidth("opb_be", opb_be);
			setPortWidth("opb_buslock", opb_buslock);
			setPortWidth("opb_rddbus", opb_rddbus);
			setPortWidth("opb_wrdbus", opb_wrdbus);
			setPortWidth("opb_dbus", opb_dbus);
			setPortWidth("opb_errack", opb_errack);
			setPortWidth("opb_mgrant", opb_mgrant);
			setPortWidth("opb_pendreq", opb_pendreq);
			setPortWidth("opb_retry", opb_retry);
			setPortWidth("opb_rnw", opb_rnw);
			setPortWidth("opb_select", opb_select);
			setPortWidth("opb_seqaddr", opb_seqaddr);
			setPortWidth("opb_timeout", opb_timeout);
			setPortWidth("opb_toutsup", opb_toutsup);
			setPortWidth("opb_xferack", opb_xferack);
			setPortWidth("data", data);
			// data is required only when c_use_data is nonzero. With 0, the ILA reads itrigdata
			// instead and the port may be left open.
			getPortByName("data").setRequired(c_use_data != 0);
			setPortWidth("atc_clkin", atc_clkin);
			// atc_clkin is required only when c_use_atc_clkin is nonzero. That matches the
			// builder, which ties iatc_clkin to this port only in that case.
			getPortByName("atc_clkin").setRequired(c_use_atc_clkin != 0);
			setPortWidth("trig_in", trig_in);
			// trig_in is required only when c_use_trig_in is nonzero. Either way, the trig_in
			// vector is still created and still connected to the trigger-connect child.
			getPortByName("trig_in").setRequired(c_use_trig_in != 0);
			setPortWidth("trig_out", trig_out);
			// trig_out is required when c_use_trig_out is nonzero. That is also the only case in
			// which the builder drives it from itrig_out.
			getPortByName("trig_out").setRequired(c_use_trig_out != 0);
		} catch (Exception e) {
			// Handled as in getPortNets: the stack trace is printed and the failure is rethrown
			// with the "Processing ports: " prefix.
			e.printStackTrace();
			throw new ElaborationException
					("Processing ports: " + e.getMessage());
		}
	}

	/**
	 * Create the port signals
	 *
	 */
	private void setPorts()
	{
		try 
		{
			// control is a 36-bit descending vector, 35 downto 0. The builder reads every bit
			// except bit 3 into icontrol_in, and drives bit 3 from icontrol_out.
			control = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(35, 0, false)).init().resetNdx();
			// Single-bit ports are plain std_logic objects with no range.
			sys_rst = new base_std_logic_1164.std_logic();
			// Debug Sys Reset
			debug_sys_rst = new base_std_logic_1164.std_logic();
			wdt_rst = new base_std_logic_1164.std_logic();
			opb_clk = new base_std_logic_1164.std_logic();
			opb_rst = new base_std_logic_1164.std_logic();
			// Range's true flag gives the ascending 0-to-N order that all the bus-side vectors
			// use. m_be holds four bits per master: with c_num_masters of 2 it spans 0 to 7, and
			// with the default 1 it spans 0 to 3.
			m_be = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (4*c_num_masters)-1, true)).init().resetNdx();
			// One bit per master for each of these vectors, so the default of one master gives 0
			// to 0.
			m_buslock = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			m_request = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			m_rnw = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			m_select = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			m_seqaddr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			// One bit per slave: with c_num_slaves of 5, each sl_ vector spans 0 to 4.
			sl_errack = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_slaves)-1, true)).init().resetNdx();
			sl_retry = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_slaves)-1, true)).init().resetNdx();
			sl_toutsup = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_slaves)-1, true)).init().resetNdx();
			sl_xferack = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_slaves)-1, true)).init().resetNdx();
			// Fixed ascending sizes: a 32-bit address (0 to 31) and 4-bit byte enables (0 to 3),
			// independent of every parameter.
			opb_abus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
			opb_be = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 3, true)).init().resetNdx();
			opb_buslock = new base_std_logic_1164.std_logic();
			// The three data buses share the same fixed 0 to 31 layout.
			opb_rddbus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
			opb_wrdbus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
			opb_dbus = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, 31, true)).init().resetNdx();
			opb_errack = new base_std_logic_1164.std_logic();
			// Grant and pending-request vectors are per master, like m_request.
			opb_mgrant = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			opb_pendreq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(0, (c_num_masters)-1, true)).init().resetNdx();
			opb_retry = new base_std_logic_1164.std_logic();
			opb_rnw = new base_std_logic_1164.std_logic();
			opb_select = new base_std_logic_1164.std_logic();
			opb_seqaddr = new base_std_logic_1164.std_logic();
			opb_timeout = new base_std_logic_1164.std_logic();
			opb_toutsup = new base_std_logic_1164.std_logic();
			opb_xferack = new base_std_logic_1164.std_logic();
			// data is descending, c_data_width-1 downto 0, which is 15 downto 0 with the default
			// width of 16.
			data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(c_data_width-1, 0 , false)).init().resetNdx();
			atc_clkin = new base_std_logic_1164.std_logic();
			// trig_in is descending, c_trig_in_width-1 downto 0. With the default width of 1 it is
			// the single bit 0 downto 0.
			trig_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(c_trig_in_width-1, 0 , false)).init().resetNdx();
			trig_out = new base_std_logic_1164.std_logic();
		} 
		catch (Exception e) 
		{
			// Failures here reuse the "Setting ports/parameters: " prefix from setParameters.
			e.printStackTrace();
			throw new ElaborationException
					("Setting ports/parameters: " + e.getMessage());
      }
    }
    
	/**
	 * Builds the netlist for the one supported architecture. The constructor sizes the internal
	 * signals from outer's parameter fields, and derives the trigger and trigdata widths and two
	 * status vectors. implementStructure then registers those signals as nets on outer and adds
	 * and wires every child. Every parameter and port is read through outer, so a builder must be
	 * created only after setPortWidths has run.
	 */
	static class virtex extends Implementation
	{
		/**
		 * The module being elaborated. Every net, child and assignment goes onto it, never onto
		 * this builder.
		 */
		private final iba_opb outer;
		private java.lang.String targetDeviceFamily;
		/**
		 * clk is tied to opb_clk, then buffered or inverted into iclk. iclk is the clock every
		 * register and child here uses.
		 */
		base_std_logic_1164.std_logic
			clk;

		/**
		 * One vector per trigger group, holding the opb_trig slice chosen for that group. Each is
		 * sized by its group's width even when the group is disabled; only enabled groups are
		 * driven.
		 */
		base_std_logic_1164.std_logic_vector
			trig0,
			trig1,
			trig2,
			trig3,
			trig4,
			trig5,
			trig6,
			trig7,
			trig8,
			trig9,
			trig10,
			trig11,
			trig12,
			trig13,
			trig14,
			trig15;

		/**
		 * Total bits of the enabled trigger groups, and total bits of the flagged trigdata groups.
		 * Both are fixed at construction from outer's parameters.
		 */
		final int
			trig_width,
			trigdata_width;

		/**
		 * Constant vectors, computed once in the constructor. They are handed to ila_core as
		 * generics, not wired as nets.
		 */
		final base_std_logic_1164.std_logic_vector
			trigdata_status,
			num_masters_stat,
			num_slaves_stat,
			use_pv_module_stat,
			unused_stat,
			c_extra_status;

		final int
			c_data_delay;

		/**
		 * logic_0 and logic_1 are tied to the constants '0' and '1' and serve as tie-off sources.
		 * iclk is the buffered or inverted clock.
		 */
		base_std_logic_1164.std_logic
			logic_0,
			logic_1,
			iclk;

		/**
		 * icontrol_in carries 35 of control's 36 bits into the ILA and the checker. icontrol_out
		 * carries one bit back out to control bit 3.
		 */
		base_std_logic_1164.std_logic_vector
			icontrol_in,
			icontrol_out;

		base_std_logic_1164.std_logic
			iatc_clkin;

		/**
		 * Data path signals. idata holds the registered data port; pretrig_in holds the registered
		 * trigger bits; itrig_in is pretrig_in after the BUF or delay stage; itrigdata holds
		 * trigger bits reused as data when c_use_data is 0.
		 */
		base_std_logic_1164.std_logic_vector
			idata,
			pretrig_in,
			itrig_in,
			itrigdata;

		/**
		 * The ILA's trigger output. It is copied to the trig_out port only when c_use_trig_out is
		 * nonzero.
		 */
		base_std_logic_1164.std_logic
			itrig_out;

		/**
		 * opb_pv_error is the 6-bit error vector that the checker drives and the trigger-connect
		 * child reads. opb_trig is the trigger-connect child's output, from which each group takes
		 * its slice.
		 */
		base_std_logic_1164.std_logic_vector 
			opb_pv_error,
			opb_trig;


		/**
		 * Reads outer's parameters, so it must run after setParameters. It only creates and sizes
		 * signal objects; nothing is added to outer here.
		 */
		virtex(iba_opb CurrentModule) {
			outer = CurrentModule;

			// signal constructors
			clk = new base_std_logic_1164.std_logic();
			// Each trigger vector is descending, width-1 downto 0, so with the default width of 8,
			// trig0 spans 7 downto 0.
			trig0 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig0_width-1), 0, false))).init().resetNdx();
			trig1 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig1_width-1), 0, false))).init().resetNdx();
			trig2 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig2_width-1), 0, false))).init().resetNdx();
			trig3 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig3_width-1), 0, false))).init().resetNdx();
			trig4 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig4_width-1), 0, false))).init().resetNdx();
			trig5 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig5_width-1), 0, false))).init().resetNdx();
			trig6 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig6_width-1), 0, false))).init().resetNdx();
			trig7 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig7_width-1), 0, false))).init().resetNdx();
			trig8 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig8_width-1), 0, false))).init().resetNdx();
			trig9 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig9_width-1), 0, false))).init().resetNdx();
			trig10 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig10_width-1), 0, false))).init().resetNdx();
			trig11 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig11_width-1), 0, false))).init().resetNdx();
			trig12 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig12_width-1), 0, false))).init().resetNdx();
			trig13 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig13_width-1), 0, false))).init().resetNdx();
			trig14 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig14_width-1), 0, false))).init().resetNdx();
			trig15 = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_trig15_width-1), 0, false))).init().resetNdx();
			// Sums the widths of the enabled groups only. For example, groups 0, 1 and 3 enabled
			// with widths 8, 4 and 16 give 8 + 4 + 16 = 28, so pretrig_in and itrig_in span 27
			// downto 0. With every flag at its default of 0 the sum is 0, and those vectors get
			// the range -1 downto 0.
			trig_width = (((outer.c_use_trig0*outer.c_trig0_width)+(outer.c_use_trig1*outer.c_trig1_width))+(outer.c_use_trig2*outer.c_trig2_width))+(outer.c_use_trig3*outer.c_trig3_width) + (outer.c_use_trig4*outer.c_trig4_width)+(outer.c_use_trig5*outer.c_trig5_width)+(outer.c_use_trig6*outer.c_trig6_width)+(outer.c_use_trig7*outer.c_trig7_width)+(outer.c_use_trig8*outer.c_trig8_width)+(outer.c_use_trig9*outer.c_trig9_width)+(outer.c_use_trig10*outer.c_trig10_width)+(outer.c_use_trig11*outer.c_trig11_width)+(outer.c_use_trig12*outer.c_trig12_width)+(outer.c_use_trig13*outer.c_trig13_width)+(outer.c_use_trig14*outer.c_trig14_width)+(outer.c_use_trig15*outer.c_trig15_width);
			// The same sum over the trigdata flags, still using the trigger widths. With only
			// groups 1 and 3 flagged, at widths 4 and 16, trigdata_width is 20. It becomes the
			// data width of the ILA that is built when c_use_data is 0.
			trigdata_width = (((outer.c_use_trigdata0*outer.c_trig0_width)+(outer.c_use_trigdata1*outer.c_trig1_width))+(outer.c_use_trigdata2*outer.c_trig2_width))+(outer.c_use_trigdata3*outer.c_trig3_width) + (outer.c_use_trigdata4*outer.c_trig4_width)+(outer.c_use_trigdata5*outer.c_trig5_width)+(outer.c_use_trigdata6*outer.c_trig6_width)+(outer.c_use_trigdata7*outer.c_trig7_width)+(outer.c_use_trigdata8*outer.c_trig8_width)+(outer.c_use_trigdata9*outer.c_trig9_width)+(outer.c_use_trigdata10*outer.c_trig10_width)+(outer.c_use_trigdata11*outer.c_trig11_width)+(outer.c_use_trigdata12*outer.c_trig12_width)+(outer.c_use_trigdata13*outer.c_trig13_width)+(outer.c_use_trigdata14*outer.c_trig14_width)+(outer.c_use_trigdata15*outer.c_trig15_width);
			// Packs the sixteen trigdata flags into a 16-bit vector. Each flag is converted to one
			// bit by cs_pro_package.conv_std_logic_vector, and the bits are concatenated from
			// trigdata15 first to trigdata0 last. The result goes to ila_core as the
			// c_trigdata_status generic.
			trigdata_status = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((15), 0, false))).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata15, 1)).resetNdx().tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata14, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata13, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata12, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata11, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata10, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata9, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata8, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata7, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata6, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata5, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata4, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata3, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata2, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata1, 1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_trigdata0, 1)).resetNdx()));
			// The master count as a 4-bit vector, 3 downto 0. With the default of one master it
			// reads 0001.
			num_masters_stat = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((3), 0, false))).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_num_masters, 4)).resetNdx());
			// The slave count as a 6-bit vector, 5 downto 0. With the default of one slave it
			// reads 000001.
			num_slaves_stat = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((5), 0, false))).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_num_slaves, 6)).resetNdx());
			// The checker flag as a single bit, which is 1 with the default.
			use_pv_module_stat = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((0), 0, false))).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(outer.c_use_pv_module, 1)).resetNdx());
			// Five constant ones. The next statement joins pieces of 5, 4, 6 and 1 bits, which
			// fill c_extra_status's 16 bits exactly. With the defaults the pieces read 11111,
			// 0001, 000001 and 1.
			unused_stat = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((4), 0, false))).init().resetNdx().assign("11111");
			// status word: unused bits, master count, slave count, PV module flag
			c_extra_status = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((15), 0, false))).init().resetNdx().assign(((ObjectArray)unused_stat).resetNdx().tclone().concat(((ObjectArray)num_masters_stat).resetNdx()).tclone().concat(((ObjectArray)num_slaves_stat).resetNdx()).tclone().concat(((ObjectArray)use_pv_module_stat).resetNdx()));
			c_data_delay = 13;
			// Plain signal objects. They become nets only when addNets registers them with outer.
			logic_0 = new base_std_logic_1164.std_logic();
			logic_1 = new base_std_logic_1164.std_logic();
			iclk = new base_std_logic_1164.std_logic();
			// 35 bits, 34 downto 0: one fewer than control, because control bit 3 goes out through
			// icontrol_out instead.
			icontrol_in = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((34), 0, false))).init().resetNdx();
			icontrol_out = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((0), 0, false))).init().resetNdx();
			iatc_clkin = new base_std_logic_1164.std_logic();
			// idata matches the data port's width, so each FDP in the data loop writes exactly one
			// idata bit.
			idata = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((outer.c_data_width-1), 0, false))).init().resetNdx();
			// Both trigger buses are trig_width bits wide. Each enabled group occupies the same
			// bits, lowerN to upperN, in both, so registers and delay stages line up bit for bit.
			pretrig_in = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((trig_width-1), 0, false))).init().resetNdx();
			itrig_in = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((trig_width-1), 0, false))).init().resetNdx();
			// Sized by trigdata_width. It is filled only when c_use_data is 0, from the pretrig_in
			// slices of groups whose trigdata flag is set.
			itrigdata = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((trigdata_width-1), 0, false))).init().resetNdx();
			itrig_out = new base_std_logic_1164.std_logic();
			// Six error bits, 5 downto 0. They are driven either by the checker's errors port or,
			// one bit at a time, by logic_1.
			opb_pv_error = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((5), 0, false))).init().resetNdx();
			// The width is 583 + c_trig_in_width, so with the default trig_in width of 1 it spans
			// 583 downto 0, 584 bits. The slice bounds from getmaxoffset and getminoffset index
			// into this vector.
			opb_trig = (base_std_logic_1164.std_logic_vector)((Array)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((583+outer.c_trig_in_width-1), 0, false))).init().resetNdx();

		}

	/**
	 * Registers each internal signal with outer under a fixed name. implementStructure calls
	 * getNet on these signals throughout, so this has to run before any of that. The width
	 * integers and status vectors are not registered, because they are generics, not nets.
	 */
	private void addNets(){

			outer.addNet("clk",clk);
			outer.addNet("trig0",trig0);
			outer.addNet("trig1",trig1);
			outer.addNet("trig2",trig2);
			outer.addNet("trig3",trig3);
			outer.addNet("trig4",trig4);
			outer.addNet("trig5",trig5);
			outer.addNet("trig6",trig6);
			outer.addNet("trig7",trig7);
			outer.addNet("trig8",trig8);
			outer.addNet("trig9",trig9);
			outer.addNet("trig10",trig10);
			outer.addNet("trig11",trig11);
			outer.addNet("trig12",trig12);
			outer.addNet("trig13",trig13);
			outer.addNet("trig14",trig14);
			outer.addNet("trig15",trig15);
			outer.addNet("logic_0",logic_0);
			outer.addNet("logic_1",logic_1);
			outer.addNet("iclk",iclk);
			outer.addNet("icontrol_in",icontrol_in);
			outer.addNet("icontrol_out",icontrol_out);
			outer.addNet("iatc_clkin",iatc_clkin);
			outer.addNet("idata",idata);
			outer.addNet("pretrig_in",pretrig_in);
			outer.addNet("itrig_in",itrig_in);
			outer.addNet("itrigdata",itrigdata);
			outer.addNet("itrig_out",itrig_out);
			outer.addNet("opb_pv_error",opb_pv_error);
			outer.addNet("opb_trig",opb_trig);
		}

        /**
         * Builds the whole netlist on outer in a fixed order: nets, a placement child, constants
         * and clock, the trigger-connect child, the checker or its tie-off, up to sixteen trigger
         * pipelines, data registers, port ties, the control split, and one ila_core. Each child is
         * named, parameterized, added, connected, then passed to Module.defaultUnconnectedPorts. A
         * parameter failure on any child throws ElaborationException with "Setting generic
         * parameters: " and stops the build, leaving earlier children in place.
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            // Nets have to exist on outer before any of the getNet calls that follow.
            addNets();

            // A placement child named pldirv, with placement version 1 and a vector template
            // applied, is attached to outer before any primitive is added.
            BaseSim sim = new com.ellarel.sim.base.BaseSim();
            sim.setName("pldirv");
            sim.setPlacementVersion(1);
            sim.getPlaceInfo().applyVectorTemplate();
            ((BaseSim)(outer))
                .addChildBaseSim(sim);
            // Constant sources: logic_1 and logic_0 are tied to the constant '1' and '0' nets.
            // They give the FDP registers and the error tie-off something to connect to.
            outer.assign(outer.getNet(logic_1), outer.getNet('1'));
            outer.assign(outer.getNet(logic_0), outer.getNet('0'));
            // clk mirrors the opb_clk port. The clock primitive chosen next turns it into iclk.
            outer.assign(outer.getNet(clk), outer.getNet(outer.opb_clk));
            // With c_use_inv_clk at 0, a BUF passes clk to iclk unchanged. Like every primitive
            // here, it is named, implemented for the target family, and added to outer as a child
            // simulation object.
            if (outer.c_use_inv_clk == 0) {
                BUF i_clkbuf_u_clkbuf = new BUF(outer.getNet(clk), outer.getNet(iclk));
                i_clkbuf_u_clkbuf.setName("i_clkbuf/u_clkbuf");
                i_clkbuf_u_clkbuf.implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim)(outer))
                    .addChildSim(i_clkbuf_u_clkbuf);
            }
            // With c_use_inv_clk at 1, an INV drives iclk from clk, so every register and child
            // clocked by iclk runs on the inverted clock.
            if (outer.c_use_inv_clk == 1) {
                INV i_clkinv_u_clkinv = new INV(outer.getNet(clk), outer.getNet(iclk));
                i_clkinv_u_clkinv.setName("i_clkinv/u_clkinv");
                i_clkinv_u_clkinv.implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim)(outer))
                    .addChildSim(i_clkinv_u_clkinv);
            }
            // The trigger-connect child takes the bus signals and trig_in and produces opb_trig,
            // the wide vector that the trigger groups slice from. It is built every time, whatever
            // the enable flags are.
            iba_opb_trig_connect u_iba_tc = new iba_opb_trig_connect();
            u_iba_tc.setName("u_iba_tc");
            try {
                // Four generics are set before the child is added. They come from the same fields
                // that sized the port vectors connected below, so the child's widths and those
                // vectors agree.
                outer.setParameter(u_iba_tc, "c_num_masters", outer.c_num_masters);
                outer.setParameter(u_iba_tc, "c_trig_in_width", outer.c_trig_in_width);
                outer.setParameter(u_iba_tc, "c_num_slaves", outer.c_num_slaves);
                outer.setParameter(u_iba_tc, "c_use_pv_module", outer.c_use_pv_module);
            } catch(Exception rt_exception) {
                rt_exception.printStackTrace();
                throw new ElaborationException((new StringBuffer())
                    .append("Setting generic parameters: ")
                    .append(rt_exception.getMessage())
                    .toString());
            }
            // The child is added before its ports are connected; the connectNet calls refer to
            // port names on the child.
            outer.addChild(u_iba_tc, targetDeviceFamily);
            // Bus signals connect straight from outer's port fields. Vector ports pass the whole
            // vector after resetting its index.
            u_iba_tc.connectNet("opb_wrdbus", outer.getNet(((ObjectArray)(outer.opb_wrdbus)).resetNdx()));
            u_iba_tc.connectNet("opb_be", outer.getNet(((ObjectArray)(outer.opb_be)).resetNdx()));
            // pv_error is fed from opb_pv_error, which either the checker drives or the tie-off
            // further down holds high.
            u_iba_tc.connectNet("pv_error", outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx()));
            u_iba_tc.connectNet("opb_rnw", outer.getNet(outer.opb_rnw));
            u_iba_tc.connectNet("opb_seqaddr", outer.getNet(outer.opb_seqaddr));
            u_iba_tc.connectNet("opb_xferack", outer.getNet(outer.opb_xferack));
            u_iba_tc.connectNet("opb_rddbus", outer.getNet(((ObjectArray)(outer.opb_rddbus)).resetNdx()));
            // All three resets reach this child: sys_rst here, and wdt_rst and debug_sys_rst
            // below.
            u_iba_tc.connectNet("sys_rst", outer.getNet(outer.sys_rst));
            u_iba_tc.connectNet("sl_retry", outer.getNet(((ObjectArray)(outer.sl_retry)).resetNdx()));
            u_iba_tc.connectNet("opb_abus", outer.getNet(((ObjectArray)(outer.opb_abus)).resetNdx()));
            u_iba_tc.connectNet("sl_errack", outer.getNet(((ObjectArray)(outer.sl_errack)).resetNdx()));
            u_iba_tc.connectNet("m_seqaddr", outer.getNet(((ObjectArray)(outer.m_seqaddr)).resetNdx()));
            u_iba_tc.connectNet("m_rnw", outer.getNet(((ObjectArray)(outer.m_rnw)).resetNdx()));
            u_iba_tc.connectNet("m_select", outer.getNet(((ObjectArray)(outer.m_select)).resetNdx()));
            // The child's opb_clk port gets iclk. When c_use_inv_clk is 1, the child therefore
            // runs on the inverted clock, not the raw port clock.
            u_iba_tc.connectNet("opb_clk", outer.getNet(iclk));
            u_iba_tc.connectNet("wdt_rst", outer.getNet(outer.wdt_rst));
            u_iba_tc.connectNet("sl_xferack", outer.getNet(((ObjectArray)(outer.sl_xferack)).resetNdx()));
            u_iba_tc.connectNet("sl_toutsup", outer.getNet(((ObjectArray)(outer.sl_toutsup)).resetNdx()));
            u_iba_tc.connectNet("m_request", outer.getNet(((ObjectArray)(outer.m_request)).resetNdx()));
            // trig_in goes to this child, not to the ILA. It reaches the trigger groups through
            // opb_trig, which is why opb_trig's width grows with c_trig_in_width.
            u_iba_tc.connectNet("trig_in", outer.getNet(((ObjectArray)(outer.trig_in)).resetNdx()));
            u_iba_tc.connectNet("opb_pendreq", outer.getNet(((ObjectArray)(outer.opb_pendreq)).resetNdx()));
            u_iba_tc.connectNet("opb_buslock", outer.getNet(outer.opb_buslock));
            u_iba_tc.connectNet("opb_timeout", outer.getNet(outer.opb_timeout));
            u_iba_tc.connectNet("opb_mgrant", outer.getNet(((ObjectArray)(outer.opb_mgrant)).resetNdx()));
            u_iba_tc.connectNet("debug_sys_rst", outer.getNet(outer.debug_sys_rst));
            u_iba_tc.connectNet("opb_select", outer.getNet(outer.opb_select));
            u_iba_tc.connectNet("opb_dbus", outer.getNet(((ObjectArray)(outer.opb_dbus)).resetNdx()));
            u_iba_tc.connectNet("m_buslock", outer.getNet(((ObjectArray)(outer.m_buslock)).resetNdx()));
            u_iba_tc.connectNet("opb_retry", outer.getNet(outer.opb_retry));
            u_iba_tc.connectNet("opb_errack", outer.getNet(outer.opb_errack));
            u_iba_tc.connectNet("opb_toutsup", outer.getNet(outer.opb_toutsup));
            // The trig output drives opb_trig, and every enabled group reads its slice from this
            // net.
            u_iba_tc.connectNet("trig", outer.getNet(((ObjectArray)(opb_trig)).resetNdx()));
            u_iba_tc.connectNet("opb_rst", outer.getNet(outer.opb_rst));
            u_iba_tc.connectNet("m_be", outer.getNet(((ObjectArray)(outer.m_be)).resetNdx()));
            // Any port of the child not connected above is passed to
            // Module.defaultUnconnectedPorts.
            Module.defaultUnconnectedPorts(u_iba_tc);
            // Any nonzero c_use_pv_module builds the checker. The test below uses == 0, so exactly
            // one of the two branches runs for any value.
            if (outer.c_use_pv_module != 0) {
                iba_opb_pv_top i_pv_yes_u_iba_pv = new iba_opb_pv_top();
                i_pv_yes_u_iba_pv.setName("i_pv_yes/u_iba_pv");
                try {
                    // Only the master count and the device family are passed to this child as
                    // generics.
                    outer.setParameter(i_pv_yes_u_iba_pv, "c_num_masters", outer.c_num_masters);
                    outer.setParameter(i_pv_yes_u_iba_pv, "c_device_family", outer.c_device_family);
                } catch(Exception rt_exception) {
                    rt_exception.printStackTrace();
                    throw new ElaborationException((new StringBuffer())
                        .append("Setting generic parameters: ")
                        .append(rt_exception.getMessage())
                        .toString());
                }
                outer.addChild(i_pv_yes_u_iba_pv, targetDeviceFamily);
                i_pv_yes_u_iba_pv.connectNet("opb_be", outer.getNet(((ObjectArray)(outer.opb_be)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("opb_rnw", outer.getNet(outer.opb_rnw));
                i_pv_yes_u_iba_pv.connectNet("opb_seqaddr", outer.getNet(outer.opb_seqaddr));
                i_pv_yes_u_iba_pv.connectNet("opb_xferack", outer.getNet(outer.opb_xferack));
                i_pv_yes_u_iba_pv.connectNet("opb_abus", outer.getNet(((ObjectArray)(outer.opb_abus)).resetNdx()));
                // The checker's errors port drives opb_pv_error, which the trigger-connect child
                // reads as pv_error.
                i_pv_yes_u_iba_pv.connectNet("errors", outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx()));
                // The checker sees master request, select and grant through its mx_ ports, which
                // are wired to m_request, m_select and opb_mgrant.
                i_pv_yes_u_iba_pv.connectNet("mx_request", outer.getNet(((ObjectArray)(outer.m_request)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("opb_clk", outer.getNet(iclk));
                // cfg_clk, cfg_din and cfg_en come from icontrol_in bits 0, 1 and 15. The control
                // split further down fills those bits from control bits 0, 1 and 16.
                i_pv_yes_u_iba_pv.connectNet("cfg_clk", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(0)));
                i_pv_yes_u_iba_pv.connectNet("opb_buslock", outer.getNet(outer.opb_buslock));
                i_pv_yes_u_iba_pv.connectNet("opb_timeout", outer.getNet(outer.opb_timeout));
                i_pv_yes_u_iba_pv.connectNet("opb_select", outer.getNet(outer.opb_select));
                i_pv_yes_u_iba_pv.connectNet("opb_dbus", outer.getNet(((ObjectArray)(outer.opb_dbus)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("mx_select", outer.getNet(((ObjectArray)(outer.m_select)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("opb_retry", outer.getNet(outer.opb_retry));
                i_pv_yes_u_iba_pv.connectNet("opb_errack", outer.getNet(outer.opb_errack));
                i_pv_yes_u_iba_pv.connectNet("opb_toutsup", outer.getNet(outer.opb_toutsup));
                i_pv_yes_u_iba_pv.connectNet("mx_grant", outer.getNet(((ObjectArray)(outer.opb_mgrant)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("opb_rst", outer.getNet(outer.opb_rst));
                i_pv_yes_u_iba_pv.connectNet("cfg_en", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(15)));
                i_pv_yes_u_iba_pv.connectNet("cfg_din", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(1)));
                // Checker ports not named above are passed to Module.defaultUnconnectedPorts.
                Module.defaultUnconnectedPorts(i_pv_yes_u_iba_pv);
            }
            // Without the checker, nothing else drives opb_pv_error, so all six bits are tied to
            // logic_1 one at a time, from 5 down to 0.
            if (outer.c_use_pv_module == 0) {
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(5)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(4)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(3)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(2)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(1)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(0)), outer.getNet(logic_1));
            }
            // Pipeline for trigger group 0. The group's opb_trig slice goes to trig0, and each bit
            // is registered into pretrig_in. The bits then reach itrig_in through BUFs (selector
            // 85) or a four-cycle delay (any other selector). When c_use_data is 0 and trigdata0
            // is set, they are also copied to itrigdata. Groups 1 to 15 repeat these steps at
            // their own offsets.
            if (outer.c_use_trig0 != 0) {
                // Group 0 always starts at bit 0 of pretrig_in and itrig_in, since no group comes
                // before it. With width 8 it occupies 7 downto 0.
                int lower0 = 0;
                int upper0 = outer.c_trig0_width - 1;
                // trig0 takes the opb_trig slice whose upper bound comes from
                // getmaxoffset(c_trig0_sel, c_trig_in_width) and whose lower bound comes from
                // getminoffset(c_trig0_sel). The slice has to be as wide as trig0 for the bits to
                // line up.
                outer.assign(outer.getNet(((ObjectArray)(trig0)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig0_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig0_sel), false))));
                // Runs s_ins_n0_tw_i from 0 up to c_trig0_width - 1 inclusive through
                // Services.RangeIterator, with true marking an ascending walk. A width of 8 gives
                // eight passes, 0 to 7.
                for (int s_ins_n0_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n0_tw_i, 0, (outer.c_trig0_width - 1), true); s_ins_n0_tw_i = Services.RangeIterator.next(s_ins_n0_tw_i, true)) {
                    // One FDP per bit. Its arguments are trig0 bit i, the clock iclk, logic_0 on
                    // the third input, and pretrig_in bit i. No offset is added here because
                    // lower0 is 0.
                    FDP i_tq0_g_tw_s_ins_n0_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig0)).resetNdx().setNdx(s_ins_n0_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(s_ins_n0_tw_i)));
                    // Names follow i_tq0/g_tw/<bit>/u_tqf, for example i_tq0/g_tw/3/u_tqf for bit
                    // 3, so each register's name is unique within outer.
                    i_tq0_g_tw_s_ins_n0_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq0/g_tw/")
                        .append(s_ins_n0_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    // Implemented for the target family and then added to outer, the same two
                    // steps as the clock primitive.
                    i_tq0_g_tw_s_ins_n0_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq0_g_tw_s_ins_n0_tw_i_u_tqf);
                    // Selector 85 skips the delay line. Each bit gets its own BUF from pretrig_in
                    // to itrig_in inside the loop, so itrig_in follows pretrig_in without four
                    // extra cycles.
                    if (outer.c_trig0_sel == 85) {
                        BUF i_tq0_g_tw_s_ins_n0_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(s_ins_n0_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(s_ins_n0_tw_i)));
                        i_tq0_g_tw_s_ins_n0_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq0/g_tw/")
                            .append(s_ins_n0_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq0_g_tw_s_ins_n0_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq0_g_tw_s_ins_n0_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // Any other selector uses one programmable_delay spanning the whole group instead
                // of per-bit BUFs, so itrig_in lags pretrig_in by the c_delay_cycles value of 4.
                if (outer.c_trig0_sel != 85) {
                    programmable_delay i_tq0_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq0_i_ts_ne_pv_u_tqd.setName("i_tq0/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq0_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig0_width);
                        outer.setParameter(i_tq0_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        // The delay length is the literal 4 for every group. Only the width and
                        // the srl16 style come from parameters.
                        outer.setParameter(i_tq0_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq0_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    // dout and din take the same bit range, upper0 downto lower0, of itrig_in and
                    // pretrig_in, which keeps each bit in its own lane. With width 8 both are 7
                    // downto 0.
                    i_tq0_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper0, lower0, false))));
                    i_tq0_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper0, lower0, false))));
                    i_tq0_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq0_i_ts_ne_pv_u_tqd);
                }
                // The then-branch is empty, so the copy happens only in the else-branch: when
                // c_use_data is 0 and c_use_trigdata0 is nonzero. With c_use_data at 1 nothing is
                // copied, because that ILA reads idata instead.
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata0 != 0)))) {
                } else {
                    int lowerd0 = 0;
                    int upperd0 = outer.c_trig0_width - 1;
                    // itrigdata takes the registered pretrig_in bits, not itrig_in, so the data
                    // copy skips the BUF or delay stage.
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd0, lowerd0, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper0, lower0, false))));
                }
            }
            // Pipeline for group 1: the same shape as group 0, shifted past the bits group 0
            // occupies.
            if (outer.c_use_trig1 != 0) {
                // lower1 counts group 0's width only when group 0 is enabled. With trig0 at width
                // 8 and enabled, lower1 = 8, and with trig1 at width 4, upper1 = 11. With group 0
                // disabled, group 1 starts at bit 0.
                int lower1 = outer.c_use_trig0 * outer.c_trig0_width;
                int upper1 = outer.c_trig1_width - 1 + lower1;
                // The slice bounds come from c_trig1_sel and c_trig_in_width, so two groups with
                // the same selector read the same opb_trig bits.
                outer.assign(outer.getNet(((ObjectArray)(trig1)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig1_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig1_sel), false))));
                for (int s_ins_n1_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n1_tw_i, 0, (outer.c_trig1_width - 1), true); s_ins_n1_tw_i = Services.RangeIterator.next(s_ins_n1_tw_i, true)) {
                    // The register input is trig1 bit i, but the output lands at pretrig_in bit
                    // lower1 + i. With lower1 = 8, trig1 bit 0 goes to pretrig_in bit 8.
                    FDP i_tq1_g_tw_s_ins_n1_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig1)).resetNdx().setNdx(s_ins_n1_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower1 + s_ins_n1_tw_i)));
                    // The name holds only the group and the local bit number, so the register for
                    // pretrig_in bit 8 is still named i_tq1/g_tw/0/u_tqf.
                    i_tq1_g_tw_s_ins_n1_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq1/g_tw/")
                        .append(s_ins_n1_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq1_g_tw_s_ins_n1_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq1_g_tw_s_ins_n1_tw_i_u_tqf);
                    // With selector 85, the BUF uses the same offset, lower1 + i, on both sides.
                    if (outer.c_trig1_sel == 85) {
                        BUF i_tq1_g_tw_s_ins_n1_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower1 + s_ins_n1_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower1 + s_ins_n1_tw_i)));
                        i_tq1_g_tw_s_ins_n1_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq1/g_tw/")
                            .append(s_ins_n1_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq1_g_tw_s_ins_n1_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq1_g_tw_s_ins_n1_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // Otherwise one delay child, c_trig1_width bits wide, connects itrig_in and
                // pretrig_in over upper1 downto lower1.
                if (outer.c_trig1_sel != 85) {
                    programmable_delay i_tq1_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq1_i_ts_ne_pv_u_tqd.setName("i_tq1/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq1_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig1_width);
                        outer.setParameter(i_tq1_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq1_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq1_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq1_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper1, lower1, false))));
                    i_tq1_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper1, lower1, false))));
                    i_tq1_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq1_i_ts_ne_pv_u_tqd);
                }
                // Copies to itrigdata only when c_use_data is 0 and the trigdata1 flag is set.
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata1 != 0)))) {
                } else {
                    // The itrigdata offset sums trigdata-flagged widths, not enabled ones, so the
                    // two layouts can differ. With group 0 enabled but not flagged, lower1 = 8
                    // while lowerd1 = 0, and pretrig_in 11 downto 8 is copied to itrigdata 3
                    // downto 0.
                    int lowerd1 = outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd1 = outer.c_trig1_width - 1 + lowerd1;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd1, lowerd1, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper1, lower1, false))));
                }
            }
            // Pipeline for group 2, following the same steps as group 0.
            if (outer.c_use_trig2 != 0) {
                // lower2 adds the widths of groups 0 and 1 that are enabled. With widths 8 and 4
                // and both enabled, lower2 = 12, and with c_trig2_width at 8, upper2 = 19.
                int lower2 = outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper2 = outer.c_trig2_width - 1 + lower2;
                outer.assign(outer.getNet(((ObjectArray)(trig2)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig2_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig2_sel), false))));
                for (int s_ins_n2_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n2_tw_i, 0, (outer.c_trig2_width - 1), true); s_ins_n2_tw_i = Services.RangeIterator.next(s_ins_n2_tw_i, true)) {
                    // Registers trig2 bit i into pretrig_in bit lower2 + i. With lower2 = 12,
                    // trig2 bit 7 lands on pretrig_in bit 19.
                    FDP i_tq2_g_tw_s_ins_n2_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig2)).resetNdx().setNdx(s_ins_n2_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower2 + s_ins_n2_tw_i)));
                    i_tq2_g_tw_s_ins_n2_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq2/g_tw/")
                        .append(s_ins_n2_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq2_g_tw_s_ins_n2_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq2_g_tw_s_ins_n2_tw_i_u_tqf);
                    // Selector 85 puts a BUF on each bit at offset lower2 + i, and no delay child
                    // is built for this group.
                    if (outer.c_trig2_sel == 85) {
                        BUF i_tq2_g_tw_s_ins_n2_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower2 + s_ins_n2_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower2 + s_ins_n2_tw_i)));
                        i_tq2_g_tw_s_ins_n2_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq2/g_tw/")
                            .append(s_ins_n2_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq2_g_tw_s_ins_n2_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq2_g_tw_s_ins_n2_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // Any non-85 selector gets one delay child, named i_tq2/i_ts_ne_pv/u_tqd, spanning
                // upper2 downto lower2.
                if (outer.c_trig2_sel != 85) {
                    programmable_delay i_tq2_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq2_i_ts_ne_pv_u_tqd.setName("i_tq2/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq2_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig2_width);
                        outer.setParameter(i_tq2_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq2_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq2_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq2_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper2, lower2, false))));
                    i_tq2_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper2, lower2, false))));
                    i_tq2_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq2_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata2 != 0)))) {
                } else {
                    // The data offset for group 2 sums only the trigdata-flagged widths of groups
                    // 0 and 1. With only group 1 flagged at width 4, lowerd2 = 4, and an 8-bit
                    // group 2 lands on itrigdata 11 downto 4.
                    int lowerd2 = outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd2 = outer.c_trig2_width - 1 + lowerd2;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd2, lowerd2, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper2, lower2, false))));
                }
            }
            // Pipeline for group 3.
            if (outer.c_use_trig3 != 0) {
                // lower3 sums the enabled widths of groups 0 to 2. With groups 0 and 2 enabled at
                // widths 8 and 16 and group 1 off, lower3 = 24, and with width 8, upper3 = 31.
                int lower3 = outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper3 = outer.c_trig3_width - 1 + lower3;
                outer.assign(outer.getNet(((ObjectArray)(trig3)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig3_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig3_sel), false))));
                for (int s_ins_n3_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n3_tw_i, 0, (outer.c_trig3_width - 1), true); s_ins_n3_tw_i = Services.RangeIterator.next(s_ins_n3_tw_i, true)) {
                    // trig3 bit i goes to pretrig_in bit lower3 + i. With lower3 = 24 the group's
                    // eight registers cover bits 24 to 31.
                    FDP i_tq3_g_tw_s_ins_n3_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig3)).resetNdx().setNdx(s_ins_n3_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower3 + s_ins_n3_tw_i)));
                    i_tq3_g_tw_s_ins_n3_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq3/g_tw/")
                        .append(s_ins_n3_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq3_g_tw_s_ins_n3_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq3_g_tw_s_ins_n3_tw_i_u_tqf);
                    if (outer.c_trig3_sel == 85) {
                        BUF i_tq3_g_tw_s_ins_n3_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower3 + s_ins_n3_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower3 + s_ins_n3_tw_i)));
                        i_tq3_g_tw_s_ins_n3_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq3/g_tw/")
                            .append(s_ins_n3_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq3_g_tw_s_ins_n3_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq3_g_tw_s_ins_n3_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds a delay child over upper3 downto lower3; with the
                // example above that is 31 downto 24.
                if (outer.c_trig3_sel != 85) {
                    programmable_delay i_tq3_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq3_i_ts_ne_pv_u_tqd.setName("i_tq3/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq3_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig3_width);
                        outer.setParameter(i_tq3_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq3_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq3_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq3_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper3, lower3, false))));
                    i_tq3_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper3, lower3, false))));
                    i_tq3_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq3_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata3 != 0)))) {
                } else {
                    // lowerd3 sums the flagged widths of groups 0 to 2. With none of them flagged
                    // it is 0, and group 3's data takes the lowest itrigdata bits even though its
                    // trigger bits sit higher up.
                    int lowerd3 = outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd3 = outer.c_trig3_width - 1 + lowerd3;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd3, lowerd3, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper3, lower3, false))));
                }
            }
            // Pipeline for group 4.
            if (outer.c_use_trig4 != 0) {
                // lower4 sums the enabled widths of groups 0 to 3. With all four enabled at the
                // default width 8, lower4 = 32 and upper4 = 39.
                int lower4 = outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper4 = outer.c_trig4_width - 1 + lower4;
                outer.assign(outer.getNet(((ObjectArray)(trig4)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig4_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig4_sel), false))));
                for (int s_ins_n4_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n4_tw_i, 0, (outer.c_trig4_width - 1), true); s_ins_n4_tw_i = Services.RangeIterator.next(s_ins_n4_tw_i, true)) {
                    // trig4 bit i goes to pretrig_in bit lower4 + i, so in the all-enabled default
                    // case bit 0 lands on 32.
                    FDP i_tq4_g_tw_s_ins_n4_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig4)).resetNdx().setNdx(s_ins_n4_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower4 + s_ins_n4_tw_i)));
                    i_tq4_g_tw_s_ins_n4_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq4/g_tw/")
                        .append(s_ins_n4_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq4_g_tw_s_ins_n4_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq4_g_tw_s_ins_n4_tw_i_u_tqf);
                    if (outer.c_trig4_sel == 85) {
                        BUF i_tq4_g_tw_s_ins_n4_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower4 + s_ins_n4_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower4 + s_ins_n4_tw_i)));
                        i_tq4_g_tw_s_ins_n4_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq4/g_tw/")
                            .append(s_ins_n4_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq4_g_tw_s_ins_n4_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq4_g_tw_s_ins_n4_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector gets a delay child of c_trig4_width bits, here over 39 downto
                // 32.
                if (outer.c_trig4_sel != 85) {
                    programmable_delay i_tq4_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq4_i_ts_ne_pv_u_tqd.setName("i_tq4/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq4_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig4_width);
                        outer.setParameter(i_tq4_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq4_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq4_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq4_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper4, lower4, false))));
                    i_tq4_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper4, lower4, false))));
                    i_tq4_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq4_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata4 != 0)))) {
                } else {
                    // With groups 0 to 3 all flagged at width 8, lowerd4 is 32, equal to lower4
                    // only because the flags and the enables agree.
                    int lowerd4 = outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd4 = outer.c_trig4_width - 1 + lowerd4;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd4, lowerd4, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper4, lower4, false))));
                }
            }
            // Pipeline for group 5.
            if (outer.c_use_trig5 != 0) {
                // lower5 sums the enabled widths of groups 0 to 4. Five enabled groups of width 8
                // give 40, and upper5 = 47 with width 8.
                int lower5 = outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper5 = outer.c_trig5_width - 1 + lower5;
                outer.assign(outer.getNet(((ObjectArray)(trig5)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig5_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig5_sel), false))));
                for (int s_ins_n5_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n5_tw_i, 0, (outer.c_trig5_width - 1), true); s_ins_n5_tw_i = Services.RangeIterator.next(s_ins_n5_tw_i, true)) {
                    // trig5 bit i goes to pretrig_in bit lower5 + i, which is bit 40 + i in the
                    // example above.
                    FDP i_tq5_g_tw_s_ins_n5_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig5)).resetNdx().setNdx(s_ins_n5_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower5 + s_ins_n5_tw_i)));
                    i_tq5_g_tw_s_ins_n5_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq5/g_tw/")
                        .append(s_ins_n5_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq5_g_tw_s_ins_n5_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq5_g_tw_s_ins_n5_tw_i_u_tqf);
                    if (outer.c_trig5_sel == 85) {
                        BUF i_tq5_g_tw_s_ins_n5_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower5 + s_ins_n5_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower5 + s_ins_n5_tw_i)));
                        i_tq5_g_tw_s_ins_n5_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq5/g_tw/")
                            .append(s_ins_n5_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq5_g_tw_s_ins_n5_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq5_g_tw_s_ins_n5_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // The delay child for group 5 has the fixed four-cycle length and the shared srl16
                // style, like every other group.
                if (outer.c_trig5_sel != 85) {
                    programmable_delay i_tq5_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq5_i_ts_ne_pv_u_tqd.setName("i_tq5/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq5_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig5_width);
                        outer.setParameter(i_tq5_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq5_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq5_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq5_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper5, lower5, false))));
                    i_tq5_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper5, lower5, false))));
                    i_tq5_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq5_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata5 != 0)))) {
                } else {
                    // lowerd5 sums the flagged widths of groups 0 to 4. With only groups 2 and 4
                    // flagged at width 8, lowerd5 = 16.
                    int lowerd5 = outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd5 = outer.c_trig5_width - 1 + lowerd5;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd5, lowerd5, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper5, lower5, false))));
                }
            }
            // Pipeline for group 6.
            if (outer.c_use_trig6 != 0) {
                // lower6 sums the enabled widths of groups 0 to 5. With six enabled groups of
                // width 8 that is 48, and upper6 = 55.
                int lower6 = outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper6 = outer.c_trig6_width - 1 + lower6;
                outer.assign(outer.getNet(((ObjectArray)(trig6)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig6_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig6_sel), false))));
                for (int s_ins_n6_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n6_tw_i, 0, (outer.c_trig6_width - 1), true); s_ins_n6_tw_i = Services.RangeIterator.next(s_ins_n6_tw_i, true)) {
                    // trig6 bit i goes to pretrig_in bit lower6 + i, so bit 0 lands on 48 in the
                    // example above.
                    FDP i_tq6_g_tw_s_ins_n6_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig6)).resetNdx().setNdx(s_ins_n6_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower6 + s_ins_n6_tw_i)));
                    i_tq6_g_tw_s_ins_n6_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq6/g_tw/")
                        .append(s_ins_n6_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq6_g_tw_s_ins_n6_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq6_g_tw_s_ins_n6_tw_i_u_tqf);
                    if (outer.c_trig6_sel == 85) {
                        BUF i_tq6_g_tw_s_ins_n6_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower6 + s_ins_n6_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower6 + s_ins_n6_tw_i)));
                        i_tq6_g_tw_s_ins_n6_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq6/g_tw/")
                            .append(s_ins_n6_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq6_g_tw_s_ins_n6_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq6_g_tw_s_ins_n6_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds a delay child over upper6 downto lower6.
                if (outer.c_trig6_sel != 85) {
                    programmable_delay i_tq6_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq6_i_ts_ne_pv_u_tqd.setName("i_tq6/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq6_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig6_width);
                        outer.setParameter(i_tq6_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq6_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq6_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq6_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper6, lower6, false))));
                    i_tq6_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper6, lower6, false))));
                    i_tq6_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq6_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata6 != 0)))) {
                } else {
                    // lowerd6 sums the flagged widths of groups 0 to 5; when only group 5 is
                    // flagged at width 8 it is 8.
                    int lowerd6 = outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd6 = outer.c_trig6_width - 1 + lowerd6;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd6, lowerd6, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper6, lower6, false))));
                }
            }
            // Pipeline for group 7.
            if (outer.c_use_trig7 != 0) {
                // lower7 sums the enabled widths of groups 0 to 6. With widths 8, 4, 16, 8, 8 and
                // 1 for groups 0, 1, 3, 4, 5 and 6 enabled, and group 2 off, lower7 = 45 and, with
                // width 8, upper7 = 52.
                int lower7 = outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper7 = outer.c_trig7_width - 1 + lower7;
                outer.assign(outer.getNet(((ObjectArray)(trig7)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig7_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig7_sel), false))));
                for (int s_ins_n7_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n7_tw_i, 0, (outer.c_trig7_width - 1), true); s_ins_n7_tw_i = Services.RangeIterator.next(s_ins_n7_tw_i, true)) {
                    // trig7 bit i goes to pretrig_in bit lower7 + i, which covers bits 45 to 52 in
                    // the example above.
                    FDP i_tq7_g_tw_s_ins_n7_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig7)).resetNdx().setNdx(s_ins_n7_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower7 + s_ins_n7_tw_i)));
                    i_tq7_g_tw_s_ins_n7_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq7/g_tw/")
                        .append(s_ins_n7_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq7_g_tw_s_ins_n7_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq7_g_tw_s_ins_n7_tw_i_u_tqf);
                    if (outer.c_trig7_sel == 85) {
                        BUF i_tq7_g_tw_s_ins_n7_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower7 + s_ins_n7_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower7 + s_ins_n7_tw_i)));
                        i_tq7_g_tw_s_ins_n7_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq7/g_tw/")
                            .append(s_ins_n7_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq7_g_tw_s_ins_n7_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq7_g_tw_s_ins_n7_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector gets one delay child over upper7 downto lower7.
                if (outer.c_trig7_sel != 85) {
                    programmable_delay i_tq7_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq7_i_ts_ne_pv_u_tqd.setName("i_tq7/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq7_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig7_width);
                        outer.setParameter(i_tq7_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq7_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq7_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq7_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper7, lower7, false))));
                    i_tq7_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper7, lower7, false))));
                    i_tq7_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq7_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata7 != 0)))) {
                } else {
                    // lowerd7 sums the flagged widths of groups 0 to 6, using the same per-group
                    // widths as the trigger offsets.
                    int lowerd7 = outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd7 = outer.c_trig7_width - 1 + lowerd7;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd7, lowerd7, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper7, lower7, false))));
                }
            }
            // Pipeline for group 8.
            if (outer.c_use_trig8 != 0) {
                // lower8 sums the enabled widths of groups 0 to 7. Eight enabled groups of width 8
                // give 64, and upper8 = 71.
                int lower8 = outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper8 = outer.c_trig8_width - 1 + lower8;
                outer.assign(outer.getNet(((ObjectArray)(trig8)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig8_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig8_sel), false))));
                for (int s_ins_n8_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n8_tw_i, 0, (outer.c_trig8_width - 1), true); s_ins_n8_tw_i = Services.RangeIterator.next(s_ins_n8_tw_i, true)) {
                    // trig8 bit i goes to pretrig_in bit lower8 + i, which is bit 64 + i in the
                    // example above.
                    FDP i_tq8_g_tw_s_ins_n8_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig8)).resetNdx().setNdx(s_ins_n8_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower8 + s_ins_n8_tw_i)));
                    i_tq8_g_tw_s_ins_n8_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq8/g_tw/")
                        .append(s_ins_n8_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq8_g_tw_s_ins_n8_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq8_g_tw_s_ins_n8_tw_i_u_tqf);
                    if (outer.c_trig8_sel == 85) {
                        BUF i_tq8_g_tw_s_ins_n8_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower8 + s_ins_n8_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower8 + s_ins_n8_tw_i)));
                        i_tq8_g_tw_s_ins_n8_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq8/g_tw/")
                            .append(s_ins_n8_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq8_g_tw_s_ins_n8_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq8_g_tw_s_ins_n8_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds the delay child i_tq8/i_ts_ne_pv/u_tqd over upper8
                // downto lower8.
                if (outer.c_trig8_sel != 85) {
                    programmable_delay i_tq8_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq8_i_ts_ne_pv_u_tqd.setName("i_tq8/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq8_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig8_width);
                        outer.setParameter(i_tq8_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq8_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq8_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq8_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper8, lower8, false))));
                    i_tq8_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper8, lower8, false))));
                    i_tq8_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq8_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata8 != 0)))) {
                } else {
                    // lowerd8 sums the flagged widths of groups 0 to 7. With all eight flagged at
                    // width 8 it is 64, and group 8's data fills itrigdata 71 downto 64.
                    int lowerd8 = outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd8 = outer.c_trig8_width - 1 + lowerd8;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd8, lowerd8, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper8, lower8, false))));
                }
            }
            // Pipeline for group 9.
            if (outer.c_use_trig9 != 0) {
                // lower9 sums the enabled widths of groups 0 to 8. If only group 8 is enabled, at
                // width 256, lower9 = 256, and with width 8, upper9 = 263.
                int lower9 = outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper9 = outer.c_trig9_width - 1 + lower9;
                outer.assign(outer.getNet(((ObjectArray)(trig9)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig9_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig9_sel), false))));
                for (int s_ins_n9_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n9_tw_i, 0, (outer.c_trig9_width - 1), true); s_ins_n9_tw_i = Services.RangeIterator.next(s_ins_n9_tw_i, true)) {
                    // trig9 bit i goes to pretrig_in bit lower9 + i, which is bit 256 + i in the
                    // example above.
                    FDP i_tq9_g_tw_s_ins_n9_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig9)).resetNdx().setNdx(s_ins_n9_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower9 + s_ins_n9_tw_i)));
                    i_tq9_g_tw_s_ins_n9_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq9/g_tw/")
                        .append(s_ins_n9_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq9_g_tw_s_ins_n9_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq9_g_tw_s_ins_n9_tw_i_u_tqf);
                    if (outer.c_trig9_sel == 85) {
                        BUF i_tq9_g_tw_s_ins_n9_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower9 + s_ins_n9_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower9 + s_ins_n9_tw_i)));
                        i_tq9_g_tw_s_ins_n9_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq9/g_tw/")
                            .append(s_ins_n9_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq9_g_tw_s_ins_n9_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq9_g_tw_s_ins_n9_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds a delay child over upper9 downto lower9.
                if (outer.c_trig9_sel != 85) {
                    programmable_delay i_tq9_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq9_i_ts_ne_pv_u_tqd.setName("i_tq9/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq9_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig9_width);
                        outer.setParameter(i_tq9_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq9_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq9_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq9_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper9, lower9, false))));
                    i_tq9_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper9, lower9, false))));
                    i_tq9_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq9_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata9 != 0)))) {
                } else {
                    // lowerd9 sums the flagged widths of groups 0 to 8. With group 8 enabled but
                    // not flagged it stays 0, even while lower9 is 256.
                    int lowerd9 = outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd9 = outer.c_trig9_width - 1 + lowerd9;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd9, lowerd9, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper9, lower9, false))));
                }
            }
            // Pipeline for group 10.
            if (outer.c_use_trig10 != 0) {
                // lower10 sums the enabled widths of groups 0 to 9. Ten enabled groups of width 1
                // give 10, and with width 8, upper10 = 17.
                int lower10 = outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper10 = outer.c_trig10_width - 1 + lower10;
                outer.assign(outer.getNet(((ObjectArray)(trig10)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig10_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig10_sel), false))));
                for (int s_ins_n10_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n10_tw_i, 0, (outer.c_trig10_width - 1), true); s_ins_n10_tw_i = Services.RangeIterator.next(s_ins_n10_tw_i, true)) {
                    // trig10 bit i goes to pretrig_in bit lower10 + i, which covers bits 10 to 17
                    // in the example above.
                    FDP i_tq10_g_tw_s_ins_n10_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig10)).resetNdx().setNdx(s_ins_n10_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower10 + s_ins_n10_tw_i)));
                    i_tq10_g_tw_s_ins_n10_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq10/g_tw/")
                        .append(s_ins_n10_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq10_g_tw_s_ins_n10_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq10_g_tw_s_ins_n10_tw_i_u_tqf);
                    if (outer.c_trig10_sel == 85) {
                        BUF i_tq10_g_tw_s_ins_n10_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower10 + s_ins_n10_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower10 + s_ins_n10_tw_i)));
                        i_tq10_g_tw_s_ins_n10_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq10/g_tw/")
                            .append(s_ins_n10_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq10_g_tw_s_ins_n10_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq10_g_tw_s_ins_n10_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds a delay child over upper10 downto lower10.
                if (outer.c_trig10_sel != 85) {
                    programmable_delay i_tq10_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq10_i_ts_ne_pv_u_tqd.setName("i_tq10/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq10_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig10_width);
                        outer.setParameter(i_tq10_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq10_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq10_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq10_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper10, lower10, false))));
                    i_tq10_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper10, lower10, false))));
                    i_tq10_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq10_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata10 != 0)))) {
                } else {
                    // lowerd10 sums the flagged widths of groups 0 to 9; each flagged group adds
                    // its full trigger width.
                    int lowerd10 = outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd10 = outer.c_trig10_width - 1 + lowerd10;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd10, lowerd10, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper10, lower10, false))));
                }
            }
            // Pipeline for group 11.
            if (outer.c_use_trig11 != 0) {
                // lower11 sums the enabled widths of groups 0 to 10. With none of them enabled it
                // is 0, so group 11 takes bits 7 downto 0 at width 8, just as group 0 would.
                int lower11 = outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper11 = outer.c_trig11_width - 1 + lower11;
                outer.assign(outer.getNet(((ObjectArray)(trig11)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig11_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig11_sel), false))));
                for (int s_ins_n11_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n11_tw_i, 0, (outer.c_trig11_width - 1), true); s_ins_n11_tw_i = Services.RangeIterator.next(s_ins_n11_tw_i, true)) {
                    // trig11 bit i goes to pretrig_in bit lower11 + i; in the example above that
                    // is bit i itself.
                    FDP i_tq11_g_tw_s_ins_n11_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig11)).resetNdx().setNdx(s_ins_n11_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower11 + s_ins_n11_tw_i)));
                    i_tq11_g_tw_s_ins_n11_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq11/g_tw/")
                        .append(s_ins_n11_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq11_g_tw_s_ins_n11_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq11_g_tw_s_ins_n11_tw_i_u_tqf);
                    if (outer.c_trig11_sel == 85) {
                        BUF i_tq11_g_tw_s_ins_n11_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower11 + s_ins_n11_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower11 + s_ins_n11_tw_i)));
                        i_tq11_g_tw_s_ins_n11_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq11/g_tw/")
                            .append(s_ins_n11_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq11_g_tw_s_ins_n11_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq11_g_tw_s_ins_n11_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds a delay child over upper11 downto lower11.
                if (outer.c_trig11_sel != 85) {
                    programmable_delay i_tq11_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq11_i_ts_ne_pv_u_tqd.setName("i_tq11/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq11_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig11_width);
                        outer.setParameter(i_tq11_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq11_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq11_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq11_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper11, lower11, false))));
                    i_tq11_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper11, lower11, false))));
                    i_tq11_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq11_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata11 != 0)))) {
                } else {
                    // lowerd11 sums the flagged widths of groups 0 to 10. It is 0 when none are
                    // flagged, placing group 11's data at the bottom of itrigdata.
                    int lowerd11 = outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd11 = outer.c_trig11_width - 1 + lowerd11;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd11, lowerd11, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper11, lower11, false))));
                }
            }
            // Pipeline for group 12.
            if (outer.c_use_trig12 != 0) {
                // lower12 sums the enabled widths of groups 0 to 11. Twelve enabled groups of
                // width 8 give 96, and upper12 = 103.
                int lower12 = outer.c_use_trig11 * outer.c_trig11_width + outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper12 = outer.c_trig12_width - 1 + lower12;
                outer.assign(outer.getNet(((ObjectArray)(trig12)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig12_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig12_sel), false))));
                for (int s_ins_n12_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n12_tw_i, 0, (outer.c_trig12_width - 1), true); s_ins_n12_tw_i = Services.RangeIterator.next(s_ins_n12_tw_i, true)) {
                    // trig12 bit i goes to pretrig_in bit lower12 + i, so bit 0 lands on 96 in the
                    // example above.
                    FDP i_tq12_g_tw_s_ins_n12_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig12)).resetNdx().setNdx(s_ins_n12_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower12 + s_ins_n12_tw_i)));
                    i_tq12_g_tw_s_ins_n12_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq12/g_tw/")
                        .append(s_ins_n12_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq12_g_tw_s_ins_n12_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq12_g_tw_s_ins_n12_tw_i_u_tqf);
                    if (outer.c_trig12_sel == 85) {
                        BUF i_tq12_g_tw_s_ins_n12_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower12 + s_ins_n12_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower12 + s_ins_n12_tw_i)));
                        i_tq12_g_tw_s_ins_n12_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq12/g_tw/")
                            .append(s_ins_n12_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq12_g_tw_s_ins_n12_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq12_g_tw_s_ins_n12_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds a delay child over upper12 downto lower12.
                if (outer.c_trig12_sel != 85) {
                    programmable_delay i_tq12_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq12_i_ts_ne_pv_u_tqd.setName("i_tq12/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq12_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig12_width);
                        outer.setParameter(i_tq12_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq12_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq12_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq12_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper12, lower12, false))));
                    i_tq12_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper12, lower12, false))));
                    i_tq12_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq12_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata12 != 0)))) {
                } else {
                    // lowerd12 sums the flagged widths of groups 0 to 11.
                    int lowerd12 = outer.c_use_trigdata11 * outer.c_trig11_width + outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd12 = outer.c_trig12_width - 1 + lowerd12;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd12, lowerd12, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper12, lower12, false))));
                }
            }
            // Pipeline for group 13.
            if (outer.c_use_trig13 != 0) {
                // lower13 sums the enabled widths of groups 0 to 12. Thirteen enabled groups of
                // width 8 give 104, and upper13 = 111.
                int lower13 = outer.c_use_trig12 * outer.c_trig12_width + outer.c_use_trig11 * outer.c_trig11_width + outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper13 = outer.c_trig13_width - 1 + lower13;
                outer.assign(outer.getNet(((ObjectArray)(trig13)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig13_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig13_sel), false))));
                for (int s_ins_n13_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n13_tw_i, 0, (outer.c_trig13_width - 1), true); s_ins_n13_tw_i = Services.RangeIterator.next(s_ins_n13_tw_i, true)) {
                    // trig13 bit i goes to pretrig_in bit lower13 + i.
                    FDP i_tq13_g_tw_s_ins_n13_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig13)).resetNdx().setNdx(s_ins_n13_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower13 + s_ins_n13_tw_i)));
                    i_tq13_g_tw_s_ins_n13_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq13/g_tw/")
                        .append(s_ins_n13_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq13_g_tw_s_ins_n13_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq13_g_tw_s_ins_n13_tw_i_u_tqf);
                    if (outer.c_trig13_sel == 85) {
                        BUF i_tq13_g_tw_s_ins_n13_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower13 + s_ins_n13_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower13 + s_ins_n13_tw_i)));
                        i_tq13_g_tw_s_ins_n13_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq13/g_tw/")
                            .append(s_ins_n13_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq13_g_tw_s_ins_n13_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq13_g_tw_s_ins_n13_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds a delay child over upper13 downto lower13.
                if (outer.c_trig13_sel != 85) {
                    programmable_delay i_tq13_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq13_i_ts_ne_pv_u_tqd.setName("i_tq13/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq13_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig13_width);
                        outer.setParameter(i_tq13_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq13_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq13_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq13_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper13, lower13, false))));
                    i_tq13_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper13, lower13, false))));
                    i_tq13_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq13_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata13 != 0)))) {
                } else {
                    // lowerd13 sums the flagged widths of groups 0 to 12.
                    int lowerd13 = outer.c_use_trigdata12 * outer.c_trig12_width + outer.c_use_trigdata11 * outer.c_trig11_width + outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd13 = outer.c_trig13_width - 1 + lowerd13;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd13, lowerd13, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper13, lower13, false))));
                }
            }
            // Pipeline for group 14.
            if (outer.c_use_trig14 != 0) {
                // lower14 sums the enabled widths of groups 0 to 13. Fourteen enabled groups of
                // width 8 give 112, and upper14 = 119.
                int lower14 = outer.c_use_trig13 * outer.c_trig13_width + outer.c_use_trig12 * outer.c_trig12_width + outer.c_use_trig11 * outer.c_trig11_width + outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper14 = outer.c_trig14_width - 1 + lower14;
                outer.assign(outer.getNet(((ObjectArray)(trig14)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig14_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig14_sel), false))));
                for (int s_ins_n14_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n14_tw_i, 0, (outer.c_trig14_width - 1), true); s_ins_n14_tw_i = Services.RangeIterator.next(s_ins_n14_tw_i, true)) {
                    // trig14 bit i goes to pretrig_in bit lower14 + i.
                    FDP i_tq14_g_tw_s_ins_n14_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig14)).resetNdx().setNdx(s_ins_n14_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower14 + s_ins_n14_tw_i)));
                    i_tq14_g_tw_s_ins_n14_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq14/g_tw/")
                        .append(s_ins_n14_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq14_g_tw_s_ins_n14_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq14_g_tw_s_ins_n14_tw_i_u_tqf);
                    if (outer.c_trig14_sel == 85) {
                        BUF i_tq14_g_tw_s_ins_n14_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower14 + s_ins_n14_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower14 + s_ins_n14_tw_i)));
                        i_tq14_g_tw_s_ins_n14_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq14/g_tw/")
                            .append(s_ins_n14_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq14_g_tw_s_ins_n14_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq14_g_tw_s_ins_n14_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds a delay child over upper14 downto lower14.
                if (outer.c_trig14_sel != 85) {
                    programmable_delay i_tq14_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq14_i_ts_ne_pv_u_tqd.setName("i_tq14/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq14_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig14_width);
                        outer.setParameter(i_tq14_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq14_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq14_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq14_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper14, lower14, false))));
                    i_tq14_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper14, lower14, false))));
                    i_tq14_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq14_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata14 != 0)))) {
                } else {
                    // lowerd14 sums the flagged widths of groups 0 to 13.
                    int lowerd14 = outer.c_use_trigdata13 * outer.c_trig13_width + outer.c_use_trigdata12 * outer.c_trig12_width + outer.c_use_trigdata11 * outer.c_trig11_width + outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd14 = outer.c_trig14_width - 1 + lowerd14;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd14, lowerd14, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper14, lower14, false))));
                }
            }
            // Pipeline for group 15, the last one; its upper bit is the top bit of pretrig_in when
            // every group is enabled.
            if (outer.c_use_trig15 != 0) {
                // lower15 sums the enabled widths of groups 0 to 14. With all fifteen enabled at
                // 256 bits, lower15 = 3840, and with width 256, upper15 = 4095, the top bit of a
                // 4096-bit trig_width.
                int lower15 = outer.c_use_trig14 * outer.c_trig14_width + outer.c_use_trig13 * outer.c_trig13_width + outer.c_use_trig12 * outer.c_trig12_width + outer.c_use_trig11 * outer.c_trig11_width + outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper15 = outer.c_trig15_width - 1 + lower15;
                outer.assign(outer.getNet(((ObjectArray)(trig15)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig15_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig15_sel), false))));
                for (int s_ins_n15_tw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_ins_n15_tw_i, 0, (outer.c_trig15_width - 1), true); s_ins_n15_tw_i = Services.RangeIterator.next(s_ins_n15_tw_i, true)) {
                    // trig15 bit i goes to pretrig_in bit lower15 + i, so the last register of the
                    // example above writes bit 4095.
                    FDP i_tq15_g_tw_s_ins_n15_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig15)).resetNdx().setNdx(s_ins_n15_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower15 + s_ins_n15_tw_i)));
                    i_tq15_g_tw_s_ins_n15_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq15/g_tw/")
                        .append(s_ins_n15_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq15_g_tw_s_ins_n15_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq15_g_tw_s_ins_n15_tw_i_u_tqf);
                    if (outer.c_trig15_sel == 85) {
                        BUF i_tq15_g_tw_s_ins_n15_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower15 + s_ins_n15_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower15 + s_ins_n15_tw_i)));
                        i_tq15_g_tw_s_ins_n15_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq15/g_tw/")
                            .append(s_ins_n15_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq15_g_tw_s_ins_n15_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq15_g_tw_s_ins_n15_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                // A non-85 selector builds the final delay child, i_tq15/i_ts_ne_pv/u_tqd, over
                // upper15 downto lower15.
                if (outer.c_trig15_sel != 85) {
                    programmable_delay i_tq15_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq15_i_ts_ne_pv_u_tqd.setName("i_tq15/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq15_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig15_width);
                        outer.setParameter(i_tq15_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq15_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq15_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq15_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper15, lower15, false))));
                    i_tq15_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper15, lower15, false))));
                    i_tq15_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq15_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata15 != 0)))) {
                } else {
                    // lowerd15 sums the flagged widths of groups 0 to 14. Adding c_trig15_width to
                    // it gives trigdata_width when group 15 is flagged.
                    int lowerd15 = outer.c_use_trigdata14 * outer.c_trig14_width + outer.c_use_trigdata13 * outer.c_trig13_width + outer.c_use_trigdata12 * outer.c_trig12_width + outer.c_use_trigdata11 * outer.c_trig11_width + outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd15 = outer.c_trig15_width - 1 + lowerd15;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd15, lowerd15, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper15, lower15, false))));
                }
            }
            // The same inverted test: the data registers are built only when c_use_data is nonzero
            // and c_data_width is nonzero.
            if (!(Services.to_boolean((outer.c_use_data != 0))) || !(Services.to_boolean((outer.c_data_width != 0)))) {
            } else {
                // One pass per data bit, 0 to c_data_width - 1, which is sixteen passes with the
                // default width.
                for (int s_dw_i = Services.RangeIterator.init(0); Services.RangeIterator.more(s_dw_i, 0, (outer.c_data_width - 1), true); s_dw_i = Services.RangeIterator.next(s_dw_i, true)) {
                    // Each FDP takes data bit i on iclk, with logic_0 on its third input, and
                    // drives idata bit i. With the default width, the names run from
                    // i_dq/g_dw/0/u_dq to i_dq/g_dw/15/u_dq.
                    FDP g_dw_s_dw_i_u_dq = new FDP(outer.getNet(((ObjectArray)(outer.data)).resetNdx().setNdx(s_dw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(idata)).resetNdx().setNdx(s_dw_i)));
                    g_dw_s_dw_i_u_dq.setName((new StringBuffer())
                        .append("i_dq/g_dw/")
                        .append(s_dw_i)
                        .append("/")
                        .append("u_dq")
                        .toString());
                    g_dw_s_dw_i_u_dq.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(g_dw_s_dw_i_u_dq);
                }
            }
            // itrig_out is always driven by the ILA; this tie only forwards it to the port when
            // the flag is set.
            if (outer.c_use_trig_out != 0) {
                outer.assign(outer.getNet(outer.trig_out), outer.getNet(itrig_out));
            }
            // The port drives iatc_clkin only when the flag is set; otherwise iatc_clkin, which
            // the ILA's atc_clkin input reads, has no driver here.
            if (outer.c_use_atc_clkin != 0) {
                outer.assign(outer.getNet(iatc_clkin), outer.getNet(outer.atc_clkin));
            }
            // Control bit 3 is the one outgoing bit. It is driven from icontrol_out bit 0, which
            // the ILA drives.
            outer.assign(outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(3)), outer.getNet(((ObjectArray)(icontrol_out)).resetNdx().setNdx(0)));
            // Bits 0 to 2 pass straight through to icontrol_in bits 0 to 2.
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(0)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(0)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(1)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(1)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(2)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(2)));
            // From here on, each icontrol_in bit k takes control bit k + 1, which closes the gap
            // left by bit 3: control 4 goes to icontrol_in 3, up to control 35 going to
            // icontrol_in 34.
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(3)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(4)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(4)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(5)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(5)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(6)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(6)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(7)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(7)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(8)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(8)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(9)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(9)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(10)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(10)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(11)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(11)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(12)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(12)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(13)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(13)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(14)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(14)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(15)));
            // The list jumps from icontrol_in 14 to 16. icontrol_in 15 is assigned separately at
            // the end, still from control bit k + 1, which is 16.
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(16)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(17)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(17)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(18)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(18)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(19)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(19)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(20)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(20)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(21)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(21)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(22)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(22)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(23)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(23)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(24)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(24)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(25)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(25)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(26)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(26)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(27)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(27)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(28)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(28)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(29)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(29)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(30)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(30)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(31)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(31)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(32)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(32)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(33)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(33)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(34)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(34)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(35)));
            // icontrol_in 15, fed by control 16, is the checker's cfg_en input. After this, every
            // icontrol_in bit from 0 to 34 has exactly one source, and every control bit except 3
            // is read exactly once.
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(15)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(16)));
            // With c_use_data nonzero, the ILA named i_yes_d/u_ila is built; the == 0 test below
            // builds i_no_d/u_ila instead, so exactly one ILA exists. The two differ only in their
            // data width generic and the net on their data port.
            if (outer.c_use_data != 0) {
                ila_core i_yes_d_u_ila = new ila_core();
                i_yes_d_u_ila.setName("i_yes_d/u_ila");
                // Sets the ILA's generics one at a time; their order has no meaning. Most come
                // straight from outer's fields. c_trig_width, c_trigdata_status and c_extra_status
                // come from the constructor, and c_data_delay is a literal.
                try {
                    outer.setParameter(i_yes_d_u_ila, "c_m1_tpid", outer.c_m1_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_tseq_cnt0_width", outer.c_tseq_cnt0_width);
                    outer.setParameter(i_yes_d_u_ila, "c_timestamp_type", outer.c_timestamp_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m13_tpid", outer.c_m13_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt12_width", outer.c_mcnt12_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig6_width", outer.c_trig6_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m4_type", outer.c_m4_type);
                    outer.setParameter(i_yes_d_u_ila, "c_trig0_width", outer.c_trig0_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig11_width", outer.c_trig11_width);
                    outer.setParameter(i_yes_d_u_ila, "c_data_depth", outer.c_data_depth);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt4_width", outer.c_mcnt4_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt9", outer.c_use_mcnt9);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt8", outer.c_use_mcnt8);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt7", outer.c_use_mcnt7);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt6", outer.c_use_mcnt6);
                    outer.setParameter(i_yes_d_u_ila, "c_m8_tpid", outer.c_m8_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt5", outer.c_use_mcnt5);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt4", outer.c_use_mcnt4);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt3", outer.c_use_mcnt3);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt2", outer.c_use_mcnt2);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt1", outer.c_use_mcnt1);
                    outer.setParameter(i_yes_d_u_ila, "c_mfg_id", outer.c_mfg_id);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt0", outer.c_use_mcnt0);
                    outer.setParameter(i_yes_d_u_ila, "c_m10_type", outer.c_m10_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m2_tpid", outer.c_m2_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt11_width", outer.c_mcnt11_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig5_width", outer.c_trig5_width);
                    // The data delay is passed as the literal 13, the same value the builder's
                    // c_data_delay field holds.
                    outer.setParameter(i_yes_d_u_ila, "c_data_delay", 13);
                    outer.setParameter(i_yes_d_u_ila, "c_srl16_type", outer.c_srl16_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m14_tpid", outer.c_m14_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_minor_version", outer.c_minor_version);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt9_width", outer.c_mcnt9_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_trig_out", outer.c_use_trig_out);
                    outer.setParameter(i_yes_d_u_ila, "c_build_revision", outer.c_build_revision);
                    outer.setParameter(i_yes_d_u_ila, "c_m5_type", outer.c_m5_type);
                    outer.setParameter(i_yes_d_u_ila, "c_num_match_units", outer.c_num_match_units);
                    outer.setParameter(i_yes_d_u_ila, "c_m9_tpid", outer.c_m9_tpid);
                    // The ILA's trigger width is the sum of the enabled group widths, which
                    // matches the width of itrig_in connected below.
                    outer.setParameter(i_yes_d_u_ila, "c_trig_width", trig_width);
                    outer.setParameter(i_yes_d_u_ila, "c_tc_mcnt_width", outer.c_tc_mcnt_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m11_type", outer.c_m11_type);
                    outer.setParameter(i_yes_d_u_ila, "c_trig10_width", outer.c_trig10_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m3_tpid", outer.c_m3_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_timestamp_width", outer.c_timestamp_width);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt3_width", outer.c_mcnt3_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m15_tpid", outer.c_m15_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_ram_type", outer.c_ram_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m6_type", outer.c_m6_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt10_width", outer.c_mcnt10_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig4_width", outer.c_trig4_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig15_width", outer.c_trig15_width);
                    outer.setParameter(i_yes_d_u_ila, "c_timestamp_depth", outer.c_timestamp_depth);
                    outer.setParameter(i_yes_d_u_ila, "c_m0_type", outer.c_m0_type);
                    outer.setParameter(i_yes_d_u_ila, "c_num_tseq_cnt", outer.c_num_tseq_cnt);
                    outer.setParameter(i_yes_d_u_ila, "c_use_tc_mcnt", outer.c_use_tc_mcnt);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt8_width", outer.c_mcnt8_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m12_type", outer.c_m12_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt2_width", outer.c_mcnt2_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m4_tpid", outer.c_m4_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt15", outer.c_use_mcnt15);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt14", outer.c_use_mcnt14);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt13", outer.c_use_mcnt13);
                    outer.setParameter(i_yes_d_u_ila, "c_m7_type", outer.c_m7_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt15_width", outer.c_mcnt15_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt12", outer.c_use_mcnt12);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt11", outer.c_use_mcnt11);
                    outer.setParameter(i_yes_d_u_ila, "c_trig9_width", outer.c_trig9_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt10", outer.c_use_mcnt10);
                    outer.setParameter(i_yes_d_u_ila, "c_trig3_width", outer.c_trig3_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig14_width", outer.c_trig14_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m10_tpid", outer.c_m10_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt7_width", outer.c_mcnt7_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m1_type", outer.c_m1_type);
                    outer.setParameter(i_yes_d_u_ila, "c_tseq_type", outer.c_tseq_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt1_width", outer.c_mcnt1_width);
                    outer.setParameter(i_yes_d_u_ila, "c_core_type", outer.c_core_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m13_type", outer.c_m13_type);
                    outer.setParameter(i_yes_d_u_ila, "c_ext_cap_pin_mode", outer.c_ext_cap_pin_mode);
                    outer.setParameter(i_yes_d_u_ila, "c_m5_tpid", outer.c_m5_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_ext_cap_rate_mode", outer.c_ext_cap_rate_mode);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt14_width", outer.c_mcnt14_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig8_width", outer.c_trig8_width);
                    outer.setParameter(i_yes_d_u_ila, "c_num_tseq_states", outer.c_num_tseq_states);
                    outer.setParameter(i_yes_d_u_ila, "c_trig13_width", outer.c_trig13_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m8_type", outer.c_m8_type);
                    outer.setParameter(i_yes_d_u_ila, "c_major_version", outer.c_major_version);
                    // Vector generics are passed after resetting their index, the same way vector
                    // nets are.
                    outer.setParameter(i_yes_d_u_ila, "c_trigdata_status", ((ObjectArray)(trigdata_status)).resetNdx());
                    outer.setParameter(i_yes_d_u_ila, "c_use_gap", outer.c_use_gap);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt6_width", outer.c_mcnt6_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m11_tpid", outer.c_m11_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_m2_type", outer.c_m2_type);
                    // The 16-bit status word: unused bits, then the master and slave counts, then
                    // the checker flag.
                    outer.setParameter(i_yes_d_u_ila, "c_extra_status", ((ObjectArray)(c_extra_status)).resetNdx());
                    outer.setParameter(i_yes_d_u_ila, "c_m14_type", outer.c_m14_type);
                    outer.setParameter(i_yes_d_u_ila, "c_num_ext_cap_pins", outer.c_num_ext_cap_pins);
                    outer.setParameter(i_yes_d_u_ila, "c_m6_tpid", outer.c_m6_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_trig2_width", outer.c_trig2_width);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt0_width", outer.c_mcnt0_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m9_type", outer.c_m9_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m0_tpid", outer.c_m0_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_use_inv_clk", outer.c_use_inv_clk);
                    outer.setParameter(i_yes_d_u_ila, "c_m12_tpid", outer.c_m12_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_tseq_cnt1_width", outer.c_tseq_cnt1_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m3_type", outer.c_m3_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt13_width", outer.c_mcnt13_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig7_width", outer.c_trig7_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m15_type", outer.c_m15_type);
                    outer.setParameter(i_yes_d_u_ila, "c_trig1_width", outer.c_trig1_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig12_width", outer.c_trig12_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_rpm", outer.c_use_rpm);
                    outer.setParameter(i_yes_d_u_ila, "c_m7_tpid", outer.c_m7_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt5_width", outer.c_mcnt5_width);
                    outer.setParameter(i_yes_d_u_ila, "c_ext_cap_use_reg", outer.c_ext_cap_use_reg);
                    // In this variant the data width is the data port's width, which matches
                    // idata.
                    outer.setParameter(i_yes_d_u_ila, "c_data_width", outer.c_data_width);
                    outer.setParameter(i_yes_d_u_ila, "c_device_family", outer.c_device_family);
                } catch(Exception rt_exception) {
                    rt_exception.printStackTrace();
                    throw new ElaborationException((new StringBuffer())
                        .append("Setting generic parameters: ")
                        .append(rt_exception.getMessage())
                        .toString());
                }
                // Added before its ports are connected, like every other child here.
                outer.addChild(i_yes_d_u_ila, targetDeviceFamily);
                // Both ILA variants have the same connections except for data: control in and out,
                // itrig_in, itrig_out, iatc_clkin and iclk.
                i_yes_d_u_ila.connectNet("control_out", outer.getNet(((ObjectArray)(icontrol_out)).resetNdx()));
                i_yes_d_u_ila.connectNet("trig_in", outer.getNet(((ObjectArray)(itrig_in)).resetNdx()));
                i_yes_d_u_ila.connectNet("trig_out", outer.getNet(itrig_out));
                i_yes_d_u_ila.connectNet("atc_clkin", outer.getNet(iatc_clkin));
                // Data comes from the registered data port.
                i_yes_d_u_ila.connectNet("data", outer.getNet(((ObjectArray)(idata)).resetNdx()));
                i_yes_d_u_ila.connectNet("clk", outer.getNet(iclk));
                i_yes_d_u_ila.connectNet("control_in", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx()));
                // Any remaining ILA ports are passed to Module.defaultUnconnectedPorts.
                Module.defaultUnconnectedPorts(i_yes_d_u_ila);
            }
            // The variant built when c_use_data is 0: the same generics except c_data_width, with
            // the data port reading itrigdata.
            if (outer.c_use_data == 0) {
                ila_core i_no_d_u_ila = new ila_core();
                i_no_d_u_ila.setName("i_no_d/u_ila");
                try {
                    outer.setParameter(i_no_d_u_ila, "c_m1_tpid", outer.c_m1_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_tseq_cnt0_width", outer.c_tseq_cnt0_width);
                    outer.setParameter(i_no_d_u_ila, "c_timestamp_type", outer.c_timestamp_type);
                    outer.setParameter(i_no_d_u_ila, "c_m13_tpid", outer.c_m13_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt12_width", outer.c_mcnt12_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig6_width", outer.c_trig6_width);
                    outer.setParameter(i_no_d_u_ila, "c_m4_type", outer.c_m4_type);
                    outer.setParameter(i_no_d_u_ila, "c_trig0_width", outer.c_trig0_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig11_width", outer.c_trig11_width);
                    outer.setParameter(i_no_d_u_ila, "c_data_depth", outer.c_data_depth);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt4_width", outer.c_mcnt4_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt9", outer.c_use_mcnt9);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt8", outer.c_use_mcnt8);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt7", outer.c_use_mcnt7);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt6", outer.c_use_mcnt6);
                    outer.setParameter(i_no_d_u_ila, "c_m8_tpid", outer.c_m8_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt5", outer.c_use_mcnt5);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt4", outer.c_use_mcnt4);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt3", outer.c_use_mcnt3);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt2", outer.c_use_mcnt2);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt1", outer.c_use_mcnt1);
                    outer.setParameter(i_no_d_u_ila, "c_mfg_id", outer.c_mfg_id);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt0", outer.c_use_mcnt0);
                    outer.setParameter(i_no_d_u_ila, "c_m10_type", outer.c_m10_type);
                    outer.setParameter(i_no_d_u_ila, "c_m2_tpid", outer.c_m2_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt11_width", outer.c_mcnt11_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig5_width", outer.c_trig5_width);
                    outer.setParameter(i_no_d_u_ila, "c_data_delay", 13);
                    outer.setParameter(i_no_d_u_ila, "c_srl16_type", outer.c_srl16_type);
                    outer.setParameter(i_no_d_u_ila, "c_m14_tpid", outer.c_m14_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_minor_version", outer.c_minor_version);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt9_width", outer.c_mcnt9_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_trig_out", outer.c_use_trig_out);
                    outer.setParameter(i_no_d_u_ila, "c_build_revision", outer.c_build_revision);
                    outer.setParameter(i_no_d_u_ila, "c_m5_type", outer.c_m5_type);
                    outer.setParameter(i_no_d_u_ila, "c_num_match_units", outer.c_num_match_units);
                    outer.setParameter(i_no_d_u_ila, "c_m9_tpid", outer.c_m9_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_trig_width", trig_width);
                    outer.setParameter(i_no_d_u_ila, "c_tc_mcnt_width", outer.c_tc_mcnt_width);
                    outer.setParameter(i_no_d_u_ila, "c_m11_type", outer.c_m11_type);
                    outer.setParameter(i_no_d_u_ila, "c_trig10_width", outer.c_trig10_width);
                    outer.setParameter(i_no_d_u_ila, "c_m3_tpid", outer.c_m3_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_timestamp_width", outer.c_timestamp_width);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt3_width", outer.c_mcnt3_width);
                    outer.setParameter(i_no_d_u_ila, "c_m15_tpid", outer.c_m15_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_ram_type", outer.c_ram_type);
                    outer.setParameter(i_no_d_u_ila, "c_m6_type", outer.c_m6_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt10_width", outer.c_mcnt10_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig4_width", outer.c_trig4_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig15_width", outer.c_trig15_width);
                    outer.setParameter(i_no_d_u_ila, "c_timestamp_depth", outer.c_timestamp_depth);
                    outer.setParameter(i_no_d_u_ila, "c_m0_type", outer.c_m0_type);
                    outer.setParameter(i_no_d_u_ila, "c_num_tseq_cnt", outer.c_num_tseq_cnt);
                    outer.setParameter(i_no_d_u_ila, "c_use_tc_mcnt", outer.c_use_tc_mcnt);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt8_width", outer.c_mcnt8_width);
                    outer.setParameter(i_no_d_u_ila, "c_m12_type", outer.c_m12_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt2_width", outer.c_mcnt2_width);
                    outer.setParameter(i_no_d_u_ila, "c_m4_tpid", outer.c_m4_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt15", outer.c_use_mcnt15);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt14", outer.c_use_mcnt14);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt13", outer.c_use_mcnt13);
                    outer.setParameter(i_no_d_u_ila, "c_m7_type", outer.c_m7_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt15_width", outer.c_mcnt15_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt12", outer.c_use_mcnt12);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt11", outer.c_use_mcnt11);
                    outer.setParameter(i_no_d_u_ila, "c_trig9_width", outer.c_trig9_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt10", outer.c_use_mcnt10);
                    outer.setParameter(i_no_d_u_ila, "c_trig3_width", outer.c_trig3_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig14_width", outer.c_trig14_width);
                    outer.setParameter(i_no_d_u_ila, "c_m10_tpid", outer.c_m10_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt7_width", outer.c_mcnt7_width);
                    outer.setParameter(i_no_d_u_ila, "c_m1_type", outer.c_m1_type);
                    outer.setParameter(i_no_d_u_ila, "c_tseq_type", outer.c_tseq_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt1_width", outer.c_mcnt1_width);
                    outer.setParameter(i_no_d_u_ila, "c_core_type", outer.c_core_type);
                    outer.setParameter(i_no_d_u_ila, "c_m13_type", outer.c_m13_type);
                    outer.setParameter(i_no_d_u_ila, "c_ext_cap_pin_mode", outer.c_ext_cap_pin_mode);
                    outer.setParameter(i_no_d_u_ila, "c_m5_tpid", outer.c_m5_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_ext_cap_rate_mode", outer.c_ext_cap_rate_mode);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt14_width", outer.c_mcnt14_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig8_width", outer.c_trig8_width);
                    outer.setParameter(i_no_d_u_ila, "c_num_tseq_states", outer.c_num_tseq_states);
                    outer.setParameter(i_no_d_u_ila, "c_trig13_width", outer.c_trig13_width);
                    outer.setParameter(i_no_d_u_ila, "c_m8_type", outer.c_m8_type);
                    outer.setParameter(i_no_d_u_ila, "c_major_version", outer.c_major_version);
                    outer.setParameter(i_no_d_u_ila, "c_trigdata_status", ((ObjectArray)(trigdata_status)).resetNdx());
                    outer.setParameter(i_no_d_u_ila, "c_use_gap", outer.c_use_gap);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt6_width", outer.c_mcnt6_width);
                    outer.setParameter(i_no_d_u_ila, "c_m11_tpid", outer.c_m11_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_m2_type", outer.c_m2_type);
                    outer.setParameter(i_no_d_u_ila, "c_extra_status", ((ObjectArray)(c_extra_status)).resetNdx());
                    outer.setParameter(i_no_d_u_ila, "c_m14_type", outer.c_m14_type);
                    outer.setParameter(i_no_d_u_ila, "c_num_ext_cap_pins", outer.c_num_ext_cap_pins);
                    outer.setParameter(i_no_d_u_ila, "c_m6_tpid", outer.c_m6_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_trig2_width", outer.c_trig2_width);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt0_width", outer.c_mcnt0_width);
                    outer.setParameter(i_no_d_u_ila, "c_m9_type", outer.c_m9_type);
                    outer.setParameter(i_no_d_u_ila, "c_m0_tpid", outer.c_m0_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_use_inv_clk", outer.c_use_inv_clk);
                    outer.setParameter(i_no_d_u_ila, "c_m12_tpid", outer.c_m12_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_tseq_cnt1_width", outer.c_tseq_cnt1_width);
                    outer.setParameter(i_no_d_u_ila, "c_m3_type", outer.c_m3_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt13_width", outer.c_mcnt13_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig7_width", outer.c_trig7_width);
                    outer.setParameter(i_no_d_u_ila, "c_m15_type", outer.c_m15_type);
                    outer.setParameter(i_no_d_u_ila, "c_trig1_width", outer.c_trig1_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig12_width", outer.c_trig12_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_rpm", outer.c_use_rpm);
                    outer.setParameter(i_no_d_u_ila, "c_m7_tpid", outer.c_m7_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt5_width", outer.c_mcnt5_width);
                    outer.setParameter(i_no_d_u_ila, "c_ext_cap_use_reg", outer.c_ext_cap_use_reg);
                    // Here the data width is trigdata_width, so the captured data is exactly the
                    // flagged trigger groups. With groups 1 and 3 flagged at widths 4 and 16, the
                    // width is 20.
                    outer.setParameter(i_no_d_u_ila, "c_data_width", trigdata_width);
                    outer.setParameter(i_no_d_u_ila, "c_device_family", outer.c_device_family);
                } catch(Exception rt_exception) {
                    rt_exception.printStackTrace();
                    throw new ElaborationException((new StringBuffer())
                        .append("Setting generic parameters: ")
                        .append(rt_exception.getMessage())
                        .toString());
                }
                outer.addChild(i_no_d_u_ila, targetDeviceFamily);
                i_no_d_u_ila.connectNet("control_out", outer.getNet(((ObjectArray)(icontrol_out)).resetNdx()));
                i_no_d_u_ila.connectNet("trig_in", outer.getNet(((ObjectArray)(itrig_in)).resetNdx()));
                i_no_d_u_ila.connectNet("trig_out", outer.getNet(itrig_out));
                i_no_d_u_ila.connectNet("atc_clkin", outer.getNet(iatc_clkin));
                // itrigdata holds the pretrig_in bits that the trigger blocks copied in ahead of
                // the BUF or delay stage.
                i_no_d_u_ila.connectNet("data", outer.getNet(((ObjectArray)(itrigdata)).resetNdx()));
                i_no_d_u_ila.connectNet("clk", outer.getNet(iclk));
                i_no_d_u_ila.connectNet("control_in", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx()));
                Module.defaultUnconnectedPorts(i_no_d_u_ila);
            }
        }

    }
	/**
	 * Declared last, but initialized with the other fields before the constructor body runs, so
	 * addParameters registers it with its default of 1. With that default, the checker child is
	 * built.
	 */
	private int     c_use_pv_module     = 1;
}
