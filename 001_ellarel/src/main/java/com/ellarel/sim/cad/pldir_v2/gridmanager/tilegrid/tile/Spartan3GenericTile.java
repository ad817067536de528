package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

/**
 * Spartan3 generic tile. It holds 12 resource slots and accepts sparse resources only through the
 * three-argument allocateResource with sparseAllowed set.
 */
public class Spartan3GenericTile extends AbstractTile {
    public boolean allocateResource(int SRIresource) {
	return allocateResource(SRIresource,true,false);
    }

    /**
     * A spacer uses the same mapping as a real resource but with the spacer allocation types 5 and
     * 7. Sparse IDs are still refused.
     */
    public boolean allocateSpacer(int SRIresource) {
	return allocateResource(SRIresource,false,false);
    }

    /**
     * add - two tiles - type of tile in add argument must match "this"
     * tile type
     */
    public boolean add(TileInterface tile) {
	byte otherType;

	otherType = tile.type();

	// Only a tile of exactly the same type can be merged. Any other type returns false and leaves
	// this tile unchanged.
	if( otherType==type() ) {
	    return commonAdd(tile);
	}
	return false;
    }

    /**
     * allocateResource - the algorithm below will take a SRI resource
     * value and determine whether the tile can accomodate that SRI
     * resource.  If so, it allocates it and returns true. If not it
     * returns false.
     */
    public boolean allocateResource(int SRIresource, 
				    boolean realResource, 
				    boolean sparseAllowed) {
	byte allocationType=0;
	byte resource=0; // index to array
  
	// determine initial allocation type
	if(realResource) {
	    allocationType=4;
	} else {
	    allocationType=5;
	}

	// ID and allocate resource
	switch(SRIresource) {
	// SRI IDs come in pairs that share one slot. For example, 0 and 1 both map to slot 0, but only
	// 0 gets type 6 or 7, so the two can be told apart.
	case 0:
	    resource=0;
	  
	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }

	    break;
	case 1:
	    resource=0;
	    break;
	case 2:
	    resource=1;
	    break;
	case 4:
	    resource=2;
	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }
	    break;
	case 5:
	    resource=2;
	    break;
	case 6: resource=3; break;
	case 7:
	    resource=4;

	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }
	    break;
	case 8:
	    resource=4;
	    break;
	case 9:
	    resource=5;
	    break;
	case 10:
	    resource=6;

	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }
	    break;
	case 11:
	    resource=6;
	    break;
	case 12:
	    resource=7;
	    break;
	case 13:
	    resource=8;

	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }
	    break;
	case 14:
	    resource=8;
	    break;
	case 15:
	    resource=9;
	    break;
	case 16:
	    resource=10;
	    break;

	// IDs 17, 28 and 29 all go to the shared sparse slot 11. Without sparseAllowed they are
	// refused before any allocation happens.
	case 17:
	case 28:
	case 29:

	    if (sparseAllowed) {
		resource=11; // considered sparse
	    } else {
		return false;
	    }

	    break;
	// ID 32 reuses slot 0 with the same allocation type as ID 0, and only when sparse is allowed.
	case 32:

	    if (sparseAllowed) {
		resource=0;

		// explictly set allocation type - careful here
		if(realResource) {
		    allocationType=6;
		} else {
		    allocationType=7;
		}
	    } else {
		return false;
	    }

	    break;
	// IDs 3, 18 to 27, 30, 31 and any others not listed are not accepted and return false.
	default: return false;
	}

	return allocateResource(resource,allocationType);

    }

    /**
     * The new tile gets its own clone of the resources, so changing the copy does not touch the
     * original. A null resources object stays null.
     */
    public Object clone() 
    {
	Spartan3GenericTile newTile;

	newTile = new Spartan3GenericTile();
	if(_resources!=null) {
	    newTile._resources=(Resources)_resources.clone();
	}
	return newTile;
    }

    public byte type() 
    {
	return SPARTAN3_GENERIC_TILE;
    }

    /**
     * This count must cover the highest slot used above, which is 11, the sparse slot.
     */
    protected byte getNumResources() { return 12; }
}
