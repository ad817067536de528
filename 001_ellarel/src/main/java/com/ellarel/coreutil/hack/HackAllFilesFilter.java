/*
 * Accepts every file and reports a localized "All files (*.*)" description with a "*.*" pattern.
 */
package com.ellarel.coreutil.hack;

import com.ellarel.coreutil.message.I18nMgr;

import java.io.File;

public class HackAllFilesFilter extends HackExtensionFileFilter {
    protected final static String MIKP = "message.coreutil.hack.HackAllFilesFilter.";

    protected static final String description = I18nMgr.getString(MIKP
            + "desc", "All files (*.*)");

    protected static final String extensionFilter = "*.*";

    public HackAllFilesFilter() {
        // Passing nulls leaves the inherited extension fields unset; the static fields here shadow
        // them and the overridden getters return these values.
        super(null, null);
    }

    public String getDescription() {
        return description;
    }

    public String getExtFilter() {
        return extensionFilter;
    }

    public boolean accept(File f) {
        return true;
    }
}
