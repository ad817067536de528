/*
 * Checked CoreUtilException subtype sharing its simple name with java.io.FileNotFoundException, so
 * imports must choose carefully.
 */
package com.ellarel.coreutil.exception;

public class FileNotFoundException extends CoreUtilException {
  public static final String MIKP = "message.coreutil.exception.FileNotFoundException.";
  public FileNotFoundException(String s) {
    super(s);
  }
  public FileNotFoundException() {
    super();
  }
}
