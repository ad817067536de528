/*
 * Checks the static validators of MemoryEditor_PRC, each of which returns null when the text is
 * accepted and a non-null message when it is refused. The cases sit on the edges of each rule:
 * largest allowed value, first value past it, wrong radix digit, empty text.
 */
package com.ellarel.iputils.memory.editor;

import junit.framework.TestCase;

/**
 * The memory editor's validation rules (MemoryEditor_PRC), which every block, field and table
 * entry goes through before it is saved or generated.
 */
public class MemoryEditor_PRCTest extends TestCase {

    /**
     * Only a name shaped like ram_1 passes; an empty name, a leading digit, an upper-case letter
     * and a hyphen each fail.
     */
    public void testBlockName() {
        assertNull(MemoryEditor_PRC.validBlockName("ram_1"));
        assertNotNull(MemoryEditor_PRC.validBlockName(""));
        assertNotNull(MemoryEditor_PRC.validBlockName("1ram"));
        assertNotNull(MemoryEditor_PRC.validBlockName("Ram"));
        assertNotNull(MemoryEditor_PRC.validBlockName("ram-1"));
    }

    public void testDepthAndWidth() {
        // The depth limit includes 1048576 (2 to the 20th); one more fails, and zero fails too.
        assertNull(MemoryEditor_PRC.validDepth("1048576"));
        assertNotNull(MemoryEditor_PRC.validDepth("1048577"));
        assertNotNull(MemoryEditor_PRC.validDepth("0"));
        assertTrue(MemoryEditor_PRC.validDepth("4x").indexOf("4x is not an Integer") >= 0);
        assertNull(MemoryEditor_PRC.validWidth("1"));
        assertNotNull(MemoryEditor_PRC.validWidth("-8"));
    }

    public void testMemoryDataRadix() {
        // The arguments are the value, whether it is signed, the radix, and the width in bits as
        // text.
        assertNull(MemoryEditor_PRC.validMemoryData("FF", false, 16, "8"));
        assertTrue(MemoryEditor_PRC.validMemoryData("G5", false, 16, "8").indexOf("not hexadecimal") >= 0);
        assertNotNull(MemoryEditor_PRC.validMemoryData("102", false, 2, "8"));
        assertNotNull(MemoryEditor_PRC.validMemoryData("8", false, 8, "8"));
        assertNotNull(MemoryEditor_PRC.validMemoryData("", false, 16, "8"));
    }

    public void testMemoryDataWidthAndSign() {
        // Four ones fill 4 bits; a fifth bit overflows, as hex 100 (nine bits) overflows 8.
        assertNull(MemoryEditor_PRC.validMemoryData("1111", false, 2, "4"));
        assertNotNull(MemoryEditor_PRC.validMemoryData("10000", false, 2, "4"));
        assertNotNull(MemoryEditor_PRC.validMemoryData("100", false, 16, "8"));
        // negative only as signed decimal; the most negative value fills the width
        assertNotNull(MemoryEditor_PRC.validMemoryData("-1", false, 10, "4"));
        assertNotNull(MemoryEditor_PRC.validMemoryData("-1", true, 16, "4"));
        // Four signed bits hold -8 to 7, so -8 passes and -9 fails.
        assertNull(MemoryEditor_PRC.validMemoryData("-8", true, 10, "4"));
        assertNotNull(MemoryEditor_PRC.validMemoryData("-9", true, 10, "4"));
        assertNotNull(MemoryEditor_PRC.validMemoryData("FF", false, 16, "x"));
    }

    /** +8 does not fit 4 signed bits, although its magnitude is the pattern of -8. */
    public void testSignedPositiveFillingWidth() {
        // In binary 8 is 1000, the bit pattern of -8, yet 8 is above the signed maximum of 7.
        assertNotNull(MemoryEditor_PRC.validWordForWidth("8", "4", 10, true));
        assertNotNull(MemoryEditor_PRC.validMemoryData("8", true, 10, "4"));
    }

    public void testAddresses() {
        // With 256 words, ff (255) is the last valid start and hex 100 (256) is past the end.
        assertNull(MemoryEditor_PRC.validStartAddress("ff", 16, 256));
        assertNotNull(MemoryEditor_PRC.validStartAddress("100", 16, 256));
        assertNotNull(MemoryEditor_PRC.validEndAddress("-1", 10, 256));
        // A range may start and end on the same address but not start after its end.
        assertNull(MemoryEditor_PRC.validAddressRange("3", "3", 10));
        assertNotNull(MemoryEditor_PRC.validAddressRange("4", "3", 10));
    }
}
