/*
 * Checked exception for grid errors; any given message gets a fixed prefix.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

public class TileGridException extends Exception
   {
   TileGridException( )
      {

      super( );

      }


   TileGridException( String message )
      {

      super( "PlDirs TileGridException: " + message );

      }
   }
