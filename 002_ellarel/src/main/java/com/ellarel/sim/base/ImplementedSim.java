/*
 * Sim subclass whose constructors set placement. implement moves it to new row and column offsets
 * and shifts eligible children by the same amount, so their relative layout is kept.
 */
package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.info.PlaceInfo;

import java.util.Enumeration;

/**
 * <code>ImplementedSim</code> is an <code>Sim</code>
 * with floorplan info.
 */
public class ImplementedSim extends Sim
{


    /**
     * The arrangement string is stored as the PlaceInfo locstr.
     */
    public ImplementedSim(String family, int rowOffset, int colOffset, String arrangementString)
    {
        super();
        setPlaceInfo(family, rowOffset, colOffset, arrangementString);
    }

    /**
     * Creates an
     * <code>ImplementedSim</code> with the given FAMILY,
     * ROWOFFSET, and COLOFFSET attributes.
     */
    public ImplementedSim(String family, int rowOffset, int colOffset)
    {
        super();
        setPlaceInfo(family, rowOffset, colOffset, null);
    }

    /**
     * Assigns floorplan information to this
     * <code>ImplementedSim</code>.
     */
    public void implement(String family, int rowOffset, int colOffset, String arrangementString)
    {
        PlaceInfo placeInfo = getPlaceInfo();
        // The request is accepted when the family matches the current one, or when both lie in the
        // x4k, x4ke and x4kex group. Current x4ke with requested x4k passes; virtex against x4k
        // fails.
        if (!(family.equals(placeInfo.getFamily()) ||
                ((family.equals(Family.X4K) ||
                  family.equals(Family.X4KE) ||
                  family.equals(Family.X4KEX)) &&
                 (placeInfo.getFamily().equals(Family.X4K) ||
                  placeInfo.getFamily().equals(Family.X4KE) ||
                  placeInfo.getFamily().equals(Family.X4KEX))))) {
            MessageManager.internalMsg("ImplementedSim {0}: requested family ({1}) must be {2}.",
                                       getHierName(),
                                       family,
                                       placeInfo.getFamily());
            throw new RuntimeException();
        }
        // Deltas are old minus new. With old row 5 and new row 2, rowDelta is 3, so a child at row
        // 7 moves to 4 and stays 2 rows below.
        int rowDelta = placeInfo.getRowOffset() - rowOffset;
        int colDelta = placeInfo.getColOffset() - colOffset;
        placeInfo.setRowOffset(rowOffset);
        placeInfo.setColOffset(colOffset);
        // A null arrangement string keeps the current locstr.
        if (arrangementString != null) {
            placeInfo.setLocstr(arrangementString);
        }
        // shift the children by the same offset unless the hset type is 2
        if (placeInfo.getHsetType() != 2) {
            for (Enumeration children = simElements(); children.hasMoreElements(); ) {
                Sim child = (Sim) children.nextElement();
                PlaceInfo childPlaceInfo = child.getPlaceInfo();
                // Nothing is shifted when this sim's hset type is 2. Within the loop, children
                // whose hset type is 0 are left where they are.
                if (childPlaceInfo.getHsetType() != 0) {
                    // The child's own locstr is passed, so only its offsets change.
                    child.implement(family,
                                    childPlaceInfo.getRowOffset() - rowDelta,
                                    childPlaceInfo.getColOffset() - colDelta,
                                    childPlaceInfo.getLocstr());
                }
            }
        }
    }
}
