/*
 * Abstract base for spacer primitives, whose subclasses report the site resources they occupy. The
 * constructor sets the placement family, marks the object as a primitive and flags its indivisible
 * layout as a spacer. The netlist-building overrides do nothing and return null or false, so such
 * an object never gains ports, nets or child sims through them.
 */
package com.ellarel.ip.spacer;

abstract class SpacerPrim extends com.ellarel.sim.base.Sim implements com.ellarel.sim.info.SiteResourceInterface {

	/**
	 * The layout returned by applyIndivisibleLayout is cast to Arrangement; any other type makes
	 * the constructor throw ClassCastException.
	 */
	public SpacerPrim(String family) {
		super();
		((com.ellarel.sim.base.BaseSim)this).getPlaceInfo().setFamily(family);
		this.setPrimitive(true);

		((com.ellarel.sim.cad.pldir.Arrangement) this.getPlaceInfo().applyIndivisibleLayout()).isSpacer(true);
	}
	public abstract int getNumResources();
	public abstract int getResource(int index);

	public void implement(String arg1, int arg2, int arg3, String arg4) {}
	public com.ellarel.sim.base.Sim addChildSim(com.ellarel.sim.base.Sim arg1) { return null; }
	public com.ellarel.sim.base.Port getPortByName(String arg1) { return null; }
	public com.ellarel.sim.base.Port addPort(String arg1, int arg2, int arg3) { return null; }
	public com.ellarel.sim.base.Port addBusPort(String arg1, int arg2, int arg3) { return null; }
	public boolean portNameExists(String arg1) { return false; }
	public boolean connectPortInternal(com.ellarel.sim.base.Port arg1, com.ellarel.sim.base.Net arg2) { return false; }
	public boolean connectNet(String arg1, com.ellarel.sim.base.Net arg2) { return false; }
	public com.ellarel.sim.base.Net addNet(String arg1) { return null; }
	public com.ellarel.sim.base.Net addNet(String arg1, int arg2) { return null; }
	public boolean equateNets(com.ellarel.sim.base.Net arg1, int arg2, com.ellarel.sim.base.Net arg3, int arg4) { return false; }
	public boolean equateNets(com.ellarel.sim.base.Net arg1, com.ellarel.sim.base.Net arg2){ return false; }
	public void compactMemory() {}

}
