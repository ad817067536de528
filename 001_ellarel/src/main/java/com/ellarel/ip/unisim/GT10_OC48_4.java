/*
 * Defines a simulation primitive whose whole interface is a fixed set of 70 named ports, each
 * registered with the UnisimPrim base by one addPort call in the constructor. Every port name is a
 * public string constant, and the constructor passes that constant to addPort together with the
 * caller's Net for it, so other code can refer to a port by the same name. The full constructor
 * takes its Nets with all outputs first, then all inputs. The no-argument constructor forwards
 * null for every Net, and the primitive reports no resources. A main method builds that
 * unconnected instance, evaluates its placement directives, and then runs it through
 * TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Declared final, so no subclass can add ports or change how resources are reported. The port list
 * is set entirely by the constructor.
 */
public final class GT10_OC48_4 extends UnisimPrim {

  /**
   * Each constant's value is its own name without the P_ prefix. The constants from here through
   * P_TXRUNDISP name the ports that the constructor registers with 1 as the second addPort
   * argument.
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
   * From here to the end of the list, the constants name the ports that the constructor registers
   * with 0 as the second addPort argument. No port falls outside these two groups.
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

  /*  Order the constructor arguments by port direction:  output, input, inout. */
  public GT10_OC48_4(
    Net pCHBONDDONE,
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
    Net pTXUSRCLK2) {

    // The addPort calls follow the same order as the constructor parameters: the 21 calls with
    // second argument 1 come first, then the 49 with 0. Each call pairs a name constant with the
    // parameter of the matching name, so reordering parameters without reordering these calls
    // would attach Nets to the wrong ports. The fifth argument is true in every call.
    addPort(P_CHBONDDONE, 1, 1, pCHBONDDONE, true);
    // CHBONDO here and CHBONDI further down both pass 5 as the third argument, so the two
    // channel-bond ports are declared the same size.
    addPort(P_CHBONDO, 1, 5, pCHBONDO, true);
    addPort(P_PMARXLOCK, 1, 1, pPMARXLOCK, true);
    addPort(P_RXBUFSTATUS, 1, 2, pRXBUFSTATUS, true);
    addPort(P_RXCHARISCOMMA, 1, 4, pRXCHARISCOMMA, true);
    addPort(P_RXCHARISK, 1, 4, pRXCHARISK, true);
    addPort(P_RXCLKCORCNT, 1, 3, pRXCLKCORCNT, true);
    addPort(P_RXCOMMADET, 1, 1, pRXCOMMADET, true);
    // RXDATA and TXDATA are the only ports given 32 as the third argument. Most other ports use 1,
    // and the rest use 2 to 8.
    addPort(P_RXDATA, 1, 32, pRXDATA, true);
    addPort(P_RXDISPERR, 1, 4, pRXDISPERR, true);
    addPort(P_RXLOSSOFSYNC, 1, 2, pRXLOSSOFSYNC, true);
    addPort(P_RXNOTINTABLE, 1, 4, pRXNOTINTABLE, true);
    addPort(P_RXREALIGN, 1, 1, pRXREALIGN, true);
    addPort(P_RXRECCLK, 1, 1, pRXRECCLK, true);
    addPort(P_RXRUNDISP, 1, 4, pRXRUNDISP, true);
    addPort(P_TXBUFERR, 1, 1, pTXBUFERR, true);
    addPort(P_TXKERR, 1, 4, pTXKERR, true);
    addPort(P_TXN, 1, 1, pTXN, true);
    addPort(P_TXOUTCLK, 1, 1, pTXOUTCLK, true);
    addPort(P_TXP, 1, 1, pTXP, true);
    addPort(P_TXRUNDISP, 1, 4, pTXRUNDISP, true);
    // The second argument switches to 0 here, in line with the constructor comment that outputs
    // come before inputs. Since no call uses any other value, the primitive declares no inout
    // ports.
    addPort(P_BREFCLKNIN, 0, 1, pBREFCLKNIN, true);
    addPort(P_BREFCLKPIN, 0, 1, pBREFCLKPIN, true);
    addPort(P_CHBONDI, 0, 5, pCHBONDI, true);
    addPort(P_ENCHANSYNC, 0, 1, pENCHANSYNC, true);
    addPort(P_ENMCOMMAALIGN, 0, 1, pENMCOMMAALIGN, true);
    addPort(P_ENPCOMMAALIGN, 0, 1, pENPCOMMAALIGN, true);
    addPort(P_LOOPBACK, 0, 2, pLOOPBACK, true);
    addPort(P_PMAINIT, 0, 1, pPMAINIT, true);
    // PMAREGADDR takes 6 and PMAREGDATAIN takes 8 as the third argument, the only ports declared
    // with those values.
    addPort(P_PMAREGADDR, 0, 6, pPMAREGADDR, true);
    addPort(P_PMAREGDATAIN, 0, 8, pPMAREGDATAIN, true);
    addPort(P_PMAREGRW, 0, 1, pPMAREGRW, true);
    addPort(P_PMAREGSTROBE, 0, 1, pPMAREGSTROBE, true);
    addPort(P_PMARXLOCKSEL, 0, 2, pPMARXLOCKSEL, true);
    addPort(P_POWERDOWN, 0, 1, pPOWERDOWN, true);
    addPort(P_REFCLK, 0, 1, pREFCLK, true);
    addPort(P_REFCLK2, 0, 1, pREFCLK2, true);
    addPort(P_REFCLKBSEL, 0, 1, pREFCLKBSEL, true);
    addPort(P_REFCLKSEL, 0, 1, pREFCLKSEL, true);
    addPort(P_RXBLOCKSYNC64B66BUSE, 0, 1, pRXBLOCKSYNC64B66BUSE, true);
    addPort(P_RXCOMMADETUSE, 0, 1, pRXCOMMADETUSE, true);
    addPort(P_RXDATAWIDTH, 0, 2, pRXDATAWIDTH, true);
    addPort(P_RXDEC64B66BUSE, 0, 1, pRXDEC64B66BUSE, true);
    addPort(P_RXDEC8B10BUSE, 0, 1, pRXDEC8B10BUSE, true);
    addPort(P_RXDESCRAM64B66BUSE, 0, 1, pRXDESCRAM64B66BUSE, true);
    addPort(P_RXIGNOREBTF, 0, 1, pRXIGNOREBTF, true);
    addPort(P_RXINTDATAWIDTH, 0, 2, pRXINTDATAWIDTH, true);
    addPort(P_RXN, 0, 1, pRXN, true);
    addPort(P_RXP, 0, 1, pRXP, true);
    addPort(P_RXPOLARITY, 0, 1, pRXPOLARITY, true);
    addPort(P_RXRESET, 0, 1, pRXRESET, true);
    addPort(P_RXSLIDE, 0, 1, pRXSLIDE, true);
    addPort(P_RXUSRCLK, 0, 1, pRXUSRCLK, true);
    addPort(P_RXUSRCLK2, 0, 1, pRXUSRCLK2, true);
    addPort(P_TXBYPASS8B10B, 0, 4, pTXBYPASS8B10B, true);
    addPort(P_TXCHARDISPMODE, 0, 4, pTXCHARDISPMODE, true);
    addPort(P_TXCHARDISPVAL, 0, 4, pTXCHARDISPVAL, true);
    addPort(P_TXCHARISK, 0, 4, pTXCHARISK, true);
    addPort(P_TXDATA, 0, 32, pTXDATA, true);
    addPort(P_TXDATAWIDTH, 0, 2, pTXDATAWIDTH, true);
    addPort(P_TXENC64B66BUSE, 0, 1, pTXENC64B66BUSE, true);
    addPort(P_TXENC8B10BUSE, 0, 1, pTXENC8B10BUSE, true);
    addPort(P_TXGEARBOX64B66BUSE, 0, 1, pTXGEARBOX64B66BUSE, true);
    addPort(P_TXINHIBIT, 0, 1, pTXINHIBIT, true);
    addPort(P_TXINTDATAWIDTH, 0, 2, pTXINTDATAWIDTH, true);
    addPort(P_TXPOLARITY, 0, 1, pTXPOLARITY, true);
    addPort(P_TXRESET, 0, 1, pTXRESET, true);
    addPort(P_TXSCRAM64B66BUSE, 0, 1, pTXSCRAM64B66BUSE, true);
    addPort(P_TXUSRCLK, 0, 1, pTXUSRCLK, true);
    addPort(P_TXUSRCLK2, 0, 1, pTXUSRCLK2, true);
  }

