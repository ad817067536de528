package com.ellarel.encore.coregen.gui.actions;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.encore.coregen.gui.dialogs.NewProjectDialog;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;

//===========================================================================
/**
 * Action to start the "new project" process by bringing up the "create
 * a new project" dialog box.
 *
 */
public class NewProjectAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.NewProjectAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.NewProjectAction.";

    /**
     * Menu label; the ellipsis marks that the item opens a dialog.
     */
    private static final String newProjectXXXStr   = 
	I18nMgr.getString(gikp+"newProjectXXX",
			  "New...");
    private static final String newProjectStr =
	I18nMgr.getString(gikp+"newProject",
			  "New Project");
    private static final String descriptionStr =
	I18nMgr.getString(gikp+"description",
			  "Create a new project");

    /**
     * Create the New Project menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public NewProjectAction(Component owningComponent)
    {
	// N is the mnemonic key for the menu item.
	super(owningComponent, newProjectXXXStr, KeyEvent.VK_N);

	// The icon path is absolute, so it is found from a jar as well.
	final URL imgURL = 
	    this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/new_small.gif");

	setButtonIcon(new ImageIcon(imgURL));

	setToolTipText(newProjectStr);
	setDescriptionText(descriptionStr);
    }

    public void doAction(ActionEvent ae)
    {
	// The dialog needs a Frame owner, taken from the window holding the owning component.
	Frame dlg = JOptionPane.getFrameForComponent(getOwningComponent());

	NewProjectDialog newProjectDlg = new NewProjectDialog(dlg);

	// Blocks until the user closes the dialog.
	newProjectDlg.show();

	// Releases the dialog's native resources once it has been closed, since a new one is built
	// each time.
	newProjectDlg.dispose();

    }
}
