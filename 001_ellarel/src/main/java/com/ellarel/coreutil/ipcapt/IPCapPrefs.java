/*
 * Keeps capture preferences as a property set whose names are stored in lowercase and read without
 * regard to case. The constructor builds the name lists that control everything else: boolean
 * flags, visible fields, hidden fields, and two subsets exported as filtered copies. setField and
 * setBooleanField accept only listed names, and setField tells registered listeners when a visible
 * value changes. load reads key=value lines through TempProps, copies only the boolean and visible
 * names into this set, and then sends one ALL_PROPS event; store writes those same names back in a
 * form that load reads. A list of selected families is kept apart from the chipFamily value.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.util.strings.StringUtil;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Stores IP Capture properties information.
 *
 */
public class IPCapPrefs extends Properties {

    public static final String MIKP =
            "message.coreutil.ipcapt.IPCapPrefs.";

    /////////////////////////////////////////////////////
    // The following values are properties for the
    // IPCapPrefs class.
    /////////////////////////////////////////////////////

    public static final String SUPPLIERS_DIR = "CoreSuppliers";

    /**
     * Names are written in mixed case here, but the constructor lowercases every list, and
     * setField, setBooleanField and load lowercase incoming names, so only the lowercase form is
     * ever stored.
     */
    public static final String ADDRESS1 = "address1";
    public static final String ADDRESS2 = "address2";
    public static final String BEHAVIORMAP = "behaviorMap";
    public static final String CHIPFAMILY = "chipFamily";
    public static final String CITY = "city";
    public static final String CLASS = "class";
    public static final String COMPANYDESCRIPTION = "companyDescription";
    public static final String COMPANYDESCURL = "companyDescriptionURL";
    public static final String COMPANYNAME = "companyName";
    public static final String COMPANYREF = "CompanyReference";
    public static final String CORECREATIONDATE = "coreCreationDate";
    public static final String COREDESCRIPTION = "coreDescription";
    public static final String COREDESCURL = "coreDescriptionURL";
    public static final String COUNTRY = "country";
    public static final String CUSTOMIZER = "customizer";
    public static final String DEPENDENCIES = "dependencies";
    public static final String ELABORATOR = "elaborator";
    public static final String EMAIL = "email";
    public static final String FAX = "supportFax";
    public static final String FIXEDCUSTTEXTFILE = "fixedCustomizerTextFile";
    public static final String FOREIGNCUSTARGS = "foreignCustomizationArgs";
    public static final String FOREIGNCUSTEXE = "foreignCustomizationExe";
    public static final String FOREIGNELABARGS = "foreignElaborationArgs";
    public static final String FOREIGNELABEXE = "foreignElaborationExe";
    public static final String FOUNDATIONSYM = "FoundationSym";
    public static final String GENERATEASYFLAG = "GenerateASYFlag";
    public static final String IMPNETLIST = "ImpNetlist";
    public static final String INTERNALMODULENAME = "internalModuleName";
    public static final String LIBRARYNAME = "LibraryName";
    public static final String LIBRARYVERSION = "LibraryVersion";
    public static final String LOGO = "logo";
    public static final String MODULENAME = "module";
    public static final String MODULETYPE = "moduleType";
    public static final String OUTPUTDIR = "OutputDir";
    public static final String PHONE = "phone";
    public static final String REFERENCEKEY = "ReferenceKey";
    public static final String SECUREBITSTREAM = "secure_bitstream";
    public static final String SECURENETLIST = "secure_netlist";
    public static final String SECURECONFIG = "secure_config";
    public static final String SPEC = "spec";
    public static final String STATE = "state";
    public static final String SUPPORTPHONE1 = "supportPhone1";
    public static final String SUPPORTPHONE2 = "supportPhone2";
    public static final String SYMBOLFILE = "symbolFile";
    public static final String TAXONOMY = "taxonomy";
    public static final String VERILOG_TEMPLATE = "VerilogTemplate";
    public static final String VERILOG_WRAPPER = "VerilogWrapper";
    public static final String VERILOGSIM = "VerilogSim";
    public static final String VERILOGSYM = "VerilogSym";
    public static final String VERSION = "version";
    public static final String VHDLSIM = "VHDLSim";
    public static final String VHDLSYM = "VHDLSym";
    public static final String VHDL_TEMPLATE = "VHDLTemplate";
    public static final String VHDL_WRAPPER = "VHDLWrapper";

