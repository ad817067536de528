/*
 * Declares a primitive with ports LI, CI and LO that shares XORCY's single site type. Its resource
 * answers come from sites_ through the inherited family-taking methods, and its main runs
 * placement evaluation and the EDIF test on an instance with null nets.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;


public final class XORCY_L extends UnisimPrim {
  
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_LI="LI";
  public static final String P_CI="CI";
  public static final String P_LO="LO";
  

  /**
   * LO takes 1 as the second addPort argument and LI and CI take 0; nets may be null.
   */
  public XORCY_L(Net LI,
                 Net CI,
                 Net LO)
    { addPort(P_LI,0,1,LI,true);
      addPort(P_CI,0,1,CI,true);
      addPort(P_LO,1,1,LO,true);
    }
  public XORCY_L()
    { this(null,null,null); }

  
  // site type codes this primitive can be placed on
  private static final int[] sites_ = {
    10,
  };

  /**
   * sites_ has one entry, so this returns 1 for any family that reaches it through the base class.
   */
  public int getNumResources() { return sites_.length; }
  /**
   * The base getResourceInformation wraps this value, so index 0 becomes Resource(10,0,0); other
   * indexes throw ArrayIndexOutOfBoundsException.
   */
  public int getResource(int index) { return sites_[index]; }
      
  /*****************************************************************************/
  
  public static void main(String[] args)
  {
    XORCY_L sim=new XORCY_L(null,null,null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim,"XORCY_L.edn");
  }
}
