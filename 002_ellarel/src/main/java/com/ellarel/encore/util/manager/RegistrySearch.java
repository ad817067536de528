package com.ellarel.encore.util.manager;

import com.ellarel.coreutil.message.MessageManager;

/** This class provides functions for searching the windows registry for useful items
 */

public class RegistrySearch {
    /** the string used to get messages */
    public static final String mikp = "message.encore.util.manager.RegistrySearch.";

    /** the name of the library that provides the registry search */
    private static final String libName = "registrysearch";

    /** defines that it should be class specific */
    public static final int HKEY_CLASSES_ROOT = 0x80000000;

    /** defines that it should be user specific */
    public static final int HKEY_CURRENT_USER = 0x80000001;

    /** define that it should apply to all users */
    public static final int HKEY_LOCAL_MACHINE = 0x80000002;

    /** define the string used to get the browser key */
    public static final String BROWSER = "http\\shell\\open\\command";

    /** define the string used to get the pdf viewer key */
    public static final String VIEWER = "AcroExch.Document\\shell\\open\\command";

    /** define the string used to get the encore location */
    public static final String ENCORE = "SOFTWARE\\Ellarel\\Encore";

    /** define the string used to get the Foundation location */
    public static final String FNDTN = "SOFTWARE\\Ellarel\\Foundation\\2.1i";

    /** method to tell whether running on unix or windows
      * @return boolean
      */
    private static boolean isUnix() {
        // The check is case-sensitive and only a name starting with "Windows" counts as Windows;
        // every other platform, including a missing or lower-case name, is treated as Unix.
        String op = System.getProperty("os.name");
        // The result of toLowerCase is discarded, so op keeps its original case for the startsWith
        // test below.
        op.toLowerCase();
        if (op.startsWith("Windows"))
            return false;
        else
            return true;
    }

     /** constructor for class.  load up the registry search library when running on windows
      * and tell the debug print message log if loading failed
      */
    public RegistrySearch() {
        // The native library is only loaded on Windows, so the native getValue and setValue calls
        // are only usable there.
        if (!isUnix()) {
            try {
                System.loadLibrary(libName);
            } catch (Throwable e) {
                // Any failure to load, including a missing library, is only logged; later native
                // calls then throw, and the getters catch that and fall back to preferences.
                MessageManager.debugMsg("Error loading Registry search library " + libName); 
            }
        }
        return;
    }

