/*
 * Swing label whose tool tip always appears at one fixed spot on the label, wherever the pointer
 * is.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

class TTLabel extends JLabel {
    /**
     * In the label's own coordinates: five pixels right of its left edge, twenty above its top.
     */
    private Point lowerLeft = new Point(5, -20);

    public TTLabel(String text, int alignment) {
        super(text, alignment);
    }

    public TTLabel(String text) {
        super(text);
    }

    public Point getToolTipLocation(MouseEvent e) {
        return lowerLeft;
    }
}
