/*
 * Models the Spartan3 tile grid, where a CLB spans two tiles in each direction, and works out
 * which tile type belongs at each point as tiles are added. _specified records how much of the CLB
 * layout is known, and the inherited _CLBorigin, once set, fixes the pattern exactly. createRow
 * and createColumn ask getTileType for each new point. getTileType uses the origin when there is
 * one, and otherwise the partial pattern from getTileTypeDynamically. addTile merges tiles and
 * then calls updateTileGrid, which rewrites existing tiles to the types that the newly learned
 * pattern implies.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

import java.util.ArrayList;

public class Spartan3TileGrid extends AbstractTileGrid
   implements Cloneable
   {

   /**
    * A CLB covers two tiles on each axis, so every position test in this class comes down to
    * comparing the x and y parity of a point with the parity of the CLB origin or of a trigger
    * tile.
    */
   private static final int SPARTAN3_CLB_WIDTH = 2;
   private static final int SPARTAN3_CLB_HEIGHT = 2;

   /**
    * These are the levels of _specified. GENERIC_ONLY means neither axis is known. SRL16_ENABLED
    * fixes the x parity and F6_ENABLED fixes the y parity. SPECIFIED is set once
    * updateTileGridFromCLBorigin has rewritten the grid from _CLBorigin.
    */
   private static final int SPARTAN3_GENERIC_ONLY = 0;
   private static final int SPARTAN3_SRL16_ENABLED = 1;
   private static final int SPARTAN3_F6_ENABLED = 2;
   private static final int SPARTAN3_SPECIFIED = 3;

   /**
    * Starts at the generic level, so while no CLB origin is set getTileTypeDynamically gives type
    * 7 for every new point until a non-generic tile turns up.
    */
   public Spartan3TileGrid
      ( )
      throws TileException
      {

      _specified = SPARTAN3_GENERIC_ONLY;         // no resources

      }                                           // end Spartan3TileGrid(...)


   /**
    * Only resources 17, 28, 29 and 32 count as sparse, and each has a matching case in
    * createSparseTile, so the two lists must be changed together.
    */
   protected boolean isSparse
      ( int resource
      )
      {

      if ( resource == 17
         || resource == 28
         || resource == 29
         || resource == 32
         )
         {

         return true;

         }                                        // end if

      return false;

      }                                           // end isSparse(...)


   /**
    * Maps each sparse resource id to its tile type byte: 17 to 12, 28 to 9, 29 to 10 and 32 to 8.
    * createRow and createColumn use the reverse of this mapping. Any other id throws
    * TileGridException.
    */
   protected TileInterface createSparseTile
      ( int resource
      )
      throws TileGridException
      {

      try
         {

         switch ( resource )
            {

            case 17:

               return TileFactory.createTile( (byte) 12 );

            case 28:

               return TileFactory.createTile( (byte) 9 );

            case 29:

               return TileFactory.createTile( (byte) 10 );

            case 32:

               return TileFactory.createTile( (byte) 8 );

            default:

               throw new TileGridException( "createSparseTile - unknown resource " + resource );


            }                                     // end switch

         }                                        // end try

      catch ( TileException te )
         {

         te.printStackTrace();
         // The RuntimeException carries only the message, so the original stack trace appears only
         // in the printed output above.
         throw new RuntimeException( te.getMessage() );

         }                                        // end catch

      }                                           // end createSparseTile(...)


   /**
    * Type 7 is the type getTileTypeDynamically gives every point while the grid is at the generic
    * level.
    */
   TileInterface createGenericTile
      ( )
      throws TileException
      {

      return TileFactory.createTile( (byte) 7 );

      }                                           // end createGenericTile(...)


   /**
    * Drops back to the generic level without touching _CLBorigin or any existing tile.
    */
   void setGenericSpecificity
      ( )
      {

      _specified = SPARTAN3_GENERIC_ONLY;

      }                                           // end setGenericSpecificity(...)


   /**
    * Builds length tiles, starting at leftTile and stepping one in x, and chooses each tile
    * through getTileType so the new row continues the current CLB pattern. Types 12, 9, 10 and 8
    * go through createSparseTile, 7 and 11 are made directly, and any other type throws. For
    * example, with origin (0,0) and leftTile (2,1), the row gives types 9, 10, 9 and so on.
    */
   protected TileInterface[] createRow
      ( Point leftTile
      , int length
      )
      throws TileGridException
      {

      try
         {

         TileInterface[] row = new TileInterface[ length ];
         Point p = new Point( leftTile );

         for ( int i = 0; i < length; i++ )
            {

            byte tileType = getTileType( p );

            if ( tileType == 7 )
               {

               row[ i ] = createGenericTile();

               }                                  // end if

            else if ( tileType == 12 )
               {

               row[ i ] = createSparseTile( 17 );

               }                                  // end if

            else if ( tileType == 9 )
               {

               row[ i ] = createSparseTile( 28 );

               }                                  // end if
            else if ( tileType == 10 )
               {

               row[ i ] = createSparseTile( 29 );

               }                                  // end if
            else if ( tileType == 8 )
               {

               row[ i ] = createSparseTile( 32 );

               }                                  // end if
            else if(tileType == 11)
               {
               row[i] = TileFactory.createTile( (byte) 11 );

               }
            else
               {

               throw new TileGridException( "createRow - invalid tile type for " + p );

               }

            // Moves to the next column; p is a copy, so the caller's leftTile stays where it was.
            p.add( new Point( 1, 0 ) );

            }           // end for i

         return row;

         }              // end try

      catch(TileException te)
         {

         te.printStackTrace( );
         throw new RuntimeException( te.getMessage( ) );

         }              // end catch

      }                 // end createRow


   /**
    * Works like createRow but walks upward from bottomTile one step in y, so the two type
    * dispatches must be kept in step with each other.
    */
   protected TileInterface[] createColumn
      ( Point bottomTile
      , int length
      )
      throws TileGridException
      {

      try
         {

         TileInterface[] column = new TileInterface[ length ];
         Point p = new Point( bottomTile );

         for ( int i = 0; i < length; i++ )
            {

            byte tileType = getTileType( p );

            if ( tileType == 7 )
               {

               column[ i ] = createGenericTile();

               }                                  // end if

            else if ( tileType == 12 )
               {

               column[ i ] = createSparseTile( 17 );

               }                                  // end if

            else if ( tileType == 9 )
               {

               column[ i ] = createSparseTile( 28 );

               }                                  // end if
            else if ( tileType == 10 )
               {

               column[ i ] = createSparseTile( 29 );

               }                                  // end if
            else if ( tileType == 8 )
               {

               column[ i ] = createSparseTile( 32 );

               }                                  // end if
            else if ( tileType == 11 )
               {
               column[i] = TileFactory.createTile( (byte) 11 );
               }
            else
               {

               throw new TileGridException( "createColumn - invalid tile type for " + p );

               }

            p.add( new Point( 0, 1 ) );

            }           // end for i

         return column;

         }              // end try

      catch ( TileException te )
         {

         te.printStackTrace( );
         throw new RuntimeException( te.getMessage( ) );

         }              // end catch

      }                 // end createColumn


   /**
    * A known CLB origin takes priority; without one, the type comes from the partial pattern held
    * in _specified.
    */
   protected byte getTileType
      ( Point p
      )
      throws TileGridException
      {

      if ( _CLBorigin == null )
         {

         return getTileTypeDynamically( p );

         }

      return getTileTypefromCLBorigin( p );

      }                 // end getTileType( Point p )


   /**
    * Compares the parity of p with the parity of the origin on each axis. With origin (0,0), the
    * point (0,0) gives 11, (1,0) gives 12, (0,1) gives 9 and (1,1) gives 10. Math.abs keeps the
    * remainder non-negative, and because the size is 2, -3 and 3 fall in the same parity class.
    */
   protected byte getTileTypefromCLBorigin
      ( Point p
      )
      {
      // The tile type follows from the position of p within its CLB,
      // compared by parity with the CLB origin

      if ( Math.abs( p.y ) % SPARTAN3_CLB_HEIGHT == Math.abs( _CLBorigin.y ) % SPARTAN3_CLB_HEIGHT )
         {

         if ( Math.abs( p.x ) % SPARTAN3_CLB_WIDTH == Math.abs( _CLBorigin.x ) % SPARTAN3_CLB_WIDTH )
            {

            return 11;

            }                                     // end if

         else
            {

            return 12;

            }

         }
      else
         {

         if ( Math.abs( p.x ) % SPARTAN3_CLB_WIDTH == Math.abs( _CLBorigin.x ) % SPARTAN3_CLB_WIDTH )
            {

            return 9;

            }                                     // end if

         else
            {

            return 10;

            }

         }

      }                 // end getTileTypefromCLBorigin( Point p )


   /**
    * Uses the tile at (0,0) as the reference. Points with the same parity as (0,0) on the known
    * axis get its type, and the rest get the alternate. For F6_ENABLED with (0,0) of type 12, even
    * rows give 12 and odd rows give 7. If (0,0) is of type 7, odd rows give 12. The SRL16 case
    * does the same on x, using type 8. Any other level, SPECIFIED included, throws.
    */
   protected byte getTileTypeDynamically
      ( Point p
      )
      throws TileGridException
      {

      if ( _specified == SPARTAN3_GENERIC_ONLY )
         {

         return 7;

         }                 // end if

      if ( _specified == SPARTAN3_F6_ENABLED )
         {
         // Grid alternates with y mod 2
         byte originTileType = getTile( Point.ZEROZERO ).type();
         byte originTileTypeAlternate;

         if ( originTileType == 7 )
            {

            originTileTypeAlternate = 12;

            }                                     // end if

         else
            {

            originTileTypeAlternate = 7;

            }                                     // end else


         if ( Math.abs( p.y ) % 2 == 0 )
            {

            return originTileType;

            }                                     // end if

         else
            {

            return originTileTypeAlternate;

            }                                     // end else

         }                 // end if spartan3_F6_ENABLED


      if ( _specified == SPARTAN3_SRL16_ENABLED )
         {
         // Grid alternates with x mod 2
         byte originTileType = getTile( Point.ZEROZERO ).type();
         byte originTileTypeAlternate;

         if ( originTileType == 7 )
            {

            originTileTypeAlternate = 8;

            }                                     // end if

         else
            {

            originTileTypeAlternate = 7;

            }                                     // end else


         if ( Math.abs( p.x ) % 2 == 0 )
            {

           return originTileType;

            }                                     // end if

         else
            {

            return originTileTypeAlternate;

            }                                     // end else

         }                 // end if SRL16_ENABLED

      throw new TileGridException
         (
         "getTileType - invalid value for _specified " + _specified
         );

      }                 // end getTileTypeDynamically(...)

   /**
    * Refuses a swap only when both grids have reached the same non-generic level, that is both
    * SPECIFIED, both F6 or both SRL16. Mixed levels, or any pair that involves a generic grid, are
    * allowed.
    */
   protected boolean swoppableWith
      ( InternalTileGridInterface component
      )
      {

      if(_specified == SPARTAN3_SPECIFIED && component.getSpecificity() == SPARTAN3_SPECIFIED)
         {
         return false;

         }                                        // end if

      if ( _specified == SPARTAN3_F6_ENABLED && component.getSpecificity() == SPARTAN3_F6_ENABLED )
         {

         return false;

         }                                        // end if

      if ( _specified == SPARTAN3_SRL16_ENABLED && component.getSpecificity() == SPARTAN3_SRL16_ENABLED )
         {

         return false;

         }                                        // end if

      return true;

      }                                           // end swoppableWith


   /**
    * Chooses the rewrite pass by whether an origin is known. addTile runs this after replacing a
    * tile, so the rest of the grid reflects what the new tile revealed.
    */
   public void updateTileGrid( )
      {

      if(getCLBOrigin( ) == null)
         {

         updateTileGridDynamically( );

         }                                        // end if

      else
         {

         updateTileGridFromCLBorigin( );

         }                                        // end else

      }                                           // end updateTileGrid( )


   /**
    * Visits every point from bottomLeft to topRight. Each tile of type 7 or 8 is wrapped in the
    * type that its position within the CLB calls for, by the same parity rule as
    * getTileTypefromCLBorigin. Tiles of any other type are left as they are. The old tile is added
    * into the new one before replaceTile, so its contents move across. The grid is marked
    * SPECIFIED only after the full pass.
    */
   public void updateTileGridFromCLBorigin( )
      {

      //
      // An optimization would be to only start iterating at the point where a corner of a
      // CLB tile was added rather than at bottomLeft/topRight
      //
      try
         {

         for ( int x = bottomLeft().x; x <= topRight().x; x++ )
            {

            for ( int y = bottomLeft().y; y <= topRight().y; y++ )
               {

               if (
                  getTile( new Point( x, y ) ).type() == 7
                  || getTile( new Point( x, y ) ).type() == 8
                  )
                  {

                  if ( Math.abs( y ) % SPARTAN3_CLB_HEIGHT == Math.abs( _CLBorigin.y ) % SPARTAN3_CLB_HEIGHT )
                     {

                     if ( Math.abs( x ) % SPARTAN3_CLB_WIDTH == Math.abs( _CLBorigin.x ) % SPARTAN3_CLB_WIDTH )
                        {

                        TileInterface f6sTile = TileFactory.createTile( (byte) 11 );

                        f6sTile.add( getTile( new Point( x, y ) ) );
                        replaceTile( new Point( x, y ), f6sTile );

                        }                         // end if

                     else
                        {

                        TileInterface f6Tile = TileFactory.createTile( (byte) 12 );

                        f6Tile.add( getTile( new Point( x, y ) ) );
                        replaceTile( new Point( x, y ), f6Tile );

                        }

                     }                            // end if

                  else
                     {

                     if ( Math.abs( x ) % SPARTAN3_CLB_WIDTH == Math.abs( _CLBorigin.x ) % SPARTAN3_CLB_WIDTH )
                        {

                        TileInterface f7Tile = TileFactory.createTile( (byte) 9 );

                        f7Tile.add( getTile( new Point( x, y ) ) );
                        replaceTile( new Point( x, y ), f7Tile );

                        }                         // end if

                     else
                        {

                        TileInterface f8Tile = TileFactory.createTile( (byte) 10 );

                        f8Tile.add( getTile( new Point( x, y ) ) );
                        replaceTile( new Point( x, y ), f8Tile );

                        }

                     }

                  }               // end if

               }                  // end for y

            }                     // end for x

         _specified = SPARTAN3_SPECIFIED;

         }                          // end try

      catch ( TileException te )
         {

         te.printStackTrace();
         throw new RuntimeException( te.getMessage() );

         }                          // end catch

      catch ( TileGridException tge )
         {

         tge.printStackTrace();
         throw new RuntimeException( tge.getMessage() );

         }                          // end catch

      }                             // end updateTileGridFromCLBorigin


   /**
    * Scans the whole grid for tiles that reveal the layout. A tile of type 9, 10 or 11 fixes the
    * CLB origin: the origin is stored, the pass is handed to updateTileGridFromCLBorigin, and the
    * method returns at once. Types 12 and 8 fix only one axis. The first one seen while the level
    * is still generic becomes the trigger, and after the scan every point that shares its y parity
    * (for 12) or its x parity (for 8) is wrapped in a new tile of that type. Any other type except
    * 7 throws.
    */
   public void updateTileGridDynamically
      ( )
      {

      //
      // An optimization would be to only start iterating at the point where a corner of a
      // CLB tile was added rather than at bottomLeft/topRight
      //
      try
         {

         // Kept apart from _specified so the code after the scan can tell a newly found axis from
         // one that was already known. The rewrite runs only on the change away from generic.
         byte newSpecified = _specified;
         int triggerX = 0;
         int triggerY = 0;

         for ( int x = bottomLeft().x; x <= topRight().x; x++ )
            {

            for ( int y = bottomLeft().y; y <= topRight().y; y++ )
               {

               Point p = new Point( x, y );
               byte pTileType = getTile( p ).type();

               if ( pTileType != 7 )
               {

               // A later type 12 or type 8 tile does not move the trigger, because the level is no
               // longer generic by then.
               if ( pTileType == 12 )
                  {     // have seen a F6 tile but those tiles
                        // straddle CLB or BRAM tiles so the origin can't be determined by it

                  if ( newSpecified == SPARTAN3_GENERIC_ONLY )
                     {

                     newSpecified = SPARTAN3_F6_ENABLED;
                     triggerX = x;
                     triggerY = y;

                     }           // end if

                  }              // end if has seen F6 tile

               else
               if ( pTileType == 8 )
                  {     // have seen a SRL16 tile but those tiles
                        // straddle CLB or BRAM tiles so the origin can't be determined by it

                  if ( newSpecified == SPARTAN3_GENERIC_ONLY )
                     {

                     newSpecified = SPARTAN3_SRL16_ENABLED;
                     triggerX = x;
                     triggerY = y;

                     }           // end if

                  }              // end if has seen SRL16 tile

               else
               if ( pTileType == 9 )
                  {     // Can determine the origin with a F7 tile

                  // A type 9 tile matches the origin's x parity and differs in y parity, so
                  // shifting p by one in y gives a point with the origin's parity on both axes.
                  p.subtract( new Point( 0, -1 ) );
                  _CLBorigin = new Point( p );

                  updateTileGridFromCLBorigin();

                  return;

                  }              // end if

               else
               if ( pTileType == 10 )
                  {     // Can determine the origin with a F8 tile

                  // A type 10 tile differs from the origin in both parities, so a shift of one in
                  // x and one in y lands on a point equivalent to the origin.
                  p.subtract( new Point( -1, -1 ) );
                  _CLBorigin = new Point( p );

                  updateTileGridFromCLBorigin();

                  return;

                  }              // end if
               else
               if(pTileType == 11)
                  {           // Can determine the origin with a F6S tile

                  // A type 11 tile already holds the origin's parity on both axes, so p itself
                  // serves as the origin.
                  _CLBorigin = new Point( p );

                  updateTileGridFromCLBorigin();

                  return;

                  }              // end if
               else
                  {

                  throw new TileGridException
                     (
                     "updateTileGridDynamically - unexpected tile type "
                     + pTileType + " at " + p
                     );

                  }

                  }                 // end if not generic tile

               }                    // end for y

            }                       // end for x

         // Example: a trigger at y = 3 gives triggerYmodCLB 1, so every tile on an odd row is
         // wrapped in a new type 12 tile, whatever its present type, the trigger tile included.
         if ( newSpecified == SPARTAN3_F6_ENABLED && _specified == SPARTAN3_GENERIC_ONLY )
            {

            int triggerYmodCLB = Math.abs( triggerY ) % SPARTAN3_CLB_HEIGHT;

            for ( int x = bottomLeft().x; x <= topRight().x; x++ )
               {

               for ( int y = bottomLeft().y; y <= topRight().y; y++ )
                  {

                  if ( Math.abs( y ) % SPARTAN3_CLB_HEIGHT == triggerYmodCLB )
                     {

                     TileInterface f6Tile = TileFactory.createTile( (byte) 12 );

                     f6Tile.add( getTile( new Point( x, y ) ) );
                     replaceTile( new Point( x, y ), f6Tile );

                     }                            // if Y mod triggerYMod

                  }                 // end for y

               }                    // end for x

            }                       // end if

         else
            {

            // Does the same on columns. A trigger at x = -1 gives triggerXmodCLB 1, so every tile
            // in an odd column is wrapped in a new type 8 tile.
            if ( newSpecified == SPARTAN3_SRL16_ENABLED && _specified == SPARTAN3_GENERIC_ONLY )
               {

               int triggerXmodCLB = Math.abs( triggerX ) % SPARTAN3_CLB_WIDTH;

               for ( int x = bottomLeft().x; x <= topRight().x; x++ )
                  {

                  for ( int y = bottomLeft().y; y <= topRight().y; y++ )
                     {

                     if ( Math.abs( x ) % SPARTAN3_CLB_WIDTH == triggerXmodCLB )
                        {

                        TileInterface genSRL16Tile = TileFactory.createTile( (byte) 8 );

                        genSRL16Tile.add( getTile( new Point( x, y ) ) );
                        replaceTile( new Point( x, y ), genSRL16Tile );

                        }                         // end if

                     }                            // end for y

                  }                 // end for x

               }               // end if SRL16 generic
            }                    // else

         // The new level is stored only after the rewrite has finished, so a thrown exception
         // leaves _specified as it was.
         _specified = newSpecified;

         }                          // end try

      catch ( TileException te )
         {

         te.printStackTrace();
         throw new RuntimeException( te.getMessage() );

         }                          // end catch

      catch ( TileGridException tge )
         {

         tge.printStackTrace();
         throw new RuntimeException( tge.getMessage() );

         }                          // end catch

      }                             // end updateTileGridDynamically


   /**
    * TileGridFactory builds this class for any family that Family.derived matches against this
    * same constant.
    */
   public int getFamily
      ( )
      {

      return Family.intSPARTAN3;

      }                                           // end getFamily(...)


   /**
    * CLB height in tiles; the parity tests here assume it is 2.
    */
   public int getCLBHeight
      ( )
      {

      return SPARTAN3_CLB_HEIGHT;

      }                                           // end getCLBHeight(...)


   public int getCLBWidth
      ( )
      {

      return SPARTAN3_CLB_WIDTH;

      }                                           // end getCLBWidth(...)


   /**
    * Lists the CLB origins, as offsets from the tile at (0,0), that fit what is known so far: one
    * when SPECIFIED, two when one axis is known, four when generic. For example, at F6_ENABLED
    * with (0,0) of type 12, (0,0) shares the origin's y parity, so the candidates are (0,0) and
    * (-1,0). It throws if an origin is already set. At the F6 and SRL16 levels it also throws when
    * (0,0) has an unexpected type.
    */
   public ArrayList
   derivePossibleCLBorigins
      (
      )
      throws TileGridException
      {

      byte originTileType = getTile( Point.ZEROZERO ).type();
      ArrayList origins = new ArrayList();

      if ( _CLBorigin != null )
         {

         throw new TileGridException( "deriveCLBorigin - Tried to reset CLB origin which was already set" );

         }                                        // end if

      // Each of the four types at (0,0) names a single offset. Type 10 differs on both axes, so
      // its offset is (-1,-1). Any other type at (0,0) leaves the list empty.
      if ( _specified == SPARTAN3_SPECIFIED )
         {       // Get CLB origin directly

         if ( originTileType == 9 )
            {

            origins.add( new Point( 0, -1 ) );

            }                                     // end if

         else if ( originTileType == 10 )
            {

            origins.add( new Point( -1, -1 ) );

            }                                     // end else

         else if ( originTileType == 12 )
            {

            origins.add( new Point( -1, 0 ) );

            }                                     // end else

         else if ( originTileType == 11 )
            {

            origins.add( new Point( 0, 0 ) );

            }                                     // end else

         }                                        // end if

      else if ( _specified == SPARTAN3_F6_ENABLED )
         {       // Can reduce CLB origins to two

         if ( originTileType == 12 )
            {

            origins.add( new Point( 0, 0 ) );
            origins.add( new Point( -1, 0 ) );

            }                                     // end if

         else if ( originTileType == 7 )
            {

            origins.add( new Point( 0, -1 ) );
            origins.add( new Point( -1, -1 ) );

            }                                     // end if

         else
            {

            throw new TileGridException
               (
               "deriveCLBorigin - Invalid tile type " + originTileType
               );

            }

         }                                        // end else

      else if ( _specified == SPARTAN3_SRL16_ENABLED )
         {       // Can reduce CLB origins to two

         // Type 8 at (0,0) gives candidates at x = 0, type 7 gives them at x = -1, and the y
         // offset stays open as 0 or -1.
         if ( originTileType == 7 )
            {

            origins.add( new Point( -1, 0 ) );
            origins.add( new Point( -1, -1 ) );

            }                                     // end if

         else if ( originTileType == 8 )
            {

            origins.add( new Point( 0, 0 ) );
            origins.add( new Point( 0, -1 ) );

            }                                     // end if

         else
            {

            throw new TileGridException
               (
               "deriveCLBorigin - Invalid tile type " + originTileType
               );

            }

         }                                        // end else

      else if ( _specified == SPARTAN3_GENERIC_ONLY )
         {       // Any of the four CLB origins is possible

            origins.add( new Point( 0, 0 ) );
            origins.add( new Point( 0, -1 ) );
            origins.add( new Point( -1, 0 ) );
            origins.add( new Point( -1, -1 ) );

         }                                        // end else

      else
         {

         throw new TileGridException
            (
            "deriveCLBorigin - Invalid _specified " + _specified
            );

         }

      return origins;

      }                                           // end derivePossibleCLBorigins(...)


   /**
    * Builds a new instance through the constructor and hands it to cloneTileGridContents to fill.
    * A TileException is printed and rethrown unchecked.
    */
   public Object clone
      (
      )
      {

      try
         {

         Spartan3TileGrid cloned = new Spartan3TileGrid();

         cloneTileGridContents( cloned );

         return cloned;

         }                                        // end try

      catch ( TileException te )
         {

         te.printStackTrace();
         throw new RuntimeException( te.getMessage() );

         }                                        // end catch

      }                                           // end clone( )


   /**
    * Tries three ways to place tile at p and stops at the first that works. First, a type 12 and a
    * type 8 that meet at p both go into a new type 11 tile, which replaces the old one. Next, tile
    * is added into the existing tile. Last, if swoppable is set, a clone of tile takes the
    * existing tile into itself and replaces it. Returns false if none of these succeeds, and any
    * replacement is followed by updateTileGrid.
    */
   public boolean addTile
      ( Point p
      , TileInterface tile
      , boolean swoppable
      )
      throws TileGridException
      {

      TileInterface temp = getTile( p );

      // A F6 tile and a SRL16 tile together form a F6S tile
      if ( ( temp.type() == 12 && tile.type() == 8 )
         || ( tile.type() == 12 && temp.type() == 8 )
         )
         {

         try
            {

            TileInterface newTile = TileFactory.createTile( (byte) 11 );

            // replaceTile has not run yet, so a refused add leaves the grid holding the old tile.
            if ( !( newTile.add( temp ) ) || !( newTile.add( tile ) ) )
               {

               return false;

               }                                     // end if

            replaceTile( p, newTile );

            updateTileGrid();

            return true;

            }                                        // end try

         catch ( TileException te )
            {

            return false;

            }                                         // end catch

         }                 // end if

      // The existing tile accepts tile and stays in place, so the grid's types do not change and
      // no update pass is run.
      if ( temp.add( tile ) )
         {

         return true;

         }                 // end if

      if ( swoppable )
         {

         // Works on tile.clone() rather than tile, so the existing tile becomes the inner one in
         // the result.
         TileInterface baseTile = (TileInterface) tile.clone();

         if ( baseTile.add( temp ) )
            {

            replaceTile( p, baseTile );
            updateTileGrid();

            return true;

            }                 // end if

         }                 // end if

      return false;

      }                                           // end addTile(...)

   }                                           // end class Spartan3TileGrid
