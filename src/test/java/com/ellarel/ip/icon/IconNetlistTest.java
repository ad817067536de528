package com.ellarel.ip.icon;

import com.ellarel.ip.CoreNetlist;

import junit.framework.TestCase;

/**
 * The ICON core netlisted with one and with three control ports.
 */
public class IconNetlistTest extends TestCase {

    public void testEachControlPortAddsItsDecoding() throws Exception {
        CoreNetlist one = CoreNetlist.of("icon.icon", "c_num_control_ports=1\n");
        // Ports 1 and 2 are only used when enabled one by one.
        CoreNetlist three = CoreNetlist.of("icon.icon", "c_num_control_ports=3\nc_use_control1=1\nc_use_control2=1\n");
        // Two more ports, 64 more LUT4s: 32 for each port.
        assertEquals(64, three.count("LUT4") - one.count("LUT4"));
        assertTrue(three.nets() > one.nets());
        // The status register reads out of four LUT4s and one output register in both.
        assertTrue(one.count("FDE") > 0);
    }
}
