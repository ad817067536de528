/*
 * Match unit that turns a pattern of '0', '1', 'R', 'F', 'T', 'B' and 'X' into its initialization
 * hex string. setMatchUnit stores and reverses the pattern and passes it to getGandxMatch, which
 * keeps the result in matchUnitInit. getGandxMatch pads the pattern with leading 'X' and then
 * reads it in pairs from the right. For each pair it prepends one convHex result of width 4.
 */
package com.ellarel.chipscope.analyzer.corecomm;

public class GandxMatchUnit extends AbstractMatchUnit
{
    // empty Constructor
    public GandxMatchUnit() { super(); }

    public GandxMatchUnit(int index, int size, boolean enabled,
                            int muType, TriggerCondition tc)
    {
        super(index, size, enabled, muType, tc);
    }

    void setMatchUnit(String value)
    {
        this.value = new StringBuffer(value);
        // reverse works in place, so the stored value holds the reversed pattern afterwards.
        matchUnitInit = getGandxMatch(this.value.reverse());
    }


    // convert a string into gandxMatch
    public static StringBuffer getGandxMatch(StringBuffer value13)
    {
        int a_=0, b_=0, c_=0, d_=0;
        StringBuffer gandxMatch = new StringBuffer();
        // check for proper characters
        StringBuffer allowChars = new StringBuffer();
        allowChars.append("01RFTBX"); //'T' & 'B' combine the 'R' and 'F' codes
        checkChars(allowChars.toString(), value13); //throws exception if not

        // pad SB with 'X' up to a multiple of 4 characters for convHex to work properly
        int padBits = ((4 - value13.length()%4)%4);
        // Example: 13 characters get 3 leading X's, giving 16 characters and 8 pairs.
        StringBuffer xBits = CoreCommand.getXChars(padBits, 'X');
        value13 = xBits.append(value13);

        // i steps by 2 down to 1, so each pair (i-1, i) is handled exactly once. Neither switch
        // has a default, so both depend on checkChars having admitted only the listed characters.
        for(int i = value13.length()-1; i > 0; i -= 2)
        {
            switch (value13.charAt(i))
            {
                case '0':
                    a_=0xA000; b_=0x0A00; c_=0x00A0; d_=0x000A; break;
                case '1':
                    a_=0x5000; b_=0x0500; c_=0x0050; d_=0x0005; break;
                case 'B':
                case 'T':
                    a_=0x6000; b_=0x0600; c_=0x0060; d_=0x0006; break;
                case 'F':
                    a_=0x2000; b_=0x0200; c_=0x0020; d_=0x0002; break;
                case 'R':
                    a_=0x4000; b_=0x0400; c_=0x0040; d_=0x0004; break;
                case 'X': // don't care
                    a_=0xF000; b_=0x0F00; c_=0x00F0; d_=0x000F; break;
            }

            // The left character of the pair chooses which of the four masks to OR. Example: right
            // '1' sets 0x5000/0x0500/0x0050/0x0005 and left 'X' gives 0x5555; right 'X' with left
            // '0' gives 0xF000|0x00F0 = 0xF0F0.
            switch (value13.charAt(i-1))
            {
                case '0':
                    gandxMatch = CoreCommand.convHex((a_|c_),4).append(gandxMatch);
                    break;
                case '1':
                    gandxMatch = CoreCommand.convHex((b_|d_),4).append(gandxMatch);
                    break;
                case 'B':
                case 'T':
                    gandxMatch = CoreCommand.convHex((b_|c_),4).append(gandxMatch);
                    break;
                case 'F':
                    gandxMatch = CoreCommand.convHex(c_,4).append(gandxMatch);
                    break;
                case 'R':
                    gandxMatch = CoreCommand.convHex(b_,4).append(gandxMatch);
                    break;
                case 'X':
                    gandxMatch = CoreCommand.convHex((a_|b_|c_|d_),4).append(gandxMatch);
                    break;
            }
        }
        return gandxMatch;
    }
}
