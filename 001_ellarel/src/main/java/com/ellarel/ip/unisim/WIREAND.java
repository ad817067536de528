package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;


/**
 * Declares a primitive with one port, I, and no site resources. Its main evaluates placement
 * directives on an instance with a null net, then runs the EDIF test on it.
 */
public final class WIREAND extends UnisimPrim {
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_I="I";
  

  public WIREAND(Net I)
    { addPort(P_I,0,1,I,true);
    }
  public WIREAND()
    { this(null); }

  
  /**
   * These overrides return 0 and null, so UnisimPrim's throwing getNumResources() and
   * getResource() are not reached.
   */
  public final int getNumResources(int family) { return 0; }
  public final Resource getResourceInformation(int family, int index)
    { return null; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    MessageManager.enableDebug();
    WIREAND sim=new WIREAND();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"WIREAND.edn");
  }
}
