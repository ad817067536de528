package com.ellarel.xcc.rt.symtable;

/**
 *  Declares an interface for any scope that can search for a field through
 *  a portion of the scope tree.
 */

public interface FieldLocater {

    /**
     * Returns null when no field with that name is found.
     */
    public Field locateField (String name, boolean searchParents);

}
