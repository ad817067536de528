/*
 * Adds the USB cable-open action, fetched from the command registry, to a menu and button group;
 * unlike the serial variant it installs no dialog before the command runs.
 */
package com.ellarel.chipscope.analyzer.devcomm.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.devcomm.OpenUsbPortAction;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;

public class OpenUsbPortGui {
    private JFrame frame;
    private OpenUsbPortAction action;

    public OpenUsbPortGui(JFrame frame, String name, char mnemonic, JMenu menu, ButtonGroup bg) {
        this.frame = frame;
        this.action = (OpenUsbPortAction)
          CS.cmd.getAction("open_usb_multilinx_cable");
        action.addToMenu(name, null, menu, mnemonic, bg);
    }
}
