package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

/**
 * Base class for the Virtex4 tile variants. Its own one-argument methods pass sparseAllowed as
 * false, so IDs 17, 28, 29 and 32 are refused.
 */
public class Virtex4GenericTile extends AbstractTile {

    /**
     * allocateResource allocates the first available resource of type SRIResourceID and returns true,<br>
     * if the resource could not be allocated it returns false<br>
     * @param SRIresource     - SRI Resource ID
     * @return true if the resource is available, false otherwise
     */

    public boolean allocateResource(int SRIresource) 
    {
	return allocateResource(SRIresource, true, false);
    }

    /**
     * allocateSpacer takes a SRIResourceIDs that will contain the SRI resource and nulls<br>
     * the resource. This is used to indicate to a tile that it is at a position near the end of a <br>
     * chunk and that no real resources are available. this will occur anytime a tile is entered<br>
     * into a chunk that it will not fit. <br>
     * @param SRIresource - Resource ID
     * returns true if spacer has been allocated, false otherwise.<br>
     */

    public boolean allocateSpacer(int SRIresource) 
    {
	return allocateResource(SRIresource, false, false);
    }

    /**
     * add - two tiles - type of tile in add argument must match "this"
     * tile type <br>
     * @param t - tile to be added <br>
     * @return true if add has been successful, false otherwise<br>
     */

    public boolean add(TileInterface t) 
    {
	byte otherType;

	otherType=t.type();

	// Exact type match only. Subclass tiles report their own type, so they cannot be merged into a
	// generic tile.
	if( otherType==type() ) {
	    return commonAdd(t);
	} else {
	    return false;
	}
    }

    /** 
     * allocateResource - maps the SRI resource to an index into the resource
     * array and allocates it. Returns false if the tile cannot take the resource.
     */

    public boolean allocateResource(int SRIresource, boolean realResource, boolean sparseAllowed) 
    {
	// initial allocation type
	byte allocationType=0;
	byte id=0; // index to array
	boolean retValue;

	// determine initial allocation type
	if(realResource) {
	    // Type 4 marks a real resource and 5 marks a spacer. The paired cases below switch to 6 or
	    // 7.
	    allocationType=4;
	} else {
	    allocationType=5;
	}

	// ID and allocate resource
	switch(SRIresource) {
      
	// Paired IDs share a slot and are told apart by allocation type. For example, 13 and 14 both
	// use slot 8, but only 13 gets type 6 or 7.
	case 0:
	    id=0;
	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }
	    break;
	case 1:
	    id=0;
	    break;

	case 2:
	    id=1;
	    break;

	case 4:
	    id=2;
	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }
	    break;
	case 5:
	    id=2;
	    break;

	case 6: id=3; break;
	case 7:
	    id=4;
	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }
	    break;
	case 8:
	    id=4;
	    break;
	case 9:      id=5;  break;
	case 10:
	    id=6;
	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }
	    break;
	case 11:
	    id=6;
	    break;

	case 12: id=7; break;
	case 13:
	    id=8;
	    // explictly set allocation type - careful here
	    if(realResource) {
		allocationType=6;
	    } else {
		allocationType=7;
	    }
	    break;
	case 14:
	    id=8;
	    break;
	case 15:
	    id=9;
	    break;
	case 16:
	    id=10;
	    break;

	// IDs 17, 28 and 29 share sparse slot 11. Without sparseAllowed they return false before any
	// allocation.
	case 17:
	case 28:
	case 29:
	    if (sparseAllowed) {
		id=11; // considered sparse
	    } else {
		return false;
	    }
	    break;
	// ID 32 is accepted only when sparse is allowed. It then takes slot 0 with the same allocation
	// type as ID 0.
	case 32:
	    if (sparseAllowed) {
		id=0;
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
	// Unlisted IDs, such as 3 and 18 to 27, are refused.
	default: 
	    return false;
	}

	retValue=allocateResource(id,allocationType);

	return retValue;
    }

    public Object clone() 
    {
	Virtex4GenericTile newTile;

	// Only the resources object is copied. A null resources object stays null.
	newTile = new Virtex4GenericTile();
	if(_resources!=null) {
	    newTile._resources=(Resources)_resources.clone();
	}
	return newTile;
    }

    public byte type() 
    {
	return VIRTEX4_GENERIC_TILE;
    }

    /**
     * This covers slots 0 to 11, the highest being sparse slot 11.
     */
    protected byte getNumResources() { return 12; }
}
