package com.ellarel.encore.coregen.gui.actions;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.encore.coregen.gui.dialogs.OpenProjectDialog;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;

//===========================================================================
/**
 * Action to open an existing project via the Open Project dialog.
 *
 */
public class OpenProjectAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.OpenProjectAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.OpenProjectAction.";


    /**
     * Menu label; the ellipsis marks that the item opens a dialog.
     */
    private static final String openProjectXXXStr =
	I18nMgr.getString(gikp+"openProjectXXX",
			  "Open...");
    private static final String openProjectStr =
	I18nMgr.getString(gikp+"openProject",
			  "Open Project");
    private static final String descriptionStr =
	I18nMgr.getString(gikp+"description",
			  "Open an existing project");

    /**
     * Create the Open Project menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public OpenProjectAction(Component owningComponent)
    {
	// O is the mnemonic key for the menu item.
	super(owningComponent, openProjectXXXStr, KeyEvent.VK_O);

	// The icon path is absolute, so it is found from a jar as well.
	final URL imgURL =
	    this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/open_small.gif");
	setButtonIcon(new ImageIcon(imgURL));

	setToolTipText(openProjectStr);
	setDescriptionText(descriptionStr);
    }

    public void doAction(ActionEvent ae)
    {
	// The dialog needs a Frame owner, taken from the window holding the owning component.
	Frame dlg = JOptionPane.getFrameForComponent(getOwningComponent());

	OpenProjectDialog openProjectDlg = new OpenProjectDialog(dlg);
	
	// Blocks until the user closes the dialog.
	openProjectDlg.show();
	
	// Releases native resources after closing; a fresh dialog is built on every action.
	openProjectDlg.dispose();
    }

}
