/*
 * Accepts transfer-file entries whose file name ends with a given suffix, and the caller includes
 * the dot itself. When matching is not case-sensitive, both the suffix and each name are
 * lowercased, so ".xcd" matches "CORE.XCD".
 */
package com.ellarel.coreutil.coreserver;

class EntryExtensionFilter implements CoreTransferFileEntryFilter
{
    private String acceptableExt;
    private boolean caseSensitive;

    public EntryExtensionFilter( String ext, boolean cs)
    {
        caseSensitive = cs;

        if( caseSensitive)
            acceptableExt = ext;
        else
            acceptableExt = ext.toLowerCase();
    }

    public boolean accept( CoreTransferFileEntry ctfe)
    {
        if( caseSensitive)
            return ctfe.getFileName().endsWith( acceptableExt);
        else
        {
            String name = ctfe.getFileName().toLowerCase();
            return name.endsWith( acceptableExt);
        }
    }
}
