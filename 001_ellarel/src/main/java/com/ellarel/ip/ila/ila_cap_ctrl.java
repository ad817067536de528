/*
 * Builds the structural netlist of a capture controller for a simulation framework. The outer
 * class declares seven integer generics and twenty-two ports, and the nested virtex class
 * instantiates the logic behind them. setPortWidths reads the generics and only then creates the
 * port objects, some of whose widths depend on c_data_depth. architectureBody then binds those
 * objects to port nets and hands off to virtex.implementStructure, which builds a two-bit state
 * register, cfglut children, an address-generator child and delayed copies of trigger,
 * write-enable, gap, timestamp and rewind. c_srl16_type, c_core_type, c_use_gap and c_tseq_type
 * decide which of these are built and which outputs are tied to constant zero.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Default implementation class.
 *
 */
public class ila_cap_ctrl extends Module
{
  /**
   * Defaults to 2 and is forwarded to the address generator. The values 6, 7 and 8 switch on the
   * gap, timestamp and capture write-enable logic in implementStructure.
   */
  private int c_core_type = 2;
  /**
   * Selects how the cfglut children are loaded. With 1, each child gets its own enable bits
   * decoded from cfg_en_vec and takes cfg_din directly. With any other value, the children form
   * one serial chain through cfg_data. It is forwarded to every cfglut child and to the address
   * generator.
   */
  private int c_srl16_type = 2;
  /**
   * Only passed on, to the address generator and to the cfglut5 and cfglut6 children; the cfglut4
   * children never receive it.
   */
  private int c_use_rpm = 0;
  /**
   * Zero ties cap_gap_out to logic_0 and, in the chained branch, feeds cfg_data bit 6 straight
   * into bit 7. Nonzero adds the u_gap table and a three-register gap pipeline, but only when
   * c_srl16_type is not 1.
   */
  private int c_use_gap = 0;
  private int c_timestamp_type = 2;
  /**
   * The value 2 adds the u_ts table, the timestamp registers and the rewind registers. Any other
   * value ties cap_tstamp_out and cap_rewind_out to logic_0 on the paths that test it.
   */
  private int c_tseq_type = 0;
  /**
   * Sets the width of cap_wr_addr, cap_num_samples and the internal wcnt, each sized
   * depth2width(c_data_depth) bits. The three must agree, because cap_num_samples is assigned
   * directly from wcnt and wcnt is shared with the address generator.
   */
  private int c_data_depth = 512;

  /**
   * Each port object starts null and is created by setPorts. getPortNets then passes each one to
   * the framework under the same name given to addPort.
   */
  private base_std_logic_1164.std_logic clk;
  /**
   * A two-bit vector. Bit 0 resets the state register, the address generator and every first-stage
   * output register. Bit 1 resets only the second-stage registers: u_capwe1, u_tstamp1, u_rewind1
   * and u_trig1.
   */
  private base_std_logic_1164.std_logic_vector reset;
  private base_std_logic_1164.std_logic trigger_in;
  private base_std_logic_1164.std_logic capture_in;
  private base_std_logic_1164.std_logic tstamp_in;
  private base_std_logic_1164.std_logic rewind_in;
  private base_std_logic_1164.std_logic cap_wr_en;
  private base_std_logic_1164.std_logic_vector cap_wr_addr;
  private base_std_logic_1164.std_logic cap_trigger_out;
  private base_std_logic_1164.std_logic cap_ext_trigout;
  private base_std_logic_1164.std_logic cap_tstamp_out;
  private base_std_logic_1164.std_logic cap_gap_out;
  private base_std_logic_1164.std_logic cap_rewind_out;
  /**
   * Two bits, assigned straight from the internal curstate register in implementStructure, so it
   * shows the controller state with no extra delay.
   */
  private base_std_logic_1164.std_logic_vector cap_state;
  /**
   * Assigned from wcnt, so it carries the same count the address generator sees.
   */
  private base_std_logic_1164.std_logic_vector cap_num_samples;
  private base_std_logic_1164.std_logic cap_done;
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  /**
   * Sixteen bits, 15 down to 0. With c_srl16_type 1, each bit gates one LUT4. Otherwise the whole
   * vector is copied into cfg_ctrl_en_vec.
   */
  private base_std_logic_1164.std_logic_vector cfg_en_vec;
  /**
   * Used only when c_srl16_type is 1, as shared inputs to u_tce and to all sixteen LUT4 decoders.
   */
  private base_std_logic_1164.std_logic cfg_en_16_0;
  private base_std_logic_1164.std_logic cfg_en_16_1;
  private base_std_logic_1164.std_logic cfg_din;

  /**
   * Passed to findImplementation to resolve the requested architecture name. architectureBody
   * builds structure only when the resolved name is "virtex".
   */
  private static String [] architectureMaps = new String [] {"virtex", "virtex"};

  /**
   * Generics are registered before any port, so they exist by the time setPortWidths reads them
   * back.
   */
  public ila_cap_ctrl()
  {

    super();
    addParameters();

    // Across these calls, the second argument is 1 exactly for the cap_* ports and 0 for every
    // other port. The third argument is 0 exactly for the five ports that setPorts builds as
    // vectors, and 1 for the scalar ones.
    addPort("clk",0, 1);
    addPort("reset",0, 0);
    addPort("trigger_in",0, 1);
    addPort("capture_in",0, 1);
    addPort("tstamp_in",0, 1);
    addPort("rewind_in",0, 1);
    addPort("cap_wr_en",1, 1);
    addPort("cap_wr_addr",1, 0);
    addPort("cap_trigger_out",1, 1);
    addPort("cap_ext_trigout",1, 1);
    addPort("cap_tstamp_out",1, 1);
    addPort("cap_gap_out",1, 1);
    addPort("cap_rewind_out",1, 1);
    addPort("cap_state",1, 0);
    addPort("cap_num_samples",1, 0);
    addPort("cap_done",1, 1);
    addPort("cfg_clk",0, 1);
    addPort("cfg_en",0, 1);
    addPort("cfg_en_vec",0, 0);
    addPort("cfg_en_16_0",0, 1);
    addPort("cfg_en_16_1",0, 1);
    addPort("cfg_din",0, 1);
  }

  /**
   * Registers each generic with the current field value as its default and hides it from display.
   * The field initialisers above therefore become the defaults.
   */
  protected void addParameters()
  {
    try
     {
      addParam("c_core_type",c_core_type);
      setParamDisplayable("c_core_type", false);
      addParam("c_srl16_type",c_srl16_type);
      setParamDisplayable("c_srl16_type", false);
      addParam("c_use_rpm",c_use_rpm);
      setParamDisplayable("c_use_rpm", false);
      addParam("c_use_gap",c_use_gap);
      setParamDisplayable("c_use_gap", false);
      addParam("c_timestamp_type",c_timestamp_type);
      setParamDisplayable("c_timestamp_type", false);
      addParam("c_tseq_type",c_tseq_type);
      setParamDisplayable("c_tseq_type", false);
      addParam("c_data_depth",c_data_depth);
      setParamDisplayable("c_data_depth", false);
    }
    catch (Exception _ex)
    {
      // Only the message survives into the new exception. A null message becomes the text "null"
      // through string concatenation.
      _ex.printStackTrace();
     throw new ElaborationException("Adding parameters: " + _ex.getMessage());
    }
  }

