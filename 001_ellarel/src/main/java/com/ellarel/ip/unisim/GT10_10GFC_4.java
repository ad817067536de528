/*
 * Defines a simulation primitive that exposes a fixed set of named nets as ports, and a small
 * entry point that checks it against an EDIF netlist. The constructor registers every net through
 * the inherited addPort in the same order as the name constants and the constructor parameters.
 * The no-argument constructor registers the same ports with no nets attached. The two resource
 * methods report that the primitive has no resources, and main builds an unconnected instance,
 * evaluates its placement directives and hands it to TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Final primitive whose behaviour beyond port registration and resource reporting comes from
 * UnisimPrim; the class itself keeps no state besides what addPort records.
 */
public final class GT10_10GFC_4 extends UnisimPrim {
	  /**
	   * Each constant equals the name string of one port, but the constructor passes string
	   * literals rather than these constants, so renaming a port means editing both the constant
	   * and the matching addPort call or lookups by constant will miss it.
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
	   * From this constant onward the constructor registers the ports with 0 as addPort's second
	   * argument; the constants above were registered with 1, so keeping the constant order
	   * aligned with the constructor keeps the two groups easy to match.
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
	   * Nets are matched to ports purely by parameter position, and the parameter list, constant
	   * list and addPort calls share one order; inserting or swapping a parameter without updating
	   * the calls silently attaches a net to the wrong port, since every parameter is a Net and
	   * the compiler cannot catch it.
	   */
	  public GT10_10GFC_4(Net CHBONDDONE, Net CHBONDO, Net PMARXLOCK, Net RXBUFSTATUS, Net RXCHARISCOMMA, Net RXCHARISK, Net RXCLKCORCNT, Net RXCOMMADET, Net RXDATA, Net RXDISPERR, Net RXLOSSOFSYNC, Net RXNOTINTABLE, Net RXREALIGN, Net RXRECCLK, Net RXRUNDISP, Net TXBUFERR, Net TXKERR, Net TXN, Net TXOUTCLK, Net TXP, Net TXRUNDISP, Net BREFCLKNIN, Net BREFCLKPIN, Net CHBONDI, Net ENCHANSYNC, Net ENMCOMMAALIGN, Net ENPCOMMAALIGN, Net LOOPBACK, Net PMAINIT, Net PMAREGADDR, Net PMAREGDATAIN, Net PMAREGRW, Net PMAREGSTROBE, Net PMARXLOCKSEL, Net POWERDOWN, Net REFCLK, Net REFCLK2, Net REFCLKBSEL, Net REFCLKSEL, Net RXBLOCKSYNC64B66BUSE, Net RXCOMMADETUSE, Net RXDATAWIDTH, Net RXDEC64B66BUSE, Net RXDEC8B10BUSE, Net RXDESCRAM64B66BUSE, Net RXIGNOREBTF, Net RXINTDATAWIDTH, Net RXN, Net RXP, Net RXPOLARITY, Net RXRESET, Net RXSLIDE, Net RXUSRCLK, Net RXUSRCLK2, Net TXBYPASS8B10B, Net TXCHARDISPMODE, Net TXCHARDISPVAL, Net TXCHARISK, Net TXDATA, Net TXDATAWIDTH, Net TXENC64B66BUSE, Net TXENC8B10BUSE, Net TXGEARBOX64B66BUSE, Net TXINHIBIT, Net TXINTDATAWIDTH, Net TXPOLARITY, Net TXRESET, Net TXSCRAM64B66BUSE, Net TXUSRCLK, Net TXUSRCLK2) {
	    // Every addPort call in this constructor passes true as the last argument, and the name
	    // literal always matches its parameter's name; the middle numbers differ per port, for
	    // example 1 here and 32 for RXDATA.
	    addPort("CHBONDDONE", 1, 1, CHBONDDONE, true);
	    addPort("CHBONDO", 1, 5, CHBONDO, true);
	    addPort("PMARXLOCK", 1, 1, PMARXLOCK, true);
	    addPort("RXBUFSTATUS", 1, 2, RXBUFSTATUS, true);
	    addPort("RXCHARISCOMMA", 1, 4, RXCHARISCOMMA, true);
	    addPort("RXCHARISK", 1, 4, RXCHARISK, true);
	    addPort("RXCLKCORCNT", 1, 3, RXCLKCORCNT, true);
	    addPort("RXCOMMADET", 1, 1, RXCOMMADET, true);
	    addPort("RXDATA", 1, 32, RXDATA, true);
	    addPort("RXDISPERR", 1, 4, RXDISPERR, true);
	    addPort("RXLOSSOFSYNC", 1, 2, RXLOSSOFSYNC, true);
	    addPort("RXNOTINTABLE", 1, 4, RXNOTINTABLE, true);
	    addPort("RXREALIGN", 1, 1, RXREALIGN, true);
	    addPort("RXRECCLK", 1, 1, RXRECCLK, true);
	    addPort("RXRUNDISP", 1, 4, RXRUNDISP, true);
	    addPort("TXBUFERR", 1, 1, TXBUFERR, true);
	    addPort("TXKERR", 1, 4, TXKERR, true);
	    addPort("TXN", 1, 1, TXN, true);
	    addPort("TXOUTCLK", 1, 1, TXOUTCLK, true);
	    addPort("TXP", 1, 1, TXP, true);
	    addPort("TXRUNDISP", 1, 4, TXRUNDISP, true);
	    // First port registered with 0 as the second argument; every call below keeps 0, while
	    // every call above used 1, so a new port must be placed in the group whose flag it needs.
	    addPort("BREFCLKNIN", 0, 1, BREFCLKNIN, true);
	    addPort("BREFCLKPIN", 0, 1, BREFCLKPIN, true);
	    addPort("CHBONDI", 0, 5, CHBONDI, true);
	    addPort("ENCHANSYNC", 0, 1, ENCHANSYNC, true);
	    addPort("ENMCOMMAALIGN", 0, 1, ENMCOMMAALIGN, true);
	    addPort("ENPCOMMAALIGN", 0, 1, ENPCOMMAALIGN, true);
	    addPort("LOOPBACK", 0, 2, LOOPBACK, true);
	    addPort("PMAINIT", 0, 1, PMAINIT, true);
	    addPort("PMAREGADDR", 0, 6, PMAREGADDR, true);
	    addPort("PMAREGDATAIN", 0, 8, PMAREGDATAIN, true);
	    addPort("PMAREGRW", 0, 1, PMAREGRW, true);
	    addPort("PMAREGSTROBE", 0, 1, PMAREGSTROBE, true);
	    addPort("PMARXLOCKSEL", 0, 2, PMARXLOCKSEL, true);
	    addPort("POWERDOWN", 0, 1, POWERDOWN, true);
	    addPort("REFCLK", 0, 1, REFCLK, true);
	    addPort("REFCLK2", 0, 1, REFCLK2, true);
	    addPort("REFCLKBSEL", 0, 1, REFCLKBSEL, true);
	    addPort("REFCLKSEL", 0, 1, REFCLKSEL, true);
	    addPort("RXBLOCKSYNC64B66BUSE", 0, 1, RXBLOCKSYNC64B66BUSE, true);
	    addPort("RXCOMMADETUSE", 0, 1, RXCOMMADETUSE, true);
	    addPort("RXDATAWIDTH", 0, 2, RXDATAWIDTH, true);
	    addPort("RXDEC64B66BUSE", 0, 1, RXDEC64B66BUSE, true);
	    addPort("RXDEC8B10BUSE", 0, 1, RXDEC8B10BUSE, true);
	    addPort("RXDESCRAM64B66BUSE", 0, 1, RXDESCRAM64B66BUSE, true);
	    addPort("RXIGNOREBTF", 0, 1, RXIGNOREBTF, true);
	    addPort("RXINTDATAWIDTH", 0, 2, RXINTDATAWIDTH, true);
	    addPort("RXN", 0, 1, RXN, true);
	    addPort("RXP", 0, 1, RXP, true);
	    addPort("RXPOLARITY", 0, 1, RXPOLARITY, true);
	    addPort("RXRESET", 0, 1, RXRESET, true);
	    addPort("RXSLIDE", 0, 1, RXSLIDE, true);
	    addPort("RXUSRCLK", 0, 1, RXUSRCLK, true);
	    addPort("RXUSRCLK2", 0, 1, RXUSRCLK2, true);
	    addPort("TXBYPASS8B10B", 0, 4, TXBYPASS8B10B, true);
	    addPort("TXCHARDISPMODE", 0, 4, TXCHARDISPMODE, true);
	    addPort("TXCHARDISPVAL", 0, 4, TXCHARDISPVAL, true);
	    addPort("TXCHARISK", 0, 4, TXCHARISK, true);
	    // TXDATA is registered with 32, the same number RXDATA uses, while the byte-lane style
	    // ports around it such as TXCHARISK and TXBYPASS8B10B use 4; a change here should be
	    // weighed against its receive-side counterpart.
	    addPort("TXDATA", 0, 32, TXDATA, true);
	    addPort("TXDATAWIDTH", 0, 2, TXDATAWIDTH, true);
	    addPort("TXENC64B66BUSE", 0, 1, TXENC64B66BUSE, true);
	    addPort("TXENC8B10BUSE", 0, 1, TXENC8B10BUSE, true);
	    addPort("TXGEARBOX64B66BUSE", 0, 1, TXGEARBOX64B66BUSE, true);
	    addPort("TXINHIBIT", 0, 1, TXINHIBIT, true);
	    addPort("TXINTDATAWIDTH", 0, 2, TXINTDATAWIDTH, true);
	    addPort("TXPOLARITY", 0, 1, TXPOLARITY, true);
	    addPort("TXRESET", 0, 1, TXRESET, true);
	    addPort("TXSCRAM64B66BUSE", 0, 1, TXSCRAM64B66BUSE, true);
	    addPort("TXUSRCLK", 0, 1, TXUSRCLK, true);
	    addPort("TXUSRCLK2", 0, 1, TXUSRCLK2, true);
	  }

