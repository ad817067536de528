/*
 * Describes one fixed primitive cell to the simulation library by registering sixty-seven named
 * ports. Each port is registered with a flag, a bit width, a Net to attach and true. The main
 * constructor takes one Net per port and calls addPort for each in a set order. The no-argument
 * constructor forwards null for all of them. Both resource queries report nothing for any family.
 * main builds a default instance, evaluates its placement directives, then passes it with an .edn
 * file name to TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Final subclass of UnisimPrim whose behaviour is the port table set up in its constructor and the
 * two resource overrides. Every string constant holds a port name spelled exactly as it is
 * registered, and the addPort calls use these constants rather than repeating literal strings.
 * Each constant's comment gives the port's width, which the constructor repeats as a number.
 */
public final class GT10_OC192_4 extends UnisimPrim {
    /**
     * P_CHBONDDONE i -- 1 bits
     */
    public static final String P_CHBONDDONE = "CHBONDDONE";

    /**
     * P_CHBONDO i -- 5 bits
     */
    public static final String P_CHBONDO = "CHBONDO";

    /**
     * P_PMARXLOCK i -- 1 bits
     */
    public static final String P_PMARXLOCK = "PMARXLOCK";

    /**
     * P_RXBUFSTATUS i -- 2 bits
     */
    public static final String P_RXBUFSTATUS = "RXBUFSTATUS";

    /**
     * P_RXCHARISCOMMA i -- 4 bits
     */
    public static final String P_RXCHARISCOMMA = "RXCHARISCOMMA";

    /**
     * P_RXCHARISK i -- 4 bits
     */
    public static final String P_RXCHARISK = "RXCHARISK";

    /**
     * P_RXCLKCORCNT i -- 3 bits
     */
    public static final String P_RXCLKCORCNT = "RXCLKCORCNT";

    /**
     * P_RXCOMMADET i -- 1 bits
     */
    public static final String P_RXCOMMADET = "RXCOMMADET";

    /**
     * P_RXDATA i -- 32 bits
     */
    public static final String P_RXDATA = "RXDATA";

    /**
     * P_RXDISPERR i -- 4 bits
     */
    public static final String P_RXDISPERR = "RXDISPERR";

    /**
     * P_RXLOSSOFSYNC i -- 2 bits
     */
    public static final String P_RXLOSSOFSYNC = "RXLOSSOFSYNC";

    /**
     * P_RXNOTINTABLE i -- 4 bits
     */
    public static final String P_RXNOTINTABLE = "RXNOTINTABLE";

    /**
     * P_RXREALIGN i -- 1 bits
     */
    public static final String P_RXREALIGN = "RXREALIGN";

    /**
     * P_RXRECCLK i -- 1 bits
     */
    public static final String P_RXRECCLK = "RXRECCLK";

    /**
     * P_RXRUNDISP i -- 4 bits
     */
    public static final String P_RXRUNDISP = "RXRUNDISP";

    /**
     * P_TXBUFERR i -- 1 bits
     */
    public static final String P_TXBUFERR = "TXBUFERR";

    /**
     * P_TXKERR i -- 4 bits
     */
    public static final String P_TXKERR = "TXKERR";

    /**
     * P_TXN i -- 1 bits
     */
    public static final String P_TXN = "TXN";

    /**
     * P_TXOUTCLK i -- 1 bits
     */
    public static final String P_TXOUTCLK = "TXOUTCLK";

    /**
     * P_TXP i -- 1 bits
     */
    public static final String P_TXP = "TXP";

    /**
     * P_TXRUNDISP i -- 4 bits
     */
    public static final String P_TXRUNDISP = "TXRUNDISP";

    /**
     * P_BREFCLKNIN i -- 1 bits
     */
    public static final String P_BREFCLKNIN = "BREFCLKNIN";

    /**
     * P_BREFCLKPIN i -- 1 bits
     */
    public static final String P_BREFCLKPIN = "BREFCLKPIN";

    /**
     * P_CHBONDI i -- 5 bits
     */
    public static final String P_CHBONDI = "CHBONDI";

