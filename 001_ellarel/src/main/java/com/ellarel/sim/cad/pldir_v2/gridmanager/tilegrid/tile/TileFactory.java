package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import static com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface.*;

/**
 * This class models a factory class for tiles
 */

public class TileFactory {
    /**
     * Creates a tile of the specified byte type
     * @param tile Type of tile (using constants defined by Tile interface) to be created.
     * @return Tile that has been created.
     * @throws TileException error message
     */

    public static TileInterface createTile(byte tile) throws TileException
    {
	TileInterface newTile=null;

	// Each case must match a type constant in TileInterface and the class whose type() returns it.
	// A constant with no case here ends up in the exception below.
	switch(tile)
	    {
	    case X4K_GENERIC_TILE:
		newTile=new X4kGenericTile();
		break;
	    case VIRTEX_GENERIC_TILE:
		newTile=new VirtexGenericTile();
		break;
	    case VIRTEX_F6_TILE:
		newTile=new VirtexF6Tile();
		break;
	    case VIRTEX2_GENERIC_TILE:
		newTile=new Virtex2GenericTile();
		break;
	    case VIRTEX2_F6_TILE:
		newTile=new Virtex2F6Tile();
		break;
	    case VIRTEX2_F7_TILE:
		newTile=new Virtex2F7Tile();
		break;
	    case VIRTEX2_F8_TILE:
		newTile=new Virtex2F8Tile();
		break;
	    case SPARTAN3_GENERIC_TILE:
		newTile=new Spartan3GenericTile();
		break;
	    case SPARTAN3_GENERIC_SRL16_TILE:
		newTile=new Spartan3GenericSRL16Tile();
		break;
	    case SPARTAN3_F7_TILE:
		newTile=new Spartan3F7Tile();
		break;
	    case SPARTAN3_F8_TILE:
		newTile=new Spartan3F8Tile();
		break;
	    case SPARTAN3_F6_SRL16_TILE:
		newTile=new Spartan3F6SRL16Tile();
		break;
	    case SPARTAN3_F6_TILE:
		newTile=new Spartan3F6Tile();
		break;
	    case VIRTEX4_GENERIC_TILE:
		newTile=new Virtex4GenericTile();
		break;
	    case VIRTEX4_GENERIC_SRL16_TILE:
		newTile=new Virtex4GenericSRL16Tile();
		break;
	    case VIRTEX4_F7_TILE:
		newTile=new Virtex4F7Tile();
		break;
	    case VIRTEX4_F8_TILE:
		newTile=new Virtex4F8Tile();
		break;
	    case VIRTEX4_F6_SRL16_TILE:
		newTile=new Virtex4F6SRL16Tile();
		break;
	    case VIRTEX4_F6_TILE:
		newTile=new Virtex4F6Tile();
		break;
	    // Any byte outside the known constants, including a negative value, is rejected here
	    // instead of returning null.
	    default:
		throw new TileException(" TileFactory - unknown tile type");
	    }
	// When this line is reached newTile is never null, because every path that does not assign it
	// throws.
	return newTile;
    }

}
