/*
 * Declares a larger port set for another primitive built the same way as GT. The 70-argument
 * constructor registers 21 outputs, then 49 inputs, through addPort, each with a name constant,
 * direction, width and the Net from the matching position. The no-argument constructor supplies
 * null for all of them. Compared with GT, the data ports double to 64 and their 4-wide flags grow
 * to 8, CHBONDO grows from 4 to 5, and a block of PMA register and width-select inputs is added.
 * Both resource queries ignore their arguments and return 0 and null, and main runs the same
 * debug, placement and EDIF test sequence.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Final like GT and extends the same base class, so addPort, getPlaceInfo and the resource-query
 * contract are shared with it.
 */
public final class GT10 extends UnisimPrim
{
   /**
    * Nets are taken by position, outputs first and then inputs, in exactly the order of the
    * addPort calls below. The 70 parameters must stay aligned with those calls and with the 70
    * nulls in the no-argument constructor.
    */
   public GT10 (
      Net CHBONDDONE0, Net CHBONDO0, Net PMARXLOCK0, Net RXBUFSTATUS0,
      Net RXCHARISCOMMA0, Net RXCHARISK0, Net RXCLKCORCNT0, Net RXCOMMADET0,
      Net RXDATA0, Net RXDISPERR0, Net RXLOSSOFSYNC0, Net RXNOTINTABLE0,
      Net RXREALIGN0, Net RXRECCLK0, Net RXRUNDISP0, Net TXBUFERR0,
      Net TXKERR0, Net TXN0, Net TXOUTCLK0, Net TXP0,
      Net TXRUNDISP0, Net BREFCLKNIN0, Net BREFCLKPIN0, Net CHBONDI0,
      Net ENCHANSYNC0, Net ENMCOMMAALIGN0, Net ENPCOMMAALIGN0, Net LOOPBACK0,
      Net PMAINIT0, Net PMAREGADDR0, Net PMAREGDATAIN0, Net PMAREGRW0,
      Net PMAREGSTROBE0, Net PMARXLOCKSEL0, Net POWERDOWN0, Net REFCLK0,
      Net REFCLK20, Net REFCLKBSEL0, Net REFCLKSEL0, Net RXBLOCKSYNC64B66BUSE0,
      Net RXCOMMADETUSE0, Net RXDATAWIDTH0, Net RXDEC64B66BUSE0, Net RXDEC8B10BUSE0,
      Net RXDESCRAM64B66BUSE0, Net RXIGNOREBTF0, Net RXINTDATAWIDTH0, Net RXN0,
      Net RXP0, Net RXPOLARITY0, Net RXRESET0, Net RXSLIDE0,
      Net RXUSRCLK0, Net RXUSRCLK20, Net TXBYPASS8B10B0, Net TXCHARDISPMODE0,
      Net TXCHARDISPVAL0, Net TXCHARISK0, Net TXDATA0, Net TXDATAWIDTH0,
      Net TXENC64B66BUSE0, Net TXENC8B10BUSE0, Net TXGEARBOX64B66BUSE0, Net TXINHIBIT0,
      Net TXINTDATAWIDTH0, Net TXPOLARITY0, Net TXRESET0, Net TXSCRAM64B66BUSE0,
      Net TXUSRCLK0, Net TXUSRCLK20)
   {
      // direction: 1 = output, 0 = input
      this.addPort(P_CHBONDDONE, 1, 1, CHBONDDONE0, true);
      // CHBONDO is 5 wide here against 4 in GT, and CHBONDI below changes the same way, so the two
      // stay equal in width.
      this.addPort(P_CHBONDO, 1, 5, CHBONDO0, true);
      this.addPort(P_PMARXLOCK, 1, 1, PMARXLOCK0, true);
      this.addPort(P_RXBUFSTATUS, 1, 2, RXBUFSTATUS0, true);
      // These 8-wide outputs keep an 8 to 1 ratio with the 64-wide RXDATA, as the 4-wide ones do
      // with 32 in GT.
      this.addPort(P_RXCHARISCOMMA, 1, 8, RXCHARISCOMMA0, true);
      this.addPort(P_RXCHARISK, 1, 8, RXCHARISK0, true);
      this.addPort(P_RXCLKCORCNT, 1, 3, RXCLKCORCNT0, true);
      this.addPort(P_RXCOMMADET, 1, 1, RXCOMMADET0, true);
      // At 64, RXDATA is the widest output in this class.
      this.addPort(P_RXDATA, 1, 64, RXDATA0, true);
      this.addPort(P_RXDISPERR, 1, 8, RXDISPERR0, true);
      this.addPort(P_RXLOSSOFSYNC, 1, 2, RXLOSSOFSYNC0, true);
      this.addPort(P_RXNOTINTABLE, 1, 8, RXNOTINTABLE0, true);
      this.addPort(P_RXREALIGN, 1, 1, RXREALIGN0, true);
      this.addPort(P_RXRECCLK, 1, 1, RXRECCLK0, true);
      this.addPort(P_RXRUNDISP, 1, 8, RXRUNDISP0, true);
      this.addPort(P_TXBUFERR, 1, 1, TXBUFERR0, true);
      this.addPort(P_TXKERR, 1, 8, TXKERR0, true);
      this.addPort(P_TXN, 1, 1, TXN0, true);
      // TXOUTCLK is an output GT does not declare; it sits between TXN and TXP, in keeping with
      // the alphabetical order of the outputs.
      this.addPort(P_TXOUTCLK, 1, 1, TXOUTCLK0, true);
      this.addPort(P_TXP, 1, 1, TXP0, true);
      this.addPort(P_TXRUNDISP, 1, 8, TXRUNDISP0, true);
      // Inputs start here with direction 0; BREFCLKNIN0 is the 22nd Net in the parameter list,
      // right after the 21 outputs.
      this.addPort(P_BREFCLKNIN, 0, 1, BREFCLKNIN0, true);
      this.addPort(P_BREFCLKPIN, 0, 1, BREFCLKPIN0, true);
      this.addPort(P_CHBONDI, 0, 5, CHBONDI0, true);
      this.addPort(P_ENCHANSYNC, 0, 1, ENCHANSYNC0, true);
      this.addPort(P_ENMCOMMAALIGN, 0, 1, ENMCOMMAALIGN0, true);
      this.addPort(P_ENPCOMMAALIGN, 0, 1, ENPCOMMAALIGN0, true);
      this.addPort(P_LOOPBACK, 0, 2, LOOPBACK0, true);
      this.addPort(P_PMAINIT, 0, 1, PMAINIT0, true);
      // PMAREGADDR is 6 wide and PMAREGDATAIN 8 wide; these, together with PMAREGRW and
      // PMAREGSTROBE, have no counterpart in GT.
      this.addPort(P_PMAREGADDR, 0, 6, PMAREGADDR0, true);
      this.addPort(P_PMAREGDATAIN, 0, 8, PMAREGDATAIN0, true);
      this.addPort(P_PMAREGRW, 0, 1, PMAREGRW0, true);
      this.addPort(P_PMAREGSTROBE, 0, 1, PMAREGSTROBE0, true);
      // PMARXLOCKSEL is a 2-wide input alongside the 1-wide PMARXLOCK output.
      this.addPort(P_PMARXLOCKSEL, 0, 2, PMARXLOCKSEL0, true);
      this.addPort(P_POWERDOWN, 0, 1, POWERDOWN0, true);
      this.addPort(P_REFCLK, 0, 1, REFCLK0, true);
      this.addPort(P_REFCLK2, 0, 1, REFCLK20, true);
      this.addPort(P_REFCLKBSEL, 0, 1, REFCLKBSEL0, true);
      this.addPort(P_REFCLKSEL, 0, 1, REFCLKSEL0, true);
      this.addPort(P_RXBLOCKSYNC64B66BUSE, 0, 1, RXBLOCKSYNC64B66BUSE0, true);
      this.addPort(P_RXCOMMADETUSE, 0, 1, RXCOMMADETUSE0, true);
      // RXDATAWIDTH and RXINTDATAWIDTH are 2 wide, as are TXDATAWIDTH and TXINTDATAWIDTH further
      // down, so each of those ports can carry 4 distinct values.
      this.addPort(P_RXDATAWIDTH, 0, 2, RXDATAWIDTH0, true);
      this.addPort(P_RXDEC64B66BUSE, 0, 1, RXDEC64B66BUSE0, true);
      this.addPort(P_RXDEC8B10BUSE, 0, 1, RXDEC8B10BUSE0, true);
      this.addPort(P_RXDESCRAM64B66BUSE, 0, 1, RXDESCRAM64B66BUSE0, true);
      this.addPort(P_RXIGNOREBTF, 0, 1, RXIGNOREBTF0, true);
      this.addPort(P_RXINTDATAWIDTH, 0, 2, RXINTDATAWIDTH0, true);
      this.addPort(P_RXN, 0, 1, RXN0, true);
      this.addPort(P_RXP, 0, 1, RXP0, true);
      this.addPort(P_RXPOLARITY, 0, 1, RXPOLARITY0, true);
      this.addPort(P_RXRESET, 0, 1, RXRESET0, true);
      this.addPort(P_RXSLIDE, 0, 1, RXSLIDE0, true);
      this.addPort(P_RXUSRCLK, 0, 1, RXUSRCLK0, true);
      this.addPort(P_RXUSRCLK2, 0, 1, RXUSRCLK20, true);
      // From here the transmit-side flag inputs are 8 wide, matching the 8-wide outputs above and
      // the 64-wide TXDATA.
      this.addPort(P_TXBYPASS8B10B, 0, 8, TXBYPASS8B10B0, true);
      this.addPort(P_TXCHARDISPMODE, 0, 8, TXCHARDISPMODE0, true);
      this.addPort(P_TXCHARDISPVAL, 0, 8, TXCHARDISPVAL0, true);
      this.addPort(P_TXCHARISK, 0, 8, TXCHARISK0, true);
      // TXDATA mirrors RXDATA at 64.
      this.addPort(P_TXDATA, 0, 64, TXDATA0, true);
      this.addPort(P_TXDATAWIDTH, 0, 2, TXDATAWIDTH0, true);
      this.addPort(P_TXENC64B66BUSE, 0, 1, TXENC64B66BUSE0, true);
      this.addPort(P_TXENC8B10BUSE, 0, 1, TXENC8B10BUSE0, true);
      this.addPort(P_TXGEARBOX64B66BUSE, 0, 1, TXGEARBOX64B66BUSE0, true);
      this.addPort(P_TXINHIBIT, 0, 1, TXINHIBIT0, true);
      this.addPort(P_TXINTDATAWIDTH, 0, 2, TXINTDATAWIDTH0, true);
      this.addPort(P_TXPOLARITY, 0, 1, TXPOLARITY0, true);
      this.addPort(P_TXRESET, 0, 1, TXRESET0, true);
      // TXSCRAM64B66BUSE, like the other inputs ending in USE, is 1 wide.
      this.addPort(P_TXSCRAM64B66BUSE, 0, 1, TXSCRAM64B66BUSE0, true);
      this.addPort(P_TXUSRCLK, 0, 1, TXUSRCLK0, true);
      this.addPort(P_TXUSRCLK2, 0, 1, TXUSRCLK20, true);
   }

