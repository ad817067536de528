package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

/**
 * Tile of type 1 with 12 resource slots, numbered 0 to 11, which SRI resource codes are mapped
 * onto.
 */
public class VirtexGenericTile extends com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.AbstractTile
{
   
   /**
   * This method will add only tiles of the same type as this tile.
   */
   public boolean add(com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.TileInterface objectToAdd)
   {
      boolean success = false;
      // Only exact type matches are accepted, so a VirtexF6Tile of type 2 cannot be added to a
      // generic tile, although the reverse is allowed.
      if (objectToAdd.type() == this.type())
      {
         success = commonAdd(objectToAdd);
      }
      return success;
   }

   /**
   * @param SRIresource - One or more resources ORed together. 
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
      return allocateResource(SRIresource,true,false);
   }

   /**
   * @param SRIresource - One or more resources ORed together. 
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
      return allocateResource(SRIresource,false,false);
   }  

   
  /**
   * @param SRIresource The SRI resource to allocate.
   * @param realResource true for a real resource, false for a spacer.
   * @param sparseOkay Tells allocator that sparse option is okay.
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


   public boolean allocateResource(int SRIresource, boolean realResource,boolean sparseOkay)
   {
      // Allocation types come in pairs: 4 or 5 for real or spacer, and 6 or 7 for the codes that
      // override them in the switch.
      byte allocationType=0;
      boolean result;
      byte resource=0;
      if (realResource)
      {
         allocationType=4;
      }
      else
      {
         allocationType=5;
      }
      
      // Some SRI resources use allocation type 6 (real) or 7 (spacer) instead of 4/5.
      switch (SRIresource)
      {
            case 0 :
            resource = 0;
            allocationType = realResource ? (byte)6 : (byte)7;
            break;
            case 1 :
            resource = 0;
            break;
            case 2 :
            resource = 1;
            break;
            case 4 :
            resource = 2;
            allocationType = realResource ? (byte)6 : (byte)7;
            break;
            case 5 :
            resource = 2;
            break;
            case 6 :
            resource = 3;
            break;
            case 7 :
            resource = 4;
            allocationType = realResource ? (byte)6 : (byte)7;
            break;
            case 8 :
            resource = 4;
            break;
            case 9 :
            resource = 5;
            break;
            case 10 :
            resource = 6;
            allocationType = realResource ? (byte)6 : (byte)7;
            break;
            case 11 :
            resource = 6;
            break;
            case 12 :
            resource = 7;
            break;
            case 13 :
            resource = 8;
            allocationType = realResource ? (byte)6 : (byte)7;
            break;
            case 14 :
            resource = 8;
            break;
            case 15 :
            resource = 9;
            break;
            case 16 :
            resource = 10;
            break;
            case 17 :
            // Slot 11 can only be allocated when the caller allows sparse use. The generic
            // convenience methods never allow it.
            if(!sparseOkay)
            {
               return false;
            }
            resource = 11;
            break;
            case 32 :
            resource = 0;
            allocationType = realResource ? (byte)6 : (byte)7;
            break;
            default:
            return false;
      }
      
      // Delegates to the AbstractTile allocator with the mapped slot and allocation type. Its
      // result is returned unchanged.
      result=allocateResource(resource,allocationType);
      return result;
   }

   public Object clone()
   {
      VirtexGenericTile result=new VirtexGenericTile();
   
      if (_resources!=null)
      {
         result._resources=(Resources)_resources.clone();
      }
   
      return result;
   }

   public byte type()
   {
      return 1;
   }

   /**
    * Must cover every slot the switch can produce, 0 to 11. A smaller count would leave the higher
    * mapped slots out of range.
    */
   protected byte getNumResources()
   {
      return 12;
   }
}
// End VirtexGenericTile Class
