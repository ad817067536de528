package com.ellarel.encore.command.interpreter;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/** 
 * LogFile is an overriden PrintWriter used for writing a
 * transaction history of GUI actions for later reference and/or
 * de-bugging.
 */
class LogFile extends PrintWriter
{
    //------------  mikp ------------
    public static final String mikp =
      "message.encore.command.interpreter.LogFile.";
    //-------------------------------
    // comment string used to differentiate internal commands
    // and comments from user commands.
    String commentString = "# ";

    public LogFile(OutputStreamWriter fileWriter)
    {
	super(fileWriter);
    }

    public void log(String logString, boolean isComment)
    {
	if (isComment)
	{
	    // The prefix defaults to "# " and is replaced by setCommentString.
	    log(commentString+logString);
	} else
	{
	    log(logString);
	}
    }

    /**
     * Write a string to the LogFile.
     */
    public void log(String logString)
    {
        println(logString);
	// Each entry is flushed at once so the log survives an abrupt exit.
	flush();
    }


    // set the string which identifies a comment in the log file
    public void setCommentString(String inString)
    {
	commentString = inString;
    }

}
