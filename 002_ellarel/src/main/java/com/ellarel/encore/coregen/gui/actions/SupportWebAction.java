package com.ellarel.encore.coregen.gui.actions;

import javax.swing.ImageIcon;
import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.net.URL;

//===========================================================================
/**
 * Action to launch native web browser to Ellarel Support web page.
 *
 */
public class SupportWebAction
    extends WebLinkAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.SupportWebAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.SupportWebAction.";


    /**
     * Menu label; the ellipsis marks that the item leaves the application for a browser.
     */
    private static final String supportWebXXXStr =
	I18nMgr.getString(gikp+ "supportWebXXX", 
			  "Support and Services...");
    private static final String supportWebStr =
	I18nMgr.getString(gikp+ "supportWeb",
			  "Browse to Ellarel Support and Services on the Web");
    private static final String descriptionStr =
	I18nMgr.getString(gikp+ "description",
			  "Go to Ellarel Support and Services in web browser");

    /**
     * Create the Support and Services menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public SupportWebAction(Component owningComponent)
    {
	// S is the mnemonic key for the menu item.
	super(owningComponent, supportWebXXXStr, KeyEvent.VK_S);

	// The icon path is absolute, so it is found from a jar as well.
	final URL imgURL = 
	    this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/support_small.gif");

	setButtonIcon(new ImageIcon(imgURL));

	setToolTipText(supportWebStr);
	setDescriptionText(descriptionStr);
    }

    /**
     * Supplies the address the inherited web link behaviour opens; the resource file may override
     * the default.
     */
    public String getUrlStr()
    {
	return I18nMgr.getString(gikp+"url", "http://support.vendor.example");
    }
}