    /**
     * These three names are in hiddenList, so setField accepts them but fires no listener event.
     * load and store walk only booleanList and fieldList, so they neither read nor write them.
     * ASYSYMBOL is also in xcdFields, so getXCDProperties still copies it.
     */
    public static final String ASYSYMBOL = "ASYSymbol"; // hidden
    public static final String XSFSYMBOL = "XSFSymbol"; // hidden
    public static final String VHXSYMBOL = "VHXSymbol"; // hidden

    public static final String VIEWSYM = "ViewSym";
    public static final String WEBPAGE = "webPage";
    public static final String ZIP = "zip";

    public static final String PREPEND = "prepend";
    public static final String SHORTNAME = "ShortName";
    // Internally used capture information
    public static final String LASTCAPFILE = "LastCapfile";
    public static final String LOGOSRCFILE = "LogoSrcFile";
    public static final String SPECSRCFILE = "SpecSrcFile";
    public static final String DATASRCFILES = "DataSrcFiles";
		public static final String SIMSRCFILES = "SIMSrcFiles";
    public static final String SIMCARDINAL = "SIMCardinal";
    public static final String ASYSRCFILE = "ASYSrcFile";
    public static final String PINLISTSRCFILE = "PinListSrcFile";
    public static final String PINLISTCONTENTS = "PinListContents";
    // IPCapPrefs Specific fields
    public static final String DEL_RMSTRUCTURE = "Del_RmStructure";
    public static final String TARARCHIVE = "TarArchive";
    public static final String ZIPARCHIVE = "ZipArchive";

    // Capfile Specific keywords
    public static final String GENERATEASY = "generateASY";
    public static final String DELETERMSTRUCT = "deleteRM";
    public static final String DOC = "doc";
    public static final String FUNC_SIM = "func_sim";
    public static final String TIME_SIM = "time_sim";
    public static final String CHIP_VERIF = "chip_verif";
    public static final String TEMPLATE = "template";
    public static final String SYMBOL = "symbol";
    public static final String IMPLEMENT = "implement";
    /**
     * Unlike the other names, the four entries ending in '=' include the separator.
     */
    public static final String XLDLIBRARY = "library=";
    public static final String XLDAUTHOR = "author=";
    public static final String XLDVERSION = "version=";
    public static final String XLDLIBROOT = "libRoot=";
    public static final String HTMLIMAGES = "images";

    // Other useful things
    public static final String VERTICALSEP = "|";               // Vertical bar

    /**
     * Only MISC, NETLIST, RTL, SIMULATION, SIMOTHER and DATASHEETS are added to fieldList.
     * SIMVERILOG, SIMVHDL, PinList and SELARCHS are in no list, so setField throws for them.
     */
    public static final String CAPFILE_MISC = "CapFile_Misc";
    public static final String CAPFILE_NETLIST = "CapFile_Netlist";
    public static final String CAPFILE_RTL = "CapFile_RTL";
    public static final String CAPFILE_SIMULATION = "CapFile_Simulation";
    public static final String CAPFILE_SIMVERILOG = "CapFile_SimVerilog";
    public static final String CAPFILE_SIMVHDL = "CapFile_SimVHDL";
    public static final String CAPFILE_SIMOTHER = "CapFile_SimOther";
    public static final String CAPFILE_DATASHEETS = "CapFile_DataSheets";
    public static final String CAPFILE_PinList = "CapFile_PinList";
    public static final String CAPFILE_SELARCHS = "CapFile_SelArchs";


