package com.ellarel.coreutil.packager;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.OutputStream;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A Properties list holding the fields of an xcd file, with checks of the field names,
 * required fields, referenced files and legal values.
 */
public class IPCoreVerify extends Properties {
	public static final String MIKP="message.coreutil.packager.IPCoreVerify.";
	// valid keywords
	public static final String DEPENDENCIES 		= "dependencies";
	public static final String VERILOGSIM			= "verilogsim";
	public static final String VHDLSIM			= "vhdlsim";
	public static final String FIXEDCUSTTEXTFILE		= "fixedcustomizertextfile";
	public static final String BEHAVIORMAP			= "behaviormap";
	public static final String ASYSYMBOL			= "asysymbol";
	public static final String BEHAVIORALMODULE		= "behavioralmodulename";
	public static final String CHIPFAMILY			= "chipfamily";
	public static final String CLASS			= "class";
	public static final String COMPANYREF			= "companyreference";
	public static final String CORECREATIONDATE		= "corecreationdate";
	public static final String COREDESCRIPTION		= "coredescription";
	public static final String COREDESCURL			= "coredescriptionurl";
	public static final String COREREVENUETYPE		= "corerevenuetype";
	public static final String CUSTOMIZER			= "customizer";
	public static final String DISABLETOPLEVELCOREOUTPUTPRODUCTS		= "disabletoplevelcoreoutputproducts";
	public static final String ELABORATOR			= "elaborator";
	public static final String FOREIGNCUSTARGS		= "foreigncustomizationargs";
	public static final String FOREIGNCUSTEXE		= "foreigncustomizationexe";
	public static final String FOREIGNELABARGS		= "foreignelaborationargs";
	public static final String FOREIGNELABEXE		= "foreignelaborationexe";
	public static final String FOUNDATIONSYM		= "foundationsym";
	public static final String GENVHDLBEHAVIORALMODEL	= "generatevhdlbehavioralmodel";
	public static final String GENVERILOGBEHAVIORALMODEL	= "generateverilogbehavioralmodel";
	public static final String GENNGC2HDLVHDLMODEL		= "generatengc2hdlvhdlmodel";
	public static final String GENNGC2HDLVERILOGMODEL		= "generatengc2hdlverilogmodel";
	public static final String IMPNETLIST			= "impnetlist";
	public static final String INTERNALMODULENAME		= "internalmodulename";
	public static final String MODULENAME			= "module";
	public static final String MODULETYPE			= "moduletype";
	public static final String OBSOLETE			= "obsolete";
	public static final String PAYMENTREQD			= "paymentreqd";
	public static final String SECUREBITSTREAM		= "secure_bitstream";
	public static final String SECURECONFIG			= "secure_config";
	public static final String SECURENETLIST		= "secure_netlist";
	public static final String SPEC				= "spec";
	public static final String SYMBOLFILE			= "symbolfile";
	public static final String TAXONOMY			= "taxonomy";
	public static final String UNSUPPORTED			= "unsupportedoutputs";
	public static final String VERILOGPARAM			= "verilogparamconvention";
	public static final String VERILOGSYM			= "verilogsym";
	public static final String VERSION			= "version";
	public static final String VERSIONINFO			= "versioninfo";
	public static final String VERSIONINFOURL		= "versioninfourl";
	public static final String VHDLSYM			= "vhdlsym";
	public static final String VIEWSYM			= "viewsym";
  public static final String CORECONNECTTYPE = "coreConnectType";
  public static final String SWDRIVER = "swDriver";
  public static final String KEEPCFAMILY = "keepcfamilyincorewrapperhdl";

