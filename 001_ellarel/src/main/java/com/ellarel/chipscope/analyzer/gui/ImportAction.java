package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;

import java.awt.event.ActionEvent;

/**
 * File menu entry that starts a signal import through the project GUI.
 */
class ImportAction extends CSGuiAction
{
  private ProjectGui pG;

  public ImportAction(ProjectGui projectGui, CSMenu fileMenu)
  {
    super(null, "Import...", null, fileMenu, 'I');
    this.pG = projectGui;
  }

  public void actionPerformed2(ActionEvent evt)
  {
    pG.importSignals();
  }
}
