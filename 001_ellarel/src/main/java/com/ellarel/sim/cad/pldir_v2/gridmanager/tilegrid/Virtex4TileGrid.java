/*
 * Builds and refines the tile grid for the V4 family, where each CLB spans 2x2 tiles and a tile's
 * type depends on its position relative to a CLB origin. Until that origin is known, the inherited
 * _specified records how much layout has been inferred: nothing, the parity of the columns holding
 * type 14 tiles, or the parity of the rows holding type 18 tiles. createRow and createColumn ask
 * getTileType for each new tile, which follows the CLB origin when it is set and the specificity
 * level otherwise. addTile places or merges a tile and then calls updateTileGrid, which may fix
 * the origin and retype every tile by parity.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

import java.util.ArrayList;

/// Tile grid for the V4 family. A CLB covers 2x2 tiles; a type 18 tile and a
/// type 14 tile placed on the same position are merged into a type 17 tile.

public class Virtex4TileGrid
extends    AbstractTileGrid
implements Cloneable
{
 /**
  * CLB size in tiles. The parity tests below use these values as moduli, so with 2 a coordinate
  * only matters as even or odd.
  */
 private static final int VIRTEX4_CLB_WIDTH              = 2;
 private static final int VIRTEX4_CLB_HEIGHT             = 2;

