/*
 * Describes a simulation primitive with 70 named pins as a UnisimPrim subclass. The 70 P_
 * constants name the pins, and the full constructor registers one port per pin through addPort,
 * pairing each with the caller's Net. The first 21 pins are registered with 1 as the second
 * addPort argument and the other 49 with 0. The no-argument constructor delegates with every Net
 * null. main uses that constructor to build an instance, evaluate its placement directives and
 * hand it to TestSim.testEDIF with a fixed .edn name. Both resource queries report nothing for any
 * family.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

public final 
class GT10_XAUI_4 extends UnisimPrim
{
  /**
   * These strings spell the same names the constructor passes to addPort as literals, so renaming
   * a pin means changing both places. The first 21, ending at P_TXRUNDISP, are the pins registered
   * with 1 as the second addPort argument.
   */
  public static final String P_CHBONDDONE       = "CHBONDDONE";
  public static final String P_CHBONDO          = "CHBONDO";
  public static final String P_PMARXLOCK        = "PMARXLOCK";
  public static final String P_RXBUFSTATUS      = "RXBUFSTATUS";
  public static final String P_RXCHARISCOMMA    = "RXCHARISCOMMA";
  public static final String P_RXCHARISK        = "RXCHARISK";
  public static final String P_RXCLKCORCNT      = "RXCLKCORCNT";
  public static final String P_RXCOMMADET       = "RXCOMMADET";
  public static final String P_RXDATA           = "RXDATA";
  public static final String P_RXDISPERR        = "RXDISPERR";
  public static final String P_RXLOSSOFSYNC     = "RXLOSSOFSYNC";
  public static final String P_RXNOTINTABLE     = "RXNOTINTABLE";
  public static final String P_RXREALIGN        = "RXREALIGN";
  public static final String P_RXRECCLK         = "RXRECCLK";
  public static final String P_RXRUNDISP        = "RXRUNDISP";
  public static final String P_TXBUFERR         = "TXBUFERR";
  public static final String P_TXKERR           = "TXKERR";
  public static final String P_TXN              = "TXN";
  public static final String P_TXOUTCLK         = "TXOUTCLK";
  public static final String P_TXP              = "TXP";
  public static final String P_TXRUNDISP        = "TXRUNDISP";
  /**
   * From here down, the constants name the 49 pins that the constructor registers with 0 as the
   * second addPort argument.
   */
  public static final String P_BREFCLKNIN       = "BREFCLKNIN";
  public static final String P_BREFCLKPIN       = "BREFCLKPIN";
  public static final String P_CHBONDI          = "CHBONDI";
  public static final String P_ENCHANSYNC       = "ENCHANSYNC";
  public static final String P_ENMCOMMAALIGN    = "ENMCOMMAALIGN";
  public static final String P_ENPCOMMAALIGN    = "ENPCOMMAALIGN";
  public static final String P_LOOPBACK         = "LOOPBACK";
  public static final String P_PMAINIT          = "PMAINIT";
  public static final String P_PMAREGADDR       = "PMAREGADDR";
  public static final String P_PMAREGDATAIN     = "PMAREGDATAIN";
  public static final String P_PMAREGRW         = "PMAREGRW";
  public static final String P_PMAREGSTROBE     = "PMAREGSTROBE";
  public static final String P_PMARXLOCKSEL     = "PMARXLOCKSEL";
  public static final String P_POWERDOWN        = "POWERDOWN";
  public static final String P_REFCLK           = "REFCLK";
  public static final String P_REFCLK2          = "REFCLK2";
  public static final String P_REFCLKBSEL       = "REFCLKBSEL";
  public static final String P_REFCLKSEL        = "REFCLKSEL";
  public static final String P_RXBLOCKSYNC64B66BUSE = "RXBLOCKSYNC64B66BUSE";
  public static final String P_RXCOMMADETUSE    = "RXCOMMADETUSE";
  public static final String P_RXDATAWIDTH      = "RXDATAWIDTH";
  public static final String P_RXDEC64B66BUSE   = "RXDEC64B66BUSE";
  public static final String P_RXDEC8B10BUSE    = "RXDEC8B10BUSE";
  public static final String P_RXDESCRAM64B66BUSE = "RXDESCRAM64B66BUSE";
  public static final String P_RXIGNOREBTF      = "RXIGNOREBTF";
  public static final String P_RXINTDATAWIDTH   = "RXINTDATAWIDTH";
  public static final String P_RXN              = "RXN";
  public static final String P_RXP              = "RXP";
  public static final String P_RXPOLARITY       = "RXPOLARITY";
  public static final String P_RXRESET          = "RXRESET";
  public static final String P_RXSLIDE          = "RXSLIDE";
  public static final String P_RXUSRCLK         = "RXUSRCLK";
  public static final String P_RXUSRCLK2        = "RXUSRCLK2";
  public static final String P_TXBYPASS8B10B    = "TXBYPASS8B10B";
  public static final String P_TXCHARDISPMODE   = "TXCHARDISPMODE";
  public static final String P_TXCHARDISPVAL    = "TXCHARDISPVAL";
  public static final String P_TXCHARISK        = "TXCHARISK";
  public static final String P_TXDATA           = "TXDATA";
  public static final String P_TXDATAWIDTH      = "TXDATAWIDTH";
  public static final String P_TXENC64B66BUSE   = "TXENC64B66BUSE";
  public static final String P_TXENC8B10BUSE    = "TXENC8B10BUSE";
  public static final String P_TXGEARBOX64B66BUSE = "TXGEARBOX64B66BUSE";
  public static final String P_TXINHIBIT        = "TXINHIBIT";
  public static final String P_TXINTDATAWIDTH   = "TXINTDATAWIDTH";
  public static final String P_TXPOLARITY       = "TXPOLARITY";
  public static final String P_TXRESET          = "TXRESET";
  public static final String P_TXSCRAM64B66BUSE = "TXSCRAM64B66BUSE";
  public static final String P_TXUSRCLK         = "TXUSRCLK";
  public static final String P_TXUSRCLK2        = "TXUSRCLK2";
  
  /**
   * Constructor
   */
  public GT10_XAUI_4()
  {
    // Supplies null for all 70 Net parameters by position. The number of nulls has to equal the
    // full constructor's parameter count, so adding or removing a port means editing both
    // constructors, or this call stops compiling.
    this(null, null, null, null, null, null, null, null, 
	 null, null, null, null, null, null, null, 
	 null, null, null, null, null, null, null, 
	 null, null, null, null, null, null, null, 
	 null, null, null, null, null, null, null, 
	 null, null, null, null, null, null, null, 
	 null, null, null, null, null, null, null, 	 	 
	 null, null, null, null, null, null, null, 
	 null, null, null, null, null, null, null, 
	 null, null, null, null, null, null ); 
  }

  /**
   * Constructor
   */
  public GT10_XAUI_4(Net pCHBONDDONE,
                    Net pCHBONDO,
                    Net pPMARXLOCK,
                    Net pRXBUFSTATUS,
                    Net pRXCHARISCOMMA,
                    Net pRXCHARISK,
                    Net pRXCLKCORCNT,
                    Net pRXCOMMADET,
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
                    Net pTXOUTCLK,
                    Net pTXP,
                    Net pTXRUNDISP,
                    Net pBREFCLKNIN,
                    Net pBREFCLKPIN,
                    Net pCHBONDI,
                    Net pENCHANSYNC,
                    Net pENMCOMMAALIGN,
                    Net pENPCOMMAALIGN, 
                    Net pLOOPBACK,
                    Net pPMAINIT,
                    Net pPMAREGADDR,
                    Net pPMAREGDATAIN,
                    Net pPMAREGRW,
                    Net pPMAREGSTROBE,
                    Net pPMARXLOCKSEL,
                    Net pPOWERDOWN,
                    Net pREFCLK,
                    Net pREFCLK2,
                    Net pREFCLKBSEL,
                    Net pREFCLKSEL,
                    Net pRXBLOCKSYNC64B66BUSE,
                    Net pRXCOMMADETUSE,
                    Net pRXDATAWIDTH,
                    Net pRXDEC64B66BUSE,
                    Net pRXDEC8B10BUSE,
                    Net pRXDESCRAM64B66BUSE,
                    Net pRXIGNOREBTF,
                    Net pRXINTDATAWIDTH,
                    Net pRXN,
                    Net pRXP,
                    Net pRXPOLARITY,
                    Net pRXRESET,
                    Net pRXSLIDE,
                    Net pRXUSRCLK,
                    Net pRXUSRCLK2,
                    Net pTXBYPASS8B10B,
                    Net pTXCHARDISPMODE,
                    Net pTXCHARDISPVAL,  
                    Net pTXCHARISK,
                    Net pTXDATA,
                    Net pTXDATAWIDTH,
                    Net pTXENC64B66BUSE,
                    Net pTXENC8B10BUSE,
                    Net pTXGEARBOX64B66BUSE,
                    Net pTXINHIBIT,
                    Net pTXINTDATAWIDTH,
                    Net pTXPOLARITY,
                    Net pTXRESET,
                    Net pTXSCRAM64B66BUSE,
                    Net pTXUSRCLK,
                    Net pTXUSRCLK2)
  {
    // Each call passes the pin name, a 0 or 1 flag, a numeric third argument, the Net taken from
    // the parameter of the same name, and true. Every call here passes true last. The calls follow
    // the parameter order, so a Net supplied in the wrong position gets tied to the wrong pin.
    addPort("CHBONDDONE", 1, 1, pCHBONDDONE, true);
    // CHBONDO takes 5 as its third argument, the same value as CHBONDI among the 0-flagged ports,
    // while most single-signal pins take 1.
    addPort("CHBONDO", 1, 5, pCHBONDO, true);
    addPort("PMARXLOCK", 1, 1, pPMARXLOCK, true);
    // RXBUFSTATUS and RXLOSSOFSYNC take 2 and RXCLKCORCNT takes 3. Among the 1-flagged ports, only
    // these, CHBONDO, RXDATA and the 4-valued pins are not at 1.
    addPort("RXBUFSTATUS", 1, 2, pRXBUFSTATUS, true);
    addPort("RXCHARISCOMMA", 1, 4, pRXCHARISCOMMA, true);
    addPort("RXCHARISK", 1, 4, pRXCHARISK, true);
    addPort("RXCLKCORCNT", 1, 3, pRXCLKCORCNT, true);
    addPort("RXCOMMADET", 1, 1, pRXCOMMADET, true);
    // RXDATA takes 32, eight times the 4 used by RXCHARISCOMMA, RXCHARISK, RXDISPERR, RXNOTINTABLE
    // and RXRUNDISP. TXDATA further down likewise takes 32 beside TXCHARISK's 4.
    addPort("RXDATA", 1, 32, pRXDATA, true);
    addPort("RXDISPERR", 1, 4, pRXDISPERR, true);
    addPort("RXLOSSOFSYNC", 1, 2, pRXLOSSOFSYNC, true);
    addPort("RXNOTINTABLE", 1, 4, pRXNOTINTABLE, true);
    addPort("RXREALIGN", 1, 1, pRXREALIGN, true);
    addPort("RXRECCLK", 1, 1, pRXRECCLK, true);
    addPort("RXRUNDISP", 1, 4, pRXRUNDISP, true);
    addPort("TXBUFERR", 1, 1, pTXBUFERR, true);
    addPort("TXKERR", 1, 4, pTXKERR, true);
    addPort("TXN", 1, 1, pTXN, true);
    addPort("TXOUTCLK", 1, 1, pTXOUTCLK, true);
    addPort("TXP", 1, 1, pTXP, true);
    addPort("TXRUNDISP", 1, 4, pTXRUNDISP, true);
    // The second argument switches from 1 to 0 here and stays 0 for every remaining call, down to
    // TXUSRCLK2.
    addPort("BREFCLKNIN", 0, 1, pBREFCLKNIN, true);
    addPort("BREFCLKPIN", 0, 1, pBREFCLKPIN, true);
    addPort("CHBONDI", 0, 5, pCHBONDI, true);
    addPort("ENCHANSYNC", 0, 1, pENCHANSYNC, true);
    addPort("ENMCOMMAALIGN", 0, 1, pENMCOMMAALIGN, true);
    addPort("ENPCOMMAALIGN", 0, 1, pENPCOMMAALIGN, true);
    addPort("LOOPBACK", 0, 2, pLOOPBACK, true);
    addPort("PMAINIT", 0, 1, pPMAINIT, true);
    // PMAREGADDR (6) and PMAREGDATAIN (8) are the only ports using those values; PMAREGRW and
    // PMAREGSTROBE take 1.
    addPort("PMAREGADDR", 0, 6, pPMAREGADDR, true); 
    addPort("PMAREGDATAIN", 0, 8, pPMAREGDATAIN, true); 
    addPort("PMAREGRW", 0, 1, pPMAREGRW, true); 
    addPort("PMAREGSTROBE", 0, 1, pPMAREGSTROBE, true); 
    addPort("PMARXLOCKSEL", 0, 2, pPMARXLOCKSEL, true);
    addPort("POWERDOWN", 0, 1, pPOWERDOWN, true);
    addPort("REFCLK", 0, 1, pREFCLK, true);
    addPort("REFCLK2", 0, 1, pREFCLK2, true);
    addPort("REFCLKBSEL", 0, 1, pREFCLKBSEL, true);
    addPort("REFCLKSEL", 0, 1, pREFCLKSEL, true); 
    addPort("RXBLOCKSYNC64B66BUSE", 0, 1, pRXBLOCKSYNC64B66BUSE, true);
    addPort("RXCOMMADETUSE", 0, 1, pRXCOMMADETUSE, true);
    // RXDATAWIDTH, RXINTDATAWIDTH, TXDATAWIDTH and TXINTDATAWIDTH all take 2, as do LOOPBACK and
    // PMARXLOCKSEL.
    addPort("RXDATAWIDTH", 0, 2, pRXDATAWIDTH, true);
    addPort("RXDEC64B66BUSE", 0, 1, pRXDEC64B66BUSE, true);
    addPort("RXDEC8B10BUSE", 0, 1, pRXDEC8B10BUSE, true);
    addPort("RXDESCRAM64B66BUSE", 0, 1, pRXDESCRAM64B66BUSE, true);
    addPort("RXIGNOREBTF", 0, 1, pRXIGNOREBTF, true);
    addPort("RXINTDATAWIDTH", 0, 2, pRXINTDATAWIDTH, true);
    addPort("RXN", 0, 1, pRXN, true);
    addPort("RXP", 0, 1, pRXP, true);
    addPort("RXPOLARITY", 0, 1, pRXPOLARITY, true);
    addPort("RXRESET", 0, 1, pRXRESET, true);   
    addPort("RXSLIDE", 0, 1, pRXSLIDE, true);  
    addPort("RXUSRCLK", 0, 1, pRXUSRCLK, true);
    addPort("RXUSRCLK2", 0, 1, pRXUSRCLK2, true);
    // TXBYPASS8B10B, TXCHARDISPMODE, TXCHARDISPVAL and TXCHARISK take 4, the same value as TXKERR
    // and TXRUNDISP in the 1-flagged group.
    addPort("TXBYPASS8B10B", 0, 4, pTXBYPASS8B10B, true);
    addPort("TXCHARDISPMODE", 0, 4, pTXCHARDISPMODE, true); 
    addPort("TXCHARDISPVAL", 0, 4, pTXCHARDISPVAL, true);
    addPort("TXCHARISK", 0, 4, pTXCHARISK, true);
    addPort("TXDATA", 0, 32, pTXDATA, true);
    addPort("TXDATAWIDTH", 0, 2, pTXDATAWIDTH, true);
    addPort("TXENC64B66BUSE", 0, 1, pTXENC64B66BUSE, true);
    addPort("TXENC8B10BUSE", 0, 1, pTXENC8B10BUSE, true);
    addPort("TXGEARBOX64B66BUSE", 0, 1, pTXGEARBOX64B66BUSE, true);
    addPort("TXINHIBIT", 0, 1, pTXINHIBIT, true);
    addPort("TXINTDATAWIDTH", 0, 2, pTXINTDATAWIDTH, true);
    addPort("TXPOLARITY", 0, 1, pTXPOLARITY, true);
    addPort("TXRESET", 0, 1, pTXRESET, true);
    addPort("TXSCRAM64B66BUSE", 0, 1, pTXSCRAM64B66BUSE, true);
    addPort("TXUSRCLK", 0, 1, pTXUSRCLK, true);
    // TXUSRCLK2 is the last port. Its position matches the last parameter of this constructor and
    // the last null passed by the no-argument one.
    addPort("TXUSRCLK2", 0, 1, pTXUSRCLK2, true);
  }

  /**
   * Returns 0 for every family argument, so this primitive declares no resources.
   */
  public final int getNumResources(int family)
  {
    return 0;
  }
  
  /**
   * Returns null for any family and index, consistent with getNumResources reporting zero entries.
   */
  public final Resource getResourceInformation(int family, int res)
  {
    return null;
  }
  
  /**
   * Runs a standalone check. It enables debug messages, builds an instance whose Nets are all
   * null, and evaluates that instance's placement directives. Only after that step does it pass
   * the instance to TestSim.testEDIF with the name GT10_XAUI_4.edn.
   */
  public static void main(String[] args)
  {
    MessageManager.enableDebug();
    
    GT10_XAUI_4 module = new GT10_XAUI_4();
    
    module.getPlaceInfo().evalPlacementDirectives();
    
    // Instrument the module
    TestSim.testEDIF(module, "GT10_XAUI_4.edn");
  }
}
