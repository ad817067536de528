/*
 * Keeps application-wide settings apart from any project: a properties file that also holds the
 * recent project list and the last project directory, plus the name of the current project.
 * readInitFile(path) records the path that exit later writes back to, so it runs first. On
 * reading, the numbered project entries become an in-memory list with the newest first; on exit
 * that list is copied back into the same keys before the file is stored.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.common.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

public class ProjectInit
{
    /**
     * Set by readInitFile(String); writeInitFile stores to this same path.
     */
    private static String initFilePath ;
    private static final String INIT_FILENAME = "cs_analyzer.ini.ini";
    static final String PROJECT_DIR_NAME = "projectDir";
    /**
     * Only keys project0 to project8 are read and written; the in-memory list can grow past nine,
     * but only its first nine entries are stored.
     */
    private static final int MAX_PROJECT_COUNT = 9 ;
    private static final String PROJECT_PREFIX = "project";
    /**
     * Sentinel for telling a missing key from a stored value; a stored value equal to this text
     * reads as missing.
     */
    private static final String DEFAULT = "DEFAult" ;

    private static Properties systemPropList = new Properties() ;
    private static Vector recentProjects = new Vector(MAX_PROJECT_COUNT) ;
    private static boolean initDone = false ;

    private static final String DEFAULT_PROJECT_NAME = "new project" ;
    /**
     * Display name of the open project without its extension; projectNamed records that
     * setMostRecentProjectFile named it since the last reset.
     */
    private static String currentProject  = DEFAULT_PROJECT_NAME ;
    private static boolean projectNamed = false ;

    // ////////////////////////////////////////////
    // initialize - reset - initProject - exit
    // ////////////////////////////////////////////

    public static void readInitFile(String iniFilePath)
    {
        initFilePath = iniFilePath;
        readInitFile();
    }

    /**
     * Only the name goes back to its default; the recent list and settings are kept.
     */
    public static void reset()
    {
        projectNamed = false ;
        currentProject = DEFAULT_PROJECT_NAME ;
    }

    public static void initProject()
    {
    }

    public static String getProjectRootName()
    {
        return currentProject ;
    }

    /**
     * True only when a project was named since the last reset and the recent list is not empty.
     */
    public static boolean isProjectNamed()
    {
        return ((recentProjects.size() > 0) && projectNamed) ;
    }

    public static void exit()
    {
        writeInitFile() ;
    }

    /**
     * Falls back to the separator alone when no directory has been stored.
     */
    public static String getLastProjectDirectory()
    {
        return systemPropList.getProperty(PROJECT_DIR_NAME,
                                          File.separator) ;
    }

    public static String getMostRecentProjectFile()
    {
        if (recentProjects.size() > 0)
            return (String) recentProjects.get(0) ;
        else
            return "";
    }

    public static String[] getRecentProjectList()
    {
        String[] names = new String[recentProjects.size()] ;
        for(int i = 0; i < names.length; i++)
        {
            names[i] = (String) recentProjects.get(i) ;
        }

        return names ;
    }

    /**
     * Adds path plus name at the front of the recent list after removing at most one earlier match
     * found by Util.filenameEquals, records path as the last directory and sets the current name,
     * e.g. "design.cpj" becomes "design"; a null or empty name changes nothing.
     */
    public static void setMostRecentProjectFile( String path,
                                                 String xilProjectFileName )
    {
        boolean alreadyListed = false ;
        String xilProjectFileWithPath = path + File.separator + xilProjectFileName;

        if (xilProjectFileName == null || xilProjectFileName.length() == 0)
            return ;

        // if in list, remove and shift remaining items to fill gap
        for(int i = 0; i < recentProjects.size() && !alreadyListed; i++)
        {
            if (Util.filenameEquals(xilProjectFileWithPath,
                                    recentProjects.elementAt(i).toString()))
            {
                recentProjects.removeElementAt(i) ;
                alreadyListed = true ;
            }
        }

        // add new item to top of list
        recentProjects.insertElementAt(xilProjectFileWithPath, 0) ;

        systemPropList.put(PROJECT_DIR_NAME, path) ;

        // Only an all-lower-case or all-upper-case extension is stripped; both forms share
        // FILE_EXTENSION_LEN.
        if (xilProjectFileName.endsWith(Project.FILE_EXTENSION) ||
            xilProjectFileName.endsWith(Project.FILE_EXTENSION_UC))
        {
            xilProjectFileName =
                xilProjectFileName.substring
                ( 0,
                  xilProjectFileName.length() -
                   Project.FILE_EXTENSION_LEN) ;
        }
        currentProject = xilProjectFileName ;
        projectNamed = true ;
    }

    // ////////////////////////////////////////////
    // Read/Write Initialization file
    // ////////////////////////////////////////////

    private static void readInitFile()
    {
        // A missing or unreadable file is ignored, leaving the list and settings as they were.
        FileInputStream fis ;

        try
        {
            fis = new FileInputStream(initFilePath) ;
            systemPropList.load(fis) ;
            makeProjectVector() ;

            // When the file stores no directory, the working directory is used, or the separator
            // alone if that system property is absent.
            if (systemPropList.getProperty(PROJECT_DIR_NAME, null) == null)
            {
                systemPropList.put(PROJECT_DIR_NAME,
                                   System.getProperty("user.dir",
                                                      File.separator)) ;
            }
            fis.close() ;
        }
        catch (IOException ioe)
        {
            // ignored; current settings stay in effect
        }
    }

    private static void writeInitFile()
    {
        FileOutputStream fos;

        try
        {
            // Copies the list into the numbered keys before storing, so the file reflects the
            // current order.
            storeProjectVector() ;
            fos = new FileOutputStream(initFilePath) ;
            systemPropList.store(fos, "ChipScope Pro Analyzer Configuration File") ;
            fos.close() ;
        }
        catch(IOException ioe)
        {
            Msg.report(1, "Failed writing system ini file: " + initFilePath ) ;
        }
    }

    /**
     * Reads project0 to project8 in order, skipping absent keys and values ending in the
     * separator; the remaining entries close up, so with project0 absent and project1 present,
     * project1's path lands at index 0.
     */
    private static void makeProjectVector()
    {
        String thisOne ;

        recentProjects.removeAllElements() ;
        for(int i = 0; i < MAX_PROJECT_COUNT; i++)
        {
            thisOne = systemPropList.getProperty(PROJECT_PREFIX + i,
                                                 null) ;
            if (thisOne != null && !thisOne.endsWith(File.separator))
            {
                recentProjects.addElement(Util.
                                         changeToCorrectFileSeparator(thisOne)) ;
            }
        }
    }

    /**
     * Writes entries by index, so the newest project goes to project0.
     */
    private static void storeProjectVector()
    {
        for(int i = 0;
            (i < MAX_PROJECT_COUNT) && (i < recentProjects.size());
            i++)
        {
            systemPropList.put(PROJECT_PREFIX + i,
                               recentProjects.elementAt(i)) ;
        }
    }

    // ////////////////////////////////////////////
    // Get/Set property
    // ////////////////////////////////////////////

    public static String getProperty( String key, String dft )
    {
        return systemPropList.getProperty(key, dft) ;
    }

    /**
     * Only the stored text "1" reads as true; a missing key gives dft.
     */
    public static boolean getProperty( String key, boolean dft )
    {
        String temp ;
        temp = systemPropList.getProperty(key, DEFAULT) ;
        if (temp.equals(DEFAULT)) return dft ;
        else return (temp.equals("1")) ? true : false ;
    }

    public static int getProperty( String key, int dft )
    {
        String temp ;
        temp = systemPropList.getProperty(key, DEFAULT) ;
        if (temp.equals(DEFAULT))
            return dft ;
        else
            return Util.string2NonNegativeInt(temp) ;
    }

    public static void setProperty( String key, String s )
    {
        systemPropList.put(key, s) ;
    }

    /**
     * Stored as "1" or "0", the forms the boolean getter reads.
     */
    public static void setProperty( String key, boolean b )
    {
        systemPropList.put(key, (b == true) ? "1" : "0") ;
    }

    public static void setProperty( String key, int i )
    {
        systemPropList.put(key, Integer.toString(i)) ;
    }
}