    /**
     * P_ENCHANSYNC i -- 1 bits
     */
    public static final String P_ENCHANSYNC = "ENCHANSYNC";

    /**
     * P_ENMCOMMAALIGN i -- 1 bits
     */
    public static final String P_ENMCOMMAALIGN = "ENMCOMMAALIGN";

    /**
     * P_ENPCOMMAALIGN i -- 1 bits
     */
    public static final String P_ENPCOMMAALIGN = "ENPCOMMAALIGN";

    /**
     * P_LOOPBACK i -- 2 bits
     */
    public static final String P_LOOPBACK = "LOOPBACK";

    /**
     * P_PMAINIT i -- 1 bits
     */
    public static final String P_PMAINIT = "PMAINIT";

    /**
     * P_PMAREGADDR i -- 6 bits
     */
    public static final String P_PMAREGADDR = "PMAREGADDR";

    /**
     * P_PMAREGDATAIN i -- 8 bits
     */
    public static final String P_PMAREGDATAIN = "PMAREGDATAIN";

    /**
     * P_PMAREGRW i -- 1 bits
     */
    public static final String P_PMAREGRW = "PMAREGRW";

    /**
     * P_PMAREGSTROBE i -- 1 bits
     */
    public static final String P_PMAREGSTROBE = "PMAREGSTROBE";

    /**
     * P_PMARXLOCKSEL i -- 2 bits
     */
    public static final String P_PMARXLOCKSEL = "PMARXLOCKSEL";

    /**
     * P_POWERDOWN i -- 1 bits
     */
    public static final String P_POWERDOWN = "POWERDOWN";

    /**
     * P_REFCLKBSEL i -- 1 bits
     */
    public static final String P_REFCLKBSEL = "REFCLKBSEL";

    /**
     * P_RXBLOCKSYNC64B66BUSE i -- 1 bits
     */
    public static final String P_RXBLOCKSYNC64B66BUSE = "RXBLOCKSYNC64B66BUSE";

    /**
     * P_RXCOMMADETUSE i -- 1 bits
     */
    public static final String P_RXCOMMADETUSE = "RXCOMMADETUSE";

    /**
     * P_RXDATAWIDTH i -- 2 bits
     */
    public static final String P_RXDATAWIDTH = "RXDATAWIDTH";

    /**
     * P_RXDEC64B66BUSE i -- 1 bits
     */
    public static final String P_RXDEC64B66BUSE = "RXDEC64B66BUSE";

    /**
     * P_RXDEC8B10BUSE i -- 1 bits
     */
    public static final String P_RXDEC8B10BUSE = "RXDEC8B10BUSE";

    /**
     * P_RXDESCRAM64B66BUSE i -- 1 bits
     */
    public static final String P_RXDESCRAM64B66BUSE = "RXDESCRAM64B66BUSE";

    /**
     * P_RXIGNOREBTF i -- 1 bits
     */
    public static final String P_RXIGNOREBTF = "RXIGNOREBTF";

    /**
     * P_RXINTDATAWIDTH i -- 2 bits
     */
    public static final String P_RXINTDATAWIDTH = "RXINTDATAWIDTH";

    /**
     * P_RXN i -- 1 bits
     */
    public static final String P_RXN = "RXN";

    /**
     * P_RXP i -- 1 bits
     */
    public static final String P_RXP = "RXP";

    /**
     * P_RXPOLARITY i -- 1 bits
     */
    public static final String P_RXPOLARITY = "RXPOLARITY";

    /**
     * P_RXRESET i -- 1 bits
     */
    public static final String P_RXRESET = "RXRESET";

    /**
     * P_RXSLIDE i -- 1 bits
     */
    public static final String P_RXSLIDE = "RXSLIDE";

    /**
     * P_RXUSRCLK i -- 1 bits
     */
    public static final String P_RXUSRCLK = "RXUSRCLK";

    /**
     * P_RXUSRCLK2 i -- 1 bits
     */
    public static final String P_RXUSRCLK2 = "RXUSRCLK2";

