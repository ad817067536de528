package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.encore.util.manager.DisplayTools;

/**
 * Action that shows a web page in the browser; subclasses give the page.
 */
public abstract class WebLinkAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.WebLinkAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.WebLinkAction.";

	/**
	 * Creates a new WebLinkAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 * @param name
	 *            The name of this action.
	 * @param mnemonic
	 *            The mnemonic code associated with this action.
	 */
	public WebLinkAction(java.awt.Component owningComponent, String name, int mnemonic) {
		super(owningComponent, name, mnemonic);
	}

	/**
	 * Get the URL this action browses to.
	 * 
	 * @return        the URL as a string
	 */
	public abstract String getUrlStr();

	/**
	 * Shows the page of getUrlStr in the browser.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(java.awt.event.ActionEvent e) {
		// getFrameForComponent falls back to the shared root frame when the component has no Frame
		// ancestor.
		java.awt.Frame owningFrame = javax.swing.JOptionPane
				.getFrameForComponent(getOwningComponent());
		DisplayTools dt = new DisplayTools();
		// getUrlStr is called on every action, so a subclass may return a different URL each time.
		dt.showBrowser(owningFrame, getUrlStr());
	}
}
