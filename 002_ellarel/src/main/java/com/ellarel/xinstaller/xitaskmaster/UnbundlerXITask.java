package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.uninstaller.DeleteDirInstruction;
import com.ellarel.xinstaller.uninstaller.DeleteFileInstruction;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xinstaller.CommandLine;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Implements the semantics of an atomic Unbundler task. This class unbundles
 * either all files or a selected subset of the files from a jar file,
 * by default named after the given name of the task and located in
 * <code>jarDir</code>, into <code>targetDir</code>.
 */
public abstract class UnbundlerXITask extends AtomicXITask
{
    /**
     * The path of the bundle to inflate. If not set, it defaults to
     * <code>jarDir</code>/<i>given_name</i>.jar. The task checks that this jar
     * file exists and is a plain file; otherwise the task fails.
     * @forDefPrivMemVar
     */
    protected String bundleName = null;
    
    /**
     * The directory that contains the bundle.
     * @forDefPrivMemVar
     */
    protected String jarDir;
    
    /**
     * The directory into which the files are delivered.
     * @forDefPrivMemVar
     */
    protected String targetDir;
    
    /**
     * If <code>true</code>, the task will accommodate the possibility that
     * some of the files to be overwritten are locked. If a file is locked,
     * needs to be overwritten, and <code>!checkLocks</code>, the file will be
     * overwritten with the new file's contents. If the file is locked and
     * <code>checkLocks</code>, the new file's contents will be written in a
     * doppelganger of the old file, and the installer will instruct the 
     * operating system to replace the old file with the new
     * file's contents the next time the system is rebooted. If the platform does
     * not support this, the Unbundler task fails.
     * @forDefPrivMemVar
     */
    protected boolean checkLocks = false;
    
    /**
     * If <code>true</code>, the share count of each delivered file is
     * incremented in the registry, and the uninstall instructions record that
     * the file has a use count.
     * @forDefPrivMemVar
     */
    protected boolean incrementUseCounts = false;
    
    /**
     * The overwriting condition for files that already exist in the target
     * directory: one of ALWAYS (the default), NEVER or NEWER_VERSION. Files
     * that do not exist yet are always delivered.
     * @forDefPrivMemVar
     */
    protected String overwriteWhen = "always";
    
    /**
     * @forDefPrivMemVar
     */
    public static final String ALWAYS = "always";

    /**
     * @forDefPrivMemVar
     */
    public static final String NEVER = "never";

    /**
     * @forDefPrivMemVar
     */
    public static final String NEWER_VERSION = "newer version";

    /**
     * @forDefPrivMemVar
     */
    private static HashSet conditions = new HashSet();
    
    /**
     * The overwriteWhen(String) setter accepts only members of this set. Its lookup is
     * case-sensitive, so "Always" is rejected as a misspelling.
     */
    static
    {
        conditions.add(ALWAYS);
        conditions.add(NEVER);
        conditions.add(NEWER_VERSION);
    }

    /**
     * Contains the full names of the files that should be delivered; if empty,
     * that means to deliver all of them.
     */
    HashSet selectedFiles = new HashSet();

    /**
     * Instantiates an Unbundler task with the given full name.
     */
    public UnbundlerXITask(String fullName)
    {
        super(fullName);
    }

    /**
     * Returns the size of the current task within the distribution, in
     * millions of workload units. If no size has been associated with the
     * current task, it is derived from {@link #calculateWorkload()}.
     */
    public Double calculateSize()
    {
        // The size is computed once and cached. Later changes to jarDir or bundleName do not
        // change it. A workload of 2,500,000 units gives a size of 2.5.
        if (size == null)
            size = new Double(calculateWorkload() / 1e6);
        
        return(size);
    }

