package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.sim.exception.BadArgumentException;

import java.util.Vector;

/**
 * TileMatrix is a matrix of tiles
 * Matrix used to record feasible designs
 *
 * When a block is selected, the set can be stamped onto
 * a TileMatrix for the location to see how many resources are used.
 *
 */
public final class TileMatrix {


  public TileMatrix() {
    createTileMatrix(4, 4);
  }


  /**
   * The arguments only size the initial storage. width() and height() report occupied extent, so a
   * fresh matrix reports 0 x 0.
   */
  public TileMatrix(int width, int height) {
    createTileMatrix(width, height);
  }


  /**
   * This function adds another matrix into this one. The added
   * tileMatrix must keep the placement rules.
   * Parameters int xCoord, int yCoord are the coordinates for the
   * tile to be added.
   *
   * @return true if success
   * @param xCoord x index in the tile matrix.
   * @param yCoord y index in the tile matrix.
   * @param subMatrix added tile matrix
   */
  public boolean add(int xCoord, int yCoord,
                     TileMatrix subMatrix) throws BadArgumentException {
    // Negative offsets are rejected; cells beyond the current size are grown by entry().
    if (xCoord < 0) {
      throw new BadArgumentException("TileMatrix", "add",
                                     "xCoord", xCoord);
    }
    if (yCoord < 0) {
      throw new BadArgumentException("TileMatrix", "add",
                                     "yCoord", yCoord);
    }
    int xLimit = xCoord + subMatrix.width();
    int yLimit = yCoord + subMatrix.height();
    // This is a trial pass on cloned tiles, so a failure part way through leaves this matrix
    // untouched. Clones share their sim lists with the originals, however, so tile.add on a clone
    // also appends to the original's lists.
    TileMatrix tempTileMatrix = copyTilesToo();
    for (int x = xCoord, xSub = 0;  x < xLimit;  x++, xSub++)
      for (int y = yCoord, ySub = 0;  y < yLimit;  y++, ySub++) {
        TileContents subTile = subMatrix.getTile(xSub, ySub);
        if (subTile != null) {
          TileContents tile = tempTileMatrix.getTile(x, y);
          if (tile == null) {
            tile = TileGenerator.newTile();
            tempTileMatrix.setTile(x, y, tile);
          }
          if (!tile.add(subTile))  return false;
        }
      }
    // The second pass repeats the adds on the real tiles once the trial pass has succeeded.
    for (int x = xCoord, xSub = 0;  x < xLimit;  x++, xSub++)
      for (int y = yCoord, ySub = 0;  y < yLimit;  y++, ySub++) {
        TileContents subTile = subMatrix.getTile(xSub, ySub);
        if (subTile != null) {
          TileContents tile = getTile(x, y);
          if (tile == null) {
            tile = TileGenerator.newTile();
            setTile(x, y, tile);
          }
          tile.add(subTile);
        }
      }
    return true;
  }


  /**
   * Copies a tileMatrix, but the tiles themselves
   * are shared with the original.
   */
  public TileMatrix copy() {
    int width = width();
    int height = height();
    TileMatrix newTileMatrix = new TileMatrix(width, height);
    for (int x = 0;  x < width;  x++)
      for (int y = 0;  y < height;  y++) {
        TileContents tile = getTile(x, y);
        newTileMatrix.setTile(x, y, tile);
      }
    return newTileMatrix;
  }


  /**
   * Each site tile is copied to a new site tile.
   */
  public TileMatrix copyTilesToo() {
    int width = width();
    int height = height();
    TileMatrix newTileMatrix = new TileMatrix(width, height);
    for (int x = 0;  x < width;  x++)
      for (int y = 0;  y < height;  y++) {
        TileContents thisTile = getTile(x, y);
        TileContents newTileResourcesOnly;
        if (thisTile == null) {
          newTileResourcesOnly = null;
        } else {
          newTileResourcesOnly = (TileContents)thisTile.clone();
        }
        newTileMatrix.setTile(x, y, newTileResourcesOnly);
      }
    return newTileMatrix;
  }


  public TileContents getTile(int xCoord, int yCoord) {
    // Reading past the current size grows the storage as a side effect, and the slot returned may
    // be null.
    return (TileContents)(entry(xCoord, yCoord).elementAt(yCoord));
  }


  /**
   * The height is the highest non-null row in any column plus one. A column with only null tiles
   * contributes nothing.
   */
  public int height() {
    int yMax = -1;
    // tile numbering starts from 0
    // so height() is yMax + 1
    for (int x = columns_.size() - 1;  x >= 0;  x--) {
      Vector col = (Vector)(columns_.elementAt(x));
      if (col != null)
        for (int y = col.size() - 1;  y >= 0;  y--) {
          if (col.elementAt(y) != null) {
            if (y > yMax)  yMax = y;
            break;
          }
        }
    }
    return yMax + 1;
  }


  public boolean isEmpty() {
    return height() == 0;
  }


  public void print() {
    int height = height();
    // A fresh tile is created only for its text, to print empty cells; this throws if no
    // architecture is set.
    TileContents emptyTile = TileGenerator.newTile();
    if (height != 0) {
      int width = width();
      for (int y = height - 1;  y >= 0;  y--) {
        System.out.print("  ");
        for (int x = 0;  x < width;  x++) {
          TileContents tile = getTile(x, y);
          if (tile == null)  System.out.print(emptyTile);
          else  System.out.print(tile);
        }
        System.out.println();
      }
    } else {
      System.out.println("  <empty TileMatrix>");
    }
  }


