/*
 * Models one placement site inside a tile: a rectangle in unscaled tile units that records the
 * elements reserved onto it, flags contention when a second element arrives, and paints itself at
 * a given scale. draw chooses one of three subclass hooks (conflict, used or unused) and then adds
 * a yellow double outline when any held element is selected. contains hit-tests with the same
 * scaled rectangle that draw uses. The static images and colours are shared by the subclasses.
 */
package com.ellarel.coreplanner.footprintview;

import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.coreplanner.util.Util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

abstract class AbstractSite implements Site {
    /**
     * Elements in the order they were reserved. It stays null until the first reserve, so
     * getElement and selected must treat null as empty.
     */
    private Vector _theElements;
    /**
     * Index of the element that getElement returned last.
     */
    private int _currentlyShowing = 0;
    private int _x;
    private int _y;
    private int _width;
    private int _height;
    private boolean _conflict = false;
    private boolean _used = false;
    private String _name;
    protected static final Image MUXF_IMAGE = Util.loadImage("muxF");
    protected static final Image MUXCY_IMAGE = Util.loadImage("muxCY");
    protected static final Image AND_IMAGE = Util.loadImage("and");
    protected static final Image XOR_IMAGE = Util.loadImage("xor");
    protected static final Image MUXF_IMAGE_CONFLICT =
        Util.loadImage("muxFConflict");
    protected static final Image MUXCY_IMAGE_CONFLICT =
        Util.loadImage("muxCYConflict");
    protected static final Image AND_IMAGE_CONFLICT =
        Util.loadImage("andConflict");
    protected static final Image XOR_IMAGE_CONFLICT =
        Util.loadImage("xorConflict");
    protected static final Color USED_LINE_COLOUR = Color.black;
    protected static final Color SELECTED_LINE_COLOUR = Color.yellow;
    protected static final Color UNUSED_LINE_COLOUR = Color.darkGray;
    protected static final Color CONFLICT_FILL_COLOUR = Color.red;
    protected static final Color UNUSED_FILL_COLOUR = new Color(160,160,160);

    public AbstractSite(String name, int x, int y, int w, int h) {
        _name = name;
        _x = x;
        _y = y;
        _width = w;
        _height = h;
    }

    public final TreeElement getElement() {
        if (_theElements == null)
            return null;
        // The index advances before it is read. With two elements and a start of 0, the first call
        // returns index 1 and the next call wraps to 0. With one element the index goes to 1,
        // equals the size and resets, so the only element is always returned.
        _currentlyShowing++;
        if (_currentlyShowing == _theElements.size())
            _currentlyShowing = 0;
        return (TreeElement)_theElements.elementAt(_currentlyShowing);
    }

    public final boolean used() {
        return _used;
    }

    public final void draw(Graphics g, double scaleFactor) {
        // Position and size are scaled and truncated separately. For example, x=5 and width=2 at
        // scale 1.5 give sx=7 and sw=3.
        final int sx = (int)(_x * scaleFactor);
        final int sy = (int)(_y * scaleFactor);
        final int sw = (int)(_width * scaleFactor);
        final int sh = (int)(_height * scaleFactor);

        // Conflict outranks used. _conflict is only set once _used is already true.
        if (_conflict) {
            drawConflict(g, sx, sy, sw, sh);
        } else if (_used) {
            drawUsed(g, sx, sy, sw, sh);
        } else {
            drawUnused(g, sx, sy, sw, sh);
        }

        // The selection outline is drawn last so it sits on top of whichever state was painted.
        if (selected()) {
            drawSelected(g, sx, sy, sw, sh);
        }
    }

    abstract void drawConflict(Graphics g, int x, int y, int width,
                               int height);
    
    abstract void drawUnused(Graphics g, int x, int y, int width,
                             int height);
    
    abstract void drawUsed(Graphics g, int x, int y, int width,
                           int height);
    
    void drawSelected(Graphics g, int x, int y, int width, int height) {
        g.setColor(SELECTED_LINE_COLOUR);
        g.drawRect(x, y, width, height);
        // The second rectangle is inset by one pixel on every side, which makes the outline two
        // pixels thick.
        g.drawRect(x+1, y+1, width-2, height-2);
    }

    public boolean contains(int graphicsx,int graphicsy, double scaleFactor) {
        final int minX = (int)(_x * scaleFactor);
        // Both bounds are inclusive, like drawRect, which covers width+1 pixels. At scale 2 with
        // x=4 and width=3, x values from 8 to 14 hit.
        final int maxX = minX + (int)(_width * scaleFactor);
        final int minY = (int)(_y * scaleFactor);
        final int maxY = minY + (int)(_height * scaleFactor);

        if (graphicsx >= minX && graphicsx <= maxX &&
            graphicsy >= minY && graphicsy <= maxY)
            return true;
        return false;
    }

    /**
     * Appends the element even when the site is taken, so a losing element is still held and
     * getElement can cycle to it. Returns false if the site was already used; _used stays true and
     * the site becomes conflicting.
     */
    public final boolean reserve(TreeElement anElement) {
        if (_theElements == null) {
            _theElements = new Vector(1);
        }
        _theElements.addElement(anElement);
        if (_used) {
            // oops, contention
            _conflict = true;
            anElement.setConflict(true);
            // The first holder is marked as well as the newcomer. The warning gives the first
            // holder's column and row, not the newcomer's.
            TreeElement e = (TreeElement)_theElements.firstElement();
            e.setConflict(true);
            Util.warn("Site contention between " +
                      anElement.getHierarchicalName() + 
                      " and " + 
                      e.getHierarchicalName() +
                      " for " + _name + " at (" + e.getCol() + "," +
                      e.getRow() + ")");
            return false;
        } else {
            _used = true;
        }
        return true;
    }

    private final boolean selected() {
        if (_theElements == null)
            return false;
        for (Enumeration e = _theElements.elements();
             e.hasMoreElements();) {
            TreeElement elem = (TreeElement)e.nextElement();
            if (elem.isSelected())
                return true;
        }
        return false;
    }
}
