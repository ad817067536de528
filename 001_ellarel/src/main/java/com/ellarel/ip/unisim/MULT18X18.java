package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Net;

/**
 * <p>
 * Unisim Primitive: MULT18X18
 * </p>
 * 
 * <p>
 * <b>Library:</b> simprims
 * </p>
 * 
 * <p>
 * <b>Description:</b> <em>Library Primitive<em>
 * </p>
 * 
 * <p>
 * MULT18X18 : Signed 18x18 Multipler
 * </p>
 * 
 * <p>
 * The <b><font
 * color=blue>MULT18X18</font></b> primitive is an 18x18 bit
 * multiplier with a 36 bit product output.
 * </p>
 * 
 */

public final class MULT18X18 extends UnisimPrim {
    public static final String P_A = "A";
    public static final String P_B = "B";
    public static final String P_P = "P";

    /**
     * Port widths follow the 18x18 multiply: two 18-bit inputs give a product that needs 36 bits,
     * so A and B are declared 18 wide and P 36 wide.
     */
    public MULT18X18(Net _A, Net _B, Net _P) {
	super();
	addPort("A", 0, 18, _A);
	addPort("B", 0, 18, _B);
	addPort("P", 1, 36, _P);
	// The placement info is marked as having no valid relative location for this instance.
	getPlaceInfo().hasValidRloc(false);
    }

    public MULT18X18() {
	this(null, null, null);
    }

    /**
     * The sites table is empty, so getNumResources returns 0 and any getResource call throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] sites_ = {};

    public int getNumResources() {
	return sites_.length;
    }

    public int getResource(int which) {
	return sites_[which];
    }

    /*
     * Returns all of the core properties for this instance.
     */
    private static CoreProperties staticCoreProperties = null;

    public CoreProperties getCoreProperties() {
	// The properties are built once and cached in a static field shared by every instance. The
	// null check is not synchronized.
	if (staticCoreProperties == null) {
	    staticCoreProperties = new CoreProperties(super.getCoreProperties());
	    staticCoreProperties.addProperty("ulprimitive", true);
	    staticCoreProperties.addProperty("ulibname", "MULT18X18");
	}
	return staticCoreProperties;
    }

    /*
     * Test main method
     */
    static void main(String[] args) {
	MULT18X18 sim = new MULT18X18(null, null, null);
	TestSim.testEDIF(sim, "MULT18X18.edn");
    }

}
