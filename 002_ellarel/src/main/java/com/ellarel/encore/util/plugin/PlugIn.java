package com.ellarel.encore.util.plugin;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This class loads PlugInModules from a designated directory and
 * provides access to them.
 * PlugInModules are defined in PlugIn property files. Elaborator files have
 * the suffix ".eld", customizer files the suffix ".cgd".  These properties
 * are used from a plugin module:
 * <ul>
 * <li> name - a string used to find the module from the library
 * <li> classname - a string giving the fully-qualified classname of the plugin
 * <li> directory - the path to the directory where the module file resides,
 *      added when the file is loaded
 * </ul>
 *
 * The loadPlugIns method reads each plugin properties file into a property
 * list that gets sent to a PlugInModule object, which loads
 * the class file when an instance is requested.
 *
 * The getElaborator method uses a name to locate the appropriate
 * elaborator module and returns an elaborator object as a result.
 *
 * <PRE>
 * To add an Elaborator or a Customizer Plugin to the ENCORE system, you must:
 *     1. Create a class that implements the Elaborator or Customizer interface.
 *     2.  Name or rename the property file to [your new class name].eld for Elaborators
 *         or [your new class name].cgd for Customizers.
 *     3.  Edit the property file replacing the existing properties with appropriate 
 *         values for your plugin.  Ensure that the value of the classname property
 *         matches the class that you created in step 1.
 *     4.  Place your new property file into the plugin directory below the
 *         lib directory that loadPlugIns searches.
 * </PRE>
 * 
 * @see com.ellarel.encore.util.plugin.PlugInModule
 */
public class PlugIn {

	// Prefix of the message ids
	public static final String mikp = "message.encore.util.plugin.PlugIn.";

    // Hashtable mapping elaborator names to elaborator modules
    protected static Hashtable elaborators = new Hashtable();

	// Hashtable mapping customizer names to custmizer modules
	protected static Hashtable customizers = new Hashtable();

	// File Suffix associated with each type of plugin.
	public static String ELABORATOR_SUFFIX = ".eld";
	public static String CUSTOMIZER_SUFFIX = ".cgd";
	/**
	 * The filter built in loadPlugIns upper-cases this array in place, so after the first load its
	 * entries read ".ELD" and ".CGD", while ELABORATOR_SUFFIX and CUSTOMIZER_SUFFIX keep their
	 * lower-case values.
	 */
	public static String plugInSuffixes[] =
		{ ELABORATOR_SUFFIX , CUSTOMIZER_SUFFIX };

	// Attribute names in plugin property files
	public static String PLUGINNAME = "name";
	/**
	 * PLUGINCLASS is never read in this file; the class name is looked up under PLUGINCLASSNAME
	 * ("classname").
	 */
	public static String PLUGINCLASS = "class";
	public static String PLUGINCLASSNAME = "classname";
	public static String PLUGINFILENAME = "filename";
	public static String PLUGINDIRECTORY = "directory";
 
	/**
	 * Protected so that loadPlugIns can create an instance only to read the class name; every
	 * other member is static.
	 */
	protected PlugIn() {
		super();
	}
    /**
     * Get an Elaborator plugin object.
     *
     * The getElaborator method uses a hashtable and a name to 
     * locate the appropriate elaborator module and returns an elaborator 
     * object as a result.  Note that this action creates a new instance
     * of the Elaborator each time the user requests it.
     *
     * @param elaboratorName String giving the name of the elaborator
     * @return Object, a new instance of the elaborator named
     * elaboratorName.  Returns null if not found.
     */
    public static Object getElaborator(String elaboratorName) {
		// Lookup tries the lower-cased name first, then the name as given, since
		// parsePlugInFile stores the "name" property as written.
		Object elaboratorModule = getPlugInInstance(elaboratorName,
			elaborators);
            
        if (elaboratorModule != null)
        {
        	return elaboratorModule;
        }    
        return null;
    }

    /**
     * Get a Customizer plugin object.
     *
     * The getCustomizer method creates and returns a new instance
     * of the Customizer named cgdName.
     *
     * @param cgdName String giving the name of the customizer
     * @return Object, a new instance of the customizer named
     * cgdName.  Returns null if not found.
     */
    public static Object getCustomizer(String cgdName)
	{
		Object customizer = getPlugInInstance(cgdName, customizers);
    	if (customizer != null)
    	{
    		return customizer;
    	}
    	return null;
    }

