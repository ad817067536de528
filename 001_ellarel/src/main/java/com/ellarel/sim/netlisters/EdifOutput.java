package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.EquationString;
import com.ellarel.sim.base.Level2Interface;
import com.ellarel.sim.base.MultipleInitStrings;
import com.ellarel.sim.base.NetStrand;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.PowerStrand;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.SimDrc;
import com.ellarel.sim.info.Location;
import com.ellarel.sim.info.PlaceInfoInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

//*******************************************************************
//  Description: EdifOutput writes a Sim hierarchy as an EDIF netlist
//  through an Output
//*******************************************************************

class EdifOutput {
    /**
     * the prefix for all message keys
     */
    public static final String mikp = "message.sim.netlisters.EdifOutput.";

    private Output output = null;
    private Netlist netlist = null;

    private static final String XILPRIMLIB = "xilinxun";
    private static final String edifX4KHdFile = "xilunhead.edn";

    // Property names for the Block RAM initialization strings
    private static final String[] bramInitPrefix = {
	"INIT_00",
	"INIT_01",
	"INIT_02",
	"INIT_03",
	"INIT_04",
	"INIT_05",
	"INIT_06",
	"INIT_07",
	"INIT_08",
	"INIT_09",
	"INIT_0A",
	"INIT_0B",
	"INIT_0C",
	"INIT_0D",
	"INIT_0E",
	"INIT_0F",
    };

    // UNISIM library names are set via a core property in classes which
    // wrap these primitives.  This retrieves that property.
    static String getULibNameProperty(Sim ulprim) {
	CoreProperties cp = ulprim.getCoreProperties();
	String pval = cp.getProperty("ulibname");
	return pval;
    }

    static String getCY4mode(Sim ulprim) {
	CoreProperties cp = ulprim.getCoreProperties();
	String pval = cp.getProperty("cy4");
	return pval;
    }

    static boolean isULprimitive(Sim sim) {
	CoreProperties cp = sim.getCoreProperties();
	return cp.isULPrimitive();
    }

    static boolean neverUsesRLOCs(Sim sim) {
	CoreProperties cp = sim.getCoreProperties();
	return cp.getPropertyAsBoolean("rlocnever");
    }

    static boolean isCombLogic(Sim sim) {
	Class simcls = null;
	if (sim != null) {
	    simcls = sim.getClass();
	    // The superclass chain is walked so that subclasses of a CombLogic class also count.
	    while (simcls != null) {
		if (simcls.getName().endsWith("CombLogic")) {
		    return true;
		}
		simcls = simcls.getSuperclass();
	    }
	    return false;
	}
	return false;
    }

    // change special chars (brackets, slashes) to _
    static String edifName(String name) {
	// Only / < > ( ) [ ] are replaced; other characters, including spaces, pass through unchanged.
	StringBuffer buffer = new StringBuffer(name);
	int len = buffer.length();
	char ci = ' ';
	for (int i = 0; i < len; i++) {
	    ci = buffer.charAt(i);
	    switch (ci) {
		case '/':
		case '<':
		case '>':
		case '(':
		case ')':
		case '[':
		case ']':
		    buffer.setCharAt(i, '_');
		    break;
		default:
	    }
	}
	return buffer.toString();
    }

    private int simNum = 0;
    private boolean doObfuscateEdif = false;
    private boolean addNOCLIPtoTopPorts = false;

    static int numInputs(Sim sim) {
	int count = 0;
	Port port = null;
	String portName = null;
	Enumeration e = sim.portElements();
	while (e.hasMoreElements()) {
	    port = (Port) e.nextElement();
	    if (port.hasExternNet() == false) {
		continue;
	    }
	    portName = port.getName();
	    // Returns one more than the highest connected I<n> pin index, e.g. connected I0 and I2
	    // give 3. I4 returns 5 at once because it is the highest pin checked. Only ports with an
	    // external net count.
	    if (portName.equals("I4")) {
		count = 5;
		break;
	    } else if (portName.equals("I3")) {
		if (count < 4) {
		    count = 4;
		}
	    } else if (portName.equals("I2")) {
		if (count < 3) {
		    count = 3;
		}
	    } else if (portName.equals("I1")) {
		if (count < 2) {
		    count = 2;
		}
	    } else if (portName.equals("I0")) {
		if (count < 1) {
		    count = 1;
		}
	    }
	}
	return count;
    }

