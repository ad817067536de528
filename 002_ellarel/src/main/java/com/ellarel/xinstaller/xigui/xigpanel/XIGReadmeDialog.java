/*
 * Shows the description's middle text as a scrollable readme in a separate dialog over the main
 * frame, with an optional close button below it. initialize() builds the content panel once.
 * display() wraps that panel in a new non-modal JDialog on each call, and the close button
 * disposes the most recent one. The button appears only when the description lists a visible
 * button named "close", and update() keeps its enabled state in step with that button's data.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.XIButton;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.AbstractList;
import java.util.ListIterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class XIGReadmeDialog extends XIGDialog
		implements ActionListener {

	// static fields
	public static final String OK_BUTTON_NAME = "close";

	/**
	 * Fixed pixel size given to the dialog in display(); the text area's row and column hints do
	 * not set the window size.
	 */
	private static final int PANEL_WIDTH = 320;
	private static final int PANEL_HEIGHT = 600;

	private static final Color BACKGROUND = Color.white;
	
	private static final int README_ROWS = 80;
	private static final int README_COLUMNS = 40;

	// fields
	private XIGTextArea textArea;
	private JButton button;
	/**
	 * Built by initialize() and reused as the dialog content, so initialize() must run before
	 * display().
	 */
	private JPanel panel = new JPanel(new BorderLayout(), true);
	/**
	 * Only the dialog from the latest display() call is kept, and the close button disposes that
	 * one.
	 */
	private JDialog dialog;
	private XIButton buttonData;

	public XIGReadmeDialog(XIPanel panelData, XIGMainFrame mainFrame) {
		super(panelData, mainFrame);
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == button) {
			dialog.dispose();
		}
	}

	public void display(Component mainFrame) {
		// The component passed in must be a Frame or this cast fails. No modal flag is given, so
		// display() returns without waiting for the dialog to close.
		dialog = new JDialog((Frame) mainFrame, panelData.getTitle());
		dialog.getContentPane().add(panel);
		dialog.setSize(PANEL_WIDTH, PANEL_HEIGHT);
		dialog.show();
	}

	/**
	 * Returns a button for the first visible entry named exactly "close", or null when the list is
	 * null or has no such entry. On a match it also stores that entry in buttonData for later use
	 * by update().
	 */
	private JButton getButton() {
		XIButton xiButton;

		AbstractList buttons = panelData.getButtons();
		if (buttons == null) { 
			return null;
		}

		ListIterator listIterator = buttons.listIterator();
		while (listIterator.hasNext()) {
			xiButton = (XIButton) listIterator.next();
			if (xiButton.isVisible() &&
					xiButton.getName().equals(OK_BUTTON_NAME)) {
				JButton button = new JButton(xiButton.getLabel());
				button.setFont(getFont());
				button.setEnabled(xiButton.isEnabled());
				button.addActionListener(this);

				this.buttonData = xiButton;
				return button;
			}
		}
		return null;
	}

	public XIGBase initialize() {
		try {
			textArea = new XIGTextArea(
				getFont(), panelData.getMiddleText(), README_ROWS, README_COLUMNS);
			JScrollPane readmeScrollPane = new JScrollPane(textArea);
			panel.add(readmeScrollPane, BorderLayout.CENTER);

			// With a null button the dialog gets no south row and can only be closed from its
			// window controls.
			button = getButton();
			if (button != null) {
				Container container = new JPanel(true);
				container.add(button);
				panel.add(container, BorderLayout.SOUTH);
			}

			return this;
		} catch (Exception e) {
			return handleException(this, e);
		}
	}

	// This dialog takes no ActionListeners
	public void setActionListeners(ActionListener al) { }

	public String toString() {
		StringBuffer str = new StringBuffer("PANEL: XIReadmeDialog {\n");
		String intentation = " ";

		str.append(new StringBuffer(intentation).append("MIDDLE TEXT \"").append(
				textArea.getText()).append("\";\n").toString());			
		str.append(new StringBuffer(intentation).append("button \"").append(
				button.toString()).append("\";\n").toString());

		return new String(str);
	}

	public void update() {
		super.updateData();

		// The text is reloaded from the description after the base refresh, so edits to the middle
		// text show up on the next update.
		textArea.setText(panelData.getMiddleText());
		// When no close button was found, button and buttonData both stay null.
		if (button != null) {
			button.setEnabled(buttonData.isEnabled());
		}
	}
}
