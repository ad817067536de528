package com.ellarel.coreutil.hack;

import java.awt.Component;
import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * This interface declares the button constants and the methods
 * to return info about the file chooser.
 */
public interface HackFileChooserInterface {
    
    // Return value if cancel button chosen
    public static final int CANCEL_OPTION = 1;
    
    // Return value if approve (yes, ok) chosen
    public static final int APPROVE_OPTION = 0;
    
    /**
     * Implementations receive a possibly null title from the wrapper constructors.
     */
    public void setDialogTitle(String s);
    
    /**
     * Returns APPROVE_OPTION or CANCEL_OPTION as declared above.
     */
    public int showOpenDialog(Component parent);
    
    public int showSaveDialog(Component parent);
    
    public void setMultiSelectionEnabled(boolean b);
    
    public boolean isMultiSelectionEnabled();
    
    /**
     * Meaningful after the dialog returns APPROVE_OPTION.
     */
    public File getSelectedFile();
    
    public File[] getSelectedFiles();
    
    /**
     * Takes the extension filter type so callers add filters with a description and pattern
     * string.
     */
    public void addChoosableFileFilter(HackExtensionFileFilter f);
    
    public FileFilter getAcceptAllFileFilter();
    
    public void setFileFilter(FileFilter f);
    
    public boolean removeChoosableFileFilter(FileFilter f);
    
    public File getCurrentDirectory();
    
    public void setCurrentDirectory(File dir);
}
