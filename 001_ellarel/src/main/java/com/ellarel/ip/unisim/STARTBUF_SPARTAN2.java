/*
 * Declares a primitive with five single-width ports and no site resources, plus a main that runs a
 * portless-net instance through placement evaluation and the EDIF test. Family, the primitive
 * flag, the indivisible layout and core properties all come from the UnisimPrim constructor and
 * methods.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;


public final class STARTBUF_SPARTAN2 extends UnisimPrim {
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_GSROUT="GSROUT";
  public static final String P_GTSOUT="GTSOUT";
  public static final String P_CLKIN="CLKIN";
  public static final String P_GSRIN="GSRIN";
  public static final String P_GTSIN="GTSIN";
  

  /**
   * Ports are added in argument order: GSROUT and GTSOUT pass 1 as the second addPort argument,
   * while CLKIN, GSRIN and GTSIN pass 0. Any net may be null, as the no-argument constructor
   * shows.
   */
  public STARTBUF_SPARTAN2(Net GSROUT,
                           Net GTSOUT,
                           Net CLKIN,
                           Net GSRIN,
                           Net GTSIN)
    { addPort(P_GSROUT,1,1,GSROUT,true);
      addPort(P_GTSOUT,1,1,GTSOUT,true);
      addPort(P_CLKIN,0,1,CLKIN,true);
      addPort(P_GSRIN,0,1,GSRIN,true);
      addPort(P_GTSIN,0,1,GTSIN,true);
    }
  public STARTBUF_SPARTAN2()
    { this(null,null,null,null,null); }

  
  /**
   * These overrides stop UnisimPrim's throwing getNumResources() from being reached: callers get
   * zero resources and a null Resource for any family or index.
   */
  public final int getNumResources(int family) { return 0; }
  public final Resource getResourceInformation(int family, int index)
    { return null; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    MessageManager.enableDebug();
    STARTBUF_SPARTAN2 sim=new STARTBUF_SPARTAN2();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"STARTBUF_SPARTAN2.edn");
  }
}
