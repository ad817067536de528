package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.ProjectInit;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Static class used to communicate cable information to command line parameters.
 */
public class CableUtilities
{
	/**
	 * These three names are the project properties that hold the last opened cable. The getters
	 * and setPreviousCableOpened must use the same names.
	 */
	private static String PROJECT_LAST_CABLE_KEY = "previous_cable_key";
	private static String PROJECT_LAST_CABLE_NAME = "previous_cable_name";
	private static String PROJECT_LAST_CABLE_CMD = "previous_cable_cmd";

	/**
	 * Reports the exception together with its stack trace.
	 * @param e
	 */
	private static void handleException(Exception e)
	{
		// Builds one message with the exception text and full stack trace, so it can be sent in a
		// single Msg.report call.
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter( stringWriter );

		// Print out our exception trace to stderr too for debug
		//
		e.printStackTrace();

		printWriter.println("Exception Thrown: " + e.getMessage() );
		printWriter.println("STACK TRACE:");
		e.printStackTrace( printWriter );
		printWriter.println();
		// Flush before reading the StringWriter, or buffered lines could be missing from the
		// report.
		printWriter.flush();
		Msg.report(1, stringWriter.toString());
	}

	/**
	 * Returns the project key used when communicating with the previous cable.
	 *
	 * @return the project key to use when communicating with the cable
	 */
	public static String getPreviousCableProjectKey()
	{
		// Starts empty, so a failed lookup returns "" and never null.
		String result = "";
			try
			{
				result = ProjectInit.getProperty(PROJECT_LAST_CABLE_KEY, "");
			}
			catch (Exception e)
			{
				handleException(e);
			}
		return result;
	}

	/**
	 * Returns the previous cable name.  This is the name used when
	 * communicating with the cable.
	 * @return the name used to communicate with the cable driver
	 */
	public static String getPreviousCableName()
	{
		String result = "";
			try
			{
				result = ProjectInit.getProperty(PROJECT_LAST_CABLE_NAME, "");
			}
			catch (Exception e)
			{
				handleException(e);
			}
		return result;
	}

	/**
	 * Returns the last commmand used to invoke the cable driver.
	 * @return the invocation command used to communication with the cable
	 */
	public static String getPreviousCableCommand()
	{
		String result = "";
			try
			{
				result = ProjectInit.getProperty(PROJECT_LAST_CABLE_CMD, "");
			}
			catch (Exception e)
			{
				handleException(e);
			}
		return result;
	}

	/**
	 * Called when cable opens.
	 * This method sets the cable name, command and key
	 * All subsequent calls will communicate using these project settings
	 *
	 * @param key the key used for this cable
	 * @param cmd the command used to invoke the cable driver
	 * @param name the name of the cable
	 */
	public static void setPreviousCableOpened(
		String key,
		String cmd,
		String name)
	{
		// The three values are written in turn. If one write throws, the later ones are skipped
		// and the earlier ones stay stored.
		try
		{
			ProjectInit.setProperty(PROJECT_LAST_CABLE_KEY, key);
			ProjectInit.setProperty(PROJECT_LAST_CABLE_CMD, cmd);
			ProjectInit.setProperty(PROJECT_LAST_CABLE_NAME, name);
		}
		catch (Exception e)
		{
			handleException(e);
		}
	}

	/**
	 * Adds all properties in the properties object
	 * to the given project name space.  For instance if properties with
	 * the prefix "cable_abc" are passed in.  Property Tool1 = -aspeed 34
	 * will become cable_abc.Tool1 -aspeed 34 in the project file.
	 *
	 * @param projectKey the prefix that identifies the name space in the project
	 * @param properties the properties to be added to the name space
	 */
	public static void setProjectParameters(String projectKey, Properties properties)
	{
		try
		{
			Enumeration keys = null;
			String allKeys = "";

			//===============================================================
			// First save all the option settings
			for (keys = properties.keys();keys.hasMoreElements();)
			{
				String key = (String)keys.nextElement();
				String value = (String)properties.get(key);

				// A null value is stored as an empty string.
				if (value == null)
				{
					value = "";
				}

				ProjectInit.setProperty(projectKey + "." + key, value);

				// Builds a space-separated list without a trailing space. For example, keys Tool1
				// and Tool2 give "Tool1 Tool2". Keys must not contain whitespace, because
				// getProjectParameters splits this list on whitespace.
				allKeys += key;
				if (keys.hasMoreElements())
				{
					allKeys += " ";
				}
			}

			//===============================================================
			// Now save a string listing out the option keys
			ProjectInit.setProperty(projectKey + ".keylist", allKeys);
		}
		catch (Exception e)
		{
			handleException(e);
		}
	}

