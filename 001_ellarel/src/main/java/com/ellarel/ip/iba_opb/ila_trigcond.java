/*
 * Builds, during elaboration, a netlist cell that combines a vector of match inputs into a trigger
 * signal and, depending on a parameter, adds a trigger sequencer. setPortWidths must run before
 * architectureBody: it reads parameter overrides and then creates and sizes the port objects.
 * architectureBody binds those objects to nets and lets the nested virtex implementation add child
 * cells. The virtex class reads the owner's ports and parameters. It picks one wiring from
 * c_srl16_type, c_num_match_units and c_tseq_type. Failures while adding, reading or passing
 * parameters and ports are printed and rethrown as unchecked ElaborationException.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The parameter defaults below stay in effect unless setParameters replaces them.
 * c_num_match_units also fixes the width of the match port, so it must be read before setPorts
 * runs.
 */
public class ila_trigcond
  extends com.ellarel.xcc.rt.std.Module
{
/**
 * The ten int fields are the cell's generics. addParameters registers them with these values,
 * setParameters overwrites them, and the virtex implementation reads them through its owner
 * reference.
 */
private int c_device_family = 0;
/**
 * Sets the match port to c_num_match_units bits. The virtex structure builds match-combining units
 * only for values 1 through 16, grouped as 1 to 4, 5 to 8, 9 to 12 and 13 to 16.
 */
private int c_num_match_units = 16;
/**
 * Value 1 gives each loadable unit its own gated enable bit, and all units read cfg_din directly.
 * Any other value chains the units' configuration data one after another and gives them all
 * cfg_en.
 */
private int c_srl16_type = 2;
private int c_use_rpm = 1;
/**
 * Only forwarded to the complex sequencer instance, together with c_num_tseq_cnt and the two
 * counter widths; this cell does no arithmetic on any of them.
 */
private int c_timestamp_type = 0;
/**
 * 0 sends the combined match result straight to trigger. 1 ORs it with a simple sequencer's
 * output. 2 hands trigger and the five status outputs to a complex sequencer, which is built only
 * when c_srl16_type is not 1.
 */
private int c_tseq_type = 0;
private int c_num_tseq_cnt = 2;
private int c_tseq_cnt1_width = 16;
private int c_tseq_cnt0_width = 16;
/**
 * Only forwarded to the simple sequencer, which is built when c_tseq_type is 1.
 */
private int c_num_tseq_states = 4;

/**
 * Port objects stay null until setPorts creates them. getPortNets and every connection in the
 * virtex structure use these same objects, so they must exist before architectureBody runs.
 */
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_en;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_tseq_en;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector cfg_en_vec;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_din;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_dout;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_tseq_dout;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic clk;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector reset;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector match;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic trigger;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic capture;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic rewind;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic timestamp;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic endstate;
private com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic endstateq;


/**
 * Lookup table handed to findImplementation. The only implementation name it contains is virtex,
 * and architectureBody dispatches on that name.
 */
private static String[] architectureMaps = 
  {"virtex", "virtex"};

/**
 * Registers the parameters first, then all sixteen ports in field order. In each addPort call the
 * second argument is 1 for exactly the eight ports the structure drives and 0 for the eight it
 * reads. The third argument is 1 for each single-bit port and 0 for the three vectors. No width is
 * fixed here; widths follow in setPortWidths.
 */
public ila_trigcond () 
{
  addParameters();
  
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
 * Registers each generic under its field's name with the field's current value and hides it from
 * display. Any exception is printed and rethrown as ElaborationException, which must be unchecked
 * because the method declares no throws clause.
 */
protected void addParameters () {
  try{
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
    
  }
  catch (Exception e) {
    e.printStackTrace();
    // Only the message is carried into the new exception, not the cause object, so the printed
    // stack trace is the only record of where the failure started.
    throw new com.ellarel.sim.exception.ElaborationException("Adding parameters: " + e.getMessage());
  }
  
}

/**
 * Maps the requested architecture string to an implementation name and builds that structure. A
 * string with no mapping throws UnimplementedArchitectureException before any net is touched.
 * virtex receives the raw archString rather than the mapped name, so child cells are implemented
 * for whatever family string the caller passed.
 */
public void architectureBody (String archString) {
  
  String architectureName = findImplementation(archString, architectureMaps);
  
  if (architectureName == null) {
    throw new com.ellarel.xcc.rt.misc.UnimplementedArchitectureException(this, archString);
  }
  
  // Port nets must be bound before the structure is built, because every connection below looks
  // them up through the port objects.
  getPortNets();
  
  // Only the virtex name is handled; any other mapped name returns without building anything.
  if (architectureName.equals("virtex")) {
    new virtex(this).implementStructure(archString);
  }
  
}

/**
 * Binds each port object to its net by name. It depends on setPortWidths having run, because only
 * setPorts creates the objects; before that every field is null.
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
  }
  catch (Exception e) {
    e.printStackTrace();
    throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());
  }
}

/**
 * Replaces each parameter field with getParameter's result for the same name, passing the field's
 * current value in alongside. It runs at the start of setPortWidths so that c_num_match_units is
 * final before the match port is sized.
 */
private void setParameters() {
  try{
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
    
  }
  catch (Exception e) {
    e.printStackTrace();
    throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
  }
}

/**
 * The three steps must stay in this order: parameters first, then fresh port objects sized from
 * them, then the width of each port. For example, with c_num_match_units overridden to 6,
 * setParameters sets the field to 6, setPorts builds match with bounds 5 and 0, and setPortWidth
 * then receives that six-bit object.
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
  }
  catch (Exception e) {
    e.printStackTrace();
    throw new com.ellarel.sim.exception.ElaborationException("Processing ports: " + e.getMessage());
  }
}

/**
 * Creates a new object for every port, replacing any earlier ones. Single-bit ports are plain
 * std_logic; the three vectors are built with setRange, init and resetNdx.
 */
private void setPorts() {
  try{
    
    cfg_clk = new base_std_logic_1164.std_logic();
    
    
    cfg_en = new base_std_logic_1164.std_logic();
    
    
    cfg_tseq_en = new base_std_logic_1164.std_logic();
    
    
    // cfg_en_vec always has 16 bits, with bounds 15 and 0, the same size as the internal enable
    // vector of the virtex structure.
    cfg_en_vec = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(15,0,false)).init().resetNdx();
    
    
    cfg_din = new base_std_logic_1164.std_logic();
    
    
    cfg_dout = new base_std_logic_1164.std_logic();
    
    
    cfg_tseq_dout = new base_std_logic_1164.std_logic();
    
    
    clk = new base_std_logic_1164.std_logic();
    
    
    // reset has two bits. The structure uses bit 0 for the first-stage units and bit 1 for the
    // stage that produces itrigger_out.
    reset = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(1,0,false)).init().resetNdx();
    
    
    // The match width follows the parameter: the default 16 gives bounds 15 and 0, and a value of
    // 3 gives bounds 2 and 0.
    match = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_num_match_units-1,0,false)).init().resetNdx();
    
    
    trigger = new base_std_logic_1164.std_logic();
    
    
    capture = new base_std_logic_1164.std_logic();
    
    
    rewind = new base_std_logic_1164.std_logic();
    
    
    timestamp = new base_std_logic_1164.std_logic();
    
    
    endstate = new base_std_logic_1164.std_logic();
    
    
    endstateq = new base_std_logic_1164.std_logic();
    
    
  }
  catch (Exception e) {
    e.printStackTrace();
    throw new com.ellarel.sim.exception.ElaborationException("Setting ports/parameters: " + e.getMessage());
  }
}

