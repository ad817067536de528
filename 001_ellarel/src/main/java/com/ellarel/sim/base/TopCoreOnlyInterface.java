package com.ellarel.sim.base;

/**
 * Interface that indicates that this doesn't have a parent class.
 */

public interface TopCoreOnlyInterface
{
    /**
     * sets a boolean that flags the core as if it were the top.
     */
    public boolean buildChildren (boolean recursive);
    /**
     * The no-argument form leaves the recursion choice to the implementing class.
     */
    public boolean buildChildren ();
}
