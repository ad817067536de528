package com.ellarel.encore.util.interfaces;

import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;

/**
 *  Interface containing all the methods required for the Library Loader object.
 */
public interface LibraryLoader
{

    /**
     * The method to load a library using a String path
     *  as the parameter.
     */
    public IPLibrary LoadLibrary (String libraryPath) throws EncoreException;

    /**
     * The method to unload a library using a String path
     *  as the parameter.
     */
    public void UnLoadLibrary (String libraryPath) throws EncoreException;

    /**
     * The method to select a core from a specified library,given a
     *  module name,chip family and version.
     */
    public IPCore SelectCore (String moduleName, String
		chipFamily, String version, String libName) throws EncoreException;
}
