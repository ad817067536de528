/*
 * Exercises the std_logic runtime types through chained calls. A vector is built by setRange, init
 * and resetNdx, and setNdx then picks one element or a Range slice. Each access in these tests
 * starts with resetNdx before setNdx. The resolution tests build a vector with one driver per
 * character and resolve it to a single value. The net tests attach a vector to a Module and
 * compare the Net objects that getNet returns for whole vectors, slices, single bits and
 * constants.
 */
package com.ellarel.xcc.rt.vhdl.ieee;

import com.ellarel.sim.base.Net;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;

import junit.framework.TestCase;

/**
 * Rules of the std_logic types the generated models are built on: resolution, vector ranges and
 * literals, and the nets that vectors and their slices stand for.
 */
public class StdLogicTest extends TestCase {

    /**
     * Builds an ascending range 0 to length-1, so "01" gives two drivers, '0' at index 0 and '1'
     * at index 1.
     */
    private static base_std_logic_1164.std_ulogic_vector drivers(String values) {
        base_std_logic_1164.std_ulogic_vector v = (base_std_logic_1164.std_ulogic_vector)
            new base_std_logic_1164.std_ulogic_vector().setRange(new Range(0, values.length() - 1, true)).init().resetNdx();
        v.assign(values);
        return v;
    }

    private static String resolved(String values) {
        return base_std_logic_1164.resolved(drivers(values)).toString();
    }

    public void testResolution() {
        // Two strong drivers that disagree give X; Z yields to 1; weak L yields to strong 0; weak
        // L against weak H gives W; U wins over 1; '-' with another driver gives X; Z yields to
        // weak H.
        assertEquals("X", resolved("01"));
        assertEquals("1", resolved("Z1"));
        assertEquals("0", resolved("L0"));
        assertEquals("W", resolved("LH"));
        assertEquals("U", resolved("U1"));
        assertEquals("X", resolved("-0"));
        assertEquals("H", resolved("ZH"));
        // A single driver keeps its value, even '-'.
        assertEquals("-", resolved("-"));
        // Drivers never assigned count as 'U'.
        base_std_logic_1164.std_ulogic_vector open = (base_std_logic_1164.std_ulogic_vector)
            new base_std_logic_1164.std_ulogic_vector().setRange(new Range(0, 1, true)).init().resetNdx();
        // Both drivers of this vector were never assigned.
        assertEquals("U", base_std_logic_1164.resolved(open).toString());
    }

    public void testVectorRangesAndLiterals() {
        // Range(7, 0, false) runs descending from 7 down to 0, hence 8 elements.
        base_std_logic_1164.std_logic_vector down = (base_std_logic_1164.std_logic_vector)
            new base_std_logic_1164.std_logic_vector().setRange(new Range(7, 0, false)).init().resetNdx();
        assertEquals(8, down.length());
        down.assign("10000011");
        // The literal fills the vector from its left index on.
        assertEquals("1", down.resetNdx().setNdx(7).objectValue().toString());
        assertEquals("0", down.resetNdx().setNdx(6).objectValue().toString());
        // The last character of "10000011" lands on index 0.
        assertEquals("1", down.resetNdx().setNdx(0).objectValue().toString());
        // Assigns the slice 3 downto 0 with lower-case z, which reads back as upper-case Z; bits 7
        // to 4 keep 1000.
        down.resetNdx().setNdx(new Range(3, 0, false)).assign("zzzz");
        assertEquals("1000ZZZZ", down.resetNdx().toString());

        // An ascending range from 2 to 5, so "1HL0" puts 1 at index 2, H at 3, L at 4 and 0 at 5.
        base_std_logic_1164.std_logic_vector up = (base_std_logic_1164.std_logic_vector)
            new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 5, true)).init().resetNdx();
        up.assign("1HL0");
        assertEquals("H", up.resetNdx().setNdx(3).objectValue().toString());
        assertTrue(up.resetNdx().setNdx(5).objectValue() instanceof base_std_logic_1164.std_logic);
        try {
            // 'q' is not one of the nine std_logic characters.
            new base_std_logic_1164.std_logic().assign('q');
            fail("not a std_logic value");
        } catch (RuntimeException expected) {
        }
        // A clone of values never assigned is unassigned too.
        base_std_logic_1164.std_logic_vector fresh = (base_std_logic_1164.std_logic_vector)
            new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
        assertFalse(((ObjectArray) fresh.tclone()).assigned());
    }

    /** A vector holding assigned values is assigned. */
    public void testAssignedVector() {
        base_std_logic_1164.std_logic_vector v = (base_std_logic_1164.std_logic_vector)
            new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
        v.assign("10");
        assertTrue(v.assigned());
    }

    /** A module with no ports of its own, to hold nets. */
    static class Holder extends Module {
        /**
         * Empty overrides: Holder exists only so that nets can be added to it.
         */
        protected void addParameters() {}
        public void setPortWidths() {}
        public void architectureBody(String family) {}
    }

    public void testVectorNetsAndSlices() {
        Holder m = new Holder();
        base_std_logic_1164.std_logic_vector bus = (base_std_logic_1164.std_logic_vector)
            new base_std_logic_1164.std_logic_vector().setRange(new Range(7, 0, false)).init().resetNdx();
        m.addNet("bus", bus);
        // getNet of the whole bus gives an 8-bit net.
        Net whole = m.getNet(bus.resetNdx());
        assertEquals(8, whole.getWidth());
        // The slice 5 downto 2 is 4 bits wide and index 3 is 1 bit wide.
        assertEquals(4, m.getNet(bus.resetNdx().setNdx(new Range(5, 2, false))).getWidth());
        assertEquals(1, m.getNet(bus.resetNdx().setNdx(3)).getWidth());
        // Asking again for the whole bus returns the same Net object, not a new one.
        assertSame(whole, m.getNet(bus.resetNdx()));
        // A vector with no net is a constant: its value gives the power nets.
        base_std_logic_1164.std_logic_vector constant = (base_std_logic_1164.std_logic_vector)
            new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
        constant.assign("101");
        assertEquals(3, m.getNet(constant.resetNdx()).getWidth());
        // The constant vector and the literal "101" map to the same Net.
        assertSame(m.getNet(constant.resetNdx()), m.getNet("101"));
        base_std_logic_1164.std_logic one = new base_std_logic_1164.std_logic();
        one.assign('1');
        // A std_logic holding '1' maps to the same Net as the character '1'.
        assertSame(m.getNet('1'), m.getNet(one));
    }
}
