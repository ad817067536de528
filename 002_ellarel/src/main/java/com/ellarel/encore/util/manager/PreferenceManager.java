package com.ellarel.encore.util.manager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Provides the service of determining and storing all application and <br>
 * system preferences.<br>
 *
 */

public final class PreferenceManager {
    public static final String mikp = "message.encore.util.manager.PreferenceManager.";

    protected PreferenceManager() {
    }

    /**
     * Keys are always stored lower-cased, so lookups are case-insensitive as long as they go
     * through this class.
     */
    protected static Properties preferences = new Properties();
    static boolean modified = false;

    /**
     * Dump the preference to a String
     *
     * @return A string containing all preferences in key=value format
     */

    static public String dumpPreferences() {
        return preferences.toString();
    }

    /**
     * Returns the current preference information regarding the given key.
     *
     * @param key Name to preference or setting 
     * @return property String value of preference value.
     */
    
    static public String getPreference(String key) {
        // A null key throws here, because it is lower-cased before the lookup.
        return preferences.getProperty(key.toLowerCase());
    }

    /**
     * Returns the default property String if the property key cannot be found.
     *
     * @param key Name to preference or setting 
     * @param value The default property String if the key cannot be found
     * 
     * @return property String value of preference value.
     */

    static public String getPreference(String key, String value) {
        return preferences.getProperty(key.toLowerCase(), value);
    }

    /**
     * The specified key is mapped to the specified value. 
     *
     * @param key String field for value.
     * @param value The string value to be associated with the key
     */

    static public void addPreference(String key, String value) {
        // A null value throws here, and so does storing it into Properties.
        if (!value.equals(getPreference(key))) {
            // Setting a key to its current value leaves the modified flag alone, so unchanged
            // preferences are not rewritten.
            modified = true;
        }
        preferences.put(key.toLowerCase(), value);
    }

    /** 
     * Method to load preferences from a stream.
     * Preference properties are read from the stream and stored in
     * key,value pairs with lower-cased keys, replacing existing entries
     * with the same key.
     *
     *
     * @param in the inputstream object of the file.
     * @exception IOException when an error occurs while processing the stream.
     */
    public static void loadUserPreferences(InputStream in) throws IOException {
        Properties new_p = new Properties();
        new_p.load(in);
	Enumeration  e = new_p.keys();
	while (e.hasMoreElements()) {
	    String key = (String) e.nextElement();
	    String value = new_p.getProperty(key);
	    // Loading does not set the modified flag, so preferences read from a file are not written
	    // back unless something changes afterwards.
	    preferences.put(key.toLowerCase(), value);
	}   
    }

    /** 
     * Method to write Core user preferences to a file
     *
     * @param out the outputstream object of the coregen core preference file.
     * @exception IOException when error occurs while processing the stream.
     */
    public static void writeUserPreferences(OutputStream out) throws IOException {
        // Nothing is written when there are no changes, so the stream may be left empty; the flag
        // is cleared only after a successful save.
        if (modified) {
            preferences.store(out, "Coregen preferences");
            modified = false;
        }
    }

    /**
     * Returns true if the preferences have been modified
     * @return true if the preferences have been modified
     */
    public static boolean getModified() {
	return modified;
    }
}
