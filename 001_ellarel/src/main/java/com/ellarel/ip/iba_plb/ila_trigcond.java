/*
 * Builds the elaboration-time structure of a trigger-condition block: a match vector of
 * c_num_match_units bits is reduced by one or more ila_trigcond_lut instances to a single internal
 * trigger, which then reaches the trigger port directly, through an OR with a simple sequencer, or
 * is replaced by a complex sequencer, depending on c_tseq_type. The outer class registers
 * parameters and ports. setPortWidths reads the parameter values and creates correctly sized port
 * objects. architectureBody then binds those objects to port nets and hands off to the nested
 * virtex class, which creates internal nets and instantiates every child. c_srl16_type chooses
 * between two wirings of the cfg_din/cfg_dout path, and c_num_match_units chooses one of four size
 * ranges, each splitting match into 4-bit groups feeding a final combining LUT.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Each parameter field below starts at its default. addParameters registers that default in the
 * constructor, and setParameters later overwrites the field with the value the instantiating
 * design supplies.
 */
public class ila_trigcond extends Module {

  /**
   * Not used by any logic in this class; it is only forwarded to the simple and complex sequencer
   * children.
   */
  private int c_device_family = 0;

  /**
   * Sizes the match port as c_num_match_units-1 downto 0 and selects which of the four range
   * blocks (1-4, 5-8, 9-12, 13-16) is built. A value outside 1..16 builds none of them, so nothing
   * in this class then drives itrigger_out or cfg_dout.
   */
  private int c_num_match_units = 16;

  /**
   * Compared only against 1. A value of 1 builds the parallel-load wiring with per-LUT gated
   * enables; any other value builds the serial cfg chain. It is also passed unchanged to every
   * child that takes it.
   */
  private int c_srl16_type = 2;

  /**
   * Passed unchanged to every ila_trigcond_lut and to the complex sequencer; this class does not
   * read it otherwise.
   */
  private int c_use_rpm = 1;

  /**
   * Forwarded only to the complex sequencer built when c_tseq_type is 2.
   */
  private int c_timestamp_type = 0;

  /**
   * Selects the sequencer wiring. Any value other than 2 ties capture, rewind, timestamp, endstate
   * and endstateq to '0' and builds the match LUTs. A value of 0 drives trigger straight from
   * itrigger_out. A value of 1 adds the simple sequencer. A value of 2 builds the complex
   * sequencer, but only inside the c_srl16_type != 1 block.
   */
  private int c_tseq_type = 0;

  /**
   * This and the two counter widths below are forwarded only to the complex sequencer.
   */
  private int c_num_tseq_cnt = 2;

  private int c_tseq_cnt1_width = 16;

  private int c_tseq_cnt0_width = 16;

  /**
   * Forwarded only to the simple sequencer built when c_tseq_type is 1.
   */
  private int c_num_tseq_states = 4;

  /**
   * Port objects stay null until setPorts creates them. getPortNets then binds each one to the
   * port of the same name, so architectureBody depends on setPortWidths having run first.
   */
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  private base_std_logic_1164.std_logic cfg_tseq_en;
  /**
   * Always 16 bits wide, whatever the parameters are. When c_srl16_type is 1, only bits 0 to 4 are
   * used, each gated with cfg_en.
   */
  private base_std_logic_1164.std_logic_vector cfg_en_vec;
  private base_std_logic_1164.std_logic cfg_din;
  private base_std_logic_1164.std_logic cfg_dout;
  private base_std_logic_1164.std_logic cfg_tseq_dout;
  private base_std_logic_1164.std_logic clk;
  /**
   * Two bits. In the match-LUT paths, bit 0 resets the first-level LUTs and bit 1 resets the final
   * combining stage, either the FDR or the u_tcl LUT. The sequencers receive the whole vector.
   */
  private base_std_logic_1164.std_logic_vector reset;
  /**
   * Width follows c_num_match_units. With the default of 16 this is match(15 downto 0).
   */
  private base_std_logic_1164.std_logic_vector match;
  private base_std_logic_1164.std_logic trigger;
  private base_std_logic_1164.std_logic capture;
  private base_std_logic_1164.std_logic rewind;
  private base_std_logic_1164.std_logic timestamp;
  private base_std_logic_1164.std_logic endstate;
  private base_std_logic_1164.std_logic endstateq;

  /**
   * Lookup table for findImplementation. Every accepted architecture resolves to "virtex", the
   * only structure this class can build.
   */
  private static String [] architectureMaps = {"virtex", "virtex"};

