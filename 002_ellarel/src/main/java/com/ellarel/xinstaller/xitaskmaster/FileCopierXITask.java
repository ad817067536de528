package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xinstaller.CommandLine;

import java.io.File;

/**
 * Implements the semantics of an atomic FileCopier task: copying single files, wildcard
 * groups of files and whole trees. Each file copied is recorded for the uninstaller, unless
 * the global "nouninstalling" is set. A failed copy counts as an error of the task.
 */
public abstract class FileCopierXITask extends AtomicXITask
{
    public FileCopierXITask(String fullName)
    {
        super(fullName);
    }

    /**
     * Returns <code>true</code> if the copies are to be skipped: the task is not for this
     * platform, or the task effort is "medium" or "light".
     */
    private boolean skip()
    {
        return(!shouldRun() || CommandLine.LIGHT.equals(CommandLine.get(CommandLine.TASKEFFORT)));
    }

    private String uninstPolicy()
    {
        // The policy string for FileTools. The "nouninstalling" global is read again on every
        // copy.
        return(Globals.contains("nouninstalling") ? "no uninst instrs" : "save uninst instrs");
    }

    protected boolean copyFile(File src, File targ)
    {
        // Skipped copies return true and never reach check, so callers see success.
        if (skip())
            return(true);
        boolean ok = FileTools.copyFile(src, targ, uninstPolicy());
        // A false result is reported through check as an error of the task, and also returned.
        check(ok, "couldn't copy " + src + " to " + targ);
        return(ok);
    }

    protected boolean copyFile(String src, String targ)
    {
        // The String forms only wrap their arguments in File, so they get the same skip and check.
        return(copyFile(new File(src), new File(targ)));
    }

    /**
     * Copies the files that <code>src</code> names (one <code>*</code> allowed in the file
     * name) into the directory <code>targDir</code>.
     */
    protected boolean copyFiles(String src, String targDir)
    {
        if (skip())
            return(true);
        boolean ok = FileTools.copyFiles(src, targDir, uninstPolicy());
        check(ok, "couldn't copy " + src + " to " + targDir);
        return(ok);
    }

    protected boolean copyTree(File src, File targ)
    {
        if (skip())
            return(true);
        // The tree copy gets the same uninstall policy as single files.
        boolean ok = FileTools.copyTree(src, targ, uninstPolicy());
        check(ok, "couldn't copy tree " + src + " to " + targ);
        return(ok);
    }

    protected boolean copyTree(String src, String targ)
    {
        return(copyTree(new File(src), new File(targ)));
    }

    /**
     * Copies the files of the tree <code>src</code> over those already present in
     * <code>targ</code>.
     */
    protected boolean replaceTree(File src, File targ)
    {
        if (skip())
            return(true);
        boolean ok = FileTools.replaceTree(src, targ, uninstPolicy());
        check(ok, "couldn't replace tree " + targ + " with " + src);
        return(ok);
    }
}
