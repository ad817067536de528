/*
 * Models a five-port single-bit primitive (D, C, CE, PRE, Q) with a one-entry resource list. main
 * evaluates the placement directives of an instance with no nets attached, then runs the EDIF test
 * against FDPE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDPE extends UnisimPrim
{
	public static final String P_D = "D";
	public static final String P_C = "C";
	public static final String P_CE = "CE";
	public static final String P_PRE = "PRE";
	public static final String P_Q = "Q";

	/**
	 * Arguments are D, C, CE, PRE, Q in that order, and each becomes one port in the same order. Q
	 * alone gets 1 as its second addPort argument.
	 */
	public FDPE(Net D, Net C, Net CE, Net PRE, Net Q)
	{
		addPort(P_D,    0, 1, D,true);
		addPort(P_C,    0, 1,  C,true);
		addPort(P_CE,   0, 1,  CE,true);
		addPort(P_PRE,  0, 1, PRE, true);	
		addPort(P_Q,    1, 1,  Q,true);		
	}	
	public FDPE()	{this(null,null,null,null,null);	}

	private static final int[] sites_    = {4};
	public int getNumResources() {return sites_.length;	}
	/**
	 * sites_ has a single entry, so only index 0 returns a value; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getResource(int i)  {return sites_[i];	}
    public static void main(String[] args) {
    	FDPE sim = new FDPE(null,null,null,null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDPE.edn");
	} // main
} // FDPE
