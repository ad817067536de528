package com.ellarel.xinstaller.xitaskmaster;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

/** The class {@link XITaskFamilies} enumerates the currently-supported task
 * families and the names of the classes implementing them.
 */
public class XITaskFamilies
{
    /**
     * @forDefPubMemVar
     */
    public static final String BUNDLER = "Bundler";

    /**
     * @forDefPubMemVar
     */
    public static final String COMPOUND = "Compound";

    /**
     * @forDefPubMemVar
     */
    public static final String CUSTOMTASK = "CustomTask";
    
    /**
     * @forDefPubMemVar
     */
    public static final String FILECOPIER = "FileCopier";
    
    /**
     * @forDefPubMemVar
     */
    public static final String ICONMAKER = "IconMaker";
    
    /**
     * @forDefPubMemVar
     */
    public static final String REGISTRYUPDATER = "RegistryUpdater";

    /**
     * @forDefPubMemVar
     */
    public static final String ENVIRONMENTUPDATER = "EnvironmentUpdater";

    /**
     * @forDefPubMemVar
     */
    public static final String STANDALONEINSTALLER = "StandaloneInstaller";
    
    /**
     * @forDefPubMemVar
     */
    public static final String UNBUNDLER = "Unbundler";
    
    /**
     * @forDefPubMemVar
     */
    public static final String UNINSTALLER = "Uninstaller";
    
    /**
     * @forDefPrivMemVar
     */
    private static HashSet values = new HashSet();
    
    /**
     * This set must list the same names as the keys of implementingClass. contains() and
     * getImplementingClass() are answered from different tables.
     */
    static
    {
        values.add(BUNDLER);
        values.add(COMPOUND);
        values.add(CUSTOMTASK);
        values.add(FILECOPIER);
        values.add(ICONMAKER);
        values.add(REGISTRYUPDATER);
        values.add(ENVIRONMENTUPDATER);
        values.add(STANDALONEINSTALLER);
        values.add(UNBUNDLER);
        values.add(UNINSTALLER);
    }

    /**
     * Maps each task family name to the name of the class implementing it.
     * @forDefPrivMemVar
     */
    private static Hashtable implementingClass;

    static
    {
        implementingClass = new Hashtable();
        implementingClass.put(BUNDLER, "BundlerXITask");
        implementingClass.put(COMPOUND, "CompoundXITask");
        implementingClass.put(CUSTOMTASK, "CustomXITask");
        implementingClass.put(FILECOPIER, "FileCopierXITask");
        implementingClass.put(ICONMAKER, "IconMakerXITask");
        implementingClass.put(REGISTRYUPDATER, "RegistryUpdaterXITask");
        implementingClass.put(ENVIRONMENTUPDATER, "EnvironmentUpdaterXITask");
        implementingClass.put(STANDALONEINSTALLER, "StandaloneInstallerXITask");
        implementingClass.put(UNBUNDLER, "UnbundlerXITask");
        // The values are simple class names without a package.
        implementingClass.put(UNINSTALLER, "UninstallerXITask");
    }

    // Not instantiable
    private XITaskFamilies() {}

    /**
     * The check is exact and case-sensitive, so "unbundler" is not a family.
     */
    public static boolean contains(String candidate)
    {
        return(values.contains(candidate));
    }

    /**
     * Returns the name of the
     * {@link com.ellarel.xinstaller.xitaskmaster.XITask XITask} subclass
     * implementing the given task family, or <code>null</code> if there is
     * none.
     */
    public static String getImplementingClass(String xiTaskFamilyName)
    {
        return((String) implementingClass.get(xiTaskFamilyName));
    }

    /**
     * Returns an {@link Iterator} over the task family names.
     */
    public static Iterator iterator()
    {
        return(values.iterator());
    }
}