    /**
     * P_TXBYPASS8B10B i -- 4 bits
     */
    public static final String P_TXBYPASS8B10B = "TXBYPASS8B10B";

    /**
     * P_TXCHARDISPMODE i -- 4 bits
     */
    public static final String P_TXCHARDISPMODE = "TXCHARDISPMODE";

    /**
     * P_TXCHARDISPVAL i -- 4 bits
     */
    public static final String P_TXCHARDISPVAL = "TXCHARDISPVAL";

    /**
     * P_TXCHARISK i -- 4 bits
     */
    public static final String P_TXCHARISK = "TXCHARISK";

    /**
     * P_TXDATA i -- 32 bits
     */
    public static final String P_TXDATA = "TXDATA";

    /**
     * P_TXDATAWIDTH i -- 2 bits
     */
    public static final String P_TXDATAWIDTH = "TXDATAWIDTH";

    /**
     * P_TXENC64B66BUSE i -- 1 bits
     */
    public static final String P_TXENC64B66BUSE = "TXENC64B66BUSE";

    /**
     * P_TXENC8B10BUSE i -- 1 bits
     */
    public static final String P_TXENC8B10BUSE = "TXENC8B10BUSE";

    /**
     * P_TXGEARBOX64B66BUSE i -- 1 bits
     */
    public static final String P_TXGEARBOX64B66BUSE = "TXGEARBOX64B66BUSE";

    /**
     * P_TXINHIBIT i -- 1 bits
     */
    public static final String P_TXINHIBIT = "TXINHIBIT";

    /**
     * P_TXINTDATAWIDTH i -- 2 bits
     */
    public static final String P_TXINTDATAWIDTH = "TXINTDATAWIDTH";

    /**
     * P_TXPOLARITY i -- 1 bits
     */
    public static final String P_TXPOLARITY = "TXPOLARITY";

    /**
     * P_TXRESET i -- 1 bits
     */
    public static final String P_TXRESET = "TXRESET";

    /**
     * P_TXSCRAM64B66BUSE i -- 1 bits
     */
    public static final String P_TXSCRAM64B66BUSE = "TXSCRAM64B66BUSE";

    /**
     * P_TXUSRCLK i -- 1 bits
     */
    public static final String P_TXUSRCLK = "TXUSRCLK";

    /**
     * P_TXUSRCLK2 i -- 1 bits
     */
    public static final String P_TXUSRCLK2 = "TXUSRCLK2";

