/*
 * Lays out three cursor fields left to right: X, O and the X-O delta. Callers push text into them,
 * and listeners are attached to the X and O arrow buttons.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/** The X and O cursor positions and the distance between them */
public class CursorStatusPanel extends JPanel {
    private CursorTextField xField = new CursorTextField("X:");
    private CursorTextField oField = new CursorTextField("O:");
    private CursorTextField deltaField = new CursorTextField("Delta(X-O):");

    public CursorStatusPanel() {
        super(new FlowLayout(FlowLayout.LEFT, 8, 2));
        // The delta field shows no arrow buttons, and no listener can be added to it.
        deltaField.showButtons(false);
        add(xField);
        add(oField);
        add(deltaField);
    }

    public void setXCursorText(String text) {
        xField.setValue(text);
    }

    public void setOCursorText(String text) {
        oField.setValue(text);
    }

    public void setDeltaText(String text) {
        deltaField.setValue(text);
    }

    public void addXActionListener(ActionListener l) {
        xField.addActionListener(l);
    }

    public void addOActionListener(ActionListener l) {
        oField.addActionListener(l);
    }
}
