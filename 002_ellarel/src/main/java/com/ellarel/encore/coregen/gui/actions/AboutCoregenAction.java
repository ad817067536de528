package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.main.Coregen;

public class AboutCoregenAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.AboutCoregenAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.AboutCoregenAction.";

	/**
	 * The trailing dots in the menu label mark that choosing it opens a dialog; the plain form
	 * below serves as the tooltip.
	 */
	private static final String aboutCoregenXXXStr = I18nMgr.getString(gikp + "aboutCoregenXXX",
			"About Coregen...");
	private static final String aboutCoregenStr = I18nMgr.getString(gikp + "aboutCoregen", "About Coregen");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description",
			"Display dialog describing Coregen");

	/**
	 * Creates a new AboutCoregenAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public AboutCoregenAction(java.awt.Component owningComponent) {
		// VK_A is the mnemonic key, stored by CoregenAction so that hasMnemonic reports true.
		super(owningComponent, aboutCoregenXXXStr, java.awt.event.KeyEvent.VK_A);
		setToolTipText(aboutCoregenStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Shows the version and copyright notice.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(java.awt.event.ActionEvent e) {
		// The version string fills placeholder {0}; the default text applies only when no
		// localized message exists for this key.
		MessageManager.popupMessage(mikp + "copyright", 2,
				"{0}  Copyright 1999  Acme Logic, Inc.  All rights reserved.", Coregen.getVersionString());
	}
}
