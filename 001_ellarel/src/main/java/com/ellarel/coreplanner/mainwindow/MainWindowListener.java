/*
 * Routes the main window's menu commands and close event to MainWindow actions. actionPerformed
 * matches each item's action-command string and calls the matching MainWindow method, and closing
 * the window or choosing QUIT ends the program.
 */
package com.ellarel.coreplanner.mainwindow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class MainWindowListener implements ActionListener, WindowListener {
  private MainWindow theMainWindow;

  public MainWindowListener(MainWindow aWindow) {
    this.theMainWindow = aWindow;
  }

  public void windowClosing(WindowEvent windowEvent) {
    Object eventSource = windowEvent.getSource();
    // Only closing of the window given at construction exits; events from other windows are
    // ignored.
    if (eventSource == this.theMainWindow)
      this.exitAction();
  }

  /**
   * The WindowListener interface requires these callbacks; none has any effect here.
   */
  public void windowActivated (WindowEvent e){}
  public void windowClosed (WindowEvent e){}
  public void windowDeactivated (WindowEvent e){}
  public void windowDeiconified (WindowEvent e){}
  public void windowIconified (WindowEvent e){}
  public void windowOpened (WindowEvent e){}

  public void actionPerformed(ActionEvent e) {
    String cmd = e.getActionCommand();
    // Strings must equal those set in MainWindow.createMenuBar; an unmatched command only prints a
    // debug line to standard error.
    if (cmd.equals("QUIT"))
      this.exitAction();
    else if (cmd.equals("OPEN"))
      this.theMainWindow.openAction();
    else if (cmd.equals("IMPORT"))
      this.theMainWindow.importAction();
    else if (cmd.equals("EXPORT"))
      this.theMainWindow.exportAction();
    else if (cmd.equals("COREGEN_DIALOG"))
      this.theMainWindow.coregenDialog();
    else if (cmd.equals("ZOOM_TO_DESIGN"))
      this.theMainWindow.zoomToDesignAction();
    else if (cmd.equals("ZOOM_TO_SELECTED"))
      this.theMainWindow.zoomToSelectedAction();
    else if (cmd.equals("VIEW_OPTIONS"))
      this.theMainWindow.showViewOptionsAction();
    else if (cmd.equals("PRINT_TREE"))
      this.theMainWindow.printTreeAction();
    else if (cmd.equals("SAVE"))
      this.theMainWindow.saveAction();
    else
      System.err.println ("DEBUG: Unknown action event "+e);
  }

  /** Handle requests to exit */
  private void exitAction() {
    // The window is disposed first; System.exit(0) then ends the JVM.
    this.theMainWindow.dispose();
    System.exit(0);
  }
}
