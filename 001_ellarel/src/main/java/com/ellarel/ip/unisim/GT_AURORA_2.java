package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * GT_AURORA_2
 */
public final class GT_AURORA_2 extends UnisimPrim
{

  /** CHBONDDONE port */
  public static final String P_CHBONDDONE = "CHBONDDONE";

  /** CHBONDO port */
  public static final String P_CHBONDO = "CHBONDO";

  /** CONFIGOUT port */
  public static final String P_CONFIGOUT = "CONFIGOUT";

  /** RXBUFSTATUS port */
  public static final String P_RXBUFSTATUS = "RXBUFSTATUS";

  /** RXCHARISCOMMA port */
  public static final String P_RXCHARISCOMMA = "RXCHARISCOMMA";

  /** RXCHARISK port */
  public static final String P_RXCHARISK = "RXCHARISK";

  /** RXCHECKINGCRC port */
  public static final String P_RXCHECKINGCRC = "RXCHECKINGCRC";

  /** RXCLKCORCNT port */
  public static final String P_RXCLKCORCNT = "RXCLKCORCNT";

  /** RXCOMMADET port */
  public static final String P_RXCOMMADET = "RXCOMMADET";

  /** RXCRCERR port */
  public static final String P_RXCRCERR = "RXCRCERR";

  /** RXDATA port */
  public static final String P_RXDATA = "RXDATA";

  /** RXDISPERR port */
  public static final String P_RXDISPERR = "RXDISPERR";

  /** RXLOSSOFSYNC port */
  public static final String P_RXLOSSOFSYNC = "RXLOSSOFSYNC";

  /** RXNOTINTABLE port */
  public static final String P_RXNOTINTABLE = "RXNOTINTABLE";

  /** RXREALIGN port */
  public static final String P_RXREALIGN = "RXREALIGN";

  /** RXRECCLK port */
  public static final String P_RXRECCLK = "RXRECCLK";

  /** RXRUNDISP port */
  public static final String P_RXRUNDISP = "RXRUNDISP";

  /** TXBUFERR port */
  public static final String P_TXBUFERR = "TXBUFERR";

  /** TXKERR port */
  public static final String P_TXKERR = "TXKERR";

  /** TXN port */
  public static final String P_TXN = "TXN";

  /** TXP port */
  public static final String P_TXP = "TXP";

  /** TXRUNDISP port */
  public static final String P_TXRUNDISP = "TXRUNDISP";

  /** BREFCLK port */
  public static final String P_BREFCLK = "BREFCLK";

  /** BREFCLK2 port */
  public static final String P_BREFCLK2 = "BREFCLK2";

  /** CHBONDI port */
  public static final String P_CHBONDI = "CHBONDI";

  /** CONFIGENABLE port */
  public static final String P_CONFIGENABLE = "CONFIGENABLE";

  /** CONFIGIN port */
  public static final String P_CONFIGIN = "CONFIGIN";

  /** ENCHANSYNC port */
  public static final String P_ENCHANSYNC = "ENCHANSYNC";

  /** ENMCOMMAALIGN port */
  public static final String P_ENMCOMMAALIGN = "ENMCOMMAALIGN";

  /** ENPCOMMAALIGN port */
  public static final String P_ENPCOMMAALIGN = "ENPCOMMAALIGN";

  /** LOOPBACK port */
  public static final String P_LOOPBACK = "LOOPBACK";

  /** POWERDOWN port */
  public static final String P_POWERDOWN = "POWERDOWN";

  /** REFCLK port */
  public static final String P_REFCLK = "REFCLK";

  /** REFCLK2 port */
  public static final String P_REFCLK2 = "REFCLK2";

  /** REFCLKSEL port */
  public static final String P_REFCLKSEL = "REFCLKSEL";

  /** RXN port */
  public static final String P_RXN = "RXN";

  /** RXP port */
  public static final String P_RXP = "RXP";

  /** RXPOLARITY port */
  public static final String P_RXPOLARITY = "RXPOLARITY";

  /** RXRESET port */
  public static final String P_RXRESET = "RXRESET";

  /** RXUSRCLK port */
  public static final String P_RXUSRCLK = "RXUSRCLK";

  /** RXUSRCLK2 port */
  public static final String P_RXUSRCLK2 = "RXUSRCLK2";

  /** TXBYPASS8B10B port */
  public static final String P_TXBYPASS8B10B = "TXBYPASS8B10B";

