package com.ellarel.sim.netlisters.base;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.XilzipFile;

import java.io.FileOutputStream;
import java.util.Hashtable;

/**
 * Settings shared by the netlisters. Bus format, secure bitstream value and noclip ports are
 * static and therefore shared by all instances.
 */
public class NetlisterOptions {

  /**
   * Type of netlist to generate.\n
   * The netlist type is specified using the <tt>_netlistType</tt> class variable
   * which can be set/reset/read using the the methods <tt>setNetlistType()</tt>/<tt>getNetlistType()</tt>.
   *
   * _netlistType should be set to one of the legal values and is
   * one of the following:
   *<ol>
   *    <li>EDIF netlist (standard output)
   *    <li>EDIF netlist with no relative location information (standard output)
   *    <li>VHDL netlist (to be written on the output stream: this is intended to be used on gate level
   *                      Unisim based netlist)
   *    <li>VHDL Behavioural netlist (to be written on the output stream)
   *    <li>Verilog Unisim based netlist (to be written on the output stream)
   *    <li>Verilog Behavioural netlist (to be written on the output stream)
   *</ol>
   *
   * <p>
   * The default value is <tt>EDIF_UNISIM_NETLIST</tt>.
   *
   */
  public static final int EDIF_UNISIM_NETLIST = 0;
  public static final int EDIF_UNISIM_NETLIST_NO_RLOCS = 1;
  public static final int VHDL_UNISIM_NETLIST = 2;
  public static final int VHDL_BEHAVIOURAL_NETLIST = 3;
  public static final int VERILOG_UNISIM_NETLIST = 4 ;
  public static final int VERILOG_BEHAVIOURAL_NETLIST = 5;
  public static final int NUMBER_OF_NETLIST_TYPES = 6;

  /**
   * The valid range is 0 to NUMBER_OF_NETLIST_TYPES-1; setNetlistType passes only the message to
   * Assert, so an out-of-range value is still stored.
   */
  private int _netlistType = EDIF_UNISIM_NETLIST;
  public int getNetlistType() {
      return _netlistType;
  }
  public void setNetlistType(int netlistType) {
      Assert.isTrue((netlistType>=0) && (netlistType<NUMBER_OF_NETLIST_TYPES),
              "Invalid Netlist Type?");
      _netlistType = netlistType;
  }

  /**
   * Flag to indicate whether the SOB models should be used
   * for simulation.
   * @see getTestSOBModels
   * @see setTestSOBModels
   */
  private boolean _testSOBModels = false;

  /**
   * Returns the SOB models test flag.
   * @return the _testSOBModels configuration flag.
   */
  public boolean getTestSOBModels() {
      return _testSOBModels;
  }

  /**
   * Set the SOB models test flag.
   * @param val - true if the SOB models should be used for simulation.
   */
  public void setTestSOBModels(boolean val) {
      _testSOBModels = val;
  }

  /**
   * A value of -1 is the default HDL depth.
   */
  private int _hdlDepth = -1;
  public int getHdlDepth() {
    return _hdlDepth;
  }

  public void setHdlDepth(int val) {
    _hdlDepth = val;
  }

  /**
   * Indicates the architecture as RPM grid-based (true) for grid-scaled L/M/S chip or leaf
   * row/col-based (false)
   */
  private boolean _rpmGridConversion=false;

  public boolean getRPMGridConversion() {
    return _rpmGridConversion;
  }

  public void setRPMGridConversion(boolean val) {
    _rpmGridConversion = val;
  }

  /**
   * This field is static, so setting it through one instance changes the value seen by every
   * instance.
   */
  private static String _secureBitstreamVal = null;

   public String getSecureBitstreamVal() {
    return _secureBitstreamVal;
  }

   public void setSecureBitstreamVal(String secureBitstreamVal) {
    _secureBitstreamVal = secureBitstreamVal;
  }


  /**
    The name of the output File
   */
  private String _fileName;
  public String getFileName() {
	return _fileName;
  }

  public void setFileName(String fileName) {
	_fileName = fileName;
  }


  /**
   * The stream to write netlist to.
   */
  FileOutputStream _pwriter;

  /**
   * Despite the method names, this holds a FileOutputStream.
   */
  public FileOutputStream getPrintWriter() {
    return _pwriter;
  }

  public void setPrintWriter(FileOutputStream pwriter) {
    _pwriter = pwriter;
  }

  private XilzipFile _xzipfile = null;
  public void setXilzipFile(XilzipFile file)
  {
      _xzipfile = file;
  }
  public XilzipFile getXilzipFile()
  {
      return _xzipfile;
  }

