package com.ellarel.encore.util.library;

import java.util.Properties;

/**
 * General class to be used for all objects such as Cores or libraries which
 * have property files for information.
 * 
 *
 */

public class IPProperty extends Properties 
{
	// -----------
	// public dictionary
	public static final String mikp = "message.encore.util.library.IPProperty."; 	// for MessageInfo keys

	/**
	 * Package-private, so only classes in this package can be built directly from it.
	 */
	IPProperty(){
		// does nothing
	}
	
	/**
	 * Method will return trimmed values.
	 */
	public String getValue(String key)
	{
		// A non-String value stored through put() makes this cast throw ClassCastException.
		String str = (String) this.get(key);
		if (str != null)
			str = str.trim();
		return str;
	}
	
	public void setPropertyValue(String key, String value)
	{
		// Stored untrimmed; getValue trims on read, but getProperty returns it as written.
		this.put(key, value);
	}
}
