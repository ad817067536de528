package com.ellarel.sim.base;

/**
 * This interface indicates that the sim will be using a single
 * INIT string
 */
public interface InitString {
    /**
     * Returns the single INIT string for this sim.
     */
    String getInitString();
    void setInitString(String value);
}
