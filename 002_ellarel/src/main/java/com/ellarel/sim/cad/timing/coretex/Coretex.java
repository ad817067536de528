/*
 * Answers timing queries about a simulated core from a timing model graph, and writes the results
 * out as an SDF delay file. The constructor reads settings from coretex.ini. It builds an
 * Analyzer, extracts the graph and loads the clock pin list only if the settings enable the run,
 * the core's family is the accepted one and a speed grade is given. Every public query checks
 * runCoretex first and returns NaN when setup failed; the writers return 1 instead. Pin-level
 * queries find nodes by port and bit, or by built names such as CLOCK#<base>#INV and
 * SETUP#<base>#NONINV, and fold the MaxDelay of the arc between them into one worst value.
 * Port-level, whole-core and frequency queries take a NaN-aware maximum over those pin results,
 * and genSdf walks every port pair to fill delay and check records.
 */
package com.ellarel.sim.cad.timing.coretex;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Pin;
import com.ellarel.sim.cad.timing.model.CheckRecord;
import com.ellarel.sim.cad.timing.model.DelayHeader;
import com.ellarel.sim.cad.timing.model.DelayRecord;
import com.ellarel.sim.cad.timing.model.MaxDelay;
import com.ellarel.sim.cad.timing.model.SimDelay;
import com.ellarel.sim.cad.timing.model.TimingArc;
import com.ellarel.sim.cad.timing.model.TimingGraph;
import com.ellarel.sim.cad.timing.model.TimingNode;
import com.ellarel.sim.info.TimingInterface;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Queries are meaningful only when runCoretex is still true after construction; the fields are set
 * first by their defaults, then by readInitFile, then by the Analyzer steps in the constructor.
 */
public class Coretex implements TimingInterface {

    /**
     * Holds the common text that begins each message key passed to MessageManager below; those
     * keys are written out in full rather than built from this prefix.
     */
    public static final String mikp =
        "message.sim.cad.timing.coretex.Coretex.";
    /**
     * Assigned only once the ini file has enabled the run, so it stays null when the constructor
     * returns early at that first check.
     */
    Sim sim;
    TimingGraph modelGraph;
    SimDelay sdfModel;
    /**
     * Pins read from the sim attribute "ClkPinList"; isClkPort compares ports against each pin's
     * parent port, so it needs this set by a completed constructor.
     */
    Vector clkPins;
    /**
     * Master switch checked by every public query; readInitFile sets it and any failed setup step
     * clears it.
     */
    boolean runCoretex;
    /**
     * Set only when DEBUG_CORETEX is true; it makes the constructor dump the model graph.
     */
    boolean debug;

    public Coretex(Sim sim) {
        // Default output name is the sim name plus ".sdf", so a sim named adder writes adder.sdf
        // unless OUTPUTFILE in the ini file replaces it.
        outFileName = new StringBuffer(String.valueOf(sim.getName())).
                      append(".sdf").toString();
        runCoretex = false;
        speedGrade = null;
        debug = false;
        // Must follow the defaults above, because any ini entries overwrite them.
        readInitFile();
        if (!runCoretex) {
            MessageManager.debugMsg(
                    "Not running Coretex, check \"coretex\" entry in coretex.ini file");
            return;
        }
        // The wire mode is always zero here and is passed straight to the Analyzer.
        Integer wireMode = new Integer("0");
        this.sim = sim;
        // Family names are compared case-insensitively; any other family disables the run after
        // showing the message.
        if (!sim.getPlaceInfo().getFamily().equalsIgnoreCase(Family.VIRTEX)) {
            MessageManager.displayMessage(
                    "message.sim.cad.timing.coretex.Coretex.msgId0",
                    1,
                    "Sorry, CoreTex currently does not support {0} cores.",
                    sim.getPlaceInfo().getFamily());
            runCoretex = false;
            return;
        }
        if (speedGrade == null) {
            MessageManager.displayMessage(
                    "message.sim.cad.timing.coretex.Coretex.msgId1",
                    1,
                    "Please specify a speedGrade in the coretex.ini file.");
            runCoretex = false;
            return;
        }
        Analyzer analyzer;
        // Any exception from building the Analyzer or extracting the graph is logged only as a
        // debug message and leaves the object disabled.
        try {
            analyzer = new Analyzer(sim, speedGrade, useEstimate, wireMode);

            modelGraph = analyzer.extractTimingModelGraph();
        }
        catch (Exception e) {
            MessageManager.debugMsg("Exception in Coretex " + e);
            runCoretex = false;
            return;
        }

        // setSimClkPinList has to run before the "ClkPinList" attribute is read on the next line,
        // or clkPins would not reflect this analysis.
        analyzer.setSimClkPinList();
        clkPins = (Vector) sim.getAttribs().get("ClkPinList");
        MessageManager.debugMsg(
                "--------------------  TIMING MODEL GRAPH ------------------");
        if (debug) {
            analyzer.getModelGraph().dump();
        }
    }

