package com.ellarel.encore.util.dialog;

import javax.swing.JOptionPane;
import javax.swing.plaf.metal.MetalFileChooserUI;
import javax.swing.JFileChooser;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

/**
 * File Chooser Dialog is the dialog that allows the user to 
 * enter a file name and directory.
 */
public class CoreFileChooserDialog
{
    /**
     * Shared chooser that filters by a file-name suffix and refuses to approve a missing or
     * nonexistent selection. One instance is reused by every CoreFileChooserDialog.
     */
    private static class CoreFileDialog extends JFileChooser
    {
        private CoreFileChooserDialog owner;
        public final String mikp = "message.encore.util.dialog.CoreFileChooserDialog.";
        String fileType,fileDesc;
        MetalFileChooserUI ui;
    
        // This function creates the Open and Save file dialog boxes. The argument 
        // "fileTitle" sets the title of the dialog.
       
        public CoreFileDialog(CoreFileChooserDialog this_owner, String fileTitle, String fileType,
        String fileDesc, boolean dirSelect)
        {
    		owner = this_owner;
            if (fileTitle != null)
            {
                setDialogTitle(fileTitle);
            }
            
            if(! dirSelect)
        	{
        	    setFileSelectionMode(JFileChooser.FILES_ONLY);
        	}
            else
            {
                setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            }
            
            // If fileType has been designated, only files of that type gets displayed.
            
            if (fileType != null)
            {
                // Stored upper-cased so accept() can compare against the upper-cased path; for
                // example ".EDN" matches "C:\work\core.edn".
                this.fileType = fileType.toUpperCase();
            }
            else
            {
                this.fileType = null;
            }
    
            // If fileDesc has been designated, that string gets displayed next to "Files of Type: ".
    
            if (fileDesc != null)
            {
                this.fileDesc = fileDesc;
            }
            else
            {
                // With no description given, the filter is labelled as accepting all files.
                this.fileDesc = "All Files *.*";
            }
        }
    
        /**
         * The value is stored as given, so callers must upper-case it themselves; initialize()
         * does this, and a lower-case type would match nothing.
         */
        public void setFileType(String fileType)
        {
            this.fileType = fileType;
        }
    
        public void setFileDesc(String fileDesc)
        {
            this.fileDesc = fileDesc;
        }
    
        public String getDescription(File f)
    	{
    		return fileDesc;
    	}
    
    	/**
    	 * A null fileType accepts everything. Directories are always accepted so the user can
    	 * still navigate into them.
    	 */
    	public boolean accept(File f)
        {
            String fname;
            String fn;
    
            if(fileType != null)
            {
                fname = null;
                if (f.isDirectory())
                {
                    return true;
                }
                try
                {
                    // The canonical path is used, so the suffix test applies to the resolved name;
                    // if resolution fails, the file is hidden rather than shown.
                    fname = f.getCanonicalPath();
                }
                catch (IOException ex)
                {
                    return false;
                }
                fn = fname.toUpperCase();
                // This is a plain suffix test, not an extension test: a type of "EDN" also matches
                // "XEDN" or "FOO.XEDN".
                if (fn.endsWith(fileType))
                {
                    return true;	
                }
                else
                {	    	
                    return false;
                }
            }

			return true;
        }
    
        /**
         * Keeps the dialog open and shows an error when nothing is selected or the selection does
         * not exist. Only an existing file or directory reaches super.approveSelection().
         */
        public void approveSelection()
        {
            if (getSelectedFile() == null)
        	{
        	    if(getFileSelectionMode()==JFileChooser.FILES_ONLY)
        	    {
              	    JOptionPane.showMessageDialog(this, "File not specified. \n Please specify a file name.", "File Specification Error", JOptionPane.ERROR_MESSAGE);
        	    }
        	    else
        	    {
                    JOptionPane.showMessageDialog(this, "Directory not specified. \n Please specify a directory name.", "Directory Specification Error", JOptionPane.ERROR_MESSAGE);
        	    }
        		return; 	
        	}        
        	if (!getSelectedFile().exists())
        	{
        	    if(getFileSelectionMode()==JFileChooser.FILES_ONLY)
        	    {
        	        JOptionPane.showMessageDialog(this, "File not found. \n Please verify the correct file name was given.", "File Specification Error", JOptionPane.ERROR_MESSAGE); 
        	    }
        	    else
        	    {
        	        JOptionPane.showMessageDialog(this, "Directory not found. \n Please verify the correct directory name was given.", "Directory Specification Error", JOptionPane.ERROR_MESSAGE); 
        	    }
        		return;     		
        	}
        	super.approveSelection();
        }
    }


