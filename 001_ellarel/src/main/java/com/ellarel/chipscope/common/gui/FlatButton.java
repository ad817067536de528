package com.ellarel.chipscope.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Toolbar button that shows its border only while the mouse is over it.
 */
public class FlatButton extends JButton {

  public FlatButton(Icon icon) {
    super(icon);
    setBorderPainted(false);
    setFocusPainted(false);
    addMouseListener(new MouseAdapter() {
      public void mouseEntered(MouseEvent e) {
        // A disabled button shows no border on hover.
        if (isEnabled()) {
          setBorderPainted(true);
        }
      }

      public void mouseExited(MouseEvent e) {
        // Hides the border on exit even if the button was disabled meanwhile.
        setBorderPainted(false);
      }
    });
  }
}
