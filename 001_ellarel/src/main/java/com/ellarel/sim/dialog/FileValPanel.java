/*
 * Text-valued row with an added Browse button; picking a file writes its directory plus file name
 * into the text field.
 */
package com.ellarel.sim.dialog;

import java.awt.Button;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class FileValPanel extends ValPanel implements ActionListener {
  Button browseButton = new Button("Browse");

  public FileValPanel(String title, String defaultval) {
    super(title, defaultval);
    add(browseButton);
    browseButton.addActionListener(this);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == browseButton) {
      // The file dialog is modal, so show blocks until the user picks a file or cancels; a cancel
      // leaves getFile null and the text untouched.
      FileDialog fileDialog = new FileDialog(CustomizerDialog.getFrame(this));
      fileDialog.show();
      if (fileDialog.getFile() != null) {
        textField.setText(fileDialog.getDirectory() + fileDialog.getFile());
      }
    }
  }
}
