package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * LDC_1 Primitive
 * General Description:
 *
 * Transparent data latch with asynchronous clear.
 * When G is High, data on the D input appears on the Q output. When G goes Low, the data on the D input two setup times earlier is latched.
 * CLR is an asynchronous input that clears Q Low.
 * 
 */
public final class LDC_1 extends UnisimPrim {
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
	 * Q : Single Output
	 */
	public static final String P_Q = "Q";
	
	
	/**
	 * Constructor
	 * @param D Data Input
	 * @param G Gate Input
	 * @param CLR Asynchronous Clear Input
	 * @param Q Single Output
	 */
	public LDC_1 (Net D, Net G, Net CLR, Net Q) {		
		// Four one-bit ports: D, G and CLR as inputs with direction 0, and Q as the output with
		// direction 1.
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
		addPort (P_CLR, 0, 1, CLR, true);
		addPort (P_Q, 1, 1, Q, true);
	}
	
	/**
	 * Constructor
	 */
	public LDC_1() {
		// Null nets give an unconnected instance.
		this (null, null, null, null);
	}
	
	
	/**
	 * A single resource entry, so only index 0 may be read.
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
		LDC_1 sim = new LDC_1(null, null, null, null);	
		// Placement directives are resolved before the EDIF test.
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDC_1.edn");
	}
}
