/*
 * Declares a fixed set of named ports on a primitive and reports that it owns no resources. The
 * 52-argument constructor registers each port through the inherited addPort, giving its name
 * constant, a direction, a width and the Net passed in the matching position. The no-argument
 * constructor forwards null for all 52 Nets. getNumResources and getResourceInformation ignore
 * their arguments and return 0 and null. main builds an unconnected instance, evaluates its
 * placement directives, then hands it with a file name to TestSim.testEDIF.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Declared final, so no subclass can change the port list or the two resource answers below;
 * addPort and getPlaceInfo come from UnisimPrim.
 */
public final class GT extends UnisimPrim
{
   /**
    * Parameters are positional: the first 22 Nets go to output ports and the last 30 to input
    * ports, in the same order as the addPort calls below. Adding or removing a port therefore
    * means changing the parameter list, the matching call and the null count in the no-argument
    * constructor together.
    */
   public GT (
      Net CHBONDDONE0, Net CHBONDO0, Net CONFIGOUT0, Net RXBUFSTATUS0,
      Net RXCHARISCOMMA0, Net RXCHARISK0, Net RXCHECKINGCRC0, Net RXCLKCORCNT0,
      Net RXCOMMADET0, Net RXCRCERR0, Net RXDATA0, Net RXDISPERR0,
      Net RXLOSSOFSYNC0, Net RXNOTINTABLE0, Net RXREALIGN0, Net RXRECCLK0,
      Net RXRUNDISP0, Net TXBUFERR0, Net TXKERR0, Net TXN0,
      Net TXP0, Net TXRUNDISP0, Net BREFCLK0, Net BREFCLK20, Net CHBONDI0,
      Net CONFIGENABLE0, Net CONFIGIN0, Net ENCHANSYNC0, Net ENMCOMMAALIGN0, Net ENPCOMMAALIGN0,
      Net LOOPBACK0, Net POWERDOWN0, Net REFCLK0, Net REFCLK20, Net REFCLKSEL,
      Net RXN0, Net RXP0, Net RXPOLARITY0, Net RXRESET0, Net RXUSRCLK0,
      Net RXUSRCLK20, Net TXBYPASS8B10B0, Net TXCHARDISPMODE0, Net TXCHARDISPVAL0, Net TXCHARISK0,
      Net TXDATA0, Net TXFORCECRCERR0, Net TXINHIBIT0, Net TXPOLARITY0, Net TXRESET0,
      Net TXUSRCLK0, Net TXUSRCLK20)
   {
      // direction: 1 = output, 0 = input
      this.addPort(P_CHBONDDONE, 1, 1, CHBONDDONE0, true);
      // The third argument is the width and differs per port, here 4 against 1 for CHBONDDONE; the
      // last argument is true on every call in this constructor.
      this.addPort(P_CHBONDO, 1, 4, CHBONDO0, true);
      this.addPort(P_CONFIGOUT, 1, 1, CONFIGOUT0, true);
      this.addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS0, true);
      this.addPort(P_RXCHARISCOMMA, 1, 4, RXCHARISCOMMA0, true);
      this.addPort(P_RXCHARISK, 1, 4, RXCHARISK0, true);
      this.addPort(P_RXCHECKINGCRC, 1, 1, RXCHECKINGCRC0, true);
      this.addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT0, true);
      this.addPort(P_RXCOMMADET, 1, 1, RXCOMMADET0, true);
      this.addPort(P_RXCRCERR, 1, 1, RXCRCERR0, true);
      // At 32, RXDATA is the widest output; the 4-wide ports around it keep an 8 to 1 ratio with
      // it, as GT10 does with 64 and 8.
      this.addPort(P_RXDATA, 1, 32, RXDATA0, true);
      this.addPort(P_RXDISPERR, 1, 4, RXDISPERR0, true);
      this.addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC0, true);
      this.addPort(P_RXNOTINTABLE, 1, 4, RXNOTINTABLE0, true);
      this.addPort(P_RXREALIGN, 1, 1, RXREALIGN0, true);
      this.addPort(P_RXRECCLK, 1, 1, RXRECCLK0, true);
      this.addPort(P_RXRUNDISP, 1, 4, RXRUNDISP0, true);
      this.addPort(P_TXBUFERR, 1, 1, TXBUFERR0, true);
      this.addPort(P_TXKERR, 1, 4, TXKERR0, true);
      this.addPort(P_TXN, 1, 1, TXN0, true);
      this.addPort(P_TXP, 1, 1, TXP0, true);
      this.addPort(P_TXRUNDISP, 1, 4, TXRUNDISP0, true);
      // Inputs begin here with direction 0, matching the parameter list, where BREFCLK0 is the
      // 23rd Net.
      this.addPort(P_BREFCLK, 0, 1, BREFCLK0, true);
      this.addPort(P_BREFCLK2, 0, 1, BREFCLK20, true);
      this.addPort(P_CHBONDI, 0, 4, CHBONDI0, true);
      this.addPort(P_CONFIGENABLE, 0, 1, CONFIGENABLE0, true);
      this.addPort(P_CONFIGIN, 0, 1, CONFIGIN0, true);
      this.addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC0, true);
      this.addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN0, true);
      this.addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN0, true);
      this.addPort(P_LOOPBACK, 0, 2, LOOPBACK0, true);
      this.addPort(P_POWERDOWN, 0, 1, POWERDOWN0, true);
      this.addPort(P_REFCLK, 0, 1, REFCLK0, true);
      this.addPort(P_REFCLK2, 0, 1, REFCLK20, true);
      // REFCLKSEL is bound to the parameter of the same name, the only parameter without a
      // trailing 0.
      this.addPort(P_REFCLKSEL, 0, 1, REFCLKSEL, true);
      this.addPort(P_RXN, 0, 1, RXN0, true);
      this.addPort(P_RXP, 0, 1, RXP0, true);
      this.addPort(P_RXPOLARITY, 0, 1, RXPOLARITY0, true);
      this.addPort(P_RXRESET, 0, 1, RXRESET0, true);
      this.addPort(P_RXUSRCLK, 0, 1, RXUSRCLK0, true);
      this.addPort(P_RXUSRCLK2, 0, 1, RXUSRCLK20, true);
      this.addPort(P_TXBYPASS8B10B, 0, 4, TXBYPASS8B10B0, true);
      this.addPort(P_TXCHARDISPMODE, 0, 4, TXCHARDISPMODE0, true);
      this.addPort(P_TXCHARDISPVAL, 0, 4, TXCHARDISPVAL0, true);
      this.addPort(P_TXCHARISK, 0, 4, TXCHARISK0, true);
      // TXDATA mirrors RXDATA at 32, and the 4-wide inputs just above it match the 4-wide outputs.
      this.addPort(P_TXDATA, 0, 32, TXDATA0, true);
      this.addPort(P_TXFORCECRCERR, 0, 1, TXFORCECRCERR0, true);
      this.addPort(P_TXINHIBIT, 0, 1, TXINHIBIT0, true);
      this.addPort(P_TXPOLARITY, 0, 1, TXPOLARITY0, true);
      this.addPort(P_TXRESET, 0, 1, TXRESET0, true);
      this.addPort(P_TXUSRCLK, 0, 1, TXUSRCLK0, true);
      this.addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK20, true);
   }

    /**
     * Forwards 52 nulls, one per Net parameter; the count must match the full constructor exactly
     * or the call will not compile. Every addPort call still runs, with null as its Net.
     */
    public GT(){
        this(null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null,
                 null, null, null, null);
    }

   /**
    * Returns 0 whatever family is passed, so this primitive reports no resources to count.
    */
   public final int getNumResources (int family)
   {
      return 0;
   }
   
  /**
   * Returns null for every family and ID, consistent with the zero count above; callers must check
   * for null before using the result.
   */
  public final Resource getResourceInformation (int family, int ID)
  {
     return null;
  }

  //for debug support.
  public static void main (String argv[])
  {
     // Debug is switched on before construction, so the setting is in place for every call that
     // follows.
     MessageManager.enableDebug();
     GT gt = new GT();
     // Placement directives are evaluated on the freshly built, unconnected instance before the
     // EDIF test runs.
     gt.getPlaceInfo().evalPlacementDirectives();
     // The file name is the class name plus .edn, the same pattern GT10 uses.
     TestSim.testEDIF(gt,"GT.edn");
  }

  // PORTS
  public static final String P_CHBONDDONE  = "CHBONDDONE";
  /**
   * Each constant's value is its own name without the P_ prefix. Because they are compile-time
   * String constants, the constructor can use them without depending on static initialisation
   * order.
   */
  public static final String P_CHBONDO  = "CHBONDO";
  public static final String P_CONFIGOUT  = "CONFIGOUT";
  public static final String P_RXBUFSTATUS  = "RXBUFSTATUS";
  public static final String P_RXCHARISCOMMA  = "RXCHARISCOMMA";
  public static final String P_RXCHARISK  = "RXCHARISK";
  public static final String P_RXCHECKINGCRC  = "RXCHECKINGCRC";
  public static final String P_RXCLKCORCNT  = "RXCLKCORCNT";
  public static final String P_RXCOMMADET  = "RXCOMMADET";
  public static final String P_RXCRCERR  = "RXCRCERR";
  public static final String P_RXDATA  = "RXDATA";
  public static final String P_RXDISPERR  = "RXDISPERR";
  public static final String P_RXLOSSOFSYNC  = "RXLOSSOFSYNC";
  public static final String P_RXNOTINTABLE  = "RXNOTINTABLE";
  public static final String P_RXREALIGN  = "RXREALIGN";
  public static final String P_RXRECCLK  = "RXRECCLK";
  public static final String P_RXRUNDISP  = "RXRUNDISP";
  public static final String P_TXBUFERR  = "TXBUFERR";
  public static final String P_TXKERR  = "TXKERR";
  public static final String P_TXN  = "TXN";
  public static final String P_TXP  = "TXP";
  public static final String P_TXRUNDISP  = "TXRUNDISP";
  public static final String P_BREFCLK  = "BREFCLK";
  public static final String P_BREFCLK2  = "BREFCLK2";
  public static final String P_CHBONDI  = "CHBONDI";
  public static final String P_CONFIGENABLE  = "CONFIGENABLE";
  public static final String P_CONFIGIN  = "CONFIGIN";
  public static final String P_ENCHANSYNC  = "ENCHANSYNC";
  public static final String P_ENMCOMMAALIGN  = "ENMCOMMAALIGN";
  public static final String P_ENPCOMMAALIGN  = "ENPCOMMAALIGN";
  public static final String P_LOOPBACK  = "LOOPBACK";
  public static final String P_POWERDOWN  = "POWERDOWN";
  public static final String P_REFCLK  = "REFCLK";
  public static final String P_REFCLK2  = "REFCLK2";
  public static final String P_REFCLKSEL  = "REFCLKSEL";
  public static final String P_RXN  = "RXN";
  public static final String P_RXP  = "RXP";
  public static final String P_RXPOLARITY  = "RXPOLARITY";
  public static final String P_RXRESET  = "RXRESET";
  public static final String P_RXUSRCLK  = "RXUSRCLK";
  public static final String P_RXUSRCLK2  = "RXUSRCLK2";
  public static final String P_TXBYPASS8B10B  = "TXBYPASS8B10B";
  public static final String P_TXCHARDISPMODE  = "TXCHARDISPMODE";
  public static final String P_TXCHARDISPVAL  = "TXCHARDISPVAL";
  public static final String P_TXCHARISK  = "TXCHARISK";
  public static final String P_TXDATA  = "TXDATA";
  public static final String P_TXFORCECRCERR  = "TXFORCECRCERR";
  public static final String P_TXINHIBIT  = "TXINHIBIT";
  public static final String P_TXPOLARITY  = "TXPOLARITY";
  public static final String P_TXRESET  = "TXRESET";
  public static final String P_TXUSRCLK  = "TXUSRCLK";
  public static final String P_TXUSRCLK2  = "TXUSRCLK2";
}
