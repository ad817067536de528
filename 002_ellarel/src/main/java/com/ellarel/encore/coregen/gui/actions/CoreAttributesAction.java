package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

/**
 * Menu action for showing a core's attributes; it currently shows only a notice.
 */
public class CoreAttributesAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.CoreAttributesAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.CoreAttributesAction.";

	private static final String coreAttributesXXXStr = I18nMgr.getString(gikp + "coreAttributesXXX",
			"Core Attributes...");
	private static final String coreAttributesStr = I18nMgr.getString(gikp + "coreAttributes",
			"Core Attributes");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description",
			"Display the selected core\'s attributes");

	/**
	 * Creates a new CoreAttributesAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public CoreAttributesAction(java.awt.Component owningComponent) {
		// VK_C is also used by several other actions in this package, so the mnemonic is unique
		// only if those are placed in different menus.
		super(owningComponent, coreAttributesXXXStr, java.awt.event.KeyEvent.VK_C);
		setToolTipText(coreAttributesStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Tells the user that core attributes are not available yet.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(java.awt.event.ActionEvent e) {
		// Level 2 matches the other informational popups in this package.
		MessageManager.popupMessage(mikp + "notImplemented", 2, "Core Attributes not implemented yet.");
	}
}