  /**
   * Parameters are registered before the ports. The port objects themselves are not created here;
   * that happens later in setPorts.
   */
  public ila_trigcond() {
    addParameters();
    // Ports given 1 as the second argument are the ones the structure below drives, and ports
    // given 0 are only read. The third argument is 0 only for the three ports that setPorts
    // creates as std_logic_vector (cfg_en_vec, reset and match).
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    addPort("cfg_tseq_en", 0, 1);
    addPort("cfg_en_vec", 0, 0);
    addPort("cfg_din", 0, 1);
    addPort("cfg_dout", 1, 1);
    addPort("cfg_tseq_dout", 1, 1);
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
   * Registers each parameter under its field name, using the field's current value as the default,
   * and marks each one as not displayable.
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

    } catch (Exception e) { e.printStackTrace();
      // Any failure while registering parameters is printed and rethrown as an
      // ElaborationException whose message names this step.
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }
  /**
   * Entry point for building the structure. It resolves the requested architecture name, binds the
   * port nets, and delegates all instantiation to virtex.implementStructure.
   */
  public void architectureBody(String architecture) {
    // This local String shadows the match port field for the rest of the method. It holds the
    // resolved implementation name, not a net.
    String match = findImplementation(architecture, architectureMaps);
    // A null result means architectureMaps has no entry for the request, and elaboration stops at
    // this point.
    if (match == null) { throw new UnimplementedArchitectureException(this, architecture); }

    // Must run before virtex is built, because implementStructure reads the port fields through
    // trigcond.getNet.
    getPortNets();
    if (match.equals("virtex")) { new virtex(this).implementStructure(architecture); }

  }

