/*
 * Holds the key/value entries of an xcd core description and checks them against fixed rule lists
 * that the constructor builds: the known keywords, the required fields, the fields that name
 * files, and the enumerated legal values. Callers fill the object first, through load or put, and
 * then call validate with the directory the named files live in. validate runs the checks in
 * sequence, reports each problem through MessageManager, and returns a single boolean. Which
 * required-field list applies depends on isVisible, which tests only whether a taxonomy entry is
 * present. The rule lists are instance state that is filled only in the constructor.
 */
package com.ellarel.coreutil.packager;

import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 This class provides a container for the properties of a core.
 It also implements the validate function that verifies that required fields are available.
 */

public class IPCoreVerify extends Properties {

  /**
   * Prefix for message ids; validate appends "msgId0" through "msgId8" to it to form the id passed
   * to MessageManager.
   */
  public static final String mikp = "message.coreutil.packager.IPCoreVerify.";

  /**
   * Key names as they appear in the xcd file, matched case-sensitively, so "VHDLSim" and "vhdlsim"
   * are different keys. A new key must also be added to keywords in the constructor, or validate
   * reports it as unrecognized.
   */
  public static final String
    ADDRESS1 			= "address1",
    ADDRESS2          = "address2",
    BEHAVIORMAP       = "behaviorMap",
    CHIPFAMILY        = "chipFamily",
    CITY              = "city",
    CLASS             = "class",
    COMPANYDESCRIPTION = "companyDescription",
    COMPANYNAME       = "companyName",
    CORECREATIONDATE  = "coreCreationDate",
    COREDESCRIPTION   = "coreDescription",
    COUNTRY 			= "country",
    CUSTOMIZER        = "customizer",
    DEPENDENCIES      = "dependencies",
    ELABORATOR        = "elaborator",
    EMAIL             = "email",
    FAX               = "supportFax",
    FIXEDCUSTTEXTFILE = "fixedCustomizerTextFile",
    FOREIGNCUSTARGS   = "foreignCustomizationArgs",
    FOREIGNCUSTEXE    = "foreignCustomizationExe",
    FOREIGNELABARGS   = "foreignElaborationArgs",
    FOREIGNELABEXE    = "foreignElaborationExe",
    FOUNDATIONSYM     = "FoundationSym",
    IMPNETLIST        = "ImpNetlist",
    INTERNALMODULENAME = "internalModuleName",
    LOGO              = "logo",
    MODULENAME        = "module",
    MODULETYPE        = "moduleType",
    PHONE             = "phone",
    SECUREBITSTREAM   = "secure_bitstream",
    SECURENETLIST 		= "secure_netlist",
    SECURECONFIG    = "secure_config",
    SPEC           		= "spec",
    STATE							= "state",
    SUPPORTPHONE1     = "supportPhone1",
    SUPPORTPHONE2     = "supportPhone2",
    SYMBOLFILE        = "symbolFile",
    TAXONOMY          = "taxonomy",
    VERILOGSIM        = "VerilogSim",
    VERILOGSYM        = "VerilogSym",
    VERSION           = "version",
    VHDLSIM           = "VHDLSim",
    VHDLSYM           = "VHDLSym",
    VIEWSYM           = "ViewSym",
    WPAGE             = "webPage",
    ZIP               = "zip";

