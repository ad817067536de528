/*
 * A panel framed by an etched, titled border whose title can be changed after construction.
 */
package com.ellarel.chipscope.common.gui;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel framed by an etched, titled border.
 */
public class GroupBox extends JPanel {

  private TitledBorder titledBorder;

  public GroupBox() {
    this("");
  }

  public GroupBox(String label) {
    titledBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), label);
    setBorder(titledBorder);
  }

  public void setLabel(String label) {
    titledBorder.setTitle(label);
    // Changing the border's title does not repaint the panel by itself, so it is repainted here.
    repaint();
  }

  public String getLabel() {
    return titledBorder.getTitle();
  }
}
