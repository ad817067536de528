/*
 * A modal dialog over the main frame for choosing components from a description's check-box
 * pieces. It shows the top text, a table of component check boxes sized to about four rows, a
 * scrollable area with the selected component's long description, and a centred Continue button
 * that hides the dialog. initialize() must be called once after construction to build all of this,
 * and it throws when the description lists no button named "continue". Both a table mouse listener
 * and a selection listener copy the selected component's long description into the bottom area.
 * update() resets the top and bottom text from the description.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGComponentCheckBox;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGComponentTable;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGComponentTableModel;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xipanel.CheckBoxPiece;
import com.ellarel.xinstaller.xipanel.ComponentListXIPanel;
import com.ellarel.xinstaller.xipanel.XIButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public class XIGSubpanel extends JDialog implements ActionListener {

	// static fields
	private static final int TOP_TEXT_AREA_ROWS = 3;
	private static final int BOTTOM_TEXT_AREA_ROWS = 4;
	private static final int TEXT_AREA_COLUMNS = 30;
	private static final Insets TEXT_BORDER = new Insets(4, 4, 4, 4);
	/**
	 * Only the width is used, as the width of the table's scroll pane; the height is computed from
	 * the row height.
	 */
	private static final Dimension SCROLL_SIZE = new Dimension(325, 65);
	private static final int DIALOG_WIDTH = 400;
	private static final int DIALOG_HEIGHT = 225;

	private static final int PANEL_WIDTH = 340;
	private static final int PANEL_HEIGHT = 257;

	private static final Color BACKGROUND = Color.white;

	/**
	 * Number of table rows the scroll pane is sized to show; initialize() adds a 15% allowance to
	 * this.
	 */
	private static final double ROWS_TO_SHOW = 4.0;

	private static final String CONTINUE_BUTTON_NAME = "continue";

	// fields
	private Vector checkBoxPieceVector;
	private XIGTextArea topTextArea;
	XIGTextArea bottomTextArea; // package scope due to inner class access.
	private AbstractTableModel tableModel;
	/**
	 * Check boxes created in initialize() in piece order. The table model reads from this vector,
	 * and its first entry supplies the initial bottom text.
	 */
	private Vector componentCheckBoxVector;
	private JButton continueButton;
	private ComponentListXIPanel panelData;
	XIGComponentTable componentTable; // package scope due to inner class access.
	private XIGMainFrame mainFrame;

	public XIGSubpanel(XIGMainFrame mainFrame, ComponentListXIPanel panelData) {
		// The second argument makes the dialog modal, so showing it blocks input to the main frame
		// until it is hidden.
		super(mainFrame, true);
		this.mainFrame = mainFrame;
		setLocationRelativeTo(mainFrame);
		this.panelData = panelData;
		setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
		this.checkBoxPieceVector = panelData.getCheckBoxes();
		this.componentCheckBoxVector = new Vector();
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == continueButton) {
			// The dialog is hidden rather than disposed, which keeps it and its check-box state so
			// it can be shown again.
			this.setVisible(false);
		}
	}

	private void handleMouseEvents() {
		componentTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent event) {
				// This fires on single clicks, so clicking a row that is already selected still
				// shows its description even though the selection does not change.
				if (event.getClickCount() == 1) {
					XIGComponentCheckBox component = 
						componentTable.getSelected();
					if (component != null) {
						bottomTextArea.setText(component.getLongDescription());
						// The caret moves to 0 so the area scrolls to the start of the new text
						// instead of keeping the old position.
						bottomTextArea.setCaretPosition(0);
						invalidate();
					}
				}
			}
		});
	}

	public boolean initialize() throws XIGException {
		// main panel
		Box box = new Box(BoxLayout.Y_AXIS);
		box.setSize(PANEL_WIDTH, PANEL_HEIGHT); 
		getContentPane().add(box);

		// our main text
		Container topRow = new Box(BoxLayout.X_AXIS);
		topTextArea = new XIGTextArea(
			getFont(), panelData.getTopText(), TOP_TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
		topTextArea.setBorder(new EmptyBorder(TEXT_BORDER));
		topTextArea.setAlignmentX(Component.CENTER_ALIGNMENT);
		topRow.add(topTextArea);
		box.add(topRow);
	
		// our components
		Container componentList = new JPanel(true);
		// Every piece gets a check box here; piece visibility is not checked.
		Enumeration enumeration = checkBoxPieceVector.elements();

		while (enumeration.hasMoreElements()) {
			CheckBoxPiece checkBoxPiece = 
				(CheckBoxPiece) enumeration.nextElement();
			XIGComponentCheckBox componentCheckBox =
				new XIGComponentCheckBox(checkBoxPiece);
			componentCheckBoxVector.add(componentCheckBox);
		}
		
		tableModel = new XIGComponentTableModel(componentCheckBoxVector);
		componentTable = new XIGComponentTable(tableModel);
		componentTable.setFont(mainFrame.getFont());
		// The mouse listener is attached to componentTable, so this call must follow the table's
		// creation.
		handleMouseEvents();

		JComponent scrollPane = componentTable.getScrollPane();
		double rowHeight = componentTable.getRowHeight();
		// For example, a 16-pixel row height gives (int)(16 × 4.0 × 1.15) = 73 pixels of height at
		// the fixed width of 325. Using this as both maximum and preferred size stops the box
		// layout from stretching the table.
		Dimension preferred = 
			new Dimension(SCROLL_SIZE.width, (int) (rowHeight * ROWS_TO_SHOW * 1.15));
		scrollPane.setMaximumSize(preferred);
		scrollPane.setPreferredSize(preferred);

		componentList.add(componentTable.getScrollPane());
		Container tableRow = new Box(BoxLayout.X_AXIS);
		tableRow.add(componentList);
		box.add(tableRow);

		// The selection listener also covers selection changes made with the keyboard, which the
		// mouse listener misses.
		componentTable.getSelectionModel().addListSelectionListener(
			new ComponentListSelectionListener());
	
		// the panel at the bottom
		bottomTextArea = new XIGTextArea(
			getFont(), panelData.getBottomText(), BOTTOM_TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
		JScrollPane bottomScrollPane = new JScrollPane(
			bottomTextArea,
			ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		bottomTextArea.setAlignmentX(Component.LEFT_ALIGNMENT);
		bottomTextArea.setBorder(new EmptyBorder(TEXT_BORDER));
		bottomScrollPane.setViewportBorder(new EmptyBorder(TEXT_BORDER));
		tableRow.add(Box.createHorizontalGlue());
		// With no pieces, the bottom area keeps the description's bottom text; otherwise the first
		// component's long description replaces it.
		if (componentCheckBoxVector.size() > 0) {
			XIGComponentCheckBox component = 
				(XIGComponentCheckBox) componentCheckBoxVector.get(0);
			bottomTextArea.setText(component.getLongDescription());
			bottomTextArea.setCaretPosition(0);
		}
		Container bottomRow = new Box(BoxLayout.X_AXIS);
		bottomRow.add(bottomScrollPane);
		box.add(bottomRow);

		// our button
		String continueButtonLabel = null;
		// Names are compared case-sensitively, and if several buttons are named "continue", the
		// last one's label is used.
		Enumeration buttons = panelData.getButtons().elements();
		while (buttons.hasMoreElements()) {
			XIButton xiButton = (XIButton) buttons.nextElement();
			String name = xiButton.getName();
			if (name.equals(CONTINUE_BUTTON_NAME)) {
				continueButtonLabel = xiButton.getLabel();
			}
		}

		if (continueButtonLabel == null) {
			// Without a label no Continue button can be built, so initialization stops before the
			// button row is added.
			throw new XIGException("Couldn't find label for Continue button");
		}

		continueButton = new JButton(continueButtonLabel);
		continueButton.setFont(mainFrame.getFont());
		continueButton.addActionListener(this);

		// add our button row
		Container buttonRow = new Box(BoxLayout.X_AXIS);
		buttonRow.add(Box.createHorizontalGlue());
		Container container = new JPanel();
		container.add(continueButton);
		buttonRow.add(container);
		buttonRow.add(Box.createHorizontalGlue());
		box.add(buttonRow);

		// pack() sizes the dialog to its contents, replacing the size set in the constructor.
		pack();

		return true;
	}

	public String toString() {
		StringBuffer str = new StringBuffer("PANEL: XILicenceAgreement {\n");
		String intentation = " ";

		str.append(new StringBuffer(intentation).append("TOP TEXT \"").append(
			topTextArea.getText()).append("\";\n").toString());			

		return new String(str);
	}

	public void update() {
		// The bottom area goes back to the description's bottom text, which replaces any component
		// description shown there.
		topTextArea.setText(panelData.getTopText());
		bottomTextArea.setText(panelData.getBottomText());
		bottomTextArea.setCaretPosition(0);
	}

	/**
	 * An inner class so it can reach componentTable and bottomTextArea; it updates the bottom text
	 * the same way the mouse listener does.
	 */
	class ComponentListSelectionListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent event) {
			XIGComponentCheckBox component = 
				componentTable.getSelected();
			if (component != null) {
				bottomTextArea.setText(component.getLongDescription());
				bottomTextArea.setCaretPosition(0);
				invalidate();
			}
		}
	}

}
