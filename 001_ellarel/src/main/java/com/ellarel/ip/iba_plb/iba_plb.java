/*
 * Declares a configurable hardware module and builds its netlist from parameter values. The
 * constructor registers named ports and integer parameters with ranges. setPortWidths reads the
 * parameter values back into the c_* fields, creates every port signal sized from them, and
 * reports the widths. architectureBody then fetches the port nets and hands this module to the
 * nested implementation class. That class wires the bus ports into a child feeding a trigger
 * vector, registers selected slices of it and optionally the data port, remaps control bits and
 * adds one ila_core child. The c_* and signal fields are the state these steps share.
 */
package com.ellarel.ip.iba_plb;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.apxclient.xcc.ccdir;
import com.ellarel.xcc.rt.std.IntArray;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import java.awt.Container;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.xcc.rt.std.Services;

/**
 * Module subclass whose state falls into three groups: integer parameter fields, one signal object
 * per port, and the static architectureMaps list used by architectureBody. The parameter fields
 * start at their declared defaults and are overwritten only by setParameters. The signal fields
 * stay null until setPorts creates them. The nested implementation class reads both groups while
 * it builds the structure. A new parameter or port therefore needs matching edits in addParameters
 * or the addPort list, setParameters, setPorts, getPortNets and setPortWidths.
 */
public class iba_plb extends Module
{

  /**
   * iba_plb Constructor
   *
   **/
  public iba_plb()
  {
    // Java runs the field initializers right after this super() call returns. The addParameters
    // call below therefore registers the declared defaults, for example c_data_width 16 and
    // c_num_masters 1, and not any user-chosen values.
    super();
        /*
         * Simple scalar parameters
         */
        addParameters();

    // Ports are registered by name only: their widths are unknown here and are set later by
    // setPortWidths, once the parameters have been read. The two integer arguments are passed
    // through as given and vary per port, for example 2,0 for control and 1,1 for trig_out. Each
    // name must match the string used for the same port in getPortNets and setPortWidths, because
    // both look ports up by that string.
    addPort("control",2,0);
    addPort("plb_clk",0,1);
    addPort("plb_rst",0,1);
    addPort("plb_abort",0,1);
    addPort("plb_be",0,0);
    addPort("plb_buslock",0,1);
    addPort("plb_masterid",0,0);
    addPort("plb_msize",0,0);
    addPort("plb_pavalid",0,1);
    addPort("plb_savalid",0,1);
    addPort("plb_rdprim",0,1);
    addPort("plb_rnw",0,1);
    addPort("plb_size",0,0);
    addPort("plb_wrprim",0,1);
    addPort("plb_abus",0,0);
    addPort("plb_wrdbus",0,0);
    addPort("sl_rddbus",0,0);
    addPort("plb_maddrack",0,0);
    addPort("plb_mbusy",0,0);
    addPort("plb_merr",0,0);
    addPort("plb_mrddack",0,0);
    addPort("plb_mrdwdaddr",0,0);
    addPort("plb_mrearbitrate",0,0);
    addPort("plb_mssize",0,0);
    addPort("plb_mwrdack",0,0);
    addPort("m_abort",0,0);
    addPort("m_be",0,0);
    addPort("m_buslock",0,0);
    addPort("m_msize",0,0);
    addPort("m_priority",0,0);
    addPort("m_request",0,0);
    addPort("m_rnw",0,0);
    addPort("m_size",0,0);
    addPort("sl_addrack",0,0);
    addPort("sl_rddack",0,0);
    addPort("sl_rdwdaddr",0,0);
    addPort("sl_rearbitrate",0,0);
    addPort("sl_ssize",0,0);
    addPort("sl_wait",0,0);
    addPort("sl_wrcomp",0,0);
    addPort("sl_wrdack",0,0);
    // data, atc_clkin, trig_in and trig_out are the four ports whose required flag setPortWidths
    // later ties to c_use_data, c_use_atc_clkin, c_use_trig_in and c_use_trig_out. They are still
    // registered here unconditionally, like every other port.
    addPort("data",0,0);
    addPort("atc_clkin",0,1);
    addPort("trig_in",0,0);
    addPort("trig_out",1,1);
  }    
  /*******************************************************************************
   *  VHDL Ports Identifier Definition
   ******************************************************************************/
  private int c_core_type                = 5;
  /**
   * Version and identification parameters. Each is registered by addParameters with its default
   * and a range, read back by setParameters, and forwarded unchanged to whichever ila_core child
   * is built. With these defaults the major, minor and build values are 2, 0 and 1, inside the
   * ranges 1..15, 0..15 and 1..255.
   */
  private int c_major_version            = 2;
  private int c_minor_version            = 0;
  private int c_build_revision           = 1;
  private int c_mfg_id                   = 1;
  /**
   * Default 0, inside the range 0..12. The field is only forwarded to ila_core. The choice of
   * implementation in architectureBody uses the targetDeviceFamily argument, not this field.
   */
  private int c_device_family            = 0;
  private int c_ram_type                 = 1;
  private int c_srl16_type               = 2;
  /**
   * Clock polarity switch. implementStructure drives iclk from clk through a BUF when this is 0
   * and through an INV when it is 1, and the value is also forwarded to ila_core.
   */
  private int c_use_inv_clk              = 0;
  private int c_use_rpm                  = 0;
  /**
   * Enable flags in the range 0..1. c_use_trig_out and c_use_atc_clkin decide whether
   * implementStructure joins the external port to its internal net. Together with c_use_data, they
   * also set the required flag of the matching port in setPortWidths.
   */
  private int c_use_trig_out             = 1;
  private int c_use_atc_clkin            = 0;
  /**
   * Chooses what the ila_core child captures. When nonzero, each data port bit is registered into
   * idata and a child named i_yes_d/u_ila is built. When 0, the trigdata-selected trigger groups
   * are gathered into itrigdata and a child named i_no_d/u_ila is built instead.
   */
  private int c_use_data                 = 1;
  /**
   * Sixteen per-group trigger enables, each 0 or 1, used as multipliers. A group adds
   * c_trigN_width bits to trig_width only when its flag is 1. Each later group's start offset in
   * pretrig_in skips only the enabled groups below it. With the defaults all sixteen are 0, so
   * trig_width is 0 and no trigger registers are built.
   */
  private int c_use_trig0                = 0;
  private int c_use_trig1                = 0;
  private int c_use_trig2                = 0;
  private int c_use_trig3                = 0;
  private int c_use_trig4                = 0;
  private int c_use_trig5                = 0;
  private int c_use_trig6                = 0;
  private int c_use_trig7                = 0;
  private int c_use_trig8                = 0;
  private int c_use_trig9                = 0;
  private int c_use_trig10               = 0;
  private int c_use_trig11               = 0;
  private int c_use_trig12               = 0;
  private int c_use_trig13               = 0;
  private int c_use_trig14               = 0;
  private int c_use_trig15               = 0;
  /**
   * Sixteen flags that pick which trigger groups are also captured as data when c_use_data is 0.
   * They set trigdata_width, the bits of trigdata_status (flag N at index N) and each group's
   * offset inside itrigdata.
   */
  private int c_use_trigdata0            = 0;
  private int c_use_trigdata1            = 0;
  private int c_use_trigdata2            = 0;
  private int c_use_trigdata3            = 0;
  private int c_use_trigdata4            = 0;
  private int c_use_trigdata5            = 0;
  private int c_use_trigdata6            = 0;
  private int c_use_trigdata7            = 0;
  private int c_use_trigdata8            = 0;
  private int c_use_trigdata9            = 0;
  private int c_use_trigdata10           = 0;
  private int c_use_trigdata11           = 0;
  private int c_use_trigdata12           = 0;
  private int c_use_trigdata13           = 0;
  private int c_use_trigdata14           = 0;
  private int c_use_trigdata15           = 0;
  /**
   * Width of the data port and of idata, in the range 1..256. The data port is declared
   * c_data_width-1 downto 0, so the default 16 gives indices 15 down to 0. Only the i_yes_d child
   * receives this field as c_data_width. The i_no_d child receives trigdata_width under that name.
   */
  private int c_data_width               = 16;
  /**
   * Capture depth, in the range 128..4194304, default 512. No width calculation here uses it; it
   * is forwarded to whichever ila_core child is built.
   */
  private int c_data_depth               = 512;
  private int c_use_gap                  = 1;
  /**
   * Timestamp settings: type 0..2, width 16..48 and depth 32..2048, with defaults 2, 32 and 512.
   * All three go to ila_core unchanged and are not read locally.
   */
  private int c_timestamp_type           = 2;
  private int c_timestamp_width          = 32;
  private int c_timestamp_depth          = 512;
  /**
   * Sequencer settings: type 0..2, state count 1..16, counter count 0..2 and two counter widths of
   * 1..32. None of them enters a calculation in this file; each one is forwarded by name.
   */
  private int c_tseq_type                = 0;
  private int c_num_tseq_states          = 1;
  private int c_num_tseq_cnt             = 2;
  private int c_tseq_cnt1_width          = 16;
  private int c_tseq_cnt0_width          = 16;
  private int c_use_tc_mcnt              = 0;
  private int c_tc_mcnt_width            = 16;
  /**
   * External capture settings. c_num_ext_cap_pins defaults to 20, the top of its range 4..20. Like
   * the rest of this group it is forwarded to ila_core and not used locally.
   */
  private int c_ext_cap_rate_mode        = 0;
  private int c_ext_cap_pin_mode         = 0;
  private int c_num_ext_cap_pins         = 20;
  private int c_ext_cap_use_reg          = 1;
  /**
   * Match unit count, in the range 1..16, forwarded to ila_core. The per-unit parameters below
   * always come in sixteen copies, indexed 0..15, whatever this count is.
   */
  private int c_num_match_units          = 1;
  /**
   * Per-group trigger widths, each 1..256. They size the trigN vectors in the nested class and set
   * the number of register pairs built per group. Multiplied by the enable flags, they add up to
   * trig_width and trigdata_width. Each width is also forwarded to ila_core individually.
   */
  private int c_trig0_width              = 8;
  private int c_trig1_width              = 8;
  private int c_trig2_width              = 8;
  private int c_trig3_width              = 8;
  private int c_trig4_width              = 8;
  private int c_trig5_width              = 8;
  private int c_trig6_width              = 8;
  private int c_trig7_width              = 8;
  private int c_trig8_width              = 8;
  private int c_trig9_width              = 8;
  private int c_trig10_width             = 8;
  private int c_trig11_width             = 8;
  private int c_trig12_width             = 8;
  private int c_trig13_width             = 8;
  private int c_trig14_width             = 8;
  private int c_trig15_width             = 8;
  /**
   * Per-unit values in the range 0..15 that pass through to ila_core. None of the c_mN_tpid or
   * c_mN_type fields enters a calculation in this file.
   */
  private int c_m0_tpid                  = 0;
  private int c_m1_tpid                  = 0;
  private int c_m2_tpid                  = 0;
  private int c_m3_tpid                  = 0;
  private int c_m4_tpid                  = 0;
  private int c_m5_tpid                  = 0;
  private int c_m6_tpid                  = 0;
  private int c_m7_tpid                  = 0;
  private int c_m8_tpid                  = 0;
  private int c_m9_tpid                  = 0;
  private int c_m10_tpid                 = 0;
  private int c_m11_tpid                 = 0;
  private int c_m12_tpid                 = 0;
  private int c_m13_tpid                 = 0;
  private int c_m14_tpid                 = 0;
  private int c_m15_tpid                 = 0;
  /**
   * Defaults differ between units: units 0 and 1 start at 3 and units 2 to 15 at 0, all inside
   * 0..15.
   */
  private int c_m0_type                  = 3;
  private int c_m1_type                  = 3;
  private int c_m2_type                  = 0;
  private int c_m3_type                  = 0;
  private int c_m4_type                  = 0;
  private int c_m5_type                  = 0;
  private int c_m6_type                  = 0;
  private int c_m7_type                  = 0;
  private int c_m8_type                  = 0;
  private int c_m9_type                  = 0;
  private int c_m10_type                 = 0;
  private int c_m11_type                 = 0;
  private int c_m12_type                 = 0;
  private int c_m13_type                 = 0;
  private int c_m14_type                 = 0;
  private int c_m15_type                 = 0;
  /**
   * Per-unit counter enables (0..1) and, below them, counter widths (1..32, default 16). All are
   * forwarded to ila_core without local use.
   */
  private int c_use_mcnt0                = 0;
  private int c_use_mcnt1                = 0;
  private int c_use_mcnt2                = 0;
  private int c_use_mcnt3                = 0;
  private int c_use_mcnt4                = 0;
  private int c_use_mcnt5                = 0;
  private int c_use_mcnt6                = 0;
  private int c_use_mcnt7                = 0;
  private int c_use_mcnt8                = 0;
  private int c_use_mcnt9                = 0;
  private int c_use_mcnt10               = 0;
  private int c_use_mcnt11               = 0;
  private int c_use_mcnt12               = 0;
  private int c_use_mcnt13               = 0;
  private int c_use_mcnt14               = 0;
  private int c_use_mcnt15               = 0;
  private int c_mcnt0_width              = 16;
  private int c_mcnt1_width              = 16;
  private int c_mcnt2_width              = 16;
  private int c_mcnt3_width              = 16;
  private int c_mcnt4_width              = 16;
  private int c_mcnt5_width              = 16;
  private int c_mcnt6_width              = 16;
  private int c_mcnt7_width              = 16;
  private int c_mcnt8_width              = 16;
  private int c_mcnt9_width              = 16;
  private int c_mcnt10_width             = 16;
  private int c_mcnt11_width             = 16;
  private int c_mcnt12_width             = 16;
  private int c_mcnt13_width             = 16;
  private int c_mcnt14_width             = 16;
  private int c_mcnt15_width             = 16;
  /**
   * Per-group selectors in the range 0..86. implementStructure passes each one to
   * iba_plb_package.getmaxoffset and getminoffset to pick the slice of plb_trig that feeds trigN.
   * They are not forwarded to ila_core.
   */
  private int c_trig0_sel                = 0;
  private int c_trig1_sel                = 0;
  private int c_trig2_sel                = 0;
  private int c_trig3_sel                = 0;
  private int c_trig4_sel                = 0;
  private int c_trig5_sel                = 0;
  private int c_trig6_sel                = 0;
  private int c_trig7_sel                = 0;
  private int c_trig8_sel                = 0;
  private int c_trig9_sel                = 0;
  private int c_trig10_sel               = 0;
  private int c_trig11_sel               = 0;
  private int c_trig12_sel               = 0;
  private int c_trig13_sel               = 0;
  private int c_trig14_sel               = 0;
  private int c_trig15_sel               = 0;
  /**
   * c_use_trig_in only sets whether trig_in is required. c_trig_in_width (1..256) sizes trig_in
   * and lengthens plb_trig by the same number of bits. It is passed to the trigger-connect child
   * and is an argument of every getmaxoffset call.
   */
  private int c_use_trig_in              = 1;
  private int c_trig_in_width            = 1;
  private int c_use_pv_module            = 0;
  /**
   * Number of masters, in the range 1..16. setPorts scales every per-master bus vector from it, at
   * 1, 2, 4 or 8 bits per master. It is passed to the trigger-connect child and packed into four
   * bits of c_extra_status.
   */
  private int c_num_masters              = 1;
  /**
   * Number of slaves, in the range 1..16. It sizes the per-slave vectors at 1, 2 or 4 bits each,
   * is passed to the trigger-connect child, and is packed into six bits of c_extra_status.
   */
  private int c_num_slaves               = 1;
  /**
   * Port signals. Each field is null until setPorts creates it with its final range. getPortNets
   * and setPortWidths pass these objects to the base class, and the nested class connects them by
   * field. Scalar ports are std_logic and buses are std_logic_vector.
   */
  private base_std_logic_1164.std_logic_vector control;
  private base_std_logic_1164.std_logic plb_clk;
  private base_std_logic_1164.std_logic plb_rst;
  private base_std_logic_1164.std_logic plb_abort;
  private base_std_logic_1164.std_logic_vector plb_be;
  private base_std_logic_1164.std_logic plb_buslock;
  private base_std_logic_1164.std_logic_vector plb_masterid;
  private base_std_logic_1164.std_logic_vector plb_msize;
  private base_std_logic_1164.std_logic plb_pavalid;
  private base_std_logic_1164.std_logic plb_savalid;
  private base_std_logic_1164.std_logic plb_rdprim;
  private base_std_logic_1164.std_logic plb_rnw;
  private base_std_logic_1164.std_logic_vector plb_size;
  private base_std_logic_1164.std_logic plb_wrprim;
  private base_std_logic_1164.std_logic_vector plb_abus;
  private base_std_logic_1164.std_logic_vector plb_wrdbus;
  private base_std_logic_1164.std_logic_vector sl_rddbus;
  /**
   * From here down to sl_wrdack every vector is sized from c_num_masters or c_num_slaves in
   * setPorts. Their widths are therefore fixed only after setParameters has read those two fields.
   */
  private base_std_logic_1164.std_logic_vector plb_maddrack;
  private base_std_logic_1164.std_logic_vector plb_mbusy;
  private base_std_logic_1164.std_logic_vector plb_merr;
  private base_std_logic_1164.std_logic_vector plb_mrddack;
  private base_std_logic_1164.std_logic_vector plb_mrdwdaddr;
  private base_std_logic_1164.std_logic_vector plb_mrearbitrate;
  private base_std_logic_1164.std_logic_vector plb_mssize;
  private base_std_logic_1164.std_logic_vector plb_mwrdack;
  private base_std_logic_1164.std_logic_vector m_abort;
  private base_std_logic_1164.std_logic_vector m_be;
  private base_std_logic_1164.std_logic_vector m_buslock;
  private base_std_logic_1164.std_logic_vector m_msize;
  private base_std_logic_1164.std_logic_vector m_priority;
  private base_std_logic_1164.std_logic_vector m_request;
  private base_std_logic_1164.std_logic_vector m_rnw;
  private base_std_logic_1164.std_logic_vector m_size;
  private base_std_logic_1164.std_logic_vector sl_addrack;
  private base_std_logic_1164.std_logic_vector sl_rddack;
  private base_std_logic_1164.std_logic_vector sl_rdwdaddr;
  private base_std_logic_1164.std_logic_vector sl_rearbitrate;
  private base_std_logic_1164.std_logic_vector sl_ssize;
  private base_std_logic_1164.std_logic_vector sl_wait;
  private base_std_logic_1164.std_logic_vector sl_wrcomp;
  private base_std_logic_1164.std_logic_vector sl_wrdack;
  /**
   * data and trig_in are the only ports sized by other parameters: data by c_data_width and
   * trig_in by c_trig_in_width.
   */
  private base_std_logic_1164.std_logic_vector data;
  private base_std_logic_1164.std_logic atc_clkin;
  private base_std_logic_1164.std_logic_vector trig_in;
  private base_std_logic_1164.std_logic trig_out;
  /*******************************************************************************
   *  VHDL Architecture Mapping Definition
   *******************************************************************************/
  private static String[] architectureMaps = 
  {
    "virtex",
    "virtex"
  };

