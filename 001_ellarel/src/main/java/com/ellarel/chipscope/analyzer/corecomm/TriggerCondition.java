/*
 * Assembles the hexadecimal init strings for a trigger condition: the condition LUT, the trigger
 * sequencer LUT, the event counter and the trigger-out pin. Per-match-unit invert, always and
 * never flags are stored first and are read only when setTriggerCondition or setTriggerSequencer
 * builds its string, so they must be set before those calls. Choosing a condition LUT fills the
 * sequencer with zero dummy bits, and choosing a sequencer fills the condition LUT with zero dummy
 * digits. getTCCommand, getTseqTrigoutCommand and toString each emit an eight-wide hex bit length,
 * a space, write command code 0 and the data.
 */
package com.ellarel.chipscope.analyzer.corecomm;

//***************************************************************************
/**
 * This class keeps all information necessary to create an initialization
 * string for this unit's trigger condition LUT.
 */
public class TriggerCondition {

    //---------------------------------------------------------------------------
    /**
     * Constructor
     */
    public TriggerCondition(int numUnits, int SRLs, boolean hasCounter, int counterWidth, int sequencerType, int bits, boolean trigOutAvailable) {
        numMatchUnits = numUnits;
        this.srls = SRLs;
        this.hasCounter = hasCounter;
        this.counterWidth = counterWidth;
        this.sequencerType = sequencerType;
        // State arrays exist only for sequencer type 1, sized by bits; for other types numStates
        // stays 0 and states and invertState stay null until set.
        if (sequencerType == 1) {
            numStates = bits;
            states = new int[numStates];
            invertState = new boolean[numStates];
        }
        this.trigOutAvailable = trigOutAvailable;
        
        // Flag arrays are indexed by match unit number, so unitNum in the setters below must lie
        // in 0 to numUnits-1.
        invertResult = new boolean[numMatchUnits];
        alwaysTrigger = new boolean[numMatchUnits];
        neverTrigger = new boolean[numMatchUnits];
    }

    //---------------------------------------------------------------------------
    public void setTriggerOutputActiveHigh(boolean activeHigh) {
        // Without a trigger-out pin every trigger-out setter is a no-op and outputInit keeps its
        // empty initial value.
        if (!trigOutAvailable) {
            return;
        }
        trigOutActiveHigh = activeHigh;
        updateTrigOut();
    }

    //---------------------------------------------------------------------------
    public void setTriggerOutputMode(int mode) {
        if (!trigOutAvailable) {
            return;
        }
        trigOutMode = mode;
        updateTrigOut();
    }

    //---------------------------------------------------------------------------
    public void setTriggerOutputEnabled(boolean enabled) {
        if (!trigOutAvailable) {
            return;
        }
        trigOutEnabled = enabled;
        updateTrigOut();
    }

    //---------------------------------------------------------------------------
    private void updateTrigOut() {
        // Active high gives 5F5F in mode 1 and 5555 otherwise, active low gives A0A0 or AAAA, and
        // a disabled pin gives 0000 whatever the other settings.
        if (trigOutEnabled) {
            if (trigOutActiveHigh) {
                if (trigOutMode == 1) {
                    outputInit = "5F5F";
                } else {
                    outputInit = "5555";
                }
            } else {
                if (trigOutMode == 1) {
                    outputInit = "A0A0";
                } else {
                    outputInit = "AAAA";
                }
            }
        } else {
            outputInit = "0000";
        }
    }

    //---------------------------------------------------------------------------
    public void setInvert(int unitNum, boolean invert) {
        // Read by makeTCLut4 and updateSequencer, so the flag takes effect only at the next
        // setTriggerCondition or setTriggerSequencer call.
        invertResult[unitNum] = invert;
    }

    //---------------------------------------------------------------------------
    public void setAlways(int unitNum, boolean always) {
        alwaysTrigger[unitNum] = always;
    }

    //---------------------------------------------------------------------------
    public void setNever(int unitNum, boolean never) {
        neverTrigger[unitNum] = never;
    }

