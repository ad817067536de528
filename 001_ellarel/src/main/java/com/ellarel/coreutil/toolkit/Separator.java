/*
 * Fills a sunken 3D bar thickness pixels wide, centred across the canvas; the preferred size is a
 * thickness square, so the layout decides the length.
 */
package com.ellarel.coreutil.toolkit;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * An etched AWT line. It is vertical when its area is taller than wide, horizontal otherwise.
 */
public class Separator extends Canvas {

    private int thickness;

    public Separator(int thickness) {
        this.thickness = thickness;
    }

    public Dimension getPreferredSize() {
        return new Dimension(thickness, thickness);
    }

    public void paint(Graphics g) {
        Dimension size = getSize();
        // A square area counts as horizontal.
        boolean vertical = size.height > size.width;
        int half = thickness / 2;
        g.setColor(getBackground().darker());
        if (vertical) {
            g.fill3DRect(size.width / 2 - half, 0, thickness, size.height, false);
        } else {
            g.fill3DRect(0, size.height / 2 - half, size.width, thickness, false);
        }
    }
}