  /**
   * Builds an instance with no Net supplied for any port by delegating to the full constructor.
   * The same 70 addPort calls therefore still run, each with a null Net.
   */
  public GT10_OC48_4() {
    // Exactly 70 nulls, one for each constructor parameter. Adding or removing a port means
    // changing this count to match, or the call will not compile.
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
      null,
      null,
      null,
      null);
  }

  /**
   * Returns 0 for every value of f, so the primitive reports no resources.
   */
  public final int getNumResources(int f) {
    return 0;
  }

  /**
   * Returns null for every f and rI. With getNumResources always reporting 0, no index refers to a
   * real resource.
   */
  public final Resource getResourceInformation(int f, int rI) {
    return null;
  }

  /**
   * Standalone entry point that exercises the primitive without any surrounding design. It ignores
   * its arguments.
   */
  public static void main(String[] args) {
    // Debug messages are switched on before construction and testing, so that output from both
    // steps is visible.
    MessageManager.enableDebug();
    // The no-argument constructor is used, so every port is registered with a null Net.
    GT10_OC48_4 sim = new GT10_OC48_4();
    // Placement directives are evaluated before the EDIF test, so the test sees the instance after
    // evaluation rather than before it.
    sim.getPlaceInfo().evalPlacementDirectives();

    // The file name passed here is the class name with an .edn suffix, so renaming the class means
    // changing this string as well.
    TestSim.testEDIF(sim, "GT10_OC48_4.edn");
  }
}