    // Boolean fields are tracked using a Vector of "keywords" that
    // represent valid Boolean values.  As a convenience, this Vector
    // tracks the Boolean property keywords using lower-case values.
    // This avoids having to convert property names from mixed case to
    // lower case when checking for valid Boolean properties
    private Vector hiddenList = new Vector(); // <String>
    /**
     * Visible capture fields: setField accepts them and fires events, load copies them from the
     * stream, and store writes them after the booleans.
     */
    private Vector fieldList = new Vector();  // <String>
    /**
     * Only getBooleanField, setBooleanField, load and store consult this list.
     */
    private Vector booleanList = new Vector(); // <String>
    /**
     * The lowercased subset copied out by getCIFProperties and tested by isCIFProperty; xcdFields
     * plays the same role for the XCD methods.
     */
    private Vector cifFields = new Vector(); // <String>
    private Vector xcdFields = new Vector(); // <String>
    /**
     * Created on the first getCIFProperties call and reused afterwards, so every caller receives
     * the same object, which each later call overwrites.
     */
    private Properties cifProps = null;
    private Properties xcdProps = null;
    /**
     * Maps a property name to a space-separated string of permitted tokens.
     */
    private Properties legalValues = new Properties();

    /**
     * Only stored and returned for callers; load and store take their own stream or path and do
     * not read it.
     */
    private String capFilePath = null;

    // Temporary holding for selected families
    private Vector archList = new Vector();

    /**
     * Kept free of nulls and duplicates by addPropertyListener; notifyListeners calls the
     * listeners in the order they were added.
     */
    private Vector listeners = new Vector();

