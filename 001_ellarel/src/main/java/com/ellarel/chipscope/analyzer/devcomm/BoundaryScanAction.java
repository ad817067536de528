/*
 * Reads every device ID code over the cable and builds a BoundaryChain from them, kept in a static
 * field shared by all instances. The chain is then handed to the post-command GUI action if one is
 * set; otherwise it goes to CS.updateJtagChainInfo. The scan runs on the cable thread.
 * setupJtagChain runs it directly when already there, and otherwise queues this object through
 * CableCmd.invoke, which later calls runCableThread.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.common.util.ReturnString;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class BoundaryScanAction extends CSAction implements CableRunnable {
  /**
   * Null until a scan succeeds; it is reset to null only when a scan yields a chain with no
   * devices.
   */
  private static BoundaryChain boundaryChain = null;
  /**
   * Stored by actionPerformed2 and passed to postCommandGuiAction once the scan finishes.
   */
  ActionEvent actionEvent = null;
  private boolean doDialog;
  private boolean silent;

  public BoundaryScanAction() {
    super("jtag_chain_setup", 0);
    setEnabler(0, true);
  }

  public void actionPerformed2(ActionEvent ae) {
    actionEvent = ae;
    CS.cmd.execute("jtag_chain_setup");
  }

  public static boolean isBoundaryChainSetup() {
    return boundaryChain != null;
  }

  /**
   * Returns the scan status when already on the cable thread; otherwise it returns 0 right after
   * queueing, before the scan has run.
   */
  public int setupJtagChain(boolean doDialog, boolean silent) {
    this.doDialog = doDialog;
    this.silent = silent;

    if (CableCmd.isCableThread())
      return doSetupJtagChain();

    CS.cableCmd.invoke(this);
    return 0;
  }

  public void execute(String cmd[]) {
    // Command-line entry: always shows the dialog and reports messages.
    silent = false;
    doDialog = true;
    CS.cableCmd.invoke(this);
  }

  public void runCableThread() {
    doSetupJtagChain();
  }

  private int doSetupJtagChain() {
    ReturnString returnString = new ReturnString();

    int status = CS.cableCmd.runNow("Get All Device IDCODEs", "", null, returnString, !silent);
    // The reply must be non-empty and a multiple of 8 characters, one ID per device; 16 characters
    // give 2 devices.
    if ((status == 0) && (returnString.s.length()) != 0 &&
        (returnString.s.length() % 8) == 0) {

      boundaryChain = new BoundaryChain(returnString.s);
      if (boundaryChain.getRealTargetCount() == 0)
        Msg.report(4, "No supported devices found in JTAG chain");
      if (boundaryChain.getDeviceCount() <= 0)
        boundaryChain = null;
      else if (postCommandGuiAction != null) {
        // The cable update and System ACE scan happen only when every IR length is known, and only
        // on the GUI-action path.
        if (boundaryChain.isValid()) {
          boundaryChain.updateCable();
          boundaryChain.scanForSystemAceDevices();
        }

        // run the post command action on the GUI thread
        SwingUtilities.invokeLater(
            new java.lang.Runnable () {
                // Deferred to the Swing event thread, since this method runs on the cable thread.
                public void run() {
                  postCommandGuiAction.actionPerformed(actionEvent);
                }
            });
      }
      if (postCommandGuiAction == null)
        CS.updateJtagChainInfo(boundaryChain);
    } else {
      Msg.report(1, "Failed detecting JTAG device chain");    
      // Forced to 1 so callers see failure even when the command returned 0 with an unusable
      // reply.
      status = 1;
    }

    return status;
  }

  public boolean doDialog() {
    // The dialog is also shown whenever the IDs differ from those saved in the project.
    return doDialog || boundaryChain.isChanged();
  }

  public BoundaryChain getBoundaryChain() {
    return boundaryChain;
  }
}
