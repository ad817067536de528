/*
 * Keeps the settings of one core and renders them as command lines in the form the class comment
 * gives. For a logic-analyzer core these are the trigger, match-unit and capture settings; for a
 * VIO core they are the output values and enables. Which constructor built the object decides the
 * mode: vioStatus is non-null only for a VIO core, and getCommand and toString branch on it. The
 * LaCommand setters forward into the TriggerCondition, the match units and the CaptureController
 * built from the status register. getCommand() joins the match-unit lines with the trigger
 * condition, sequencer and capture-control lines. The static helpers format numbers and bit
 * strings as fixed-width hex or binary text.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Builds the command text sent to a debug core through the cable. Each line has the form
 * <code>DD U OO LLLLLLLL H...</code>: device (2 hex digits), unit (1 hex digit, F for the
 * ICON controller), command code (2 hex digits), the bit length of the data (8 hex digits)
 * and the data in hex. Lines are separated by newlines.
 */
public class CoreCommand implements LaCommand, VioCommand {

    /**
     * Printed as two hex digits at the start of every line.
     */
    private int deviceIndex;
    /**
     * Printed as one hex digit; a negative index prints as F.
     */
    private int unitIndex;

    // logic analyzer state
    private LaCoreUnitStatusReg laStatus;
    /**
     * One entry per match unit the status reports, each of the class its feature code selects.
     */
    private AbstractMatchUnit[] matchUnits;
    private TriggerCondition triggerCondition;
    private CaptureController captureController;
    private boolean timeStampsEnabled;
    /**
     * Set by either setTriggerCondition overload; while it is false, getCommand() installs a
     * default condition first.
     */
    private boolean triggerConditionSet;

    // VIO state
    private VioCoreUnitStatusReg vioStatus;
    /**
     * Only the test against zero matters when the output write is built.
     */
    private int[] asyncOutputs;
    /**
     * Bit strings; a string of exactly 16 characters is sent as is, and any other length is sent
     * as 16 copies of its last character.
     */
    private String[] syncOutputs;
    /**
     * One enable per output, with the async outputs first and then the sync outputs.
     */
    private boolean[] enables;

    public CoreCommand(int deviceIndex, int unitIndex, LaCoreUnitStatusReg status) {
        this.deviceIndex = deviceIndex;
        this.unitIndex = unitIndex;
        this.laStatus = status;
        int count = status.getNumMatchUnits();
        // The trigger-condition counter is enabled exactly when its width is positive.
        triggerCondition = new TriggerCondition(count, 0,
            status.getTriggerConditionCounterWidth() > 0,
            status.getTriggerConditionCounterWidth(),
            status.getTriggerSequencerType(),
            status.getNumTriggerSequencerStates(),
            status.hasTriggerOutput());
        matchUnits = new AbstractMatchUnit[count];
        for (int i = 0; i < count; i++) {
            boolean hasCounter = status.isMatchCounterUsed(i);
            int width = status.getMatchCounterWidth(i);
            // Feature codes 1, 2, 3, 6 and 7 pick specific match-unit classes; any other code,
            // including 0, gives GandMatchUnit.
            switch (status.getMatchUnitFeatures(i)) {
            case 1: matchUnits[i] = new GandxMatchUnit(i, 0, hasCounter, width, triggerCondition); break;
            case 2: matchUnits[i] = new VarMatchUnit(i, 0, hasCounter, width, triggerCondition); break;
            case 3: matchUnits[i] = new VarxMatchUnit(i, 0, hasCounter, width, triggerCondition); break;
            case 6: matchUnits[i] = new RangeMatchUnit(i, 0, hasCounter, width, triggerCondition); break;
            case 7: matchUnits[i] = new RangexMatchUnit(i, 0, hasCounter, width, triggerCondition); break;
            default: matchUnits[i] = new GandMatchUnit(i, 0, hasCounter, width, triggerCondition); break;
            }
            // Each match unit starts comparing for equality over one event, with a value of X
            // characters as wide as its trigger input.
            matchUnits[i].setCompare(COMPARE_EQUAL);
            matchUnits[i].setMatchUnitEventCount(1);
            matchUnits[i].setMatchUnit(getXChars(status.getTriggerWidth(i), 'X').toString());
        }
        // Capture starts with one window and trigger position 0; the trigger condition starts with
        // one event and trigger output off.
        captureController = new CaptureController(status.getDataDepth(), status.getCoreVersion(),
                                                  status.isGapUsed(), status.hasTimeStamps());
        captureController.setWindowCount(1);
        captureController.setTriggerPosition(0);
        triggerCondition.setTriggerConditionEventCount(1);
        triggerCondition.setTriggerOutputEnabled(false);
    }