    /**
     * Fills the name lists and then lowercases them, so every later membership test must pass a
     * lowercased name. A name may be in more than one list; chipFamily, for example, is both an
     * XCD field and a visible field.
     */
    public IPCapPrefs() {
        booleanList.addElement(DEL_RMSTRUCTURE.toLowerCase());
        booleanList.addElement(TARARCHIVE.toLowerCase());
        booleanList.addElement(ZIPARCHIVE.toLowerCase());
        booleanList.addElement(GENERATEASYFLAG.toLowerCase());


        // Generate lists of allowable crossover properties.
        cifFields.addElement(ADDRESS1);
        cifFields.addElement(ADDRESS2);
        cifFields.addElement(CITY);
        cifFields.addElement(COMPANYDESCRIPTION);
        cifFields.addElement(COMPANYDESCURL);
        cifFields.addElement(COMPANYNAME);
        cifFields.addElement(COUNTRY);
        cifFields.addElement(EMAIL);
        cifFields.addElement(FAX);
        cifFields.addElement(LOGO);
        cifFields.addElement(PHONE);
        cifFields.addElement(REFERENCEKEY);
        cifFields.addElement(STATE);
        cifFields.addElement(SUPPORTPHONE1);
        cifFields.addElement(SUPPORTPHONE2);
        cifFields.addElement(WEBPAGE);
        cifFields.addElement(ZIP);

        xcdFields.addElement(ASYSYMBOL);
        xcdFields.addElement(CHIPFAMILY);
        xcdFields.addElement(COMPANYREF);
        xcdFields.addElement(CORECREATIONDATE);
        xcdFields.addElement(COREDESCRIPTION);
        xcdFields.addElement(COREDESCURL);
        xcdFields.addElement(CUSTOMIZER);
        xcdFields.addElement(ELABORATOR);
        xcdFields.addElement(FOUNDATIONSYM);
        xcdFields.addElement(IMPNETLIST);
        xcdFields.addElement(INTERNALMODULENAME);
        xcdFields.addElement(MODULENAME);
        xcdFields.addElement(MODULETYPE);
        xcdFields.addElement(SPEC);
        xcdFields.addElement(TAXONOMY);
        xcdFields.addElement(VERILOGSIM);
        xcdFields.addElement(VERILOGSYM);
        xcdFields.addElement(VERSION);
        xcdFields.addElement(VHDLSYM);
        xcdFields.addElement(VHDLSIM);
        xcdFields.addElement(VIEWSYM);

        // The two crossover lists are replaced by their lowercased results only after all names
        // are added, so additions made after this point would need lowercasing themselves.
        cifFields = StringUtil.convertListToLowerCase(cifFields);
        xcdFields = StringUtil.convertListToLowerCase(xcdFields);

        fieldList.addElement(ADDRESS1);
        fieldList.addElement(ADDRESS2);
        fieldList.addElement(BEHAVIORMAP);
        fieldList.addElement(CHIPFAMILY);
        fieldList.addElement(CITY);
        fieldList.addElement(CLASS);
        fieldList.addElement(COMPANYDESCRIPTION);
        fieldList.addElement(COMPANYDESCURL);
        fieldList.addElement(COMPANYNAME);
        fieldList.addElement(CORECREATIONDATE);
        fieldList.addElement(COREDESCRIPTION);
        fieldList.addElement(COREDESCURL);
        fieldList.addElement(COUNTRY);
        fieldList.addElement(CUSTOMIZER);
        fieldList.addElement(DEPENDENCIES);
        fieldList.addElement(ELABORATOR);
        fieldList.addElement(EMAIL);
        fieldList.addElement(FAX);
        fieldList.addElement(FIXEDCUSTTEXTFILE);
        fieldList.addElement(FOREIGNCUSTARGS);
        fieldList.addElement(FOREIGNCUSTEXE);
        fieldList.addElement(FOREIGNELABARGS);
        fieldList.addElement(FOREIGNELABEXE);
        fieldList.addElement(FOUNDATIONSYM);
        fieldList.addElement(IMPNETLIST);
        fieldList.addElement(INTERNALMODULENAME);
        fieldList.addElement(LIBRARYNAME);
        fieldList.addElement(LIBRARYVERSION);
        fieldList.addElement(LOGO);
        fieldList.addElement(MODULENAME);
        fieldList.addElement(MODULETYPE);
        fieldList.addElement(PHONE);
        fieldList.addElement(SECUREBITSTREAM);
        fieldList.addElement(SECURENETLIST);
        fieldList.addElement(SECURECONFIG);
        fieldList.addElement(SPEC);
        fieldList.addElement(STATE);
        fieldList.addElement(SUPPORTPHONE1);
        fieldList.addElement(SUPPORTPHONE2);
        fieldList.addElement(SYMBOLFILE);
        fieldList.addElement(TAXONOMY);
        fieldList.addElement(VERSION);
        fieldList.addElement(VIEWSYM);
        fieldList.addElement(WEBPAGE);
        fieldList.addElement(ZIP);

        fieldList.addElement(PREPEND);
        fieldList.addElement(SHORTNAME);

        fieldList.addElement(LASTCAPFILE);
        fieldList.addElement(LOGOSRCFILE);
        fieldList.addElement(DATASRCFILES);
        fieldList.addElement(SIMSRCFILES);
        fieldList.addElement(ASYSRCFILE);
        fieldList.addElement(PINLISTSRCFILE);
        fieldList.addElement(PINLISTCONTENTS);
        fieldList.addElement(OUTPUTDIR);
        fieldList.addElement(CAPFILE_MISC);
        fieldList.addElement(CAPFILE_NETLIST);
        fieldList.addElement(CAPFILE_RTL);
        fieldList.addElement(CAPFILE_SIMULATION);
        fieldList.addElement(CAPFILE_SIMOTHER);
        fieldList.addElement(CAPFILE_DATASHEETS);

        hiddenList.addElement(ASYSYMBOL);
        hiddenList.addElement(XSFSYMBOL);
        hiddenList.addElement(VHXSYMBOL);
        hiddenList.addElement(VERILOG_TEMPLATE);
        hiddenList.addElement(VERILOG_WRAPPER);
        hiddenList.addElement(VHDL_TEMPLATE);
        hiddenList.addElement(VHDL_WRAPPER);

        // fieldList and hiddenList are lowercased last for the same reason; booleanList was filled
        // with lowercase names directly above.
        fieldList = StringUtil.convertListToLowerCase(fieldList);
        hiddenList = StringUtil.convertListToLowerCase(hiddenList);

        // Add valid values for specific properties.
        legalValues.put(CHIPFAMILY, "Virtex Spartan2 Virtex_all Virtex2 Virtex2_all");
        legalValues.put(CUSTOMIZER, "Sim Fixed Foreign Info");
        legalValues.put(ELABORATOR, "Sim Fixed Foreign");
        legalValues.put(MODULETYPE, "LogiCORE AllianceCORE PreLINX ReferenceDesign");
        legalValues.put(SECUREBITSTREAM, "Prohibit Off");
        legalValues.put(SECURENETLIST, "Encrypt Prohibit Off");
        legalValues.put(SECURECONFIG, "Protect Off");
    }

