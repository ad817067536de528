/*
 * Check box menu action for the Messages panel. The box starts in the panel's current visibility,
 * and on each click its new state is passed to CSGui.setMessagePanelVisible.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

class ShowMessagePanelAction extends CSGuiAction {

    CSGui csgui;

    public ShowMessagePanelAction(CSGui csgui, JMenu menu,String name,  char mnemonic) {
        super(csgui.isMessagePanelVisible(), Unit.NULL_UNIT, name, null, menu, mnemonic);
        this.csgui = csgui;
    }
        
    public void actionPerformed2(ActionEvent e) {
        // The menu item is read as a JCheckBoxMenuItem; Swing toggles its state before the action
        // fires, so this is the new visibility.
        csgui.setMessagePanelVisible(((JCheckBoxMenuItem) getMenuItem()).getState());
    }
}
