/*
 * Describes the GT_ETHERNET_1 primitive to the UnisimPrim base class as 48 named ports, each
 * registered through addPort in the main constructor with its bound Net. It has the same structure
 * as GT_CUSTOM, but without the CHBONDDONE, CHBONDO, CHBONDI and ENCHANSYNC ports. Its data and
 * per-character ports take narrower values. The no-argument constructor registers every port with
 * a null Net, and main runs the TestSim EDIF check against GT_ETHERNET_1.edn. No resources are
 * reported for any family.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class GT_ETHERNET_1 extends UnisimPrim {

    /**
     * Each string equals its identifier after the P_ prefix, and every constant is used exactly
     * once as the first argument to addPort below.
     */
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
    public static final String P_CONFIGENABLE = "CONFIGENABLE";
    public static final String P_CONFIGIN = "CONFIGIN";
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
     * The 48 Net parameters follow the same order as the addPort calls. All share the type Net, so
     * a caller passing them positionally gets no type help if two are swapped.
     */
    public GT_ETHERNET_1(final Net CONFIGOUT, final Net RXBUFSTATUS, final Net RXCHARISCOMMA, final Net RXCHARISK, final Net RXCHECKINGCRC, final Net RXCLKCORCNT, final Net RXCOMMADET, final Net RXCRCERR, final Net RXDATA, final Net RXDISPERR, final Net RXLOSSOFSYNC, final Net RXNOTINTABLE, final Net RXREALIGN, final Net RXRECCLK, final Net RXRUNDISP, final Net TXBUFERR, final Net TXKERR, final Net TXN, final Net TXP, final Net TXRUNDISP, final Net BREFCLK, final Net BREFCLK2, final Net CONFIGENABLE, final Net CONFIGIN, final Net ENMCOMMAALIGN, final Net ENPCOMMAALIGN, final Net LOOPBACK, final Net POWERDOWN, final Net REFCLK, final Net REFCLK2, final Net REFCLKSEL, final Net RXN, final Net RXP, final Net RXPOLARITY, final Net RXRESET, final Net RXUSRCLK, final Net RXUSRCLK2, final Net TXBYPASS8B10B, final Net TXCHARDISPMODE, final Net TXCHARDISPVAL, final Net TXCHARISK, final Net TXDATA, final Net TXFORCECRCERR, final Net TXINHIBIT, final Net TXPOLARITY, final Net TXRESET, final Net TXUSRCLK, final Net TXUSRCLK2) {
        // The first 20 ports use 1 as the second argument. Multi-valued ports keep the same
        // numbers as GT_CUSTOM: 2 for RXBUFSTATUS, 3 for RXCLKCORCNT and 2 for RXLOSSOFSYNC.
        addPort(P_CONFIGOUT, 1, 1, CONFIGOUT, true);
        addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
        // RXCHARISCOMMA, RXCHARISK, RXDISPERR, RXNOTINTABLE and RXRUNDISP take 1 here, where
        // GT_CUSTOM gives them 4.
        addPort(P_RXCHARISCOMMA, 1, 1, RXCHARISCOMMA, true);
        addPort(P_RXCHARISK, 1, 1, RXCHARISK, true);
        addPort(P_RXCHECKINGCRC, 1, 1, RXCHECKINGCRC, true);
        addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
        addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
        addPort(P_RXCRCERR, 1, 1, RXCRCERR, true);
        // RXDATA takes 8, a quarter of the 32 GT_CUSTOM uses, matching the drop from 4 to 1 on its
        // companion ports.
        addPort(P_RXDATA, 1, 8, RXDATA, true);
        addPort(P_RXDISPERR, 1, 1, RXDISPERR, true);
        addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC, true);
        addPort(P_RXNOTINTABLE, 1, 1, RXNOTINTABLE, true);
        addPort(P_RXREALIGN, 1, 1, RXREALIGN, true);
        addPort(P_RXRECCLK, 1, 1, RXRECCLK, true);
        addPort(P_RXRUNDISP, 1, 1, RXRUNDISP, true);
        addPort(P_TXBUFERR, 1, 1, TXBUFERR, true);
        addPort(P_TXKERR, 1, 1, TXKERR, true);
        addPort(P_TXN, 1, 1, TXN, true);
        addPort(P_TXP, 1, 1, TXP, true);
        addPort(P_TXRUNDISP, 1, 1, TXRUNDISP, true);
        // The remaining 28 ports use 0 as the second argument. Every port in both groups passes
        // true as the last argument.
        addPort(P_BREFCLK, 0, 1, BREFCLK, true);
        addPort(P_BREFCLK2, 0, 1, BREFCLK2, true);
        addPort(P_CONFIGENABLE, 0, 1, CONFIGENABLE, true);
        addPort(P_CONFIGIN, 0, 1, CONFIGIN, true);
        addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
        addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
        // LOOPBACK is the only port in this group with a value above 1 apart from TXDATA, and it
        // matches the 2 used in GT_CUSTOM.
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
        // TXBYPASS8B10B through TXCHARISK take 1 and TXDATA takes 8, mirroring the RX side of this
        // class.
        addPort(P_TXBYPASS8B10B, 0, 1, TXBYPASS8B10B, true);
        addPort(P_TXCHARDISPMODE, 0, 1, TXCHARDISPMODE, true);
        addPort(P_TXCHARDISPVAL, 0, 1, TXCHARDISPVAL, true);
        addPort(P_TXCHARISK, 0, 1, TXCHARISK, true);
        addPort(P_TXDATA, 0, 8, TXDATA, true);
        addPort(P_TXFORCECRCERR, 0, 1, TXFORCECRCERR, true);
        addPort(P_TXINHIBIT, 0, 1, TXINHIBIT, true);
        addPort(P_TXPOLARITY, 0, 1, TXPOLARITY, true);
        addPort(P_TXRESET, 0, 1, TXRESET, true);
        addPort(P_TXUSRCLK, 0, 1, TXUSRCLK, true);
        addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2, true);
    } // GT_ETHERNET_1()

    /**
     * Passes null for all 48 Nets, in four rows of ten plus eight. The count must stay equal to
     * the main constructor's parameter count whenever a port is added or removed.
     */
    public GT_ETHERNET_1() {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
    }

    /**
     * Returns 0 for any family, so this primitive reports no resource entries.
     */
    public final int getNumResources(final int family) {
        return 0;
    }

    /**
     * Returns null for every family and id, in line with the zero count above.
     */
    public final Resource getResourceInformation(final int family, final int id) {
        return null;
    }

    /**
     * Enables debug messages and builds an unconnected instance through the no-argument
     * constructor. It evaluates that instance's placement directives, then passes it with
     * GT_ETHERNET_1.edn to TestSim.testEDIF.
     */
    public static void main(String[] args) {
        MessageManager.enableDebug();
        final GT_ETHERNET_1 sim = new GT_ETHERNET_1();
        // This runs before testEDIF, so the instance under test has already had its placement
        // directives evaluated.
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "GT_ETHERNET_1.edn");
    }

}
