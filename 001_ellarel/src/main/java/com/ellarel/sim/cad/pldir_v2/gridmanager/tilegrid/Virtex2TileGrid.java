package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

import java.util.ArrayList;

public class Virtex2TileGrid extends AbstractTileGrid
        implements Cloneable {
    private static final int VIRTEX2_CLB_WIDTH = 2;
    private static final int VIRTEX2_CLB_HEIGHT = 2;
    private static final int VIRTEX2_GENERIC_ONLY = 0;
    private static final int VIRTEX2_F6_ENABLED = 1;
    private static final int VIRTEX2_SPECIFIED = 2;            //specified by updateTileGrid

    /**
     * constructor
     *
     * @throws TileException if a tile has not been initialized
     */
    public Virtex2TileGrid() throws TileException {
        // A new grid knows nothing about F6, F7 or F8 layout until updateTileGrid finds specific
        // tiles.
        _specified = VIRTEX2_GENERIC_ONLY;
    }

    /**
     * Resources 17, 28 and 29 map to the F6, F7 and F8 tiles built in createSparseTile. Every
     * other resource is treated as not sparse.
     */
    protected boolean isSparse(int resource) {
        if (resource == 17 ||
                resource == 28 ||
                resource == 29) {
            return true;
        }
        return false;
    }

    /**
     * create a particular sparse tile
     *
     * @param resource the resource used for the tile
     * @return the actual tile
     * @throws TileGridException if the tile is created unsuccessfully
     */
    protected TileInterface createSparseTile(int resource)
            throws TileGridException {
        try {
            switch (resource) {
                case 17:            //F6 type
                    return TileFactory.createTile((byte) 4);
                case 28:            //F7 type
                    return TileFactory.createTile((byte) 5);
                case 29:            //F8 type
                    return TileFactory.createTile((byte) 6);
            }
            // This is reached only for a resource that isSparse would reject.
            throw new TileGridException("createSparseTile - unknown resource " + resource);
        } catch (TileException e) {
            e.printStackTrace();
            // Tile creation failures are rethrown unchecked, and only the message is kept.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * creates a generic tile
     *
     * @return the actual tile
     * @throws TileException if the tile is created unsuccessfully
     */
    TileInterface createGenericTile()
            throws TileException {
        return TileFactory.createTile((byte) 3);
    }

    /**
     * sets up the tile grid as generic-only
     */
    void setGenericSpecificity() {
        _specified = VIRTEX2_GENERIC_ONLY;
    }

    /**
     * create a row of fabric
     *
     * @param leftTile     the tile at the left of the row
     * @param numberOfRows number of tiles in the row
     * @return a array of Tiles
     */
    protected TileInterface[] createRow(Point leftTile, int numberOfRows) throws TileGridException {
        try {
            TileInterface[] row = new TileInterface[numberOfRows];
            Point p = new Point(leftTile);
            byte tileType;
            for (int i = 0; i < numberOfRows; i++) {
                // The type is looked up before any tile is created, so an unknown type stops the
                // row with no partial result.
                tileType = getTileType(p);
                if (tileType == 3)
                    row[i] = createGenericTile();
                else if (tileType == 4)
                    row[i] = createSparseTile(17);
                else if (tileType == 5)
                    row[i] = createSparseTile(28);
                else if (tileType == 6)
                    row[i] = createSparseTile(29);
                else throw new TileGridException("createRow - invalid tile type for " + p);
                // A row runs left to right, one step in x per tile.
                p.add(new Point(1, 0));
            }
            return row;
        } catch (TileException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * create a column of fabric
     *
     * @param bottomTile      the tile at the bottom of the column
     * @param numberOfColumns number of tiles in the column
     * @return a array of Tiles
     */
    protected TileInterface[] createColumn(Point bottomTile, int numberOfColumns) throws TileGridException {
        try {
            TileInterface[] column = new TileInterface[numberOfColumns];
            Point p = new Point(bottomTile);
            byte tileType;
            for (int i = 0; i < numberOfColumns; i++) {
                tileType = getTileType(p);
                if (tileType == 3)
                    column[i] = createGenericTile();
                else if (tileType == 4)
                    column[i] = createSparseTile(17);
                else if (tileType == 5)
                    column[i] = createSparseTile(28);
                else if (tileType == 6)
                    column[i] = createSparseTile(29);
                else throw new TileGridException("createColumn - invalid tile type for " + p);
                // A column runs bottom to top, one step in y per tile.
                p.add(new Point(0, 1));
            }
            return column;
        } catch (TileException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * get the type of tile at position p
     *
     * @param p position
     * @return type of the tile at p
     */
    protected byte getTileType(Point p) throws TileGridException {
        // A null _CLBorigin means only the F6 row parity, at most, is known, so the type is
        // inferred from _specified instead.
        if (_CLBorigin == null)                        //still trying to work out geometry
            return getTileTypeDynamically(p);
        else
            return getTileTypefromCLBorigin(p);
    }

    /**
     * assuming that the CLB origin is known, identify which type of tile is present at p
     *
     * @param p position
     * @return type of tile at position p
     */
    protected byte getTileTypefromCLBorigin(Point p) {
        // Parity is compared on absolute values so that negative coordinates match positive ones.
        // For example, y = -3 and y = 1 both give 1. Rows matching the origin row are F6; other
        // rows are F7 in origin-parity columns and F8 elsewhere.
        if (Math.abs(p.y) % VIRTEX2_CLB_HEIGHT == Math.abs(_CLBorigin.y) % VIRTEX2_CLB_HEIGHT)
            return 4;
        else if (Math.abs(p.x) % VIRTEX2_CLB_WIDTH == Math.abs(_CLBorigin.x) % VIRTEX2_CLB_WIDTH)
            return 5;
        else
            return 6;
    }

    /**
     * assuming that the distinction between F6 and F7 is not known, guess at type of tile
     *
     * @param p position
     * @return type of tile at position p
     */
    protected byte getTileTypeDynamically(Point p)
            throws TileGridException {
        // SPECIFIED is reached only once _CLBorigin is set, so in this path it falls through to
        // the exception.
        if (_specified == VIRTEX2_GENERIC_ONLY)
            return 3;
        else if (_specified == VIRTEX2_F6_ENABLED) {
            // The tile at (0, 0) sets the phase: rows with even |y| copy its type, and odd rows
            // take the other of GENERIC and F6.
            byte originTileType = getTile(Point.ZEROZERO).type();
            byte originTileTypeAlternate;
            if (originTileType == 3)
                originTileTypeAlternate = 4;
            else
                originTileTypeAlternate = 3;
            if (Math.abs(p.y) % VIRTEX2_CLB_HEIGHT == 0)
                return originTileType;
            else
                return originTileTypeAlternate;
        } else
            throw new TileGridException("getTileType - invalid value for _specified " +
                    _specified);
    }

    /**
     * test whether component can be swopped with this part of a tile grid
     *
     * @param component the component to test against
     * @return true if self can be swopped with component
     */
    protected boolean swoppableWith(InternalTileGridInterface component) {
        // A generic-only grid can swap with anything. An F6-enabled grid can swap only with a
        // fully specified component, which carries more information.
        if (_specified == VIRTEX2_GENERIC_ONLY)
            return true;
        else if (_specified == VIRTEX2_F6_ENABLED && component.getSpecificity() == VIRTEX2_SPECIFIED)
            return true;
        return false;
    }

    /**
     * change GENERIC Tiles to their actual values
     */
    public void updateTileGrid() {
        if (getCLBOrigin() == null)                                //we're still trying to derive details
            updateTileGridDynamically();
        else                                                //we believe we know it now
            updateTileGridFromCLBorigin();
    }

    /**
     * assuming that CLB Origin is known, change GENERIC Tiles to their actual values
     */
    public void updateTileGridFromCLBorigin() {
        try {
            for (int x = bottomLeft().x; x <= topRight().x; x++) {
                for (int y = bottomLeft().y; y <= topRight().y; y++) {
                    // Only GENERIC tiles are wrapped; tiles that already have a specific type are
                    // left unchanged. The new tile absorbs the old one through add before it
                    // replaces it.
                    if (getTile(new Point(x, y)).type() == 3) {
                        // This uses the same parity rule as getTileTypefromCLBorigin, so tiles
                        // built later by createRow or createColumn agree with the tiles converted
                        // here.
                        if (Math.abs(y) % VIRTEX2_CLB_HEIGHT == Math.abs(_CLBorigin.y) % VIRTEX2_CLB_HEIGHT) {
                            TileInterface f6Tile = TileFactory.createTile((byte) 4);
                            f6Tile.add(getTile(new Point(x, y)));
                            replaceTile(new Point(x, y), f6Tile);
                        } else if (Math.abs(x) % VIRTEX2_CLB_WIDTH == Math.abs(_CLBorigin.x) % VIRTEX2_CLB_WIDTH) {
                            TileInterface f7Tile = TileFactory.createTile((byte) 5);
                            f7Tile.add(getTile(new Point(x, y)));
                            replaceTile(new Point(x, y), f7Tile);
                        } else {
                            TileInterface f8Tile = TileFactory.createTile((byte) 6);
                            f8Tile.add(getTile(new Point(x, y)));
                            replaceTile(new Point(x, y), f8Tile);
                        }
                    }
                }
            }
            // The grid is marked as specified only after every tile has been converted. If a
            // TileException is thrown partway through, some tiles are converted while _specified
            // keeps its old value.
            _specified = VIRTEX2_SPECIFIED;
        } catch (TileException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * use knowledge in isolation to change GENERIC Tiles into their correct values
     */
    public void updateTileGridDynamically() {
        try {
            // The new state is kept in a local variable until the scan ends. This lets the rewrite
            // pass below see whether the grid was GENERIC_ONLY before this call.
            byte newSpecified = _specified;
            int triggerY = 0;                                //a row coordinate of a position that will cause GENERIC Tiles
            // elsewhere to become specified
            for (int x = bottomLeft().x; x <= topRight().x; x++) {
                for (int y = bottomLeft().y; y <= topRight().y; y++) {
                    Point p = new Point(x, y);
                    byte pTileType = getTile(p).type();
                    switch (pTileType) {
                        case 3:
                            break;
                        case 4:
                            if (newSpecified == VIRTEX2_GENERIC_ONLY) {
                                newSpecified = VIRTEX2_F6_ENABLED;
                                // Only the first F6 found sets triggerY. Every F6 row shares its
                                // parity, so any one of them serves.
                                triggerY = y;
                            }
                            break;
                        case 5:
                            // subtract(0, -1) adds one to y, so the origin is taken as the row
                            // above an F7 tile. An F7 at (3, 4) gives an origin of (3, 5).
                            p.subtract(new Point(0, -1));    //origin is one row away
                            _CLBorigin = new Point(p);        //we can now derive the symmetry
                            // This rebuilds the whole grid from the new origin and returns at
                            // once, so the F6-only pass below and the final assignment to
                            // _specified never run here.
                            updateTileGridFromCLBorigin();    //redo the grid and return
                            return;
                        case 6:
                            // subtract(-1, -1) adds one to both x and y. An F8 at (2, 6) gives an
                            // origin of (3, 7).
                            p.subtract(new Point(-1, -1));    //origin is one tile away diagonally
                            _CLBorigin = new Point(p);        //we can now derive the symmetry
                            updateTileGridFromCLBorigin();    //redo the grid and return
                            return;
                        default:
                            throw new TileGridException("updateTileGridDynamically - unexpected tile type " +
                                    pTileType + " at " + p);
                    }
                }
            }
            // The F6 rows are rewritten only on the switch from GENERIC_ONLY to F6_ENABLED. A grid
            // that was already F6_ENABLED has had its rows converted before.
            if (newSpecified == VIRTEX2_F6_ENABLED && _specified == VIRTEX2_GENERIC_ONLY) {
                triggerY = Math.abs(triggerY) % VIRTEX2_CLB_HEIGHT;
                for (int x = bottomLeft().x; x <= topRight().x; x++) {
                    for (int y = bottomLeft().y; y <= topRight().y; y++) {
                        // Every tile in a matching row is wrapped as F6, including tiles that are
                        // already F6.
                        if (Math.abs(y) % VIRTEX2_CLB_HEIGHT == triggerY) {
                            TileInterface f6Tile = TileFactory.createTile((byte) 4);
                            f6Tile.add(getTile(new Point(x, y)));
                            replaceTile(new Point(x, y), f6Tile);
                        }
                    }
                }
            }
            _specified = newSpecified;
        } catch (TileException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        } catch (TileGridException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * @return the family I represent
     */
    public int getFamily() {
        // This is the family code returned for this grid.
        return Family.intVIRTEX2;
    }

    /**
     * @return height of a CLB in 'tiles' (not really applicable to Virtex2)
     */
    public int getCLBHeight() {
        return Virtex2TileGrid.VIRTEX2_CLB_HEIGHT;
    }

    /**
     * @return width of a CLB in 'tiles' (not really applicable to Virtex2)
     */
    public int getCLBWidth() {
        return Virtex2TileGrid.VIRTEX2_CLB_WIDTH;
    }

    /**
     * derive all possible CLB origins
     *
     * @return an ArrayList containing possible origins
     * @throws TileGridException if this has been called before, and we already know the CLB origin
     */
    public ArrayList derivePossibleCLBorigins() throws TileGridException {
        // This is read before the origin check, so (0, 0) must exist even when the call is going
        // to throw.
        byte originTileType = getTile(Point.ZEROZERO).type();
        ArrayList origins = new ArrayList();
        if (_CLBorigin == null) {
            if (_specified == VIRTEX2_SPECIFIED) {
                if (originTileType == 5)
                    origins.add(new Point(0, -1));
                else if (originTileType == 6)
                    origins.add(new Point(-1, -1));
                else if (originTileType == 4) {
                    // F6 rows alternate with F7/F8 rows, so when the grid extends above or below
                    // (0, 0), the tile next to it vertically must be F7 or F8.
                    Point adjacentTile;    //if we're this far up (or down), we certainly 
                    // have an F7 (or F8) tile next to this one.
                    if (topRight().y > Point.ZEROZERO.y)
                        adjacentTile = new Point(0, +1);
                    else if (bottomLeft().y < Point.ZEROZERO.y)
                        adjacentTile = new Point(0, -1);
                    else throw new TileGridException("derivePossibleCLBorigins - no CLB origin but V2_specified true, " +
                            "and no F7 tile");
                    // An F7 above or below means column 0 has origin parity; an F8 means the
                    // origin column is -1.
                    if (getTile(adjacentTile).type() == 5)
                        origins.add(Point.ZEROZERO);
                    else if (getTile(adjacentTile).type() == 6)
                        origins.add(new Point(-1, 0));
                    else throw new TileGridException("derivePossibleCLBorigins - adjacent tile to F6 is not F7 or F8 " +
                            "at " + adjacentTile);
                } else throw new TileGridException("deriveCLBorigin - Invalid tile type " +
                        getTile(Point.ZEROZERO).type());
            } else if (_specified == VIRTEX2_F6_ENABLED) {
                // With the F6 phase known, only the column parity is still open, leaving two
                // candidates. If (0, 0) is GENERIC, the F6 row is -1.
                if (originTileType == 4) {
                    origins.add(new Point(0, 0));
                    origins.add(new Point(-1, 0));
                } else if (originTileType == 3) {
                    origins.add(new Point(0, -1));
                    origins.add(new Point(-1, -1));
                } else throw new TileGridException("deriveCLBorigin - Invalid tile type " +
                        originTileType);
            } else if (_specified == VIRTEX2_GENERIC_ONLY) {
                // With nothing known, all four parity combinations of row and column are possible.
                origins.add(new Point(0, 0));
                origins.add(new Point(0, -1));
                origins.add(new Point(-1, 0));
                origins.add(new Point(-1, -1));
            } else
                throw new TileGridException("deriveCLBorigin - Invalid _specified " + _specified);
        } else
            throw new TileGridException("deriveCLBorigin - Tried to reset CLB origin which was already set");
        return origins;
    }

    /**
     * @return a clone of self
     */
    public Object clone() {
        try {
            // A fresh grid starts GENERIC_ONLY. The _specified and origin state is carried over
            // only if cloneTileGridContents copies it.
            Virtex2TileGrid cloned = new Virtex2TileGrid();
            cloneTileGridContents(cloned);
            return cloned;
        } catch (
                TileException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
}
