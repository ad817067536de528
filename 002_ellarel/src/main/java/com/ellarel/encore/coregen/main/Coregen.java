/*
 * Runs a command-driven core generator session from start to exit. The constructor parses options,
 * loads per-user preferences, and builds a command interpreter whose table maps keywords such as
 * SET, SELECT, CSET, LAUNCH and GENERATE onto the process methods of this object. It then
 * initialises the library and project managers, runs an ini file, and either executes a batch
 * command file and exits, or opens the GUI and optionally polls a directory for command files.
 * Static fields hold the state these methods share: the current core, the interpreter, the GUI,
 * the project-lock flag, the ini flag and the nesting depth. A core must be chosen by SELECT
 * before LAUNCH or GENERATE can act on it. Every exit goes through terminate, which releases
 * resources and saves preferences before calling System.exit.
 */
package com.ellarel.encore.coregen.main;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.command.interpreter.CommandInterpreter;
import com.ellarel.encore.command.interpreter.CommandRecord;
import com.ellarel.encore.command.interpreter.PollingCommandFileReader;
import com.ellarel.encore.command.interpreter.PollingFileWriter;
import com.ellarel.encore.coregen.elaborate.Elaborator;
import com.ellarel.encore.coregen.exception.OverwriteFileException;
import com.ellarel.encore.coregen.gui.customization.customizers.Customizer;
import com.ellarel.encore.coregen.gui.main.CoregenGui;
import com.ellarel.encore.coregen.gui.util.GuiUtils;
import com.ellarel.encore.coremgr.main.CoreManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.CommandListener;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.exception.InvalidProjectException;
import com.ellarel.encore.util.exception.InvalidPropertyException;
import com.ellarel.encore.util.interfaces.LogFileWriter;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.manager.FileManager;
import com.ellarel.encore.util.manager.LibraryManager;
import com.ellarel.encore.util.manager.PreferenceManager;
import com.ellarel.encore.util.manager.ProjectManager;
import com.ellarel.encore.util.manager.PropertyManager;
import com.ellarel.encore.util.plugin.PlugIn;

import java.awt.Cursor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * LogFileWriter is met by forwarding writeToLogFile to the command interpreter, so text written
 * here goes to the same log as the executed commands.
 */
public class Coregen implements LogFileWriter {

    /**
     * Prefix for every message key in this class. Each displayMessage call appends its own suffix
     * such as msgId14 and passes the English text alongside the key.
     */
    public static final String mikp = 
            "message.encore.coregen.main.Coregen.";
    public static final String applicationName = "Acme CORE Generator";
    protected static final String version = "2.1i";
    /**
     * Fallback text for getVersionString when no localized string exists for the versionString
     * key.
     */
    protected static final String versionString = "Acme CORE Generator 2.1i";

    /*
     * logFileName - main command log file
     */
    protected static final String logFileName = "coregen.log";
    /**
     * Opened in the constructor on coregen.log in the working directory, and flushed and closed
     * only in terminate.
     */
    protected FileOutputStream logFileStream;

    /*
     * commandFileName - Command file name from command line.
     * commandStream   - input stream from any open command file
     */
    protected String commandFileName;
    /**
     * Holds the stream of the most recently opened command or ini file. executeIniFile closes and
     * clears it after a normal run, and terminate closes whatever is still open on exit.
     */
    protected InputStream commandStream;

    /*
     * iniFileName - name of default ini file to load
     * userIniFileName - name of user ini file given on command line
     * coregenPath     - path to COREGen install directory
     * projectPath     - path to Project directory given on command line
     * pollDirPath     - path to the directory for polling I/O
     * pollCommandFile - name of command file in polling mode
     * pollOutputFile  - name of output file to write to in polling mode
     * pollingThread   - thread for all polling mode stuff
     */
    protected String iniFileName = "coregen.ini";
    protected String userIniFileName;
    protected String coregenPath;
    protected String projectPath;
    /**
     * Set only by the -q option. When it is non-null the constructor checks that the directory is
     * writable and then switches on polling mode.
     */
    protected String pollDirPath;
    /**
     * Polling mode reads this command file name inside pollDirPath.
     */
    protected String pollCommandFile = "coregen.com";
    /**
     * Result file inside pollDirPath. processGenerate writes each generation status to it, and
     * terminate writes a termination line to it.
     */
    protected String pollOutputFile = "coregen.fin";
    /**
     * Assigned only at the end of the constructor when polling mode is on. terminate uses a
     * non-null value as the signal to write the termination line and stop polling.
     */
    protected Thread pollingThread;
    /**
     * Static so that the static displayGettingStarted can read it. Becomes true only after the
     * polling directory passes the writability check.
     */
    static protected boolean pollingMode;

    protected String userName;
    /**
     * Set by -d. With it on, processGenerate prints stack traces for unexpected elaboration
     * failures.
     */
    protected boolean debug = false;

    /**
     * Static so that getCommandListener and writeToLogFile can reach it. It is nulled by
     * terminate, after which writeToLogFile does nothing.
     */
    protected static CommandInterpreter commandInterpreter = null;
    /**
     * Stays null in batch mode, so getMainFrame hands null to customizers there.
     */
    protected static CoregenGui gui = null;
    /**
     * Set and cleared through SET LockProjectProps. While true, SET on project properties is
     * skipped, and SETPROJECT and NEWPROJECT are refused.
     */
    static protected boolean projectPropsLocked;

    /**
     * One row per command: keyword, name of the process method on this class, and the argument
     * layout. The number of %s slots matches the method's parameter count. For example, SELECT has
     * four slots and processSelect has four parameters (core, lib, scope, version), while END has
     * none. The LAUNCH row carries a fourth column that is handed to CommandRecord with the rest
     * of the row.
     */
    protected static String[][] COMMANDSTRINGS =
    {
        { "CSET", "processCoreSet", "%s = (%s)" },
        { "END", "processEnd", "" },
        { "EXECUTE", "processCommandFile", "%s" },
        { "GENERATE", "processGenerate", "" },
        { "LAUNCH", "processLaunch", "", "false" },
        { "NEWPROJECT", "processNewProject", "%s" },
        { "SELECT", "processSelect", "%s %s %s [%s]" },
        { "SET", "processSet", "%s = (%s)" },
        { "SETPROJECT", "processSetProject", "%s" }
    };

    /**
     * Created lazily by getCoreMgr and shared by library loading, core selection and the GUI
     * library list.
     */
    private static CoreManager coreMgr = null; 

    /* ipCore - current IP Core */
    private static IPCore ipCore = null; 

    /* inIni - true while a project ini file is being executed */
    protected static boolean inIni;

