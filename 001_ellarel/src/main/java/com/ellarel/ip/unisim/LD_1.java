package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * LD_1 Primitive
 * General Description:
 *
 * Transparent Data Latch (Negative Gate Enable).
 * When G is High, data on the D input appears on the Q output. When G goes Low, the data on the D input two setup times earlier is latched.
 * 
 */
public final class LD_1 extends UnisimPrim {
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
	public LD_1 (Net Q, Net D, Net G) {		
		// As in LDG, Q is registered first, then D and G, matching the constructor argument order.
		addPort (P_Q, 1, 1, Q, true);
		addPort (P_D, 0, 1, D, true);
		addPort (P_G, 0, 1, G, true);
	}
	
	/**
	 * Constructor
	 */
	public LD_1() {
		this (null, null, null);
	}
	
	/**
	* Return the number of resources occupied by this sim.
	* @param family part family
	* @return number of resources
	*/
	public final int getNumResources(int family) {
		// Reports zero resources for every family.
		return 0;
	}
	
	/**
	* Return the resource at given index.
	* @param family part family
	* @param index index of the resource.
	* @return the resource at the given index.
	*/
	public final Resource getResourceInformation(int family, int index) {
		// Always returns null, so callers must not dereference the result without a check.
		return null;
	}
	
	/**
	 * Test Method
	 * @param args
	 */
	public static void main(String[] args) {
		// Debug messages are turned on before the test runs.
		MessageManager.enableDebug();
		LD_1 sim = new LD_1();
		sim.getPlaceInfo().evalPlacementDirectives();
		TestSim.testEDIF(sim, "LD_1.edn");
	}
}
