/*
 * Sends a cable command named after the action itself, with no argument string, and keeps its text
 * reply for getReturnString. A GUI event is stored and the command name goes through the command
 * dispatcher. Its execute clears the reply and queues this object on the cable runner, whose
 * thread runs the command and fires the post-command GUI action only on zero status.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.common.util.ReturnString;

import java.awt.event.ActionEvent;

public class SimpleCableAction extends CSAction implements
    CableRunnable {
  String deviceIndex;

  ReturnString returnString = new ReturnString();

  ActionEvent aE;

  /** Default constructor */
  public SimpleCableAction(String name) {
    super(name, 0);
    setEnabler(0, true);
  }

  /**
   * Constructor that sets the selectable state
   * 
   * @param enabler
   *          - Jtag state this Command becomes enabled in.
   */
  public SimpleCableAction(String state, int enabler) {
    super(state, 0);
    // A negative enabler skips setEnabler, so this constructor then marks no state as enabling.
    if (enabler >= 0) setEnabler(enabler, true);
  }

  public void actionPerformed2(ActionEvent e) {
    aE = e;
    CS.cmd.execute(getCmdName());
  }

  public void execute(String[] args) {
    // Cleared before queueing so a reply from an earlier run is not read back.
    returnString.s = "";
    CS.cableCmd.invoke(this);
  }

  public void runCableThread() {
    int status = CS.cableCmd.runNow(getCmdName(), null, null, returnString, true);

    if (status != 0) {
      Msg.report(1, "Communication failed with device: " + deviceIndex);
      return;

    } else {
      if (postCommandGuiAction != null) postCommandGuiAction.actionPerformed(aE);
    }
  }

  public String getReturnString() {
    return returnString.s;
  }

}
