/*
 * Reads the IDCODE or USERCODE of one chain device over the cable and reports it. actionPerformed2
 * keeps the event and runs the pre-command GUI action; execute takes the device index from
 * args[1], clears the result and queues this object on the cable command runner, which calls
 * runCableThread. That thread issues the command and fires the post-command GUI action only when
 * the read succeeds.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.common.util.ReturnString;

import java.awt.event.ActionEvent;

public class ShowCodeAction extends CSAction implements
    CableRunnable {
  String deviceIndex;

  ReturnString id = new ReturnString();

  boolean isIDCODE;

  ActionEvent aE;

  public ShowCodeAction(String name) {
    super(name, 1);
    // Any name other than "show_idcode" selects the USERCODE command.
    isIDCODE = name.equals("show_idcode");
    setEnabler(0, true);
  }

  public void actionPerformed2(ActionEvent e) {
    aE = e;
    if (preCommandGuiAction != null)
      preCommandGuiAction.actionPerformed(e);
  }

  public void execute(String[] args) {
    deviceIndex = args[1];
    id.s = "";
    CS.cableCmd.invoke(this);
  }

  public void runCableThread() {

    int status = CS.cableCmd.runNow(isIDCODE ? "Show IDCODE" : "Show USERCODE",
        deviceIndex, null, id, true);

    // A read counts only with zero status and exactly eight returned characters; anything else
    // reports failure and skips the post-command action.
    if (status != 0 || id.s.length() != 8) {
      Msg.report(1, "Communication failed with device: " + deviceIndex);
      return;

    } else {
      Msg.report(4, (isIDCODE ? "IDCODE for device " : "USERCODE for device ") + deviceIndex + " -  " + id.s);
      if (postCommandGuiAction != null)
        postCommandGuiAction.actionPerformed(aE);
    }
  }

  public String getID() {
    return id.s;
  }
}
