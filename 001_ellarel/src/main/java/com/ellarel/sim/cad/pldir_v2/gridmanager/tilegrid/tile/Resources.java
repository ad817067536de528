/*
 * Packs the allocation state of up to fifteen resource slots into one long, four bits per slot, so
 * slot i lives in bits 4i to 4i+3. A value of 0 marks a free slot, and 1 and 2 mark protected and
 * reserved slots with the class bit clear. Values with the class bit set combine the generic and
 * spacer bits. allocateResource writes into a free slot or, for the ten paired slots, uses or
 * moves into the partner slot. add merges another instance either with a single OR or slot by
 * slot, rolling back on failure.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class Resources implements Cloneable
{
    /*
     * Every resource takes a 4 bit group in the allocation long.
     * Class II allocations have the class bit (0x4) clear:
     * --> Resource Bits:  000 (0, unused)
     * --> Resource Bits:  001 (1, P - protected)
     * --> Resource Bits:  010 (2, R - reserved)
     * Class I allocations have the class bit (0x4) set, together with
     * the generic bit (0x2) and the spacer bit (0x1).
     */

    private static final long _ZERO        =  0x0000000000000000L; // 0
    /**
     * Holds 1 in every nibble, so it also serves as the mask of each slot's lowest bit in
     * usedNibbles.
     */
    private static final long _ALLPROTECTED=  0x1111111111111111L; // 1
    private static final long _ALLRESERVED =  0x2222222222222222L; // 2

    /**
     * Fifteen slots use 60 of the 64 bits; the constructor allows counts from 0 up to this value.
     */
    private static final byte MAX_RESOURCES = 15;
    private static final byte MIN_RESOURCES = 0;

    private static final byte CLASS_BIT    =  0x4;
    private static final byte CLASS_I      =  0x4;
    private static final byte GENERIC_BIT  =  0x2;
    private static final byte SPECIFIC     =  0x0;
    private static final byte GENERIC      =  0x2;
    private static final byte SPACER_BIT   =  0x1;
    private static final byte REAL         =  0x0;
    private static final byte SPACER       =  0x1;
    static final byte GENERIC_SPACER = CLASS_I|GENERIC_BIT|SPACER;
    static final byte SPECIFIC_SPACER = CLASS_I|SPECIFIC|SPACER;
    static final byte GENERIC_REAL = CLASS_I|GENERIC_BIT|REAL;
    static final byte SPECIFIC_REAL = CLASS_I|SPECIFIC|REAL;

    private static final byte CLASS_II     =  0x0;

    private static final byte ALLOCATION_BITS = 0x3;

    // Reasons for allocation.
    static final byte UNUSED    = 0x0;
    static final byte PROTECTED = 0x1;
    static final byte RESERVED  = 0x2;
    // Id of resources tracked in a resources long.
    static final byte LUT_F            =  0;

    static final byte LUT_G            =  1;

    static final byte FF_X             =  2;

    static final byte FF_Y             =  3;

    static final byte MUXCY_F          =  4;

    static final byte MUXCY_G          =  5;

    static final byte XORCY_F          =  6;

    static final byte XORCY_G          =  7;

    static final byte MULT_AND_F       =  8;

    static final byte MULT_AND_G       =  9;

    /**
     * Slots 10 and 11 have no partner slot, so allocating into them succeeds only while they are
     * free.
     */
    static final byte MUX_F5           = 10;
    static final byte MUX_FN           = 11;

    // Private resources.
    private long _resources = _ZERO;
    /**
     * Bounds the slot loops in removeSpacers, add and toString. getAllocation and allocateResource
     * accept any slot index without checking it against this count.
     */
    private byte _numResources = 0;

    public Resources(byte numResources) throws TileException
    {
        // Zero is accepted, while a negative count and a count above fifteen each throw with their
        // own message.
        if(numResources >= 0)
        {
            // Throw exception
            if(numResources > MAX_RESOURCES)
            {
                throw new TileException(" Resources constructor - numResources is > " + MAX_RESOURCES);
            }
        }
        else
        {
            // Throw exception
            throw new TileException(" Resources constructor - numResources is < " + MIN_RESOURCES);
        }
        this._numResources = numResources;
    }

    boolean isEmpty()
    {
        return _resources == 0;
    }

    static boolean isGeneric(byte allocation)
    {
        // The class bit must be set, so RESERVED (2) is not generic even though it has the generic
        // bit. GENERIC_REAL (6) is generic and not a spacer.
        return( (allocation & CLASS_BIT)==CLASS_BIT && (allocation & GENERIC_BIT)==GENERIC_BIT);
    }

    static boolean isSpacer(byte allocation)
    {
        return( (allocation & CLASS_BIT)==CLASS_BIT && (allocation & SPACER_BIT)==SPACER_BIT);
    }

    static boolean isReserved(byte allocation)
    {
        return( (allocation & CLASS_BIT)==CLASS_II && (allocation & GENERIC_BIT)==GENERIC_BIT);
    }

    static boolean isProtected(byte allocation)
    {
        // PROTECTED (1) has the spacer bit but counts as protected only with the class bit clear,
        // so SPECIFIC_SPACER (5) is a spacer and not protected.
        return( (allocation & CLASS_BIT)==CLASS_II && (allocation & SPACER_BIT)==SPACER_BIT);
    }

    static boolean isUnused(byte allocation)
    {
        // Only 0 counts as free; any other nibble value, including ones no constant produces,
        // counts as used.
        return(allocation == 0);
    }

    static boolean isUsed(byte allocation)
    {
        return !isUnused(allocation);
    }

    private static boolean isAlternate(byte resource)
    {
        switch(resource)
        {
            case LUT_F              :
            case LUT_G              :
            case FF_X               :
            case FF_Y               :
            case MUXCY_F            :
            case MUXCY_G            :
            case XORCY_F            :
            case XORCY_G            :
            case MULT_AND_F         :
            case MULT_AND_G         :
                return true;
            default                 : return false;
         }
    }

    /**
     * Each partner differs from its slot only in the lowest bit, for example FF_X (2) and FF_Y
     * (3). allocateResource checks isAlternate first, so it never reaches the throw.
     */
    private static byte getAlternate(byte resource) throws TileException
    {
        switch(resource)
            {
               case LUT_F               :
                   return LUT_G ;
               case LUT_G               :
                   return LUT_F ;
               case FF_X                :
                   return FF_Y  ;
               case FF_Y                :
                   return FF_X  ;
               case MUXCY_F             :
                   return MUXCY_G ;
               case MUXCY_G             :
                   return MUXCY_F ;
               case XORCY_F             :
                   return XORCY_G ;
               case XORCY_G             :
                   return XORCY_F ;
               case MULT_AND_F          :
                   return  MULT_AND_G ;
               case MULT_AND_G          :
                   return  MULT_AND_F ;
               default                  :
                   throw new TileException("No alternate for resource " + resource);
            }
    }

    void removeSpacers()
    {
        for(byte i=0; i<_numResources; i++)
        {
            byte allocation = getAllocation(i);

            if(isSpacer(allocation))
            {
                // Allocation is a spacer.
                // Achieve by freeing the resource in the bitfield.
                freeResource(i);
            }
        }
    }

    boolean allocateResource(byte resource, byte allocationType)
    {
        byte currentAllocation = getAllocation(resource);

        // Can only allocate an unused resource ...
        if(isUnused(currentAllocation))
        {
            // Allocate resource.
            this._resources |= ( (long)allocationType << (resource * 4) );
            return true;
        }

        // Attempt to allocate the alternate ...
        if(isAlternate(resource))
        {
            try
            {
                // Get the alternative
                byte alternate = getAlternate(resource);
                byte alternateAllocation = getAllocation(alternate);

                // Check if we can use the alternate resource.
                if(isGeneric(allocationType) && isUnused(alternateAllocation))
                {
                    // Move the generic resource to the alternate.
                    this._resources |= ( (long)allocationType << (alternate * 4) );
                    return true;
                }

                // Swap the alternates if we have the space.
                if( isUnused(alternateAllocation) && isGeneric(currentAllocation))
                {
                    this._resources |= ( (long)currentAllocation << (alternate * 4) );
                    // Need to free the 'resource' for allocation
                    freeResource(resource);

                    // Allocate the resource.
                    this._resources |= ( (long)allocationType << (resource * 4) );
                    return true;
                }
            }
            catch(TileException e)
            {
                // This should NEVER happen.
                e.printStackTrace();
                // getAlternate is only called after isAlternate has passed, so this handler is not
                // reached from here.
                throw new RuntimeException(e.getMessage());
            }
        }

        // Resource can't be allocated.
        return false;
    }

    private void freeResource(byte resource)
    {
        // Create a new free mask shifted to the resource allocation.
        long bitmask = ~( 0xFL << (resource * 4) );

        // Unallocate resource.
        this._resources &= bitmask;
    }

    boolean add(Resources component)
    {
        // Make a copy that we can back out to.
        long backupResources = this._resources;

        // Fast path: both sides have some 0x1 and some 0x2 allocation bits set
        // and no used slots overlap, so they can be merged in one step.
       if( (component._resources | _ALLPROTECTED) != (component._resources ^ _ALLPROTECTED) &&
           ((this._resources   | _ALLPROTECTED) != (this._resources   ^ _ALLPROTECTED)) &&
           (component._resources | _ALLRESERVED ) != (component._resources ^ _ALLRESERVED) &&
           ((this._resources   | _ALLRESERVED ) != (this._resources   ^ _ALLRESERVED)) &&
           (usedNibbles(component._resources) & usedNibbles(this._resources)) == _ZERO )
       {
            // No nibble is used on both sides, so a plain OR
            // places every allocation.
            this._resources |= component._resources;
            return true;
       }
       else
       {
            // (x | mask) differs from (x ^ mask) only when x shares a bit with the mask. A set
            // lacking either low bit, such as one holding only SPECIFIC_REAL (4), takes this path,
            // and so does any overlap in used slots. The loop uses this set's count, so component
            // slots beyond it are ignored.
            for(byte i=0; i<_numResources; i++)
            {
                // Check if the resource is allocated on the component tile.
                byte componentAllocation = component.getAllocation(i);
                if(isUsed(componentAllocation))
                {
                    // Each successful call may already have changed this set, including moving a
                    // generic allocation to its partner. That is why a failure restores the whole
                    // backup instead of undoing one slot.
                    if( !allocateResource( i, componentAllocation ) )
                    {
                        // We need to undo any changes was applied to the tiles
                        // allocations, when allocateResource failed.
                        this._resources = backupResources;
                        return false;
                    }
                }
            }
        }
        return true;
    }

    byte getAllocation(byte resource)
    {
        // Shifts the slot's nibble to the bottom and masks it, so slot 10 is read from bits 40 to
        // 43 and the result is always 0 to 15.
        return (byte)( (_resources>>(resource * 4)) & 0xFL );
    }

    private static long usedNibbles(long r)
    {
        // Folds each nibble's four bits into its lowest bit and keeps only those bits, so bit 4i
        // is set exactly when slot i is non-zero. For 0x40 (slot 1 holding 4), the shift by two
        // gives 0x10. The unsigned shift keeps sign bits out of the top nibble.
        return (r | (r >>> 1) | (r >>> 2) | (r >>> 3)) & _ALLPROTECTED;
    }

    public Object clone()
    {
        try
        {
            // The count was validated when this instance was built, so rebuilding with it cannot
            // throw.
            Resources cloned = new Resources(this._numResources);
            cloned._resources = this._resources;
            return cloned;
        }
        catch(TileException e)
        {
            // This should NEVER happen.
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public boolean equals(Resources r)
    {
        // Overloads rather than overrides Object.equals, and compares only the packed bits, not
        // the slot counts.
        return this._resources == r._resources;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        byte resource;
        byte allocation;

        for(resource=0; resource<this._numResources; resource++ )
        {
            allocation = this.getAllocation(resource);

            // Each used slot adds "(NAME: XY) ". A used slot without a name returns an error
            // string and drops the text built so far.
            if(isUsed(allocation))
            {
                switch(resource)
                {
                    case MUXCY_F            :
                        sb.append("(MUXCY_F");
                        break;
                    case MUXCY_G            :
                        sb.append("(MUXCY_G");
                        break;
                    case XORCY_F            :
                        sb.append("(XORCY_F");
                        break;
                    case XORCY_G            :
                        sb.append("(XORCY_G");
                        break;
                    case MULT_AND_F         :
                        sb.append("(MULT_AND_F");
                        break;
                    case MULT_AND_G         :
                        sb.append("(MULT_AND_G");
                        break;
                    case FF_X               :
                        sb.append("(FF_X");
                        break;
                    case FF_Y               :
                        sb.append("(FF_Y");
                        break;
                    case LUT_F              :
                        sb.append("(LUT_F");
                        break;
                    case LUT_G              :
                        sb.append("(LUT_G");
                        break;
                    case MUX_F5             :
                        sb.append("(MUX_F5");
                        break;
                    case MUX_FN             :
                        sb.append("(MUX_Fn");
                        break;
                    default                 :
                        return "Unknown Resource encountered\n";
                 }




                if((byte)(allocation & CLASS_BIT) == CLASS_I)
                {
                    if(isGeneric(allocation))
                    {
                        sb.append(": G");
                    }
                    else
                    {
                        sb.append(": S");
                    }
                    if(isSpacer(allocation))
                    {
                        sb.append("S) ");
                    }
                    else
                    {
                        sb.append("R) ");
                    }
                }
                else
                {
                	// With the class bit clear, any value with the generic bit prints _R, so 3
                	// also prints _R; a value such as 8, with neither low bit set, prints !!.
                	if(isReserved(allocation))
                	{
                		sb.append(": _R) ");
                	}
                	else if( isProtected(allocation) )
                	{
                		sb.append(": _P) ");
                	}
                	else if( isUnused(allocation) )
                	{
                		sb.append(": __) ");
                	}
                	else
                	{
                		sb.append(": !!) ");
                	}
                }

            }
        }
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

        public void testToString()
        {
            Resources systemUnderTest;

            systemUnderTest = null;
            try
            {
                systemUnderTest = new Resources((byte)12);
                assertEquals(Resources.UNUSED, systemUnderTest.getAllocation(Resources.LUT_F));
                assertEquals(true, systemUnderTest.allocateResource(Resources.LUT_F, Resources.SPECIFIC_SPACER));
                assertEquals(Resources.SPECIFIC_SPACER, systemUnderTest.getAllocation(Resources.LUT_F));

                assertEquals(Resources.UNUSED, systemUnderTest.getAllocation(Resources.LUT_G));
                assertEquals("(LUT_F: SS) ", systemUnderTest.toString());

            }
            catch (TileException e)
            {
                fail(e.getMessage());
            }
        }

        public void testAddRejectsProtectedOnReserved() throws TileException
        {
            Resources tile = new Resources((byte)12);
            tile.allocateResource(Resources.LUT_F, Resources.PROTECTED);
            tile.allocateResource(Resources.MUX_F5, Resources.RESERVED);
            Resources component = new Resources((byte)12);
            component.allocateResource(Resources.MUX_F5, Resources.PROTECTED);
            component.allocateResource(Resources.MUX_FN, Resources.RESERVED);

            // MUX_F5 is used on both sides, so the OR path is skipped. The loop reaches slot 10
            // with the component's PROTECTED against the tile's RESERVED, and since MUX_F5 has no
            // partner, the allocation fails and the tile's bits are restored.
            assertFalse(tile.add(component));
            assertEquals(Resources.RESERVED, tile.getAllocation(Resources.MUX_F5));
        }
    }
}
