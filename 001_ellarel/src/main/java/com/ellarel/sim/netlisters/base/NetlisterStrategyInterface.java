package com.ellarel.sim.netlisters.base;

import com.ellarel.sim.base.Sim;

/**
 * This is an interface that is implemented by all Netlister/StrategySim classes.
 *
 */
public interface NetlisterStrategyInterface {
  /**
   * This is the main criterion for determining if a Sim should be netlisted. If this returns
   * true for a Sim then the Sim is netlisted out as an instance.
   * @param sim .
   */
  public boolean isSimPrimitive(Sim sim);

  /** This should only be available during netlisting. It is called for every
   * Sim in the design exactly once. Note that this is different to isSimPrimitive()
   * in that this does not indicated whether to netlist the Sim as a instance in
   * a netlist or not: it just indicates whether a subtree rooted at this Sim should
   * be visited or not.
   * It is intended that isNetlistPrimitive() reduces the design to the minimum
   * set of primitives required to netlist the design properly, e.g. all inverters
   * may be rolled into their load (if these inverters still exist due to unfeasibility,
   * then the inverter Sims will also be netlisted). States of the design would be generated
   * using this minimum set of primitives only.
   * @param sim Sim whose primitive status is to be checked.
   */
  public boolean isNetlistPrimitive(Sim sim);
}
