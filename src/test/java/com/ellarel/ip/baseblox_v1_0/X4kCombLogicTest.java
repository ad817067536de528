package com.ellarel.ip.baseblox_v1_0;

import junit.framework.TestCase;

/**
 * The port bubbles of the X4KE combinatorial primitives.
 */
public class X4kCombLogicTest extends TestCase {

    /** Each '1' of the bubble string inverts its own input, whatever the inputs below it. */
    public void testPortInversions() {
        X4kCombLogic gate = new X4kCombLogic(null, null, null, null, null, null) {
            public int getNumResources(int version) {
                return 0;
            }
            public com.ellarel.sim.info.Resource getResourceInformation(int version, int idx) {
                return null;
            }
        };
        gate.setPortInversions("01001");
        assertFalse(gate.getPortByName(X4kCombLogic.P_I0).getInversion());
        assertTrue(gate.getPortByName(X4kCombLogic.P_I1).getInversion());
        assertFalse(gate.getPortByName(X4kCombLogic.P_I2).getInversion());
        assertFalse(gate.getPortByName(X4kCombLogic.P_I3).getInversion());
        assertTrue(gate.getPortByName(X4kCombLogic.P_I4).getInversion());
    }
}
