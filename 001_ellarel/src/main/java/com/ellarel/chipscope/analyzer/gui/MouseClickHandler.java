/*
 * Listens for mouse presses on a UnitViewFrame and passes only right-button presses to the frame's
 * showPopupMenu.
 */
package com.ellarel.chipscope.analyzer.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class MouseClickHandler
	extends MouseAdapter
{
    private final UnitViewFrame owner;

    MouseClickHandler(UnitViewFrame owner)
    {
        this.owner = owner;
    }

    public void mousePressed(MouseEvent evt)
    {
         // A right-button press opens the context menu.
         if (SwingUtilities.isRightMouseButton(evt))
	 {
		owner.showPopupMenu(evt);
	 }
    }
}