    /**
     * Prints the option summary and then calls terminate(-1). Because terminate ends with
     * System.exit, a call to usage never returns, so every error branch in parseArgs that reaches
     * it stops the program.
     */
    protected void usage()
    {
        MessageManager.displayMessage(mikp + "msgId0", 
                2, getVersionString());
        MessageManager.displayMessage(mikp + "msgId1", 
                2, 
                "Usage: coregen [-b <command_file_name>]"); 
        MessageManager.displayMessage(mikp + "msgId2", 
                2, 
                "               [-i <coregen_ini_file_name>]"); 
        MessageManager.displayMessage(mikp + "msgId3", 
                2, 
                "               [-p <project_path>]"); 
        MessageManager.displayMessage(mikp + "msgId4",
                2, 
                "               [-q <polling_dir_path>]");
        MessageManager.displayMessage(
                mikp + "msgId5", 2, 
                "               [-h]");
        MessageManager.displayMessage(mikp + "msgId6", 
                2, 
                "       Where:");
        MessageManager.displayMessage(mikp + "msgId7",
                2, 
                "               <command_file_name> is the path " +
                "to the Command file to be "); 
        MessageManager.displayMessage(mikp + "msgId8", 
                2, 
                "               executed."); 
        MessageManager.displayMessage(mikp + "msgId9", 
                2,
                "               <coregen_ini_file_name> is the path to the Coregen ini file to"); 
        MessageManager.displayMessage(mikp + "msgId10",
                2, 
                "               be loaded, or it will load this file from the Project directory."); 
        MessageManager.displayMessage(mikp + "msgId11", 
                2, 
                "               <project_path> is the path to the Coregen Project."); 
        MessageManager.displayMessage(mikp + "msgId12",
                2, 
                "               <polling_dir_path> is the polling directory."); 
        MessageManager.displayMessage(mikp + "msgId13", 
                2, 
                "               -h displays this usage message.");
        terminate(-1);
    }

    /**
     * The order of steps matters. Arguments are parsed first to get coregenPath, preferences are
     * read before I18n is set up, the command table exists before any command is dispatched, and
     * the libraries are loaded before any project is set. The ini file runs last, before the
     * choice between batch and GUI mode.
     */
    public Coregen(String[] args)
    {
        MessageManager.setApplicationName(applicationName);
        // Popups stay off during startup and for the whole of batch mode. They are switched on
        // only once the GUI has been built.
        MessageManager.allowPopupWindows(false);

        // The user name defaults to nouser. It becomes part of the per-user ini and preference
        // file names, for example coregen_nouser.ini.
        userName = System.getProperty("user.name", "nouser");
        // set global property Username for use in project paths and tmp dirs
        try {
            PropertyManager.addGlobalProperty("Username", userName);
        } catch (Exception e) {}

        // 1.parse command line arguments
        parseArgs(args);

        // parseArgs already rejects a missing -c, so here the given install path is only checked
        // for existence.
        if (!FileManager.validateDirectoryExistance(coregenPath))
        {
            MessageManager.displayMessage(
                    mikp + "msgId14", 
                    1, 
                    "Coregen install directory {0} does not exist.",
                    coregenPath);
            terminate(-1);
        }

        // 1.5 load preferences for use in the Coregen session
        loadPreferences();

        // Preferences must be loaded before this point so that a user's preference file can turn
        // internationalization off. The values off and false, in any case, disable it, and every
        // other value, including the default on, enables it.
        boolean i18nEnabled = true;
        String i18nPref = PreferenceManager.getPreference("internationalization", "on");
        if (i18nPref.equalsIgnoreCase("off") || i18nPref.equalsIgnoreCase("false")) {
            MessageManager.debugMsg("disabling I18n");
            i18nEnabled = false;
        }
        I18nMgr.init(i18nEnabled);

        // add COREGen property.
        try {
            PropertyManager.addGlobalProperty("COREGenPath", coregenPath);
        } catch (Exception e) {}

        // 2.create command interpreter
        commandInterpreter = new CommandInterpreter();
        // The interpreter dispatches each command to a method on this object, as named in
        // COMMANDSTRINGS.
        commandInterpreter.setInterfaceObject(this);
        // The table has to be in place before the SETPROJECT event issued below, and before any
        // ini file runs.
        Vector commands = buildCommandTable();
        commandInterpreter.addCommands(commands);		

        // open main log file
        try {
            // A relative name, so the log is created in the working directory. FileOutputStream
            // overwrites a log left from an earlier run.
            File logFile = new File(logFileName);
            logFileStream = new FileOutputStream(logFile);
            commandInterpreter.openLogFile(logFileStream);
            // The version string and the user name are written at the start of every log.
            commandInterpreter.writeToLogFile(getVersionString(), true);
            commandInterpreter.writeToLogFile(
                    "User = " + userName, true);

        } catch (Exception e) {
            MessageManager.displayMessage(
                    mikp + "msgId15", 
                    1, 
                    "Error creating log file {0}", logFileName);
            terminate(-1);
        }

        // create core manager
        coreMgr = getCoreMgr();

        // 3.initialize Library Manager
        try {
            // The libraries must be loaded before any project is set or any core is selected. A
            // failure here ends the program.
            LibraryManager.init(coreMgr);
        } catch( EncoreException e ) {
            MessageManager.displayMessage(
                    mikp + "msgId16", 
                    1, 
                    "Error loading IP Libraries.");
            terminate(-1);
        }

        // 4.initialize Project Manager
        ProjectManager.init(coreMgr, getCommandListener(), this);
        // The path is validated first so that a bad -p value exits with a clear message. A valid
        // path is then set by a SETPROJECT command sent through the interpreter, which runs
        // processSetProject just as a typed command would. inIni is false at this point, so the
        // command is not skipped.
        if( projectPath != null ) {
            try {
                ProjectManager.validateProjectPath(projectPath, false);
                EncoreEvent event = new EncoreEvent(this, "SETPROJECT " + projectPath);
                getCommandListener().executeCommand(event);
            } catch (InvalidProjectException e) {
                MessageManager.displayMessage(
                        mikp + "msgId17", 
                        1, 
                        "Invalid Project path {0}",
                        projectPath);
                terminate(-1);
            } catch (EncoreException e) {
                MessageManager.displayMessage(
                        mikp + "msgId18", 
                        1, 
                        "Set current Project to {0} failed.",
                        projectPath);
                terminate(-1);
            }
        }

        /*
         * check for a pollDirPath and make sure polling dir exists
         */
        if (pollDirPath != null) {
            // Writability is checked because polling writes its result files into this directory.
            if (!FileManager.validateDirectoryWritable(pollDirPath)) {
                MessageManager.displayMessage(
                        mikp + "msgId19", 
                        1, 
                        "Coregen polling directory {0} does not exist.",
                        pollDirPath);
                terminate(-1);
            } else {
                pollingMode = true;
            }
        }

        // 4.1 load any plugins
        try {
            // Plug-ins come from the install directory and are needed later by LAUNCH and GENERATE
            // through PlugIn.getCustomizer and getElaborator. Load errors are ignored here.
            PlugIn.loadPlugIns(coregenPath);
        } catch (Exception e) { }

        // 5.load ini file
        loadIniFile();

        // 6.load the project specified on the cmd line again to make sure 
        // ini file did not mess anything up.
        if (projectPath != null) {
            try {
                // The startup ini may have switched projects; SETPROJECT is skipped only inside
                // project ini files. If the current expanded project path differs from the -p
                // path, the project is set again. Failure here is reported but does not stop the
                // program.
                if (!PropertyManager.getProjectProperty(
                		"ExpandedProjectPath").equals(projectPath)) {
                    EncoreEvent event2 = new EncoreEvent(this, "SETPROJECT " + projectPath);
                    getCommandListener().executeCommand(event2);
                }
            } catch (EncoreException e) {
                MessageManager.displayMessage(
                        mikp + "msgId20", 
                        1, "Set current Project to {0} failed.",
                        projectPath);
            }
        }

        // 8.if command file executed end application
        // 9.else create gui
        if (commandFileName != null) {
            try
            {
                // processSelect reads GuiMode and applies the CoreSelect policy only when the
                // value is not GuiOn.
                PropertyManager.addGlobalProperty("GuiMode", "GuiOff");				
            } catch (EncoreException e) { }
            MessageManager.allowPopupWindows(false);
            try {
                // FileNotFoundException is caught before IOException because it is a subclass of
                // it. Each failure gets its own message before the exit with -1.
                executeCommandFile(commandFileName);
            } catch (FileNotFoundException fnfE) {
                MessageManager.displayMessage(
                        mikp + "msgId21", 
                        1, "Command file {0} not found.",
                        commandFileName);
                terminate(-1);
            } catch (IOException ioE) {
                MessageManager.displayMessage(
                        mikp + "msgId22", 
                        1, "Error reading command file {0}",
                        commandFileName);
                terminate(-1);
            } catch (Exception e) {
                MessageManager.displayMessage(
                        mikp + "msgId23", 
                        1, 
                        "Errors found during execution of command file {0}",
                        commandFileName);
                terminate(-1);
            }
            // A batch run that completes always exits with 0. parseArgs refuses -b together with
            // -q, so batch mode never reaches the polling block below.
            terminate(0);
        } else { 
            try
            {
                PropertyManager.addGlobalProperty("GuiMode", "GuiOn");
            } catch (EncoreException e) { }
            CoregenGui.setLookAndFeel();
            gui = new CoregenGui(getVersionString(), getIPLibraries());
            // The GUI sends its commands to the same interpreter, so GUI actions and command files
            // end up in the same process methods.
            gui.setCommandListener(commandInterpreter);
            MessageManager.allowPopupWindows(true);
            // Registering the GUI as a project listener lets it follow project changes made by
            // later commands, including those from polled files.
            ProjectManager.addProjectListener(gui);
            gui.show();
        } // end of GUI mode processing
    
    /*
     * 10.if polling mode, create coregen.com polling mechanism
     */
        if( pollingMode )
        {
            // The command file the reader watches is <pollDirPath>/coregen.com.
            String fname = pollDirPath + File.separator + pollCommandFile;
            PollingCommandFileReader pcfr =
                    new PollingCommandFileReader(fname, commandInterpreter);
            pollingThread = new Thread(pcfr);
            pollingThread.run();
        }
    }

