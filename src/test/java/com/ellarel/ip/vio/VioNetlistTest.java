package com.ellarel.ip.vio;

import com.ellarel.ip.CoreNetlist;

import junit.framework.TestCase;

/**
 * The VIO core netlisted with 8 and with 16 asynchronous inputs.
 */
public class VioNetlistTest extends TestCase {

    /**
     * Netlisting twice and subtracting cancels the parts of the core that do not depend on the
     * width, leaving only the cells of the 8 extra asynchronous inputs.
     */
    public void testEachAsyncInputAddsOneInputCell() throws Exception {
        CoreNetlist n8 = CoreNetlist.of("vio.vio", "c_async_in_width=8\n");
        CoreNetlist n16 = CoreNetlist.of("vio.vio", "c_async_in_width=16\n");
        // Per input cell: 2 FDCE, 4 FDE, 1 INV and 3 LUT3.
        assertEquals(8 * 2, n16.count("FDCE") - n8.count("FDCE"));
        assertEquals(8 * 4, n16.count("FDE") - n8.count("FDE"));
        assertEquals(8 * 1, n16.count("INV") - n8.count("INV"));
        assertEquals(8 * 3, n16.count("LUT3") - n8.count("LUT3"));
    }

    /**
     * Each variant changes one width against base, so every difference counts cells of one kind of
     * port only.
     */
    public void testSynchronousCellsFollowTheirWidths() throws Exception {
        CoreNetlist base = CoreNetlist.of("vio.vio", "c_sync_in_width=4\nc_sync_out_width=2\n");
        CoreNetlist moreIn = CoreNetlist.of("vio.vio", "c_sync_in_width=8\nc_sync_out_width=2\n");
        CoreNetlist moreOut = CoreNetlist.of("vio.vio", "c_sync_in_width=4\nc_sync_out_width=4\n");
        // A synchronous input cell holds one FDR, an output cell two SRL16E.
        assertEquals(4, moreIn.count("FDR") - base.count("FDR"));
        // Widening the synchronous inputs must add no output shift registers.
        assertEquals(0, moreIn.count("SRL16E") - base.count("SRL16E"));
        assertEquals(2 * 2, moreOut.count("SRL16E") - base.count("SRL16E"));
    }
}
