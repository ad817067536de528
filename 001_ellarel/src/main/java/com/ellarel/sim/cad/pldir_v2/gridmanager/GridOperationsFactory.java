/*
 * Maps granularity 2, 3 and 4 to the shared LE, slice and CLB operations instances; any other
 * value returns null.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

public class GridOperationsFactory {

    public static GridOperationsInterface instance(byte granularity) {

        if (granularity == 2) {
            return LEOperations.instance();
        } else if (granularity == 3) {
            return SliceOperations.instance();
        } else if (granularity == 4) {
            return CLBOperations.instance();
        } else {
            return null;
        }
    }
}
