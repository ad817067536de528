package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Wrapper class for the <em>GT10_OC192_8</em> primitive.
 */

public final class GT10_OC192_8 extends UnisimPrim {
  /** Name of the  CHBONDDONE port. */
  public static final String P_CHBONDDONE = "CHBONDDONE";

  /** Name of the  CHBONDO port. */
  public static final String P_CHBONDO = "CHBONDO";

  /** Name of the  PMARXLOCK port. */
  public static final String P_PMARXLOCK = "PMARXLOCK";

  /** Name of the  RXBUFSTATUS port. */
  public static final String P_RXBUFSTATUS = "RXBUFSTATUS";

  /** Name of the  RXCHARISCOMMA port. */
  public static final String P_RXCHARISCOMMA = "RXCHARISCOMMA";

  /** Name of the  RXCHARISK port. */
  public static final String P_RXCHARISK = "RXCHARISK";

  /** Name of the  RXCLKCORCNT port. */
  public static final String P_RXCLKCORCNT = "RXCLKCORCNT";

  /** Name of the  RXCOMMADET port. */
  public static final String P_RXCOMMADET = "RXCOMMADET";

  /** Name of the  RXDATA port. */
  public static final String P_RXDATA = "RXDATA";

  /** Name of the  RXDISPERR port. */
  public static final String P_RXDISPERR = "RXDISPERR";

  /** Name of the  RXLOSSOFSYNC port. */
  public static final String P_RXLOSSOFSYNC = "RXLOSSOFSYNC";

  /** Name of the  RXNOTINTABLE port. */
  public static final String P_RXNOTINTABLE = "RXNOTINTABLE";

  /** Name of the  RXREALIGN port. */
  public static final String P_RXREALIGN = "RXREALIGN";

  /** Name of the  RXRECCLK port. */
  public static final String P_RXRECCLK = "RXRECCLK";

  /** Name of the  RXRUNDISP port. */
  public static final String P_RXRUNDISP = "RXRUNDISP";

  /** Name of the  TXBUFERR port. */
  public static final String P_TXBUFERR = "TXBUFERR";

  /** Name of the  TXKERR port. */
  public static final String P_TXKERR = "TXKERR";

  /** Name of the  TXN port. */
  public static final String P_TXN = "TXN";

  /** Name of the  TXOUTCLK port. */
  public static final String P_TXOUTCLK = "TXOUTCLK";

  /** Name of the  TXP port. */
  public static final String P_TXP = "TXP";

  /** Name of the  TXRUNDISP port. */
  public static final String P_TXRUNDISP = "TXRUNDISP";

  /** Name of the  BREFCLKNIN port. */
  public static final String P_BREFCLKNIN = "BREFCLKNIN";

  /** Name of the  BREFCLKPIN port. */
  public static final String P_BREFCLKPIN = "BREFCLKPIN";

  /** Name of the  CHBONDI port. */
  public static final String P_CHBONDI = "CHBONDI";

  /** Name of the  ENCHANSYNC port. */
  public static final String P_ENCHANSYNC = "ENCHANSYNC";

  /** Name of the  ENMCOMMAALIGN port. */
  public static final String P_ENMCOMMAALIGN = "ENMCOMMAALIGN";

  /** Name of the  ENPCOMMAALIGN port. */
  public static final String P_ENPCOMMAALIGN = "ENPCOMMAALIGN";

  /** Name of the  LOOPBACK port. */
  public static final String P_LOOPBACK = "LOOPBACK";

  /** Name of the  PMAINIT port. */
  public static final String P_PMAINIT = "PMAINIT";

  /** Name of the  PMAREGADDR port. */
  public static final String P_PMAREGADDR = "PMAREGADDR";

  /** Name of the  PMAREGDATAIN port. */
  public static final String P_PMAREGDATAIN = "PMAREGDATAIN";

  /** Name of the  PMAREGRW port. */
  public static final String P_PMAREGRW = "PMAREGRW";

  /** Name of the  PMAREGSTROBE port. */
  public static final String P_PMAREGSTROBE = "PMAREGSTROBE";

