package com.ellarel.ip.unisim;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.exception.InvalidUsage;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.netlisters.HDLNetlistParameters;
import com.ellarel.sim.netlisters.NetlistParameters;

/**
 * RAM64X2S.java -- The RAM64X2S is a 6-input, 2-output LUT configured as a 64-bit
 *		    Single-Port synchronous Random Access Memory.  
 *		    Two bits of information can be saved for each 6-bit address  
 *		    specified.  When reading the memory, the read outputs are 
 		    asynchronous.  When a WRITE operation is specified, the output
		    reflects the contents of the memory at the specified address.  
 *
 * <P> For additional information, please refer to the Ellarel Synthesis and Simulation
 * Libraries Guide
 *
 */

public final class RAM64X2S extends UnisimPrim implements NetlistParameters, HDLNetlistParameters
{
  public static final String P_D0   = "D0";   // Data Input
  public static final String P_D1   = "D1";   // Data Input
  public static final String P_WE   = "WE";   // Write Enable Input
  public static final String P_WCLK = "WCLK"; // WCLK
  public static final String P_A0   = "A0";   // RAM Address[0]
  public static final String P_A1   = "A1";   // RAM Address[1]
  public static final String P_A2   = "A2";   // RAM Address[2]
  public static final String P_A3   = "A3";   // RAM Address[3]
  public static final String P_A4   = "A4";   // RAM Address[4]
  public static final String P_A5   = "A5";   // RAM Address[5]
  public static final String P_O0   = "O0";   // Data Ouput
  public static final String P_O1   = "O1";   // Data Ouput

  /**
   * creates a RAM64X2S object
   *<P>
   * The <b>init</b> is an array of left-to-right representations of the left-most logic  
   * vectors of the LUT truth tables which configure the two RAM bits.
   *<p>
   * Each <b>init</b> entry is given either as an 18-character hex string starting
   * with "0x" or "0X", or as a 64-character bit string. Any other value results in
   * a BadArgumentException.
   *
   * @param init    default value for internal RAM
   * @param D0      Data Input
   * @param D1      Data Input
   * @param WE      Write Enable Input
   * @param WCLK    Write Clock Input
   * @param A0      RAM Address[0]
   * @param A1      RAM Address[1]
   * @param A2      RAM Address[2]
   * @param A3      RAM Address[3]
   * @param A4      RAM Address[4]
   * @param A5      RAM Address[5]
   * @param O0      RAM Data Output
   * @param O1      RAM Data Output
   *
   */