	// vector used to store valid keywords
	// extend Vector to force all strings to lower case
	private Vector keywords =
		new Vector() {
			public void addElement(Object s) {
				if (s instanceof String) {
					s = ((String)s).toLowerCase();
				}
				super.addElement(s);
			}

			public boolean contains(Object s) {
				if (s instanceof String) {
					s = ((String)s).toLowerCase();
				}
				return super.contains(s);
			}
		};
	private Vector requiredFields =
		new Vector() {
			public void addElement(Object s) {
				if (s instanceof String) {
					s = ((String)s).toLowerCase();
				}
				super.addElement(s);
			}

			public boolean contains(Object s) {
				if (s instanceof String) {
					s = ((String)s).toLowerCase();
				}
				return super.contains(s);
			}
		};
	private Vector fileFields = new Vector();
	private Properties legalValues = new Properties();

	/**
	 *  Creates an empty IPCoreVerify with no default values.
	 *  The constructor used to initialize the legal values
	 */
	public IPCoreVerify() {
		init(true);
	}

	/**
	 *  Creates an empty IPCoreVerify with no default values.
	 *  The constructor used to initialize the legal values
	 */
	public IPCoreVerify(boolean allowBeeps) {
		init(allowBeeps);
	}

	private void init(boolean allowBeeps) {

		// The popup setting is global to MessageManager, so it affects every later message, not
		// only those of this instance.
		MessageManager.allowPopupWindows(allowBeeps);

		// add valid keywords.
		keywords.addElement(DEPENDENCIES);
		keywords.addElement(VERILOGSIM);
		keywords.addElement(VHDLSIM);
		keywords.addElement(FIXEDCUSTTEXTFILE);
		keywords.addElement(BEHAVIORMAP);
		keywords.addElement(ASYSYMBOL);
		keywords.addElement(BEHAVIORALMODULE);
		keywords.addElement(CHIPFAMILY);
		keywords.addElement(CLASS);
		keywords.addElement(COMPANYREF);
		keywords.addElement(CORECREATIONDATE);
		keywords.addElement(COREDESCRIPTION);
		keywords.addElement(COREDESCURL);
		keywords.addElement(CUSTOMIZER);
		keywords.addElement(DISABLETOPLEVELCOREOUTPUTPRODUCTS);
		keywords.addElement(ELABORATOR);
		keywords.addElement(FOREIGNCUSTARGS);
		keywords.addElement(FOREIGNCUSTEXE);
		keywords.addElement(FOREIGNELABARGS);
		keywords.addElement(FOREIGNELABEXE);
		keywords.addElement(FOUNDATIONSYM);
		keywords.addElement(GENVHDLBEHAVIORALMODEL);
		keywords.addElement(GENVERILOGBEHAVIORALMODEL);
		keywords.addElement(GENNGC2HDLVHDLMODEL);
		keywords.addElement(GENNGC2HDLVERILOGMODEL);
		keywords.addElement(IMPNETLIST);
		keywords.addElement(INTERNALMODULENAME);
		keywords.addElement(MODULENAME);
		keywords.addElement(MODULETYPE);
		keywords.addElement(OBSOLETE);
		keywords.addElement(PAYMENTREQD);
		keywords.addElement(SECUREBITSTREAM);
		keywords.addElement(SECURENETLIST);
		keywords.addElement(SECURECONFIG);
		keywords.addElement(SPEC);
		keywords.addElement(SYMBOLFILE);
		keywords.addElement(TAXONOMY);
		keywords.addElement(UNSUPPORTED);
		keywords.addElement(VERILOGPARAM);
		keywords.addElement(VERILOGSYM);
		keywords.addElement(VERSION);
		keywords.addElement(VERSIONINFO);
		keywords.addElement(VERSIONINFOURL);
		keywords.addElement(VHDLSYM);
		keywords.addElement(VIEWSYM);
    keywords.addElement(CORECONNECTTYPE);
    keywords.addElement(SWDRIVER);
    keywords.addElement(KEEPCFAMILY);

		// required fields
		requiredFields.addElement(CHIPFAMILY);
		requiredFields.addElement(COMPANYREF);
		requiredFields.addElement(CORECREATIONDATE);
		requiredFields.addElement(CUSTOMIZER);
		requiredFields.addElement(COREDESCRIPTION);
		requiredFields.addElement(MODULENAME);
		requiredFields.addElement(MODULETYPE);
		requiredFields.addElement(SPEC);
		requiredFields.addElement(TAXONOMY);
		requiredFields.addElement(VERSION);

		// fields that must point to a valid file
		fileFields.addElement(ASYSYMBOL);
		fileFields.addElement(CLASS);
		fileFields.addElement(FOUNDATIONSYM);
		fileFields.addElement(SPEC);
		fileFields.addElement(SYMBOLFILE);
		fileFields.addElement(VERILOGSYM);
		fileFields.addElement(VHDLSYM);
		fileFields.addElement(VIEWSYM);
		fileFields.addElement(IMPNETLIST);

		// add valid values, in string of whitespace-separated values
		legalValues.put(CHIPFAMILY,
			"Virtex Spartan Spartan2 XC4000 XC4000_all Virtex_all Virtex2 Virtex2_all Virtex2P "
				+ "Virtex2P_all");

		legalValues.put(CUSTOMIZER, "Sim Fixed Foreign Info");

		legalValues.put(DISABLETOPLEVELCOREOUTPUTPRODUCTS, "true false");

		legalValues.put(ELABORATOR, "Sim Fixed Foreign");

		// corerevenuetype has legal values but is not in keywords, so validate reports it as
		// unrecognized whenever it is present.
		legalValues.put(COREREVENUETYPE, "Complete Eval Info");

		legalValues.put(GENVHDLBEHAVIORALMODEL, "true false");

		legalValues.put(GENVERILOGBEHAVIORALMODEL, "true false");

		legalValues.put(GENNGC2HDLVHDLMODEL, "true false");

		legalValues.put(GENNGC2HDLVERILOGMODEL, "true false");

		legalValues.put(MODULETYPE, "LogiCORE AllianceCORE PreLINX ReferenceDesign");

		legalValues.put(OBSOLETE, "true false");

		legalValues.put(PAYMENTREQD, "true false");

		legalValues.put(SECURENETLIST, "Encrypt Prohibit Off");

		legalValues.put(SECURECONFIG, "Protect Off");

		legalValues.put(
			UNSUPPORTED,
			"asysymbol foundationsym impnetlist verilogsim vhdlsim viewsym ");

		legalValues.put(VERILOGPARAM, "sorted upper lower");
	}

