/*
 * Places a macro by adding each child arrangement's tile matrix to a caller's matrix, at the
 * macro's origin plus that child's own stored coordinates. Children are read from the wrapped
 * BaseSim in index order. Child coordinates must already be defined, because nothing here computes
 * them.
 */
package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.cad.pldirInterfaces.RelationallyPlacedMacroInterface;

public class RelationallyPlacedMacro extends Arrangement implements RelationallyPlacedMacroInterface {

/*
 *  Construction:
 */

    public RelationallyPlacedMacro(BaseSim baseSim) {
	super(baseSim);
    }

/*
 *  'Arrangement' overrides:
 */

    public String extTypeName() {
	return "RPM";
    }

    public String intTypeName() {
	return "RPM";
    }

    public boolean recordResources(int x, int y, TileMatrix m) {

	BaseSim templateBaseSim = getBaseSim();
	int cell = templateBaseSim.getNumBaseSims();
	// The loop stops at the first failing child and returns false, and tiles of children already
	// added to m are left in it.
	for (int cellNum = 0; cellNum < cell; cellNum++) {
	    BaseSim baseSim = templateBaseSim.childAt(cellNum);
	    Arrangement arrangement = Arrangement.getArrangement(baseSim);
	    TileMatrix subMatrix = arrangement.tileMatrix();
	    if (subMatrix == null) {
		return false;
	    }
	    int _x = arrangement.xCoord();
	    int _y = arrangement.yCoord();
	    if (Constants.isUndefined(_x) || Constants.isUndefined(_y)) {
		MessageManager.internalMsg("{0} has undefined coordinates"
					+ " in {1}.",
					arrangement.extDescription(),
					extDescription());
		return false;
	    }
	    // For example, a macro at (10, 4) with a child at (2, 1) puts the child's matrix at (12,
	    // 5).
	    if (!m.add(x + _x, y + _y, subMatrix)) {
		MessageManager.internalMsg("{0} cannot be placed in {1}"
					+ " due to resource contention.",
					arrangement.extDescription(),
					extDescription());
		return false;
	    }
	}
	return true;
    }

}
