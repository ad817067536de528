/*
 * Moves the one-bit signal din from the tclk domain into the rclk domain. For the virtex
 * architecture it drives dout from a chain of rclk registers whose length comes from the
 * c_pulse_length generic. setPortWidths must run before architectureBody, because it reads the
 * generic and allocates the port objects that getPortNets and the virtex structure use. In that
 * structure, din is latched on tclk, passed through two rclk registers, turned into idout and
 * shifted along idout_dly. A LUT2 derives iclr from the last delay bit and din and feeds it into
 * all three FDCEs.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class async_transfer extends Module {

  // generic declaration

  private int c_pulse_length = 4;

  // ports

  private base_std_logic_1164.std_logic tclk;
  private base_std_logic_1164.std_logic rclk;
  private base_std_logic_1164.std_logic din;
  private base_std_logic_1164.std_logic dout;

  // Architecture Declarations

  private static String[] architectureMaps = {
    "virtex", "virtex",
  };

  // default constructor
  public async_transfer() {

    addParameters();

    addPort("tclk", 0, 1);
    addPort("rclk", 0, 1);
    addPort("din", 0, 1);
    addPort("dout", 1, 1);

  }

  // add generic informatiion

  protected void addParameters() {

    try {

      // Failures are printed and rethrown as an ElaborationException, which is how every helper in
      // this class handles errors.
      addParam("c_pulse_length", c_pulse_length);
      setParamDisplayable("c_pulse_length", false);

    }

    catch (Exception e) {

      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());

      }

  }    // end addParameters


  // architecture

  public void architectureBody(String architecture) {

    // virtex is the only name in architectureMaps, so any architecture that findImplementation
    // cannot match yields null and is rejected before any port is looked up.
    String implementation = findImplementation(architecture, architectureMaps);
    if (implementation == null) {
      throw new UnimplementedArchitectureException(this, architecture);
    }

    getPortNets();

    if (implementation.equals("virtex")) {

      new virtex(this).implementStructure(architecture);

    }

  }

  /**
   * The port fields stay null until setPorts runs inside setPortWidths, so this lookup needs that
   * call to have happened first.
   */
  private void getPortNets() {

    try {

      getPortNet("tclk", tclk);
      getPortNet("rclk", rclk);
      getPortNet("din", din);
      getPortNet("dout", dout);

    }

    catch (Exception e) {

      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());

      }

  }    // end getPortNets


  // obtain value of generic

  private void setParameters() {

    try {

      // The current value is passed as the fallback, so 4 stays in force unless overridden.
      c_pulse_length = getParameter("c_pulse_length", c_pulse_length);

    }

    catch (Exception e) {

      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());

      }

  }    // end setparameters


  // set port widths

  public void setPortWidths() {

    setParameters();
    setPorts();

    try {

      setPortWidth("tclk",  tclk);
      setPortWidth("rclk",  rclk);
      setPortWidth("din",   din);
      setPortWidth("dout",  dout);

    }

    catch (Exception e) {

      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());

      }

  }    // end setPortWidths


  private void setPorts() {

    try {

      tclk       = new base_std_logic_1164.std_logic();
      rclk       = new base_std_logic_1164.std_logic();
      din        = new base_std_logic_1164.std_logic();
      dout       = new base_std_logic_1164.std_logic();

    }

    catch (Exception e) {

      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
                                     e.getMessage());

    }

  }    // end setports



  static class virtex extends Implementation {

    private final async_transfer owner;
    private String targetDeviceFamily;

    // intermediate nets

    base_std_logic_1164.std_logic iclr;
    base_std_logic_1164.std_logic din_latched;
    base_std_logic_1164.std_logic idout;
    base_std_logic_1164.std_logic_vector idin;
    base_std_logic_1164.std_logic_vector idout_dly;
    base_std_logic_1164.std_logic logic_1;

    virtex(async_transfer owner) {

      this.owner = owner;
      iclr       = new base_std_logic_1164.std_logic();
      din_latched = new base_std_logic_1164.std_logic();
      idout      = new base_std_logic_1164.std_logic();
      // Two bits, 0 and 1, one for each rclk register stage.
      idin = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().
                    setRange(new Range(1, 0, false)).init().resetNdx();
      // Reads owner.c_pulse_length at construction, so setParameters must already have run. With
      // the default 4 the vector spans indices 4 down to 0, five bits.
      idout_dly = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().
                    setRange(new Range(owner.c_pulse_length, 0, false)).init().resetNdx();
      logic_1    = new base_std_logic_1164.std_logic();

    }

    private void addNets() {

      owner.addNet("iclr",        iclr);
      owner.addNet("din_latched", din_latched);
      owner.addNet("idout",       idout);
      owner.addNet("idin",        idin);
      owner.addNet("idout_dly",   idout_dly);
      owner.addNet("logic_1",     logic_1);
    }


    // structure

    protected void implementStructure(String architecture) {

      targetDeviceFamily = architecture;
      addNets();

      BaseSim inst0 = new BaseSim();
      inst0.setName("pldirv");
      inst0.setPlacementVersion(1);
      inst0.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(inst0);
      owner.assign(owner.getNet(logic_1), owner.getNet('1'));

      // With c_pulse_length 1, dout is idout itself. With the default 4 it is idout_dly(3). For 0
      // or less, neither branch assigns dout.
      if (owner.c_pulse_length == 1) {

        owner.assign(owner.getNet(owner.dout), owner.getNet(idout));

      }

      if (owner.c_pulse_length > 1) {

        owner.assign(owner.getNet(owner.dout), owner.getNet(idout_dly.resetNdx().setNdx(owner.c_pulse_length-1)));

      }

      // Latches din on tclk into din_latched. din is also given as the third argument, and iclr as
      // the fourth.
      FDCE u_tfdre = new FDCE(owner.getNet(owner.din), owner.getNet(owner.tclk), owner.getNet(owner.din), owner.getNet(iclr), owner.getNet(din_latched));
      u_tfdre.setName("u_tfdre");
      u_tfdre.implement(targetDeviceFamily);
      owner.addChildSim(u_tfdre);

      // u_dout0 and u_dout1 chain din_latched into idin(0) and then into idin(1) on rclk, and both
      // are also tied to iclr.
      FDCE u_dout0 = new FDCE(owner.getNet(din_latched), owner.getNet(owner.rclk), owner.getNet(logic_1), owner.getNet(iclr), owner.getNet(idin.resetNdx().setNdx(0)));
      u_dout0.setName("u_dout0");
      u_dout0.implement(targetDeviceFamily);
      owner.addChildSim(u_dout0);

      FDCE u_dout1 = new FDCE(owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(owner.rclk), owner.getNet(logic_1), owner.getNet(iclr), owner.getNet(idin.resetNdx().setNdx(1)));
      u_dout1.setName("u_dout1");
      u_dout1.implement(targetDeviceFamily);
      owner.addChildSim(u_dout1);

      // idout is registered from idin(0) with idin(1) as the FDR's third input, so it depends on
      // two successive rclk samples of the latched signal.
      FDR u_dout = new FDR(owner.getNet(idin.resetNdx().setNdx(0)), owner.getNet(owner.rclk), owner.getNet(idin.resetNdx().setNdx(1)), owner.getNet(idout));
      u_dout.setName("u_dout");
      u_dout.implement(targetDeviceFamily);
      owner.addChildSim(u_dout);

      // iclr combines idout_dly(c_pulse_length), the last delay bit, with din. This closes a loop
      // from the rclk delay chain back to the tclk latch and the rclk stages.
      LUT2 u_clear = new LUT2(Services.to_String("0010"), owner.getNet(idout_dly.resetNdx().setNdx(owner.c_pulse_length)), owner.getNet(owner.din), owner.getNet(iclr));
      u_clear.setName("u_clear");
      u_clear.implement(targetDeviceFamily);
      owner.addChildSim(u_clear);

      // Mirrors u_tfdre on the rclk side, with idout as both first and third argument, and starts
      // the delay chain at idout_dly(0).
      FDCE u_rfdre = new FDCE(owner.getNet(idout), owner.getNet(owner.rclk), owner.getNet(idout), owner.getNet(iclr), owner.getNet(idout_dly.resetNdx().setNdx(0)));
      u_rfdre.setName("u_rfdre");
      u_rfdre.implement(targetDeviceFamily);
      owner.addChildSim(u_rfdre);

      // Each i from 1 up to c_pulse_length gets one FDE that copies idout_dly(i-1) into
      // idout_dly(i) on rclk. With the default 4 this reaches bit 4, the bit u_clear reads.
      for (int i = Services.RangeIterator.init(1); Services.RangeIterator.more(i, 1, owner.c_pulse_length, true); i = Services.RangeIterator.next(i, true)) {

        FDE u_gen_delay_u_fd = new FDE(owner.getNet(idout_dly.resetNdx().setNdx(i-1)), owner.getNet(owner.rclk), owner.getNet(logic_1), owner.getNet(idout_dly.resetNdx().setNdx(i)));
        u_gen_delay_u_fd.setName("u_gen_delay/" + i + "/" + "u_fd");
        u_gen_delay_u_fd.implement(targetDeviceFamily);
        owner.addChildSim(u_gen_delay_u_fd);

      }

    }

  }

}
