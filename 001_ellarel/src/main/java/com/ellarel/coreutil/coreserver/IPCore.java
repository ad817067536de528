package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.corenative.CoreNative;
import com.ellarel.coreutil.exception.InvalidPropertyException;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.ChipFamily;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.Vector;

/** The base class for all IPCore objects.
 */

public abstract class IPCore implements Cloneable, Serializable
{
   private static final String messagePrefix = "message.coreutil.coreserver.IPCore.";

   ////////////////////////////////////////////
   //   Data Members
   ///////////////////////////////////////////

   /// Constants used for the different core types.
   public static final String CORETYPE_LOGICCORE = "LogiCore";
   public static final String CORETYPE_ALLIANCECORE = "AllianceCore";
   public static final String CORETYPE_REFERENCEDESIGN = "REFERENCEDESIGN";

   /// A design object that can be attached to and detached
   /// from this core. The core does not use this object.
   /// Any object can be stored here.
   protected transient Object designObject = null;

   /// A system model object that can be attached to and detached
   /// from this core. The core does not use this object.
   /// Any object can be stored here.
   protected transient Object sysmodelObject = null;

   /// Keys of the clients that registered interest in the design object.
   protected transient Vector desObjInterestKeys = null;

   /// The container that holds this core in the core tree.
   protected CoreRepositoryCoreContainer myContainer = null;

   /// The properties of this core.
   protected CoreServerProperties coreProps = new CoreServerProperties();

   /// This array will be set 1-1 with coreGen supported families.
   /// True indicating core supported, false otherwise.
   protected boolean[] familysupport = null;

   /// The non access method for this trivial property.
   protected transient String displayName = null;

   /// The non access method for this trivial property.
   protected transient String buyLink = null;

   /// The non access method for this trivial property.
   protected transient String evaluateLink = null;

   /// The non access method for this trivial property.
   private String coreDescr = null;

   /// The non access method for this trivial property.
   private String versionInfo = null;

   /// The non access method for these trivial properties.
   private static String ellarelInstallPath = null;
   protected static final String ellarelInstallPathMacro = "%XILINX%";

   /////////////////////////////////////////////////////////////
   /////////////    Property name data member definitions
   ////////////////////////////////////////////////////////////

   //DO NOT MODIFY ANY OF THESE constant Strings
   //You are most free to add new ones.

   /// Property names.
   public static final String APPNOTELINK = "appNoteLink";
   public static final String ASYSYMBOL = "asySymbol";
   public static final String BASENAME = "baseName";
   public static final String BEHAVIORALMODULENAME = "behavioralModuleName";
   public static final String BEHAVIORALLIBNAME = "behavioralLibName";
   public static final String BEHAVIORALARCHNAME = "behavioralArchName";
   public static final String DISPLAYNAME = "displayName";
   public static final String BEHAVIORMAP = "behaviorMap";
   public static final String BUYLINK = "buyLink";
   public static final String CHECKLICENSE = "checkLicense";
   public static final String CHIPFAMILY = "chipFamily";
   public static final String CLASS = "class";
   public static final String COMPANYREFERENCE = "companyreference";
   public static final String CORECREATIONDATE = "coreCreationDate";
   public static final String COREDESCRIPTION = "coreDescription";
   public static final String COREDESCURL = "coreDescriptionURL";
   public static final String CORELOGO = "coreLogo";
   public static final String COREREVENUETYPE = "revenuecoretype";
   public static final String CUSTOMIZER = "customizer";
   public static final String DEPENDENCIES = "dependencies";
   public static final String DISABLETOPLEVELCOREOUTPUTPRODUCTS = "disableTopLevelCoreOutputProducts";
   public static final String DISABLEFOOTPRINT = "disableFootprint";
   public static final String ELABORATOR = "elaborator";
   public static final String EVALUATELINK = "evaluateLink";
   public static final String FIXEDCUSTTEXTFILE = "fixedCustomizerTextFile";
   public static final String FOREIGNCUSTARGS = "foreignCustomizationArgs";
   public static final String FOREIGNCUSTEXE = "foreignCustomizationExe";
   public static final String FOREIGNELABARGS = "foreignElaborationArgs";
   public static final String FOREIGNELABEXE = "foreignElaborationExe";
   public static final String FOUNDATIONSYM = "FoundationSym";
   public static final String GENERATEVHDLBEHAVIORALMODEL = "generateVhdlBehavioralModel";
   public static final String GENERATEVERILOGBEHAVIORALMODEL = "generateVerilogBehavioralModel";
   public static final String GENERATENGC2HDLVHDLMODEL = "generateNgc2HdlVhdlModel";
   public static final String GENERATENGC2HDLVERILOGMODEL = "generateNgc2HdlVerilogModel";
   public static final String IMPNETLIST = "ImpNetlist";
   public static final String MPDFILEPATH = "MpdFilePath";
   public static final String INTERNALMODULENAME = "internalModuleName";
   public static final String MODULENAME = "module";
   public static final String MODULETYPE = "moduleType";
   public static final String OBSOLETE = "obsolete";
   public static final String PAYMENTREQD = "paymentReqd";
   public static final String SECUREBITSTREAM = "secure_bitstream";
   public static final String SECURENETLIST = "secure_netlist";
   public static final String SECURECONFIG = "secure_config";
   public static final String SPEC = "spec";
   public static final String SYMBOLFILE = "symbolFile";
   public static final String TAXONOMY = "taxonomy";
   public static final String UNSUPPORTEDOUTPUTS = "unsupportedOutputs";
   public static final String VERILOGPARAMCONVENTION = "verilogParamConvention";
   public static final String VERILOGSIM = "VerilogSim";
   public static final String VERILOGSYM = "VerilogSym";
   public static final String VERSION = "version";
   public static final String VERSIONINFO = "versionInfo";
   public static final String VERSIONINFOURL = "versionInfoURL";
   public static final String VHDLSIM = "VHDLSim";
   public static final String VHDLSYM = "VHDLSym";
   public static final String VIEWSYM = "ViewSym";
   public static final String OFF = "off";
   public static final String PROTECT = "protect";
   public static final String PROHIBIT = "prohibit";
   public static final String ENCRYPT = "encrypt";
   public static final String DEFAULT_SECUREBITSTREAM = PROHIBIT;
   public static final String DEFAULT_SECURENETLIST = ENCRYPT;
   public static final String DEFAULT_SECURECONFIG = PROTECT;
   public static final String CORECONNECTTYPE = "coreConnectType";
   public static final String SWDRIVER = "swDriver";
   public static final String MBDRIVER = "MBDriver";
   public static final String KEEPCFAMILY = "keepcfamilyincorewrapperhdl";

