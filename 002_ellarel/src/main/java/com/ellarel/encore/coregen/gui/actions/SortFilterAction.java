package com.ellarel.encore.coregen.gui.actions;

import javax.swing.ImageIcon;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;

//===========================================================================
/**
 * Action to view and change sorting and filtering options.
 *
 */
public class SortFilterAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.SortFilterAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.SortFilterAction.";


    /**
     * Menu label; the ellipsis marks that the item opens a dialog.
     */
    private static final String sortFilterXXXStr =
	I18nMgr.getString(gikp+ "sortFilterXXX",
			  "Sort/Filter...");
    private static final String sortFilterStr =
	I18nMgr.getString(gikp+ "sortFilter",
			  "Sort/Filter");
    private static final String descriptionStr =
	I18nMgr.getString(gikp+ "description",
			  "Display dialog to view and change sorting and filtering options");

    /**
     * Create the Sort/Filter menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public SortFilterAction(Component owningComponent)
    {
	// S is the mnemonic key for the menu item.
	super(owningComponent, sortFilterXXXStr, KeyEvent.VK_S);

	// The icon path is absolute, so it is found from a jar as well.
	final URL imgURL = 
	    this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/needIcon24x24.gif");

	setButtonIcon(new ImageIcon(imgURL));

	setToolTipText(sortFilterStr);
	setDescriptionText(descriptionStr);
    }

    /**
     * Only pops up a notice with severity code 2; no sorting or filtering options are shown.
     */
    public void doAction(ActionEvent ae)
    {
	MessageManager.popupMessage(mikp+"msgId0",
				    2,
				    "Sort/Filter not implemented yet.");
    }
}
