package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldir.tile.TileContents;
import com.ellarel.sim.cad.pldir.tile.TileGenerator;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * Embodies a basic floorplan description component used to represent a
 * rectangular sub-block of tiles that are reserved, and thus unavailable for
 * placement of other logic. Unless the layout has child elements, its tiles
 * are generated from its width and height.
 */

public class ReservedLayout extends Arrangement
{
  private short width_ = 1;
  private short height_ = 1;

  /**
   * Constructs a reserved layout foundation upon a specified base design
   * element.
   *
   * @param bs  The base design element.
   */

  public ReservedLayout( BaseSim bs )
  {
    super( bs );
  }

  public String extTypeName() { return "reserved layout"; }

  public int height() { return height_; }

  /**
   * Specifies the height of this reserved layout. The height is the number of
   * rows of tiles within this reserved layout. All heights must be strictly
   * positive. The maximum allowable value is 32767. Any specified value that
   * does not satisfy these constraints results in a thrown exception.
   *
   * @param newValue  The height of this layout, in contiguous rows of tiles.
   * @throws BadArgumentException If the new height argument is invalid.
   */

  public void height( int newValue ) throws BadArgumentException
  {
    // The 1..32767 limit keeps the value within the short field.
    if ( newValue < 1 || newValue > 32767 ) {
      MessageManager.internalMsg( "{0} is not a valid height for {1}.",
                                  new Integer(newValue), extDescription() );
      throw new BadArgumentException( "ReservedLayout", "height", newValue );
    }
    height_ = (short)newValue;
  }

  public String intDescription( int indentCount )
  {
    StringBuffer rVal = new StringBuffer();
    rVal.append( super.intDescription(indentCount) );

    rVal.append( ", width=" );
    rVal.append( width_ );
    rVal.append( ", height=" );
    rVal.append( height_ );

    return rVal.toString();
  }

  public String intTypeName() { return "RESERVED"; }

  public boolean recordResources( int x, int y, TileMatrix tm )
  {
    TileMatrix cacheTm = tileMatrixCache();

    // A tile block is generated only when nothing is cached and there are no child elements. With
    // child elements, a cache must already exist, or the record fails below.
    if ( cacheTm == null && baseSim().getNumBaseSims() == 0 ) {
      cacheTm = new TileMatrix();

      // Produces a width by height block of reserved tiles, for example 2 by 3 gives 6 tiles.
      // Because of the cache, later changes to width or height are not reflected here.
      for ( int i = 0; i < width_; ++i ) {
        for ( int j = 0; j < height_; ++j ) {
          TileContents cacheTc = TileGenerator.newTile();
          cacheTc.reserve();
          cacheTm.setTile( i, j, cacheTc );
        }
      }
      tileMatrixCache( cacheTm );
    }
    if ( cacheTm == null ) {
      MessageManager.internalMsg( "Unable to record the tile resources of the {0}.",
                                  extDescription() );
      return false;
    }

    if ( !tm.add(x, y, cacheTm) ) {
      MessageManager.internalMsg( "Unable to include the tile resources of the {0}.",
                                  extDescription() );
      return false;
    }

    return true;
  }

  public int width() { return width_; }

  /**
   * Specifies the width of this reserved layout. The width is the number of
   * columns of tiles within this reserved layout. All widths must be strictly
   * positive. The maximum allowable value is 32767. Any specified value that
   * does not satisfy these constraints results in a thrown exception.
   *
   * @param newValue  The width of this layout, in contiguous columns of tiles.
   * @throws BadArgumentException If the new width argument is invalid.
   */

  public void width( int newValue ) throws BadArgumentException
  {
    if ( newValue < 1 || newValue > 32767 ) {
      MessageManager.internalMsg( "{0} is not a valid width for {1}.",
                                  new Integer(newValue), extDescription() );
      throw new BadArgumentException( "ReservedLayout", "width", newValue );
    }
    width_ = (short)newValue;
  }

  // Attains the attributes of this layout from the specified layout's
  // attributes.
  protected void copyAttributes( ReservedLayout source )
  {
    super.copyAttributes( source );

    // The cached tile matrix is not copied, only the dimensions.
    width_ = source.width_;
    height_ = source.height_;
  }
}
