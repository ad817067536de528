package com.ellarel.encore.coregen.gui.actions;

import javax.swing.JOptionPane;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.encore.coregen.gui.dialogs.OptionsDialog;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

//===========================================================================
/**
 * Action to bring up the options dialog.
 *
 */
public class OptionsAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.OptionsAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.OptionsAction.";


    /**
     * Menu label; the ellipsis marks that the item opens a dialog.
     */
    private static final String optionsXXXStr =
	I18nMgr.getString(gikp+ "optionsXXX",
			  "Options...");
    private static final String optionsStr =
	I18nMgr.getString(gikp+ "options",
			  "Options");
    private static final String descriptionStr =
	I18nMgr.getString(gikp+ "description",
			  "Display options dialog");

    /**
     * Create the Options menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public OptionsAction(Component owningComponent)
    {
	// O is the mnemonic key, the same key used by other actions, so they should sit in different
	// menus.
	super(owningComponent, optionsXXXStr, KeyEvent.VK_O);

	setToolTipText(optionsStr);
	setDescriptionText(descriptionStr);
    }

    public void doAction(ActionEvent ae)
    {
	// The dialog needs a Frame owner, taken from the window holding the owning component.
	Frame f = JOptionPane.getFrameForComponent(getOwningComponent());
	
	final OptionsDialog optDialog = new OptionsDialog(f);
	
	// Sizes the dialog to its contents before it is shown.
	optDialog.pack();
	optDialog.show();
    }
}
