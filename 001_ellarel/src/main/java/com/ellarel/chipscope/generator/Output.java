/*
 * Collects netlist output settings (format, target family, part, bus format, pad wrapping,
 * security options) and hands them to the netlister framework, and also writes text lines to a
 * plain or encoded file. doEDIF, doVerilog, doSOBVHDL and doSOBVerilog each first run
 * setSecureAttributes on the sim, which may raise security flags and encodeOutput, then copy every
 * setting into a fresh NetlisterOptions through setNetlisterOptions and run a NetlisterFramework
 * over the sim. Several settings are static, including bus format, bus port ripping,
 * write-all-ports, the IP core, the RPM grid mode and the test flag, so one instance changing them
 * changes them for every instance, and some are seeded from system properties when the class
 * loads. openfile, the print methods and closefiles each branch on encodeOutput, so the flag in
 * effect when the file was opened decides which writer exists. Failures while opening, writing or
 * closing are reported through MessageManager rather than thrown.
 */
package com.ellarel.chipscope.generator;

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
import com.ellarel.sim.netlisters.NetlisterFramework;
import com.ellarel.sim.netlisters.base.NetlisterOptions;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.StringTokenizer;

    /**
    * class to deal with output files
    */

public class Output
{
    /**
     * Static and shared by all instances; when true, the HDL netlisting methods replace the output
     * file name with a fixed test file name.
     */
    private static boolean _testSOBModels = false;

    // the TESTSOBMODELS system property may switch testing on
    static
    {
        // Only the value "true" (case ignored, surrounding spaces trimmed) turns testing on; any
        // other value or an unset property leaves it false.
        String testProp = System.getProperty("TESTSOBMODELS");
        if (null != testProp && testProp.trim().equalsIgnoreCase("true"))
            _testSOBModels = true;
    }

    /**
    * Method used by Model to determine if the models networks should be tested
    */
    public void setTestSOBModels(boolean testSOBModels) {
        // Assigns the static flag, so the setting applies to every Output instance, not just this
        // one.
        _testSOBModels = testSOBModels;
    }

    /**
    * Message Key Prefix
    */
    public static final String mikp = "message.sim.netlisters.Output.";

    /**
    * Formats in which output may be written.
    */
    public static final int XNF = 0;
    /**
     * setOutputFormat accepts only XNF, UXNF, EDIF and UEDIF, storing UXNF as XNF and UEDIF as
     * EDIF; Java and VHDL are rejected there.
     */
    public static final int UXNF = 1;
    public static final int Java = 2;
    public static final int VHDL = 3;
    public static final int EDIF = 4;
    public static final int UEDIF = 5;

    int outputFormat = XNF;
    
    //added for giving CoreServer info to the netlisters
    private static IPCore _ipCore = null;
    public void setIpCore(IPCore ipCore) {
        // The field is static, so the last call on any instance wins for all of them;
        // setSecureAttributes reads it as the fallback source when the sim carries no security
        // attribute.
        this._ipCore = ipCore;
    }


    /**
    * backend families
    */
    public static final int FAMILY_X4K = 0;
    public static final int FAMILY_VIRTEX = 1;
    public static final int FAMILY_VIRTEX2 = 2;
    public static final int FAMILY_VIRTEX2P = 3;
    public static final int FAMILY_SPARTAN3 = 4;
    public static final int FAMILY_VIRTEX4 = 5;
    /**
     * Sizes both _outputFamilyNames and defaultPartNames, which are indexed directly by family; a
     * new family needs its constant, this count, entries in both arrays, a case in setOutputFamily
     * and a case in getRpmGridConversion.
     */
    private static final int NumFamilies= 6;      // Should ALWAYS equal largest constant above plus 1
    /**
     * Used as an array index by getPartName and getOutputFamilyName; setOutputFamily keeps it
     * inside 0 to NumFamilies - 1.
     */
    private int outputFamily = FAMILY_X4K;

    /** 
    * Whether to write clk IBUFs and IODs
    */
    private boolean _addPads = false;
    
    /**
    * Sets whether to add in clk IBUFs and IODs
    */
    public void setAddPads(boolean addPads) {
        _addPads = addPads;
    }

    private String[] _clocks;
    
    /**
    * Sets the list of clock signal sources for adding clock IBUFs and IODs to.
    */
    public void setClocks(String[] clocks) {
        _clocks = clocks;
    }
    
    /**
    * Gets the list of clock signal sources for adding clock IBUFs and IODs to.
    */
    public String[] getClocks() {
        return _clocks;
    }
    
