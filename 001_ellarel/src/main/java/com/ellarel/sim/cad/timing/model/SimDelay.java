/*
 * Holds the timing data of one simulation cell and writes it as an SDF file. Delay records and
 * setup/period check records go into hash tables keyed by strings built from pin names and edge
 * codes, and are read back by lookups that rebuild the same keys. A SimDelay is attached to its
 * Sim through the Sim's attribute table under "SimDelay". The static helpers find it there, or,
 * for primitives, take it from a SpeedLib loaded once by reflection. Because of this, loadSpeedLib
 * must succeed before any lookup reaches a primitive that has no attached SimDelay.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Pin;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class SimDelay implements Serializable
{
    /**
     * Prefix for the message ids passed to MessageManager.
     */
    public final static String mikp = "message.sim.cad.timing.model.SimDelay.";

    /**
     * One library shared by every SimDelay; it stays null until loadSpeedLib succeeds.
     */
    private static transient SpeedLib lib = null;

    /**
     * Null when the header-only constructor is used; writeSdf then writes a placeholder cell name.
     */
    private transient Sim sim;
    private transient DelayHeader simHeader;

    /**
     * All instance state is transient, so default serialization writes none of these fields.
     */
    private transient Hashtable delayEntries;
    private transient Hashtable checkEntries;
    private transient Hashtable constraintEntries;

    //************************ constructor ************************
    public SimDelay(Sim insim, DelayHeader h)
    {
        simHeader = h;
        sim = insim;

        // Registers this object in the Sim's attribute table so getSimDelay finds it without going
        // to the speed library.
        setSimDelay(sim, this);

        delayEntries = new Hashtable( 10000 );
        checkEntries = new Hashtable( 10000 );
        constraintEntries = new Hashtable( 10000 );
    }

    //************************ constructor ************************
    public SimDelay(DelayHeader h)
    {
		// Not attached to any Sim, so only callers that hold this object directly can reach its
		// records.
		simHeader = h;
		sim = null;

        delayEntries = new Hashtable(10000 );
        checkEntries = new Hashtable(10000 );
        constraintEntries = new Hashtable(10000 );
	}

    //************************Add DelayRecord**************************
    public void addDelayRecord ( DelayRecord d )
    {
        // Key is input pin name, then output pin name, then edge, with no separator: for "A", "Y"
        // and edge 1 it is "AY1". A later record with the same key replaces the earlier one.
        String hashName =   d.getInputPinName()+
                            d.getOutputPinName()+
                            Integer.toString( d.getInputEdge() );
        delayEntries.put ( hashName, d );
    }


    //**********************Get DelayRecord**************************
    public DelayRecord getDelayRecord (Pin inPin, Pin outPin, int inputEdge)
    {
        // Lookup uses the pins' base names, so they must match the names the record was added
        // under.
        DelayRecord dr = (DelayRecord) delayEntries.get (inPin.getBaseName()+
                outPin.getBaseName()+
                Integer.toString(inputEdge) );
        return dr;
    }

    //************************Get DelayRecord**************************
    // Edge Specific Delay is 0.
    public DelayRecord getDelayRecord(Pin inPin, Pin outPin) {
        // Finds only records whose input edge is 0.
        DelayRecord dr = (DelayRecord) delayEntries.get (
                inPin.getBaseName()+outPin.getBaseName() + "0" );
        return dr;
    }

    // Edge Specific Delay is 0.
    public DelayRecord getDelayRecord(String inPinName, String outPinName) {
        return (DelayRecord) delayEntries.get (inPinName+outPinName+ "0" );
    }

    //**********************SetUp or Hold Checks**************************
    public void addCheckRecord ( CheckRecord d )
    {
        // The edges and type are appended as decimal text after the two pin names.
        String hashName =   d.getDataPinName()+
                            d.getClkPinName() +
                            d.getDataPinEdge() +
                            d.getClkPinEdge() +
                            d.getCheckType();
        checkEntries.put ( hashName , d );
    }

    //*************************Get Check Record**************************
    public CheckRecord getCheckRecord (String inPin1Name, String inPin2Name,
                                       int inPin1Edge, int type)
    {
        // Since the left operand is a String, every term is appended as text: "D", "C", edge 1,
        // type 1 gives "DC101". So only records whose clock edge is 0 can match.
        return (CheckRecord) checkEntries.get (inPin1Name +
                                               inPin2Name +
                                               inPin1Edge +
                                               0 +
                                               type  );
    }
    //*******************get Check Record with clock *****************************
    public CheckRecord getCheckRecord (String inPin1Name, String inPin2Name,
        int inPin1Edge, int inPin2Edge, int type) {
    return (CheckRecord) checkEntries.get (inPin1Name +
                                           inPin2Name +
                                           inPin1Edge +
                                           inPin2Edge +
                                           type  );
    }


    //*************************Check Record Enumeration**************************
    public Enumeration checkRecordElements()
    {
        // Hashtable enumeration order is unspecified, so callers such as writeSdf see records in
        // no fixed order.
        return checkEntries.elements();
    }

    //************************Delay Record Enumeration**************************
    public Enumeration delayRecordElements()
    {
        return delayEntries.elements();
    }

    //****************************setSimDelay**************************
    private static void setSimDelay(Sim sim, SimDelay dly)
    {
        // Overwrites any SimDelay already stored for this Sim.
        Hashtable att = sim.getAttribs();
        att.put("SimDelay", dly);
    }

    //****************************getSimDelay**************************
    public static SimDelay getSimDelay(Sim sim) throws Exception
    {
        Hashtable att = sim.getAttribs();
        SimDelay sd = (SimDelay) att.get("SimDelay");
        // Non-primitive Sims with nothing attached give null. A primitive gets the library's
        // record for its class name, and that record is then cached on the Sim, so all primitives
        // of one class share one SimDelay.
        if ( (sd == null) &&  sim.isPrimitive() )
        {
            // Throws NullPointerException if loadSpeedLib has not succeeded. SpeedLib.getPrimDelay
            // throws if the class has no entry.
            sd = lib.getPrimDelay(sim);
            setSimDelay(sim, sd);
        }

        return sd;
    }

    public static TimeRecord getBlkDelay(Sim sim, Pin ipin, Pin opin) throws Exception
    {
        SimDelay sd = getSimDelay(sim);
        // Null covers both a Sim with no timing data and a pin pair with no edge-0 record.
        if (sd == null) return null;
        DelayRecord dlyRecord = sd.getDelayRecord( ipin, opin );

        // Cannot assert that the delay record will be found here;
        // a missing record yields null.

        return dlyRecord;
    }

    public static Enumeration getBlkCheckRecordElements( Sim sim ) throws Exception
    {
        SimDelay sd = getSimDelay(sim);
        // Null rather than an empty enumeration when the Sim has no SimDelay.
        if (sd == null) return null;
        else
            return sd.checkRecordElements();
    }

    /**
     * Builds a new record on each call from the input pin's delay; it is not stored in any table.
     */
    public static TimeRecord
        getConnectionDelay(Sim sim, Pin ipin, Pin opin)
    {
        // Create a DelayRecord to return here.
        DelayRecord dlyRecord =
            new DelayRecord( 2,
                             ipin.getName(),
                             opin.getName(),
                             ipin.getDelay(),
                             2 );
        return dlyRecord;
    }

    public static void loadSpeedLib(String family,
                                             String speedGrade)
        throws Exception
    {
        // After a library is loaded, later calls do nothing, even with a different family or speed
        // grade.
        if ( lib == null )
        {
            /*
              SpeedLib contains delay records for primitives and blocks.
              The replace('-', '_') is needed because '-' cannot be used in
              a class name.
            */
            String className = "com.ellarel.sim.cad.timing.data."+family.toLowerCase()
                + speedGrade.replace('-', '_')+"SpeedLib";
            try {
                lib = (SpeedLib) Class.forName(className).newInstance();
            }
            catch (Exception e) {
                MessageManager.displayMessage( mikp + "msgId0",
                1,
                "The given speedGrade {0} does not exist for the {1} family. "+
                "Please edit the Speedgrade entry in the coretex.ini file.",
                  speedGrade, family );
                // Leaves the library unset so a later call can try another speed grade.
                lib = null;
                throw new Exception ( "Wrong speedgrade specified" );
            }
        }
    }

    /**
     * Emits one DELAYFILE with a single CELL, using the header fields for its preamble, and always
     * returns 1.
     */
    public int writeSdf( PrintWriter pw )
    {
        pw.println("(DELAYFILE");
        pw.println("  (SDFVERSION \"" + simHeader.getSdfVersion() + "\")");
        pw.println("  (DESIGN	" + "\"" + simHeader.getDesign() + "\")");
        pw.println("  (DATE	" + "\"" + simHeader.getDate() + "\")");
        pw.println("  (TIMESCALE   " + simHeader.getTimeScale() + ")");
        pw.println("  (VERSION    \"" + simHeader.getSpeedVersion() + "\")");
        pw.println("  (CELL");

        // The cell type is the Java class name of the Sim, and the instance is its hierarchical
        // name.
        if ( sim != null )
        {
            pw.println("    (CELLTYPE  \"" +sim.getClass().getName() + "\")");
            pw.println("    (INSTANCE  " +sim.getHierName() + ")");
        }
        else
        {
            pw.println("    (CELLTYPE  \"MyDesign\")");
            pw.println("    (INSTANCE  MyDesign)");
        }
        pw.println("    (DELAY  ");
        pw.println("      (ABSOLUTE  ");

            Enumeration delays = delayRecordElements();
            while (delays.hasMoreElements()) {
                DelayRecord delayRecord = (DelayRecord)delays.nextElement();
                // Only maximum rise and fall values are written, each as an SDF triple with the
                // min and typ slots empty.
                pw.println("         (IOPATH " + delayRecord.getInputPinName() + " " +
                delayRecord.getOutputPinName() + " (::"+delayRecord.getMaxRiseDelay() + ") (::"+
                delayRecord.getMaxFallDelay() + ") )");
            }
        pw.println("      ) ");
        pw.println("    ) ");
        pw.println("    (TIMINGCHECK");
            Enumeration checks = checkRecordElements();
            while (checks.hasMoreElements()) {
                CheckRecord checkRecord = (CheckRecord)checks.nextElement();
                String clkEdge = "posedge";
                // Clock edge code 1 becomes posedge, 2 becomes negedge, and any other code becomes
                // "undefined".
                if (checkRecord.getClkPinEdge() == 1) {
                        clkEdge = "posedge";
                    }
                else if (checkRecord.getClkPinEdge() == 2) {
                        clkEdge= "negedge";
                    }
                else {
                        clkEdge = "undefined";
                     }

                // Only check types 1 (SETUP) and 5 (PERIOD) are written; records of any other type
                // are skipped.
                if (checkRecord.getCheckType() == 1) {

                        pw.println("         (SETUP " + checkRecord.getDataPinName() + " " + "(" +
                                    clkEdge +" "+
                                    checkRecord.getClkPinName() + ") (::"+
                                    checkRecord.getMaxRiseDelay() + ") (::"+
                                    checkRecord.getMaxFallDelay() + ") )");
                     }

                     else if (checkRecord.getCheckType() == 5) {

                        // PERIOD names only the clock pin; the data pin and edge are not written.
                        pw.println("         (PERIOD " + checkRecord.getClkPinName()
                                    +" (::"+ checkRecord.getMaxRiseDelay() + 
                                    ") (::"+
                                    checkRecord.getMaxFallDelay() + ") )");
                        }
                }
        pw.println("    ) ");
        pw.println("  ) ");
        pw.println(") ");

        return 1;
    }
}
