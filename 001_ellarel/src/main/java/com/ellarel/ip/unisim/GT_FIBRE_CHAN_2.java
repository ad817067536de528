/*
 * Defines a simulation primitive that registers forty-eight named ports and claims no resources.
 * The main constructor hands each port name constant, together with the net supplied for it, to
 * addPort from UnisimPrim, so building an instance fills in its full port table. The no-argument
 * constructor fills every net slot with null, which gives an unconnected instance. Both resource
 * methods answer that nothing is available to place. main builds an unconnected instance,
 * evaluates its placement directives and runs an EDIF test on it.
 */
package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * Marked final, so the port table set up below cannot be extended or altered through subclassing.
 */
public final class GT_FIBRE_CHAN_2 extends UnisimPrim
{
    // Port names
    public static final String P_CONFIGOUT        = "CONFIGOUT";
    public static final String P_RXBUFSTATUS      = "RXBUFSTATUS";
    public static final String P_RXCHARISCOMMA    = "RXCHARISCOMMA";
    public static final String P_RXCHARISK        = "RXCHARISK";
    public static final String P_RXCHECKINGCRC    = "RXCHECKINGCRC";
    public static final String P_RXCLKCORCNT      = "RXCLKCORCNT";
    public static final String P_RXCOMMADET       = "RXCOMMADET";
    public static final String P_RXCRCERR         = "RXCRCERR";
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
    public static final String P_TXP              = "TXP";
    public static final String P_TXRUNDISP        = "TXRUNDISP";
    public static final String P_BREFCLK          = "BREFCLK";
    public static final String P_BREFCLK2         = "BREFCLK2";
    public static final String P_CONFIGENABLE     = "CONFIGENABLE";
    public static final String P_CONFIGIN         = "CONFIGIN";
    public static final String P_ENMCOMMAALIGN    = "ENMCOMMAALIGN";
    public static final String P_ENPCOMMAALIGN    = "ENPCOMMAALIGN";
    public static final String P_LOOPBACK         = "LOOPBACK";
    public static final String P_POWERDOWN        = "POWERDOWN";
    public static final String P_REFCLK           = "REFCLK";
    public static final String P_REFCLK2          = "REFCLK2";
    public static final String P_REFCLKSEL        = "REFCLKSEL";
    public static final String P_RXN              = "RXN";
    public static final String P_RXP              = "RXP";
    public static final String P_RXPOLARITY       = "RXPOLARITY";
    public static final String P_RXRESET          = "RXRESET";
    public static final String P_RXUSRCLK         = "RXUSRCLK";
    public static final String P_RXUSRCLK2        = "RXUSRCLK2";
    public static final String P_TXBYPASS8B10B    = "TXBYPASS8B10B";
    public static final String P_TXCHARDISPMODE   = "TXCHARDISPMODE";
    public static final String P_TXCHARDISPVAL    = "TXCHARDISPVAL";
    public static final String P_TXCHARISK        = "TXCHARISK";
    public static final String P_TXDATA           = "TXDATA";
    public static final String P_TXFORCECRCERR    = "TXFORCECRCERR";
    public static final String P_TXINHIBIT        = "TXINHIBIT";
    public static final String P_TXPOLARITY       = "TXPOLARITY";
    public static final String P_TXRESET          = "TXRESET";
    public static final String P_TXUSRCLK         = "TXUSRCLK";
    public static final String P_TXUSRCLK2        = "TXUSRCLK2";