    /**
     * Options that take a value are -b, -i, -p, -c and -q. -h or -help shows usage, and -d turns
     * on debug. -b and -q exclude each other, and the check fires on whichever comes second. An
     * unknown option ends in usage. For example, "-c /opt/cg -p proj" sets coregenPath to /opt/cg
     * and projectPath to the full path of proj. Omitting -c, leaving a value off the end, or
     * giving a bare word all end in the syntax message and usage.
     */
    protected void parseArgs(String[] args)
    {
        int i = 0;
        boolean ok = true;
        boolean noArgs = false;

        try {
            // DebugOff is stored before the loop so that a later -d can replace it with DebugOn.
            PropertyManager.addGlobalProperty("DebugMode", "DebugOff");
        } catch (EncoreException e) { };

        for (i = 0; i < args.length; i++) {
            if (args[i].startsWith("-")) {
                if ((args[i].compareTo("-h") == 0) || (args[i].compareTo("-help") == 0)){
                    usage();
                } else if (args[i].compareTo("-b") == 0) {
                    // -q has already been seen, so a command file cannot be added.
                    if (pollDirPath != null) {
                        MessageManager.displayMessage(
                                mikp + "msgId24", 
                                1, 
                                "Cannot use polling mode with a command file.");
                        usage();
                    }
                    // The pre-increment steps onto the value. Reaching args.length means the
                    // option came last. The break leaves i at args.length, so args[i-1] in the
                    // missing-argument message names that option. For example, with args {"-c"}, i
                    // becomes 1 and "-c" is reported.
                    if (++i == args.length) {
                        ok = false;
                        noArgs = true;
                        break;
                    }
                    commandFileName = args[i];
                } else if (args[i].compareTo("-i") == 0) {
                    if (++i == args.length) {
                        ok = false;
                        noArgs = true;
                        break;
                    }
                    userIniFileName = args[i];
                } else if (args[i].compareTo("-p") == 0) {
                    if (++i == args.length) {
                        ok = false;
                        noArgs = true;
                        break;
                    }
                    // Trimmed and made absolute because the constructor later compares it with the
                    // project's ExpandedProjectPath.
                    projectPath = args[i].trim();
                    projectPath = FileManager.getFullPath(projectPath);
                } else if (args[i].compareTo("-c") == 0) {
                    if (++i == args.length) {
                        ok = false;
                        noArgs = true;
                        break;
                    }
                    coregenPath = args[i];
                } else if (args[i].compareTo("-q") == 0) {
                    // -q implies POLLING MODE - not silent mode
                    if (commandFileName != null) {
                        MessageManager.displayMessage(
                                mikp + "msgId25", 
                                1, 
                                "Cannot use polling mode with a command file.");
                        usage();
                    }
                    if (++i == args.length) {
                        ok = false;
                        noArgs = true;
                        break;
                    } else {
                        pollDirPath = args[i];
                    }
                } else if (args[i].compareTo("-d") == 0) {
                    debug = true;
                    MessageManager.enableDebug();
                    try
                    {
                        PropertyManager.addGlobalProperty("DebugMode", "DebugOn");
                    } catch (EncoreException e) { }
                } else {
                    MessageManager.displayMessage(
                            mikp + "msgId26", 
                            1, 
                            "Unrecognized option {0}", args[i]);
                    usage();
                }
            } else {
                // A bare word is reported, but parsing goes on, so every such word is listed
                // before usage ends the run.
                ok = false;
                MessageManager.displayMessage(
                        mikp + "msgId27", 
                        1, 
                        "Unrecognized argument {0}", 
                        args[i]);
            }
        }
        // Covers both a parse error and a missing -c. noArgs is set only by the value-missing
        // branches, which is why args[i-1] is read only then.
        if (!ok || (coregenPath == null)) {
            if (noArgs == true) {
                MessageManager.displayMessage(
                        mikp + "msgId28", 
                        1, 
                        "Missing arguments after {0}", 
                        args[i-1]);
            }
            MessageManager.displayMessage(
                    mikp + "msgId29", 
                    1, 
                    "Invalid Coregen command line syntax.");
            usage();
        }
    }

