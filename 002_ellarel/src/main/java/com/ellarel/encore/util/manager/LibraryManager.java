package com.ellarel.encore.util.manager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.exception.InvalidPropertyException;
import com.ellarel.encore.util.exception.SelectCoreException;
import com.ellarel.encore.util.interfaces.LibraryLoader;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 
 * <p>
 * Description:A library manager that scans the library directory, and creates
 * the Database
 * </p>
 * 
 */
public final class LibraryManager {

	/*
	 * Format for LibraryManager resource file: 
	 * fileversion=VERS 
	 * resources=path1 path2 ...pathN
	 * core version company arch index (I|V) class (index is the position of
	 * the resource path in the resources line) 
	 * END
	 */
	// state of this file's format - update when file format updated. 
	protected static int fileVersion = 4;
	
	// descriptive keys, used in the resource file
	protected static String fileVersionKey = "fileversion";
	protected static String LMFileName = "resources.lib"; // file name
	protected static String LMResourcesName = "resources"; // key name
	protected static String LMEnd = "END"; // end of the file

	public static final String mikp = "message.encore.util.manager.LibraryManager.";

	// allCores - Key is core name|company|family + version, value is cores path
	// The key to this is created by combining the core name, company and
	// architecture with the delimiter
	protected static Properties allCores = null;
	// allClasses - A mapping between a core class and the core that contains it
	// Key is core class name, value is the formatted core (as above)
	protected static Properties allClasses = null;
	// allClassVers - Key is the class name | version, value is the formatted core (as above)
	protected static Properties allClassVers = null;
	// coreVersions - Key is the formatted core excluding its version ((as above)
	// value is a vector of versions)
	// This is used to locate the latest version of a core
	protected static Hashtable coreVersions = null;
	// coreArchs - Key is core name|company + version, value is list of
	// Architectures in which this core is found
	protected static Hashtable coreArchs = null;
	// libResources - All the libraries in the manager, key = library, the
	// value is not used
	// The value is just a place holder (empty string)
	protected static Properties libResources = null;
	// orderedResourceList - All of the library resources combined with an integer.
	// Used to give the
	// resources an order. Key = integer index, value = library
	protected static Properties orderedResourceList = null;
	// latestCores - version is included with each core. Used with getLatestCores NOT getAllCores
	protected static Vector latestCores = null;
	// visibleCores - the formatted core (as above) is the key
	//                value is V or I
	protected static Properties visibleCores = null;

	// loader for resources being checked
	protected static LibraryLoader libraryLoader = null;

	// key delimiter for allCores keys; Not used when written to file
	protected static String keyDelimiter = "|";

	// extension of the update semaphore files in the repository directories
	protected static String updSemaphoreExt = "upd";

	protected LibraryManager() {}

	// ************************** Utility Methods **************************
	// join the tokens into a key separated by the key delimiter
	public static String formatKey(Vector tokens) {
		// Throws on an empty vector; callers always pass at least two tokens.
		String reply = (String) tokens.elementAt(0);
		for (int i = 1; i < tokens.size(); i++)
			reply += keyDelimiter + tokens.elementAt(i);
		return reply;
	}

	// convert core name and vendor from a format key
	public static Vector unformatKey(String key) {
		Vector tokens = new Vector();
		// StringTokenizer drops empty fields, so an empty component shifts the later indexes and
		// getters that read index 3 can fail.
		StringTokenizer strtok = new StringTokenizer(key, keyDelimiter);
		while (strtok.hasMoreElements())
			tokens.addElement(strtok.nextToken());
		return tokens;
	}

	// return core name from a format key
	public static String getCoreNameFromFormattedName(String key) {
		Vector tokens = unformatKey(key);
		// A key with one token gives null, but a key with two or three tokens still reaches
		// elementAt(3) and throws.
		if (tokens.size() <= 1)
			return null;
		return (String) tokens.elementAt(0);
	}

	// return core version from a format key
	public static String getCoreVersionFromFormattedName(String key) {
		Vector tokens = unformatKey(key);
		if (tokens.size() <= 1)
			return null;
		return (String) tokens.elementAt(3);
	}

	// return vector of resources
	public static Vector getLibResources() {
		Vector resourceV = new Vector();
		for (Enumeration e = libResources.keys(); e.hasMoreElements();)
			resourceV.addElement((String) e.nextElement());
		return resourceV;
	}

	// return the library resource jar that contains the specified core
	// set up with key is core name, company, architecture; value is the
	// resource
	// return null if version not found
	public static String getCoreLibResource(IPCore core) {
		String name = core.getValue("module");
		String vers = core.getValue("version");
		String arch = core.getValue("chipFamily");
		return getCoreLibResource(name, core.getValue("companyName"), arch,
				vers);
	}

	public static String getCoreLibResource(String nameString, String companyString,
			String archString, String versionString) {
		String reply = null;
		if (LibraryManager.coreArchs == null)
			return reply;
		Vector archV = getCoreArchs(nameString, companyString, versionString);
		if (archV == null)
			return reply;
		for (int i = 0; i < archV.size(); i++) {
			String tmp = (String) archV.elementAt(i);
			try {
				// is there a match between the archS input and this
				// architecture, tmp?
				if (archOverlap(archString, tmp)) {
					archString = tmp;
					reply = getCoreResource(nameString, companyString, archString,
							versionString);
					break;
				}
			} catch (com.ellarel.encore.encore.exception.EncoreException e) {
				// there is a problem with the architecture of a core found in
				// the libraries
				String displayArch = archString;
				// Expands the stored arch again only to tell which side was illegal; if it expands
				// cleanly the requested arch is the one reported.
				try {
					PropertyManager.expandFamilies(tmp);
				} catch (EncoreException e2) {
					displayArch = tmp;
				}

				MessageManager.displayMessage(mikp + "msgBadArch2", 
						1, "Core {0} has an illegal architecture {1}", 
						nameString, displayArch);
				// One illegal arch ends the search with null even if a later entry would match.
				return null;
			}
		}
		return reply;
	}