	/**
	 * Get the properties from an elaborator plugin.
	 *
	 * @param plugInName the name of the elaborator plugin
	 * @return Properties - property list for the named plugin
	 */
	public static Properties getElaboratorPlugInProperties(
		String plugInName) {

		// Unlike getElaborator, this lookup does not lower-case the key, so the name must match
		// the "name" property exactly.
		PlugInModule plugIn = (PlugInModule)elaborators.get(plugInName);
        if (plugIn == null)
        {
            MessageManager.displayMessage(mikp+"msgId0", 1,
                "No elaborator plugin found for key {0}.", plugInName);
            return null;
        }

		return plugIn.getProperties();
	}
	/**
	 * Get the properties from a Customizer plugin.
	 *
	 * @param plugInName the name of the customizer plugin
	 * @return Properties - property list for the named plugin
	 */
	public static Properties getCustomizerPlugInProperties(
		String plugInName) {

		// Like the elaborator lookup, the key is used as given, without lower-casing.
		PlugInModule plugIn = (PlugInModule)customizers.get(plugInName);
        if (plugIn == null)
        {
            MessageManager.displayMessage(mikp+"msgId1", 1,
                "No customizer plugin found for key {0}.", plugInName);
            return null;
        }

		return plugIn.getProperties();
	}
	/** 
	 * This method loads Elaborator and Customizer PlugIns from the
	 * plugin package directory below directory/lib.
	 *
	 * @param directory the path where PlugIns should be located.
	 */
	public static void loadPlugIns(String directory)
		throws EncoreException {
			
		// Set up string containing package directory and filename.
		String package_name = (new PlugIn()).getClass().getName();
		// Builds directory/lib followed by one folder per package segment of this class, dropping
		// the final token (the class name), e.g. "d/lib/com/ellarel/encore/util/plugin".
		StringTokenizer token = new StringTokenizer(package_name, ".");
		String path = directory+File.separator+"lib";
		String last_token = token.nextToken();
		while (token.hasMoreTokens()) {
			path = path + File.separator + last_token;
			last_token = token.nextToken();
		}
			
		// Get the plugin directory.
		File libDir = new File(path);
		// A missing plugin directory is fatal; the exception carries no message.
		if (!libDir.exists()) {
			throw new EncoreException();
		}
			
		// Get a list of elaborator and customizer plugin files.
		String[] plugInFiles = libDir.list(
			new SuffixFilenameFilter(plugInSuffixes));
		// An empty directory is also fatal. If libDir is not a directory, list returns null and
		// this line throws NullPointerException instead.
		if (plugInFiles.length == 0) {
			throw new EncoreException();
		}
			
		// Parse each plugin file creating Plugin property lists
		for (int i = 0; i < plugInFiles.length; i++) {
			// Loading adds to the static tables and never clears them, so a second call with
			// another directory adds to or replaces entries by name.
			parsePlugInFile(new File(libDir, plugInFiles[i]));
		}
	}

	/**
	 * This supports getElaborator() and getCustomizer() by
	 * hiding the details of the different processing for each type of plugin.
	 *
	 * @param name - The plugin name
	 * @param plugIns - The hashtable of plugins for this type
	 * @return Object, a new instance of the named plugin.
	 * Returns null if not found.
	 */
	protected static Object getPlugInInstance(String name, Hashtable plugIns) {
		Object plugInInstance = null;
		// The lower-cased name is tried first, then the name as given, so plugins whose "name"
		// property has capitals can be reached; a null name throws NullPointerException.
		String plugInName = name.toLowerCase();
		PlugInModule module = (PlugInModule) plugIns.get(plugInName);
		if (module == null) {
			module = (PlugInModule) plugIns.get(name);
		}

	    if (module == null)
	    {
	        MessageManager.displayMessage(mikp+"msgId2", 1,
	            "No plugin found for key {0}.", plugInName);
	        return null;
		}
	
	    // Use the plugin to return an instance of its class.
	    plugInInstance = module.getPlugInInstance();
	    
		return plugInInstance;
		
	}    

	/**
	 * This method reads a PlugIn property file.  Depending on 
	 * the file's suffix, it places it into the elaborators or
	 * customizers hashtable.
	 * @param plugInFile the plugin property file
	 */
	protected static void parsePlugInFile(File plugInFile) {

		Properties plugInProperties = new Properties();
		MessageManager.debugMsg("Parsing Plug-in file: " + plugInFile.getPath());
	
		// Read in the plugin file.
		try {
			// The input stream is never closed, even when loading succeeds.
			plugInProperties.load(new FileInputStream(plugInFile));
		} catch (IOException e) {
			MessageManager.displayMessage(mikp+"msgId3", 1,
				"Error reading plug-in file {0}.", plugInFile.getPath());
			// An unreadable file is reported and skipped, so one bad file does not stop the rest
			// of loadPlugIns.
			return;
		}

		// Add two new properties to this property list
		// filename is the name of the property file
		// directory is the path to that file
		plugInProperties.put(PLUGINDIRECTORY, plugInFile.getParent());
		// These two entries are added after loading, so they replace any "directory" or "filename"
		// values written in the file itself.
		plugInProperties.put(PLUGINFILENAME, plugInFile.getName());

		// Instantiate the PlugInModule with the properties.
		PlugInModule plugInModule = new PlugInModule(plugInProperties);

		// Get the name of this plugin module from the module's properties
		// and store the plugin module in the appropriate Hashtable.
		String key = (String) plugInProperties.get(PLUGINNAME);
		// The suffix is found anywhere in the name and matched case-sensitively, so "A.ELD" passes
		// the filter but falls through to "Unrecognized". If two files share a name, the one
		// parsed last wins.
		if (plugInFile.getName().indexOf(ELABORATOR_SUFFIX) != -1) {
	        elaborators.put(key, plugInModule);
		} else if (plugInFile.getName().indexOf(CUSTOMIZER_SUFFIX) != -1) {
			customizers.put(key, plugInModule);
		} else {
			MessageManager.displayMessage(mikp+"msgId4", 1,
				"Unrecognized PlugIn file {0}.", plugInFile.getName());
		}
			
		return;
	}
}
