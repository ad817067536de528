package com.ellarel.xcc.rt.symtable;

/**
 *  Declares an interface for any scope that can directly contain component definitions.
 */

public interface ComponentContainer {

    /**
     * Returns false when a component with the same name is already present.
     */
    public boolean add (Component component);

}