  /**
   * Binds each port object created by setPorts to its named port. Any exception becomes an
   * ElaborationException prefixed "Processing ports".
   */
  private void getPortNets() {
    try {
      getPortNet("cfg_clk", cfg_clk);
      getPortNet("cfg_en", cfg_en);
      getPortNet("cfg_tseq_en", cfg_tseq_en);
      getPortNet("cfg_en_vec", cfg_en_vec);
      getPortNet("cfg_din", cfg_din);
      getPortNet("cfg_dout", cfg_dout);
      getPortNet("cfg_tseq_dout", cfg_tseq_dout);
      getPortNet("clk", clk);
      getPortNet("reset", reset);
      getPortNet("match", match);
      getPortNet("trigger", trigger);
      getPortNet("capture", capture);
      getPortNet("rewind", rewind);
      getPortNet("timestamp", timestamp);
      getPortNet("endstate", endstate);
      getPortNet("endstateq", endstateq);

    } catch (Exception e) { e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  /**
   * Copies each supplied parameter value into its field. The current field value is passed as the
   * fallback, so an unset parameter keeps its default.
   */
  private void setParameters() {
    try {
      c_device_family = getParameter("c_device_family", c_device_family);
      c_num_match_units = getParameter("c_num_match_units", c_num_match_units);
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
      c_timestamp_type = getParameter("c_timestamp_type", c_timestamp_type);
      c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
      c_num_tseq_cnt = getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
      c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
      c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
      c_num_tseq_states = getParameter("c_num_tseq_states", c_num_tseq_states);

    } catch (Exception e) { e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }
  /**
   * The order of steps is required. setParameters must come first because setPorts sizes match
   * from c_num_match_units. setPorts must come next because setPortWidth reads the objects it
   * creates. Swapping these steps would size match from the default 16 or pass null objects.
   */
  public void setPortWidths() {
    setParameters();
    setPorts();
    try {
      setPortWidth("cfg_clk", cfg_clk);
      setPortWidth("cfg_en", cfg_en);
      setPortWidth("cfg_tseq_en", cfg_tseq_en);
      setPortWidth("cfg_en_vec", cfg_en_vec);
      setPortWidth("cfg_din", cfg_din);
      setPortWidth("cfg_dout", cfg_dout);
      setPortWidth("cfg_tseq_dout", cfg_tseq_dout);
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
   * Creates a fresh object for every port. Scalars become std_logic, and the three vectors get
   * descending ranges with fixed widths, except match, whose width comes from the parameter.
   */
  private void setPorts() {
    try {
        cfg_clk = new base_std_logic_1164.std_logic();
        cfg_en = new base_std_logic_1164.std_logic();
        cfg_tseq_en = new base_std_logic_1164.std_logic();
        // Range(16 - 1, 0, false) yields cfg_en_vec(15 downto 0), matching the 16-bit icfg_en_vec
        // inside virtex.
        cfg_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(16 - 1, 0, false)).init().resetNdx();
        cfg_din = new base_std_logic_1164.std_logic();
        cfg_dout = new base_std_logic_1164.std_logic();
        cfg_tseq_dout = new base_std_logic_1164.std_logic();
        clk = new base_std_logic_1164.std_logic();
        reset = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(2 - 1, 0, false)).init().resetNdx();
        // For example, with c_num_match_units = 6 this builds match(5 downto 0). The range blocks
        // in virtex slice into this vector, so its width must agree with the parameter.
        match = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(c_num_match_units - 1, 0, false)).init().resetNdx();
        trigger = new base_std_logic_1164.std_logic();
        capture = new base_std_logic_1164.std_logic();
        rewind = new base_std_logic_1164.std_logic();
        timestamp = new base_std_logic_1164.std_logic();
        endstate = new base_std_logic_1164.std_logic();
        endstateq = new base_std_logic_1164.std_logic();

    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

/**
 * Holds the internal nets and the instantiation logic for the single supported architecture. It
 * reads the outer instance's parameters and ports through trigcond and registers every net and
 * child on that instance.
 */
static class virtex extends Implementation {

  /**
   * Owning module. All nets, assignments and children created here are registered on it, not on
   * this object.
   */
  private final ila_trigcond trigcond;
  private String targetDeviceFamily;


/**
 * Eight bits are allocated, but at most bits 3 down to 0 are written: one bit per first-level LUT,
 * or the copied match bits in the 1-to-4 case.
 */
base_std_logic_1164.std_logic_vector imatch_tc;

/**
 * Only used in the 1-to-4 range, where it carries the LUT output into the FDR.
 */
base_std_logic_1164.std_logic itrigger;

/**
 * The combined match trigger. The FDR drives it in the 1-to-4 range and the u_tcl LUT drives it in
 * the wider ranges. It feeds the trigger port directly when c_tseq_type is 0, or through an OR
 * when c_tseq_type is 1.
 */
base_std_logic_1164.std_logic itrigger_out;

base_std_logic_1164.std_logic iendstate;

/**
 * Eighteen bits are allocated, but only bits 0 to 4 are used. Bit 0 always mirrors cfg_din, and
 * the higher bits carry cfg_dout outputs from one LUT to the next.
 */
base_std_logic_1164.std_logic_vector icfg_data;

/**
 * Gated enable vector used only when c_srl16_type is 1. Bits 0 to 4 are cfg_en_vec(i) AND cfg_en,
 * and bits 5 to 15 are tied to logic_1.
 */
base_std_logic_1164.std_logic_vector icfg_en_vec;

base_std_logic_1164.std_logic icfg_dout;

base_std_logic_1164.std_logic icfg_seq_out;

/**
 * Output of the simple sequencer, ORed with itrigger_out when c_tseq_type is 1.
 */
base_std_logic_1164.std_logic itrigger_seq_out;

/**
 * Constant-one net, assigned '1' at the start of implementStructure and used to fill the unused
 * high bits of icfg_en_vec.
 */
base_std_logic_1164.std_logic logic_1;

/**
 * The internal net objects are created here, but they are registered on the module only when
 * implementStructure calls addNets.
 */
virtex(ila_trigcond trigcond) {
  this.trigcond = trigcond;

{

imatch_tc = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(8 - 1, 0, false)).init().resetNdx();
itrigger = new base_std_logic_1164.std_logic();
itrigger_out = new base_std_logic_1164.std_logic();
iendstate = new base_std_logic_1164.std_logic();
icfg_data = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(18 - 1, 0, false)).init().resetNdx();
icfg_en_vec = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(16 - 1, 0, false)).init().resetNdx();
icfg_dout = new base_std_logic_1164.std_logic();
icfg_seq_out = new base_std_logic_1164.std_logic();
itrigger_seq_out = new base_std_logic_1164.std_logic();
logic_1 = new base_std_logic_1164.std_logic();

}
}
/**
 * Registers every internal net by name on the owning module. This must run before any
 * trigcond.getNet call on these fields below.
 */
private void addNets() {
trigcond.addNet("imatch_tc", imatch_tc);
trigcond.addNet("itrigger", itrigger);
trigcond.addNet("itrigger_out", itrigger_out);
trigcond.addNet("iendstate", iendstate);
trigcond.addNet("icfg_data", icfg_data);
trigcond.addNet("icfg_en_vec", icfg_en_vec);
trigcond.addNet("icfg_dout", icfg_dout);
trigcond.addNet("icfg_seq_out", icfg_seq_out);
trigcond.addNet("itrigger_seq_out", itrigger_seq_out);
trigcond.addNet("logic_1", logic_1);

}
/**
 * Builds the entire structure in one pass. Each block is guarded by parameter checks that mirror
 * the BEGIN/END labels, and those labels also form the prefix of each child's instance name. The
 * argument is stored and then passed to every implement and addChild call.
 */
protected void implementStructure(String targetDeviceFamily) {
  this.targetDeviceFamily = targetDeviceFamily;

// Runs first so the assignments and connections that follow can look these nets up.
addNets();
  BaseSim sim;
// A BaseSim named pldirv is created, given placement version 1 and a vector template, and
// registered as a child before any other instance.
sim = new BaseSim();
sim.setName("pldirv");
sim.setPlacementVersion(1);
    sim.getPlaceInfo().applyVectorTemplate();
  trigcond.addChildBaseSim(sim);

// These locals are only handles, reused for each new instance. Every instance is passed to
// addChild or addChildSim before the handle is overwritten, so reassigning a handle does not drop
// an earlier child.
ila_trigcond_lut ila_trigcond_lut;
FDR FDR;
LUT2 LUT2;
ila_trigseq_complex ila_trigseq_complex;
ila_trigseq_simple ila_trigseq_simple;
// Gives logic_1 a constant driver before any block reads it.
trigcond.assign(trigcond.getNet(logic_1), trigcond.getNet('1'));
// BEGIN i_srlt_eq_1 
if ((trigcond.c_srl16_type==1)) {
// BEGIN gi 
for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 4, true); i = Services.RangeIterator.next(i, true)) {
// Runs for i = 0 to 4. The unisim LUT2 with INIT "1000" outputs 1 only when both inputs are 1
// (INIT bit 3), so icfg_en_vec(i) = cfg_en_vec(i) AND cfg_en. For example, cfg_en_vec(2) = 1 with
// cfg_en = 0 gives 0.
LUT2 = new LUT2(Services.to_String("1000"), trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx().setNdx(i)), trigcond.getNet(trigcond.cfg_en), trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(i)));
// The loop index is embedded in the name, giving distinct instances i_srlt_eq_1/gi/0/u_lut through
// i_srlt_eq_1/gi/4/u_lut.
LUT2.setName("i_srlt_eq_1/gi/" + i + "/" + "u_lut");
LUT2.implement(targetDeviceFamily);
trigcond.addChildSim(LUT2);
}
// END gi 
// Remaining enable bits are driven from logic_1
for (int i = Services.RangeIterator.init(5); Services.RangeIterator.more(i, 5, 15, true); i = Services.RangeIterator.next(i, true)) {
// Covers i = 5 to 15, so every one of the 16 icfg_en_vec bits has exactly one driver.
trigcond.assign(trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(i)), trigcond.getNet(logic_1));
}
// BEGIN i_no_tseq 
if ((trigcond.c_tseq_type!=2)) {
// Without the complex sequencer there is no other source for these five outputs, so they are held
// at constant '0'.
trigcond.assign(trigcond.getNet(trigcond.capture), trigcond.getNet('0'));
trigcond.assign(trigcond.getNet(trigcond.rewind), trigcond.getNet('0'));
trigcond.assign(trigcond.getNet(trigcond.timestamp), trigcond.getNet('0'));
trigcond.assign(trigcond.getNet(trigcond.endstate), trigcond.getNet('0'));
trigcond.assign(trigcond.getNet(trigcond.endstateq), trigcond.getNet('0'));
// BEGIN i_nmu_1_to_4 
if (((trigcond.c_num_match_units>=1)&&(trigcond.c_num_match_units<=4))) {
// In this range no first-level LUTs exist, so the low match bits are copied straight into
// imatch_tc. With c_num_match_units = 3, this copies match(2 downto 0) into imatch_tc(2 downto 0).
trigcond.assign(trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 0, false))), trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 0, false))));

