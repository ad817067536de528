/*
 * Internal frame for a unit's signal view that adds a SignalSetup menu to the application menus
 * through CSGui and shows a right-click popup with the same entries. addMenus builds and registers
 * the menu, replacing any earlier one. removeMenus unregisters it and clears the field, so the two
 * can run again in turn.
 */
package com.ellarel.chipscope.analyzer.signal.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.gui.UnitViewFrame;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.InternalFrameEvent;

public class SignalFrame extends UnitViewFrame {
    
    private CSMenu toolBarMenu = null;

    public SignalFrame(CSDesktop desktop, String title, Unit unit, int type) {
        super(desktop, title, unit, type);
        addMenus();
    }

    protected void viewClosed(InternalFrameEvent e){
        super.viewClosed(e);
    }
   
    /**
     * Removing first keeps a single menu per frame in the GUI and the enable manager when this
     * runs again for a new selection. The close action is added without its icon.
     */
    protected void addMenus(){
        // if there is another menu from a previous selection, remove it
        if (toolBarMenu != null) {
            removeMenus();
        }
        
        // add the menu for the new selection  
        toolBarMenu = new CSMenu(getUnit(), 4, getWindowType(), "SignalSetup");
        toolBarMenu.setMnemonic('W');
        CS.getEnableManagerForUnit(getUnit()).add(1, toolBarMenu, true);
         
        toolBarMenu.add(new JMenuItem("dummy Signal menu command 0"));
        toolBarMenu.add(new JMenuItem("dummy Signal menu command 1"));
        toolBarMenu.add(new JMenuItem("dummy Signal menu command 2"));
        toolBarMenu.add(new JMenuItem("dummy Signal menu command 3"));
        toolBarMenu.addSeparator();
        toolBarMenu.add(closeAction.noIcon());
 
        CSGui.addMenu(toolBarMenu);
    }
    
    /**
     * With no menu present, this only resets the field to null.
     */
    protected void removeMenus(){
        if (toolBarMenu != null) {
            // remove the enable manager for this menu and then remove the menu
            CS.getEnableManagerForUnit(getUnit()).remove(1, toolBarMenu);
            CSGui.removeMenu(toolBarMenu);
        }
        toolBarMenu = null;
    }
 
    protected void addToolBarButtons(){
    }

    protected void removeToolBarButtons(){
    }
 
    
    /**
     * Builds a new popup at the event's position on each call; unlike the menu, the close action
     * here keeps its icon.
     */
    protected void showPopupMenu(MouseEvent e){
        JPopupMenu menu = new JPopupMenu();
        menu.add(new JMenuItem("dummy Signal menu command 0"));
        menu.add(new JMenuItem("dummy Signal menu command 1"));
        menu.add(new JMenuItem("dummy Signal menu command 2"));
        menu.add(new JMenuItem("dummy Signal menu command 3"));
        menu.addSeparator();
        menu.add(closeAction);
        menu.show(e.getComponent(), e.getX(), e.getY());
    }
}
