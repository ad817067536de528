package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * LDCP Primitive
 * General Description:
 *
 * Transparent latch with asynchronous clear and asynchronous preset.
 * When G is high, data on the D input appears on the Q output. When G goes low, the data on the D input two setup times earlier is latched.
 * 
 */
public final class LDCP extends UnisimPrim {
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
	public LDCP (Net D, Net G, Net CLR, Net PRE, Net Q) {		
		// Ports are registered in constructor argument order; the second argument is 0 for the
		// four inputs and 1 for Q, and every port is one bit wide.
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
		addPort (P_CLR, 0, 1, CLR, true);
		addPort (P_PRE, 0, 1, PRE, true);
		addPort (P_Q, 1, 1, Q, true);
	}
	
	/**
	 * Constructor
	 */
	public LDCP() {
		// All nets null, so the ports exist but are left unconnected until wired later.
		this (null, null, null, null, null);
	}
	
	
	/**
	 * One entry means this latch occupies exactly one resource; getResource accepts only index 0.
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
		// Any index other than 0 throws ArrayIndexOutOfBoundsException.
		return sites_[index];
	}
	
	/**
	 * Test Method
	 * @param args
	 */
	public static void main(String[] args) {
		// Built with no nets, so the EDIF check covers only the cell and its ports.
		LDCP sim = new LDCP(null, null, null, null, null);	
		// Placement directives are evaluated before the EDIF check so the output reflects resolved
		// placement.
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDCP.edn");
	}
}
