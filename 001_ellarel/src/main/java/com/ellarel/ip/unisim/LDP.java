package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * LDP Primitive
 * General Description:
 *
 * Transparent data latch with asynchronous preset.
 * When G is High, data on the D input appears on the Q output. When G goes Low, the data on the D input two setup times earlier is latched.
 * PRE is an asynchronous input that preloads Q High.
 * 
 */
public final class LDP extends UnisimPrim {
	/**
	 * D : Data Input
	 */
	public static final String P_D = "D";
	
	/**
	 * G : Gate Input
	 */
	public static final String P_G = "G";
	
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
	 * @param PRE Asynchronous Preset Input
	 * @param Q Single Output
	 */
	public LDP (Net D, Net G, Net PRE, Net Q) {		
		// D, G and PRE are one-bit inputs with direction 0, and Q is the one-bit output with
		// direction 1.
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
		addPort (P_PRE, 0, 1, PRE, true);
		addPort (P_Q, 1, 1, Q, true);
	}
	
	/**
	 * Constructor
	 */
	public LDP() {
		// Null nets give an unconnected instance.
		this (null, null, null, null);
	}
	
	
	/**
	 * A single resource entry, so getNumResources returns 1.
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
		LDP sim = new LDP(null, null, null, null);		
		// Placement directives are evaluated before the EDIF check.
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDP.edn");
	}
}