   /**
     Vector that contains names of _all_ boolean properties defined
     for the IPCore class.
   */
   static protected Vector booleanProps = new Vector();

   //////////////////////////////////////////////////////////////////
   //   Implementation of IPCore methods
   ///////////////////////////////////////////////////////////////////

   /**
    * Convenience method for performing searches on non-extendable properties
    */
   public boolean getBooleanProperty(String prop)
   {
      return getBooleanProperty(prop, false);
   }

   /**
    * Convenience method for performing searches on non-extendable properties
    */
    public boolean getBooleanProperty(String prop, boolean def)
    {
       // Only names listed in booleanProps are read as booleans; any other name returns the
       // default without looking up the property.
       if (!isBooleanProperty(prop)) {
          return def;
       }
       String val = getProperty(prop);
       if (val == null) {
          return def;
       }
       // Any value whose first letter is 'T' or 't' counts as true; every other value yields the
       // default, not false, so a default of true can never be turned off through the property.
       if (val.toUpperCase().startsWith("T")) {
          return true;
       } else {
          return def;
       }
   }


   /** Returns the container that holds this core in the core tree.
    */
   public CoreRepositoryCoreContainer getContainer() {return myContainer;}

   /** Returns the supplier of this core.
    */
   public abstract CoreSupplier getSupplier();

   /** Answers a name used to represent the supplier
    */
   public String getShortVenderName()  { return getProperty( COMPANYREFERENCE );
                             }
/**----------------------------------------------------------------------------------
   * getEmeraldCoreTriple() is a slightly different version of getCoreTriple(). This
   * one uses the company name property not its reference name.
   */
public String getEmeraldCoreTriple()
{  String returnValue = getModuleName()
                      + "|"
                      + getSupplier().getCompanyName().replace('_',' ')
                      + "|"
                      + getVersionString();
   return returnValue;
}  // end of getEmeraldCoreTriple() method
   /**
    * Cache for getCoreTriple, filled on first call.
    */
   private String _coreTriple = null;

   /**
    * These are the only names getBooleanProperty will interpret; a new boolean property must be
    * added here.
    */
   static
   {
      // Initialize the booleanProps vector
      booleanProps.addElement(DISABLEFOOTPRINT);
      booleanProps.addElement(OBSOLETE);
      booleanProps.addElement(PAYMENTREQD);
      booleanProps.addElement(KEEPCFAMILY);
      booleanProps.addElement(DISABLETOPLEVELCOREOUTPUTPRODUCTS);
   }