	  /**
	   * Passes null for every net, so each port is registered without a connected net; main relies
	   * on this form to build a standalone instance, and the null count must stay equal to the
	   * main constructor's parameter count or the call will not compile.
	   */
	  public GT10_10GFC_4() {
	    this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	  }

	  /**
	   * Reports zero resources for every family value, so callers iterating from 0 to this count
	   * never call getResourceInformation on this primitive.
	   */
	  public final int getNumResources(int family) { return 0; }


	  /**
	   * Returns null for any family and index, which is consistent with the zero count above; a
	   * caller that ignores the count and asks anyway gets null rather than an exception, so it
	   * must check before dereferencing.
	   */
	  public final Resource getResourceInformation(int family, int index)
	  {
	    return null;
	  }

	  /**
	   * Standalone harness that builds this primitive alone and runs the shared EDIF test on it;
	   * it takes no command-line arguments.
	   */
	  public static void main(String[] args) {
	    // Debug output is switched on before the instance is built, so messages raised during port
	    // registration and placement evaluation are also shown.
	    MessageManager.enableDebug();
	    GT10_10GFC_4 sim = new GT10_10GFC_4();
	    // Placement directives are evaluated on the freshly built, unconnected instance before the
	    // EDIF test, so the test sees the primitive after that evaluation has run.
	    sim.getPlaceInfo().evalPlacementDirectives();
	    // The netlist is named by a bare file name built from the class name; how it is located is
	    // left to TestSim.testEDIF, and renaming the class without renaming the file breaks this
	    // check.
	    TestSim.testEDIF(sim, "GT10_10GFC_4.edn");
	  }
}