    /**
     * Convenience form.
     * @param formattedName is of form name|property|property|version
     * @return null if core not found
     */
      public static String getCoreLibResource(String formattedName) {
        Vector keys = unformatKey(formattedName);
        // The formatted name must have at least four tokens; fewer throws
        // ArrayIndexOutOfBoundsException.
        return getCoreLibResource((String) keys.elementAt(0),
                                  (String)keys.elementAt(1),
                                  (String)keys.elementAt(2),
                                  (String)keys.elementAt(3));
      }
	// return the library that contains the specified core class
	// return null if library not found
	public static String getClassLibResource(String coreClassName) 
    {
		String reply = null;
		if (allCores != null) {
			String key = getClassCoreName(coreClassName);
			reply = allCores.getProperty(key);
		}
		return reply;
	}

	// return the library that contains the specified core class and the
	// specified version
	// return null if version not found
	public static String getClassLibResource(String coreClassName, String version) {
		String reply = null;
		if (allCores != null) {
			String key = getClassCoreName(coreClassName, version);
			reply = allCores.getProperty(key);
		}
		return reply;
	}

	// find the library of the formatted core and load the core from it
	public static IPCore getIPCoreFromCoreFormat(String key) {
		IPCore reply = null;
		String library = allCores.getProperty(key);
		if (library != null) {
			Vector tmp = unformatKey(key);
			try {
				IPLibrary loadedLibrary = libraryLoader.LoadLibrary(library);
				reply = loadedLibrary.getCore((String) tmp.elementAt(0),
						(String) tmp.elementAt(3), (String) tmp.elementAt(2));
			} catch (com.ellarel.encore.encore.exception.EncoreException e) {
				// this is an unlikely situation since the resources should be correct
				MessageManager.displayMessage(mikp + "msgNoFindCore", 
						1, "Unable to find core {0} in library {1}.", 
						tmp.elementAt(0), library);
			}
		} else
			MessageManager.displayMessage(mikp + "msgNoFindResource", 
					1, "Unable to find library for core {0}.", key);
		return reply;
	}

	// find the class and load the library
	public static IPCore getIPCoreFromClass(String coreClass, String version) {
		IPCore reply = null;
		// The class and version key gives the formatted core, whose tokens 0, 3 and 2 are name,
		// version and arch for getCore.
		String library = getClassLibResource(coreClass, version);
		if (library != null) {
			Vector tmp = unformatKey(getClassCoreName(coreClass, version));
			try {
				IPLibrary loadedLibrary = libraryLoader.LoadLibrary(library);
				reply = loadedLibrary.getCore((String) tmp.elementAt(0),
						(String) tmp.elementAt(3), (String) tmp.elementAt(2));
			} catch (com.ellarel.encore.encore.exception.EncoreException e) {
				// this is an unlikely situation since the resources should be correct
				MessageManager.displayMessage(mikp + "msgNoFindClassLibrary", 
						1, "Unable to find core class {0} in library {1}.", 
						coreClass, library);
			}
		}
		return reply;
	}

	// find the class and load the library
	public static IPCore getIPCoreFromClass(String coreClass) {
		IPCore reply = null;
		// A class not in allClasses gives a null key here, and then there is no core to return.
		String classCore = getClassCoreName(coreClass);
		if (classCore == null)
			return reply;
		Vector tmp = unformatKey(classCore);
		String name = (String) tmp.elementAt(0);
		String company = (String) tmp.elementAt(1);
		String arch = (String) tmp.elementAt(2);
		String version = (String) tmp.elementAt(3);
		String library = getCoreResource(name, company, arch, version);
		if (library != null) {
			try {
				IPLibrary lib = libraryLoader.LoadLibrary(library);
				reply = lib.getCore(name, version, arch);
			} catch (com.ellarel.encore.encore.exception.EncoreException e) {
				// this is an unlikely situation since the resources should be correct
				MessageManager.displayMessage(mikp + "msgNoFindClass", 
						1, "Unable to find core class {0}", coreClass);
			}
		}
		return reply;
	}

	// get the format key for the core. This should be used whenever reading
	// compiling information
	// from an IP core.
	public static String getFormattedCoreName(IPCore core) {
		String name = core.getValue("module");
		String vers = core.getValue("version");
		// Same normalization as addCoreResource so the key matches allCores; this throws if
		// chipFamily or companyName is null.
		String arch = core.getValue("chipFamily").toLowerCase().replace(' ', '+');
		String comp = core.getValue("companyName").toLowerCase();
		if (comp.indexOf("ellarel") != -1)
		{
			comp = "ellarel";
		}
		else
		{
			comp = comp.replace(' ', '_');
		}
		Vector key = new Vector();
		key.addElement(name);
		key.addElement(comp);
		key.addElement(arch);
		key.addElement(vers);
		return formatKey(key);
	}

