/*
 * Keeps one COREGen project's state in static tables: its elaboration properties, the active or
 * inactive status of each core, the library resources of its active cores, and a list of recent
 * project paths. setProject checks a directory, saves pending changes, moves the old tables into
 * save slots, and loads coregen.prj, sorting each key into a property or a core entry. It then
 * resolves resources, copies properties into PropertyManager and notifies the listener. init must
 * run first, because it creates the stack and recent list and fills projectTypes, which loading,
 * defaults and updates all consult. write touches disk only while projectModified is set, and
 * finalizeUponExit saves both files at shutdown.
 */
package com.ellarel.encore.util.manager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.CommandListener;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.exception.InvalidProjectException;
import com.ellarel.encore.util.exception.InvalidPropertyException;
import com.ellarel.encore.util.exception.NoCurrentProjectException;
import com.ellarel.encore.util.interfaces.LibraryLoader;
import com.ellarel.encore.util.interfaces.LogFileWriter;
import com.ellarel.encore.util.interfaces.ProjectListener;
import com.ellarel.encore.util.library.IPCore;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
  The project manager maintains properties for a COREGen project
  */
final public class ProjectManager {
	/**
	 * Written under fileVersionKey into each project file; loadProjectFile rejects a file whose
	 * recorded number is lower, so a file holding 1 fails while 2 or 3 loads.
	 */
	protected static int fileVersion = 2;
	protected static String fileVersionKey = "fileversion";

	/**
	 * Prefix joined to a suffix such as "msgId0" to form the message keys passed to
	 * MessageManager.displayMessage.
	 */
	public static final String mikp =
	     "message.encore.util.manager.ProjectManager.";

	/**
	  The cores currently associated with this project.
	  */
	protected static Properties projectCores = new Properties ();

	/**
	  The COREGen elaboration properties for this project.
	  */
	protected static Properties projectProperties = new Properties ();

	// resolved elements of the project
	/**
	  The IP Core resources associated with this project.
	  */
	protected static Properties projectLibResources = new Properties ();


	/**
	 * Set by every core or property change and cleared at the end of write; while false, write
	 * returns without touching disk.
	 */
	protected static boolean projectModified = false;
	/**
	 * Set when a path is added to knownProjects or when loadKnownProjectFile drops an invalid
	 * path; finalizeUponExit rewrites the recent list only while it is true.
	 */
	protected static boolean knownProjectModified = false;

	/**
	  The "Recent Projects" list
	  */
	protected static Vector knownProjects = null;

	/**
	  The stack of project properties for nested elaborations.
	  */
	protected static Vector projectPropertiesStack = null;

	// ----------------------------------------------
	// Listeners to project changes
	// ----------------------------------------------
	protected static LibraryLoader libraryLoader = null;
	/**
	  A listener for changes to the current project
	  */
	protected static ProjectListener projectListener = null;
	/**
	 * Receives "SET" commands when updatePropertyManager re-applies user properties with
	 * reflectChange true.
	 */
	protected static CommandListener commandListener = null;
	/**
	 * Receives "type=value" lines for user properties copied directly into PropertyManager, unless
	 * the caller suppresses logging.
	 */
	protected static LogFileWriter logFileWriter = null;
	// ----------------------------------------------

	/**
	  The name of the project file
	  */
	protected static String PROJFILENAME = "coregen.prj";

	/**
	  The name of the list of recent projects
	  */
	protected static String KNOWNPROJFILENAME = "known.prj";

	protected static String PROJECTRESOURCESNAME = "resources";

	/**
	 * Status values stored against each core key in projectCores; isCoreActive treats a missing
	 * key as inactive and compares ignoring case.
	 */
	protected static String STATUSACTIVE = "active";
	protected static String STATUSINACTIVE = "inactive";

	/**
	 * Null until setProject succeeds; newProject never sets it, and inProject, knowsAboutCore and
	 * pushProject depend on it.
	 */
	protected static String currentProject = null;

	// THE PROJECT PROPERTIES
	public final static String BUSFORMAT = "BusFormat";
	/**
	 * Keys in projectProperties are these names lower-cased, for example "expandedprojectpath", so
	 * every lookup lower-cases them first.
	 */
	public final static String EXPANDEDPROJECTPATH =
	    "ExpandedProjectPath";
	public final static String PROJECTPATH = "ProjectPath";
	public static final String VIEWLOGICLIBRARYALIAS =
	    "ViewlogicLibraryAlias";
	public static final String XILINXFAMILY = "EllarelFamily";
	public static final String DESIGNFLOW = "DesignFlow";
	public static final String FLOWVENDOR = "FlowVendor";
	public static final String SIMOUTPUTS = "SimulationOutputProducts";

	/**
	  The names of the project properties.
	  */
	public static final Vector projectTypes = new Vector ();

	/**
	 * Cleared by init when os.name starts with "window"; in this class it only changes the default
	 * ViewlogicLibraryAlias.
	 */
	protected static boolean isUnixOs = true;

