package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector;

/**
 * A counter factory for Chipscope.
 *
 * <pre>
 * The functionality of this up counter can be described by the pseudocode below:
 *
 * <B>
 * 
 *  every rising-edge on c do
 *    if r == '0' then
 *      if ce == '1' then
 *       q = q + 1
 *      end if
 *    else
 *      q = all zeros
 *    end if
 * 
 * </B>
 * </pre>
 */
public class counter extends Module {
  //vhdl entity ports
  /** core clock */
  private  std_logic             c;          //= port c
  /** count enable */
  private  std_logic             ce;         //= port ce
  /** synchronous reset */
  private  std_logic             r;          //= port r
  /** counting output */
  private  std_logic_vector      q;          //= port q

  //=================================================================================================================//
  //= Generic IP Module and Parameterizable Module Configuration
  //=================================================================================================================//

  private  int                   width      =8;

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
  public counter ()
  {
    super();
    addParameters();
    // Add all ports.
    addPort("c",0,1);
    addPort("ce",0,1);
    addPort("r",0,1);
    addPort("q",1,0);
  } // end constructor

  //==================================================================================================================//
  //= ADD PARAMETERS
  //==================================================================================================================//	
  /** 
   * Add all parameters.
   */
  protected void addParameters()
  {
    // Add all parameters.
    try
    {
      // The parameter is registered with its default before the constructor adds ports, and
      // setParameters later reads back any overridden value.
      addParam("width",width);
      setParamDisplayable("width",false);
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
      getPortNet("c",c);
      getPortNet("ce",ce);
      getPortNet("r",r);
      getPortNet("q",q);
    }
    //throw ElaborationException
    catch(Exception e)
    {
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
      width=getParameter("width",width);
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
    // The parameter must be read before setPorts, because q's range is built from width. In the
    // reverse order q would always take the default of 8 bits.
    setParameters ();

    setPorts ();

    try
    {
      setPortWidth("c",c);
      setPortWidth("ce",ce);
      setPortWidth("r",r);
      setPortWidth("q",q);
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
      c=new std_logic();
      ce=new std_logic();
      r=new std_logic();
      // q spans width-1 down to 0, so width must be at least 1. The internal nets of the virtex
      // structure copy this range, so it must be set before implementStructure runs.
      q=(std_logic_vector)(new std_logic_vector ()).setRange(new Range(width-1,0,false)).init().resetNdx();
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
   * The structure of the virtex counter.
   */
  static class virtex extends Implementation
  {
    //================================================================================================================//
    //= Local declarations
    //================================================================================================================//
    /** the counter module this implementation builds into */
    private final counter                                   owner;
    /** target device family name */
    private       String                                    targetDeviceFamily;

    //= nets local
    std_logic_vector                                        d;
    std_logic_vector                                        s;
    std_logic_vector                                        ci;
    std_logic_vector                                        iq;
    std_logic                                               logic_0;

    //================================================================================================================//
    //= Constructor
    //================================================================================================================//
    virtex (counter imp)
    {
      //= initialize the local ownership class
      owner=imp; 

      //= local nets
      d=(std_logic_vector)(new std_logic_vector ()).
        setRange(owner.q.range()).init().resetNdx();
      s=(std_logic_vector)(new std_logic_vector ()).
        setRange(owner.q.range()).init().resetNdx();
      ci=(std_logic_vector)(new std_logic_vector ()).
        setRange(owner.q.range()).init().resetNdx();
      iq=(std_logic_vector)(new std_logic_vector ()).
        setRange(owner.q.range()).init().resetNdx();
      logic_0=new std_logic ();
    } // end ctor

    //================================================================================================================//
    //= Create the internal signals for the virtex implementation
    //================================================================================================================//
    private void addNets ()
    {
      owner.addNet("d",d);
      owner.addNet("s",s);
      owner.addNet("ci",ci);
      owner.addNet("iq",iq);
      owner.addNet("logic_0",logic_0);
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
      // The nets have to be registered with the owner before any getNet call in the code below
      // resolves them.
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
        tgsblk1.getPlaceInfo().applyVectorTemplate();
        owner.addChildBaseSim(tgsblk1);
      }

      //================================================================================================================//
      //= Implementation of architecture using basic g/s's and parameterized functions
      //= 
      //= net continuous assignments
      //q <= iq;
      owner.assign(owner.getNet(owner.q.resetNdx()),owner.getNet(iq.resetNdx()));
      //logic_0 <= '0';
      owner.assign(owner.getNet(logic_0),owner.getNet('0'));
      //the architecture of the IP
      //= generate
      //----------------------------------------------------------------------------------------------------------------//
      //g1 for i in iq'range generate
      for (int i=Services.RangeIterator.init(iq.range());Services.RangeIterator.more(i,iq.range());
           i=Services.RangeIterator.next(i,iq.range()))
      {
        //  u_lut: LUT1 port map (I0=>iq(i), O=>s(i));
        LUT1 ig1u_lut=new LUT1(Services.to_String("10"),owner.getNet(iq.resetNdx().setNdx(i)),
                               owner.getNet(s.resetNdx().setNdx(i)));
        // The instance names embed i so that each bit's primitives get unique hierarchical names,
        // for example g/3/u_lut.
        ig1u_lut.setName("g/"+i+"/"+"u_lut");
        ig1u_lut.implement(targetDeviceFamily);
        owner.addChildSim(ig1u_lut);
        //  gnh : if i /= owner.q'high generate
        if (i!=owner.q.high())
        {
          //    u_muxcy: MUXCY_L port map (LO=>ci(i+1), CI=>ci(i), DI=>'0', S=>s(i));
          MUXCY_L ig1gnhu_muxcy=new MUXCY_L(owner.getNet(logic_0),owner.getNet(ci.resetNdx().setNdx(i)),
                                            owner.getNet(s.resetNdx().setNdx(i)),
                                            owner.getNet(ci.resetNdx().setNdx(i+1)));
          ig1gnhu_muxcy.setName("g/"+i+"/"+"gnh"+"/"+"u_muxcy");
          ig1gnhu_muxcy.implement(targetDeviceFamily);
          owner.addChildSim(ig1gnhu_muxcy);
          //  end generate gnh;
        }
        // Forcing the carry into bit 0 to '1' is what makes the chain add one rather than zero. If
        // this is removed, ci(0) is left undriven and every d bit depends on it.
        if (i==0)  //  gl: if i=0 generate
        {
          //    ci(i) <= '1';
          owner.assign(owner.getNet(ci.resetNdx().setNdx(i)),owner.getNet('1'));
          //  end generate gl;
        }
        //  u_xorcy:XORCY port map (LI=>s(i), CI=>ci(i), O=>d(i));
        XORCY ig1u_xorcy=new XORCY(owner.getNet(s.resetNdx().setNdx(i)),owner.getNet(ci.resetNdx().setNdx(i)),
                                   owner.getNet(d.resetNdx().setNdx(i)));
        ig1u_xorcy.setName("g/"+i+"/"+"u_xorcy");
        ig1u_xorcy.implement(targetDeviceFamily);
        owner.addChildSim(ig1u_xorcy);
        //  u_fdre: FDRE port map (D=>d(i), C=>owner.c, CE=>owner.ce, R=>owner.r, Q=>iq(i));
        FDRE ig1u_fdre=new FDRE(owner.getNet(d.resetNdx().setNdx(i)),owner.getNet(owner.c),owner.getNet(owner.ce),
                                owner.getNet(owner.r),owner.getNet(iq.resetNdx().setNdx(i)));
        ig1u_fdre.setName("g/"+i+"/"+"u_fdre");
        ig1u_fdre.implement(targetDeviceFamily);
        owner.addChildSim(ig1u_fdre);
        //  end generate g1;
      }
      //= end generate
      //----------------------------------------------------------------------------------------------------------------//
      // end implementStructure
    }
  }
}
