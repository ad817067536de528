/*
 * Defines the operations shared by the tile grid classes: size and growth in each direction, CLB
 * size and origin, placement relative to a parent grid, tile access, sub-grid addition,
 * protection, reservation and resource allocation. The inline comments mark some calls as
 * belonging to ordinary grids, sub-grid grids or compound grids. An implementation may therefore
 * serve only part of this contract.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

import java.util.ArrayList;

public interface TileGridInterface
   {

   static final int ADD_SUCCEEDED = 0;
   static final int ADD_FAILED = 1;
   static final int ADD_WILL_NEVER_WORK = 2;

   public int getHeight()
      throws TileGridException;

   public int getWidth()
      throws TileGridException;

   public int getCLBHeight();

   public int getCLBWidth();

   public boolean isEmpty();

   public void growUpBy( int amount )
      throws TileGridException;

   public void growDownBy( int amount )
      throws TileGridException;

   public void growRightBy( int amount )
      throws TileGridException;

   public void growLeftBy( int amount )
      throws TileGridException;

   public int getFamily();

   public Point getCLBOrigin();

   public Point getCLBOrigin(Point origin)
      throws TileGridException;

      public void assignCLBOrigin(byte CLB_xModulo, byte CLB_yModulo, Point clb_origin);

   public Point getLocationRelativeToOriginOfParent()
      throws TileGridException;

   public void setLocationRelativeToOriginOfParent( Point location )
      throws TileGridException;

   public void resetLocationRelativeToOriginOfParent()
      throws TileGridException;

   /**
    * Spartan3TileGrid implements this as a list of Point offsets from the tile at (0,0), with one,
    * two or four entries, and throws if an origin is already set.
    */
   public ArrayList derivePossibleCLBorigins()
      throws TileGridException;

   // specific to ordinary TileGrids
   public TileInterface getTile( Point p )
      throws TileGridException;

   // specific to ordinary TileGrids
   public void replaceTile
      ( Point p,
      TileInterface tile
      )
   throws TileGridException;

   // specific to SubGridTileGrids
   public int add
      (
      Point offset,
      TileGridInterface subGrid
      );

   // specific to compound hierarchical TileGrids which will eventually call
   // this method on ordinary TileGrids but which should not do so in some
   // conditions
   public void clearDownCalculated
      (
      int family,
      boolean specified
      );

   /**
    * Spartan3TileGrid.addTile calls this after each tile replacement, so that implementations can
    * rewrite the other tiles to match.
    */
   public void updateTileGrid();

   public void setProtection( byte protection );

   public void setProtection
      (
      Point offset,
      byte protection
      );

   public void setReserved();

   public boolean allocateSpacer
      (
      Point offset,
      int length
      );

   public boolean allocateResource
      (
      Point offset,
      int resource
      );

   /**
    * Both corners are inclusive: Spartan3TileGrid loops from bottomLeft to topRight using <= on
    * both axes.
    */
   public Point bottomLeft();

   public Point topRight();

   public Object clone();

   }                                           // end interface TileGridInterface
