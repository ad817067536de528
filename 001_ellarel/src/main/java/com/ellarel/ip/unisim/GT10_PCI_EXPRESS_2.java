/*
 * Defines a simulation primitive whose whole behaviour is its port list: the constructor registers
 * every named port against the net passed in for it, and the class reports no placement resources.
 * Outputs are registered before inputs, in the same order as the constructor parameters and the
 * name constants. The no-argument constructor and main build a standalone instance with every net
 * null, evaluate its placement directives and hand it to an EDIF test.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * GT10_PCI_EXPRESS_2 - Unisim primitive class. <p>
 */
public final class GT10_PCI_EXPRESS_2 extends UnisimPrim {

	/**
	 * Port names for the 21 outputs, from CHBONDDONE through TXRUNDISP; each string is the key
	 * handed to addPort, so editing one renames that port without touching the parameter that
	 * feeds it.
	 */
	public static final String P_CHBONDDONE     = "CHBONDDONE";
	public static final String P_CHBONDO        = "CHBONDO";
	public static final String P_PMARXLOCK      = "PMARXLOCK";
	public static final String P_RXBUFSTATUS    = "RXBUFSTATUS";
	public static final String P_RXCHARISCOMMA  = "RXCHARISCOMMA";
	public static final String P_RXCHARISK      = "RXCHARISK";
	public static final String P_RXCLKCORCNT    = "RXCLKCORCNT";
	public static final String P_RXCOMMADET     = "RXCOMMADET";
	public static final String P_RXDATA         = "RXDATA";
	public static final String P_RXDISPERR      = "RXDISPERR";
	public static final String P_RXLOSSOFSYNC   = "RXLOSSOFSYNC";
	public static final String P_RXNOTINTABLE   = "RXNOTINTABLE";
	public static final String P_RXREALIGN      = "RXREALIGN";
	public static final String P_RXRECCLK       = "RXRECCLK";
	public static final String P_RXRUNDISP      = "RXRUNDISP";
	public static final String P_TXBUFERR       = "TXBUFERR";
	public static final String P_TXKERR         = "TXKERR";
	public static final String P_TXN            = "TXN";
	public static final String P_TXOUTCLK       = "TXOUTCLK";
	public static final String P_TXP            = "TXP";
	public static final String P_TXRUNDISP      = "TXRUNDISP";
	/**
	 * Port names for the 49 inputs, from BREFCLKNIN through TXUSRCLK2, in the same order as the
	 * matching constructor parameters and addPort calls.
	 */
	public static final String P_BREFCLKNIN     = "BREFCLKNIN";
	public static final String P_BREFCLKPIN     = "BREFCLKPIN";
	public static final String P_CHBONDI        = "CHBONDI";
	public static final String P_ENCHANSYNC     = "ENCHANSYNC";
	public static final String P_ENMCOMMAALIGN  = "ENMCOMMAALIGN";
	public static final String P_ENPCOMMAALIGN  = "ENPCOMMAALIGN";
	public static final String P_LOOPBACK       = "LOOPBACK";
	public static final String P_PMAINIT        = "PMAINIT";
	public static final String P_PMAREGADDR     = "PMAREGADDR";
	public static final String P_PMAREGDATAIN   = "PMAREGDATAIN";
	public static final String P_PMAREGRW       = "PMAREGRW";
	public static final String P_PMAREGSTROBE   = "PMAREGSTROBE";
	public static final String P_PMARXLOCKSEL   = "PMARXLOCKSEL";
	public static final String P_POWERDOWN      = "POWERDOWN";
	public static final String P_REFCLK         = "REFCLK";
	public static final String P_REFCLK2        = "REFCLK2";
	public static final String P_REFCLKBSEL     = "REFCLKBSEL";
	public static final String P_REFCLKSEL      = "REFCLKSEL";
	public static final String P_RXBLOCKSYNC64B66BUSE= "RXBLOCKSYNC64B66BUSE";
	public static final String P_RXCOMMADETUSE  = "RXCOMMADETUSE";
	public static final String P_RXDATAWIDTH    = "RXDATAWIDTH";
	public static final String P_RXDEC64B66BUSE = "RXDEC64B66BUSE";
	public static final String P_RXDEC8B10BUSE  = "RXDEC8B10BUSE";
	public static final String P_RXDESCRAM64B66BUSE = "RXDESCRAM64B66BUSE";
	public static final String P_RXIGNOREBTF    = "RXIGNOREBTF";
	public static final String P_RXINTDATAWIDTH = "RXINTDATAWIDTH";
	public static final String P_RXN            = "RXN";
	public static final String P_RXP            = "RXP";
	public static final String P_RXPOLARITY     = "RXPOLARITY";
	public static final String P_RXRESET        = "RXRESET";
	public static final String P_RXSLIDE        = "RXSLIDE";
	public static final String P_RXUSRCLK       = "RXUSRCLK";
	public static final String P_RXUSRCLK2      = "RXUSRCLK2";
	public static final String P_TXBYPASS8B10B  = "TXBYPASS8B10B";
	public static final String P_TXCHARDISPMODE = "TXCHARDISPMODE";
	public static final String P_TXCHARDISPVAL  = "TXCHARDISPVAL";
	public static final String P_TXCHARISK      = "TXCHARISK";
	public static final String P_TXDATA         = "TXDATA";
	public static final String P_TXDATAWIDTH    = "TXDATAWIDTH";
	public static final String P_TXENC64B66BUSE = "TXENC64B66BUSE";
	public static final String P_TXENC8B10BUSE  = "TXENC8B10BUSE";
	public static final String P_TXGEARBOX64B66BUSE = "TXGEARBOX64B66BUSE";
	public static final String P_TXINHIBIT      = "TXINHIBIT";
	public static final String P_TXINTDATAWIDTH = "TXINTDATAWIDTH";
	public static final String P_TXPOLARITY     = "TXPOLARITY";
	public static final String P_TXRESET        = "TXRESET";
	public static final String P_TXSCRAM64B66BUSE = "TXSCRAM64B66BUSE";
	public static final String P_TXUSRCLK       = "TXUSRCLK";
	public static final String P_TXUSRCLK2      = "TXUSRCLK2";

