package com.ellarel.xcc.rt.std;

import com.ellarel.sim.base.Net;

/**
* Access point to Wiring in a component
*/
public interface Wiring {
	void createNet(Module entity, String netName);
	/**
	 * Joins the given net onto this wiring's own net in the module.
	 */
	void addNet(Module module, Net net);
	int width();
	Net net();
	Module module();
	void removeNet();
}
