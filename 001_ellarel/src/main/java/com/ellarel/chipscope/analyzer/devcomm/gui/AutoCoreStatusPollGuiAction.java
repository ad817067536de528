/*
 * Puts a toggle button in a tool bar group. A click runs the auto core status poll command with
 * the button's new state. After that command runs from any source, the button is set back to match
 * the poll setting.
 */
package com.ellarel.chipscope.analyzer.devcomm.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.devcomm.AutoCoreStatusPollAction;
import com.ellarel.chipscope.analyzer.gui.CSToolBarGroup;
import com.ellarel.chipscope.analyzer.guiutil.GuiActionListener;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JToggleButton;

/** The tool bar toggle that turns the automatic core status poll on and off */
public class AutoCoreStatusPollGuiAction extends AbstractAction {
    private JToggleButton button;

    private AutoCoreStatusPollGuiAction() {
        super("Auto Core Status Poll");
        putValue(Action.SMALL_ICON, IconList.get("icons/led_on.gif"));
    }

    public static void addToGroup(CSToolBarGroup group) {
        final AutoCoreStatusPollGuiAction guiAction = new AutoCoreStatusPollGuiAction();
        // addToGroup is the only caller of the private constructor, so button is set before
        // actionPerformed can read it.
        guiAction.button = group.addToggleButton(guiAction, "Turn Auto Core Status Poll On/Off");
        guiAction.button.setSelected(CS.isAutoCoreStatusPollOn());
        CS.cmd.getAction(AutoCoreStatusPollAction.CMD_NAME).setPostCommandGuiAction(new GuiActionListener() {
            public void actionPerformed(ActionEvent e) {
                guiAction.button.setSelected(CS.isAutoCoreStatusPollOn());
            }
        });
    }

    public void actionPerformed(ActionEvent e) {
        // The toggle has already flipped when this runs, so isSelected gives the requested state,
        // appended as true or false.
        CS.cmd.execute(AutoCoreStatusPollAction.CMD_NAME + " " + button.isSelected());
    }
}
