/*
 * Base for objects that fill a signal tree; destructor does nothing by default.
 */
package com.ellarel.chipscope.inserter;

public abstract class SignalTreeHandler implements Destructor {
    public void destructor() {
    }

    public abstract void setupSignalTree();
}
