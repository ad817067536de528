/*
 * Holds a single boolean flag, false until setShowDetail is called, that these messages carry to
 * their observers.
 */
package com.ellarel.coreplanner.model;

/**
 * Capture messages to the observers
 */


public abstract class AbstractViewOptionsChangedMessage extends AbstractMessage {

    private boolean showCLBdetail;

    public void setShowDetail(boolean set) {
        showCLBdetail = set;
    }

    public boolean getShowDetail() {
        return showCLBdetail;
    }
}
