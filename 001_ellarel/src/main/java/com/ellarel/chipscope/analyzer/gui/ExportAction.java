/*
 * Adds an "Export..." item with mnemonic E to the given File menu; choosing it hands the export to
 * the project GUI.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;

import java.awt.event.ActionEvent;

class ExportAction extends CSGuiAction
{
  private ProjectGui pG;

  public ExportAction(ProjectGui projectGui, CSMenu fileMenu)
  {
    super(null, "Export...", null, fileMenu, 'E');
    this.pG = projectGui;
  }

  public void actionPerformed2(ActionEvent evt)
  {
    pG.export();
  }
}
