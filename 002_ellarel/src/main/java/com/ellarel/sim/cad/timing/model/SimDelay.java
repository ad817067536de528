/*
 * Holds the timing records of one simulation and writes them out as an SDF delay file. The records
 * sit in hash tables, keyed by pin names joined with edge and check-type numbers. The attached
 * constructor stores the record in the simulation's attribute table under "SimDelay", and
 * getSimDelay reads it back from there. For a primitive with no stored record, getSimDelay asks
 * the shared SpeedLib and caches the answer. That fallback uses the library that loadSpeedLib
 * sets, so loadSpeedLib has to be called first. getBlkDelay and getBlkCheckRecordElements both go
 * through getSimDelay.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Pin;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * SimDelay     Timing records for a simulation
 *
 */
public class SimDelay  implements Serializable{

    /**
     * Prefix for message ids given to MessageManager; "msgId0" is appended to it.
     */
    public static final String   mikp = "message.sim.cad.timing.model.SimDelay.";
    /**
     * One library shared by every simulation; loadSpeedLib sets it once and then leaves it
     * unchanged.
     */
    private transient static SpeedLib      lib = null;

    /**
     * Null for a detached record, in which case writeSdf prints placeholder cell names. Like every
     * field here it is transient, so it comes back null after deserialization.
     */
    private transient Sim          sim;
    /**
     * Supplies the version, design, date, timescale and speed-version lines of the SDF header.
     */
    private transient DelayHeader  simHeader;
    /**
     * Each table maps a concatenated string key to one record, so adding a record whose key
     * already exists replaces the earlier one.
     */
    private transient Hashtable    delayEntries, checkEntries, 
                                   constraintEntries;
    

    /**
     * Constructor for a record that is not attached to a simulation.
     */
    public SimDelay(DelayHeader simHeader) {
      // Detached: nothing is written into any simulation's attributes, so getSimDelay can never
      // return this instance.
      this.simHeader = simHeader;
      this.sim = null;
      delayEntries = new Hashtable(10000);
      checkEntries = new Hashtable(10000);
      constraintEntries = new Hashtable(10000);
    }
      
    /**
     * Constructor for real use
     * @param sim     Simulation object
     * @param simHeader    The SimDelay header entries
     */
    public SimDelay(Sim sim, DelayHeader simHeader) {
        this.simHeader = simHeader;
        this.sim = sim;
        // After this, getSimDelay(sim) returns this record; a later SimDelay built for the same
        // sim overwrites the "SimDelay" entry.
        SimDelay.setSimDelay(this.sim,this);
        
        delayEntries = new Hashtable(10000);
        checkEntries = new Hashtable(10000);
        constraintEntries = new Hashtable(10000);
    }
    
    /**
     * Add a delay record to the simulation.
     */
    public void addDelayRecord(DelayRecord delayRec) {
        // Key is input name, output name and input edge, joined with no separator; for example
        // "A", "Y" and edge 1 give "AY1". A null input name becomes "null".
        String key = new StringBuffer(String.valueOf(delayRec.getInputPinName()))
        .append(delayRec.getOutputPinName())
        .append(Integer.toString(delayRec.getInputEdge()))
        .toString();
        delayEntries.put(key,delayRec);
    }
    
    /**
     * Retrieve a delay record from a simulation.
     */
    public DelayRecord getDelayRecord(Pin inPin, Pin outPin, int edge) {
        // Builds the key from the pins' base names, so it finds a record only if addDelayRecord
        // was given those same names, e.g. "A", "Y" and 1 give "AY1".
        String key = new StringBuffer(String.valueOf(inPin.getBaseName()))
        .append(outPin.getBaseName())
        .append(Integer.toString(edge))
        .toString();
        return (DelayRecord)delayEntries.get(key);
    }

    public DelayRecord getDelayRecord(Pin inPin, Pin outPin) {
        // The edge is fixed at "0", so only records added with input edge 0 can be found.
        String key = new StringBuffer(String.valueOf(inPin.getBaseName()))
        .append(outPin.getBaseName())
        .append("0")
        .toString();
        return (DelayRecord)delayEntries.get(key);
    }

