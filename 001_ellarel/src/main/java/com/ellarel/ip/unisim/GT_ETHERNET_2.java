/*
 * Models a transceiver primitive purely as a fixed set of named ports. The main constructor
 * registers forty-eight ports through addPort in one fixed order, and each port is tied to the Net
 * passed in the matching parameter. The no-argument constructor delegates to it with every net
 * null. Both resource queries report that there are no resources. main builds an unconnected
 * instance, evaluates its placement directives and passes it to TestSim.testEDIF. The only fields
 * declared here are constant port-name strings; port state lives in whatever addPort records in
 * the inherited UnisimPrim.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Unisim simulation model for the GT_ETHERNET_2 transceiver with a 2 byte data path.
 */
public final class GT_ETHERNET_2 extends UnisimPrim {
    /**
     * Port-name keys handed to addPort, each string spelled the same as its constant. Changing a
     * value changes the name the port is registered under, while renaming only the constant leaves
     * the registered name as it was.
     */
    public static final String  P_CONFIGOUT                    = "CONFIGOUT";
    public static final String  P_RXBUFSTATUS                  = "RXBUFSTATUS";
    public static final String  P_RXCHARISCOMMA                = "RXCHARISCOMMA";
    public static final String  P_RXCHARISK                    = "RXCHARISK";
    public static final String  P_RXCHECKINGCRC                = "RXCHECKINGCRC";
    public static final String  P_RXCLKCORCNT                  = "RXCLKCORCNT";
    public static final String  P_RXCOMMADET                   = "RXCOMMADET";
    public static final String  P_RXCRCERR                     = "RXCRCERR";
    public static final String  P_RXDATA                       = "RXDATA";
    public static final String  P_RXDISPERR                    = "RXDISPERR";
    public static final String  P_RXLOSSOFSYNC                 = "RXLOSSOFSYNC";
    public static final String  P_RXNOTINTABLE                 = "RXNOTINTABLE";
    public static final String  P_RXREALIGN                    = "RXREALIGN";
    public static final String  P_RXRECCLK                     = "RXRECCLK";
    public static final String  P_RXRUNDISP                    = "RXRUNDISP";
    public static final String  P_TXBUFERR                     = "TXBUFERR";
    public static final String  P_TXKERR                       = "TXKERR";
    public static final String  P_TXN                          = "TXN";
    public static final String  P_TXP                          = "TXP";
    public static final String  P_TXRUNDISP                    = "TXRUNDISP";
    /**
     * This constant and every one after it name ports registered with 0 as the second addPort
     * argument; all the constants above use 1.
     */
    public static final String  P_BREFCLK                      = "BREFCLK";
    public static final String  P_BREFCLK2                     = "BREFCLK2";
    public static final String  P_CONFIGENABLE                 = "CONFIGENABLE";
    public static final String  P_CONFIGIN                     = "CONFIGIN";
    public static final String  P_ENMCOMMAALIGN                = "ENMCOMMAALIGN";
    public static final String  P_ENPCOMMAALIGN                = "ENPCOMMAALIGN";
    public static final String  P_LOOPBACK                     = "LOOPBACK";
    public static final String  P_POWERDOWN                    = "POWERDOWN";
    public static final String  P_REFCLK                       = "REFCLK";
    public static final String  P_REFCLK2                      = "REFCLK2";
    public static final String  P_REFCLKSEL                    = "REFCLKSEL";
    public static final String  P_RXN                          = "RXN";
    public static final String  P_RXP                          = "RXP";
    public static final String  P_RXPOLARITY                   = "RXPOLARITY";
    public static final String  P_RXRESET                      = "RXRESET";
    public static final String  P_RXUSRCLK                     = "RXUSRCLK";
    public static final String  P_RXUSRCLK2                    = "RXUSRCLK2";
    public static final String  P_TXBYPASS8B10B                = "TXBYPASS8B10B";
    public static final String  P_TXCHARDISPMODE               = "TXCHARDISPMODE";
    public static final String  P_TXCHARDISPVAL                = "TXCHARDISPVAL";
    public static final String  P_TXCHARISK                    = "TXCHARISK";
    public static final String  P_TXDATA                       = "TXDATA";
    public static final String  P_TXFORCECRCERR                = "TXFORCECRCERR";
    public static final String  P_TXINHIBIT                    = "TXINHIBIT";
    public static final String  P_TXPOLARITY                   = "TXPOLARITY";
    public static final String  P_TXRESET                      = "TXRESET";
    public static final String  P_TXUSRCLK                     = "TXUSRCLK";
    public static final String  P_TXUSRCLK2                    = "TXUSRCLK2";

