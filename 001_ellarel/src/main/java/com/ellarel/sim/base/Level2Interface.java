package com.ellarel.sim.base;

/**
 * Level 2 means that the sim has an RLOC mode in
 * addition to an RLOC string.
 */
public interface Level2Interface {
    /**
     * RLOC mode, in addition to the RLOC string seen on Level1Interface
     */
    boolean getRLOCmode();

    /**
     * Sets the RLOC mode reported by getRLOCmode.
     */
    void setRLOCmode(boolean mode);
}