    public CoreCommand(int deviceIndex, int unitIndex, VioCoreUnitStatusReg status) {
        this.deviceIndex = deviceIndex;
        this.unitIndex = unitIndex;
        this.vioStatus = status;
        // The total output count sizes the enables array.
        int outs = status.getNumAsyncOutputs() + status.getNumSyncOutputs();
        asyncOutputs = new int[status.getNumAsyncOutputs()];
        syncOutputs = new String[status.getNumSyncOutputs()];
        // Sync outputs start as "0", which renders as 16 zero bits.
        for (int i = 0; i < syncOutputs.length; i++)
            syncOutputs[i] = "0";
        enables = new boolean[outs];
    }

    // ---------------------------------------------------------------- statics

    /** value in hex, zero-padded or cut to digits */
    public static StringBuffer convHex(int value, int digits) {
        // Masks to unsigned 32 bits so that a negative value prints its low hex digits. Examples:
        // convHex(-1, 2) gives FF and convHex(10, 4) gives 000A.
        return pad(Long.toHexString(value & 0xFFFFFFFFL).toUpperCase(), digits, '0');
    }

    public static StringBuffer convBin(int value, int bits) {
        return pad(Long.toBinaryString(value & 0xFFFFFFFFL), bits, '0');
    }

    public static StringBuffer convBin(long value, int bits) {
        // A negative long gives 64 binary digits, and pad keeps only the lowest bits of them.
        return pad(Long.toBinaryString(value), bits, '0');
    }

    public static StringBuffer convBin(BigInteger value, int bits) {
        return pad(value.toString(2), bits, '0');
    }

    private static StringBuffer pad(String s, int length, char c) {
        StringBuffer sb = new StringBuffer();
        // A string that is too long keeps its rightmost length characters; one that is too short
        // is left-padded with c.
        if (s.length() > length) {
            sb.append(s.substring(s.length() - length));
        } else {
            sb.append(getXChars(length - s.length(), c)).append(s);
        }
        return sb;
    }

    public static StringBuffer getXChars(int count, char c) {
        // A zero or negative count gives an empty buffer.
        StringBuffer sb = new StringBuffer(Math.max(count, 0));
        for (int i = 0; i < count; i++)
            sb.append(c);
        return sb;
    }