	// return the latest version of the core. Throws SelectCoreException if
	// no valid version is found.
	// The value is the max value. The value must be a float or the value is
	// ignored.
	public static String getLatestCoreVersion(String name, String company, String arch)
			throws SelectCoreException {
		// Starting at -1 means non-numeric versions are skipped; if none parse, the method throws
		// rather than returning "-1.0".
		float max = -1;
		float tmp;
		if (coreVersions != null) {
			Vector versions = getCoreVersions(name, company, arch);
			if ((versions == null) || (versions.size() == 0)) {
				MessageManager.displayMessage(mikp + "msgNoVer", 
						1, "Core {0},{1},{2} has no versions.", 
						name, company, arch);
				throw new SelectCoreException();
			}
			for (int i = 0; i < versions.size(); i++) {
				String version = (String) versions.elementAt(i);
				try {
					tmp = Float.valueOf(version).floatValue();
				} catch (Exception e) {
					MessageManager.internalMsg("Core " + name + "," + company + ","
							+ arch + " has an invalid version number " + version);
					continue;
				}

				if (tmp > max)
					max = tmp;
			}
		}
		if (max < 0)
			throw new SelectCoreException();
		// The result is Float.toString of the parsed maximum, e.g. "2.10" becomes "2.1", so it may
		// not equal the stored version string.
		return Float.toString(max);
	}

	// return the latest CORES (has version information) found in the library
	// manager
	public static Vector getLatestVisibleCores() {
		// The list is computed once and cached; resetDatabases sets it back to null so it is
		// rebuilt after a rescan.
		if (latestCores != null)
			return latestCores;
		latestCores = new Vector();
		Properties tmpDedup = new Properties();
		Vector key = new Vector();
		for (Enumeration enumLcoreNames = visibleCores.keys(); enumLcoreNames.hasMoreElements();) {
			Vector tokens = unformatKey((String) enumLcoreNames.nextElement());
			key.setSize(0);
			key.addElement(tokens.elementAt(0));
			key.addElement(tokens.elementAt(1));
			key.addElement(tokens.elementAt(2));
			String keyT = formatKey(key);
			// Deduplicates on name|company|arch, so cores that differ only by version appear once
			// with their highest numeric version.
			if (tmpDedup.getProperty(keyT) == null) {
				float max = -1;
				float tmp;
				Vector versions = (Vector) coreVersions.get(keyT);
				if (versions != null) {
					for (int i = 0; i < versions.size(); i++) {
						String version = (String) versions.elementAt(i);
						try {
							tmp = Float.valueOf(version).floatValue();
							if (max < tmp)
								max = tmp;
						} catch (Exception e) {
							continue;
						}
					}
					// A group whose versions never parse as numbers is still added, with version
					// "-1.0".
					key.addElement(Float.toString(max));
					latestCores.addElement(formatKey(key));
					tmpDedup.put(keyT, Float.toString(max));
				}
			}
		}
		return latestCores;
	}

	// return ALL the cores found in the library system
	public static Vector getAllCores() {
		Vector allC = new Vector();
		for (Enumeration e = allCores.keys(); e.hasMoreElements();)
			allC.addElement((String) e.nextElement());
		return allC;
	}

	// return the cores marked as visible (Those the user should see) found in
	// the library manager
	public static Vector getAllDisplayableCores() {
		Vector allC = new Vector();
		for (Enumeration e = visibleCores.keys(); e.hasMoreElements();)
			allC.addElement((String) e.nextElement());
		return allC;
	}

	// return the cores marked as visible (Those the user should see) found in
	// the library manager
	// The returned value is a Vector of IPCores
	// Only cores that can be loaded and report themselves visible are included
	public static Vector getAllDisplayableIPCores() {
		Vector allC = new Vector();
		for (Enumeration e = visibleCores.keys(); e.hasMoreElements();) {
			// Each key loads its library through libraryLoader, so this costs one library load per
			// visible core.
			IPCore core = getIPCoreFromCoreFormat((String) e.nextElement());
			if ((core != null) && (core.isVisible()))
			{
				allC.addElement(core);
			}
		}
		return allC;
	}

