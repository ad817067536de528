/*
 * Describes one primitive with 48 named ports for the simulation framework. The main constructor
 * takes one Net per port in a fixed order and registers each through the inherited addPort; the
 * no-argument constructor passes null for every one. Ports are added in two groups: twenty with 1
 * as the second argument and twenty-eight with 0, while the third argument is a per-port number
 * such as 32 for the data ports. The resource methods report a count of zero and a null entry.
 * main builds the null-netted instance, evaluates its placement directives and then passes it to
 * TestSim.testEDIF with a fixed file name.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Marked final, so no subclass can change the port list or the zero-resource answers given here.
 */
public final class GT_FIBRE_CHAN_4 extends UnisimPrim {
    /**
     * Each constant is the port name given as the first argument of addPort below, and its value
     * equals its suffix, so P_X, the constructor parameter X and the registered name all read the
     * same.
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
     * Parameters are positional and follow the order of the addPort calls, so adding or moving a
     * port means changing this list, the addPort sequence and the null count in the no-argument
     * constructor together. Every parameter has type Net, so a shifted argument still compiles and
     * wires a net to the wrong port.
     */
    public GT_FIBRE_CHAN_4(Net CONFIGOUT,
    Net RXBUFSTATUS,
    Net RXCHARISCOMMA,
    Net RXCHARISK,
    Net RXCHECKINGCRC,
    Net RXCLKCORCNT,
    Net RXCOMMADET,
    Net RXCRCERR,
    Net RXDATA,
    Net RXDISPERR,
    Net RXLOSSOFSYNC,
    Net RXNOTINTABLE,
    Net RXREALIGN,
    Net RXRECCLK,
    Net RXRUNDISP,
    Net TXBUFERR,
    Net TXKERR,
    Net TXN,
    Net TXP,
    Net TXRUNDISP,
    Net BREFCLK,
    Net BREFCLK2,
    Net CONFIGENABLE,
    Net CONFIGIN,
    Net ENMCOMMAALIGN,
    Net ENPCOMMAALIGN,
    Net LOOPBACK,
    Net POWERDOWN,
    Net REFCLK,
    Net REFCLK2,
    Net REFCLKSEL,
    Net RXN,
    Net RXP,
    Net RXPOLARITY,
    Net RXRESET,
    Net RXUSRCLK,
    Net RXUSRCLK2,
    Net TXBYPASS8B10B,
    Net TXCHARDISPMODE,
    Net TXCHARDISPVAL,
    Net TXCHARISK,
    Net TXDATA,
    Net TXFORCECRCERR,
    Net TXINHIBIT,
    Net TXPOLARITY,
    Net TXRESET,
    Net TXUSRCLK,
    Net TXUSRCLK2) {
        // First group: these twenty ports, CONFIGOUT through TXRUNDISP, pass 1 as the second
        // argument. The third argument is 1 for single signals, 2 or 3 for RXBUFSTATUS,
        // RXLOSSOFSYNC and RXCLKCORCNT, and 4 for the per-character ports.
        addPort (P_CONFIGOUT,1,1,CONFIGOUT,true);
        addPort (P_RXBUFSTATUS,1,2,RXBUFSTATUS,true);
        addPort (P_RXCHARISCOMMA,1,4,RXCHARISCOMMA,true);
        addPort (P_RXCHARISK,1,4,RXCHARISK,true);
        addPort (P_RXCHECKINGCRC,1,1,RXCHECKINGCRC,true);
        addPort (P_RXCLKCORCNT,1,3,RXCLKCORCNT,true);
        addPort (P_RXCOMMADET,1,1,RXCOMMADET,true);
        addPort (P_RXCRCERR,1,1,RXCRCERR,true);
        // RXDATA gets 32, which is 4 × 8, against the 4 given to RXCHARISK, RXDISPERR,
        // RXNOTINTABLE and RXRUNDISP, an eight-to-one ratio.
        addPort (P_RXDATA,1,32,RXDATA,true);
        addPort (P_RXDISPERR,1,4,RXDISPERR,true);
        addPort (P_RXLOSSOFSYNC,1,2,RXLOSSOFSYNC,true);
        addPort (P_RXNOTINTABLE,1,4,RXNOTINTABLE,true);
        addPort (P_RXREALIGN,1,1,RXREALIGN,true);
        addPort (P_RXRECCLK,1,1,RXRECCLK,true);
        addPort (P_RXRUNDISP,1,4,RXRUNDISP,true);
        addPort (P_TXBUFERR,1,1,TXBUFERR,true);
        addPort (P_TXKERR,1,4,TXKERR,true);
        addPort (P_TXN,1,1,TXN,true);
        addPort (P_TXP,1,1,TXP,true);
        addPort (P_TXRUNDISP,1,4,TXRUNDISP,true);
        // Second group: the twenty-eight ports from BREFCLK to TXUSRCLK2 all pass 0 as the second
        // argument. LOOPBACK is the only one here with 2.
        addPort (P_BREFCLK,0,1,BREFCLK,true);
        addPort (P_BREFCLK2,0,1,BREFCLK2,true);
        addPort (P_CONFIGENABLE,0,1,CONFIGENABLE,true);
        addPort (P_CONFIGIN,0,1,CONFIGIN,true);
        addPort (P_ENMCOMMAALIGN,0,1,ENMCOMMAALIGN,true);
        addPort (P_ENPCOMMAALIGN,0,1,ENPCOMMAALIGN,true);
        addPort (P_LOOPBACK,0,2,LOOPBACK,true);
        addPort (P_POWERDOWN,0,1,POWERDOWN,true);
        addPort (P_REFCLK,0,1,REFCLK,true);
        addPort (P_REFCLK2,0,1,REFCLK2,true);
        addPort (P_REFCLKSEL,0,1,REFCLKSEL,true);
        addPort (P_RXN,0,1,RXN,true);
        addPort (P_RXP,0,1,RXP,true);
        addPort (P_RXPOLARITY,0,1,RXPOLARITY,true);
        addPort (P_RXRESET,0,1,RXRESET,true);
        addPort (P_RXUSRCLK,0,1,RXUSRCLK,true);
        addPort (P_RXUSRCLK2,0,1,RXUSRCLK2,true);
        addPort (P_TXBYPASS8B10B,0,4,TXBYPASS8B10B,true);
        addPort (P_TXCHARDISPMODE,0,4,TXCHARDISPMODE,true);
        addPort (P_TXCHARDISPVAL,0,4,TXCHARDISPVAL,true);
        addPort (P_TXCHARISK,0,4,TXCHARISK,true);
        // TXDATA uses 32 to match RXDATA, beside the four transmit character ports at 4.
        addPort (P_TXDATA,0,32,TXDATA,true);
        addPort (P_TXFORCECRCERR,0,1,TXFORCECRCERR,true);
        addPort (P_TXINHIBIT,0,1,TXINHIBIT,true);
        addPort (P_TXPOLARITY,0,1,TXPOLARITY,true);
        addPort (P_TXRESET,0,1,TXRESET,true);
        addPort (P_TXUSRCLK,0,1,TXUSRCLK,true);
        addPort (P_TXUSRCLK2,0,1,TXUSRCLK2,true);
    }
    
    /**
     * Passes 48 nulls, in six rows of eight, one per parameter. The count must equal the main
     * constructor's parameter count, or this call no longer compiles.
     */
    public GT_FIBRE_CHAN_4() {
        this (null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null);
    }
    
    /**
     * Returns 0 for every family, so this primitive reports no resources.
     */
    public final int getNumResources(int family) {
        return 0;
    }
    
    /**
     * With a count of 0 no index is in range, and null is returned for any family and index.
     */
    public final Resource getResourceInformation(int family, int i) {
        return null;
    }
    
    /**
     * Standalone run: turns on debug messages first, builds the instance with no nets, evaluates
     * placement directives, and only then passes it to testEDIF.
     */
    public static void main(String[] argv) {
        MessageManager.enableDebug();
        GT_FIBRE_CHAN_4 gt_fibre_chan_4 = new GT_FIBRE_CHAN_4();
        gt_fibre_chan_4.getPlaceInfo().evalPlacementDirectives();
        // The file name is a fixed literal matching the class name.
        TestSim.testEDIF(gt_fibre_chan_4, "GT_FIBRE_CHAN_4.edn");
    }
}
