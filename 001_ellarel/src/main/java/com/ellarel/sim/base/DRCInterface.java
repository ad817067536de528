package com.ellarel.sim.base;

/**
 * Implemented by sims that check their own connections.
 */
public interface DRCInterface {
    /**
     * Check the connections of this sim.
     */
    public void connectionCheck();
}
