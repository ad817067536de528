/*
 * Holds a bus popup listener and a mouse event so that a tree selection can run later as a
 * Runnable. It reaches the tree through the listener's panel field.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

// focuses the tree and selects the path under the mouse event
class SelectPathRunnable implements Runnable
{
    private final MouseEvent event;
    private final BusPopupListener listener;

    SelectPathRunnable( BusPopupListener listener, MouseEvent event )
    {
        this.listener = listener;
        this.event = event;
    }

    public void run()
    {
        listener.panel.treeTable.getTree().grabFocus();
        // getPathForLocation returns null when no row lies at the event's point.
        TreePath path =
                listener.panel.treeTable.getTree().getPathForLocation( event.getX(), event.getY() );
        listener.panel.treeTable.getTree().setSelectionPath( path );
    }
}
