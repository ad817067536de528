package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.uninstaller.DeleteRegValueInstruction;
import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xinstaller.CommandLine;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.File;
import java.util.Hashtable;

/**
 * Implements the semantics of an atomic EnvironmentUpdater task, which sets system
 * environment variables. The values a task sets are kept, so the task reads back what it
 * will apply; on a PC they are written to the system environment in the registry, and a
 * variable that didn't exist before is recorded for the uninstaller.
 */
public abstract class EnvironmentUpdaterXITask extends AtomicXITask
{
    private static final String ENVIRONMENT =
        "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";

    /** The values set by this task; a null value removes the variable. */
    private Hashtable values = new Hashtable();

    /** Stands for a removed variable in <code>values</code>. */
    private static final Object REMOVED = new Object();

    public EnvironmentUpdaterXITask(String fullName)
    {
        super(fullName);
    }

    /**
     * Returns the value the variable will have: the one this task set, or else the current one.
     */
    protected String getVariableValue(String name)
    {
        // Checking containsKey first tells a removal made by this task apart from a name this task
        // never touched, which falls through to the current value.
        if (values.containsKey(name))
            return(values.get(name) == REMOVED ? null : (String)values.get(name));
        // A name this task never set is looked up in the current environment on every call, not
        // cached.
        return(XInstaller.getNativeCode().getVariableValue(name));
    }

    /**
     * Sets the variable to <code>value</code>, or removes it if <code>value</code> is null.
     */
    protected void setVariableValue(String name, String value)
    {
        // Read before the put, so it gives the value the variable had before this call. It decides
        // whether an uninstall instruction is saved.
        String before = getVariableValue(name);
        // Recorded even when the registry write below is skipped, so later reads in this task,
        // such as a second augmentPath, build on this value.
        values.put(name, value == null ? REMOVED : value);
        if (!shouldRun() || CommandLine.LIGHT.equals(CommandLine.get(CommandLine.TASKEFFORT)) ||
            !Platforms.isPc())
            return;
        NativeCode nc = XInstaller.getNativeCode();
        try
        {
            if (value == null)
                nc.destroyRegistryValue(Win32NativeCode.HKEY_LOCAL_MACHINE, ENVIRONMENT, name);
            else
            {
                nc.setRegistryValue(Win32NativeCode.HKEY_LOCAL_MACHINE, ENVIRONMENT, name, value);
                // A delete instruction is saved only when the variable had no value before this
                // call. An overwritten value is not restored by the uninstaller.
                if (before == null && !Globals.contains("nouninstalling"))
                    XInstaller.getUninstaller().saveInstruction(
                        new DeleteRegValueInstruction(Win32NativeCode.HKEY_LOCAL_MACHINE, ENVIRONMENT, name));
            }
            // Sent after either a removal or a set. It is not sent if the registry call threw.
            nc.sendSettingChangeMessage("Environment");
        }
        catch (NativeCodeException e)
        {
            // On failure the new value stays in values, so getVariableValue still returns it.
            error("couldn't set environment variable " + name + ": " + e);
        }
    }

    /**
     * Adds <code>dir</code> to the PATH variable, at the position <code>where</code> names
     * ("head", "near_head" or "tail"; see {@link Utility#augmentPath}).
     */
    protected void augmentPath(String dir, String where)
    {
        String path = getVariableValue("PATH");
        // An unset or empty PATH becomes dir alone, with no separator.
        if (path == null || path.length() == 0)
            setVariableValue("PATH", dir);
        else
            setVariableValue("PATH", Utility.augmentPath(path, File.pathSeparatorChar, dir, where));
    }
}