	/**
       Instantiates a new <code>ProjectManager</code>
	  */
	protected ProjectManager () {
	}


	/**
	  Initializes the class
	  */
	public static void init (LibraryLoader loader, 
	     CommandListener cListener, LogFileWriter writer) {
		// Stored collaborators are used later without null checks, so updatePropertyManager needs
		// init to have supplied them.
		libraryLoader = loader;
		commandListener = cListener;
		logFileWriter = writer;

		// The stack exists only after init; pushProject and popProject dereference it.
		projectPropertiesStack = new Vector ();

		// If the recent file can't be read, for example because the global COREGenPath property is
		// missing, the list starts empty instead of failing init.
		try {
			knownProjects = loadKnownProjectFile ();
		} catch (EncoreException e) {
			knownProjects = new Vector ();
		}

		// For example "Windows NT" lower-cases to "windows nt", which starts with "window", so
		// isUnixOs becomes false.
		String os = System.getProperty ("os.name");
		os = os.toLowerCase ();
		if (os.startsWith ("window")) {
			isUnixOs = false;
		}

		// populate project property types
		for (int i = 0; i < PropertyManager.projectTypes.length; i++) {
			// Visible types are added before hidden ones; this list drives getDefaultProps, the
			// property-or-core split in loadProjectFile and updatePropertyManager, and init never
			// clears it first.
			projectTypes.addElement (PropertyManager.projectTypes [i]);
		}
		for (int i = 0; i < PropertyManager.hiddenProjectTypes.length; i++) {
			projectTypes.addElement (
			    PropertyManager.hiddenProjectTypes [i]);
		}
	}

	/**
	 * Only one listener is kept; a later call replaces the earlier one.
	 */
	public static void addProjectListener (ProjectListener listener) {
		projectListener = listener;
	}


	/**
	  Validates that <code>project</code> is an existing, writable
	  COREGen project directory.

	  @exception InvalidProjectException Thrown if <code>project</code>
	  is invalid.
	  */
	public static boolean validateProjectPath (
	   String project, boolean quiet) throws InvalidProjectException {
		// perform standalone project tests first
		if (! FileManager.validateDirectoryExistance (project)) {
			// quiet only suppresses the message; the exception is still thrown.
			if (! quiet) {
				MessageManager.displayMessage (mikp + "msgId0", 
				      1, 
				      "Project {0} does not exist.", project);
			}
			throw (new InvalidProjectException ());
		}
		if (! FileManager.validateDirectoryWritable (project)) {
			if (! quiet) {
				MessageManager.displayMessage (mikp + "msgId1", 
				      1, 
				      "Project {0} is not writable.", project);
			}
			throw (new InvalidProjectException ());
		}
		// validateProject either returns true or throws, so this method never returns false and
		// callers learn of failure only through the exception.
		validateProject (project, quiet);
		return (true);
	}

	/**
	  Changes the current <code>project</code>.  This will update
	  the global <code>PropertyManager</code>.
	  */
	public static void setProject (String project) 
	       throws InvalidProjectException {
		// Validation comes first, so an invalid path throws before any state is touched.
		validateProjectPath (project, false);
		// Pending changes of the outgoing project are saved while projectProperties still holds
		// its path, because write builds the file name from that table.
		write ();
		// unloadProject copies the old tables into the save slots before clearing them, which lets
		// the failure branch put them back.
		unloadProject ();
		// Defaults fill every property first; loadProjectFile then overwrites those found in the
		// file, and the two path values stay as computed here because write never saves them.
		projectProperties = getDefaultProps (project);
		try {
			loadProjectFile (project);
			idLibResources ();
			loadLMResources ();
		} catch (EncoreException e) {
			// A load or resource failure restores the previous tables; currentProject has not
			// changed yet, so the old project stays current.
			restoreProject ();
			throw (new InvalidProjectException ());
		}
		currentProject = project;

		// The no-argument overload copies every non-empty property into PropertyManager, logging
		// user properties, then fires projectPropertyChanged.
		updatePropertyManager ();

		if (projectListener != null) {
			projectListener.projectChanged ();
		}

		// The expanded path joins the recent list only if no entry is an exactly equal string.
		String path = projectProperties.getProperty (
		    EXPANDEDPROJECTPATH.toLowerCase ());
		if (path != null) {
			boolean newPath = true;
			for (int i = 0; i < knownProjects.size (); i++) {
				if (path.equals ((String) knownProjects.elementAt (i))) {
					newPath = false;
					break;
				}
			}
			if (newPath) {
				knownProjects.addElement (projectProperties.getProperty (
				    EXPANDEDPROJECTPATH.toLowerCase ()));
				knownProjectModified = true;
			}
		}
	}
	/**
	 * Writes only if something changed since the last write.
	 */
	public static void saveProject () throws InvalidProjectException {
		write (); 
	}

