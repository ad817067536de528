/*
 * Binds one net to the module that owns it; the net is either newly added by the module or adopted
 * as given. removeNet clears both references, so a later width() throws NullPointerException.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.Net;

class WiringObject implements Wiring {
	private Net net;
	private Module module;
	WiringObject(Module module, String netName, int width){
		this.module = module;
		this.net = this.module.addNet(netName, width);
	}
	WiringObject(Module module, Net net){
		this.module = module;
		this.net = net;
	}
	public void createNet(Module entity, String netName){throw new InvalidUsage("Use constructor to create net");}
	public void addNet(Module module, Net net){
		// Nets are joined only within the same module, using identity rather than equals.
		if (this.module != module)
			throw new SWinconsistency("Container entity mismatch for given nets");
		module.assign(this.net, net);
	}
	/**
	* Wire net width
	*/
	public int width(){return net.getWidth();}
	public Net net(){return net;}
	public Module module(){return module;}
	public void removeNet(){net = null; module = null;}
}
