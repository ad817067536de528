/*
 * Picks a platform-specific directory chooser once, at construction, from the current Swing
 * look-and-feel name, and forwards every call to it unchanged. Selection, filters, the current
 * directory and dialog results all come from that delegate. Save requests are shown as open
 * dialogs.
 */
package com.ellarel.coreutil.hack;

import java.awt.Component;
import java.io.File;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * A customized file chooser dialog for selecting directories.
 */
public class HackDirectoryChooser implements HackDirectoryChooserInterface {
    /**
     * Assigned only in the constructor and never replaced, so changing the look and feel later
     * does not switch the kind of dialog.
     */
    private HackDirectoryChooserInterface platformFileChooser;

    public HackDirectoryChooser() {
        this(null);
    }

    public HackDirectoryChooser(String title) {
        LookAndFeel curLAF = UIManager.getLookAndFeel();
        // The name match ignores case; any look and feel not named "Windows" gets the Motif
        // chooser.
        if (curLAF.getName().equalsIgnoreCase("Windows")) {
            platformFileChooser = new HackWindowsDirectoryChooser();
        } else {
            platformFileChooser = new HackMotifDirectoryChooser();
        }
        // Applied only after the delegate exists, since it forwards to it; the no-argument
        // constructor passes a null title through unchanged.
        setDialogTitle(title);
    }

    public void setAllowNonExistantPathInputs(boolean allow) {
        platformFileChooser.setAllowNonExistantPathInputs(allow);
    }

    public void setDialogTitle(String title) {
        platformFileChooser.setDialogTitle(title);
    }

    public int showOpenDialog(Component parent) {
        return platformFileChooser.showOpenDialog(parent);
    }

    public int showSaveDialog(Component parent) {
        // Routes to showOpenDialog, so a save request shows the same directory dialog and returns
        // its result.
        return showOpenDialog(parent);
    }

    public void setMultiSelectionEnabled(boolean enabled) {
        platformFileChooser.setMultiSelectionEnabled(enabled);
    }

    public boolean isMultiSelectionEnabled() {
        return platformFileChooser.isMultiSelectionEnabled();
    }

    public File getSelectedFile() {
        return platformFileChooser.getSelectedFile();
    }

    public File[] getSelectedFiles() {
        return platformFileChooser.getSelectedFiles();
    }

    /**
     * Only HackExtensionFileFilter instances can be added here, while setFileFilter and
     * removeChoosableFileFilter accept any FileFilter.
     */
    public void addChoosableFileFilter(HackExtensionFileFilter f) {
        platformFileChooser.addChoosableFileFilter(f);
    }

    public FileFilter getAcceptAllFileFilter() {
        return platformFileChooser.getAcceptAllFileFilter();
    }

    public void setFileFilter(FileFilter f) {
        platformFileChooser.setFileFilter(f);
    }

    public boolean removeChoosableFileFilter(FileFilter f) {
        return platformFileChooser.removeChoosableFileFilter(f);
    }

    public File getCurrentDirectory() {
        return platformFileChooser.getCurrentDirectory();
    }

    public void setCurrentDirectory(File dir) {
        platformFileChooser.setCurrentDirectory(dir);
    }
}
