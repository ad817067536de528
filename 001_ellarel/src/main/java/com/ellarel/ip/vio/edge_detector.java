package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector;

/** 
 * A configurable edge detector for Chipscope.
 * <pre>
 *
 * Description: dout is asserted for one clock cycle when din transitions from
 *              low to high (c_l2h true) or from high to low (c_l2h false).
 *              Assertion is synchronous to the clock.
 *
 * <B>
 * 
 *    every rising-edge on clk do
 *        int_dout0 <= din
 *        int_dout1 <= int_dout0
 *        if c_l2h then
 *          dout <= int_dout0 AND NOT int_dout1
 *        else
 *          dout <= int_dout1 AND NOT int_dout0
 * 
 * </B>
 * </pre>
 * 
 */
 
public class edge_detector extends Module
{
  //vhdl entity ports
  /** clock */
  private   std_logic                                       clk;        //= port clk
  /** input */
  private   std_logic                                       din;        //= port din
  /** output */
  private   std_logic                                       dout;       //= port dout

  /** (true=asserted for one clk cycle on a low-to-high din transition, false=on a high-to-low din transition) */
  private  boolean                      c_l2h=true;

  //==================================================================================================================//
  //= IP Architecture Map (all interfaces between the architecture and IP Module are stored here)
  //==================================================================================================================//

  /** contains the various architectures for this module */
  private  static String []      architectureMaps =
    new String []                //= the IP core implementations are pair matched in this String[] construct
    {
        "virtex",
        "virtex"
    };

  //=================================================================================================================//
  //= CONSTRUCTORS
  //=================================================================================================================//
  /**
   * The constructor
   */
  public edge_detector ()
  {
    super();
    // add parameters
    addParameters();
    // Add all ports.
    addPort("clk",0,1);
    addPort("din",0,1);
    // dout is added as a single-bit output, just like the inputs, so its width does not depend on
    // any parameter.
    addPort("dout",1,1);
  } // end constructor

  //==================================================================================================================//
  //= AddParameters
  //==================================================================================================================//	
  /** 
   * Add all parameters.
   */
  protected void addParameters()
  {
    // Add all parameters.
    try
    {
      // The parameter is hidden from display, but it is still read back in setParameters. An
      // override therefore still chooses the edge polarity.
      addParam("c_l2h",c_l2h);
      setParamDisplayable("c_l2h",false);
    }
    //throw ElaborationException
    catch(Exception e)
    {
      e.printStackTrace ();
      throw new ElaborationException("Adding parameters: "+e.getMessage());
    }
  } // end AddParameters

  //=================================================================================================================//
  //= ARCHITECTURE BODY
  //=================================================================================================================//
  /**
   * The architecture body is where the type of IP core is determined.
   * The implementation details of the IP are written in the implementation classlets contained below.
   * 
   * @param architecture The architecture specified by the user.
   */
  public void architectureBody (String architecture)
  {
    //= grab the IP architecture map to match with the "final" architecture String name
    String architectureActuallyUsed =
      findImplementation(architecture,architectureMaps);

    //throw UnimplementedArchitectureException error
    if (architectureActuallyUsed == null)
      throw new UnimplementedArchitectureException(this,architecture);

    // get the port nets
    getPortNets();

    //= implement the specified architecture (in this case can only be 1 distinct type implementation)
    if (architectureActuallyUsed.equals("virtex"))
      new virtex(this).implementStructure (architecture);
  } // end architectureBody ()

  //==================================================================================================================//
  //= GetPortNets
  //==================================================================================================================//
  /** 
   * Get all port nets.
   */
  private void getPortNets()
  {
    // Get all port nets.
    try
    {
      getPortNet("clk",clk);
      getPortNet("din",din);
      getPortNet("dout",dout);
    }
    //throw ElaborationException
    catch(Exception e)
    {
      // Any failure while resolving the port nets becomes an ElaborationException that carries the
      // original message, so callers see a single exception type.
      e.printStackTrace ();
      throw new ElaborationException("Processing ports: "+e.getMessage());
    }
  } // end getPortNets

