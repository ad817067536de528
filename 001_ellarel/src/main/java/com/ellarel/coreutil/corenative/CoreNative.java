package com.ellarel.coreutil.corenative;

import com.ellarel.coreutil.misc.CurPlatform;

/**
 * This class is the base Java class for native OS-specific routines. Its methods
 * are no-op defaults that the platform-specific subclasses override.
 */
public class CoreNative {

    private static CoreNative nativelib = null;
    

    protected CoreNative() {
    }
    
    
    /**
     * Use this method to get a handle to the CoreNative library subclass for the native
     * OS platform.
     */
    public static CoreNative getCoreNative() {
        // This lazy initialization is unsynchronized, so concurrent first calls may each run init.
        if (nativelib == null)
            init();
        return nativelib;
    }

    /**
     * Use this method to initialize the CoreNative library subclass for the native
     * OS platform.  If it fails, then a CoreNative base instance is used.
     */
    public static void init() {

        if (nativelib != null)
            return;

        // A failed native library load throws an Error such as UnsatisfiedLinkError, hence
        // Throwable; the base instance then answers every call with its no-op default.
        try {
            if (CurPlatform.isWindows()) {
                nativelib = new CoreNativeNT();
            }
            else if (CurPlatform.isHP()) {
                nativelib = new CoreNativeUnix();
            }
            else if (CurPlatform.isSolaris()) {
                nativelib = new CoreNativeUnix();
            }
            else {
                // Any other platform also uses the Unix library.
                nativelib = new CoreNativeUnix();
            }
        }
        catch (Throwable e) {
            nativelib = new CoreNative();
        }
    }

/**
 * This is a no-op; only the Windows subclass refreshes the cursor.
 */
public void updateCursor() {
    }

    /**
     * This method is overridden by the native OS library.
     * @param varname name of the env variable to return the value of
     * @return the value of the env variable
     */
    public String getEnvVariable(String varname) { return null; }

    /**
     * This method is overridden by the native OS library.  It looks similar to getEnvVar but isn't.
     * @param cmdname name of the command for which a full path name is to be returned
     * @return a fully qualified pathname to the command 
     */
    public String getCommandPath(String cmdname) { return null; }

    /**
     * Method to get local application data directory.
     * This method is overridden by the native OS library.  
     * Use this with care!
     */
    public String getApplicationDataDirectory() { return null; }
    
    
    
    /**
     * Method to copy permissions from one file to another.
     * This method is overridden by the native OS library.
     * @param copyFrom full path of file/dir to copy permissions from
     * @param copyTo full path of file/dir to copy permissions to
     */
    public boolean copyPermissions(String copyFrom, String copyTo) { return false; }
    
    /**
     * Returns the system property with the given name, or the environment
     * variable of that name if no such property is set.
     */
public String getSystemOrEnvVariable(String var) {
      
      // A system property takes priority over an environment variable of the same name.
      if (var == null) return null;
      
      String val = System.getProperty(var);
      if (val == null) val = this.getEnvVariable(var);
      return val;
}



   }
