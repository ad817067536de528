package com.ellarel.coreutil.hack;

import javax.swing.JFileChooser;

/**
 * A customized Motif directory chooser.
 * 
 */
public class HackMotifDirectoryChooser
	extends JFileChooser
	implements HackDirectoryChooserInterface
{
    public HackMotifDirectoryChooser() {
        this(null);
    }

    public HackMotifDirectoryChooser(String initialDirectory)
    {
        super(initialDirectory);
        // Restricts the underlying chooser to directories so file entries can never be selected.
        setFileSelectionMode(DIRECTORIES_ONLY);
    }
    
    /**
     * Has an effect only once the customized UI is installed; with any other UI the setting is
     * silently dropped.
     */
    public void setAllowNonExistantPathInputs(boolean allow) {
        if (getUI() != null && getUI() instanceof HackMotifDirectoryChooserUI) {
            HackMotifDirectoryChooserUI ui = (HackMotifDirectoryChooserUI) getUI();
            ui.setAllowNonExistantPathInputs(allow);
        }
    }

    /**
     * Resets the UI property from the current look and feel and then
     * installs the customized Motif directory chooser UI.
     */
    public void updateUI()
    {
        // The superclass call runs first so the standard UI properties are reloaded, then the
        // customized UI replaces the installed one.
        super.updateUI();
        setUI(new HackMotifDirectoryChooserUI(this));
        // The file view is taken from the new UI so icons and names follow it.
        setFileView(getUI().getFileView(this));
    }

    /**
     * Adds a choosable file filter.
     *
     * @param f the file filter.
     */
    public void addChoosableFileFilter(HackExtensionFileFilter f) {
        super.addChoosableFileFilter(f);
    }
}
