package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

/**
 * This tile inherits the Virtex4 mapping but calls it with sparseAllowed true, after first
 * refusing the IDs listed below.
 */
public class Virtex4F6SRL16Tile extends Virtex4GenericTile {

    /**
     * allocateResource allocates the first available resource of type SRIResourceID and returns true,<br>
     * if the resource could not be allocated it returns false<br>
     * @param SRIresource     - SRI Resource ID
     * @return true if the resource is available, false otherwise
     */

    public boolean allocateResource(int SRIresource) 
    {
	boolean retValue = false;

	// IDs 28 and 29 are refused here. That leaves 17 as the only sparse ID, along with 32, which
	// maps to slot 0.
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

	// This uses the same filter as allocateResource, so spacers and real resources accept the same
	// IDs.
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
     * tile type or be a Virtex4 generic, generic SRL16 or F6 tile <br>
     * @param t - tile to be added <br>
     * @return true if add has been successful, false otherwise<br>
     */

    public boolean add(TileInterface t) 
    {
	byte otherType;

	otherType=t.type();

	// This type accepts the most merge partners: generic, generic SRL16 and F6 tiles. Tiles of
	// those types do not all accept this one in return.
	if( otherType==type() 
	    || otherType==VIRTEX4_GENERIC_TILE 
	    || otherType==VIRTEX4_GENERIC_SRL16_TILE 
	    || otherType==VIRTEX4_F6_TILE ) {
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
	return VIRTEX4_F6_SRL16_TILE;
    }

    /**
     * clone method
     * @return a copy of this object.<br>
     */

    public Object clone() 
    {
	Virtex4F6SRL16Tile newTile;

	// Only the resources object is copied into the fresh instance.
	newTile = new Virtex4F6SRL16Tile();
	if(_resources!=null) {
	    newTile._resources=(Resources)_resources.clone();
	}

	return newTile;
    }

}
