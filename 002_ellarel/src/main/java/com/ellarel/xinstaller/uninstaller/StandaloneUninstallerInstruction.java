/*
 * Reads the uninstall command stored under the recorded key and runs it as a separate process,
 * waiting until it ends. A missing value, a failure to start the command or an interrupted wait
 * each end in an UninstException.
 */
package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;

/**
 * Runs the uninstaller of a product that a standalone installer put in. The product's
 * uninstall registry key (under HKEY_LOCAL_MACHINE) holds its command as "UninstallString".
 */
public class StandaloneUninstallerInstruction extends UninstInstruction {

    static final String KIND = "StandaloneUninstaller";

    private String uninstRegKey;

    public StandaloneUninstallerInstruction(String uninstRegKey) {
        this.uninstRegKey = uninstRegKey;
    }

    public void execute() throws UninstException {
        // The value is read from HKEY_LOCAL_MACHINE only; uninstRegKey is the path below that
        // root.
        Object command = XInstaller.getNativeCode().getRegistryValue(Win32NativeCode.HKEY_LOCAL_MACHINE, uninstRegKey, "UninstallString");
        if (command == null)
            throw new UninstException("no UninstallString under " + uninstRegKey);
        try {
            Log.log("running " + command);
            // exec(String) splits the command at whitespace. Only a failure to start or to wait
            // throws; the exit status returned by waitFor is not looked at.
            Process process = Runtime.getRuntime().exec(command.toString());
            process.waitFor();
        }
        catch (Exception e) {
            throw new UninstException("couldn't run " + command + ": " + e);
        }
    }

    String getKind() {
        return KIND;
    }

    String[] getArguments() {
        return new String[] { uninstRegKey };
    }
}
