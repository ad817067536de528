package com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

public class AllTests extends TestCase {
    static Class testClass;

    public AllTests(String name) {
        super(name);
    }

    public static void main(String[] args) {
        // The Class is looked up once and cached in testClass.
        TestRunner.run(AllTests.class);

    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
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

    static Class classForName(String className) {
	try{
	    return Class.forName(className);
	}
	catch(ClassNotFoundException e) {
	    // A missing class is reported as an Error, so main does not declare a checked exception.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
