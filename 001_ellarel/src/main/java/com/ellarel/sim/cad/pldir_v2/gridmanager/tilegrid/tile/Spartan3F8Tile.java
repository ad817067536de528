/*
 * Defines tile type 10 over the Spartan3 generic base. Resource codes 17, 28 and 32 are refused
 * for real and spacer allocations, and other codes go to the inherited three-argument
 * allocateResource with the sparse flag set. add accepts only type 7 and its own type, merging
 * through commonAdd, and clone copies the resources.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class Spartan3F8Tile extends Spartan3GenericTile
{

    public boolean allocateResource( int SRIresource  )
    {
        if( SRIresource == 17 ||
            SRIresource == 28 ||
            SRIresource == 32 )
        {
            return false;
        }

        return allocateResource( SRIresource, REAL_RESOURCE, SPARSE_RESOURCE );
    }

    public boolean allocateSpacer( int SRIresource )
    {
        if( SRIresource == 17 ||
            SRIresource == 28 ||
            SRIresource == 32 )
        {
            return false;
        }

        return allocateResource( SRIresource, SPACER_RESOURCE, SPARSE_RESOURCE );
    }

    /**
     * Type 8, which the F7 tile accepts, is refused here, as is every type other than 7 and 10.
     */
    public boolean add(TileInterface tile)
    {
        // Accepts S3_Gen (7) tiles besides its own type.
        if( (tile.type() == this.type()) 
           || (tile.type() == 7) )
            return commonAdd(tile);
        else
            return false;
    }

    public byte type()
    {
        return 10;
    }

    public Object clone()
    {
        Spartan3F8Tile cloned = new Spartan3F8Tile();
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
            TileInterface systemUnderTest = new Spartan3F8Tile();

            // Test that resource is not allocated on a F8 tile
            assertEquals(false,systemUnderTest.allocateResource( 17 ));
            assertEquals(false,systemUnderTest.allocateResource( 28 ));
            // Each of the three refused codes returns false before any bitfield is created.
            assertEquals(false,systemUnderTest.allocateResource( 32 ));

            assertEquals(true,systemUnderTest.allocateResource( Spartan3.RES_S3_F8_DXMUX ));
            assertEquals(true,systemUnderTest.allocateResource( Spartan3.RES_S3_F8_MUX_FX ));

        }
    }


}
