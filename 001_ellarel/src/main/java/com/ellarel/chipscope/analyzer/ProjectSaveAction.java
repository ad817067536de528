/*
 * Command that saves the project to the file named in the second argument or, when there is none,
 * to the most recent project file.
 */
package com.ellarel.chipscope.analyzer;

import java.awt.event.ActionEvent;
import java.io.File;

public class ProjectSaveAction extends CSAction
{
    public static final String CMD_NAME = "save_project";

    public ProjectSaveAction()
    {
        super(CMD_NAME, 0);
    }

    public void actionPerformed2(ActionEvent e)
    {
        if (preCommandGuiAction != null)
        {
            preCommandGuiAction.actionPerformed(e);
        }
    }

    public void execute(String commandArgs[]){
        File xilProjectFile = null ;

        // Only an explicitly named file is recorded as the most recent project and becomes the
        // default directory; saving to the most recent file leaves both unchanged.
        boolean haveFileName = (commandArgs.length > 1);

        if (haveFileName)
        {
            xilProjectFile = new File(commandArgs[1]) ;
        }
        else
        {
            String mostRecentFile = ProjectInit.getMostRecentProjectFile() ;
            xilProjectFile = new File(mostRecentFile) ;
        }

        if(Project.saveFile(xilProjectFile) == 0){
            if(haveFileName){
                ProjectInit.setMostRecentProjectFile
                (xilProjectFile.getParent(), xilProjectFile.getName()) ;
                CS.setDefaultDirectory(xilProjectFile.getParent());
            }
        }
    }
}
