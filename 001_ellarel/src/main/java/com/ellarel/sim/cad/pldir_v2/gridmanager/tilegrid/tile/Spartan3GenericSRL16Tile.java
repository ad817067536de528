/*
 * Defines tile type 8 over the Spartan3 generic base. Resource codes 17, 28 and 29 are refused for
 * real and spacer allocations, and other codes go to the inherited three-argument allocateResource
 * with the sparse flag set. add accepts only type 7 and its own type and merges through commonAdd.
 * clone gives the copy its own resources.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class Spartan3GenericSRL16Tile extends Spartan3GenericTile
{

    public boolean allocateResource(int SRIresource)
    {
        if(SRIresource == 17 ||
           SRIresource == 28 ||
           SRIresource == 29 )
        {
            return false;
        }

        return allocateResource(SRIresource,REAL_RESOURCE, SPARSE_RESOURCE);

    }

    public boolean allocateSpacer(int SRIresource)
    {
        if(SRIresource == 17 ||
           SRIresource == 28 ||
           SRIresource == 29 )
        {
            return false;
        }

        // Same refused codes as allocateResource, with the real flag false so the slot is taken as
        // a spacer.
        return allocateResource(SRIresource, SPACER_RESOURCE, SPARSE_RESOURCE);
    }

    public boolean add(TileInterface tile)
    {
        // Accepts S3_Gen (7) tiles besides its own type.
        if( (tile.type() == this.type()) ||
            (tile.type() == 7 ))
        {
            // commonAdd returns false only when Resources.add cannot place a slot, and this tile's
            // bits are then left unchanged.
            return commonAdd(tile);
        }
        else
        {
            return false;
        }

    }

    public byte type()
    {
        return 8;
    }

    public Object clone()
    {
        Spartan3GenericSRL16Tile cloned = new Spartan3GenericSRL16Tile();
        // A null field stays null; otherwise the clone gets a separate copy of the bits.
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
            TileInterface systemUnderTest = new Spartan3GenericSRL16Tile();

            // Test that basic tile can't allocate specific resources ...
            assertEquals(false,systemUnderTest.allocateResource( 17 ));
            assertEquals(false,systemUnderTest.allocateResource( 28 ));
            assertEquals(false,systemUnderTest.allocateResource( 29 ));

            // But can allocate generic resources.
            assertEquals(true,systemUnderTest.allocateResource( Spartan3.RES_S3_GEN_MUX_FX));
        }

        public void testAdd()
        {
            TileInterface systemUnderTest = new Spartan3GenericSRL16Tile();
            TileInterface genericS3TileToTest = new Spartan3GenericTile();

            // Basic tile can accept both it's own class of tile or generic ...
            assertEquals(true,systemUnderTest.add( genericS3TileToTest));
            // Both tiles are still empty, so each add passes the type check and succeeds through
            // the no-resources branch of commonAdd, including the tile added to itself.
            assertEquals(true,systemUnderTest.add( systemUnderTest  ));
        }
    }


}
