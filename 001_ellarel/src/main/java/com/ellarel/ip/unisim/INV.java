package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/** <code>INV</code> detail
 */

public final class INV extends UnisimPrim {

    // ------------------------------------------------------------
    // Ports
    //

    /** <li> Name: <b>I</b>
     * <li> Port dir: INPUT
     * <li> Port width: 1
     */
    public static final String P_I = "I";

    /** <li> Name: <b>O</b>
     * <li> Port dir: OUTPUT
     * <li> Port width: 1
     */
    public static final String P_O = "O";


    // ------------------------------------------------------------
    // Constructor
    //

    public INV(Net I,Net O)
    {
        super();

        // setup ports (direction: 0 = input, 1 = output)

        addPort(P_I, 0, 1, I, true);
        addPort(P_O, 1, 1, O, true);

        // Marks this cell as having no valid relative location, so placement does not use an RLOC
        // for it.
        getPlaceInfo().hasValidRloc(false);

    }

    public INV()
    {
        this(null,null);
    }

    /**
     * An empty array, so getNumResources returns 0 and every index passed to getResource is out of
     * bounds.
     */
    private final static int[] sites_ = new int[0];

    public int getNumResources() {
        return sites_.length;
    }

    public int getResource(int i) {
        return sites_[i];
    }

    public static void main(String[] args)
    {
        // Passes nulls directly rather than calling the no-argument constructor; the effect is the
        // same.
        INV sim = new INV(null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "INV.edn");
     }
}
