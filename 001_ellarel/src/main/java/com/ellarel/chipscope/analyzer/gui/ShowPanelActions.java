/*
 * Holds the check box actions for the Messages and Project Tree panels. The constructor creates
 * both with no menu. addToMenuBar later puts them into a new View menu and registers that menu
 * with CSGui. A menu listener copies CSGui's panel state into the check marks each time View
 * opens, so the marks show the real state and not just the last click.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class ShowPanelActions {

    
    private ShowMessagePanelAction showMessagePanelAction = null;
    private ShowNavigatorPanelAction showNavigatorPanelAction = null;
    private CSGui csgui; 
    
    public ShowPanelActions(CSGui csgui) {
        this.csgui = csgui;

        // show message panel
        showMessagePanelAction = new ShowMessagePanelAction(csgui,null, "Messages", (char)0);

        // show navigator panel
        showNavigatorPanelAction = new ShowNavigatorPanelAction(csgui,null, "Project Tree", (char)0);
    }     
    
    
    public void addToMenuBar() {
        // "View" menu
        CSMenu viewMenu = new CSMenu(Unit.NULL_UNIT, 
                                     1, 
                                     "View");                                         
        viewMenu.setMnemonic('V');        

        // Added first, so Project Tree sits above Messages.
        viewMenu.add(showNavigatorPanelAction);
        viewMenu.add(showMessagePanelAction);            
            
        CSGui.addMenu(viewMenu);      
        viewMenu.addMenuListener(menuListener);
    }  
    
    
    public void addToToolBar() {

    }
        
    
    /**
     * Only menuSelected does work: the marks are refreshed just before the menu is drawn.
     */
    private MenuListener menuListener = new MenuListener() {
    
        public void menuCanceled(MenuEvent me) {            
        }
            
        public void menuDeselected(MenuEvent me) {   
        }
            
        public void menuSelected(MenuEvent me) {  
            updateState();
        }            
    };        
    
    /**
     * The null checks cover a call made before the constructor has created the actions.
     */
    public void updateState() {
        if (showMessagePanelAction != null) {
            ((JCheckBoxMenuItem) showMessagePanelAction.getMenuItem()).
                setState(csgui.isMessagePanelVisible());
        }
        if (showNavigatorPanelAction != null) {
            ((JCheckBoxMenuItem) showNavigatorPanelAction.getMenuItem()).
                setState(csgui.isNavigatorPanelVisible());
        }
    }    
}
