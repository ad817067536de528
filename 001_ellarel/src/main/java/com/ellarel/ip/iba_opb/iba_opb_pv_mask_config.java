/*
 * Builds a 32-bit error mask as a netlist. A serial configuration stream on cfg_din passes through
 * a chain of 32 enabled flip-flops clocked by cfg_clk. Each stage's bit is combined with the
 * matching errors_in bit by a two-input lookup table to drive errors_out. setPortWidths must run
 * before architectureBody, because the port objects it creates are the ones architectureBody binds
 * to nets before the nested virtex implementation builds the structure.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_mask_config extends Module   {

  /**
   * These fields stay null until setPorts creates them; errors_in and errors_out are 32 bits wide,
   * indexed 31 down to 0.
   */
  private base_std_logic_1164.std_logic_vector errors_in;
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  private base_std_logic_1164.std_logic cfg_din;
  private base_std_logic_1164.std_logic_vector errors_out;

  public iba_opb_pv_mask_config() {
    super();
    addParameters();
    addPort("errors_in", 0, 0);
    addPort("cfg_clk", 0, 1);
    addPort("cfg_en", 0, 1);
    addPort("cfg_din", 0, 1);
    addPort("errors_out", 1, 0);
  }

  protected void addParameters() {
  }

  /**
   * findImplementation resolves the requested architecture name against this table, and only
   * virtex is built below.
   */
  private static String architectureMaps[] = {"virtex","virtex"};

  public void architectureBody(String name) {
    String architecture = findImplementation(name,architectureMaps);
    // Any name that cannot be resolved stops elaboration here, before any port net is fetched.
    if (architecture == null) {
      throw new UnimplementedArchitectureException(this,name);
    }
    getPortNets();
    if (architecture.equals("virtex")) {
      virtex module = new virtex(this);
      module.implementStructure(name);
    }
  }

  /**
   * Each lookup passes the field object made by setPorts, so this depends on setPortWidths having
   * run first; any failure is printed and rethrown as an ElaborationException.
   */
  private void getPortNets() {
    try {
      getPortNet("errors_in", errors_in);
      getPortNet("cfg_clk", cfg_clk);
      getPortNet("cfg_en", cfg_en);
      getPortNet("cfg_din", cfg_din);
      getPortNet("errors_out", errors_out);
    } catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  private void setParameters() {
  }

  public void setPortWidths() {
    // setPorts must come before the setPortWidth calls, which read the objects it just created.
    setParameters();
    setPorts();
    try {
      setPortWidth("errors_in", errors_in);
      setPortWidth("cfg_clk", cfg_clk);
      setPortWidth("cfg_en", cfg_en);
      setPortWidth("cfg_din", cfg_din);
      setPortWidth("errors_out", errors_out);
    } catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  }

  private void setPorts() {
    try {
      errors_in = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(31,0,false)).init().resetNdx();
      cfg_clk = new base_std_logic_1164.std_logic();
      cfg_en = new base_std_logic_1164.std_logic();
      cfg_din = new base_std_logic_1164.std_logic();
      errors_out = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(31,0,false)).init().resetNdx();
    } catch(Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  }

  static class virtex extends Implementation {
    private final iba_opb_pv_mask_config owner;
    virtex(iba_opb_pv_mask_config owner) {
      super();
      this.owner = owner;
    }

    base_std_logic_1164.std_logic logic_1 = new base_std_logic_1164.std_logic();
    base_std_logic_1164.std_logic logic_0 = new base_std_logic_1164.std_logic();
    /**
     * Has 33 bits, 32 down to 0. Bit 0 carries cfg_din into the chain, and bits 1 to 32 are the
     * ones the lookup tables read.
     */
    base_std_logic_1164.std_logic_vector mask;

    private void addNets() {
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
      owner.addNet("mask", mask);
    }

    private String targetDeviceFamily;

  {
    mask = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(32,0,false)).init().resetNdx();
  }

    protected void implementStructure(String architecture) {
      // Kept so every flip-flop and lookup table is implemented for the same device family as the
      // parent.
      targetDeviceFamily = architecture;
      addNets();
      BaseSim pldirv = new BaseSim();
      pldirv.setName("pldirv");
      pldirv.setPlacementVersion(1);
      pldirv.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(pldirv);
      owner.assign(owner.getNet(logic_1),owner.getNet('1'));
      owner.assign(owner.getNet(logic_0),owner.getNet('0'));
      owner.assign(owner.getNet(mask.resetNdx().setNdx(0)),owner.getNet(owner.cfg_din));
      // Because rp*0 is zero, i equals loopVar3 and runs from 0 to 31, one iteration per error
      // bit.
      for (int rp=0, loopVar3=0, loopVar5=31; loopVar3<=loopVar5; rp++, loopVar3++) {
        int i = rp*0 +loopVar3;
        // Each flip-flop links mask bit i to mask bit i+1 under cfg_clk and cfg_en, so enabled
        // clocks move the configuration stream along the chain.
        FDE config_reg = new FDE(owner.getNet(mask.resetNdx().setNdx(i)),owner.getNet(owner.cfg_clk),owner.getNet(owner.cfg_en),owner.getNet(mask.resetNdx().setNdx(i+1)));
        // Instance names are unique per bit; for i = 5 this gives gen_mask/5/config_reg.
        config_reg.setName("gen_mask/"+(i)+"/config_reg");
        config_reg.implement(targetDeviceFamily);
        owner.addChildSim(config_reg);
        // Output bit i depends only on errors_in bit i and mask bit i+1, combined according to the
        // table contents.
        LUT2 u_last = new LUT2(/*VHDL_STRING*/Services.to_String("0010"),owner.getNet(owner.errors_in.resetNdx().setNdx(i)),owner.getNet(mask.resetNdx().setNdx(i+1)),owner.getNet(owner.errors_out.resetNdx().setNdx(i)));
        u_last.setName("gen_mask/"+(i)+"/"+"u_last");
        u_last.implement(targetDeviceFamily);
        owner.addChildSim(u_last);
      }
    }

  }
}
