/*
 * Deletes one registry key under the given root through the native code. A NativeCodeException is
 * wrapped in an UninstException whose message carries the key and the cause's text.
 */
package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.xinstaller.XInstaller;

/**
 * Removes a registry key made during installation (PC only).
 */
public class DeleteRegKeyInstruction extends UninstInstruction {

    static final String KIND = "DeleteRegKey";

    /**
     * A plain int root, written as decimal text and read back with Integer.parseInt.
     */
    private int root;
    private String key;

    public DeleteRegKeyInstruction(int root, String key) {
        this.root = root;
        this.key = key;
    }

    public void execute() throws UninstException {
        try {
            XInstaller.getNativeCode().destroyRegistryKey(root, key);
        }
        catch (NativeCodeException e) {
            throw new UninstException("couldn't remove registry key " + key + ": " + e);
        }
    }

    String getKind() {
        return KIND;
    }

    String[] getArguments() {
        return new String[] { String.valueOf(root), key };
    }
}
