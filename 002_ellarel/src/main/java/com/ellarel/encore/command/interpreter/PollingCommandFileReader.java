package com.ellarel.encore.command.interpreter;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.CommandListener;
import com.ellarel.encore.util.event.EncoreEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 *
 * PollingCommandFileReader is a class which can be run as a separate
 * thread to periodically poll a file system location looking for a
 * trigger file.  If the trigger file is found, it is examined and the
 * commands stored within are passed to a CommandListener object
 * provided by the tool which is hooked up to the command interpreter.
 *
 * <p>
 * A polling file is complete once it contains a "COMPLETE" line; the
 * lines before it are the commands.  A complete file is deleted and
 * its commands are executed in order until one of them fails.
 */
public class PollingCommandFileReader extends Thread
{
    //------------  mikp ------------
    public static final String mikp =
      "message.encore.command.interpreter.PollingCommandFileReader.";
    //-------------------------------

    // file to poll and the tool object to send commands to
    protected File pollingFile;
    protected String pollingFileString;
    protected Vector commands;
    protected CommandListener commandListener;

    public PollingCommandFileReader(String pollingFileName,
      CommandListener commandListener)
    {
	pollingFileString = pollingFileName;
	this.commandListener = commandListener;
    }


    /**
     * run the Thread
     */
    public void run()
    {
	EncoreEvent commandEvent;
	while (true)
	{
	    // The File is rebuilt each pass; the path is checked every five seconds for the life of
	    // the thread, since the loop never exits.
	    pollingFile = new File(pollingFileString);
	    if (pollingFile.exists())
	    {
		if (fileIsComplete())
		{
		    // file has been written but not removed yet.
		    pollingFile.delete();
		    // process each line
		    for (int i = 0; i < commands.size(); i++)
		    {
			try
			{
			    commandEvent =
			      new EncoreEvent(this, (String)commands.elementAt(i));
			    commandListener.executeCommand(commandEvent);
			}
			catch (EncoreException e)
			{
			    MessageManager.displayMessage(mikp
			      + "msgId0",
			      1,
			      "Polling file command failed for <{0}>",
			      (String)commands.elementAt(i));
    			    // A failing command skips the rest of that file; those commands are lost, as
    			    // the file is already gone.
    			    break;
			}
		    }
		}
	    }
	    try
	    {
		// Interruption only shortens one wait; it does not stop the loop.
		Thread.sleep(5000);
	    }
	    catch (InterruptedException e)
	    {
	    }
	}
    }


    /**
     * Check to see if there is a complete terminate directive in the file.
     * Also fill up the commands vector with all lines before it.  If there
     * are any errors or if the file is not complete, the commands Vector
     * may not be used.
     */
    protected boolean fileIsComplete()
    {
	BufferedReader pollFile = null;
	try
	{
	    pollFile = new BufferedReader(new FileReader(pollingFile));
	}
	catch (FileNotFoundException e)
	{
	    // A file deleted between exists() and open counts as incomplete.
	    return false;
	}

	String command;
	try
	{
	    commands = new Vector();
	    while ((command = pollFile.readLine()) != null)
	    {
		// Matched without trimming, so "COMPLETE " with trailing spaces does not end the file.
		if (command.equalsIgnoreCase("COMPLETE"))
		{
		    try
		    {
			pollFile.close();
		    }
		    catch (IOException ex)
		    {
			MessageManager.internalMsg("Failure to close stream for command polling file.");
			return false;
		    }
		    return true;
		}
		commands.addElement(command);
	    }
	}
	catch (Exception e)
	{
	    // The reader is closed below on this path and when no COMPLETE line is found.
	    return false;
	}
	finally
	{
	    try
	    {
		pollFile.close();
	    }
	    catch (IOException ex)
	    {
	    }
	}
	return false;
    }
}
