/*
 * Builds a logic-analyzer core as a netlist module. It declares ports and a large set of integer
 * and vector parameters, reads the parameter values back, sizes the ports from them, and then
 * builds a structural implementation from child modules and primitives. The order of calls
 * matters: setPortWidths must run before architectureBody, because it loads the parameter values
 * into the fields and creates the port objects that getPortNets and the virtex implementation
 * read. The nested virtex class packs the per-unit parameters into bit vectors and creates
 * internal nets. It then wires a reset controller, trigger logic, status readout, a capture
 * controller and capture blocks chosen by c_core_type between the 35-bit control_in bus, the data
 * and trigger inputs, and the two outputs.
 */
package com.ellarel.ip.iba_plb;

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
import com.ellarel.ip.ila.ila_status;

/**
 * Each int field serves twice: its initial value is the default registered by addParameters, and
 * the value left in it after setParameters is what the virtex implementation reads when it sizes
 * nets and passes generics to its children.
 */
public class ila_core extends Module {

  /**
   * Default parameter values. setParameters overwrites every one of them with the result of
   * getParameter, and nothing in the virtex implementation reads them before that. c_srl16_type
   * decides whether the configuration-counter block is built (only the value 1 builds it) and is
   * also passed to several children. c_use_trig_out chooses between the trigger-output logic (1)
   * and a constant-low trig_out (0). c_core_type values 6, 7 and 8 decide whether the
   * external-capture block is built.
   */
  private int c_core_type = 2;
  private int c_major_version = 2;
  private int c_minor_version = 0;
  private int c_build_revision = 0;
  private int c_mfg_id = 1;
  private int c_device_family = 0;
  private int c_ram_type = 1;
  private int c_srl16_type = 2;
  private int c_use_inv_clk = 0;
  private int c_use_rpm = 0;
  private int c_use_trig_out = 0;
  /**
   * Sets the width of the data port and of the delayed net idata. A value of 0 still yields a
   * one-bit port, because setPorts bounds the top index with maximum(0, width - 1), but then no
   * delay line is built and idata is left undriven in this file.
   */
  private int c_data_width = 16;
  /**
   * Passed through depth2width to size icap_wr_addr and icap_num_samples, so both nets always have
   * the same width. The raw value is also given to the capture controller, status and storage
   * children.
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
   * Number of match-enable bits taken from control_in, starting at bit 19. The slice is (n + 19 -
   * 1) down to 19, so the default of 1 uses bit 19 alone, and 16 uses bits 34 down to 19, the top
   * bit of the 35-bit bus. It also sets c_width on the reducing child in the configuration-counter
   * block.
   */
  private int c_num_match_units = 1;
  /**
   * Width of the trig_in port, which setPorts sizes as maximum(0, c_trig_width - 1) down to 0. The
   * per-unit widths that follow are packed separately into c_trig_width_vec and do not size any
   * port here.
   */
  private int c_trig_width = 8;
  /**
   * Per-unit trigger widths. The virtex constructor stores each one as width minus one in an 8-bit
   * field, so the default 8 becomes 7 (00000111), and only widths from 1 to 256 fit that field.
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
   * Per-unit values packed as 4 bits each into c_match_tpid_vec, so only 0 to 15 fit a field.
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
   * Per-unit values packed as 4 bits each into c_match_type_vec. With these defaults, units 0 and
   * 1 both hold 3, so the packed vector's low byte is 0011 0011 and its other bits are zero.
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
   * One bit per unit in c_use_mcnt_vec, so only 0 and 1 fit. Unit 0 lands in bit 0 and unit 15 in
   * bit 15.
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
   * Stored as width minus one in 5 bits, so the default 16 becomes 01111, and only widths from 1
   * to 32 fit.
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
   * Passed to the data delay line as its c_delay_cycles generic. It has no effect when
   * c_data_width is 0, because no delay line is built then.
   */
  private int c_data_delay = 8;
  /**
   * Two 16-bit vector parameters built as objects here. setParameters replaces each object with
   * the cast result of getParameter, and the status child receives them unchanged.
   */
  private base_std_logic_1164.std_logic_vector c_trigdata_status = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx());
  private base_std_logic_1164.std_logic_vector c_extra_status = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx());

  /**
   * Port objects. They stay null until setPorts creates them with their final ranges, so
   * getPortNets and the virtex code depend on setPortWidths having run first.
   */
  private base_std_logic_1164.std_logic_vector control_in;
  private base_std_logic_1164.std_logic_vector control_out;
  private base_std_logic_1164.std_logic clk;
  private base_std_logic_1164.std_logic atc_clkin;
  private base_std_logic_1164.std_logic_vector data;
  private base_std_logic_1164.std_logic_vector trig_in;
  private base_std_logic_1164.std_logic trig_out;

  /**
   * Lookup table handed to findImplementation. The only implementation name architectureBody acts
   * on is "virtex".
   */
  private static String[] architectureMaps = {"virtex",  "virtex"};

  /**
   * Registers every parameter first, using the field defaults, and then declares seven ports.
   * Their widths are only fixed later by setPortWidths.
   */
  public ila_core () {
    super();

    addParameters();

    // The second argument is 1 for exactly the two ports the virtex code drives (control_out and
    // trig_out) and 0 for the rest. The third argument is 1 for exactly the scalar std_logic ports
    // (clk, atc_clkin, trig_out).
    addPort("control_in", 0, 0);
    addPort("control_out", 1, 0);
    addPort("clk", 0, 1);
    addPort("atc_clkin", 0, 1);
    addPort("data", 0, 0);
    addPort("trig_in", 0, 0);
    addPort("trig_out", 1, 1);
  }

  /**
   * Publishes each field under its own name as a hidden parameter. The names must match those read
   * back in setParameters; a parameter that is added here but not read there keeps its default in
   * the implementation.
   */
  protected void addParameters() {
    try {
      addParam("c_core_type", c_core_type);
      setParamDisplayable("c_core_type", false);
      addParam("c_major_version", c_major_version);
      setParamDisplayable("c_major_version", false);
      addParam("c_minor_version", c_minor_version);
      setParamDisplayable("c_minor_version", false);
      addParam("c_build_revision", c_build_revision);
      setParamDisplayable("c_build_revision", false);
      addParam("c_mfg_id", c_mfg_id);
      setParamDisplayable("c_mfg_id", false);
      addParam("c_device_family", c_device_family);
      setParamDisplayable("c_device_family", false);
      addParam("c_ram_type", c_ram_type);
      setParamDisplayable("c_ram_type", false);
      addParam("c_srl16_type", c_srl16_type);
      setParamDisplayable("c_srl16_type", false);
      addParam("c_use_inv_clk", c_use_inv_clk);
      setParamDisplayable("c_use_inv_clk", false);
      addParam("c_use_rpm", c_use_rpm);
      setParamDisplayable("c_use_rpm", false);
      addParam("c_use_trig_out", c_use_trig_out);
      setParamDisplayable("c_use_trig_out", false);
      addParam("c_data_width", c_data_width);
      setParamDisplayable("c_data_width", false);
      addParam("c_data_depth", c_data_depth);
      setParamDisplayable("c_data_depth", false);
      addParam("c_use_gap", c_use_gap);
      setParamDisplayable("c_use_gap", false);
      addParam("c_timestamp_type", c_timestamp_type);
      setParamDisplayable("c_timestamp_type", false);
      addParam("c_timestamp_width", c_timestamp_width);
      setParamDisplayable("c_timestamp_width", false);
      addParam("c_timestamp_depth", c_timestamp_depth);
      setParamDisplayable("c_timestamp_depth", false);
      addParam("c_tseq_type", c_tseq_type);
      setParamDisplayable("c_tseq_type", false);
      addParam("c_num_tseq_cnt", c_num_tseq_cnt);
      setParamDisplayable("c_num_tseq_cnt", false);
      addParam("c_tseq_cnt1_width", c_tseq_cnt1_width);
      setParamDisplayable("c_tseq_cnt1_width", false);
      addParam("c_tseq_cnt0_width", c_tseq_cnt0_width);
      setParamDisplayable("c_tseq_cnt0_width", false);
      addParam("c_num_tseq_states", c_num_tseq_states);
      setParamDisplayable("c_num_tseq_states", false);
      addParam("c_use_tc_mcnt", c_use_tc_mcnt);
      setParamDisplayable("c_use_tc_mcnt", false);
      addParam("c_tc_mcnt_width", c_tc_mcnt_width);
      setParamDisplayable("c_tc_mcnt_width", false);
      addParam("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
      setParamDisplayable("c_ext_cap_rate_mode", false);
      addParam("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
      setParamDisplayable("c_ext_cap_pin_mode", false);
      addParam("c_num_ext_cap_pins", c_num_ext_cap_pins);
      setParamDisplayable("c_num_ext_cap_pins", false);
      addParam("c_ext_cap_use_reg", c_ext_cap_use_reg);
      setParamDisplayable("c_ext_cap_use_reg", false);
      addParam("c_num_match_units", c_num_match_units);
      setParamDisplayable("c_num_match_units", false);
      addParam("c_trig_width", c_trig_width);
      setParamDisplayable("c_trig_width", false);
      addParam("c_trig0_width", c_trig0_width);
      setParamDisplayable("c_trig0_width", false);
      addParam("c_trig1_width", c_trig1_width);
      setParamDisplayable("c_trig1_width", false);
      addParam("c_trig2_width", c_trig2_width);
      setParamDisplayable("c_trig2_width", false);
      addParam("c_trig3_width", c_trig3_width);
      setParamDisplayable("c_trig3_width", false);
      addParam("c_trig4_width", c_trig4_width);
      setParamDisplayable("c_trig4_width", false);
      addParam("c_trig5_width", c_trig5_width);
      setParamDisplayable("c_trig5_width", false);
      addParam("c_trig6_width", c_trig6_width);
      setParamDisplayable("c_trig6_width", false);
      addParam("c_trig7_width", c_trig7_width);
      setParamDisplayable("c_trig7_width", false);
      addParam("c_trig8_width", c_trig8_width);
      setParamDisplayable("c_trig8_width", false);
      addParam("c_trig9_width", c_trig9_width);
      setParamDisplayable("c_trig9_width", false);
      addParam("c_trig10_width", c_trig10_width);
      setParamDisplayable("c_trig10_width", false);
      addParam("c_trig11_width", c_trig11_width);
      setParamDisplayable("c_trig11_width", false);
      addParam("c_trig12_width", c_trig12_width);
      setParamDisplayable("c_trig12_width", false);
      addParam("c_trig13_width", c_trig13_width);
      setParamDisplayable("c_trig13_width", false);
      addParam("c_trig14_width", c_trig14_width);
      setParamDisplayable("c_trig14_width", false);
      addParam("c_trig15_width", c_trig15_width);
      setParamDisplayable("c_trig15_width", false);
      addParam("c_m0_tpid", c_m0_tpid);
      setParamDisplayable("c_m0_tpid", false);
      addParam("c_m1_tpid", c_m1_tpid);
      setParamDisplayable("c_m1_tpid", false);
      addParam("c_m2_tpid", c_m2_tpid);
      setParamDisplayable("c_m2_tpid", false);
      addParam("c_m3_tpid", c_m3_tpid);
      setParamDisplayable("c_m3_tpid", false);
      addParam("c_m4_tpid", c_m4_tpid);
      setParamDisplayable("c_m4_tpid", false);
      addParam("c_m5_tpid", c_m5_tpid);
      setParamDisplayable("c_m5_tpid", false);
      addParam("c_m6_tpid", c_m6_tpid);
      setParamDisplayable("c_m6_tpid", false);
      addParam("c_m7_tpid", c_m7_tpid);
      setParamDisplayable("c_m7_tpid", false);
      addParam("c_m8_tpid", c_m8_tpid);
      setParamDisplayable("c_m8_tpid", false);
      addParam("c_m9_tpid", c_m9_tpid);
      setParamDisplayable("c_m9_tpid", false);
      addParam("c_m10_tpid", c_m10_tpid);
      setParamDisplayable("c_m10_tpid", false);
      addParam("c_m11_tpid", c_m11_tpid);
      setParamDisplayable("c_m11_tpid", false);
      addParam("c_m12_tpid", c_m12_tpid);
      setParamDisplayable("c_m12_tpid", false);
      addParam("c_m13_tpid", c_m13_tpid);
      setParamDisplayable("c_m13_tpid", false);
      addParam("c_m14_tpid", c_m14_tpid);
      setParamDisplayable("c_m14_tpid", false);
      addParam("c_m15_tpid", c_m15_tpid);
      setParamDisplayable("c_m15_tpid", false);
      addParam("c_m0_type", c_m0_type);
      setParamDisplayable("c_m0_type", false);
      addParam("c_m1_type", c_m1_type);
      setParamDisplayable("c_m1_type", false);
      addParam("c_m2_type", c_m2_type);
      setParamDisplayable("c_m2_type", false);
      addParam("c_m3_type", c_m3_type);
      setParamDisplayable("c_m3_type", false);
      addParam("c_m4_type", c_m4_type);
      setParamDisplayable("c_m4_type", false);
      addParam("c_m5_type", c_m5_type);
      setParamDisplayable("c_m5_type", false);
      addParam("c_m6_type", c_m6_type);
      setParamDisplayable("c_m6_type", false);
      addParam("c_m7_type", c_m7_type);
      setParamDisplayable("c_m7_type", false);
      addParam("c_m8_type", c_m8_type);
      setParamDisplayable("c_m8_type", false);
      addParam("c_m9_type", c_m9_type);
      setParamDisplayable("c_m9_type", false);
      addParam("c_m10_type", c_m10_type);
      setParamDisplayable("c_m10_type", false);
      addParam("c_m11_type", c_m11_type);
      setParamDisplayable("c_m11_type", false);
      addParam("c_m12_type", c_m12_type);
      setParamDisplayable("c_m12_type", false);
      addParam("c_m13_type", c_m13_type);
      setParamDisplayable("c_m13_type", false);
      addParam("c_m14_type", c_m14_type);
      setParamDisplayable("c_m14_type", false);
      addParam("c_m15_type", c_m15_type);
      setParamDisplayable("c_m15_type", false);
      addParam("c_use_mcnt0", c_use_mcnt0);
      setParamDisplayable("c_use_mcnt0", false);
      addParam("c_use_mcnt1", c_use_mcnt1);
      setParamDisplayable("c_use_mcnt1", false);
      addParam("c_use_mcnt2", c_use_mcnt2);
      setParamDisplayable("c_use_mcnt2", false);
      addParam("c_use_mcnt3", c_use_mcnt3);
      setParamDisplayable("c_use_mcnt3", false);
      addParam("c_use_mcnt4", c_use_mcnt4);
      setParamDisplayable("c_use_mcnt4", false);
      addParam("c_use_mcnt5", c_use_mcnt5);
      setParamDisplayable("c_use_mcnt5", false);
      addParam("c_use_mcnt6", c_use_mcnt6);
      setParamDisplayable("c_use_mcnt6", false);
      addParam("c_use_mcnt7", c_use_mcnt7);
      setParamDisplayable("c_use_mcnt7", false);
      addParam("c_use_mcnt8", c_use_mcnt8);
      setParamDisplayable("c_use_mcnt8", false);
      addParam("c_use_mcnt9", c_use_mcnt9);
      setParamDisplayable("c_use_mcnt9", false);
      addParam("c_use_mcnt10", c_use_mcnt10);
      setParamDisplayable("c_use_mcnt10", false);
      addParam("c_use_mcnt11", c_use_mcnt11);
      setParamDisplayable("c_use_mcnt11", false);
      addParam("c_use_mcnt12", c_use_mcnt12);
      setParamDisplayable("c_use_mcnt12", false);
      addParam("c_use_mcnt13", c_use_mcnt13);
      setParamDisplayable("c_use_mcnt13", false);
      addParam("c_use_mcnt14", c_use_mcnt14);
      setParamDisplayable("c_use_mcnt14", false);
      addParam("c_use_mcnt15", c_use_mcnt15);
      setParamDisplayable("c_use_mcnt15", false);
      addParam("c_mcnt0_width", c_mcnt0_width);
      setParamDisplayable("c_mcnt0_width", false);
      addParam("c_mcnt1_width", c_mcnt1_width);
      setParamDisplayable("c_mcnt1_width", false);
      addParam("c_mcnt2_width", c_mcnt2_width);
      setParamDisplayable("c_mcnt2_width", false);
      addParam("c_mcnt3_width", c_mcnt3_width);
      setParamDisplayable("c_mcnt3_width", false);
      addParam("c_mcnt4_width", c_mcnt4_width);
      setParamDisplayable("c_mcnt4_width", false);
      addParam("c_mcnt5_width", c_mcnt5_width);
      setParamDisplayable("c_mcnt5_width", false);
      addParam("c_mcnt6_width", c_mcnt6_width);
      setParamDisplayable("c_mcnt6_width", false);
      addParam("c_mcnt7_width", c_mcnt7_width);
      setParamDisplayable("c_mcnt7_width", false);
      addParam("c_mcnt8_width", c_mcnt8_width);
      setParamDisplayable("c_mcnt8_width", false);
      addParam("c_mcnt9_width", c_mcnt9_width);
      setParamDisplayable("c_mcnt9_width", false);
      addParam("c_mcnt10_width", c_mcnt10_width);
      setParamDisplayable("c_mcnt10_width", false);
      addParam("c_mcnt11_width", c_mcnt11_width);
      setParamDisplayable("c_mcnt11_width", false);
      addParam("c_mcnt12_width", c_mcnt12_width);
      setParamDisplayable("c_mcnt12_width", false);
      addParam("c_mcnt13_width", c_mcnt13_width);
      setParamDisplayable("c_mcnt13_width", false);
      addParam("c_mcnt14_width", c_mcnt14_width);
      setParamDisplayable("c_mcnt14_width", false);
      addParam("c_mcnt15_width", c_mcnt15_width);
      setParamDisplayable("c_mcnt15_width", false);
      addParam("c_data_delay", c_data_delay);
      setParamDisplayable("c_data_delay", false);
      addParam("c_trigdata_status", c_trigdata_status);
      setParamDisplayable("c_trigdata_status", false);
      addParam("c_extra_status", c_extra_status);
      setParamDisplayable("c_extra_status", false);
    }
    catch(Exception ex) {
      // Any failure is printed and then rethrown as an ElaborationException that carries only the
      // message text, so elaboration stops at the first parameter that cannot be added.
      ex.printStackTrace();
      throw(new ElaborationException("Adding parameters: " + ex.getMessage()));
    }
  }

  /**
   * Entry point for building the structure. It resolves the requested family to an implementation
   * name, binds the port objects to their nets, and instantiates the matching implementation. It
   * reads the port fields and parameters, so setPortWidths must have been called before it.
   */
  public void architectureBody(String familyArchName) {
    String familyImplName = findImplementation(familyArchName, architectureMaps);

    // No mapping for the requested architecture is treated as a hard error rather than an empty
    // module.
    if (familyImplName == null) {
      throw(new UnimplementedArchitectureException(this, familyArchName));
    }

    // Binding the port nets before the implementation runs is needed because every
    // getNet(core.control_in…), getNet(core.clk) and similar call below resolves through these
    // bindings.
    getPortNets();

    // Any other resolved name builds nothing and returns without error.
    if (familyImplName.equals("virtex")) {
      new virtex(this).implementStructure(familyArchName);
    }
  }

  /**
   * Binds each port field to the port of the same name. It uses the objects that setPorts created,
   * so it relies on the ranges already set there.
   */
  private void getPortNets() {
    try {
      getPortNet("control_in", control_in);
      getPortNet("control_out", control_out);
      getPortNet("clk", clk);
      getPortNet("atc_clkin", atc_clkin);
      getPortNet("data", data);
      getPortNet("trig_in", trig_in);

      getPortNet("trig_out", trig_out);
    }
    catch(Exception ex) {
      ex.printStackTrace();
      throw(new ElaborationException("Processing ports: " + ex.getMessage()));
    }
  }

  /**
   * Reloads every field from the parameter store, passing the current field value as the second
   * argument of getParameter. The two vector parameters need a cast because they come back as a
   * general object rather than an int.
   */
  private void setParameters() {
    try {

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
      c_data_width = getParameter("c_data_width", c_data_width);
      c_data_depth = getParameter("c_data_depth", c_data_depth);
      c_use_gap = getParameter("c_use_gap", c_use_gap);
      c_timestamp_type = getParameter("c_timestamp_type", c_timestamp_type);
      c_timestamp_width = getParameter("c_timestamp_width", c_timestamp_width);
      c_timestamp_depth = getParameter("c_timestamp_depth", c_timestamp_depth);
      c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
      c_num_tseq_cnt = getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
      c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
      c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
      c_num_tseq_states = getParameter("c_num_tseq_states", c_num_tseq_states);
      c_use_tc_mcnt = getParameter("c_use_tc_mcnt", c_use_tc_mcnt);
      c_tc_mcnt_width = getParameter("c_tc_mcnt_width", c_tc_mcnt_width);
      c_ext_cap_rate_mode = getParameter("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
      c_ext_cap_pin_mode = getParameter("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
      c_num_ext_cap_pins = getParameter("c_num_ext_cap_pins", c_num_ext_cap_pins);
      c_ext_cap_use_reg = getParameter("c_ext_cap_use_reg", c_ext_cap_use_reg);
      c_num_match_units = getParameter("c_num_match_units", c_num_match_units);
      c_trig_width = getParameter("c_trig_width", c_trig_width);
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
      c_data_delay = getParameter("c_data_delay", c_data_delay);
      c_trigdata_status = (base_std_logic_1164.std_logic_vector)getParameter("c_trigdata_status", c_trigdata_status);
      c_extra_status = (base_std_logic_1164.std_logic_vector)getParameter("c_extra_status", c_extra_status);
    }
    catch(Exception ex) {
      ex.printStackTrace();
      throw(new ElaborationException("Setting ports/parameters: " + ex.getMessage()));
    }
  }

  /**
   * Fixes the final port widths. The steps run in a set order: parameters first, because setPorts
   * reads c_data_width and c_trig_width, then port creation, then each width is published through
   * setPortWidth.
   */
  public void setPortWidths() {
    // Swapping these two calls would size data and trig_in from the field defaults instead of from
    // the configured parameters.
    setParameters();
    setPorts();

    try {
      setPortWidth("control_in", control_in);
      setPortWidth("control_out", control_out);
      setPortWidth("clk", clk);
      setPortWidth("atc_clkin", atc_clkin);
      setPortWidth("data", data);
      setPortWidth("trig_in", trig_in);

      setPortWidth("trig_out", trig_out);
    }
    catch(Exception ex) {
      ex.printStackTrace();
      throw(new ElaborationException("Processing ports: " + ex.getMessage()));
    }
  }

  /**
   * Replaces every port field with a new object. Calling it again discards the previous objects,
   * so port nets should only be bound afterwards.
   */
  private void setPorts() {
    try {
      // The 35-bit configuration bus. In the virtex implementation, bit 0 is the clock on every
      // configuration-side connection. Bit 1 is the serial config input to the trigger and the
      // capture controller. Bits 3 to 14 and 18 are individual enables and controls. Bits 19
      // upward carry the match enables.
      control_in = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(34, 0, false)).init().resetNdx());
      // A single bit, driven only by the LUT3 named u_dout in the virtex implementation.
      control_out = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 0, false)).init().resetNdx());
      clk = new base_std_logic_1164.std_logic();
      atc_clkin = new base_std_logic_1164.std_logic();
      // For c_data_width 16 the range is 15 down to 0; for 0 or any negative value the maximum()
      // bound keeps it at 0 down to 0 rather than producing an inverted range.
      data = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, (c_data_width - 1)), 0, false)).init().resetNdx());
      // Uses the same bounding as data, so with the default c_trig_width of 8 the port is 7 down
      // to 0.
      trig_in = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, (c_trig_width - 1)), 0, false)).init().resetNdx());

      trig_out = new base_std_logic_1164.std_logic();
    }
    catch(Exception ex) {
      ex.printStackTrace();
      throw(new ElaborationException("Setting ports/parameters: " + ex.getMessage()));
    }
  }

  /**
   * Structural implementation. Its constructor turns the core's parameter fields into packed
   * constant vectors and allocates internal nets. implementStructure then registers those nets and
   * creates, parameterizes and wires every child. It reads the core's private fields directly, so
   * it must be constructed after setParameters has loaded them.
   */
  static class virtex extends Implementation {

    /**
     * The owning core. Every net, child and assignment is registered on it, not on this object.
     */
    private final ila_core core;

    /**
     * Computes all constant vectors from the core's parameter values at this moment, so later
     * changes to those fields are not reflected. Each per-unit value is first converted to a
     * fixed-width vector and then concatenated into the combined vectors passed to the trigger and
     * status children.
     */
    virtex (ila_core _core) {
      core = _core;
      // Each trigger width is stored as (width - 1) in 8 bits. For the default width 8 this gives
      // conv_std_logic_vector(7, 8) = 00000111.
      c_trig0_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig0_width - 1), 8).resetNdx()));
      c_trig1_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig1_width - 1), 8).resetNdx()));
      c_trig2_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig2_width - 1), 8).resetNdx()));
      c_trig3_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig3_width - 1), 8).resetNdx()));
      c_trig4_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig4_width - 1), 8).resetNdx()));
      c_trig5_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig5_width - 1), 8).resetNdx()));
      c_trig6_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig6_width - 1), 8).resetNdx()));
      c_trig7_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig7_width - 1), 8).resetNdx()));
      c_trig8_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig8_width - 1), 8).resetNdx()));
      c_trig9_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig9_width - 1), 8).resetNdx()));
      c_trig10_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig10_width - 1), 8).resetNdx()));
      c_trig11_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig11_width - 1), 8).resetNdx()));
      c_trig12_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig12_width - 1), 8).resetNdx()));
      c_trig13_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig13_width - 1), 8).resetNdx()));
      c_trig14_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig14_width - 1), 8).resetNdx()));
      c_trig15_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_trig15_width - 1), 8).resetNdx()));
      // Trigger-port identifiers are converted unchanged into 4-bit fields, with no minus-one
      // adjustment, unlike the width fields.
      c_m0_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m0_tpid, 4).resetNdx()));
      c_m1_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m1_tpid, 4).resetNdx()));
      c_m2_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m2_tpid, 4).resetNdx()));
      c_m3_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m3_tpid, 4).resetNdx()));
      c_m4_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m4_tpid, 4).resetNdx()));
      c_m5_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m5_tpid, 4).resetNdx()));
      c_m6_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m6_tpid, 4).resetNdx()));
      c_m7_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m7_tpid, 4).resetNdx()));
      c_m8_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m8_tpid, 4).resetNdx()));
      c_m9_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m9_tpid, 4).resetNdx()));
      c_m10_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m10_tpid, 4).resetNdx()));
      c_m11_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m11_tpid, 4).resetNdx()));
      c_m12_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m12_tpid, 4).resetNdx()));
      c_m13_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m13_tpid, 4).resetNdx()));
      c_m14_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m14_tpid, 4).resetNdx()));
      c_m15_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m15_tpid, 4).resetNdx()));
      // Match types are also converted unchanged into 4 bits. The defaults 3, 3, 0, … give 0011
      // for units 0 and 1 and 0000 for the rest.
      c_m0_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m0_type, 4).resetNdx()));
      c_m1_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m1_type, 4).resetNdx()));
      c_m2_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m2_type, 4).resetNdx()));
      c_m3_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m3_type, 4).resetNdx()));
      c_m4_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m4_type, 4).resetNdx()));
      c_m5_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m5_type, 4).resetNdx()));
      c_m6_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m6_type, 4).resetNdx()));
      c_m7_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m7_type, 4).resetNdx()));
      c_m8_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m8_type, 4).resetNdx()));
      c_m9_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m9_type, 4).resetNdx()));
      c_m10_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m10_type, 4).resetNdx()));
      c_m11_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m11_type, 4).resetNdx()));
      c_m12_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m12_type, 4).resetNdx()));
      c_m13_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m13_type, 4).resetNdx()));
      c_m14_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m14_type, 4).resetNdx()));
      c_m15_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m15_type, 4).resetNdx()));
      // One-bit flags. A value of 0 or 1 converts directly into the single bit 0 down to 0.
      c_use_mcnt0_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt0, 1).resetNdx()));
      c_use_mcnt1_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt1, 1).resetNdx()));
      c_use_mcnt2_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt2, 1).resetNdx()));
      c_use_mcnt3_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt3, 1).resetNdx()));
      c_use_mcnt4_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt4, 1).resetNdx()));
      c_use_mcnt5_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt5, 1).resetNdx()));
      c_use_mcnt6_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt6, 1).resetNdx()));
      c_use_mcnt7_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt7, 1).resetNdx()));
      c_use_mcnt8_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt8, 1).resetNdx()));
      c_use_mcnt9_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt9, 1).resetNdx()));
      c_use_mcnt10_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt10, 1).resetNdx()));
      c_use_mcnt11_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt11, 1).resetNdx()));
      c_use_mcnt12_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt12, 1).resetNdx()));
      c_use_mcnt13_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt13, 1).resetNdx()));
      c_use_mcnt14_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt14, 1).resetNdx()));
      c_use_mcnt15_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(0, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt15, 1).resetNdx()));
      // Counter widths are stored minus one in 5 bits. The default 16 converts to 01111, and a
      // width of 32 converts to the largest value 11111.
      c_mcnt0_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt0_width - 1), 5).resetNdx()));
      c_mcnt1_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt1_width - 1), 5).resetNdx()));
      c_mcnt2_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt2_width - 1), 5).resetNdx()));
      c_mcnt3_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt3_width - 1), 5).resetNdx()));
      c_mcnt4_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt4_width - 1), 5).resetNdx()));
      c_mcnt5_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt5_width - 1), 5).resetNdx()));
      c_mcnt6_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt6_width - 1), 5).resetNdx()));
      c_mcnt7_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt7_width - 1), 5).resetNdx()));
      c_mcnt8_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt8_width - 1), 5).resetNdx()));
      c_mcnt9_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt9_width - 1), 5).resetNdx()));
      c_mcnt10_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt10_width - 1), 5).resetNdx()));
      c_mcnt11_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt11_width - 1), 5).resetNdx()));
      c_mcnt12_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt12_width - 1), 5).resetNdx()));
      c_mcnt13_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt13_width - 1), 5).resetNdx()));
      c_mcnt14_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt14_width - 1), 5).resetNdx()));
      c_mcnt15_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(4, 0, false))).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector((core.c_mcnt15_width - 1), 5).resetNdx()));
      // Concatenates the sixteen 8-bit fields with unit 15 first, so unit 15 occupies bits 127 to
      // 120 and unit 0 occupies bits 7 to 0, for 16 × 8 = 128 bits. With all defaults, every byte
      // reads 00000111.
      c_trig_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(127, 0, false)).init().resetNdx().assign(((ObjectArray)(c_trig15_width_vec)).resetNdx().tclone().concat(c_trig14_width_vec.resetNdx()).tclone().concat(c_trig13_width_vec.resetNdx()).tclone().concat(c_trig12_width_vec.resetNdx()).tclone().concat(c_trig11_width_vec.resetNdx()).tclone().concat(c_trig10_width_vec.resetNdx()).tclone().concat(c_trig9_width_vec.resetNdx()).tclone().concat(c_trig8_width_vec.resetNdx()).tclone().concat(c_trig7_width_vec.resetNdx()).tclone().concat(c_trig6_width_vec.resetNdx()).tclone().concat(c_trig5_width_vec.resetNdx()).tclone().concat(c_trig4_width_vec.resetNdx()).tclone().concat(c_trig3_width_vec.resetNdx()).tclone().concat(c_trig2_width_vec.resetNdx()).tclone().concat(c_trig1_width_vec.resetNdx()).tclone().concat(c_trig0_width_vec.resetNdx())));
      // 16 × 4 = 64 bits, with unit 0 in bits 3 to 0 and unit 15 in bits 63 to 60, the same
      // ordering as the trigger-width vector.
      c_match_tpid_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx().assign(((ObjectArray)(c_m15_tpid_vec)).resetNdx().tclone().concat(c_m14_tpid_vec.resetNdx()).tclone().concat(c_m13_tpid_vec.resetNdx()).tclone().concat(c_m12_tpid_vec.resetNdx()).tclone().concat(c_m11_tpid_vec.resetNdx()).tclone().concat(c_m10_tpid_vec.resetNdx()).tclone().concat(c_m9_tpid_vec.resetNdx()).tclone().concat(c_m8_tpid_vec.resetNdx()).tclone().concat(c_m7_tpid_vec.resetNdx()).tclone().concat(c_m6_tpid_vec.resetNdx()).tclone().concat(c_m5_tpid_vec.resetNdx()).tclone().concat(c_m4_tpid_vec.resetNdx()).tclone().concat(c_m3_tpid_vec.resetNdx()).tclone().concat(c_m2_tpid_vec.resetNdx()).tclone().concat(c_m1_tpid_vec.resetNdx()).tclone().concat(c_m0_tpid_vec.resetNdx())));
      // Same 64-bit layout as the identifier vector. With the defaults, bits 7 down to 0 are 0011
      // 0011 and bits 63 down to 8 are zero.
      c_match_type_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(63, 0, false)).init().resetNdx().assign(((ObjectArray)(c_m15_type_vec)).resetNdx().tclone().concat(c_m14_type_vec.resetNdx()).tclone().concat(c_m13_type_vec.resetNdx()).tclone().concat(c_m12_type_vec.resetNdx()).tclone().concat(c_m11_type_vec.resetNdx()).tclone().concat(c_m10_type_vec.resetNdx()).tclone().concat(c_m9_type_vec.resetNdx()).tclone().concat(c_m8_type_vec.resetNdx()).tclone().concat(c_m7_type_vec.resetNdx()).tclone().concat(c_m6_type_vec.resetNdx()).tclone().concat(c_m5_type_vec.resetNdx()).tclone().concat(c_m4_type_vec.resetNdx()).tclone().concat(c_m3_type_vec.resetNdx()).tclone().concat(c_m2_type_vec.resetNdx()).tclone().concat(c_m1_type_vec.resetNdx()).tclone().concat(c_m0_type_vec.resetNdx())));
      // 16 one-bit flags, with unit n in bit n.
      c_use_mcnt_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx().assign(((ObjectArray)(c_use_mcnt15_vec)).resetNdx().tclone().concat(c_use_mcnt14_vec.resetNdx()).tclone().concat(c_use_mcnt13_vec.resetNdx()).tclone().concat(c_use_mcnt12_vec.resetNdx()).tclone().concat(c_use_mcnt11_vec.resetNdx()).tclone().concat(c_use_mcnt10_vec.resetNdx()).tclone().concat(c_use_mcnt9_vec.resetNdx()).tclone().concat(c_use_mcnt8_vec.resetNdx()).tclone().concat(c_use_mcnt7_vec.resetNdx()).tclone().concat(c_use_mcnt6_vec.resetNdx()).tclone().concat(c_use_mcnt5_vec.resetNdx()).tclone().concat(c_use_mcnt4_vec.resetNdx()).tclone().concat(c_use_mcnt3_vec.resetNdx()).tclone().concat(c_use_mcnt2_vec.resetNdx()).tclone().concat(c_use_mcnt1_vec.resetNdx()).tclone().concat(c_use_mcnt0_vec.resetNdx())));
      // 16 × 5 = 80 bits. Unit 0 is in bits 4 to 0 and unit 15 in bits 79 to 75; with defaults
      // every 5-bit group reads 01111.
      c_mcnt_width_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(79, 0, false)).init().resetNdx().assign(((ObjectArray)(c_mcnt15_width_vec)).resetNdx().tclone().concat(c_mcnt14_width_vec.resetNdx()).tclone().concat(c_mcnt13_width_vec.resetNdx()).tclone().concat(c_mcnt12_width_vec.resetNdx()).tclone().concat(c_mcnt11_width_vec.resetNdx()).tclone().concat(c_mcnt10_width_vec.resetNdx()).tclone().concat(c_mcnt9_width_vec.resetNdx()).tclone().concat(c_mcnt8_width_vec.resetNdx()).tclone().concat(c_mcnt7_width_vec.resetNdx()).tclone().concat(c_mcnt6_width_vec.resetNdx()).tclone().concat(c_mcnt5_width_vec.resetNdx()).tclone().concat(c_mcnt4_width_vec.resetNdx()).tclone().concat(c_mcnt3_width_vec.resetNdx()).tclone().concat(c_mcnt2_width_vec.resetNdx()).tclone().concat(c_mcnt1_width_vec.resetNdx()).tclone().concat(c_mcnt0_width_vec.resetNdx())));
      // Constant nets. implementStructure ties them to '0' and '1', and they are then used
      // wherever a child input or internal net needs a fixed level.
      logic_0 = new base_std_logic_1164.std_logic();
      logic_1 = new base_std_logic_1164.std_logic();
      // Output of the data delay line. It uses the same bounded range as the data port, so the
      // delay line's din and dout widths match.
      idata = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(cs_pro_package.maximum(0, (core.c_data_width - 1)), 0, false))).init().resetNdx());
      // Eight reset lines from the reset controller. Bits 5 to 0 go to the trigger, bits 7 and 6
      // to the capture controller, bit 0 to status, and bit 7 to the trigger-output flops and the
      // capture blocks. The controller is told its width from this net's length, so resizing it
      // here resizes both sides.
      ireset = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(7, 0, false))).init().resetNdx());
      ihalt = new base_std_logic_1164.std_logic();
      iarm = new base_std_logic_1164.std_logic();
      itrigger = new base_std_logic_1164.std_logic();
      icapture = new base_std_logic_1164.std_logic();
      irewind = new base_std_logic_1164.std_logic();
      itimestamp = new base_std_logic_1164.std_logic();
      iendstate = new base_std_logic_1164.std_logic();
      iendstateq = new base_std_logic_1164.std_logic();
      itstamp_overflow = new base_std_logic_1164.std_logic();
      icap_wr_en = new base_std_logic_1164.std_logic();
      // Sized from depth2width of the data depth minus one, exactly as icap_num_samples below,
      // because both carry capture-controller outputs derived from the same depth.
      icap_wr_addr = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range((cs_pro_package.depth2width(core.c_data_depth) - 1), 0, false))).init().resetNdx());
      icap_trigger_out = new base_std_logic_1164.std_logic();
      icap_tstamp_out = new base_std_logic_1164.std_logic();
      icap_gap_out = new base_std_logic_1164.std_logic();
      icap_rewind_out = new base_std_logic_1164.std_logic();
      // A 2-bit state shared by the capture controller, which has it on its cap_state port, and
      // the status block, which has the same net on its cap_state port.
      icap_state = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx());
      icap_num_samples = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range((cs_pro_package.depth2width(core.c_data_depth) - 1), 0, false))).init().resetNdx());
      icap_done = new base_std_logic_1164.std_logic();
      iextcap_ready = new base_std_logic_1164.std_logic();
      iextcap_enable = new base_std_logic_1164.std_logic();
      istat_dout = new base_std_logic_1164.std_logic();
      idata_dout = new base_std_logic_1164.std_logic();
      // 16 enable lines produced by the decoder in the configuration-counter block and connected
      // to the trigger and the capture controller. In this file they are driven only inside the
      // c_srl16_type == 1 branch.
      icfg_en_vec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(15, 0, false))).init().resetNdx());
      icfg_en_16_0 = new base_std_logic_1164.std_logic();
      icfg_en_16_1 = new base_std_logic_1164.std_logic();
      icfg_tseq_dout = new base_std_logic_1164.std_logic();
      icap_ext_trigout = new base_std_logic_1164.std_logic();
      // Four-bit input word for the trigger-output configurable LUT. Bit 3 is held at 1, and bits
      // 2 to 0 come from the set flop, the registered output and the capture controller's external
      // trigger output.
      itrig_srl = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange((new Range(3, 0, false))).init().resetNdx());
      itrig_out = new base_std_logic_1164.std_logic();
      itrig_out_1 = new base_std_logic_1164.std_logic();
      itrig_out_set = new base_std_logic_1164.std_logic();
    }

    /**
     * Packed constant vectors. They are computed once in the constructor and then passed as
     * generics. The combined vectors are shared by the trigger and status children, so both see
     * identical encodings.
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
    final base_std_logic_1164.std_logic_vector c_trig_width_vec;
    final base_std_logic_1164.std_logic_vector c_match_tpid_vec;
    final base_std_logic_1164.std_logic_vector c_match_type_vec;
    final base_std_logic_1164.std_logic_vector c_use_mcnt_vec;
    final base_std_logic_1164.std_logic_vector c_mcnt_width_vec;

    /**
     * Internal nets allocated in the constructor. They only become part of the netlist when
     * addNets registers them on the core.
     */
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic_vector idata;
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
    base_std_logic_1164.std_logic_vector icap_wr_addr;
    base_std_logic_1164.std_logic icap_trigger_out;
    base_std_logic_1164.std_logic icap_tstamp_out;
    base_std_logic_1164.std_logic icap_gap_out;
    base_std_logic_1164.std_logic icap_rewind_out;
    base_std_logic_1164.std_logic_vector icap_state;
    base_std_logic_1164.std_logic_vector icap_num_samples;
    base_std_logic_1164.std_logic icap_done;
    base_std_logic_1164.std_logic iextcap_ready;
    base_std_logic_1164.std_logic iextcap_enable;
    base_std_logic_1164.std_logic istat_dout;
    base_std_logic_1164.std_logic idata_dout;
    base_std_logic_1164.std_logic_vector icfg_en_vec;
    base_std_logic_1164.std_logic icfg_en_16_0;
    base_std_logic_1164.std_logic icfg_en_16_1;
    base_std_logic_1164.std_logic icfg_tseq_dout;
    base_std_logic_1164.std_logic icap_ext_trigout;
    base_std_logic_1164.std_logic_vector itrig_srl;
    base_std_logic_1164.std_logic itrig_out;
    base_std_logic_1164.std_logic itrig_out_1;
    base_std_logic_1164.std_logic itrig_out_set;

    /**
     * Registers every internal net under its field name. implementStructure calls this before any
     * getNet on these objects, so that the nets the getNet calls look up have already been
     * registered on the core.
     */
    private void addNets() {
      core.addNet("logic_0", logic_0);
      core.addNet("logic_1", logic_1);
      core.addNet("idata", idata);
      core.addNet("ireset", ireset);
      core.addNet("ihalt", ihalt);
      core.addNet("iarm", iarm);
      core.addNet("itrigger", itrigger);
      core.addNet("icapture", icapture);
      core.addNet("irewind", irewind);
      core.addNet("itimestamp", itimestamp);
      core.addNet("iendstate", iendstate);
      core.addNet("iendstateq", iendstateq);
      core.addNet("itstamp_overflow", itstamp_overflow);
      core.addNet("icap_wr_en", icap_wr_en);
      core.addNet("icap_wr_addr", icap_wr_addr);
      core.addNet("icap_trigger_out", icap_trigger_out);
      core.addNet("icap_tstamp_out", icap_tstamp_out);
      core.addNet("icap_gap_out", icap_gap_out);
      core.addNet("icap_rewind_out", icap_rewind_out);
      core.addNet("icap_state", icap_state);
      core.addNet("icap_num_samples", icap_num_samples);
      core.addNet("icap_done", icap_done);
      core.addNet("iextcap_ready", iextcap_ready);
      core.addNet("iextcap_enable", iextcap_enable);
      core.addNet("istat_dout", istat_dout);
      core.addNet("idata_dout", idata_dout);
      core.addNet("icfg_en_vec", icfg_en_vec);
      core.addNet("icfg_en_16_0", icfg_en_16_0);
      core.addNet("icfg_en_16_1", icfg_en_16_1);
      core.addNet("icfg_tseq_dout", icfg_tseq_dout);
      core.addNet("icap_ext_trigout", icap_ext_trigout);
      core.addNet("itrig_srl", itrig_srl);
      core.addNet("itrig_out", itrig_out);
      core.addNet("itrig_out_1", itrig_out_1);
      core.addNet("itrig_out_set", itrig_out_set);
    }

    /**
     * Architecture name remembered for each addChild and implement call, so all children are built
     * for the same family as this core.
     */
    private String targetDeviceFamily;

    /**
     * Builds the whole netlist. Two patterns recur. Package modules are created, parameterized
     * with setParameter, added with addChild, connected port by port, and finished with
     * defaultUnconnectedPorts. Primitives are constructed with their nets, implemented for the
     * target family and added with addChildSim.
     */
    protected void implementStructure(String familyArchName) {

      this.targetDeviceFamily = familyArchName;

      // Must come first: every later core.getNet on an internal net assumes that net is already
      // registered.
      addNets();

      // A BaseSim child with a fixed name and placement settings, added before any other child.
      BaseSim sim = new BaseSim();
      sim.setName("pldirv");
      sim.setPlacementVersion(1);
      sim.getPlaceInfo().applyVectorTemplate();

      core.addChildBaseSim(sim);

      // Drives the two constant nets from the literal '1' and '0' nets. Every later use of logic_0
      // and logic_1 depends on these assignments.
      core.assign(core.getNet(logic_1), core.getNet('1'));
      core.assign(core.getNet(logic_0), core.getNet('0'));

      // Only when c_srl16_type is 1, a configuration counter is built that produces icfg_en_vec
      // and the two cfg_en_16 nets. With any other value these nets get no driver in this file,
      // although they are still connected to the trigger and the capture controller below.
      if (core.c_srl16_type == 1) {
        // Local nets for the counter block, scoped by the i_srlt_eq_1/ prefix in their registered
        // names. icountVec has nine bits (8 down to 0): bits 7 to 4 feed the decoder, and bit 8
        // feeds the single-bit enables.
        base_std_logic_1164.std_logic_vector icountVec = ((base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(8, 0, false)).init().resetNdx());
        base_std_logic_1164.std_logic icountCe = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic icountRst = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic icfgMatch = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic icount16D = new base_std_logic_1164.std_logic();
        base_std_logic_1164.std_logic icount16Q = new base_std_logic_1164.std_logic();

        core.addNet("i_srlt_eq_1/icount", icountVec);
        core.addNet("i_srlt_eq_1/icount_ce", icountCe);
        core.addNet("i_srlt_eq_1/icount_rst", icountRst);
        core.addNet("i_srlt_eq_1/icfg_match", icfgMatch);
        core.addNet("i_srlt_eq_1/icount_16_d", icount16D);
        core.addNet("i_srlt_eq_1/icount_16_q", icount16Q);

        // Reduces the c_num_match_units match-enable bits to the one net icfgMatch. Its width
        // generic and the slice it reads must stay equal, and both come from c_num_match_units.
        gor cem = new gor();
        cem.setName("i_srlt_eq_1/u_cem");
        try {
          core.setParameter(cem, "c_width", core.c_num_match_units);
        } catch (Exception ex) {
          ex.printStackTrace();
          throw(new ElaborationException("Setting "
                                         + "generic parameters: "
                                         + ex.getMessage()));
        }
        core.addChild(cem, targetDeviceFamily);

        cem.connectNet("dout", core.getNet(icfgMatch));
        // For the default of one match unit, the slice is control_in(19 down to 19); for 4 units
        // it is control_in(22 down to 19).
        cem.connectNet("din", core.getNet(core.control_in.resetNdx().setNdx(new Range((core.c_num_match_units + 19 - 1), 19, false))));

        Module.defaultUnconnectedPorts(cem);

        // Counter enable, computed by a LUT from control_in bits 8 and 7 and icfgMatch. The same
        // bits 7 and 8 also reach the trigger (cfg_trig_en) and the capture controller (cfg_en),
        // so this counter runs alongside their configuration.
        LUT3 cntCe = new LUT3(Services.to_String("11111110"),
                              core.getNet(core.control_in.resetNdx().setNdx(8)),
                              core.getNet(core.control_in.resetNdx().setNdx(7)),
                              core.getNet(icfgMatch),
                              core.getNet(icountCe));
        cntCe.setName("i_srlt_eq_1/u_cntce");
        cntCe.implement(targetDeviceFamily);
        core.addChildSim(cntCe);

        // The counter reset is the inverse of its enable. The count therefore returns to zero
        // whenever the enable is low, and every configuration pass starts counting from zero.
        INV cntRst = new INV(core.getNet(icountCe), core.getNet(icountRst));
        cntRst.setName("i_srlt_eq_1/u_cntrst");
        cntRst.implement(targetDeviceFamily);
        core.addChildSim(cntRst);

        // A nine-bit counter clocked by control_in(0). Its width generic is taken from
        // icountVec.length() (9), so the counter and its output net cannot disagree in size.
        counter countUnit = new counter();
        countUnit.setName("i_srlt_eq_1/u_count");
        try {
          core.setParameter(countUnit, "width", icountVec.length());
        } catch (Exception ex) {
          ex.printStackTrace();
          throw(new ElaborationException("Setting "
                                         + "generic parameters: "
                                         + ex.getMessage()));
        }
        core.addChild(countUnit, targetDeviceFamily);

        countUnit.connectNet("r", core.getNet(icountRst));
        countUnit.connectNet("q", core.getNet(icountVec.resetNdx()));
        countUnit.connectNet("ce", core.getNet(icountCe));
        countUnit.connectNet("c", core.getNet(core.control_in.resetNdx().setNdx(0)));

        Module.defaultUnconnectedPorts(countUnit);

        // Turns the 4-bit select in count bits 7 down to 4 into the 16-bit icfg_en_vec. As the
        // count advances, each group of 16 clocks gives a new select value (count 0 to 15 gives
        // select 0, 16 to 31 gives select 1, and so on).
        async_decoder cfgEnDecoder = new async_decoder();
        cfgEnDecoder.setName("i_srlt_eq_1/u_cfg_en_vec");
        try {
          core.setParameter(cfgEnDecoder, "s_width", 4);
        } catch (Exception ex) {
          ex.printStackTrace();
          throw(new ElaborationException("Setting "
                                         + "generic parameters: "
                                         + ex.getMessage()));
        }
        core.addChild(cfgEnDecoder, targetDeviceFamily);

        cfgEnDecoder.connectNet("s", core.getNet(icountVec.resetNdx().setNdx(new Range(7, 4, false))));
        cfgEnDecoder.connectNet("o", core.getNet(icfg_en_vec.resetNdx()));

        Module.defaultUnconnectedPorts(cfgEnDecoder);

        // Flop clocked on the configuration clock with a constant enable, reset by icountRst and
        // producing icount16Q. It clears whenever the counter does.
        FDRE dFlop = new FDRE(core.getNet(icount16D),
                              core.getNet(core.control_in.resetNdx().setNdx(0)),
                              core.getNet(logic_1),
                              core.getNet(icountRst),
                              core.getNet(icount16Q));
        dFlop.setName("i_srlt_eq_1/u_fd");
        dFlop.implement(targetDeviceFamily);
        core.addChildSim(dFlop);

        // Combines the registered bit icount16Q with count bit 8 to form the flop's next value,
        // which closes a feedback loop through the flop above. Its truth table is the given init
        // string.
        LUT2 cnt16Lut = new LUT2(Services.to_String("1110"),
                                 core.getNet(icount16Q),
                                 core.getNet(icountVec.resetNdx().setNdx(8)),
                                 core.getNet(icount16D));
        cnt16Lut.setName("i_srlt_eq_1/u_cnt16");
        cnt16Lut.implement(targetDeviceFamily);
        core.addChildSim(cnt16Lut);

        // The two extra enables. cfg_en_16_0 follows count bit 8 directly, and cfg_en_16_1 is the
        // registered value. Both go to the trigger and the capture controller, next to
        // icfg_en_vec.
        core.assign(core.getNet(icfg_en_16_0),
                    core.getNet(icountVec.resetNdx().setNdx(8)));
        core.assign(core.getNet(icfg_en_16_1), core.getNet(icount16Q));

      }

      // The data input is delayed by c_data_delay cycles of clk before it reaches idata. That
      // means both capture blocks write delayed samples, not the raw port. The delay line also
      // receives the core's c_srl16_type.
      if (core.c_data_width > 0) {
        programmable_delay dqDelay = new programmable_delay();
        dqDelay.setName("i_dq/u_dqq");

        try {
          core.setParameter(dqDelay, "c_width", core.c_data_width);
          core.setParameter(dqDelay, "c_srl16_type", core.c_srl16_type);
          core.setParameter(dqDelay, "c_delay_cycles", core.c_data_delay);
        } catch (Exception ex) {
          ex.printStackTrace();
          throw(new ElaborationException("Setting "
                                         + "generic parameters: "
                                         + ex.getMessage()));
        }
        core.addChild(dqDelay, targetDeviceFamily);

        dqDelay.connectNet("dout", core.getNet(idata.resetNdx()));
        // The delay line reads the whole data port, and its output width equals the port width
        // because idata is sized the same way.
        dqDelay.connectNet("din", core.getNet(core.data.resetNdx()));
        dqDelay.connectNet("clk", core.getNet(core.clk));

        Module.defaultUnconnectedPorts(dqDelay);
      }

      // Trigger-output logic, built only for c_use_trig_out == 1. A configurable 4-input LUT is
      // registered on clk and its result drives trig_out. The register output is also fed back
      // into the LUT as an input. The LUT's contents are loaded serially through the trigger's
      // configuration chain.
      if (core.c_use_trig_out == 1) {
        // Builds the LUT's input word. Bit 3 is held at 1, bit 2 is the set flop's output, bit 1
        // is the fed-back registered output, and bit 0 is the capture controller's external
        // trigger.
        core.assign(core.getNet(itrig_srl.resetNdx().setNdx(3)),
                    core.getNet(logic_1));
        core.assign(core.getNet(itrig_srl.resetNdx().setNdx(2)),
                    core.getNet(itrig_out_set));
        core.assign(core.getNet(itrig_srl.resetNdx().setNdx(1)),
                    core.getNet(itrig_out_1));
        core.assign(core.getNet(itrig_srl.resetNdx().setNdx(0)),
                    core.getNet(icap_ext_trigout));
        // trig_out comes from the registered output, not straight from the LUT, so it changes only
        // on clk edges.
        core.assign(core.getNet(core.trig_out), core.getNet(itrig_out_1));

        // A configurable LUT whose truth table is loaded at run time. It receives the core's
        // c_srl16_type generic.
        cfglut4 trigOutSrl = new cfglut4();
        trigOutSrl.setName("u_trig_out/u_trigout_srl");
        try {
          core.setParameter(trigOutSrl, "c_srl16_type", core.c_srl16_type);
        } catch (Exception ex) {
          ex.printStackTrace();
          throw(new ElaborationException("Setting "
                                         + "generic parameters: "
                                         + ex.getMessage()));
        }
        core.addChild(trigOutSrl, targetDeviceFamily);

        // Its configuration input is icfg_tseq_dout, the trigger's serial configuration output.
        // Its enable, control_in(18), is the same bit the trigger uses as cfg_tseq_en, so its
        // contents shift in as part of the trigger's chain on the configuration clock.
        trigOutSrl.connectNet("cfg_din", core.getNet(icfg_tseq_dout));
        trigOutSrl.connectNet("i", core.getNet(itrig_srl.resetNdx()));
        trigOutSrl.connectNet("cfg_en", core.getNet(core.control_in.resetNdx().setNdx(18)));
        trigOutSrl.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));
        trigOutSrl.connectNet("o", core.getNet(itrig_out));

        Module.defaultUnconnectedPorts(trigOutSrl);

        // Registers the LUT output on clk into itrig_out_1, with ireset(7) as its reset.
        FDR trigOutFdr = new FDR(core.getNet(itrig_out),
                                 core.getNet(core.clk),
                                 core.getNet(ireset.resetNdx().setNdx(7)),
                                 core.getNet(itrig_out_1));
        trigOutFdr.setName("u_trig_out/u_trigout_fdr");
        trigOutFdr.implement(targetDeviceFamily);
        core.addChildSim(trigOutFdr);

        // Produces itrig_out_set from a constant 0 data input, clk, ireset(7) and the capture
        // controller's external trigger output. Its result is bit 2 of the LUT input word.
        FDPE trigOutFdre = new FDPE(core.getNet(logic_0),
                                    core.getNet(core.clk),
                                    core.getNet(ireset.resetNdx().setNdx(7)),
                                    core.getNet(icap_ext_trigout),
                                    core.getNet(itrig_out_set));
        trigOutFdre.setName("u_trig_out/u_trigout_fdre");
        trigOutFdre.implement(targetDeviceFamily);
        core.addChildSim(trigOutFdre);

      }

      // With trigger output disabled, trig_out is held low. Values of c_use_trig_out other than 0
      // and 1 take neither branch.
      if (core.c_use_trig_out == 0) {
        core.assign(core.getNet(core.trig_out), core.getNet(logic_0));

      }

      // Forms the single read-back bit control_out(0) from the status serial output, the storage
      // serial output and control_in(5), as set by the given init string. Bit 5 is also the
      // storage block's rd_data_en.
      LUT3 doutLut = new LUT3(Services.to_String("11001010"),
                              core.getNet(istat_dout),
                              core.getNet(idata_dout),
                              core.getNet(core.control_in.resetNdx().setNdx(5)),
                              core.getNet(core.control_out.resetNdx().setNdx(0)));
      doutLut.setName("u_dout");
      doutLut.implement(targetDeviceFamily);
      core.addChildSim(doutLut);

      // Reset controller. It receives c_tseq_type and the reset width, and produces the eight
      // reset lines as well as the arm signal. It watches endstate, cap_done, timestamp overflow
      // and external-capture readiness, and takes its arm and halt enables from control_in bits 11
      // and 12.
      ila_reset_ctrl resetCtrl = new ila_reset_ctrl();
      resetCtrl.setName("u_rst");
      try {
        core.setParameter(resetCtrl, "c_tseq_type", core.c_tseq_type);
        // The width comes from the ireset net, 8 bits, so the controller's reset output matches
        // the net it drives.
        core.setParameter(resetCtrl, "c_reset_width", ireset.length());
      } catch (Exception ex) {
        ex.printStackTrace();
        throw(new ElaborationException("Setting "
                                       + "generic parameters: "
                                       + ex.getMessage()));
      }
      core.addChild(resetCtrl, targetDeviceFamily);

      // These connections mix two clocks: clk for the capture-side inputs and control_in(0) as
      // cfg_clk for the configuration inputs.
      resetCtrl.connectNet("cfg_arm_en", core.getNet(core.control_in.resetNdx().setNdx(11)));
      resetCtrl.connectNet("endstate", core.getNet(iendstate));
      resetCtrl.connectNet("cap_done", core.getNet(icap_done));
      resetCtrl.connectNet("clk", core.getNet(core.clk));
      resetCtrl.connectNet("halt", core.getNet(ihalt));
      resetCtrl.connectNet("tstamp_overflow", core.getNet(itstamp_overflow));
      resetCtrl.connectNet("reset", core.getNet(ireset.resetNdx()));
      resetCtrl.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));
      resetCtrl.connectNet("arm", core.getNet(iarm));
      resetCtrl.connectNet("cfg_halt_en", core.getNet(core.control_in.resetNdx().setNdx(12)));
      resetCtrl.connectNet("extcap_ready", core.getNet(iextcap_ready));

      Module.defaultUnconnectedPorts(resetCtrl);

      // Trigger block. It receives the packed per-unit vectors and the trigger-sequencer settings,
      // reads trig_in on clk, and produces trigger, capture, rewind, timestamp and end-state
      // signals. Those signals go to the capture controller, the reset controller and the status
      // block.
      ila_trigger trigger = new ila_trigger();
      trigger.setName("u_trig");
      try {
        core.setParameter(trigger, "c_tseq_cnt1_width", core.c_tseq_cnt1_width);
        core.setParameter(trigger, "c_num_tseq_cnt", core.c_num_tseq_cnt);
        core.setParameter(trigger, "c_tseq_cnt0_width", core.c_tseq_cnt0_width);
        core.setParameter(trigger, "c_num_match_units", core.c_num_match_units);
        // The packed vectors are the same objects later given to the status block, so both
        // children decode identical per-unit settings.
        core.setParameter(trigger, "c_trig_width_vec", c_trig_width_vec.resetNdx());
        core.setParameter(trigger, "c_tseq_type", core.c_tseq_type);
        core.setParameter(trigger, "c_mcnt_width_vec", c_mcnt_width_vec.resetNdx());
        core.setParameter(trigger, "c_device_family", core.c_device_family);
        core.setParameter(trigger, "c_ram_type", core.c_ram_type);
        core.setParameter(trigger, "c_use_tc_mcnt", core.c_use_tc_mcnt);
        core.setParameter(trigger, "c_timestamp_type", core.c_timestamp_type);
        core.setParameter(trigger, "c_num_tseq_states", core.c_num_tseq_states);
        core.setParameter(trigger, "c_trig_width", core.c_trig_width);
        core.setParameter(trigger, "c_srl16_type", core.c_srl16_type);
        core.setParameter(trigger, "c_match_type_vec", c_match_type_vec.resetNdx());
        core.setParameter(trigger, "c_tc_mcnt_width", core.c_tc_mcnt_width);
        core.setParameter(trigger, "c_match_tpid_vec", c_match_tpid_vec.resetNdx());
        core.setParameter(trigger, "c_use_mcnt_vec", c_use_mcnt_vec.resetNdx());
        core.setParameter(trigger, "c_use_rpm", core.c_use_rpm);
      } catch (Exception ex) {
        ex.printStackTrace();
        throw(new ElaborationException("Setting "
                                       + "generic parameters: "
                                       + ex.getMessage()));
      }
      core.addChild(trigger, targetDeviceFamily);

      // itimestamp, irewind, icapture and itrigger go from this block to the capture controller's
      // tstamp_in, rewind_in, capture_in and trigger_in. iendstate goes to the reset controller,
      // and iendstateq to status.
      trigger.connectNet("timestamp", core.getNet(itimestamp));
      trigger.connectNet("clk", core.getNet(core.clk));
      trigger.connectNet("cfg_en_vec", core.getNet(icfg_en_vec.resetNdx()));
      trigger.connectNet("cfg_en_16_1", core.getNet(icfg_en_16_1));
      trigger.connectNet("cfg_en_16_0", core.getNet(icfg_en_16_0));
      trigger.connectNet("rewind", core.getNet(irewind));
      trigger.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));
      trigger.connectNet("cfg_trig_en", core.getNet(core.control_in.resetNdx().setNdx(7)));
      trigger.connectNet("trigger", core.getNet(itrigger));
      trigger.connectNet("trig_in", core.getNet(core.trig_in.resetNdx()));
      // Uses the same match-enable slice as the reducing child in the counter block,
      // control_in(c_num_match_units + 18 down to 19).
      trigger.connectNet("cfg_match_en",
                         core.getNet(core.control_in.resetNdx().setNdx(new Range((core.c_num_match_units + 19 - 1), 19, false))));
      trigger.connectNet("cfg_tseq_dout", core.getNet(icfg_tseq_dout));
      trigger.connectNet("capture", core.getNet(icapture));
      trigger.connectNet("cfg_tseq_en", core.getNet(core.control_in.resetNdx().setNdx(18)));
      trigger.connectNet("endstate", core.getNet(iendstate));
      trigger.connectNet("endstateq", core.getNet(iendstateq));
      // Uses only the low six reset lines; bits 7 and 6 go to the capture controller.
      trigger.connectNet("reset", core.getNet(ireset.resetNdx().setNdx(new Range(5, 0, false))));
      trigger.connectNet("cfg_din", core.getNet(core.control_in.resetNdx().setNdx(1)));

      Module.defaultUnconnectedPorts(trigger);

      // Status block. It receives nearly every core parameter, including the version numbers and
      // both 16-bit status vectors, and provides the status serial output istat_dout read back
      // through u_dout. Its cap_ inputs observe the capture controller, the reset controller and
      // the capture blocks.
      ila_status status = new ila_status();
      status.setName("u_stat");
      try {
        core.setParameter(status, "c_tseq_cnt1_width", core.c_tseq_cnt1_width);
        core.setParameter(status, "c_num_tseq_cnt", core.c_num_tseq_cnt);
        core.setParameter(status, "c_tseq_cnt0_width", core.c_tseq_cnt0_width);
        core.setParameter(status, "c_num_match_units", core.c_num_match_units);
        core.setParameter(status, "c_timestamp_width", core.c_timestamp_width);
        core.setParameter(status, "c_major_version", core.c_major_version);
        core.setParameter(status, "c_trig_width_vec", c_trig_width_vec.resetNdx());
        core.setParameter(status, "c_core_type", core.c_core_type);
        core.setParameter(status, "c_ext_cap_pin_mode", core.c_ext_cap_pin_mode);
        core.setParameter(status, "c_tseq_type", core.c_tseq_type);
        core.setParameter(status, "c_mcnt_width_vec", c_mcnt_width_vec.resetNdx());
        core.setParameter(status, "c_data_width", core.c_data_width);
        core.setParameter(status, "c_device_family", core.c_device_family);
        core.setParameter(status, "c_use_trig_out", core.c_use_trig_out);
        core.setParameter(status, "c_ram_type", core.c_ram_type);
        core.setParameter(status, "c_timestamp_depth", core.c_timestamp_depth);
        core.setParameter(status, "c_trigdata_status", core.c_trigdata_status.resetNdx());
        core.setParameter(status, "c_use_tc_mcnt", core.c_use_tc_mcnt);
        core.setParameter(status, "c_mfg_id", core.c_mfg_id);
        core.setParameter(status, "c_timestamp_type", core.c_timestamp_type);
        core.setParameter(status, "c_extra_status", core.c_extra_status.resetNdx());
        core.setParameter(status, "c_num_ext_cap_pins", core.c_num_ext_cap_pins);
        core.setParameter(status, "c_data_depth", core.c_data_depth);
        core.setParameter(status, "c_ext_cap_rate_mode", core.c_ext_cap_rate_mode);
        core.setParameter(status, "c_num_tseq_states", core.c_num_tseq_states);
        core.setParameter(status, "c_use_gap", core.c_use_gap);
        core.setParameter(status, "c_srl16_type", core.c_srl16_type);
        core.setParameter(status, "c_match_type_vec", c_match_type_vec.resetNdx());
        core.setParameter(status, "c_tc_mcnt_width", core.c_tc_mcnt_width);
        core.setParameter(status, "c_minor_version", core.c_minor_version);
        core.setParameter(status, "c_match_tpid_vec", c_match_tpid_vec.resetNdx());
        core.setParameter(status, "c_use_mcnt_vec", c_use_mcnt_vec.resetNdx());
        core.setParameter(status, "c_ext_cap_use_reg", core.c_ext_cap_use_reg);
        core.setParameter(status, "c_use_rpm", core.c_use_rpm);
        core.setParameter(status, "c_build_revision", core.c_build_revision);
      } catch (Exception ex) {
        ex.printStackTrace();
        throw(new ElaborationException("Setting "
                                       + "generic parameters: "
                                       + ex.getMessage()));
      }
      core.addChild(status, targetDeviceFamily);

      // Select and enable come from control_in bits 3, 4 and 12, and the reset from ireset(0).
      // Clocking uses clk for the capture side and control_in(0) for configuration.
      status.connectNet("cap_extcap_ready", core.getNet(iextcap_ready));
      status.connectNet("cfg_dout", core.getNet(istat_dout));
      status.connectNet("cap_tstamp_overflow", core.getNet(itstamp_overflow));
      status.connectNet("cap_extcap_enable", core.getNet(iextcap_enable));
      status.connectNet("cap_num_samples", core.getNet(icap_num_samples.resetNdx()));
      status.connectNet("cap_done", core.getNet(icap_done));
      status.connectNet("cap_clk", core.getNet(core.clk));
      status.connectNet("cfg_dstat_en", core.getNet(core.control_in.resetNdx().setNdx(4)));
      status.connectNet("cap_state", core.getNet(icap_state.resetNdx()));
      status.connectNet("cap_trigger", core.getNet(icap_trigger_out));
      status.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));
      status.connectNet("cfg_sstat_en", core.getNet(core.control_in.resetNdx().setNdx(3)));
      status.connectNet("cap_arm", core.getNet(iarm));
      status.connectNet("cap_endstate", core.getNet(iendstateq));
      status.connectNet("cfg_halt_en", core.getNet(core.control_in.resetNdx().setNdx(12)));
      status.connectNet("cap_reset", core.getNet(ireset.resetNdx().setNdx(0)));

      Module.defaultUnconnectedPorts(status);

      // Capture controller. It turns the trigger block's outputs into the write enable, write
      // address, gap, timestamp, trigger and rewind strobes for storage, and into the sample
      // count, state, done flag and external trigger used by status, the reset controller and the
      // trigger-output logic.
      ila_cap_ctrl capCtrl = new ila_cap_ctrl();
      capCtrl.setName("u_capctrl");
      try {
        core.setParameter(capCtrl, "c_tseq_type", core.c_tseq_type);
        core.setParameter(capCtrl, "c_use_gap", core.c_use_gap);
        core.setParameter(capCtrl, "c_use_rpm", core.c_use_rpm);
        core.setParameter(capCtrl, "c_data_depth", core.c_data_depth);
        core.setParameter(capCtrl, "c_timestamp_type", core.c_timestamp_type);
        core.setParameter(capCtrl, "c_srl16_type", core.c_srl16_type);
        core.setParameter(capCtrl, "c_core_type", core.c_core_type);
      } catch (Exception ex) {
        ex.printStackTrace();
        throw(new ElaborationException("Setting "
                                       + "generic parameters: "
                                       + ex.getMessage()));
      }
      core.addChild(capCtrl, targetDeviceFamily);

      capCtrl.connectNet("cap_num_samples", core.getNet(icap_num_samples.resetNdx()));
      capCtrl.connectNet("rewind_in", core.getNet(irewind));
      capCtrl.connectNet("clk", core.getNet(core.clk));
      capCtrl.connectNet("cfg_en_vec", core.getNet(icfg_en_vec.resetNdx()));
      capCtrl.connectNet("cap_gap_out", core.getNet(icap_gap_out));
      capCtrl.connectNet("cfg_en_16_1", core.getNet(icfg_en_16_1));
      capCtrl.connectNet("cfg_en_16_0", core.getNet(icfg_en_16_0));
      capCtrl.connectNet("cap_wr_en", core.getNet(icap_wr_en));
      capCtrl.connectNet("cap_ext_trigout", core.getNet(icap_ext_trigout));
      capCtrl.connectNet("cap_wr_addr", core.getNet(icap_wr_addr.resetNdx()));
      capCtrl.connectNet("tstamp_in", core.getNet(itimestamp));
      capCtrl.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));
      capCtrl.connectNet("cap_state", core.getNet(icap_state.resetNdx()));
      capCtrl.connectNet("cap_done", core.getNet(icap_done));
      capCtrl.connectNet("cap_tstamp_out", core.getNet(icap_tstamp_out));
      capCtrl.connectNet("capture_in", core.getNet(icapture));
      // Takes the two top reset lines, bits 7 and 6.
      capCtrl.connectNet("reset", core.getNet(ireset.resetNdx().setNdx(new Range(7, 6, false))));
      capCtrl.connectNet("trigger_in", core.getNet(itrigger));
      // control_in(8) is its configuration enable; the same bit is one input of the counter-enable
      // LUT.
      capCtrl.connectNet("cfg_en", core.getNet(core.control_in.resetNdx().setNdx(8)));
      capCtrl.connectNet("cap_trigger_out", core.getNet(icap_trigger_out));
      capCtrl.connectNet("cap_rewind_out", core.getNet(icap_rewind_out));
      capCtrl.connectNet("cfg_din", core.getNet(core.control_in.resetNdx().setNdx(1)));

      Module.defaultUnconnectedPorts(capCtrl);

      // Builds the external-capture block for core types 6, 7 and 8. It writes the delayed idata
      // with its own input clock atc_clkin beside clk, and reports readiness on iextcap_ready.
      if (((core.c_core_type == 6)
           || (core.c_core_type == 7))
          || (core.c_core_type == 8)) {
        ila_cap_atc capAtc = new ila_cap_atc();
        capAtc.setName("i_extcap/u_capatc");
        try {
          core.setParameter(capAtc, "c_data_width", core.c_data_width);
          core.setParameter(capAtc, "c_device_family", core.c_device_family);
          // The core's external-capture parameters are passed under the child's own generic names:
          // rate mode as c_atc_m, pin count as c_atc_w, register use as c_atc_flop.
          core.setParameter(capAtc, "c_atc_m", core.c_ext_cap_rate_mode);
          core.setParameter(capAtc, "c_atc_w", core.c_num_ext_cap_pins);
          core.setParameter(capAtc, "c_atc_flop", core.c_ext_cap_use_reg);
        } catch (Exception ex) {
          ex.printStackTrace();
          throw(new ElaborationException("Setting "
                                         + "generic parameters: "
                                         + ex.getMessage()));
        }
        core.addChild(capAtc, targetDeviceFamily);

        capAtc.connectNet("atc_clkin", core.getNet(core.atc_clkin));
        capAtc.connectNet("wr_clk", core.getNet(core.clk));
        capAtc.connectNet("cfg_rstdcm", core.getNet(core.control_in.resetNdx().setNdx(14)));
        capAtc.connectNet("cfg_disable", core.getNet(core.control_in.resetNdx().setNdx(10)));
        capAtc.connectNet("atc_enable", core.getNet(iextcap_enable));
        capAtc.connectNet("wr_trigger", core.getNet(icap_trigger_out));
        capAtc.connectNet("wr_reset", core.getNet(ireset.resetNdx().setNdx(7)));
        capAtc.connectNet("cfg_enable", core.getNet(core.control_in.resetNdx().setNdx(9)));
        capAtc.connectNet("atc_rdy", core.getNet(iextcap_ready));
        capAtc.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));
        capAtc.connectNet("wr_data", core.getNet(idata.resetNdx()));

        Module.defaultUnconnectedPorts(capAtc);

        // These two nets are otherwise driven by the storage block. In this branch they are tied
        // low, so the reset controller, status and u_dout receive a defined level.
        core.assign(core.getNet(itstamp_overflow), core.getNet(logic_0));
        core.assign(core.getNet(idata_dout), core.getNet(logic_0));
      }

      // The storage block's condition is Services.operate with code 36 applied to the same
      // core-type test as the block above. It stores the delayed data and timestamps at
      // icap_wr_addr on clk, and the stored data is read out serially on control_in(0) through
      // idata_dout.
      if (Services.operate(36,
                           ((core.c_core_type == 6)
                            || (core.c_core_type == 7))
                           || (core.c_core_type == 8))) {
        ila_cap_storage capStorage = new ila_cap_storage();
        capStorage.setName("i_intcap/u_capstor");
        try {
          core.setParameter(capStorage, "c_timestamp_width", core.c_timestamp_width);
          core.setParameter(capStorage, "c_ram_type", core.c_ram_type);
          core.setParameter(capStorage, "c_data_width", core.c_data_width);
          core.setParameter(capStorage, "c_device_family", core.c_device_family);
          core.setParameter(capStorage, "c_use_gap", core.c_use_gap);
          core.setParameter(capStorage, "c_timestamp_depth", core.c_timestamp_depth);
          core.setParameter(capStorage, "c_data_depth", core.c_data_depth);
          core.setParameter(capStorage, "c_timestamp_type", core.c_timestamp_type);
        } catch (Exception ex) {
          ex.printStackTrace();
          throw(new ElaborationException("Setting "
                                         + "generic parameters: "
                                         + ex.getMessage()));
        }
        core.addChild(capStorage, targetDeviceFamily);

        // Read-side enables are control_in bits 5 and 6, with bit 13 as the read reset. Write-side
        // strobes all come from the capture controller.
        capStorage.connectNet("rd_tstamp_en", core.getNet(core.control_in.resetNdx().setNdx(6)));
        capStorage.connectNet("wr_clk", core.getNet(core.clk));
        capStorage.connectNet("wr_tstamp", core.getNet(icap_tstamp_out));
        capStorage.connectNet("wr_trigger", core.getNet(icap_trigger_out));
        capStorage.connectNet("wr_reset", core.getNet(ireset.resetNdx().setNdx(7)));
        capStorage.connectNet("rd_data_en", core.getNet(core.control_in.resetNdx().setNdx(5)));
        capStorage.connectNet("rd_dout", core.getNet(idata_dout));
        capStorage.connectNet("rd_reset", core.getNet(core.control_in.resetNdx().setNdx(13)));
        capStorage.connectNet("wr_gap", core.getNet(icap_gap_out));
        capStorage.connectNet("wr_data", core.getNet(idata.resetNdx()));
        capStorage.connectNet("wr_en", core.getNet(icap_wr_en));
        capStorage.connectNet("rd_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));
        capStorage.connectNet("wr_tstamp_overflow", core.getNet(itstamp_overflow));
        capStorage.connectNet("wr_addr", core.getNet(icap_wr_addr.resetNdx()));
        capStorage.connectNet("wr_rewind", core.getNet(icap_rewind_out));

        Module.defaultUnconnectedPorts(capStorage);

        // iextcap_ready is otherwise driven by the external-capture block's atc_rdy. This branch
        // holds it at 1 so that the reset controller and status do not depend on that block when
        // it is absent.
        core.assign(core.getNet(iextcap_ready), core.getNet(logic_1));
      }
    }
  }
}
