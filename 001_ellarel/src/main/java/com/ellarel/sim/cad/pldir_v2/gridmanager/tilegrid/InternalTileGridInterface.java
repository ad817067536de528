package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

/**
 * Title:        InternalTileGridInterface
 * Description:  Interface which wraps up only functionality that a TileGrid class
 *               needs exposing to other TileGrid classes, e.g. where we need to
 *               access the TileGridArray object itself.
 */

public interface InternalTileGridInterface {
    /**
     * add() reads the array from its temporary copy and adopts it directly.
     */
    TileGridArray getGridArray();

    int getHeight() throws TileGridException;

    int getWidth() throws TileGridException;
    /**
     * getCLBOrigin<br>
     * Get the position within the PLDIR grid
     * of the CLB origin
     * @return the CLB origin or <code>null</code> if it has not been assigned
     */
    Point getCLBOrigin();

    /**
     * add() drives these on a temporary copy to fit an incoming grid; counts must not be negative.
     */
    void growUpBy(int rows) throws TileGridException;

    void growDownBy(int rows) throws TileGridException;

    void growRightBy(int rows) throws TileGridException;

    void growLeftBy(int rows) throws TileGridException;

    Point bottomLeft();

    Point topRight();

    /**
     * Returns false when the tiles cannot be merged; the return value is the only signal of a
     * clash.
     */
    boolean addTile(Point p2, TileInterface tile, boolean swoppable) throws TileGridException;

   /**
    * return the specificity bit vector
    * @return bit vector
    */
    byte getSpecificity();

    boolean isConsistent();

}
