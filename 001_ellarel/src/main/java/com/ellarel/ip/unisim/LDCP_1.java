package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * LDCP_1 Primitive
 * General Description:
 *
 * Transparent latch with asynchronous clear and asynchronous preset.
 * When G is high, data on the D input appears on the Q output. When G goes low, the data on the D input two setup times earlier is latched.
 * 
 */
public final class LDCP_1 extends UnisimPrim {
	/**
	 * D : Data Input
	 */
	public static final String P_D = "D";
	
	/**
	 * G : Gate Input
	 */
	public static final String P_G = "G";
	
	/**
	 * CLR : Asynchronous Clear Input
	 */
	public static final String P_CLR = "CLR";
	
	/**
	 * PRE : Asynchronous Preset Input
	 */
	public static final String P_PRE = "PRE";
	
	/**
	 * Q : Single Output
	 */
	public static final String P_Q = "Q";
	
	
	/**
	 * Constructor
	 * @param D Data Input
	 * @param G Gate Input
	 * @param CLR Asynchronous Clear Input
	 * @param PRE Asynchronous Preset Input
	 * @param Q Single Output
	 */
	public LDCP_1 (Net D, Net G, Net CLR, Net PRE, Net Q) {		
		// Inputs D, G, CLR and PRE get direction 0 and output Q gets 1, each one bit wide, in
		// constructor argument order.
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
		addPort (P_CLR, 0, 1, CLR, true);
		addPort (P_PRE, 0, 1, PRE, true);
		addPort (P_Q, 1, 1, Q, true);
	}
	
	/**
	 * Constructor
	 */
	public LDCP_1() {
		// Null nets leave every port unconnected.
		this (null, null, null, null, null);
	}
	
	
	/**
	 * Exactly one resource, so getNumResources returns 1.
	 */
	private static final int[] sites_ = new int[] {4};
	
	/**
	 * Return the number of resources occupied by this sim.
	 * @return number of resources
	 */
	public int getNumResources() {
		return sites_.length;
	}
	
	/**
	 * Return the resource at given index.
	 * @param index index of the resource.
	 * @return the resource at the given index.
	 */
	public int getResource(int index) {
		// Only index 0 is valid; any other index throws.
		return sites_[index];
	}
	
	/**
	 * Test Method
	 * @param args
	 */
	public static void main(String[] args) {
		LDCP_1 sim = new LDCP_1(null, null, null, null, null);	
		// Placement directives are evaluated before the EDIF output is checked.
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDCP_1.edn");
	}
}
