/*
 * Models one library primitive as a fixed set of named ports on a UnisimPrim base, plus empty
 * resource queries and a test entry point. Each of the 70 port names is a public string constant.
 * The main constructor passes each constant to addPort together with the Net parameter of the same
 * name, and the no-argument constructor delegates to it with every Net null. The resource queries
 * report nothing for any family. main builds an instance, evaluates its placement directives and
 * hands it to TestSim for an EDIF check.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * GT10_10GE_8.java
 * 
 * Java Model for Ellarel library component
 * 
 * GT10_10GE_8 Model
 * 
 */
public final class GT10_10GE_8 extends UnisimPrim {

	// Ports
	public final static String P_CHBONDDONE = "CHBONDDONE";

	/**
	 * Each constant is the string handed to addPort, so changing a value changes the registered
	 * port name for any caller that looks ports up by string. The constants from CHBONDDONE
	 * through TXRUNDISP are the ones registered with 1 as the second addPort argument.
	 */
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
	 * From here through TXUSRCLK2 the constants are registered with 0 as the second addPort
	 * argument: 49 ports here against 21 in the group above.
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
	 * Callers pass all 70 nets by position in this order. Inserting or reordering a parameter
	 * shifts every later argument in existing calls, including the null list in the no-argument
	 * constructor. Keep the order matching the constants and the addPort calls so the three lists
	 * stay easy to check against each other.
	 */
	public GT10_10GE_8(Net CHBONDDONE, Net CHBONDO, Net PMARXLOCK,
			Net RXBUFSTATUS, Net RXCHARISCOMMA, Net RXCHARISK,
			Net RXCLKCORCNT, Net RXCOMMADET, Net RXDATA, Net RXDISPERR,
			Net RXLOSSOFSYNC, Net RXNOTINTABLE, Net RXREALIGN, Net RXRECCLK,
			Net RXRUNDISP, Net TXBUFERR, Net TXKERR, Net TXN, Net TXOUTCLK,
			Net TXP, Net TXRUNDISP, Net BREFCLKNIN, Net BREFCLKPIN,
			Net CHBONDI, Net ENCHANSYNC, Net ENMCOMMAALIGN, Net ENPCOMMAALIGN,
			Net LOOPBACK, Net PMAINIT, Net PMAREGADDR, Net PMAREGDATAIN,
			Net PMAREGRW, Net PMAREGSTROBE, Net PMARXLOCKSEL, Net POWERDOWN,
			Net REFCLK, Net REFCLK2, Net REFCLKBSEL, Net REFCLKSEL,
			Net RXBLOCKSYNC64B66BUSE, Net RXCOMMADETUSE, Net RXDATAWIDTH,
			Net RXDEC64B66BUSE, Net RXDEC8B10BUSE, Net RXDESCRAM64B66BUSE,
			Net RXIGNOREBTF, Net RXINTDATAWIDTH, Net RXN, Net RXP,
			Net RXPOLARITY, Net RXRESET, Net RXSLIDE, Net RXUSRCLK,
			Net RXUSRCLK2, Net TXBYPASS8B10B, Net TXCHARDISPMODE,
			Net TXCHARDISPVAL, Net TXCHARISK, Net TXDATA, Net TXDATAWIDTH,
			Net TXENC64B66BUSE, Net TXENC8B10BUSE, Net TXGEARBOX64B66BUSE,
			Net TXINHIBIT, Net TXINTDATAWIDTH, Net TXPOLARITY, Net TXRESET,
			Net TXSCRAM64B66BUSE, Net TXUSRCLK, Net TXUSRCLK2) {
		// The base is constructed with no arguments before any port is added, so every addPort
		// call below runs on a fully built UnisimPrim.
		super();

		// Connect the Ports
		addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
		// Across these calls the second argument is 1 for the 21 ports from CHBONDDONE to
		// TXRUNDISP and 0 for the 49 after them. The third argument varies per port, from 1 up to
		// 64 for RXDATA and TXDATA. The last argument is true in every call. Adding a port needs a
		// constant, a constructor parameter, a call here and one more null in the no-argument
		// constructor.
		addPort(P_CHBONDO, 1, 5, CHBONDO, true);
		addPort(P_PMARXLOCK, 1, 1, PMARXLOCK, true);
		addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
		addPort(P_RXCHARISCOMMA, 1, 8, RXCHARISCOMMA, true);
		addPort(P_RXCHARISK, 1, 8, RXCHARISK, true);
		addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
		addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
		addPort(P_RXDATA, 1, 64, RXDATA, true);
		addPort(P_RXDISPERR, 1, 8, RXDISPERR, true);
		addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC, true);
		addPort(P_RXNOTINTABLE, 1, 8, RXNOTINTABLE, true);
		addPort(P_RXREALIGN, 1, 1, RXREALIGN, true);
		addPort(P_RXRECCLK, 1, 1, RXRECCLK, true);
		addPort(P_RXRUNDISP, 1, 8, RXRUNDISP, true);
		addPort(P_TXBUFERR, 1, 1, TXBUFERR, true);
		addPort(P_TXKERR, 1, 8, TXKERR, true);
		addPort(P_TXN, 1, 1, TXN, true);
		addPort(P_TXOUTCLK, 1, 1, TXOUTCLK, true);
		addPort(P_TXP, 1, 1, TXP, true);
		addPort(P_TXRUNDISP, 1, 8, TXRUNDISP, true);
		// First call of the second group; this boundary lines up with the split in the constant
		// declarations above.
		addPort(P_BREFCLKNIN, 0, 1, BREFCLKNIN, true);
		addPort(P_BREFCLKPIN, 0, 1, BREFCLKPIN, true);
		addPort(P_CHBONDI, 0, 5, CHBONDI, true);
		addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
		addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
		addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
		addPort(P_LOOPBACK, 0, 2, LOOPBACK, true);
		addPort(P_PMAINIT, 0, 1, PMAINIT, true);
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
		addPort(P_TXBYPASS8B10B, 0, 8, TXBYPASS8B10B, true);
		addPort(P_TXCHARDISPMODE, 0, 8, TXCHARDISPMODE, true);
		addPort(P_TXCHARDISPVAL, 0, 8, TXCHARDISPVAL, true);
		addPort(P_TXCHARISK, 0, 8, TXCHARISK, true);
		// TXDATA and RXDATA are the only two ports registered with 64 as the third argument. The
		// RX and TX ports registered with 8 form matching sets on each side.
		addPort(P_TXDATA, 0, 64, TXDATA, true);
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
	 * Supplies exactly 70 nulls, one per parameter of the full constructor. If the counts differ,
	 * no constructor matches and the class does not compile. main builds its test instance through
	 * this form, so no net is supplied to any port.
	 */
	public GT10_10GE_8() {
		this(null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null,
				null);
	}

	/**
	 * Returns 0 whatever family value is passed, so this primitive reports no resources in any
	 * family.
	 */
	public final int getNumResources(int family) {
		return 0;
	}

	/**
	 * Returns null for every family and index. This is consistent with the zero count above: a
	 * caller that loops over indices below getNumResources never reaches this method.
	 */
	public final Resource getResourceInformation(int family, int res) {
		return null;
	}

	/**
	 * Main method used for testing
	 */
	public final static void main(String[] args) {
		// Debug is switched on before the instance is built, so it is already in effect for the
		// construction, placement and test calls that follow.
		MessageManager.enableDebug();

		// Built through the no-argument constructor, so every one of the 70 ports is registered
		// with a null net.
		final GT10_10GE_8 sim = new GT10_10GE_8();
		// Placement directives are evaluated on the instance's place info before the EDIF test is
		// run, so this call must stay ahead of testEDIF.
		sim.getPlaceInfo().evalPlacementDirectives();
		// The EDIF file is named after the class, so renaming the class means renaming this string
		// as well.
		TestSim.testEDIF(sim, "GT10_10GE_8.edn");
	}

}
