/*
 * Removes a program-folder shortcut by asking the native code to destroy it, and raises an
 * UninstException when destroyIcon reports false. Its record line carries root, scope, program
 * group and icon in constructor order.
 */
package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.xinstaller.XInstaller;

/**
 * Removes a shortcut made in a program folder (PC only).
 */
public class DeleteIconInstruction extends UninstInstruction {

    static final String KIND = "DeleteIcon";

    private Integer root;
    private Integer scope;
    private String programGroup;
    private String icon;

    public DeleteIconInstruction(Integer root, Integer scope, String programGroup, String icon) {
        this.root = root;
        this.scope = scope;
        this.programGroup = programGroup;
        this.icon = icon;
    }

    public void execute() throws UninstException {
        if (!XInstaller.getNativeCode().destroyIcon(root, scope, programGroup, icon))
            throw new UninstException("couldn't remove icon " + icon + " from " + programGroup);
    }

    String getKind() {
        return KIND;
    }

    String[] getArguments() {
        // root and scope are written as decimal text, which parseInstruction reads back with
        // Integer.valueOf.
        return new String[] { root.toString(), scope.toString(), programGroup, icon };
    }
}
