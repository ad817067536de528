package com.ellarel.coreutil.misc;

import com.ellarel.coreutil.corenative.CoreNative;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.Vector;

/** Retrieves information about the Ellarel install. This class should be used to
 * retrieve the installation information, and not if reading a specific install
 * information property file.
 */
public class XInstallInfo {
  public static final String mikp = "message.coreutil.misc.XInstallInfo.";

  private static final String XINSTALLVARIABLE[] = { "MYXILINX",
                                                    "ELLAREL"
  };

  private static final String coregenLongAppName	= I18nMgr.getString(mikp+"cgappname", "Ellarel CORE Generator");
  private static final String coregenShortAppName	= I18nMgr.getString(mikp+"cgshtappname", "CORE Generator");
  private static final String platgenLongAppName        = I18nMgr.getString(mikp+"pgappname","System Generator for PowerPC and MicroBlaze");
  private static final String platgenShortAppName       = I18nMgr.getString(mikp+"pgshtappname", "SysGenPro");

  public static final String XCOREGEN = "xcoregen";
  public static final String XPLATGEN = "xplatgen";
	
  /** The install information file. */
  private static final String XINSTALLINFOFILE = "fileset.txt";
  private static final String IPUPDATELOG = "coregen/IPupdate.log";

  private static Properties propInstallInfo = null;
  public static final String PRODUCTKEY = "product";
  public static final String VERSIONKEY = "version";
  public static final String CGVERSIONKEY = "cgversion";
  public static final String SGPVERSIONKEY = "sgpversion";
  public static final String CORESRELID = "cores_level";
  public static final String SGPBUILD = "sgp_build";

  /**
   * List of all known install paths. Duplicates or non-existing paths are
   * possible.
   */
  public static final String EllarelPath[];

  static {
    /* XINSTALLVARIABLE can contain names of stored environmental variables that indicate where
     * installed information is stored.
     */
    Vector pathV = new Vector(2);
    CoreNative cn = CoreNative.getCoreNative();
    for ( int i=0; i < XINSTALLVARIABLE.length; i++ ) {
      String infoPath = cn.getEnvVariable( XINSTALLVARIABLE[i]);
      if ( infoPath != null ) {
        pathV.add( infoPath );
      }
    }
    // The array is built once when the class loads; later changes to the environment are not seen
    // by it.
    EllarelPath = new String[pathV.size()];
    for (int i =0; i< pathV.size(); i++) {
      EllarelPath[i] = (String)pathV.elementAt(i);
    }	
  }
	
  /**
   * Loads the "key=value" entries of the specified install file into the cache.
   *
   * @param fname	File name relative to the install directory
   */
  private static void loadInstallInfo(String fname) {

    /* Canonicalize file path
     */
    fname = fname.replace('/',File.separatorChar);
    // Both separators are mapped, so names written with '/' or '\' work on either platform.
    fname = fname.replace('\\',File.separatorChar);

    // The cache is shared, so entries from all loaded files go into one table, and a key in a
    // later file overwrites the earlier value.
    if ( propInstallInfo == null ) {
      propInstallInfo = new Properties();
    }

    /* Searches through the estimated paths of the install files until it finds the file.
     */
    CoreNative cn = CoreNative.getCoreNative();
    File infoFile = null;
    // MYXILINX is tried before ELLAREL, and only the first install directory holding the file is
    // read.
    for ( int i=0; i < XINSTALLVARIABLE.length; i++ ) {
      String infoPath = cn.getEnvVariable( XINSTALLVARIABLE[i]);
      if ( infoPath != null ) {
        infoFile = new File( infoPath, fname );
        if (infoFile.exists()) break;
        else infoFile = null;
      }
    }

    /* The install file is not found : just use default tokens.
     */
    if ( null == infoFile ) 	return;


    /*  parse the information to find more information
     */
    try {
      BufferedReader reader =
         new BufferedReader( new InputStreamReader(new FileInputStream(infoFile)) );

      // assign to a null value
      String curline = null;
      while ( (curline = reader.readLine() )!= null) {
        try {
          // Only lines of the form "... :: key=value" are used; the key is the text between ":: "
          // and the first '=', and other lines are skipped.
          int keyIndex = curline.indexOf( ":: " );					// Find the key marker.
          if (keyIndex == -1) continue;
          keyIndex += 3;
          int valueIndex = curline.indexOf( '=', keyIndex );
          if ( valueIndex == -1) continue;
          String key = curline.substring( keyIndex,  valueIndex);
          String value = curline.substring( valueIndex+1);
          propInstallInfo.put( key, value );
        } catch ( StringIndexOutOfBoundsException outOfBoundsE ) {
          // consume this exception and just continue with the next line.
        }
      }
      reader.close();
    } catch( FileNotFoundException fnfe ) {
      ;   // its ok if the file hasn't been found. then just use the hardcoded values.
    } catch( IOException ioe){
      ;	// its ok if this happens to just use the hardcoded values.
    } catch( SecurityException se) {
      ; // this should not happen
    }

  }
  

