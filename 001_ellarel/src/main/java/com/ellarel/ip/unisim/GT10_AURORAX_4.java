/*
 * Defines a simulation primitive that is fully described by a list of seventy named ports and that
 * reports no resources. The main constructor registers each port with the inherited addPort,
 * pairing each name constant with the Net passed in the matching parameter position, plus two
 * integers and a true flag. The no-argument constructor reuses that path with every net set to
 * null. getNumResources and getResourceInformation return fixed empty answers, and main builds an
 * unconnected instance, evaluates its placement directives and hands it to TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Final subclass of UnisimPrim that declares no instance fields of its own, so every port
 * registered in the constructor is held by whatever addPort stores in the superclass.
 */
public final class GT10_AURORAX_4 extends UnisimPrim {
    /**
     * Each constant's string value is identical to its field name without the P_ prefix and serves
     * as the port name handed to addPort. Constants from here through P_TXRUNDISP are the
     * twenty-one ports registered with 1 as the second addPort argument.
     */
    public static final String P_CHBONDDONE = "CHBONDDONE";
    public static final String P_CHBONDO = "CHBONDO";
    public static final String P_PMARXLOCK = "PMARXLOCK";
    public static final String P_RXBUFSTATUS = "RXBUFSTATUS";
    public static final String P_RXCHARISCOMMA = "RXCHARISCOMMA";
    public static final String P_RXCHARISK = "RXCHARISK";
    public static final String P_RXCLKCORCNT = "RXCLKCORCNT";
    public static final String P_RXCOMMADET = "RXCOMMADET";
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
    public static final String P_TXOUTCLK = "TXOUTCLK";
    public static final String P_TXP = "TXP";
    public static final String P_TXRUNDISP = "TXRUNDISP";
    /**
     * From P_BREFCLKNIN through P_TXUSRCLK2 the forty-nine constants name the ports registered
     * with 0 as the second addPort argument. Their order matches the constructor parameters and
     * addPort calls.
     */
    public static final String P_BREFCLKNIN = "BREFCLKNIN";
    public static final String P_BREFCLKPIN = "BREFCLKPIN";
    public static final String P_CHBONDI = "CHBONDI";
    public static final String P_ENCHANSYNC = "ENCHANSYNC";
    public static final String P_ENMCOMMAALIGN = "ENMCOMMAALIGN";
    public static final String P_ENPCOMMAALIGN = "ENPCOMMAALIGN";
    public static final String P_LOOPBACK = "LOOPBACK";
    public static final String P_PMAINIT = "PMAINIT";
    public static final String P_PMAREGADDR = "PMAREGADDR";
    public static final String P_PMAREGDATAIN = "PMAREGDATAIN";
    public static final String P_PMAREGRW = "PMAREGRW";
    public static final String P_PMAREGSTROBE = "PMAREGSTROBE";
    public static final String P_PMARXLOCKSEL = "PMARXLOCKSEL";
    public static final String P_POWERDOWN = "POWERDOWN";
    public static final String P_REFCLK = "REFCLK";
    public static final String P_REFCLK2 = "REFCLK2";
    public static final String P_REFCLKBSEL = "REFCLKBSEL";
    public static final String P_REFCLKSEL = "REFCLKSEL";
    public static final String P_RXBLOCKSYNC64B66BUSE = "RXBLOCKSYNC64B66BUSE";
    public static final String P_RXCOMMADETUSE = "RXCOMMADETUSE";
    public static final String P_RXDATAWIDTH = "RXDATAWIDTH";
    public static final String P_RXDEC64B66BUSE = "RXDEC64B66BUSE";
    public static final String P_RXDEC8B10BUSE = "RXDEC8B10BUSE";
    public static final String P_RXDESCRAM64B66BUSE = "RXDESCRAM64B66BUSE";
    public static final String P_RXIGNOREBTF = "RXIGNOREBTF";
    public static final String P_RXINTDATAWIDTH = "RXINTDATAWIDTH";
    public static final String P_RXN = "RXN";
    public static final String P_RXP = "RXP";
    public static final String P_RXPOLARITY = "RXPOLARITY";
    public static final String P_RXRESET = "RXRESET";
    public static final String P_RXSLIDE = "RXSLIDE";
    public static final String P_RXUSRCLK = "RXUSRCLK";
    public static final String P_RXUSRCLK2 = "RXUSRCLK2";
    public static final String P_TXBYPASS8B10B = "TXBYPASS8B10B";
    public static final String P_TXCHARDISPMODE = "TXCHARDISPMODE";
    public static final String P_TXCHARDISPVAL = "TXCHARDISPVAL";
    public static final String P_TXCHARISK = "TXCHARISK";
    public static final String P_TXDATA = "TXDATA";
    public static final String P_TXDATAWIDTH = "TXDATAWIDTH";
    public static final String P_TXENC64B66BUSE = "TXENC64B66BUSE";
    public static final String P_TXENC8B10BUSE = "TXENC8B10BUSE";
    public static final String P_TXGEARBOX64B66BUSE = "TXGEARBOX64B66BUSE";
    public static final String P_TXINHIBIT = "TXINHIBIT";
    public static final String P_TXINTDATAWIDTH = "TXINTDATAWIDTH";
    public static final String P_TXPOLARITY = "TXPOLARITY";
    public static final String P_TXRESET = "TXRESET";
    public static final String P_TXSCRAM64B66BUSE = "TXSCRAM64B66BUSE";
    public static final String P_TXUSRCLK = "TXUSRCLK";
    public static final String P_TXUSRCLK2 = "TXUSRCLK2";
    /**
     * Parameters follow the same order as the P_ constants, and each Net is bound only to the port
     * whose constant has the same name. Reordering parameters without reordering the addPort calls
     * would silently attach nets to the wrong ports, since every parameter has the same type Net.
     */
    public GT10_AURORAX_4(
            Net CHBONDDONE,
            Net CHBONDO,
            Net PMARXLOCK,
            Net RXBUFSTATUS,
            Net RXCHARISCOMMA,
            Net RXCHARISK,
            Net RXCLKCORCNT,
            Net RXCOMMADET,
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
            Net TXOUTCLK,
            Net TXP,
            Net TXRUNDISP,
            Net BREFCLKNIN,
            Net BREFCLKPIN,
            Net CHBONDI,
            Net ENCHANSYNC,
            Net ENMCOMMAALIGN,
            Net ENPCOMMAALIGN,
            Net LOOPBACK,
            Net PMAINIT,
            Net PMAREGADDR,
            Net PMAREGDATAIN,
            Net PMAREGRW,
            Net PMAREGSTROBE,
            Net PMARXLOCKSEL,
            Net POWERDOWN,
            Net REFCLK,
            Net REFCLK2,
            Net REFCLKBSEL,
            Net REFCLKSEL,
            Net RXBLOCKSYNC64B66BUSE,
            Net RXCOMMADETUSE,
            Net RXDATAWIDTH,
            Net RXDEC64B66BUSE,
            Net RXDEC8B10BUSE,
            Net RXDESCRAM64B66BUSE,
            Net RXIGNOREBTF,
            Net RXINTDATAWIDTH,
            Net RXN,
            Net RXP,
            Net RXPOLARITY,
            Net RXRESET,
            Net RXSLIDE,
            Net RXUSRCLK,
            Net RXUSRCLK2,
            Net TXBYPASS8B10B,
            Net TXCHARDISPMODE,
            Net TXCHARDISPVAL,
            Net TXCHARISK,
            Net TXDATA,
            Net TXDATAWIDTH,
            Net TXENC64B66BUSE,
            Net TXENC8B10BUSE,
            Net TXGEARBOX64B66BUSE,
            Net TXINHIBIT,
            Net TXINTDATAWIDTH,
            Net TXPOLARITY,
            Net TXRESET,
            Net TXSCRAM64B66BUSE,
            Net TXUSRCLK,
            Net TXUSRCLK2) {
        // Each call passes the port name, a 0 or 1 that splits the ports into the two groups, a
        // per-port integer, the caller's Net and true. For this first port the integer is 1.
        this.addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
        this.addPort(P_CHBONDO, 1, 5, CHBONDO, true);
        this.addPort(P_PMARXLOCK, 1, 1, PMARXLOCK, true);
        this.addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
        this.addPort(P_RXCHARISCOMMA, 1, 4, RXCHARISCOMMA, true);
        this.addPort(P_RXCHARISK, 1, 4, RXCHARISK, true);
        this.addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
        this.addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
        // RXDATA is given 32, the largest integer passed to any port here. TXDATA at the other end
        // of the list is given the same value.
        this.addPort(P_RXDATA, 1, 32, RXDATA, true);
        this.addPort(P_RXDISPERR, 1, 4, RXDISPERR, true);
        this.addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC, true);
        this.addPort(P_RXNOTINTABLE, 1, 4, RXNOTINTABLE, true);
        this.addPort(P_RXREALIGN, 1, 1, RXREALIGN, true);
        this.addPort(P_RXRECCLK, 1, 1, RXRECCLK, true);
        this.addPort(P_RXRUNDISP, 1, 4, RXRUNDISP, true);
        this.addPort(P_TXBUFERR, 1, 1, TXBUFERR, true);
        this.addPort(P_TXKERR, 1, 4, TXKERR, true);
        this.addPort(P_TXN, 1, 1, TXN, true);
        this.addPort(P_TXOUTCLK, 1, 1, TXOUTCLK, true);
        this.addPort(P_TXP, 1, 1, TXP, true);
        this.addPort(P_TXRUNDISP, 1, 4, TXRUNDISP, true);
        // From this call on the second argument changes from 1 to 0 and stays 0 through the last
        // call, matching the second constant group.
        this.addPort(P_BREFCLKNIN, 0, 1, BREFCLKNIN, true);
        this.addPort(P_BREFCLKPIN, 0, 1, BREFCLKPIN, true);
        // CHBONDI is given 5, the same integer as CHBONDO in the first group.
        this.addPort(P_CHBONDI, 0, 5, CHBONDI, true);
        this.addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
        this.addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
        this.addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
        this.addPort(P_LOOPBACK, 0, 2, LOOPBACK, true);
        this.addPort(P_PMAINIT, 0, 1, PMAINIT, true);
        this.addPort(P_PMAREGADDR, 0, 6, PMAREGADDR, true);
        this.addPort(P_PMAREGDATAIN, 0, 8, PMAREGDATAIN, true);
        this.addPort(P_PMAREGRW, 0, 1, PMAREGRW, true);
        this.addPort(P_PMAREGSTROBE, 0, 1, PMAREGSTROBE, true);
        this.addPort(P_PMARXLOCKSEL, 0, 2, PMARXLOCKSEL, true);
        this.addPort(P_POWERDOWN, 0, 1, POWERDOWN, true);
        this.addPort(P_REFCLK, 0, 1, REFCLK, true);
        this.addPort(P_REFCLK2, 0, 1, REFCLK2, true);
        this.addPort(P_REFCLKBSEL, 0, 1, REFCLKBSEL, true);
        this.addPort(P_REFCLKSEL, 0, 1, REFCLKSEL, true);
        this.addPort(P_RXBLOCKSYNC64B66BUSE, 0, 1, RXBLOCKSYNC64B66BUSE, true);
        this.addPort(P_RXCOMMADETUSE, 0, 1, RXCOMMADETUSE, true);
        this.addPort(P_RXDATAWIDTH, 0, 2, RXDATAWIDTH, true);
        this.addPort(P_RXDEC64B66BUSE, 0, 1, RXDEC64B66BUSE, true);
        this.addPort(P_RXDEC8B10BUSE, 0, 1, RXDEC8B10BUSE, true);
        this.addPort(P_RXDESCRAM64B66BUSE, 0, 1, RXDESCRAM64B66BUSE, true);
        this.addPort(P_RXIGNOREBTF, 0, 1, RXIGNOREBTF, true);
        this.addPort(P_RXINTDATAWIDTH, 0, 2, RXINTDATAWIDTH, true);
        this.addPort(P_RXN, 0, 1, RXN, true);
        this.addPort(P_RXP, 0, 1, RXP, true);
        this.addPort(P_RXPOLARITY, 0, 1, RXPOLARITY, true);
        this.addPort(P_RXRESET, 0, 1, RXRESET, true);
        this.addPort(P_RXSLIDE, 0, 1, RXSLIDE, true);
        this.addPort(P_RXUSRCLK, 0, 1, RXUSRCLK, true);
        this.addPort(P_RXUSRCLK2, 0, 1, RXUSRCLK2, true);
        this.addPort(P_TXBYPASS8B10B, 0, 4, TXBYPASS8B10B, true);
        this.addPort(P_TXCHARDISPMODE, 0, 4, TXCHARDISPMODE, true);
        this.addPort(P_TXCHARDISPVAL, 0, 4, TXCHARDISPVAL, true);
        this.addPort(P_TXCHARISK, 0, 4, TXCHARISK, true);
        // TXDATA gets 32 like RXDATA. The TX control ports just above (TXBYPASS8B10B through
        // TXCHARISK) each get 4, matching the 4 given to RXCHARISK, RXDISPERR and similar
        // first-group ports.
        this.addPort(P_TXDATA, 0, 32, TXDATA, true);
        this.addPort(P_TXDATAWIDTH, 0, 2, TXDATAWIDTH, true);
        this.addPort(P_TXENC64B66BUSE, 0, 1, TXENC64B66BUSE, true);
        this.addPort(P_TXENC8B10BUSE, 0, 1, TXENC8B10BUSE, true);
        this.addPort(P_TXGEARBOX64B66BUSE, 0, 1, TXGEARBOX64B66BUSE, true);
        this.addPort(P_TXINHIBIT, 0, 1, TXINHIBIT, true);
        this.addPort(P_TXINTDATAWIDTH, 0, 2, TXINTDATAWIDTH, true);
        this.addPort(P_TXPOLARITY, 0, 1, TXPOLARITY, true);
        this.addPort(P_TXRESET, 0, 1, TXRESET, true);
        this.addPort(P_TXSCRAM64B66BUSE, 0, 1, TXSCRAM64B66BUSE, true);
        this.addPort(P_TXUSRCLK, 0, 1, TXUSRCLK, true);
        this.addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2, true);
    }
    /**
     * Delegates to the full constructor with exactly seventy nulls, one per Net parameter. Adding
     * or removing a port means changing this count too, or the call no longer compiles.
     */
    public GT10_AURORAX_4() {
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
     * Always returns 0 whatever dev_family is passed; the local variable is never changed before
     * the return.
     */
    public final int getNumResources(int dev_family) {
        int num = 0;
        return num;
    }

    /**
     * Returns null for every dev_family and resource_index, in line with getNumResources reporting
     * a count of 0 for this primitive.
     */
    public final Resource getResourceInformation(int dev_family, int resource_index) {
    
        Resource res = null;
    
        return res;
    
    }
    
    /**
     * Standalone check of this primitive: turns on debug messages through MessageManager, builds
     * an instance with no nets attached, then runs the placement and EDIF steps below in that
     * order.
     */
    public static void main(String[]args) {
        MessageManager.enableDebug();
        GT10_AURORAX_4 sim = new GT10_AURORAX_4();
        // Placement directives are evaluated on the place-info object before the EDIF test, so the
        // instance passed on in the next call already has them applied.
        sim.getPlaceInfo().evalPlacementDirectives();
        // Passes the instance and the file name GT10_AURORAX_4.edn to TestSim.testEDIF. The name
        // is relative, so it is resolved against the process's working directory.
        TestSim.testEDIF(sim,"GT10_AURORAX_4.edn");
    }
}
