/*
 * Checked exception, created only within this package, whose messages carry a fixed "PlDirs
 * GridManagerException: " prefix.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

public class GridManagerException extends java.lang.Exception {
    GridManagerException() {
        super();
    }

    GridManagerException(String msg) {
        super("PlDirs GridManagerException: " + msg);
    }
}