    /**
     * Lookup order: an -i file, which must exist or the program exits. Without -i it tries
     * coregen_<user>.ini in the working directory and then coregen.ini. For example, a user named
     * dev is served coregen_dev.ini before coregen.ini. When no file is found, no ini runs and
     * nothing is reported.
     */
    protected void loadIniFile()
    {
        String inifile = null;
        String reportfile = null;

        // An empty -i value counts as absent and falls through to the default names.
        if ((userIniFileName != null) && (userIniFileName.length() > 0)) {
            String tmpIni = userIniFileName;
            if (FileManager.validateFileExistance(tmpIni)) {
                inifile = tmpIni;
            } else {
                MessageManager.displayMessage(
                        mikp + "msgId30", 
                        1, 
                        "User ini file {0} not found.", userIniFileName);
                terminate(-1);
            }
        } else { 
            String tmpIni = "coregen_" + userName + ".ini";
            if (FileManager.validateFileExistance(tmpIni)) {
                inifile = tmpIni;
            } else { 
                tmpIni = iniFileName;
                if (FileManager.validateFileExistance(tmpIni)) {
                    inifile = tmpIni;
                }
            }
        }
        if (inifile != null) {
            try {
                // executeIniFile has already shown the reason, so a failing startup ini only needs
                // to exit with -1.
                executeIniFile(inifile);
            } catch (Exception e) {
                terminate(-1);
            }
        }
    }

    /**
     * Runs an ini through the same path as a command file. Errors are reported as execution errors
     * when they are EncoreException, and as read errors otherwise, and are then rethrown to the
     * caller. The caller decides whether to exit (startup) or go on (project ini in
     * processSetProject).
     */
    protected void executeIniFile(String fileName) throws Exception
    {
        MessageManager.debugMsg("reading ini file " + fileName);
        try {
            executeCommandFile(fileName);
            // The stream is closed and cleared so that terminate does not try to close it again.
            commandStream.close();
            commandStream = null;
        } catch (FileNotFoundException fnfE) {
            MessageManager.displayMessage(
                    mikp + "msgId114", 
                    1, 
                    "User ini file {0} not found.", userIniFileName);
            throw fnfE;
        } catch (Exception e) {
            if (e instanceof EncoreException) {
                MessageManager.displayMessage(
                        mikp + "msgId31", 
                        1, 
                        "Errors found during execution of ini file {0}",
                        fileName);
            } else {
                MessageManager.displayMessage(
                        mikp + "msgId32", 
                        1, 
                        "Error reading ini file {0}", fileName);
            }
            throw e;
        }
    }

    /**
     * Reads <coregenPath>/preferences/coregen_<user>.prf when it exists. A missing file leaves the
     * defaults in place, and a read error is reported without stopping startup.
     */
    protected void loadPreferences()
    {
        String coregenPrefsPath = coregenPath
            + File.separator + "preferences"
            + File.separator + "coregen_" + userName + ".prf" ;

        if (FileManager.validateFileExistance(coregenPrefsPath))
        {
            MessageManager.debugMsg("reading preference file " + coregenPrefsPath);
            try {
                PreferenceManager.loadUserPreferences(new FileInputStream(coregenPrefsPath));
            } catch (Exception e) {
                MessageManager.displayMessage(
                        mikp + "msgId33", 
                        1, 
                        "Error opening user preference file {0}",
                        coregenPrefsPath);
            } 
        }
    }

    /**
     * Called from terminate. It writes the same per-user file as loadPreferences, and only when
     * PreferenceManager reports changes, so an unchanged session leaves the file as it was.
     */
    protected void writePreferences()
    {
        if (PreferenceManager.getModified())
        {
            String coregenPrefsPath = coregenPath
                + File.separator + "preferences"
                + File.separator + "coregen_" + userName + ".prf" ;

            MessageManager.debugMsg("writing preference file "+coregenPrefsPath);
            try {
                PreferenceManager.writeUserPreferences(new FileOutputStream(coregenPrefsPath));
            } catch (Exception e) {
                MessageManager.displayMessage(
                        mikp + "msgId34", 
                        1, 
                        "Error opening user preference file {0}",coregenPrefsPath);

            } 
        }
    }	

    /**
     * Files ending in .xco are wrapped so their project changes do not outlast them. If the global
     * ProjectOverride is true, project properties are blocked while the file runs. Otherwise the
     * current project is pushed before the run and popped afterwards. Other files run with no
     * wrapping. The finally block undoes the wrapping even when execution fails.
     */
    protected void executeCommandFile(String fileName) throws Exception
    {
        boolean commandError = false;
        boolean projectSet = false;
        boolean projectRestore = true;

        if (fileName.endsWith(".xco")) {
            try {
                // A missing ProjectOverride counts as false, which selects push and pop.
                String result = PropertyManager.getGlobalProperty("ProjectOverride", "false");
                if (result.equalsIgnoreCase("true"))
                    projectRestore = false;
            } catch (InvalidPropertyException e) {
                MessageManager.displayMessage(mikp + "msgId101", 1, "Cannot get ProjectOverride global property.");
            }
            if (!projectRestore) {
                // block setting project specific properties
                PropertyManager.blockProjectProps(true);
            } else {
                // backup current project
                try {
                    // An .xco file needs a current project to save. Without one the file is not
                    // run and the exception goes to the caller.
                    ProjectManager.pushProject();
                } catch (InvalidProjectException e) {
                    MessageManager.displayMessage(mikp + "msgId106", 1, "No current Project specified.");
                    throw e;
                }
            }
            projectSet = true;
        }

        // open input commandStream and execute it
        int pushedStreams = 0;
        try {
            // The stream is kept in the field and not closed here. executeIniFile or terminate
            // closes it.
            commandStream = new FileInputStream(fileName);
            commandInterpreter.executeCommandFile(commandStream);
        } catch (Exception e) {
            commandError = true;
            throw e;
        } finally {
            // projectSet is true only for .xco files, so only those are unwrapped. Blocking is
            // undone when override was on, and otherwise the saved project is popped.
            if (projectSet) {
                if (!projectRestore) {
                    PropertyManager.blockProjectProps(false);
                } else {
                    // restore previous project
                    try {
                        ProjectManager.popProject();
                    } catch (Exception e) {
                        MessageManager.displayMessage(mikp + "msgId107", 1, "Could not restore current Project.");
                        throw e;
                    }
                }
            }
        }
    }

