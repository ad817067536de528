/*
 * Shows the message in a centred Label with a 30-pixel margin on every side.
 */
package com.ellarel.sim.dialog;

import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

/**
 * A panel that displays a message
 */
class MyMessagePanel extends Panel {
    public MyMessagePanel(String message) {
        add("Center", new Label(message, Label.CENTER));
    }

    public Insets getInsets() {
        return new Insets(30, 30, 30, 30);
    }
}
