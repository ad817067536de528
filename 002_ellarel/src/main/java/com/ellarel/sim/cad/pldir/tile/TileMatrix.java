package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.sim.exception.BadArgumentException;

import java.util.Vector;

/**
 *  A sparse matrix of tiles, each containing zero or more <code>BaseSims</code>
 *  (if any, they are all placed at the same location within the tile and are
 *  correspondingly arranged).  It is expandable, with the size determined such
 *  that all tiles with any <code>BaseSims</code> are bounded within the matrix.
 */
public final class TileMatrix {

    /**
     *  Construct a tile matrix with the given size.
     *
     *  @param  columns the number of columns (expandable, as necessary).
     *  @param  rows the number of rows (expandable, as necessary).
     */
    public TileMatrix (int columns,
                       int rows) {

        // The initial size only sets capacity; every column starts with zero rows and grows on
        // access.
        createTileMatrix(columns, rows);

    }

    /**
     *  Construct a tile matrix with 4 columns, 4 rows.
     */
    public TileMatrix () {

        createTileMatrix(4, 4);

    }

    /**
     *  Add the <code>BaseSims</code> in a sub-matrix into this matrix.
     *
     *  @param  xCoord the column of the lower left corner of the new sub-matrix.
     *  @param  yCoord the row of the lower left corner of the new sub-matrix.
     *  @param  matrix the matrix to add.
     *  @return <code>true</code> if it was successfully added,
     *          <code>false</code> if there was not room.
     */
    public boolean add (int xCoord, int yCoord, TileMatrix matrix) throws BadArgumentException {

        // Negative coordinates are rejected before any tile is touched.
        if (xCoord < 0) {
            throw new BadArgumentException("TileMatrix", "add", "xCoord", xCoord);
        } else if (yCoord < 0) {
            throw new BadArgumentException("TileMatrix", "add", "yCoord", yCoord);
        } else {
            // The span covers only the occupied extent of the source matrix, so trailing empty
            // rows or columns are not visited.
            int endX = xCoord + matrix.width();
            int endY = yCoord + matrix.height();

            for (int x = xCoord, x2 = 0; x < endX; ++x, ++x2) {
                for (int y = yCoord, y2 = 0; y < endY; ++y, ++y2) {
                    // getTile on the source may grow its backing vectors; reading it still changes
                    // its storage.
                    TileContents src = matrix.getTile(x2, y2);
                    if (src != null) {
                        // If the base sim is present in the source matrix, then
                        // copy it into the destination matrix.

                        TileContents dst = getTile(x, y);
                        if (dst == null) {
                            // If it's not present in the destination matrix, create
                            // a tile to hold it.

                            dst = TileGenerator.newTile();
                            // A new tile is stored before the add is tried, so after a failed add
                            // an empty tile may remain in place.
                            setTile(x, y, dst);
                        }

                        if (!dst.add(src)) {
                            // If the add operation fails, we're done.

                            //
                            // Back out whatever we've changed about this matrix.
                            //
                            remove(xCoord, yCoord, matrix);
                            return false;
                        }
                    }
                }
            }
        }

        return true;

    }

    /**
     *  Produces a copy of a tile matrix.  The tiles themselves are shared,
     *  not copied.
     */
    public TileMatrix copy () {

        int size_x = width();
        int size_y = height();

        // Sizes the new matrix from the occupied extent; empty tiles outside it are not carried
        // over.
        TileMatrix new_matrix = new TileMatrix(size_x, size_y);

        for (int x = 0; x < size_x; ++x) {
            for (int y = 0; y < size_y; ++y) {
                // The same TileContents objects are stored in both matrices, so changing a tile
                // through either one shows in the other.
                new_matrix.setTile(x, y, getTile(x, y));
            }
        }

        return new_matrix;

    }

    /**
     *  Return the tile at the given location in the matrix.
     *
     *  @param  xCoord the column of the tile.
     *  @param  yCoord the row of the tile.
     *
     *  @return tile at the location, or <code>null</code> if nothing is there.
     */
    public TileContents getTile (int xCoord,
                                 int yCoord) {

        // A lookup past the current bounds grows the matrix and returns null instead of throwing.
        Vector vector = entry(xCoord, yCoord);
        return (TileContents) vector.elementAt(yCoord);

    }

    /**
     *  Determine the matrix height in tiles.
     *
     *  @return number of rows if cleared, 0 if empty.
     */
    public int height () {

        // -1 means no row found, so an empty matrix has height 0.
        int maxIndex = -1;     // index of NOTHING

        // Step backwards through all the columns until we find ones which have
        // some data in any of their rows.

        for (int colIndex = columns_.size() - 1; colIndex >= 0; --colIndex) {

            // If a column is present, step backwards through the rows looking
            // for the first one which has something non-null in it.

            Vector vector = (Vector) columns_.elementAt(colIndex);

            if (vector != null) {
                for (int rowIndex = vector.size() - 1; rowIndex >= 0; --rowIndex) {
                    // Only the highest non-null row in each column matters, so the scan stops
                    // there. The height is the largest of these across all columns.
                    if (vector.elementAt(rowIndex) != null) {

                        // Set the max row yielded by this row.

                        if (rowIndex > maxIndex) {
                            maxIndex = rowIndex;
                        }

                        // Finished with this column, skip on to the next one.

                        break;

                    }
                }
            }
        }

        // The height is the row index plus 1.

        return maxIndex + 1;

    }

