/*
 * Combines the member arrangements of an overlap template by stacking their tile matrices on one
 * origin. A first pass finds the largest member width and height, which form the template's
 * bounds. A second pass merges each member's matrix into the caller's matrix, shifted by its
 * alignment within those bounds. It then records that shift on the member.
 */
package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.cad.pldirInterfaces.OverlapTemplateInterface;

public class OverlapTemplate extends Template implements OverlapTemplateInterface {

    public OverlapTemplate(BaseSim baseSim) {
        super(baseSim);
    }

    public /* overrides */ String extTypeName() {
        return "overlap";
    }

    public /* overrides */ String intTypeName() {
        return "OVERLAP";
    }

    /**
     * With no members both passes are skipped, and true is returned without adding any tiles.
     */
    public /* overrides */ boolean recordResources(int x,int y, TileMatrix tileMatrix) {
        int size = size();
        int maxWidth = 0;
        int maxHeight = 0;

        // Figure out how big we are.
        for (int i = 0; i < size; i++) {
            Arrangement child = arrangementAt(i);
            TileMatrix cTileMatrix = child.tileMatrix();
            // A null member matrix ends the call with false but, unlike the later failures,
            // without a message of its own.
            if (cTileMatrix == null) {
                // Child reported problems we can't fix. Pass back up the chain.
                return false;
            }
            int cWidth = cTileMatrix.width();
            int cHeight = cTileMatrix.height();
            if (cWidth > maxWidth) {
                maxWidth = cWidth;
            }
            if (cHeight > maxHeight) {
                maxHeight = cHeight;
            }
        }
        // Embed each member, offset by its alignment within our bounds.
        for (int i = 0; i < size; i++) {
            Arrangement child = arrangementAt(i);
            TileMatrix cTileMatrix = child.tileMatrix();
            int xOffset = 0;
            int yOffset = 0;

            // Example: with maxWidth 5 and a member 3 wide, colAlignment 1 gives xOffset 2, and
            // any other value leaves it at 0. rowAlignment 2 works the same way on heights.
            if (child.colAlignment() == 1) {
                xOffset = maxWidth - cTileMatrix.width();
            }
            if (child.rowAlignment() == 2) {
                yOffset = maxHeight - cTileMatrix.height();
            }
            if (!tileMatrix.add(x + xOffset, y + yOffset, cTileMatrix)) {
                MessageManager.internalMsg(
                    "Unable to embed {0} in {1}.",
                    child.extDescription(),
                    extDescription()
                );
                return false;
            }
            // coord receives only the offset relative to this template, while the tile merge above
            // used x and y plus that offset.
            if (!child.coord(xOffset, yOffset)) {
                MessageManager.internalMsg(
                    "Unable to record coordinates for {0} in {1}.",
                    child.extDescription(),
                    extDescription()
                );
                return false;
            }
        }
        return true;
    }

}
