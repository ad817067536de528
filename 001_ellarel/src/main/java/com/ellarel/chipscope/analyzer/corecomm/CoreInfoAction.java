/*
 * Implements the show_core_info command. It looks up a unit by device and unit index and builds a
 * text report of its core from the unit's status register, using a different formatter for LaUnit,
 * VioUnit and Atc2Unit units. The report is printed to the command window and passed as the
 * command string of an ActionEvent to the optional postCommandGuiAction. The GUI entry point
 * actionPerformed2 does nothing, so all work happens in execute.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import com.ellarel.chipscope.analyzer.Atc2Unit;
import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Cmd;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.vio.VioUnit;

import java.awt.event.ActionEvent;

/**
 * This is the action responsible for invoking tcl command "show_core_info".
 * Here the logic to invoke is specified, while the GUI action is handled
 * by the post command GUI action.
 */
public class CoreInfoAction extends CSAction
{
    /**
     * Passed to the superclass and used as the prefix of the invalid-index error message.
     */
    public static final String  CMD_NAME = "show_core_info";  // command name

    /**
     * Constructor
     */
    public CoreInfoAction()
    {
        super(CMD_NAME, 2);  // call super with command name and args len
    }

    public void actionPerformed2(ActionEvent e)
    {
        // handled in GUI module for now
    }

    /**
     * Executes the show_core_info command.
     */
    public void execute(String[] args)
    {
        // Cmd.readInt is given positions 1 and 2 of args for the device and unit numbers; position
        // 0 is not read here.
        int deviceNum = Cmd.readInt(args, 1);
        int unitNum = Cmd.readInt(args, 2);
        Unit unit = CS.getUnit(deviceNum, unitNum);
        // An unknown device/unit pair is reported at level 1 and returns before any output or GUI
        // action.
        if (unit == null)
        {
            Msg.report(1, CMD_NAME +
                    ": Device index " + deviceNum + " unit index " + unitNum + " is invalid");
            return;
        }

        // Stays null for a unit that is none of the three handled types, and then nothing is
        // printed and the GUI action is not fired.
        String displayString = null;
        if (unit instanceof LaUnit)
        {
            LaUnit la = (LaUnit)unit;
            displayString = makeTextString(la);
        }
        else if (unit instanceof VioUnit)
        {
            displayString = makeTextString((VioUnit) unit);
        }
        else if (unit instanceof Atc2Unit)
        {
            displayString = makeTextString((Atc2Unit) unit);
        }

        if (displayString != null)
        {
            // Print to Cmd Window.
            Msg.report(0, displayString);

            // Perform GUI Action, if necessary:
            if (postCommandGuiAction != null)
            {
                // The event's command string carries the whole report, so the GUI receives exactly
                // the text printed to the command window; the event id is 0.
                postCommandGuiAction.actionPerformed(new ActionEvent(this,
                                                                    0,
                                                                     displayString));
            }
        }
    }

    private static String makeTextString(Atc2Unit atc2)
    {
        // The cast requires the unit's status object to be an Atc2CoreUnitStatusReg, otherwise a
        // ClassCastException is thrown; the report is just that register's toString.
        Atc2CoreUnitStatusReg status = (Atc2CoreUnitStatusReg) atc2.getCoreStatus();
        StringBuffer s = new StringBuffer();
        s.append(status.toString());
        return s.toString();
    }

    private static String makeTextString(VioUnit vio)
    {
        // Builds six lines: type, version as major.minor.revision (e.g. "v1.2.3"), then the four
        // input and output counts, with no newline after the last line.
        VioCoreUnitStatusReg status = (VioCoreUnitStatusReg) vio.getCoreStatus();
        StringBuffer s = new StringBuffer();
        s.append("Core Type: " + status.getCoreTypeName() + "\n");
        s.append("Core Version: v" + status.getCoreMajorVersion() +
                "." + status.getCoreMinorVersion() +
                "." + status.getCoreRevision() + "\n");
        s.append("Number of Asynchronous Inputs = " + status.getNumAsyncInputs() + "\n");
        s.append("Number of Synchronous Inputs = " + status.getNumSyncInputs() + "\n");
        s.append("Number of Asynchronous Outputs = " + status.getNumAsyncOutputs() + "\n");
        s.append("Number of Synchronous Outputs = " + status.getNumSyncOutputs());
        return s.toString();
    }

