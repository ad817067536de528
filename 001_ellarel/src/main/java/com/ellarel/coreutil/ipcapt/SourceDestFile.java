package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.message.MessageManager;

import java.util.Collection;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One source file, its destination path and a list of architecture names with no duplicates,
 * stored in insertion order; the text form is "src;dst;arch1,arch2,".
 */
public class SourceDestFile
{
    private static final String MIKP = "message.coreutil.ipcapt.SourceDestFile.";

    private String src=null;
    private String dst=null;
    private Vector dirs = new Vector();

    //----------------------

    /**
     * Construct a SourceDestFile with source-name and destination-name values.
     *
     * @param srcName the path/name of the source file.
     * @param destName the destination path/name of the file.
     */
    public SourceDestFile(String srcName, String destName)
    {
        src = srcName;
        dst = destName;
    }

    //----------------------

    /**
     * Get the complete source filename path.
     *
     * @return a string: path/name of the source file.
     */
    public String getSourcePath()
    {
        return src;
    }

    //----------------------

    /**
     * Get the complete destination filename path.
     *
     * @return a string: path/name of file in its destination.
     */
    public String getDestinationPath()
    {
        return dst;
    }

    //----------------------

    /**
     * Add a directory to the include-list.
     *
     * @param dirName a string: the directory.
     */
    public void addDirectory(String dirName)
    {
        // Null names and repeats are dropped, so adding the same architecture twice leaves one
        // entry.
        if ((dirName!=null) && (!dirs.contains(dirName)) )
            dirs.addElement(dirName);
    }

    //----------------------

    /**
     * Use to add a collection of directories all at once.
     *
     * @param dirList a collection of strings: directory names.
     */
    public void addDirectoryList(Collection dirList)
    {
        // Unlike addDirectory, this adds every element as given, so duplicates and nulls from the
        // collection are kept.
        dirs.addAll(dirList);
    }

    //----------------------

    /**
     * Get the list of directories in the include-list.
     *
     * @return a string array: directory names.
     */
    public String[] getDirectoryList()
    {
        Object objList[] = dirs.toArray();
        String strList[] = new String[objList.length];

        for (int i=0; i<objList.length; i++)
            strList[i] = objList[i].toString();

        return strList;
    }

    //----------------------

    /**
     * Does a copy of this object as a clone.
     *
     * @return an identical SourceDestFile object.
     */
    public Object clone()
    {
        SourceDestFile entry;

        entry = new SourceDestFile(src, dst);
        // The list is cloned so the copy can add or drop directories without touching this object;
        // the strings themselves are shared.
        entry.dirs = (Vector)dirs.clone();

        return entry;
    }

    //----------------------

    /**
     * Convert this object to a character string.
     *
     * @return a string: concatenation of the source-path, destination-path and
     *      directory list.
     */
    public String toString()
    {
        StringBuffer text = new StringBuffer();
        Object list[] = dirs.toArray();

        text.append(src);
        text.append(";");
        text.append(dst);
        text.append(";");

        // Every name is followed by a comma, including the last, so "a.v;lib/a.v;" plus
        // "virtex,spartan," is the output for two architectures; the parser tolerates the trailing
        // comma because the tokenizer skips empty tokens.
        for (int i=0; i<list.length; i++)
        {
            text.append(list[i].toString());
            text.append(",");
        }

        return text.toString();
    }

    //----------------------

    /**
     * Converts a text entry (see format below) to a SourceDestFile.  This text
     * entry must be in the following format:
     *
     * <source-path>; <dest-path>; <arch>, <arch>, <arch>...
     *
     * @param entryStr the text entry defining the source/dest file name.
     * @return SourceDestFile object representing the textual entry.
     */
    public static SourceDestFile parseSourceDestFileStr(String entryStr)
    {
        String srcStr, dstStr, arch;
        SourceDestFile entry;
        StringTokenizer entryTokens, archTokens;
        int tokens;

        if ((entryStr != null) && (entryStr.length() != 0))
        {
            // The tokenizer skips empty fields, so ";;x" yields one token and is rejected, and
            // "a;;b" reads "b" as the destination.
            entryTokens = new StringTokenizer(entryStr,";");
            tokens = entryTokens.countTokens();

            // An entry needs at least a source and a destination; a malformed entry is reported
            // and yields null, which callers skip.
            if (tokens < 2)
            {
                MessageManager.displayMessage(MIKP+"InvalidSrcDestEntry",
                        0,
                        "Entry <{0}> should be in format: src;" +
                        "dest;arch1,arch2.", entryStr);
                return null;
            }

            srcStr = entryTokens.nextToken().trim();
            dstStr = entryTokens.nextToken().trim();

            entry = new SourceDestFile(srcStr, dstStr);

            // Only the third field is read as the architecture list; any further ";"-separated
            // fields are ignored.
            if (entryTokens.hasMoreTokens())
            {
                archTokens = new StringTokenizer(entryTokens.nextToken().trim(),
                        ",");

                while (archTokens.hasMoreTokens())
                {
                    arch = archTokens.nextToken().trim();
                    entry.addDirectory(arch);
                }

                return entry;
            }

            return entry;
        }
        else
            return null;
    }
}