	/**
	 *  Save properties into file specified by Stream validate it against the xcd requirements.
	 */
	public void saveToFile(OutputStream out, String header, String dirName) throws CoreUtilException {
		// Nothing is written when validation fails; the messages from validate explain why before
		// the exception is thrown.
		if (validate(dirName)) {
			// This goes to Properties.save directly, so the file-name shortening in the overriding
			// save is not applied.
			super.save(out, header);	
			return;
		}
		else {
			throw new CoreUtilException();
		}
	}

	/**
	 *  validates a Properties list after completely loaded
	 *
	 */
	public boolean validate(String dirName) {
		boolean valid = true;

		// check all fields to see if they are valid keywords
		Enumeration keyEnum = keys();
		while (keyEnum.hasMoreElements()) {
			String name = (String)keyEnum.nextElement();
			// Keyword lookup is case-insensitive because the keywords vector lower-cases both
			// stored and queried names.
			if (!keywords.contains(name)) {
				MessageManager.displayMessage(MIKP+"msgId0", 1,
            "Field {0} not recognized as a valid xcd entry", name);
				valid = false;
			}
		}

		// check to see if the required fields are present
		Enumeration requiredEnum = requiredFields.elements();
		while (requiredEnum.hasMoreElements()) {
			String name = (String)requiredEnum.nextElement();
			// Presence is tested case-insensitively against the loaded keys, so "ChipFamily"
			// satisfies "chipfamily".
			String matchKey = findMatchingKeyword(name);
			if (matchKey == null) {
				MessageManager.displayMessage(MIKP+"msgId1", 1,
            "Required field {0} not found", name);
				valid = false;
			}
		}

		// Make sure that filenames point to files
		Enumeration fileEnum = fileFields.elements();
		while (fileEnum.hasMoreElements()) {
			String name = (String)fileEnum.nextElement();
			String matchKey = findMatchingKeyword(name);
			if (matchKey == null) {
				continue;
			}// a null is allowable for a key
			String value = getProperty(matchKey);
			if (value == null) {
				// A missing value ends the whole file-field loop here, so file fields after this
				// one in fileFields are not checked.
				break; // no further file fields are checked
			}
			// A value of exactly one blank or of nothing names no file and is skipped; any other
			// value is split on single blanks and each piece must exist under dirName, so a list
			// field can name several files.
			if ((value.equals(" ")||value.equals("")) == false) {// ignore a blank field.
				StringTokenizer tokens = new StringTokenizer(value, " ");
				int numTokens = tokens.countTokens();
				while (numTokens != 0) {
					String xcdval = tokens.nextToken();
					String fullFileName = dirName+ File.separator +xcdval;
					File f = new File(fullFileName);
					if (!f.exists()) {
						// The message reports the whole field value, not the single token that was
						// not found.
						MessageManager.displayMessage(MIKP+"msgId3",1,
								"File {0} specified for field {1} not found", value, name);
						valid = false;
					}
					numTokens--;
				}
			}
		}


		//check the module name for illegal characters/ white spaces and if it is not allowed.
		String mnameKey = findMatchingKeyword(MODULENAME);
		String mname = (mnameKey == null) ? null : getProperty(mnameKey);
		boolean moduleNameCorrect = checkNameValue(mname);
		if (moduleNameCorrect == false) {
		  MessageManager.displayMessage(MIKP+"msgId4A", 1, 
        "The Module Name: <{0}> contains illegal characters", mname);
      valid = false;
		}

		// Check the values of all keywords
		Enumeration legalEnum = legalValues.keys();
		while (legalEnum.hasMoreElements()) {
			String name = (String)legalEnum.nextElement();
			String matchKey = findMatchingKeyword(name);
			if (matchKey == null) {
				continue;
			}// a null is allowable for a key
			String legalVals = legalValues.getProperty(name);
			String value = getProperty(matchKey);
			if (value == null) {
				MessageManager.displayMessage(MIKP+"msgId4B", 1,
            "Value of field {0} not valid", name);
				MessageManager.displayMessage(MIKP+"msgId5", 1,
            "List of legal values for field {0} are {1}", name, legalVals);
				valid = false;
				// A null value stops checking of all remaining legal-value fields, so later bad
				// values go unreported in this pass.
				break;
			}
			// Each whitespace-separated token must match one legal value ignoring case; for
			// chipfamily "virtex Spartan2" both tokens pass, while "Virtex Foo" fails on "Foo"
			// only.
			StringTokenizer tokens = new StringTokenizer(value);
			int numTokens = tokens.countTokens();
			while (numTokens > 0) {
				String xcdval = tokens.nextToken();
				numTokens--;
				// match up each token to one of the legal values
				StringTokenizer legalTokens = new StringTokenizer(legalVals);
				int count = legalTokens.countTokens();
				boolean found = false;
				while (count > 0) {
					String legalVal = legalTokens.nextToken();
					count--;
					if (legalVal.equalsIgnoreCase(xcdval)) {
						found = true;
						break;
					}
				}
				if (!found) {
					MessageManager.displayMessage(MIKP+"msgId6", 1,
              "Value of field {0} = {1} not valid", name, xcdval);
					MessageManager.displayMessage(MIKP+"msgId7", 1,
              "List of legal values for field {0} are {1} ", name, legalVals);
					valid = false;
				}
			}
		}
		return valid;
	}

