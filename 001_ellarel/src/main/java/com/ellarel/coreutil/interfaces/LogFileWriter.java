package com.ellarel.coreutil.interfaces;

/**
 * Interface defining methods necessary to write to a log file
 */
public interface LogFileWriter {

  /**
   * Method used to write to the log file.
   *
   * @param logMessage The message to write to the log file.
   * @param append Append message, used when writing to a tmp file first.
   */
  public void writeToLogFile(String logMessage, boolean append);

}
