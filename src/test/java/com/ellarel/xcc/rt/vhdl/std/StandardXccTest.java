package com.ellarel.xcc.rt.vhdl.std;

import junit.framework.TestCase;

/**
 * VHDL report statements: a held condition reports nothing, a warning is printed, a failure stops
 * elaboration.
 */
public class StandardXccTest extends TestCase {

    public void testReportBySeverity() {
        standard_xcc.report(true, standard_xcc.failure, "not reported");
        standard_xcc.report(false, standard_xcc.warning, "reported, elaboration goes on");
        try {
            standard_xcc.report(false, standard_xcc.failure, "ARG is too large");
            fail("a failure must stop elaboration");
        } catch (standard_xcc.SeverityException e) {
            assertEquals("failure: ARG is too large", e.getMessage());
        }
        try {
            standard_xcc.report(false, standard_xcc.error, "bad");
            fail("an error must stop elaboration");
        } catch (standard_xcc.SeverityException e) {
            assertTrue(e.getMessage().startsWith("error: "));
        }
    }

    public void testModOfExactMultipleWithNegativeQuotient() {
        assertEquals(0, Standard.mod(-6, 3));
    }

    /** The position of an integer value is the value itself, in INTEGER and in POSITIVE. */
    public void testIntegerPosAndValAreTheValue() {
        assertEquals(5, Standard.Integer.pos(5));
        assertEquals(-5, Standard.Integer.val(-5));
        assertEquals(5, Standard.Positive.pos(5));
        assertEquals(5, Standard.Positive.val(5));
    }
}