    EdifOutput(Output opt) {
	output = opt;

	// If the system property DUMPSIMS (DUMPNETLISTS) is set to TRUE,
	// then dump the Sim hierarchy (the netlist) to standard output.
	//
	String dumpSimsProp = System.getProperty("DUMPSIMS", "false");
	String dumpNetlistsProp = System.getProperty("DUMPNETLISTS", "false");
	dumpSims = dumpSimsProp.equalsIgnoreCase("true");
	dumpNetlists = dumpNetlistsProp.equalsIgnoreCase("true");
    } // end EdifOutput

    private boolean needNames = false;
    private boolean dumpSims = false;
    private boolean dumpNetlists = false;

    //-------------------------------------------------------------------
    // outputs a Sim to EDIF
    //-------------------------------------------------------------------
    void doOutput(Sim topSim, boolean needNames) {
	this.needNames = needNames;

	// Initialization
	doObfuscateEdif = output.getObfuscate();
	addNOCLIPtoTopPorts = output.getAddNoclipPorts();
	output.resetOutputNums();
	simNum = 0;

	// We have to assign hierarchical names to
	// all the components that make up the topSim
	// module.	Some of these names are used as
	// port names.

	topSim.assignHierNames();

	// Compact memory to get rid of nulls in the
	// various objects' data arrays.
	//
	compactMemory(topSim);

	String topSimName = topSim.getName();

	// Memory is compacted before the Netlist is built so it sees data arrays without null gaps.
	netlist = new Netlist(topSim, 4, needNames);
	if (dumpNetlists) {
	    System.out.println(
		    "\n" +
		    "  ==> Netlist dump for Sim: " + topSimName + " <==");
	    netlist.printnetlist();
	}

	if (output.needDRC) {
	    SimDrc.doDRC(topSim, netlist);
	}

	// The cell, ports, instances and nets are written only if the header succeeds; a missing
	// family-0 header resource stops output after the header lines already printed.
	if (outputHeader(topSim)) {
	    outputCell(topSimName);
	    outputPorts();
	    outputPowerGround();
	    outputPrimitives(topSim);
	    outputNetlist();
	    outputTrailer(topSimName);
	}

	// This runs whether or not the body was written, and clears associates that the Netlist set on
	// its strands.
	assistGarbageCollection();

    } // end doOutput

    /**
     * Call all BaseSim compactMemory() methods, recursively 
     */
    private void compactMemory(BaseSim simBase) {

	simBase.compactMemory();
	Enumeration e;
	e = simBase.baseSimElements();
	while (e.hasMoreElements()) {	// compact all of the subsims
	    BaseSim child;
	    child = (BaseSim) e.nextElement();
	    compactMemory(child);
	}
    } // end compactMemory

    //-------------------------------------------------------------------
    // outputs the beginning of an EDIF file
    //-------------------------------------------------------------------
    private boolean outputHeader(Sim topSim) {
	Calendar stamp = Calendar.getInstance();
	int year = stamp.get(Calendar.YEAR);
	int month = 1 + stamp.get(Calendar.MONTH);
	int day = stamp.get(Calendar.DAY_OF_MONTH);
	int hours = stamp.get(Calendar.HOUR_OF_DAY);
	int mins = stamp.get(Calendar.MINUTE);
	int secs = stamp.get(Calendar.SECOND);

	// The year is written as a four digit number.

	if (year < 50) {
	    year += 2000;
	} else if (year > 50 && year < 100) {
	    year += 1900;
	}

	String dateStr = "" + year + " "
		+ month + " "
		+ day + " "
		+ hours + " "
		+ mins + " "
		+ secs;

	output.println("(edif test (edifVersion 2 0 0) (edifLevel 0) "
		+ "(keywordMap (keywordLevel 0))");

	output.println("(status (written "
		+ "(timeStamp " + dateStr + ")");

	output.println("   (author \"Ellarel, Inc.\")");
	output.println("   (program \"" + output.callerName + "\" "
		+ "(version \"" + output.callerVersion + "\"))))");

	String cwriteStr = "This file was created by the Ellarel CORE Generator tool, and\n"
		+ " is (c) Ellarel, Inc. 1998, 1999. No part of this file may be\n"
		+ " transmitted to any third party (other than intended by Ellarel)\n"
		+ " or used without a Ellarel programmable or hardwire device without\n"
		+ " Ellarel's prior written permission.";
	output.println("   (comment \"" + cwriteStr + "\")");

	// Output the standard EDIF header.
	if (output.getOutputFamily() == 0) {
	    return declareX4kExternals();
	} else {
	    return declareNonX4kExternals(topSim);
	}
    }

