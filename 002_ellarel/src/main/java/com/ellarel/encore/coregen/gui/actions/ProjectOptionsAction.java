package com.ellarel.encore.coregen.gui.actions;

import javax.swing.JOptionPane;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.encore.coregen.gui.dialogs.DesignFlowDialog;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

//===========================================================================
/**
 * Action to view and change project options.
 *
 */
public class ProjectOptionsAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.ProjectOptionsAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.ProjectOptionsAction.";


    /**
     * Menu label; the ellipsis marks that the item opens a dialog.
     */
    private static final String projectOptionsXXXStr =
	I18nMgr.getString(gikp+"projectOptionsXXX",
			  "Project Options...");
    private static final String projectOptionsStr =
	I18nMgr.getString(gikp+"projectOptions",
			  "Project Options");
    private static final String descriptionStr =
	I18nMgr.getString(gikp+"description",
			  "Display dialog to view and change project options");

    /**
     * Create the Project Options menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public ProjectOptionsAction(Component owningComponent)
    {
	// P is the mnemonic key for the menu item.
	super(owningComponent, projectOptionsXXXStr, KeyEvent.VK_P);

	setToolTipText(projectOptionsStr);
	setDescriptionText(descriptionStr);
    }

    public void doAction(ActionEvent ae)
    {
	// The dialog needs a Frame owner, taken from the window holding the owning component.
	Frame f        = 
	    JOptionPane.getFrameForComponent(getOwningComponent());
	
	// This shows the same dialog class as the Output Options action.
	final DesignFlowDialog desFlowDialog = 
	    new DesignFlowDialog(f);

	desFlowDialog.pack();

	desFlowDialog.show();

	// Releases native resources after closing; a fresh dialog is built on every action.
	desFlowDialog.dispose();
    }
}
