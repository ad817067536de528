package com.ellarel.chipscope.analyzer.corecomm;

/**
 * Decodes the status word of a logic analyzer core (ILA and IBA types).
 * Static word (128 hex digits), bit ranges as (high, low):
 * <pre>
 *   1:0 constant 01, 15:8 manufacturer, 23:16 core type, 31:24 version, 39:32 revision,
 *   63:48 data width, 83:64 data depth, 88:84 match unit count,
 *   90:89 trigger sequencer type, 94:91 sequencer states, 95 trigger output,
 *   96 timestamps, 97 block RAM timestamps, 98 distributed RAM timestamps,
 *   104:99 timestamp width, 105 RAM type, 106 gap bit, 107 external capture,
 *   108 external trace capture, 112:109 external capture pins, 115:113 external
 *   capture rate mode, 121:116 trigger condition counter width (0 = none),
 *   and from bit 128 one 24-bit field per match unit i (base b = 128 + 24*i):
 *   b+8:b trigger width, b+12:b+9 trigger port, b+15:b+13 match unit features
 *   (bit 1 edges, bit 2 magnitude compare, bit 4 range),
 *   b+21:b+16 match counter width, b+22 port is data, b+23 match counter used.
 * </pre>
 * Dynamic word (16 hex digits): 0 armed, 1 triggered, 2 RAM full, 3 timestamp
 * overflow, 4 clock active, 5 external capture enabled, 6 external capture ready,
 * 7 not armed since the last setup (dirty), 63:32 captured sample count.
 */
public class LaCoreUnitStatusReg extends CoreUnitStatusReg implements Cloneable
{
    /** match unit feature bits */
    public static final int MATCH_UNIT_EDGES = 1;
    public static final int MATCH_UNIT_COMPARE = 2;
    public static final int MATCH_UNIT_RANGE = 4;
    public static final String[] EXT_CAP_RATE_MODE_NAMES = { "SDR", "DDR", "QDR" };

    private String staticWord;
    private int constantOneZero;
    private int manufacturerID;
    private int coreType;
    private int coreVersion;
    private int coreRevision;
    private int dataWidth;
    private int dataDepth;
    private int numMatchUnits;
    private int sequencerType;
    private int sequencerStates;
    private int flags;
    private int timeStampWidth;
    private int extCapPins;
    private int extCapRateMode;
    private int tcCounterWidth;
    private int[] muWord;

    private int dynamicFlags;
    private int captureValueCount;

    public LaCoreUnitStatusReg(String hexStatusWord)
    {
        staticWord = hexStatusWord;
        constantOneZero = getBits(hexStatusWord, 1, 0);
        manufacturerID = getBits(hexStatusWord, 15, 8);
        coreType = getBits(hexStatusWord, 23, 16);
        coreVersion = getBits(hexStatusWord, 31, 24);
        coreRevision = getBits(hexStatusWord, 39, 32);
        dataWidth = getBits(hexStatusWord, 63, 48);
        dataDepth = getBits(hexStatusWord, 83, 64);
        // The count field is 5 bits and can read up to 31. It is capped at 16 so the match unit
        // fields stay inside the 512-bit word: the last one, i = 15, ends at bit 128 + 24*15 + 23
        // = 511.
        numMatchUnits = Math.min(16, getBits(hexStatusWord, 88, 84));
        sequencerType = getBits(hexStatusWord, 90, 89);
        sequencerStates = getBits(hexStatusWord, 94, 91);
        // Bits 98:95 become flags bits 3:0 and bits 108:105 become flags bits 7:4. For example,
        // flags bit 4 (getRamType) is word bit 105, and 0x80 is word bit 108.
        flags = getBits(hexStatusWord, 98, 95) | (getBits(hexStatusWord, 108, 105) << 4);
        timeStampWidth = getBits(hexStatusWord, 104, 99);
        extCapPins = getBits(hexStatusWord, 112, 109);
        extCapRateMode = getBits(hexStatusWord, 115, 113);
        tcCounterWidth = getBits(hexStatusWord, 121, 116);
        muWord = new int[numMatchUnits];
        for (int i = 0; i < numMatchUnits; i++)
        {
            // For example, i = 1 gives b = 152, so its field is bits 175:152.
            int b = 128 + 24 * i;
            muWord[i] = getBits(hexStatusWord, b + 23, b);
        }
        // Until setDynamicInformation is called, only the dirty bit is on: isDirty is true, every
        // other dynamic flag is false and the capture count is 0.
        dynamicFlags = 1 << 7;
    }

    public Object clone()
    {
        LaCoreUnitStatusReg copy = (LaCoreUnitStatusReg) super.clone();
        // The array is cloned so that the copy gets its own match unit words instead of sharing
        // this one's.
        copy.muWord = muWord.clone();
        return copy;
    }

    public int getCoreType() { return coreType; }

    public String getCoreTypeName()
    {
        switch (coreType)
        {
            case CORE_TYPE_ILA: return "ILA";
            case CORE_TYPE_IBA_GENERIC: return "IBA";
            case CORE_TYPE_IBA_OPB: return "IBA/OPB";
            case CORE_TYPE_IBA_PLB: return "IBA/PLB";
            case CORE_TYPE_ILA_ATC: return "ILA/ATC";
            case CORE_TYPE_IBA_OPB_ATC: return "IBA/OPB/ATC";
            case CORE_TYPE_IBA_PLB_ATC: return "IBA/PLB/ATC";
            default: return "Unknown Core Type";
        }
    }

