package com.ellarel.ip.unisim;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.netlisters.HDLNetlistParameters;
import com.ellarel.sim.netlisters.NetlistParameters;

/**
 * RAM64X1S_1.java -- The RAM64X1S_1 is a 6-input, 1-output LUT configured as a 64-bit
 *			      Single-Port synchronous Random Access Memory.  Only one bit of information
 *		      can be saved for each 6-bit address specified.  When writing the memory,
 *		      all data is clocked synchronously.  When reading the memory, the read
 		      output is asynchronous.  When a WRITE operation is specified, the output
		      reflects the contents of the memory at the specified address.  
 *
 * <P> For additional information, please refer to the Ellarel Synthesis and Simulation
 * Libraries Guide
 *
 */

public final class RAM64X1S_1 extends UnisimPrim implements NetlistParameters, HDLNetlistParameters
{
  public static final String P_D    = "D";    // Data Input
  public static final String P_WE   = "WE";   // Write Enable Input
  public static final String P_WCLK = "WCLK"; // WCLK
  public static final String P_A0   = "A0";   // RAM Address[0]
  public static final String P_A1   = "A1";   // RAM Address[1]
  public static final String P_A2   = "A2";   // RAM Address[2]
  public static final String P_A3   = "A3";   // RAM Address[3]
  public static final String P_A4   = "A4";   // RAM Address[4]
  public static final String P_A5   = "A5";   // RAM Address[5]
  public static final String P_O    = "O";    // Data Ouput

  /**
   * creates a RAM64X1S_1 object
   *<P>
   * The <b>init</b> argument is a left-to-right representation of the left-most
   * logic vector of the LUT truth table which configures the RAM.
   *<p>
   * The <b>init</b> is given either as an 18-character hex string starting with
   * "0x" or "0X", or as a 64-character bit string. Any other value results in a
   * BadArgumentException.
   *
   * @param init    default value for internal RAM
   * @param D       Data Input
   * @param WE      Write Enable Input
   * @param WCLK    Write Clock Input
   * @param A0      RAM Address[0]
   * @param A1      RAM Address[1]
   * @param A2      RAM Address[2]
   * @param A3      RAM Address[3]
   * @param A4      RAM Address[4]
   * @param A5      RAM Address[5]
   * @param O       RAM Data Output
   *
   */

  public RAM64X1S_1(String init,
                 Net D, Net WE, 
                 Net WCLK,
                 Net A0, Net A1, Net A2, Net A3, Net A4, Net A5,
                 Net O) 

