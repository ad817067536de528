package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * LDCPE Primitive
 * General Description:
 *
 * Transparent latch with data gate, asynchronous clear and preset.
 * When G is High and GE is High, data on the D input appears on the Q output. When G goes Low and GE is High, the data on the D input two setup times earlier is latched.
 * CLR is an asynchronous input that clears Q low.
 * PRE is an asynchronous input that preloads Q high.
 * 
 */
public final class LDCPE extends UnisimPrim {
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
	 * CLR : Clear Input
	 */
	public static final String P_CLR = "CLR";
	
	/**
	 * PRE : Preset Input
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
	 * @param CLR Clear Input
	 * @param PRE Preset Input
	 * @param Q Data Output
	 */
	public LDCPE (Net D, Net G, Net GE, Net CLR, Net PRE, Net Q) {		
		// Six one-bit ports; only Q gets direction value 1, and the five inputs, GE included, get
		// 0.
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
	public LDCPE() {
		// Every net is null, so the instance has ports but no connections.
		this (null, null, null, null, null, null);
	}
	
	
	/**
	 * A single entry gives getNumResources a value of 1; the value 4 is used as given.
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
		// Only index 0 is valid; any other index throws ArrayIndexOutOfBoundsException.
		return sites_[index];
	}
	
	/**
	 * Test Method
	 * @param args
	 */
	public static void main(String[] args) {
		LDCPE sim = new LDCPE(null, null, null, null, null, null);		
		// Placement directives must be evaluated before the EDIF test writes the netlist.
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDCPE.edn");
	}
}
