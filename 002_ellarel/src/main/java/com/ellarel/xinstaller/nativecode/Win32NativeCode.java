/*
 * Wraps a native Windows library with Java helpers for an installer: registry reads and writes,
 * shortcut and Start Menu folder management, environment variable lookup, and process and disk
 * queries. Constructing an instance loads the library, and that must happen before any native
 * method is called. Special folder paths come from the Explorer "Shell Folders" registry values,
 * with COMMON read under HKEY_LOCAL_MACHINE and USER under HKEY_CURRENT_USER. The icon and
 * program-folder methods build their paths from that result. Environment variables are read from
 * the registry on NT and from SET lines in autoexec.bat otherwise, while static tables map root
 * handles to names and folder ids to registry value names.
 */
package com.ellarel.xinstaller.nativecode;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Win32NativeCode extends NativeCode {
    
    /**
     * Predefined registry root handles. As Java ints these are all negative, so the -1 that
     * getRootValue returns for an unknown name cannot be mistaken for one of them.
     */
    public static final int HKEY_CLASSES_ROOT     = 0x80000000;
    public static final int HKEY_CURRENT_USER     = 0x80000001;
    public static final int HKEY_LOCAL_MACHINE    = 0x80000002;
    public static final int HKEY_USERS            = 0x80000003;
    public static final int HKEY_CURRENT_CONFIG   = 0x80000005;
    public static final int HKEY_DYN_DATA         = 0x80000006;
    
    /**
     * Registry data type codes passed through to writeRegistryValue. REG_DEFTYPE is what
     * setRegistryValue falls back to when it cannot infer a type from the value.
     */
    public static final int REG_DEFTYPE = 0;
    public static final int REG_SZ = 1;
    public static final int REG_EXPAND_SZ = 2;
    public static final int REG_BINARY = 3;
    public static final int REG_DWORD = 4;
    
    public static final int WAIT_INFINITE = -1;
    
    private static String AUTOEXEC = "autoexec";  // name of DOS/Win9x "autoexec" file
    private static String AUTOEXECBAT = AUTOEXEC + ".bat";
    private static String NT_SHAREDENVREGISTRY = 
      "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment"; 
    
    /**
     * Two-way lookup between a root handle and its name. rootValue is built below as the inverse
     * of rootName, so a new root only needs a put into rootName to appear in both.
     */
    private static Hashtable rootName = new Hashtable();
    private static Hashtable rootValue;
    static  {
        rootName.put(new Integer(HKEY_CLASSES_ROOT), "HKEY_CLASSES_ROOT");
        rootName.put(new Integer(HKEY_CURRENT_CONFIG), "HKEY_CURRENT_CONFIG");
        rootName.put(new Integer(HKEY_CURRENT_USER), "HKEY_CURRENT_USER");
        rootName.put(new Integer(HKEY_DYN_DATA), "HKEY_DYN_DATA");
        rootName.put(new Integer(HKEY_LOCAL_MACHINE), "HKEY_LOCAL_MACHINE");
        rootName.put(new Integer(HKEY_USERS), "HKEY_USERS");
        
        rootValue = new Hashtable();
        Enumeration keys = rootName.keys();
        while (keys.hasMoreElements()) {
            Integer i = (Integer)keys.nextElement();
            if (i != null) {
                String s = (String)rootName.get(i);
                if (s != null) {
                    rootValue.put(s, i);
                }
            }
        }
        
    }
    
    /**
     * Returns null for any handle that is not one of the six roots above.
     */
    public static String getRootName(int rootValue) {
        Integer key = new Integer(rootValue);
        if (!rootName.containsKey(key)) return null;
        return (String)rootName.get(key);
    }
    
    /**
     * Matches the name exactly and with case, e.g. "HKEY_USERS" gives HKEY_USERS but "hkey_users"
     * gives -1.
     */
    public static int getRootValue(String rootName) {
        if (!rootValue.containsKey(rootName)) return -1;
        return ((Integer)rootValue.get(rootName)).intValue();
    }
    
    /**
     * Loads the native library from bin/nt under the installer directory, falling back to the
     * source directory when no "installerdir" global is set. Runtime.load needs an absolute path,
     * hence getAbsolutePath.
     */
    public Win32NativeCode() {
        // Find the win32native library in the installer file area
        
        String installer = null;
        if (Globals.contains("installerdir")) {
            installer = Globals.get("installerdir");
        }
        else {
            installer = Globals.get("sourcedir");
        }
        String libraryFilename = installer + "/bin/nt/libwin32native.dll";
        
        File library = new File(libraryFilename);
        String absName = library.getAbsolutePath();
        Runtime.getRuntime().load(absName);
    }
    
    public native Vector activeProcesses();
    
    /**
     * Context keys for the per-folder tables and for getVariableValue. COMMON means all users and
     * is read under HKEY_LOCAL_MACHINE; USER means the current user and is read under
     * HKEY_CURRENT_USER.
     */
    public static final Integer COMMON = new Integer(0);
    private static final int COMMONBASEKEY = HKEY_LOCAL_MACHINE;
    
    public static final Integer USER = new Integer(1);
    private static final int USERBASEKEY = HKEY_CURRENT_USER;
    
    public static final int SHOWDEFAULT = 10;
    public static final int SHOWNORMAL = 1;
    public static final int SHOWMAXIMIZED = 3;
    public static final int SHOWMINIMIZED = 2;
    
    private static final String SPECIALFOLDERSKEY =
            "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders";
    
    /**
     * Builds <special folder>\<programGroup>\<iconName>.lnk and has the native code write the
     * shortcut there. Returns the native result, or false when there is no group and the special
     * folder is unknown.
     */
    public boolean createIcon(Integer folderId, Integer type, String programGroup, String iconName, String exePath, String args, String workingDirectory, String description,int descrIndex, int showCommand) {
        String basedir = getSpecialFolderLocation(folderId, type);
        File targetdir = null;
        if (programGroup != null) {
            targetdir = new File(basedir, programGroup);
        }
        else {
            // With no program group the shortcut goes directly in the special folder. If that
            // folder could not be resolved no shortcut is created.
            if (basedir == null) return false;
            targetdir = new File(basedir);
        }
        File shortCutFile = new File(targetdir, iconName + ".lnk");
        // Any existing shortcut of that name is removed first, so the new one replaces it.
        if (shortCutFile.exists()) {
            shortCutFile.delete();
        }
        // The native signature orders workingDirectory before arguments, and this call passes
        // them in that order.
        return createShortcut(shortCutFile.getAbsolutePath(), exePath, workingDirectory, args, description, descrIndex, showCommand);
    }
    
    /**
     * Returns true if the folder already exists, otherwise the result of mkdirs, which also
     * creates any missing parent folders.
     */
    public boolean createProgramFolder(Integer folderId, Integer type, String name) {
        Log.debug("In createProgramFolder...");
        
        String specialfoldername = getSpecialFolderLocation(folderId, type);
        if (specialfoldername == null) {
            Log.debug("in createProgramFolder: specialfoldername == null");
            return false;
        }
        File programDir = new File(specialfoldername, name);
        
        Log.debug("Trying to create folder: "+programDir.getAbsolutePath());
        if (programDir.exists()) return true;
        
        return programDir.mkdirs();
    }
    
    private native boolean createShortcut(String shortcutLocation,
            String target,
            String workingDirectory,
            String arguments,
            String description,
            int iconIndex,
            int showCommand);
    
    /**
     * Mirrors createIcon's path, so the same arguments delete the shortcut it made. Returns false
     * when there was nothing to delete.
     */
    public boolean destroyIcon(Integer folderId, Integer type, String programGroup, String iconName) {
        String specialfolder = getSpecialFolderLocation(folderId, type);
        File programGroupDir = null;
        if (programGroup != null) {
            programGroupDir = new File(specialfolder, programGroup);
        }
        else {
            programGroupDir = new File(specialfolder);
        }
        File shortCutFile = new File(programGroupDir, iconName+".lnk");
        
        Log.log("Deleteing icon file: "+shortCutFile.getAbsolutePath());
        
        return shortCutFile.delete();
    }
    
    /**
     * File.delete removes a directory only when it is empty, so this returns false while the
     * folder still holds shortcuts.
     */
    public boolean destroyProgramFolder(Integer folderId, Integer type, String name) {
        String specialfolder = getSpecialFolderLocation(folderId, type);
        File programFolder = new File(specialfolder, name);
        return programFolder.delete();   // todo: Recursive delete?
    }
    
    public native void destroyRegistryKey(int root, String reqDir);
    
    public native void destroyRegistryValue(int baseKeyNum, String reqDir, String name);
    
    /**
     * Finds the last line in autoexec.bat that sets variableName, matching without regard to case,
     * and returns its index or -1. Scanning backwards means a later SET wins over earlier ones, as
     * when the file runs. Example: for "PATH" the pattern is " path"; "SET PATH=C:\DOS" lowercases
     * to "set path=c:\dos", the pattern is found at index 3 and '=' follows it, so the line
     * matches, while "set pathext=..." is rejected because 'e' follows.
     */
    private static int findSetLine(String variableName,Vector lines) {
        String set = new String(" " + variableName); set = set.toLowerCase();
        for (int i = lines.size()-1;i >= 0;i--) {
            String current = new String((String)lines.get(i));
            current = current.trim(); current = current.toLowerCase();
            if (! current.startsWith("set ")) continue;
            int setIndex = current.indexOf(set);
            // setIndex > 0 keeps the match after the leading "set", and the length check makes
            // sure a character follows the name before it is read.
            if (setIndex > 0 && setIndex+set.length() < current.length()) {
                char after = current.charAt(setIndex+set.length());
                if (Character.isWhitespace(after) || after=='=') return i;
            }
        }
        return -1;
    }
    
    public native double getAvailableDisk(String drivename);
    
    /**
     * Lists only the subdirectories of the Programs folder for the given context, through
     * DirectoryFilenameFilter. Returns null when the folder cannot be resolved, is not a
     * directory, or cannot be read.
     */
    public String[] getProgramFolderNames(Integer type) {
        // Returns the names of folders that exist in the Programs folder.
        
        String specialfoldername =
                getSpecialFolderLocation(PROGRAMS, type);
        if (specialfoldername == null) return null;
        
        File startmenuEntry = new File(specialfoldername);
        
        if (startmenuEntry.isDirectory() && startmenuEntry.canRead()) {
            return startmenuEntry.list(new DirectoryFilenameFilter());
        }
        return null;
    }
    
    public native Object getRegistryValue(int bk, String reqDir, String name);
    
    // Values for specialfolders across all OS versions, this means 95 and NT
    
    public static final Integer DESKTOP = new Integer(0);
    public static final Integer PROGRAMS = new Integer(1);
    public static final Integer STARTUP = new Integer(2);
    public static final Integer STARTMENU = new Integer(3);
    
    private static Hashtable startmenuKeys = null;
    private static Hashtable programsKeys = null;
    private static Hashtable desktopKeys = null;
    private static Hashtable startupfolderKeys = null;
    private static Hashtable specialFolderKeys = null;
    
    static {
        startmenuKeys = new Hashtable();
        startmenuKeys.put(COMMON, "Common Start Menu");
        startmenuKeys.put(USER, "Start Menu");
        programsKeys = new Hashtable();
        programsKeys.put(COMMON, "Common Programs");
        programsKeys.put(USER, "Programs");
        desktopKeys = new Hashtable();
        desktopKeys.put(COMMON, "Common Desktop");
        desktopKeys.put(USER, "Desktop");
        startupfolderKeys = new Hashtable();
        startupfolderKeys.put(COMMON, "Common Startup");
        startupfolderKeys.put(USER, "Startup");
        
        specialFolderKeys = new Hashtable();
        specialFolderKeys.put(DESKTOP, desktopKeys);
        specialFolderKeys.put(PROGRAMS, programsKeys);
        specialFolderKeys.put(STARTUP, startupfolderKeys);
        specialFolderKeys.put(STARTMENU, startmenuKeys);
    }
    
    /**
     * Maps folderId and type to a Shell Folders value name, then reads that value from the
     * matching root. Example: DESKTOP with USER reads "Desktop" under HKEY_CURRENT_USER, and
     * PROGRAMS with COMMON reads "Common Programs" under HKEY_LOCAL_MACHINE. An unknown id, an
     * unknown type, or a COMMON request on a platform other than NT sets a GUI error message,
     * reports the error and returns null.
     */
    public String getSpecialFolderLocation(Integer folderId, Integer type) {
        if (!specialFolderKeys.containsKey(folderId)) {
            Log.setGuiErrorMsg("trouble_getting_folder_location");
            Log.reportError("getSpecialFolderLocation does not know about folderid: "+folderId);
            return null;
        }
        Hashtable foldertypes = (Hashtable)specialFolderKeys.get(folderId);
        
        if (type.equals(COMMON) && Platforms.getCurrentPlatform() != "nt") {
            Log.setGuiErrorMsg("trouble_getting_folder_location");
            Log.reportError("getSpecialFolderLocation: can't get common folder on non-NT platform.");
            return null;
        }
        
        if (!foldertypes.containsKey(type)) {
            Log.setGuiErrorMsg("trouble_getting_folder_location");
            Log.reportError("getSpecialFolderLocation does not know about type: "+type);
            return null;
        }
        
        // Defaults to the user root; only COMMON switches the read to HKEY_LOCAL_MACHINE.
        int basekey = USERBASEKEY;
        if (type.equals(COMMON)) {
            basekey = COMMONBASEKEY;
        }
        String key = (String)foldertypes.get(type);
        Log.debug("Reading key: "+SPECIALFOLDERSKEY+"\\"+key);
        String value = (String)getRegistryValue(basekey,
                                              SPECIALFOLDERSKEY,
                                              key);
        Log.debug("Read specialfolder: \""+value+"\"");
        return value;
    }
    
    /**
     * Takes the first three characters of the Windows directory, e.g. "C:\WINDOWS" gives "C:\",
     * and uses "c:\" when the directory cannot be read.
     */
    public String getSystemRootDrive() {
        String rootdrive = null;
        String winDir = getWindowsDir();
        if (winDir != null) {
            rootdrive = winDir.substring(0,3);
        }
        else {
            // try a sensible default ....
            rootdrive = "c:\\";
        }
        return rootdrive;
    }
    
    // If some of the keys in the path do not exist, returns 
    // an array of the paths that need to be created, in top
    // down order.
    private String[] getTreeCreationLevel(int root, String regDir) {
        // Walks the path one key deeper at a time until registryKeyExists fails, while lastDir
        // keeps the deepest path that exists. Example: for "SOFTWARE\A\B" where only SOFTWARE
        // exists, the loop stops at level 1 and the result is {"SOFTWARE\A", "SOFTWARE\A\B"}. If
        // every level exists, the result is empty.
        String[] keyNames = Utility.split('\\', regDir);
        String dir = "";
        String lastDir = "";
        // Find the top level that does not exist
        int treeLevel = 0;
        for (treeLevel=0; treeLevel < keyNames.length; treeLevel++) {
            if (treeLevel != 0) dir = dir + "\\";
            dir = dir + keyNames[treeLevel];
            if (!registryKeyExists(root, dir)) {
                break;
            }
            lastDir = dir;
        }
        
        Vector newPaths = new Vector();
        
        // Generate a list of the directories that need to be
        // created, top-level first.
        for (int i = treeLevel; i < keyNames.length; i++) {
            // A separator is added only when lastDir is non-empty, so when even the first key is
            // missing the paths start without a leading backslash.
            String nextDir = ((lastDir.length()==0)?"":"\\")+keyNames[i];
            lastDir=lastDir+nextDir;
            newPaths.addElement(lastDir);
        }
        
        // Return this list as an array, with index 0 having the 
        // top-level new path.
        String[] newPathsArray = new String[newPaths.size()];  
        for (int k = 0; k < newPaths.size(); k++) {
            newPathsArray[k] = (String)newPaths.elementAt(k);
        }
        
        return newPathsArray;
    }
    
    /**
     * Looks up the user's value first and, only on NT, falls back to the system-wide value when
     * the user has none.
     */
    public String getVariableValue (String variableName) {
        // searches userfirst
        String result = getVariableValue(variableName, USER);
        if (Platforms.getCurrentPlatform() == "nt" && result == null) {
            return getVariableValue(variableName, COMMON);
        }
        return result;
    }
    
    /**
     * On NT, checks that the value exists before reading it, either from
     * HKEY_CURRENT_USER\Environment or from the shared Session Manager Environment key, and
     * returns null when it is absent. On other platforms it parses autoexec.bat on the system root
     * drive.
     */
    public String getVariableValue (String variableName, Integer context) {
        if (Platforms.getCurrentPlatform() == "nt") {
            if (context.equals(USER)) {
                if (registryValueExists(USERBASEKEY, "Environment", variableName)) {
                    return (String)getRegistryValue (USERBASEKEY, "Environment", variableName);
                }
                else {return null;}
            }
            else { // context == COMMON
                if (registryValueExists(COMMONBASEKEY, NT_SHAREDENVREGISTRY, variableName)) {
                    return (String)getRegistryValue (COMMONBASEKEY, 
                            NT_SHAREDENVREGISTRY, 
                            variableName);
                }
                else {return null;}
            }
            
            
        }
        else {
            // 95 or 98
            try {
                Vector linesVector = FileTools.readFile(getSystemRootDrive() + AUTOEXECBAT);
                int index = findSetLine(variableName,linesVector);
                if (index == -1) return null;
                
                String line = (String)linesVector.get(index);
                // Returns everything after the first '=' of the original line, which is neither
                // lowercased nor trimmed, e.g. "SET PATH=C:\DOS" gives "C:\DOS". A line without
                // '=' yields null.
                int setIndex = line.indexOf('=');
                if (setIndex > 0) {
                    line = line.substring(setIndex+1);
                    return line;
                }
                return null;
            }
            catch (IOException e) {
                Log.setGuiErrorMsg("trouble_reading_autoexec_bat");
                Log.reportError(e.getMessage());
                return null;
            }
        }
    }
    
    public native String getVersion(String filename);
    
    /**
     * Reads SystemRoot under HKEY_LOCAL_MACHINE, from the Windows NT key on NT and from the
     * Windows key otherwise. getSystemRootDrive copes with a null result.
     */
    public String getWindowsDir() {
        String keyLoc = "SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion"; // winNT and above
        if (Platforms.getCurrentPlatform() != "nt") {
            keyLoc = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion";         // win95/98
        }
        
        return (String)getRegistryValue(COMMONBASEKEY, keyLoc, "SystemRoot");
    }
    
    /**
     * Checks for the .lnk file at the same path that createIcon writes.
     */
    public boolean iconExists(Integer folderId, Integer type, String pgName, String filename) {
        String basefolderName = getSpecialFolderLocation(folderId, type);
        File basepath = null;
        if (pgName != null) {
            basepath = new File(basefolderName, pgName);
        }
        else {
            basepath = new File(basefolderName);
        }
        File shortCut = new File(basepath, filename+".lnk");
        return shortCut.exists();
    }
    
    public native boolean isLocked(String filename);
    
    public static native boolean makeDirectoryWritable(String filename);
    
    /**
     * Returns false when the special folder cannot be resolved; otherwise returns whether <special
     * folder>\<name> exists.
     */
    public boolean programFolderExists(Integer folderId, Integer type, String name) {
        String specialfoldername = getSpecialFolderLocation(folderId, type);
        Log.debug("Specialfoldername = \""+specialfoldername+"\"");
        if (specialfoldername == null) return false;
        
        File programsDir = null;
        programsDir = new File(specialfoldername, name);
        Log.debug("Checking to see if folder: "+programsDir.getAbsolutePath()+" exists");
        return programsDir.exists();
    }
    
    public native boolean reboot();
    
    public native void registerLibrary(String libname);
    
    public native boolean registryKeyExists(int baseKey, String dir);
    
    public native boolean registryValueExists(int baseKeyNum, String reqDir, String name);
    
    public native void scheduleFileReplacement(String source, String target);
    
    public native void sendSettingChangeMessage(String area);
    
    // returns the keys needing to be created, this could aid in deletion.
    // index 0 is the full path of the toplevel new key to create.
    public String[] setRegistryValue(int baseKey, String regDir, String valName, Object value) {
        // Infers the registry type from the value's Java class: String gives REG_SZ, Integer gives
        // REG_DWORD and byte[] gives REG_BINARY. Any other value is reported as an error but is
        // still written with REG_DEFTYPE.
        int type = REG_DEFTYPE;
        if (value instanceof String) {
            type = REG_SZ;
        }
        else if (value instanceof Integer) {
            type = REG_DWORD;
        }
        else if (value instanceof byte[]) {
            type = REG_BINARY;
        }
        else {
            Log.setGuiErrorMsg("trouble_setting_registry_value", regDir + File.separator + valName);
            Log.reportError("Couldn't figure out value type in setRegistryValue.");
        }
        return setRegistryValue(baseKey, regDir, valName, value, type);
    }
    
    /**
     * The missing keys are computed before the write, because the write creates them and
     * afterwards none would appear missing. Callers can keep the returned array, top level first,
     * to remove those keys later.
     */
    public String[] setRegistryValue(int baseKey, String regDir, String valName, Object value, int type) {
        String[] toplevelKeys = getTreeCreationLevel(baseKey, regDir);
        writeRegistryValue(baseKey, regDir, valName, value, type);
        return toplevelKeys;
    }
    
    public native Integer waitForProcess(int processID, int timeout);
    
    // Written in native code
    private native void writeRegistryValue(int baseKey, String regDir, String name, Object value, int type);
    
    /**
     * Accepts only entries that are directories, so getProgramFolderNames returns folder names and
     * skips files such as shortcuts.
     */
    private class DirectoryFilenameFilter implements FilenameFilter {
        DirectoryFilenameFilter() {}
        public boolean accept(File dir, String name) {
            File f = new File(dir, name);
            if (f.isDirectory()) return true;
            return false;
        }
    }
    
}
