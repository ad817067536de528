package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.util.system.RunExec;
import com.ellarel.encore.coregen.exception.ElaborateException;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.manager.FileManager;
import com.ellarel.encore.util.manager.PropertyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

public class ForeignElaborator extends Elaborator
{
    // Message Identifier Key Prefix
    public static final String mikp = 
        "message.encore.coregen.elaborate.ForeignElaborator.";

    private String coregenPath;
    private String projectPath;

    private static final String WINEXE   = "|WIN";
    private static final String SOLEXE   = "|SOLARIS";
    private static final String HPEXE    = "|HP";

    // the customization parameters are saved here
    private static final String COREARGSFILE  = "coreargs.dat";
    private File coreArgFile;

    // the core error file - if any are found, they should be reported to the user 
    private static final String COREERRFILE  = "coreerr.dat";
    private File coreErrFile;

    // the global properties are saved here
    private static final String ENCOREPROPSFILE  = "encoreprops.dat";
    private File encorePropsFile;

    // Used for debugging. Defaults to false. Can be set with the
    // system property -DDONTDELETEDATS=true
    private boolean dontDeleteDats = false;
    
    /**
     * Elaborates the core.
     *
     * @param ipCore The core to elaborate.
     * @throws ElaborateException
     */
    public void doElaborate(IPCore ipCore)
        throws ElaborateException
    {
        this.ipCore = ipCore;

        // debugging property: true or false
        String dd = System.getProperty("DONTDELETEDATS", "false");
        // Any value other than "true" (any case) keeps cleanup on, including a missing property.
        dontDeleteDats = dd.equalsIgnoreCase("true");

        // get the foreignElaborationExe string and parse the value
        String feStr    = this.ipCore.getValue("foreignElaborationExe");
        // Picks this platform's entry from a value that may list several executables, each behind
        // a "|" tag.
        String exeName  = getExeByOS(feStr);
        // Trimmed because the tag split can leave spaces around the name.
        exeName         = exeName.trim();

        // Stays null if either lookup below fails; a message is shown and elaboration stops.
        String forExePath  = null;
        try
        {
            File exeFile   = this.ipCore.getFileObj(exeName);
            forExePath     = exeFile.getAbsolutePath();
        }
        catch (IOException e)
        {
            MessageManager.displayMessage(
                mikp + "msgId100", 1,
		"IO: Cannot get path to foreign elaboration exe file.");
            throw new ElaborateException();
        }
        catch(EncoreException ee)
        {
            MessageManager.displayMessage(
                mikp + "msgId101", 1,
		"EE: Cannot get path to foreign elaboration exe file.");
            throw new ElaborateException();
        }
        
        // get the xcdfile and xcdroot property values for the debug output
        String xcdFile     = this.ipCore.getValue(IPCore.XCDFILE);
        String xcdRoot     = this.ipCore.getValue(IPCore.XCDROOT);

        MessageManager.debugMsg("==> forExePath: " + forExePath + 
                                "  xcdFile: " + xcdFile + 
                                " xcdRoot: <" + xcdRoot + ">");

        // check for existence of foreign exe
        File checkFile = new File(forExePath);
        // The executable must exist before any temp files are written, so this failure needs no
        // cleanup.
        if (!checkFile.exists())
        {
            MessageManager.displayMessage(
                mikp + "msgId0", 1,
                "Foreign elaborator executable {0} does not exist.", exeName);
            throw new ElaborateException();
        }

        // check for foreignElaborationArgs property
        String feArgs = this.ipCore.getValue("foreignElaborationArgs");

        // Get path to COREGen application 
        try
        {
            // Passed to the foreign executable after "-c" so it can locate the COREGen
            // installation.
            coregenPath = PropertyManager.getGlobalProperty("COREGenPath");
        }
        catch (EncoreException ee) {
            MessageManager.displayMessage(
                mikp  + "msgId1", 
                1,
                "Failure to get path to coregen application.");
            deleteFiles();
            throw new ElaborateException();
        }

        if (coregenPath == null || coregenPath.equals("")) {
            MessageManager.displayMessage(
                mikp  + "msgId2", 
                1,
                "Path to coregen application is null or empty string.");
            deleteFiles();
            throw new ElaborateException();
        }

        // Get path to Project
        try
        {
            // The project directory holds all three .dat files, so every file path below depends
            // on this value.
            projectPath =
                PropertyManager.getProjectProperty("ExpandedProjectPath");
        }
        catch (EncoreException pe) {
            MessageManager.displayMessage(
                mikp  + "msgId3", 
                1,
                "Failure to get path to user project.");
            throw new ElaborateException();
        }

        if (projectPath == null || projectPath.equals("")) {
            MessageManager.displayMessage(
                mikp  + "msgId4", 
                1,
                "Path to user project path is null or empty string.");
            deleteFiles();
            throw new ElaborateException();
        }

        // set the persistant global properties in a temp file 
        setPersistantGlobalProps();

        // save the customization parameters for the executable
        setCoreProperties();
        
        // remove any error file left from previous runs
        initErrFile();

        // The command string is only shown in the debug message; the executable and COREGen path
        // are passed as whole arguments, and only the extra arguments are split on whitespace.
        String command = null;

        // formulate the command line and execute
        if (feArgs != null) {
            // Extra arguments are appended after the COREGen path only when the core defines
            // foreignElaborationArgs.
            command =
                forExePath + " -c " + coregenPath + " " + feArgs; 
        }
        else
            command =
                forExePath + " -c " + coregenPath; 

        MessageManager.debugMsg(
            "Foreign Elaborator command:\n    " + command);
        StringTokenizer argTok = new StringTokenizer(feArgs != null ? feArgs : "");
        String[] cmdArray = new String[3 + argTok.countTokens()];
        cmdArray[0] = forExePath;
        cmdArray[1] = "-c";
        cmdArray[2] = coregenPath;
        for (int i = 3; i < cmdArray.length; i++)
            cmdArray[i] = argTok.nextToken();

        RunExec pp = null;
        try
        {
            // Executed only after the global properties file exists and any old error file is
            // gone, since the executable reads the first and reports through the second.
            pp = new RunExec(cmdArray, true);
        }
        catch (IOException e)
        {
            deleteFiles();
            throw new ElaborateException();
        }
        
        try {
            // Blocks until the executable ends, reading its output so it cannot block on a full
            // pipe. Its exit code is not consulted; success is judged only by the error file.
            pp.execute();
        } catch (InterruptedException e) {
            deleteFiles();
            throw new ElaborateException();
        }

        // success or failure - there will be an error file or not
        String comp_name = null;
        // Falls back from the component name to the "module" value, and then to a fixed label, so
        // the message always names something.
        if ((compName == null) || 
	    (compName.equals(""))) {
            String mod_name = ipCore.getValue("module");
            if ((mod_name == null) ||
		(mod_name.equals("")))
                comp_name = "UNNAMED 3rd PARTY CORE";
	    else 
                comp_name = mod_name;
        }
	else {
            comp_name = compName;
	}

        String error_msg = null;
        // Read after waitFor, so the executable has finished writing the file.
        error_msg = checkErrorFile(); 
        if (error_msg != null) {

            MessageManager.displayMessage(
                mikp  + "msgId5", 
                1,
                "Core elaboration of {0} terminated with errors:\n{1}",
                comp_name, error_msg);
        }
        else {
            MessageManager.displayMessage(
                mikp  + "msgId6", 
                2,
                "Successfully generated {0}.", comp_name);
        }

        // always delete any temp files
        deleteFiles();
    }

