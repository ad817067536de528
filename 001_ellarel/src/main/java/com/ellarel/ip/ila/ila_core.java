/*
 * Builds a structural netlist, with parameters, for a capture-and-trigger core. The constructor
 * registers hidden parameters and seven ports. setPortWidths then reads parameter overrides into
 * the fields, allocates port vectors sized from them and publishes their widths. architectureBody
 * maps the architecture name to the virtex implementation and binds the port fields to nets. The
 * nested class's constructor packs per-unit settings into bit vectors from the outer fields, so
 * those fields must already hold their final values. Its implementStructure creates internal nets,
 * instantiates child units and primitives, and wires them through fixed control_in bits.
 */
package com.ellarel.ip.ila;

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
 * Each generic is a field holding its default value. The same field list is kept in step across
 * addParameters, setParameters and the nested class. A new parameter must be added in each of
 * those places, and also to the setParameter calls in implementStructure if a child needs it.
 */
public class ila_core extends Module
{
  //------
  // Top-level generic (parameter) definitions
  //------
  private int    c_core_type           = 2;
  /**
   * c_core_type, declared just above, picks the capture path. The values 6, 7 and 8 build the
   * external-capture unit; any other value, including the default 2, builds internal capture
   * storage instead. c_major_version, c_minor_version, c_build_revision and c_mfg_id are passed
   * only to the ila_status child.
   */
  private int    c_major_version       = 2;
  private int    c_minor_version       = 0;
  private int    c_build_revision      = 0;
  private int    c_mfg_id              = 1;
  /**
   * c_device_family is forwarded to ila_trigger, ila_status, ila_cap_atc and ila_cap_storage.
   * c_ram_type, just below, goes to ila_trigger, ila_status and ila_cap_storage. Neither value
   * changes any choice made inside this class.
   */
  private int    c_device_family       = 0;
  private int    c_ram_type            = 1;
  /**
   * Only the value 1 builds the configuration-enable counter block in implementStructure; the
   * default 2 skips it. The value is also forwarded unchanged to the data delay line, the
   * trigger-output cfglut4, ila_trigger, ila_status and ila_cap_ctrl.
   */
  private int    c_srl16_type          = 2;
  private int    c_use_inv_clk         = 0;
  private int    c_use_rpm             = 0;
  /**
   * implementStructure compares this with 1 and with 0. With 1 it builds the registered
   * trigger-output path that drives trig_out; with 0, the default, it ties trig_out to logic_0.
   * The value is also forwarded to ila_status.
   */
  private int    c_use_trig_out        = 0;
  /**
   * Sizes the data port and the internal idata net as maximum(0, c_data_width - 1) downto 0. The
   * default 16 gives 15 downto 0, and a width of 0 still yields a single bit. The delay line from
   * data to idata is built only when this is above 0.
   */
  private int    c_data_width          = 16;
  /**
   * Sizes icap_wr_addr and icap_num_samples as depth2width(c_data_depth) - 1 downto 0. The value
   * is also passed to ila_status, ila_cap_ctrl and ila_cap_storage. c_use_gap, below, goes to the
   * same three children.
   */
  private int    c_data_depth          = 512;
  private int    c_use_gap             = 1;
  /**
   * The three timestamp settings go to ila_status and ila_cap_storage. c_timestamp_type also goes
   * to ila_trigger and ila_cap_ctrl. None of them affects sizing inside this class.
   */
  private int    c_timestamp_type      = 2;
  private int    c_timestamp_width     = 32;
  private int    c_timestamp_depth     = 512;
  /**
   * c_tseq_type reaches the reset controller, ila_trigger, ila_status and ila_cap_ctrl. The
   * sequencer counter count, counter widths and state count below, together with c_use_tc_mcnt and
   * c_tc_mcnt_width, go only to ila_trigger and ila_status.
   */
  private int    c_tseq_type           = 0;
  private int    c_num_tseq_cnt        = 2;
  private int    c_tseq_cnt1_width     = 16;
  private int    c_tseq_cnt0_width     = 16;
  private int    c_num_tseq_states     = 4;
  private int    c_use_tc_mcnt         = 0;
  private int    c_tc_mcnt_width       = 16;
  /**
   * c_ext_cap_rate_mode, c_num_ext_cap_pins and c_ext_cap_use_reg reach ila_cap_atc, renamed there
   * to c_atc_m, c_atc_w and c_atc_flop. That child is built only for core types 6 to 8. All three,
   * plus c_ext_cap_pin_mode, are also passed to ila_status.
   */
  private int    c_ext_cap_rate_mode   = 0;
  private int    c_ext_cap_pin_mode    = 0;
  private int    c_num_ext_cap_pins    = 20;
  private int    c_ext_cap_use_reg     = 1;
  /**
   * Selects control_in bits 19 through 19 + n - 1 as the match enables for ila_trigger and, in the
   * counter block, for the gor unit. With the default 1 that is bit 19 alone. control_in tops out
   * at index 34, so n can be at most 16 for the range to fit.
   */
  private int    c_num_match_units     = 1;
  /**
   * Sizes trig_in as maximum(0, c_trig_width - 1) downto 0, so the default 8 gives 7 downto 0. The
   * value is also passed to ila_trigger alongside the per-unit widths packed in c_trig_width_vec.
   */
  private int    c_trig_width          = 8;
  /**
   * The sixteen per-unit trigger widths are each stored by the nested class as width minus one in
   * 8 bits. The default 8 becomes 7, so each value must lie between 1 and 256 for the result to
   * fit in 8 unsigned bits.
   */
  private int    c_trig0_width         = 8;
  private int    c_trig1_width         = 8;
  private int    c_trig2_width         = 8;
  private int    c_trig3_width         = 8;
  private int    c_trig4_width         = 8;
  private int    c_trig5_width         = 8;
  private int    c_trig6_width         = 8;
  private int    c_trig7_width         = 8;
  private int    c_trig8_width         = 8;
  private int    c_trig9_width         = 8;
  private int    c_trig10_width        = 8;
  private int    c_trig11_width        = 8;
  private int    c_trig12_width        = 8;
  private int    c_trig13_width        = 8;
  private int    c_trig14_width        = 8;
  private int    c_trig15_width        = 8;
  /**
   * Each match unit's tpid is stored unchanged in 4 bits by the nested class, so only values 0 to
   * 15 fit. The sixteen values are then concatenated into c_match_tpid_vec, which goes to
   * ila_trigger and ila_status.
   */
  private int    c_m0_tpid             = 0;
  private int    c_m1_tpid             = 0;
  private int    c_m2_tpid             = 0;
  private int    c_m3_tpid             = 0;
  private int    c_m4_tpid             = 0;
  private int    c_m5_tpid             = 0;
  private int    c_m6_tpid             = 0;
  private int    c_m7_tpid             = 0;
  private int    c_m8_tpid             = 0;
  private int    c_m9_tpid             = 0;
  private int    c_m10_tpid            = 0;
  private int    c_m11_tpid            = 0;
  private int    c_m12_tpid            = 0;
  private int    c_m13_tpid            = 0;
  private int    c_m14_tpid            = 0;
  private int    c_m15_tpid            = 0;
  /**
   * Each match unit's type is stored unchanged in 4 bits, as with the tpid fields. Units 0 and 1
   * default to 3 and the rest to 0, so the packed c_match_type_vec has 0011 in bits 3..0 and 7..4
   * and zeros above.
   */
  private int    c_m0_type             = 3;
  private int    c_m1_type             = 3;
  private int    c_m2_type             = 0;
  private int    c_m3_type             = 0;
  private int    c_m4_type             = 0;
  private int    c_m5_type             = 0;
  private int    c_m6_type             = 0;
  private int    c_m7_type             = 0;
  private int    c_m8_type             = 0;
  private int    c_m9_type             = 0;
  private int    c_m10_type            = 0;
  private int    c_m11_type            = 0;
  private int    c_m12_type            = 0;
  private int    c_m13_type            = 0;
  private int    c_m14_type            = 0;
  private int    c_m15_type            = 0;
  /**
   * Each flag becomes a single bit in the nested class, so only 0 and 1 fit. Bit k of the packed
   * c_use_mcnt_vec holds c_use_mcnt k.
   */
  private int    c_use_mcnt0           = 0;
  private int    c_use_mcnt1           = 0;
  private int    c_use_mcnt2           = 0;
  private int    c_use_mcnt3           = 0;
  private int    c_use_mcnt4           = 0;
  private int    c_use_mcnt5           = 0;
  private int    c_use_mcnt6           = 0;
  private int    c_use_mcnt7           = 0;
  private int    c_use_mcnt8           = 0;
  private int    c_use_mcnt9           = 0;
  private int    c_use_mcnt10          = 0;
  private int    c_use_mcnt11          = 0;
  private int    c_use_mcnt12          = 0;
  private int    c_use_mcnt13          = 0;
  private int    c_use_mcnt14          = 0;
  private int    c_use_mcnt15          = 0;
  /**
   * Each match counter width is stored as width minus one in 5 bits. The default 16 becomes 15
   * (01111), and the valid range is 1 to 32.
   */
  private int    c_mcnt0_width         = 16;
  private int    c_mcnt1_width         = 16;
  private int    c_mcnt2_width         = 16;
  private int    c_mcnt3_width         = 16;
  private int    c_mcnt4_width         = 16;
  private int    c_mcnt5_width         = 16;
  private int    c_mcnt6_width         = 16;
  private int    c_mcnt7_width         = 16;
  private int    c_mcnt8_width         = 16;
  private int    c_mcnt9_width         = 16;
  private int    c_mcnt10_width        = 16;
  private int    c_mcnt11_width        = 16;
  private int    c_mcnt12_width        = 16;
  private int    c_mcnt13_width        = 16;
  private int    c_mcnt14_width        = 16;
  private int    c_mcnt15_width        = 16;
  /**
   * Forwarded as c_delay_cycles to the programmable_delay child between data and idata. It has no
   * effect when c_data_width is 0 or less, because that child is then not built.
   */
  private int    c_data_delay          = 8;
  /**
   * A 16-bit parameter, 15 downto 0, allocated at field initialisation. It can be replaced through
   * setParameters and is passed only to ila_status. c_extra_status below is handled the same way.
   */
  private base_std_logic_1164.std_logic_vector c_trigdata_status = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();

  private base_std_logic_1164.std_logic_vector c_extra_status = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();

  //------
  // Top-level Port/Net declarations
  //------

