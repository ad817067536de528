/*
 * Builds and refines the tile grid for the Virtex family, where a CLB spans two tiles across and
 * one tile high, so only column parity matters. Tiles start generic as type 1. The first type 2
 * tile found becomes the CLB origin, and every tile whose type disagrees with its column parity is
 * then wrapped in a type 2 tile. createRow and createColumn use the same parity rule through
 * getTileType, and derivePossibleCLBorigins offers the one or two column offsets still possible.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

import java.util.ArrayList;

/// Tile grid for the Virtex family. A CLB covers 2x1 tiles; tiles in columns
/// of the CLB origin's parity are of type 2, the others of type 1.

public class VirtexTileGrid
extends    AbstractTileGrid
{
 /**
  * A width of 2 makes column parity decide types, and a height of 1 means rows never matter.
  */
 private static final int VIRTEX_CLB_WIDTH              = 2;
 private static final int VIRTEX_CLB_HEIGHT             = 1;

//  specified can take 2 values currently
//    0 no topological information
//    2 v clb with correct tile types
 private static final int VIRTEX_GENERIC_ONLY           = 0;
 private static final int VIRTEX_SPECIFIED              = 2;

 public VirtexTileGrid() throws TileException {
   super();
   _specified = VIRTEX_GENERIC_ONLY;
 }

 /**
  * Only resource 17 is sparse, and createSparseTile turns it into a type 2 tile.
  */
 protected boolean isSparse(int resource) {
  if (resource == 17) {
   return true;
  }
  return false;
 }

 protected TileInterface createSparseTile(int resource)
   throws TileGridException {
  try {
   switch (resource) {
    case 17 :
    return TileFactory.createTile((byte) 2);
    default :
    throw new TileGridException(
      "createSparseTile - unknown resource " + resource);
   }
  }
  catch (TileException e) {
   e.printStackTrace();
   throw new RuntimeException( e.getMessage() );
  }
 }

 TileInterface createGenericTile()
   throws TileException {
  return TileFactory.createTile((byte) 1);
 }


  // makes no assumption about underlying architecture: just resets specificity
  // to lowest level possible.
  //
 void setGenericSpecificity() {
  _specified = VIRTEX_GENERIC_ONLY;
 }

 /**
  * Builds RowLength tiles rightward from LeftTile. Type 1 is made as a generic tile and type 2
  * through sparse resource 17; any other type throws.
  */
 protected TileInterface[] createRow(Point LeftTile, int RowLength)
   throws TileGridException {
  try {
   TileInterface row[] = new TileInterface[RowLength];

   Point newTilePosition = new Point(LeftTile);

   for (int i = 0; i < RowLength; i++) {
    byte newTileType = getTileType(newTilePosition);

    if (newTileType == 1) {
     row[i] = createGenericTile();
    } else if (newTileType == 2) {
     row[i] = createSparseTile(17);
    } else {
     throw new TileGridException(
       "createColumn - invalid tile type for " + newTilePosition);
    }
    newTilePosition.add(new Point(1, 0));
   }
   return row;
  }
  catch (TileException e) {
   e.printStackTrace();
   throw new RuntimeException( e.getMessage() );
  }
 }

 /**
  * Same walk, upward from BottomTile. With no CLB origin set, every position is type 1.
  */
 protected TileInterface[] createColumn(Point BottomTile, int ColumnHeight)
   throws TileGridException {
  try {
   TileInterface column[] = new TileInterface[ColumnHeight];

   Point newTilePosition = new Point(BottomTile);

   for (int i = 0; i < ColumnHeight; i++) {
    byte newTileType = getTileType(newTilePosition);

    if (newTileType == 1) {
     column[i] = createGenericTile();
    } else if (newTileType == 2) {
     column[i] = createSparseTile(17);
    } else {
     throw new TileGridException(
       "createColumn - invalid tile type for " + newTilePosition);
    }
    newTilePosition.add(new Point(0, 1));
   }
   return column;
  }
  catch (TileException e) {
   e.printStackTrace();
   throw new RuntimeException( e.getMessage() );
  }
 }

 protected byte getTileType(Point p) throws TileGridException {
  if (_CLBorigin == null) {
   return getTileTypeDynamically(p);
  } else {
   return getTileTypefromCLBorigin(p);
  }
 }

 /**
  * Example with origin x = 3: p.x = -5 gives 5 % 2 = 1, which matches, so type 2; p.x = 4 gives 0,
  * so type 1.
  */
 protected byte getTileTypefromCLBorigin(Point p) {
  // use CLBorigin (and symmetry) to determine types
  //
  if ((Math.abs(p.x) % VIRTEX_CLB_WIDTH) ==
      (Math.abs(_CLBorigin.x) % VIRTEX_CLB_WIDTH)) {
    return 2;
  } else {
    return 1;
  }
 }

 /**
  * Without an origin no parity is known, so every position is treated as generic.
  */
 protected byte getTileTypeDynamically(Point p) throws TileGridException {
  return 1;
 }

 // only a grid without topological information can be swopped
 //
 protected boolean swoppableWith(InternalTileGridInterface GiveThisTile) {
  // GiveThisTile is not consulted; only this grid's own level decides.
  if (_specified == VIRTEX_GENERIC_ONLY) {
   return true;
  }
  return false;
 }

 public void updateTileGrid() {
  if (getCLBOrigin() == null) {
   updateTileGridDynamically();
  } else {
   updateTileGridFromCLBorigin();
  }
 }

 /**
  * Compares each tile in the bounds with the type its column parity demands and wraps any
  * mismatch, then marks the grid specified. If _CLBorigin is null, getTileType falls back to type
  * 1 for every position.
  */
 public void updateTileGridFromCLBorigin() {
  try {
   for (int x = bottomLeft().x; x <= topRight().x; x++) {
    for (int y = bottomLeft().y; y <= topRight().y; y++) {
     Point p = new Point(x, y);
     if (getTile(p).type() != getTileType(p)) {
     // tiles not matching their expected type are wrapped in a type 2 tile
     TileInterface f6Tile = TileFactory.createTile((byte) 2);
     f6Tile.add(getTile(p));
     replaceTile(p, f6Tile);
     }
    }
   }
   _specified = VIRTEX_SPECIFIED;
  }
  catch (TileException e) {
   e.printStackTrace();
   throw new RuntimeException( e.getMessage() );
  }
  catch (TileGridException ex) {
   ex.printStackTrace();
   throw new RuntimeException( ex.getMessage() );
  }
 }

 /**
  * Scans column by column from bottomLeft, and the first type 2 tile found becomes the CLB origin.
  * If there is none, the grid and its level stay as they were.
  */
 public void updateTileGridDynamically() {
  try {
   for (int x = bottomLeft().x; x <= topRight().x; x++) {
    for (int y = bottomLeft().y; y <= topRight().y; y++) {
     Point p = new Point(x, y);
     if (getTile(p).type() == 2) { // the first type 2 tile fixes the CLB origin
      _CLBorigin = new Point(p);
      updateTileGridFromCLBorigin();
      return;
     }
    }
   }
  }
  catch (TileGridException ex) {
   ex.printStackTrace();
   throw new RuntimeException( ex.getMessage() );
  }
 }

 public int getFamily() {
  return Family.intVIRTEX;
 }

 public int getCLBHeight() {
  return VIRTEX_CLB_HEIGHT;
 }

 public int getCLBWidth() {
  return VIRTEX_CLB_WIDTH;
 }

 /**
  * Candidates are offsets from tile (0, 0). There is one when the grid is specified; otherwise
  * there are both columns in which a width-2 CLB could start.
  */
 public ArrayList derivePossibleCLBorigins() throws TileGridException {
  ArrayList origins = new ArrayList();

  if (_CLBorigin != null) {
   throw new TileGridException(
     "deriveCLBorigin - Tried to reset CLB origin which was already set");
  } else if (_specified == VIRTEX_SPECIFIED) {
    // geometry known: the origin tile type fixes the CLB origin
    //
   if (getTile(Point.ZEROZERO).type() == 2) {
    origins.add(new Point(0, 0));
   } else if (getTile(Point.ZEROZERO).type() == 1) {
    origins.add(new Point(-1, 0));
   } else {
    throw new TileGridException(
      "deriveCLBorigin - Invalid tile type " +
      getTile(Point.ZEROZERO).type());
   }
  } else if (_specified == VIRTEX_GENERIC_ONLY) {
    // geometry unknown. we take the first two as possible origins of CLBs.
    //
   origins.add(new Point(0, 0));
   origins.add(new Point(-1, 0));
  } else {
   throw new TileGridException(
     "deriveCLBorigin - Invalid _specified " + _specified);
  }
  return origins;
 }

 /**
  * Fills a fresh instance through cloneTileGridContents. A TileException from the constructor
  * becomes unchecked.
  */
 public Object clone() {
  try {
   VirtexTileGrid cloned = new VirtexTileGrid();
   cloneTileGridContents(cloned);
   return cloned;
  }
  catch (TileException e) {
   e.printStackTrace();
   throw new RuntimeException( e.getMessage() );
  }
 }

}
