package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;

/**
 * Embodies a template generally used to represent a collection of {@link
 * Arrangement} elements sharing a common origin in the two-dimensional space of
 * contiguous tiles.
 */

public class OverlapTemplate extends Template {

  /**
   * Constructs an overlapping template foundation upon a specified base design
   * element.
   *
   * @param bs  The base design element.
   */

  public OverlapTemplate( BaseSim bs )
  {
    super( bs );
  }

  public String extTypeName() { return "overlap"; }

  public String intTypeName() { return "OVERLAP"; }

  public boolean recordResources( int x, int y, TileMatrix tm )
  {
    int size = size();
    int maxWidth = 0;
    int maxHeight = 0;

    // Determine the width and height indicating the maximum extent of these
    // overlapping elements.

    for ( int k = 0; k < size; ++k ) {
      TileMatrix elementTm = arrangementAt(k).tileMatrix();
      if ( elementTm == null ) return false;
      int width = elementTm.width();
      int height = elementTm.height();

      if ( width > maxWidth ) maxWidth = width;
      if ( height > maxHeight ) maxHeight = height;
    }

    // Align the elements to the right and below the maximum extents.

    for ( int k = 0; k < size; ++k ) {
      Arrangement element = arrangementAt( k );
      TileMatrix elementTm = element.tileMatrix();
      int xOffset = 0;
      int yOffset = 0;

      // Column alignment 1 shifts the element to the right edge.
      if ( element.colAlignment() == 1 ) {
        // For example, with maxWidth 5 and an element of width 2, the element starts at column 3.
        xOffset = maxWidth - elementTm.width();
      }
      // Row alignment 2 shifts the element to the bottom edge.
      if ( element.rowAlignment() == 2 ) {
        yOffset = maxHeight - elementTm.height();
      }

      // Embed the element into this arrangement frame of reference.

      if ( !tm.add( x + xOffset, y + yOffset, elementTm ) ) {
        MessageManager.internalMsg(
            "Unable to embed {0} in {1}.",
            element.extDescription(), extDescription() );
        return false;
      }

      // Store the record of the element's coordinates with respect to the
      // template origin.

      if ( !element.coord(xOffset, yOffset) ) {
        MessageManager.internalMsg(
            "Unable to record coordinates for {0} in {1}.",
            element.extDescription(), extDescription() );
        return false;
      }
    }

    return true;
  }
}
