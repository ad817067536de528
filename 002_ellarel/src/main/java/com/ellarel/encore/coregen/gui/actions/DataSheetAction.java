/*
 * Shows the selected core's data sheet when the action fires, which CoregenAction.actionPerformed
 * does by calling doAction with the wait cursor set on the owning frame. The selected core comes
 * from Coregen.getIPCore and is asked for the file filed under the "spec" property. That file's
 * absolute path goes through FileManager.replaceFileSeparator and then opens in a DisplayTools
 * viewer owned by the action's frame.
 */
package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.manager.DisplayTools;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

public class DataSheetAction extends CoregenAction {
	/** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.DataSheetAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.DataSheetAction.";

	private static final String dataSheetXXXStr = I18nMgr.getString(gikp + "dataSheetXXX",
			"Data Sheet...");
	private static final String dataSheetStr = I18nMgr.getString(gikp + "dataSheet", "Data Sheet");
	private static final String descriptionStr = I18nMgr.getString(gikp + "description",
			"Display the data sheet for the selected core");

	/**
	 * Creates a new DataSheetAction object.
	 * 
	 * @param owningComponent
	 *            The owning component.
	 */
	public DataSheetAction(java.awt.Component owningComponent) {
		super(owningComponent, dataSheetXXXStr, java.awt.event.KeyEvent.VK_D);
		java.net.URL url = this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/dataSheet_small.gif");
		setButtonIcon(new javax.swing.ImageIcon(url));
		setToolTipText(dataSheetStr);
		setDescriptionText(descriptionStr);
	}

	/**
	 * Shows the data sheet of the selected core in a viewer.
	 * 
	 * @param e
	 *            The action event.
	 * @see #actionPerformed
	 */
	public void doAction(ActionEvent e) {
		// With no core selected the action does nothing and shows no message.
		IPCore ipCore = Coregen.getIPCore();
		if (ipCore == null) {
			return;
		}
		String catname = "spec";
		String filePath = null;
		String fName = null;
		try {
			// The "spec" property of the core names the data sheet file; a lookup failure ends in
			// one of the two catch blocks below.
			File dirObj = ipCore.getFileObjByProperty(catname);
			filePath = dirObj.getAbsolutePath();
		} catch (EncoreException encEx) {
			// Encore and I/O failures use separate message keys, and each returns before any
			// viewer is opened.
			MessageManager.displayMessage(mikp + "msgId2",
					1,
					"Error in accessing data sheets.");
			return;
		} catch (IOException ioEx) {
			MessageManager.displayMessage(mikp + "msgId3",
					1,
					"Error accessing data sheets in core.");
			return;
		}
		fName = com.ellarel.encore.util.manager.FileManager
				.replaceFileSeparator(filePath);
		// JOptionPane falls back to its shared root frame when the owning component has no frame,
		// so the viewer always gets a parent.
		Frame owningFrame = javax.swing.JOptionPane
				.getFrameForComponent(getOwningComponent());
		DisplayTools dt = new DisplayTools();
		dt.showViewer(owningFrame, fName);
	}
}