// A single LUT handles all 1 to 4 match bits and is given the actual unit count, so its din width
// equals c_num_match_units.
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_1_to_4/u_tcl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", trigcond.c_num_match_units);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_dout));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(itrigger));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
// Uses gated enable bit 0. In every range of this branch, the LUT that drives the final output
// takes bit 0.
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 0, false))));
// First-stage reset bit. Only the FDR that follows this LUT uses reset(1).
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
// Every LUT in this branch receives the whole gated vector, not the raw cfg_en_vec port.
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(trigcond.cfg_din));
Module.defaultUnconnectedPorts(ila_trigcond_lut);
// The unisim FDR registers itrigger on clk, with reset(1) as its synchronous reset, and drives
// itrigger_out. Only the 1-to-4 range needs this element; in the wider ranges the u_tcl LUT drives
// itrigger_out directly.
FDR = new FDR(trigcond.getNet(itrigger), trigcond.getNet(trigcond.clk), trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(1)), trigcond.getNet(itrigger_out));
FDR.setName("i_srlt_eq_1/i_no_tseq/i_nmu_1_to_4/u_trigq");
FDR.implement(targetDeviceFamily);
trigcond.addChildSim(FDR);
}
// END i_nmu_1_to_4 
// BEGIN i_nmu_5_to_8 
if (((trigcond.c_num_match_units>=5)&&(trigcond.c_num_match_units<=8))) {
// Bit 0 of the internal cfg bus mirrors the cfg_din port, and all LUTs below load from it.
trigcond.assign(trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)), trigcond.getNet(trigcond.cfg_din));

