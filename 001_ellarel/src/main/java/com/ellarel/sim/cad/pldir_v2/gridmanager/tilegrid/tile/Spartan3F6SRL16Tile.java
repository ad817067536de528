/*
 * Defines tile type 11 over the Spartan3 generic base. Resource codes 28 and 29 are refused for
 * both real and spacer allocations, and every other code goes to the inherited three-argument
 * allocateResource with the sparse flag set. add accepts tiles of types 7, 8, 11 and 12 and merges
 * their resources through commonAdd. clone returns a new tile with its own copy of the resources.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class Spartan3F6SRL16Tile extends Spartan3GenericTile
{

    public boolean allocateResource( int SRIresource  )
    {
        if( SRIresource == 28 ||
            SRIresource == 29 )
        {
            return false;
        }

        return allocateResource( SRIresource, REAL_RESOURCE, SPARSE_RESOURCE );
    }

    public boolean allocateSpacer( int SRIresource )
    {
        if( SRIresource == 28 ||
            SRIresource == 29 )
        {
            return false;
        }

        // Differs from allocateResource only in passing false for the real flag, which marks the
        // allocation as a spacer.
        return allocateResource( SRIresource, SPACER_RESOURCE, SPARSE_RESOURCE );
    }

    public boolean add(TileInterface tile)
    {
        // Accepts S3_Gen (7), S3_GenS (8) and S3_F6 (12) tiles besides its own type.
        if( (tile.type() == this.type()) || (tile.type() == 8)
        				   || (tile.type() == 7) 
                		   || (tile.type() == 12) ) 
        {
            // commonAdd returns false only when Resources.add cannot place a slot, and this tile's
            // bits are then left unchanged.
            return commonAdd(tile);
        }
        else
        {
            // Any other type, such as 9 or 10, is refused before resources are looked at.
            return false;
        }

    }

    public byte type()
    {
        return 11;
    }

    public Object clone()
    {
        Spartan3F6SRL16Tile cloned = new Spartan3F6SRL16Tile();
        // A null field stays null; otherwise the clone gets its own Resources, so later changes do
        // not reach the original.
        if( this._resources != null )
            cloned._resources = (Resources)this._resources.clone();
        return cloned;
    }



    public static class UnitTest extends TestCase
    {
        public UnitTest(String name)
        {
            super(name);
        }

        public static Test suite()
        {
            return new TestSuite(UnitTest.class);
        }

        public void testAllocateResource()
        {
            TileInterface srl16TileToTest = new Spartan3F6SRL16Tile();

            // SRL16 tile rejects resources 28 and 29
            assertEquals(false,srl16TileToTest.allocateResource( 28 ));
            assertEquals(false,srl16TileToTest.allocateResource( 29 ));

            // SRL16 tile has real LUTs
            assertEquals(true,srl16TileToTest.allocateResource( Spartan3.RES_S3_F6_LUT_F ));
            assertEquals(true,srl16TileToTest.allocateResource( Spartan3.RES_S3_F6_LUT_G ));

        }

        public void testAdd()
        {
            TileInterface srl16TileToTest = new Spartan3F6SRL16Tile();
            TileInterface genericS3TileToTest = new Spartan3GenericTile();
            Spartan3GenericSRL16Tile genericS3SRL16TileToTest = new Spartan3GenericSRL16Tile();

            // SRL16 tile can accept both it's own class of tile or generic ...
            assertEquals(true,srl16TileToTest.add( genericS3TileToTest ));
            // None of these tiles holds an allocation, so every add passes the type check and
            // succeeds through the no-resources branch of commonAdd, including adding the tile to
            // itself.
            assertEquals(true,srl16TileToTest.add( srl16TileToTest  ));

            // ... and generic SRL16 tiles.
            assertEquals(true,srl16TileToTest.add( genericS3SRL16TileToTest  ));


        }
    }
}
