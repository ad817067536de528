package com.ellarel.chipscope.analyzer.waveform.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** Shown in place of a unit's data view while there is no data to show */
public class WaitingPanel extends JPanel {
    private JLabel label = new JLabel("Waiting for upload...", SwingConstants.CENTER);

    public WaitingPanel() {
        super(new BorderLayout());
        setBackground(Color.white);
        // The label fills the centre of a BorderLayout, so the text stays centred as the panel
        // resizes.
        add(label, BorderLayout.CENTER);
    }

    /**
     * Replaces the default waiting text.
     */
    public void setMessage(String message) {
        label.setText(message);
    }
}
