package com.ellarel.sim.base;

/**
 * Defines the valid values for the FAMILY property.
 */
public class Family
{
    /**
     * Distinct String objects, so compare with equals, not ==.
     */
    public static final String X4KE = new String("x4ke");
    public static final String X4KEX = new String("x4kex");
    public static final String X4K = new String("x4k");
    public static final String VIRTEX = new String("virtex");
}
