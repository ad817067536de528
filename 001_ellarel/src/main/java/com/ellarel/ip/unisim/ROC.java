package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/** 
 * ROC Unisim primitive.
 * The port names may be in capital or lower case.
 * Generally, these sims have pins of type {@link com.ellarel.sim.base.Port}
 * and nets of type {@link com.ellarel.sim.base.Net}.
 * This primitive is optimized for speed.
 * Not all Unisims are final.
 *
 * @see ROCBUF
 * @see TSOC
 *
 * @shortname ROC
 */
public final class ROC extends UnisimPrim {
  /**
   * The only port, an output one bit wide.
   */
  public static final String P_O = "O";

  /**
   * Creates a ROC whose port O is connected to the given net.
   *
   * @param O Port net O
   */
  public ROC(Net O) {
    // The output net may be null, and the port is then left unconnected.
    this.addPort(P_O, 1, 1, O, true);
  }
  
  /**
   * Creates a ROC with an unconnected port.
   */
  public ROC() {
    // Connects no net, leaving O to be joined later.
    this(null);
  }
  
  
  
  /**
   * Returns no resources for any family.
   */
  public final int getNumResources(int family) {
    // Returns 0 whatever the family, so callers do not count any resource for this sim.
    return 0;
  }
  
  /**
   * Returns no resource information for any family.
   */
  
  public final Resource getResourceInformation(int family, int i) {
    // Always null, matching the zero count above.
    return null;
  }
  /**
   * Creating an instance of the ROC
   * and testing it to generate a netlist file.
   * The netlist file <tt>ROC.edn</tt> is created
   * and diagnostic warning and error messages are echoed.
   * Use this method as a template for testing designs
   * that use ROC.
   * @param args Unused.
   */
  public static void main(String[] args) {
    // Debug messages must be switched on before the sim is built.
    MessageManager.enableDebug();
    ROC sim = new ROC();
    // Placement directives are evaluated before the netlist is written.
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "ROC.edn");
  }
  
}
