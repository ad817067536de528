package com.ellarel.encore.command.interpreter;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.command.exception.CommandArgumentException;
import com.ellarel.encore.command.exception.InvalidCommandException;
import com.ellarel.encore.encore.exception.EncoreException;

import java.lang.reflect.Method;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One command: its name, a syntax string of format specifiers and fixed words, and the reflected
 * method that receives the parsed arguments.
 */
public class CommandRecord {
    public static final String mikp =
      "message.encore.command.interpreter.CommandRecord.";

    public String commandName;
    public String commandSyntax;
    public String methodName;
    public Method method;
    public boolean log = true;
    protected Class[] argClasses;
    String delimiters;
    protected Object [] commandArgs;
    protected String[] formatStrings;


    public CommandRecord(String[] commandData, Class interfaceClass)
    {
        // commandData must hold at least name, method name and syntax; an optional fourth entry
        // switches logging.
        commandName = commandData[0];
        methodName = commandData[1];
        commandSyntax = commandData[2];

	if (commandData.length > 3)
	{
	    // Any value other than "true", ignoring case, disables logging for this command.
	    log = Boolean.valueOf(commandData[3]).booleanValue();
	}

        // A false result from this call is ignored; method may stay null and the record then fails
        // at invocation time.
        buildCommandInterface(interfaceClass);
    }


    /**
     * Consturct an array to hold the types and methods used to call a
     * method on this object.  Information is extract from the text
     * string which was used to describe what all the arguments to a
     * command should be.  Return a boolean indicating a failure or
     * success for this operation.
     */
    public boolean buildCommandInterface(Class interfaceClass)
    {
        Vector localClasses = new Vector();
        Vector localFormat = new Vector();
        int i, ind;
        char formatChar;

        // The first token of the syntax is treated like any other; in getCommandArgs the command
        // name itself is skipped separately, so the syntax lists only the arguments.
        StringTokenizer tk = new StringTokenizer(commandSyntax);
        while(tk.hasMoreTokens())
        {
            String clsName = tk.nextToken();
            Class clsObj = null;

            /**
             * The available formats that can be accepted are shown
             * below.  A specifier may stand alone or be surrounded by
             * square brackets or round brackets.  Square brackets
             * signify an optional argument; if it is not found, null
             * is passed as the argument.  A %s in round brackets in
             * the last position takes the rest of the command line.
             *
             * %b for booleans
             * %d for integers
             * %s for strings
             */
            ind = clsName.indexOf("%");
            if(ind != -1)
            {
                // A "%" that ends the token throws StringIndexOutOfBoundsException, which is
                // caught and reported as an unknown format.
                ind++;
                try {
                    formatChar = clsName.charAt(ind);

                    if (formatChar == 'd')
                    {
                        clsObj = Class.forName("java.lang.Integer");
                    } else if (formatChar == 'b')
                    {
                        clsObj = Class.forName("java.lang.Boolean");
                    }
                    else if (formatChar == 's')
                    {
                        clsObj = Class.forName("java.lang.String");
                    }
                } catch (Exception e)
                {
                    clsObj = null;
                }
                if (clsObj == null)
                {
                    // unknown format characters
                    MessageManager.displayMessage(mikp+"msgId0",
                        1,
                        "buildCommandInterface - Unrecognized format character {0}",
                        clsName);
                    return false;
                }
                localClasses.addElement(clsObj);
            }
            // single-character tokens without a format specifier
            // become delimiters
            else if (clsName.length() == 1)
            {
                // make a special case for space, new line, and tabs
                if (delimiters == null)
                {
                    // Whitespace is added once, so every delimiter set still splits on spaces and
                    // line breaks as the default tokenizer does.
                    delimiters = " \t\n\r";
                }
                delimiters += clsName;
            }
            // Every token, specifier or fixed word, is kept in order so getCommandArgs can walk
            // the syntax again.
            localFormat.addElement(clsName);
        }


        argClasses = new Class[localClasses.size()];
        for (i = 0; i < localClasses.size(); i++)
        {
            argClasses[i] = (Class) localClasses.elementAt(i);
        }

        try {
            // Lookup needs exact wrapper types: a method declared with int or boolean parameters
            // is not found for %d or %b.
            method = interfaceClass.getMethod(methodName, argClasses);
        } catch (Exception e)
        {
        }

        if (method == null)
        {
            // no method matching the argument types
            MessageManager.displayMessage(mikp+"msgId1",
                1,
                "No method found matching the signature for {0}",
                methodName);
                return false;
        }


        formatStrings = new String[localFormat.size()];
        for (i = 0; i < localFormat.size(); i++)
        {
            formatStrings[i] = (String) localFormat.elementAt(i);
        }
        return true;
    }