    /**
     * If a workload has not been explicitly assigned to the task,
     * UnbundlerXITask measures the size of the jar file to be deployed. The
     * bundle must be found in <code>jarDir</code>, and unless set otherwise,
     * the name of the jar file must match the given name of the current task.
     * If the jar file cannot be found or opened, an error is reported and
     * zero is returned.
     *
     * @return The size reported by the jar file to be deployed by the current
     * task
     */
    public int calculateWorkload()
    {
        // An explicit workload wins, and in that case the jar is never opened.
        if (workloadSpecifiedExplicitly)
            return(workload);

        // Both jarDir and bundleName are filled in here as a side effect. unbundleFiles() then
        // reuses the same paths instead of guessing again.
        if (jarDir == null)
            jarDir = guessJarDir();

        if (bundleName == null)
            bundleName = jarDir + File.separator + getGivenName() + ".jar";

        File bundle = new File(bundleName);
        if (!bundle.exists())
        {
            Log.setGuiErrorMsg("missing_jar", bundleName);
            Log.reportError("there is no bundle named " + bundleName);
            // Zero is returned instead of failing so that measurement can go on. This method does
            // not touch errorCount, so unbundleFiles() repeats these checks and fails there.
            return(0);
        }

        if (!bundle.isFile())
        {
            Log.setGuiErrorMsg("trouble_measuring_jar", bundleName);
            Log.reportError(bundleName + " is not a plain file");
            return(0);
        }

        int jarSize = 0;
        Jar jar;
        try
        {
            jar = new Jar(bundle);
            jarSize = jar.getSize();
        }
        catch(IOException ioex)
        {
            Log.setGuiErrorMsg("trouble_opening_jar", bundleName);
            Log.reportError("couldn't open jar " + bundleName);
            return(0);
        }

        return(jarSize);
    }

    /**
     * Instructs the Unbundler to allow the possibility that files it needs to
     * overwrite are locked.
     */
    protected void checkLocks()
    {
        checkLocks = true;
    }

    /**
     * Decompresses the subset of the files in <code>jar</code>
     * specified by <code>selectedFiles</code> into <code>targetDir</code>,
     * checking that each file to be delivered meets the overwrite criteria.
     * Returns <code>true</code> if and only if delivery succeeded. The
     * HashSet keys are pathnames relative to <code>targetDir</code>. For
     * an explanation of the overwriting criteria used, see
     * {@link #overwriteWhen(String)}. The uninstaller is updated with
     * instructions to undo this deployment.
     */
    private boolean deliverSelectedFiles(Jar jar, String targetDir)
    {
        // Verify that the jar file contains the specified files
        Hashtable allEntnamesToDates = jar.getFileToTimestampMap();
        // The keys are copied, so the membership checks below cannot alter the jar's timestamp
        // table.
        HashSet allEntriesInJar = new HashSet(allEntnamesToDates.keySet());
        HashSet missingEntries = new HashSet();
        Iterator iter = selectedFiles.iterator();
        while (iter.hasNext())
        {
            String fileToDeliver = (String) iter.next();
            if (!allEntriesInJar.contains(fileToDeliver))
                missingEntries.add(fileToDeliver);
        }
        // The check reports every missing name at once rather than stopping at the first.
        Log.verify(missingEntries.isEmpty(), jar.getName() + " does not contain file(s) named " + Utility.join(" ", missingEntries));

        // Inflate the entire jar file into a scratch directory.
        File scratchDir = FileTools.getTempDir();
        // The whole jar is inflated even when only a few files are selected. This step saves no
        // uninstall instructions, because the scratch copy is deleted later. Only the copies made
        // into targetDir get recorded below.
        boolean inflationSucceeded = jar.inflate(scratchDir, "no uninst instrs", "ignore progress");
        if (!inflationSucceeded)
        {
            error("couldn't inflate " + jar.getName());
            // Only this failure path leaves the scratch directory in place. Both later exits
            // destroy it.
            return(false);
        }

        // Out of all the files in the scratch directory, only copy those
        // entries to targetDir that are actually files selected for delivery
        // and that satisfy the overwriteWhen condition.
        // "file selected for delivery" means that either it was
        // specified with selectFile() or it is in the jar and 
        // selectedFiles.isEmpty().
        HashSet actuallySelectedForDelivery;
        if (selectedFiles.isEmpty())
            actuallySelectedForDelivery = new HashSet(allEntriesInJar);
        else
            actuallySelectedForDelivery = new HashSet(selectedFiles);
        // Rejected names are removed from forReal while the loop walks a separate copy. That
        // avoids modifying the set that is being iterated.
        HashSet forReal = new HashSet(actuallySelectedForDelivery);
        iter = new HashSet(actuallySelectedForDelivery).iterator();
        while (iter.hasNext())
        {
            String relPath = (String) iter.next();
            File src = new File(scratchDir.getAbsolutePath() + File.separator + relPath);
            File destination = new File(targetDir + File.separator + relPath);
            // Files that fail the condition are dropped silently. Skipping them is not treated as
            // an error.
            boolean satisfiesCriteria = meetsOverwritingCondition(src, destination);
            if (!satisfiesCriteria)
                forReal.remove(relPath);
        }

        // Instruct the uninstaller to remove the directories of the
        // delivered files
        String[] dirs = FileTools.extractDirectoryNames(forReal);
        // Directory delete instructions are saved before any file is copied. On the first copy
        // failure, the instructions for files already delivered stay saved, and the method returns
        // false.
        Uninstaller uninstaller = XInstaller.getUninstaller();
        for (int i = 0; i < dirs.length; ++i)
            uninstaller.saveInstruction(new DeleteDirInstruction(dirs[i]));

        // Copy deliverable files into targetDir
        String lockingMode = (checkLocks ? "check_lock" : "ignore_lock");
        String shareCountMode = (incrementUseCounts ? "has_use_count" : "no_use_count");
        iter = forReal.iterator();
        while (iter.hasNext())
        {
            String relativePath = (String) iter.next();
            File src = new File(scratchDir.getAbsolutePath() + File.separator + relativePath);
            File destination = new File(targetDir + File.separator + relativePath);
            // Every name in forReal comes from the jar's keys or from selectedFiles, and the
            // latter were checked against those keys above. So the lookup is expected to find a
            // timestamp.
            Long fileDate = (Long) allEntnamesToDates.get(relativePath);
            long lmdOfFileInJar = fileDate.longValue();

            // Copy src to destination, respecting locks and share counts
            // as configured
            boolean overwritten = overwrite(src, destination, lmdOfFileInJar);
            if (!overwritten)
            {
                error("couldn't overwrite " + destination.getAbsolutePath() + " with " + src.getAbsolutePath());
                FileTools.destroyDirectory(scratchDir);
                return(false);
            }

            // If and when the current task needs to be uninstalled,
            // we will instruct the uninstaller to delete this file.
            DeleteFileInstruction delFileInstr = new DeleteFileInstruction(destination.getAbsolutePath(),
                                                                           lmdOfFileInJar,
                                                                           lockingMode,
                                                                           shareCountMode);
            // One instruction is saved per delivered file. It carries the jar timestamp and the
            // lock and share count modes that applied to the copy.
            uninstaller.saveInstruction(delFileInstr);
        }

        // Delete the scratch directory
        FileTools.destroyDirectory(scratchDir);
        return(true);
    }