    /**
     * Passed unchanged to NetlisterOptions by setNetlisterOptions; null when never set.
     */
    private Hashtable _repLibNames;
    
    /**
    * Sets functional libraries to be replaced in IP core models with the libraries in the value of the Hashtable.
    */
    public void setReplaceLib(Hashtable repLibNames) {
        _repLibNames = repLibNames;
    }
    
    /**
    * Gets functional libraries to be replaced in IP core models with the libraries in the value of the Hashtable.
    */
    public Hashtable getReplaceLib() {
        return _repLibNames;
    }
    
    /**
    * Whether X_HWY_{EAST,WEST,NORTH,SOUTH} RLOCs should be used instead of X_HWY_LOC RLOCs
    */
    private boolean cartesianRlocs = false;
    
    static String RPMGRID_FAMILY = "family";
    static String RPMGRID_TRUE = "true";
    static String RPMGRID_FALSE = "false";
    
    /**
     * Static fields initialize in textual order, so the RPMGRID_* strings above already exist when
     * the following static block validates this property value.
     */
    private static String _rpmGridConversion = System.getProperty("RPMGRIDCONVERSION");

    // default is family specific
    static
    {
        // An unsupported RPMGRIDCONVERSION value throws InvalidUsage here, during class
        // initialization.
        setRPMGridConversion(_rpmGridConversion);
    }
    /**
     * Null keeps the current value; otherwise the value must equal family, true or false with case
     * ignored, and the check compares it untrimmed while the stored copy is trimmed.
     */
    static void setRPMGridConversion(String rpmGridConversion)
    {
        if (null != rpmGridConversion)
        {
            if (! (rpmGridConversion.equalsIgnoreCase(RPMGRID_FAMILY) ||
                   rpmGridConversion.equalsIgnoreCase(RPMGRID_TRUE) ||
                   rpmGridConversion.equalsIgnoreCase(RPMGRID_FALSE)))
            {
                throw new InvalidUsage("Unsupported option for RPMGridConversion (" + rpmGridConversion + ")");
            }
            _rpmGridConversion = rpmGridConversion.trim();
        }
    }
    
    private static boolean _forceRpmGridConversion = false;
    public static void setForceRPMGridConversion(boolean forceConversion)
    {
        _forceRpmGridConversion = forceConversion;
    }
    boolean getRpmGridConversion()
    {
        // An explicit true or false overrides the family table; null or family falls through to
        // the per-family choice below.
        if (null != _rpmGridConversion && !_rpmGridConversion.equalsIgnoreCase(RPMGRID_FAMILY))
        {
            if (_rpmGridConversion.equalsIgnoreCase(RPMGRID_TRUE))
            {
                return true;
            }
            else if (_rpmGridConversion.equalsIgnoreCase(RPMGRID_FALSE))
            {
                return false;
            }
            else
            {
                return false;
            }
        }
        else
        {
            // For example, VIRTEX2P always converts, X4K and VIRTEX never do, and VIRTEX2,
            // SPARTAN3 and VIRTEX4 convert only after setForceRPMGridConversion(true).
            switch (outputFamily)
            {
                case FAMILY_X4K:
                case FAMILY_VIRTEX:
                    return false;
                case FAMILY_VIRTEX2:
                    if (_forceRpmGridConversion) return true; else return false;
                case FAMILY_VIRTEX2P:
                    return true;
                case FAMILY_SPARTAN3:
                    if (_forceRpmGridConversion) return true; else return false;
                case FAMILY_VIRTEX4:
                    if (_forceRpmGridConversion) return true; else return false;
                default:
                    throw new InvalidUsage("Unsupported target architecture ("+outputFamily+")");
            }    
        }
    }

    private static String[] _outputFamilyNames;
    static
    {
        // Indexed by the FAMILY_* constants, so each name must sit at the index of its constant.
        _outputFamilyNames = new String[NumFamilies];
        _outputFamilyNames[FAMILY_X4K] = "x4k";
        _outputFamilyNames[FAMILY_VIRTEX] = "virtex";
        _outputFamilyNames[FAMILY_VIRTEX2] = "virtex2";
        _outputFamilyNames[FAMILY_VIRTEX2P] = "virtex2p";
        _outputFamilyNames[FAMILY_SPARTAN3] = "spartan3";
        _outputFamilyNames[FAMILY_VIRTEX4] = "virtex4";
    }

    /**
    * Whether to obfuscate read XNFIO record name strings on output
    */
    protected static boolean obfuscateOut = false;

