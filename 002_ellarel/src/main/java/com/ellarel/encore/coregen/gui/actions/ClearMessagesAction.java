package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

/**
 * Menu action for clearing the message panel; it currently shows only a notice, through the
 * message manager.
 */
public class ClearMessagesAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.ClearMessagesAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.ClearMessagesAction.";

	private static final String clearMessagesXXXStr = I18nMgr.getString(gikp + "clearMessagesXXX",
			"Clear Messages...");
	private static final String clearMessagesStr = I18nMgr.getString(gikp + "clearMessages",
			"Clear Messages");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description",
			"Clear all messages from the message panel");

	/**
	 * Creates a new ClearMessagesAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public ClearMessagesAction(java.awt.Component owningComponent) {
		// VK_M is used because the other actions in this package take A, C, D and L as their
		// mnemonics.
		super(owningComponent, clearMessagesXXXStr, java.awt.event.KeyEvent.VK_M);
		setToolTipText(clearMessagesStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Tells the user that clearing messages is not available yet.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(java.awt.event.ActionEvent e) {
		// Level 2 is the same severity AboutCoregenAction uses for its informational popup.
		MessageManager.popupMessage(mikp + "notImplemented", 2, "Clear Messages not implemented yet.");
	}
}
