/*
 * Describes one simulation primitive to the framework as a fixed set of 70 named ports, each bound
 * to a Net. The public String constants supply the port names; the main constructor passes each
 * constant, two numbers and its Net to the inherited addPort, and the no-argument constructor
 * reuses it with every Net set to null. The resource queries report that the primitive has none.
 * The main method builds a bare instance, evaluates its placement directives and then hands it to
 * TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * All port setup happens in the constructor, and the class is final, so no subclass can add ports.
 * Callers refer to a port through the P_ constants rather than a repeated literal, so a name is
 * spelled in only one place.
 */
public final class GT10_AURORA_2 extends UnisimPrim {
    /**
     * Each constant's value equals its name without the P_ prefix. These first 21 constants are
     * the ports that the constructor later registers with a second addPort argument of 1.
     */
    public final static String P_CHBONDDONE = "CHBONDDONE";
    public final static String P_CHBONDO = "CHBONDO";
    public final static String P_PMARXLOCK = "PMARXLOCK";
    public final static String P_RXBUFSTATUS = "RXBUFSTATUS";
    public final static String P_RXCHARISCOMMA = "RXCHARISCOMMA";
    public final static String P_RXCHARISK = "RXCHARISK";
    public final static String P_RXCLKCORCNT = "RXCLKCORCNT";
    public final static String P_RXCOMMADET = "RXCOMMADET";
    public final static String P_RXDATA = "RXDATA";
    public final static String P_RXDISPERR = "RXDISPERR";
    public final static String P_RXLOSSOFSYNC = "RXLOSSOFSYNC";
    public final static String P_RXNOTINTABLE = "RXNOTINTABLE";
    public final static String P_RXREALIGN = "RXREALIGN";
    public final static String P_RXRECCLK = "RXRECCLK";
    public final static String P_RXRUNDISP = "RXRUNDISP";
    public final static String P_TXBUFERR = "TXBUFERR";
    public final static String P_TXKERR = "TXKERR";
    public final static String P_TXN = "TXN";
    public final static String P_TXOUTCLK = "TXOUTCLK";
    public final static String P_TXP = "TXP";
    public final static String P_TXRUNDISP = "TXRUNDISP";
    /**
     * The constants from here to the end of the list are the 49 ports that the constructor
     * registers with a second addPort argument of 0.
     */
    public final static String P_BREFCLKNIN = "BREFCLKNIN";
    public final static String P_BREFCLKPIN = "BREFCLKPIN";
    public final static String P_CHBONDI = "CHBONDI";
    public final static String P_ENCHANSYNC = "ENCHANSYNC";
    public final static String P_ENMCOMMAALIGN = "ENMCOMMAALIGN";
    public final static String P_ENPCOMMAALIGN = "ENPCOMMAALIGN";
    public final static String P_LOOPBACK = "LOOPBACK";
    public final static String P_PMAINIT = "PMAINIT";
    public final static String P_PMAREGADDR = "PMAREGADDR";
    public final static String P_PMAREGDATAIN = "PMAREGDATAIN";
    public final static String P_PMAREGRW = "PMAREGRW";
    public final static String P_PMAREGSTROBE = "PMAREGSTROBE";
    public final static String P_PMARXLOCKSEL = "PMARXLOCKSEL";
    public final static String P_POWERDOWN = "POWERDOWN";
    public final static String P_REFCLK = "REFCLK";
    public final static String P_REFCLK2 = "REFCLK2";
    public final static String P_REFCLKBSEL = "REFCLKBSEL";
    public final static String P_REFCLKSEL = "REFCLKSEL";
    public final static String P_RXBLOCKSYNC64B66BUSE = "RXBLOCKSYNC64B66BUSE";
    public final static String P_RXCOMMADETUSE = "RXCOMMADETUSE";
    public final static String P_RXDATAWIDTH = "RXDATAWIDTH";
    public final static String P_RXDEC64B66BUSE = "RXDEC64B66BUSE";
    public final static String P_RXDEC8B10BUSE = "RXDEC8B10BUSE";
    public final static String P_RXDESCRAM64B66BUSE = "RXDESCRAM64B66BUSE";
    public final static String P_RXIGNOREBTF = "RXIGNOREBTF";
    public final static String P_RXINTDATAWIDTH = "RXINTDATAWIDTH";
    public final static String P_RXN = "RXN";
    public final static String P_RXP = "RXP";
    public final static String P_RXPOLARITY = "RXPOLARITY";
    public final static String P_RXRESET = "RXRESET";
    public final static String P_RXSLIDE = "RXSLIDE";
    public final static String P_RXUSRCLK = "RXUSRCLK";
    public final static String P_RXUSRCLK2 = "RXUSRCLK2";
    public final static String P_TXBYPASS8B10B = "TXBYPASS8B10B";
    public final static String P_TXCHARDISPMODE = "TXCHARDISPMODE";
    public final static String P_TXCHARDISPVAL = "TXCHARDISPVAL";
    public final static String P_TXCHARISK = "TXCHARISK";
    public final static String P_TXDATA = "TXDATA";
    public final static String P_TXDATAWIDTH = "TXDATAWIDTH";
    public final static String P_TXENC64B66BUSE = "TXENC64B66BUSE";
    public final static String P_TXENC8B10BUSE = "TXENC8B10BUSE";
    public final static String P_TXGEARBOX64B66BUSE = "TXGEARBOX64B66BUSE";
    public final static String P_TXINHIBIT = "TXINHIBIT";
    public final static String P_TXINTDATAWIDTH = "TXINTDATAWIDTH";
    public final static String P_TXPOLARITY = "TXPOLARITY";
    public final static String P_TXRESET = "TXRESET";
    public final static String P_TXSCRAM64B66BUSE = "TXSCRAM64B66BUSE";
    public final static String P_TXUSRCLK = "TXUSRCLK";
    public final static String P_TXUSRCLK2 = "TXUSRCLK2";
    