    //---------------------------------------------------------------------------
    private void setDummyTriggerSequencer() {
        // Type 0 leaves seqInit as it is.
        if (sequencerType == 0) {
            return;
        }
        
        // numStateBits is ceil(log2(numMatchUnits)), enough bits to select one unit per state: 4
        // units give 2, 5 give 3, 1 gives 0.
        int numStateBits = (int)Math.ceil(Math.log((double)numMatchUnits)/Math.log(2));
        // seqInit is a binary string: numStateBits zeros per state for the selects, followed by 16
        // zeros per state, e.g. 4 units and 4 states give 8 + 64 = 72 zeros.
        StringBuffer stateLutBits = (numStateBits > 0) ? CoreCommand.convBin(0, numStateBits*numStates) : new StringBuffer();
        stateLutBits.append(CoreCommand.getXChars(numStates*16, '0'));
        seqInit = stateLutBits;
    }

    //---------------------------------------------------------------------------
    public void setTriggerSequencerNegations(boolean[] invertState) {
        // The array is kept by reference, and its entries must line up with states by index.
        this.invertState = invertState;
        updateSequencer();
    }

    //---------------------------------------------------------------------------
    /**
     * Process the Trigger Sequencer string.
     * This will require creation of two Strings and concatenating them.
     */
    public void setTriggerSequencer(int[] states) {
        // Type 0 ignores the request; otherwise the states array is kept by reference and the
        // sequencer is rebuilt.
        if (sequencerType == 0) {
            return;
        }
        this.states = states;
        updateSequencer();
    }
 
    //---------------------------------------------------------------------------
    private void updateSequencer() {
        useSequencer = true;
        StringBuffer lutInits = new StringBuffer();
        StringBuffer inits = new StringBuffer();
        int numStateBits = (int)Math.ceil(Math.log((double)numMatchUnits)/Math.log(2));
        // Each used slot puts its match unit number as numStateBits binary digits at the front of
        // lutInits, so the last state's select comes first, and adds a 16-bit pattern at the end
        // of inits.
        for (int ii = 0; ii < numStates; ii++) {
            if (ii < states.length) {
                if (numStateBits > 0) {
                    lutInits.insert(0, CoreCommand.convBin(states[ii], numStateBits));
                }
                // A unit's inversion and the state's negation cancel when both are set, choosing
                // the plain pattern; either one alone picks the inverse pattern. states[ii] must
                // be a valid match unit index.
                if (invertResult[states[ii]] ^ invertState[ii]) {
                    // use inverse trigger condition LUT
                    if (numStateBits > 0) { 
                        inits.append("0010001011111111");
                    } else { 
                        inits.append("0011000011111111");
                    }
                } else {
                    // use trigger condition LUT
                    if (numStateBits > 0) { 
                        inits.append("0001000111111111");
                    } else { 
                        inits.append("0000001111111111");
                    }
                }
            } else {
                // Unused slots append zero selects at the end and put 16 ones at the front of
                // inits. E.g. with 2 units, 2 slots and states {1}, numStateBits is 1, lutInits
                // becomes 1 then 10, and inits is sixteen ones followed by the pattern for state
                // 0.
                if (numStateBits > 0) {
                    lutInits.append(CoreCommand.convBin(0, numStateBits));
                }
                // Filler for states that are not used
                inits.insert(0, "1111111111111111"); 
            }
        }
 
        // Using the sequencer zeroes the condition LUT; seqInit ends up as all select bits
        // followed by all 16-bit patterns.
        setDummyTriggerCondition();
        seqInit = lutInits.append(inits);
    }

    //---------------------------------------------------------------------------
    private void setDummyTriggerCondition() {
        // Four hex digits per group of up to four units: 1–4 units give 4 digits, 5–8 give 8, 9–12
        // give 12, and anything larger 16.
        if (numMatchUnits < 5) {
            lutInit = new StringBuffer("0000");
        } else if (numMatchUnits < 9) {
            lutInit = new StringBuffer("00000000");
        } else if (numMatchUnits < 13) {
            lutInit = new StringBuffer("000000000000");
        } else {
            lutInit = new StringBuffer("0000000000000000");
        }
    }
    
