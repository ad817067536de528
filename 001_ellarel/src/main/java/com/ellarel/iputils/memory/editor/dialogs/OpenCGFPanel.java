/*
 * Lets the user pick an existing memory definition file. Browse opens a file chooser limited to
 * *.cgf, writes the chosen file's absolute path into the name field, and remembers its folder in
 * cgfFilePath so the next browse starts there. validMemoryDefinition then checks the typed or
 * chosen path for the .cgf ending, then existence, then readability. It reports the first failure
 * and, only on success, copies the path into cgfFileName.
 */
package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;

import java.awt.Toolkit;
import java.io.File;

public class OpenCGFPanel extends BrowseFilePanel {
    public static final String gikp = "gui.iputils.memory.editor.dialogs.OpenCGFPanel.";
    public static final String mikp = "message.iputils.memory.editor.dialogs.OpenCGFPanel.";

    public static final String guiOpenMemoryDefinition = I18nMgr.getString(
            OpenCGFPanel.gikp + "guiOpenMemoryDefinition", "Open Memory Definition");

    public OpenCGFPanel() {
    }

    protected void selectCGFPath() {
        int returnVal;
        // A null cgfFilePath passes a null directory to the chooser instead of building a File
        // from it.
        File dir = (cgfFilePath == null) ? null : new File(cgfFilePath);
        getFileChooser().setCurrentDirectory(dir);

        returnVal = getFileChooser().showOpenDialog(parent);
        // 1: dialog was cancelled
        if (returnVal == 1)
            return;

        File f = getFileChooser().getSelectedFile();
        cgfFilePath = f.getParent();
        getNameField().setText(f.getAbsolutePath());
    }

    /**
     * Created once and reused, so the filter is added only on the first call.
     */
    protected HackFileChooser getFileChooser() {
        if (chooser == null) {
            chooser = new HackFileChooser(guiOpenMemoryDefinition);
            HackExtensionFileFilter filter = new HackExtensionFileFilter(
                    BrowseFilePanel.guiCgfFile, "*.cgf");
            chooser.addChoosableFileFilter(filter);
            chooser.setFileFilter(filter);
            chooser.setMultiSelectionEnabled(false);
        }
        return (chooser);
    }

    protected boolean validMemoryDefinition() {
        String msg;
        String newFileName = getNameField().getText();
        File f = new File(newFileName);

        msg = null;
        // The comparison is case-sensitive, so "mem.CGF" is rejected. An empty field also fails
        // here, before the existence check.
        if (!newFileName.endsWith(".cgf")) {
            msg = I18nMgr
                    .getString(
                            OpenCGFPanel.mikp + "messageErrorExtention",
                            "Improper file specified {0}.\nFile must have a {1} extension.",
                            newFileName, ".cgf");
            if (parent == null)
                MessageManager.popupMessage(1, msg);
            else
                showErrorMessage(msg);
            return (false);
        }

        if (!f.exists()) {
            msg = I18nMgr.getString(OpenCGFPanel.mikp
                    + "messageNonExistedFile", "This file does not exist.\n");
            if (parent == null)
                MessageManager.popupMessage(1, msg);
            else
                showErrorMessage(msg);
            return (false);
        }

        if (!f.canRead()) {
            msg = I18nMgr.getString(OpenCGFPanel.mikp
                    + "messageNonReadableFile", "This file is not readable.\n");
            if (parent == null)
                MessageManager.popupMessage(1, msg);
            else
                showErrorMessage(msg);
            return (false);
        }

        // Set only after all three checks pass, so a failed check leaves the previous value in
        // place.
        cgfFileName = newFileName;
        return (true);
    }

    // PRIVATE

    private void showErrorMessage(String msg) {
        Toolkit.getDefaultToolkit().beep();
        EllarelOptionPane
                .showMessageDialog(
                        parent,
                        I18nMgr.getString(OpenCGFPanel.mikp + "msgError",
                                "{0}", msg),
                        I18nMgr.getString(OpenCGFPanel.mikp + "titleError",
                                "Error"), 0);
    }
}