    /**
     * A null listener is ignored, and a listener already present by equals is not added twice, so
     * it is never notified twice for one event.
     */
    public void addPropertyListener(PropertyListener pl) {
        if (pl != null) {
            if (!listeners.contains(pl)) {
                listeners.addElement(pl);
            }
        }
    }

    // Records a selected family, separate from the chipFamily property.
    public void addSelectedArch(String arch) {
        // Duplicates are ignored. This list is not consulted by getSelectedArchList, which reads
        // the chipFamily property instead.
        if (!archList.contains(arch)) {
            archList.addElement(arch);
        }
    }

    public void clearPropertyListeners() {
        listeners.removeAllElements();
    }

    // Clears all recorded family selections.
    public void clearSelectedArchList() {
        archList.removeAllElements();
    }

    //-------------------
    //- Public Methods
    //-------------------

    public boolean getBooleanField(String field) {
        // Any name outside booleanList yields false without a lookup. A null name throws
        // NullPointerException here.
        field = field.toLowerCase();
        if (!booleanList.contains(field)) {
            return false;
        } else {
            // The lookup ignores case, and a missing value defaults to F. Only a value whose
            // trimmed, uppercased text starts with T counts as true: " true" and "T" give true,
            // while "yes" or an empty value give false.
            String val = getProperty(field, "F").trim().toUpperCase();
            if (val.startsWith("T")) {
                return true;
            } else {
                return false;
            }
        }
    }

    public Vector getCapFieldList() {
        // A shallow copy, so callers can add or remove names without changing which fields this
        // object accepts.
        return (Vector) fieldList.clone();
    }

    public Vector getCIFFieldList() {
        return (Vector) cifFields.clone();
    }

    public Properties getCIFProperties() {
        MessageManager.debugMsg("IPCapPrefs::getCIFProps()");
        // Built lazily with a reference to the live cifFields list, not a copy, as its filter.
        if (cifProps == null) {
            cifProps = new ValidProperties(cifFields);
        }
        // Every call copies all CIF names from this set, with "" for absent ones. Edits a caller
        // makes to the returned object are never written back and are overwritten on the next
        // call.
        updateProps(cifProps, cifFields);
        return cifProps;
    }

    // Internal name + "_V" + version, with '.' replaced by '_'
    public String getExternalName() {
        // Combines the internal name with the version. For internal name fifo_core and version 1.2
        // the result is fifo_core_V1_2.
        String version = getField(VERSION);
        String internalName = getInternalName();
        // getInternalName returns "" rather than null when no module name exists, so null comes
        // back only when version is absent. With no module and version 2.0 the result is _V2_0.
        if ((version == null) || (internalName == null)) {
            return null;
        } else {
            return (getInternalName()
                    + "_V" + version.replace('.', '_'));
        }
    }

    // internalModuleName, or else the module name cut to 32 chars with spaces as '_'
    public String getInternalName() {
        String name = getField(MODULENAME);
        String internal = getField(INTERNALMODULENAME);

        // An empty internalModuleName counts as absent. The module name is then cut to its first
        // 32 characters and spaces become underscores, so "My Fast Core" becomes My_Fast_Core.
        if ((internal == null) || (internal.length() == 0)) {
            if (name == null) {
                return "";
            }
            if (name.length() > 32) {
                internal = name.substring(0, 32);
            } else {
                internal = name;
            }
            internal = internal.replace(' ', '_');
        }
        return internal;
    }

    public String getShortName() {
        String shortName = getField(SHORTNAME);
        if (shortName == null) {
            return null;
        } else {
            // Only spaces are replaced; other characters pass through unchanged.
            return shortName.replace(' ', '_');
        }
    }

    public Vector getXCDFieldList() {
        return (Vector) xcdFields.clone();
    }

