package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.encore.coregen.gui.dialogs.ProjectUpdateDialog;

/**
 * Menu action that opens the project update dialog, parented to the frame of the owning component.
 */
public class CustomUpdateAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.CustomUpdateAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.CustomUpdateAction.";

	private static final String customUpdateXXXStr = I18nMgr.getString(gikp + "customUpdateXXX",
			"Custom...");
	private static final String customUpdateStr = I18nMgr.getString(gikp + "customUpdate",
			"Custom Update of Cores");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description",
			"Display dialog to perform custom update of project cores");

	/**
	 * Creates a new CustomUpdateAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public CustomUpdateAction(java.awt.Component owningComponent) {
		super(owningComponent, customUpdateXXXStr, java.awt.event.KeyEvent.VK_C);
		setToolTipText(customUpdateStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Shows the project update dialog.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(java.awt.event.ActionEvent e) {
		// getFrameForComponent falls back to a shared root frame when there is no real owning
		// frame, so the dialog always has a parent.
		java.awt.Frame owningFrame = javax.swing.JOptionPane
				.getFrameForComponent(getOwningComponent());
		ProjectUpdateDialog dialog = new ProjectUpdateDialog(owningFrame);
		dialog.pack();
		// Whether show blocks depends on the dialog's modality; the dialog is not disposed here.
		dialog.show();
	}
}