    /**
     * Returns the name of the directory in which jar files from a given
     * source directory live.
     */
    private String guessJarDir()
    {
        String retval;

        if (Globals.contains("jars"))
            retval = Globals.get("jars");
        else if (Globals.contains("sourcedir"))
        {
            retval = Globals.get("sourcedir");
            // Appending is skipped when sourcedir already ends in "jars". The result is cached in
            // Globals, so later tasks take the first branch.
            if (!retval.endsWith("jars"))
                retval += File.separator + "jars";
            Globals.put("jars", retval);
        }
        else
        {
            Log.verify(false, "couldn't guess where to find .jars");
            // A null return leaves jarDir null. Callers then build paths from it, such as
            // "null/<name>.jar".
            return(null);
        }

        return(retval);
    }

    /**
     * Instructs the Unbundler to disregard the possibility that files it needs
     * to overwrite are locked.
     */
    protected void ignoreLocks()
    {
        checkLocks = false;
    }

    /**
     * Instructs the Unbundler not to increment the share counts of the files
     * it delivers.
     */
    protected void ignoreUseCounts()
    {
        incrementUseCounts = false;
    }

    /**
     * Instructs the Unbundler task to increment the registry share count of
     * each file it delivers and to record in the uninstall instructions that
     * the file has a use count.
     */
    protected void incrementUseCounts()
    {
        incrementUseCounts = true;
    }

