package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 *
 * UnisimPrim Component.
 *
 */
public final class GT10_AURORA_1 extends UnisimPrim {

    // Port name constants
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
     * Default Constructor
     */
    public GT10_AURORA_1() {
        // Each slot passes a null Net in the same order as the full constructor's parameters, so
        // the primitive gets its whole port list with nothing attached. Reordering a parameter in
        // the full constructor without reordering here shifts every later port onto the wrong
        // name.
        this((Net) null /* CHBONDDONE */, (Net) null /* CHBONDO */, (Net) null /* PMARXLOCK */, (Net) null /* RXBUFSTATUS */, (Net) null /* RXCHARISCOMMA */, (Net) null /* RXCHARISK */, (Net) null /* RXCLKCORCNT */, (Net) null /* RXCOMMADET */, (Net) null /* RXDATA */, (Net) null /* RXDISPERR */, (Net) null /* RXLOSSOFSYNC */, (Net) null /* RXNOTINTABLE */, (Net) null /* RXREALIGN */, (Net) null /* RXRECCLK */, (Net) null /* RXRUNDISP */, (Net) null /* TXBUFERR */, (Net) null /* TXKERR */, (Net) null /* TXN */, (Net) null /* TXOUTCLK */, (Net) null /* TXP */, (Net) null /* TXRUNDISP */, (Net) null /* BREFCLKNIN */, (Net) null /* BREFCLKPIN */, (Net) null /* CHBONDI */, (Net) null /* ENCHANSYNC */, (Net) null /* ENMCOMMAALIGN */, (Net) null /* ENPCOMMAALIGN */, (Net) null /* LOOPBACK */, (Net) null /* PMAINIT */, (Net) null /* PMAREGADDR */, (Net) null /* PMAREGDATAIN */, (Net) null /* PMAREGRW */, (Net) null /* PMAREGSTROBE */, (Net) null /* PMARXLOCKSEL */, (Net) null /* POWERDOWN */, (Net) null /* REFCLK */, (Net) null /* REFCLK2 */, (Net) null /* REFCLKBSEL */, (Net) null /* REFCLKSEL */, (Net) null /* RXBLOCKSYNC64B66BUSE */, (Net) null /* RXCOMMADETUSE */, (Net) null /* RXDATAWIDTH */, (Net) null /* RXDEC64B66BUSE */, (Net) null /* RXDEC8B10BUSE */, (Net) null /* RXDESCRAM64B66BUSE */, (Net) null /* RXIGNOREBTF */, (Net) null /* RXINTDATAWIDTH */, (Net) null /* RXN */, (Net) null /* RXP */, (Net) null /* RXPOLARITY */, (Net) null /* RXRESET */, (Net) null /* RXSLIDE */, (Net) null /* RXUSRCLK */, (Net) null /* RXUSRCLK2 */, (Net) null /* TXBYPASS8B10B */, (Net) null /* TXCHARDISPMODE */, (Net) null /* TXCHARDISPVAL */, (Net) null /* TXCHARISK */, (Net) null /* TXDATA */, (Net) null /* TXDATAWIDTH */, (Net) null /* TXENC64B66BUSE */, (Net) null /* TXENC8B10BUSE */, (Net) null /* TXGEARBOX64B66BUSE */, (Net) null /* TXINHIBIT */, (Net) null /* TXINTDATAWIDTH */, (Net) null /* TXPOLARITY */, (Net) null /* TXRESET */, (Net) null /* TXSCRAM64B66BUSE */, (Net) null /* TXUSRCLK */, (Net) null /* TXUSRCLK2 */);
    }

