package com.ellarel.sim.cad.pldir_v2;

import junit.framework.Test;
import junit.framework.TestCase;

/**
 * Runs the placement suites that ship with the grid manager (the AllTests classes of the main code).
 */
public class PlacementSuitesTest extends TestCase {

    /**
     * The JUnit 3 runner calls this static suite() instead of looking for test methods in this
     * class.
     */
    public static Test suite() {
        // it holds the tile-grid and tile suites too
        return com.ellarel.sim.cad.pldir_v2.gridmanager.AllTests.suite();
    }
}
