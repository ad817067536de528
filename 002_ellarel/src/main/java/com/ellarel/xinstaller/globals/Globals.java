package com.ellarel.xinstaller.globals;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Hashtable;

//	Use Globals to share data globally,
//	especially data that has been entered by the user.
//
public class Globals {
    //data
    private static Hashtable values = new Hashtable();

    /**
     * Keys into the shared table; callers must use these constants so readers and writers agree on
     * the spelling.
     */
    public static final String PLATFORM = "platform";
    public static final String PRODUCT = "product";   // the name of the product being installed -- shouldn't ever contain spaces
    public static final String JARS = "jars";			//the path to jar files bundled with the installer.
    public static final String SOURCEDIR = "sourcedir";  //images and data floating around near the installer executable.
    public static final String TARGETDIR = "targetdir";  //the path entered by the user into the install directory text field.
    public static final String INSTALLERDIR = "installerdir";  //path to a temp directory containing xinstaller stuff like the overview document.
    public static final String SPACKFILES = "spackfiles";
    public static final String UNINSTLOCATION = "uninstlocation";
    public static final String NOUNINSTALLING = "nouninstalling";
    public static final String IGNOREFAILEDTASKS = "ignorefailedtasks";
    public static final String FOUNDATION = "foundation";	//true if foundation is being installed
    public static final String JFOUNDATION = "jfoundation";	//true if Java viewer for foundation is being installed
    public static final String ALLIANCE = "alliance";		//true if alliance is being installed
    public static final String JALLIANCE = "jalliance";		//true if old java viewer for alliance is being installed
    public static final String F_DOCS = "f_docs";  			//true if foundation documentation is being installed
    public static final String JF_DOCS = "jf_docs";			//true if foundation documentation is being installed
    public static final String A_DOCS = "a_docs";  			//true if alliance documentation is being installed
    public static final String JA_DOCS = "ja_docs";			//true if alliance documentation is being installed
    public static final String CAE = "cae";
    public static final String UNINSTALL = "uninstall";
    public static final String PCLAB = "pclab";
    public static final String CORES = "cores";
    public static final String CASTANET = "castanet";
    public static final String SERVICEPACK = "srvcpack";
    public static final String SRVCPACKDATA = "srvcpack_data";
    public static final String SRVCPACKFOUND = "foundation_srvcpack";
    public static final String XDC = "xdc";

    //interface
    private Globals()
    { }

    public static boolean contains( String var )
    {
	// Only tests presence; unlike get and getObject it never goes through Log.verify, so it is the
	// way to probe an optional global.
	return values.containsKey(var);
    }

    public static String get( String var ) {
	// The cast throws ClassCastException if a non-String was stored under var; use getObject for
	// lists and other objects.
	return (String)(Globals.getObject(var));
    }

    public static Object getObject( String var )
    {
	//used for non-String objects like an actual list of files,
	//because get always casts whatever object is there to a String.

	Object value = values.get(var);

	// A missing key and a key stored with a null value can't both happen here, because Hashtable
	// rejects null values on put.
	Log.verify( value != null, "global "+var+" is not defined" );

	// The value is returned as stored, so callers share the same instance that other code may
	// later replace with put.
	return value;
    }

    /**
     * Replaces any earlier value for var; a null var or null value throws NullPointerException
     * from Hashtable.
     */
    public static void put( String var, Object value ) {
	values.put(var,value);
    }

}
