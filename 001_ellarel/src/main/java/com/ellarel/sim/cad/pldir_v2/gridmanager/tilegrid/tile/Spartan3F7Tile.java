/*
 * Defines tile type 9 over the Spartan3 generic base. Resource codes 17 and 29 are refused for
 * real and spacer allocations, and other codes go to the inherited three-argument allocateResource
 * with the sparse flag set. add accepts types 7, 8 and 9 and merges through commonAdd. clone
 * copies the resources.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class Spartan3F7Tile extends Spartan3GenericTile
{

    public boolean allocateResource( int SRIresource  )
    {
        if( SRIresource == 17 ||
            SRIresource == 29  )
        {
            return false;
        }

        return allocateResource( SRIresource, REAL_RESOURCE, SPARSE_RESOURCE );
    }

    public boolean allocateSpacer( int SRIresource )
    {
        if( SRIresource == 17 ||
            SRIresource == 29  )
        {
            return false;
        }

        return allocateResource( SRIresource, SPACER_RESOURCE, SPARSE_RESOURCE );
    }

    /**
     * Unlike the F8 tile, this one also accepts type 8; a merge that fails in commonAdd leaves
     * this tile's bits unchanged.
     */
    public boolean add(TileInterface tile)
    {
        // Accepts S3_Gen (7) and S3_GenS (8) tiles besides its own type.
        if( (tile.type() == this.type()) 
           || (tile.type() == 7)
           || (tile.type() == 8) ) 
            return commonAdd(tile);
        else
            return false;
    }

    public byte type()
    {
        return 9;
    }

    public Object clone()
    {
        Spartan3F7Tile cloned = new Spartan3F7Tile();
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
            TileInterface systemUnderTest = new Spartan3F7Tile();

            // Test that resource is not allocated on a F7 tile
            assertEquals(false,systemUnderTest.allocateResource( 17 ));
            assertEquals(false,systemUnderTest.allocateResource( 29 ));

            assertEquals(true,systemUnderTest.allocateResource( Spartan3.RES_S3_F7_DXMUX ));
            assertEquals(true,systemUnderTest.allocateResource( Spartan3.RES_S3_F7_DGMUX ));
        }
    }


}