    public DelayRecord getDelayRecord(String inPin, String outPin) {
        DelayRecord dRec;
        // Same edge-0 key as the Pin version, but taking the names directly.
        String key = new StringBuffer(String.valueOf(inPin))
        .append(outPin)
        .append("0")
        .toString();
        dRec = (DelayRecord)delayEntries.get(key);
        return dRec;
    }

    
    /**
     * Add a check record to the simulation.
     */
    public void addCheckRecord(CheckRecord checkRec) {
        // Key is data pin, clock pin, data edge, clock edge and check type, each int as decimal
        // digits; "D", "CLK", 1, 1, 1 gives "DCLK111".
        String key = new StringBuffer(String.valueOf(checkRec.getDataPinName()))
        .append(checkRec.getClkPinName())
        .append(checkRec.getDataPinEdge())
        .append(checkRec.getClkPinEdge())
        .append(checkRec.getCheckType())
        .toString();
        checkEntries.put(key,checkRec);
    }
    
    /**
     * Retrieve a check record from a simulation.
     */
    public CheckRecord getCheckRecord(String dataPin, String clkPin, 
                                        int dataPinEdge, int checkType) {
        // The clock edge is fixed at 0, so this matches only checks added with clock edge 0.
        String key = new StringBuffer(String.valueOf(dataPin))
        .append(clkPin)
        .append(dataPinEdge)
        .append(0)
        .append(checkType)
        .toString();
        return (CheckRecord)checkEntries.get(key);
    }
    
    public CheckRecord getCheckRecord(String dataPin, String clkPin, 
                                        int dataPinEdge, int clkPinEdge,
                                        int checkType) {
        // The full key, in the same order addCheckRecord builds it.
        String key = new StringBuffer(String.valueOf(dataPin))
            .append(clkPin)
            .append(dataPinEdge)
            .append(clkPinEdge)
            .append(checkType)
            .toString();
        return (CheckRecord)checkEntries.get(key);
    }
    
    public Enumeration checkRecordElements() {
        // Hashtable order, not insertion order; writeSdf's TIMINGCHECK lines follow it.
        return checkEntries.elements();
    }
    
    public Enumeration delayRecordElements() {
        return delayEntries.elements();
    }
    /**
     * Set a sim's SimDelay record
     * @param sim    The simulation
     * @param sDelay    The SimDelay record
     */
    private static void setSimDelay(Sim sim, SimDelay sDelay) {
        // The "SimDelay" key must match the one getSimDelay reads.
        sim.getAttribs().put("SimDelay", sDelay);
    }

    /**
     * Get SimDelay record Speed attribs of a simulation.
     * @param sim    The simulation
     * @return       The simulation's SimDelay record.
     */
    public static SimDelay getSimDelay(Sim sim) throws Exception {
        // Returns the stored record if there is one. For a primitive it fetches and caches the
        // library's record instead. A non-primitive with no record gives null.
        SimDelay sDelay;
        sDelay = (SimDelay)sim.getAttribs().get("SimDelay");
        if (sDelay == null) {
            if (sim.isPrimitive()) {
                // The library keeps one SimDelay per class name, so all primitives of one class
                // end up sharing that same instance. getPrimDelay throws if the class has no
                // record.
                sDelay = lib.getPrimDelay(sim);
                setSimDelay(sim, sDelay);
            }
        }
        return sDelay;
    }
        
    public static TimeRecord getBlkDelay(Sim sim, Pin fromPin, Pin toPin) throws Exception {
        SimDelay sDelay = getSimDelay(sim);
        // Uses the edge-0 lookup, so only delay records added with input edge 0 are found.
        return sDelay.getDelayRecord(fromPin, toPin);
    }
    
    public static Enumeration getBlkCheckRecordElements(Sim sim) throws Exception {
        SimDelay sDelay = getSimDelay(sim);
        // Null when the simulation has no record, rather than an empty enumeration.
        if (sDelay == null) return null;
        return sDelay.checkRecordElements();
    }
    
