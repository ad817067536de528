package com.ellarel.encore.command.interpreter;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.command.exception.CommandArgumentException;
import com.ellarel.encore.command.exception.CommandFailedException;
import com.ellarel.encore.command.exception.CommandFileException;
import com.ellarel.encore.command.exception.InvalidCommandException;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.CommandListener;
import com.ellarel.encore.util.event.EncoreEvent;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 *
 * CommandInterpreter is a class used to provide string based commands
 * for all available functions.  Commands can be executed from a
 * either a user interface or a command file consisting of command
 * strings.  A log file may be opened to record all commands along
 * with errors.
 */

public class CommandInterpreter implements CommandListener
{
    //------------  mikp ------------
    public static final String mikp =
        "message.encore.command.interpreter.CommandInterpreter.";
    //-------------------------------
    private static final String commentChar = "#";

    // Object which contains methods for all valid commands.
    private Object interfaceObject;

    // Table of supported commands, filled through addCommands
    private CommandRecord[] commandTable;

    private LogFile logFile;


    /**
     * Execute a sequence of commands from a file.  Errors and
     * comments are transferred to the log file.  A
     * CommandFileException is thrown if there are any errors
     * associated with the command file.
     */
    public void executeCommandFile(InputStream inStream) throws Exception
    {
        // The platform default charset decodes the command file.
        InputStreamReader inStreamReader = new InputStreamReader(inStream);
        BufferedReader commandReader = new BufferedReader(inStreamReader);

        String commandString;
        Vector commandVector = new Vector();
        // All lines are read before any executes, so a read failure runs no command at all.
        try
        {
            while((commandString = commandReader.readLine()) != null)
                commandVector.addElement(commandString.trim());
        }
        catch(IOException e)
        {
            throw e;
        }

        // Execution stops at the first failing line; later lines never run. The reported line
        // number is zero-based.
        for (int i = 0; i < commandVector.size(); i++)
        {
            commandString = (String)commandVector.elementAt(i);
            try
            {
                executeCommand(commandString);
            }

            catch(EncoreException e)
            {
            // Not much can be done from inside a command file.  Return an
            // exception.
            MessageManager.displayMessage(mikp+"msgId0",
                1,
                "Errors occurred at line {0}. {1}",
                new Integer(i), commandString);
            // The original EncoreException is dropped; only the displayed message records its
            // cause.
            throw new CommandFileException();
            }
        }
    }


    /**
     * Execute a single command stored in the commandString
     * parameter using the given command record.  If the arguments
     * cannot be extracted, a CommandArgumentException is thrown; if
     * the command method fails, a CommandFailedException is thrown.
     */
    public boolean executeCommand(String commandString, CommandRecord commandRec)
        throws EncoreException
    {
        Method commandMethod = null;
        Object[] commandArgs = null;

        try
        {
            // Argument parsing runs before the method lookup so any parse failure, including a
            // null record, becomes a syntax error.
            commandArgs = commandRec.getCommandArgs(commandString);
            commandMethod = commandRec.method;
        } catch(Exception e)
        {
            MessageManager.displayMessage(mikp+"msgId1",
                1,
                "Improper command syntax <{0}>", commandString);
            throw new CommandArgumentException();
        }

        try
        {
            // Failures thrown by the invoked method surface as InvocationTargetException and are
            // reported only as CommandFailedException, without the cause.
            commandMethod.invoke(interfaceObject, commandArgs);
        } catch(Exception e)
        {
            throw new CommandFailedException();
        }
        return true;
    }


    /**
     * Execute a single command stored in the commandString
     * parameter.  If the command is not understood, an
     * InvalidCommandException is thrown.  If the function called by the
     * command thrown an error, then the EncoreException is caught and
     * re-thrown from this method.
     */
    public boolean executeCommand(String commandString) throws EncoreException
    {
        CommandRecord commandRec = null;
        EncoreException execution_exception = null;

        CommandRecord tableEntry = null;
        // Lines are not trimmed here, so a line with a leading space before the comment character
        // is executed rather than treated as a comment; lines from executeCommandFile are already
        // trimmed.
        if (!isLineExecutable(commandString))
        {
            // comment and empty lines are logged immediately
            if (logFile != null && shouldLogCommand(commandString,tableEntry))
            {
                // Lines are logged only while a log file is open.
                logFile.log(commandString);
            }
        } else
        {
            // Commands are logged before they run, so a failing command still appears in the log.
            commandRec = getCommandRecord(commandString);
            // commands are logged before they are executed
            if (logFile != null && shouldLogCommand(commandString,commandRec))
            {
                logFile.log(commandString);
            }
            if (commandRec != null)
            {
                try
                {
                    // The exception is held and rethrown after logging so that both branches share
                    // one throw point.
                    executeCommand(commandString, commandRec);
                }catch (EncoreException e)
                {
                    execution_exception = e;
                }
            }
            else
            {
                execution_exception = new InvalidCommandException();
            }

        }

        if (execution_exception != null)
        {
            throw execution_exception;
        }
        return true;
    }


