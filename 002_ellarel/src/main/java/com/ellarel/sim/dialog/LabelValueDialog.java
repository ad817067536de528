/*
 * Modal dialog that asks for a single name, prefilled with a default, and offers OK and CANCEL
 * buttons. Each button records its choice and closes the dialog. After the modal show returns, the
 * caller reads selection() and getName(). Closing the window any other way leaves the choice at
 * NONE.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.toolkit.Assert;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class LabelValueDialog extends Dialog implements ActionListener {
    public static final int NONE = 0;

    public static final int OK = 1;

    public static final int CANCEL = 2;

    public LabelValueDialog(Frame frame, String objectType, String name,
            String defaultName) {
        // The title joins the object type and the name; for example, objectType "Net" and name "A"
        // give "Net A Dialog ".
        super(frame, objectType + " " + name + " Dialog ", true);

        Assert.notNull(name);

        initializeSelectionPanel(name, defaultName);
        initializeActionPanel();

        setLayout(new BorderLayout());

        add("Center", selectionPanel);
        add("South", actionPanel);

        pack();
    }

    private void initializeActionPanel() {
        actionPanel = new java.awt.Panel();
        okButton = new Button("  OK  ");
        cancelButton = new Button("CANCEL");

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        actionPanel.add(okButton);
        actionPanel.add(cancelButton);
    }

    private void initializeSelectionPanel(String name, String defaultName) {
        selectionPanel = new Panel();
        selectionPanel.setLayout(new BorderLayout());
        // The label reads the name followed by " Name:", and the text field starts out holding
        // defaultName.
        actionObjectNamePanel = new LabelValuePanel(name + " Name:",
                defaultName);
        selectionPanel.add("West", actionObjectNamePanel);
    }

    /**
     * Returns the selected user action. Possible return values are OK or
     * CANCEL.
     */
    public int selection() {
        // Valid only after a button has been pressed; while the choice is still NONE, the
        // assertion receives false.
        Assert.notFalse(selection != NONE);
        return selection;
    }

    /**
     * Overrides AWT's component name accessor to return the entered text, turning an empty entry
     * into null. Any other text, blanks included, is returned as is.
     */
    public String getName() {
        String name = actionObjectNamePanel.getText();

        if (name == null || !name.equals(""))
            return name;
        else
            return null;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton)
            doOk();
        else if (e.getSource() == cancelButton)
            doCancel();
    }

    private void doOk() {
        selection = OK;
        dispose();
    }

    private void doCancel() {
        selection = CANCEL;
        dispose();
    }

    private Panel selectionPanel;

    private Panel actionPanel;

    private Button okButton;

    private Button cancelButton;

    private LabelValuePanel actionObjectNamePanel;

    private int selection = NONE;
}