    private boolean declareX4kExternals() {
	BufferedReader bruf = null;
	InputStream ednInStream = null;
	ednInStream = EdifOutput.class.getResourceAsStream(edifX4KHdFile);
	if (ednInStream == null) {
	    MessageManager.displayMessage(EdifOutput.mikp + "msgId0", 1, "No input stream for {0}.", edifX4KHdFile);
	    return false;
	}
	bruf = new BufferedReader(new InputStreamReader(ednInStream));
	if (bruf == null) {
	    MessageManager.displayMessage(EdifOutput.mikp + "msgId1", 1, "Error creating buffered reader for standard EDIF library header {0}.", edifX4KHdFile);
	    return false;
	}

	String ednline = null;
	boolean done = false;
	while (!done) {
	    try {
		ednline = bruf.readLine();
	    } catch (IOException e) {
		MessageManager.displayMessage(EdifOutput.mikp + "msgId2", 1, "Error using buffered reader for standard EDIF library header {0}.", edifX4KHdFile);
	    }
	    // On an IOException ednline keeps its previous value, so that line may be printed again; a
	    // null line ends the copy.
	    if (ednline == null) {
		done = true;
	    } else {
		output.println(ednline);
	    }
	}
	try {
	    bruf.close();
	} catch (IOException e) {
	    MessageManager.displayMessage(EdifOutput.mikp + "msgId3", 1,
		    "Error closing buffered reader for standard EDIF library header {0}.", edifX4KHdFile);
	}

	try {
	    ednInStream.close();
	} catch (IOException e) {
	    MessageManager.displayMessage(EdifOutput.mikp + "msgId4", 1,
		    "Error closing input stream for standard EDIF library header {0}.", edifX4KHdFile);
	}

	// IO errors have been reported; go on as if everything was okay.
	return true;
    }

    // ---------------------------------------------------------------------
    // Handles EDIF external declarations for non-X4K devices.
    // ---------------------------------------------------------------------
    private boolean declareNonX4kExternals(Sim topSim) {
	// Output EDIF externals.
	//
	EdifExternalsGenerator eeg = new UnisimEdifExternalsGenerator(output);
	eeg.output(topSim);
	//
	return true;
    }

    //-------------------------------------------------------------------
    // outputs the cell declaration
    //-------------------------------------------------------------------
    private void outputCell(String topSimName) {
	output.println("(library test_lib (edifLevel 0) "
		+ "(technology (numberDefinition (scale 1 (E 1 -12) (unit Time))))");
	output.println("(cell " + topSimName);
	output.println(" (cellType GENERIC) (view view_1 (viewType NETLIST)");
	output.println("  (interface");
    } // end outputCell

    //-------------------------------------------------------------------
    // outputs the ports of the Sim
    //-------------------------------------------------------------------
    private void outputPorts() {
	String padName = null;

	Vector externIPads = netlist.getInputs();
	int numIPads = externIPads.size();

	for (int i = 0; i < numIPads; i++) {

	    // Output the in ports.
	    //
	    padName = (String) externIPads.elementAt(i);
	    // Each port is renamed to an EDIF-legal identifier, and the quoted form keeps the original
	    // name.
	    output.println("   (port ( rename " + edifName(padName)
		    + " \"" + padName + "\") (direction INPUT))");
	}

	Vector externOPads = netlist.getOutputs();
	Vector triPads = netlist.getTris();
	// This appends to the Vector returned by getOutputs, so tristate names join it in place; they
	// are written with OUTPUT direction.
	for (int i = 0; i < triPads.size(); i++) {

	    // tristate pads are written as outputs
	    //
	    externOPads.addElement(triPads.elementAt(i));
	}
	int numOPads = externOPads.size();
	for (int i = 0; i < numOPads; i++) {

	    // Output out ports
	    //
	    padName = (String) externOPads.elementAt(i);
	    output.println("   (port ( rename " + edifName(padName)
		    + " \"" + padName + "\") (direction OUTPUT))");
	}

	Vector externBPads = netlist.getBidis();
	int numBPads = externBPads.size();
	for (int i = 0; i < numBPads; i++) {
	    padName = (String) externBPads.elementAt(i);
	    output.println("   (port ( rename " + edifName(padName)
		    + " \"" + padName + "\") (direction INOUT))");
	}
	output.println("   )");

	if (output.getSecureConfig()) {
	    output.println("  (property SECURE_CONFIG (string \"PROTECT\"))");
	}

    } // end outputPorts()

