package com.ellarel.coreutil.misc;

/**
 * This class is used to determine which platform we're running on.  The
 * isWindows, isWindowsNT, isHP, isSolaris, isSolaris64 and isLinux methods
 * return true if they are running on the corresponding platform.
 * <P>
 *
 */
public class CurPlatform {
  /**
   * Each platform caches its answer in a value flag plus an IsSet flag, so os.name is read and
   * matched at most once per check; the fields are not synchronized, so concurrent first calls may
   * each do the lookup, with the same result.
   */
  static boolean windowsFlagIsSet = false;
  static boolean windowsFlag = false;
  // This is only valid after being queried for Windows above
  static boolean ntFlag = false;

  static boolean hpFlagIsSet = false;
  static boolean hpFlag = false;

  static boolean solarisFlagIsSet = false;
  static boolean solarisFlag = false;

  static boolean solaris64FlagIsSet = false;
  static boolean solaris64Flag = false;

  static boolean linuxFlagIsSet = false;
  static boolean linuxFlag = false;

  /**
   * Returns true if platform is Windows.
   */
  public static boolean isWindows() {
    if (windowsFlagIsSet) {
      return windowsFlag;
    }
    // os.name is a standard system property, so toLowerCase here does not see null in a normal VM;
    // the lowercase match makes "Windows NT" and "windows nt" both hit.
    String arch = System.getProperty("os.name");
    arch = arch.toLowerCase();
    if (arch.startsWith("windows")) {
      windowsFlag = true;
      // ntFlag is set only here, so it stays false until isWindows has run at least once;
      // isWindowsNT relies on that call order.
      if (arch.endsWith("nt")) {
        ntFlag = true;
      }
    } else {
      windowsFlag = false;
    }
    windowsFlagIsSet = true;
    return windowsFlag;
  }

  /**
   * Returns true if platform is Windows NT.
   */
  public static boolean isWindowsNT() {
    if (windowsFlagIsSet) {
      return ntFlag;
    }
    // Runs the Windows check first so that ntFlag is filled in before it is read.
    isWindows();
    return ntFlag;
  }

  /**
   * Returns true if platform is HP-UX.
   */
  public static boolean isHP() {
    if (hpFlagIsSet) {
      return hpFlag;
    }
    String arch = System.getProperty("os.name");
    arch = arch.toLowerCase();
    if (arch.startsWith("hp")) {
      hpFlag = true;
    } else {
      hpFlag = false;
    }
    hpFlagIsSet = true;
    return hpFlag;
  }

  /**
   * Returns true if platform is Solaris/SunOS.
   */
  public static boolean isSolaris() {
    if (solarisFlagIsSet) {
      return solarisFlag;
    }
    String arch = System.getProperty("os.name");
    arch = arch.toLowerCase();
    // Both "SunOS" and "Solaris" style names count as Solaris.
    if (arch.startsWith("sol") || arch.startsWith("sun")) {
      solarisFlag = true;
    } else {
      solarisFlag = false;
    }
    solarisFlagIsSet = true;
    return solarisFlag;
  }

  /**
   * Returns true if platform is Solaris/SunOS 64 bits.
   */
  public static boolean isSolaris64() {
    if (solaris64FlagIsSet) {
      return solaris64Flag;
    }
    // On non-Solaris platforms this returns false without setting solaris64FlagIsSet, so every
    // later call repeats the isSolaris check, which is itself cached.
    if (!isSolaris()) {
      return false;
    }
    String arch = System.getProperty("os.arch");
    arch = arch.toLowerCase();
    // A 64-bit SPARC VM reports an os.arch containing "v9", for example "sparcv9"; plain "sparc"
    // gives false.
    if (arch.indexOf("v9") != -1) {
      solaris64Flag = true;
    } else {
      solaris64Flag = false;
    }
    solaris64FlagIsSet = true;
    return solaris64Flag;
  }

  /**
   * Returns true if platform is Linux.
   */
  public static boolean isLinux() {
    if (linuxFlagIsSet) {
      return linuxFlag;
    }
    String arch = System.getProperty("os.name");
    arch = arch.toLowerCase();
    if (arch.startsWith("linux")) {
      linuxFlag = true;
    } else {
      linuxFlag = false;
    }
    linuxFlagIsSet = true;
    return linuxFlag;
  }

  /**
   * Returns true if platform is Unix, which includes Solaris, HP, and Linux.
   */
  public static boolean isUnix() {
    // Any OS name other than the Solaris, HP and Linux prefixes counts as not Unix.
    return (isSolaris() || isHP() || isLinux());
  }

  /**
   * Returns the version of the operating system as a String.
   */
  public static String getOSVersion() {
    return System.getProperty("os.version");
  }

  /**
   * Returns the flag indicating if the VM is older than 1.4.
   *
   * @return false if this is a 1.4 VM, otherwise true
   */
  public static boolean isPreMerlin() {
    String version = System.getProperty("java.vm.version");
    // A missing property counts as pre-1.4.
    if ((version != null) && !version.matches("1\\.[0-3]([^0-9].*)?")) {
      return false;
    }
    return true;
  }

}
