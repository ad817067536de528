package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;

/**
 * Embodies a highly generic arrangement template.
 */

public class RelationallyPlacedMacro extends Arrangement {

  /**
   * Constructs a macro foundation upon a specified base design element.
   *
   * @param bs  The base design element.
   */

  public RelationallyPlacedMacro( BaseSim bs )
  {
    super( bs );
  }

  public String extTypeName() { return "RPM"; }

  public String intTypeName() { return "RPM"; }

  public boolean recordResources( int x, int y, TileMatrix tm )
  {
    BaseSim bs = baseSim();
    int numChildren = bs.getNumBaseSims();

    // Children are placed at their own stored coordinates, relative to x and y. Any child that has
    // no tile matrix, has undefined coordinates or collides with another stops the record, but
    // children added before it stay in tm.
    for ( int k = 0; k < numChildren; ++k ) {
      Arrangement element = Arrangement.getArrangement( bs.childAt(k) );
      TileMatrix elementTm = element.tileMatrix();
      if ( elementTm == null ) return false;
      int xOffset = element.xCoord();
      int yOffset = element.yCoord();

      // Validate the element's coordinates, then embed the element tile matrix
      // in this arrangement's tile matrix.

      if ( Constants.isUndefined(xOffset) || Constants.isUndefined(yOffset) ) {
        MessageManager.internalMsg(
            "{0} has undefined coordinates in {1}.",
            element.extDescription(), extDescription() );
        return false;
      }

      if ( !tm.add( x + xOffset, y + yOffset, elementTm ) ) {
        MessageManager.internalMsg(
            "{0} cannot be placed in {1} due to resource contention.",
            element.extDescription(), extDescription() );
        return false;
      }
    }

    return true;
  }
}
