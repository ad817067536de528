/*
 * Turns a trigger match pattern into the per-bit code string a match unit loads, and sets the
 * unit's always, never and invert flags. setMatchUnit checks the pattern characters and reverses
 * the pattern in place. It then passes the pattern to the static getVarMatch. For compare modes 0
 * and 1, getVarMatch maps each character to a fixed code; for modes 2 to 5, it encodes the
 * pattern's value, or the value plus one, bit by bit. setCompare reruns getVarMatch on the stored
 * pattern whenever the mode changes, and main prints the four all-zero and all-one edge cases.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import java.math.BigInteger;

public class VarMatchUnit extends AbstractMatchUnit {

    public VarMatchUnit() {
        super();
    }

    public VarMatchUnit(int compare, int fieldOffset,
            boolean write, int dimension, TriggerCondition triggerCondition) {
        super(compare, fieldOffset, write, dimension, triggerCondition);
    }

    void setMatchUnit(String data) {
        this.value = new StringBuffer(data);

        checkChars("01X",value);

        // StringBuffer.reverse changes value itself, so from here on the field holds the reversed
        // pattern; this is why setCompare passes it to getVarMatch without reversing it again.
        matchUnitInit = getVarMatch(value.reverse(),this);

        addModeLut();

        updateTriggerCondition();

    }

    /**
     * Codes are built from the last character to the first, and each is prepended, so the result
     * keeps the character order of the padded pattern. A null unit is handled as compare 0 with
     * all flags false, and nothing is written back. Otherwise the flags start from the unit's own
     * values: modes 0 and 1 clear never and always but leave invert as it is, and modes 2 to 5 set
     * invert only in their degenerate case.
     */
    public static StringBuffer getVarMatch(StringBuffer value,
            AbstractMatchUnit matchUnit) {

        int     compare     = (matchUnit == null)?0:matchUnit.getCompare();
        boolean always      = (matchUnit == null)?false:matchUnit.always;
        boolean never       = (matchUnit == null)?false:matchUnit.never;
        boolean invert      = (matchUnit == null)?false:matchUnit.invert;

        StringBuffer varMatch = new StringBuffer();
        BigInteger valueBig = new BigInteger("0");
        boolean allOnes = false;
        boolean allZeros = false;

        // Add padding such that number of bits is multiple of 2 (can
        // be converted to hex).
        StringBuffer paddedData = CoreCommand.getXChars(
                (2-value.length()%2)%2,'!').append(value);

        // Only the numeric modes need the pattern as a number, which then has to be plain binary.
        // For example, "11" parses to 3, which equals 2^2-1, so allOnes is set; "00" parses to 0
        // and sets allZeros.
        if (compare != 0 && compare != 1) {
            valueBig  = new BigInteger(value.toString(),2);
            BigInteger two = new BigInteger("2");
            BigInteger one = new BigInteger("1");
            if (valueBig.equals(two.pow(paddedData.length()).subtract(one))) {
                allOnes = true;
            }
            if (valueBig.equals(BigInteger.ZERO)) {
                allZeros = true;
            }
        }

        for (int i=paddedData.length()-1; i>=0; i--) {
            switch (compare) {
            case 0:
                never   = false;
                always  = false;
                switch (paddedData.charAt(i)) {
                case '!':   // Don't Care
                    // The '!' character appears only through the padding added above, and in both
                    // character modes it gets the 0xffff code.
                    varMatch = CoreCommand.convHex(0xffff,4).append(varMatch); break;
                case 'X':
                    varMatch = CoreCommand.convHex(0xaa,4).append(varMatch); break;
                case '1':
                    varMatch = CoreCommand.convHex(0x22,4).append(varMatch); break;
                case 'R':   // Rise
                    varMatch = CoreCommand.convHex(0x20,4).append(varMatch); break;
                case 'T':   // Transition
                case 'B':   // Transition
                    varMatch = CoreCommand.convHex(0x28,4).append(varMatch); break;
                case '0':
                    varMatch = CoreCommand.convHex(0x88,4).append(varMatch); break;
                case 'F':   // Fall
                    varMatch = CoreCommand.convHex(0x08,4).append(varMatch); break;
                default:
                }
                break;

            // Mode 1 has its own code set and no cases for R, F, T or B, so those characters add
            // no code to the result.
            case 1:
                never   = false;
                always  = false;
                switch (paddedData.charAt(i)) {
                case '!':   // Don't Care
                    varMatch = CoreCommand.convHex(0xffff,4).append(varMatch); break;
                case 'X':
                    varMatch = CoreCommand.convHex(0x55,4).append(varMatch); break;
                case '1':
                    varMatch = CoreCommand.convHex(0x44,4).append(varMatch); break;
                case '0':
                    varMatch = CoreCommand.convHex(0x11,4).append(varMatch); break;
                default:
                }

                break;

            // Mode 2 encodes the value plus one, which for an all-ones value would need one more
            // bit than the pattern has. That case is treated as never matching. The break leaves
            // only the mode switch, so the loop still gives every position code 0.
            case 2:
                if (allOnes) {
                    // Match is never true.
                    never   = true;
                    invert  = true;
                    varMatch   = CoreCommand.convHex(0,4).append(varMatch);
                    break;
                }
                never   = false;
                always  = false;
                // Example: pattern "01" is 1, so the encoded number is 2, and its bits are read
                // per position at the padded width through convBin. A '0' bit gives 0x44 and a '1'
                // bit gives 0x11; modes 3 to 5 use the same pair.
                BigInteger temp = valueBig.add(new BigInteger("1"));
                StringBuffer match = CoreCommand.convBin(temp,paddedData.length());
                switch (match.charAt(i)) {
                case '0':
                    varMatch = CoreCommand.convHex(0x44,4).append(varMatch); break;
                case '1':
                    varMatch = CoreCommand.convHex(0x11,4).append(varMatch); break;
                default:
                }

                break;

            // Mode 3 encodes the value itself; a value of zero always matches, and every position
            // gets 0xffff.
            case 3:
                if (allZeros) {
                    // Match is always true.
                    always  = true;
                    invert  = true;
                    varMatch   = CoreCommand.convHex(0xffff,4).append(varMatch);
                    break;
                }
                never   = false;
                always  = false;
                match = CoreCommand.convBin(valueBig,paddedData.length());
                switch (match.charAt(i)) {
                case '0':
                    varMatch = CoreCommand.convHex(0x44,4).append(varMatch); break;
                case '1':
                    varMatch = CoreCommand.convHex(0x11,4).append(varMatch); break;
                default:
                }

                break;

            // Mode 4 encodes the value the same way as mode 3, but here a value of zero means the
            // match can never be true.
            case 4:
                if (allZeros) {
                    // Match is never true.
                    never       = true;
                    invert      = true;
                    varMatch       = CoreCommand.convHex(0,4).append(varMatch);
                    break;
                }
                never   = false;
                always  = false;
                match = CoreCommand.convBin(valueBig, paddedData.length());
                switch (match.charAt(i)) {
                case '0':
                    varMatch = CoreCommand.convHex(0x44,4).append(varMatch); break;
                case '1':
                    varMatch = CoreCommand.convHex(0x11,4).append(varMatch); break;
                default:
                }

                break;

            // Mode 5 encodes the value plus one, like mode 2, but here an all-ones value means the
            // match is always true.
            case 5:
                if (allOnes) {
                    // Match is always true.
                    always      = true;
                    invert      = true;
                    varMatch       = CoreCommand.convHex(0xffff,4).append(varMatch);
                    break;
                }
                never   = false;
                always  = false;
                temp = valueBig.add(new BigInteger("1"));
                match = CoreCommand.convBin(temp, paddedData.length());
                switch (match.charAt(i)) {
                case '0':
                    varMatch = CoreCommand.convHex(0x44,4).append(varMatch); break;
                case '1':
                    varMatch = CoreCommand.convHex(0x11,4).append(varMatch); break;
                default:
                }

                break;

            // Any other compare value adds no codes, so the result stays empty.
            default:
                break;
            }
        }
        // The flags are stored only after the loop, so the unit receives the values left by the
        // last iteration, which handled position 0.
        if (matchUnit != null) {
            matchUnit.always  = always;
            matchUnit.invert  = invert;
            matchUnit.never   = never;
        }

        return varMatch;
    }

    /**
     * compareChanged must be computed before super.setCompare changes compare. The codes are
     * rebuilt only when the mode really changed and a pattern has already been stored.
     */
    public void setCompare(int newCompare) {
        boolean compareChanged = (compare != newCompare)
            ;
        super.setCompare(newCompare);
        if (compareChanged && value.length() != 0) {
            matchUnitInit  = getVarMatch(value,this);
            updateTriggerCondition();
        }
    }

    /**
     * Each call uses 64 characters, an even count, so no padding is added and the all-zero and
     * all-one checks apply. On zeros, compare 4 gives never and compare 3 gives always; on ones,
     * compare 2 gives never and compare 5 gives always.
     */
    public static void main(String[] args) {
        TriggerCondition tc = new TriggerCondition(1,2,false,1,1,16,false);
        VarMatchUnit varMatchUnit  =
            new VarMatchUnit(0,2,false,1,tc);
        varMatchUnit.setCompare(4);
        StringBuffer zeros = CoreCommand.getXChars(64,'0');
        StringBuffer match = getVarMatch(zeros,varMatchUnit);
        System.out.println(match + " : " + match.length());
        varMatchUnit.setCompare(3);
        match = getVarMatch(zeros,varMatchUnit);
        System.out.println(match + " : " + match.length());
        StringBuffer ones = CoreCommand.getXChars(64,'1');
        varMatchUnit.setCompare(2);
        match = getVarMatch(ones,varMatchUnit);
        System.out.println(match + " : " + match.length());
        varMatchUnit.setCompare(5);
        match = getVarMatch(ones,varMatchUnit);
        System.out.println(match + " : " + match.length());
    }
}