    // Each parameter's allowed range is given as a two-element aggregate: [low, high].
    protected void addParameters() {
        // Runs inside the constructor, so the values registered here are the declared defaults.
        // Every parameter uses the same four-call block: register the field value, hide it, attach
        // its range, show it again. A new parameter needs the same block plus a line in
        // setParameters; without that line its field keeps its default.
        try {
            // The field is passed as a plain int, so later writes to the field cannot change what
            // is registered here. Values flow back into the fields only through setParameters.
            addParam ( "c_core_type", c_core_type );
            setParamDisplayable ( "c_core_type", false );
            // The range object is an integer_range built as an aggregate: firstNdx().assign gives
            // the first element and nextNdx().assign the second. Here that is 1 and 255, and the
            // default 5 lies inside them. The cast to IntArray exposes the chained index calls.
            setParameterRange ( "c_core_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx() );
            // Each block ends by making its parameter displayable again, so after addParameters
            // returns all registered parameters are displayable.
            setParamDisplayable ( "c_core_type", true );

            addParam ( "c_major_version", c_major_version );
            setParamDisplayable ( "c_major_version", false );
            setParameterRange ( "c_major_version", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_major_version", true );

            // Unlike the major version, the minor version may be 0, which is its default.
            addParam ( "c_minor_version", c_minor_version );
            setParamDisplayable ( "c_minor_version", false );
            setParameterRange ( "c_minor_version", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_minor_version", true );

            addParam ( "c_build_revision", c_build_revision );
            setParamDisplayable ( "c_build_revision", false );
            setParameterRange ( "c_build_revision", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx() );
            setParamDisplayable ( "c_build_revision", true );

            addParam ( "c_mfg_id", c_mfg_id );
            setParamDisplayable ( "c_mfg_id", false );
            setParameterRange ( "c_mfg_id", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(255).resetNdx() );
            setParamDisplayable ( "c_mfg_id", true );

            addParam ( "c_device_family", c_device_family );
            setParamDisplayable ( "c_device_family", false );
            // The default 0 is the lower bound of 0..12.
            setParameterRange ( "c_device_family", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(12).resetNdx() );
            setParamDisplayable ( "c_device_family", true );

            addParam ( "c_ram_type", c_ram_type );
            setParamDisplayable ( "c_ram_type", false );
            // Single-bit options in this method all use the range 0..1. c_ram_type defaults to 1.
            // c_srl16_type, next, is the exception, with range 0..3 and default 2.
            setParameterRange ( "c_ram_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_ram_type", true );

            addParam ( "c_srl16_type", c_srl16_type );
            setParamDisplayable ( "c_srl16_type", false );
            setParameterRange ( "c_srl16_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(3).resetNdx() );
            setParamDisplayable ( "c_srl16_type", true );

            addParam ( "c_use_inv_clk", c_use_inv_clk );
            setParamDisplayable ( "c_use_inv_clk", false );
            // implementStructure tests this field with == 0 and == 1 in two separate ifs. Those
            // two tests cover exactly the values this range allows.
            setParameterRange ( "c_use_inv_clk", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_inv_clk", true );

            addParam ( "c_use_rpm", c_use_rpm );
            setParamDisplayable ( "c_use_rpm", false );
            setParameterRange ( "c_use_rpm", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_rpm", true );

            addParam ( "c_use_trig_out", c_use_trig_out );
            setParamDisplayable ( "c_use_trig_out", false );
            setParameterRange ( "c_use_trig_out", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig_out", true );

            addParam ( "c_use_atc_clkin", c_use_atc_clkin );
            setParamDisplayable ( "c_use_atc_clkin", false );
            setParameterRange ( "c_use_atc_clkin", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_atc_clkin", true );

            addParam ( "c_use_data", c_use_data );
            setParamDisplayable ( "c_use_data", false );
            setParameterRange ( "c_use_data", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_data", true );

            // The enable flags are multiplied by widths in the nested class. With a flag of 1, the
            // group adds its width once to trig_width and to the offsets; this range keeps each
            // flag at 0 or 1.
            addParam ( "c_use_trig0", c_use_trig0 );
            setParamDisplayable ( "c_use_trig0", false );
            setParameterRange ( "c_use_trig0", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig0", true );

            addParam ( "c_use_trig1", c_use_trig1 );
            setParamDisplayable ( "c_use_trig1", false );
            setParameterRange ( "c_use_trig1", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig1", true );

            addParam ( "c_use_trig2", c_use_trig2 );
            setParamDisplayable ( "c_use_trig2", false );
            setParameterRange ( "c_use_trig2", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig2", true );

            addParam ( "c_use_trig3", c_use_trig3 );
            setParamDisplayable ( "c_use_trig3", false );
            setParameterRange ( "c_use_trig3", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig3", true );

            addParam ( "c_use_trig4", c_use_trig4 );
            setParamDisplayable ( "c_use_trig4", false );
            setParameterRange ( "c_use_trig4", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig4", true );

            addParam ( "c_use_trig5", c_use_trig5 );
            setParamDisplayable ( "c_use_trig5", false );
            setParameterRange ( "c_use_trig5", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig5", true );

            addParam ( "c_use_trig6", c_use_trig6 );
            setParamDisplayable ( "c_use_trig6", false );
            setParameterRange ( "c_use_trig6", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig6", true );

            addParam ( "c_use_trig7", c_use_trig7 );
            setParamDisplayable ( "c_use_trig7", false );
            setParameterRange ( "c_use_trig7", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig7", true );

            addParam ( "c_use_trig8", c_use_trig8 );
            setParamDisplayable ( "c_use_trig8", false );
            setParameterRange ( "c_use_trig8", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig8", true );

            addParam ( "c_use_trig9", c_use_trig9 );
            setParamDisplayable ( "c_use_trig9", false );
            setParameterRange ( "c_use_trig9", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig9", true );

            addParam ( "c_use_trig10", c_use_trig10 );
            setParamDisplayable ( "c_use_trig10", false );
            setParameterRange ( "c_use_trig10", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig10", true );

            addParam ( "c_use_trig11", c_use_trig11 );
            setParamDisplayable ( "c_use_trig11", false );
            setParameterRange ( "c_use_trig11", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig11", true );

            addParam ( "c_use_trig12", c_use_trig12 );
            setParamDisplayable ( "c_use_trig12", false );
            setParameterRange ( "c_use_trig12", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig12", true );

            addParam ( "c_use_trig13", c_use_trig13 );
            setParamDisplayable ( "c_use_trig13", false );
            setParameterRange ( "c_use_trig13", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig13", true );

            addParam ( "c_use_trig14", c_use_trig14 );
            setParamDisplayable ( "c_use_trig14", false );
            setParameterRange ( "c_use_trig14", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig14", true );

            addParam ( "c_use_trig15", c_use_trig15 );
            setParamDisplayable ( "c_use_trig15", false );
            setParameterRange ( "c_use_trig15", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig15", true );

            // Each trigdata flag is also converted to a single bit of trigdata_status in the
            // nested class, in addition to gating widths and offsets.
            addParam ( "c_use_trigdata0", c_use_trigdata0 );
            setParamDisplayable ( "c_use_trigdata0", false );
            setParameterRange ( "c_use_trigdata0", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata0", true );

            addParam ( "c_use_trigdata1", c_use_trigdata1 );
            setParamDisplayable ( "c_use_trigdata1", false );
            setParameterRange ( "c_use_trigdata1", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata1", true );

            addParam ( "c_use_trigdata2", c_use_trigdata2 );
            setParamDisplayable ( "c_use_trigdata2", false );
            setParameterRange ( "c_use_trigdata2", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata2", true );

            addParam ( "c_use_trigdata3", c_use_trigdata3 );
            setParamDisplayable ( "c_use_trigdata3", false );
            setParameterRange ( "c_use_trigdata3", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata3", true );

            addParam ( "c_use_trigdata4", c_use_trigdata4 );
            setParamDisplayable ( "c_use_trigdata4", false );
            setParameterRange ( "c_use_trigdata4", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata4", true );

            addParam ( "c_use_trigdata5", c_use_trigdata5 );
            setParamDisplayable ( "c_use_trigdata5", false );
            setParameterRange ( "c_use_trigdata5", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata5", true );

            addParam ( "c_use_trigdata6", c_use_trigdata6 );
            setParamDisplayable ( "c_use_trigdata6", false );
            setParameterRange ( "c_use_trigdata6", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata6", true );

            addParam ( "c_use_trigdata7", c_use_trigdata7 );
            setParamDisplayable ( "c_use_trigdata7", false );
            setParameterRange ( "c_use_trigdata7", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata7", true );

            addParam ( "c_use_trigdata8", c_use_trigdata8 );
            setParamDisplayable ( "c_use_trigdata8", false );
            setParameterRange ( "c_use_trigdata8", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata8", true );

            addParam ( "c_use_trigdata9", c_use_trigdata9 );
            setParamDisplayable ( "c_use_trigdata9", false );
            setParameterRange ( "c_use_trigdata9", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata9", true );

            addParam ( "c_use_trigdata10", c_use_trigdata10 );
            setParamDisplayable ( "c_use_trigdata10", false );
            setParameterRange ( "c_use_trigdata10", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata10", true );

            addParam ( "c_use_trigdata11", c_use_trigdata11 );
            setParamDisplayable ( "c_use_trigdata11", false );
            setParameterRange ( "c_use_trigdata11", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata11", true );

            addParam ( "c_use_trigdata12", c_use_trigdata12 );
            setParamDisplayable ( "c_use_trigdata12", false );
            setParameterRange ( "c_use_trigdata12", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata12", true );

            addParam ( "c_use_trigdata13", c_use_trigdata13 );
            setParamDisplayable ( "c_use_trigdata13", false );
            setParameterRange ( "c_use_trigdata13", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata13", true );

            addParam ( "c_use_trigdata14", c_use_trigdata14 );
            setParamDisplayable ( "c_use_trigdata14", false );
            setParameterRange ( "c_use_trigdata14", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata14", true );

            addParam ( "c_use_trigdata15", c_use_trigdata15 );
            setParamDisplayable ( "c_use_trigdata15", false );
            setParameterRange ( "c_use_trigdata15", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trigdata15", true );

            addParam ( "c_data_width", c_data_width );
            setParamDisplayable ( "c_data_width", false );
            // The lower bound 1 keeps the data port range c_data_width-1 downto 0 non-empty; a
            // width of 1 gives the single index 0.
            setParameterRange ( "c_data_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_data_width", true );

            addParam ( "c_data_depth", c_data_depth );
            setParamDisplayable ( "c_data_depth", false );
            // Both bounds are powers of two, 2^7 and 2^22, and the default 512 is 2^9.
            setParameterRange ( "c_data_depth", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(128).nextNdx().assign(4194304).resetNdx() );
            setParamDisplayable ( "c_data_depth", true );

            addParam ( "c_use_gap", c_use_gap );
            setParamDisplayable ( "c_use_gap", false );
            setParameterRange ( "c_use_gap", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_gap", true );

            addParam ( "c_timestamp_type", c_timestamp_type );
            setParamDisplayable ( "c_timestamp_type", false );
            setParameterRange ( "c_timestamp_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx() );
            setParamDisplayable ( "c_timestamp_type", true );

            addParam ( "c_timestamp_width", c_timestamp_width );
            setParamDisplayable ( "c_timestamp_width", false );
            // Timestamp width bounds are 16 and 48; the default 32 sits between them.
            setParameterRange ( "c_timestamp_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(16).nextNdx().assign(48).resetNdx() );
            setParamDisplayable ( "c_timestamp_width", true );

            addParam ( "c_timestamp_depth", c_timestamp_depth );
            setParamDisplayable ( "c_timestamp_depth", false );
            // Timestamp depth bounds are 32 and 2048, default 512.
            setParameterRange ( "c_timestamp_depth", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(32).nextNdx().assign(2048).resetNdx() );
            setParamDisplayable ( "c_timestamp_depth", true );

            addParam ( "c_tseq_type", c_tseq_type );
            setParamDisplayable ( "c_tseq_type", false );
            setParameterRange ( "c_tseq_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx() );
            setParamDisplayable ( "c_tseq_type", true );

            addParam ( "c_num_tseq_states", c_num_tseq_states );
            setParamDisplayable ( "c_num_tseq_states", false );
            setParameterRange ( "c_num_tseq_states", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx() );
            setParamDisplayable ( "c_num_tseq_states", true );

            addParam ( "c_num_tseq_cnt", c_num_tseq_cnt );
            setParamDisplayable ( "c_num_tseq_cnt", false );
            // The default 2 sits at the upper bound of 0..2.
            setParameterRange ( "c_num_tseq_cnt", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx() );
            setParamDisplayable ( "c_num_tseq_cnt", true );

            addParam ( "c_tseq_cnt1_width", c_tseq_cnt1_width );
            setParamDisplayable ( "c_tseq_cnt1_width", false );
            // Both sequencer counter widths share the range 1..32 and default to 16.
            setParameterRange ( "c_tseq_cnt1_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_tseq_cnt1_width", true );

            addParam ( "c_tseq_cnt0_width", c_tseq_cnt0_width );
            setParamDisplayable ( "c_tseq_cnt0_width", false );
            setParameterRange ( "c_tseq_cnt0_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_tseq_cnt0_width", true );

            addParam ( "c_use_tc_mcnt", c_use_tc_mcnt );
            setParamDisplayable ( "c_use_tc_mcnt", false );
            setParameterRange ( "c_use_tc_mcnt", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_tc_mcnt", true );

            addParam ( "c_tc_mcnt_width", c_tc_mcnt_width );
            setParamDisplayable ( "c_tc_mcnt_width", false );
            setParameterRange ( "c_tc_mcnt_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_tc_mcnt_width", true );

            addParam ( "c_ext_cap_rate_mode", c_ext_cap_rate_mode );
            setParamDisplayable ( "c_ext_cap_rate_mode", false );
            setParameterRange ( "c_ext_cap_rate_mode", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(2).resetNdx() );
            setParamDisplayable ( "c_ext_cap_rate_mode", true );

            addParam ( "c_ext_cap_pin_mode", c_ext_cap_pin_mode );
            setParamDisplayable ( "c_ext_cap_pin_mode", false );
            // Range 0..10 with default 0; the value is only forwarded.
            setParameterRange ( "c_ext_cap_pin_mode", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(10).resetNdx() );
            setParamDisplayable ( "c_ext_cap_pin_mode", true );

            addParam ( "c_num_ext_cap_pins", c_num_ext_cap_pins );
            setParamDisplayable ( "c_num_ext_cap_pins", false );
            // The default 20 is the upper bound of 4..20.
            setParameterRange ( "c_num_ext_cap_pins", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(4).nextNdx().assign(20).resetNdx() );
            setParamDisplayable ( "c_num_ext_cap_pins", true );

            addParam ( "c_ext_cap_use_reg", c_ext_cap_use_reg );
            setParamDisplayable ( "c_ext_cap_use_reg", false );
            setParameterRange ( "c_ext_cap_use_reg", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_ext_cap_use_reg", true );

            addParam ( "c_num_match_units", c_num_match_units );
            setParamDisplayable ( "c_num_match_units", false );
            // 1..16 units, default 1.
            setParameterRange ( "c_num_match_units", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx() );
            setParamDisplayable ( "c_num_match_units", true );

            addParam ( "c_trig0_width", c_trig0_width );
            setParamDisplayable ( "c_trig0_width", false );
            // The lower bound 1 matters for every group, enabled or not. The nested class creates
            // all sixteen trigN vectors as c_trigN_width-1 downto 0, so a width of 1 gives the
            // single index 0.
            setParameterRange ( "c_trig0_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig0_width", true );

            addParam ( "c_trig1_width", c_trig1_width );
            setParamDisplayable ( "c_trig1_width", false );
            setParameterRange ( "c_trig1_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig1_width", true );

            addParam ( "c_trig2_width", c_trig2_width );
            setParamDisplayable ( "c_trig2_width", false );
            setParameterRange ( "c_trig2_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig2_width", true );

            addParam ( "c_trig3_width", c_trig3_width );
            setParamDisplayable ( "c_trig3_width", false );
            setParameterRange ( "c_trig3_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig3_width", true );

            addParam ( "c_trig4_width", c_trig4_width );
            setParamDisplayable ( "c_trig4_width", false );
            setParameterRange ( "c_trig4_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig4_width", true );

            addParam ( "c_trig5_width", c_trig5_width );
            setParamDisplayable ( "c_trig5_width", false );
            setParameterRange ( "c_trig5_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig5_width", true );

            addParam ( "c_trig6_width", c_trig6_width );
            setParamDisplayable ( "c_trig6_width", false );
            setParameterRange ( "c_trig6_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig6_width", true );

            addParam ( "c_trig7_width", c_trig7_width );
            setParamDisplayable ( "c_trig7_width", false );
            setParameterRange ( "c_trig7_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig7_width", true );

            addParam ( "c_trig8_width", c_trig8_width );
            setParamDisplayable ( "c_trig8_width", false );
            setParameterRange ( "c_trig8_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig8_width", true );

            addParam ( "c_trig9_width", c_trig9_width );
            setParamDisplayable ( "c_trig9_width", false );
            setParameterRange ( "c_trig9_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig9_width", true );

            addParam ( "c_trig10_width", c_trig10_width );
            setParamDisplayable ( "c_trig10_width", false );
            setParameterRange ( "c_trig10_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig10_width", true );

            addParam ( "c_trig11_width", c_trig11_width );
            setParamDisplayable ( "c_trig11_width", false );
            setParameterRange ( "c_trig11_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig11_width", true );

            addParam ( "c_trig12_width", c_trig12_width );
            setParamDisplayable ( "c_trig12_width", false );
            setParameterRange ( "c_trig12_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig12_width", true );

            addParam ( "c_trig13_width", c_trig13_width );
            setParamDisplayable ( "c_trig13_width", false );
            setParameterRange ( "c_trig13_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig13_width", true );

            addParam ( "c_trig14_width", c_trig14_width );
            setParamDisplayable ( "c_trig14_width", false );
            setParameterRange ( "c_trig14_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig14_width", true );

            addParam ( "c_trig15_width", c_trig15_width );
            setParamDisplayable ( "c_trig15_width", false );
            setParameterRange ( "c_trig15_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig15_width", true );

            addParam ( "c_m0_tpid", c_m0_tpid );
            setParamDisplayable ( "c_m0_tpid", false );
            // Every per-unit tpid uses the range 0..15 with default 0.
            setParameterRange ( "c_m0_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m0_tpid", true );

            addParam ( "c_m1_tpid", c_m1_tpid );
            setParamDisplayable ( "c_m1_tpid", false );
            setParameterRange ( "c_m1_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m1_tpid", true );

            addParam ( "c_m2_tpid", c_m2_tpid );
            setParamDisplayable ( "c_m2_tpid", false );
            setParameterRange ( "c_m2_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m2_tpid", true );

            addParam ( "c_m3_tpid", c_m3_tpid );
            setParamDisplayable ( "c_m3_tpid", false );
            setParameterRange ( "c_m3_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m3_tpid", true );

            addParam ( "c_m4_tpid", c_m4_tpid );
            setParamDisplayable ( "c_m4_tpid", false );
            setParameterRange ( "c_m4_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m4_tpid", true );

            addParam ( "c_m5_tpid", c_m5_tpid );
            setParamDisplayable ( "c_m5_tpid", false );
            setParameterRange ( "c_m5_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m5_tpid", true );

            addParam ( "c_m6_tpid", c_m6_tpid );
            setParamDisplayable ( "c_m6_tpid", false );
            setParameterRange ( "c_m6_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m6_tpid", true );

            addParam ( "c_m7_tpid", c_m7_tpid );
            setParamDisplayable ( "c_m7_tpid", false );
            setParameterRange ( "c_m7_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m7_tpid", true );

            addParam ( "c_m8_tpid", c_m8_tpid );
            setParamDisplayable ( "c_m8_tpid", false );
            setParameterRange ( "c_m8_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m8_tpid", true );

            addParam ( "c_m9_tpid", c_m9_tpid );
            setParamDisplayable ( "c_m9_tpid", false );
            setParameterRange ( "c_m9_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m9_tpid", true );

            addParam ( "c_m10_tpid", c_m10_tpid );
            setParamDisplayable ( "c_m10_tpid", false );
            setParameterRange ( "c_m10_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m10_tpid", true );

            addParam ( "c_m11_tpid", c_m11_tpid );
            setParamDisplayable ( "c_m11_tpid", false );
            setParameterRange ( "c_m11_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m11_tpid", true );

            addParam ( "c_m12_tpid", c_m12_tpid );
            setParamDisplayable ( "c_m12_tpid", false );
            setParameterRange ( "c_m12_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m12_tpid", true );

            addParam ( "c_m13_tpid", c_m13_tpid );
            setParamDisplayable ( "c_m13_tpid", false );
            setParameterRange ( "c_m13_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m13_tpid", true );

            addParam ( "c_m14_tpid", c_m14_tpid );
            setParamDisplayable ( "c_m14_tpid", false );
            setParameterRange ( "c_m14_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m14_tpid", true );

            addParam ( "c_m15_tpid", c_m15_tpid );
            setParamDisplayable ( "c_m15_tpid", false );
            setParameterRange ( "c_m15_tpid", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m15_tpid", true );

            addParam ( "c_m0_type", c_m0_type );
            setParamDisplayable ( "c_m0_type", false );
            // Unit 0's type defaults to 3 within 0..15; unit 1 below also starts at 3.
            setParameterRange ( "c_m0_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m0_type", true );

            addParam ( "c_m1_type", c_m1_type );
            setParamDisplayable ( "c_m1_type", false );
            setParameterRange ( "c_m1_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m1_type", true );

            addParam ( "c_m2_type", c_m2_type );
            setParamDisplayable ( "c_m2_type", false );
            setParameterRange ( "c_m2_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m2_type", true );

            addParam ( "c_m3_type", c_m3_type );
            setParamDisplayable ( "c_m3_type", false );
            setParameterRange ( "c_m3_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m3_type", true );

            addParam ( "c_m4_type", c_m4_type );
            setParamDisplayable ( "c_m4_type", false );
            setParameterRange ( "c_m4_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m4_type", true );

            addParam ( "c_m5_type", c_m5_type );
            setParamDisplayable ( "c_m5_type", false );
            setParameterRange ( "c_m5_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m5_type", true );

            addParam ( "c_m6_type", c_m6_type );
            setParamDisplayable ( "c_m6_type", false );
            setParameterRange ( "c_m6_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m6_type", true );

            addParam ( "c_m7_type", c_m7_type );
            setParamDisplayable ( "c_m7_type", false );
            setParameterRange ( "c_m7_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m7_type", true );

            addParam ( "c_m8_type", c_m8_type );
            setParamDisplayable ( "c_m8_type", false );
            setParameterRange ( "c_m8_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m8_type", true );

            addParam ( "c_m9_type", c_m9_type );
            setParamDisplayable ( "c_m9_type", false );
            setParameterRange ( "c_m9_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m9_type", true );

            addParam ( "c_m10_type", c_m10_type );
            setParamDisplayable ( "c_m10_type", false );
            setParameterRange ( "c_m10_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m10_type", true );

            addParam ( "c_m11_type", c_m11_type );
            setParamDisplayable ( "c_m11_type", false );
            setParameterRange ( "c_m11_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m11_type", true );

            addParam ( "c_m12_type", c_m12_type );
            setParamDisplayable ( "c_m12_type", false );
            setParameterRange ( "c_m12_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m12_type", true );

            addParam ( "c_m13_type", c_m13_type );
            setParamDisplayable ( "c_m13_type", false );
            setParameterRange ( "c_m13_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m13_type", true );

            addParam ( "c_m14_type", c_m14_type );
            setParamDisplayable ( "c_m14_type", false );
            setParameterRange ( "c_m14_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m14_type", true );

            addParam ( "c_m15_type", c_m15_type );
            setParamDisplayable ( "c_m15_type", false );
            setParameterRange ( "c_m15_type", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(15).resetNdx() );
            setParamDisplayable ( "c_m15_type", true );

            addParam ( "c_use_mcnt0", c_use_mcnt0 );
            setParamDisplayable ( "c_use_mcnt0", false );
            // Per-unit counter enables share the range 0..1 and default to 0.
            setParameterRange ( "c_use_mcnt0", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt0", true );

            addParam ( "c_use_mcnt1", c_use_mcnt1 );
            setParamDisplayable ( "c_use_mcnt1", false );
            setParameterRange ( "c_use_mcnt1", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt1", true );

            addParam ( "c_use_mcnt2", c_use_mcnt2 );
            setParamDisplayable ( "c_use_mcnt2", false );
            setParameterRange ( "c_use_mcnt2", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt2", true );

            addParam ( "c_use_mcnt3", c_use_mcnt3 );
            setParamDisplayable ( "c_use_mcnt3", false );
            setParameterRange ( "c_use_mcnt3", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt3", true );

            addParam ( "c_use_mcnt4", c_use_mcnt4 );
            setParamDisplayable ( "c_use_mcnt4", false );
            setParameterRange ( "c_use_mcnt4", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt4", true );

            addParam ( "c_use_mcnt5", c_use_mcnt5 );
            setParamDisplayable ( "c_use_mcnt5", false );
            setParameterRange ( "c_use_mcnt5", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt5", true );

            addParam ( "c_use_mcnt6", c_use_mcnt6 );
            setParamDisplayable ( "c_use_mcnt6", false );
            setParameterRange ( "c_use_mcnt6", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt6", true );

            addParam ( "c_use_mcnt7", c_use_mcnt7 );
            setParamDisplayable ( "c_use_mcnt7", false );
            setParameterRange ( "c_use_mcnt7", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt7", true );

            addParam ( "c_use_mcnt8", c_use_mcnt8 );
            setParamDisplayable ( "c_use_mcnt8", false );
            setParameterRange ( "c_use_mcnt8", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt8", true );

            addParam ( "c_use_mcnt9", c_use_mcnt9 );
            setParamDisplayable ( "c_use_mcnt9", false );
            setParameterRange ( "c_use_mcnt9", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt9", true );

            addParam ( "c_use_mcnt10", c_use_mcnt10 );
            setParamDisplayable ( "c_use_mcnt10", false );
            setParameterRange ( "c_use_mcnt10", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt10", true );

            addParam ( "c_use_mcnt11", c_use_mcnt11 );
            setParamDisplayable ( "c_use_mcnt11", false );
            setParameterRange ( "c_use_mcnt11", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt11", true );

            addParam ( "c_use_mcnt12", c_use_mcnt12 );
            setParamDisplayable ( "c_use_mcnt12", false );
            setParameterRange ( "c_use_mcnt12", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt12", true );

            addParam ( "c_use_mcnt13", c_use_mcnt13 );
            setParamDisplayable ( "c_use_mcnt13", false );
            setParameterRange ( "c_use_mcnt13", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt13", true );

            addParam ( "c_use_mcnt14", c_use_mcnt14 );
            setParamDisplayable ( "c_use_mcnt14", false );
            setParameterRange ( "c_use_mcnt14", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt14", true );

            addParam ( "c_use_mcnt15", c_use_mcnt15 );
            setParamDisplayable ( "c_use_mcnt15", false );
            setParameterRange ( "c_use_mcnt15", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_mcnt15", true );

            addParam ( "c_mcnt0_width", c_mcnt0_width );
            setParamDisplayable ( "c_mcnt0_width", false );
            // Per-unit counter widths share the range 1..32 with default 16.
            setParameterRange ( "c_mcnt0_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt0_width", true );

            addParam ( "c_mcnt1_width", c_mcnt1_width );
            setParamDisplayable ( "c_mcnt1_width", false );
            setParameterRange ( "c_mcnt1_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt1_width", true );

            addParam ( "c_mcnt2_width", c_mcnt2_width );
            setParamDisplayable ( "c_mcnt2_width", false );
            setParameterRange ( "c_mcnt2_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt2_width", true );

            addParam ( "c_mcnt3_width", c_mcnt3_width );
            setParamDisplayable ( "c_mcnt3_width", false );
            setParameterRange ( "c_mcnt3_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt3_width", true );

            addParam ( "c_mcnt4_width", c_mcnt4_width );
            setParamDisplayable ( "c_mcnt4_width", false );
            setParameterRange ( "c_mcnt4_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt4_width", true );

            addParam ( "c_mcnt5_width", c_mcnt5_width );
            setParamDisplayable ( "c_mcnt5_width", false );
            setParameterRange ( "c_mcnt5_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt5_width", true );

            addParam ( "c_mcnt6_width", c_mcnt6_width );
            setParamDisplayable ( "c_mcnt6_width", false );
            setParameterRange ( "c_mcnt6_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt6_width", true );

            addParam ( "c_mcnt7_width", c_mcnt7_width );
            setParamDisplayable ( "c_mcnt7_width", false );
            setParameterRange ( "c_mcnt7_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt7_width", true );

            addParam ( "c_mcnt8_width", c_mcnt8_width );
            setParamDisplayable ( "c_mcnt8_width", false );
            setParameterRange ( "c_mcnt8_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt8_width", true );

            addParam ( "c_mcnt9_width", c_mcnt9_width );
            setParamDisplayable ( "c_mcnt9_width", false );
            setParameterRange ( "c_mcnt9_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt9_width", true );

            addParam ( "c_mcnt10_width", c_mcnt10_width );
            setParamDisplayable ( "c_mcnt10_width", false );
            setParameterRange ( "c_mcnt10_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt10_width", true );

            addParam ( "c_mcnt11_width", c_mcnt11_width );
            setParamDisplayable ( "c_mcnt11_width", false );
            setParameterRange ( "c_mcnt11_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt11_width", true );

            addParam ( "c_mcnt12_width", c_mcnt12_width );
            setParamDisplayable ( "c_mcnt12_width", false );
            setParameterRange ( "c_mcnt12_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt12_width", true );

            addParam ( "c_mcnt13_width", c_mcnt13_width );
            setParamDisplayable ( "c_mcnt13_width", false );
            setParameterRange ( "c_mcnt13_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt13_width", true );

            addParam ( "c_mcnt14_width", c_mcnt14_width );
            setParamDisplayable ( "c_mcnt14_width", false );
            setParameterRange ( "c_mcnt14_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt14_width", true );

            addParam ( "c_mcnt15_width", c_mcnt15_width );
            setParamDisplayable ( "c_mcnt15_width", false );
            setParameterRange ( "c_mcnt15_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(32).resetNdx() );
            setParamDisplayable ( "c_mcnt15_width", true );

            addParam ( "c_trig0_sel", c_trig0_sel );
            setParamDisplayable ( "c_trig0_sel", false );
            // Selectors share the range 0..86 with default 0. The value reaches the slice helpers
            // in implementStructure, not ila_core.
            setParameterRange ( "c_trig0_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig0_sel", true );

            addParam ( "c_trig1_sel", c_trig1_sel );
            setParamDisplayable ( "c_trig1_sel", false );
            setParameterRange ( "c_trig1_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig1_sel", true );

            addParam ( "c_trig2_sel", c_trig2_sel );
            setParamDisplayable ( "c_trig2_sel", false );
            setParameterRange ( "c_trig2_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig2_sel", true );

            addParam ( "c_trig3_sel", c_trig3_sel );
            setParamDisplayable ( "c_trig3_sel", false );
            setParameterRange ( "c_trig3_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig3_sel", true );

            addParam ( "c_trig4_sel", c_trig4_sel );
            setParamDisplayable ( "c_trig4_sel", false );
            setParameterRange ( "c_trig4_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig4_sel", true );

            addParam ( "c_trig5_sel", c_trig5_sel );
            setParamDisplayable ( "c_trig5_sel", false );
            setParameterRange ( "c_trig5_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig5_sel", true );

            addParam ( "c_trig6_sel", c_trig6_sel );
            setParamDisplayable ( "c_trig6_sel", false );
            setParameterRange ( "c_trig6_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig6_sel", true );

            addParam ( "c_trig7_sel", c_trig7_sel );
            setParamDisplayable ( "c_trig7_sel", false );
            setParameterRange ( "c_trig7_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig7_sel", true );

            addParam ( "c_trig8_sel", c_trig8_sel );
            setParamDisplayable ( "c_trig8_sel", false );
            setParameterRange ( "c_trig8_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig8_sel", true );

            addParam ( "c_trig9_sel", c_trig9_sel );
            setParamDisplayable ( "c_trig9_sel", false );
            setParameterRange ( "c_trig9_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig9_sel", true );

            addParam ( "c_trig10_sel", c_trig10_sel );
            setParamDisplayable ( "c_trig10_sel", false );
            setParameterRange ( "c_trig10_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig10_sel", true );

            addParam ( "c_trig11_sel", c_trig11_sel );
            setParamDisplayable ( "c_trig11_sel", false );
            setParameterRange ( "c_trig11_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig11_sel", true );

            addParam ( "c_trig12_sel", c_trig12_sel );
            setParamDisplayable ( "c_trig12_sel", false );
            setParameterRange ( "c_trig12_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig12_sel", true );

            addParam ( "c_trig13_sel", c_trig13_sel );
            setParamDisplayable ( "c_trig13_sel", false );
            setParameterRange ( "c_trig13_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig13_sel", true );

            addParam ( "c_trig14_sel", c_trig14_sel );
            setParamDisplayable ( "c_trig14_sel", false );
            setParameterRange ( "c_trig14_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig14_sel", true );

            addParam ( "c_trig15_sel", c_trig15_sel );
            setParamDisplayable ( "c_trig15_sel", false );
            setParameterRange ( "c_trig15_sel", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(86).resetNdx() );
            setParamDisplayable ( "c_trig15_sel", true );

            addParam ( "c_use_trig_in", c_use_trig_in );
            setParamDisplayable ( "c_use_trig_in", false );
            // Only sets whether trig_in is required in setPortWidths.
            setParameterRange ( "c_use_trig_in", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_trig_in", true );

            addParam ( "c_trig_in_width", c_trig_in_width );
            setParamDisplayable ( "c_trig_in_width", false );
            // With the maximum 256, plb_trig in the nested class grows to 890 + 256 = 1146 bits,
            // 1145 down to 0.
            setParameterRange ( "c_trig_in_width", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(256).resetNdx() );
            setParamDisplayable ( "c_trig_in_width", true );

            addParam ( "c_use_pv_module", c_use_pv_module );
            setParamDisplayable ( "c_use_pv_module", false );
            setParameterRange ( "c_use_pv_module", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(0).nextNdx().assign(1).resetNdx() );
            setParamDisplayable ( "c_use_pv_module", true );

            addParam ( "c_num_masters", c_num_masters );
            setParamDisplayable ( "c_num_masters", false );
            // With 16 masters the widest per-master vector, m_be at 8 bits per master, spans 0 to
            // 127.
            setParameterRange ( "c_num_masters", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx() );
            setParamDisplayable ( "c_num_masters", true );

            addParam ( "c_num_slaves", c_num_slaves );
            setParamDisplayable ( "c_num_slaves", false );
            // With 16 slaves, sl_rdwdaddr at 4 bits per slave spans 0 to 63.
            setParameterRange ( "c_num_slaves", (ccdir.integer_range) ((IntArray) new ccdir.integer_range()).init().resetNdx()
                    .setAsAggregate().firstNdx().assign(1).nextNdx().assign(16).resetNdx() );
            setParamDisplayable ( "c_num_slaves", true );

        } catch ( Exception e ) {
            // Any exception thrown by the calls above ends up here. The stack trace is printed and
            // an ElaborationException carrying only the message text is thrown, so the caught
            // exception's type survives only in the printed trace.
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }

    }

  /**
   * This method is used to select the implementation to use when the
   * top-level behavioral wrapper is elaborated.
   */
  public void architectureBody (String targetDeviceFamily)
  {
    // Identify the appropriate implementation.
    String results = findImplementation(targetDeviceFamily, architectureMaps);
    // findImplementation receives the requested family and architectureMaps, whose two entries are
    // both the nested class's name. A null result means no mapping applies.
    if (results == null)
    {
      // Thrown before getPortNets runs, so a failed lookup leaves the port nets unfetched.
      throw new UnimplementedArchitectureException(this, targetDeviceFamily);
    }

    // Collect the port nets for the top-level module.
    getPortNets();

    // If virtex is selected, elaborate the virtex implementation.
    if (results.equals("virtex"))
    {
      // Only a result equal to the nested class's name builds anything; any other non-null result
      // returns with no structure. The nested instance gets this module as owner and reads the
      // parameter fields in its constructor, so they must already hold their final values here.
      new virtex(this).implementStructure(targetDeviceFamily);
    }
  }

  /**
   * Provide the top-level customization interface.
   */
  public Container getCustomizerPanel ()
  {
    // Delegates to the base class with a pattern string; this class builds no panel of its own.
    return super.getCustomizerGui("{0}GUI");
  }

  /**
   * Collect all the port nets for the top-level module.
   */
  private void getPortNets ()
  {
    // getPortNet receives the signal field objects, and only setPorts assigns them. setPortWidths
    // therefore has to have run first, or every argument here is null. Each name must match the
    // one given to addPort in the constructor.
    try
    {
      // Get the top-level port net objects.
      getPortNet("control", control);
      getPortNet("plb_clk", plb_clk);
      getPortNet("plb_rst", plb_rst);
      getPortNet("plb_abort", plb_abort);
      getPortNet("plb_be", plb_be);
      getPortNet("plb_buslock", plb_buslock);
      getPortNet("plb_masterid", plb_masterid);
      getPortNet("plb_msize", plb_msize);
      getPortNet("plb_pavalid", plb_pavalid);
      getPortNet("plb_savalid", plb_savalid);
      getPortNet("plb_rdprim", plb_rdprim);
      getPortNet("plb_rnw", plb_rnw);
      getPortNet("plb_size", plb_size);
      getPortNet("plb_wrprim", plb_wrprim);
      getPortNet("plb_abus", plb_abus);
      getPortNet("plb_wrdbus", plb_wrdbus);
      getPortNet("sl_rddbus", sl_rddbus);
      getPortNet("plb_maddrack", plb_maddrack);
      getPortNet("plb_mbusy", plb_mbusy);
      getPortNet("plb_merr", plb_merr);
      getPortNet("plb_mrddack", plb_mrddack);
      getPortNet("plb_mrdwdaddr", plb_mrdwdaddr);
      getPortNet("plb_mrearbitrate", plb_mrearbitrate);
      getPortNet("plb_mssize", plb_mssize);
      getPortNet("plb_mwrdack", plb_mwrdack);
      getPortNet("m_abort", m_abort);
      getPortNet("m_be", m_be);
      getPortNet("m_buslock", m_buslock);
      getPortNet("m_msize", m_msize);
      getPortNet("m_priority", m_priority);
      getPortNet("m_request", m_request);
      getPortNet("m_rnw", m_rnw);
      getPortNet("m_size", m_size);
      getPortNet("sl_addrack", sl_addrack);
      getPortNet("sl_rddack", sl_rddack);
      getPortNet("sl_rdwdaddr", sl_rdwdaddr);
      getPortNet("sl_rearbitrate", sl_rearbitrate);
      getPortNet("sl_ssize", sl_ssize);
      getPortNet("sl_wait", sl_wait);
      getPortNet("sl_wrcomp", sl_wrcomp);
      getPortNet("sl_wrdack", sl_wrdack);
      getPortNet("data", data);
      getPortNet("atc_clkin", atc_clkin);
      getPortNet("trig_in", trig_in);
      // trig_out is fetched like every other port even when c_use_trig_out is 0; whether it gets
      // driven is decided in implementStructure.
      getPortNet("trig_out", trig_out);

    } catch (Exception e) {
      // Same handling as in addParameters: the trace is printed and the message is rethrown with
      // the prefix "Processing ports: ".
      e.printStackTrace();
      throw new ElaborationException(new StringBuffer("Processing ports: ").
                                                  append(e.getMessage()).
                                                  toString());
    }
  }

/**
 * Gets and sets the parameters
 */
private void setParameters() {
// Each line hands getParameter the name and the field's current value, its declared default at
// this point, and stores the returned int back in the same field. The list has to cover every
// parameter that setPorts or the nested class reads; a field left out keeps its default.
try {
  c_core_type = this.getParameter("c_core_type", c_core_type);
  c_major_version = this.getParameter("c_major_version", c_major_version);
  c_minor_version = this.getParameter("c_minor_version", c_minor_version);
  c_build_revision = this.getParameter("c_build_revision", c_build_revision);
  c_mfg_id = this.getParameter("c_mfg_id", c_mfg_id);
  c_device_family = this.getParameter("c_device_family", c_device_family);
  c_ram_type = this.getParameter("c_ram_type", c_ram_type);
  c_srl16_type = this.getParameter("c_srl16_type", c_srl16_type);
  c_use_inv_clk = this.getParameter("c_use_inv_clk", c_use_inv_clk);
  c_use_rpm = this.getParameter("c_use_rpm", c_use_rpm);
  c_use_trig_out = this.getParameter("c_use_trig_out", c_use_trig_out);
  c_use_atc_clkin = this.getParameter("c_use_atc_clkin", c_use_atc_clkin);
  c_use_data = this.getParameter("c_use_data", c_use_data);
  c_use_trig0 = this.getParameter("c_use_trig0", c_use_trig0);
  c_use_trig1 = this.getParameter("c_use_trig1", c_use_trig1);
  c_use_trig2 = this.getParameter("c_use_trig2", c_use_trig2);
  c_use_trig3 = this.getParameter("c_use_trig3", c_use_trig3);
  c_use_trig4 = this.getParameter("c_use_trig4", c_use_trig4);
  c_use_trig5 = this.getParameter("c_use_trig5", c_use_trig5);
  c_use_trig6 = this.getParameter("c_use_trig6", c_use_trig6);
  c_use_trig7 = this.getParameter("c_use_trig7", c_use_trig7);
  c_use_trig8 = this.getParameter("c_use_trig8", c_use_trig8);
  c_use_trig9 = this.getParameter("c_use_trig9", c_use_trig9);
  c_use_trig10 = this.getParameter("c_use_trig10", c_use_trig10);
  c_use_trig11 = this.getParameter("c_use_trig11", c_use_trig11);
  c_use_trig12 = this.getParameter("c_use_trig12", c_use_trig12);
  c_use_trig13 = this.getParameter("c_use_trig13", c_use_trig13);
  c_use_trig14 = this.getParameter("c_use_trig14", c_use_trig14);
  c_use_trig15 = this.getParameter("c_use_trig15", c_use_trig15);
  c_use_trigdata0 = this.getParameter("c_use_trigdata0", c_use_trigdata0);
  c_use_trigdata1 = this.getParameter("c_use_trigdata1", c_use_trigdata1);
  c_use_trigdata2 = this.getParameter("c_use_trigdata2", c_use_trigdata2);
  c_use_trigdata3 = this.getParameter("c_use_trigdata3", c_use_trigdata3);
  c_use_trigdata4 = this.getParameter("c_use_trigdata4", c_use_trigdata4);
  c_use_trigdata5 = this.getParameter("c_use_trigdata5", c_use_trigdata5);
  c_use_trigdata6 = this.getParameter("c_use_trigdata6", c_use_trigdata6);
  c_use_trigdata7 = this.getParameter("c_use_trigdata7", c_use_trigdata7);
  c_use_trigdata8 = this.getParameter("c_use_trigdata8", c_use_trigdata8);
  c_use_trigdata9 = this.getParameter("c_use_trigdata9", c_use_trigdata9);
  c_use_trigdata10 = this.getParameter("c_use_trigdata10", c_use_trigdata10);
  c_use_trigdata11 = this.getParameter("c_use_trigdata11", c_use_trigdata11);
  c_use_trigdata12 = this.getParameter("c_use_trigdata12", c_use_trigdata12);
  c_use_trigdata13 = this.getParameter("c_use_trigdata13", c_use_trigdata13);
  c_use_trigdata14 = this.getParameter("c_use_trigdata14", c_use_trigdata14);
  c_use_trigdata15 = this.getParameter("c_use_trigdata15", c_use_trigdata15);
  // c_data_width must be read before setPorts sizes the data port and before the nested class
  // sizes idata. setPortWidths ensures the first by calling this method before setPorts.
  c_data_width = this.getParameter("c_data_width", c_data_width);
  c_data_depth = this.getParameter("c_data_depth", c_data_depth);
  c_use_gap = this.getParameter("c_use_gap", c_use_gap);
  c_timestamp_type = this.getParameter("c_timestamp_type", c_timestamp_type);
  c_timestamp_width = this.getParameter("c_timestamp_width", c_timestamp_width);
  c_timestamp_depth = this.getParameter("c_timestamp_depth", c_timestamp_depth);
  c_tseq_type = this.getParameter("c_tseq_type", c_tseq_type);
  c_num_tseq_states = this.getParameter("c_num_tseq_states", c_num_tseq_states);
  c_num_tseq_cnt = this.getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
  c_tseq_cnt1_width = this.getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
  c_tseq_cnt0_width = this.getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
  c_use_tc_mcnt = this.getParameter("c_use_tc_mcnt", c_use_tc_mcnt);
  c_tc_mcnt_width = this.getParameter("c_tc_mcnt_width", c_tc_mcnt_width);
  c_ext_cap_rate_mode = this.getParameter("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
  c_ext_cap_pin_mode = this.getParameter("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
  c_num_ext_cap_pins = this.getParameter("c_num_ext_cap_pins", c_num_ext_cap_pins);
  c_ext_cap_use_reg = this.getParameter("c_ext_cap_use_reg", c_ext_cap_use_reg);
  // The sixteen-fold blocks below must keep the same names as in addParameters, since each value
  // is matched by string.
  c_num_match_units = this.getParameter("c_num_match_units", c_num_match_units);
  c_trig0_width = this.getParameter("c_trig0_width", c_trig0_width);
  c_trig1_width = this.getParameter("c_trig1_width", c_trig1_width);
  c_trig2_width = this.getParameter("c_trig2_width", c_trig2_width);
  c_trig3_width = this.getParameter("c_trig3_width", c_trig3_width);
  c_trig4_width = this.getParameter("c_trig4_width", c_trig4_width);
  c_trig5_width = this.getParameter("c_trig5_width", c_trig5_width);
  c_trig6_width = this.getParameter("c_trig6_width", c_trig6_width);
  c_trig7_width = this.getParameter("c_trig7_width", c_trig7_width);
  c_trig8_width = this.getParameter("c_trig8_width", c_trig8_width);
  c_trig9_width = this.getParameter("c_trig9_width", c_trig9_width);
  c_trig10_width = this.getParameter("c_trig10_width", c_trig10_width);
  c_trig11_width = this.getParameter("c_trig11_width", c_trig11_width);
  c_trig12_width = this.getParameter("c_trig12_width", c_trig12_width);
  c_trig13_width = this.getParameter("c_trig13_width", c_trig13_width);
  c_trig14_width = this.getParameter("c_trig14_width", c_trig14_width);
  c_trig15_width = this.getParameter("c_trig15_width", c_trig15_width);
  c_m0_tpid = this.getParameter("c_m0_tpid", c_m0_tpid);
  c_m1_tpid = this.getParameter("c_m1_tpid", c_m1_tpid);
  c_m2_tpid = this.getParameter("c_m2_tpid", c_m2_tpid);
  c_m3_tpid = this.getParameter("c_m3_tpid", c_m3_tpid);
  c_m4_tpid = this.getParameter("c_m4_tpid", c_m4_tpid);
  c_m5_tpid = this.getParameter("c_m5_tpid", c_m5_tpid);
  c_m6_tpid = this.getParameter("c_m6_tpid", c_m6_tpid);
  c_m7_tpid = this.getParameter("c_m7_tpid", c_m7_tpid);
  c_m8_tpid = this.getParameter("c_m8_tpid", c_m8_tpid);
  c_m9_tpid = this.getParameter("c_m9_tpid", c_m9_tpid);
  c_m10_tpid = this.getParameter("c_m10_tpid", c_m10_tpid);
  c_m11_tpid = this.getParameter("c_m11_tpid", c_m11_tpid);
  c_m12_tpid = this.getParameter("c_m12_tpid", c_m12_tpid);
  c_m13_tpid = this.getParameter("c_m13_tpid", c_m13_tpid);
  c_m14_tpid = this.getParameter("c_m14_tpid", c_m14_tpid);
  c_m15_tpid = this.getParameter("c_m15_tpid", c_m15_tpid);
  c_m0_type = this.getParameter("c_m0_type", c_m0_type);
  c_m1_type = this.getParameter("c_m1_type", c_m1_type);
  c_m2_type = this.getParameter("c_m2_type", c_m2_type);
  c_m3_type = this.getParameter("c_m3_type", c_m3_type);
  c_m4_type = this.getParameter("c_m4_type", c_m4_type);
  c_m5_type = this.getParameter("c_m5_type", c_m5_type);
  c_m6_type = this.getParameter("c_m6_type", c_m6_type);
  c_m7_type = this.getParameter("c_m7_type", c_m7_type);
  c_m8_type = this.getParameter("c_m8_type", c_m8_type);
  c_m9_type = this.getParameter("c_m9_type", c_m9_type);
  c_m10_type = this.getParameter("c_m10_type", c_m10_type);
  c_m11_type = this.getParameter("c_m11_type", c_m11_type);
  c_m12_type = this.getParameter("c_m12_type", c_m12_type);
  c_m13_type = this.getParameter("c_m13_type", c_m13_type);
  c_m14_type = this.getParameter("c_m14_type", c_m14_type);
  c_m15_type = this.getParameter("c_m15_type", c_m15_type);
  c_use_mcnt0 = this.getParameter("c_use_mcnt0", c_use_mcnt0);
  c_use_mcnt1 = this.getParameter("c_use_mcnt1", c_use_mcnt1);
  c_use_mcnt2 = this.getParameter("c_use_mcnt2", c_use_mcnt2);
  c_use_mcnt3 = this.getParameter("c_use_mcnt3", c_use_mcnt3);
  c_use_mcnt4 = this.getParameter("c_use_mcnt4", c_use_mcnt4);
  c_use_mcnt5 = this.getParameter("c_use_mcnt5", c_use_mcnt5);
  c_use_mcnt6 = this.getParameter("c_use_mcnt6", c_use_mcnt6);
  c_use_mcnt7 = this.getParameter("c_use_mcnt7", c_use_mcnt7);
  c_use_mcnt8 = this.getParameter("c_use_mcnt8", c_use_mcnt8);
  c_use_mcnt9 = this.getParameter("c_use_mcnt9", c_use_mcnt9);
  c_use_mcnt10 = this.getParameter("c_use_mcnt10", c_use_mcnt10);
  c_use_mcnt11 = this.getParameter("c_use_mcnt11", c_use_mcnt11);
  c_use_mcnt12 = this.getParameter("c_use_mcnt12", c_use_mcnt12);
  c_use_mcnt13 = this.getParameter("c_use_mcnt13", c_use_mcnt13);
  c_use_mcnt14 = this.getParameter("c_use_mcnt14", c_use_mcnt14);
  c_use_mcnt15 = this.getParameter("c_use_mcnt15", c_use_mcnt15);
  c_mcnt0_width = this.getParameter("c_mcnt0_width", c_mcnt0_width);
  c_mcnt1_width = this.getParameter("c_mcnt1_width", c_mcnt1_width);
  c_mcnt2_width = this.getParameter("c_mcnt2_width", c_mcnt2_width);
  c_mcnt3_width = this.getParameter("c_mcnt3_width", c_mcnt3_width);
  c_mcnt4_width = this.getParameter("c_mcnt4_width", c_mcnt4_width);
  c_mcnt5_width = this.getParameter("c_mcnt5_width", c_mcnt5_width);
  c_mcnt6_width = this.getParameter("c_mcnt6_width", c_mcnt6_width);
  c_mcnt7_width = this.getParameter("c_mcnt7_width", c_mcnt7_width);
  c_mcnt8_width = this.getParameter("c_mcnt8_width", c_mcnt8_width);
  c_mcnt9_width = this.getParameter("c_mcnt9_width", c_mcnt9_width);
  c_mcnt10_width = this.getParameter("c_mcnt10_width", c_mcnt10_width);
  c_mcnt11_width = this.getParameter("c_mcnt11_width", c_mcnt11_width);
  c_mcnt12_width = this.getParameter("c_mcnt12_width", c_mcnt12_width);
  c_mcnt13_width = this.getParameter("c_mcnt13_width", c_mcnt13_width);
  c_mcnt14_width = this.getParameter("c_mcnt14_width", c_mcnt14_width);
  c_mcnt15_width = this.getParameter("c_mcnt15_width", c_mcnt15_width);
  c_trig0_sel = this.getParameter("c_trig0_sel", c_trig0_sel);
  c_trig1_sel = this.getParameter("c_trig1_sel", c_trig1_sel);
  c_trig2_sel = this.getParameter("c_trig2_sel", c_trig2_sel);
  c_trig3_sel = this.getParameter("c_trig3_sel", c_trig3_sel);
  c_trig4_sel = this.getParameter("c_trig4_sel", c_trig4_sel);
  c_trig5_sel = this.getParameter("c_trig5_sel", c_trig5_sel);
  c_trig6_sel = this.getParameter("c_trig6_sel", c_trig6_sel);
  c_trig7_sel = this.getParameter("c_trig7_sel", c_trig7_sel);
  c_trig8_sel = this.getParameter("c_trig8_sel", c_trig8_sel);
  c_trig9_sel = this.getParameter("c_trig9_sel", c_trig9_sel);
  c_trig10_sel = this.getParameter("c_trig10_sel", c_trig10_sel);
  c_trig11_sel = this.getParameter("c_trig11_sel", c_trig11_sel);
  c_trig12_sel = this.getParameter("c_trig12_sel", c_trig12_sel);
  c_trig13_sel = this.getParameter("c_trig13_sel", c_trig13_sel);
  c_trig14_sel = this.getParameter("c_trig14_sel", c_trig14_sel);
  c_trig15_sel = this.getParameter("c_trig15_sel", c_trig15_sel);
  c_use_trig_in = this.getParameter("c_use_trig_in", c_use_trig_in);
  c_trig_in_width = this.getParameter("c_trig_in_width", c_trig_in_width);
  c_use_pv_module = this.getParameter("c_use_pv_module", c_use_pv_module);
  // Read last, but any point before setPorts works, since setPorts is where these two counts are
  // first used.
  c_num_masters = this.getParameter("c_num_masters", c_num_masters);
  c_num_slaves = this.getParameter("c_num_slaves", c_num_slaves);

} catch (Exception ex) {
     // A failure here stops elaboration before any port signal is created.
     ex.printStackTrace();
     throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
}
}
    
    

    /**
     * Finalises the interface. Parameters are read first, then the port signals are created with
     * parameter-dependent ranges, and only then are widths reported by name. Calling setPorts
     * before setParameters would size the bus vectors from the declared defaults, for example one
     * master instead of the chosen count.
     */
    public void setPortWidths() {
                
        setParameters();
        setPorts();

        // Each setPortWidth pairs a port name with the signal object whose range now defines that
        // port; scalar std_logic ports go through the same call.
        try {
            setPortWidth("control",         control);
            setPortWidth("plb_clk",         plb_clk);
            setPortWidth("plb_rst",         plb_rst);
            setPortWidth("plb_abort",       plb_abort);
            setPortWidth("plb_be",          plb_be);
            setPortWidth("plb_buslock",     plb_buslock);
            setPortWidth("plb_masterid",    plb_masterid);
            setPortWidth("plb_msize",       plb_msize);
            setPortWidth("plb_pavalid",     plb_pavalid);
            setPortWidth("plb_savalid",     plb_savalid);
            setPortWidth("plb_rdprim",      plb_rdprim);
            setPortWidth("plb_rnw",         plb_rnw);
            setPortWidth("plb_size",        plb_size);
            setPortWidth("plb_wrprim",      plb_wrprim);
            setPortWidth("plb_abus",        plb_abus);
            setPortWidth("plb_wrdbus",      plb_wrdbus);
            setPortWidth("sl_rddbus",       sl_rddbus);
            setPortWidth("plb_maddrack",    plb_maddrack);
            setPortWidth("plb_mbusy",       plb_mbusy);
            setPortWidth("plb_merr",        plb_merr);
            setPortWidth("plb_mrddack",     plb_mrddack);
            setPortWidth("plb_mrdwdaddr",   plb_mrdwdaddr);
            setPortWidth("plb_mrearbitrate", plb_mrearbitrate);
            setPortWidth("plb_mssize",      plb_mssize);
            setPortWidth("plb_mwrdack",     plb_mwrdack);
            
            setPortWidth("m_abort",         m_abort);
            setPortWidth("m_be",            m_be);
            setPortWidth("m_buslock",       m_buslock);
            setPortWidth("m_msize",         m_msize);
            setPortWidth("m_priority",      m_priority);
            setPortWidth("m_request",       m_request);
            setPortWidth("m_rnw",           m_rnw);
            setPortWidth("m_size",          m_size);
            setPortWidth("sl_addrack",      sl_addrack);
            setPortWidth("sl_rddack",       sl_rddack);
            setPortWidth("sl_rdwdaddr",     sl_rdwdaddr);
            setPortWidth("sl_rearbitrate",  sl_rearbitrate);
            setPortWidth("sl_ssize",        sl_ssize);
            setPortWidth("sl_wait",         sl_wait);
            setPortWidth("sl_wrcomp",       sl_wrcomp);
            setPortWidth("sl_wrdack",       sl_wrdack);
            setPortWidth("data",            data);
            // data is required only when c_use_data is nonzero, but its width is set from
            // c_data_width either way.
            getPortByName("data").setRequired(c_use_data != 0);
            setPortWidth("atc_clkin",       atc_clkin);
            // atc_clkin is required only when c_use_atc_clkin is nonzero. That is the same
            // condition under which implementStructure copies it into iatc_clkin.
            getPortByName("atc_clkin").setRequired(c_use_atc_clkin != 0);
            setPortWidth("trig_in",         trig_in);
            // trig_in keeps its c_trig_in_width bits even when not required. implementStructure
            // connects it to the trigger-connect child in every configuration.
            getPortByName("trig_in").setRequired(c_use_trig_in != 0);
            setPortWidth("trig_out",        trig_out);
            // trig_out is required exactly when c_use_trig_out is nonzero, the same test that
            // makes implementStructure drive it from itrig_out.
            getPortByName("trig_out").setRequired(c_use_trig_out != 0);

        } 
        catch (Exception e) {
            // The prefix matches the one in getPortNets, so the message alone does not show which
            // of the two methods failed.
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
            
        } 
    }


    /**
     * Creates a fresh signal object for every port on each call, replacing any earlier ones. In
     * this file, ranges written low-to-high pass true as the third Range argument and high-to-low
     * ranges pass false. Each vector gets its range, init and resetNdx before it is stored.
     */
    private void setPorts() {
        try {

            // control is 36 bits, 35 down to 0. The nested class maps 35 of them into icontrol_in
            // and drives bit 3 from icontrol_out.
            control                 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(35,0,false)).init().resetNdx();
           
            plb_clk                 = new base_std_logic_1164.std_logic();
            plb_rst                 = new base_std_logic_1164.std_logic();
            plb_abort               = new base_std_logic_1164.std_logic();
            // Fixed-width shared bus vectors: plb_be has 8 bits (0 to 7), plb_masterid 4 and
            // plb_msize 2, and plb_size below has 4. None depends on a parameter.
            plb_be                  = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,7,true)).init().resetNdx();
            plb_buslock             = new base_std_logic_1164.std_logic();
            plb_masterid            = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,3,true)).init().resetNdx();
            plb_msize               = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange( 
                                            new Range(0,1,true)).init().resetNdx();
            plb_pavalid             = new base_std_logic_1164.std_logic();
            plb_savalid             = new base_std_logic_1164.std_logic();
            plb_rdprim              = new base_std_logic_1164.std_logic();
            plb_rnw                 = new base_std_logic_1164.std_logic();
            plb_size                = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,3,true)).init().resetNdx();
            plb_wrprim              = new base_std_logic_1164.std_logic();
            // The address bus has 32 bits (0 to 31); the write and read data buses below have 64
            // bits each (0 to 63).
            plb_abus                = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,31,true)).init().resetNdx();
            plb_wrdbus              = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,63,true)).init().resetNdx();
            sl_rddbus               = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,63,true)).init().resetNdx();
            // One bit per master: with c_num_masters 3 the range is 0 to 2. The minimum of 1 from
            // the parameter range gives the single index 0.
            plb_maddrack            = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0, c_num_masters - 1, true)).init().resetNdx();
            plb_mbusy               = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            plb_merr                = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            plb_mrddack             = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            // Four bits per master: with 3 masters this is 0 to 11.
            plb_mrdwdaddr           = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,4*c_num_masters-1,true)).init().resetNdx();
            plb_mrearbitrate        = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            // Two bits per master, so 3 masters give 0 to 5; m_msize and m_priority below use the
            // same scale.
            plb_mssize              = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,2*c_num_masters-1,true)).init().resetNdx();
            plb_mwrdack             = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            m_abort                 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            // m_be carries eight bits per master, matching the 8-bit plb_be: 2 masters give 0 to
            // 15.
            m_be                    = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,8*c_num_masters-1,true)).init().resetNdx();
            m_buslock               = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            m_msize                 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange( 
                                            new Range(0,2*c_num_masters-1,true)).init().resetNdx();
            m_priority              = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange( 
                                            new Range(0,2*c_num_masters-1,true)).init().resetNdx();
            m_request               = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange( 
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            m_rnw                   = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange( 
                                            new Range(0,c_num_masters-1,true)).init().resetNdx();
            // m_size uses four bits per master, like plb_size: 3 masters give 0 to 11.
            m_size                  = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,4*c_num_masters-1,true)).init().resetNdx();
            // Per-slave vectors follow the same scheme with c_num_slaves, one bit per slave for
            // the address, read and write acknowledges, rearbitrate, wait and write-complete
            // signals.
            sl_addrack              = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            sl_rddack               = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            // sl_rdwdaddr has four bits per slave (2 slaves give 0 to 7); sl_ssize below has two.
            sl_rdwdaddr             = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,4*c_num_slaves-1,true)).init().resetNdx();
            sl_rearbitrate          = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            sl_ssize                = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange( 
                                            new Range(0,2*c_num_slaves-1,true)).init().resetNdx();
            sl_wait                 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            sl_wrcomp               = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
            sl_wrdack               = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(0,c_num_slaves-1,true)).init().resetNdx();
                                            
            // Unlike the ascending bus vectors above, data descends from c_data_width-1 to 0; the
            // default 16 gives 15 down to 0.
            data                    = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(c_data_width-1,0,false)).init().resetNdx();
            atc_clkin               = new base_std_logic_1164.std_logic();
            // trig_in descends over c_trig_in_width bits; the default 1 gives the single index 0.
            trig_in                 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(
                                            new Range(c_trig_in_width-1,0,false)).init().resetNdx();
            trig_out                = new base_std_logic_1164.std_logic();
            
   
        } catch (Exception e) {
            // Same prefix as setParameters, so a failed range construction here reads like a
            // failed parameter read.
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


    /**
     * Builds the module's netlist. It is constructed only from architectureBody with the enclosing
     * instance as owner, so owner and the implicit outer instance are the same object. The
     * constructor reads parameters through owner, while implementStructure reads the same fields
     * directly. All internal sizes are fixed in the constructor.
     */
    class virtex extends Implementation {

        private String                          targetDeviceFamily;

        /**
         * Local copy of plb_clk. implementStructure assigns it from plb_clk and feeds it to the
         * BUF or INV that drives iclk.
         */
        base_std_logic_1164.std_logic           clk;
        /**
         * Sixteen trigger group vectors, each trigN sized c_trigN_width-1 down to 0. All of them
         * are created and registered as nets, but a group is wired up only when its c_use_trigN
         * flag is nonzero.
         */
        base_std_logic_1164.std_logic_vector    trig0;
        base_std_logic_1164.std_logic_vector    trig1;
        base_std_logic_1164.std_logic_vector    trig2;
        base_std_logic_1164.std_logic_vector    trig3;
        base_std_logic_1164.std_logic_vector    trig4;
        base_std_logic_1164.std_logic_vector    trig5;
        base_std_logic_1164.std_logic_vector    trig6;
        base_std_logic_1164.std_logic_vector    trig7;
        base_std_logic_1164.std_logic_vector    trig8;
        base_std_logic_1164.std_logic_vector    trig9;
        base_std_logic_1164.std_logic_vector    trig10;
        base_std_logic_1164.std_logic_vector    trig11;
        base_std_logic_1164.std_logic_vector    trig12;
        base_std_logic_1164.std_logic_vector    trig13;
        base_std_logic_1164.std_logic_vector    trig14;
        base_std_logic_1164.std_logic_vector    trig15;

        /**
         * Total bits of the enabled trigger groups. It sizes pretrig_in and itrig_in and is
         * forwarded to ila_core as c_trig_width.
         */
        final int trig_width;
         
        /**
         * Total bits of the groups whose trigdata flag is set. It sizes itrigdata and becomes
         * c_data_width for the i_no_d child.
         */
        final int trigdata_width;
        /**
         * Sixteen-bit vector forwarded to ila_core as c_trigdata_status; bit N equals
         * c_use_trigdataN.
         */
        final base_std_logic_1164.std_logic_vector trigdata_status;
        /**
         * Pieces of c_extra_status: num_masters_stat (4 bits), num_slaves_stat (6),
         * use_pv_module_stat (1) and unused_stat (5), 16 bits in all.
         */
        final base_std_logic_1164.std_logic_vector num_masters_stat;
        final base_std_logic_1164.std_logic_vector num_slaves_stat;
        final base_std_logic_1164.std_logic_vector use_pv_module_stat;
        final base_std_logic_1164.std_logic_vector unused_stat;
        /**
         * Sixteen-bit vector forwarded to both ila_core variants as c_extra_status.
         */
        final base_std_logic_1164.std_logic_vector c_extra_status;

        final int c_data_delay;


        /**
         * Constant nets. implementStructure ties them to '1' and '0', and logic_0 is the third
         * input of every FDP built here.
         */
        base_std_logic_1164.std_logic           logic_0;
        base_std_logic_1164.std_logic           logic_1;
        
        /**
         * Clock for every FDP and for the ila_core child, taken from clk through the BUF or the
         * INV.
         */
        base_std_logic_1164.std_logic           iclk;
        /**
         * icontrol_in has 35 bits and icontrol_out one bit; together they cover all 36 control
         * bits, with control(3) the only one driven outward.
         */
        base_std_logic_1164.std_logic_vector    icontrol_in;
        base_std_logic_1164.std_logic_vector    icontrol_out;
        /**
         * Internal copy of atc_clkin, assigned only when c_use_atc_clkin is nonzero, and then
         * connected to ila_core's atc_clkin.
         */
        base_std_logic_1164.std_logic           iatc_clkin;
        /**
         * Registered copy of the data port, one FDP output per bit. It is the ila_core data input
         * when c_use_data is nonzero.
         */
        base_std_logic_1164.std_logic_vector    idata;
        /**
         * pretrig_in holds the flip-flop outputs for all enabled trigger bits, packed in group
         * order. itrig_in is its buffered copy and the ila_core trig_in input. Both span
         * trig_width-1 down to 0.
         */
        base_std_logic_1164.std_logic_vector    pretrig_in;
        base_std_logic_1164.std_logic_vector    itrig_in;
        /**
         * Packs the trigdata-selected groups taken from pretrig_in, in group order. It is the
         * ila_core data input when c_use_data is 0.
         */
        base_std_logic_1164.std_logic_vector    itrigdata;
        /**
         * Joined to ila_core's trig_out port and copied to the trig_out port when c_use_trig_out
         * is nonzero.
         */
        base_std_logic_1164.std_logic           itrig_out;
        /**
         * Joined to the trigger-connect child's trig port; every enabled trigN is assigned from a
         * slice of it.
         */
        base_std_logic_1164.std_logic_vector    plb_trig;
		/**
		 * The module whose fields this class reads and whose addNet registers its internal
		 * signals.
		 */
		private final iba_plb owner;
	
		/**
		 * Allocates every internal signal at its final size, reading the parameter values through
		 * owner. Nothing is connected until implementStructure runs.
		 */
		virtex(iba_plb owner) {
			this.owner = owner;
			clk = new base_std_logic_1164.std_logic();
			// trig0 spans c_trig0_width-1 down to 0, so the default 8 gives 7 down to 0. The
			// fifteen lines below repeat this for each group, enabled or not.
			trig0 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig0_width-1,0,false)).init().resetNdx();
			trig1 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig1_width-1,0,false)).init().resetNdx();
			trig2 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig2_width-1,0,false)).init().resetNdx();
			trig3 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig3_width-1,0,false)).init().resetNdx();
			trig4 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig4_width-1,0,false)).init().resetNdx();
			trig5 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig5_width-1,0,false)).init().resetNdx();
			trig6 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig6_width-1,0,false)).init().resetNdx();
			trig7 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig7_width-1,0,false)).init().resetNdx();
			trig8 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig8_width-1,0,false)).init().resetNdx();
			trig9 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig9_width-1,0,false)).init().resetNdx();
			trig10 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig10_width-1,0,false)).init().resetNdx();
			trig11 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig11_width-1,0,false)).init().resetNdx();
			trig12 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig12_width-1,0,false)).init().resetNdx();
			trig13 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig13_width-1,0,false)).init().resetNdx();
			trig14 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig14_width-1,0,false)).init().resetNdx();
			trig15 = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_trig15_width-1,0,false)).init().resetNdx();
			// Worked example: c_use_trig0=1 with c_trig0_width=8 and c_use_trig3=1 with
			// c_trig3_width=12, all other flags 0, give 1*8 + 1*12 = 20. pretrig_in and itrig_in
			// then span 19 down to 0. With the defaults every flag is 0 and the sum is 0.
			trig_width = (owner.c_use_trig0*owner.c_trig0_width + owner.c_use_trig1*owner.c_trig1_width + owner.c_use_trig2*owner.c_trig2_width + 
                                       owner.c_use_trig3*owner.c_trig3_width + owner.c_use_trig4*owner.c_trig4_width + owner.c_use_trig5*owner.c_trig5_width + 
                                       owner.c_use_trig6*owner.c_trig6_width + owner.c_use_trig7*owner.c_trig7_width + owner.c_use_trig8*owner.c_trig8_width + 
                                       owner.c_use_trig9*owner.c_trig9_width + owner.c_use_trig10*owner.c_trig10_width + owner.c_use_trig11*owner.c_trig11_width + 
                                       owner.c_use_trig12*owner.c_trig12_width + owner.c_use_trig13*owner.c_trig13_width + owner.c_use_trig14*owner.c_trig14_width + 
                                       owner.c_use_trig15*owner.c_trig15_width);
			// Same weighted sum, gated by the trigdata flags instead. Example: c_use_trigdata1=1
			// with c_trig1_width=6 and all other trigdata flags 0 give 6, so itrigdata spans 5
			// down to 0.
			trigdata_width = (owner.c_use_trigdata0*owner.c_trig0_width + owner.c_use_trigdata1*owner.c_trig1_width + owner.c_use_trigdata2*owner.c_trig2_width + 
                                       owner.c_use_trigdata3*owner.c_trig3_width + owner.c_use_trigdata4*owner.c_trig4_width + owner.c_use_trigdata5*owner.c_trig5_width + 
                                       owner.c_use_trigdata6*owner.c_trig6_width + owner.c_use_trigdata7*owner.c_trig7_width + owner.c_use_trigdata8*owner.c_trig8_width + 
                                       owner.c_use_trigdata9*owner.c_trig9_width + owner.c_use_trigdata10*owner.c_trig10_width + owner.c_use_trigdata11*owner.c_trig11_width + 
                                       owner.c_use_trigdata12*owner.c_trig12_width + owner.c_use_trigdata13*owner.c_trig13_width + owner.c_use_trigdata14*owner.c_trig14_width + 
                                       owner.c_use_trigdata15*owner.c_trig15_width);

			// Each trigdata flag becomes a one-bit vector, and the sixteen are concatenated from
			// flag 15 down to flag 0. The leftmost element lands on index 15, so bit N is
			// c_use_trigdataN. Example: only trigdata0 and trigdata2 set gives 0000000000000101.
			trigdata_status = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata15,1)).resetNdx().tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata14,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata13,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata12,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata11,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata10,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata9,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata8,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata7,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata6,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata5,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata4,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata3,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata2,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata1,1)).resetNdx()).tclone().concat(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_use_trigdata0,1)).resetNdx()));
			// c_num_masters in four bits: 1 gives 0001 and 5 gives 0101.
			num_masters_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_num_masters,4)).resetNdx());
			// c_num_slaves in six bits: 1 gives 000001 and 16 gives 010000.
			num_slaves_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5,0,false)).init().resetNdx().assign(((ObjectArray)cs_pro_package.conv_std_logic_vector(owner.c_num_slaves,6)).resetNdx());
			// A constant single '0' bit, the lowest piece of c_extra_status.
			use_pv_module_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,0,false)).init().resetNdx().assign("0");
			// Five constant '1' bits, the highest piece of c_extra_status.
			unused_stat = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4,0,false)).init().resetNdx().assign("11111");



			// Concatenated from the left: unused_stat fills bits 15 to 11, num_masters_stat 10 to
			// 7, num_slaves_stat 6 to 1 and use_pv_module_stat bit 0. With one master and one
			// slave the result is 11111 0001 000001 0, that is 1111100010000010.
			c_extra_status = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15,0,false)).init().resetNdx().assign(((ObjectArray)unused_stat).resetNdx().tclone().concat(((ObjectArray)num_masters_stat).resetNdx()).tclone().concat(((ObjectArray)num_slaves_stat).resetNdx()).tclone().concat(((ObjectArray)use_pv_module_stat).resetNdx()));
		
			c_data_delay = 9;
