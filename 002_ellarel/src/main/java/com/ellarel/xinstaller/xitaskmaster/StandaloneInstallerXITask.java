package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.ProcessInfo;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.uninstaller.StandaloneUninstallerInstruction;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.utility.Template;
import com.ellarel.xinstaller.xinstaller.CommandLine;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Vector;

/** This class handles the chore of launching installers which were
    written in InstallShield or other.
     */

public abstract class StandaloneInstallerXITask extends AtomicXITask {

    private String pathToInstaller = null;
    private String uninstregkey = null;
    private Template silentModeTemplate = null;

    public StandaloneInstallerXITask(String title) {
        super(title);
    }

    /** Append <code>line</code> to section <code>section</code>
        of <code>silentModeTemplate</code> .
        @param section the name of the section to append line to
        @param line the line to append
        */
    
    public void addToSection(String section, String line) {
        Log.verify(silentModeTemplate != null, "template file was never set");
        silentModeTemplate.addToSection(section, line);
    }
    

    /** Calculate how much work this XITask will do.
        @return a <code>Double</code> which is the workload in MB
        */
    
    public Double calculateSize() {
        if (size == null) {
            // The workload is divided by 1E06, so 2500000 gives 2.5; the result is cached in size
            // and computed only once.
            size = new Double(calculateWorkload() / 1E06); // one megabyte
        }
        return size;
    }

    /** write the silent mode template to a temporary script, run the
        installer with it and wait for it to finish.
        <code>setPathToInstaller</code> and
        <code>setSilentModeTemplate</code> must have been called first.
        A non-zero result code of the installer is shown to the user.
        @return false if the installer couldn't be run
        */
    
    public boolean launchSilentModeInstaller() {
        Log.debug("Lauching silent mode installer");
        // When the task should not run, true is returned so callers carry on as if it succeeded.
        if (!shouldRun()) {
            return true;
        }
        // A "-taskeffort light" command line skips the installer and reports success.
        if (CommandLine.contains("-taskeffort") &&
            CommandLine.get("-taskeffort").equals("light")) {
            return true;
        }
        Log.verify(pathToInstaller != null, 
                   "path to silent mode installer was never set");
        Log.verify(new File(pathToInstaller).exists(),
                   "there is no " + pathToInstaller);
        File scriptFile = null;
        try {
            scriptFile = File.createTempFile("ins", ".iss");
        }
        catch (IOException e) {
            // If no temp file can be made, verify is relied on to stop here, since scriptFile
            // stays null.
            Log.verify(false, "couldn't make temp file");
        }
        try {
            silentModeTemplate.write(scriptFile);
        }
        catch (IOException e) {
            try {
                scriptFile.delete();
            }
            catch (Exception e2) {}
            Log.verify(false, "couldn't write silent mode script");
        }
        Log.debug("Saved silentModeTemplate as " +
                  scriptFile.getAbsolutePath());
        // The script path follows "-f1" with no space between them.
        String[] cmd = { pathToInstaller, "-s",
                         "-f1" + scriptFile.getAbsolutePath() };
        Runtime runtime = Runtime.getRuntime();
        try {
            Process process = runtime.exec(cmd);
            // This exit code is only a fallback; a ResultCode line in setup.log replaces it.
            int retcode = process.waitFor();

            // the process we just launched starts another process
            // and we have to wait for that one to finish too

            NativeCode nativeCode = XInstaller.getNativeCode();
            Vector procs = nativeCode.activeProcesses();
            for (int i=0; i<procs.size(); i++) {
                ProcessInfo procinfo = (ProcessInfo)procs.get(i);
                // Only the first process whose name ends in "._mp" is waited for, and -1 is passed
                // as the wait limit.
                if (procinfo.getProcessName().toLowerCase().endsWith("._mp")) {
                    Log.debug("Found silent mode installer process - " +
                              "waiting (" + new Date() + ")...");
                    nativeCode.waitForProcess(procinfo.getProcessID(), Win32NativeCode.WAIT_INFINITE);
                    Log.debug("Silent mode installer finished (" +
                              new Date() + ")");
                    break;
                }
            }

            // get return code from log file

            String logfilename = scriptFile.getParent() + "/setup.log";
            File logfile = new File(logfilename);
            Vector setuplog = FileTools.readFile(logfile);
            for (int i=0; i<setuplog.size(); i++) {
                String line = (String)setuplog.get(i);
                // If several ResultCode lines appear, the last one that parses wins; substring(11)
                // skips the "ResultCode=" prefix.
                if (line.startsWith("ResultCode=")) {
                    Log.debug("Silent mode installer return: " + line);
                    try {
                        retcode = Integer.parseInt(line.substring(11).trim());
                    }
                    catch (NumberFormatException e) {
                        Log.log(e.toString());
                    }
                }
            }
            try {
                scriptFile.delete();
                logfile.delete();
            }
            catch (Exception e) {}
            // A non-zero code only shows a dialog; the method still returns true and still saves
            // the uninstruction.
            if (retcode != 0) {
                Object[] params = { new Integer(retcode), pathToInstaller };
                String message =
                    MessageFormat.format(Localizer.getBundle().getString
                                         ("standaloneinstaller_failed"),
                                         params);
                XInstaller.getGuiEngine().showMessageDialog(message);
            }
            if (uninstregkey != null) {
                XInstaller.getUninstaller().saveInstruction
                    (new StandaloneUninstallerInstruction(uninstregkey));
            }
            return true;
        }
        catch (Exception e1) {
            try {
                scriptFile.delete(); // just in case
            }
            catch (Exception e2) {}
            Log.reportError("couldn't run standalone installer:" + e1);
            return false;
        }
    }

