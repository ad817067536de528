/*
 * Builds, during elaboration, a netlist that feeds the whole c_num_masters-wide mx_select vector
 * into an iba_opb_pv_zeros child. The child's single-bit result is then combined with the other
 * input in a LUT2 that drives dout. setPortWidths reads c_num_masters and only then sizes
 * mx_select. architectureBody binds the port objects before the nested virtex class wires the
 * child and the LUT.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class iba_opb_pv_no_mxselect extends Module
{
  /**
   * Default 8; handed unchanged to the child as c_width so the child's din width equals the length
   * of mx_select.
   */
  private int c_num_masters = 8;
  private base_std_logic_1164.std_logic_vector mx_select;
  private base_std_logic_1164.std_logic other;
  private base_std_logic_1164.std_logic dout;

  //Module Contructor
  public iba_opb_pv_no_mxselect()
  {
    addParameters();
    addPort("mx_select", 0, 0);
    addPort("other", 0, 1);
    addPort("dout", 1, 1);
  }

  protected void addParameters()
  {
    try
    {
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
    String implementation = findImplementation(architecture, architectureMaps);

    if (implementation == null)
    {
      throw new UnimplementedArchitectureException(this, architecture);
    }

    // virtex wires owner.mx_select, other and dout, so the ports are bound first.
    getPortNets();

    if (implementation.equals("virtex"))
    {
      new virtex(this).implementStructure(architecture);
    }
  }

  //Port Processing
  private void getPortNets()
  {
    try
    {
      // Uses the objects made by setPorts, so setPortWidths must run before architectureBody.
      getPortNet("mx_select", mx_select);
      getPortNet("other", other);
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
    // setPorts sizes mx_select from c_num_masters, so the parameter is read first; the default
    // gives bits 0 to 7.
    setParameters();
    setPorts();

    try
    {
      setPortWidth("mx_select", mx_select);
      setPortWidth("other", other);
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
      mx_select = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, c_num_masters - 1, true)).init().resetNdx();

      other = new base_std_logic_1164.std_logic();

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
    private final iba_opb_pv_no_mxselect owner;
    private String targetDeviceFamily;
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    /**
     * Single-bit net carrying the child's result to the final LUT2.
     */
    base_std_logic_1164.std_logic temp_out;

    virtex(iba_opb_pv_no_mxselect owner)
    {
      this.owner = owner;
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      temp_out = new base_std_logic_1164.std_logic();
    }

    private void addNets()
    {
      owner.addNet("logic_1", logic_1);
      owner.addNet("logic_0", logic_0);
      owner.addNet("temp_out", temp_out);
    }

    protected void implementStructure(String targetDeviceFamily)
    {
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
      BaseSim SYM_sim2 = new BaseSim();
      SYM_sim2.setName("pldirv");
      SYM_sim2.setPlacementVersion(1);
      SYM_sim2.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(SYM_sim2);
      owner.assign(owner.getNet(logic_1), owner.getNet('1'));
      owner.assign(owner.getNet(logic_0), owner.getNet('0'));

      iba_opb_pv_zeros u_big_or1 = new iba_opb_pv_zeros();
      u_big_or1.setName("bigor");

      try
      {
        // Width is set before addChild and before din is connected, so the child is added already
        // carrying c_width equal to the length of mx_select; a failure stops elaboration with an
        // ElaborationException.
        owner.setParameter(u_big_or1, "c_width", owner.c_num_masters);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }

      owner.addChild(u_big_or1, targetDeviceFamily);
      u_big_or1.connectNet("dout", owner.getNet(temp_out));
      // Unlike the indexed uses elsewhere, no setNdx follows resetNdx here, so the whole mx_select
      // vector goes to din.
      u_big_or1.connectNet("din", owner.getNet(owner.mx_select.resetNdx()));
      Module.defaultUnconnectedPorts(u_big_or1);
      // Combines other with the child's result into dout; temp_out is driven by the child through
      // the connectNet call above.
      LUT2 SYM_endlut1 = new LUT2(Services.to_String("1000"), owner.getNet(owner.other), owner.getNet(temp_out), owner.getNet(owner.dout));
      SYM_endlut1.setName("endlut");
      SYM_endlut1.implement(targetDeviceFamily);
      owner.addChildSim(SYM_endlut1);
    }

  }
}