    /**
     * Constructor
     */
    public GT10_AURORA_1(Net CHBONDDONE/* CHBONDDONE */, Net CHBONDO/* CHBONDO */, Net PMARXLOCK/* PMARXLOCK */, Net RXBUFSTATUS/* RXBUFSTATUS */, Net RXCHARISCOMMA/* RXCHARISCOMMA */, Net RXCHARISK/* RXCHARISK */, Net RXCLKCORCNT/* RXCLKCORCNT */, Net RXCOMMADET/* RXCOMMADET */, Net RXDATA/* RXDATA */, Net RXDISPERR/* RXDISPERR */, Net RXLOSSOFSYNC/* RXLOSSOFSYNC */, Net RXNOTINTABLE/* RXNOTINTABLE */, Net RXREALIGN/* RXREALIGN */, Net RXRECCLK/* RXRECCLK */, Net RXRUNDISP/* RXRUNDISP */, Net TXBUFERR/* TXBUFERR */, Net TXKERR/* TXKERR */, Net TXN/* TXN */, Net TXOUTCLK/* TXOUTCLK */, Net TXP/* TXP */, Net TXRUNDISP/* TXRUNDISP */, Net BREFCLKNIN/* BREFCLKNIN */, Net BREFCLKPIN/* BREFCLKPIN */, Net CHBONDI/* CHBONDI */, Net ENCHANSYNC/* ENCHANSYNC */, Net ENMCOMMAALIGN/* ENMCOMMAALIGN */, Net ENPCOMMAALIGN/* ENPCOMMAALIGN */, Net LOOPBACK/* LOOPBACK */, Net PMAINIT/* PMAINIT */, Net PMAREGADDR/* PMAREGADDR */, Net PMAREGDATAIN/* PMAREGDATAIN */, Net PMAREGRW/* PMAREGRW */, Net PMAREGSTROBE/* PMAREGSTROBE */, Net PMARXLOCKSEL/* PMARXLOCKSEL */, Net POWERDOWN/* POWERDOWN */, Net REFCLK/* REFCLK */, Net REFCLK2/* REFCLK2 */, Net REFCLKBSEL/* REFCLKBSEL */, Net REFCLKSEL/* REFCLKSEL */, Net RXBLOCKSYNC64B66BUSE/* RXBLOCKSYNC64B66BUSE */, Net RXCOMMADETUSE/* RXCOMMADETUSE */, Net RXDATAWIDTH/* RXDATAWIDTH */, Net RXDEC64B66BUSE/* RXDEC64B66BUSE */, Net RXDEC8B10BUSE/* RXDEC8B10BUSE */, Net RXDESCRAM64B66BUSE/* RXDESCRAM64B66BUSE */, Net RXIGNOREBTF/* RXIGNOREBTF */, Net RXINTDATAWIDTH/* RXINTDATAWIDTH */, Net RXN/* RXN */, Net RXP/* RXP */, Net RXPOLARITY/* RXPOLARITY */, Net RXRESET/* RXRESET */, Net RXSLIDE/* RXSLIDE */, Net RXUSRCLK/* RXUSRCLK */, Net RXUSRCLK2/* RXUSRCLK2 */, Net TXBYPASS8B10B/* TXBYPASS8B10B */, Net TXCHARDISPMODE/* TXCHARDISPMODE */, Net TXCHARDISPVAL/* TXCHARDISPVAL */, Net TXCHARISK/* TXCHARISK */, Net TXDATA/* TXDATA */, Net TXDATAWIDTH/* TXDATAWIDTH */, Net TXENC64B66BUSE/* TXENC64B66BUSE */, Net TXENC8B10BUSE/* TXENC8B10BUSE */, Net TXGEARBOX64B66BUSE/* TXGEARBOX64B66BUSE */, Net TXINHIBIT/* TXINHIBIT */, Net TXINTDATAWIDTH/* TXINTDATAWIDTH */, Net TXPOLARITY/* TXPOLARITY */, Net TXRESET/* TXRESET */, Net TXSCRAM64B66BUSE/* TXSCRAM64B66BUSE */, Net TXUSRCLK/* TXUSRCLK */, Net TXUSRCLK2/* TXUSRCLK2 */) {
        // direction: 1 = output, 0 = input
        this.addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
        // The third argument is the port width in bits; CHBONDO is 5 wide so it lines up with the
        // 5-bit CHBONDI input registered further down. Every other argument pattern stays the same
        // and only direction and width vary from port to port.
        this.addPort(P_CHBONDO, 1, 5, CHBONDO, true);
        this.addPort(P_PMARXLOCK, 1, 1, PMARXLOCK, true);
        this.addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
        this.addPort(P_RXCHARISCOMMA, 1, 1, RXCHARISCOMMA, true);
        this.addPort(P_RXCHARISK, 1, 1, RXCHARISK, true);
        this.addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
        this.addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
        // RXDATA is 8 bits and pairs with the 1-bit RXCHARISK and RXCHARISCOMMA flags, which
        // matches one flag bit per 8-bit data byte. Widening the data port without widening those
        // flags would break that ratio.
        this.addPort(P_RXDATA, 1, 8, RXDATA, true);
        this.addPort(P_RXDISPERR, 1, 1, RXDISPERR, true);
        this.addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC, true);
        this.addPort(P_RXNOTINTABLE, 1, 1, RXNOTINTABLE, true);
        this.addPort(P_RXREALIGN, 1, 1, RXREALIGN, true);
        this.addPort(P_RXRECCLK, 1, 1, RXRECCLK, true);
        this.addPort(P_RXRUNDISP, 1, 1, RXRUNDISP, true);
        this.addPort(P_TXBUFERR, 1, 1, TXBUFERR, true);
        this.addPort(P_TXKERR, 1, 1, TXKERR, true);
        this.addPort(P_TXN, 1, 1, TXN, true);
        this.addPort(P_TXOUTCLK, 1, 1, TXOUTCLK, true);
        this.addPort(P_TXP, 1, 1, TXP, true);
        this.addPort(P_TXRUNDISP, 1, 1, TXRUNDISP, true);
        // From here on every port has direction 0 (input). All outputs are registered before any
        // input, and that order follows the parameter order of the constructor.
        this.addPort(P_BREFCLKNIN, 0, 1, BREFCLKNIN, true);
        this.addPort(P_BREFCLKPIN, 0, 1, BREFCLKPIN, true);
        this.addPort(P_CHBONDI, 0, 5, CHBONDI, true);
        this.addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
        this.addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
        this.addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
        this.addPort(P_LOOPBACK, 0, 2, LOOPBACK, true);
        this.addPort(P_PMAINIT, 0, 1, PMAINIT, true);
        // PMAREGADDR is 6 bits, so it reaches 2^6 = 64 register addresses, and PMAREGDATAIN
        // carries 8 bits per access. PMAREGRW and PMAREGSTROBE below are single-bit controls for
        // the same access.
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
        // RXDATAWIDTH and RXINTDATAWIDTH are 2-bit selects, giving four codes each (0 through 3).
        // The matching TX selects below have the same widths.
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
        this.addPort(P_TXBYPASS8B10B, 0, 1, TXBYPASS8B10B, true);
        this.addPort(P_TXCHARDISPMODE, 0, 1, TXCHARDISPMODE, true);
        this.addPort(P_TXCHARDISPVAL, 0, 1, TXCHARDISPVAL, true);
        this.addPort(P_TXCHARISK, 0, 1, TXCHARISK, true);
        // TXDATA mirrors RXDATA at 8 bits and pairs with the 1-bit TXCHARISK, keeping the transmit
        // and receive data paths the same width.
        this.addPort(P_TXDATA, 0, 8, TXDATA, true);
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
     * Returns the number of special resources which are used by this structural component.
     *
     * @param family
     *            Target Ellarel device family.
     * @return the number of {@link Resource}s.
     */
    @Override
    public final int getNumResources(int family) {
        // This primitive reports no special resources for any family. getResourceInformation is
        // therefore never expected to receive a valid index.
        return 0;
    }

