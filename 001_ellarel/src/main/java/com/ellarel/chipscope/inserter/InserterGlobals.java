package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.util.StaticUtil;

import javax.swing.UIManager;

/**
 * ChipScope Inserter Global Constants
 */
public final class InserterGlobals {

  //Number of Filters the Filter Bus Editor supports
  public final static int MAXFILTERCOUNT = 20;

  //Number of RecentFiles that drop down menus support
  public final static int RECENTFILECOUNT = 5;

  //Core Names
  public final static String DEVICENAME = "DEVICE";
  public final static String ICONNAME = "ICON";
  public final static String ILAPRONAME = "ILA";
  public final static String ATCNAME = "ILA/ATC";
  public final static String ATC2NAME = "ATC2";

  //Try to make the default look and feel of this application appear native
  public static String LOOKANDFEEL = UIManager.getSystemLookAndFeelClassName();

  //Program Paths
  public static final String BASEDIRECTORY = System.getProperty("user.dir", ".");

  public static final String ICONDIRECTORY = StaticUtil.getPath(BASEDIRECTORY, "icons");

  public static final String USERHOME = System.getProperty("user.home", ".");

  //Program DLLs
  public static String INSERTERDLL = null;
  public static String VERSIONDLL = null;

  //Icons
  public final static String INSERTERICON = "icons/cspro_inserter.gif";

  //Program Names
  public static final String INSERTER_NAME = "ChipScope Pro Core Inserter";

  //Internal Version
  public static final String VERSION = "6.2.03i";
  public static final String BUILD_NUMBER = "4.141.1079";
  /**
   * Read elsewhere; these control whether a missing or older tool version aborts startup.
   */
  public static boolean BAIL_IF_NO_ELLAREL_VERSION_FOUND = true;
  public static boolean BAIL_IF_BAD_ELLAREL_VERSION_FOUND = true;

  //Minimum supported version of the Ellarel tools
  public static int MIN_MAJOR_VERSION = 6;
  public static int MIN_MINOR_VERSION = 2;
  public static int MIN_SERVICEPACK_VERSION = 0;
  /**
   * Built once at class load from the values above, so later changes to them do not update it;
   * with the defaults this gives "6.2i".
   */
  public static String MIN_VERSION_STRING = MIN_MAJOR_VERSION + "." + MIN_MINOR_VERSION + "i";

  static {
    //Platform Specific Settings
    if (StaticUtil.runningWindows()) {
      INSERTERDLL = StaticUtil.getPath(BASEDIRECTORY, "libInserter.dll");
      VERSIONDLL = StaticUtil.getPath(BASEDIRECTORY, "libVersion.dll");
    } else {
      INSERTERDLL = StaticUtil.getPath(BASEDIRECTORY, "libInserter.so");
      VERSIONDLL = StaticUtil.getPath(BASEDIRECTORY, "libVersion.so");

      //Use the CrossPlatform look and feel on Unix
      LOOKANDFEEL = UIManager.getCrossPlatformLookAndFeelClassName();
    }
  }
}
