/*
 * Builds the structural netlist of a trace output port as a simulation module. Generic parameters
 * set the data width, the pad width, an output-flop option and one of three clocking modes, and
 * the single virtex implementation wires buffers, inverters, a flip-flop and child modules to
 * match. setPortWidths must run first: it reads the parameters and only then creates the port
 * signals whose widths depend on them. architectureBody then binds those signals to port nets and
 * passes control to virtex.implementStructure, which reads the owner's parameter fields and port
 * signals through its owner reference. In modes 0 to 2 the data bits are reversed, wr_trigger is
 * placed at index 0 of the stream, and an inverted clock leaves on atc_c_pad.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.INV;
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
 * Holds the generic parameters and the port signals; the signal fields stay null until setPorts
 * runs, and getPortNets and implementStructure both read them.
 */
public class atc_trace_port extends Module {
  /**
   * Device family code handed to the cs_pro_package checks in modes 1 and 2, which decide whether
   * the atc_dll2x/atc_dll4x child or the atc_dcm2x/atc_dcm4x child generates atc_clk.
   */
  private int c_device_family;
  /**
   * Width of wr_data and wr_data_flipped; the default 19 with the default c_atc_w of 20 fills
   * atc_d bits 1 to 19 exactly in mode 0.
   */
  private int c_data_width;
  /**
   * Forwarded to the data and sync pad buffers; the clock pad buffer is given 0 instead.
   */
  private int c_atc_flop;
  /**
   * Width of atc_d_pad and atc_d, and the base of the accelerator widths 2*(c_atc_w-1) and
   * 4*(c_atc_w-1), which are 38 and 76 for the default 20.
   */
  private int c_atc_w;
  /**
   * Clocking mode: 0 uses wr_clk directly, 1 and 2 take atc_clk from a 2x or 4x clock child and
   * narrow the data through one or two atc_accel stages; any other value builds none of the
   * mode-specific logic.
   */
  private int c_atc_m;
  /**
   * Port signals, created in setPorts with widths taken from the parameters and bound to the
   * module's port nets in getPortNets.
   */
  private base_std_logic_1164.std_logic wr_clk, wr_reset;
  private base_std_logic_1164.std_logic_vector wr_data;
  private base_std_logic_1164.std_logic wr_trigger, atc_en_l, atc_rstdcm, atc_clkin, atc_rdy, atc_c_pad;
  private base_std_logic_1164.std_logic_vector atc_d_pad;
  /**
   * Passed to findImplementation to resolve the requested architecture name; virtex is the only
   * implementation name architectureBody can build.
   */
  private static String architectureMaps[] = new String[]{"virtex", "virtex"};
  
  /**
   * Sets the parameter defaults, registers them, and declares the ten ports by name; the second
   * argument is 0 for the seven ports this module only reads and 1 for the three it drives, and
   * the third is 1 for single-bit ports and 0 for the two vectors.
   */
  public atc_trace_port(){
    super();
    
    // Generic parameter defaults
    c_device_family = 0;
    c_data_width = 19;
    c_atc_flop = 1;
    c_atc_w = 20;
    c_atc_m = 0;
    
    // addParameters registers the field values as they stand, so the defaults above have to be
    // assigned before this call.
    addParameters();
    
    // Adding Ports to module
    addPort("wr_clk",0,1);
    addPort("wr_reset",0,1);
    addPort("wr_data",0,0);
    addPort("wr_trigger",0,1);
    addPort("atc_en_l",0,1);
    addPort("atc_rstdcm",0,1);
    addPort("atc_clkin",0,1);
    addPort("atc_rdy",1,1);
    addPort("atc_c_pad",1,1);
    addPort("atc_d_pad",1,0);
  }
  
  /**
   * Registers each parameter with its current field value and hides it from display; any failure
   * is printed and rethrown as an ElaborationException so elaboration stops.
   */
  protected void addParameters(){
    try
    {
      addParam("c_device_family", c_device_family);
      setParamDisplayable("c_device_family", false);
      addParam("c_data_width", c_data_width);
      setParamDisplayable("c_data_width", false);
      addParam("c_atc_flop", c_atc_flop);
      setParamDisplayable("c_atc_flop", false);
      addParam("c_atc_w", c_atc_w);
      setParamDisplayable("c_atc_w", false);
      addParam("c_atc_m", c_atc_m);
      setParamDisplayable("c_atc_m", false);
    }
    catch (Exception ex)
    {
      // The stack trace is printed before the wrapping exception is thrown, since the new
      // exception carries only the message text.
      ex.printStackTrace();
      throw new ElaborationException("Adding parameters: " + ex.getMessage());
    }
  }
  
  /**
   * Resolves archName, rejects unknown names, then binds port nets before implementStructure,
   * because the virtex wiring reaches the owner's port signals through getNet.
   */
  public void architectureBody(String archName) {
    // A null result means archName has no entry in architectureMaps, and elaboration aborts with
    // UnimplementedArchitectureException.
    String impl = findImplementation(archName, architectureMaps);
    if (impl == null)
      throw new UnimplementedArchitectureException(this, archName);

    // write impl dependent code
    getPortNets();
    if (impl.equals("virtex"))
      (new virtex(this)).implementStructure(archName);
  }

