/*
 * Callback that checks a directory path and answers whether it is accepted.
 */
package com.ellarel.coreutil.hack;

public interface HackWindowsDirectoryValidator {
  public boolean validateDirectory(String directory);
}