    public Properties getXCDProperties() {
        MessageManager.debugMsg("IPCapPrefs::getXCDProps()");
        // Same lazy creation and refresh as getCIFProperties, filtered by xcdFields.
        if (xcdProps == null) {
            xcdProps = new ValidProperties(xcdFields);
        }
        updateProps(xcdProps, xcdFields);
        return xcdProps;
    }

    public boolean isCIFProperty(String key) {
        // The key is lowercased to match the stored list; a null key throws NullPointerException.
        return cifFields.contains(key.toLowerCase());
    }

    public boolean isXCDProperty(String key) {
        return xcdFields.contains(key.toLowerCase());
    }

    // This version of getField (single arg) should not be used for accessing
    //  boolean properties!
    public String getField(String prop) {
        // Lowercasing first matches the lowercase keys that setField and load store; a null name
        // throws NullPointerException.
        return super.getProperty(prop.toLowerCase());
    }

    // This version of getField should not be used for accessing
    //  boolean properties!
    public String getField(String prop, String def) {
        return super.getProperty(prop.toLowerCase(), def);
    }

    public String getCapFilePath() {
        return capFilePath;
    }

    public Vector getSelectedArchList() {
        Vector list = new Vector();
        // Reads the space-separated chipFamily value, not archList, so addSelectedArch has no
        // effect on this result.
        String chipFamily = getField(CHIPFAMILY);

        Vector tempList = StringUtil.convertStringToVector(chipFamily, " ");
        for (int i = 0; i < tempList.size(); i++) {
            String arch = tempList.elementAt(i).toString();
            // Tokens that Family.isValidArch rejects are skipped silently.
            if (Family.isValidArch(arch)) {
                // A token equal, ignoring case, to this all-family name expands into the two
                // family names added below, each at most once. Any other valid token keeps the
                // position where it first appears.
                if (arch.equalsIgnoreCase("Virtex_all")) {
                    if (!list.contains("Virtex")) {
                        list.addElement("Virtex");
                    }
                    if (!list.contains("Spartan2")) {
                        list.addElement("Spartan2");
                    }
                } else if (!list.contains(arch)) {
                    list.addElement(arch);
                }
            }
        }
        return list;
    }

    public String getProperty(String key) {
        // Overrides the normal lookup so any casing finds the stored lowercase key; a null key
        // returns null.
        String match = findMatchingKeyword(key);
        if (match == null) {
            return null;
        } else {
            return (String) super.get(match);
        }  // if
    }  // getProperty

    public void removePropertyListener(PropertyListener pl) {
        if (pl != null) {
            listeners.removeElement(pl);
        }
    }

    public void setCapFilePath(String path) {
        capFilePath = path;
    }

    public String getProperty(String key, String defaultVal) {
        // Goes through the case-insensitive lookup above, and defaultVal is returned only when no
        // key matches at all. A stored empty string is returned as "".
        String value = getProperty(key);
        if (value == null) {
            value = defaultVal;
        }  // if
        return value;
    }  // getProperty

    /**
     * Populates the property set from an input stream.
     *
     * Listeners are notified once, after all the properties have been loaded.
     *
     * @param in the input stream (required)
     */
    synchronized public void load(InputStream in) throws IOException {
        // TempProps keeps lines that have no '=' or an empty value, so every name in the stream
        // gets at least an empty value.
        Properties tempProps = new TempProps();
        tempProps.load(in);

        // Clean up the temporary properties.
        Enumeration e = tempProps.propertyNames();
        // Adds a lowercase copy next to each key read, so "CompanyName=X" also yields
        // companyname=X. The mixed-case original is left in tempProps but never copied, because
        // the lookups below use the lowercase lists.
        while (e.hasMoreElements()) {
            String prop = e.nextElement().toString();
            String val = tempProps.getProperty(prop, "");
            tempProps.setProperty(prop.toLowerCase(), val);
        }

        // Uses plain setProperty, so no per-field events and no name checks. Every boolean and
        // visible name is set, with "" where the stream lacks it, so a load also clears fields
        // missing from the stream. Hidden fields keep their earlier values.
        updateProps(tempProps, this, booleanList);
        updateProps(tempProps, this, fieldList);

        // A single ALL_PROPS event with empty name and value is sent after the whole load rather
        // than one event per property.
        PropEvent evt = new PropEvent(this, "", "", PropEvent.ALL_PROPS);
        // Listeners therefore see one event for the whole load rather than one per field, and must
        // re-read the values they need.
        notifyListeners(evt);
    }