    /** Launch an installer and wait for it to finish.
        @param pathToInstaller the command to run
        @return false if the installer couldn't be run
        */

    public boolean launchStandAloneInstaller(String pathToInstaller) {
        if (!shouldRun()) {
            return true;
        }
        if (CommandLine.contains("-taskeffort") &&
            CommandLine.get("-taskeffort").equals("light")) {
            return true;
        }
        Runtime runtime = Runtime.getRuntime();
        try {
            Process process = runtime.exec(pathToInstaller);
            // The exit code is ignored here; only a failure to start or wait returns false.
            process.waitFor();
            if (uninstregkey != null) {
                XInstaller.getUninstaller().saveInstruction
                    (new StandaloneUninstallerInstruction(uninstregkey));
            }
            return true;
        }
        catch (Exception e) {
            Log.reportError("couldn't run standalone installer:" + e);
            return false;
        }
    }

    /** replace <code>pattern</code> in <code>silentModeTemplate</code>
        with <code>replacement</code>.
        @param pattern what to match
        @param replacement what to insert in its place
        */
    
    public void replacePattern(String pattern, String replacement) {
        Log.verify(silentModeTemplate != null, "template file was never set");
        silentModeTemplate.replacePattern(pattern, replacement);
    }

    /** save the silent mode file to a particular name 
        @param filename the filename to save as
        */
    
    public void saveSilentModeTemplate(String filename) {
        Log.verify(silentModeTemplate != null, "template file was never set");
        try {
            silentModeTemplate.write(filename);
        }
        catch (IOException e) {
            Log.verify(false, "couldn't write silent mode script");
        }
    }

    /** Set the path to the silent mode installer
        @param pathToInstaller the path
        */
    
    public void setPathToInstaller(String pathToInstaller) {
        this.pathToInstaller = pathToInstaller;
    }

    /** Set the name of the silent mode template to use
        @param templFilename file name of silent mode template file
        */

    public void setSilentModeTemplate(String templFilename) {
        try {
            // A template that can't be read is reported through verify, and silentModeTemplate
            // stays as it was.
            silentModeTemplate = new Template(templFilename);
        }
        catch (IOException e) {
            Log.verify(false, "couldn't read " + templFilename);
        }
    }

    /** set the registry key for which an uninstruction is saved
        after the installer has run. */

    public void setUninstallRegKey(String regkey) {
        this.uninstregkey = regkey;
    }
}