  /**
   * Loads all known install files.
   */
  private static void loadInstallInfo() {
    // The update log is read second, so its entries override those in fileset.txt.
    loadInstallInfo(XINSTALLINFOFILE);			// this is the default installation file.
    loadInstallInfo(IPUPDATELOG);
  }

  
  /**
   * Clears the existing cached Ellarel installation that is cached
   */
  public static void clearCachedInfo() {
    // The next lookup reloads both files from disk.
    propInstallInfo = null;
  }

  
  /**
   * Gets the value for the specified key from the Ellarel install file. If
   * present, a default value can be provided if the key is not available.
   *
   * @param key			Key to obtain value of
   * @param defValue		Default value
   *
   * @return				Value for key or default value if key was not found.
   */
  public static String getXInstallSetting( String key, String defValue ) {
    // Loads the files on first use; this lazy load has no synchronization.
    if ( propInstallInfo == null ) {
      loadInstallInfo();
    }

    return propInstallInfo.getProperty( key, defValue);
  }
  
  /**
   * Gets the value for the specified key from the Ellarel install file.
   *
   * @param key			Key to obtain value of
   * @return				Value for key or null if the key was not found.
   */
  private static String getXInstallSetting( String key ) {
    if ( propInstallInfo == null ) {
      loadInstallInfo();
    }

    return propInstallInfo.getProperty( key );
  }

  
  /**
   * Gets the Product id specified in the Ellarel installation file. If not
   * present the value is substituted by the default value.
   *
   * @return 	value of the associated key specified in the installation file or the default value if the key did not exist
   */
  public static String getXInstallProduct( String defValue ) {
    return getXInstallSetting( PRODUCTKEY, defValue );
  }

  
  /**
   * Gets the version specified in the Ellarel installation file. The Coregen
   * version takes precedence if present. If not present the value is
   * substituted by the default value.
   *
   * @return 	value of the associated key specified in the installation file or the default value if the key did not exist
   */
  public static String getXInstallVersion( String defValue ) {
    // The cgversion key, if present, is returned even when a version key is also defined.
    if (getXInstallSetting( CGVERSIONKEY ) != null )
      return getXInstallSetting( CGVERSIONKEY );
    return getXInstallSetting( VERSIONKEY, defValue );
  }
  
  /**
   * Gets the SGP version specified in the Ellarel installation file.
   * If not present the value is substituted by the default value.
   *
   * @return 	value of the associated key specified in the installation file or the default value if the key did not exist
   */
  public static String getXInstallSGPVersion( String defValue ) {
    return getXInstallSetting( SGPVERSIONKEY, defValue );
  }

  /**
   * Gets the Core revision specified in the Ellarel installation file. 
   * If not present the value is substituted by the default value.
   *
   * @return 	value of the associated key specified in the installation file or the default value if the key did not exist
   */
  public static String getXCoresReleaseId( String defValue ) {
    return getXInstallSetting( CORESRELID, defValue);
  }

  /** Obtain the local long application name string.
    * @param applicationType The application Name.
    * @return String The applicationType String
    */
  public static String getLongApplicationName(String applicationType)
  {
    String retString = "";

    // A null applicationType throws NullPointerException; any other unknown value logs a debug
    // message and falls back to the CORE Generator name.
    if (applicationType.equalsIgnoreCase(XCOREGEN))
      retString = coregenLongAppName;
    else if (applicationType.equalsIgnoreCase(XPLATGEN))
      retString = platgenLongAppName;
    else
      {
    	MessageManager.debugMsg("ERROR: Incorrect application name argument: " + applicationType);
        retString = coregenLongAppName;
      }
    return retString;
  }

  /** Obtain the local short application name string.
    * @param applicationType The application Name.
    * @return String The applicationType String
    */
  public static String getShortApplicationName(String applicationType)
  {
    String retString = "";

    if (applicationType.equalsIgnoreCase(XCOREGEN))
      retString = coregenShortAppName;
    else if (applicationType.equalsIgnoreCase(XPLATGEN))
      retString = platgenShortAppName;
    else
      {
       	MessageManager.debugMsg("ERROR: Incorrect application name argument: " + applicationType);
        retString = coregenShortAppName;
      }
    return retString;
  }
}
