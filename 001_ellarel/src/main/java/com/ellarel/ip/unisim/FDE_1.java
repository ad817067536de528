/*
 * Models a four-port single-bit primitive (D, C, CE, Q) whose resource list holds one site value.
 * main evaluates the placement directives of an unconnected instance before running the EDIF test
 * against FDE_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDE_1 extends UnisimPrim
{
	public static final String P_D = "D";
	public static final String P_C = "C";
	public static final String P_CE = "CE";
	public static final String P_Q = "Q";

	/**
	 * Ports are added in parameter order D, C, CE, Q. Q alone gets 1 as its second addPort
	 * argument.
	 */
	public FDE_1(Net D, Net C, Net CE, Net Q)
	{
		addPort(P_D,0, 1, D,true);
		addPort(P_C,0, 1,  C,true);
		addPort(P_CE,0, 1, CE, true);	
		addPort(P_Q,1, 1,  Q,true);		
	}	
	public FDE_1()	{this(null,null,null,null);	}

	private static final int[] sites_    = {4};
	public int getNumResources() {return sites_.length;	}
	/**
	 * Only index 0 is valid because sites_ has one entry; other indices throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getResource(int i)  {return sites_[i];	}
    public static void main(String[] args) {
    	FDE_1 sim = new FDE_1(null,null,null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDE_1.edn");
	} // main
} // FDE_1
