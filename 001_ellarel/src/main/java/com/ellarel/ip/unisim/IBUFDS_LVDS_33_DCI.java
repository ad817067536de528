package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class IBUFDS_LVDS_33_DCI extends UnisimPrim
{
  public final static String P_O = "O";
  public final static String P_I = "I";
  public final static String P_IB = "IB";  

  public IBUFDS_LVDS_33_DCI(Net O, Net I, Net IB)
  {
    addPort(P_O,  1, 1, O, true);
    addPort(P_I,  0, 1, I, true);
    addPort(P_IB, 0, 1, IB, true);
  }

  /**
   * Leaves all three ports with null Nets; main builds its test instance this way.
   */
  public IBUFDS_LVDS_33_DCI()
  {
    this(null, null, null);
  }

  public final int getNumResources(final int device_id)
  {
    return 0;
  }

  public final Resource getResourceInformation(final int device_id,
      final int res_num)
  {
    return null;
  }

  public static void main(String args [])
  {
    MessageManager.enableDebug();

    IBUFDS_LVDS_33_DCI sim = new IBUFDS_LVDS_33_DCI();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "IBUFDS_LVDS_33_DCI.edn");
  }

}
