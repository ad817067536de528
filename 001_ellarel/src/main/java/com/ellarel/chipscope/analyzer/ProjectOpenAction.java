/*
 * Command that resets the project, opens the file named in the second argument, and sets up the
 * JTAG chain only when the open returns 0 and the cable is enabled.
 */
package com.ellarel.chipscope.analyzer;

import java.awt.event.ActionEvent;

public class ProjectOpenAction extends CSAction
{
    public static final String CMD_NAME = "open_project";

    public ProjectOpenAction()
    {
        super(CMD_NAME, 1);
    }

    public void actionPerformed2(ActionEvent e)
    {
        if (preCommandGuiAction != null)
        {
            preCommandGuiAction.actionPerformed(e);
        }
    }

    public void execute(String commandArgs[]){
        CS.resetProject();
        if(CS.openProject(commandArgs[1]) == 0)
        {
            if (EnableManager.isCableEnabled())
                CS.setupJtagChain();
        }
    }
}