    protected static boolean addNoclipPorts = false;

    /**
    * Do write out encrypted edif
    */
    public static final int SECURE_NETLIST_OFF = 0;
    public static final int SECURE_NETLIST_ENCRYPT = 1;
    public static final int SECURE_NETLIST_PROHIBIT = 2;
    /**
     * encodeOutput selects the encoded writer in openfile, closefiles and the print methods, and
     * setSecureAttributes turns it on whenever any security setting is active.
     */
    private boolean encodeOutput = false;
    private boolean secureConfig = false;
    /**
     * setSecureAttributes only ever raises secureConfig, secureBitstream, expDateSet and
     * secureNetlist; nothing in this class lowers them, so values found on one sim stay in force
     * for later calls on the same instance.
     */
    private boolean secureBitstream = false;
    private boolean expDateSet = false;
    private String secureBitstreamVal = null;
    private int secureNetlist = SECURE_NETLIST_OFF;

    private int netNum = 0;
    private int simNum = 0;
    private String fileName = null;
    private PrintWriter prite = null;
    private XilzipFile xzipfile = null;

    /**
    * Reset the net and sim counters
    */
    public void resetOutputNums()
    {
        netNum = 0;
        simNum = 0;
    }

    /**
     * Passed as is to NetlisterOptions; the default is -1.
     */
    private int _hdlDepth = -1;
    /**
    * Set how deep in the design hierarchy to write VHDL/Verilog files
    */
    public void setHdlDepth(int hdlDepth)
    {
        _hdlDepth = hdlDepth;
    }

    /**
    * Set the flag for encrypted edif file
    */
    public void setEncodeOutput(boolean encodeOutput)
    {
        this.encodeOutput = encodeOutput;
    }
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

    /**
    * Set the output format to XNF or EDIF (UXNF and UEDIF map to these)
    */
    public void setOutputFormat(int outputFormat)
    {
        // Any value outside the four accepted constants is reported through MessageManager and
        // then a RuntimeException is thrown, leaving the current format unchanged.
        switch (outputFormat) {
        case XNF:
        case UXNF:
            this.outputFormat = XNF;
            break;
        case EDIF:
        case UEDIF:
            this.outputFormat = EDIF;
            break;    
        default:
            MessageManager.internalMsg("Unsupported output format "
                    + outputFormat +
                    " passed to Output.setOutputFormat().");
            throw new RuntimeException();
        }
    }

    /**
    * Return the output format
    */
    public int getOutputFormat()
    {
        return outputFormat;
    }

    /**
    * Set whether names should be obfuscated
    */
    public void setObfuscate(boolean levelVal)
    {
        obfuscateOut = levelVal;
    }

    /**
    * Return value of property settting for obfuscating output names.
    */
    public boolean getObfuscate()
    {
    	return obfuscateOut;
    }

    private boolean _readableHDL = false;
    public void setReadableHDL(boolean val)
    {
        _readableHDL = val;
    }
    public boolean getReadableHDL()
    {
        return _readableHDL;
    }

    /**
    * Set whether ALL EDIF ports should have _noclip appended
    */
    public void setAddNoclipPorts(boolean levelVal)
    {
        // addNoclipPorts is static, so this changes the setting for every instance.
        this.addNoclipPorts = levelVal;
    }
    
    /** Return value of property settting for adding noclip to ports. */
    public boolean getAddNoclipPorts()
    {
        return addNoclipPorts;
    }
    
    /**
    * Construct an Output object without a file; call setOutput() to open one.
    */
    public Output() {
        fileName = null;
    }

    /**
    * Construct an Output object and open the given file.
    */
    public Output(String fileName) {
        this.fileName = fileName;
        // encodeOutput is still false at construction, so this constructor always opens the plain
        // PrintWriter.
        openfile();
    }

    /**
    * Make sure the object file gets closed
    * before the object is garbage collected.
    */
    protected void finalize() throws Throwable
    {
        // Releases whichever writer is open if the object is collected without an explicit
        // closefiles call.
        closefiles();
    }

    /**
    * Connect an Output object to an output file,
    * closing any file that was previously open.
    */
    public void setOutput(String fileName) {
        // Closing first releases any writer opened for the previous file name before the new one
        // is opened.
        closefiles();
        this.fileName = fileName;
        openfile();
    }

    /**
    * Should the DRC be done.
    */
    boolean needDRC = false;
    public void doDRC(boolean need)
    {
	needDRC = need;
    }