    /**
     * Accepts one Net per port, following the order of the constants. Nulls are accepted, as the
     * no-argument constructor relies on. Each argument is matched to its constant by name in the
     * addPort calls, so only callers passing arguments positionally depend on this order.
     */
    public GT_FIBRE_CHAN_2(
                           Net p_CONFIGOUT, 
                           Net p_RXBUFSTATUS, 
                           Net p_RXCHARISCOMMA, 
                           Net p_RXCHARISK, 
                           Net p_RXCHECKINGCRC, 
                           Net p_RXCLKCORCNT, 
                           Net p_RXCOMMADET, 
                           Net p_RXCRCERR, 
                           Net p_RXDATA, 
                           Net p_RXDISPERR, 
                           Net p_RXLOSSOFSYNC, 
                           Net p_RXNOTINTABLE, 
                           Net p_RXREALIGN, 
                           Net p_RXRECCLK, 
                           Net p_RXRUNDISP, 
                           Net p_TXBUFERR, 
                           Net p_TXKERR, 
                           Net p_TXN, 
                           Net p_TXP, 
                           Net p_TXRUNDISP, 
                           Net p_BREFCLK, 
                           Net p_BREFCLK2, 
                           Net p_CONFIGENABLE, 
                           Net p_CONFIGIN, 
                           Net p_ENMCOMMAALIGN, 
                           Net p_ENPCOMMAALIGN, 
                           Net p_LOOPBACK, 
                           Net p_POWERDOWN, 
                           Net p_REFCLK, 
                           Net p_REFCLK2, 
                           Net p_REFCLKSEL, 
                           Net p_RXN, 
                           Net p_RXP, 
                           Net p_RXPOLARITY, 
                           Net p_RXRESET, 
                           Net p_RXUSRCLK, 
                           Net p_RXUSRCLK2, 
                           Net p_TXBYPASS8B10B, 
                           Net p_TXCHARDISPMODE, 
                           Net p_TXCHARDISPVAL, 
                           Net p_TXCHARISK, 
                           Net p_TXDATA, 
                           Net p_TXFORCECRCERR, 
                           Net p_TXINHIBIT, 
                           Net p_TXPOLARITY, 
                           Net p_TXRESET, 
                           Net p_TXUSRCLK, 
                           Net p_TXUSRCLK2) {

        // The first twenty ports are registered with 1 as the second argument and the remaining
        // twenty-eight with 0. The third argument is 16 for RXDATA and 3 for RXCLKCORCNT. It is 2
        // for RXBUFSTATUS, RXCHARISCOMMA, RXCHARISK, RXDISPERR, RXLOSSOFSYNC, RXNOTINTABLE,
        // RXRUNDISP, TXKERR and TXRUNDISP, and 1 for the rest of this group. Every call passes
        // true last.
        addPort(P_CONFIGOUT, 1, 1, p_CONFIGOUT, true);
        addPort(P_RXBUFSTATUS, 1, 2, p_RXBUFSTATUS, true);
        addPort(P_RXCHARISCOMMA, 1, 2, p_RXCHARISCOMMA, true);
        addPort(P_RXCHARISK, 1, 2, p_RXCHARISK, true);
        addPort(P_RXCHECKINGCRC, 1, 1, p_RXCHECKINGCRC, true);
        addPort(P_RXCLKCORCNT, 1, 3, p_RXCLKCORCNT, true);
        addPort(P_RXCOMMADET, 1, 1, p_RXCOMMADET, true);
        addPort(P_RXCRCERR, 1, 1, p_RXCRCERR, true);
        addPort(P_RXDATA, 1, 16, p_RXDATA, true);
        addPort(P_RXDISPERR, 1, 2, p_RXDISPERR, true);
        addPort(P_RXLOSSOFSYNC, 1, 2, p_RXLOSSOFSYNC, true);
        addPort(P_RXNOTINTABLE, 1, 2, p_RXNOTINTABLE, true);
        addPort(P_RXREALIGN, 1, 1, p_RXREALIGN, true);
        addPort(P_RXRECCLK, 1, 1, p_RXRECCLK, true);
        addPort(P_RXRUNDISP, 1, 2, p_RXRUNDISP, true);
        addPort(P_TXBUFERR, 1, 1, p_TXBUFERR, true);
        addPort(P_TXKERR, 1, 2, p_TXKERR, true);
        addPort(P_TXN, 1, 1, p_TXN, true);
        addPort(P_TXP, 1, 1, p_TXP, true);
        addPort(P_TXRUNDISP, 1, 2, p_TXRUNDISP, true);

        // The group registered with 0 begins here. A new port needs a constant, a constructor
        // parameter, an addPort call in the correct group and one extra null in the no-argument
        // constructor.
        addPort(P_BREFCLK, 0, 1, p_BREFCLK, true);
        addPort(P_BREFCLK2, 0, 1, p_BREFCLK2, true);
        addPort(P_CONFIGENABLE, 0, 1, p_CONFIGENABLE, true);
        addPort(P_CONFIGIN, 0, 1, p_CONFIGIN, true);
        addPort(P_ENMCOMMAALIGN, 0, 1, p_ENMCOMMAALIGN, true);
        addPort(P_ENPCOMMAALIGN, 0, 1, p_ENPCOMMAALIGN, true);
        // LOOPBACK is registered with 2 as its third argument; the other control and clock ports
        // before TXBYPASS8B10B take 1.
        addPort(P_LOOPBACK, 0, 2, p_LOOPBACK, true);
        addPort(P_POWERDOWN, 0, 1, p_POWERDOWN, true);
        addPort(P_REFCLK, 0, 1, p_REFCLK, true);
        addPort(P_REFCLK2, 0, 1, p_REFCLK2, true);
        addPort(P_REFCLKSEL, 0, 1, p_REFCLKSEL, true);
        addPort(P_RXN, 0, 1, p_RXN, true);
        addPort(P_RXP, 0, 1, p_RXP, true);
        addPort(P_RXPOLARITY, 0, 1, p_RXPOLARITY, true);
        addPort(P_RXRESET, 0, 1, p_RXRESET, true);
        addPort(P_RXUSRCLK, 0, 1, p_RXUSRCLK, true);
        addPort(P_RXUSRCLK2, 0, 1, p_RXUSRCLK2, true);
        // TXBYPASS8B10B, TXCHARDISPMODE, TXCHARDISPVAL and TXCHARISK take 2 as their third
        // argument, and TXDATA takes 16, the same number as RXDATA.
        addPort(P_TXBYPASS8B10B, 0, 2, p_TXBYPASS8B10B, true);
        addPort(P_TXCHARDISPMODE, 0, 2, p_TXCHARDISPMODE, true);
        addPort(P_TXCHARDISPVAL, 0, 2, p_TXCHARDISPVAL, true);
        addPort(P_TXCHARISK, 0, 2, p_TXCHARISK, true);
        addPort(P_TXDATA, 0, 16, p_TXDATA, true);
        addPort(P_TXFORCECRCERR, 0, 1, p_TXFORCECRCERR, true);
        addPort(P_TXINHIBIT, 0, 1, p_TXINHIBIT, true);
        addPort(P_TXPOLARITY, 0, 1, p_TXPOLARITY, true);
        addPort(P_TXRESET, 0, 1, p_TXRESET, true);
        addPort(P_TXUSRCLK, 0, 1, p_TXUSRCLK, true);
        addPort(P_TXUSRCLK2, 0, 1, p_TXUSRCLK2, true);
    }