    /**
     * Decides whether the version resource of <code>source</code> is
     * newer than that of <code>target</code>. Returns <code>true</code> if
     * <code>source</code> has a higher a&#x002E;b&#x002E;c&#x002E;d version
     * number than <code>target</code>&#x002E;
     * Returns <code>false</code> if <code>source</code>'s version is older than
     * that of <code>target</code> or if the two versions are the same.
     * If <code>source</code> or <code>target</code> lacks a version, then this
     * method returns <code>true</code>.
     */
    private boolean isNewerVersion(File source, File target)
    {
        NativeCode lib = XInstaller.getNativeCode();
        String srcVersion = lib.getVersion(source.getAbsolutePath());
        if (srcVersion == null)
        {
            Log.debug("source version is null");
            return(true);
        }

        // A missing or empty version on either side counts as newer, so the file is delivered.
        if (srcVersion.equals(""))
        {
            Log.debug("source version is empty");
            return(true);
        }
        else
            Log.debug("source version is " + srcVersion);

        String trgVersion = lib.getVersion(target.getAbsolutePath());
        if (trgVersion == null)
        {
            Log.debug("target version is null");
            return(true);
        }

        if (trgVersion.equals(""))
        {
            Log.debug("target version is empty");
            return(true);
        }
        else
            Log.debug("target version is " + trgVersion);
        
        String[] parsedSrcVersion = Utility.split('.', srcVersion);
        String[] parsedTrgVersion = Utility.split('.', trgVersion);

        int i;
        // Components are compared pairwise up to the shorter length. For example, 1.2.10 beats
        // 1.2.9 because 10 > 9 numerically. A component that is not numeric makes parseLong throw
        // NumberFormatException.
        int nAbcds = Math.min(parsedSrcVersion.length, parsedTrgVersion.length);
        for (i = 0; i < nAbcds; ++i)
        {
            long srcAbcd = Long.parseLong(parsedSrcVersion[i]);
            long trgAbcd = Long.parseLong(parsedTrgVersion[i]);
            if (srcAbcd > trgAbcd)
            {
                Log.debug("source is newer than target");
                return(true);
            }
            else if (srcAbcd < trgAbcd)
            {
                Log.debug("source is older that target");
                return(false);
            }
        }

        if (parsedSrcVersion.length > parsedTrgVersion.length)
        {
            Log.debug("source is newer than target");
            return(true);
        }
        else if (parsedSrcVersion.length < parsedTrgVersion.length)
        {
            Log.debug("source is older than target");
            return(false);
        }
        else
        {
            Log.debug("source and target versions are identical");
            return(false);
        }
    }

    /**
     * Determines whether, as per the overwriting condition, the file
     * <code>src</code> should be delivered to <code>dest</code>.
     */
    private boolean meetsOverwritingCondition(File src, File dest)
    {
        // A missing destination is always delivered, whatever the overwriting condition says.
        if (!dest.exists())
        {
            Log.debug("delivering " + src.getAbsolutePath() + " to "
                      + dest.getAbsolutePath() + " because there is no "
                      + dest.getAbsolutePath());
            return(true);
        }

        if (overwriteWhen.equals(ALWAYS))
        {
            Log.debug("delivering " + src.getAbsolutePath()
                       + " on top of " + dest.getAbsolutePath()
                       + " because overwriting condition is \"" + overwriteWhen + "\"");
            return(true);
        }
        else if (overwriteWhen.equals(NEVER))
        {
            Log.debug("not delivering " + src.getAbsolutePath()
                       + " on top of " + dest.getAbsolutePath()
                       + " because overwriting condition is \"" + overwriteWhen + "\"");
            return(false);
        }
        else
        {
            // Under NEWER_VERSION, only .dll and .exe files (compared case-insensitively) are
            // checked for version. Every other file is overwritten as if the condition were
            // ALWAYS.
            String nameLC = src.getAbsolutePath().toLowerCase();
            if (!nameLC.endsWith(".dll") && !nameLC.endsWith(".exe"))
            {
                Log.debug("delivering " + src.getAbsolutePath()
                           + " on top of " + dest.getAbsolutePath()
                           + " because overwriting condition is \"" + overwriteWhen + "\"");
                return(true);
            }

            boolean newer = isNewerVersion(src, dest);
            if (newer)
            {
                Log.debug("delivering " + src.getAbsolutePath()
                           + " on top of " + dest.getAbsolutePath()
                           + " because version is newer");
                return(true);
            }
            else
            {
                Log.debug("not delivering " + src.getAbsolutePath()
                           + " on top of " + dest.getAbsolutePath()
                           + " because version is older");
                return(false);
            }
        }
    }

