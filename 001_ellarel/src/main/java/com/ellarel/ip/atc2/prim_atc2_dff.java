/*
 * Builds a single flip-flop for elaboration by wrapping one FDE instance whose d, clk, ce and q
 * are wired directly to this module's ports. setPortWidths reads c_device_family and creates the
 * four scalar port objects. architectureBody must come after it: it binds those port nets and lets
 * the nested virtex class add the FDE.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_dff extends Module {
  // START GENERIC PARAMETER DEFINITIONS

  private int c_device_family	= 2;			// ELLAREL FAMILY

  // END GENERIC PARAMETER DEFINITIONS


  // START PORT DEFINITIONS

  private base_std_logic_1164.std_logic q;	// data output

  private base_std_logic_1164.std_logic clk;	// clock

  private base_std_logic_1164.std_logic ce;	// clock enable

  private base_std_logic_1164.std_logic d;	// data input

  // END PORT DEFINITIONS


  private static String[] architectureMaps =
  {
    "virtex", "virtex",
  };




  /**
   * Parameters are declared before ports; q is the only port that passes 1 as the second addPort
   * argument.
   */
  public prim_atc2_dff() 
  {
    addParameters();
    addPort("q",	1, 1);
    addPort("clk",	0, 1);
    addPort("ce",	0, 1);
    addPort("d",	0, 1);
  }

  protected void addParameters()
  {
    try
    {
      addParam("c_device_family", c_device_family);
      setParamDisplayable("c_device_family", false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /**
   * A null lookup throws UnimplementedArchitectureException; the requested name, not the resolved
   * one, is the family the FDE is implemented for.
   */
  public void architectureBody(String architecture)
  {
    String maxArchitecture = findImplementation(architecture, architectureMaps);
    if (maxArchitecture == null)
      throw new UnimplementedArchitectureException(this, architecture);

    getPortNets();
    if (maxArchitecture.equals("virtex"))
    {
      new virtex(this).implementStructure(architecture);
    }
  }

  private void getPortNets()
  {
    try
    {
      getPortNet("q",	q);
      getPortNet("clk",	clk);
      getPortNet("ce",	ce);
      getPortNet("d",	d);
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
      c_device_family = getParameter("c_device_family",	c_device_family);
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  /**
   * setParameters runs first, then setPorts replaces the port objects; getPortNets in
   * architectureBody reads those objects, so this method must run before it.
   */
  public void setPortWidths()
  {
    setParameters();

    setPorts();

    try
    {
      setPortWidth("q",		q);
      setPortWidth("clk",	clk);
      setPortWidth("ce",	ce);
      setPortWidth("d",		d);
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }


  /**
   * Each call creates four new scalar signals, discarding any earlier port objects.
   */
  private void setPorts()
  {
    try
    {
      q		= new base_std_logic_1164.std_logic(); 
      clk	= new base_std_logic_1164.std_logic(); 
      ce	= new base_std_logic_1164.std_logic(); 
      d		= new base_std_logic_1164.std_logic(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }


  static class virtex extends Implementation
  {
    private final prim_atc2_dff owner;

    private String targetDeviceFamily;


    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;

    virtex(prim_atc2_dff owner)
    {
      this.owner = owner;
      logic_1       = new base_std_logic_1164.std_logic();
      logic_0       = new base_std_logic_1164.std_logic();
    }


    private void addNets()
    {
      owner.addNet( "logic_1"	, logic_1	);
      owner.addNet( "logic_0"	, logic_0	);
    }



    /**
     * Adds the pldirv child and the constant logic nets as the other modules here do, then the
     * flip-flop.
     */
    protected void implementStructure(String targetDeviceFamily)
    {
     this.targetDeviceFamily = targetDeviceFamily;
     addNets();

     BaseSim pldirvInstance = new BaseSim();
     pldirvInstance.setName("pldirv");
     pldirvInstance.setPlacementVersion(1);
     pldirvInstance.getPlaceInfo().applyVectorTemplate();
     owner.addChildBaseSim(pldirvInstance);

     owner.assign( owner.getNet(         logic_1 ) , owner.getNet('1')) ;
     owner.assign( owner.getNet( 	 logic_0 ) , owner.getNet('0')) ;


     // Arguments go by position: d, clk, ce and q, each taken straight from this module's port
     // with no local net in between.
     FDE u_fde = new FDE(
           owner.getNet(owner.d),
           owner.getNet(owner.clk),
           owner.getNet(owner.ce),
           owner.getNet(owner.q));
     u_fde.setName("u_fde");
     // The FDE is implemented for the requested architecture and attached with addChildSim;
     // c_device_family is not passed to it.
     u_fde.implement(targetDeviceFamily);
     owner.addChildSim(u_fde);


    }

  }

}