	// should be called before the manager is used
	// return true if the database file was updated
	public static boolean init(LibraryLoader l) throws EncoreException {
		// libraryLoader is set before loadResourceFile and the scan, both of which use it through
		// addLibResource.
		boolean written = false;
		libraryLoader = l;

		// The resource file is read only on the first init; later calls reuse the maps in memory
		// and only scan for changes.
		if (allCores == null) {
			loadResourceFile();
		}

		File repository = new File(getIPRepository());
		if (!repository.isDirectory()) {
			MessageManager.internalMsg("Corrupt IP resource directory "
					+ getIPRepository());
			return written;
		}

		// First pass to see If any of the resources were deleted from
		// underneath us.
		for (Enumeration e = libResources.keys(); e.hasMoreElements();) {

			String key = (String) e.nextElement();

			File f = new File(key);

			if (!f.exists()) {
				MessageManager
						.debugMsg("found a deleted IP resources - rebuilding database.");
				resetDatabases();
				break;
			}
		}

		// make a scan of the resource repository
		String files[] = repository.list();
		// The repository was checked as a directory above, so list() here is expected to return an
		// array.
		boolean rescanned = false;
		for (int i = 0; i < files.length; i++) {

			// check if there is a update semaphore file
			String ipDirPath = repository.getAbsolutePath() + File.separator + files[i];
			File ipDirFile = new File(ipDirPath);
			if (ipDirFile.isDirectory()) {

				// check for the update semaphore
				String[] ipDirFiles = ipDirFile.list();
				boolean foundUpdateSemaphore = false;
				// Semaphore files are renamed with ".old" and then deleted; after this loop a
				// later init will not find them again and trigger another rescan.
				for (int j = 0; j < ipDirFiles.length; j++) {
					if (ipDirFiles[j].endsWith(updSemaphoreExt)) {
						MessageManager.debugMsg("Identified resource update semaphore file "
									+ ipDirFiles[j]);
						foundUpdateSemaphore = true;
						// rename the file and then delete
						String semaphoreFilePath = ipDirFile.getAbsolutePath()
											+ File.separator + ipDirFiles[j];
						File file1 = new File(semaphoreFilePath);
						File file2 = new File(semaphoreFilePath + ".old");
						file1.renameTo(file2);
						file2.delete();
					}
				}
				// if found an semaphore file
				if (foundUpdateSemaphore && !rescanned)
				{
					MessageManager.debugMsg(
										"Rescanning IP resources because resource update semaphore files found.");
					// reset all the databases and then re-scan the entire repository, once
					resetDatabases();
					rescanned = true;
					i = -1;
					continue;
				}
				
				// recheck the list of files from the resource directory
				ipDirFiles = ipDirFile.list();

				// if resources in zip file or xld file
				for (int j = 0; j < ipDirFiles.length; j++) {

					String entryPath = ipDirFile.getAbsolutePath() + File.separator
							+ ipDirFiles[j];
					String path = null;
					// Any entry whose path contains ".jar" anywhere is taken as a library; a
					// directory counts only if an .xld file is found somewhere beneath it, and
					// then its containing folder is used.
					if (entryPath.indexOf(".jar") != -1) {
						path = entryPath;
					} else {
						File dir = new File(entryPath);
						if (dir.isDirectory()) {
							// search for the xld file
							try {
								String xldPath = findXld(dir);
								if (xldPath != null) {
									int endIndex = xldPath
											.lastIndexOf(File.separator);
									path = xldPath.substring(0, endIndex);
								}
							} catch (Exception ex) {
								continue;
							}
						} else {
							continue;
						}
					}

					// is this a new resource?
					if (path != null) {
						// On Windows paths are lower-cased before lookup so that a change in case
						// does not register a stored library as new.
						if (System.getProperty("os.name").toLowerCase().startsWith(
								"window")) {
							path = path.toLowerCase();
						}
						if (libResources.getProperty(path) == null) {

							try {
								// The "Scanning" banner is shown only before the first new
								// resource; written also decides whether the resource file is
								// rewritten.
								if (!written) {
									MessageManager
											.displayMessage(
													mikp + "msgId0", 
													2, 
													"Scanning new IP resources.  Please wait...");
								}
								// A failed addResource is ignored, and written stays unchanged for
								// that path.
								addResource(path);
								written = true;
							} catch (com.ellarel.encore.encore.exception.EncoreException e2) {
								// does not matter
							}
						}
					}
				}
			}
		}

		if (written) {
			write();

			MessageManager.displayMessage(mikp + "msgId1", 2, 
					"Finished updating IP resources.");
		}
		return written;
	}

	
	public static void resetDatabases()
	{
		// reset all the databases and then re-scan the entire repository
		libResources.clear();
		allCores.clear();
		allClasses.clear();
		allClassVers.clear();
		coreVersions.clear();
		coreArchs.clear();
		visibleCores.clear();
		latestCores = null;
	}
	
	// determine if the intersection between two cores chip familyies is true
	public static boolean archOverlap(String archS, String tmp)
			throws EncoreException {
		boolean[] chipFamiliesA = PropertyManager.expandFamilies(archS);
		boolean[] chipFamiliesB = PropertyManager.expandFamilies(tmp);
		// Both arrays are indexed alike, assuming expandFamilies returns arrays of the same length
		// for any input.
		for (int k = 0; k < chipFamiliesA.length; k++) {
			if ((chipFamiliesA[k]) && (chipFamiliesB[k]))
				return true;
		}
		return false;
	}