  public void reflect(int axis) throws BadArgumentException {
    switch (axis) {
      // Only 9, the x axis, and 10, the y axis, are accepted.
      case 9:  reflectAboutXAxis();  break;   // x axis
      case 10:  reflectAboutYAxis();  break;  // y axis
      default:
       throw new BadArgumentException("TileMatrix", "reflect",
                                      "axis", axis);
    }
  }


  public void remove(int xCoord, int yCoord,
                     TileMatrix subMatrix) throws BadArgumentException {
    if (xCoord < 0) {
      throw new BadArgumentException("TileMatrix", "remove",
                                     "xCoord", xCoord);
    }
    if (yCoord < 0) {
      throw new BadArgumentException("TileMatrix", "remove",
                                     "yCoord", yCoord);
    }
    int xLimit = xCoord + subMatrix.width();
    int yLimit = yCoord + subMatrix.height();
    for (int x = xCoord, xSub = 0;  x < xLimit;  x++, xSub++)
      for (int y = yCoord, ySub = 0;  y < yLimit;  y++, ySub++) {
        TileContents subTile = subMatrix.getTile(xSub, ySub);
        if (subTile != null) {
          TileContents tile = getTile(x, y);
          if (tile == null) {
            tile = TileGenerator.newTile();
            setTile(x, y, tile);
          }
          // An empty tile is left alone. A null cell is still filled with a new empty tile.
          if (!tile.isEmpty()) {
            tile.remove(subTile);
          }
        }
      }
  }


  public void removeSpacers() {
    int width = width();
    int height = height();
    for (int x = 0;  x < width;  x++)
      for (int y = 0;  y < height;  y++) {
        TileContents tile = getTile(x, y);
        if (tile != null && tile.hasSpacers()) {
          tile.removeSpacers();
        }
      }
  }


  /**
   * Only level 0, which does nothing, and level 3 are accepted; 1, 2, 4 and any other value throw.
   */
  public void setProtection(int protectionLevel) {
    switch (protectionLevel) {
      case 0:      break;
      case 1:
      case 2:
      case 4:
        throw new BadArgumentException("TileMatrix", "setProtection",
                                       protectionLevel);
      case 3: {
        int width = width();
        int height = height();
        for (int x = 0;  x < width;  x++)
          for (int y = 0;  y < height;  y++) {
            TileContents tile = getTile(x, y);
            if (tile != null)  tile.setProtection();
          }
        }   break;
      default:
       throw new BadArgumentException("TileMatrix", "setProtection",
                                      protectionLevel);
    }
  }


  public void setTile(int xCoord,
                      int yCoord,
                      TileContents contents) {
    entry(xCoord, yCoord).setElementAt(contents, yCoord);
  }


  /**
   * @return  Return the number of columns in the array of tiles
   *          (including empty ones, if any).
   */
  public int width() {
    // The width is the index of the rightmost column holding a non-null tile, plus one, so
    // trailing empty columns are not counted.
    for (int x = columns_.size() - 1;  x >= 0;  x--) {
      Vector col = (Vector)(columns_.elementAt(x));
      if (col != null)
        for (int y = col.size() - 1;  y >= 0;  y--) {
          if (col.elementAt(y) != null)  return x + 1;
        }
    }
    return 0;
  }


  private void createTileMatrix(int width, int height) {
    columns_= new Vector(width);
    for (int x = 0;  x < width;  x++) {
      Vector column = new Vector(height);
      columns_.addElement(column);
    }
  }


  /**
   * Utility function used by all put and get methods.
   */
  private Vector entry(int xCoord, int yCoord) {
    int width = columns_.size();
    if (xCoord >= width) {
      // Growing to at least double the size keeps repeated extension from reallocating on every
      // call. For example, width 4 with xCoord 5 grows to 8.
      columns_.setSize(Math.max(xCoord+1, 2*width));
      // java.util.Vector only doubles the size of the vector
      // each time it grows, so this does not waste much space.
    }
    Vector col = (Vector)(columns_.elementAt(xCoord));
    if (col == null) {
      // The new column is created with capacity yCoord, but size 0; the size is set just below.
      col = new Vector(yCoord);
      columns_.setElementAt(col, xCoord);
    }
    int height = col.size();
    if (yCoord >= height) {
      col.setSize(Math.max(yCoord+1, 2*height));
    }
    return col;
  }


  private void reflectAboutXAxis() {
    int height = height();
    for (int x = width() - 1;  x >= 0;  x--) {
      Vector col = (Vector)(columns_.elementAt(x));
      if (col != null) {
        // Each column is padded or trimmed to the common height first, so rows line up before the
        // swap; row y moves to height-1-y.
        col.setSize(height);
        // swap elements to reflect about x-axis
        for (int i = 0, j = height-1;  i < j;  i++, j--) {
          Object ci = col.elementAt(i);
          Object cj = col.elementAt(j);
          col.setElementAt(ci, j);
          col.setElementAt(cj, i);
        }
      }
    }
  }


  private void reflectAboutYAxis() {
    // swap columns
    for (int i = 0, j = width() - 1;  i < j;  i++, j--) {
      Object ci = columns_.elementAt(i);
      Object cj = columns_.elementAt(j);
      columns_.setElementAt(ci, j);
      columns_.setElementAt(cj, i);
    }
  }


  private Vector columns_ = null;

}   // class TileMatrix
