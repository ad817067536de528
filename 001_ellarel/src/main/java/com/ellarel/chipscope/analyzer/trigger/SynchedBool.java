/*
 * Wraps one boolean that threads set and read under this object's lock.
 */
package com.ellarel.chipscope.analyzer.trigger;

class SynchedBool {
    private boolean value;
    public synchronized void set(boolean value) {
	this.value = value;
    }

    public synchronized boolean isSet() {
        return value;
    }
}
