package com.ellarel.encore.util.plugin;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This class adds functionality to the java FilenameFilter interface.
 * It enables the caller to specify a suffix that is used to filter
 * a list of filenames.
 */
class SuffixFilenameFilter implements FilenameFilter {

	// Prefix of the message ids
	public static final String mikp = "message.encore.util.plugin.PlugIn.";

	/**
	 * Always held in upper case, so accept compares case-insensitively by upper-casing the file
	 * name too.
	 */
	private String[] suffixes;

	/**
	 * Creates a filter for a single suffix.
	 * 
	 * @param suffix String containing the suffix to be used as a filter.
	 */
	public SuffixFilenameFilter(String suffix) {
		super();
		suffixes = new String[1];
		suffixes[0] = suffix.toUpperCase();
	}
	/**
	 * Creates a filter for a list of suffixes; the given array is
	 * converted to upper case in place.
	 * 
	 * @param newSuffixes String[] containing the suffixes to be used as a filter.
	 */
	public SuffixFilenameFilter(String[] newSuffixes) {
		super();
		// The caller's array is kept and changed in place, not copied.
		suffixes = newSuffixes;
		for (int i = 0; i < suffixes.length; i++) {
			suffixes[i] = suffixes[i].toUpperCase();
		}
	}
	/**
	 * Checks to see if a filename ends with one of a list of suffixes.
	 * @param dir the directory of the file (not used).
	 * @param filename String containing the name of the file to check.
	 * @return (boolean) true if some suffix on the list matches the end of the filename,
	 * false if no suffixes match.
	 */
	public boolean accept(File dir, String filename) {
		for (int i = 0; i < suffixes.length; i++) {
			if (testName(filename, suffixes[i])) return true;
		}
		return false;
	}
	/**
	 * Checks to see if a filename ends with a specific suffix.
	 * @param filename String containing the name of the file to check.
	 * @param suffix String containing the upper case suffix to check.
	 * @return (boolean) true if the suffix matches the end of the filename,
	 * false otherwise.
	 */
	private boolean testName(String filename, String suffix) {
		// Both sides are upper case, so "a.Eld" matches ".ELD".
		if (filename.toUpperCase().endsWith(suffix))
			return true;
		else
			return false;
	}
}