  /**
   * Every key accepted in a loaded file; only membership matters, not order.
   */
  private Vector  keywords = new Vector();
  /**
   * Keys that must be present when isVisible is true.
   */
  private Vector  requiredVisibleFields = new Vector();
  /**
   * Keys that must be present when isVisible is false.
   */
  private Vector  requiredInVisibleFields = new Vector();
  /**
   * Keys whose values are file names, checked for existence relative to the directory given to
   * validate.
   */
  private Vector  fileFields = new Vector();
  /**
   * Maps a key to a space-separated list of allowed values.
   */
  private Properties legalValues = new Properties();

/**
 * Creates a new instance of IPCoreVerify
 */
  public IPCoreVerify() {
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
    keywords.addElement(VIEWSYM);
    keywords.addElement(WPAGE);
    keywords.addElement(ZIP);

    // Order here sets the order of the "not found" messages.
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

    // internalModuleName is required only in this case, while coreDescription, customizer,
    // moduleType, spec and taxonomy are not.
    requiredInVisibleFields.addElement(CHIPFAMILY);
    requiredInVisibleFields.addElement(COMPANYNAME);
    requiredInVisibleFields.addElement(CORECREATIONDATE);
    requiredInVisibleFields.addElement(INTERNALMODULENAME);
    requiredInVisibleFields.addElement(MODULENAME);
    requiredInVisibleFields.addElement(VERSION);

    // spec is both required in the visible case and checked as a file, so a visible core must ship
    // that file.
    fileFields.addElement(CLASS);
    fileFields.addElement(FOUNDATIONSYM);
    fileFields.addElement(SPEC);
    fileFields.addElement(VERILOGSIM);
    fileFields.addElement(VERILOGSYM);
    fileFields.addElement(VHDLSYM);
    fileFields.addElement(VHDLSIM);
    fileFields.addElement(VIEWSYM);

    // space-separated lists of accepted values, compared case-insensitively
    legalValues.put(CHIPFAMILY, "Virtex Spartan Spartan2 XC4000 XC4000_all Virtex_all");
    legalValues.put(CUSTOMIZER, "Sim Fixed Foreign Info");
    legalValues.put(ELABORATOR, "Sim Fixed Foreign");
    legalValues.put(MODULETYPE, "LogiCORE AllianceCORE PreLINX ReferenceDesign");
    legalValues.put(SECUREBITSTREAM, "Prohibit Off");
    legalValues.put(SECURENETLIST, "Encrypt Prohibit Off");
    legalValues.put(SECURECONFIG, "Protect Off");
  }

/**
 * Validates the properties in the xcd file
 * @param directory String containing path to the directory containing the files
 * @return false if the validation failed, true otherwise
 */
  public boolean validate (String directory) {
    // Stays false once any check fails, but checking continues so that several problems can be
    // reported in one run.
    boolean valid = true;

    // Only the loaded keys are checked here; an unrecognized key does not stop the later checks.
    Enumeration E = keys();
    while (E.hasMoreElements()) {
      String field = (String) E.nextElement();
      if (!keywords.contains(field)) {
        MessageManager.displayMessage(mikp+"msgId0",
          1,
          "Field {0} not recognized as a valid xcd entry",
          field);
        valid = false;
      }
    }

    // check required fields
    if (isVisible()) {
      // Both branches behave the same way and differ only in the list and the message id.
      E = requiredVisibleFields.elements();
      while (E.hasMoreElements()) {
        String field = (String) E.nextElement();
        if (!containsKey(field)) {
          MessageManager.displayMessage(mikp+"msgId1",
            1,
            "Required field {0} not found",
            field);
          valid = false;
        }
      }
    } else {
      E = requiredInVisibleFields.elements();
      while (E.hasMoreElements()) {
        String field = (String) E.nextElement();
        if (!containsKey(field)) {
          MessageManager.displayMessage(mikp+"msgId2",
            1,
            "Required field {0} not found",
            field);
          valid = false;
        }
      }
    }

    // check for the existence of files
    E = fileFields.elements();
    while (E.hasMoreElements()) {
      String field = (String) E.nextElement();
      // File fields are optional; they are checked only when present.
      if (!containsKey(field))
        continue;

      String value = getProperty(field);

      if (value == null)
        break;

      // A null directory becomes the text "null" through String.valueOf. For example, directory
      // "cores/fir" and value "fir.vhd" give "cores/fir/fir.vhd" on a system whose separator is
      // "/".
      String fn = new StringBuffer(String.valueOf(directory))
        .append(File.separator)
        .append(value)
        .toString();

      File f = new File(fn);
      // A relative path is resolved against the process's working directory, because that is how
      // File works.
      if (!f.exists()) {
        MessageManager.displayMessage(mikp+"msgId3",
          1,
          "File {0} specified for field {1} not found",
          value, field);
        valid = false;
      }

    }

    // Check the legality of module names
    String moduleName = getProperty(MODULENAME);
    // Only the space character is searched for; indexOf(" ") does not match a tab.
    if (moduleName != null && moduleName.indexOf(" ") != -1) {
      MessageManager.displayMessage(mikp+"msgId8",
        1,
        "Value of field \"module\"= {0} is illegal as it contains whitespaces",
        moduleName);
      valid = false;
    }


    // check for valid entries
    E = legalValues.keys();
    while (E.hasMoreElements()) {
      String field = (String) E.nextElement();

      // As with file fields, a key that has a legal-value list but is missing from the file is not
      // an error here; whether it is required is decided above.
      if (!containsKey(field))
        continue;

      String legal = legalValues.getProperty(field);

      String value = getProperty(field);
      if (value == null) {
        MessageManager.displayMessage(mikp+"msgId4",
          1,
          "Value of field {0} not valid",
          field);
        MessageManager.displayMessage(mikp+"msgId5",
          1,
          "List of legal values for field {0} are {1}",
          field,
          legal);
        valid = false;
        break;
      }

      // The value is split on whitespace, and each token must match the legal list on its own. For
      // example, chipFamily "virtex Spartan2" passes because both tokens match, ignoring case.
      // "Virtex XC9500" reports only XC9500. An empty value has zero tokens and passes.
      StringTokenizer fields = new StringTokenizer(value);
      int numFields = fields.countTokens();
      while (numFields > 0) {
        value = fields.nextToken();
        numFields--;
        // The legal list is re-tokenized for each value token because a StringTokenizer is used up
        // after one pass.
        StringTokenizer legals = new StringTokenizer(legal);
        int numLegals = legals.countTokens();
        boolean legalFound = false;
        // The scan continues after a match; only whether some legal entry matched affects the
        // result.
        while (numLegals > 0) {
          String legalField = legals.nextToken();
          numLegals--;
          if (legalField.equalsIgnoreCase(value)) {
            legalFound = true;
          }
        }
        // Each bad token produces its own pair of messages, so one field can report several times.
        if (!legalFound) {
          MessageManager.displayMessage(mikp+"msgId6",
            1,
            "Value of field {0} = {1} not valid",
            field,
            value);
          MessageManager.displayMessage(mikp+"msgId7",
            1,
            "List of legal values for field {0} are {1} ",
            field,
            legal);
          valid = false;
        }
      }
    }

    return valid;
  }

/**
 * Returns true if the visible tag is present in the xcd file.
 * @return true if the visible tag is present in the xcd file, false otherwise
 */
  public boolean isVisible() {
    // Only the presence of taxonomy decides this, so even an empty taxonomy value counts as
    // visible.
    String value = getProperty(TAXONOMY);
    if (value != null)
      return true;
    else
      return false;
  }

  /**
   Reads an xcd file.
   */
  public synchronized void load(InputStream inStream) throws IOException {
    // Entries are parsed in the standard Properties format and stored in this object; a key that
    // is already present is overwritten, and validate sees only the merged result.
    super.load(inStream);
  }
}