    /**
     * Schedules <code>dest</code> to be replaced with the contents of
     * <code>src</code> upon the next reboot of a Windows NT box.
     * Returns <code>true</code> if and only if the method succeeded.
     */
    private boolean ntScheduleOverwritingAfterRebooting(File src, File dest)
    {
        String srcPath = src.getAbsolutePath();
        String destPath = dest.getAbsolutePath();
        
        try
        {
            NativeCode lib = XInstaller.getNativeCode();
            lib.scheduleFileReplacement(srcPath, destPath);
            Log.debug("scheduled " + destPath + " to be replaced by " + srcPath
                      + " after next reboot");
            return(true);
        }
        catch (NativeCodeException ncex)
        {
            Log.setGuiErrorMsg("trouble_replacing_file", dest.getAbsolutePath());
            Log.reportError("couldn't schedule " + destPath
                            + " to be replaced by " + srcPath
                            + ": " + ncex.toString());
            return(false);
        }
    }

    /**
     * Overwrites <code>dest</code> with <code>src</code>, giving the copy
     * the modification date <code>srcLMD</code>. If
     * <code>incrementUseCounts</code>, the share count of <code>dest</code>
     * in the registry is incremented first. If <code>checkLocks</code> and
     * <code>dest</code> exists and is locked, the method schedules
     * <code>dest</code> to be replaced by <code>src</code> during the next
     * boot cycle instead. Returns <code>true</code> if the file was either
     * overwritten or overwriting was scheduled, <code>false</code>
     * otherwise.
     */
    private boolean overwrite(File src, File dest, long srcLMD)
    {
        NativeCode lib = XInstaller.getNativeCode();

        // If the user so specified, increment dest's share count in the
        // registry
        if (incrementUseCounts)
        {
            // The share count increment happens before the copy and is never rolled back. It is
            // bumped even if the copy or the scheduling later fails.
            final int hiveKey = Win32NativeCode.HKEY_LOCAL_MACHINE;
            final String subkey = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\SharedDLLs";
            final String destFN = dest.getAbsolutePath();

            Integer i = (Integer) lib.getRegistryValue(hiveKey, subkey, destFN);
            // An absent registry value counts as 0, so a first delivery stores 1.
            int existingShareCount = (i == null ? 0 : i.intValue());
            lib.setRegistryValue(hiveKey, subkey, destFN, new Integer(existingShareCount + 1));
        }
        
        // Copy right away unless locks are checked and dest is locked
        return((!checkLocks || !dest.exists() || !lib.isLocked(dest.getAbsolutePath())) ?
                   FileTools.copyFile(src, dest, srcLMD) :
                   scheduleOverwritingAfterRebooting(src, dest, srcLMD));
    }

    /**
     * Sets the Unbundler overwriting condition to one of ALWAYS,
     * NEVER, NEWER_VERSION. This condition determines when a file the
     * Unbundler needs to deliver must be written on top of a file having the
     * same pathname in the target directory. Misspelling an argument
     * generates a local error, and NEWER_VERSION may only be used on a PC
     * platform.
     */
    protected void overwriteWhen(String overwriteWhen)
    {
        check(conditions.contains(overwriteWhen), "argument " + overwriteWhen + " to overwriteWhen() is misspelled");
        check(!overwriteWhen.equals(NEWER_VERSION) || Platforms.getPcPlatforms().contains(Platforms.getCurrentPlatform()),
                          "can't use \""  + overwriteWhen + "\" unless running on a PC");
        this.overwriteWhen = overwriteWhen;
    }

