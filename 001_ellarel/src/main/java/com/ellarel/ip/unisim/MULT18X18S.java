package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Net;

/**
 * <p>
 * Unisim Primitive: MULT18X18S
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
 * MULT18X18S : Signed 18x18 Multipler w/ Registers
 * </p>
 * 
 * <p>
 * The <b><font
 * color=blue>MULT18X18S</font></b> primitive is a registered 18x18 bit
 * multiplier with clock C, clock enable CE and reset R.
 * </p>
 * 
 */

public final class MULT18X18S extends UnisimPrim {
    public static final String P_A = "A";
    public static final String P_B = "B";
    public static final String P_C = "C";
    public static final String P_CE = "CE";
    public static final String P_P = "P";
    public static final String P_R = "R";

    /**
     * Same 18/18/36 widths as MULT18X18. C, CE and R are single-bit ports passed with the extra
     * true flag, unlike the bus ports.
     */
    public MULT18X18S(Net _A, Net _B, Net _C, Net _CE, Net _P, Net _R) {
	super();
	addPort("A", 0, 18, _A);
	addPort("B", 0, 18, _B);
	addPort("C", 0, 1, _C, true);
	addPort("CE", 0, 1, _CE, true);
	addPort("P", 1, 36, _P);
	addPort("R", 0, 1, _R, true);
	getPlaceInfo().hasValidRloc(false);
    }

    public MULT18X18S() {
	this(null, null, null, null, null, null);
    }

    /**
     * The sites table is empty, so getNumResources returns 0 and getResource throws for any index.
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
	// Built lazily and shared by all instances; the check-then-assign is not synchronized.
	if (staticCoreProperties == null) {
	    staticCoreProperties = new CoreProperties(super.getCoreProperties());
	    staticCoreProperties.addProperty("ulprimitive", true);
	    staticCoreProperties.addProperty("ulibname", "MULT18X18S");
	}
	return staticCoreProperties;
    }

    /*
     * Test main method
     */
    static void main(String[] args) {
	// Uses the no-argument constructor, which leaves all six nets null.
	MULT18X18S sim = new MULT18X18S();
	TestSim.testEDIF(sim, "MULT18X18S.edn");
    }

}
