package com.ellarel.ip.iba_plb;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.std.Module;

/**
 * Module subclass whose settings are plain int fields; the initializers below are the defaults
 * that setParameters passes as fallbacks.
 */
public class iba_plb extends Module {


/* Parameters */
private int c_core_type = 5;
/**
 * Version and identity values are read like every other parameter; nothing here checks or combines
 * them.
 */
private int c_major_version = 2;
private int c_minor_version = 0;
private int c_build_revision = 1;
private int c_mfg_id = 1;
private int c_device_family = 0;
private int c_ram_type = 1;
private int c_srl16_type = 2;
private int c_use_inv_clk = 0;
private int c_use_rpm = 0;

/**
 * Of the enable flags in this block, trig_out and data default to 1 and the others to 0.
 */
private int c_use_trig_out = 1;
private int c_use_atc_clkin = 0;

private int c_use_data = 1;

/**
 * The per-index groups (use_trig, use_trigdata, trig width, m tpid, m type) all run from 0 to 15.
 * When adding or removing an index, change every group and its getParameter line together.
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
 * Data width and depth are independent parameters; neither is derived from the other or checked
 * against it here.
 */
private int c_data_width = 16;
private int c_data_depth = 512;
private int c_use_gap = 1;

/**
 * c_timestamp_depth defaults to 512, the same as c_data_depth, but the two are read separately.
 * Overriding one leaves the other at its own value.
 */
private int c_timestamp_type = 2;
private int c_timestamp_width = 32;
private int c_timestamp_depth = 512;

private int c_tseq_type = 0;
private int c_num_tseq_states = 1;
private int c_num_tseq_cnt = 2;
/**
 * cnt1 is declared before cnt0; both default to 16.
 */
private int c_tseq_cnt1_width = 16;
private int c_tseq_cnt0_width = 16;
private int c_use_tc_mcnt = 0;
private int c_tc_mcnt_width = 16;
private int c_ext_cap_rate_mode = 0;
private int c_ext_cap_pin_mode = 0;
private int c_num_ext_cap_pins = 20;
private int c_ext_cap_use_reg = 1;

/**
 * Defaults to 1 match unit, while c_m0_type and c_m1_type below both default to 3. No code here
 * checks the count against the per-unit settings.
 */
private int c_num_match_units = 1;

/**
 * All sixteen trigger widths default to 8.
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
 * Only indices 0 and 1 default to type 3; the rest default to 0.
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

/**
 * Gets and sets the parameters
 */
private void setParameters() {
// Every read sits in one try block. The first lookup that throws ends the method, so the reads
// after it never run and elaboration stops with an ElaborationException.
try {
  // Each call passes the field's current value as the fallback, so the defaults live only in the
  // field initializers. Each assignment reads and writes only its own field, so the order of these
  // lines matters only for which failure is reported first.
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
  c_num_masters = this.getParameter("c_num_masters", c_num_masters);
  // Any new parameter field needs its own line in this block; otherwise it keeps its initializer
  // value.
  c_num_slaves = this.getParameter("c_num_slaves", c_num_slaves);

} catch (Exception ex) {
     // The stack trace is printed here because the thrown ElaborationException gets only the
     // message text, not the original exception.
     ex.printStackTrace();
     // If getMessage() returns null, string concatenation turns it into "Setting ports/parameters:
     // null".
     throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
}
}
}
