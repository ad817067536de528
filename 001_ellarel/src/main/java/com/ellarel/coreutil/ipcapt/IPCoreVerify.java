/*
 * Holds the key/value entries of a core description (xcd) in a Properties table and checks them
 * against fixed rule lists before they are written. The constructor fills four lists and one table
 * of allowed words: every known key, the keys required for a visible core, the keys required for
 * an invisible core, the keys whose values name files, and the space-separated legal words for
 * some keys. validate runs all the checks and reports each problem through MessageManager. It
 * returns false at the end instead of stopping at the first problem. setField checks a single
 * entry before storing it and throws on the first problem. saveToFile prints the table, validates
 * it against a directory and writes it only if validation passes.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.coreutil.exception.RequiredFieldNotFoundException;
import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Extends Properties, so the inherited load, list and save work on the entries directly, and get
 * and put use the same table that the checks read.
 */
public class IPCoreVerify extends Properties {

    /**
     * Message key prefix; validate and setField write their full message keys out literally
     * instead of building them from this prefix.
     */
    public static final String mikp                     = "message.coreutil.ipcapt.IPCoreVerify.";
    public static final String ADDRESS1                 = "address1";
    public static final String ADDRESS2                 = "address2";
    public static final String BEHAVIORMAP              = "behaviorMap";
    public static final String CHIPFAMILY               = "chipFamily";
    public static final String CITY                     = "city";
    public static final String CLASS                    = "class";
    public static final String COMPANYDESCRIPTION       = "companyDescription";
    public static final String COMPANYNAME              = "companyName";
    public static final String CORECREATIONDATE         = "coreCreationDate";
    public static final String COREDESCRIPTION          = "coreDescription";
    public static final String COUNTRY                  = "country";
    public static final String CUSTOMIZER               = "customizer";
    public static final String DEPENDENCIES             = "dependencies";
    public static final String ELABORATOR               = "elaborator";
    public static final String EMAIL                    = "email";
    public static final String FAX                      = "supportFax";
    public static final String FIXEDCUSTTEXTFILE        = "fixedCustomizerTextFile";
    public static final String FOREIGNCUSTARGS          = "foreignCustomizationArgs";
    public static final String FOREIGNCUSTEXE           = "foreignCustomizationExe";
    public static final String FOREIGNELABARGS          = "foreignElaborationArgs";
    public static final String FOREIGNELABEXE           = "foreignElaborationExe";
    public static final String FOUNDATIONSYM            = "FoundationSym";
    public static final String IMPNETLIST               = "ImpNetlist";
    public static final String INTERNALMODULENAME       = "internalModuleName";
    public static final String LOGO                     = "logo";
    public static final String MODULENAME               = "module";
    public static final String MODULETYPE               = "moduleType";
    public static final String PHONE                    = "phone";
    public static final String SECUREBITSTREAM          = "secure_bitstream";
    public static final String SECURENETLIST            = "secure_netlist";
    public static final String SECURECONFIG             = "secure_config";
    public static final String SPEC                     = "spec";
    public static final String STATE                    = "state";
    public static final String SUPPORTPHONE1            = "supportPhone1";
    public static final String SUPPORTPHONE2            = "supportPhone2";
    public static final String SYMBOLFILE               = "symbolFile";
    public static final String TAXONOMY                 = "taxonomy";
    public static final String VERILOGSIM               = "VerilogSim";
    public static final String VERILOGSYM               = "VerilogSym";
    public static final String VERSION                  = "version";
    public static final String VHDLSIM                  = "VHDLSim";
    public static final String VHDLSYM                  = "VHDLSym";
    public static final String ASYSYMBOL                = "ASYSymbol";
    public static final String VIEWSYM                  = "ViewSym";
    public static final String WPAGE                    = "webPage";
    public static final String ZIP                      = "zip";

    /**
     * Every key validate accepts; any other key in the table is reported as not recognized.
     * Matching is exact and case-sensitive, because Vector.contains compares with equals.
     */
    private Vector keywords=new Vector();
    /**
     * Keys that must be present when isVisible is true, that is, when a taxonomy entry exists.
     */
    private Vector requiredVisibleFields=new Vector();
    /**
     * Keys that must be present when there is no taxonomy entry; setField also uses this list to
     * refuse an empty value for any of these keys, whatever the visibility.
     */
    private Vector requiredInVisibleFields=new Vector();
    /**
     * Keys whose values are space-separated file names relative to the xcd directory; validate
     * checks that each named file exists.
     */
    private Vector fileFields=new Vector();
    /**
     * Maps a key to a space-separated list of allowed words; each word of that entry's value must
     * match one of them, ignoring case.
     */
    private Properties legalValues=new Properties();