   public String getCoreTriple()
   {
      // The triple is computed once and cached, so later changes to the module, company reference
      // or version properties are not reflected.
      if( _coreTriple == null )
      {
         _coreTriple = getModuleName()
                     + "|"
                     + getShortVenderName()
                     + "|"
                     + getVersionString();
      }
      return _coreTriple;
   }

   /** Returns the module name defined for this core
    */
   public String getModuleName()
   {
      return getProperty( MODULENAME );
   }

   private String getVersionEndString() {
      // The version "3.1" becomes "_v3_1"; a missing version property throws here.
      return "_v"+getVersionString().replace('.','_');
   }

   /** Returns the internal module name defined for this core.
    */
   public String getInternalModuleName()
   {
      return getProperty( INTERNALMODULENAME );
   }

   /**
    * Returns the base name of this core: the baseName property, or else the
    * external module name without its version suffix.
    */
   public String getBaseName()
   {
      String baseName = getProperty(BASENAME);
      if (baseName == null)
      {
         String rawName = getExternalModuleName();
         String version = getVersionEndString();
         // This assumes the external module name ends with the version suffix; with a capital "_V"
         // suffix it is cut by the same length, and a version suffix longer than the name throws.
         baseName = rawName.substring(0, rawName.length() - version.length());
      }
      return baseName;
   }


   /** Returns the external name of this core. See getInternalModuleName, this
    * is the same thing but with the version information appended.
    *
    * The suffix is "_v" followed by the version field with '.' replaced
    * by '_'; it is not appended again if already present.
    */
   public String getExternalModuleName()
   {
      String version = getVersionEndString();
      String rawName = getProperty(INTERNALMODULENAME);
      if (rawName.endsWith(version)) return rawName;

      // A suffix written with a capital 'V' also counts as present, so "fifo_V2_0" is not given a
      // second suffix.
      if (rawName.endsWith(version.replace('v', 'V'))) return rawName;
      // For module "fifo" and version "2.0" this gives "fifo_v2_0". A missing internal module name
      // property throws here.
      return rawName + version;
   }

   /** Get the version info string.
    *  Information about this "independent" version.
    */
   public String getVersionInfo()
   {
      // The result is cached, so it is looked up only until a non-null value is found; the
      // localized value takes priority over the plain property.
      if (versionInfo == null) {
          versionInfo = getI18nedProperty(VERSIONINFO);
          if (versionInfo == null) {
              versionInfo = getProperty(VERSIONINFO);
          }
       }
      return versionInfo;
   }

   /** Returns the version string defined for this core
    */
   public String getVersionString()
   {
      return getProperty(VERSION);
   }

   /** Returns the value of the version field as a float. A trailing
    * letter adds a small increment to the numeric part.
    */
   public float getVersion()
   {
      String ver = getVersionString();
      try {
         return Float.parseFloat(ver);
      }
      catch (NumberFormatException e) {
         int length = ver.length();
         // A version such as "1.2b" fails the first parse; its last character becomes an increment
         // of (letter index + 1) / 10000, so "1.2b" yields 1.2 + 0.0002. An empty version string
         // throws here, since charAt(-1) is out of range.
         char subMinor = ver.toLowerCase().charAt(length-1);
         ver = ver.substring(0, length-1);
         float inc = (Character.getNumericValue(subMinor)
                       - Character.getNumericValue('a') + 1)/10000.0f;
         try {
            return Float.parseFloat(ver) + inc;
         } catch (NumberFormatException e1) {
            MessageManager.displayMessage(
               messagePrefix + "CannotResolveVersion",
               0,
               "Unable to parse version for core: {0}, vendor: {1}",
               new String[] {getModuleName(), getSupplier().getCompanyName()});
            // When the version cannot be parsed even without its trailing letter, this large value
            // is returned so the core still compares as a number rather than throwing.
            return 100000.0f;
         }
      }
   }
   public abstract URL getURLFromProp(String propName);

   public URL getVersionInfoURL() {
      String prop = getI18nedProperty(VERSIONINFOURL);
      // Without the localized property there is no URL; any failure while resolving it is printed
      // and also gives null.
      if (prop == null) { return null; }
      URL url;
      try {
         url = getURLFromProp(prop);
      } catch (Throwable t) {
         t.printStackTrace();
         url = null;
      }
      return url;
   }

   /** Returns the behavior map file name
    */
   public String getBehaviorMap()
   { return getProperty( BEHAVIORMAP ); }