	// populate all the local vectors and hastables based on items in the
	// resource manager file
	// if there is no resource file or it is an older version return and let
	// init handle the population
	protected static void loadResourceFile() throws EncoreException {

		// allocate everything
		libResources = new Properties();
		allCores = new Properties();
		coreVersions = new Hashtable();
		coreArchs = new Hashtable();
		allClasses = new Properties();
		allClassVers = new Properties();
		visibleCores = new Properties();
        FileInputStream lmFile = null;
        String pathS = null;
		
        int versionFail = 0;
		int missingFail = 0;
		int changedLoc = 0;
		int endFound = 0;
		
        try {

			pathS = getIPRepository() + File.separator + LMFileName;
			lmFile = new FileInputStream(pathS);
			InputStreamReader inputStreamReader = new InputStreamReader(lmFile);
			BufferedReader inputReader = new BufferedReader(inputStreamReader);

			String tmp;
			
			// If COREGenPath cannot be read or made canonical the prefix stays "uninitialized", no
			// stored path starts with it, and the file is always treated as relocated.
			String coregenPath = "uninitialized";
			try
			{
				coregenPath = PropertyManager.getGlobalProperty("COREGenPath");
				coregenPath = (new File(coregenPath)).getCanonicalPath();
				coregenPath = coregenPath.toLowerCase();
			}
			catch (Exception e)
			{
			}
			
			// make a local array of the data and set the global values before
			// validating that the resource file version is okay
			Vector localResData = new Vector();
			
			// Both flags start failed and are cleared only by a valid version line and a valid
			// resources line, so a file missing either one forces a rescan.
			versionFail = 1;
			missingFail = 1;
			changedLoc = 0;
			
			// Lines are trimmed first, so indented '#' comments are skipped too and a padded "END"
			// still ends the read; anything not a key line is held in localResData until the whole
			// header has been checked.
			while ((tmp = inputReader.readLine()) != null) {

				tmp = tmp.trim();
				if (tmp.startsWith("#")) {
					continue;
				}
				// check for the file version
				if (tmp.startsWith(fileVersionKey)) {
					// extract the string and check the version file
					String fileVers = null;
					// The last token after splitting on '=' and space is taken as the version, so
					// "fileversion = 4" and "fileversion=4" both give "4".
					StringTokenizer strTok = new StringTokenizer(tmp, "= ");
					while (strTok.hasMoreElements()) {
						fileVers = strTok.nextToken();
					}
					if (fileVers == null) {
						versionFail = 1;
						break;
					}
					int fVersion;
					try {
						fVersion = Integer.parseInt(fileVers);
						// Newer file versions are accepted as well as the current one; any older
						// or unparsable version rejects the whole file.
						if (fVersion >= fileVersion) {
							versionFail = 0;
						} else {
							versionFail = 1;
							break;
						}
					} catch (Exception e) {
						versionFail = 1;
						break;
					} finally {
						if (versionFail == 1)
							break;
					}

				}
				// load the resource information from the file
				else if (tmp.startsWith(LMResourcesName)) {
					// Maps index strings to paths, e.g. "0" to the first path; write() later
					// rebuilds the same name as the reverse map, path to index.
					orderedResourceList = new Properties();

					StringTokenizer strTok = new StringTokenizer(tmp, "= ");
					int i = 0;
					// skip the resource key
					strTok.nextToken();
					while (strTok.hasMoreElements()) {
						String resourcePath = strTok.nextToken();
						libResources.put(resourcePath, "");
						orderedResourceList.put(Integer.toString(i++), resourcePath);
						
						// change in repository location?
						if (!resourcePath.toLowerCase().startsWith(coregenPath))
						{
							changedLoc = 1;
							break;
						}
						
						// Cleared only after a path passes the location check, so a resources line
						// with no paths, or whose first path fails, keeps missingFail at 1.
						missingFail = 0;
					}
					if ((missingFail == 1) || (changedLoc == 1))
						break;
				}
				// Check if the END statement found
				else if (tmp.equalsIgnoreCase(LMEnd)) {
					endFound = 1;
					break;
				}
				// process resource files line if there is one
				else {
					localResData.addElement(tmp);
				}
			}
			lmFile.close();

			if (versionFail == 1) {
				MessageManager
						.debugMsg("Resource file version mismatch - rescanning...");
				resetDatabases();
				return;
			}
			
			if (changedLoc == 1)
			{
				MessageManager.debugMsg("Resource file relocated - rescanning...");
				resetDatabases();
				return;
			}

			if (missingFail == 1) {
				MessageManager
						.debugMsg("Resource file missing resources - rescanning...");
				resetDatabases();
				return;
			}
			if (endFound == 0) {
				MessageManager
						.debugMsg("Incomplete resource file - rescanning...");
				resetDatabases();
				return;
			}

			// now have the data used to create the databases
			MessageManager.debugMsg("Load LibraryManager resources from " + pathS);
			Vector localParams = new Vector();
			// Core lines are replayed only after the version, location, missing and END checks
			// have all passed, so a rejected file leaves the maps empty rather than half filled.
			for (int i = 0; i < localResData.size(); i++) {
				localParams.setSize(0);
				tmp = (String) localResData.elementAt(i);
				StringTokenizer strTok = new StringTokenizer(tmp, "= ");
				while (strTok.hasMoreElements()) {
					localParams.addElement(strTok.nextToken());
				}
				// Only lines of at least six tokens (core version company arch index visibility,
				// plus an optional class) become core data; shorter lines are dropped without a
				// message.
				if (localParams.size() >= 6) {
					// the value is the index, use it to get the path
					localParams
							.setElementAt(orderedResourceList
									.getProperty((String) localParams
											.elementAt(4),
											"notfound"), 4);
					addCoreData(localParams);
				}
			}
		} catch (FileNotFoundException e1) {
			// no resource file yet - init scans the repository
			return;
		} catch (IOException e2) {
			// file trouble - rescan all again
			MessageManager.internalMsg("Corrupt LibraryManager resource file "
					+ pathS);
			resetDatabases();
		}
	}

