/*
 * Builds a width-bit synchronous counter as a structural netlist of LUT1, MUXCY_L, XORCY and FDRE
 * cells. The counter runs on clock c, with enable ce and reset r, and its value appears on q.
 * setPortWidths reads the width parameter and creates the ports. architectureBody then hands off
 * to the nested virtex builder, which creates one cell slice per bit of q. Each slice feeds its
 * registered bit through a LUT1, joins a carry chain through MUXCY_L, and forms the next value
 * with XORCY. An FDRE register then stores that value back into the internal vector iq.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class counter extends Module {

  // ********************
  // **** Parameters ****
  // ********************

  private int width = 8;


  // ********************
  // **** Ports * ****
  // ********************

  private base_std_logic_1164.std_logic c;
  private base_std_logic_1164.std_logic ce;
  private base_std_logic_1164.std_logic r;
  /**
   * Spans width-1 to 0; the virtex builder copies this range for all of its internal vectors, so q
   * must exist before architectureBody runs.
   */
  private base_std_logic_1164.std_logic_vector q;


  // *** Architecture maps ***

  private static String[] architectureMaps =
  {/*architecture*/ /*implementation*/
 "virtex",                  "virtex"};



  // **********************************
  // **** Default Constructor(s)   ****
  // **********************************

  // Constructor
  public counter() {
    super();

    // Add Parameters
    addParameters();

    // Add Ports
    addPort("c", 0, 1);
    addPort("ce", 0, 1);
    addPort("r", 0, 1);
    addPort("q", 1, 0);


  }

  // Add Parameters
  protected void addParameters() {
    try {
      super.addParam("width", width);
      super.setParamDisplayable("width", false);
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: "+e.getMessage());
    }

  }

  // Model Architecture
  public void architectureBody(String architecture) {
    String implementation = findImplementation(architecture, architectureMaps);
    if (implementation == null)
      throw new UnimplementedArchitectureException(this, architecture);

    getPortNets();

    if (implementation.equals("virtex")) new virtex(this).implementStructure(architecture);

  }

  private void getPortNets() {
    try {
      getPortNet("c", c);
      getPortNet("ce", ce);
      getPortNet("r", r);
      getPortNet("q", q);

    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  // Instantiation
  private void setParameters() {
    try {
    width = super.getParameter("width", width);
    
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  // Instantiation
  public void setPortWidths() {
    // Order matters: setPorts sizes q from width, so width must be read first or q keeps the
    // default 8 bits.
    setParameters();
    setPorts();

    try {
    super.setPortWidth("c", c);
    super.setPortWidth("ce", ce);
    super.setPortWidth("r", r);
    super.setPortWidth("q", q);
    
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  private void setPorts() {
    try {
    
    c = new base_std_logic_1164.std_logic();
    ce = new base_std_logic_1164.std_logic();
    r = new base_std_logic_1164.std_logic();
    q = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(width-1,0,false)).init().resetNdx();

    }
    catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  /**
   * Creates the per-bit internal vectors and cells inside the owning counter, using owner.q's
   * range as the shape for every vector.
   */
  static class virtex extends Implementation {
    private final counter owner;
    private String targetDeviceFamily;

    private void addNets () {
      owner.addNet("d", d);
      owner.addNet("s", s);
      owner.addNet("ci", ci);
      owner.addNet("iq", iq);
      owner.addNet("logic_0", logic_0);
    }

    // Constructor
    virtex(counter owner) {
      this.owner = owner;

      // d, s, ci and iq all take q's exact range, so index i of each refers to the same bit
      // position; the constructor fails if q has not been created by setPortWidths.
      d = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(owner.q.range()).init().resetNdx();
      s = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(owner.q.range()).init().resetNdx();
      ci = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(owner.q.range()).init().resetNdx();
      iq = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(owner.q.range()).init().resetNdx();
      logic_0 = new base_std_logic_1164.std_logic();
    }

    // Netlist implementation
    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;

      addNets();

      BaseSim u_1 = new BaseSim();
      u_1.setName("pldirv");
      u_1.setPlacementVersion(1);
      u_1.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(u_1);


      // The registers drive iq rather than q, and q is assigned from iq, so the feedback logic
      // reads the internal copy of the count.
      owner.assign(owner.getNet(owner.q.resetNdx()), owner.getNet(iq.resetNdx()));

      owner.assign(owner.getNet(logic_0), owner.getNet('0'));

      // Generate statements...
      // Generate: g
      {for(int i = Services.RangeIterator.init(iq.range()); Services.RangeIterator.more(i, iq.range()); i = Services.RangeIterator.next(i, iq.range())) {

        LUT1 u_lut_13 = new LUT1(Services.to_String("10"), owner.getNet(iq.resetNdx().setNdx(i)), owner.getNet(s.resetNdx().setNdx(i)));
        u_lut_13.setName(("g/"+i)+("/"+"u_lut"));
        u_lut_13.implement(targetDeviceFamily);
        owner.addChildSim(u_lut_13);

        // Generate: g/gnh
         if (i != (owner.q.high())) {
        MUXCY_L u_muxcy_14 = new MUXCY_L(owner.getNet(logic_0), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i+1)));
        u_muxcy_14.setName(("g/"+i)+("/"+"gnh")+("/"+"u_muxcy"));
        u_muxcy_14.implement(targetDeviceFamily);
        owner.addChildSim(u_muxcy_14);
            }

        // Generate: g/glo
         if (i == 0) {
        owner.assign(owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet('1'));
            }


        // XORCY combines s[i] with ci[i] into d[i]. The FDRE then registers d[i] into iq[i] on
        // clock c, gated by ce and reset by r, closing the loop back to the LUT1 on the next
        // cycle.
        XORCY u_xorcy_15 = new XORCY(owner.getNet(s.resetNdx().setNdx(i)), owner.getNet(ci.resetNdx().setNdx(i)), owner.getNet(d.resetNdx().setNdx(i)));
        u_xorcy_15.setName(("g/"+i)+("/"+"u_xorcy"));
        u_xorcy_15.implement(targetDeviceFamily);
        owner.addChildSim(u_xorcy_15);
        FDRE u_fdre_16 = new FDRE(owner.getNet(d.resetNdx().setNdx(i)), owner.getNet(owner.c), owner.getNet(owner.ce), owner.getNet(owner.r), owner.getNet(iq.resetNdx().setNdx(i)));
        u_fdre_16.setName(("g/"+i)+("/"+"u_fdre"));
        u_fdre_16.implement(targetDeviceFamily);
        owner.addChildSim(u_fdre_16);
      }}
  

    }

    base_std_logic_1164.std_logic_vector d;

    base_std_logic_1164.std_logic_vector s;

    base_std_logic_1164.std_logic_vector ci;

    base_std_logic_1164.std_logic_vector iq;

    base_std_logic_1164.std_logic logic_0;
  }

}