    public IPCoreVerify(){

	keywords.addElement(ADDRESS1);
	keywords.addElement(ADDRESS2);
	keywords.addElement(BEHAVIORMAP);
	keywords.addElement(CHIPFAMILY);
	keywords.addElement(CITY);
	keywords.addElement(CLASS);
	keywords.addElement(COMPANYDESCRIPTION);
	keywords.addElement(COMPANYNAME);
	keywords.addElement(CORECREATIONDATE);
	keywords.addElement(COREDESCRIPTION);
	keywords.addElement(COUNTRY);
	keywords.addElement(CUSTOMIZER);
	keywords.addElement(DEPENDENCIES);
	keywords.addElement(ELABORATOR);
	keywords.addElement(EMAIL);
	keywords.addElement(FAX);
	keywords.addElement(FIXEDCUSTTEXTFILE);
	keywords.addElement(FOREIGNCUSTARGS);
	keywords.addElement(FOREIGNCUSTEXE);
	keywords.addElement(FOREIGNELABARGS);
	keywords.addElement(FOREIGNELABEXE);
	keywords.addElement(FOUNDATIONSYM);
	keywords.addElement(IMPNETLIST);
	keywords.addElement(INTERNALMODULENAME);
	keywords.addElement(LOGO);
	keywords.addElement(MODULENAME);
	keywords.addElement(MODULETYPE);
	keywords.addElement(PHONE);
	keywords.addElement(SECUREBITSTREAM);
	keywords.addElement(SECURENETLIST);
	keywords.addElement(SECURECONFIG);
	keywords.addElement(SPEC);
	keywords.addElement(STATE);
	keywords.addElement(SUPPORTPHONE1);
	keywords.addElement(SUPPORTPHONE2);
	keywords.addElement(SYMBOLFILE);
	keywords.addElement(TAXONOMY);
	keywords.addElement(VERILOGSIM);
	keywords.addElement(VERILOGSYM);
	keywords.addElement(VERSION);
	keywords.addElement(VHDLSYM);
	keywords.addElement(VHDLSIM);
	keywords.addElement(ASYSYMBOL);
	keywords.addElement(VIEWSYM);
	keywords.addElement(WPAGE);
	keywords.addElement(ZIP);

	// Required if creating a visible core
	requiredVisibleFields.addElement(CHIPFAMILY);
	requiredVisibleFields.addElement(COMPANYNAME);
        requiredVisibleFields.addElement(CORECREATIONDATE);
	requiredVisibleFields.addElement(CUSTOMIZER);
	requiredVisibleFields.addElement(COREDESCRIPTION);
	requiredVisibleFields.addElement(MODULENAME);
	requiredVisibleFields.addElement(MODULETYPE);
	requiredVisibleFields.addElement(SPEC);
	requiredVisibleFields.addElement(TAXONOMY);
	requiredVisibleFields.addElement(VERSION);

	// Required if creating an invisible core
	requiredInVisibleFields.addElement(CHIPFAMILY);
	requiredInVisibleFields.addElement(COMPANYNAME);
        requiredInVisibleFields.addElement(CORECREATIONDATE);
	requiredInVisibleFields.addElement(INTERNALMODULENAME);
	requiredInVisibleFields.addElement(MODULENAME);
	requiredInVisibleFields.addElement(VERSION);

	//Fields which need to be verified for files.
	fileFields.addElement(CLASS);
	fileFields.addElement(FOUNDATIONSYM);
	fileFields.addElement(LOGO);
	fileFields.addElement(SPEC);
	fileFields.addElement(SYMBOLFILE);
	fileFields.addElement(VERILOGSIM);
	fileFields.addElement(VERILOGSYM);
	fileFields.addElement(VHDLSYM);
	fileFields.addElement(VHDLSIM);
	fileFields.addElement(VIEWSYM);
	fileFields.addElement(ASYSYMBOL);
	fileFields.addElement(IMPNETLIST);

	// Example: a customizer value of "sim info" passes, because both words match ignoring case,
	// while "Sim Other" fails on its second word.
	legalValues.put(CHIPFAMILY, "Virtex Spartan2 Virtex_all Virtex2 Virtex2_all");
	legalValues.put(CUSTOMIZER, "Sim Fixed Foreign Info");
	legalValues.put(ELABORATOR, "Sim Fixed Foreign");
	legalValues.put(MODULETYPE, "LogiCORE AllianceCORE PreLINX ReferenceDesign");
	legalValues.put(SECUREBITSTREAM, "Prohibit Off");
	legalValues.put(SECURENETLIST, "Encrypt Prohibit Off");
	legalValues.put(SECURECONFIG, "Protect Off");

    }

    /**
     * Delegates straight to Properties.load; nothing is checked at load time, so bad entries show
     * up only in validate, setField or saveToFile.
     */
    public synchronized void load(InputStream in) throws IOException {
	super.load(in);
    }

