package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

/**
 * Tile of type 0 with 6 resource slots. Every allocation request on this tile fails.
 */
public class X4kGenericTile extends com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.AbstractTile
{
   
   /**
   * This method will add any X4k type of tiles(x4k.)
   */
   public boolean add(com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface objectToAdd)
   {
      boolean success = false;
      // Only other type 0 tiles can be added, so neither Virtex tile type can be merged into this
      // one.
      if (objectToAdd.type() == this.type())
      {
         success = commonAdd(objectToAdd);
      }
      return success;
   }

	/**
	* @param SRIresource One or more resources ORed together. 
	* @return Returns true if resource can be allocated, false if not.
	*
	* This is a low level allocation routine. There are several types
	* of resources for CLB's (clb cells and nets), and IOB's (iob cells 
	* and nets).  For CLB's clb cells and half latches are interconnected 
	* with the clb nets.  An address of a resource for the purpose of 
	* allocations, and for the purpose of allocating nets can be different
	* (ostensibly at least) because of the complex interconnect that may
	* be supported between cell and net resources. 
	*
    * Some things to keep in mind.  For some netID's, a given resource in a
	* tile may be marked sparse.  For other netID's, same resource may not 
    * be marked sparse.  It is up to the allocator to decide if it really
    * should allocate the sparse resource.  Whenever allocating a resource 
	* (or a connection) it is the client's responsibility to notify the
	* tile that something has been allocated.  This way, the correct cost
    * can be charged for every resource/net allocated.
	*/ 
	public boolean allocateResource(int SRIResource)
	{
      // Even real allocations with sparse use disallowed always return false here, because the
      // three-argument version rejects everything.
      return allocateResource(SRIResource, true, false);
	}
		
	/**
	* @param SRIresource One or more resources ORed together. 
	* @return Returns true if resource can be allocated, false if not.
	*
	* This method does the same thing as the allocateResource method
	* in addition to marking the resource as having been allocated already.
	* The difference is the other resources will not be allowed to take 
	* the connection. The cost for rejecting the other users who are denied 
	* connections is still charged as if the resources had not been allocated
	*/ 

	public boolean allocateSpacer(int SRIResource)
	{
		return allocateResource(SRIResource, false,false);
	}

   /**
    * Any caller that relies on allocation must handle false for every SRI code, since nothing is
    * ever allocated on this tile.
    */
   protected boolean allocateResource(
     int SRIResource, 
     boolean realResource, 
     boolean sparseOkay)
   {
      // Allocation is not supported for X4k tiles
      return false;
    }

   public Object clone()
   {
      // Only the resources are copied into the new tile. Since allocation always fails, the copied
      // state can only come from adds.
      X4kGenericTile result=new X4kGenericTile();
   
      if (_resources!=null)
      {
         result._resources=(Resources)_resources.clone();
      }
   
      return result;
   }

   public byte type()
   {
      return 0;
   }

   protected byte getNumResources()
   {
      return 6;
   }

}
// End X4kGenericTile Class
