package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_trigseq_complex extends Module {

// User parameters reference/modification

   private int c_device_family = 0;
   /**
    * Sets the match port width (c_num_match_units-1 downto 0) and selects the virtex layout. Only
    * 1 to 4 and 5 to 8 have a branch in implementStructure; any value outside 1 to 8, including
    * this default of 16, enters neither branch.
    */
   private int c_num_match_units = 16;
   private int c_srl16_type = 2;
   /**
    * Forwarded unchanged as c_use_rpm to every ila_trigcond_lut and ila_match_gand child; nothing
    * in this class branches on it.
    */
   private int c_use_rpm = 1;
   /**
    * Zero ties the timestamp port to '0' and makes the configuration chain skip the timestamp
    * cell. Any other value adds an ila_trigcond_lut that drives itimestamp and an FDR that
    * registers it onto the timestamp port.
    */
   private int c_timestamp_type = 0;
   /**
    * Number of sequence counters. Each of 0, 1 and 2 has its own block in both match-unit
    * branches; any other value runs none of those blocks, so the state and counter bits they place
    * into the match vectors are not assigned either.
    */
   private int c_num_tseq_cnt = 2;
   /**
    * Widths of the two counters. They size itseqcnt1 and itseqcnt0 in the virtex constructor and
    * are passed as width to each zcounter and as c_din_width to each ila_match_gand. For example,
    * the default 16 gives itseqcnt1 the range 15 downto 0.
    */
   private int c_tseq_cnt1_width = 16;
   private int c_tseq_cnt0_width = 16;

   /**
    * Port signal objects. They are created only in setPorts and handed to getPortNet in
    * getPortNets, and the virtex implementation reads them through its owner reference. Before
    * setPorts has run every one of them is still null.
    */
   private base_std_logic_1164.std_logic cfg_clk;
   private base_std_logic_1164.std_logic cfg_en;
   private base_std_logic_1164.std_logic_vector cfg_en_vec;
   private base_std_logic_1164.std_logic cfg_din;
   private base_std_logic_1164.std_logic cfg_dout;
   private base_std_logic_1164.std_logic clk;
   private base_std_logic_1164.std_logic_vector reset;
   private base_std_logic_1164.std_logic_vector match;
   private base_std_logic_1164.std_logic trigger;
   private base_std_logic_1164.std_logic capture;
   private base_std_logic_1164.std_logic rewind;
   private base_std_logic_1164.std_logic timestamp;
   private base_std_logic_1164.std_logic endstate;
   private base_std_logic_1164.std_logic endstateq;


  /**
   * Passed to findImplementation in architectureBody. Both entries are the string virtex, and
   * virtex is the only result that architectureBody acts on.
   */
  private static String[] architectureMaps = {
    "virtex", "virtex"
  };

  /**
   * Registers the parameters before the ports. The third addPort argument is 1 for every
   * single-bit std_logic port and 0 for each of the three vector ports (cfg_en_vec, reset and
   * match), whose widths are only known after setPorts.
   */
  public ila_trigseq_complex() {
    addParameters();

    // direction: 0 = in, 1 = out
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    addPort("cfg_en_vec", 0, 0);
    addPort("cfg_din", 0, 1);
    addPort("cfg_dout", 1, 1);
    addPort("clk", 0, 1);
    addPort("reset", 0, 0);
    addPort("match", 0, 0);
    addPort("trigger", 1, 1);
    addPort("capture", 1, 1);
    addPort("rewind", 1, 1);
    addPort("timestamp", 1, 1);
    addPort("endstate", 1, 1);
    addPort("endstateq", 1, 1);

  }

  /**
   * Registers each of the eight parameters with its field default and marks each as not
   * displayable. Any exception from the framework is printed and rethrown as an
   * ElaborationException with the prefix "Adding parameters", so a failure stops the constructor
   * instead of leaving a partly registered module.
   */
  protected void addParameters() {
    try {
      addParam("c_device_family", c_device_family);
      setParamDisplayable("c_device_family", false);

      addParam("c_num_match_units", c_num_match_units);
      setParamDisplayable("c_num_match_units", false);

      addParam("c_srl16_type", c_srl16_type);
      setParamDisplayable("c_srl16_type", false);

      addParam("c_use_rpm", c_use_rpm);
      setParamDisplayable("c_use_rpm", false);

      addParam("c_timestamp_type", c_timestamp_type);
      setParamDisplayable("c_timestamp_type", false);

      addParam("c_num_tseq_cnt", c_num_tseq_cnt);
      setParamDisplayable("c_num_tseq_cnt", false);

      addParam("c_tseq_cnt1_width", c_tseq_cnt1_width);
      setParamDisplayable("c_tseq_cnt1_width", false);

      addParam("c_tseq_cnt0_width", c_tseq_cnt0_width);
      setParamDisplayable("c_tseq_cnt0_width", false);


    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

   /**
    * Entry point for building the structure. targetDeviceFamily is looked up in architectureMaps;
    * a null result means no implementation and throws UnimplementedArchitectureException before
    * any net is touched.
    */
   public void architectureBody(String targetDeviceFamily) {
    String implementationUsed =
      (String) findImplementation(targetDeviceFamily, architectureMaps);

    if (implementationUsed == null) {
      throw new UnimplementedArchitectureException(this, targetDeviceFamily);
    }

    // Binds the port fields first, because implementStructure reads owner.clk, owner.reset,
    // owner.match and the other ports through getNet. This only works if setPortWidths already
    // filled those fields.
    getPortNets();
    // Any non-null result other than virtex passes the null check but builds nothing.
    if (implementationUsed.equals("virtex")) {
      new virtex(this).implementStructure(targetDeviceFamily);
    }
   }


  /**
   * Hands each port's signal object to the framework under the same name that the constructor gave
   * to addPort. The names must match those addPort calls exactly. Any failure becomes an
   * ElaborationException prefixed "Processing ports".
   */
  private void getPortNets() {

    try {
    getPortNet("cfg_clk", cfg_clk);
    getPortNet("cfg_en", cfg_en);
    getPortNet("cfg_en_vec", cfg_en_vec);
    getPortNet("cfg_din", cfg_din);
    getPortNet("cfg_dout", cfg_dout);
    getPortNet("clk", clk);
    getPortNet("reset", reset);
    getPortNet("match", match);
    getPortNet("trigger", trigger);
    getPortNet("capture", capture);
    getPortNet("rewind", rewind);
    getPortNet("timestamp", timestamp);
    getPortNet("endstate", endstate);
    getPortNet("endstateq", endstateq);

    } catch (Exception e) {
       e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
      }
  }

  /**
   * Copies each parameter's current value back into its int field through getParameter, casting
   * the result to int. It must run before setPorts, which sizes match from c_num_match_units, and
   * before the virtex constructor, which sizes the counter nets from the two width fields.
   */
  private void setParameters() {

      try {
    c_device_family  = (int) getParameter("c_device_family", c_device_family);
    c_num_match_units  = (int) getParameter("c_num_match_units", c_num_match_units);
    c_srl16_type  = (int) getParameter("c_srl16_type", c_srl16_type);
    c_use_rpm  = (int) getParameter("c_use_rpm", c_use_rpm);
    c_timestamp_type  = (int) getParameter("c_timestamp_type", c_timestamp_type);
    c_num_tseq_cnt  = (int) getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
    c_tseq_cnt1_width  = (int) getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
    c_tseq_cnt0_width  = (int) getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);


      } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
      }

  }

   /**
    * Order matters here. setParameters refreshes the int fields, setPorts then creates port
    * signals whose widths depend on them, and only then are the widths reported through
    * setPortWidth. Calling setPortWidth before setPorts would pass null fields.
    */
   public void setPortWidths() {
     setParameters();
     setPorts();

    try {
    setPortWidth("cfg_clk", cfg_clk);
    setPortWidth("cfg_en", cfg_en);
    setPortWidth("cfg_en_vec", cfg_en_vec);
    setPortWidth("cfg_din", cfg_din);
    setPortWidth("cfg_dout", cfg_dout);
    setPortWidth("clk", clk);
    setPortWidth("reset", reset);
    setPortWidth("match", match);
    setPortWidth("trigger", trigger);
    setPortWidth("capture", capture);
    setPortWidth("rewind", rewind);
    setPortWidth("timestamp", timestamp);
    setPortWidth("endstate", endstate);
    setPortWidth("endstateq", endstateq);

    } catch (Exception e) {
       e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
      }
   }


 /**
  * Creates a fresh signal object for every port. Single-bit ports become std_logic, and the three
  * vectors get a descending Range (the false argument), are initialised and have their index
  * reset. Failures are rethrown as ElaborationException with the prefix "Setting
  * ports/parameters".
  */
 private void setPorts() {
      try {
      cfg_clk  = new base_std_logic_1164.std_logic();
      cfg_en  = new base_std_logic_1164.std_logic();
      // cfg_en_vec is always 16 bits (15 downto 0), and each configurable child receives it whole
      // through resetNdx without slicing.
      cfg_en_vec  = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15,0,false)).init().resetNdx();
      cfg_din  = new base_std_logic_1164.std_logic();
      cfg_dout  = new base_std_logic_1164.std_logic();
      clk  = new base_std_logic_1164.std_logic();
      // reset is two bits. In virtex, bit 0 goes to the counters, the ila_trigcond_lut and
      // ila_match_gand cells, the partial-term registers and u_esq, and bit 1 goes to u_trigq,
      // u_capq, u_rewq, the timestamp register, u_s1q and u_s0q.
      reset  = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1,0,false)).init().resetNdx();
      // match is sized from the parameter read a moment earlier. For example, c_num_match_units of
      // 6 gives match the range 5 downto 0, and the 5-to-8 branch then splits it into match(3
      // downto 0) and match(5 downto 4).
      match  = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(c_num_match_units-1,0,false)).init().resetNdx();
      trigger  = new base_std_logic_1164.std_logic();
      capture  = new base_std_logic_1164.std_logic();
      rewind  = new base_std_logic_1164.std_logic();
      timestamp  = new base_std_logic_1164.std_logic();
      endstate  = new base_std_logic_1164.std_logic();
      endstateq  = new base_std_logic_1164.std_logic();



      } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
      }
 }


