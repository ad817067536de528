/*
 * Builds, at elaboration time, a netlist that reduces two c_num_masters-wide inputs, retried_owner
 * and mx, to a single compare bit, then combines that bit with opb_retry_last into dout.
 * setPortWidths reads c_num_masters and sizes the port vectors from it. architectureBody then
 * binds those port objects to nets and hands control to the nested virtex class, which sizes its
 * internal nets from the same parameter. Masters are compared in pairs by LUT4s whose outputs feed
 * a chain of MUXCY_L stages, and an odd last master gets its own LUT2 stage.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_mx_held extends Module
{
  /**
   * Default 8, registered by addParameters and possibly replaced in setParameters; every vector
   * width and the stage count in virtex derive from it.
   */
  private int c_num_masters = 8;
  private base_std_logic_1164.std_logic_vector retried_owner;
  private base_std_logic_1164.std_logic_vector mx;
  private base_std_logic_1164.std_logic opb_retry_last;
  private base_std_logic_1164.std_logic dout;

  //Module Contructor
  public iba_opb_pv_mx_held()
  {
    addParameters();
    addPort("retried_owner", 0, 0);
    addPort("mx", 0, 0);
    addPort("opb_retry_last", 0, 1);
    addPort("dout", 1, 1);
  }

  protected void addParameters()
  {
    try
    {
      // Registers the default under the same name that setParameters reads back and hides it from
      // display; any failure is printed and rethrown as an ElaborationException so elaboration
      // stops.
      addParam("c_num_masters", c_num_masters);
      setParamDisplayable("c_num_masters", false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  //Mapping of Module architectures to Implementation classes
  private static String[] architectureMaps = {
    "virtex", "virtex"
  };

  //Module Architectures processing
  public void architectureBody(String architecture)
  {
    // An architecture with no entry in architectureMaps yields null and is rejected before any
    // port nets are bound.
    String implementation = findImplementation(architecture, architectureMaps);

    if (implementation == null)
    {
      throw new UnimplementedArchitectureException(this, architecture);
    }

    // Ports are bound before virtex runs because its structure wires owner.retried_owner, mx,
    // opb_retry_last and dout into primitives.
    getPortNets();

    if (implementation.equals("virtex"))
    {
      // The architecture name is passed on as the target device family given to every primitive's
      // implement call.
      new virtex(this).implementStructure(architecture);
    }
  }

  //Port Processing
  private void getPortNets()
  {
    try
    {
      // These are the objects built by setPorts, so setPortWidths has to run before
      // architectureBody.
      getPortNet("retried_owner", retried_owner);
      getPortNet("mx", mx);
      getPortNet("opb_retry_last", opb_retry_last);
      getPortNet("dout", dout);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  private void setParameters()
  {
    try
    {
      c_num_masters = getParameter("c_num_masters", c_num_masters);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  public void setPortWidths()
  {
    // Order matters: setPorts sizes retried_owner and mx from c_num_masters, so the parameter is
    // read first; with the default 8 both span indices 0 to 7.
    setParameters();
    setPorts();

    try
    {
      setPortWidth("retried_owner", retried_owner);
      setPortWidth("mx", mx);
      setPortWidth("opb_retry_last", opb_retry_last);
      setPortWidth("dout", dout);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  private void setPorts()
  {
    try
    {
      // One bit per master, which the pairwise loop in virtex addresses as 2*index and 2*index+1.
      retried_owner = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();

      mx = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();

      opb_retry_last = new base_std_logic_1164.std_logic();

      dout = new base_std_logic_1164.std_logic();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  static class virtex extends Implementation
  {
    private final iba_opb_pv_mx_held owner;
    private String targetDeviceFamily;
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    /**
     * temp_out holds one compare result per stage; temp_data is the carry chain, where stage i
     * reads entry i and drives entry i+1.
     */
    base_std_logic_1164.std_logic_vector temp_out;
    base_std_logic_1164.std_logic_vector temp_data;
    base_std_logic_1164.std_logic comp_out;

    virtex(iba_opb_pv_mx_held owner)
    {
      this.owner = owner;
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      // For 8 masters temp_out spans 0 to 4 and temp_data spans 0 to 6.
      temp_out = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, owner.c_num_masters / 2, true)).init().resetNdx();
      temp_data = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, owner.c_num_masters / 2 + 2, true)).init().resetNdx();
      comp_out = new base_std_logic_1164.std_logic();
    }

    private void addNets()
    {
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
      owner.addNet("temp_out", temp_out);
      owner.addNet("temp_data", temp_data);
      owner.addNet("comp_out", comp_out);
    }

    protected void implementStructure(String targetDeviceFamily)
    {
      this.targetDeviceFamily = targetDeviceFamily;
      // Internal nets are registered before any primitive asks owner.getNet for them.
      addNets();
      BaseSim SYM_sim2 = new BaseSim();
      SYM_sim2.setName("pldirv");
      SYM_sim2.setPlacementVersion(1);
      SYM_sim2.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(SYM_sim2);
      // logic_1 feeds the first input of every MUXCY_L below.
      owner.assign(owner.getNet(logic_1), owner.getNet('1'));
      owner.assign(owner.getNet(logic_0), owner.getNet('0'));
      // Seeds the chain: the stage 0 mux reads temp_data(0), so this constant is the chain's
      // starting value.
      owner.assign(owner.getNet(temp_data.resetNdx().setNdx(0)), owner.getNet(logic_0));

      // One compare stage per pair of masters, chained through the carry muxes
      for (int index = Services.RangeIterator.init(0); Services.RangeIterator.more(index, 0, owner.c_num_masters / 2 - 1, true); index = Services.RangeIterator.next(index, true))
      {
        // Stage index compares masters 2*index and 2*index+1 from both vectors and writes
        // temp_out(index); index 2 covers masters 4 and 5.
        LUT4 SYM_u_prst21 = new LUT4(Services.to_String("0000011101110111"), owner.getNet(owner.retried_owner.resetNdx().setNdx(2 * index)), owner.getNet(owner.mx.resetNdx().setNdx(2 * index)), owner.getNet(owner.retried_owner.resetNdx().setNdx(2 * index + 1)), owner.getNet(owner.mx.resetNdx().setNdx(2 * index + 1)), owner.getNet(temp_out.resetNdx().setNdx(index)));
        // Names follow gen_comp/<index>/..., so index 2 gives gen_comp/2/u_prst2, unique per
        // stage.
        SYM_u_prst21.setName("gen_comp/" + index + "/" + "u_prst2");
        SYM_u_prst21.implement(targetDeviceFamily);
        owner.addChildSim(SYM_u_prst21);
        // Links the stage into the chain: reads carry temp_data(index) and temp_out(index), drives
        // temp_data(index+1); with 8 masters the last stage, index 3, drives temp_data(4).
        MUXCY_L SYM_u_muxl1 = new MUXCY_L(owner.getNet(logic_1), owner.getNet(temp_data.resetNdx().setNdx(index)), owner.getNet(temp_out.resetNdx().setNdx(index)), owner.getNet(temp_data.resetNdx().setNdx(index + 1)));
        SYM_u_muxl1.setName("gen_comp/" + index + "/" + "u_muxl");
        SYM_u_muxl1.implement(targetDeviceFamily);
        owner.addChildSim(SYM_u_muxl1);
      }

      // Even count: the pair loop covered every master, so the chain end
      // temp_data(c_num_masters/2) becomes comp_out; for 8 that is temp_data(4).
      if (owner.c_num_masters % 2 == 0)
      {
        owner.assign(owner.getNet(comp_out), owner.getNet(temp_data.resetNdx().setNdx(owner.c_num_masters / 2)));
      }

      // Odd count: the pairs cover masters 0 to c_num_masters-2, so the leftover master gets a
      // LUT2 writing temp_out(c_num_masters/2); for 5, index runs 0 to 1 and master 4 uses
      // temp_out(2).
      if (owner.c_num_masters % 2 == 1)
      {
        LUT2 SYM_u_prst21 = new LUT2(Services.to_String("0111"), owner.getNet(owner.retried_owner.resetNdx().setNdx(owner.c_num_masters - 1)), owner.getNet(owner.mx.resetNdx().setNdx(owner.c_num_masters - 1)), owner.getNet(temp_out.resetNdx().setNdx(owner.c_num_masters / 2)));
        SYM_u_prst21.setName("gen_last_1/" + "u_prst2");
        SYM_u_prst21.implement(targetDeviceFamily);
        owner.addChildSim(SYM_u_prst21);
        // This final mux continues from temp_data(c_num_masters/2) and drives comp_out directly
        // instead of another temp_data entry.
        MUXCY_L SYM_u_muxl1 = new MUXCY_L(owner.getNet(logic_1), owner.getNet(temp_data.resetNdx().setNdx(owner.c_num_masters / 2)), owner.getNet(temp_out.resetNdx().setNdx(owner.c_num_masters / 2)), owner.getNet(comp_out));
        SYM_u_muxl1.setName("gen_last_1/" + "u_muxl");
        SYM_u_muxl1.implement(targetDeviceFamily);
        owner.addChildSim(SYM_u_muxl1);
      }

      // Built in both the even and odd cases, after comp_out has a driver; it merges
      // opb_retry_last with comp_out into dout.
      LUT2 SYM_u_last1 = new LUT2(Services.to_String("1000"), owner.getNet(owner.opb_retry_last), owner.getNet(comp_out), owner.getNet(owner.dout));
      SYM_u_last1.setName("u_last");
      SYM_u_last1.implement(targetDeviceFamily);
      owner.addChildSim(SYM_u_last1);
    }

  }
}
