package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/** <code>IFDDRRSE</code> detail
 */

public final class IFDDRRSE extends UnisimPrim {

    // ------------------------------------------------------------
    // Ports
    //

    /** <li> Name: <b>Q0</b>
     * <li> Port dir: OUTPUT
     * <li> Port width: 1
     */
    public static final String P_Q0 = "Q0";

    /** <li> Name: <b>Q1</b>
     * <li> Port dir: OUTPUT
     * <li> Port width: 1
     */
    public static final String P_Q1 = "Q1";

    /** <li> Name: <b>C0</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_C0 = "C0";

    /** <li> Name: <b>C1</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_C1 = "C1";

    /** <li> Name: <b>CE</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_CE = "CE";

    /** <li> Name: <b>D</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_D = "D";

    /** <li> Name: <b>R</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_R = "R";

    /** <li> Name: <b>S</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_S = "S";


    // ------------------------------------------------------------
    // Constructor
    //

    public IFDDRRSE(Net Q0,Net Q1,Net C0,Net C1,Net CE,Net D, Net R, Net S)
    {
        // The superclass must be set up before ports are added, so that addPort has somewhere to
        // record them.
        super();

        // setup ports (direction: 0 = input, 1 = output)

        addPort(P_Q0, 1, 1, Q0, true);
        // Both outputs come before the inputs, in the same order as the constructor arguments.
        addPort(P_Q1, 1, 1, Q1, true);
        addPort(P_C0, 0, 1, C0, true);
        addPort(P_C1, 0, 1, C1, true);
        addPort(P_CE, 0, 1, CE, true);
        // D comes before R and S here, unlike IFDDRCPE, where CLR comes before D; callers passing
        // nets by position must follow this class's own order.
        addPort(P_D,  0, 1, D, true);
        addPort(P_R,  0, 1, R, true);
        addPort(P_S,  0, 1, S, true);
    }

    public IFDDRRSE()
    {
        // Eight nulls, one for each port, leave the cell unconnected, as used by main for
        // standalone testing.
        this(null,null,null,null,null,null,null,null);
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
        IFDDRRSE sim = new IFDDRRSE();
        // Placement directives are evaluated before the EDIF test, so the written netlist reflects
        // them.
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "IFDDRRSE.edn");
     }
}
