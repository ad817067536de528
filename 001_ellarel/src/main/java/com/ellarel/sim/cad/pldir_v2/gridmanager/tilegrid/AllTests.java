/*
 * Builds a JUnit suite for this package whose only content is the tile subpackage's suite, and
 * shows it in the Swing JUnit runner when started from the command line.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

public class AllTests extends TestCase {
    public AllTests(String name) {
        super(name);
    }

    public static void main(String[] args) {
        // The runner is given the class rather than a suite; it finds the static suite() method
        // below by reflection.
        TestRunner.run(AllTests.class);

    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        // This name labels the suite in the runner's test tree.
        suite.setName("com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.*");
        /*
         * Add tests
         */
        suite.addTest(com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile.AllTests.suite());
        return suite;
    }
    public void setUp() {
    }
    public void tearDown() {
    }
}
