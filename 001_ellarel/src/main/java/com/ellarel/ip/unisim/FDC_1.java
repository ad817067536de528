/*
 * Models a four-port single-bit primitive (D, C, CLR, Q) with a single-entry resource list. main
 * evaluates the placement directives of an instance with no nets attached, then runs the EDIF test
 * against FDC_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDC_1 extends UnisimPrim
{
	public static final String P_D = "D";
	public static final String P_C = "C";
	public static final String P_CLR = "CLR";
	public static final String P_Q = "Q";

	/**
	 * Port order is D, C, CLR, Q. Q is the last argument and the only port added with 1 as its
	 * second argument.
	 */
	public FDC_1(Net D, Net C, Net CLR, Net Q)
	{
		addPort(P_D, 0, 1, D, true);
		addPort(P_C, 0, 1, C, true);
		addPort(P_CLR, 0, 1, CLR, true);
		addPort(P_Q, 1, 1, Q, true);
	}

	public FDC_1()
	{
		this(null, null, null, null);
	}

	private static final int[] sites_ =
	{ 4 };

	public int getNumResources()
	{
		return sites_.length;
	}

	/**
	 * Only index 0 exists in sites_; any other i throws ArrayIndexOutOfBoundsException.
	 */
	public int getResource(int i)
	{
		return sites_[i];
	}
    
    public static void main(String[] args) {
        FDC_1 sim = new FDC_1(null, null, null, null);
        sim.getPlaceInfo().evalPlacementDirectives();

        TestSim.testEDIF(sim, "FDC_1.edn");
    } // main
} // FDC_1
