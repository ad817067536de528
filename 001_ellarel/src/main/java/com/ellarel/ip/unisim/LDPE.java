package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * LDPE Primitive
 * General Description:
 *
 * Transparent data latch with asynchronous preset and data gate.
 * When G is High and GE is High, data on the D input appears on the Q output. When G goes Low and GE is High, the data on the D input two setup times earlier is latched.
 * PRE is an asynchronous input that preloads Q High.
 * 
 */
public final class LDPE extends UnisimPrim {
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
	 * @param GE Gate Enable Input
	 * @param PRE Asynchronous Preset Input
	 * @param Q Single Output
	 */
	public LDPE (Net D, Net G, Net GE, Net PRE, Net Q) {		
		// Five one-bit ports registered in argument order: four inputs with direction 0, then Q
		// with direction 1.
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
		addPort (P_GE, 0, 1, GE, true);
		addPort (P_PRE, 0, 1, PRE, true);
		addPort (P_Q, 1, 1, Q, true);
	}
	
	/**
	 * Constructor
	 */
	public LDPE() {
		// All five nets are null, so the ports are created unconnected.
		this (null, null, null, null, null);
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
		// Any other index throws ArrayIndexOutOfBoundsException.
		return sites_[index];
	}
	
	/**
	 * Test Method
	 * @param args
	 */
	public static void main(String[] args) {
		LDPE sim = new LDPE(null, null, null, null, null);		
		// Placement directives are resolved before testEDIF runs.
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDPE.edn");
	}
}
