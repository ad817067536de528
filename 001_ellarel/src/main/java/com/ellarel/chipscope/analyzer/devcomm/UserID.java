/*
 * Gathers user codes for the selected devices in a JTAG chain and passes them to an observer.
 * getIDs sends a chain-info command whose callback makes one result slot per targets entry. On
 * success it queues a USERCODE command for each true entry and writes "" for the others. The
 * observer then gets the array, whose queued slots are filled by their own callbacks.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.Unit;

import java.util.Observer;

/**
 * Gathers user ids for target cores.
 */
public class UserID {

  private CableCmd cableCmd;

  private Observer obs;

  private boolean[] targets;

  private String IRBits;

  public UserID(CableCmd cableCmd, String IRBits, boolean[] targets,
      Observer obs) {
    this.cableCmd = cableCmd;
    this.IRBits = IRBits;
    this.targets = targets;
    this.obs = obs;
  }

  public void getIDs() {

    // The argument is a "1" or "0" start-in-TLR flag, a tab, then IRBits, e.g. "1\t" followed by
    // the bits.
    cableCmd.command("JTAG Chain Info", ((BoundaryChain
        .isTransactionsStartInTLR()) ? "1" + "\t" : "0" + "\t")
        + IRBits, null, false, true, getIDsAndUpdateObserver);
  }

  private ExitCommand getIDsAndUpdateObserver = new ExitCommand () {
    public void onExit (int exitCode, Unit psi, String errStr) {
      String[] res = new String [targets.length];
      // On a nonzero exit code no slot is filled, so every entry the observer sees is null.
      if (exitCode == 0) {
        for (int i = 0; i < targets.length; i++) getOneID(i, res);
      }
      obs.update(null, res);
    }
  };

  private void getOneID(final int i, final String[] res) {
    if (targets[i]) {
      cableCmd.command("Show USERCODE for Device", Integer.toString(i),
          null, false, true, new ExitCommand () {
            public void onExit (int exitCode, Unit psi, String errStr) {
              // On success the errStr text is kept as the code; on failure the slot becomes "".
              res[i] = (exitCode == 0) ? errStr : "";
            }
          });
    } else {
      res[i] = "";
    }
  }

}
