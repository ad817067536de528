package com.ellarel.sim.dialog;

import java.awt.Checkbox;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class LabelValuePanel extends Panel implements FocusListener {

    /**
     * This constructor makes a checkbox panel with no label or text field, so getText() returns
     * null for it.
     */
    public LabelValuePanel(String title, boolean value) {
        this.title = title;
        // The negative vertical gap tightens spacing, and it only matters when the grid has more
        // than one row.
        setLayout(new GridLayout(1, 0, 0, -10));
        checkbox = new Checkbox(title, value);
        add(checkbox);
    }

    public Insets getInsets() {
        return new Insets(5, 5, 5, 5);
    }

    public String getTitle() {
        return title;
    }

    public boolean getState() {
        if (checkbox != null)
            return checkbox.getState();
        else
            return false;
    }

    public String getText() {
        if (textField != null)
            return textField.getText();
        else
            return null;
    }

    public void focusGained(FocusEvent e) {
        if (textField != null)
            textField.requestFocus();
    }

    public void focusLost(FocusEvent e) {
    }

    /** Set or clear the enable flag for this panel */
    public void setEnabled(boolean yesNo) {
        enabled = yesNo;
        if (textField != null) {
            textField.setEnabled(enabled);
        }
        if (checkbox != null) {
            checkbox.setEnabled(enabled);
        }
    }

    /** Get the enable/disable state of this panel */
    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Used to control the field editability when a parameters changability
     * property has been checked out by the caller.
     */
    public void setEnableFields(boolean yesNo) {
        // Unlike setEnabled, this also enables or disables the label.
        setEnabled(yesNo);
        if (textField != null) {
            textField.setEnabled(yesNo);
        }
        if (label != null) {
            label.setEnabled(yesNo);
        }
        if (checkbox != null) {
            checkbox.setEnabled(yesNo);
        }
    }

    /**
     * This constructor makes a label plus a text field 15 columns wide, with no checkbox, so
     * getState() always returns false for it.
     */
    public LabelValuePanel(String title, String value) {
        this.title = title;
        setLayout(new GridLayout(1, 0, 0, -10)); // 1 row, N columns
        label = new Label(title, Label.LEFT);
        add(label);
        textField = new TextField(value, 15);
        add(textField);
    }

    String title;

    TextField textField;

    Label label;

    Checkbox checkbox;

    // Flag indicating this panel is activated and should allow
    // for notice of modifications
    private boolean enabled = true;
}
