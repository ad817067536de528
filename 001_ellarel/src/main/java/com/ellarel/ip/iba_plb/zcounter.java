/*
 * Describes a width-bit counter module as a netlist of unisim cells for the virtex family. The
 * host calls setPortWidths first, which reads width, creates the port objects and registers their
 * widths. architectureBody then binds the port nets and has the nested virtex class instantiate
 * the cells. Per bit, a LUT2 masks the register with ze, a MUXCY_L ripples the carry upward, an
 * XORCY forms the next value and an FDRE stores it, with q wired to the register outputs iq.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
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

/**
 * Builds a width-bit up-counter from carry-chain cells. When ze is 1 the next value is zero. Bit i
 * sums s(i) with ci(i). Each bit is loaded when ce or ze is 1.
 */
public class zcounter extends Module {

  /**
   * findImplementation looks the requested architecture up in this table; virtex is the only
   * implementation built below.
   */
  private static String[] architectureMaps = {"virtex","virtex"};

  /**
   * The 8 is registered as the default in addParameters and replaced by the configured value in
   * setParameters; q then spans width-1 down to 0.
   */
  private int width=8;
  private base_std_logic_1164.std_logic c;
  private base_std_logic_1164.std_logic ce;
  private base_std_logic_1164.std_logic ze;
  private base_std_logic_1164.std_logic r;
  private base_std_logic_1164.std_logic_vector q;

  public zcounter() {
    addParameters();
    addPort("c",0,1);
    addPort("ce",0,1);
    addPort("ze",0,1);
    addPort("r",0,1);
    addPort("q",1,0);
  }


