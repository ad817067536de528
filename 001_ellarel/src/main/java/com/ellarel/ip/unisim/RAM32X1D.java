package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;

/**
 * 32x1 Dual-Port RAM.
 * Verilog module name: RAM32X1D.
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

public final class RAM32X1D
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
   * Dual-Port address inputs.
   * Bit width: 1, input.
   */
  public static final String P_DPRA0 = "DPRA0";
  /**
   * Dual-Port address inputs.
   * Bit width: 1, input.
   */
  public static final String P_DPRA1 = "DPRA1";
  /**
   * Dual-Port address inputs.
   * Bit width: 1, input.
   */
  public static final String P_DPRA2 = "DPRA2";
  /**
   * Dual-Port address inputs.
   * Bit width: 1, input.
   */
  public static final String P_DPRA3 = "DPRA3";
  /**
   * Dual-Port address inputs.
   * Bit width: 1, input.
   */
  public static final String P_DPRA4 = "DPRA4";
  /**
   * F-LUT/G-LUT output.
   * Bit width: 1, output.
   */
  public static final String P_SPO = "SPO";
  /**
   * Dual-Port output.
   * Bit width: 1, output.
   */
  public static final String P_DPO = "DPO";

  /**
   * Holds the initial condition string value.
   *
   * @see #getInitString()
   * @see #setInitString(String)
   */
  private String init_;

  //---------------------Constructor--------------------
  /**
   * Constructs and configures a RAM32X1D simulation model.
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
   * @param DPRA0  connection for the {@link #P_DPRA0 DPRA0} input.
   * @param DPRA1  connection for the {@link #P_DPRA1 DPRA1} input.
   * @param DPRA2  connection for the {@link #P_DPRA2 DPRA2} input.
   * @param DPRA3  connection for the {@link #P_DPRA3 DPRA3} input.
   * @param DPRA4  connection for the {@link #P_DPRA4 DPRA4} input.
   * @param SPO  connection for the {@link #P_SPO SPO} output.
   * @param DPO  connection for the {@link #P_DPO DPO} output.
   */
  public RAM32X1D(
    String init,
    Net D, Net WE, Net WCLK,
    Net A0,
    Net A1,
    Net A2,
    Net A3,
    Net A4,
    Net DPRA0,
    Net DPRA1,
    Net DPRA2,
    Net DPRA3,
    Net DPRA4,
    Net SPO,
    Net DPO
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
    addPort(P_DPRA0, 0, 1, DPRA0, true);
    addPort(P_DPRA1, 0, 1, DPRA1, true);
    addPort(P_DPRA2, 0, 1, DPRA2, true);
    addPort(P_DPRA3, 0, 1, DPRA3, true);
    addPort(P_DPRA4, 0, 1, DPRA4, true);
    addPort(P_SPO, 1, 1, SPO, true);
    addPort(P_DPO, 1, 1, DPO, true);
    //Configure:
    StringBuffer buf_ = new StringBuffer();
    String s0_;
    String s1_;
    int length = init.length();

    // Split the value into two 16-bit halves.

    if( 10 == length && (init.startsWith("0x") || init.startsWith("0X")) )
    {
      // Keep the "0x" prefix plus the first four hex digits, so "0x00ab00cd" yields the upper half
      // "0x00ab".
      s0_ = new String( init.substring(0, 6) );
      // Re-prefix the last four digits so both halves share the same "0x" form, e.g. "0x00ab00cd"
      // yields "0x00cd".
      s1_ = new String( "0x"+ init.substring(6) );
    }
    else if( 32 == length )
    {
      s0_ = new String( init.substring(0,16) );
      s1_ = new String( init.substring(16) );
    }
    else
      throw new BadArgumentException("RAM32X1D", "constructor", "init", init);

    // Accumulate the parts of the state
    try{
      // The upper half is appended first; swapping these two appends would reverse the order of
      // the halves in the stored value.
      buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(s0_) );
      buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(s1_) );
    }
    catch(BadArgumentException e)
    {
      throw new BadArgumentException("RAM32X1D", "constructor", "init", init);
    }
    // The field is assigned only after both halves convert successfully.
    init_ = buf_.toString();
  }

  /**
   * Constructs a RAM32X1D simulation model with
   * an initial state of all zeros.
   *
   * @see #RAM32X1D(String, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net)
   */
  public RAM32X1D( Net D, Net WE, Net WCLK, Net A0, Net A1, Net A2, Net A3, Net A4, Net DPRA0, Net DPRA1, Net DPRA2, Net DPRA3, Net DPRA4, Net SPO, Net DPO ) {
    // Delegates with an all-zero ten-character value so the zero state goes through the same split
    // and conversion as a caller's value.
    this(
      "0x00000000", D, WE, WCLK, A0, A1, A2, A3, A4, DPRA0, DPRA1, DPRA2, DPRA3, DPRA4, SPO, DPO
    );
  }

  /**
   * Constructs a floating RAM32X1D simulation model.
   *
   * @see #RAM32X1D(String, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net, Net)
   */
  public RAM32X1D() {
    this( (Net) null, null, null, null, null, null, null, null, null, null, null, null, null, null, null );
  }

  // Redeclared methods to account for width 32 initial value string.

  /**
   * {@inheritDoc}
   */
  public String
  getInitString()
  {
    // Returns the string built from the two converted halves, not the caller's original text.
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
      // Same split as the constructor: "0x" plus the first four digits form the upper half.
      s0_ = new String( init.substring(0, 6) );
      // The remaining four digits are given their own "0x" prefix.
      s1_ = new String( "0x"+ init.substring(6) );
    }
    else if( 32 == length )
    {
      // A 32-character value is cut at character 16 with no prefix check.
      s0_ = new String( init.substring(0,16) );
      s1_ = new String( init.substring(16) );
    }
    else
      throw new BadArgumentException("RAM32X1D", "constructor", "init", init);

    // Accumulate the parts of the initial state
    try{
      // Upper half first, matching the order used by the constructor.
      buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(s0_) );
      buf_.append( com.ellarel.ip.unisim.LUT4.getHexInitString(s1_) );
    }
    catch(BadArgumentException e)
    {
      throw new BadArgumentException("RAM32X1D", "constructor", "init", init);
    }
    // Reached only when both halves convert, so a rejected value leaves the previous init value
    // unchanged.
    init_ = buf_.toString();
  }
  //---------------------------------------------------
  /**
   * Specifies the resources sufficient to represent the 32x1 RAM
   * on Virtex-II class devices.<P>
   *
   * On Virtex-II, this primitive only maps to SLICE sites.
   */
  private static final Resource[] virtex2Resources =
  new Resource[4];
  static
  {
    // Four alternative resource entries are offered; getNumResources reports this array's length,
    // so adding or removing an entry changes that count.
    virtex2Resources[0] = new Resource( 1, 0, 0 );
    virtex2Resources[1] = new Resource( 2, 0, 0 );
    virtex2Resources[2] = new Resource( 1, 1, 0 );
    virtex2Resources[3] = new Resource( 2, 1, 0 );
  }
  //----------------Methods from ResourceInfo-----------
  /**
   * {@inheritDoc}
   */
  public final int
  getNumResources( int family )
  {
    // Only families derived from 15000 are described; every other family is rejected instead of
    // returning an empty count.
    if( ! Family.derived(family, 15000) )
      throw new BadArgumentException(
        "RAM32X1D", "getNumResources", "family", family
      );
    return virtex2Resources.length;
  }
  /**
   * {@inheritDoc}
   */
  public final Resource
  getResourceInformation( int family, int index )
  {
    // The same family check as getNumResources, so a caller that got a count can always fetch
    // entries for that family.
    if( ! Family.derived(family, 15000) )
      throw new BadArgumentException(
        "RAM32X1D",
        "getResourceInformation",
        "family", family
      );
    // The index must be in the range 0 to 3; any other index throws
    // ArrayIndexOutOfBoundsException.
    return virtex2Resources[index];
  }
  //---------------------------------------------------
  /**
   * Instantiates a RAM32X1D resource.
   */
  public static void
  main( String[] args )
  {
    String arg;

    // Exactly one argument replaces the default; zero or several arguments fall back to
    // "0x00ab00cd".
    arg = args.length == 1 ? args[0] : "0x00ab00cd";
    RAM32X1D sim;

    sim = new RAM32X1D( arg, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null );
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF( sim, "RAM32X1D_00ab00cd.edn" );
    // Fifteen nulls select the zero-initialized constructor, so this second instance starts from
    // "0x00000000".
    sim = new RAM32X1D( null, null, null, null, null, null, null, null, null, null, null, null, null, null, null );
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF( sim, "RAM32X1D_00000000.edn" );
  }
}
