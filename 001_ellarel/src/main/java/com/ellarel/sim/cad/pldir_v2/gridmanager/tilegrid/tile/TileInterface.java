package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

/**
 * This class models a the interface for a grid tile. A grid
 * tile is a software construct used in PLDir that models a
 * piece of FPGA resources. It can be instantiated as a tile
 * object that emulates one grid location or it can be instantiated
 * as a tile object that represents several tiles in a tile chunk.
 *
 * The tile interface models the various tile types. The TileInterface
 * interface is implemented using the AbstractTile class. AbstractTile
 * should be utilized to implement the specific tile types defined by
 * the TileInterface constants.
 *
 * The classes implementing the TileInterface generally make use of the
 * Resources class which models the underlying resources.
 */

public interface TileInterface {

    /**
     * Constants for specifying the various tile types. These will be used by the TileFactory to 
     * instantiate the tile type.
     * Each of the constants must have a corresponding class that extends 
     * AbstractTile or otherwise implements TileInterface.
     * The value attached to each tile constant is returned by the TileInterface.type() method
     * and is used to determine type during an add() operation.
     */

    public final static byte X4K_GENERIC_TILE=0;
    /**
     * These values are compared directly in add() and used as the switch labels in TileFactory.
     * Changing one means changing both places, and the values must stay unique.
     */
    public final static byte VIRTEX_GENERIC_TILE=1;
    public final static byte VIRTEX_F6_TILE=2;
    public final static byte VIRTEX2_GENERIC_TILE=3;
    public final static byte VIRTEX2_F6_TILE=4;
    public final static byte VIRTEX2_F7_TILE=5;
    public final static byte VIRTEX2_F8_TILE=6;
    public final static byte SPARTAN3_GENERIC_TILE=7;
    public final static byte SPARTAN3_GENERIC_SRL16_TILE=8;
    public final static byte SPARTAN3_F7_TILE=9;
    public final static byte SPARTAN3_F8_TILE=10;
    public final static byte SPARTAN3_F6_SRL16_TILE=11;
    public final static byte SPARTAN3_F6_TILE=12;
    public final static byte VIRTEX4_GENERIC_TILE=13;
    public final static byte VIRTEX4_GENERIC_SRL16_TILE=14;
    public final static byte VIRTEX4_F7_TILE=15;
    public final static byte VIRTEX4_F8_TILE=16;
    public final static byte VIRTEX4_F6_SRL16_TILE=17;
    /**
     * X4K_GENERIC_TILE through this constant form the contiguous range 0 to 18 that TileFactory
     * accepts.
     */
    public final static byte VIRTEX4_F6_TILE=18;

    /**
     * allocateResource allocates the resource for the given resource ID if it is available.
     * @return true if the resource has been allocated, false otherwise
     */

    public boolean allocateResource(int PldirsResourceID);

    /**
     * allocateSpacer takes a resource ID and allocates a spacer for the resource.
     * This is used to indicate to a tile that it is at a position near the end of a 
     * chunk and that no real resources are available.
     * @return true if the spacer has been allocated, false otherwise
     */

    public boolean allocateSpacer(int PldirsResourceID);

    /**
     * This method sets a tile to be reserved by definition of a PLDir.
     *
     * @see AbstractTile for implementation
     */

    public void setReserved() throws TileException ;

    /**
     * set the protection for this tile
     * @param prot - tile protection
     * @throws TileException if protection permission/value conflict
     */

    void setProtection(byte prot) throws TileException;

    /**
     * remove all spacers from the tile.
     *
     * @see AbstractTile for implementation
     */

    public void removeSpacers();

    /**
     * call to determine if tile is "empty"
     * @return true if tile is empty
     */

    public boolean isEmpty();

    /**
     * add - two tiles. once added, "this" tile then has the combined two tiles.
     * returns true if add has been successful.
     */

    public boolean add(TileInterface t);

    /**
     * type will return the type of the tile as defined by the constants in the interface, the type of the given tile
     * is the determiner of the relationships in the add method
     */

    public byte type();

    /**
     * get method for resources object
     */

    public Resources getResources();

    /**
     * checks for equality with another tile
     *  @return  return true if the two tiles are equal.
     */
   public boolean equals( TileInterface tile ); 

    /**
     * toString method for tile
     *  @return  return string representation of tile data
     */
   String toString(); 

   /** 
    * clone method: used to clone a tile. the clone needs to be explicitly cast
    * back to the right type before use.
    *
    * @return cloned object 
    */ 
    public Object clone();

}
