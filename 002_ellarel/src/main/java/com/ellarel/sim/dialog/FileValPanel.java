/*
 * Value row for a file path with a Browse button. Picking a file replaces the field's text with
 * the chosen directory and file name joined together.
 */
package com.ellarel.sim.dialog;

import java.awt.Button;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class FileValPanel extends ValPanel implements ActionListener {
    public FileValPanel(String title, String value) {
        super(title, value);
        add(browseButton);
        browseButton.addActionListener(this);
    }

    Button browseButton;

    {
        // Instance initializers run before the constructor body, so the button exists when the
        // constructor adds it.
        browseButton = new Button("Browse");
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == browseButton) {
            // FileDialog.getFile() returns null when the dialog is cancelled; the field then keeps
            // its value.
            FileDialog fd = new FileDialog(CustomizerDialog.getFrame(this));
            // show blocks until the modal file dialog closes.
            fd.show();
            if (fd.getFile() != null) {
                textField.setText(fd.getDirectory() + fd.getFile());
            }
        }
    }

}