    public void removeArchitecture(String arch) {
        // Removes only the first matching entry, compared with equals; a name not in the list is
        // ignored.
        archList.removeElement(arch);
    }

    public void setBooleanField(String field, boolean boolVal)
            throws CoreUtilException {
        // Names outside booleanList throw CoreUtilException with no message. A valid change is
        // stored but fires no listener event.
        field = field.toLowerCase();
        if (!booleanList.contains(field)) {
            throw new CoreUtilException();
        } else {
            Boolean b = new Boolean(boolVal);
            // Always stores the lowercase text true or false, which getBooleanField reads back
            // through its starts-with-T test.
            setProperty(field, b.toString());
        }
    }

    /**
     * Sets the specified property.
     * @param field The name of the property
     * @param value The new setting for the property
     */
    public void setField(String field, String value)
            throws CoreUtilException {
        // Lowercasing here means mixed-case callers and stored keys always agree.
        field = field.toLowerCase();
        if (!fieldList.contains(field) && !hiddenList.contains(field)) {
            // Throw an internal error
            MessageManager.internalMsg("Invalid property: " + field);
            throw new CoreUtilException();
        }  // if

        // An unchanged value causes no write and no event. A null value never equals the old one,
        // and storing null in a Properties table throws NullPointerException.
        String oldVal = getProperty(field);
        if ((oldVal != null) && oldVal.equals(value)) {
            // Nothing changed
            return;
        }

        // Always set the new value.
        setProperty(field, value);

        // Only forward events to listeners for "visible" capture file properties.
        if (fieldList.contains(field)) {
            // The event carries the lowercased name and the new value. Hidden fields stop before
            // this point, so they are changed silently.
            PropEvent evt = new PropEvent(this, field, value, PropEvent.PROP_MODIFIED);
            notifyListeners(evt);
        }  // if
    }  // setField

    /**
     * Create a text file with all the properties and their values.
     */
    public void store(String filePath)
            throws IOException {
        // FileWriter replaces any existing file. Booleans are written first, then visible fields,
        // each in list order as name=value. Absent values are written as empty, which TempProps
        // reads back as "".
        PrintWriter pw = new PrintWriter(new FileWriter(filePath));
        Object[] list = booleanList.toArray();
        for (int i = 0; i < list.length; i++) {
            String prop = list[i].toString();
            String val = super.getProperty(prop, "");
            // Values are written raw, without escaping. A value containing '=' still round-trips,
            // because TempProps splits each line at its first '='.
            pw.println(prop + "=" + val);
        }
        list = fieldList.toArray();
        for (int i = 0; i < list.length; i++) {
            String prop = list[i].toString();
            String val = super.getProperty(prop, "");
            pw.println(prop + "=" + val);
        }
        pw.close();
        // PrintWriter does not throw on write errors, so checkError after close is the only way a
        // failed write turns into an IOException here.
        if (pw.checkError()) {
            throw new IOException("Error writing " + filePath);
        }
    }

    /**
     * Create a text file with all the properties and their values.
     */
    public static void store(Properties props, String filePath)
            throws IOException {
        // Writes every name reported by propertyNames, including names that come from the defaults
        // chain, in that enumeration's unspecified order. No escaping is applied.
        PrintWriter pw = new PrintWriter(new FileWriter(filePath));
        Enumeration e = props.propertyNames();
        while (e.hasMoreElements()) {
            String prop = e.nextElement().toString();
            String val = props.getProperty(prop, "");
            pw.println(prop + "=" + val);
        }
        pw.close();
        if (pw.checkError()) {
            throw new IOException("Error writing " + filePath);
        }
    }

    //--------------------
    //- Protected Methods
    //--------------------

