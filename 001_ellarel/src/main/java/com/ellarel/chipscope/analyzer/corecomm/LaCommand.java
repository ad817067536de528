package com.ellarel.chipscope.analyzer.corecomm;

/**
 * The LaCommand interface provides the necessary constants and functions
 * to create and manipulate the binary commands necessary to program
 * an LA core.
 */
public interface LaCommand {
    
    /** Equal comparison type. */
    public static final int COMPARE_EQUAL               = 0;
    
    /** Not equal comparison type. */
    public static final int COMPARE_NOT_EQUAL           = 1;
    
    /** Greater than comparison type. */
    public static final int COMPARE_GREATER_THAN        = 2;
    
    /** Greater than or equal comparison type. */
    public static final int COMPARE_GREATER_EQUAL_THAN  = 3;
    
    /** Less than comparison type. */
    public static final int COMPARE_LESS_THAN           = 4;
    
    /** Less than or equal comparison type. */
    public static final int COMPARE_LESS_EQUAL_THAN     = 5;
    
    /** In range comparison type. */
    public static final int COMPARE_IN_RANGE            = 6;
    
    /** Not in range comparison type. */
    public static final int COMPARE_NOT_IN_RANGE        = 7;
    
    /** Parameter used to specify that the LACommand is used to 
     *  read the static status registers.
     */
    public static final int CMD_READ_STATIC_STATUS = 0;
    
    /** Parameter used to specify that the LACommand is used to 
     *  read the dynamic status registers.
     */
    public static final int CMD_READ_DYNAMIC_STATUS = 1;
    
    /** Parameter used to specify that the LACommand is used to 
     *  read the data memory registers.
     */
    public static final int CMD_READ_DATA = 2;
    
    /** Parameter used to specify that the LACommand is used to 
     *  read the data timestamp memory registers.
     */
    public static final int CMD_READ_TIMESTAMP = 3;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the trigger condition registers.
     */
    public static final int CMD_WRITE_TC = 4;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the capture control registers.
     */
    public static final int CMD_WRITE_CAP_CONTROL = 5;
    
    /** Parameter used to specify that the LACommand will be used to 
     *  enable a set of external capture inputs.
     */
    public static final int CMD_ENABLE_EXT_CAP = 6;
    
    /** Parameter used to specify that the LACommand will be used to 
     *  disable a set of external capture inputs.
     */
    public static final int CMD_DISABLE_EXT_CAP = 7;
    
    /** Parameter used to specify that the LACommand is used to 
     *  arm the trigger system for capture.
     */
    public static final int CMD_ARM = 8;
    
    /** Parameter used to specify that the LACommand is used to 
     *  halt the capture system.
     */
    public static final int CMD_HALT = 9;
    
    /** Parameter used to specify that the LACommand is used to 
     *  reset the LA core.
     */
    public static final int CMD_RESET = 10;
    
    /** Parameter used to specify that the LACommand is used to 
     *  reset the LA core DCM.
     */
    public static final int CMD_RESET_DCM = 11;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the trigger sequence and trigger output configuration registers.
     */
    public static final int CMD_WRITE_TSEQ_TRIGOUT = 15;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_0 = 16;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_1 = 17;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_2 = 18;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_3 = 19;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_4 = 20;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_5 = 21;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_6 = 22;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_7 = 23;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_8 = 24;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_9 = 25;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_10 = 26;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_11 = 27;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_12 = 28;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_13 = 29;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_14 = 30;
    
    /** Parameter used to specify that the LACommand is used to 
     *  write the match units.
     */
    public static final int CMD_WRITE_MU_15 = 31;
     
    /** Parameter used to specify that the capture condition
     *  should occur exactly the specified number of times.
     */
    public static final int COUNT_EXACTLY = 0;
    
    /** Parameter used to specify that the capture condition
     *  should occur at least the specified number of times.
     */
    public static final int COUNT_AT_LEAST = 1;
    
    /** Parameter used to specify that the capture condition
     *  should occur at least the specified number of times
     *  on consecutive cycles.
     */
    public static final int COUNT_AT_LEAST_CONSECUTIVE = 2;
    
