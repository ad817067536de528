/*
 * Tracks a rectangle dragged with the mouse over the event component and draws it in XOR mode, so
 * that drawing the same box a second time removes it. A press while the band is active and has no
 * anchor asks the owner for its bounds and then anchors. Each drag erases the box last drawn,
 * clamps the new end to the valid bounds and draws again. A release after at least one drag erases
 * the box and calls the owner's rubberBandEnded, where getBounds gives the area. The anchor is
 * cleared on every release and whenever the band is made inactive.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JComponent;

/**
 * A box dragged out with the mouse over a component while the band is active; the
 * owner hears when the mouse is released. Points are in the coordinates of the
 * component the mouse events come from, limited to the valid bounds.
 */
public class RubberBand {
    private JComponent drawComponent;
    private JComponent eventComponent;
    private RubberBandInterface owner;
    private boolean active;
    private Point anchor;
    private Point end;
    private Point last = new Point();
    /**
     * End point of the box now on screen, or null when none is shown; erase redraws exactly this
     * box to remove it.
     */
    private Point drawn;
    private Rectangle validBounds;

    public RubberBand(JComponent drawComponent, JComponent eventComponent, RubberBandInterface owner) {
        this.drawComponent = drawComponent;
        this.eventComponent = eventComponent;
        this.owner = owner;
        eventComponent.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // A second press before a release keeps the first anchor.
                if (active && anchor == null) {
                    // Called before anchoring, so any bounds the owner sets already apply when the
                    // anchor is clamped.
                    RubberBand.this.owner.setRubberBandBounds();
                    anchor(e.getPoint());
                }
            }

            public void mouseReleased(MouseEvent e) {
                // A click with no drag in between draws nothing, leaves drawn null, and so never
                // reports an end.
                if (active && anchor != null && drawn != null) {
                    end = clamp(e.getPoint());
                    last = e.getPoint();
                    erase();
                    RubberBand.this.owner.rubberBandEnded(RubberBand.this);
                }
                // Cleared on every release, even an ignored one, so the next press starts a new
                // band.
                anchor = null;
            }
        });
        eventComponent.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                if (!active)
                    return;
                // A drag with no anchor anchors at its first point without asking the owner for
                // bounds.
                if (anchor == null)
                    anchor(e.getPoint());
                // Must come before end changes, because erase redraws the old box from the same
                // anchor.
                erase();
                end = clamp(e.getPoint());
                last = e.getPoint();
                drawSelectionBox((Graphics2D) RubberBand.this.eventComponent.getGraphics(), end);
                drawn = end;
            }
        });
    }

    private Point clamp(Point p) {
        if (validBounds == null)
            return new Point(p);
        // Keeps x in [x, x + width - 1]: with bounds x=10 and width=100, p.x=150 becomes 109 and
        // p.x=-5 becomes 10; with width 0, x is always 10.
        int x = Math.max(validBounds.x, Math.min(p.x, validBounds.x + validBounds.width - 1));
        int y = Math.max(validBounds.y, Math.min(p.y, validBounds.y + validBounds.height - 1));
        return new Point(x, y);
    }

    public void anchor(Point p) {
        erase();
        anchor = clamp(p);
        // End starts at the anchor, so getBounds is empty until the first drag, while last keeps
        // the unclamped point.
        end = new Point(anchor);
        last = new Point(p);
    }

    public void setActive(boolean active) {
        // Erasing before the anchor is cleared matters, since drawSelectionBox draws nothing
        // without an anchor and the box would stay on screen.
        if (!active) {
            erase();
            anchor = null;
        }
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setValidBounds(Rectangle bounds) {
        // Copied so that later changes to the caller's rectangle do not move the bounds.
        validBounds = bounds == null ? null : new Rectangle(bounds);
    }

    public Point getAnchor() {
        // Gives (0,0) with no anchor, otherwise the live anchor object itself.
        return anchor == null ? new Point() : anchor;
    }

    public Point getEnd() {
        return end == null ? getAnchor() : end;
    }

    /** where the mouse was last, unclamped */
    public Point getLast() {
        return last;
    }

    public Rectangle getBounds() {
        Point a = getAnchor(), b = getEnd();
        // Anchor (50,20) and end (10,40) give (10,20,40,20); the drawn rectangle covers one pixel
        // more than this width and height.
        return new Rectangle(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(a.x - b.x), Math.abs(a.y - b.y));
    }

    /** Draws (or, drawn again, removes) the box from the anchor to p */
    public void drawSelectionBox(Graphics2D g, Point p) {
        if (g == null || anchor == null || p == null)
            return;
        // XOR against white turns each pixel drawn by the same rectangle back to what it was.
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.drawRect(Math.min(anchor.x, p.x), Math.min(anchor.y, p.y), Math.abs(anchor.x - p.x), Math.abs(anchor.y - p.y));
        g.setPaintMode();
    }

    private void erase() {
        if (drawn != null) {
            // The box is redrawn from the current anchor, which is why anchor() erases before it
            // moves the anchor.
            drawSelectionBox((Graphics2D) eventComponent.getGraphics(), drawn);
            drawn = null;
        }
    }
}
