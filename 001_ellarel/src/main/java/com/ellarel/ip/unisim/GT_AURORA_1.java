/*
 * Declares a UnisimPrim with 52 named pins: 22 output-pin constants and 30 input-pin constants.
 * The full constructor passes each constant to addPort together with the caller's Net for that
 * pin. Output pins are registered with 1 as the second argument and input pins with 0. The
 * no-argument constructor forwards 52 nulls, and main builds an instance that way, evaluates its
 * placement directives and runs TestSim.testEDIF against GT_AURORA_1.edn. Both resource queries
 * report nothing for any family.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final
class GT_AURORA_1 extends UnisimPrim
{
  /**
   * Output Pins
   */
  public static final String P_CHBONDDONE           = "CHBONDDONE";
  public static final String P_CHBONDO              = "CHBONDO";
  public static final String P_CONFIGOUT            = "CONFIGOUT";
  public static final String P_RXBUFSTATUS          = "RXBUFSTATUS";
  public static final String P_RXCHARISCOMMA        = "RXCHARISCOMMA";
  public static final String P_RXCHARISK            = "RXCHARISK";
  public static final String P_RXCHECKINGCRC        = "RXCHECKINGCRC";
  public static final String P_RXCLKCORCNT          = "RXCLKCORCNT";
  public static final String P_RXCOMMADET           = "RXCOMMADET";
  public static final String P_RXCRCERR             = "RXCRCERR";
  public static final String P_RXDATA               = "RXDATA";
  public static final String P_RXDISPERR            = "RXDISPERR";
  public static final String P_RXLOSSOFSYNC         = "RXLOSSOFSYNC";
  public static final String P_RXNOTINTABLE         = "RXNOTINTABLE";
  public static final String P_RXREALIGN            = "RXREALIGN";
  public static final String P_RXRECCLK             = "RXRECCLK";
  public static final String P_RXRUNDISP            = "RXRUNDISP";
  public static final String P_TXBUFERR             = "TXBUFERR";
  public static final String P_TXKERR               = "TXKERR";
  public static final String P_TXN                  = "TXN";
  public static final String P_TXP                  = "TXP";
  public static final String P_TXRUNDISP            = "TXRUNDISP";

  /**
   * Input Pins
   */
  public static final String P_BREFCLK              = "BREFCLK";
  public static final String P_BREFCLK2             = "BREFCLK2";
  public static final String P_CHBONDI              = "CHBONDI";
  public static final String P_CONFIGENABLE         = "CONFIGENABLE";
  public static final String P_CONFIGIN             = "CONFIGIN";
  public static final String P_ENCHANSYNC           = "ENCHANSYNC";
  public static final String P_ENMCOMMAALIGN        = "ENMCOMMAALIGN";
  public static final String P_ENPCOMMAALIGN        = "ENPCOMMAALIGN";
  public static final String P_LOOPBACK             = "LOOPBACK";
  public static final String P_POWERDOWN            = "POWERDOWN";
  public static final String P_REFCLK               = "REFCLK";
  public static final String P_REFCLK2              = "REFCLK2";
  public static final String P_REFCLKSEL            = "REFCLKSEL";
  public static final String P_RXN                  = "RXN";
  public static final String P_RXP                  = "RXP";
  public static final String P_RXPOLARITY           = "RXPOLARITY";
  public static final String P_RXRESET              = "RXRESET";
  public static final String P_RXUSRCLK             = "RXUSRCLK";
  public static final String P_RXUSRCLK2            = "RXUSRCLK2";
  public static final String P_TXBYPASS8B10B        = "TXBYPASS8B10B";
  public static final String P_TXCHARDISPMODE       = "TXCHARDISPMODE";
  public static final String P_TXCHARDISPVAL        = "TXCHARDISPVAL";
  public static final String P_TXCHARISK            = "TXCHARISK";
  public static final String P_TXDATA               = "TXDATA";
  public static final String P_TXFORCECRCERR        = "TXFORCECRCERR";
  public static final String P_TXINHIBIT            = "TXINHIBIT";
  public static final String P_TXPOLARITY           = "TXPOLARITY";
  public static final String P_TXRESET              = "TXRESET";
  public static final String P_TXUSRCLK             = "TXUSRCLK";
  public static final String P_TXUSRCLK2            = "TXUSRCLK2";

  /**
   * Constructor
   */
  public GT_AURORA_1()
  {
    // Fills all 52 Net parameters with null by position. The number of nulls must match the full
    // constructor's parameter list, so adding a pin means adding a null here as well.
    this(null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null,
         null, null, null, null );
  }

  /**
   * Constructor
   */
  public GT_AURORA_1(Net pCHBONDDONE,
                     Net pCHBONDO,
                     Net pCONFIGOUT,
                     Net pRXBUFSTATUS,
                     Net pRXCHARISCOMMA,
                     Net pRXCHARISK,
                     Net pRXCHECKINGCRC,
                     Net pRXCLKCORCNT,
                     Net pRXCOMMADET,
                     Net pRXCRCERR,
                     Net pRXDATA,
                     Net pRXDISPERR,
                     Net pRXLOSSOFSYNC,
                     Net pRXNOTINTABLE,
                     Net pRXREALIGN,
                     Net pRXRECCLK,
                     Net pRXRUNDISP,
                     Net pTXBUFERR,
                     Net pTXKERR,
                     Net pTXN,
                     Net pTXP,
                     Net pTXRUNDISP,
                     Net pBREFCLK,
                     Net pBREFCLK2,
                     Net pCHBONDI,
                     Net pCONFIGENABLE,
                     Net pCONFIGIN,
                     Net pENCHANSYNC,
                     Net pENMCOMMAALIGN,
                     Net pENPCOMMAALIGN,
                     Net pLOOPBACK,
                     Net pPOWERDOWN,
                     Net pREFCLK,
                     Net pREFCLK2,
                     Net pREFCLKSEL,
                     Net pRXN,
                     Net pRXP,
                     Net pRXPOLARITY,
                     Net pRXRESET,
                     Net pRXUSRCLK,
                     Net pRXUSRCLK2,
                     Net pTXBYPASS8B10B,
                     Net pTXCHARDISPMODE,
                     Net pTXCHARDISPVAL,
                     Net pTXCHARISK,
                     Net pTXDATA,
                     Net pTXFORCECRCERR,
                     Net pTXINHIBIT,
                     Net pTXPOLARITY,
                     Net pTXRESET,
                     Net pTXUSRCLK,
                     Net pTXUSRCLK2)
  {
    // Passing the P_ constants keeps each registered port name identical to its public constant,
    // so renaming a constant renames the port too. Each Net sits beside the constant of the same
    // pin, and every call passes true as the last argument.
    addPort(P_CHBONDDONE,           1, 1, pCHBONDDONE,      true);
    // CHBONDO takes 4, the same value as CHBONDI among the inputs.
    addPort(P_CHBONDO,              1, 4, pCHBONDO,         true);
    addPort(P_CONFIGOUT,            1, 1, pCONFIGOUT,       true);
    // RXBUFSTATUS and RXLOSSOFSYNC take 2 and RXCLKCORCNT takes 3. Together with CHBONDO and
    // RXDATA, these are the only outputs whose third argument is not 1.
    addPort(P_RXBUFSTATUS,          1, 2, pRXBUFSTATUS,     true);
    addPort(P_RXCHARISCOMMA,        1, 1, pRXCHARISCOMMA,   true);
    addPort(P_RXCHARISK,            1, 1, pRXCHARISK,       true);
    addPort(P_RXCHECKINGCRC,        1, 1, pRXCHECKINGCRC,   true);
    addPort(P_RXCLKCORCNT,          1, 3, pRXCLKCORCNT,     true);
    addPort(P_RXCOMMADET,           1, 1, pRXCOMMADET,      true);
    addPort(P_RXCRCERR,             1, 1, pRXCRCERR,        true);
    // RXDATA takes 8, and TXDATA among the inputs does too. RXCHARISK, RXDISPERR, RXRUNDISP and
    // their TX counterparts stay at 1 alongside it.
    addPort(P_RXDATA,               1, 8, pRXDATA,          true);
    addPort(P_RXDISPERR,            1, 1, pRXDISPERR,       true);
    addPort(P_RXLOSSOFSYNC,         1, 2, pRXLOSSOFSYNC,    true);
    addPort(P_RXNOTINTABLE,         1, 1, pRXNOTINTABLE,    true);
    addPort(P_RXREALIGN,            1, 1, pRXREALIGN,       true);
    addPort(P_RXRECCLK,             1, 1, pRXRECCLK,        true);
    addPort(P_RXRUNDISP,            1, 1, pRXRUNDISP,       true);
    addPort(P_TXBUFERR,             1, 1, pTXBUFERR,        true);
    addPort(P_TXKERR,               1, 1, pTXKERR,          true);
    addPort(P_TXN,                  1, 1, pTXN,             true);
    addPort(P_TXP,                  1, 1, pTXP,             true);
    addPort(P_TXRUNDISP,            1, 1, pTXRUNDISP,       true);
    // Input pins start here, and every call from this one through TXUSRCLK2 is registered with 0
    // as the second argument.
    addPort(P_BREFCLK,              0, 1, pBREFCLK,         true);
    addPort(P_BREFCLK2,             0, 1, pBREFCLK2,        true);
    addPort(P_CHBONDI,              0, 4, pCHBONDI,         true);
    addPort(P_CONFIGENABLE,         0, 1, pCONFIGENABLE,    true);
    addPort(P_CONFIGIN,             0, 1, pCONFIGIN,        true);
    addPort(P_ENCHANSYNC,           0, 1, pENCHANSYNC,      true);
    addPort(P_ENMCOMMAALIGN,        0, 1, pENMCOMMAALIGN,   true);
    addPort(P_ENPCOMMAALIGN,        0, 1, pENPCOMMAALIGN,   true);
    // LOOPBACK is the only input that takes 2. Every other input except CHBONDI (4) and TXDATA (8)
    // takes 1.
    addPort(P_LOOPBACK,             0, 2, pLOOPBACK,        true);
    addPort(P_POWERDOWN,            0, 1, pPOWERDOWN,       true);
    addPort(P_REFCLK,               0, 1, pREFCLK,          true);
    addPort(P_REFCLK2,              0, 1, pREFCLK2,         true);
    addPort(P_REFCLKSEL,            0, 1, pREFCLKSEL,       true);
    addPort(P_RXN,                  0, 1, pRXN,             true);
    addPort(P_RXP,                  0, 1, pRXP,             true);
    addPort(P_RXPOLARITY,           0, 1, pRXPOLARITY,      true);
    addPort(P_RXRESET,              0, 1, pRXRESET,         true);
    addPort(P_RXUSRCLK,             0, 1, pRXUSRCLK,        true);
    addPort(P_RXUSRCLK2,            0, 1, pRXUSRCLK2,       true);
    addPort(P_TXBYPASS8B10B,        0, 1, pTXBYPASS8B10B,   true);
    addPort(P_TXCHARDISPMODE,       0, 1, pTXCHARDISPMODE,  true);
    addPort(P_TXCHARDISPVAL,        0, 1, pTXCHARDISPVAL,   true);
    addPort(P_TXCHARISK,            0, 1, pTXCHARISK,       true);
    addPort(P_TXDATA,               0, 8, pTXDATA,          true);
    // TXFORCECRCERR is registered like the other single-value inputs, with 0 and 1. Its parameter
    // position between TXDATA and TXINHIBIT has to match the null list and any caller.
    addPort(P_TXFORCECRCERR,        0, 1, pTXFORCECRCERR,   true);
    addPort(P_TXINHIBIT,            0, 1, pTXINHIBIT,       true);
    addPort(P_TXPOLARITY,           0, 1, pTXPOLARITY,      true);
    addPort(P_TXRESET,              0, 1, pTXRESET,         true);
    addPort(P_TXUSRCLK,             0, 1, pTXUSRCLK,        true);
    // TXUSRCLK2 is the last port, matching the final constructor parameter and the final null in
    // the no-argument constructor.
    addPort(P_TXUSRCLK2,            0, 1, pTXUSRCLK2,       true);
  }

  /**
   * Returns 0 whatever family is passed, so no resources are declared for this primitive.
   */
  public final int getNumResources(int family)
  {
    return 0;
  }
  
  /**
   * Returns null for any family and index, in agreement with the zero count from getNumResources.
   */
  public final Resource getResourceInformation(int family, int res)
  {
    return null;
  }
  
  /**
   * Builds an all-null instance with debug messages enabled and evaluates its placement
   * directives. That instance then goes to TestSim.testEDIF with the name GT_AURORA_1.edn, in that
   * order.
   */
  public static void main(String[] args)
  {
    MessageManager.enableDebug();
    
    GT_AURORA_1 module = new GT_AURORA_1();
    
    module.getPlaceInfo().evalPlacementDirectives();
    
    // Instrument the module
    TestSim.testEDIF(module, "GT_AURORA_1.edn");
  }
}
