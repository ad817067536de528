package com.ellarel.xcc.rt.symtable;

import com.ellarel.xcc.rt.apx.ApxClient;

/**
 *  Declares an interface for an object that can locate an <code>ApxClient</code> given
 *  a JAVA <code>Component</code> <code>Class</code> or vice-versa.
 */

public interface CompiledLibraryLocater {

    /**
     * Maps a name to a component Class.
     */
    public Class getClass (String name);

    /**
     * Maps a component Class to its ApxClient.
     */
    public ApxClient getApxClient (Class componentClass);

}
