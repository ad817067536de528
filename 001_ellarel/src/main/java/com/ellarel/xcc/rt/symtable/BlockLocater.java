package com.ellarel.xcc.rt.symtable;

/**
 *  Declares an interface for any scope that can search for a block through a
 *  portion of the block tree.
 */

public interface BlockLocater {

    /**
     * Returns null when no block with that name is found.
     */
    public Block locateBlock (String name, boolean searchParents);

}