  /**
   * Controls whether non-clipped and propagated ($_nonclip_) ports are added
   * port list of the netlist. Default value is false.
   */
      private static boolean addNoclipPorts = false;
  public void setAddNoclipPorts( boolean newflag )   { addNoclipPorts = newflag; }
  public boolean getAddNoclipPorts()                 { return addNoclipPorts; }

    /**
    * These are the bus format related constants.
    */
    public static final int BUS_FORMAT_NONE=0;
    public static final int BUS_FORMAT_ANGLE=1;
    public static final int BUS_FORMAT_PAREN=2;
    public static final int BUS_FORMAT_SQUARE=3;
    public static final int BUS_FORMAT_UNDERSCORE=4;
    public static final int BUS_FORMAT_LEFT_UNDERSCORE=5;

    /**
    * Format for printing busses
    */
    private static int _busFormat = BUS_FORMAT_ANGLE;

    /** Look-up table for renaming busses.*/
    public static final String[][] BUS_FORMAT_STRINGS = {
	 { ""            , "" },
	 { "<"             , ">" },
	 { "("             , ")" },
	 { "["             , "]" },
	 { "_"             , "_" },
	 { "_"             , "" },
	 { ""             , ""  },
    };
    /** Set the format for print busses */
    public static void setBusFormat(int busFormat){
	_busFormat = busFormat;
    }
    /** Get the format for print busses */
    public static int getBusFormat(){
	return _busFormat;
    }
     /**
      *  Used for printing busses, return the left indicator of busses
      *  @return "<","(","[","_"... etc..
      */
    public static String getBusFormatStringLeft(){
	return BUS_FORMAT_STRINGS[_busFormat][0];
    }
    /**
     *  Used for printing busses, return the right indicator of busses
     *  ">",")","]","_"... etc..
     */
    public static String getBusFormatStringRight(){
	return BUS_FORMAT_STRINGS[_busFormat][1];
    }


    /**
     *  Append a list of indices to a buffer.
     *  @param indices the indices to be used
     *  @param format the bus format to be used
     *  @param buffer the buffer, reference is returned to help with string concatenation
     *  @return the buffer.
     */

    public static PrintBuffer appendBusIndices(int[] indices, int format, PrintBuffer buffer) {
	if(indices==null) return buffer;
	for (int i=0; i<indices.length; i++) {
	    // BusFormat values range from 0 to 5 inclusive, so check format just in case
	    if (format >= (BUS_FORMAT_LEFT_UNDERSCORE+1)) {
		MessageManager.internalMsg("Unexpected bus format " + format);
		throw new RuntimeException();
	    }
	    buffer.append(BUS_FORMAT_STRINGS[format][0]).append(indices[i]).append(BUS_FORMAT_STRINGS[format][1]);
	}
	return buffer;
    }
    /**
     *  Append a range of indices to a buffer.
     *  @param left the left index
     *  @param right the right index
     *  @param format the bus format to be used
     *  @param buffer the buffer to be appended to.
     *  @return the buffer.
     */
    public static PrintBuffer appendBusIndexRange(int left,int right,int format,PrintBuffer buffer){
	PrintBuffer range = new PrintBuffer(8);
	range.append(left).append(":").append(right);
	// BusFormat values range from 0 to 5 inclusive, so check format just in case
	if (format >= (BUS_FORMAT_LEFT_UNDERSCORE+1)) {
	    MessageManager.internalMsg("Unexpected bus format " + format);
	    throw new RuntimeException();
	}
	buffer.append(BUS_FORMAT_STRINGS[format][0]).append(range).append(BUS_FORMAT_STRINGS[format][1]);
	return buffer;
    }


    private String callerName = "Not set!";

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public String getCallerName() {
        return callerName;
    }

    private String callerVersion = "Not set!";

    public void setCallerVersion(String callerVersion) {
        this.callerVersion = callerVersion;
    }

    public String getCallerVersion() {
        return callerVersion;
    }

  /** Write out Cartesian rloc's */
  private boolean _useCartesianRLOCS = false;

  public void setUseCartesianRlocs (boolean useCartesianRLOCS) {
    _useCartesianRLOCS = useCartesianRLOCS;
  }

  public boolean getUseCartesianRLOCS(){
    return _useCartesianRLOCS;
  }

  /**
   * Flag to indicate if the output should be obfuscated.
   */

  private boolean _obfuscate = true;

  /**
   * Sets the flag to indicate if the output should be obfuscated.
   * @param obfuscate The value of obfuscate.
   */
  public void setObfuscate(boolean obfuscate) {
    _obfuscate = obfuscate;
  }

  /**
   * Returns obfuscation flag.
   * @return true if the writers should obfuscate the output.
   */
  public boolean getObfuscate() {
    return _obfuscate;
  }