	/**
	  Creates a new project in the specified <code>directory</code>.
	  */
	public static void newProject (String directory) 
	     throws InvalidProjectException {
		// Existence and writability are checked separately so each failure gets its own message.
		if (! FileManager.validateDirectoryExistance (directory)) {
			MessageManager.displayMessage (mikp + "msgId3",
			   1,
			   "New Project directory {0} does not exist.", directory);
			throw (new InvalidProjectException ());
		}
		if (! FileManager.validateDirectoryWritable (directory)) {
			MessageManager.displayMessage (mikp + "msgId4",
			   1,
			   "New Project directory {0} is not writable.", directory);
			throw (new InvalidProjectException ());
		}

		try {
			// A quiet validation that succeeds means coregen.prj already exists; the method
			// reports this and returns without changing anything. The swallowed exception is the
			// expected case of a directory with no project file.
			if (validateProjectPath (directory, true)) {
				MessageManager.displayMessage (
				    mikp + "msgId5",
				    0,
				    "Attempt to create new Project for existing " +
				    "Project {0}", directory);
				return;
			}
		} catch (InvalidProjectException e) {}
		// The current tables are set aside and replaced with defaults whose ProjectPath is the new
		// directory, so the write inside activateLatestCores creates coregen.prj there.
		unloadProject ();
		projectProperties = getDefaultProps (directory);
		try {
			activateLatestCores ();
			idLibResources ();
			// Unlike setProject, this add does not check for an existing entry.
			knownProjects.addElement (projectProperties.getProperty (
			   EXPANDEDPROJECTPATH.toLowerCase ()));
			knownProjectModified = true;

			if (projectListener != null) {
				projectListener.projectNew ();
			}
		} catch (EncoreException e) {
			MessageManager.displayMessage (mikp + "msgId2",
			    1,
			    "Could not create new Project.");
			throw (new InvalidProjectException ());
		} finally {
			// The finally block runs on success too, so the in-memory tables return to the
			// previous project and the new one becomes current only through a later setProject.
			restoreProject ();
		}
	}
	/**
	 * Every displayable core is first marked inactive, then each given core is marked active;
	 * since projectCores is not cleared, cores outside the displayable list keep their old status.
	 */
	public static void UpdateProjectCores (Vector activeCores) 
	    throws InvalidProjectException {
		projectModified = true;

		Vector cores = LibraryManager.getAllDisplayableCores ();
		for (int i = 0; i < cores.size (); i++) {
			String core = (String) cores.elementAt (i);
			projectCores.put (core, ProjectManager.STATUSINACTIVE);
		}

		for (int i = 0; i < activeCores.size (); i++) {
			// Cores are keyed by LibraryManager's formatted name, the same form getCores and
			// isCoreActive use.
			String core = LibraryManager.getFormattedCoreName (
			   (IPCore) activeCores.elementAt (i));
			projectCores.put (core, ProjectManager.STATUSACTIVE);
		}

		write ();

		if (projectListener != null) {
			projectListener.projectChanged ();
		}
	}
	public static void UpdateProjectCoresToLatest () 
	    throws InvalidProjectException {
		// activateLatestCores already writes the project file, so only the listener remains to be
		// told.
		activateLatestCores ();

		if (projectListener != null) {
			projectListener.projectChanged ();
		}
	}

	/**
	  Returns the version of the named core in this project,
	  if the core is contained therein.
	  */
	public static String getProjectCoreVersion (String name, 
	        String lib, String uArch) {
		// The name is normalised to the key format used in projectCores: lower case, with spaces
		// turned into '+' in the architecture; a library whose name contains "ellarel" is reduced
		// to "ellarel", and spaces in any other library become '_'.
		uArch = uArch.toLowerCase ();
		// For example architecture "Virtex E" becomes "virtex+e", and library "My Lib" becomes
		// "my_lib".
		uArch = uArch.replace (' ', '+');
		lib = lib.toLowerCase ();
		if (lib.indexOf ("ellarel") != -1) {
			lib = "ellarel";
		} else {
			lib = lib.replace (' ', '_');
		}

		// Only active entries are examined; the table's enumeration order is unspecified, so if
		// several active versions match, which version is returned is not fixed.
		for (Enumeration e = projectCores.keys (); 
		     e.hasMoreElements ();) {
			String coreType = (String) e.nextElement ();
			if (! isCoreActive (coreType)) {
				continue;
			}

			// unformatKey splits the key into name, vendor and architecture at positions 0 to 2;
			// name is compared exactly as the caller passed it, with no lower-casing.
			Vector coreIdComponents = LibraryManager.unformatKey (
			    coreType);
			String coreName = (String) coreIdComponents.elementAt (0);
			String vendor = (String) coreIdComponents.elementAt (1);
			String arch = (String) coreIdComponents.elementAt (2);

			if (coreName.equals (name) && vendor.equals (lib)) {
				// correct core, check architecture
				try {
					if (LibraryManager.archOverlap (arch, uArch)) {
						// match if arch overlap
						return (
						   LibraryManager.getCoreVersionFromFormattedName (
						   coreType));
					}
				} catch (EncoreException ex) {
					// bad arch
					MessageManager.displayMessage (
					   mikp + "msgBadArchProj", 1,
					   "Project core {0} has an illegal architecture" +
					   " {1}", coreName, uArch);
					// An illegal architecture ends the whole search, so the method then returns
					// null even if later entries would match.
					break;
				}
			}
		}
		// Null means no active core matched by name, library and overlapping architecture.
		return (null);
	}


