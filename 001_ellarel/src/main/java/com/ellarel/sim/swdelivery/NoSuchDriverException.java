package com.ellarel.sim.swdelivery;

import java.util.Vector;

public class NoSuchDriverException extends Exception{
    private Vector missedDrv;
    /**
     * When allFailed is true, no driver was delivered at all; missedDrv lists the drivers that
     * could not be found.
     */
    private boolean allFailed;//true if delivery get mass failure (software keep clear)

    // accessors

    public Vector getMissedDrv() {
        return missedDrv;
    }

    public boolean isAllFailed() {
        return allFailed;
    }

    // constructor
    public NoSuchDriverException(Vector missedDrv, boolean allFailed) {
        this.missedDrv = missedDrv;
        this.allFailed = allFailed;
    }
}
