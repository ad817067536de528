/*
 * Models a five-port single-bit primitive (D, C, CLR, PRE, Q) whose resource list holds one fixed
 * site value. main evaluates the placement directives of an instance with no nets attached before
 * running the EDIF test against FDCP_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDCP_1 extends UnisimPrim
{
	public static final String P_D = "D";
	public static final String P_C = "C";
	public static final String P_CLR = "CLR";
	public static final String P_PRE = "PRE";
	public static final String P_Q = "Q";

	/**
	 * Q comes last here, while FDCPX1 puts Q first, so positional arguments must follow this
	 * signature. Q alone gets 1 as its second addPort argument.
	 */
	public FDCP_1(Net D, Net C, Net CLR, Net PRE, Net Q)
	{
		addPort(P_D, 0, 1, D, true);
		addPort(P_C, 0, 1, C, true);
		addPort(P_CLR, 0, 1, CLR, true);
		addPort(P_PRE, 0, 1, PRE, true);
		addPort(P_Q, 1, 1, Q, true);
	}

	public FDCP_1()
	{
		this(null, null, null, null, null);
	}

	private static final int[] sites_ =
	{ 4 };

	public int getNumResources()
	{
		return sites_.length;
	}

	/**
	 * sites_ has one entry, so only i == 0 is in range; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getResource(int i)
	{
		return sites_[i];
	}
    
    public static void main(String[] args) {
        FDCP_1 sim = new FDCP_1(null, null, null, null, null);
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDCP_1.edn");
	} // main
} // FDCP_1