    /** Binary text to hex, padded on the left with zeros to whole digits */
    public static StringBuffer binaryStringBufferToHexStringBuffer(StringBuffer bin) {
        // Example: 101101 gets two zeros in front, giving 00101101, which converts to 2D.
        StringBuffer padded = getXChars((4 - bin.length() % 4) % 4, '0').append(bin);
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < padded.length(); i += 4)
            hex.append(Integer.toHexString(Integer.parseInt(padded.substring(i, i + 4), 2)).toUpperCase());
        return hex;
    }

    public static StringBuffer hexStringBufferToBinaryStringBuffer(StringBuffer hex) {
        StringBuffer bin = new StringBuffer();
        for (int i = 0; i < hex.length(); i++)
            bin.append(convBin(Character.digit(hex.charAt(i), 16), 4));
        return bin;
    }

    private static String prefix(int deviceIndex, int unitIndex) {
        // Example: device 3 and unit 10 give "03 A "; unit -1 gives "03 F ".
        return convHex(deviceIndex, 2) + " " + (unitIndex < 0 ? "F" : convHex(unitIndex, 1).toString()) + " ";
    }

    public static String getReadIconStatusCommand(int deviceIndex) {
        // This command has no unit digit; only the device index comes before it.
        return convHex(deviceIndex, 2) + " " + OUT_CMD_READ_ICON_STATIC_STATUS;
    }

    public static String getReadUnitStatusCommand(int deviceIndex, int unitIndex) {
        return prefix(deviceIndex, unitIndex) + OUT_CMD_READ_ILA_STATIC_STATUS;
    }

    public static String getReadUnitDynamicStatusCommand(int deviceIndex, int unitIndex) {
        return prefix(deviceIndex, unitIndex) + OUT_CMD_READ_DYNAMIC_STATUS;
    }

    private String line(int op, String lengthAndData) {
        // Example: device 0, unit 1 and op 8 with "00000004 0" give "00 1 08 00000004 0".
        return prefix(deviceIndex, unitIndex) + convHex(op, 2) + " " + lengthAndData;
    }

    // ---------------------------------------------------------------- LaCommand

    public void setTriggerCondition(BooleanFunctionTable tc) {
        triggerCondition.setTriggerCondition(tc);
        triggerConditionSet = true;
    }

    public void setTriggerCondition(BooleanFunctionTable[] tc) {
        triggerCondition.setTriggerCondition(tc);
        triggerConditionSet = true;
    }

    public void setTriggerSequencer(int[] triggerSequencer) {
        triggerCondition.setTriggerSequencer(triggerSequencer);
    }

    public void setTriggerSequencerNegations(boolean[] negations) {
        triggerCondition.setTriggerSequencerNegations(negations);
    }

    public void setTriggerOutputEnabled(boolean enabled) {
        triggerCondition.setTriggerOutputEnabled(enabled);
    }

    public void setTriggerOutputMode(int mode) {
        triggerCondition.setTriggerOutputMode(mode);
    }

    public void setTriggerOutputActiveHigh(boolean activeHigh) {
        triggerCondition.setTriggerOutputActiveHigh(activeHigh);
    }

    public void setWindowCount(int windowCount) {
        captureController.setWindowCount(windowCount);
    }

    public int getWindowCount() {
        return captureController.getWindowCount();
    }

    public void setTriggerPosition(int triggerPosition) {
        captureController.setTriggerPosition(triggerPosition);
    }

    public int getTriggerPosition() {
        return captureController.getTriggerPosition();
    }

    public void setSampleCountPerTrigger(int count) {
        captureController.setSampleCountPerTrigger(count);
    }

    public int getSampleCountPerTrigger() {
        return captureController.getSampleCountPerTrigger();
    }

    private AbstractMatchUnit getMatchUnit(int matchUnit) {
        // An index outside the cores' match units throws, and execute reports this as a failed
        // command.
        if (matchUnit < 0 || matchUnit >= matchUnits.length)
            throw new IllegalArgumentException("No match unit " + matchUnit);
        return matchUnits[matchUnit];
    }

    public void setMatchUnitValue(int matchUnit, String matchUnitValue) {
        // Upper-cased, so match text such as 1a is stored as 1A.
        getMatchUnit(matchUnit).setMatchUnit(matchUnitValue.toUpperCase());
    }

    public void setMatchUnitComparator(int matchUnit, int comparator) {
        getMatchUnit(matchUnit).setCompare(comparator);
    }

    public void setMatchUnitEventsConsecutive(int matchUnit, boolean consecutive) {
        // Consecutive events use COUNT_AT_LEAST_CONSECUTIVE, and any other setting uses
        // COUNT_AT_LEAST.
        getMatchUnit(matchUnit).setMatchUnitEventCountType(consecutive ? COUNT_AT_LEAST_CONSECUTIVE : COUNT_AT_LEAST);
    }

    public void setMatchUnitEventType(int matchUnit, int eventType) {
        getMatchUnit(matchUnit).setMatchUnitEventCountType(eventType);
    }

    public void setMatchUnitEventCount(int matchUnit, long count) {
        getMatchUnit(matchUnit).setMatchUnitEventCount(count);
    }

    public void setTriggerConditionEventsConsecutive(boolean consecutive) {
        triggerCondition.setTriggerConditionEventsConsecutive(consecutive);
    }

    public void setTriggerConditionEventCount(long count) {
        triggerCondition.setTriggerConditionEventCount(count);
    }

    public boolean isTimeStampsEnabled() {
        return timeStampsEnabled;
    }

    public void setTimeStampsEnabled(boolean enabled) {
        timeStampsEnabled = enabled;
    }

    /**
     * One command by code: 1 read dynamic status, 2 read data, 3 read timestamps,
     * 6/7 enable/disable external capture, 8 arm, 9 halt, 10 reset, 11 reset DCM.
     * For a VIO core: 1 write outputs, 2 arm outputs, 3 read inputs.
     */
    public String getCommand(int flags) {
        // A VIO object renders every code through getVioCommand.
        if (vioStatus != null)
            return getVioCommand(flags);
        switch (flags) {
        case CMD_READ_DYNAMIC_STATUS:
            return prefix(deviceIndex, unitIndex) + OUT_CMD_READ_DYNAMIC_STATUS;
        case CMD_READ_DATA: {
            // Example: depth 1024 and data width 8 give 1024 × 11 = 11264 bits, written as
            // 00002C00.
            int bits = laStatus.getDataDepth() * (laStatus.getDataWidth() + 3);
            return line(flags, convHex(bits, 8) + " 0");
        }
        case CMD_READ_TIMESTAMP: {
            // Example: depth 512 and time-stamp width 32 give 512 × 33 = 16896 bits, written as
            // 00004200.
            int bits = laStatus.getDataDepth() * (laStatus.getTimeStampWidth() + 1);
            return line(flags, convHex(bits, 8) + " 0");
        }
        case CMD_WRITE_TC:
            return line(flags, triggerCondition.getTCCommand());
        case CMD_WRITE_CAP_CONTROL:
            return line(flags, captureController.toString());
        case CMD_WRITE_TSEQ_TRIGOUT:
            return line(flags, triggerCondition.getTseqTrigoutCommand());
        default:
            // A code from CMD_WRITE_MU_0 to CMD_WRITE_MU_15 picks the match unit at code minus
            // CMD_WRITE_MU_0; a unit that does not exist throws.
            if (flags >= CMD_WRITE_MU_0 && flags <= CMD_WRITE_MU_15)
                return line(flags, getMatchUnit(flags - CMD_WRITE_MU_0).getCommand());
            // Any other code is sent with a 4-bit length and data 0.
            return line(flags, "00000004 0");
        }
    }

    public void getCommand(int flags, PrintStream out) {
        out.print(getCommand(flags));
    }

    /** The whole trigger setup: the match units, trigger condition, sequencer and capture control */
    public String getCommand() {
        StringBuffer sb = new StringBuffer();
        // Match units come first, in index order, each line ending in a newline; the final
        // capture-control line has no newline.
        for (int i = 0; i < matchUnits.length; i++)
            sb.append(getCommand(CMD_WRITE_MU_0 + i)).append("\n");
        // With no condition set, the default is the OR of the first match units, true when any of
        // them matches. Setting it also sets triggerConditionSet, so the default is built only
        // once.
        if (!triggerConditionSet) {
            BooleanFunctionTable any = new BooleanFunctionTable(4);
            // The table has four variables, so at most match units 0 to 3 take part even when the
            // core has more.
            for (int i = 0; i < matchUnits.length && i < 4; i++)
                any = any.or(new BooleanFunctionTable(4).setVariableTrue(i));
            setTriggerCondition(any);
        }
        sb.append(getCommand(CMD_WRITE_TC)).append("\n");
        sb.append(getCommand(CMD_WRITE_TSEQ_TRIGOUT)).append("\n");
        sb.append(getCommand(CMD_WRITE_CAP_CONTROL));
        return sb.toString();
    }

    public void getCommand(PrintStream out) {
        out.print(getCommand());
    }

    // ---------------------------------------------------------------- VioCommand

    /**
     * The output write holds, from the lowest bit: one enable per output (async outputs first,
     * then sync), the async output values, then 16 bits for each sync output.
     */
    private String getVioCommand(int index) {
        switch (index) {
        case CMD_WRITE_OUTPUTS: {
            // The string is built from the highest bit down: the last sync output first, then the
            // async outputs and then the enables, so enable 0 ends up in the lowest bit.
            StringBuffer bits = new StringBuffer();
            // each sync output takes 16 bits: its pulse train, first cycle highest; a plain value is held 16 cycles
            for (int i = syncOutputs.length - 1; i >= 0; i--)
                bits.append(syncOutputs[i].length() == 16 ? syncOutputs[i]
                            : getXChars(16, syncOutputs[i].endsWith("1") ? '1' : '0').toString());
            for (int i = asyncOutputs.length - 1; i >= 0; i--)
                bits.append(asyncOutputs[i] != 0 ? '1' : '0');
            for (int i = enables.length - 1; i >= 0; i--)
                bits.append(enables[i] ? '1' : '0');
            // The length counts one extra bit, and a leading 0 digit precedes the data. Example:
            // one async output that is high and enabled gives bits 11, so the line ends "00000003
            // 03".
            return line(index, convHex(bits.length() + 1, 8) + " 0" + binaryStringBufferToHexStringBuffer(bits));
        }
        case CMD_ARM_OUTPUTS:
            return prefix(deviceIndex, unitIndex) + OUT_CMD_ARM_VIO_OUTPUTS;
        case CMD_READ_INPUTS: {
            // VioDataManager.newData decodes 4 bits per async input and 6 per sync input
            int bits = 4 * vioStatus.getNumAsyncInputs() + 6 * vioStatus.getNumSyncInputs() + 1;
            // Example: 2 async inputs and 1 sync input give 4·2 + 6 + 1 = 15 bits, written as
            // 0000000F.
            return line(index, convHex(bits, 8) + " 0");
        }
        default:
            // Any other code reads the VIO core's static status.
            return prefix(deviceIndex, unitIndex) + OUT_CMD_READ_VIO_STATIC_STATUS;
        }
    }

    public void setAsyncOutput(int index, int value) {
        // Indexes out of range are ignored here, whereas the match-unit setters throw.
        if (index >= 0 && index < asyncOutputs.length)
            asyncOutputs[index] = value;
    }

    public void setSyncOutput(int index, String value) {
        if (index >= 0 && index < syncOutputs.length)
            syncOutputs[index] = value;
    }

    public void setAsyncOutputs(String table) {
        // The table's last character sets output 0; for example, 110 sets outputs 0, 1 and 2 to 0,
        // 1 and 1. Extra characters at the left are ignored.
        for (int i = 0; i < asyncOutputs.length && i < table.length(); i++)
            asyncOutputs[i] = table.charAt(table.length() - 1 - i) == '1' ? 1 : 0;
    }

    public void setEnable(int index, boolean flag) {
        if (index >= 0 && index < enables.length)
            enables[index] = flag;
    }

    public void setAllEnables(boolean flag) {
        for (int i = 0; i < enables.length; i++)
            enables[i] = flag;
    }

    public String toString() {
        // A VIO core gives its output write; a logic-analyzer core gives the full trigger setup,
        // which can install the default trigger condition as a side effect.
        if (vioStatus != null)
            return getCommand(CMD_WRITE_OUTPUTS);
        return getCommand();
    }
}