	public static Vector getLibResources () {
		// Returns a fresh Vector of the resource keys; the table's values are empty placeholders.
		Vector libRes = new Vector ();
		for (Enumeration e = projectLibResources.keys ();
		     e.hasMoreElements ();) {
			String resource = (String) e.nextElement ();
			libRes.addElement (resource);
		}
		return (libRes);
	}
	/**
	  Returns the cores associated with the current project.
	  */
	public static Vector getCores () {
		// Each active key is resolved to an IPCore; keys that can't be resolved are reported and
		// skipped, and invisible cores are left out silently.
		Vector cores = new Vector ();
		for (Enumeration e = projectCores.keys (); 
		     e.hasMoreElements ();) {
			String coreType = (String) e.nextElement ();

			if (! isCoreActive (coreType)) {
				continue;
			}

			IPCore core = LibraryManager.getIPCoreFromCoreFormat (coreType);
			if (core == null) {
				MessageManager.displayMessage (mikp + "msgId7",
				    1, 
				   "Could not locate Project core {0}", coreType);
			} else {
				if (core.isVisible ()) {
					cores.addElement (core);
				}
			}
		}
		return (cores);
	}

	/**
	  Tests whether the current project knows about the specified
	  core.
	  @return True if the project knows about this core, False
		otherwise.
	  */
	public static boolean knowsAboutCore (IPCore core) {
		// Any entry counts, active or inactive; with no current project the answer is always
		// false.
		if (currentProject != null) {
			String coreString = LibraryManager.getFormattedCoreName (
			    core);
			if (projectCores.getProperty (coreString) != null) {
				return (true);
			}
		}
		return (false);
	}

	/**
	  Tests whether a current project is set.
	  @return True if there is a current project, False otherwise
	  */
	public static boolean inProject () {
		if (currentProject == null) {
			return (false);
		} else {
			return (true);
		}
	}

	/**
	  Returns the list of known coregen projects maintained in the
	  preferences directory.
	  */
	public static Vector getKnownProjects () {
		// The live Vector is returned, so changes a caller makes end up in the recent file written
		// at exit.
		return (knownProjects);
	}

	/**
	  Returns the name of the project file
	  */
	public static String getProjectFileName () {
		return (PROJFILENAME);
	}

	/**
	  Pushes the current project (properties/resources) onto the
	  project stack.  All future property changes are made to
	  a new property set.  The caller must call @see popProject()
	  to replace the property set.
	  */
	public static void pushProject () throws InvalidProjectException {
		// Without a current project there is no directory to build the fresh defaults from, so the
		// push is refused.
		if (! inProject ()) {
			throw (new InvalidProjectException ());
		}
		// The outgoing set is kept on the stack, and a default set for the same directory takes
		// its place; updatePropertyManager(false, true) installs the defaults without writing log
		// lines.
		projectPropertiesStack.addElement (projectProperties);
		projectProperties = getDefaultProps (currentProject);
		updatePropertyManager (false, true);
	}

	/**
	  Pops the current project from the  project stack.  The
	  properties associated with this project are re-established
	  in the property manager
	  */
	public static void popProject () {
		// Popping an empty stack is reported and ignored, leaving the current set in place.
		if (projectPropertiesStack.size () <= 0) {
			MessageManager.internalMsg ("Tried to pop empty property stack");
			return;
		}
		projectProperties = (Properties) (
		    projectPropertiesStack.lastElement ());
		projectPropertiesStack.removeElementAt (
		    projectPropertiesStack.size () - 1);
		// reflectChange routes user properties through SET commands to commandListener, and the
		// rest go straight into PropertyManager.
		updatePropertyManager (true);
	}

	/**
	  Saves the modified project file and known projects file
	  before COREGen exits.
	  */
	public static void finalizeUponExit () {
		// The path defaults to empty, so nothing is written when no project directory was ever
		// loaded.
		String projectPath = projectProperties.getProperty (
		    PROJECTPATH.toLowerCase (), "");
		if (projectModified && projectPath.length () > 0) {
			try {
				write ();
			} catch (EncoreException e) {
				MessageManager.internalMsg ("Error updating Project " +
				    "file in " + projectPath);
			}
		}
		if (knownProjectModified) {
			try {
				// Failures writing the recent list are ignored at exit.
				writeKnownProjects ();
			} catch (EncoreException e) {}
		}
	}

	// ----------------------------------------------
	// utility methods
	// ----------------------------------------------

