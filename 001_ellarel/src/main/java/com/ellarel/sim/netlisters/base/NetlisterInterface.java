package com.ellarel.sim.netlisters.base;

import com.ellarel.sim.base.Sim;

/**
 * Netlist each output format based on a common interface from
 * a common netlist traversal.
 *
 * EDIF, VHDL and Verilog netlisters should implement NetlisterInterface.
 */

public interface NetlisterInterface {
  /**
   * Receives the options and the root Sim; header, body and footer then write the netlist in that
   * order.
   */
  public void initialise(NetlisterOptions nlo, Sim rootSim);

  public void terminate();

  public void header();

  public void body();

  public void footer();
}
