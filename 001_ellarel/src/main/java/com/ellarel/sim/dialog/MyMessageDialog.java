/*
 * Modal message box with the text in a padded panel and one Ok button below; any action on the
 * button disposes it.
 */
package com.ellarel.sim.dialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MyMessageDialog extends Dialog implements ActionListener {

  private Button okButton = new Button("Ok");
  private String message;

  public MyMessageDialog(Frame frame, String title, String message) {
    super(frame, title, true);

    okButton.addActionListener(this);
    setLayout(new BorderLayout());

    add("Center", new MyMessagePanel(message));
    add("South", okButton);

    pack();
  }

  /**
   * Focus is requested before super.setVisible, because on a modal dialog that call does not
   * return until the dialog closes.
   */
  public void setVisible(boolean yes) {
    if (yes) {
      okButton.requestFocus();
    }
    super.setVisible(yes);
  }

  public void actionPerformed(ActionEvent e) {
    dispose();
  }
}