	protected static void activateLatestCores () 
	    throws InvalidProjectException {
		// Clearing first means cores outside the displayable list are dropped entirely, unlike in
		// UpdateProjectCores.
		projectModified = true;

		projectCores.clear ();

		// first make all cores the component knows about inactive
		Vector cores = LibraryManager.getAllDisplayableCores ();
		for (int i = 0; i < cores.size (); i++) {
			String core = (String) cores.elementAt (i);
			projectCores.put (core, ProjectManager.STATUSINACTIVE);
		}

		// now activate the latest visible versions
		Vector latestCores = LibraryManager.getLatestVisibleCores ();
		for (int i = 0; i < latestCores.size (); i++) {
			String core = (String) latestCores.elementAt (i);
			projectCores.put (core, ProjectManager.STATUSACTIVE);
		}
		write ();
	}

	/**
	  Writes the current project file.  Updates the "ProjectModified"
	  flag.
	  */
	protected static void write () throws InvalidProjectException {
		// Returning early here lets callers invoke write freely after every change without
		// rewriting an unchanged file.
		if (! projectModified) {
			return;
		}
		String projectPath = projectProperties.getProperty (
		    PROJECTPATH.toLowerCase (), "");
		// For example ProjectPath "/work/proj" on Unix gives "/work/proj/coregen.prj".
		String fileName = projectPath +	File.separator + PROJFILENAME;

		Properties fullProps = new Properties ();
		fullProps.put (ProjectManager.fileVersionKey,
		    Integer.toString (ProjectManager.fileVersion));

		for (Enumeration e = projectProperties.keys (); 
		     e.hasMoreElements ();) {
			String key = (String) e.nextElement ();
			key = key.toLowerCase ();
			// Both path properties are left out, so the file carries no location and those values
			// come from getDefaultProps for whichever directory it is opened from.
			if (key.equalsIgnoreCase (PROJECTPATH) ||
			    key.equalsIgnoreCase (EXPANDEDPROJECTPATH)) {
				continue;
			}
			fullProps.put (key, projectProperties.getProperty (key));
		}
		// Core entries share the same flat file as properties; loadProjectFile tells them apart by
		// whether the key is a known project type.
		for (Enumeration e = projectCores.keys (); 
		     e.hasMoreElements ();) {
			String key = (String) e.nextElement ();
			fullProps.put (key, projectCores.getProperty (key));
		}

		try {
			MessageManager.debugMsg ("Saving Project file to " + 
			    fileName);
			FileOutputStream fos = new FileOutputStream (fileName);
			fullProps.save (fos, "Project Manager ");
			fos.close ();
		} catch (IOException e) {
			MessageManager.displayMessage (
			   mikp + "msgId10",
			   1, 
			   "Error writing Project file {0}.  The Project " +
			   "will not be updated/created.  " +
			   "Please check the permissions.", fileName);
		}
		// The file is made world-writable after every write, whether or not the write succeeded.
		FileManager.makeFileWorldWritable (fileName);

		projectModified = false;
	}
	/**
	  Maintains the known projects file.  Updates the
	  "knownProjectModified" flag.
	  */
	protected static void writeKnownProjects () 
	    throws InvalidPropertyException {
		// Rereads the file, which drops paths that no longer validate, then appends in-memory
		// entries not already present, so the result is the union without duplicates.
		String knownProjectFile = null;

		String coregenDir;
		try {
			coregenDir = PropertyManager.getGlobalProperty (
			    "COREGenPath");
		} catch (InvalidPropertyException e) {
			throw (e);
		}
		knownProjectFile = coregenDir + File.separator +
		    "preferences" +
		    File.separator + KNOWNPROJFILENAME;

		/* The list of project names that are valid */
		Vector projectNames = new Vector ();

		// read in the list of valid known names
		try {
			projectNames = loadKnownProjectFile ();
		} catch (EncoreException e) {}

		// add in newly added names
		for (int i = 0; i < knownProjects.size (); i++) {
			// contains uses equals, so only an exactly equal path string counts as present.
			if (! projectNames.contains (knownProjects.elementAt (i))) {
				projectNames.addElement (knownProjects.elementAt (i));
			}
		}

		FileOutputStream fos = null;
		OutputStreamWriter osw = null;
		BufferedWriter bw = null;
		try {
			fos = new FileOutputStream (knownProjectFile);
			osw = new OutputStreamWriter (fos);
			bw = new BufferedWriter (osw);
			for (int i = 0; i < projectNames.size (); i++) {
				bw.write ((String) projectNames.elementAt (i));
				bw.newLine ();
			}
			MessageManager.debugMsg ("Wrote known Project file " +
			    knownProjectFile);
		} catch (IOException e) {
			MessageManager.displayMessage (
			   mikp + "msgId11", 
			   1, 
			   "Error writing known Project file {0}.  Please " +
			   "check the permissions.", knownProjectFile);
		}
		// Permissions are widened before the writer is closed.
		FileManager.makeFileWorldWritable (knownProjectFile);
		try {
			// Closing runs only if the buffered writer was built, and goes outer to inner.
			if (bw != null) {
				bw.close ();
				osw.close ();
				fos.close ();
			}
		} catch (IOException e) {
			MessageManager.displayMessage (mikp + "msgId12", 
			   1, 
			   "Error closing known Project file {0}.", 
			   knownProjectFile);
		}

		// The flag is cleared even when writing failed.
		knownProjectModified = false;
	}