    /** get the browser that the user has set
      * @return String
      */
    public String getBrowser() {
        String key = null;

        if (!isUnix()) {
            try {
                // The browser the user set with setBrowser comes first, as it was set.
                key = (String)getValue(HKEY_LOCAL_MACHINE, new String(ENCORE), "Browser");
                if (key != null) {
                    return key;
                }
                if (key == null) {
                    // The empty value name reads the key's default value, which holds the command
                    // line for the handler.
                    key = (String)getValue(HKEY_CLASSES_ROOT, new String(BROWSER), "");
                }
            } catch (Throwable e) {
            }
            
            // A null result, whether the value was missing or the native call threw, falls through
            // to the stored preference.
            if (key != null) {
                /* fix the long stuff on the right */
                int i = key.indexOf(".exe");
                // The command is cut after the ".exe" plus one more character, usually the closing
                // quote; for "\"C:\\b\\x.exe\" -nohome" with ".exe" at 9 this keeps the first 14
                // characters, "\"C:\\b\\x.exe\"". If nothing follows ".exe", the whole command is kept.
                if (i != -1) {
                    key = key.substring(0, Math.min(i + 5, key.length()));
                }
                else {
                    i = key.indexOf(".eXe");
                    if (i != -1) {
                        key = key.substring(0, Math.min(i + 5, key.length()));
                    }
                    else {
                        i = key.indexOf(".eXE");
                        if (i != -1) {
                            key = key.substring(0, Math.min(i + 5, key.length()));
                        }
                        else {
                            i = key.indexOf(".exE");
                            if (i != -1) {
                                key = key.substring(0, Math.min(i + 5, key.length()));
                            }
                            else {
                                i = key.indexOf(".EXE");
                                if (i != -1) {
                                    key = key.substring(0, Math.min(i + 5, key.length()));
                                }
                                else {
                                    i = key.indexOf(".EXe");
                                     if (i != -1) {
                                        key = key.substring(0, Math.min(i + 5, key.length()));
                                   }
                                    else {
                                        i = key.indexOf(".eXE");
                                        if (i != -1) {
                                            key = key.substring(0, Math.min(i + 5, key.length()));
                                        }
                                        else {
                                            i = key.indexOf(".exE");
                                            if (i != -1) {
                                               key = key.substring(0, Math.min(i + 5, key.length()));
                                            }
                                            else {
                                                i = key.indexOf(".ExE");
                                                if (i != -1) {
                                                    key = key.substring(0, Math.min(i + 5, key.length()));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A registry value is returned as found when no listed ".exe" spelling matches,
                // and the preference is then never consulted.
                return key;
            }
        }
        // On Unix, and on Windows when the registry gives nothing, the "Browser" preference
        // decides; only Unix has a default.
        key = PreferenceManager.getPreference("Browser");
        if (key != null) {
            return key;
        }
        else if (isUnix())
            return new String("netscape");
        else
            return key;      
    }

    /** get the viewer that the user has set
      * @return String
      */
    public String getViewer() {
        String key = null;
        if (!isUnix()) {
            try {
                // The viewer the user set with setViewer comes first, as it was set.
                key = (String)getValue(HKEY_LOCAL_MACHINE, new String(ENCORE), "Viewer");
                if (key != null) {
                    return key;
                }
                if (key == null) {
                    key = (String)getValue(HKEY_CLASSES_ROOT, new String(VIEWER), "");
                }
            } catch (Throwable e) {
            }
            if (key != null) {

                /* fix the long stuff on the right */
                int j = key.lastIndexOf(" ");
                if (j != -1) {
                    key = key.substring(0, j);
                }
                return key;
            }
        }
        // Same fallback order as getBrowser, with "acroread" as the Unix default.
        key = PreferenceManager.getPreference("Viewer");
        if (key != null) {
            return key;
        }
        else if (isUnix())
            return new String("acroread");
        else return key;
    }

    /** set the browser
      * @param brow the String path to the browser
      * @return void
      */
    public void setBrowser(String brow) {
        if (!isUnix()) {
            // On Windows the value is written to the machine-wide key as well as to the
            // preferences; getBrowser reads this key before the class key.
            setValue(HKEY_LOCAL_MACHINE, new String(ENCORE), "Browser", brow);
        }
        PreferenceManager.addPreference("Browser", brow);
    }


    /** set the Viewer
      * @param view the String path to the viewer
      * @return void
      */
    public void setViewer(String view) {
        if (!isUnix()) {
            setValue(HKEY_LOCAL_MACHINE, new String(ENCORE), "Viewer", view);
        }
        PreferenceManager.addPreference("Viewer", view);
    }

    /** get Foundation path
      * @return String
      */
    public String getFoundationPath() {
        String key = null;
        String loc = new String(FNDTN);
        try {
            // Returns null when the value is absent or the native call fails, including on
            // non-Windows platforms where the library was never loaded.
            key = (String)getValue(HKEY_LOCAL_MACHINE, loc, "current location");
        } catch (Throwable e) {
        }
        return key;
    }

    /** get a value from the registry.
	*/
    public native Object getValue(int index, String sz, String key);

    /** Set the value in the registry
      * @param hkey the registry root key
      * @param sz the string name of the registry key holding the value to set
      * @param key the unique identifier of the value to be set
      * @param pNewValue the void value to set the key to, typically a primitive
      *     data type wrapped by a java object
      * @return void
      */
    public native void setValue(int hkey, String sz, String key, Object pNewValue);

}