    /**
     * Static, so every CoreFileChooserDialog shares one chooser, and settings from the last
     * constructed instance apply to all. It stays null until the first constructor call; the show
     * and get methods throw NullPointerException before then.
     */
    public static CoreFileDialog fileDialog		= null;

    /**
     * These match JFileChooser's approve and cancel return codes, so callers can compare the value
     * returned by showOpenDialog or showDialog against them.
     */
    public static final int APPROVE_OPTION = 0;
    public static final int CANCEL_OPTION = 1;


/**
 * @param title		Dialog box title
 * @param type		File Type
 * @param clarifier		Text string Describing type
 * @param DirSelect		true to select directories instead of files
 */
    private void initialize(String title, String type, String clarifier, boolean DirSelect)
    {
        // The first call builds the chooser. Later calls reconfigure the shared one, resetting
        // every setting so nothing carries over from the previous use, except a title that is null
        // here.
        if (fileDialog == null)
        {
            fileDialog = new CoreFileDialog(this, title, type, clarifier, DirSelect);
        }
        else
        {
            if(title != null)
            {
                fileDialog.setDialogTitle(title);
            }
            if(! DirSelect)
        	{
        	    fileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
        	}
            else
            {
                fileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            }
                        
            if (type != null)
            {
                // Upper-cased here because setFileType() does not upper-case its argument.
                fileDialog.setFileType(type.toUpperCase());
            }
            else
            {
                fileDialog.setFileType(null);
            }
    
            if (clarifier != null)
            {
                fileDialog.setFileDesc(clarifier);
            }
            else
            {
                // Same default as in the CoreFileDialog constructor, so a reused dialog looks the
                // same as a new one.
                fileDialog.setFileDesc("All Files *.*");
            }
        }
    
    
    }


/**
 * @param title		Dialog box title
 * @param type		File Type
 * @param clarifier		Text string Describing type
 * @param DirSelect		true to select directories instead of files
 */
    public CoreFileChooserDialog(String title, String type, String clarifier, boolean DirSelect)
    {
        initialize(title, type, clarifier, DirSelect);
    }


/**
 * Prompts a dialog for opening a file.
 * 
 * @param component component The component to use to get the parent of the file chooser dialog.
 * @return APPROVE_OPTION if the return value is equal to aprove, 
 *		CANCEL_OPTION if it is equal to cancel, and ERROR_OPTION 
 *		if an error occurred or the dialog was dismissed.
 */
    public int showOpenDialog(Component component)
    {
        return fileDialog.showOpenDialog(component);
    }

    /**
     * Prompts a dialog with the given approve button text.
     * 
     * @param component component The component to use to get the parent of the file chooser dialog.
     * @return APPROVE_OPTION if the return value is equal to aprove, 
     *		CANCEL_OPTION if it is equal to cancel, and ERROR_OPTION 
     *		if an error occurred or the dialog was dismissed.
     */
        public int showDialog(Component component, String ApproveButtonText)
        {
            return fileDialog.showDialog(component, ApproveButtonText);
        }
        
/**
 * Returns the selected file.
 * @return File
 */
    public File getSelectedFile()
    {
        return fileDialog.getSelectedFile();
    }
    
    public void setFileSelectionMode(int mode)
    {
        fileDialog.setFileSelectionMode(mode);
    }
}
