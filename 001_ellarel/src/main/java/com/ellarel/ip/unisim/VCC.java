/*
 * Declares a single-port primitive that extends ImplementedSim directly, so it does not get
 * UnisimPrim's indivisible layout, "ulprimitive" property or resource methods. Its main prints the
 * tree of an instance with a null net.
 */
package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.ImplementedSim;
import com.ellarel.sim.base.Net;


public final class VCC extends ImplementedSim {
  
  // -------------------------------------------------------------------------
  // Interface

  public static final String P_P="P";
  

  public VCC(Net P)
    {
      super(Family.GENERIC,-1,-1);
      setPrimitive(true);
      addPort(P_P,1,1,P,true);
    }
  public VCC()
    { this(null); }

  
  public static void main(String[] args)
  {
    VCC sim=new VCC(null);
    sim.printTree();
  }
}