/**
 * Structure for the virtex implementation. It keeps a reference to the owning cell and builds
 * everything through it: nets are registered on the owner, children are added to the owner, and
 * all parameters and ports are read from the owner's fields. architectureBody creates a new
 * instance on each call and uses it once.
 */
static class virtex
  extends com.ellarel.xcc.rt.std.Implementation
{
  private final ila_trigcond owner;
  /**
   * Set at the start of implementStructure and passed to every child's implement or addChild call.
   */
  private String targetDeviceFamily;
  
/**
 * Internal signals. imatch_tc carries per-group match results, and at most bits 3 to 0 are used.
 * icfg_data links configuration data between units. icfg_en_vec holds the per-unit enable bits
 * used when c_srl16_type is 1. itrigger feeds the flip-flop in the 1 to 4 case, itrigger_out is
 * the combined match result, itrigger_seq_out is the simple sequencer's output, and logic_1 is a
 * constant high.
 */
com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector
  imatch_tc;com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic
  itrigger;com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic
  itrigger_out;com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic
  iendstate;com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector
  icfg_data;com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector
  icfg_en_vec;com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic
  icfg_dout;com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic
  icfg_seq_out;com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic
  itrigger_seq_out;com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic
  logic_1;
  
  /**
   * Creates the internal signal objects with fixed widths: imatch_tc has 8 bits, icfg_data 18 bits
   * and icfg_en_vec 16 bits, and the rest are single std_logic values. They become nets only when
   * addNets runs.
   */
  virtex (ila_trigcond owner) {
    this.owner = owner;
    
    
    imatch_tc = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(7,0,false)).init().resetNdx();
    
    
    itrigger = new base_std_logic_1164.std_logic();
    
    
    itrigger_out = new base_std_logic_1164.std_logic();
    
    
    iendstate = new base_std_logic_1164.std_logic();
    
    
    icfg_data = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(17,0,false)).init().resetNdx();
    
    
    icfg_en_vec = (base_std_logic_1164.std_logic_vector)((com.ellarel.xcc.rt.std.Array)new base_std_logic_1164.std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(15,0,false)).init().resetNdx();
    
    
    icfg_dout = new base_std_logic_1164.std_logic();
    
    
    icfg_seq_out = new base_std_logic_1164.std_logic();
    
    
    itrigger_seq_out = new base_std_logic_1164.std_logic();
    
    
    logic_1 = new base_std_logic_1164.std_logic();
    
    
  }
  
  /**
   * Registers each internal signal as a named net on the owner. implementStructure calls it before
   * any assign or getNet on these signals.
   */
  private void addNets () {
    
    owner.addNet("imatch_tc", imatch_tc);
    
    owner.addNet("itrigger", itrigger);
    
    owner.addNet("itrigger_out", itrigger_out);
    
    owner.addNet("iendstate", iendstate);
    
    owner.addNet("icfg_data", icfg_data);
    
    owner.addNet("icfg_en_vec", icfg_en_vec);
    
    owner.addNet("icfg_dout", icfg_dout);
    
    owner.addNet("icfg_seq_out", icfg_seq_out);
    
    owner.addNet("itrigger_seq_out", itrigger_seq_out);
    
    owner.addNet("logic_1", logic_1);
    
  }
  
  /**
   * Builds the netlist in a fixed order. It registers the internal nets, attaches a placement
   * helper, ties logic_1 high, builds the match-combining stage for the chosen c_srl16_type, and
   * then adds the sequencer and trigger output chosen by c_tseq_type. The two c_srl16_type
   * branches are mutually exclusive (equal to 1 and not equal to 1). The c_tseq_type 0 and 1 tests
   * at the end apply whatever c_srl16_type is.
   */
  protected void implementStructure(String architectureName) {
    targetDeviceFamily = architectureName;
    
    addNets();
    
    {
      // A BaseSim child named pldirv, with placement version 1 and a vector placement template, is
      // attached to the owner before any other child.
      com.ellarel.sim.base.BaseSim WORK = new com.ellarel.sim.base.BaseSim();
      WORK.setName("pldirv");
      WORK.setPlacementVersion(1);
      WORK.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(WORK);
    }
    // logic_1 is tied to a constant '1' and later drives the enable bits 5 to 15 that no gate
    // drives.
    owner.assign(owner.getNet(logic_1), owner.getNet('1'));
    if (owner.c_srl16_type == 1) {
      // For i from 0 to 4, a two-input LUT with table 1000 drives icfg_en_vec(i). Reading the
      // table from input pattern 11 down to 00, only 11 gives 1, so each bit is cfg_en_vec(i) AND
      // cfg_en. With cfg_en low all five enables are low; with cfg_en high, bit i follows
      // cfg_en_vec(i).
      for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 4, true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, true)) {
        com.ellarel.ip.unisim.LUT2 gi = new com.ellarel.ip.unisim.LUT2(com.ellarel.xcc.rt.std.Services.to_String("1000"),owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(i)),owner.getNet(owner.cfg_en),owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(i)));
        // The loop index makes each LUT name distinct; for i = 3 the name is
        // i_srlt_eq_1/gi/3/u_lut.
        gi.setName(new StringBuffer( "i_srlt_eq_1/gi/").append(i).append("/").append("u_lut").toString());
        gi.implement(targetDeviceFamily);
        owner.addChildSim(gi);
      }
      // Bits 5 to 15 are tied high through logic_1, so every bit of icfg_en_vec has a driver. The
      // units below select only bits 0 to 4, but the whole vector is also passed to each unit's
      // cfg_en_vec port.
      for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(5); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 5, 15, true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, true)) {
        owner.assign(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(i)), owner.getNet(logic_1));
      }
      // Without the complex sequencer, the five status outputs are held at '0' and the trigger
      // comes from the match-combining units.
      if (owner.c_tseq_type != 2) {
        owner.assign(owner.getNet(owner.capture), owner.getNet('0'));
        owner.assign(owner.getNet(owner.rewind), owner.getNet('0'));
        owner.assign(owner.getNet(owner.timestamp), owner.getNet('0'));
        owner.assign(owner.getNet(owner.endstate), owner.getNet('0'));
        owner.assign(owner.getNet(owner.endstateq), owner.getNet('0'));
        // 1 to 4 match units need no first stage. The match bits are copied into the low bits of
        // imatch_tc; for 3 units, match(2..0) goes to imatch_tc(2..0). One unit, with
        // c_num_match_units set to the actual count, reduces them to itrigger.
        if (com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units >= 1) && com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units <= 4)) {
          owner.assign(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))));
          {
            // Every ila_trigcond_lut child follows the same steps. It is named, its generics are
            // set (failures are rethrown as ElaborationException), and it is added for the target
            // family. Then its ports are connected, and defaultUnconnectedPorts handles any port
            // not named. c_use_output_reg is 1 for every such unit built here.
            ila_trigcond_lut u_tcl = new ila_trigcond_lut();
            u_tcl.setName("i_srlt_eq_1/i_no_tseq/i_nmu_1_to_4/u_tcl");
            try {
              owner.setParameter(u_tcl,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tcl,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tcl,"c_use_output_reg",1);
              owner.setParameter(u_tcl,"c_num_match_units",owner.c_num_match_units);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tcl, targetDeviceFamily);
            u_tcl.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            u_tcl.connectNet("dout", owner.getNet(itrigger));
            u_tcl.connectNet("clk", owner.getNet(owner.clk));
            // This unit's configuration is enabled by icfg_en_vec(0), which is cfg_en_vec(0) AND
            // cfg_en.
            u_tcl.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
            u_tcl.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))));
            // First-stage units reset with reset(0); the stage that produces itrigger_out uses
            // reset(1).
            u_tcl.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
            u_tcl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tcl.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
            u_tcl.connectNet("cfg_din", owner.getNet(owner.cfg_din));
            owner.defaultUnconnectedPorts(u_tcl);
          }
          {
            // Registers itrigger into itrigger_out on clk, with reset(1) as the reset input. Only
            // the 1 to 4 layouts add this separate flip-flop; in the larger ranges the final unit
            // drives itrigger_out itself.
            com.ellarel.ip.unisim.FDR u_trigq = new com.ellarel.ip.unisim.FDR(owner.getNet(itrigger),owner.getNet(owner.clk),owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(itrigger_out));
            u_trigq.setName("i_srlt_eq_1/i_no_tseq/i_nmu_1_to_4/u_trigq");
            u_trigq.implement(targetDeviceFamily);
            owner.addChildSim(u_trigq);
            
          }
          
        }
        // 5 to 8 match units. A full unit takes match(3..0) into imatch_tc(0), and a partial unit
        // takes match(N-1..4) into imatch_tc(1). A final two-input unit then combines
        // imatch_tc(1..0) into itrigger_out. For N = 6 the partial unit is set to 2 match units
        // and reads match(5..4).
        if (com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units >= 5) && com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units <= 8)) {
          // icfg_data(0) carries cfg_din to every unit in this branch, so the units are told apart
          // only by their enable bits.
          owner.assign(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));
          // The loop runs only for i = 0 here. Unit i always reads match(4i+3..4i) and writes
          // imatch_tc(i) and icfg_data(i+1).
          for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 0, true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, true)) {
            {
              ila_trigcond_lut u_tpl = new ila_trigcond_lut();
              u_tpl.setName(new StringBuffer( "i_srlt_eq_1/i_no_tseq/i_nmu_5_to_8/f_tpl/").append(i).append("/").append("u_tpl").toString());
              try {
                owner.setParameter(u_tpl,"c_use_rpm",owner.c_use_rpm);
                owner.setParameter(u_tpl,"c_srl16_type",owner.c_srl16_type);
                owner.setParameter(u_tpl,"c_use_output_reg",1);
                owner.setParameter(u_tpl,"c_num_match_units",4);
              }
              catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
              }
              owner.addChild(u_tpl, targetDeviceFamily);
              u_tpl.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(i+1)));
              u_tpl.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(i)));
              u_tpl.connectNet("clk", owner.getNet(owner.clk));
              // The full unit uses enable bit 2, the partial unit bit 1 and the final unit bit 0,
              // so each of the three is loaded separately.
              u_tpl.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(2)));
              u_tpl.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(4*i+3,4*i,false))));
              u_tpl.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
              u_tpl.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
              u_tpl.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
              u_tpl.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)));
              owner.defaultUnconnectedPorts(u_tpl);
            }
          }
          {
            ila_trigcond_lut u_tpl0 = new ila_trigcond_lut();
            u_tpl0.setName("i_srlt_eq_1/i_no_tseq/i_nmu_5_to_8/u_tpl");
            try {
              owner.setParameter(u_tpl0,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tpl0,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tpl0,"c_use_output_reg",1);
              // The partial unit is sized to what is left after the first four inputs. N-4 lies
              // between 1 and 4 in this range.
              owner.setParameter(u_tpl0,"c_num_match_units",owner.c_num_match_units-4);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tpl0, targetDeviceFamily);
            u_tpl0.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(2)));
            u_tpl0.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(1)));
            u_tpl0.connectNet("clk", owner.getNet(owner.clk));
            u_tpl0.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(1)));
            u_tpl0.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,4,false))));
            u_tpl0.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
            u_tpl0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpl0.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
            u_tpl0.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)));
            owner.defaultUnconnectedPorts(u_tpl0);
          }
          {
            ila_trigcond_lut u_tcl0 = new ila_trigcond_lut();
            u_tcl0.setName("i_srlt_eq_1/i_no_tseq/i_nmu_5_to_8/u_tcl");
            try {
              owner.setParameter(u_tcl0,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tcl0,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tcl0,"c_use_output_reg",1);
              // The final unit here always combines two group results, whatever N is.
              owner.setParameter(u_tcl0,"c_num_match_units",2);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tcl0, targetDeviceFamily);
            u_tcl0.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            // In this range the final unit drives itrigger_out directly.
            u_tcl0.connectNet("dout", owner.getNet(itrigger_out));
            u_tcl0.connectNet("clk", owner.getNet(owner.clk));
            u_tcl0.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
            u_tcl0.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            u_tcl0.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(1)));
            u_tcl0.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tcl0.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
            u_tcl0.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)));
            owner.defaultUnconnectedPorts(u_tcl0);
          }
          
        }
        // 9 to 12 match units. Two full units (i = 0 and 1) cover match(3..0) and match(7..4), and
        // a partial unit covers match(N-1..8) with N-8 inputs into imatch_tc(2). A final
        // three-input unit drives itrigger_out. For N = 10 the partial unit reads match(9..8) with
        // 2 inputs.
        if (com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units >= 9) && com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units <= 12)) {
          owner.assign(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));
          for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 1, true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, true)) {
            {
              ila_trigcond_lut u_tpl1 = new ila_trigcond_lut();
              u_tpl1.setName(new StringBuffer( "i_srlt_eq_1/i_no_tseq/i_nmu_9_to_12/f_tpl/").append(i).append("/").append("u_tpl").toString());
              try {
                owner.setParameter(u_tpl1,"c_use_rpm",owner.c_use_rpm);
                owner.setParameter(u_tpl1,"c_srl16_type",owner.c_srl16_type);
                owner.setParameter(u_tpl1,"c_use_output_reg",1);
                owner.setParameter(u_tpl1,"c_num_match_units",4);
              }
              catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
              }
              owner.addChild(u_tpl1, targetDeviceFamily);
              u_tpl1.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(i+1)));
              u_tpl1.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(i)));
              u_tpl1.connectNet("clk", owner.getNet(owner.clk));
              // Enable index 3-i gives bit 3 for i = 0 and bit 2 for i = 1. With bit 1 for the
              // partial unit and bit 0 for the final unit, the four units use bits 3 to 0 without
              // overlap.
              u_tpl1.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(3-i)));
              u_tpl1.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(4*i+3,4*i,false))));
              u_tpl1.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
              u_tpl1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
              u_tpl1.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
              u_tpl1.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)));
              owner.defaultUnconnectedPorts(u_tpl1);
            }
          }
          {
            ila_trigcond_lut u_tpl2 = new ila_trigcond_lut();
            u_tpl2.setName("i_srlt_eq_1/i_no_tseq/i_nmu_9_to_12/u_tpl");
            try {
              owner.setParameter(u_tpl2,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tpl2,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tpl2,"c_use_output_reg",1);
              // N-8 inputs for the partial unit: N = 12 gives 4 and N = 9 gives 1.
              owner.setParameter(u_tpl2,"c_num_match_units",owner.c_num_match_units-8);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tpl2, targetDeviceFamily);
            u_tpl2.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(3)));
            u_tpl2.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(2)));
            u_tpl2.connectNet("clk", owner.getNet(owner.clk));
            u_tpl2.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(1)));
            u_tpl2.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,8,false))));
            u_tpl2.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
            u_tpl2.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpl2.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
            u_tpl2.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)));
            owner.defaultUnconnectedPorts(u_tpl2);
          }
          {
            ila_trigcond_lut u_tcl1 = new ila_trigcond_lut();
            u_tcl1.setName("i_srlt_eq_1/i_no_tseq/i_nmu_9_to_12/u_tcl");
            try {
              owner.setParameter(u_tcl1,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tcl1,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tcl1,"c_use_output_reg",1);
              owner.setParameter(u_tcl1,"c_num_match_units",3);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tcl1, targetDeviceFamily);
            u_tcl1.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            u_tcl1.connectNet("dout", owner.getNet(itrigger_out));
            u_tcl1.connectNet("clk", owner.getNet(owner.clk));
            u_tcl1.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
            u_tcl1.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(2,0,false))));
            u_tcl1.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(1)));
            u_tcl1.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tcl1.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
            u_tcl1.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)));
            owner.defaultUnconnectedPorts(u_tcl1);
          }
          
        }
        // 13 to 16 match units. Three full units (i = 0 to 2) fill imatch_tc(2..0), and a partial
        // unit with N-12 inputs reads match(N-1..12) into imatch_tc(3). A final four-input unit
        // drives itrigger_out. With the default N = 16 the partial unit is itself full and reads
        // match(15..12).
        if (com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units >= 13) && com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units <= 16)) {
          owner.assign(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));
          for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 2, true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, true)) {
            {
              ila_trigcond_lut u_tpl3 = new ila_trigcond_lut();
              u_tpl3.setName(new StringBuffer( "i_srlt_eq_1/i_no_tseq/i_nmu_13_to_16/f_tpl/").append(i).append("/").append("u_tpl").toString());
              try {
                owner.setParameter(u_tpl3,"c_use_rpm",owner.c_use_rpm);
                owner.setParameter(u_tpl3,"c_srl16_type",owner.c_srl16_type);
                owner.setParameter(u_tpl3,"c_use_output_reg",1);
                owner.setParameter(u_tpl3,"c_num_match_units",4);
              }
              catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
              }
              owner.addChild(u_tpl3, targetDeviceFamily);
              u_tpl3.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(i+1)));
              u_tpl3.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(i)));
              u_tpl3.connectNet("clk", owner.getNet(owner.clk));
              // Enable index 4-i gives bits 4, 3 and 2 for i = 0, 1 and 2. With bit 1 for the
              // partial unit and bit 0 for the final unit, these are exactly the five gated bits
              // built at the top of this branch.
              u_tpl3.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(4-i)));
              u_tpl3.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(4*i+3,4*i,false))));
              u_tpl3.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
              u_tpl3.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
              u_tpl3.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
              u_tpl3.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)));
              owner.defaultUnconnectedPorts(u_tpl3);
            }
          }
          {
            ila_trigcond_lut u_tpl4 = new ila_trigcond_lut();
            u_tpl4.setName("i_srlt_eq_1/i_no_tseq/i_nmu_13_to_16/u_tpl");
            try {
              owner.setParameter(u_tpl4,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tpl4,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tpl4,"c_use_output_reg",1);
              owner.setParameter(u_tpl4,"c_num_match_units",owner.c_num_match_units-12);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tpl4, targetDeviceFamily);
            u_tpl4.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(4)));
            u_tpl4.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(3)));
            u_tpl4.connectNet("clk", owner.getNet(owner.clk));
            u_tpl4.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(1)));
            u_tpl4.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,12,false))));
            u_tpl4.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
            u_tpl4.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpl4.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
            u_tpl4.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)));
            owner.defaultUnconnectedPorts(u_tpl4);
          }
          {
            ila_trigcond_lut u_tcl2 = new ila_trigcond_lut();
            u_tcl2.setName("i_srlt_eq_1/i_no_tseq/i_nmu_13_to_16/u_tcl");
            try {
              owner.setParameter(u_tcl2,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tcl2,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tcl2,"c_use_output_reg",1);
              owner.setParameter(u_tcl2,"c_num_match_units",4);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tcl2, targetDeviceFamily);
            u_tcl2.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            u_tcl2.connectNet("dout", owner.getNet(itrigger_out));
            u_tcl2.connectNet("clk", owner.getNet(owner.clk));
            u_tcl2.connectNet("cfg_en", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx().setNdx(0)));
            u_tcl2.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(3,0,false))));
            u_tcl2.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(1)));
            u_tcl2.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tcl2.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_en_vec).resetNdx()));
            u_tcl2.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)));
            owner.defaultUnconnectedPorts(u_tcl2);
          }
          
        }
        
      }
    }
    // Any c_srl16_type other than 1 builds the same grouping of match units. Here every unit
    // shares cfg_en and the cfg_en_vec port, and configuration data passes through the units in
    // series via icfg_data.
    if (owner.c_srl16_type != 1) {
      if (owner.c_tseq_type != 2) {
        owner.assign(owner.getNet(owner.capture), owner.getNet('0'));
        owner.assign(owner.getNet(owner.rewind), owner.getNet('0'));
        owner.assign(owner.getNet(owner.timestamp), owner.getNet('0'));
        owner.assign(owner.getNet(owner.endstate), owner.getNet('0'));
        owner.assign(owner.getNet(owner.endstateq), owner.getNet('0'));
        // Same 1 to 4 layout as in the branch above, except that the unit is enabled and
        // configured directly from the cfg_en, cfg_en_vec and cfg_din ports.
        if (com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units >= 1) && com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units <= 4)) {
          owner.assign(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))), owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))));
          {
            ila_trigcond_lut u_tcl3 = new ila_trigcond_lut();
            u_tcl3.setName("i_srlt_ne_1/i_no_tseq/i_nmu_1_to_4/u_tcl");
            try {
              owner.setParameter(u_tcl3,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tcl3,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tcl3,"c_use_output_reg",1);
              owner.setParameter(u_tcl3,"c_num_match_units",owner.c_num_match_units);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tcl3, targetDeviceFamily);
            u_tcl3.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            u_tcl3.connectNet("dout", owner.getNet(itrigger));
            u_tcl3.connectNet("clk", owner.getNet(owner.clk));
            u_tcl3.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tcl3.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,0,false))));
            u_tcl3.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
            u_tcl3.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tcl3.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
            u_tcl3.connectNet("cfg_din", owner.getNet(owner.cfg_din));
            owner.defaultUnconnectedPorts(u_tcl3);
          }
          {
            com.ellarel.ip.unisim.FDR u_trigq0 = new com.ellarel.ip.unisim.FDR(owner.getNet(itrigger),owner.getNet(owner.clk),owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(1)),owner.getNet(itrigger_out));
            u_trigq0.setName("i_srlt_ne_1/i_no_tseq/i_nmu_1_to_4/u_trigq");
            u_trigq0.implement(targetDeviceFamily);
            owner.addChildSim(u_trigq0);
            
          }
          
        }
        // 5 to 8 match units, chained. cfg_din enters at icfg_data(0), the full unit passes it on
        // to icfg_data(1), and the partial unit passes it to icfg_data(2). The final unit reads
        // icfg_data(2) and drives cfg_dout, so shifted data passes the first-stage units before
        // the final one.
        if (com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units >= 5) && com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units <= 8)) {
          owner.assign(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));
          for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 0, true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, true)) {
            {
              ila_trigcond_lut u_tpl5 = new ila_trigcond_lut();
              u_tpl5.setName(new StringBuffer( "i_srlt_ne_1/i_no_tseq/i_nmu_5_to_8/f_tpl/").append(i).append("/").append("u_tpl").toString());
              try {
                owner.setParameter(u_tpl5,"c_use_rpm",owner.c_use_rpm);
                owner.setParameter(u_tpl5,"c_srl16_type",owner.c_srl16_type);
                owner.setParameter(u_tpl5,"c_use_output_reg",1);
                owner.setParameter(u_tpl5,"c_num_match_units",4);
              }
              catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
              }
              owner.addChild(u_tpl5, targetDeviceFamily);
              u_tpl5.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(i+1)));
              u_tpl5.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(i)));
              u_tpl5.connectNet("clk", owner.getNet(owner.clk));
              u_tpl5.connectNet("cfg_en", owner.getNet(owner.cfg_en));
              u_tpl5.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(4*i+3,4*i,false))));
              u_tpl5.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
              u_tpl5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
              u_tpl5.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
              // Unit i reads icfg_data(i) on cfg_din and writes icfg_data(i+1) on cfg_dout, which
              // links the loop units into one chain.
              u_tpl5.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(i)));
              owner.defaultUnconnectedPorts(u_tpl5);
            }
          }
          {
            ila_trigcond_lut u_tpl6 = new ila_trigcond_lut();
            u_tpl6.setName("i_srlt_ne_1/i_no_tseq/i_nmu_5_to_8/u_tpl");
            try {
              owner.setParameter(u_tpl6,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tpl6,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tpl6,"c_use_output_reg",1);
              owner.setParameter(u_tpl6,"c_num_match_units",owner.c_num_match_units-4);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tpl6, targetDeviceFamily);
            u_tpl6.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(2)));
            u_tpl6.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(1)));
            u_tpl6.connectNet("clk", owner.getNet(owner.clk));
            u_tpl6.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tpl6.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,4,false))));
            u_tpl6.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
            u_tpl6.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpl6.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
            // The partial unit continues the chain from icfg_data(1) to icfg_data(2).
            u_tpl6.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(1)));
            owner.defaultUnconnectedPorts(u_tpl6);
          }
          {
            ila_trigcond_lut u_tcl4 = new ila_trigcond_lut();
            u_tcl4.setName("i_srlt_ne_1/i_no_tseq/i_nmu_5_to_8/u_tcl");
            try {
              owner.setParameter(u_tcl4,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tcl4,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tcl4,"c_use_output_reg",1);
              owner.setParameter(u_tcl4,"c_num_match_units",2);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tcl4, targetDeviceFamily);
            u_tcl4.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            u_tcl4.connectNet("dout", owner.getNet(itrigger_out));
            u_tcl4.connectNet("clk", owner.getNet(owner.clk));
            u_tcl4.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tcl4.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(1,0,false))));
            u_tcl4.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(1)));
            u_tcl4.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tcl4.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
            // The final unit closes the chain: it reads icfg_data(2) and drives the cfg_dout port.
            u_tcl4.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(2)));
            owner.defaultUnconnectedPorts(u_tcl4);
          }
          
        }
        // 9 to 12 match units, chained. The chain runs from icfg_data(0) through unit 0, unit 1
        // and the partial unit, reaching icfg_data(3). The final three-input unit reads
        // icfg_data(3) and drives cfg_dout.
        if (com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units >= 9) && com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units <= 12)) {
          owner.assign(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));
          for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 1, true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, true)) {
            {
              ila_trigcond_lut u_tpl7 = new ila_trigcond_lut();
              u_tpl7.setName(new StringBuffer( "i_srlt_ne_1/i_no_tseq/i_nmu_9_to_12/f_tpl/").append(i).append("/").append("u_tpl").toString());
              try {
                owner.setParameter(u_tpl7,"c_use_rpm",owner.c_use_rpm);
                owner.setParameter(u_tpl7,"c_srl16_type",owner.c_srl16_type);
                owner.setParameter(u_tpl7,"c_use_output_reg",1);
                owner.setParameter(u_tpl7,"c_num_match_units",4);
              }
              catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
              }
              owner.addChild(u_tpl7, targetDeviceFamily);
              u_tpl7.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(i+1)));
              u_tpl7.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(i)));
              u_tpl7.connectNet("clk", owner.getNet(owner.clk));
              u_tpl7.connectNet("cfg_en", owner.getNet(owner.cfg_en));
              u_tpl7.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(4*i+3,4*i,false))));
              u_tpl7.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
              u_tpl7.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
              u_tpl7.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
              u_tpl7.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(i)));
              owner.defaultUnconnectedPorts(u_tpl7);
            }
          }
          {
            ila_trigcond_lut u_tpl8 = new ila_trigcond_lut();
            u_tpl8.setName("i_srlt_ne_1/i_no_tseq/i_nmu_9_to_12/u_tpl");
            try {
              owner.setParameter(u_tpl8,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tpl8,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tpl8,"c_use_output_reg",1);
              owner.setParameter(u_tpl8,"c_num_match_units",owner.c_num_match_units-8);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tpl8, targetDeviceFamily);
            u_tpl8.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(3)));
            u_tpl8.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(2)));
            u_tpl8.connectNet("clk", owner.getNet(owner.clk));
            u_tpl8.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tpl8.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,8,false))));
            u_tpl8.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
            u_tpl8.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpl8.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
            u_tpl8.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(2)));
            owner.defaultUnconnectedPorts(u_tpl8);
          }
          {
            ila_trigcond_lut u_tcl5 = new ila_trigcond_lut();
            u_tcl5.setName("i_srlt_ne_1/i_no_tseq/i_nmu_9_to_12/u_tcl");
            try {
              owner.setParameter(u_tcl5,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tcl5,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tcl5,"c_use_output_reg",1);
              owner.setParameter(u_tcl5,"c_num_match_units",3);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tcl5, targetDeviceFamily);
            u_tcl5.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            u_tcl5.connectNet("dout", owner.getNet(itrigger_out));
            u_tcl5.connectNet("clk", owner.getNet(owner.clk));
            u_tcl5.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tcl5.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(2,0,false))));
            u_tcl5.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(1)));
            u_tcl5.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tcl5.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
            // The final unit reads the last link, icfg_data(3), which the partial unit wrote.
            u_tcl5.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(3)));
            owner.defaultUnconnectedPorts(u_tcl5);
          }
          
        }
        // 13 to 16 match units, chained from icfg_data(0) to icfg_data(4). The three full units
        // carry the chain to icfg_data(3), and the partial unit moves it on to icfg_data(4). The
        // final four-input unit reads icfg_data(4) and drives cfg_dout.
        if (com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units >= 13) && com.ellarel.xcc.rt.std.Services.to_boolean(owner.c_num_match_units <= 16)) {
          owner.assign(owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));
          for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(0); com.ellarel.xcc.rt.std.Services.RangeIterator.more(i, 0, 2, true); i = com.ellarel.xcc.rt.std.Services.RangeIterator.next(i, true)) {
            {
              ila_trigcond_lut u_tpl9 = new ila_trigcond_lut();
              u_tpl9.setName(new StringBuffer( "i_srlt_ne_1/i_no_tseq/i_nmu_13_to_16/f_tpl/").append(i).append("/").append("u_tpl").toString());
              try {
                owner.setParameter(u_tpl9,"c_use_rpm",owner.c_use_rpm);
                owner.setParameter(u_tpl9,"c_srl16_type",owner.c_srl16_type);
                owner.setParameter(u_tpl9,"c_use_output_reg",1);
                owner.setParameter(u_tpl9,"c_num_match_units",4);
              }
              catch (Exception e) {
                e.printStackTrace();
                throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
              }
              owner.addChild(u_tpl9, targetDeviceFamily);
              u_tpl9.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(i+1)));
              u_tpl9.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(i)));
              u_tpl9.connectNet("clk", owner.getNet(owner.clk));
              u_tpl9.connectNet("cfg_en", owner.getNet(owner.cfg_en));
              u_tpl9.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(4*i+3,4*i,false))));
              u_tpl9.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
              u_tpl9.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
              u_tpl9.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
              u_tpl9.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(i)));
              owner.defaultUnconnectedPorts(u_tpl9);
            }
          }
          {
            ila_trigcond_lut u_tpl10 = new ila_trigcond_lut();
            u_tpl10.setName("i_srlt_ne_1/i_no_tseq/i_nmu_13_to_16/u_tpl");
            try {
              owner.setParameter(u_tpl10,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tpl10,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tpl10,"c_use_output_reg",1);
              owner.setParameter(u_tpl10,"c_num_match_units",owner.c_num_match_units-12);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tpl10, targetDeviceFamily);
            u_tpl10.connectNet("cfg_dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(4)));
            u_tpl10.connectNet("dout", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(3)));
            u_tpl10.connectNet("clk", owner.getNet(owner.clk));
            u_tpl10.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            // The partial unit reads match(N-1..12). For N = 13 that is the single bit match(12),
            // with c_num_match_units 1.
            u_tpl10.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(owner.c_num_match_units-1,12,false))));
            u_tpl10.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(0)));
            u_tpl10.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tpl10.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
            u_tpl10.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(3)));
            owner.defaultUnconnectedPorts(u_tpl10);
          }
          {
            ila_trigcond_lut u_tcl6 = new ila_trigcond_lut();
            u_tcl6.setName("i_srlt_ne_1/i_no_tseq/i_nmu_13_to_16/u_tcl");
            try {
              owner.setParameter(u_tcl6,"c_use_rpm",owner.c_use_rpm);
              owner.setParameter(u_tcl6,"c_srl16_type",owner.c_srl16_type);
              owner.setParameter(u_tcl6,"c_use_output_reg",1);
              owner.setParameter(u_tcl6,"c_num_match_units",4);
            }
            catch (Exception e) {
              e.printStackTrace();
              throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(u_tcl6, targetDeviceFamily);
            u_tcl6.connectNet("cfg_dout", owner.getNet(owner.cfg_dout));
            u_tcl6.connectNet("dout", owner.getNet(itrigger_out));
            u_tcl6.connectNet("clk", owner.getNet(owner.clk));
            u_tcl6.connectNet("cfg_en", owner.getNet(owner.cfg_en));
            u_tcl6.connectNet("din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)imatch_tc).resetNdx().setNdx(new com.ellarel.xcc.rt.std.Range(3,0,false))));
            u_tcl6.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx().setNdx(1)));
            u_tcl6.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
            u_tcl6.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
            u_tcl6.connectNet("cfg_din", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)icfg_data).resetNdx().setNdx(4)));
            owner.defaultUnconnectedPorts(u_tcl6);
          }
          
        }
        
      }
      // c_tseq_type 2 is handled only in this branch. The complex sequencer takes the whole match
      // and reset vectors and drives trigger, capture, rewind, timestamp, endstate and endstateq.
      // It has its own configuration enable, cfg_tseq_en, and output, cfg_tseq_dout. The trigger
      // here comes from the sequencer rather than from match-combining units.
      if (owner.c_tseq_type == 2) {
        {
          ila_trigseq_complex u_trig_complex = new ila_trigseq_complex();
          u_trig_complex.setName("i_srlt_ne_1/i_tseq_eq2/u_trig_complex");
          try {
            // Every sequencer and counter parameter of this cell is forwarded unchanged, along
            // with the match-unit count and the device family.
            owner.setParameter(u_trig_complex,"c_num_tseq_cnt",owner.c_num_tseq_cnt);
            owner.setParameter(u_trig_complex,"c_device_family",owner.c_device_family);
            owner.setParameter(u_trig_complex,"c_tseq_cnt0_width",owner.c_tseq_cnt0_width);
            owner.setParameter(u_trig_complex,"c_use_rpm",owner.c_use_rpm);
            owner.setParameter(u_trig_complex,"c_timestamp_type",owner.c_timestamp_type);
            owner.setParameter(u_trig_complex,"c_srl16_type",owner.c_srl16_type);
            owner.setParameter(u_trig_complex,"c_tseq_cnt1_width",owner.c_tseq_cnt1_width);
            owner.setParameter(u_trig_complex,"c_num_match_units",owner.c_num_match_units);
          }
          catch (Exception e) {
            e.printStackTrace();
            throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
          }
          owner.addChild(u_trig_complex, targetDeviceFamily);
          u_trig_complex.connectNet("cfg_dout", owner.getNet(owner.cfg_tseq_dout));
          u_trig_complex.connectNet("endstate", owner.getNet(owner.endstate));
          u_trig_complex.connectNet("trigger", owner.getNet(owner.trigger));
          u_trig_complex.connectNet("clk", owner.getNet(owner.clk));
          u_trig_complex.connectNet("endstateq", owner.getNet(owner.endstateq));
          u_trig_complex.connectNet("rewind", owner.getNet(owner.rewind));
          u_trig_complex.connectNet("cfg_en", owner.getNet(owner.cfg_tseq_en));
          u_trig_complex.connectNet("match", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx()));
          u_trig_complex.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx()));
          u_trig_complex.connectNet("timestamp", owner.getNet(owner.timestamp));
          u_trig_complex.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
          u_trig_complex.connectNet("cfg_en_vec", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.cfg_en_vec).resetNdx()));
          u_trig_complex.connectNet("cfg_din", owner.getNet(owner.cfg_din));
          u_trig_complex.connectNet("capture", owner.getNet(owner.capture));
          owner.defaultUnconnectedPorts(u_trig_complex);
        }
        
      }
      
    }
    // c_tseq_type 0 means no sequencer: trigger is the combined match result itrigger_out.
    // cfg_tseq_dout is wired straight to cfg_din, so the port has a driver even without a
    // sequencer.
    if (owner.c_tseq_type == 0) {
      owner.assign(owner.getNet(owner.trigger), owner.getNet(itrigger_out));
      owner.assign(owner.getNet(owner.cfg_tseq_dout), owner.getNet(owner.cfg_din));
      
    }
    // c_tseq_type 1: a simple sequencer watches the full match vector and drives itrigger_seq_out
    // and cfg_tseq_dout, configured through cfg_tseq_en.
    if (owner.c_tseq_type == 1) {
      {
        ila_trigseq_simple u_trig_simple = new ila_trigseq_simple();
        u_trig_simple.setName("i_tseq_eq1/i_trig_simple");
        try {
          owner.setParameter(u_trig_simple,"c_num_tseq_states",owner.c_num_tseq_states);
          owner.setParameter(u_trig_simple,"c_device_family",owner.c_device_family);
          owner.setParameter(u_trig_simple,"c_srl16_type",owner.c_srl16_type);
          owner.setParameter(u_trig_simple,"c_num_match_units",owner.c_num_match_units);
        }
        catch (Exception e) {
          e.printStackTrace();
          throw new com.ellarel.sim.exception.ElaborationException("Setting generic parameters: " + e.getMessage());
        }
        owner.addChild(u_trig_simple, targetDeviceFamily);
        // The sequencer's output goes to an internal net rather than to trigger, because trigger
        // is driven by the OR gate below.
        u_trig_simple.connectNet("trigger", owner.getNet(itrigger_seq_out));
        u_trig_simple.connectNet("match", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.match).resetNdx()));
        u_trig_simple.connectNet("cfg_din", owner.getNet(owner.cfg_din));
        u_trig_simple.connectNet("cfg_dout", owner.getNet(owner.cfg_tseq_dout));
        u_trig_simple.connectNet("cfg_en", owner.getNet(owner.cfg_tseq_en));
        u_trig_simple.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        u_trig_simple.connectNet("reset", owner.getNet(((com.ellarel.xcc.rt.std.ObjectArray)owner.reset).resetNdx()));
        u_trig_simple.connectNet("clk", owner.getNet(owner.clk));
        owner.defaultUnconnectedPorts(u_trig_simple);
      }
      {
        // A two-input LUT with table 1110 gives 0 only for input pattern 00, so trigger is
        // itrigger_out OR itrigger_seq_out. Either the combined match result or the sequencer can
        // raise it.
        com.ellarel.ip.unisim.LUT2 u_t1 = new com.ellarel.ip.unisim.LUT2(com.ellarel.xcc.rt.std.Services.to_String("1110"),owner.getNet(itrigger_out),owner.getNet(itrigger_seq_out),owner.getNet(owner.trigger));
        u_t1.setName("i_tseq_eq1/u_t1");
        u_t1.implement(targetDeviceFamily);
        owner.addChildSim(u_t1);
        
      }
      
    }
    
  }
}
}
