/*
 * Menu entry for one recent project. After the save prompt it sends open_project for the stored
 * path and reports an OPEN change, without a file dialog.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

class ProjectRecentGuiAction extends CSGuiAction {
    
    private ProjectGui pG;
    /**
     * The path is put inside double quotes in the open_project command exactly as given.
     */
    private String fileName;        
    
    public ProjectRecentGuiAction(ProjectGui projectGui, CSMenu csMenu, String fileName, char charToPlaceInMenuItem) {
        // The label is the digit, a space and the path, so '2' and work/a.cpj give "2 work/a.cpj".
        // The same digit is passed as the mnemonic.
        super(null, 
              new String() + charToPlaceInMenuItem + " " + fileName, null, 
              csMenu, 
              charToPlaceInMenuItem);   
              
        pG = projectGui;
        this.fileName = fileName;          
    }  
    
    public void actionPerformed2(ActionEvent e) {
        int answer = JOptionPane.NO_OPTION;
        if (Project.isDirty()) {
            answer = pG.doYouWantToSaveDialog(JOptionPane.YES_NO_CANCEL_OPTION, (String)null);            
            if (answer == JOptionPane.YES_OPTION) pG.save(false);
            if (answer == JOptionPane.YES_OPTION && Project.isDirty()) answer = JOptionPane.CANCEL_OPTION;
        }
        // The same save prompt as New and Open. Cancel, closing the dialog or a save that did not
        // happen leaves the current project as it is.
        if(answer != JOptionPane.CANCEL_OPTION && answer != JOptionPane.CLOSED_OPTION) {                    
            CS.cmd.execute("open_project \"" + fileName + "\"");
            pG.projectChanged(ProjectGui.PROJECT_CHANGE_OPEN);
        }
    }            
}
