/*
 * Builds the structural netlist of a hardware capture core during elaboration. ila_core declares
 * more than a hundred integer and vector generics, each with a default and marked not displayable,
 * plus seven ports; a nested virtex implementation instantiates and wires the child modules. The
 * calls must come in this order: the constructor registers parameters and ports, setPortWidths
 * loads the overridden parameter values and sizes the port objects from them, and architectureBody
 * binds those objects to nets and hands off to virtex. virtex packs the per-match-unit generics
 * into flat vectors and declares internal nets on the owning core. It then picks optional blocks
 * from c_srl16_type, c_data_width, c_use_trig_out and c_core_type, and clocks every
 * configuration-side child from control_in(0).
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Module whose integer fields serve first as parameter defaults and, after setParameters, as the
 * elaborated values. The nested virtex class reads them directly through its ilaCore reference, so
 * they must hold their final values before virtex is constructed in architectureBody.
 */
public class ila_core extends Module {

  /**
   * The build compares this with 6, 7 and 8 to decide between the ila_cap_atc branch and the
   * storage branch at the end of implementStructure. It is also forwarded to ila_status and
   * ila_cap_ctrl. The default 2 matches none of the three values.
   */
  private int c_core_type = 2;

  private int c_major_version = 2;

  private int c_minor_version = 0;

  private int c_build_revision = 0;

  private int c_mfg_id = 1;

  private int c_device_family = 0;

  private int c_ram_type = 1;

  /**
   * Only the value 1 adds the i_srlt_eq_1 counter and decoder block that feeds icfg_en_vec,
   * icfg_en_16_0 and icfg_en_16_1; with the default 2 that block is skipped. The value is also
   * passed unchanged to the delay, trigger-out, trigger, status and capture-control children.
   */
  private int c_srl16_type = 2;

  private int c_use_inv_clk = 0;

  private int c_use_rpm = 0;

  /**
   * implementStructure tests this for exactly 1 and exactly 0. A value of 1 builds the
   * configurable trigger-out path with its two flops driving trig_out, and 0 ties trig_out to
   * logic_0.
   */
  private int c_use_trig_out = 0;

  /**
   * Width of the data port and of the internal idata net; with 16 both span 15 downto 0. A value
   * of 0 still yields one-bit vectors because the range is clamped with maximum(0, width - 1), but
   * the delay stage that fills idata is only built when the width is above 0.
   */
  private int c_data_width = 16;

  /**
   * Passed through depth2width to size icap_wr_addr and icap_num_samples, so the address and
   * sample-count nets follow the requested depth. It is also forwarded to the status,
   * capture-control and storage children.
   */
  private int c_data_depth = 512;

  private int c_use_gap = 1;

  private int c_timestamp_type = 2;

  private int c_timestamp_width = 32;

  private int c_timestamp_depth = 512;

  private int c_tseq_type = 0;

  private int c_num_tseq_cnt = 2;

  private int c_tseq_cnt1_width = 16;

  private int c_tseq_cnt0_width = 16;

  private int c_num_tseq_states = 4;

  private int c_use_tc_mcnt = 0;

  private int c_tc_mcnt_width = 16;

  private int c_ext_cap_rate_mode = 0;

  private int c_ext_cap_pin_mode = 0;

  private int c_num_ext_cap_pins = 20;

  private int c_ext_cap_use_reg = 1;

  /**
   * Number of match-enable bits taken from control_in starting at bit 19. With 1 the slice is 19
   * downto 19; with 16 it is 34 downto 19, which reaches the top of the 35-bit control_in. The
   * same slice feeds both the i_srlt_eq_1 match input and ila_trigger's cfg_match_en.
   */
  private int c_num_match_units = 1;

  /**
   * Sizes trig_in with the same clamping as the data port, so 8 gives 7 downto 0. This overall
   * width is separate from the sixteen per-unit widths below, which reach the children only
   * through c_trig_width_vec.
   */
  private int c_trig_width = 8;

  /**
   * First of sixteen per-unit trigger widths. virtex stores each as width minus one in an 8-bit
   * field, so the default 8 becomes 7, and widths from 1 to 256 fit that field.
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
   * First of sixteen per-unit values that virtex encodes as given, without subtracting one, into
   * 4-bit fields packed into c_match_tpid_vec. Only 0 to 15 fit a field.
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
   * First of sixteen per-unit type codes, packed like the tpid values into the 64-bit
   * c_match_type_vec. Units 0 and 1 default to 3 and the rest to 0, so with the defaults only the
   * two lowest nibbles are nonzero.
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
   * First of sixteen flags, each encoded into a single bit and gathered into the 16-bit
   * c_use_mcnt_vec with unit 0 at bit 0. Only 0 and 1 can be represented in that bit.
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

  /**
   * First of sixteen counter widths, stored as width minus one in 5 bits. The default 16 becomes
   * 15, and the field holds width-minus-one values from 0 to 31.
   */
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
   * Number of clk cycles by which the programmable_delay child holds back the data port before it
   * reaches idata, the net that the storage or ila_cap_atc block takes as write data.
   */
  private int c_data_delay = 8;

