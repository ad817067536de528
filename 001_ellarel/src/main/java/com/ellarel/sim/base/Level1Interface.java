package com.ellarel.sim.base;

/**
 * Level 1 means that the sim knows which leaf level primitives to use
 * for each language and family.
 */
public interface Level1Interface {

    /**
     * Returns the RLOC string used by MAP and to check RPM sims.
     */
    String getRLOCstring(int version);
}