    /**
     * Forwards 70 nulls, 17 rows of four plus a final two, one per Net parameter; the count must
     * match the full constructor or this will not compile.
     */
    public GT10(){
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
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null);
    }

   /**
    * Returns 0 for any family, so GT10 reports no resources, like GT.
    */
   public final int getNumResources (int family)
   {
      return 0;
   }

  /**
   * Returns null for every family and ID; callers must not dereference the result.
   */
  public final Resource getResourceInformation (int family, int ID)
  {
     return null;
  }

  //for debug support.
  public static void main (String argv[])
  {
     // Debug is enabled before the instance is built, so the setting covers construction,
     // placement and the test.
     MessageManager.enableDebug();
     GT10 gt10 = new GT10();
     // Placement directives are evaluated on the unconnected instance, whose ports all received
     // null Nets, before the EDIF test.
     gt10.getPlaceInfo().evalPlacementDirectives();
     // The file name follows the same class-name-plus-.edn pattern as GT.
     TestSim.testEDIF(gt10, "GT10.edn");
  }

  // PORTS
  public static final String P_CHBONDDONE  = "CHBONDDONE";
  /**
   * Each constant's value equals its name without P_. Several share values with GT's constants but
   * are separate fields, so a change to one class's constants does not reach the other.
   */
  public static final String P_CHBONDO  = "CHBONDO";
  public static final String P_PMARXLOCK  = "PMARXLOCK";
  public static final String P_RXBUFSTATUS  = "RXBUFSTATUS";
  public static final String P_RXCHARISCOMMA  = "RXCHARISCOMMA";
  public static final String P_RXCHARISK  = "RXCHARISK";
  public static final String P_RXCLKCORCNT  = "RXCLKCORCNT";
  public static final String P_RXCOMMADET  = "RXCOMMADET";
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
  public static final String P_TXOUTCLK  = "TXOUTCLK";
  public static final String P_TXP  = "TXP";
  public static final String P_TXRUNDISP  = "TXRUNDISP";
  public static final String P_BREFCLKNIN  = "BREFCLKNIN";
  public static final String P_BREFCLKPIN  = "BREFCLKPIN";
  public static final String P_CHBONDI  = "CHBONDI";
  public static final String P_ENCHANSYNC  = "ENCHANSYNC";
  public static final String P_ENMCOMMAALIGN  = "ENMCOMMAALIGN";
  public static final String P_ENPCOMMAALIGN  = "ENPCOMMAALIGN";
  public static final String P_LOOPBACK  = "LOOPBACK";
  public static final String P_PMAINIT  = "PMAINIT";
  public static final String P_PMAREGADDR  = "PMAREGADDR";
  public static final String P_PMAREGDATAIN  = "PMAREGDATAIN";
  public static final String P_PMAREGRW  = "PMAREGRW";
  public static final String P_PMAREGSTROBE  = "PMAREGSTROBE";
  public static final String P_PMARXLOCKSEL  = "PMARXLOCKSEL";
  public static final String P_POWERDOWN  = "POWERDOWN";
  public static final String P_REFCLK  = "REFCLK";
  public static final String P_REFCLK2  = "REFCLK2";
  public static final String P_REFCLKBSEL  = "REFCLKBSEL";
  public static final String P_REFCLKSEL  = "REFCLKSEL";
  public static final String P_RXBLOCKSYNC64B66BUSE  = "RXBLOCKSYNC64B66BUSE";
  public static final String P_RXCOMMADETUSE  = "RXCOMMADETUSE";
  public static final String P_RXDATAWIDTH  = "RXDATAWIDTH";
  public static final String P_RXDEC64B66BUSE  = "RXDEC64B66BUSE";
  public static final String P_RXDEC8B10BUSE  = "RXDEC8B10BUSE";
  public static final String P_RXDESCRAM64B66BUSE  = "RXDESCRAM64B66BUSE";
  public static final String P_RXIGNOREBTF  = "RXIGNOREBTF";
  public static final String P_RXINTDATAWIDTH  = "RXINTDATAWIDTH";
  public static final String P_RXN  = "RXN";
  public static final String P_RXP  = "RXP";
  public static final String P_RXPOLARITY  = "RXPOLARITY";
  public static final String P_RXRESET  = "RXRESET";
  public static final String P_RXSLIDE  = "RXSLIDE";
  public static final String P_RXUSRCLK  = "RXUSRCLK";
  public static final String P_RXUSRCLK2  = "RXUSRCLK2";
  public static final String P_TXBYPASS8B10B  = "TXBYPASS8B10B";
  public static final String P_TXCHARDISPMODE  = "TXCHARDISPMODE";
  public static final String P_TXCHARDISPVAL  = "TXCHARDISPVAL";
  public static final String P_TXCHARISK  = "TXCHARISK";
  public static final String P_TXDATA  = "TXDATA";
  public static final String P_TXDATAWIDTH  = "TXDATAWIDTH";
  public static final String P_TXENC64B66BUSE  = "TXENC64B66BUSE";
  public static final String P_TXENC8B10BUSE  = "TXENC8B10BUSE";
  public static final String P_TXGEARBOX64B66BUSE  = "TXGEARBOX64B66BUSE";
  public static final String P_TXINHIBIT  = "TXINHIBIT";
  public static final String P_TXINTDATAWIDTH  = "TXINTDATAWIDTH";
  public static final String P_TXPOLARITY  = "TXPOLARITY";
  public static final String P_TXRESET  = "TXRESET";
  public static final String P_TXSCRAM64B66BUSE  = "TXSCRAM64B66BUSE";
  public static final String P_TXUSRCLK  = "TXUSRCLK";
  public static final String P_TXUSRCLK2  = "TXUSRCLK2";
}
