/*
 * Wraps a platform-specific file chooser chosen once at construction. A look and feel named
 * "Windows", in any case, gets the Windows chooser, and anything else gets the Motif one. Every
 * method forwards to that delegate unchanged, so selection, filters, the current directory and
 * dialog results all come from it. Unlike the directory wrapper, open and save dialogs are
 * forwarded separately.
 */
package com.ellarel.coreutil.hack;

import java.awt.Component;
import java.io.File;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * A customized file chooser dialog.
 */
public class HackFileChooser implements HackFileChooserInterface {
    /**
     * Assigned only in the constructor; a later look-and-feel change does not swap the delegate.
     */
    private HackFileChooserInterface platformFileChooser;

    public HackFileChooser() {
        this(null);
    }

    public HackFileChooser(String title) {
        LookAndFeel curLAF = UIManager.getLookAndFeel();
        if (curLAF.getName().equalsIgnoreCase("Windows")) {
            platformFileChooser = new HackWindowsFileChooser();
        } else {
            platformFileChooser = new HackMotifFileChooser();
        }
        // Must run after the delegate is assigned because it forwards to it; a null title from the
        // no-argument constructor is passed on as is.
        setDialogTitle(title);
    }

    public void setDialogTitle(String title) {
        platformFileChooser.setDialogTitle(title);
    }

    public int showOpenDialog(Component parent) {
        return platformFileChooser.showOpenDialog(parent);
    }

    public int showSaveDialog(Component parent) {
        return platformFileChooser.showSaveDialog(parent);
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
     * Only HackExtensionFileFilter instances can be added through this interface, while
     * setFileFilter and removeChoosableFileFilter take any FileFilter.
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
