package com.ellarel.ip.iba_plb;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

/**
 * Module subclass for the iba_plb core. Its generic values are held as int fields and its ports as
 * std_logic or std_logic_vector fields. The constructor registers every port by name.
 */
public class iba_plb extends Module
{

  /**
   * iba_plb Constructor
   *
   **/
  public iba_plb()
  {
    super();
        /*
         * Simple scalar parameters
         */
        addParameters();

    // The third argument follows the type of the field of the same name below. It is 1 for each
    // port held as a single std_logic (plb_clk, plb_rst, atc_clkin, trig_out and the other scalar
    // bus signals) and 0 for each std_logic_vector. A port whose field changes between the two
    // types needs this argument changed with it. The second argument is 0 everywhere except here
    // (2) and at trig_out (1).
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
    addPort("data",0,0);
    addPort("atc_clkin",0,1);
    addPort("trig_in",0,0);
    // This is the only port registered with second argument 1.
    addPort("trig_out",1,1);
  }    
  /*******************************************************************************
   *  VHDL Ports Identifier Definition
   ******************************************************************************/
  private int c_core_type                = 5;
  private int c_major_version            = 2;
  private int c_minor_version            = 0;
  private int c_build_revision           = 1;
  private int c_mfg_id                   = 1;
  private int c_device_family            = 0;
  private int c_ram_type                 = 1;
  private int c_srl16_type               = 2;
  private int c_use_inv_clk              = 0;
  private int c_use_rpm                  = 0;
  /**
   * No c_use flag is read in the constructor, and every port is added unconditionally. Switching a
   * flag here does not add or drop a port. For example, atc_clkin is registered while
   * c_use_atc_clkin is 0.
   */
  private int c_use_trig_out             = 1;
  private int c_use_atc_clkin            = 0;
  private int c_use_data                 = 1;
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
  private int c_data_width               = 16;
  private int c_data_depth               = 512;
  private int c_use_gap                  = 1;
  private int c_timestamp_type           = 2;
  private int c_timestamp_width          = 32;
  private int c_timestamp_depth          = 512;
  private int c_tseq_type                = 0;
  private int c_num_tseq_states          = 1;
  private int c_num_tseq_cnt             = 2;
  private int c_tseq_cnt1_width          = 16;
  private int c_tseq_cnt0_width          = 16;
  private int c_use_tc_mcnt              = 0;
  private int c_tc_mcnt_width            = 16;
  private int c_ext_cap_rate_mode        = 0;
  private int c_ext_cap_pin_mode         = 0;
  private int c_num_ext_cap_pins         = 20;
  private int c_ext_cap_use_reg          = 1;
  private int c_num_match_units          = 1;
  /**
   * Each of the per-index families below (trig width, tpid, type, use_mcnt, mcnt width, trig sel)
   * has exactly sixteen fields, indexed 0 to 15. The c_use_trig and c_use_trigdata flags above
   * follow the same range. Adding or removing an index has to touch every family to keep them
   * aligned.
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
   * c_trig_in_width is 1, yet trig_in is still registered and declared as a std_logic_vector
   * (third argument 0) rather than a single std_logic.
   */
  private int c_use_trig_in              = 1;
  private int c_trig_in_width            = 1;
  private int c_use_pv_module            = 0;
  /**
   * Both counts are 1, while every m_ and sl_ port is still declared as a std_logic_vector with
   * third argument 0.
   */
  private int c_num_masters              = 1;
  private int c_num_slaves               = 1;
  /**
   * Each field from here on has the same name as a port string passed to addPort in the
   * constructor, one for one and in the same order. Renaming either side alone leaves them no
   * longer matching.
   */
  private base_std_logic_1164$std_logic_vector control;
  private base_std_logic_1164$std_logic plb_clk;
  private base_std_logic_1164$std_logic plb_rst;
  private base_std_logic_1164$std_logic plb_abort;
  private base_std_logic_1164$std_logic_vector plb_be;
  private base_std_logic_1164$std_logic plb_buslock;
  private base_std_logic_1164$std_logic_vector plb_masterid;
  private base_std_logic_1164$std_logic_vector plb_msize;
  private base_std_logic_1164$std_logic plb_pavalid;
  private base_std_logic_1164$std_logic plb_savalid;
  private base_std_logic_1164$std_logic plb_rdprim;
  private base_std_logic_1164$std_logic plb_rnw;
  private base_std_logic_1164$std_logic_vector plb_size;
  private base_std_logic_1164$std_logic plb_wrprim;
  private base_std_logic_1164$std_logic_vector plb_abus;
  private base_std_logic_1164$std_logic_vector plb_wrdbus;
  private base_std_logic_1164$std_logic_vector sl_rddbus;
  private base_std_logic_1164$std_logic_vector plb_maddrack;
  private base_std_logic_1164$std_logic_vector plb_mbusy;
  private base_std_logic_1164$std_logic_vector plb_merr;
  private base_std_logic_1164$std_logic_vector plb_mrddack;
  private base_std_logic_1164$std_logic_vector plb_mrdwdaddr;
  private base_std_logic_1164$std_logic_vector plb_mrearbitrate;
  private base_std_logic_1164$std_logic_vector plb_mssize;
  private base_std_logic_1164$std_logic_vector plb_mwrdack;
  private base_std_logic_1164$std_logic_vector m_abort;
  private base_std_logic_1164$std_logic_vector m_be;
  private base_std_logic_1164$std_logic_vector m_buslock;
  private base_std_logic_1164$std_logic_vector m_msize;
  private base_std_logic_1164$std_logic_vector m_priority;
  private base_std_logic_1164$std_logic_vector m_request;
  private base_std_logic_1164$std_logic_vector m_rnw;
  private base_std_logic_1164$std_logic_vector m_size;
  private base_std_logic_1164$std_logic_vector sl_addrack;
  private base_std_logic_1164$std_logic_vector sl_rddack;
  private base_std_logic_1164$std_logic_vector sl_rdwdaddr;
  private base_std_logic_1164$std_logic_vector sl_rearbitrate;
  private base_std_logic_1164$std_logic_vector sl_ssize;
  private base_std_logic_1164$std_logic_vector sl_wait;
  private base_std_logic_1164$std_logic_vector sl_wrcomp;
  private base_std_logic_1164$std_logic_vector sl_wrdack;
  private base_std_logic_1164$std_logic_vector data;
  private base_std_logic_1164$std_logic atc_clkin;
  private base_std_logic_1164$std_logic_vector trig_in;
  private base_std_logic_1164$std_logic trig_out;
  /*******************************************************************************
   *  VHDL Architecture Mapping Definition
   *******************************************************************************/
  private static String[] architectureMaps = 
  {
    "virtex",
    "virtex"
  };
}
