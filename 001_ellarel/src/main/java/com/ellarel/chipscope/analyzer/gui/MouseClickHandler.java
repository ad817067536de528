package com.ellarel.chipscope.analyzer.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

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
         // isMetaDown is true for the right mouse button, so a right-button press opens the
         // context menu.
         if (evt.isMetaDown())
	 {
		owner.showPopupMenu(evt);
	 }
    }
}
