package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

public class Virtex4F8Tile extends Virtex4GenericTile {

    /**
     * allocateResource allocates the first available resource of type SRIResourceID and returns true,<br>
     * if the resource could not be allocated it returns false<br>
     * @param SRIresource     - SRI Resource ID
     * @return true if the resource is available, false otherwise
     */

    public boolean allocateResource(int SRIresource) 
    {
	boolean retValue=false;

	// IDs 17, 28 and 32 are refused, leaving 29 as the only sparse ID this tile takes.
	if( SRIresource==17 
	    || SRIresource==28 
	    || SRIresource==32 ) {/* not allowed in this tile type */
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

	// This uses the same filter as allocateResource, so spacers and real resources accept the same
	// IDs.
	if( SRIresource==17 
	    || SRIresource==28 
	    || SRIresource==32 ) {/* not allowed in this tile type */
	    retValue=false;
	} else { 
	    retValue=allocateResource(SRIresource,false,true);
	}
    
	return retValue;
    }

    /**
     * add - two tiles - type of tile in add argument must match "this"
     * tile type or be a Virtex4 generic tile <br>
     * @param t - tile to be added <br>
     * @return true if add has been successful, false otherwise<br>
     */

    public boolean add(TileInterface t) 
    {
	byte otherType;

	otherType=t.type();

	// Only this type or a Virtex4 generic tile can be merged.
	if( otherType==type() || otherType==VIRTEX4_GENERIC_TILE ) {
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
	return VIRTEX4_F8_TILE;
    }

    /**
     * clone method
     * @return a copy of this object.<br>
     */

    public Object clone() 
    {
	Virtex4F8Tile newTile;

	// Only the resources object is copied into the fresh instance.
	newTile = new Virtex4F8Tile();
	if(_resources!=null) {
	    newTile._resources=(Resources)_resources.clone();
	}

	return newTile;
    }

}
