package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/** <code>ICAP_VIRTEX2</code> detail
 */

public final class ICAP_VIRTEX2 extends UnisimPrim {

    // ------------------------------------------------------------
    // Ports
    //

    /** <li> Name: <b>BUSY</b>
     * <li> Port dir: OUTPUT
     * <li> Port width: 1
     */
    public static final String P_BUSY = "BUSY";

    /** <li> Name: <b>O</b>
     * <li> Port dir: OUTPUT
     * <li> Port width: 8
     */
    public static final String P_O = "O";

    /** <li> Name: <b>CE</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_CE = "CE";

    /** <li> Name: <b>CLK</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_CLK = "CLK";

    /** <li> Name: <b>I</b>
     * <li> Port dir: INPUT
     * <li> Port width: 8
     */
    public static final String P_I = "I";

    /** <li> Name: <b>WRITE</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_WRITE = "WRITE";


    // ------------------------------------------------------------
    // Constructor
    //

    public ICAP_VIRTEX2(Net BUSY,Net O,Net CE,Net CLK,Net I,Net WRITE)
    {
        // The superclass must be set up before ports are added, so that addPort has somewhere to
        // record them.
        super();

        // setup ports (direction: 0 = input, 1 = output)

        addPort(P_BUSY, 1, 1, BUSY, true);
        addPort(P_O, 1, 8, O, true);
        // Inputs follow the two outputs, in the same order as the constructor arguments.
        addPort(P_CE, 0, 1, CE, true);
        addPort(P_CLK, 0, 1, CLK, true);
        addPort(P_I, 0, 8, I, true);
        addPort(P_WRITE, 0, 1, WRITE, true);
    }

    public ICAP_VIRTEX2()
    {
        // All six nets are null, leaving every port unconnected, as used by main for standalone
        // testing.
        this(null,null,null,null,null,null);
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
        ICAP_VIRTEX2 sim = new ICAP_VIRTEX2();
        // Placement directives are evaluated before the EDIF test, so the written netlist reflects
        // them.
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "ICAP_VIRTEX2.edn");
     }
}
