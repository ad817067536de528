/*
 * Menu action for Open Project: the same save prompt as New Project, after which ProjectGui.open
 * shows the file dialog and an OPEN change is reported.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

class ProjectOpenGuiAction extends CSGuiAction {
    
    private ProjectGui pG;
    
    public ProjectOpenGuiAction(ProjectGui projectGui, CSMenu csMenu) {
        super(null, "Open Project...", null, csMenu, 'O');                         
        pG = projectGui;                         
    }  
    
    public void actionPerformed2(ActionEvent e) {
        int answer = JOptionPane.NO_OPTION;
        if (Project.isDirty()) {
            answer = pG.doYouWantToSaveDialog(JOptionPane.YES_NO_CANCEL_OPTION, (String)null);            
            if (answer == JOptionPane.YES_OPTION) pG.save(false);
            // YES with the project still dirty means no save happened, so opening stops as for
            // Cancel.
            if (answer == JOptionPane.YES_OPTION && Project.isDirty()) answer = JOptionPane.CANCEL_OPTION;
        }
        if(answer != JOptionPane.CANCEL_OPTION && answer != JOptionPane.CLOSED_OPTION) {                    
            pG.open();
            // The OPEN notice is sent even if the file dialog in open was cancelled, since open
            // returns nothing to test.
            pG.projectChanged(ProjectGui.PROJECT_CHANGE_OPEN);
        }
    }                    
}
