package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * Web link action; the base class opens whatever getUrlStr returns.
 */
public class CoreLinxWebAction extends WebLinkAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.CoreLinxWebAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.CoreLinxWebAction.";

	private static final String coreLinxWebXXXStr = I18nMgr.getString(gikp + "coreLinxWebXXX", "CoreLINX...");
	private static final String coreLinxWebStr = I18nMgr.getString(gikp + "coreLinxWeb", "Browse to CoreLINX on the Web");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description", "Go to CoreLINX in web browser");

	/**
	 * Creates a new CoreLinxWebAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public CoreLinxWebAction(java.awt.Component owningComponent) {
		super(owningComponent,
				coreLinxWebXXXStr,
				java.awt.event.KeyEvent.VK_L);
		// The path is absolute, so it is found from a jar as well; a missing image gives a null URL
		// passed to ImageIcon.
		java.net.URL url = this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/bulb16.gif");
		setButtonIcon(new javax.swing.ImageIcon(url));
		setToolTipText(coreLinxWebStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Get the URL this action browses to.
	 * 
	 * @return        the URL as a string
	 */
	public String getUrlStr() {
		// The URL is read on each call, so a localized "url" entry overrides the built-in default.
		return I18nMgr.getString(gikp + "url", "http://www.acmelogic.example/products/logicore/coregen/corelinx.htm");
	}
}