   /** Returns the architecture of the module
    */
   public String getArchitecture()
   { return getProperty( CHIPFAMILY ); }


   /** Checks if a family is valid for this core. The family, for example,
    * could be a device-package.
    * @param family family to check.
    */
   public boolean isValidFamilyForCore(String family)
   {
      // A null family is never valid.
      if( family == null ) { return false; }
      // this will tell us if we are a major family in its own right
      String majorFamily = ChipFamily.getMajorArchitecture(family);
      // check the major family when there is one, else the family itself
      if (majorFamily != null) {
        // A family that maps to a major architecture, such as a device-package name, is checked
        // through that architecture.
        return supportsArchitecture(majorFamily);
      } else {
         return supportsArchitecture(family);
      }
   }


   /** Checks whether the core supports the named architecture
    */
   public boolean supportsArchitecture( String arch )
   {
     //init familySupport, which is boolean[] for all supported arches
     if (familysupport == null) { initFamilySupport(); }
     // An architecture outside the supported list is reported as unsupported.
     String[] coregenSuppArch = ChipFamily.supportedArchitectures;
     for(int i = 0; i < coregenSuppArch.length; i++)
     {
       // The lookup index into familysupport relies on it being ordered one-to-one with
       // ChipFamily.supportedArchitectures.
       if( arch.equalsIgnoreCase(coregenSuppArch[i]) )
       {
         return familysupport[i];
       }
     }
      return false;
   }

   protected void initFamilySupport() {
      //get family support
      try {
         // If the chipFamily property is invalid, every architecture is marked unsupported.
         familysupport = ChipFamily.expandFamilies(getArchitecture());
      } catch (InvalidPropertyException e) {
         MessageManager.debugMsg("Invalid chipFamily property: " + e);
         familysupport = new boolean[ChipFamily.supportedArchitectures.length];
      }
   }

   /** Returns the type of module
    */
   public String getType()
   { return getProperty( MODULETYPE ); }

   /** Returns the corelogo type
    */
   public String getCoreLogoType()
   {
      return getProperty( CORELOGO );
   }

   /** Returns the core creation date
    */
   public String getCreationDate()
   { return getProperty( CORECREATIONDATE ); }

   /** Returns the revenue core type; without the property it is "Complete"
    * unless the customizer is "Info".
    */
   public String getRevenueType() {
      String rt = getProperty(COREREVENUETYPE);
      // Without a revenue type, a customizer of "Info" is returned as is and anything else becomes
      // "Complete"; a missing customizer property throws here.
      if (rt == null) {
         rt = getCustomizerName();
         if (!rt.equalsIgnoreCase("Info")) rt = "Complete";
      }
      return rt;
   }

   /** Returns the module description
    */
   public String getDescription()
   {
      // The description is cached; the localized fallback message is cached too, so it does not
      // follow later locale changes.
      if( coreDescr == null)
      {
         coreDescr = getI18nedProperty( COREDESCRIPTION );
         if (coreDescr == null) {
            coreDescr =
               I18nMgr.getString(messagePrefix + "NoDescr",
                                 "No core description available.");
         }
      }
      return coreDescr;
   }
   public URL getDescriptionURL() {
      String prop = getI18nedProperty(COREDESCURL);
      // Same handling as getVersionInfoURL: no property or any resolution failure gives null.
      if (prop == null) { return null; }
      URL url;
      try {
         url = getURLFromProp(prop);
      } catch (Throwable t) {
         t.printStackTrace();
         url = null;
      }
      return url;
   }

   /** Returns the name of the core symbol
    */
   public String getSymbolFile()
   { return getProperty( SYMBOLFILE ); }

   /** Returns the taxonomy list
    */
   public String getTaxonomyList()
   { return getI18nedProperty(TAXONOMY); }


   /** Returns the list of outputs not supported by the core
    */
   public String getUnsupportedOutputs()
   { return getProperty( UNSUPPORTEDOUTPUTS ); }

   /** Returns the name of the custnom gui used to customize this module
    */
   public String getCustomizerName()
   { return getProperty( CUSTOMIZER ); }

   /** Returns whether the core disables the top-level core outputs
    */
   public String getDisableTopLevelCoreOutputProducts()
   { return getProperty( DISABLETOPLEVELCOREOUTPUTPRODUCTS ); }

   /** Returns the name of the elaborator used to customize this module
    */
   public String getElaboratorName()
   { return getProperty( ELABORATOR ); }

   /** Returns the arguments for a forein (non-java) customizer
    */
   public String getForeignCustomizerArgs()
   { return getProperty( FOREIGNCUSTARGS ); }