	/**
	  Loads the project file from this project.  The
	  caller must set the <code>currentProject</code> field.
	  */
	protected static void loadProjectFile (String project) 
	    throws InvalidProjectException {
		String fileName = null;
		// Entries go straight into the static tables, so callers must have cleared them, as
		// setProject does through unloadProject.
		Properties properties = new Properties ();

		try {
			fileName = project + File.separator + PROJFILENAME;
			properties.load (new FileInputStream (fileName));
			MessageManager.debugMsg ("Loaded Project file " + fileName);
		} catch (FileNotFoundException e) {
			MessageManager.displayMessage (mikp + 
			    "msgId13", 1, 
			   "Missing Project file {0}.", fileName);
			throw (new InvalidProjectException ());
		} catch (IOException e) {
			MessageManager.displayMessage (mikp + 
			    "msgId14", 1,
			   "Corrupt Project file {0}.", fileName);
			throw (new InvalidProjectException ());
		}

		boolean versioned = false;
		// Lower-cased type names with a placeholder value, used only to test membership.
		Properties projectTypesLookup = new Properties ();
		for (int i = 0; i < projectTypes.size (); i++) {
			projectTypesLookup.put (
			    ((String) projectTypes.elementAt (i)).toLowerCase (),
			    " ");
		}

		// Keys are tested as stored in the file; write lower-cases property keys, so files it
		// produced match, while any other unrecognised key is treated as a core.
		for (Enumeration e = properties.keys (); e.hasMoreElements ();) {
			String key = (String) e.nextElement ();
			String value = properties.getProperty (key);
			// test for file version
			if (key.equalsIgnoreCase (fileVersionKey)) {
				boolean correctVersion = true;
				versioned = true;
				String strVersion = properties.getProperty (key, "-1");
				try {
					int version = Integer.parseInt (strVersion);
					if (version < fileVersion) {
						correctVersion = false;
					}
				} catch (Exception ex) {
					correctVersion = false;
				}
				if (! correctVersion) {
					MessageManager.displayMessage (mikp + 
							     "msgBadVersion",
					     1,
					     "Project file {0} has an old " +
					     "version <{1}>.  Delete the " +
					     "Project file and recreate " +
					     "the Project using the New " +
					     "Project command.", fileName, strVersion);
					// Entries already copied stay in the tables after this throw; setProject's
					// restoreProject replaces them.
					throw (new InvalidProjectException ());
				}
				continue;
			}

			if (projectTypesLookup.getProperty (key) != null) {
				// valid property
				projectProperties.put (key, value);
			} else {
				// assume core entry
				projectCores.put (key, value);
			}
		}

		// A file without a version entry marks the project modified, so the next write adds the
		// version.
		if (! versioned) {
			// old project file. update.
			projectModified = true;
		}
	}
	/**
	  Load the list of valid/known projects.
	  */
	protected static Vector loadKnownProjectFile () throws EncoreException {
		// This local list shadows the static field; the caller decides where the result goes.
		Vector knownProjects = new Vector ();
		String knownProjectFile = null;

		String coregenDir;
		try {
			coregenDir = PropertyManager.getGlobalProperty (
			    "COREGenPath");
		} catch (InvalidPropertyException e) {
			throw (e);
		}
		knownProjectFile = coregenDir + File.separator +
		    "preferences" +
		    File.separator + KNOWNPROJFILENAME;

		// A missing file is not an error and yields an empty list.
		if (! (new File (knownProjectFile)).exists ()) {
			return (knownProjects);
		}

		FileManager.makeFileWorldWritable (knownProjectFile);

		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		String line = null;
		Vector deletedNames = new Vector (); // staged-for-removal items
		try {
			fis = new FileInputStream (knownProjectFile);
			isr = new InputStreamReader (fis);
			br = new BufferedReader (isr);
			while ((line = br.readLine ()) != null) {
				try {
					// Each line is validated quietly; a path whose directory or coregen.prj has
					// gone is dropped, and the flag is set so the file is rewritten without it.
					validateProjectPath (line, true);
				} catch (InvalidProjectException e) {
					// remember these for later
					deletedNames.addElement (line);
					knownProjectModified = true;
					continue;
				}
				knownProjects.addElement (line);
			}
			MessageManager.debugMsg ("Loaded known Project file " +
			    knownProjectFile);
		} catch (IOException e) {
			MessageManager.displayMessage (
			   mikp + "msgId15", 
			   1, 
			   "Error opening known Project file {0}.", knownProjectFile);
		}
		deletedNames.size ();
		try {
			// Streams are closed only if the reader was built.
			if (br != null) {
				br.close ();
				isr.close ();
				fis.close ();
			}
		} catch (IOException e) {
			MessageManager.displayMessage (
			    mikp + "msgId16", 
			   1, 
			   "Error closing known Project file {0}.", knownProjectFile);
		}
		return (knownProjects);
	}
	protected static void loadLMResources () {
	}
	/**
	 * Each active core is mapped to its library resource; a core with none is reported and removed
	 * from projectCores, so it no longer counts as active. Resources are table keys, so cores
	 * sharing one resource produce a single entry.
	 */
	protected static void idLibResources () 
	    throws InvalidProjectException {
		for (Enumeration e = projectCores.keys (); 
		     e.hasMoreElements ();) {
			String coreType = (String) e.nextElement ();

			if (! isCoreActive (coreType)) {
				continue;
			}

			String libResource = 
			    LibraryManager.getCoreLibResource (coreType);
			if (libResource == null) {
				MessageManager.displayMessage (
				   mikp + "NoLibResource", 0,
				   "The project contains core <{0}> that could not be " +
				   "located in the IP library cache.  This version of " +
				   "the core will be unavailable for elaboration.",
				    coreType.replace ('|', ' '));
				projectCores.remove (coreType);
			} else {
				projectLibResources.put (libResource, "");
			}
		}
		return;
	}

