package com.ellarel.coreutil.hack;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter that filters based on a filename extension.
 */
public class HackExtensionFileFilter extends FileFilter {
    protected String description = null;

    protected Vector extensions;

    protected String extensionFilter = null;

    /**
     * With a null extfilter both extensions and extensionFilter stay null and accept() lets every
     * file through.
     */
    public HackExtensionFileFilter(String desc, String extfilter) {
        description = desc;
        if (extfilter != null) {
            extensions = getExtensionStrings(extfilter);
            extensionFilter = extfilter;
        }
    }

    /**
     * Returns the file type description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the file type extension filter
     */
    public String getExtFilter() {
        return extensionFilter;
    }

    /**
     * Returns true if no extension filter is set, if the file is a directory,
     * or if the file name ends with one of the filter's extensions.
     */
    public boolean accept(File f) {
        // Directories always pass so the user can still navigate into them.
        if (extensions != null) {
            if (f.isDirectory()) {
                return true;
            }

            // The name is lower-cased to match the lower-cased extensions, making matching
            // case-insensitive.
            String fname = f.getName().toLowerCase();

            for (int i = 0; i < extensions.size(); i++) {
                String curext = (String) extensions.elementAt(i);

                // Plain suffix test: "*.txt" is stored as ".txt", so "notes.TXT" matches but
                // "a.txt.bak" does not.
                if (fname.endsWith(curext)) {
                    return true;
                }
            }

            return false;
        } else {
            return true; // no extension filter specified
        }
    }

    /**
     * Returns the extensions stored in the filter, lower-cased and with the
     * first character of each entry removed
     * 
     * @param filter
     *            semicolon delimited string of patterns such as *.ext
     * @return vector containing all of the extensions that were delimited by
     *         semicolons in the input string
     */
    protected static Vector getExtensionStrings(String filter) {
        // Empty tokens are skipped by StringTokenizer, so ";;*.c" yields only ".c". Each token
        // loses exactly its first character, so a pattern not starting with a single "*" keeps the
        // wrong text.
        Vector rval = new Vector();
        StringTokenizer strtok = new StringTokenizer(filter, ";");

        while (strtok.hasMoreTokens()) {
            String curitem = strtok.nextToken();
            curitem = curitem.toLowerCase();
            curitem = curitem.substring(1);
            rval.addElement(curitem);
        }

        return rval;
    }
}
