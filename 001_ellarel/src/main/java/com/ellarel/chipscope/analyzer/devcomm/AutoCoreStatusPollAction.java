package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Cmd;

import java.awt.event.ActionEvent;

/**
 * 
 * The purpose of this class is to keep track of the state of the auto core status poll option.
 * 
 */
public class AutoCoreStatusPollAction extends CSAction {
    public static final String CMD_NAME = "auto_core_status_poll";
    private boolean isOn = true;
    private ActionEvent currentEvent;

    public AutoCoreStatusPollAction() {
        super(CMD_NAME, 1);
    }

    public void actionPerformed2(ActionEvent actionEvent) {
    }

    /**
     * Reads the on/off argument and notifies the post-command GuiAction.
     */
    public void execute(String pstrCmdData[]) {
        // The argument at index 1 sets the poll state; polling is on until a command turns it off.
        isOn = Cmd.readBoolean(pstrCmdData, 1);
        // The listener gets a new event with this action as source and the command name as its
        // action command.
        if (postCommandGuiAction != null)
            postCommandGuiAction.actionPerformed(new ActionEvent(this, 0, CMD_NAME));
    }

    public boolean isPollOn() {
        return isOn;
    }
}
