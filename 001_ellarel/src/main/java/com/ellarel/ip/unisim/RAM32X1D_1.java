package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * 32x1 Dual-Port RAM.
 * Verilog module name: RAM32X1D_1.
 * <P>
 *
 * This simulation model derives from {@link UnisimPrim}.
 * As such, it can be programmatically configured using the
 * various methods on its 'Instance' information levels.<P>
 *
 */

public final class RAM32X1D_1
  extends UnisimPrim
{
  //-----------------------Port Names-------------------
  /**
   * Read-Only Buffered Read-Only Port Data.
   * <p> Bit width: 1.<p> State: Output.
   */
  public static final String P_DPO = "DPO";
  /**
   * Read-Only Buffered Read-Only Port Data.
   * <p> Bit width: 1.<p> State: Output.
   */
  public static final String P_SPO = "SPO";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: Input.
   */
  public static final String P_A0 = "A0";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: Input.
   */
  public static final String P_A1 = "A1";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: Input.
   */
  public static final String P_A2 = "A2";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: Input.
   */
  public static final String P_A3 = "A3";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: Input.
   */
  public static final String P_A4 = "A4";
  /**
   * Write path data input.
   * <p> Bit width: 1.<p> State: 0-deep.
   */
  public static final String P_D = "D";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: 0-deep.
   */
  public static final String P_DPRA0 = "DPRA0";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: 0-deep.
   */
  public static final String P_DPRA1 = "DPRA1";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: 0-deep.
   */
  public static final String P_DPRA2 = "DPRA2";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: 0-deep.
   */
  public static final String P_DPRA3 = "DPRA3";
  /**
   * Read-Only Buffered Read-Write Port Address.
   * <p> Bit width: 1.<p> State: 0-deep.
   */
  public static final String P_DPRA4 = "DPRA4";
  /**
   * Write-Mode Clock.
   * <p> Bit width: 1.<p> State: 0-deep Latch.
   */
  public static final String P_WCLK = "WCLK";
  /**
   * Write-Mode Enable.
   * <p> Bit width: 1.<p> State: 0-deep Latch.
   */
  public static final String P_WE = "WE";

  //---------------------Constructor--------------------
  /**
   * Constructs and configures a <code>RAM32X1D_1</code> simulation
   * model, to be instantiated by the client.
   */
  public RAM32X1D_1(
    Net DPO,
    Net SPO,
    Net A0,
    Net A1,
    Net A2,
    Net A3,
    Net A4,
    Net D,
    Net DPRA0,
    Net DPRA1,
    Net DPRA2,
    Net DPRA3,
    Net DPRA4,
    Net WCLK,
    Net WE
  )
  {
    // Port direction: 0 = input, 1 = output.
    addPort(P_DPO, 1, 1, DPO, true);
    // Ports are added in the order of the constructor parameters, outputs first; each has width 1.
    addPort(P_SPO, 1, 1, SPO, true);
    // Direction 0 marks the address, data, clock and enable ports as inputs.
    addPort(P_A0, 0, 1, A0, true);
    addPort(P_A1, 0, 1, A1, true);
    addPort(P_A2, 0, 1, A2, true);
    addPort(P_A3, 0, 1, A3, true);
    addPort(P_A4, 0, 1, A4, true);
    addPort(P_D, 0, 1, D, true);
    addPort(P_DPRA0, 0, 1, DPRA0, true);
    addPort(P_DPRA1, 0, 1, DPRA1, true);
    addPort(P_DPRA2, 0, 1, DPRA2, true);
    addPort(P_DPRA3, 0, 1, DPRA3, true);
    addPort(P_DPRA4, 0, 1, DPRA4, true);
    addPort(P_WCLK, 0, 1, WCLK, true);
    addPort(P_WE, 0, 1, WE, true);
  }

  /**
   * Constructs a floating <code>RAM32X1D_1</code> simulation model.
   *
   * @see #RAM32X1D_1(Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net)
   */
  public RAM32X1D_1()
  {
    // Fifteen nulls, one per port, leave every port unconnected.
    this( null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null );
  }
  //----------------Methods from ResourceInfo-----------
  /**
   * {@inheritDoc}
   */
  public final int
    getNumResources( int family )
  {
    // Reports no resources for any family, and the family argument is never checked.
    return 0;
  }
  /**
   * {@inheritDoc}
   */
  public final Resource
    getResourceInformation( int family, int index )
  {
    // Returns null for every family and index, consistent with the zero count above.
    return null;
  }

  //---------------------------------------------------
  /**
   * Instantiates a <code>RAM32X1D_1</code> resource.
   */
  public static void
    main( String[] args )
  {
    // Debug messages are enabled before the floating instance is built and written out.
    MessageManager.enableDebug();
    RAM32X1D_1 sim;

    sim = new RAM32X1D_1();
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF( sim, "RAM32X1D_1.edn" );
  }
}
