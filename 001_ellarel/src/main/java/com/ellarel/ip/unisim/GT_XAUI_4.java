/*
 * Models a transceiver primitive as a fixed set of named ports registered with its UnisimPrim
 * base: 22 output ports followed by 30 input ports, each bound to a Net passed by the caller or to
 * null. The P_ constants supply the port names, so code elsewhere can refer to a port by the same
 * string registered here. The resource queries report nothing for this primitive. main builds an
 * unconnected instance, evaluates its placement directives and passes it to TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class GT_XAUI_4 extends UnisimPrim {

    /**
     * Each constant's value equals its own suffix and is the exact name passed to addPort, so a
     * caller using these constants names the same port that was registered.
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
    /**
     * From here on the constants name the input ports, in the same order as the input block of
     * addPort calls in the constructor.
     */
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
     * Takes one Net per port in constant order, outputs first, and any argument may be null, as
     * the no-argument constructor shows. Every parameter has type Net, so swapping two arguments
     * still compiles and binds a net to the wrong port; keep call sites in declaration order.
     */
    public GT_XAUI_4(Net CHBONDDONE, Net CHBONDO, Net CONFIGOUT, Net RXBUFSTATUS, Net RXCHARISCOMMA, Net RXCHARISK,
        Net RXCHECKINGCRC, Net RXCLKCORCNT, Net RXCOMMADET, Net RXCRCERR, Net RXDATA, Net RXDISPERR, Net RXLOSSOFSYNC,
        Net RXNOTINTABLE, Net RXREALIGN, Net RXRECCLK, Net RXRUNDISP, Net TXBUFERR, Net TXKERR, Net TXN, Net TXP,
        Net TXRUNDISP, Net BREFCLK, Net BREFCLK2, Net CHBONDI, Net CONFIGENABLE, Net CONFIGIN, Net ENCHANSYNC,
        Net ENMCOMMAALIGN, Net ENPCOMMAALIGN, Net LOOPBACK, Net POWERDOWN, Net REFCLK, Net REFCLK2, Net REFCLKSEL,
        Net RXN, Net RXP, Net RXPOLARITY, Net RXRESET, Net RXUSRCLK, Net RXUSRCLK2, Net TXBYPASS8B10B,
        Net TXCHARDISPMODE, Net TXCHARDISPVAL, Net TXCHARISK, Net TXDATA, Net TXFORCECRCERR, Net TXINHIBIT,
        Net TXPOLARITY, Net TXRESET, Net TXUSRCLK, Net TXUSRCLK2) {

        // Base initialisation completes before any port is added; Java would insert this call even
        // if it were left out.
        super();

        // direction: 1 = output, 0 = input
        addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
        // The third argument differs between ports (1, 2, 3, 4 or 32 here), and receive and
        // transmit counterparts share a value, e.g. CHBONDO and CHBONDI both take 4.
        addPort(P_CHBONDO, 1, 4, CHBONDO, true);
        addPort(P_CONFIGOUT, 1, 1, CONFIGOUT, true);
        addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
        addPort(P_RXCHARISCOMMA, 1, 4, RXCHARISCOMMA, true);
        addPort(P_RXCHARISK, 1, 4, RXCHARISK, true);
        addPort(P_RXCHECKINGCRC, 1, 1, RXCHECKINGCRC, true);
        addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
        addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
        addPort(P_RXCRCERR, 1, 1, RXCRCERR, true);
        // RXDATA and TXDATA are the only ports given 32 in the third argument; the per-character
        // flag ports beside them take 4.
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
        // Inputs begin here, and every call from this line down passes direction 0.
        addPort(P_BREFCLK, 0, 1, BREFCLK, true);
        addPort(P_BREFCLK2, 0, 1, BREFCLK2, true);
        addPort(P_CHBONDI, 0, 4, CHBONDI, true);
        addPort(P_CONFIGENABLE, 0, 1, CONFIGENABLE, true);
        addPort(P_CONFIGIN, 0, 1, CONFIGIN, true);
        addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
        addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
        addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
        // LOOPBACK is the only input given 2 in the third argument; all other inputs take 1 or 4,
        // and only TXDATA takes 32.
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
    }

    /**
     * Registers every port with the same names and arguments as the full constructor but with no
     * net bound, which is the form main tests.
     */
    public GT_XAUI_4() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Reports zero resources whatever version is passed, so a caller looping from 0 to count minus
     * 1 never reaches getResourceInformation.
     */
    public final int getNumResources(final int version) {
        return 0;
    }

    /**
     * Returns null for every version and index; with a count of zero, no index is in range.
     */
    public final Resource getResourceInformation(final int version, final int indx) {
        return null;
    }

    public static void main(String[] args) {
        // Debug messaging is switched on before the instance is built, so it is already active for
        // every step below.
        MessageManager.enableDebug();
        GT_XAUI_4 prim = new GT_XAUI_4();
        // Placement directives are evaluated before the EDIF test, so the test receives the
        // instance in its post-evaluation state.
        prim.getPlaceInfo().evalPlacementDirectives();
        // The expected file name is the class name plus .edn, so renaming the class means renaming
        // the file too.
        TestSim.testEDIF(prim, "GT_XAUI_4.edn");
    }
}
