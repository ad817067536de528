/*
 * Describes a simulation primitive with 70 named ports, 21 outputs and 49 inputs, each bound to a
 * Net when the object is built. Each port name is a public string constant, and the constructor
 * passes the same constant to addPort, so callers can look a port up by that name. The full
 * constructor registers every port in one fixed order, outputs first. The no-argument constructor
 * delegates to it with every net set to null. A main method builds such an unconnected instance,
 * evaluates its placement directives and passes it to an EDIF test.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Declared final, so no subclass can change the port set or the resource answers below; the port
 * list is fixed for every instance.
 */
public final class GT10_INFINIBAND_4 extends UnisimPrim
{
  // Output Ports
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

  // Input Ports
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
   * Returns 0 for every family value, so this primitive never reports any resources, whatever
   * family is asked about.
   */
  @Override
  public final int getNumResources(final int family)
  {
    return 0;
  }
  /**
   * Returns null for every family and index, and ignores both arguments. With getNumResources
   * reporting 0, no index is in range anyway.
   */
  @Override
  public final Resource getResourceInformation(final int family, final int index)
  {
    return null;
  }

  /**
   * Takes one Net per port, in the same order as the constants: the 21 outputs from CHBONDDONE to
   * TXRUNDISP, then the 49 inputs from BREFCLKNIN to TXUSRCLK2. Adding a port means adding a
   * constant, a parameter here, an addPort call, and one more null in the no-argument constructor,
   * so that the argument count still matches.
   */
  public GT10_INFINIBAND_4(Net CHBONDDONE, Net CHBONDO, Net PMARXLOCK, Net RXBUFSTATUS,
                           Net RXCHARISCOMMA, Net RXCHARISK, Net RXCLKCORCNT, Net RXCOMMADET,
                           Net RXDATA, Net RXDISPERR, Net RXLOSSOFSYNC, Net RXNOTINTABLE,
                           Net RXREALIGN, Net RXRECCLK, Net RXRUNDISP, Net TXBUFERR, Net TXKERR,
                           Net TXN, Net TXOUTCLK, Net TXP, Net TXRUNDISP, Net BREFCLKNIN,
                           Net BREFCLKPIN, Net CHBONDI, Net ENCHANSYNC, Net ENMCOMMAALIGN,
                           Net ENPCOMMAALIGN, Net LOOPBACK, Net PMAINIT, Net PMAREGADDR,
                           Net PMAREGDATAIN, Net PMAREGRW, Net PMAREGSTROBE, Net PMARXLOCKSEL,
                           Net POWERDOWN, Net REFCLK, Net REFCLK2, Net REFCLKBSEL,
                           Net REFCLKSEL, Net RXBLOCKSYNC64B66BUSE, Net RXCOMMADETUSE,
                           Net RXDATAWIDTH, Net RXDEC64B66BUSE, Net RXDEC8B10BUSE, Net RXDESCRAM64B66BUSE,
                           Net RXIGNOREBTF, Net RXINTDATAWIDTH, Net RXN, Net RXP, Net RXPOLARITY,
                           Net RXRESET, Net RXSLIDE, Net RXUSRCLK, Net RXUSRCLK2, Net TXBYPASS8B10B,
                           Net TXCHARDISPMODE, Net TXCHARDISPVAL, Net TXCHARISK, Net TXDATA,
                           Net TXDATAWIDTH, Net TXENC64B66BUSE, Net TXENC8B10BUSE,
                           Net TXGEARBOX64B66BUSE, Net TXINHIBIT, Net TXINTDATAWIDTH,
                           Net TXPOLARITY, Net TXRESET, Net TXSCRAM64B66BUSE, Net TXUSRCLK,
                           Net TXUSRCLK2)
  {
    // Every output call passes 1 as the second argument, and every input call below passes 0. The
    // third argument differs per port and ranges from 1 to 32 here; for example, CHBONDO gets 5
    // and RXBUFSTATUS gets 2.
    addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
    addPort(P_CHBONDO, 1, 5, CHBONDO, true);
    addPort(P_PMARXLOCK, 1, 1, PMARXLOCK, true);
    addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
    addPort(P_RXCHARISCOMMA, 1, 4, RXCHARISCOMMA, true);
    addPort(P_RXCHARISK, 1, 4, RXCHARISK, true);
    addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
    addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
    // RXDATA takes the largest value in the list, 32, matched only by TXDATA among the inputs. The
    // 4 used by RXCHARISK, RXDISPERR and the like is one eighth of it.
    addPort(P_RXDATA, 1, 32, RXDATA, true);
    addPort(P_RXDISPERR, 1, 4, RXDISPERR, true);
    addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC, true);
    addPort(P_RXNOTINTABLE, 1, 4, RXNOTINTABLE, true);
    addPort(P_RXREALIGN, 1, 1, RXREALIGN, true);
    addPort(P_RXRECCLK, 1, 1, RXRECCLK, true);
    addPort(P_RXRUNDISP, 1, 4, RXRUNDISP, true);
    addPort(P_TXBUFERR, 1, 1, TXBUFERR, true);
    addPort(P_TXKERR, 1, 4, TXKERR, true);
    addPort(P_TXN, 1, 1, TXN, true);
    addPort(P_TXOUTCLK, 1, 1, TXOUTCLK, true);
    addPort(P_TXP, 1, 1, TXP, true);
    addPort(P_TXRUNDISP, 1, 4, TXRUNDISP, true);
    // From here on, every call passes 0 as the second argument. This marks the switch from the
    // output group to the input group, in the same order the parameters are listed.
    addPort(P_BREFCLKNIN, 0, 1, BREFCLKNIN, true);
    addPort(P_BREFCLKPIN, 0, 1, BREFCLKPIN, true);
    addPort(P_CHBONDI, 0, 5, CHBONDI, true);
    addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
    addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
    addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
    addPort(P_LOOPBACK, 0, 2, LOOPBACK, true);
    addPort(P_PMAINIT, 0, 1, PMAINIT, true);
    // PMAREGADDR gets 6 and PMAREGDATAIN gets 8. These are the only values of those sizes in the
    // input list.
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
    // The four TXCHAR and TXBYPASS ports each take 4, the same value as the per-character output
    // ports such as RXCHARISK and TXKERR.
    addPort(P_TXBYPASS8B10B, 0, 4, TXBYPASS8B10B, true);
    addPort(P_TXCHARDISPMODE, 0, 4, TXCHARDISPMODE, true);
    addPort(P_TXCHARDISPVAL, 0, 4, TXCHARDISPVAL, true);
    addPort(P_TXCHARISK, 0, 4, TXCHARISK, true);
    addPort(P_TXDATA, 0, 32, TXDATA, true);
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
   * Builds an instance with no nets attached, which main uses for a standalone test.
   */
  public GT10_INFINIBAND_4()
  {
    // Passes exactly 70 nulls, four rows of 16 plus one row of 6, one for each constructor
    // parameter. If this count and the parameter list ever differ, the call will not compile.
    this(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
         null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
         null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
         null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
         null,null,null,null,null,null);
  }
  /**
   * Runs a standalone check of this primitive. The three steps run in a fixed sequence: debug
   * output is switched on, the placement directives are evaluated, and then the EDIF test runs.
   */
  public static void main(String[] args)
  {
    // Switches on debug messages before the instance is built, so messages raised during
    // construction and the test are also covered.
    MessageManager.enableDebug();
    GT10_INFINIBAND_4 prim = new GT10_INFINIBAND_4();
    // Evaluates the placement directives of the freshly built, unconnected instance before it is
    // handed to the test.
    prim.getPlaceInfo().evalPlacementDirectives();
    // The file name passed here is the class name with an .edn extension, so renaming the class
    // without renaming this string would leave the two out of step.
    TestSim.testEDIF(prim, "GT10_INFINIBAND_4.edn");
  }
}