    /**
     * The version byte holds the major number in its high nibble and the minor in its low nibble,
     * so 0x21 reads as 2.1.
     */
    public int getCoreMajorVersion() { return (coreVersion >> 4) & 0x0F; }
    public int getCoreMinorVersion() { return coreVersion & 0x0F; }
    public int getCoreVersion() { return coreVersion; }
    public int getCoreRevision() { return coreRevision; }
    public int getManufacturerID() { return manufacturerID; }

    /** Version 0 and 0xFF are what an all-zero or all-ones word decodes to */
    public boolean isValid()
    {
        // Bits 1:0 must read 01, and both the data depth and the data width must be nonzero.
        return constantOneZero == 1 && coreVersion != 0 && coreVersion != 0xFF
            && dataDepth > 0 && dataWidth > 0;
    }

    public boolean staticInfoEquals(Object obj)
    {
        // The whole static word is compared as text, with hex digit case ignored. Dynamic state is
        // not part of the comparison.
        return (obj instanceof LaCoreUnitStatusReg)
            && ((LaCoreUnitStatusReg) obj).staticWord.equalsIgnoreCase(staticWord);
    }

    public void setDynamicInformation(String hexDynamicWord)
    {
        // All eight flags are replaced, including dirty, so from here on the dirty bit follows the
        // core. Bits 31:8 are ignored.
        dynamicFlags = getBits(hexDynamicWord, 7, 0);
        captureValueCount = getBits(hexDynamicWord, 63, 32);
    }

    // static information
    public int getDataDepth() { return dataDepth; }
    public int getDataWidth() { return dataWidth; }
    public int getNumMatchUnits() { return numMatchUnits; }
    /**
     * i must be below getNumMatchUnits(); otherwise the array access throws.
     */
    public int getTriggerWidth(int i) { return muWord[i] & 0x1FF; }
    public int getTriggerPortID(int i) { return (muWord[i] >> 9) & 0x0F; }
    public int getMatchUnitFeatures(int i) { return (muWord[i] >> 13) & 0x07; }
    public String getMatchUnitTypeName(int i)
    {
        int t = getMatchUnitFeatures(i);
        // Range takes precedence over compare, and edges are appended. Features 5 give "range
        // w/edges", 2 gives "extended" and 0 gives "basic".
        String name = (t & MATCH_UNIT_RANGE) != 0 ? "range" : (t & MATCH_UNIT_COMPARE) != 0 ? "extended" : "basic";
        return (t & MATCH_UNIT_EDGES) != 0 ? name + " w/edges" : name;
    }
    public int getMatchCounterWidth(int i) { return (muWord[i] >> 16) & 0x3F; }
    public boolean isTrigPortData(int i) { return int2bool((muWord[i] >> 22) & 1); }
    public boolean isMatchCounterUsed(int i) { return int2bool((muWord[i] >> 23) & 1); }
    public int getTriggerSequencerType() { return sequencerType; }
    public int getNumTriggerSequencerStates() { return sequencerStates; }
    public int getTriggerConditionCounterWidth() { return tcCounterWidth; }
    public boolean hasTriggerOutput() { return int2bool(flags & 0x01); }
    public boolean hasTimeStamps() { return int2bool(flags & 0x02); }
    public boolean hasBlockRamTimeStamps() { return int2bool(flags & 0x04); }
    public boolean hasDistributedRamTimeStamps() { return int2bool(flags & 0x08); }
    public int getTimeStampWidth() { return timeStampWidth; }
    public int getRamType() { return (flags >> 4) & 1; }
    public boolean isGapUsed() { return int2bool(flags & 0x20); }
    public boolean hasExtCap() { return int2bool(flags & 0x40); }
    public boolean hasAgilentExtCap() { return int2bool(flags & 0x80); }
    public int getNumExtCapPins() { return extCapPins; }
    public int getExtCapRate() { return extCapRateMode; }
    public String getExtCapRateModeName()
    {
        // The field is 3 bits wide, so values 3 to 7 have no name and give an empty string.
        return extCapRateMode < EXT_CAP_RATE_MODE_NAMES.length ? EXT_CAP_RATE_MODE_NAMES[extCapRateMode] : "";
    }

    // dynamic information
    public boolean isArmed() { return int2bool(dynamicFlags & 0x01); }
    public boolean isCapture() { return int2bool(dynamicFlags & 0x02); }
    public boolean isRamFull() { return int2bool(dynamicFlags & 0x04); }
    public boolean isTimestampOverflow() { return int2bool(dynamicFlags & 0x08); }
    public boolean isActive() { return int2bool(dynamicFlags & 0x10); }
    public boolean isExtCapEnabled() { return int2bool(dynamicFlags & 0x20); }
    public boolean isExtCapReady() { return int2bool(dynamicFlags & 0x40); }
    public boolean isDirty() { return int2bool(dynamicFlags & 0x80); }
    public int getCaptureValueCount() { return captureValueCount; }

    public String toString()
    {
        return "Core Type = " + getCoreTypeName() + "\n"
            + "Core Version = " + getCoreMajorVersion() + "." + getCoreMinorVersion() + "\n"
            + "Data Width = " + dataWidth + "\n"
            + "Data Depth = " + dataDepth + "\n"
            + "Match Units = " + numMatchUnits;
    }
}