  private base_std_logic_1164.std_logic_vector control_in;
  /**
   * control_in, just above, is allocated as 34 downto 0. Bit 0 drives every cfg_clk, rd_clk and
   * counter-block clock, and bit 1 both cfg_din inputs. Bits 3 and 4 feed ila_status, and bit 5
   * the dout select and rd_data_en. Bit 6 feeds rd_tstamp_en, bits 7 and 8 the trigger and capture
   * enables, and bits 9, 10 and 14 only ila_cap_atc. Bits 11 and 12 feed arm and halt enables, bit
   * 13 rd_reset, and bit 18 cfg_tseq_en and the cfglut4 cfg_en. Bits 19 upward carry match
   * enables. control_out is one bit, driven only by u_dout.
   */
  private base_std_logic_1164.std_logic_vector control_out;
  /**
   * clk clocks the data delay line, both trigger-output flip-flops, the reset controller,
   * ila_trigger, ila_cap_ctrl, ila_status as cap_clk, and the write side of whichever capture unit
   * is built.
   */
  private base_std_logic_1164.std_logic clk;
  /**
   * atc_clkin is connected only to ila_cap_atc, so it has no load unless c_core_type is 6, 7 or 8.
   */
  private base_std_logic_1164.std_logic atc_clkin;
  /**
   * data is the capture input. It passes through programmable_delay into idata, and idata is what
   * either capture unit writes.
   */
  private base_std_logic_1164.std_logic_vector data;
  /**
   * trig_in goes unchanged to ila_trigger as its trig_in vector.
   */
  private base_std_logic_1164.std_logic_vector trig_in;
  /**
   * trig_out is driven from itrig_out_1 when c_use_trig_out is 1 and from logic_0 when it is 0.
   */
  private base_std_logic_1164.std_logic trig_out;



/**
 * addParameters runs before the ports are declared, so every parameter is registered with its
 * default before any override is read. Only the names are registered here; the port objects are
 * allocated later in setPorts. The second addPort argument is 1 only for control_out and trig_out.
 * The third is 1 only for clk, atc_clkin and trig_out, the single-bit ports.
 */
public ila_core()
{
  addParameters();
  addPort("control_in",  0, 0);
  addPort("control_out", 1, 0);
  addPort("clk",         0, 1);
  addPort("atc_clkin",   0, 1);
  addPort("data",        0, 0);
  addPort("trig_in",     0, 0);
  addPort("trig_out",    1, 1);
}
  

/**
 * Registers each field's current value under its own name and then hides it with
 * setParamDisplayable(false). The first call that throws stops registration, prints its stack
 * trace and resurfaces as an ElaborationException whose message starts with "Adding parameters: ".
 */
protected void addParameters()
{
    try{
    
    addParam("c_core_type", c_core_type);
    ((ParametricSim)this).setParamDisplayable("c_core_type", false);
    addParam("c_major_version", c_major_version);
    ((ParametricSim)this).setParamDisplayable("c_major_version", false);
    addParam("c_minor_version", c_minor_version);
    ((ParametricSim)this).setParamDisplayable("c_minor_version", false);
    addParam("c_build_revision", c_build_revision);
    ((ParametricSim)this).setParamDisplayable("c_build_revision", false);
    addParam("c_mfg_id", c_mfg_id);
    ((ParametricSim)this).setParamDisplayable("c_mfg_id", false);
    addParam("c_device_family", c_device_family);
    ((ParametricSim)this).setParamDisplayable("c_device_family", false);
    addParam("c_ram_type", c_ram_type);
    ((ParametricSim)this).setParamDisplayable("c_ram_type", false);
    addParam("c_srl16_type", c_srl16_type);
    ((ParametricSim)this).setParamDisplayable("c_srl16_type", false);
    addParam("c_use_inv_clk", c_use_inv_clk);
    ((ParametricSim)this).setParamDisplayable("c_use_inv_clk", false);
    addParam("c_use_rpm", c_use_rpm);
    ((ParametricSim)this).setParamDisplayable("c_use_rpm", false);
    addParam("c_use_trig_out", c_use_trig_out);
    ((ParametricSim)this).setParamDisplayable("c_use_trig_out", false);
    addParam("c_data_width", c_data_width);
    ((ParametricSim)this).setParamDisplayable("c_data_width", false);
    addParam("c_data_depth", c_data_depth);
    ((ParametricSim)this).setParamDisplayable("c_data_depth", false);
    addParam("c_use_gap", c_use_gap);
    ((ParametricSim)this).setParamDisplayable("c_use_gap", false);
    addParam("c_timestamp_type", c_timestamp_type);
    ((ParametricSim)this).setParamDisplayable("c_timestamp_type", false);
    addParam("c_timestamp_width", c_timestamp_width);
    ((ParametricSim)this).setParamDisplayable("c_timestamp_width", false);
    addParam("c_timestamp_depth", c_timestamp_depth);
    ((ParametricSim)this).setParamDisplayable("c_timestamp_depth", false);
    addParam("c_tseq_type", c_tseq_type);
    ((ParametricSim)this).setParamDisplayable("c_tseq_type", false);
    addParam("c_num_tseq_cnt", c_num_tseq_cnt);
    ((ParametricSim)this).setParamDisplayable("c_num_tseq_cnt", false);
    addParam("c_tseq_cnt1_width", c_tseq_cnt1_width);
    ((ParametricSim)this).setParamDisplayable("c_tseq_cnt1_width", false);
    addParam("c_tseq_cnt0_width", c_tseq_cnt0_width);
    ((ParametricSim)this).setParamDisplayable("c_tseq_cnt0_width", false);
    addParam("c_num_tseq_states", c_num_tseq_states);
    ((ParametricSim)this).setParamDisplayable("c_num_tseq_states", false);
    addParam("c_use_tc_mcnt", c_use_tc_mcnt);
    ((ParametricSim)this).setParamDisplayable("c_use_tc_mcnt", false);
    addParam("c_tc_mcnt_width", c_tc_mcnt_width);
    ((ParametricSim)this).setParamDisplayable("c_tc_mcnt_width", false);
    addParam("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
    ((ParametricSim)this).setParamDisplayable("c_ext_cap_rate_mode", false);
    addParam("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
    ((ParametricSim)this).setParamDisplayable("c_ext_cap_pin_mode", false);
    addParam("c_num_ext_cap_pins", c_num_ext_cap_pins);
    ((ParametricSim)this).setParamDisplayable("c_num_ext_cap_pins", false);
    addParam("c_ext_cap_use_reg", c_ext_cap_use_reg);
    ((ParametricSim)this).setParamDisplayable("c_ext_cap_use_reg", false);
    addParam("c_num_match_units", c_num_match_units);
    ((ParametricSim)this).setParamDisplayable("c_num_match_units", false);
    addParam("c_trig_width", c_trig_width);
    ((ParametricSim)this).setParamDisplayable("c_trig_width", false);
    addParam("c_trig0_width", c_trig0_width);
    ((ParametricSim)this).setParamDisplayable("c_trig0_width", false);
    addParam("c_trig1_width", c_trig1_width);
    ((ParametricSim)this).setParamDisplayable("c_trig1_width", false);
    addParam("c_trig2_width", c_trig2_width);
    ((ParametricSim)this).setParamDisplayable("c_trig2_width", false);
    addParam("c_trig3_width", c_trig3_width);
    ((ParametricSim)this).setParamDisplayable("c_trig3_width", false);
    addParam("c_trig4_width", c_trig4_width);
    ((ParametricSim)this).setParamDisplayable("c_trig4_width", false);
    addParam("c_trig5_width", c_trig5_width);
    ((ParametricSim)this).setParamDisplayable("c_trig5_width", false);
    addParam("c_trig6_width", c_trig6_width);
    ((ParametricSim)this).setParamDisplayable("c_trig6_width", false);
    addParam("c_trig7_width", c_trig7_width);
    ((ParametricSim)this).setParamDisplayable("c_trig7_width", false);
    addParam("c_trig8_width", c_trig8_width);
    ((ParametricSim)this).setParamDisplayable("c_trig8_width", false);
    addParam("c_trig9_width", c_trig9_width);
    ((ParametricSim)this).setParamDisplayable("c_trig9_width", false);
    addParam("c_trig10_width", c_trig10_width);
    ((ParametricSim)this).setParamDisplayable("c_trig10_width", false);
    addParam("c_trig11_width", c_trig11_width);
    ((ParametricSim)this).setParamDisplayable("c_trig11_width", false);
    addParam("c_trig12_width", c_trig12_width);
    ((ParametricSim)this).setParamDisplayable("c_trig12_width", false);
    addParam("c_trig13_width", c_trig13_width);
    ((ParametricSim)this).setParamDisplayable("c_trig13_width", false);
    addParam("c_trig14_width", c_trig14_width);
    ((ParametricSim)this).setParamDisplayable("c_trig14_width", false);
    addParam("c_trig15_width", c_trig15_width);
    ((ParametricSim)this).setParamDisplayable("c_trig15_width", false);
    addParam("c_m0_tpid", c_m0_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m0_tpid", false);
    addParam("c_m1_tpid", c_m1_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m1_tpid", false);
    addParam("c_m2_tpid", c_m2_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m2_tpid", false);
    addParam("c_m3_tpid", c_m3_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m3_tpid", false);
    addParam("c_m4_tpid", c_m4_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m4_tpid", false);
    addParam("c_m5_tpid", c_m5_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m5_tpid", false);
    addParam("c_m6_tpid", c_m6_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m6_tpid", false);
    addParam("c_m7_tpid", c_m7_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m7_tpid", false);
    addParam("c_m8_tpid", c_m8_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m8_tpid", false);
    addParam("c_m9_tpid", c_m9_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m9_tpid", false);
    addParam("c_m10_tpid", c_m10_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m10_tpid", false);
    addParam("c_m11_tpid", c_m11_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m11_tpid", false);
    addParam("c_m12_tpid", c_m12_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m12_tpid", false);
    addParam("c_m13_tpid", c_m13_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m13_tpid", false);
    addParam("c_m14_tpid", c_m14_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m14_tpid", false);
    addParam("c_m15_tpid", c_m15_tpid);
    ((ParametricSim)this).setParamDisplayable("c_m15_tpid", false);
    addParam("c_m0_type", c_m0_type);
    ((ParametricSim)this).setParamDisplayable("c_m0_type", false);
    addParam("c_m1_type", c_m1_type);
    ((ParametricSim)this).setParamDisplayable("c_m1_type", false);
    addParam("c_m2_type", c_m2_type);
    ((ParametricSim)this).setParamDisplayable("c_m2_type", false);
    addParam("c_m3_type", c_m3_type);
    ((ParametricSim)this).setParamDisplayable("c_m3_type", false);
    addParam("c_m4_type", c_m4_type);
    ((ParametricSim)this).setParamDisplayable("c_m4_type", false);
    addParam("c_m5_type", c_m5_type);
    ((ParametricSim)this).setParamDisplayable("c_m5_type", false);
    addParam("c_m6_type", c_m6_type);
    ((ParametricSim)this).setParamDisplayable("c_m6_type", false);
    addParam("c_m7_type", c_m7_type);
    ((ParametricSim)this).setParamDisplayable("c_m7_type", false);
    addParam("c_m8_type", c_m8_type);
    ((ParametricSim)this).setParamDisplayable("c_m8_type", false);
    addParam("c_m9_type", c_m9_type);
    ((ParametricSim)this).setParamDisplayable("c_m9_type", false);
    addParam("c_m10_type", c_m10_type);
    ((ParametricSim)this).setParamDisplayable("c_m10_type", false);
    addParam("c_m11_type", c_m11_type);
    ((ParametricSim)this).setParamDisplayable("c_m11_type", false);
    addParam("c_m12_type", c_m12_type);
    ((ParametricSim)this).setParamDisplayable("c_m12_type", false);
    addParam("c_m13_type", c_m13_type);
    ((ParametricSim)this).setParamDisplayable("c_m13_type", false);
    addParam("c_m14_type", c_m14_type);
    ((ParametricSim)this).setParamDisplayable("c_m14_type", false);
    addParam("c_m15_type", c_m15_type);
    ((ParametricSim)this).setParamDisplayable("c_m15_type", false);
    addParam("c_use_mcnt0", c_use_mcnt0);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt0", false);
    addParam("c_use_mcnt1", c_use_mcnt1);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt1", false);
    addParam("c_use_mcnt2", c_use_mcnt2);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt2", false);
    addParam("c_use_mcnt3", c_use_mcnt3);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt3", false);
    addParam("c_use_mcnt4", c_use_mcnt4);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt4", false);
    addParam("c_use_mcnt5", c_use_mcnt5);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt5", false);
    addParam("c_use_mcnt6", c_use_mcnt6);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt6", false);
    addParam("c_use_mcnt7", c_use_mcnt7);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt7", false);
    addParam("c_use_mcnt8", c_use_mcnt8);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt8", false);
    addParam("c_use_mcnt9", c_use_mcnt9);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt9", false);
    addParam("c_use_mcnt10", c_use_mcnt10);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt10", false);
    addParam("c_use_mcnt11", c_use_mcnt11);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt11", false);
    addParam("c_use_mcnt12", c_use_mcnt12);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt12", false);
    addParam("c_use_mcnt13", c_use_mcnt13);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt13", false);
    addParam("c_use_mcnt14", c_use_mcnt14);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt14", false);
    addParam("c_use_mcnt15", c_use_mcnt15);
    ((ParametricSim)this).setParamDisplayable("c_use_mcnt15", false);
    addParam("c_mcnt0_width", c_mcnt0_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt0_width", false);
    addParam("c_mcnt1_width", c_mcnt1_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt1_width", false);
    addParam("c_mcnt2_width", c_mcnt2_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt2_width", false);
    addParam("c_mcnt3_width", c_mcnt3_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt3_width", false);
    addParam("c_mcnt4_width", c_mcnt4_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt4_width", false);
    addParam("c_mcnt5_width", c_mcnt5_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt5_width", false);
    addParam("c_mcnt6_width", c_mcnt6_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt6_width", false);
    addParam("c_mcnt7_width", c_mcnt7_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt7_width", false);
    addParam("c_mcnt8_width", c_mcnt8_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt8_width", false);
    addParam("c_mcnt9_width", c_mcnt9_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt9_width", false);
    addParam("c_mcnt10_width", c_mcnt10_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt10_width", false);
    addParam("c_mcnt11_width", c_mcnt11_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt11_width", false);
    addParam("c_mcnt12_width", c_mcnt12_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt12_width", false);
    addParam("c_mcnt13_width", c_mcnt13_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt13_width", false);
    addParam("c_mcnt14_width", c_mcnt14_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt14_width", false);
    addParam("c_mcnt15_width", c_mcnt15_width);
    ((ParametricSim)this).setParamDisplayable("c_mcnt15_width", false);
    addParam("c_data_delay", c_data_delay);
    ((ParametricSim)this).setParamDisplayable("c_data_delay", false);
    // The two vector parameters are registered as the 16-bit std_logic_vector objects created at
    // field initialisation, so setParameters must cast them back when reading overrides.
    this.addParam("c_trigdata_status", c_trigdata_status);
    ((ParametricSim)this).setParamDisplayable("c_trigdata_status", false);
    this.addParam("c_extra_status", c_extra_status);
    ((ParametricSim)this).setParamDisplayable("c_extra_status", false);
    }//try
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
}
  
/**
 * The map lists a single pair, and the only implementation name it contains is "virtex", which is
 * the one name architectureBody acts on.
 */
private static String [] architectureMaps = {"virtex", "virtex"};

/**
 * Port fields are allocated only in setPorts, and parameter fields take their overrides only in
 * setParameters; both are reached through setPortWidths. The structure built here reflects
 * overrides and sized ports only if setPortWidths has already run.
 */
public void architectureBody(String architecture){
    //Architecture lookup map
    String implementation = this.findImplementation(architecture, architectureMaps);
    // An architecture with no entry in architectureMaps ends elaboration with
    // UnimplementedArchitectureException before any port is bound or net created.
    if (null == implementation)
      throw new UnimplementedArchitectureException(this, architecture);

    //Get Ports and Parameters
    this.getPortNets();

    // The raw architecture string, not the mapped implementation name, is passed on and becomes
    // targetDeviceFamily for every child and primitive the virtex structure adds.
    if(implementation.equals("virtex"))
    {
      // The constructor reads the core's parameter fields immediately to build its packed vectors,
      // so values changed after this point do not reach them.
      virtex part = new virtex(this);
      part.implementStructure(architecture);
    }
  }

  /**
   * Binds each declared port name to the object held in the matching field. Any failure prints the
   * stack trace and is rethrown as an ElaborationException prefixed "Processing ports: ".
   */
  private void getPortNets()
  {
    try {

    //process ports
    this.getPortNet("control_in",  this.control_in);
    this.getPortNet("control_out", this.control_out);
    this.getPortNet("clk",         this.clk);
    this.getPortNet("atc_clkin",   this.atc_clkin);
    this.getPortNet("data",        this.data);
    this.getPortNet("trig_in",     this.trig_in);
    this.getPortNet("trig_out",    this.trig_out);
    }//try
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

/**
 * Reads every registered parameter back into its field. Each call supplies the field's current
 * value alongside the name. A failure on any one parameter stops the remaining reads and becomes
 * an ElaborationException prefixed "Setting ports/parameters: ".
 */
private void setParameters()
{
    try{

    c_core_type           = this.getParameter("c_core_type", c_core_type);
    c_major_version       = this.getParameter("c_major_version", c_major_version);
    c_minor_version       = this.getParameter("c_minor_version", c_minor_version);
    c_build_revision      = this.getParameter("c_build_revision", c_build_revision);
    c_mfg_id              = this.getParameter("c_mfg_id", c_mfg_id);
    c_device_family       = this.getParameter("c_device_family", c_device_family);
    c_ram_type            = this.getParameter("c_ram_type", c_ram_type);
    c_srl16_type          = this.getParameter("c_srl16_type", c_srl16_type);
    c_use_inv_clk         = this.getParameter("c_use_inv_clk", c_use_inv_clk);
    c_use_rpm             = this.getParameter("c_use_rpm", c_use_rpm);
    c_use_trig_out        = this.getParameter("c_use_trig_out", c_use_trig_out);
    c_data_width          = this.getParameter("c_data_width", c_data_width);
    c_data_depth          = this.getParameter("c_data_depth", c_data_depth);
    c_use_gap             = this.getParameter("c_use_gap", c_use_gap);
    c_timestamp_type      = this.getParameter("c_timestamp_type", c_timestamp_type);
    c_timestamp_width     = this.getParameter("c_timestamp_width", c_timestamp_width);
    c_timestamp_depth     = this.getParameter("c_timestamp_depth", c_timestamp_depth);
    c_tseq_type           = this.getParameter("c_tseq_type", c_tseq_type);
    c_num_tseq_cnt        = this.getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
    c_tseq_cnt1_width     = this.getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
    c_tseq_cnt0_width     = this.getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
    c_num_tseq_states     = this.getParameter("c_num_tseq_states", c_num_tseq_states);
    c_use_tc_mcnt         = this.getParameter("c_use_tc_mcnt", c_use_tc_mcnt);
    c_tc_mcnt_width       = this.getParameter("c_tc_mcnt_width", c_tc_mcnt_width);
    c_ext_cap_rate_mode   = this.getParameter("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
    c_ext_cap_pin_mode    = this.getParameter("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
    c_num_ext_cap_pins    = this.getParameter("c_num_ext_cap_pins", c_num_ext_cap_pins);
    c_ext_cap_use_reg     = this.getParameter("c_ext_cap_use_reg", c_ext_cap_use_reg);
    c_num_match_units     = this.getParameter("c_num_match_units", c_num_match_units);
    c_trig_width          = this.getParameter("c_trig_width", c_trig_width);
    c_trig0_width         = this.getParameter("c_trig0_width", c_trig0_width);
    c_trig1_width         = this.getParameter("c_trig1_width", c_trig1_width);
    c_trig2_width         = this.getParameter("c_trig2_width", c_trig2_width);
    c_trig3_width         = this.getParameter("c_trig3_width", c_trig3_width);
    c_trig4_width         = this.getParameter("c_trig4_width", c_trig4_width);
    c_trig5_width         = this.getParameter("c_trig5_width", c_trig5_width);
    c_trig6_width         = this.getParameter("c_trig6_width", c_trig6_width);
    c_trig7_width         = this.getParameter("c_trig7_width", c_trig7_width);
    c_trig8_width         = this.getParameter("c_trig8_width", c_trig8_width);
    c_trig9_width         = this.getParameter("c_trig9_width", c_trig9_width);
    c_trig10_width        = this.getParameter("c_trig10_width", c_trig10_width);
    c_trig11_width        = this.getParameter("c_trig11_width", c_trig11_width);
    c_trig12_width        = this.getParameter("c_trig12_width", c_trig12_width);
    c_trig13_width        = this.getParameter("c_trig13_width", c_trig13_width);
    c_trig14_width        = this.getParameter("c_trig14_width", c_trig14_width);
    c_trig15_width        = this.getParameter("c_trig15_width", c_trig15_width);
    c_m0_tpid             = this.getParameter("c_m0_tpid", c_m0_tpid);
    c_m1_tpid             = this.getParameter("c_m1_tpid", c_m1_tpid);
    c_m2_tpid             = this.getParameter("c_m2_tpid", c_m2_tpid);
    c_m3_tpid             = this.getParameter("c_m3_tpid", c_m3_tpid);
    c_m4_tpid             = this.getParameter("c_m4_tpid", c_m4_tpid);
    c_m5_tpid             = this.getParameter("c_m5_tpid", c_m5_tpid);
    c_m6_tpid             = this.getParameter("c_m6_tpid", c_m6_tpid);
    c_m7_tpid             = this.getParameter("c_m7_tpid", c_m7_tpid);
    c_m8_tpid             = this.getParameter("c_m8_tpid", c_m8_tpid);
    c_m9_tpid             = this.getParameter("c_m9_tpid", c_m9_tpid);
    c_m10_tpid            = this.getParameter("c_m10_tpid", c_m10_tpid);
    c_m11_tpid            = this.getParameter("c_m11_tpid", c_m11_tpid);
    c_m12_tpid            = this.getParameter("c_m12_tpid", c_m12_tpid);
    c_m13_tpid            = this.getParameter("c_m13_tpid", c_m13_tpid);
    c_m14_tpid            = this.getParameter("c_m14_tpid", c_m14_tpid);
    c_m15_tpid            = this.getParameter("c_m15_tpid", c_m15_tpid);
    c_m0_type             = this.getParameter("c_m0_type", c_m0_type);
    c_m1_type             = this.getParameter("c_m1_type", c_m1_type);
    c_m2_type             = this.getParameter("c_m2_type", c_m2_type);
    c_m3_type             = this.getParameter("c_m3_type", c_m3_type);
    c_m4_type             = this.getParameter("c_m4_type", c_m4_type);
    c_m5_type             = this.getParameter("c_m5_type", c_m5_type);
    c_m6_type             = this.getParameter("c_m6_type", c_m6_type);
    c_m7_type             = this.getParameter("c_m7_type", c_m7_type);
    c_m8_type             = this.getParameter("c_m8_type", c_m8_type);
    c_m9_type             = this.getParameter("c_m9_type", c_m9_type);
    c_m10_type            = this.getParameter("c_m10_type", c_m10_type);
    c_m11_type            = this.getParameter("c_m11_type", c_m11_type);
    c_m12_type            = this.getParameter("c_m12_type", c_m12_type);
    c_m13_type            = this.getParameter("c_m13_type", c_m13_type);
    c_m14_type            = this.getParameter("c_m14_type", c_m14_type);
    c_m15_type            = this.getParameter("c_m15_type", c_m15_type);
    c_use_mcnt0           = this.getParameter("c_use_mcnt0", c_use_mcnt0);
    c_use_mcnt1           = this.getParameter("c_use_mcnt1", c_use_mcnt1);
    c_use_mcnt2           = this.getParameter("c_use_mcnt2", c_use_mcnt2);
    c_use_mcnt3           = this.getParameter("c_use_mcnt3", c_use_mcnt3);
    c_use_mcnt4           = this.getParameter("c_use_mcnt4", c_use_mcnt4);
    c_use_mcnt5           = this.getParameter("c_use_mcnt5", c_use_mcnt5);
    c_use_mcnt6           = this.getParameter("c_use_mcnt6", c_use_mcnt6);
    c_use_mcnt7           = this.getParameter("c_use_mcnt7", c_use_mcnt7);
    c_use_mcnt8           = this.getParameter("c_use_mcnt8", c_use_mcnt8);
    c_use_mcnt9           = this.getParameter("c_use_mcnt9", c_use_mcnt9);
    c_use_mcnt10          = this.getParameter("c_use_mcnt10", c_use_mcnt10);
    c_use_mcnt11          = this.getParameter("c_use_mcnt11", c_use_mcnt11);
    c_use_mcnt12          = this.getParameter("c_use_mcnt12", c_use_mcnt12);
    c_use_mcnt13          = this.getParameter("c_use_mcnt13", c_use_mcnt13);
    c_use_mcnt14          = this.getParameter("c_use_mcnt14", c_use_mcnt14);
    c_use_mcnt15          = this.getParameter("c_use_mcnt15", c_use_mcnt15);
    c_mcnt0_width         = this.getParameter("c_mcnt0_width", c_mcnt0_width);
    c_mcnt1_width         = this.getParameter("c_mcnt1_width", c_mcnt1_width);
    c_mcnt2_width         = this.getParameter("c_mcnt2_width", c_mcnt2_width);
    c_mcnt3_width         = this.getParameter("c_mcnt3_width", c_mcnt3_width);
    c_mcnt4_width         = this.getParameter("c_mcnt4_width", c_mcnt4_width);
    c_mcnt5_width         = this.getParameter("c_mcnt5_width", c_mcnt5_width);
    c_mcnt6_width         = this.getParameter("c_mcnt6_width", c_mcnt6_width);
    c_mcnt7_width         = this.getParameter("c_mcnt7_width", c_mcnt7_width);
    c_mcnt8_width         = this.getParameter("c_mcnt8_width", c_mcnt8_width);
    c_mcnt9_width         = this.getParameter("c_mcnt9_width", c_mcnt9_width);
    c_mcnt10_width        = this.getParameter("c_mcnt10_width", c_mcnt10_width);
    c_mcnt11_width        = this.getParameter("c_mcnt11_width", c_mcnt11_width);
    c_mcnt12_width        = this.getParameter("c_mcnt12_width", c_mcnt12_width);
    c_mcnt13_width        = this.getParameter("c_mcnt13_width", c_mcnt13_width);
    c_mcnt14_width        = this.getParameter("c_mcnt14_width", c_mcnt14_width);
    c_mcnt15_width        = this.getParameter("c_mcnt15_width", c_mcnt15_width);
    c_data_delay          = this.getParameter("c_data_delay", c_data_delay);
    // The vector parameters come back as a general value and are cast to std_logic_vector. A
    // non-vector override throws ClassCastException, which the catch below turns into an
    // ElaborationException.
    c_trigdata_status     = (base_std_logic_1164.std_logic_vector)this.getParameter("c_trigdata_status", c_trigdata_status);
    c_extra_status        = (base_std_logic_1164.std_logic_vector)this.getParameter("c_extra_status", c_extra_status);

    }//try
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
}

/**
 * The order matters: setParameters must run before setPorts, because setPorts sizes data and
 * trig_in from c_data_width and c_trig_width. With an override of c_data_width to 32, data becomes
 * 31 downto 0; swapping the two calls would leave it at the default 15 downto 0.
 */
public void setPortWidths() {
    this.setParameters();
    this.setPorts();

   // Each port's width is published only after setPorts has allocated the field. A failure is
   // rethrown with the same "Processing ports: " prefix that getPortNets uses.
   try {
    //set port sizes
    this.setPortWidth("control_in",  this.control_in);   
    this.setPortWidth("control_out", this.control_out);  
    this.setPortWidth("clk",         this.clk);          
    this.setPortWidth("atc_clkin",   this.atc_clkin);    
    this.setPortWidth("data",        this.data);         
    this.setPortWidth("trig_in",     this.trig_in);      
    this.setPortWidth("trig_out",    this.trig_out);     
    }

    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }


  /**
   * Allocates a fresh object for every port field each time it runs. Vector ranges are descending
   * (the false flag), and widths follow the parameter fields as they stand at the time of the
   * call.
   */
  private void setPorts()
{
    try{

    //------
    //-- ports
    //------

    control_in            = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range((0 + 35) -1, 0, false)).init().resetNdx();
    // control_in, just above, spans (0 + 35) - 1 downto 0, that is 34 downto 0 or 35 bits.
    // control_out is a one-bit vector, 0 downto 0.
    control_out           = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, 0, false)).init().resetNdx();
    clk                   = new base_std_logic_1164.std_logic();
    atc_clkin             = new base_std_logic_1164.std_logic();
    // maximum(0, c_data_width - 1) keeps the upper bound from going negative. A width of 0 or a
    // negative width still yields a one-bit vector, 0 downto 0, rather than an empty or reversed
    // range.
    data                  = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, c_data_width - 1), 0, false)).init().resetNdx();

    // Sized the same way as data, from c_trig_width. The default 8 gives 7 downto 0, and a width
    // of 0 gives one bit.
    trig_in               = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, c_trig_width - 1), 0, false)).init().resetNdx();

    trig_out              = new base_std_logic_1164.std_logic();
    }//try
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
}


  //=----------------------------------------------------------------------------------------------
  // =
  // =  -- Virtex architecture (instantiate base-level ILA components)
  // =
  //=----------------------------------------------------------------------------------------------
  
    static class virtex extends Implementation
  {
    /**
     * Each per-unit vector is final and built once in the constructor from the core's values at
     * that moment. The 8-bit trigger widths hold width minus one, the 4-bit tpid and type fields
     * hold the raw value, the 1-bit flags hold the use setting, and the 5-bit counter widths hold
     * width minus one.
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
    /**
     * c_trig_width_vec packs the sixteen trigger widths into 127 downto 0. Concatenation starts
     * with unit 15, so unit k occupies bits 8k + 7 downto 8k. Unit 0 sits in bits 7..0 and unit 15
     * in bits 127..120.
     */
    final base_std_logic_1164.std_logic_vector c_trig_width_vec;
    /**
     * Unit k's tpid occupies bits 4k + 3 downto 4k of this 64-bit vector, with unit 0 in bits
     * 3..0.
     */
    final base_std_logic_1164.std_logic_vector c_match_tpid_vec;
    /**
     * Laid out like c_match_tpid_vec. With defaults, bits 3..0 and 7..4 hold 0011 for units 0 and
     * 1 and all higher bits are 0.
     */
    final base_std_logic_1164.std_logic_vector c_match_type_vec;
    /**
     * Bit k holds unit k's counter-use flag, so the default is sixteen zeros.
     */
    final base_std_logic_1164.std_logic_vector c_use_mcnt_vec;
    /**
     * Unit k's encoded counter width occupies bits 5k + 4 downto 5k of this 80-bit vector. With
     * the defaults every 5-bit field holds 15.
     */
    final base_std_logic_1164.std_logic_vector c_mcnt_width_vec;


    /**
     * logic_0 and logic_1 are assigned the constant '0' and '1' nets at the start of
     * implementStructure. logic_1 serves as the FDRE enable, itrig_srl(3) and, for internal
     * capture, iextcap_ready. logic_0 serves as the FDPE data input, trig_out when the output is
     * disabled, and two tie-offs in the external-capture path.
     */
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic logic_1;
    /**
     * idata carries the delayed capture data: programmable_delay writes it, and ila_cap_atc or
     * ila_cap_storage reads it as wr_data.
     */
    base_std_logic_1164.std_logic_vector idata;
    /**
     * ireset is 8 bits wide and is connected whole only to the reset controller. Other users take
     * slices: bit 0 for ila_status, bits 5..0 for ila_trigger, bits 7..6 for ila_cap_ctrl, and bit
     * 7 for the trigger-output flip-flops and either capture unit.
     */
    base_std_logic_1164.std_logic_vector ireset;
    base_std_logic_1164.std_logic ihalt;
    base_std_logic_1164.std_logic iarm;
    /**
     * itrigger, icapture and irewind join ila_trigger's trigger, capture and rewind ports to
     * ila_cap_ctrl's trigger_in, capture_in and rewind_in.
     */
    base_std_logic_1164.std_logic itrigger;
    base_std_logic_1164.std_logic icapture;
    base_std_logic_1164.std_logic irewind;
    /**
     * itimestamp joins ila_trigger's timestamp port to ila_cap_ctrl's tstamp_in.
     */
    base_std_logic_1164.std_logic itimestamp;
    /**
     * iendstate joins ila_trigger to the reset controller, while iendstateq joins ila_trigger to
     * ila_status as cap_endstate.
     */
    base_std_logic_1164.std_logic iendstate;
    base_std_logic_1164.std_logic iendstateq;
    /**
     * itstamp_overflow links ila_cap_storage's wr_tstamp_overflow to the reset controller and
     * ila_status. In the external-capture path it is tied to logic_0 instead.
     */
    base_std_logic_1164.std_logic itstamp_overflow;
    /**
     * icap_wr_en and icap_wr_addr, just below, run from ila_cap_ctrl to ila_cap_storage only. The
     * address is sized from c_data_depth.
     */
    base_std_logic_1164.std_logic icap_wr_en;
    base_std_logic_1164.std_logic_vector icap_wr_addr;
    /**
     * These four single-bit nets connect ila_cap_ctrl's trigger, timestamp, gap and rewind outputs
     * to ila_cap_storage. icap_trigger_out also reaches ila_status and ila_cap_atc.
     */
    base_std_logic_1164.std_logic icap_trigger_out;
    base_std_logic_1164.std_logic icap_tstamp_out;
    base_std_logic_1164.std_logic icap_gap_out;
    base_std_logic_1164.std_logic icap_rewind_out;
    /**
     * icap_state (2 bits) and icap_num_samples (sized from c_data_depth) are shared by
     * ila_cap_ctrl and ila_status.
     */
    base_std_logic_1164.std_logic_vector icap_state;
    base_std_logic_1164.std_logic_vector icap_num_samples;
    /**
     * icap_done is shared by the reset controller, ila_status and ila_cap_ctrl.
     */
    base_std_logic_1164.std_logic icap_done;
    /**
     * iextcap_ready comes from ila_cap_atc's atc_rdy for core types 6 to 8 and from logic_1
     * otherwise. It feeds the reset controller and ila_status. iextcap_enable links ila_status to
     * ila_cap_atc.
     */
    base_std_logic_1164.std_logic iextcap_ready;
    base_std_logic_1164.std_logic iextcap_enable;
    /**
     * istat_dout from ila_status and idata_dout from capture storage are the two readback sources
     * that the u_dout LUT3 selects between for control_out.
     */
    base_std_logic_1164.std_logic istat_dout;
    base_std_logic_1164.std_logic idata_dout;
    /**
     * icfg_en_vec and the two icfg_en_16 nets are driven only by the counter block built when
     * c_srl16_type is 1. ila_trigger and ila_cap_ctrl are connected to them in every
     * configuration.
     */
    base_std_logic_1164.std_logic_vector icfg_en_vec;
    base_std_logic_1164.std_logic icfg_en_16_0;
    base_std_logic_1164.std_logic icfg_en_16_1;
    /**
     * icfg_tseq_dout carries ila_trigger's cfg_tseq_dout into the trigger-output cfglut4 as
     * cfg_din, which makes that cfglut4 configurable through the trigger unit's shift path.
     */
    base_std_logic_1164.std_logic icfg_tseq_dout;
    /**
     * icap_ext_trigout comes from ila_cap_ctrl and feeds both itrig_srl(0) and the FDPE in the
     * trigger-output path.
     */
    base_std_logic_1164.std_logic icap_ext_trigout;
    /**
     * itrig_srl is the 4-bit input to the trigger-output cfglut4: bit 3 is logic_1, bit 2
     * itrig_out_set, bit 1 the registered output itrig_out_1, and bit 0 icap_ext_trigout.
     */
    base_std_logic_1164.std_logic_vector itrig_srl;
    base_std_logic_1164.std_logic itrig_out;
    base_std_logic_1164.std_logic itrig_out_1;
    base_std_logic_1164.std_logic itrig_out_set;

/**
 * The nested class is static, so this reference is its only route to the outer parameter fields,
 * port fields and the net and child registration methods.
 */
private final ila_core core;

  /**
   * Set at the start of implementStructure and passed to every addChild and implement call. It
   * holds the architecture string that architectureBody received.
   */
  private String targetDeviceFamily;

    /**
     * The per-unit vectors must be assigned before the five packed vectors, because each
     * concatenation reads them. The internal nets are then allocated, with idata and the capture
     * address and sample count sized from the core's current parameters.
     */
    virtex(ila_core core)
    {
  this.core=core;
  // Worked example: c_trig0_width 8 gives 8 - 1 = 7, converted to 8 bits as 00000111 and assigned
  // into a 7 downto 0 vector.
  c_trig0_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig0_width - 1, 8).resetNdx());
  c_trig1_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig1_width - 1, 8).resetNdx());
  c_trig2_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig2_width - 1, 8).resetNdx());
  c_trig3_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig3_width - 1, 8).resetNdx());
  c_trig4_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig4_width - 1, 8).resetNdx());
  c_trig5_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig5_width - 1, 8).resetNdx());
  c_trig6_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig6_width - 1, 8).resetNdx());
  c_trig7_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig7_width - 1, 8).resetNdx());
  c_trig8_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig8_width - 1, 8).resetNdx());
  c_trig9_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig9_width - 1, 8).resetNdx());
  c_trig10_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig10_width - 1, 8).resetNdx());
  c_trig11_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig11_width - 1, 8).resetNdx());
  c_trig12_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig12_width - 1, 8).resetNdx());
  c_trig13_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig13_width - 1, 8).resetNdx());
  c_trig14_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig14_width - 1, 8).resetNdx());
  c_trig15_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_trig15_width - 1, 8).resetNdx());
  // The tpid is stored without adjustment: c_m0_tpid 0 gives 0000, and the Range(4 - 1, 0) gives 3
  // downto 0.
  c_m0_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m0_tpid, 4).resetNdx());
  c_m1_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m1_tpid, 4).resetNdx());
  c_m2_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m2_tpid, 4).resetNdx());
  c_m3_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m3_tpid, 4).resetNdx());
  c_m4_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m4_tpid, 4).resetNdx());
  c_m5_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m5_tpid, 4).resetNdx());
  c_m6_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m6_tpid, 4).resetNdx());
  c_m7_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m7_tpid, 4).resetNdx());
  c_m8_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m8_tpid, 4).resetNdx());
  c_m9_tpid_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m9_tpid, 4).resetNdx());
  c_m10_tpid_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m10_tpid, 4).resetNdx());
  c_m11_tpid_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m11_tpid, 4).resetNdx());
  c_m12_tpid_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m12_tpid, 4).resetNdx());
  c_m13_tpid_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m13_tpid, 4).resetNdx());
  c_m14_tpid_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m14_tpid, 4).resetNdx());
  c_m15_tpid_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m15_tpid, 4).resetNdx());
  // Worked example: c_m0_type 3 becomes 0011 in 3 downto 0, and c_m2_type 0 becomes 0000.
  c_m0_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m0_type, 4).resetNdx());
  c_m1_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m1_type, 4).resetNdx());
  c_m2_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m2_type, 4).resetNdx());
  c_m3_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m3_type, 4).resetNdx());
  c_m4_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m4_type, 4).resetNdx());
  c_m5_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m5_type, 4).resetNdx());
  c_m6_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m6_type, 4).resetNdx());
  c_m7_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m7_type, 4).resetNdx());
  c_m8_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m8_type, 4).resetNdx());
  c_m9_type_vec                         = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m9_type, 4).resetNdx());
  c_m10_type_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m10_type, 4).resetNdx());
  c_m11_type_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m11_type, 4).resetNdx());
  c_m12_type_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m12_type, 4).resetNdx());
  c_m13_type_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m13_type, 4).resetNdx());
  c_m14_type_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m14_type, 4).resetNdx());
  c_m15_type_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_m15_type, 4).resetNdx());
  // Range(1 - 1, 0) is 0 downto 0, a one-bit vector holding the flag.
  c_use_mcnt0_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt0, 1).resetNdx());
  c_use_mcnt1_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt1, 1).resetNdx());
  c_use_mcnt2_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt2, 1).resetNdx());
  c_use_mcnt3_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt3, 1).resetNdx());
  c_use_mcnt4_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt4, 1).resetNdx());
  c_use_mcnt5_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt5, 1).resetNdx());
  c_use_mcnt6_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt6, 1).resetNdx());
  c_use_mcnt7_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt7, 1).resetNdx());
  c_use_mcnt8_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt8, 1).resetNdx());
  c_use_mcnt9_vec                       = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt9, 1).resetNdx());
  c_use_mcnt10_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt10, 1).resetNdx());
  c_use_mcnt11_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt11, 1).resetNdx());
  c_use_mcnt12_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt12, 1).resetNdx());
  c_use_mcnt13_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt13, 1).resetNdx());
  c_use_mcnt14_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt14, 1).resetNdx());
  c_use_mcnt15_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(1 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_use_mcnt15, 1).resetNdx());
  // Worked example: c_mcnt0_width 16 gives 15, converted to 5 bits as 01111 in 4 downto 0.
  c_mcnt0_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt0_width - 1, 5).resetNdx());
  c_mcnt1_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt1_width - 1, 5).resetNdx());
  c_mcnt2_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt2_width - 1, 5).resetNdx());
  c_mcnt3_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt3_width - 1, 5).resetNdx());
  c_mcnt4_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt4_width - 1, 5).resetNdx());
  c_mcnt5_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt5_width - 1, 5).resetNdx());
  c_mcnt6_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt6_width - 1, 5).resetNdx());
  c_mcnt7_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt7_width - 1, 5).resetNdx());
  c_mcnt8_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt8_width - 1, 5).resetNdx());
  c_mcnt9_width_vec                     = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt9_width - 1, 5).resetNdx());
  c_mcnt10_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt10_width - 1, 5).resetNdx());
  c_mcnt11_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt11_width - 1, 5).resetNdx());
  c_mcnt12_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt12_width - 1, 5).resetNdx());
  c_mcnt13_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt13_width - 1, 5).resetNdx());
  c_mcnt14_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt14_width - 1, 5).resetNdx());
  c_mcnt15_width_vec                    = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5 - 1, 0, false)).init().resetNdx().assign(cs_pro_package.conv_std_logic_vector(core.c_mcnt15_width - 1, 5).resetNdx());
  // Every vector reference in this class is taken through resetNdx() before any setNdx() selects a
  // bit or range; new connections follow the same pattern. The concatenation lists unit 15 first,
  // so it lands in the most significant byte.
  c_trig_width_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8*16 - 1, 0, false)).init().resetNdx().assign(c_trig15_width_vec.resetNdx().tclone().concat(c_trig14_width_vec.resetNdx()).tclone().concat(c_trig13_width_vec.resetNdx()).tclone().concat(c_trig12_width_vec.resetNdx()).tclone().concat(c_trig11_width_vec.resetNdx()).tclone().concat(c_trig10_width_vec.resetNdx()).tclone().concat(c_trig9_width_vec.resetNdx()).tclone().concat(c_trig8_width_vec.resetNdx()).tclone().concat(c_trig7_width_vec.resetNdx()).tclone().concat(c_trig6_width_vec.resetNdx()).tclone().concat(c_trig5_width_vec.resetNdx()).tclone().concat(c_trig4_width_vec.resetNdx()).tclone().concat(c_trig3_width_vec.resetNdx()).tclone().concat(c_trig2_width_vec.resetNdx()).tclone().concat(c_trig1_width_vec.resetNdx()).tclone().concat(c_trig0_width_vec.resetNdx()));
  // The same ordering as c_trig_width_vec, with 4-bit fields: unit 15 occupies bits 63..60 and
  // unit 0 bits 3..0.
  c_match_tpid_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4*16 - 1, 0, false)).init().resetNdx().assign(c_m15_tpid_vec.resetNdx().tclone().concat(c_m14_tpid_vec.resetNdx()).tclone().concat(c_m13_tpid_vec.resetNdx()).tclone().concat(c_m12_tpid_vec.resetNdx()).tclone().concat(c_m11_tpid_vec.resetNdx()).tclone().concat(c_m10_tpid_vec.resetNdx()).tclone().concat(c_m9_tpid_vec.resetNdx()).tclone().concat(c_m8_tpid_vec.resetNdx()).tclone().concat(c_m7_tpid_vec.resetNdx()).tclone().concat(c_m6_tpid_vec.resetNdx()).tclone().concat(c_m5_tpid_vec.resetNdx()).tclone().concat(c_m4_tpid_vec.resetNdx()).tclone().concat(c_m3_tpid_vec.resetNdx()).tclone().concat(c_m2_tpid_vec.resetNdx()).tclone().concat(c_m1_tpid_vec.resetNdx()).tclone().concat(c_m0_tpid_vec.resetNdx()));
  c_match_type_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4*16 - 1, 0, false)).init().resetNdx().assign(c_m15_type_vec.resetNdx().tclone().concat(c_m14_type_vec.resetNdx()).tclone().concat(c_m13_type_vec.resetNdx()).tclone().concat(c_m12_type_vec.resetNdx()).tclone().concat(c_m11_type_vec.resetNdx()).tclone().concat(c_m10_type_vec.resetNdx()).tclone().concat(c_m9_type_vec.resetNdx()).tclone().concat(c_m8_type_vec.resetNdx()).tclone().concat(c_m7_type_vec.resetNdx()).tclone().concat(c_m6_type_vec.resetNdx()).tclone().concat(c_m5_type_vec.resetNdx()).tclone().concat(c_m4_type_vec.resetNdx()).tclone().concat(c_m3_type_vec.resetNdx()).tclone().concat(c_m2_type_vec.resetNdx()).tclone().concat(c_m1_type_vec.resetNdx()).tclone().concat(c_m0_type_vec.resetNdx()));
  // Sixteen one-bit flags concatenated from unit 15 down to unit 0, giving 15 downto 0 with bit k
  // equal to c_use_mcnt k.
  c_use_mcnt_vec                        = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(16 - 1, 0, false)).init().resetNdx().assign(c_use_mcnt15_vec.resetNdx().tclone().concat(c_use_mcnt14_vec.resetNdx()).tclone().concat(c_use_mcnt13_vec.resetNdx()).tclone().concat(c_use_mcnt12_vec.resetNdx()).tclone().concat(c_use_mcnt11_vec.resetNdx()).tclone().concat(c_use_mcnt10_vec.resetNdx()).tclone().concat(c_use_mcnt9_vec.resetNdx()).tclone().concat(c_use_mcnt8_vec.resetNdx()).tclone().concat(c_use_mcnt7_vec.resetNdx()).tclone().concat(c_use_mcnt6_vec.resetNdx()).tclone().concat(c_use_mcnt5_vec.resetNdx()).tclone().concat(c_use_mcnt4_vec.resetNdx()).tclone().concat(c_use_mcnt3_vec.resetNdx()).tclone().concat(c_use_mcnt2_vec.resetNdx()).tclone().concat(c_use_mcnt1_vec.resetNdx()).tclone().concat(c_use_mcnt0_vec.resetNdx()));
  // Sixteen 5-bit fields, unit 15 first, giving 79 downto 0. Unit 0 occupies bits 4..0.
  c_mcnt_width_vec                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(5*16 - 1, 0, false)).init().resetNdx().assign(c_mcnt15_width_vec.resetNdx().tclone().concat(c_mcnt14_width_vec.resetNdx()).tclone().concat(c_mcnt13_width_vec.resetNdx()).tclone().concat(c_mcnt12_width_vec.resetNdx()).tclone().concat(c_mcnt11_width_vec.resetNdx()).tclone().concat(c_mcnt10_width_vec.resetNdx()).tclone().concat(c_mcnt9_width_vec.resetNdx()).tclone().concat(c_mcnt8_width_vec.resetNdx()).tclone().concat(c_mcnt7_width_vec.resetNdx()).tclone().concat(c_mcnt6_width_vec.resetNdx()).tclone().concat(c_mcnt5_width_vec.resetNdx()).tclone().concat(c_mcnt4_width_vec.resetNdx()).tclone().concat(c_mcnt3_width_vec.resetNdx()).tclone().concat(c_mcnt2_width_vec.resetNdx()).tclone().concat(c_mcnt1_width_vec.resetNdx()).tclone().concat(c_mcnt0_width_vec.resetNdx()));
  logic_0                               = new base_std_logic_1164.std_logic();
  logic_1                               = new base_std_logic_1164.std_logic();
  // Sized with the same maximum(0, c_data_width - 1) rule as the data port, so
  // programmable_delay's din and dout have matching widths.
  idata                                 = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.maximum(0, core.c_data_width - 1), 0, false)).init().resetNdx();
  // ireset's width of 8 is what the reset controller receives as c_reset_width. The fixed slices
  // taken elsewhere (7, 7..6, 5..0 and 0) assume at least 8 bits.
  ireset                                = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx();
  ihalt                                 = new base_std_logic_1164.std_logic();
  iarm                                  = new base_std_logic_1164.std_logic();
  itrigger                              = new base_std_logic_1164.std_logic();
  icapture                              = new base_std_logic_1164.std_logic();
  irewind                               = new base_std_logic_1164.std_logic();
  itimestamp                            = new base_std_logic_1164.std_logic();
  iendstate                             = new base_std_logic_1164.std_logic();
  iendstateq                            = new base_std_logic_1164.std_logic();
  itstamp_overflow                      = new base_std_logic_1164.std_logic();
  icap_wr_en                            = new base_std_logic_1164.std_logic();
  // The write address and the sample count, below, share the width depth2width(c_data_depth).
  // ila_cap_ctrl connects to both, and ila_cap_storage connects to the address.
  icap_wr_addr                          = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(core.c_data_depth) -1, 0, false)).init().resetNdx();
  icap_trigger_out                      = new base_std_logic_1164.std_logic();
  icap_tstamp_out                       = new base_std_logic_1164.std_logic();
  icap_gap_out                          = new base_std_logic_1164.std_logic();
  icap_rewind_out                       = new base_std_logic_1164.std_logic();
  icap_state                            = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(2 -1, 0, false)).init().resetNdx();
  icap_num_samples                      = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(core.c_data_depth) -1, 0, false)).init().resetNdx();
  icap_done                             = new base_std_logic_1164.std_logic();
  iextcap_ready                         = new base_std_logic_1164.std_logic();
  iextcap_enable                        = new base_std_logic_1164.std_logic();
  istat_dout                            = new base_std_logic_1164.std_logic();
  idata_dout                            = new base_std_logic_1164.std_logic();
  // 16 bits, matching the 16 output values of a 4-bit select on the async_decoder in the counter
  // block.
  icfg_en_vec                           = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(16 - 1, 0, false)).init().resetNdx();
  icfg_en_16_0                          = new base_std_logic_1164.std_logic();
  icfg_en_16_1                          = new base_std_logic_1164.std_logic();
  icfg_tseq_dout                        = new base_std_logic_1164.std_logic();
  icap_ext_trigout                      = new base_std_logic_1164.std_logic();
  // Four inputs, 3 downto 0, feeding the cfglut4 i port.
  itrig_srl                             = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(4 - 1, 0, false)).init().resetNdx();
  itrig_out                             = new base_std_logic_1164.std_logic();
  itrig_out_1                           = new base_std_logic_1164.std_logic();
  itrig_out_set                         = new base_std_logic_1164.std_logic();
    }
  

    //=----------------------------------------------------------------------------------------------
    // =  -- signal declarations
    //=----------------------------------------------------------------------------------------------

    private void addNets(){

    // Registers each internal net with the core under its field name. implementStructure calls
    // this before it assigns or connects anything, so getNet can resolve these objects.
    core.addNet("logic_0",  this.logic_0);
    core.addNet("logic_1",  this.logic_1);
    core.addNet("idata",  this.idata);
    core.addNet("ireset",  this.ireset);
    core.addNet("ihalt",  this.ihalt);
    core.addNet("iarm",  this.iarm);
    core.addNet("itrigger",  this.itrigger);
    core.addNet("icapture",  this.icapture);
    core.addNet("irewind",  this.irewind);
    core.addNet("itimestamp",  this.itimestamp);
    core.addNet("iendstate",  this.iendstate);
    core.addNet("iendstateq",  this.iendstateq);
    core.addNet("itstamp_overflow",  this.itstamp_overflow);
    core.addNet("icap_wr_en",  this.icap_wr_en);
    core.addNet("icap_wr_addr",  this.icap_wr_addr);
    core.addNet("icap_trigger_out",  this.icap_trigger_out);
    core.addNet("icap_tstamp_out",  this.icap_tstamp_out);
    core.addNet("icap_gap_out",  this.icap_gap_out);
    core.addNet("icap_rewind_out",  this.icap_rewind_out);
    core.addNet("icap_state",  this.icap_state);
    core.addNet("icap_num_samples",  this.icap_num_samples);
    core.addNet("icap_done",  this.icap_done);
    core.addNet("iextcap_ready",  this.iextcap_ready);
    core.addNet("iextcap_enable",  this.iextcap_enable);
    core.addNet("istat_dout",  this.istat_dout);
    core.addNet("idata_dout",  this.idata_dout);
    core.addNet("icfg_en_vec",  this.icfg_en_vec);
    core.addNet("icfg_en_16_0",  this.icfg_en_16_0);
    core.addNet("icfg_en_16_1",  this.icfg_en_16_1);
    core.addNet("icfg_tseq_dout",  this.icfg_tseq_dout);
    core.addNet("icap_ext_trigout",  this.icap_ext_trigout);
    core.addNet("itrig_srl",  this.itrig_srl);
    core.addNet("itrig_out",  this.itrig_out);
    core.addNet("itrig_out_1",  this.itrig_out_1);
    core.addNet("itrig_out_set",  this.itrig_out_set);
    }


  /**
   * Builds the whole structure in a fixed sequence: constants, the optional counter block, the
   * data delay, the trigger output, dout selection, the reset controller, the trigger, status and
   * capture control, and then exactly one capture unit. With defaults the counter block is
   * skipped, the delay is built, trig_out is tied low and internal storage is built.
   */
  protected void implementStructure(String targetDeviceFamily){

    //=----------------------------------------------------------------------------------------------
    // =  -- assign architecture variable
    //=----------------------------------------------------------------------------------------------
    this.targetDeviceFamily = targetDeviceFamily;

    //=----------------------------------------------------------------------------------------------
    // =  -- signal declarations
    //=----------------------------------------------------------------------------------------------

     this.addNets();

    //=----------------------------------------------------------------------------------------------
    // =  -- constant logic levels
    //=----------------------------------------------------------------------------------------------
    
    BaseSim basesim_inst = new BaseSim();
    // A BaseSim child is added before any connection is made. It is named as shown, uses placement
    // version 1 and has its vector template applied.
    basesim_inst.setName("pldirv");
    basesim_inst.setPlacementVersion(1);
    basesim_inst.getPlaceInfo().applyVectorTemplate();
    core.addChildBaseSim(basesim_inst);
    
    // logic_1 and logic_0 take the constant '1' and '0' nets. Every later tie-off uses these two
    // nets rather than the constants directly.
    core.assign(core.getNet(this.logic_1), core.getNet('1'));
    core.assign(core.getNet(this.logic_0), core.getNet('0'));

  // Built only when c_srl16_type is exactly 1. It produces icfg_en_vec and the two icfg_en_16
  // signals from a counter clocked on control_in(0). For any other value those nets get no driver
  // from this class.
  if(this.core.c_srl16_type == 1)
    {
    //=----------------------------------------------------------------------------------------------
    // =  -- srl16 type 1: configuration enable counter
    //=----------------------------------------------------------------------------------------------
  
    //=----------------------------------------------------------------------------------------------
    // =  -- local signals
    //=----------------------------------------------------------------------------------------------
   base_std_logic_1164.std_logic_vector icount          = (base_std_logic_1164.std_logic_vector)((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 0, 0, false)).init().resetNdx();
   // Range(8 - 0, 0) is 8 downto 0, so icount is 9 bits wide: bits 7..4 feed the decoder and bit 8
   // drives icfg_en_16_0 and the LUT2.
   base_std_logic_1164.std_logic        icount_ce       = new base_std_logic_1164.std_logic();
   base_std_logic_1164.std_logic        icount_rst      = new base_std_logic_1164.std_logic();
   base_std_logic_1164.std_logic        icfg_match      = new base_std_logic_1164.std_logic();
   base_std_logic_1164.std_logic        icount_16_d     = new base_std_logic_1164.std_logic();
   base_std_logic_1164.std_logic        icount_16_q     = new base_std_logic_1164.std_logic();

   // The local nets are registered with an "i_srlt_eq_1/" prefix. This gives them hierarchical
   // names separate from the top-level nets of the same base name.
   core.addNet("i_srlt_eq_1/icount",  icount);
   core.addNet("i_srlt_eq_1/icount_ce",  icount_ce);
   core.addNet("i_srlt_eq_1/icount_rst",  icount_rst);
   core.addNet("i_srlt_eq_1/icfg_match",  icfg_match);
   core.addNet("i_srlt_eq_1/icount_16_d",  icount_16_d);
   core.addNet("i_srlt_eq_1/icount_16_q",  icount_16_q);

   // The gor unit receives c_width equal to c_num_match_units. Its din is the same control_in
   // slice that ila_trigger later receives as cfg_match_en, and its single output is icfg_match.
   ParametricSim unit = new gor();
   unit.setName("i_srlt_eq_1/u_cem");

   try{
     core.setParameter(unit,"c_width", this.core.c_num_match_units); //integer
   }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    // Every child unit in this method follows the same order: create, name, set parameters, add it
    // with addChild, connect its nets, then call defaultUnconnectedPorts.
    core.addChild(unit, targetDeviceFamily);

    unit.connectNet("dout", core.getNet(icfg_match)); //std_logic
    unit.connectNet("din", core.getNet(core.control_in.resetNdx().setNdx(new Range(19 + this.core.c_num_match_units-1, 19, false))));  //std_logic_vector
  
    Module.defaultUnconnectedPorts(unit);
  
   
    // The LUT3 combines control_in(8), control_in(7) and icfg_match into icount_ce using the given
    // truth-table string. Primitives are built with their nets, named, implemented for the target
    // family and then added with addChildSim.
    LUT3 cntce = new LUT3(Services.to_String("11111110"), core.getNet(core.control_in.resetNdx().setNdx(8)),core.getNet(core.control_in.resetNdx().setNdx(7)),core.getNet(icfg_match),core.getNet(icount_ce));
    cntce.setName("i_srlt_eq_1/u_cntce");
    cntce.implement(targetDeviceFamily);
    core.addChildSim(cntce);

   // icount_rst is derived from icount_ce through an INV instance. Both the counter and the FDRE
   // below take icount_rst as their reset input.
   INV cntrst = new INV(core.getNet(icount_ce),core.getNet(icount_rst));
   cntrst.setName("i_srlt_eq_1/u_cntrst");
   cntrst.implement(targetDeviceFamily);
   core.addChildSim(cntrst);

   // The same unit variable is reused for the counter. Its width parameter comes from
   // icount.length(), which is 9, so resizing icount changes the counter with it.
   unit = new counter();
   unit.setName("i_srlt_eq_1/u_count");
   
   try{
    core.setParameter(unit,"width", icount.length()); //integer
   }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }

    core.addChild(unit, targetDeviceFamily);

    unit.connectNet("r", core.getNet(icount_rst)); //std_logic
    unit.connectNet("q", core.getNet(icount.resetNdx()));  //std_logic_vector
    unit.connectNet("ce", core.getNet(icount_ce)); //std_logic
    // The counter is clocked by control_in(0), the same configuration clock used for every cfg_clk
    // in this method.
    unit.connectNet("c", core.getNet(core.control_in.resetNdx().setNdx(0)));//std_logic
  
    Module.defaultUnconnectedPorts(unit);
  
   // The async_decoder receives s_width 4. It maps icount bits 7..4 onto the 16-bit icfg_en_vec.
   unit = new async_decoder();
   unit.setName("i_srlt_eq_1/u_cfg_en_vec");
   
   try{
     core.setParameter(unit, "s_width", 4); //integer
   }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }

   core.addChild(unit, targetDeviceFamily);

   // Range(8 - 1, 8 - 4) is 7 downto 4, the top four bits below icount(8).
   unit.connectNet("s",  core.getNet(icount.resetNdx().setNdx(new Range(8 - 1, 8 - 4, false)))); //std_logic_vector
   unit.connectNet("o",  core.getNet(icfg_en_vec.resetNdx()));  //std_logic_vector
   Module.defaultUnconnectedPorts(unit);
  
   // The FDRE takes, in constructor order, icount_16_d, the configuration clock control_in(0),
   // logic_1, icount_rst and the output icount_16_q.
   FDRE fd = new FDRE(core.getNet(icount_16_d), core.getNet(core.control_in.resetNdx().setNdx(0)),core.getNet(logic_1),core.getNet(icount_rst),core.getNet(icount_16_q));
   fd.setName("i_srlt_eq_1/u_fd");
   fd.implement(targetDeviceFamily);
   core.addChildSim(fd);

   // The LUT2 combines icount_16_q and icount(8) into icount_16_d. Its output feeds back into the
   // FDRE above, so the two form a loop with state, clocked on control_in(0).
   LUT2 cnt16 = new LUT2(Services.to_String("1110"), core.getNet(icount_16_q),core.getNet(icount.resetNdx().setNdx(8)),core.getNet(icount_16_d));
   cnt16.setName("i_srlt_eq_1/u_cnt16");
   cnt16.implement(targetDeviceFamily);
   core.addChildSim(cnt16);
  
   // icfg_en_16_0 follows icount(8) directly and icfg_en_16_1 follows the registered icount_16_q.
   // Both go to ila_trigger and ila_cap_ctrl.
   core.assign(core.getNet(icfg_en_16_0), core.getNet(icount.resetNdx().setNdx(8)));
   core.assign(core.getNet(icfg_en_16_1), core.getNet(icount_16_q));
   //------
    }//if c_srl16_type

    // Skipped when c_data_width is 0 or less. The three parameters set width, srl16 mode and delay
    // depth; with defaults that is 16 bits and c_data_delay 8.
    if(this.core.c_data_width > 0)
    {
    //------
    //-- delay input data
    //------
      
    ParametricSim unit = new programmable_delay();
    unit.setName("i_dq/u_dqq");
    
    try{
     core.setParameter(unit, "c_width", this.core.c_data_width); //integer
     core.setParameter(unit, "c_srl16_type", this.core.c_srl16_type); //integer
     core.setParameter(unit, "c_delay_cycles", this.core.c_data_delay); //integer
    }
    catch(Exception e){
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }

    core.addChild(unit, targetDeviceFamily);

    // din takes the data port and dout drives idata. Both vectors are sized by the same maximum(0,
    // c_data_width - 1) rule, so their widths agree.
    unit.connectNet("dout", core.getNet(idata.resetNdx()));  //std_logic_vector
    unit.connectNet("din",  core.getNet(core.data.resetNdx()));   //std_logic_vector
    unit.connectNet("clk", core.getNet(core.clk)); //std_logic
  
    Module.defaultUnconnectedPorts(unit);
    }//if c_data_width
   
  

    //------
    //-- trigger output
    //------

    if(this.core.c_use_trig_out == 1)
    {
    // The four inputs of itrig_srl are assigned before the cfglut4 is connected. Bit 1 is the
    // registered trigger output, which is fed back.
    core.assign(core.getNet(itrig_srl.resetNdx().setNdx(3)), core.getNet(logic_1));
    core.assign(core.getNet(itrig_srl.resetNdx().setNdx(2)), core.getNet(itrig_out_set));
    core.assign(core.getNet(itrig_srl.resetNdx().setNdx(1)), core.getNet(itrig_out_1));
    core.assign(core.getNet(itrig_srl.resetNdx().setNdx(0)), core.getNet(icap_ext_trigout));

    // trig_out follows the FDR output itrig_out_1, so the port sees the cfglut4 output only after
    // it is registered on clk.
    core.assign(core.getNet(core.trig_out), core.getNet(itrig_out_1));
    
    // The cfglut4 receives only the c_srl16_type parameter. It is configured through cfg_din,
    // cfg_en on control_in(18) and cfg_clk on control_in(0).
    ParametricSim unit = new cfglut4();
    unit.setName("u_trig_out/u_trigout_srl");

    try{
     core.setParameter(unit, "c_srl16_type",this.core.c_srl16_type); //integer
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }

    core.addChild(unit, targetDeviceFamily);

    // cfg_din comes from ila_trigger's cfg_tseq_dout. Because control_in(18) also drives
    // ila_trigger's cfg_tseq_en, both take configuration data during the same enable.
    unit.connectNet("cfg_din", core.getNet(icfg_tseq_dout));   //std_logic
    unit.connectNet("i", core.getNet(itrig_srl.resetNdx()));        //std_logic_vector
    unit.connectNet("cfg_en", core.getNet(core.control_in.resetNdx().setNdx(18)));  //std_logic
    unit.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0))); //std_logic
    unit.connectNet("o", core.getNet(itrig_out));                   //std_logic
  
    Module.defaultUnconnectedPorts(unit);
   
    // The FDR takes itrig_out, clk and ireset(7), and drives itrig_out_1, which is both the
    // trig_out source and itrig_srl(1).
    FDR trigoutFdr = new FDR(core.getNet(itrig_out), core.getNet(core.clk), core.getNet(ireset.resetNdx().setNdx(7)), 
    core.getNet(itrig_out_1));
    trigoutFdr.setName("u_trig_out/u_trigout_fdr");
    trigoutFdr.implement(targetDeviceFamily);
    core.addChildSim(trigoutFdr);

    // The FDPE takes logic_0, clk, ireset(7) and icap_ext_trigout, and drives itrig_out_set, which
    // feeds itrig_srl(2).
    FDPE trigoutFdpe = new FDPE(core.getNet(logic_0), core.getNet(core.clk), core.getNet(ireset.resetNdx().setNdx(7)),
    core.getNet(icap_ext_trigout), core.getNet(itrig_out_set));
    trigoutFdpe.setName("u_trig_out/u_trigout_fdre");
    trigoutFdpe.implement(targetDeviceFamily);
    core.addChildSim(trigoutFdpe);
    }//if c_use_trig_out
   
  

    //------
    //-- If trig_out not enabled, tie to logic_0
    //------
  
  if(this.core.c_use_trig_out == 0)
    {
    // With c_use_trig_out at 0 none of the trigger-output logic above is built, and trig_out is
    // held at logic_0.
    core.assign(core.getNet(core.trig_out), core.getNet(logic_0));
    }
  

    //------
    //-- select data or status readback for dout
    //------
   
    
    LUT3 lut = new LUT3(Services.to_String("11001010"), core.getNet(istat_dout),   
      core.getNet(idata_dout),core.getNet(core.control_in.resetNdx().setNdx(5)), core.getNet(core.control_out.resetNdx().setNdx(0)));
    
    // The LUT3 combines istat_dout, idata_dout and control_in(5) into control_out(0) using the
    // given truth-table string. control_in(5) is also rd_data_en of capture storage, which is not
    // built for core types 6 to 8.
    lut.setName("u_dout");
    lut.implement(targetDeviceFamily);
    core.addChildSim(lut);
    
    
    
  

    //=----------------------------------------------------------------------------------------------
    // =  -- System Interface Logic
    //=----------------------------------------------------------------------------------------------
 
    //------
    //-- Reset controller
    //------ 
    
    ParametricSim unit = new ila_reset_ctrl();
    // A new unit variable is declared here because each earlier one was local to its if block. The
    // trigger, status, capture-control and capture-unit sections reassign this one.
    unit.setName("u_rst");
    
    try{
     core.setParameter(unit, "c_tseq_type", this.core.c_tseq_type); //integer
     // c_reset_width comes from ireset.length(), which is 8. The controller's reset output
     // therefore matches the ireset net it is connected to whole.
     core.setParameter(unit, "c_reset_width", ireset.length()); //integer 
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    
    core.addChild(unit, targetDeviceFamily);

    // The controller takes arm and halt enables from control_in(11) and control_in(12). It also
    // receives endstate, cap_done, tstamp_overflow and extcap_ready, and is connected to ireset,
    // iarm and ihalt.
    unit.connectNet("cfg_arm_en", core.getNet(core.control_in.resetNdx().setNdx(11)));     //std_logic
    unit.connectNet("endstate", core.getNet(iendstate));             //std_logic
    unit.connectNet("cap_done", core.getNet(icap_done));             //std_logic
    unit.connectNet("clk", core.getNet(core.clk));                     //std_logic
    unit.connectNet("halt", core.getNet(ihalt));                      //std_logic
    unit.connectNet("tstamp_overflow", core.getNet(itstamp_overflow));    //std_logic
    // This is the only connection to all of ireset. Every other child receives a slice of it.
    unit.connectNet("reset", core.getNet(ireset.resetNdx()));              //std_logic_vector
    unit.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0))); //std_logic
    unit.connectNet("arm", core.getNet(iarm));                       //std_logic
    unit.connectNet("cfg_halt_en", core.getNet(core.control_in.resetNdx().setNdx(12)));  //std_logic
    unit.connectNet("extcap_ready", core.getNet(iextcap_ready));        //std_logic
  
    Module.defaultUnconnectedPorts(unit);
   
  

    //------
    //-- Trigger control logic
    //------
    
    unit = new ila_trigger();
    // ila_trigger receives the packed trigger-width, counter-width, match-type, match-tpid and
    // counter-use vectors, plus the scalar settings. That is why the nested class builds those
    // vectors before implementStructure runs.
    unit.setName("u_trig");
    
    try{
     core.setParameter(unit, "c_tseq_cnt1_width", this.core.c_tseq_cnt1_width); //integer
     core.setParameter(unit, "c_num_tseq_cnt", this.core.c_num_tseq_cnt);   //integer
     core.setParameter(unit, "c_tseq_cnt0_width", this.core.c_tseq_cnt0_width); //integer
     core.setParameter(unit, "c_num_match_units", this.core.c_num_match_units);  //integer
     // Each packed vector is passed through resetNdx(), as everywhere else in this class, so the
     // whole vector rather than an earlier slice is handed over.
     core.setParameter(unit, "c_trig_width_vec", c_trig_width_vec.resetNdx());     //std_logic_vector      
     core.setParameter(unit, "c_tseq_type", this.core.c_tseq_type);        //integer
     core.setParameter(unit, "c_mcnt_width_vec", c_mcnt_width_vec.resetNdx());     //std_logic_vector  
     core.setParameter(unit, "c_device_family", this.core.c_device_family);      //integer
     core.setParameter(unit, "c_ram_type", this.core.c_ram_type);           //integer
     core.setParameter(unit, "c_use_tc_mcnt", this.core.c_use_tc_mcnt);       //integer
     core.setParameter(unit, "c_timestamp_type", this.core.c_timestamp_type);      //integer
     core.setParameter(unit, "c_num_tseq_states", this.core.c_num_tseq_states);    //integer
     core.setParameter(unit, "c_trig_width", this.core.c_trig_width);          //integer
     core.setParameter(unit, "c_srl16_type", this.core.c_srl16_type);          //integer
     core.setParameter(unit, "c_match_type_vec", c_match_type_vec.resetNdx());     //std_logic_vector
     core.setParameter(unit, "c_tc_mcnt_width", this.core.c_tc_mcnt_width);     //integer
     core.setParameter(unit, "c_match_tpid_vec", c_match_tpid_vec.resetNdx());     //std_logic_vector
     core.setParameter(unit, "c_use_mcnt_vec", c_use_mcnt_vec.resetNdx());        //std_logic_vector
     core.setParameter(unit, "c_use_rpm", this.core.c_use_rpm);              //integer
    }

    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    
    core.addChild(unit, targetDeviceFamily);

    // The trigger unit is clocked by clk and configured on control_in(0) with data from
    // control_in(1). It drives itimestamp, itrigger, icapture, irewind, iendstate, iendstateq and
    // icfg_tseq_dout.
    unit.connectNet("timestamp", core.getNet(itimestamp)); //std_logic
    unit.connectNet("clk", core.getNet(core.clk));          //std_logic
    unit.connectNet("cfg_en_vec", core.getNet(icfg_en_vec.resetNdx()));  // std_logic_vector
    unit.connectNet("cfg_en_16_1", core.getNet(icfg_en_16_1));   // std_logic
    unit.connectNet("cfg_en_16_0", core.getNet(icfg_en_16_0));   // std_logic
    unit.connectNet("rewind", core.getNet(irewind));       // std_logic
    unit.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));   //  std_logic
    unit.connectNet("cfg_trig_en", core.getNet(core.control_in.resetNdx().setNdx(7)));  //    std_logic
    unit.connectNet("trigger", core.getNet(itrigger));      //std_logic
    unit.connectNet("trig_in", core.getNet(core.trig_in.resetNdx()));      // std_logic_vector
    // The same range as the gor unit's din: control_in(19) through control_in(19 +
    // c_num_match_units - 1). With 4 units that is bits 22 downto 19.
    unit.connectNet("cfg_match_en", core.getNet(core.control_in.resetNdx().setNdx(new Range(core.c_num_match_units + 19 - 1, 19, false)))); //std_logic_vector
    unit.connectNet("cfg_tseq_dout", core.getNet(icfg_tseq_dout));   //std_logic
    unit.connectNet("capture", core.getNet(icapture));        //std_logic
    unit.connectNet("cfg_tseq_en", core.getNet(core.control_in.resetNdx().setNdx(18)));   //std_logic
    unit.connectNet("endstate", core.getNet(iendstate));     //std_logic
    unit.connectNet("endstateq", core.getNet(iendstateq));    //std_logic
    // Range(5, 0) hands the six low ireset bits to ila_trigger.
    unit.connectNet("reset", core.getNet(ireset.resetNdx().setNdx(new Range(5, 0, false))));      //std_logic_vector
    unit.connectNet("cfg_din", core.getNet(core.control_in.resetNdx().setNdx(1)));    //std_logic
  
    Module.defaultUnconnectedPorts(unit);
   
  

    //------
    //-- Status register read
    //------
    
    unit = new ila_status();
    // ila_status receives nearly every core parameter, including the version and identification
    // fields and the two 16-bit status vectors, none of which any other child receives.
    unit.setName("u_stat");
    
    try{
     core.setParameter(unit, "c_tseq_cnt1_width", this.core.c_tseq_cnt1_width); //integer
     core.setParameter(unit, "c_num_tseq_cnt", this.core.c_num_tseq_cnt);   //integer
     core.setParameter(unit, "c_tseq_cnt0_width", this.core.c_tseq_cnt0_width); //integer
     core.setParameter(unit, "c_num_match_units", this.core.c_num_match_units);  //integer
     core.setParameter(unit, "c_timestamp_width", this.core.c_timestamp_width);   //integer
     core.setParameter(unit, "c_major_version", this.core.c_major_version);      //integer
     core.setParameter(unit, "c_trig_width_vec", c_trig_width_vec.resetNdx());    //std_logic_vector
     core.setParameter(unit, "c_core_type", this.core.c_core_type);          //integer 
     core.setParameter(unit, "c_ext_cap_pin_mode", this.core.c_ext_cap_pin_mode); //integer
     core.setParameter(unit, "c_tseq_type", this.core.c_tseq_type);         //integer
     core.setParameter(unit, "c_mcnt_width_vec", c_mcnt_width_vec.resetNdx());    //std_logic_vector
     core.setParameter(unit, "c_data_width", this.core.c_data_width);        //integer
     core.setParameter(unit, "c_device_family", this.core.c_device_family);    //integer
     core.setParameter(unit, "c_use_trig_out", this.core.c_use_trig_out);     //integer
     core.setParameter(unit, "c_ram_type", this.core.c_ram_type);         //integer
     core.setParameter(unit, "c_timestamp_depth", this.core.c_timestamp_depth);  //integer
     // The two status vectors are the outer fields as they stand after setParameters. They are
     // passed through resetNdx() like the packed vectors.
     core.setParameter(unit, "c_trigdata_status", this.core.c_trigdata_status.resetNdx()); //std_logic_vector
     core.setParameter(unit, "c_use_tc_mcnt", this.core.c_use_tc_mcnt);     //integer
     core.setParameter(unit, "c_mfg_id", this.core.c_mfg_id);            //integer
     core.setParameter(unit, "c_timestamp_type", this.core.c_timestamp_type);    //integer
     core.setParameter(unit, "c_extra_status", this.core.c_extra_status.resetNdx()); //std_logic_vector
     core.setParameter(unit, "c_num_ext_cap_pins", this.core.c_num_ext_cap_pins);  //integer
     core.setParameter(unit, "c_data_depth", this.core.c_data_depth);        //integer
     core.setParameter(unit, "c_ext_cap_rate_mode", this.core.c_ext_cap_rate_mode); //integer
     core.setParameter(unit, "c_num_tseq_states", this.core.c_num_tseq_states);   //integer
     core.setParameter(unit, "c_use_gap", this.core.c_use_gap);             //integer
     core.setParameter(unit, "c_srl16_type", this.core.c_srl16_type);         //integer
     core.setParameter(unit, "c_match_type_vec", c_match_type_vec.resetNdx());    //std_logic_vector
     core.setParameter(unit, "c_tc_mcnt_width", this.core.c_tc_mcnt_width);     //integer
     core.setParameter(unit, "c_minor_version", this.core.c_minor_version);      //integer
     core.setParameter(unit, "c_match_tpid_vec", c_match_tpid_vec.resetNdx());    //std_logic_vector
     core.setParameter(unit, "c_use_mcnt_vec", c_use_mcnt_vec.resetNdx());        //std_logic_vector
     core.setParameter(unit, "c_ext_cap_use_reg", this.core.c_ext_cap_use_reg);    //integer
     core.setParameter(unit, "c_use_rpm", this.core.c_use_rpm);             //integer
     core.setParameter(unit, "c_build_revision", this.core.c_build_revision);    //integer
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }

    core.addChild(unit, targetDeviceFamily);

    // ila_status reads the capture-side nets on cap_clk (clk) and is read out on cfg_clk
    // (control_in(0)). It is selected by control_in(3) and control_in(4) and drives istat_dout
    // toward u_dout.
    unit.connectNet("cap_extcap_ready", core.getNet(iextcap_ready));    // std_logic
    unit.connectNet("cfg_dout", core.getNet(istat_dout));           //  std_logic
    unit.connectNet("cap_tstamp_overflow", core.getNet(itstamp_overflow));  // std_logic
    unit.connectNet("cap_extcap_enable", core.getNet(iextcap_enable));    // std_logic
    unit.connectNet("cap_num_samples", core.getNet(icap_num_samples.resetNdx()));    // std_logic_vector
    unit.connectNet("cap_done", core.getNet(icap_done));            // std_logic
    unit.connectNet("cap_clk", core.getNet(core.clk));             //std_logic 
    unit.connectNet("cfg_dstat_en", core.getNet(core.control_in.resetNdx().setNdx(4)));   // std_logic
    unit.connectNet("cap_state", core.getNet(icap_state.resetNdx()));      // std_logic_vector
    unit.connectNet("cap_trigger", core.getNet(icap_trigger_out));     // std_logic
    unit.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));    //std_logic
    unit.connectNet("cfg_sstat_en", core.getNet(core.control_in.resetNdx().setNdx(3)));    // std_logic
    unit.connectNet("cap_arm", core.getNet(iarm));              //std_logic
    // ila_status sees the endstateq output of ila_trigger, not iendstate, which goes to the reset
    // controller.
    unit.connectNet("cap_endstate", core.getNet(iendstateq));         //std_logic
    unit.connectNet("cfg_halt_en", core.getNet(core.control_in.resetNdx().setNdx(12)));    //std_logic
    // Only ireset(0) reaches ila_status.
    unit.connectNet("cap_reset", core.getNet(ireset.resetNdx().setNdx(0)));          // std_logic
  
    Module.defaultUnconnectedPorts(unit);
   
  
    //=----------------------------------------------------------------------------------------------
    // =  -- Capture buffer array processing
    //=----------------------------------------------------------------------------------------------
  
    //------
    //-- Capture control engine
    //------
    
    unit = new ila_cap_ctrl();
    // ila_cap_ctrl receives depth, gap, timestamp, srl16, rpm, sequencer and core-type settings.
    // It sits between the trigger unit's outputs and whichever capture unit is built.
    unit.setName("u_capctrl");

    try{
     core.setParameter(unit, "c_tseq_type", this.core.c_tseq_type);        // integer
     core.setParameter(unit, "c_use_gap", this.core.c_use_gap);            //integer
     core.setParameter(unit, "c_use_rpm", this.core.c_use_rpm);            //integer
     core.setParameter(unit, "c_data_depth", this.core.c_data_depth);       //integer
     core.setParameter(unit, "c_timestamp_type", this.core.c_timestamp_type);   //integer
     core.setParameter(unit, "c_srl16_type", this.core.c_srl16_type);        //integer
     core.setParameter(unit, "c_core_type", this.core.c_core_type);          //integer
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }

    core.addChild(unit, targetDeviceFamily);

    // It drives the write enable, the write address, the trigger, timestamp, gap and rewind
    // strobes, icap_ext_trigout, icap_state, icap_num_samples and icap_done. It reads the
    // counter-block enables, trigger handshakes and itimestamp.
    unit.connectNet("cap_num_samples", core.getNet(icap_num_samples.resetNdx()));  // std_logic_vector
    unit.connectNet("rewind_in", core.getNet(irewind));               //std_logic
    unit.connectNet("clk", core.getNet(core.clk));                    //std_logic
    unit.connectNet("cfg_en_vec", core.getNet(icfg_en_vec.resetNdx()));     // std_logic_vector
    unit.connectNet("cap_gap_out", core.getNet(icap_gap_out));           // std_logic
    unit.connectNet("cfg_en_16_1", core.getNet(icfg_en_16_1));             // std_logic
    unit.connectNet("cfg_en_16_0", core.getNet(icfg_en_16_0));          //      std_logic
    unit.connectNet("cap_wr_en", core.getNet(icap_wr_en));        //    std_logic
    unit.connectNet("cap_ext_trigout", core.getNet(icap_ext_trigout));     //      std_logic
    unit.connectNet("cap_wr_addr", core.getNet(icap_wr_addr.resetNdx()));      //      std_logic_vector
    unit.connectNet("tstamp_in", core.getNet(itimestamp));             //        std_logic
    unit.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));              //std_logic
    unit.connectNet("cap_state", core.getNet(icap_state.resetNdx()));              //std_logic_vector
    unit.connectNet("cap_done", core.getNet(icap_done));                     //std_logic
    unit.connectNet("cap_tstamp_out", core.getNet(icap_tstamp_out));             //          std_logic
    unit.connectNet("capture_in", core.getNet(icapture));                    //std_logic
    // Range(7, 6) gives ila_cap_ctrl the top two ireset bits.
    unit.connectNet("reset", core.getNet(ireset.resetNdx().setNdx(new Range(7, 6, false)))); //std_logic_vector
    unit.connectNet("trigger_in", core.getNet(itrigger));             //          std_logic
    // control_in(8) is cfg_en here and is also an input of the cntce LUT3 in the counter block.
    unit.connectNet("cfg_en", core.getNet(core.control_in.resetNdx().setNdx(8)));           //          std_logic
    unit.connectNet("cap_trigger_out", core.getNet(icap_trigger_out));         //       std_logic
    unit.connectNet("cap_rewind_out", core.getNet(icap_rewind_out));          //        std_logic
    unit.connectNet("cfg_din", core.getNet(core.control_in.resetNdx().setNdx(1)));    //                std_logic
  
    Module.defaultUnconnectedPorts(unit);
   
  

    //------
    //-- External capture control
    //------
    
    if((this.core.c_core_type == 6) || (this.core.c_core_type == 7)|| (this.core.c_core_type == 8))
    {
    // Built only for core types 6, 7 and 8. The internal-storage condition below is the exact
    // negation, so each elaboration builds exactly one of the two capture units.
    unit = new ila_cap_atc();
    unit.setName("i_extcap/u_capatc");

    try{
     // The three external-capture settings are passed under the child's own names: rate mode as
     // c_atc_m, pin count as c_atc_w and the register option as c_atc_flop.
     core.setParameter(unit, "c_data_width", this.core.c_data_width);        //integer
     core.setParameter(unit, "c_device_family", this.core.c_device_family);    //integer
     core.setParameter(unit, "c_atc_m", this.core.c_ext_cap_rate_mode);      //integer
     core.setParameter(unit, "c_atc_w", this.core.c_num_ext_cap_pins);       //integer
     core.setParameter(unit, "c_atc_flop", this.core.c_ext_cap_use_reg);    //integer
    }
    
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }

    core.addChild(unit, targetDeviceFamily);

    // The unit writes idata on clk with trigger and reset from icap_trigger_out and ireset(7). It
    // takes atc_clkin, is controlled by control_in bits 9, 10 and 14, and drives iextcap_ready.
    unit.connectNet("atc_clkin", core.getNet(core.atc_clkin));      //std_logic
    unit.connectNet("wr_clk", core.getNet(core.clk));             // std_logic
    unit.connectNet("cfg_rstdcm", core.getNet(core.control_in.resetNdx().setNdx(14))); //std_logic  
    unit.connectNet("cfg_disable", core.getNet(core.control_in.resetNdx().setNdx(10))); //std_logic
    unit.connectNet("atc_enable", core.getNet(iextcap_enable));          //std_logic
    unit.connectNet("wr_trigger", core.getNet(icap_trigger_out));        //std_logic
    unit.connectNet("wr_reset", core.getNet(ireset.resetNdx().setNdx(7)));          //std_logic
    unit.connectNet("cfg_enable", core.getNet(core.control_in.resetNdx().setNdx(9)));       //std_logic
    unit.connectNet("atc_rdy", core.getNet(iextcap_ready));            //std_logic
    unit.connectNet("cfg_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));       //std_logic
    unit.connectNet("wr_data", core.getNet(idata.resetNdx()));             //std_logic_vector
  
    Module.defaultUnconnectedPorts(unit);
    
    // ila_cap_storage, which would drive itstamp_overflow and idata_dout, is not built in this
    // path. Both are held at logic_0, so data readback through u_dout yields 0.
    core.assign(core.getNet(itstamp_overflow), core.getNet(logic_0));
    core.assign(core.getNet(idata_dout), core.getNet(logic_0));
    }//if core_type
   
  

    //=----------------------------------------------------------------------------------------------
    // =  -- Capture storage (internal capture, when no external capture is used)
    //=----------------------------------------------------------------------------------------------

    if(!((this.core.c_core_type == 6) || (this.core.c_core_type == 7) || (this.core.c_core_type == 8)))
    {
    // Built for every core type except 6, 7 and 8, including the default 2. It receives the
    // timestamp, RAM, data, device-family and gap settings.
    unit = new ila_cap_storage();
    unit.setName("i_intcap/u_capstor");

    try{
     core.setParameter(unit, "c_timestamp_width", this.core.c_timestamp_width); //integer
     core.setParameter(unit, "c_ram_type", this.core.c_ram_type);             //integer
     core.setParameter(unit, "c_data_width", this.core.c_data_width);           //integer
     core.setParameter(unit, "c_device_family", this.core.c_device_family);       //integer
     core.setParameter(unit, "c_use_gap", this.core.c_use_gap);               //integer
     core.setParameter(unit, "c_timestamp_depth", this.core.c_timestamp_depth);    //integer
     core.setParameter(unit, "c_data_depth", this.core.c_data_depth);           //integer
     core.setParameter(unit, "c_timestamp_type", this.core.c_timestamp_type);     //integer
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }

    core.addChild(unit, targetDeviceFamily) ;
   
    // The write side runs on clk and is fed by ila_cap_ctrl and idata. The read side runs on
    // control_in(0), reset by control_in(13), with control_in(5) and control_in(6) as read
    // enables, and drives idata_dout.
    unit.connectNet("rd_tstamp_en", core.getNet(core.control_in.resetNdx().setNdx(6)));  //std_logic
    unit.connectNet("wr_clk", core.getNet(core.clk));  // std_logic
    unit.connectNet("wr_tstamp", core.getNet(icap_tstamp_out));   // std_logic
    unit.connectNet("wr_trigger", core.getNet(icap_trigger_out));   // std_logic
    unit.connectNet("wr_reset", core.getNet(ireset.resetNdx().setNdx(7)));  // std_logic
    unit.connectNet("rd_data_en", core.getNet(core.control_in.resetNdx().setNdx(5)));  // std_logic
    unit.connectNet("rd_dout", core.getNet(idata_dout));  // std_logic
    unit.connectNet("rd_reset", core.getNet(core.control_in.resetNdx().setNdx(13))); // std_logic 
    unit.connectNet("wr_gap", core.getNet(icap_gap_out));    // std_logic
    unit.connectNet("wr_data", core.getNet(idata.resetNdx()));    //std_logic_vector
    unit.connectNet("wr_en", core.getNet(icap_wr_en));   // std_logic
    unit.connectNet("rd_clk", core.getNet(core.control_in.resetNdx().setNdx(0)));   // std_logic
    unit.connectNet("wr_tstamp_overflow", core.getNet(itstamp_overflow));  // std_logic
    unit.connectNet("wr_addr", core.getNet(icap_wr_addr.resetNdx()));  // std_logic_vector
    unit.connectNet("wr_rewind", core.getNet(icap_rewind_out));  // std_logic
  
    Module.defaultUnconnectedPorts(unit);
   
    // ila_cap_atc, which drives iextcap_ready in the other path, is absent here. The net is held
    // at logic_1 for the reset controller and ila_status.
    core.assign(core.getNet(iextcap_ready), core.getNet(logic_1));
    }//if c_core_type
   
  }//implementStructure
  }//class virtex

}
