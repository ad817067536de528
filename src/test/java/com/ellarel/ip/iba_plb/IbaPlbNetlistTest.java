package com.ellarel.ip.iba_plb;

import com.ellarel.ip.CoreNetlist;

import junit.framework.TestCase;

/**
 * The PLB bus analyzer netlisted with 8 and with 24 data bits, triggering on the PLB control
 * group (26 signals).
 */
public class IbaPlbNetlistTest extends TestCase {

    /**
     * Trigger port 0 takes the 26 PLB control signals (selection 0).
     */
    private static final String TRIG = "c_use_trig0=1\nc_trig0_width=26\nc_trig0_sel=0\n";

    public void testDataWidthSizesRegistersAndCaptureMemory() throws Exception {
        CoreNetlist n8 = CoreNetlist.of("iba_plb.iba_plb", TRIG + "c_data_width=8\n");
        CoreNetlist n24 = CoreNetlist.of("iba_plb.iba_plb", TRIG + "c_data_width=24\n");
        // 24 - 8 = 16 more data bits, each with one FDP and one SRL16.
        assertEquals(16, n24.count("FDP") - n8.count("FDP"));
        assertEquals(16, n24.count("SRL16") - n8.count("SRL16"));
        assertTrue(n8.count("RAMB16_S1_S36") > 0);
    }

    /** 128 samples of 16 bits, half of one 4096-bit RAM, are read through that one RAM. */
    public void testSmallCaptureMemoryUsesOneRam() throws Exception {
        CoreNetlist n = CoreNetlist.of("iba_plb.ila_bram_flat", "c_data_width=16\nc_data_depth=128\n");
        // 128 × 16 = 2048 bits, half of one 4096-bit RAM.
        assertEquals(1, n.count("RAMB4_S1_S16"));
    }

    /** An OR match unit (type 2) drives dout through the output register when one is asked for. */
    public void testOrMatchUnitHasOutputRegister() throws Exception {
        CoreNetlist reg = CoreNetlist.of("iba_plb.ila_match", "c_match_unit_type=2\nc_use_output_reg=1\n");
        CoreNetlist noReg = CoreNetlist.of("iba_plb.ila_match", "c_match_unit_type=2\nc_use_output_reg=0\n");
        // The output register is exactly one more FDPE.
        assertEquals(1, reg.count("FDPE") - noReg.count("FDPE"));
    }
}
