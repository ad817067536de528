/*
 * Wraps the tile grid of one device family together with the placement settings kept beside it:
 * granularity, growth factor, vertical and horizontal alignment inside a CLB, a folded flag and
 * the owning BaseSim. Size, bounds, protection and location queries delegate to the tile grid.
 * Placement code such as CLBOperations reads getTileGrid and tries the offsets from
 * generatePossiblePoints in turn, while addRPM places a component at one fixed point. A tile grid
 * add that returns 0 counts as accepted, and only then is the child's location relative to its
 * parent recorded.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridInterface;

import java.util.ArrayList;

public class GridManager implements GridManagerInterface,
                                    InternalGridManagerInterface,
                                    MockFlexibleLayoutGridManagerInterface,
                                    Cloneable {
    public final static String mikp = "message.sim.cad.pldir_v2.gridmanager.GridManager.";
    /**
     * Every size, bounds and placement query delegates to this grid; clone replaces it with a
     * clone of the source grid.
     */
    private TileGridInterface _tileGrid;
    /**
     * setGranularity accepts only 2, 3 or 4, and GridOperationsFactory maps these to LE, slice and
     * CLB operations; the constructor stores its argument without that check.
     */
    private byte _granularity;
    private int _growthFactor;
    /**
     * Left at 8, generatePossiblePoints slides across every row of a CLB.
     */
    private byte _granVertAlign = 8; // no alignment
    /**
     * Left at 8, generatePossiblePoints slides across every column of a CLB.
     */
    private byte _granHorizAlign = 8; // no alignment
    private boolean _hasFolded = false;
    private BaseSim _baseSim;

    /**
     * Width and height are in tiles, and the grid is grown by one less than each, so passing 1 and
     * 1 applies no growth; a TileGridException is rethrown unchecked.
     */
    public GridManager(int family,
                       byte granularity,
                       int width,
                       int height) {
        try {
            _tileGrid = TileGridFactory.createTileGrid(family);
            _tileGrid.growUpBy(height - 1);
            _tileGrid.growRightBy(width - 1);
            _granularity = granularity;

        } catch( TileGridException e )
        {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Moves one step coarser, 2 to 3 and 3 to 4, while 4 stays. Any other value throws before the
     * tile grid is refreshed; otherwise updateTileGrid runs even when nothing changed.
     */
    public void promote() throws GridManagerException {
        if (_granularity == 3) {
            _granularity = 4;
        } else if (_granularity == 4) {
            // already the coarsest granularity
        } else if (_granularity == 2) {
            _granularity = 3;
        } else {
            throw new GridManagerException("promote - _granularity invalid " + _granularity);
        }

        _tileGrid.updateTileGrid();
    }

    /**
     * Resets granularity to 3 and growth factor to 0 before clearing the grid; alignments, the
     * folded flag and the BaseSim are left as they are.
     */
    public void clearDownCalculated( int family, boolean clearGridArray ) {
        _granularity = 3;
        _growthFactor = 0;

	_tileGrid.clearDownCalculated( family, clearGridArray );
    }


    /**
     * Pins this grid at zero-zero relative to its parent's origin, the location used for the top
     * of a hierarchy.
     */
    public void setTopNodeLocation() {
        try {
            getTileGrid().setLocationRelativeToOriginOfParent(Point.ZEROZERO);
        } catch (TileGridException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * A nonzero result throws, so the component's location is set only after the grid has accepted
     * it.
     */
    public void addRPM(Point p,
                       GridManagerInterface component) throws GridManagerException {
        int addSucceeded = _tileGrid.add(p, ((InternalGridManagerInterface)component).getTileGrid());
        if (addSucceeded != 0) {
            throw new GridManagerException("addRPM - could not add grid at point " + p.toString());
        }

        try {
            ((InternalGridManagerInterface)component).getTileGrid().setLocationRelativeToOriginOfParent(p);
        } catch (TileGridException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public void setGrowthFactor(int growthFactor) throws GridManagerException {
        // Zero is accepted as well, despite the wording of the message.
        if (growthFactor >= 0) {
            _growthFactor = growthFactor;
        } else {
            throw new GridManagerException("setGrowthFactor - need positive growthFactor: " + growthFactor);
        }
    }

    public int getGrowthFactor() {
        return _growthFactor;
    }

    /**
     * A failure is reported through MessageManager and yields 0 instead of propagating; getWidth
     * behaves the same.
     */
    public int getHeight() {
        int height = 0;
        try {
            height = _tileGrid.getHeight();
        } catch (Exception e) {
            MessageManager.displayMessage(mikp + "msgId1", 1,
                                          "PlDirs: Exception when getting height");
        }

        return height;
    }

    public int getWidth() {
        int width = 0;
        try {
            width = _tileGrid.getWidth();
        } catch (Exception e) {
            MessageManager.displayMessage(mikp + "msgId2", 1,
                                          "PlDirs: Exception when getting width");
        }
        return width;
    }

    public Point getBottomLeft() {
        return _tileGrid.bottomLeft();
    }

    public Point getTopRight() {
        return _tileGrid.topRight();
    }

    public void setProtection(byte protection) throws GridManagerException {
        // The protection level must be no coarser than the current granularity, as judged by
        // Constants.granularityLessThanOrEqual.
        if (Constants.granularityLessThanOrEqual(protection, getGranularity()))
            getTileGrid().setProtection(protection);
        else
            throw new GridManagerException("setProtection - cannot set protection level coarser than granularity protection: " + protection + " granularity: " + getGranularity());
    }

    public void setProtection( Point p, byte protection ) throws GridManagerException {
        if (Constants.granularityLessThanOrEqual(protection, getGranularity()))
            getTileGrid().setProtection(p, protection);
        else
            throw new GridManagerException("setProtection - cannot set protection level coarser than granularity protection: " + protection + " granularity: " + getGranularity());
    }

    /**
     * At granularity 4 the sizes are in CLBs and are converted to tiles, e.g. width 2 with CLB
     * width 2 grows right by 2*2-1 = 3. At 3 they are tiles already, and any other granularity
     * throws before the grid is marked reserved.
     */
    public void setReserved(short reservedHeight, short reservedWidth) {
        TileGridInterface tgi = getTileGrid();
        try {
            if (_granularity == 4) {
                tgi.growRightBy(reservedWidth * tgi.getCLBWidth() - 1); // converts from CLBs
                tgi.growUpBy(reservedHeight * tgi.getCLBHeight() - 1); // converts from CLBs
            } else if (_granularity == 3) {
                tgi.growRightBy(reservedWidth - 1);
                tgi.growUpBy(reservedHeight - 1);
            } else {
                throw new RuntimeException("setReserved - cannot set reservedLayout for granularity " + _granularity );
            }
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
        tgi.setReserved();
    }

    public byte getGranularity() {
        return _granularity;
    }

    /**
     * Takes the same three codes GridOperationsFactory maps to operation classes.
     */
    public void setGranularity(byte granularity) throws GridManagerException {
        if ((granularity == 4) || (granularity == 3) ||
                (granularity == 2))
            _granularity = granularity;
        else
            throw new GridManagerException("setGranularity - invalid granularity " + granularity);
    }

    /**
     * Takes 3 or 2, the vertical alignments that generatePossiblePoints pins to the bottom or top
     * row, or 8 for none.
     */
    public void setGranVertAlign(byte align) throws GridManagerException {
        if ((align == 3) || (align == 2) ||
            (align == 8)) {
            _granVertAlign = align;
        } else {
            throw new GridManagerException("setGranVertAlign - invalid alignment: " + align);
        }
    }

    public byte getGranVertAlign() {
        return _granVertAlign;
    }

    /**
     * Takes 0 or 1, which pin generatePossiblePoints to the left or right column, or 8 for none.
     */
    public void setGranHorizAlign(byte align) throws GridManagerException {
        if ((align == 0) || (align == 1) ||
            (align == 8)) {
            _granHorizAlign = align;
        } else {
            throw new GridManagerException("setGranHorizAlign - invalid alignment: " +
                    align);
        }
    }

    public byte getGranHorizAlign() {
        return _granHorizAlign;
    }

    /**
     * Builds a 1x1 manager and swaps in a clone of this tile grid. Granularity, growth factor and
     * both alignments are copied, but the folded flag and the BaseSim are not.
     */
    public Object clone() {
        try {
            int family = getTileGrid().getFamily();
            GridManager cloned = new GridManager( family, _granularity, 1, 1);
            cloned._tileGrid = (TileGridInterface)_tileGrid.clone();
            cloned.setGranVertAlign(getGranVertAlign());
            cloned.setGranHorizAlign(getGranHorizAlign());
            cloned._granularity = _granularity;
            cloned._growthFactor = _growthFactor;
            return cloned;
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public TileGridInterface getTileGrid() {
        return _tileGrid;
    }

    /**
     * Finds the location of this object relative to the Point of origin of the <code>tileGrid</code> that contains this object
     *
     * @return location of this object relative to the point of original of the <code>tileGrid</code>
     */
    public Point getLocationRelativeToOriginOfParent() {
        // On failure the message names the owning BaseSim's hierarchical name, and the error is
        // then rethrown unchecked.
        try {
            return getTileGrid().getLocationRelativeToOriginOfParent();
        } catch (TileGridException e) {
            MessageManager.displayMessage(mikp + "msgId3", 1,
                    "PlDirs: Error getting relative location of {0}", getBaseSim().getHierName());
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Checks if the underlying <code>tileGrid</code> has any elements
     *
     * @return <code>true</code> if there are no elements in the <code>tileGrid</code>
     */
    public boolean isEmpty() {
        return _tileGrid.isEmpty();
    }

    /**
     * Lists candidate offsets inside one CLB, x outer and y inner, which CLBOperations adds to its
     * start point in this order. With a CLB 2 wide and 4 high and no alignment the list holds 8
     * points, (0,0) to (1,3). Horizontal 1 with vertical 3 leaves only (1,0).
     */
    public ArrayList generatePossiblePoints() {
        int slidingRight   = _tileGrid.getCLBWidth()  -1;
        int slidingTop     = _tileGrid.getCLBHeight() -1;
        int slidingLeft    = 0;
        int slidingBottom  = 0;

        // Horizontal 0 pins x to the left column and 1 pins it to the right column.
        if( _granHorizAlign == 0)
        {
            slidingRight = slidingLeft;
        }
        else if( _granHorizAlign == 1) 
        {
	    slidingLeft = slidingRight;
        }
        // Vertical 3 pins y to the bottom row and 2 pins it to the top row.
        if( _granVertAlign == 3)
        {
            slidingTop = slidingBottom;
        }
        else if( _granVertAlign == 2) 
        {
	    slidingBottom = slidingTop;
        }

        ArrayList answer = new ArrayList();

        for( int x = slidingLeft; x <= slidingRight; x++ ) {
            for( int y = slidingBottom; y <= slidingTop; y++ ) {
		answer.add(new Point(x, y));
            }
        }


        return answer;
    }

    public void setBaseSim(BaseSim theBaseSim) {
        _baseSim = theBaseSim;
    }

    public BaseSim getBaseSim() {
        return _baseSim;
    }

    public boolean hasFolded() {
        return _hasFolded;
    }

    public void setFolded(boolean folded) {
        _hasFolded = folded;
    }

    public String toString() {
        return getTileGrid().toString();
    }
}