  /** TXCHARDISPMODE port */
  public static final String P_TXCHARDISPMODE = "TXCHARDISPMODE";

  /** TXCHARDISPVAL port */
  public static final String P_TXCHARDISPVAL = "TXCHARDISPVAL";

  /** TXCHARISK port */
  public static final String P_TXCHARISK = "TXCHARISK";

  /** TXDATA port */
  public static final String P_TXDATA = "TXDATA";

  /** TXFORCECRCERR port */
  public static final String P_TXFORCECRCERR = "TXFORCECRCERR";

  /** TXINHIBIT port */
  public static final String P_TXINHIBIT = "TXINHIBIT";

  /** TXPOLARITY port */
  public static final String P_TXPOLARITY = "TXPOLARITY";

  /** TXRESET port */
  public static final String P_TXRESET = "TXRESET";

  /** TXUSRCLK port */
  public static final String P_TXUSRCLK = "TXUSRCLK";

  /** TXUSRCLK2 port */
  public static final String P_TXUSRCLK2 = "TXUSRCLK2";

  /**
   * Constructor
   *
   * @param nCHBONDDONE CHBONDDONE connection
   * @param nCHBONDO CHBONDO connection
   * @param nCONFIGOUT CONFIGOUT connection
   * @param nRXBUFSTATUS RXBUFSTATUS connection
   * @param nRXCHARISCOMMA RXCHARISCOMMA connection
   * @param nRXCHARISK RXCHARISK connection
   * @param nRXCHECKINGCRC RXCHECKINGCRC connection
   * @param nRXCLKCORCNT RXCLKCORCNT connection
   * @param nRXCOMMADET RXCOMMADET connection
   * @param nRXCRCERR RXCRCERR connection
   * @param nRXDATA RXDATA connection
   * @param nRXDISPERR RXDISPERR connection
   * @param nRXLOSSOFSYNC RXLOSSOFSYNC connection
   * @param nRXNOTINTABLE RXNOTINTABLE connection
   * @param nRXREALIGN RXREALIGN connection
   * @param nRXRECCLK RXRECCLK connection
   * @param nRXRUNDISP RXRUNDISP connection
   * @param nTXBUFERR TXBUFERR connection
   * @param nTXKERR TXKERR connection
   * @param nTXN TXN connection
   * @param nTXP TXP connection
   * @param nTXRUNDISP TXRUNDISP connection
   * @param nBREFCLK BREFCLK connection
   * @param nBREFCLK2 BREFCLK2 connection
   * @param nCHBONDI CHBONDI connection
   * @param nCONFIGENABLE CONFIGENABLE connection
   * @param nCONFIGIN CONFIGIN connection
   * @param nENCHANSYNC ENCHANSYNC connection
   * @param nENMCOMMAALIGN ENMCOMMAALIGN connection
   * @param nENPCOMMAALIGN ENPCOMMAALIGN connection
   * @param nLOOPBACK LOOPBACK connection
   * @param nPOWERDOWN POWERDOWN connection
   * @param nREFCLK REFCLK connection
   * @param nREFCLK2 REFCLK2 connection
   * @param nREFCLKSEL REFCLKSEL connection
   * @param nRXN RXN connection
   * @param nRXP RXP connection
   * @param nRXPOLARITY RXPOLARITY connection
   * @param nRXRESET RXRESET connection
   * @param nRXUSRCLK RXUSRCLK connection
   * @param nRXUSRCLK2 RXUSRCLK2 connection
   * @param nTXBYPASS8B10B TXBYPASS8B10B connection
   * @param nTXCHARDISPMODE TXCHARDISPMODE connection
   * @param nTXCHARDISPVAL TXCHARDISPVAL connection
   * @param nTXCHARISK TXCHARISK connection
   * @param nTXDATA TXDATA connection
   * @param nTXFORCECRCERR TXFORCECRCERR connection
   * @param nTXINHIBIT TXINHIBIT connection
   * @param nTXPOLARITY TXPOLARITY connection
   * @param nTXRESET TXRESET connection
   * @param nTXUSRCLK TXUSRCLK connection
   * @param nTXUSRCLK2 TXUSRCLK2 connection
   */
  public GT_AURORA_2(
    Net nCHBONDDONE, Net nCHBONDO, Net nCONFIGOUT,
    Net nRXBUFSTATUS, Net nRXCHARISCOMMA, Net nRXCHARISK, Net nRXCHECKINGCRC,
    Net nRXCLKCORCNT, Net nRXCOMMADET, Net nRXCRCERR, Net nRXDATA,
    Net nRXDISPERR, Net nRXLOSSOFSYNC, Net nRXNOTINTABLE, Net nRXREALIGN,
    Net nRXRECCLK, Net nRXRUNDISP, Net nTXBUFERR, Net nTXKERR, Net nTXN,
    Net nTXP, Net nTXRUNDISP,
    Net nBREFCLK, Net nBREFCLK2, Net nCHBONDI,
    Net nCONFIGENABLE, Net nCONFIGIN, Net nENCHANSYNC, Net nENMCOMMAALIGN,
    Net nENPCOMMAALIGN, Net nLOOPBACK, Net nPOWERDOWN, Net nREFCLK,
    Net nREFCLK2, Net nREFCLKSEL, Net nRXN, Net nRXP,
    Net nRXPOLARITY, Net nRXRESET, Net nRXUSRCLK,
    Net nRXUSRCLK2, Net nTXBYPASS8B10B, Net nTXCHARDISPMODE,
    Net nTXCHARDISPVAL, Net nTXCHARISK, Net nTXDATA, Net nTXFORCECRCERR,
    Net nTXINHIBIT, Net nTXPOLARITY, Net nTXRESET, Net nTXUSRCLK,
    Net nTXUSRCLK2 )
  {
    // The superclass is constructed before any port is added, so every addPort call below
    // registers onto an already initialised primitive; ports are declared in a fixed order of
    // outputs first, then inputs.
    super();

    // Output Ports
    addPort( P_CHBONDDONE, 1, 1, nCHBONDDONE, true );
    // The second argument marks direction: 1 for every output here and 0 for every input below.
    // The third is the bus width, so CHBONDO is a 4-bit bus while most control outputs are single
    // bits.
    addPort( P_CHBONDO, 1, 4, nCHBONDO, true );
    addPort( P_CONFIGOUT, 1, 1, nCONFIGOUT, true );
    // Two-bit status bus; its width is the same in the 2-byte and 4-byte variants, unlike the
    // per-byte flags that follow.
    addPort( P_RXBUFSTATUS, 1, 2, nRXBUFSTATUS, true );
    // Per-byte flag buses are 2 bits wide here because RXDATA is 16 bits, one flag per 8-bit byte:
    // 16 / 8 = 2.
    addPort( P_RXCHARISCOMMA, 1, 2, nRXCHARISCOMMA, true );
    addPort( P_RXCHARISK, 1, 2, nRXCHARISK, true );
    addPort( P_RXCHECKINGCRC, 1, 1, nRXCHECKINGCRC, true );
    // Three-bit count bus, unchanged between the 2-byte and 4-byte variants.
    addPort( P_RXCLKCORCNT, 1, 3, nRXCLKCORCNT, true );
    addPort( P_RXCOMMADET, 1, 1, nRXCOMMADET, true );
    addPort( P_RXCRCERR, 1, 1, nRXCRCERR, true );
    // Data width of 16 bits sets the width of every per-byte status bus in this class; widening it
    // requires widening those buses to match.
    addPort( P_RXDATA, 1, 16, nRXDATA, true );
    addPort( P_RXDISPERR, 1, 2, nRXDISPERR, true );
    // Two bits wide even though this is the 2-byte variant; the width does not track the data
    // width.
    addPort( P_RXLOSSOFSYNC, 1, 2, nRXLOSSOFSYNC, true );
    addPort( P_RXNOTINTABLE, 1, 2, nRXNOTINTABLE, true );
    addPort( P_RXREALIGN, 1, 1, nRXREALIGN, true );
    addPort( P_RXRECCLK, 1, 1, nRXRECCLK, true );
    addPort( P_RXRUNDISP, 1, 2, nRXRUNDISP, true );
    addPort( P_TXBUFERR, 1, 1, nTXBUFERR, true );
    addPort( P_TXKERR, 1, 2, nTXKERR, true );
    // TXN and TXP are single-bit outputs declared as a separate pair.
    addPort( P_TXN, 1, 1, nTXN, true );
    addPort( P_TXP, 1, 1, nTXP, true );
    addPort( P_TXRUNDISP, 1, 2, nTXRUNDISP, true );

    // Input Ports
    addPort( P_BREFCLK, 0, 1, nBREFCLK, true );
    addPort( P_BREFCLK2, 0, 1, nBREFCLK2, true );
    // Channel bonding input is 4 bits, the same width as CHBONDO, so one instance's output bus can
    // drive another's input.
    addPort( P_CHBONDI, 0, 4, nCHBONDI, true );
    addPort( P_CONFIGENABLE, 0, 1, nCONFIGENABLE, true );
    addPort( P_CONFIGIN, 0, 1, nCONFIGIN, true );
    addPort( P_ENCHANSYNC, 0, 1, nENCHANSYNC, true );
    addPort( P_ENMCOMMAALIGN, 0, 1, nENMCOMMAALIGN, true );
    addPort( P_ENPCOMMAALIGN, 0, 1, nENPCOMMAALIGN, true );
    // Two-bit select bus, the only multi-bit control input besides the per-byte and data buses.
    addPort( P_LOOPBACK, 0, 2, nLOOPBACK, true );
    addPort( P_POWERDOWN, 0, 1, nPOWERDOWN, true );
    addPort( P_REFCLK, 0, 1, nREFCLK, true );
    addPort( P_REFCLK2, 0, 1, nREFCLK2, true );
    addPort( P_REFCLKSEL, 0, 1, nREFCLKSEL, true );
    addPort( P_RXN, 0, 1, nRXN, true );
    addPort( P_RXP, 0, 1, nRXP, true );
    addPort( P_RXPOLARITY, 0, 1, nRXPOLARITY, true );
    addPort( P_RXRESET, 0, 1, nRXRESET, true );
    addPort( P_RXUSRCLK, 0, 1, nRXUSRCLK, true );
    addPort( P_RXUSRCLK2, 0, 1, nRXUSRCLK2, true );
    // The transmit per-byte control inputs are 2 bits each, one bit per byte of the 16-bit TXDATA.
    addPort( P_TXBYPASS8B10B, 0, 2, nTXBYPASS8B10B, true );
    addPort( P_TXCHARDISPMODE, 0, 2, nTXCHARDISPMODE, true );
    addPort( P_TXCHARDISPVAL, 0, 2, nTXCHARDISPVAL, true );
    addPort( P_TXCHARISK, 0, 2, nTXCHARISK, true );
    // Must match the per-byte input widths above: 16 bits of data gives 2 bytes.
    addPort( P_TXDATA, 0, 16, nTXDATA, true );
    addPort( P_TXFORCECRCERR, 0, 1, nTXFORCECRCERR, true );
    addPort( P_TXINHIBIT, 0, 1, nTXINHIBIT, true );
    addPort( P_TXPOLARITY, 0, 1, nTXPOLARITY, true );
    addPort( P_TXRESET, 0, 1, nTXRESET, true );
    addPort( P_TXUSRCLK, 0, 1, nTXUSRCLK, true );
    addPort( P_TXUSRCLK2, 0, 1, nTXUSRCLK2, true );
  }

