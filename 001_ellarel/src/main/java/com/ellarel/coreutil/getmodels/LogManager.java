/*
 * Static, non-instantiable logger. init sets the debug flag, opens getmodels.log in the given
 * directory and creates the in-memory copy, so it must run before logMsg or getOutputLog. Each
 * accepted message then goes three ways: it is written to the file, appended to the in-memory
 * buffer, and passed to MessageManager. closeLogFile ends file output.
 */
package com.ellarel.coreutil.getmodels;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

final public class LogManager
{
    
    // ensure no instantiations
    private LogManager()
    {
    }

    /**
     * Every displayMessage call appends "status" directly to this prefix, with no separator, so
     * the key is always "com.ellarel.coreutil.getmodels.LogManagerstatus" whatever the level.
     */
    private static String messageKeyPrefix = "com.ellarel.coreutil.getmodels.LogManager";
           
    //Message levels accepted by logMsg()
    public static final int STATUS      = 0 ;
    public static final int WARNING     = 1 ;
    public static final int ERROR       = 2 ;
    public static final int DEBUG       = 3 ;

    private static final String LogFName = "getmodels.log";

    // Set by init()
    private static boolean debugIsOn=false;

    private static PrintWriter logWriter=null;
    private static String _nl= System.getProperty("line.separator");
    //------------------------------------------------------------------------

    public static void init(boolean doDebug, String filePath)
    {
        debugIsOn=doDebug;

        // debugIsOn is already set by this point, so a null path still changes the debug flag
        // before InvalidUsage is thrown.
        if(filePath == null)
        {
            String diagnostic="INTERNAL ERROR: NULL log file path provided.";
            System.err.println(diagnostic);
            throw new InvalidUsage(diagnostic);
        }

        //else
        String logPath=filePath+File.separator+LogFName;

        try
        {
            // FileWriter is opened without the append flag, so each init truncates any existing
            // log in that directory.
            logWriter = new PrintWriter(new FileWriter(logPath));
        }
        catch(IOException ioe)
        {
            String diagnostic="ERROR: Failure to open log file\n <"+logPath+
                    ">.\n Please make sure that this file is writeable.";
            System.err.println(diagnostic);
            throw new InvalidUsage(diagnostic);
        }
        // The buffer is recreated only after the writer opens successfully, so getOutputLog
        // reflects messages since the last successful init.
        resetOutputLog();
    }//init()

    public static void closeLogFile()
    {
        if(logWriter != null)
        {
            logWriter.close();
        }
    }//closeLogFile()

    public static void logMsg(int level, String message)
    {
        // Messages logged before init are dropped, with only a notice on stderr.
        if(logWriter == null)
        {
            System.err.println("INTERNAL ERROR: Log file writer is NULL!");
            return;
        }
        //else
        if(message == null)
        {
            //should NEVER happen
            System.err.println("INTERNAL ERROR: NULL message passed to LogManager.");
            return;
        }
        // else
        // MessageManager categories: 2 = status, 0 = warning, 1 = error
        if(level == STATUS)
        {
            logWriter.println(message);
            _outputLog.append(message).append(_nl);

            MessageManager.displayMessage(
              messageKeyPrefix + "status", 2, message);
        }
        else if(level == WARNING)
        {
            logWriter.println("WARNING: "+message);
            _outputLog.append("WARNING: ").append(message).append(_nl);

            MessageManager.displayMessage(
              messageKeyPrefix + "status", 0, message);
        }
        else if(level == ERROR)
        {
            logWriter.println("ERROR: "+message);
            _outputLog.append("ERROR: ").append(message).append(_nl);

            MessageManager.displayMessage(
              messageKeyPrefix + "status", 1, message);
        }
        else if(level == DEBUG)
        {
            // DEBUG messages are kept only when init was called with doDebug true. Other known
            // levels are always recorded, and any level outside 0 to 3 is silently ignored.
            if(debugIsOn == true)
            {
                logWriter.println("DEBUG: "+message);
                _outputLog.append("DEBUG: ").append(message).append(_nl);
                MessageManager.debugMsg(message);
            }
        }
        return;
    }//logMsg()
    //---------------------------

    private static StringBuffer _outputLog = null;

    private static void resetOutputLog()
    {
      _outputLog = new StringBuffer();
    }

    /**
     * Each recorded line ends with the platform line separator, and warning, error and debug lines
     * carry their prefixes.
     */
    public static String getOutputLog()
    {
      return _outputLog.toString();
    }
}
