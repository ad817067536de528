package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.sim.dialog.Utilities;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/** 
 * This is a class creates a dialog with a checkbox option for 'Do not ask me 
 * again next time'.  
 */

public class DoNotAskAgainDialog extends OkCancelDialog {

    // gikp - resource key prefix for gui
	public static final String gikp = "gui.iputils.memory.editor.dialogs.DoNotAskAgainDialog.";
	// mikp - resource key prefix for messages.
	public static final String mikp = "gui.iputils.memory.editor.dialogs.DoNotAskAgainDialog.";

	public static final String guiTitle = I18nMgr.getString(gikp+"guiTitle", "Save As");
	public static final String guiDoNotAskMeAgainNextTime = I18nMgr.getString(gikp+"guiDoNotAskMeAgainNextTime", "Do not ask me again next time");

	/**
	 * Set by createGUI so a later call does not rebuild the content pane.
	 */
	protected boolean created = false;
	protected JCheckBox cbDoNotAsk;
	protected boolean donotAsk = false;
	
	/**
	 * Constructs a dialog with a checkbox as option.
	 * @param parent The parent dialog for this dialog.
	 * @param mainPanel The main panel to be placed in this dialog.
	 */
	public DoNotAskAgainDialog(Dialog parent, PopUpPanel mainPanel) {
		super(parent, mainPanel);
	}
	
	/**
	 * Constructs a dialog with a checkbox as option.
	 * @param parent The parent Frame for this dialog.
	 * @param mainPanel The main panel to be placed in this dialog.
	 */
	public DoNotAskAgainDialog(Frame parent, PopUpPanel mainPanel) {
		super(parent, mainPanel);
	}
	
	/**
	 * creates the GUI for this Dialog. The GUI is constructed with a bordered panel
	 * holding the mainPanel that was passed as a parameter, a separator and the
	 * standard Button panel containing the OK and Cancel buttons, followed by a new
	 * row for the Checkbox that has the option 'Do not ask me again next time'.
	 */
	public void createGUI() {
		// The checkbox is placed outside the bordered panel, on its own row beneath the buttons.
		if(created)
			return;
		
		int top = 8, left = 8, bottom = 5, right = 8;
		Container container = getContentPane();
		JPanel panel = new JPanel(new GridBagLayout());
		container.setLayout(new GridBagLayout());
		
		Utilities.constrain(container, panel, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 0.0, 6, left, bottom, right); 
		Utilities.constrain(container, getDontAskCb(), 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 3, left, bottom, right);
		
		Utilities.constrain(panel, getMainPanel(), 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, top, left, bottom, right);	
		Utilities.constrain(panel, new JSeparator(), 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 3, left, bottom, right);
		Utilities.constrain(panel, createButtonsPanel(), 0, 2, 1, 1, GridBagConstraints.NONE ,GridBagConstraints.CENTER, 1.0, 0.0, 3, left, bottom, right);
		Utilities.addTitledBorder(panel, null);

		// Called last, after all the panel fields exist.
		addKeyListenerToPanelFields();
		created = true;
	}
	
	/**
	 * This function is to return whether the user would like to avoid any future 
	 * occurences of this dialog.
	 * @return a boolean which <code>true</code>if <em>Do not ask again next time</em> is
	 * selected; <code> false</code> otherwise.
	 */
	public boolean dontAskAgain() {
		return donotAsk;
	}
	
	protected JCheckBox getDontAskCb() {
		// The listener is added on every call, not only when the box is first created. Each call
		// adds another listener, and each one sets donotAsk to the checkbox state.
		if (cbDoNotAsk == null)
			cbDoNotAsk = new JCheckBox(guiDoNotAskMeAgainNextTime);
		cbDoNotAsk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// donotAsk follows the checkbox state and is returned by dontAskAgain whether the
				// dialog ends with OK or Cancel.
				if (DoNotAskAgainDialog.this.cbDoNotAsk.isSelected())
					DoNotAskAgainDialog.this.donotAsk = true;
				else
					DoNotAskAgainDialog.this.donotAsk = false;
			}
		});
		
		return cbDoNotAsk;
	}
	
}