  /**
   * Sixteen-bit vectors with the range 15 downto 0. They are registered as parameters and passed
   * only to ila_status, as its c_trigdata_status and c_extra_status generics.
   */
  private base_std_logic_1164.std_logic_vector c_trigdata_status = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(15,0,false)).init()).resetNdx();

  private base_std_logic_1164.std_logic_vector c_extra_status = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(15,0,false)).init()).resetNdx();

  /**
   * 35-bit control bus (34 downto 0) whose bits virtex wires one by one. Bit 0 is the
   * configuration clock and bit 1 the configuration data. Bits 3 to 14 and bit 18 are per-child
   * enables, resets and selects, and bits from 19 upward are match enables.
   */
  private base_std_logic_1164.std_logic_vector control_in;

  /**
   * Single-bit output vector; virtex drives control_out(0) from the u_dout LUT, whose inputs are
   * istat_dout, idata_dout and control_in(5).
   */
  private base_std_logic_1164.std_logic_vector control_out;

  /**
   * Capture clock shared by the delay stage, reset controller, trigger, status, capture
   * controller, the write side of storage or ila_cap_atc, and both trigger-out flops.
   */
  private base_std_logic_1164.std_logic clk;

  /**
   * Reaches a child only in the ila_cap_atc branch, which is taken when c_core_type is 6, 7 or 8.
   */
  private base_std_logic_1164.std_logic atc_clkin;

  private base_std_logic_1164.std_logic_vector data;

  private base_std_logic_1164.std_logic_vector trig_in;

  private base_std_logic_1164.std_logic trig_out;

  /**
   * Both entries name virtex. findImplementation resolves the requested architecture against this
   * table, and architectureBody builds only when the result equals the string virtex.
   */
  private static String[] architectureMaps = {
    "virtex",
    "virtex"
  };

  /**
   * Registers the generics before the ports; the port objects are created later in setPorts, once
   * parameter overrides are known. Java runs field initializers before the constructor body, so
   * addParameters sees the declared defaults.
   */
  public ila_core() {
    addParameters();
    // Port names must match the strings used later by getPortNets and setPortWidth, because each
    // of those steps looks the port up by name.
    this.addPort("control_in",0,0);
    this.addPort("control_out",1,0);
    this.addPort("clk",0,1);
    this.addPort("atc_clkin",0,1);
    this.addPort("data",0,0);
    this.addPort("trig_in",0,0);
    this.addPort("trig_out",1,1);
  }

  /**
   * Registers every generic with its current field value and marks it not displayable. Any
   * exception from the registry is printed and rethrown as ElaborationException with the prefix
   * Adding parameters, so one failing name stops elaboration.
   */
  protected void addParameters() {
    try {
      addParam("c_core_type",c_core_type);
      setParamDisplayable("c_core_type",false);
      addParam("c_major_version",c_major_version);
      setParamDisplayable("c_major_version",false);
      addParam("c_minor_version",c_minor_version);
      setParamDisplayable("c_minor_version",false);
      addParam("c_build_revision",c_build_revision);
      setParamDisplayable("c_build_revision",false);
      addParam("c_mfg_id",c_mfg_id);
      setParamDisplayable("c_mfg_id",false);
      addParam("c_device_family",c_device_family);
      setParamDisplayable("c_device_family",false);
      addParam("c_ram_type",c_ram_type);
      setParamDisplayable("c_ram_type",false);
      addParam("c_srl16_type",c_srl16_type);
      setParamDisplayable("c_srl16_type",false);
      addParam("c_use_inv_clk",c_use_inv_clk);
      setParamDisplayable("c_use_inv_clk",false);
      addParam("c_use_rpm",c_use_rpm);
      setParamDisplayable("c_use_rpm",false);
      addParam("c_use_trig_out",c_use_trig_out);
      setParamDisplayable("c_use_trig_out",false);
      addParam("c_data_width",c_data_width);
      setParamDisplayable("c_data_width",false);
      addParam("c_data_depth",c_data_depth);
      setParamDisplayable("c_data_depth",false);
      addParam("c_use_gap",c_use_gap);
      setParamDisplayable("c_use_gap",false);
      addParam("c_timestamp_type",c_timestamp_type);
      setParamDisplayable("c_timestamp_type",false);
      addParam("c_timestamp_width",c_timestamp_width);
      setParamDisplayable("c_timestamp_width",false);
      addParam("c_timestamp_depth",c_timestamp_depth);
      setParamDisplayable("c_timestamp_depth",false);
      addParam("c_tseq_type",c_tseq_type);
      setParamDisplayable("c_tseq_type",false);
      addParam("c_num_tseq_cnt",c_num_tseq_cnt);
      setParamDisplayable("c_num_tseq_cnt",false);
      addParam("c_tseq_cnt1_width",c_tseq_cnt1_width);
      setParamDisplayable("c_tseq_cnt1_width",false);
      addParam("c_tseq_cnt0_width",c_tseq_cnt0_width);
      setParamDisplayable("c_tseq_cnt0_width",false);
      addParam("c_num_tseq_states",c_num_tseq_states);
      setParamDisplayable("c_num_tseq_states",false);
      addParam("c_use_tc_mcnt",c_use_tc_mcnt);
      setParamDisplayable("c_use_tc_mcnt",false);
      addParam("c_tc_mcnt_width",c_tc_mcnt_width);
      setParamDisplayable("c_tc_mcnt_width",false);
      addParam("c_ext_cap_rate_mode",c_ext_cap_rate_mode);
      setParamDisplayable("c_ext_cap_rate_mode",false);
      addParam("c_ext_cap_pin_mode",c_ext_cap_pin_mode);
      setParamDisplayable("c_ext_cap_pin_mode",false);
      addParam("c_num_ext_cap_pins",c_num_ext_cap_pins);
      setParamDisplayable("c_num_ext_cap_pins",false);
      addParam("c_ext_cap_use_reg",c_ext_cap_use_reg);
      setParamDisplayable("c_ext_cap_use_reg",false);
      addParam("c_num_match_units",c_num_match_units);
      setParamDisplayable("c_num_match_units",false);
      addParam("c_trig_width",c_trig_width);
      setParamDisplayable("c_trig_width",false);
      addParam("c_trig0_width",c_trig0_width);
      setParamDisplayable("c_trig0_width",false);
      addParam("c_trig1_width",c_trig1_width);
      setParamDisplayable("c_trig1_width",false);
      addParam("c_trig2_width",c_trig2_width);
      setParamDisplayable("c_trig2_width",false);
      addParam("c_trig3_width",c_trig3_width);
      setParamDisplayable("c_trig3_width",false);
      addParam("c_trig4_width",c_trig4_width);
      setParamDisplayable("c_trig4_width",false);
      addParam("c_trig5_width",c_trig5_width);
      setParamDisplayable("c_trig5_width",false);
      addParam("c_trig6_width",c_trig6_width);
      setParamDisplayable("c_trig6_width",false);
      addParam("c_trig7_width",c_trig7_width);
      setParamDisplayable("c_trig7_width",false);
      addParam("c_trig8_width",c_trig8_width);
      setParamDisplayable("c_trig8_width",false);
      addParam("c_trig9_width",c_trig9_width);
      setParamDisplayable("c_trig9_width",false);
      addParam("c_trig10_width",c_trig10_width);
      setParamDisplayable("c_trig10_width",false);
      addParam("c_trig11_width",c_trig11_width);
      setParamDisplayable("c_trig11_width",false);
      addParam("c_trig12_width",c_trig12_width);
      setParamDisplayable("c_trig12_width",false);
      addParam("c_trig13_width",c_trig13_width);
      setParamDisplayable("c_trig13_width",false);
      addParam("c_trig14_width",c_trig14_width);
      setParamDisplayable("c_trig14_width",false);
      addParam("c_trig15_width",c_trig15_width);
      setParamDisplayable("c_trig15_width",false);
      addParam("c_m0_tpid",c_m0_tpid);
      setParamDisplayable("c_m0_tpid",false);
      addParam("c_m1_tpid",c_m1_tpid);
      setParamDisplayable("c_m1_tpid",false);
      addParam("c_m2_tpid",c_m2_tpid);
      setParamDisplayable("c_m2_tpid",false);
      addParam("c_m3_tpid",c_m3_tpid);
      setParamDisplayable("c_m3_tpid",false);
      addParam("c_m4_tpid",c_m4_tpid);
      setParamDisplayable("c_m4_tpid",false);
      addParam("c_m5_tpid",c_m5_tpid);
      setParamDisplayable("c_m5_tpid",false);
      addParam("c_m6_tpid",c_m6_tpid);
      setParamDisplayable("c_m6_tpid",false);
      addParam("c_m7_tpid",c_m7_tpid);
      setParamDisplayable("c_m7_tpid",false);
      addParam("c_m8_tpid",c_m8_tpid);
      setParamDisplayable("c_m8_tpid",false);
      addParam("c_m9_tpid",c_m9_tpid);
      setParamDisplayable("c_m9_tpid",false);
      addParam("c_m10_tpid",c_m10_tpid);
      setParamDisplayable("c_m10_tpid",false);
      addParam("c_m11_tpid",c_m11_tpid);
      setParamDisplayable("c_m11_tpid",false);
      addParam("c_m12_tpid",c_m12_tpid);
      setParamDisplayable("c_m12_tpid",false);
      addParam("c_m13_tpid",c_m13_tpid);
      setParamDisplayable("c_m13_tpid",false);
      addParam("c_m14_tpid",c_m14_tpid);
      setParamDisplayable("c_m14_tpid",false);
      addParam("c_m15_tpid",c_m15_tpid);
      setParamDisplayable("c_m15_tpid",false);
      addParam("c_m0_type",c_m0_type);
      setParamDisplayable("c_m0_type",false);
      addParam("c_m1_type",c_m1_type);
      setParamDisplayable("c_m1_type",false);
      addParam("c_m2_type",c_m2_type);
      setParamDisplayable("c_m2_type",false);
      addParam("c_m3_type",c_m3_type);
      setParamDisplayable("c_m3_type",false);
      addParam("c_m4_type",c_m4_type);
      setParamDisplayable("c_m4_type",false);
      addParam("c_m5_type",c_m5_type);
      setParamDisplayable("c_m5_type",false);
      addParam("c_m6_type",c_m6_type);
      setParamDisplayable("c_m6_type",false);
      addParam("c_m7_type",c_m7_type);
      setParamDisplayable("c_m7_type",false);
      addParam("c_m8_type",c_m8_type);
      setParamDisplayable("c_m8_type",false);
      addParam("c_m9_type",c_m9_type);
      setParamDisplayable("c_m9_type",false);
      addParam("c_m10_type",c_m10_type);
      setParamDisplayable("c_m10_type",false);
      addParam("c_m11_type",c_m11_type);
      setParamDisplayable("c_m11_type",false);
      addParam("c_m12_type",c_m12_type);
      setParamDisplayable("c_m12_type",false);
      addParam("c_m13_type",c_m13_type);
      setParamDisplayable("c_m13_type",false);
      addParam("c_m14_type",c_m14_type);
      setParamDisplayable("c_m14_type",false);
      addParam("c_m15_type",c_m15_type);
      setParamDisplayable("c_m15_type",false);
      addParam("c_use_mcnt0",c_use_mcnt0);
      setParamDisplayable("c_use_mcnt0",false);
      addParam("c_use_mcnt1",c_use_mcnt1);
      setParamDisplayable("c_use_mcnt1",false);
      addParam("c_use_mcnt2",c_use_mcnt2);
      setParamDisplayable("c_use_mcnt2",false);
      addParam("c_use_mcnt3",c_use_mcnt3);
      setParamDisplayable("c_use_mcnt3",false);
      addParam("c_use_mcnt4",c_use_mcnt4);
      setParamDisplayable("c_use_mcnt4",false);
      addParam("c_use_mcnt5",c_use_mcnt5);
      setParamDisplayable("c_use_mcnt5",false);
      addParam("c_use_mcnt6",c_use_mcnt6);
      setParamDisplayable("c_use_mcnt6",false);
      addParam("c_use_mcnt7",c_use_mcnt7);
      setParamDisplayable("c_use_mcnt7",false);
      addParam("c_use_mcnt8",c_use_mcnt8);
      setParamDisplayable("c_use_mcnt8",false);
      addParam("c_use_mcnt9",c_use_mcnt9);
      setParamDisplayable("c_use_mcnt9",false);
      addParam("c_use_mcnt10",c_use_mcnt10);
      setParamDisplayable("c_use_mcnt10",false);
      addParam("c_use_mcnt11",c_use_mcnt11);
      setParamDisplayable("c_use_mcnt11",false);
      addParam("c_use_mcnt12",c_use_mcnt12);
      setParamDisplayable("c_use_mcnt12",false);
      addParam("c_use_mcnt13",c_use_mcnt13);
      setParamDisplayable("c_use_mcnt13",false);
      addParam("c_use_mcnt14",c_use_mcnt14);
      setParamDisplayable("c_use_mcnt14",false);
      addParam("c_use_mcnt15",c_use_mcnt15);
      setParamDisplayable("c_use_mcnt15",false);
      addParam("c_mcnt0_width",c_mcnt0_width);
      setParamDisplayable("c_mcnt0_width",false);
      addParam("c_mcnt1_width",c_mcnt1_width);
      setParamDisplayable("c_mcnt1_width",false);
      addParam("c_mcnt2_width",c_mcnt2_width);
      setParamDisplayable("c_mcnt2_width",false);
      addParam("c_mcnt3_width",c_mcnt3_width);
      setParamDisplayable("c_mcnt3_width",false);
      addParam("c_mcnt4_width",c_mcnt4_width);
      setParamDisplayable("c_mcnt4_width",false);
      addParam("c_mcnt5_width",c_mcnt5_width);
      setParamDisplayable("c_mcnt5_width",false);
      addParam("c_mcnt6_width",c_mcnt6_width);
      setParamDisplayable("c_mcnt6_width",false);
      addParam("c_mcnt7_width",c_mcnt7_width);
      setParamDisplayable("c_mcnt7_width",false);
      addParam("c_mcnt8_width",c_mcnt8_width);
      setParamDisplayable("c_mcnt8_width",false);
      addParam("c_mcnt9_width",c_mcnt9_width);
      setParamDisplayable("c_mcnt9_width",false);
      addParam("c_mcnt10_width",c_mcnt10_width);
      setParamDisplayable("c_mcnt10_width",false);
      addParam("c_mcnt11_width",c_mcnt11_width);
      setParamDisplayable("c_mcnt11_width",false);
      addParam("c_mcnt12_width",c_mcnt12_width);
      setParamDisplayable("c_mcnt12_width",false);
      addParam("c_mcnt13_width",c_mcnt13_width);
      setParamDisplayable("c_mcnt13_width",false);
      addParam("c_mcnt14_width",c_mcnt14_width);
      setParamDisplayable("c_mcnt14_width",false);
      addParam("c_mcnt15_width",c_mcnt15_width);
      setParamDisplayable("c_mcnt15_width",false);
      addParam("c_data_delay",c_data_delay);
      setParamDisplayable("c_data_delay",false);
      // The two vector parameters are registered as objects, so setParameters reads them back with
      // a cast instead of as ints.
      addParam("c_trigdata_status",c_trigdata_status);
      setParamDisplayable("c_trigdata_status",false);
      addParam("c_extra_status",c_extra_status);
      setParamDisplayable("c_extra_status",false);
    }
    catch(Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Adding parameters: " + ex.getMessage());
    }
  }

  /**
   * Builds the structure for one architecture name. The order is fixed: resolve the
   * implementation, bind the port nets, then construct virtex, whose constructor reads the
   * elaborated parameter fields and the sized port objects.
   */
  public void architectureBody(final String arch) {
    String impl = findImplementation(arch,architectureMaps);
    // An architecture name that findImplementation cannot resolve stops elaboration here, before
    // any net is bound.
    if (null==impl) throw new UnimplementedArchitectureException(this, arch);
    // Runs before virtex is created so that the port fields are tied to the module's port nets
    // before children connect to them through ilaCore.getNet.
    getPortNets();
    if (impl.equals("virtex")) {
      // A new virtex is created on each call. Its constructor derives every packed parameter
      // vector and internal net object from the current field values, and implementStructure
      // registers them on this module.
      new virtex(this).implementStructure(arch);
    }
  }

  /**
   * Binds each port field to the net of the same name. The fields are assigned only in setPorts,
   * so setPortWidths must have run on this instance first for these calls to receive the sized
   * objects. Failures become ElaborationException with the prefix Processing ports.
   */
  private void getPortNets() {
    try {
      getPortNet("control_in",control_in);
      getPortNet("control_out",control_out);
      getPortNet("clk",clk);
      getPortNet("atc_clkin",atc_clkin);
      getPortNet("data",data);
      getPortNet("trig_in",trig_in);
      getPortNet("trig_out",trig_out);
    }
    catch(Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + ex.getMessage());
    }
  }

  /**
   * Overwrites each field with the value supplied by the instantiating context, using the field's
   * current value as the fallback. Only setPortWidths calls it, and before setPorts, so port
   * ranges are computed from the overridden widths.
   */
  private void setParameters() {
    try {
      c_core_type = getParameter("c_core_type",c_core_type);
      c_major_version = getParameter("c_major_version",c_major_version);
      c_minor_version = getParameter("c_minor_version",c_minor_version);
      c_build_revision = getParameter("c_build_revision",c_build_revision);
      c_mfg_id = getParameter("c_mfg_id",c_mfg_id);
      c_device_family = getParameter("c_device_family",c_device_family);
      c_ram_type = getParameter("c_ram_type",c_ram_type);
      c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
      c_use_inv_clk = getParameter("c_use_inv_clk",c_use_inv_clk);
      c_use_rpm = getParameter("c_use_rpm",c_use_rpm);
      c_use_trig_out = getParameter("c_use_trig_out",c_use_trig_out);
      c_data_width = getParameter("c_data_width",c_data_width);
      c_data_depth = getParameter("c_data_depth",c_data_depth);
      c_use_gap = getParameter("c_use_gap",c_use_gap);
      c_timestamp_type = getParameter("c_timestamp_type",c_timestamp_type);
      c_timestamp_width = getParameter("c_timestamp_width",c_timestamp_width);
      c_timestamp_depth = getParameter("c_timestamp_depth",c_timestamp_depth);
      c_tseq_type = getParameter("c_tseq_type",c_tseq_type);
      c_num_tseq_cnt = getParameter("c_num_tseq_cnt",c_num_tseq_cnt);
      c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width",c_tseq_cnt1_width);
      c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width",c_tseq_cnt0_width);
      c_num_tseq_states = getParameter("c_num_tseq_states",c_num_tseq_states);
      c_use_tc_mcnt = getParameter("c_use_tc_mcnt",c_use_tc_mcnt);
      c_tc_mcnt_width = getParameter("c_tc_mcnt_width",c_tc_mcnt_width);
      c_ext_cap_rate_mode = getParameter("c_ext_cap_rate_mode",c_ext_cap_rate_mode);
      c_ext_cap_pin_mode = getParameter("c_ext_cap_pin_mode",c_ext_cap_pin_mode);
      c_num_ext_cap_pins = getParameter("c_num_ext_cap_pins",c_num_ext_cap_pins);
      c_ext_cap_use_reg = getParameter("c_ext_cap_use_reg",c_ext_cap_use_reg);
      c_num_match_units = getParameter("c_num_match_units",c_num_match_units);
      c_trig_width = getParameter("c_trig_width",c_trig_width);
      c_trig0_width = getParameter("c_trig0_width",c_trig0_width);
      c_trig1_width = getParameter("c_trig1_width",c_trig1_width);
      c_trig2_width = getParameter("c_trig2_width",c_trig2_width);
      c_trig3_width = getParameter("c_trig3_width",c_trig3_width);
      c_trig4_width = getParameter("c_trig4_width",c_trig4_width);
      c_trig5_width = getParameter("c_trig5_width",c_trig5_width);
      c_trig6_width = getParameter("c_trig6_width",c_trig6_width);
      c_trig7_width = getParameter("c_trig7_width",c_trig7_width);
      c_trig8_width = getParameter("c_trig8_width",c_trig8_width);
      c_trig9_width = getParameter("c_trig9_width",c_trig9_width);
      c_trig10_width = getParameter("c_trig10_width",c_trig10_width);
      c_trig11_width = getParameter("c_trig11_width",c_trig11_width);
      c_trig12_width = getParameter("c_trig12_width",c_trig12_width);
      c_trig13_width = getParameter("c_trig13_width",c_trig13_width);
      c_trig14_width = getParameter("c_trig14_width",c_trig14_width);
      c_trig15_width = getParameter("c_trig15_width",c_trig15_width);
      c_m0_tpid = getParameter("c_m0_tpid",c_m0_tpid);
      c_m1_tpid = getParameter("c_m1_tpid",c_m1_tpid);
      c_m2_tpid = getParameter("c_m2_tpid",c_m2_tpid);
      c_m3_tpid = getParameter("c_m3_tpid",c_m3_tpid);
      c_m4_tpid = getParameter("c_m4_tpid",c_m4_tpid);
      c_m5_tpid = getParameter("c_m5_tpid",c_m5_tpid);
      c_m6_tpid = getParameter("c_m6_tpid",c_m6_tpid);
      c_m7_tpid = getParameter("c_m7_tpid",c_m7_tpid);
      c_m8_tpid = getParameter("c_m8_tpid",c_m8_tpid);
      c_m9_tpid = getParameter("c_m9_tpid",c_m9_tpid);
      c_m10_tpid = getParameter("c_m10_tpid",c_m10_tpid);
      c_m11_tpid = getParameter("c_m11_tpid",c_m11_tpid);
      c_m12_tpid = getParameter("c_m12_tpid",c_m12_tpid);
      c_m13_tpid = getParameter("c_m13_tpid",c_m13_tpid);
      c_m14_tpid = getParameter("c_m14_tpid",c_m14_tpid);
      c_m15_tpid = getParameter("c_m15_tpid",c_m15_tpid);
      c_m0_type = getParameter("c_m0_type",c_m0_type);
      c_m1_type = getParameter("c_m1_type",c_m1_type);
      c_m2_type = getParameter("c_m2_type",c_m2_type);
      c_m3_type = getParameter("c_m3_type",c_m3_type);
      c_m4_type = getParameter("c_m4_type",c_m4_type);
      c_m5_type = getParameter("c_m5_type",c_m5_type);
      c_m6_type = getParameter("c_m6_type",c_m6_type);
      c_m7_type = getParameter("c_m7_type",c_m7_type);
      c_m8_type = getParameter("c_m8_type",c_m8_type);
      c_m9_type = getParameter("c_m9_type",c_m9_type);
      c_m10_type = getParameter("c_m10_type",c_m10_type);
      c_m11_type = getParameter("c_m11_type",c_m11_type);
      c_m12_type = getParameter("c_m12_type",c_m12_type);
      c_m13_type = getParameter("c_m13_type",c_m13_type);
      c_m14_type = getParameter("c_m14_type",c_m14_type);
      c_m15_type = getParameter("c_m15_type",c_m15_type);
      c_use_mcnt0 = getParameter("c_use_mcnt0",c_use_mcnt0);
      c_use_mcnt1 = getParameter("c_use_mcnt1",c_use_mcnt1);
      c_use_mcnt2 = getParameter("c_use_mcnt2",c_use_mcnt2);
      c_use_mcnt3 = getParameter("c_use_mcnt3",c_use_mcnt3);
      c_use_mcnt4 = getParameter("c_use_mcnt4",c_use_mcnt4);
      c_use_mcnt5 = getParameter("c_use_mcnt5",c_use_mcnt5);
      c_use_mcnt6 = getParameter("c_use_mcnt6",c_use_mcnt6);
      c_use_mcnt7 = getParameter("c_use_mcnt7",c_use_mcnt7);
      c_use_mcnt8 = getParameter("c_use_mcnt8",c_use_mcnt8);
      c_use_mcnt9 = getParameter("c_use_mcnt9",c_use_mcnt9);
      c_use_mcnt10 = getParameter("c_use_mcnt10",c_use_mcnt10);
      c_use_mcnt11 = getParameter("c_use_mcnt11",c_use_mcnt11);
      c_use_mcnt12 = getParameter("c_use_mcnt12",c_use_mcnt12);
      c_use_mcnt13 = getParameter("c_use_mcnt13",c_use_mcnt13);
      c_use_mcnt14 = getParameter("c_use_mcnt14",c_use_mcnt14);
      c_use_mcnt15 = getParameter("c_use_mcnt15",c_use_mcnt15);
      c_mcnt0_width = getParameter("c_mcnt0_width",c_mcnt0_width);
      c_mcnt1_width = getParameter("c_mcnt1_width",c_mcnt1_width);
      c_mcnt2_width = getParameter("c_mcnt2_width",c_mcnt2_width);
      c_mcnt3_width = getParameter("c_mcnt3_width",c_mcnt3_width);
      c_mcnt4_width = getParameter("c_mcnt4_width",c_mcnt4_width);
      c_mcnt5_width = getParameter("c_mcnt5_width",c_mcnt5_width);
      c_mcnt6_width = getParameter("c_mcnt6_width",c_mcnt6_width);
      c_mcnt7_width = getParameter("c_mcnt7_width",c_mcnt7_width);
      c_mcnt8_width = getParameter("c_mcnt8_width",c_mcnt8_width);
      c_mcnt9_width = getParameter("c_mcnt9_width",c_mcnt9_width);
      c_mcnt10_width = getParameter("c_mcnt10_width",c_mcnt10_width);
      c_mcnt11_width = getParameter("c_mcnt11_width",c_mcnt11_width);
      c_mcnt12_width = getParameter("c_mcnt12_width",c_mcnt12_width);
      c_mcnt13_width = getParameter("c_mcnt13_width",c_mcnt13_width);
      c_mcnt14_width = getParameter("c_mcnt14_width",c_mcnt14_width);
      c_mcnt15_width = getParameter("c_mcnt15_width",c_mcnt15_width);
      c_data_delay = getParameter("c_data_delay",c_data_delay);
      // Vector parameters come back as objects and are cast to std_logic_vector. A value of
      // another type throws here and is reported with the prefix Setting ports/parameters.
      c_trigdata_status = (base_std_logic_1164.std_logic_vector)getParameter("c_trigdata_status",c_trigdata_status);
      c_extra_status = (base_std_logic_1164.std_logic_vector)getParameter("c_extra_status",c_extra_status);
    }
    catch(Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
    }
  }

  /**
   * Hook that fixes port sizes. Example: with c_data_width set to 32 and c_trig_width left at 8,
   * setParameters loads 32, setPorts builds data as 31 downto 0 and trig_in as 7 downto 0, and
   * setPortWidth reports those objects under their port names.
   */
  public void setPortWidths() {
    setParameters();
    setPorts();
    try {
      setPortWidth("control_in",control_in);
      setPortWidth("control_out",control_out);
      setPortWidth("clk",clk);
      setPortWidth("atc_clkin",atc_clkin);
      setPortWidth("data",data);
      setPortWidth("trig_in",trig_in);
      setPortWidth("trig_out",trig_out);
    }
    catch(Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + ex.getMessage());
    }
  }

  /**
   * Creates new port objects on each call. control_in and control_out have fixed ranges, while
   * data and trig_in follow the parameters loaded just before.
   */
  private void setPorts() {
    try {
      control_in = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(34,0,false)).init()).resetNdx();
      control_out = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx();
      clk = new base_std_logic_1164.std_logic();
      atc_clkin = new base_std_logic_1164.std_logic();
      // maximum(0, width - 1) keeps the upper bound at 0 or above, so a width of 0 yields 0 downto
      // 0 rather than -1 downto 0.
      data = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.maximum(0,c_data_width - 1),0,false)).init()).resetNdx();
      trig_in = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.maximum(0,c_trig_width - 1),0,false)).init()).resetNdx();
      trig_out = new base_std_logic_1164.std_logic();
    }
    catch(Exception ex) {
      ex.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
    }
  }

   /**
    * Structural implementation for the virtex architecture. Its constructor converts the owning
    * core's integer generics into fixed-width vectors and allocates every internal net object.
    * implementStructure then registers those nets on the core and instantiates the children in a
    * fixed sequence, always through the ilaCore reference.
    */
   static class virtex  extends Implementation {

    /**
     * Owning module: every net, child and assignment is added to it, and its fields supply the
     * generic values.
     */
    private final ila_core ilaCore;

    /**
     * Architecture string received by implementStructure and handed to every addChild and
     * implement call, so each child elaborates for the same target.
     */
    private String targetDeviceFamily;

    /**
     * Per-unit widths stored as width minus one in 8 bits; they exist only to be concatenated into
     * c_trig_width_vec.
     */
    final base_std_logic_1164.std_logic_vector c_trig0_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig1_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig2_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig3_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig4_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig5_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig6_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig7_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig8_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig9_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig10_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig11_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig12_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig13_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig14_width_vec;

    final base_std_logic_1164.std_logic_vector c_trig15_width_vec;

    /**
     * Per-unit 4-bit values, concatenated into c_match_tpid_vec.
     */
    final base_std_logic_1164.std_logic_vector c_m0_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m1_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m2_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m3_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m4_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m5_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m6_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m7_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m8_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m9_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m10_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m11_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m12_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m13_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m14_tpid_vec;

    final base_std_logic_1164.std_logic_vector c_m15_tpid_vec;

    /**
     * Per-unit 4-bit type codes, concatenated into c_match_type_vec.
     */
    final base_std_logic_1164.std_logic_vector c_m0_type_vec;

    final base_std_logic_1164.std_logic_vector c_m1_type_vec;

    final base_std_logic_1164.std_logic_vector c_m2_type_vec;

    final base_std_logic_1164.std_logic_vector c_m3_type_vec;

    final base_std_logic_1164.std_logic_vector c_m4_type_vec;

    final base_std_logic_1164.std_logic_vector c_m5_type_vec;

    final base_std_logic_1164.std_logic_vector c_m6_type_vec;

    final base_std_logic_1164.std_logic_vector c_m7_type_vec;

    final base_std_logic_1164.std_logic_vector c_m8_type_vec;

    final base_std_logic_1164.std_logic_vector c_m9_type_vec;

    final base_std_logic_1164.std_logic_vector c_m10_type_vec;

    final base_std_logic_1164.std_logic_vector c_m11_type_vec;

    final base_std_logic_1164.std_logic_vector c_m12_type_vec;

    final base_std_logic_1164.std_logic_vector c_m13_type_vec;

    final base_std_logic_1164.std_logic_vector c_m14_type_vec;

    final base_std_logic_1164.std_logic_vector c_m15_type_vec;

    /**
     * One-bit per-unit flags, concatenated into c_use_mcnt_vec.
     */
    final base_std_logic_1164.std_logic_vector c_use_mcnt0_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt1_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt2_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt3_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt4_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt5_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt6_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt7_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt8_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt9_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt10_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt11_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt12_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt13_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt14_vec;

    final base_std_logic_1164.std_logic_vector c_use_mcnt15_vec;

    /**
     * Per-unit counter widths minus one in 5 bits, concatenated into c_mcnt_width_vec.
     */
    final base_std_logic_1164.std_logic_vector c_mcnt0_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt1_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt2_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt3_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt4_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt5_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt6_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt7_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt8_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt9_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt10_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt11_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt12_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt13_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt14_width_vec;

    final base_std_logic_1164.std_logic_vector c_mcnt15_width_vec;

    /**
     * 128-bit packing of the sixteen 8-bit width fields. Unit 15 comes first, so it lands in bits
     * 127 downto 120 and unit 0 in bits 7 downto 0. The same vector goes to both ila_trigger and
     * ila_status.
     */
    final base_std_logic_1164.std_logic_vector c_trig_width_vec;

    /**
     * 64 bits, made of sixteen 4-bit fields; with the defaults every field is 0.
     */
    final base_std_logic_1164.std_logic_vector c_match_tpid_vec;

    /**
     * 64-bit type packing; the defaults give 3 in bits 3 downto 0 and in bits 7 downto 4, and 0
     * elsewhere.
     */
    final base_std_logic_1164.std_logic_vector c_match_type_vec;

    /**
     * 16 bits, one per unit, with unit 15 at bit 15.
     */
    final base_std_logic_1164.std_logic_vector c_use_mcnt_vec;

    /**
     * 80 bits, made of sixteen 5-bit fields; with the default widths of 16 every field holds 15.
     */
    final base_std_logic_1164.std_logic_vector c_mcnt_width_vec;

    /**
     * Constant nets that implementStructure ties to the framework's '1' and '0' nets first. They
     * then serve as the fixed inputs and tie-off values throughout the build.
     */
    base_std_logic_1164.std_logic logic_0;

    base_std_logic_1164.std_logic logic_1;

    /**
     * Delayed copy of the data port. The programmable_delay child fills it, and the storage or
     * ila_cap_atc child takes it as wr_data.
     */
    base_std_logic_1164.std_logic_vector idata;

    /**
     * Eight-bit reset bus connected to ila_reset_ctrl, whose c_reset_width is this length. It is
     * split among the children: bits 5 downto 0 go to ila_trigger, 7 downto 6 to ila_cap_ctrl, and
     * bit 7 to the trigger-out flops, ila_cap_atc and the storage write side. Bit 0 goes to
     * ila_status.
     */
    base_std_logic_1164.std_logic_vector ireset;

    base_std_logic_1164.std_logic ihalt;

    base_std_logic_1164.std_logic iarm;

    base_std_logic_1164.std_logic itrigger;

    base_std_logic_1164.std_logic icapture;

    base_std_logic_1164.std_logic irewind;

    base_std_logic_1164.std_logic itimestamp;

    base_std_logic_1164.std_logic iendstate;

    base_std_logic_1164.std_logic iendstateq;

    base_std_logic_1164.std_logic itstamp_overflow;

    base_std_logic_1164.std_logic icap_wr_en;

    /**
     * Write-address net shared by ila_cap_ctrl and ila_cap_storage. Its width, like that of
     * icap_num_samples, comes from depth2width of c_data_depth.
     */
    base_std_logic_1164.std_logic_vector icap_wr_addr;

    base_std_logic_1164.std_logic icap_trigger_out;

    base_std_logic_1164.std_logic icap_tstamp_out;

    base_std_logic_1164.std_logic icap_gap_out;

    base_std_logic_1164.std_logic icap_rewind_out;

    /**
     * Two-bit capture-state net linking ila_cap_ctrl and ila_status.
     */
    base_std_logic_1164.std_logic_vector icap_state;

    base_std_logic_1164.std_logic_vector icap_num_samples;

    base_std_logic_1164.std_logic icap_done;

    base_std_logic_1164.std_logic iextcap_ready;

    base_std_logic_1164.std_logic iextcap_enable;

    base_std_logic_1164.std_logic istat_dout;

    base_std_logic_1164.std_logic idata_dout;

    /**
     * Sixteen enable lines linking the async_decoder output to both ila_trigger and ila_cap_ctrl;
     * the decoder exists only in the c_srl16_type 1 block.
     */
    base_std_logic_1164.std_logic_vector icfg_en_vec;

    /**
     * icfg_en_16_0 follows icount(8) and icfg_en_16_1 follows the registered icount_16_q; both go
     * to the trigger and the capture controller alongside icfg_en_vec.
     */
    base_std_logic_1164.std_logic icfg_en_16_0;

    base_std_logic_1164.std_logic icfg_en_16_1;

    base_std_logic_1164.std_logic icfg_tseq_dout;

    base_std_logic_1164.std_logic icap_ext_trigout;

    /**
     * Four-bit input vector of the trigger-out cfglut4. It is assembled from a constant 1, the set
     * flop, the registered output and the capture controller's external trigger.
     */
    base_std_logic_1164.std_logic_vector itrig_srl;

    base_std_logic_1164.std_logic itrig_out;

    base_std_logic_1164.std_logic itrig_out_1;

    base_std_logic_1164.std_logic itrig_out_set;

    /**
     * Every packed vector is computed once here from ilaCore's fields, so construction must follow
     * setParameters. Changing a field afterwards does not update these final vectors.
     */
    virtex(final ila_core core) {
      super();
      this.ilaCore = core;
      // Allocates an 8-bit vector and assigns it the encoding of c_trig0_width - 1; with the
      // default 8 the stored value is 7.
      this.c_trig0_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig0_width - 1),8).resetNdx());
      this.c_trig1_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig1_width - 1),8).resetNdx());
      this.c_trig2_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig2_width - 1),8).resetNdx());
      this.c_trig3_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig3_width - 1),8).resetNdx());
      this.c_trig4_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig4_width - 1),8).resetNdx());
      this.c_trig5_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig5_width - 1),8).resetNdx());
      this.c_trig6_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig6_width - 1),8).resetNdx());
      this.c_trig7_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig7_width - 1),8).resetNdx());
      this.c_trig8_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig8_width - 1),8).resetNdx());
      this.c_trig9_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig9_width - 1),8).resetNdx());
      this.c_trig10_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig10_width - 1),8).resetNdx());
      this.c_trig11_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig11_width - 1),8).resetNdx());
      this.c_trig12_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig12_width - 1),8).resetNdx());
      this.c_trig13_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig13_width - 1),8).resetNdx());
      this.c_trig14_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig14_width - 1),8).resetNdx());
      this.c_trig15_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_trig15_width - 1),8).resetNdx());
      // tpid values are encoded directly into 4 bits, without the minus one applied to widths.
      this.c_m0_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m0_tpid,4).resetNdx());
      this.c_m1_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m1_tpid,4).resetNdx());
      this.c_m2_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m2_tpid,4).resetNdx());
      this.c_m3_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m3_tpid,4).resetNdx());
      this.c_m4_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m4_tpid,4).resetNdx());
      this.c_m5_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m5_tpid,4).resetNdx());
      this.c_m6_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m6_tpid,4).resetNdx());
      this.c_m7_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m7_tpid,4).resetNdx());
      this.c_m8_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m8_tpid,4).resetNdx());
      this.c_m9_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m9_tpid,4).resetNdx());
      this.c_m10_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m10_tpid,4).resetNdx());
      this.c_m11_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m11_tpid,4).resetNdx());
      this.c_m12_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m12_tpid,4).resetNdx());
      this.c_m13_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m13_tpid,4).resetNdx());
      this.c_m14_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m14_tpid,4).resetNdx());
      this.c_m15_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m15_tpid,4).resetNdx());
      this.c_m0_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m0_type,4).resetNdx());
      this.c_m1_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m1_type,4).resetNdx());
      this.c_m2_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m2_type,4).resetNdx());
      this.c_m3_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m3_type,4).resetNdx());
      this.c_m4_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m4_type,4).resetNdx());
      this.c_m5_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m5_type,4).resetNdx());
      this.c_m6_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m6_type,4).resetNdx());
      this.c_m7_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m7_type,4).resetNdx());
      this.c_m8_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m8_type,4).resetNdx());
      this.c_m9_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m9_type,4).resetNdx());
      this.c_m10_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m10_type,4).resetNdx());
      this.c_m11_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m11_type,4).resetNdx());
      this.c_m12_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m12_type,4).resetNdx());
      this.c_m13_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m13_type,4).resetNdx());
      this.c_m14_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m14_type,4).resetNdx());
      this.c_m15_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_m15_type,4).resetNdx());
      // Each flag becomes a one-element vector (0 downto 0), so it can be concatenated like the
      // wider fields.
      this.c_use_mcnt0_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt0,1).resetNdx());
      this.c_use_mcnt1_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt1,1).resetNdx());
      this.c_use_mcnt2_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt2,1).resetNdx());
      this.c_use_mcnt3_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt3,1).resetNdx());
      this.c_use_mcnt4_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt4,1).resetNdx());
      this.c_use_mcnt5_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt5,1).resetNdx());
      this.c_use_mcnt6_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt6,1).resetNdx());
      this.c_use_mcnt7_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt7,1).resetNdx());
      this.c_use_mcnt8_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt8,1).resetNdx());
      this.c_use_mcnt9_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt9,1).resetNdx());
      this.c_use_mcnt10_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt10,1).resetNdx());
      this.c_use_mcnt11_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt11,1).resetNdx());
      this.c_use_mcnt12_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt12,1).resetNdx());
      this.c_use_mcnt13_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt13,1).resetNdx());
      this.c_use_mcnt14_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt14,1).resetNdx());
      this.c_use_mcnt15_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector(ilaCore.c_use_mcnt15,1).resetNdx());
      // Width minus one in 5 bits: 16 gives 15, and 32 gives 31, the largest value the field
      // holds.
      this.c_mcnt0_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt0_width - 1),5).resetNdx());
      this.c_mcnt1_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt1_width - 1),5).resetNdx());
      this.c_mcnt2_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt2_width - 1),5).resetNdx());
      this.c_mcnt3_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt3_width - 1),5).resetNdx());
      this.c_mcnt4_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt4_width - 1),5).resetNdx());
      this.c_mcnt5_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt5_width - 1),5).resetNdx());
      this.c_mcnt6_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt6_width - 1),5).resetNdx());
      this.c_mcnt7_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt7_width - 1),5).resetNdx());
      this.c_mcnt8_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt8_width - 1),5).resetNdx());
      this.c_mcnt9_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt9_width - 1),5).resetNdx());
      this.c_mcnt10_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt10_width - 1),5).resetNdx());
      this.c_mcnt11_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt11_width - 1),5).resetNdx());
      this.c_mcnt12_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt12_width - 1),5).resetNdx());
      this.c_mcnt13_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt13_width - 1),5).resetNdx());
      this.c_mcnt14_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt14_width - 1),5).resetNdx());
      this.c_mcnt15_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(4,0,false)).init()).resetNdx().assign(cs_pro_package.conv_std_logic_vector((ilaCore.c_mcnt15_width - 1),5).resetNdx());
      // The concatenation runs from unit 15 down to unit 0, placing unit 15 at the most
      // significant end. Sixteen 8-bit pieces give exactly the 128 bits of the 127 downto 0
      // target.
      this.c_trig_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(127,0,false)).init()).resetNdx().assign(c_trig15_width_vec.resetNdx().tclone().concat(c_trig14_width_vec.resetNdx()).tclone().concat(c_trig13_width_vec.resetNdx()).tclone().concat(c_trig12_width_vec.resetNdx()).tclone().concat(c_trig11_width_vec.resetNdx()).tclone().concat(c_trig10_width_vec.resetNdx()).tclone().concat(c_trig9_width_vec.resetNdx()).tclone().concat(c_trig8_width_vec.resetNdx()).tclone().concat(c_trig7_width_vec.resetNdx()).tclone().concat(c_trig6_width_vec.resetNdx()).tclone().concat(c_trig5_width_vec.resetNdx()).tclone().concat(c_trig4_width_vec.resetNdx()).tclone().concat(c_trig3_width_vec.resetNdx()).tclone().concat(c_trig2_width_vec.resetNdx()).tclone().concat(c_trig1_width_vec.resetNdx()).tclone().concat(c_trig0_width_vec.resetNdx()));
      // The same ordering applied to sixteen 4-bit fields fills 63 downto 0, with unit 0 in bits 3
      // downto 0.
      this.c_match_tpid_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(63,0,false)).init()).resetNdx().assign(c_m15_tpid_vec.resetNdx().tclone().concat(c_m14_tpid_vec.resetNdx()).tclone().concat(c_m13_tpid_vec.resetNdx()).tclone().concat(c_m12_tpid_vec.resetNdx()).tclone().concat(c_m11_tpid_vec.resetNdx()).tclone().concat(c_m10_tpid_vec.resetNdx()).tclone().concat(c_m9_tpid_vec.resetNdx()).tclone().concat(c_m8_tpid_vec.resetNdx()).tclone().concat(c_m7_tpid_vec.resetNdx()).tclone().concat(c_m6_tpid_vec.resetNdx()).tclone().concat(c_m5_tpid_vec.resetNdx()).tclone().concat(c_m4_tpid_vec.resetNdx()).tclone().concat(c_m3_tpid_vec.resetNdx()).tclone().concat(c_m2_tpid_vec.resetNdx()).tclone().concat(c_m1_tpid_vec.resetNdx()).tclone().concat(c_m0_tpid_vec.resetNdx()));
      this.c_match_type_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(63,0,false)).init()).resetNdx().assign(c_m15_type_vec.resetNdx().tclone().concat(c_m14_type_vec.resetNdx()).tclone().concat(c_m13_type_vec.resetNdx()).tclone().concat(c_m12_type_vec.resetNdx()).tclone().concat(c_m11_type_vec.resetNdx()).tclone().concat(c_m10_type_vec.resetNdx()).tclone().concat(c_m9_type_vec.resetNdx()).tclone().concat(c_m8_type_vec.resetNdx()).tclone().concat(c_m7_type_vec.resetNdx()).tclone().concat(c_m6_type_vec.resetNdx()).tclone().concat(c_m5_type_vec.resetNdx()).tclone().concat(c_m4_type_vec.resetNdx()).tclone().concat(c_m3_type_vec.resetNdx()).tclone().concat(c_m2_type_vec.resetNdx()).tclone().concat(c_m1_type_vec.resetNdx()).tclone().concat(c_m0_type_vec.resetNdx()));
      // Sixteen one-bit pieces fill 15 downto 0, so bit n carries the flag of unit n.
      this.c_use_mcnt_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(15,0,false)).init()).resetNdx().assign(c_use_mcnt15_vec.resetNdx().tclone().concat(c_use_mcnt14_vec.resetNdx()).tclone().concat(c_use_mcnt13_vec.resetNdx()).tclone().concat(c_use_mcnt12_vec.resetNdx()).tclone().concat(c_use_mcnt11_vec.resetNdx()).tclone().concat(c_use_mcnt10_vec.resetNdx()).tclone().concat(c_use_mcnt9_vec.resetNdx()).tclone().concat(c_use_mcnt8_vec.resetNdx()).tclone().concat(c_use_mcnt7_vec.resetNdx()).tclone().concat(c_use_mcnt6_vec.resetNdx()).tclone().concat(c_use_mcnt5_vec.resetNdx()).tclone().concat(c_use_mcnt4_vec.resetNdx()).tclone().concat(c_use_mcnt3_vec.resetNdx()).tclone().concat(c_use_mcnt2_vec.resetNdx()).tclone().concat(c_use_mcnt1_vec.resetNdx()).tclone().concat(c_use_mcnt0_vec.resetNdx()));
      // The same scheme with 5-bit fields: sixteen times 5 gives the 80 bits of 79 downto 0, with
      // unit 0 in bits 4 downto 0.
      this.c_mcnt_width_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(79,0,false)).init()).resetNdx().assign(c_mcnt15_width_vec.resetNdx().tclone().concat(c_mcnt14_width_vec.resetNdx()).tclone().concat(c_mcnt13_width_vec.resetNdx()).tclone().concat(c_mcnt12_width_vec.resetNdx()).tclone().concat(c_mcnt11_width_vec.resetNdx()).tclone().concat(c_mcnt10_width_vec.resetNdx()).tclone().concat(c_mcnt9_width_vec.resetNdx()).tclone().concat(c_mcnt8_width_vec.resetNdx()).tclone().concat(c_mcnt7_width_vec.resetNdx()).tclone().concat(c_mcnt6_width_vec.resetNdx()).tclone().concat(c_mcnt5_width_vec.resetNdx()).tclone().concat(c_mcnt4_width_vec.resetNdx()).tclone().concat(c_mcnt3_width_vec.resetNdx()).tclone().concat(c_mcnt2_width_vec.resetNdx()).tclone().concat(c_mcnt1_width_vec.resetNdx()).tclone().concat(c_mcnt0_width_vec.resetNdx()));
      this.logic_0 = new base_std_logic_1164.std_logic();
      this.logic_1 = new base_std_logic_1164.std_logic();
      // Uses the same clamped range as the data port, so the delay stage's din and dout have equal
      // widths.
      this.idata = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.maximum(0,ilaCore.c_data_width - 1),0,false)).init()).resetNdx();
      this.ireset = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init()).resetNdx();
      this.ihalt = new base_std_logic_1164.std_logic();
      this.iarm = new base_std_logic_1164.std_logic();
      this.itrigger = new base_std_logic_1164.std_logic();
      this.icapture = new base_std_logic_1164.std_logic();
      this.irewind = new base_std_logic_1164.std_logic();
      this.itimestamp = new base_std_logic_1164.std_logic();
      this.iendstate = new base_std_logic_1164.std_logic();
      this.iendstateq = new base_std_logic_1164.std_logic();
      this.itstamp_overflow = new base_std_logic_1164.std_logic();
      this.icap_wr_en = new base_std_logic_1164.std_logic();
      this.icap_wr_addr = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.depth2width(ilaCore.c_data_depth) - 1,0,false)).init()).resetNdx();
      this.icap_trigger_out = new base_std_logic_1164.std_logic();
      this.icap_tstamp_out = new base_std_logic_1164.std_logic();
      this.icap_gap_out = new base_std_logic_1164.std_logic();
      this.icap_rewind_out = new base_std_logic_1164.std_logic();
      this.icap_state = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(1,0,false)).init()).resetNdx();
      this.icap_num_samples = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(cs_pro_package.depth2width(ilaCore.c_data_depth) - 1,0,false)).init()).resetNdx();
      this.icap_done = new base_std_logic_1164.std_logic();
      this.iextcap_ready = new base_std_logic_1164.std_logic();
      this.iextcap_enable = new base_std_logic_1164.std_logic();
      this.istat_dout = new base_std_logic_1164.std_logic();
      this.idata_dout = new base_std_logic_1164.std_logic();
      this.icfg_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(15,0,false)).init()).resetNdx();
      this.icfg_en_16_0 = new base_std_logic_1164.std_logic();
      this.icfg_en_16_1 = new base_std_logic_1164.std_logic();
      this.icfg_tseq_dout = new base_std_logic_1164.std_logic();
      this.icap_ext_trigout = new base_std_logic_1164.std_logic();
      this.itrig_srl = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init()).resetNdx();
      this.itrig_out = new base_std_logic_1164.std_logic();
      this.itrig_out_1 = new base_std_logic_1164.std_logic();
      this.itrig_out_set = new base_std_logic_1164.std_logic();
    }

    /**
     * Registers each internal net on the core under a flat name. implementStructure calls it
     * before any child is wired, so the later getNet calls on these objects refer to registered
     * nets. The i_srlt_eq_1 block registers its own local nets separately, with a path-style
     * prefix.
     */
    private void addNets() {
      ilaCore.addNet("logic_0",logic_0);
      ilaCore.addNet("logic_1",logic_1);
      ilaCore.addNet("idata",idata);
      ilaCore.addNet("ireset",ireset);
      ilaCore.addNet("ihalt",ihalt);
      ilaCore.addNet("iarm",iarm);
      ilaCore.addNet("itrigger",itrigger);
      ilaCore.addNet("icapture",icapture);
      ilaCore.addNet("irewind",irewind);
      ilaCore.addNet("itimestamp",itimestamp);
      ilaCore.addNet("iendstate",iendstate);
      ilaCore.addNet("iendstateq",iendstateq);
      ilaCore.addNet("itstamp_overflow",itstamp_overflow);
      ilaCore.addNet("icap_wr_en",icap_wr_en);
      ilaCore.addNet("icap_wr_addr",icap_wr_addr);
      ilaCore.addNet("icap_trigger_out",icap_trigger_out);
      ilaCore.addNet("icap_tstamp_out",icap_tstamp_out);
      ilaCore.addNet("icap_gap_out",icap_gap_out);
      ilaCore.addNet("icap_rewind_out",icap_rewind_out);
      ilaCore.addNet("icap_state",icap_state);
      ilaCore.addNet("icap_num_samples",icap_num_samples);
      ilaCore.addNet("icap_done",icap_done);
      ilaCore.addNet("iextcap_ready",iextcap_ready);
      ilaCore.addNet("iextcap_enable",iextcap_enable);
      ilaCore.addNet("istat_dout",istat_dout);
      ilaCore.addNet("idata_dout",idata_dout);
      ilaCore.addNet("icfg_en_vec",icfg_en_vec);
      ilaCore.addNet("icfg_en_16_0",icfg_en_16_0);
      ilaCore.addNet("icfg_en_16_1",icfg_en_16_1);
      ilaCore.addNet("icfg_tseq_dout",icfg_tseq_dout);
      ilaCore.addNet("icap_ext_trigout",icap_ext_trigout);
      ilaCore.addNet("itrig_srl",itrig_srl);
      ilaCore.addNet("itrig_out",itrig_out);
      ilaCore.addNet("itrig_out_1",itrig_out_1);
      ilaCore.addNet("itrig_out_set",itrig_out_set);
    }

    /**
     * Instantiates the children in a fixed sequence: placement source, constant ties, optional
     * i_srlt_eq_1 block, optional data delay, trigger-out path or its tie, readback LUT, reset
     * controller, trigger, status, capture controller, then two branches keyed on c_core_type.
     * Each parameterised child is named, given generics with setParameter, added for the target,
     * connected by port name, and then has its remaining ports defaulted.
     */
    protected void implementStructure(final String target) {
      this.targetDeviceFamily = target;
      addNets();
      {
        // Adds an unconnected BaseSim named pldirv with placement version 1 and a vector placement
        // template.
        BaseSim vectorSource = new BaseSim();
        vectorSource.setName("pldirv");
        vectorSource.setPlacementVersion(1);
        vectorSource.getPlaceInfo().applyVectorTemplate();
        ilaCore.addChildBaseSim(vectorSource);
      }
      // Ties logic_1 and logic_0 to the framework's constant nets before any child refers to them.
      ilaCore.assign(ilaCore.getNet(logic_1),ilaCore.getNet('1'));
      ilaCore.assign(ilaCore.getNet(logic_0),ilaCore.getNet('0'));
      // Only c_srl16_type equal to 1 builds this counter-and-decoder block; with the default 2 it
      // is skipped.
      if ((ilaCore.c_srl16_type == 1))      
      {
        // Local nets of the block: a 9-bit count (8 downto 0), its enable and reset, the combined
        // match enable, and the d/q pair of the extra register. The i_srlt_eq_1 prefix on their
        // names keeps them apart from the core-level nets.
        final base_std_logic_1164.std_logic_vector icount = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(8,0,false)).init()).resetNdx();
        final base_std_logic_1164.std_logic icount_ce = new base_std_logic_1164.std_logic();
        final base_std_logic_1164.std_logic icount_rst = new base_std_logic_1164.std_logic();
        final base_std_logic_1164.std_logic icfg_match = new base_std_logic_1164.std_logic();
        final base_std_logic_1164.std_logic icount_16_d = new base_std_logic_1164.std_logic();
        final base_std_logic_1164.std_logic icount_16_q = new base_std_logic_1164.std_logic();
        ilaCore.addNet("i_srlt_eq_1/icount",icount);
        ilaCore.addNet("i_srlt_eq_1/icount_ce",icount_ce);
        ilaCore.addNet("i_srlt_eq_1/icount_rst",icount_rst);
        ilaCore.addNet("i_srlt_eq_1/icfg_match",icfg_match);
        ilaCore.addNet("i_srlt_eq_1/icount_16_d",icount_16_d);
        ilaCore.addNet("i_srlt_eq_1/icount_16_q",icount_16_q);
        {
          // Combines the match-enable slice of control_in into icfg_match. Its c_width equals
          // c_num_match_units, so din matches the slice width: 1 bit at 19 downto 19 with the
          // default.
          gor cem = new gor();
          cem.setName("i_srlt_eq_1/u_cem");
          try {
            // Each child's setParameter calls sit in their own try. A failure is printed and
            // rethrown as ElaborationException with the prefix Setting generic parameters, so the
            // child is never added.
            ilaCore.setParameter(cem,"c_width",ilaCore.c_num_match_units);
          }
          catch(Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
          }
          ilaCore.addChild(cem,targetDeviceFamily);
          cem.connectNet("dout",ilaCore.getNet(icfg_match));
          cem.connectNet("din",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(new Range(((19 + ilaCore.c_num_match_units) - 1),19,false))));
          // Called after the explicit connections, so the defaulting applies only to the ports
          // still left unconnected.
          Module.defaultUnconnectedPorts(cem);
        }
        {
          // LUT3 that takes control_in(8), control_in(7) and icfg_match and produces icount_ce;
          // its init string sets the function. Bits 7 and 8 are the same control bits that reach
          // ila_trigger as cfg_trig_en and ila_cap_ctrl as cfg_en.
          LUT3 cntce = new LUT3(Services.to_String("11111110"),ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(8)),ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(7)),ilaCore.getNet(icfg_match),ilaCore.getNet(icount_ce));
          cntce.setName("i_srlt_eq_1/u_cntce");
          cntce.implement(targetDeviceFamily);
          ilaCore.addChildSim(cntce);
        }
        {
          // icount_rst is the inverse of icount_ce, so whenever the count enable is low, both the
          // counter and the icount_16 register are held in reset.
          INV cntrst = new INV(ilaCore.getNet(icount_ce),ilaCore.getNet(icount_rst));
          cntrst.setName("i_srlt_eq_1/u_cntrst");
          cntrst.implement(targetDeviceFamily);
          ilaCore.addChildSim(cntrst);
        }
        {
          counter count = new counter();
          count.setName("i_srlt_eq_1/u_count");
          try {
            // The width comes from icount's length, 9, so the counter's q covers icount 8 downto 0
            // exactly.
            ilaCore.setParameter(count,"width",((Array)icount).length());
          }
          catch(Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
          }
          ilaCore.addChild(count,targetDeviceFamily);
          count.connectNet("r",ilaCore.getNet(icount_rst));
          count.connectNet("q",ilaCore.getNet(icount.resetNdx()));
          count.connectNet("ce",ilaCore.getNet(icount_ce));
          count.connectNet("c",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(0)));
          Module.defaultUnconnectedPorts(count);
        }
        {
          // Decoder whose s_width of 4 matches the four select bits taken from icount 7 downto 4,
          // against the 16 lines of icfg_en_vec.
          async_decoder cfg_en_vec = new async_decoder();
          cfg_en_vec.setName("i_srlt_eq_1/u_cfg_en_vec");
          try {
            ilaCore.setParameter(cfg_en_vec,"s_width",4);
          }
          catch(Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
          }
          ilaCore.addChild(cfg_en_vec,targetDeviceFamily);
          cfg_en_vec.connectNet("s",ilaCore.getNet(icount.resetNdx().setNdx(new Range(7,4,false))));
          cfg_en_vec.connectNet("o",ilaCore.getNet(icfg_en_vec.resetNdx()));
          Module.defaultUnconnectedPorts(cfg_en_vec);
        }
        {
          // Register clocked by control_in(0), permanently enabled by logic_1 and reset together
          // with the counter. Its output feeds back through u_cnt16, together with icount(8), to
          // form its own next input.
          FDRE fd = new FDRE(ilaCore.getNet(icount_16_d),ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(0)),ilaCore.getNet(logic_1),ilaCore.getNet(icount_rst),ilaCore.getNet(icount_16_q));
          fd.setName("i_srlt_eq_1/u_fd");
          fd.implement(targetDeviceFamily);
          ilaCore.addChildSim(fd);
        }
        {
          LUT2 cnt16 = new LUT2(Services.to_String("1110"),ilaCore.getNet(icount_16_q),ilaCore.getNet(icount.resetNdx().setNdx(8)),ilaCore.getNet(icount_16_d));
          cnt16.setName("i_srlt_eq_1/u_cnt16");
          cnt16.implement(targetDeviceFamily);
          ilaCore.addChildSim(cnt16);
        }
        {
          // Exports the counter's top bit and the registered flag to the core-level nets that
          // ila_trigger and ila_cap_ctrl take.
          ilaCore.assign(ilaCore.getNet(icfg_en_16_0),ilaCore.getNet(icount.resetNdx().setNdx(8)));
          ilaCore.assign(ilaCore.getNet(icfg_en_16_1),ilaCore.getNet(icount_16_q));
        }
      }
      // Skipped when c_data_width is 0 or negative, because the test is strictly greater than 0.
      if ((ilaCore.c_data_width > 0))      
      {
        {
          // Delays data into idata on clk by c_data_delay cycles. c_width equals c_data_width, so
          // both sides have the same width, and c_srl16_type is passed through unchanged.
          programmable_delay dqq = new programmable_delay();
          dqq.setName("i_dq/u_dqq");
          try {
            ilaCore.setParameter(dqq,"c_width",ilaCore.c_data_width);
            ilaCore.setParameter(dqq,"c_srl16_type",ilaCore.c_srl16_type);
            ilaCore.setParameter(dqq,"c_delay_cycles",ilaCore.c_data_delay);
          }
          catch(Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
          }
          ilaCore.addChild(dqq,targetDeviceFamily);
          dqq.connectNet("dout",ilaCore.getNet(idata.resetNdx()));
          dqq.connectNet("din",ilaCore.getNet(ilaCore.data.resetNdx()));
          dqq.connectNet("clk",ilaCore.getNet(ilaCore.clk));
          Module.defaultUnconnectedPorts(dqq);
        }
      }
      if ((ilaCore.c_use_trig_out == 1))      
      {
        {
          // Fills itrig_srl: bit 3 is constant 1, bit 2 the set flop output, bit 1 the registered
          // output and bit 0 the capture controller's external trigger. Feeding itrig_out_1 back
          // here lets the configured function depend on the current output state.
          ilaCore.assign(ilaCore.getNet(itrig_srl.resetNdx().setNdx(3)),ilaCore.getNet(logic_1));
          ilaCore.assign(ilaCore.getNet(itrig_srl.resetNdx().setNdx(2)),ilaCore.getNet(itrig_out_set));
          ilaCore.assign(ilaCore.getNet(itrig_srl.resetNdx().setNdx(1)),ilaCore.getNet(itrig_out_1));
          ilaCore.assign(ilaCore.getNet(itrig_srl.resetNdx().setNdx(0)),ilaCore.getNet(icap_ext_trigout));
          // trig_out reads the registered copy itrig_out_1, not the LUT output itrig_out.
          ilaCore.assign(ilaCore.getNet(ilaCore.trig_out),ilaCore.getNet(itrig_out_1));
        }
        {
          // Configurable 4-input function loaded serially. Its cfg_din is icfg_tseq_dout from
          // ila_trigger, and its cfg_en is control_in(18), the same bit as the trigger's
          // cfg_tseq_en. Both are therefore written in the same configuration pass, with this one
          // fed from the trigger's configuration output.
          cfglut4 trigout_srl = new cfglut4();
          trigout_srl.setName("u_trig_out/u_trigout_srl");
          try {
            ilaCore.setParameter(trigout_srl,"c_srl16_type",ilaCore.c_srl16_type);
          }
          catch(Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
          }
          ilaCore.addChild(trigout_srl,targetDeviceFamily);
          trigout_srl.connectNet("cfg_din",ilaCore.getNet(icfg_tseq_dout));
          trigout_srl.connectNet("i",ilaCore.getNet(itrig_srl.resetNdx()));
          trigout_srl.connectNet("cfg_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(18)));
          trigout_srl.connectNet("cfg_clk",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(0)));
          trigout_srl.connectNet("o",ilaCore.getNet(itrig_out));
          Module.defaultUnconnectedPorts(trigout_srl);
        }
        {
          // Registers itrig_out on clk into itrig_out_1, with ireset(7) as its reset input.
          FDR trigout_fdr = new FDR(ilaCore.getNet(itrig_out),ilaCore.getNet(ilaCore.clk),ilaCore.getNet(ireset.resetNdx().setNdx(7)),ilaCore.getNet(itrig_out_1));
          trigout_fdr.setName("u_trig_out/u_trigout_fdr");
          trigout_fdr.implement(targetDeviceFamily);
          ilaCore.addChildSim(trigout_fdr);
        }
        {
          // FDPE built from a constant 0 data input, clk, ireset(7) and icap_ext_trigout; it
          // produces itrig_out_set for bit 2 of itrig_srl.
          FDPE trigout_fdre = new FDPE(ilaCore.getNet(logic_0),ilaCore.getNet(ilaCore.clk),ilaCore.getNet(ireset.resetNdx().setNdx(7)),ilaCore.getNet(icap_ext_trigout),ilaCore.getNet(itrig_out_set));
          trigout_fdre.setName("u_trig_out/u_trigout_fdre");
          trigout_fdre.implement(targetDeviceFamily);
          ilaCore.addChildSim(trigout_fdre);
        }
      }
      // Exactly 0 ties trig_out low; together with the exact test for 1 above, trig_out is driven
      // in both of those settings.
      if ((ilaCore.c_use_trig_out == 0))      
      {
        {
          ilaCore.assign(ilaCore.getNet(ilaCore.trig_out),ilaCore.getNet(logic_0));
        }
      }
      {
        // Readback LUT whose inputs are istat_dout from ila_status, idata_dout and control_in(5),
        // the same bit storage takes as rd_data_en. Its output drives control_out(0), the only bit
        // of control_out.
        LUT3 dout = new LUT3(Services.to_String("11001010"),ilaCore.getNet(istat_dout),ilaCore.getNet(idata_dout),ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(5)),ilaCore.getNet(((ObjectArray)ilaCore.control_out).resetNdx().setNdx(0)));
        dout.setName("u_dout");
        dout.implement(targetDeviceFamily);
        ilaCore.addChildSim(dout);
      }
      {
        // Reset and arm controller. c_reset_width is ireset's length, 8. It is linked to endstate,
        // cap_done, tstamp_overflow and extcap_ready from the other children and to ihalt, iarm
        // and ireset, with its arm and halt enables on control_in bits 11 and 12.
        ila_reset_ctrl rst = new ila_reset_ctrl();
        rst.setName("u_rst");
        try {
          ilaCore.setParameter(rst,"c_tseq_type",ilaCore.c_tseq_type);
          ilaCore.setParameter(rst,"c_reset_width",((Array)ireset).length());
        }
        catch(Exception ex) {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
        ilaCore.addChild(rst,targetDeviceFamily);
        rst.connectNet("cfg_arm_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(11)));
        rst.connectNet("endstate",ilaCore.getNet(iendstate));
        rst.connectNet("cap_done",ilaCore.getNet(icap_done));
        rst.connectNet("clk",ilaCore.getNet(ilaCore.clk));
        rst.connectNet("halt",ilaCore.getNet(ihalt));
        rst.connectNet("tstamp_overflow",ilaCore.getNet(itstamp_overflow));
        rst.connectNet("reset",ilaCore.getNet(ireset.resetNdx()));
        rst.connectNet("cfg_clk",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(0)));
        rst.connectNet("arm",ilaCore.getNet(iarm));
        rst.connectNet("cfg_halt_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(12)));
        rst.connectNet("extcap_ready",ilaCore.getNet(iextcap_ready));
        Module.defaultUnconnectedPorts(rst);
      }
      {
        // Trigger block. Its generics include the packed per-unit vectors built in the constructor
        // and the overall c_trig_width that also sized trig_in. It shares itrigger, icapture,
        // irewind and itimestamp with ila_cap_ctrl, iendstate with the reset controller and
        // iendstateq with ila_status.
        ila_trigger trig = new ila_trigger();
        trig.setName("u_trig");
        try {
          ilaCore.setParameter(trig,"c_tseq_cnt1_width",ilaCore.c_tseq_cnt1_width);
          ilaCore.setParameter(trig,"c_num_tseq_cnt",ilaCore.c_num_tseq_cnt);
          ilaCore.setParameter(trig,"c_tseq_cnt0_width",ilaCore.c_tseq_cnt0_width);
          ilaCore.setParameter(trig,"c_num_match_units",ilaCore.c_num_match_units);
          ilaCore.setParameter(trig,"c_trig_width_vec",c_trig_width_vec.resetNdx());
          ilaCore.setParameter(trig,"c_tseq_type",ilaCore.c_tseq_type);
          ilaCore.setParameter(trig,"c_mcnt_width_vec",c_mcnt_width_vec.resetNdx());
          ilaCore.setParameter(trig,"c_device_family",ilaCore.c_device_family);
          ilaCore.setParameter(trig,"c_ram_type",ilaCore.c_ram_type);
          ilaCore.setParameter(trig,"c_use_tc_mcnt",ilaCore.c_use_tc_mcnt);
          ilaCore.setParameter(trig,"c_timestamp_type",ilaCore.c_timestamp_type);
          ilaCore.setParameter(trig,"c_num_tseq_states",ilaCore.c_num_tseq_states);
          ilaCore.setParameter(trig,"c_trig_width",ilaCore.c_trig_width);
          ilaCore.setParameter(trig,"c_srl16_type",ilaCore.c_srl16_type);
          ilaCore.setParameter(trig,"c_match_type_vec",c_match_type_vec.resetNdx());
          ilaCore.setParameter(trig,"c_tc_mcnt_width",ilaCore.c_tc_mcnt_width);
          ilaCore.setParameter(trig,"c_match_tpid_vec",c_match_tpid_vec.resetNdx());
          ilaCore.setParameter(trig,"c_use_mcnt_vec",c_use_mcnt_vec.resetNdx());
          ilaCore.setParameter(trig,"c_use_rpm",ilaCore.c_use_rpm);
        }
        catch(Exception ex) {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
        ilaCore.addChild(trig,targetDeviceFamily);
        trig.connectNet("timestamp",ilaCore.getNet(itimestamp));
        trig.connectNet("clk",ilaCore.getNet(ilaCore.clk));
        trig.connectNet("cfg_en_vec",ilaCore.getNet(icfg_en_vec.resetNdx()));
        trig.connectNet("cfg_en_16_1",ilaCore.getNet(icfg_en_16_1));
        trig.connectNet("cfg_en_16_0",ilaCore.getNet(icfg_en_16_0));
        trig.connectNet("rewind",ilaCore.getNet(irewind));
        trig.connectNet("cfg_clk",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(0)));
        trig.connectNet("cfg_trig_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(7)));
        trig.connectNet("trigger",ilaCore.getNet(itrigger));
        trig.connectNet("trig_in",ilaCore.getNet(ilaCore.trig_in.resetNdx()));
        // The same slice as the i_srlt_eq_1 match input, written with the operands swapped; both
        // evaluate to 19 + c_num_match_units - 1 downto 19.
        trig.connectNet("cfg_match_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(new Range(((ilaCore.c_num_match_units + 19) - 1),19,false))));
        // When c_use_trig_out is 1, icfg_tseq_dout is also the cfg_din of the trigger-out cfglut4.
        trig.connectNet("cfg_tseq_dout",ilaCore.getNet(icfg_tseq_dout));
        trig.connectNet("capture",ilaCore.getNet(icapture));
        trig.connectNet("cfg_tseq_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(18)));
        trig.connectNet("endstate",ilaCore.getNet(iendstate));
        trig.connectNet("endstateq",ilaCore.getNet(iendstateq));
        // Takes the low six reset bits; the capture controller takes bits 7 and 6.
        trig.connectNet("reset",ilaCore.getNet(ireset.resetNdx().setNdx(new Range(5,0,false))));
        trig.connectNet("cfg_din",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(1)));
        Module.defaultUnconnectedPorts(trig);
      }
      {
        // Status block, which receives the widest set of generics, including version values, the
        // two status vectors and the external-capture settings, and reports through istat_dout.
        // Its cap_* ports share nets with the capture controller, the reset controller and the
        // ila_cap_atc or storage child. It uses control_in bits 3 and 4 as its two enables.
        ila_status stat = new ila_status();
        stat.setName("u_stat");
        try {
          ilaCore.setParameter(stat,"c_tseq_cnt1_width",ilaCore.c_tseq_cnt1_width);
          ilaCore.setParameter(stat,"c_num_tseq_cnt",ilaCore.c_num_tseq_cnt);
          ilaCore.setParameter(stat,"c_tseq_cnt0_width",ilaCore.c_tseq_cnt0_width);
          ilaCore.setParameter(stat,"c_num_match_units",ilaCore.c_num_match_units);
          ilaCore.setParameter(stat,"c_timestamp_width",ilaCore.c_timestamp_width);
          ilaCore.setParameter(stat,"c_major_version",ilaCore.c_major_version);
          ilaCore.setParameter(stat,"c_trig_width_vec",c_trig_width_vec.resetNdx());
          ilaCore.setParameter(stat,"c_core_type",ilaCore.c_core_type);
          ilaCore.setParameter(stat,"c_ext_cap_pin_mode",ilaCore.c_ext_cap_pin_mode);
          ilaCore.setParameter(stat,"c_tseq_type",ilaCore.c_tseq_type);
          ilaCore.setParameter(stat,"c_mcnt_width_vec",c_mcnt_width_vec.resetNdx());
          ilaCore.setParameter(stat,"c_data_width",ilaCore.c_data_width);
          ilaCore.setParameter(stat,"c_device_family",ilaCore.c_device_family);
          ilaCore.setParameter(stat,"c_use_trig_out",ilaCore.c_use_trig_out);
          ilaCore.setParameter(stat,"c_ram_type",ilaCore.c_ram_type);
          ilaCore.setParameter(stat,"c_timestamp_depth",ilaCore.c_timestamp_depth);
          ilaCore.setParameter(stat,"c_trigdata_status",ilaCore.c_trigdata_status.resetNdx());
          ilaCore.setParameter(stat,"c_use_tc_mcnt",ilaCore.c_use_tc_mcnt);
          ilaCore.setParameter(stat,"c_mfg_id",ilaCore.c_mfg_id);
          ilaCore.setParameter(stat,"c_timestamp_type",ilaCore.c_timestamp_type);
          ilaCore.setParameter(stat,"c_extra_status",ilaCore.c_extra_status.resetNdx());
          ilaCore.setParameter(stat,"c_num_ext_cap_pins",ilaCore.c_num_ext_cap_pins);
          ilaCore.setParameter(stat,"c_data_depth",ilaCore.c_data_depth);
          ilaCore.setParameter(stat,"c_ext_cap_rate_mode",ilaCore.c_ext_cap_rate_mode);
          ilaCore.setParameter(stat,"c_num_tseq_states",ilaCore.c_num_tseq_states);
          ilaCore.setParameter(stat,"c_use_gap",ilaCore.c_use_gap);
          ilaCore.setParameter(stat,"c_srl16_type",ilaCore.c_srl16_type);
          ilaCore.setParameter(stat,"c_match_type_vec",c_match_type_vec.resetNdx());
          ilaCore.setParameter(stat,"c_tc_mcnt_width",ilaCore.c_tc_mcnt_width);
          ilaCore.setParameter(stat,"c_minor_version",ilaCore.c_minor_version);
          ilaCore.setParameter(stat,"c_match_tpid_vec",c_match_tpid_vec.resetNdx());
          ilaCore.setParameter(stat,"c_use_mcnt_vec",c_use_mcnt_vec.resetNdx());
          ilaCore.setParameter(stat,"c_ext_cap_use_reg",ilaCore.c_ext_cap_use_reg);
          ilaCore.setParameter(stat,"c_use_rpm",ilaCore.c_use_rpm);
          ilaCore.setParameter(stat,"c_build_revision",ilaCore.c_build_revision);
        }
        catch(Exception ex) {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
        ilaCore.addChild(stat,targetDeviceFamily);
        // iextcap_ready comes from ila_cap_atc in the core-type 6, 7 or 8 branch and is tied to
        // logic_1 in the storage branch.
        stat.connectNet("cap_extcap_ready",ilaCore.getNet(iextcap_ready));
        stat.connectNet("cfg_dout",ilaCore.getNet(istat_dout));
        stat.connectNet("cap_tstamp_overflow",ilaCore.getNet(itstamp_overflow));
        stat.connectNet("cap_extcap_enable",ilaCore.getNet(iextcap_enable));
        stat.connectNet("cap_num_samples",ilaCore.getNet(icap_num_samples.resetNdx()));
        stat.connectNet("cap_done",ilaCore.getNet(icap_done));
        stat.connectNet("cap_clk",ilaCore.getNet(ilaCore.clk));
        stat.connectNet("cfg_dstat_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(4)));
        stat.connectNet("cap_state",ilaCore.getNet(icap_state.resetNdx()));
        stat.connectNet("cap_trigger",ilaCore.getNet(icap_trigger_out));
        stat.connectNet("cfg_clk",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(0)));
        stat.connectNet("cfg_sstat_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(3)));
        stat.connectNet("cap_arm",ilaCore.getNet(iarm));
        // Status takes the iendstateq net from the trigger, while the reset controller takes
        // iendstate.
        stat.connectNet("cap_endstate",ilaCore.getNet(iendstateq));
        stat.connectNet("cfg_halt_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(12)));
        stat.connectNet("cap_reset",ilaCore.getNet(ireset.resetNdx().setNdx(0)));
        Module.defaultUnconnectedPorts(stat);
      }
      {
        // Capture controller. It is linked to the trigger's itrigger, icapture, irewind and
        // itimestamp nets and to configuration bits 0, 1 and 8. It shares the write enable,
        // address, sample count, state and the trigger, timestamp, gap, rewind and
        // external-trigger nets with storage, status and the trigger-out path.
        ila_cap_ctrl capctrl = new ila_cap_ctrl();
        capctrl.setName("u_capctrl");
        try {
          ilaCore.setParameter(capctrl,"c_tseq_type",ilaCore.c_tseq_type);
          ilaCore.setParameter(capctrl,"c_use_gap",ilaCore.c_use_gap);
          ilaCore.setParameter(capctrl,"c_use_rpm",ilaCore.c_use_rpm);
          ilaCore.setParameter(capctrl,"c_data_depth",ilaCore.c_data_depth);
          ilaCore.setParameter(capctrl,"c_timestamp_type",ilaCore.c_timestamp_type);
          ilaCore.setParameter(capctrl,"c_srl16_type",ilaCore.c_srl16_type);
          ilaCore.setParameter(capctrl,"c_core_type",ilaCore.c_core_type);
        }
        catch(Exception ex) {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
        ilaCore.addChild(capctrl,targetDeviceFamily);
        capctrl.connectNet("cap_num_samples",ilaCore.getNet(icap_num_samples.resetNdx()));
        capctrl.connectNet("rewind_in",ilaCore.getNet(irewind));
        capctrl.connectNet("clk",ilaCore.getNet(ilaCore.clk));
        capctrl.connectNet("cfg_en_vec",ilaCore.getNet(icfg_en_vec.resetNdx()));
        capctrl.connectNet("cap_gap_out",ilaCore.getNet(icap_gap_out));
        capctrl.connectNet("cfg_en_16_1",ilaCore.getNet(icfg_en_16_1));
        capctrl.connectNet("cfg_en_16_0",ilaCore.getNet(icfg_en_16_0));
        capctrl.connectNet("cap_wr_en",ilaCore.getNet(icap_wr_en));
        capctrl.connectNet("cap_ext_trigout",ilaCore.getNet(icap_ext_trigout));
        capctrl.connectNet("cap_wr_addr",ilaCore.getNet(icap_wr_addr.resetNdx()));
        capctrl.connectNet("tstamp_in",ilaCore.getNet(itimestamp));
        capctrl.connectNet("cfg_clk",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(0)));
        capctrl.connectNet("cap_state",ilaCore.getNet(icap_state.resetNdx()));
        capctrl.connectNet("cap_done",ilaCore.getNet(icap_done));
        capctrl.connectNet("cap_tstamp_out",ilaCore.getNet(icap_tstamp_out));
        capctrl.connectNet("capture_in",ilaCore.getNet(icapture));
        // Bits 7 and 6 of ireset, taken as a two-bit slice.
        capctrl.connectNet("reset",ilaCore.getNet(ireset.resetNdx().setNdx(new Range(7,6,false))));
        capctrl.connectNet("trigger_in",ilaCore.getNet(itrigger));
        capctrl.connectNet("cfg_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(8)));
        capctrl.connectNet("cap_trigger_out",ilaCore.getNet(icap_trigger_out));
        capctrl.connectNet("cap_rewind_out",ilaCore.getNet(icap_rewind_out));
        capctrl.connectNet("cfg_din",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(1)));
        Module.defaultUnconnectedPorts(capctrl);
      }
      // Core types 6, 7 and 8 select the ila_cap_atc branch; the default c_core_type 2 does not.
      if (Services.to_boolean(Services.to_boolean(Services.to_boolean((ilaCore.c_core_type == 6))||Services.to_boolean((ilaCore.c_core_type == 7)))||Services.to_boolean((ilaCore.c_core_type == 8))))      
      {
        {
          // Generics are renamed on the way in: c_ext_cap_rate_mode becomes c_atc_m,
          // c_num_ext_cap_pins becomes c_atc_w and c_ext_cap_use_reg becomes c_atc_flop. It takes
          // idata on clk and atc_clkin, and uses control_in bits 9, 10 and 14 plus ireset(7).
          ila_cap_atc capatc = new ila_cap_atc();
          capatc.setName("i_extcap/u_capatc");
          try {
            ilaCore.setParameter(capatc,"c_data_width",ilaCore.c_data_width);
            ilaCore.setParameter(capatc,"c_device_family",ilaCore.c_device_family);
            ilaCore.setParameter(capatc,"c_atc_m",ilaCore.c_ext_cap_rate_mode);
            ilaCore.setParameter(capatc,"c_atc_w",ilaCore.c_num_ext_cap_pins);
            ilaCore.setParameter(capatc,"c_atc_flop",ilaCore.c_ext_cap_use_reg);
          }
          catch(Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
          }
          ilaCore.addChild(capatc,targetDeviceFamily);
          capatc.connectNet("atc_clkin",ilaCore.getNet(ilaCore.atc_clkin));
          capatc.connectNet("wr_clk",ilaCore.getNet(ilaCore.clk));
          capatc.connectNet("cfg_rstdcm",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(14)));
          capatc.connectNet("cfg_disable",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(10)));
          capatc.connectNet("atc_enable",ilaCore.getNet(iextcap_enable));
          capatc.connectNet("wr_trigger",ilaCore.getNet(icap_trigger_out));
          capatc.connectNet("wr_reset",ilaCore.getNet(ireset.resetNdx().setNdx(7)));
          capatc.connectNet("cfg_enable",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(9)));
          capatc.connectNet("atc_rdy",ilaCore.getNet(iextcap_ready));
          capatc.connectNet("cfg_clk",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(0)));
          capatc.connectNet("wr_data",ilaCore.getNet(idata.resetNdx()));
          Module.defaultUnconnectedPorts(capatc);
        }
        {
          // Ties itstamp_overflow and idata_dout to logic_0, so the reset controller, the status
          // block and the readback LUT see constants on those nets in this branch.
          ilaCore.assign(ilaCore.getNet(itstamp_overflow),ilaCore.getNet(logic_0));
          ilaCore.assign(ilaCore.getNet(idata_dout),ilaCore.getNet(logic_0));
        }
      }
      // Wraps the same test on core types 6, 7 and 8 in Services.operate before branching; this
      // branch instantiates internal sample storage.
      if (Services.operate(36,Services.to_boolean(Services.to_boolean(Services.to_boolean((ilaCore.c_core_type == 6))||Services.to_boolean((ilaCore.c_core_type == 7)))||Services.to_boolean((ilaCore.c_core_type == 8)))))      
      {
        {
          // Storage block. Its write side runs on clk with idata and the capture controller's
          // enable, address, trigger, timestamp, gap and rewind nets, reset by ireset(7). Its read
          // side is clocked by control_in(0), with data and timestamp read enables on bits 5 and 6
          // and a read reset on bit 13. It returns idata_dout to the readback LUT and also
          // connects itstamp_overflow.
          ila_cap_storage capstor = new ila_cap_storage();
          capstor.setName("i_intcap/u_capstor");
          try {
            ilaCore.setParameter(capstor,"c_timestamp_width",ilaCore.c_timestamp_width);
            ilaCore.setParameter(capstor,"c_ram_type",ilaCore.c_ram_type);
            ilaCore.setParameter(capstor,"c_data_width",ilaCore.c_data_width);
            ilaCore.setParameter(capstor,"c_device_family",ilaCore.c_device_family);
            ilaCore.setParameter(capstor,"c_use_gap",ilaCore.c_use_gap);
            ilaCore.setParameter(capstor,"c_timestamp_depth",ilaCore.c_timestamp_depth);
            ilaCore.setParameter(capstor,"c_data_depth",ilaCore.c_data_depth);
            ilaCore.setParameter(capstor,"c_timestamp_type",ilaCore.c_timestamp_type);
          }
          catch(Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
          }
          ilaCore.addChild(capstor,targetDeviceFamily);
          capstor.connectNet("rd_tstamp_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(6)));
          capstor.connectNet("wr_clk",ilaCore.getNet(ilaCore.clk));
          capstor.connectNet("wr_tstamp",ilaCore.getNet(icap_tstamp_out));
          capstor.connectNet("wr_trigger",ilaCore.getNet(icap_trigger_out));
          capstor.connectNet("wr_reset",ilaCore.getNet(ireset.resetNdx().setNdx(7)));
          capstor.connectNet("rd_data_en",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(5)));
          capstor.connectNet("rd_dout",ilaCore.getNet(idata_dout));
          capstor.connectNet("rd_reset",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(13)));
          capstor.connectNet("wr_gap",ilaCore.getNet(icap_gap_out));
          capstor.connectNet("wr_data",ilaCore.getNet(idata.resetNdx()));
          capstor.connectNet("wr_en",ilaCore.getNet(icap_wr_en));
          capstor.connectNet("rd_clk",ilaCore.getNet(((ObjectArray)ilaCore.control_in).resetNdx().setNdx(0)));
          capstor.connectNet("wr_tstamp_overflow",ilaCore.getNet(itstamp_overflow));
          capstor.connectNet("wr_addr",ilaCore.getNet(icap_wr_addr.resetNdx()));
          capstor.connectNet("wr_rewind",ilaCore.getNet(icap_rewind_out));
          Module.defaultUnconnectedPorts(capstor);
        }
        {
          // iextcap_ready is tied to logic_1 in this branch, so the reset controller and the
          // status block see a constant 1 on it.
          ilaCore.assign(ilaCore.getNet(iextcap_ready),ilaCore.getNet(logic_1));
        }
      }
    }
  }

}