    /**
     * Takes one Net per port, in the same order as the addPort calls below. All parameters are of
     * type Net, so the compiler cannot catch two swapped arguments, and a caller must match this
     * order exactly. Each parameter is registered under the constant with the same name plus a P_
     * prefix. For example, the RXDATA argument becomes the Net of the port named by P_RXDATA.
     */
    public GT10_OC192_4(final Net CHBONDDONE,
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
                        final Net REFCLKBSEL,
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
        // Each call passes the port name, a flag, the width in bits, the Net and true. The flag is
        // 1 for the twenty-one ports registered from here through TXRUNDISP, and 0 for the
        // forty-six from BREFCLKNIN on, so a new port must be given the flag of its group. The
        // widths repeat the bit counts in the constant comments, for example 5 for CHBONDO here
        // and "5 bits" on P_CHBONDO, so keep the two in step when changing either.
        addPort(P_CHBONDDONE,1,1,CHBONDDONE,true);
        addPort(P_CHBONDO,1,5,CHBONDO,true);
        addPort(P_PMARXLOCK,1,1,PMARXLOCK,true);
        addPort(P_RXBUFSTATUS,1,2,RXBUFSTATUS,true);
        addPort(P_RXCHARISCOMMA,1,4,RXCHARISCOMMA,true);
        addPort(P_RXCHARISK,1,4,RXCHARISK,true);
        addPort(P_RXCLKCORCNT,1,3,RXCLKCORCNT,true);
        addPort(P_RXCOMMADET,1,1,RXCOMMADET,true);
        // RXDATA is the widest port in the flag-1 group at 32 bits. The only other 32-bit port is
        // TXDATA, which is registered with flag 0 further down.
        addPort(P_RXDATA,1,32,RXDATA,true);
        addPort(P_RXDISPERR,1,4,RXDISPERR,true);
        addPort(P_RXLOSSOFSYNC,1,2,RXLOSSOFSYNC,true);
        addPort(P_RXNOTINTABLE,1,4,RXNOTINTABLE,true);
        addPort(P_RXREALIGN,1,1,RXREALIGN,true);
        // RXRECCLK is a single-bit port, like most in this group. Only CHBONDO, RXBUFSTATUS,
        // RXCHARISCOMMA, RXCHARISK, RXCLKCORCNT, RXDATA, RXDISPERR, RXLOSSOFSYNC, RXNOTINTABLE,
        // RXRUNDISP, TXKERR and TXRUNDISP are wider.
        addPort(P_RXRECCLK,1,1,RXRECCLK,true);
        addPort(P_RXRUNDISP,1,4,RXRUNDISP,true);
        addPort(P_TXBUFERR,1,1,TXBUFERR,true);
        addPort(P_TXKERR,1,4,TXKERR,true);
        addPort(P_TXN,1,1,TXN,true);
        addPort(P_TXOUTCLK,1,1,TXOUTCLK,true);
        addPort(P_TXP,1,1,TXP,true);
        // Last port registered with flag 1. The flag changes to 0 from the next call onward.
        addPort(P_TXRUNDISP,1,4,TXRUNDISP,true);
        // First port of the flag-0 group, and every call from here to the end of the constructor
        // passes 0. BREFCLKNIN and BREFCLKPIN are registered back to back, each 1 bit wide.
        addPort(P_BREFCLKNIN,0,1,BREFCLKNIN,true);
        addPort(P_BREFCLKPIN,0,1,BREFCLKPIN,true);
        // CHBONDI is 5 bits, the same width as CHBONDO in the flag-1 group. These two are the only
        // 5-bit ports in the table.
        addPort(P_CHBONDI,0,5,CHBONDI,true);
        addPort(P_ENCHANSYNC,0,1,ENCHANSYNC,true);
        addPort(P_ENMCOMMAALIGN,0,1,ENMCOMMAALIGN,true);
        addPort(P_ENPCOMMAALIGN,0,1,ENPCOMMAALIGN,true);
        addPort(P_LOOPBACK,0,2,LOOPBACK,true);
        addPort(P_PMAINIT,0,1,PMAINIT,true);
        // PMAREGADDR at 6 bits and PMAREGDATAIN at 8 bits are the only ports in the table with
        // those widths.
        addPort(P_PMAREGADDR,0,6,PMAREGADDR,true);
        addPort(P_PMAREGDATAIN,0,8,PMAREGDATAIN,true);
        addPort(P_PMAREGRW,0,1,PMAREGRW,true);
        addPort(P_PMAREGSTROBE,0,1,PMAREGSTROBE,true);
        addPort(P_PMARXLOCKSEL,0,2,PMARXLOCKSEL,true);
        addPort(P_POWERDOWN,0,1,POWERDOWN,true);
        addPort(P_REFCLKBSEL,0,1,REFCLKBSEL,true);
        addPort(P_RXBLOCKSYNC64B66BUSE,0,1,RXBLOCKSYNC64B66BUSE,true);
        addPort(P_RXCOMMADETUSE,0,1,RXCOMMADETUSE,true);
        // RXDATAWIDTH and RXINTDATAWIDTH are 2 bits wide, as are TXDATAWIDTH and TXINTDATAWIDTH
        // further down. LOOPBACK and PMARXLOCKSEL in this group are also 2 bits.
        addPort(P_RXDATAWIDTH,0,2,RXDATAWIDTH,true);
        addPort(P_RXDEC64B66BUSE,0,1,RXDEC64B66BUSE,true);
        addPort(P_RXDEC8B10BUSE,0,1,RXDEC8B10BUSE,true);
        addPort(P_RXDESCRAM64B66BUSE,0,1,RXDESCRAM64B66BUSE,true);
        addPort(P_RXIGNOREBTF,0,1,RXIGNOREBTF,true);
        addPort(P_RXINTDATAWIDTH,0,2,RXINTDATAWIDTH,true);
        addPort(P_RXN,0,1,RXN,true);
        addPort(P_RXP,0,1,RXP,true);
        addPort(P_RXPOLARITY,0,1,RXPOLARITY,true);
        addPort(P_RXRESET,0,1,RXRESET,true);
        addPort(P_RXSLIDE,0,1,RXSLIDE,true);
        addPort(P_RXUSRCLK,0,1,RXUSRCLK,true);
        addPort(P_RXUSRCLK2,0,1,RXUSRCLK2,true);
        // TXBYPASS8B10B, TXCHARDISPMODE, TXCHARDISPVAL and TXCHARISK are each 4 bits. That is the
        // same width as RXCHARISK and the other 4-bit ports in the flag-1 group.
        addPort(P_TXBYPASS8B10B,0,4,TXBYPASS8B10B,true);
        addPort(P_TXCHARDISPMODE,0,4,TXCHARDISPMODE,true);
        addPort(P_TXCHARDISPVAL,0,4,TXCHARDISPVAL,true);
        addPort(P_TXCHARISK,0,4,TXCHARISK,true);
        addPort(P_TXDATA,0,32,TXDATA,true);
        addPort(P_TXDATAWIDTH,0,2,TXDATAWIDTH,true);
        addPort(P_TXENC64B66BUSE,0,1,TXENC64B66BUSE,true);
        addPort(P_TXENC8B10BUSE,0,1,TXENC8B10BUSE,true);
        addPort(P_TXGEARBOX64B66BUSE,0,1,TXGEARBOX64B66BUSE,true);
        addPort(P_TXINHIBIT,0,1,TXINHIBIT,true);
        addPort(P_TXINTDATAWIDTH,0,2,TXINTDATAWIDTH,true);
        addPort(P_TXPOLARITY,0,1,TXPOLARITY,true);
        addPort(P_TXRESET,0,1,TXRESET,true);
        addPort(P_TXSCRAM64B66BUSE,0,1,TXSCRAM64B66BUSE,true);
        addPort(P_TXUSRCLK,0,1,TXUSRCLK,true);
        // Last registration, so the constructor ends with 67 ports in total, one for each of its
        // 67 parameters. A port added to the class needs a constant, a parameter, a null in the
        // no-argument constructor and a call here.
        addPort(P_TXUSRCLK2,0,1,TXUSRCLK2,true);
    }

