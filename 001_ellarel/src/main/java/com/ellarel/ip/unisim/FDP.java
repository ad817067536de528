/*
 * Models a four-port single-bit primitive (D, C, PRE, Q) with a single-entry resource list. main
 * evaluates the placement directives of an instance with all nets null, then runs the EDIF test
 * against FDP.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDP extends UnisimPrim
{
	public static final String P_D = "D";
	public static final String P_C = "C";
	public static final String P_PRE = "PRE";
	public static final String P_Q = "Q";

	/**
	 * Parameter order is D, C, PRE, Q. Q is last and the only port added with 1 as its second
	 * argument.
	 */
	public FDP(Net D, Net C, Net PRE, Net Q)
	{
		addPort(P_D,0, 1, D,true);
		addPort(P_C,0, 1,  C,true);
		addPort(P_PRE,0, 1, PRE, true);	
		addPort(P_Q,1, 1,  Q,true);		
	}	
	public FDP()	{this(null,null,null,null);	}

	private static final int[] sites_    = {4};
	public int getNumResources() {return sites_.length;	}
	/**
	 * Valid only for i == 0; any other index throws ArrayIndexOutOfBoundsException on the
	 * one-entry sites_ array.
	 */
	public int getResource(int i)  {return sites_[i];	}
    public static void main(String[] args) {
    	FDP sim = new FDP(null,null,null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDP.edn");
	} // main
} // FDP