    /**
     * Returns the executable name for this OS with file separators converted, or throws after a
     * message when the OS is unknown or no entry was found.
     */
    private String getExeByOS(String exeStr) throws ElaborateException
    {
        // Foreign machine may use different exe names depending on
        // OS of the foreign machine. i.e. foreignElaborationExe property
        // may look like this:
        //   |WIN myForeignEntity.win.exe |SOLARIS myForeignEntity.solaris.exe
        //
        // We need to get the Exe that matches the OS of this machine. We
        // first determine OS, then pick the WINEXE, SOLEXE or HPEXE tag.
        // The result will look like
        //   myForeignEntity.win.exe  or  myForeignEntity.solaris.exe

        String OS  = null;
        String exeName = null;

        // determine the local operating system
        String osStr = System.getProperty("os.name");
        // Lowercased so "Windows", "SunOS"-style and "HP-UX" names match the prefixes below
        // regardless of case.
        osStr        = osStr.toLowerCase();

        // Only Windows, Solaris (or Linux, which takes the Solaris entry) and HP hosts are
        // accepted; any other os.name stops elaboration.
        if (osStr.startsWith("window"))       OS = WINEXE;
        else if (osStr.startsWith("sol") || osStr.startsWith("linux"))  OS = SOLEXE;
        else if (osStr.startsWith("hp"))   OS = HPEXE;
        else {
            MessageManager.displayMessage(
               mikp + "msgId7", 1,
               "Unsupported operating system <{0}> encountered.", osStr);
            throw new ElaborateException();
        }

        // iterate over tokens
        StringTokenizer feTok = null;
        // Counting uses "|" as the delimiter, and the loop runs countTokens - 1 times. A value
        // with a single entry therefore never enters the loop and falls through to the failure
        // message.
        feTok = new StringTokenizer(exeStr,"|");
        int numtok = feTok.countTokens();
        for (int i=numtok; i>1; i--) {
            // Passing a delimiter to nextToken changes the tokenizer's delimiter for every later
            // call, so "|" and " " alternate here.
            exeName = feTok.nextToken("|");
            String exeTok = feTok.nextToken(" ");
            // Stops at the first token ending in this platform's tag. Otherwise exeName keeps the
            // last value read.
            if (exeTok.endsWith(OS))
                break;
        }
        if (exeName != null) {
           return FileManager.replaceFileSeparator(exeName);
       }

        // failure to get EXE string.
        MessageManager.displayMessage(
            mikp + "msgId8", 1,
            "Failure to get Foreign elaborator exe path for {0} platform.",
            osStr);
        throw new ElaborateException();
    }
    
