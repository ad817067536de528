package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * 32x2s Single-Port RAM assembled from 2 instances of
 * the 32-bit shift register and the DFF primitives.
 * Verilog module name: RAM32X2S.<P>
 *
 * This simulation model derives from {@link UnisimPrim}.
 * As such, its ports can be programmatically altered.
 * See its parent class for implementation details.<P>
 *
 */

public final class RAM32X2S
  extends UnisimPrim
{
  //-----------------------Port Names-------------------
  /**
   * Shift Register Output 0.
   * Bit width: 1, output.
   */
  public static final String P_O0 = "O0";
  /**
   * Shift Register Output 1.
   * Bit width: 1, output.
   */
  public static final String P_O1 = "O1";
  /**
   * shift register address A0.
   * Bit width: 1, input.
   */
  public static final String P_A0 = "A0";
  /**
   * shift register address A1.
   * Bit width: 1, input.
   */
  public static final String P_A1 = "A1";
  /**
   * shift register address A2.
   * Bit width: 1, input.
   */
  public static final String P_A2 = "A2";
  /**
   * shift register address A3.
   * Bit width: 1, input.
   */
  public static final String P_A3 = "A3";
  /**
   * shift register address A4.
   * Bit width: 1, input.
   */
  public static final String P_A4 = "A4";
  /**
   * Shift Register Input 0.
   * Bit width: 1, input.
   */
  public static final String P_D0 = "D0";
  /**
   * Shift Register Input 1.
   * Bit width: 1, input.
   */
  public static final String P_D1 = "D1";
  /**
   * Shift write clock input.
   * Bit width: 1, non-inverting input.
   */
  public static final String P_WCLK = "WCLK";
  /**
   * shift register write enable.
   * Bit width: 1, input.
   */
  public static final String P_WE = "WE";

  //---------------------Constructor--------------------
  /**
   * Constructs a <code>RAM32X2S</code> simulation model.
   * To be instantiated by clients and encoded within a design.
   *
   * @param O0  connection for the {@link #P_O0 O0} output.
   * @param O1  connection for the {@link #P_O1 O1} output.
   * @param A0  connection for the {@link #P_A0 A0} input.
   * @param A1  connection for the {@link #P_A1 A1} input.
   * @param A2  connection for the {@link #P_A2 A2} input.
   * @param A3  connection for the {@link #P_A3 A3} input.
   * @param A4  connection for the {@link #P_A4 A4} input.
   * @param D0  connection for the {@link #P_D0 D0} input.
   * @param D1  connection for the {@link #P_D1 D1} input.
   * @param WCLK  connection for the {@link #P_WCLK WCLK} input.
   * @param WE  connection for the {@link #P_WE WE} input.
   */
  public RAM32X2S(
    Net O0, Net O1,
    Net A0, Net A1, Net A2, Net A3, Net A4,
    Net D0, Net D1,
    Net WCLK, Net WE
  )
  {
    // Port direction: 0 = input, 1 = output.
    addPort(P_O0, 1, 1, O0, true);
    // Ports are added in constructor parameter order, both outputs first; every port is one bit
    // wide.
    addPort(P_O1, 1, 1, O1, true);
    // The five address bits A0 to A4 select one of 32 locations, shared by both data bits.
    addPort(P_A0, 0, 1, A0, true);
    addPort(P_A1, 0, 1, A1, true);
    addPort(P_A2, 0, 1, A2, true);
    addPort(P_A3, 0, 1, A3, true);
    addPort(P_A4, 0, 1, A4, true);
    // One data input per output bit; D0 pairs with O0 and D1 with O1.
    addPort(P_D0, 0, 1, D0, true);
    addPort(P_D1, 0, 1, D1, true);
    // A single clock and enable serve both bits.
    addPort(P_WCLK, 0, 1, WCLK, true);
    addPort(P_WE, 0, 1, WE, true);
  }

  /**
   * Constructs a floating <code>RAM32X2S</code> simulation model
   *
   * @see #RAM32X2S(Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net)
   */
  public RAM32X2S()
  {
    // Eleven nulls, one per port, leave every port unconnected.
    this( null, null, null, null, null, null, null, null, null, null, null );
  }
  //----------------Methods from ResourceInfo-----------
  /**
   * {@inheritDoc}<br>This class always returns <code>0</code>
   * regardless of the family argument, since the 32X2S RAM is
   * composed of primitives which already have resource information.
   */
  public final int
    getNumResources( int family )
  {
    // Zero for every family, so callers never index getResourceInformation for this class.
    return 0;
  }
  /**
   * {@inheritDoc}<br>This class always returns <code>null</code>
   * because the 32X2S RAM is composed of primitives which already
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
   * Instantiates a RAM32X2S resource.
   */
  public static void
    main( String[] args )
  {
    // Debug messages are enabled before the floating instance is built and written out.
    MessageManager.enableDebug();
    RAM32X2S sim;

    sim = new RAM32X2S();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF( sim, "RAM32X2S.edn" );
  }
}
