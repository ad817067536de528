/*
 * Frames one component in an etched rectangle inside a BorderLayout panel, with an optional title
 * taken from a Label's text; the Label itself is never added to the panel. getInsets reserves room
 * so the component sits inside the frame, and paint draws the frame and title before painting the
 * children.
 */
package com.ellarel.coreutil.toolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

/**
 * An AWT panel that draws an etched frame, with an optional title label, around one component.
 * Subclasses create it empty and hand it the component later through buildBox.
 */
public class Box extends Panel {

    private static final int GAP = 6;
    private Label label;
    private Etching etching = Etching.IN;

    public Box() {
        setLayout(new BorderLayout());
    }

    public Box(Component surrounded, Label label) {
        this();
        this.label = label;
        buildBox(surrounded);
    }

    /**
     * Puts the component inside the frame.
     */
    protected void buildBox(Component surrounded) {
        add(surrounded, BorderLayout.CENTER);
    }

    public Insets getInsets() {
        int top = GAP;
        if (label != null && label.getText() != null) {
            FontMetrics fm = getFontMetrics(getFont());
            top = Math.max(GAP, fm == null ? GAP : fm.getHeight());
        }
        // The top inset is GAP plus the larger of GAP and the font height: with a 15-pixel font
        // that is 21, and 12 on the other three sides.
        return new Insets(top + GAP, 2 * GAP, 2 * GAP, 2 * GAP);
    }

    public void paint(Graphics g) {
        Dimension size = getSize();
        FontMetrics fm = g.getFontMetrics();
        String title = (label == null) ? null : label.getText();
        // With a title, the frame's top edge runs through the middle of the title's ascent.
        int top = (title == null) ? GAP : fm.getAscent() / 2 + GAP / 2;
        Color dark = getBackground().darker();
        Color light = getBackground().brighter();
        g.setColor(etching == Etching.IN ? dark : light);
        g.drawRect(GAP / 2, top, size.width - GAP - 1, size.height - top - GAP / 2 - 1);
        g.setColor(etching == Etching.IN ? light : dark);
        // The second rectangle, one pixel down and right in the other shade, gives the etched
        // look; Etching.IN puts the dark line first.
        g.drawRect(GAP / 2 + 1, top + 1, size.width - GAP - 1, size.height - top - GAP / 2 - 1);
        if (title != null) {
            int w = fm.stringWidth(title);
            g.setColor(getBackground());
            // The background fill hides the frame line behind the title, with two pixels spare on
            // each side.
            g.fillRect(2 * GAP - 2, top - fm.getAscent() / 2, w + 4, fm.getAscent() + 2);
            g.setColor(getForeground());
            g.drawString(title, 2 * GAP, top + fm.getAscent() / 2 - 1);
        }
        super.paint(g);
    }
}
