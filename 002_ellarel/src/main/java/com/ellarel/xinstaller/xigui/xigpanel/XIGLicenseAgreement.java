/*
 * Shows a license agreement page with introductory text, the license in a scroll pane, closing
 * text and an agreement check box, stacked vertically. The constructor takes the CheckBoxPiece
 * from the LicenseAgreementXIPanel. After the base class builds its buttons, initialize refuses to
 * continue without that piece, then creates the widgets from the texts the base class copied.
 * update refreshes the base data and then the check box.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGCheckBox;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xipanel.CheckBoxPiece;
import com.ellarel.xinstaller.xipanel.LicenseAgreementXIPanel;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;


public class XIGLicenseAgreement extends XIGPanel {

  /**
   * The short text areas above and below are 4 rows of 60 columns; the license itself is 40 rows
   * of 70 columns.
   */
  private static final int TEXT_AREA_ROWS = 4;
  private static final int TEXT_AREA_COLUMNS = 60;

  private static final Color BACKGROUND = Color.white;

  private static final int LICENSE_ROWS = 40;
  private static final int LICENSE_COLUMNS = 70;

  private static final int SPACER = 20;


  private XIGTextArea topTextArea;
  private XIGTextArea licenseTextArea;
  private XIGTextArea bottomTextArea;
  private CheckBoxPiece agreementCheckBoxPiece;

  private XIGWorkPanel workPanel = new XIGWorkPanel();

  private XIGCheckBox checkBox;


  public XIGLicenseAgreement(XIPanel licenseAgreementPanel,
                             XIGMainFrame mainFrame) {
    super(licenseAgreementPanel, mainFrame);

    // A Y-axis BoxLayout stacks the work panel's items in the order initialize adds them.
    workPanel.setLayout(new BoxLayout(workPanel, BoxLayout.Y_AXIS));

    workPanel.setPreferredSize(new Dimension(470, 257));

    // The cast requires the panel data to be a LicenseAgreementXIPanel; a null check box is not
    // caught here but later, in initialize.
    agreementCheckBoxPiece =
            ((LicenseAgreementXIPanel) licenseAgreementPanel).getCheckBox();
  }


  /**
   * Left empty, so action events sent to this panel cause nothing.
   */
  public void actionPerformed(ActionEvent ev) {
  }


  public XIGButtonPanel getButtonPanel() {
    return buttonPanel;
  }


  public XIGWorkPanel getWorkPanel() {
    return workPanel;
  }


  public XIGBase initialize() {
    try {
      super.initialize();

      // A null check box raises an XIGException, which the catch passes to handleException like
      // any other failure.
      if (agreementCheckBoxPiece == null) {
        throw new XIGException(
                "null CheckBoxPiece found in XIGLicenseAgreement");
      }

      workPanel.add(Box.createGlue());

      topTextArea = new XIGTextArea(getFont(), topText, TEXT_AREA_ROWS,
                                      TEXT_AREA_COLUMNS);
      topTextArea.setBorder(TEXT_AREA_BORDER);

      Container topRow = new JPanel(new BorderLayout(), true);
      topRow.add(topTextArea);

      // The BorderLayout constants go to a container using BoxLayout, so placement follows add
      // order: glue, top text, glue, license, two glues, bottom row, glue, check box row, glue.
      workPanel.add(topRow, BorderLayout.NORTH);
      workPanel.add(Box.createGlue());

      licenseTextArea = new XIGTextArea(getFont(), middleText, LICENSE_ROWS,
                                          LICENSE_COLUMNS);
      licenseTextArea.setBorder(TEXT_AREA_BORDER);
      licenseTextArea.setBackground(BACKGROUND);

      // Vertical scroll bar always shown, horizontal never.
      JScrollPane scrollPane = new JScrollPane(licenseTextArea,
			                 JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			                   JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

      workPanel.add(scrollPane, BorderLayout.CENTER);
      workPanel.add(Box.createGlue());
      workPanel.add(Box.createGlue());

      bottomTextArea = new XIGTextArea(getFont(), bottomText, TEXT_AREA_ROWS,
                                          TEXT_AREA_COLUMNS);
      bottomTextArea.setBorder(TEXT_AREA_BORDER);

      Container bottomRow = new JPanel(new BorderLayout(), true);
      // The 20-pixel strut puts space between the license and the bottom text.
      bottomRow.add(Box.createVerticalStrut(SPACER), BorderLayout.CENTER);
      bottomRow.add(bottomTextArea, BorderLayout.SOUTH);
      workPanel.add(bottomRow);

      workPanel.add(Box.createGlue());

      Container checkBoxRow = new Box(BoxLayout.X_AXIS);

      // Built from the panel data's agreement entry, with this panel passed alongside it.
      checkBox = new XIGCheckBox(agreementCheckBoxPiece, this);

      checkBoxRow.add(checkBox);
      checkBoxRow.add(Box.createHorizontalGlue());

      workPanel.add(checkBoxRow);
      workPanel.add(Box.createGlue());

      return this;
    }
    catch (Exception e) {
      return handleException(this, e);
    }
  }


  public void setActionListeners(ActionListener listener) {
    buttonPanel.setActionListeners(listener);
  }


  /**
   * Reads the widgets, so initialize must have run; it lists each text and whether the box is
   * ticked.
   */
  public String toString() {
    StringBuffer sbuf = new StringBuffer("PANEL: XILicenceAgreement {\n");
    String indent = " ";
    sbuf.append(indent + "TOP TEXT \"" + topTextArea.getText() + "\";\n");
    sbuf.append(indent + "MIDDLE TEXT \"" + licenseTextArea.getText()
	        + "\";\n");
    sbuf.append(indent + "BOTTOM TEXT \"" + bottomTextArea.getText()
	        + "\";\n");
    sbuf.append(indent + "CHECKBOX \"" + checkBox.getText() + "\";\n");

    if (checkBox.isSelected()) {
      sbuf.append(indent + "Is Selected" + ";\n");
    }
    else {
      sbuf.append(indent + "Is Not Selected" + ";\n");
    }

    return new String(sbuf);
  }


  public void update() {
    super.updateData();
    // Base data first, then the check box refreshes its own state.
    checkBox.update();
  }

}
