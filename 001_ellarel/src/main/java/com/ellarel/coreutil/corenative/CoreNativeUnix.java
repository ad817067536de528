package com.ellarel.coreutil.corenative;

import com.ellarel.coreutil.message.MessageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Native and base libraries for Unix platforms.
 */
public class CoreNativeUnix extends CoreNative {

    private static final String MIKP = "message.coreutil.corenative.CoreNativeUnix.";

    //
    // Private members.
    //

    private static final String LIBNAME = "coreutilunix";

    CoreNativeUnix() throws UnsatisfiedLinkError, SecurityException {
        try {
            System.loadLibrary(LIBNAME);
            MessageManager.debugMsg("Loaded native code library for Unix.");
        }
        catch (UnsatisfiedLinkError lnkerr) {
            MessageManager.debugMsg("Unsatisfied Link Error loading " + LIBNAME);
            throw lnkerr;
        }
        catch (SecurityException e) {
            MessageManager.debugMsg("Security exception when loading " + LIBNAME);
            throw e;
        }
    }

    /**
     * Now that native library is loaded, reimplement getEnvVariable to execute
     * shell to access environment variable.
     * @param varname name of the environment variable to return the value of
     * @return the value of the environment variable with the given name
     */
    public String getEnvVariable(String varname) {
        String value = null;

        // Only plain variable names are passed to the shell.
        if (varname == null || !varname.matches("[A-Za-z_][A-Za-z0-9_]*"))
            return null;

        try {
            // Only the first output line is read, so a value containing newlines is cut short; an
            // unset variable yields an empty string, not null.
            String[] cmd = {"/bin/sh", "-c", "echo $" + varname };

            Process proc = Runtime.getRuntime().exec(cmd);

            BufferedReader inp = new BufferedReader(
                new InputStreamReader(proc.getInputStream()));

            value = inp.readLine();
        }
        catch (Exception e) {
            MessageManager.debugMsg("Caught exception trying to get unix environment variable: "+varname);
        }

        return value;
    }
    
    /**
     * Checks each directory in PATH environment variable for <code>cmdName</code>.
     * returns the name of the path to <code>cmdName</code> if found; null otherwise. 
     * Assumes that the PATH environment variable is a list of directories
     * separated by File.pathSeparatorChar.
     * @param cmdName name of the executable we're querying for path
     * @return a String representation for of the path to the <code>cmdName<code>. 
     * Null if not found.
     */
    public String getCommandPath(String cmdName){
    	String path = getEnvVariable("PATH");
    	if (null == path || path.length() == 0)
    		return null;
    	
    	// A leading separator is skipped. An empty entry between two separators becomes "", which
    	// resolves against the current directory.
    	int fromNdx = (File.pathSeparatorChar == path.charAt(0))?1:0;
    	do {
    		int nextNdx = path.indexOf(File.pathSeparatorChar, fromNdx);
    		// nextNdx is never 0 here, because a leading separator was already skipped.
    		String dirName = (nextNdx > 0)? path.substring(fromNdx, nextNdx): path.substring(fromNdx);
    		File f = new File(dirName, cmdName);
    		if (f.exists())
    			return f.getAbsolutePath();
    		else if (nextNdx < 0)
    			return null;
    		else
    			fromNdx = nextNdx+1;
    	}
    	while (fromNdx < path.length());
		return null;
    }

    /**
     * Method to get local application data directory.
     * @return the local application data directory.
     */
    public String getApplicationDataDirectory() {
        // Unix uses the home directory in place of a separate application data folder.
        return System.getProperty("user.home");
    }
    
    /**
     * Native support for copying permissions.
     * @param copyFrom full path of file/dir to copy permissions from
     * @param copyTo full path of file/dir to copy permissions to
     * @return whether the permissions were copied successfully
     */
    public static native boolean copyPermissionsN(String copyFrom, String copyTo);
    
    /**
     * Method to copy permissions from one file or directory to another.
     */
    public boolean copyPermissions(String copyFrom, String copyTo) {
    	// The result relies entirely on the native routine; the base class always returns false.
    	return copyPermissionsN(copyFrom, copyTo);
    }
    
} // class CoreNativeUnix
