package com.ellarel.coreutil.corenative;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Point;
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Native and base libraries for Windows platforms.
 */
class CoreNativeNT extends CoreNative
{

    //
    // Private members.
    //

    private static final String LIBNAME = "coreutilnt";
    /**
     * This is the fallback extension list when PATHEXT is unset; entries are lower case to match
     * the lowered command names.
     */
    private static final String DEFCMDEXTENSIONS = ".com;.exe;.bat";
    // - for getCommandPath()
    private static String[] CMDEXTENSIONS = null; // set if/when needed
    private static final int CSIDL_APPDATA = 0x001A;

    CoreNativeNT() throws UnsatisfiedLinkError, SecurityException {
        try {
            System.loadLibrary(LIBNAME);
            MessageManager.debugMsg("Loaded native code library for Windows NT.");
        }
        catch (UnsatisfiedLinkError lnkerr) {
            MessageManager.debugMsg("Unsatisfied Link Error loading " + LIBNAME);
            throw lnkerr;
        }
        catch (SecurityException e) {
            MessageManager.debugMsg("Security exception when loading " + LIBNAME);
            throw e;
        }
        
        //init commandExtensionList
        if (CMDEXTENSIONS == null) {
        	// The library must already be loaded here because getEnvVariable is native. The list
        	// is static, so it is built once per JVM.
        	String pathext = getEnvVariable("PATHEXT");
        	if (pathext == null)
        		pathext = DEFCMDEXTENSIONS;
        	else
        		pathext = pathext.toLowerCase();
        	StringTokenizer strtok = new StringTokenizer(pathext, ";");
        	int numExts = strtok.countTokens();
        	CMDEXTENSIONS = new String[numExts];
        	for (int i = 0; i < numExts; i++) {
        		CMDEXTENSIONS[i] = strtok.nextToken();
        	}
        }
    }

    /**
     * Refreshes the cursor by setting it to its current position.
     */
    public void updateCursor() {
        // Setting the cursor to its own position makes the system redraw it.
        Point curpoint = getCursorPos();
        setCursorPos(curpoint);
    }

    /**
     * Native support for getting the current cursor position.
     *
     * @return the <code>Point</code> of the current cursor position (screen coordinates)
     */
    public native Point getCursorPos();

    /**
     * Native support for setting the current cursor position.
     *
     * @param pos the <code>Point</code> of the current cursor position (screen coordinates)
     */
    public native void setCursorPos(Point pos);

    /**
     * Native support for getting an environment variable.
     * @param name name of the environment variable to return the value of
     * @return the value of the environment variable
     */
    public native String getEnvVariable(String name);

    /**
     * Searches the PATH for the command, trying the known command extensions
     * when none is given.
     * @param cmdname name of the command for which a full path name is to be returned
     * @return a fully qualified pathname to the command 
     */
    public String getCommandPath(String cmdname) {
    	// Lowering the name makes matching case-insensitive, and a found full path is returned in
    	// lower case.
    	String command = cmdname.toLowerCase();
    	// is this a full-qualified path?
    	// assume full qualified name if
    	// - length >= 4
    	// - char(0) is a drive letter (a - z)
    	// - char(1) = ':'
    	// - char(2) = '\'
    	// so you have to have at least C:\x to do this the fast way
    	String alphabet = "abcdefghijklmnopqrstuvwxyz";
    	// A command of exactly four characters or more counts, for example "c:\x". A full path
    	// that does not exist falls through to the PATH search.
    	if ((command.length() > 3) &&
    		(alphabet.indexOf(command.charAt(0)) >= 0) &&
    		(command.charAt(1) == ':') &&
    		(command.charAt(2) == '\\'))
    	{
    		File cmd = new File (command);
    		if (cmd.exists())
    			return command;
    	}
    	// is it known?
    	// - Make a new list to search for in the path based on known cmd types
    	boolean bExtSpecified = false;
    	for (int i=0; i < CMDEXTENSIONS.length; i++) {
    		if ( command.endsWith(CMDEXTENSIONS[i]) ) {
    			bExtSpecified = true;
    			break;
    		}
    	}
    	String[] cmdFiles;
    	// A command without a known extension is tried with each extension in list order, for
    	// example "make" becomes "make.com", "make.exe", "make.bat".
    	if (!bExtSpecified) {
    		cmdFiles = new String[CMDEXTENSIONS.length];
    		for (int i=0; i < CMDEXTENSIONS.length; i++) {
    			cmdFiles[i] = (new StringBuffer(command)).append(CMDEXTENSIONS[i]).toString();
   			}
    	} else {
    		cmdFiles = new String[1];
    		cmdFiles[0] = command;
    	}
    		
    	// - grab and tokenize the path
    	String path = getEnvVariable("path");
    	if (path == null)
    		return null;
    	StringTokenizer st = new StringTokenizer(path, File.pathSeparator);
    	
    	// - Look through each element of the PATH and search for the first
	    // complete filename match in the order of the list of CMDEXTENSIONS
	    // - If the canonical path can't be found, use the absolute path
	    String strCommandPath = null;
	    // The first PATH directory holding any candidate wins, and within a directory the
	    // extension order decides.
	    while (st.hasMoreTokens() && (strCommandPath==null)) {
	    	String curPath = st.nextToken();
	    	for (int i = 0; i < cmdFiles.length; i++) {
	    		File testFile = new File(curPath, cmdFiles[i]);
	    		if (testFile.exists()) {
	    			try {
	    				// A canonical path resolves relative PATH entries; if it fails the
	    				// absolute path is used instead.
	    				strCommandPath = testFile.getCanonicalPath();
	    			} catch (IOException ioe) {
	    				// default to something by setting absolute path
	    				strCommandPath = testFile.getAbsolutePath();
	    			}
	    			break;
	    		}
	    	}
	    }
	    
	    return strCommandPath;
    }
    

    /**
     * Method to get local application data directory.
     * @return the local application data directory.
     */
    public String getApplicationDataDirectory() {
        // The CSIDL value selects the roaming application data folder.
        return (getSpecialFolderLocation(CSIDL_APPDATA));
    }
    
    /**
     * Native support for looking up a special shell folder.
     * @param csidl the CSIDL value identifying the folder
     * @return the pathname to the folder
     */
    private native String getSpecialFolderLocation(int csidl);


    //<begin unit test>

    public static class UnitTest extends TestCase
    {

        // need private member variable to hold reference to test object
        private CoreNative testNative;

        /**
         * Constructor.
         * @param name The name of this test.
         */
        public UnitTest(String name) { super(name); }

        /**
         * Main test routine.
         * @param args pass in from command line
         */
        public static void main(String args[]) {
            TestRunner.run(suite());
        }

        /**
         * Method to allow TestRunner to get reference to our test suite.
         * @return a test suite for Junit to execute
         */
        public static Test suite() {
            // Must return the Test object associated with this class so that Junit can operate on it
            return new TestSuite(UnitTest.class);
        }

        /**
         * Initialization routine.
         * This method is called by Junit before calling each test routine.
         */
        public void setUp() {
            testNative = CoreNative.getCoreNative();
        }

        /**
         * Tests obtaining the local application data directory.
         */
        public void testGetApplicationDataDirectory() {
            String dataDir = testNative.getApplicationDataDirectory();
            Assert.assertTrue(dataDir != null);
            // This test needs the native library on Windows, because the base class returns null.
            System.out.println("Application Data Directory = " + dataDir);
        }

    }

    //<end unit test>

} // class CoreNativeNT