    /**
     * Each COMMANDSTRINGS row becomes one CommandRecord, built against this object's runtime
     * class. The records are returned in table order for the interpreter.
     */
    protected Vector buildCommandTable()
    {
        CommandRecord cr;
        Vector commands = new Vector();

        // loop through string array to build command table
        for (int i = 0; i < COMMANDSTRINGS.length; i++) {
            if((cr = new CommandRecord(COMMANDSTRINGS[i], this.getClass()))
                    != null) {
                commands.addElement(cr);
            } else {
                terminate(-1);
            }
        }
        return commands;
    }


    /**
     * Shutdown order: in polling mode, write the termination line and stop the poller; then close
     * the GUI and the interpreter, close any open command stream, flush and close the log, save
     * changed preferences, finalize the file and project managers, and exit. Each step checks for
     * null, so this can be called at any stage of startup, including from usage during argument
     * parsing. It never returns.
     */
    public void terminate(int exitVal)
    {
    /*
     * polling mode: write termination line to fin
     * and stop polling thread
     */
        if( pollingThread != null )
        {
            // The termination line goes to the same result file that processGenerate writes.
            String fname = pollDirPath + File.separator + pollOutputFile;
            try
            {
                PollingFileWriter pw = new PollingFileWriter(fname, true);
                pw.writeTermination("APPLICATION CANCELED");
            } catch( IOException ioE ) {
                MessageManager.displayMessage(
                        mikp + "msgId115", 1,
                        "Could not write output polling file {0}",
                        fname);
            }
            pollingThread.stop();
            pollingThread = null;
        }
        // shut down GUI
        if (gui != null) {
            // Fields are nulled after finalizing, so accessors such as getMainFrame return null
            // from here on.
            gui.finalizeUponExit();
            gui = null;
        }

        if (commandInterpreter != null) {
            commandInterpreter.finalizeUponExit();
            commandInterpreter = null;
        }

        // close open input command streams if exiting abnormally
        if (commandStream != null) {
            // Close errors are ignored so that shutdown goes on to the log and the preferences.
            try {
                commandStream.close();
            } catch (Exception e) { }
            commandStream = null;
        }

        // flush and close command log file
        if (logFileStream != null) {
            // The flush comes before the close so that the last lines written through the
            // interpreter reach the log file.
            try {
                logFileStream.flush();
                logFileStream.close();
            } catch (Exception e) { }
            logFileStream = null;
        }
        // Preferences are saved only after the GUI is finalized, so changes made while closing it
        // are included.
        writePreferences();
        FileManager.finalizeUponExit();
        ProjectManager.finalizeUponExit();

        // Every termination path, successful or not, ends here with the given code.
        System.exit(exitVal);
    }

    /**
     * Creates the shared CoreManager on first use. The constructor, getIPLibraries, processSelect
     * and processLoadLibrary all get the same instance.
     */
    private static CoreManager getCoreMgr() 
    {
        if (coreMgr == null) {
            coreMgr = new CoreManager();
        }
        return coreMgr;
    }

    public static CoregenGui getMainFrame()
    {
        return gui;
    }

    public static IPCore getIPCore()
    {
        return ipCore;
    }

    public static CommandListener getCommandListener()
    {
        return commandInterpreter;
    }

    public static String getVersionString()
    {
        // Looks up a localized version string under the versionString key and falls back to the
        // built-in text.
        return I18nMgr.getString(
                mikp + "versionString", Coregen.versionString);
    }

    public static Vector getIPLibraries()
    {
        // Supplies the library list that the GUI is built with.
        return getCoreMgr().GetAllLibraries();
    }

    /**
     * displayGettingStarted
     * @return false in polling mode, true in all other modes.
     */
    public static boolean displayGettingStarted() {
        if (pollingMode) {
            return false;
        }
        return true;
    }

    /**
     * Handles SET. A value of two double-quote characters becomes an empty string. User global
     * properties are checked first and project properties second, and anything else throws
     * InvalidPropertyException. For example, SET LockProjectProps = (true) with a project open
     * sets projectPropsLocked, and after that SET on a project property prints a notice and
     * returns without raising an error.
     */
    public void processSet(String property, String value) throws EncoreException
    {
        // if property is a null marker convert to empty value
        if (value.equalsIgnoreCase("\"\"")) {
            value = "";
        }

        // LockProjectProps is a user global property, and its value drives projectPropsLocked as
        // well as being stored. true needs a current project, false clears the lock, and other
        // values leave the flag unchanged.
        if (PropertyManager.isUserGlobalProperty(property)) {
            // check for LockProjectProps
            if (property != null && value != null &&
                    property.equalsIgnoreCase("LockProjectProps")) {
                if (value.equalsIgnoreCase("true")) {
                    if (!ProjectManager.inProject()) {
                        MessageManager.displayMessage(mikp + "msgId110", 0, "No valid project has been set. Cannot set global property LockProjectProps until a valid project is selected.");
                        // With no project open, the lock request returns here before anything is
                        // stored, so the property keeps its previous value.
                        return;
                    }
                    projectPropsLocked = true;
                } else if (value.equalsIgnoreCase("false")) {
                    projectPropsLocked = false;
                }
            }
            try {
                PropertyManager.addUserGlobalProperty(property, value);
            } catch (InvalidPropertyException e) {
                MessageManager.displayMessage(mikp + "msgInvalidGlobalProp", 1, "Invalid global property {0}", property);
                throw e;					}
        } else if (PropertyManager.isUserProjectProperty(property)) {
            // Returning instead of throwing lets a command file go on past a refused project SET.
            if (projectPropsLocked) {
                MessageManager.displayMessage(mikp +"msgId111", 0, "Project properties are currently locked. Property {0} will not be changed. To set project properties, global property LockProjectProps must be set to true.", property);
                return;
            }
            try {
                PropertyManager.addUserProjectProperty(property, value);
            } catch (InvalidPropertyException e) {
                MessageManager.displayMessage(mikp + "msgInvalidProjectProp", 1, "Invalid project property {0}", property);
                throw e;
            }
        } else {
            // invalid property
            MessageManager.displayMessage(
                    mikp + "msgId35", 
                    1, 
                    "Invalid property {0}", property);				
            throw new InvalidPropertyException();
        }
    }

