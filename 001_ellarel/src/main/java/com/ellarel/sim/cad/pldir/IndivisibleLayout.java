/*
 * Records the tile footprint of a placement node whose contents must stay together. When the
 * node's PlaceInfo has a valid relative location, a tile matrix is sized from the offsets of the
 * node's site resources. That matrix is built once, cached through tileMatrixCache, and merged
 * into the caller's matrix at the given coordinates. Otherwise the node is only checked for
 * acceptability and adds no tiles.
 */
package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.pldir.tile.TileContents;
import com.ellarel.sim.cad.pldir.tile.TileGenerator;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.cad.pldirInterfaces.IndivisibleLayoutInterface;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SiteResourceInterface;

public class IndivisibleLayout extends Arrangement implements IndivisibleLayoutInterface {

    public IndivisibleLayout(BaseSim baseSim) {
        super(baseSim);
    }

    public /* overrides */ String extTypeName() {
        return "indivisible layout";
    }

    public /* overrides */ String intTypeName() {
        return "INDIVISIBLE";
    }

    /**
     * Returns false, after an internal message, on each failure. Returns true both after a
     * successful merge and for an acceptable node without a valid relative location.
     */
    public /* overrides */ boolean recordResources(int xCoord, int yCoord, TileMatrix tileMatrix) {
        BaseSim sim = getBaseSim();
        if (sim.getPlaceInfo().hasValidRloc()) {
            // A matrix cached by an earlier call is reused, so the resource scan below runs only
            // the first time for this arrangement.
            TileMatrix rtm = tileMatrixCache();
            if (rtm == null) {
                // Building the matrix needs the resource list, which only site-resource nodes
                // provide.
                if (!(sim instanceof SiteResourceInterface)) {
                    MessageManager.internalMsg("Unable to record the tile resources of the {0}.", extDescription());
                    return false;
                }

                // Create splittering information about the nebulous positions
                SiteResourceInterface srv = (SiteResourceInterface) sim;
                // getNumResources needs the family, taken from the PlaceInfo
                int nf = Family.fromStringToInt (sim.getPlaceInfo().getFamily());
                // row collects the largest horizontal offset and col the largest vertical one.
                // Both start at 0, so a node with no resources still ends with a one-by-one
                // matrix.
                int row = 0;
                int col = 0;
                int n = srv.getNumResources(nf);
                for (int i = 0; i < n; i++) {
                    Resource rv = srv.getResourceInformation(nf,i);
                    row = Math.max(rv.getHorizOffset(), row);
                    col = Math.max(rv.getVertOffset(), col);
                }

                // These maxima are really a species of local origin. Transform into width/height
                row++;
                col++;

                // Example: offsets reaching horizontal 1 and vertical 2 give row 2 and col 3. The
                // loops then fill 2 times 3 tiles, with c running over the horizontal extent and r
                // over the vertical one.
                rtm = new TileMatrix(row,col);
                for (int r = 0; r < col; r++) {
                    for (int c = 0; c < row; c++) {
                        // Each tile gets a fresh TileContents naming this same node at that tile's
                        // position.
                        TileContents nTile = TileGenerator.newTile();
                        nTile.add(sim, c, r);
                        rtm.setTile(c, r, nTile);
                    }
                }
                tileMatrixCache(rtm);
            }

            if (rtm == null) {
                MessageManager.internalMsg("Unable to record the tile resources of the {0}.", extDescription());
                return false;
            }

            // The cached matrix is placed at xCoord, yCoord in the caller's matrix, and a refusal
            // from add ends the call.
            if (!tileMatrix.add(xCoord, yCoord, rtm)) {
                MessageManager.internalMsg("Unable to include the tile resources of the {0}.", extDescription());
                return false;
            }
        }
        else {
            // We can only accept two kinds of indivisible circuits: those which do nothing
            // and those which have already been mapped to site primitives.

            if (!TileContents.acceptable(sim)) {
                MessageManager.internalMsg("Unable to determine the tile resources of the {0}.", extDescription());
                return false;
            }
        }

        return true;
    }

}