  /**
   * Determines whether to output human-readable HDL; otherwise, output netlist
   * in semi-machine line format (longest string concat)
   */
  private boolean _readableHDL = false;

  /**
   * Public setter method
   * @param val
   */
  public void setReadableHDL(boolean val) {
    _readableHDL = val;
  }

  /**
   * Public getter method
   * @return _readableHDL
   */
  public boolean getReadableHDL() {
    return _readableHDL;
  }


 /**
  * The output family value.\n
  * The families are represented by integer values.\n
  */
  private int _outputFamily = 0;
  private String _outputFamilyName = "x4k";

  /**
   * Gets the output family value.
   * @return _outputFamily
   */
  public int getOutputFamily() {return _outputFamily;}

  /**
   * Sets the output family value.
   * @param n the family value (int)
   */
  public void setOutputFamily(int n) {_outputFamily = n;}

  /**
  * Sets the output family name.
  * @param s the family name (string)
  */
   public void setOutputFamilyName(String s) {_outputFamilyName = s;}

  /**
  * Gets the output family name.
  * @return _outputFamilyName
  */
   public String getOutputFamilyName() {return _outputFamilyName;}


  /**
   * Flag that indicates whether the output netlist should be in encrypted
   * form.
   */
  private boolean _encodeOutput = false;

  /**
   * Sets the output encode flag
   * @param val
   */
  public void setEncodeOutput(boolean val) {
    _encodeOutput = val;
  }

  /**
   * Gets the output encode flag
   * @return _encodeOutput
   */
  public boolean getEncodeOuput() {
    return _encodeOutput;
  }

  /**
   * Flag that indicates whether input netlist is secure (encrypted source).
   */
  private boolean _secureConfig = false;

  /**
   * Sets the config secure flag
   * @param val
   */
  public void setSecureConfig(boolean val) {
    _secureConfig = val;
  }

  /**
   * Gets the config secure flag
   * @return
   */
  public boolean getSecureConfig() {
    return _secureConfig;
  }

  /**
   * Flag that indicates whether bitstream should be encrypted.
   */
  private boolean _secureBitstream = false;

  /**
   * Sets the bitstream secure flag
   * @param val
   */
  public void setSecureBitstream(boolean val) {
    _secureBitstream = val;
  }

  /**
   * Gets the bitstream secure flag
   * @return
   */
  public boolean getSecureBitstream() {
    return _secureBitstream;
  }

  /**
   * Constants that indicate the possible values that
   * may be set to control back-end encryption.
   * Default is off.
   */
  public static final int SECURE_NETLIST_OFF = 0;
  public static final int SECURE_NETLIST_ENCRYPT = 1;
  public static final int SECURE_NETLIST_PROHIBIT = 2;

  /**
   * The configured value that controls back-end encryption of the output netlist.
   */
  private int _secureNetlist = SECURE_NETLIST_OFF; // 0 = SECURE_NETLIST_OFF

  /**
   * Sets the secure netlist value.
   * @param val has to be one of the constants byte values provided
   */
  public void setSecureNetlist(int val) {
    _secureNetlist = val;
  }

  /**
   * Gets the secure netlist value.
   * @return the configured secure netlist setting.
   */
  public int getSecureNetlist() {
    return _secureNetlist;
  }

 /**
  * The name of the target part.
  */
  private String _partName;

 public void setPartName(String partName) {
   _partName = partName;
 }

 public String getPartName() {
   return _partName;
 }


 /** Whether bus ports are ripped. */
 private boolean _ripBusPorts = true;
 public void setRipBusPorts(boolean val) {
   _ripBusPorts = val;
 }

 public boolean getRipBusPorts() {
   return _ripBusPorts;
 }

 /**
  * Table to translate original library name to replaced output library name
  */
 private Hashtable _repLibNames;
 public void setReplaceLib(Hashtable val) {
   _repLibNames = val;
 }
 public Hashtable getReplaceLib() {
   return _repLibNames;
 }

 /**
  * Flag to indicate whether the netlist output should contain the full set of port names
  * for encripted IP or instead only write out the full set of ports for the outer-wrapper.
  */
 private boolean _writeFullPortsDeclaration = false;

 /**
  * Sets the write full port declarations flag.
  * @param val
  */
  public void setWriteFullPortsDeclaration(boolean val) {
        _writeFullPortsDeclaration = val;
  }

  /**
   * Gets the write full port declarations flag
   * @return _writeFullPortDeclarations
   */
   public boolean getWriteFullPortsDeclaration() {
        return _writeFullPortsDeclaration;
   }
}
