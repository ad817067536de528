package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface;

/**
 * Column-major storage, indexed [x][y]. _origin is the array index of grid point (0,0), so the
 * array index equals the grid point plus _origin.
 */
class TileGridArray implements Cloneable
   {

   TileInterface[][] _gridArray = null;
   Point _origin;

   TileGridArray
      (
      TileInterface firstTile
      )
      {
      // Creates a grid of a single tile holding firstTile
      //

      _gridArray = new TileInterface[1][1];
      _gridArray[0][0] = firstTile;
      _origin = new Point(0, 0);

      }

   void setTile
      ( Point p
      , TileInterface tile
      )
      throws TileGridException
      {
      // Set the tile at point p
      // Throw an exception if the point is outside the grid

      if (isInGrid(p))
         {

         // The caller's Point is copied so that adding the origin does not change it.
         Point pInternal = new Point (p);
         pInternal.add(_origin);

         _gridArray[pInternal.x][pInternal.y] = tile;

         return;

         }                 // end if


      throw new TileGridException( "setTile - Tried to access point outside grid" + p );

      }                                        // end setTile( Point p )


   TileInterface getTile
      (Point p)
      throws TileGridException
   {
      // Obtain the tile at point p
      // Throw an exception if the point is outside the grid

      if (isInGrid(p))
      {

         Point pInternal = new Point (p);
         pInternal.add(_origin);

         return _gridArray[pInternal.x][pInternal.y];
      }                 // end if

      throw new TileGridException("getTile - Tried to access point outside grid" + p);

   }                                        // end getTile( Point p )

   /**
    * Array index 0 corresponds to -_origin. For example, with an origin of (2,1), the bottom left
    * is (-2,-1).
    */
   Point bottomLeft()
      {
      // Bottom left is the least x and least y in the grid

      Point p = new Point( Point.ZEROZERO );
      p.subtract(_origin);

      return p;
      }

   /**
    * This uses the length of column 0. It assumes all columns are the same height, which the
    * extend methods keep when they are given full-length arrays.
    */
   Point topRight()
      {
      // topRight is the greatest x and greatest y in the grid

      Point p = new Point ((_gridArray.length - 1),
               (_gridArray[0].length - 1));

      p.subtract(_origin);

      return  p;
      }

   /**
   *  getTileGridArrayHeight - calculate the height
   *  of the array containing the tiles which represents the physical tiles in the device
   *
   *  @return the height
    */
public int getTileGridArrayHeight( )
   {



     return topRight().y - bottomLeft().y + 1;
   }



   /**
    *  getTileGridArrayWidth - calculate the width
    *  of the array containing the tiles which represents the physical tiles in the device
    *
    *  @return the width
     */
  public int getTileGridArrayWidth( )
     {


       return topRight().x - bottomLeft().x + 1;
     }


   /**
    * The tiles array becomes a new column at the highest x. Its length must match the existing
    * column height. _origin is unchanged because the new column lies to the right of index 0.
    */
   void extendRightWith(TileInterface[] tiles)
      throws TileGridException
      {
      // An array of tiles is added at the end of the list
      // Since arrays cannot be automatically extended in java create a new array
      // of length length of _grid Array + 1

      TileInterface[][] tempGridArray = new TileInterface[_gridArray.length+1][];

         for (int i=0; i < _gridArray.length; i++)
            {
            // An array is essentially an array of pointers
            // to the real block of memory allocated for the array.
            //
            // When creating _gridArray originally the second dimension was undefined.
            // To add a column we are now adding to the first dimension.
            // Creating a new column and assigning it to an individual element in the first dimension.

            tempGridArray[i]=_gridArray[i];

         }

      tempGridArray[_gridArray.length]=tiles;

      _gridArray=null;

      _gridArray=tempGridArray;

      }

   /**
    * Every existing column moves up one index, so _origin.x grows by 1 to keep each grid point at
    * the same tile.
    */
   void extendLeftWith(TileInterface[] tiles)
      throws TileGridException
      {
      // An array of tiles is added at the first of the list
      // Since arrays cannot be automatically extended in java create a new array
      // of length length of _grid Array + 1

      TileInterface[][] tempGridArray = new TileInterface[_gridArray.length+1][];

      for (int i=0; i < _gridArray.length; i++)
      {
         // An array is essentially an array of pointers
         // to the real block of memory allocated for the array.
         //
         // When creating _gridArray originally the second dimension was undefined.
         // To add a column we are now adding to the first dimension.
         // Creating a new column and assigning it to an individual element in the first dimension.

         tempGridArray[i+1]=_gridArray[i];

      }

      tempGridArray[0]=tiles;

      _gridArray=null;

      _gridArray=tempGridArray;

      _origin.add(new Point(1,0));

      }

   /**
    * tiles needs one entry per column, indexed by x from the left. A shorter array throws
    * ArrayIndexOutOfBoundsException partway through, leaving the columns uneven.
    */
   void extendUpWith(TileInterface[] tiles)
      throws TileGridException
      {
      // An array of tiles is added at the end of each sub array in the first
      // dimension of the array

      for (int i=0; i< _gridArray.length; i++)
      {
      TileInterface[] tempGridColumn = new TileInterface[_gridArray[i].length+1];

      System.arraycopy( _gridArray[i], 0, tempGridColumn, 0, _gridArray[i].length);

      tempGridColumn[_gridArray[i].length] = tiles[i];

      _gridArray[i]=null;
      _gridArray[i]=tempGridColumn;
      }
      }

   /**
    * Inserting at index 0 shifts every y index by one, so _origin.y grows by 1.
    */
   void extendDownWith
      (TileInterface[] tiles
      )
      throws TileGridException
      {

      // An array of tiles is added at the start of each sub array in the first
      // dimension of the array

      for (int i = 0; i< _gridArray.length; i++)
      {
         TileInterface[] tempGridColumn = new TileInterface[_gridArray[i].length+1];

         System.arraycopy( _gridArray[i], 0, tempGridColumn, 1, _gridArray[i].length);

         tempGridColumn[0] = tiles[i];

         _gridArray[i]=null;
         _gridArray[i]=tempGridColumn;
      }
      _origin.add(new Point(0,1));

      }

   private boolean isInGrid(Point p)
      {

      if ( p.x >= bottomLeft().x
          && p.x <= topRight().x
          && p.y >= bottomLeft().y
          && p.y <= topRight().y
         )
         {

      return true;

      }                 // end if

      return false;
   }                                        // end isInGrid( Point p )

   /**
    * This is a deep copy: every tile is cloned, so changes in the clone never reach the original's
    * tiles. It assumes no null cells.
    */
   public Object clone
      ( )
      {

      // A null first tile is given only to satisfy the constructor. Both fields are overwritten
      // right after.
      TileGridArray cloned = new TileGridArray( null );

      cloned._origin = new Point( _origin );

      cloned._gridArray = new TileInterface[ _gridArray.length ][ _gridArray[ 0 ].length ];

      for ( int x = 0; x < _gridArray.length; x++ )
         {

         for ( int y = 0; y < _gridArray[ 0 ].length; y++ )
            {

            cloned._gridArray[ x ][ y ] = (TileInterface) _gridArray[ x ][ y ].clone();

            }                                     // end for y

         }                 // end for x

      return cloned;

      }                                           // end clone( )


   /**
    * Left-pads s with spaces to width n. If s is already n characters or longer, it is returned
    * unchanged.
    */
   String spacePad
      ( String s
      , int n
      )
      {

      StringBuffer pad = new StringBuffer( );

      if ( s.length( ) < n )
         {

         for ( int i = 0; i < n - s.length( ); i++ )
            {

            pad.append( " " );

            }                 // end for i

         }                 // end if

      pad.append( s );

      return pad.toString( );

      }                                           // end spacePad( String s, int n )


   public String toString
      ( )
      {

      int counter = 0;

      StringBuffer sb = new StringBuffer( );

      sb.append( "Grid:" );

      sb.append( "\n _bottomLeft is ");
      sb.append( bottomLeft().toString() );

      sb.append( "\n _topRight is ");
      sb.append( topRight().toString() );

      sb.append( "\n _origin is ");
      sb.append( _origin.toString() );

      sb.append( "\n\n" );

      // Rows are printed from top to bottom, labelled in grid coordinates. Non-empty tiles are
      // numbered in that same order, which matches the TileList printed below.
      for ( int y = _gridArray[ 0 ].length - 1; y >= 0; y-- )
         {

         sb.append( spacePad( Integer.toString( y - _origin.y ), 4 ) + ": " );

         for ( int x = 0; x < _gridArray.length; x++ )
            {

            if ( _gridArray[ x ][ y ].isEmpty( ) )
               {

               sb.append( " ____" );

               }                 // end if

            else
               {

               sb.append( " " + spacePad( Integer.toString( counter ), 4 ) );
               counter++;

               }                 // end else

            }                    // end for x

         sb.append( "\n" );

         }                    // end for y

      sb.append( "    :.." );

      for ( int x = 0; x < _gridArray.length; x++ )
         {

         sb.append( "....." );

         }

      sb.append( "\n" );

      sb.append( "       " );

      for ( int x = 0; x < _gridArray.length; x++ )
         {

         sb.append( spacePad( Integer.toString( x - _origin.x ), 4 ) + " " );

         }

      sb.append( "\n" );

      if ( counter > 0 )
         {

         sb.append( "\nTileList:\n" );

         int newCounter = 0;

         for ( int y = _gridArray[ 0 ].length - 1; y >= 0; y-- )
            {

            for ( int x = 0; x < _gridArray.length; x++ )
               {

               if ( !_gridArray[ x ][ y ].isEmpty( ) )
                  {

                  sb.append( spacePad( Integer.toString( newCounter ), 4 )
                     + ": " + _gridArray[ x ][ y ] + "\n" );
                  newCounter++;

                  }              // end if

               }                    // end for x

            }                    // end for y

         sb.append( "\n------------\n" );

         }                    // end if counter > 0

      return sb.toString( );

      }                 // end toString
   }                                           // end class TileGridArray