	// write the librarymanager resource file
	// init handles resource conflicts (quasi duplicate cores)
	protected static void write() throws EncoreException {
		
		// make a quick list of classes with their cores as the keys
		Hashtable CoreToClass = new Hashtable();
		Enumeration classEnum = allClasses.keys();
		while (classEnum.hasMoreElements())
		{
			String tmpClass = (String)classEnum.nextElement();
			String name = allClasses.getProperty(tmpClass);
		    CoreToClass.put(name,tmpClass);
		}
		
		String pathS = getIPRepository() + File.separator + LMFileName;

		OutputStreamWriter outStream;
        PrintWriter wOut;
		try {
			FileOutputStream outS = new FileOutputStream(pathS);
			outStream = new OutputStreamWriter(outS);
			wOut = new PrintWriter(outStream);

			String tmp = "#Library Manager resources";
			wOut.println(tmp);
			DateFormat df = DateFormat.getDateTimeInstance();
			df.setCalendar(Calendar.getInstance());
			tmp = "#" + df.format(new Date()) + " user="
					+ PropertyManager.getGlobalProperty("Username", "unknown");
			wOut.println(tmp);
			tmp = fileVersionKey + "=" + Integer.toString(fileVersion);
			wOut.println(tmp);

			// set up the keys for the resources based on the Enumeration
			// The resource line in the file contains the resource names
			// the other lines contains the index value
			int index = 0;
			String resourceLine = "";
			orderedResourceList = new Properties();
			for (Enumeration e = libResources.keys(); e.hasMoreElements();) {
				String resourcePath = (String) e.nextElement();
				// Indexes follow the Hashtable's enumeration order, so they can differ between
				// runs; each core line stores its index, so the file reads back correctly.
				orderedResourceList.put(resourcePath, Integer.toString(index++));
				// Each path is prefixed with a space, so the line reads "resources= p1 p2"; the
				// reader splits on '=' and space, so the extra space is harmless.
				resourceLine = resourceLine + " " + resourcePath;
			}
			tmp = LMResourcesName + "=" + resourceLine;
			wOut.println(tmp);

			for (Enumeration e = allCores.keys(); e.hasMoreElements();) {
				String coreKey = (String) e.nextElement();
				String visibility = "I";
				if (visibleCores.getProperty(coreKey) != null)
					visibility = "V";
				String library = allCores.getProperty(coreKey);
				// A core whose library is not among libResources is written with index "notfound",
				// which the reader cannot resolve back to a path.
				String libraryIndex = orderedResourceList.getProperty(library,
						"notfound");
				Vector tokens = unformatKey(coreKey);
				// Core lines are written in the order name, version, company, arch, so field
				// positions differ from the key order name|company|arch|version.
				tmp = (String) tokens.elementAt(0) + " "
						+ (String) tokens.elementAt(3) + " "
						+ (String) tokens.elementAt(1) + " "
						+ (String) tokens.elementAt(2) + " " + libraryIndex + " "
						+ visibility;

				// check if there is a core class

				String tmpClass = (String)CoreToClass.get(coreKey);
				if (tmpClass != null)
					tmp += " " + tmpClass;
					
				wOut.println(tmp);
			}
			// END is written last; a file cut short before it is rejected on load as incomplete.
			wOut.println(LMEnd);
			wOut.flush();
			outS.close();
		} catch (IOException e) {
			MessageManager.displayMessage(mikp + "msgLMWriteError", 
					1, "Error writing IP resources to {0}.  Please check "
							+ "the permissions.", pathS);
			return;
		}

		MessageManager.debugMsg("Saved LibraryManager resources to " + pathS);
		// Reached only after a successful write; on IOException the method returns early and
		// permissions are left alone.
		FileManager.makeFileWorldWritable(pathS);
	}

	// return the .xld path string
	protected static String findXld(File dir) throws EncoreException {
		// Files in this directory are checked first, then subdirectories depth first, so the
		// shallowest .xld wins within a branch; null means none was found.
		String files[] = dir.list();
		for (int i = 0; i < files.length; i++) {
			String pathS = dir.getAbsolutePath() + File.separator + files[i];
			File libDir = new File(pathS);
			if (!libDir.isDirectory()) {
				if (pathS.endsWith(".xld")) {
					// The canonical path is preferred; if it cannot be resolved the joined path is
					// returned instead.
					try {
						return libDir.getCanonicalPath();
					} catch (Exception e) {
						return pathS;
					}
				}
			}
		}
		for (int i = 0; i < files.length; i++) {
			String pathS = dir.getAbsolutePath() + File.separator + files[i];
			File libDir = new File(pathS);
			if (libDir.isDirectory()) {
				try {
					pathS = findXld(libDir);
					if (pathS != null)
						return pathS;
				} catch (EncoreException e) {
					continue;
				}
			}
		}
		return null;
	}

	
	
	
	// load the library using the librarymanager
	protected static void addResource(String path) throws EncoreException {
		MessageManager.displayMessage(mikp + "msgId2", 2, 
				"   {0}...", path);
		addLibResource(path);
	}

	// return the path to the IP repository
	protected static String getIPRepository() throws EncoreException {

		String repository = null;

		try {
			repository = PropertyManager
					.getGlobalProperty("COREGenPath")
					+ File.separator + "ip";
		} catch (InvalidPropertyException e) {
			// Rethrown as is; the library manager cannot work without COREGenPath.
			throw e;
		}

		return repository;
	}

	// load a library using the librarymanager
	protected static void addLibResource(String path) {

		// if the library is already in the database, return;
		if (libResources.getProperty(path) != null) {
			MessageManager
					.displayMessage(mikp + "msgId3", 
							1, 
							"Library resource {0} has already been loaded - ignoring.",
							path);
			return;
		}

		IPLibrary library;

		// ok, wrong string given as the name
		try {
			library = libraryLoader.LoadLibrary(path);
		} catch (com.ellarel.encore.encore.exception.EncoreException e) {
			MessageManager.displayMessage(mikp + "msgId4", 
					1, 
					"Error loading library resource {0} - ignoring.", path);
			return;
		}

		// process all the library's cores
		Vector cores = library.getAllCores();
		for (int i = 0; i < cores.size(); i++) {
			addCoreResource((IPCore) cores.elementAt(i), path);
		}

		try {
			// Each library is unloaded once its cores are indexed, so building the database does
			// not keep libraries loaded.
			libraryLoader.UnLoadLibrary(path);
		} catch (EncoreException e) {
			// should not happen
			MessageManager
					.internalMsg("Error unloading library " + path);
		}

		// add the library
		libResources.put(path, "");
	}


