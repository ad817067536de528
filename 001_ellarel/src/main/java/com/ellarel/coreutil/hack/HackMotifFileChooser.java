package com.ellarel.coreutil.hack;

import com.ellarel.coreutil.misc.CurPlatform;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.plaf.FileChooserUI;

/**
 * A customized Motif file chooser dialog.
 */
public class HackMotifFileChooser extends JFileChooser
		implements HackFileChooserInterface
{
    private static boolean isPreMerlin = CurPlatform.isPreMerlin();

    public HackMotifFileChooser() {
        this(null);
    }

    public HackMotifFileChooser(String initialDirectory)
    {
        super(initialDirectory);
        // Only files can be selected in this chooser.
        setFileSelectionMode(FILES_ONLY);
    }

    /**
     * Unlike the directory chooser this does not call super.updateUI(), and the accept-all filter
     * is removed first and re-added last so it stays at the end of the filter list.
     */
    public void updateUI()
    {
    	// Remove and add All Files filter to always place it as last filter
        removeChoosableFileFilter(getAcceptAllFileFilter());
        setUI(new HackMotifFileChooserUI(this));
        setFileView(getUI().getFileView(this));
        addChoosableFileFilter(getAcceptAllFileFilter());
    }

    /**
     * On pre-Merlin platforms the selection is read from the UI's list; the array has the list's
     * selection length, and entries that are not Files stay null.
     */
    public File[] getSelectedFiles()
    {
        if (isPreMerlin) {
            // Read the selection directly from the UI's file list; entries
            // that are not files stay null.
            HackMotifFileChooserUI ui = (HackMotifFileChooserUI) getUI();
            JList fileList = ui.getFileList();
            Object[] selectedValues = fileList.getSelectedValues();
            File[] filesArray = new File[selectedValues.length];
        
            for (int entryIdx = 0; entryIdx < selectedValues.length; entryIdx++) {
                if (selectedValues[entryIdx] instanceof File)
                    filesArray[entryIdx] = (File) selectedValues[entryIdx];
            }
        
            return filesArray;
        }
        else {
            return super.getSelectedFiles();
        }
    }

    /**
     * After a directory change the typed selection text is cleared on pre-Merlin platforms so a
     * name from the old directory is not carried over.
     */
    public void setCurrentDirectory(File dir)
    {
        super.setCurrentDirectory(dir);
        if (isPreMerlin) {
            FileChooserUI ui = getUI();
        
            if (ui instanceof HackMotifFileChooserUI) {
                HackMotifFileChooserUI hackUI = (HackMotifFileChooserUI) ui;
                hackUI.getSelectionTextField().setText("");
            }
        }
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
