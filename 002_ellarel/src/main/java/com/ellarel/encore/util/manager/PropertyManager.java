package com.ellarel.encore.util.manager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.exception.InvalidPropertyException;
import com.ellarel.encore.util.exception.NoCurrentProjectException;

import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Stores and retrieves global and project-specific property values
 */

public final class PropertyManager {
	// Message resource manager id prefix
	public static final String mikp =
		"message.encore.util.manager.PropertyManager.";

	// Global property names
	public static final String ACROBATPATH = "AcrobatPath";
	public static final String ACROBATNAME = "AcrobatName";
	public static final String BUSFORMAT = "BusFormat";
	public static final String COREGENPATH = "COREGenPath";
	public static final String CORESELECT = "CoreSelect";
	public static final String DEBUGMODE = "DebugMode";
	public static final String DESIGNFLOW = "DesignFlow";
	public static final String EXPANDEDPROJECTPATH = "ExpandedProjectPath";
	public static final String FLOWVENDOR = "FlowVendor";
	public static final String FOUNDATIONPATH = "FoundationPath";
	public static final String GUIMODE = "GuiMode";
	public static final String LOCKPROJECTPROPS = "LockProjectProps";
	public static final String OVERWRITEFILES = "OverwriteFiles";
	public static final String PROJECTOVERRIDE = "ProjectOverride";
	public static final String PROJECTPATH = "ProjectPath";
	public static final String SIMOUTPUTPRODUCTS = "SimulationOutputProducts";
	public static final String USERNAME = "Username";
    public static final String XILINXFAMILY = "EllarelFamily";
	public static final String VIEWLOGICLIBRARYALIAS = "ViewlogicLibraryAlias";

	/**
	 * Names here can be set through addUserGlobalProperty; names only in hiddenGlobalTypes need
	 * addGlobalProperty.
	 */
	public static final String[] globalTypes = {
        ACROBATPATH,
		ACROBATNAME,
        CORESELECT,
        FOUNDATIONPATH,
        LOCKPROJECTPROPS,
        OVERWRITEFILES,
        PROJECTOVERRIDE };

	/**
	 * These names are also valid globals but are refused by addUserGlobalProperty.
	 */
	public static final String[] hiddenGlobalTypes = {
		COREGENPATH,
        DEBUGMODE,
        GUIMODE,
        USERNAME };

    /**
     * Names here are accepted by addUserProjectProperty; the rest must go through
     * addProjectProperty.
     */
    public static final String[] projectTypes = {
        BUSFORMAT,
        DESIGNFLOW,
        EXPANDEDPROJECTPATH,
        FLOWVENDOR,
        SIMOUTPUTPRODUCTS,
        VIEWLOGICLIBRARYALIAS,
        XILINXFAMILY };

    /**
     * PROJECTPATH is only in this list, so it can be set only through addProjectProperty, which
     * also updates the expanded path.
     */
    public static final String[] hiddenProjectTypes = {
        EXPANDEDPROJECTPATH,
        PROJECTPATH };

	// Device architecture family values
    public static final String FAMILY_X4K = "XC4000";
	public static final String FAMILY_SPARTAN = "Spartan";
    public static final String FAMILY_VIRTEX = "Virtex";
    public static final String FAMILY_SPARTAN2 = "Spartan2";
    public static final String FAMILY_UNKNOWN = "Unknown";

	// Aggregate device architecture property values
	public static String FAMILY_X4K_ALL = "XC4000_all";
	public static String FAMILY_VIRTEX_ALL = "Virtex_all";

    // Default array defining sequence of supported architectures
	public static final String[] supportedArchitectures =
        {FAMILY_X4K,
         FAMILY_SPARTAN,
         FAMILY_VIRTEX,
         FAMILY_SPARTAN2,
        };

	// BusFormat property values
	public static final String BUSFORMATANGLE = "BusFormatAngleBracket";
	public static final String BUSFORMATSQUARE = "BusFormatSquareBracket";
	public static final String BUSFORMATPAREN = "BusFormatParen";
	public static final String BUSFORMATNONE = "BusFormatNoDelimiter";

	// Corresponding representation for bus format property values
	public static final String BUSFORMATANGLE_REP = "B<I>";
	public static final String BUSFORMATSQUARE_REP = "B[I]";
	public static final String BUSFORMATPAREN_REP = "B(I)";
	public static final String BUSFORMATNONE_REP = "BI";

	// DesignFlow values
	public static final String DESIGNFLOW_SCHEMATIC = "Schematic";
	public static final String DESIGNFLOW_VHDL = "VHDL";
	public static final String DESIGNFLOW_VERILOG = "Verilog";

	// Valid values for the COREselect property
	public static final String SPECIFIEDVERSION = "SpecifiedVersion";
	public static final String LATESTVERSION = "LatestVersion";
	public static final String PROJECTVERSION = "ProjectVersion";

	// FlowVendor values
	// Note: if you add, change or delete the vendor type, be sure to update
	// the xxx_BUSFORMAT value and validateBusFormat method
	// accordingly.
	public static final String FLOW_FOUNDATION = "Foundation";
	public static final String FLOW_VIEWLOGIC = "Viewlogic";
	public static final String FLOW_CADENCE = "Cadence";
	public static final String FLOW_MENTOR = "Mentor";
	public static final String FLOW_SYNOPSYS = "Synopsys";
	public static final String FLOW_EXEMPLAR = "Exemplar";
	public static final String FLOW_SYNPLICITY = "Synplicity";
	public static final String FLOW_OTHER = "Other";