  public RAM64X2S(String[] init,
                  Net D0, Net D1, 
                  Net WE, Net WCLK,
                  Net A0, Net A1, Net A2, Net A3, Net A4, Net A5,
 	          Net O0, Net O1)
  {
    addPort(P_D0,   0, 1, D0,    true);
    addPort(P_D1,   0, 1, D1,    true);
    addPort(P_WE,   0, 1, WE,    true);
    addPort(P_WCLK, 0, 1, WCLK,  true);
    addPort(P_A0,   0, 1, A0,    true);
    addPort(P_A1,   0, 1, A1,    true);
    addPort(P_A2,   0, 1, A2,    true);
    addPort(P_A3,   0, 1, A3,    true);
    addPort(P_A4,   0, 1, A4,    true);
    addPort(P_A5,   0, 1, A5,    true);
    addPort(P_O0,   1, 1, O0,    true);
    addPort(P_O1,   1, 1, O1,    true);

    // A null init array keeps the all-zero defaults from the field initializer. A non-null array
    // must hold at least two non-null strings, or indexing and length() throw.
    if (init != null ) {

      for (int i = 0 ; i < 2 ; i++) {

        StringBuffer buf_ = new StringBuffer();

        String lo1;
        String lo2;
        String hi1;
        String hi2;
       
        int length = init[i].length();
        
        // Parse user init string
        if ((18 == length) && (init[i].startsWith("0x") || init[i].startsWith("0X")))  {
          // hex string without underscores
          lo1 = new String(init[i].substring(0,6));
          lo2 = new String("0x" + init[i].substring(6,10));
          hi1 = new String("0x" + init[i].substring(10,14));
          hi2 = new String("0x" + init[i].substring(14));
        } else if (64 == length) {
          // bit string
          lo1 = new String(init[i].substring(0,16));
          lo2 = new String(init[i].substring(16,32));
          hi1 = new String(init[i].substring(32,48));
          hi2 = new String(init[i].substring(48));
        } else {
          throw new BadArgumentException("RAM64X2S","constructor","init",init[i]);
        }
        
        // Generate RAM model bit string
        try {
          buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo1));	  
          buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo2));	  
          buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi1));	  
          buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi2));
        } catch (BadArgumentException e) {
          throw new BadArgumentException("RAM64X2S","constructor","init",init[i]);
        }
    
  	// The constructor writes init_ directly and does not go through checkStoreInitString, so it
  	// has no null default and no bank check.
  	init_[i] = buf_.toString();
      }
    }
  }

  /**
   * constructor only for passing input arguments
   */
  public RAM64X2S(Net  D0, Net  D1, Net  WE, Net  WCLK,
                  Net  A0, Net A1, Net A2,
                  Net  A3, Net A4, Net A5,
                  Net  O0, Net O1)
  {
    this((String[])null, D0,D1,WE,WCLK,A0,A1,A2,A3,A4,A5,O0,O1);
  }

  /**
   * constructor with the default init values and unconnected ports.
   */
  public RAM64X2S()
  {
    // The casts pick the twelve-Net constructor; without them the null arguments would be
    // ambiguous between the two constructors.
    this((Net)null, (Net)null, (Net)null, (Net)null, (Net)null, (Net)null, (Net)null, 
         (Net)null, (Net)null, (Net)null, (Net)null, (Net)null);
  }
  
  public String getInitString(int strnum) {
    // A strnum outside 0 and 1 throws ArrayIndexOutOfBoundsException.
    return init_[strnum];
  }


  public void setInitString(int bank,String initValue) {
    checkStoreInitString(init_,bank,initValue);
  }
  
  /**
   * Sets the RAM contents for this block at the initialization level.
   * @param init_00 contents of bank 0
   * @param init_01 contents of bank 1
   */
  protected void setInitStrings(String init_00,
      String init_01) {
    checkStoreInitString(init_,0,init_00);
    checkStoreInitString(init_,1,init_01);
  }

  private static final String defaultValue = "0x0000000000000000";
  /**
   * Checks then stores each of the two rams within this instantiation.  Takes three values:
   * a String[] to store the result in, usually the instantiations RAM contents, a bank value
   * to identify the appropriate location in the array, and the initial contents in a range
   * of supported formats for the RAM.  A null value stores the default contents.
   */
  private void checkStoreInitString(String[] arrayPointer, int bank,String initValue) {
    if (null == initValue) {
      // Substituting the default lets a null value mean all-zero contents instead of causing a
      // NullPointerException.
      initValue = new String(defaultValue);
    }
    StringBuffer buf_ = new StringBuffer();

    String lo1;
    String lo2;
    String hi1;
    String hi2;
  
    int length = initValue.length();
    
    // Parse user init string
    if ((18 == length) && (initValue.startsWith("0x") || 
   		     		  initValue.startsWith("0X")))
    {
      // hex string without underscores
      lo1 = new String(initValue.substring(0,6));
      lo2 = new String("0x" + initValue.substring(6,10));
      hi1 = new String("0x" + initValue.substring(10,14));
      hi2 = new String("0x" + initValue.substring(14));
    } 
    else if (64 == length) 
    {
      // bit string
      lo1 = new String(initValue.substring(0,16));
      lo2 = new String(initValue.substring(16,32));
      hi1 = new String(initValue.substring(32,48));
      hi2 = new String(initValue.substring(48));
    } 
    else 
    {
      throw new BadArgumentException("RAM64X2S",
	"constructor","init",initValue);
    }

    // The bank is checked only after the format, so a bad string in a bad bank reports the format
    // error first.
    if ((bank<0) || (bank>1)) { 
      throw new InvalidUsage(bank+" is not a valid RAM bank");
    }

    // Generate RAM model bit string
    try {
      buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo1));	  
      buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(lo2));	  
      buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi1));	  
      buf_.append(com.ellarel.ip.unisim.LUT4.getHexInitString(hi2));
    } 
    catch (BadArgumentException e) 
    {
      throw new BadArgumentException("RAM64X2S","constructor","init",initValue);
    }

    // The slot is written only after the whole value has parsed, so a failed call leaves the old
    // contents in place.
    arrayPointer[bank] = buf_.toString();
  }


  /**
   * Fixed placement resources reported to the placer for the supported family.
   */
  private static final Resource[] virtex2Resources;
  static {
    // Entries 0 to 3 match the RAM64X1S_1 table, and entries 4 to 7 repeat them with the middle
    // value set to 1.
    virtex2Resources = new Resource[8];
    virtex2Resources[0] = new Resource(1,0,0);
    virtex2Resources[1] = new Resource(2,0,0);
    
    virtex2Resources[2] = new Resource(1,0,1);
    virtex2Resources[3] = new Resource(2,0,1);

    virtex2Resources[4] = new Resource(1,1,0);
    virtex2Resources[5] = new Resource(2,1,0);

    virtex2Resources[6] = new Resource(1,1,1);
    virtex2Resources[7] = new Resource(2,1,1);

  }

  /**
   * Follows the information provided above when married with the devices floor plan.
   */
  public final int getNumResources(int family) {
    // Unlike RAM64X1S_1, only the 15000 family base is accepted here.
    if (Family.derived(family,15000)) {
      return virtex2Resources.length;
    }
    throw new BadArgumentException("RAM64X2S", "getNumResources", "family",family);
  }
  
  public final Resource getResourceInformation(int family, int index) {
    if (Family.derived(family,15000)) {
      return virtex2Resources[index];
    }
    throw new BadArgumentException("RAM64X2S", "getResourceInformation", "family",family);
  }

  private void throwIllegalValueException() throws IllegalValueException
  {
    throw new IllegalValueException("[0, " + getNumberOfParameters() + ")");
  }


  public int getNumberOfParameters()
  {
    return 2;
  }
  public String getParameterName(int i) throws IllegalValueException
  {
    final int l1 = 2;
    getNumberOfParameters();
    if (i < 0) throwIllegalValueException();
    else if (i < l1)
    {
      // The parameter names come out as INIT_00 and INIT_01. The padding branch matters only if
      // the count grows past 16.
      String hexStr = Integer.toHexString(i);
      if (1 == hexStr.length()) {
        return "INIT_0" + hexStr.toUpperCase();
      }
      else {
        return "INIT_" + hexStr.toUpperCase();
      }
    }
    throwIllegalValueException();
    return null;
  }

  public Object getParameterValue(int i) throws IllegalValueException
  {
    final int l1 = 2;
    if (i<0) throwIllegalValueException();
    else if (i<l1) return getInitString(i);
    throwIllegalValueException();
    return null;
  }

  public String getVHDLParameterValue(int i) throws IllegalValueException
  {
    final int l1 = 2;
    if (i<0) throwIllegalValueException();
    else if (i<l1)
    {
      return "X\"" + getInitString(i) + "\"";
    }

    throwIllegalValueException();
    return null;
  }

  public String getVerilogParameterValue(int i) throws IllegalValueException
  {
    final int l1 = 2;
    if (i<0) throwIllegalValueException();
    else if (i<l1)
    {
    	return "64'h" + getInitString(i);
    }
    
    throwIllegalValueException();
    return null;
  }

  public static void main(String args[]) {
    String[] arg = new String[2];

    if (args.length >= 1) {
      arg[0] = args[0];
    } else {
      arg[0] = "0x00ab00cd00ef00da";
    }
    
    // A lone argument sets only bank 0, and bank 1 then gets its built-in test value.
    if (args.length == 2) {
      arg[1] = args[1];
    } else {
      arg[1] = "0xff00ee11dd22cc33";
    }
    
    RAM64X2S sim = new RAM64X2S(arg, null,null,null,null,null,null,null,null,null,null,null,null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "RAM64X2S_00ab00cd00ef00da.edn");

    sim = new RAM64X2S(null,null,null,null,null,null,null,null,null,null,null,null);
    sim.getPlaceInfo().evalPlacementDirectives();
    TestSim.testEDIF(sim, "RAM64X2S_00000000.edn");
 }

  /**
   * Both banks start as all-zero, in the same unprefixed form the parser stores, until a
   * constructor or setter replaces them.
   */
  private String init_[] = {"0000000000000000","0000000000000000"};
 

}
