/*
 * Describes a 52-port primitive for the simulation framework. It has the same structure as the
 * fibre-channel class: a positional constructor registers each Net through addPort, a no-argument
 * constructor passes null for all of them, the resource methods report nothing, and main evaluates
 * placement before calling TestSim.testEDIF. It adds four ports, CHBONDDONE, CHBONDO, CHBONDI and
 * ENCHANSYNC. Its data ports get 8 instead of 32, and its per-character ports get 1 instead of 4.
 * Twenty-two ports pass 1 as the second argument to addPort and thirty pass 0.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Marked final, so the port set and the empty resource answers cannot be overridden.
 */
public final class GT_INFINIBAND_1 extends UnisimPrim {
    /**
     * Each name constant is passed unchanged as the first argument of addPort, and its value
     * equals its suffix.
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
    /**
     * CHBONDI falls among the 0-flag ports in the constructor, while CHBONDDONE and CHBONDO fall
     * among the 1-flag ports.
     */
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
     * Parameter order must match the addPort sequence, because every argument is a Net and a
     * shifted list still compiles. Adding a port means editing this list, the calls below and the
     * null count in the no-argument constructor.
     */
    public GT_INFINIBAND_1(Net CHBONDDONE,
    Net CHBONDO,
    Net CONFIGOUT,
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
    Net CHBONDI,
    Net CONFIGENABLE,
    Net CONFIGIN,
    Net ENCHANSYNC,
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
        // First group of twenty-two ports, each passing 1 as the second argument. Compared with
        // the other class, the two bonding ports come first and the rest keep the same order.
        addPort (P_CHBONDDONE,1,1,CHBONDDONE,true);
        // CHBONDO takes 4, the same value CHBONDI takes in the second group.
        addPort (P_CHBONDO,1,4,CHBONDO,true);
        addPort (P_CONFIGOUT,1,1,CONFIGOUT,true);
        addPort (P_RXBUFSTATUS,1,2,RXBUFSTATUS,true);
        addPort (P_RXCHARISCOMMA,1,1,RXCHARISCOMMA,true);
        addPort (P_RXCHARISK,1,1,RXCHARISK,true);
        addPort (P_RXCHECKINGCRC,1,1,RXCHECKINGCRC,true);
        addPort (P_RXCLKCORCNT,1,3,RXCLKCORCNT,true);
        addPort (P_RXCOMMADET,1,1,RXCOMMADET,true);
        addPort (P_RXCRCERR,1,1,RXCRCERR,true);
        // RXDATA takes 8 here, where the fibre-channel class uses 32. The character ports around
        // it drop from 4 to 1, so the ratio stays eight to one.
        addPort (P_RXDATA,1,8,RXDATA,true);
        addPort (P_RXDISPERR,1,1,RXDISPERR,true);
        addPort (P_RXLOSSOFSYNC,1,2,RXLOSSOFSYNC,true);
        addPort (P_RXNOTINTABLE,1,1,RXNOTINTABLE,true);
        addPort (P_RXREALIGN,1,1,RXREALIGN,true);
        addPort (P_RXRECCLK,1,1,RXRECCLK,true);
        addPort (P_RXRUNDISP,1,1,RXRUNDISP,true);
        addPort (P_TXBUFERR,1,1,TXBUFERR,true);
        addPort (P_TXKERR,1,1,TXKERR,true);
        addPort (P_TXN,1,1,TXN,true);
        addPort (P_TXP,1,1,TXP,true);
        addPort (P_TXRUNDISP,1,1,TXRUNDISP,true);
        // Second group of thirty ports, each passing 0 as the second argument, from BREFCLK to
        // TXUSRCLK2.
        addPort (P_BREFCLK,0,1,BREFCLK,true);
        addPort (P_BREFCLK2,0,1,BREFCLK2,true);
        addPort (P_CHBONDI,0,4,CHBONDI,true);
        addPort (P_CONFIGENABLE,0,1,CONFIGENABLE,true);
        addPort (P_CONFIGIN,0,1,CONFIGIN,true);
        // ENCHANSYNC is one of the ports this class has and the fibre-channel class lacks. It
        // takes 1.
        addPort (P_ENCHANSYNC,0,1,ENCHANSYNC,true);
        addPort (P_ENMCOMMAALIGN,0,1,ENMCOMMAALIGN,true);
        addPort (P_ENPCOMMAALIGN,0,1,ENPCOMMAALIGN,true);
        // LOOPBACK keeps 2 in both classes and is the only port in this group above 1 apart from
        // CHBONDI and TXDATA.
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
        addPort (P_TXBYPASS8B10B,0,1,TXBYPASS8B10B,true);
        addPort (P_TXCHARDISPMODE,0,1,TXCHARDISPMODE,true);
        addPort (P_TXCHARDISPVAL,0,1,TXCHARDISPVAL,true);
        addPort (P_TXCHARISK,0,1,TXCHARISK,true);
        // TXDATA takes 8 to match RXDATA, beside the four transmit character ports at 1.
        addPort (P_TXDATA,0,8,TXDATA,true);
        addPort (P_TXFORCECRCERR,0,1,TXFORCECRCERR,true);
        addPort (P_TXINHIBIT,0,1,TXINHIBIT,true);
        addPort (P_TXPOLARITY,0,1,TXPOLARITY,true);
        addPort (P_TXRESET,0,1,TXRESET,true);
        addPort (P_TXUSRCLK,0,1,TXUSRCLK,true);
        addPort (P_TXUSRCLK2,0,1,TXUSRCLK2,true);
    }
    
    /**
     * Passes 52 nulls: six rows of eight and a final row of four. The count must track the 52
     * parameters of the main constructor.
     */
    public GT_INFINIBAND_1() {
        this (null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null,
              null, null, null, null);
    }
    
    /**
     * Reports zero resources for any family.
     */
    public final int getNumResources(int family) {
        return 0;
    }
    
    /**
     * Returns null for any family and index, since a zero count leaves no valid index.
     */
    public final Resource getResourceInformation(int family, int i) {
        return null;
    }
    
    /**
     * Runs the same sequence as the other class: enable debug, build with null nets, evaluate
     * placement directives, then call testEDIF.
     */
    public static void main(String[] argv) {
        MessageManager.enableDebug();
        GT_INFINIBAND_1 gt_infiniband_1 = new GT_INFINIBAND_1();
        gt_infiniband_1.getPlaceInfo().evalPlacementDirectives();
        // The output name GT_INFINIBAND_1.edn is fixed and follows the class name.
        TestSim.testEDIF(gt_infiniband_1, "GT_INFINIBAND_1.edn");
    }
}
