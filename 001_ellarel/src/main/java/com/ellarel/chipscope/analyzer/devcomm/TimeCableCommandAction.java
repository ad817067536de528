package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;

import java.awt.event.ActionEvent;

/**
 * Turns printing of cable command timings on or off.
 */
public class TimeCableCommandAction extends CSAction {

  /** Constructor that exposes the ability to set the command name. */
  public TimeCableCommandAction(String name) {
    super(name, 0);
    setEnabler(0, true);
  }

  /** Runs this command through the command dispatcher. */
  public void actionPerformed2(ActionEvent e) {
    CS.cmd.execute(getCmdName());
  }

  public void execute(String[] args) {
    // Only "time_cable_commands_on" turns timing on; any other command name turns it off.
    boolean doOn = args[0].equals("time_cable_commands_on");

    CS.cableCmd.doPrintTime(doOn);
  }

}