// user modifiable architecture named virtex
static class virtex extends Implementation {

 /**
  * The enclosing module. Every net, child cell and assignment made here is registered on it, and
  * all parameters and port signals are read from it.
  */
 private final ila_trigseq_complex owner;

 /**
  * Stored by implementStructure. The calls in that method use their own parameter of the same name
  * rather than this field.
  */
 private String targetDeviceFamily;

 /**
  * Five 8-bit match vectors. Each packs match bits, counter match bits and the two state bits into
  * one bus that becomes the din input of ila_trigcond_lut cells. imatch_tc serves the 1-to-4
  * layout; imatch_ltc, imatch_htc, imatch_tcns and imatch_tcout serve the 5-to-8 layout. Eight
  * bits is the largest need, for example 4 match + 2 counter + 2 state in the first layout.
  */
 base_std_logic_1164.std_logic_vector imatch_tc;
 base_std_logic_1164.std_logic_vector imatch_ltc;
 base_std_logic_1164.std_logic_vector imatch_htc;
 base_std_logic_1164.std_logic_vector imatch_tcns;
 base_std_logic_1164.std_logic_vector imatch_tcout;
 /**
  * Partial terms of the 5-to-8 layout. The four plain nets are ila_trigcond_lut outputs, and each
  * q net is the same signal passed through an FDR clocked by clk and reset by reset(0).
  * imatch_tcns collects the plain ones and imatch_tcout the registered ones.
  */
 base_std_logic_1164.std_logic itpil;
 base_std_logic_1164.std_logic itpih;
 base_std_logic_1164.std_logic itpeil;
 base_std_logic_1164.std_logic itpeih;
 base_std_logic_1164.std_logic itpilq;
 base_std_logic_1164.std_logic itpihq;
 base_std_logic_1164.std_logic itpeilq;
 base_std_logic_1164.std_logic itpeihq;
 /**
  * Counter 0 nets: the count value q, the ce and ze inputs driven by two ila_trigcond_lut cells,
  * and the ila_match_gand output _m, which is fed back into the match vector. This closes a loop
  * from counter value to compare result to the LUTs that drive the counter.
  */
 base_std_logic_1164.std_logic_vector itseqcnt0;
 base_std_logic_1164.std_logic itseqcnt0_ce;
 base_std_logic_1164.std_logic itseqcnt0_ze;
 base_std_logic_1164.std_logic itseqcnt0_m;
 /**
  * Counter 1 nets, wired the same way as counter 0 but used only when c_num_tseq_cnt is 2.
  */
 base_std_logic_1164.std_logic_vector itseqcnt1;
 base_std_logic_1164.std_logic itseqcnt1_ce;
 base_std_logic_1164.std_logic itseqcnt1_ze;
 base_std_logic_1164.std_logic itseqcnt1_m;
 /**
  * Internal outputs of the trigger, capture, rewind and timestamp cells; u_trigq, u_capq, u_rewq
  * and the timestamp register copy them onto the ports on the next clk edge.
  */
 base_std_logic_1164.std_logic itrigger;
 base_std_logic_1164.std_logic itrigger_out;
 base_std_logic_1164.std_logic icapture;
 base_std_logic_1164.std_logic irewind;
 base_std_logic_1164.std_logic itimestamp;
 /**
  * istate is the two-bit state. Bit 1 is driven by the u_s1l cell and bit 0 by u_s0l, and both
  * bits return to the match vectors. istateq is istate after the u_s1q/u_s0q registers, and the
  * 5-to-8 layout places it in imatch_tcout.
  */
 base_std_logic_1164.std_logic_vector istate;
 base_std_logic_1164.std_logic_vector istateq;
 /**
  * Output of the u_esl cell. It drives the endstate port directly and, through u_esq, endstateq.
  */
 base_std_logic_1164.std_logic iendstate;
 /**
  * Configuration chain links. Each configurable cell's cfg_dout is the net that the next cell uses
  * as cfg_din. The 1-to-4 layout uses bits 0 to 11 and the 5-to-8 layout bits 0 to 15. Skipped
  * cells are bridged by direct assigns between two bits.
  */
 base_std_logic_1164.std_logic_vector icfg_data;
 base_std_logic_1164.std_logic_vector icfg_en_vec;
 base_std_logic_1164.std_logic icfg_dout;
 base_std_logic_1164.std_logic icfg_seq_out;
 base_std_logic_1164.std_logic itrigger_seq_out;
 base_std_logic_1164.std_logic_vector itrigger_din;
 /**
  * Registered as a net and tied to the constant '1' at the start of implementStructure.
  */
 base_std_logic_1164.std_logic logic_1;

  
 /**
  * Creates every internal signal object. Only itseqcnt0 and itseqcnt1 depend on parameters, so
  * owner.c_tseq_cnt0_width and c_tseq_cnt1_width must already hold their final values when
  * architectureBody constructs this class. All other vectors have fixed widths.
  */
 virtex(ila_trigseq_complex parent) {
    this.owner = parent;

    imatch_tc = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init().resetNdx();
    imatch_ltc = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init().resetNdx();
    imatch_htc = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init().resetNdx();
    imatch_tcns = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init().resetNdx();
    imatch_tcout = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(7,0,false)).init().resetNdx();
    itpil  = new base_std_logic_1164.std_logic();
    itpih  = new base_std_logic_1164.std_logic();
    itpeil  = new base_std_logic_1164.std_logic();
    itpeih  = new base_std_logic_1164.std_logic();
    itpilq  = new base_std_logic_1164.std_logic();
    itpihq  = new base_std_logic_1164.std_logic();
    itpeilq  = new base_std_logic_1164.std_logic();
    itpeihq  = new base_std_logic_1164.std_logic();
    // Counter 0 value bus. With a width of 16 it is 15 downto 0, matching the width given to the
    // zcounter and the c_din_width given to the ila_match_gand that compares it.
    itseqcnt0 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(owner.c_tseq_cnt0_width-1,0,false)).init().resetNdx();
    itseqcnt0_ce  = new base_std_logic_1164.std_logic();
    itseqcnt0_ze  = new base_std_logic_1164.std_logic();
    itseqcnt0_m  = new base_std_logic_1164.std_logic();
    itseqcnt1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(owner.c_tseq_cnt1_width-1,0,false)).init().resetNdx();
    itseqcnt1_ce  = new base_std_logic_1164.std_logic();
    itseqcnt1_ze  = new base_std_logic_1164.std_logic();
    itseqcnt1_m  = new base_std_logic_1164.std_logic();
    itrigger  = new base_std_logic_1164.std_logic();
    itrigger_out  = new base_std_logic_1164.std_logic();
    icapture  = new base_std_logic_1164.std_logic();
    irewind  = new base_std_logic_1164.std_logic();
    itimestamp  = new base_std_logic_1164.std_logic();
    // Two bits each: index 1 is driven by u_s1l and index 0 by u_s0l, and the registered copy
    // follows the same order.
    istate = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1,0,false)).init().resetNdx();
    istateq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1,0,false)).init().resetNdx();
    iendstate  = new base_std_logic_1164.std_logic();
    // 18 bits (17 downto 0). The highest link used by either layout is bit 15, in the 5-to-8
    // layout.
    icfg_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(17,0,false)).init().resetNdx();
    icfg_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15,0,false)).init().resetNdx();
    icfg_dout  = new base_std_logic_1164.std_logic();
    icfg_seq_out  = new base_std_logic_1164.std_logic();
    itrigger_seq_out  = new base_std_logic_1164.std_logic();
    itrigger_din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3,0,false)).init().resetNdx();
    logic_1  = new base_std_logic_1164.std_logic();

  }


   /**
    * Registers every internal signal on the owner under its field name. implementStructure calls
    * this before any getNet or assign on these signals, so each net is already known when it is
    * connected.
    */
   private void addNets() {
    owner.addNet("imatch_tc", imatch_tc);
    owner.addNet("imatch_ltc", imatch_ltc);
    owner.addNet("imatch_htc", imatch_htc);
    owner.addNet("imatch_tcns", imatch_tcns);
    owner.addNet("imatch_tcout", imatch_tcout);
    owner.addNet("itpil", itpil);
    owner.addNet("itpih", itpih);
    owner.addNet("itpeil", itpeil);
    owner.addNet("itpeih", itpeih);
    owner.addNet("itpilq", itpilq);
    owner.addNet("itpihq", itpihq);
    owner.addNet("itpeilq", itpeilq);
    owner.addNet("itpeihq", itpeihq);
    owner.addNet("itseqcnt0", itseqcnt0);
    owner.addNet("itseqcnt0_ce", itseqcnt0_ce);
    owner.addNet("itseqcnt0_ze", itseqcnt0_ze);
    owner.addNet("itseqcnt0_m", itseqcnt0_m);
    owner.addNet("itseqcnt1", itseqcnt1);
    owner.addNet("itseqcnt1_ce", itseqcnt1_ce);
    owner.addNet("itseqcnt1_ze", itseqcnt1_ze);
    owner.addNet("itseqcnt1_m", itseqcnt1_m);
    owner.addNet("itrigger", itrigger);
    owner.addNet("itrigger_out", itrigger_out);
    owner.addNet("icapture", icapture);
    owner.addNet("irewind", irewind);
    owner.addNet("itimestamp", itimestamp);
    owner.addNet("istate", istate);
    owner.addNet("istateq", istateq);
    owner.addNet("iendstate", iendstate);
    owner.addNet("icfg_data", icfg_data);
    owner.addNet("icfg_en_vec", icfg_en_vec);
    owner.addNet("icfg_dout", icfg_dout);
    owner.addNet("icfg_seq_out", icfg_seq_out);
    owner.addNet("itrigger_seq_out", itrigger_seq_out);
    owner.addNet("itrigger_din", itrigger_din);
    owner.addNet("logic_1", logic_1);
   }

  /**
   * Builds the netlist in a fixed order: nets, the pldirv placement cell, the logic_1 tie, then at
   * most one of the two match-unit branches, and finally the output registers that every
   * configuration shares. Each branch chooses its counter block from c_num_tseq_cnt and adds or
   * bridges the timestamp cell according to c_timestamp_type.
   */
  protected void implementStructure(String targetDeviceFamily) {

    this.targetDeviceFamily = targetDeviceFamily;
    addNets();

    { 
     // A plain BaseSim child named pldirv with placement version 1 and the vector placement
     // template applied. It has no nets connected here.
     BaseSim  i_pldirv  = new BaseSim();
     i_pldirv.setName("pldirv");
     i_pldirv.setPlacementVersion(1);
     i_pldirv.getPlaceInfo().applyVectorTemplate();
     owner.addChildBaseSim(i_pldirv);
    }
    // Ties logic_1 to the constant '1' net, independent of all parameters.
    owner.assign(owner.getNet(logic_1), owner.getNet('1'));


// First layout, for 1 to 4 match units. Everything is read from imatch_tc, which holds N =
// c_num_match_units match bits at the bottom, then T = c_num_tseq_cnt counter match bits, then the
// two state bits, N+T+2 bits in all.
if (Services.to_boolean((owner.c_num_match_units >= 1)) && Services.to_boolean((owner.c_num_match_units <= 4))) {
 
    // Without a timestamp cell the chain starts by copying cfg_din straight into icfg_data(0), the
    // link that the timestamp cell's cfg_dout would otherwise drive.
    if ((owner.c_timestamp_type  ==  0)) {
    owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));
   }
   
    if ((owner.c_timestamp_type  !=  0)) {
    // Timestamp cell for this layout. It is first in the configuration chain (cfg_din to
    // icfg_data(0)) and reads the same imatch_tc slice as the output cells, with c_use_output_reg
    // set to 1.
    ila_trigcond_lut  i_yes_tstmp_u_ts  = new ila_trigcond_lut();
    i_yes_tstmp_u_ts.setName("i_nmu_1_to_4/i_yes_tstmp/u_ts");
    try {
    owner.setParameter(i_yes_tstmp_u_ts, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_yes_tstmp_u_ts, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_yes_tstmp_u_ts, "c_use_output_reg", 1);
    // The input count equals the width of the din slice. For example, N=3 and T=1 give 6, and din
    // is imatch_tc(5 downto 0). The same expression is used for every ila_trigcond_lut in this
    // branch.
    owner.setParameter(i_yes_tstmp_u_ts, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_yes_tstmp_u_ts, targetDeviceFamily);
    i_yes_tstmp_u_ts.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
    i_yes_tstmp_u_ts.connectNet("dout",owner.getNet(itimestamp));

    i_yes_tstmp_u_ts.connectNet("clk",owner.getNet(owner.clk));
    i_yes_tstmp_u_ts.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    // N+T+1 downto 0 covers exactly the bits assigned by the counter blocks below. With N=4 and
    // T=2 it is 7 downto 0, which fills the whole 8-bit imatch_tc.
    i_yes_tstmp_u_ts.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_yes_tstmp_u_ts.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_yes_tstmp_u_ts.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_yes_tstmp_u_ts.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_yes_tstmp_u_ts.connectNet("cfg_din",owner.getNet(owner.cfg_din));
        owner.defaultUnconnectedPorts(i_yes_tstmp_u_ts);
   }
   
    // No counters. The state bits sit directly above the match bits, and the chain gap from bit 0
    // to bit 6, which the counter cells would otherwise occupy, is bridged by assigning
    // icfg_data(0) to icfg_data(6).
    if ((owner.c_num_tseq_cnt  ==  0)) {
    // State at N+1 downto N. For example, N=2 puts istate in imatch_tc(3 downto 2) and match(1
    // downto 0) in imatch_tc(1 downto 0).
    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(1 + owner.c_num_match_units, 0 + owner.c_num_match_units, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)), owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(-1 + owner.c_num_match_units, 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(-1 + owner.c_num_match_units, 0, false))));
		}
		
    // One counter. Its match bit takes index N and the state moves up one place, to N+2 downto
    // N+1. The counter's three configurable cells occupy the chain links 0 to 4, 4 to 5 and 5 to
    // 6.
    if ((owner.c_num_tseq_cnt  ==  1)) {
    // For N=3, istate lands in imatch_tc(5 downto 4) and itseqcnt0_m in imatch_tc(3).
    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(2 + owner.c_num_match_units, 1 + owner.c_num_match_units, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(owner.c_num_match_units)), owner.getNet(itseqcnt0_m));
    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(-1 + owner.c_num_match_units, 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(-1 + owner.c_num_match_units, 0, false))));
    // Counter 0. It is reset by reset(0), clocked by clk, and its ce and ze inputs come from the
    // two ila_trigcond_lut cells below, which both read imatch_tc and so see the counter's own
    // match bit.
    zcounter  i_ntsc1_u_cnt0  = new zcounter();
    i_ntsc1_u_cnt0.setName("i_nmu_1_to_4/i_ntsc1/u_cnt0");
    try {
    owner.setParameter(i_ntsc1_u_cnt0, "width", owner.c_tseq_cnt0_width);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc1_u_cnt0, targetDeviceFamily);
    i_ntsc1_u_cnt0.connectNet("r",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    // The whole itseqcnt0 bus is connected, so its width must equal the width parameter set just
    // above.
    i_ntsc1_u_cnt0.connectNet("q",owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
    i_ntsc1_u_cnt0.connectNet("ce",owner.getNet(itseqcnt0_ce));
    i_ntsc1_u_cnt0.connectNet("ze",owner.getNet(itseqcnt0_ze));
    i_ntsc1_u_cnt0.connectNet("c",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc1_u_cnt0);

    // Compares the counter value itseqcnt0 and drives itseqcnt0_m. Both input and output registers
    // are turned off by the two zero parameters.
    ila_match_gand  i_ntsc1_u_m0  = new ila_match_gand();
    i_ntsc1_u_m0.setName("i_nmu_1_to_4/i_ntsc1/u_m0");
    try {
    owner.setParameter(i_ntsc1_u_m0, "c_din_width", owner.c_tseq_cnt0_width);
    owner.setParameter(i_ntsc1_u_m0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc1_u_m0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc1_u_m0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc1_u_m0, "c_use_input_reg", 0);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc1_u_m0, targetDeviceFamily);
    i_ntsc1_u_m0.connectNet("dout",owner.getNet(itseqcnt0_m));
    i_ntsc1_u_m0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
    // In the one-counter block this cell links icfg_data(0) to icfg_data(4); bits 1 to 3 are left
    // unused in this case.
    i_ntsc1_u_m0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
    i_ntsc1_u_m0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc1_u_m0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc1_u_m0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc1_u_m0.connectNet("din",owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
    i_ntsc1_u_m0.connectNet("clk",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc1_u_m0);

    // Drives the counter's ze input from the same N+T+2-bit imatch_tc slice as every other cell in
    // this branch, with c_use_output_reg 0. It is the second cell of the counter's chain segment.
    ila_trigcond_lut  i_ntsc1_u_ze0  = new ila_trigcond_lut();
    i_ntsc1_u_ze0.setName("i_nmu_1_to_4/i_ntsc1/u_ze0");
    try {
    owner.setParameter(i_ntsc1_u_ze0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc1_u_ze0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc1_u_ze0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc1_u_ze0, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc1_u_ze0, targetDeviceFamily);
    i_ntsc1_u_ze0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
    i_ntsc1_u_ze0.connectNet("dout",owner.getNet(itseqcnt0_ze));

    i_ntsc1_u_ze0.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc1_u_ze0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc1_u_ze0.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_ntsc1_u_ze0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc1_u_ze0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc1_u_ze0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc1_u_ze0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
        owner.defaultUnconnectedPorts(i_ntsc1_u_ze0);

    // Drives counter 0's ce input. Its cfg_dout is icfg_data(6), the fixed link where the output
    // cells' part of the chain begins in every case of this branch.
    ila_trigcond_lut  i_ntsc1_u_ce0  = new ila_trigcond_lut();
    i_ntsc1_u_ce0.setName("i_nmu_1_to_4/i_ntsc1/u_ce0");
    try {
    owner.setParameter(i_ntsc1_u_ce0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc1_u_ce0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc1_u_ce0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc1_u_ce0, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc1_u_ce0, targetDeviceFamily);
    i_ntsc1_u_ce0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
    i_ntsc1_u_ce0.connectNet("dout",owner.getNet(itseqcnt0_ce));

    i_ntsc1_u_ce0.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc1_u_ce0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc1_u_ce0.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_ntsc1_u_ce0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc1_u_ce0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc1_u_ce0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc1_u_ce0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
        owner.defaultUnconnectedPorts(i_ntsc1_u_ce0);

   }
   
    // Two counters. Counter 0 match goes to index N, counter 1 match to N+1 and the state to N+3
    // downto N+2. The six counter cells fill chain links 0 to 6 in order: m0, ze0, ce0, m1, ze1,
    // ce1.
    if ((owner.c_num_tseq_cnt  ==  2)) {
    // With N=4 this gives match in 3 downto 0, itseqcnt0_m at 4, itseqcnt1_m at 5 and istate at 7
    // downto 6, all eight bits of imatch_tc.
    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(3 + owner.c_num_match_units, 2 + owner.c_num_match_units, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(1 + owner.c_num_match_units)), owner.getNet(itseqcnt1_m));
    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(owner.c_num_match_units)), owner.getNet(itseqcnt0_m));
    owner.assign(owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(-1 + owner.c_num_match_units, 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(-1 + owner.c_num_match_units, 0, false))));
    zcounter  i_ntsc2_u_cnt0  = new zcounter();
    i_ntsc2_u_cnt0.setName("i_nmu_1_to_4/i_ntsc2/u_cnt0");
    try {
    owner.setParameter(i_ntsc2_u_cnt0, "width", owner.c_tseq_cnt0_width);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_cnt0, targetDeviceFamily);
    i_ntsc2_u_cnt0.connectNet("r",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_cnt0.connectNet("q",owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
    i_ntsc2_u_cnt0.connectNet("ce",owner.getNet(itseqcnt0_ce));
    i_ntsc2_u_cnt0.connectNet("ze",owner.getNet(itseqcnt0_ze));
    i_ntsc2_u_cnt0.connectNet("c",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc2_u_cnt0);

    ila_match_gand  i_ntsc2_u_m0  = new ila_match_gand();
    i_ntsc2_u_m0.setName("i_nmu_1_to_4/i_ntsc2/u_m0");
    try {
    owner.setParameter(i_ntsc2_u_m0, "c_din_width", owner.c_tseq_cnt0_width);
    owner.setParameter(i_ntsc2_u_m0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_m0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_m0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_m0, "c_use_input_reg", 0);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_m0, targetDeviceFamily);
    i_ntsc2_u_m0.connectNet("dout",owner.getNet(itseqcnt0_m));
    // Here the counter 0 compare cell links icfg_data(0) to icfg_data(1), unlike the one-counter
    // block where it skips to bit 4.
    i_ntsc2_u_m0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
    i_ntsc2_u_m0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
    i_ntsc2_u_m0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_m0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_m0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_m0.connectNet("din",owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
    i_ntsc2_u_m0.connectNet("clk",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc2_u_m0);

    // Drives counter 0's ze input; chain link 1 to 2.
    ila_trigcond_lut  i_ntsc2_u_ze0  = new ila_trigcond_lut();
    i_ntsc2_u_ze0.setName("i_nmu_1_to_4/i_ntsc2/u_ze0");
    try {
    owner.setParameter(i_ntsc2_u_ze0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_ze0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_ze0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_ze0, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_ze0, targetDeviceFamily);
    i_ntsc2_u_ze0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
    i_ntsc2_u_ze0.connectNet("dout",owner.getNet(itseqcnt0_ze));

    i_ntsc2_u_ze0.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc2_u_ze0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_ze0.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_ntsc2_u_ze0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_ze0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_ze0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc2_u_ze0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
        owner.defaultUnconnectedPorts(i_ntsc2_u_ze0);

    // Drives counter 0's ce input; chain link 2 to 3.
    ila_trigcond_lut  i_ntsc2_u_ce0  = new ila_trigcond_lut();
    i_ntsc2_u_ce0.setName("i_nmu_1_to_4/i_ntsc2/u_ce0");
    try {
    owner.setParameter(i_ntsc2_u_ce0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_ce0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_ce0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_ce0, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_ce0, targetDeviceFamily);
    i_ntsc2_u_ce0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
    i_ntsc2_u_ce0.connectNet("dout",owner.getNet(itseqcnt0_ce));

    i_ntsc2_u_ce0.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc2_u_ce0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_ce0.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_ntsc2_u_ce0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_ce0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_ce0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc2_u_ce0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
        owner.defaultUnconnectedPorts(i_ntsc2_u_ce0);

    // Counter 1, sized by c_tseq_cnt1_width and wired like counter 0 but with its own q, ce and ze
    // nets.
    zcounter  i_ntsc2_u_cnt1  = new zcounter();
    i_ntsc2_u_cnt1.setName("i_nmu_1_to_4/i_ntsc2/u_cnt1");
    try {
    owner.setParameter(i_ntsc2_u_cnt1, "width", owner.c_tseq_cnt1_width);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_cnt1, targetDeviceFamily);
    i_ntsc2_u_cnt1.connectNet("r",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_cnt1.connectNet("q",owner.getNet(((ObjectArray)itseqcnt1).resetNdx()));
    i_ntsc2_u_cnt1.connectNet("ce",owner.getNet(itseqcnt1_ce));
    i_ntsc2_u_cnt1.connectNet("ze",owner.getNet(itseqcnt1_ze));
    i_ntsc2_u_cnt1.connectNet("c",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc2_u_cnt1);

    // Compares itseqcnt1 and drives itseqcnt1_m, which sits at imatch_tc(N+1); chain link 3 to 4.
    ila_match_gand  i_ntsc2_u_m1  = new ila_match_gand();
    i_ntsc2_u_m1.setName("i_nmu_1_to_4/i_ntsc2/u_m1");
    try {
    owner.setParameter(i_ntsc2_u_m1, "c_din_width", owner.c_tseq_cnt1_width);
    owner.setParameter(i_ntsc2_u_m1, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_m1, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_m1, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_m1, "c_use_input_reg", 0);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_m1, targetDeviceFamily);
    i_ntsc2_u_m1.connectNet("dout",owner.getNet(itseqcnt1_m));
    i_ntsc2_u_m1.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
    i_ntsc2_u_m1.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
    i_ntsc2_u_m1.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_m1.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_m1.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_m1.connectNet("din",owner.getNet(((ObjectArray)itseqcnt1).resetNdx()));
    i_ntsc2_u_m1.connectNet("clk",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc2_u_m1);

    // Drives counter 1's ze input; chain link 4 to 5.
    ila_trigcond_lut  i_ntsc2_u_ze1  = new ila_trigcond_lut();
    i_ntsc2_u_ze1.setName("i_nmu_1_to_4/i_ntsc2/u_ze1");
    try {
    owner.setParameter(i_ntsc2_u_ze1, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_ze1, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_ze1, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_ze1, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_ze1, targetDeviceFamily);
    i_ntsc2_u_ze1.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
    i_ntsc2_u_ze1.connectNet("dout",owner.getNet(itseqcnt1_ze));

    i_ntsc2_u_ze1.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc2_u_ze1.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_ze1.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_ntsc2_u_ze1.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_ze1.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_ze1.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc2_u_ze1.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
        owner.defaultUnconnectedPorts(i_ntsc2_u_ze1);

    // Drives counter 1's ce input. It ends the counter segment at icfg_data(6), the same link that
    // the zero- and one-counter blocks reach.
    ila_trigcond_lut  i_ntsc2_u_ce1  = new ila_trigcond_lut();
    i_ntsc2_u_ce1.setName("i_nmu_1_to_4/i_ntsc2/u_ce1");
    try {
    owner.setParameter(i_ntsc2_u_ce1, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_ce1, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_ce1, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_ce1, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_ce1, targetDeviceFamily);
    i_ntsc2_u_ce1.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
    i_ntsc2_u_ce1.connectNet("dout",owner.getNet(itseqcnt1_ce));

    i_ntsc2_u_ce1.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc2_u_ce1.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_ce1.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_ntsc2_u_ce1.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_ce1.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_ce1.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc2_u_ce1.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
        owner.defaultUnconnectedPorts(i_ntsc2_u_ce1);

   }
   
    // Trigger cell. It sets c_use_output_reg to 1 and drives itrigger, which u_trigq registers
    // onto the trigger port. All five cells from here to u_esl read the same imatch_tc slice and
    // continue the chain from bit 6.
    ila_trigcond_lut  i_nmu_1_to_4_u_trigl  = new ila_trigcond_lut();
    i_nmu_1_to_4_u_trigl.setName("i_nmu_1_to_4/u_trigl");
    try {
    owner.setParameter(i_nmu_1_to_4_u_trigl, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_1_to_4_u_trigl, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_1_to_4_u_trigl, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_1_to_4_u_trigl, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_1_to_4_u_trigl, targetDeviceFamily);
    // Chain link 6 to 7; capture, rewind, the two state cells and end-state follow in order
    // through bits 8 to 11.
    i_nmu_1_to_4_u_trigl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(7)));
    i_nmu_1_to_4_u_trigl.connectNet("dout",owner.getNet(itrigger));

    i_nmu_1_to_4_u_trigl.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_1_to_4_u_trigl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_1_to_4_u_trigl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_nmu_1_to_4_u_trigl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_1_to_4_u_trigl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_1_to_4_u_trigl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_1_to_4_u_trigl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
        owner.defaultUnconnectedPorts(i_nmu_1_to_4_u_trigl);

    // Capture cell; it drives icapture, registered later by u_capq, and links chain bits 7 to 8.
    ila_trigcond_lut  i_nmu_1_to_4_u_capl  = new ila_trigcond_lut();
    i_nmu_1_to_4_u_capl.setName("i_nmu_1_to_4/u_capl");
    try {
    owner.setParameter(i_nmu_1_to_4_u_capl, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_1_to_4_u_capl, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_1_to_4_u_capl, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_1_to_4_u_capl, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_1_to_4_u_capl, targetDeviceFamily);
    i_nmu_1_to_4_u_capl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
    i_nmu_1_to_4_u_capl.connectNet("dout",owner.getNet(icapture));

    i_nmu_1_to_4_u_capl.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_1_to_4_u_capl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_1_to_4_u_capl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_nmu_1_to_4_u_capl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_1_to_4_u_capl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_1_to_4_u_capl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_1_to_4_u_capl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(7)));
        owner.defaultUnconnectedPorts(i_nmu_1_to_4_u_capl);

    // Rewind cell; it drives irewind, registered later by u_rewq, and links chain bits 8 to 9.
    ila_trigcond_lut  i_nmu_1_to_4_u_rew  = new ila_trigcond_lut();
    i_nmu_1_to_4_u_rew.setName("i_nmu_1_to_4/u_rew");
    try {
    owner.setParameter(i_nmu_1_to_4_u_rew, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_1_to_4_u_rew, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_1_to_4_u_rew, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_1_to_4_u_rew, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_1_to_4_u_rew, targetDeviceFamily);
    i_nmu_1_to_4_u_rew.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
    i_nmu_1_to_4_u_rew.connectNet("dout",owner.getNet(irewind));

    i_nmu_1_to_4_u_rew.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_1_to_4_u_rew.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_1_to_4_u_rew.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_nmu_1_to_4_u_rew.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_1_to_4_u_rew.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_1_to_4_u_rew.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_1_to_4_u_rew.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
        owner.defaultUnconnectedPorts(i_nmu_1_to_4_u_rew);

    // Next-state bit 1. Its output istate(1) is placed back into imatch_tc, so every cell in this
    // branch, this one included, sees the state it produced on an earlier clk edge. Chain link 9
    // to 10.
    ila_trigcond_lut  i_nmu_1_to_4_u_s1l  = new ila_trigcond_lut();
    i_nmu_1_to_4_u_s1l.setName("i_nmu_1_to_4/u_s1l");
    try {
    owner.setParameter(i_nmu_1_to_4_u_s1l, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_1_to_4_u_s1l, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_1_to_4_u_s1l, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_1_to_4_u_s1l, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_1_to_4_u_s1l, targetDeviceFamily);
    i_nmu_1_to_4_u_s1l.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
    i_nmu_1_to_4_u_s1l.connectNet("dout",owner.getNet(((ObjectArray)istate).resetNdx().setNdx(1)));

    i_nmu_1_to_4_u_s1l.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_1_to_4_u_s1l.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_1_to_4_u_s1l.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_nmu_1_to_4_u_s1l.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_1_to_4_u_s1l.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_1_to_4_u_s1l.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_1_to_4_u_s1l.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
        owner.defaultUnconnectedPorts(i_nmu_1_to_4_u_s1l);

    // Next-state bit 0, the counterpart of u_s1l for istate(0); chain link 10 to 11.
    ila_trigcond_lut  i_nmu_1_to_4_u_s0l  = new ila_trigcond_lut();
    i_nmu_1_to_4_u_s0l.setName("i_nmu_1_to_4/u_s0l");
    try {
    owner.setParameter(i_nmu_1_to_4_u_s0l, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_1_to_4_u_s0l, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_1_to_4_u_s0l, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_1_to_4_u_s0l, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_1_to_4_u_s0l, targetDeviceFamily);
    i_nmu_1_to_4_u_s0l.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(11)));
    i_nmu_1_to_4_u_s0l.connectNet("dout",owner.getNet(((ObjectArray)istate).resetNdx().setNdx(0)));

    i_nmu_1_to_4_u_s0l.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_1_to_4_u_s0l.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_1_to_4_u_s0l.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_nmu_1_to_4_u_s0l.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_1_to_4_u_s0l.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_1_to_4_u_s0l.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_1_to_4_u_s0l.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
        owner.defaultUnconnectedPorts(i_nmu_1_to_4_u_s0l);

    // End-state cell. c_use_output_reg is 0 here, unlike the five output cells before it, and its
    // cfg_dout drives the module's cfg_dout port, which ends the chain.
    ila_trigcond_lut  i_nmu_1_to_4_u_esl  = new ila_trigcond_lut();
    i_nmu_1_to_4_u_esl.setName("i_nmu_1_to_4/u_esl");
    try {
    owner.setParameter(i_nmu_1_to_4_u_esl, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_1_to_4_u_esl, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_1_to_4_u_esl, "c_use_output_reg", 0);
    owner.setParameter(i_nmu_1_to_4_u_esl, "c_num_match_units", owner.c_num_match_units + owner.c_num_tseq_cnt + 2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_1_to_4_u_esl, targetDeviceFamily);
    i_nmu_1_to_4_u_esl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
    i_nmu_1_to_4_u_esl.connectNet("dout",owner.getNet(iendstate));

    i_nmu_1_to_4_u_esl.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_1_to_4_u_esl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_1_to_4_u_esl.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + owner.c_num_tseq_cnt + 1, 0, false))));
    i_nmu_1_to_4_u_esl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_1_to_4_u_esl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_1_to_4_u_esl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_1_to_4_u_esl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(11)));
        owner.defaultUnconnectedPorts(i_nmu_1_to_4_u_esl);

   }
   
    // Second layout, for 5 to 8 match units. The match and state bits are split into a low group
    // (imatch_ltc) and a high group (imatch_htc). Four cells compute partial terms from the
    // groups, and the output cells read those terms plus the counter matches and state through
    // imatch_tcout or imatch_tcns.
    if (Services.to_boolean((owner.c_num_match_units >= 5)) && Services.to_boolean((owner.c_num_match_units <= 8))) {
    // imatch_ltc always has six used bits: match(3 downto 0) at 3 downto 0 and istate at 5 downto
    // 4.
    owner.assign(owner.getNet(((ObjectArray)imatch_ltc).resetNdx().setNdx(new Range(4 + 1, 4, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)imatch_ltc).resetNdx().setNdx(new Range(2 + 1, 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(2 + 1, 0, false))));
    // imatch_htc holds the remaining N-4 match bits below the state bits. For N=8, match(7 downto
    // 4) goes to 3 downto 0 and istate to 5 downto 4. For N=5, match(4) goes to bit 0 and istate
    // to 2 downto 1.
    owner.assign(owner.getNet(((ObjectArray)imatch_htc).resetNdx().setNdx(new Range(-3 + owner.c_num_match_units, -4 + owner.c_num_match_units, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)imatch_htc).resetNdx().setNdx(new Range(-5 + owner.c_num_match_units, 0, false))), owner.getNet(((ObjectArray)owner.match).resetNdx().setNdx(new Range(-1 + owner.c_num_match_units, 4, false))));
    // Low partial term over the six imatch_ltc bits, hence the fixed input count of 6. It is first
    // in this layout's chain (cfg_din to icfg_data(0)).
    ila_trigcond_lut  i_nmu_5_to_8_u_tpil  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_tpil.setName("i_nmu_5_to_8/u_tpil");
    try {
    owner.setParameter(i_nmu_5_to_8_u_tpil, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_tpil, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_tpil, "c_use_output_reg", 0);
    owner.setParameter(i_nmu_5_to_8_u_tpil, "c_num_match_units", 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_tpil, targetDeviceFamily);
    i_nmu_5_to_8_u_tpil.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_tpil.connectNet("dout",owner.getNet(itpil));

    i_nmu_5_to_8_u_tpil.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_tpil.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_5_to_8_u_tpil.connectNet("din",owner.getNet(((ObjectArray)imatch_ltc).resetNdx().setNdx(new Range(0 + 5, 0, false))));
    i_nmu_5_to_8_u_tpil.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_tpil.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_tpil.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_tpil.connectNet("cfg_din",owner.getNet(owner.cfg_din));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_tpil);

    // Registers itpil into itpilq on clk, reset by reset(0). imatch_tcout uses the registered copy
    // and imatch_tcns the plain one.
    FDR  i_nmu_5_to_8_u_itpilq  = new FDR(owner.getNet(itpil),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),owner.getNet(itpilq));
    i_nmu_5_to_8_u_itpilq.setName("i_nmu_5_to_8/u_itpilq");
    i_nmu_5_to_8_u_itpilq.implement(targetDeviceFamily);
    owner.addChildSim(i_nmu_5_to_8_u_itpilq);

    // High partial term. The input count N-2 equals the din slice N-3 downto 0, for example 6
    // inputs for N=8 or 3 for N=5. Chain link 0 to 1.
    ila_trigcond_lut  i_nmu_5_to_8_u_tpih  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_tpih.setName("i_nmu_5_to_8/u_tpih");
    try {
    owner.setParameter(i_nmu_5_to_8_u_tpih, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_tpih, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_tpih, "c_use_output_reg", 0);
    owner.setParameter(i_nmu_5_to_8_u_tpih, "c_num_match_units", owner.c_num_match_units + -2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_tpih, targetDeviceFamily);
    i_nmu_5_to_8_u_tpih.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
    i_nmu_5_to_8_u_tpih.connectNet("dout",owner.getNet(itpih));

    i_nmu_5_to_8_u_tpih.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_tpih.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_5_to_8_u_tpih.connectNet("din",owner.getNet(((ObjectArray)imatch_htc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + -3, 0, false))));
    i_nmu_5_to_8_u_tpih.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_tpih.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_tpih.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_tpih.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_tpih);

    FDR  i_nmu_5_to_8_u_itpihq  = new FDR(owner.getNet(itpih),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),owner.getNet(itpihq));
    i_nmu_5_to_8_u_itpihq.setName("i_nmu_5_to_8/u_itpihq");
    i_nmu_5_to_8_u_itpihq.implement(targetDeviceFamily);
    owner.addChildSim(i_nmu_5_to_8_u_itpihq);

    // Second low partial term, on the same six imatch_ltc bits as u_tpil; chain link 1 to 2.
    ila_trigcond_lut  i_nmu_5_to_8_u_tpeil  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_tpeil.setName("i_nmu_5_to_8/u_tpeil");
    try {
    owner.setParameter(i_nmu_5_to_8_u_tpeil, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_tpeil, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_tpeil, "c_use_output_reg", 0);
    owner.setParameter(i_nmu_5_to_8_u_tpeil, "c_num_match_units", 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_tpeil, targetDeviceFamily);
    i_nmu_5_to_8_u_tpeil.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
    i_nmu_5_to_8_u_tpeil.connectNet("dout",owner.getNet(itpeil));

    i_nmu_5_to_8_u_tpeil.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_tpeil.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_5_to_8_u_tpeil.connectNet("din",owner.getNet(((ObjectArray)imatch_ltc).resetNdx().setNdx(new Range(0 + 5, 0, false))));
    i_nmu_5_to_8_u_tpeil.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_tpeil.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_tpeil.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_tpeil.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_tpeil);

    // Registers itpeil into itpeilq with the same clk and reset(0) as the other partial-term
    // registers.
    FDR  i_nmu_5_to_8_u_itpeilq  = new FDR(owner.getNet(itpeil),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),owner.getNet(itpeilq));
    i_nmu_5_to_8_u_itpeilq.setName("i_nmu_5_to_8/u_itpeilq");
    i_nmu_5_to_8_u_itpeilq.implement(targetDeviceFamily);
    owner.addChildSim(i_nmu_5_to_8_u_itpeilq);

    // Second high partial term, on the same imatch_htc slice as u_tpih; chain link 2 to 3.
    ila_trigcond_lut  i_nmu_5_to_8_u_tpeih  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_tpeih.setName("i_nmu_5_to_8/u_tpeih");
    try {
    owner.setParameter(i_nmu_5_to_8_u_tpeih, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_tpeih, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_tpeih, "c_use_output_reg", 0);
    owner.setParameter(i_nmu_5_to_8_u_tpeih, "c_num_match_units", owner.c_num_match_units + -2);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_tpeih, targetDeviceFamily);
    i_nmu_5_to_8_u_tpeih.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
    i_nmu_5_to_8_u_tpeih.connectNet("dout",owner.getNet(itpeih));

    i_nmu_5_to_8_u_tpeih.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_tpeih.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_5_to_8_u_tpeih.connectNet("din",owner.getNet(((ObjectArray)imatch_htc).resetNdx().setNdx(new Range(0 + owner.c_num_match_units + -3, 0, false))));
    i_nmu_5_to_8_u_tpeih.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_tpeih.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_tpeih.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_tpeih.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_tpeih);

    FDR  i_nmu_5_to_8_u_itpeihq  = new FDR(owner.getNet(itpeih),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),owner.getNet(itpeihq));
    i_nmu_5_to_8_u_itpeihq.setName("i_nmu_5_to_8/u_itpeihq");
    i_nmu_5_to_8_u_itpeihq.implement(targetDeviceFamily);
    owner.addChildSim(i_nmu_5_to_8_u_itpeihq);

    // Without a timestamp cell, icfg_data(3) is copied to icfg_data(4), so the counter or output
    // cells that start at bit 4 still receive the chain.
    if ((owner.c_timestamp_type  ==  0)) {
    owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)), owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
   }
   
    // Timestamp cell for this layout. It takes chain link 3 to 4, sets c_use_output_reg to 0 (the
    // 1-to-4 layout uses 1), and has input count T+6.
    if ((owner.c_timestamp_type  !=  0)) {
    ila_trigcond_lut  i_nmu_5_to_8_i_yes_tstmp_u_tstmp  = new ila_trigcond_lut();
    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.setName("i_nmu_5_to_8/i_yes_tstmp/u_tstmp");
    try {
    owner.setParameter(i_nmu_5_to_8_i_yes_tstmp_u_tstmp, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_i_yes_tstmp_u_tstmp, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_i_yes_tstmp_u_tstmp, "c_use_output_reg", 0);
    owner.setParameter(i_nmu_5_to_8_i_yes_tstmp_u_tstmp, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_i_yes_tstmp_u_tstmp, targetDeviceFamily);
    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.connectNet("dout",owner.getNet(itimestamp));

    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    // Connects din to imatch_tc(T+5 downto 0); the count T+6 set above must match this slice
    // width.
    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_i_yes_tstmp_u_tstmp.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_i_yes_tstmp_u_tstmp);

   }
   
    // No counters. imatch_tcout and imatch_tcns each carry the four partial terms in bits 3 downto
    // 0 and a state pair in bits 5 downto 4. The chain gap is bridged from icfg_data(4) to
    // icfg_data(10), where the output cells begin.
    if ((owner.c_num_tseq_cnt  ==  0)) {
    // imatch_tcout takes the registered state istateq, matching its registered partial terms;
    // imatch_tcns takes istate with the unregistered terms.
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(1 + 4, 0 + 4, false))), owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)), owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 3)), owner.getNet(itpeihq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 2)), owner.getNet(itpeilq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 1)), owner.getNet(itpihq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 0)), owner.getNet(itpilq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(1 + 4, 0 + 4, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 3)), owner.getNet(itpeih));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 2)), owner.getNet(itpeil));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 1)), owner.getNet(itpih));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 0)), owner.getNet(itpil));
		}
		
    // One counter. itseqcnt0_m goes to bit 4 of both vectors and the state pair moves to 6 downto
    // 5. The counter's cells occupy chain links 4 to 8, 8 to 9 and 9 to 10, leaving bits 5 to 7
    // unused.
    if ((owner.c_num_tseq_cnt  ==  1)) {
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(2 + 4, 1 + 4, false))), owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 4)), owner.getNet(itseqcnt0_m));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 3)), owner.getNet(itpeihq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 2)), owner.getNet(itpeilq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 1)), owner.getNet(itpihq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 0)), owner.getNet(itpilq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(2 + 4, 1 + 4, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 4)), owner.getNet(itseqcnt0_m));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 3)), owner.getNet(itpeih));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 2)), owner.getNet(itpeil));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 1)), owner.getNet(itpih));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 0)), owner.getNet(itpil));
    // Same counter wiring as in the 1-to-4 layout; only the hierarchical name prefix and the chain
    // positions of its cells differ.
    zcounter  i_ntsc1_u_cnt0  = new zcounter();
    i_ntsc1_u_cnt0.setName("i_nmu_5_to_8/i_ntsc1/u_cnt0");
    try {
    owner.setParameter(i_ntsc1_u_cnt0, "width", owner.c_tseq_cnt0_width);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc1_u_cnt0, targetDeviceFamily);
    i_ntsc1_u_cnt0.connectNet("r",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc1_u_cnt0.connectNet("q",owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
    i_ntsc1_u_cnt0.connectNet("ce",owner.getNet(itseqcnt0_ce));
    i_ntsc1_u_cnt0.connectNet("ze",owner.getNet(itseqcnt0_ze));
    i_ntsc1_u_cnt0.connectNet("c",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc1_u_cnt0);

    ila_match_gand  i_ntsc1_u_m0  = new ila_match_gand();
    i_ntsc1_u_m0.setName("i_nmu_5_to_8/i_ntsc1/u_m0");
    try {
    owner.setParameter(i_ntsc1_u_m0, "c_din_width", owner.c_tseq_cnt0_width);
    owner.setParameter(i_ntsc1_u_m0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc1_u_m0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc1_u_m0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc1_u_m0, "c_use_input_reg", 0);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc1_u_m0, targetDeviceFamily);
    i_ntsc1_u_m0.connectNet("dout",owner.getNet(itseqcnt0_m));
    // The compare cell spans icfg_data(4) to icfg_data(8) in this one-counter case.
    i_ntsc1_u_m0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
    i_ntsc1_u_m0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
    i_ntsc1_u_m0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc1_u_m0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc1_u_m0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc1_u_m0.connectNet("din",owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
    i_ntsc1_u_m0.connectNet("clk",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc1_u_m0);

    // Drives counter 0's ze input. In this layout the counter cells have input count T+6 and read
    // imatch_tc(T+5 downto 0). Chain link 8 to 9.
    ila_trigcond_lut  i_ntsc1_u_ze0  = new ila_trigcond_lut();
    i_ntsc1_u_ze0.setName("i_nmu_5_to_8/i_ntsc1/u_ze0");
    try {
    owner.setParameter(i_ntsc1_u_ze0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc1_u_ze0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc1_u_ze0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc1_u_ze0, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc1_u_ze0, targetDeviceFamily);
    i_ntsc1_u_ze0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
    i_ntsc1_u_ze0.connectNet("dout",owner.getNet(itseqcnt0_ze));

    i_ntsc1_u_ze0.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc1_u_ze0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc1_u_ze0.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_ntsc1_u_ze0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc1_u_ze0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc1_u_ze0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc1_u_ze0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
        owner.defaultUnconnectedPorts(i_ntsc1_u_ze0);

    // Drives counter 0's ce input and ends the counter segment at icfg_data(10).
    ila_trigcond_lut  i_ntsc1_u_ce0  = new ila_trigcond_lut();
    i_ntsc1_u_ce0.setName("i_nmu_5_to_8/i_ntsc1/u_ce0");
    try {
    owner.setParameter(i_ntsc1_u_ce0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc1_u_ce0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc1_u_ce0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc1_u_ce0, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc1_u_ce0, targetDeviceFamily);
    i_ntsc1_u_ce0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
    i_ntsc1_u_ce0.connectNet("dout",owner.getNet(itseqcnt0_ce));

    i_ntsc1_u_ce0.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc1_u_ce0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc1_u_ce0.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_ntsc1_u_ce0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc1_u_ce0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc1_u_ce0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc1_u_ce0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
        owner.defaultUnconnectedPorts(i_ntsc1_u_ce0);

   }
   
    // Two counters. itseqcnt0_m goes to bit 4 and itseqcnt1_m to bit 5, and the state pair is at 7
    // downto 6, so each vector is fully used. The six counter cells fill chain links 4 to 10 in
    // order.
    if ((owner.c_num_tseq_cnt  ==  2)) {
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(3 + 4, 2 + 4, false))), owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(new Range(1, 0, false))));
    // imatch_tcout gets the same compare outputs as imatch_tcns; the counter match bits have no
    // separate registered copy.
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(1 + 4)), owner.getNet(itseqcnt1_m));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 4)), owner.getNet(itseqcnt0_m));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 3)), owner.getNet(itpeihq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 2)), owner.getNet(itpeilq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 1)), owner.getNet(itpihq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(0 + 0)), owner.getNet(itpilq));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(3 + 4, 2 + 4, false))), owner.getNet(((ObjectArray)istate).resetNdx().setNdx(new Range(1, 0, false))));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(1 + 4)), owner.getNet(itseqcnt1_m));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 4)), owner.getNet(itseqcnt0_m));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 3)), owner.getNet(itpeih));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 2)), owner.getNet(itpeil));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 1)), owner.getNet(itpih));
    owner.assign(owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(0 + 0)), owner.getNet(itpil));
    // Counter 0 for the two-counter case, with the same net connections as the one-counter block.
    zcounter  i_ntsc2_u_cnt0  = new zcounter();
    i_ntsc2_u_cnt0.setName("i_nmu_5_to_8/i_ntsc2/u_cnt0");
    try {
    owner.setParameter(i_ntsc2_u_cnt0, "width", owner.c_tseq_cnt0_width);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_cnt0, targetDeviceFamily);
    i_ntsc2_u_cnt0.connectNet("r",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_cnt0.connectNet("q",owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
    i_ntsc2_u_cnt0.connectNet("ce",owner.getNet(itseqcnt0_ce));
    i_ntsc2_u_cnt0.connectNet("ze",owner.getNet(itseqcnt0_ze));
    i_ntsc2_u_cnt0.connectNet("c",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc2_u_cnt0);

    ila_match_gand  i_ntsc2_u_m0  = new ila_match_gand();
    i_ntsc2_u_m0.setName("i_nmu_5_to_8/i_ntsc2/u_m0");
    try {
    owner.setParameter(i_ntsc2_u_m0, "c_din_width", owner.c_tseq_cnt0_width);
    owner.setParameter(i_ntsc2_u_m0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_m0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_m0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_m0, "c_use_input_reg", 0);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_m0, targetDeviceFamily);
    i_ntsc2_u_m0.connectNet("dout",owner.getNet(itseqcnt0_m));
    // Chain link 4 to 5.
    i_ntsc2_u_m0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
    i_ntsc2_u_m0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
    i_ntsc2_u_m0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_m0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_m0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_m0.connectNet("din",owner.getNet(((ObjectArray)itseqcnt0).resetNdx()));
    i_ntsc2_u_m0.connectNet("clk",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc2_u_m0);

    // Drives counter 0's ze input; chain link 5 to 6.
    ila_trigcond_lut  i_ntsc2_u_ze0  = new ila_trigcond_lut();
    i_ntsc2_u_ze0.setName("i_nmu_5_to_8/i_ntsc2/u_ze0");
    try {
    owner.setParameter(i_ntsc2_u_ze0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_ze0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_ze0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_ze0, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_ze0, targetDeviceFamily);
    i_ntsc2_u_ze0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
    i_ntsc2_u_ze0.connectNet("dout",owner.getNet(itseqcnt0_ze));

    i_ntsc2_u_ze0.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc2_u_ze0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_ze0.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_ntsc2_u_ze0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_ze0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_ze0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc2_u_ze0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(5)));
        owner.defaultUnconnectedPorts(i_ntsc2_u_ze0);

    // Drives counter 0's ce input; chain link 6 to 7.
    ila_trigcond_lut  i_ntsc2_u_ce0  = new ila_trigcond_lut();
    i_ntsc2_u_ce0.setName("i_nmu_5_to_8/i_ntsc2/u_ce0");
    try {
    owner.setParameter(i_ntsc2_u_ce0, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_ce0, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_ce0, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_ce0, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_ce0, targetDeviceFamily);
    i_ntsc2_u_ce0.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(7)));
    i_ntsc2_u_ce0.connectNet("dout",owner.getNet(itseqcnt0_ce));

    i_ntsc2_u_ce0.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc2_u_ce0.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_ce0.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_ntsc2_u_ce0.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_ce0.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_ce0.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc2_u_ce0.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(6)));
        owner.defaultUnconnectedPorts(i_ntsc2_u_ce0);

    // Counter 1, sized by c_tseq_cnt1_width.
    zcounter  i_ntsc2_u_cnt1  = new zcounter();
    i_ntsc2_u_cnt1.setName("i_nmu_5_to_8/i_ntsc2/u_cnt1");
    try {
    owner.setParameter(i_ntsc2_u_cnt1, "width", owner.c_tseq_cnt1_width);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_cnt1, targetDeviceFamily);
    i_ntsc2_u_cnt1.connectNet("r",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_cnt1.connectNet("q",owner.getNet(((ObjectArray)itseqcnt1).resetNdx()));
    i_ntsc2_u_cnt1.connectNet("ce",owner.getNet(itseqcnt1_ce));
    i_ntsc2_u_cnt1.connectNet("ze",owner.getNet(itseqcnt1_ze));
    i_ntsc2_u_cnt1.connectNet("c",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc2_u_cnt1);

    // Compares itseqcnt1 for bit 5 of imatch_tcout and imatch_tcns; chain link 7 to 8.
    ila_match_gand  i_ntsc2_u_m1  = new ila_match_gand();
    i_ntsc2_u_m1.setName("i_nmu_5_to_8/i_ntsc2/u_m1");
    try {
    owner.setParameter(i_ntsc2_u_m1, "c_din_width", owner.c_tseq_cnt1_width);
    owner.setParameter(i_ntsc2_u_m1, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_m1, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_m1, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_m1, "c_use_input_reg", 0);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_m1, targetDeviceFamily);
    i_ntsc2_u_m1.connectNet("dout",owner.getNet(itseqcnt1_m));
    i_ntsc2_u_m1.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(7)));
    i_ntsc2_u_m1.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
    i_ntsc2_u_m1.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_m1.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_m1.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_m1.connectNet("din",owner.getNet(((ObjectArray)itseqcnt1).resetNdx()));
    i_ntsc2_u_m1.connectNet("clk",owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(i_ntsc2_u_m1);

    // Drives counter 1's ze input; chain link 8 to 9.
    ila_trigcond_lut  i_ntsc2_u_ze1  = new ila_trigcond_lut();
    i_ntsc2_u_ze1.setName("i_nmu_5_to_8/i_ntsc2/u_ze1");
    try {
    owner.setParameter(i_ntsc2_u_ze1, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_ze1, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_ze1, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_ze1, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_ze1, targetDeviceFamily);
    i_ntsc2_u_ze1.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
    i_ntsc2_u_ze1.connectNet("dout",owner.getNet(itseqcnt1_ze));

    i_ntsc2_u_ze1.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc2_u_ze1.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_ze1.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_ntsc2_u_ze1.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_ze1.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_ze1.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc2_u_ze1.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(8)));
        owner.defaultUnconnectedPorts(i_ntsc2_u_ze1);

    // Drives counter 1's ce input; it ends the counter segment at icfg_data(10), where every
    // counter case of this layout hands over to the output cells.
    ila_trigcond_lut  i_ntsc2_u_ce1  = new ila_trigcond_lut();
    i_ntsc2_u_ce1.setName("i_nmu_5_to_8/i_ntsc2/u_ce1");
    try {
    owner.setParameter(i_ntsc2_u_ce1, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_ntsc2_u_ce1, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_ntsc2_u_ce1, "c_use_output_reg", 0);
    owner.setParameter(i_ntsc2_u_ce1, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_ntsc2_u_ce1, targetDeviceFamily);
    i_ntsc2_u_ce1.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
    i_ntsc2_u_ce1.connectNet("dout",owner.getNet(itseqcnt1_ce));

    i_ntsc2_u_ce1.connectNet("clk",owner.getNet(owner.clk));
    i_ntsc2_u_ce1.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_ntsc2_u_ce1.connectNet("din",owner.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_ntsc2_u_ce1.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_ntsc2_u_ce1.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_ntsc2_u_ce1.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_ntsc2_u_ce1.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(9)));
        owner.defaultUnconnectedPorts(i_ntsc2_u_ce1);

   }
   
    // Trigger cell for this layout. It reads the registered vector imatch_tcout, has input count
    // T+6 (for example 8 with two counters) and c_use_output_reg 1, and its chain position is 10
    // to 11.
    ila_trigcond_lut  i_nmu_5_to_8_u_trigl  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_trigl.setName("i_nmu_5_to_8/u_trigl");
    try {
    owner.setParameter(i_nmu_5_to_8_u_trigl, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_trigl, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_trigl, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_5_to_8_u_trigl, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_trigl, targetDeviceFamily);
    i_nmu_5_to_8_u_trigl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(11)));
    i_nmu_5_to_8_u_trigl.connectNet("dout",owner.getNet(itrigger));

    i_nmu_5_to_8_u_trigl.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_trigl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_5_to_8_u_trigl.connectNet("din",owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_nmu_5_to_8_u_trigl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_trigl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_trigl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_trigl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(10)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_trigl);

    // Capture cell, on imatch_tcout; chain link 11 to 12.
    ila_trigcond_lut  i_nmu_5_to_8_u_capl  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_capl.setName("i_nmu_5_to_8/u_capl");
    try {
    owner.setParameter(i_nmu_5_to_8_u_capl, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_capl, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_capl, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_5_to_8_u_capl, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_capl, targetDeviceFamily);
    i_nmu_5_to_8_u_capl.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(12)));
    i_nmu_5_to_8_u_capl.connectNet("dout",owner.getNet(icapture));

    i_nmu_5_to_8_u_capl.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_capl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_5_to_8_u_capl.connectNet("din",owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_nmu_5_to_8_u_capl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_capl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_capl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_capl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(11)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_capl);

    // Rewind cell, on imatch_tcout; chain link 12 to 13.
    ila_trigcond_lut  i_nmu_5_to_8_u_rew  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_rew.setName("i_nmu_5_to_8/u_rew");
    try {
    owner.setParameter(i_nmu_5_to_8_u_rew, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_rew, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_rew, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_5_to_8_u_rew, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_rew, targetDeviceFamily);
    i_nmu_5_to_8_u_rew.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(13)));
    i_nmu_5_to_8_u_rew.connectNet("dout",owner.getNet(irewind));

    i_nmu_5_to_8_u_rew.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_rew.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_5_to_8_u_rew.connectNet("din",owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_nmu_5_to_8_u_rew.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_rew.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_rew.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_rew.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(12)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_rew);

    // Next-state bit 1 for this layout; chain link 13 to 14.
    ila_trigcond_lut  i_nmu_5_to_8_u_s1l  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_s1l.setName("i_nmu_5_to_8/u_s1l");
    try {
    owner.setParameter(i_nmu_5_to_8_u_s1l, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_s1l, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_s1l, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_5_to_8_u_s1l, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_s1l, targetDeviceFamily);
    i_nmu_5_to_8_u_s1l.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(14)));
    i_nmu_5_to_8_u_s1l.connectNet("dout",owner.getNet(((ObjectArray)istate).resetNdx().setNdx(1)));

    i_nmu_5_to_8_u_s1l.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_s1l.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    // u_s1l and u_s0l read imatch_tcns, which is built from the current istate and the unregistered
    // partial terms. The other output LUTs of this branch read imatch_tcout.
    i_nmu_5_to_8_u_s1l.connectNet("din",owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_nmu_5_to_8_u_s1l.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_s1l.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_s1l.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_s1l.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(13)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_s1l);

    // Next-state bit 0, on the same imatch_tcns slice as u_s1l; chain link 14 to 15.
    ila_trigcond_lut  i_nmu_5_to_8_u_s0l  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_s0l.setName("i_nmu_5_to_8/u_s0l");
    try {
    owner.setParameter(i_nmu_5_to_8_u_s0l, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_s0l, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_s0l, "c_use_output_reg", 1);
    owner.setParameter(i_nmu_5_to_8_u_s0l, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_s0l, targetDeviceFamily);
    i_nmu_5_to_8_u_s0l.connectNet("cfg_dout",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(15)));
    i_nmu_5_to_8_u_s0l.connectNet("dout",owner.getNet(((ObjectArray)istate).resetNdx().setNdx(0)));

    i_nmu_5_to_8_u_s0l.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_s0l.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_5_to_8_u_s0l.connectNet("din",owner.getNet(((ObjectArray)imatch_tcns).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_nmu_5_to_8_u_s0l.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_s0l.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_s0l.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_s0l.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(14)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_s0l);

    // End-state cell. Like u_esl in the first layout, it has c_use_output_reg 0 and its cfg_dout
    // is the module's cfg_dout port, closing a 16-link chain.
    ila_trigcond_lut  i_nmu_5_to_8_u_esl  = new ila_trigcond_lut();
    i_nmu_5_to_8_u_esl.setName("i_nmu_5_to_8/u_esl");
    try {
    owner.setParameter(i_nmu_5_to_8_u_esl, "c_use_rpm", owner.c_use_rpm);
    owner.setParameter(i_nmu_5_to_8_u_esl, "c_srl16_type", owner.c_srl16_type);
    owner.setParameter(i_nmu_5_to_8_u_esl, "c_use_output_reg", 0);
    owner.setParameter(i_nmu_5_to_8_u_esl, "c_num_match_units", owner.c_num_tseq_cnt + 6);}
     catch (Exception e) {
     e.printStackTrace();
     throw new ElaborationException("Setting generic parameters: " + e.getMessage());
    }
    owner.addChild(i_nmu_5_to_8_u_esl, targetDeviceFamily);
    i_nmu_5_to_8_u_esl.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
    i_nmu_5_to_8_u_esl.connectNet("dout",owner.getNet(iendstate));

    i_nmu_5_to_8_u_esl.connectNet("clk",owner.getNet(owner.clk));
    i_nmu_5_to_8_u_esl.connectNet("cfg_en",owner.getNet(owner.cfg_en));
    i_nmu_5_to_8_u_esl.connectNet("din",owner.getNet(((ObjectArray)imatch_tcout).resetNdx().setNdx(new Range(0 + owner.c_num_tseq_cnt + 5, 0, false))));
    i_nmu_5_to_8_u_esl.connectNet("reset",owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)));
    i_nmu_5_to_8_u_esl.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
    i_nmu_5_to_8_u_esl.connectNet("cfg_en_vec",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx()));
    i_nmu_5_to_8_u_esl.connectNet("cfg_din",owner.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(15)));
        owner.defaultUnconnectedPorts(i_nmu_5_to_8_u_esl);

   }
   
  // Shared output stage. trigger, capture, rewind and (when enabled) timestamp each go through one
  // FDR on clk whose reset is reset(1), while every cell above uses reset(0). This lets the two
  // reset bits clear the output registers and the logic separately.
  FDR  u_trigq  = new FDR(owner.getNet(itrigger),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(owner.trigger));
  u_trigq.setName("u_trigq");
  u_trigq.implement(targetDeviceFamily);
  owner.addChildSim(u_trigq);

  FDR  u_capq  = new FDR(owner.getNet(icapture),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(owner.capture));
  u_capq.setName("u_capq");
  u_capq.implement(targetDeviceFamily);
  owner.addChildSim(u_capq);

  FDR  u_rewq  = new FDR(owner.getNet(irewind),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(owner.rewind));
  u_rewq.setName("u_rewq");
  u_rewq.implement(targetDeviceFamily);
  owner.addChildSim(u_rewq);

    // With c_timestamp_type 0 the timestamp port is a constant '0' and itimestamp has no driver in
    // any branch.
    if ((owner.c_timestamp_type  ==  0)) {
    owner.assign(owner.getNet(owner.timestamp), owner.getNet('0'));
   }
   
    // Registers itimestamp onto the timestamp port with reset(1), like the other output registers.
    if ((owner.c_timestamp_type  !=  0)) {
    FDR  i_yes_tstmp_u_tstmp  = new FDR(owner.getNet(itimestamp),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(owner.timestamp));
    i_yes_tstmp_u_tstmp.setName("i_yes_tstmp/u_tstmp");
    i_yes_tstmp_u_tstmp.implement(targetDeviceFamily);
    owner.addChildSim(i_yes_tstmp_u_tstmp);

   }
   
  // Registers each state bit into istateq on clk with reset(1). Only the 5-to-8 layout reads
  // istateq, through imatch_tcout.
  FDR  u_s1q  = new FDR(owner.getNet(((ObjectArray)istate).resetNdx().setNdx(1)),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(1)));
  u_s1q.setName("u_s1q");
  u_s1q.implement(targetDeviceFamily);
  owner.addChildSim(u_s1q);

  FDR  u_s0q  = new FDR(owner.getNet(((ObjectArray)istate).resetNdx().setNdx(0)),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)istateq).resetNdx().setNdx(0)));
  u_s0q.setName("u_s0q");
  u_s0q.implement(targetDeviceFamily);
  owner.addChildSim(u_s0q);

  // endstate follows iendstate with no register, so it changes in the same cycle as u_esl's
  // output; endstateq is the registered copy.
  owner.assign(owner.getNet(owner.endstate), owner.getNet(iendstate));
 
  // Unlike the other port registers, u_esq is reset by reset(0), the same bit as the logic cells.
  FDR  u_esq  = new FDR(owner.getNet(iendstate),owner.getNet(owner.clk),owner.getNet(((ObjectArray)owner.reset).resetNdx().setNdx(0)),owner.getNet(owner.endstateq));
  u_esq.setName("u_esq");
  u_esq.implement(targetDeviceFamily);
  owner.addChildSim(u_esq);
	}

 }  //   end architecture virtex;

}