  {
    addPort(P_D,   0, 1, D,    true);
    addPort(P_WE,  0, 1, WE,   true);
    addPort(P_WCLK, 0, 1, WCLK, true);
    addPort(P_A0,  0, 1, A0,   true);
    addPort(P_A1,  0, 1, A1,   true);
    addPort(P_A2,  0, 1, A2,   true);
    addPort(P_A3,  0, 1, A3,   true);
    addPort(P_A4,  0, 1, A4,   true);
    addPort(P_A5,  0, 1, A5,   true);
    addPort(P_O,   1, 1, O,    true);

    StringBuffer buf_ = new StringBuffer();

    String lo1;
    String lo2;
    String hi1;
    String hi2;
   
    int length = init.length();
    
    // Parse user init string
    if ((18 == length) && (init.startsWith("0x") || init.startsWith("0X")))  {
      // hex string without underscores
      lo1 = new String(init.substring(0,6));
      lo2 = new String("0x" + init.substring(6,10));
      hi1 = new String("0x" + init.substring(10,14));
      hi2 = new String("0x" + init.substring(14));
    } else if (64 == length) {
      // bit string
      lo1 = new String(init.substring(0,16));
      lo2 = new String(init.substring(16,32));
      hi1 = new String(init.substring(32,48));
      hi2 = new String(init.substring(48));
    } else {
      throw new BadArgumentException("RAM64X1S","constructor","init",init);
    }
    
    // Generate RAM model bit string
    try {
      buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo1));	  
      buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo2));	  
      buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi1));	  
      buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi2));
    } catch (BadArgumentException e) {
      throw new BadArgumentException("RAM64X1S","constructor","init",init);
    }

    // init_ holds the hex digits without a "0x" prefix, which the VHDL and Verilog formatters
    // below wrap in their own syntax.
    this.init_ = buf_.toString();
  }

  /**
   * constructor only for passing input arguments
   */
  public RAM64X1S_1(Net  D, Net  WE, Net  WCLK,
                	    Net  A0, Net A1, Net A2,
                 		Net  A3, Net A4, Net A5,
                 		Net  O)
  {
    // This default is the 18-character hex form, so it takes the hex branch of the parser.
    this("0x0000000000000000", D, WE, WCLK, A0, A1, A2, A3, A4, A5, O);
  }

  /**
   * constructor with the default init value and unconnected ports.
   */
  public RAM64X1S_1()
  {
    this(null, null, null, null, null, null, null, null, null, null);
  }
  
  /**
   * This is the same parsing as the constructor, so a value set here yields the same init_ format
   * as one given at construction.
   */
  public void setInitString(String init) {
    StringBuffer buf_ = new StringBuffer();

    String lo1;
    String lo2;
    String hi1;
    String hi2;
   
    int length = init.length();
    
    // Parse user init string
    if ((18 == length) && (init.startsWith("0x") || init.startsWith("0X")))  {
      // hex string without underscores
      lo1 = new String(init.substring(0,6));
      lo2 = new String("0x" + init.substring(6,10));
      hi1 = new String("0x" + init.substring(10,14));
      hi2 = new String("0x" + init.substring(14));
    } else if (64 == length) {
      // bit string
      lo1 = new String(init.substring(0,16));
      lo2 = new String(init.substring(16,32));
      hi1 = new String(init.substring(32,48));
      hi2 = new String(init.substring(48));
    } else {
      throw new BadArgumentException("RAM64X1S_1","constructor","init",init);
    }
    
    // Generate RAM model bit string
    try {
        buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo1));	  
        buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo2));	  
        buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi1));	  
        buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi2));
    } catch (BadArgumentException e) {
      throw new BadArgumentException("RAM64X1S_1","constructor","init",init);
    }

    this.init_ = buf_.toString();

  }

  /**
   * Fixed placement resources reported to the placer for the supported families.
   */
  private static final Resource[] virtex2Resources;
  static {
    // Each entry is one placement resource, and the array index is the index that
    // getResourceInformation accepts.
    virtex2Resources = new Resource[4];
    virtex2Resources[0] = new Resource(1,0,0);
    virtex2Resources[1] = new Resource(2,0,0);
    
    virtex2Resources[2] = new Resource(1,0,1);
    virtex2Resources[3] = new Resource(2,0,1);

  }
  
  /**
   * Follows the information provided above when married with the devices floor plan.
   */
  public final int getNumResources(int family) {
    // Only these two family bases are supported; any other family throws instead of reporting zero
    // resources.
    if (Family.derived(family,15000)||
        Family.derived(family,18000)) {
      return virtex2Resources.length;
    }
    throw new BadArgumentException("RAM64X1S_1", "getNumResources",
                                   "family",family);
  }
  
  public final Resource getResourceInformation(int family, int index) {
    if (Family.derived(family,15000)||
        Family.derived(family,18000)) {
      // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException rather than
      // BadArgumentException.
      return virtex2Resources[index];
    }
    throw new BadArgumentException("RAM64X1S_1", "getResourceInformation",
                                   "family",family);
  }

  private void throwIllegalValueException() throws IllegalValueException
  {
    // The message gives the valid index range as half-open, [0, 1) here.
    throw new IllegalValueException("[0, " + getNumberOfParameters() + ")");
  }


  public int getNumberOfParameters()
  {
    return 1;
  }
  public String getParameterName(int i) throws IllegalValueException
  {
    final int l1 = 1;
    if (i < 0) throwIllegalValueException();
    else if (i < l1)
    {
      return "INIT";
    }
    // This call always throws, so the return after it is only there to satisfy the compiler.
    throwIllegalValueException();
    return null;
  }

  public Object getParameterValue(int i) throws IllegalValueException
  {
    final int l1 = 1;
    if (i<0) throwIllegalValueException();
    else if (i<l1) return init_;
    throwIllegalValueException();
    return null;
  }

  public String getVHDLParameterValue(int i) throws IllegalValueException
  {
    final int l1 = 1;
    if (i<0) throwIllegalValueException();
    else if (i<l1)
    {
      // The VHDL literal is built as X"..." around the stored hex digits, which carry no "0x".
      return "X\"" + init_ + "\"";
    }

    throwIllegalValueException();
    return null;
  }

  public String getVerilogParameterValue(int i) throws IllegalValueException
  {
    final int l1 = 1;
    if (i<0) throwIllegalValueException();
    else if (i<l1)
    {
      // The Verilog literal declares 64 bits, which matches the 16 hex digits that init_ should
      // hold.
      return "64'h" + init_;
    }
    
    throwIllegalValueException();
    return null;
  }

  public static void main(String args[]) {
    String arg;

    if (args.length == 1) {
      arg = args[0]; // Use the argument if present
    } else {
      arg = "0x00ab00cd00ef00da";
    }
    
    RAM64X1S_1 sim = new RAM64X1S_1(arg, null, null, null, null, null, null, null, null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "RAM64X1S_1_00ab00cd00ef00da.edn");

    // This resolves to the ten-Net constructor, which then fails on its null init, as noted at the
    // length check above.
    sim = new RAM64X1S_1(null, null, null, null, null, null, null, null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "RAM64X1S_1_00000000.edn");
 }

  private String init_;

}
