package com.ellarel.xcc.rt.symtable;

/**
 *  Declares an interface for any scope that can directly contain nested blocks.
 */

public interface BlockContainer {

    /**
     * Returns false when a block with the same name is already present.
     */
    public boolean add (Block block);

}
