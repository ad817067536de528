package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/** <code>IOBUFDS</code> detail
 */

public final class IOBUFDS extends UnisimPrim {

    // ------------------------------------------------------------
    // Ports
    //

    /** <li> Name: <b>O</b>
     * <li> Port dir: OUTPUT
     * <li> Port width: 1
     */
    public static final String P_O = "O";

    /** <li> Name: <b>IO</b>
     * <li> Port dir: INOUT
     * <li> Port width: 1
     */
    public static final String P_IO = "IO";

    /** <li> Name: <b>IOB</b>
     * <li> Port dir: INOUT
     * <li> Port width: 1
     */
    public static final String P_IOB = "IOB";

    /** <li> Name: <b>I</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_I = "I";

    /** <li> Name: <b>T</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_T = "T";


    // ------------------------------------------------------------
    // Constructor
    //

    public IOBUFDS(Net O,Net IO,Net IOB,Net I,Net T)
    {
        // The superclass must be set up before ports are added, so that addPort has somewhere to
        // record them.
        super();

        // setup ports (direction: 0 = input, 1 = output, 2 = inout)

        addPort(P_O, 1, 1, O, true);
        // IO and IOB are both inout (direction 2) and are registered as a pair, in the same order
        // as the constructor arguments.
        addPort(P_IO, 2, 1, IO, true);
        addPort(P_IOB, 2, 1, IOB, true);
        addPort(P_I, 0, 1, I, true);
        addPort(P_T, 0, 1, T, true);
    }

    public IOBUFDS()
    {
        // Five nulls leave every port unconnected, as used by main for standalone testing.
        this(null,null,null,null,null);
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
        IOBUFDS sim = new IOBUFDS();
        // Placement directives are evaluated before the EDIF test, so the written netlist reflects
        // them.
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "IOBUFDS.edn");
     }
}