    /**
    * Bus formats
    */
    public static final int BUS_FORMAT_NONE = 0;
    public static final int BUS_FORMAT_ANGLE = 1;
    public static final int BUS_FORMAT_PAREN = 2;
    public static final int BUS_FORMAT_SQUARE = 3;
    public static final int BUS_FORMAT_UNDERSCORE = 4;
    public static final int BUS_FORMAT_LEFT_UNDERSCORE = 5;
    /**
     * Static default used by setNetlisterOptions; setBusFormat changes it for all instances.
     */
    private static int busFormat = BUS_FORMAT_ANGLE;
    private static boolean _ripBusPorts = true;

    // the RIPBUSPORTS system property may override the default
    static
    {
        // Only true or false (trimmed, case ignored) change the setting; any other value keeps the
        // default of true.
        String ripProp = System.getProperty("RIPBUSPORTS");
        if (null != ripProp)
        {
            String ripVal = ripProp.trim();
            if (ripVal.equalsIgnoreCase("true"))
                _ripBusPorts = true;
            else if (ripVal.equalsIgnoreCase("false"))
                _ripBusPorts = false;
        }
    }
    private static boolean _writeAllPorts = false;
    
    /**
     * No range check; a value outside the BUS_FORMAT_* constants makes busIndices throw once it
     * formats a non-empty array.
     */
    public static void setBusFormat(int busFormat) {
        Output.busFormat = busFormat;
    }
    
    public static int getBusFormat() {
        return busFormat;
    }
    
    public void setRipBusPorts(boolean ripPorts) {
        _ripBusPorts = ripPorts;
    }
    
    public void setWriteAllPorts(boolean writeAllPorts) {
        _writeAllPorts = writeAllPorts;
    }

    /**
    * Set the isChip flag
    */
    public void setXNFChip(boolean flag)
    {
        this.isChip = flag;
    }

    boolean isChip = false;

    /**
    * Default part name for each family.
    */
    private static final String[] defaultPartNames;
    static
    {
        defaultPartNames = new String[NumFamilies];
        defaultPartNames[FAMILY_X4K] = "4013EPQ240-3";
        defaultPartNames[FAMILY_VIRTEX] = "XCV100BG256";    // Default virtex part for EDIF netlists.
        defaultPartNames[FAMILY_VIRTEX2] = "XC2V250FG256";    // Default virtex2 part for EDIF netlists.
        defaultPartNames[FAMILY_VIRTEX2P] = "XC2VP20-6-ff896";    // Default virtex2p part for EDIF netlists.
        defaultPartNames[FAMILY_SPARTAN3] = "XCB50-4-XB50";
        defaultPartNames[FAMILY_VIRTEX4] = "XC4VLX40-4-ff476";
    }
    private String partName = null;

    /**
    * Set part name.
    */
    public void setPartName(String partName)
    {
        this.partName = partName;
    }
    /**
     * With no part set, falls back to the default part of the current family, for example the
     * VIRTEX2 entry after setOutputFamily(FAMILY_VIRTEX2).
     */
    String getPartName()
    {
        if (null != partName)
            return partName;
        else
            return defaultPartNames[outputFamily];
    }

    /**
    * Set backend architecture
    */
    public void setOutputFamily(int outputFamily)
    {
        // Cartesian RLOCs are used for every family except X4K and VIRTEX; an unknown value throws
        // InvalidUsage and leaves both family and cartesianRlocs unchanged.
        switch (outputFamily) 
        {
        case Output.FAMILY_X4K:
        case Output.FAMILY_VIRTEX:
            cartesianRlocs = false;
            this.outputFamily = outputFamily;
            break;
        case Output.FAMILY_VIRTEX2:
            cartesianRlocs = true;
            this.outputFamily = outputFamily;
            break;
        case Output.FAMILY_VIRTEX2P:
            cartesianRlocs = true;
            this.outputFamily = outputFamily;
            break;
        case Output.FAMILY_SPARTAN3:
            cartesianRlocs = true;
            this.outputFamily = outputFamily;
            break;
        case Output.FAMILY_VIRTEX4:
            cartesianRlocs = true;
            this.outputFamily = outputFamily;
            break;
        default:
            throw new InvalidUsage("Unsupported target architecture ("+outputFamily+")");
        }
    }
    int getOutputFamily()
    {
        return outputFamily;
    }
    String getOutputFamilyName()
    {
        return _outputFamilyNames[outputFamily];
    }
    boolean cartesianRlocs()
    {
        return cartesianRlocs;
    };