    //---------------------------------------------------------------------------
    /**
     * Process the Trigger Condition LUT string.  This will require adding to
     * this string, depending on the number of Match Units in this Trigger 
     * Condition.
     */
    public void setTriggerCondition(BooleanFunctionTable tc) {
        useSequencer = false;
        // The single table covers units 0–3 with their flags applied, then the sequencer is filled
        // with dummy zeros.
        lutInit = new StringBuffer(makeTCLut4(tc, 0).toHexString());
        setDummyTriggerSequencer();
    }

    //---------------------------------------------------------------------------
    public void setTriggerCondition(BooleanFunctionTable[] tc) {
        lutInit = new StringBuffer();
        useSequencer = false;
        // Table ii covers units 4*ii to 4*ii+3, e.g. tables 0 and 1 take units 0–3 and 4–7; tc
        // must not be empty.
        for (int ii = 0; ii < tc.length - 1; ii++) {
            lutInit.append(makeTCLut4(tc[ii], ii*4).toHexString());
        }
        // the last table is appended unmodified
        lutInit.append(tc[tc.length-1].toHexString());
        setDummyTriggerSequencer();
    }

    //---------------------------------------------------------------------------
    private BooleanFunctionTable makeTCLut4(BooleanFunctionTable tc, int first) {
        // First, clone the trigger condition
        BooleanFunctionTable newTC = (BooleanFunctionTable) tc.clone();
        
        // Then, swap inputs for those with an inverted result
        for (int ii = first; ii < first + 4; ii++) {
            // For an inverted unit k = ii-first, each pair of entries whose indices differ only in
            // bit k is swapped once, so the table reads the complement of that input. E.g. for k =
            // 1 the loop swaps (0,2), (1,3), (4,6), (5,7) and so on, and the bit jumps skip the
            // upper member of each pair so no pair is swapped back. Units at or beyond
            // numMatchUnits are left alone.
            if (ii < numMatchUnits && invertResult[ii]) {
                for (int bit = 0; bit < 16; bit++) {
                    switch(ii-first) {
                    case 0: 
                        if ((bit % 2 == 0)) {
                            newTC.swapValue(bit, bit+1);
                            bit++;
                        }
                        break;
                    case 1:
                        if ((bit % 4 == 0)) {
                            newTC.swapValue(bit, bit+2);
                        } else {
                            newTC.swapValue(bit, bit+2);
                            bit += 2;
                        }
                        break;
                    case 2:
                        if ((bit % 8) < 3) {
                            newTC.swapValue(bit, bit+4);
                        } else {
                            newTC.swapValue(bit, bit+4);
                            bit += 4;
                        }
                        break;
                    case 3:
                        if ((bit % 16) < 7) {
                            newTC.swapValue(bit, bit+8);
                        } else {
                            newTC.swapValue(bit, bit+8);
                            bit += 8;
                        }
                        break;
                    }
                }
            }
        }
        // Then, OR trigger condition for those with always trigger
        // and AND trigger condition for those with never trigger 
        for (int ii = first; ii < first + 4; ii++) {
            // OR and AND are taken with the table whose input for this unit is swapped, so the
            // result no longer depends on that unit's output.
            BooleanFunctionTable swappedTC = (BooleanFunctionTable) newTC.clone();
            // Builds the same input-complemented copy as the inversion step, for unit k.
            for (int bit = 0; bit < 16; bit++) {
                if ((bit & (1 << (ii-first))) == 0) {
                    swappedTC.swapValue(bit, bit + (1 << (ii-first)));
                }
            }
            // OR with the complemented copy makes the result true whenever either value of the
            // unit's input would be, and AND makes it true only when both are. E.g. f(x)=x over
            // entries (0,1) becomes (1,1) with always and (0,0) with never. Always is applied
            // before never, and both act after inversion.
            if (ii < numMatchUnits && alwaysTrigger[ii]) {
                newTC = newTC.or(swappedTC);
            }
            if (ii < numMatchUnits && neverTrigger[ii]) {
                newTC = newTC.and(swappedTC);
            }
        }
        return newTC;
    }

