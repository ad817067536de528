package com.ellarel.sim.base;

/**
 * This interface indicates that the sim will be using
 * more than one INIT string
 */
public interface MultipleInitStrings {
    /**
     * Upper bound on positions usable with getInitString and setInitString.
     */
    int    getMaxNumInitStrings();
    String getInitString(int pos);
    void   setInitString(int pos, String s);

}
