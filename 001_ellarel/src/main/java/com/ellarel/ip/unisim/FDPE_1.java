/*
 * Models a five-port single-bit primitive (D, C, CE, PRE, Q) whose resource list holds one site
 * value. main evaluates the placement directives of an unconnected instance, then runs the EDIF
 * test against FDPE_1.edn.
 */
package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

public final class FDPE_1 extends UnisimPrim
{
	public static final String P_D = "D";
	public static final String P_C = "C";
	public static final String P_CE = "CE";
	public static final String P_PRE = "PRE";
	public static final String P_Q = "Q";

	/**
	 * Ports are added in parameter order D, C, CE, PRE, Q. Q is the only one added with 1 as its
	 * second argument.
	 */
	public FDPE_1(Net D, Net C, Net CE, Net PRE, Net Q)
	{
		addPort(P_D,0, 1, D,true);
		addPort(P_C,0, 1,  C,true);
		addPort(P_CE,0, 1, CE, true);	
		addPort(P_PRE,0, 1, PRE, true);
		addPort(P_Q,1, 1,  Q,true);		
	}	
	public FDPE_1()	{this(null,null,null,null,null);	}

	private static final int[] sites_    = {4};
	public int getNumResources() {return sites_.length;	}
	/**
	 * Only i == 0 is in range because sites_ holds one value; other indices throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getResource(int i)  {return sites_[i];	}
    public static void main(String[] args) {
    	FDPE_1 sim = new FDPE_1(null,null,null,null,null);
        sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "FDPE_1.edn");
	} // main
} // FDPE_1
