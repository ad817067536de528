package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * Action that shows the Design Flow dialog and releases it once it returns.
 */
public class DesignFlowAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.DesignFlowAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.DesignFlowAction.";

	private static final String designFlowXXXStr = I18nMgr.getString(gikp + "designFlowXXX",
			"Design Flow...");
	private static final String designFlowStr = I18nMgr.getString(gikp + "designFlow", "Design Flow");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description",
			"Display the Design Flow dialog");

	/**
	 * Creates a new DesignFlowAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public DesignFlowAction(java.awt.Component owningComponent) {
		super(owningComponent, designFlowXXXStr, java.awt.event.KeyEvent.VK_D);
		setToolTipText(designFlowStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Shows the Design Flow dialog and disposes of it when it closes.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(java.awt.event.ActionEvent e) {
		java.awt.Frame owningFrame = javax.swing.JOptionPane
				.getFrameForComponent(getOwningComponent());
		com.ellarel.encore.coregen.gui.dialogs.DesignFlowDialog dialog = new com.ellarel.encore.coregen.gui.dialogs.DesignFlowDialog(
				owningFrame);
		// dispose runs right after show returns, so this relies on the dialog being modal; a
		// modeless dialog would be disposed as soon as it appeared.
		dialog.show();
		dialog.dispose();
	}

}
