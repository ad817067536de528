package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * Web link action for the home page; the base class opens the URL returned below.
 */
public class CoregenHomePageWebAction extends WebLinkAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.CoregenHomePageWebAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.CoregenHomePageWebAction.";

	private static final String coregenHomePageWebXXXStr = I18nMgr.getString(gikp + "coregenHomePageWebXXX", "CORE Generator Home Page...");
	private static final String coregenHomePageWebStr = I18nMgr.getString(gikp + "coregenHomePageWeb", "Browse to CORE Generator Home Page on the Web");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description", "Go to the CORE Generator Home Page in web browser");

	/**
	 * Creates a new CoregenHomePageWebAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public CoregenHomePageWebAction(java.awt.Component owningComponent) {
		// VK_C is shared with several other actions in this package, so the mnemonic is distinct
		// only within a single menu.
		super(owningComponent,
				coregenHomePageWebXXXStr,
				java.awt.event.KeyEvent.VK_C);
		setToolTipText(coregenHomePageWebStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Get the URL this action browses to.
	 * 
	 * @return        the URL as a string
	 */
	public String getUrlStr() {
		// Looked up on each call, so a localized "url" entry replaces the built-in default.
		return I18nMgr.getString(gikp + "url", "http://www.acmelogic.example/products/logicore/coregen/index.htm");
	}
}