  /**
   * Runs from the constructor, before any port exists, and hides width from display; any failure
   * is printed and rethrown as ElaborationException so elaboration stops.
   */
  protected void addParameters() {
    try {
      addParam("width", width);
      setParamDisplayable("width", false);
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /**
   * Needs setPortWidths to have run first: q stays null until setPorts, and the virtex constructor
   * sizes its vectors from owner.q.range(). An arch with no entry in architectureMaps throws
   * before any port net is bound.
   */
  public void architectureBody(String arch) {
    String impl;
    impl = findImplementation(arch, architectureMaps);
    if (impl == null) {
        throw new UnimplementedArchitectureException(this,arch);
    }
    getPortNets();
    if      (impl.equals("virtex")) new zcounter.virtex(this).implementStructure(arch);
  }

  private void getPortNets() {
    try {
      getPortNet("c", c);
      getPortNet("ce", ce);
      getPortNet("ze", ze);
      getPortNet("r", r);
      getPortNet("q", q);
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }  

  private void setParameters() {
    try {
      width = getParameter("width", width);
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  /**
   * Order matters: width must be read before setPorts sizes q from it, and the port objects must
   * exist before their widths are registered.
   */
  public void setPortWidths() {
    setParameters();
    setPorts();
    try {
      setPortWidth("c", c);
      setPortWidth("ce", ce);
      setPortWidth("ze", ze);
      setPortWidth("r", r);
      setPortWidth("q", q);
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }  

  private void setPorts() {
    try {
      c = new base_std_logic_1164.std_logic();
      ce = new base_std_logic_1164.std_logic();
      ze = new base_std_logic_1164.std_logic();
      r = new base_std_logic_1164.std_logic();
      q = (base_std_logic_1164.std_logic_vector ) new base_std_logic_1164.std_logic_vector ().setRange(new Range(width-1,0,false)).init().resetNdx();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  } 

  /**
   * Every internal vector copies q's range, so bit i of d, s, ci and iq lines up with q(i).
   */
  static class virtex extends Implementation { 
    private String targetDeviceFamily;
    private final zcounter owner;

    base_std_logic_1164.std_logic_vector d;
    base_std_logic_1164.std_logic_vector s;
    base_std_logic_1164.std_logic_vector ci;
    base_std_logic_1164.std_logic_vector iq;
    base_std_logic_1164.std_logic ice;
    base_std_logic_1164.std_logic ze_n;
    base_std_logic_1164.std_logic logic_0;

    virtex(zcounter owner) {
      this.owner = owner;
      d = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(owner.q.range()).init().resetNdx();
      s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(owner.q.range()).init().resetNdx();
      ci = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(owner.q.range()).init().resetNdx();
      iq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(owner.q.range()).init().resetNdx();
      ice = new base_std_logic_1164.std_logic();
      ze_n = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      }

    private void addNets() {
      owner.addNet("d",d);
      owner.addNet("s",s);
      owner.addNet("ci",ci);
      owner.addNet("iq",iq);

      owner.addNet("ice",ice);
      owner.addNet("ze_n",ze_n);
      owner.addNet("logic_0",logic_0);
    }

    /**
     * Nets are registered with the owner before any cell refers to them.
     */
    protected void implementStructure(String arch) {
      targetDeviceFamily = arch;
      addNets();
      BaseSim plcr_inst_valueing;
      plcr_inst_valueing = new BaseSim();
      plcr_inst_valueing.setName("pldirv");
      plcr_inst_valueing.setPlacementVersion(1);
      plcr_inst_valueing.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(plcr_inst_valueing);
      
      // Assignments
      owner.assign(owner.getNet(logic_0),owner.getNet('0'));
      // q follows iq rather than being a flip-flop output itself, so iq can also feed the per-bit
      // LUTs that read back the current value.
      owner.assign(owner.getNet(owner.q.resetNdx()),owner.getNet(iq.resetNdx()));
      
      INV u_ze_n;
      // ze_n feeds ci(0) below: 1 while counting gives the carry-in that adds one, and 0 while
      // clearing.
      u_ze_n = new INV(owner.getNet(owner.ze),owner.getNet(ze_n));
      u_ze_n.setName("u_ze_n");
      u_ze_n.implement(targetDeviceFamily);
      owner.addChildSim(u_ze_n);
      
      LUT2 u_lut2;
      // Read most-significant bit first, table 1110 is 0 only when both inputs are 0, so ice is
      // the OR of ce and ze.
      u_lut2 = new LUT2(Services.to_String("1110"),owner.getNet(owner.ce),owner.getNet(owner.ze),owner.getNet(ice));
      u_lut2.setName("u_lut2");
      u_lut2.implement(targetDeviceFamily);
      owner.addChildSim(u_lut2);
      
      for(int i = Services.RangeIterator.init(iq.range());Services.RangeIterator.more(i,iq.range());i = Services.RangeIterator.next(i,iq.range())) {
        LUT2 u_lut;
        // Table 0010 is 1 only for iq(i)=1 with ze=0, so s(i) equals iq(i) while counting and is 0
        // while clearing.
        u_lut = new LUT2(Services.to_String("0010"),owner.getNet(iq.resetNdx().setNdx(i)),owner.getNet(owner.ze),owner.getNet(s.resetNdx().setNdx(i)));
        u_lut.setName("g/"+i+"/"+"u_lut");
        u_lut.implement(targetDeviceFamily);
        owner.addChildSim(u_lut);
        // The top bit gets no carry cell because ci(high+1) lies outside the range. Each MUXCY
        // passes ci(i) when s(i) is 1 and logic_0 otherwise, so ci(i+1) is 1 only if every lower
        // bit is 1 and ze is 0.
        if (i != owner.q.high()) {
	  MUXCY_L u_muxcy;
	  u_muxcy = new MUXCY_L(owner.getNet(logic_0),owner.getNet(ci.resetNdx().setNdx(i)),owner.getNet(s.resetNdx().setNdx(i)),owner.getNet(ci.resetNdx().setNdx(i+1)));
	  u_muxcy.setName("g/"+i+"/"+"gnh"+"/"+"u_muxcy");
	  u_muxcy.implement(targetDeviceFamily);
	  owner.addChildSim(u_muxcy);
	}
        if (i == 0) {
          owner.assign(owner.getNet(ci.resetNdx().setNdx(i)),owner.getNet(ze_n));
        }
	XORCY u_xorcy;
	// d(i) = s(i) xor ci(i). Example, width 4, iq = 0111, ze = 0: ci is 1 for bits 0 to 3, so d =
	// 1000 and 7 becomes 8; with ze = 1, s and ci are all 0, so d = 0000.
	u_xorcy = new XORCY(owner.getNet(s.resetNdx().setNdx(i)),owner.getNet(ci.resetNdx().setNdx(i)),owner.getNet(d.resetNdx().setNdx(i)));
	u_xorcy.setName("g/"+i+"/"+"u_xorcy");
	u_xorcy.implement(targetDeviceFamily);
	owner.addChildSim(u_xorcy);
	FDRE u_fdre;
	// The clock enable is ice, so a ze clear takes effect even while ce is 0. r resets the register
	// synchronously through FDRE.
	u_fdre = new FDRE(owner.getNet(d.resetNdx().setNdx(i)),owner.getNet(owner.c),owner.getNet(ice),owner.getNet(owner.r),owner.getNet(iq.resetNdx().setNdx(i)));
	u_fdre.setName("g/"+i+"/"+"u_fdre");
	u_fdre.implement(targetDeviceFamily);
	owner.addChildSim(u_fdre);
      }
    }
  }
}
