package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

import java.util.ArrayList;

/**
 * <p>Title: AbstractTileGrid</p>
 * <p>Description: Abstract class which defines contents of a PLDIR resource
 * grid, i.e. which tiles define this grid type, and knows
 * how to add a TileGrid to itself. Implements
 * TileGridInterface.
 * </p>
 *
 */

public abstract class AbstractTileGrid implements TileGridInterface, InternalTileGridInterface, Cloneable {

    /**
     * Owns the tile storage; add() and clearDownCalculated() replace it wholesale rather than
     * editing it in place.
     */
    protected TileGridArray _grid;
    /**
     * Subclasses must refresh this through updateTileGrid() after any change to tile contents,
     * since isConsistent() compares tile types against it.
     */
    protected byte _specified; //specificity bit vector must be maintained in sync with contents of tilegrid
    protected Point _CLBorigin = null; //position of grid's CLB origin
    protected Point _locationRelativeToOriginOfParent = null; //vector from the origin of the parent to this grid

    /**
     * Constructor.
     * @exception TileException thrown by createEmptyTileGrid
     */
    public AbstractTileGrid() throws TileException {
        // The grid is never null after construction; it starts as a single generic tile.
        createEmptyTileGrid();
    }

    /**
     * Create a new TileGridArray whose contents are empty and of the Generic tile type.
     * @exception TileException thrown by createGenericTile
     */
    private void createEmptyTileGrid() throws TileException {
        _grid = null;
        _grid = new TileGridArray( createGenericTile() );
    }


    /**
    * method - clearDownCalculated
    * Clear down any workspace items from a previous grid calculation
    * @param family - the family type int
    * @param clearGridArray - if true clear down the grid array as well otherwise
    *                            just update the existing grid
    */
    public void clearDownCalculated(int family, boolean clearGridArray) {
        // Both positions go back to unset, so assignCLBOrigin and
        // setLocationRelativeToOriginOfParent may be called again afterwards.
        _CLBorigin = null;
        _locationRelativeToOriginOfParent = null;
        // Specificity is reset before the grid is rebuilt or re-derived, so the later
        // updateTileGrid() starts from the unspecified state.
        setGenericSpecificity();
        if(clearGridArray) {
            try {
                // TileException is checked but cannot be declared here, so it is rethrown
                // unchecked with only its message kept.
                _grid = new TileGridArray( createGenericTile() );
            }
            catch(TileException e) {
                e.printStackTrace();
                throw new RuntimeException(e.getMessage());
            }
        }
        else {
            updateTileGrid();
        }

    }


    public TileGridArray getGridArray() {
        return _grid;
    }

    /**
     * method - createGenericTile<br>
     * abstract method implemented by derived classes which<br>
     * return a Generic tile for the tile type.<br>
     * This is used by createEmptyTileGrid.
     * @return the generic tile interface
     * @exception TileException if tile class instance cannot be created
     */
    abstract TileInterface createGenericTile() throws TileException;

    /**
     * method setGenericSpecificity<br>
     * Derived tile grid classes must initialise their _specified vectors
     * so as to denote that they are unspecified.
     */
    abstract void setGenericSpecificity();

    /**
     * update the grid so that the _specified field is kept in sync
     * with the contents of the grid
     */
    abstract public void updateTileGrid();


    /**
     * method swoppableWith <br>
     * return true if the parameter TileGrid<br>
     * is 'swoppable' with this TileGrid
     * @param other the other TileGrid to be tested.<br>
     * @return boolean is swoppable
     */
    abstract protected boolean swoppableWith(
            InternalTileGridInterface other); //is swoppable ?

