package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 *
 * 32x1s Single-Port RAM assembled from the 32-bit shift register
 * primitive and the DFF primitive.
 * Verilog module name: RAM32X1S.
 * <P>
 *
 * This simulation model derives from {@link UnisimPrim}.
 * As such, it can be programmatically configured using the
 * various methods on its 'Instance' information levels.
 * <UL>
 *  <LI> Generic <code>init</code> information is encoded as a sequence
 *	of 8 hexadecimal characters, prefixed by '0x'.  Conceptually,
 *	the first hexadecimal character corresponds to the value of
 *	<code>RAMD(31)</code>, the second hexadecimal character
 *	corresponds to the value of <code>RAMD(30)</code>, and so on.
 * </UL>
 * See {@link Instance} for implementation details.<P>
 *
 */

public final class RAM32X1S
  extends UnisimPrim
{
  //-----------------------Port Names-------------------
  /**
   * F-LUT/G-LUT data input.
   * Bit width: 1, input.
   */
  public static final String P_D = "D";
  /**
   * F-LUT/G-LUT write enable.
   * Bit width: 1, input.
   */
  public static final String P_WE = "WE";
  /**
   * F-LUT/G-LUT write clock input.
   * Bit width: 1, non-inverting input.
   */
  public static final String P_WCLK = "WCLK";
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
   * Bit width: 1, output.
   */
  public static final String P_O = "O";

  //---------------------Constructor--------------------
  /**
   * Constructs and configures a <code>RAM32X1S</code> simulation model.
   * To be instantiated by clients and encoded within a design.
   *
   * @param init  the hexadecimal value to be associated with
   *	the <code>init</code> Instance property.
   * @param D  connection for the {@link #P_D D} input.
   * @param WE  connection for the {@link #P_WE WE} input.
   * @param WCLK  connection for the {@link #P_WCLK WCLK} input.
   * @param A0  connection for the {@link #P_A0 A0} input.
   * @param A1  connection for the {@link #P_A1 A1} input.
   * @param A2  connection for the {@link #P_A2 A2} input.
   * @param A3  connection for the {@link #P_A3 A3} input.
   * @param A4  connection for the {@link #P_A4 A4} input.
   * @param O  connection for the {@link #P_O O} output.
   */
  public RAM32X1S(
    String init,
    Net D,
    Net WE,
    Net WCLK,
    Net A0,
    Net A1,
    Net A2,
    Net A3,
    Net A4,
    Net O
    )
  {
    //Define ports (direction 0 = input, 1 = output):
    addPort(P_D, 0, 1, D, true);
    addPort(P_WE, 0, 1, WE, true);
    addPort(P_WCLK, 0, 1, WCLK, true);
    addPort(P_A0, 0, 1, A0, true);
    addPort(P_A1, 0, 1, A1, true);
    addPort(P_A2, 0, 1, A2, true);
    addPort(P_A3, 0, 1, A3, true);
    addPort(P_A4, 0, 1, A4, true);
    addPort(P_O, 1, 1, O, true);
    //Configure:
    StringBuffer buf_ = new StringBuffer();
    String s0_;
    String s1_;
    int length = init.length();

    // Split the value into two 16-bit halves.

    if( 10 == length && (init.startsWith("0x") || init.startsWith("0X")) )
    {
      // The ten-character form is split into "0x" plus the first four digits and, below, "0x" plus
      // the last four.
      s0_ = new String( init.substring(0, 6) );
      // For "0x00ab00cd" this second half is "0x00cd".
      s1_ = new String( "0x"+ init.substring(6) );
    }
    else if( 32 == length )
    {
      // A 32-character value is cut at character 16 with no prefix check.
      s0_ = new String( init.substring(0,16) );
      s1_ = new String( init.substring(16) );
    }
    else
      throw new BadArgumentException("RAM32X1S", "constructor", "init", init);

    // Accumulate the parts of the state
    try
    {
      // Upper half first; the order fixes how the halves sit in the stored value.
      buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(s0_) );
      buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(s1_) );
    }
    catch(BadArgumentException e)
    {
      throw new BadArgumentException("RAM32X1S", "constructor", "init", init);
    }
    // Assigned only once both halves have converted.
    init_ = buf_.toString();
  }

  /**
   * Configures a <code>RAM32X1S</code> simulation instance
   * with an initial state of all zeros.
   *
   * @see #RAM32X1S(String, Net, Net, Net, Net, Net, Net, Net, Net, Net)
   */
  public RAM32X1S(
    Net D,
    Net WE,
    Net WCLK,
    Net A0,
    Net A1,
    Net A2,
    Net A3,
    Net A4,
    Net O
  )
  {
    // The all-zero ten-character value goes through the same split and conversion as a caller's
    // value.
    this( "0x00000000", D, WE, WCLK, A0, A1, A2, A3, A4, O );
  }

  /**
   * Constructs a floating <code>RAM32X1S</code> simulation model.
   *
   * @see #RAM32X1S(String, Net, Net, Net, Net, Net, Net, Net, Net, Net)
   */
  public RAM32X1S()
  {
    this( null, null, null, null, null, null, null, null, null );
  }
  //----------------Methods from ResourceInfo-----------
  /**
   * Specifies SLICE resources used.
   */
  private static final int[] sites_ = new int[]{ 1, 2 };
  /**
   * Holds the initial condition string value.
   *
   * @see #getInitString()
   * @see #setInitString(String)
   */
  private String init_;
  /**
   * {@inheritDoc}
   */
  public String
    getInitString()
  {
    return init_;
  }
  /**
   * {@inheritDoc}
   */
  public void
    setInitString(String init)
  {
    StringBuffer buf_ = new StringBuffer();
    String s0_;
    String s1_;
    int length = init.length();

    // Split the value into two 16-bit halves.

    if( 10 == length && (init.startsWith("0x") || init.startsWith("0X")) )
    {
      // Same split as the constructor: "0x" plus the first four digits.
      s0_ = new String( init.substring(0, 6) );
      // The last four digits get their own "0x" prefix.
      s1_ = new String( "0x"+ init.substring(6) );
    }
    else if( 32 == length )
    {
      // A 32-character value is cut at character 16.
      s0_ = new String( init.substring(0,16) );
      s1_ = new String( init.substring(16) );
    }
    else
      throw new BadArgumentException("RAM32X1S", "constructor", "init", init);

    // Accumulate the parts of the initial state
    try
    {
      // Upper half first, matching the constructor.
      buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(s0_) );
      buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(s1_) );
    }
    catch(BadArgumentException e)
    {
      throw new BadArgumentException("RAM32X1S", "constructor", "init", init);
    }
    // Reached only when both halves convert, so a rejected value leaves the previous one in place.
    init_ = buf_.toString();
  }
  /**
   * {@inheritDoc}
   */
  public int
    getNumResources()
  {
    // Always 2, the number of entries in sites_.
    return sites_.length;
  }
  /**
   * {@inheritDoc}
   */
  public int
    getResource( int index )
  {
    // Index must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
    return sites_[index];
  }
  //---------------------------------------------------
  /**
   * Instantiates a RAM32X1S resource.
   */
  public static void
    main( String[] args )
  {
    String arg;

    // Exactly one argument replaces the default "0x00ab00cd".
    arg = args.length == 1 ? args[0] : "0x00ab00cd";
    RAM32X1S sim;

    sim = new RAM32X1S( arg, null, null, null, null, null, null, null, null, null );
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF( sim, "RAM32X1S_00ab00cd.edn" );
    // Nine nulls select the zero-initialized constructor.
    sim = new RAM32X1S( null, null, null, null, null, null, null, null, null );
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF( sim, "RAM32X1S_00000000.edn" );
  }
}
