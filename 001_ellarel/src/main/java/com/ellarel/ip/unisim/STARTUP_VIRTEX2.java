/*
 * Declares a primitive with CLK, GSR and GTS ports and no site resources. It gets family,
 * primitive flag and layout from UnisimPrim, and its main runs the placement and EDIF test path.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;


public final class STARTUP_VIRTEX2 extends UnisimPrim {
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_CLK="CLK";
  public static final String P_GSR="GSR";
  public static final String P_GTS="GTS";
  

  /**
   * All three ports pass 0 as the second addPort argument; each net may be null.
   */
  public STARTUP_VIRTEX2(Net CLK,
                         Net GSR,
                         Net GTS)
    { addPort(P_CLK,0,1,CLK,true);
      addPort(P_GSR,0,1,GSR,true);
      addPort(P_GTS,0,1,GTS,true);
    }
  public STARTUP_VIRTEX2()
    { this(null,null,null); }

  
  /**
   * The base getNumResources() would throw, so this override returns 0 and its companion returns
   * null.
   */
  public final int getNumResources(int family) { return 0; }
  public final Resource getResourceInformation(int family, int index)
    { return null; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    MessageManager.enableDebug();
    STARTUP_VIRTEX2 sim=new STARTUP_VIRTEX2();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"STARTUP_VIRTEX2.edn");
  }
}
