/*
 * Builds the Swing screen for a check-box list panel. The constructor takes the panel's piece
 * Vector and makes an empty work panel. initialize() then runs the base setup and lays out the top
 * text above a scrolling column of check boxes, one for each visible piece, in the Vector's order.
 * Each check box is also stored in the inherited componentVector. Button clicks go to whatever
 * listener setActionListeners hands on to the shared button panel.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGCheckBox;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.CheckBoxListXIPanel;
import com.ellarel.xinstaller.xipanel.CheckBoxPiece;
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
import javax.swing.JScrollPane;

/**
 * Shows the top text and one check box per visible CheckBoxPiece of a CheckBoxListXIPanel.
 */
public class XIGCheckBoxListPanel extends XIGPanel {

	private static final int TEXT_AREA_COLUMNS = 50;
	private static final int TEXT_AREA_ROWS = 4;
	private static final Insets COMPONENT_INSETS = new Insets(2, 8, 2, 4);
	private XIGWorkPanel workPanel;
	private Vector checkBoxPieceVector;

	public XIGCheckBoxListPanel(XIPanel panelData, XIGMainFrame mainFrame) {
		super(panelData, mainFrame);
		// The cast needs panelData to be a CheckBoxListXIPanel, or construction fails with a
		// ClassCastException. The Vector is the panel data's own, so initialize() later walks the
		// same pieces.
		this.checkBoxPieceVector = ((CheckBoxListXIPanel) panelData).getCheckBoxes();
		workPanel = new XIGWorkPanel();
	}

	/**
	 * Does nothing; navigation clicks reach the listener given to setActionListeners instead.
	 */
	public void actionPerformed(ActionEvent event) { }
	public XIGButtonPanel getButtonPanel() { return buttonPanel; }
	public XIGWorkPanel getWorkPanel() { return workPanel; }

	/**
	 * Any exception, including one from the base initialize(), goes to handleException, and its
	 * return value takes the place of this.
	 */
	public XIGBase initialize() {
		try {
			super.initialize();

			JComponent textArea = new XIGTextArea(
				getFont(), topText, TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
			textArea.setBorder(TEXT_AREA_BORDER);
			workPanel.add(textArea, BorderLayout.NORTH);

			// The same constraints object is reused for every check box.
			GridBagConstraints constraints = new GridBagConstraints();
			Container checkBoxList = new JPanel(new GridBagLayout(), true);
			workPanel.add(new JScrollPane(checkBoxList), BorderLayout.CENTER);

			constraints.weightx = 1.0;
			constraints.insets = COMPONENT_INSETS;
			constraints.anchor = GridBagConstraints.WEST;
			// REMAINDER ends the grid row after each box, so the boxes stack one per row; WEST and
			// weightx 1.0 keep them flush left while the column takes the spare width.
			constraints.gridwidth = GridBagConstraints.REMAINDER;
			ListIterator listIterator = checkBoxPieceVector.listIterator();
			while (listIterator.hasNext()) {
				CheckBoxPiece piece = (CheckBoxPiece) listIterator.next();
				// Visibility is tested only here, while building, so a piece hidden at this moment
				// gets no component at all.
				if (piece.isVisible()) {
					XIGCheckBox checkBox = new XIGCheckBox(piece, this);
					checkBox.setForeground(XIGEngine.TEXT_COLOR);
					checkBoxList.add(checkBox, constraints);
					componentVector.add(checkBox);
				}
			}
			return this;
		} catch (Exception e) {
			return handleException(this, e);
		}
	}

	public void setActionListeners(ActionListener al) {
		buttonPanel.setActionListeners(al);
	}

	public String toString() {
		return "PANEL: XIGCheckBoxListPanel {\n";
	}

	public void update() {
		super.updateData();
	}
}
