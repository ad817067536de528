/*
 * Describes the second variant of the transceiver primitive as a UnisimPrim subclass. The same 52
 * port names are registered through addPort in the same order. Compared with GT_XAUI_1, it passes
 * 16 instead of 8 for RXDATA and TXDATA and 2 instead of 1 for several status and control ports.
 * Resource queries report nothing, and main builds an unwired instance, evaluates placement
 * directives and runs TestSim.testEDIF on it.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final class GT_XAUI_2 extends UnisimPrim {

	/**
	 * Port names used as keys for addPort. The first 22, through P_TXRUNDISP, are registered with
	 * 1 as the second argument.
	 */
	public final static String P_CHBONDDONE = "CHBONDDONE";
	public final static String P_CHBONDO = "CHBONDO";
	public final static String P_CONFIGOUT = "CONFIGOUT";
	public final static String P_RXBUFSTATUS = "RXBUFSTATUS";
	public final static String P_RXCHARISCOMMA = "RXCHARISCOMMA";
	public final static String P_RXCHARISK = "RXCHARISK";
	public final static String P_RXCHECKINGCRC = "RXCHECKINGCRC";
	public final static String P_RXCLKCORCNT = "RXCLKCORCNT";
	public final static String P_RXCOMMADET = "RXCOMMADET";
	public final static String P_RXCRCERR = "RXCRCERR";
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
	public final static String P_TXP = "TXP";
	public final static String P_TXRUNDISP = "TXRUNDISP";
	/**
	 * The remaining 30 names, through P_TXUSRCLK2, are registered with 0 as the second argument.
	 */
	public final static String P_BREFCLK = "BREFCLK";
	public final static String P_BREFCLK2 = "BREFCLK2";
	public final static String P_CHBONDI = "CHBONDI";
	public final static String P_CONFIGENABLE = "CONFIGENABLE";
	public final static String P_CONFIGIN = "CONFIGIN";
	public final static String P_ENCHANSYNC = "ENCHANSYNC";
	public final static String P_ENMCOMMAALIGN = "ENMCOMMAALIGN";
	public final static String P_ENPCOMMAALIGN = "ENPCOMMAALIGN";
	public final static String P_LOOPBACK = "LOOPBACK";
	public final static String P_POWERDOWN = "POWERDOWN";
	public final static String P_REFCLK = "REFCLK";
	public final static String P_REFCLK2 = "REFCLK2";
	public final static String P_REFCLKSEL = "REFCLKSEL";
	public final static String P_RXN = "RXN";
	public final static String P_RXP = "RXP";
	public final static String P_RXPOLARITY = "RXPOLARITY";
	public final static String P_RXRESET = "RXRESET";
	public final static String P_RXUSRCLK = "RXUSRCLK";
	public final static String P_RXUSRCLK2 = "RXUSRCLK2";
	public final static String P_TXBYPASS8B10B = "TXBYPASS8B10B";
	public final static String P_TXCHARDISPMODE = "TXCHARDISPMODE";
	public final static String P_TXCHARDISPVAL = "TXCHARDISPVAL";
	public final static String P_TXCHARISK = "TXCHARISK";
	public final static String P_TXDATA = "TXDATA";
	public final static String P_TXFORCECRCERR = "TXFORCECRCERR";
	public final static String P_TXINHIBIT = "TXINHIBIT";
	public final static String P_TXPOLARITY = "TXPOLARITY";
	public final static String P_TXRESET = "TXRESET";
	public final static String P_TXUSRCLK = "TXUSRCLK";
	public final static String P_TXUSRCLK2 = "TXUSRCLK2";

	/**
	 * Positional parameters in constant order; all have type Net, so a swapped argument compiles
	 * and binds to the wrong port.
	 */
	public GT_XAUI_2(
		Net CHBONDDONE, Net CHBONDO, Net CONFIGOUT, Net RXBUFSTATUS,
		Net RXCHARISCOMMA, Net RXCHARISK, Net RXCHECKINGCRC, Net RXCLKCORCNT,
		Net RXCOMMADET, Net RXCRCERR, Net RXDATA, Net RXDISPERR,
		Net RXLOSSOFSYNC, Net RXNOTINTABLE, Net RXREALIGN, Net RXRECCLK,
		Net RXRUNDISP, Net TXBUFERR, Net TXKERR, Net TXN,
		Net TXP, Net TXRUNDISP, Net BREFCLK, Net BREFCLK2,
		Net CHBONDI, Net CONFIGENABLE, Net CONFIGIN, Net ENCHANSYNC,
		Net ENMCOMMAALIGN, Net ENPCOMMAALIGN, Net LOOPBACK, Net POWERDOWN,
		Net REFCLK, Net REFCLK2, Net REFCLKSEL, Net RXN,
		Net RXP, Net RXPOLARITY, Net RXRESET, Net RXUSRCLK,
		Net RXUSRCLK2, Net TXBYPASS8B10B, Net TXCHARDISPMODE, Net TXCHARDISPVAL,
		Net TXCHARISK, Net TXDATA, Net TXFORCECRCERR, Net TXINHIBIT,
		Net TXPOLARITY, Net TXRESET, Net TXUSRCLK, Net TXUSRCLK2	) {
		// Calls keep the constant order and always pass true last. Only the third argument differs
		// from GT_XAUI_1.
		addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
		addPort(P_CHBONDO, 1, 4, CHBONDO, true);
		addPort(P_CONFIGOUT, 1, 1, CONFIGOUT, true);
		addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
		// RXCHARISCOMMA and RXCHARISK take 2 here, where GT_XAUI_1 passes 1.
		addPort(P_RXCHARISCOMMA, 1, 2, RXCHARISCOMMA, true);
		addPort(P_RXCHARISK, 1, 2, RXCHARISK, true);
		addPort(P_RXCHECKINGCRC, 1, 1, RXCHECKINGCRC, true);
		addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
		addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
		addPort(P_RXCRCERR, 1, 1, RXCRCERR, true);
		// RXDATA takes 16, twice the 8 in GT_XAUI_1. RXDISPERR, RXNOTINTABLE and RXRUNDISP below
		// also move from 1 to 2.
		addPort(P_RXDATA, 1, 16, RXDATA, true);
		addPort(P_RXDISPERR, 1, 2, RXDISPERR, true);
		addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC, true);
		addPort(P_RXNOTINTABLE, 1, 2, RXNOTINTABLE, true);
		addPort(P_RXREALIGN, 1, 1, RXREALIGN, true);
		addPort(P_RXRECCLK, 1, 1, RXRECCLK, true);
		addPort(P_RXRUNDISP, 1, 2, RXRUNDISP, true);
		addPort(P_TXBUFERR, 1, 1, TXBUFERR, true);
		// TXKERR and TXRUNDISP take 2 here, against 1 in GT_XAUI_1.
		addPort(P_TXKERR, 1, 2, TXKERR, true);
		addPort(P_TXN, 1, 1, TXN, true);
		addPort(P_TXP, 1, 1, TXP, true);
		addPort(P_TXRUNDISP, 1, 2, TXRUNDISP, true);
		// From here on the second argument is 0. CHBONDI (4) and LOOPBACK (2) keep the same values
		// as in GT_XAUI_1.
		addPort(P_BREFCLK, 0, 1, BREFCLK, true);
		addPort(P_BREFCLK2, 0, 1, BREFCLK2, true);
		addPort(P_CHBONDI, 0, 4, CHBONDI, true);
		addPort(P_CONFIGENABLE, 0, 1, CONFIGENABLE, true);
		addPort(P_CONFIGIN, 0, 1, CONFIGIN, true);
		addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
		addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
		addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
		addPort(P_LOOPBACK, 0, 2, LOOPBACK, true);
		addPort(P_POWERDOWN, 0, 1, POWERDOWN, true);
		addPort(P_REFCLK, 0, 1, REFCLK, true);
		addPort(P_REFCLK2, 0, 1, REFCLK2, true);
		addPort(P_REFCLKSEL, 0, 1, REFCLKSEL, true);
		addPort(P_RXN, 0, 1, RXN, true);
		addPort(P_RXP, 0, 1, RXP, true);
		addPort(P_RXPOLARITY, 0, 1, RXPOLARITY, true);
		addPort(P_RXRESET, 0, 1, RXRESET, true);
		addPort(P_RXUSRCLK, 0, 1, RXUSRCLK, true);
		addPort(P_RXUSRCLK2, 0, 1, RXUSRCLK2, true);
		// TXBYPASS8B10B through TXCHARISK take 2 each, where GT_XAUI_1 passes 1.
		addPort(P_TXBYPASS8B10B, 0, 2, TXBYPASS8B10B, true);
		addPort(P_TXCHARDISPMODE, 0, 2, TXCHARDISPMODE, true);
		addPort(P_TXCHARDISPVAL, 0, 2, TXCHARDISPVAL, true);
		addPort(P_TXCHARISK, 0, 2, TXCHARISK, true);
		// TXDATA takes 16, matching RXDATA above.
		addPort(P_TXDATA, 0, 16, TXDATA, true);
		addPort(P_TXFORCECRCERR, 0, 1, TXFORCECRCERR, true);
		addPort(P_TXINHIBIT, 0, 1, TXINHIBIT, true);
		addPort(P_TXPOLARITY, 0, 1, TXPOLARITY, true);
		addPort(P_TXRESET, 0, 1, TXRESET, true);
		addPort(P_TXUSRCLK, 0, 1, TXUSRCLK, true);
		addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2, true);

	}
	/**
	 * Builds an instance with no nets attached, as used by main.
	 */
	public GT_XAUI_2(
	) {
		// Passes exactly 52 nulls, one per parameter. This count must track the parameter list, or
		// the call no longer compiles.
		this(null, null, null, null, null, null, null, 
				 null, null, null, null, null, null, null, 
				 null, null, null, null, null, null, null, 
				 null, null, null, null, null, null, null, 
				 null, null, null, null, null, null, null, 
				 null, null, null, null, null, null, null, 
				 null, null, null, null, null, null, null, 
				 null, null, null
		);
	}
 	
	/**
	 * Reports zero mapped resources for any family, so loops bounded by this count do nothing.
	 */
	public final int getNumResources(int family) {
		return 0; //noMappedResources
	}
	/**
	 * Returns null for every family and index, matching the zero count.
	 */
	public final Resource getResourceInformation(int family, int index) {
		return null; //noMappedResources
	}
	/**
	 * Standalone check that enables debug messages, builds the unwired primitive and runs the EDIF
	 * test.
	 */
	public static void main(String[] args) {
		MessageManager.enableDebug();
		GT_XAUI_2 s = new GT_XAUI_2();
		// Placement directives are evaluated before the test call, so TestSim.testEDIF sees the
		// instance after that step.
		s.getPlaceInfo().evalPlacementDirectives();
		// The file name is hard-coded for this class, separate from the one GT_XAUI_1 uses.
		TestSim.testEDIF(s, "GT_XAUI_2.edn");
	}
}
