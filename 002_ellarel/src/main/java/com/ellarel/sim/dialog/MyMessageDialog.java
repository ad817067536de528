/*
 * Modal message box with a centred message above an Ok button; any action from the button closes
 * it.
 */
package com.ellarel.sim.dialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MyMessageDialog extends Dialog implements ActionListener {
    public MyMessageDialog(Frame frame, String title, String message) {
        super(frame, title, true); // modal
        okButton.addActionListener(this);
        setLayout(new BorderLayout());
        add("Center", new MyMessagePanel(message));
        add("South", okButton);
        pack();
    }

    public void setVisible(boolean flag) {
        // The Ok button is given focus before the dialog is shown.
        if (flag)
            okButton.requestFocus();
        super.setVisible(flag);
    }

    public void actionPerformed(ActionEvent e) {
        dispose();
    }

    /**
     * Created by the field initializer, which runs before the constructor registers the listener.
     */
    private Button okButton = new Button("Ok");

    private String message;
}
