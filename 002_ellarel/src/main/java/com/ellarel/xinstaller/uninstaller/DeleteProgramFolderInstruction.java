package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.xinstaller.XInstaller;

/**
 * Removes a program folder made during installation (PC only).
 */
public class DeleteProgramFolderInstruction extends UninstInstruction {

    static final String KIND = "DeleteProgramFolder";

    private Integer root;
    private Integer folder;
    private String path;

    public DeleteProgramFolderInstruction(Integer root, Integer folder, String path) {
        this.root = root;
        this.folder = folder;
        this.path = path;
    }

    public void execute() throws UninstException {
        if (!XInstaller.getNativeCode().destroyProgramFolder(root, folder, path))
            throw new UninstException("couldn't remove program folder " + path);
    }

    String getKind() {
        return KIND;
    }

    String[] getArguments() {
        return new String[] { root.toString(), folder.toString(), path };
    }
}
