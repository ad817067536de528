/*
 * Holds the settings and the open destination that the format writers read, and routes their text
 * to one sink. Text goes to an encoded writer when encodeOutput is set, to a plain file when a
 * PrintWriter is open, and to standard output otherwise. doXNF, doVHDL and doEDIF each create a
 * format-specific writer bound to this object. That writer reads the package-private fields such
 * as outputFormat, needDRC, isChip, partName and callerName, and writes through print and println.
 * The bus format and two boolean flags are static, so they are shared by every Output instance.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.exception.ExtLibLoadException;
import com.ellarel.coreutil.exception.OutputFileWriteException;
import com.ellarel.coreutil.exception.OutputStreamException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.XilzipFile;
import com.ellarel.sim.base.Sim;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.StringTokenizer;

public class Output {
    /**
     * Prefix for message IDs: each report appends a suffix such as "msgId0" to build the full key
     * passed to MessageManager.
     */
    public static final String mikp = "message.sim.netlisters.Output.";
    public static final int XNF = 0;
    public static final int UXNF = 1;

    public static final int Java = 2;
    public static final int VHDL = 3;

    public static final int EDIF = 4;
    public static final int UEDIF = 5;

    /**
     * The setter stores only XNF or EDIF, but doXNF, doEDIF and XnfOutput assign this field
     * directly, and XnfOutput sets UXNF for the duration of one module.
     */
    int outputFormat = XNF;

    public static final int FAMILY_X4K = 0;
    public static final int FAMILY_VIRTEX = 1;

    int outputFamily = FAMILY_X4K;

    protected static boolean obfuscateOut = false;
    protected static boolean addNoclipPorts = false;

    public static final int SECURE_NETLIST_OFF = 0;
    public static final int SECURE_NETLIST_ENCRYPT = 1;
    public static final int SECURE_NETLIST_PROHIBIT = 2;
    
    /**
     * Read by openfile to choose the sink and read again on every write and close, so it must not
     * change between opening and closing.
     */
    private boolean encodeOutput = false;
    private boolean secureConfig = false, secureBitstream = false;
    private int secureNetlist = SECURE_NETLIST_OFF;

    public void setEncodeOutput (boolean encodeOutput) {
	this.encodeOutput = encodeOutput;
    }

    public void setSecureConfig (boolean secureConfig) {
	this.secureConfig = secureConfig;
    }

    boolean getSecureConfig () { return secureConfig; }

    public void setSecureBitstream (boolean secureBitstream) {
	this.secureBitstream = secureBitstream;
    }

    boolean getSecureBitstream () { return secureBitstream; }

    public void setSecureNetlist (int secureNetlist) {
	this.secureNetlist = secureNetlist;
    }

    int getSecureNetlist () { return secureNetlist; }

    /**
     * Folds the unplaced variants into their base formats: UXNF is stored as XNF and UEDIF as
     * EDIF. Java, VHDL and any other value are reported and then rejected with a RuntimeException,
     * leaving the field unchanged.
     */
    public void setOutputFormat (int outputFormat) {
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
	    MessageManager.internalMsg ("Unsupported output format " + outputFormat + " passed to Output.setOutputFormat().");
	    throw new RuntimeException ();
	}
    }

    public int getOutputFormat () { return outputFormat; }

    /**
     * The value is checked before it is assigned, so a rejected family leaves the previous one in
     * place.
     */
    public void setOutputFamily (int outputFamily) {
	switch (outputFamily) {
	case FAMILY_X4K:
	case FAMILY_VIRTEX:
	    break;

	default:
	    MessageManager.internalMsg ("Unsupported target architecture " + outputFamily + " passed to Output.setOutputFamily().");
	    throw new RuntimeException ();
	}
	this.outputFamily = outputFamily;
    }

    public int getOutputFamily () { return this.outputFamily; }

    public void setObfuscate (boolean obfuscateOut) {
	Output.obfuscateOut = obfuscateOut;
    }

    public boolean getObfuscate () { return obfuscateOut; }

    public void setAddNoclipPorts (boolean addNoclipPorts) {
	Output.addNoclipPorts = addNoclipPorts;
    }

    public boolean getAddNoclipPorts () { return addNoclipPorts; }

    /**
     * Per-instance counters. Each format writer keeps its own netNum and simNum, so resetting
     * these does not affect them.
     */
    private int netNum = 0, simNum = 0;

    public void resetOutputNums() {
	netNum = 0;
	simNum = 0;
    }

    public Output() {
        netNum = 0;     // Start out with a fresh count
        simNum = 0;
        fileName = null;
    }

    /**
     * The file is opened here while encodeOutput is still false, so this constructor always opens
     * a plain file; use setOutput after setEncodeOutput to get an encoded one.
     */
    public Output(String filename) {
        netNum = 0;     // Start out with a fresh count
        simNum = 0;
        fileName = filename;
        openfile();
    }

    /**
     * Closes the destination if the object is collected without an explicit closefiles call.
     */
    protected void finalize() throws Throwable {
	closefiles ();
    }

    /**
     * Closes the current destination before opening the new file, so only one sink is open at a
     * time.
     */
    public void setOutput(String filename) {
	closefiles ();
        fileName = filename;
        openfile();
    }

    public void doDRC(boolean whethertodoDRC) {
        needDRC = whethertodoDRC;
    }
    boolean needDRC = false;

    public static final int BUS_FORMAT_NONE = 0;
    public static final int BUS_FORMAT_ANGLE = 1;
    public static final int BUS_FORMAT_PAREN = 2;
    public static final int BUS_FORMAT_SQUARE = 3;
    public static final int BUS_FORMAT_UNDERSCORE = 4;
    public static final int BUS_FORMAT_LEFT_UNDERSCORE = 5;

    public static void setBusFormat (int format) {
	busFormat = format;
    }

    public static int getBusFormat () { return busFormat; }

    /**
     * Default bus-index style. VhdlOutput switches it to BUS_FORMAT_NONE while writing and
     * restores it afterwards.
     */
    private static int busFormat = BUS_FORMAT_ANGLE;

    public void setXNFChip (boolean asChip) {
        this.isChip = asChip;
    }
    boolean isChip = false;

    public void setPartName(String partname) {
        partName = partname;
    }
    /**
     * Written on the PART line of the XNF header.
     */
    String partName = "4013EPQ240-3";

    public void setCallerName(String str) {
        callerName = str;
    }
    String callerName = "Coregen";      // name of program writing this

    public void setCallerVersion(String vers) {
        callerVersion = vers;
    }
    String callerVersion = "v1.1";      // version


    private String fileName;
    private PrintWriter prite;
    private XilzipFile  xzipfile;

    /**
     * Failures are reported as messages rather than thrown, so callers get no exception when the
     * file cannot be opened.
     */
    void openfile() {

	if (encodeOutput) {
	    MessageManager.debugMsg ("Encoded edif openfile for : " + fileName);
	    xzipfile = new XilzipFile(fileName, true);
	    try {
		xzipfile.loadExternalLib();
	    } catch (ExtLibLoadException e) {
		MessageManager.displayMessage (mikp + "msgId0", 1,
			"Error loading the libxilzipfile external library. {0}", e.getMessage());
            }
	    // The open is still attempted after a library-load error has been reported.
	    try {
		xzipfile.openFileForWrite();
	    } catch (OutputFileWriteException e) {
		MessageManager.displayMessage (mikp + "msgId1", 1,
			"Error opening encoded EDIF netlist file {0}. {1}", fileName, e.getMessage());
            }
	} else {
	    try {
		prite = new PrintWriter(new FileOutputStream(fileName));
	    } catch (Exception e) {
		MessageManager.displayMessage (mikp + "msgId2", 1,
			"Error opening EDIF netlist file {0}. {1}", fileName, String.valueOf (e));
            }
	}
    }

    /**
     * Uses the current encodeOutput to decide which of the two sinks to close.
     */
    public void closefiles() {
	    if (encodeOutput) {
		    if (xzipfile != null) {
			    xzipfile.closeFiles();
                    }
	    } else {
		    if (prite != null) {
			    try {
				    prite.close();
				    // Clearing the writer makes a second close do nothing; any later print then
				    // goes to standard output.
				    prite = null;
			    } catch (Exception e) {
				    MessageManager.displayMessage (mikp + "msgId3", 1,
					    "Error closing EDIF netlist file {0}. {1}", fileName, String.valueOf (e));
				}
                    }
            }
    }

    /**
     * In encoded mode the character is not written; only a message is displayed.
     */
    void print(char c) {

	    if (encodeOutput) {
		    MessageManager.displayMessage (mikp + "msgId4", 1,
			    "Encoded print for a single character is not yet supported.");
	    } else {
		    if (prite != null) {
		    boolean ok = true;
		    try {
			    prite.print(c);
		    } catch (Exception e) {
			    ok = false;
			    MessageManager.displayMessage (mikp + "msgId101", 1,
				    "Cannot print a character to EDIF netlist file {0}. {1}", fileName, String.valueOf (e));
                            }
			// Flushes after each successful write so the file stays current even if it is never
			// closed; the flush is skipped when the print itself threw.
			if (ok)
			    try {
				    prite.flush();
			    } catch (Exception e) {
				    MessageManager.displayMessage (mikp + "msgId102", 1,
					    "Cannot flush character to EDIF netlist file {0}. {1}", fileName, String.valueOf (e));
                                }
		    } else {
			    // With no open file, the character goes to the console instead.
			    System.out.print(c);
                    }
            }
    }

    /**
     * Same routing as print(char), but encoded mode passes the string to the encoded writer
     * unchanged.
     */
    void print(String s) {

	if (encodeOutput) {
		try {
			xzipfile.printEncodedString(s);
		} catch (OutputStreamException e) {
                        MessageManager.displayMessage (mikp + "msgId6", 1,
				"Cannot print a string to encoded EDIF netlist file {0}. {1}", fileName, e.getMessage());
                }
	} else {
		if (prite != null) {
		boolean ok = true;
		try {
			prite.print(s);
		} catch (Exception e) {
			ok = false;
			MessageManager.displayMessage (mikp + "msgId7", 1,
				"Cannot print a string to EDIF netlist file {0}. {1}", fileName, String.valueOf (e));
                        }
		if (ok)
		    try {
			    prite.flush();
		    } catch (Exception e) {
			    MessageManager.displayMessage (mikp + "msgId103", 1,
				    "Cannot flush string to EDIF netlist file {0}. {1}", fileName, String.valueOf (e));
                        }
		} else {
			System.out.print(s);
                }
        }
    }

    /**
     * Line endings differ by mode: the encoded path appends "\n" itself, while PrintWriter.println
     * and System.out.println use the platform line separator.
     */
    void println(String s) {

	if (encodeOutput) {
		String newstr = s + "\n";
		try {
			xzipfile.printEncodedString(newstr);
		} catch (OutputStreamException e) {
                        MessageManager.displayMessage (mikp + "msgId8", 1,
				"Cannot print a line to encoded EDIF netlist file {0}. {1}", fileName, e.getMessage());
                }
	} else {
		if (prite != null) {
		boolean ok = true;
		try {
			prite.println(s);
		} catch (Exception e) {
			ok = false;
			MessageManager.displayMessage (mikp + "msgId104", 1,
				"Cannot print a line to EDIF netlist file {0}. {1}", fileName, String.valueOf (e));
                        }
			if (ok)
				try {
					prite.flush();
				} catch (Exception e) {
					MessageManager.displayMessage (mikp + "msgId105", 1,
						"Cannot flush line to EDIF netlist file {0}. {1}", fileName, String.valueOf (e));
				}
		} else {
			System.out.println(s);
                }
        }
    }

    /**
     * Forces XNF before writing. XnfOutput saves this value on entry and restores it on exit, so
     * the format is still XNF afterwards.
     */
    public void doXNF(Sim module, boolean keepnicenames)
      {
        outputFormat = XNF;
        new XnfOutput(this).doOutput(module, true, keepnicenames);
      }

    // Port type 0 is an input; types 1 and 3 are written as outputs
    String portTypeString(int pt) {
        // Any other type, for example 2, falls through to "U".
        if (pt == 0) {
            return "I";
        } else if ((pt == 1) || (pt == 3)) {
            return "O";
        } else
            return "U";
    }

    /**
     * Keeps the last dot-separated token, so "a.b.Inv" yields "Inv". A string with no tokens, such
     * as "" or ".", yields null.
     */
    public String baseName(String classname) {
        // Strip leading path name from class name

        StringTokenizer path = new StringTokenizer(classname, ".");
        String part = null;
        while (path.hasMoreElements())
            part = path.nextToken();
        return part;
    }

    /**
     * Appends every index in the chosen style. For {3,1}, ANGLE gives "<3><1>", UNDERSCORE gives
     * "_3__1_" and LEFT_UNDERSCORE gives "_3_1". A null or empty array appends nothing.
     */
    public static void appendBusIndices (StringBuffer buf, int [] indices, int busFormat) {
	if (indices == null)
	    return;
	for (int i = 0; i < indices.length; i++) {
	    switch (busFormat) {
	    case BUS_FORMAT_NONE:
		buf.append (indices [i]);
		break;

	    case BUS_FORMAT_ANGLE:
		buf.append ("<").append (indices [i]).append (">");
		break;

	    case BUS_FORMAT_PAREN:
		buf.append ("(").append (indices [i]).append (")");
		break;

	    case BUS_FORMAT_SQUARE:
		buf.append ("[").append (indices [i]).append ("]");
		break;

	    case BUS_FORMAT_UNDERSCORE:
		buf.append ("_").append (indices [i]).append ("_");
		break;

	    case BUS_FORMAT_LEFT_UNDERSCORE:
		buf.append ("_").append (indices [i]);
		break;

	    // The default is reached on the first index before anything is appended, so an unknown
	    // format leaves buf untouched when it throws.
	    default:
		MessageManager.internalMsg ("Unexpected bus format identifier " + busFormat);
		throw new RuntimeException ();
	    }
	}
    }

    /**
     * Unlike doXNF and doEDIF, this leaves outputFormat as it was.
     */
    public void doVHDL(Sim module, boolean keepnicenames)
      {
        new VhdlOutput(this).doOutput(module, true, keepnicenames);
      }

    /**
     * Sets EDIF before writing; uniquifyNames is passed straight to EdifOutput.
     */
    public void doEDIF (Sim module, boolean uniquifyNames) {
        outputFormat = EDIF;

        new EdifOutput (this).doOutput (module, uniquifyNames);
    }
}
