package com.ellarel.coreutil.message;

import java.io.File;
import java.io.FileFilter;

/**
 * A <code>FileFilter</code> that accepts directories and ".xcd", ".tool"
 * and "cif.properties" files.
 *
 */
final class XcdFileFilter
   implements FileFilter {

    /**
     * The only constructor this class should have.
     */
    /*package*/ XcdFileFilter() {
    }

    /**
     * Returns true if the file is a directory or if its name
     * ends with ".xcd", ".tool" or "cif.properties"; otherwise
     * returns false.
     *
     *  @param   inFile a file
     *  @return  true if the file is a directory or if its name
     *  ends with ".xcd", ".tool" or "cif.properties";
     *  otherwise returns false.
     */
    public boolean accept(File inFile) {
        // The last suffix has no leading dot, so any name ending in "cif.properties" matches, such
        // as "mycif.properties". The match is case-sensitive.
        if (inFile.isDirectory() || inFile.getName().endsWith(".xcd")
            || inFile.getName().endsWith(".tool")
            || inFile.getName().endsWith("cif.properties")) {
            return true;
        } else {
               return false;
        }
    }

}