	/**
	 * Filled by unloadProject and emptied by restoreProject, so they hold at most one set-aside
	 * project.
	 */
	protected static Properties savProjectCores = null;
	protected static Properties savProjectProperties = null;
	protected static Properties savProjectLibResources = null;

	/**
	  Removes all project information, but saves them for later 
	    restoration.
	  */
	protected static void unloadProject () {
		// Copies are needed because the clears below empty the very tables being saved.
		savProjectCores = cloneProperties (projectCores);
		savProjectProperties = cloneProperties (projectProperties);
		savProjectLibResources = cloneProperties (projectLibResources);

		projectCores.clear ();
		projectProperties.clear ();
		projectLibResources.clear ();
	}

	/**
	  Restores all the unloaded cores, properties and library resources
	  */
	protected static void restoreProject () {
		// Each table is restored as a fresh copy; a null slot, meaning no unload happened, leaves
		// that table as it is.
		if (savProjectCores != null) {
			projectCores = cloneProperties (savProjectCores);
		}
		if (savProjectProperties != null) {
			projectProperties = cloneProperties (savProjectProperties);
		}
		if (savProjectLibResources != null) {
			projectLibResources = cloneProperties (savProjectLibResources);
		}
		// Emptying the slots makes a second restore a no-op.
		savProjectCores = null;
		savProjectProperties = null;
		savProjectLibResources = null;
	}

	/**
	  Returns a <tt>Properties</tt> set for a project at the specified
	  <tt>dir</tt> that contains values for each project property.
	  */
	protected static Properties getDefaultProps (String dir) {
		// Builds one lower-cased entry per project type; for example on Windows
		// ViewlogicLibraryAlias defaults to an empty string, and on other systems to "primary".
		String expandedPath = FileManager.getFullPath (dir);

		Properties defaultProp = new Properties ();
		int size = projectTypes.size ();
		for (int i = 0; i < size; i++) {
			String type =
			    ((String) projectTypes.elementAt (i)).toLowerCase ();
			if (type.equalsIgnoreCase (BUSFORMAT)) {
				defaultProp.put (type, "BusFormatNoDelimiter");
			} else if (type.equalsIgnoreCase (EXPANDEDPROJECTPATH)) {
				defaultProp.put (type, expandedPath);
			} else if (type.equalsIgnoreCase (PROJECTPATH)) {
				defaultProp.put (type, dir);
			} else if (type.equalsIgnoreCase (XILINXFAMILY)) {
				defaultProp.put (type,
				    "XC4000");
			} else if (type.equalsIgnoreCase (DESIGNFLOW)) {
				defaultProp.put (type, "Schematic");
			} else if (type.equalsIgnoreCase (FLOWVENDOR)) {
				defaultProp.put (type, "Viewlogic");
			} else if (type.equalsIgnoreCase (VIEWLOGICLIBRARYALIAS)) {
				if (isUnixOs) {
					// place SIM in primary by default on UNIX
					defaultProp.put (type, "primary");
				} else {
					defaultProp.put (type, "");
				}
			} else if (type.equalsIgnoreCase (SIMOUTPUTS)) {
				defaultProp.put (type, "None");
			} else {
				// A type without a default is reported and gets no entry, so updatePropertyManager
				// skips it.
				MessageManager.internalMsg ("Unknown project property <" +
				    type + ">");
			}
		}
		return (defaultProp);
	}
	/**
	 * Used after setProject; the listener hears about the change once, after all properties are
	 * copied.
	 */
	protected static void updatePropertyManager () {
		updatePropertyManager (false, false);
		if (projectListener != null) {
			projectListener.projectPropertyChanged ();
		}
	}
	protected static void updatePropertyManager (boolean reflectChange) {
		updatePropertyManager (reflectChange, false);
	}
	/**
	 * Missing or empty values are skipped. With reflectChange a user property becomes a command
	 * such as "SET busformat = BusFormatNoDelimiter"; otherwise it is added to PropertyManager and
	 * logged unless suppressChange is set.
	 */
	protected static void updatePropertyManager (
	     boolean reflectChange, boolean suppressChange) {
		for (int i = 0; i < projectTypes.size (); i++) {
			String type = ((String) projectTypes.elementAt (i)).toLowerCase ();
			String value = projectProperties.getProperty (type);
			if (value == null || value.length () <= 0) {
				continue;
			}
			if (reflectChange &&
			    PropertyManager.isUserProjectProperty (type)) {
				// handle all notification through same path
				String commandStr = "SET " + type + " = " + value;
				EncoreEvent commandEvent =
				    new EncoreEvent (commandStr, commandStr);
				try {
					// Any exception from the command path is only reported, and the loop goes on
					// with the next property.
					commandListener.executeCommand (commandEvent); 
				} catch (Exception e) {
					MessageManager.internalMsg ("ProjectManager: Error " +
					    "in issuing command <" + commandStr + ">");
				}
			} else {
				try {
					PropertyManager.addProjectProperty (type, value);

					// write to the log file
					if (!suppressChange && 
					    PropertyManager.isUserProjectProperty (type)) {
						// add to log file
						logFileWriter.writeToLogFile (
						    type + "=" + value, true);
					}
				} catch (EncoreException e) {
					MessageManager.internalMsg (
					    "PropertyManager does not " +
					    "recognize Project property " +
					    type);
				}
			}
		}
	}