    private static String makeTextString(LaUnit la)
    {
        // Same cast requirement as the other formatters, here for LaCoreUnitStatusReg.
        LaCoreUnitStatusReg status = (LaCoreUnitStatusReg)la.getCoreStatus();
        int totalNumMatchUnits = status.getNumMatchUnits();
        // The port count is the port ID of the last match unit plus one, which relies on IDs
        // rising in order; for example, IDs 0,0,1,1,1 give 2 ports.
        int numTriggerPorts = status.getTriggerPortID(totalNumMatchUnits-1) + 1;
        int[] firstMatchUnit = new int[numTriggerPorts];
        int[] lastMatchUnit = new int[numTriggerPorts];
        int lastId = -1;
        int i;
        // Records the first and last match unit index of each port by noting where the port ID
        // changes; for IDs 0,0,1,1,1 firstMatchUnit becomes [0,2] and lastMatchUnit becomes [1,4].
        for (i = 0; i < totalNumMatchUnits; i++) {
            int triggerPortId = status.getTriggerPortID(i);
            // An ID at or beyond the computed count makes the word inconsistent; setting
            // numTriggerPorts to 0 suppresses every per-port section below, while the header lines
            // still print.
            if (triggerPortId >= numTriggerPorts) {
                Msg.report(la, 1, "Trigger Port ID information in core status word is invalid");
                numTriggerPorts = 0;
                break;
            }

            if (lastId != triggerPortId) {
                lastId = triggerPortId;
                firstMatchUnit[lastId] = i;
            }
            lastMatchUnit[lastId] = i;
        }

        StringBuffer s = new StringBuffer();
        s.append("Core Type: " + status.getCoreTypeName() + "\n");
        s.append("Core Version: v" + status.getCoreMajorVersion() +
        		   "." + status.getCoreMinorVersion() +
        		   "." + status.getCoreRevision() + "\n");
        s.append("Sample buffer depth = " + status.getDataDepth() + "\n");
        if (status.hasAgilentExtCap()) {
            s.append("Trace port width = " + status.getNumExtCapPins() + "\n");
            s.append("Trace port speed = " + status.getExtCapRateModeName() + "\n");
        }
        s.append("Data sample width = " + status.getDataWidth() + " bits\n");
        s.append("Number of Trigger Ports = " + numTriggerPorts);
        
        // Only sequencer type 1 counts as having a sequencer; any other value prints "No trigger
        // sequencer".
        if (status.getTriggerSequencerType() == 1)
        {
            s.append("\nHas trigger sequencer");
        }
        else
        {
            s.append("\nNo trigger sequencer");
        }

        if (status.hasTriggerOutput())
        {
            s.append("\nHas dynamic trigger output");
        }
        else
        {
            s.append("\nNo dynamic trigger output");
        }

        for (i = 0; i < numTriggerPorts; i++) {
            // With the example above, port 1 gives 4 - 2 + 1 = 3 and is labelled (M2-M4); a port
            // with one unit shows only (M<n>).
            int numMatch = lastMatchUnit[i] - firstMatchUnit[i] + 1;
            s.append("\n");
            s.append("  Trigger Port" + i + ":\t");
            s.append("Number of match units: " + numMatch);
            
            if (numMatch == 1)
            {
                s.append(" (M" + firstMatchUnit[i] + ")");
            }
            else
            {
                s.append(" (M" + firstMatchUnit[i] +
                         "-M" + lastMatchUnit[i] + ")");
            }
            
            for (int j = firstMatchUnit[i]; j <= lastMatchUnit[i]; j++) {
                // mlabel is the indented "Mj: " prefix, appended before each of the three lines
                // printed for match unit j.
                StringBuffer mlabel = new StringBuffer();
                mlabel.append("\n\t\t");
                mlabel.append("M" + j + ": ");
                int mCntrWidth = 0;
                // A width of 0 prints "No counter", whether the counter is unused or reports a
                // width of 0.
                if (status.isMatchCounterUsed(j)) {
                    mCntrWidth = status.getMatchCounterWidth(j);
                }
                s.append(mlabel).append(
                      "Width = " + status.getTriggerWidth(j) + " bits");
                s.append(mlabel).append(
                      "Type = " + status.getMatchUnitTypeName(j));
                s.append(mlabel).append(mCntrWidth == 0
                      ? "No counter"
                      : "Counter = " + mCntrWidth + " bits");
            }
        }
        return s.toString();
    }
}
