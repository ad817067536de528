/*
 * Closes the cable port. actionPerformed2 hands the "close_cable" command to CS.cmd, and execute
 * calls doClose. doClose queues a CableRunnable on CS.cableCmd that runs "Close Port", disables
 * cable commands and clears the cable name.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.EnableManager;

import java.awt.event.ActionEvent;

public class ClosePortAction extends CSAction
{
  public ClosePortAction()
  {
    super("close_cable", 0);
    setEnabler(0, true);
  }

  public void actionPerformed2(ActionEvent ae)
  {
		CS.cmd.execute("close_cable");
  }

  public void execute( String[] args )
  {
		doClose();
  }

  public void doClose()
  {
		CableRunnable runner = new CableRunnable()
		{
			public void runCableThread()
			{
				// Disabling cable commands and clearing the name come only after runNow returns.
				CS.cableCmd.runNow("Close Port", "", null, true);
				// the cable is closed, so disable related items
				EnableManager.enableCableCommands(false);
				CableCmd.setCableName(null);
			}
		};

		CS.cableCmd.invoke (runner);
  }
}