    /**
     * Builds an instance with no nets supplied. It is the form that main below uses.
     */
    public GT10_OC192_4() {
        // Forwards null for each of the 67 parameters. The number of nulls must equal the main
        // constructor's parameter count or this call does not compile, so adding or removing a
        // port means changing both constructors. Because every argument is the same null, their
        // order here does not matter.
        this(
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
     * Reports zero resources whatever family value is passed in.
     */
    @Override
	public final int getNumResources(final int family) {
        return 0;
    }

    /**
     * Returns null for every family and type, so any caller of this override must be ready for a
     * null Resource instead of an object.
     */
    @Override
	public final Resource getResourceInformation(final int family,final int type) {
        return null;
    }

    /**
     * This main() method provides an example of printing EDIF for a Unisim.
     * @param args command line arguments
     */
    public static void main(final String[] args) {
        // Debug messages are enabled first, ahead of construction, placement and the EDIF test.
        MessageManager.enableDebug();
        // Uses the no-argument constructor, so every port is registered with a null Net.
        final GT10_OC192_4 sim = new GT10_OC192_4();
        // Placement directives are evaluated on this instance's place info before the instance is
        // handed to the EDIF test, and this order of the two steps is kept here.
        sim.getPlaceInfo().evalPlacementDirectives();
        // The .edn file name is the class name followed by the extension. Nothing derives it from
        // the class, so renaming the class leaves this string unchanged unless it is edited by
        // hand.
        TestSim.testEDIF(sim,"GT10_OC192_4.edn");
    }

}