	// add a core using the librarymanager
	protected static void addCoreResource(IPCore core, String library) {

		// get the core characteristics that are keys in hashtable
		String name = core.getValue("module");

		String vers = core.getValue("version");
		String arch = core.getValue("chipFamily");
		String comp = core.getValue("companyName");

		if ((name == null) || (name.length() == 0)) {
			MessageManager
					.displayMessage(		mikp + "msgBadCoreName", 
							1, 
							"Invalid module name specified for core {0} - ignoring.",
							core);
			return;
		}
		if ((vers == null) || (vers.length() == 0)) {
			MessageManager.displayMessage(mikp + "msgBadCoreVer", 
					1, 
					"Invalid version specified for core {0} - ignoring.", name);
			return;
		}
		if ((arch == null) || (arch.length() == 0)) {
			MessageManager.displayMessage(mikp + "msgBadCoreArch", 
					1, 
					"Invalid architecture specified for core {0} - ignoring.", name);
			return;
		}
		// validate the architecture
		try {
			// The raw family is validated before normalization; failing cores are skipped so
			// archOverlap can later expand every stored arch.
			PropertyManager.expandFamilies(arch);
		} catch (com.ellarel.encore.encore.exception.EncoreException e) {
			MessageManager
					.displayMessage(		mikp + "msgIllegalCoreArch", 
							1, 
							"Invalid architecture {0} specified for core {1} - ignoring.",
							arch, name);
			return;
		}
		if ((comp == null) || (comp.length() == 0)) {
			MessageManager.displayMessage(mikp + "msgBadCoreCompany", 
					1, 
					"Invalid company specified for core {0} - ignoring.", name);
			return;
		}

		// Normalization must match getFormattedCoreName, getCoreResource, getCoreVersions and
		// getCoreArchs; e.g. "Virtex 4" becomes "virtex+4", and any company containing "ellarel"
		// becomes just "ellarel".
		arch = arch.toLowerCase();
		arch = arch.replace(' ', '+');
		comp = comp.toLowerCase();
		if (comp.indexOf("ellarel") != -1)
		{
			comp = "ellarel";
		}
		else
		{
			comp = comp.replace(' ', '_');
		}
		
		// If not visible let the value be I and not i
		String visible = "V";
		if (!core.isVisible())
			visible = "I";
		
		// get the core class
		String coreClass = core.getCoreClassPath();

		// Field order name, version, company, arch, library, visibility, class matches the token
		// order of a resource-file core line, so addCoreData serves both sources.
		Vector coreData = new Vector();
		coreData.addElement(name);
		coreData.addElement(vers);
		coreData.addElement(comp);
		coreData.addElement(arch);
		coreData.addElement(library);
		// the visible string
		coreData.addElement(visible);
		// The class is appended only when present, giving six fields, which addCoreData reads as
		// no class.
		if (coreClass != null)
			coreData.addElement(coreClass);

		addCoreData(coreData);
	}

	// add a core using the librarymanager
	protected static void addCoreData(Vector coreData) {

		// set up the keys for the local parameters in the core data
		String name = (String) coreData.elementAt(0);
		String vers = (String) coreData.elementAt(1);
		String comp = (String) coreData.elementAt(2);
		String arch = (String) coreData.elementAt(3);
		String library = (String) coreData.elementAt(4);
		String visible = (String) coreData.elementAt(5);
		String coreClass = null;
		if (coreData.size() > 6)
			coreClass = (String) coreData.elementAt(6);

		// first check for duplicate cores
		Vector tmp = new Vector();
		tmp.addElement(name);
		tmp.addElement(comp);
		tmp.addElement(arch);
		tmp.addElement(vers);
		String key = formatKey(tmp);
		// The first library to register a name|company|arch|version key keeps it; later duplicates
		// are reported and dropped, with no maps changed.
		if (allCores.getProperty(key) != null) {
			String libraries = library;
			String old = allCores.getProperty(key);
			// The message names both libraries only when they differ, ignoring case; otherwise it
			// shows one path.
			if (!library.equalsIgnoreCase(old))
				libraries += " and " + old;

			Object[] s = new Object[5]; 
			s[0] = name;
			s[1] = vers;
			s[2] = arch;
			s[3] = comp;
			s[4] = libraries;
			
			MessageManager
					.displayMessage(
									mikp + "msgId5", 
							1,
							"Duplicate core resource {0},{1},{2},{3} found in {4}.", 
							s);
			return;
		}

		// check for duplicate cores classes
		String classKey = null;
		if ((coreClass != null) && (coreClass.length() > 0)) {
			// A core class may belong to only one core; a second core that declares the same class
			// is rejected outright, not just its class mapping.
			if (allClasses.getProperty(coreClass) != null) {
				String libraries = library;
				String old = allCores.getProperty(allClasses.getProperty(coreClass));
				if (!library.equalsIgnoreCase(old))
					libraries += " and " + old;
				MessageManager
						.displayMessage(		mikp + "msgId6", 
								1, 
								"Duplicate core class resource {0} found in {1}.", 
								coreClass, libraries);
				return;
			}

			Vector classData = new Vector();
			classData.addElement(coreClass);
			classData.addElement(vers);
			classKey = formatKey(classData);
		}

		// if this is okay, then add this data to allCores
		tmp.setSize(0);
		tmp.addElement(name);
		tmp.addElement(comp);
		tmp.addElement(arch);
		String coreKey = formatKey(tmp);

		// Versions accumulate per name|company|arch, e.g. "fifo|ellarel|virtex" holds
		// ["1.0","2.1"]; the duplicate check above keeps them from repeating.
		Vector prevVersions = (Vector) coreVersions.get(coreKey);
		if (prevVersions == null)
			prevVersions = new Vector();
		prevVersions.addElement(vers);
		coreVersions.put(coreKey, prevVersions);

		// get the architecture that this version of the core has
		tmp.setSize(0);
		tmp.addElement(name);
		tmp.addElement(comp);
		tmp.addElement(vers);
		String key2 = formatKey(tmp);
		// Archs accumulate per name|company|version, so getCoreLibResource can find which arch
		// entry overlaps a requested family.
		Vector prevArchs = (Vector) coreArchs.get(key2);
		if (prevArchs == null)
			prevArchs = new Vector();

		// Reached only after both duplicate checks pass, so allCores, allClasses and allClassVers
		// are updated together or not at all.
		allCores.put(key, library);

		// add class information if needed
		if (classKey != null) {
			allClasses.put(coreClass,key);
			allClassVers.put(classKey, key);
		}

		// visible core?
		if (visible.equalsIgnoreCase("V"))
			visibleCores.put(key,visible);
		
		prevArchs.addElement(arch);
		coreArchs.put(key2, prevArchs);

	}

