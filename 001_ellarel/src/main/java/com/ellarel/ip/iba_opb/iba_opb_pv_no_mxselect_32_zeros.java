/*
 * Builds a small structural netlist: the 32-bit din bus goes into a child iba_opb_pv_zeros set to
 * width 32. That child's output temp_out is registered by an FDE clocked by opb_clk, with its
 * enable held at '1'. A child iba_opb_pv_no_mxselect then combines the registered value with the
 * mx_select_last bus to drive dout. The port fields stay null until setPortWidths runs
 * setParameters and then setPorts. architectureBody later hands those same objects to getPortNets
 * and to the virtex structure, which reads them through its owner reference.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_no_mxselect_32_zeros extends Module {
  /**
   * Default of 8; setParameters may replace it with the instance's value before setPorts sizes
   * mx_select_last, and the same value is passed on to the get_dout child.
   */
  private int c_num_masters = 8 ;
  private base_std_logic_1164.std_logic opb_clk ;
  private base_std_logic_1164.std_logic_vector mx_select_last ;
  private base_std_logic_1164.std_logic_vector din ;
  private base_std_logic_1164.std_logic dout ;
  /**
   * Pairs of requested architecture name and implementation name for findImplementation; "virtex"
   * is the only entry, so any request that does not resolve to it is rejected in architectureBody.
   */
  private static String[] architectureMaps = {
        "virtex", "virtex",
    };

  public iba_opb_pv_no_mxselect_32_zeros() {
    this.addParameters();
    this.addPort("opb_clk", 0, 1);
    this.addPort("mx_select_last", 0, 0);
    this.addPort("din", 0, 0);
    this.addPort("dout", 1, 1);
  }

  protected void addParameters() {
    try {
      this.addParam("c_num_masters", this.c_num_masters ) ;
      // The parameter is registered with its default and hidden from display, so it is set by the
      // instantiating design rather than shown as a user option.
      this.setParamDisplayable("c_num_masters", false ) ;
    }
    catch(Exception e) {
      e.printStackTrace();
      // Every failure while registering is printed and rethrown as an ElaborationException whose
      // message names the stage, so elaboration stops instead of continuing with a half-built
      // module.
      throw new ElaborationException("Adding parameters: "+e.getMessage());
    }
  }

  public void architectureBody(String s) {
    // A null result means the requested name matched nothing in architectureMaps.
    String architecture = this.findImplementation(s, architectureMaps);
    if (architecture == null) {
      throw new UnimplementedArchitectureException(this, s);
    }
    // Port nets are bound before the structure is built, because implementStructure looks up nets
    // for the owner's port fields.
    this.getPortNets();
    if(architecture.equals("virtex")) {
      new virtex(this).implementStructure(s);
    }
  }

  private void getPortNets() {
    try {
      this.getPortNet("opb_clk",this.opb_clk);
      this.getPortNet("mx_select_last",this.mx_select_last);
      this.getPortNet("din",this.din);
      this.getPortNet("dout",this.dout);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  private void setParameters() {
    try {
      // The current field value is passed as the fallback, so the default of 8 is kept when the
      // instance supplies nothing.
      this.c_num_masters = this.getParameter("c_num_masters", this.c_num_masters);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  public void setPortWidths() {
    // Parameters are read first so that setPorts builds mx_select_last with the final
    // c_num_masters rather than the default.
    this.setParameters();
    this.setPorts();
    try {
      this.setPortWidth("opb_clk", this.opb_clk);
      this.setPortWidth("mx_select_last", this.mx_select_last);
      this.setPortWidth("din", this.din);
      this.setPortWidth("dout", this.dout);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  private void setPorts() {
    try {
      this.opb_clk = new base_std_logic_1164.std_logic();
      // Ascending range 0 to c_num_masters-1; with the default 8 this is Range(0,7,true), an 8-bit
      // vector.
      this.mx_select_last = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,( this.c_num_masters -1),true))).init().resetNdx();
      // Fixed 32-bit input, matching the c_width of 32 given to the get_zeros child below.
      this.din = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(0,( 32 -1),true))).init().resetNdx();
      this.dout = new base_std_logic_1164.std_logic();
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  /**
   * Holds the internal nets for the virtex structure and adds every net and child instance to the
   * owner module.
   */
  static class virtex extends Implementation {
    private final iba_opb_pv_no_mxselect_32_zeros owner;
    private String targetDeviceFamily;
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic temp_out;
    base_std_logic_1164.std_logic temp_out_reg;

  virtex(iba_opb_pv_no_mxselect_32_zeros owner) {
    super();
    this.owner = owner;
    this.logic_0 = new base_std_logic_1164.std_logic();
    this.logic_1 = new base_std_logic_1164.std_logic();
    this.temp_out = new base_std_logic_1164.std_logic();
    this.temp_out_reg = new base_std_logic_1164.std_logic();
  }

  private void addNets() {
    this.owner.addNet("logic_0",this.logic_0);
    this.owner.addNet("logic_1",this.logic_1);
    this.owner.addNet("temp_out",this.temp_out);
    this.owner.addNet("temp_out_reg",this.temp_out_reg);
  }

  protected void implementStructure(String architecture) {
    this.targetDeviceFamily = architecture;
    // Internal nets must be registered with the owner before the getNet lookups below can resolve
    // them.
    this.addNets();
    // info for pldirv conversion
    BaseSim pldirv = new BaseSim();
    pldirv.setName("pldirv");
    pldirv.setPlacementVersion(1);
    pldirv.getPlaceInfo().applyVectorTemplate();
    this.owner.addChildBaseSim(pldirv);

    // Ties the internal logic_0 and logic_1 nets to constant '0' and '1' nets, so logic_1 can
    // serve as an always-active enable.
    this.owner.assign(this.owner.getNet(this.logic_0),this.owner.getNet('0'));
    this.owner.assign(this.owner.getNet(this.logic_1),this.owner.getNet('1'));

    iba_opb_pv_zeros getZeros = new iba_opb_pv_zeros();
    getZeros.setName("get_zeros");
    try {
      this.owner.setParameter(getZeros, "c_width", 32);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: "+e.getMessage());
    }
    // The child is added to the owner before its nets are connected and its leftover ports are
    // defaulted.
    this.owner.addChild(getZeros,this.targetDeviceFamily);
    getZeros.connectNet("dout",this.owner.getNet(this.temp_out));
    // resetNdx hands over the whole din vector rather than a single selected bit.
    getZeros.connectNet("din",this.owner.getNet(this.owner.din.resetNdx()));
    Module.defaultUnconnectedPorts(getZeros);
    // One-stage pipeline: temp_out is the data, opb_clk the clock, logic_1 holds the enable high,
    // and the registered result appears on temp_out_reg one clock later.
    FDE pipe = new FDE(this.owner.getNet(this.temp_out),this.owner.getNet(this.owner.opb_clk),this.owner.getNet(this.logic_1),this.owner.getNet(this.temp_out_reg));
    pipe.setName("pipe_1");
    pipe.implement(this.targetDeviceFamily);
    this.owner.addChildSim(pipe);

    iba_opb_pv_no_mxselect getDout = new iba_opb_pv_no_mxselect();
    getDout.setName("get_dout");
    try {
      this.owner.setParameter(getDout, "c_num_masters", this.owner.c_num_masters);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: "+e.getMessage());
    }
    this.owner.addChild(getDout,this.targetDeviceFamily);
    getDout.connectNet("dout",this.owner.getNet(this.owner.dout));
    // The child sees the registered zeros result, so dout lags din by one opb_clk cycle.
    getDout.connectNet("other",this.owner.getNet(this.temp_out_reg));
    getDout.connectNet("mx_select",this.owner.getNet(this.owner.mx_select_last.resetNdx()));
    Module.defaultUnconnectedPorts(getDout);
  }

  }
}
