package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.util.exception.InvalidProjectException;
import com.ellarel.encore.util.manager.ProjectManager;

/**
 * Menu action that updates every core of the current project to its latest version.
 */
public class UpdateToLatestAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.UpdateToLatestAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.UpdateToLatestAction.";

	/**
	 * These are looked up once, when the class loads.
	 */
	private static final String updateToLatestXXXStr = I18nMgr.getString(gikp + "updateToLatestXXX",
			"All to Latest");
	private static final String updateToLatestStr = I18nMgr.getString(gikp + "updateToLatest",
			"Update All Cores to Latest Version");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description",
			"Update all project cores to their latest versions");

	/**
	 * Creates a new UpdateToLatestAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public UpdateToLatestAction(java.awt.Component owningComponent) {
		// VK_A is the mnemonic of the "All to Latest" label.
		super(owningComponent, updateToLatestXXXStr, java.awt.event.KeyEvent.VK_A);
		setToolTipText(updateToLatestStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Updates the project cores to the latest versions.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(java.awt.event.ActionEvent e) {
		try {
			// Updates every core of the project in one call. Only InvalidProjectException is
			// caught here; any other exception propagates to the caller.
			ProjectManager.UpdateProjectCoresToLatest();
		} catch (InvalidProjectException ex) {
			// Only this fixed text is shown; the exception's own detail is dropped.
			MessageManager.displayMessage(mikp + "msgId0", 1,
					"Error in updating project");
		}
	}
}