    /**
     * Switches to a project and then runs that project's ini file if one exists. Refuses while
     * project properties are locked. A project with no library resources is still set, but its ini
     * is not run. The busy cursor is ended on every return and throw path.
     */
    public void processSetProject(String projectPath)
    throws InvalidProjectException
    {
        // This method runs project ini files with inIni set. A SETPROJECT inside one of them is
        // therefore skipped instead of switching project again from within the ini.
        if (inIni) {
            MessageManager.displayMessage(mikp + "msgBadSetProjIni", 0, "SETPROJECT command inside project ini file - ignoring.");
            return;
        }

        Cursor savedCursor = GuiUtils.startBusy();

        if (projectPropsLocked) {
            MessageManager.displayMessage(mikp + "msgId112", 1, "Project properties are currently locked. Current project may not be changed until global property LockProjectProps is set to true.");
            GuiUtils.endBusy(savedCursor);
            return;
        }
        try {
            // A failure from the ExpandedProjectPath lookup only skips the confirmation message.
            // The project change itself has already happened.
            ProjectManager.setProject(projectPath);
            MessageManager.displayMessage(
            		mikp + "msgId36",
            		2, "Set current Project to {0}", PropertyManager.getProjectProperty("ExpandedProjectPath"));

        } catch (InvalidProjectException e) {
            MessageManager.displayMessage(
                    mikp + "msgId108", 
                    1,
                    "Could not change to Project {0}", projectPath);
            GuiUtils.endBusy(savedCursor);
            throw e;
        } catch(InvalidPropertyException e) {
        // continue on
        }

        // The project stays current even when no cores are found. Only the project ini step is
        // skipped.
        Vector cores = ProjectManager.getLibResources();

        if( (cores == null) || (cores.size() == 0 ))
        {
            MessageManager.displayMessage(mikp + "msgId37",
                    1, 
                    "No cores found in Project {0}",
                    projectPath);
            GuiUtils.endBusy(savedCursor);
            return;
        }

        /*
         * Load project ini file. First try username specific coregen_<username>.ini
         * then the default ini file
         */
        String testFile = "coregen_" + userName + ".ini";
        // The per-user <project>/coregen_<user>.ini is preferred, then <project>/coregen.ini. The
        // local name hides the field, so the field is read through this.
        String iniFileName = projectPath + File.separator + testFile;
        if (!FileManager.validateFileExistance(iniFileName)) {
            iniFileName = projectPath + File.separator + this.iniFileName;
            if (!FileManager.validateFileExistance(iniFileName)) {
                iniFileName = null;
            }
        }

        if (iniFileName != null) {
            try {
                // inIni is set only for the length of the run and is cleared in finally even when
                // the ini fails. A failing project ini is reported but does not fail SETPROJECT.
                inIni = true;
                executeIniFile(iniFileName);
            } catch (Exception e) {
                MessageManager.displayMessage(mikp + "msgBadProjIni", 1, "Could not load Project ini {0}", iniFileName);
            } finally {
                inIni = false;
            }			
        }

        GuiUtils.endBusy(savedCursor);			
    }

    /**
     * Handles NEWPROJECT. A locked state prints a notice and returns. A failure from
     * ProjectManager.newProject is reported and rethrown. The busy cursor is ended on each path.
     */
    public void processNewProject(String projectPath)
    throws InvalidProjectException
    {
        Cursor savedCursor = GuiUtils.startBusy();
        if (projectPropsLocked) {
            MessageManager.displayMessage(mikp + "msgId113", 1, "Project properties are currently locked. No new project may be created until global property LockProjectProps is set to true.");
            GuiUtils.endBusy(savedCursor);
            return;
        }
        try
        {
            ProjectManager.newProject(projectPath);
        } catch (InvalidProjectException e) {
            MessageManager.displayMessage(
                    mikp + "msgId38", 
                    1,
                    "Could not create new Project {0}", projectPath);
            GuiUtils.endBusy(savedCursor);
            throw e;
        }
        GuiUtils.endBusy(savedCursor);			
    }

    /**
     * Handles SELECT, where the version is the optional last argument. The current core and all
     * core properties are cleared first, so a failed SELECT leaves no core selected and no CSET
     * values from an earlier core. In non-GUI mode the CoreSelect global can replace the version.
     * With no policy, a missing version means the latest in the library. Every failure reaches the
     * caller as EncoreException.
     */
    public void processSelect(String core, String lib, String scope, String version) throws EncoreException
    {
        MessageManager.debugMsg("processSelect " + core + " " + version + " " + lib + " " + scope);

        // reset IP
        ipCore = null;

        // clear all core properties
        PropertyManager.clearCoreProperties();

        // check global property core select and change version for SELECT
        String coreSelectMethod = null;
        // A failed CoreSelect lookup is reported and the policy is left null, so selection goes on
        // with the given version. The GuiOn check then turns the policy off in GUI mode.
        try {
            coreSelectMethod = PropertyManager.getGlobalProperty("CoreSelect");
            // disable for GUI mode
            if (PropertyManager.getGlobalProperty("GuiMode").equalsIgnoreCase("GuiOn")) {
                coreSelectMethod = null;
            }
        } catch (InvalidPropertyException e) {
            MessageManager.displayMessage(mikp + "msgId102", 1, "Cannot get CoreSelect global property.");
        }
        // For example, in batch mode with CoreSelect set to LatestVersion, "SELECT fifo lib scope
        // [1.0]" replaces 1.0 with the library's latest version. ProjectVersion takes the version
        // recorded in the project instead. SpecifiedVersion keeps 1.0. Any other value is an
        // error.
        if (coreSelectMethod != null) {
            if (coreSelectMethod.equalsIgnoreCase("ProjectVersion")) {
                // take project version instead of the one
                // that was specified.
                version = ProjectManager.getProjectCoreVersion(core, scope, lib);
            } else if (coreSelectMethod.equalsIgnoreCase("LatestVersion")) {
                try
                {
                    version = LibraryManager.getLatestCoreVersion(core, scope, lib);
                } catch (Exception e) {
                    MessageManager.displayMessage(
                            mikp + "msgId103", 
                            1,
                            "Error selecting Latest version of core <{0}>.",
                            core);

                    if( e instanceof EncoreException ) {
                        throw (EncoreException)e;
                    } else {
                        throw new EncoreException();
                    }
                }
            } else if (coreSelectMethod.equalsIgnoreCase("SpecifiedVersion")) {
                // use the version that was passed in from the SELECT command
            } else {
                MessageManager.displayMessage(mikp + "msgId104", 1, "Invalid value of global property CoreSelect: {0}", coreSelectMethod);
                throw new EncoreException();
            }
            MessageManager.debugMsg("CoreSelect : " + coreSelectMethod +
                    " - " + core +
                    ":<" + version + ">");
            // Under a policy, a null version is an error and is not filled in with the latest
            // version.
            if (version == null) {
                MessageManager.displayMessage(mikp + "msgId105", 1, "NULL version for core {0} encountered using CoreSelect: {1}", core, coreSelectMethod);
                throw new EncoreException();
            }
        } 

        // set 'latest' core if no version number was provided
        if (version == null) {
            // Reached only without a policy, since a policy with a null version throws above. A
            // SELECT with no version therefore gets the latest version.
            try
            {
                version = LibraryManager.getLatestCoreVersion(core, scope, lib);
                MessageManager.debugMsg("select core " + core +
                        " latest version " + version); 
            } catch (Exception e) {
                MessageManager.displayMessage(
                        mikp + "msgId39", 
                        1, 
                        "Error selecting latest version of core <{0}>,<{1}>,<{2}>.",
                        core, lib, scope);

                if( e instanceof EncoreException ) {
                    throw (EncoreException)e;
                } else {
                    throw new EncoreException();
                }
            }
        }

        // call Core Manager to get a core
        try {
            // ipCore is set only when this call succeeds. Any non-Encore exception is wrapped so
            // callers only see EncoreException.
            ipCore = getCoreMgr().SelectCore(core, version, scope, lib);
        } catch (Exception e) {
            MessageManager.displayMessage(
                    mikp + "msgId40",1,
                    "Error selecting core <{0}>,<{1}>,<{2}>,<{3}>.",
                         new Object[] {core, version, lib, scope});
                    if( e instanceof EncoreException ) throw (EncoreException)e;
                    else throw new EncoreException();
        }
    }