// BEGIN f_tpl 
for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 0, true); i = Services.RangeIterator.next(i, true)) {
// Runs once (i = 0) for the one full group of four match bits that precedes the remainder group.
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_5_to_8/f_tpl/" + i + "/" + "u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
// Each full group always covers exactly four match units, whatever the total count is.
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 4);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
// The LUT's cfg_dout goes to icfg_data(i + 1). In this branch, no other LUT reads that bit as its
// cfg_din.
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(i + 1)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(i)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
// This LUT gets its own gated enable bit, 2, so it can be loaded independently of u_tpl (bit 1)
// and u_tcl (bit 0).
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(2)));
// Group i takes match(4i+3 downto 4i); for i = 0 that is match(3 downto 0).
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range((4 * (i) + 4 - 1), 4 * (i), false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
// Parallel load: every LUT in this branch reads cfg_din from the same icfg_data(0), and the
// enables decide which one accepts data.
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END f_tpl 
ila_trigcond_lut = new ila_trigcond_lut();
// Remainder group. It takes whatever match bits lie above the last full group of four.
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_5_to_8/u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
// For c_num_match_units = 6, this LUT gets 6 - 4 = 2 units and din = match(5 downto 4). For 8 it
// gets a full group of 4.
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", (trigcond.c_num_match_units - 4));
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
// The remainder LUT always uses gated enable bit 1, in every range.
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 4, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
Module.defaultUnconnectedPorts(ila_trigcond_lut);
ila_trigcond_lut = new ila_trigcond_lut();
// Final combining LUT. It reduces one output bit per group down to the single trigger.
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_5_to_8/u_tcl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
// Two groups exist in this range (one full group and the remainder), so the final LUT combines two
// inputs, imatch_tc(1 downto 0).
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 2);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_dout));
// Drives itrigger_out directly. No FDR is placed in this range.
ila_trigcond_lut.connectNet("dout", trigcond.getNet(itrigger_out));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(1, 0, false))));
// The final stage uses reset(1), matching the FDR in the 1-to-4 range.
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END i_nmu_5_to_8 
// BEGIN i_nmu_9_to_12 
if (((trigcond.c_num_match_units>=9)&&(trigcond.c_num_match_units<=12))) {
trigcond.assign(trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)), trigcond.getNet(trigcond.cfg_din));

// BEGIN f_tpl 
for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 1, true); i = Services.RangeIterator.next(i, true)) {
// Runs for i = 0 and 1, covering match(3 downto 0) and match(7 downto 4) as two full groups.
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_9_to_12/f_tpl/" + i + "/" + "u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 4);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(i + 1)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(i)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
// The enable bit counts down from 3, so i = 0 takes bit 3 and i = 1 takes bit 2. This leaves bits
// 1 and 0 for u_tpl and u_tcl.
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(3 - i)));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range((4 * (i) + 4 - 1), 4 * (i), false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END f_tpl 
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_9_to_12/u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
// For c_num_match_units = 10, this gets 10 - 8 = 2 units and din = match(9 downto 8), and its
// output is imatch_tc(2).
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", (trigcond.c_num_match_units - 8));
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(2)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 8, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
Module.defaultUnconnectedPorts(ila_trigcond_lut);
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_9_to_12/u_tcl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
// Three group outputs exist here (imatch_tc bits 0 to 2), so the final LUT is sized for 3 inputs.
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 3);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_dout));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(itrigger_out));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(2, 0, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END i_nmu_9_to_12 
// BEGIN i_nmu_13_to_16 
if (((trigcond.c_num_match_units>=13)&&(trigcond.c_num_match_units<=16))) {
trigcond.assign(trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)), trigcond.getNet(trigcond.cfg_din));

