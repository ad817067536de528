package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * 32x8s Single-Port RAM assembled from the 32-bit shift register
 * primitive and the DFF primitive.
 * Verilog module name: RAM32X8S.
 * <P>
 *
 * This simulation model derives from {@link UnisimPrim}.
 * However it does not support an Instance informational level.
 */

public final class RAM32X8S
  extends UnisimPrim
{
  //-----------------------Port Names-------------------
  /**
   * F-LUT/G-LUT data input.
   * Bit width: 8, input.
   */
  public static final String P_D = "D";
  /**
   * F-LUT/G-LUT write clock input.
   * Bit width: 1, non-inverting input.
   */
  public static final String P_WCLK = "WCLK";
  /**
   * F-LUT/G-LUT write enable.
   * Bit width: 1, input.
   */
  public static final String P_WE = "WE";
  /**
   * F-LUT/G-LUT address A0.
   * Bit width: 1, input.
   */
  public static final String P_A0 = "A0";
  /**
   * F-LUT/G-LUT address A1.
   * Bit width: 1, input.
   */
  public static final String P_A1 = "A1";
  /**
   * F-LUT/G-LUT address A2.
   * Bit width: 1, input.
   */
  public static final String P_A2 = "A2";
  /**
   * F-LUT/G-LUT address A3.
   * Bit width: 1, input.
   */
  public static final String P_A3 = "A3";
  /**
   * F-LUT/G-LUT address A4.
   * Bit width: 1, input.
   */
  public static final String P_A4 = "A4";
  /**
   * RAM output.
   * Bit width: 8, output.
   */
  public static final String P_O = "O";

  //---------------------Constructor--------------------
  /**
   * Constructs a <code>RAM32X8S</code> simulation
   * model instance.
   * To be instantiated by clients and encoded within a design.
   *
   * @param O  connection for the {@link #P_O O} output.
   * @param A0  connection for the {@link #P_A0 A0} input.
   * @param A1  connection for the {@link #P_A1 A1} input.
   * @param A2  connection for the {@link #P_A2 A2} input.
   * @param A3  connection for the {@link #P_A3 A3} input.
   * @param A4  connection for the {@link #P_A4 A4} input.
   * @param D  connection for the {@link #P_D D} input.
   * @param WCLK  connection for the {@link #P_WCLK WCLK} input.
   * @param WE  connection for the {@link #P_WE WE} input.
   */
  public RAM32X8S(
    Net O,
    Net A0,
    Net A1,
    Net A2,
    Net A3,
    Net A4,
    Net D,
    Net WCLK,
    Net WE
    )
  {
    // Port direction: 0 = input, 1 = output.
    addPort(P_O, 1, 8, O, true);
    // Unlike the narrower variants, data and output here are single 8-bit ports, while each
    // address bit stays a separate 1-bit port.
    addPort(P_A0, 0, 1, A0, true);
    addPort(P_A1, 0, 1, A1, true);
    addPort(P_A2, 0, 1, A2, true);
    addPort(P_A3, 0, 1, A3, true);
    addPort(P_A4, 0, 1, A4, true);
    // Width 8 must match the output width, so each of the 32 locations holds one byte.
    addPort(P_D, 0, 8, D, true);
    // One clock and one enable serve all eight bits.
    addPort(P_WCLK, 0, 1, WCLK, true);
    addPort(P_WE, 0, 1, WE, true);
  }

  /**
   * Constructs a floating <code>RAM32X8S</code> simulation model.
   *
   * @see #RAM32X8S(Net, Net, Net, Net, Net, Net, Net, Net, Net)
   */
  public RAM32X8S()
  {
    // Nine nulls, one per port, leave every port unconnected.
    this( null, null, null, null, null, null, null, null, null );
  }

  //----------------Methods from ResourceInfo-----------
  /**
   * {@inheritDoc}<br>This class always returns <code>0</code>
   * regardless of the family argument, since the 32X8S RAM is
   * composed of primitives which already have resource information.
   */
  public final int
    getNumResources( int family )
  {
    // Zero for every family, so getResourceInformation is never meant to be indexed here.
    return 0;
  }
  /**
   * {@inheritDoc}<br>This class always returns <code>null</code>
   * because the 32X8S RAM is composed of primitives which already
   * have resource information.
   */
  public final Resource
    getResourceInformation( int family, int index )
  {
    // Null for any family or index, matching the zero count.
    return null;
  }
  //---------------------------------------------------
  /**
   * Instantiates a RAM32X8S resource.
   */
  public static void
    main( String[] args )
  {
    // Debug messages are enabled before the floating instance is written out.
    MessageManager.enableDebug();
    RAM32X8S sim;

    sim = new RAM32X8S();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF( sim, "RAM32X8S.edn" );
  }
}
