package com.ellarel.xinstaller.xigui.xigcomponent;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter made from a text entry's filter string: one or more name patterns
 * such as "*.txt;*.doc" (separated by ';', ',' or blanks), in which '*' stands for any run
 * of characters and '?' for one character. Directories always pass, so the user can move
 * between them.
 */
public class XIGFileFilter extends FileFilter
{
    private String description;
    private Vector patterns = new Vector();

    public XIGFileFilter(String filter)
    {
        description = filter;
        // An empty filter gives no patterns, so only directories pass.
        StringTokenizer st = new StringTokenizer(filter, ";, ");
        while (st.hasMoreTokens())
        {
            String glob = st.nextToken();
            StringBuffer regex = new StringBuffer();
            for (int i = 0; i < glob.length(); i++)
            {
                char c = glob.charAt(i);
                if (c == '*')
                    regex.append(".*");
                else if (c == '?')
                    regex.append('.');
                else
                    regex.append(Pattern.quote(String.valueOf(c)));
            }
            // matches() needs the whole name to fit, ignoring case.
            patterns.addElement(Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE));
        }
    }

    public boolean accept(File f)
    {
        if (f.isDirectory())
            return true;
        for (int i = 0; i < patterns.size(); i++)
            if (((Pattern) patterns.elementAt(i)).matcher(f.getName()).matches())
                return true;
        return false;
    }

    public String getDescription()
    {
        return description;
    }
}
