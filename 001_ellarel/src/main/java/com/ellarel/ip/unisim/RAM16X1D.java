/*
 * Models a 16-by-1 RAM primitive with a write port and a second read-address port as a simulation
 * block. The constructor registers eleven input ports and two outputs, then stores INIT as
 * converted by LUT4.getHexInitString. getInitString and setInitString read and replace that one
 * field. Resource information comes from one of two two-entry tables, chosen by which family test
 * in Family.derived succeeds first.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;

final public class RAM16X1D extends UnisimPrim implements InitString { 

    public static final String P_D    = "D";
    public static final String P_WE   = "WE";
    public static final String P_WCLK = "WCLK";
    public static final String P_A0   = "A0";
    public static final String P_A1   = "A1";
    public static final String P_A2   = "A2";
    public static final String P_A3   = "A3";
    public static final String P_DPRA0  = "DPRA0";
    public static final String P_DPRA1  = "DPRA1";
    public static final String P_DPRA2  = "DPRA2";
    public static final String P_DPRA3  = "DPRA3";
    public static final String P_SPO  = "SPO";            
    public static final String P_DPO  = "DPO";

    /**
     * INIT as returned by LUT4.getHexInitString. It is written by the constructor and
     * setInitString and read by getInitString.
     */
    private String  init_;

    //--------------------------------------------------------------

    public RAM16X1D(String init, Net D, Net WE, Net WCLK, Net A0, 
                                  Net A1, Net A2, Net A3, Net DPRA0,
                                 Net DPRA1, Net DPRA2, Net DPRA3,
                                 Net SPO, Net DPO) {
        // Inputs are added with 0 as the second argument and the two outputs SPO and DPO with 1.
        // The Nets are passed through unchanged, nulls included.
        addPort(P_D,     0, 1, D,    true);
        addPort(P_WE,    0, 1, WE,   true);
        addPort(P_WCLK,  0, 1, WCLK, true);
        addPort(P_A0,    0, 1, A0,   true);
        addPort(P_A1,    0, 1, A1,   true);
        addPort(P_A2,    0, 1, A2,   true);
        addPort(P_A3,    0, 1, A3,   true);
        addPort(P_DPRA0,    0, 1, DPRA0,   true);
        addPort(P_DPRA1,    0, 1, DPRA1,   true);
        addPort(P_DPRA2,    0, 1, DPRA2,   true);
        addPort(P_DPRA3,    0, 1, DPRA3,   true);
        addPort(P_SPO,   1, 1, SPO,  true);
        addPort(P_DPO,   1, 1, DPO,  true);

        // INIT validation and formatting are left to LUT4.getHexInitString, with no splitting,
        // since a single group covers this primitive.
        init_ = com.ellarel.ip.unisim.LUT4.getHexInitString(init);
    }

    // constructor with default values.

    public RAM16X1D(Net D, Net WE, Net WCLK, Net A0, Net A1, Net A2, Net A3, Net DPRA0,
                    Net DPRA1, Net DPRA2, Net DPRA3, Net SPO, Net DPO) {
        // Supplies 0x0000 as the default INIT.
        this("0x0000", D, WE, WCLK, A0, A1, A2, A3, DPRA0, DPRA1, DPRA2, DPRA3, SPO, DPO);
    }

    /**
     * The thirteen nulls in the call below match the thirteen-Net constructor, not the
     * fourteen-parameter one taking a String, so init gets 0x0000 from that constructor rather
     * than null.
     */
    public RAM16X1D() {
        // init is null, so whatever com.ellarel.ip.unisim.LUT4.getHexInitString does with null decides whether this
        // default constructor works.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    //--------------------------------------------------------------

    public String getInitString() {
        return init_;
    }
    public void setInitString(String init) {
        // Replaces INIT through the same conversion the constructor uses.
        init_ = com.ellarel.ip.unisim.LUT4.getHexInitString(init);
    }

    //==============================================================

    private static final Resource[] virtexResources = { 
	// 0
	new Resource( 1, 0, 0 ),
	// 1
	new Resource( 2, 0, 0 )
    };

    /**
     * Two-entry table used only for families that fail the 17000 and 18000 tests but pass the
     * 15000 test.
     */
    private static final Resource[] virtex2Resources = { 
	// 0
	new Resource( 0, 0, 0 ),
	// 1
	new Resource( 0, 1, 0 ),
    };

    public int getNumResources(int family) {
        // The checks run in a fixed order, so a family that passes the 17000 or 18000 test uses
        // virtexResources even if it would also pass the 15000 test. Families that fail those
        // three but pass the 13000 test also use virtexResources. Both tables hold two entries, so
        // the count is 2 for every accepted family.
        if (Family.derived(family, 17000) ||
            Family.derived(family, 18000)) {
            return virtexResources.length;
        } else if (Family.derived(family, 15000)) {
            return virtex2Resources.length;
        } else if (Family.derived(family, 13000)) {
            return virtexResources.length;
        } else {
            throw new BadArgumentException("RAM16X1D", "getNumResources", 
                                           "family", family);
        }
    }

    public Resource getResourceInformation(int family, int index) {
        if (Family.derived(family, 17000) ||
            Family.derived(family, 18000)) {
            // Valid indexes are 0 and 1 for either table; any other index fails at the array
            // access.
            return virtexResources[index];
        } else if (Family.derived(family, 15000)) {
            return virtex2Resources[index];
        } else if (Family.derived(family, 13000)) {
            return virtexResources[index];
        } else {
            throw new BadArgumentException("RAM16X1D", 
                                           "getResourceInformation", 
                                           "family", family);
        }
    }

    //--------------------------------------------------------------

    public static void main(String[] args) {
        String arg;
        // One argument replaces the sample INIT 0x0011; otherwise the sample is used before
        // placement directives are evaluated and the EDIF test runs.
        if (args.length == 1) { arg = args[0]; } else arg = "0x0011";
        RAM16X1D sim = new RAM16X1D(arg,null,null,null,null,null,
                                          null,null,null,null,null,null,null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "RAM16X1D.edn");
    }
}