	// Default BusFormat values for each FlowVendor type
	public static final String FOUNDATION_BUSFORMAT = "B<I>";
	public static final String VIEWLOGIC_BUSFORMAT = "BI";
	public static final String CADENCE_BUSFORMAT = "B<I>";
	public static final String MENTOR_BUSFORMAT = "B[I]";
	public static final String SYNOPSYS_BUSFORMAT = "B<I>";
	public static final String EXEMPLAR_BUSFORMAT = "B(I)";
	public static final String SYNPLICITY_BUSFORMAT = "B(I)";

	// DebugMode property values
	public static final String DEBUG_ON = "DebugOn";
	public static final String DEBUG_OFF = "DebugOff";

	// GuiMode property values
	public static final String GUI_ON = "GuiOn";
	public static final String GUI_OFF = "GuiOff";

	// Output product keywords
	public static final String PRODUCT_IMPNETLIST = "ImpNetlist";
	public static final String PRODUCT_FOUNDATIONSYM = "FoundationSym";
	public static final String PRODUCT_VHDLSYM = "VHDLSym";
	public static final String PRODUCT_VHDLSIM = "VHDLSim";
	public static final String PRODUCT_VIEWSYM = "ViewSym";
	public static final String PRODUCT_VERILOGSIM = "VerilogSim";
	public static final String PRODUCT_VERILOGSYM = "VerilogSym";

	// Default output products and the list of all output products.
	// Note: this list should always be consistent with the logic
	// in getOutputProducts()
	public static final String DEFAULTPRODUCTS = PRODUCT_IMPNETLIST;
	/**
	 * Lists every product getOutputProducts can emit; keep the two in step when adding a product.
	 */
	public static final String ALLPRODUCTS = PRODUCT_IMPNETLIST + " " + PRODUCT_VHDLSYM +
											 " " + PRODUCT_VHDLSIM + " " + PRODUCT_VIEWSYM +
											 " " + PRODUCT_VERILOGSIM + " " +
											 PRODUCT_VERILOGSYM + " " + PRODUCT_FOUNDATIONSYM;

	// SimulationOutputProducts property values
	public static final String SIMOUTPUT_VHDL = "VHDL";
	public static final String SIMOUTPUT_VERILOG = "Verilog";
	public static final String SIMOUTPUT_NONE = "None";

	// Simulation-related property names
    public static final String SIMINSERTIOBS = "SimInsertIOBs";
    public static final String SIMOBFUSCATE = "SimObfuscate";
	public static final String SIMDOXNF = "SimDoXNF";

	// Recognized properties from modules
	public static final String COMPNAME = "Component_Name";
	public static final String MODULENAME = "ModuleName";
	public static final String MODULEPATH = "ModulePath";
	public static final String MODULETAXONOMY = "ModuleTaxonomy";

	// Default value for the ViewlogicLibraryAlias property on Unix
	public static final String VIEWLOGICLIB_UNIXDEFAULT = "primary";

	// Class variables
	protected static Properties globalProps = new Properties();
	/**
	 * Nothing in this class reads or writes this table; hidden globals are stored in globalProps.
	 */
	protected static Properties hiddenGlobalProps = new Properties();
	protected static Properties projectProps = new Properties();
	protected static Properties coreProps = new Properties();
    protected static Properties simProps = new Properties();

    // Project properties can be blocked to disallow external changes
    protected static boolean projectPropsBlocked = false;

	/**
	 * Prevents external instances of PropertyManager from being created;
	 * all members are static.
	 */
	protected PropertyManager() {
	}

