/*
 * A row of a label, a left arrow button, a 14-column read-only monospaced text field and a right
 * arrow button. Callers set the text, and the arrow buttons only fire action events to the
 * listeners added here.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** A labelled read-only value, with arrow buttons that move what it shows */
public class CursorTextField extends JPanel {
    private JTextField field = new JTextField(14);
    private ScrollButton left = new ScrollButton(true);
    private ScrollButton right = new ScrollButton(false);

    public CursorTextField(String label) {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        // The field is read-only, so only setValue changes what it shows.
        field.setEditable(false);
        field.setFont(CSGlobal.monoPlain11);
        left.setPreferredSize(new Dimension(16, 16));
        right.setPreferredSize(new Dimension(16, 16));
        add(new JLabel(label));
        add(left);
        add(field);
        add(right);
    }

    public void setValue(String value) {
        field.setText(value);
    }

    public String getValue() {
        return field.getText();
    }

    public void showButtons(boolean show) {
        left.setVisible(show);
        right.setVisible(show);
    }

    /** The listener gets ScrollButton.LEFT_ACTION or RIGHT_ACTION */
    public void addActionListener(ActionListener l) {
        // Both buttons send to the same listener.
        left.addActionListener(l);
        right.addActionListener(l);
    }
}
