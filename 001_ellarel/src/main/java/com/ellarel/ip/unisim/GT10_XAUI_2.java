/*
 * Defines a simulation primitive that is fully described by its port table: 21 output ports and 49
 * input ports, each with a fixed bit width. The constructor registers every port by name through
 * the inherited addPort, passing a direction flag, a width and the caller's net. The two resource
 * queries report a count of zero and no resource object. main builds an instance with no nets,
 * evaluates its placement directives and then hands it to TestSim.testEDIF, in that order.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Declared final, so this port layout cannot be changed through a subclass. The behaviour visible
 * here is the ports the constructor registers and the two resource methods below.
 */
public final class GT10_XAUI_2 extends UnisimPrim

{
  // Output port names
  public static final String P_CHBONDDONE          = "CHBONDDONE";
  /**
   * Each constant's value is its own identifier without the P_ prefix. That string is the name
   * passed to addPort, so changing a value renames the registered port while the Java identifier
   * stays the same.
   */
  public static final String P_CHBONDO             = "CHBONDO";
  public static final String P_PMARXLOCK           = "PMARXLOCK";
  public static final String P_RXBUFSTATUS         = "RXBUFSTATUS";
  public static final String P_RXCHARISCOMMA       = "RXCHARISCOMMA";
  public static final String P_RXCHARISK           = "RXCHARISK";
  public static final String P_RXCLKCORCNT         = "RXCLKCORCNT";
  public static final String P_RXCOMMADET          = "RXCOMMADET";
  public static final String P_RXDATA              = "RXDATA";
  public static final String P_RXDISPERR           = "RXDISPERR";
  public static final String P_RXLOSSOFSYNC        = "RXLOSSOFSYNC";
  public static final String P_RXNOTINTABLE        = "RXNOTINTABLE";
  public static final String P_RXREALIGN           = "RXREALIGN";
  public static final String P_RXRECCLK            = "RXRECCLK";
  public static final String P_RXRUNDISP           = "RXRUNDISP";
  public static final String P_TXBUFERR            = "TXBUFERR";
  public static final String P_TXKERR              = "TXKERR";
  public static final String P_TXN                 = "TXN";
  public static final String P_TXOUTCLK            = "TXOUTCLK";
  public static final String P_TXP                 = "TXP";
  public static final String P_TXRUNDISP           = "TXRUNDISP";

  // Input port names
  public static final String P_BREFCLKNIN          = "BREFCLKNIN";
  /**
   * The input constants appear in the same order as the input constructor parameters and their
   * addPort calls. When a port is added, keep all three lists aligned so the positional arguments
   * of the no-arg constructor still line up.
   */
  public static final String P_BREFCLKPIN          = "BREFCLKPIN";
  public static final String P_CHBONDI             = "CHBONDI";
  public static final String P_ENCHANSYNC          = "ENCHANSYNC";
  public static final String P_ENMCOMMAALIGN       = "ENMCOMMAALIGN";
  public static final String P_ENPCOMMAALIGN       = "ENPCOMMAALIGN";
  public static final String P_LOOPBACK            = "LOOPBACK";
  public static final String P_PMAINIT             = "PMAINIT";
  public static final String P_PMAREGADDR          = "PMAREGADDR";
  public static final String P_PMAREGDATAIN        = "PMAREGDATAIN";
  public static final String P_PMAREGRW            = "PMAREGRW";
  public static final String P_PMAREGSTROBE        = "PMAREGSTROBE";
  public static final String P_PMARXLOCKSEL        = "PMARXLOCKSEL";
  public static final String P_POWERDOWN           = "POWERDOWN";
  public static final String P_REFCLK              = "REFCLK";
  public static final String P_REFCLK2             = "REFCLK2";
  public static final String P_REFCLKBSEL          = "REFCLKBSEL";
  public static final String P_REFCLKSEL           = "REFCLKSEL";
  public static final String P_RXBLOCKSYNC64B66BUSE = "RXBLOCKSYNC64B66BUSE";
  public static final String P_RXCOMMADETUSE       = "RXCOMMADETUSE";
  public static final String P_RXDATAWIDTH         = "RXDATAWIDTH";
  public static final String P_RXDEC64B66BUSE      = "RXDEC64B66BUSE";
  public static final String P_RXDEC8B10BUSE       = "RXDEC8B10BUSE";
  public static final String P_RXDESCRAM64B66BUSE  = "RXDESCRAM64B66BUSE";
  public static final String P_RXIGNOREBTF         = "RXIGNOREBTF";
  public static final String P_RXINTDATAWIDTH      = "RXINTDATAWIDTH";
  public static final String P_RXN                 = "RXN";
  public static final String P_RXP                 = "RXP";
  public static final String P_RXPOLARITY          = "RXPOLARITY";
  public static final String P_RXRESET             = "RXRESET";
  public static final String P_RXSLIDE             = "RXSLIDE";
  public static final String P_RXUSRCLK            = "RXUSRCLK";
  public static final String P_RXUSRCLK2           = "RXUSRCLK2";
  public static final String P_TXBYPASS8B10B       = "TXBYPASS8B10B";
  public static final String P_TXCHARDISPMODE      = "TXCHARDISPMODE";
  public static final String P_TXCHARDISPVAL       = "TXCHARDISPVAL";
  public static final String P_TXCHARISK           = "TXCHARISK";
  public static final String P_TXDATA              = "TXDATA";
  public static final String P_TXDATAWIDTH         = "TXDATAWIDTH";
  public static final String P_TXENC64B66BUSE      = "TXENC64B66BUSE";
  public static final String P_TXENC8B10BUSE       = "TXENC8B10BUSE";
  public static final String P_TXGEARBOX64B66BUSE  = "TXGEARBOX64B66BUSE";
  public static final String P_TXINHIBIT           = "TXINHIBIT";
  public static final String P_TXINTDATAWIDTH      = "TXINTDATAWIDTH";
  public static final String P_TXPOLARITY          = "TXPOLARITY";
  public static final String P_TXRESET             = "TXRESET";
  public static final String P_TXSCRAM64B66BUSE    = "TXSCRAM64B66BUSE";
  public static final String P_TXUSRCLK            = "TXUSRCLK";
  public static final String P_TXUSRCLK2           = "TXUSRCLK2";