    /**
     *  Indicate whether or not a tile matrix is empty.
     *
     *  @return <code>true</code> if so, else <code>false</code> if there is
     *          at least something in it somewhere.
     */
    public boolean isEmpty () {

        // Height is 0 exactly when no column holds a tile, so this also implies width 0.
        if (height() != 0) {
            return false;
        }

        return true;

    }

    /**
     *  Print a tile matrix to standard out.
     */
    public void print () {

        int size_y = height();

        // Needs a selected architecture even when the matrix is empty, since newTile throws
        // without one.
        TileContents emptyTile = TileGenerator.newTile();

        if (size_y == 0) {
            //
            // Special case for an empty matrix.
            //
            System.out.println("  <empty TileMatrix>");

        } else {

            int size_x = width();

            // Rows print from top to bottom so row 0 ends up on the last line.
            for (int y = size_y - 1; y >= 0; --y) {
                System.out.print("  ");
                for (int x = 0; x < size_x; ++x) {
                    TileContents tile = getTile(x, y);
                    if (tile == null) {
                        tile = emptyTile;
                    }
                    System.out.print(tile);
                }
                System.out.println();
            }
        }

    }
    /**
     *  Mirror all the tiles about the given axis.
     *  Tiles are labeled according to their constraint comment orientation,
     *  which is where on the chip they really are.
     *
     *  @param  axis Axis to mirror about.
     */
    public void reflect (int axis) throws BadArgumentException {
        switch (axis) {

        // 8 and 9 are the only accepted axis codes; any other value throws.
        case 8:    // X axis
            reflectAboutXAxis();
            break;

        case 9:    // Y axis
            reflectAboutYAxis();
            break;

        default:
            throw new BadArgumentException("TileMatrix", "reflect", "axis", axis);

        }
    }

    /**
     *  Remove the <code>BaseSims</code> in a sub-matrix from this matrix.
     *
     *  @param  xCoord the column of the lower left corner of the new sub-matrix.
     *  @param  yCoord the row of the lower left corner of the new sub-matrix.
     *  @param  matrix the matrix of <code>BaseSims</code> to remove.
     */
    public void remove (int xCoord,
                        int yCoord,
                        TileMatrix matrix) throws BadArgumentException {

        if (xCoord < 0) {
            throw new BadArgumentException("TileMatrix", "remove",
                                           "xCoord", xCoord);
        } else if (yCoord < 0) {
            throw new BadArgumentException("TileMatrix", "remove",
                                           "yCoord", yCoord);
        } else {
            int endX = xCoord + matrix.width();
            int endY = yCoord + matrix.height();

            for (int x = xCoord, x2 = 0; x < endX; ++x, ++x2) {
                for (int y = yCoord, y2 = 0; y < endY; ++y, ++y2) {
                    TileContents src = matrix.getTile(x2, y2);
                    if (src != null) {
                        // If the base sim is present in the source matrix, then
                        // remove it from the destination matrix.

                        TileContents dst = getTile(x, y);
                        // As in add, a new empty tile is stored here, so remove can leave empty
                        // tiles in cells that were null.
                        if (dst == null) {
                            // If it's not present in the destination matrix,
                            // create a tile to hold it.

                            dst = TileGenerator.newTile();
                            setTile(x, y, dst);
                        }

                        if (!dst.isEmpty()) {
                            // If the dest. matrix spot is not empty, remove.

                            dst.remove(src);
                        }
                    }
                }
            }
        }

    }
    /**
     *   Iterate across the tile contents of the entire matrix removing all base
     *   sims which are marked as spacers.
     */
    public void removeSpacers () {
        int endX = width();
        int endY = height();

        // Iterates over the occupied extent only, taken before any removal.
        for (int x = 0; x < endX; ++x) {
            for (int y = 0; y < endY; ++y) {

                TileContents tile = getTile(x, y);
                if (tile != null) {
                    if (tile.hasSpacers()) {
                        tile.removeSpacers();
                    }
                }
            }
        }

    }
    /**
     *  Set the tile at the given location in the matrix.
     *
     *  @param  xCoord the column of the tile.
     *  @param  yCoord the row of the tile.
     *  @param  contents the <code>TileContents</code> of the tile.
     */
    public void setTile (int xCoord,
                         int yCoord,
                         TileContents contents) {

        Vector vector = entry(xCoord, yCoord);
        // Grows the matrix if needed. Storing null clears the cell, and the next height or width
        // call sees the change.
        vector.setElementAt(contents, yCoord);

    }
    /**
     *  Determine the matrix width in tiles.
     *
     *  @return number of columns if cleared, 0 if empty.
     */
    public int width () {
        int maxIndex = -1;     // index of NOTHING

        // Step backwards through all the columns until we find one which
        // has some data in any of its rows.

        for (int colIndex = columns_.size() - 1; colIndex >= 0; --colIndex) {

            // If a column is present, step backwards through the rows looking
            // for the first one which has something non-null in it.

            Vector vector = (Vector) columns_.elementAt(colIndex);

            if (vector != null) {
                for (int rowIndex = vector.size() - 1; rowIndex >= 0; --rowIndex) {
                    if (vector.elementAt(rowIndex) != null) {

                        // Good news: we don't have to actually look at all the
                        // rows.  The first non-null one is plenty good for
                        // determining the width.

                        maxIndex = colIndex;
                        break;

                    }
                }
            }

            if (maxIndex >= 0) {
                break;
            }
        }

        // The width is the column index plus 1.

        return maxIndex + 1;

    }