    /**
     * Writes the global properties to the encoreprops.dat file in the
     * project directory, unless that file already exists.
     * 
     * Uses PropertyManager.getAllGlobalProperties() value to write the 
     * properties.
     *
     * @throws ElaborateException
     */
    private void setPersistantGlobalProps() throws ElaborateException
    {
        // Left null if the file already exists, because nothing is written in that case.
        FileOutputStream   fOut = null;

        String  epPath = projectPath + File.separator + ENCOREPROPSFILE;

        encorePropsFile = new File(epPath);
        // An existing file is reused as is and not rewritten. deleteFiles removes it after the
        // run, so only the next run regenerates it.
        if (encorePropsFile.exists()) {
            MessageManager.debugMsg("Foreign Elaborator: Global " + 
                                    "properties file still exists from " + 
                                    "customization run.");
        }
        else {
            MessageManager.debugMsg("Foreign Elaborator: Creating global " + 
                                    "properties file: " + epPath);

            try
            {
                fOut = new FileOutputStream(encorePropsFile);
            }
            catch (SecurityException securityException)
            {
                MessageManager.displayMessage(
                    mikp + "msgId9", 1,
                   "Security failure trying to open output file " + 
                    "for foreign elaborator global properties.");
                throw new ElaborateException();
            }
            catch (IOException ioException)
            {
                MessageManager.displayMessage(
                    mikp + "msgId10", 1,
                    "IO failure trying to open output file for foreign " + 
                   "elaborator global properties.");
                throw new ElaborateException();
            }
            Properties props = PropertyManager.getAllGlobalProperties();
            // Properties.save is the deprecated form of store and writes the comment line followed
            // by key=value pairs.
            props.save(fOut, "Encore Global Properties");
            try { fOut.close(); } catch (IOException e) { }
        }
    }

    /**
     * Writes the core properties to the coreargs.dat file in the
     * project directory. Fails if that file already exists.
     * 
     * Uses PropertyManager.getAllCoreProperties() value to write the 
     * properties.
     *
     * @throws ElaborateException
     */
    private void setCoreProperties() throws ElaborateException
    {
        FileOutputStream   fOut = null;

        // This write must follow the projectPath lookup in doElaborate, or the path starts with
        // "null".
        String  argsPath = projectPath + File.separator + COREARGSFILE;

        coreArgFile = new File(argsPath);

        // The COREARGSFILE should *not* exist yet.
        if (coreArgFile.exists()) {
            MessageManager.displayMessage(
                mikp + "msgId11", 1,
                "Foreign Elaborator: File {0} already exists.", argsPath);
            throw new ElaborateException();
        }

        try
        {
            fOut = new FileOutputStream(coreArgFile);
        }
        catch (SecurityException securityException)
        {
            MessageManager.displayMessage(
                mikp + "msgId12", 1,
               "Security failure trying to open output file " + 
                "for foreignelaborator core properties.");
            deleteFiles();
	    throw new ElaborateException();
        }
        catch (IOException ioException)
        {
            MessageManager.displayMessage(
                mikp + "msgId13", 1,
                "IO failure trying to open output file for foreign " + 
               "elaborator core properties.");
            deleteFiles();
	    throw new ElaborateException();
        }
        Properties props = PropertyManager.getAllCoreProperties();
        // Cleanup runs before throwing, so a failed run leaves no partial temp files.
        if(props == null) {
           MessageManager.displayMessage(
	       mikp + "msgId14", 1,
               "Foreign Elaborator: No core properties found for {0}.", 
               ipCore.getValue("module"));
           try { fOut.close(); } catch (IOException e) { }
           deleteFiles();
           throw new ElaborateException();
        }
        props.save(fOut, "# Module Customization Properties");
        try { fOut.close(); } catch (IOException e) { }
    }

