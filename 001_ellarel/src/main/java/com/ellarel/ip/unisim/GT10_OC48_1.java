/*
 * Declares a simulator primitive by registering a fixed set of named ports with the base class's
 * addPort, each bound to a net the caller supplies or to null. The public name constants are the
 * same strings passed to addPort, so callers can refer to the ports by name. The no-argument
 * constructor forwards 70 nulls to the full constructor, which registers all 70 ports in one fixed
 * order matching its parameter list. The resource queries report zero resources and no resource
 * details. The main method builds an unconnected instance, evaluates its placement directives and
 * passes it to a test helper along with an EDIF file name.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * <p>Unisim primitive for the GT10_OC48_1 transceiver.
 */
public final class GT10_OC48_1 extends UnisimPrim {
  /**
   * The first 21 names, CHBONDDONE through TXRUNDISP, are registered with 1 as addPort's second
   * argument. The remaining 49, from BREFCLKNIN on, are registered with 0. Keep a new name in the
   * group whose flag it should share.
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
   * From here on, every constant is registered with 0 as the second addPort argument. In both the
   * constants and the constructor parameters, the order repeats the addPort call order.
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
   * <p>Constructor that creates all ports without connected nets.
   */
  public GT10_OC48_1() {
    // Passes exactly 70 nulls, one for each parameter of the full constructor, laid out as seven
    // rows of ten. Adding or removing a port means changing this count along with the parameter
    // list and the addPort calls; otherwise this call no longer matches the constructor.
    this(null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * <p>Constructor that connects each port to the given net
   */
  public GT10_OC48_1(Net CHBONDDONE_d, Net CHBONDO_d, Net PMARXLOCK_d, Net RXBUFSTATUS_d, Net RXCHARISCOMMA_d, Net RXCHARISK_d, Net RXCLKCORCNT_d, Net RXCOMMADET_d, Net RXDATA_d, Net RXDISPERR_d, Net RXLOSSOFSYNC_d, Net RXNOTINTABLE_d, Net RXREALIGN_d, Net RXRECCLK_d, Net RXRUNDISP_d, Net TXBUFERR_d, Net TXKERR_d, Net TXN_d, Net TXOUTCLK_d, Net TXP_d, Net TXRUNDISP_d, Net BREFCLKNIN_d, Net BREFCLKPIN_d, Net CHBONDI_d, Net ENCHANSYNC_d, Net ENMCOMMAALIGN_d, Net ENPCOMMAALIGN_d, Net LOOPBACK_d, Net PMAINIT_d, Net PMAREGADDR_d, Net PMAREGDATAIN_d, Net PMAREGRW_d, Net PMAREGSTROBE_d, Net PMARXLOCKSEL_d, Net POWERDOWN_d, Net REFCLK_d, Net REFCLK2_d, Net REFCLKBSEL_d, Net REFCLKSEL_d, Net RXBLOCKSYNC64B66BUSE_d, Net RXCOMMADETUSE_d, Net RXDATAWIDTH_d, Net RXDEC64B66BUSE_d, Net RXDEC8B10BUSE_d, Net RXDESCRAM64B66BUSE_d, Net RXIGNOREBTF_d, Net RXINTDATAWIDTH_d, Net RXN_d, Net RXP_d, Net RXPOLARITY_d, Net RXRESET_d, Net RXSLIDE_d, Net RXUSRCLK_d, Net RXUSRCLK2_d, Net TXBYPASS8B10B_d, Net TXCHARDISPMODE_d, Net TXCHARDISPVAL_d, Net TXCHARISK_d, Net TXDATA_d, Net TXDATAWIDTH_d, Net TXENC64B66BUSE_d, Net TXENC8B10BUSE_d, Net TXGEARBOX64B66BUSE_d, Net TXINHIBIT_d, Net TXINTDATAWIDTH_d, Net TXPOLARITY_d, Net TXRESET_d, Net TXSCRAM64B66BUSE_d, Net TXUSRCLK_d, Net TXUSRCLK2_d) {
    // Each call registers one port with its name constant, a 1 or 0 flag, a per-port number, the
    // given net (null leaves it unconnected) and true, which every port here receives. Nets are
    // matched by position, so a caller must follow the signature order exactly. Swapping two Net
    // arguments still compiles but binds them to the wrong ports.
    addPort(P_CHBONDDONE, 1, 1, CHBONDDONE_d, true);
    // CHBONDO and its counterpart CHBONDI, in the 0 group, both use 5 as the third argument, where
    // most ports use 1.
    addPort(P_CHBONDO, 1, 5, CHBONDO_d, true);
    addPort(P_PMARXLOCK, 1, 1, PMARXLOCK_d, true);
    addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS_d, true);
    addPort(P_RXCHARISCOMMA, 1, 1, RXCHARISCOMMA_d, true);
    addPort(P_RXCHARISK, 1, 1, RXCHARISK_d, true);
    addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT_d, true);
    addPort(P_RXCOMMADET, 1, 1, RXCOMMADET_d, true);
    // RXDATA uses 8 as the third argument, as TXDATA and PMAREGDATAIN do further down. RXBUFSTATUS
    // and RXLOSSOFSYNC use 2, and RXCLKCORCNT uses 3.
    addPort(P_RXDATA, 1, 8, RXDATA_d, true);
    addPort(P_RXDISPERR, 1, 1, RXDISPERR_d, true);
    addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC_d, true);
    addPort(P_RXNOTINTABLE, 1, 1, RXNOTINTABLE_d, true);
    addPort(P_RXREALIGN, 1, 1, RXREALIGN_d, true);
    addPort(P_RXRECCLK, 1, 1, RXRECCLK_d, true);
    addPort(P_RXRUNDISP, 1, 1, RXRUNDISP_d, true);
    addPort(P_TXBUFERR, 1, 1, TXBUFERR_d, true);
    addPort(P_TXKERR, 1, 1, TXKERR_d, true);
    addPort(P_TXN, 1, 1, TXN_d, true);
    addPort(P_TXOUTCLK, 1, 1, TXOUTCLK_d, true);
    addPort(P_TXP, 1, 1, TXP_d, true);
    addPort(P_TXRUNDISP, 1, 1, TXRUNDISP_d, true);
    // This call starts the 0-flag group, which runs through TXUSRCLK2 and mirrors the 49 constants
    // declared from BREFCLKNIN on.
    addPort(P_BREFCLKNIN, 0, 1, BREFCLKNIN_d, true);
    addPort(P_BREFCLKPIN, 0, 1, BREFCLKPIN_d, true);
    addPort(P_CHBONDI, 0, 5, CHBONDI_d, true);
    addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC_d, true);
    addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN_d, true);
    addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN_d, true);
    addPort(P_LOOPBACK, 0, 2, LOOPBACK_d, true);
    addPort(P_PMAINIT, 0, 1, PMAINIT_d, true);
    // PMAREGADDR uses 6 as the third argument, the only port with that value. The other PMAREG
    // ports use 8 for the data input and 1 for the read/write and strobe lines.
    addPort(P_PMAREGADDR, 0, 6, PMAREGADDR_d, true);
    addPort(P_PMAREGDATAIN, 0, 8, PMAREGDATAIN_d, true);
    addPort(P_PMAREGRW, 0, 1, PMAREGRW_d, true);
    addPort(P_PMAREGSTROBE, 0, 1, PMAREGSTROBE_d, true);
    addPort(P_PMARXLOCKSEL, 0, 2, PMARXLOCKSEL_d, true);
    addPort(P_POWERDOWN, 0, 1, POWERDOWN_d, true);
    addPort(P_REFCLK, 0, 1, REFCLK_d, true);
    addPort(P_REFCLK2, 0, 1, REFCLK2_d, true);
    addPort(P_REFCLKBSEL, 0, 1, REFCLKBSEL_d, true);
    addPort(P_REFCLKSEL, 0, 1, REFCLKSEL_d, true);
    addPort(P_RXBLOCKSYNC64B66BUSE, 0, 1, RXBLOCKSYNC64B66BUSE_d, true);
    addPort(P_RXCOMMADETUSE, 0, 1, RXCOMMADETUSE_d, true);
    // The width-selector ports RXDATAWIDTH, RXINTDATAWIDTH, TXDATAWIDTH and TXINTDATAWIDTH all use
    // 2 as the third argument, as LOOPBACK and PMARXLOCKSEL do.
    addPort(P_RXDATAWIDTH, 0, 2, RXDATAWIDTH_d, true);
    addPort(P_RXDEC64B66BUSE, 0, 1, RXDEC64B66BUSE_d, true);
    addPort(P_RXDEC8B10BUSE, 0, 1, RXDEC8B10BUSE_d, true);
    addPort(P_RXDESCRAM64B66BUSE, 0, 1, RXDESCRAM64B66BUSE_d, true);
    addPort(P_RXIGNOREBTF, 0, 1, RXIGNOREBTF_d, true);
    addPort(P_RXINTDATAWIDTH, 0, 2, RXINTDATAWIDTH_d, true);
    addPort(P_RXN, 0, 1, RXN_d, true);
    addPort(P_RXP, 0, 1, RXP_d, true);
    addPort(P_RXPOLARITY, 0, 1, RXPOLARITY_d, true);
    addPort(P_RXRESET, 0, 1, RXRESET_d, true);
    addPort(P_RXSLIDE, 0, 1, RXSLIDE_d, true);
    addPort(P_RXUSRCLK, 0, 1, RXUSRCLK_d, true);
    addPort(P_RXUSRCLK2, 0, 1, RXUSRCLK2_d, true);
    addPort(P_TXBYPASS8B10B, 0, 1, TXBYPASS8B10B_d, true);
    addPort(P_TXCHARDISPMODE, 0, 1, TXCHARDISPMODE_d, true);
    addPort(P_TXCHARDISPVAL, 0, 1, TXCHARDISPVAL_d, true);
    addPort(P_TXCHARISK, 0, 1, TXCHARISK_d, true);
    addPort(P_TXDATA, 0, 8, TXDATA_d, true);
    addPort(P_TXDATAWIDTH, 0, 2, TXDATAWIDTH_d, true);
    addPort(P_TXENC64B66BUSE, 0, 1, TXENC64B66BUSE_d, true);
    addPort(P_TXENC8B10BUSE, 0, 1, TXENC8B10BUSE_d, true);
    addPort(P_TXGEARBOX64B66BUSE, 0, 1, TXGEARBOX64B66BUSE_d, true);
    addPort(P_TXINHIBIT, 0, 1, TXINHIBIT_d, true);
    addPort(P_TXINTDATAWIDTH, 0, 2, TXINTDATAWIDTH_d, true);
    addPort(P_TXPOLARITY, 0, 1, TXPOLARITY_d, true);
    addPort(P_TXRESET, 0, 1, TXRESET_d, true);
    addPort(P_TXSCRAM64B66BUSE, 0, 1, TXSCRAM64B66BUSE_d, true);
    addPort(P_TXUSRCLK, 0, 1, TXUSRCLK_d, true);
    addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2_d, true);
  }

  /**
   * <p>Method to obtain how many resources this instance
   * of the component takes up
   *
   * @param family the target family
   * @return the number of resources used
   */
  public final int getNumResources(int family) {
    // Ignores family and always returns zero. A caller that loops over resource indices from zero
    // up to this count therefore never reaches getResourceInformation for this primitive.
    return 0;
  }

  /**
   * <p>Method to obtain resource information on a particular
   * resource that this instance uses
   *
   * @param family the target family
   * @param res the index of the resource to have information
   *            about
   * @return an object describing a target resource that is used
   */
  public final Resource getResourceInformation(int family, int res) {
    // Returns null for any family and index, which is consistent with the zero count above. Code
    // that asks for a resource anyway has to handle a null result.
    return null;
  }

  /**
   * For simple testing only
   * @param args arguments to the simulator
   */
  public static void main(String [] args) {
    // Debug output is switched on before anything is built, so it covers construction, placement
    // evaluation and the test call that follow.
    MessageManager.enableDebug();
    // Uses the no-argument constructor, so all 70 ports are registered with a null net.
    GT10_OC48_1 inst = new GT10_OC48_1();
    // Placement directives are evaluated before the test call, so the test receives the instance
    // after this step has run.
    inst.getPlaceInfo().evalPlacementDirectives();
    // The EDIF file name is a literal that repeats the class name. A class rename does not update
    // it.
    TestSim.testEDIF(inst, "GT10_OC48_1.edn");
  }
}
