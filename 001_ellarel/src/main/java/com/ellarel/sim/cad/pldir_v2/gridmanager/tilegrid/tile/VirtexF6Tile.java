package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

/**
 * Tile of type 2 that differs from its generic parent in two ways: it also accepts generic tiles
 * of type 1, and its convenience allocators pass sparseOkay as true, so SRI resource 17 can be
 * allocated here.
 */
public class VirtexF6Tile extends com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.VirtexGenericTile
{

   /**
   * This method will add virtexF6 tiles and generic virtex tiles only.
   */
   public boolean add(com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface objectToAdd)
   {
      boolean success = false;
      // Generic virtex tiles (type 1) may be added as well.
      if (objectToAdd.type() == this.type() || objectToAdd.type() == 1)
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
   public boolean allocateResource(int SRIresource)
   {
      // Passing sparseOkay as true lets SRI resource 17 reach resource slot 11, which the generic
      // tile always refuses.
      return allocateResource(SRIresource,true,true);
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

   public boolean allocateSpacer(int SRIresource)
   {
      // Same as allocateResource, but realResource is false, so the allocation types become spacer
      // types 5 or 7.
      return allocateResource(SRIresource,false,true);
   }

   public byte type()
   {
      return 2;
   }
  
   public Object clone()
   {
      // Builds a fresh tile and copies only the resources, so the clone keeps type 2 without
      // sharing resource state with this tile.
      VirtexF6Tile result=new VirtexF6Tile();
   
      if (_resources!=null)
      {
         result._resources=(Resources)_resources.clone();
      }
   
      return result;
   }
  
}
//End VirtexF6Tile Class
