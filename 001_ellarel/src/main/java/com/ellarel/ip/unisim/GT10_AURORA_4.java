/*
 * Describes a GT10_AURORA_4 simulation primitive as a fixed set of named, sized ports. The
 * constructor registers each port with its direction, bit width and the net attached to it. The
 * no-argument constructor leaves every net null, and main uses that form for a standalone check.
 * Before the EDIF test runs, main evaluates placement directives. No device resources are reported
 * for this primitive.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Final subclass of UnisimPrim whose only per-instance state is the ports added in the
 * constructor; the two resource queries are overridden with constant answers.
 */
public final class GT10_AURORA_4 extends UnisimPrim {
    /**
     * Port name constants used as the first addPort argument; constants from here to P_TXRUNDISP
     * name the 21 ports registered as outputs, so a caller can refer to a port without repeating
     * the literal string.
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
     * From this constant to P_TXUSRCLK2 the names belong to the 49 ports the constructor registers
     * with direction 0, that is as inputs.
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
     * Takes one Net per port in the same order as the constants and the addPort calls, outputs
     * first and then inputs; any argument may be null, as the no-argument constructor shows, and
     * the matching port is still added with its width.
     */
    public GT10_AURORA_4(Net _CHBONDDONE, Net _CHBONDO, Net _PMARXLOCK, Net _RXBUFSTATUS, Net _RXCHARISCOMMA, Net _RXCHARISK, Net _RXCLKCORCNT, Net _RXCOMMADET, Net _RXDATA, Net _RXDISPERR, Net _RXLOSSOFSYNC, Net _RXNOTINTABLE, Net _RXREALIGN, Net _RXRECCLK, Net _RXRUNDISP, Net _TXBUFERR, Net _TXKERR, Net _TXN, Net _TXOUTCLK, Net _TXP, Net _TXRUNDISP, Net _BREFCLKNIN, Net _BREFCLKPIN, Net _CHBONDI, Net _ENCHANSYNC, Net _ENMCOMMAALIGN, Net _ENPCOMMAALIGN, Net _LOOPBACK, Net _PMAINIT, Net _PMAREGADDR, Net _PMAREGDATAIN, Net _PMAREGRW, Net _PMAREGSTROBE, Net _PMARXLOCKSEL, Net _POWERDOWN, Net _REFCLK, Net _REFCLK2, Net _REFCLKBSEL, Net _REFCLKSEL, Net _RXBLOCKSYNC64B66BUSE, Net _RXCOMMADETUSE, Net _RXDATAWIDTH, Net _RXDEC64B66BUSE, Net _RXDEC8B10BUSE, Net _RXDESCRAM64B66BUSE, Net _RXIGNOREBTF, Net _RXINTDATAWIDTH, Net _RXN, Net _RXP, Net _RXPOLARITY, Net _RXRESET, Net _RXSLIDE, Net _RXUSRCLK, Net _RXUSRCLK2, Net _TXBYPASS8B10B, Net _TXCHARDISPMODE, Net _TXCHARDISPVAL, Net _TXCHARISK, Net _TXDATA, Net _TXDATAWIDTH, Net _TXENC64B66BUSE, Net _TXENC8B10BUSE, Net _TXGEARBOX64B66BUSE, Net _TXINHIBIT, Net _TXINTDATAWIDTH, Net _TXPOLARITY, Net _TXRESET, Net _TXSCRAM64B66BUSE, Net _TXUSRCLK, Net _TXUSRCLK2) {
        // direction: 1 = output, 0 = input
        addPort(P_CHBONDDONE, 1, 1, _CHBONDDONE, true);
        // Each call passes name, direction, width in bits, net and true; here CHBONDO is an output
        // 5 bits wide, matching the 5-bit CHBONDI input added further down.
        addPort(P_CHBONDO, 1, 5, _CHBONDO, true);
        addPort(P_PMARXLOCK, 1, 1, _PMARXLOCK, true);
        addPort(P_RXBUFSTATUS, 1, 2, _RXBUFSTATUS, true);
        addPort(P_RXCHARISCOMMA, 1, 4, _RXCHARISCOMMA, true);
        addPort(P_RXCHARISK, 1, 4, _RXCHARISK, true);
        addPort(P_RXCLKCORCNT, 1, 3, _RXCLKCORCNT, true);
        addPort(P_RXCOMMADET, 1, 1, _RXCOMMADET, true);
        // RXDATA is the widest output at 32 bits; several receive status buses beside it, such as
        // RXCHARISK, RXDISPERR and RXNOTINTABLE, are 4 bits wide.
        addPort(P_RXDATA, 1, 32, _RXDATA, true);
        addPort(P_RXDISPERR, 1, 4, _RXDISPERR, true);
        addPort(P_RXLOSSOFSYNC, 1, 2, _RXLOSSOFSYNC, true);
        addPort(P_RXNOTINTABLE, 1, 4, _RXNOTINTABLE, true);
        addPort(P_RXREALIGN, 1, 1, _RXREALIGN, true);
        addPort(P_RXRECCLK, 1, 1, _RXRECCLK, true);
        addPort(P_RXRUNDISP, 1, 4, _RXRUNDISP, true);
        addPort(P_TXBUFERR, 1, 1, _TXBUFERR, true);
        addPort(P_TXKERR, 1, 4, _TXKERR, true);
        addPort(P_TXN, 1, 1, _TXN, true);
        addPort(P_TXOUTCLK, 1, 1, _TXOUTCLK, true);
        addPort(P_TXP, 1, 1, _TXP, true);
        addPort(P_TXRUNDISP, 1, 4, _TXRUNDISP, true);
        // Output registration ends above; from here every call passes direction 0, so changing a
        // port between input and output means moving both its constant group and its call, and
        // keeping the constructor parameter order in step.
        addPort(P_BREFCLKNIN, 0, 1, _BREFCLKNIN, true);
        addPort(P_BREFCLKPIN, 0, 1, _BREFCLKPIN, true);
        addPort(P_CHBONDI, 0, 5, _CHBONDI, true);
        addPort(P_ENCHANSYNC, 0, 1, _ENCHANSYNC, true);
        addPort(P_ENMCOMMAALIGN, 0, 1, _ENMCOMMAALIGN, true);
        addPort(P_ENPCOMMAALIGN, 0, 1, _ENPCOMMAALIGN, true);
        addPort(P_LOOPBACK, 0, 2, _LOOPBACK, true);
        addPort(P_PMAINIT, 0, 1, _PMAINIT, true);
        // The PMA register interface takes a 6-bit address and, on the next line, 8-bit write
        // data, together with single-bit PMAREGRW and PMAREGSTROBE inputs.
        addPort(P_PMAREGADDR, 0, 6, _PMAREGADDR, true);
        addPort(P_PMAREGDATAIN, 0, 8, _PMAREGDATAIN, true);
        addPort(P_PMAREGRW, 0, 1, _PMAREGRW, true);
        addPort(P_PMAREGSTROBE, 0, 1, _PMAREGSTROBE, true);
        addPort(P_PMARXLOCKSEL, 0, 2, _PMARXLOCKSEL, true);
        addPort(P_POWERDOWN, 0, 1, _POWERDOWN, true);
        addPort(P_REFCLK, 0, 1, _REFCLK, true);
        addPort(P_REFCLK2, 0, 1, _REFCLK2, true);
        addPort(P_REFCLKBSEL, 0, 1, _REFCLKBSEL, true);
        addPort(P_REFCLKSEL, 0, 1, _REFCLKSEL, true);
        addPort(P_RXBLOCKSYNC64B66BUSE, 0, 1, _RXBLOCKSYNC64B66BUSE, true);
        addPort(P_RXCOMMADETUSE, 0, 1, _RXCOMMADETUSE, true);
        addPort(P_RXDATAWIDTH, 0, 2, _RXDATAWIDTH, true);
        addPort(P_RXDEC64B66BUSE, 0, 1, _RXDEC64B66BUSE, true);
        addPort(P_RXDEC8B10BUSE, 0, 1, _RXDEC8B10BUSE, true);
        addPort(P_RXDESCRAM64B66BUSE, 0, 1, _RXDESCRAM64B66BUSE, true);
        addPort(P_RXIGNOREBTF, 0, 1, _RXIGNOREBTF, true);
        addPort(P_RXINTDATAWIDTH, 0, 2, _RXINTDATAWIDTH, true);
        addPort(P_RXN, 0, 1, _RXN, true);
        addPort(P_RXP, 0, 1, _RXP, true);
        addPort(P_RXPOLARITY, 0, 1, _RXPOLARITY, true);
        addPort(P_RXRESET, 0, 1, _RXRESET, true);
        addPort(P_RXSLIDE, 0, 1, _RXSLIDE, true);
        addPort(P_RXUSRCLK, 0, 1, _RXUSRCLK, true);
        addPort(P_RXUSRCLK2, 0, 1, _RXUSRCLK2, true);
        addPort(P_TXBYPASS8B10B, 0, 4, _TXBYPASS8B10B, true);
        addPort(P_TXCHARDISPMODE, 0, 4, _TXCHARDISPMODE, true);
        addPort(P_TXCHARDISPVAL, 0, 4, _TXCHARDISPVAL, true);
        addPort(P_TXCHARISK, 0, 4, _TXCHARISK, true);
        // TXDATA is 32 bits wide like RXDATA, and the 4-bit TXCHARISK, TXCHARDISPMODE,
        // TXCHARDISPVAL and TXBYPASS8B10B inputs sit beside it with the same width as the 4-bit
        // receive status outputs.
        addPort(P_TXDATA, 0, 32, _TXDATA, true);
        addPort(P_TXDATAWIDTH, 0, 2, _TXDATAWIDTH, true);
        addPort(P_TXENC64B66BUSE, 0, 1, _TXENC64B66BUSE, true);
        addPort(P_TXENC8B10BUSE, 0, 1, _TXENC8B10BUSE, true);
        addPort(P_TXGEARBOX64B66BUSE, 0, 1, _TXGEARBOX64B66BUSE, true);
        addPort(P_TXINHIBIT, 0, 1, _TXINHIBIT, true);
        addPort(P_TXINTDATAWIDTH, 0, 2, _TXINTDATAWIDTH, true);
        addPort(P_TXPOLARITY, 0, 1, _TXPOLARITY, true);
        addPort(P_TXRESET, 0, 1, _TXRESET, true);
        addPort(P_TXSCRAM64B66BUSE, 0, 1, _TXSCRAM64B66BUSE, true);
        addPort(P_TXUSRCLK, 0, 1, _TXUSRCLK, true);
        addPort(P_TXUSRCLK2, 0, 1, _TXUSRCLK2, true);
    }