    /**
     * Each parameter has the same name as the port it binds, and the parameters come in the same
     * order as the constants and the addPort calls. With 70 positional Net arguments of one type,
     * a swapped pair still compiles, so any edit must keep all three lists in step.
     */
    public GT10_AURORA_2(final Net CHBONDDONE,
                         final Net CHBONDO,
                         final Net PMARXLOCK,
                         final Net RXBUFSTATUS,
                         final Net RXCHARISCOMMA,
                         final Net RXCHARISK,
                         final Net RXCLKCORCNT,
                         final Net RXCOMMADET,
                         final Net RXDATA,
                         final Net RXDISPERR,
                         final Net RXLOSSOFSYNC,
                         final Net RXNOTINTABLE,
                         final Net RXREALIGN,
                         final Net RXRECCLK,
                         final Net RXRUNDISP,
                         final Net TXBUFERR,
                         final Net TXKERR,
                         final Net TXN,
                         final Net TXOUTCLK,
                         final Net TXP,
                         final Net TXRUNDISP,
                         final Net BREFCLKNIN,
                         final Net BREFCLKPIN,
                         final Net CHBONDI,
                         final Net ENCHANSYNC,
                         final Net ENMCOMMAALIGN,
                         final Net ENPCOMMAALIGN,
                         final Net LOOPBACK,
                         final Net PMAINIT,
                         final Net PMAREGADDR,
                         final Net PMAREGDATAIN,
                         final Net PMAREGRW,
                         final Net PMAREGSTROBE,
                         final Net PMARXLOCKSEL,
                         final Net POWERDOWN,
                         final Net REFCLK,
                         final Net REFCLK2,
                         final Net REFCLKBSEL,
                         final Net REFCLKSEL,
                         final Net RXBLOCKSYNC64B66BUSE,
                         final Net RXCOMMADETUSE,
                         final Net RXDATAWIDTH,
                         final Net RXDEC64B66BUSE,
                         final Net RXDEC8B10BUSE,
                         final Net RXDESCRAM64B66BUSE,
                         final Net RXIGNOREBTF,
                         final Net RXINTDATAWIDTH,
                         final Net RXN,
                         final Net RXP,
                         final Net RXPOLARITY,
                         final Net RXRESET,
                         final Net RXSLIDE,
                         final Net RXUSRCLK,
                         final Net RXUSRCLK2,
                         final Net TXBYPASS8B10B,
                         final Net TXCHARDISPMODE,
                         final Net TXCHARDISPVAL,
                         final Net TXCHARISK,
                         final Net TXDATA,
                         final Net TXDATAWIDTH,
                         final Net TXENC64B66BUSE,
                         final Net TXENC8B10BUSE,
                         final Net TXGEARBOX64B66BUSE,
                         final Net TXINHIBIT,
                         final Net TXINTDATAWIDTH,
                         final Net TXPOLARITY,
                         final Net TXRESET,
                         final Net TXSCRAM64B66BUSE,
                         final Net TXUSRCLK,
                         final Net TXUSRCLK2) {
        // Every addPort call has the same shape: the name constant, a 1 or 0 group flag, a number
        // from 1 to 16, the matching Net and true. Reading the calls top to bottom, the flag is 1
        // for the first 21 ports and 0 for the other 49, and the last argument is true in every
        // call.
        addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
        // CHBONDO uses 5 as its third argument, the same number that CHBONDI uses further down.
        // The two RXDATA and TXDATA calls likewise both use 16.
        addPort(P_CHBONDO, 1, 5, CHBONDO, true);
        addPort(P_PMARXLOCK, 1, 1, PMARXLOCK, true);
        addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
        addPort(P_RXCHARISCOMMA, 1, 2, RXCHARISCOMMA, true);
        addPort(P_RXCHARISK, 1, 2, RXCHARISK, true);
        addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
        addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
        // RXDATA uses 16, the largest third argument in the list. Most other ports use 1 or 2.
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
        addPort(P_TXOUTCLK, 1, 1, TXOUTCLK, true);
        addPort(P_TXP, 1, 1, TXP, true);
        addPort(P_TXRUNDISP, 1, 2, TXRUNDISP, true);
        // From here on the second argument is 0. The ports keep the same order as the constants
        // and the constructor parameters.
        addPort(P_BREFCLKNIN, 0, 1, BREFCLKNIN, true);
        addPort(P_BREFCLKPIN, 0, 1, BREFCLKPIN, true);
        addPort(P_CHBONDI, 0, 5, CHBONDI, true);
        addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
        addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
        addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
        addPort(P_LOOPBACK, 0, 2, LOOPBACK, true);
        addPort(P_PMAINIT, 0, 1, PMAINIT, true);
        // PMAREGADDR and PMAREGDATAIN use 6 and 8. They are the only ports whose third argument
        // falls between 5 and 16.
        addPort(P_PMAREGADDR, 0, 6, PMAREGADDR, true);
        addPort(P_PMAREGDATAIN, 0, 8, PMAREGDATAIN, true);
        addPort(P_PMAREGRW, 0, 1, PMAREGRW, true);
        addPort(P_PMAREGSTROBE, 0, 1, PMAREGSTROBE, true);
        addPort(P_PMARXLOCKSEL, 0, 2, PMARXLOCKSEL, true);
        addPort(P_POWERDOWN, 0, 1, POWERDOWN, true);
        addPort(P_REFCLK, 0, 1, REFCLK, true);
        addPort(P_REFCLK2, 0, 1, REFCLK2, true);
        addPort(P_REFCLKBSEL, 0, 1, REFCLKBSEL, true);
        addPort(P_REFCLKSEL, 0, 1, REFCLKSEL, true);
        addPort(P_RXBLOCKSYNC64B66BUSE, 0, 1, RXBLOCKSYNC64B66BUSE, true);
        addPort(P_RXCOMMADETUSE, 0, 1, RXCOMMADETUSE, true);
        addPort(P_RXDATAWIDTH, 0, 2, RXDATAWIDTH, true);
        addPort(P_RXDEC64B66BUSE, 0, 1, RXDEC64B66BUSE, true);
        addPort(P_RXDEC8B10BUSE, 0, 1, RXDEC8B10BUSE, true);
        addPort(P_RXDESCRAM64B66BUSE, 0, 1, RXDESCRAM64B66BUSE, true);
        addPort(P_RXIGNOREBTF, 0, 1, RXIGNOREBTF, true);
        addPort(P_RXINTDATAWIDTH, 0, 2, RXINTDATAWIDTH, true);
        addPort(P_RXN, 0, 1, RXN, true);
        addPort(P_RXP, 0, 1, RXP, true);
        addPort(P_RXPOLARITY, 0, 1, RXPOLARITY, true);
        addPort(P_RXRESET, 0, 1, RXRESET, true);
        addPort(P_RXSLIDE, 0, 1, RXSLIDE, true);
        addPort(P_RXUSRCLK, 0, 1, RXUSRCLK, true);
        addPort(P_RXUSRCLK2, 0, 1, RXUSRCLK2, true);
        addPort(P_TXBYPASS8B10B, 0, 2, TXBYPASS8B10B, true);
        addPort(P_TXCHARDISPMODE, 0, 2, TXCHARDISPMODE, true);
        addPort(P_TXCHARDISPVAL, 0, 2, TXCHARDISPVAL, true);
        addPort(P_TXCHARISK, 0, 2, TXCHARISK, true);
        // TXDATA uses 16, matching RXDATA in the first group.
        addPort(P_TXDATA, 0, 16, TXDATA, true);
        addPort(P_TXDATAWIDTH, 0, 2, TXDATAWIDTH, true);
        addPort(P_TXENC64B66BUSE, 0, 1, TXENC64B66BUSE, true);
        addPort(P_TXENC8B10BUSE, 0, 1, TXENC8B10BUSE, true);
        addPort(P_TXGEARBOX64B66BUSE, 0, 1, TXGEARBOX64B66BUSE, true);
        addPort(P_TXINHIBIT, 0, 1, TXINHIBIT, true);
        addPort(P_TXINTDATAWIDTH, 0, 2, TXINTDATAWIDTH, true);
        addPort(P_TXPOLARITY, 0, 1, TXPOLARITY, true);
        addPort(P_TXRESET, 0, 1, TXRESET, true);
        addPort(P_TXSCRAM64B66BUSE, 0, 1, TXSCRAM64B66BUSE, true);
        addPort(P_TXUSRCLK, 0, 1, TXUSRCLK, true);
        // This is the seventieth and last registration. A new port needs a constant, a constructor
        // parameter, a matching argument in the no-argument constructor and a call here.
        addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2, true);
    }
    
    /**
     * Delegates to the full constructor with exactly 70 nulls, one for each parameter. The same
     * port list is therefore registered with no nets attached. Adding or removing a constructor
     * parameter means changing this argument count as well, or the call no longer compiles.
     */
    public GT10_AURORA_2() {
        this(null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null);
    }
    
    /**
     * Returns 0 for every family value, including values the framework may not define. Code that
     * loops from 0 up to this count will never reach getResourceInformation for this primitive.
     */
    public final int getNumResources(final int family) {
        return 0;
    }
    
    /**
     * Returns null for every family and index pair, with no range check. Only a caller that skips
     * the getNumResources bound would receive this null.
     */
    public final Resource getResourceInformation(final int family, final int index) {
        return null;
    }
    
    /**
     * Runs a standalone check of the primitive. It uses the no-argument constructor, so every port
     * is registered with a null net before the test runs.
     */
    public static void main(final String[] args) {
        // Debug is switched on before the instance is built, so it is already in effect for the
        // construction and the test steps that follow.
        MessageManager.enableDebug();
        final GT10_AURORA_2 sim = new GT10_AURORA_2();
        // The placement directives are evaluated on the instance before testEDIF is called, so the
        // test receives the object only after this step.
        sim.getPlaceInfo().evalPlacementDirectives();
        // The file name passed here is the class name plus ".edn". If the class is renamed, this
        // literal must be changed by hand.
        TestSim.testEDIF(sim, "GT10_AURORA_2.edn");
    }
}
