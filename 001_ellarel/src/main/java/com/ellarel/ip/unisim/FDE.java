/*
 * Models a four-port single-bit primitive (D, C, CE, Q) with a one-entry resource list. main
 * evaluates the placement directives of an instance with no nets attached, then runs the EDIF test
 * against FDE.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDE extends UnisimPrim
{
	public static final String P_D = "D";
	public static final String P_C = "C";
	public static final String P_CE = "CE";
	public static final String P_Q = "Q";

	/**
	 * Order is D, C, CE, Q. Q comes last and is the only port added with 1 as its second argument.
	 */
	public FDE(Net D, Net C, Net CE, Net Q)
	{
		addPort(P_D,0, 1, D,true);
		addPort(P_C,0, 1,  C,true);
		addPort(P_CE,0, 1, CE, true);	
		addPort(P_Q,1, 1,  Q,true);		
	}	
	public FDE()	{this(null,null,null,null);	}

	private static final int[] sites_    = {4};
	public int getNumResources() {return sites_.length;	}
	/**
	 * sites_ holds one value, so any i other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	public int getResource(int i)  {return sites_[i];	}
    public static void main(String[] args) {
    	FDE sim = new FDE(null,null,null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDE.edn");
	} // main
} // FDE
