package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldir.tile.TileContents;
import com.ellarel.sim.cad.pldir.tile.TileGenerator;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;

/**
The <code>IndivisibleLayout</code> class describes an object
which is a conceptually rectangular cell.
*/

public class IndivisibleLayout extends Arrangement {

    public IndivisibleLayout(BaseSim baseSim) {
	super(baseSim);
    }

    public String extTypeName() {
	return "indivisible layout";
    }

    public String intTypeName() {
	return "INDIVISIBLE";
    }

    /**
    * Records the tile used by this indivisible layout. If its placement
    * has a valid relative location, a single-tile matrix is built (or
    * taken from the cache) and added to the target <code>TileMatrix</code>
    * at the given offsets. Otherwise the layout must be acceptable as
    * tile contents.
    */

    public boolean recordResources(int rowOff, int colOff,
				   TileMatrix tileMatrix) {

	BaseSim baseSim = this.baseSim();
	// Without a valid rloc nothing is added to the matrix. The layout only has to be acceptable as
	// tile contents.
	if (baseSim.getPlaceInfo().hasValidRloc()) {
	    TileMatrix newTileMatrix = this.tileMatrixCache();
	    if (newTileMatrix==null) {
		TileContents tileContents = TileGenerator.newTile();
		// A matrix is built and cached only if the BaseSim fits into a new tile. A failed add
		// leaves the cache empty, so the next call tries again.
		if (tileContents.add(baseSim)) {
		    newTileMatrix = new TileMatrix(1, 1);
		    newTileMatrix.setTile(0, 0, tileContents);
		    this.tileMatrixCache(newTileMatrix);
		}
	    }
	    if (newTileMatrix==null) {
		MessageManager.internalMsg(
				"Unable to record the tile resources of the {0}.",
				this.extDescription());
		return false;
	    }
	    // The single tile is placed at the caller's offsets. This fails if the target matrix
	    // rejects the addition.
	    if (!tileMatrix.add(rowOff, colOff, newTileMatrix)) {
		MessageManager.internalMsg(
				"Unable to include the tile resources of the {0}.",
				this.extDescription());
		return false;
	    }
	} else if (!TileContents.acceptable(baseSim)) {
	    MessageManager.internalMsg(
				"Unable to determine the tile resources of the {0}.",
				this.extDescription());
	    return false;
	}
	return true;
    }
}