  /** Name of the  PMARXLOCKSEL port. */
  public static final String P_PMARXLOCKSEL = "PMARXLOCKSEL";

  /** Name of the  POWERDOWN port. */
  public static final String P_POWERDOWN = "POWERDOWN";

  /** Name of the  REFCLKBSEL port. */
  public static final String P_REFCLKBSEL = "REFCLKBSEL";

  /** Name of the  RXBLOCKSYNC64B66BUSE port. */
  public static final String P_RXBLOCKSYNC64B66BUSE = "RXBLOCKSYNC64B66BUSE";

  /** Name of the  RXCOMMADETUSE port. */
  public static final String P_RXCOMMADETUSE = "RXCOMMADETUSE";

  /** Name of the  RXDATAWIDTH port. */
  public static final String P_RXDATAWIDTH = "RXDATAWIDTH";

  /** Name of the  RXDEC64B66BUSE port. */
  public static final String P_RXDEC64B66BUSE = "RXDEC64B66BUSE";

  /** Name of the  RXDEC8B10BUSE port. */
  public static final String P_RXDEC8B10BUSE = "RXDEC8B10BUSE";

  /** Name of the  RXDESCRAM64B66BUSE port. */
  public static final String P_RXDESCRAM64B66BUSE = "RXDESCRAM64B66BUSE";

  /** Name of the  RXIGNOREBTF port. */
  public static final String P_RXIGNOREBTF = "RXIGNOREBTF";

  /** Name of the  RXINTDATAWIDTH port. */
  public static final String P_RXINTDATAWIDTH = "RXINTDATAWIDTH";

  /** Name of the  RXN port. */
  public static final String P_RXN = "RXN";

  /** Name of the  RXP port. */
  public static final String P_RXP = "RXP";

  /** Name of the  RXPOLARITY port. */
  public static final String P_RXPOLARITY = "RXPOLARITY";

  /** Name of the  RXRESET port. */
  public static final String P_RXRESET = "RXRESET";

  /** Name of the  RXSLIDE port. */
  public static final String P_RXSLIDE = "RXSLIDE";

  /** Name of the  RXUSRCLK port. */
  public static final String P_RXUSRCLK = "RXUSRCLK";

  /** Name of the  RXUSRCLK2 port. */
  public static final String P_RXUSRCLK2 = "RXUSRCLK2";

  /** Name of the  TXBYPASS8B10B port. */
  public static final String P_TXBYPASS8B10B = "TXBYPASS8B10B";

  /** Name of the  TXCHARDISPMODE port. */
  public static final String P_TXCHARDISPMODE = "TXCHARDISPMODE";

  /** Name of the  TXCHARDISPVAL port. */
  public static final String P_TXCHARDISPVAL = "TXCHARDISPVAL";

  /** Name of the  TXCHARISK port. */
  public static final String P_TXCHARISK = "TXCHARISK";

  /** Name of the  TXDATA port. */
  public static final String P_TXDATA = "TXDATA";

  /** Name of the  TXDATAWIDTH port. */
  public static final String P_TXDATAWIDTH = "TXDATAWIDTH";

  /** Name of the  TXENC64B66BUSE port. */
  public static final String P_TXENC64B66BUSE = "TXENC64B66BUSE";

  /** Name of the  TXENC8B10BUSE port. */
  public static final String P_TXENC8B10BUSE = "TXENC8B10BUSE";

  /** Name of the  TXGEARBOX64B66BUSE port. */
  public static final String P_TXGEARBOX64B66BUSE = "TXGEARBOX64B66BUSE";

  /** Name of the  TXINHIBIT port. */
  public static final String P_TXINHIBIT = "TXINHIBIT";

  /** Name of the  TXINTDATAWIDTH port. */
  public static final String P_TXINTDATAWIDTH = "TXINTDATAWIDTH";

  /** Name of the  TXPOLARITY port. */
  public static final String P_TXPOLARITY = "TXPOLARITY";

  /** Name of the  TXRESET port. */
  public static final String P_TXRESET = "TXRESET";

