/*
 * Supplies the X4K tile grid, where a CLB is a single tile and every tile has type 0, so there is
 * no layout to infer. Building rows or columns, creating sparse tiles and swopping are all
 * refused. updateTileGrid does nothing, and the only candidate CLB origin is (0, 0).
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

import java.util.ArrayList;

/**
 * Tile grid for the X4K family, made of generic 1x1 tiles only.
 */
public class X4KTileGrid
extends    AbstractTileGrid
{
 private static final int X4K_CLB_WIDTH              = 1;
 private static final int X4K_CLB_HEIGHT             = 1;

// Specified can take 1 value currently as there is no distinction between tiles
 private static final int X4K_GENERIC_ONLY           = 0;


 public X4KTileGrid() throws TileException {
   super();
   _specified = X4K_GENERIC_ONLY;
 }

 /**
  * There are no sparse resources, so createSparseTile below throws for every code.
  */
 protected boolean isSparse(int resource) {
  return false;
 }

 protected TileInterface createSparseTile(int resource)
   throws TileGridException {
  throw new TileGridException(
    "createSparseTile - unknown resource " + resource);
 }

 TileInterface createGenericTile()
   throws TileException {
  return TileFactory.createTile((byte) 0);
 }


  // makes no assumption about underlying architecture: just resets specificity
  // to lowest level possible.
  //
 void setGenericSpecificity() {
  _specified = X4K_GENERIC_ONLY;
 }

 /**
  * Throws for every input and names LeftTile in the message.
  */
 protected TileInterface[] createRow(Point LeftTile, int RowLength)
   throws TileGridException {
  throw new TileGridException(
    "createRow - unknown LeftTileType " + LeftTile);
 }

 protected TileInterface[] createColumn(Point BottomTile, int ColumnHeight)
   throws TileGridException {
  throw new TileGridException(
    "createColumn - unknown BottomTileType " + BottomTile);
 }

 protected byte getTileType(Point p) {
  return 0;
 }

 public int add(Point p, TileGridInterface UseThisTile) {
   // X4K grids have no CLB structure to check, so the result is fixed
   return 1;
 }

 /**
  * Always refuses, whatever the other grid is.
  */
 protected boolean swoppableWith(InternalTileGridInterface GiveThisTile) {
  return false;
 }

 public void updateTileGrid() {
  return;
 }

 public int getFamily() {
  return Family.intX4K;
 }

 public int getCLBHeight() {
  return X4K_CLB_HEIGHT;
 }

 public int getCLBWidth() {
  return X4K_CLB_WIDTH;
 }

 /**
  * Throws once an origin is set. Otherwise it returns the single candidate (0, 0), since a 1x1 CLB
  * can start at any tile.
  */
 public ArrayList derivePossibleCLBorigins() throws TileGridException {
  ArrayList origins = new ArrayList();

  if (_CLBorigin != null) {
   throw new TileGridException(
     "deriveCLBorigin - Tried to reset CLB origin which was already set");
  }
  origins.add(new Point(0, 0));
  return origins;
 }


 public void setEdge(int b, int t) {
  return;
 }

 public Point getEdge() {
  return null;
 }


 /**
  * Fills a fresh instance through cloneTileGridContents.
  */
 public Object clone() {
  try {
   X4KTileGrid cloned = new X4KTileGrid();
   cloneTileGridContents(cloned);
   return cloned;
  }
  catch (TileException e) {
   e.printStackTrace();
   throw new RuntimeException( e.getMessage() );
  }
 }

}
