/*
 * Builds one JUnit 3 suite from the nested UnitTest suites of Resources, AbstractTile and five
 * Spartan3 tile classes. main shows that suite in the Swing test runner.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.tile;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/* AllTests is responsible for instantiating
   and running all of the defined unitTests.
*/
public class AllTests extends TestCase
{
    public AllTests(String name)
    {
        super(name);
    }

    public static void main(String[] args)
    {
        // TestRunner.run loads the class and runs the suite returned by its static suite method.
        TestRunner.run(AllTests.class);
    }

    public static Test suite()
    {
        TestSuite suite = new TestSuite();
        suite.setName("com.ellarel.sim.cad.pldir.gridmanager.tilegrid.tile.*");

        suite.addTest(Resources.UnitTest.suite());
        suite.addTest(AbstractTile.UnitTest.suite());

        suite.addTest(Spartan3GenericSRL16Tile.UnitTest.suite());
        suite.addTest(Spartan3F6Tile.UnitTest.suite());
        suite.addTest(Spartan3F6SRL16Tile.UnitTest.suite());
        suite.addTest(Spartan3F7Tile.UnitTest.suite());
        suite.addTest(Spartan3F8Tile.UnitTest.suite());

        return suite;
    }

    public void setUp()
    {
    }

    public void tearDown()
    {
    }
}
