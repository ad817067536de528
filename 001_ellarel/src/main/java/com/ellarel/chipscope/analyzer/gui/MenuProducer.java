/*
 * Defines what an object must do to register under menu keys and to build a popup for a mouse
 * event.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;

import java.awt.event.MouseEvent;

public interface MenuProducer {

    public void registerWithManager();
    
    public void showPopup(MouseEvent event);
    
	public void showPopup(MouseEvent event, Unit unit, String menuKey);
        
}
