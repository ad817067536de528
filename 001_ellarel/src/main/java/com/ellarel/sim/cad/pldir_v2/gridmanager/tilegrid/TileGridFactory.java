/*
 * Picks the tile grid class for a device family by testing Family.derived against each base family
 * in a fixed order: Virtex4, Spartan3, Virtex2, Virtex, then X4K. The first match wins, so a
 * family derived from several bases gets the earliest one in that order, and reordering the tests
 * changes which grid is built. An unmatched family raises TileGridException. A TileException from
 * a grid constructor is printed and rethrown as a RuntimeException carrying only its message.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileException;

public class TileGridFactory
   {

   public static TileGridInterface createTileGrid
      ( int family
      )
      throws TileGridException
      {

      try
         {

         if ( Family.derived( family, Family.intVIRTEX4 ) )
            {

            return new Virtex4TileGrid();

            }                                        // end if

         if ( Family.derived( family, Family.intSPARTAN3 ) )
            {

            return new Spartan3TileGrid();

            }                                        // end if

         if ( Family.derived( family, Family.intVIRTEX2 ) )
            {

            return new Virtex2TileGrid();

            }                                        // end if

         if ( Family.derived( family, Family.intVIRTEX ) )
         {

         return new VirtexTileGrid();

         }                                        // end if


         if ( Family.derived( family, Family.intX4K ) )
            {

            return new X4KTileGrid();

            }                                        // end if

         throw new TileGridException( "TileGridFactory - Unknown architecture" );

         }                 // end try

      catch ( TileException te )
         {

         te.printStackTrace();
         throw new RuntimeException( te.getMessage() );

         }                 // end catch

      }                                           // end createTileGrid(...)
   }                                           // end class TileGridFactory
