/*
 * Menu action for New Project. If there are unsaved changes it first asks whether to save, then
 * sends new_project to CS.cmd and reports an OPEN NEW change.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

class ProjectNewGuiAction extends CSGuiAction {
    
    private ProjectGui pG;
        
    public ProjectNewGuiAction(ProjectGui projectGui, CSMenu csMenu) {
        super(null, "New Project", null, csMenu, 'N');
        pG = projectGui;
    }    
    
    public void actionPerformed2(ActionEvent e) {
        // Starting from NO lets a project without changes go straight to new_project.
        int answer = JOptionPane.NO_OPTION;
        if(Project.isDirty()) {
            answer = pG.doYouWantToSaveDialog(JOptionPane.YES_NO_CANCEL_OPTION, (String)null);
            if(answer == JOptionPane.YES_OPTION) pG.save(false);
            // A save cancelled in its file dialog leaves the project dirty, so YES is turned into
            // CANCEL.
            if(answer == JOptionPane.YES_OPTION && Project.isDirty()) answer = JOptionPane.CANCEL_OPTION;
        }
        // Cancel or closing the dialog stops the action. NO continues without saving, and YES
        // continues after a successful save.
        if(answer != JOptionPane.CANCEL_OPTION && answer != JOptionPane.CLOSED_OPTION) {
            CS.cmd.execute("new_project"); 
            pG.projectChanged(ProjectGui.PROJECT_CHANGE_OPEN_NEW); 
        }
    } 
}
