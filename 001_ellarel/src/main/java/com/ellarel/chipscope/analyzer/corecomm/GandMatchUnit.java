/*
 * Match unit that turns a pattern string of '0', '1' and 'X' into its initialization hex string.
 * setMatchUnit stores the pattern, reverses it and passes it to getGandMatch, which keeps the
 * result in matchUnitInit. getGandMatch pads the pattern with leading 'X' to a multiple of eight
 * characters. It then reduces each group of four characters to one mask, converts it with
 * CoreCommand.convHex at width 4 and prepends it to the output.
 */
package com.ellarel.chipscope.analyzer.corecomm;

public class GandMatchUnit extends AbstractMatchUnit
{
    // empty Constructor
    public GandMatchUnit() { super(); }

    public GandMatchUnit(int index, int size, boolean enabled,
                            int muType, TriggerCondition tc)
    {
        super(index, size, enabled, muType, tc);
    }

    void setMatchUnit(String value)
    {
        this.value = new StringBuffer(value);
        // StringBuffer.reverse changes the buffer in place, so the stored value also ends up
        // reversed.
        matchUnitInit = getGandMatch(this.value.reverse());
    }

    // convert a vector into gandMatch
    public static StringBuffer getGandMatch(StringBuffer value32)
    {
        // masks selected by each group of 4 characters: a* by the first,
        // b* by the second, c* by the third; the fourth picks the output
        int a0=0, a1=0, a2=0, a3=0, a4=0, a5=0, a6=0, a7=0;
        int b0=0, b1=0, b2=0, b3=0;
        int c0=0, c1=0;

        StringBuffer gandMatch = new StringBuffer();

        // check for proper characters
        StringBuffer allowChars = new StringBuffer();
        allowChars.append("01X");
        checkChars(allowChars.toString(), value32); //throws exception if check fails

        // pad SB with 'X' up to a multiple of 8 characters
        int padBits = ((8 - value32.length()%8)%8);
        // Padding example: 13 characters give (8 - 5) % 8 = 3 leading X's for 16 in total; a
        // length already a multiple of 8 gets none, and an empty pattern produces an empty result.
        StringBuffer xBits = CoreCommand.getXChars(padBits, 'X');
        value32 = xBits.append(value32);

        // Walks groups of four from the right end; i ends at 3, so every group is covered. The
        // first character picks eight masks, and each later character halves the candidates or ORs
        // both halves for 'X'. Example: "0000" yields 0x8000, "1111" yields a4..a7, then b2,b3,
        // then c1 = 0x0001, and "XXXX" ORs everything into 0xFFFF.
        for(int i = value32.length()-1; i > 0; i -= 4)
        {
            if (value32.charAt(i-3) == '0')
            { a0=0x8000; a1=0x4000; a2=0x2000; a3=0x1000; a4=0x0800; a5=0x0400; a6=0x0200; a7=0x0100; }
            else if (value32.charAt(i-3) == '1')
            { a0=0x0080; a1=0x0040; a2=0x0020; a3=0x0010; a4=0x0008; a5=0x0004; a6=0x0002; a7=0x0001; }
            else if (value32.charAt(i-3) == 'X')
            { a0=0x8080; a1=0x4040; a2=0x2020; a3=0x1010; a4=0x0808; a5=0x0404; a6=0x0202; a7=0x0101; }

            if (value32.charAt(i-2) == '0')
            {   b0=a0;   b1=a1;   b2=a2;   b3=a3; }
            else if (value32.charAt(i-2) == '1')
            {   b0=a4;   b1=a5;   b2=a6;   b3=a7; }
            else if (value32.charAt(i-2) == 'X')
            {   b0=a0|a4;   b1=a1|a5;   b2=a2|a6;   b3=a3|a7; }

            if (value32.charAt(i-1) == '0')
            {   c0=b0; c1=b1; }
            else if (value32.charAt(i-1) == '1')
            {   c0=b2; c1=b3; }
            else if (value32.charAt(i-1) == 'X')
            {   c0=b0|b2; c1=b1|b3; }

            if (value32.charAt(i) == '0')
                gandMatch = CoreCommand.convHex(c0, 4).append(gandMatch);
            else if (value32.charAt(i) == '1')
                gandMatch = CoreCommand.convHex(c1, 4).append(gandMatch);
            else if (value32.charAt(i) == 'X')
                gandMatch = CoreCommand.convHex((c0|c1), 4).append(gandMatch);
        }

        return gandMatch;
    }
}