    /**
     * Delegates to the full constructor with null for every net, giving an instance whose ports
     * exist with their names, directions and widths but are not connected to anything.
     */
    public GT10_AURORA_4() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Returns zero for every device number, so this primitive reports no resources whatever the
     * _device argument is.
     */
    @Override
    public final int getNumResources(int _device) {
        return 0;
    }

    /**
     * Ignores both arguments and returns null; with a resource count of zero there is no index
     * that would name a real entry.
     */
    @Override
    public final Resource getResourceInformation(int _device, int _index) {
        return null;
    }

    /**
     * Standalone check that builds an unconnected instance and runs it through the EDIF test
     * helper; the command-line arguments are not read.
     */
    public static void main(String[] _args) {
        // Debug output is switched on first so that messages from the following placement and test
        // steps are shown.
        MessageManager.enableDebug();
        GT10_AURORA_4 _prim = new GT10_AURORA_4();
        // Placement directives are evaluated on the new instance before the EDIF test, so the test
        // sees the primitive after this step.
        _prim.getPlaceInfo().evalPlacementDirectives();
        // Compares the primitive against the file GT10_AURORA_4.edn, named after this class; the
        // file is located by TestSim.
        TestSim.testEDIF(_prim, "GT10_AURORA_4.edn");
    }
}