    /**
     * Returns detailed structural information about this component, which will be used in resource utilization reporting.
     * <p>
     * This method is only used to facilitate resource utilization reporting capabilities. Resource utilization reporting allows you to discover which of the many special Ellarel
     * primitives are being used in the structual design, and how many instances are required; RAMs, DSPs, Carry Chains, etc. The resource utilization reports may be used for both the
     * preliminary estimate, and final resource utilization reports.
     *
     * @param family
     *            Target Ellarel device family.
     * @return {@link Resource} object.
     */
    @Override
    public final Resource getResourceInformation(int family, int i) {
        // Returns null for every family and index. This is consistent with getNumResources
        // reporting a count of zero, so there is never an entry to describe.
        return null;
    }

    /**
     * Simple main to run as a Java Application
     *
     * @param args
     */
    public static void main(String[] args) {
        // Debug messages are turned on before the component is built, so output from construction
        // and placement is captured as well.
        MessageManager.enableDebug();
        // This uses the no-argument constructor, so every port exists but none is attached to a
        // Net.
        GT10_AURORA_1 sim = new GT10_AURORA_1();
        // Placement directives are evaluated before the EDIF test so the netlist check runs on a
        // component whose placement info has already been processed.
        sim.getPlaceInfo().evalPlacementDirectives();
        // The test is fed an EDIF file named after this class, and the call relies on that file
        // being readable from where the application runs.
        TestSim.testEDIF(sim, "GT10_AURORA_1.edn");
    }
}
