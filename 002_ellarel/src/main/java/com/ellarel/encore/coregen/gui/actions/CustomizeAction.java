package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.library.IPCore;

/**
 * Action that starts customization of the core selected in Coregen, after checking that the core
 * supports the project's family.
 */
public class CustomizeAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.CustomizeAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.CustomizeAction.";

	private static final String customizeXXXStr = I18nMgr.getString(gikp + "customizeXXX", "Customize...");
	private static final String customizeStr = I18nMgr.getString(gikp + "customize", "Customize");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description", "Display the customization dialog for the selected core");

	/**
	 * Creates a new CustomizeAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public CustomizeAction(java.awt.Component owningComponent) {
		super(owningComponent, customizeXXXStr, java.awt.event.KeyEvent.VK_C);
		java.net.URL url = this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/customize_small.gif");
		setButtonIcon(new javax.swing.ImageIcon(url));
		setToolTipText(customizeStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Launches customization of the selected core, if it supports the
	 * project's target family.
	 */
	public void customize()
	{

		// Doing nothing when no core is selected keeps the action silent, with no popup shown.
		IPCore ipCore = Coregen.getIPCore();
		if (ipCore == null) {
			return;
		}

		// first check to see if the selected core supports the target architecture.


		String propertyName = "EllarelFamily";
		// An empty default is kept if the property lookup throws; in that case the support check
		// receives the empty string.
		String targetArch = "";

		try {
			// Any failure while reading the property is swallowed, so the check below still runs.
			targetArch = com.ellarel.encore.util.manager.PropertyManager.getProjectProperty(propertyName, "");
		} catch (Exception e) {
			// do nothing.
		}

		if (ipCore.supportsArchitecture(targetArch)) {
			EncoreEvent launchEvent = new EncoreEvent(this, "LAUNCH");

			try {
				MessageManager.debugMsg("Gui table: LAUNCH");
				// The command listener receives a LAUNCH event; any EncoreException it throws is
				// ignored, so the user sees no error.
				Coregen.getCommandListener().executeCommand(launchEvent);
			} catch (com.ellarel.encore.encore.exception.EncoreException e) {
				// Ignored.
			}

		} else {
			// Underscores are turned into spaces only for display in the message below.
			String coreName = ipCore.getValue("module").replace('_', ' ');
			// Level 1 is the same level DataSheetAction uses for its access errors.
			MessageManager.popupMessage(mikp + "targArchNotSupp", 1, "Selected core <{0}> does not support the target architecture <{1}>", coreName, targetArch);
			return;
		}
	}

	/**
	 * Customizes the selected core.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(java.awt.event.ActionEvent e) {
		customize();
	}
}
