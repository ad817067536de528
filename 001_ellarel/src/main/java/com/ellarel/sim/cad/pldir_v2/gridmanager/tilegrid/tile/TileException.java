package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

/**
 * This class models a general Tile exception. It will be thrown
 * by the TileFactory when an input is not recognized as a
 * tile type.
 */


public class TileException extends Exception 
{
    /**
     * Both constructors exist so callers can throw the exception with or without a message.
     */
    public TileException() {}

    /**
     * Thrown if an invalid input is detected by the tile.
     * @param s Error message
     */
    public TileException(String s) 
    {
	// The prefix lets this exception's messages be recognised wherever they appear.
	super("PlDirs Tile Exception: "+s);
    }
}
