package com.ellarel.xcc.rt.symtable;

/**
 *  Declares an interface for any scope that can search for a component through
 *  its surrounding scopes.
 */

public interface ComponentLocater {

    /**
     * Returns null when no component with that name is found.
     */
    public Component locateComponent (String name, boolean searchParents);

}
