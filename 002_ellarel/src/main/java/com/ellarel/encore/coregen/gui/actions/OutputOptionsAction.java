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
 * Action to bring up the Output Flow Options dialog.
 *
 */
public class OutputOptionsAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.OutputOptionsAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.OutputOptionsAction.";


    /**
     * Menu label; the ellipsis marks that the item opens a dialog.
     */
    private static final String outputOptionsXXXStr =
	I18nMgr.getString(gikp+"outputOptionsXXX",
			  "Output Options...");
    private static final String outputOptionsStr =
	I18nMgr.getString(gikp+"outputOptions",
			  "Output Options");
    private static final String descriptionStr =
	I18nMgr.getString(gikp+"description",
			  "Display Output Options dialog");

    /**
     * Create the Output Options menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public OutputOptionsAction(Component owningComponent)
    {
	// O is the mnemonic key for the menu item.
	super(owningComponent, outputOptionsXXXStr, KeyEvent.VK_O);

	setToolTipText(outputOptionsStr);
	setDescriptionText(descriptionStr);
    }

    public void doAction(ActionEvent ae)
    {
	// The dialog needs a Frame owner, taken from the window holding the owning component.
	Frame f        = 
	    JOptionPane.getFrameForComponent(getOwningComponent());
	
	final DesignFlowDialog desFlowDialog = 
	    new DesignFlowDialog(f);

	// Sizes the dialog to its contents before it is shown.
	desFlowDialog.pack();

	desFlowDialog.show();

	// Releases native resources after closing; a fresh dialog is built on every action.
	desFlowDialog.dispose();
    }
}