    /**
     * Method isConsistent<br>
     * test contents of  _specified vector is<br>
     * maintained in sync with contents of this->_grid
     * @return boolean if grid is consistent
     */
    public boolean isConsistent() {
        try {
            // Bounds are inclusive on both corners.
            for(int y=bottomLeft().y; y<=topRight().y; y++) {
                for(int x=bottomLeft().x; x<=topRight().x; x++) {
                    // Types are compared with != because they are bytes; any mismatch means
                    // _specified has drifted from the tile contents.
                    if(  getTile(new Point(x, y)).type() != getTileType(new Point(x,y)) ) {
                            return false;
                    }
                }
            }
            return true;
        }
        catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public byte getSpecificity() {
        return _specified;
    }
    /**
    * method add<br>
    * add some other TileGridInterface to itself<br>
    * adds the specified TileGrid into itself at<br>
    * the specified grid position<br>
    * if successful, it returns 0 otherwise 1.
    * It works on a temporary copy of itself<br>
    * and asks the temporary copy to expand itself if needed to<br>
    * hold the added grid at the given position<br>
    * @param point position at which the bottom-left of the TileGrid is placed
    * @return returns 0 if ok, else returns 1
    * @param grid TileGrid to add in to this TileGrid
    */
    public int add(Point point, TileGridInterface grid) {
        // All growth and tile merging happens on this clone, so a rejected tile partway through
        // leaves this grid unchanged.
        InternalTileGridInterface temp = (InternalTileGridInterface)clone();
        // The names are swapped relative to their values: gridupperleft holds the top-right and
        // gridlowerright the bottom-left of the added grid.
        Point gridupperleft = grid.topRight();
        Point gridlowerright = grid.bottomLeft();
        int tempx = point.x;
        int tempy = point.y;
        // Decided once for the whole grid and applied to every tile merged below.
        boolean swoppable = swoppableWith((InternalTileGridInterface)grid);
        try {
          int adjustedparentgridwidth = grid.getWidth();
          int adjustedparentgridheight = grid.getHeight();
          // An empty grid reports a width and height of 0 but still holds one tile, so it is
          // treated as 1x1 and growth still covers the target point.
          if(adjustedparentgridwidth == 0) adjustedparentgridwidth = 1; //allows a single empty tile to be added
          if(adjustedparentgridheight == 0) adjustedparentgridheight = 1;
          // The last column covered; for example, point.x 3 with width 2 gives 4.
          int rightmost = (point.x + adjustedparentgridwidth) - 1;
          if(rightmost > temp.topRight().x) temp.growRightBy(rightmost-temp.topRight().x);
          // Growth uses the temporary copy's current bounds, so right and up growth happen before
          // the left and down checks and do not disturb them.
          if(point.x < temp.bottomLeft().x) temp.growLeftBy(temp.bottomLeft().x-point.x);
          int upmost = (point.y + adjustedparentgridheight) - 1;
          if(upmost > temp.topRight().y) temp.growUpBy(upmost-temp.topRight().y);
          if(point.y < temp.bottomLeft().y) temp.growDownBy(temp.bottomLeft().y-point.y);
          //now add contents of 'grid' from bottom-left to top-right coords
          for(int y=gridlowerright.y; y<=gridupperleft.y; y++) {
              for(int x=gridlowerright.x; x<=gridupperleft.x; x++) {
                  // tempx and tempy walk the destination while x and y walk the source, so the
                  // source's own coordinates need not match point.
                  boolean test = temp.addTile(new Point(tempx, tempy), grid.getTile(new Point(x,y)), swoppable);
                  if(!test) {
                      temp = null;
                      return 1;
                  }
                  tempx++;
              }
              tempy++;
              // Each source row restarts at the destination's left edge.
              tempx = point.x;
          }
          // Only a consistent result is committed; an inconsistent one returns 1 just like a tile
          // clash.
          if(temp.isConsistent()) {
              this._grid = temp.getGridArray();
              this._specified = temp.getSpecificity();
              // _locationRelativeToOriginOfParent is not copied back and keeps this grid's value.
              this._CLBorigin = temp.getCLBOrigin();
              temp = null;
              return 0;
          }
        }
        catch(TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
        temp = null;
        return 1;
    }


    public abstract int getFamily();

    public abstract int getCLBHeight();

    public abstract int getCLBWidth();

    /**
     * Get the position within the PLDIR grid of the CLB origin.
     * @return the CLB origin or <code>null</code> if it has not been assigned
     */
    public Point getCLBOrigin() {
        return _CLBorigin;
    }

    /**
     * Get the position of the CLB origin for a grid with the
     * given bottom-left position.
     * The result is the given point, moved back by one in each direction
     * where it is not aligned with _CLBorigin in steps of the CLB width or height.
     * @param bl - position of the bottom-left tile
     * @return the derived CLB origin
     * @exception TileGridException if _CLBorigin is null
     */
    public Point getCLBOrigin(Point bl) throws TileGridException {
        // For example, with _CLBorigin.x 5, bl.x 2 and CLB width 3, 3 % 3 is 0, so x stays 2; with
        // bl.x 3 it becomes 2.
        boolean xdec = false;
        boolean ydec = false;
       if(_CLBorigin==null) {
           throw new TileGridException("getCLBOrigin - _CLBorigin is null");
       }
       // Java's % keeps the sign of the dividend, so a bl beyond the origin still gives a nonzero
       // remainder when misaligned.
       if( ((_CLBorigin.x-bl.x) % getCLBWidth() ) != 0 ) xdec = true;
       if( ((_CLBorigin.y-bl.y) % getCLBHeight() ) != 0 ) ydec = true;
       // The step back is at most one tile whatever the misalignment, which assumes at most a
       // one-tile offset from alignment.
       return new Point(bl.x-(xdec?1:0), bl.y-(ydec?1:0));
    }

   /**
     * set the _locationRelativeToOriginOfParent vector<br>
     * If it has already been set an exception is thrown
     * @param set the vector
     * @exception TileGridException if the location has been set already
     */
    public void setLocationRelativeToOriginOfParent(Point set) throws TileGridException {
        // The location can be set only once; it must be reset or cleared down before a new value
        // is accepted.
        if(_locationRelativeToOriginOfParent==null) {
            // A copy is stored, so later changes to the caller's Point have no effect here.
            _locationRelativeToOriginOfParent = new Point(set);
        }
        else {
            throw new TileGridException("setLocationRelativeToOriginOfParent - location set already");
        }
    }

   /**
     * get the _locationRelativeToOriginOfParent vector<br>
     * If it hasn't yet been set an exception is thrown.
     * @return the vector
     * @exception TileGridException if the location is undefined
     */
    public Point getLocationRelativeToOriginOfParent() throws TileGridException {
        // The stored Point itself is returned, not a copy.
        if(_locationRelativeToOriginOfParent!=null) return _locationRelativeToOriginOfParent;
        else {
            throw new TileGridException("getLocationRelativeToOriginOfParent - location undefined");
        }
    }

   /**
     * resets the _locationRelativeToOriginOfParent vector back<br>
     * to an 'unset' state of null<br>
     * and throws exception if was already unset
     * @exception TileGridException
     */
    public void resetLocationRelativeToOriginOfParent() throws TileGridException {
        if(_locationRelativeToOriginOfParent!=null) {
            _locationRelativeToOriginOfParent = null;
        }
        else {
            throw new TileGridException("resetLocationRelativeToOriginOfParent - location has not yet been set");
        }
    }
  /**
    * method derivePossibleCLBorigins - list the possible positions of the CLB origin
    * relative to the grid; the decision of which to take is taken by the caller
    * @return array list of possible CLB origin offsets as Points
    */
    public abstract ArrayList derivePossibleCLBorigins() throws TileGridException;

    /**
     * method - assignCLBOrigin
     * assign the _CLBorigin from the locationRelativeToOriginOfParent plus the first
     * possible CLB origin that fits the requested alignment (falling back to all
     * candidates if none fits)
     * @param horizontalorientation - the horizontal alignment (0 left, 1 right, 8 any)
     * @param verticalorientation - the vertical alignment (3 bottom, 2 top, 8 any)
     * @param locationRelativeToOriginOfParent - where are we on the site grid relative to it's origin
     */
    public void assignCLBOrigin(byte horizontalorientation, byte verticalorientation, Point locationRelativeToOriginOfParent) {
        try {
        ArrayList possibleCLBorigins = derivePossibleCLBorigins();
        ArrayList usethese1 = new ArrayList();
        ArrayList usejusttheserows = new ArrayList();
        for(int i=0; i<possibleCLBorigins.size(); i++) {


            // Offsets are relative to the grid: x 0 selects the left column and x -1 the right
            // one.
            if( horizontalorientation == 0 && ( ((Point)possibleCLBorigins.get(i)).x==0)) {
                usethese1.add(possibleCLBorigins.get(i));
            }
            else if( horizontalorientation == 1 && ( ((Point)possibleCLBorigins.get(i)).x==-1)) {
                usethese1.add(possibleCLBorigins.get(i));
            }
            else if( horizontalorientation == 8 ) {
                usethese1.add(possibleCLBorigins.get(i));
            }
        }
        // When no candidate matches the horizontal request, every candidate is kept rather than
        // failing.
        if(usethese1.size()==0) usethese1 = possibleCLBorigins;
            for(int i=0; i<usethese1.size(); i++) {
            // Vertical selection filters the horizontal result: y 0 is the bottom and y -1 the
            // top.
            if  (verticalorientation == 3 && ( ((Point)usethese1.get(i)).y==0)) {
                usejusttheserows.add(usethese1.get(i));
            }
            else if  (verticalorientation == 2 && ( ((Point)usethese1.get(i)).y==-1)) {
                usejusttheserows.add(usethese1.get(i));
            }
            else if( verticalorientation == 8 ) {
                usejusttheserows.add(usethese1.get(i));
            }
        }
        // Same fallback as above, so the list is never emptied by filtering; an empty
        // derivePossibleCLBorigins() result still makes get(0) throw.
        if(usejusttheserows.size()==0) usejusttheserows = usethese1;
        // A copy is taken so that the add below does not move the caller's Point.
        _CLBorigin = new Point(locationRelativeToOriginOfParent);
        _CLBorigin.add((Point)usejusttheserows.get(0));
        // A new origin can change tile types, so specificity is refreshed.
        updateTileGrid();
        }
        catch(TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
    * method setProtection<br>
    * set all the non-empty tiles we contain to the specified protection level
    * (protection level 4 also makes the grid CLB sized first)
    * @param prot the protection level
    */
    public void setProtection(byte prot) {
        // makeCLBsized() is empty here, so level 4 resizes only in a subclass that overrides it.
        if( prot == 4 ) {
            makeCLBsized();
        }
        try {
            for(int y=bottomLeft().y; y<=topRight().y; y++) {
                for(int x=bottomLeft().x; x<=topRight().x; x++) {
                    TileInterface ti = (this.getTile(new Point(x, y)));
                    // Empty tiles keep their current protection.
                    if(!ti.isEmpty()) {
                        ti.setProtection(prot);
                    }
                }
            }
        }
        catch(TileException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
        catch(TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public void setProtection(Point p, byte prot) {
        try {
            TileInterface ti = (this.getTile(p));
            if(!ti.isEmpty()) {
                ti.setProtection(prot);
            }
        }
        catch(TileException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
        catch(TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Unlike setProtection, this reaches every tile, empty ones included.
     */
    public void setReserved() {
        Point bl = bottomLeft();
        Point tr = topRight();
        try {
            for(int y=bl.y; y<=tr.y; y++) {
                for(int x=bl.x; x<=tr.x; x++) {
                    (this.getTile(new Point(x, y))).setReserved();
                }
            }

        }
        catch(TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
        catch(TileException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    /**
     * method clone<br>
     * implemented by derived classes to return a copy of the tile grid
     */
    public abstract Object clone();

    /**
     * method cloneTileGridContents<br>
     * copy the contents of this class into the given clone
     * @param cloned the grid receiving the copied contents
     */
    public void cloneTileGridContents(AbstractTileGrid cloned) {
        // Everything is copied rather than shared, so changing the clone, as add() does, leaves
        // the source untouched.
        cloned._grid = (TileGridArray)_grid.clone();
        cloned._specified = _specified;
        if(_CLBorigin==null) {
            cloned._CLBorigin = null;
        }
        else {
            cloned._CLBorigin = new Point(_CLBorigin);
        }
        if(_locationRelativeToOriginOfParent==null) {
            cloned._locationRelativeToOriginOfParent = null;
        }
        else {
            cloned._locationRelativeToOriginOfParent = new Point(_locationRelativeToOriginOfParent);
        }
    }

    protected abstract boolean isSparse(int resource_bits);

    protected abstract TileInterface createSparseTile(int resource_bits) throws TileGridException;

    protected abstract TileInterface[] createRow(Point point, int length) throws TileGridException;

    protected abstract TileInterface[] createColumn(Point point, int length) throws TileGridException;

    protected abstract byte getTileType(Point lowerleft) throws TileGridException;

    /**
     * method getTile<br>
     * Get the tile at the specified position
     * @return The Tile
     * @param p2 Position of the tile to be retrieved
     */
    public TileInterface getTile(Point p2) throws TileGridException {
        return(_grid.getTile(p2));
    }

    /**
     *  replace the tile at the specified location with a new tile
     * @param p2 point of the tile to be replaced
     * @param newTile the tile with which to replace it
     */
    public void replaceTile(Point p2, TileInterface newTile) throws TileGridException {
        // The slot is cleared before the new tile is stored; the reason depends on
        // TileGridArray.setTile.
        _grid.setTile(p2, null);
        _grid.setTile(p2, newTile);
    }

    /**
     * add the tile at the specified position<br>
     * returns:
     * true if done ok
     * false if tiles not compatible
     * @param tile which to add
     * @param p the position at which to add it
     * @param swoppable if true, try adding the existing tile to a copy of the new one instead
     * @exception TileGridException
     */
    public boolean addTile(Point p, TileInterface tile, boolean swoppable) throws TileGridException {

        TileInterface t = getTile(p);
        // The existing tile absorbs the new one first; on success the grid is left as it was and
        // updateTileGrid() is not called.
        if(t.add(tile)) return true; //optimistic return ; otherwise...
        else {
            if(swoppable) {
                // The incoming tile is copied so that the caller's grid is not changed when it
                // absorbs the existing tile.
                TileInterface copyOfTile = (TileInterface)tile.clone();
                boolean test = copyOfTile.add(t);
                if(test) {
                    replaceTile(p, copyOfTile);
                    // The tile in this slot is a different object now, so specificity must be
                    // recomputed.
                    updateTileGrid(); //make sure set up properly
                    return true;
                }
                else return false;
            }
            else return false;
        }
    }

    public boolean allocateResource(Point p, int resource) {
        try {
            // A sparse resource first needs a sparse tile merged in, either by wrapping the
            // existing tile or by being absorbed into it.
            if(isSparse(resource)) {
                TileInterface t = createSparseTile(resource);
                if(t.add(getTile(p))) {
                    replaceTile(p, t);
                    updateTileGrid();
                }
                else if(getTile(p).add(t)) {
                    updateTileGrid();
                }
                else {
                    throw new TileGridException("allocateResource - problem adding tile of type "+t.type()+" to "+getTile(p).type());
                }
            }
               // Non-sparse resources go straight to the existing tile; the result reports whether
               // the tile could allocate it.
               return getTile(p).allocateResource(resource);
        }
        catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
    * allocate a spacer resource
    * @return boolean
    * @param p location attempt to allocate at
    * @param spacerresource spacer resource
    */
    public boolean allocateSpacer(Point p, int spacerresource) {
        try {
            return getTile(p).allocateSpacer(spacerresource);
        }
        catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public Point bottomLeft() {
        return(_grid.bottomLeft());
    }

    public Point topRight() {
        return(_grid.topRight());
    }

    public int getHeight() {
        try {
            Point tr = topRight();
            Point bl = bottomLeft();
            // A 1x1 grid whose only tile is empty counts as size 0 and as empty; add() relies on
            // this.
            if(tr.x == bl.x && tr.y == bl.y) {
                if(getTile(tr).isEmpty()) return 0;
            }
            return topRight().y - bottomLeft().y + 1;
        }
        catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public int getWidth() {
        try {
            Point tr = topRight();
            Point bl = bottomLeft();
            if(tr.x == bl.x && tr.y == bl.y) {
                if(getTile(tr).isEmpty()) return 0;
            }
            return topRight().x - bottomLeft().x + 1;
        }
        catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public boolean isEmpty() {
        try {
            Point tr = topRight();
            Point bl = bottomLeft();
            if(tr.x == bl.x && tr.y == bl.y) {
                if(getTile(tr).isEmpty()) return true;
            }
            return false;
        }
        catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }





    /**
     *  expand the region upwards by the specified number of rows
     * @param rows number of rows to grow by
     */
    public void growUpBy(int rows) throws TileGridException {
        // Zero rows still triggers updateTileGrid().
        if(rows<0 ) throw new TileGridException("growUpBy called with number of rows < 0");
        for(int i=0; i<rows; i++) {
            Point newrowstart = new Point(this.bottomLeft().x, this.topRight().y+1);
            // New rows span the full current width; the new row starts one above the top edge, at
            // the left edge.
            TileInterface[] newrow = createRow(newrowstart, this._grid.getTileGridArrayWidth());
            _grid.extendUpWith(newrow);
        }
        updateTileGrid();
    }


    /**
     *  expand the region downwards by the specified number of rows
     * @param rows number of rows to grow by
     */
    public void growDownBy(int rows) throws TileGridException {
    if(rows<0 ) throw new TileGridException("growDownBy called with number of rows < 0");
        for(int i=0; i<rows; i++) {
            Point newrowstart = new Point(this.bottomLeft().x, this.bottomLeft().y-1);
            TileInterface[] newrow = createRow(newrowstart, this._grid.getTileGridArrayWidth());
            _grid.extendDownWith(newrow);
        }
        updateTileGrid();
    }

    public void growRightBy(int cols) throws TileGridException {
        // The message says rows, but the value is a count of columns.
        if(cols<0 ) throw new TileGridException("growRightBy called with number of rows < 0");
        for(int i=0; i<cols; i++) {
            Point newcolstart = new Point(this.topRight().x+1, this.bottomLeft().y);
            TileInterface[] newcol = createColumn(newcolstart, this._grid.getTileGridArrayHeight());
            _grid.extendRightWith(newcol);
        }
        updateTileGrid();
    }



    public void growLeftBy(int cols) throws TileGridException {
        if(cols<0 ) throw new TileGridException("growLeftBy called with number of rows < 0");
        for(int i=0; i<cols; i++) {
            Point newcolstart = new Point(this.bottomLeft().x-1, this.bottomLeft().y);
            TileInterface[] newcol = createColumn(newcolstart, this._grid.getTileGridArrayHeight());
            _grid.extendLeftWith(newcol);
        }
        updateTileGrid();
    }



    void makeCLBsized() {
    }


    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" _specified is ");
        sb.append(Integer.toString(_specified));
        sb.append("\n _CLBorigin is ");
        if(_CLBorigin!=null) {
            sb.append(_CLBorigin.toString());
        }
        else {
            sb.append("null");
        }
        sb.append("\n\n");
        sb.append(_grid.toString());
        return sb.toString();
    }

}
