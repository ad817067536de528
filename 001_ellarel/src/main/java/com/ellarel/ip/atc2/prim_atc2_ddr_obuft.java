/*
 * Builds, during elaboration, a one-bit output stage that feeds d_p and d_n into an FDDRRSE
 * register and drives the register's output onto the pad and padb pair. The FDDRRSE is clocked by
 * clk and by lcl_clk_180, which a prim_atc2_inv instance derives from clk. Its output tmp_out goes
 * into a prim_atc2_obuft that also takes t_en_l. setPortWidths must run before architectureBody,
 * because it reads the generics and creates the port objects that getPortNets binds. The nested
 * virtex class then adds all children to this module.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.unisim.FDDRRSE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_ddr_obuft extends Module {
  // START GENERIC PARAMETER DEFINITIONS

  private int c_device_family = 2;	// ELLAREL FAMILY

  /**
   * This module never reads the driver type itself; it is only handed on to the output buffer
   * child in implementStructure.
   */
  private int c_atc_driver_type = 0;	
  //   DRIVER TYPE
  // 0 - SSTL2 I
  // 1 - SSTL2 II
  // 2 - SSTL3 I
  // 3 - SSTL3 II
  // 4 - LVDS
  // 5 - PCI33 

  // END GENERIC PARAMETER DEFINITIONS


  // START PORT DEFINITIONS

  private base_std_logic_1164.std_logic pad; // positive pad output

  private base_std_logic_1164.std_logic padb; // negitive pad ouput

  private base_std_logic_1164.std_logic clk;	// clock pulse

  private base_std_logic_1164.std_logic t_en_l; // active low t_enable

  private base_std_logic_1164.std_logic d_p;	// positive input stream

  private base_std_logic_1164.std_logic d_n;	// negative input stream

  // END PORT DEFINITIONS


  private static String[] architectureMaps =
  {
    "virtex", "virtex",
  };




  /**
   * Parameters are declared before the ports; the two pad outputs differ from the four inputs only
   * in the second addPort argument.
   */
  public prim_atc2_ddr_obuft() 
  {
    addParameters();
    addPort("pad",	1, 1);
    addPort("padb",	1, 1);
    addPort("clk",	0, 1);
    addPort("t_en_l",	0, 1);
    addPort("d_p",	0, 1);
    addPort("d_n",	0, 1);
  }

  /**
   * Registers each generic under its field name with its declared value and hides it from display;
   * as in every try block of this class, a failure is printed and rethrown as
   * ElaborationException.
   */
  protected void addParameters()
  {
    try
    {
      addParam("c_device_family", c_device_family);
      setParamDisplayable("c_device_family", false);
      addParam("c_atc_driver_type", c_atc_driver_type);
      setParamDisplayable("c_atc_driver_type", false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /**
   * A null lookup result throws UnimplementedArchitectureException, and structure is built only
   * when the result equals virtex; the requested name, not the resolved one, is passed on as the
   * target family for the children.
   */
  public void architectureBody(String architecture)
  {
    String maxArchitecture = findImplementation(architecture, architectureMaps);
    if (maxArchitecture == null)
      throw new UnimplementedArchitectureException(this, architecture);

    // Runs before the virtex structure calls owner.getNet on the ports, and relies on the port
    // objects that setPorts created.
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
      getPortNet("pad",		pad);
      getPortNet("padb",	padb);
      getPortNet("clk",		clk);
      getPortNet("t_en_l",	t_en_l);
      getPortNet("d_p",		d_p);
      getPortNet("d_n",		d_n);
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }

  /**
   * Replaces each generic with the value a parent set, passing the current field value as the
   * fallback.
   */
  private void setParameters()
  {
    try
    {
      c_device_family		= getParameter("c_device_family",	c_device_family);
      c_atc_driver_type		= getParameter("c_atc_driver_type",	c_atc_driver_type);
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  /**
   * setParameters runs before setPorts so the port objects are created once the generics hold
   * their final values.
   */
  public void setPortWidths()
  {
    setParameters();

    setPorts();

    try
    {
      setPortWidth("pad",		pad);
      setPortWidth("padb",	padb);
      setPortWidth("clk",	clk);
      setPortWidth("t_en_l",	t_en_l);
      setPortWidth("d_p",	d_p);
      setPortWidth("d_n",	d_n);
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }


  /**
   * Creates new scalar signal objects for all six ports; each call replaces the earlier ones, so
   * getPortNets must come after the latest call.
   */
  private void setPorts()
  {
    try
    {
      pad		= new base_std_logic_1164.std_logic();
      padb		= new base_std_logic_1164.std_logic();
      clk		= new base_std_logic_1164.std_logic();
      t_en_l		= new base_std_logic_1164.std_logic();
      d_p			= new base_std_logic_1164.std_logic();
      d_n			= new base_std_logic_1164.std_logic();
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }


  /**
   * Builds the netlist for the virtex architecture; each instance serves a single owner and adds
   * its local nets and children to that owner.
   */
  static class virtex extends Implementation
  {
    private final prim_atc2_ddr_obuft owner;

    private String targetDeviceFamily;


    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic tmp_out;
    base_std_logic_1164.std_logic lcl_clk_180;

    virtex(prim_atc2_ddr_obuft owner)
    {
      this.owner = owner;
      logic_1       = new base_std_logic_1164.std_logic();
      logic_0       = new base_std_logic_1164.std_logic();
      tmp_out       = new base_std_logic_1164.std_logic();
      lcl_clk_180   = new base_std_logic_1164.std_logic();
    }


    /**
     * Registers the four local signals on the owner under their field names; implementStructure
     * calls this before any getNet on them.
     */
    private void addNets()
    {
      owner.addNet( "logic_1"	, logic_1	);
      owner.addNet( "logic_0"	, logic_0	);
      owner.addNet( "tmp_out"	, tmp_out	);
      owner.addNet( "lcl_clk_180"	, lcl_clk_180	);
    }



    protected void implementStructure(String targetDeviceFamily)
    {
     this.targetDeviceFamily = targetDeviceFamily;
     addNets();

     // A BaseSim child named pldirv is added with placement version 1 and the vector template
     // applied, ahead of the logic children.
     BaseSim pldirvInstance = new BaseSim();
     pldirvInstance.setName("pldirv");
     pldirvInstance.setPlacementVersion(1);
     pldirvInstance.getPlaceInfo().applyVectorTemplate();
     owner.addChildBaseSim(pldirvInstance);

     // Ties logic_1 and logic_0 to the constant '1' and '0' nets, so the register inputs wired to
     // them stay fixed.
     owner.assign( owner.getNet(         logic_1 ) , owner.getNet('1')) ;
     owner.assign( owner.getNet( 	 logic_0 ) , owner.getNet('0')) ;


     // This stage receives only c_device_family, not the driver type.
     prim_atc2_inv u_lcl_clk_180 = new prim_atc2_inv();
     u_lcl_clk_180.setName("u_lcl_clk_180");
     try
     {
          owner.setParameter(u_lcl_clk_180, "c_device_family", owner.c_device_family);
     }
     catch (Exception e)
     {
       e.printStackTrace();
       throw new ElaborationException("Setting generic parameters: " + e.getMessage());
     }
     owner.addChild(u_lcl_clk_180, targetDeviceFamily);
     u_lcl_clk_180.connectNet("i", owner.getNet(owner.clk));
     u_lcl_clk_180.connectNet("o", owner.getNet(lcl_clk_180));
     //
     // Tie off unconnected pins
     //
     Module.defaultUnconnectedPorts(u_lcl_clk_180); 


       // Arguments go by position: tmp_out, then clk and lcl_clk_180, logic_1, the data streams
       // d_p and d_n, and logic_0 for the last two, so three inputs are held at constants.
       FDDRRSE u_fddrrse = new FDDRRSE(
             owner.getNet(tmp_out),
             owner.getNet(owner.clk),
             owner.getNet(lcl_clk_180),
             owner.getNet(logic_1),
             owner.getNet(owner.d_p),
             owner.getNet(owner.d_n),
             owner.getNet(logic_0),
             owner.getNet(logic_0));
       u_fddrrse.setName("u_fddrrse");
       // Unlike the Module children, the register is implemented for the target family directly
       // and attached with addChildSim instead of addChild.
       u_fddrrse.implement(targetDeviceFamily);
       owner.addChildSim(u_fddrrse);



     prim_atc2_obuft u_obuft = new prim_atc2_obuft();
     u_obuft.setName("u_obuft");

     try
     {
          owner.setParameter(u_obuft, "c_atc_driver_type", owner.c_atc_driver_type);
          owner.setParameter(u_obuft, "c_device_family", owner.c_device_family);
     }
     catch (Exception e)
     {
       e.printStackTrace();
       throw new ElaborationException("Setting generic parameters: " + e.getMessage());
     }
     owner.addChild(u_obuft, targetDeviceFamily);
     // pad is wired to the buffer pin o and padb to pin ob; the buffer input is tmp_out, and
     // t_en_l passes straight through from this module's port.
     u_obuft.connectNet("ob",        owner.getNet(owner.padb));
     u_obuft.connectNet("t_en_l",    owner.getNet(owner.t_en_l));
     u_obuft.connectNet("i",         owner.getNet(tmp_out));
     u_obuft.connectNet("o",         owner.getNet(owner.pad));

     //
     // Tie off unconnected pins
     //
     Module.defaultUnconnectedPorts(u_obuft); 
    }

  }

}
