package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/** 
 * ROCBUF Unisim primitive.
 * The port names may be in capital or lower case.
 * Generally, these sims have pins of type {@link com.ellarel.sim.base.Port}
 * and nets of type {@link com.ellarel.sim.base.Net}.
 * This primitive is optimized for speed.
 * Not all Unisims are final.
 *
 * @see ROC
 * @see TSOC
 *
 * @shortname ROCBUF
 */
public final class ROCBUF extends UnisimPrim {
  /**
   * Output O and input I, each one bit wide.
   */
  public static final String P_O = "O";
  public static final String P_I = "I";

  /**
   * Creates a ROCBUF whose ports are connected to the given nets.
   *
   * @param O Port net O
   * @param I Port net I
   */
  public ROCBUF(Net O, Net I) {
    // The output is added before the input; either net may be null.
    this.addPort(P_O, 1, 1, O, true);
    this.addPort(P_I, 0, 1, I, true);
  }
  
  /**
   * Creates a ROCBUF with unconnected ports.
   */
  public ROCBUF() {
    // Both nets null, leaving both ports unconnected.
    this(null, null);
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
   * Creating an instance of the ROCBUF
   * and testing it to generate a netlist file.
   * The netlist file <tt>ROCBUF.edn</tt> is created
   * and diagnostic warning and error messages are echoed.
   * Use this method as a template for testing designs
   * that use ROCBUF.
   * @param args Unused.
   */
  public static void main(String[] args) {
    // Debug messages must be switched on before the sim is built.
    MessageManager.enableDebug();
    ROCBUF sim = new ROCBUF();
    // Placement directives are evaluated before the netlist is written.
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "ROCBUF.edn");
  }
  
}
