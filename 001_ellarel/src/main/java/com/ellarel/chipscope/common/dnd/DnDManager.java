/*
 * Runs drags between registered components by hand, from plain mouse events. A source component
 * gets drag and release listeners. On the first drag event of a gesture, the source is asked for a
 * DropObject, which is kept in current until release. Each drag event hit-tests the registered
 * targets, moves the cue from the previous target to the new one, and shows a hand cursor where
 * the drop is accepted. On release the cue is erased, an accepted drop goes to the target under
 * the pointer, and the state is reset.
 */
package com.ellarel.chipscope.common.dnd;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Drags between the components registered here: a drag that starts on a source
 * takes its DropObject along; over a target that accepts it the target paints its
 * cue, and on release the target takes the drop.
 */
public class DnDManager {
    private static DnDManager instance;

    /**
     * Registration order is hit-test order: where targets overlap, the first showing one that
     * contains the pointer wins.
     */
    private Vector components = new Vector();
    private Hashtable targets = new Hashtable();
    private Hashtable sources = new Hashtable();

    /**
     * Non-null only from the first drag event of a gesture until release; overComponent is the
     * target last found under the pointer.
     */
    private DropObject current;
    private Component overComponent;

    public static synchronized DnDManager getInstance() {
        if (instance == null)
            instance = new DnDManager();
        return instance;
    }

    public void registerComponent(Component c, DropImageTargetListener target, DragImageSourceListener source) {
        if (!components.contains(c))
            components.add(c);
        if (target != null)
            targets.put(c, target);
        if (source != null) {
            sources.put(c, source);
            c.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseDragged(MouseEvent e) {
                    dragged(e);
                }
            });
            c.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    released(e);
                }
            });
        }
    }

    /** Stops taking drops on the component and drags from it */
    public void unregisterComponent(Component c) {
        if (c == null)
            return;
        // The mouse listeners stay on the component, but with its source entry gone a new drag
        // from it returns early in dragged.
        components.remove(c);
        targets.remove(c);
        sources.remove(c);
    }

    /** Lets the source of a drop onto itself handle it */
    public void notifySrcTargetSame(JComponent target, DropObject dropObject) {
        // The source is looked up by the drop's own source component, not by the target passed in.
        DragImageSourceListener source = (DragImageSourceListener) sources.get(dropObject.getSourceComponent());
        if (source != null)
            source.dragSrcTargetSame(target, dropObject);
    }

    /**
     * Converts the screen point into each candidate's coordinates and, as a side effect, stores it
     * in current as the drop location. It needs current to be non-null.
     */
    private Component targetAt(MouseEvent e) {
        Point screen = e.getLocationOnScreen();
        for (int i = 0; i < components.size(); i++) {
            Component c = (Component) components.get(i);
            if (!c.isShowing() || targets.get(c) == null)
                continue;
            Point p = new Point(screen);
            SwingUtilities.convertPointFromScreen(p, c);
            if (c.contains(p)) {
                current.setDropLocation(p);
                return c;
            }
        }
        return null;
    }

    private void dragged(MouseEvent e) {
        if (current == null) {
            // The event source is the component that registered the listener, so only a registered
            // source can start a drag. When it returns no DropObject, the next drag event asks
            // again.
            DragImageSourceListener source = (DragImageSourceListener) sources.get(e.getSource());
            if (source == null)
                return;
            current = source.getDropObject();
            if (current == null)
                return;
            source.setComponentIsDragSource(true);
        }
        Component c = targetAt(e);
        // The cue is erased only when the pointer leaves a target; while it stays on one, the cue
        // is painted again on each move.
        if (c != overComponent && overComponent != null)
            ((DropImageTargetListener) targets.get(overComponent)).eraseDropTargetCue(current);
        overComponent = c;
        boolean valid = c != null && ((DropImageTargetListener) targets.get(c)).isValidDrop(current);
        if (valid)
            ((DropImageTargetListener) targets.get(c)).paintDropTargetCue(current);
        ((Component) e.getSource()).setCursor(Cursor.getPredefinedCursor(valid ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
    }

    private void released(MouseEvent e) {
        if (current == null)
            return;
        // The erase runs before the drop, so the target's cue is gone before it takes the drop.
        DropObject dropObject = current;
        ((Component) e.getSource()).setCursor(Cursor.getDefaultCursor());
        Component c = targetAt(e);
        if (overComponent != null)
            ((DropImageTargetListener) targets.get(overComponent)).eraseDropTargetCue(dropObject);
        if (c != null) {
            DropImageTargetListener target = (DropImageTargetListener) targets.get(c);
            // Validity is checked again at the release point, since the pointer may have moved
            // since the last drag event.
            if (target.isValidDrop(dropObject))
                target.drop(dropObject);
        }
        DragImageSourceListener source = (DragImageSourceListener) sources.get(e.getSource());
        if (source != null)
            source.setComponentIsDragSource(false);
        // Cleared whether or not a drop happened, so the next drag event starts a new gesture.
        current = null;
        overComponent = null;
    }
}
