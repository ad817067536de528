package com.ellarel.encore.coregen.gui.actions;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;

//===========================================================================
/**
 * Action to find cores via the Find Core dialog.
 *
 */
public class FindCoreAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.FindCoreAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.FindCoreAction.";

    /**
     * Menu label; the ellipsis marks that the item opens a dialog.
     */
    private static final String findCoreXXXStr =
	I18nMgr.getString(gikp+"findCoreXXX",
			  "Find Core...");
    private static final String findCoreStr =
	I18nMgr.getString(gikp+"findCore",
			  "Find Core");
    private static final String descriptionStr =
	I18nMgr.getString(gikp+"description",
			  "Display Find Core dialog");

    /**
     * Create the Find Core menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public FindCoreAction(Component owningComponent)
    {
	// F is the mnemonic key for the menu item.
	super(owningComponent, findCoreXXXStr, KeyEvent.VK_F);

	// The icon path is absolute, so it is found from a jar as well.
	final URL imgURL = 
	    this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/needIcon24x24.gif");

	setButtonIcon(new ImageIcon(imgURL));

	setToolTipText(findCoreStr);
	setDescriptionText(descriptionStr);
    }

    /**
     * Shows only an informational box in place of a Find Core dialog.
     */
    public void doAction(ActionEvent ae)
    {
	String message = "Find Core dialog not yet implemented";

	JOptionPane.showMessageDialog(getOwningComponent(),
				      message,
				      "Find Core",
				      JOptionPane.INFORMATION_MESSAGE);
    }
}
