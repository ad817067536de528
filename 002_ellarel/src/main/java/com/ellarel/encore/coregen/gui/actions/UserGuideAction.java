package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.manager.DisplayTools;
import com.ellarel.encore.util.manager.FileManager;
import com.ellarel.encore.util.manager.PropertyManager;

import java.io.File;

/**
 * Menu action that shows the user guide of the COREGen install in the viewer.
 */
public class UserGuideAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.UserGuideAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.UserGuideAction.";

	private static final String userGuideXXXStr = I18nMgr.getString(gikp + "userGuideXXX",
			"User Guide...");
	private static final String userGuideStr = I18nMgr.getString(gikp + "userGuide",
			"CORE Generator User Guide");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description",
			"Display the CORE Generator User Guide");

	/**
	 * Creates a new UserGuideAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public UserGuideAction(java.awt.Component owningComponent) {
		super(owningComponent, userGuideXXXStr, java.awt.event.KeyEvent.VK_U);
		setToolTipText(userGuideStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Shows the user guide, a file below the install directory, in the viewer.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(java.awt.event.ActionEvent e) {
		String guide = null;
		try {
			// The path is COREGenPath (default ".") joined with the relative guide name from the
			// GUI strings.
			guide = PropertyManager.getGlobalProperty("COREGenPath", ".")
					+ File.separator
					+ I18nMgr.getString(gikp + "file", "doc/coregen_ug.pdf");
		} catch (EncoreException ex) {
			// When the install path cannot be read, the action ends without any message.
			return;
		}
		// The relative name is written with '/', while File.separator may differ, so the whole
		// path is normalized before the existence check.
		guide = FileManager.replaceFileSeparator(guide);
		if (!FileManager.validateFileExistance(guide)) {
			// {0} is the full normalized path, which tells the user where the guide was looked
			// for.
			MessageManager.displayMessage(mikp + "msgId0", 1,
					"User guide {0} not found.", guide);
			return;
		}
		// The viewer is owned by the frame that contains the owning component.
		java.awt.Frame owningFrame = javax.swing.JOptionPane
				.getFrameForComponent(getOwningComponent());
		DisplayTools dt = new DisplayTools();
		dt.showViewer(owningFrame, guide);
	}
}
