package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * LDP_1 Primitive
 * General Description:
 *
 * Transparent data latch with asynchronous preset.
 * When G is High, data on the D input appears on the Q output. When G goes Low, the data on the D input two setup times earlier is latched.
 * PRE is an asynchronous preset input that preloads Q to a High.
 * 
 */
public final class LDP_1 extends UnisimPrim {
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
	public LDP_1 (Net D, Net G, Net PRE, Net Q) {		
		// D, G and PRE are inputs with direction 0, and Q is the output with direction 1, all one
		// bit wide.
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
		addPort (P_PRE, 0, 1, PRE, true);
		addPort (P_Q, 1, 1, Q, true);
	}
	
	/**
	 * Constructor
	 */
	public LDP_1() {
		// All nets are null, so the instance is unconnected.
		this (null, null, null, null);
	}
	
	
	/**
	 * One resource entry, so only index 0 may be read.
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
		// Any other index throws ArrayIndexOutOfBoundsException.
		return sites_[index];
	}
	
	/**
	 * Test Method
	 * @param args
	 */
	public static void main(String[] args) {
		LDP_1 sim = new LDP_1(null, null, null, null);		
		// Placement directives are resolved before the EDIF test.
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDP_1.edn");
	}
}
