/*
 * Declares setting a protection value at a given bottom-left point.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.sim.cad.base.Point;

public interface MockFlexibleLayoutGridManagerInterface {
	public void setProtection(Point bl, byte prot) throws GridManagerException;

}