    public static TimeRecord getConnectionDelay(Sim sim, Pin fromPin, Pin toPin) {
        // Nothing is looked up or stored; each call builds a fresh record from the source pin's
        // delay and the two pin names.
        return new DelayRecord(2, 
                                fromPin.getName(), 
                                toPin.getName(), 
                                fromPin.getDelay(), 
                                2);
    }
    public static void loadSpeedLib(String family, String speedGrade) 
    throws Exception {

        //Load the specified speed file
        if (lib==null) {
            // Reached only while no library is loaded; later calls do nothing, even with another
            // family. Family "XC" with grade "-4" gives
            // "com.ellarel.sim.cad.timing.data.xc_4SpeedLib".
            String fName="com.ellarel.sim.cad.timing.data."+family.toLowerCase()+
            speedGrade.replace('-','_')+"SpeedLib";
            try {
                // Needs a no-argument constructor. A class that is not a SpeedLib causes a
                // ClassCastException, which the catch below also handles.
                lib = (SpeedLib)Class.forName(fName).newInstance();
            } catch (Exception e) {
                // Any failure shows the message and throws; lib stays null, so a later call tries
                // the load again.
                MessageManager.displayMessage(mikp+"msgId0", 
                              1,
"The given speedGrade {0} does not exist for the {1} family. Please edit the Speedgrade entry in the coretex.ini file.",
                              speedGrade, family);
            lib = null;
            throw new Exception("Wrong speedgrade specified");
            }
        }
    }

    /**
     * Write out a SimDelay for the simulation
     */
    public int  writeSdf(PrintWriter pw) {
        // Writes the header, one CELL block and one IOPATH per delay record, then SETUP or PERIOD
        // checks. Only the maximum rise and fall values are written.
        String posEdge = "posedge";
        String negEdge = "negedge";
        String edgeName;
        pw.println("(DELAYFILE");
        pw.println("  (SDFVERSION \"" + simHeader.getSdfVersion()+"\")");
        pw.println("  (DESIGN\t\""+simHeader.getDesign()+"\")");
        pw.println("  (DATE\t\""+simHeader.getDate()+"\")");
        pw.println("  (TIMESCALE   "+ simHeader.getTimeScale()+")");
        pw.println("  (VERSION    \"" + simHeader.getSpeedVersion()+"\")");
        pw.println("  (CELL");
        if (sim != null) {
            pw.println("    (CELLTYPE  \""+sim.getClass().getName()+"\")");
            pw.println("    (INSTANCE  "+sim.getHierName()+")");
        } else {
            pw.println("    (CELLTYPE  \"MyDesign)\"");
            pw.println("    (INSTANCE  MyDesign)");
        }
        pw.println("    (DELAY  ");
        pw.println("      (ABSOLUTE  ");

        Enumeration delayRecEnum = delayRecordElements();
        DelayRecord dRec;
        while (delayRecEnum.hasMoreElements()) {
            dRec = (DelayRecord)delayRecEnum.nextElement();
            // "(::x)" fills only the max slot of the SDF min:typ:max triple.
            pw.println("         (IOPATH "+ dRec.getInputPinName() + " " +
                       dRec.getOutputPinName() + " (::" +
                       dRec.getMaxRiseDelay() +") (::"+
                       dRec.getMaxFallDelay()+") )");
        }        
        pw.println("      ) ");
        pw.println("    ) ");
        pw.println("    (TIMINGCHECK");
        
        Enumeration checkRecEnum = checkRecordElements();
        CheckRecord cRec;
        while (checkRecEnum.hasMoreElements()) {
            cRec = (CheckRecord)checkRecEnum.nextElement();
            // clock edge 1 = rise, 2 = fall
            if (cRec.getClkPinEdge()==1) {
               edgeName = posEdge;
            } else if (cRec.getClkPinEdge()==2){
                edgeName = negEdge;
            } else {
                // Any clock edge other than 1 or 2 is written literally as "undefined".
                edgeName = "undefined";
            }
            // check type 1 = setup, 5 = period
            if (cRec.getCheckType() == 1) {
                pw.println("         (SETUP "+  cRec.getDataPinName() + " " +
                           "("+edgeName+" "+ cRec.getClkPinName()+
                             ") (::" +
                           cRec.getMaxRiseDelay() +") (::"+
                           cRec.getMaxFallDelay()+") )");
            } else if  (cRec.getCheckType() == 5) {
                // PERIOD names only the clock pin; check types other than 1 and 5 write no line.
                pw.println("         (PERIOD " + cRec.getClkPinName()+
                           " (::" +
                           cRec.getMaxRiseDelay() +") (::"+
                           cRec.getMaxFallDelay()+") )");
            }
        }

        
        pw.println("    ) ");
        pw.println("  ) ");
        pw.println(") ");        
        // Returns 1 on every path; write errors are not reported through the return value.
        return 1;
    }
}