  /**
   * Constructor with all ports left unconnected.
   */
  public GT_AURORA_2()
  {
    // Passes exactly 52 nulls, one per constructor parameter; each port is then added with no net
    // attached. Adding a port to the main constructor requires adding one more null here.
    this( null, null, null, null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null, null, null,
      null );
  }

  /**
   * This method determines the number of resources
   * required by this EllarelPrim.
   *
   * @param family device family
   *
   * @return the number of resources required by this EllarelPrim.
   */
  public final int getNumResources( int family )
  {
    // Reports zero resources for every family, so callers iterating over resources never call
    // getResourceInformation for this primitive.
    return 0;
  }

  /**
   * This method returns the Nth resource for this EllarelPrim.
   *
   * @param family device family
   * @param index resource index
   *
   * @return the Nth resource for this EllarelPrim
   */
  public final Resource getResourceInformation( int family, int index )
  {
    // Always null for any family and index; consistent with a resource count of zero.
    return null;
  }

  /**
   * Main method
   *
   * @param args arguments passed from command line
   */
  public static void main( String args[] )
  {
    // Debug messages are enabled before the primitive is built so that messages from construction
    // and placement are reported.
    MessageManager.enableDebug();

    // Generate the EllarelPrim
    GT_AURORA_2 xsim = new GT_AURORA_2();
    // Placement directives are evaluated before the EDIF write, so the written netlist reflects
    // placement information.
    xsim.getPlaceInfo().evalPlacementDirectives();

    // Test run writing an EDIF file
    TestSim.testEDIF( xsim, "GT_AURORA_2.edn" );
  }

}