    /**
     * Extract the method argument values from the command string.
     * strings can have blanks.  No quotes required in the command line
     * requires specific command string format
     */
    public Object[] getCommandArgs(String commandString) throws
        EncoreException
    {
        // The array is shared per record, so concurrent parses on one record would overwrite each
        // other's arguments.
        commandArgs = new Object[argClasses.length];

        int k, commandArgCount = 0;
        StringTokenizer tk;
        if (delimiters == null)
        {
            tk = new StringTokenizer(commandString);
        } else
        {
            // Delimiters are returned as tokens, so both single-character separators and
            // whitespace runs show up; blank tokens are skipped below.
            tk = new StringTokenizer(commandString, delimiters, true);
        }
        // skip the first token, the command name
        tk.nextToken();
        String localFormat;
        int formatIndex = 0;
        for (k = 0; k < formatStrings.length; k++)
        {
            localFormat = formatStrings[k];
            formatIndex++;
            if (localFormat.indexOf("%") == -1)
            {
                // handle fixed words differently
                if (!tk.hasMoreTokens())
                {
                    throw new CommandArgumentException();
                }
                String token = tk.nextToken().trim();
                while (token.length() == 0)
                {
                    // Only blank tokens remaining is reported as an argument error.
                    if (!tk.hasMoreTokens())
                    {
                        throw new CommandArgumentException();
                    }
                    token = tk.nextToken().trim();
                }
                if (!localFormat.equalsIgnoreCase(token))
                {
                    // a mismatch of fixed words not allowed
                    throw new CommandArgumentException();
                }
            }
            else
            {
                boolean isOptional = false;
                boolean isLast = false;
                if (localFormat.startsWith("[") &&
                    localFormat.endsWith("]"))
                {
                    isOptional = true;
                }
                else if (localFormat.startsWith("(") &&
                    localFormat.endsWith(")"))
                {
                    isLast = true;
                }
                else if (!localFormat.startsWith("%"))
                {
                    // Specifiers with other surrounding characters are rejected as invalid
                    // commands, not as argument errors.
                    throw new InvalidCommandException();
                }
                String token = null;
                if (tk.hasMoreTokens())
                {
                    token = tk.nextToken().trim();
                    while (token != null && token.length() == 0)
                    {
                        token = null;
                        if (tk.hasMoreTokens())
                        {
                            token = tk.nextToken().trim();
                        }
                    }
                }
                // if no token was found, check for being optional
                if (token == null)
                {
                    if (!isOptional)
                    {
                        // requires an argument
                        throw new InvalidCommandException();
                    }
                    commandArgs[commandArgCount++] = null;
                } else // the token must not be empty, process it
                {
                    try {
                        if (localFormat.indexOf("%s") != -1)
                        {
                            // go to the end of the command line; when delimiters
                            // are returned as tokens the blanks come with them
                            if (formatIndex == formatStrings.length
                                && isLast)
                            {
                                while (tk.hasMoreTokens())
                                {
                                    token += (delimiters == null ? " " : "")
                                        + tk.nextToken();
                                }
			
                            }
                            commandArgs[commandArgCount++] = token;
                        }
                        else if (localFormat.indexOf("%d") != -1)
                        {
                            commandArgs[commandArgCount++] =
                                new Integer(token);
                        }
                        else if (localFormat.indexOf("%b") != -1)
                        {
                            commandArgs[commandArgCount++] =
                                new Boolean(token);
                        } else
                        {
                            throw new CommandArgumentException();
                        }
                    }
                    // catch type conversion exceptions, etc.
                    catch (Exception e)
                    {
                        throw new CommandArgumentException();
                    }
                }
            }
        }
        // Leftover tokens, including trailing delimiters, make the whole line invalid.
        if (tk.hasMoreTokens())
        {
            throw new CommandArgumentException();
        }
        return commandArgs;
    }


    /**
     * Determine if the current command line matches the current
     * command record.  It must meet the command name exactly (except
     * for case).  If the name matches but the arguments do not fit
     * the syntax, an exception is thrown.
     */
    public boolean commandMatches(String commandString) throws
        EncoreException
    {
        String reference;
        StringTokenizer tk = new StringTokenizer(commandString);
        // The name is always split on whitespace, even when delimiters are configured; an empty
        // string throws NoSuchElementException.
        reference  = tk.nextToken();
        if (!commandName.equalsIgnoreCase(reference))
        {
            return false;
        }
        // try the arguments
        this.commandArgs = null;
        // Parsed only to validate; the result is discarded and parsed again on execution.
        getCommandArgs(commandString);
        return true;
    }

}