    /**
     * Schedules <code>dest</code> to be replaced with the contents of
     * <code>src</code> upon the next reboot. Returns <code>true</code>
     * if scheduling succeeded, and <code>false</code> otherwise.
     */
    private boolean scheduleOverwritingAfterRebooting(File src, File dest, long srcLMD)
    {
        // Find a nonexistent file next to dest, named after dest with a
        // numeric extension
        String dir = dest.getParent();
        String root = dest.getName();
        // Only the last extension is stripped. For "app.v2.dll" the root is "app.v2", so the
        // candidates are "app.v2.1", "app.v2.2", and so on.
        int i = root.lastIndexOf(".");
        if (i != -1)
            root = root.substring(0, i);
        int iApp = 1;
        File doppelganger = new File(dir + File.separator + root + "." + String.valueOf(iApp));
        // The counter climbs until it finds a name that is free. An existing ".1" is never reused,
        // because it may be pending from an earlier reboot schedule.
        while (doppelganger.exists())
        {
            ++iApp;
            doppelganger = new File(dir + File.separator + root + "." + String.valueOf(iApp));
        }

        // Verify that the filenames are 8.3-compliant
        Log.verify(FileTools.is8dot3(dest.getName()), dest.getName() + " does not satisfy 8.3 file name restrictions");
        // Both the destination and the doppelganger name must pass the 8.3 name check. A dest name
        // with a root longer than 8 characters fails this check.
        Log.verify(FileTools.is8dot3(doppelganger.getName()), doppelganger.getName() + " does not satisfy 8.3 file name restrictions");
        
        // Write to doppelganger; it replaces dest after the next reboot.
        if (!FileTools.copyFile(src, doppelganger, srcLMD))
            return(false);
        Log.debug("copied " + src.getAbsolutePath() + " to doppelganger " + doppelganger.getAbsolutePath());

        // Schedule dest to be replaced with doppelganger upon next reboot
        String platform = Platforms.getCurrentPlatform();
        // Only these platform strings are supported. On any other platform the doppelganger stays
        // on disk and false is returned.
        if (platform.equals("nt"))
            return(ntScheduleOverwritingAfterRebooting(doppelganger, dest));
        else if (platform.equals("win95") ||
                 platform.equals("win98"))
            return(win9xScheduleOverwritingAfterRebooting(doppelganger, dest));
        else
        {
            Log.verify(false, "can't schedule file overwriting on this platform");
            return(false);
        }
    }

    /**
     * Adds the specified file to the list of files to be delivered. If not a
     * single file is specified for delivery, all of the files in the jar file
     * are inflated into targetDir.
     */
    protected void selectFile(String name)
    {
        selectedFiles.add(name);
    }

    /**
     * Specifies the directory that contains the jar file that the Unbundler
     * task is supposed to install. If a jar bundle is not
     * explicitly specified, by default, the Unbundler assumes that the jar
     * containing the files is named after the given name of the task.
     */
    protected void setJarDir(String dir)
    {
        jarDir = dir;
    }

    /**
     * Specifies the directory to which the current task will deliver
     * files. If never set, the global <b>targetdir</b> is used.
     */
    protected void setTargetDir(String targetDir)
    {
        this.targetDir = targetDir;
    }