	private boolean checkNameValue(String name){
	  if (name == null) return false;
	  // using StringCharacterIterator to check for illegal characters.
	  StringCharacterIterator iter = new StringCharacterIterator(name);
	  for (char c = iter.first(); c != CharacterIterator.DONE; c = iter.next()) {
		  // An empty name passes because the loop never runs; a name with a blank or a dot fails.
		  if (!(Character.isLetterOrDigit(c) || (c == '-') || (c == '_') || (c == '&')|| (c == '(')|| (c == ')'))) { // only letters, digits and - _ & ( ) are allowed
			  return false;
		  }
	  }
	  return true;
	}

	/**
	 *  Convienence method to set a field into the xcd This method is entirely equivilent to setProperty
	 *  but will throw an exception if a particular property is DIFFERENT from the legal properties.
	 */

	public void setField(String field, String s) throws CoreUtilException {
	  // Only blanks are rejected here, unlike checkNameValue in validate, which also rejects dots,
	  // tabs and other symbols.
	  if(field.equalsIgnoreCase(MODULENAME)){
		  if(s!=null && s.indexOf(" ")!=-1){
			  MessageManager.displayMessage(MIKP+"msgId52",1,
			"Value of field \"module\"= {0} is illegal as it contains whitespaces", s);
			  throw new CoreUtilException();
		  }
	  }
		Enumeration legalEnum = legalValues.keys();
		while (legalEnum.hasMoreElements()) {
			String name = (String)legalEnum.nextElement();
			//check for any matching field...
			if (!name.equalsIgnoreCase(field)) continue;
			String legalVals = legalValues.getProperty(name);

			// A null value is refused only for fields with a legal-value list; for other fields
			// the put below receives null.
			if (s ==null)
				throw new IllegalValueException(legalVals);

			StringTokenizer tokens = new StringTokenizer(s);
			int numTokens = tokens.countTokens();
			while (numTokens > 0) {
				String xcdval = tokens.nextToken();
				numTokens--;
				// match up each token to one of the legal values
				StringTokenizer legalTokens = new StringTokenizer(legalVals);
				int count = legalTokens.countTokens();
				boolean found = false;
				while (count > 0) {
					String legalVal = legalTokens.nextToken();
					count--;
					if (legalVal.equalsIgnoreCase(xcdval)) {
						found = true;
						break;
					}
				}
				if (!found) {
					throw new IllegalValueException(legalVals);
				}
			}
		}
		// The field is stored under the caller's spelling, so a differently cased duplicate can
		// coexist with an existing key.
		this.put(field,s);
}

