/*
 * Writes a netlist for a Sim to a file or to standard output, and holds the settings that control
 * that writing. Callers first set the family, format, bus format, part name and security flags
 * through setters, then call one of the do methods. doXNF and doVHXFile hand this object to
 * XnfOutput or VhdlOutput. doVHDL, doSOBVHDL, doVerilog, doSOBVerilog and doEDIF first read the
 * security attributes from the Sim, then copy every setting into a fresh NetlisterOptions and run
 * a NetlisterFramework. The print methods write through a XilzipFile when encodeOutput is set, and
 * otherwise through a PrintWriter on fileName, falling back to System.out when no writer is open.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.coreserver.IPCore;
import com.ellarel.coreutil.exception.ExtLibLoadException;
import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.OutputFileWriteException;
import com.ellarel.coreutil.exception.OutputStreamException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.LicenseFile;
import com.ellarel.coreutil.toolkit.XilzipFile;
import com.ellarel.sim.base.IOWrappedSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.base.NetlisterOptions;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class Output
{
    /**
     * When true, each HDL do method replaces fileName in its options with a fixed test file name,
     * and the flag itself is also copied into NetlisterOptions.
     */
    private static boolean _testSOBModels = false;
    static
    {
        String testSOBModels = System.getProperty("TESTSOBMODELS");
        if (null != testSOBModels)
        {
            // The value is trimmed before comparing, so " TRUE " switches the flag on. Any value
            // other than true, in any case, leaves it false.
            testSOBModels = testSOBModels.trim();
            if (testSOBModels.equalsIgnoreCase("true"))
            {
                _testSOBModels = true;
            }
        }
    }

    /**
     * Consulted by setSecureAttributes only when the Sim has no value for a security attribute.
     * While it is null, only Sim attributes count.
     */
    private static IPCore _ipCore = null;

    /**
     * Writes a static field, so the core set most recently on any instance is the one every
     * instance uses.
     */
    public void setIpCore(IPCore ipCore)
    {
        _ipCore = ipCore;
    }


    /* Message keyprefixes */
    public static final String mikp = "message.sim.netlisters.Output.";
    
    /* Supported output formats */
    public static final int XNF = 0;
    /**
     * setOutputFormat folds UXNF into XNF and UEDIF into EDIF, and it rejects Java and VHDL, so
     * these codes never reach outputFormat through that setter.
     */
    public static final int UXNF = 1;
    public static final int Java = 2;
    public static final int VHDL = 3;
    public static final int EDIF = 4;
    public static final int UEDIF = 5;
    /**
     * doXNF forces this field to XNF, and doEDIF reads it to choose netlist type 0 or 1.
     */
    int outputFormat = XNF;

    /* Supported target architectures. */
    public static final int FAMILY_X4K = 0;
    /**
     * Family codes double as indices into _outputFamilyNames and defaultPartNames, so the order of
     * the constants must match the order of both arrays.
     */
    public static final int FAMILY_VIRTEX = 1;
    public static final int FAMILY_VIRTEX2 = 2;
    public static final int FAMILY_VIRTEX2P = 3;
    public static final int FAMILY_SPARTAN3 = 4;
    public static final int FAMILY_VIRTEX4 = 5;
    /**
     * Equals 6, the size of _outputFamilyNames. A family added after FAMILY_VIRTEX4 needs this
     * value, both arrays and the switches in setOutputFamily and getRpmGridConversion updated
     * together.
     */
    private static final int NumFamilies = FAMILY_VIRTEX4 + 1;
    /**
     * Changed only by setOutputFamily, which rejects unknown codes, so the array lookups by this
     * index stay in range.
     */
    private int outputFamily = FAMILY_X4K;

    /* whether to add pads */
    private boolean _addPads = false;

    /**
     * When true, doEDIF runs a second netlisting pass over an IOWrappedSim after the main pass.
     */
    public void setAddPads(boolean val)
    {
        _addPads = val;
    }

    /* clocks */
    private String[] _clocks;
    
    /**
     * The array is stored by reference, not copied. doAddPads passes it to IOWrappedSim only when
     * it is non-null and non-empty.
     */
    public void setClocks(String[] val)
    {
        _clocks = val;
    }
    
    public String[] getClocks()
    {
        return _clocks;
    }

	/* replace library names */
	private Hashtable /*<String, String>*/ _repLibNames;

	/**
	 * The table is kept by reference and is handed unchanged to NetlisterOptions.setReplaceLib on
	 * every HDL or EDIF run.
	 */
	public void setReplaceLib(Hashtable val)
	{
		_repLibNames = val;
	}

	public Hashtable /*<String, String>*/ getReplaceLib()
	{
		return _repLibNames;
	}
	
    /* Whether RLOCs use Cartesian coordinates (Virtex2 and later families). */
    private boolean cartesianRlocs = false;

    /* Legal values of the property specifying whether to convert RLOC
    numbers from Cartesian to polar coordinates. */
    static String RPMGRID_FAMILY = "family";
    /**
     * The accepted values for RPMGRIDCONVERSION, compared ignoring case. RPMGRID_FAMILY means the
     * target family decides.
     */
    static String RPMGRID_TRUE = "true";
    static String RPMGRID_FALSE = "false";

    /* The value of the RPMGridConversion system property. */
    private static String _rpmGridConversion =
        System.getProperty("RPMGRIDCONVERSION");
    
    /* Check that the value set by a system property is OK. */
    static
    {
        // Static initializers run in text order, so this block must stay below the RPMGRID_
        // strings and _rpmGridConversion. An unsupported property value throws InvalidUsage here,
        // which fails class initialization.
        setRPMGridConversion(_rpmGridConversion);
    }

    /* Forces RPM grid conversion for the Virtex2, Spartan3 and Virtex4 families. */
    private static boolean _forceRpmGridConversion = false;
    
    /**
     * A null argument leaves the current setting unchanged. A value matching one of the three
     * strings, ignoring case, is stored trimmed. Any other value throws InvalidUsage and nothing
     * is stored.
     */
    public static void setRPMGridConversion(String val)
    {
        if (null != val)
        {
            if (val.equalsIgnoreCase(RPMGRID_FAMILY) ||
                val.equalsIgnoreCase(RPMGRID_TRUE) ||
                val.equalsIgnoreCase(RPMGRID_FALSE))
            {
                _rpmGridConversion = val.trim();
            }
            else
            {
                throw new InvalidUsage(
                    "Unsupported option for RPMGridConversion (" +
                    val + ")");
            }
        }
    }

  /**
   * Has effect only in family mode and only for FAMILY_VIRTEX2, FAMILY_SPARTAN3 and
   * FAMILY_VIRTEX4.
   */
  public static void setForceRPMGridConversion(boolean val )  {
        _forceRpmGridConversion = val;
  }
    
    /**
     * An explicit true or false setting ignores the family. In family mode, FAMILY_X4K and
     * FAMILY_VIRTEX give false, and FAMILY_VIRTEX2P always gives true. For example, with a null
     * setting, FAMILY_SPARTAN3 gives false unless setForceRPMGridConversion(true) was called. The
     * result is copied into NetlisterOptions on each run.
     */
    boolean getRpmGridConversion()
    {
        boolean retVal = false;

        if (_rpmGridConversion == null ||
            /* Return the correct value for the system property RPMGridConversion.*/
            _rpmGridConversion.equalsIgnoreCase(RPMGRID_FAMILY))
        {
            /* Decide by target family. */
            switch (outputFamily)
            {
                case FAMILY_X4K:
                case FAMILY_VIRTEX:
                    break;

                case FAMILY_VIRTEX2:
                case FAMILY_SPARTAN3:
                case FAMILY_VIRTEX4:
                    if(_forceRpmGridConversion) {
                      retVal = true;
                    } else {
                      retVal = false; 
                    }
                    break;

                case FAMILY_VIRTEX2P:
                    retVal = true;
                    break;

                default:
                    throw new InvalidUsage(
                        "Unsupported target architecture (" +
                        outputFamily + ")");
            }
        }
        /* Return the correct value for the system property RPMGridConversion.*/
        else if (_rpmGridConversion.equalsIgnoreCase(RPMGRID_TRUE))
        {
            retVal = true;
        }
        /* Return the correct value for the system property RPMGridConversion.*/
        else if (_rpmGridConversion.equalsIgnoreCase(RPMGRID_FALSE))
        {
            retVal = false;
        }

        return retVal;
    }


    /**
     * An unknown code throws InvalidUsage before anything is assigned, so the previous
     * outputFamily and cartesianRlocs stay in force.
     */
    public void setOutputFamily(int outputFamily)
    {
        /*
        * Keep track of target architecture for
        * output netlist.  Also set cartesianRlocs
        * boolean accordingly.
        */
        switch (outputFamily)
        {
            case FAMILY_X4K:
            case FAMILY_VIRTEX:
                cartesianRlocs = false;
                this.outputFamily = outputFamily;
                break;
            case FAMILY_VIRTEX2:
                cartesianRlocs = true;
                this.outputFamily = outputFamily;
                break;
            case FAMILY_VIRTEX2P:
                cartesianRlocs = true;
                this.outputFamily = outputFamily;
                break;
            case FAMILY_SPARTAN3:
                cartesianRlocs = true;
                this.outputFamily = outputFamily;
                break;
            case FAMILY_VIRTEX4:
                cartesianRlocs = true;
                this.outputFamily = outputFamily;
                break;
            default:
                throw new InvalidUsage(
                    "Unsupported target architecture (" +
                    outputFamily + ")");
        }
    }

    int getOutputFamily()
    {
        return outputFamily;
    }
    
    /**
     * Looks the name up by family code. For example, FAMILY_SPARTAN3, which is 4, gives
     * "spartan3". The name goes into NetlisterOptions and becomes the family argument of
     * IOWrappedSim.
     */
    String getOutputFamilyName()
    {
        return _outputFamilyNames[outputFamily];
    }
    
    boolean cartesianRlocs()
    {
        return cartesianRlocs;
    }
    
    /* Whether the netlist is to be a secure netlist.  Off by default. */
    public static final int SECURE_NETLIST_OFF = 0;
    /**
     * setSecureAttributes sets these levels from the secure_netlist attribute values "ENCRYPT" and
     * "PROHIBIT", ignoring case. Any other value leaves the current level in place.
     */
    public static final int SECURE_NETLIST_ENCRYPT = 1;
    public static final int SECURE_NETLIST_PROHIBIT = 2;
    /**
     * openfile, closefiles and the print methods all branch on this flag, so it should keep the
     * value it had when the current file was opened. Note that setSecureAttributes can switch it
     * on.
     */
    private boolean encodeOutput = false;
    
    private boolean secureConfig = false;
    private boolean secureBitstream = false;
    /**
     * Set when secure_bitstream has a value other than "off" or "prohibit". That alone is enough
     * to turn on encodeOutput.
     */
    private boolean expDateSet = false;
    /**
     * Holds the lowercased secure_bitstream value, or null when neither the Sim nor _ipCore
     * supplies one. It is overwritten on every call to setSecureAttributes.
     */
    private String  secureBitstreamVal = null;
    private int secureNetlist = SECURE_NETLIST_OFF;

    /**
     * These counters are zeroed by both constructors and by resetOutputNums.
     */
    private int netNum;
    private int simNum;
  
    private String fileName;
    /* Account for whether output streams are an external file or
    standard output. */
    private PrintWriter prite = null;
    /**
     * Created by openfile in encoded mode. print(String) and println call it without a null check,
     * so encoded writes need openfile to have run first.
     */
    private XilzipFile xzipfile = null;

    public void resetOutputNums()
    {
        netNum = 0;
        simNum = 0;
    }

    /**
     * Writes the static flag read by the HDL do methods, so it affects every instance.
     */
    public void setTestSOBModels(boolean val)
    {
        _testSOBModels = val;
    }

    public void setHdlDepth(int val)
    {
       _hdlDepth = val;
    }

    /**
     * -1 is the default and is passed unchanged to NetlisterOptions.setHdlDepth.
     */
    private int _hdlDepth = -1;

    /**
     * Set the flag for xilzip output for edif netlisters.
     * (EDIF instance based obfuscation.)
     *
     * @param val output xilzip edif.
     */
    public void setEncodeOutput(boolean val)
    {
        // setSecureAttributes sets this flag to true during each HDL or EDIF run when any security
        // setting is active, overriding an earlier false.
        encodeOutput = val;
    }

    /**
     * Does SIM object require encoding of edif files?
     *
     * @return Security requires encoded edif.
     */
    boolean getSecureConfig()
    {
        return secureConfig;
    }

    boolean getSecureBitstream()
    {
        return secureBitstream;
    }

    public String getSecureBitstreamVal()
    {
        return secureBitstreamVal;
    }
    
    int getSecureNetlist()
    {
        return secureNetlist;
    }

    public void setSecureConfig(boolean secureConfig)
    {
        this.secureConfig = secureConfig;
    }

    public void setSecureBitstream(boolean secureBitstream)
    {
        this.secureBitstream = secureBitstream;
    }

    /**
     * Any int is stored, although setSecureAttributes itself only ever produces the
     * SECURE_NETLIST_ constants.
     */
    public void setSecureNetlist(int secureNetlist)
    {
        this.secureNetlist = secureNetlist;
    }

    /**
     * For example, passing UEDIF stores EDIF. An unsupported code logs an internal message and
     * throws RuntimeException, leaving outputFormat unchanged.
     */
    public void setOutputFormat(int newOutputFormat)
    {
        switch(newOutputFormat)
        {
            case EDIF:
            case UEDIF:
                outputFormat = EDIF;
                break;
                
            case XNF:
            case UXNF:
                outputFormat = XNF;
                break;
                
            default:
                MessageManager.internalMsg(
                    "Unsupported output format " + newOutputFormat + 
                    " passed to Output.setOutputFormat().");
                throw new RuntimeException();
        }
    }

    public int getOutputFormat()
    {
        return outputFormat;
    }

    /**
     * A static flag shared by every instance; setNetlisterOptions copies it into each
     * NetlisterOptions.
     */
    protected static boolean obfuscateOut = false;
    public void setObfuscate(boolean newflag) { obfuscateOut = newflag; }
    public boolean getObfuscate() { return obfuscateOut; }

    private boolean _readableHDL = false;
    public void setReadableHDL(boolean newflag) { _readableHDL = newflag; }
    public boolean getReadableHDL() { return _readableHDL; }

    protected static boolean addNoclipPorts = false;
    public void setAddNoclipPorts(boolean newflag) { addNoclipPorts = newflag; }
    public boolean getAddNoclipPorts() { return addNoclipPorts; }

    /**
     * Leaves fileName null and opens nothing, so in plain mode the print methods write to
     * System.out until setOutput is called.
     */
    public Output()
    {
        netNum = 0;
        simNum = 0;
        fileName = null;
    }

    /**
     * encodeOutput is still at its initial false when openfile runs here, so this constructor
     * always opens a plain PrintWriter.
     */
    public Output(String fname)
    {
        netNum = 0;
        simNum = 0;
        fileName = fname;
        openfile();
    }

    /**
     * Closing depends on when garbage collection runs, so callers that need the file complete
     * should call closefiles themselves.
     */
    protected void finalize() throws Throwable
    {
        closefiles();
    }

    /**
     * Closes the current stream before switching names so that the old writer is not left open.
     * The new file is opened in whatever mode encodeOutput is in at that moment.
     */
    public void setOutput(String fname)
    {
        closefiles();
        fileName = fname;
        openfile();
    }

    public void doDRC(boolean val)
    {
        // Only stored by this class; needDRC is not passed into NetlisterOptions by
        // setNetlisterOptions.
        needDRC = val;
    }

    boolean needDRC = false;

    public static final int BUS_FORMAT_NONE = 0;
    public static final int BUS_FORMAT_ANGLE = 1;
    public static final int BUS_FORMAT_PAREN = 2;
    public static final int BUS_FORMAT_SQUARE = 3;
    public static final int BUS_FORMAT_UNDERSCORE = 4;
    public static final int BUS_FORMAT_LEFT_UNDERSCORE = 5;

    /**
     * Static with ANGLE as the default. setNetlisterOptions copies it to the static
     * NetlisterOptions.setBusFormat on each run.
     */
    private static int busFormat = Output.BUS_FORMAT_ANGLE;

    /**
     * Any int is accepted here, but busIndices throws RuntimeException when later given a value
     * outside the BUS_FORMAT_ constants.
     */
    public static void setBusFormat(int busFormat)
    {
        Output.busFormat = busFormat;
    }

    public static int getBusFormat()
    {
        return busFormat;
    }
    
    /**
     * Flag set from a system property to indicate whether bus instances
     * should have just their component bits instantiated.  The default
     * is true -- just bits should be written.
     */
    private static boolean _ripBusPorts = true;
    static
    {
      // Only true or false, ignoring case and surrounding whitespace, change the flag. A missing
      // or other value keeps the default of true.
      String ripBusPortsString = System.getProperty("RIPBUSPORTS");
      if (null != ripBusPortsString)
      {
          ripBusPortsString = ripBusPortsString.trim();
          if (ripBusPortsString.equalsIgnoreCase("true"))
          {
              _ripBusPorts = true;
          }
          else if (ripBusPortsString.equalsIgnoreCase("false"))
          {
              _ripBusPorts = false;
          }
      }
    }
    public void setRipBusPorts(boolean val)
    {
        _ripBusPorts = val;
    }

    /**
     * Flag to indicate whether the full set of ports is written (i.e.,
     * vectors as well as individual bits).  Default if false: don't
     * write both.
     */
    private static boolean _writeAllPorts = false;
    public void setWriteAllPorts(boolean val)
    {
        _writeAllPorts = val;
    }

    boolean isChip = false;
    /**
     * Only stored by this class; isChip is not passed into NetlisterOptions by
     * setNetlisterOptions.
     */
    public void setXNFChip(boolean value)
    {
        isChip = value;
    }

    /**
     * Holds one default part per family, in family code order, so the entry at index outputFamily
     * matches the current family.
     */
    private static final String[] defaultPartNames =
        {
            "4013EPQ240-3",
            "XCV100BG256",
            "XC2V250FG256",
            "XC2VP20-6-ff896",
            "XCB50-4-XB50",
            "XC4VLX40-4-ff476"
       };

    private String partName;
    public void setPartName(String partName)
    {
        this.partName = partName;
    }
    /**
     * An explicit part name always wins. Otherwise the default for the current family is used; for
     * example, FAMILY_X4K gives the entry at index 0.
     */
    String getPartName()
    {
        if (null != this.partName)
        {
            return this.partName;
        }
        return defaultPartNames[outputFamily];
    }

    public void setCallerName(String callerName)
    {
        this.callerName = callerName;
    }

    /**
     * Default caller name, passed to every NetlisterOptions unless setCallerName replaces it.
     */
    String callerName = "Coregen";

    public void setCallerVersion(String callerVersion)
    {
        this.callerVersion = callerVersion;
    }

    /**
     * Default caller version, passed to every NetlisterOptions unless setCallerVersion replaces
     * it.
     */
    String callerVersion = "v3.1i";

    /**
     * Human-readable output family name, indexed by target family.
     */
    private static String[] _outputFamilyNames;
    static
    {
        // i++ assigns names in family code order, so the names must stay in the order of the
        // FAMILY_ constants, and their count must equal NumFamilies.
        int i = 0;
        _outputFamilyNames = new String[NumFamilies];
        _outputFamilyNames[i++] = "x4k";
        _outputFamilyNames[i++] = "virtex";
        _outputFamilyNames[i++] = "virtex2";
        _outputFamilyNames[i++] = "virtex2p";
        _outputFamilyNames[i++] = "spartan3";
        _outputFamilyNames[i++] = "virtex4";
    }

    /**
     * The extension used after the top-level module name if device
     * instances are wrapped by IBUF/OBUF/BUFG components (i.e., I/O pads
     * are added).
     */
    private static String _wrapExtension = "_padded";

    void openfile()
    {
        // In encoded mode each step is reported with severity 1 and the method carries on. The
        // file is still opened even when the external library failed to load.
        if (encodeOutput)
        {
            MessageManager.debugMsg("Encoded edif openfile for : " + fileName);
            xzipfile = new XilzipFile(fileName, true);

            /* Enable external code. */
            try
            {
                xzipfile.loadExternalLib();
            }
            catch (ExtLibLoadException elle)
            {
                MessageManager.displayMessage(
                    mikp + "msgId0", 1,
                    "Error loading the libxilzipfile external library. {0}",
                    elle.getMessage());
            }

            /* Open the stream for writing. */
            try
            {
                xzipfile.openFileForWrite();
            }
            catch (OutputFileWriteException ofwe)
            {
                MessageManager.displayMessage(
                    mikp + "msgId1", 1,
                    "Error opening encoded EDIF netlist file {0}. {1}",
                    fileName, ofwe.getMessage());
            }
        }
        else
        {
            try
            {
                // A null fileName makes FileOutputStream throw NullPointerException, which is
                // caught and reported like any other open failure.
                prite = new PrintWriter(new FileOutputStream(fileName));
            }
            catch (Exception e)
            {
                MessageManager.displayMessage(
                    mikp + "msgId2", 1,
                    "Error opening EDIF netlist file {0}. {1}", fileName,
                    String.valueOf(e));
            }
        }
    }

    public void closefiles()
    {
        // The branch depends on the current encodeOutput value, not on which stream was actually
        // opened.
        if (encodeOutput)
        {
            if (xzipfile != null)
            {
                // xzipfile is not cleared after closing, whereas the plain branch resets prite.
                xzipfile.closeFiles();
            }
        }
        else
        {
            if (prite != null)
            {
                try
                {
                    prite.close();
                    // Resetting to null sends later plain prints to System.out and makes a second
                    // closefiles do nothing.
                    prite = null;
                }
                catch (Exception e)
                {
                    MessageManager.displayMessage(
                        mikp + "msgId3", 1,
                        "Error closing EDIF netlist file {0}. {1}",
                        fileName, String.valueOf(e));
                }
            }
        }
    }

    void print(char c)
    {
        // In encoded mode the character is not written; a message is reported instead.
        if (encodeOutput)
        {
            MessageManager.displayMessage(
                mikp + "msgId4", 
                1,
                "Encoded print for a single character is not yet supported.");
        }
        else
        {
            if (prite != null)
            {
                // The flush is skipped when the print itself failed, so one failure produces one
                // message rather than two.
                boolean doFlush = true;
                try
                {
                    prite.print(c);
                }
                catch (Exception e)
                {
                    MessageManager.displayMessage(
                        mikp + "msgId101", 1,
                        "Cannot print a character to EDIF netlist file {0}. {1}",
                        fileName, String.valueOf(e));
                    doFlush = false;
                }
                if (doFlush)
                {
                    try
                    {
                        prite.flush();
                    }
                    catch (Exception e)
                    {
                        MessageManager.displayMessage(
                            mikp + "msgId102", 1,
                            "Cannot flush character to EDIF netlist file {0}. {1}",
                            fileName, String.valueOf(e));
                    }
                }
            }
            else
            {
                System.out.print(c);
            }
        }
    }

    /**
     * Each plain write is flushed at once, so text reaches the file as each call returns. Write
     * errors are reported through MessageManager, not thrown.
     */
    void print(String s)
    {
        if (encodeOutput)
        {
            try
            {
                xzipfile.printEncodedString(s);
            }
            catch (OutputStreamException ose)
            {
                MessageManager.displayMessage(
                    mikp + "msgId6", 1,
                    "Cannot print a string to encoded EDIF netlist file {0}. {1}",
                    fileName, ose.getMessage());
            }
        }
        else
        {
            if (prite != null)
            {
                boolean doFlush = true;
                try
                {
                    prite.print(s);
                }
                catch (Exception e)
                {
                    MessageManager.displayMessage(
                        mikp + "msgId7", 1,
                        "Cannot print a string to EDIF netlist file {0}. {1}",
                        fileName, String.valueOf(e));
                    doFlush = false;
                }
                if (doFlush)
                {
                    try
                    {
                        prite.flush();
                    }
                    catch (Exception e)
                    {
                        MessageManager.displayMessage(
                            mikp + "msgId103", 1,
                            "Cannot flush string to EDIF netlist file {0}. {1}",
                            fileName, String.valueOf(e));
                    }
                }
            }
            else
            {
                System.out.print(s);
            }
        }
    }

    void println(String s)
    {
        if (encodeOutput)
        {
            // The encoded stream gets "\n" appended explicitly. The plain branch uses
            // PrintWriter.println, which writes the platform line separator, so line endings can
            // differ between the two modes.
            String tmpStr = s + "\n";
            try
            {
                xzipfile.printEncodedString(tmpStr);
            }
            catch (OutputStreamException ose)
            {
                MessageManager.displayMessage(
                    mikp + "msgId8", 1,
                    "Cannot print a line to encoded EDIF netlist file {0}. {1}",
                    fileName, ose.getMessage());
            }
        }
        else
        {
            if (prite != null)
            {
                boolean doFlush = true;
                try
                {
                    prite.println(s);
                }
                catch (Exception e)
                {
                    MessageManager.displayMessage(
                        mikp + "msgId104", 1,
                        "Cannot print a line to EDIF netlist file {0}. {1}",
                        fileName, String.valueOf(e));
                    doFlush = false;
                }
                if (doFlush)
                {
                    try
                    {
                        prite.flush();
                    }
                    catch (Exception e)
                    {
                        MessageManager.displayMessage(
                            mikp + "msgId105", 1,
                            "Cannot flush line to EDIF netlist file {0}. {1}",
                            fileName, String.valueOf(e));
                    }
                }
            }
            else
            {
                System.out.println(s);
            }
        }
    }

    /**
     * XNF output method.
     */
    public void doXNF(Sim thisSim, boolean needNames)
    {
        // Forces the XNF format before writing. Unlike the HDL and EDIF methods, it does not call
        // setSecureAttributes.
        outputFormat = XNF;
        
        XnfOutput xnfOutput = new XnfOutput(this);
        xnfOutput.doOutput(thisSim, true, needNames);
    }

    String portTypeString(int portType)
    {
        // Port type 0 gives "I", 1 or 3 gives "O", and any other value, such as 2, gives "U".
        if (portType == 0)
            return "I";
        else if (portType == 1 || portType == 3)
            return "O";
        else
            return "U";
    }

    /**
     * Returns the last dot-separated token; for example, "a.b.C" gives "C". A name without dots is
     * returned whole, and an empty string or one made only of dots gives null.
     */
    public static String baseName(String fullClassName)
    {
        StringTokenizer st = new StringTokenizer(fullClassName, ".");
        String tmp = null;
        while (st.hasMoreElements())
        {
            tmp = st.nextToken();
        }
        return tmp;
    }

    public static void appendBusIndices(
        StringBuffer prefix, int[] busIndices, int busFormatId)
    {
        // Null indices leave the prefix unchanged, which matches busIndices returning an empty
        // string for null.
        if (null == busIndices)
        {
            return;
        }

        prefix.append(busIndices(busIndices, busFormatId));
    }

    /**
     * Formats each index in turn and concatenates the results. For example, {3, 0} gives "<3><0>"
     * with BUS_FORMAT_ANGLE and "_3_0" with BUS_FORMAT_LEFT_UNDERSCORE. An empty array returns ""
     * without checking the format; an unknown format throws on the first element.
     */
    public static String busIndices(int[] indices, int format)
    {
        if (indices == null)
        {
            return "";
        }
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < indices.length; i++)
        {
            switch (format)
            {
                case BUS_FORMAT_NONE:
                {
                    s.append(indices[i]);
                    break;
                }
                case BUS_FORMAT_ANGLE:
                {
                    s.append("<").append(indices[i]).append(">");
                    break;
                }
                case BUS_FORMAT_PAREN:
                {
                    s.append("(").append(indices[i]).append(")");
                    break;
                }
                case BUS_FORMAT_SQUARE:
                {
                    s.append("[").append(indices[i]).append("]");
                    break;
                }
                case BUS_FORMAT_UNDERSCORE:
                {
                    s.append("_").append(indices[i]).append("_");
                    break;
                }
                case BUS_FORMAT_LEFT_UNDERSCORE:
                {
                    s.append("_").append(indices[i]);
                    break;
                }
                default:
                    MessageManager.internalMsg("Unexpected bus format " + format);
                    throw new RuntimeException();
            }
        }
        return new String(s);
    }

    public void doVHXFile(Sim thisSim, boolean needNames)
    {
        // Hands this object to VhdlOutput without reading the security attributes first.
        VhdlOutput vhdlOutput = new VhdlOutput(this);
        vhdlOutput.doOutput(thisSim, true, needNames);
    }

    public void doVHDL(Sim thisSim, boolean needNames)
    {
        // Security attributes must be read before setNetlisterOptions, so that the options receive
        // the updated flags and encodeOutput.
        setSecureAttributes(thisSim);
        NetlisterOptions options = new NetlisterOptions();
        setNetlisterOptions(options);
        options.setNetlistType(2);
        if (_testSOBModels)
        {
            // Set after setNetlisterOptions so that the test name replaces fileName.
            options.setFileName("test-unisim.vhd");
        }

        NetlisterFramework netlister =
            new NetlisterFramework(options, thisSim);
        netlister.doNetlisting();
        options = null;
    }

    public void doSOBVHDL(Sim thisSim, boolean needNames)
    {
        // Follows the same sequence as doVHDL, with netlist type 3 and its own test file name.
        setSecureAttributes(thisSim);
        NetlisterOptions options = new NetlisterOptions();
        setNetlisterOptions(options);
        options.setNetlistType(3);
        if (_testSOBModels)
        {
            options.setFileName("test-behav.vhd");
        }

        NetlisterFramework netlister =
            new NetlisterFramework(options, thisSim);
        netlister.doNetlisting();
        options = null;
    }

    public void doVerilog(Sim thisSim, boolean needNames)
    {
        // Follows the same sequence as doVHDL, with netlist type 4 and a Verilog test file name.
        setSecureAttributes(thisSim);
        NetlisterOptions options = new NetlisterOptions();
        setNetlisterOptions(options);
        options.setNetlistType(4);
        if (_testSOBModels)
        {
            options.setFileName("test-unisim.v");
        }

        NetlisterFramework netlister =
            new NetlisterFramework(options, thisSim);
        netlister.doNetlisting();
        options = null;
    }


    public void doSOBVerilog(Sim thisSim, boolean needNames)
    {
        // Follows the same sequence as doVHDL, with netlist type 5 and its own test file name.
        setSecureAttributes(thisSim);
        NetlisterOptions options = new NetlisterOptions();
        setNetlisterOptions(options);
        options.setNetlistType(5);
        if (_testSOBModels)
        {
            options.setFileName("test-behav.v");
        }

        NetlisterFramework netlister =
            new NetlisterFramework(options, thisSim);
        netlister.doNetlisting();
        options = null;
    }

    public void doEDIF(Sim thisSim, boolean needNames)
    {
        setSecureAttributes(thisSim);
        NetlisterOptions options = new NetlisterOptions();
        setNetlisterOptions(options);
        // When outputFormat is neither EDIF nor UEDIF, no netlist type is set and the options keep
        // whatever NetlisterOptions starts with.
        if (outputFormat == EDIF)
        {
            options.setNetlistType(0);
        }
        else if (outputFormat == UEDIF)
        {
            options.setNetlistType(1);

        }
        // Of all the do methods, only this one passes the Cartesian RLOC flag.
        options.setUseCartesianRlocs(cartesianRlocs);

        NetlisterFramework edifNetlister =
            new NetlisterFramework(options, thisSim);
        edifNetlister.doNetlisting();

        // if needed loop thru again w/ wrappers
        if (_addPads)
        {
            // Reuses the same options object, so the pad pass inherits every setting from the main
            // pass except the file name that doAddPads changes.
            doAddPads(options, thisSim);
        }

        options = null;
    }

    /**
     * Changes the file name of the options passed in. For example, "core.edn" becomes
     * "core_padded.edn", and a Sim named "core" is wrapped as "core_padded" before the second
     * netlisting pass.
     */
    private void doAddPads(NetlisterOptions options, Sim sim)
    {
        // set up wrapper file
        String padFileName = getPadName(options.getFileName());
        options.setFileName(padFileName);
        MessageManager.displayMessage(
            mikp + "msgId106", 2,
             "Generating padded file...");

        // use IOWrappedSim to generate the wrapper
        // need a new name for padded mod
        String padSimName = getPadName(sim.getName());

        // create the io wrapper sim
        // and pass it on to the netlister
        if (null != _clocks && _clocks.length > 0)
        {
            sim = new IOWrappedSim(sim, padSimName, getOutputFamilyName(), _clocks);
        }
        else
        {
            sim = new IOWrappedSim(sim, padSimName, getOutputFamilyName());
        }

        NetlisterFramework netlister =
            new NetlisterFramework(options, sim);
        netlister.doNetlisting();
    }

    /**
     * Inserts _wrapExtension before the last dot, so "a.b.edn" becomes "a.b_padded.edn". A name
     * without a dot gets the extension at its end.
     */
    private String getPadName(String name)
    {
        StringBuffer buf = new StringBuffer(name);
        int dot = name.lastIndexOf(".");
        if (dot == -1)
        {
            dot = name.length();
        }
        buf.insert(dot, _wrapExtension);
        return buf.toString();
    }

    /**
     * Copies this object's current state into the options. The bus format is set on the
     * NetlisterOptions class rather than on this instance, so it applies to every options object.
     */
    private void setNetlisterOptions(NetlisterOptions options)
    {
        options.setFileName(fileName);
        options.setCallerName(callerName);
        options.setCallerVersion(callerVersion);
        NetlisterOptions.setBusFormat(busFormat);
        options.setObfuscate(getObfuscate());
        options.setReadableHDL(getReadableHDL());
        options.setOutputFamily(getOutputFamily());
        options.setOutputFamilyName(getOutputFamilyName());
        options.setSecureConfig(getSecureConfig());
        options.setEncodeOutput(encodeOutput);
        options.setSecureBitstream(getSecureBitstream());
        options.setSecureBitstreamVal(getSecureBitstreamVal());
        options.setSecureNetlist(getSecureNetlist());
        options.setPartName(getPartName());
        options.setTestSOBModels(_testSOBModels);
        options.setRPMGridConversion(getRpmGridConversion());
        options.setRipBusPorts(_ripBusPorts);
        options.setWriteFullPortsDeclaration(_writeAllPorts);
        options.setHdlDepth(_hdlDepth);
     	options.setReplaceLib(getReplaceLib());
    }

    /**
     * For each attribute, the Sim value is used first and _ipCore is consulted only when the Sim
     * returns null. The flags are only ever set here, never reset to off, so they carry over to
     * later runs on the same Output.
     */
    private void setSecureAttributes( Sim sim )
    {
        /* Determine if CORE is to be a secure netlist.  First
         * check Sim for the attribute value.  If it isn't present,
         * check the corresponding value in xcd.
         */
        String tmpStr = getAttributeFromSim(sim, "secure_bitstream");
        if ( null != tmpStr )
        {
            MessageManager.debugMsg(
                "Setting SECUREBITSTREAM from SIM: " + tmpStr + "#" );
        }
        else if (_ipCore != null)
        {
            tmpStr = _ipCore.getSecureBitStream();
            MessageManager.debugMsg(
                "Setting SECUREBITSTREAM from XCD: " + tmpStr + "#" );
        }

        if ( tmpStr != null )
        {
            tmpStr = tmpStr.toLowerCase();

            // The comparisons below run on the lowercased value. "off" changes nothing and
            // "prohibit" sets only secureBitstream. Any other value sets expDateSet, and it also
            // sets secureBitstream unless the text contains "off" anywhere.
            if ( tmpStr.equals("off") )
            {
                // off value has already been set via the initialization
            }
            else if (tmpStr.equals("prohibit"))
            {
                secureBitstream = true;
            }
            else
            {
                expDateSet = true;

                if (tmpStr.indexOf("off") == -1)
                {
                    secureBitstream = true;
                }
            }
        }
        secureBitstreamVal = tmpStr;

        tmpStr = getAttributeFromSim(sim, "secure_config");
        if ( null != tmpStr )
        {
            MessageManager.debugMsg(
                "Setting SECURECONFIG from SIM: " + tmpStr + "#" );
        }
        else if (_ipCore != null)
        {
            tmpStr = _ipCore.getSecureConfig();
            MessageManager.debugMsg(
                "Setting SECURECONFIG from XCD: " + tmpStr + "#" );
        }

        // Only "PROTECT", ignoring case, switches on secureConfig; any other value leaves it as it
        // was.
        if ((tmpStr != null) && tmpStr.equalsIgnoreCase("PROTECT"))
        {
            secureConfig = true;
        }

        /* Determine if CORE is to be a secure netlist.  First
         * check Sim for the attribute value.  If it isn't present,
         * check the corresponding value in xcd.
         */
        tmpStr = getAttributeFromSim(sim, "secure_netlist");
        if ( null != tmpStr )
        {
            MessageManager.debugMsg(
                "Setting SECURENETLIST from SIM: " + tmpStr + "#" );
        }
        else if (_ipCore != null)
        {
            tmpStr = _ipCore.getSecureNetlist();
            MessageManager.debugMsg(
                "Setting SECURENETLIST from XCD: " + tmpStr + "#" );
        }

        if ( tmpStr != null )
        {
            if ( tmpStr.equalsIgnoreCase("ENCRYPT") )
            {
                secureNetlist = Output.SECURE_NETLIST_ENCRYPT;
            }
            else if ( tmpStr.equalsIgnoreCase("PROHIBIT") )
            {
                secureNetlist = Output.SECURE_NETLIST_PROHIBIT;
            }
        }

        // Any one of these four conditions turns on encoded output for the netlisters and for
        // later openfile calls.
        if ( secureBitstream || secureConfig || expDateSet ||
             (secureNetlist != Output.SECURE_NETLIST_OFF) )
        {
            encodeOutput = true;
            MessageManager.debugMsg("Setting encode edif output flag...");
        }
    }

    private String getAttributeFromSim(Sim sim, String attrName)
    {
        String val = null;

        // The cast assumes a String value, so an attribute of another type throws
        // ClassCastException.
        val = (String)sim.getAttribute(attrName, false);
        // A value starting with "@" is resolved through LicenseFile, using the Sim's check_license
        // attribute; otherwise the raw value, or null, is returned.
        if( null != val && val.startsWith("@") )
        {
            String check_license =
                (String)sim.getAttribute("check_license", false);
            val = new LicenseFile(check_license).
                getSecurityAttribute(check_license, attrName, val);
        }

        return val;
    }

}
