package com.ellarel.sim.info;

/**
 * A Resource represents a physical resource location in the design.
 */
public class Resource
{
    /**
     * Immutable, so one instance can be shared freely.
     */
    private final int site;
    private final int sliceX;
    private final int sliceY;

    /**
     * Constructor for a new Resource object.
     */
    public Resource(int site, int sliceX, int sliceY) 
    {
        this.site = site;
        this.sliceX = sliceX;
        this.sliceY = sliceY;
    }

    /**
     * Returns the horizontal offset of the Resource
     * @return Horizontal offset of the Resource
     */
    public final int getHorizOffset()
    {
        return sliceX;
    }

    /**
     * Returns the vertical offset of the Resource
     * @return Vertical offset of the Resource
     */
    public final int getVertOffset()
    {
        return sliceY;
    }

    /**
     * Returns the site (Resource location in a row/column)
     * @return the site
     */
    public final int getSite() 
    {
        return site;
    }

    /**
     * Returns a String representation of this Resource object.
     */
    public final String toString()
    {
        // Example: site 1 at slice (2,3) gives "[1(2,3)]".
        return new String("[" + site + "(" + sliceX + "," + sliceY + ")]");
    }
}