    /**
    * Set the callerName string
    */
    public void setCallerName(String callerName)
    {
        this.callerName = callerName;
    }
    String callerName = "Coregen";

    /**
    * Set the callerVersion string
    */
    public void setCallerVersion(String callerVersion)
    {
        this.callerVersion = callerVersion;
    }
    String callerVersion = "v3.1i";

    void openfile() 
    {
        // Encoded path: a failure to load the external library or to open the file is reported and
        // the method carries on; the early return leaves prite null.
        if (encodeOutput) {
        	MessageManager.debugMsg("Encoded edif openfile for : " + fileName);
        	xzipfile = new XilzipFile(fileName, true);
            try {
                xzipfile.loadExternalLib();
            }
            catch (ExtLibLoadException excpt) {
                MessageManager.displayMessage
                    (mikp+"msgId0", 1
                         , "Error loading the libxilzipfile external library. {0}"
                         , excpt.getMessage());
            }
            try {
                xzipfile.openFileForWrite();
            }
            catch (OutputFileWriteException excpt){
                MessageManager.displayMessage
                    (mikp+"msgId1", 1
                         , "Error opening encoded EDIF netlist file {0}. {1}"
                         , fileName, excpt.getMessage());
            }
            return;
        }
        try {
            // FileOutputStream creates or truncates the file; if opening fails prite stays null,
            // so later print calls write to standard output instead.
            prite = new PrintWriter(new FileOutputStream(fileName));
        }
        catch (Exception e) {
            MessageManager.displayMessage
                ( mikp+"msgId2", 1
                , "Error opening EDIF netlist file {0}. {1}"
                , fileName, String.valueOf(e));
        }
    }

    public void closefiles() {
        // In encoded mode xzipfile is closed but not cleared, so a second call closes it again;
        // the plain path clears prite, so a repeated call returns early.
        if (encodeOutput) {
            if (xzipfile != null)
                xzipfile.closeFiles();
            return;
        }
        if (prite == null)
            return;
        try {
            prite.close();
            prite = null;
        }
        catch (Exception e) {
            MessageManager.displayMessage
                ( mikp+"msgId3", 1
                , "Error closing EDIF netlist file {0}. {1}"
                , fileName, String.valueOf(e));
        }
    }

    void print(char c) {
    boolean success;
        // In encoded mode the character is not written; only a message is issued.
        if (encodeOutput) {
            MessageManager.displayMessage
                (  mikp+"msgId4", 1
                 , "Encoded print for a single character is not yet supported.");
           
        } else {
            // Each write is flushed at once, and the flush is attempted only when the write itself
            // did not throw.
            if (prite != null) {
                success = true;
                try {
                    prite.print(c);
                }
                catch (Exception e) {
                    MessageManager.displayMessage
                        ( mikp+"msgId101", 1
                        , "Cannot print a character to EDIF netlist file {0}. {1}"
                        , fileName, String.valueOf(e));
                    success = false;
                }
                if (success) {
                    try {
                        prite.flush();
                    }
                    catch (Exception e) {
                        MessageManager.displayMessage
                            ( mikp+"msgId102", 1
                            , "Cannot flush character to EDIF netlist file {0}. {1}"
                            , fileName, String.valueOf(e));
                    }
                } 
            }
            else {
                // Without an open file, output goes to the console.
                System.out.print(c);
            }
        }
    }

    void print(String s) {
    boolean success;
        if (encodeOutput) {     // Print the encoded edif to output file
	    try {
	    	// The encoded path has no null check on xzipfile, so encodeOutput must have been true
	    	// when openfile ran.
	    	xzipfile.printEncodedString(s);
	    }
            catch (OutputStreamException excpt) {
	    	MessageManager.displayMessage
                    ( mikp+"msgId6", 1
                    , "Cannot print a string to encoded EDIF netlist file {0}. {1}"
                    , fileName, excpt.getMessage());
	    }
        } else {
            if (prite != null) {
                success = true; 
                try {
                    prite.print(s);
                }
                catch (Exception e) {
                    MessageManager.displayMessage
                        ( mikp+"msgId7", 1
                        , "Cannot print a string to EDIF netlist file {0}. {1}"
                        , fileName, String.valueOf(e));
                            success = false;
                }
                if (success) {
                    try {
                        prite.flush();
                    }
                    catch (Exception e) {
                        MessageManager.displayMessage
                            ( mikp+"msgId103", 1
                            , "Cannot flush string to EDIF netlist file {0}. {1}"
                            , fileName, String.valueOf(e));
                    }
                }
            } else {
                System.out.print(s);
            }
        }
    }