	/**
	  Associate a new <code>value</code> with an existing project
	  <code>property</code>
	  @exception NoCurrentProjectException thrown when the this
	    method is used without having set the current project.
	  @exception InvalidPropertyException thrown when the given
	    property is not recognized as a project property.
	  */
	protected static void updateProjectProperty (
	    String property, String value) throws 
	    NoCurrentProjectException, InvalidPropertyException {
		// Refuses the update without a current project, because there is no file to save the
		// change to.
		if (! inProject ()) {
			MessageManager.displayMessage (mikp + "msgId17",
			   1,
			   "Cannot set Project property {0} without a " +
			   "valid COREGen Project.", property);
			throw (new NoCurrentProjectException ());
		}

		int i;
		// A case-insensitive linear search; the index reaching size means the name is not a
		// project type.
		for (i = 0; i < projectTypes.size (); i++) {
			String key = (String) projectTypes.elementAt (i);
			if (property.equalsIgnoreCase (key)) {
				// it's ok
				break;
			}
		}
		if (i == projectTypes.size ()) {
			// property not found
			throw (new InvalidPropertyException ());
		}
		// test for actual change to project
		if (! projectProperties.getProperty (
		    property.toLowerCase (), "").equalsIgnoreCase (value)) {
			projectModified = true;
		}
		projectProperties.put (property.toLowerCase (), value);
		// The listener fires whenever the project holds unsaved changes, including changes made
		// before this call.
		if (projectModified && projectListener != null) {
			projectListener.projectPropertyChanged ();
		}
	}


	/**
	  Validates a project as a directory on disk that contains
	  a "coregen.prj" file.
	  */
	protected static boolean validateProject (String project, boolean quiet) 
	    throws InvalidProjectException {
		// validate coregen.prj
		if (! FileManager.validateFileExistance (project + 
		    File.separator + PROJFILENAME)) {
			// As in validateProjectPath, quiet suppresses only the message.
			if (! quiet) {
				MessageManager.displayMessage (
				    mikp + "msgId18",
				   1, 
				   "{0} is not a valid COREGen Project.  Use the " +
				   "<New Project> command if you would like to use " +
				   "this directory as a COREGen Project.", project);
			}
			throw (new InvalidProjectException ());
		}
		return (true);
	}

	protected static boolean isCoreActive (String core) {
		// A key absent from the table defaults to inactive.
		if (projectCores != null) {
			String coreStatus = projectCores.getProperty (
			    core, STATUSINACTIVE);
			if (coreStatus.equalsIgnoreCase (STATUSACTIVE)) {
				return (true);
			}
		}
		return (false);
	}

	protected static Properties cloneProperties (Properties props) {
		// Copies the entries into a new table, so a later clear of the original leaves the copy
		// intact.
		Properties clone = new Properties ();
		for (Enumeration e = props.keys (); e.hasMoreElements ();) {
			String key = (String) e.nextElement ();
			clone.put (key, props.getProperty (key));
		}
		return (clone);
	}

	protected static void printProperties () {
		// Debug dump to standard output of every project type that has a value, in projectTypes
		// order.
		System.out.println ("===========================");
		for (int i = 0; i < projectTypes.size (); i++) {
			String type = ((String) projectTypes.elementAt (i)).toLowerCase ();
			String value = projectProperties.getProperty (type);
			if (value != null) {
				System.out.println (type + " = <" + value + ">");
			}
		}
		System.out.println ("---------------------------");
	}
}