  /**
   * Resolves the implementation, binds the port objects to nets, and then builds the virtex
   * structure under the architecture name given.
   */
  public void architectureBody(String _architectureName)
  {
   // A null result means no mapping exists for _architectureName. The method then throws before
   // touching any net.
   String _implementation = findImplementation(_architectureName, architectureMaps);
   if (_implementation == null)
     throw new UnimplementedArchitectureException(this, _architectureName);

    // Must come before implementStructure, which reaches every port through owner.getNet. It uses
    // the objects created by setPorts, so setPortWidths must already have run.
    getPortNets();

    // The architecture name itself, not the resolved implementation, is passed on and becomes
    // targetDeviceFamily for every child.
    if (_implementation.equals("virtex"))
     new virtex(this).implementStructure(_architectureName);
  }

  /**
   * Binds each port object to the framework net of the same name, in addPort order. Any exception
   * is rethrown as an ElaborationException prefixed "Processing ports".
   */
  private void getPortNets()
  {
    try
    {
      getPortNet("clk", clk);
      getPortNet("reset", reset);
      getPortNet("trigger_in", trigger_in);
      getPortNet("capture_in", capture_in);
      getPortNet("tstamp_in", tstamp_in);
      getPortNet("rewind_in", rewind_in);
      getPortNet("cap_wr_en", cap_wr_en);
      getPortNet("cap_wr_addr", cap_wr_addr);
      getPortNet("cap_trigger_out", cap_trigger_out);
      getPortNet("cap_ext_trigout", cap_ext_trigout);
      getPortNet("cap_tstamp_out", cap_tstamp_out);
      getPortNet("cap_gap_out", cap_gap_out);
      getPortNet("cap_rewind_out", cap_rewind_out);
      getPortNet("cap_state", cap_state);
      getPortNet("cap_num_samples", cap_num_samples);
      getPortNet("cap_done", cap_done);
      getPortNet("cfg_clk", cfg_clk);
      getPortNet("cfg_en", cfg_en);
      getPortNet("cfg_en_vec", cfg_en_vec);
      getPortNet("cfg_en_16_0", cfg_en_16_0);
      getPortNet("cfg_en_16_1", cfg_en_16_1);
      getPortNet("cfg_din", cfg_din);
    }
    catch (Exception _ex)
    {
      _ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + _ex.getMessage());
    }
  }


  /**
   * Each getParameter call receives the current field as its fallback. A generic left unset by the
   * parent therefore keeps the default from the field initialiser.
   */
  private void setParameters()
  {
    try
     {
      c_core_type = getParameter("c_core_type", c_core_type);
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
      c_use_gap = getParameter("c_use_gap", c_use_gap);
      c_timestamp_type = getParameter("c_timestamp_type", c_timestamp_type);
      c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
      c_data_depth = getParameter("c_data_depth", c_data_depth);
    }
    catch (Exception _ex)
    {
      _ex.printStackTrace();
     throw new ElaborationException("Setting ports/parameters: " + _ex.getMessage());
    }
  }

  /**
   * setParameters has to run before setPorts. setPorts sizes cap_wr_addr and cap_num_samples from
   * c_data_depth, and reversing the order would size them from the default 512 instead of the
   * generic actually set.
   */
  public void setPortWidths()
  {
    setParameters();
    setPorts();
    try
    {
      setPortWidth("clk", clk);
      setPortWidth("reset", reset);
      setPortWidth("trigger_in", trigger_in);
      setPortWidth("capture_in", capture_in);
      setPortWidth("tstamp_in", tstamp_in);
      setPortWidth("rewind_in", rewind_in);
      setPortWidth("cap_wr_en", cap_wr_en);
      setPortWidth("cap_wr_addr", cap_wr_addr);
      setPortWidth("cap_trigger_out", cap_trigger_out);
      setPortWidth("cap_ext_trigout", cap_ext_trigout);
      setPortWidth("cap_tstamp_out", cap_tstamp_out);
      setPortWidth("cap_gap_out", cap_gap_out);
      setPortWidth("cap_rewind_out", cap_rewind_out);
      setPortWidth("cap_state", cap_state);
      setPortWidth("cap_num_samples", cap_num_samples);
      setPortWidth("cap_done", cap_done);
      setPortWidth("cfg_clk", cfg_clk);
      setPortWidth("cfg_en", cfg_en);
      setPortWidth("cfg_en_vec", cfg_en_vec);
      setPortWidth("cfg_en_16_0", cfg_en_16_0);
      setPortWidth("cfg_en_16_1", cfg_en_16_1);
      setPortWidth("cfg_din", cfg_din);
    }
    catch (Exception _ex)
    {
      _ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + _ex.getMessage());
    }
  }

  /**
   * Creates fresh port objects on every call. Vectors are built with setRange(new Range(high, low,
   * false)).init().resetNdx(), so Range(1, 0, false) yields a two-bit vector indexed 1 down to 0.
   */
  private void setPorts()
  {
    try
    {
      clk = new base_std_logic_1164.std_logic();
      reset = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
      trigger_in = new base_std_logic_1164.std_logic();
      capture_in = new base_std_logic_1164.std_logic();
      tstamp_in = new base_std_logic_1164.std_logic();
      rewind_in = new base_std_logic_1164.std_logic();
      cap_wr_en = new base_std_logic_1164.std_logic();
      // The high index is depth2width(c_data_depth) - 1, so the address has
      // depth2width(c_data_depth) bits. It must match the wcnt vector in virtex, which uses the
      // same expression.
      cap_wr_addr = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth)-1, 0, false)).init().resetNdx();
      cap_trigger_out = new base_std_logic_1164.std_logic();
      cap_ext_trigout = new base_std_logic_1164.std_logic();
      cap_tstamp_out = new base_std_logic_1164.std_logic();
      cap_gap_out = new base_std_logic_1164.std_logic();
      cap_rewind_out = new base_std_logic_1164.std_logic();
      cap_state = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
      cap_num_samples = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(c_data_depth)-1, 0, false)).init().resetNdx();
      cap_done = new base_std_logic_1164.std_logic();
      cfg_clk = new base_std_logic_1164.std_logic();
      cfg_en = new base_std_logic_1164.std_logic();
      // Indices 15 down to 0 line up with the sixteen iterations of the decoder loop in
      // implementStructure and with the bit ranges sliced from cfg_ctrl_en_vec.
      cfg_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
      cfg_en_16_0 = new base_std_logic_1164.std_logic();
      cfg_en_16_1 = new base_std_logic_1164.std_logic();
      cfg_din = new base_std_logic_1164.std_logic();
    }
    catch (Exception _ex)
    {
      _ex.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + _ex.getMessage());
    }
  }


  /**
   * Holds the internal nets of one elaboration. architectureBody constructs it with the owning
   * module and calls implementStructure once. It reads the owner's generics and port objects
   * directly.
   */
  static class virtex extends Implementation
  {
    private ila_cap_ctrl owner;

    /**
     * Set from the architecture name at the start of implementStructure and passed to every
     * addChild and implement call.
     */
    private String targetDeviceFamily;

    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic logic_1;
    /**
     * Sized like cap_num_samples. Nothing in this file drives wcnt, wcnt_lcmp, wcnt_hcmp or
     * scnt_cmp except through the u_cap_addrgen connections, so their values come from that child.
     */
    base_std_logic_1164.std_logic_vector wcnt;
    /**
     * Driven by the u_wce table's output and fed to the address generator's wcnt_ce port.
     */
    base_std_logic_1164.std_logic wcnt_ce;
    base_std_logic_1164.std_logic wcnt_hcmp;
    base_std_logic_1164.std_logic wcnt_lcmp;
    /**
     * Driven by u_sce. Besides feeding the address generator, it is the source of the capture
     * write-enable pipeline.
     */
    base_std_logic_1164.std_logic scnt_ce;
    base_std_logic_1164.std_logic scnt_reset;
    base_std_logic_1164.std_logic scnt_cmp;
    /**
     * curstate is the registered two-bit state, and nextstate is its input, computed by u_ns1 (bit
     * 1) and u_ns0 (bit 0).
     */
    base_std_logic_1164.std_logic_vector curstate;
    base_std_logic_1164.std_logic_vector nextstate;
    /**
     * Six bits packed as curstate(1:0) in bits 5..4, then trigger_in, scnt_cmp, wcnt_hcmp and
     * wcnt_lcmp in bits 3..0. The same bus feeds both next-state tables.
     */
    base_std_logic_1164.std_logic_vector nextstate_d;
    /**
     * Four bits: curstate in bits 3..2, trigger_in in bit 1 and tstamp_in in bit 0. Only the u_ts
     * table reads it.
     */
    base_std_logic_1164.std_logic_vector output3_d;
    /**
     * Six bits: curstate in bits 5..4, then wcnt_hcmp, wcnt_lcmp, trigger_in and capture_in. It
     * feeds u_cdone.
     */
    base_std_logic_1164.std_logic_vector output2_d;
    /**
     * Five bits: curstate in bits 4..3, then scnt_cmp, wcnt_lcmp and trigger_in. It feeds u_scrst.
     */
    base_std_logic_1164.std_logic_vector output1_d;
    /**
     * Four bits: curstate in bits 3..2, trigger_in in bit 1 and capture_in in bit 0. u_wce, u_sce
     * and u_gap all read it.
     */
    base_std_logic_1164.std_logic_vector output0_d;
    /**
     * Links of the serial load chain when c_srl16_type is not 1. Bit n is one child's cfg_dout and
     * the next child's cfg_din, starting with bit 0 from the address generator and ending with bit
     * 7 into u_ts.
     */
    base_std_logic_1164.std_logic_vector cfg_data;
    base_std_logic_1164.std_logic icap_wr_en;
    base_std_logic_1164.std_logic icap_done;
    base_std_logic_1164.std_logic igap_out;
    /**
     * Successive registered copies of igap_out. The third stage drives cap_gap_out, for three
     * clocks of delay in total.
     */
    base_std_logic_1164.std_logic igap_outq;
    base_std_logic_1164.std_logic igap_outqq;
    base_std_logic_1164.std_logic itstamp_out;
    base_std_logic_1164.std_logic itstamp_outq;
    /**
     * Output of u_trig, the trigger_in input combined with both curstate bits, before it enters
     * the two-register trigger pipeline.
     */
    base_std_logic_1164.std_logic itrigger_in;
    base_std_logic_1164.std_logic itrigger_out;
    base_std_logic_1164.std_logic irewind_out;
    /**
     * The sixteen per-table enable bits. They are decoded by the LUT4 loop when c_srl16_type is 1,
     * and copied from cfg_en_vec otherwise.
     */
    base_std_logic_1164.std_logic_vector cfg_ctrl_en_vec;
    /**
     * The address generator's configuration enable: the u_tce output when c_srl16_type is 1, and
     * plain cfg_en otherwise.
     */
    base_std_logic_1164.std_logic cfg_addr_en;

    /**
     * wcnt takes its width from owner.c_data_depth at construction time. The owner's parameters
     * must therefore be read before architectureBody creates this object.
     */
    virtex(ila_cap_ctrl _owner)
    {
      owner = _owner;

      logic_0 = new base_std_logic_1164.std_logic();
      logic_1 = new base_std_logic_1164.std_logic();
      wcnt = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(cs_pro_package.depth2width(owner.c_data_depth)-1, 0, false)).init().resetNdx();
      wcnt_ce = new base_std_logic_1164.std_logic();
      wcnt_hcmp = new base_std_logic_1164.std_logic();
      wcnt_lcmp = new base_std_logic_1164.std_logic();
      scnt_ce = new base_std_logic_1164.std_logic();
      scnt_reset = new base_std_logic_1164.std_logic();
      scnt_cmp = new base_std_logic_1164.std_logic();
      curstate = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
      nextstate = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
      nextstate_d = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();
      output3_d = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
      output2_d = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(5, 0, false)).init().resetNdx();
      output1_d = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(4, 0, false)).init().resetNdx();
      output0_d = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init().resetNdx();
      cfg_data = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx();
      icap_wr_en = new base_std_logic_1164.std_logic();
      icap_done = new base_std_logic_1164.std_logic();
      igap_out = new base_std_logic_1164.std_logic();
      igap_outq = new base_std_logic_1164.std_logic();
      igap_outqq = new base_std_logic_1164.std_logic();
      itstamp_out = new base_std_logic_1164.std_logic();
      itstamp_outq = new base_std_logic_1164.std_logic();
      itrigger_in = new base_std_logic_1164.std_logic();
      itrigger_out = new base_std_logic_1164.std_logic();
      irewind_out = new base_std_logic_1164.std_logic();
      cfg_ctrl_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
      cfg_addr_en = new base_std_logic_1164.std_logic();
    }

    /**
     * Registers every internal object with the owner under its field name. It must run before the
     * first getNet on any of them, which is why implementStructure calls it first.
     */
    private void addNets()
    {
      owner.addNet("logic_0", logic_0);
      owner.addNet("logic_1", logic_1);
      owner.addNet("wcnt", wcnt);
      owner.addNet("wcnt_ce", wcnt_ce);
      owner.addNet("wcnt_hcmp", wcnt_hcmp);
      owner.addNet("wcnt_lcmp", wcnt_lcmp);
      owner.addNet("scnt_ce", scnt_ce);
      owner.addNet("scnt_reset", scnt_reset);
      owner.addNet("scnt_cmp", scnt_cmp);
      owner.addNet("curstate", curstate);
      owner.addNet("nextstate", nextstate);
      owner.addNet("nextstate_d", nextstate_d);
      owner.addNet("output3_d", output3_d);
      owner.addNet("output2_d", output2_d);
      owner.addNet("output1_d", output1_d);
      owner.addNet("output0_d", output0_d);
      owner.addNet("cfg_data", cfg_data);
      owner.addNet("icap_wr_en", icap_wr_en);
      owner.addNet("icap_done", icap_done);
      owner.addNet("igap_out", igap_out);
      owner.addNet("igap_outq", igap_outq);
      owner.addNet("igap_outqq", igap_outqq);
      owner.addNet("itstamp_out", itstamp_out);
      owner.addNet("itstamp_outq", itstamp_outq);
      owner.addNet("itrigger_in", itrigger_in);
      owner.addNet("itrigger_out", itrigger_out);
      owner.addNet("irewind_out", irewind_out);
      owner.addNet("cfg_ctrl_en_vec", cfg_ctrl_en_vec);
      owner.addNet("cfg_addr_en", cfg_addr_en);
    }

    /**
     * Builds the structure in a fixed order: constant and mirror assignments, the address
     * generator, the packed input buses, and the tables for the chosen c_srl16_type branch.
     * Registers and output tie-offs come after that.
     */
    protected void implementStructure(String _targetDeviceFamily)
    {
       targetDeviceFamily = _targetDeviceFamily;
      addNets();
      BaseSim child;
      // An extra BaseSim child named "pldirv", set to placement version 1 with a vector placement
      // template. No net is connected to it here.
      child = new BaseSim();
      child.setName("pldirv");
      child.setPlacementVersion(1);
      child.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(child);

      // The block labels here and below only name each assignment, because nothing breaks out of
      // them. They are kept in step with the instance path strings.
      ia_assign: { 
      // logic_0 and logic_1 are the constant sources used by the tie-offs and by the FDE clock
      // enables below.
      owner.assign(owner.getNet(logic_0),owner.getNet('0'));

      } // ia_assign

      ib_assign: { 
      owner.assign(owner.getNet(logic_1),owner.getNet('1'));

      } // ib_assign

      ic_assign: { 
      owner.assign(owner.getNet(owner.cap_state.resetNdx()),owner.getNet(curstate.resetNdx()));

      } // ic_assign


      id_assign: {
          // Both sides have depth2width(c_data_depth) bits, so the assignment is width-matched by
          // construction.
          owner.assign(owner.getNet(owner.cap_num_samples.resetNdx()), owner.getNet(wcnt.resetNdx()));
      } // id_assign


      {
        // The address generator receives five generics: c_tseq_type, c_use_rpm, c_data_depth,
        // c_srl16_type and c_core_type.
        ila_cap_ctrl_addrgen _u_cap_addrgen = new ila_cap_ctrl_addrgen();

        _u_cap_addrgen.setName("u_cap_addrgen");
        try
        {
          owner.setParameter(_u_cap_addrgen, "c_tseq_type", owner.c_tseq_type);
          owner.setParameter(_u_cap_addrgen, "c_use_rpm", owner.c_use_rpm);
          owner.setParameter(_u_cap_addrgen, "c_data_depth", owner.c_data_depth);
          owner.setParameter(_u_cap_addrgen, "c_srl16_type", owner.c_srl16_type);
          owner.setParameter(_u_cap_addrgen, "c_core_type", owner.c_core_type);
        }
        catch (Exception _ex)
        {
          _ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
        }
        // Generics are set before addChild, so the child already holds them when it is added for
        // targetDeviceFamily. The same order is followed for every cfglut child below.
        owner.addChild(_u_cap_addrgen, targetDeviceFamily);
        // Its configuration output starts the chain at cfg_data bit 0. In the c_srl16_type 1
        // branch, nothing reads that bit.
        _u_cap_addrgen.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(0)));
        _u_cap_addrgen.connectNet("wcnt", owner.getNet(wcnt.resetNdx()));
        _u_cap_addrgen.connectNet("trigger", owner.getNet(owner.trigger_in));
        _u_cap_addrgen.connectNet("clk", owner.getNet(owner.clk));
        _u_cap_addrgen.connectNet("wcnt_lcmp", owner.getNet(wcnt_lcmp));
        _u_cap_addrgen.connectNet("rewind", owner.getNet(owner.rewind_in));
        _u_cap_addrgen.connectNet("cfg_en", owner.getNet(cfg_addr_en));
        _u_cap_addrgen.connectNet("wcnt_hcmp", owner.getNet(wcnt_hcmp));
        _u_cap_addrgen.connectNet("cap_addr", owner.getNet(owner.cap_wr_addr.resetNdx()));
        // Only reset bit 0 reaches the address generator.
        _u_cap_addrgen.connectNet("reset", owner.getNet(owner.reset.resetNdx().setNdx(0)));
        _u_cap_addrgen.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        _u_cap_addrgen.connectNet("scnt_cmp", owner.getNet(scnt_cmp));
        _u_cap_addrgen.connectNet("scnt_ce", owner.getNet(scnt_ce));
        _u_cap_addrgen.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        _u_cap_addrgen.connectNet("wcnt_ce", owner.getNet(wcnt_ce));
        _u_cap_addrgen.connectNet("scnt_reset", owner.getNet(scnt_reset));
        // Called last for each child, after all of its connectNet calls.
        Module.defaultUnconnectedPorts(_u_cap_addrgen);
      } // ie_instantiation

      ig_rtl: { 
      // Worked example: curstate "10", trigger_in 1, scnt_cmp 0, wcnt_hcmp 0 and wcnt_lcmp 1 give
      // nextstate_d "101001". That six-bit value is the index both next-state tables see.
      owner.assign(owner.getNet(nextstate_d.resetNdx().setNdx(new Range(5, 4, false))),owner.getNet(curstate.resetNdx()));

      } // ig_rtl

      ih_rtl: { 
      owner.assign(owner.getNet(nextstate_d.resetNdx().setNdx(3)),owner.getNet(owner.trigger_in));

      } // ih_rtl

      ii_rtl: { 
      owner.assign(owner.getNet(nextstate_d.resetNdx().setNdx(2)),owner.getNet(scnt_cmp));

      } // ii_rtl

      ij_rtl: { 
      owner.assign(owner.getNet(nextstate_d.resetNdx().setNdx(1)),owner.getNet(wcnt_hcmp));

      } // ij_rtl

      ik_rtl: { 
      owner.assign(owner.getNet(nextstate_d.resetNdx().setNdx(0)),owner.getNet(wcnt_lcmp));

      } // ik_rtl

      il_rtl: { 
      // For curstate "01" with trigger_in 0 and tstamp_in 1, output3_d becomes "0101".
      owner.assign(owner.getNet(output3_d.resetNdx().setNdx(new Range(3, 2, false))),owner.getNet(curstate.resetNdx()));

      } // il_rtl

      im_rtl: { 
      owner.assign(owner.getNet(output3_d.resetNdx().setNdx(1)),owner.getNet(owner.trigger_in));

      } // im_rtl

      in_rtl: { 
      owner.assign(owner.getNet(output3_d.resetNdx().setNdx(0)),owner.getNet(owner.tstamp_in));

      } // in_rtl

      io_rtl: { 
      // Same layout idea as nextstate_d, but bits 3..0 carry wcnt_hcmp, wcnt_lcmp, trigger_in and
      // capture_in. For curstate "11" with only capture_in high, this gives "110001".
      owner.assign(owner.getNet(output2_d.resetNdx().setNdx(new Range(5, 4, false))),owner.getNet(curstate.resetNdx()));

      } // io_rtl

      ip_rtl: { 
      owner.assign(owner.getNet(output2_d.resetNdx().setNdx(3)),owner.getNet(wcnt_hcmp));

      } // ip_rtl

      iq_rtl: { 
      owner.assign(owner.getNet(output2_d.resetNdx().setNdx(2)),owner.getNet(wcnt_lcmp));

      } // iq_rtl

      ir_rtl: { 
      owner.assign(owner.getNet(output2_d.resetNdx().setNdx(1)),owner.getNet(owner.trigger_in));

      } // ir_rtl

      is_rtl: { 
      owner.assign(owner.getNet(output2_d.resetNdx().setNdx(0)),owner.getNet(owner.capture_in));

      } // is_rtl

      it_rtl: { 
      // For curstate "00" with scnt_cmp 1, wcnt_lcmp 0 and trigger_in 1, output1_d becomes
      // "00101".
      owner.assign(owner.getNet(output1_d.resetNdx().setNdx(new Range(4, 3, false))),owner.getNet(curstate.resetNdx()));

      } // it_rtl

      iu_rtl: { 
      owner.assign(owner.getNet(output1_d.resetNdx().setNdx(2)),owner.getNet(scnt_cmp));

      } // iu_rtl

      iv_rtl: { 
      owner.assign(owner.getNet(output1_d.resetNdx().setNdx(1)),owner.getNet(wcnt_lcmp));

      } // iv_rtl

      iw_rtl: { 
      owner.assign(owner.getNet(output1_d.resetNdx().setNdx(0)),owner.getNet(owner.trigger_in));

      } // iw_rtl

      ix_rtl: { 
      // For curstate "10" with trigger_in 1 and capture_in 0, output0_d becomes "1010". Three
      // tables read this one bus.
      owner.assign(owner.getNet(output0_d.resetNdx().setNdx(new Range(3, 2, false))),owner.getNet(curstate.resetNdx()));

      } // ix_rtl

      iy_rtl: { 
      owner.assign(owner.getNet(output0_d.resetNdx().setNdx(1)),owner.getNet(owner.trigger_in));

      } // iy_rtl

      iz_rtl: { 
      owner.assign(owner.getNet(output0_d.resetNdx().setNdx(0)),owner.getNet(owner.capture_in));
      } // iz_rtl


      // The two branches build the same six tables with the same inputs and outputs. They differ
      // only in how configuration data and enables reach them, and only the else branch can add
      // the gap and timestamp tables.
      if (owner.c_srl16_type == 1)
       {
        // u_tce takes cfg_en_16_0, cfg_en_16_1 and cfg_en and drives cfg_addr_en, using the
        // constant truth-table string given here.
        LUT3 _u_tce = new LUT3(Services.to_String("11100000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_en), owner.getNet(cfg_addr_en));

        _u_tce.setName("i_srlt_eq_1/u_tce");
        _u_tce.implement(targetDeviceFamily);
        owner.addChildSim(_u_tce);
        // Runs i from 0 to 15 inclusive, ascending. Each LUT4 shares the cfg_en_16_0, cfg_en_16_1
        // and cfg_en inputs, takes bit i of cfg_en_vec and drives bit i of cfg_ctrl_en_vec. The
        // index is part of the instance name, for example "i_srlt_eq_1/f_cfg_ctrl_en_vec/3/u_lut".
        for (int i_f_cfg_ctrl_en_vec = Services.RangeIterator.init(0); Services.RangeIterator.more(i_f_cfg_ctrl_en_vec, 0, 15, true); i_f_cfg_ctrl_en_vec = Services.RangeIterator.next(i_f_cfg_ctrl_en_vec, true))
         {
          LUT4 _u_lut = new LUT4(Services.to_String("0001000000000000"), owner.getNet(owner.cfg_en_16_0), owner.getNet(owner.cfg_en_16_1), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(i_f_cfg_ctrl_en_vec)), owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(i_f_cfg_ctrl_en_vec)));

          _u_lut.setName(("i_srlt_eq_1/f_cfg_ctrl_en_vec/" + i_f_cfg_ctrl_en_vec) + "/" + ("u_lut"));
          _u_lut.implement(targetDeviceFamily);
          owner.addChildSim(_u_lut);
        } // i_f_cfg_ctrl_en_vec

        // Computes nextstate bit 1 from the six-bit nextstate_d and is loaded straight from
        // cfg_din.
        cfglut6 _u_ns1 = new cfglut6();
        _u_ns1.setName("i_srlt_eq_1/u_ns1");
        try
        {
          owner.setParameter(_u_ns1, "c_use_rpm", owner.c_use_rpm);
          owner.setParameter(_u_ns1, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception _ex)
        {
          _ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
        }
        owner.addChild(_u_ns1, targetDeviceFamily);
        _u_ns1.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        _u_ns1.connectNet("i", owner.getNet(nextstate_d.resetNdx()));
        // Each table in this branch gets its own slice of the decoded enables. The slices are
        // 15..12 for u_ns1, 11..8 for u_ns0, 7..6 for u_scrst, bit 5 for u_wce, bit 4 for u_sce
        // and 3..0 for u_cdone.
        _u_ns1.connectNet("cfg_en_vec", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(new Range(15, 12, false))));
        _u_ns1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
        _u_ns1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        _u_ns1.connectNet("o", owner.getNet(nextstate.resetNdx().setNdx(1)));
        Module.defaultUnconnectedPorts(_u_ns1);

        cfglut6 _u_ns0 = new cfglut6();
        _u_ns0.setName("i_srlt_eq_1/u_ns0");
        try
        {
          owner.setParameter(_u_ns0, "c_use_rpm", owner.c_use_rpm);
          owner.setParameter(_u_ns0, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception _ex)
        {
          _ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
        }
        owner.addChild(_u_ns0, targetDeviceFamily);
        _u_ns0.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        _u_ns0.connectNet("i", owner.getNet(nextstate_d.resetNdx()));
        _u_ns0.connectNet("cfg_en_vec", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(new Range(11, 8, false))));
        _u_ns0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
        _u_ns0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        _u_ns0.connectNet("o", owner.getNet(nextstate.resetNdx().setNdx(0)));
        Module.defaultUnconnectedPorts(_u_ns0);

        // The five-input table mapping output1_d to scnt_reset. It takes the two-bit enable slice
        // 7..6.
        cfglut5 _u_scrst = new cfglut5();
        _u_scrst.setName("i_srlt_eq_1/u_scrst");
        try
        {
          owner.setParameter(_u_scrst, "c_use_rpm", owner.c_use_rpm);
          owner.setParameter(_u_scrst, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception _ex)
        {
          _ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
        }
        owner.addChild(_u_scrst, targetDeviceFamily);
        _u_scrst.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        _u_scrst.connectNet("i", owner.getNet(output1_d.resetNdx()));
        _u_scrst.connectNet("cfg_en_vec", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(new Range(7, 6, false))));
        _u_scrst.connectNet("cfg_en", owner.getNet(owner.cfg_en));
        _u_scrst.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        _u_scrst.connectNet("o", owner.getNet(scnt_reset));
        Module.defaultUnconnectedPorts(_u_scrst);

        // The cfglut4 children have a single cfg_en pin instead of cfg_en_vec and receive only
        // c_srl16_type as a generic.
        cfglut4 _u_wce = new cfglut4();
        _u_wce.setName("i_srlt_eq_1/u_wce");
        try
        {
          owner.setParameter(_u_wce, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception _ex)
        {
          _ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
        }
        owner.addChild(_u_wce, targetDeviceFamily);
        _u_wce.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        _u_wce.connectNet("i", owner.getNet(output0_d.resetNdx()));
        _u_wce.connectNet("cfg_en", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(5)));
        _u_wce.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        _u_wce.connectNet("o", owner.getNet(wcnt_ce));
        Module.defaultUnconnectedPorts(_u_wce);

        cfglut4 _u_sce = new cfglut4();
        _u_sce.setName("i_srlt_eq_1/u_sce");
        try
        {
          owner.setParameter(_u_sce, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception _ex)
        {
          _ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
        }
        owner.addChild(_u_sce, targetDeviceFamily);
        _u_sce.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        _u_sce.connectNet("i", owner.getNet(output0_d.resetNdx()));
        _u_sce.connectNet("cfg_en", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(4)));
        _u_sce.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        _u_sce.connectNet("o", owner.getNet(scnt_ce));
        Module.defaultUnconnectedPorts(_u_sce);

        // Produces icap_done from output2_d. u_cdoneq registers it onto cap_done.
        cfglut6 _u_cdone = new cfglut6();
        _u_cdone.setName("i_srlt_eq_1/u_cdone");
        try
        {
          owner.setParameter(_u_cdone, "c_use_rpm", owner.c_use_rpm);
          owner.setParameter(_u_cdone, "c_srl16_type", owner.c_srl16_type);
        }
        catch (Exception _ex)
        {
          _ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
        }
        owner.addChild(_u_cdone, targetDeviceFamily);
        _u_cdone.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        _u_cdone.connectNet("i", owner.getNet(output2_d.resetNdx()));
        _u_cdone.connectNet("cfg_en_vec", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(new Range(3, 0, false))));
        _u_cdone.connectNet("cfg_en", owner.getNet(owner.cfg_en));
        _u_cdone.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        _u_cdone.connectNet("o", owner.getNet(icap_done));
        Module.defaultUnconnectedPorts(_u_cdone);
      } // i_srlt_eq_1
      else {

        { 
        // Here the address generator is enabled by cfg_en directly, and cfg_en_16_0 and
        // cfg_en_16_1 have no effect.
        owner.assign(owner.getNet(cfg_addr_en),owner.getNet(owner.cfg_en));

        } // lb_assign

        lc_assign: { 
        // Copies all sixteen bits unchanged, so each table below sees raw cfg_en_vec bits.
        owner.assign(owner.getNet(cfg_ctrl_en_vec.resetNdx()),owner.getNet(owner.cfg_en_vec.resetNdx()));

        } // lc_assign

        {
          // Chain order is address generator, u_ns1, u_ns0, u_scrst, u_wce, u_sce, u_cdone and
          // then u_gap or a direct link, ending at u_ts. Each child's cfg_dout is the next child's
          // cfg_din.
          cfglut6 _u_ns1 = new cfglut6();
          _u_ns1.setName("i_srlt_ne_1/u_ns1");
          try
          {
            owner.setParameter(_u_ns1, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(_u_ns1, "c_srl16_type", owner.c_srl16_type);
          }
          catch (Exception _ex)
          {
            _ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
          }
          owner.addChild(_u_ns1, targetDeviceFamily);
          _u_ns1.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(0)));
          _u_ns1.connectNet("i", owner.getNet(nextstate_d.resetNdx()));
          _u_ns1.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(1)));
          // Unlike the decoded branch, u_ns1, u_ns0 and u_cdone all share enable slice 3..0, and
          // u_scrst takes 1..0. The two cfglut4 tables use cfg_en alone.
          _u_ns1.connectNet("cfg_en_vec", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(new Range(3, 0, false))));
          _u_ns1.connectNet("cfg_en", owner.getNet(owner.cfg_en));
          _u_ns1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
          _u_ns1.connectNet("o", owner.getNet(nextstate.resetNdx().setNdx(1)));
          Module.defaultUnconnectedPorts(_u_ns1);
        } // ln_instantiation

        {
          cfglut6 _u_ns0 = new cfglut6();
          _u_ns0.setName("i_srlt_ne_1/u_ns0");
          try
          {
            owner.setParameter(_u_ns0, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(_u_ns0, "c_srl16_type", owner.c_srl16_type);
          }
          catch (Exception _ex)
          {
            _ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
          }
          owner.addChild(_u_ns0, targetDeviceFamily);
          _u_ns0.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(1)));
          _u_ns0.connectNet("i", owner.getNet(nextstate_d.resetNdx()));
          _u_ns0.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(2)));
          _u_ns0.connectNet("cfg_en_vec", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(new Range(3, 0, false))));
          _u_ns0.connectNet("cfg_en", owner.getNet(owner.cfg_en));
          _u_ns0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
          _u_ns0.connectNet("o", owner.getNet(nextstate.resetNdx().setNdx(0)));
          Module.defaultUnconnectedPorts(_u_ns0);
        } // lo_instantiation

        {
          cfglut5 _u_scrst = new cfglut5();
          _u_scrst.setName("i_srlt_ne_1/u_scrst");
          try
          {
            owner.setParameter(_u_scrst, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(_u_scrst, "c_srl16_type", owner.c_srl16_type);
          }
          catch (Exception _ex)
          {
            _ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
          }
          owner.addChild(_u_scrst, targetDeviceFamily);
          _u_scrst.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(2)));
          _u_scrst.connectNet("i", owner.getNet(output1_d.resetNdx()));
          _u_scrst.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(3)));
          // Only the two lowest enable bits go to this five-input table.
          _u_scrst.connectNet("cfg_en_vec", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(new Range(1, 0, false))));
          _u_scrst.connectNet("cfg_en", owner.getNet(owner.cfg_en));
          _u_scrst.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
          _u_scrst.connectNet("o", owner.getNet(scnt_reset));
          Module.defaultUnconnectedPorts(_u_scrst);
        } // lp_instantiation

        {
          cfglut4 _u_wce = new cfglut4();
          _u_wce.setName("i_srlt_ne_1/u_wce");
          try
          {
            owner.setParameter(_u_wce, "c_srl16_type", owner.c_srl16_type);
          }
          catch (Exception _ex)
          {
            _ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
          }
          owner.addChild(_u_wce, targetDeviceFamily);
          _u_wce.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(3)));
          _u_wce.connectNet("i", owner.getNet(output0_d.resetNdx()));
          _u_wce.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(4)));
          _u_wce.connectNet("cfg_en", owner.getNet(owner.cfg_en));
          _u_wce.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
          _u_wce.connectNet("o", owner.getNet(wcnt_ce));
          Module.defaultUnconnectedPorts(_u_wce);
        } // lq_instantiation

        {
          cfglut4 _u_sce = new cfglut4();
          _u_sce.setName("i_srlt_ne_1/u_sce");
          try
          {
            owner.setParameter(_u_sce, "c_srl16_type", owner.c_srl16_type);
          }
          catch (Exception _ex)
          {
            _ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
          }
          owner.addChild(_u_sce, targetDeviceFamily);
          _u_sce.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(4)));
          _u_sce.connectNet("i", owner.getNet(output0_d.resetNdx()));
          _u_sce.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(5)));
          _u_sce.connectNet("cfg_en", owner.getNet(owner.cfg_en));
          _u_sce.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
          _u_sce.connectNet("o", owner.getNet(scnt_ce));
          Module.defaultUnconnectedPorts(_u_sce);
        } // lr_instantiation

        {
          cfglut6 _u_cdone = new cfglut6();
          _u_cdone.setName("i_srlt_ne_1/u_cdone");
          try
          {
            owner.setParameter(_u_cdone, "c_use_rpm", owner.c_use_rpm);
            owner.setParameter(_u_cdone, "c_srl16_type", owner.c_srl16_type);
          }
          catch (Exception _ex)
          {
            _ex.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
          }
          owner.addChild(_u_cdone, targetDeviceFamily);
          _u_cdone.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(5)));
          _u_cdone.connectNet("i", owner.getNet(output2_d.resetNdx()));
          _u_cdone.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(6)));
          _u_cdone.connectNet("cfg_en_vec", owner.getNet(cfg_ctrl_en_vec.resetNdx().setNdx(new Range(3, 0, false))));
          _u_cdone.connectNet("cfg_en", owner.getNet(owner.cfg_en));
          _u_cdone.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
          _u_cdone.connectNet("o", owner.getNet(icap_done));
          Module.defaultUnconnectedPorts(_u_cdone);
        } // ls_instantiation

        // This block, which adds the optional gap and timestamp tables at the end of the chain, is
        // built when Services.operate(36, ...) is true for the test that c_core_type is 6, 7 or 8.
        if (Services.operate(36, Services.to_boolean(Services.to_boolean(owner.c_core_type == 6) || Services.to_boolean(owner.c_core_type == 7)) || Services.to_boolean(owner.c_core_type == 8)))
         {
          if (owner.c_use_gap == 0)
           {

            lt_assign: { 
            // With no gap table, bit 6 is wired straight to bit 7, so the chain still reaches
            // u_ts.
            owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(7)),owner.getNet(cfg_data.resetNdx().setNdx(6)));

            } // lt_assign

          } // i_srlt_ne_1/i_no_gap
          if (owner.c_use_gap != 0)
           {
            // Maps output0_d to igap_out and sits between cfg_data bits 6 and 7 in the chain.
            cfglut4 _u_gap = new cfglut4();
            _u_gap.setName("i_srlt_ne_1/i_intcap_l/i_yes_gap/u_gap");
            try
            {
              owner.setParameter(_u_gap, "c_srl16_type", owner.c_srl16_type);
            }
            catch (Exception _ex)
            {
              _ex.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
            }
            owner.addChild(_u_gap, targetDeviceFamily);
            _u_gap.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(6)));
            _u_gap.connectNet("i", owner.getNet(output0_d.resetNdx()));
            _u_gap.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(7)));
            _u_gap.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            _u_gap.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            _u_gap.connectNet("o", owner.getNet(igap_out));
            Module.defaultUnconnectedPorts(_u_gap);
          } // i_srlt_ne_1/i_intcap_l/i_no_gap/i_yes_gap
          // The last link in the chain. It has no cfg_dout connection, and it maps output3_d to
          // itstamp_out.
          if (owner.c_tseq_type == 2)
           {
            cfglut4 _u_ts = new cfglut4();
            _u_ts.setName("i_srlt_ne_1/i_intcap_l/i_yes_tstamp/u_ts");
            try
            {
              owner.setParameter(_u_ts, "c_srl16_type", owner.c_srl16_type);
            }
            catch (Exception _ex)
            {
              _ex.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + _ex.getMessage());
            }
            owner.addChild(_u_ts, targetDeviceFamily);
            _u_ts.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(7)));
            _u_ts.connectNet("i", owner.getNet(output3_d.resetNdx()));
            _u_ts.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            _u_ts.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            _u_ts.connectNet("o", owner.getNet(itstamp_out));
            Module.defaultUnconnectedPorts(_u_ts);
          } // i_srlt_ne_1/i_intcap_l/i_yes_tstamp
        } // i_srlt_ne_1/i_intcap_l
      } // i_srlt_ne_1

      // The state register. Each FDR takes data, clock, reset and output in that order. Both bits
      // load nextstate on clk and clear through reset bit 0, so curstate returns to "00" on reset.
      FDR _u_cs1 = new FDR(owner.getNet(nextstate.resetNdx().setNdx(1)), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(curstate.resetNdx().setNdx(1)));

      _u_cs1.setName("u_cs1");
      _u_cs1.implement(targetDeviceFamily);
      owner.addChildSim(_u_cs1);

      FDR _u_cs0 = new FDR(owner.getNet(nextstate.resetNdx().setNdx(0)), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(curstate.resetNdx().setNdx(0)));

      _u_cs0.setName("u_cs0");
      _u_cs0.implement(targetDeviceFamily);
      owner.addChildSim(_u_cs0);

      // FDE with logic_1 as its clock enable, so icap_done is sampled on every clk edge. There is
      // no reset pin here, so cap_done is not cleared by reset.
      FDE _u_cdoneq = new FDE(owner.getNet(icap_done), owner.getNet(owner.clk), owner.getNet(logic_1), owner.getNet(owner.cap_done));

      _u_cdoneq.setName("u_cdoneq");
      _u_cdoneq.implement(targetDeviceFamily);
      owner.addChildSim(_u_cdoneq);

      // Built under the same Services.operate(36, ...) test as the optional tables above. It adds
      // the delayed write enable and picks sources or constants for the gap, timestamp and rewind
      // outputs.
      if (Services.operate(36, Services.to_boolean(Services.to_boolean(owner.c_core_type == 6) || Services.to_boolean(owner.c_core_type == 7)) || Services.to_boolean(owner.c_core_type == 8)))
       {
        // Two registers in series delay scnt_ce by two clocks. If scnt_ce is high before edge n,
        // icap_wr_en rises after edge n and cap_wr_en after edge n+1.
        FDR _u_capwe0 = new FDR(owner.getNet(scnt_ce), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(icap_wr_en));

        _u_capwe0.setName("i_intcap_f/u_capwe0");
        _u_capwe0.implement(targetDeviceFamily);
        owner.addChildSim(_u_capwe0);

        FDR _u_capwe1 = new FDR(owner.getNet(icap_wr_en), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(owner.cap_wr_en));

        _u_capwe1.setName("i_intcap_f/u_capwe1");
        _u_capwe1.implement(targetDeviceFamily);
        owner.addChildSim(_u_capwe1);

        // The decoded branch builds no gap or timestamp table, so igap_out and itstamp_out have no
        // driver there. Both outputs are tied to logic_0 instead.
        if (owner.c_srl16_type == 1)
         {

          ji_assign: { 
          owner.assign(owner.getNet(owner.cap_gap_out),owner.getNet(logic_0));

          } // ji_assign

          jj_assign: { 
          owner.assign(owner.getNet(owner.cap_tstamp_out),owner.getNet(logic_0));

          } // jj_assign

        } // i_srlt_eq_1/i_intcap_l/i_yes_capture/i_srlt_eq_1
        if (owner.c_srl16_type != 1)
         {
          // Without a gap table, cap_gap_out is held at logic_0.
          if (owner.c_use_gap == 0)
           {

            jr_assign: { 
            owner.assign(owner.getNet(owner.cap_gap_out),owner.getNet(logic_0));

            } // jr_assign

          } // i_srlt_ne_1/i_intcap_f/i_srlt_ne_1/i_no_gap
          if (owner.c_use_gap != 0)
           {
            // Three FDE stages with permanent clock enable and no reset carry igap_out to
            // cap_gap_out three clocks later.
            FDE _u_gapq = new FDE(owner.getNet(igap_out), owner.getNet(owner.clk), owner.getNet(logic_1), owner.getNet(igap_outq));

            _u_gapq.setName("i_intcap_f/i_srlt_ne_1/i_yes_gap/u_gapq");
            _u_gapq.implement(targetDeviceFamily);
            owner.addChildSim(_u_gapq);

            FDE _u_gapqq = new FDE(owner.getNet(igap_outq), owner.getNet(owner.clk), owner.getNet(logic_1), owner.getNet(igap_outqq));

            _u_gapqq.setName("i_intcap_f/i_srlt_ne_1/i_yes_gap/u_gapqq");
            _u_gapqq.implement(targetDeviceFamily);
            owner.addChildSim(_u_gapqq);

            FDE _u_gapqqq = new FDE(owner.getNet(igap_outqq), owner.getNet(owner.clk), owner.getNet(logic_1), owner.getNet(owner.cap_gap_out));

            _u_gapqqq.setName("i_intcap_f/i_srlt_ne_1/i_yes_gap/u_gapqqq");
            _u_gapqqq.implement(targetDeviceFamily);
            owner.addChildSim(_u_gapqqq);

          } // i_srlt_ne_1/i_intcap_f/i_srlt_ne_1/i_yes_gap
          // Without the timestamp table, cap_tstamp_out is held at logic_0.
          if (owner.c_tseq_type != 2)
           {

            js_assign: { 
            owner.assign(owner.getNet(owner.cap_tstamp_out),owner.getNet(logic_0));

            } // js_assign

          } // i_srlt_ne_1/i_intcap_f/i_srlt_ne_1/i_no_tstamp
          if (owner.c_tseq_type == 2)
           {
            // Two FDR stages delay itstamp_out by two clocks. The first clears on reset bit 0 and
            // the second on reset bit 1.
            FDR _u_tstamp0 = new FDR(owner.getNet(itstamp_out), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(itstamp_outq));

            _u_tstamp0.setName("i_intcap_f/i_srlt_ne_1/i_yes_tstamp/u_tstamp0");
            _u_tstamp0.implement(targetDeviceFamily);
            owner.addChildSim(_u_tstamp0);

            FDR _u_tstamp1 = new FDR(owner.getNet(itstamp_outq), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(owner.cap_tstamp_out));

            _u_tstamp1.setName("i_intcap_f/i_srlt_ne_1/i_yes_tstamp/u_tstamp1");
            _u_tstamp1.implement(targetDeviceFamily);
            owner.addChildSim(_u_tstamp1);

          } // i_srlt_ne_1/i_intcap_f/i_srlt_ne_1/i_yes_tstamp
        } // i_srlt_ne_1/i_intcap_f/i_srlt_ne_1
        // This test depends only on c_tseq_type, so rewind handling is the same in both
        // c_srl16_type branches.
        if (owner.c_tseq_type != 2)
         {

          jv_assign: { 
          owner.assign(owner.getNet(owner.cap_rewind_out),owner.getNet(logic_0));

          } // jv_assign

        } // i_srlt_ne_1/i_intcap_f/i_no_tseq
        if (owner.c_tseq_type == 2)
         {
          // Two FDR stages delay rewind_in by two clocks onto cap_rewind_out, following the same
          // reset split as the timestamp pair.
          FDR _u_rewind0 = new FDR(owner.getNet(owner.rewind_in), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(irewind_out));

          _u_rewind0.setName("i_intcap_f/i_yes_tseq/u_rewind0");
          _u_rewind0.implement(targetDeviceFamily);
          owner.addChildSim(_u_rewind0);

          FDR _u_rewind1 = new FDR(owner.getNet(irewind_out), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(owner.cap_rewind_out));

          _u_rewind1.setName("i_intcap_f/i_yes_tseq/u_rewind1");
          _u_rewind1.implement(targetDeviceFamily);
          owner.addChildSim(_u_rewind1);

        } // i_srlt_ne_1/i_intcap_f/i_yes_tseq
      } // i_srlt_ne_1/i_intcap_f
      // When c_core_type is 6, 7 or 8, this block ties cap_wr_en, cap_gap_out, cap_tstamp_out and
      // cap_rewind_out to logic_0.
      if (Services.to_boolean(Services.to_boolean(owner.c_core_type == 6) || Services.to_boolean(owner.c_core_type == 7)) || Services.to_boolean(owner.c_core_type == 8))
       {

        ka_assign: { 
        owner.assign(owner.getNet(owner.cap_wr_en),owner.getNet(logic_0));

        } // ka_assign

        kb_assign: { 
        owner.assign(owner.getNet(owner.cap_gap_out),owner.getNet(logic_0));

        } // kb_assign

        kc_assign: { 
        owner.assign(owner.getNet(owner.cap_tstamp_out),owner.getNet(logic_0));

        } // kc_assign

        kd_assign: { 
        owner.assign(owner.getNet(owner.cap_rewind_out),owner.getNet(logic_0));

        } // kd_assign

      } // i_srlt_ne_1/i_intcap_t/i_yes_capture
      // u_trig is always built. It takes trigger_in and curstate bits 0 and 1, in that order, with
      // the constant truth-table string given here, and drives itrigger_in.
      LUT3 _u_trig = new LUT3(Services.to_String("00100000"), owner.getNet(owner.trigger_in), owner.getNet(curstate.resetNdx().setNdx(0)), owner.getNet(curstate.resetNdx().setNdx(1)), owner.getNet(itrigger_in));

      _u_trig.setName("u_trig");
      _u_trig.implement(targetDeviceFamily);
      owner.addChildSim(_u_trig);

      // Two registers give cap_trigger_out two clocks of delay after itrigger_in. u_trig0 clears
      // on reset bit 0 and u_trig1 on reset bit 1.
      FDR _u_trig0 = new FDR(owner.getNet(itrigger_in), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(0)), owner.getNet(itrigger_out));

      _u_trig0.setName("u_trig0");
      _u_trig0.implement(targetDeviceFamily);
      owner.addChildSim(_u_trig0);

      FDR _u_trig1 = new FDR(owner.getNet(itrigger_out), owner.getNet(owner.clk), owner.getNet(owner.reset.resetNdx().setNdx(1)), owner.getNet(owner.cap_trigger_out));

      _u_trig1.setName("u_trig1");
      _u_trig1.implement(targetDeviceFamily);
      owner.addChildSim(_u_trig1);

      kt_assign: { 
      // Tapped after the first trigger register, so cap_ext_trigout leads cap_trigger_out by one
      // clock. It has no second-stage reset.
      owner.assign(owner.getNet(owner.cap_ext_trigout),owner.getNet(itrigger_out));

      } // kt_assign

    } // implementStructure
  } // virtex
} // ila_cap_ctrl
