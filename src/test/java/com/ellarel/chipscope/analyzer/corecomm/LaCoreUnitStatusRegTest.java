/*
 * Assembles status words as BigIntegers from values shifted into place, renders them as 128 hex
 * digits, and checks how CoreUnitStatusReg.createStatusReg chooses a decoder and what
 * LaCoreUnitStatusReg and VioCoreUnitStatusReg read back. The bit positions used in ilaWord and
 * the VIO word are the layout the decoders must follow, so a change to either side must move both.
 * Capture state comes separately, as a 16-digit dynamic word passed to setDynamicInformation.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import java.math.BigInteger;

import junit.framework.TestCase;

/** Decoding of the logic analyzer core's status words */
public class LaCoreUnitStatusRegTest extends TestCase {

    private static String word(BigInteger w) {
        // toString(16) drops leading zeros; the loop pads to 128 hex digits (512 bits) and the
        // result is upper-cased.
        String s = w.toString(16);
        while (s.length() < 128)
            s = "0" + s;
        return s.toUpperCase();
    }

    private static BigInteger field(long value, int shift) {
        // field(12, 48) puts 12 at bit 48 and up; fields are combined with OR, so they must not
        // overlap.
        return BigInteger.valueOf(value).shiftLeft(shift);
    }

    /** an ILA 6.2 of width 12, depth 2048, three match units of other kinds and ports */
    private static String ilaWord() {
        // As the assertions show, 12 at bit 48 is the data width, 2048 at bit 64 the depth and 3
        // at bit 84 the number of match units.
        BigInteger w = field(1, 0).or(field(1, 8)).or(field(2, 16)).or(field(0x62, 24)).or(field(3, 32))
            .or(field(12, 48)).or(field(2048, 64)).or(field(3, 84)).or(field(1, 89)).or(field(4, 91))
            .or(field(1, 95)).or(field(1, 105)).or(field(5, 116));
        // Each match unit has a 24-bit descriptor from bit 128, unit n at 128 + 24n: width in the
        // low bits, port ID from bit 9, type from bit 13 (0 basic, 6 range, 3 extended w/edges),
        // and for unit 1 a counter width of 16 from bit 16.
        w = w.or(field(12 | (0 << 9) | (0 << 13), 128));
        w = w.or(field(8 | (1 << 9) | (6 << 13) | (16L << 16) | (1L << 23), 128 + 24));
        w = w.or(field(256 | (2 << 9) | (3 << 13) | (1L << 22), 128 + 48));
        return word(w);
    }

    public void testStaticFieldsDecode() {
        // createStatusReg returns the base type; the cast fails if it picked another decoder.
        LaCoreUnitStatusReg reg = (LaCoreUnitStatusReg) CoreUnitStatusReg.createStatusReg(ilaWord());
        assertTrue(reg.isValid());
        assertEquals("ILA", reg.getCoreTypeName());
        assertEquals(6, reg.getCoreMajorVersion());
        assertEquals(2, reg.getCoreMinorVersion());
        assertEquals(12, reg.getDataWidth());
        assertEquals(2048, reg.getDataDepth());
        assertEquals(3, reg.getNumMatchUnits());
        assertEquals(1, reg.getTriggerSequencerType());
        assertEquals(4, reg.getNumTriggerSequencerStates());
        assertTrue(reg.hasTriggerOutput());
        assertFalse(reg.hasTimeStamps());
        assertEquals(1, reg.getRamType());
        assertEquals(5, reg.getTriggerConditionCounterWidth());

        assertEquals(12, reg.getTriggerWidth(0));
        assertEquals("basic", reg.getMatchUnitTypeName(0));
        assertFalse(reg.isMatchCounterUsed(0));
        assertEquals(8, reg.getTriggerWidth(1));
        assertEquals(1, reg.getTriggerPortID(1));
        assertEquals("range", reg.getMatchUnitTypeName(1));
        assertTrue(reg.isMatchCounterUsed(1));
        assertEquals(16, reg.getMatchCounterWidth(1));
        assertEquals(256, reg.getTriggerWidth(2));
        assertEquals(2, reg.getTriggerPortID(2));
        assertEquals("extended w/edges", reg.getMatchUnitTypeName(2));
        assertTrue(reg.isTrigPortData(2));
    }

    public void testDynamicWordTracksTheCapture() {
        // A register built straight from the static word is dirty until a dynamic word is set.
        LaCoreUnitStatusReg reg = new LaCoreUnitStatusReg(ilaWord());
        assertTrue(reg.isDirty());
        // A low digit of 3 reads as armed and active; 0x17 adds capture and RAM full, and the
        // higher digits then give a capture count of 2048, equal to the depth.
        reg.setDynamicInformation("0000000000000011");
        assertFalse(reg.isDirty());
        assertTrue(reg.isArmed());
        assertTrue(reg.isActive());
        assertFalse(reg.isCapture());
        assertFalse(reg.isRamFull());
        assertEquals(0, reg.getCaptureValueCount());
        reg.setDynamicInformation("0000080000000017");
        assertTrue(reg.isCapture());
        assertTrue(reg.isRamFull());
        assertEquals(2048, reg.getCaptureValueCount());
    }

    public void testStatusWordsChooseTheirDecoder() {
        assertTrue(CoreUnitStatusReg.createStatusReg(ilaWord()) instanceof LaCoreUnitStatusReg);
        // Type 9 at bit 16 instead of 2 selects the VIO decoder; the input count comes from bit 40
        // and the output count from bit 56.
        String vio = word(field(1, 0).or(field(1, 8)).or(field(9, 16)).or(field(0x61, 24)).or(field(1, 32))
                          .or(field(4, 40)).or(field(2, 56)));
        VioCoreUnitStatusReg v = (VioCoreUnitStatusReg) CoreUnitStatusReg.createStatusReg(vio);
        assertEquals(4, v.getNumAsyncInputs());
        assertEquals(2, v.getNumAsyncOutputs());
        // no width or depth: not a usable analyzer core
        assertNull(CoreUnitStatusReg.createStatusReg(word(field(1, 0).or(field(1, 8)).or(field(2, 16)).or(field(0x62, 24)))));
        // A word far shorter than 128 digits also gives null.
        assertNull(CoreUnitStatusReg.createStatusReg("0123"));
    }

    public void testStaticInfoComparesTheWholeWord() {
        LaCoreUnitStatusReg a = new LaCoreUnitStatusReg(ilaWord());
        // The clone takes a different dynamic word while the original stays not RAM full, so the
        // two don't share dynamic state, and staticInfoEquals ignores that word.
        LaCoreUnitStatusReg b = (LaCoreUnitStatusReg) a.clone();
        b.setDynamicInformation("0000080000000017");
        assertTrue(a.staticInfoEquals(b));
        assertFalse(a.isRamFull());
        // Dropping the first digit and appending a 0 shifts the whole word one digit, so every
        // field moves and the comparison fails.
        assertFalse(a.staticInfoEquals(new LaCoreUnitStatusReg(ilaWord().substring(1) + "0")));
    }
}