   /** Returns the executable file of a foreign (non-java) customizer
    */
   public String getForeignCustomizerExe()
   { return getProperty( FOREIGNCUSTEXE ); }

   /** Returns the executable arguments for a foreign (non-java) elaborator
    */
   public String getForeignElaboratorArgs()
   { return getProperty( FOREIGNELABARGS ); }

   /** Returns the executable file of a foreign (non-java) elaborator
    */
   public String getForeignElaboratorExe()
   { return getProperty( FOREIGNELABEXE ); }


   /** Returns the behavioral module name for this module
    */
   public String getBehavioralModuleName()
   { return getProperty( BEHAVIORALMODULENAME ); }

   /** Returns the behavioral library name for this module
    */
   public String getBehavioralLibName()
   { return getProperty( BEHAVIORALLIBNAME ); }

   /** Returns the behavioral architecture module name for this module
    */
   public String getBehavioralArchName()
   { return getProperty( BEHAVIORALARCHNAME ); }

   /** Returns the module generate vhdl behavioral model
    */
   public String getGenerateVhdlBehavioralModel()
   { return getProperty( GENERATEVHDLBEHAVIORALMODEL ); }

   /** Returns the module generate verilog behavioral model state
    */
   public String getGenerateVerilogBehavioralModel()
   { return getProperty( GENERATEVERILOGBEHAVIORALMODEL ); }

    /** Returns the module generate vhdl behavioral model state for XPS NGC2HDL conversion
    */
   public String getGenerateNgc2HdlVhdlModel()
   { return getProperty( GENERATENGC2HDLVHDLMODEL ); }

   /** Returns the module generate verilog behavioral model state for XPS NGC2HDL conversion
    */
   public String getGenerateNgc2HdlVerilogModel()
   { return getProperty( GENERATENGC2HDLVERILOGMODEL ); }

   /** Returns the module Verilog parameter naming convention constant
    */
   public String getVerilogParamConvention(){
      return getProperty(VERILOGPARAMCONVENTION);
   }

   /** Sets the ellarel install path; a null path is ignored.
    */

   public static void setEllarelInstallPath( String path ) {
     // Null is ignored so an earlier path is never cleared; the path is shared by all cores.
     if (path != null) ellarelInstallPath = path;
   }

   public static String getEllarelInstallPath() {
      return ellarelInstallPath;
   }

   /** Returns the list of CoreConnect Types for this Core
    */
    public String[] getCoreConnectType()
    {
       String cctype = getProperty( CORECONNECTTYPE );
       if (cctype == null) return null;

       StringTokenizer parseme = new StringTokenizer(cctype);

       int numTokes = parseme.countTokens();
       // A value made only of whitespace gives no tokens and is reported as null, like an absent
       // property.
       if (numTokes == 0){
          MessageManager.debugMsg("Non-null coreConnectType String but no tokens.");
          return null;
       }
       String [] returnThis = new String[numTokes];
       numTokes = 0;
       while(parseme.hasMoreTokens()){
          try {
             // The array was sized from countTokens, so this loop fills every slot; the tokenizer
             // splits on whitespace.
             returnThis[numTokes++] = parseme.nextToken();
          }catch (NoSuchElementException nsee) {
             MessageManager.debugMsg("Exception thrown by Tokenizer in IPCore reading coreConnectType: " +
                                cctype);
          }
       }
       return returnThis;
    }  // end of getCoreConnectType() method

   /** Returns the list of sw driver details associated with the
    * interface
    */
    public String [] getSwDriver() {
       String info = getProperty(SWDRIVER);
       if(info == null) return null;
       String [] result = new String[2];
       try{
          // Without a comma, indexOf returns -1 and substring throws, which is caught and reported
          // as null; "drv,1.0" gives {"drv", "1.0"}.
          int i = info.indexOf(',');
          result[0] = info.substring(0, i);
          result[1] = info.substring(i + 1);
          return result;
       }
       catch (Exception driverException) {
           return null;
       }
    }

   /** Returns the list of microblaze driver details associated with the
    * interface
    */
    public String [] getMBDriver() {
       String info = getProperty(MBDRIVER);
       if(info == null)  return null;

       int i = 0;
       String [] result = new String[2];
       // Unlike getSwDriver, a value without a comma is not caught here and throws
       // StringIndexOutOfBoundsException.
       i = info.indexOf(',');
       result[0] = info.substring(0, i);
       result[1] = info.substring(i + 1);
       return result;
    }

   /** Returns the class implementing this core
    */
   public abstract Class getCoreClass() throws ClassNotFoundException;


