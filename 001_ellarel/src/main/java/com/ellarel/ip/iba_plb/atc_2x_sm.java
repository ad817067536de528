/*
 * Builds, for the virtex architecture, an atc_clk state machine that is triggered by a toggle
 * running on wr_clk, and drives three registered one-bit outputs from its two state bits. The
 * toggle goes to an atc_edge child clocked by atc_clk and is delayed one cycle into f_edge. f_edge
 * then enters the LUT4 that computes the next value of sm0, while sm1 follows sm0 one cycle later.
 * setPortWidths must run before architectureBody, since only it allocates the port objects that
 * getPortNets and the virtex structure use.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDC;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_2x_sm extends Module {

  // generic declaration

  private int c_device_family = 0;

  // ports

  private base_std_logic_1164.std_logic wr_clk;
  private base_std_logic_1164.std_logic atc_clk;
  private base_std_logic_1164.std_logic atc_rst;
  private base_std_logic_1164.std_logic atc_clk_div_0_a;
  private base_std_logic_1164.std_logic atc_clk_div_0_b;
  private base_std_logic_1164.std_logic atc_sync;

  // Architecture Declarations

  private static String[] architectureMaps = {
    "virtex", "virtex",
  };

  // default constructor
  public atc_2x_sm() {

    addParameters();

    // The middle addPort argument is 0 for the two clocks and atc_rst, and 1 for the three ports
    // the virtex structure drives. All six ports are one bit wide.
    addPort("wr_clk", 0, 1);
    addPort("atc_clk", 0, 1);
    addPort("atc_rst", 0, 1);
    addPort("atc_clk_div_0_a", 1, 1);
    addPort("atc_clk_div_0_b", 1, 1);
    addPort("atc_sync", 1, 1);

  }

  // add generic informatiion

  protected void addParameters() {

    try {

      addParam("c_device_family", c_device_family);
      setParamDisplayable("c_device_family", false);

    }

    catch (Exception e) {

      e.printStackTrace();
      // Failures are printed and rethrown as an ElaborationException, which is how every helper of
      // this class handles errors.
      throw new ElaborationException("Adding parameters: " + e.getMessage());

      }

  }    // end addParameters


  // architecture

  public void architectureBody(String architecture) {

    // virtex is the only name in architectureMaps, so an architecture that findImplementation
    // cannot match yields null and is rejected before any port lookup.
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

      getPortNet("wr_clk", wr_clk);
      getPortNet("atc_clk", atc_clk);
      getPortNet("atc_rst", atc_rst);
      getPortNet("atc_clk_div_0_a", atc_clk_div_0_a);
      getPortNet("atc_clk_div_0_b", atc_clk_div_0_b);
      getPortNet("atc_sync", atc_sync);

    }

    catch (Exception e) {

      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());

      }

  }    // end getPortNets


  // obtain value of generic

  private void setParameters() {

    try {

      // The current value is the fallback, so 0 stays unless overridden.
      c_device_family = getParameter("c_device_family", c_device_family);

    }

    catch (Exception e) {

      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());

      }

  }    // end setparameters


  // set port widths

  public void setPortWidths() {

    // Reads parameters first, then creates fresh port objects, then sets their widths.
    // architectureBody relies on the objects created here.
    setParameters();
    setPorts();

    try {

      setPortWidth("wr_clk",  wr_clk);
      setPortWidth("atc_clk",  atc_clk);
      setPortWidth("atc_rst",  atc_rst);
      setPortWidth("atc_clk_div_0_a",  atc_clk_div_0_a);
      setPortWidth("atc_clk_div_0_b",  atc_clk_div_0_b);
      setPortWidth("atc_sync",  atc_sync);

    }

    catch (Exception e) {

      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());

      }

  }    // end setPortWidths


  /**
   * Allocates fresh objects on each call, replacing any earlier ones.
   */
  private void setPorts() {

    try {

      wr_clk         = new base_std_logic_1164.std_logic();
      atc_clk        = new base_std_logic_1164.std_logic();
      atc_rst        = new base_std_logic_1164.std_logic();
      atc_clk_div_0_a = new base_std_logic_1164.std_logic();
      atc_clk_div_0_b = new base_std_logic_1164.std_logic();
      atc_sync = new base_std_logic_1164.std_logic();

    }

    catch (Exception e) {

      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " +
                                     e.getMessage());

    }

  }    // end setports



  static class virtex extends Implementation {

    /**
     * All nets, assignments and children of the structure are added to this owner.
     */
    private final atc_2x_sm owner;
    private String targetDeviceFamily;

    // intermediate nets

    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic toggle;
    base_std_logic_1164.std_logic toggle_in;
    base_std_logic_1164.std_logic ep;
    base_std_logic_1164.std_logic f_edge;
    base_std_logic_1164.std_logic sm0_out;
    base_std_logic_1164.std_logic sm1_out;
    base_std_logic_1164.std_logic sm0_in;
    base_std_logic_1164.std_logic sm1_in;
    base_std_logic_1164.std_logic ck_in0a;
    base_std_logic_1164.std_logic ck_in0b;
    base_std_logic_1164.std_logic atc_sync_2;
    base_std_logic_1164.std_logic atc_clk_div_0;

    /**
     * Every intermediate net is a single bit. They are allocated here but registered on owner only
     * when implementStructure calls addNets.
     */
    virtex(atc_2x_sm owner) {

      this.owner = owner;
      logic_1    = new base_std_logic_1164.std_logic();
      logic_0    = new base_std_logic_1164.std_logic();
      toggle     = new base_std_logic_1164.std_logic();
      toggle_in  = new base_std_logic_1164.std_logic();
      ep         = new base_std_logic_1164.std_logic();
      f_edge     = new base_std_logic_1164.std_logic();
      sm0_out    = new base_std_logic_1164.std_logic();
      sm1_out    = new base_std_logic_1164.std_logic();
      sm0_in     = new base_std_logic_1164.std_logic();
      sm1_in     = new base_std_logic_1164.std_logic();
      ck_in0a    = new base_std_logic_1164.std_logic();
      ck_in0b    = new base_std_logic_1164.std_logic();
      atc_sync_2 = new base_std_logic_1164.std_logic();
      atc_clk_div_0 = new base_std_logic_1164.std_logic();

    }

    private void addNets() {

      owner.addNet("logic_1",    logic_1);
      owner.addNet("logic_0",    logic_0);
      owner.addNet("toggle",     toggle);
      owner.addNet("toggle_in",  toggle_in);
      owner.addNet("ep",         ep);
      owner.addNet("f_edge",     f_edge);
      owner.addNet("sm0_out",    sm0_out);
      owner.addNet("sm1_out",    sm1_out);
      owner.addNet("sm0_in",     sm0_in);
      owner.addNet("sm1_in",     sm1_in);
      owner.addNet("ck_in0a",    ck_in0a);
      owner.addNet("ck_in0b",    ck_in0b);
      owner.addNet("atc_sync_2", atc_sync_2);
      owner.addNet("atc_clk_div_0", atc_clk_div_0);
    }


    // structure

    protected void implementStructure(String architecture) {

      // Nets are registered before any primitive refers to them through getNet.
      targetDeviceFamily = architecture;
      addNets();

      BaseSim inst0 = new BaseSim();
      inst0.setName("pldirv");
      inst0.setPlacementVersion(1);
      inst0.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(inst0);
      owner.assign(owner.getNet(logic_1), owner.getNet('1'));
      // logic_0 holds the fourth LUT4 input low, so only the half of its table addressed with that
      // input at 0 is ever used.
      owner.assign(owner.getNet(logic_0), owner.getNet('0'));
      // With toggle_in from the INV below as its first argument, toggle flips once per wr_clk
      // cycle, running at half the wr_clk rate, and atc_rst clears it.
      FDC u_togfdr = new FDC(owner.getNet(toggle_in), owner.getNet(owner.wr_clk), owner.getNet(owner.atc_rst), owner.getNet(toggle));
      u_togfdr.setName("u_togfdr");
      u_togfdr.implement(targetDeviceFamily);
      owner.addChildSim(u_togfdr);

      INV u_toginv = new INV(owner.getNet(toggle), owner.getNet(toggle_in));
      u_toginv.setName("u_toginv");
      u_toginv.implement(targetDeviceFamily);
      owner.addChildSim(u_toginv);

      atc_edge u_edge = new atc_edge();
      u_edge.setName("u_edge");
      // c_rise is set before addChild and before any port is connected. defaultUnconnectedPorts
      // then settles any atc_edge port that is not connected by name here.
      try { owner.setParameter(u_edge, "c_rise", false); }
      catch (Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
     }
      owner.addChild(u_edge, targetDeviceFamily);
      u_edge.connectNet("ep", owner.getNet(ep));
      u_edge.connectNet("d", owner.getNet(toggle));
      u_edge.connectNet("clk", owner.getNet(owner.atc_clk));
      Module.defaultUnconnectedPorts(u_edge);

      // f_edge is ep registered one atc_clk cycle later, so the state machine reacts one cycle
      // after atc_edge reports on ep.
      FDR u_edgedly = new FDR(owner.getNet(ep), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(f_edge));
      u_edgedly.setName("u_edgedly");
      u_edgedly.implement(targetDeviceFamily);
      owner.addChildSim(u_edgedly);

      // The next value of sm0 depends on its own output, f_edge and sm1_out. This table is the
      // only place the state sequence is defined, since sm1 just copies sm0.
      LUT4 u_smlut40 = new LUT4(Services.to_String("0000000001010100"), owner.getNet(sm0_out), owner.getNet(f_edge), owner.getNet(sm1_out), owner.getNet(logic_0), owner.getNet(sm0_in));
      u_smlut40.setName("u_smlut40");
      u_smlut40.implement(targetDeviceFamily);
      owner.addChildSim(u_smlut40);

      // sm0 and sm1 are both FDRs, so reset leaves the state at sm0_out=0, sm1_out=0, where it
      // waits for f_edge.
      FDR u_smfds0 = new FDR(owner.getNet(sm0_in), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(sm0_out));
      u_smfds0.setName("u_smfds0");
      u_smfds0.implement(targetDeviceFamily);
      owner.addChildSim(u_smfds0);

      // sm1_out is sm0_out one atc_clk cycle late, so the pair holds the current and the previous
      // value of sm0.
      FDR u_smfdr1 = new FDR(owner.getNet(sm0_out), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(sm1_out));
      u_smfdr1.setName("u_smfdr1");
      u_smfdr1.implement(targetDeviceFamily);
      owner.addChildSim(u_smfdr1);

      // Decodes the state pair. The register below makes atc_clk_div_0 follow this value one
      // atc_clk cycle later, reset by atc_rst.
      LUT2 u_ckout0a = new LUT2(Services.to_String("0010"), owner.getNet(sm0_out), owner.getNet(sm1_out), owner.getNet(ck_in0a));
      u_ckout0a.setName("u_ckout0a");
      u_ckout0a.implement(targetDeviceFamily);
      owner.addChildSim(u_ckout0a);

      FDR u_ckout0fdra = new FDR(owner.getNet(ck_in0a), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(atc_clk_div_0));
      u_ckout0fdra.setName("u_ckout0fdra");
      u_ckout0fdra.implement(targetDeviceFamily);
      owner.addChildSim(u_ckout0fdra);

      // Both divided-clock outputs come from the single net atc_clk_div_0, so they always carry
      // equal values.
      owner.assign(owner.getNet(owner.atc_clk_div_0_a), owner.getNet(atc_clk_div_0));
      owner.assign(owner.getNet(owner.atc_clk_div_0_b), owner.getNet(atc_clk_div_0));

      // Uses the same table string and the same sm0_out and sm1_out inputs as u_ckout0a, and
      // u_syncfdrb matches u_ckout0fdra in clock and reset. So atc_sync follows the same sequence
      // as atc_clk_div_0 through its own register.
      LUT2 u_sync = new LUT2(Services.to_String("0010"), owner.getNet(sm0_out), owner.getNet(sm1_out), owner.getNet(atc_sync_2));
      u_sync.setName("u_sync");
      u_sync.implement(targetDeviceFamily);
      owner.addChildSim(u_sync);

      FDR u_syncfdrb = new FDR(owner.getNet(atc_sync_2), owner.getNet(owner.atc_clk), owner.getNet(owner.atc_rst), owner.getNet(owner.atc_sync));
      u_syncfdrb.setName("u_syncfdrb");
      u_syncfdrb.implement(targetDeviceFamily);
      owner.addChildSim(u_syncfdrb);

    }

  }

}
