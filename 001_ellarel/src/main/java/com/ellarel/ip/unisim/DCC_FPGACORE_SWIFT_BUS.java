/*
 * Declares a port-only simulation primitive whose constructor binds 36 ports to nets supplied by
 * the caller: the 35 one-bit ports of DCC_FPGACORE in the same order, then XBID with width 9.
 * Nothing in the class models behaviour, and the resource methods report no resources on any
 * device. The no-argument constructor leaves every net null, and main uses that instance to
 * evaluate placement directives and run an EDIF test against DCC_FPGACORE_SWIFT_BUS.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Java simulation class for the unisim DCC_FPGACORE_SWIFT_BUS.
 * <p>
 * This class only declares the ports of the primitive (the DCC_FPGACORE ports plus the
 * 9-bit XBID input) and reports no resources.</p>
 */
public final class DCC_FPGACORE_SWIFT_BUS extends UnisimPrim {

    /**
     * The fifteen constants from BCLK to TDO are registered with 1 as addPort's second argument;
     * the rest, from CCLK to XBID, are registered with 0.
     */
    public static final String P_BCLK = "BCLK";
    public static final String P_DONEOUT = "DONEOUT";
    public static final String P_DOUT0 = "DOUT0";
    public static final String P_DOUT1 = "DOUT1";
    public static final String P_DOUT2 = "DOUT2";
    public static final String P_DOUT3 = "DOUT3";
    public static final String P_DOUT4 = "DOUT4";
    public static final String P_DOUT5 = "DOUT5";
    public static final String P_DOUT6 = "DOUT6";
    public static final String P_DOUT7 = "DOUT7";
    public static final String P_GSR = "GSR";
    public static final String P_GTS = "GTS";
    public static final String P_GWE = "GWE";
    public static final String P_INITBOUT = "INITBOUT";
    public static final String P_TDO = "TDO";
    public static final String P_CCLK = "CCLK";
    public static final String P_CSB = "CSB";
    public static final String P_DIN0 = "DIN0";
    public static final String P_DIN1 = "DIN1";
    public static final String P_DIN2 = "DIN2";
    public static final String P_DIN3 = "DIN3";
    public static final String P_DIN4 = "DIN4";
    public static final String P_DIN5 = "DIN5";
    public static final String P_DIN6 = "DIN6";
    public static final String P_DIN7 = "DIN7";
    public static final String P_DONEIN = "DONEIN";
    public static final String P_LBISTISOLATEB = "LBISTISOLATEB";
    public static final String P_M0 = "M0";
    public static final String P_M1 = "M1";
    public static final String P_M2 = "M2";
    public static final String P_PROGB = "PROGB";
    public static final String P_TCK = "TCK";
    public static final String P_TDI = "TDI";
    public static final String P_TMS = "TMS";
    public static final String P_WRITEB = "WRITEB";
    /**
     * XBID is the last constant and the last constructor parameter, so it follows WRITEB rather
     * than sitting among the other ports registered with 0.
     */
    public static final String P_XBID = "XBID";


