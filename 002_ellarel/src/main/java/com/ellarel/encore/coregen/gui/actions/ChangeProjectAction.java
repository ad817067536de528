package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.event.ActionEvent;

/**
 * Menu action for switching projects; the icon is loaded relative to this class's package when it
 * is constructed.
 */
public class ChangeProjectAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.ChangeProjectAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.ChangeProjectAction.";

	private static final String changeProjectXXXStr = I18nMgr.getString(gikp + "changeProjectXXX",
			"Change Project...");
	private static final String changeProjectStr = I18nMgr.getString(gikp + "changeProject",
			"Change Project");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description",
			"Change to a different project");

	/**
	 * Creates a new ChangeProjectAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public ChangeProjectAction(java.awt.Component owningComponent) {
		super(owningComponent, changeProjectXXXStr, java.awt.event.KeyEvent.VK_C);
		// The path is absolute, as in the other actions, so it is found from a jar as well; if the
		// image is absent, getResource returns null and the action is left without a button icon.
		java.net.URL url = this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/needIcon24x24.gif");
		if (url != null) {
			setButtonIcon(new javax.swing.ImageIcon(url));
		}
		setToolTipText(changeProjectStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Tells the user that changing the project is not available yet.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(ActionEvent e) {
		// The dialog is parented to the owning component, so it centres over that window rather
		// than over the screen.
		javax.swing.JOptionPane.showMessageDialog(getOwningComponent(),
				"Change Project dialog not yet implemented", "Change Project",
				javax.swing.JOptionPane.INFORMATION_MESSAGE);
	}
}
