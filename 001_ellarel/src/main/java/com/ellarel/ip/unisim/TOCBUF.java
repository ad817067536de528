/*
 * Declares a two-port primitive (O, then I) with no site resources. Its main builds an instance
 * with null nets, evaluates placement directives and runs the EDIF test on it.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;


public final class TOCBUF extends UnisimPrim {
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_O="O";
  public static final String P_I="I";
  

  public TOCBUF(Net O,
                Net I)
    { addPort(P_O,1,1,O,true);
      addPort(P_I,0,1,I,true);
    }
  public TOCBUF()
    { this(null,null); }

  
  /**
   * Returning 0 and null here means the base class's throwing resource methods are never used for
   * this primitive.
   */
  public final int getNumResources(int family) { return 0; }
  public final Resource getResourceInformation(int family, int index)
    { return null; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    MessageManager.enableDebug();
    TOCBUF sim=new TOCBUF();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"TOCBUF.edn");
  }
}