    void println(String a) {
    boolean success;

        if (encodeOutput) {
            // The encoded path appends a bare "\n", while the plain path uses PrintWriter.println,
            // which writes the platform line separator.
            String s  = a+"\n";
            try {
                xzipfile.printEncodedString(s);
            }
            catch(OutputStreamException excpt) {
                MessageManager.displayMessage
                    ( mikp+"msgId8", 1
                    , "Cannot print a line to encoded EDIF netlist file {0}. {1}"
                    , fileName, excpt.getMessage());
            }
        } else {
            if (prite != null) {
                success = true;
                try {
                    prite.println(a);
                }
                catch (Exception e) {
                    MessageManager.displayMessage
                        ( mikp+"msgId104", 1
                        , "Cannot print a line to EDIF netlist file {0}. {1}"
                        , fileName, String.valueOf(e));
                    success = false;
                }
                if (success) {
                    try {
                        prite.flush();
                    }
                    catch (Exception e) {
                        MessageManager.displayMessage
                            ( mikp+"msgId105", 1
                            , "Cannot flush line to EDIF netlist file {0}. {1}"
                            , fileName, String.valueOf(e));
                    }
                }
            } else {
                System.out.println(a);
            }
        }
    }


    /**
    * Convert a port type into a string
    * for the XNF netlist file.
    */
    String portTypeString(int type)
    {
        // 0 maps to "I", 1 and 3 map to "O", and any other value, including 2 and negatives, maps
        // to "U".
        if (type == 0)
            return "I";
        else if ((type == 1) || type == 3)
            return "O";
        else
            return "U";

    }

    /**
    * Return the last dot-separated token of a name.
    * For example, the result for "abc.org" is "org".
    */
    public static String baseName(String structNet)
    {
        // For example, "top.u1.net" yields "net"; an empty string or one made only of dots yields
        // null because no token is ever read.
        StringTokenizer st = new StringTokenizer(structNet,".");
        String token = null;

        while (st.hasMoreElements()) token = st.nextToken();

        return (token);
    }

    /**
    * Append the bus slices to the given string buffer.
    */
    public static void appendBusIndices(StringBuffer bits, int array[]
            , int busFormat)
    {
        // A null array leaves the buffer untouched instead of appending an empty string.
        if (null == array) return;
        bits.append(busIndices(array,busFormat));
    }

    /**
    * Return a String representation of the bus slices.
    *
    * @param array the array of signed integers, e.g., {0,-1,-2}.
    */
    public static String busIndices(int array[], int busFormat)
    {
    int idx;

        // For example, {3,-1} gives "<3><-1>" in ANGLE, "(3)(-1)" in PAREN and "_3_-1" in
        // LEFT_UNDERSCORE; an empty array returns "" even for an unknown format, since the check
        // is inside the loop.
        if (array == null) return ("");
        StringBuffer bits = new StringBuffer();

        for (idx = 0; idx < array.length; idx++)
        {
            switch (busFormat)
            {
            case BUS_FORMAT_NONE:
                bits.append(array[idx]);
                break;
            case BUS_FORMAT_ANGLE:
                bits.append("<").append(array[idx]).append(">");
                break;
            case BUS_FORMAT_PAREN:
                bits.append("(").append(array[idx]).append(")");
                break;
            case BUS_FORMAT_SQUARE:
                bits.append("[").append(array[idx]).append("]");
                break;
            case BUS_FORMAT_UNDERSCORE:
                bits.append("_").append(array[idx]).append("_");
                break;
            case BUS_FORMAT_LEFT_UNDERSCORE:
                bits.append("_").append(array[idx]);
                break;
            default:
                MessageManager.internalMsg
                    ("Unexpected bus format " + busFormat);
                throw new RuntimeException();
            }
        }

        return new String(bits);
    }
    
    public void doSOBVHDL( com.ellarel.sim.base.Sim sim, boolean primsOnly ) {
        // Must run before setNetlisterOptions, because it sets the security flags and encodeOutput
        // that are copied into the options.
        setSecureAttributes(sim);
        NetlisterOptions nbo = new NetlisterOptions();
        setNetlisterOptions(nbo);
        nbo.setNetlistType(3);
        // Set after setNetlisterOptions so the test name replaces the file name copied from this
        // object.
        if (_testSOBModels) nbo.setFileName("test-behav.vhd");
        com.ellarel.sim.netlisters.NetlisterFramework nf = new com.ellarel.sim.netlisters.NetlisterFramework(nbo, sim);
        nf.doNetlisting();
        nf = null;
    }
    