    /**
     * Handles CSET. The value lands in the core property set, which the next SELECT clears.
     */
    public void processCoreSet(String property, String value) throws EncoreException
    {
        // assign property value
        PropertyManager.addCoreProperty(property, value);
    }

    /**
     * Marks a LAUNCH in progress. It is cleared before each throw and at the normal end, so a
     * failed LAUNCH does not block later ones.
     */
    boolean fInCust = false;

    /**
     * Handles LAUNCH. It needs a selected core and a ProjectPath, then gets the customizer named
     * by the core's customizer value and runs it against the main frame. If the customizer reports
     * true, its CSET commands are run and GENERATE follows through the interpreter. A false result
     * ends the command with no further action.
     */
    public void processLaunch() throws EncoreException
    {
        // A LAUNCH issued while another is running returns at once without an error.
        if (fInCust) {
            // Nested LAUNCH Not allowed.
            return;
        }

        MessageManager.debugMsg("processLaunch:");
        fInCust = true;

        // check for IP
        if (ipCore == null) {
            fInCust = false;
            MessageManager.displayMessage(
                    mikp + "msgId41", 1, 
                    "Must select a core before customization.");
            throw new EncoreException();
        }

        // A null ProjectPath means no project has been set, so customization is refused.
        String projPath = PropertyManager.getProjectProperty("ProjectPath");
        if (projPath == null) {
            fInCust = false;
            MessageManager.displayMessage(
                    mikp + "msgId42", 1, 
                    "Must select a Project before customization.");
            throw new EncoreException();
        }

        // need to get customizer from ipCore
        String customizerClass = ipCore.getValue("customizer");
        // Both a missing and an empty customizer value lead to the no-customizer error at the end.
        if ((customizerClass != null) && (!customizerClass.equals(""))) {
            // need to get instance of customizer
            Customizer cust = (Customizer)PlugIn.getCustomizer(customizerClass);

            if (cust == null) {
                fInCust = false;
                MessageManager.displayMessage(
                        mikp + "msgId44", 1, 
                        "Unable to obtain customizer for core: {0}",
                        ipCore.getValue("module") );

                throw new EncoreException();
            }
            boolean customized;
            // The busy cursor is ended on the failure path before the rethrow, and after a normal
            // return.
            Cursor custSaved = GuiUtils.startBusy();
            try {
                customized = cust.doCustomize(ipCore,
                        getMainFrame());

            } catch (EncoreException e) {
                fInCust = false;
                MessageManager.displayMessage(
                        mikp + "msgId45", 1, 
                        "Unable to customize core {0}",
                        ipCore.getValue("module"));
                GuiUtils.endBusy(custSaved);
                throw e;
            }
            GuiUtils.endBusy(custSaved);
            if (customized) {
                // process customizer CSET commands
                Hashtable csetHash = null;
                // The customizer supplies property and value pairs. Running them as CSET commands
                // writes them into the core properties that GENERATE reads.
                csetHash = cust.getCustomizerCommands();
                // execute CSET commands to backfill elaborator properties in 
                // the IP core
                if (csetHash != null) {
                    String prop;
                    String val;
                    // Hashtable enumeration has no defined order, so these CSET commands run in no
                    // particular sequence.
                    Enumeration keys = csetHash.keys();
                    while (keys.hasMoreElements()) {
                        prop = (String)keys.nextElement();
                        val = (String)csetHash.get(prop);
                        try {
                            // The CSET goes through the interpreter and not a direct
                            // processCoreSet call, so it is dispatched like a typed command.
                            EncoreEvent event = new EncoreEvent(this, "CSET " + prop + " = " + val);
                            getCommandListener().executeCommand(event);
                        } catch (EncoreException e) {
                            fInCust = false;
                            MessageManager.displayMessage(
                                    mikp + "msgId46",
                                    1, 
                                    "command <CSET {0} = {1}> failed.",
                                    prop, val);
                            throw e;
                        }
                    }
                }
                // Always do Elaboration after customization
                Cursor saved = GuiUtils.startBusy();
                // GENERATE also goes through the interpreter, so elaboration and its polling
                // output behave as if GENERATE had been typed after the customization.
                try {
                    EncoreEvent event = new EncoreEvent(this, "GENERATE");
                    getCommandListener().executeCommand(event);
                } catch (EncoreException e) {
                    fInCust = false;
                    MessageManager.displayMessage(
                            mikp + "msgId47",
                            1, 
                            "Elaboration of core {0} failed.",									ipCore.getValue("module") );
                    GuiUtils.endBusy(saved);
                    throw e;
                }
                GuiUtils.endBusy(saved);
            }
        } else {
            // error customizer plugin not defined
            fInCust = false;
            MessageManager.displayMessage(
                    mikp + "msgId43", 
                    1, 
                    "No customizer type defined for core {0}",
                    ipCore.getValue("module") );
            throw new EncoreException();
        }

        // Clearing the flag here is needed so that the next LAUNCH is accepted.
        fInCust = false;
    }


