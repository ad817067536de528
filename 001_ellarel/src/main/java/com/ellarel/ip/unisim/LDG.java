package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * LDG Primitive
 * General Description:
 *
 * Transparent data latch.
 * 
 */
public final class LDG extends UnisimPrim {
	/**
	 * Q : Latch Output
	 */
	public static final String P_Q = "Q";
	
	/**
	 * D : Latch Data
	 */
	public static final String P_D = "D";
	
	/**
	 * G : Latch Enable
	 */
	public static final String P_G = "G";
	
	
	/**
	 * Constructor
	 * @param Q Latch Output
	 * @param D Latch Data
	 * @param G Latch Enable
	 */
	public LDG (Net Q, Net D, Net G) {		
		// Unlike the other latches, Q is registered first, followed by D and G; the constructor
		// argument order follows this.
		addPort (P_Q, 1, 1, Q, true);
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
	}
	
	/**
	 * Constructor
	 */
	public LDG() {
		this (null, null, null);
	}
	
	/**
	* Return the number of resources occupied by this sim.
	* @param family part family
	* @return number of resources
	*/
	public final int getNumResources(int family) {
		// Reports zero resources for every family, unlike the sites_ based classes.
		return 0;
	}
	
	/**
	* Return the resource at given index.
	* @param family part family
	* @param index index of the resource.
	* @return the resource at the given index.
	*/
	public final Resource getResourceInformation(int family, int index) {
		// Always returns null, whatever the family or index, so callers must handle null.
		return null;
	}
	
	/**
	 * Test Method
	 * @param args
	 */
	public static void main(String[] args) {
		// Debug messages are turned on before the test runs.
		MessageManager.enableDebug();
		LDG sim = new LDG();
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LDG.edn");
	}
}