    //-------------------------------------------------------------------
    // outputs the power and ground symbols
    //-------------------------------------------------------------------
    private void outputPowerGround() {
	output.println("  (contents");
	output.println("   (instance VCC (viewRef view_1 (cellRef VCC "
		+ " (libraryRef " + XILPRIMLIB + "))))");
	output.println("   (instance GND (viewRef view_1 (cellRef GND "
		+ " (libraryRef " + XILPRIMLIB + "))))");
    } // end outputPowerGround()

    //-------------------------------------------------------------------
    // outputs the all the instantiation lines in the module
    //-------------------------------------------------------------------
    private void outputPrimitives(Sim sim) {
	String originalSimName = null;
	Enumeration enumSims;
	if (!needNames) {
	    originalSimName = sim.getName();
	    // Without needNames, each Sim is temporarily renamed "C0", "C1", ... in visit order, and
	    // its name is restored at the end of this call; the counter is reset in doOutput so each
	    // run starts at C0.
	    sim.setName("C" + simNum);
	    simNum++;
	}

	if (dumpSims) {
	    System.out.println("---------------------------------------------");
	    System.out.println("--      Sim Dump for : "
		    + sim.getHierName());
	    System.out.println("---------------------------------------------");
	    System.out.println(sim);
	    System.out.flush();
	}

	if (!isULprimitive(sim)) {
	    for (enumSims = sim.simElements();
		    enumSims.hasMoreElements();) {
		Sim child = (Sim) enumSims.nextElement();
		outputPrimitives(child);
	    } // end for sim elements
	} else {
	    // The output format is saved and restored per primitive because a Level2Interface or a
	    // fixed placement overrides it only while this instance is written; format 4 means RLOC
	    // mode and 5 means none.
	    int oldOutputFormat = output.outputFormat;
	    if (sim instanceof Level2Interface) {
		output.outputFormat =
			(((Level2Interface) sim).getRLOCmode() ? 4 : 5);
	    }
	    // fixed placement forces RLOC mode
	    if (!sim.getPlaceInfo().getPlacementChangeable()) {
		// Fixed placement is checked after the Level2Interface choice, so it forces format 4 even
		// when getRLOCmode() returned false.
		output.outputFormat = 4;
	    }

	    //-------------------------------------------------------------
	    // This Sim is a primitive.
	    //-------------------------------------------------------------
	    if (doObfuscateEdif) {
		output.println("   (instance " + getInstanceName(sim));
	    } else {
		output.println("   (instance (rename "
			+ getInstanceName(sim)
			+ " \""
			+ sim.getHierName()
			+ "\")");
	    }

	    String libraryName = getLibraryName(sim);
	    output.println("      (viewRef view_1 (cellRef "
		    + libraryName
		    + " (libraryRef "
		    + XILPRIMLIB
		    + ")))");

	    String properties = getPropertyString(sim);
	    if (properties != null) {
		output.println("      " + properties);
	    }
	    output.println("   )");
	    output.outputFormat = oldOutputFormat;
	} // end if/else isULprim

	if (!needNames) {
	    sim.setName(originalSimName);
	}
    } // end outputPrimitives()

    //-------------------------------------------------------------------
    // outputs the net connections for the outputted module
    //-------------------------------------------------------------------
    private void outputNetlist() {
	Vector portVector;
	NetStrand netStrand;
	for (Enumeration netEnum = netlist.netHash.keys();
		netEnum.hasMoreElements();) {
	    netStrand = (NetStrand) netEnum.nextElement();

	    // Get the vector that references all
	    // the net's connections.
	    portVector = (Vector) netlist.netHash.get(netStrand);

	    // A "net" must have at least 2 connections
	    // to be of interest.  Unless, of course,
	    // one of the connections is a power net.
	    //
	    if ((portVector.size() > 1) ||
		    (netStrand instanceof PowerStrand)) {
		outputNet(netStrand, portVector);
	    }
	} // end for
    } // end outputNetlist()