    /**
     * Handles GENERATE. It needs a selected core and a ProjectPath, then gets the elaborator named
     * by the core's elaborator value and runs it. In polling mode the result is written to the
     * output file before any elaboration error is rethrown, so a polling client receives a failure
     * status and the command file processor still sees the exception.
     */
    public void processGenerate() throws EncoreException
    {
        MessageManager.debugMsg("processGenerate...");

        // check for core
        if (ipCore == null) {
            MessageManager.displayMessage(
                    mikp + "msgId48", 
                    1, 
                    "Please select a Core before attempting to generate output.");
            throw new EncoreException();
        }

        // check for Project
        String projPath = PropertyManager.getProjectProperty("ProjectPath");
        // ProjectPath null means no project, so there is nowhere to generate into.
        if (projPath == null) {
            MessageManager.displayMessage(
                    mikp + "msgId49", 
                    1, 
                    "Must select a Project before elaboration."); 
            throw new EncoreException();
        }

        // get elaborator from IP class
        String elabId = ipCore.getValue("elaborator");

        // A missing or empty elaborator value goes to the no-elaboration-type error at the end.
        if( (elabId != null) && (!elabId.equals("")) ) {
            // try to get an elaborator
            Elaborator elab = (Elaborator)PlugIn.getElaborator(elabId);
            if (elab == null) {
                // log error message
                MessageManager.displayMessage(
                        mikp + "msgId51", 1, 
                        "Failure to obtain elaborator for core: {0}",
                        ipCore.getValue("module"));
                throw new EncoreException();
            }

            // encExc holds the error to rethrow once output is written, and gen_status is the
            // success flag written to the result file.
            EncoreException encExc = null;
            boolean gen_status = true;
            try {
                try {
                    // OverwriteFileException is not counted as a failure. In polling mode it
                    // returns without writing the result file. Otherwise gen_status stays true.
                    elab.doElaborate(ipCore);
                } catch( OverwriteFileException owe ) {
                    MessageManager.debugMsg("Caught OverwriteFileException from core elaboration.");
                    // This return skips both the result file and any rethrow.
                    if( pollingMode )
                        return;
                } catch( EncoreException e ) {
                    MessageManager.displayMessage(
                            mikp + "msgId52",
                            1, 
                            "Elaboration failure for core {0}",
                            ipCore.getValue("module"));
                    encExc = e;
                    gen_status = false;
                } catch( Throwable t ) {
                    MessageManager.displayMessage(
                            mikp + "msgId52",
                            1, 
                            "Elaboration failure for core {0}",
                            ipCore.getValue("module"));
                    if( debug )
                        t.printStackTrace();
                    encExc = new EncoreException();
                    gen_status = false;
                }
                // The result file is written for both success and failure, because gen_status
                // carries the outcome.
                if( pollingMode )
                {
                    // write output file
                    String fname = pollDirPath + File.separator + pollOutputFile;
                    try
                    {
                        // The result file is <pollDirPath>/coregen.fin.
                        PollingFileWriter pw = new PollingFileWriter(fname);
                        // Without a Component_Name core property, undefined is reported. For
                        // example, an unnamed core with module fifo and version 1.0 is written as
                        // undefined, fifo, 1.0 and the status.
                        String name = PropertyManager.getCoreProperty("Component_Name", "undefined");
                        String corename = "undefined";
                        String version = "undefined";
                        if (ipCore != null) {
                            corename = ipCore.getValue("module");
                            version = ipCore.getValue("version");
                            // if the elaborator is fixed report the internal name if
                            // defined, else leave as is.
                            if( elab.isFixedElaboration() ) {
                                // For a fixed elaboration, a non-empty internalModuleName replaces
                                // Component_Name in the report.
                                String cname = ipCore.getValue("internalModuleName");
                                if ((cname != null) && !cname.equals("")) {
                                    name = cname;
                                }
                            }

                        }
                        // A failure to write this file is reported but does not change the outcome
                        // of GENERATE.
                        pw.write(name, corename, version, gen_status);
                    } catch( IOException ioE ) {
                        MessageManager.displayMessage(
                                mikp + "msgId53", 1, 
                                "Could not write output polling file {0}",
                                fname);
                    }
                }
            } catch( Throwable t ) {
                // Any other Throwable from elaboration bookkeeping or output writing is caught
                // here and does not escape. Only a recorded encExc is rethrown below.
                MessageManager.internalMsg("Caught Throwable in processGenerate()");
                if( debug ) {
                    System.out.println("Stack Trace:");
                    t.printStackTrace();
                    System.err.println();
                }
            }
            // Let the exception be thrown. Cmd file processor can then 
            // decide what to do on encountering an error.
            if( encExc != null )
                throw encExc;
        } else {
            // log error message
            MessageManager.displayMessage(
                    mikp + "msgId50", 
                    1, 
                    "No elaboration type defined for Core {0}",
                    ipCore.getValue("module"));
            throw new EncoreException();
        }
    }

    /**
     * Loads one library through the shared core manager and passes failures on as EncoreException.
     */
    public void processLoadLibrary(String library) throws EncoreException
    {
        MessageManager.debugMsg("processLoadLibrary " +library); 

        // call Core Manager to load library
        try {
            getCoreMgr().LoadLibrary(library);
        } catch (Exception e) {
            MessageManager.displayMessage(
                    mikp + "msgId54", 1, 
                    "Error loading library {0}", library);
            if (e instanceof EncoreException) {
                throw (EncoreException)e;
            } else {
                throw new EncoreException();
            }
        }
    }

    /**
     * Current EXECUTE nesting level, raised and lowered by processCommandFile.
     */
    static int depth = 0;

    /**
     * Handles EXECUTE. The depth is checked before it is raised, so levels 0 through 10 pass. For
     * example, eleven nested EXECUTE commands run, and a twelfth, seen at depth 11, is refused. A
     * file given with -b runs through executeCommandFile directly and is not counted.
     */
    public void processCommandFile(String cmd_file) throws EncoreException
    {
        // limit nesting of command files
        if (depth > 10) {
            // The refusal comes before the busy cursor starts, so there is no cursor to end on
            // this path.
            MessageManager.displayMessage(
                    mikp + "msgId55",1,
                    "Command files nested too deeply.");
            throw new EncoreException();
        }
        // set wait cursor
        Cursor saved_cursor = GuiUtils.startBusy();
        try {
            // The depth is raised inside the try so that the finally lowers it on every exit and
            // the count stays balanced after errors.
            depth++;
            executeCommandFile(cmd_file);
        } catch (Exception e) {
            if (e instanceof FileNotFoundException) {
                MessageManager.displayMessage(
                        mikp + "msgId109", 1, 
                        "Command file {0} not found.", cmd_file);
            } else if (e instanceof IOException) {
                MessageManager.displayMessage(
                        mikp + "msgId56", 1, 
                        "Error reading command file {0}",cmd_file);
            } else if (e instanceof Exception) {
                MessageManager.displayMessage(
                        mikp + "msgId57", 1, 
                        "Errors found during execution of command file {0}",
                        cmd_file); 
            }
            // The cursor is ended before the rethrow. On success it is ended after the finally.
            GuiUtils.endBusy(saved_cursor);
            // Callers see only EncoreException. Other failures are replaced after their message
            // has been shown.
            if (e instanceof EncoreException) {
                throw (EncoreException)e;
            }
            else {
                throw new EncoreException();
            }
        } finally {
            depth--;
        }
        GuiUtils.endBusy(saved_cursor);
    }

    /**
     * Handles END by exiting with 0, so commands after END in a file never run.
     */
    public void processEnd() throws EncoreException
    {
        terminate(0);
    }

    public void writeToLogFile(String msg, boolean addNewline)
    {
        // After terminate has nulled the interpreter, log writes are dropped silently.
        if (commandInterpreter != null)
            commandInterpreter.writeToLogFile(msg, addNewline);
    }



    public static void main(String[] args)
    {
        // All work happens inside the constructor. The program ends through terminate, or in GUI
        // mode stays alive through the window.
        new Coregen(args);
    }
}
