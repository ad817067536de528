/*
 * Models a one-bit output cell as a simulation module. A register built from shift_in, cfg_clk and
 * shift drives shift_out, and a second register copies that value onto update. setPortWidths reads
 * the c_use_user_clk parameter and creates fresh signal objects for the eight ports.
 * architectureBody then binds those signals to port nets and passes the module to the nested
 * virtex implementation, which adds nets and child primitives to it. The parameter decides whether
 * the update register runs from cfg_clk with cfg_arm or from user_clk with arm.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDRE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class vio_output_update_cell
  extends Module
{
  /**
   * Defaults to false; setParameters overwrites it with the instance's value, and
   * implementStructure reads it to pick the clock of the update register.
   */
  private boolean c_use_user_clk = false;
  /**
   * The port signals stay null until setPorts creates them, so setPortWidths must run before
   * architectureBody binds them as nets.
   */
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic user_clk;
  private base_std_logic_1164.std_logic shift_in;
  private base_std_logic_1164.std_logic shift;
  private base_std_logic_1164.std_logic cfg_arm;
  private base_std_logic_1164.std_logic arm;
  private base_std_logic_1164.std_logic update;
  private base_std_logic_1164.std_logic shift_out;
  /**
   * findImplementation resolves the requested architecture against this table; "virtex" is the
   * only implementation name the body acts on.
   */
  private static String[] architectureMaps = { "virtex", "virtex" };
  
  /**
   * Registers six ports with direction 0 and the two driven ones, update and shift_out, with
   * direction 1, each one bit wide. The names must match those used in getPortNets and
   * setPortWidth.
   */
  public vio_output_update_cell()
  {
    addParameters();
    addPort("cfg_clk", 0, 1);
    addPort("user_clk", 0, 1);
    addPort("shift_in", 0, 1);
    addPort("shift", 0, 1);
    addPort("cfg_arm", 0, 1);
    addPort("arm", 0, 1);
    addPort("update", 1, 1);
    addPort("shift_out", 1, 1);
  }
  
  protected void addParameters()
  {
    try
    {
      addParam("c_use_user_clk", c_use_user_clk);
      // Keeps the parameter out of the displayed parameter list.
      setParamDisplayable("c_use_user_clk", false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }
  
  /**
   * Throws UnimplementedArchitectureException when no mapping exists. Port nets are bound before
   * the structure is built because virtex reads them through owner.
   */
  public void architectureBody(String architecture)
  {
    String implementation = findImplementation(architecture, 
      architectureMaps);
    if (implementation == null) {
      throw new UnimplementedArchitectureException(this, architecture);
    }
    getPortNets();
    if (implementation.equals("virtex"))
    {
      new virtex(this).implementStructure(architecture);
    }
  }
  
  private void getPortNets()
  {
    try
    {
      getPortNet("cfg_clk", this.cfg_clk);
      getPortNet("user_clk", this.user_clk);
      getPortNet("shift_in", this.shift_in);
      getPortNet("shift", this.shift);
      getPortNet("cfg_arm", this.cfg_arm);
      getPortNet("arm", this.arm);
      getPortNet("update", this.update);
      getPortNet("shift_out", this.shift_out);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }
  
  /**
   * As in every helper here, a failure is printed and rethrown as ElaborationException with a
   * stage-specific message.
   */
  private void setParameters()
  {
    try
    {
      c_use_user_clk = getParameter("c_use_user_clk", c_use_user_clk);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }
  
  public void setPortWidths()
  {
    // Parameters are read before the ports are created, so c_use_user_clk holds the instance value
    // by the time architectureBody runs.
    setParameters();
    setPorts();
    try
    {
      setPortWidth("cfg_clk", this.cfg_clk);
      setPortWidth("user_clk", this.user_clk);
      setPortWidth("shift_in", this.shift_in);
      setPortWidth("shift", this.shift);
      setPortWidth("cfg_arm", this.cfg_arm);
      setPortWidth("arm", this.arm);
      setPortWidth("update", this.update);
      setPortWidth("shift_out", this.shift_out);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }
  
  /**
   * Each call replaces all eight signals with new objects, so nets bound before a later call still
   * refer to the old ones.
   */
  private void setPorts()
  {
    try
    {
      this.cfg_clk = new base_std_logic_1164.std_logic();
      this.user_clk = new base_std_logic_1164.std_logic();
      this.shift_in = new base_std_logic_1164.std_logic();
      this.shift = new base_std_logic_1164.std_logic();
      this.cfg_arm = new base_std_logic_1164.std_logic();
      this.arm = new base_std_logic_1164.std_logic();
      this.update = new base_std_logic_1164.std_logic();
      this.shift_out = new base_std_logic_1164.std_logic();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }
  
  /**
   * Builds the structure into owner; architectureBody creates a new instance on each call.
   */
  static class virtex
    extends Implementation
  {
    private final vio_output_update_cell owner;
    private String targetDeviceFamily;
    
    virtex(vio_output_update_cell owner)
    {
      this.owner = owner;
    }
    
    /**
     * Registers the internal signals as nets of owner so that getNet can resolve them in
     * implementStructure.
     */
    private void addNets()
    {
      owner.addNet("logic_1", this.logic_1);
      owner.addNet("logic_0", this.logic_0);
      owner.addNet("out_temp", this.out_temp);
      owner.addNet("update_temp", this.update_temp);
      owner.addNet("user_ce", this.user_ce);
    }
    
    protected void implementStructure(String targetDeviceFamily)
    {
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
      
      // Adds a child BaseSim named pldirv with placement version 1 and a vector placement template
      // before any registers are added.
      BaseSim pldirv = new BaseSim();
      pldirv.setName("pldirv");
      pldirv.setPlacementVersion(1);
      pldirv.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(pldirv);
      
      // Ties logic_1 and logic_0 to the constants '1' and '0'; shift_out mirrors out_temp, the
      // output of shift_reg.
      owner.assign(owner.getNet(this.logic_1), owner.getNet('1'));
      owner.assign(owner.getNet(this.logic_0), owner.getNet('0'));
      owner.assign(owner.getNet(owner.shift_out), owner.getNet(this.out_temp));
      
      // shift_reg is built from shift_in, cfg_clk and shift, and it drives out_temp.
      FDE shift_reg = new FDE(owner.getNet(owner.shift_in), 
        owner.getNet(owner.cfg_clk), owner.getNet(owner.shift), 
        owner.getNet(this.out_temp));
      shift_reg.setName("shift_reg");
      shift_reg.implement(targetDeviceFamily);
      owner.addChildSim(shift_reg);
      // The two conditions are complementary, so exactly one update register is built. Both
      // variants take out_temp and shift and drive update, differing only in clock and arm net;
      // for example, with c_use_user_clk true the register uses user_clk and arm.
      if (!owner.c_use_user_clk)
      {
        FDRE gen_no_clk_user_reg = new FDRE(owner.getNet(this.out_temp), 
          owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_arm), 
          owner.getNet(owner.shift), owner.getNet(owner.update));
        gen_no_clk_user_reg.setName("gen_no_clk/user_reg");
        gen_no_clk_user_reg.implement(targetDeviceFamily);
        owner.addChildSim(gen_no_clk_user_reg);
      }
      if (owner.c_use_user_clk)
      {
        FDRE gen_clk_user_reg = new FDRE(owner.getNet(this.out_temp), 
          owner.getNet(owner.user_clk), owner.getNet(owner.arm), 
          owner.getNet(owner.shift), owner.getNet(owner.update));
        gen_clk_user_reg.setName("gen_clk/user_reg");
        gen_clk_user_reg.implement(targetDeviceFamily);
        owner.addChildSim(gen_clk_user_reg);
      }
    }
    
    /**
     * These signals are created when virtex is constructed, before implementStructure registers
     * them as nets.
     */
    base_std_logic_1164.std_logic logic_1 = new base_std_logic_1164.std_logic();
    base_std_logic_1164.std_logic logic_0 = new base_std_logic_1164.std_logic();
    base_std_logic_1164.std_logic out_temp = new base_std_logic_1164.std_logic();
    base_std_logic_1164.std_logic update_temp = new base_std_logic_1164.std_logic();
    base_std_logic_1164.std_logic user_ce = new base_std_logic_1164.std_logic();
  }
}
