package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * This Sim models the Ellarel Unisim primitive, <tt>ROM16X1</tt>.
 * The port names may be in capital or lower case.
 * Generally, these sims have pins of type {@link com.ellarel.sim.base.Port}
 * and nets of type {@link com.ellarel.sim.base.Net}.
 * This primitive is optimized for speed.
 * Not all Unisims are final.
 *
 *<br><b>ROM16X1</b> is a single-port, read-only, 16x1 memory primitive.
 * It generically supports any architecture of the Virtex, Virtex-II,
 * and Spartan families that include this primitive; however,
 * some checks and certain features are specific to the architecture
 * (in particular, device, family, speed grade).
 * <ul>
 *   <li>You can define the behavior of this memory
 * by specifying each of the 16 initial addresses,
 * but an output PROM file is created that makes this memory read-only.</li>
 *   <li>On start-up, the latch and RAM outputs initialize to zero.</li>
 *</ul>
 * <p>When an address is applied, the data stored in that address is
 * read.
 * Valid data appears at the output a time
 * <b>tilo</b> after the address is applied.
 * The address operates independently of the clock and the O output
 * continuously reflects the data in the addressed
 * RAM location.
 *
 * @see com.ellarel.sim.base.Sim
 * @see com.ellarel.sim.base.Sim#getArchitecture
 * @see com.ellarel.sim.base.Sim#getArchitectureInt
 *
 * @shortname ROM16X1
 */
public final class ROM16X1 extends UnisimPrim {
  /**
   * One output and four address inputs; four bits address 16 locations, since 2 to the 4th is 16.
   */
  public static final String P_O = "O";
  public static final String P_A0 = "A0";
  public static final String P_A1 = "A1";
  public static final String P_A2 = "A2";
  public static final String P_A3 = "A3";

  /**
   * Creates a ROM16X1 whose ports are connected to the given nets.
   *
   * @param O Port net O
   * @param A0 Port net A0
   * @param A1 Port net A1
   * @param A2 Port net A2
   * @param A3 Port net A3
   */
  public ROM16X1(Net O, Net A0, Net A1, Net A2, Net A3) {
    // Each port is one bit wide, 1 marks the output and 0 an input, and a null net leaves that
    // port unconnected.
    this.addPort(P_O, 1, 1, O, true);
    this.addPort(P_A0, 0, 1, A0, true);
    this.addPort(P_A1, 0, 1, A1, true);
    this.addPort(P_A2, 0, 1, A2, true);
    this.addPort(P_A3, 0, 1, A3, true);
  }
  
  /**
   * Creates a ROM16X1 with unconnected ports.
   */
  public ROM16X1() {
    // Five nulls, one each for O and A0 to A3.
    this(null, null, null, null, null);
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
   * Creating an instance of the ROM16X1
   * and testing it to generate a netlist file.
   * The netlist file <tt>ROM16X1.edn</tt> is created
   * and diagnostic warning and error messages are echoed.
   * Use this method as a template for testing designs
   * that use ROM16X1.
   * @param args Unused.
   */
  public static void main(String[] args) {
    // Debug messages must be switched on before the sim is built.
    MessageManager.enableDebug();
    ROM16X1 sim = new ROM16X1();
    // Placement directives are evaluated before the netlist is written.
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "ROM16X1.edn");
  }
  
}
