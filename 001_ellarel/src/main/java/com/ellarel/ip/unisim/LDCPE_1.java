package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * LDCPE_1 Primitive
 * General Description:
 *
 * Transparent latch with asynchronous clear and asynchronous preset and data gate.
 * When G is High and GE is High, data on the D input appears on the Q output. When G goes Low and GE is High, the data on the D input two setup times earlier is latched.
 * 
 */
public final class LDCPE_1 extends UnisimPrim {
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
	 * CLR : Asynchronous Clear Input
	 */
	public static final String P_CLR = "CLR";
	
	/**
	 * PRE : Asynchronous Preset Input
	 */
	public static final String P_PRE = "PRE";
	
	/**
	 * Q : Data Output
	 */
	public static final String P_Q = "Q";
	
	
	/**
	 * Constructor
	 * @param D Data Input
	 * @param G Gate Input
	 * @param GE Gate Enable Input
	 * @param CLR Asynchronous Clear Input
	 * @param PRE Asynchronous Preset Input
	 * @param Q Data Output
	 */
	public LDCPE_1 (Net D, Net G, Net GE, Net CLR, Net PRE, Net Q) {		
		// Same port set and order as LDCPE. D, G, GE, CLR and PRE are inputs with direction 0, and
		// Q has direction 1, all one bit wide.
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
		addPort (P_GE, 0, 1, GE, true);
		addPort (P_CLR, 0, 1, CLR, true);
		addPort (P_PRE, 0, 1, PRE, true);
		addPort (P_Q, 1, 1, Q, true);
	}
	
	/**
	 * Constructor
	 */
	public LDCPE_1() {
		// All six nets are null, so the ports are created unconnected.
		this (null, null, null, null, null, null);
	}
	
	
	/**
	 * One resource entry, so index 0 is the only valid index.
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
		LDCPE_1 sim = new LDCPE_1(null, null, null, null, null, null);		
		// Placement directives are resolved first so that testEDIF sees the final placement.
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDCPE_1.edn");
	}
}
