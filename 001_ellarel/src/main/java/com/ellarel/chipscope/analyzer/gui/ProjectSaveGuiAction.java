/*
 * Menu action for Save Project: saves in place, or asks for a file while the project is unnamed,
 * then reports a SAVE change whether or not anything was written.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;

import java.awt.event.ActionEvent;

class ProjectSaveGuiAction extends CSGuiAction {
    
    private ProjectGui pG;
    
    public ProjectSaveGuiAction(ProjectGui projectGui, CSMenu csMenu) {
        super(null, "Save Project", null, csMenu, 'S');     
        pG = projectGui;                         
    }  
    
    public void actionPerformed2(ActionEvent e) {
        pG.save(false);
        pG.projectChanged(ProjectGui.PROJECT_CHANGE_SAVE);
    }        
}
