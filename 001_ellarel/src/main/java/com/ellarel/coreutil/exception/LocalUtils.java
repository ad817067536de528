package com.ellarel.coreutil.exception;

// a utility used by the classes defined in this package
abstract class LocalUtils {
  public static final String MIKP = "message.coreutil.exception.LocalUtils.";
  /**
   * Wraps text as two newlines, a tab, the text, and a newline. For example, "x" becomes
   * "\n\n\tx\n".
   */
  public static String exceptionString(String str) {
    return new StringBuffer()
      .append("\n\n\t")
      .append(str)
      .append("\n")
      .toString();
  }
}