    //-------------------------------------------------------------------
    // outputs the last part of each module
    //-------------------------------------------------------------------
    private void outputTrailer(String topSimName) {
	String partName = output.getPartName();

	// This closes contents, view, cell and library, which were opened in outputCell and
	// outputPowerGround.
	output.println("))))");
	output.println("(design " + topSimName
		+ " (cellRef " + topSimName
		+ " (libraryRef test_lib))");

	if (output.getSecureBitstream()) {
	    output.println("  (property SECURE_BITSTREAM (string \"PROHIBIT\"))");
	}

	int nlValue = output.getSecureNetlist();
	// 0 writes no SECURE_NETLIST property, 1 writes ENCRYPT and 2 writes PROHIBIT; any other value
	// writes nothing and shows a message.
	if (nlValue != 0) {
	    if (nlValue == 1) {
		output.println("  (property SECURE_NETLIST (string \"ENCRYPT\"))");
	    } else if (nlValue == 2) {
		output.println("  (property SECURE_NETLIST (string \"PROHIBIT\"))");
	    } else {
		MessageManager.displayMessage(EdifOutput.mikp + "msgId5", 0, "Unknown SECURE_NETLIST property value encountered.");
	    }
	}

	output.println("  (property PART (string \""
		+ partName + "\") (owner \"Ellarel\")))");
	output.println(")");
    } // end outputTrailer

    /**
     * Null some fields that are no longer needed in the
     * netlister classes, so they do not temporarily bloat
     * the JVM after each run, even when garbage has been
     * collected.
     */
    private void assistGarbageCollection() {
	NetStrand netStrand;
	for (Enumeration netEnum = netlist.netHash.keys();
		netEnum.hasMoreElements();) {
	    netStrand = (NetStrand) netEnum.nextElement();
	    netStrand.setAssociate(null);
	}
	(PowerNet.VCC.getNetStrand(0)).setAssociate(null);
	(PowerNet.GND.getNetStrand(0)).setAssociate(null);
    } // end assistGarbageCollection

    //-------------------------------------------------------------------
    // outputs a single net, when given the vector that references all
    // the net's connections
    //-------------------------------------------------------------------
    private void outputNet(NetStrand netStrand,
	    Vector portVector) {

	// is any connection a port of the top level Sim?
	boolean thisNetTopPort = false;
	int size = portVector.size();
	Port prt = null;
	for (int i = 0; i < size; i++) {
	    prt = (Port) portVector.elementAt(i);
	    // A port whose parent Sim has no parent belongs to the top-level Sim, so the net connects
	    // to an external port.
	    if (prt.getParentSim().getParentSim() == null) {
		thisNetTopPort = true;
		break;
	    }
	}

	String netName = netlist.getNetName(netStrand);

	if (doObfuscateEdif && !thisNetTopPort) {
	    output.println("   (net N" + netStrand.getId());
	} else {
	    output.print("   (net (rename N" + netStrand.getId());
	    output.println(" \"" + netName + "\")");
	}
	output.println("    (joined");
	for (int i = 0; i < size; i++) {
	    prt = (Port) portVector.elementAt(i);
	    // Top-level ports are referenced with no instanceRef, since they are ports of the cell
	    // itself.
	    String instanceRefString = ((Sim) prt.getParentSim()).getParentSim() == null
		    ? "" // top level port
		    : " (instanceRef "
		    + getInstanceName((Sim) prt.getParentSim())
		    + ")";
	    if (prt.isBus()) {
		// Get index format for bus indices.
		int indexFormat =
			((Output.getBusFormat() == 0)
			? 0
			: 4);
		// A bus port gets one portRef per bit wired to this strand, so a single bus port can add
		// several entries to one net.
		for (int bus = 0; bus < prt.getWidth(); bus++) {
		    if (prt.getInternNetBundle(bus)
			    == netStrand) {
			String portBusElement =
				prt.getName()
				+ Output.busIndices(prt.getBusIndices(bus),
				indexFormat);
			output.println("      (portRef " + portBusElement + instanceRefString + ")");
		    }
		}
	    } else {
		output.println("      (portRef "
			+ prt.getName()
			+ instanceRefString
			+ ")");
	    }
	}

	/* join the VCC & GND nets */
	String vccPortName = "P";
	String gndPortName = "G";
	// The VCC and GND pin names depend on the family; family 0 uses "VCC" and "GROUND", the others
	// use "P" and "G".
	if (output.getOutputFamily() == 0) {
	    vccPortName = "VCC";
	    gndPortName = "GROUND";
	}
	if (netName.equals(PowerNet.GND.getName())) {
	    output.println("      (portRef " + gndPortName
		    + " (instanceRef GND))");
	} else if (netName.equals(PowerNet.VCC.getName())) {
	    output.println("      (portRef " + vccPortName
		    + " (instanceRef VCC))");
	}
	output.println("    )");

	// Add NOCLIP property statement if needed.
	//
	if (addNOCLIPtoTopPorts && thisNetTopPort) {
	    // The NOCLIP marker is added only when that option is set and the net reaches a top-level
	    // port.
	    output.println("    (property S (string \"\"))");
	}

	output.println("   )");
    } // end outputNet()