    /** Trigger out is a pulse when a cycle represents a trigger. */
    public static final int OUTPUT_MODE_PULSE = 0;
    
    /** Trigger out is high from a trigger cycle until re-ARM. */
    public static final int OUTPUT_MODE_LEVEL = 1;
    
    /**
     * These strings are complete command texts held as fixed values. Keep each string exactly as
     * written, including its spacing, rather than building one from another. The ICON status
     * string has one more leading field than the other two.
     */
    public static final String OUT_CMD_READ_ILA_STATIC_STATUS = "00 00000203 0";
    public static final String OUT_CMD_READ_ICON_STATIC_STATUS = "F 00 00000043 0";
    public static final String OUT_CMD_READ_DYNAMIC_STATUS = "01 00000043 0";
    
    /**
     * This overload sets a single trigger condition table. The array overload below sets several
     * tables at once.
     */
    public void setTriggerCondition(BooleanFunctionTable triggerCondition);
    
    public void setTriggerCondition(BooleanFunctionTable[] triggerCondition);
    
    /**
     * The trigger sequencer is set as a whole array, so changing one entry means passing the full
     * array again.
     */
    public void setTriggerSequencer(int[] triggerSequencer);
    
    public void setTriggerSequencerNegations(boolean[] triggerSequencerNegations);
    
    public void setTriggerOutputEnabled(boolean triggerOutputEnabled);

    /**
     * Takes OUTPUT_MODE_PULSE or OUTPUT_MODE_LEVEL. With the level mode, trigger out stays
     * asserted from the trigger cycle until the core is armed again.
     */
    public void setTriggerOutputMode(int triggerOutputMode);

    public void setTriggerOutputActiveHigh(boolean triggerOutputActiveHigh);

    /**
     * The window count, trigger position and samples per trigger each have a getter, so values set
     * here can be read back when the command is built.
     */
    public void setWindowCount(int windowCount);
    
    public int getWindowCount();
    
    public void setTriggerPosition(int triggerPosition);
    
    public int getTriggerPosition();  
    
    public void setSampleCountPerTrigger(int sampleCountPerTrigger);
    
    public int getSampleCountPerTrigger();
    
    /**
     * The match unit index is a plain int. CMD_WRITE_MU_0 through CMD_WRITE_MU_15 take the
     * contiguous values 16 to 31, so unit n lines up with CMD_WRITE_MU_0 + n. For example, unit 3
     * gives 19. Renumbering any of those constants breaks that mapping.
     */
    public void setMatchUnitValue(int matchUnit, String matchUnitValue);
    
    /**
     * The comparator is one of the COMPARE_* constants, 0 through 7. The two range comparisons are
     * 6 and 7.
     */
    public void setMatchUnitComparator(int matchUnit, int matchUnitComparator);
    
    public void setMatchUnitEventsConsecutive(int matchUnit, boolean matchEventsConsecutive);
    
    public void setMatchUnitEventType(int matchUnit, int matchUnitEventType);
    
    /**
     * The event count is a long, and so is the trigger condition event count below. Counts beyond
     * the int range can therefore be passed without narrowing.
     */
    public void setMatchUnitEventCount(int matchUnit, long matchUnitEventCount);
    
    public void setTriggerConditionEventsConsecutive(boolean triggerConditionEventsConsecutive);
    
    public void setTriggerConditionEventCount(long triggerConditionEventCount);

    public boolean isTimeStampsEnabled();
   
    public void setTimeStampsEnabled(boolean timeStampsEnabled);
   
    /**
     * This overload builds the command for the given flags and returns it as a String. The
     * PrintStream overload below takes the same flags and writes to the stream instead of
     * returning text.
     */
    public String getCommand(int flags);
    
    public void getCommand(int flags, java.io.PrintStream outputPrintStream);
    
    /**
     * This overload builds the command without a flags argument, and returns it as a String.
     */
    public String getCommand();
    
    /**
     * This is the PrintStream counterpart of the no-flags getCommand(). The stream is supplied by
     * the caller.
     */
    public void getCommand(java.io.PrintStream outputPrintStream);
    
    /**
     * Overridden toString() method.
     * 
     * @return A string representation of the class.
     */
    public String toString();

}
