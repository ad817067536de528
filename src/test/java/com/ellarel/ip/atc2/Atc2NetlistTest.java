/*
 * Netlists the ATC2 core at 5 and at 9 trace pins and checks how the pad cells grow with the pin
 * count.
 */
package com.ellarel.ip.atc2;

import com.ellarel.ip.CoreNetlist;

import junit.framework.TestCase;

/**
 * The ATC2 core netlisted with 5 and with 9 trace pins.
 */
public class Atc2NetlistTest extends TestCase {

    public void testEachTracePinHasItsOutputPad() throws Exception {
        CoreNetlist w5 = CoreNetlist.of("atc2.atc2", "c_atc_w=5\n");
        CoreNetlist w9 = CoreNetlist.of("atc2.atc2", "c_atc_w=9\n");
        // Nine pins minus five gives four, so exactly four more OPAD and OBUFT cells are expected;
        // the difference cancels cells that do not depend on the width.
        assertEquals(4, w9.count("OPAD") - w5.count("OPAD"));
        assertEquals(4, w9.count("OBUFT") - w5.count("OBUFT"));
    }
}
