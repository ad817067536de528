/*
 * Defines tile type 12 over the Spartan3 generic base. Resource codes 28, 29 and 32 are refused
 * for real and spacer allocations, and other codes go to the inherited three-argument
 * allocateResource with the sparse flag set. add accepts only type 7 and its own type, so it
 * refuses type 11 even though the type 11 tile accepts type 12. clone gives the copy its own
 * resources.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class Spartan3F6Tile extends Spartan3GenericTile
{

    public boolean allocateResource( int SRIresource )
    {
        if( SRIresource == 28 ||
            SRIresource == 29 ||
            SRIresource == 32 )
        {
            return false;
        }

        return allocateResource( SRIresource, REAL_RESOURCE, SPARSE_RESOURCE );
    }

    public boolean allocateSpacer( int SRIresource )
    {
        if( SRIresource == 28 ||
            SRIresource == 29 ||
            SRIresource == 32 )
        {
            return false;
        }

        // Same refused codes as allocateResource, with the real flag false so the slot is taken as
        // a spacer.
        return allocateResource( SRIresource, SPACER_RESOURCE, SPARSE_RESOURCE );
    }

    public boolean add( TileInterface tile )
    {
        // Accepts S3_Gen (7) tiles besides its own type.
        if( (tile.type() == this.type()) 
        	|| (tile.type() == 7)
        )
        {
            return commonAdd( tile );
        }
        else
        {
            // Any other type is refused before resources are looked at, even when both tiles are
            // empty.
            return false;
        }
    }

    public byte type()
    {
        return 12;
    }

    public Object clone()
    {
        Spartan3F6Tile cloned = new Spartan3F6Tile();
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
            TileInterface systemUnderTest = new Spartan3F6Tile();

            // Test that F6 tiles reject resources 28, 29 and 32
            assertEquals(false,systemUnderTest.allocateResource( 28 ));
            assertEquals(false,systemUnderTest.allocateResource( 29 ));
            assertEquals(false,systemUnderTest.allocateResource( 32 ));

            // Ensure that we can allocate other resources.
            assertEquals(true,systemUnderTest.allocateResource( Spartan3.RES_S3_F6_MUXCY_F ));
        }

        public void testAddS3F6TileToS3F8Tile()
        {
            // Create two systems under test.
            TileInterface F6ToTest = new Spartan3F6Tile();
            TileInterface F8ToTest = new Spartan3F8Tile();

            // Try to add 1 to the other.
            assertEquals(false,F6ToTest.add( F8ToTest ));
            assertEquals(false,F8ToTest.add( F6ToTest ));

        }
    }


}
