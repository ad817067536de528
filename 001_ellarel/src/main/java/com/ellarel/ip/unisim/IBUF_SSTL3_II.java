package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/** <code>IBUF_SSTL3_II</code> detail
 */

public final class IBUF_SSTL3_II extends UnisimPrim {

    // ------------------------------------------------------------
    // Ports
    //

    /** <li> Name: <b>O</b>
     * <li> Port dir: OUTPUT
     * <li> Port width: 1
     */
    public static final String P_O = "O";

    /** <li> Name: <b>I</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_I = "I";


    // ------------------------------------------------------------
    // Constructor
    //

    public IBUF_SSTL3_II(Net O,Net I)
    {
        // The superclass must be set up before ports are added, so that addPort has somewhere to
        // record them.
        super();

        // setup ports (direction: 0 = input, 1 = output)

        addPort(P_O, 1, 1, O, true);
        // Ports go in output-first order, matching the constructor's argument order; the second
        // argument is direction and the third is bit width.
        addPort(P_I, 0, 1, I, true);
    }

    public IBUF_SSTL3_II()
    {
        // Builds the cell with no nets attached, as used by main for standalone testing.
        this(null,null);
    }

/// SITE RESOURCE CODE START [1]
    public final int getNumResources(int family)
    {
        // Zero means callers ask for no entries from getResourceInformation for any family.
        return 0; // no site resources 
    }

    public final Resource getResourceInformation(int family, int i)
    {
        // Returns null for every index, since the count above is zero.
        return null; // same as above
    }
/// SITE RESOURCE CODE END

    public static void main(String[] args)
    {
        // Debug messages are on so that problems while placing or writing the netlist show up
        // during the test run.
        MessageManager.enableDebug();
        IBUF_SSTL3_II sim = new IBUF_SSTL3_II();
        // Placement directives are evaluated before the EDIF test, so the written netlist reflects
        // them.
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "IBUF_SSTL3_II.edn");
     }
}
