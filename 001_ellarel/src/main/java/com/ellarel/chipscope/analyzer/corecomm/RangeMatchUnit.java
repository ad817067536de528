/*
 * Builds the init string for a range match unit from a pattern of 0, 1 and X characters.
 * setMatchUnit checks the characters, reverses the pattern in place and passes it to the static
 * getRangeMatch. For compare modes 0–5, getRangeMatch doubles a VarMatchUnit init and appends a
 * four-digit mode field; for modes 6 and 7 it matches each half of the pattern separately and
 * appends a latch field. It reads and then clears the unit's always, never and invert flags, and
 * setCompare rebuilds the init from the stored, already reversed pattern.
 */
package com.ellarel.chipscope.analyzer.corecomm;

//***************************************************************************
public class RangeMatchUnit extends AbstractMatchUnit {

    //---------------------------------------------------------------------------
    /**
     * Default constuctor
     */
    public RangeMatchUnit() {
        
    }

    //---------------------------------------------------------------------------
    public RangeMatchUnit(int compare, int size, boolean allowedSize, int unitNum, TriggerCondition tc) {
        super(compare, size, allowedSize, unitNum, tc);
    }

    //---------------------------------------------------------------------------
    void setMatchUnit(String value) {
        this.value = new StringBuffer(value);
        checkChars("01X", this.value);
        // reverse() reverses the buffer itself, so the stored value stays reversed and a later
        // rebuild in setCompare must not reverse it again.
        matchUnitInit = getRangeMatch(this.value.reverse(), this);
        addModeLut();
    }

    //---------------------------------------------------------------------------
    /**
     * Generate a Range Match Unit init string.
     * Returns null for an unsupported compare mode.
     */
    public static StringBuffer getRangeMatch(StringBuffer value, AbstractMatchUnit mu) {
        int compare = (mu == null) ? 0 : mu.getCompare();

        StringBuffer init = new StringBuffer();
        switch (compare) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
            // For modes 0–5 the var-match init is built first; the always, never and invert flags
            // it leaves on the unit are then read and folded into the trailing field.
            init = VarMatchUnit.getVarMatch(value, mu);

            boolean varMatchAlwaysTrigger = mu.always;
            boolean varMatchNeverTrigger = mu.never;
            boolean varMatchInvert = mu.invert;

            mu.always = false;
            mu.invert = false;
            mu.never = false;

            // Appending the buffer to itself duplicates it, e.g. a var-match init of ABCD becomes
            // ABCDABCD.
            init = init.append(init);
            // The first flag found wins: always gives 000F, never 0000, invert 0008, and a plain
            // match 0001.
            if (varMatchAlwaysTrigger) {
                init = init.append(new StringBuffer("000F"));
            } else if (varMatchNeverTrigger) {
                init = init.append(new StringBuffer("0000"));
            } else if (varMatchInvert) {
                init = init.append(new StringBuffer("0008"));
            } else {
                init = init.append(new StringBuffer("0001"));
            }
            
            break;
        case 6:
        case 7:
            int fives;
            int endsLatch=0;
            {
                int threes;
                // Each half of the value gets its own variable match
                StringBuffer val1 = new StringBuffer(value.substring(0, value.length()/2));
                StringBuffer val2 = new StringBuffer(value.substring(value.length()/2));

                // The unit's compare is overwritten so getVarMatch builds mode 5 for the first
                // half and mode 3 for the second; the caller's mode is put back after both halves.
                mu.compare = 5;
                init = VarMatchUnit.getVarMatch(val1, mu);
                threes = (mu.always) ? 0x0f : 0x00;
                
                mu.compare = 3;
                init = init.append(VarMatchUnit.getVarMatch(val2, mu));
                fives = (mu.always) ? 0x0f : 0x00;
                
                // The two always results choose the latch: neither gives 4, only threes gives 5,
                // only fives gives 12, both give 15.
                if (fives == 0 && threes == 0)
                    endsLatch = 4;
                else if (fives == 0 && threes != 0)
                    endsLatch = 5;
                else if (fives != 0 && threes == 0)
                    endsLatch = 12;
                else if (fives != 0 && threes != 0)
                    endsLatch = 15;
                    
    
                // Mode 7 takes the four-bit complement, e.g. 4 becomes 11 and 15 becomes 0.
                if (compare == 7)
                    endsLatch = ~endsLatch & 0x0F;

                mu.always = false;
                mu.invert = false;
                mu.never = false;
                mu.compare = compare;
            }

            init = init.append(CoreCommand.convHex(endsLatch , 4));
            
            break;
        default:
            // Any mode outside 0–7 yields null.
            init = null;
            break;
        }

        return init;
    }

    //---------------------------------------------------------------------------
    public void setCompare(int compare) {
        // The change test must run before super.setCompare stores the new mode.
        boolean changed = this.compare != compare;
        super.setCompare(compare);
        // An empty value means no pattern has been set yet, so there is nothing to rebuild.
        if (changed && value.length() != 0) {
            // value is passed as stored, since it was reversed once when set.
            matchUnitInit = getRangeMatch(value, this);
            updateTriggerCondition();
        }
    }
}

//***************************************************************************
