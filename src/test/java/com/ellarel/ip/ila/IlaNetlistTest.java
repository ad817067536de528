package com.ellarel.ip.ila;

import com.ellarel.ip.CoreNetlist;

import junit.framework.TestCase;

/**
 * The ILA core netlisted with 8 and with 32 data bits, and as the ILA with ATC.
 */
public class IlaNetlistTest extends TestCase {

    /**
     * An 8-bit trigger on port 0 in every ILA netlist here.
     */
    private static final String TRIG = "c_use_trig0=1\nc_trig0_width=8\n";

    public void testDataWidthSizesRegistersAndCaptureMemory() throws Exception {
        CoreNetlist n8 = CoreNetlist.of("ila.ila", TRIG + "c_data_width=8\n");
        CoreNetlist n32 = CoreNetlist.of("ila.ila", TRIG + "c_data_width=32\n");
        // Each data bit has its input register and its delay line.
        assertEquals(24, n32.count("FDP") - n8.count("FDP"));
        assertEquals(24, n32.count("SRL16") - n8.count("SRL16"));
        // The capture memory is block RAM, and wider samples need more of it.
        assertTrue(n8.count("RAMB16_S1_S36") > 0);
        // Four times the data width needs more block RAMs, not only wider ones.
        assertTrue(n32.count("RAMB16_S1_S36") > n8.count("RAMB16_S1_S36"));
        assertTrue(n32.nets() > n8.nets());
    }

    public void testIlaWithAtcSendsSamplesToPadsInsteadOfMemory() throws Exception {
        // With c_core_type=6 and c_mfg_id=2 the samples leave through pads, so there is no capture
        // RAM.
        CoreNetlist atc = CoreNetlist.of("ila.ila", TRIG + "c_data_width=8\nc_core_type=6\nc_mfg_id=2\n");
        assertEquals(0, atc.count("RAMB16_S1_S36"));
        assertTrue(atc.count("OPAD") > 0);
        // Each pad has its own OBUFT.
        assertEquals(atc.count("OPAD"), atc.count("OBUFT"));
    }

    public void testRamTypeZeroCapturesInFourKbitRams() throws Exception {
        CoreNetlist n = CoreNetlist.of("ila.ila", TRIG + "c_data_width=8\nc_ram_type=0\n");
        // With c_ram_type=0 the 8-bit samples fill exactly two 4096-bit RAMs.
        assertEquals(2, n.count("RAMB4_S1_S8"));
        // The time stamp memory is wider than a 4096-bit RAM.
        assertEquals(1, n.count("RAMB16_S1_S36"));
    }

    /** 128 samples of 16 bits, half of one 4096-bit RAM, are read through that one RAM. */
    public void testSmallCaptureMemoryUsesOneRam() throws Exception {
        CoreNetlist n = CoreNetlist.of("ila.ila_bram_flat", "c_data_width=16\nc_data_depth=128\n");
        // 128 × 16 = 2048 bits, half of one 4096-bit RAM.
        assertEquals(1, n.count("RAMB4_S1_S16"));
    }

    /** An OR match unit (type 2) drives dout through the output register when one is asked for. */
    public void testOrMatchUnitHasOutputRegister() throws Exception {
        CoreNetlist reg = CoreNetlist.of("ila.ila_match", "c_match_unit_type=2\nc_use_output_reg=1\n");
        CoreNetlist noReg = CoreNetlist.of("ila.ila_match", "c_match_unit_type=2\nc_use_output_reg=0\n");
        // The output register is exactly one more FDPE.
        assertEquals(1, reg.count("FDPE") - noReg.count("FDPE"));
    }
}