	/**
	 *  Gets a Vector of all fields that must point to a filename
	 *
	 */
	public Vector getFileFields() {
		return fileFields;
	}

	public synchronized void save(OutputStream out, String header) {
		Enumeration fileEnum = fileFields.elements();
		while (fileEnum.hasMoreElements()) {
			String name = (String)fileEnum.nextElement();
			String matchKey = findMatchingKeyword(name);
			if (matchKey == null) {
				continue;
			}// a null is allowable for a key
			String value = getProperty(matchKey);
			if (value == null) {
				// As in validate, a missing value stops the shortening of later file fields.
				break;
			}// no further file fields are shortened
			// A file field whose value names an existing path is rewritten to just the file name,
			// under the lower-case keyword, before saving; this changes the list in place.
			File f = new File(value);
			if (f.exists()) {
				remove(matchKey);
				put(name, f.getName());
			}
		}
		super.save(out, header);
	}

	/**
	 *  Returns the key in this list that matches the given keyword ignoring case, or null if there is none
	 */
	protected String findMatchingKeyword(String qualifiedKeyword) {
		if (qualifiedKeyword == null) {
			return null;
		}
		String unqualifiedKeyword;
		Enumeration keys = keys();
		while (keys.hasMoreElements()) {
			unqualifiedKeyword = (String)keys.nextElement();
			if (qualifiedKeyword.equalsIgnoreCase(unqualifiedKeyword)) {
				return unqualifiedKeyword;
			}
		}
		return null;

	}
}
