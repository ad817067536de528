package com.ellarel.encore.coregen.gui.actions;

import javax.swing.ImageIcon;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.encore.util.manager.RegistrySearch;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.URL;

//===========================================================================
/**
 * Action to launch native web browser to Ellarel web page.
 *
 */
public class LaunchBrowserAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.LaunchBrowserAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.LaunchBrowserAction.";

    /**
     * Menu label; the ellipsis marks that the item leaves the application for a browser.
     */
    private static final String linkToEllarelWebXXXStr =
	I18nMgr.getString(gikp+"linkToEllarelWebXXX", 
			  "Link to Ellarel Web...");
    private static final String linkToEllarelWebStr =
	I18nMgr.getString(gikp+"linkToEllarelWeb",
			  "Link to Ellarel Web");
    private static final String descriptionStr =
	I18nMgr.getString(gikp+"description",
			  "Go to Ellarel in web browser");

    /**
     * Create the Link to Web menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public LaunchBrowserAction(Component owningComponent)
    {
	// L is the mnemonic key for the menu item.
	super(owningComponent, linkToEllarelWebXXXStr, KeyEvent.VK_L);

	final URL imgURL = 
	    this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/needIcon24x24.gif");

	setButtonIcon(new ImageIcon(imgURL));

	setToolTipText(linkToEllarelWebStr);
	setDescriptionText(descriptionStr);
    }

    public void doAction(ActionEvent ae)
    {
	Runtime r = Runtime.getRuntime();

	// The browser executable is looked up from the registry each time the action runs.
	RegistrySearch regSrch = new RegistrySearch();

	String br = regSrch.getBrowser();

	// The browser path and the URL are passed as one element each, so a path with spaces is not split.
	String url = "http://www.vendor.example/products/logicore/coregen";

	String[] brJump = { String.valueOf(br), url };

	try
	{
	    // The browser runs as a separate process; this call does not wait for it.
	    r.exec(brJump);
	}
	catch(IOException ex)
	{
	}

    }
}