    protected String findMatchingKeyword(String keyword) {
        if (keyword == null) {
            return null;
        }

        // Brute force, case-insensitive search for the matching key.
        Enumeration keys = keys();
        while (keys.hasMoreElements()) {
            String match = (String) keys.nextElement();
            if (keyword.equalsIgnoreCase(match)) {
                return match;
            }
        }  // while

        // Keyword not found.
        return null;
    }  // findMatchingKeyword

    protected void notifyListeners(PropEvent evt) {
        // Listeners are copied to an array first, so one can add or remove listeners while being
        // called without disturbing this dispatch. An exception thrown by a listener stops the
        // listeners after it.
        Object[] list = listeners.toArray();
        for (int i = 0; i < list.length; i++) {
            PropertyListener pl = (PropertyListener) list[i];
            pl.propertyChanged(evt);
        }
    }

    /**
     * Copies this set into props, reading through the case-insensitive getProperty and writing ""
     * for names that are absent. Null arguments make it do nothing.
     */
    protected void updateProps(Properties props, Vector propList) {
        if ((props == null) || (propList == null)) {
            return;
        }
        Object[] list = propList.toArray();
        for (int i = 0; i < list.length; i++) {
            String prop = list[i].toString();
            String val = getProperty(prop, "");
            props.setProperty(prop, val);
        }
    }

    /**
     * Copies each listed name from srcProps to dstProps with an exact-case lookup, so load must
     * lowercase the stream's keys before calling this.
     */
    protected void updateProps(Properties srcProps, Properties dstProps, Vector propList) {
        if ((srcProps == null) || (dstProps == null) || (propList == null)) {
            return;
        }
        Object[] list = propList.toArray();
        for (int i = 0; i < list.length; i++) {
            String prop = list[i].toString();
            String val = srcProps.getProperty(prop, "");
            dstProps.setProperty(prop, val);
        }
    }

    /**
     * A Properties copy that keeps only names in validList, lowercased. validList holds the
     * owner's list itself, not a copy.
     */
    class ValidProperties extends Properties {
        private boolean ignoreCase = true;
        private Vector validList = null;

        public ValidProperties(Vector validList) {
            this.validList = validList;
            ignoreCase = ignoreCase;
        }

        /**
         * The key is lowercased before the membership test because validList holds lowercase
         * names.
         */
        public Object setProperty(String key, String value) {
            key = key.toLowerCase();
            // A null value is dropped rather than stored. Like a rejected key, it returns the
            // lowercased key instead of a previous value.
            if (value == null) {
                return key;
            }
            if ((validList != null) && (validList.contains(key))) {
                return super.setProperty(key.toLowerCase(), value);
            } else {
                return key;
            }
        }
    }  // ValidProperties

    /**
     * Utility class used to capture all the name/value pairs from a
     * Stream, especially the empty name/value pairs.  (Allows us to process
     * them later on.)
     */
    class TempProps extends Properties {
        /**
         * Replaces the standard Properties parser: it does not handle comments, escapes,
         * continuation lines or trimming, so each physical line becomes one entry. The reader
         * decodes with the platform default charset.
         */
        public void load(InputStream in)
                throws IOException {
            BufferedReader br =
                    new BufferedReader(new InputStreamReader(in));
            String s;
            while ((s = br.readLine()) != null) {
                int index;
                String val = null;
                String key = null;
                // The line is split at the first '='. "city=Paris" gives city and Paris, "a=b=c"
                // gives a and b=c, and " city =x" keeps the spaces in the key, so the key does not
                // match the field list later.
                if ((index = s.indexOf("=")) >= 0) {
                    key = s.substring(0, index);
                    // For "zip=" the '=' is the last character, so val stays null and becomes "".
                    // A line without '=', or an empty line, becomes a key with an empty value.
                    if (index < s.length() - 1) {
                        val = s.substring(index + 1);
                    }
                } else {
                    key = s;
                }
                if (val == null) {
                    val = "";
                }
                // A repeated key keeps the value from its last line.
                setProperty(key, val);
            }
        }
    } // TempProps
}