    /**
     * Nets are matched to ports purely by position; since every parameter is a Net, passing
     * arguments out of order still compiles and silently misbinds ports.
     */
    public DCC_FPGACORE_SWIFT_BUS(Net BCLK,
            Net DONEOUT,
            Net DOUT0,
            Net DOUT1,
            Net DOUT2,
            Net DOUT3,
            Net DOUT4,
            Net DOUT5,
            Net DOUT6,
            Net DOUT7,
            Net GSR,
            Net GTS,
            Net GWE,
            Net INITBOUT,
            Net TDO,
            Net CCLK,
            Net CSB,
            Net DIN0,
            Net DIN1,
            Net DIN2,
            Net DIN3,
            Net DIN4,
            Net DIN5,
            Net DIN6,
            Net DIN7,
            Net DONEIN,
            Net LBISTISOLATEB,
            Net M0,
            Net M1,
            Net M2,
            Net PROGB,
            Net TCK,
            Net TDI,
            Net TMS,
            Net WRITEB,
            Net XBID
            ) {
        // Each call passes the name, a group value, a width, the net to bind (null allowed) and
        // true.
        addPort(P_BCLK, 1, 1, BCLK, true);
        addPort(P_DONEOUT, 1, 1, DONEOUT, true);
        addPort(P_DOUT0, 1, 1, DOUT0, true);
        addPort(P_DOUT1, 1, 1, DOUT1, true);
        addPort(P_DOUT2, 1, 1, DOUT2, true);
        addPort(P_DOUT3, 1, 1, DOUT3, true);
        addPort(P_DOUT4, 1, 1, DOUT4, true);
        addPort(P_DOUT5, 1, 1, DOUT5, true);
        addPort(P_DOUT6, 1, 1, DOUT6, true);
        addPort(P_DOUT7, 1, 1, DOUT7, true);
        addPort(P_GSR, 1, 1, GSR, true);
        addPort(P_GTS, 1, 1, GTS, true);
        addPort(P_GWE, 1, 1, GWE, true);
        addPort(P_INITBOUT, 1, 1, INITBOUT, true);
        addPort(P_TDO, 1, 1, TDO, true);
        // The group value switches to 0 here and stays 0 through XBID, covering 21 ports.
        addPort(P_CCLK, 0, 1, CCLK, true);
        addPort(P_CSB, 0, 1, CSB, true);
        addPort(P_DIN0, 0, 1, DIN0, true);
        addPort(P_DIN1, 0, 1, DIN1, true);
        addPort(P_DIN2, 0, 1, DIN2, true);
        addPort(P_DIN3, 0, 1, DIN3, true);
        addPort(P_DIN4, 0, 1, DIN4, true);
        addPort(P_DIN5, 0, 1, DIN5, true);
        addPort(P_DIN6, 0, 1, DIN6, true);
        addPort(P_DIN7, 0, 1, DIN7, true);
        addPort(P_DONEIN, 0, 1, DONEIN, true);
        addPort(P_LBISTISOLATEB, 0, 1, LBISTISOLATEB, true);
        addPort(P_M0, 0, 1, M0, true);
        addPort(P_M1, 0, 1, M1, true);
        addPort(P_M2, 0, 1, M2, true);
        addPort(P_PROGB, 0, 1, PROGB, true);
        addPort(P_TCK, 0, 1, TCK, true);
        addPort(P_TDI, 0, 1, TDI, true);
        addPort(P_TMS, 0, 1, TMS, true);
        addPort(P_WRITEB, 0, 1, WRITEB, true);
        // This is the only port whose width is 9 rather than 1, so a single Net is bound to all
        // nine bits, whereas DIN0 to DIN7 are eight separate one-bit ports.
        addPort(P_XBID, 0, 9, XBID, true);
    }


    /**
     * Passes 36 nulls, one per parameter including XBID, so every port is registered unbound; the
     * count must track the parameter list or the call fails to compile.
     */
    public DCC_FPGACORE_SWIFT_BUS() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    /**
     * Returns 0 for every device_code, so the primitive never adds to a resource tally.
     */
    public final int getNumResources(int device_code) {
        return 0;

    }

    /**
     * Because the count is always 0, there is no valid index and null is returned for any
     * arguments.
     */
    public final Resource getResourceInformation(int device_code, int index) {
        return null;
    }


    /**
     * Debug messages are enabled first, so the placement and EDIF steps that follow emit their
     * debug output.
     */
    public static void main(String[] args) {
        MessageManager.enableDebug();
        DCC_FPGACORE_SWIFT_BUS sim = new DCC_FPGACORE_SWIFT_BUS();
        // Placement directives are evaluated on the unconnected instance before the EDIF test
        // reads it.
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "DCC_FPGACORE_SWIFT_BUS.edn");
    }

}
