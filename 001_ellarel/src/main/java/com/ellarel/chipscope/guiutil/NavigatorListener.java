/*
 * Callback for mouse and key events on the navigator tree; each method receives the event plus the
 * user objects from root to the affected node, or null when none.
 */
package com.ellarel.chipscope.guiutil;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventListener;

public interface NavigatorListener extends EventListener
{
    public void mouseClicked(MouseEvent event, Object[] path);

    public void mousePressed(MouseEvent event, Object[] path);

    public void mouseReleased(MouseEvent event, Object[] path);

    /**
     * For key events the path comes from the tree's current selection, not the pointer position.
     */
    public void keyTyped(KeyEvent event, Object[] path);

    public void keyPressed(KeyEvent event, Object[] path);

    public void keyReleased(KeyEvent event, Object[] path);
}
