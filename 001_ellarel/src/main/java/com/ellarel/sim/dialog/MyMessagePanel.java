/*
 * Shows a message as a single centered label inside 30 pixels of padding on every side.
 */
package com.ellarel.sim.dialog;

import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

class MyMessagePanel extends Panel {

  public MyMessagePanel(String message) {
    add("Center", new Label(message, Label.CENTER));
  }

  public Insets getInsets() {
    return new Insets(30, 30, 30, 30);
  }
}
