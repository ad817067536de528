package com.ellarel.xcc.rt.symtable;

/**
 *  Declares an interface for any scope that can directly contain fields.
 */

public interface FieldContainer {

    /**
     * Returns false when the field's name is already taken.
     */
    public boolean add (Field field);

}
