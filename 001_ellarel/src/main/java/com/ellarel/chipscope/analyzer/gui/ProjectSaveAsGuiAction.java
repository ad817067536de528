/*
 * Menu action for Save Project As: save(true) always shows the file dialog, then a SAVE change is
 * reported, even when the dialog was cancelled.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;

import java.awt.event.ActionEvent;

class ProjectSaveAsGuiAction extends CSGuiAction {
    
    private ProjectGui pG;
        
    public ProjectSaveAsGuiAction(ProjectGui projectGui, CSMenu csMenu) {            
        super(null, "Save Project As...", null, csMenu, 'A');  
        pG = projectGui;                         
    }  
    
    public void actionPerformed2(ActionEvent e) {
        pG.save(true);
        pG.projectChanged(ProjectGui.PROJECT_CHANGE_SAVE);
    }                     
}
