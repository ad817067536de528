/*
 * Removes a program folder through the native code's destroyProgramFolder and raises an
 * UninstException when that returns false. It writes itself to the record as root, scope and path.
 */
package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.xinstaller.XInstaller;

/**
 * Removes a program folder made during installation (PC only).
 */
public class DeleteProgramFolderInstruction extends UninstInstruction {

    static final String KIND = "DeleteProgramFolder";

    private Integer root;
    private Integer scope;
    private String path;

    public DeleteProgramFolderInstruction(Integer root, Integer scope, String path) {
        this.root = root;
        this.scope = scope;
        this.path = path;
    }

    public void execute() throws UninstException {
        if (!XInstaller.getNativeCode().destroyProgramFolder(root, scope, path))
            throw new UninstException("couldn't remove program folder " + path);
    }

    String getKind() {
        return KIND;
    }

    String[] getArguments() {
        // This order must match the three-argument constructor, because parseInstruction passes
        // the words back to it in the same order.
        return new String[] { root.toString(), scope.toString(), path };
    }
}