//  specified can take 4 values currently
//    0 no topological information
//    1 v4 shift site tiles in even columns but not odd
//    2 v4 shift site tiles in even rows    but not odd
//    3 v4 clb with correct f7f8/f6s tile types
 private static final int VIRTEX4_GENERIC_ONLY           = 0;
 private static final int VIRTEX4_SRL16_ENABLED          = 1;
 private static final int VIRTEX4_F6_ENABLED             = 2;
 /**
  * Set only by updateTileGridFromCLBorigin, once every tile has been typed from the CLB origin.
  */
 private static final int VIRTEX4_SPECIFIED              = 3;


 /**
  * A new grid starts with no layout information, so every tile is generic until updateTileGrid
  * learns more.
  */
 public Virtex4TileGrid() throws TileException {
   super();

   _specified = VIRTEX4_GENERIC_ONLY;
 }

 /**
  * Exactly the resource codes that createSparseTile can build; any other code reports not sparse.
  */
 protected boolean isSparse(int resource) {
  if (resource == 17 ||
      resource == 28 ||
      resource == 29 ||
      resource == 32) {
   return true;
  }
  return false;
 }

 /**
  * Maps each sparse resource code to a tile type: 17 to 18, 28 to 15, 29 to 16 and 32 to 14. An
  * unknown code raises TileGridException. A TileException from the factory is printed and rethrown
  * unchecked, so callers only declare TileGridException.
  */
 protected TileInterface createSparseTile(int resource)
   throws TileGridException {
  try {
   switch (resource) {
    case 17 :
    return TileFactory.createTile((byte) 18);
    case 28 :
    return TileFactory.createTile((byte) 15);
    case 29 :
    return TileFactory.createTile((byte) 16);
    case 32 :
    return TileFactory.createTile((byte) 14);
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

 /**
  * Type 13 is the tile used wherever no layout is known, as getTileTypeDynamically shows.
  */
 TileInterface createGenericTile()
   throws TileException {
  return TileFactory.createTile((byte) 13);
 }


  // makes no assumption about underlying architecture: just resets specificity
  // to lowest level possible.
  //
 void setGenericSpecificity() {
  _specified = VIRTEX4_GENERIC_ONLY;
 }

 /**
  * Builds RowLength tiles starting at LeftTile and stepping one in x, each of the type getTileType
  * gives for its position. Types 18, 15, 16 and 14 go through createSparseTile, which hands back
  * the same type; 17 is made directly; any other type throws. A RowLength of 0 returns an empty
  * array.
  */
 protected TileInterface[] createRow(Point LeftTile, int RowLength)
   throws TileGridException {
  try {
   TileInterface row[] = new TileInterface[RowLength];

   // The walk uses a new Point, so the caller's LeftTile is not moved.
   Point newTilePosition = new Point(LeftTile);

   for (int i = 0; i < RowLength; i++) {
    byte newTileType = getTileType(newTilePosition);

    if (newTileType == 13) {
     row[i] = createGenericTile();
    } else if (newTileType == 18) {
     row[i] = createSparseTile(17);
    } else if (newTileType == 15) {
     row[i] = createSparseTile(28);
    } else if (newTileType == 16) {
     row[i] = createSparseTile(29);
    } else if (newTileType == 14) {
     row[i] = createSparseTile(32);
    } else if (newTileType == 17) {
     row[i] = TileFactory.createTile((byte) 17);
    } else {
     throw new TileGridException(
       "createRow - invalid tile type for " + newTilePosition);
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
  * Same as createRow but stepping one in y from BottomTile, so the tile at index i sits at
  * BottomTile plus (0, i).
  */
 protected TileInterface[] createColumn(Point BottomTile, int ColumnHeight)
   throws TileGridException {
  try {
   TileInterface column[] = new TileInterface[ColumnHeight];

   Point newTilePosition = new Point(BottomTile);

   for (int i = 0; i < ColumnHeight; i++) {
    byte newTileType = getTileType(newTilePosition);

    if (newTileType == 13) {
     column[i] = createGenericTile();
    } else if (newTileType == 18) {
     column[i] = createSparseTile(17);
    } else if (newTileType == 15) {
     column[i] = createSparseTile(28);
    } else if (newTileType == 16) {
     column[i] = createSparseTile(29);
    } else if (newTileType == 14) {
     column[i] = createSparseTile(32);
    } else if (newTileType == 17) {
     column[i] = TileFactory.createTile((byte) 17);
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

 /**
  * Once set, the CLB origin alone decides the type. Before that, the answer depends on _specified
  * and can throw for a level the dynamic rule does not handle.
  */
 protected byte getTileType(Point p) throws TileGridException {
  if (_CLBorigin == null) {
   return getTileTypeDynamically(p);
  } else {
   return getTileTypefromCLBorigin(p);
  }
 }

 /**
  * Compares the parities of p and the origin. Math.abs keeps Java's remainder non-negative, so
  * negative coordinates keep their parity. Example with origin (1, 0): p = (3, 2) matches in both
  * y and x and gets 17, p = (3, 1) differs in y only and gets 15, and p = (2, 1) differs in both
  * and gets 16.
  */
 protected byte getTileTypefromCLBorigin(Point p) {
  // use CLBorigin (and symmetry) to determine types
  //
  if ((Math.abs(p.y) % VIRTEX4_CLB_HEIGHT) ==
      (Math.abs(_CLBorigin.y) % VIRTEX4_CLB_HEIGHT)) {
   if ((Math.abs(p.x) % VIRTEX4_CLB_WIDTH) ==
       (Math.abs(_CLBorigin.x) % VIRTEX4_CLB_WIDTH)) {
    return 17;
   } else {
    return 18;
   }
  } else {
   if ((Math.abs(p.x) % VIRTEX4_CLB_WIDTH) ==
       (Math.abs(_CLBorigin.x) % VIRTEX4_CLB_WIDTH)) {
    return 15;
   } else {
    return 16;
   }
  }
 }

 /**
  * Infers a type from the tile at (0, 0) alone. VIRTEX4_SPECIFIED is not handled here and throws;
  * getTileType only reaches this method while _CLBorigin is null.
  */
 protected byte getTileTypeDynamically(Point p) throws TileGridException {
  if (_specified == VIRTEX4_GENERIC_ONLY) {
    // no topological information: every tile is generic

   return 13;
  } else if (_specified == VIRTEX4_F6_ENABLED) {
    // origin tile type is specified. expect other encountered tiles to be the
    // same if in even rows or toggle otherwise

   byte originTileType = getTile(Point.ZEROZERO).type();
   // Any origin type other than 13 alternates with 13. Example: with origin type 18, p = (5, -3)
   // lies in an odd row, so it gets 13.
   byte originTileTypeAlternate;
   if (originTileType == 13) {
    originTileTypeAlternate = 18;
   } else {
    originTileTypeAlternate = 13;
   }

   if ((Math.abs(p.y) % 2) == 0) {
    return originTileType;
   } else {
    return originTileTypeAlternate;
   }
  } else if (_specified == VIRTEX4_SRL16_ENABLED) {
    // origin tile type is specified. expect other encountered tiles to be the
    // same if in even columns or toggle otherwise

   byte originTileType = getTile(Point.ZEROZERO).type();
   // Here parity is taken on x. Example: with origin type 14, p = (-2, 7) lies in an even column,
   // so it gets 14.
   byte originTileTypeAlternate;
   if (originTileType == 13) {
    originTileTypeAlternate = 14;
   } else {
    originTileTypeAlternate = 13;
   }

   if ((Math.abs(p.x) % 2) == 0) {
    return originTileType;
   } else {
    return originTileTypeAlternate;
   }
  } else {
   throw new TileGridException(
     "getTileType - invalid value for _specified " + _specified);
  }
 }

  // two grids of the same non-generic specificity cannot be swopped
  //
 protected boolean swoppableWith(InternalTileGridInterface GiveThisTile) {
  // A generic grid on either side can still be swopped. So can two grids at different inferred
  // levels, such as one at VIRTEX4_SRL16_ENABLED and one at VIRTEX4_F6_ENABLED.
  if (_specified == VIRTEX4_SPECIFIED &&
      GiveThisTile.getSpecificity() == VIRTEX4_SPECIFIED) {
   return false;
  } else if (_specified == VIRTEX4_F6_ENABLED &&
             GiveThisTile.getSpecificity() == VIRTEX4_F6_ENABLED) {
   return false;
  } else if (_specified == VIRTEX4_SRL16_ENABLED &&
             GiveThisTile.getSpecificity() == VIRTEX4_SRL16_ENABLED) {
   return false;
  }
  return true;
 }

 /**
  * Chooses the origin-based pass when a CLB origin exists and the inferring pass otherwise. The
  * inferring pass itself switches to the origin-based one as soon as it finds a tile that fixes
  * the origin.
  */
 public void updateTileGrid() {
  if (getCLBOrigin() == null) {
   updateTileGridDynamically();
  } else {
   updateTileGridFromCLBorigin();
  }
 }

 /**
  * Visits every position from bottomLeft to topRight inclusive. Each tile still of type 13 or 14
  * is wrapped in the type that its parity against _CLBorigin demands, by the same rule as
  * getTileTypefromCLBorigin. Tiles of any other type are left alone, so a second run retypes
  * nothing. Expects _CLBorigin to be set, and marks the grid fully specified at the end.
  */
 public void updateTileGridFromCLBorigin() {
  try {
   for (int x = bottomLeft().x; x <= topRight().x; x++) {
    for (int y = bottomLeft().y; y <= topRight().y; y++) {
     // only tiles still of type 13 or 14 are specialised according to their
     // position relative to the CLB origin
     if (getTile(new Point(x, y)).type() == 13 ||
         getTile(new Point(x, y)).type() == 14) {
      if ((Math.abs(y) % VIRTEX4_CLB_HEIGHT) ==
          (Math.abs(_CLBorigin.y) % VIRTEX4_CLB_HEIGHT)) {
       if ((Math.abs(x) % VIRTEX4_CLB_WIDTH) ==
           (Math.abs(_CLBorigin.x) % VIRTEX4_CLB_WIDTH)) {
        TileInterface f6sTile = TileFactory.createTile((byte) 17);
        // The existing tile is added into the new one before replaceTile puts the new one at the
        // same position.
        f6sTile.add(getTile(new Point(x, y)));
        replaceTile(new Point(x, y), f6sTile);
       } else {
        TileInterface f6Tile = TileFactory.createTile((byte) 18);
        f6Tile.add(getTile(new Point(x, y)));
        replaceTile(new Point(x, y), f6Tile);
       }
      } else {
       if ((Math.abs(x) % VIRTEX4_CLB_WIDTH) ==
           (Math.abs(_CLBorigin.x) % VIRTEX4_CLB_WIDTH)) {
        TileInterface f7Tile = TileFactory.createTile((byte) 15);
        f7Tile.add(getTile(new Point(x, y)));
        replaceTile(new Point(x, y), f7Tile);
       } else {
        TileInterface f8Tile = TileFactory.createTile((byte) 16);
        f8Tile.add(getTile(new Point(x, y)));
        replaceTile(new Point(x, y), f8Tile);
       }
      }
     }
    }
   }
   _specified = VIRTEX4_SPECIFIED;
  }
  catch (TileException e) {
   e.printStackTrace();
   throw new RuntimeException( e.getMessage() );
  }
  catch(TileGridException ex) {
	ex.printStackTrace();
	throw new RuntimeException( ex.getMessage() );
  }
 }

 /**
  * Scans column by column from bottomLeft. Types 18 and 14 only raise the level, and only the
  * first one met counts; its position is recorded. Types 15, 16 and 17 pin down _CLBorigin and
  * hand over to updateTileGridFromCLBorigin, ending the scan. Any other type throws, and the catch
  * below rethrows it unchecked.
  */
 public void updateTileGridDynamically() {
   try {
     // A local copy, so that the parity spreading below runs only on the call that moves the grid
     // out of the generic level.
     byte newSpecified = _specified;
     int triggerX = 0;
     int triggerY = 0;

     for (int x = bottomLeft().x; x <= topRight().x; x++) {
       for (int y = bottomLeft().y; y <= topRight().y; y++) {
         Point p = new Point(x, y);
         byte pTileType = getTile(p).type();

         if (pTileType == 13) {
           continue;
         } else if (pTileType == 18) {
           if (newSpecified == VIRTEX4_GENERIC_ONLY) {
             newSpecified = VIRTEX4_F6_ENABLED;
             triggerX = x;
             triggerY = y;
           }
           continue;
         } else if (pTileType == 14) {
           if (newSpecified == VIRTEX4_GENERIC_ONLY) {
             newSpecified = VIRTEX4_SRL16_ENABLED;
             triggerX = x;
             triggerY = y;
           }
           continue;
         } else if (pTileType == 15) { // fixes the CLB origin
           p.subtract(new Point(0, -1));
           _CLBorigin = new Point(p);
           updateTileGridFromCLBorigin();
           return;
         } else if (pTileType == 16) { // fixes the CLB origin
           p.subtract(new Point(-1, -1));
           _CLBorigin = new Point(p);
           updateTileGridFromCLBorigin();
           return;
         } else if (pTileType == 17) { // this tile is itself the CLB origin
           _CLBorigin = new Point(p);
           updateTileGridFromCLBorigin();
           return;
         } else {
           throw new TileGridException(
             "updateTileGridDynamically - unexpected tile type " + pTileType +
             " at " +
             p);
         }
       }
     }

     if (newSpecified == VIRTEX4_F6_ENABLED &&
         _specified == VIRTEX4_GENERIC_ONLY) {
       // Using triggerY value as reference, every tile in a row of the same
       // parity becomes a type 18 tile
       int triggerYmodCLB = Math.abs(triggerY) % VIRTEX4_CLB_HEIGHT;

       // Example: if the first type 18 tile was at y = -3, triggerYmodCLB is 1 and every tile in
       // an odd row, row -3 included, is wrapped.
       for (int x = bottomLeft().x; x <= topRight().x; x++) {
         for (int y = bottomLeft().y; y <= topRight().y; y++) {
           if ( (Math.abs(y)%VIRTEX4_CLB_HEIGHT) == triggerYmodCLB) {
             TileInterface f6Tile = TileFactory.createTile((byte) 18);
             f6Tile.add(getTile(new Point(x, y)));
             replaceTile(new Point(x, y), f6Tile);
           }
         }
       }
     } else if (newSpecified == VIRTEX4_SRL16_ENABLED &&
                _specified == VIRTEX4_GENERIC_ONLY) {
       // Using triggerX value as reference, every tile in a column of the same
       // parity becomes a type 14 tile
       int triggerXmodCLB = Math.abs(triggerX) % VIRTEX4_CLB_WIDTH;

       // Example: if the first type 14 tile was at x = 4, triggerXmodCLB is 0 and every tile in an
       // even column is wrapped in a type 14 tile.
       for (int x = bottomLeft().x; x <= topRight().x; x++) {
         for (int y = bottomLeft().y; y <= topRight().y; y++) {
           if ( (Math.abs(x)%VIRTEX4_CLB_WIDTH) == triggerXmodCLB) {
             TileInterface genSRL16Tile = TileFactory.createTile((byte) 14);
             genSRL16Tile.add(getTile(new Point(x, y)));
             replaceTile(new Point(x, y), genSRL16Tile);
           }
         }
       }
     }
     // Stored only after the whole pass. If only type 13 tiles were seen, the level is unchanged.
     _specified = newSpecified;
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

 public int getFamily() {
  return Family.intVIRTEX4;
 }

 public int getCLBHeight() {
  return VIRTEX4_CLB_HEIGHT;
 }

 public int getCLBWidth() {
  return VIRTEX4_CLB_WIDTH;
 }

 /**
  * Lists candidate CLB origins as offsets from tile (0, 0). There is one candidate when the layout
  * is fully specified, two when only row or column parity is known, and all four corners of a 2x2
  * CLB when nothing is known. Refuses to run once an origin is set.
  */
 public ArrayList derivePossibleCLBorigins() throws TileGridException {
  byte originTileType = getTile(Point.ZEROZERO).type();

  ArrayList origins = new ArrayList();

  if (_CLBorigin != null) {
   throw new TileGridException(
     "deriveCLBorigin - Tried to reset CLB origin which was already set");
  } else if (_specified == VIRTEX4_SPECIFIED) {
    // geometry known: the origin tile type fixes the CLB origin
    //
   if (originTileType == 15) {
    origins.add(new Point(0, -1));
   } else if (originTileType == 16) {
    origins.add(new Point(-1, -1));
   } else if (originTileType == 18) {
    origins.add(new Point(-1, 0));
   } else if (originTileType == 17) {
    origins.add(new Point(0, 0));
   }
  } else if (_specified == VIRTEX4_F6_ENABLED) {
    // only the row parity is known
    //
   if (originTileType == 18) {
    // Type 18 on tile (0, 0) puts row 0 in the origin's row parity, so only the column remains
    // open: the origin's x is 0 or -1.
    origins.add(new Point(0, 0));
    origins.add(new Point(-1, 0));
   } else if (originTileType == 13) {
    // Type 13 puts row 0 in the other row parity, so the origin's y is -1.
    origins.add(new Point(0, -1));
    origins.add(new Point(-1, -1));
   } else {
    throw new TileGridException(
      "deriveCLBorigin - Invalid tile type " +
      originTileType);
   }
  } else if (_specified == VIRTEX4_SRL16_ENABLED) {
    // only the column parity is known
    //
   if (originTileType == 13) {
    // With only column parity known, type 13 puts column 0 off the origin's parity (x = -1) and
    // type 14 puts it on (x = 0); y stays open.
    origins.add(new Point(-1, 0));
    origins.add(new Point(-1, -1));
   } else if (originTileType == 14) {
    origins.add(new Point(0, 0));
    origins.add(new Point(0, -1));
   } else {
    throw new TileGridException(
      "deriveCLBorigin - Invalid tile type " +
      originTileType);
   }
  } else if (_specified == VIRTEX4_GENERIC_ONLY) {
    // geometry unknown. we take the first four as possible origins of CLBs.
    //
   origins.add(new Point(0, 0));
   origins.add(new Point(0, -1));
   origins.add(new Point(-1, 0));
   origins.add(new Point(-1, -1));
  } else {
   throw new TileGridException(
     "deriveCLBorigin - Invalid _specified " + _specified);
  }
  // The list is empty only when a fully specified grid has a tile (0, 0) of a type other than 15,
  // 16, 17 or 18.
  return origins;
 }

 /**
  * Copies this grid's contents into a fresh instance through cloneTileGridContents. A
  * TileException from the constructor becomes unchecked.
  */
 public Object clone() {
  try {
   Virtex4TileGrid cloned = new Virtex4TileGrid();
   cloneTileGridContents(cloned);
   return cloned;
  }
  catch (TileException e) {
   e.printStackTrace();
   throw new RuntimeException( e.getMessage() );
  }
 }

 /**
  * Places UseThisTile at p. When a type 18 tile and a type 14 tile meet, in either order, both are
  * added into a new type 17 tile. Otherwise the existing tile tries to absorb the new one. If that
  * fails and CanSwop is true, a clone of the incoming tile tries to absorb the existing tile and
  * takes its place. Returns false when no option succeeds.
  */
 public boolean addTile(Point p, TileInterface UseThisTile, boolean CanSwop)
   throws TileGridException {
  TileInterface temp = getTile(p);

  if ( (temp.type() == 18 &&
        UseThisTile.type() == 14) ||
      (UseThisTile.type() == 18 &&
       temp.type() == 14)) {
   // these two tile types are merged into a combined type 17 tile
   //
   try {
     TileInterface newTile = TileFactory.createTile((byte) 17);
     if (!newTile.add(temp) || !newTile.add(UseThisTile)) { return false; }
     replaceTile(p, newTile);
     // A replaced tile can change what is known about the layout, so the grid is re-derived right
     // away.
     updateTileGrid();
     return true;
   }
   catch (TileException e) {
     // A failure to build the merged tile is reported as false rather than thrown.
     return false;
   }
  }
    if (temp.add(UseThisTile)) {
      return true;
    }
    else if (CanSwop) {
      // The incoming tile is cloned, and the clone becomes the base that the existing tile is
      // added into.
      TileInterface baseTile = (TileInterface) UseThisTile.clone();
      if (baseTile.add(temp)) {
        replaceTile(p, baseTile);
        updateTileGrid();
        return true;
      }
    }
    return false;
  }
}
