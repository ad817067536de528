/*
 * Writes log and error messages through one static PrintWriter, which a setup method must create
 * first, because log, reportError, reportFatal, verify and printExceptionStackTrace use it with no
 * null check. The no-argument setup opens setup.log, or setup.N if that is taken, in the temp-file
 * directory; the other setup wraps a given PrintStream. Only the first setup call has any effect.
 * reportFatal and verify throw XIRuntimeException after writing. A separate synchronized field
 * holds a localized message for the GUI.
 */
package com.ellarel.xinstaller.xinstaller;

import com.ellarel.xinstaller.compiler.Lines;
import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.utility.Utility;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;

public class Log {
    /**
     * Both setups turn autoflush on, so each println reaches the underlying stream at once.
     */
    private static PrintWriter logPrintWriter;

    private static boolean hasBeenSetUp = false;

    private static String guiErrorMsg = null;

    private static File setupLog;

    public static final String SUPPRESS_NEWLINE = "suppress newline";

    public static final String ADJOIN_NEWLINE = "adjoin newline";

    /**
     * Copies the stream until read returns -1, each byte as one char; write(int) does not trigger
     * autoflush, so this output may stay buffered until a later println or close. A read failure
     * goes to reportFatal, which throws.
     */
    public static void captureLogMsgs(InputStream is) {
        try {
            for (int c = is.read(); c != -1; c = is.read())
                logPrintWriter.write(c);
        } catch (IOException e) {
            reportFatal("trouble copying log messages");
        } 
    }

    public static void close() {
        if (logPrintWriter != null)
            logPrintWriter.close();
    }

    /**
     * Goes to System.err, not the log writer, then prints usage and throws with the prefixed
     * message.
     */
    static void commandLineError(String s) throws XIRuntimeException {
        s = "error: " + s;
        System.err.println(s);
        usage();
        throw new XIRuntimeException(s);
    }

    public static void debug(String msg) {
        debug(msg, ADJOIN_NEWLINE);
    }

    /**
     * Prints only when the XIDEBUGGING system property is set; any policy other than
     * SUPPRESS_NEWLINE ends the line.
     */
    public static void debug(String msg, String newlinePolicy) {
        if (System.getProperty("XIDEBUGGING") != null)
            if (newlinePolicy.equals(SUPPRESS_NEWLINE))
                logPrintWriter.print(msg);
            else
                logPrintWriter.println(msg);
    }

    /**
     * Does nothing when the log came from setup(PrintStream), because setupLog is then still null.
     */
    public static void delete() {
        if (setupLog != null)
            setupLog.delete();
    }

    public static synchronized String getGuiErrorMsg() {
        return guiErrorMsg;
    }

    public static void log(String line) {
        logPrintWriter.println(line);
    }

    public static void printExceptionStackTrace(Throwable e) {
        e.printStackTrace(logPrintWriter);
    }

    /**
     * Echoes the current source line, then a caret under the current column, then a located
     * message. For a char position of 4 the loop adds 3 spaces, so the caret lands in column 4
     * counting from 1. An empty file name is left out, giving error (line N): followed by the
     * text.
     */
    public static void reportError(Lines lines, String s) {
        logPrintWriter.println(lines.getChompedLineText());
        StringBuffer caretString = new StringBuffer("");
        for (int i = 1; i < lines.getCurrentCharPosition(); i++)
            caretString.append(' ');
        logPrintWriter.println(String.valueOf(caretString) + "^");
        String nameOfFile = lines.getCurrentFileName();
        if (!nameOfFile.equals(""))
            nameOfFile = String.valueOf(nameOfFile) + ", ";
        logPrintWriter.println("error (" + nameOfFile + "line " + lines.getCurrentLineNr() + "): " + s);
    }

    public static void reportError(String s) {
        logPrintWriter.println("error: " + s);
    }

    public static void reportFatal(String s) throws XIRuntimeException {
        s = "error: " + s;
        logPrintWriter.println(s);
        throw new XIRuntimeException(s);
    }

    /**
     * Uses the specifier as a key into the localizer's bundle and stores the localized text.
     */
    public static synchronized void setGuiErrorMsg(String specifier) {
        guiErrorMsg = Localizer.getBundle().getString(specifier);
    }

    /**
     * The localized text is a MessageFormat pattern with s as argument 0: a pattern "cannot open
     * {0}" with s = x yields "cannot open x".
     */
    public static synchronized void setGuiErrorMsg(String specifier, String s) {
        String msg = Localizer.getBundle().getString(specifier);
        Object[] args = { s };
        MessageFormat formatter = new MessageFormat("");
        formatter.applyPattern(msg);
        guiErrorMsg = formatter.format(args);
    }