    /**
     * The table is listed to standard output before validation, so that output appears even when
     * validation fails.
     */
    public void saveToFile(OutputStream out, String header, String xcdLocation) throws CoreUtilException{
	super.list(System.out);
	// On failure nothing is written to out and a CoreUtilException with no details is thrown; the
	// details have already been shown by validate.
	if(validate(xcdLocation)){
	    // Calls super.save, so this class's own save override is not used on this path.
	    super.save(out, header);
	}else{
	    throw new CoreUtilException();
	}
    }

    /**
     * Runs five checks in order: unknown keys, required keys for the current visibility, existence
     * of the named files under xcdLocation, no space in the module value, and legal words. It
     * carries on after each failure so that problems from every check are reported, and returns
     * true only if no check cleared fXcdValid.
     */
    public boolean validate(String xcdLocation){

	boolean fXcdValid = true;

	// keys() enumerates a Hashtable, so unknown-key messages come out in no fixed order.
	Enumeration keyEnum = keys();
	while(keyEnum.hasMoreElements()){
	    String name = (String)keyEnum.nextElement();
	    if(!keywords.contains(name)) {
		MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId0",
					      1, 
					      "Field {0} not recognized as a valid xcd entry",
					      name);
		fXcdValid = false;
	    }
	}


	// Only one of the two required lists is applied, chosen by isVisible. A visible core must also
	// have customizer, coreDescription, moduleType, spec and taxonomy, while an invisible core
	// needs internalModuleName instead.
	if(isVisible()) {  
	Enumeration requiredEnum = requiredVisibleFields.elements();
	    while(requiredEnum.hasMoreElements()){
		String name = (String)requiredEnum.nextElement();
		if(!containsKey(name)) {
		    MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId1",
						  1, 
						  "Required field {0} not found",
						  name);
		    fXcdValid = false;
		}
	    }
	}else{   
	    Enumeration requiredEnum = requiredInVisibleFields.elements();
	    while(requiredEnum.hasMoreElements()){
		String name = (String)requiredEnum.nextElement();
		if(!containsKey(name)) {
		    MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId2",
						  1, 
						  "Required field {0} not found",
						  name);
		    fXcdValid = false;
		}
	    }
	}
	
	Enumeration fileEnum = fileFields.elements();
	while(fileEnum.hasMoreElements()){
	    String name=(String)fileEnum.nextElement();
	    // File keys absent from the table are skipped, so a file field is optional here unless a
	    // required list demands it. A value that is empty or a single space is skipped as well.
	    if(!(this.containsKey(name))) continue;
	    String value=getProperty(name);
	    if(value==null) break;
	    if((value.equals(" ") || value.equals(""))) continue;
	    // Example: the value "a.v b.v" with xcdLocation "/cores/x" gives two tokens, so
	    // /cores/x/a.v and /cores/x/b.v are checked, joined with the platform separator. Each
	    // missing file produces a message and clears the result.
	    StringTokenizer stok=new StringTokenizer(value, " ");
	    int remaining = stok.countTokens();
	    // remaining counts down from countTokens, so nextToken is called exactly as many times as
	    // there are tokens.
	    while(remaining != 0){
	    String file = stok.nextToken();
	     String filePath = xcdLocation+File.separator+file;
	     File fileHandle = new File(filePath);
	     if(!fileHandle.exists()) {
		 MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId3",
					       1, 
					       "File {0} specified for field {1} not found",
					       value, name);
		 fXcdValid = false;
	     }
	     remaining--;
	    }
	}

	/* Check for legal value for "module" field. It shouldn't contain any whitespaces */
	String moduleName = getProperty(MODULENAME);
	// Only a plain space character is tested here; other whitespace such as a tab does not trip
	// this check.
	if((moduleName != null) && (moduleName.indexOf(" ") != -1)){
	    MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId8",
					  1, 
					  "Value of field \"module\"= {0} is illegal as it contains whitespaces",
					  moduleName);
	    fXcdValid = false; 
	}

	// Check that fields with a fixed set of legal values hold
	// legal values. The list of legal values
	// are stored in a Properties table legalValues
	Enumeration legalKeyEnum = legalValues.keys();
	while(legalKeyEnum.hasMoreElements()) {
	    String name = (String)legalKeyEnum.nextElement();
	    if(!(this.containsKey(name))) continue;
	    String legalVals = legalValues.getProperty(name);
	    String value = getProperty(name);
	    if(value == null) {
		MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId4",
					      1, 
					      "Value of field {0} not valid",
					      name);
		MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId5",
					      1, 
					      "List of legal values for field {0} are {1}",
					      name, legalVals);
		fXcdValid = false;
		break;
	    }
	    // The value is split on default whitespace, so a multi-word entry is allowed and each word
	    // is matched separately. Each failing word gets its own pair of messages, so a value with
	    // two bad words is reported twice.
	    StringTokenizer stok = new StringTokenizer(value);
	    int numTokens = stok.countTokens();
	    while(numTokens > 0) {
		String xcdval = stok.nextToken();
		numTokens--;
		StringTokenizer st = new StringTokenizer(legalVals);
		int numberOfTokens = st.countTokens();
		boolean fvalid=false;
		// The inner loop scans every legal word even after a match; fvalid only ever goes from
		// false to true.
		while(numberOfTokens > 0) {
		    String legalVal = st.nextToken();
		    numberOfTokens--;
		    if(legalVal.equalsIgnoreCase(xcdval)) fvalid = true;
		}
		if(!fvalid) {
		    MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId6",
						  1, 
						  "Value of field {0} = {1} not valid",
						  name, xcdval);
		    MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId7",
						  1, 
						  "List of legal values for field {0} are {1} ",
						  name, legalVals);
		    fXcdValid = false;
		} 
	    }
	}


	return fXcdValid;
    }

    /**
     * A core counts as visible exactly when getProperty finds a taxonomy entry, whatever its
     * value, including an empty one.
     */
    public boolean isVisible(){
	if(getProperty(TAXONOMY) != null){
	    return true;
	}else{
	    return false;
	}
    }

    /**
     * Checks one entry and throws before storing anything, so a rejected value never reaches the
     * table. Unlike validate, it compares key names ignoring case, but it stores the field name
     * exactly as given.
     */
    public void setField(String field, String value) throws CoreUtilException{
	Enumeration requiredEnum = requiredInVisibleFields.elements();
	while(requiredEnum.hasMoreElements()){
	    String name = (String)requiredEnum.nextElement();
	    // For a key in the invisible-core required list, an empty value throws
	    // RequiredFieldNotFoundException, while a non-empty value leaves the loop at once.
	    if(!(name.equalsIgnoreCase(field))) continue;
	    if(value.length() > 0) break;
	    throw new RequiredFieldNotFoundException(); 
	}


	/* Check for legal value for "module" field. It shouldn't contain any whitespaces */
	if(field.equalsIgnoreCase("module") && 
	   (value != null) && (value.indexOf(" ") != -1)){
	    MessageManager.displayMessage("message.coreutil.ipcapt.IPCoreVerify.msgId52",
					  1, 
					  "Value of field \"module\"= {0} is illegal as it contains whitespaces",
					  value);
	    throw new CoreUtilException();
	}

	// Check that fields with a fixed set of legal values hold
	// legal values. The list of legal values
	// are stored in a Properties table legalValues
	Enumeration legalKeyEnum = legalValues.keys();
	while(legalKeyEnum.hasMoreElements()) {
	    String name = (String)legalKeyEnum.nextElement();
	    if(!name.equalsIgnoreCase(field)) continue;
	    String legalVals = legalValues.getProperty(name);
	    // A null value for a key that has legal words throws. Otherwise the first word not found
	    // in legalVals throws IllegalValueException carrying the full legal list. Example:
	    // elaborator "Fixed Info" fails on Info, since only Sim, Fixed and Foreign are allowed.
	    if(value == null) throw new IllegalValueException(legalVals);
	    StringTokenizer stok = new StringTokenizer(value);
	    int numTokens = stok.countTokens();
	    while(numTokens > 0) {
		String xcdval = stok.nextToken();
		numTokens--;
		StringTokenizer st = new StringTokenizer(legalVals);
		int numberOfTokens = st.countTokens();
		boolean fvalid=false;
		while(numberOfTokens > 0) {
		    String legalVal = st.nextToken();
		    numberOfTokens--;
		    if(legalVal.equalsIgnoreCase(xcdval)) fvalid = true;
		}
		if(!fvalid) {
		    throw new IllegalValueException(legalVals);
		} 
	    }
	}
	
	// Reached only when every check has passed. A field name that differs from a known key only in
	// case is stored as a separate key, which validate then reports as not recognized.
	put(field, value);
    }

    /**
     * Returns the same Vector the class uses, not a copy, so a caller that changes it also changes
     * which keys validate checks for files.
     */
    public Vector getFileFields(){
        return fileFields;
    }

    /**
     * Unlike saveToFile, this override writes the table without validating it; after the loop it
     * hands off to Properties.save.
     */
    public synchronized void save(OutputStream out, String header) {
	Enumeration fileEnum=fileFields.elements();
	while(fileEnum.hasMoreElements()){
	    String name=(String)fileEnum.nextElement();
	    if(!(this.containsKey(name))) continue;
	    String value=getProperty(name);
	    if(value==null) break;
	    put(name, value);
	}
	super.save(out,header);
    }

}