    //---------------------------------------------------------------------------
    public void setTriggerConditionEventsConsecutive(boolean conseq) {
        // Read only by setTriggerConditionEventCount, so it must be set before the count.
        isCounterConsecutive = conseq;
    }
    
    //---------------------------------------------------------------------------
    /**
     * Process the Counter init string.  This will require a check against
     * the maximum allowed counts.
     */
    public void setTriggerConditionEventCount(long count) {
        // Without a counter, a one-SRL layout still gets 64 F pad digits. A count of 1 is accepted
        // as no counting, and any other count throws after the pad is stored.
        if (!hasCounter) {
            if (srls == 1) { // must provide pad bits for 1 srl counter only.
                counterInit = new StringBuffer("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF"+
                                              "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
            }
            if (count == 1)
                // counter isnt included in design, but count of 1 was entered.
                return;
                
            throw new IllegalArgumentException("No Trigger Condition Counter Present");
        }
        // Counts above 2^counterWidth - 1 are rejected, e.g. 255 is the largest for an 8-bit
        // counter.
        if (count > Math.pow(2, counterWidth) - 1) {
            throw new IllegalArgumentException("Too many events to count");
        } else {
            String counterCommand;
            String gandLutHalf;
            String counterUsed;
            // Consecutive and non-consecutive counting differ only in the command digits, DFDF
            // versus 5F57.
            if (isCounterConsecutive) {
                counterCommand = "DFDF";
                gandLutHalf = "0004";
                counterUsed = "1111";
            } else { 
                counterCommand = "5F57";
                gandLutHalf = "0004";
                counterUsed = "1111";
            }
            // The one-SRL layout puts the counter match of count-1 first, e.g. count 10 with width
            // 8 matches 00001001. That match is padded with F digits by width (24 up to 8 bits, 16
            // up to 16, 8 up to 24, none at 32), then 20 F digits and the command fields follow.
            if (srls == 1) {
                StringBuffer gandLutTemp = new StringBuffer();
                if (counterWidth == 32) {
                     gandLutTemp = GandMatchUnit.getGandMatch(CoreCommand.convBin(count-1, counterWidth));
                } else {
                    gandLutTemp = GandMatchUnit.getGandMatch(CoreCommand.convBin(count-1, counterWidth));
                    if (counterWidth <= 8)
                        gandLutTemp.append("FFFFFFFFFFFFFFFFFFFFFFFF");
                    else if (counterWidth <=16)
                        gandLutTemp.append("FFFFFFFFFFFFFFFF");
                    else if (counterWidth <= 24)
                        gandLutTemp.append("FFFFFFFF");
                }

                counterInit = gandLutTemp.
                               append("FFFFFFFFFFFFFFFFFFFF").
                               append(counterCommand).
                               append(gandLutHalf).
                               append(counterUsed);
            } else {
                // Other layouts put the command fields first and the counter match after them.
                String gandLut4 = GandMatchUnit.getGandMatch(CoreCommand.convBin(count-1, counterWidth)).toString();
                counterInit = new StringBuffer(counterCommand)
                .append(gandLutHalf).
                append(counterUsed).
                append(gandLut4);
            }
        }
    }

    //---------------------------------------------------------------------------
    // Programs the trigger condition LUTs and the event counter.
    public String getTCCommand() {
        // An empty counter for a one-SRL layout is padded with 64 F digits, and the padding stays
        // in counterInit for later calls.
        if (counterInit.length() == 0 && (srls == 1)) {
            counterInit.append("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF").
                        append("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
        }
        // Length counts bits, four per hex digit plus one, e.g. 4 LUT digits and 64 counter digits
        // give 16 + 256 + 1 = 273.
        int length = (lutInit.length()*4) + (counterInit.length()*4) + 1;
        return CoreCommand.convHex(length, 8).
                            append(" ").
                            append("0").       // write command code 0
                            append(lutInit).
                            append(counterInit).
                            toString();
    }

    //---------------------------------------------------------------------------
    // Programs the trigger sequencer and the triggerout pin.
    public String getTseqTrigoutCommand() {
        int seqInitLength;
        // seqInit is binary, so its length already counts bits; e.g. 72 sequencer bits and 4
        // trigger-out digits give 72 + 16 + 1 = 89.
        seqInitLength = seqInit.length();
        int length = seqInitLength + (outputInit.length()*4) + 1;
        return CoreCommand.convHex(length, 8).
                            append(" ").
                            append("0").       // write command code 0
                            append(CoreCommand.binaryStringBufferToHexStringBuffer(seqInit)).
                            append(outputInit).
                            toString();
    }

    //---------------------------------------------------------------------------
    /** 
     * Get the hex string representation of the Trigger Condition.
     */
    public String toString() {
        // Same padding as getTCCommand, so either call order leaves counterInit padded.
        if (counterInit.length() == 0 && (srls == 1)) {
            counterInit.append("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF").
                        append("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
        }
        int length = lutInit.length()*4 +
                     seqInit.length() +  // already binary
                     counterInit.length()*4 +
                     outputInit.length()*4 + 
                     1;
                     
        // The LUT digits are expanded to bits and joined with the sequencer bits before converting
        // back to hex, so the two parts are packed as one bit stream.
        StringBuffer finalInitsBuf = CoreCommand.hexStringBufferToBinaryStringBuffer(lutInit).append(seqInit);
        finalInitsBuf = CoreCommand.binaryStringBufferToHexStringBuffer(finalInitsBuf);

        return CoreCommand.convHex(length, 8).
                            append(" ").
                            append("0").       // write command code 0
                            append(finalInitsBuf).
                            append(counterInit).
                            append(outputInit).
                            toString();
    }

    //---------------------------------------------------------------------------
    ////////////////////////////////////////////////////////////////////////////
    // Instance Data
    ////////////////////////////////////////////////////////////////////////////

    // Private -------------------------------------------------------------------
    /** Trigger Condition LUT INIT String. */
    private StringBuffer lutInit = new StringBuffer();
    /** Trigger Sequencer LUT INIT Strings. */
    private StringBuffer seqInit = new StringBuffer();
    /** Trigger Condition Counter INIT String. */
    private StringBuffer counterInit = new StringBuffer();
    /** Trigger Out INIT String. */
    private String outputInit = new String();
    /** Number of Match Units included */
    private int numMatchUnits = 0;
    /** Booleans of Inverted Match Units */
    private boolean[] invertResult;
    /** Booleans of Always Trigger Match Units */
    private boolean[] alwaysTrigger;
    /** Booleans of Never Trigger Match Units */
    private boolean[] neverTrigger;

    /**
     * Per-state negation flags, aligned with states by index.
     */
    private boolean[] invertState;
    /**
     * Match unit number selected by each sequencer state.
     */
    private int[] states;
    
    /**
     * A value of 1 selects the counter layout with F padding.
     */
    private int srls;
    private boolean hasCounter;
    /**
     * Counter width in bits; limits the event count to 2^counterWidth - 1.
     */
    private int counterWidth;
    /**
     * 0 turns off setTriggerSequencer and the dummy sequencer fill; 1 allocates the state arrays.
     */
    private int sequencerType;
    private boolean isCounterConsecutive;
    private boolean useSequencer;
    /**
     * Number of sequencer slots, taken from the constructor's bits for type 1 and 0 otherwise.
     */
    private int numStates;
    /**
     * False makes every trigger-out setter a no-op.
     */
    private boolean trigOutAvailable;
  
    private boolean trigOutEnabled; 
    /**
     * Mode 1 selects the 5F5F or A0A0 patterns; any other value gives 5555 or AAAA.
     */
    private int trigOutMode;
    private boolean trigOutActiveHigh; // don't care if port is not enabled
}

//***************************************************************************