    public void doVerilog( com.ellarel.sim.base.Sim sim, boolean primsOnly ) {
        setSecureAttributes(sim);
        NetlisterOptions nbo = new NetlisterOptions();
        setNetlisterOptions(nbo);
        nbo.setNetlistType(4);
        if (_testSOBModels) nbo.setFileName("test-unisim.v");
        com.ellarel.sim.netlisters.NetlisterFramework nf = new com.ellarel.sim.netlisters.NetlisterFramework(nbo, sim);
        nf.doNetlisting();
        nf = null;
    }

    public void doSOBVerilog( com.ellarel.sim.base.Sim sim, boolean primsOnly ) {
        setSecureAttributes(sim);
        NetlisterOptions nbo = new NetlisterOptions();
        setNetlisterOptions(nbo);
        nbo.setNetlistType(5);
        if (_testSOBModels) nbo.setFileName("test-behav.v");
        com.ellarel.sim.netlisters.NetlisterFramework nf = new com.ellarel.sim.netlisters.NetlisterFramework(nbo, sim);
        nf.doNetlisting();
        nf = null;
    }

    /**
    * Write an EDIF netlist for the given sim.
    */
    public void doEDIF( com.ellarel.sim.base.Sim sim, boolean primsOnly ) {
        setSecureAttributes(sim);
        NetlisterOptions nbo = new NetlisterOptions();
        setNetlisterOptions(nbo);
        // The netlist type is chosen only for EDIF and UEDIF; for any other stored format the
        // options keep their own default type.
        if (outputFormat == UEDIF) nbo.setNetlistType(1) ;
        else if (outputFormat == EDIF) nbo.setNetlistType(0);
                
        // Set after setNetlisterOptions, from the value chosen by setOutputFamily.
        nbo.setUseCartesianRlocs(cartesianRlocs);
        com.ellarel.sim.netlisters.NetlisterFramework nf = new com.ellarel.sim.netlisters.NetlisterFramework(nbo, sim);
        nf.doNetlisting();

        // The padded netlist is a second pass after the main one and reuses the same options
        // object, whose file name doAddPads rewrites.
        if (_addPads) doAddPads(nbo, sim);
        nf = null;
    }

    private void doAddPads(NetlisterOptions options, Sim sim) {
        // Both the file name and the sim name get the suffix, e.g. "top.edn" becomes
        // "top_padded.edn".
        options.setFileName( getPadName(options.getFileName()) );
        MessageManager.displayMessage(mikp+"msgId106", 2, "Generating padded file...");
        
        Sim padSim = null;
        String padSimName = getPadName(sim.getName());
        // The clock list is handed to the wrapper only when it is non-null and non-empty;
        // otherwise the wrapper is built without clocks.
        if ((_clocks != null) && (_clocks.length>0))
            padSim = new IOWrappedSim(sim, padSimName, getOutputFamilyName(), _clocks);
        else
            padSim = new IOWrappedSim(sim, padSimName, getOutputFamilyName());

        NetlisterFramework nf = new NetlisterFramework(options, padSim);
        nf.doNetlisting();
    }
    
    /**
     * Inserts _wrapExtension before the last dot, or appends it when there is none: "top.v"
     * becomes "top_padded.v" and "top" becomes "top_padded".
     */
    private String getPadName(String fileName) {
        StringBuffer padName = new StringBuffer(fileName);
        
        int insertIdx = fileName.lastIndexOf(".");
        if (insertIdx==-1) insertIdx=fileName.length();
        
        padName.insert(insertIdx, _wrapExtension);
        return padName.toString();
    }
    private static String _wrapExtension = "_padded";

