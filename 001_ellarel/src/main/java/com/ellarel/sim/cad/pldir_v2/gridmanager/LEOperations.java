/*
 * Grid operations with the same add signature as the slice placement; one shared instance is built
 * on the first instance() call and returned on every later call.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.sim.cad.base.Point;

class LEOperations extends AbstractGridOperations {

	private static LEOperations _instance;

	public void add(
		InternalGridManagerInterface assembly,
		byte orientation,
		byte direction,
		byte alignment,
		boolean originBased,
		int offset,
		int stride,
		int foldLength,
		int foldSize,
		byte foldDirection,
		int childCount,
		Point lastChildAddedAt,
		InternalGridManagerInterface component) throws GridManagerException {
	};

	public static LEOperations instance() {
		if (_instance == null) {
			_instance = new LEOperations();
		}
		return _instance;
	}
}
