/*
 * Builds the installer page that shows the collected settings: the page's top text above a white,
 * bordered, scrollable text area holding the middle text. The parts are stacked vertically with
 * glue between them. update() refreshes only the settings text after the base class reloads its
 * data, so the top area keeps what initialize() put in it. Navigation listeners go to the
 * inherited button panel.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class XIGShowSettingsPanel extends XIGPanel {

	// static fields
	private static final int TEXT_AREA_ROWS = 4;
	private static final int TEXT_AREA_COLUMNS = 60;
	private static final Color BACKGROUND = Color.white;
	private static final int LICENSE_ROWS = 40;
	private static final int LICENSE_COLUMNS = 70;

	// fields
	private XIGTextArea topTextArea;
	private XIGTextArea settingsTextArea;
	private XIGWorkPanel workPanel = new XIGWorkPanel();

	public XIGShowSettingsPanel(XIPanel panelData, XIGMainFrame mainFrame) {
		super(panelData, mainFrame);
		// Because this vertical BoxLayout is in place, BoxLayout ignores the BorderLayout position
		// arguments used in initialize(); the parts stack in the order they are added.
		workPanel.setLayout(new BoxLayout(workPanel, BoxLayout.Y_AXIS));
	}

	public void actionPerformed(ActionEvent event) { }

	public XIGButtonPanel getButtonPanel() {
		return buttonPanel;
	}

	public XIGWorkPanel getWorkPanel() {
		return workPanel;
	}

	public XIGBase initialize() {
		try {
			super.initialize();

			// Glue before, between and after the two text parts spreads any spare height among
			// those gaps.
			workPanel.add(Box.createGlue());

			// our main text
			topTextArea = new XIGTextArea(
				getFont(), topText, TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
			// The top area sits in a BorderLayout panel with no constraint, so it lands in CENTER
			// and fills that panel.
			Container topContainer = new JPanel(new BorderLayout(), true);
			topContainer.add(topTextArea);
			workPanel.add(topContainer, BorderLayout.NORTH);

			workPanel.add(Box.createGlue());

			// our settings text
			settingsTextArea = new XIGTextArea(
				getFont(), middleText, LICENSE_ROWS, LICENSE_COLUMNS);
			settingsTextArea.setBorder(TEXT_AREA_BORDER);
			settingsTextArea.setBackground(BACKGROUND);
			// The scroll pane lets a settings text longer than the visible area be read in full.
			JScrollPane settingsScrollPane = new JScrollPane(settingsTextArea);
			workPanel.add(settingsScrollPane, BorderLayout.CENTER);
			workPanel.add(Box.createGlue());
			
			return this;

		} catch (Exception e) {
			return handleException(this, e);
		}
	}

	public void setActionListeners(ActionListener al) {
		buttonPanel.setActionListeners(al);
	}

	public String toString() {
		StringBuffer str = new StringBuffer("PANEL: XILicenceAgreement {\n");
		String intentation = " ";

		str.append(new StringBuffer(intentation).append("TOP TEXT \"").append(
			topTextArea.getText()).append("\";\n").toString());			
		str.append(new StringBuffer(intentation).append("MIDDLE TEXT \"").append(
			settingsTextArea.getText()).append("\";\n").toString());

		return new String(str);
	}

	public void update() {
		super.updateData();

		settingsTextArea.setText(middleText);
	}

}