  //==================================================================================================================//
  //= SetParameters
  //==================================================================================================================//
  /** 
   * Set all parameters.
   */
  private void setParameters()
  {
    // Set all parameters.
    try
    {
      c_l2h=getParameter("c_l2h",c_l2h);
    }
    //throw ElaborationException
    catch(Exception e)
    {
      e.printStackTrace ();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  } // end setParameters

  //==================================================================================================================//
  //= SetPortWidths
  //==================================================================================================================//
  /** 
   * Set all port widths.
   */
  public void setPortWidths()
  {
    // c_l2h must be read here, before architectureBody, because implementStructure selects its
    // branch from owner.c_l2h. A value set afterwards would have no effect.
    setParameters ();

    setPorts ();

    try
    {
      setPortWidth("clk",clk);
      setPortWidth("din",din);
      setPortWidth("dout",dout);
    }
    //throw ElaborationException
    catch(Exception e)
    {
      e.printStackTrace ();
      throw new ElaborationException ("Processing ports: "+e.getMessage());
    }
  } // end setPortWidths()

  //==================================================================================================================//
  //= Set up the module ports
  //==================================================================================================================//
  /** 
   * Set all ports.
   */
  private void setPorts()
  {
    // Set all ports.
    try
    {
      clk=new std_logic();
      din=new std_logic();
      dout=new std_logic();
    }
    //throw ElaborationException
    catch(Exception e)
    {
      e.printStackTrace ();
      throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
    }
  } // end setPorts()

  //==================================================================================================================//
  //= Define the structure of the implementation.
  //==================================================================================================================//
  //= virtex
  //==================================================================================================================//
  /**
   * The structure of the virtex edge_detector.
   */
  static class virtex extends Implementation
  {
    //================================================================================================================//
    //= Local declarations
    //================================================================================================================//
    /** the edge_detector module this implementation builds into */
    private final edge_detector                             owner;
    /** target device family to build for */
    private       String                                    targetDeviceFamily;

    //                                                      nets
    std_logic                                               logic_1;
    /** input delayed by one and two clock cycles */
    std_logic_vector                                        idout;

    //================================================================================================================//
    //= Constructor
    //================================================================================================================//
    virtex (edge_detector imp)
    {
      //= initialize the local ownership class
      owner=imp;

      //= local nets
      logic_1=new std_logic ();
      // Bit 0 is the newer sample and bit 1 is the older one. The FDR wiring below depends on this
      // order.
      idout=(std_logic_vector)(new std_logic_vector ()).
        setRange(new Range(1,0,false)).init().resetNdx();
    } // end ctor

    //================================================================================================================//
    //= Create the internal signals for the virtex implementation
    //================================================================================================================//
    private void addNets ()
    {
      // Both nets are registered before any use, so the getNet calls on logic_1 and idout resolve
      // to nets owned by this module.
      owner.addNet("logic_1",logic_1);
      owner.addNet("idout",idout);
    } //end addNets ()

    //================================================================================================================//
    //= Implement this virtex structure
    //================================================================================================================//
    /** 
     * implementStructure.
     */
    protected void implementStructure
    (
        String targetDeviceFamily
    )			
    {
      this.targetDeviceFamily=targetDeviceFamily;
      addNets ();

      //================================================================================================================//
      //= Implementation of architecture using basic g/s's and parameterized functions
      //================================================================================================================//
      //= blk1 ()
      //  pldirv
      //================================================================================================================//
      {
        BaseSim tgsblk1=new BaseSim ();
        tgsblk1.setName("pldirv");
        tgsblk1.setPlacementVersion(1);
        // The placement template is added as a child before any primitive, and is added in the
        // same way as in the counter.
        tgsblk1.getPlaceInfo().applyVectorTemplate();
        owner.addChildBaseSim(tgsblk1);
      }

      //================================================================================================================//
      //= Implementation of architecture using basic g/s's and parameterized functions
      //= 
      //= net continuous assignments
      //logic_1 <= '1';
      owner.assign(owner.getNet(logic_1),owner.getNet('1'));
      //u_dout0: FDE port map (C=>owner.clk, D=>owner.din, CE=>logic_1, Q=>idout(0));
      FDE idout_0=new FDE(owner.getNet(owner.din),owner.getNet(owner.clk),owner.getNet(logic_1),
                          owner.getNet(idout.resetNdx().setNdx(0)));
      idout_0.setName("u_dout0");
      idout_0.implement(targetDeviceFamily);
      owner.addChildSim(idout_0);
      //u_dout1: FDE port map (C=>owner.clk, D=>idout(0), CE=>logic_1, Q=>idout(1));
      FDE idout_1=new FDE(owner.getNet(idout.resetNdx().setNdx(0)),owner.getNet(owner.clk),owner.getNet(logic_1),
                          owner.getNet(idout.resetNdx().setNdx(1)));
      idout_1.setName("u_dout1");
      idout_1.implement(targetDeviceFamily);
      owner.addChildSim(idout_1);
      //l2h : if c_l2h generate
      if (owner.c_l2h)
      {
        //=> detect low to high
        //  i_l2h/u_dout : FDR port map (C=>owner.clk, D=>idout(0), R=>idout(1), Q=>owner.dout);
        FDR _i_l2h_u_dout=new FDR(owner.getNet(idout.resetNdx().setNdx(0)),owner.getNet(owner.clk),
                                  owner.getNet(idout.resetNdx().setNdx(1)),owner.getNet(owner.dout));
        _i_l2h_u_dout.setName("i_l2h/u_dout");
        _i_l2h_u_dout.implement(targetDeviceFamily);
        owner.addChildSim(_i_l2h_u_dout);
        //end generate l2h;
      }
      //h2l : if not c_l2h generate
      if (!owner.c_l2h)
      {
        //=> detect high to low
        //  i_h2l/u_dout : FDR port map (C=>owner.clk, D=>idout(1), R=>idout(0), Q=>owner.dout);
        FDR _i_h2l_u_dout=new FDR(owner.getNet(idout.resetNdx().setNdx(1)),owner.getNet(owner.clk),
                                  owner.getNet(idout.resetNdx().setNdx(0)),owner.getNet(owner.dout));
        _i_h2l_u_dout.setName("i_h2l/u_dout");
        _i_h2l_u_dout.implement(targetDeviceFamily);
        owner.addChildSim(_i_h2l_u_dout);
        //end generate h2l;
      }
    }
  }
}
