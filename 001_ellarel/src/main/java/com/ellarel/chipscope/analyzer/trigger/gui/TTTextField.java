/*
 * Text field with a fixed tool tip position, so the tip sits just above the field instead of over
 * the typed text.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.text.Document;

class TTTextField extends JTextField {
    /**
     * Twenty pixels above the field's top, five right of its left edge.
     */
    private Point lowerLeft = new Point(5, -20);

    public TTTextField(Document doc, String text, int columns) {
        super(doc, text, columns);
    }

    public Point getToolTipLocation(MouseEvent e) {
        return lowerLeft;
    }
}