    /**
     * To save time for the common case, we store the netlistName
     * of each instance in the instance's Sim.	This routine retrieves
     * it.
     */
    private String getInstanceName(Sim sim) {
	String instanceName = sim.getNetlistName();
	// The name is computed once and stored on the Sim, so later calls and the net references in
	// outputNet return the same name.
	if (instanceName == null) {
	    if (doObfuscateEdif) {
		if (sim.getName().startsWith("newSim")) {
		    instanceName = "B" + sim.getId();
		} else {
		    instanceName = "BU" + sim.getId();
		}
	    } else {
		instanceName = edifName(sim.getHierName());
	    }
	    sim.setNetlistName(instanceName);
	}
	return instanceName;
    }

    /**
     * Returns the library cell name of a primitive Sim, taken from its
     * ulibname property, its CY4 mode, or its class name.
     */
    static String getLibraryName(Sim sim) {
	String libraryName = null;
	libraryName = getULibNameProperty(sim);
	// Lookup order: the ulibname property wins, then any CY4 mode maps to "CY4", then the class
	// base name is used.
	if (libraryName == null) {
	    if (getCY4mode(sim) != null) {
		libraryName = "CY4";
	    } else {
		String className = ((sim.getClass()).getName());
		String baseName = Output.baseName(className);
		if (isCombLogic(sim)) {
		    // Combinational logic cells are named by class base name plus input count, e.g. a
		    // class with base name AND whose I0..I2 are connected maps to AND3.
		    libraryName = baseName + numInputs(sim);
		} else if (baseName.equals("RAMS16")) {
		    /*
		    * Virtex's RAMS16 component maps to the RAM16X1S primitive.
		    */
		    libraryName = "RAM16X1S";
		} else {
		    libraryName = baseName;
		}
	    }
	}
	return libraryName;
    }