  /** Name of the  TXSCRAM64B66BUSE port. */
  public static final String P_TXSCRAM64B66BUSE = "TXSCRAM64B66BUSE";

  /** Name of the  TXUSRCLK port. */
  public static final String P_TXUSRCLK = "TXUSRCLK";

  /** Name of the  TXUSRCLK2 port. */
  public static final String P_TXUSRCLK2 = "TXUSRCLK2";


  /**
   * Instantiate the <code>GT10_OC192_8</code> primitive with the following port connections:
   * 
   * @param CHBONDDONE Net connected to the <em>CHBONDDONE</em> port
   * @param CHBONDO Net connected to the <em>CHBONDO</em> port
   * @param PMARXLOCK Net connected to the <em>PMARXLOCK</em> port
   * @param RXBUFSTATUS Net connected to the <em>RXBUFSTATUS</em> port
   * @param RXCHARISCOMMA Net connected to the <em>RXCHARISCOMMA</em> port
   * @param RXCHARISK Net connected to the <em>RXCHARISK</em> port
   * @param RXCLKCORCNT Net connected to the <em>RXCLKCORCNT</em> port
   * @param RXCOMMADET Net connected to the <em>RXCOMMADET</em> port
   * @param RXDATA Net connected to the <em>RXDATA</em> port
   * @param RXDISPERR Net connected to the <em>RXDISPERR</em> port
   * @param RXLOSSOFSYNC Net connected to the <em>RXLOSSOFSYNC</em> port
   * @param RXNOTINTABLE Net connected to the <em>RXNOTINTABLE</em> port
   * @param RXREALIGN Net connected to the <em>RXREALIGN</em> port
   * @param RXRECCLK Net connected to the <em>RXRECCLK</em> port
   * @param RXRUNDISP Net connected to the <em>RXRUNDISP</em> port
   * @param TXBUFERR Net connected to the <em>TXBUFERR</em> port
   * @param TXKERR Net connected to the <em>TXKERR</em> port
   * @param TXN Net connected to the <em>TXN</em> port
   * @param TXOUTCLK Net connected to the <em>TXOUTCLK</em> port
   * @param TXP Net connected to the <em>TXP</em> port
   * @param TXRUNDISP Net connected to the <em>TXRUNDISP</em> port
   * @param BREFCLKNIN Net connected to the <em>BREFCLKNIN</em> port
   * @param BREFCLKPIN Net connected to the <em>BREFCLKPIN</em> port
   * @param CHBONDI Net connected to the <em>CHBONDI</em> port
   * @param ENCHANSYNC Net connected to the <em>ENCHANSYNC</em> port
   * @param ENMCOMMAALIGN Net connected to the <em>ENMCOMMAALIGN</em> port
   * @param ENPCOMMAALIGN Net connected to the <em>ENPCOMMAALIGN</em> port
   * @param LOOPBACK Net connected to the <em>LOOPBACK</em> port
   * @param PMAINIT Net connected to the <em>PMAINIT</em> port
   * @param PMAREGADDR Net connected to the <em>PMAREGADDR</em> port
   * @param PMAREGDATAIN Net connected to the <em>PMAREGDATAIN</em> port
   * @param PMAREGRW Net connected to the <em>PMAREGRW</em> port
   * @param PMAREGSTROBE Net connected to the <em>PMAREGSTROBE</em> port
   * @param PMARXLOCKSEL Net connected to the <em>PMARXLOCKSEL</em> port
   * @param POWERDOWN Net connected to the <em>POWERDOWN</em> port
   * @param REFCLKBSEL Net connected to the <em>REFCLKBSEL</em> port
   * @param RXBLOCKSYNC_64B66BUSE Net connected to the <em>RXBLOCKSYNC64B66BUSE</em> port
   * @param RXCOMMADETUSE Net connected to the <em>RXCOMMADETUSE</em> port
   * @param RXDATAWIDTH Net connected to the <em>RXDATAWIDTH</em> port
   * @param RXDEC_64B66BUSE Net connected to the <em>RXDEC64B66BUSE</em> port
   * @param RXDEC_8B10BUSE Net connected to the <em>RXDEC8B10BUSE</em> port
   * @param RXDESCRAM_64B66BUSE Net connected to the <em>RXDESCRAM64B66BUSE</em> port
   * @param RXIGNOREBTF Net connected to the <em>RXIGNOREBTF</em> port
   * @param RXINTDATAWIDTH Net connected to the <em>RXINTDATAWIDTH</em> port
   * @param RXN Net connected to the <em>RXN</em> port
   * @param RXP Net connected to the <em>RXP</em> port
   * @param RXPOLARITY Net connected to the <em>RXPOLARITY</em> port
   * @param RXRESET Net connected to the <em>RXRESET</em> port
   * @param RXSLIDE Net connected to the <em>RXSLIDE</em> port
   * @param RXUSRCLK Net connected to the <em>RXUSRCLK</em> port
   * @param RXUSRCLK2 Net connected to the <em>RXUSRCLK2</em> port
   * @param TXBYPASS_8B10B Net connected to the <em>TXBYPASS8B10B</em> port
   * @param TXCHARDISPMODE Net connected to the <em>TXCHARDISPMODE</em> port
   * @param TXCHARDISPVAL Net connected to the <em>TXCHARDISPVAL</em> port
   * @param TXCHARISK Net connected to the <em>TXCHARISK</em> port
   * @param TXDATA Net connected to the <em>TXDATA</em> port
   * @param TXDATAWIDTH Net connected to the <em>TXDATAWIDTH</em> port
   * @param TXENC_64B66BUSE Net connected to the <em>TXENC64B66BUSE</em> port
   * @param TXENC_8B10BUSE Net connected to the <em>TXENC8B10BUSE</em> port
   * @param TXGEARBOX_64B66BUSE Net connected to the <em>TXGEARBOX64B66BUSE</em> port
   * @param TXINHIBIT Net connected to the <em>TXINHIBIT</em> port
   * @param TXINTDATAWIDTH Net connected to the <em>TXINTDATAWIDTH</em> port
   * @param TXPOLARITY Net connected to the <em>TXPOLARITY</em> port
   * @param TXRESET Net connected to the <em>TXRESET</em> port
   * @param TXSCRAM_64B66BUSE Net connected to the <em>TXSCRAM64B66BUSE</em> port
   * @param TXUSRCLK Net connected to the <em>TXUSRCLK</em> port
   * @param TXUSRCLK2 Net connected to the <em>TXUSRCLK2</em> port
   * @see GT10_OC192_8
   */
  public GT10_OC192_8(
      final Net CHBONDDONE, final Net CHBONDO, final Net PMARXLOCK, final Net RXBUFSTATUS,
      final Net RXCHARISCOMMA, final Net RXCHARISK, final Net RXCLKCORCNT, final Net RXCOMMADET,
      final Net RXDATA, final Net RXDISPERR, final Net RXLOSSOFSYNC, final Net RXNOTINTABLE,
      final Net RXREALIGN, final Net RXRECCLK, final Net RXRUNDISP, final Net TXBUFERR, final Net TXKERR,
      final Net TXN, final Net TXOUTCLK, final Net TXP, final Net TXRUNDISP, final Net BREFCLKNIN,
      final Net BREFCLKPIN, final Net CHBONDI, final Net ENCHANSYNC, final Net ENMCOMMAALIGN,
      final Net ENPCOMMAALIGN, final Net LOOPBACK, final Net PMAINIT, final Net PMAREGADDR,
      final Net PMAREGDATAIN, final Net PMAREGRW, final Net PMAREGSTROBE, final Net PMARXLOCKSEL,
      final Net POWERDOWN, final Net REFCLKBSEL, final Net RXBLOCKSYNC_64B66BUSE, final Net RXCOMMADETUSE,
      final Net RXDATAWIDTH, final Net RXDEC_64B66BUSE, final Net RXDEC_8B10BUSE, final Net RXDESCRAM_64B66BUSE,
      final Net RXIGNOREBTF, final Net RXINTDATAWIDTH, final Net RXN, final Net RXP, final Net RXPOLARITY,
      final Net RXRESET, final Net RXSLIDE, final Net RXUSRCLK, final Net RXUSRCLK2, final Net TXBYPASS_8B10B,
      final Net TXCHARDISPMODE, final Net TXCHARDISPVAL, final Net TXCHARISK, final Net TXDATA,
      final Net TXDATAWIDTH, final Net TXENC_64B66BUSE, final Net TXENC_8B10BUSE, final Net TXGEARBOX_64B66BUSE,
      final Net TXINHIBIT, final Net TXINTDATAWIDTH, final Net TXPOLARITY, final Net TXRESET,
      final Net TXSCRAM_64B66BUSE, final Net TXUSRCLK, final Net TXUSRCLK2) {

    // second argument: 1 for output ports, 0 for input ports
    addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
    // Channel-bonding output is 5 bits wide, the same width as the CHBONDI input added further
    // down. Keep the two widths equal if either changes.
    addPort(P_CHBONDO, 1, 5, CHBONDO, true);
    addPort(P_PMARXLOCK, 1, 1, PMARXLOCK, true);
    addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
    // Per-byte status flags are 8 bits wide, one bit for each byte of the 64-bit RXDATA bus (64 /
    // 8 = 8). RXCHARISK, RXDISPERR, RXNOTINTABLE and RXRUNDISP follow the same rule.
    addPort(P_RXCHARISCOMMA, 1, 8, RXCHARISCOMMA, true);
    addPort(P_RXCHARISK, 1, 8, RXCHARISK, true);
    addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
    addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
    // The third argument is the port width in bits. This receive data bus is 64 bits wide, the
    // same width as TXDATA on the transmit side.
    addPort(P_RXDATA, 1, 64, RXDATA, true);
    addPort(P_RXDISPERR, 1, 8, RXDISPERR, true);
    addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC, true);
    addPort(P_RXNOTINTABLE, 1, 8, RXNOTINTABLE, true);
    addPort(P_RXREALIGN, 1, 1, RXREALIGN, true);
    addPort(P_RXRECCLK, 1, 1, RXRECCLK, true);
    addPort(P_RXRUNDISP, 1, 8, RXRUNDISP, true);
    addPort(P_TXBUFERR, 1, 1, TXBUFERR, true);
    // Transmit-side per-byte outputs are also 8 bits wide, one bit for each byte of the 64-bit
    // TXDATA bus. TXRUNDISP follows the same rule.
    addPort(P_TXKERR, 1, 8, TXKERR, true);
    addPort(P_TXN, 1, 1, TXN, true);
    addPort(P_TXOUTCLK, 1, 1, TXOUTCLK, true);
    addPort(P_TXP, 1, 1, TXP, true);
    addPort(P_TXRUNDISP, 1, 8, TXRUNDISP, true);
    // From here to the end of the constructor, every port is added as an input (direction 0). All
    // the outputs are added above this line.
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
    addPort(P_REFCLKBSEL, 0, 1, REFCLKBSEL, true);
    addPort(P_RXBLOCKSYNC64B66BUSE, 0, 1, RXBLOCKSYNC_64B66BUSE, true);
    addPort(P_RXCOMMADETUSE, 0, 1, RXCOMMADETUSE, true);
    addPort(P_RXDATAWIDTH, 0, 2, RXDATAWIDTH, true);
    addPort(P_RXDEC64B66BUSE, 0, 1, RXDEC_64B66BUSE, true);
    addPort(P_RXDEC8B10BUSE, 0, 1, RXDEC_8B10BUSE, true);
    addPort(P_RXDESCRAM64B66BUSE, 0, 1, RXDESCRAM_64B66BUSE, true);
    addPort(P_RXIGNOREBTF, 0, 1, RXIGNOREBTF, true);
    addPort(P_RXINTDATAWIDTH, 0, 2, RXINTDATAWIDTH, true);
    addPort(P_RXN, 0, 1, RXN, true);
    addPort(P_RXP, 0, 1, RXP, true);
    addPort(P_RXPOLARITY, 0, 1, RXPOLARITY, true);
    addPort(P_RXRESET, 0, 1, RXRESET, true);
    addPort(P_RXSLIDE, 0, 1, RXSLIDE, true);
    addPort(P_RXUSRCLK, 0, 1, RXUSRCLK, true);
    addPort(P_RXUSRCLK2, 0, 1, RXUSRCLK2, true);
    // These transmit per-byte controls are 8 bits wide, one bit for each byte of TXDATA, matching
    // the 8-bit receive flags. TXCHARDISPMODE, TXCHARDISPVAL and TXCHARISK follow the same rule.
    addPort(P_TXBYPASS8B10B, 0, 8, TXBYPASS_8B10B, true);
    addPort(P_TXCHARDISPMODE, 0, 8, TXCHARDISPMODE, true);
    addPort(P_TXCHARDISPVAL, 0, 8, TXCHARDISPVAL, true);
    addPort(P_TXCHARISK, 0, 8, TXCHARISK, true);
    // Transmit data bus of 64 bits, matching RXDATA.
    addPort(P_TXDATA, 0, 64, TXDATA, true);
    addPort(P_TXDATAWIDTH, 0, 2, TXDATAWIDTH, true);
    addPort(P_TXENC64B66BUSE, 0, 1, TXENC_64B66BUSE, true);
    addPort(P_TXENC8B10BUSE, 0, 1, TXENC_8B10BUSE, true);
    addPort(P_TXGEARBOX64B66BUSE, 0, 1, TXGEARBOX_64B66BUSE, true);
    addPort(P_TXINHIBIT, 0, 1, TXINHIBIT, true);
    addPort(P_TXINTDATAWIDTH, 0, 2, TXINTDATAWIDTH, true);
    addPort(P_TXPOLARITY, 0, 1, TXPOLARITY, true);
    addPort(P_TXRESET, 0, 1, TXRESET, true);
    addPort(P_TXSCRAM64B66BUSE, 0, 1, TXSCRAM_64B66BUSE, true);
    addPort(P_TXUSRCLK, 0, 1, TXUSRCLK, true);
    addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2, true);
  }


  /**
   * Instantiates the <code>GT10_OC192_8</code> primitive with no ports connected.
   *
   * @see GT10_OC192_8
   */
  public GT10_OC192_8() {
    // Passes one null per constructor parameter, 67 in all, so every port is added unconnected.
    // The list is positional: adding, removing or reordering a port in the main constructor must
    // be matched here, or the call no longer compiles.
    this(null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null, null, null);
  }


  /**
   * Returns the number of resources utilized by this component.
   *
   * @param family target device family
   * @return number of resources used by this component
   */
  public final int getNumResources(final int family) {
    // Reports no resources for any family. This agrees with getResourceInformation, which returns
    // null, so a caller that loops over indices below this count never asks for an entry.
    return 0;
  }


  /**
   * Returns the {@link Resource} at the given index; this component has none.
   *
   * @param family target device family
   * @param id zero-based index of resource to return
   * @return always <code>null</code>
   */
  public final Resource getResourceInformation(final int family, final int id) {
    // Returns null for every family and index, because getNumResources reports zero resources.
    return null;
  }


  /**
   * Test EDIF generation
   * 
   * @param args not used
   */
  public static void main(final String[] args) {
    // Debug messages are turned on before the instance is built, so messages raised while the
    // ports are added are also shown.
    MessageManager.enableDebug();
    // Uses the no-argument constructor, so the EDIF check runs on an instance with every port
    // unconnected.
    final GT10_OC192_8 sim = new GT10_OC192_8();
    // Placement directives are evaluated before the EDIF is written, so the test output reflects
    // the instance after that evaluation.
    sim.getPlaceInfo().evalPlacementDirectives();
    // The output name is the primitive name with the .edn extension.
    TestSim.testEDIF(sim, "GT10_OC192_8.edn");
  }

}
