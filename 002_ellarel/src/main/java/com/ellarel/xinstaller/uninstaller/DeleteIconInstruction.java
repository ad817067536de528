package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.xinstaller.XInstaller;

/**
 * Removes a shortcut made in a program folder (PC only).
 */
public class DeleteIconInstruction extends UninstInstruction {

    static final String KIND = "DeleteIcon";

    private Integer root;
    private Integer folder;
    private String programGroup;
    private String icon;

    public DeleteIconInstruction(Integer root, Integer folder, String programGroup, String icon) {
        this.root = root;
        this.folder = folder;
        this.programGroup = programGroup;
        this.icon = icon;
    }

    public void execute() throws UninstException {
        if (!XInstaller.getNativeCode().destroyIcon(root, folder, programGroup, icon))
            throw new UninstException("couldn't remove icon " + icon + " from " + programGroup);
    }

    String getKind() {
        return KIND;
    }

    String[] getArguments() {
        return new String[] { root.toString(), folder.toString(), programGroup, icon };
    }
}
