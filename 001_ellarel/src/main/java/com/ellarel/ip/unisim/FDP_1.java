/*
 * Models a four-port single-bit primitive (D, C, PRE, Q) with a single-entry resource list. main
 * evaluates the placement directives of an instance with all nets null before running the EDIF
 * test against FDP_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDP_1 extends UnisimPrim
{
	public static final String P_D = "D";
	public static final String P_C = "C";
	public static final String P_PRE = "PRE";
	public static final String P_Q = "Q";

	/**
	 * Order is D, C, PRE, Q. Q comes last and alone gets 1 as its second addPort argument.
	 */
	public FDP_1(Net D, Net C, Net PRE, Net Q)
	{
		addPort(P_D,0, 1, D,true);
		addPort(P_C,0, 1,  C,true);
		addPort(P_PRE,0, 1, PRE, true);	
		addPort(P_Q,1, 1,  Q,true);		
	}	
	public FDP_1()	{this(null,null,null,null);	}

	private static final int[] sites_    = {4};
	public int getNumResources() {return sites_.length;	}
	/**
	 * Valid only for index 0; anything else throws ArrayIndexOutOfBoundsException on the one-entry
	 * sites_.
	 */
	public int getResource(int i)  {return sites_[i];	}
    public static void main(String[] args) {
    	FDP_1 sim = new FDP_1(null,null,null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDP_1.edn");
	} // main
} // FDP_1
