/*
 * Menu action labelled "Page Setup..." that opens the page setup dialog of the shared
 * PrinterManager when triggered.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;
import com.ellarel.chipscope.analyzer.print.PrinterManager;

import java.awt.event.ActionEvent;

class PageSetupAction extends CSGuiAction {
    private ProjectGui projectGui;
    
    public PageSetupAction(ProjectGui projectGui, CSMenu menu) {
        super(null, "Page Setup...", null, menu, 'G');
        this.projectGui = projectGui;
    }
    
    /**
     * Opens the printer page setup dialog.
     */
    public void actionPerformed2(ActionEvent evt) {
        PrinterManager.getInstance().pageSetup();
    }
}
