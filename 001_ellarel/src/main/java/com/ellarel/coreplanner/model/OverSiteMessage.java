/*
 * Wraps one string, set in the constructor and never changed afterwards, for passing to observers.
 */
package com.ellarel.coreplanner.model;

/**
 * Capture simple messages for information
 */


public class OverSiteMessage extends AbstractMessage {

    private String theMessage;

    public OverSiteMessage(String s) {
        theMessage = s;
    }

    public String getMessage() {
        return theMessage;
    }
}
