/*
 * Provides the shared base for tiles whose Resources bitfield is created lazily. The field stays
 * null until an allocation, protection, reservation or merge needs it, and is then built with the
 * slot count from getNumResources. Subclasses supply the type code, slot count, allocation rules,
 * clone and the type check in add. Accepted merges go through commonAdd, which copies or merges
 * the other tile's bitfield. isEmpty, removeSpacers and toString all treat a null field as an
 * empty tile.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public abstract class AbstractTile implements TileInterface,Cloneable
{
    /**
     * The two flag pairs share the same two boolean values, so REAL equals SPARSE and SPACER
     * equals COMMON. The names only make the real and sparse arguments of the three-argument
     * allocateResource readable at call sites.
     */
    static final boolean REAL_RESOURCE = true;
    static final boolean SPACER_RESOURCE = false;
    static final boolean SPARSE_RESOURCE = true;
    static final boolean COMMON_RESOURCE = false;

    /**
     * Null means nothing has been allocated yet, and getResources can return that null.
     */
    Resources _resources = null;

    public abstract boolean add(TileInterface tile);

    protected boolean commonAdd(TileInterface tile)
    {
        // A tile with no resources adds nothing, so the merge succeeds without touching this tile.
        if( tile.getResources() != null )
        {
            if( _resources == null )
            {
                // The clone keeps the two tiles from sharing one bitfield, so later allocations on
                // either tile stay separate.
                _resources = (Resources)tile.getResources().clone();
                return true;
            }
            else
            {
                // Resources.add restores this tile's bits when any slot cannot be placed, so a
                // false result leaves the tile as it was.
                return _resources.add(tile.getResources());
            }
        }
        return true;
    }

    public abstract Object clone();

    public abstract boolean allocateResource( int SRIresource );

    public abstract boolean allocateSpacer( int SRIresource );

    protected abstract boolean allocateResource( int SRIresource, boolean real, boolean sparse );

    /**
     * Fills every unused slot with PROTECTED and leaves used slots as they are. Writing into an
     * unused slot always succeeds, so no result needs checking.
     */
    public void setProtection(byte protection) throws TileException
    {
        if(_resources == null)
        {
            _resources = new Resources(getNumResources());
        }

        byte numResources = getNumResources();
        for(byte resource=0; resource < numResources; resource++)
        {
            byte allocation = _resources.getAllocation(resource);
            if( Resources.isUnused(allocation) )
            {
                _resources.allocateResource(resource,Resources.PROTECTED);
            }
        }
    }

    public void setReserved() throws TileException
    {
        /**
         * Set all available resources of the tile to reserved.
         */

        if( !isEmpty() )
        {
            // The empty check guarantees every slot is unused, so each RESERVED write below
            // succeeds. Afterwards no slot is free, which makes isEmpty return false.
            throw new TileException("setReserved can only be applied to empty tiles");
        }

        if(_resources == null)
        {
            _resources = new Resources(getNumResources());
        }

        for(byte resource=0; resource < getNumResources(); resource++)
        {
            _resources.allocateResource(resource,Resources.RESERVED);
        }
    }

    public void removeSpacers()
    {
        if( _resources!=null )
        {
            _resources.removeSpacers();
        }
    }

    public boolean isEmpty()
    {
        // Protected and reserved slots count as used, so a tile after setProtection or setReserved
        // is not empty.
        if( _resources == null )
            return true;
        else
            return _resources.isEmpty();
    }

    public abstract byte type();

    protected abstract byte getNumResources();

    public Resources getResources()
    {
        // The live object is returned, so a caller that changes it changes this tile.
        return _resources;
    }

	// Allows extended classes to set specific resource allocation on lazy init.
	boolean allocateResource(byte resource, byte allocationType)
	{
		try
		{
			if (_resources == null)
				_resources = new Resources(getNumResources());

			return _resources.allocateResource(resource, allocationType);
		}
		catch (TileException e)
		{
			// This should NEVER happen.
			e.printStackTrace();
			// The only source of TileException here is the Resources constructor, which rejects
			// slot counts outside 0 to 15. It is rethrown unchecked, so callers need no throws
			// clause.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Overloads rather than overrides Object.equals, so equals(Object) callers such as collections
	 * do not use it. It needs matching type codes and then equal bitfields, and two null fields
	 * count as equal.
	 */
	public boolean equals(TileInterface tile)
	{
		if( this.type() == tile.type() )
		{
			if( _resources == null )
				return tile.getResources() == null;
			return _resources.equals( tile.getResources() );
		}
		else
		{
			return false;
		}
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		// Codes 0 to 18 each map to a label; any other code returns "Unknown Tile\n" at once,
		// without the resources.
		switch(this.type())
		{
			case 0  : sb.append("X4k_Gen [ ");
					  break;
			case 1  : sb.append("V_Gen [ ");
					  break;
			case 2  : sb.append("V_F6 [ ");
					  break;
			case 3  : sb.append("V2_Gen [ ");
					  break;
			case 4  : sb.append("V2_F6 [ ");
					  break;
			case 5  : sb.append("V2_F7 [ ");
					  break;
			case 6  : sb.append("V2_F8 [ ");
					  break;
			case 7  : sb.append("S3_Gen [ ");
					  break;
			case 8  : sb.append("S3_GenS [ ");
					  break;
			case 9  : sb.append("S3_F7 [ ");
					  break;
			case 10 : sb.append("S3_F8 [ ");
					  break;
			case 11 : sb.append("S3_F6S [ ");
					  break;
			case 12 : sb.append("S3_F6 [ ");
					  break;
			case 13 : sb.append("V4_Gen [ ");
					  break;
			case 14 : sb.append("V4_GenS [ ");
					  break;
			case 15 : sb.append("V4_F7 [ ");
					  break;
			case 16 : sb.append("V4_F8 [ ");
					  break;
			case 17 : sb.append("V4_F6S [ ");
					  break;
			case 18 : sb.append("V4_F6 [ ");
					  break;
			default : return "Unknown Tile\n";

		}
		// An all-zero bitfield prints nothing in Resources.toString, so the word Empty fills the
		// brackets. The check also keeps a null field from being dereferenced, which is why a
		// fresh Virtex2GenericTile prints "V2_Gen [ Empty ]".
		if( isEmpty() )
		{
			sb.append("Empty ");
		}
		else
		{
			sb.append(_resources.toString());
		}
		sb.append("]");
		return sb.toString();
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

        public void testCommonAdd()
        {
            // The anonymous subclass stubs every abstract method with a fixed value over three
            // slots, so only the inherited commonAdd and field handling are tested.
            AbstractTile systemUnderTest = new AbstractTile()
            {
                public byte type() { return 0; }
                protected byte getNumResources() { return 3; }
                public boolean allocateResource( int SRIresource ) { return false; }
                public boolean allocateSpacer( int SRIresource ) { return false; }
                public Object clone() { return null; }
                public boolean add( TileInterface anotherTile) { return false; }
                public boolean allocateResource( int SRIresource, boolean real, boolean sparse ) { return false; }
                public boolean isFull() { return true; }
            };

            TileInterface tileToAdd = new Virtex2GenericTile();
            // After one allocation the added tile has a bitfield, so commonAdd takes the clone
            // branch and the two bitfields end up equal.
            tileToAdd.allocateResource( Virtex.RES_X4K_FF_X );

            assertNull(systemUnderTest.getResources());
            assertEquals(true,systemUnderTest.commonAdd(tileToAdd));
            assertTrue(tileToAdd.getResources().equals(systemUnderTest.getResources()));
        }

        public void testCommonAdd2()
        {
            AbstractTile systemUnderTest = new AbstractTile()
            {
                public byte type() { return 0; }
                protected byte getNumResources() { return 3; }
                public boolean allocateResource( int SRIresource ) { return false; }
                public boolean allocateSpacer( int SRIresource ) { return false; }
                public Object clone() { return null; }
                public boolean add( TileInterface anotherTile) { return false; }
                public boolean allocateResource( int SRIresource, boolean real, boolean sparse ) { return false; }
                public boolean isFull() { return true; }
            };

            // The stubbed int overload returns false without touching the field. Neither tile then
            // has a bitfield, so commonAdd succeeds through its no-resources branch.
            systemUnderTest.allocateResource( Virtex.RES_X4K_FF_X );
            TileInterface tileToAdd = new Virtex2GenericTile();

            assertEquals(true,systemUnderTest.commonAdd(tileToAdd));
            assertEquals(systemUnderTest.getResources(),systemUnderTest.getResources() );
        }


        public void testIsEmpty() throws TileException
        {
            TileInterface systemUnderTest = new Virtex2GenericTile();
            assertEquals(true,systemUnderTest.isEmpty());
            systemUnderTest.setReserved();
            assertEquals(false,systemUnderTest.isEmpty());

        }

        /**
         * Repeats testIsEmpty through the base class type instead of the interface type.
         */
        public void testIsEmpty2() throws TileException
        {
            AbstractTile systemUnderTest = new Virtex2GenericTile();
            assertEquals(true,systemUnderTest.isEmpty());
            systemUnderTest.setReserved();
            assertEquals(false,systemUnderTest.isEmpty());

        }

        public void testToString()
        {
            String testString = null;
            TileInterface systemUnderTest = new Virtex2GenericTile();
            assertEquals(testString,"V2_Gen [ Empty ]",systemUnderTest.toString());
        }

    }
}
