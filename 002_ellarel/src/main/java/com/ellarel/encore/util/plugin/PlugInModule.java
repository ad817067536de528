package com.ellarel.encore.util.plugin;

import com.ellarel.coreutil.message.MessageManager;

import java.util.Properties;

/**
 * This class uses the properties contained in a PlugIn property file
 * and loads the plugin's class when an instance is requested.
 */
class PlugInModule {

	// Prefix of the message ids
	public static final String mikp = "message.encore.util.plugin.PlugIn.";

	Properties plugInProps; // List of properties for a plugin.
	/**
	 * Filled in on the first successful getPlugInInstance call; after a failed load it stays null,
	 * so the next call tries again.
	 */
	Class plugInClass;		// The class associated with the plugin.

	public PlugInModule (Properties newProps) {
		super();
		plugInProps = newProps;
		plugInClass = null;
	}
	/**
	 * Get a PlugIn Instance and return the Object.
	 *
	 * @return Object
	 */
	public Object getPlugInInstance() {
		if (plugInClass == null) {
			
			// Check for a className.
			String plugInClassName = plugInProps.getProperty(
				PlugIn.PLUGINCLASSNAME, "");
			// A missing classname property becomes "" through the default value, so missing and
			// empty are treated the same.
			if (plugInClassName.length() == 0) {
				MessageManager.displayMessage(mikp+"msgId5", 1,
					"No classname found for PlugIn {0}.",
					plugInProps.getProperty(PlugIn.PLUGINNAME, "unknown"));
				return null;
			}
			// Load the plugin's class.
			try {
				// Class.forName uses the loader of this class, so the plugin class must be on that
				// class path; the directory property is not used for loading.
				plugInClass = Class.forName(plugInClassName);
			} catch (Exception e) {
				MessageManager.displayMessage(mikp+"msgId6", 1,
					"Error loading PlugIn Class {0}.",
					plugInProps.getProperty(PlugIn.PLUGINCLASSNAME,
					"unknown"));
				return null;
			}
		}
		
		// Instantiate the Object and return it.
		Object plugInInstance = null;
		try {
			// newInstance needs an accessible no-argument constructor. Any failure is logged and
			// gives null, the same as a missing plugin.
			plugInInstance = plugInClass.newInstance();
		} catch (InstantiationException e) {
			MessageManager.displayMessage(mikp+"msgId7", 1,
				"Error instantiating PlugIn Class {0}.",
				plugInProps.getProperty(PlugIn.PLUGINCLASSNAME, "unknown"));
			return null;
		} catch (IllegalAccessException e) {
			MessageManager.displayMessage(mikp+"msgId8", 1,
				"Illegal access instantiating PlugIn Class {0}.",
				plugInProps.getProperty(PlugIn.PLUGINCLASSNAME, "unknown"));
			return null;
		} catch (Exception e) {
			MessageManager.displayMessage(mikp+"msgId9", 1,
				"Error instantiating PlugIn Class {0}.",
				plugInProps.getProperty(PlugIn.PLUGINCLASSNAME, "unknown"));
			return null;
		}

		return plugInInstance;
	}
	/**
	 * @return Properties - The property list for this plugin.
	 */
	public Properties getProperties() {
		return plugInProps;
	}
}