    private void setNetlisterOptions( NetlisterOptions nbo ) {
        // fileName is null when the object was built with the no-argument constructor and
        // setOutput was never called.
        nbo.setFileName(fileName);
        nbo.setCallerName(callerName);
        nbo.setCallerVersion(callerVersion);
        nbo.setBusFormat(busFormat);
        nbo.setObfuscate(getObfuscate());
        nbo.setReadableHDL(getReadableHDL());
        nbo.setOutputFamily(getOutputFamily());
        nbo.setOutputFamilyName(getOutputFamilyName());
        nbo.setSecureConfig(getSecureConfig());
        nbo.setEncodeOutput(encodeOutput);
        nbo.setSecureBitstream(getSecureBitstream());
        nbo.setSecureBitstreamVal(getSecureBitstreamVal());
        nbo.setSecureNetlist(getSecureNetlist());
        nbo.setPartName(getPartName());
        nbo.setTestSOBModels(_testSOBModels);
        // Computed at call time, so it reflects the family and force flag current when netlisting
        // starts.
        nbo.setRPMGridConversion(getRpmGridConversion());
        nbo.setRipBusPorts(_ripBusPorts);
        nbo.setWriteFullPortsDeclaration(_writeAllPorts);
        nbo.setHdlDepth(_hdlDepth);
        nbo.setReplaceLib(getReplaceLib());
    }
    /**
    * Check for security-related properties on the sim and initialize processing.
    */
    private void setSecureAttributes( Sim sim ) {
        /** Check for secure_bitstream **/
        String secureBits = getAttributeFromSim(sim, "secure_bitstream");
        // The sim attribute takes priority; the IP core value is consulted only when the sim has
        // none.
        if (null != secureBits) {
            MessageManager.debugMsg("Setting SECUREBITSTREAM from SIM: " + secureBits + "#");
        } else if (_ipCore != null) {
           secureBits = _ipCore.getSecureBitStream();
           MessageManager.debugMsg("Setting SECUREBITSTREAM from XCD: " + secureBits + "#");
        }
        
        if (secureBits != null) {
            // After lowercasing, "off" changes nothing, "prohibit" sets secureBitstream, and any
            // other value sets expDateSet and also secureBitstream unless it contains "off".
            secureBits = secureBits.toLowerCase();
            if (!secureBits.equals("off")) {
                if (secureBits.equals("prohibit")) {
                    secureBitstream = true;
                } else {
                    expDateSet = true;
                    if (secureBits.indexOf("off") == -1)             // check for date format
                        secureBitstream = true;
                }
            }
        }
        // Stores the lowercased value, or null when neither the sim nor the IP core supplies one.
        this.secureBitstreamVal = secureBits;
        
        /** Check for secure_config **/
        String secureCfg = getAttributeFromSim(sim, "secure_config");
        if (null != secureCfg) {
            MessageManager.debugMsg("Setting SECURECONFIG from SIM: " + secureCfg + "#");
        } else if (_ipCore != null) {
           secureCfg = _ipCore.getSecureConfig();
           MessageManager.debugMsg("Setting SECURECONFIG from XCD: " + secureCfg + "#");
        }
        // Only PROTECT, case ignored, enables secure configuration; other values leave the flag as
        // it was.
        if ((secureCfg != null) && secureCfg.equalsIgnoreCase("PROTECT"))
            secureConfig = true;
        
        /** Check for secure_netlist **/
        String subSecureNetlist = getAttributeFromSim(sim, "secure_netlist");
        if (null != subSecureNetlist) {
            MessageManager.debugMsg("Setting SECURENETLIST from SIM: " + subSecureNetlist + "#");
        } else if (_ipCore != null) {
           subSecureNetlist = _ipCore.getSecureNetlist();
           MessageManager.debugMsg("Setting SECURENETLIST from XCD: " + subSecureNetlist + "#");
        }
        if (subSecureNetlist != null) {
            // Values other than ENCRYPT or PROHIBIT leave secureNetlist unchanged.
            if (subSecureNetlist.equalsIgnoreCase("ENCRYPT"))
                secureNetlist = SECURE_NETLIST_ENCRYPT;
            else if (subSecureNetlist.equalsIgnoreCase("PROHIBIT"))
                secureNetlist = SECURE_NETLIST_PROHIBIT;
        }
        
        // Any active security setting forces encoded output, and setNetlisterOptions passes that
        // flag on to the netlister.
        if( secureBitstream || secureConfig || expDateSet || (secureNetlist != SECURE_NETLIST_OFF) ) {
            encodeOutput = true;
            MessageManager.debugMsg( "Setting encode edif output flag..." );
        }
        return;
    }
    
    private String getAttributeFromSim( Sim sim, String attribute ) {
        LicenseFile license = null;
        
        String attributeValue = (String)sim.getAttribute( attribute, false );
        // A value starting with "@" is resolved through a LicenseFile named by the sim's
        // check_license attribute; other values are returned as read.
        if ((attributeValue != null) && attributeValue.startsWith("@")) {
            String licFile = (String)sim.getAttribute( "check_license", false );
            license = new LicenseFile(licFile);
            attributeValue = license.getSecurityAttribute(licFile, attribute, attributeValue);
        }
        
        return attributeValue;
    }
}