   /*-- File and directory accessing ------*/


   /** Answer the files contained under a given sub-directory relative to its PLD base directory
    * @param  subDirectory  The name of the data folder (without the PLD name) relative to the
    *                     source directory.
    * @param  recursive  True iff the list should contain all files contained (recursively)
    *                        under the given sub-directory.
    * @returns  A vector of <code>File</code> objects describing all the requested files.
    * @throws IOException  When I/O occurs.
    */
   public abstract Vector getFileList( String  subDirectory,
                                       boolean recursive  )
                          throws IOException;


   /** Answer the files contained under a given sub-directory relative to its RM base directory
    * @param  revManager    The name of the RM.
    * @param  subDirectory  The name of the data folder (without the PLD name) relative to the
    *                         source directory.
    * @param  recursive   True iff the list should contain all files contained (recursively)
    *                         under the given sub-directory.
    * @returns  A vector of <code>File</code> objects describing all the requested files.
    * @throws IOException  When I/O occurs.
    */
   public abstract Vector getFileListFromRM( String  revManager,
                                             String  subDirectory,
                                             boolean recursive  )
                          throws IOException;

   /** Answer the "File" pointing to the file of the given <b>propName</b> property.
    * @throws FileNotFoundException  When the file cannot be found.
    */
   public abstract File getFileByProperty( String propName )
                          throws FileNotFoundException, IOException;

   /** Answer the "File" pointing to the file of the given <b>propName</b> property.
    * @throws FileNotFoundException  When the file cannot be found.
    */
   public abstract File getFileByPropertyFromRM( String revManager,
                                                 String propName )
                          throws FileNotFoundException, IOException;

   /** Return all sub-directory names relative to base directory. */
   public abstract Vector getSubdirs() throws IOException;


   /** Answer a File object representing the stated file.
    *
    * @throws FileNotFoundException  When the file cannot be found.
    */
   public abstract File getFile( String path )
                          throws FileNotFoundException, IOException;


   /** Answer a File object representing the stated file from the given RM.
    *
    * @throws FileNotFoundException  When the file cannot be found.
    */
   public abstract File getFileFromRM( String revManager, String path )
                          throws FileNotFoundException;


   /** Returns the generated asy file for this core. */
   public abstract File getASYFile() throws FileNotFoundException;

   /** Returns the generated asy file for this core. */
   public abstract File getASYFileFromRM( String rmName ) throws FileNotFoundException;



   /**
       Returns the path from the netlist designated directory that represents the location
       of the XCD file containing config data for this core.
    */
   public abstract String getXCDFilePath()  throws FileNotFoundException;

   /** Returns the design object of this core.
    */
   public Object getDesignObject() { return designObject; }

   /** Sets the design object reference.
    */
   public void setDesignObject(Object obj) {
      designObject = obj;
   }

   /** Use to acquire your own key for the design object of this
    * core. Pass the key back via unregisterDesignObjectInterest
    * to release it.

    The design object is released when the last client unregisters.
   @see unregisterDesignObjectInterest(Object)
   */
   public Object registerDesignObjectInterest() {
      // The key list is created lazily and set back to null once the last key is released.
      if (desObjInterestKeys == null) {
         desObjInterestKeys = new Vector();
      }
      // Each caller gets a fresh object so keys are matched by identity, never by equality.
      Object key = new Object();
      desObjInterestKeys.addElement(key);
      return key;
   }

   /** Used to release your own key for the current design object in the
    current core.

    When the final key is returned via this operation the design object
    is released.
   @pre  valid interest key.
   @post  the design object is released when the last client unregisters.
   @see registerDesignObjectInterest()
   */
   public void unregisterDesignObjectInterest(Object interestKey) {
      if (desObjInterestKeys == null) return;
      int numKeys = desObjInterestKeys.size();
      for (int i = 0; i < numKeys; i++) {
         // Keys are compared by reference; an unknown key, or one already released, leaves
         // everything unchanged.
         if (interestKey == desObjInterestKeys.elementAt(i)) {
            desObjInterestKeys.removeElementAt(i);
            if (desObjInterestKeys.size() == 0) {
               // Releasing the last key also drops the design object so it can be collected.
               designObject = null;
               desObjInterestKeys = null;
            }
            return;
         }
      }
   }

      /** Returns the system model object of this core. */
      public Object getSysModelObject() { return sysmodelObject; }

      /** Sets the system model object reference. */
      public void setSysModelObject(Object obj) { sysmodelObject = obj; }