    /**
     * Parameters are in the same order as the addPort calls below, one Net per port. Every
     * parameter has the type Net, so swapping two arguments at a call site still compiles and
     * quietly ties nets to the wrong ports.
     */
    public GT_ETHERNET_2(Net CONFIGOUT, Net RXBUFSTATUS, Net RXCHARISCOMMA, Net RXCHARISK, Net RXCHECKINGCRC, Net RXCLKCORCNT, Net RXCOMMADET, Net RXCRCERR, Net RXDATA, Net RXDISPERR, Net RXLOSSOFSYNC, Net RXNOTINTABLE, Net RXREALIGN, Net RXRECCLK, Net RXRUNDISP, Net TXBUFERR, Net TXKERR, Net TXN, Net TXP, Net TXRUNDISP, Net BREFCLK, Net BREFCLK2, Net CONFIGENABLE, Net CONFIGIN, Net ENMCOMMAALIGN, Net ENPCOMMAALIGN, Net LOOPBACK, Net POWERDOWN, Net REFCLK, Net REFCLK2, Net REFCLKSEL, Net RXN, Net RXP, Net RXPOLARITY, Net RXRESET, Net RXUSRCLK, Net RXUSRCLK2, Net TXBYPASS8B10B, Net TXCHARDISPMODE, Net TXCHARDISPVAL, Net TXCHARISK, Net TXDATA, Net TXFORCECRCERR, Net TXINHIBIT, Net TXPOLARITY, Net TXRESET, Net TXUSRCLK, Net TXUSRCLK2) {
        // Each call passes the port name, a 1 or 0 as the second argument, a count, the net and
        // true. The first twenty calls, down to TXRUNDISP, use 1.
        addPort(P_CONFIGOUT, 1, 1, CONFIGOUT, true);
        addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
        addPort(P_RXCHARISCOMMA, 1, 2, RXCHARISCOMMA, true);
        addPort(P_RXCHARISK, 1, 2, RXCHARISK, true);
        addPort(P_RXCHECKINGCRC, 1, 1, RXCHECKINGCRC, true);
        // RXCLKCORCNT takes 3, which does not follow the factor of 2 used by the per-character
        // signals around it.
        addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
        addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
        addPort(P_RXCRCERR, 1, 1, RXCRCERR, true);
        // RXDATA takes 16, eight times the 2 given to RXCHARISK, RXDISPERR and the other
        // per-character signals. That ratio matches the two-byte data path named in the class
        // comment.
        addPort(P_RXDATA, 1, 16, RXDATA, true);
        addPort(P_RXDISPERR, 1, 2, RXDISPERR, true);
        addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC, true);
        addPort(P_RXNOTINTABLE, 1, 2, RXNOTINTABLE, true);
        addPort(P_RXREALIGN, 1, 1, RXREALIGN, true);
        addPort(P_RXRECCLK, 1, 1, RXRECCLK, true);
        addPort(P_RXRUNDISP, 1, 2, RXRUNDISP, true);
        addPort(P_TXBUFERR, 1, 1, TXBUFERR, true);
        addPort(P_TXKERR, 1, 2, TXKERR, true);
        addPort(P_TXN, 1, 1, TXN, true);
        addPort(P_TXP, 1, 1, TXP, true);
        addPort(P_TXRUNDISP, 1, 2, TXRUNDISP, true);
        // From BREFCLK to the end, twenty-eight ports use 0 as the second argument.
        addPort(P_BREFCLK, 0, 1, BREFCLK, true);
        addPort(P_BREFCLK2, 0, 1, BREFCLK2, true);
        addPort(P_CONFIGENABLE, 0, 1, CONFIGENABLE, true);
        addPort(P_CONFIGIN, 0, 1, CONFIGIN, true);
        addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
        addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
        // LOOPBACK takes 2, while the clock, reset and polarity ports around it take 1.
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
        // The TX character-control ports, TXBYPASS8B10B through TXCHARISK, take the same 2 as
        // RXCHARISK.
        addPort(P_TXBYPASS8B10B, 0, 2, TXBYPASS8B10B, true);
        addPort(P_TXCHARDISPMODE, 0, 2, TXCHARDISPMODE, true);
        addPort(P_TXCHARDISPVAL, 0, 2, TXCHARDISPVAL, true);
        addPort(P_TXCHARISK, 0, 2, TXCHARISK, true);
        // TXDATA mirrors RXDATA with 16, so the transmit and receive sides are declared with equal
        // counts.
        addPort(P_TXDATA, 0, 16, TXDATA, true);
        addPort(P_TXFORCECRCERR, 0, 1, TXFORCECRCERR, true);
        addPort(P_TXINHIBIT, 0, 1, TXINHIBIT, true);
        addPort(P_TXPOLARITY, 0, 1, TXPOLARITY, true);
        addPort(P_TXRESET, 0, 1, TXRESET, true);
        addPort(P_TXUSRCLK, 0, 1, TXUSRCLK, true);
        addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2, true);
    }

    /**
     * Builds an instance with no nets attached by passing exactly forty-eight nulls, four rows of
     * twelve, one per parameter. Adding or removing a port means editing the constant list, the
     * parameter list, the addPort calls and this null list together.
     */
    public GT_ETHERNET_2() {
        this(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Reports zero resources whatever archFamily is passed; the argument is never read.
     */
    public final int getNumResources(int archFamily) {
        return 0;
    }

    /**
     * Returns null for every family and index, which agrees with getNumResources offering no valid
     * index. Any caller must be ready for a null Resource.
     */
    public final Resource getResourceInformation(int archFamily, int numRes) {
        return null;
    }

    /**
     * Standalone check entry point. Debug messages are enabled first, before any later step runs.
     */
    public static void main(String[] args) {
        MessageManager.enableDebug();
        
        // Uses the no-argument constructor, so every port is registered with a null net.
        GT_ETHERNET_2 prim = new GT_ETHERNET_2();
        
        // Placement directives are evaluated before the EDIF test, so the test runs on an instance
        // whose directives have already been processed.
        prim.getPlaceInfo().evalPlacementDirectives();
        
        // Hands the instance and the EDIF file name to TestSim.testEDIF, which does the actual
        // checking.
        TestSim.testEDIF(prim, "GT_ETHERNET_2.edn");
    }
}
