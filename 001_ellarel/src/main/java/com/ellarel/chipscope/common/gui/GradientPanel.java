/*
 * Paints a two-color gradient over the whole panel once both colors are set, and the normal
 * background while either is null.
 */
package com.ellarel.chipscope.common.gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Panel whose background is a two-color gradient, horizontal or vertical.
 */
public class GradientPanel extends JPanel {

  private Color startColor = null;
  private Color endColor = null;
  private boolean horizontal = true;

  public GradientPanel() {
  }

  public void setGradient(Color start, Color end, boolean horizontal) {
    this.startColor = start;
    this.endColor = end;
    this.horizontal = horizontal;
    repaint();
  }

  protected void paintComponent(Graphics g) {
    if (startColor == null || endColor == null) {
      super.paintComponent(g);
      return;
    }
    Graphics2D g2 = (Graphics2D) g;
    int w = getWidth();
    int h = getHeight();
    // Horizontal gradients run from the left edge to the width at y 0; vertical ones run from the
    // top to the height.
    GradientPaint paint = horizontal ? new GradientPaint(0, 0, startColor, w, 0, endColor)
                                     : new GradientPaint(0, 0, startColor, 0, h, endColor);
    g2.setPaint(paint);
    // The whole area is filled instead of calling super.paintComponent, so the background color is
    // not painted.
    g2.fillRect(0, 0, w, h);
  }
}
