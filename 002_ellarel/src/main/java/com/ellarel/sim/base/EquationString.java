package com.ellarel.sim.base;

/**
 * Provides an equation string for a sim.
 */
public interface EquationString
{
  /**
   * Returns the equation text describing this sim.
   */
  public String getEquationString();
}
