package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * Web link action for the Ellarel home page.
 */
public class EllarelHomePageAction extends WebLinkAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.EllarelHomePageAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.EllarelHomePageAction.";

	/**
	 * These are looked up once, when the class loads, so later changes to the strings do not reach
	 * these labels.
	 */
	private static final String ellarelHomePageXXXStr = I18nMgr.getString(gikp + "ellarelHomePageXXX", "Ellarel Home Page...");
	private static final String ellarelHomePageStr = I18nMgr.getString(gikp + "ellarelHomePage", "Browse to Ellarel Home Page on the Web");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description", "Go to the Ellarel Home Page in web browser");

	/**
	 * Creates a new EllarelHomePageAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public EllarelHomePageAction(java.awt.Component owningComponent) {
		// VK_E is the mnemonic of the "Ellarel Home Page..." label.
		super(owningComponent,
				ellarelHomePageXXXStr,
				java.awt.event.KeyEvent.VK_E);
		setToolTipText(ellarelHomePageStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Get the URL this action browses to.
	 * 
	 * @return        the URL as a string
	 */
	public String getUrlStr() {
		// Looked up on every call, unlike the labels, so the current string is always used.
		return I18nMgr.getString(gikp + "url", "http://www.ellarel.example");
	}
}
