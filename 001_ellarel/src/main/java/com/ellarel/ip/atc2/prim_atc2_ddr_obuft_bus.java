/*
 * Builds an output bus of c_width bits by adding one prim_atc2_ddr_obuft child per bit.
 * setPortWidths reads the generics and sizes pad, padb, d_p and d_n to c_width bits, while clk and
 * t_en_l stay scalar. architectureBody must come after it, because it binds the port nets that
 * setPorts created. The nested virtex class then wires bit i of each vector to child i. All
 * children share clk, t_en_l, the driver type and the device family.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class prim_atc2_ddr_obuft_bus extends Module {
  // START GENERIC PARAMETER DEFINITIONS

  private int c_device_family = 2;	// ELLAREL FAMILY

  /**
   * Passed unchanged to every per-bit child.
   */
  private int c_atc_driver_type = 0;	
  //   DRIVER TYPE
  // 0 - SSTL2 I
  // 1 - SSTL2 II
  // 2 - SSTL3 I
  // 3 - SSTL3 II
  // 4 - LVDS
  // 5 - PCI33 

  private int c_width = 32;	

  // END GENERIC PARAMETER DEFINITIONS


  // START PORT DEFINITIONS

  private base_std_logic_1164.std_logic_vector pad;	// positive pad output

  private base_std_logic_1164.std_logic_vector padb;	// negitive pad ouput

  private base_std_logic_1164.std_logic clk;	// clock pulse

  private base_std_logic_1164.std_logic  t_en_l;	// active low t_enable

  private base_std_logic_1164.std_logic_vector d_p;		// positive input stream

  private base_std_logic_1164.std_logic_vector d_n;		// negative input stream

  // END PORT DEFINITIONS


  private static String[] architectureMaps =
  {
    "virtex", "virtex",
  };




  /**
   * The four bus ports pass 0 as the third addPort argument, while the scalar clk and t_en_l pass
   * 1.
   */
  public prim_atc2_ddr_obuft_bus() 
  {
    addParameters();
    addPort("pad",	1, 0);
    addPort("padb",	1, 0);
    addPort("clk",	0, 1);
    addPort("t_en_l",	0, 1);
    addPort("d_p",	0, 0);
    addPort("d_n",	0, 0);
  }

  /**
   * c_width is registered and hidden like the other generics, so a parent can set it through
   * setParameter before setPortWidths runs.
   */
  protected void addParameters()
  {
    try
    {
      addParam("c_device_family", c_device_family);
      setParamDisplayable("c_device_family", false);
      addParam("c_atc_driver_type", c_atc_driver_type);
      setParamDisplayable("c_atc_driver_type", false);
      addParam("c_width", c_width);
      setParamDisplayable("c_width", false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /**
   * The requested architecture string is passed to implementStructure and becomes the family each
   * per-bit child is added with.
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
   * c_width must be read here before setPorts uses it; for example, a parent value of 8 gives
   * Range(0, 7, true) on all four vectors.
   */
  private void setParameters()
  {
    try
    {
      c_device_family		= getParameter("c_device_family",	c_device_family);
      c_atc_driver_type		= getParameter("c_atc_driver_type",	c_atc_driver_type);
      c_width			= getParameter("c_width",		c_width);
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }

  /**
   * Order matters: setParameters fills c_width, setPorts builds vectors of that width, and only
   * then are the widths set; swapping the first two would size the ports from the default 32.
   */
  public void setPortWidths()
  {
    setParameters();

    setPorts();

    try
    {
      setPortWidth("pad",	pad);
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
   * Each vector gets Range(0, c_width-1, true), is initialized and has its index reset; the cast
   * is needed because the chained calls do not return std_logic_vector.
   */
  private void setPorts()
  {
    try
    {
      pad	= (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                      .setRange(new Range(0, c_width-1, true)).init().resetNdx(); 
      padb	= (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                      .setRange(new Range(0, c_width-1, true)).init().resetNdx(); 
      clk	= new base_std_logic_1164.std_logic(); 
      t_en_l	= new base_std_logic_1164.std_logic(); 
      d_p	= (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                      .setRange(new Range(0, c_width-1, true)).init().resetNdx(); 
      d_n	= (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                      .setRange(new Range(0, c_width-1, true)).init().resetNdx();
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }


  static class virtex extends Implementation
  {
    private final prim_atc2_ddr_obuft_bus owner;

    private String targetDeviceFamily;


    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;

    virtex(prim_atc2_ddr_obuft_bus owner)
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
     * Adds the pldirv child and the constant nets the same way as the single-bit module, then
     * builds one child per bit.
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


     // Walks i with the same bounds and direction flag as the port Ranges, so the loop indices
     // match the vector indices.
     for(int i = Services.RangeIterator.init(0);
         Services.RangeIterator.more (i, 0, owner.c_width-1, true); 
         i = Services.RangeIterator.next (i, true) )
     {

       prim_atc2_ddr_obuft u_ddrobuft = new prim_atc2_ddr_obuft();
       // The index is part of the child name, so c_width 4 gives g0/0/u_ddrobuft through
       // g0/3/u_ddrobuft, and sibling names stay distinct.
       u_ddrobuft.setName("g0/"+i+"/"+"u_ddrobuft"); 

       try
       {
            // Both generics are copied from this module on every iteration, so every bit gets the
            // same driver type and device family.
            owner.setParameter(u_ddrobuft, "c_atc_driver_type", owner.c_atc_driver_type);
            owner.setParameter(u_ddrobuft, "c_device_family", owner.c_device_family);
       }
       catch (Exception e)
       {
         e.printStackTrace();
         throw new ElaborationException("Setting generic parameters: " + e.getMessage());
       }
       owner.addChild(u_ddrobuft, targetDeviceFamily);
       u_ddrobuft.connectNet("t_en_l",		owner.getNet(owner.t_en_l));
       // Each vector is reset and then indexed at i before getNet; for i = 3, child 3 is wired to
       // pad(3), padb(3), d_p(3) and d_n(3).
       u_ddrobuft.connectNet("padb",		owner.getNet(owner.padb.resetNdx().setNdx(i)));
       u_ddrobuft.connectNet("d_p",		owner.getNet(owner.d_p.resetNdx().setNdx(i)));
       u_ddrobuft.connectNet("pad",		owner.getNet(owner.pad.resetNdx().setNdx(i)));
       u_ddrobuft.connectNet("d_n",		owner.getNet(owner.d_n.resetNdx().setNdx(i)));
       // clk and t_en_l are scalar and go unchanged to every child.
       u_ddrobuft.connectNet("clk",		owner.getNet(owner.clk));
       //
       // Tie off unconnected pins
       //
       Module.defaultUnconnectedPorts(u_ddrobuft); 


     }

    }

  }

}
