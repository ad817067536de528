package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/** <code>ILD</code> detail
 */

public final class ILD extends UnisimPrim {

    // ------------------------------------------------------------
    // Ports
    //

    /** <li> Name: <b>Q</b>
     * <li> Port dir: OUTPUT
     * <li> Port width: 1
     */
    public static final String P_Q = "Q";

    /** <li> Name: <b>D</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_D = "D";

    /** <li> Name: <b>G</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_G = "G";


    // ------------------------------------------------------------
    // Constructor
    //

    public ILD(Net Q,Net D,Net G)
    {
        // The superclass must be set up before ports are added, so that addPort has somewhere to
        // record them.
        super();

        // setup ports (direction: 0 = input, 1 = output)

        addPort(P_Q, 1, 1, Q, true);
        // D and G are 1-bit inputs registered after the output Q, in the same order as the
        // constructor arguments.
        addPort(P_D, 0, 1, D, true);
        addPort(P_G, 0, 1, G, true);
    }

    public ILD()
    {
        // Three nulls leave Q, D and G unconnected, as used by main for standalone testing.
        this(null,null,null);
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
        ILD sim = new ILD();
        // Placement directives are evaluated before the EDIF test, so the written netlist reflects
        // them.
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "ILD.edn");
     }
}
