package com.ellarel.sim.cad.timing.model;

/**
 * Object that represents a set of path constraints.
 */
public class PathGroup {

  /**
   * Has no state yet, so every instance is the same.
   */
  public PathGroup() {
  }
}