	/**
	 * Determines if a property is a modifiable global property or not.  Such
	 * a property can be modified directly by the user who can access the globals
	 * frame to view and edit the properties.  If the property is a non-global one,
	 * it may be a project-specific one, and may determined by the
	 * <code>isProjectProperty</code> method.
	 * 
	 * @param propertyName the property name for lookup.
	 * 
	 * @return true if a global property otherwise, false.
	 */
	public static boolean isUserGlobalProperty(String propertyName) {
		// Throws NullPointerException on a null name, since the name's own equalsIgnoreCase is
		// called.
		for (int i=0; i<globalTypes.length; i++) {
			if (propertyName.equalsIgnoreCase(globalTypes[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Determines whether a property is a global one (modifiable or not) or not.
	 * If the property is not global, it may be a project-specific one, and
	 * it may determined by the <code>isProjectProperty</code> method.
	 * 
	 * @param propertyName the property name for lookup.
	 * 
	 * @return true if a global property otherwise, false.
	 */
	public static boolean isGlobalProperty(String propertyName) {
		// Hidden globals are accepted in addition to the user-editable ones.
		if (isUserGlobalProperty(propertyName)) {
			return true;
		}
		for (int i=0; i<hiddenGlobalTypes.length; i++) {
			if (propertyName.equalsIgnoreCase(hiddenGlobalTypes[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds a property to the set of global properties.  This is typically only a valid
	 * operation for properties created by users or for made changes to existing global
	 * properties.  Other properties (internal hidden ones or project specific ones)
	 * may need to be manipulated by other internal methods (if an error occurs, or
	 * if a change in making a change can result in a cascading of other properties).
	 * If the property being added is a non-global one, it may be a project-specific
	 * one and may determined and manipulated by the <code>isProjectProperty</code>
	 * and <code>addProjectProperty</code> methods respectively.  These require that
	 * a ProjectManager project is current, so be sure to exclude such operations from
	 * the startup initialization.
	 * 
	 * @param propertyName the property name for lookup.
	 * @param propertyValue the property value.
	 * 
	 * @Exception InvalidPropertyException if the property manager doesn't support this one
	 */
	public static void addUserGlobalProperty(String propertyName, String propertyValue)
		throws InvalidPropertyException {
		if (!isUserGlobalProperty(propertyName)) {
			throw new InvalidPropertyException();
		}
		// Global names are matched case-insensitively and stored lower-cased, e.g. "acrobatpath"
		// and "AcrobatPath" share one entry.
		globalProps.put(propertyName.toLowerCase(), propertyValue);
	}

	/**
	 * Adds a property to the set of global properties.  This is typically used by
	 * internal initialization routines.  Users typically add global property only
	 * indirectly through the GUI frame or implicitly by starting other projects with
	 * different global property values.  If the property being added is a non-global
	 * one, it may be a project-specific one and may be determined and manipulated
	 * by the <code>isProjectProperty</code> and <code>addProjectProperty</code>
	 * methods respectively.  These require that a ProjectManager project is current,
	 * so be sure to exclude such operations from the startup initialization.
	 * 
	 * @param propertyName the property name for addition.
	 * @param propertyValue the property value.
	 * 
	 * @Exception InvalidPropertyException if the property manager doesn't support this one
	 */
	public static void addGlobalProperty(String propertyName, String propertyValue)
		throws InvalidPropertyException {
		// isGlobalProperty already includes the user global names, so the second test never
		// changes the outcome.
		if (!isGlobalProperty(propertyName) && !isUserGlobalProperty(propertyName)) {
			throw new InvalidPropertyException();
		}
		globalProps.put(propertyName.toLowerCase(), propertyValue);
	}

	/**
	 * Gets the value of a global property.
	 * 
	 * @param propertyName the property name for lookup.
	 * 
	 * @return the property value or null if none exists. 
	 * 
	 * @Exception InvalidPropertyException if the property manager doesn't support this one
	 */
	public static String getGlobalProperty(String propertyName)
		throws InvalidPropertyException {
		if (!isGlobalProperty(propertyName) && !isUserGlobalProperty(propertyName)) {
			throw new InvalidPropertyException();
		}
		return (globalProps.getProperty(propertyName.toLowerCase()));
	}

	/**
	 * Gets the value of a global property giving a default value if no
	 * property is found.
	 * 
	 * @param propertyName the property name for lookup.
	 * @param defaultValue the property value.
	 * 
	 * @return the property value or the default if none exists.
	 * 
	 * @Exception InvalidPropertyException if the property manager doesn't support this one
	 */
	public static String getGlobalProperty(String propertyName, String defaultValue)
		throws InvalidPropertyException {
		if (!isGlobalProperty(propertyName) && !isUserGlobalProperty(propertyName)) {
			throw new InvalidPropertyException();
		}
		return (globalProps.getProperty(propertyName.toLowerCase(), defaultValue));
	}

	/**
	 * Gets an enumeration of the active global properties.
	 * 
	 * @return a sequence of global property names.
	 */
	public static Enumeration getGlobalPropertyEnumeration() {
		return (globalProps.propertyNames());
	}

	/**
	 * Gets the active global properties.
	 * 
	 * @return the hash table of global properties.
	 */
	public static Properties getAllGlobalProperties() {
		// Returns the live table, not a copy, so callers can change global values without the name
		// checks.
		return (globalProps);
	}

    /**
     * Returns true if the LOCKPROJECTPROPS global property is set
     * indicating that property values cannot be changed for the
     * current project.
     */
    public static boolean projectPropertiesLocked() {
        // The key must be lower-cased to match how addGlobalProperty stored it; a missing value
        // counts as unlocked, and any value other than "true" (any case) also counts as unlocked.
        String lock = globalProps.getProperty(LOCKPROJECTPROPS.toLowerCase(), "false");
        return lock.equalsIgnoreCase("true");
    }

	/**
	 * Determines if a property is a user configurable project property or not.
	 * If not, it may be a global property or another non-editable project
	 * property and may determined by the <code>isGlobalProperty</code> or
	 * <code>isProjectProperty</code> methods.
	 * 
	 * @param propertyName the property name for lookup.
	 * 
	 * @return true if a modifiable property otherwise, false.
	 */
	public static boolean isUserProjectProperty(String propertyName) {
        for (int i=0; i<projectTypes.length; i++) {
            if (propertyName.equalsIgnoreCase(projectTypes[i])) {
                return true;
            }
        }
        return false;
    }

	/**
	 * Determines if a property is a project property (user configurable or hidden).
	 * 
	 * @param propertyName the property name for lookup.
	 * 
	 * @return true if a property otherwise, false.
	 */
	public static boolean isProjectProperty(String propertyName) {
        // EXPANDEDPROJECTPATH appears in both the user and hidden lists, so it passes either test.
        if (isUserProjectProperty(propertyName)) {
            return true;
        }
        for (int i=0; i<hiddenProjectTypes.length; i++) {
            if (propertyName.equalsIgnoreCase(hiddenProjectTypes[i])) {
                return true;
            }
        }
        return false;
    }

	/**
	 * Adds a property to the set of user-editable project properties.
	 * This is typically only a valid operation for properties
	 * created by users or to made changes to existing properties.
	 * Other properties (internal hidden ones or global ones) may
	 * need to be manipulated by other internal methods (checking 
	 * if an error occurs, or if a change in making a change can
	 * results in a cascading of other properties).
	 *
	 * @param propertyName the property name to be added.
	 * @param propertyValue the property value.
	 * 
	 * @Exception InvalidPropertyException if the property manager doesn't support this one
	 */
	public static void addUserProjectProperty(String propertyName, String propertyValue)
		throws InvalidPropertyException {
		// Verifies that this is an internally supported project property
		if (!isUserProjectProperty(propertyName)) {
			throw new InvalidPropertyException();
		}

		// Check if properties are blocked.  This should occur before any other
		// processing is done.
		if (projectPropsBlocked) {
		    // Blocking silently drops the change with no exception, but only after the name check,
		    // so unknown names still throw while blocked.
		    return;
		}

        // Log the change locally
        projectProps.put(propertyName.toLowerCase(), propertyValue);

        // Update the project manager
        try {
		    ProjectManager.updateProjectProperty(propertyName, propertyValue);

        } catch (NoCurrentProjectException e) {
		    // NoCurrentProjectException is converted so callers of this method only handle
		    // InvalidPropertyException.
		    throw new InvalidPropertyException();
        }
	}

	/**
	 * Adds a project property to the set of project properties.
	 * This is used to set property values internally in addition to 
	 * those that may be set by the user directly (in which case
	 * <code>addUserProjectProperty</code> should be used).
	 *
	 * @param propertyName the property name for addition.
	 * @param propertyValue the property value.
	 * 
	 * @Exception InvalidPropertyException if the property manager doesn't support this one
	 * @Exception NoCurrentProjectException if a current project doesn't exist
	 */
	public static void addProjectProperty(String propertyName,
		String propertyValue)
		throws InvalidPropertyException, NoCurrentProjectException {
		// Verifies that this is an internally supported project property
		if (!isProjectProperty(propertyName) && !isUserProjectProperty(propertyName)) {
			throw new InvalidPropertyException();
		}

        // If the changes property is the PROJECTPATH, then update the expanded path
        // immediately before recording the value.
        if (propertyName.equalsIgnoreCase(PROJECTPATH)) {
            // EXPANDEDPROJECTPATH is recorded before PROJECTPATH itself, so the expanded form is
            // in the local table even if the later ProjectManager update throws
            // NoCurrentProjectException.
            String exprojectPath = FileManager.getFullPath(propertyValue);
            projectProps.put(EXPANDEDPROJECTPATH.toLowerCase(), exprojectPath);
        }

        projectProps.put(propertyName.toLowerCase(), propertyValue);
		// The local table is updated before ProjectManager; if there is no current project the
		// exception propagates but the local value has already changed.
		ProjectManager.updateProjectProperty(propertyName, propertyValue);
	}

	/**
	 * Gets the value of a project property.
	 *
	 * @param propertyName the property name for lookup.
	 * 
	 * @return the property value or null if none exists. 
	 * 
	 * @Exception InvalidPropertyException if the property manager doesn't support this one
	 */
	public static String getProjectProperty(String propertyName)
		throws InvalidPropertyException {
		// Verifies that this is an internally supported project property
		if (!isProjectProperty(propertyName) && !isUserProjectProperty(propertyName)) {
			throw new InvalidPropertyException();
		}
		return (projectProps.getProperty(propertyName.toLowerCase()));
	}

	/**
	 * Gets the value of a project property giving a default value if no
	 * property is found.
	 *
	 * @param propertyName the property name for lookup.
	 * @param defaultValue the property value.
	 * 
	 * @return the property value or the default if none exists.
	 * 
	 * @Exception InvalidPropertyException if the property manager doesn't support this one
	 */
	public static String getProjectProperty(String propertyName, String defaultValue)
		throws InvalidPropertyException {
		// Verifies that this is an internally supported project property
		if (!isProjectProperty(propertyName) && !isUserProjectProperty(propertyName)) {
			throw new InvalidPropertyException();
		}
		return (projectProps.getProperty(propertyName.toLowerCase(), defaultValue));
	}

	/**
	 * Gets an enumeration of the active project properties.
	 * 
	 * @return a sequence of project property names.
	 */
	public static Enumeration getProjectPropertyEnumeration() {
		return (projectProps.propertyNames());
	}

	/**
	 * @return Properties object of all project properties
	 */
	public static Properties getAllProjectProperties() {
		// Returns the live table; changes made through it bypass blocking, name checks and
		// ProjectManager.
		return (projectProps);
	}

	/**
	 * Adds a module (or core) property name and value to the set of
	 * properties understood and manipulated by the property manager.
	 *
	 * @param propertyName the property name to be added.
	 * @param propertyValue the property value.
	 */
	public static void addCoreProperty(String propertyName, String propertyValue) {
		// Core names are not checked against any list; any name is accepted and stored
		// lower-cased.
		coreProps.put(propertyName.toLowerCase(), propertyValue);
	}

	/**
	 * Gets a property value from the set of core (or module) properties defined.
	 *
	 * @param propertyName the property name for looking up.
	 * 
	 * @return the property value or null if none exists. 
	 */
	public static String getCoreProperty(String propertyName) {
		// Core lookups are case-insensitive because both sides lower-case the name.
		return (coreProps.getProperty(propertyName.toLowerCase()));
	}

	/**
	 * Gets the value of a core property giving a default value if
	 * no property is found.
	 *
	 * @param propertyName the property name for lookup.
	 * @param defaultValue the default value to use for the lookup.
	 * 
	 * @return the property value or the default if none exists.  
	 */
	public static String getCoreProperty(String propertyName, String defaultValue) {
		return (coreProps.getProperty(propertyName.toLowerCase(), defaultValue));
	}

	/**
	 * Gets an enumeration of the defined core (or module) properties.
	 * 
	 * @return a sequence of defined core property names.
	 */
	public static Enumeration getCorePropertyEnumeration() {
		return (coreProps.propertyNames());
	}

	/**
	 * Gets the set of defined core (or module) properties.
	 * 
	 * @return the hash table of core properties.
	 */
	public static Properties getAllCoreProperties() {
		// Returns the live table; clearCoreProperties empties what callers already hold.
		return (coreProps);
	}

	/**
	 * Clears the current core properties table.
	 */
	public static void clearCoreProperties() {
		coreProps.clear();
	}

	/**
	 * Dumps the current core properties table to debug.
	 */
	public static void dumpCoreProperties() {
		MessageManager.debugMsg("\n ..... Dumping Core Properties .... ");
		MessageManager.debugMsg(" >>> " + coreProps.toString());
	}

	/**
	 * Adds a simulation property name and value to the set of
	 * properties understood and manipulated by the property manager.
	 *
	 * @param propertyName the property name to be added.
	 * @param propertyValue the property value.
	 */
	public static void addSimProperty(String propertyName, String propertyValue) {
		// Unlike the other tables, simulation names are stored exactly as given, so lookups are
		// case-sensitive: "SimDoXNF" and "simdoxnf" are different entries.
		simProps.put(propertyName, propertyValue);
	}

	/**
	 * Gets a property value from the set of simulation properties defined.
	 *
	 * @param propertyName the property name for looking up.
	 * 
	 * @return the property value or null if none exists. 
	 */
	public static String getSimProperty(String propertyName) {
		return (simProps.getProperty(propertyName));
	}

	/**
	 * Gets the value of a simulation property giving a default value if
	 * no property is found.
	 *
	 * @param propertyName the property name for lookup.
	 * @param defaultValue the default value to use for the lookup.
	 * 
	 * @return the property value or the default if none exists.  
	 */
	public static String getSimProperty(String propertyName, String defaultValue) {
		return (simProps.getProperty(propertyName, defaultValue));
	}

	/**
	 * Gets an enumeration of the defined simulation properties.
	 * 
	 * @return a sequence of defined simulation property names.
	 */
	public static Enumeration getSimPropertyEnumeration() {
		return (simProps.propertyNames());
	}

	/**
	 * Clears the current simulation properties table.
	 */
	public static void clearSimProperties() {
		simProps.clear();
	}

    /**
     * Builds on top of the existing simulatin properties list, updating
     * it with any new properties.
     *
     * @param pl new list of properties to add to current list table.
     * 
     */
    public static void setSimProperties(Properties pl) {
        // propertyNames also includes names that exist only in pl's defaults, and getProperty
        // returns those default values.
        Enumeration enumeration = pl.propertyNames();
        while (enumeration.hasMoreElements()) {
            String property = (String) enumeration.nextElement();
            // Entries with the same name overwrite existing ones; names absent from pl are left
            // untouched, so this merges rather than replaces.
            simProps.put(property, pl.getProperty(property));
        }
    }

	/**
	 * Dumps the current simulation properties table to debug file.
	 */
	public static void dumpSimProperties() {
		MessageManager.debugMsg("\n ..... Dumping Core Properties .... ");
		MessageManager.debugMsg(" >>> " + simProps.toString());
	}

	/**
	 * Expands a string of one or more legal architecture families
	 * into a boolean array indicating the presence of a particular
	 * family and using the default sequence defined in the system.
	 * 
	 * @param families the string containing the architecture names
	 * 
	 * @return boolean array corresponding to default order of supported
	 * 		   architectures (using the family index above).
	 * 
	 * @exception InvalidPropertyException if this is an unknown family
	 */
	public static boolean[] expandFamilies(String families) throws InvalidPropertyException {
		// Get the list for checking
		String[] validFamilies = supportedArchitectures;
		int validLength = validFamilies.length;
		boolean[] familyPresent = new boolean [validLength];

		// Parse the string of family names to determine the presence of
		// each in the string.  Match each in turn against the supported
		// list for verification and indexing.
		StringTokenizer st = new StringTokenizer(families, "+ ");
		Vector<String> allFamilies = new Vector<String>();
		while (st.hasMoreElements()) {
			String family = st.nextToken();

			// Expand out universal family descriptions
			if (family.equalsIgnoreCase(FAMILY_X4K_ALL)) {
				allFamilies.addElement(FAMILY_X4K);
				allFamilies.addElement(FAMILY_SPARTAN);
				
			} else if (family.equalsIgnoreCase(FAMILY_VIRTEX_ALL)) {
				allFamilies.addElement(FAMILY_VIRTEX);
				allFamilies.addElement(FAMILY_SPARTAN2);
				
			} else {
				allFamilies.addElement(family);
			}
		}

		// Clear the boolean flags
		for (int i=0; i<validLength; i++) {
			familyPresent[i] = false;
		}
		
		// Match the requested families
		for (int i=0; i<allFamilies.size(); i++) {
			String family = allFamilies.elementAt(i);
			boolean found = false;
			for (int j=0; j<validLength; j++) {
				if (family.equalsIgnoreCase(validFamilies[j])) {
					familyPresent[j] = true;
					found = true;
					break;
				}
			}

			// Throw exception if the family was not found.
			if (!found) {
				// Stops at the first unknown name; families after it are not checked and no
				// partial array is returned.
				MessageManager.displayMessage(mikp + "UnknownFamily",
						1,
						"Unknown architecture <{0}>",
						family.replace('_', ' '));
				throw new InvalidPropertyException();
			}
		}

		return familyPresent;
	}

    /**
     * Returns the set of output products to be generated by the
     * elaborators as a string of keywords which can be recognized
     * by the elaborators.
     *
     * <P> If there is sufficient data supplied to allow it, the list
     * is guaranteed to be non-null (some products are always produced,
     * depending on the design flow [Schematic, VHDL, or Verilog]).  
     * The return value may set according to the project properties
     * settings and just as easily change if they change.
     *
     * @return set of keywords specifying elaborator output
     *
     * @throws InvalidPropertyException if the DesignFlow or FlowVendor
     *  properties are missing or the DesignFlow value is not valid.
     * */
    public static String getOutputProducts() throws InvalidPropertyException {
        String result = null;

		// Get the current DesignFlow property value.  This is required and determines the
		// type of elaborations and outputs that are generated.
        String flow = getDesignFlow();

		// Get the current FlowVendor property value.  This is also required and determines
		// the set of output file formats to be generated
        String vendor = getFlowVendor();

		// Abort the elaboration early if this critical data is missing.
        if ((flow == null) || (vendor == null)) {
			MessageManager.displayMessage(mikp + "msgId100",
                    1,
					"Project properties DesignFlow and FlowVendor must both be set to " +
                    "define the output products to be generated.");
			throw new InvalidPropertyException();
		}
                
		// Decide what is produced from the elaboration.  The design flow must
		// agree with type of output products generated.        
        if (flow.equalsIgnoreCase(DESIGNFLOW_SCHEMATIC) ||
            flow.equalsIgnoreCase(DESIGNFLOW_VHDL) ||
            flow.equalsIgnoreCase(DESIGNFLOW_VERILOG)) {
			result = PRODUCT_IMPNETLIST;
		}

        // Note: this logic must agree with the Product values above.
        if (flow.equalsIgnoreCase(DESIGNFLOW_VHDL)) {
			result = result + " " + PRODUCT_VHDLSYM;
        } else if (flow.equalsIgnoreCase(DESIGNFLOW_VERILOG)) {
			result = result + " " + PRODUCT_VERILOGSYM;
        } else if (flow.equalsIgnoreCase(DESIGNFLOW_SCHEMATIC)) {
			// Does nothing for now
        } else {
			MessageManager.displayMessage(mikp + "msgId101",
										  1,
										  "Project property DesignFlow has an illegal value: {0}",
										  flow);
			throw new InvalidPropertyException();
        }

		// The flow vendor determines the type of schematic symbol to be generated
        if (vendor.equalsIgnoreCase(FLOW_FOUNDATION)) {
			result = result + " " + PRODUCT_FOUNDATIONSYM;
        } else if (vendor.equalsIgnoreCase(FLOW_VIEWLOGIC)) {
			result = result + " " + PRODUCT_VIEWSYM;
        }

		// See if this elaboration request involves optional simulation projects.
		// These are turned on by a project property.  If missing, then assume
		// none are used.
        String simProperties = null;
        try {
        	simProperties = getProjectProperty(SIMOUTPUTPRODUCTS);
        } catch (EncoreException e) {
    		MessageManager.debugMsg("getOutputProducts: Unable to access SIMOUTPUTPRODUCTS project property.");
        }
        // Tokens are split on whitespace; "None" and unrecognised tokens add nothing, and
        // unrecognised ones only produce a warning, so the call still succeeds.
        if (simProperties != null && !simProperties.equals("")) {
           	// The property is present, so add optional products to result
   			for (StringTokenizer st = new StringTokenizer(simProperties);
   	                	 st.hasMoreTokens();
   	                 ) {
   				String property = st.nextToken();
   				if (property.equalsIgnoreCase(SIMOUTPUT_VHDL)) {
      					// Duplicate tokens are not removed, so "VHDL VHDL" appends VHDLSim twice.
      					result = result + " " + PRODUCT_VHDLSIM;
   		        } else if (property.equalsIgnoreCase(SIMOUTPUT_VERILOG)) {
   		            result = result + " " + PRODUCT_VERILOGSIM;
   				} else if (property.equalsIgnoreCase(SIMOUTPUT_NONE)) {
   					// Does nothing
   				} else {
   					MessageManager.displayMessage(mikp + "msgId102",
                            0,
   							"Invalid value of " +
   							"SimulationOutputProduct " +
   							"property detected: {0}.  " +
   							"This output will be ignored.",
   							property);
   				}
            }
        }
        
        return (result);
    }

	/**
	 * Checks that elaboration properties are set correctly so that
	 * the elaboration can proceed.
	 *
	 * @return true if these are ok, otherwise false.
	 */
	public static boolean validateElaborationProps() {
		// Both checks always run, even when the first fails, so all problems are reported in one
		// pass.
		boolean check = true;
		if (!validateFlowAndVendor()) {
			check = false;
		}
		if (!validateBusFormat()) {
			check = false;
		}
		return check;
	}

	/**
	 * Checks that the DesignFlow and FlowVendor properties are set correctly.
	 *
	 * @return true if these are ok, otherwise false.
	 */
	public static boolean validateFlowAndVendor() {
		boolean check = true;

		// Get the values of the FlowVendor and Designflow properties.  These must be valid.
		String designFlow = getDesignFlow();
		String flowVendor = getFlowVendor();
		// The getters have already shown their own message for a null or empty value; this adds a
		// second, combined message.
		if ((designFlow == null) || (flowVendor == null)) {
			MessageManager.displayMessage(mikp + "msgId103",
					1,
					"Project properties DesignFlow and FlowVendor "
			        + "must both be set to "
			        + "define the output products to be generated. "
			        + "One or both are null.");
			return false;
		}

		// Check that the DesignFlow value is recognized.
		if (!designFlow.equalsIgnoreCase(DESIGNFLOW_SCHEMATIC) && 
			!designFlow.equalsIgnoreCase(DESIGNFLOW_VHDL) &&
			!designFlow.equalsIgnoreCase(DESIGNFLOW_VERILOG)) {
			MessageManager.displayMessage(mikp + "msgBadDesignFlow",
					1,
					"Project property DesignFlow has an unrecognized value <{0}>",
					designFlow);
			return false;
		}

		// Check that known vendors are supported (before checking details).  Be sure to update
		// this list when adding to it as well below.
		if (!flowVendor.equalsIgnoreCase(FLOW_FOUNDATION) &&
		    !flowVendor.equalsIgnoreCase(FLOW_VIEWLOGIC) &&
			!flowVendor.equalsIgnoreCase(FLOW_CADENCE) &&
			!flowVendor.equalsIgnoreCase(FLOW_MENTOR) &&
			!flowVendor.equalsIgnoreCase(FLOW_SYNOPSYS) &&
			!flowVendor.equalsIgnoreCase(FLOW_EXEMPLAR) &&
			!flowVendor.equalsIgnoreCase(FLOW_SYNPLICITY) &&
			!flowVendor.equalsIgnoreCase(FLOW_OTHER)) {
			MessageManager.displayMessage(mikp + "msgBadFlowVendor",
					1,
					"Project property FlowVendor has an unrecognized value <{0}>",
					flowVendor);
			return false;
		}
		
		// Now verify details.  In particular, check that the selected vendor
		// supports the selected design flow.
        if (designFlow.equalsIgnoreCase(DESIGNFLOW_SCHEMATIC)) {
        	// All vendor should be ok, but check for those that are not
			if (flowVendor.equalsIgnoreCase(FLOW_SYNOPSYS) ||
                flowVendor.equalsIgnoreCase(FLOW_EXEMPLAR) ||
                flowVendor.equalsIgnoreCase(FLOW_SYNPLICITY)) {
				MessageManager.displayMessage(mikp + "msgId104",
						1,
						"Selected FlowVendor {0} does not support selected design flow {1}.",
						flowVendor, designFlow);
				check = false;
            }
            
        } else if (designFlow.equalsIgnoreCase(DESIGNFLOW_VHDL)) {
        	// All vendor should be ok, but check for those that are not
            if (flowVendor.equalsIgnoreCase(FLOW_VIEWLOGIC) ||
                flowVendor.equalsIgnoreCase(FLOW_CADENCE) ||
                flowVendor.equalsIgnoreCase(FLOW_MENTOR)) {
				MessageManager.displayMessage(mikp + "msgId105",
						1,
						"Selected FlowVendor {0} does not support selected design flow {1}.",
						flowVendor, designFlow);
				check = false;
            }
            
        } else if (designFlow.equalsIgnoreCase(DESIGNFLOW_VERILOG)) {
        	// All vendor should be ok, but check for those that are not
            if (flowVendor.equalsIgnoreCase(FLOW_VIEWLOGIC) ||
                flowVendor.equalsIgnoreCase(FLOW_MENTOR)) {
				MessageManager.displayMessage(mikp + "msgId106",
						1,
						"Selected FlowVendor {0} does not support selected design flow {1}.",
						flowVendor, designFlow);
				check = false;
            }
        } else {
			// This situation should not occur as the DesignFlow property should
        	// already have been checked
			check = false;
        }
		
		return check;
	}

	/**
	 * Checks that the BusFormat property is set properly and consistent with the
	 * FlowVendor property.
	 *
	 * @return true if these are ok, otherwise false.
	 */
	public static boolean validateBusFormat() {
		String flowVendor = getFlowVendor();
		// getFlowVendor has already displayed a message for a missing vendor, so none is added
		// here.
		if (flowVendor == null) {
			return false;
		}

		// Get the current BusFormat property value
		String busFormat = null;
		try {
			// "NotSet" is not a valid format, so a missing BusFormat fails the validity check
			// below and its value is shown in the message.
			busFormat = getProjectProperty(BUSFORMAT, "NotSet");
		} catch (EncoreException e) {
			MessageManager.displayMessage(mikp + "msgId107",
					0,
					"Failure to obtain BUSFORMAT property.");
			return false;
		}

		// Check for the validity of the BusFormat property and ensure it is not missing.
		if (!busFormat.equalsIgnoreCase(BUSFORMATANGLE) &&
			!busFormat.equalsIgnoreCase(BUSFORMATSQUARE) &&
			!busFormat.equalsIgnoreCase(BUSFORMATPAREN) &&
			!busFormat.equalsIgnoreCase(BUSFORMATNONE)) {
			MessageManager.displayMessage(mikp + "msgBadBusFormat",
					1,
					"Project property BusFormat has an unrecognized value <{0}>",
					busFormat);
			return false;
		}
		
		// Verify compatibility between the BusFormat and FlowVendor properties
		if (flowVendor.equalsIgnoreCase(FLOW_FOUNDATION) ||
		    flowVendor.equalsIgnoreCase(FLOW_CADENCE) ||
		    flowVendor.equalsIgnoreCase(FLOW_SYNOPSYS)) {
			// Foundation, Cadence, and Synopsys flows only support the angle bracket bus format
		    if (!busFormat.equals(BUSFORMATANGLE)) {
				MessageManager.displayMessage(mikp + "msgId108",
						0,
						"FlowVendor choice {0} is not compatible with selected bus format {1}.",
						flowVendor, busFormat);
				return false;
		    }

		} else if (flowVendor.equalsIgnoreCase(FLOW_MENTOR)) {
			// Mentor flows only support the square array format
		    if (!busFormat.equals(BUSFORMATSQUARE)) {
				MessageManager.displayMessage(mikp + "msgId109",
						0,
						"FlowVendor choice {0} is not compatible with selected bus format {1}.",
						flowVendor, busFormat);
				return false;
		    }

		} else if (flowVendor.equalsIgnoreCase(FLOW_VIEWLOGIC)) {
			// Viewlogic flows only support the concatenated format
		    if (!busFormat.equals(BUSFORMATNONE)) {
				MessageManager.displayMessage(mikp + "msgId110",
						0,
						"FlowVendor choice {0} is not compatible with selected bus format {1}.",
						flowVendor, busFormat);
				return false;
		    }

		} else if (flowVendor.equalsIgnoreCase(FLOW_EXEMPLAR) ||
		           flowVendor.equalsIgnoreCase(FLOW_SYNPLICITY)) {
			// Exemplar and Synplicity flows only support the parentheses format
		    if (!busFormat.equals(BUSFORMATPAREN)) {
				MessageManager.displayMessage(mikp + "msgId111",
						0,
						"FlowVendor choice {0} is not compatible with selected bus format {1}.",
						flowVendor, busFormat);
				return false;
		    }
		    
		} else if (flowVendor.equalsIgnoreCase(FLOW_OTHER)) {
			// Other flows support any of these formats.  The assumption is that it is the user's
			// responsibility to ensure the formats are consistent.

		} else {
			// Do not recognize this flow vendor
			MessageManager.displayMessage(mikp + "msgBadFlowVendorBusFormat",
					1,
					"Project property FlowVendor has an unrecognized value <{0}>",
					flowVendor);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Blocks any external changes to project properties made through
	 * <code>addUserProjectProperty</code>.
	 *
	 * @param blocked if true, does not allow external changes
	 */
	public static void blockProjectProps(boolean blocked) {
		// Affects only addUserProjectProperty; addProjectProperty still changes values while
		// blocked.
		projectPropsBlocked = blocked;
	}
	
	/**
	 * Gets the current DesignFlow property value.
	 * 
	 * @return the DesignFlow property if it exists, otherwise null.
	 */
	private static String getDesignFlow() {
		String designFlow = null;
        try {
        	// The name is always a known project property, so the InvalidPropertyException path is
        	// not expected here.
        	designFlow = getProjectProperty(DESIGNFLOW);
        } catch (EncoreException e) {
        	MessageManager.internalMsg("Unable to access DesignFlow project property.");
        }
        // An empty string is treated the same as a missing value, so callers only need to test for
        // null.
        if (designFlow == null || designFlow.equals("")) {
			MessageManager.displayMessage(mikp + "msgId112",
					0,
					"DesignFlow project property is null or empty.");
			return null;
		}
        return designFlow;
	}
	
	/**
	 * Gets the current FlowVendor property value.
	 * 
	 * @return the FlowVendor property if it exists, otherwise null.
	 */
	private static String getFlowVendor() {
		String flowVendor = null;
        try {
        	flowVendor = getProjectProperty(FLOWVENDOR);
        } catch (EncoreException e) {
        	MessageManager.internalMsg("Unable to access FlowVendor project property.");
        }
        // An empty string is treated as missing, so callers only need to test for null.
        if (flowVendor == null || flowVendor.equals("")) {
			MessageManager.displayMessage(mikp + "msgId113",
					0,
					"FlowVendor project property is null or empty.");
			return null;
		}
		return flowVendor;
	}
	
}