    /**
     * Returns the error file's text, or null when there is no file or its content is at most one
     * character.
     */
    private String checkErrorFile() throws ElaborateException
    {
        // True errors are written to an error file. See if it exists
        BufferedReader errReader = null;
        try
        {
            // Uses the coreErrFile set by initErrFile, so initErrFile must have run first.
            errReader = new BufferedReader(new FileReader(coreErrFile));
        }
        catch(FileNotFoundException e)
        {
            // File not found represents successful run
            MessageManager.debugMsg("No foreign elaborator error file found.");
            // A missing file means the executable reported no errors.
            return null;
        }

        String errLine = null;
        StringBuffer errString = new StringBuffer(256);
        // This represents at least one error
        try
        {
            while((errLine=errReader.readLine()) != null)
            {
                // Line breaks are normalized to "\n" whatever the file used.
                errString.append(errLine + "\n");
            }
        }
        catch(SecurityException eS)
        {
            MessageManager.displayMessage(
                mikp + "msgId15", 1,
                "Security: Failure to read Foreign Elaborator error file.");
            throw new ElaborateException();
        }
        catch (IOException eI)
        {
            MessageManager.displayMessage(
                mikp + "msgId16", 1,
                "IO: Failure to read Foreign Elaborator error file.");
            throw new ElaborateException();
        }

        // A file holding only an empty line gives a length of 1 ("\n"), and that counts as no
        // error.
        if(errString.length() > 1) 
            return errString.toString();
        else
            return null;
    }

    /**
     * Each field is nulled after deletion, so repeated calls are harmless. Cleanup is skipped
     * entirely when DONTDELETEDATS=true.
     */
    private void deleteFiles()
    {
        if (!dontDeleteDats) {
            if (encorePropsFile != null && encorePropsFile.exists()) {
                encorePropsFile.delete();
                encorePropsFile = null;
            }
            if (coreErrFile != null && coreErrFile.exists()) {
                coreErrFile.delete();
                coreErrFile = null;
            }
            if (coreArgFile != null && coreArgFile.exists()) {
                coreArgFile.delete();
                coreArgFile = null;
            }
	}
	else {
            MessageManager.debugMsg("Foreign elaborator: NO files cleanup.");
	}
    }

    /**
     * Fills compName from the Component_Name core property only when it is still null. An empty
     * value stays empty, and doElaborate then falls back to "module".
     */
    protected void setCompName()
    {
        // if no component name is set yet, look at the core properties
        if(compName == null)
        {
            // if getCoreProperty returns "Component_Name" NULL or empty string, 
	    // then was never set
            compName = PropertyManager.getCoreProperty("Component_Name");
            if ((compName == null) || (compName.equals(""))) {
                MessageManager.debugMsg("Foreign setCompName: none set.");
            }
        }
    }

    /**
     * Must run before the executable starts. A leftover coreerr.dat from an earlier run would
     * otherwise be reported as a new failure.
     */
    private void initErrFile() 
    {
        // the existence of the error file means the elaboration failed 
        // we want to start with a clean slate
        String cfPath = projectPath + File.separator + COREERRFILE;
        coreErrFile = new File(cfPath);
        if (coreErrFile.exists()) {
            MessageManager.debugMsg("coreerr.dat is already present. Deleting...");
            // The result of delete is ignored. If the file cannot be removed, its old contents are
            // still read as errors.
            coreErrFile.delete();
        }
    }
}