    // Add an additional vector of commands.  If commands are set, they
    // are added to the current set available.  The function expects
    // that the Vector contains CommandRecord elements.
    public void addCommands(Vector commands)
    {
        int prevLen = 0;
        // Records are appended after existing ones; getCommandRecord returns the first match, so
        // earlier records win when names collide.
        if (commandTable != null)
        {
            prevLen = commandTable.length;
            CommandRecord[] tempCommandTable =
                new CommandRecord[prevLen + commands.size()];

            for (int i = 0; i < commandTable.length; i++)
                tempCommandTable[i] = commandTable[i];
            commandTable = tempCommandTable;
        } else
        {
            commandTable = new CommandRecord[commands.size()];
        }

        for (int i = 0; i < commands.size(); i++)
        {
            commandTable[i+prevLen] = (CommandRecord)commands.elementAt(i);
        }
    }


    /**
     * Use the commandName and syntax as represented in the command
     * table to determine if the current command line matches a known
     * command.  It must meet the command name exactly (except for
     * case) and the syntax must be supported.  If the commandString
     * does not meet these criteria, return null.
     */
    public CommandRecord getCommandRecord(String commandString)
    {
        // commandTable must be filled by addCommands first, or this throws NullPointerException.
        for (int i = 0; i < commandTable.length; i++)
        {
            try {
                // A record whose name matches but whose arguments do not parse ends the search
                // with null; later records with the same name are never tried.
                if (commandTable[i].commandMatches(commandString))
                {
                    return commandTable[i];
                }
            } catch (EncoreException e)
            {
                MessageManager.displayMessage(mikp+"msgId2",
                    1,
                    "Invalid command syntax <{0}>", commandString);
                return null;
            }
        }

       MessageManager.displayMessage(mikp+"msgId3",
           1,
           "Unrecognized command {0}", commandString);
       return null;
    }


    // Open a log file for the command interpreter.  All actions,
    // commands, and errors are stored to this file.  The format of
    // the file is in the form of a command file and can be used to
    // execute the same sequence later on.
    public void openLogFile(OutputStream outStream) throws Exception
    {
	// The writer is also registered with MessageManager, so displayed messages are written to the
	// log prefixed with "# " and replay as comments.
	OutputStreamWriter outStreamWriter =
	  new OutputStreamWriter(outStream);
	MessageManager.addOutputElement(outStreamWriter, "# ");
        logFile = new LogFile(outStreamWriter);
	logFile.setCommentString("# ");
    }


    /**
     * Write a line to the log file, as a comment line if isComment
     * is set.
     */
    public void writeToLogFile(String lineInfo, boolean isComment)
    {
	if (logFile != null)
	{
	    logFile.log(lineInfo, isComment);
	}
    }


    // Set the object which contains all command methods.
    public void setInterfaceObject(Object inObject)
    {
        interfaceObject = inObject;
    }


    /**
     * Determine if a command which has been entered needs to be
     * executed.  A comment or empty line identifies a line which
     * needs to be logged to the file but not executed.
     */
    public boolean isLineExecutable(String line)
    {
	if (isComment(line)) return false;
	// A null line would throw here; empty lines are logged but not executed.
	if (line.length() == 0) return false;
	return true;
    }


    /**
     * Determine if a command which has been entered is an internal
     * system command which is started with a # sign.
     */
    public boolean isComment(String line)
    {
	return line.startsWith(commentChar);
    }


    /**
     * Lines are logged unless their command record disables logging.
     */
    public boolean shouldLogCommand(String command, CommandRecord commandRec)
    {
	boolean shouldLog = true;
	if (commandRec != null)
	{
	    // Comment and empty lines pass a null record, so they are always logged.
	    shouldLog = commandRec.log;
	}
	return shouldLog;
    }


    // Perform any extra cleanup upon exit from EnCore.
    public void finalizeUponExit()
    {
	if (logFile != null)
	{
	    logFile.flush();
	    // Clearing the reference makes later logging calls no-ops.
	    logFile = null;
	}
    }


    /**
     * Perform any extra cleanup upon destruction of the interpreter.
     */
    protected void finalize() throws Throwable
    {
	super.finalize();
    }


    /**
     * This method is necessary because the CommandInterpreter
     * implements the CommandListener interface.  This is so that
     * non-user interface reader objects (such as the PollingCommandFileReader)
     * may hook up to the command interpreter to send it commands asynchronously.
     */
    public void executeCommand(ActionEvent commandEvent)
        throws EncoreException
    {
        // Events of other types are silently ignored.
        if(commandEvent instanceof EncoreEvent)
            this.executeCommand(((EncoreEvent)commandEvent).getActionCommand());
    }

}
