/*
 * Deletes one named value of a registry key through the native code, wrapping a
 * NativeCodeException in an UninstException. The record line carries root, key and name in
 * constructor order so parseInstruction can rebuild the instruction.
 */
package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.xinstaller.XInstaller;

/**
 * Removes a registry value set during installation (PC only).
 */
public class DeleteRegValueInstruction extends UninstInstruction {

    static final String KIND = "DeleteRegValue";

    private int root;
    private String key;
    private String name;

    public DeleteRegValueInstruction(int root, String key, String name) {
        this.root = root;
        this.key = key;
        this.name = name;
    }

    public void execute() throws UninstException {
        try {
            XInstaller.getNativeCode().destroyRegistryValue(root, key, name);
        }
        catch (NativeCodeException e) {
            // The value is named as key, backslash, name: key "Software\Tool" and name "Path" are
            // reported as "Software\Tool\Path".
            throw new UninstException("couldn't remove registry value " + key + "\\" + name + ": " + e);
        }
    }

    String getKind() {
        return KIND;
    }

    String[] getArguments() {
        return new String[] { String.valueOf(root), key, name };
    }
}