// Created unassigned; implementStructure ties logic_1 to '1' and logic_0 to '0' before any cell
// uses them.
logic_0 = new base_std_logic_1164.std_logic();
logic_1 = new base_std_logic_1164.std_logic();
			iclk = new base_std_logic_1164.std_logic();
			// icontrol_in spans 34 down to 0, one bit fewer than control, because control(3) is
			// the bit driven from icontrol_out(0).
			icontrol_in = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(34,0,false)).init().resetNdx();
			icontrol_out = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0,0,false)).init().resetNdx();
			iatc_clkin = new base_std_logic_1164.std_logic();
			// Sized exactly like the data port, so bit ii of data registers into bit ii of idata.
			idata = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_data_width-1,0,false)).init().resetNdx();
			// pretrig_in and itrig_in share trig_width-1 down to 0; the per-group offsets pt
			// computed in implementStructure index into both.
			pretrig_in = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(trig_width-1,0,false)).init().resetNdx();
			itrig_in = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(trig_width-1,0,false)).init().resetNdx();
			// itrigdata spans trigdata_width-1 down to 0; its slices are assigned only when
			// c_use_data is 0.
			itrigdata = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(trigdata_width-1,0,false)).init().resetNdx();
			itrig_out = new base_std_logic_1164.std_logic();
			// plb_trig has 890 + c_trig_in_width bits, descending from 889 + c_trig_in_width. With
			// the default trig_in width of 1 that is 891 bits, 890 down to 0.
			plb_trig = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0+890+owner.c_trig_in_width-1,0,false)).init().resetNdx();
		}
		
		/**
		 * Registers each internal signal with the owner under its field name. implementStructure
		 * calls this before touching any of these signals, and a new internal signal follows the
		 * same pattern.
		 */
		private void addNets() {
			owner.addNet("clk",clk);
			owner.addNet("trig0",trig0);
			owner.addNet("trig1",trig1);
			owner.addNet("trig2",trig2);
			owner.addNet("trig3",trig3);
			owner.addNet("trig4",trig4);
			owner.addNet("trig5",trig5);
			owner.addNet("trig6",trig6);
			owner.addNet("trig7",trig7);
			owner.addNet("trig8",trig8);
			owner.addNet("trig9",trig9);
			owner.addNet("trig10",trig10);
			owner.addNet("trig11",trig11);
			owner.addNet("trig12",trig12);
			owner.addNet("trig13",trig13);
			owner.addNet("trig14",trig14);
			owner.addNet("trig15",trig15);
			owner.addNet("logic_0",logic_0);
			owner.addNet("logic_1",logic_1);
			owner.addNet("iclk",iclk);
			owner.addNet("icontrol_in",icontrol_in);
			owner.addNet("icontrol_out",icontrol_out);
			owner.addNet("iatc_clkin",iatc_clkin);
			owner.addNet("idata",idata);
			owner.addNet("pretrig_in",pretrig_in);
			owner.addNet("itrig_in",itrig_in);
			owner.addNet("itrigdata",itrigdata);
			owner.addNet("itrig_out",itrig_out);
			owner.addNet("plb_trig",plb_trig);
		}

		/**
		 * Builds the structure in a fixed sequence. Nets are registered, then constant and clock
		 * nets are driven and the trigger-connect child is wired to plb_trig. Each enabled trigger
		 * group is then sliced, registered and buffered, data bits are registered, and external
		 * ports and control bits are mapped. One ila_core child comes last. Parameters are read
		 * from the enclosing module's fields.
		 */
		protected void implementStructure(String targetDeviceFamily) {
			this.targetDeviceFamily = targetDeviceFamily;

			// Runs before any internal signal is used below.
			addNets();

			// add sim for model string pldirv
			BaseSim child_pldirv = new BaseSim();
			// A plain BaseSim child named pldirv with placement version 1 and a vector placement
			// template; no nets are connected to it in this method.
			child_pldirv.setName("pldirv");
			child_pldirv.setPlacementVersion(1);
			child_pldirv.getPlaceInfo().applyVectorTemplate();
			addChildBaseSim(child_pldirv);

			// tie logic_1 high
			assign(getNet(logic_1), getNet('1'));

			// tie logic_0 low
			assign(getNet(logic_0), getNet('0'));

			// drive local clk from plb_clk
			assign(getNet(clk), getNet(plb_clk));

			// add sim for assigned clock buf to local iclk
			if (c_use_inv_clk == 0) {
				// With c_use_inv_clk 0, iclk is a buffered copy of clk, in an instance named
				// i_clkbuf/u_clkbuf.
				BUF child_clkbuf = new BUF(getNet(clk), getNet(iclk));
				child_clkbuf.setName("i_clkbuf"+"/u_clkbuf");
				child_clkbuf.implement(targetDeviceFamily);
				addChildSim(child_clkbuf);
			}

			// add sim for assigned clock inverted buf to local iclk
			if (c_use_inv_clk == 1) {
				// With c_use_inv_clk 1, iclk is clk passed through an INV named i_clkinv/u_clkinv.
				// The two separate tests cover exactly the values 0 and 1 allowed by the parameter
				// range.
				INV child_clkinv = new INV(getNet(clk), getNet(iclk));
				child_clkinv.setName("i_clkinv"+"/u_clkinv");
				child_clkinv.implement(targetDeviceFamily);
				addChildSim(child_clkinv);
			}

			// Trigger-connect child. It is connected to trig_in and to every bus port, and its
			// trig port is the only connection of plb_trig besides the slices read from it.
			iba_plb_trig_connect child_i_tc = new iba_plb_trig_connect(); 
			child_i_tc.setName("u_iba_tc");
			try {
				// These are the same three fields that sized the vectors connected below: the
				// per-master and per-slave buses in setPorts, and plb_trig in the constructor.
				setParameter(child_i_tc, "c_num_masters", c_num_masters);
				setParameter(child_i_tc, "c_trig_in_width", c_trig_in_width);
				setParameter(child_i_tc, "c_num_slaves", c_num_slaves);
			}
			catch(Exception e) {
				 // The message is wrapped with the prefix "Setting generic parameters: ", which
				 // the two ila_core blocks use as well.
				 e.printStackTrace();
				 throw new ElaborationException(
					 "Setting generic parameters: "+e.getMessage());
			}
			// Added with the target family after its parameters are set, and connected only
			// afterwards; both ila_core children follow the same order.
			addChild(child_i_tc, targetDeviceFamily);
			// Vectors are passed whole after resetNdx; scalar ports such as plb_rdprim are passed
			// directly.
			child_i_tc.connectNet("sl_ssize", getNet(sl_ssize.resetNdx()));
			child_i_tc.connectNet("plb_rdprim", getNet(plb_rdprim));
			// Every enabled group below reads its trigger bits from a slice of this plb_trig
			// vector.
			child_i_tc.connectNet("trig", getNet(plb_trig.resetNdx()));
			child_i_tc.connectNet("m_buslock", getNet(m_buslock.resetNdx()));
			child_i_tc.connectNet("sl_rearbitrate", getNet(sl_rearbitrate.resetNdx()));
			child_i_tc.connectNet("plb_mssize", getNet(plb_mssize.resetNdx()));
			child_i_tc.connectNet("sl_wait", getNet(sl_wait.resetNdx()));
			child_i_tc.connectNet("plb_rst", getNet(plb_rst));
			// trig_in is connected even when c_use_trig_in is 0; that flag only affects whether
			// the port is required.
			child_i_tc.connectNet("trig_in", getNet(trig_in.resetNdx()));
			child_i_tc.connectNet("plb_merr", getNet(plb_merr.resetNdx()));
			child_i_tc.connectNet("sl_wrdack", getNet(sl_wrdack.resetNdx()));
			child_i_tc.connectNet("plb_mrdwdaddr", getNet(plb_mrdwdaddr.resetNdx()));
			child_i_tc.connectNet("plb_mwrdack", getNet(plb_mwrdack.resetNdx()));
			child_i_tc.connectNet("plb_be", getNet(plb_be.resetNdx()));
			child_i_tc.connectNet("m_size", getNet(m_size.resetNdx()));
			child_i_tc.connectNet("sl_rddbus", getNet(sl_rddbus.resetNdx()));
			child_i_tc.connectNet("m_priority", getNet(m_priority.resetNdx()));
			child_i_tc.connectNet("plb_maddrack", getNet(plb_maddrack.resetNdx()));
			child_i_tc.connectNet("plb_mbusy", getNet(plb_mbusy.resetNdx()));
			child_i_tc.connectNet("sl_rddack", getNet(sl_rddack.resetNdx()));
			child_i_tc.connectNet("plb_savalid", getNet(plb_savalid));
			child_i_tc.connectNet("plb_pavalid", getNet(plb_pavalid));
			child_i_tc.connectNet("m_msize", getNet(m_msize.resetNdx()));
			child_i_tc.connectNet("plb_masterid", getNet(plb_masterid.resetNdx()));
			child_i_tc.connectNet("plb_mrddack", getNet(plb_mrddack.resetNdx()));
			child_i_tc.connectNet("plb_abus", getNet(plb_abus.resetNdx()));
			child_i_tc.connectNet("m_be", getNet(m_be.resetNdx()));
			child_i_tc.connectNet("m_abort", getNet(m_abort.resetNdx()));
			child_i_tc.connectNet("plb_wrdbus", getNet(plb_wrdbus.resetNdx()));
			child_i_tc.connectNet("plb_buslock", getNet(plb_buslock));
			child_i_tc.connectNet("sl_rdwdaddr", getNet(sl_rdwdaddr.resetNdx()));
			child_i_tc.connectNet("plb_wrprim", getNet(plb_wrprim));
			child_i_tc.connectNet("plb_size", getNet(plb_size.resetNdx()));
			child_i_tc.connectNet("plb_msize", getNet(plb_msize.resetNdx()));
			child_i_tc.connectNet("plb_mrearbitrate", getNet(plb_mrearbitrate.resetNdx()));
			child_i_tc.connectNet("m_rnw", getNet(m_rnw.resetNdx()));
			child_i_tc.connectNet("plb_rnw", getNet(plb_rnw));
			child_i_tc.connectNet("plb_abort", getNet(plb_abort));
			child_i_tc.connectNet("sl_wrcomp", getNet(sl_wrcomp.resetNdx()));
			child_i_tc.connectNet("m_request", getNet(m_request.resetNdx()));
			child_i_tc.connectNet("sl_addrack", getNet(sl_addrack.resetNdx()));
			// Child ports not named above are left to the base class's default handling.
			defaultUnconnectedPorts(child_i_tc);

			// Group 0 block. The fifteen blocks after it repeat the same steps with their own
			// index. Each takes a slice of plb_trig into trigN and registers and buffers every bit
			// into pretrig_in and itrig_in at offset pt. Without a data port, it also copies the
			// group into itrigdata when its trigdata flag is set.
			if (c_use_trig0 != 0) {
				// Group 0 always starts at offset 0 in pretrig_in, and nt is its last bit: width 8
				// gives bits 0 to 7.
				int pt = 0;
				int nt = c_trig0_width-1;
				// The slice runs from getmaxoffset(c_trig0_sel, c_trig_in_width) down to
				// getminoffset(c_trig0_sel). The whole slice is assigned to trig0.
				assign(getNet(trig0.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig0_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig0_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig0_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// Each trig0 bit is clocked on iclk into the same index of pretrig_in,
						// with the third input tied to logic_0. The loop steps ii from 0 to
						// c_trig0_width-1, one FDP per bit.
						FDP child_tqf = new FDP(getNet(trig0.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(ii)));
						// Instance names embed the group and the bit: bit 5 gives
						// i_tq0/g_tw/5/u_tqf. Names stay distinct across all sixteen groups and
						// across the FDP and BUF of each bit.
						child_tqf.setName("i_tq0"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						// The BUF copies each registered bit from pretrig_in to the same index of
						// itrig_in, the vector ila_core receives.
						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(ii)),
										getNet(itrig_in.resetNdx().setNdx(ii)));
						child_tqb.setName("i_tq0"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				// With a data port present, itrigdata is never driven. Without one, group 0 sits
				// at the low end of itrigdata because no group precedes it.
				if ((c_use_data==0) && (c_use_trigdata0 != 0)) {
						// itrigdata(c_trig0_width-1 downto 0) takes pretrig_in(nt downto pt),
						// which for group 0 is the same index range.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_trig0_width-1,
								0,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig1 != 0) {
				// Group 1 starts after group 0 only when group 0 is enabled: c_use_trig0=1 with
				// width 8 gives pt=8, and c_use_trig0=0 gives pt=0.
				int pt = c_use_trig0 * c_trig0_width;
				// nt = pt - 1 + c_trig1_width, so pt 8 and width 6 place group 1 in pretrig_in(13
				// downto 8).
				int nt = (pt - 1) + c_trig1_width;
				// Same slice selection as group 0, driven by c_trig1_sel instead.
				assign(getNet(trig1.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig1_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig1_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig1_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// Bit ii of trig1 lands at pretrig_in(pt+ii); in the example above, ii 0
						// goes to index 8.
						FDP child_tqf = new FDP(getNet(trig1.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						// Group 1's cells are named i_tq1/g_tw/<bit>/u_tqf and u_tqb, so they
						// never collide with group 0's.
						child_tqf.setName("i_tq1"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq1"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata1 != 0)) {
						// The itrigdata offset skips lower groups by their trigdata flags, not
						// their trigger flags. Example: group 0 enabled at width 8 with
						// c_use_trigdata0=0, and group 1 at width 6 with its trigdata flag set.
						// itrigdata(5 downto 0) then takes pretrig_in(13 downto 8).
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width+(c_trig1_width-1),
								c_use_trigdata0*c_trig0_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig2 != 0) {
				// Offsets add the widths of the enabled lower groups, written from the highest
				// index down. Groups 0 and 1 enabled at widths 8 and 6 give pt=14 for group 2.
				int pt = c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				// Continuing the example, a group 2 width of 4 gives nt = 17, so group 2 occupies
				// pretrig_in(17 downto 14).
				int nt = (pt - 1) + c_trig2_width;
				assign(getNet(trig2.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig2_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig2_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig2_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// One FDP per bit as in the earlier groups, writing pretrig_in(pt+ii) from
						// trig2(ii).
						FDP child_tqf = new FDP(getNet(trig2.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq2"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						// The buffer for bit ii reads and writes the same index pt+ii, so
						// pretrig_in and itrig_in keep identical layouts.
						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq2"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata2 != 0)) {
						// Group 2 starts in itrigdata after whichever of groups 0 and 1 have their
						// trigdata flag set. Both set, at widths 8 and 6, give a low bound of 14.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width+(c_trig2_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig3 != 0) {
				// Group 3's offset adds groups 0 to 2. With only groups 0 and 2 enabled, at widths
				// 8 and 4, pt is 12 whatever group 1's width is.
				int pt = c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig3_width;
				assign(getNet(trig3.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig3_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig3_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig3_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// trig3(ii) feeds pretrig_in(pt+ii); with pt 12 and width 8 that fills
						// indices 12 to 19.
						FDP child_tqf = new FDP(getNet(trig3.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq3"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq3"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata3 != 0)) {
						// Three trigdata-gated widths are summed here; with only trigdata0 set at
						// width 8, group 3's itrigdata slice starts at 8.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width+(c_trig3_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig4 != 0) {
				// Example: groups 0 to 3 all enabled at the default width 8 give pt=32, so group 4
				// fills pretrig_in(39 downto 32) at width 8.
				int pt = c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig4_width;
				assign(getNet(trig4.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig4_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig4_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig4_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig4.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						// Bit 0 of group 4 is named i_tq4/g_tw/0/u_tqf and its buffer
						// i_tq4/g_tw/0/u_tqb.
						child_tqf.setName("i_tq4"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq4"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				// Reached only when group 4 itself is enabled. In every block, a group with its
				// trigdata flag set but its trigger flag clear gets no itrigdata assignment.
				if ((c_use_data==0) && (c_use_trigdata4 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width+(c_trig4_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig5 != 0) {
				// Five lower groups are summed. Groups 0 and 4 enabled at widths 8 and 16, with 1
				// to 3 off, give pt=24.
				int pt = c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig5_width;
				// The selector for group 5 picks its slice of plb_trig independently of pt: the
				// slice position and the pretrig_in position are unrelated.
				assign(getNet(trig5.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig5_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig5_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig5_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig5.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq5"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq5"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				// The itrigdata offset again counts only trigdata flags, so group 5's slice there
				// can start lower than its pt in pretrig_in.
				if ((c_use_data==0) && (c_use_trigdata5 != 0)) {
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width+(c_trig5_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig6 != 0) {
				// Six lower groups are summed. Groups 0 to 5 all enabled at width 8 give pt=48,
				// and group 6 at width 8 then ends at nt=55.
				int pt = c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig6_width;
				assign(getNet(trig6.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig6_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig6_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig6_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// Each FDP shares iclk and logic_0 with every other register in this
						// method, so all trigger bits are sampled on the same clock edge.
						FDP child_tqf = new FDP(getNet(trig6.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq6"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq6"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata6 != 0)) {
						// With trigdata flags 0 and 3 set at widths 8 and 8, group 6's itrigdata
						// slice starts at 16.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width+(c_trig6_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig7 != 0) {
				// Seven lower groups are summed. Only group 2 enabled at width 10 gives pt=10 for
				// group 7.
				int pt = c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig7_width;
				assign(getNet(trig7.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig7_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig7_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig7_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// The loop bound comes from c_trig7_width, the same width that sized
						// trig7, so every trig7 bit is registered exactly once.
						FDP child_tqf = new FDP(getNet(trig7.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq7"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq7"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata7 != 0)) {
						// Seven trigdata-gated widths are summed for group 7's start in itrigdata;
						// the end is that start plus c_trig7_width-1.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width+(c_trig7_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig8 != 0) {
				// Eight lower groups are summed. With groups 0 to 7 enabled at width 8, pt=64 and
				// group 8 starts at bit 64.
				int pt = c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig8_width;
				assign(getNet(trig8.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig8_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig8_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig8_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig8.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						// Group 8's names carry index 8, for example i_tq8/g_tw/3/u_tqf for bit 3.
						child_tqf.setName("i_tq8"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq8"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata8 != 0)) {
						// Group 8's itrigdata slice starts after the trigdata-set groups among 0
						// to 7.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width+(c_trig8_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig9 != 0) {
				// Nine lower groups are summed. Only groups 1 and 5 enabled at widths 16 and 32
				// give pt=48.
				int pt = c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig9_width;
				assign(getNet(trig9.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig9_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig9_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig9_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// trig9(ii) feeds pretrig_in(pt+ii); with pt 48 and width 8, indices 48 to
						// 55.
						FDP child_tqf = new FDP(getNet(trig9.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq9"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq9"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata9 != 0)) {
						// As in every block, the itrigdata range has the same width as the
						// pretrig_in range nt downto pt: c_trig9_width bits.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width+(c_trig9_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig10 != 0) {
				// Ten lower groups are summed. All enabled at width 1 gives pt=10 for group 10.
				int pt = c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig10_width;
				assign(getNet(trig10.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig10_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig10_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig10_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// A group of width 1 still gets one FDP and one BUF, at ii 0.
						FDP child_tqf = new FDP(getNet(trig10.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq10"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq10"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata10 != 0)) {
						// The trigdata-gated start for group 10 sums ten widths; with none of
						// those flags set, it starts at 0.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width+(c_trig10_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig11 != 0) {
				// Eleven lower groups are summed. With groups 0 to 10 enabled at width 8, pt=88.
				int pt = c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig11_width;
				assign(getNet(trig11.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig11_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig11_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig11_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig11.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						// Group 11's names use the prefix i_tq11.
						child_tqf.setName("i_tq11"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq11"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata11 != 0)) {
						// Group 11's itrigdata slice follows the trigdata-set groups among 0 to
						// 10.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width+(c_trig11_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig12 != 0) {
				// Twelve lower groups are summed for group 12's start in pretrig_in.
				int pt = c_use_trig11 * c_trig11_width + c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig12_width;
				assign(getNet(trig12.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig12_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig12_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig12_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// trig12(ii) is registered into pretrig_in(pt+ii) like every other group.
						FDP child_tqf = new FDP(getNet(trig12.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq12"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq12"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata12 != 0)) {
						// Group 12's itrigdata slice begins after the trigdata-set groups among 0
						// to 11.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width+(c_trig12_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig13 != 0) {
				// Thirteen lower groups are summed. With groups 0 to 12 enabled at width 8,
				// pt=104.
				int pt = c_use_trig12 * c_trig12_width + c_use_trig11 * c_trig11_width + c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig13_width;
				assign(getNet(trig13.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig13_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig13_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig13_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig13.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						// Group 13's names use the prefix i_tq13.
						child_tqf.setName("i_tq13"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq13"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata13 != 0)) {
						// Group 13's itrigdata offset sums thirteen trigdata-gated widths.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width+(c_trig13_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig14 != 0) {
				// Fourteen lower groups are summed. With groups 0 to 13 at width 8, pt=112.
				int pt = c_use_trig13 * c_trig13_width + c_use_trig12 * c_trig12_width + c_use_trig11 * c_trig11_width + c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				int nt = (pt - 1) + c_trig14_width;
				assign(getNet(trig14.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig14_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig14_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig14_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						FDP child_tqf = new FDP(getNet(trig14.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						// Group 14's names use the prefix i_tq14.
						child_tqf.setName("i_tq14"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq14"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata14 != 0)) {
						// Group 14's itrigdata offset sums fourteen trigdata-gated widths.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width +c_use_trigdata13*c_trig13_width+(c_trig14_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width +c_use_trigdata13*c_trig13_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			if (c_use_trig15 != 0) {
				// Fifteen lower groups are summed: every group except 15 itself.
				int pt = c_use_trig14 * c_trig14_width + c_use_trig13 * c_trig13_width + c_use_trig12 * c_trig12_width + c_use_trig11 * c_trig11_width + c_use_trig10 * c_trig10_width + c_use_trig9 * c_trig9_width + c_use_trig8 * c_trig8_width + c_use_trig7 * c_trig7_width + c_use_trig6 * c_trig6_width + c_use_trig5 * c_trig5_width + c_use_trig4 * c_trig4_width + c_use_trig3 * c_trig3_width + c_use_trig2 * c_trig2_width + c_use_trig1 * c_trig1_width + c_use_trig0 * c_trig0_width;
				// nt here, like the nt of the highest enabled group in any block, equals
				// trig_width-1. trig_width is the same weighted sum taken over all sixteen groups,
				// so the last enabled group ends exactly at the top of pretrig_in.
				int nt = (pt - 1) + c_trig15_width;
				assign(getNet(trig15.resetNdx()), getNet(plb_trig.resetNdx().setNdx(
								new Range(
										iba_plb_package.getmaxoffset(c_trig15_sel, c_trig_in_width),
										iba_plb_package.getminoffset(c_trig15_sel),
										false))));
				// Insert pretrigger flip-flops and buffers
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_trig15_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
						// Group 15's registers complete pretrig_in. With all sixteen groups
						// enabled at width 8, the last FDP writes index 127.
						FDP child_tqf = new FDP(getNet(trig15.resetNdx().setNdx(ii)),
													getNet(iclk),
													getNet(logic_0),
													getNet(pretrig_in.resetNdx().setNdx(pt+ii)));
						child_tqf.setName("i_tq15"+"/g_tw/"+ii+"/"+"u_tqf");
						child_tqf.implement(targetDeviceFamily);
						addChildSim(child_tqf);

						BUF child_tqb = new BUF(getNet(pretrig_in.resetNdx().setNdx(pt+ii)),
										getNet(itrig_in.resetNdx().setNdx(pt+ii)));
						child_tqb.setName("i_tq15"+"/g_tw/"+ii+"/"+"u_tqb");
						child_tqb.implement(targetDeviceFamily);
						addChildSim(child_tqb);
				}
				if ((c_use_data==0) && (c_use_trigdata15 != 0)) {
						// For the highest group with both flags set, this slice ends at
						// trigdata_width-1 if no higher group has only its trigdata flag set.
						// trigdata_width sums the same gated widths over all sixteen groups.
						assign(getNet(itrigdata.resetNdx().setNdx(new Range(
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width +c_use_trigdata13*c_trig13_width +c_use_trigdata14*c_trig14_width+(c_trig15_width-1),
								c_use_trigdata0*c_trig0_width +c_use_trigdata1*c_trig1_width +c_use_trigdata2*c_trig2_width +c_use_trigdata3*c_trig3_width +c_use_trigdata4*c_trig4_width +c_use_trigdata5*c_trig5_width +c_use_trigdata6*c_trig6_width +c_use_trigdata7*c_trig7_width +c_use_trigdata8*c_trig8_width +c_use_trigdata9*c_trig9_width +c_use_trigdata10*c_trig10_width +c_use_trigdata11*c_trig11_width +c_use_trigdata12*c_trig12_width +c_use_trigdata13*c_trig13_width +c_use_trigdata14*c_trig14_width,
								false))),
										getNet(pretrig_in.resetNdx().setNdx(new Range(
								nt,
								pt,
								false))));
				}
			}
			// Data path. When c_use_data is nonzero, each bit of data is registered on iclk into
			// the same index of idata, one FDP per bit.
			if ((c_use_data != 0) && (c_data_width != 0)) {
				// Insert data flip-flops
				for (int ii = Services.RangeIterator.init(0); Services.RangeIterator.more(ii, 0, c_data_width-1, true); ii = Services.RangeIterator.next(ii, true)) {
					// Like the trigger registers, each data FDP has its third input tied to
					// logic_0 and is clocked by iclk.
					FDP child_dq = new FDP(getNet(data.resetNdx().setNdx(ii)),
														getNet(iclk),
														getNet(logic_0),
														getNet(idata.resetNdx().setNdx(ii)));
					// Data register names embed the bit index, for example i_dq/g_dw/15/u_dq for
					// the top bit at the default width of 16.
					child_dq.setName("i_dq"+"/g_dw/"+ii+"/"+"u_dq");
					child_dq.implement(targetDeviceFamily);
					addChildSim(child_dq);
				}
			}
			// trig_out is driven from itrig_out only when enabled; otherwise this method makes no
			// assignment to the port.
			if (c_use_trig_out != 0) {
				assign(getNet(trig_out), getNet(itrig_out));
			}
			// The internal iatc_clkin is assigned from the external atc_clkin port, and only when
			// c_use_atc_clkin is nonzero.
			if (c_use_atc_clkin != 0) {
				assign(getNet(iatc_clkin), getNet(atc_clkin));
			}

			// Control bus mapping between the external control vector and the ILA. control(3) is
			// driven from icontrol_out(0) and is not read into icontrol_in.
			assign(getNet(control.resetNdx().setNdx(3)), getNet(icontrol_out.resetNdx().setNdx(0)));
			// icontrol_in(0) to (2) take control(0) to (2). From icontrol_in(3) on, each index
			// is one lower than its control bit because control(3) is skipped, e.g.
			// icontrol_in(14) takes control(15).
			assign(getNet(icontrol_in.resetNdx().setNdx(0)), getNet(control.resetNdx().setNdx(0)));
			assign(getNet(icontrol_in.resetNdx().setNdx(1)), getNet(control.resetNdx().setNdx(1)));
			assign(getNet(icontrol_in.resetNdx().setNdx(2)), getNet(control.resetNdx().setNdx(2)));
			assign(getNet(icontrol_in.resetNdx().setNdx(3)), getNet(control.resetNdx().setNdx(4)));
			assign(getNet(icontrol_in.resetNdx().setNdx(4)), getNet(control.resetNdx().setNdx(5)));
			assign(getNet(icontrol_in.resetNdx().setNdx(5)), getNet(control.resetNdx().setNdx(6)));
			assign(getNet(icontrol_in.resetNdx().setNdx(6)), getNet(control.resetNdx().setNdx(7)));
			assign(getNet(icontrol_in.resetNdx().setNdx(7)), getNet(control.resetNdx().setNdx(8)));
			assign(getNet(icontrol_in.resetNdx().setNdx(8)), getNet(control.resetNdx().setNdx(9)));
			assign(getNet(icontrol_in.resetNdx().setNdx(9)), getNet(control.resetNdx().setNdx(10)));
			assign(getNet(icontrol_in.resetNdx().setNdx(10)), getNet(control.resetNdx().setNdx(11)));
			assign(getNet(icontrol_in.resetNdx().setNdx(11)), getNet(control.resetNdx().setNdx(12)));
			assign(getNet(icontrol_in.resetNdx().setNdx(12)), getNet(control.resetNdx().setNdx(13)));
			assign(getNet(icontrol_in.resetNdx().setNdx(13)), getNet(control.resetNdx().setNdx(14)));
			assign(getNet(icontrol_in.resetNdx().setNdx(14)), getNet(control.resetNdx().setNdx(15)));
			assign(getNet(icontrol_in.resetNdx().setNdx(15)), getNet(control.resetNdx().setNdx(16)));
			assign(getNet(icontrol_in.resetNdx().setNdx(16)), getNet(control.resetNdx().setNdx(17)));
			assign(getNet(icontrol_in.resetNdx().setNdx(17)), getNet(control.resetNdx().setNdx(18)));
			// The mapping keeps the same one-bit shift: icontrol_in(18) to (34) take
			// control(19) to (35). Keep every offset exact when editing, since a one-bit slip
			// moves all of the following control lines.
			assign(getNet(icontrol_in.resetNdx().setNdx(18)), getNet(control.resetNdx().setNdx(19)));
			assign(getNet(icontrol_in.resetNdx().setNdx(19)), getNet(control.resetNdx().setNdx(20)));
			assign(getNet(icontrol_in.resetNdx().setNdx(20)), getNet(control.resetNdx().setNdx(21)));
			assign(getNet(icontrol_in.resetNdx().setNdx(21)), getNet(control.resetNdx().setNdx(22)));
			assign(getNet(icontrol_in.resetNdx().setNdx(22)), getNet(control.resetNdx().setNdx(23)));
			assign(getNet(icontrol_in.resetNdx().setNdx(23)), getNet(control.resetNdx().setNdx(24)));
			assign(getNet(icontrol_in.resetNdx().setNdx(24)), getNet(control.resetNdx().setNdx(25)));
			assign(getNet(icontrol_in.resetNdx().setNdx(25)), getNet(control.resetNdx().setNdx(26)));
			assign(getNet(icontrol_in.resetNdx().setNdx(26)), getNet(control.resetNdx().setNdx(27)));
			assign(getNet(icontrol_in.resetNdx().setNdx(27)), getNet(control.resetNdx().setNdx(28)));
			assign(getNet(icontrol_in.resetNdx().setNdx(28)), getNet(control.resetNdx().setNdx(29)));
			assign(getNet(icontrol_in.resetNdx().setNdx(29)), getNet(control.resetNdx().setNdx(30)));
			assign(getNet(icontrol_in.resetNdx().setNdx(30)), getNet(control.resetNdx().setNdx(31)));
			assign(getNet(icontrol_in.resetNdx().setNdx(31)), getNet(control.resetNdx().setNdx(32)));
			assign(getNet(icontrol_in.resetNdx().setNdx(32)), getNet(control.resetNdx().setNdx(33)));
			assign(getNet(icontrol_in.resetNdx().setNdx(33)), getNet(control.resetNdx().setNdx(34)));
			// The last of the 35 icontrol_in assignments: index 34 takes control(35), the top bit
			// of the 36-bit port, so every icontrol_in bit is assigned exactly once.
			assign(getNet(icontrol_in.resetNdx().setNdx(34)), getNet(control.resetNdx().setNdx(35)));

			// Built when c_use_data is nonzero. Exactly one of this block and the next runs, since
			// they test c_use_data != 0 and c_use_data == 0.
			if (c_use_data!=0) {
				// add ILA core capturing the data port
				ila_core child_i_yes_d = new ila_core(); 
				// The two variants differ in name, in the c_data_width value and in the data net
				// connected.
				child_i_yes_d.setName("i_yes_d"+"/u_ila");
				try {
						// Most values are the module's own fields forwarded by name. The derived
						// ones are c_trig_width, c_trigdata_status, c_extra_status and the literal
						// c_data_delay of 9. The trigger enables, trigdata flags and selectors are
						// not forwarded; they reach the child only through trig_width,
						// trigdata_status and the wiring above.
						setParameter(child_i_yes_d, "c_m1_tpid", c_m1_tpid);
						setParameter(child_i_yes_d, "c_tseq_cnt0_width", c_tseq_cnt0_width);
						setParameter(child_i_yes_d, "c_timestamp_type", c_timestamp_type);
						setParameter(child_i_yes_d, "c_m13_tpid", c_m13_tpid);
						setParameter(child_i_yes_d, "c_mcnt12_width", c_mcnt12_width);
						setParameter(child_i_yes_d, "c_trig6_width", c_trig6_width);
						setParameter(child_i_yes_d, "c_m4_type", c_m4_type);
						setParameter(child_i_yes_d, "c_trig0_width", c_trig0_width);
						setParameter(child_i_yes_d, "c_trig11_width", c_trig11_width);
						setParameter(child_i_yes_d, "c_data_depth", c_data_depth);
						setParameter(child_i_yes_d, "c_mcnt4_width", c_mcnt4_width);
						setParameter(child_i_yes_d, "c_use_mcnt9", c_use_mcnt9);
						setParameter(child_i_yes_d, "c_use_mcnt8", c_use_mcnt8);
						setParameter(child_i_yes_d, "c_use_mcnt7", c_use_mcnt7);
						setParameter(child_i_yes_d, "c_use_mcnt6", c_use_mcnt6);
						setParameter(child_i_yes_d, "c_m8_tpid", c_m8_tpid);
						setParameter(child_i_yes_d, "c_use_mcnt5", c_use_mcnt5);
						setParameter(child_i_yes_d, "c_use_mcnt4", c_use_mcnt4);
						setParameter(child_i_yes_d, "c_use_mcnt3", c_use_mcnt3);
						setParameter(child_i_yes_d, "c_use_mcnt2", c_use_mcnt2);
						setParameter(child_i_yes_d, "c_use_mcnt1", c_use_mcnt1);
						setParameter(child_i_yes_d, "c_mfg_id", c_mfg_id);
						setParameter(child_i_yes_d, "c_use_mcnt0", c_use_mcnt0);
						setParameter(child_i_yes_d, "c_m10_type", c_m10_type);
						setParameter(child_i_yes_d, "c_m2_tpid", c_m2_tpid);
						setParameter(child_i_yes_d, "c_mcnt11_width", c_mcnt11_width);
						setParameter(child_i_yes_d, "c_trig5_width", c_trig5_width);
						// Passed as the literal 9 rather than from a field; the i_no_d block does
						// the same.
						setParameter(child_i_yes_d, "c_data_delay", 9);
						setParameter(child_i_yes_d, "c_srl16_type", c_srl16_type);
						setParameter(child_i_yes_d, "c_m14_tpid", c_m14_tpid);
						setParameter(child_i_yes_d, "c_minor_version", c_minor_version);
						setParameter(child_i_yes_d, "c_mcnt9_width", c_mcnt9_width);
						setParameter(child_i_yes_d, "c_use_trig_out", c_use_trig_out);
						setParameter(child_i_yes_d, "c_build_revision", c_build_revision);
						setParameter(child_i_yes_d, "c_m5_type", c_m5_type);
						setParameter(child_i_yes_d, "c_num_match_units", c_num_match_units);
						setParameter(child_i_yes_d, "c_m9_tpid", c_m9_tpid);
						// trig_width matches the width of itrig_in, which is connected to this
						// child's trig_in below.
						setParameter(child_i_yes_d, "c_trig_width", trig_width);
						setParameter(child_i_yes_d, "c_tc_mcnt_width", c_tc_mcnt_width);
						setParameter(child_i_yes_d, "c_m11_type", c_m11_type);
						setParameter(child_i_yes_d, "c_trig10_width", c_trig10_width);
						setParameter(child_i_yes_d, "c_m3_tpid", c_m3_tpid);
						setParameter(child_i_yes_d, "c_timestamp_width", c_timestamp_width);
						setParameter(child_i_yes_d, "c_mcnt3_width", c_mcnt3_width);
						setParameter(child_i_yes_d, "c_m15_tpid", c_m15_tpid);
						setParameter(child_i_yes_d, "c_ram_type", c_ram_type);
						setParameter(child_i_yes_d, "c_m6_type", c_m6_type);
						setParameter(child_i_yes_d, "c_mcnt10_width", c_mcnt10_width);
						setParameter(child_i_yes_d, "c_trig4_width", c_trig4_width);
						setParameter(child_i_yes_d, "c_trig15_width", c_trig15_width);
						setParameter(child_i_yes_d, "c_timestamp_depth", c_timestamp_depth);
						setParameter(child_i_yes_d, "c_m0_type", c_m0_type);
						setParameter(child_i_yes_d, "c_num_tseq_cnt", c_num_tseq_cnt);
						setParameter(child_i_yes_d, "c_use_tc_mcnt", c_use_tc_mcnt);
						setParameter(child_i_yes_d, "c_mcnt8_width", c_mcnt8_width);
						setParameter(child_i_yes_d, "c_m12_type", c_m12_type);
						setParameter(child_i_yes_d, "c_mcnt2_width", c_mcnt2_width);
						setParameter(child_i_yes_d, "c_m4_tpid", c_m4_tpid);
						setParameter(child_i_yes_d, "c_use_mcnt15", c_use_mcnt15);
						setParameter(child_i_yes_d, "c_use_mcnt14", c_use_mcnt14);
						setParameter(child_i_yes_d, "c_use_mcnt13", c_use_mcnt13);
						setParameter(child_i_yes_d, "c_m7_type", c_m7_type);
						setParameter(child_i_yes_d, "c_mcnt15_width", c_mcnt15_width);
						setParameter(child_i_yes_d, "c_use_mcnt12", c_use_mcnt12);
						setParameter(child_i_yes_d, "c_use_mcnt11", c_use_mcnt11);
						setParameter(child_i_yes_d, "c_trig9_width", c_trig9_width);
						setParameter(child_i_yes_d, "c_use_mcnt10", c_use_mcnt10);
						setParameter(child_i_yes_d, "c_trig3_width", c_trig3_width);
						setParameter(child_i_yes_d, "c_trig14_width", c_trig14_width);
						setParameter(child_i_yes_d, "c_m10_tpid", c_m10_tpid);
						setParameter(child_i_yes_d, "c_mcnt7_width", c_mcnt7_width);
						setParameter(child_i_yes_d, "c_m1_type", c_m1_type);
						setParameter(child_i_yes_d, "c_tseq_type", c_tseq_type);
						setParameter(child_i_yes_d, "c_mcnt1_width", c_mcnt1_width);
						setParameter(child_i_yes_d, "c_core_type", c_core_type);
						setParameter(child_i_yes_d, "c_m13_type", c_m13_type);
						setParameter(child_i_yes_d, "c_ext_cap_pin_mode", c_ext_cap_pin_mode);
						setParameter(child_i_yes_d, "c_m5_tpid", c_m5_tpid);
						setParameter(child_i_yes_d, "c_ext_cap_rate_mode", c_ext_cap_rate_mode);
						setParameter(child_i_yes_d, "c_mcnt14_width", c_mcnt14_width);
						setParameter(child_i_yes_d, "c_trig8_width", c_trig8_width);
						setParameter(child_i_yes_d, "c_num_tseq_states", c_num_tseq_states);
						setParameter(child_i_yes_d, "c_trig13_width", c_trig13_width);
						setParameter(child_i_yes_d, "c_m8_type", c_m8_type);
						setParameter(child_i_yes_d, "c_major_version", c_major_version);
						// The status vectors go through resetNdx before being passed, like the
						// vectors connected to child ports.
						setParameter(child_i_yes_d, "c_trigdata_status", trigdata_status.resetNdx());
						setParameter(child_i_yes_d, "c_use_gap", c_use_gap);
						setParameter(child_i_yes_d, "c_mcnt6_width", c_mcnt6_width);
						setParameter(child_i_yes_d, "c_m11_tpid", c_m11_tpid);
						setParameter(child_i_yes_d, "c_m2_type", c_m2_type);
						setParameter(child_i_yes_d, "c_extra_status", c_extra_status.resetNdx());
						setParameter(child_i_yes_d, "c_m14_type", c_m14_type);
						setParameter(child_i_yes_d, "c_num_ext_cap_pins", c_num_ext_cap_pins);
						setParameter(child_i_yes_d, "c_m6_tpid", c_m6_tpid);
						setParameter(child_i_yes_d, "c_trig2_width", c_trig2_width);
						setParameter(child_i_yes_d, "c_mcnt0_width", c_mcnt0_width);
						setParameter(child_i_yes_d, "c_m9_type", c_m9_type);
						setParameter(child_i_yes_d, "c_m0_tpid", c_m0_tpid);
						setParameter(child_i_yes_d, "c_use_inv_clk", c_use_inv_clk);
						setParameter(child_i_yes_d, "c_m12_tpid", c_m12_tpid);
						setParameter(child_i_yes_d, "c_tseq_cnt1_width", c_tseq_cnt1_width);
						setParameter(child_i_yes_d, "c_m3_type", c_m3_type);
						setParameter(child_i_yes_d, "c_mcnt13_width", c_mcnt13_width);
						setParameter(child_i_yes_d, "c_trig7_width", c_trig7_width);
						setParameter(child_i_yes_d, "c_m15_type", c_m15_type);
						setParameter(child_i_yes_d, "c_trig1_width", c_trig1_width);
						setParameter(child_i_yes_d, "c_trig12_width", c_trig12_width);
						setParameter(child_i_yes_d, "c_use_rpm", c_use_rpm);
						setParameter(child_i_yes_d, "c_m7_tpid", c_m7_tpid);
						setParameter(child_i_yes_d, "c_mcnt5_width", c_mcnt5_width);
						setParameter(child_i_yes_d, "c_ext_cap_use_reg", c_ext_cap_use_reg);
						// This variant gets the data port's own width, matching idata, which is
						// connected below.
						setParameter(child_i_yes_d, "c_data_width", c_data_width);
						setParameter(child_i_yes_d, "c_device_family", c_device_family);
				}
				catch(Exception e) {
					 e.printStackTrace();
					 throw new ElaborationException(
						 "Setting generic parameters: "+e.getMessage());
				}
				// Added after all parameters are set, then connected.
				addChild(child_i_yes_d, targetDeviceFamily);
				// control_out drives icontrol_out and therefore control(3); control_in below reads
				// the 35 remapped control bits.
				child_i_yes_d.connectNet("control_out", getNet(icontrol_out.resetNdx()));
				child_i_yes_d.connectNet("trig_in", getNet(itrig_in.resetNdx()));
				child_i_yes_d.connectNet("trig_out", getNet(itrig_out));
				child_i_yes_d.connectNet("atc_clkin", getNet(iatc_clkin));
				// The data input is idata, the registered copy of the data port.
				child_i_yes_d.connectNet("data", getNet(idata.resetNdx()));
				child_i_yes_d.connectNet("clk", getNet(iclk));
				child_i_yes_d.connectNet("control_in", getNet(icontrol_in.resetNdx()));
				// Any ila_core port not named above falls back to the base class's default
				// handling.
				defaultUnconnectedPorts(child_i_yes_d);
			}
			// Built when there is no data port. Its parameter list matches the block above except
			// for c_data_width.
			if (c_use_data==0) {
				// add ILA core capturing the trigger data instead of the data port
				ila_core child_i_no_d = new ila_core(); 
				// A different instance name, i_no_d/u_ila, so the two variants are told apart by
				// name.
				child_i_no_d.setName("i_no_d"+"/u_ila");
				try {
						// Same names and order as the i_yes_d list. When a parameter is added to
						// ila_core, both lists need the same change.
						setParameter(child_i_no_d, "c_m1_tpid", c_m1_tpid);
						setParameter(child_i_no_d, "c_tseq_cnt0_width", c_tseq_cnt0_width);
						setParameter(child_i_no_d, "c_timestamp_type", c_timestamp_type);
						setParameter(child_i_no_d, "c_m13_tpid", c_m13_tpid);
						setParameter(child_i_no_d, "c_mcnt12_width", c_mcnt12_width);
						setParameter(child_i_no_d, "c_trig6_width", c_trig6_width);
						setParameter(child_i_no_d, "c_m4_type", c_m4_type);
						setParameter(child_i_no_d, "c_trig0_width", c_trig0_width);
						setParameter(child_i_no_d, "c_trig11_width", c_trig11_width);
						setParameter(child_i_no_d, "c_data_depth", c_data_depth);
						setParameter(child_i_no_d, "c_mcnt4_width", c_mcnt4_width);
						setParameter(child_i_no_d, "c_use_mcnt9", c_use_mcnt9);
						setParameter(child_i_no_d, "c_use_mcnt8", c_use_mcnt8);
						setParameter(child_i_no_d, "c_use_mcnt7", c_use_mcnt7);
						setParameter(child_i_no_d, "c_use_mcnt6", c_use_mcnt6);
						setParameter(child_i_no_d, "c_m8_tpid", c_m8_tpid);
						setParameter(child_i_no_d, "c_use_mcnt5", c_use_mcnt5);
						setParameter(child_i_no_d, "c_use_mcnt4", c_use_mcnt4);
						setParameter(child_i_no_d, "c_use_mcnt3", c_use_mcnt3);
						setParameter(child_i_no_d, "c_use_mcnt2", c_use_mcnt2);
						setParameter(child_i_no_d, "c_use_mcnt1", c_use_mcnt1);
						setParameter(child_i_no_d, "c_mfg_id", c_mfg_id);
						setParameter(child_i_no_d, "c_use_mcnt0", c_use_mcnt0);
						setParameter(child_i_no_d, "c_m10_type", c_m10_type);
						setParameter(child_i_no_d, "c_m2_tpid", c_m2_tpid);
						setParameter(child_i_no_d, "c_mcnt11_width", c_mcnt11_width);
						setParameter(child_i_no_d, "c_trig5_width", c_trig5_width);
						// The same literal 9 as in the i_yes_d block.
						setParameter(child_i_no_d, "c_data_delay", 9);
						setParameter(child_i_no_d, "c_srl16_type", c_srl16_type);
						setParameter(child_i_no_d, "c_m14_tpid", c_m14_tpid);
						setParameter(child_i_no_d, "c_minor_version", c_minor_version);
						setParameter(child_i_no_d, "c_mcnt9_width", c_mcnt9_width);
						setParameter(child_i_no_d, "c_use_trig_out", c_use_trig_out);
						setParameter(child_i_no_d, "c_build_revision", c_build_revision);
						setParameter(child_i_no_d, "c_m5_type", c_m5_type);
						setParameter(child_i_no_d, "c_num_match_units", c_num_match_units);
						setParameter(child_i_no_d, "c_m9_tpid", c_m9_tpid);
						// Both variants receive the same trig_width, since trigger capture does
						// not depend on c_use_data.
						setParameter(child_i_no_d, "c_trig_width", trig_width);
						setParameter(child_i_no_d, "c_tc_mcnt_width", c_tc_mcnt_width);
						setParameter(child_i_no_d, "c_m11_type", c_m11_type);
						setParameter(child_i_no_d, "c_trig10_width", c_trig10_width);
						setParameter(child_i_no_d, "c_m3_tpid", c_m3_tpid);
						setParameter(child_i_no_d, "c_timestamp_width", c_timestamp_width);
						setParameter(child_i_no_d, "c_mcnt3_width", c_mcnt3_width);
						setParameter(child_i_no_d, "c_m15_tpid", c_m15_tpid);
						setParameter(child_i_no_d, "c_ram_type", c_ram_type);
						setParameter(child_i_no_d, "c_m6_type", c_m6_type);
						setParameter(child_i_no_d, "c_mcnt10_width", c_mcnt10_width);
						setParameter(child_i_no_d, "c_trig4_width", c_trig4_width);
						setParameter(child_i_no_d, "c_trig15_width", c_trig15_width);
						setParameter(child_i_no_d, "c_timestamp_depth", c_timestamp_depth);
						setParameter(child_i_no_d, "c_m0_type", c_m0_type);
						setParameter(child_i_no_d, "c_num_tseq_cnt", c_num_tseq_cnt);
						setParameter(child_i_no_d, "c_use_tc_mcnt", c_use_tc_mcnt);
						setParameter(child_i_no_d, "c_mcnt8_width", c_mcnt8_width);
						setParameter(child_i_no_d, "c_m12_type", c_m12_type);
						setParameter(child_i_no_d, "c_mcnt2_width", c_mcnt2_width);
						setParameter(child_i_no_d, "c_m4_tpid", c_m4_tpid);
						setParameter(child_i_no_d, "c_use_mcnt15", c_use_mcnt15);
						setParameter(child_i_no_d, "c_use_mcnt14", c_use_mcnt14);
						setParameter(child_i_no_d, "c_use_mcnt13", c_use_mcnt13);
						setParameter(child_i_no_d, "c_m7_type", c_m7_type);
						setParameter(child_i_no_d, "c_mcnt15_width", c_mcnt15_width);
						setParameter(child_i_no_d, "c_use_mcnt12", c_use_mcnt12);
						setParameter(child_i_no_d, "c_use_mcnt11", c_use_mcnt11);
						setParameter(child_i_no_d, "c_trig9_width", c_trig9_width);
						setParameter(child_i_no_d, "c_use_mcnt10", c_use_mcnt10);
						setParameter(child_i_no_d, "c_trig3_width", c_trig3_width);
						setParameter(child_i_no_d, "c_trig14_width", c_trig14_width);
						setParameter(child_i_no_d, "c_m10_tpid", c_m10_tpid);
						setParameter(child_i_no_d, "c_mcnt7_width", c_mcnt7_width);
						setParameter(child_i_no_d, "c_m1_type", c_m1_type);
						setParameter(child_i_no_d, "c_tseq_type", c_tseq_type);
						setParameter(child_i_no_d, "c_mcnt1_width", c_mcnt1_width);
						setParameter(child_i_no_d, "c_core_type", c_core_type);
						setParameter(child_i_no_d, "c_m13_type", c_m13_type);
						setParameter(child_i_no_d, "c_ext_cap_pin_mode", c_ext_cap_pin_mode);
						setParameter(child_i_no_d, "c_m5_tpid", c_m5_tpid);
						setParameter(child_i_no_d, "c_ext_cap_rate_mode", c_ext_cap_rate_mode);
						setParameter(child_i_no_d, "c_mcnt14_width", c_mcnt14_width);
						setParameter(child_i_no_d, "c_trig8_width", c_trig8_width);
						setParameter(child_i_no_d, "c_num_tseq_states", c_num_tseq_states);
						setParameter(child_i_no_d, "c_trig13_width", c_trig13_width);
						setParameter(child_i_no_d, "c_m8_type", c_m8_type);
						setParameter(child_i_no_d, "c_major_version", c_major_version);
						// Both variants receive trigdata_status, although only this one has
						// itrigdata as its data input.
						setParameter(child_i_no_d, "c_trigdata_status", trigdata_status.resetNdx());
						setParameter(child_i_no_d, "c_use_gap", c_use_gap);
						setParameter(child_i_no_d, "c_mcnt6_width", c_mcnt6_width);
						setParameter(child_i_no_d, "c_m11_tpid", c_m11_tpid);
						setParameter(child_i_no_d, "c_m2_type", c_m2_type);
						setParameter(child_i_no_d, "c_extra_status", c_extra_status.resetNdx());
						setParameter(child_i_no_d, "c_m14_type", c_m14_type);
						setParameter(child_i_no_d, "c_num_ext_cap_pins", c_num_ext_cap_pins);
						setParameter(child_i_no_d, "c_m6_tpid", c_m6_tpid);
						setParameter(child_i_no_d, "c_trig2_width", c_trig2_width);
						setParameter(child_i_no_d, "c_mcnt0_width", c_mcnt0_width);
						setParameter(child_i_no_d, "c_m9_type", c_m9_type);
						setParameter(child_i_no_d, "c_m0_tpid", c_m0_tpid);
						setParameter(child_i_no_d, "c_use_inv_clk", c_use_inv_clk);
						setParameter(child_i_no_d, "c_m12_tpid", c_m12_tpid);
						setParameter(child_i_no_d, "c_tseq_cnt1_width", c_tseq_cnt1_width);
						setParameter(child_i_no_d, "c_m3_type", c_m3_type);
						setParameter(child_i_no_d, "c_mcnt13_width", c_mcnt13_width);
						setParameter(child_i_no_d, "c_trig7_width", c_trig7_width);
						setParameter(child_i_no_d, "c_m15_type", c_m15_type);
						setParameter(child_i_no_d, "c_trig1_width", c_trig1_width);
						setParameter(child_i_no_d, "c_trig12_width", c_trig12_width);
						setParameter(child_i_no_d, "c_use_rpm", c_use_rpm);
						setParameter(child_i_no_d, "c_m7_tpid", c_m7_tpid);
						setParameter(child_i_no_d, "c_mcnt5_width", c_mcnt5_width);
						setParameter(child_i_no_d, "c_ext_cap_use_reg", c_ext_cap_use_reg);
						// Here c_data_width is trigdata_width, the total of the groups whose
						// trigdata flag is set, matching itrigdata below. Groups of 8 and 6 with
						// trigdata set give 14.
						setParameter(child_i_no_d, "c_data_width", trigdata_width);
						setParameter(child_i_no_d, "c_device_family", c_device_family);
				}
				catch(Exception e) {
					 e.printStackTrace();
					 throw new ElaborationException(
						 "Setting generic parameters: "+e.getMessage());
				}
				// Added and then connected in the same order as the i_yes_d child.
				addChild(child_i_no_d, targetDeviceFamily);
				child_i_no_d.connectNet("control_out", getNet(icontrol_out.resetNdx()));
				child_i_no_d.connectNet("trig_in", getNet(itrig_in.resetNdx()));
				child_i_no_d.connectNet("trig_out", getNet(itrig_out));
				child_i_no_d.connectNet("atc_clkin", getNet(iatc_clkin));
				// The data input is itrigdata, filled slice by slice by the group blocks above.
				child_i_no_d.connectNet("data", getNet(itrigdata.resetNdx()));
				child_i_no_d.connectNet("clk", getNet(iclk));
				child_i_no_d.connectNet("control_in", getNet(icontrol_in.resetNdx()));
				// Unnamed ports of this variant are left to the same default handling as the
				// other.
				defaultUnconnectedPorts(child_i_no_d);
			}
		}
    }
}
