package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

/**
 * This class models a Virtex2 F6 tile.
 */

public class Virtex2F6Tile extends Virtex2GenericTile {

    /**
     * allocateResource allocates the first available resource of type SRIResourceID and returns true,<br>
     * if the resource could not be allocated it returns false<br>
     * @param SRIresource     - SRI Resource ID
     * @return true if the resource is available, false otherwise
     */

    public boolean allocateResource(int SRIresource) 
    {
	// This tile refuses sparse IDs 28 and 29 here. All other IDs go through with sparse allowed,
	// so only 17 can reach sparse slot 11.
	boolean retValue;
	
	if( SRIresource==28
	    || SRIresource==29 ) {/* not allowed in this tile type */
	    retValue=false;
	} else {
	    retValue=allocateResource(SRIresource,true,true);
	}

	return retValue;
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
	boolean retValue;
	
	// This applies the same ID filter as allocateResource, so a spacer is never placed where a
	// real resource would be refused.
	if( SRIresource==28
	    || SRIresource==29 ) {/* not allowed in this tile type */
	    retValue=false;
	} else {
	    retValue=allocateResource(SRIresource,false,true);
	}

	return retValue;
    }

    /**
     * add - two tiles - type of tile in add argument must match "this"
     * tile type or be a Virtex2 generic tile <br>
     * @param t - tile to be added <br>
     * @return true if add has been successful, false otherwise<br>
     */

    public boolean add(TileInterface t) 
    {
	byte otherType;

	otherType=t.type();

	// A Virtex2 generic tile can be merged into an F6 tile, but the reverse is not allowed,
	// because the generic add() accepts only its own type.
	if( otherType==type() || otherType==VIRTEX2_GENERIC_TILE ) {
	    return commonAdd(t);
	} else {
	    return false;
	}
    }

    /**
     * @return byte representing class of tile <br>
     */

    public byte type() 
    {
	return VIRTEX2_F6_TILE;
    }

    /**
     * clone method
     * @return a copy of this object.<br>
     */

    public Object clone() 
    {
	Virtex2F6Tile newTile;

	// A plain new instance is used rather than super.clone(), so no other fields are copied. Only
	// the resources object is carried over.
	newTile = new Virtex2F6Tile();
	if(_resources!=null) {
	    newTile._resources=(Resources)_resources.clone();
	}

	return newTile;
    }

}
