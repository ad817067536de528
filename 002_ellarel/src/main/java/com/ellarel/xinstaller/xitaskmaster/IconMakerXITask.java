/*
 * Abstract base for install tasks that add shortcuts and program group folders through the native
 * layer, pairing each successful native step with an uninstall instruction saved to the shared
 * uninstaller. Both methods fetch the native code and uninstaller from XInstaller on each call, so
 * a failed creation records nothing to undo.
 */
package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.uninstaller.DeleteIconInstruction;
import com.ellarel.xinstaller.uninstaller.DeleteProgramFolderInstruction;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.xinstaller.XInstaller;

/** This XITask makes it easy to put shortcuts on the program group. */

public abstract class IconMakerXITask extends AtomicXITask {

    public IconMakerXITask(String displayName) {
        super(displayName);
    }

    /** This calls the native <code>createIcon</code>, and if that worked
        saves an uninstruction which will delete the icon again. */

    public boolean createIcon(Integer root, Integer scope,
                              String programGroup, String icon, String targetExe,
                              String targetArgs,
                              String startIn, String iconFile,
                              int iconIndex, int showMode) {
        NativeCode nativeCode = XInstaller.getNativeCode();
        // The native result decides the rest: only true records an undo step, and false goes
        // straight back to the caller.
        boolean retvalue = nativeCode.createIcon(root, scope, programGroup, icon,
                                                 targetExe, targetArgs,
                                                 startIn, iconFile,
                                                 iconIndex, showMode);
        if (retvalue) {
            Uninstaller uninstaller = XInstaller.getUninstaller();
            // Root, scope, group and icon name are enough to identify the shortcut for deletion;
            // target, arguments and icon details are not stored.
            DeleteIconInstruction instruction =
                new DeleteIconInstruction(root, scope, programGroup, icon);
            uninstaller.saveInstruction(instruction);
            return true;
        }
        else return false;
    }

    /** This makes a program group folder, if necessary, 
        and saves an uninstruction to remove it. */

    public boolean createProgramFolder(Integer root, Integer scope,
                                       String path) {
        NativeCode nativeCode = XInstaller.getNativeCode();
        // An existing folder counts as success without saving a delete instruction, which leaves
        // folders that were already there out of the uninstall record.
        if (nativeCode.programFolderExists(root, scope, path)) return true;
        boolean retvalue = nativeCode.createProgramFolder(root, scope, path);
        if (retvalue) {
            Uninstaller uninstaller = XInstaller.getUninstaller();
            DeleteProgramFolderInstruction instruction = 
                new DeleteProgramFolderInstruction(root, scope, path);
            uninstaller.saveInstruction(instruction);
            return true;
        }
        else return false;
    }
}
