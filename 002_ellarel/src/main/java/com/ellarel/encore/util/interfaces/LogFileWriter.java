package com.ellarel.encore.util.interfaces;

/** This interface is for grouping those entities that can
 *  write to the logfile the various streams of output solicited
 *  by the different hierarchies.
 *
 */
public interface LogFileWriter {

  /** Invoking the registered listeners to write a message
   *  that is intended to the message log information
   *  of a project.
   *
   *  @param msg Message to be written.
   *  @param newLine Whether a new line is to be written with the message.
   */
	  public void writeToLogFile(String msg, boolean newLine);

}