    /**
     * Get a string representing the EDIF properties of the Sim, or null
     * if it has none.
     */
    private String getPropertyString(Sim sim) {

	StringBuffer buf = new StringBuffer();
	String locstr;
	boolean noPropString = true;
	// Placement info from the child takes precedence over the Sim's own placement info.
	PlaceInfoInterface placeInfo = sim.getChildPlaceInfo();
	if (placeInfo == null) {
	    placeInfo = sim.getPlaceInfo();
	}
	String husetName = placeInfo.getHsetName();
	if (husetName != null) {
	    buf.append("(property HU_SET (string \"");
	    buf.append(husetName);
	    buf.append("\"))\n");
	    noPropString = false;
	}
	// Format 5 suppresses RLOC output, as does the "rlocnever" core property; HU_SET above is
	// still written in either case.
	if (!neverUsesRLOCs(sim) && (output.outputFormat != 5)) {
	    Location location = placeInfo.getAbsLocation();
	    if (placeInfo.hasValidRloc()) {

		/*
		* Row and column numbers are written without adjustment.
		*/
		buf.append("(property RLOC (string \"");
		// Cartesian mode writes column first as "x<col>y<row>", e.g. "x3y5"; the other mode writes
		// "r5c3" for the same location.
		if (output.cartesianRlocs()) { /* x,y mode */
		    buf.append('x');
		    buf.append(location.col);
		    buf.append('y');
		    buf.append(location.row);
		} else { /* r,c mode */
		    buf.append('r');
		    buf.append(location.row);
		    buf.append('c');
		    buf.append(location.col);
		}

		// get "locstr" for second+ RLOC placements
		locstr = placeInfo.getLocstr();
		// A locstr is appended after a dot, e.g. "r5c3.<locstr>".
		if (locstr != null) {
		    buf.append('.');
		    buf.append(locstr);
		}
		buf.append("\"))\n");
		noPropString = false;
	    }
	}

	// Any Sim component type can have a CY4 mode attribute.
	//
	String cymode = getCY4mode(sim);
	if (cymode != null) {
	    buf.append("      (property CYMODE (string \"");
	    buf.append(cymode);
	    buf.append("\"))\n");
	    noPropString = false;
	}

	String initString = (String) sim.getInitString();
	if (initString != null) {
	    buf.append("      (property INIT (string \"");
	    buf.append(initString);
	    buf.append("\"))\n");
	    noPropString = false;
	}

	if (sim instanceof MultipleInitStrings) {
	    int lpsize = ((MultipleInitStrings) sim).getMaxNumInitStrings();
	    if (lpsize <= bramInitPrefix.length) {
		String initStr = null;
		for (int i = 0; i < lpsize; i++) {
		    initStr = ((MultipleInitStrings) sim).getInitString(i);
		    // Null and empty strings are skipped, but the index still matches the INIT_xx name, so
		    // gaps are allowed.
		    if ((initStr != null) && (initStr.length() != 0)) {
			buf.append(
				"       (property "
				+ bramInitPrefix[i]
				+ " "
				+ "(string \"");
			buf.append(initStr);
			buf.append("\"))\n");
			noPropString = false;
		    }
		}
	    } else {
		// Oversized arrays write none of their INIT_xx properties, only this message;
		// bramInitPrefix has 16 names, so at most 16 strings (INIT_00 to INIT_0F) are written.
		MessageManager.displayMessage(EdifOutput.mikp + "msgId6", 1, "More than {0} Virtex Block RAM initialization strings for {1}.", new Integer(bramInitPrefix.length), sim.getHierName());
	    }
	}

	// Generic netlist parameters, typed by their value class

	if (sim instanceof NetlistParameters) {
	    int lpsize = ((NetlistParameters) sim).getNumberOfParameters();
	    Object value = null;
	    String name = null;
	    for (int i = 0; i < lpsize; i++) {
		try {
		    value = ((NetlistParameters) sim).getParameterValue(i);
		    // skip params with a null value
		    if (null != value) {
			name = ((NetlistParameters) sim).getParameterName(i);

			// The property name is written before the type is known, so a value of an unsupported
			// type leaves an unclosed "(property name" in the buffer.
			buf.append("       (property " + name);
			// Exact class equality is used, so subclasses and other Number types, such as Long,
			// fall into the unsupported-type branch.
			if (String.class == value.getClass()) {
			    buf.append(" (string \"");
			    buf.append(value.toString());
			    buf.append("\"))\n");
			    noPropString = false;
			} else if (Integer.class == value.getClass()) {
			    buf.append(" (integer ");
			    buf.append(value.toString());
			    buf.append("))\n");
			    noPropString = false;
			} else if ((Float.class == value.getClass())
				|| (Double.class == value.getClass())) {
			    buf.append(" (number ");
			    buf.append(value.toString());
			    buf.append("))\n");
			    noPropString = false;
			} else if (Boolean.class == value.getClass()) {
			    buf.append(" (boolean ");
			    buf.append(value.toString());
			    buf.append("))\n");
			    noPropString = false;
			} else {
			    MessageManager.internalMsg("Paramaters of type ({0}) not valid in EDIF", value.getClass().getName());
			}
		    }
		} catch (IllegalValueException e) {
		    // the parameter ordinal is not valid.
		    MessageManager.internalMsg("Parameter ordinal ({0}) invalid, must be in range {1}", new Integer(i), e.getLegalVals());
		}
	    }
	}

	if (sim instanceof EquationString) {
	    String eqnStr = ((EquationString) sim).getEquationString();
	    if ((eqnStr != null) && (eqnStr.length() != 0)) {
		buf.append("       (property EQN (string \"");
		buf.append(eqnStr);
		buf.append("\"))\n");
		noPropString = false;
	    }
	}

	// Returns null when nothing was added, so the caller writes no property line.
	return noPropString ? null : buf.toString();
    }
} // end class EdifOutput