    /**
     *  Create the columns into which data will be stored.
     *  this private method creates the data structure which the tile
     *  matrix will hold. it is vectors which contain vectors, which
     *  then contain the tilecontents.
     *
     *  @param  columns number of columns.
     *  @param  rows number of rows.
     */

    private void createTileMatrix (int columns,
                                   int rows) {

        // Columns are real empty vectors here. Columns added later by growth start as null and are
        // created on demand in entry.
        columns_ = new Vector(columns);

        for (int colIndex = 0; colIndex < columns; ++colIndex) {
            Vector vector = new Vector(rows);
            columns_.addElement(vector);
        }

    }    // createTileMatrix

    /**
     *   entry helper method.  In order for us to write past the end
     *   of the tile matrix, this method is needed to fill the tile matrix
     *   in between.  It keeps going (as in setting elements of
     *   columns_ etc. (Vectors as columns, rows, .. )), until
     *   you get to the specifed x and y .
     *
     *   @param xCoord is the column.
     *   @param yCoord is the row.
     */
    private Vector entry (int xCoord,
                          int yCoord) {

        // Increase size of matrix.  We can either add just past the desired
        // column, or double the size (which ever is greater) to keep these
        // copy frequencies to a minimum.

        int xSize = columns_.size();
        if (xCoord >= xSize) {
            // Growth goes to at least double the size to limit copying; for example 4 columns and
            // xCoord 5 give 8.
            columns_.setSize(Math.max(xCoord + 1, 2 * xSize));
        }

        Vector vector = (Vector) columns_.elementAt(xCoord);
        if (vector == null) {

            // Create a new column.

            vector = new Vector(yCoord);
            columns_.setElementAt(vector, xCoord);

        }
        int ySize = vector.size();
        if (yCoord >= ySize) {

            // Increase size of matrix in the Y axis.

            vector.setSize(Math.max(yCoord + 1, 2 * ySize));

        }

        //
        // Finally we have a column of the correct length to return.
        //
        return vector;
    }

    /**
     *  Reflect this tile matrix about the X axis.
     */

    private void reflectAboutXAxis () {

        // Every column is mirrored within the overall height, so row r maps to height-1-r in all
        // columns and they stay aligned.
        int tMax = height();
        int uMax = width() - 1;

        for (int u = uMax; u >= 0; --u) {

            Vector vector = (Vector) columns_.elementAt(u);

            // If there are no tiles in this column, skip it.

            if (vector != null) {

                int s = 0;
                int t = tMax;

                // Cutting a column to the height drops only null slots, since no tile lies above
                // the height, and pads shorter columns so the swap has a full span.
                vector.setSize(tMax);    // limit top to height
                --t;

                while (s < t) {

                    Object sObject = vector.elementAt(s);
                    Object tObject = vector.elementAt(t);
                    vector.setElementAt(sObject, t);
                    vector.setElementAt(tObject, s);
                    ++s;
                    --t;

                }
            }
        }
    }    // reflectAboutXAxis
    /**
     *  Reflect this tile matrix about the Y axis.
     */

    private void reflectAboutYAxis () {

        int sMax = 0;
        // Only the occupied width is mirrored, so column c maps to width-1-c. Null columns are
        // swapped as well.
        int tMax = width() - 1;

        while (sMax < tMax) {

            Object sObject = columns_.elementAt(sMax);
            Object tObject = columns_.elementAt(tMax);
            columns_.setElementAt(sObject, tMax);
            columns_.setElementAt(tObject, sMax);
            ++sMax;
            --tMax;

        }

    }    // reflectAboutYAxis
    // vector instead of array since X size may increase

    private Vector columns_;
}