	/**
	 * Takes one net per port, 70 in all, positionally; because every parameter has the same type
	 * Net, swapping two arguments compiles silently and wires the wrong signal, so callers must
	 * follow the exact order listed here.
	 */
	public GT10_PCI_EXPRESS_2(
		Net CHBONDDONE, Net CHBONDO, Net PMARXLOCK,
		Net RXBUFSTATUS, Net RXCHARISCOMMA, Net RXCHARISK,
		Net RXCLKCORCNT, Net RXCOMMADET, Net RXDATA,
		Net RXDISPERR, Net RXLOSSOFSYNC, Net RXNOTINTABLE,
		Net RXREALIGN, Net RXRECCLK, Net RXRUNDISP,
		Net TXBUFERR, Net TXKERR, Net TXN,
		Net TXOUTCLK, Net TXP, Net TXRUNDISP,
		Net BREFCLKNIN,	Net BREFCLKPIN, Net CHBONDI,
		Net ENCHANSYNC, Net ENMCOMMAALIGN, Net ENPCOMMAALIGN,
		Net LOOPBACK, Net PMAINIT, Net PMAREGADDR,
		Net PMAREGDATAIN, Net PMAREGRW, Net PMAREGSTROBE,
		Net PMARXLOCKSEL, Net POWERDOWN, Net REFCLK,
		Net REFCLK2, Net REFCLKBSEL, Net REFCLKSEL,
		Net RXBLOCKSYNC64B66BUSE, Net RXCOMMADETUSE, Net RXDATAWIDTH,
		Net RXDEC64B66BUSE, Net RXDEC8B10BUSE, Net RXDESCRAM64B66BUSE,
		Net RXIGNOREBTF, Net RXINTDATAWIDTH, Net RXN,
		Net RXP, Net RXPOLARITY, Net RXRESET,
		Net RXSLIDE, Net RXUSRCLK, Net RXUSRCLK2,
		Net TXBYPASS8B10B, Net TXCHARDISPMODE, Net TXCHARDISPVAL,
		Net TXCHARISK, Net TXDATA, Net TXDATAWIDTH,
		Net TXENC64B66BUSE, Net TXENC8B10BUSE, Net TXGEARBOX64B66BUSE,
		Net TXINHIBIT, Net TXINTDATAWIDTH, Net TXPOLARITY,
		Net TXRESET, Net TXSCRAM64B66BUSE, Net TXUSRCLK,
		Net TXUSRCLK2) {

		/** create new ports for this module (direction 1 = output, 0 = input) */
		addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
		// The third argument differs per port and agrees between the paired transmit and receive
		// buses, for example 5 for both CHBONDO and CHBONDI, and 16 for both RXDATA and TXDATA.
		// Keep such pairs equal when changing one.
		addPort(P_CHBONDO, 1, 5, CHBONDO, true);
		addPort(P_PMARXLOCK, 1, 1, PMARXLOCK, true);
		addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
		addPort(P_RXCHARISCOMMA, 1, 2, RXCHARISCOMMA, true);
		addPort(P_RXCHARISK, 1, 2, RXCHARISK, true);
		addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
		addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
		// RXDATA is the only output given 16 here; every other output uses 1, 2, 3 or 5.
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
		// The direction argument switches from 1 to 0 here: every call from this one to the end
		// registers an input, matching the constant block that begins with BREFCLKNIN.
		addPort(P_BREFCLKNIN,	0, 1, BREFCLKNIN, true);
		addPort(P_BREFCLKPIN,	0, 1, BREFCLKPIN, true);
		addPort(P_CHBONDI, 0, 5, CHBONDI, true);
		addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
		addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
		addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
		addPort(P_LOOPBACK, 0, 2, LOOPBACK, true);
		addPort(P_PMAINIT, 0, 1, PMAINIT, true);
		// PMAREGADDR gets 6 and PMAREGDATAIN gets 8, the only inputs using these values.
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
		// TXDATA mirrors RXDATA with 16, the largest value passed to any port of this primitive.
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
		addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2, true);
	}

	/**
	 * Delegates to the full constructor with a null for every one of the 70 nets (one leading null
	 * plus 23 rows of three), so each port is still registered, only without a supplied net; main
	 * relies on this to create an instance outside any netlist.
	 */
	public GT10_PCI_EXPRESS_2() {
		this(null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null);
	}
	
	/**
	 * Reports zero resources regardless of the family argument, so a caller iterating from 0 up to
	 * this count never asks for resource information.
	 */
	public final int getNumResources(int fam) {
		return 0;
	}

	/**
	 * Returns null for every family and index, which stays consistent with the zero count above;
	 * any caller that indexes anyway must handle the null result.
	 */
	public final Resource getResourceInformation(int fam, int r) {
		return null;
	}
	
	/**
	 * Runs a standalone check of the primitive with debug messages switched on before anything
	 * else, so output from construction and placement evaluation is visible.
	 */
	public static void main(String[] args) {
		MessageManager.enableDebug();
		GT10_PCI_EXPRESS_2 sim = new GT10_PCI_EXPRESS_2();
		// Placement directives are evaluated on the fresh instance before the EDIF test, so the
		// test sees the instance after this step rather than before it.
		sim.getPlaceInfo().evalPlacementDirectives();
		// Passes the instance together with an EDIF file name built from the class name; renaming
		// the class without renaming this string leaves the test pointing at the old file name.
		TestSim.testEDIF(sim, "GT10_PCI_EXPRESS_2.edn");
	}
}
