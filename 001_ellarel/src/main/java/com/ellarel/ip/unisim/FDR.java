/*
 * Models a four-port single-bit primitive (D, C, R, Q) with a one-entry resource list. main
 * evaluates the placement directives of an unconnected instance, then runs the EDIF test against
 * FDR.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDR extends UnisimPrim
{
	public static final String P_D = "D";
	public static final String P_C = "C";
	public static final String P_R = "R";
	public static final String P_Q = "Q";

	/**
	 * Parameter order is D, C, R, Q. Q is last and the only port added with 1 as its second
	 * argument.
	 */
	public FDR(Net D, Net C, Net R, Net Q)
	{
		addPort(P_D,0, 1, D,true);
		addPort(P_C,0, 1,  C,true);
		addPort(P_R,0, 1, R, true);	
		addPort(P_Q,1, 1,  Q,true);		
	}	
	public FDR()	{this(null,null,null,null);	}

	private static final int[] sites_    = {4};
	public int getNumResources() {return sites_.length;	}
	/**
	 * sites_ holds one value, so any i other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	public int getResource(int i)  {return sites_[i];	}
    public static void main(String[] args) {
    	FDR sim = new FDR(null,null,null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDR.edn");
	} // main
} // FDR