    /**
     * Field initializers run before the constructor body, so this default is true unless
     * USEESTIMATE in the ini file says otherwise.
     */
    boolean useEstimate = true;
    String speedGrade;
    String outFileName;

    /**
     * Reads key=value settings from coretex.ini in the working directory; if the file cannot be
     * opened it returns silently, leaving runCoretex false so nothing runs.
     */
    public void readInitFile() {
        BufferedReader br;
        try {
            br = new BufferedReader(new
                                    FileReader("coretex.ini"));
            if (br == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        try {
            String line;
            int count = 0;
            // count advances for every line, including comment and blank ones, so the line number
            // in the syntax message matches the file.
            while ( (line = br.readLine()) != null) {
                count++;
                if (line.startsWith("#")) {
                    continue;
                }
                // Tab, space, CR, LF and '=' all split tokens, so "OUTPUTFILE = out.sdf" and
                // "OUTPUTFILE=out.sdf" both yield the tokens OUTPUTFILE and out.sdf.
                StringTokenizer st = new StringTokenizer(line, "\t \r\n=");
                if (st.countTokens() == 0) {
                    continue;
                }
                // A value containing a space yields three or more tokens, and the line is rejected
                // with a message rather than partly used.
                if (st.countTokens() != 2) {
                    MessageManager.displayMessage(
                            "message.sim.cad.timing.coretex.Coretex.msgId2",
                            1,
                            "Syntax error in coretex.ini at line {0}. Ignoring the line <{1}>.",
                            new Integer(count),
                            line);
                    continue;
                }
                String item = st.nextToken();
                String value = st.nextToken();
                // Keys match case-insensitively and unknown keys are skipped without a message; a
                // later line for the same key overrides an earlier one. Only the value true, in
                // any case, enables CORETEX and USEESTIMATE.
                if (item.equalsIgnoreCase("CORETEX")) {
                    runCoretex = value.equalsIgnoreCase("TRUE");
                }
                else if (item.equalsIgnoreCase("SPEEDGRADE")) {
                    speedGrade = new String(value);
                }
                else if (item.equalsIgnoreCase("OUTPUTFILE")) {
                    outFileName = new String(value);
                }
                else if (item.equalsIgnoreCase("USEESTIMATE")) {
                    useEstimate = value.equalsIgnoreCase("TRUE");
                }

                else if (item.equalsIgnoreCase("DEBUG_CORETEX")) {
                    // Any value other than true leaves debug as it was; it does not switch
                    // debugging off.
                    if (value.equalsIgnoreCase("TRUE")) {
                        MessageManager.enableDebug();
                        debug = true;
                    }
                }
            }
        } catch (IOException ioe) {
            MessageManager.displayMessage(
                    "message.sim.cad.timing.coretex.Coretex.msgId3",
                    1,
                    "Unable to read the coretex.ini file.");
        }
    }

    /**
     * Compares ports by identity against each clock pin's parent port, so a port counts as a clock
     * if any of its pins is in clkPins.
     */
    public boolean isClkPort(Port p) {
        for (int i = 0; i < clkPins.size(); i++) {
            if (p == ( (Pin) clkPins.elementAt(i)).getParentPort()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Name-based overload; an unknown name resolves through getPortByName and reaches the Port
     * overload, which then throws "No Such Port Exists".
     */
    public double getPortToPortDelay(String fromPort,
                                     String toPort) throws Exception {
        if (!runCoretex) {
            return Double.NaN;
        }
        return getPortToPortDelay(sim.getPortByName(fromPort),
                                  sim.getPortByName(toPort));
    }

    /**
     * Takes the maximum over every bit pair of the two ports; ports of widths 2 and 3 give six pin
     * queries. The running value starts at 0, so NaN pin results are skipped and the result is 0
     * when all are NaN.
     */
    public double getPortToPortDelay(Port fromPort,
                                     Port toPort) throws Exception {
        if (!runCoretex) {
            return Double.NaN;
        }
        double maxDelay = 0;
        if (fromPort == null || toPort == null) {
            throw new Exception("No Such Port Exists");
        }
        int fromStartBit = 0;
        int fromEndBit = fromPort.getWidth();
        int toStartBit = 0;
        int toEndBit = toPort.getWidth();
        for (int i = toStartBit; i < toEndBit; i++) {
            for (int j = fromStartBit; j < fromEndBit; j++) {
                maxDelay = max(getPinToPinDelay(fromPort, j, toPort, i),
                               maxDelay);
            }
        }

        return maxDelay;
    }

    public double getPinToPinDelay(String fromPort, int fromPin,
                                   String toPort, int toPin) throws Exception {
        if (!runCoretex) {
            return Double.NaN;
        }
        return getPinToPinDelay(sim.getPortByName(fromPort), fromPin,
                                sim.getPortByName(toPort), toPin);
    }

    /**
     * Chooses among four cases by whether each port is a clock: data to data, data to clock setup,
     * clock to clock setup, and clock to data output.
     */
    public double getPinToPinDelay(Port fromPort, int fromPin,
                                   Port toPort, int toPin) throws Exception {
        if (!runCoretex) {
            return Double.NaN;
        }
        boolean isFromPortClock = isClkPort(fromPort);
        boolean isToPortClock = isClkPort(toPort);
        // The bit range is checked only for non-clock ports, so any bit index is accepted on the
        // clock side.
        if ( (fromPort == null || (!isFromPortClock && fromPin >= fromPort.getWidth())) ||
            (toPort == null || (!isToPortClock && toPin >= toPort.getWidth()))) {
            throw new Exception("No Such Pin Exists");
        }

        // The source must be port type 0; the destination must be type 1 unless it is a clock
        // port, and either failure throws.
        if (fromPort.getPortType() != 0 ||
            (!isToPortClock && toPort.getPortType() != 1)) {
            throw new Exception("Wrong Port Types");
        }
        // Plain data path: the delay of the single arc between the nodes for (fromPort, fromPin)
        // and (toPort, toPin).
        if (!isFromPortClock && !isToPortClock) {
            return cvtUnits(get4PinToPinDelay(fromPort, fromPin, toPort, toPin).
                            getWorst());
        }
        else if (!isFromPortClock && isToPortClock) {
            MaxDelay nonInvSetupDelay = getPinToSetupDelay(fromPort, fromPin,
                    toPort, 1);
            MaxDelay invSetupDelay = getPinToSetupDelay(fromPort, fromPin,
                    toPort, 0);
            invSetupDelay.setMax(nonInvSetupDelay);
            return cvtUnits(invSetupDelay.getWorst());
        }

        else if (isFromPortClock && isToPortClock) {
            MaxDelay c1 = getClkToSetupDelay(fromPort, 1, toPort, 1);
            MaxDelay c2 = getClkToSetupDelay(fromPort, 0, toPort, 0);
            MaxDelay c3 = getClkToSetupDelay(fromPort, 0, toPort, 1);
            c3.scale(2);
            MaxDelay c4 = getClkToSetupDelay(fromPort, 1, toPort, 0);
            c4.scale(2);
            c2.setMax(c1);
            c3.setMax(c2);
            c4.setMax(c3);
            return cvtUnits(c4.getWorst());
        }
        else {
            MaxDelay c1 = getClkToPinDelay(fromPort, 1, toPort, toPin);
            MaxDelay c2 = getClkToPinDelay(fromPort, 0, toPort, toPin);
            c2.setMax(c1);
            return cvtUnits(c2.getWorst());
        }
    }

    /**
     * Returns the highest per-clock frequency over all clock ports, or 0.0 when there are none; a
     * failure on any clock becomes a RuntimeException.
     */
    public double getFrequency() {
        if (!runCoretex) {
            return Double.NaN;
        }
        double theFrequency = 0.0;
        Enumeration portList = sim.portElements();
        while (portList.hasMoreElements()) {
            Port thePort = (Port) portList.nextElement();
            if (isClkPort(thePort)) {
                try {
                    theFrequency = max(theFrequency,
                                            getFrequency(thePort));
                }
                catch (Exception ex) { //Shouldn't happen
                    MessageManager.internalMsg(
                            "Cannot determine a port frequency in CoreTex.");
                    throw new RuntimeException();
                }
            }
        }
        return theFrequency;
    }

    public double getFrequency(String clkPort) throws Exception {
        if (!runCoretex) {
            return Double.NaN;
        }
        return getFrequency(sim.getPortByName(clkPort));
    }

    /**
     * Combines the four edge pairings of one clock with itself, the mixed ones scaled by 2 as in
     * getPinToPinDelay, and inverts the result: a worst value of 4000 converts to 4.0 and gives
     * 1000.0 / 4.0 = 250.0. If no arc exists, cvtUnits may give NaN and so the result is NaN.
     */
    public double getFrequency(Port clkPort) throws Exception {
        if (!runCoretex) {
            return Double.NaN;
        }
        if (clkPort == null) {
            throw new Exception("No Such Clock Exists");
        }
        MaxDelay c1 = getClkToSetupDelay(clkPort, 1, clkPort, 1);
        MaxDelay c2 = getClkToSetupDelay(clkPort, 0, clkPort, 0);
        MaxDelay c3 = getClkToSetupDelay(clkPort, 1, clkPort, 0);
        MaxDelay c4 = getClkToSetupDelay(clkPort, 0, clkPort, 1);
        c2.setMax(c1);
        c3.scale(2);
        c3.setMax(c2);
        c4.scale(2);
        c4.setMax(c3);
        return 1000.0 / (cvtUnits(c4.getWorst()));
    }

    /**
     * NaN-aware maximum: a NaN argument is ignored, so max(NaN, 3.0) is 3.0 and max(NaN, NaN) is
     * NaN.
     */
    private double max(double first, double second) {
        if (Double.isNaN(first)) {
            return second;
        }
        else if (Double.isNaN(second)) {
            return first;
        }
        else if (first < second) {
            return second;
        }
        return first;
    }

    /**
     * Long.MAX_VALUE is treated as "no delay" and becomes NaN; any other value is divided by 1000,
     * so 2500 becomes 2.5.
     */
    private double cvtUnits(long delay) {
        if (delay == Long.MAX_VALUE) {
            return Double.NaN;
        }
        return (double) delay / 1000.0;
    }

    /**
     * Scans the outgoing arcs of from for the first whose target is the same object as to; returns
     * null when either node is null or no arc matches.
     */
    private TimingArc findArc(TimingNode from, TimingNode to) {
        TimingArc theArc = null;
        if (from == null || to == null) {
            return null;
        }
        Enumeration arcList = from.
                              getOutarcs().elements();
        while (arcList.hasMoreElements()) {
            theArc = (TimingArc) arcList.
                     nextElement();
            if (theArc.getToNode() == to) {
                return theArc;
            }
        }
        return null;
    }

    /**
     * Returns a fresh, unset MaxDelay when either node or the arc is missing, so callers always
     * get an object they can combine or read.
     */
    private MaxDelay get4PinToPinDelay(Port fromPort, int fromPin,
                                       Port toPort, int toPin) {
        MaxDelay answer = new MaxDelay();
        TimingNode iNode = modelGraph.findNode(fromPort, fromPin);
        TimingNode oNode = modelGraph.findNode(toPort, toPin);
        if (iNode == null || oNode == null) {
            return answer;
        }
        TimingArc theArc = findArc(iNode, oNode);
        if (theArc == null) {
            return answer;
        }
        answer.copy(theArc.getDelay());
        return answer;
    }

    /**
     * The setup node is per port: its name uses Pin.portToPinBaseName with bit 0, such as
     * SETUP#<base>#NONINV for inv 1 and SETUP#<base>#INV for any other value. A missing node is
     * reported only as a debug message.
     */
    private MaxDelay getPinToSetupDelay(Port fromPort, int fromPin,
                                        Port toPort, int inv) {
        MaxDelay answer = new MaxDelay();
        String invFlag;
        if (inv == 1) {
            invFlag = "NONINV";
        }
        else {
            invFlag = "INV";
        }
        String name = Pin.portToPinBaseName(toPort, 0);
        String setupNodeName = new StringBuffer("SETUP#").append(name).append(
                "#").append(
                invFlag).toString();
        TimingNode setupNode = modelGraph.findNode(setupNodeName);
        TimingNode iNode = modelGraph.findNode(fromPort, fromPin);
        if (iNode == null) {
            MessageManager.debugMsg("iNode is Null for " + fromPort.getName());
        }
        if (setupNode == null) {
            MessageManager.debugMsg("SetupNode is Null for " + setupNodeName);
        }
        if (iNode == null || setupNode == null) {
            return answer;
        }
        TimingArc theArc = findArc(iNode, setupNode);
        if (theArc == null) {
            return answer;
        }
        answer.copy(theArc.getDelay());
        return answer;
    }

    /**
     * Builds the clock node name from clkPort and clkInv and the setup node name from toPort and
     * resInv, both with bit 0. It needs no explicit null check because findArc returns null for a
     * missing node.
     */
    private MaxDelay getClkToSetupDelay(Port clkPort, int clkInv,
                                        Port toPort, int resInv) {
        MaxDelay answer = new MaxDelay();
        String invFlag;
        if (clkInv == 1) {
            invFlag = "NONINV";
        }
        else {
            invFlag = "INV";
        }
        String invFlag2;
        if (resInv == 1) {
            invFlag2 = "NONINV";
        }
        else {
            invFlag2 = "INV";
        }
        String name = Pin.portToPinBaseName(clkPort, 0);
        String clkNodeName = new StringBuffer("CLOCK#").append(name).append("#").
                             append(invFlag).toString();
        TimingNode clkNode = modelGraph.findNode(clkNodeName);
        name = Pin.portToPinBaseName(toPort, 0);
        String setupNodeName = new StringBuffer("SETUP#").append(name).append(
                "#").toString();
        setupNodeName = setupNodeName + invFlag2;
        TimingNode setupNode = modelGraph.findNode(setupNodeName);
        TimingArc theArc = findArc(clkNode, setupNode);
        if (theArc == null) {
            return answer;
        }
        answer.copy(theArc.getDelay());
        return answer;
    }

    /**
     * Uses the named clock node for the chosen polarity and the ordinary node for (toPort, pin);
     * returns an unset MaxDelay if either node or the arc is missing.
     */
    private MaxDelay getClkToPinDelay(Port clkPort, int clkInv, Port toPort,
                                      int pin) {
        MaxDelay answer = new MaxDelay();
        String invFlag;
        if (clkInv == 1) {
            invFlag = "NONINV";
        }
        else {
            invFlag = "INV";
        }
        String name = Pin.portToPinBaseName(clkPort, 0);
        String clkNodeName = new StringBuffer("CLOCK#").append(name).append("#").
                             append(invFlag).toString();
        TimingNode clkNode = modelGraph.findNode(clkNodeName);
        TimingNode oNode = modelGraph.findNode(toPort, pin);
        if (oNode == null || clkNode == null) {
            return answer;
        }
        TimingArc theArc = findArc(clkNode, oNode);
        if (theArc == null) {
            return answer;
        }
        answer.copy(theArc.getDelay());
        return answer;
    }

    /**
     * Writes to outFileName. It returns 1 when disabled and 1 after a successful write; if opening
     * or writing throws, it shows the permissions message and returns 0.
     */
    public int writeTimingModel() {
        int retVal = 0;
        if (!runCoretex) {
            MessageManager.debugMsg("WARNING: SDF not generated");
            return 1;
        }
        try {
            FileOutputStream fos = new FileOutputStream(outFileName);
            PrintWriter JPW = new PrintWriter(fos);
            retVal = writeTimingModel(JPW, "SDF");
            JPW.close();
        } catch (Exception e) {
            MessageManager.displayMessage(
                    "message.sim.cad.timing.coretex.Coretex.msgId4",
                    1,
                    "An error has occurred while writing the SDF file. This may be caused by the write permissions on the output file {0}.",
                    outFileName);
        }
        return retVal;
    }

    /**
     * Only the exact, case-sensitive format "SDF" is accepted. The generated model is kept in
     * sdfModel before being written to the caller's stream, which this method leaves open.
     */
    public int writeTimingModel(PrintWriter stream,
                                String format) throws InvalidUsage {
        if (!runCoretex) {
            return 1;
        }
        if (!format.equals("SDF")) {
            throw new InvalidUsage("Unsupported Output Format " +
                                   format + " Specified\n");
        }
        sdfModel = genSdf();
        sdfModel.writeSdf(stream);
        MessageManager.displayMessage(
                "message.sim.cad.timing.coretex.Coretex.msgId5",
                2, "Successfully generated SDF.");
        return 1;
    }

    /**
     * Maximum port-to-port delay over every pair from the two lists, starting at 0, so an empty
     * list gives 0. Any exception from a pair is turned into a RuntimeException.
     */
    private double getPortListToPortListDelay(Vector fromList, Vector toList) {
        double maxDelay = 0;
        Enumeration fromListElements = fromList.elements();
        while (fromListElements.hasMoreElements()) {
            Port p1 = (Port) fromListElements.nextElement();
            Enumeration toListElements = toList.elements();
            while (toListElements.hasMoreElements()) {
                Port p2 = (Port) toListElements.nextElement();
                try {
                    maxDelay = max(maxDelay, getPortToPortDelay(p1, p2));
                }
                catch (Exception ex) { //Shouldn't happen
                    MessageManager.internalMsg(
                            "Cannot determine a port to port delay in CoreTex.");
                    throw new RuntimeException();
                }
            }
        }
        return maxDelay;
    }

    /**
     * Clock ports are the sources and non-clock ports of type 1 are the destinations; a clock port
     * is never placed in the destination list.
     */
    public double getClkToOutDelay() {
        if (!runCoretex) {
            return Double.NaN;
        }
        Vector inList = new Vector(100);
        Vector outList = new Vector(100);
        Enumeration portList = sim.portElements();
        while (portList.hasMoreElements()) {
            Port thePort = (Port) portList.nextElement();
            if (isClkPort(thePort)) {
                inList.addElement(thePort);
            }
            else if (thePort.getPortType() == 1) {
                outList.addElement(thePort);
            }
        }

        return getPortListToPortListDelay(inList, outList);
    }

    /**
     * Every clock port is paired with every clock port, itself included, so a single clock yields
     * its own clock-to-clock setup delay.
     */
    public double getClkToSetupDelay() {
        if (!runCoretex) {
            return Double.NaN;
        }
        Vector inList = new Vector(100);
        Vector outList = new Vector(100);
        Enumeration portList = sim.portElements();
        while (portList.hasMoreElements()) {
            Port thePort = (Port) portList.nextElement();
            if (isClkPort(thePort)) {
                inList.addElement(thePort);
                outList.addElement(thePort);
            }
        }
        return getPortListToPortListDelay(inList, outList);
    }

    /**
     * Only non-clock ports take part: type 0 as sources and type 1 as destinations.
     */
    public double getPortToPortDelay() {
        if (!runCoretex) {
            return Double.NaN;
        }
        Vector inList = new Vector(100);
        Vector outList = new Vector(100);
        Enumeration portList = sim.portElements();
        while (portList.hasMoreElements()) {
            Port thePort = (Port) portList.nextElement();
            if (!isClkPort(thePort)) {
                if (thePort.getPortType() == 0) {
                    inList.addElement(thePort);
                }
                else if (thePort.getPortType() == 1) {
                    outList.addElement(thePort);
                }
            }
        }
        return getPortListToPortListDelay(inList, outList);
    }

    /**
     * Non-clock ports of type 0 are the sources and clock ports of any type are the destinations.
     */
    public double getPortToSetupDelay() {
        if (!runCoretex) {
            return Double.NaN;
        }
        Vector inList = new Vector(100);
        Vector outList = new Vector(100);
        Enumeration portList = sim.portElements();
        while (portList.hasMoreElements()) {
            Port thePort = (Port) portList.nextElement();
            if (isClkPort(thePort)) {
                outList.addElement(thePort);
            }
            else if (thePort.getPortType() == 0) {
                inList.addElement(thePort);
            }
        }
        return getPortListToPortListDelay(inList, outList);
    }

    /**
     * Builds the SDF model. For every bit of every type-0 port it adds delay records to each bit
     * of each type-1 port, then check records against each bit of each type-0 clock port.
     */
    public SimDelay genSdf() {
        String sdfVersion = "3.0";
        String designName = new String("Coretex 1.0");
        String device = speedGrade;
        String design = sim.getName();
        // The header's date is taken from the current time, so each generation differs there.
        String design_date = new Date().toString();
        String process = "worst";
        String voltage = null;
        int ns = 1;
        int ps = 2;
        DelayHeader header = new DelayHeader(
                sdfVersion, designName, device, design, design_date, null,
                process, voltage, ns, ps);
        SimDelay sdf = new SimDelay(sim, header);
        // Only clock ports that are also type 0 are collected as check targets.
        Vector clkInList = new Vector(100);
        Enumeration portList = sim.portElements();
        while (portList.hasMoreElements()) {
            Port thePort = (Port) portList.nextElement();
            if (thePort.getPortType() == 0 && isClkPort(thePort)) {
                clkInList.addElement(thePort);
            }
        }
        portList = sim.portElements();
        while (portList.hasMoreElements()) {
            Port fromPort = (Port) portList.nextElement();
            // Only type-0 ports act as sources; null entries are skipped.
            if (fromPort == null || fromPort.getPortType() != 0) {
                continue;
            }
            for (int fromPin = 0; fromPin < fromPort.getWidth(); fromPin++) {
                Port toPort = null;
                Enumeration portList2 = sim.portElements();
                while (portList2.hasMoreElements()) {
                    toPort = (Port) portList2.nextElement();
                    if (toPort == null ||
                        toPort.getPortType() != 1) {
                        continue;
                    }
                    // A bit's name is the bare port name for width 1, and port[bit] otherwise, so
                    // bit 2 of a 4-bit port d is written as d[2]. NaN delays produce no record.
                    for (int toPin = 0; toPin < toPort.getWidth(); toPin++) {
                        double delay;
                        try {
                            delay = getPinToPinDelay(fromPort, fromPin, toPort,
                                    toPin);
                            if (!Double.isNaN(delay)) {
                                DelayRecord newDR =
                                        new
                                        DelayRecord(1,
                                                    (fromPort.getWidth() == 1 ?
                                                     fromPort.getName() :
                                                     (fromPort.getName() + "[" +
                                                      fromPin + "]")),
                                                    (toPort.getWidth() == 1 ?
                                                     toPort.getName() :
                                                     (toPort.getName() + "[" +
                                                      toPin + "]")),
                                                    delay,
                                                    0);
                                sdf.addDelayRecord(newDR);
                            }
                        }
                        catch (Exception e) {
                            // Pairs that getPinToPinDelay rejects, such as a type-1 clock
                            // destination that fails the range check, are logged in debug and
                            // skipped.
                            MessageManager.debugMsg(e.getMessage());
                        }
                    }
                }

                Enumeration clkInListElements = clkInList.elements();
                while (clkInListElements.hasMoreElements()) {
                    Port clkPort = (Port) clkInListElements.nextElement();
                    if (clkPort == null) {
                        continue;
                    }
                    // Starts at 0 for each clock port and becomes 1 only in the clock-source
                    // branch. Since fromPort is fixed inside this loop, the flag stays consistent
                    // across its bits.
                    int isClkPortFlag = 0;
                    for (int clkPin = 0; clkPin < clkPort.getWidth(); ++clkPin) {
                        double setupPLus = Double.NaN;
                        double setupMinus = Double.NaN;
                        double delay;
                        try {
                            if (!isClkPort(fromPort)) {
                                // For a non-clock source, delay holds the NONINV setup value and
                                // setupMinus the INV one; both ignore clkPin because setup nodes
                                // are per port.
                                delay = cvtUnits(getPinToSetupDelay(fromPort,
                                        fromPin, clkPort, 1).getWorst());
                                setupMinus =
                                        cvtUnits(getPinToSetupDelay(fromPort,
                                        fromPin,
                                        clkPort, 0).getWorst());
                            }
                            else {
                                // For a clock source, the clock-to-clock case of getPinToPinDelay
                                // supplies the value, and setupMinus stays NaN so only one record
                                // is added.
                                isClkPortFlag = 1;
                                delay =
                                        getPinToPinDelay(fromPort, fromPin,
                                                         clkPort,
                                                         clkPin);
                            }
                            if (!Double.isNaN(delay)) {
                                CheckRecord newCR;
                                // The flag chooses the record form: a setup check naming both the
                                // source bit and the clock bit, or a clock-only record naming just
                                // the clock bit.
                                if (isClkPortFlag == 0) {
                                    newCR = new CheckRecord(1,
                                            (fromPort.getWidth() == 1 ?
                                             fromPort.getName() :
                                             (fromPort.getName() + "[" +
                                              fromPin + "]")),
                                            (clkPort.getWidth() == 1 ?
                                             clkPort.getName() :
                                             (clkPort.getName() + "[" + clkPin +
                                              "]")),
                                            delay,
                                            1);
                                }
                                else {
                                    newCR = new CheckRecord(5,
                                            (clkPort.getWidth() == 1 ?
                                             clkPort.getName() :
                                             (clkPort.getName() + "[" + clkPin +
                                              "]")),
                                            delay,
                                            0);
                                }
                                sdf.addCheckRecord(newCR);
                            }
                            // Adds a second check for the INV setup value with the same endpoints,
                            // distinguished from the NONINV record above by its last argument.
                            if (!Double.isNaN(setupMinus)) {
                                sdf.addCheckRecord
                                        (new CheckRecord
                                         (1,
                                          (fromPort.getWidth() == 1 ?
                                           fromPort.getName() :
                                           (fromPort.getName() + "[" +
                                            fromPin +
                                            "]")),
                                          (clkPort.getWidth() == 1 ?
                                           clkPort.getName() :
                                           (clkPort.getName() + "[" +
                                            clkPin + "]")),
                                          setupMinus, 2));
                            }
                        }
                        catch (Exception e) {
                            // A failure for one clock bit is printed and the loop continues with
                            // the next bit.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return sdf;
    }

}