   /** Returns the name of this core as displayed to the user
    * (may be different from the core module name).
    */
   public String getCoreDisplayName() {
      // The localized module name is cached with underscores shown as spaces; a missing module
      // name throws here.
      if (displayName == null) {
         String name = getI18nedProperty(MODULENAME);
         displayName = name.replace('_',' ');
      }
      return displayName;
   }
   /** Returns the core buy link.
    */
   public String getBuyLink() {
      return getProperty(BUYLINK);
   }
   /** Returns the core evaluate link.
    */
   public String getEvaluateLink() {
      return getProperty(EVALUATELINK);
   }
   /** Returns the application note link.
    */
   public String getAppNoteLink() {
      return getProperty(APPNOTELINK);
   }

   // Expands macros in the value.
   protected String getProperty(String propName, String defaultValue) {
      return getProperty(propName, defaultValue, true);
   }


   // Expands macros in the value.
   protected String getProperty(String propName) {
      return getProperty(propName, null, true);
   }


   protected String getProperty(String propName, String defaultValue,
                                boolean expanded) {
      // A missing property yields the default unchanged; the default is never macro-expanded.
      String rawProperty = coreProps.getProperty(propName);
      if (rawProperty == null) {
         return defaultValue;
      }
      if (expanded) {
         // Expansion is the default in the shorter overloads; pass false to read the stored text
         // with its %name% macros intact.
         return deMacroizeProperty(rawProperty);
      }
      else {
         return rawProperty;
      }
   }


   /** Replaces each %name% in the value by the named core property or,
    * failing that, by the system or environment variable of that name.
    */
   protected String deMacroizeProperty( String rawProperty ) {
      // Values with no '%' are returned as they are, without tokenizing.
      if (-1 == rawProperty.indexOf('%')) {
         return rawProperty;
      }

      // Returning the '%' delimiters as tokens lets the loop tell an opening marker from a closing
      // one; "a%X%b" splits into "a", "%", "X", "%", "b".
      StringTokenizer st = new StringTokenizer(rawProperty, "%", true);

      String expansion = "";
      boolean insideMacro = false;
      // the macro variable should be --null-- {before entering while() loop}
      String macro = null;
      while (st.hasMoreTokens()) {
         String token = st.nextToken();
         if (insideMacro) {
            if (token.equals("%")) {
               // Two adjacent markers ("%%") carry no name between them and produce a single
               // literal '%'.
               if (macro == null) {
                  //Here, the macro name isn't legal to be defined,
                  //so, we 'expand' it to a '%'
                  expansion += "%";
               } else {
                  // The nested lookup expands macros again, so a property whose value names
                  // itself, directly or through others, recurses without end.
                  String _expanedMacro = this.getProperty(macro, null, true);
                  if (_expanedMacro != null) {
                     expansion += _expanedMacro;
                  } else {
                     // Property Lookup failed
                     // It may be a sys/env variable so try and expand as that now
                     _expanedMacro = CoreNative.getCoreNative().getSystemOrEnvVariable(macro);
                     // An unknown name that is neither a core property nor a system or environment
                     // variable expands to nothing, so "%NOPE%x" becomes "x".
                     expansion += (_expanedMacro == null ? "" : _expanedMacro);
                     MessageManager.debugMsg("deMacroizeProperty() sys/env macro expanded: " + _expanedMacro);
                  }
                  macro = null;
               }
               insideMacro = false;
            } else {
               macro = token;
            }
         } else {
            if (token.equals("%")) {
               insideMacro = true;
            } else {
               expansion += token;
            }
         }

      } // End of While

      // An unclosed macro call '%' is kept as literal text.
      if (insideMacro) {
         // Text after an unmatched '%' is put back unchanged, so "50%off" stays "50%off".
         expansion += "%";
         if (macro != null) {
            expansion += macro;
         }
      }
      return expansion;
   }   // end of deMacroizeProperty() method


   /** Determines if the named property is a Boolean property.
   */
   public boolean isBooleanProperty(String prop) {
      for (int i = 0; i < booleanProps.size(); i++) {
         // Matching is case-insensitive, so "OBSOLETE" and "obsolete" both count.
         if (prop.equalsIgnoreCase((String)booleanProps.elementAt(i))) {
            return true;
         }
      }
      return false;
   }



   //////////Property access methods ---------

   public boolean isObsolete() {
      return getBooleanProperty(OBSOLETE);
   }
   public boolean isFootprintDisabled() {
      return getBooleanProperty(DISABLEFOOTPRINT);
   }

   /** Returns the checkLicense property.
    */
   public String getCheckLicense()
   { return getProperty( CHECKLICENSE ); }

