/*
 * Describes the GT_CUSTOM primitive to the UnisimPrim base class as 52 named ports. The main
 * constructor registers each port through addPort along with the Net it is bound to. The
 * no-argument constructor goes through that same registration with every Net left null. main uses
 * such an instance to evaluate placement directives and then run the TestSim EDIF check against
 * GT_CUSTOM.edn. The primitive reports zero resources and no resource information for any family.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class GT_CUSTOM extends UnisimPrim {

    /**
     * Each string equals its identifier after the P_ prefix, and every constant here is passed to
     * addPort exactly once in the constructor below, as the first argument.
     */
    public static final String P_CHBONDDONE = "CHBONDDONE";
    public static final String P_CHBONDO = "CHBONDO";
    public static final String P_CONFIGOUT = "CONFIGOUT";
    public static final String P_RXBUFSTATUS = "RXBUFSTATUS";
    public static final String P_RXCHARISCOMMA = "RXCHARISCOMMA";
    public static final String P_RXCHARISK = "RXCHARISK";
    public static final String P_RXCHECKINGCRC = "RXCHECKINGCRC";
    public static final String P_RXCLKCORCNT = "RXCLKCORCNT";
    public static final String P_RXCOMMADET = "RXCOMMADET";
    public static final String P_RXCRCERR = "RXCRCERR";
    public static final String P_RXDATA = "RXDATA";
    public static final String P_RXDISPERR = "RXDISPERR";
    public static final String P_RXLOSSOFSYNC = "RXLOSSOFSYNC";
    public static final String P_RXNOTINTABLE = "RXNOTINTABLE";
    public static final String P_RXREALIGN = "RXREALIGN";
    public static final String P_RXRECCLK = "RXRECCLK";
    public static final String P_RXRUNDISP = "RXRUNDISP";
    public static final String P_TXBUFERR = "TXBUFERR";
    public static final String P_TXKERR = "TXKERR";
    public static final String P_TXN = "TXN";
    public static final String P_TXP = "TXP";
    public static final String P_TXRUNDISP = "TXRUNDISP";
    public static final String P_BREFCLK = "BREFCLK";
    public static final String P_BREFCLK2 = "BREFCLK2";
    public static final String P_CHBONDI = "CHBONDI";
    public static final String P_CONFIGENABLE = "CONFIGENABLE";
    public static final String P_CONFIGIN = "CONFIGIN";
    public static final String P_ENCHANSYNC = "ENCHANSYNC";
    public static final String P_ENMCOMMAALIGN = "ENMCOMMAALIGN";
    public static final String P_ENPCOMMAALIGN = "ENPCOMMAALIGN";
    public static final String P_LOOPBACK = "LOOPBACK";
    public static final String P_POWERDOWN = "POWERDOWN";
    public static final String P_REFCLK = "REFCLK";
    public static final String P_REFCLK2 = "REFCLK2";
    public static final String P_REFCLKSEL = "REFCLKSEL";
    public static final String P_RXN = "RXN";
    public static final String P_RXP = "RXP";
    public static final String P_RXPOLARITY = "RXPOLARITY";
    public static final String P_RXRESET = "RXRESET";
    public static final String P_RXUSRCLK = "RXUSRCLK";
    public static final String P_RXUSRCLK2 = "RXUSRCLK2";
    public static final String P_TXBYPASS8B10B = "TXBYPASS8B10B";
    public static final String P_TXCHARDISPMODE = "TXCHARDISPMODE";
    public static final String P_TXCHARDISPVAL = "TXCHARDISPVAL";
    public static final String P_TXCHARISK = "TXCHARISK";
    public static final String P_TXDATA = "TXDATA";
    public static final String P_TXFORCECRCERR = "TXFORCECRCERR";
    public static final String P_TXINHIBIT = "TXINHIBIT";
    public static final String P_TXPOLARITY = "TXPOLARITY";
    public static final String P_TXRESET = "TXRESET";
    public static final String P_TXUSRCLK = "TXUSRCLK";
    public static final String P_TXUSRCLK2 = "TXUSRCLK2";

    /**
     * Parameters come in the same order as the constants and the addPort calls, so a positional
     * caller must line up all 52 Nets with that order. Every parameter is a Net, so the types
     * cannot catch a swapped pair.
     */
    public GT_CUSTOM(final Net CHBONDDONE, final Net CHBONDO, final Net CONFIGOUT, final Net RXBUFSTATUS, final Net RXCHARISCOMMA, final Net RXCHARISK, final Net RXCHECKINGCRC, final Net RXCLKCORCNT, final Net RXCOMMADET, final Net RXCRCERR, final Net RXDATA, final Net RXDISPERR, final Net RXLOSSOFSYNC, final Net RXNOTINTABLE, final Net RXREALIGN, final Net RXRECCLK, final Net RXRUNDISP, final Net TXBUFERR, final Net TXKERR, final Net TXN, final Net TXP, final Net TXRUNDISP, final Net BREFCLK, final Net BREFCLK2, final Net CHBONDI, final Net CONFIGENABLE, final Net CONFIGIN, final Net ENCHANSYNC, final Net ENMCOMMAALIGN, final Net ENPCOMMAALIGN, final Net LOOPBACK, final Net POWERDOWN, final Net REFCLK, final Net REFCLK2, final Net REFCLKSEL, final Net RXN, final Net RXP, final Net RXPOLARITY, final Net RXRESET, final Net RXUSRCLK, final Net RXUSRCLK2, final Net TXBYPASS8B10B, final Net TXCHARDISPMODE, final Net TXCHARDISPVAL, final Net TXCHARISK, final Net TXDATA, final Net TXFORCECRCERR, final Net TXINHIBIT, final Net TXPOLARITY, final Net TXRESET, final Net TXUSRCLK, final Net TXUSRCLK2) {
        // The first group of 22 ports all use 1 as the second argument. The third argument differs
        // per port, for example 4 for CHBONDO, 2 for RXBUFSTATUS and 3 for RXCLKCORCNT.
        addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
        addPort(P_CHBONDO, 1, 4, CHBONDO, true);
        addPort(P_CONFIGOUT, 1, 1, CONFIGOUT, true);
        addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
        addPort(P_RXCHARISCOMMA, 1, 4, RXCHARISCOMMA, true);
        addPort(P_RXCHARISK, 1, 4, RXCHARISK, true);
        addPort(P_RXCHECKINGCRC, 1, 1, RXCHECKINGCRC, true);
        addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
        addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
        addPort(P_RXCRCERR, 1, 1, RXCRCERR, true);
        // RXDATA takes 32 here, against 8 for the same port in GT_ETHERNET_1. Its companions
        // RXCHARISCOMMA, RXCHARISK, RXDISPERR, RXNOTINTABLE and RXRUNDISP take 4 here, where that
        // class uses 1.
        addPort(P_RXDATA, 1, 32, RXDATA, true);
        addPort(P_RXDISPERR, 1, 4, RXDISPERR, true);
        addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC, true);
        addPort(P_RXNOTINTABLE, 1, 4, RXNOTINTABLE, true);
        addPort(P_RXREALIGN, 1, 1, RXREALIGN, true);
        addPort(P_RXRECCLK, 1, 1, RXRECCLK, true);
        addPort(P_RXRUNDISP, 1, 4, RXRUNDISP, true);
        addPort(P_TXBUFERR, 1, 1, TXBUFERR, true);
        addPort(P_TXKERR, 1, 4, TXKERR, true);
        addPort(P_TXN, 1, 1, TXN, true);
        addPort(P_TXP, 1, 1, TXP, true);
        addPort(P_TXRUNDISP, 1, 4, TXRUNDISP, true);
        // The remaining 30 ports use 0 as the second argument. The last argument is true for every
        // port in both groups.
        addPort(P_BREFCLK, 0, 1, BREFCLK, true);
        addPort(P_BREFCLK2, 0, 1, BREFCLK2, true);
        addPort(P_CHBONDI, 0, 4, CHBONDI, true);
        addPort(P_CONFIGENABLE, 0, 1, CONFIGENABLE, true);
        addPort(P_CONFIGIN, 0, 1, CONFIGIN, true);
        addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
        addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
        addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
        addPort(P_LOOPBACK, 0, 2, LOOPBACK, true);
        addPort(P_POWERDOWN, 0, 1, POWERDOWN, true);
        addPort(P_REFCLK, 0, 1, REFCLK, true);
        addPort(P_REFCLK2, 0, 1, REFCLK2, true);
        addPort(P_REFCLKSEL, 0, 1, REFCLKSEL, true);
        addPort(P_RXN, 0, 1, RXN, true);
        addPort(P_RXP, 0, 1, RXP, true);
        addPort(P_RXPOLARITY, 0, 1, RXPOLARITY, true);
        addPort(P_RXRESET, 0, 1, RXRESET, true);
        addPort(P_RXUSRCLK, 0, 1, RXUSRCLK, true);
        addPort(P_RXUSRCLK2, 0, 1, RXUSRCLK2, true);
        // TXBYPASS8B10B through TXCHARISK take 4, matching the RX companions, and TXDATA below
        // takes 32, matching RXDATA.
        addPort(P_TXBYPASS8B10B, 0, 4, TXBYPASS8B10B, true);
        addPort(P_TXCHARDISPMODE, 0, 4, TXCHARDISPMODE, true);
        addPort(P_TXCHARDISPVAL, 0, 4, TXCHARDISPVAL, true);
        addPort(P_TXCHARISK, 0, 4, TXCHARISK, true);
        addPort(P_TXDATA, 0, 32, TXDATA, true);
        addPort(P_TXFORCECRCERR, 0, 1, TXFORCECRCERR, true);
        addPort(P_TXINHIBIT, 0, 1, TXINHIBIT, true);
        addPort(P_TXPOLARITY, 0, 1, TXPOLARITY, true);
        addPort(P_TXRESET, 0, 1, TXRESET, true);
        addPort(P_TXUSRCLK, 0, 1, TXUSRCLK, true);
        addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2, true);
    } // GT_CUSTOM()

    /**
     * Passes null for all 52 Nets, in five rows of ten plus two. The count must match the main
     * constructor's parameter list, so adding or removing a port means editing this list as well.
     */
    public GT_CUSTOM() {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    /**
     * Returns 0 whatever the family, so this primitive reports no resource entries.
     */
    public final int getNumResources(final int family) {
        return 0;
    }

    /**
     * Returns null for every family and id, in line with the zero count from getNumResources.
     */
    public final Resource getResourceInformation(final int family, final int id) {
        return null;
    }

    /**
     * Turns on debug messages and builds the unconnected instance from the no-argument
     * constructor. It evaluates that instance's placement directives, then passes it with the file
     * name GT_CUSTOM.edn to TestSim.testEDIF.
     */
    public static void main(String[] args) {
        MessageManager.enableDebug();
        final GT_CUSTOM sim = new GT_CUSTOM();
        // Placement directives are evaluated before the EDIF test, so the instance handed to
        // testEDIF has already had them evaluated.
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "GT_CUSTOM.edn");
    }

}
