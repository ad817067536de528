/*
 * Builds one 16 by 16 icon per animation frame. Each icon draws a circle with a filled quarter arc
 * whose start angle steps around by frame, so showing the returned icons in turn gives a spinning
 * look.
 */
package com.ellarel.chipscope.common.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/** The frames of a small spinning activity indicator */
public class ActivityIcon implements Icon {
    private int frame;
    private int count;
    private Color color;

    private ActivityIcon(int frame, int count, Color color) {
        this.frame = frame;
        this.count = count;
        this.color = color;
    }

    public static Icon[] getIcons(int count, Color color) {
        Icon[] icons = new Icon[count];
        for (int i = 0; i < count; i++)
            icons[i] = new ActivityIcon(i, count, color);
        return icons;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        g.setColor(color);
        // With count 8 and frame 3, the arc starts at -135 degrees, so the frames step clockwise.
        // Icons exist only through getIcons, so count here is at least 1.
        g.fillArc(x + 2, y + 2, 12, 12, -frame * 360 / count, 90);
        g.drawOval(x + 2, y + 2, 12, 12);
    }

    public int getIconWidth() {
        return 16;
    }

    public int getIconHeight() {
        return 16;
    }
}