    /**
     * Unpacks the bundle into the target directory. This method returns
     * <code>true</code> if and only if the bundle existing at the correct
     * place was successfully delivered, or if the task does not need to run.
     */
    protected boolean unbundleFiles()
    {
        // Any earlier error, including a misspelled argument passed to overwriteWhen(), stops the
        // task before it touches the disk.
        if (errorCount > 0)
            return(false);

        if (!shouldRun())
            return(true);

        // A "light" task effort skips delivery completely and still reports success.
        if (CommandLine.contains("-taskeffort") &&
            CommandLine.get("-taskeffort").equals("light"))
            return(true);

        // Check jarDir, attempting to set it if the developer has not
        if (jarDir == null)
            jarDir = guessJarDir();

        // See if a target directory was set
        String targetDir = null;
        if (this.targetDir == null)
            this.targetDir = Globals.get("targetdir");
        targetDir = this.targetDir;

        // Verify that jarDir and targetDir exist and are directories
        File dir = new File(jarDir);
        if (!dir.exists())
        {
            error("there is no directory named " + jarDir);
            return(false);
        }

        if (!dir.isDirectory())
        {
            error(jarDir + " is not a directory");
            return(false);
        }

        dir = new File(targetDir);
        if (!dir.exists())
        {
            error("there is no directory named '" + targetDir + "'");
            return(false);
        }

        if (!dir.isDirectory())
        {
            error(targetDir + " is not a directory");
            return(false);
        }

        // If a bundle name was not specified, assume it is <given name>.jar
        if (bundleName == null)
            bundleName = jarDir + File.separator + getGivenName() + ".jar";

        // Verify that an appropriate jar file exists
        File bundle = new File(bundleName);
        if (!bundle.exists())
        {
            error("there is no bundle named " + bundleName);
            return(false);
        }

        if (!bundle.isFile())
        {
            error(bundleName + " is not a plain file");
            return(false);
        }

        // Open the jar file
        Jar jar;
        try
        {
            jar = new Jar(bundle.getAbsolutePath());
        }
        catch(IOException ioex)
        {
            error("couldn't open jar " + bundle.getAbsolutePath());
            return(false);
        }

        // If no sanity checks are needed, just decompress all files
        // into the target directory.
        if (selectedFiles.isEmpty() && !incrementUseCounts &&
            !checkLocks && overwriteWhen.equals(ALWAYS))
        {
            // Deliver the files to the target directory
            boolean inflationSucceeded;
            String progressAction;
            String uninstallAction;
            // Progress is recorded only when the workload was measured from the jar. That keeps
            // the progress units consistent with calculateWorkload().
            progressAction = (workloadSpecifiedExplicitly ? "ignore progress" : "record progress");
            // The "nouninstalling" global suppresses uninstall instructions only on this fast
            // path. The selective path always saves them.
            uninstallAction = (Globals.contains("nouninstalling") ? "no uninst instrs" : "save uninst instrs");
            inflationSucceeded = jar.inflate(new File(targetDir), uninstallAction, progressAction);
            if (!inflationSucceeded)
            {
                error("couldn't inflate jar");
                return(false);
            }

            return(true);
        }
        else
        {
            // Deliver the files to the target directory, taking appropriate
            // action to support balanced installation/deinstallation.
            boolean satisfied;
            satisfied = deliverSelectedFiles(jar, targetDir);
            if (!satisfied)
            {
                error("couldn't deliver selected files");
                return(false);
            }

            return(true);
        }
    }

    /**
     * Updates "wininit.ini" in the Windows directory so as to schedule the
     * reboot-time replacement of <code>dest</code> with <code>src</code>
     * (which is assumed to satisfy 8.3 restrictions). Returns
     * <code>true</code> if and only if the file was successfully updated.
     */
    private boolean win9xScheduleOverwritingAfterRebooting(File src, File dest)
    {
        Vector v = new Vector();

        // Read the existing contents of wininit.ini
        NativeCode lib = XInstaller.getNativeCode();
        String windir = System.getProperty("windir");
        if (windir == null)
        {
            Log.setGuiErrorMsg("couldnt_find_windows_dir");
            Log.reportError("couldn't find name of Windows directory");
            return(false);
        }
        File wininit = new File(windir + File.separator + "wininit.ini");
        try
        {
            if (wininit.exists())
                v = FileTools.readFile(wininit);
        }
        catch (IOException ioex)
        {
            Log.setGuiErrorMsg("trouble_reading_wininit_ini");
            Log.reportError("couldn't read " + wininit.getAbsolutePath());
            return(false);
        }

        // Find the [rename] section header, appending one if there is none
        String keyPattern = "[rename]";
        // A sentinel header is appended so the search below always stops. If a real "[rename]"
        // exists earlier, the sentinel is removed again. Otherwise it stays as the new section
        // header.
        v.addElement(keyPattern);
        int i;
        for (i = 0; !((String) v.elementAt(i)).equalsIgnoreCase(keyPattern); ++i);
        if (i < v.size() - 1)
            v.removeElementAt(v.size() - 1);
        // The new mapping goes directly under the header, ahead of any existing entries.
        ++i;

        // Write the line mapping dest to src so that dest is replaced by src
        // on next reboot
        v.insertElementAt(dest.getAbsolutePath() + "=" + src.getAbsolutePath() + "\n", i);

        // Write the modified file content to disk
        try
        {
            FileTools.writeFile(wininit, v);
        }
        catch(IOException ioex)
        {
            Log.setGuiErrorMsg("couldnt_write_file", wininit.getAbsolutePath());
            Log.reportError("couldn't write " + wininit.getAbsolutePath());
            return(false);
        }

        Log.debug("scheduled " + dest.getAbsolutePath() + " to be replaced by " + src.getAbsolutePath() + " after next reboot");
        return(true);
    }
}
