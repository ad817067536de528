package com.ellarel.coreutil.ipcapt;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of the IP Capture wizard that FileUtils, GuiUtils and CurPlatform don't hold.
 */
public class Utils
{
	/**
	 * Returns whether the text is a number such as "1", "2.0" or "1.5e3" (a core version).
	 */
	public static boolean isValidFloatValue(String value)
	{
		if ((value == null) || (value.trim().length() == 0))
			return false;
		try {
			// parseFloat also accepts "NaN", "Infinity", hex forms and a trailing f or d, e.g.
			// "2f". Surrounding spaces are trimmed first.
			Float.parseFloat(value.trim());
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	/**
	 * Returns today's date in the default locale's medium form, e.g. "Dec 12, 2026".
	 */
	public static String getCurrentDateString()
	{
		return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date());
	}

	/**
	 * Returns the resource directory for the default locale: dir_<language> (e.g. images_ja) when
	 * that directory is next to this class, otherwise dir itself.
	 */
	public static String getLocaleDirectory(String dir)
	{
		// E.g. "images" under a Japanese default locale gives "images_ja".
		String localeDir = dir + "_" + Locale.getDefault().getLanguage();
		// A relative name resolves against this class's package. A name starting with "/" resolves
		// from the classpath root.
		if (Utils.class.getResource(localeDir) != null)
			return localeDir;
		return dir;
	}
}