  /**
   * Hands each port signal created by setPorts to getPortNet under its port name; if setPorts has
   * not run, these fields are still null when passed.
   */
  private void getPortNets() {
    try
    {
      // Port signal net pointers
    getPortNet("wr_clk",this.wr_clk);
    getPortNet("wr_reset",this.wr_reset);
    getPortNet("wr_data",this.wr_data);
    getPortNet("wr_trigger",this.wr_trigger);
    getPortNet("atc_en_l",this.atc_en_l);
    getPortNet("atc_rstdcm",this.atc_rstdcm);
    getPortNet("atc_clkin",this.atc_clkin);
    getPortNet("atc_rdy",this.atc_rdy);
    getPortNet("atc_c_pad",this.atc_c_pad);
    getPortNet("atc_d_pad",this.atc_d_pad);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + ex.getMessage());
    }
  }
  
  /**
   * Replaces each field with the value the module holds for that parameter name, passing the
   * current field as the second argument; the widths read here size every vector built afterwards,
   * including those in the virtex constructor.
   */
  private void setParameters(){
    try
    {
      c_device_family = getParameter("c_device_family", c_device_family);
      c_data_width = getParameter("c_data_width", c_data_width);
      c_atc_flop = getParameter("c_atc_flop", c_atc_flop);
      c_atc_w = getParameter("c_atc_w", c_atc_w);
      c_atc_m = getParameter("c_atc_m", c_atc_m);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
    }
  }
  
  /**
   * Width setup entry point: parameters are read first because setPorts sizes wr_data and
   * atc_d_pad from c_data_width and c_atc_w, then each port signal's width is reported under its
   * port name.
   */
  public void setPortWidths(){
    setParameters();
    setPorts();
    try
    {
      // Port signal widths
    setPortWidth("wr_clk",this.wr_clk);
    setPortWidth("wr_reset",this.wr_reset);
    setPortWidth("wr_data",this.wr_data);
    setPortWidth("wr_trigger",this.wr_trigger);
    setPortWidth("atc_en_l",this.atc_en_l);
    setPortWidth("atc_rstdcm",this.atc_rstdcm);
    setPortWidth("atc_clkin",this.atc_clkin);
    setPortWidth("atc_rdy",this.atc_rdy);
    setPortWidth("atc_c_pad",this.atc_c_pad);
    setPortWidth("atc_d_pad",this.atc_d_pad);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new ElaborationException("Processing ports: " + ex.getMessage());
    }
  }
  
  /**
   * Creates fresh port signals; the two vectors get ranges 0 to c_data_width-1 and 0 to c_atc_w-1,
   * which gives 19 and 20 bits with the defaults.
   */
  private void setPorts(){
    try
    {
      //Port signals
    this.wr_clk = new base_std_logic_1164.std_logic();
    this.wr_reset = new base_std_logic_1164.std_logic();
    this.wr_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
      .setRange(new Range(0, c_data_width-1, true)).init().resetNdx();
    this.wr_trigger = new base_std_logic_1164.std_logic();
    this.atc_en_l = new base_std_logic_1164.std_logic();
    this.atc_rstdcm = new base_std_logic_1164.std_logic();
    this.atc_clkin = new base_std_logic_1164.std_logic();
    this.atc_rdy = new base_std_logic_1164.std_logic();
    this.atc_c_pad = new base_std_logic_1164.std_logic();
    this.atc_d_pad = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
      .setRange(new Range(0, c_atc_w-1, true)).init().resetNdx();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
    }
  }
  /**
   * Structural implementation tied to one atc_trace_port; it reads the owner's parameters and port
   * signals directly and creates all nets, assignments and child instances through the owner.
   */
  static class virtex extends Implementation{
    private final atc_trace_port owner;
    /**
     * Set from archName at the start of implementStructure and passed to every implement and
     * addChild call below.
     */
    private String targetDeviceFamily;
    //constructor
    virtex(atc_trace_port owner){
      // Internal signals are sized from the owner's parameter values when this object is built, so
      // setParameters must already have run.
      this.owner = owner;
      
      //Internal signals
      this.logic_1 = new base_std_logic_1164.std_logic();
      this.logic_0 = new base_std_logic_1164.std_logic();
      this.atc_clk = new base_std_logic_1164.std_logic();
      this.atc_clk_out = new base_std_logic_1164.std_logic();
      this.atc_rst = new base_std_logic_1164.std_logic();
      this.atc_rst_dly = new base_std_logic_1164.std_logic();
      this.dcm_lock = new base_std_logic_1164.std_logic();
      // atc_d has one bit per pad bit; bit 0 feeds pad 0 in mode 0, and in modes 1 and 2 bits 1
      // and up are the accelerator output.
      this.atc_d = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(0, this.owner.c_atc_w-1, true)).init().resetNdx();
      // 2*(c_atc_w-1) bits, twice the number of data pad bits above bit 0: 38 for the default
      // c_atc_w of 20; in mode 1 it carries the trigger, the data and zero padding.
      this.atc_2x_d_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(0, 2 * (this.owner.c_atc_w-1) - 1, true)).init().resetNdx();
      // 4*(c_atc_w-1) bits, 76 by default, the mode 2 input vector; atc_4x_d_in_2 below holds the
      // 38-bit output of the first stage.
      this.atc_4x_d_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(0, 4 * (this.owner.c_atc_w-1) - 1, true)).init().resetNdx();
      this.atc_4x_d_in_2 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(0, 2 * (this.owner.c_atc_w-1) - 1, true)).init().resetNdx();
      // Two-bit outputs of the mode 1 frequency divider; only index 0 of each is read, as an
      // accelerator select.
      this.atc_clk_div_2x_0 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(0, 1, true)).init().resetNdx();
      this.atc_clk_div_2x_1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(0, 1, true)).init().resetNdx();
      // Three-bit outputs of the mode 2 divider; indices 0 and 1 drive the enables and selects of
      // the two accelerator stages.
      this.atc_clk_div_4x_0 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(0, 2, true)).init().resetNdx();
      this.atc_clk_div_4x_1 = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(0, 2, true)).init().resetNdx();
      // Output of the frequency divider in modes 1 and 2, sent out on pad bit 0 in place of
      // atc_d(0).
      this.atc_sync = new base_std_logic_1164.std_logic();
      // Receives wr_data in reversed bit order from the g_flip buffers; its width must equal
      // c_data_width for the bit mapping to line up.
      this.wr_data_flipped = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
        .setRange(new Range(0, this.owner.c_data_width-1, true)).init().resetNdx();
      
    }
    
    /**
     * Created in the constructor and registered as named nets in addNets; logic_1 and logic_0
     * become constant drivers once implementStructure assigns them.
     */
    base_std_logic_1164.std_logic logic_1, logic_0, atc_clk, atc_clk_out, atc_rst, atc_rst_dly, dcm_lock;
    base_std_logic_1164.std_logic_vector atc_d, atc_2x_d_in, atc_4x_d_in, atc_4x_d_in_2, atc_clk_div_2x_0, atc_clk_div_2x_1;
    base_std_logic_1164.std_logic_vector atc_clk_div_4x_0, atc_clk_div_4x_1;
    base_std_logic_1164.std_logic atc_sync;
    base_std_logic_1164.std_logic_vector wr_data_flipped;

  /**
   * Registers each internal signal on the owner under its field name; implementStructure calls
   * this before any assign or connectNet uses these signals.
   */
  private void addNets(){
      owner.addNet("logic_1",this.logic_1);
      owner.addNet("logic_0",this.logic_0);
      owner.addNet("atc_clk",this.atc_clk);
      owner.addNet("atc_clk_out",this.atc_clk_out);
      owner.addNet("atc_rst",this.atc_rst);
      owner.addNet("atc_rst_dly",this.atc_rst_dly);
      owner.addNet("dcm_lock",this.dcm_lock);
      owner.addNet("atc_d",this.atc_d);
      owner.addNet("atc_2x_d_in",this.atc_2x_d_in);
      owner.addNet("atc_4x_d_in",this.atc_4x_d_in);
      owner.addNet("atc_4x_d_in_2",this.atc_4x_d_in_2);
      owner.addNet("atc_clk_div_2x_0",this.atc_clk_div_2x_0);
      owner.addNet("atc_clk_div_2x_1",this.atc_clk_div_2x_1);
      owner.addNet("atc_clk_div_4x_0",this.atc_clk_div_4x_0);
      owner.addNet("atc_clk_div_4x_1",this.atc_clk_div_4x_1);
      owner.addNet("atc_sync",this.atc_sync);
      owner.addNet("wr_data_flipped",this.wr_data_flipped);
    }
    
    
    /**
     * Builds the whole structure in a fixed sequence: register nets, add a placement scope, tie
     * constants, reverse the data bits, build the clock and reset logic for the chosen mode, build
     * the matching data path, and end with the clock output pad.
     */
    protected void implementStructure(String archName)
    {
      this.targetDeviceFamily = archName;
      addNets();

      // Placement scope named pldirv, version 1, whose place info gets the vector template before
      // it is attached to the owner as a child base sim.
      BaseSim pldir_scope_body = new BaseSim();
      pldir_scope_body.setName("pldirv");

      pldir_scope_body.setPlacementVersion(1);
      
      pldir_scope_body.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(pldir_scope_body);
      
      //Processes
        // Connect logic_1 signal
        owner.assign(owner.getNet(this.logic_1),owner.getNet('1'));
        // Connect logic_0 signal
        owner.assign(owner.getNet(this.logic_0),owner.getNet('0'));
        
        // Flip the data bits
    for (int i=0; i<=this.owner.c_data_width-1; i=i+1) { 
      // One BUF per bit maps wr_data(i) to wr_data_flipped(c_data_width-1-i); with width 19, input
      // bit 0 lands at index 18 and input bit 18 at index 0.
      BUF atc_trace_port_1_u_flip;
        atc_trace_port_1_u_flip = new BUF(owner.getNet(this.owner.wr_data.resetNdx().setNdx(i)),owner.getNet(this.wr_data_flipped.resetNdx().setNdx((this.owner.c_data_width - 1) - i)));
        // The loop index in the name keeps each buffer's hierarchical name distinct, from
        // g_flip/0/u_flip to g_flip/18/u_flip with the default width.
        atc_trace_port_1_u_flip.setName(
            "g_flip" + "/" + 
            i + "/" +
          "u_flip");
            atc_trace_port_1_u_flip.implement(targetDeviceFamily);
            owner.addChildSim(atc_trace_port_1_u_flip); // used to collect all the distributed elements from g and i loops
    } // end g_flip      
      // Free running internal clock
      if(this.owner.c_atc_m == 0){
      //Wiring
        owner.assign(owner.getNet(this.atc_clk),owner.getNet(this.owner.wr_clk));
        // Generate the sync pulse
        owner.assign(owner.getNet(this.atc_rst),owner.getNet(this.owner.wr_reset));
        // Release bit trace engine 
        owner.assign(owner.getNet(this.owner.atc_rdy),owner.getNet(this.logic_1));
        // Set the output clock  
      INV atc_trace_port_1_u_atc_clk_out;
        // In mode 0 atc_clk and atc_rst are wr_clk and wr_reset themselves and atc_rdy is held at
        // logic_1, so this inverter only has to produce the inverted wr_clk.
        atc_trace_port_1_u_atc_clk_out = new INV(owner.getNet(this.owner.wr_clk),owner.getNet(this.atc_clk_out));
        atc_trace_port_1_u_atc_clk_out.setName("i_c_meq0" + "/" + 
          "u_atc_clk_out");
            atc_trace_port_1_u_atc_clk_out.implement(targetDeviceFamily);
            owner.addChildSim(atc_trace_port_1_u_atc_clk_out);
    } // end i_c_meq0
      // Generated internal clock
      if(this.owner.c_atc_m == 1){
        // The two family checks are independent: a match here adds atc_dll2x fed from atc_clkin, a
        // match on the second check adds atc_dcm2x fed from wr_clk, and either child drives
        // atc_clk and dcm_lock and is reset from atc_rstdcm.
        if(cs_pro_package.isvirtexarchitecture(this.owner.c_device_family)){
        // Free running dll clock from external I/O pad
        atc_dll2x atc_trace_port_1_i_c_meq1_i_c_dfeq0_u_dll;
          // Child ports are connected by name after addChild, and defaultUnconnectedPorts then
          // deals with the remaining ports of the child.
          atc_trace_port_1_i_c_meq1_i_c_dfeq0_u_dll = new atc_dll2x();
          atc_trace_port_1_i_c_meq1_i_c_dfeq0_u_dll.setName("i_c_meq1"
          + "/" + 
          "i_c_dfeq0" + "/" + 
          "u_dll"
              );
              owner.addChild(atc_trace_port_1_i_c_meq1_i_c_dfeq0_u_dll, targetDeviceFamily);
          atc_trace_port_1_i_c_meq1_i_c_dfeq0_u_dll.connectNet("dcm_lock",owner.getNet(this.dcm_lock));
        atc_trace_port_1_i_c_meq1_i_c_dfeq0_u_dll.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_c_meq1_i_c_dfeq0_u_dll.connectNet("dcm_reset",owner.getNet(this.owner.atc_rstdcm));
        atc_trace_port_1_i_c_meq1_i_c_dfeq0_u_dll.connectNet("atc_clkin",owner.getNet(this.owner.atc_clkin));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_c_meq1_i_c_dfeq0_u_dll);
    } // end i_c_dfeq0
        // Unlike the first check, these results pass through Services.to_boolean before being
        // combined with a logical or.
        if(Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.c_device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.c_device_family))){
        // Free running dcm clock from external I/O pad
        atc_dcm2x atc_trace_port_1_i_c_meq1_i_c_dfgt0_u_dcm;
          atc_trace_port_1_i_c_meq1_i_c_dfgt0_u_dcm = new atc_dcm2x();
          atc_trace_port_1_i_c_meq1_i_c_dfgt0_u_dcm.setName("i_c_meq1"
          + "/" + 
          "i_c_dfgt0" + "/" + 
          "u_dcm"
              );
              owner.addChild(atc_trace_port_1_i_c_meq1_i_c_dfgt0_u_dcm, targetDeviceFamily);
          atc_trace_port_1_i_c_meq1_i_c_dfgt0_u_dcm.connectNet("dcm_lock",owner.getNet(this.dcm_lock));
        atc_trace_port_1_i_c_meq1_i_c_dfgt0_u_dcm.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_c_meq1_i_c_dfgt0_u_dcm.connectNet("dcm_reset",owner.getNet(this.owner.atc_rstdcm));
        atc_trace_port_1_i_c_meq1_i_c_dfgt0_u_dcm.connectNet("wr_clk",owner.getNet(this.owner.wr_clk));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_c_meq1_i_c_dfgt0_u_dcm);
    } // end i_c_dfgt0
        // Set the output clock
        INV atc_trace_port_1_i_c_meq1_u_atc_clk_out;
          // Here atc_clk_out is the inverse of the generated atc_clk rather than of wr_clk.
          atc_trace_port_1_i_c_meq1_u_atc_clk_out = new INV(owner.getNet(this.atc_clk),owner.getNet(this.atc_clk_out));
          atc_trace_port_1_i_c_meq1_u_atc_clk_out.setName("i_c_meq1" + "/" + 
          "u_atc_clk_out");
            atc_trace_port_1_i_c_meq1_u_atc_clk_out.implement(targetDeviceFamily);
            owner.addChildSim(atc_trace_port_1_i_c_meq1_u_atc_clk_out);
      // Generate the sync pulse
        INV atc_trace_port_1_i_c_meq1_u_atc_rst;
          // atc_rst is the inverse of dcm_lock, so it is high exactly while the clock child
          // reports no lock; the same dcm_lock then drives atc_rdy.
          atc_trace_port_1_i_c_meq1_u_atc_rst = new INV(owner.getNet(this.dcm_lock),owner.getNet(this.atc_rst));
          atc_trace_port_1_i_c_meq1_u_atc_rst.setName("i_c_meq1" + "/" + 
          "u_atc_rst");
            atc_trace_port_1_i_c_meq1_u_atc_rst.implement(targetDeviceFamily);
            owner.addChildSim(atc_trace_port_1_i_c_meq1_u_atc_rst);
      // Release bit trace engine
        owner.assign(owner.getNet(this.owner.atc_rdy),owner.getNet(this.dcm_lock));
    } // end i_c_meq1
      // Generated internal 4x clock
      if(this.owner.c_atc_m == 2){
        // Same selection as mode 1, but the children are atc_dll4x and atc_dcm4x.
        if(cs_pro_package.isvirtexarchitecture(this.owner.c_device_family)){
        // Free running dll clock from external I/O pad
        atc_dll4x atc_trace_port_1_i_c_meq2_i_c_dfeq0_u_dll;
          atc_trace_port_1_i_c_meq2_i_c_dfeq0_u_dll = new atc_dll4x();
          atc_trace_port_1_i_c_meq2_i_c_dfeq0_u_dll.setName("i_c_meq2"
          + "/" + 
          "i_c_dfeq0" + "/" + 
          "u_dll"
              );
              owner.addChild(atc_trace_port_1_i_c_meq2_i_c_dfeq0_u_dll, targetDeviceFamily);
          atc_trace_port_1_i_c_meq2_i_c_dfeq0_u_dll.connectNet("dcm_lock",owner.getNet(this.dcm_lock));
        atc_trace_port_1_i_c_meq2_i_c_dfeq0_u_dll.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_c_meq2_i_c_dfeq0_u_dll.connectNet("dcm_reset",owner.getNet(this.owner.atc_rstdcm));
        atc_trace_port_1_i_c_meq2_i_c_dfeq0_u_dll.connectNet("atc_clkin",owner.getNet(this.owner.atc_clkin));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_c_meq2_i_c_dfeq0_u_dll);
      } // end i_c_dfeq0
        if(Services.to_boolean(cs_pro_package.isvirtex2architecture(this.owner.c_device_family)) || Services.to_boolean(cs_pro_package.isvirtex4architecture(this.owner.c_device_family))){
        // Free running dcm clock from external I/O pad
        atc_dcm4x atc_trace_port_1_i_c_meq2_i_c_dfgt0_u_dcm;
          atc_trace_port_1_i_c_meq2_i_c_dfgt0_u_dcm = new atc_dcm4x();
          atc_trace_port_1_i_c_meq2_i_c_dfgt0_u_dcm.setName("i_c_meq2"
          + "/" + 
          "i_c_dfgt0" + "/" + 
          "u_dcm"
              );
              owner.addChild(atc_trace_port_1_i_c_meq2_i_c_dfgt0_u_dcm, targetDeviceFamily);
          atc_trace_port_1_i_c_meq2_i_c_dfgt0_u_dcm.connectNet("dcm_lock",owner.getNet(this.dcm_lock));
        atc_trace_port_1_i_c_meq2_i_c_dfgt0_u_dcm.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_c_meq2_i_c_dfgt0_u_dcm.connectNet("dcm_reset",owner.getNet(this.owner.atc_rstdcm));
        atc_trace_port_1_i_c_meq2_i_c_dfgt0_u_dcm.connectNet("wr_clk",owner.getNet(this.owner.wr_clk));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_c_meq2_i_c_dfgt0_u_dcm);
    } // end i_c_dfgt0
        // Set the output clock
        INV atc_trace_port_1_i_c_meq2_u_atc_clk_out;
          // As in mode 1, the output clock is atc_clk inverted.
          atc_trace_port_1_i_c_meq2_u_atc_clk_out = new INV(owner.getNet(this.atc_clk),owner.getNet(this.atc_clk_out));
          atc_trace_port_1_i_c_meq2_u_atc_clk_out.setName("i_c_meq2" + "/" + 
          "u_atc_clk_out");
            atc_trace_port_1_i_c_meq2_u_atc_clk_out.implement(targetDeviceFamily);
            owner.addChildSim(atc_trace_port_1_i_c_meq2_u_atc_clk_out);
      // Generate the sync pulse
        INV atc_trace_port_1_i_c_meq2_u_atc_rst;
          // As in mode 1, atc_rst follows the inverse of dcm_lock; in this mode it is registered
          // again before reaching the divider.
          atc_trace_port_1_i_c_meq2_u_atc_rst = new INV(owner.getNet(this.dcm_lock),owner.getNet(this.atc_rst));
          atc_trace_port_1_i_c_meq2_u_atc_rst.setName("i_c_meq2" + "/" + 
          "u_atc_rst");
            atc_trace_port_1_i_c_meq2_u_atc_rst.implement(targetDeviceFamily);
            owner.addChildSim(atc_trace_port_1_i_c_meq2_u_atc_rst);
      // Release bit trace engine
        owner.assign(owner.getNet(this.owner.atc_rdy),owner.getNet(this.dcm_lock));
    } // end i_c_meq2
      //Components
      // Free running external clock
      if(this.owner.c_atc_m == 0){
        //Wiring
      // Flipped data goes to atc bits 1 and up, the trigger to atc bit 0
        owner.assign(owner.getNet(this.atc_d.resetNdx().setNdx(new Range(1, this.owner.c_data_width, true))),owner.getNet(this.wr_data_flipped.resetNdx()));
        // Bits 1 to c_data_width plus bit 0 fill atc_d completely when c_data_width equals
        // c_atc_w-1, as with the defaults 19 and 20.
        owner.assign(owner.getNet(this.atc_d.resetNdx().setNdx(0)),owner.getNet(this.owner.wr_trigger));
        // Bit output registers in the pads
        atc_d_obuf atc_trace_port_1_i_d_meq0_u1;
          // In mode 0 one atc_d_obuf takes all c_atc_w bits of atc_d, trigger included, to
          // atc_d_pad, clocked by atc_clk, which is wr_clk in this mode.
          atc_trace_port_1_i_d_meq0_u1 = new atc_d_obuf();
          atc_trace_port_1_i_d_meq0_u1.setName("i_d_meq0" + "/" + 
          "u1");
              try
        {
          // Generics are set on the child before addChild, and any failure while setting them
          // becomes an ElaborationException.
          owner.setParameter(atc_trace_port_1_i_d_meq0_u1, "c_atc_w", this.owner.c_atc_w);
          owner.setParameter(atc_trace_port_1_i_d_meq0_u1, "c_atc_flop", this.owner.c_atc_flop);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
              owner.addChild(atc_trace_port_1_i_d_meq0_u1, targetDeviceFamily);
          atc_trace_port_1_i_d_meq0_u1.connectNet("atc_d_pad",owner.getNet(this.owner.atc_d_pad.resetNdx()));
        atc_trace_port_1_i_d_meq0_u1.connectNet("atc_en_l",owner.getNet(this.owner.atc_en_l));
        atc_trace_port_1_i_d_meq0_u1.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq0_u1.connectNet("atc_out",owner.getNet(this.atc_d.resetNdx()));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq0_u1);
    } // end i_d_meq0
      // Generated internal clock
      if(this.owner.c_atc_m == 1){
        // Generate the sync bit
        atc_freq_div atc_trace_port_1_i_d_meq1_u_atc_sync;
          // The mode 1 divider runs from atc_clk and wr_clk, is reset by atc_rst, and produces
          // atc_sync plus the two select vectors read by the accelerator.
          atc_trace_port_1_i_d_meq1_u_atc_sync = new atc_freq_div();
          atc_trace_port_1_i_d_meq1_u_atc_sync.setName("i_d_meq1" + "/" + 
          "u_atc_sync");
             try
        {
          // The divider receives the mode number itself, 1 here and 2 in the mode 2 block.
          owner.setParameter(atc_trace_port_1_i_d_meq1_u_atc_sync, "c_atc_m", this.owner.c_atc_m);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
            owner.addChild(atc_trace_port_1_i_d_meq1_u_atc_sync, targetDeviceFamily);
          atc_trace_port_1_i_d_meq1_u_atc_sync.connectNet("atc_sync",owner.getNet(this.atc_sync));
        atc_trace_port_1_i_d_meq1_u_atc_sync.connectNet("atc_rst",owner.getNet(this.atc_rst));
        atc_trace_port_1_i_d_meq1_u_atc_sync.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq1_u_atc_sync.connectNet("wr_clk",owner.getNet(this.owner.wr_clk));
        atc_trace_port_1_i_d_meq1_u_atc_sync.connectNet("atc_clk_div_1",owner.getNet(this.atc_clk_div_2x_1.resetNdx()));
        atc_trace_port_1_i_d_meq1_u_atc_sync.connectNet("atc_clk_div_0",owner.getNet(this.atc_clk_div_2x_0.resetNdx()));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq1_u_atc_sync);
        // Assign trigger bit
        owner.assign(owner.getNet(this.atc_2x_d_in.resetNdx().setNdx(0)),owner.getNet(this.owner.wr_trigger));
    // Data fills the rest of atc_2x_d_in when c_data_width equals its length minus 1, 37 by
    // default; a narrower width takes the padding branch; a wider one matches neither branch and
    // only the trigger bit is assigned.
    if(this.owner.c_data_width == this.atc_2x_d_in.length() - 1){
          owner.assign(owner.getNet(this.atc_2x_d_in.resetNdx().setNdx(new Range(1, this.owner.c_data_width, true))),owner.getNet(this.wr_data_flipped.resetNdx()));
        } // end g_cond
    // Padding
    if(this.owner.c_data_width < this.atc_2x_d_in.length() - 1){
          owner.assign(owner.getNet(this.atc_2x_d_in.resetNdx().setNdx(new Range(1, this.owner.c_data_width, true))),owner.getNet(this.wr_data_flipped.resetNdx()));
      // Default trace: length 38 and c_data_width 19, so bits 1 to 19 hold data and the loop ties
      // bits 20 to 37 to logic_0.
      for (int i=1 + this.owner.c_data_width; i<=this.atc_2x_d_in.length() - 1; i=i+1) { 
      // Pad bits are tied to 0
            owner.assign(owner.getNet(this.atc_2x_d_in.resetNdx().setNdx(i)),owner.getNet(this.logic_0));
      } // end i_cond
        } // end g_cond
        // Data flops clocked by atc_clk
        atc_accel atc_trace_port_1_i_d_meq1_u_atc_d;
          // atc_accel is given the full 38-bit input width as c_data_width and drives the 19 bits
          // atc_d(1..c_atc_w-1); both enables are tied high and index 0 of each divider vector
          // drives a select.
          atc_trace_port_1_i_d_meq1_u_atc_d = new atc_accel();
          atc_trace_port_1_i_d_meq1_u_atc_d.setName("i_d_meq1" + "/" + 
          "u_atc_d");
              try
        {
          // The width is taken from the vector itself, so it tracks any change to the
          // 2*(c_atc_w-1) sizing in the constructor.
          owner.setParameter(atc_trace_port_1_i_d_meq1_u_atc_d, "c_data_width", this.atc_2x_d_in.length());
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
              owner.addChild(atc_trace_port_1_i_d_meq1_u_atc_d, targetDeviceFamily);
          atc_trace_port_1_i_d_meq1_u_atc_d.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq1_u_atc_d.connectNet("atc_ce_1",owner.getNet(this.logic_1));
        atc_trace_port_1_i_d_meq1_u_atc_d.connectNet("atc_sel_1",owner.getNet(this.atc_clk_div_2x_1.resetNdx().setNdx(0)));
        atc_trace_port_1_i_d_meq1_u_atc_d.connectNet("atc_ce_0",owner.getNet(this.logic_1));
        atc_trace_port_1_i_d_meq1_u_atc_d.connectNet("atc_sel_0",owner.getNet(this.atc_clk_div_2x_0.resetNdx().setNdx(0)));
        atc_trace_port_1_i_d_meq1_u_atc_d.connectNet("atc_d_in",owner.getNet(this.atc_2x_d_in.resetNdx()));
        atc_trace_port_1_i_d_meq1_u_atc_d.connectNet("atc_d_out",owner.getNet(this.atc_d.resetNdx().setNdx(new Range(1, this.owner.c_atc_w - 1, true))));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq1_u_atc_d);
        // Data output bits
        atc_d_obuf atc_trace_port_1_i_d_meq1_u_atc_d_pad;
          // Pad buffer for bits 1 to c_atc_w-1, hence c_atc_w-1 as its width; atc_d(0) is not
          // connected here because pad bit 0 carries atc_sync.
          atc_trace_port_1_i_d_meq1_u_atc_d_pad = new atc_d_obuf();
          atc_trace_port_1_i_d_meq1_u_atc_d_pad.setName("i_d_meq1" + "/" + 
          "u_atc_d_pad");
              try
        {
          owner.setParameter(atc_trace_port_1_i_d_meq1_u_atc_d_pad, "c_atc_w", this.owner.c_atc_w - 1);
          owner.setParameter(atc_trace_port_1_i_d_meq1_u_atc_d_pad, "c_atc_flop", this.owner.c_atc_flop);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
              owner.addChild(atc_trace_port_1_i_d_meq1_u_atc_d_pad, targetDeviceFamily);
          // The pad slice and the atc_d slice use the same range 1 to c_atc_w-1, so data bit
          // positions are kept from atc_d to the pads.
          atc_trace_port_1_i_d_meq1_u_atc_d_pad.connectNet("atc_d_pad",owner.getNet(this.owner.atc_d_pad.resetNdx().setNdx(new Range(1, this.owner.c_atc_w - 1, true))));
        atc_trace_port_1_i_d_meq1_u_atc_d_pad.connectNet("atc_en_l",owner.getNet(this.owner.atc_en_l));
        atc_trace_port_1_i_d_meq1_u_atc_d_pad.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq1_u_atc_d_pad.connectNet("atc_out",owner.getNet(this.atc_d.resetNdx().setNdx(new Range(1, this.owner.c_atc_w - 1, true))));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq1_u_atc_d_pad);
        // The sync bit splits from the others here
        atc_obuf atc_trace_port_1_i_d_meq1_u_atc_d_pad0;
          // Pad bit 0 is driven from atc_sync through a single-bit atc_obuf with the same flop
          // option, so in this mode wr_trigger reaches the pads only through bit 0 of the
          // accelerator input.
          atc_trace_port_1_i_d_meq1_u_atc_d_pad0 = new atc_obuf();
          atc_trace_port_1_i_d_meq1_u_atc_d_pad0.setName("i_d_meq1" + "/" + 
          "u_atc_d_pad0");
              try
        {
          owner.setParameter(atc_trace_port_1_i_d_meq1_u_atc_d_pad0, "c_atc_flop", this.owner.c_atc_flop);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
              owner.addChild(atc_trace_port_1_i_d_meq1_u_atc_d_pad0, targetDeviceFamily);
          atc_trace_port_1_i_d_meq1_u_atc_d_pad0.connectNet("atc_pad",owner.getNet(this.owner.atc_d_pad.resetNdx().setNdx(0)));
        atc_trace_port_1_i_d_meq1_u_atc_d_pad0.connectNet("atc_en_l",owner.getNet(this.owner.atc_en_l));
        atc_trace_port_1_i_d_meq1_u_atc_d_pad0.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq1_u_atc_d_pad0.connectNet("atc_out",owner.getNet(this.atc_sync));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq1_u_atc_d_pad0);
    } // end i_d_meq1
      // Generated internal 4x clock
      if(this.owner.c_atc_m == 2){
        // Sync up atc reset
        FDR atc_trace_port_1_i_d_meq2_u_atc_rst_dly;
          // FDR clocked by atc_clk, with logic_0 as its third net, produces atc_rst_dly; unlike
          // mode 1, this registered copy of atc_rst is the divider reset here.
          atc_trace_port_1_i_d_meq2_u_atc_rst_dly = new FDR(owner.getNet(this.atc_rst),owner.getNet(this.atc_clk),owner.getNet(this.logic_0),owner.getNet(this.atc_rst_dly));
          atc_trace_port_1_i_d_meq2_u_atc_rst_dly.setName("i_d_meq2" + "/" + 
          "u_atc_rst_dly");
            atc_trace_port_1_i_d_meq2_u_atc_rst_dly.implement(targetDeviceFamily);
            owner.addChildSim(atc_trace_port_1_i_d_meq2_u_atc_rst_dly);
      // Generate the sync bit
        atc_freq_div atc_trace_port_1_i_d_meq2_u_atc_sync;
          atc_trace_port_1_i_d_meq2_u_atc_sync = new atc_freq_div();
          atc_trace_port_1_i_d_meq2_u_atc_sync.setName("i_d_meq2" + "/" + 
          "u_atc_sync");
              try
        {
          owner.setParameter(atc_trace_port_1_i_d_meq2_u_atc_sync, "c_atc_m", this.owner.c_atc_m);
          // c_div_0_fanout is set to the width of atc_4x_d_in, 76 by default, the input width of
          // the first accelerator stage.
          owner.setParameter(atc_trace_port_1_i_d_meq2_u_atc_sync, "c_div_0_fanout", this.atc_4x_d_in.length());
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
              owner.addChild(atc_trace_port_1_i_d_meq2_u_atc_sync, targetDeviceFamily);
          atc_trace_port_1_i_d_meq2_u_atc_sync.connectNet("atc_sync",owner.getNet(this.atc_sync));
        // The divider is reset by atc_rst_dly, one atc_clk register after atc_rst.
        atc_trace_port_1_i_d_meq2_u_atc_sync.connectNet("atc_rst",owner.getNet(this.atc_rst_dly));
        atc_trace_port_1_i_d_meq2_u_atc_sync.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq2_u_atc_sync.connectNet("wr_clk",owner.getNet(this.owner.wr_clk));
        atc_trace_port_1_i_d_meq2_u_atc_sync.connectNet("atc_clk_div_1",owner.getNet(this.atc_clk_div_4x_1.resetNdx()));
        atc_trace_port_1_i_d_meq2_u_atc_sync.connectNet("atc_clk_div_0",owner.getNet(this.atc_clk_div_4x_0.resetNdx()));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq2_u_atc_sync);
        // Assign trigger bit
        owner.assign(owner.getNet(this.atc_4x_d_in.resetNdx().setNdx(0)),owner.getNet(this.owner.wr_trigger));
    // Same fill and padding rules as mode 1 against the 76-bit vector: by default bits 1 to 19
    // hold data and bits 20 to 75 are tied to logic_0.
    if(this.owner.c_data_width == this.atc_4x_d_in.length() - 1){
          owner.assign(owner.getNet(this.atc_4x_d_in.resetNdx().setNdx(new Range(1, this.owner.c_data_width, true))),owner.getNet(this.wr_data_flipped.resetNdx()));
        } // end g_cond
    // Padding
    if(this.owner.c_data_width < this.atc_4x_d_in.length() - 1){
          owner.assign(owner.getNet(this.atc_4x_d_in.resetNdx().setNdx(new Range(1, this.owner.c_data_width, true))),owner.getNet(this.wr_data_flipped.resetNdx()));
      for (int i=1 + this.owner.c_data_width; i<=this.atc_4x_d_in.length() - 1; i=i+1) { 
      // Pad bits are tied to 0
            owner.assign(owner.getNet(this.atc_4x_d_in.resetNdx().setNdx(i)),owner.getNet(this.logic_0));
      } // end i_cond
        } // end g_cond
    // First stage, selected by atc_clk_div_4x_1 / atc_clk_div_4x_0
        atc_accel atc_trace_port_1_i_d_meq2_u_atc_d_in_2;
          // First stage narrows the 76 input bits to the 38-bit atc_4x_d_in_2, using index 1 of
          // each three-bit divider vector as enables and index 0 as selects.
          atc_trace_port_1_i_d_meq2_u_atc_d_in_2 = new atc_accel();
          atc_trace_port_1_i_d_meq2_u_atc_d_in_2.setName("i_d_meq2" + "/" + 
          "u_atc_d_in_2");
              try
        {
          owner.setParameter(atc_trace_port_1_i_d_meq2_u_atc_d_in_2, "c_data_width", this.atc_4x_d_in.length());
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
              owner.addChild(atc_trace_port_1_i_d_meq2_u_atc_d_in_2, targetDeviceFamily);
          atc_trace_port_1_i_d_meq2_u_atc_d_in_2.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq2_u_atc_d_in_2.connectNet("atc_ce_1",owner.getNet(this.atc_clk_div_4x_1.resetNdx().setNdx(1)));
        atc_trace_port_1_i_d_meq2_u_atc_d_in_2.connectNet("atc_sel_1",owner.getNet(this.atc_clk_div_4x_1.resetNdx().setNdx(0)));
        atc_trace_port_1_i_d_meq2_u_atc_d_in_2.connectNet("atc_ce_0",owner.getNet(this.atc_clk_div_4x_0.resetNdx().setNdx(1)));
        atc_trace_port_1_i_d_meq2_u_atc_d_in_2.connectNet("atc_sel_0",owner.getNet(this.atc_clk_div_4x_0.resetNdx().setNdx(0)));
        atc_trace_port_1_i_d_meq2_u_atc_d_in_2.connectNet("atc_d_in",owner.getNet(this.atc_4x_d_in.resetNdx()));
        atc_trace_port_1_i_d_meq2_u_atc_d_in_2.connectNet("atc_d_out",owner.getNet(this.atc_4x_d_in_2.resetNdx()));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq2_u_atc_d_in_2);
        // Second stage, feeding the data output bits
        atc_accel atc_trace_port_1_i_d_meq2_u_atc_d;
          // Second stage narrows 38 bits to the 19 bits atc_d(1..c_atc_w-1) with both enables tied
          // high; index 1 of each divider vector, an enable in the first stage, is a select here.
          atc_trace_port_1_i_d_meq2_u_atc_d = new atc_accel();
          atc_trace_port_1_i_d_meq2_u_atc_d.setName("i_d_meq2" + "/" + 
          "u_atc_d");
              try
        {
          // c_data_width comes from atc_4x_d_in_2.length(), the first stage's output width, 38 by
          // default.
          owner.setParameter(atc_trace_port_1_i_d_meq2_u_atc_d, "c_data_width", this.atc_4x_d_in_2.length());
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
              owner.addChild(atc_trace_port_1_i_d_meq2_u_atc_d, targetDeviceFamily);
          atc_trace_port_1_i_d_meq2_u_atc_d.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq2_u_atc_d.connectNet("atc_ce_1",owner.getNet(this.logic_1));
        atc_trace_port_1_i_d_meq2_u_atc_d.connectNet("atc_sel_1",owner.getNet(this.atc_clk_div_4x_1.resetNdx().setNdx(1)));
        atc_trace_port_1_i_d_meq2_u_atc_d.connectNet("atc_ce_0",owner.getNet(this.logic_1));
        atc_trace_port_1_i_d_meq2_u_atc_d.connectNet("atc_sel_0",owner.getNet(this.atc_clk_div_4x_0.resetNdx().setNdx(1)));
        atc_trace_port_1_i_d_meq2_u_atc_d.connectNet("atc_d_in",owner.getNet(this.atc_4x_d_in_2.resetNdx()));
        atc_trace_port_1_i_d_meq2_u_atc_d.connectNet("atc_d_out",owner.getNet(this.atc_d.resetNdx().setNdx(new Range(1, this.owner.c_atc_w - 1, true))));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq2_u_atc_d);
        // Data output bits
        atc_d_obuf atc_trace_port_1_i_d_meq2_u_atc_d_pad;
          // Data pads are built as in mode 1: width c_atc_w-1, covering pad bits 1 and up.
          atc_trace_port_1_i_d_meq2_u_atc_d_pad = new atc_d_obuf();
          atc_trace_port_1_i_d_meq2_u_atc_d_pad.setName("i_d_meq2" + "/" + 
          "u_atc_d_pad");
              try
        {
          owner.setParameter(atc_trace_port_1_i_d_meq2_u_atc_d_pad, "c_atc_w", this.owner.c_atc_w - 1);
          owner.setParameter(atc_trace_port_1_i_d_meq2_u_atc_d_pad, "c_atc_flop", this.owner.c_atc_flop);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
              owner.addChild(atc_trace_port_1_i_d_meq2_u_atc_d_pad, targetDeviceFamily);
          atc_trace_port_1_i_d_meq2_u_atc_d_pad.connectNet("atc_d_pad",owner.getNet(this.owner.atc_d_pad.resetNdx().setNdx(new Range(1, this.owner.c_atc_w - 1, true))));
        atc_trace_port_1_i_d_meq2_u_atc_d_pad.connectNet("atc_en_l",owner.getNet(this.owner.atc_en_l));
        atc_trace_port_1_i_d_meq2_u_atc_d_pad.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq2_u_atc_d_pad.connectNet("atc_out",owner.getNet(this.atc_d.resetNdx().setNdx(new Range(1, this.owner.c_atc_w - 1, true))));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq2_u_atc_d_pad);
        // The sync bit splits from the others here
        atc_obuf atc_trace_port_1_i_d_meq2_u_atc_d_pad0;
          // As in mode 1, pad bit 0 carries atc_sync rather than atc_d(0).
          atc_trace_port_1_i_d_meq2_u_atc_d_pad0 = new atc_obuf();
          atc_trace_port_1_i_d_meq2_u_atc_d_pad0.setName("i_d_meq2" + "/" + 
          "u_atc_d_pad0");
              try
        {
          owner.setParameter(atc_trace_port_1_i_d_meq2_u_atc_d_pad0, "c_atc_flop", this.owner.c_atc_flop);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
        }
              owner.addChild(atc_trace_port_1_i_d_meq2_u_atc_d_pad0, targetDeviceFamily);
          atc_trace_port_1_i_d_meq2_u_atc_d_pad0.connectNet("atc_pad",owner.getNet(this.owner.atc_d_pad.resetNdx().setNdx(0)));
        atc_trace_port_1_i_d_meq2_u_atc_d_pad0.connectNet("atc_en_l",owner.getNet(this.owner.atc_en_l));
        atc_trace_port_1_i_d_meq2_u_atc_d_pad0.connectNet("atc_clk",owner.getNet(this.atc_clk));
        atc_trace_port_1_i_d_meq2_u_atc_d_pad0.connectNet("atc_out",owner.getNet(this.atc_sync));
          Module.defaultUnconnectedPorts(atc_trace_port_1_i_d_meq2_u_atc_d_pad0);
    } // end i_d_meq2
      // These guys should be mapped to IOBs and are not synchronized by atc_clk
    atc_obuf atc_trace_port_1_u_atc_c_pad;
      // Built outside the mode blocks, so it is created for any c_atc_m value; the owner's
      // c_atc_flop is replaced by 0 and the buffer's clock input is tied to logic_0.
      atc_trace_port_1_u_atc_c_pad = new atc_obuf();
      atc_trace_port_1_u_atc_c_pad.setName("u_atc_c_pad");
      try
    {
      owner.setParameter(atc_trace_port_1_u_atc_c_pad, "c_atc_flop", 0);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
    }
          owner.addChild(atc_trace_port_1_u_atc_c_pad, targetDeviceFamily);
      // The pad output is the top-level atc_c_pad port and its data comes from atc_clk_out, the
      // inverted clock made in the mode block.
      atc_trace_port_1_u_atc_c_pad.connectNet("atc_pad",owner.getNet(this.owner.atc_c_pad));
    atc_trace_port_1_u_atc_c_pad.connectNet("atc_en_l",owner.getNet(this.owner.atc_en_l));
    atc_trace_port_1_u_atc_c_pad.connectNet("atc_clk",owner.getNet(this.logic_0));
    atc_trace_port_1_u_atc_c_pad.connectNet("atc_out",owner.getNet(this.atc_clk_out));
      Module.defaultUnconnectedPorts(atc_trace_port_1_u_atc_c_pad);
    }
  } // end of virtex

}