    public static void setup() throws XIRuntimeException {
        if (hasBeenSetUp)
            return;
        try {
            // The temp file is created and deleted only to find the temp directory; if it cannot
            // be deleted the program exits with status 1.
            File tempFile = File.createTempFile("inst", null);
            if (!tempFile.delete()) {
                System.err.println("couldn't delete " + tempFile.getAbsolutePath());
                System.exit(1);
            } 
            setupLog = new File(tempFile.getParentFile(), "setup.log");
            // If setup.log exists, tries setup.0, setup.1 and so on until a free name turns up.
            for (int suffix = 0; setupLog.exists(); suffix++)
                setupLog = new File(tempFile.getParentFile(), "setup." + suffix);
            logPrintWriter = new PrintWriter(new BufferedOutputStream(new FileOutputStream(setupLog)), true);
        } catch (Exception e) {
            System.err.println("couldn't set up log file");
            System.exit(1);
        } 
        hasBeenSetUp = true;
    }

    public static void setup(PrintStream ps) throws XIRuntimeException {
        if (hasBeenSetUp)
            return;
        try {
            // Wraps ps with autoflush; any exception is reported on System.err and rethrown as
            // XIRuntimeException.
            logPrintWriter = new PrintWriter(ps, true);
        } catch (Exception e) {
            String msg = "error: couldn't open log file";
            System.err.println(msg);
            throw new XIRuntimeException(msg);
        } 
        hasBeenSetUp = true;
    }

    static void usage() {
        // Usage text prints only when XIDEBUGGING is set, so the usage exits in CommandLine are
        // otherwise silent.
        if (System.getProperty("XIDEBUGGING") == null)
            return;
        String[] lines = { "usage: java com.ellarel.xinstaller.xinstaller.XInstaller [arguments]", "", "XInstaller builds Ellarel CDs and installs Ellarel software.", "", "examples:", "  java com.ellarel.xinstaller.xinstaller.XInstaller -global product <p>", "        Runs the installer through its GUI.  The global variable \"product\"", "        is assigned the value <p>.", "  java com.ellarel.xinstaller.xinstaller.XInstaller -global sourcedir <sd>", "    -global targetdir <td> -task <t>", "        Executes task <t> with globals \"sourcedir\" set to <sd> and", "        \"targetdir\" set to <td>.", "  java com.ellarel.xinstaller.xinstaller.XInstaller -script <s>", "        Runs the installer from the keystroke script <s>.", "  java com.ellarel.xinstaller.xinstaller.XInstaller -savekeystrokes <ks>", "        Runs the installer through its GUI, and records keystrokes,", "        mouse clicks, etc. in the file named <ks>.", "", "command-line arguments:", "  -h or -help", "     Prints this message.", "  -global <name> <value>", "     Sets the global variable <name> to <value>.", "  -task <task name>", "      Identifies a task to execute.  The command line can contain as many", "      -task arguments as you like.  When the command line contains a -task,", "      the GUI will not run, and a keystroke script cannot be used.", "  -script <path to script>", "     Tells a keystroke script to execute.  (Cannot be used when the command", "     line has a -task.)", "  -log <path to log file>", "     Tells where to write log messages.  Default is to write messages to", "     System.err.", "  -savekeystrokes <path to keystroke file>", "     Indicates the installer GUI should save the user's keystrokes and button", "     clicks in an ASCII file.  (Cannot be used when the command line has a -task.)", "  -taskeffort <effort level>", "     Tells how much effort should go into running tasks.  Possible values are", "     \"full\", \"medium\", and \"light\".  \"full\" means tasks should run in", "     the normal way, i.e., copy files, update the registry, etc.  (This is the", "     default.)  \"medium\" means tasks should pretend to do work, but not", "     actually change anything.  \"light\" means the installer should simply", "     log the names of the tasks that would ordinarily run.", "" };
        // Joined with the platform line separator and written to System.err, not to the log.
        String text = Utility.join(System.getProperty("line.separator"), lines);
        System.err.println(text);
    }

    /**
     * A false flag logs an internal error, dumps the stack when XIDEBUGGING is set, and throws
     * XIRuntimeException with no message.
     */
    public static void verify(boolean flag, String s) {
        if (!flag) {
            logPrintWriter.println("internal error: " + s);
            if (System.getProperty("XIDEBUGGING") != null)
                Thread.dumpStack();
            throw new XIRuntimeException();
        } 
    }
}
