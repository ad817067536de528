/*
 * Checks TriggerFunction.bitsToText on bit strings held bit 0 first: the second argument is the
 * first bit shown and the third the radix (0 binary, 1 hex, 2 octal, 3 signed decimal, 4 unsigned
 * decimal, as the cases show), plus the number parse back into bits.
 */
package com.ellarel.chipscope.analyzer.trigger;

import java.math.BigInteger;

import junit.framework.TestCase;

/** The text of a match function's value bits in each radix */
public class TriggerFunctionTest extends TestCase {
    private TriggerFunction tf = new TriggerFunction("M0");

    public void testBinaryTextIsMostSignificantFirst() {
        // bits are held bit 0 first
        assertEquals("1X00", tf.bitsToText("00X1", 0, 0));
        // From bit 2 only bits 2 and 3, "X" and "1", are shown, most significant first.
        assertEquals("1X", tf.bitsToText("00X1", 2, 0));
    }

    public void testHexAndOctalDigitsShowUnknownBits() {
        assertEquals("A5", tf.bitsToText("10100101", 0, 1));
        assertEquals("X5", tf.bitsToText("1010XXXX", 0, 1));
        // A digit whose bits are only partly X, or that holds an R, shows as '?'; four X bits show
        // as 'X'.
        assertEquals("?5", tf.bitsToText("1010X1XX", 0, 1));
        assertEquals("?5", tf.bitsToText("1010R000", 0, 1));
        assertEquals("1", tf.bitsToText("1", 0, 1));
        assertEquals("27", tf.bitsToText("111010", 0, 2));
    }

    public void testDecimalTexts() {
        assertEquals("250", tf.bitsToText("01011111", 0, 4));
        // Read bit 0 first, "01011111" is 11111010: 250 unsigned, -6 signed.
        assertEquals("-6", tf.bitsToText("01011111", 0, 3));
        assertEquals("5", tf.bitsToText("1010", 0, 3));
        assertEquals("X", tf.bitsToText("1X10", 0, 4));
    }

    public void testNumbersToBitsAndBack() {
        // "-6" parsed as signed decimal, then written out as eight bits bit 0 first, gives the
        // same string as above.
        BigInteger v = TriggerFunction.stringBuffer2BigInteger(new StringBuffer("-6"), true, 3, 0);
        assertEquals("01011111", TriggerFunction.bigInteger2BinaryBuffer(v, 8).toString());
        v = TriggerFunction.stringBuffer2BigInteger(new StringBuffer("a5"), true, 1, 0);
        assertEquals("A5", tf.bitsToText(TriggerFunction.bigInteger2BinaryBuffer(v, 8).toString(), 0, 1));
    }
}