// BEGIN f_tpl 
for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 2, true); i = Services.RangeIterator.next(i, true)) {
// Runs for i = 0 to 2, covering match(11 downto 0) as three full groups.
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_13_to_16/f_tpl/" + i + "/" + "u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 4);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(i + 1)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(i)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
// Enables 4, 3 and 2 go to groups 0, 1 and 2. Together with bits 1 and 0, this uses all five gated
// enable bits.
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(4 - i)));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range((4 * (i) + 4 - 1), 4 * (i), false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END f_tpl 
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_13_to_16/u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
// For c_num_match_units = 16, this gets 16 - 12 = 4 units and din = match(15 downto 12). For 13 it
// gets a single unit.
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", (trigcond.c_num_match_units - 12));
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(3)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 12, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
Module.defaultUnconnectedPorts(ila_trigcond_lut);
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_eq_1/i_no_tseq/i_nmu_13_to_16/u_tcl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
// Four group outputs, imatch_tc(3 downto 0), are combined, which is the largest case this class
// builds.
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 4);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_dout));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(itrigger_out));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(3, 0, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)icfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END i_nmu_13_to_16 
}
// END i_no_tseq 
}
// END i_srlt_eq_1 
// BEGIN i_srlt_ne_1 
if ((trigcond.c_srl16_type!=1)) {
// BEGIN i_no_tseq 
if ((trigcond.c_tseq_type!=2)) {
// Same constant ties as in the c_srl16_type = 1 branch. In both branches they apply whenever the
// complex sequencer is absent.
trigcond.assign(trigcond.getNet(trigcond.capture), trigcond.getNet('0'));
trigcond.assign(trigcond.getNet(trigcond.rewind), trigcond.getNet('0'));
trigcond.assign(trigcond.getNet(trigcond.timestamp), trigcond.getNet('0'));
trigcond.assign(trigcond.getNet(trigcond.endstate), trigcond.getNet('0'));
trigcond.assign(trigcond.getNet(trigcond.endstateq), trigcond.getNet('0'));
// BEGIN i_nmu_1_to_4 
if (((trigcond.c_num_match_units>=1)&&(trigcond.c_num_match_units<=4))) {
// As in the other branch, up to four match bits bypass the first-level LUTs and are copied into
// imatch_tc.
trigcond.assign(trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 0, false))), trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 0, false))));

ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_1_to_4/u_tcl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", trigcond.c_num_match_units);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_dout));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(itrigger));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
// In this branch every LUT shares the raw cfg_en port, and no gated enable vector is used.
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 0, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
// The raw cfg_en_vec port is passed unchanged. In this branch, icfg_en_vec is never driven or
// used.
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(trigcond.cfg_din));
Module.defaultUnconnectedPorts(ila_trigcond_lut);
// The unisim FDR registers the single LUT's output with reset(1), which is the same arrangement as
// in the other branch.
FDR = new FDR(trigcond.getNet(itrigger), trigcond.getNet(trigcond.clk), trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(1)), trigcond.getNet(itrigger_out));
FDR.setName("i_srlt_ne_1/i_no_tseq/i_nmu_1_to_4/u_trigq");
FDR.implement(targetDeviceFamily);
trigcond.addChildSim(FDR);
}
// END i_nmu_1_to_4 
// BEGIN i_nmu_5_to_8 
if (((trigcond.c_num_match_units>=5)&&(trigcond.c_num_match_units<=8))) {
// icfg_data(0) is the entry point of the serial cfg chain that the LUTs below form.
trigcond.assign(trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)), trigcond.getNet(trigcond.cfg_din));

// BEGIN f_tpl 
for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 0, true); i = Services.RangeIterator.next(i, true)) {
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_5_to_8/f_tpl/" + i + "/" + "u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 4);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
// Serial chain link: this LUT shifts from icfg_data(i) to icfg_data(i + 1). With one full group,
// bit 0 feeds bit 1.
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(i + 1)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(i)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range((4 * (i) + 4 - 1), 4 * (i), false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
// Each LUT reads the bit written by the LUT before it, unlike the parallel-load branch, so
// instantiation order defines chain order.
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(i)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END f_tpl 
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_5_to_8/u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", (trigcond.c_num_match_units - 4));
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
// Continues the chain from icfg_data(1) to icfg_data(2).
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 4, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(1)));
Module.defaultUnconnectedPorts(ila_trigcond_lut);
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_5_to_8/u_tcl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 2);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
// The last LUT in the chain closes it onto the cfg_dout port. The full path for 5 to 8 units is
// cfg_din, then LUT 0, then u_tpl, then u_tcl, then cfg_dout.
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_dout));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(itrigger_out));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(1, 0, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
// Reads the bit written by u_tpl, so the final LUT comes last in the chain.
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END i_nmu_5_to_8 
// BEGIN i_nmu_9_to_12 
if (((trigcond.c_num_match_units>=9)&&(trigcond.c_num_match_units<=12))) {
trigcond.assign(trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)), trigcond.getNet(trigcond.cfg_din));

