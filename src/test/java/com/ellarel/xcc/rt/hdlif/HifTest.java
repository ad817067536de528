package com.ellarel.xcc.rt.hdlif;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.LUT4;

import junit.framework.TestCase;

/**
 * The full constructor of a primitive as its HDL interface file gives it, in argument order.
 */
public class HifTest extends TestCase {

    public void testPrimitiveInterface() {
        Hif lut = Hif.get(LUT4.class);
        assertEquals(1, lut.getParameterSize());
        assertEquals("INIT", lut.getParameterName(0));
        assertEquals(String.class, lut.getParameterType(0));
        assertNull(lut.getParameterName(1));
        assertEquals(5, lut.getPortSize());
        assertEquals("I0", lut.getPortName(0));
        assertEquals("O", lut.getPortName(4));
        assertNull(lut.getPortName(5));
        // Names match in any case, as VHDL names do.
        assertNotNull(lut.getPort("i3"));
        assertNotNull(lut.getParameter("init"));
        assertNull(lut.getPort("Q"));
        assertEquals(0, Hif.get(FDCE.class).getParameterSize());
        assertSame(lut, Hif.get(LUT4.class));
        // A class without an interface file has no full constructor.
        assertNull(Hif.get(HifTest.class));
    }
}