  /**
   * Delegates with 70 nulls: 21 for the outputs, then 49 for the inputs, one per parameter in
   * declaration order. Because every parameter is a Net, a wrong count fails to compile, but the
   * count itself must equal the parameter list exactly.
   */
  public GT10_XAUI_2() {
    this(null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * The arguments are positional and there is one per port. The trailing comment on each gives its
   * direction and, where wider than one bit, its bit range. Each range becomes the width argument
   * of the matching addPort call.
   */
  public GT10_XAUI_2(Net CHBONDDONE,          //Output
                     Net CHBONDO,             //Output [4:0]
                     Net PMARXLOCK,           //Output
                     Net RXBUFSTATUS,         //Output [1:0]
                     Net RXCHARISCOMMA,       //Output [1:0]
                     Net RXCHARISK,           //Output [1:0]
                     Net RXCLKCORCNT,         //Output [2:0]
                     Net RXCOMMADET,          //Output
                     Net RXDATA,              //Output [15:0]
                     Net RXDISPERR,           //Output [1:0]
                     Net RXLOSSOFSYNC,        //Output [1:0]
                     Net RXNOTINTABLE,        //Output [1:0]
                     Net RXREALIGN,           //Output
                     Net RXRECCLK,            //Output
                     Net RXRUNDISP,           //Output [1:0]
                     Net TXBUFERR,            //Output
                     Net TXKERR,              //Output [1:0]
                     Net TXN,                 //Output
                     Net TXOUTCLK,            //Output
                     Net TXP,                 //Output
                     Net TXRUNDISP,           //Output [1:0]
                     Net BREFCLKNIN,          //input
                     Net BREFCLKPIN,          //input
                     Net CHBONDI,             //input [4:0]
                     Net ENCHANSYNC,          //input
                     Net ENMCOMMAALIGN,       //input
                     Net ENPCOMMAALIGN,       //input
                     Net LOOPBACK,            //input [1:0]
                     Net PMAINIT,             //input
                     Net PMAREGADDR,          //input [5:0]
                     Net PMAREGDATAIN,        //input [7:0]
                     Net PMAREGRW,            //input
                     Net PMAREGSTROBE,        //input
                     Net PMARXLOCKSEL,        //input [1:0]
                     Net POWERDOWN,           //input
                     Net REFCLK,              //input
                     Net REFCLK2,             //input
                     Net REFCLKBSEL,          //input
                     Net REFCLKSEL,           //input
                     Net RXBLOCKSYNC64B66BUSE, //input
                     Net RXCOMMADETUSE,       //input
                     Net RXDATAWIDTH,         //input [1:0]
                     Net RXDEC64B66BUSE,      //input
                     Net RXDEC8B10BUSE,       //input
                     Net RXDESCRAM64B66BUSE,  //input
                     Net RXIGNOREBTF,         //input
                     Net RXINTDATAWIDTH,      //input [1:0]
                     Net RXN,                 //input
                     Net RXP,                 //input
                     Net RXPOLARITY,          //input
                     Net RXRESET,             //input
                     Net RXSLIDE,             //input
                     Net RXUSRCLK,            //input
                     Net RXUSRCLK2,           //input
                     Net TXBYPASS8B10B,       //input [1:0]
                     Net TXCHARDISPMODE,      //input [1:0]
                     Net TXCHARDISPVAL,       //input [1:0]
                     Net TXCHARISK,           //input [1:0]
                     Net TXDATA,              //input [15:0]
                     Net TXDATAWIDTH,         //input [1:0]
                     Net TXENC64B66BUSE,      //input
                     Net TXENC8B10BUSE,       //input
                     Net TXGEARBOX64B66BUSE,  //input
                     Net TXINHIBIT,           //input
                     Net TXINTDATAWIDTH,      //input [1:0]
                     Net TXPOLARITY,          //input
                     Net TXRESET,             //input
                     Net TXSCRAM64B66BUSE,    //input
                     Net TXUSRCLK,            //input
                     Net TXUSRCLK2)           //input

  {
    // The addPort arguments are the port name, a flag that is 1 for every port commented as
    // output, the width, the caller's net, and true for every port. The width is high minus low
    // plus one, so CHBONDO [4:0] gives 4 - 0 + 1 = 5.
    addPort(P_CHBONDDONE, 1, 1, CHBONDDONE, true);
    addPort(P_CHBONDO, 1, 5, CHBONDO, true);
    addPort(P_PMARXLOCK, 1, 1, PMARXLOCK, true);
    addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS, true);
    addPort(P_RXCHARISCOMMA, 1, 2, RXCHARISCOMMA, true);
    addPort(P_RXCHARISK, 1, 2, RXCHARISK, true);
    addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT, true);
    addPort(P_RXCOMMADET, 1, 1, RXCOMMADET, true);
    // RXDATA [15:0] gives 15 - 0 + 1 = 16. It is one of the two widest ports, together with
    // TXDATA.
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
    // From here on the flag is 0, matching every parameter commented as input. Ports with no range
    // comment get width 1.
    addPort(P_BREFCLKNIN, 0, 1, BREFCLKNIN, true);
    addPort(P_BREFCLKPIN, 0, 1, BREFCLKPIN, true);
    addPort(P_CHBONDI, 0, 5, CHBONDI, true);
    addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC, true);
    addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN, true);
    addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN, true);
    addPort(P_LOOPBACK, 0, 2, LOOPBACK, true);
    addPort(P_PMAINIT, 0, 1, PMAINIT, true);
    // PMAREGADDR [5:0] gives width 6 and PMAREGDATAIN [7:0] gives width 8, by the same high minus
    // low plus one rule.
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
    // TXDATA [15:0] gives width 16, the same width as the RXDATA output.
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
    // This is the final registration. The calls follow the constant order, all outputs first and
    // then all inputs, and each of the 70 parameters is used exactly once.
    addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK2, true);
  }


  /**
   * The family argument is not read, so this returns 0 for every family value.
   */
  public final int getNumResources(int family)
  {
      return 0;
  }

  /**
   * Neither argument is read, so this returns null for every family and num. That is consistent
   * with getNumResources reporting a count of 0, which leaves no index that should produce a
   * Resource.
   */
  public final Resource getResourceInformation(int family, int num)
  {
      return null;
  }

  /**
   * Builds one instance standalone and runs it through the EDIF check. The order of steps is
   * enabling debug, constructing the instance, evaluating placement directives and then testing.
   */
  public static void main(String[] args)
  {
    // Debug is turned on before anything else, so it is already active while the instance is
    // constructed and tested.
    MessageManager.enableDebug();
    // The no-arg constructor registers every port with a null net, so no external nets are
    // attached to the instance under test.
    GT10_XAUI_2 sim = new GT10_XAUI_2();
    // The placement directives are evaluated on this instance before the EDIF test receives it.
    sim.getPlaceInfo().evalPlacementDirectives();
    // Passes the instance together with a file name built from the class name and an .edn
    // extension.
    TestSim.testEDIF(sim, "GT10_XAUI_2.edn");
  }
}