	/**
	 * Get all properties of the given project name space.  For example,
	 * the project file contents:
	 *
	 * cable_abc.hp_cable  abc
	 * cable_abc.test_Val  123
	 *
	 * calling getProjectParameters ("cable_abc", null)
	 * will return a properties object with the following:
	 *
	 * test_Val = 123
	 * hp_cable = abc
	 *
	 * The optional defaults Properties object can be used to complete
	 * the parameters.  Basically, all parameters from the defaults are
	 * first added to the returned properties objects and then they
	 * are overwritten by parameters in the namespace.  This is a great way
	 * to specify defaults.
	 *
	 * @param projectKey  the prefix used to identify the namespace in the project file
	 * @param defaults the default parameters
	 * @return  the properties read from the project file plus the default properties if any
	 */
	public static Properties getProjectParameters(String projectKey, Properties defaults)
	{
		String key = null;
		Properties properties = new Properties();

		try
		{
			//===============================================================
			// The basic properties are those passed in
			if (defaults != null)
			{
				// The defaults are cloned, so the puts below do not change the caller's object.
				properties = (Properties)defaults.clone();
			}

			//===============================================================
			// Retrieve the list of option keys found
			String keyList = "";

			keyList = ProjectInit.getProperty(projectKey + ".keylist", "");

			StringTokenizer t = new StringTokenizer(keyList);
			while( t.hasMoreTokens() )
			{
				key = t.nextToken();
				String value = ProjectInit.getProperty(projectKey + "." +key, "");
				// An empty stored value does not override a default. The default survives when the
				// project holds "".
				if (value.length() > 0)
				{
					properties.put(key, value);
				}
			}
		}
		catch (Exception e)
		{
			handleException(e);
		}
		return  properties;
	}

	/**
	 * Creates the command line used to invoke the cable driver.
	 * @param exeName the name of the cable driver
	 * @param options the command line parameters to be passed to the cable driver
	 * @return the command line used to communicate with the cable driver
	 */

	public static String createExecCommandLine (String exeName, Properties options)
	{
		// Options are added in the order Properties enumerates them, which is hash order, not
		// insertion order.
		String cmdLine = exeName;
		String options_str = "";

		try
		{
			for (Enumeration keys = options.keys(); keys.hasMoreElements();)
			{
				String key = (String)keys.nextElement();
				String value = (String) options.get (key);

				if ((value != null) && (value.length() > 0))
				{
					// For example, exeName "drv" with option speed=34 gives "drv speed=34".
					// Options with a null or empty value are left out.
					options_str += " " + key + '=' + value;
				}
			}
		}
		catch (Exception e)
		{
			handleException(e);
		}

		cmdLine += options_str;

		return cmdLine;
	}

	/**
	 * Builds a count followed by tab-separated key=value pairs. For example, a=1 and b=2 give
	 * "2\ta=1\tb=2", in hash order. The count includes only non-empty values, so it always matches
	 * the number of pairs.
	 */
	public static String createJNIParamList(Properties options)
	{
		String paramList = "";
		String options_str = "";
		int count = 0;

		try
		{
			for (Enumeration keys = options.keys(); keys.hasMoreElements();)
			{
				String key = (String)keys.nextElement();
				String value = (String) options.get (key);

				if ((value != null) && (value.length() > 0))
				{
					options_str += "\t" + key + "=" + value;
					count++;
				}
			}
		}
		catch (Exception e)
		{
			handleException(e);
		}

		// If enumeration fails partway, the count and pairs still agree on what was appended
		// before the failure.
		paramList = Integer.toString(count) + options_str;

		return paramList;
	}
}
