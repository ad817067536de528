package com.ellarel.coreplanner.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JComponent;
import javax.swing.JWindow;

/** A borderless window in the middle of the screen that shows an image while
 *  CorePlanner starts; close() takes it down (again and again, harmlessly).
 */
public class SplashScreen {
  private JWindow window;

  public SplashScreen(final Image theImage) {
    window = new JWindow();
    window.getContentPane().add(new JComponent() {
      public void paint(Graphics g) {
        g.setColor(Color.black);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (theImage != null) g.drawImage(theImage, 0, 0, null);
      }
    });
    // 300 by 200 is used when there is no image, or when its width is not known yet (getWidth
    // returns -1 while loading).
    int w = 300, h = 200;
    if (theImage != null && theImage.getWidth(null) > 0) {
      w = theImage.getWidth(null);
      h = theImage.getHeight(null);
    }
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the window. On a 1920 by 1080 screen, a 300 by 200 window goes at (810, 440).
    window.setBounds((screen.width - w)/2, (screen.height - h)/2, w, h);
    window.setVisible(true);
  }

  /** take the splash down */
  public void close() {
    // The window is dropped after disposal, so later calls do nothing.
    if (window != null) {
      window.dispose();
      window = null;
    }
  }
}
