/*
 * Command that starts a new project: it resets the project, points the default directory at the
 * working directory, and sets up the JTAG chain only when the cable is enabled.
 */
package com.ellarel.chipscope.analyzer;

import java.awt.event.ActionEvent;

public class ProjectNewAction extends CSAction
{
    public static final String CMD_NAME = "new_project";

    public ProjectNewAction()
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
        CS.resetProject();
        CS.setDefaultDirectory(System.getProperty("user.dir", ""));

        if (EnableManager.isCableEnabled())
        {
            CS.setupJtagChain();
        }
    }
}
