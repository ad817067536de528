/*
 * Builds the installer page that offers a choice from a list: a text area holding the page's top
 * text, above a grid with one radio button for each visible piece in the description. All the
 * buttons join a single XIGRadioButtonGroup bound to this panel. They are also collected in
 * componentVector, so update() can refresh each one after the base class reloads the panel data.
 * Navigation listeners go to the inherited button panel.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGActionHandler;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGRadioButton;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGRadioButtonGroup;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.RadioButtonListXIPanel;
import com.ellarel.xinstaller.xipanel.RadioButtonPiece;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class XIGRadioButtonListPanel extends XIGPanel {

	// fields
	private static final int TEXT_AREA_COLUMNS = 50;
	private static final int TEXT_AREA_ROWS = 4;
	private static final Insets MAIN_PANEL_INSETS = new Insets(8, 8, 8, 8);
	private static final Insets COMPONENT_INSETS = new Insets(8, 8, 4, 4);
	private XIGWorkPanel workPanel;
	/**
	 * Pieces taken from the description once, in the constructor; initialize() walks them in list
	 * order.
	 */
	private Vector radioButtonPieceVector;
	/**
	 * Holds only the buttons actually created, one per visible piece, so update() never touches
	 * hidden pieces.
	 */
	private Vector componentVector;

	// constructor
	public XIGRadioButtonListPanel(XIPanel panelData, XIGMainFrame mainFrame) {
		super(panelData, mainFrame);
		// This cast assumes a RadioButtonListXIPanel; any other description throws
		// ClassCastException, which the factory reports as an unknown panel.
		this.radioButtonPieceVector = 
			((RadioButtonListXIPanel) panelData).getRadioButtons();
		componentVector = new Vector();
		workPanel = new XIGWorkPanel();
	}

	/**
	 * Clicks are not handled here; navigation events reach the listener given to
	 * setActionListeners.
	 */
	public void actionPerformed(ActionEvent event){ }
	public XIGButtonPanel getButtonPanel() { return buttonPanel; }
	public XIGWorkPanel getWorkPanel() { return workPanel; }

	public XIGBase initialize() {
		try {
			// The base-class setup runs before any page content is added to the work panel.
			super.initialize();

			// our main text
			JComponent textArea = new XIGTextArea(
				getFont(), topText, TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
			textArea.setBorder(TEXT_AREA_BORDER);
			workPanel.add(textArea, BorderLayout.NORTH);

			// our components
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.insets = MAIN_PANEL_INSETS;
			Container componentList =
				new JPanel(new GridBagLayout(), true);
			workPanel.add(componentList, BorderLayout.CENTER);
			ListIterator listIterator = radioButtonPieceVector.listIterator();

			XIGRadioButtonGroup group = new XIGRadioButtonGroup(this);

			// weightx 1.0 lets each row take the spare width, and together with anchor WEST this
			// keeps the buttons flush left.
			constraints.weightx = 1.0;
			constraints.insets = COMPONENT_INSETS;
			while (listIterator.hasNext()) {
				RadioButtonPiece checkBoxPiece = 
					(RadioButtonPiece) listIterator.next();
				// A hidden piece gets no button at all, rather than a disabled one.
				if (checkBoxPiece.isVisible()) {
					// constraints
					constraints.anchor = GridBagConstraints.WEST;
					// REMAINDER ends the grid row after each button, so the buttons stack one per
					// row in piece order.
					constraints.gridwidth = GridBagConstraints.REMAINDER;

					// XIGRadioButton
					XIGRadioButton componentCheckBox = 
						new XIGRadioButton(checkBoxPiece, this);
					componentCheckBox.setForeground(XIGEngine.TEXT_COLOR);
					componentList.add(componentCheckBox, constraints);
					group.add(componentCheckBox);
					componentVector.add(componentCheckBox);
				}
			}
			return this;
		} catch (Exception e) {
			// Any failure during building is handed to handleException, and its result is returned
			// in place of this.
			return handleException(this, e);
		}
	}

	public void setActionListeners(ActionListener al) {
		buttonPanel.setActionListeners(al);
	}

	public String toString() {
		StringBuffer str = new StringBuffer("PANEL: XIGRadioButtonListPanel {\n");
		String intentation = " ";

		return new String(str);
	}

	public void update() {
		// The base data is refreshed first, then each created button runs its own update().
		super.updateData();

		ListIterator iterator = componentVector.listIterator();
		while (iterator.hasNext()) {
			XIGActionHandler component = (XIGActionHandler) iterator.next();
			component.update();
		}
	}
}
