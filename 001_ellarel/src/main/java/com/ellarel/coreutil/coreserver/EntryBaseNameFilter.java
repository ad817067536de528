/*
 * Accepts transfer-file entries whose file name starts with a given prefix. When matching is not
 * case-sensitive, the prefix is lowercased once in the constructor and each name is lowercased
 * before the test, so the prefix "Core" matches "coreLib.xcd".
 */
package com.ellarel.coreutil.coreserver;

class EntryBaseNameFilter implements CoreTransferFileEntryFilter
{
    private String acceptableBase;
    private boolean caseSensitive;

    public EntryBaseNameFilter( String base, boolean cs)
    {
        caseSensitive = cs;

        if( caseSensitive)
            acceptableBase = base;
        else
            acceptableBase = base.toLowerCase();
    }

    public boolean accept( CoreTransferFileEntry ctfe)
    {
        if( caseSensitive)
            return ctfe.getFileName().startsWith( acceptableBase);
        else
        {
            String name = ctfe.getFileName().toLowerCase();
            return name.startsWith( acceptableBase);
        }
    }
}
