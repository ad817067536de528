package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * LDE_1 Primitive
 * General Description:
 *
 * Transparent Data Latch with Gate Enable (Negative Gate).
 * When G is Low and GE is High, data on the D input appears on the Q output. When G goes High and GE is High, the data on the D input two setup times earlier is latched.
 * 
 */
public final class LDE_1 extends UnisimPrim {
	/**
	 * D : Data Input
	 */
	public static final String P_D = "D";
	
	/**
	 * G : Gate Input
	 */
	public static final String P_G = "G";
	
	/**
	 * GE : Gate Enable Input
	 */
	public static final String P_GE = "GE";
	
	/**
	 * Q : Single Output
	 */
	public static final String P_Q = "Q";
	
	
	/**
	 * Constructor
	 * @param D Data Input
	 * @param G Gate Input
	 * @param GE Gate Enable Input
	 * @param Q Single Output
	 */
	public LDE_1 (Net D, Net G, Net GE, Net Q) {		
		// The ports match LDE exactly; the class registers nothing that marks the negative gate.
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
		addPort (P_GE, 0, 1, GE, true);
		addPort (P_Q, 1, 1, Q, true);
	}
	
	/**
	 * Constructor
	 */
	public LDE_1() {
		// All four nets are null, so the ports are unconnected.
		this (null, null, null, null);
	}
	
	
	/**
	 * One resource, so index 0 is the only valid index.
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
		LDE_1 sim = new LDE_1(null, null, null, null);		
		// Placement directives are resolved before the EDIF test.
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDE_1.edn");
	}
}