   /** Returns secure_bitstream property.
    */
   public String getSecureBitStream()
   { return getProperty(SECUREBITSTREAM); }

   /** Returns secure_netlist property.
    */
   public String getSecureNetlist()
   { return getProperty(SECURENETLIST); }

   /** Returns secure_config property.
    */
   public String getSecureConfig()
   { return getProperty(SECURECONFIG); }
   public static boolean isValidSecureAttrValue(String attrName, String attrVal) {
      // A null value is never valid; a null attribute name throws.
      if (attrVal == null) { return false; }
      if (attrName.equalsIgnoreCase(SECURENETLIST)) {
         return attrVal.equalsIgnoreCase(OFF) ||
                attrVal.equalsIgnoreCase(PROHIBIT) ||
                attrVal.equalsIgnoreCase(ENCRYPT);
      } else if (attrName.equalsIgnoreCase(SECURECONFIG)) {
         return attrVal.equalsIgnoreCase(OFF) ||
                attrVal.equalsIgnoreCase(PROTECT);
      } else if (attrName.equalsIgnoreCase(SECUREBITSTREAM)) {
         // secure_bitstream accepts "off", "prohibit", or a date optionally followed by "&" and
         // "off" or "prohibit", e.g. "12/31/2010&off".
         if (attrVal.equalsIgnoreCase(OFF) ||
             attrVal.equalsIgnoreCase(PROHIBIT)) {
            return true;
         } else {
            String dateString = null;
            int sepPos = attrVal.indexOf('&');
            if (sepPos == -1) {
               dateString = attrVal;
            } else {
               // Only the part before the first '&' is taken as the date.
               dateString = attrVal.substring(0,sepPos);
               String secVal = attrVal.substring(sepPos+1);
               if (!(secVal.equalsIgnoreCase(OFF) ||
                     secVal.equalsIgnoreCase(PROHIBIT))) {
                  return false;
               }
            }

            //We are left with MM/dd/yyyy format
            DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
            // Strict parsing rejects out-of-range fields such as "13/01/2010"; parse still accepts
            // trailing text after a valid date.
            df.setLenient(false);
            try {
               df.parse(dateString);
            } catch (ParseException pe) {
               return false;
            }
            return true;
         }
      } else {
         //Ideally, we should never come here
         MessageManager.debugMsg("Unrecognised attribute <" +
                                     attrName + ">");
         // Any other attribute name is rejected.
         return false;
      }
   }

   /** Returns paymentreqd property.
    */
   public boolean isPaymentRequired()
   { return getBooleanProperty(PAYMENTREQD); }

   /** Returns mpd file path property.
    */
   public String getMpdFilePath()
   { return getProperty(MPDFILEPATH); }

   /** Returns property value based on locale.
    */
   public abstract String getI18nedProperty(String propName);

   /*  OVERRIDDEN METHODS  */

   /**
    * Compares two cores to see if they match. We compare the version,
    * module and vendor fields. Derived
    * classes may want to overried this method and perform other checks as
    * well.
    */
   public boolean equals(Object obj) {
      if(this == obj) { return true; } // Same Instance
      if(null == obj) { return false; } // Null Instance
      // Exact class equality keeps equals symmetric between different subclasses. hashCode is not
      // overridden here, so hash-based collections may not group equal cores.
      if(obj.getClass() != this.getClass()) { return false; } // Type mismatch

      // Type and instance check complete, cast now

      IPCore testObj = (IPCore)obj;

      // Check version equality
      if(!Objects.equals(testObj.getVersionString(), this.getVersionString())) { return false; }

      // Check the module names
      if(!this.getModuleName().equals(testObj.getModuleName())) { return false; }

      // Check company names
      String testCompanyName = testObj.getSupplier().getCompanyName();
      if(!testCompanyName.equals(this.getSupplier().getCompanyName())) { return false; }

      // Test complete, appears equal.
      return true;  // return true
   }   // end of equals() method


   /**
    * Clone this core
    */
   public Object clone()
   {
      try
      {
         IPCore clone = (IPCore) super.clone();
         // The properties are copied so that changes to the clone do not affect this core; other
         // fields, including the cached triple, design object and familysupport array, are shared
         // or copied by reference.
         clone.coreProps = (CoreServerProperties) coreProps.clone();
         return clone;
      }
      catch(CloneNotSupportedException cnse)
      {
       // Cannot happen since this class implements Cloneable, but callers get null if it does.
       return null;
      }
   }

   public void dumpProps( PrintStream ps)
   {
      // Lists only the stored raw values; macros are not expanded.
      coreProps.list(ps);
   }

}