	// return the core class mapped to the given formatted core, or null
	protected static String findClass(String coreClass) {
		// Searches values, i.e. formatted cores, and returns the first token of the matching key;
		// since keys are class names this is normally the class name itself.
		for (Enumeration keyList = allClasses.keys(); keyList
				.hasMoreElements();) {
			String key = (String) keyList.nextElement();
			if (coreClass.equals(allClasses.getProperty(key))) {
				Vector result = unformatKey(key);
				return (String) result.elementAt(0);
			}
		}

		return null;
	}

	// return the path of the library jar that contains the specified core
	// return null if core not found
	protected static String getCoreResource(String name, String company,
			String arch, String vers) {
		String reply = null;

		if (allCores != null) {
			company = company.toLowerCase();
			if (company.indexOf("ellarel") != -1)
			{
				company = "ellarel";
			}
			else
			{
				company = company.replace(' ', '_');
			}
			arch = arch.toLowerCase();
			arch = arch.replace(' ', '+');
			Vector data = new Vector();
			data.addElement(name);
			data.addElement(company);
			data.addElement(arch);
			data.addElement(vers);
			String key = formatKey(data);
			reply = allCores.getProperty(key);
		}
		return reply;
	}

	
	
	// get the formatted core associated with a class
	protected static String getClassCoreName(String coreClass) {
		String reply = null;
		if (allClasses != null)
			reply = allClasses.getProperty(coreClass);
		return reply;
	}

	// get the formatted core associated with a class and version
	protected static String getClassCoreName(String coreClass, String version) {
		String reply = null;
		if (allClassVers != null) {
			Vector data = new Vector();
			data.addElement(coreClass);
			data.addElement(version);
			String key = formatKey(data);
			reply = allClassVers.getProperty(key);
		}
		return reply;
	}

	// return the version vector of the core
	// return null if core name not found
	protected static Vector getCoreVersions(String name, String company, String arch) {
		Vector reply = null;
		if (coreVersions != null) {
			company = company.toLowerCase();
			if (company.indexOf("ellarel") != -1)
			{
				company = "ellarel";
			}
			else
			{
				company = company.replace(' ', '_');
			}
			arch = arch.toLowerCase();
			arch = arch.replace(' ', '+');
			// Returns the version list of the first stored arch that overlaps the request; with
			// several overlapping archs, which one is taken depends on Hashtable order.
			for (Enumeration keyEnum = coreVersions.keys(); keyEnum
					.hasMoreElements();) {
				String key = (String) keyEnum.nextElement();
				Vector data = unformatKey(key);

				// if the company and core name are the same
				if (name.equals((String) data.elementAt(0))
						&& company.equals((String) data.elementAt(1))) {

					// if this key's architecture overlaps with the arch passed
					// in

					String tmpString = (String) data.elementAt(2);
					try {
						if (archOverlap(arch, tmpString))
							return (Vector) coreVersions.get(key);
					} catch (EncoreException e) {
						String displayString = arch;
						try {
							PropertyManager.expandFamilies(tmpString);
						} catch (EncoreException e2) {
							displayString = tmpString;
						}

						MessageManager
								.displayMessage(
												mikp + "msgBadArch", 
										1,
										"Core {0} has an illegal architecture {1}", 
										name, displayString);
						// One illegal stored arch ends the whole search with null, even if another
						// key would match.
						return reply;
					}
				}
			}
		}
		return reply;
	}

	// return the core architecture vector of the core (excluding the
	// architecture)
	// return null if core name not found
	protected static Vector getCoreArchs(String name, String company, String version) {
		Vector reply = null;
		if (coreArchs != null) {
			company = company.toLowerCase();
			if (company.indexOf("ellarel") != -1)
			{
				company = "ellarel";
			}
			else
			{
				company = company.replace(' ', '_');
			}
			Vector data = new Vector();
			data.addElement(name);
			data.addElement(company);
			data.addElement(version);
			String key = formatKey(data);
			reply = (Vector) coreArchs.get(key);
		}
		return reply;
	}

}