// BEGIN f_tpl 
for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 1, true); i = Services.RangeIterator.next(i, true)) {
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_9_to_12/f_tpl/" + i + "/" + "u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 4);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
// With two full groups, this forms cfg_din, then icfg_data(0), then group 0 to icfg_data(1), then
// group 1 to icfg_data(2).
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(i + 1)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(i)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range((4 * (i) + 4 - 1), 4 * (i), false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(i)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END f_tpl 
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_9_to_12/u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", (trigcond.c_num_match_units - 8));
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
// The remainder LUT extends the chain from icfg_data(2) to icfg_data(3).
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(2)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 8, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(2)));
Module.defaultUnconnectedPorts(ila_trigcond_lut);
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_9_to_12/u_tcl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 3);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_dout));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(itrigger_out));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(2, 0, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
// The final LUT reads icfg_data(3) and writes the cfg_dout port. Four LUTs sit in this chain.
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END i_nmu_9_to_12 
// BEGIN i_nmu_13_to_16 
if (((trigcond.c_num_match_units>=13)&&(trigcond.c_num_match_units<=16))) {
trigcond.assign(trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(0)), trigcond.getNet(trigcond.cfg_din));

// BEGIN f_tpl 
for (int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 2, true); i = Services.RangeIterator.next(i, true)) {
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_13_to_16/f_tpl/" + i + "/" + "u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 4);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
// Three full groups shift icfg_data(0) to (1), (1) to (2), and (2) to (3).
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(i + 1)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(i)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range((4 * (i) + 4 - 1), 4 * (i), false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(i)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END f_tpl 
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_13_to_16/u_tpl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", (trigcond.c_num_match_units - 12));
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
// The remainder LUT takes the next link, from icfg_data(3) to icfg_data(4).
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(3)));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx().setNdx(new Range(trigcond.c_num_match_units - 1, 12, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(0)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(3)));
Module.defaultUnconnectedPorts(ila_trigcond_lut);
ila_trigcond_lut = new ila_trigcond_lut();
ila_trigcond_lut.setName("i_srlt_ne_1/i_no_tseq/i_nmu_13_to_16/u_tcl");
try {
trigcond.setParameter(ila_trigcond_lut, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigcond_lut, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigcond_lut, "c_use_output_reg", 1);
trigcond.setParameter(ila_trigcond_lut, "c_num_match_units", 4);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigcond_lut, targetDeviceFamily);
ila_trigcond_lut.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_dout));
ila_trigcond_lut.connectNet("dout", trigcond.getNet(itrigger_out));
ila_trigcond_lut.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigcond_lut.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_en));
ila_trigcond_lut.connectNet("din", trigcond.getNet(((ObjectArray)imatch_tc).resetNdx().setNdx(new Range(3, 0, false))));
ila_trigcond_lut.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx().setNdx(1)));
ila_trigcond_lut.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigcond_lut.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
// The final LUT reads icfg_data(4), making this the longest chain: five LUTs between cfg_din and
// cfg_dout.
ila_trigcond_lut.connectNet("cfg_din", trigcond.getNet(((ObjectArray)icfg_data).resetNdx().setNdx(4)));
 Module.defaultUnconnectedPorts(ila_trigcond_lut);
}
// END i_nmu_13_to_16 
}
// END i_no_tseq 
if ((trigcond.c_tseq_type==2)) {
// When c_tseq_type is 2, the complex sequencer replaces the match-LUT structure. It receives the
// full match and reset vectors and drives trigger and the five status outputs itself. This block
// lies inside the c_srl16_type != 1 branch.
ila_trigseq_complex = new ila_trigseq_complex();
ila_trigseq_complex.setName("i_srlt_ne_1/i_tseq_eq2/u_trig_complex");
try {
trigcond.setParameter(ila_trigseq_complex, "c_num_tseq_cnt", trigcond.c_num_tseq_cnt);
trigcond.setParameter(ila_trigseq_complex, "c_device_family", trigcond.c_device_family);
trigcond.setParameter(ila_trigseq_complex, "c_tseq_cnt0_width", trigcond.c_tseq_cnt0_width);
trigcond.setParameter(ila_trigseq_complex, "c_use_rpm", trigcond.c_use_rpm);
trigcond.setParameter(ila_trigseq_complex, "c_timestamp_type", trigcond.c_timestamp_type);
trigcond.setParameter(ila_trigseq_complex, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigseq_complex, "c_tseq_cnt1_width", trigcond.c_tseq_cnt1_width);
trigcond.setParameter(ila_trigseq_complex, "c_num_match_units", trigcond.c_num_match_units);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigseq_complex, targetDeviceFamily);
// The sequencer's own cfg output goes to cfg_tseq_dout, separate from the cfg_dout chain of the
// match LUTs.
ila_trigseq_complex.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_tseq_dout));
ila_trigseq_complex.connectNet("endstate", trigcond.getNet(trigcond.endstate));
ila_trigseq_complex.connectNet("trigger", trigcond.getNet(trigcond.trigger));
ila_trigseq_complex.connectNet("clk", trigcond.getNet(trigcond.clk));
ila_trigseq_complex.connectNet("endstateq", trigcond.getNet(trigcond.endstateq));
ila_trigseq_complex.connectNet("rewind", trigcond.getNet(trigcond.rewind));
// Uses the sequencer-specific enable cfg_tseq_en, not cfg_en.
ila_trigseq_complex.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_tseq_en));
ila_trigseq_complex.connectNet("match", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx()));
ila_trigseq_complex.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx()));
ila_trigseq_complex.connectNet("timestamp", trigcond.getNet(trigcond.timestamp));
ila_trigseq_complex.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigseq_complex.connectNet("cfg_en_vec", trigcond.getNet(((ObjectArray)trigcond.cfg_en_vec).resetNdx()));
ila_trigseq_complex.connectNet("cfg_din", trigcond.getNet(trigcond.cfg_din));
ila_trigseq_complex.connectNet("capture", trigcond.getNet(trigcond.capture));
 Module.defaultUnconnectedPorts(ila_trigseq_complex);
}
// END i_tseq_eq2 
}
// END i_srlt_ne_1 
if ((trigcond.c_tseq_type==0)) {
// With no sequencer, the combined match trigger is the trigger output.
trigcond.assign(trigcond.getNet(trigcond.trigger), trigcond.getNet(itrigger_out));
// With no sequencer cfg path, cfg_tseq_dout simply passes cfg_din through, so anything chained
// after it still sees the input data.
trigcond.assign(trigcond.getNet(trigcond.cfg_tseq_dout), trigcond.getNet(trigcond.cfg_din));
}
// END i_tseq_eq0 
if ((trigcond.c_tseq_type==1)) {
// BEGIN i_tseq_eq1 
ila_trigseq_simple = new ila_trigseq_simple();
// The simple sequencer only drives itrigger_seq_out and cfg_tseq_dout. The i_no_tseq block above
// still supplies itrigger_out and the zeroed status outputs.
ila_trigseq_simple.setName("i_tseq_eq1/i_trig_simple");
try {
trigcond.setParameter(ila_trigseq_simple, "c_num_tseq_states", trigcond.c_num_tseq_states);
trigcond.setParameter(ila_trigseq_simple, "c_device_family", trigcond.c_device_family);
trigcond.setParameter(ila_trigseq_simple, "c_srl16_type", trigcond.c_srl16_type);
trigcond.setParameter(ila_trigseq_simple, "c_num_match_units", trigcond.c_num_match_units);
}
catch (Exception e) {e.printStackTrace();
  throw new ElaborationException("Setting generic parameters: " + e.getMessage());}
trigcond.addChild(ila_trigseq_simple, targetDeviceFamily);
ila_trigseq_simple.connectNet("trigger", trigcond.getNet(itrigger_seq_out));
ila_trigseq_simple.connectNet("match", trigcond.getNet(((ObjectArray)trigcond.match).resetNdx()));
ila_trigseq_simple.connectNet("cfg_din", trigcond.getNet(trigcond.cfg_din));
// Takes over cfg_tseq_dout, which is assigned from cfg_din only when c_tseq_type is 0.
ila_trigseq_simple.connectNet("cfg_dout", trigcond.getNet(trigcond.cfg_tseq_dout));
ila_trigseq_simple.connectNet("cfg_en", trigcond.getNet(trigcond.cfg_tseq_en));
ila_trigseq_simple.connectNet("cfg_clk", trigcond.getNet(trigcond.cfg_clk));
ila_trigseq_simple.connectNet("reset", trigcond.getNet(((ObjectArray)trigcond.reset).resetNdx()));
ila_trigseq_simple.connectNet("clk", trigcond.getNet(trigcond.clk));
Module.defaultUnconnectedPorts(ila_trigseq_simple);
// The unisim LUT2 with INIT "1110" outputs 0 only when both inputs are 0 (INIT bit 0), so trigger
// = itrigger_out OR itrigger_seq_out. For example, itrigger_out = 0 with itrigger_seq_out = 1
// gives 1.
LUT2 = new LUT2(Services.to_String("1110"), trigcond.getNet(itrigger_out), trigcond.getNet(itrigger_seq_out), trigcond.getNet(trigcond.trigger));
LUT2.setName("i_tseq_eq1/u_t1");
LUT2.implement(targetDeviceFamily);
trigcond.addChildSim(LUT2);
}
// END i_tseq_eq1 
}

}
}
