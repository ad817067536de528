/*
 * Gives every observer message a shallow field-by-field copy through Object.clone; if cloning
 * fails, a warning is logged and copy returns null.
 */
package com.ellarel.coreplanner.model;

import com.ellarel.coreplanner.util.Util;

/**
 * Capture messages to the observers
 */


public abstract class AbstractMessage implements Cloneable {

    public AbstractMessage copy() {
        AbstractMessage message = null;
        try {
            message = (AbstractMessage) this.clone();
        } catch (CloneNotSupportedException e) {
            Util.warn("Failed to clone "+e);
        }
        return message;
    }
}
