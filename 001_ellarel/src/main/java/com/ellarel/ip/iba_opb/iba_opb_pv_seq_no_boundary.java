/*
 * Combines six single-bit OPB status inputs in one lookup table: each input is copied into one bit
 * of the internal 6-bit bus lut6_in, and a lut6 child configured with a fixed 64-character init
 * string drives dout from that bus. The module has no parameters, so setPortWidths only creates
 * the seven single-bit port objects. architectureBody then binds those objects with getPortNets
 * and builds the virtex structure on them.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_seq_no_boundary extends Module {
  private base_std_logic_1164.std_logic opb_seqaddr ;
  private base_std_logic_1164.std_logic opb_seqaddr_last ;
  private base_std_logic_1164.std_logic opb_select ;
  private base_std_logic_1164.std_logic opb_select_last ;
  private base_std_logic_1164.std_logic opb_xferack_last ;
  private base_std_logic_1164.std_logic opb_errack_last ;
  private base_std_logic_1164.std_logic dout ;
  /**
   * Only the "virtex" implementation is mapped; architectureBody throws when the requested name
   * does not resolve to it.
   */
  private static String[] architectureMaps = {
        "virtex", "virtex",
    };

  public iba_opb_pv_seq_no_boundary() {
    this.addParameters();
    this.addPort("opb_seqaddr", 0, 1);
    this.addPort("opb_seqaddr_last", 0, 1);
    this.addPort("opb_select", 0, 1);
    this.addPort("opb_select_last", 0, 1);
    this.addPort("opb_xferack_last", 0, 1);
    this.addPort("opb_errack_last", 0, 1);
    this.addPort("dout", 1, 1);
  }

  /**
   * Empty because the module has no generics; kept so the constructor's call sequence matches
   * other modules.
   */
  protected void addParameters() {
  }

  public void architectureBody(String s) {
    String architecture = this.findImplementation(s, architectureMaps);
    if (architecture == null) {
      throw new UnimplementedArchitectureException(this, s);
    }
    // Port nets are bound first, because the virtex structure looks up nets for the owner's port
    // fields.
    this.getPortNets();
    if(architecture.equals("virtex")) {
      new virtex(this).implementStructure(s);
    }
  }

  private void getPortNets() {
    try {
      this.getPortNet("opb_seqaddr",this.opb_seqaddr);
      this.getPortNet("opb_seqaddr_last",this.opb_seqaddr_last);
      this.getPortNet("opb_select",this.opb_select);
      this.getPortNet("opb_select_last",this.opb_select_last);
      this.getPortNet("opb_xferack_last",this.opb_xferack_last);
      this.getPortNet("opb_errack_last",this.opb_errack_last);
      this.getPortNet("dout",this.dout);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  private void setParameters() {
  }

  /**
   * setParameters does nothing here, so setPorts alone determines each width, and every port is a
   * single std_logic.
   */
  public void setPortWidths() {
    this.setParameters();
    this.setPorts();
    try {
      this.setPortWidth("opb_seqaddr", this.opb_seqaddr);
      this.setPortWidth("opb_seqaddr_last", this.opb_seqaddr_last);
      this.setPortWidth("opb_select", this.opb_select);
      this.setPortWidth("opb_select_last", this.opb_select_last);
      this.setPortWidth("opb_xferack_last", this.opb_xferack_last);
      this.setPortWidth("opb_errack_last", this.opb_errack_last);
      this.setPortWidth("dout", this.dout);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  private void setPorts() {
    try {
      this.opb_seqaddr = new base_std_logic_1164.std_logic();
      this.opb_seqaddr_last = new base_std_logic_1164.std_logic();
      this.opb_select = new base_std_logic_1164.std_logic();
      this.opb_select_last = new base_std_logic_1164.std_logic();
      this.opb_xferack_last = new base_std_logic_1164.std_logic();
      this.opb_errack_last = new base_std_logic_1164.std_logic();
      this.dout = new base_std_logic_1164.std_logic();
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  /**
   * Builds the lookup-table structure inside the owner module, using the owner's ports and its own
   * internal nets.
   */
  static class virtex extends Implementation {
    private final iba_opb_pv_seq_no_boundary owner;
    private String targetDeviceFamily;
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic_vector lut6_in;

  virtex(iba_opb_pv_seq_no_boundary owner) {
    super();
    this.owner = owner;
    this.logic_1 = new base_std_logic_1164.std_logic();
    this.logic_0 = new base_std_logic_1164.std_logic();
    // Descending range 5 down to 0, giving six bits, one for each lookup-table input.
    this.lut6_in = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector().setRange(new Range(5,0,false))).init().resetNdx();
  }

  private void addNets() {
    this.owner.addNet("logic_1",this.logic_1);
    this.owner.addNet("logic_0",this.logic_0);
    this.owner.addNet("lut6_in",this.lut6_in);
  }

  protected void implementStructure(String architecture) {
    this.targetDeviceFamily = architecture;
    // Internal nets are registered before they are looked up and assigned below.
    this.addNets();
    // info for pldirv conversion
    BaseSim pldirv = new BaseSim();
    pldirv.setName("pldirv");
    pldirv.setPlacementVersion(1);
    pldirv.getPlaceInfo().applyVectorTemplate();
    this.owner.addChildBaseSim(pldirv);

    this.owner.assign(this.owner.getNet(this.logic_1),this.owner.getNet('1'));
    this.owner.assign(this.owner.getNet(this.logic_0),this.owner.getNet('0'));
    // resetNdx clears any earlier bit selection before setNdx picks one bit, so each assignment
    // drives exactly one lut6_in bit: bit 5 comes from opb_seqaddr, down to bit 0 from
    // opb_errack_last.
    this.owner.assign(this.owner.getNet(this.lut6_in.resetNdx().setNdx(5)),this.owner.getNet(this.owner.opb_seqaddr));
    this.owner.assign(this.owner.getNet(this.lut6_in.resetNdx().setNdx(4)),this.owner.getNet(this.owner.opb_seqaddr_last));
    this.owner.assign(this.owner.getNet(this.lut6_in.resetNdx().setNdx(3)),this.owner.getNet(this.owner.opb_select));
    this.owner.assign(this.owner.getNet(this.lut6_in.resetNdx().setNdx(2)),this.owner.getNet(this.owner.opb_select_last));
    this.owner.assign(this.owner.getNet(this.lut6_in.resetNdx().setNdx(1)),this.owner.getNet(this.owner.opb_xferack_last));
    this.owner.assign(this.owner.getNet(this.lut6_in.resetNdx().setNdx(0)),this.owner.getNet(this.owner.opb_errack_last));

    lut6 lut = new lut6();
    lut.setName("u_lut6");
    try {
      // The string has one character for each of the 64 combinations of the six lut6_in bits, so
      // its meaning depends on the bit order assigned above; moving an input to another bit
      // changes the function unless the string is reordered to match.
      this.owner.setParameter(lut, "init", "0000000000000000000100001111111100000000000000000000000000000000");
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting generic parameters: "+e.getMessage());
    }
    this.owner.addChild(lut,this.targetDeviceFamily);
    lut.connectNet("dout",this.owner.getNet(this.owner.dout));
    // resetNdx passes the whole 6-bit bus as the table's input.
    lut.connectNet("din",this.owner.getNet(this.lut6_in.resetNdx()));
    // Any child port not connected explicitly above gets its default connection.
    Module.defaultUnconnectedPorts(lut);
  }

  }
}
