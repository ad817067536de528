package com.ellarel.encore.coregen.gui.actions;

import javax.swing.JOptionPane;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.CommandListener;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.manager.PropertyManager;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

//===========================================================================
/**
 * Action to execute a command file via the Open Command File dialog.
 *
 */
public class ExecuteCommandAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.ExecuteCommandAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.ExecuteCommandAction.";

    /**
     * Menu label; the trailing ellipsis marks that choosing the item opens a dialog.
     */
    private static final String executeCommandXXXStr
	= I18nMgr.getString(gikp+"executeCommandXXX",
			    "Execute Command File...");
    private static final String executeCommandStr
	= I18nMgr.getString(gikp+"executeCommand",
			    "Execute Command File");
    private static final String descriptionStr
	= I18nMgr.getString(gikp+"description",
			    "Display Execute Command File dialog");

    /**
     * Receives the EXECUTE command; it is set only through setCommandListener.
     */
    private CommandListener commandListener;

    /**
     * Create the Execute Command File menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public ExecuteCommandAction(Component owningComponent)
    {
	// The E key is the mnemonic for the menu item.
	super(owningComponent, executeCommandXXXStr,
	      KeyEvent.VK_E);

	setToolTipText(executeCommandStr);
	setDescriptionText(descriptionStr);

	commandListener = commandListener;
    }

    public void doAction(ActionEvent ae)
    {
	// Without a listener there is nowhere to send the command, so an error message is shown and no
	// dialog opens.
	if (commandListener == null)
	{
	    MessageManager.displayMessage(mikp+"noCommandListener",
					  1,
					  "Internal error: "+
					  "No command listener to send commands to.");
	    return;
	}

	String dir=null;
	String fileName=null;

	String selectCommandFileStr = 
	    I18nMgr.getString(gikp+"selectCommandFile", 
			      "Select command file...");

	//------------------------------------------------------------------
	// display a file dialog to select the command file
	//------------------------------------------------------------------
	Frame dialog = JOptionPane.getFrameForComponent(getOwningComponent());
	// The dialog is owned by the frame holding the owning component, so it stays modal to that
	// window.
	FileDialog fileDialog = new FileDialog(dialog, selectCommandFileStr, 
					       FileDialog.LOAD);
	// Preselects the command file pattern, e.g. "*.xco", in the file name field.
	fileDialog.setFile("*.xco");

	// Starting in the project directory is optional; any failure to read the project path leaves
	// the dialog's default directory.
	try
	{
	    String dirStr = PropertyManager.getProjectProperty("ExpandedProjectPath");
	    if (dirStr != null)
		fileDialog.setDirectory(dirStr);
	}
	catch(Exception ex)
	{
	    // current project path is not set yet, or there is no current project
	}
        // Blocks until the user picks a file or cancels.
        fileDialog.show();

	dir = fileDialog.getDirectory();
	fileName = fileDialog.getFile();

	// A null file name means the user cancelled, so nothing is executed.
	if (fileName == null)
	    return;

	// The directory from FileDialog ends with a separator, so appending the name gives the full
	// path.
	String fullName = new StringBuffer(String.valueOf(dir)).append(fileName)
	    .toString();

	// The command text is "EXECUTE " followed by the path, e.g. "EXECUTE /proj/a.xco".
	EncoreEvent encore_evt = new EncoreEvent(this,
					  new StringBuffer("EXECUTE ").append(fullName)
					  .toString());
	try
	{
	    commandListener.executeCommand(encore_evt);
	}
	catch(EncoreException ex)
	{
	    // A failed command is reported with the full file name as the {0} argument; the action
	    // then simply ends.
	    MessageManager.displayMessage(mikp+"executeCommandFailed", 
					  1,
					  "EXECUTE command failed for file "+
					  "<{0}>",
					  fullName);			  
	}
    }

    /**
     * Must be called before doAction, or the action only reports that no listener is set.
     */
    public void setCommandListener(CommandListener cl)
    {
	commandListener = cl;
    }
}