    /**
     * Supplies exactly forty-eight nulls, arranged as eight rows of six, one for each constructor
     * parameter. The call compiles only while the two counts agree, so it must be updated whenever
     * a port is added or removed.
     */
    public GT_FIBRE_CHAN_2() {
        this(null, null, null, null, null, null, 
       null, null, null, null, null, null, 
       null, null, null, null, null, null, 
       null, null, null, null, null, null, 
       null, null, null, null, null, null, 
       null, null, null, null, null, null, 
       null, null, null, null, null, null, 
       null, null, null, null, null, null);
    }
    /**
     * Always reports zero resources, whatever family is given. An index loop bounded by this count
     * never calls getResourceInformation.
     */
    public final int getNumResources(int family) {
	return 0;
    }

    /**
     * Returns null for any family and index, in line with the zero count above. Callers that read
     * the result must expect null.
     */
    public final Resource getResourceInformation(int family, int i) {
        return null;
    }
  /**
   * Standalone check. Debug output is turned on before anything else so that messages from the
   * later steps appear, then an instance with no nets attached is built.
   */
  public static void main( String[] args){
        MessageManager.enableDebug();
        GT_FIBRE_CHAN_2 sim = new GT_FIBRE_CHAN_2();
	// Placement directives are evaluated before testing, so testEDIF receives an instance that
	// already has them applied.
	sim.getPlaceInfo().evalPlacementDirectives();
        // The file name passed to the EDIF test matches the class name.
        TestSim.testEDIF(sim,"GT_FIBRE_CHAN_2.edn");
        
    }
}
